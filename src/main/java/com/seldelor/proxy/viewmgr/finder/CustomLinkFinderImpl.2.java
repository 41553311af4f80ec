package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomLinkFinderImpl 
extends BaseFinderImpl {
	
	private static Logger					log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl");
	
	
	/**
	 * 
	 * Extract logical interApplication dependencies
	 * 
	 * Performs an Nsquared cross reference of the application
	 * component lists
	 * 
	 */
	
	public static List computeInterApplicationDependencies(ServerMediator serverMediator, long version, Collection appIds, ViewDescriptor viewDesc) throws Exception
	{
		long					method_start = System.currentTimeMillis();
		long					start, end;
		int						app_count = 0;
		
		// Only applications that have at least one component become keys. For an id without
		// components, get() returns null, so extractInterComponentDependencies returns null, and
		// the size check below skips it.
		Map						componentsByAppId = getApplicationToTransactionalComponentsMap(serverMediator, version, appIds, viewDesc);
		List					appToAppLinks = new ArrayList();
		
		// Every ordered pair of distinct applications is queried in both directions, A to B and B
		// to A, so with n applications there are up to n*(n-1) dependency queries.
		for ( Iterator appsIt = appIds.iterator(); appsIt.hasNext(); )
		{
			Guid					appId = (Guid) appsIt.next();
			
			start = System.currentTimeMillis();
			//	get the components for this application and compare 
			//	them to all other applications components
			for ( Iterator apps2It = componentsByAppId.keySet().iterator(); apps2It.hasNext(); )
			{
				Guid					appId2 = (Guid) apps2It.next();
				
				// An application is never linked to itself.
				if ( appId.equals(appId2) )
					continue;
				
				// includeComponentLinks is false and both container ids are set, so each pair
				// gives at most one application-to-application link.
				List					links = extractInterComponentDependencies(serverMediator, version,
																				(List) componentsByAppId.get(appId), 
																				(List) componentsByAppId.get(appId2), 
																				appId, appId2, false, false, viewDesc, null);
				
				if ( links != null && !links.isEmpty() )
					appToAppLinks.addAll(links);
			}
			
			end = System.currentTimeMillis();
			app_count++;
			log_.debug("computeInterApplicationDependencies - outer loop checked " + appId + " " + app_count + " of " + appIds.size() + " in " + (end - start) + "ms");
		}
		
		long					method_end = System.currentTimeMillis();
		log_.debug("computeInterApplicationDependencies method complete in " + (method_end - method_start) + "ms");

		
		return appToAppLinks;
	}
	
	
	
	//	map each application id to the guids of its components
	public static Map getApplicationToComponentsMap(ServerMediator serverMediator, long version, Collection appIds, ViewDescriptor viewDesc) throws Exception
	{
		HashMap					appServersByAppId = new HashMap();
		
		for ( Iterator appsIt = appIds.iterator(); appsIt.hasNext(); )
		{
			Guid				appId = (Guid) appsIt.next();
			Collection			gncAppComps = findAllComponentsInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);
			
			if ( gncAppComps != null && !gncAppComps.isEmpty() )
			{
				List					appCompIds = new ArrayList();
				
				for ( Iterator gncIt = gncAppComps.iterator(); gncIt.hasNext(); )
				{
					appCompIds.add(((GraphNodeComponent) gncIt.next()).getGuid());
				}
				
				appServersByAppId.put(appId, appCompIds);
			}
		}
		
		return appServersByAppId;
	}
	
	
	/**
	 * Builds the same map as getApplicationToComponentsMap: it keeps the guid of every component
	 * and applies no filter on component type.
	 */
	public static Map getApplicationToTransactionalComponentsMap(ServerMediator serverMediator, long version, Collection appIds, ViewDescriptor viewDesc) throws Exception
	{
		HashMap					appServersByAppId = new HashMap();
		
		for ( Iterator appsIt = appIds.iterator(); appsIt.hasNext(); )
		{
			Guid				appId = (Guid) appsIt.next();
			Collection			gncAppComps = findAllComponentsInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);
			
			if ( gncAppComps != null && !gncAppComps.isEmpty() )
			{
				List					appCompIds = new ArrayList();
				
				for ( Iterator gncIt = gncAppComps.iterator(); gncIt.hasNext(); )
				{
					GraphNodeComponent		comp = (GraphNodeComponent) gncIt.next();
					
					appCompIds.add(comp.getGuid());
				}
				
				appServersByAppId.put(appId, appCompIds);
			}
		}
		
		return appServersByAppId;
	}
	
	/**
	 * Splits the guids of graphNodes into OR-groups of at most
	 * Props.getMaxItemsInMultiValueTesterJDOClause() terms each, so no single query clause grows
	 * past that limit. An empty or null input gives an empty list, and then no query is run.
	 * Example with max 2 and guids A, B, C: " (source_ == 'A' || source_ == 'B') " and then "
	 * (source_ == 'C') ".
	 */
	private static List generateMutiValueTesterJDOClauses(String jdoAttrName, Collection graphNodes) {
		
		if(null==graphNodes || graphNodes.isEmpty()) {
			log_.debug("generateMutiValueTesterJDOClauses() - empty list sent in");
			return new ArrayList();
		}
			
		int maxListSize=Props.getMaxItemsInMultiValueTesterJDOClause(); 
		
		log_.debug("generateMutiValueTesterJDOClauses(no. of values sent in=" + graphNodes.size() + ")");
		log_.debug("generateMutiValueTesterJDOClauses() - max item size=" + maxListSize);
		
		int iClauses = 0;
		StringBuffer sbufClause = new StringBuffer(" (");
		List lstClauses = new ArrayList();
		
		for(Iterator gnIt = graphNodes.iterator();gnIt.hasNext();) {
			
			// The separator is left off the item that fills the group, so a full group ends right
			// after its guid and can take the "') " closing.
			if(iClauses<maxListSize) {
				sbufClause.append(jdoAttrName);
				sbufClause.append(" == '");
				sbufClause.append(((GraphNodeComponent)gnIt.next()).getGuid());
				
				if(iClauses<maxListSize-1)
					sbufClause.append("' || ");
				iClauses++;
			}else {
				sbufClause.append("') ");
				String strClause = sbufClause.toString();
				log_.debug("generateMutiValueTesterJDOClauses() - adding clause "+strClause);
				lstClauses.add(strClause);
				iClauses = 0;
				sbufClause = new StringBuffer(" (");
			}
		}
		
		//ensuring that the residual items are considered
		if(iClauses>0) {
			
			// A partly filled group ends in "' || ". Its last " ||" is replaced with ")", which
			// leaves the closing quote in place. A group filled exactly to the limit never got the
			// separator, so it is closed here instead.
			if(iClauses!=maxListSize) {
				int iLastOr = sbufClause.lastIndexOf(" ||");
				sbufClause.replace(iLastOr,iLastOr+3,")");
			}else {
				sbufClause.append("') ");
			}
			
			String strClause = sbufClause.toString();
			log_.debug("generateMutiValueTesterJDOClauses() - adding clause "+strClause);
			lstClauses.add(strClause);
		}
		
		log_.debug("generateMutiValueTesterJDOClauses() - returning " + lstClauses.size() + " clauses");
		return lstClauses;
	}
	
	public static List findIntraAppLogicalDependencies(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
		log_.debug("findIntraAppLogicalDependencies()");
		
		try {
			
			Collection					gncDependentComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			
			//	shortcut if there are no dependents
			if ( gncDependentComps == null || gncDependentComps.isEmpty() )
			{
				log_.debug("findIntraAppLogicalDependencies() - no App Servers (candidate dependents) were sent in, no links were found");
				// A null return means no links, the same as for a missing provider side or no
				// matches below.
				return null;
			}
			
			
			Collection				gncProviderComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
			//      shortcut if there are no providers
			if ( gncProviderComps == null || gncProviderComps.isEmpty() )
			{
				log_.debug("findIntraAppLogicalDependencies() - no App Servers or Clusters (candidate providers) were sent in, no links were found");
				return null;
			}

			List lstDependentsCSL = generateMutiValueTesterJDOClauses("source_", gncDependentComps);
			List lstProvidersCSL = generateMutiValueTesterJDOClauses("target_", gncProviderComps);
			Collection								lstIntraAppDependencyMOs = new ArrayList();
			
			/*query created like `(source_ == 'A' || source_ == 'B' || source_ == 'C') && (target_ == 'D' || target_ == 'E')` */
			
			for(Iterator iSrc = lstDependentsCSL.iterator(); iSrc.hasNext();) {
				String strSrcCSL = (String) iSrc.next();
				
				for(Iterator iTrgt = lstProvidersCSL.iterator(); iTrgt.hasNext();) {
					
					StringBuilder sbufQuery = new StringBuilder(strSrcCSL);
					sbufQuery.append(" && ");
					sbufQuery.append(iTrgt.next());
					log_.debug("findIntraAppLogicalDependencies() - query " + sbufQuery);

				Collection logicalDependencyMOs = serverMediator.getTopologyManager(version).findWithCursor(TransactionalDependency.class, null, null, null, null, true, false, Props.getViewMgrUseFillCacheForDependency(), null, new Object[] {sbufQuery});
				
				logicalDependencyMOs = ViewManagerUtil.getCollectionFromCursor(logicalDependencyMOs);
				
				if ( logicalDependencyMOs == null || logicalDependencyMOs.isEmpty() ) {
					log_.debug("findIntraAppLogicalDependencies() - no logical dependencies found");
				}else {
					log_.debug("findIntraAppLogicalDependencies() - " + logicalDependencyMOs.size() + " dependencies found");
					lstIntraAppDependencyMOs.addAll(logicalDependencyMOs);
				}
				
				}
			}
			
			if(lstIntraAppDependencyMOs==null || lstIntraAppDependencyMOs.isEmpty()) {
				log_.debug("findIntraAppLogicalDependencies() - no intra-app dependencies found");
				return null;
			}else {
				log_.debug("findIntraAppLogicalDependencies() - total intra-app dependencies found=" + lstIntraAppDependencyMOs.size());
			}
			
			
			//now to create links.....
				
			List		intraAppLogicalLinks=new ArrayList();
			Guid source;
			Guid target;
			
			//process responses to build links
			for(Iterator tdIt =lstIntraAppDependencyMOs.iterator();tdIt.hasNext();) {
				
				TransactionalDependency td = (TransactionalDependency) tdIt.next();
				source = td.getSource().getGuid();
				target = td.getTarget().getGuid();
				
				// A dependency with a null source or target guid is logged and left out, so that
				// no link has a missing end.
				if(source==null || target==null) {
					log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.22", new Object[]{td}));
				}else {
					
					log_.debug("findIntraAppLogicalDependencies() - logical dependency found from: " + source + " to: " + target);
					intraAppLogicalLinks.add(ViewManagerUtil.convertToGraphLink(source, target, td, 2, viewDesc, null, false));
				}
			}
			
			
			//be particular about releasing all these references....
			for(Iterator tdIt =lstIntraAppDependencyMOs.iterator();tdIt.hasNext();) {
				TransactionalDependency td = (TransactionalDependency) tdIt.next();
				tdIt.remove();
				td = null;
			}
			
			if(intraAppLogicalLinks!=null && !intraAppLogicalLinks.isEmpty()) {
				log_.debug("findIntraAppLogicalDependencies() found " + intraAppLogicalLinks.size() + " dependencies");
			}else{
				log_.debug("findIntraAppLogicalDependencies() found no dependencies");
			}
			
			return intraAppLogicalLinks;
				
				}catch(Exception ex) {
					log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.13"), ex);
					// The error is logged and then rethrown unchanged, so callers still see the
					// original exception.
					throw ex;
				}
	}


	
	
	
	
	/**
	 * Same as the six-argument form with no mappedDependencies map.
	 */
	public static List findAppServerLogicalDependencies(ServerMediator serverMediator, long version, 
														CustomLinkFinder clf, List nodeGroups, 
														ViewDescriptor viewDesc) throws Exception
	{
		return findAppServerLogicalDependencies(serverMediator, 
														version, 
														clf,nodeGroups, viewDesc, null);
	}

	public static List findAppServerLogicalDependencies(ServerMediator serverMediator, long version, 
														CustomLinkFinder clf, List nodeGroups, 
														ViewDescriptor viewDesc, Map mappedDependencies) throws Exception
	{
		log_.debug("findAppServerLogicalDependencies()");
		
		try {
			
			Collection					gncDependentComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			
			//	shortcut if there are no dependents
			if ( gncDependentComps == null || gncDependentComps.isEmpty() )
			{
				log_.debug("findAppServerLogicalDependencies() - no App Servers (candidate dependents) were sent in, no links were found");
				return null;
			}
			
			
			Collection				gncProviderComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
			//      shortcut if there are no providers
			if ( gncProviderComps == null || gncProviderComps.isEmpty() )
			{
				log_.debug("findAppServerLogicalDependencies() - no App Servers or Clusters (candidate providers) were sent in, no links were found");
				return null;
			}
			
			List						dependentCompIds = new ArrayList();
			
			for ( Iterator gncDIt = gncDependentComps.iterator(); gncDIt.hasNext(); )
			{
				dependentCompIds.add(((GraphNodeComponent) gncDIt.next()).getGuid());
			}
			
			List						providerCompIds = new ArrayList();
			
			for ( Iterator gncPIt = gncProviderComps.iterator(); gncPIt.hasNext(); )
			{
				providerCompIds.add(((GraphNodeComponent) gncPIt.next()).getGuid());
			}
			
			List						appLogicalLinks = new ArrayList();
			
			// Both container ids are null and includeComponentLinks is true, so every dependency
			// between the two id lists becomes a component-to-component link.
			appLogicalLinks = extractInterComponentDependencies(serverMediator, version, dependentCompIds, 
											providerCompIds, null, null, true, false, viewDesc, mappedDependencies);
			
			if ( appLogicalLinks == null || appLogicalLinks.isEmpty() )
				log_.debug("findAppServerLogicalDependencies() found no dependencies");
			else
				log_.debug("findAppServerLogicalDependencies() found " + appLogicalLinks.size() + " dependencies");
				
			return appLogicalLinks;
				
				}catch(Exception ex) {
					log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.13"), ex);
					throw ex;
				}
	}
	
	/**
	 * Turns matching TransactionalDependency objects into graph links; every link it builds has
	 * type 2. A null or empty id list on either side returns null, not an empty list, so callers
	 * must check for null. There are three modes. Both containers set and includeComponentLinks
	 * false: a single container-to-container link is returned as soon as the first dependency with
	 * both ends is found. includeComponentLinks with showComponentLinksToContainers: each
	 * dependency links the one non-null container to the component at the other end.
	 * includeComponentLinks alone: each dependency gives a component-to-component link, plus one
	 * container link first if both containers are set.
	 */
	public static List extractInterComponentDependencies(	ServerMediator serverMediator, long version, List dependentComponentIds, 
															List providerComponentIds, Guid dependentContainerId, 
															Guid providerContainerId, boolean includeComponentLinks, 
															boolean showComponentLinksToContainers, ViewDescriptor viewDesc, Map mappedDependencies) throws Exception
	{
		log_.debug("extractInterComponentDependencies(dependent container id= " + dependentContainerId +
					" provider container id= " + providerContainerId + ", includeComponentLinks=" + includeComponentLinks + 
					", showComponentLinksToContainers=" + showComponentLinksToContainers + ")");
		
		if ( dependentComponentIds == null || dependentComponentIds.isEmpty() || 
				providerComponentIds == null || providerComponentIds.isEmpty() )
		{
			log_.debug("extractInterComponentDependencies() - No dependent or provider app servers specified, returning null");
			
			return null;
		}
		

		
		List					appLogicalLinks = new ArrayList();
		boolean					addedContainer = false;
		
		// Without component links, a container-level link needs both container ids. Otherwise
		// nothing could be drawn, so null is returned.
		if ( (dependentContainerId == null || providerContainerId == null) && !includeComponentLinks)
		{
			log_.warning(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.W.14"));
			return null;
		}
		
		// Linking components to containers needs at least one container id.
		if (dependentContainerId == null && providerContainerId == null && showComponentLinksToContainers)
		{
			log_.warning(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.W.15"));
			
			return null;
		}
		
		String query = getQueryForDependencies(dependentComponentIds, providerComponentIds);
		Collection logicalDependencyMOs = serverMediator.getTopologyManager(version).findWithCursor(TransactionalDependency.class, null, true, null, query);
		
		logicalDependencyMOs = ViewManagerUtil.getCollectionFromCursor(logicalDependencyMOs);
		
	    Iterator        tdIt = logicalDependencyMOs.iterator();
	        
	    while( tdIt.hasNext() )
	    {
	      TransactionalDependency otd = (TransactionalDependency) tdIt.next();
	      
	      if ( otd.getSource() == null || otd.getTarget() == null ) {
	        log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.22", new Object[] {otd}));
	        continue;
	      }
	      
	      log_.trace("extractInterComponentDependencies() - looking for a logical dependency from: " + otd.getSource().getGuid() + " to: " + otd.getTarget().getGuid());  
	
	      // addedContainer makes sure at most one container-to-container link is added per call,
	      // however many dependencies match.
	      if (!addedContainer && (dependentContainerId != null) && (providerContainerId != null))
	      {
	        log_.debug("extractInterComponentDependencies() - logical dependency found from dependent app Id: "+ dependentContainerId + " to provider app id: " + providerContainerId);
	        
	        appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(dependentContainerId, providerContainerId, otd, 2, viewDesc, null, false));
	        
	        if (!includeComponentLinks)
	        {
	          log_.debug("extractInterComponentDependencies() - found " + appLogicalLinks.size() + " links");
	          
	          return appLogicalLinks;
	        }
	        else 
	        {
	          addedContainer = true;
	        }
	      }
	
	      if (includeComponentLinks)
	      {
	        if (showComponentLinksToContainers)
	        {
	          // Only one side may be a container here. When both are set, this branch adds nothing
	          // beyond the container link above.
	          if (dependentContainerId == null || providerContainerId == null)
	          {
	            if (dependentContainerId != null)
	            {
	              log_.debug("extractInterComponentDependencies() - logical dependency found from dependent app id " + dependentContainerId + " to provider component id " + otd.getTarget());
	             
	              appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(dependentContainerId, otd.getTarget().getGuid(), otd, 2, viewDesc, null, false));
	            }
	            else
	            {
	              if (providerContainerId != null)
	              {
	                log_.debug("extractInterComponentDependencies() - logical dependency found from dependent component id " + otd.getSource().getGuid() + " to provider app id " + providerContainerId);
	                
	                appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(otd.getSource().getGuid(), providerContainerId, otd, 2, viewDesc, null, false));
	              }
	            }
	          }
	        }
	        else
	        {
	          log_.debug("extractInterComponentDependencies() - logical dependency found from dependent component id "+ otd.getSource().getGuid() + " to provider component id " + otd.getTarget());
	        
	          appLogicalLinks.add(ViewManagerUtil.convertToGraphLink(otd.getSource().getGuid(), otd.getTarget().getGuid(), otd, 2, viewDesc, null, false));
	        }
	      }
	    }   // end while hasNext
		
		log_.debug("extractInterComponentDependencies() - found " + appLogicalLinks.size() + " links");
		
		return appLogicalLinks;
	}
	
	
	//   -----   C L U S T E R   -----
	public static List findAppServerLBClusterLinks(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
		log_.debug("findAppServerLBClusterLinks(view=" + viewDesc + ", " + clf + ")");
		
		try {
			Collection				gncClusters = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			
			//	shortcut if there are no Clusters
			if ( gncClusters == null || gncClusters.isEmpty() )
			{
				log_.debug("findAppServerLBClusterLinks() - no clusters were sent in, no links were found");
				return null;
			}
			
			
			Collection				gncAppServers = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
			//	shortcut if there are no App Servers
			if ( gncAppServers == null || gncAppServers.isEmpty() )
			{
				log_.debug("findAppServerLBClusterLinks() - no App Servers were sent in, no links were found");
				return null;
			}
			
			List						appServerIds = new ArrayList();
			
			for ( Iterator aIt = gncAppServers.iterator(); aIt.hasNext(); )
			{
				appServerIds.add(((GraphNodeComponent) aIt.next()).getGuid());
			}
			
			List						clusterLinks = new ArrayList();
			
			// Each cluster is fetched from the topology one at a time with
			// FetchGroup_AppServerCluster.
			for ( Iterator clIt = gncClusters.iterator(); clIt.hasNext(); )
			{
				GraphNodeComponent				gncCluster = (GraphNodeComponent) clIt.next();
				
	//	skip cluster nodes without a guid
				if(gncCluster.getGuid()==null)
					continue;
				
				Guid									clusterId = gncCluster.getGuid();
				
				ModelObject cluster = serverMediator.getTopologyManager(version).getObjectByGuid(clusterId, FetchGroup_AppServerCluster);
				
				Collection								appServersInCluster = null;
				
				// Only AppServerCluster and MQCluster are expanded. For an MQ cluster, the members
				// are read from its queue managers. Every other node type is skipped.
				if ( cluster instanceof AppServerCluster ) 
				{
					log_.debug("findAppServerLBClusterLinks() - evaluating cluster id " + clusterId);
					
					appServersInCluster = Arrays.asList((AppServer[]) ViewManagerUtil.getModelObjectAttribute(cluster, "getServers", "hasServers", new AppServer[0]));
				}
				else if (cluster instanceof MQCluster  ) 
				{
					log_.debug("findAppServerLBClusterLinks() - evaluating MQ cluster id " + clusterId);
					
					appServersInCluster = Arrays.asList((AppServer[]) ViewManagerUtil.getModelObjectAttribute(cluster, "getQueueManagers", "hasQueueManagers", new AppServer[0]));
				}
				else
				{
					log_.debug("findAppServerLBClusterLinks() - skipping non-cluster node " + gncCluster);
					continue;
				}
	
				
				//	without the cluster members we cant tell
				//	what the relationship is...
				if ( appServersInCluster == null )
				{
					continue;
				}
				
				
				//	find out if the cluster has members in the list, 
				//	if it has, create a link for each of them, pointing from Cluster -> server - and not the other way!
				for ( Iterator servIt = appServersInCluster.iterator(); servIt.hasNext(); )
				{
					Guid					appServerInClusterId = ((ModelObject) servIt.next()).getGuid();
					
					// A link is made only for members that are also among the app server nodes
					// passed in. It points from the cluster to the server, uses link type 3, and
					// carries the cluster node's container id.
					if ( appServerIds.contains(appServerInClusterId) )
					{
						clusterLinks.add(ViewManagerUtil.convertToGraphLink(clusterId, appServerInClusterId, 
																			3, viewDesc, gncCluster.getContainerId()));
					}
				}
			}
			
			return clusterLinks;
				
				}catch(Exception ex) {
					log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.16"), ex);
					throw ex;
				}
	}
	
	
	
	public static List findApplicationDatabaseLogicalDependencies(ServerMediator serverMediator, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
		log_.debug("findApplicationDatabaseLogicalDependencies()");
		
		// Calls the six-argument form with no mappedDependencies map.
		return findApplicationDatabaseLogicalDependencies(serverMediator, 
														version, 
														clf,nodeGroups, viewDesc, null);
	}
	
}
