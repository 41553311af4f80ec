/*
 * Finds the applications and business systems connected to a host or other topology component by
 * running filter queries against a topology manager. There are two families of methods. One takes
 * a TopologyManager and passes filter pieces and fetch plans to it. The other takes a version and
 * session and asks the default factory for a manager on every query. Lookups gather the results of
 * several queries (relationships, app servers, software modules, services and functional-group
 * membership) into one list, and no step removes duplicates, so one application can appear more
 * than once.
 */
package com.seldelor.proxy.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Utility methods for Application Layer mapping
 *
 */

public class ApplicationLayerMappingUtils {
	
	  /**
	   * Shared by every method; the debug blocks check Level.FINE first so the message strings are
	   * only built when they will be logged.
	   */
	  private static final Logger logger =
		  LogFactory.getLogger(ApplicationLayerMappingUtils.class);

	  
	  /**
	   * Find the results of a topology-manager-specific query.
	 * @throws Exception 
	   */
	  protected static Collection findResults(Class targetClass, String queryString,
	                                          String varDecl, long version,
	                                          SessionContext session)
	      throws Exception
	  {
	    // A manager is requested from the default factory on every call and nothing is cached
	    // here, so each query in the version-based methods goes through this lookup.
	    TopologyManager topoManager =
	      TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
	    
	    // A null query string selects the unfiltered find, which returns every instance of the
	    // target class under varDecl; otherwise the string becomes the filter. Both calls pass a
	    // null fetch plan, and a null result is passed on to the caller.
	    return (null == queryString)
	             ? (topoManager.find(targetClass, varDecl, true, null))
	             : topoManager.find(targetClass, varDecl, true, null, queryString);
	  }

	  @SuppressWarnings("unchecked")
	  protected static <T extends ModelObject> List<T> findResults(Class<T> targetClass, 
	        String varDecl, TopologyManager topoManager, Object... filters)
	      throws Exception
	  {
	    // Callers split the filter around the Guid, e.g. "groups_.contains(FG) &&
	    // FG.members_.contains(\"", id, "\")", and the pieces are handed to find as they stand.
	    List<T> values = topoManager.find(targetClass, varDecl, true, null, filters);
	    if (null != values) {
	        // Calling getAllAttributes(null) on each result forces every attribute to load before
	        // the list is returned; a null list skips this step and is returned as null, so
	        // callers must check for it.
	        for (ModelObject modelObject : values) {
	            // Load all attributes eagerly
	            modelObject.getAllAttributes(null);
	        }
	    }
	    return values;
	  }

	  @SuppressWarnings("unchecked")
	  protected static <T extends ModelObject> List<T> findResults(Class<T> targetClass, 
	        String varDecl, TopologyManager topoManager, 
		    Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchPlan,
		    Object... filters)
		throws Exception
	{
	    // Unlike the overload above, this does not load the attributes eagerly; the fetch plan
	    // passed to find decides which attributes are requested for each class.
	    return topoManager.find(targetClass, varDecl, true, fetchPlan, filters);
	}
	  
		/**
		 * This single-name fetch group makes the members of a FunctionalGroup load, which the
		 * membership filters inspect.
		 */
		public static final Iterable<String> MEMBERs = Collections.singleton("members");
		/**
		 * Loads the guid, groups and displayName of an Application and the members of each of its
		 * functional groups.
		 */
		final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanAPPLICATION = 
		     FetchGroups.create( 
		          FetchGroups.collect(Application.class, "guid","groups","displayName"),
		          FunctionalGroup.class, MEMBERs
		          );

		/**
		 * Both ends are fetched so that getAllApplicationsOnHost can read the source and target
		 * guids of every matched relationship.
		 */
		final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanRELATIONSHIP = 
		     FetchGroups.create( 
		          Relationship.class, "target","source"
		          );

		/**
		 * The host is included because app servers are selected by host_.guid_.
		 */
		final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanAPPSERVER = 
		     FetchGroups.create( 
		          AppServer.class, "guid","displayName","host"
		          );

		/**
		 * The parent is included because software modules are selected by their parent app server.
		 */
		final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanSOFTWAREMODULE = 
		     FetchGroups.create( 
		          SoftwareModule.class, "guid","displayName","parent"
		          );

