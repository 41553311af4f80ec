/*
 * Compares topology objects (plain model objects, applications and custom collections) by running
 * CompareEngine and then enriching its result tree. It adds host systems, hosted services and
 * extended attributes, each looked up in the TopologyManager for the version each side was read
 * from. Public compare methods first get an engine result and stamp the left and right ObjectRefs
 * with a topology version when they lack one. They then nest extra results under fixed keys
 * through addDeps, compareHostSystems, compareDependentServices and compareExtendedAttributes.
 * getTreeTableModel and getAppCompareResult turn a finished result into a TreeTableModelImpl and
 * pass it through translateTableModel, which replaces attribute names and marker values with
 * localized labels. The locale and optional SessionContext given at construction are shared by
 * every call on the instance.
 */
package com.seldelor.proxy.util;

import com.seldelor.comparison.CompareAttribute;
import com.seldelor.comparison.CompareEngine;
import com.seldelor.comparison.CompareParameterException;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.MatchedObjectCompareResults;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.UniformObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApi;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.presentation.common.ApplicationTreeTableModel;
import com.seldelor.proxy.api.presentation.common.TreeTableModel;
import com.seldelor.proxy.api.presentation.comparison.TreeTableModelImpl;
import com.seldelor.proxy.api.presentation.translator.ModelObjectTranslator;
import com.seldelor.proxy.util.messages.ProxyUtilLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyVersion;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.topobuilder.agents.serviceinfrastructure.CustomCollectionTool;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * 
 * Helper class does the compare operation, different from CompareEngine
 * it looks up the necessary dependencies such as host system, hosted services and so on
 * and perform the comparison
 *
 */
public class CompareHelper 
{
	
    
	/**
	 * Shared by every instance; most diagnostic output here is at debug or trace level, and lookup
	 * failures are logged at error level and then turned into null results.
	 */
	private static final Logger log_ = LogFactory.getLogger(CompareHelper.class);
	
	/**
	 * Used both for localized exception messages and for UI labels in translateTableModel; the
	 * constructor replaces null with the current locale, so it is never null afterwards.
	 */
	private Locale locale;
	
    /**
     * May be null; getTopologyManager then asks the factory for a manager without a session
     * context.
     */
    private SessionContext sessionContext; 
	
   
    /**
    * Compare Nested results are identified by these constants.
    */
    private static final String CORE_CIs="CoreCIs";
    /**
     * Nested-result keys set by compareCustomCollections; NODES and CORE_CIs are also matched in
     * translateTableModel to choose a localized row label.
     */
    private static final String NODES="Nodes";
    /**
     * Key for grouping-pattern results; it is nested together with the CustomCollection class name
     * rather than as a bare key.
     */
    private static final String GROUPING_PATTERN="groupingPattern";
    /**
     * Separator between the "DisplayNameforGUID" marker and the guid inside an attribute name; see
     * translateTableModel.
     */
    private static final String COLLON=":";
    
    /**
     * Class constructor.
     */
    public CompareHelper()
    {
        // Both arguments null means the current locale and no session context.
        this(null, null);
    }

    public CompareHelper(Locale locale) {
        this(locale, null);
    }
    
    public CompareHelper(Locale locale, SessionContext sessionContext) { 
        this.locale = locale;
        // Fallback applied once here so later getMessage and getUIString calls always receive a
        // locale.
        if (this.locale == null) this.locale = LocaleCoordinator.getCurrentLocale();
        this.sessionContext = sessionContext; 
    }
    


	/**
     * Compare two objects. 
	 * 
	 * @param obj1 ObjectRef, object1 
	 * @param obj2 ObjectRef, object2 
	 * @param deep boolean, allows deep comparison
	 * @param includeSystems boolean, flag to include system comparison
	 * @param includeServices boolean, flag to include services comparison
	 * @return CompareResults, the compare result for two objects 
	 */
	public CompareResults compare(ObjectRef obj1, ObjectRef obj2, boolean deep, boolean includeSystems, boolean includeServices)
		throws RemoteException, ObjectNotExistsException, ObjectClassMismatchException, CompareParameterException
	{
		// Each side is resolved in the manager for its own long version, so the two references may
		// point into different topology versions.
		TopologyManager pm1 = getTopologyManager(obj1.getVersion(), sessionContext); 
		TopologyManager pm2 = getTopologyManager(obj2.getVersion(), sessionContext); 

		// The long version chooses the manager, and the same ref's TopologyVersion object is
		// passed on below to stamp the result refs.
		ModelObject mo1 =  getModelObject(obj1.getObjectGuid(), obj1.getVersion(), pm1);
		ModelObject mo2 =  getModelObject(obj2.getObjectGuid(), obj2.getVersion(), pm2);
		
		// Delegates to the ModelObject overload, which adds host systems, services and extended
		// attributes according to the flags.
		return compare(mo1, obj1.getTopologyVersion(), mo2, obj2.getTopologyVersion(), deep, includeSystems, includeServices);
	}
	
