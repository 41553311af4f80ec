package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable()
public class TopologyManagerEngine extends Proxies.Wrapping implements TopologyManager, TopoEngine{

    private static Logger	log_	= LogFactory.getLogger(TopologyManagerEngine.class);

    protected TopologyStorageEngine        topoStorage_;

    /**
     * One-field fetch group holding just the guid, reused by the fetch plans below.
     */
    public static final Iterable<String> GUID = Collections.singleton("guid_");

    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
    FetchGroupEMPTY = DataObjects.FetchGroups.create("pk_");

	/**
	 * The dependency type depends on the provider: a Service provider gets a ServiceDependency and
	 * any other provider gets a TransactionalDependency.
	 */
	public final Dependency defineDependency(Guid dependent, Guid provider) throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
		/**
		 figure out which dependency type to use TransactionalDependency or ServiceDependency			
		 **/
       EntryMap<Object,Proxies> wrapped = wrapped();	
        
		// validate resolves the provider guid against the wrapped proxies; its result gives the
		// model interface used for the type choice.
		Class<? extends ModelObject> pClass = InterfaceIntrospector.getModelObjectInterface(this.validate(provider, wrapped));
		Dependency dep = null;
		if(Service.class.isAssignableFrom(pClass))
			dep = (Dependency)ModelFactory.newInstance(ServiceDependency.class, true);
		else
			dep = (Dependency)ModelFactory.newInstance(TransactionalDependency.class);
			
			dep.setSource(new ModelObjectImpl(dependent));
			dep.setTarget(new ModelObjectImpl(provider));

			String apiCallCtx 
				= topoStorage_.getSessionContext().getApiCallContext();
			log_.debug("apiCallCtx=" + apiCallCtx);
			// An empty or missing API call context is set to "Data Portal" before persisting, so
			// the write is always recorded with some context.
			if(apiCallCtx == null || (apiCallCtx != null && apiCallCtx.equals(""))) {
				// Not set. Set it to "Data Portal" now.
				topoStorage_.getSessionContext()
					.setApiCallContext("Data Portal");
			}
			
            this.persistObject(dep, true);

