package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.util.DependencyTool;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Finders for a topology view that each turn node groups selected by a CustomLinkFinder into graph
 * links. Node group 1 holds the source objects and group 2, where used, the targets; every finder
 * returns null rather than an empty list when a required group is empty.
 */
public class CustomLinkFinderImpl extends BaseFinderImpl {
	
	private static Logger log_ = LogFactory.getLogger(CustomLinkFinderImpl.class.getName());

  /**
   *  This fetch plan is used to collect only the GUID of the host of a Service.
   */
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FP_ServiceHostGUID =  GUID(host(FetchGroups.collect(), Service.class));

  //	Creates and then returns a list of graph links connecting each Service in the source node group to its host.
  public static List connectServicesToHosts(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc) throws Exception{
    log_.debug("connectServicesToHosts()");
    List links = new ArrayList();
    //Gather Application Components in this View
    Collection gncComps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

    //Make sure we have app comps from getNodeGroups
    if (gncComps == null || gncComps.isEmpty()){
      log_.debug("connectServicesToHosts() - no app components were sent in, no links were found");
      return null;
    }
    log_.debug("connectServicesToHosts() - " + gncComps.size() + " app components were sent in");
    //we have some comps so loop thru them, convert to a link and put in list
    Iterator it = gncComps.iterator();
    while (it.hasNext()) {
      Guid compId = null;
      // A failure on one component is logged as a warning and the loop carries on, so one bad
      // object drops only its own link rather than the whole result.
      try {
        GraphNodeComponent gncComp = (GraphNodeComponent)it.next();
        compId = gncComp.getGuid();
        if (compId != null) {
          ModelObject serviceMO = medi.getTopologyManager(version).getObjectByGuid(compId, FP_ServiceHostGUID);
          // The fetch plan loads only the host GUID, so getHost() here gives just enough to read
          // the GUID. Components that are not Services, or that have no host, are skipped without
          // a link.
          if (serviceMO instanceof Service && ((Service)serviceMO).hasHost()) {
            Guid compHostId = ((Service)serviceMO).getHost().getGuid();
            log_.debug("connectServicesToHosts() - adding link from component " + serviceMO + " to component's host id " + compHostId);
            links.add(ViewManagerUtil.convertToGraphLink(compId, compHostId, 6, desc, null));
          } else {
            log_.debug("connectServicesToHosts() - skipping non-service component - " + serviceMO);
          }
        }
      } catch (Exception e) {
        // The warning carries the GUID of the failing component; compId is still null if the
        // failure came before the GUID was read.
        String errMsg = ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.21", new Object[]{compId});
        log_.warning(errMsg, e);
      }
    }
    return links;
  }

  //Returns the specified TopologyGraphModel unchanged
  public static TopologyGraphModel pruneNodeGroups(TopologyGraphModel tgm, List linkGroups){
    log_.debug("pruneNodeGroup() called");
    // The linkGroups argument is ignored; the model is returned as is.
    return tgm;	
  }
  
