/*
 * Gathers the topology objects linked to one element by dependency and returns them as UI-ready
 * lists. getDependency and getDependencyForDelete choose one of six lookups by a query-type code,
 * or run all six for ALL_DEPENDENCIES, and merge the results. Dependency records become
 * DependencyBean rows, while other objects are reloaded from CacheWrapper by GUID. Both paths drop
 * objects whose collation type is exactly app.AppServer through filterUnknownServers. The static
 * type arrays are returned by getTypes, and getClusterComponents expands an app-server cluster
 * into its member servers.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.GenericAppServer;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.core.LogicalElement;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.detail.BaseHelper;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.util.ApplicationLayerMappingUtils;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.naming.NamingException;

public class DependencyGenerator extends BaseHelper {
	
  /**
   * Working list for DEPENDENT_TYPES; it is filled in the static block below, which runs after
   * this initializer because static initializers run in textual order.
   */
  private static List<Class> DEPENDENT_TYPES_LIST = new ArrayList<Class>();
  private static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Northwind\n"+ 
		"5724-N55\n"+ 
		"(C)Copyright Northwind Labs 2006, 2007, 2012, 2013.\n"+
		"All Rights Reserved.\n"+
		"US Government Users Restricted Rights - Use, duplication \n"+
		"or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";
  
 /**
  * Array copy of DEPENDENT_TYPES_LIST taken once in the static block: six classes, app servers,
  * computer systems, CICS regions and IMS subsystems.
  */
 public static final Class[] DEPENDENT_TYPES;
 /**
  * Stays null until the static block, which builds it from the dependent types plus service,
  * cluster and computer-system classes.
  */
 private static List<Class> PROVIDER_TYPES_LIST = null;
 public static final Class[] PROVIDER_TYPES;
  private static final long serialVersionUID = 1L;
  static {
  	DEPENDENT_TYPES_LIST.add(AppServer.class);
  	DEPENDENT_TYPES_LIST.add(GenericAppServer.class);
  	DEPENDENT_TYPES_LIST.add(ComputerSystem.class);
  	DEPENDENT_TYPES_LIST.add(GenericComputerSystem.class);
  	DEPENDENT_TYPES_LIST.add(CICSRegion.class);
  	DEPENDENT_TYPES_LIST.add(IMSSubsystem.class);
    // toArray takes a snapshot, so adding to the list later would not change DEPENDENT_TYPES.
    DEPENDENT_TYPES = DEPENDENT_TYPES_LIST.toArray(new Class[0]);
    PROVIDER_TYPES_LIST = new ArrayList<Class>();
    for (Class c : DEPENDENT_TYPES_LIST)
    	PROVIDER_TYPES_LIST.add(c);
    PROVIDER_TYPES_LIST.add(Service.class);
    PROVIDER_TYPES_LIST.add(GenericService.class);
    PROVIDER_TYPES_LIST.add(AppServerCluster.class);
    PROVIDER_TYPES_LIST.add(GenericAppServerCluster.class);
    PROVIDER_TYPES_LIST.add(ComputerSystem.class);
    PROVIDER_TYPES_LIST.add(GenericComputerSystem.class);
    // PROVIDER_TYPES is likewise a snapshot taken at this point.
    PROVIDER_TYPES = PROVIDER_TYPES_LIST.toArray(new Class[0]);
    
  }
  private static final Logger logger = LogFactory.getLogger(DependencyGenerator.class);
  /**
   * Query-type codes accepted by getDependency and getDependencyForDelete; each selects one
   * handler in their switch.
   */
  public static final int APPLICATIONS_FOR_SOFTWARE_SERVERS = 1;
  public static final int BUSINESS_SERVICES_FOR_SOFTWARE_SERVERS = 2;
  public static final int SERVICE_TRANSACTIONAL_DEPENDENCIES = 3;
  public static final int APPLICATIONS_FOR_HOST = 4;
  public static final int BIZ_SERVICES_FOR_HOST = 5;
  public static final int CONTAINED_SOFTWARE_SERVERS_FOR_HOST = 6;
  /**
   * Runs all six handlers in turn and concatenates their results.
   */
  public static final int ALL_DEPENDENCIES = 23;
  /**
   * Codes for getTypes: DEPENDENT returns DEPENDENT_TYPES, PROVIDER returns PROVIDER_TYPES.
   */
  public static final int DEPENDENT = 1;
  public static final int PROVIDER = 2;	
  
  /**
   * Fetch plan that loads only displayName, lastModifiedTime and objectType;
   * convertToDependencyBeans uses it to load both ends of each dependency.
   */
  private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
    FETCH_PLAN_UI_MODEL_OBJECT = FetchGroups.create(new String[]{"displayName", "lastModifiedTime", "objectType"});
  // Fetch Plans
  protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>>
  FetchPlanSERVERsGUID = FetchGroups.create(FetchGroups.collect(AppServer.class, FetchGroups.GUIDs), GenericAppServerCluster.class, TopologyStorageEngine.SERVERs);		

  /**
   * Applications whose components include the given software server, looked up by
   * ApplicationLayerMappingUtils for the given version and session.
   */
  public static List handleApplicationSoftwareServer(Guid objectId, long version, SessionContext session) throws Exception
  {
    return ApplicationLayerMappingUtils.getApplicationsForComponents(version, session, objectId);
  }

  /**
   * Runs a TopologyManager query for targetClass with distinct results, derived types included and
   * ancestors excluded; the filters varargs are passed through as the query arguments, so callers
   * put the filter expression and any parameters there.
   */
  protected static <T> Collection<T> findResults(Class<T> targetClass, String varDecl, long version, SessionContext session, Object... filters) throws Exception {
      TopologyManager topoManager = getTopologyManager(version, session);
      return topoManager.find(
              targetClass, //type to search for
              varDecl, //variable definitions
              null, //selects
              null, //groups
              null, //orders
              true, //distinct
              false, //includeAncestors
              true, //includeDerivedTypes
              null, //hints
              filters //args
      );
  }
  
  /**
   * Business services that use the given non-host component, resolved through the supplied
   * TopologyManager rather than a version and session.
   */
  public static List handleBusinessServiceNonHost(TopologyManager tm, Guid objectId) throws Exception
  {
    logger.debug("handleBusinessServiceNonHost called");
    return ApplicationLayerMappingUtils.getBizServicesForComponents(tm, objectId);
  }
  /**
   * Flattens the input one level, so [a, [b, c]] becomes [a, b, c], then hands the result to
   * BaseHelper.convertProxiesToModelAsList. A null input gives an empty flattened list rather than
   * an exception.
   */
  private static List convertAndReturn(List bizServicesForComponents) {
    ArrayList<Object> retVal = new ArrayList<Object>();
    boolean debug = logger.isLoggable(Level.FINE);
    if(bizServicesForComponents != null) {
      if (debug)
        logger.debug("Size of list is " + bizServicesForComponents.size());
      for (Object o : bizServicesForComponents) {
        if (o instanceof Collection) {
          retVal.addAll((Collection) o);
        } else {
          retVal.add(o);
        }
      }
    }
    if (debug)
      logger.debug("Size of retVal as " + retVal.size());
    Profiler profiler = new Profiler(1);
    ArrayList list = BaseHelper.convertProxiesToModelAsList(retVal, 1);
    profiler.collectStats("DependencyGenerator:convertAndReturn:convertProxiesToModelAsList");
    return list;
  }

  /**
   * Finds every service and transactional dependency in which any of the given ids is the source
   * or the target. A null or empty id list returns an empty list without querying.
   */
  public static List handleComponentNonHosts(long version, SessionContext session, List ids) throws Exception
  {
    Profiler profiler = new Profiler(1);
    logger.debug("handleComponentNonHost called");
    List retVal = new ArrayList(4);
    if(ids == null || ids.isEmpty()) {
      return retVal;
    } else {
      StringBuilder sources = null;
      StringBuilder targets = null;
      // Builds two OR-joined filters; for ids a and b, sources becomes ` source_== "a" ||
      // source_== "b"` and targets uses target_ the same way.
      for(Object id: ids) {
        if(null == sources) {
          sources = new StringBuilder();
          targets = new StringBuilder();
        } else {
          sources.append(" || ");
          targets.append(" || ");
        }
        sources.append(" source_== \"").append(id).append('"');
        targets.append(" target_== \"").append(id).append('"');
      }
      // Four queries run: service dependencies with the ids as source, then as target, then
      // transactional dependencies as source and as target.
      Collection service = findResults(ServiceDependency.class, null, version, session, sources);
      boolean debug = logger.isLoggable(Level.FINE);
      if(debug) {
        logger.debug("query is " + sources);
        logger.debug("Size of service dependencies " + service.size());
        logger.debug("queryString is " + targets);
      }
      Collection serviceProvider = findResults(ServiceDependency.class, null, version, session, targets);
      if(debug) {
        logger.debug("Size of component provider are " + serviceProvider.size());
      }
      Collection transactional = findResults(TransactionalDependency.class, null, version, session, sources);
      if(debug && null != transactional) {
        logger.debug("size of transactional dependencies is " + transactional.size());
      }
      Collection transactionalProvider = findResults(TransactionalDependency.class, null, version, session, targets);
      if(debug && null != transactionalProvider) {
        logger.debug("size of transactional dependencies is " + transactionalProvider.size());
      }
      // The results are appended in a fixed order: dependencies from the ids as source first
      // (service, then transactional), then dependencies from the ids as target. Null results are
      // skipped.
      if(service != null) {
        retVal.addAll(getList(service));
      }
      if(transactional != null) {
        retVal.addAll(getList(transactional));
      }
      if(serviceProvider != null)
        retVal.addAll(getList(serviceProvider));
      if(transactionalProvider != null)
        retVal.addAll(getList(transactionalProvider));
      // Each query result is flattened by getList and then flattened and converted again by
      // convertAndReturn.
      List list = convertAndReturn(retVal);
      profiler.collectStats("DependencyGenerator:handleComponentNonHosts");
      return list;
    }	
  }
  
  /**
   * Single-id form: the service and transactional dependencies come from
   * ApplicationLayerMappingUtils and are flattened and converted by convertAndReturn.
   */
  public static List handleComponentNonHost(long version, SessionContext session, Guid objectId) throws Exception
  {
    logger.debug("handleComponentNonHost called for single id");
    return convertAndReturn(ApplicationLayerMappingUtils.getServiceTransactionDependenciesForNonHost(version, session, objectId));
  }

  /**
   * Copies the applications on the host into a new ArrayList, keeping the collection's iteration
   * order. A null result gives Collections.EMPTY_LIST, which cannot be modified.
   */
  public static List handleApplicationHost(Guid hostId, TopologyManager tm) throws Exception
  {
    Collection retVal = ApplicationLayerMappingUtils.getAllApplicationsOnHost(hostId, tm);
    if(retVal == null)
      return Collections.EMPTY_LIST;
    ArrayList list = new ArrayList();
    Object o = null;
    // The update clause adds o after each next(), so every element is added exactly once.
    for(Iterator it = retVal.iterator(); it.hasNext(); list.add(o)) {
      o = it.next();
    }
    return list;
  }

  /**
   * Business services for a host, passed through from ApplicationLayerMappingUtils without
   * conversion.
   */
  public static List handleBusinessServiceHost(Guid objectId, TopologyManager tm) throws Exception
  {
    logger.debug("handleBusinessServiceHost called");
    return ApplicationLayerMappingUtils.getBusinessServicesForHost(tm, objectId);
  }

  /**
   * Collects the AppServer and Service objects whose host GUID matches objectId, with servers
   * first. If the server query returns null, only the services are returned, or an empty immutable
   * list when both are null.
   */
  public static List<LogicalElement> handleComponentHost(Guid objectId, long version, SessionContext session) throws Exception
  {
    logger.debug("handleComponentHost called");
    Collection values = findResults(AppServer.class, null, version, session, "host_.guid_==\"", objectId, '"');
    Collection services = findResults(Service.class, null, version, session,  "host_.guid_==\"" + objectId, '"');

    if (null == values)
    { // return services
      return null==services ? Collections.EMPTY_LIST : getList(services);
    } else {
      List<LogicalElement> retVal = getList(values);
      if (null != services) {
        retVal.addAll(getList(services));
      }
      return retVal;
    }
  }

  /**
   * Flattens one level of nesting: a collection element contributes its members, any other element
   * is added as is, so [x, [y, z]] gives [x, y, z]. col must not be null.
   */
  private static List getList(Collection col) {
    List list = new ArrayList(col.size());
    for(Object o : col)  {
      if(o instanceof Collection) {
        list.addAll((Collection)o);
      } else {
        list.add(o);
      }
    }
    return list;
  }

  /**
   * Runs the lookup chosen by queryType, then splits the results. Dependency records become
   * DependencyBean rows labelled with objectId's role, and other objects are reloaded from the
   * cache by GUID and filtered. The beans come first in the returned list, followed by the cached
   * objects. An unknown queryType leaves retVal empty and returns an empty list.
   */
  public static List getDependency(int queryType, Guid objectId, long version, SessionContext session, TopologyManager tm) throws UserException, RemoteException
  {
    Profiler profiler = new Profiler(1);
    List retVal = new ArrayList();
    List proxyObjects = new ArrayList();
    try {
      List handled = null;
        // For the single-lookup cases retVal is replaced by the handler's list; only
        // ALL_DEPENDENCIES adds to the initial ArrayList, skipping null results.
        switch( queryType )
        {
        case APPLICATIONS_FOR_SOFTWARE_SERVERS:
          handled = handleApplicationSoftwareServer(objectId, version, session);
          retVal = handled;
          break;
        case BUSINESS_SERVICES_FOR_SOFTWARE_SERVERS:
          handled = handleBusinessServiceNonHost(tm, objectId);
          retVal = handled;
          break;
        case SERVICE_TRANSACTIONAL_DEPENDENCIES:
          handled = handleComponentNonHost(version, session, objectId);
          retVal = handled;
          break;
        case APPLICATIONS_FOR_HOST:
          handled = handleApplicationHost(objectId, tm);
          retVal = handled;
          break;
        case BIZ_SERVICES_FOR_HOST:
          handled = handleBusinessServiceHost(objectId, tm);
          retVal = handled;
          break;
        case CONTAINED_SOFTWARE_SERVERS_FOR_HOST:
          handled = handleComponentHost(objectId, version, session);
          retVal = handled;
          break;
        case ALL_DEPENDENCIES:
          handled = handleApplicationSoftwareServer(objectId, version, session);
          if(handled != null)
            retVal.addAll(handled);
          handled = handleBusinessServiceNonHost(tm, objectId);
          if(handled != null)
            retVal.addAll(handled);
          handled = handleComponentNonHost(version, session, objectId);
          if(handled != null)
            retVal.addAll(handled);			
          handled = handleApplicationHost(objectId, tm);
          if(handled != null)
            retVal.addAll(handled);
          handled = handleBusinessServiceHost(objectId, tm);
          if(handled != null)
            retVal.addAll(handled);
          handled = handleComponentHost(objectId, version, session);
          if(handled != null)
            retVal.addAll(handled);
          break;
        default:
          break;
        }
    } catch (InvalidParameterException e) {
      throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
    } catch (AuthorizationException e) {
      throw new AuthException(e.getMessage());
    } catch (NamingException ne) {
      throw new RemoteException(ne.getMessage());
    } catch (Exception e) {
      logger.error(e);
      throw new RemoteException(e.getMessage());
    }
    boolean debug = logger.isLoggable(Level.FINE);
    if(debug) {
      logger.debug("Getting dependency for type: " + queryType);
      logger.debug("Size of data returned " +retVal.size());
    }
    List<ModelObject> dependencies = new ArrayList<ModelObject>();
    List<Guid> ids = new ArrayList<Guid>();
    // Each result is cast to ModelObject. If reading its GUID throws AttributeNotSetException, the
    // object is logged and then skipped, and setLocalMode is not applied to it.
    for(Object obj : retVal) {
      try {
        ModelObject mo = (ModelObject)obj;
        Class clazz = InterfaceIntrospector.getModelObjectInterface(mo);
        if(debug) {
          logger.debug("class is " + clazz.getName());
        }
        if(mo instanceof Dependency) {
          dependencies.add(mo);
        } else {
          ids.add(mo.getGuid());
        }
          setLocalMode(mo);
      } catch (AttributeNotSetException e) {
          logger.error(e);
      }
    }
    if(debug) {
      logger.debug("Size of dependencies is " + dependencies.size());
      logger.debug("Size of guid is " + ids.size());
    }
    // objectId is passed on so each bean can record whether this object is the provider, the
    // dependent or both.
    List c = convertToDependencyBeans(dependencies, objectId, version, session);
    if(debug) {
      logger.debug("Size of dependency beans is " + c.size());
    }
    proxyObjects.addAll(c);
    // The flag passed here is true, whereas convertToDependencyBeans passes false with its own
    // fetch plan.
    Map modelObjectsFromCache = CacheWrapper.getModelObjectsFromCache(version, session, ids, true);
    if(debug) {
      logger.debug("Size of modelObjects from cahce is " + modelObjectsFromCache.size());
    }
    // Removes app.AppServer-collated entries from the cache result before they are added to the
    // output.
    filterUnknownServers(modelObjectsFromCache);
    if(debug) {
      logger.debug("Size of modelObjects after filter from cahce is " + modelObjectsFromCache.size());
    }
    proxyObjects.addAll(modelObjectsFromCache.values());
    profiler.collectStats("DependencyGenerator:getDependency");
    return proxyObjects;
  }

  /**
   * Same dispatch and error mapping as getDependency, but Dependency records are dropped entirely.
   * Only the non-dependency objects, reloaded from the cache and filtered of unknown servers, are
   * returned. The RemoteException for unexpected failures keeps the original exception as its
   * cause.
   */
  public static List getDependencyForDelete(int queryType, Guid objectId, long version, SessionContext session, TopologyManager tm) throws UserException, RemoteException
  {
    Profiler profiler = new Profiler(1);
    List retVal = new ArrayList();
    List proxyObjects = new ArrayList();
    try {
      List handled = null;
      switch( queryType )
      {
      case APPLICATIONS_FOR_SOFTWARE_SERVERS:
        handled = handleApplicationSoftwareServer(objectId, version, session);
        retVal = handled;
        break;
      case BUSINESS_SERVICES_FOR_SOFTWARE_SERVERS:
        handled = handleBusinessServiceNonHost(tm, objectId);
        retVal = handled;
        break;
      case SERVICE_TRANSACTIONAL_DEPENDENCIES:
        handled = handleComponentNonHost(version, session, objectId);
        retVal = handled;
        break;
      case APPLICATIONS_FOR_HOST:
        handled = handleApplicationHost(objectId, tm);
        retVal = handled;
        break;
      case BIZ_SERVICES_FOR_HOST:
        handled = handleBusinessServiceHost(objectId, tm);
        retVal = handled;
        break;
      case CONTAINED_SOFTWARE_SERVERS_FOR_HOST:
        handled = handleComponentHost(objectId, version, session);
        retVal = handled;
        break;
      case ALL_DEPENDENCIES:
        handled = handleApplicationSoftwareServer(objectId, version, session);
        if(handled != null)
          retVal.addAll(handled);
        handled = handleBusinessServiceNonHost(tm, objectId);
        if(handled != null)
          retVal.addAll(handled);
        handled = handleComponentNonHost(version, session, objectId);
        if(handled != null)
          retVal.addAll(handled);			
        handled = handleApplicationHost(objectId, tm);
        if(handled != null)
          retVal.addAll(handled);
        handled = handleBusinessServiceHost(objectId, tm);
        if(handled != null)
          retVal.addAll(handled);
        handled = handleComponentHost(objectId, version, session);
        if(handled != null)
          retVal.addAll(handled);
        break;
      default:
        break;
      }
    } catch (InvalidParameterException e) {
      throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
    } catch (AuthorizationException e) {
      throw new AuthException(e.getMessage());
    } catch (NamingException ne) {
      throw new RemoteException(ne.getMessage());
    } catch (Exception e) {
      logger.error(e);
      throw new RemoteException(e.getMessage(),e);
    }
    List<Guid> ids = new ArrayList<Guid>();
    for(Object obj : retVal) {
      try {
        ModelObject mo = (ModelObject)obj;
       // setLocalMode is still applied to Dependency objects, even though only non-dependency
       // GUIDs go to the cache lookup.
       if(!(mo instanceof Dependency)) {
          ids.add(mo.getGuid());
        }
        setLocalMode(mo);
      } catch (AttributeNotSetException e) {
        logger.error(e);
      }
    }
    Map modelObjectsFromCache = CacheWrapper.getModelObjectsFromCache(version, session, ids, true);
    logger.debug("Size of modelObjects from cahce is " + modelObjectsFromCache.size());
    filterUnknownServers(modelObjectsFromCache);
    logger.debug("Size of modelObjects after filter from cahce is " + modelObjectsFromCache.size());
    proxyObjects.addAll(modelObjectsFromCache.values());
    profiler.collectStats("DependencyGenerator:getDependency");
    return proxyObjects;
  }

 
  /**
   * Turns each Dependency into a DependencyBean. It first bulk-loads both endpoints with the light
   * UI fetch plan and filters out unknown servers. It then labels the bean by where objectId sits
   * and stores the opposite endpoint as the bean's model object. A failure in one dependency is
   * logged and the rest are still processed; a failure in the bulk load leaves the result empty.
   */
  private static List convertToDependencyBeans(List<ModelObject> dependencies, Guid objectId, long version, SessionContext session)
  {
    logger.debug("convertToDependencyBeans begin ********************");
    logger.debug("# of dependencies "+dependencies.size());
    List dep = new ArrayList();
    List<Guid> ids = new ArrayList<Guid>();
    // Every target and source GUID goes into one list, so a single cache call covers all
    // endpoints; a dependency whose endpoints cannot be read is logged and left out of that list.
    for(Object obj : dependencies) {
      try {
      Dependency dependency = (Dependency)obj;
        ids.add(dependency.getTarget().getGuid());
        ids.add(dependency.getSource().getGuid());
      } catch (Exception e) {
        logger.error(e);
      }
    }
    try {
    Map idMap = CacheWrapper.getModelObjectsFromCacheWithFetchPlan(version, session, ids, false,  FETCH_PLAN_UI_MODEL_OBJECT);
    filterUnknownServers(idMap);
    for(Object obj : dependencies) {
      try {
      Dependency dependency = (Dependency)obj;
    	logger.debug("Creating a new dependency bean");
        DependencyBean dBean = new DependencyBean();
        dBean.setDependency(dependency);
        // Falls back to the dependency's own endpoint when the cache has no entry, for example
        // when it was filtered as an unknown server. Either way a lightweight clone is stored.
        ModelObject target = (ModelObject)idMap.get(dependency.getTarget().getGuid());
        if(target == null)
          target = dependency.getTarget();
        logger.debug("Cloning target");
          dBean.setProvider(cloneMO(target), true);
        ModelObject source = (ModelObject)idMap.get(dependency.getSource().getGuid());
        if(source == null)
          source = dependency.getSource();
        logger.debug("Cloning source");  
          dBean.setDependent(cloneMO(source), true);
        ModelObject provider = dependency.getTarget();
        ModelObject dependent = dependency.getSource();
        logger.debug("objectId is "+objectId); 
        logger.debug("providerId is "+provider.getGuid());
        logger.debug("dependentId is "+dependent.getGuid());
        Guid objectToFind = null;
        // If objectId is both ends, the dependent is shown. If it is the provider, the dependent
        // is shown; if it is the dependent, the provider is shown. If it matches neither end,
        // objectToFind stays null.
        if(objectId.equals(provider.getGuid()) && objectId.equals(dependent.getGuid())) {
          dBean.setDependencyString(
            ProxyApiLocalizedMessages.getUIString("tbl.provider_and_dependent"));
          objectToFind = dependent.getGuid();
        } else if(objectId.equals(provider.getGuid())) {
          dBean.setDependencyString(
            ProxyApiLocalizedMessages.getUIString("tbl.provider"));
          objectToFind = dependent.getGuid();
        } else if(objectId.equals(dependent.getGuid())) {
          dBean.setDependencyString(
            ProxyApiLocalizedMessages.getUIString("tbl.dependent"));
          objectToFind = provider.getGuid();
        }
        logger.debug("objectToFind is "+objectToFind);
        // No bean is added when the object to show is not in idMap. This covers a filtered unknown
        // server and the null objectToFind case.
        ModelObject result = (ModelObject)idMap.get(objectToFind);
        if(result == null)
          continue;
        logger.debug("provider name is "+result.getDisplayName());
        dBean.setProviderName(result.getDisplayName());
        dBean.setModelObject(cloneMO(result),1);
        dBean.setCreatedBy(dependency.getCreatedBy());
        // Duplicate beans are detected with DependencyBean.equals through List.contains, which
        // scans the list each time.
        if(!dep.contains(dBean))
          dep.add(dBean);
      } catch (Exception e) {
          logger.debug(e);
      }
    }
    } catch (Exception e) {
        logger.error(e);
    }
    return dep;
  }
  
  /**
   * Builds a ModelObjectLite holding only the display name and GUID, plus the collation type when
   * the source is itself a ModelObjectLite. If the display name or GUID is not set, the original
   * object is returned uncloned.
   */
  private static ModelObject cloneMO(ModelObject mo) {
	  ModelObject result = null;
	    try {
	      result = new ModelObjectLite(mo.getDisplayName());	      
	      result.setGuid(mo.getGuid());
	      if(mo instanceof ModelObjectLite){
	    	  String collType = ((ModelObjectLite)mo).getCollationType();
	    	  ((ModelObjectLite)result).setCollationType(collType);
	      }
	    } catch (AttributeNotSetException e) {
	      logger.debug(e);
	      result = mo;
	    }
	    return result;
  }
  
  /**
   * Removes every entry whose value isUnknownServer reports as true; the map is changed in place.
   */
  public static void filterUnknownServers(Map modelObjects)
  {
    List<Object> list = new ArrayList<Object>();
    // Keys are collected first and removed in a second loop, because removing from the map while
    // iterating its keySet would throw ConcurrentModificationException.
    for(Object key : modelObjects.keySet()) {
      ModelObject mo = (ModelObject)modelObjects.get(key);
      if(isUnknownServer(mo)) {
        list.add(key);
      }
    }
    for(Object obj : list) {
      modelObjects.remove(obj);
    }
  }

    /**
     * True only when the collation type is exactly "app.AppServer"; a null object or any other
     * collation type returns false.
     */
    protected static boolean isUnknownServer(ModelObject modelObject) {
           boolean unknownServer = false;
           if (modelObject == null)
                   return unknownServer;

           String collationType = getCollationType(modelObject);
           if(logger.isLoggable(Level.FINE)){
                   logger.debug("CollationType is " + collationType);
           }

           if (collationType.equals("app.AppServer")) {
                   unknownServer = true;
           }

           return unknownServer;
   }
    /**
     * For a ModelObjectLite the stored collation type is used, but a null value or one ending in
     * "ComputerSystem" is replaced by the object's type. For other model objects
     * InterfaceIntrospector supplies the value.
     */
    public static String getCollationType(ModelObject modelObject) {
  	  String collationType = "";
        if (modelObject instanceof ModelObjectLite) {
	      final ModelObjectLite modelObjectLite = (ModelObjectLite)modelObject;
	      collationType =	modelObjectLite.getCollationType();
	      if (collationType == null || collationType.endsWith("ComputerSystem")) {
	         // for missing or ComputerSystem collation types fall back to the object's type
	        collationType = modelObjectLite.getType();
	      }
        } else { 
           collationType = InterfaceIntrospector.getCollationType(modelObject);	     
        }
  	  return collationType;
  }
  /**
   * Returns the shared DEPENDENT_TYPES or PROVIDER_TYPES array for DEPENDENT (1) or PROVIDER (2),
   * and null for any other code.
   */
  public static Class[] getTypes(int type) throws RemoteException
  {
    Class[] retVal = null;
    try {
      if( type == DEPENDENT )
        retVal = DEPENDENT_TYPES;
      else if( type == PROVIDER )
        retVal = PROVIDER_TYPES;
      return retVal;
    } catch (Exception e) {
        throw new RemoteException(e.toString());
    }
  }
  /**
   * Loads the cluster with only its server GUIDs, then loads each member server with the caller's
   * fetch plan. A null plan loads every attribute. Results are flattened and converted by
   * convertAndReturn. A null cluster gives an empty result.
   */
  public static List<ModelObject> getClusterComponents(long version,
      SessionContext session, Guid guid, 
            Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
      throws RemoteException
  {
    ArrayList components = new ArrayList(4);
    try {
	TopologyManager topologyManager = getTopologyManager(version, session);
	// A GUID that is not a GenericAppServerCluster fails this cast; the ClassCastException is
	// caught below and rethrown as a RemoteException.
	GenericAppServerCluster cluster = (GenericAppServerCluster) topologyManager.getObjectByGuid(guid, FetchPlanSERVERsGUID);
	if (cluster != null) {
		   for (AppServer server : cluster.getServers()) {
		      Guid compId = server.getGuid();
		      ModelObject modelObject = topologyManager.getObjectByGuid(compId, fetch);
		      Profiler profiler = new Profiler(1);
		      profiler.collectStats("getObjectById");
		      if (null == fetch) {
	             modelObject.getAllAttributes(null);
		      }
		      profiler.collectStats("getAllAttributes");
		      // Each member is set to local mode before it is added, as getDependency does for its
		      // results.
		      setLocalMode(modelObject);
		      components.add(modelObject);
		   }
	    }
	
          } catch (Exception e) {
             logger.error(e);
             throw new RemoteException(e.getMessage());
       	}
	if (logger.isLoggable(Level.FINE))
           logger.debug("The number of components returned for this model object is " + components.size());
	return convertAndReturn(components);
    }
}