		/**
		 * Services are selected by host_.guid_, so the host is part of the plan.
		 */
		final static Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchPlanSERVICE = 
		     FetchGroups.create( 
		          Service.class, "guid","displayName","host"
		          );

	  /**
	   * Find all applications running on a host. This means find all appservers
	   * associated with a host and then use some traversing to figure out.
	   * which applications are running on each appserver. Also return any
	   * applications that have a relationship to the host.
	   * @throws Exception 
	   */
	  public static List<Application> getAllApplicationsOnHost(Guid hostId, TopologyManager topoManager) throws Exception {
	    // Runs five stages in order: applications linked through a relationship to the host,
	    // applications on each app server of the host, applications on each module parented to
	    // those app servers, applications on each service of the host, and applications whose
	    // groups contain the host itself.
	    logger.debug("handleApplicationHost called");
	    // A raw list that collects the results of every stage; an application found by two stages
	    // is added twice.
	    List retVal = new ArrayList(5);

	    logger.debug("Invoking find on application class for app servers with transactional dependencies to the host or IpDevice");
	    Class targetClass, targetClass2;
	    targetClass = Relationship.class;
	    // Matches relationships in which the host is at either end; for host id H the filter is
	    // ((source_ == 'H') || (target_ == 'H')).
	    String query = "((source_ == '" + hostId.toString() + "') || (target_ == '" +
	      hostId.toString() + "'))";
	    Collection<Relationship> relationships = topoManager.find(targetClass, null, true, FetchPlanRELATIONSHIP, query);
	    if ((relationships != null) && (!relationships.isEmpty())) {
	      String varDecl;
	      Iterator relIt = relationships.iterator();
	      while(relIt.hasNext()) {
	        Relationship rel = (Relationship)relIt.next();
	        // Relationships that are missing either end are skipped, because the next lines read
	        // the guid at both ends.
	        if(rel.hasSource() && rel.hasTarget() && (rel.getSource() != null) && (rel.getTarget() != null)) {
	          Guid targetGuid = rel.getTarget().getGuid();
	          Guid sourceGuid = rel.getSource().getGuid();
	          targetClass = Application.class;
	          varDecl = "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo g";
	          // The guid comparisons are string literals, so each side reduces to true or false
	          // inside the query. For a relationship with source S and target H, where H is the
	          // host, the first branch becomes members contains S and 'H'=='H', so the query
	          // selects applications whose group holds the end that is not the host.
	          query = "(groups_.contains(g) && (((g.members_.contains('" + sourceGuid + "')) &&  ('" + targetGuid + "'=='" + hostId.toString() + "'))|| ((g.members_.contains('" + targetGuid + "')) &&  ('" + sourceGuid + "'=='" + hostId.toString() + "'))))";
	          // Calls find directly with the application fetch plan, so these results are not
	          // loaded eagerly.
	          Collection<Application> dependencies = topoManager.find(targetClass, varDecl, true, FetchPlanAPPLICATION, query);
	          if(dependencies != null) {
	            logger.debug("Found application class for appserver with transdep = " + dependencies.size());
	            retVal.addAll(dependencies);
	          }
	        }
	      }
	    }
	    String queryString = null;
	    String varDecl = null;

	    targetClass = AppServer.class;
	    // Selects the app servers whose host guid equals hostId; this uses double quotes, where
	    // the relationship filter above uses single quotes.
	    queryString = "host_.guid_ == \"" + hostId + "\"";
	    varDecl = null;
	    logger.debug("Find appservers by host " + hostId);
	    //Handle the local lookup of appservers by host
	    Collection appSvrs = findResults(targetClass, varDecl, topoManager, FetchPlanAPPSERVER, queryString);
      if(appSvrs != null) {
      	logger.debug("Found appservers by host = "+appSvrs.size());
            Iterator it = appSvrs.iterator();
            targetClass2 = Application.class;
            while(it.hasNext()) {
            	AppServer appServer = (AppServer)it.next();
	                Guid serverId = appServer.getGuid();
	                logger.debug("Find apps by appserver " + serverId);
	                // The same functional-group lookup is used for servers, modules and services,
	                // because it only tests group membership of a guid.
	                Collection appSvrApps = findApplicationsForAServer(serverId, topoManager); 
	                if(appSvrApps != null) {
	                	logger.debug("Found apps by appserver = " + 
	                			appSvrApps.size());
	                	retVal.addAll(appSvrApps);
	                }
		            varDecl = null;
		            targetClass2 = SoftwareModule.class;
	            	// Selects the software modules whose parent is this app server, so
	            	// applications built on a module of the server are found as well as those on
	            	// the server itself.
	            	queryString = "parentSoftwareModule_.guid_ == \"" + 
	                      serverId + "\"";
	            	logger.debug("Find modules by appserver " + serverId);
	            	//Handle the software module parented to the app server
	                Collection modules = findResults(targetClass2,  varDecl, 
	                		topoManager, FetchPlanSOFTWAREMODULE, queryString);
	                if(modules != null) {
	                	logger.debug("Found modules by appserver = " + 
		                			modules.size());
	                	Iterator moduleIterator = modules.iterator();
	                	while(moduleIterator.hasNext()) {
	                		SoftwareModule module = (SoftwareModule)moduleIterator.next();
	                		Guid moduleId = module.getGuid();
			                logger.debug("Find apps by module " + moduleId);
	                		Collection moduleApps = findApplicationsForAServer(moduleId, topoManager);
	                		if(moduleApps != null) {
	                			logger.debug("Found apps by module = " + moduleApps.size());
	                			retVal.addAll(moduleApps);
	                		}
	                	}
	                }
            }
    }
    //Do the same thing for services
    targetClass = Service.class;
    queryString = "host_.guid_ == \"" + hostId + "\"";
    varDecl = null;
    logger.debug("Find services by host " + hostId);
    // Repeats the server lookup for services on the host, but without the software-module stage.
    Collection svcs = findResults(targetClass, varDecl, topoManager, FetchPlanSERVICE, queryString);
    if(svcs != null) {
    	logger.debug("Found services by host = " + svcs.size());
            Iterator it = svcs.iterator();
            targetClass2 = Application.class;
            while(it.hasNext()) {
            	Service service = (Service)it.next();
                Guid serviceId = service.getGuid();
                logger.debug("Find apps by service "+serviceId);
                Collection svcApps = findApplicationsForAServer(serviceId, topoManager); 
                if(svcApps != null) {
                	logger.debug("Found apps by services = " + svcApps.size());
                    retVal.addAll(svcApps);
            	}   
            }
    }

    // Adds the applications whose functional groups list the host itself as a member.
    List c = getDependentApplicationsForComponent(hostId, topoManager);
    if(c != null) {
      retVal.addAll(c);
    }

    // Not flattened, unlike the version-based overload; every stage added the found applications
    // directly through addAll.
    return retVal;
  }
  
