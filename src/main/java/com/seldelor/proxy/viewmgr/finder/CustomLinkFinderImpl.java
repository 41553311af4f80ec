package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Custom link finders that build graph links from service dependencies and from
 * interdependencies between the components of business services and applications.
 */
public class CustomLinkFinderImpl extends BaseFinderImpl
{
	private static Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.CustomLinkFinderImpl");

	/**
	 * This method creates and executes a custom link finder by reflection.
	 * The finder method is looked up on the finder class and invoked statically.
	 * @param serverMediator
	 * @param version
	 * @param viewDesc
	 * @param clf
	 * @param nodeGroups
   * @throws ViewLoaderException 
   * @throws ViewDefinitionException 
	 */
	@SuppressWarnings("unchecked")
	public static List executeCustomFinder(ServerMediator serverMediator, long version,
		                                       ViewDescriptor viewDesc,
		                                       CustomLinkFinder clf,
		                                       List nodeGroups) throws ViewLoaderException, ViewDefinitionException
  {
  	// The finder is configured by name. The named method must be public and static, because it is
  	// invoked with a null target below.
  	String finderClassName = clf.getFinderClassName();
	  String finderMethodName = clf.getFinderMethodName();
  	
	  log_.debug("executeCustomFinder(finderClassName="+finderClassName+
			       ", finderMethodName="+finderMethodName+
			       ", view="+viewDesc+") ");
	 	
	 	Profiler profiler_ = new Profiler();
	 	profiler_.init(3);
	
		try
		{
		  Class clsCustomFinder = Class.forName(finderClassName);
		  // The argument order here must match the finder's declared parameter list exactly. Note
		  // that version is a primitive long in the signature.
		  Class[] argTypes = {ServerMediator.class, long.class, CustomLinkFinder.class, List.class, ViewDescriptor.class};
		  Method mCustomFinder = clsCustomFinder.getMethod(finderMethodName, argTypes);
		  // The version is boxed here because reflection takes objects. invoke unboxes it back to
		  // the long parameter.
		  Object[] args = {serverMediator, new Long(version),clf, nodeGroups, viewDesc};
	
		  // The result is cast to List without inspecting its elements. A finder that returns
		  // another type fails here with a ClassCastException, which the handlers below do not
		  // catch.
		  List retVal = (List) mCustomFinder.invoke(null, args);
		  if (retVal == null || retVal.size() == 0)
		  {
			  log_.debug("executeCustomFinder() - Custom finder "+finderClassName+"."+finderMethodName+" returned no results");
		  }
		  else
		  {
		  	log_.debug("executeCustomFinder() - Custom finder found "+retVal.size()+" links:");
		    Iterator it = retVal.iterator();
		    while (it.hasNext())
		    {
			    log_.debug("executeCustomFinder() - "+it.next());
		    }
		  }
		  profiler_.collectStats("CustomLinkFinderImpl.executeCustomNodeFinder(view="+viewDesc.getViewName()+", finderMethodName="+finderMethodName);
		  
		  return retVal;
	  }
	  catch (ClassNotFoundException cnfe)
	  {
		  // A missing class, missing method or inaccessible method is a problem in the view
		  // definition, so it is reported as ViewDefinitionException.
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.0",new Object [] {finderClassName}), cnfe);
	    cnfe.printStackTrace();
		  throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.1",new Object [] {finderClassName}));
	  }
	  catch (NoSuchMethodException nsme)
	  {
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.2",new Object [] {finderMethodName,finderClassName}), nsme);
	    nsme.printStackTrace();
		  throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.3",new Object [] {finderMethodName,finderClassName}));
	  }
	  catch (IllegalAccessException iae)
	  {
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.4",new Object [] {finderClassName}), iae);
	    iae.printStackTrace();
		  throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.5",new Object [] {finderClassName}));
	  }
	  catch (InvocationTargetException ite)
	  {
		  // An exception thrown inside the finder itself is unwrapped here. It is reported as
		  // ViewLoaderException, and the cause's message is carried into the text.
		  log_.error(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.6",new Object [] {finderClassName}), ite);
	    ite.getTargetException().printStackTrace();
		  throw new com.seldelor.proxy.viewmgr.exception.ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.E.7",new Object [] {finderClassName,ite.getTargetException().getMessage()}));
	  }
	}

	/**
   * This method takes a collection of App Server components and builds links to services
   * based on their service dependencies.
   * @param serverMediator
   * @param version
   * @param clf
   * @param nodeGroups
   * @param viewDesc
   * @return  the graph links, or null if no App Servers were sent in
   * @throws Exception
   */
	public static List<GraphLinkComponent> findAppServerServiceDependencies(ServerMediator serverMediator, long version,
                                                 						CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
 	{
	  log_.debug("findAppServerServiceDependencies()");
	  
	  try
	  {
			// Node group 1 of the link finder holds the App Servers. An empty group yields null,
			// not an empty list.
			Collection< GraphNodeComponent > gncAppServers = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			if(gncAppServers == null || gncAppServers.isEmpty())
			{
			  log_.debug("findAppServerServiceDependencies() - no App Servers were sent in, no links were found");
			  return null;
			}
			else
			{
			  // appId is null here, so only component-to-service links are built and
			  // includeObjects must stay true for any link to appear.
			  return buildLinksToServices(serverMediator, version, gncAppServers, null, viewDesc, true); // Note we are including Service-to-App Server links here
			}
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.8"), ex);
	    throw ex;
	  }
	}

	/**
   *
   * (Does the same thing as findAppServerServiceDependencies but for Comp Sys)
  */
	public static List<GraphLinkComponent> findCompSysServiceDependencies(ServerMediator serverMediator, long version,
                                               						CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findCompSysServiceDependencies()");
	  
	  try
	  {
			// This reads node group 1, the same group as the App Server finder, and builds links
			// the same way.
			Collection< GraphNodeComponent > gncCompSys = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);
			if(gncCompSys == null || gncCompSys.isEmpty())
			{
			  log_.debug("findAppServerServiceDependencies() - no App Servers were sent in, no links were found");
			  return null;
			}
			else
			{
			  return buildLinksToServices(serverMediator, version, gncCompSys, null, viewDesc, true); // Note we are including Service-to-Comp Sys links here
			}
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.8"), ex);
	    throw ex;
	  }
	}
	
 	/**
   * This method takes a collection of applications and builds links from each application
   * to the services its App Servers depend on.
   * @param serverMediator
   * @param version
   * @param clf
   * @param nodeGroups
   * @param viewDesc
   * @return List of graph links, or null if none were found
   * @throws Exception
   */
	public static List findApplicationServiceDependencies(ServerMediator serverMediator, long version,
                                               						CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findApplicationServiceDependencies()");
    
	  try
	  {
			// Get collection of App objects:
			Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1); 
			if(gncApps == null || gncApps.isEmpty())
			{
			  log_.debug("findApplicationServiceDependencies() - no App Servers were sent in, no links were found");
			  return null;
			}
			else
			{
				// The Services group is only checked for presence. The links themselves come from
				// the service dependencies of each application's App Servers.
				Collection gncServices = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 2), 2);
				if(gncServices == null || gncServices.isEmpty())
				{
				  log_.debug("findApplicationServiceDependencies() - no Services were sent in, no links were found");
				  return null;
				}
				else
				{
					List appServiceLinks = new ArrayList();
					Iterator appsIt = gncApps.iterator();
					Guid appId;
					GraphNodeComponent gncApp;
					Collection gncAppServersInApp = null;
					List links = null;
					while(appsIt.hasNext())
					{
						gncApp = (GraphNodeComponent)appsIt.next();
						appId = gncApp.getGuid();
						// Only App Servers of the full application are collected, because the
						// partial flag is false. An application without any is skipped.
						gncAppServersInApp = findAllAppServersInAppOrPartialApp(serverMediator, version, appId, false, viewDesc);
						if(gncAppServersInApp != null)
						{
							// Here includeObjects is false, so every link starts at the
							// application. The App Servers stay hidden behind it.
							links = buildLinksToServices(serverMediator, version, gncAppServersInApp, appId, viewDesc, false); // Note we are NOT including Service-to-App Server links here
							// Append links if any were found:
							if(links != null)
							  appServiceLinks.addAll(links);
						}
					}
					// An empty result is reported as null, which matches the other finders.
					return appServiceLinks.isEmpty() ? null : appServiceLinks;
				}
			}
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.9"), ex);
	    throw ex;
	  }
	}
	
	/**
	 * Queries the service dependencies whose source is one of the given objects, in batches,
	 * and turns them into graph links.
	 * @param serverMediator
	 * @param version
	 * @param gncObjects
	 * @param appId         - Optional; if set, links from this application to the services are added
	 * @param viewDesc
	 * @param includeObjects - Include links from the given objects to the services?
	 * @return the graph links, or null if no service dependencies were found
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static List buildLinksToServices(ServerMediator serverMediator, long version,
		                                        Collection gncObjects,
		                                        Guid appId, // Optional
		                                        ViewDescriptor viewDesc,
		                                        boolean includeObjects) throws Exception
	{
		log_.debug("buildLinksToServices(appId= "+appId+", includeObjects="+includeObjects+")");
	  Set links = new HashSet();
	  // Duplicate links produced in this method collapse here, so a link found through several
	  // dependencies appears once. This holds only as far as GraphLinkComponent equality treats
	  // the links as equal.
	  ServiceDependency sd;
	  
		// Batch query execution until we run out:
		int partSize = 50;
	  List<String> queries = new LinkedList();
	  StringBuilder queryBuf = new StringBuilder();
	  int i = 0;
	  Iterator<GraphNodeComponent> appServerIt = gncObjects.iterator();
	  GraphNodeComponent appServerGNC = null;
	  Guid appServerId;
	  while(true)
	  {
	  	// A query is closed either when the batch is full or when the iterator is exhausted. The
	  	// exhausted check also ends the loop, so the final partial batch is always flushed before
	  	// the break.
	  	if(i == partSize || !appServerIt.hasNext())
	  	{
	  		i = 0;
	  		// Set this query
		    String query = queryBuf.toString();
		    // Remove the trailing " || ":
		    if (query.length() > 4)
		    	query = query.substring(0, query.length()-4);
		  
		    queries.add(query);
		    if(!appServerIt.hasNext())
		    	break;
		    // The buffer is replaced only when more objects remain. On the final pass the loop has
		    // already broken out, so the flushed buffer is not reused.
		    queryBuf = new StringBuilder();
	  	}
			// This check is needed because the flush above can run with objects still left. The
			// next object is then taken in the same pass, starting the new batch.
			if(appServerIt.hasNext())
			{
				appServerGNC = appServerIt.next();
				appServerId = appServerGNC.getGuid();
			  queryBuf.append("source_==\"" + appServerId.toString() + "\" || ");
			  i++;
			}
	  }
	  Collection serviceDependencyMOs = new LinkedList();
	  for(String query : queries)
	  {
      // Every batch is run against the same topology version. The results of all batches are
      // merged before any link is built.
      Collection c = serverMediator.getTopologyManager(version).findWithCursor(ServiceDependency.class, null,
    		  																				              true, null, query);
      serviceDependencyMOs.addAll(ViewManagerUtil.getCollectionFromCursor(c));
	  }
	  
    if(serviceDependencyMOs.isEmpty())
    {
		  log_.debug("buildLinksToServices - no Service Dependencies were found, no links were found");
      return null;
    }
    Iterator sdIt = serviceDependencyMOs.iterator();
  	GraphLinkComponent tempGLC = null;
    while(sdIt.hasNext())
    {
  	  sd = (ServiceDependency)sdIt.next();
  	  // Dependencies with a missing end cannot become a link. They are logged and skipped rather
  	  // than failing the whole view.
  	  if(sd.getSource() == null || sd.getTarget() == null)
  	  {
  		  log_.warning(ProxyViewmgrLocalizedMessages.getFormattedString("CustomLinkFinderImpl.W.22", new Object[] {sd}));
  	  }
  	  else
  	  {
  		  // The link is redrawn from the application instead of the actual source. In this case
  		  // the source component only served to find the dependency.
  		  if(appId != null)
  		  {
	    	  log_.debug("buildLinksToServices() - service dependency found from app Id: "+sd.getSource().getGuid()+" to: "+sd.getTarget());
	    	  tempGLC = ViewManagerUtil.convertToGraphLink(appId, sd.getTarget().getGuid(), sd, 1, viewDesc, null, false);
	    	  links.add(tempGLC);
  		  }
  	    // Both branches can fire for one dependency. When appId is set and includeObjects is true,
  	    // each dependency yields an application link and a component link.
  	    if(includeObjects)
  	    {
    	    log_.debug("buildLinksToServices() - service dependency found from component id: "+sd.getSource().getGuid()+" to: "+sd.getTarget());
    	    tempGLC = ViewManagerUtil.convertToGraphLink(sd.getSource().getGuid(), sd.getTarget().getGuid(), sd, 1, viewDesc, null, false);
    	    links.add(tempGLC);
  	    }
  	  }
	  }
	    
	  // The set is copied into a list because callers expect a List. The order of the result
	  // follows the set's iteration and is not stable.
	  List results = new ArrayList();
	  results.addAll(links);
	  log_.debug("buildLinksToServices() - found "+links.size()+" links");
	
	  return results;
	}
  
	/**
   * This method takes the Business Service referred to by the view and finds the
   * interdependencies between the components it contains.
   * @param serverMediator
   * @param version
   * @param clf
   * @param nodeGroups
   * @param viewDesc
   * @return the graph links, or null if the view has no referring component
   * @throws Exception
   */
	public static List findBusinessServiceDependencies(ServerMediator serverMediator, long version,
		                                        			 CustomLinkFinder clf, List nodeGroups, ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findBusinessServiceDependencies()");
    
	  
	  // The view must be opened from a business service. Without a referring component there is
	  // nothing to expand, so null is returned instead of throwing.
	  if (viewDesc.getReferringComponentId() == null)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.10"));
	    return null;
	  }
	  Guid businessServiceId = viewDesc.getReferringComponentId();
	  List links = new ArrayList();
	  

	  try
	  {
		  // Get the business service and the components within it
	    ModelObject bizSvc = serverMediator.getTopologyManager(version).getObjectByGuid(businessServiceId, null);
	
	    // The map is keyed by fixed category names. The collections read below may be null when a
	    // category is absent, and computeAllInterdependencies checks for that.
	    Map mapBizSvcComponents = getBusinessServiceComponentsAsModelObjects(bizSvc,serverMediator,version);
	    
	    Collection bizServices          = (Collection) mapBizSvcComponents.get("INCLUDED_SERVICES");
	    Collection fullApplications     = (Collection) mapBizSvcComponents.get("FULL_APPS");
	    Collection applicationContexts  = new ArrayList();
	    Collection appServers           = (Collection) mapBizSvcComponents.get("ALL_APP_SERVERS");
	    Collection appServerClusters    = (Collection) mapBizSvcComponents.get("CLUSTERS");
	    Collection ipDevices            = (Collection) mapBizSvcComponents.get("IP_DEVICES");
	
		  return computeAllInterdependencies(serverMediator,
										version,
				                   bizServices,       
				                   fullApplications,  
				                   applicationContexts, 
				                   appServers,         
				                   appServerClusters,  
						               ipDevices,
						               viewDesc);
	  }
    catch (Exception ex)
    {
      log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.11"), ex);
      throw ex;
    }
	}


	/**
	 * This method finds all interdependencies within a business service given types of objects it contains.
	 * 
	 * @param bizSvcMOs           Business service model objects in the business service
	 * @param appMOs              Application model objects in the business service
	 * @param appContextMOs       Application context model objects (not used)
	 * @param appServerMOs        App Server model objects in the business service
	 * @param appServerClusterMOs App Server cluster model objects in the business service
	 * @param ipDeviceMOs         IP device model objects in the business service
	 * @return List<GraphLinkComponent> all links that are dependencies
	 * @throws Exception
	 */
	public static List computeAllInterdependencies(ServerMediator serverMediator,
								               long version,
								               Collection bizSvcMOs,
								               Collection appMOs,
								               Collection appContextMOs,
								               Collection appServerMOs,
								               Collection appServerClusterMOs,
								               Collection ipDeviceMOs,
								               ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("computeAllInterdependencies()");
	  
		// One map is shared by every extractInterComponentDependencies call below, so a dependency
		// already turned into a link is not added again by a later pass. Because of this the order
		// of the passes decides which pass reports a shared dependency.
		Map mappedDependencies = new Hashtable(); // Used to block adding duplicate links
    Map componentsByBizSvcMO = null;
    if(bizSvcMOs != null && !bizSvcMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + bizSvcMOs.size() + " biz services");
      componentsByBizSvcMO = getComponentsInBizServices(serverMediator,version,bizSvcMOs,viewDesc);
    }
    
    
    Map componentsByAppMO = null;
    if(appMOs != null && !appMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + appMOs.size() + " apps");
      componentsByAppMO = getComponentsInApplications(serverMediator,version,appMOs,viewDesc);
    }

    // Standalone components are held as guids and not as model objects, because they are passed
    // straight to extractInterComponentDependencies alongside the guid lists of business services
    // and applications.
    List allStandaloneComponents = new ArrayList();
    
    // Application context objects are not added as standalone components
    
    if(appServerMOs != null && !appServerMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + appServerMOs.size() + " app servers");
      Iterator it = appServerMOs.iterator();
      while(it.hasNext())
      {
        ModelObject appServerMO = (ModelObject)it.next();
        allStandaloneComponents.add(appServerMO.getGuid());
      }
    }
    
    if(appServerClusterMOs != null && ! appServerClusterMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + appServerClusterMOs.size() + " app clusters");
      Iterator it = appServerClusterMOs.iterator();
      while(it.hasNext())
      {
        ModelObject appServerClusterMO = (ModelObject)it.next();
        allStandaloneComponents.add(appServerClusterMO.getGuid());
      }
    }
    
    if(ipDeviceMOs != null && ! ipDeviceMOs.isEmpty())
    {
      log_.debug("computeAllInterdependencies() sent " + ipDeviceMOs.size() + " IP Devices");
      Iterator it = ipDeviceMOs.iterator();
      while(it.hasNext())
      {
        ModelObject ipDeviceMO = (ModelObject)it.next();
        allStandaloneComponents.add(ipDeviceMO.getGuid());
      }
    }
    
    List allLinks = new ArrayList();
    
    
    // First find all interdependencies between business services:
    if((bizSvcMOs != null && !bizSvcMOs.isEmpty()) && (componentsByBizSvcMO != null && !componentsByBizSvcMO.isEmpty() ))
    {
    	ModelObject bizSvc1MO;
    	Iterator<ModelObject> bizSvcsIt = bizSvcMOs.iterator();
    	while(bizSvcsIt.hasNext())
    	{
    		// Outer services with no components are still iterated. Their list from the map is
    		// then null.
    		bizSvc1MO = (ModelObject)bizSvcsIt.next();
    		
    		Iterator compsIt = componentsByBizSvcMO.keySet().iterator();
    		ModelObject bizSvc2MO;
    		while(compsIt.hasNext())
    		{
    			bizSvc2MO = (ModelObject)compsIt.next();
    			if(bizSvc1MO.equals(bizSvc2MO))
    				continue;
    			List links = extractInterComponentDependencies(serverMediator,
												  version,
												  (List)componentsByBizSvcMO.get(bizSvc1MO),
												  (List)componentsByBizSvcMO.get(bizSvc2MO),
												  bizSvc1MO.getGuid(),
												  bizSvc2MO.getGuid(),
												  false,
												  false,
												  viewDesc,
												  mappedDependencies);
				if(links == null || links.isEmpty())
				{
					log_.debug("computeAllInterdependencies() found no app to app links");
				}
				else
				{
					log_.debug("computeAllInterdependencies() found " + links.size() + " biz svc to biz svc links");
					allLinks.addAll(links);
				}
    		}
    	}
    }
    
    // Next find all interdependencies between applications
    if((appMOs != null && !appMOs.isEmpty()) && (componentsByAppMO != null && !componentsByAppMO.isEmpty()))
    {  
      ModelObject app1MO;
      Iterator<ModelObject> appsIt = appMOs.iterator();
      while(appsIt.hasNext())
      {
        app1MO = (ModelObject)appsIt.next();
        
        Iterator compsIt = componentsByAppMO.keySet().iterator();
        ModelObject app2MO;
        while(compsIt.hasNext())
        {
          app2MO = (ModelObject)compsIt.next();
          if(app1MO.equals(app2MO))
            continue;
			    List links = extractInterComponentDependencies(serverMediator,
																							version,
																							(List)componentsByAppMO.get(app1MO),
																							(List)componentsByAppMO.get(app2MO),
																							app1MO.getGuid(),
																							app2MO.getGuid(),
																							false,
																							false,
																							viewDesc,
																							mappedDependencies);
        
			    if(links == null || links.isEmpty())
			    {
				    log_.debug("computeAllInterdependencies() found no app to app links");
			    }
			    else
			    {
				    log_.debug("computeAllInterdependencies() found " + links.size() + " app to app links");
				    allLinks.addAll(links);
			    }
        }
      }
    }
    
    // Next find all interdependencies between an individual application and all other components in the business service:
    if((appMOs != null && !appMOs.isEmpty()) && (allStandaloneComponents != null && !allStandaloneComponents.isEmpty()))
    {  
      ModelObject appMO;
      Iterator<ModelObject> appsIt = appMOs.iterator();
      while(appsIt.hasNext())
      {
        appMO = (ModelObject)appsIt.next();
        
        
			  List links = extractInterComponentDependencies(serverMediator,
				                                       version,
                                               (List)componentsByAppMO.get(appMO),
                                               allStandaloneComponents,
                                               appMO.getGuid(),
                                               null,
                                               true,
                                               true,
                                               viewDesc,
                                               mappedDependencies);
          
			  if(links == null || links.isEmpty())
			  {
				  log_.debug("computeAllInterdependencies() found no app to standalone component links");
			  }
			  else
			  {
				  log_.debug("computeAllInterdependencies() found " + links.size() + " app to standalone component links");
				  allLinks.addAll(links);
			  }
      }
    
	    // Next find all interdependencies between all other components in the business service and an individual application:
      
      Iterator appsIt2 = appMOs.iterator();
      
      while(appsIt2.hasNext())
      { 
        appMO = (ModelObject)appsIt2.next();
        
			  List links = extractInterComponentDependencies(serverMediator,
														   						         version,
																						       allStandaloneComponents,
																						       (List)componentsByAppMO.get(appMO),
																						       null,
																						       appMO.getGuid(),
																						       true,
																						       true,
																						       viewDesc,
																				           mappedDependencies);
				if(links == null || links.isEmpty())
			  {
				  log_.debug("computeAllInterdependencies() found no standalone component to app links");
			  }
			  else
			  {
			    
		      log_.debug("computeAllInterdependencies() found " + links.size() + " standalone component to app links");
			    allLinks.addAll(links);
			  }
      }
    }
    
    // Finally, find all interdependencies between standalone components:
    
    
    if(allStandaloneComponents != null && !allStandaloneComponents.isEmpty())
    {
      // The same list is passed as both source and target, so dependencies between any two
      // standalone components are found in one call.
      List links = extractInterComponentDependencies(serverMediator,
					                  version,
					                  allStandaloneComponents,
					                  allStandaloneComponents,
					                  null,
					                  null,
					                  true,
					                  false,
					                  viewDesc,
						                mappedDependencies);
      if(links == null || links.isEmpty())
      {
        log_.debug("computeAllInterdependencies() found no links between standalone components");
      }
      else
      {
        log_.debug("computeAllInterdependencies() found " + links.size() + " links between standalone components");
        allLinks.addAll(links);
      }
    }
	  log_.debug("computeAllInterdependencies() found a total of "+allLinks.size()+" links within the business service");
	  return allLinks;
	}

	/**
	 * Maps each business service that has components to the list of its component ids.
	 * @param serverMediator
	 * @param version
	 * @param bizSvcMOs
	 * @param viewDesc
	 * @return map of business service model object to list of component guids
	 * @throws Exception
	 */
  protected static Map getComponentsInBizServices(ServerMediator serverMediator,
                                                  long version,
                                                  Collection bizSvcMOs,
                                                  ViewDescriptor viewDesc)
    throws Exception
  {
    ModelObject bizSvcMO;
    HashMap componentsByBizSvcId = new HashMap();
    Collection bizSvcComps;
    Iterator bizSvcsIt = bizSvcMOs.iterator();
    while(bizSvcsIt.hasNext())
    {
      bizSvcMO = (ModelObject)bizSvcsIt.next();
      bizSvcComps = findAllComponentsInBusinessService(serverMediator,
                                                    version,
                                                    bizSvcMO.getGuid());
      // A business service without components gets no map entry. As a result the pair loops above
      // never treat it as a target.
      if(bizSvcComps == null || bizSvcComps.isEmpty())
        continue;
      
      List bizSvcCompIds = new ArrayList();
      
      Iterator compMOIt = bizSvcComps.iterator();

      while(compMOIt.hasNext())
      {
        bizSvcCompIds.add(((ModelObject)compMOIt.next()).getGuid());
      }
      componentsByBizSvcId.put(bizSvcMO, bizSvcCompIds);
    }
    
    return componentsByBizSvcId;
  }

  
	/**
	 * Maps each application that has components to the list of its component ids.
	 * @param serverMediator
	 * @param version
	 * @param appMOs
	 * @param viewDesc
	 * @return map of application model object to list of component guids
	 * @throws Exception
	 */
  protected static Map getComponentsInApplications(ServerMediator serverMediator,
                                                   long version,
                                                   Collection appMOs,
                                                   ViewDescriptor viewDesc)
    throws Exception
  {
    ModelObject appMO;
    HashMap componentsByAppId = new HashMap();
    Collection gncAppComps;
    Iterator appsIt = appMOs.iterator();
    while(appsIt.hasNext() )
    {
      appMO = (ModelObject)appsIt.next();
      // The partial flag is false, so the full application's components are collected.
      // Applications with no components are left out of the map.
      gncAppComps = findAllComponentsInAppOrPartialApp(serverMediator,
                                                    version,
                                                    appMO.getGuid(), // appId
                                                    false,
                                                    viewDesc);
      if(gncAppComps == null || gncAppComps.isEmpty())
        continue;
      
      List appCompIds = new ArrayList();
      
      Iterator gncIt = gncAppComps.iterator();

      while(gncIt.hasNext())
      {
        // Components here are graph nodes, unlike the model objects used for business services, so
        // the guid is taken from GraphNodeComponent.
        appCompIds.add(((GraphNodeComponent)gncIt.next()).getGuid());
      }
      componentsByAppId.put(appMO, appCompIds);
    }
    
    return componentsByAppId;
  }
  
	/**
	 * This method calls computeInterApplicationDependencies() for applications that were collected in a nodeGroup
	 * @param serverMediator
	 * @param version
	 * @param clf
	 * @param nodeGroups
	 * @param viewDesc
	 * @return the graph links, or null if no applications were sent in
	 * @throws Exception
	 */
	public static List findInterApplicationLogicalDependencies(ServerMediator serverMediator,
		                                                         long version,
		                                                         CustomLinkFinder clf, List nodeGroups, 
		                                                         ViewDescriptor viewDesc) throws Exception
	{
	  log_.debug("findInterApplicationLogicalDependencies()");
	  
	  List links = new ArrayList();
	  
	  try
	  {
	    // Node group 1 holds the applications. Only their guids are passed on to
	    // computeInterApplicationDependencies.
	    Collection gncApps = getNodeGroupObjects(nodeGroups, getNodeGroups(clf, 1), 1);

	    if(gncApps == null || gncApps.isEmpty())
	    {
	      log_.debug("findInterApplicationLogicalDependencies() - no App Servers were sent in, no links were found");
	      return null;
	    }
	    else
	    {
	      Collection lstAppIds = new ArrayList();
	      Iterator appsIt = gncApps.iterator();
	      while(appsIt.hasNext())
	      {
	        lstAppIds.add(((GraphNodeComponent)appsIt.next()).getGuid()); 
	      }

	      return computeInterApplicationDependencies(serverMediator,
	                                               version,
	                                               lstAppIds,
	                                               viewDesc);
	    }
	  }
	  catch (Exception ex)
	  {
	    log_.error(ProxyViewmgrLocalizedMessages.getString("CustomLinkFinderImpl.E.12"), ex);
	    throw ex;
	  }
	}
	
}