	/**
	 * 
	 * @param customCollection1 CustomCollection, custom collection 1
	 * @param cc1ver long, version of custom collectio 1
	 * @param customCollection2 CustomCollection, cusotm collection 2
	 * @param cc2ver long, version of custom collection 2
	 * @param deep boolean, allows deep comparison
	 * @param includeSystems boolean, flag to include system comparison
	 * @param includeServices boolean, flag to include services comparison
	 * @return CompareResults, the result of two custom collections comparison.
	 * @throws RemoteException
	 * @throws ObjectClassMismatchException
	 * @throws CompareParameterException
	 * @throws NullPointerException 
	 */
	public CompareResults compareCustomCollections(CustomCollection customCollection1, long cc1ver, CustomCollection customCollection2, long cc2ver,
												   boolean deep, boolean includeSystems, boolean includeServices)
	throws RemoteException, ObjectClassMismatchException, CompareParameterException, NullPointerException
	{
		// A fresh engine per call; nothing from it is kept on this helper.
		CompareEngine compareEngine = new CompareEngine();
		@SuppressWarnings("deprecation")
        ObjectCompareResults results = (ObjectCompareResults) compareEngine.compareCustomCollection(customCollection1, customCollection2);
		
		// When the engine gives no top-level result, the method returns before any node lookups or
		// manager creation.
		if(results == null)
		{
			log_.debug("compareCustomCollection result is null");
			return null;
		}
		
		
		
		
        // The long versions passed in choose the managers used to read the nodes of each
        // collection.
        TopologyManager pm1 = getTopologyManager(cc1ver, sessionContext); 
        TopologyManager pm2 = getTopologyManager(cc2ver, sessionContext); 
        
        Node[] ccNodes1 = null;
        List<Node> ccCoreCIs1 = new ArrayList<Node>();
        Node[] ccNodes2 = null;
        List<Node> ccCoreCIs2 = new ArrayList<Node>();
        // The first collection is read fully before the second; an exception from either aborts
        // the method with a RemoteException.
        try {
        	/*
        	 * Get sub nodes of first custom collection 
        	 * and seperate Core CIs in to different collection
        	 */
            ccNodes1 = CustomCollectionTool.getNodes(customCollection1, pm1, null);
            // A node counts as a core CI only when its coreCI attribute is set and true; hasCoreCI
            // is checked first so getCoreCI is never read on an unset attribute.
            for(Node ccNode1 : ccNodes1){
            	if(ccNode1.hasCoreCI() && ccNode1.getCoreCI())
            		ccCoreCIs1.add(ccNode1);
            }
            
            /*
        	 * Get sub nodes of second custom collection 
        	 * and seperate Core CIs in to different collection
        	 */
            ccNodes2 = CustomCollectionTool.getNodes(customCollection2, pm2, null);
            for(Node ccNode2 : ccNodes2){
            	if(ccNode2.hasCoreCI() && ccNode2.getCoreCI())
            		ccCoreCIs2.add(ccNode2);
            }
            
        } catch (InvalidParameterException e) {
                // All three lookup exceptions are logged and rethrown as RemoteException carrying
                // a message localized with this helper's locale.
                log_.error(e);
                throw new RemoteException(e.getMessage(locale));
        } catch (AuthorizationException e) {
            log_.error(e);
            throw new RemoteException(e.getMessage(locale));
        } catch (AttributeNotSetException e) {
            log_.error(e);
            throw new RemoteException(e.getLocalizedMessage());
        }
        
        /*
         * Compare core CIs of the two given custom collections.
         */
        CompareResults coreCIsResults = compareEngine.compareNodes(ccCoreCIs1.toArray(new Node[ccCoreCIs1.size()]), ccCoreCIs2.toArray(new Node[ccCoreCIs2.size()]),
        		deep, true, locale);
        
        // Core CIs are compared with the fourth flag true, and all nodes below with it false. Each
        // set is nested only when non-empty, so identical node sets add no CoreCIs or Nodes
        // branch.
        if(coreCIsResults != null && !coreCIsResults.isEmpty())
        	results.addNestedResults(CORE_CIs, coreCIsResults);
        
        /*
         * Compare all nodes of the two given custom collections.
         */
        CompareResults nodesResults = compareEngine.compareNodes(ccNodes1, ccNodes2, deep, false, locale);
        
        // The Nodes comparison includes the core CIs again, because ccNodes arrays hold every node
        // while ccCoreCIs holds only the filtered subset.
        if(nodesResults != null && !nodesResults.isEmpty())
        	results.addNestedResults(NODES, nodesResults);
        
        
        /*
         * Compare Grouping Pattern.
         * Compare each Grouping Pattern Pair of both custom collection.
         */
        CompareResults groupingPatternResult =  compareEngine.compareGroupingPatters(customCollection1, customCollection2);
         
        
        // Grouping patterns are compared straight from the two collections and nested with the
        // CustomCollection class name next to the key.
        if(groupingPatternResult != null && !groupingPatternResult.isEmpty())
        	results.addNestedResults(GROUPING_PATTERN, CustomCollection.class.getName(), groupingPatternResult);     
		
		log_.debug("Received ObjectCompareResults for specified CustomCollections");
		
		// A ref's version is filled in only when it has no TopologyVersion yet. A version already
		// set by the engine is kept and just logged.
		ObjectRef leftObject = results.getLeftObj();
		if(leftObject != null)
        {
            if(leftObject.getTopologyVersion() == null)
            {
                log_.debug("Setting leftObject Version to " + cc1ver);
                leftObject.setVersion(cc1ver);
            }
            else
                log_.debug("leftObject already has a TopologyVersion of " + leftObject.getTopologyVersion());
        }
		
		ObjectRef rightObject = results.getRightObj();
		if(rightObject != null)
        {
            if(rightObject.getTopologyVersion() == null)
            {
                log_.debug("Setting rightObject Version to " + cc2ver);
                rightObject.setVersion(cc2ver);
            }
            else
                log_.debug("rightObject already has a TopologyVersion of " + rightObject.getTopologyVersion());
        }
		
		// Extended attributes are nested after the node and grouping-pattern branches. Any failure
		// inside is logged and swallowed, so the result is still returned.
		compareExtendedAttributes(results);
		
		Map<String, CompareResults> nestedMap = results.getNestedResults();
		// The "groups" entry must be a MatchedObjectCompareResults or absent; a different type
		// would fail this cast.
		MatchedObjectCompareResults groupResults = (MatchedObjectCompareResults)nestedMap.get("groups");
		
		
		if(groupResults != null)
        {
            // For each matched group, its "members" entry, when it is uniform, has both its left
            // and right member results passed to addDeps. addDeps adds host-system and service
            // comparisons for each member.
            CompareResults matchedResults[] = groupResults.getNestedResultsMatch();
            for(int i = 0; i < matchedResults.length; i++)
            {
                // Null slots in the matched array are skipped.
                ObjectCompareResults objectCompareResults = (ObjectCompareResults)matchedResults[i];
                if(objectCompareResults != null)
                {
                    Map<String, CompareResults> nResults = objectCompareResults.getNestedResults();
                    
                    
                    CompareResults res = nResults.get("members");
                    if(res instanceof UniformObjectCompareResults)
                    {
                        UniformObjectCompareResults componentCompareResults = (UniformObjectCompareResults)res;
                        
                        CompareResults left[] = componentCompareResults.getNestedResultsLeft();
                        addDeps(left,includeSystems,deep,includeServices);
                        CompareResults right[] = componentCompareResults.getNestedResultsRight();
                        addDeps(right,includeSystems,deep,includeServices);
                    }
                }
            }
        }
		
		return results;
	}
	
	
	/**
	 * 
	 * @param app1, Application 1
	 * @param app2, Application 2
	 * @param deep boolean, allows deep comparison
	 * @param includeSystems boolean, flag to include system comparison
	 * @param includeServices boolean, flag to include services comparison
	 * @return CompareResults, the result of two applications comparison.
	 * @throws RemoteException
	 * @throws ObjectClassMismatchException
	 * @throws CompareParameterException
	 */
	public CompareResults compareApps(Application app1, TopologyVersion app1Version, Application app2, TopologyVersion app2Version,
	                                  boolean deep, boolean includeSystems, boolean includeServices)
	throws RemoteException, ObjectClassMismatchException, CompareParameterException, NullPointerException
	{
		// The application path mirrors compareCustomCollections: engine result first, then ref
		// stamping, extended attributes and member dependencies. It stamps TopologyVersion objects
		// instead of long versions.
		CompareEngine compareEngine = new CompareEngine();
		ObjectCompareResults results = (ObjectCompareResults) compareEngine.compareApps(app1, app2, deep);
		
		// No result from the engine means null is returned without any stamping or lookups.
		if(results == null)
		{
			log_.debug("compareApps result is null");
			return null;
		}
		
		log_.debug("Received ObjectCompareResults for specified Applications");
		
		// Only refs lacking a TopologyVersion get app1Version or app2Version; refs already
		// carrying one keep it.
		ObjectRef leftObject = results.getLeftObj();
		if(leftObject != null)
        {
            if(leftObject.getTopologyVersion() == null)
            {
                log_.debug("Setting leftObject TopologyVersion to " + app1Version);
                leftObject.setTopologyVersion(app1Version);
            }
            else
                log_.debug("leftObject already has a TopologyVersion of " + leftObject.getTopologyVersion());
        }
		
		ObjectRef rightObject = results.getRightObj();
		if(rightObject != null)
        {
            if(rightObject.getTopologyVersion() == null)
            {
                log_.debug("Setting rightObject TopologyVersion to " + app2Version);
                rightObject.setTopologyVersion(app2Version);
            }
            else
                log_.debug("rightObject already has a TopologyVersion of " + rightObject.getTopologyVersion());
        }
		
		// Runs before the member walk, so extended-attribute entries sit on the top-level
		// application result.
		compareExtendedAttributes(results);
		
		Map<String, CompareResults> nestedMap = results.getNestedResults();
		// Same "groups" and "members" traversal as in compareCustomCollections: matched groups
		// only, and only uniform member results.
		MatchedObjectCompareResults groupResults = (MatchedObjectCompareResults)nestedMap.get("groups");
		
		
		if(groupResults != null)
        {
            CompareResults matchedResults[] = groupResults.getNestedResultsMatch();
            for(int i = 0; i < matchedResults.length; i++)
            {
                ObjectCompareResults objectCompareResults = (ObjectCompareResults)matchedResults[i];
                if(objectCompareResults != null)
                {
                    Map<String, CompareResults> nResults = objectCompareResults.getNestedResults();
                    
                    
                    CompareResults res = nResults.get("members");
                    if(res instanceof UniformObjectCompareResults)
                    {
                        UniformObjectCompareResults componentCompareResults = (UniformObjectCompareResults)res;
                        
                        CompareResults left[] = componentCompareResults.getNestedResultsLeft();
                        addDeps(left,includeSystems,deep,includeServices);
                        CompareResults right[] = componentCompareResults.getNestedResultsRight();
                        addDeps(right,includeSystems,deep,includeServices);
                    }
                }
            }
        }
		
		return results;
	}
	
	
	/**
	 * Walks one side's member results and attaches host-system and service comparisons to each
	 * ObjectCompareResults in place. Entries of any other result type are skipped. A null array
	 * does nothing.
	 */
	private void addDeps(CompareResults[] left, boolean includeSystems, boolean deep, boolean includeServices) throws ObjectClassMismatchException, CompareParameterException 
	{
		if(left != null)
		{
		   for(int cc = 0; cc < left.length; cc++)
		   {
		       CompareResults comp = left[cc];
		       if(comp instanceof ObjectCompareResults)
		       {

		           ObjectCompareResults ocomp = (ObjectCompareResults)comp; 
		           Object leftObject = ocomp.getLeft();
                   // A non-ModelObject on either side ends the whole method, not just this entry,
                   // so later entries in the array get no dependencies added.
                   if( !(leftObject instanceof ModelObject) ) {
                       if(log_.isLoggable(Level.INFO)) {log_.info(ProxyUtilLocalizedMessages.getString("CompareHelper.I.2"));}
                       return;
                   }

                   Object rightObject = ocomp.getRight();
                   if( !(rightObject instanceof ModelObject) ) {
                       if(log_.isLoggable(Level.INFO)) {log_.info(ProxyUtilLocalizedMessages.getString("CompareHelper.I.3"));}
                       return;
                   }
                   
                   ModelObject lModelObject = (ModelObject)leftObject;
                   ModelObject rModelObject = (ModelObject)rightObject;
                   
                   // The refs must be non-null here; their long versions choose the manager and
                   // filter the relationship queries for each side.
                   ObjectRef lRef = ocomp.getLeftObj();
                   ObjectRef rRef = ocomp.getRightObj();

                   long lVersion = lRef.getVersion();
                   long rVersion = rRef.getVersion();
                   
                   
                   // Host systems are nested under "hostSystem" with the ComputerSystem class
                   // name, and only when the comparison is non-null and non-empty.
                   if(includeSystems)
                   {
                       CompareResults r = compareHostSystems(lModelObject, rModelObject, deep, lVersion, rVersion);
                       if(r != null && !r.isEmpty())
                       {
                           ocomp.addNestedResults("hostSystem", ComputerSystem.class.getName(), r);
                       }
                   }
                   
                   // Services are nested under "services" only when at least one service exists on
                   // just one side; otherwise nothing is added.
                   if(includeServices)
                   {
                       CompareResults r = compareDependentServices(lModelObject, rModelObject, deep, lVersion, rVersion);
                       if(r != null && !r.isEmpty())
                       {
                           ocomp.addNestedResults("services", r);
                       }
                   }
		       }
		   }
		}
	}
	