  private static List<Application> findApplicationsForAServer(Guid serverId, TopologyManager topoManager)
		throws Exception {
	 // Matches applications with a functional group FG whose members contain the given guid; any
	 // component guid works, not just servers.
	 return findResults(Application.class, 
		        "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo FG",
		        topoManager, FetchPlanAPPLICATION, 
	            "groups_.contains(FG) && FG.members_.contains(\"", serverId, "\")");
}

  /**
   * Find all applications running on a host. This means find all appservers
   * associated with a host and then use some traversing to figure out.
   * which applications are running on each appserver.
   */
  public static List getAllApplicationsOnHost(Guid hostId, long version, SessionContext session) throws Exception {
    // Unlike the TopologyManager overload, this one skips the relationship and software-module
    // stages: it covers app servers, services and the host itself.
    logger.debug("handleApplicationHost called");
    ArrayList retVal = new ArrayList(4);
    AppServer appServer;

    Class targetClass = AppServer.class;
    String queryString = "host_.guid_ == \"" + hostId + "\"";
    String varDecl = null;
    // A non-null query string makes findResults pass it as the filter; varDecl stays null because
    // this filter declares no variables.
    Collection values = findResults(targetClass,
                                    queryString, varDecl,
                                    version, session);
    if (values != null) {
      Iterator it = values.iterator();
      targetClass = Application.class;
      while (it.hasNext()) {
        appServer = (AppServer)it.next();
        // For an app server with guid G this becomes groups_.contains(FG) &&
        // FG.members_.contains("G"), and varDecl declares FG as a FunctionalGroupJdo.
        queryString = "groups_.contains(FG) && FG.members_.contains(\"" +
          appServer.getGuid() +"\")";
        varDecl = "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo FG";
        Collection applications = findResults(targetClass,
                                              queryString, varDecl,
                                              version, session);
        if (applications != null) {
          retVal.addAll(applications);
        }
      }
    }

    //Do the same thing for services
    targetClass = Service.class;
    queryString = "host_.guid_ == \"" + hostId + "\"";
    varDecl = null;
    values = findResults(targetClass,
                         queryString, varDecl,
                         version, session);
    if (values != null) {
      Iterator it = values.iterator();
      targetClass = Application.class;
      while (it.hasNext()) {
        Service service = (Service)it.next();

        queryString = "groups_.contains(FG) && FG.members_.contains(\"" +
          service.getGuid() + "\")";
        varDecl = "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo FG";
        Collection applications = findResults(targetClass,
                                              queryString, varDecl,
                                              version, session);
        if (applications != null) {
          retVal.addAll(applications);
        }
      }
    }
    // Add the applications whose functional groups contain the host itself
    List c = getDependentApplicationsForComponent(version, session, hostId);
    if(c != null) {
      retVal.addAll(c);
    }

    // flatten expands any element that is itself a Collection by one level and returns a new list;
    // duplicates are kept.
    return flatten(retVal);
  }

