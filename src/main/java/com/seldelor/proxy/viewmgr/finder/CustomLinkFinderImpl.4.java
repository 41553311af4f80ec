package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.SwitchToDevice;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.util.L2ConnectivityUtils;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.DependencyTool;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomLinkFinderImpl extends BaseFinderImpl {
    static private Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl");

    public static List findAppsConnectedToSwitches(ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception 
    {
        /*
         * Finds app-switch connections based on data in the topology manager.
         * Returns GraphLinkComponents with source=switch and target=connected app
         */
        log_.debug("findAppsConnectedToSwitches()");

        List links = new ArrayList();

        Collection gncSwitches = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1); //source switches
        // Returns null rather than an empty list when no switches are given; callers must handle
        // both.
        if ( gncSwitches == null || gncSwitches.isEmpty() )
        {
            log_.debug("findAppsConnectedToSwitches() - no switches were sent in, no links were found");
            return null;
        }
        log_.debug("findAppsConnectedToSwitches() - no. of switches sent in: " + gncSwitches.size());
        
        Iterator it = gncSwitches.iterator();
        while (it.hasNext())
        {
        	GraphNodeComponent gncSwitch = (GraphNodeComponent)it.next();
        	
            if (gncSwitch.getGuid() == null)
			{
				log_.debug("findAppsConnectedToSwitches() - no switch id found, skipping node");
				continue;
			}

            // use shared code from L2ConnectivityUtils
            Collection appMOs = L2ConnectivityUtils.getAppsConnectedToSwitch( serverMediator.getTopologyManager(version), gncSwitch.getGuid() );
            if ( appMOs != null && ! appMOs.isEmpty() )
            {
            	log_.debug("findAppsConnectedToSwitches() - found " + appMOs.size() + " apps connected to switch");
            	
            	Iterator appIt = appMOs.iterator();
            	while (appIt.hasNext()) {
            		// Each link runs from the switch to the connected application.
            		links.add(ViewManagerUtil.convertToGraphLink( gncSwitch.getGuid(), ((ModelObject)appIt.next()).getGuid(), 7, viewDesc, null));
            	}
            }
            else
			{
				log_.debug("findAppsConnectedToSwitches() - no apps found connected to switch");
			}
        }

        return links;
    }

    /** The fetch plan loading each IpInterface's parent and the parent's guid. */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_IpInterface =
            FetchGroups.create(
                FetchGroups.create(
                    FetchGroups.collect(),
                    IpInterface.class, "parent"),
                ComputerSystem.class , "guid");

	@SuppressWarnings("unchecked")
	public static List<GraphLinkComponent> findRoutersConnectedToHosts(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)  throws Exception
	{
		TopologyManager topologyManager = serverMediator.getTopologyManager(version);

        log_.debug("findRoutersConnectedToHosts()");
        final int ROUTERS_BATCH_SIZE = 1000;
        
		List<GraphLinkComponent> links = new ArrayList<GraphLinkComponent>();
		
		//get source hosts
		Collection<GraphNodeComponent> gncHosts = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);//source hosts
		// Both source and target groups must be non-empty; otherwise null is returned before any
		// query runs.
		if ( gncHosts == null || gncHosts.isEmpty() )
		{
			log_.debug("findRoutersConnectedToHosts() - no hosts were sent in, no links were found");
			return null;
		}

		//get target routers
		Collection<GraphNodeComponent> gncRouters = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);//target routers

		if ( gncRouters == null || gncRouters.isEmpty() )
		{
			log_.debug("findRoutersConnectedToHosts() - no switches were sent in, no links were found");
			return null;
		}
 
        //get the host guids
        Set<String> hostsGuids = new HashSet<String>();
        for (GraphNodeComponent gncHost : gncHosts )
        {
        	// Assumes every source node has a guid; a null guid here throws instead of being
        	// skipped as in findAppsConnectedToSwitches.
        	hostsGuids.add(gncHost.getGuid().toString());
        }
        
        String declareParameters = "java.util.Collection csGuids";
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("csGuids", hostsGuids);
		String filter = "(csGuids.contains(guid_))";
        // The hosts are loaded once and reused for every router batch, so each batch reruns the
        // per-host interface queries against that same list.
        List<ComputerSystem> computerSystems = topologyManager.find(ComputerSystem.class, null, declareParameters, parameters, null, true, false, true, null, new Object[] {filter});
		
 
   
        Set<String> routersGuids = new HashSet<String>();
        
        for (GraphNodeComponent gncRouter : gncRouters )
        {
        	routersGuids.add(gncRouter.getGuid().toString());

	    	// Routers are queried in batches so the "contains" parameter never holds more than
	    	// 1001 guids; the check runs after the add, so a batch holds 1001 guids before it is
	    	// flushed.
	    	if(routersGuids.size() > ROUTERS_BATCH_SIZE)
	    	{
	    		runQueryForRouters(hostsGuids, routersGuids, topologyManager, links, viewDesc, computerSystems);
	    		
	    		//reset the set of routersGuids for the next batch
	    		routersGuids.clear();
	    	}
        }
        
		// Flushes the last partial batch; without it, trailing routers after the final full batch
		// would never be queried.
		if (routersGuids.size() > 0)
		{
			runQueryForRouters(hostsGuids, routersGuids, topologyManager, links, viewDesc, computerSystems);
			
			//reset the set of routersGuids
    		routersGuids.clear();
		}

		log_.debug("findRoutersConnectedToHosts() - no. of hosts sent in: " + gncHosts.size());
		log_.debug("findRoutersConnectedToHosts() - no. of switches sent in: " + gncRouters.size());
		log_.debug("findRoutersConnectedToHosts() - returning a total of " + links.size() + " links");

		return links;        
	}
	
	
	@SuppressWarnings("unchecked")
	private static void runQueryForRouters(Collection<String> hostsGuids, Collection<String> routersGuids, TopologyManager topologyManager, List<GraphLinkComponent> links, ViewDescriptor viewDesc, List<ComputerSystem> computerSystems) throws Exception
	{
        String declareParameters = "java.util.Collection routerGuids";
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("routerGuids", routersGuids);
		// Every query built below starts from this prefix, so the trailing "&&" must always be
		// followed by the exclusion of the host's own guid that is appended next.
		String filter = "(routerGuids.contains(parentIpInterface_.guid_)) && ";

		
		for (ComputerSystem cs : computerSystems)
		{
			if (!cs.hasIpInterfaces())
			{
				continue;
			}
			IpInterface[] ips = cs.getIpInterfaces();
			if (ips != null)
			{
				StringBuilder query = new StringBuilder(filter);
				// Interfaces whose parent is the host itself are excluded so a host is never
				// linked to itself even when its guid is also in the router set.
				query.append("(parentIpInterface_.guid_!='");
				query.append(cs.getGuid().toString());
				query.append("')");
				boolean subnetFound = false;
				for (IpInterface ipInterface : ips)
				{
					if (ipInterface.hasIpNetwork())
					{
						IpNetwork ipNetwork = ipInterface.getIpNetwork();
						if (ipNetwork.hasSubnetAddress() && ipNetwork.hasNetmask())
						{
							String subnetAddress = ipNetwork.getSubnetAddress();
							String netmask = ipNetwork.getNetmask();
							// Loopback subnets and subnets missing an address or netmask add no
							// term. If every interface is skipped this way, the query keeps only
							// the router and not-self conditions, so no subnet restriction
							// applies.
							if (subnetAddress==null || subnetAddress.equals("127.0.0.0") || netmask==null)
								continue;
							if (subnetFound)
								query.append(" || ");
							else
							{
								// The first usable subnet opens a parenthesised OR group joined to
								// the prefix with "&&"; later subnets are joined with "||" inside
								// it. With subnets A and B the tail reads "&& ((A) || (B))".
								query.append(" && (");
								subnetFound = true;
							}
							query.append("(ipNetwork_.subnetAddress_=='");
							query.append(ipInterface.getIpNetwork().getSubnetAddress());
							query.append("' && ipNetwork_.netmask_=='");
							query.append(ipInterface.getIpNetwork().getNetmask());
							query.append("')");
						}
						else
						{
	                    	// Reading the guid for the log message can throw; any exception is
	                    	// only logged, so skipping continues.
	                    	try {
	                    		log_.debug("findRoutersConnectedToHosts() - skipping  " + ipNetwork.getGuid() + " - No IpNetwork subnet address or netmask");
	                    	} catch (Exception x) {log_.debug(x);
	                    	}
						}
	            	}
					else
					{
                    	try {
                    		log_.debug("findRoutersConnectedToHosts() - skipping  " + ipInterface.getGuid() + " - No IpNetwork");
                    	} catch (Exception x) {log_.debug(x);}
	            	}
				}
				// The closing parenthesis is added only when the group was opened; appending it
				// unconditionally would leave the filter unbalanced.
				if (subnetFound)
				{
					query.append(')');
				}
				
	   			log_.debug("findRoutersConnectedToHosts() Query:  " + query);
		       	log_.debug("findRoutersConnectedToHosts() - running query with " + routersGuids.size() + " routers");
				List<IpInterface> ipInterfaces = (List<IpInterface>)topologyManager.find(
	                    IpInterface.class, //which type to return.
	                    null, //name.
	                    declareParameters, //parameters.
	                    parameters,  //parameter instances.
	                    null,
	                    false,
	                    false,
	                    true,
	                    FetchGroup_IpInterface, //fetch groups
	                    new Object[] { query }  //filter
	                );
				
				if ( ipInterfaces == null || ipInterfaces.isEmpty() )
				{
					log_.debug("findRoutersConnectedToHosts() - no routers(es) found connected to hosts");
					continue;
				}
				
				log_.debug("findRoutersConnectedToHosts() - IpInterface size:" + ipInterfaces.size());
				
				Iterator it = ipInterfaces.iterator();
				while (it.hasNext())
				{
					Object obj = it.next();
					IpInterface rel = (IpInterface)obj;
					boolean isInTheSameSegment = false;
                    // A router interface is linked only when it shares an L2 segment with at least
                    // one of this host's interfaces, so a matching subnet alone is not enough.
                    // Interfaces with no L2 interface or segment raise AttributeNotSetException
                    // and count as not matching.
                    for(IpInterface ip : ips){
                        try {
                        Segment s1 = rel.getL2Interface().getSegment();
                        Segment s2 = ip.getL2Interface().getSegment();
                        if(s1!=null&&s2!=null)
                        isInTheSameSegment = s1.getGuid().equals(s2.getGuid());
                        }catch(AttributeNotSetException e){}
                        // The flag is reassigned for each host interface, so the loop must stop at
                        // the first match or a later non-matching interface would clear it.
                        if(isInTheSameSegment)break;
                        }
                    log_.debug("findRoutersConnectedToHosts() - isInTheSameSegment="+isInTheSameSegment);
                    if(isInTheSameSegment){
                        // One link is added per matching router interface, so a router with
                        // several interfaces on the host's segment yields several links between
                        // the same pair.
                        links.add(ViewManagerUtil.convertToGraphLink( cs.getGuid(),
                                    rel.getParent().getGuid(), 7, viewDesc, null));
					}	
				}//finish loop thru interfaces
			}
		}
	}

	@SuppressWarnings("unchecked")
	public static List<GraphLinkComponent> findSwitchesConnectedToHosts(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc)  throws Exception
	{
		TopologyManager topologyManager = serverMediator.getTopologyManager(version);

        log_.debug("findSwitchesConnectedToHosts()");
        final int SWITCHES_BATCH_SIZE = 1000;
        
		List<GraphLinkComponent> links = new ArrayList<GraphLinkComponent>();
		
		//get source hosts
		Collection<GraphNodeComponent> gncHosts = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);//source hosts
		if ( gncHosts == null || gncHosts.isEmpty() )
		{
			log_.debug("findSwitchesConnectedToHosts() - no hosts were sent in, no links were found");
			return null;
		}

		//get target switches
		Collection<GraphNodeComponent> gncSwitches = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);//target switches

		if ( gncSwitches == null || gncSwitches.isEmpty() )
		{
			log_.debug("findSwitchesConnectedToHosts() - no switches were sent in, no links were found");
			return null;
		}
		
		//get the source hosts guids
		Collection<String> hostsGuids = new HashSet<String>();
		for(GraphNodeComponent gnc : gncHosts)
		{
			hostsGuids.add(gnc.getGuid().toString());
		}
		
        Collection<String> switchGuids = new HashSet<String>();
		for(GraphNodeComponent gnc : gncSwitches)
		{
			switchGuids.add(gnc.getGuid().toString());
			
	    	// Same batching as for routers: a batch is flushed once it exceeds 1000 switch guids,
	    	// and the remainder is flushed after the loop.
	    	if(switchGuids.size() > SWITCHES_BATCH_SIZE)
	    	{
	    		runQueryForSwitches(hostsGuids, switchGuids, topologyManager, links, viewDesc);
	    		
	    		//reset the set of switchGuids for the next batch
	    		switchGuids.clear();
	    	}
		}
		
		if (switchGuids.size() > 0)
		{
			runQueryForSwitches(hostsGuids, switchGuids, topologyManager, links, viewDesc);
			
			//reset the set of switchGuids
    		switchGuids.clear();
		}

		log_.debug("findSwitchesConnectedToHosts() - no. of hosts sent in: " + gncHosts.size());
		log_.debug("findSwitchesConnectedToHosts() - no. of switches sent in: " + gncSwitches.size());
		log_.debug("findSwitchesConnectedToHosts() - returning a total of " + links.size() + " links");

		return links;        
	}
	
	@SuppressWarnings("unchecked")
	private static void runQueryForSwitches(Collection<String> hostsGuids, Collection<String> switchGuids, TopologyManager topologyManager, List<GraphLinkComponent> links, ViewDescriptor viewDesc) throws Exception
	{
        String declareParameters = "java.util.Collection hostsGuids, java.util.Collection switchGuids";
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("hostsGuids", hostsGuids);
		parameters.put("switchGuids", switchGuids);
		// Only SwitchToDevice relationships whose source is a switch in this batch and whose
		// target is one of the hosts match, so links run from switch to host.
		String filter = "(hostsGuids.contains(target_) && switchGuids.contains(source_))";

       	log_.debug("findSwitchesConnectedToHosts() - running query with " + switchGuids.size() + " switches");

		Collection<SwitchToDevice> relationships = (List <SwitchToDevice>) topologyManager.find(
				SwitchToDevice.class, //which type to return.
				null, //name.
				declareParameters, //parameters.
				parameters,  //parameter instances.
				true,
				DependencyTool.FetchGroupRELATIONSHIP, //fetch groups
				new Object[] { filter }  //filter
			);
		
		if ( relationships == null || relationships.isEmpty() )
		{
			log_.debug("findSwitchesConnectedToHosts() - no switch(es) found connected to hosts");
			return;
		}
		//loop thru the relationships
		Iterator it = relationships.iterator();
		while (it.hasNext())
		{
			Object obj = it.next();
			Relationship rel = (Relationship)obj;
			// Relationships lacking either end are skipped rather than producing a half-empty
			// link.
			if (rel != null && rel.hasSource() && rel.hasTarget())
			{
				ModelObject source = (ModelObject)rel.getSource();
				ModelObject target = (ModelObject)rel.getTarget();
				
				if ( null != source && null != target)
				{
					links.add(ViewManagerUtil.convertToGraphLink( source.getGuid(), target.getGuid(), 7, viewDesc, null));
				}
			}
		}//finish loop thru relationships
	}

    /**
     * Fetch plan loading the cluster's vipFunction, the VipFunction's parent, and ComputerSystem
     * guids, so the load-balancer guid can be read without further lookups.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlan_ParentGUID =
            FetchGroups.create(
                    FetchGroups.create(FetchGroups.collect(ComputerSystem.class,FetchGroups.GUIDs),
                                       AppServerCluster.class, "vipFunction"),
                    VipFunction.class, "parent");

    public static List connectAppComponentsToLoadBalancers(ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        log_.debug("enter connectAppComponentsToLoadBalancers()");
        List links = null;

        // get source nodes
        Collection sourceNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1),
                1);
        if (sourceNodes == null || sourceNodes.isEmpty()) {
            log_.debug("connectAppComponentsToLoadBalancers() - no source nodes were sent in, no links were found");
            log_.debug("exit connectAppComponentsToLoadBalancers()");
            return null;
        }
        log_.debug("connectAppComponentsToLoadBalancers() - " + sourceNodes.size() + " source nodes were sent in");

        // get target nodes
        Collection targetNodes = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2),
                2);
        if (targetNodes == null || targetNodes.isEmpty()) {
            log_.debug("connectAppComponentsToLoadBalancers() - no target nodes were sent in, no links were found");
            log_.debug("exit connectAppComponentsToLoadBalancers()");
            return null;
        }
        log_.debug("connectAppComponentsToLoadBalancers() - " + targetNodes.size() + " target nodes were sent in");

        // Build a collection of TARGET node guids
        List targetNodeGuids = new ArrayList();
        Iterator targetNodesIt = targetNodes.iterator();
        while (targetNodesIt.hasNext()) {
            targetNodeGuids.add(((GraphNodeComponent) targetNodesIt.next()).getGuid());
        }

        // check if sources are AppServerClusters
        // if the source node is NOT an AppServerCluster - it will be ignored

        // for each source:
        // - get the related LoadBalancer
        // - if LB is in the range of targetNodes
        // - return a link
        links = new ArrayList();
        Iterator it = sourceNodes.iterator();
        while (it.hasNext()) {
            // find the App component parent VIPfunction node and component guid
            Guid componentId = null;
            try {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                componentId = gncComp.getGuid();
                if (componentId == null)
                    continue;               // skip bad node
                // The topology manager is fetched again for each source node; any failure here or
                // below is caught per node, so one bad node does not stop the rest.
                ModelObject sourceObject = serverMediator.getTopologyManager(version).getObjectByGuid(componentId, FetchPlan_ParentGUID);
                // todo: think about ServerCluster as well:
                // - how the guid is stored
                // - how to handle recursive clusters
                // - how to cover case when the leaf node is a server and not ServerCluster

                if (sourceObject instanceof AppServerCluster) {
                    log_.debug("connectAppComponentsToLoadBalancers() - checking AppServerCluster " + sourceObject);
                    AppServerCluster cluster = ((AppServerCluster) sourceObject);
                    if (cluster.hasVipFunction()) {
                        VipFunction vipFunction = cluster.getVipFunction();
                        if (vipFunction.hasParent()) {
                            ComputerSystem parent = vipFunction.getParent();
                            Guid parentId = parent.getGuid();

                            // if this LB is in the range of targeted nodes:
                            // generate link from LB to the App component guid
                            if (targetNodeGuids.contains(parentId)) {
                                log_.debug("connectAppComponentsToLoadBalancers() - created a link from LoadBalancer id "
                                                + parentId + " to AppServerCluster id " + componentId);
                                GraphLinkComponent link = ViewManagerUtil
                                        .convertToGraphLink( parentId,
                                                componentId, 7,
                                                viewDesc, null);
                                links.add(link);
                            } else
                                log_.debug("connectAppComponentsToLoadBalancers() - ComputerSystem id " + parentId
                                        + " is not contained in the targetNodes " + targetNodeGuids
                                        + ". No link was created.");
                        } else
                            log_.debug("connectAppComponentsToLoadBalancers() - VipFunction " + vipFunction
                                    + " does not have the attribute Parent.");
                    } else
                        log_.debug("connectAppComponentsToLoadBalancers() - AppServerCluster " + cluster
                                + " does not have the attribute VipFunction.");
                } else
                    log_.debug(
                            "connectAppComponentsToLoadBalancers() - ignoring object " + sourceObject + "["
                                    + sourceObject.getClass().getName() + "] (object is not an AppServerCluster)");
            } catch (Exception ex) {
                // skip failed node and continue
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21",
                                                   new Object[] { componentId}), ex);
            }
        }

        log_.debug("exit connectAppComponentsToLoadBalancers()");
        return links;
    }

    /**
     * Adds the "host" attribute of the given class to the fetch groups passed in.
     */
    public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> host(final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> groups, Class<? extends ModelObject> JDO) {
        return FetchGroups.create(groups, JDO, HOST);
    }

    private static final Iterable<String> HOST = Collections.singleton("host");

    /**
     * Adds ComputerSystem guids to the fetch groups passed in.
     */
    public static Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> GUID(final Collection<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> groups)
    {
        return FetchGroups.create(groups, ComputerSystem.class, FetchGroups.GUIDs);
    }

    /**
     * Fetch plans that load the component's host and that host's guid, so getHost().getGuid()
     * needs no extra round trip.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_AppServerHostGUID =
            GUID(host(FetchGroups.collect(), AppServer.class));

    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_ServiceHostGUID =
            GUID(host(FetchGroups.collect(), Service.class));

    /**
     * Loads HACMPCluster nodes, each node's system, and ComputerSystem guids.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_HACMPNodeHostGUID =
            FetchGroups.create(
                    FetchGroups.create(
                            FetchGroups.create(FetchGroups.collect(),
                                               HACMPCluster.class, Collections.singleton("nodes")),
                            HACMPNode.class, Collections.singleton("system")),
                    ComputerSystem.class, FetchGroups.GUIDs);

    public static List connectAppComponentsToHosts(ServerMediator serverMediator, long version,
            CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception {

		log_.debug("connectAppComponentsToHosts()");
		List links = new ArrayList();

		Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		//source app components

		if (gncComps == null || gncComps.isEmpty()) {
			log_
					.debug("connectAppComponentsToHosts() - no app components were sent in, no links were found");
			return null;
		}

		log_.debug("connectAppComponentsToHosts() - " + gncComps.size()
				+ " app components were sent in");

		Iterator it = gncComps.iterator();
		while (it.hasNext()) {
            Guid compId = null;
            try
            {
                GraphNodeComponent gncComp = (GraphNodeComponent) it.next();
                compId = gncComp.getGuid();

                if (compId == null)
                    continue;

				ModelObject compMO = serverMediator.getTopologyManager(version).getObjectByGuid(compId, FP_AppServerHostGUID);
				// Only AppServer components with a host get a link; other types, including
				// Service, are logged and skipped even though FP_ServiceHostGUID exists.
				if (compMO instanceof AppServer
						&& ((AppServer) compMO).hasHost()) {
					Guid compHostId = ((AppServer) compMO).getHost().getGuid();

					log_
							.debug("connectAppComponentsToHosts() - adding link from component "
									+ compMO + " to component's host id " + compHostId);

					// Links here use type 6, from component to host, while the other finders in
					// this class use 7.
					links.add(ViewManagerUtil.convertToGraphLink( compId,
                            compHostId, 6, viewDesc, null));

				} else
					log_.debug("connectAppComponentsToHosts() - skipping non-server component - " + compMO);

            } catch (Exception ex) {
                log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21",
                        new Object[] { compId }), ex);
            }
        }

        return links;
	}
}