	/**
	 * 
	 * @param object1 ModelObject object 1
	 * @param object1Version TopologyVersion of object 1 
	 * @param object2 ModelObject object 2
	 * @param object2Version TopologyVersion of object 2
	 * @param deep boolean, allows deep comparison
	 * @param includeSystems boolean, flag to include system comparison
	 * @param includeServices boolean, flag to include services comparison
	 * @return CompareResults, the result of two objects comparison.  
	 * @throws ObjectClassMismatchException
	 * @throws CompareParameterException
	 */
	public CompareResults compare(ModelObject object1, TopologyVersion object1Version, ModelObject object2, TopologyVersion object2Version,
								  boolean deep, boolean includeSystems, boolean includeServices)
		                          throws ObjectClassMismatchException, CompareParameterException
	{
		// Core comparison used by the ObjectRef and array overloads. The engine result is
		// decorated with version stamps, extended attributes and, when requested, host-system and
		// service branches.
		CompareEngine compareEngine = new CompareEngine();
		CompareResults results = compareEngine.compare(object1, object2, deep);
		
		// When the engine returns null, stamping and extended attributes are skipped and null is
		// returned after the version lookups.
		if(results != null)
        {
            ObjectRef leftObject = results.getLeftObj();
            if(leftObject != null)
            {
                // A TopologyVersion argument of null leaves the ref's version null; the array
                // overload passes null here.
                if(leftObject.getTopologyVersion() == null)
                {
                    log_.debug("Setting leftObject TopologyVersion to " + object1Version);
                    leftObject.setTopologyVersion(object1Version);
                }
                else
                    log_.debug("leftObject already has a TopologyVersion of " + leftObject.getTopologyVersion());
            }
            ObjectRef rightObject = results.getRightObj();
            if(rightObject != null)
            {
                if(rightObject.getTopologyVersion() == null)
                {
                    log_.debug("Setting rightObject TopologyVersion to " + object2Version);
                    rightObject.setTopologyVersion(object2Version);
                }
                else
                    log_.debug("rightObject already has a TopologyVersion of " + rightObject.getTopologyVersion());
            }
        }
		// Extended attributes are only added to ObjectCompareResults. Other result kinds are only
		// logged, and that log is guarded by an INFO check but written at debug level.
		if(results instanceof ObjectCompareResults)
    	{
    		compareExtendedAttributes((ObjectCompareResults)results);
    	} 
    	else {
    		if( (null != results)&&(log_.isLoggable(Level.INFO)) ) {
    			log_.debug("Cannot compare extended attributes on " + results.getClass().getName());   			
    		}
    	}        
		
		// Versions stay 0 when an object is not a PersistentObject or its version is unset. The
		// host and service lookups then query the manager for version 0.
		long version1 = 0;
		long version2 = 0;
		
		
		if(object1 instanceof PersistentObject)
		    try {
		        version1 = ((PersistentObject)object1).getVersion();
            }
            catch(AttributeNotSetException e) {
                log_.error(e);
            }
		if(object2 instanceof PersistentObject)
           try {
                version2 = ((PersistentObject)object2).getVersion();
            }
            catch(AttributeNotSetException e) {
                log_.error(e);
            }
		
		/*Compare Host systems*/
		if(includeSystems && results != null && results instanceof ObjectCompareResults)
		{			
			// Host systems are added only for an ObjectCompareResults, and only when the
			// comparison found something.
			ObjectCompareResults oResults = (ObjectCompareResults)results;					
			CompareResults r = compareHostSystems(object1, object2, deep, version1, version2);
			if(r != null && !r.isEmpty())
			{
				oResults.addNestedResults("hostSystem", ComputerSystem.class.getName(), r);
			}
		}
		
		// Service differences are nested under "services" with no class name, unlike the
		// host-system branch.
		if(includeServices && results != null && results instanceof ObjectCompareResults)
		{
			ObjectCompareResults oResults = (ObjectCompareResults)results;
			CompareResults r = compareDependentServices(object1, object2, deep, version1, version2);
			if(r != null && !r.isEmpty())
			{
				oResults.addNestedResults("services", r);
			}
		}
		
		
		return results;
	}
	
	
	/*
	 * Helper method that gets the Topology Manager given the Version
	 */
	private TopologyManager getTopologyManager(long version)	
	{
		// Any failure from the factory is logged and turned into a null manager instead of being
		// thrown.
		TopologyManager pm = null;
		try {
			pm = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version);
	
		} catch (Exception e) {
			//convert to a null return
			log_.error(e);
		}
		return pm;
	}
	
	private TopologyManager getTopologyManager(long version, SessionContext sessionCtx)
	{
	    // Without a session context, the manager is requested by version alone.
	    if (sessionCtx == null) {
	        return getTopologyManager(version); 
	    }
        TopologyManager pm = null;
        try {
            pm = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, sessionCtx);
    
        } catch (Exception e) {
            //convert to a null return
            log_.error(e);
        }
        return pm;
	}

	/*
	 * Helper method that gets the ModelObject given the guid and the version
	 */
   protected ModelObject getModelObject(Guid guid, long version, TopologyManager pm)
   throws ObjectNotExistsException, RemoteException {
      
        try {
            // The second argument is null and the version parameter is not used; the object is
            // read from whatever version pm was created for.
            ModelObject mo = pm.getObjectByGuid(guid, null);
            return mo;
        } catch (AuthorizationException e) {
            // Both lookup exceptions surface as RemoteException with a message localized to this
            // helper's locale.
            log_.error(e);
            throw new RemoteException(e.getMessage(locale));
        } catch (InvalidParameterException e) {
            log_.error(e);
            throw new RemoteException(e.getMessage(locale));
        }        
    }

    /*
     * Helper method that simply delegates the compare operation to CompareEngine to compare hostsystems
     */
	CompareResults compareHostSystems(ModelObject mo1, ModelObject mo2, boolean deep, long version1, long version2) 
		throws ObjectClassMismatchException, CompareParameterException
	{		
		// Outcomes: only one host found gives an ObjectCompareResults with the missing side null,
		// neither found gives null, and both found runs a full engine compare honouring the deep
		// flag.
		ComputerSystem cs1 = findHostSystem(mo1, getTopologyManager(version1, sessionContext), version1);
		ComputerSystem cs2 = findHostSystem(mo2, getTopologyManager(version2, sessionContext), version2);
		CompareResults results =null;
		if(cs1 != null && cs2 ==null){
			results = new ObjectCompareResults(cs1, null);		
		}else if(cs1 == null && cs2 !=null){
			results = new ObjectCompareResults(null, cs2);		
		} else if(cs1 == null && cs2 == null ){
		    results = null;
		} else {
			results = new CompareEngine().compare(cs1, cs2, deep);		
		}
		
		
		// Extended attributes are compared for the two host systems themselves, the same way as
		// for the top-level objects.
		if(results instanceof ObjectCompareResults)
    	{
    		compareExtendedAttributes((ObjectCompareResults)results);
    	} 
    	else {
    		if( (null != results)&&(log_.isLoggable(Level.INFO)) ) {
    			log_.debug("Cannot compare extended attributes on " + results.getClass().getName());   			
    		}
    	}        
		
		return results;		
	}
	
	/*
	 * Helper method to find out the host system that host the given node
	 */
	ComputerSystem findHostSystem(ModelObject mo, TopologyManager pm, long version)
	{
		try{						
			// Queries non-deleted SystemDependency relationships whose source is the object's guid
			// in the given version, fetching their targets. The guid and version are spliced
			// between the query fragments.
			Iterable<? extends Relationship> systemDependencies = pm.find(										
					SystemDependency.class,
					null, true,					
					FetchGroups.TARGET,					
					"deleted_ == false && source_ == \"", mo.getGuid(), "\" && version_ == ", version);
			
			if(systemDependencies == null) {
			    return null;
			}
			else {
    		    try {
                    Iterator <? extends Relationship> it = systemDependencies.iterator();
                    
                    // Only the first matching dependency is used; any further system dependencies
                    // are ignored.
                    if( !it.hasNext() ) return null;
        		    
        			Relationship dependency = (Relationship)it.next();
        			// The target must be a ComputerSystem. A failed cast or fetch is caught below,
        			// logged, and gives null.
        			ComputerSystem target = (ComputerSystem) dependency.getTarget();
        			return target;
                }
                catch(Exception ex) {
                    if(log_.isLoggable(Level.SEVERE)){log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.0"), ex);}
                }			    
			}
		}catch(Exception ex){
			// Failures of the query itself, including a null manager, are also logged and reported
			// as no host.
			if(log_.isLoggable(Level.SEVERE)){log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.1"), ex);}
		}
		return null;
	}
	
	/*
	 * Helper method to compare any hosted services by the given two nodes.
	 */
	CompareResults compareDependentServices(ModelObject mo1, ModelObject mo2, boolean deep, long version1, long version2)
	{
		// A failed lookup yields null for that side and a query with no hits yields an empty
		// array. The two null checks below only guard their own outer loop.
		ModelObject[] svcs1 = findServices(mo1,getTopologyManager(version1, sessionContext), version1);
		ModelObject[] svcs2 = findServices(mo2,getTopologyManager(version2, sessionContext), version2);
		try{
			// Only one-sided services are recorded, matched by guid. Example: left {A,B} and right
			// {B,C} gives A as a left entry and C as a right entry, and B adds nothing.
			MatchedObjectCompareResults results = new MatchedObjectCompareResults();
			if (svcs1 != null)
			{
				for (int i = 0; i < svcs1.length ; i++)
				{
					Guid guid = svcs1[i].getGuid();
					boolean found = false;
					// Each service is checked against every service on the other side, so the cost
					// is quadratic in the number of services.
					for (int j=0; j < svcs2.length ; j++)
					{
						if(svcs2[j].getGuid().equals(guid))
						{
							log_.trace("Matching service found: "+ guid);
							found = true;
							break;
						}
					}				
					if(!found)
					{
					    // Wrapped as a PrimitiveCompareResults with null on the side where the
					    // service is missing.
					    results.addNestedResultsLeft(new PrimitiveCompareResults(svcs1[i], null));
						log_.trace("Diff service found: "+ svcs1[i].getGuid());
					}
				}
			}
			// Right-only services are found the same way by checking each right guid against the
			// left array.
			if (svcs2 != null)
			{
				for (int i = 0; i < svcs2.length ; i++)
				{		
					Guid guid = svcs2[i].getGuid();
					boolean found = false;
					for (int j=0; j < svcs1.length ; j++)
					{
						if(svcs1[j].getGuid().equals(guid))
						{
							log_.debug("Matching service found: "+ guid);
							found = true;
							break;
						}
					}
					if(!found)
					{
					    results.addNestedResultsRight(new PrimitiveCompareResults(null, svcs2[i]));
						log_.trace("Diff service found: "+ svcs2[i].getGuid());
					}
				}
			}
			
			return results;
		}catch(AttributeNotSetException ex)
		{
		    if(log_.isLoggable(Level.SEVERE)){log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.1"), ex);}
		    return null;
		}
	}	
	
	/*
	 * Helper method to find out the services that hosted by the given node.
	 */
	ModelObject[] findServices(ModelObject mo, TopologyManager pm, long version){
		try{
			// Same filter as findHostSystem but for ServiceDependency, and every match is kept,
			// not just the first.
			Collection<? extends Relationship> serviceDependencies = pm.find(
			        ServiceDependency.class, 
			        null, true,					
					FetchGroups.TARGET,					
					"deleted_ == false && source_ == \"", mo.getGuid(), "\" && version_ == ", version);
			if (serviceDependencies != null)
			{
				// The array is sized from the collection so each target fills one slot in
				// iteration order.
				ModelObject[] deps = new ModelObject[serviceDependencies.size()];
				int c = 0;
				for (Relationship dependency : serviceDependencies)
				{
					// Targets are taken as ModelObject without checking their concrete type.
					ModelObject target = (ModelObject) dependency.getTarget();
					deps[c++] = target;
				}
			
				return deps;
			}
			// A null collection gives an empty array, while any exception gives null; callers see
			// these two cases differently.
			return new ModelObject[0];
		}catch(Exception ex)
		{
		    if(log_.isLoggable(Level.SEVERE)){log_.error(ProxyUtilLocalizedMessages.getString("CompareHelper.E.1"), ex);}
			return null;
		}
	}
	
	/**
     * To compare two ObjectRef base on the supplied guid list, returns CompareResults
     */
	public CompareResults compare(ObjectRef obj1, ObjectRef[] objs, boolean deep, boolean includeSystems, boolean includeServices)
		throws  ObjectClassMismatchException, ObjectNotExistsException, CompareParameterException
	{
		// A single reference is treated as a one-element master list; null inputs are rejected as
		// a parameter error.
		if(obj1 == null || objs == null)
		{
			throw new CompareParameterException();
		}
		return compare(new ObjectRef[]{obj1}, objs, deep, includeSystems, includeServices);
	}
	
	/**
     * To compare two ObjectRef array base on the supplied guid arrays.
     * In this method, he master model object is passed as first parameter for comparison with model objects from the other cluster.
     * This method return multiple differences between the master model object and non master model objects.
     * @return CompareResults the compare results
	 */
	public CompareResults compare(ObjectRef[] objs1, ObjectRef[] objs2, boolean deep, boolean includeSystems, boolean includeServices)
		throws  ObjectClassMismatchException, ObjectNotExistsException, CompareParameterException
	{
		if(objs1 == null || objs2 == null)
		{
			throw new CompareParameterException();
		}
		
		// Every object is compared against one master rather than pairwise. Example: objs1 [m,x]
		// and objs2 [y,m] give left compare(m,x) and right compare(m,y), and both m entries are
		// skipped.
		UniformObjectCompareResults results = new UniformObjectCompareResults();

		try{			
			// The master is the first element of objs1, so objs1 must not be empty.
			ObjectRef master = objs1[0];
			for(int i = 0; i < objs1.length; i++)
			{
				if(!master.equals(objs1[i]))
				{
					// Each call goes through the ObjectRef overload, which loads both objects from
					// their own versions.
					results.addNestedResultsLeft(compare(master, objs1[i], deep, includeSystems, includeServices));
				}
			}
			
			for(int i = 0; i < objs2.length; i++)
			{
				if(!master.equals(objs2[i]))
				{
					results.addNestedResultsRight(compare(master, objs2[i], deep, includeSystems, includeServices));				
				}
			}
			// Results that compare equal to the master add no entry, so an all-master input
			// returns an empty uniform result.
			return results;
		
		}catch(ObjectClassMismatchException ex)
		{
			// The declared exceptions are rethrown unchanged. Any other exception, including
			// RemoteException from loading, is logged at debug level and the method returns null.
			throw ex;
		}catch(CompareParameterException ex)
		{
			throw ex;
		}catch(ObjectNotExistsException ex)
		{
			throw ex;
		}catch(Exception ex)
		{
			log_.debug("compare() failed", ex);
		}
		return null;
	}
	
	/**
     * To compare two ModelObject array.
     * In this method, the master model object is passed as first parameter for comparison with model objects from the other cluster.
     * This method return multiple differences between the master model object and non master model objects.
     * @return CompareResults the compare results
	 */
	public CompareResults compare(ModelObject[] objs1, ModelObject[] objs2, boolean deep, boolean includeSystems, boolean includeServices)
		throws  ObjectClassMismatchException, CompareParameterException
	{
		if(objs1 == null || objs2 == null)
		{
			throw new CompareParameterException();
		}
		
		UniformObjectCompareResults results = new UniformObjectCompareResults();

		try{			
			// Same master scheme as the ObjectRef array overload; the first element of objs1 is
			// compared with every other entry on both sides.
			ModelObject master = objs1[0];
			for(int i = 0; i < objs1.length; i++)
			{
				if(!master.equals(objs1[i]))
				{
					// Null TopologyVersions are passed, so the refs in these results keep whatever
					// version the engine assigned.
					results.addNestedResultsLeft(compare(master, null, objs1[i], null, deep, includeSystems, includeServices));
				}
			}
			
			for(int i = 0; i < objs2.length; i++)
			{
				if(!master.equals(objs2[i]))
				{
					results.addNestedResultsRight(compare(master, null, objs2[i], null, deep, includeSystems, includeServices));				
				}
			}
			return results;
		
		}catch(ObjectClassMismatchException ex)
		{
			throw ex;
		}catch(Exception ex)
		{
			log_.debug("compare() failed", ex);
		}
		return null;
	}
	
	
	
	
	/**
     * Returns TreeTableModel based on the supplied CompareResults
     */
	public TreeTableModel getTreeTableModel(CompareResults cResult)
	{
		CompareResults[] results = null;
		// The argument must be a UniformObjectCompareResults or null; null is handled by
		// extractUniformResults as an empty result.
		UniformObjectCompareResults oResult = (UniformObjectCompareResults)cResult;
		 results = extractUniformResults(oResult);			
		
		
		// The model is built with version 0 and then localized in place.
		TreeTableModelImpl treeTableModel = new TreeTableModelImpl( results, 0, locale);
		translateTableModel(treeTableModel);
        return treeTableModel;		
	}
	
	
	private CompareResults[] extractUniformResults(UniformObjectCompareResults oResult)
	{
		// Null is treated as an empty result, so the table model is always built, possibly with no
		// rows.
		if(oResult == null)
			oResult = new UniformObjectCompareResults();
				
		boolean debug = log_.isLoggable(Level.FINE);
		
		if (debug)
		   log_.debug("cluster compare results is " + oResult);
		
		// Left entries come first and right entries follow, giving one flat array in that order.
		List<CompareResults> resultsList = new ArrayList<CompareResults>(4);
		
		CompareResults[] leftResults = oResult.getNestedResultsLeft();
		CompareResults[] rightResults = oResult.getNestedResultsRight();
		if( leftResults!=null ){
		    if (debug) log_.debug("leftResults is  " + leftResults.length);
            for(int i=0; i<leftResults.length;i++){
                CompareResults leftResult = (CompareResults)leftResults[i];                
                resultsList.add(leftResult);                
            }
		} else{
		    log_.debug("left results is null.");			
		}
		
		if(rightResults != null) {
            if (debug) log_.debug("rightResults is " + rightResults.length);
            for(int i=0; i<rightResults.length;i++){
                CompareResults rightResult = (CompareResults)rightResults[i]; 
                resultsList.add(rightResult);          
            }
		} else {
			log_.debug("right results is null");
		}
		
		// The result length is the left count plus the right count; a missing side contributes
		// nothing.
		CompareResults[] results = resultsList.toArray( new CompareResults[resultsList.size()] );
		return results; 
	}
	
	
	/**
	 * Wraps a single application result as the general tree-table model of a new
	 * ApplicationTreeTableModel, built for the given version and localized.
	 */
	public ApplicationTreeTableModel getAppCompareResult(ObjectCompareResults appResults, long version){
		
		ApplicationTreeTableModel result = new ApplicationTreeTableModel();		
		CompareResults[] results = {appResults};		
		TreeTableModelImpl treeTableModel = new TreeTableModelImpl( results, version, locale);
		translateTableModel(treeTableModel);
		result.setGeneralTreeTableModel(treeTableModel);
		
		return result;
	}
	
	private void compareExtendedAttributes(ObjectCompareResults results) {
		DataApi dataApi = null;
		ApiConnection con = null;
		ApiSession apiSession = null;
		try {
        	// Opens an API connection and session with credentials from Props, then a DataApi. All
        	// three are closed in the finally block whether or not the comparison succeeds.
        	con = ApiFactory.getInstance().getApiConnection(-1, null, false);
            apiSession = ApiFactory.getInstance().getSession(con, "_pfm", Props.getInternalPassword(), 0);
			dataApi = apiSession.createDataApi();
			// Both result refs must be non-null; a null ref throws here and is swallowed by the
			// catch below, leaving the results without extended attributes.
			AttrNameValue[] leftAttributes = dataApi.getExtendedAttributes(results.getLeftObj().getObjectGuid());
			if(leftAttributes == null)
				leftAttributes = new AttrNameValue[0];
			AttrNameValue[] rightAttributes = dataApi.getExtendedAttributes(results.getRightObj().getObjectGuid());
			if(rightAttributes == null)
				rightAttributes = new AttrNameValue[0];
			// When one side has no attributes, every attribute from the other side is nested under
			// its own name, with null on the empty side.
			if(leftAttributes.length == 0) {
				if(rightAttributes.length != 0) {
					for (AttrNameValue nameValuePair : rightAttributes) {
						results.addNestedResults(nameValuePair.name, new ObjectCompareResults(null, nameValuePair.value));
					}
				}
			}
			else if(rightAttributes.length == 0) {
				if(leftAttributes.length != 0) {
					for (AttrNameValue nameValuePair : leftAttributes) {
						results.addNestedResults(nameValuePair.name, new ObjectCompareResults(nameValuePair.value, null));
					}
				}
			}
			else { 
				// Only when both sides have attributes are they compared by name.
				Map<String, String> leftMap = parseExtendedAttributes(leftAttributes);
				Map<String, String> rightMap = parseExtendedAttributes(rightAttributes);
				// loop back translated results to check if they are changed.
				// if they are, create a new object compare results
				Set<String> attributeNames =  new HashSet<String>();
				attributeNames.addAll(leftMap.keySet());
				attributeNames.addAll(rightMap.keySet());
				// The union of names is walked. Example: left {a=1,b=2} and right {b=3,c=4} give a
				// (1,null), b (2,3) and c (null,4), and equal values add nothing.
				for(String key : attributeNames) {
					String leftValue = leftMap.get(key);
					String rightValue = rightMap.get(key);
					if(leftValue == null && rightValue == null) {
						continue;
					}
					// |Schedule.Name|,null| vs |Schedule.Name|,schedule|
					else if( rightValue == null ) {
						results.addNestedResults(key, new ObjectCompareResults(leftValue, null));
					}
					// |Schedule.Name|,schedule| vs |Schedule.Name|,null|
					else if( leftValue == null ) {
						results.addNestedResults(key, new ObjectCompareResults(null, rightValue));
					}
					else if(!leftValue.equals(rightValue)) {
						results.addNestedResults(key, new ObjectCompareResults(leftValue, rightValue));
					}
				}
			}
		}
		catch(Exception e) {
			// Any failure is logged at debug level only. Entries added before the failure stay in
			// the results.
			log_.debug(e);
		}
		finally {
			// Each resource is closed in its own try block, so one failing close does not skip the
			// others.
			if(dataApi != null) {
				try {
					dataApi.close();
				}
				catch(Exception e) {
					log_.debug(e);
				}
			}
			if(con != null) {
				try {
					con.close();
				}
				catch(Exception e) {
					log_.debug(e);
				}
			}
			if(apiSession != null) {
				try {
					apiSession.close();
				}
				catch (ApiException e) {
					log_.debug(e);
				}
			}
		}
	}

	/**
	 * Repeated attribute names keep the last value, because later puts overwrite earlier ones.
	 */
	private Map<String, String> parseExtendedAttributes(AttrNameValue[] attributes) {
		Map<String, String> attributeMap = new HashMap<String, String>();
		for (AttrNameValue nameValuePair : attributes) {
			attributeMap.put(nameValuePair.name, nameValuePair.value);
		}
		return attributeMap;
	}
	
    /**
     * Rewrites the table in place: column 0 attribute names become localized labels, and the "[Not
     * Set]" and "[Same Result]" markers in the other columns become a localized text or an empty
     * string.
     */
    private void translateTableModel(TreeTableModel ttm) 
	{
		if( ttm==null)
			return;
		if( ttm!=null &&  ttm instanceof TreeTableModelImpl){			
			TreeTableModelImpl ttmi = (TreeTableModelImpl) ttm;
			// Every cell is visited, so the cost grows with rows times columns.
			for (int i=0; i < ttmi.getRowCount(); i++)
			{
				for (int j=0; j < ttmi.getColumnCount(); j++)
				{
					Object obj = ttmi.getValueAt(i,j);					
					// Only first-column cells that hold a CompareAttribute are rewritten as names;
					// other first-column values stay as they are.
					if (j == 0 && obj instanceof CompareAttribute)
					{	
						CompareAttribute ca = (CompareAttribute) obj;					
						String name = ca.getName();
						String clsName = ca.getClassName();
						// The default label is "name [className]" when translation is not
						// possible.
						String val = name + " [" + clsName +']';//$NON-NLS-1$ //$NON-NLS-2$
						// With both name and class name present, the model translator supplies the
						// label, which may be null.
						if(name!=null && clsName!=null) {
						    val = ModelObjectTranslator.translateAttributeName(ca.getClassName(), ca.getName());							
						}
						
						// The fixed keys used by this helper get localized labels when translation
						// gave nothing or there is no class name. Any other name keeps the value
						// computed above, which may be null.
						if( name !=null &&( val== null || clsName==null )){
							if (name.equals("services"))
							{
								val = ProxyUtilLocalizedMessages.getUIString("label_comparison_services", locale); //$NON-NLS-1$
							}
							else if (name.equals("Functional Groups"))
							{
								val = ProxyUtilLocalizedMessages.getUIString("label_comparison_functional_groups", locale);//$NON-NLS-1$
							}
							else if (name.equals("members"))
							{
								val = ProxyUtilLocalizedMessages.getUIString("label_comparison_components", locale); //$NON-NLS-1$
							}
                            else if (name.equals("EmptyTierName")) //$NON-NLS-1$
                            {
                                val = ProxyUtilLocalizedMessages.getUIString("label_comparison_empty_tier_name", locale); //$NON-NLS-1$
                            }    
                            else if (name.equals("NumberOfNodes")) //$NON-NLS-1$
                            {
                                val = ProxyUtilLocalizedMessages.getUIString("label_comparison_number_of_nodes", locale); //$NON-NLS-1$
                            }
                            else if (name.equals(NODES)) //$NON-NLS-1$
                            {
                                val = ProxyUtilLocalizedMessages.getUIString("label_comparison_nodes", locale); //$NON-NLS-1$
                            }
                            else if (name.equals(CORE_CIs))
                            {
                                val = ProxyUtilLocalizedMessages.getUIString("label_comparison_coreCIs", locale); //$NON-NLS-1$
                            }
                            else if(name.contains("DisplayNameforGUID"+COLLON)){
                            	// The guid is the text after the first colon and before any next
                            	// one. Example: "DisplayNameforGUID:g1" gives "g1".
                            	final String guid = name.split(COLLON)[1];
                            	val = ProxyUtilLocalizedMessages.getFormattedUIString("label_comparison_display_name_for_GUID", new String[] {guid}, locale); //$NON-NLS-1$
                            }
						}
						
						// The cell is always overwritten, even when val ended up null.
						ttmi.setValueAt(val, i, j);
					}
					else if (j != 0 && (obj != null))
					{
					    String sb = null;
						// Value cells are replaced only for these two exact markers; every other
						// value is left unchanged.
						if (obj.equals("[Not Set]")) //$NON-NLS-1$
						{
						    sb = new StringBuilder("[")    //$NON-NLS-1$
						        .append(ProxyUtilLocalizedMessages.getUIString("label_comparison_not_set", locale))  //$NON-NLS-1$ 
						        .append(']')
						        .toString();
						}
						else if (obj.equals("[Same Result]"))
						{
						    //just remove the text
							sb = ""; //$NON-NLS-1$
						}
						
						// sb stays null when neither marker matched, so the cell keeps its
						// original value.
						if (sb!=null)
						  ttmi.setValueAt(sb, i, j);
					}
				}
			}
		}
	}
}