  //Creates a list of logical links connecting collection members.
  public static List findCollectionMembersLogicalLinks (ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("findCollectionMembersLogicalLinks() called");
    try{
      //Gather the collection members
      Collection collectionMemberSources = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      if (collectionMemberSources == null || collectionMemberSources.isEmpty()){
        log_.debug("findCollectionMembersLogicalLinks() was called with no collection members");
        return null;
      } 
      log_.debug("findCollectionMembersLogicalLinks() was called with " + collectionMemberSources.size() + " collection members");

      //Populate a list of guid strings
      List guidList = new ArrayList();
      for (Object member : collectionMemberSources) {
        // The string forms of the GUIDs are used because the query parameter below is compared
        // against the source_ and target_ values of relationships.
        guidList.add(((GraphNodeComponent)member).getGuid().toString());
      }	
      //Query list guids against relationship's source and targets property via findWithCursor:
	  String filterExpression_ = "guidList.contains(source_) && guidList.contains(target_)";
	  log_.debug("findCollectionMembersLogicalLinks() query:  " + filterExpression_);
      // The filter keeps only relationships whose two ends are both in the selected members, so
      // links never point outside the group.
      Collection temp = medi.getTopologyManager(version).findWithCursor(Relationship.class, null,
                    "java.util.Collection guidList", Collections.singletonMap("guidList", guidList), null,
                    true, false, false, DependencyTool.FetchGroupRELATIONSHIP, new Object[] { filterExpression_ });
      Collection<Relationship> relationships = ViewManagerUtil.getCollectionFromCursor(temp);
      if (relationships == null || relationships.isEmpty()){
        log_.debug("findCollectionMembersLogicalLinks() found no relationships");
        return null;
      }	
      log_.debug("findCollectionMembersLogicalLinks() has found " + relationships.size() + " relationships");

      //Convert the found relationships to Graph Links
      List<GraphLinkComponent> collectionMemberToCollectionMemberLinks = new ArrayList<GraphLinkComponent>();
      for (Relationship rel : relationships) {
        //Make sure that each relationshops has both a source and target
        if (rel.hasSource() && rel.hasTarget()) {
          ModelObject source = rel.getSource();
          ModelObject target = rel.getTarget(); 
          if (source == null ||  target == null) {
            continue;
          }
          Guid linkSrc = source.getGuid();
          Guid linkTarget = target.getGuid();
          collectionMemberToCollectionMemberLinks.add(ViewManagerUtil.convertToGraphLink(linkSrc, linkTarget, 9, desc, null));
        }
      }
      return collectionMemberToCollectionMemberLinks;
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
  }

  //Creates a list of membership relationships binding the business service to its contents.
  public static List findBusSvcContainmentLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("findBusSvcContainmentLinks(()");
    List busSvcToContentsLinks = new ArrayList();
    try{
      //Gather the BusinessSystem
      Collection gncBusSvc = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have busSvcs from getNodeGroups
      if (gncBusSvc == null || gncBusSvc.isEmpty()){
        log_.debug("findBusSvcContainmentLinks() - no BusinessSystem were sent in, no links were found");
        return null;
      }
      // Source GUIDs are gathered into a list so that each business system can be looked up in
      // turn below.
      List busSvcIds = new ArrayList();
      Iterator busSvcIt = gncBusSvc.iterator();
      while(busSvcIt.hasNext()){
        busSvcIds.add(((GraphNodeComponent)busSvcIt.next()).getGuid());
      }
      log_.debug("findBusSvcContainmentLinks() was sent " + busSvcIds.size() + " busSvcs"); 

      //Gather App Servers, Clusters, or ComputerSystems
      Collection gncBusSvcContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      //Make sure we have contents from getNodeGroups
      if (gncBusSvcContents == null || gncBusSvcContents.isEmpty()){
        log_.debug("findBusSvcContainmentLinks() - no App Servers or Clusters or ComputerSystems were sent in, no links were found");
        return null;
      }
      log_.debug("findBusSvcContainmentLinks() was sent " + gncBusSvcContents.size() + " App Servers, Clusters, or ComputerSystems"); 
      // busSvcContentsIds is searched with contains() once per component, so the cost grows as
      // components times targets. A link is made only where a component of the business system is
      // also shown in target group 2.
      List busSvcContentsIds = new ArrayList();
      Iterator busSvcContentsIt = gncBusSvcContents.iterator();
      while(busSvcContentsIt.hasNext()){
        busSvcContentsIds.add(((GraphNodeComponent)busSvcContentsIt.next()).getGuid());
      }

      //Find any link(s) between the source and target collections. 
      Iterator busSvcIdIt = busSvcIds.iterator();
      while(busSvcIdIt.hasNext()){
        Guid busSvcId = (Guid)busSvcIdIt.next();
                
        //Get all components that belong to a given Businessystem
        Collection gncComponentsInBusSvc = findAllComponentsInBusinessService(medi,version,busSvcId);
        //Skip business services without components
        if (gncComponentsInBusSvc == null || gncComponentsInBusSvc.isEmpty()){
          continue;
        }

        Iterator asIt = gncComponentsInBusSvc.iterator();
        while(asIt.hasNext()){
          Guid componentInBusSvcId = ((ModelObject)asIt.next()).getGuid();
          //If the app component exists in the target collection send it to ViewManagerUtil.convertToGraphLink to create topology link, else do nothing
          if(busSvcContentsIds.contains(componentInBusSvcId)){  
            // The link runs from the contained component to the business system, not from the
            // business system outward.
            busSvcToContentsLinks.add(ViewManagerUtil.convertToGraphLink(componentInBusSvcId, busSvcId, 5, desc, null));
          }
        }
      }
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
    log_.debug("findBusSvcContainmentLinks() - is returning " + busSvcToContentsLinks.size() + " links");
    return busSvcToContentsLinks;
  }
    
  //Creates a list of membership relationships binding the business service to its contents.By Application objects
  public static List findBusSvcAppContainmentLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("findBusSvcAppContainmentLinks(()");
    List busSvcToContentsLinks = new ArrayList();
    try{
      //Gather the BusinessSystem
      Collection gncBusSvc = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have busSvcs from getNodeGroups
      if (gncBusSvc == null || gncBusSvc.isEmpty()){
        log_.debug("findBusSvcAppContainmentLinks() - no BusinessSystem were sent in, no links were found");
        return null;
      }
      List busSvcIds = new ArrayList();
      Iterator busSvcIt = gncBusSvc.iterator();
      while(busSvcIt.hasNext()){
        busSvcIds.add(((GraphNodeComponent)busSvcIt.next()).getGuid());
      }
      log_.debug("findBusSvcAppContainmentLinks() was sent " + busSvcIds.size() + "busSvcs"); 

      //Gather Applications
      Collection gncBusSvcContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      //Make sure we have contents from getNodeGroups
      if (gncBusSvcContents == null || gncBusSvcContents.isEmpty()){
        log_.debug("findBusSvcAppContainmentLinks() - no Applications were sent in, no links were found");
        return null;
      }
      log_.debug("findBusSvcAppContainmentLinks() was sent " + gncBusSvcContents.size() + " App Servers, Clusters, or ComputerSystems"); 
      List busSvcContentsIds = new ArrayList();
      Iterator busSvcContentsIt = gncBusSvcContents.iterator();
      while(busSvcContentsIt.hasNext()){
        busSvcContentsIds.add(((GraphNodeComponent)busSvcContentsIt.next()).getGuid());
      }

      //Find any link(s) between the source and target collections. 
      Iterator busSvcIdIt = busSvcIds.iterator();
      while(busSvcIdIt.hasNext()){
        Guid busSvcId = (Guid)busSvcIdIt.next();
                
        //Get the Application and BusinessSystem components that belong to a given Businessystem
        Collection gncComponentsInBusSvc = findComponentsInBusSvc(medi,version,busSvcId,"getComponents","hasComponents",new Class[] {Application.class, BusinessSystem.class },FetchGroup);
        //Skip business services without components
        if (gncComponentsInBusSvc == null || gncComponentsInBusSvc.isEmpty()){
          continue;
        }

        Iterator asIt = gncComponentsInBusSvc.iterator();
        while(asIt.hasNext()){
          Guid componentInBusSvcId = ((ModelObject)asIt.next()).getGuid();
          //If the app component exists in the target collection send it to ViewManagerUtil.convertToGraphLink to create topology link, else do nothing
          if(busSvcContentsIds.contains(componentInBusSvcId)){  
            // The component is the link source and the business system the target, as in
            // findBusSvcContainmentLinks.
            busSvcToContentsLinks.add(ViewManagerUtil.convertToGraphLink(componentInBusSvcId, busSvcId, 5, desc, null));
          }
        }
      }
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
    log_.debug("findBusSvcAppContainmentLinks() - is returning " + busSvcToContentsLinks.size() + " links");
    return busSvcToContentsLinks;
  }
   
  
  //Fetch plan collecting the GUIDs of the app servers of an application cluster
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanSERVERsGUID =  FetchGroups.create(
  FetchGroups.collect(AppServerCluster.class,TopologyStorageEngine.SERVERs),
  AppServer.class,
  FetchGroups.GUIDs);
  
  //Creates a list of membership relationships binding an application cluster to its contained app. servers
  public static List connectClustersToAppServersLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    log_.debug("connectClustersToAppServersLink()");
    List clusterToAppServerLinks = new ArrayList();
    try{
      //Gather AppCluster
      Collection gncCluster = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have clusters from getNodeGroups
      if (gncCluster == null || gncCluster.isEmpty()){
        log_.debug("connectClustersToAppServersLink() - no AppClusters were sent in, no links were found");
        return null;
      }
      List clusterIds = new ArrayList();
      Iterator clusterIt = gncCluster.iterator();
      while(clusterIt.hasNext()){
        clusterIds.add(((GraphNodeComponent)clusterIt.next()).getGuid());
      }
      log_.debug("connectClustersToAppServersLink() was sent " + clusterIds.size() + "AppClusters"); 

      //Gather App Servers
      Collection gncAppServerContents = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
      //Make sure we have contents from getNodeGroups
      if (gncAppServerContents == null || gncAppServerContents.isEmpty()){
        log_.debug("connectClustersToAppServersLink() - no AppServers were sent in, no links were found");
        return null;
      }
      log_.debug("connectClustersToAppServersLink() " + gncAppServerContents.size() + " App Servers, Clusters, or ComputerSystems"); 
      List appServerContentsIds = new ArrayList();
      Iterator appServerContentsIt = gncAppServerContents.iterator();
      while(appServerContentsIt.hasNext()){
        appServerContentsIds.add(((GraphNodeComponent)appServerContentsIt.next()).getGuid());
      }

      //Find any link(s) between the source and target collections. 
      Iterator clusterIdIt = clusterIds.iterator();
      while(clusterIdIt.hasNext()){
        Guid clusterId = (Guid)clusterIdIt.next();
        // Objects that turn out not to be an AppServerCluster are passed over without a link.
        ModelObject cluster = medi.getTopologyManager(version).getObjectByGuid(clusterId, FetchPlanSERVERsGUID);
        if (cluster instanceof AppServerCluster && ((AppServerCluster)cluster).hasServers()){
          AppServer[] servers = ((AppServerCluster)cluster).getServers();
          if(servers!=null&&servers.length>0){
            for(int x=0;x<servers.length;x++){
              Guid appServerInClusterId = ((ModelObject)servers[x]).getGuid();
              //If the app server exists in the target collection send it to ViewManagerUtil.convertToGraphLink to create topology link, else do nothing
              if(appServerContentsIds.contains(appServerInClusterId)){  
                // The link runs from the app server to its cluster, and only for servers that are
                // also shown in target group 2.
                clusterToAppServerLinks.add(ViewManagerUtil.convertToGraphLink(appServerInClusterId, clusterId, 5, desc, null));
              }
            }
          }
        }
      }
    }catch(Exception e){
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.18"), e); 
      throw(e);
    }
    log_.debug("connectClustersToAppServersLink() - is returning " + clusterToAppServerLinks.size() + " links");
    return clusterToAppServerLinks;
  }