        // The stored dependency is read back with just its guid, source and target.
        return (Dependency)topoStorage_.getObject(dep, null, wrapped, FetchGroupRELATIONSHIP);
	}
	
	public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
	
    FetchGroupRELATIONSHIP = DataObjects.FetchGroups.create("guid_",
            "source_",
                  "target_");
	
	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
		FetchPlanIP = DataObjects.FetchGroups.create(DataObjects.FetchGroups.collect(ComputerSystemJdo.class, GUID), IpNetworkJdo.class,
											  "subnetAddress_", "netmask_");

	/**
	 * Every guid must resolve; if any is missing, the whole call fails instead of returning a
	 * partial set.
	 */
	public IpSet resolveObjectsToIpSet(Guid[] objGuids) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
			log_.debug("TopologyManagerEngine.resolveObjectsToIpSet - "+objGuids);

        // get the objects to resolve
        ModelObject[] objs = topoStorage_.getObjectsByGuids(objGuids, false, null, wrapped(), FetchPlanIP);
		
		// Comparing lengths assumes objGuids has no duplicates and that getObjectsByGuids returns
		// one object for each guid found.
		if(objs.length != objGuids.length) {
			// cannot find all of the objects requested
			throw new ObjectNotExistsException();
		}

        // convert to ipsets and merge them
		IpCompositeSet set = objectsToIpSet(objs, new HashSet());

		// The nested composite is flattened into a single IpSet for callers.
		return set.flatten();
	}

	/**
	 * processedObjs is shared across all the objects so that an object reached from two roots is
	 * counted once.
	 */
	protected IpCompositeSet objectsToIpSet(ModelObject[] objs, Set processedObjs) throws InvalidParameterException, RemoteException {
        IpCompositeSet set = new IpCompositeSet();
		boolean debug = log_.isLoggable(Level.FINE);
        for (ModelObject mo : objs) {
			if(debug)
				log_.debug("TopologyManagerEngine.objectsToIpSet - "+mo);
            IpCompositeSet result = objectToIpSet(mo, processedObjs,0);
            if (result != null) {
                set.includeSet(result);
            }
        }
        return set;
	}

    /**
	 * Resolves the supplied object to an IP set. For strongly typed objects
	 * it uses "business rules" to resolve the object to an IP set. Objects of
	 * other types are introspected and any referenced objects are resolved
	 * recursively. Returns null if the object was already processed.
	 *
	 */
    protected IpCompositeSet objectToIpSet(ModelObject obj, Set processedObjs,int depth) throws InvalidParameterException, RemoteException {
		if(obj == null)
			throw new InvalidParameterException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10"));

		// The processedObjs set is what keeps the recursion finite: objects that reference each
		// other, such as members of groups or components of systems that point back, are visited
		// once, and a repeat visit yields null, which every caller skips.
		if (processedObjs.contains(obj)) {
			return null;
		} else {
			processedObjs.add(obj);
		}

		Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());

		IpCompositeSet set = new IpCompositeSet();

		try {
			IpSet ipSet = null;
			// business rules for supported object types
			if(IpNetwork.class.isAssignableFrom(objCls))
			{
				// only a directly requested network contributes; a copy is used instead of the stored object
				if(depth==0)
				{
					// Only the subnet address and netmask are copied into the new network,
					// matching the fields loaded by FetchPlanIP.
					IpNetwork net = ModelFactory.newInstance(IpNetwork.class, true);
					net.setSubnetAddress(((IpNetwork)obj).getSubnetAddress());
					net.setNetmask(((IpNetwork)obj).getNetmask());
					set.includeSet(new IpNetworkSet(net));
				}
			}
			else
			{
				try {
					// The order of these checks decides which rule applies when an interface type
					// is assignable to more than one of them; the first match wins.
					if (ComputerSystem.class.isAssignableFrom(objCls)) {
						ipSet = getComputerSystemIPs(obj.getGuid());
					} else if (AppServer.class.isAssignableFrom(objCls)) {
						ipSet = getAppServerIPs(obj.getGuid());
					} else if (SoftwareModule.class.isAssignableFrom(objCls)) {
						ipSet = getSoftwareModuleIPs(obj.getGuid());
					} else if (Application.class.isAssignableFrom(objCls)) {
						ipSet = getBusinessApplicationIPs(obj.getGuid(),processedObjs,depth);
					} else if (BusinessSystem.class.isAssignableFrom(objCls)) {
						ipSet = getBusinessSystemIPs(obj.getGuid(),processedObjs,depth);
					} else {
						// Any other type falls back to introspection, which adds referenced
						// objects straight into set and returns only its context-ip result.
						ipSet=getModelObjectIPs(obj,processedObjs,depth,objCls,set);
					}
					
					if(ipSet != null) {
						set.includeSet(ipSet);
					}
				} catch (Exception ex) {
					if(log_.isLoggable(Level.SEVERE))
					log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
				}
			}
		} catch (AttributeNotSetException e) { /* no action required */ } 
		catch (Exception e) {
			if(log_.isLoggable(Level.SEVERE))
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), e);
		}

		return set;
	}
	/**
	 * Tries to extract the IPS of the model object using
	 * introspection 
	 *
	 */
	private IpSet getModelObjectIPs(ModelObject obj,Set processedObjs,int depth,Class objCls,IpCompositeSet set) throws IntrospectionException, IllegalAccessException, InvalidParameterException, RemoteException
	{
		IpCompositeSet ipSet=null;
		// A context IP takes priority: when it is present and not a loopback address, it alone
		// stands for the object, and no properties are introspected.
		if (obj.hasContextIp()) {
			ipSet = new IpCompositeSet();
			try {
				String ip = obj.getContextIp();
				if (ip != null && !"127.0.0.1".equals(ip) && !"0:0:0:0:0:0:0:1".equals(ip)) { //skip the localhost;
					IpAddress newIp = ModelFactory.newInstance(IpAddress.class, true);
					newIp.setStringNotation(ip);
					ipSet.includeSet(new IpAddressSet(newIp));
					return ipSet; //if this obj has context ip, then return the ip. do not retrieve other ips of this object
				}
				// A context IP that is null or loopback gives null, which callers treat as
				// contributing nothing; introspection is still skipped.
				return null;
			} catch (AttributeNotSetException e) {
				return ipSet;
			}
			
		}
        // Otherwise introspect the object to see what fields
		// are available
		PropertyDescriptor[] propDesc = InterfaceIntrospector.getPropertyDescriptors(objCls);
		for (PropertyDescriptor property : propDesc) {
			try {
				Method method = property.getReadMethod();
				Class type = property.getPropertyType();
				// handle arrays
				if (type.isArray()) {
					// Each array element is cast to ModelObject; a null element reaches
					// objectToIpSet and raises InvalidParameterException.
					Object val = method.invoke(obj);
					if (val != null) {
						long len = Array.getLength(val);
						for (int j = 0; j < len; j++) {
							IpSet s = objectToIpSet((ModelObject)Array.get(val, j), processedObjs,depth+1);
	 						if (s != null) {
								set.includeSet(s);
							}
						}
					}
				} else if (ModelObject.class.isAssignableFrom(type)) {
					Object val = method.invoke(obj);
					if (val != null) {
	 					IpSet s = objectToIpSet((ModelObject)val, processedObjs,depth+1);
	 					if (s != null) {
	 						set.includeSet(s);
	 					}
					}
				}
			} catch (InvocationTargetException ex) {
				if(log_.isLoggable(Level.SEVERE))
					if(!(ex.getCause() instanceof AttributeNotSetException)){
						log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
					}
				//handle not set exceptions quietly
			}
		}
		// Null here unless a context IP was present, because the introspected results were added
		// to the caller's set rather than to a returned one.
		return ipSet;
	}
	
	public static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> stringIP(Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups) {
		return DataObjects.FetchGroups.create(groups, IpAddressJdo.class, STRING);
	}

	protected static final Iterable<String> STRING
	= Collections.singleton("stringNotation_");

	public static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> addressIP() {
		return stringIP(DataObjects.FetchGroups.collect(IpInterfaceJdo.class, IP_ADDRESS));
	}

	public static final Iterable<String>  IP_ADDRESS
	         = Collections.singleton("ipAddress_");

	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
	FetchPlan_ComputerSystemIP
	= DataObjects.FetchGroups.create(addressIP(),
            "ipInterfaces_");

    public IpSet getComputerSystemIPs(Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getComputerSystemIPs - "+guid);


		// A null guid, as passed by getAppServerIPs when the host is missing, resolves to an empty
		// set instead of a lookup.
		if(guid == null) {
			return new IpCompositeSet();
		}
		
        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_ComputerSystemIP, 0);
        // A missing object and an object of another type are both reported as
        // ObjectNotExistsException.
        if (!(obj instanceof ComputerSystem)) {
            throw new ObjectNotExistsException();
        }
        try {
            IpCompositeSet ipSet = new IpCompositeSet();
            IpInterface[] ips = ((ComputerSystem)obj).getIpInterfaces();
			// no interfaces: the selection is empty
			if(ips == null)
				return ipSet;
            for (IpInterface ii : ips) {
                try {
                    // Each interface is checked on its own, so one interface without an address is
                    // skipped without losing the others.
                    String ip = ii.getIpAddress().getStringNotation();
					if (!"127.0.0.1".equals(ip) && !"0:0:0:0:0:0:0:1".equals(ip)) {//ignore localhost
						IpAddress newIp = ModelFactory.newInstance(IpAddress.class, true);
						newIp.setStringNotation(ip);
						ipSet.includeSet(new IpAddressSet(newIp));
					}
                } catch (AttributeNotSetException e) {
    				// skip this IP
    			}
            }
            return ipSet;
        } catch (AttributeNotSetException ex) {
            return new IpCompositeSet();
        }
	}

	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
		FetchPlan_AppServerHost = DataObjects.FetchGroups.create(DataObjects.FetchGroups.collect(ComputerSystemJdo.class, GUID),
											"host_");

	public IpSet getAppServerIPs(Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getAppServerIPs - "+guid);

        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_AppServerHost, 0);
        if (!(obj instanceof AppServer)) {
            throw new ObjectNotExistsException();
        }
        Guid hostGuid = null;
        try {
			if(!((AppServer)obj).hasHost())
			{
				return new IpCompositeSet();
			}
            SComputerSystem host = ((AppServer)obj).getHost();
            if (host != null) {
                hostGuid = host.getGuid();
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        // The server resolves to the IPs of its host computer system; a null host gives hostGuid
        // null and so an empty set.
        return getComputerSystemIPs(hostGuid);
	}

	protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>
		FetchPlan_SoftwareModuleParent = DataObjects.FetchGroups.create(DataObjects.FetchGroups.collect(AppServerJdo.class, GUID),
										"parent_");
	public IpSet getSoftwareModuleIPs(Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getSoftwareModuleIPs - "+guid);

        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_SoftwareModuleParent, 0);
        if (!(obj instanceof SoftwareModule)) {
            throw new ObjectNotExistsException();
        }
        Guid hostGuid = null;
        try {
			if(!((SoftwareModule)obj).hasParent())
			{
				//if no sources for this, return the empty selection
				return new IpCompositeSet();
			}
            AppServer host = ((SoftwareModule)obj).getParent();
            if (host != null) {
                hostGuid = host.getGuid();
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        // A module resolves through its parent server, and from there to that server's host.
        return getAppServerIPs(hostGuid);
	}

	public IpSet getBusinessApplicationIPs(Guid guid,Set processedObjs,int depth) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getBusinessApplicationIPs - "+guid);
        // Fetch plan FetchPlan_RemoveApp is used as given.
        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_RemoveApp, 0);
        if (!(obj instanceof Application)) {
            throw new ObjectNotExistsException();
        }
        IpCompositeSet set = new IpCompositeSet();
        try {
			if(!((Application)obj).hasGroups())
			{
				//if no sources for this, return the empty selection
				return new IpCompositeSet();
			}
            FunctionalGroup[] groups = ((Application)obj).getGroups();
			if (groups != null) {
                for (int i = 0; i < groups.length; i++) {
                    ModelObject[] members = groups[i].getMembers();
                    // A group with a null members array throws a NullPointerException, which is
                    // caught and logged by objectToIpSet.
                    for (int j = 0; j < members.length; j++) {
                    	// Members are resolved at depth+1, so networks inside an application add
                    	// nothing.
                    	IpSet s = objectToIpSet(members[j], processedObjs,depth+1);
 						if (s != null) {
							set.includeSet(s);
						}
                    }
                }
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        return set;
	}

	public IpSet getBusinessSystemIPs(Guid guid,Set processedObjs,int depth) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {

		if(log_.isLoggable(Level.FINE))
		log_.debug("TopologyManagerEngine.getBusinessSystemIPs - "+guid);

        Object obj = topoStorage_.getObjectByGuid(guid, false, null, wrapped(), FetchPlan_RemoveApp, 0);
        if (!(obj instanceof BusinessSystem)) {
            throw new ObjectNotExistsException();
        }
        IpCompositeSet set = new IpCompositeSet();
        try {
			if(!((BusinessSystem)obj).hasComponents()) {
				//if no sources for this, return the empty selection
				return new IpCompositeSet();
			}
            ModelObject[] groups = ((BusinessSystem)obj).getComponents();
			if (groups != null) {
                for (int i = 0; i < groups.length; i++) {
                    IpSet s = objectToIpSet(groups[i], processedObjs,depth+1);
					// objectToIpSet returns null for objects already processed
						if (s != null) {
							set.includeSet(s);
                        }
                }
            }
        } catch (AttributeNotSetException e) {
            return new IpCompositeSet();
        }
        return set;
	}

	
	/**
	 *  returns a collection of applications that have a functional group
     *  with the supplied guid as a member.
     *  @param guid the guid to search for
	 */
    public final Collection<Application> findAppsWithComponent(Guid guid,  
                                    EntryMap<Object,Proxies> wrapped, 
    								Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
    		throws AuthorizationException, InvalidParameterException, RemoteException {
         // The query text is assembled from pieces, with the guid placed between the quoted
         // fragments; the FunctionalGroupJdo variable fg ties the application's groups to their
         // members.
         return (Collection)topoStorage_.find(
				    	Application.class
				    	, 0
				    	, "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg" 
				    	, null // no ordering
				    	, null  //no range
				    	, null  //no subquery
				    	, true 
				    	, true 
				    	, null
				    	, wrapped
				    	, fetch 
				    	, 0
				    	, "groups_.contains(fg) && fg.members_.contains(\"" 
	    				, guid
	    				, "\")"
    					);
    }

	/**
	 *  returns a collection of BusinessSystems that have the member guid as a component 
     *  @param guid the guid to search for
	 */
    public final Collection<BusinessSystem> findServicesWithComponent(Guid guid,  
                                    EntryMap<Object,Proxies> wrapped, 
    								Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)
    		throws AuthorizationException, InvalidParameterException, RemoteException {
         Collection<BusinessSystem> results =  (Collection)topoStorage_.find(
 				    	BusinessSystem.class
				    	, 0
				    	, null  
				    	, null // no ordering
				    	, null  //no range
				    	, null  //no subquery
				    	, true 
				    	, true 
				    	, null
				    	, wrapped
				    	, fetch 
				    	, 0
				    	, "components_.contains(\"" 
	    				, guid
	    				, "\")"
    					) ;
         // Never returns null; a null result from find becomes an empty set.
         return null==results? Collections.EMPTY_SET: results;
    }

   /**
    * Applies only when jdo is an IpNetwork; it detaches every interface that points at that
    * network by setting the interface's network to null.
    */
   private void clearInterfacesByNetwork(Object jdo, Guid guid)
    	throws AuthorizationException, InvalidParameterException, RemoteException
    {
    	if(jdo instanceof IpNetwork){
	    	// FetchGroupEMPTY loads only the primary key, because the interfaces are only unlinked
	    	// and none of their other fields are read.
	    	Iterable<IpInterface> ifs =  (Iterable)find( FetchGroupEMPTY,
				    	IpInterface.class
				    	, 0
				    	, null  
				    	, null // no ordering
				    	, null  //no range
				    	, null  //no subquery
				    	, true 
				    	, false
				    	, false
				    	, null
				    	, "ipNetwork_.guid_ == \""
				    	, guid
				    	, '"'
					) ;
	    	// Detaching is done here one interface at a time over the query result.
	    	for(IpInterface ipif : ifs)
	    		ipif.setIpNetwork(null);
    	}
    }
    
    public Collection<AdminInfo> findAdminInfoByObject(    	
    		Guid guid, 
        	Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)    	
		throws 
		AuthorizationException, InvalidParameterException, RemoteException
	{
    	return  (Collection)topoStorage_.find( 
    			AdminInfo.class, 0, 
    			null, // no imports
    			null, // no ordering
    			null, // range
    			null, // subquery
    			true, 
    			true, 
    			null, // no vars
    			wrapped(),
    			fetch,
    			0, // no funcs
    				   "objGuid_ == \"", guid, '"');
    }

    
    public Collection<TransactionalDependency> findTransactionalDependencyByObject(    	
    		Guid guid, 
        	Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch)    	
		throws 
		AuthorizationException, InvalidParameterException, RemoteException
	{
    	// Matches dependencies where the object is either the target or the source.
    	return  (Collection)topoStorage_.find( 
    			TransactionalDependency.class, 0, 
    			null, // no imports
    			null, // no ordering
    			null, // range
    			null, // subquery
    			true, 
    			true, 
    			null, // no vars
    			wrapped(),
    			fetch,
    			0, // no funcs
    				   "target_ == \"", guid, "\" || source_ == \"", guid, '"');
    }
}
