/*
 * Loads VLAN membership data from the topology manager for bridge ports and for a single VLAN. The
 * two getVlansForBridgePorts overloads query VlanInterface objects with a shared fetch plan.
 * Through getWrapper they fold the results into a map from port guid to a VLanInterfaceWrapper
 * holding that port's trunk and its list of Vlans. One overload selects by the parent of a host
 * interface; the other loads all VlanInterfaces and keeps those whose interface is among the given
 * ids. getVlanPorts instead resolves a VLAN's interfaces in stages through CacheWrapper, widening
 * the set of guids at each stage. Every method gets its TopologyManager from getTopologyManager
 * using the caller's version and session.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.VLanInterfaceWrapper;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

public class QueryHelper extends BaseHelper
{
    private static final Logger logger = LogFactory.getLogger( QueryHelper.class );
    
    
    /**
     * Shared fetch plan for both getVlansForBridgePorts overloads, naming the interface,
     * trunkInterface and vlan fields of L2Interface that the loops below read from each
     * VlanInterface.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, 
            Iterable<String>>> FetchPlan_VlanInterface = FetchGroups.create(
            FetchGroups.collect("interface", "trunkInterface", "vlan"),L2Interface.class, FetchGroups.GUIDs);
    
    /**
     * Returns the vlans belonging to bridge ports
     */
    public static Map getVlansForBridgePorts(long version, SessionContext session, Guid hostId)
    {
        Profiler profiler = new Profiler(1);
        Map resultMap = null;
        
        try
        {
	        // The map is created before anything can throw, so the method does not return null; on
	        // failure it returns whatever wrappers were collected so far.
	        resultMap = new HashMap(10);
	
	        TopologyManager tm = getTopologyManager(version, session);
	
	        Profiler p2 = new Profiler(1);

            // Selects VlanInterfaces whose interface is an L2InterfaceJdo x whose
            // parentL2Interface guid equals hostId; the filter text ends with an opening quote,
            // and the hostId and '"' arguments follow it.
            Collection<VlanInterface> results = tm.find( VlanInterface.class, 
                    "com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo x", 
                    null, null, null, true, false, true, 
                    FetchPlan_VlanInterface, 
                    "interface_.guid_ == x.guid_ && " +
                    "x.parentL2Interface_.guid_ == \"", hostId, '"');
	
	        p2.collectStats("findQuery with fillCache set to true");

	        if( logger.isLoggable( Level.FINE ))
	        	logger.debug("# of results " + results.size());
	    	
	        // listInterface Wrapper is needed.
	        for (VlanInterface vlanInterface : results )
	        {
	            // There is no hasInterface check here, unlike the ids overload; every result
	            // matched interface_ in the query filter.
	            L2Interface hostInterface = vlanInterface.getInterface();
	            Guid portId = hostInterface.getGuid();          
	                
	            VLanInterfaceWrapper wrapper = getWrapper(resultMap, portId, vlanInterface);
	            
	            ArrayList vlans = wrapper.getVlans();
	            // Every port with a VlanInterface gets a non-null list, even when none of its
	            // VlanInterfaces has a vlan, so callers see an empty list rather than null.
	            if (vlans == null)
	            {
	                vlans = new java.util.ArrayList(4);
	                wrapper.setVlans( vlans );
	            }
	            
	            if (vlanInterface.hasVlan()) 
	            {
	                Vlan vlan = vlanInterface.getVlan();
	                
	                // The Vlan is stored as fetched, without the getAllAttributes and setLocalMode
	                // calls made in the ids overload.
	                vlans.add(vlan);
	            }
	        }
	        
	        profiler.collectStats("QueryHelper:getVlansForBridgePorts");
        }
        catch (Exception e)
        {
            // Exceptions of every kind end here; only the log records the failure, and the caller
            // receives a partly filled map.
            logger.error(e);
        }

        return resultMap;
    }
    
    /**
     * Returns the vlans belonging to bridge ports
     */
    public static Map getVlansForBridgePorts(long version, SessionContext session, HashSet ids)
    {
        Profiler profiler = new Profiler(1);
        
        Map resultMap = new HashMap(10);

        // A null or empty ids set returns an empty map without contacting the topology manager.
        if (null != ids && ids.size() > 0 )
        {
            try
            {   
	            TopologyManager tm = getTopologyManager(version, session);
	            
	            // Loads every VlanInterface and filters by port id in memory, so the cost grows
	            // with the total number of VlanInterfaces, not with ids.size().
	            Iterable<VlanInterface> coll = tm.getAllObjects( VlanInterface.class, 
                        false, true, FetchPlan_VlanInterface);
	            
	            if ( null != coll)
	            {
		            //listInterface Wrapper is needed.
		            for (VlanInterface vlanInterface : coll)
		            {
		                // VlanInterfaces without an interface are skipped, since there is no port
		                // guid to key them by.
		                if (vlanInterface.hasInterface())
		                {
			                L2Interface l2interface = vlanInterface.getInterface();
			                Guid portId = l2interface.getGuid();
			                
			                // Membership relies on Guid equality and hashing matching the Guid
			                // objects held in ids.
			                if (ids.contains(portId))
			                {
		                        VLanInterfaceWrapper wrapper = getWrapper(resultMap, portId, vlanInterface);
		                        
		                        ArrayList vlans = wrapper.getVlans();
		                        if (vlans == null)
		                        {
		                            vlans = new java.util.ArrayList(4);
		                            wrapper.setVlans( vlans );
		                        }
		                        
		                        if (vlanInterface.hasVlan()) 
		                        {
		                            Vlan vlan = vlanInterface.getVlan();
		                            
		                            vlan.getAllAttributes(null);
		                            setLocalMode( vlan);
		                            
		                            vlans.add(vlan);
		                        }
		                    }
		                }
		            }
	            }
            }
            catch (Exception e)
            {
                logger.error(e);
            }
        }

        // Timing is reported only at FINE level, whereas the hostId overload collects its stats
        // unconditionally.
        if( logger.isLoggable( Level.FINE ))
        	logger.debug(profiler.collectStats("VLanPortsQuery"));

        return resultMap;
    }
       
    /**
     * Method for preparing the wrapper object for bridge port
     *
     */
    private static VLanInterfaceWrapper getWrapper(Map resultMap, Guid portId, VlanInterface vlanInterface)
      throws AttributeNotSetException
    {
        // Keeps one wrapper per port guid: the first VlanInterface seen for a port sets the trunk,
        // and later ones for the same port only add to the vlan list in the caller.
        VLanInterfaceWrapper wrapper = (VLanInterfaceWrapper) resultMap.get(portId);
        if (wrapper == null)
        {
            wrapper = new VLanInterfaceWrapper(portId);            

            if (vlanInterface.hasTrunkInterface())
                wrapper.setTrunk(vlanInterface.getTrunkInterface());

            if( logger.isLoggable( Level.FINE ))
            	logger.debug("Adding a wrapper for id " + portId);
            
            // Storing the new wrapper is what lets later calls for the same port find and extend
            // it.
            resultMap.put(portId, wrapper);
        }
        
        return wrapper;
    }

    /**
     * Method for preparing Vlan Port information
     */
    public static Map getVlanPorts(Guid vlanId, long version, SessionContext session)
        throws AuthorizationException, InvalidParameterException, RemoteException, UserException
    {
        // Only AttributeNotSetException is caught, giving null; authorization, parameter, remote
        // and user exceptions reach the caller.
        try
        {
            Map retVal = null;
            boolean debug = logger.isLoggable( Level.FINE );
            
            if( debug )
            	logger.debug("vlan id is " + vlanId);

            Profiler profiler = new Profiler(1);
                
            // The first query fetches only GUIDs of the VlanInterfaces whose vlan_ guid equals
            // vlanId; their details come from the cache below.
            TopologyManager tm = getTopologyManager(version, session);
            
            // Get the interfaces which belong to this vlan ...
            Collection<? extends ModelObject> values = tm.find( VlanInterface.class, 
                    null, true, FetchGroups.GUID, "vlan_.guid_==\"", vlanId, '"');
            
            if( debug )
            {
	            profiler.collectStats("[Getting the VlanInterfaces.]");
	            logger.debug("vlan interfaces returned are " + values.size());
            }
            
            // ids holds only the VlanInterface guids and is returned as "interfaceIds", while
            // retVal gathers details for these and every related object.
            ArrayList ids = new ArrayList(4);
            for( ModelObject interfac : values )
                ids.add(interfac.getGuid());
             
            // A fresh Profiler before each stage makes each collected figure cover only that
            // stage.
            profiler = new Profiler(1);
            retVal = CacheWrapper.getModelObjectsFromCache(version, session, ids, true);
            if( debug )
            {
	            logger.debug("# of vlan interfaces is " + ids.size());
	            profiler.collectStats( "[Getting attributes for VlanInterfaces]" );
            }

            ArrayList otherIds = new ArrayList(4);
            values = retVal.values();
            Iterator it = values.iterator();
            ArrayList interIds = new ArrayList(4);
            
            // Collect the ids of the vlans and the l2 interfaces
            while (it.hasNext())
            {
                // The casts require the cache to return ModelObjectLite values holding ModelObject
                // references under "vlan" and "interface".
                ModelObjectLite uim = (ModelObjectLite) it.next();
                
                // Every interface found refers to the same vlan, so its guid is added once per
                // interface; for example, three interfaces put it into otherIds three times.
                ModelObject vlan = (ModelObject) uim.get("vlan");
                if( vlan != null )
                    otherIds.add(vlan.getGuid());

                ModelObject inter = (ModelObject) uim.get("interface");
                    if( inter != null )
                    {
                        Guid i = (Guid) inter.getGuid();
                        otherIds.add(i);
                        // interIds holds just the interface guids for the parent lookup, apart
                        // from otherIds, which mixes them with the vlan guid.
                        interIds.add(i);
                    }
            }

            profiler = new Profiler(1);
            // putAll merges by guid into the one retVal shared by all three stages, so a later
            // entry replaces an earlier one for the same guid.
            retVal.putAll( CacheWrapper.getModelObjectsFromCache(version, session, otherIds, true));
            if( debug )
            {
	            logger.debug("size of vlans && l2 interfaces is " + otherIds.size());
	            profiler.collectStats("[Getting attributes for vlans and l2interfaces]");
            }
            
            // get the parents of the L2Interfaces
            it = interIds.iterator();
            ArrayList parentIds = new ArrayList(4);
            while( it.hasNext() )
            {
                Guid i = (Guid) it.next();
                // Reads the interface details fetched in the previous stage; interfaces the cache
                // did not return are skipped.
                ModelObjectLite inter = (ModelObjectLite) retVal.get( i );
                
                if( inter != null )
                {
                    ModelObject parent = (ModelObject) inter.get( "parent" );
                    if( parent != null )
                        parentIds.add(parent.getGuid());
                }
            }
            
            profiler = new Profiler(1);
            // After this stage the detail map covers VlanInterfaces, the vlan, the L2 interfaces
            // and their parents.
            retVal.putAll( CacheWrapper.getModelObjectsFromCache(version, session, parentIds, true));
            if( debug )
            {
	            logger.debug("size of parents is " + parentIds.size());
	            profiler.collectStats("[getting attributes for parents of l2interfaces]");
            }

            HashMap resultMap = new HashMap();
            resultMap.put("interfaceIds", ids);
            resultMap.put("detailMap", retVal);

            return resultMap;
        }
        catch (AttributeNotSetException e)
        {
            logger.error(e);
        }

        return null;
    }
    
    
    /**
     * Gets the MSS related linked objects of an object
     */
    public static Collection getMSSObjectLinks(Guid objId, long version, SessionContext session)
        throws RemoteException
    {
        TopologyManager tm = getTopologyManager(version, session);
        //getting the List of linked objects of "objId"
        ModelObject[] links =  tm.findMssObjLinks(null, objId, null);
        
        // Arrays.asList gives a fixed-size list backed by the returned array, so add and remove
        // throw UnsupportedOperationException, and a null array throws NullPointerException here.
        return Arrays.asList(links);
    }
}