  private static ModelObject getObject(long version, SessionContext session,
                                    Guid objectId) throws Exception
  {
    TopologyManager topologyManager =
      TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
    // Fetches the object by guid with a null second argument, through a manager made for the given
    // version and session.
    return topologyManager.getObjectByGuid(objectId, null);
  }

  /**
   * Find all applications using components. This means find all functional groups
   * that contain these appservers or services in their members list.
   */
  public static List getApplicationsForComponents(long version, SessionContext session,
                                                  Guid objectId) throws Exception {
    // If the object is a service or app server, collects the applications on the component at the
    // other end of each of its dependencies, then always adds the applications of the object
    // itself.
    logger.debug("handleApplicationNonHost called");
    List retVal = new ArrayList(4);
    ModelObject modelObject = null;
    modelObject = getObject(version, session, objectId);
    // isAssignableFrom also accepts subinterfaces of Service or AppServer, as returned by
    // InterfaceIntrospector for the loaded object.
    if (Service.class.isAssignableFrom(InterfaceIntrospector.getModelObjectInterface(modelObject)) ||
        AppServer.class.isAssignableFrom(InterfaceIntrospector.getModelObjectInterface(modelObject))) {
      // If it is a service or app server, check if it has a dependency to another
      // component, and if so, get the applications running on it.
      List dependentComponents =
        getServiceTransactionDependenciesForNonHost(version, session, objectId);
      if (dependentComponents != null) {
        Iterator it = dependentComponents.iterator();
        while (it.hasNext()) {
          Dependency dependency = (Dependency)it.next();
          ModelObject otherEnd = null;
          if (dependency.hasSource() && dependency.hasTarget()) {
            // The dependency list matches objectId as source or as target, so the end that does
            // not equal objectId is the other component; when the source differs, the source is
            // taken.
            if (dependency.getSource().getGuid().equals(objectId)) {
              otherEnd = dependency.getTarget();
            }
            else {
              otherEnd = dependency.getSource();
            }
            // otherEnd is always set here because both ends were checked to exist.
            retVal.addAll(getDependentApplicationsForComponent(version, session, otherEnd.getGuid()));
          }
        }
      }
    }

    // This runs for every object type, including ones that are not a service or app server.
    retVal.addAll(getDependentApplicationsForComponent(version, session, objectId));
    // Not flattened or deduplicated; two dependencies to the same component add that component's
    // applications twice.
    return retVal;
  }
     
  /**
   * Find all applications using components. This means find all functional groups
   * that contain these appservers or services in their members list.
   * @throws Exception 
   */
  public static List<Application> getDependentApplicationsForComponent(Guid objectId, TopologyManager topoManager)
		  throws Exception {
	    //Now, get all the applications that use this object.
	    //Application has a collection of functional groups, that
	    //have multiple associated objects. So first get all
	    // the functional groups that have this component in them
    List<Application> values = findResults(Application.class, 
                                       "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo FG", 
                                       topoManager,
                                       "groups_.contains(FG) && FG.members_.contains(\"", objectId, "\")");
    // A null result becomes the shared immutable Collections.EMPTY_LIST, so callers must copy the
    // returned list before adding to it, as the host lookups do with addAll.
    return (null == values ? Collections.EMPTY_LIST : values);
  }
     
