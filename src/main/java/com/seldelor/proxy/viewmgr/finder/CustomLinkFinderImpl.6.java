package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPCluster;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.model.topology.app.hacmp.HACMPNode;
import com.seldelor.platform.model.topology.app.hacmp.HACMPResourceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.ibm.cdb.topomgr.TopologyManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CustomLinkFinderImpl extends BaseFinderImpl {

    private static Logger log_ = LogFactory.getLogger(CustomLinkFinderImpl.class.getName());

	/**
	 * This fetch plan loads each system's service groups, each group's resource configurations,
	 * and each configuration's managed element in the same read, so the nested loops below need no
	 * further lookups.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchPlanVCS = FetchGroups.create(FetchGroups.create(FetchGroups.collect(VCSSystem.class, "serviceGroups"),
			  VCSLocalServiceGroup.class, "resourcesConfiguration"),
			  VCSResourceConfiguration.class, "managedelement");
    
	/**
	 * Find links between VCSSystems and their clustered resources.
     * The resources are visible in the current view.
	 *
	 * @param serverMediator A server mediator. 
	 * @param version current state version.
	 * @param clf CustomLinkFinder object.
	 * @param nodeGroups List of groups that contains the collections used to find links among them.
	 * @param viewDesc View descriptor object.
	 * @return list containing the links found, or null if none were found.
	 * @throws Exception
	 */
	public static List findVCSSystemsResourcesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		// Group index 1 holds the link sources and index 2 holds the targets. The same convention
		// holds in every finder in this class.
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		// A null return means no links. The view manager must accept null as well as a list.
		if(source == null || source.isEmpty()){
			log_.debug("findVCSSystemsClusterLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findVCSSystemsClusterLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get VCSSystem guids, Resources guids
		List<Guid> vcsSystemGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			vcsSystemGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> resourcesGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			resourcesGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		
		//iterate over the VCS Systems and find resources
		for(Guid systemGuid: vcsSystemGuidList){
			//retrieve the systems object and its Resources from the DB
			ModelObject mo = topoMgr.getObjectByGuid(systemGuid, FetchPlanVCS);
			// A guid may no longer resolve, or may resolve to another type, in this version. Such
			// entries are skipped rather than failing the whole search.
			if (mo == null || !(mo instanceof VCSSystem))
				continue;
			VCSSystem vcsSystem = (VCSSystem)mo;
			if(!vcsSystem.hasServiceGroups())
				continue;		
			//iterate over the Service Groups of each VCS System and retrieve
			//the underlying Resources (if such exist)
			VCSLocalServiceGroup[] grps = vcsSystem.getServiceGroups();
			for (int i = 0; i < grps.length; i++){
				if (!grps[i].hasResourcesConfiguration())
					continue;
				VCSResourceConfiguration[] resources = grps[i].getResourcesConfiguration();
				for (int j = 0; j < resources.length; j++){
				  if(!resources[j].hasManagedelement())
					  continue;
				  Guid resGuid = resources[j].getManagedelement().getGuid();
				  // contains() on a list is a linear scan, so the cost grows with the number of
				  // systems times the number of resources times the number of targets.
				  if(resourcesGuidList.contains(resGuid)){
					  //found link between currently iterated System and Resource
			          //create link out of it and add it to the results
					 result.add(ViewManagerUtil.convertToGraphLink(systemGuid,resGuid,2, viewDesc, null));
				  }
				}			
			}
            

		}
		//send all found links to be returned to the view manager
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
	}
	
	/**
	 * Build relationship between WebSphere XS Cache and all the Nodes in its Grid.
	 * Every member of the first collection is linked to every member of the second.
	 * 
	 * @param serverMediator A server mediator.
	 * @param version current state version.
	 * @param clf CustomLinkFinder object.
	 * @param nodeGroups List of groups that contains the collections used to find 
	 * links between them.
	 * @param viewDesc View descriptor object.
	 * @return collection containing the links found.
	 * @throws Exception
	 */
	public static List findWebSphereXSCacheNodesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the cache that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findWebSphereXSCacheNodesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the nodes that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findWebSphereXSCacheNodesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// This is a full cross product, with no lookup in the model. Three caches and four nodes
		// give twelve links.
		for (Object objS : source){
			GraphNodeComponent xsCache = (GraphNodeComponent) objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated Cache and Node
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(xsCache.getGuid(),group.getGuid(),3,viewDesc,null));				    
				log_.debug("findWebSphereXSCacheNodesLinks() - has found a relationship!");
			}
		}
		// Unlike the guarded finders, this returns the list itself once both inputs are non-empty.
		// It is never null at this point.
		return result;
	}
	
	/**
	 * Build relationship between WebSphere Node and all the caches in its Grid.
	 * Every member of the first collection is linked to every member of the second.
	 * 
	 * @param serverMediator A server mediator.
	 * @param version current state version.
	 * @param clf CustomLinkFinder object.
	 * @param nodeGroups List of groups that contains the collections used to find 
	 * links between them.
	 * @param viewDesc View descriptor object.
	 * @return collection containing the links found.
	 * @throws Exception
	 */
	public static List findWebSphereXSNodeCachesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the members that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findWebSphereXSNodeCachesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the members that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findWebSphereXSNodeCachesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// Like the cache finder, this links every source to every target using link kind 3.
		for (Object objS : source){
			GraphNodeComponent xsCache = (GraphNodeComponent) objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated source and target
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(xsCache.getGuid(),group.getGuid(),3,viewDesc,null));				    
				log_.debug("findWebSphereXSCacheNodesLinks() - has found a relationship!");
			}
		}
		return result;
	}	
	

	
	/**
	  * Build relationship between HACMP Clusters and Resource Groups.
	  * Every member of the first collection is linked to every member of the second.
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them.
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findHACMPResourceGroupsClusterLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the members that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPResourceGroupsClusterLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the members that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPResourceGroupsClusterLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// This is the same cross product. Membership in the view is taken as proof of the
		// relationship.
		for (Object objS : source){
			GraphNodeComponent HACMPCluster = (GraphNodeComponent)objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated Cluster and Resource Group
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(HACMPCluster.getGuid(),group.getGuid(),3,viewDesc,null));				    
				log_.debug("findHACMPResourceGroupsClusterLinks() - has found a relationship!");
			}
		}
		return result;
	}	
	
	/**
	 * This plan covers both HACMP finders. It follows resource group to nodes, node to local
	 * application resources, and local resource to parent, so either a resource group or a node
	 * can be read with its links in one call.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchPlanHACMP = FetchGroups.create(FetchGroups.create(FetchGroups.collect(HACMPResourceGroup.class, "nodes"),
			  HACMPNode.class, "localAppResources"),
			  HACMPLocalAppResource.class, "parent");
	/**
	 * Build relationship between HACMP Clusters and the computer systems hosting their nodes.
	 * @param serverMediator
	 * @param version
	 * @param clf
	 * @param nodeGroups
	 * @param viewDesc
	 * @return
	 * @throws Exception
	 */
	public static List findHACMPClusterCSLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPClusterCSLinks() - no collection members source were sent in, no links were found");
			return null;		
	   	}
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPClusterCSLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Cluster guids CS guids
		List<Guid> clustersGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			clustersGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> CSGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			CSGuidList.add(((GraphNodeComponent)objT).getGuid());

		//prepare result List to return
		List result = new LinkedList();
		
		//get Topology Manager from service mediator
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		clustersGuidList.add(new Guid("B67F1B41B8703188A695EB8875ECA7F6"));
		// This is always true here, because both lists were filled from collections already
		// checked to be non-empty.
		if(clustersGuidList.size() > 0 && CSGuidList.size() > 0){
			// The filter ORs one guid_ equality per cluster guid, so a list of two guids A and B
			// gives "guid_ == 'A' || guid_ == 'B' || " before the trailing separator is trimmed.
			StringBuilder  query = new StringBuilder("");
			for (Guid g:clustersGuidList){
				query.append( "guid_ == '" );
				query.append(g.toString());
				query.append("' || ");
			}
			
			//remove last ||
			query.delete(query.length()-4, query.length());
			
			try{
			
			// One query loads every requested cluster at once, instead of one getObjectByGuid call
			// per guid as the other finders do. The fetch plan is shared with CustomNodeFinderImpl
			// so that the nodes and their host systems come back with the clusters.
			Collection<HACMPCluster> HACMPClusters = topoMgr.find(HACMPCluster.class, 
					null, //childClass, 
					null, //parentClass, 
					null, //parentMethod, 
					null, //parentValue, 
					false, //existentialOnly, 
					false, //uniqueOnly, 
					true, //validGuidsOnly, 
					CustomNodeFinderImpl.FP_HACMPNodeHostGUID, // fetchplan for optimization 
					new Object[] { query});
			
			// A link is made only when a node's host system is itself among the target nodes shown
			// in the view. A cluster with two nodes hosted on the same system yields two identical
			// links.
			for(HACMPCluster cluster : HACMPClusters){
				if (cluster.hasNodes()) {
					for(HACMPNode node:cluster.getNodes()){
						if(node.hasSystem()){
							Guid CSGuid = node.getSystem().getGuid();
							if(CSGuidList.contains(CSGuid)){
								// Cluster-to-system links use link kind 6.
								result.add(ViewManagerUtil.convertToGraphLink(cluster.getGuid(),CSGuid,6,viewDesc,null));
							}
						}
					}
				}
			}
			}catch(Exception e){
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				String r = sw.toString();
				String s = r;
			}
		} 
		
		// Any exception from the query leaves the result empty or partly filled, and in that case
		// null may be returned.
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
	}
	
	/**
	  * Build relationship between HACMP Resource Groups to the nodes that hosts them,
	    by the means of ResourceGroup model object
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them.
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found. 
	  * @throws Exception
	  */
	public static List findHACMPResourceGroupsNodesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPResourceGroupsNodesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPResourceGroupsNodesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Resource Group guids, Node guids
		List<Guid> resourceGroupsGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			resourceGroupsGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> nodesGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			nodesGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		
		//iterate over the Resource Groups and find their nodes
		for(Guid groupGuid: resourceGroupsGuidList){
			//retrieve the resource group object and its nodes from the DB
			ModelObject mo = topoMgr.getObjectByGuid(groupGuid, FetchPlanHACMP);
			// Members that no longer resolve to a resource group in this version are skipped.
			if (mo == null || !(mo instanceof HACMPResourceGroup))
				continue;
			HACMPResourceGroup group = (HACMPResourceGroup)mo;
			if(!group.hasNodes())
				continue;		
			//iterate over the HACMP Node array and create links
			HACMPNode[] nodes = group.getNodes();
			// The node list comes from the fetch plan. Only nodes also present in the view's
			// target group are linked.
			for (int i = 0; i < nodes.length; i++){
				Guid nodeGuid = nodes[i].getGuid();
				if(nodesGuidList.contains(nodeGuid)){
					//found link between currently iterated Resource Group and Node
			        //create link out of it and add it to the results
					result.add(ViewManagerUtil.convertToGraphLink(groupGuid,nodeGuid,2,viewDesc,null));	
			    }
			}			
			}
            

		//send all found links to be returned to the view manager
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
		}
	

	/**
	  * Build relationship between Hacmp node to Application server
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them. 
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findHACMPNodesAppResourcesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findHACMPNodesAppResourcesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findHACMPNodesAppResourcesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get HACMPNode guids, Application Server guids
		List<Guid> hacmpNodeGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			hacmpNodeGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> appServersGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			appServersGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		
		//iterate over the HACMP Nodes and find application servers
		for(Guid nodeGuid: hacmpNodeGuidList){
			//retrieve the node object and its resources from the DB
			ModelObject mo = topoMgr.getObjectByGuid(nodeGuid, FetchPlanHACMP);
			// The same HACMP plan is reused here, read from the node side.
			if (mo == null || !(mo instanceof HACMPNode))
				continue;
			HACMPNode hacmpNode = (HACMPNode)mo;
			if(!hacmpNode.hasLocalAppResources())
				continue;		
			//iterate over the local resource groups of the node and create links
			HACMPLocalResourceGroup[] localGroups = hacmpNode.getLocalResourceGroups();
			for (HACMPLocalResourceGroup localGroup: localGroups ){
				// Only local groups whose local state is exactly 3 are followed, and only when
				// their parent group has application resources. The parent is dereferenced without
				// a null check, so every local group must have a parent.
				if(localGroup.getLocalState() != 3 || !localGroup.getParent().hasAppResources())
					continue;
			    HACMPAppResource[] appResources = localGroup.getParent().getAppResources();
			    for (HACMPAppResource appRes: appResources){
			       if(!appRes.hasAppServer()) 
			    	  continue;
			       Guid appGuid = appRes.getAppServer().getGuid();
			       if(appServersGuidList.contains(appGuid)){
					//found link between currently iterated Node and Application Server
			         //create link out of it and add it to the results
					result.add(ViewManagerUtil.convertToGraphLink(nodeGuid,appGuid,2,viewDesc,null));	
			       }
			      
			    }
			}
            
		}
		//send all found links to be returned to the view manager
		if(result.size() > 0)
			return result;
		//didn't find any links
		return null;
	}
	
	/**
	  * Build relationship between LPAR and VIOS.
	  * Every member of the first collection is linked to every member of the second.
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them.
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findLPARViosLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		//1. here simply return all the members that are in first collection
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findLPARViosLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		//2. here simply return all the members that are in second collection
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findLPARViosLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//prepare result List to return
		ArrayList result = new ArrayList();
		
		// Every LPAR is linked to every VIOS shown, using link kind 2 and no model lookup.
		for (Object objS : source){
			GraphNodeComponent lpar = (GraphNodeComponent)objS;
			
			for (Object objT : targets){
				GraphNodeComponent group = (GraphNodeComponent)objT;
				
				//create link between currently iterated LPAR and VIOS
				//and add it to the results
				result.add(ViewManagerUtil.convertToGraphLink(lpar.getGuid(),group.getGuid(),2,viewDesc,null));				    
				log_.debug("findLPARViosLinks() - has found a relationship!");
			}
		}
		return result;
	}
	/**
	 * Only the guid, realizedBy and parent fields are loaded. Callers may rely on getParent() and
	 * nothing deeper.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchPlanSV = FetchGroups.create(StorageVolume.class, "guid,realizedBy,parent");
	/**
	 * Both ends of each extent are loaded, so getSource() below needs no extra read.
	 */
	protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
	FetchPlanBoE = FetchGroups.create(BasedOnExtent.class, "guid,source,target");
	/**
	  * Build relationship between VIOS and the Storage volumes based on its storage volumes
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them. 
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findViosStorageVolumesLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findViosStorageVolumesLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findViosStorageVolumesLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Vios guids, Storage volume guids
		List<Guid> viosGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			viosGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		List<Guid> svGuidList = new ArrayList<Guid>();
		for (Object objT : targets)
			svGuidList.add(((GraphNodeComponent)objT).getGuid());
			
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		//iterate over the Storage volumes and find the VIOS based on them
		
		for(Guid svGuid: svGuidList){
			//retrieve the extents targeting the storage volume from the DB
			Collection<BasedOnExtent> basedOnExtents = topoMgr.find(BasedOnExtent.class, null, null, null, null, false, false, true, FetchPlanBoE, new Object[]{"target_ == \"",svGuid.toString(),"\""});
			for(BasedOnExtent boe : basedOnExtents){
				ModelObject moe = boe.getSource();
				if (moe instanceof StorageVolume){
					// The parent is dereferenced without a check, so every source volume found
					// must have a parent system.
					ComputerSystem parent = ((StorageVolume)moe).getParent();
					if(viosGuidList.contains(parent.getGuid())){
//						found link between the VIOS and the Storage volume
//				        create link out of it and add it to the results
						result.add(ViewManagerUtil.convertToGraphLink(parent.getGuid(),svGuid,2,viewDesc,null));
						log_.debug("findViosStorageVolumesLinks() - has found a relationship! between VIOS GUID="+parent.getGuid()+" and StorageVolume (on Storage Array) GUID = "+svGuid);
					}
				}
			}
		}
		// An empty list is returned rather than null when nothing matched.
		return result;
		
	}
	/**
	  * Build relationship between Storage volumes(STG EXTENT) and its Parent Storage Subsystem
	  *
	  * @param serverMediator A server mediator.
	  * @param version current state version.
	  * @param clf CustomLinkFinder object.
	  * @param nodeGroups List of groups that contains the collections used to find 
	  * links between them. 
	  * @param viewDesc View descriptor object.
	  * @return collection containing the links found.
	  * @throws Exception
	  */
	public static List findStorageVolumesParentLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception{
		// The target collection is only checked for emptiness. Links are made to whatever parent
		// the volume has, even a parent that is not in the view.
		Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
		if(source == null || source.isEmpty()){
			log_.debug("findStorageVolumesParentLinks() - no collection members source were sent in, no links were found");
			return null;		
	   }
		
		Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
		if(targets == null || targets.isEmpty()){
			log_.debug("findStorageVolumesParentLinks() - no collection members target were sent in, no links were found");
			return null;	
		}
		
		//get Storage volume guids
		List<Guid> svGuidList = new ArrayList<Guid>();
		for (Object objS : source)
			svGuidList.add(((GraphNodeComponent)objS).getGuid());
		
		// Keying by volume guid means a guid repeated in the source collection produces only one
		// link.
		HashMap<Guid, Guid>  svToArrayMap = new HashMap<Guid, Guid> ();		
		//prepare result List to return
		ArrayList result = new ArrayList();
			
		//get Topology Manager
		TopologyManager topoMgr = serverMediator.getTopologyManager(version);
		//iterate over the Storage volumes and find their parents
		
		for(Guid svGuid: svGuidList){
			//retrieve the storage volume object and its parent from the DB
			ModelObject mo = topoMgr.getObjectByGuid(svGuid, FetchPlanSV);// the sv 
			if (mo == null || !(mo instanceof StorageVolume))
				continue;
			StorageVolume sv = (StorageVolume)mo;
			// This assumes every StorageVolume read with FetchPlanSV has a parent.
			Guid arrayGuid = sv.getParent().getGuid();
			svToArrayMap.put(svGuid, arrayGuid);
			
		}
		for( Map.Entry entry: svToArrayMap.entrySet()){
			Guid key =(Guid)entry.getKey();
			Guid value = (Guid)entry.getValue();
			//found link between the Storage volume and its Storage Subsystem
		    //create link out of it and add it to the results
			result.add(ViewManagerUtil.convertToGraphLink(key,value, 2,viewDesc,null));
			log_.debug("findStorageVolumesParentLinks() - has found a relationship! between SV GUID="+key+ "and StorageSubSystem  GUID = "+value);	
		 }
		// An empty list is returned when no source resolves to a storage volume.
		return result;
		
	}
	
   /**
    * This plan loads only the guids of computer systems, plus the child systems of zSeries
    * systems.
    */
   public static final Iterable<String> CHILD_SYSTEM = Collections.singleton("childSystem");
   protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
   FetchPlanZ = FetchGroups.create(FetchGroups.collect(ComputerSystem.class, FetchGroups.GUIDs),
                  ZSeriesComputerSystem.class, CHILD_SYSTEM);
	
}