  //Links every server farm in the source group to every server in the target group
  public static List findCitrixServerFarmDependencies(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc)throws Exception{
    Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
    //Make sure we have farms from getNodeGroups
    if (source == null || source.isEmpty()){
      log_.debug("findCitrixServerFarmDependencies() - no collection members source were sent in, no links were found");
      return null;
    }
    Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
    if (targets == null || targets.isEmpty()){
        log_.debug("findCitrixServerFarmDependencies() - no collection members target were sent in, no links were found");
        return null;
      }
    ArrayList result = new ArrayList();
    // Every farm is linked to every server in the target group without checking any stored
    // relationship, so s farms and t servers yield s*t links. For example, 2 farms and 3 servers
    // give 6 links.
    for (Object objS : (Collection<?>)source) {
        GraphNodeComponent farm = (GraphNodeComponent)objS;
    for (Object objT : (Collection<?>)targets) {
        GraphNodeComponent server = (GraphNodeComponent)objT;
        result.add(ViewManagerUtil.convertToGraphLink(farm.getGuid(), server.getGuid(), 5, desc, null));
        log_.debug("findCitrixServerFarmDependencies() - has found a relationship!");
      }
    }
    return result;
  }
  
  public static List findVCSResourcesClusterLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc) throws Exception {   
      List<Guid> resourcesGuidList = new ArrayList<Guid>();
      Collection components = null;
      Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
      //Make sure we have cluster from nodeGroup
      if (source == null || source.isEmpty()){
          log_.debug("findVCSResourcesClusterLinks() - no collection members source were sent in, no links were found");
          return null;
      }
     
      // Unlike the other finders, the resource links here are limited by the view's referring
      // component, not by a second node group, so only resources belonging to that Application or
      // BusinessSystem get a link.
      Guid compGuid = desc.getReferringComponentId();
      // This lookup and the cluster lookup below use getTopologyManager() without the version
      // argument, so they are not tied to the version the caller passed in.
      ModelObject obj = medi.getTopologyManager().getObjectByGuid(compGuid, null);
      //check the object type to make sure that  it is an application or a BusinessSystem
      if(obj!=null && obj instanceof Application){
          components = BaseFinderImpl.queryAllComponentsInApp(medi,version, (Application)obj);
      } else if(obj!=null && obj instanceof BusinessSystem){
          BusinessSystem bs = (BusinessSystem) obj;
          if(bs.hasComponents()){
            components = new HashSet();
            ModelObject[] comps = bs.getComponents();
            components.addAll(Arrays.asList(comps));
          }          
      } else {
          log_.debug("findVCSResourcesClusterLinks() - referring component: " + compGuid+" is neither Application nor BusinessSystem, "+
                                                   "no links were found");
          return null;
      }
      // components stays null for a BusinessSystem without components, leaving resourcesGuidList
      // empty; the method then walks every cluster and returns an empty list.
      if(components!=null){
          for (Object objT : components) {
              resourcesGuidList.add(((ModelObject)objT).getGuid());
          }          
      }
      ArrayList result = new ArrayList();
      for (Object objS : source) {
          GraphNodeComponent gnComp = (GraphNodeComponent)objS;
          Guid clusterGuid = gnComp.getGuid();
          // FetchPlanVCS is declared at the bottom of the class; being static it is initialised
          // when the class loads, before this method can run. The plan loads systems, service
          // groups, resource configurations and their managed elements, which the nested loops
          // below read.
          VCSCluster cluster = (VCSCluster)medi.getTopologyManager().getObjectByGuid(clusterGuid, FetchPlanVCS);
          if(cluster!=null && cluster.hasSystems()){
              VCSSystem[] vsSystems = cluster.getSystems();
              for (VCSSystem vs :vsSystems){
                  if(vs.hasServiceGroups()){
                      VCSLocalServiceGroup[] grps = vs.getServiceGroups();
                      for(VCSLocalServiceGroup group : grps){
                          if(group.hasResourcesConfiguration()){
                              VCSResourceConfiguration[] resources = group.getResourcesConfiguration();
                              for(VCSResourceConfiguration resource : resources){
                                  // A link is made only for a resource whose managed element is in
                                  // the referring component's list. One cluster reaching the same
                                  // element through several systems or service groups yields one
                                  // duplicate link per path.
                                  if(resource.hasManagedelement()){
                                      Guid resGuid = resource.getManagedelement().getGuid();
                                      if(resourcesGuidList.contains(resGuid)){
                                          result.add(ViewManagerUtil.convertToGraphLink(clusterGuid, resGuid, 2, desc, null));
                                          log_.debug("findVCSResourcesClusterLinks() - has found a relationship, from GUID: "+clusterGuid+
                                                                             " to GUID: "+resGuid);
                                      }
                                  }
                              }
                          }
                          
                      }
                  }
              }   
          }
      }
      return result;
  }
  
    public static List findVCSSystemsClusterLinks(ServerMediator medi, long version, CustomLinkFinder clf, List nodeGroups, ViewDescriptor desc) throws Exception {   
        Collection source = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
        //Make sure we have cluster from nodeGroup
        if (source == null || source.isEmpty()){
            log_.debug("findVCSSystemsClusterLinks() - no collection members source were sent in, no links were found");
            return null;
        }
        Collection targets = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
        if (targets == null || targets.isEmpty()){
            log_.debug("findVCSSystemsClusterLinks() - no collection members target were sent in, no links were found");
            return null;
        }
        ArrayList result = new ArrayList();
        
        // As with the Citrix finder, this forms the full cross product of clusters and systems
        // with link type 3, so 2 clusters and 4 systems yield 8 links even when a system belongs
        // to only one of those clusters.
        for (Object objS : (Collection<?>)source) {   
          GraphNodeComponent vcsCluster = (GraphNodeComponent)objS;       
          for (Object objT : (Collection<?>)targets) {
            GraphNodeComponent system = (GraphNodeComponent)objT;
            result.add(ViewManagerUtil.convertToGraphLink(vcsCluster.getGuid(), system.getGuid(), 3, desc, null));
            log_.debug("findVCSSystemsClusterLinks() - has found a relationship!");
          }  
        }
      return result;
    }
    
    //Fetch plan walking systems, service groups and resource configurations down to the managed elements
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanVCS = FetchGroups.create(
      FetchGroups.create(FetchGroups.collect(VCSSystem.class, "serviceGroups"), VCSLocalServiceGroup.class, "resourcesConfiguration"),
        VCSResourceConfiguration.class, "managedelement");

}