  /**
   * Find all applications using components. This means find all functional groups
   * that contain these appservers or services in their members list.
   */
  public static List getDependentApplicationsForComponent(long version, 
    SessionContext session, Guid objectId) throws Exception {
        //Now, get all the applications that use this object.
        //Application has a collection of functional groups, that
        //have multiple associated objects. So first get all
        // the functional groups that have this component in them
    Class targetClass = Application.class;
    // For component guid C this selects applications with a group FG whose members contain "C".
    String queryString = "groups_.contains(FG) && FG.members_.contains(\"" + objectId + "\")";
    String varDecl = "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo FG";
    Collection values = findResults(targetClass, queryString, varDecl, 
                                    version, session);
    // A null result leaves a new, mutable, empty list; otherwise getList copies the results into a
    // fresh list.
    ArrayList retVal = new ArrayList(); 
    if(values != null) {
      retVal = getList(values);
  }
    return retVal;
  }
     
  /**
   * Copies the collection into a new list and expands any element that is itself a Collection by
   * one level. col must not be null because iterator() is called on it at once; every caller
   * checks for null first.
   */
  private static ArrayList getList(Collection col) {
    Iterator it;
    it = col.iterator();
    ArrayList list = new ArrayList(col.size());
    while(it.hasNext()) {
      Object o = it.next();
      if(o instanceof Collection)
        list.addAll((Collection)o);
      else
        list.add(o);
    }
    return list;
  }

  /**
   * Runs four queries: ServiceDependency with objectId as source, then as target, and
   * TransactionalDependency with objectId as source, then as target. The non-null results are
   * merged into one list.
   */
  public static List getServiceTransactionDependenciesForNonHost(long version,
                                                                 SessionContext session,
                                                                 Guid objectId)
    throws Exception
  {
      List retVal = new ArrayList();

      Class targetClass = ServiceDependency.class;
      // Adding the char '"' to a String appends a quote character, so this builds the same form as
      // the later filters, source_ == "id".
      String queryString = "source_ == \"" + objectId + '"';
      // Read once, so that every debug block below uses the same setting and skips building the
      // size strings when FINE is off.
      boolean debug = logger.isLoggable(Level.FINE);
      if (debug) {
      	logger.debug("Query string is " + queryString);
      }
      Collection service = findResults(targetClass, queryString, null, version, session);
      if (debug) {
          if (service != null)
              logger.debug("Dependent service query Size of results is " + service.size());
          else
              logger.debug("Dependent service query was null");
      }

      queryString = "target_ == \"" + objectId + "\"";
      Collection serviceProvider = findResults(targetClass, queryString, null, version, session);
      if (debug) {
          if (serviceProvider != null)
              logger.debug("Provider service query results size is " + serviceProvider.size());
          else
              logger.debug("Provider service query results were null");
      }

      targetClass = TransactionalDependency.class;
      queryString = "source_ == \"" + objectId + "\"";
      Collection transactional = findResults(targetClass, queryString, null, version, session);
      if (debug) {
          if (transactional != null)
              logger.debug("Transactionaldependency:dependent service query results size is " +
                           transactional.size());
          else
              logger.debug("Transactionaldependency:dependent service query results were null");
        }

      queryString = "target_ == \"" + objectId + "\"";
      Collection transactionalProvider = findResults(targetClass, queryString, null, version, session);
      if (debug) {
          if (transactionalProvider != null)
              logger.debug("Transactionaldependency:provider service query results size is " +
                           transactionalProvider.size());
          else
              logger.debug("Transactionaldependency:provider service query results were null");
      }

      // Results are merged in a different order from the queries: service source, transactional
      // source, service target, then transactional target.
      if (service != null)
          retVal.addAll(getList(service));

      if (transactional != null)
          retVal.addAll(getList(transactional));

      if (serviceProvider != null)
          retVal.addAll(getList(serviceProvider));

      if (transactionalProvider != null)
          retVal.addAll(getList(transactionalProvider));

      return retVal;
  }
    

    
  /**
   * Find the business systems that have the given object as one of
   * their components.
   */
  public static List<BusinessSystem> getBizServicesForComponents(TopologyManager topomgr, Guid objectId) throws Exception {
    // Selects business systems whose components_ contain the guid; varDecl is null because the
    // filter declares no variable.
    List<BusinessSystem> values = findResults(BusinessSystem.class, null, 
                                       topomgr, "components_.contains(\"", objectId, "\")");
    return (null == values ? Collections.EMPTY_LIST : values);
  }

  

  /**
   * Method to find all business services associated with a host. This involves
   * 1. Finding all appservers running on this host. Find all business services
   * that use these appservers as components.
   * 2. Get all the services running on this host. Find all business services
   * that use these services as components.
   * 3. Get all the software modules whose parent runs on this host. Find all
   * business services that use these modules as components.
   * 4. Find all business services that use the host itself as a component.
   */
  public static List<BusinessSystem> getBusinessServicesForHost(TopologyManager topomgr, Guid objectId)
          throws Exception
      {
    // Looks for business systems whose components include an app server, a service or a software
    // module hosted on objectId, or the host itself. The results are concatenated and then
    // flattened.
    ArrayList retVal = new ArrayList(4);
    boolean debug = logger.isLoggable(Level.FINE);
    Profiler p = null;
    if (debug) {
        // A Profiler is created only when debug is true; since debug does not change, p is never
        // null inside the later debug blocks that read and replace it.
        p = new Profiler(1);
        logger.debug("Invoking find on business system class for app servers");
    }
    // x ranges over AppServerJdo objects, so a business system matches when one of its components
    // is an app server whose host guid is objectId; the closing quote is passed as a char piece.
    Collection modules = findResults(BusinessSystem.class,
                                     "com.seldelor.topomgr.jdo.topology.app.AppServerJdo x",
                                     topomgr,
                                     "components_.contains(x.guid_)"
                                       + "&& x.host_.guid_==\"",
                                     objectId, '"');
      if(modules != null) {
          retVal.addAll(modules);
      }
      if (debug) {
          logger.debug(p.collectStats("app server for biz system"));
          p = new Profiler(1);
          logger.debug("Invoking find on business system class for services");
      }
    modules = findResults(BusinessSystem.class,
                          "com.seldelor.topomgr.jdo.topology.sys.ServiceJdo x",
                          topomgr,
                          "components_.contains(x.guid_)"
                            + "&& x.host_.guid_==\"",
                          objectId, '"');
    if(modules != null) {
        retVal.addAll(modules);
    }
    if (debug) {
        logger.debug(p.collectStats("services for biz system"));
        p = new Profiler(1);
        logger.debug("Invoking find on business system class for software modules");
    }
    // This is one level deeper: the module's parent app server must run on the host, through
    // parentSoftwareModule_.host_.
    modules = findResults(BusinessSystem.class,
                               "com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo x",
                               topomgr,
                               "components_.contains(x.guid_) && x.parentSoftwareModule_.host_.guid_==\"",
                               objectId, '"');
      if(modules != null) {
          retVal.addAll(modules);
      }
      if (debug) {
          logger.debug(p.collectStats("modules for biz system"));
      }

    // Adds the business systems that list the host itself as a component; this call never returns
    // null.
    List c = getBizServicesForComponents(topomgr, objectId);
    if(c != null)
        retVal.addAll(c);

    return flatten(retVal);
  }

  /**
   * A null argument gives a new empty list. Elements that are collections are expanded by one
   * level, and other elements are copied as they are.
   */
  private static ArrayList flatten(ArrayList values) {
    ArrayList arrayList = new ArrayList();
    if (values == null)
       return arrayList;
    Iterator it = values.iterator();
    while (it.hasNext()) {
       Object o = it.next();
       if (o instanceof Collection)
          arrayList.addAll((Collection)o);
       else
          arrayList.add(o);
    }
    return arrayList;
  }

  private static List<BusinessSystem> getBizServiceForComponent(Guid serverId, TopologyManager topomgr)
		throws Exception {
	 // Runs the same filter as getBizServicesForComponents, but a null result is passed through
	 // instead of being replaced by an empty list.
	 return findResults(BusinessSystem.class, null,
		        topomgr, 
	            "components_.contains(\"", serverId, "\")");
      
  }
}
