package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.SimpleFinderMethodName;
import com.seldelor.proxy.viewmgr.meta.SimpleNodeFinder;
import com.ibm.cdb.topomgr.TopologyManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Encapsulates data/logic to query the topology data for a simple node query (or dependency). It
 * implements the query (and its helper methods required to do the query).
 */
public class SimpleNodeFinderImpl extends BaseFinderImpl {
  static private Logger log_ = LogFactory.getLogger("com.seldelor.proxy.viewmgr.finder.SimpleNodeFinderImpl");

  /**
   * Run the query against TopoMgr Retrieves the objects (based on their class) and converts them
   * to: List<GraphNodeComponent>
   * 
   * @param serverMediator
   *          mediator used to reach the topology manager
   * @param version
   *          topology manager version
   * @param snf
   *          Model node to retrieve objects (based on their class)
   * @param viewDesc
   *          view that is running this query
   * @param hideIfNotLinked
   *          passed on to the conversion into graph nodes
   * 
   * @return List<GraphNodeComponent>
   */
  public static List<GraphNodeComponent> queryTopoMgrForGraph(
      ServerMediator serverMediator, long version,
      SimpleNodeFinder snf, ViewDescriptor viewDesc, boolean hideIfNotLinked)
      throws ViewLoaderException, ViewDefinitionException, Exception {
    if (log_.isLoggable(Level.FINE))
      log_.debug("queryTopoMgrForGraph(view=" + viewDesc.getViewName()
          + ", targetClassName=" + snf.getTargetClassName());

    Profiler profiler_ = new Profiler();
    profiler_.init(3);

    // The referring component id of the view is passed on for the by-id and all-but-referring
    // finder methods and for query preprocessing.
    Collection res =
        SimpleNodeFinderImpl.queryTopoMgr(serverMediator, version, snf,
            viewDesc.getReferringComponentId());

    // Query time and conversion time are collected as two separate stats so each step can be
    // measured alone.
    profiler_.collectStats("SimpleNodeFinderImpl.queryTopoMgrForGraph "
        + "Query only (view=" + viewDesc.getViewName() + ", targetClassName="
        + snf.getTargetClassName() + ", finderMethodName="
        + snf.getFinderMethodName() + ", queryStr=["
        + snf.getQueryString() + ']');

    List<GraphNodeComponent> nodes =
        ViewManagerUtil.convertToGraphNodes(res, hideIfNotLinked, viewDesc);

    profiler_.collectStats("SimpleNodeFinderImpl.queryTopoMgrForGraph "
        + "Graph Nodes only (view=" + viewDesc.getViewName()
        + ", targetClassName=" + snf.getTargetClassName()
        + ", finderMethodName=" + snf.getFinderMethodName() + ", queryStr=["
        + snf.getQueryString() + ']');
    return nodes;
  }

  public static Collection queryTopoMgr(ServerMediator serverMediator, long version, SimpleNodeFinder snf,
                                        Guid referringViewComponentId) throws ViewLoaderException, ViewDefinitionException {
    boolean debug = log_.isLoggable(Level.FINE);
    if (debug) {
      log_.debug("queryTopoMgr() called for target class " + snf.getTargetClassName());
    }

    // Resolve the target class
    String targetClassName = snf.getTargetClassName();
    Class targetClass;

    try {
      targetClass = Class.forName(targetClassName);
    } catch (ClassNotFoundException cnfe) {
      if (log_.isLoggable(Level.SEVERE))
        log_.error(ProxyViewmgrLocalizedMessages.getFormattedString(
            "SimpleNodeFinderImpl.E.0", new Object[] {targetClassName}), cnfe);

      throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString(
    		  "SimpleNodeFinderImpl.E.1", new Object[] {targetClassName}));
    }

    String queryString = snf.getQueryString();
    String varDecl = snf.getVarDecl();
    Collection c = null;
    SimpleFinderMethodName finderMethodName = snf.getFinderMethodName();
    
    // see if we should exclude subtypes
    boolean isExcludeSubTypes=snf.isExcludeSubtypes();

    try {
      TopologyManager topologyManager = serverMediator.getTopologyManager(version);

      // Finder methods are checked in order; any name other than the three listed falls through to
      // the query string branch.
      if (finderMethodName.equals(SimpleFinderMethodName.GET_ALL_OBJECTS)) {
        // For computer system classes, objects whose type_ is MACDevice are filtered out of the
        // full listing (those without a type stay: SQL's <> drops a null).
        if (ComputerSystem.class.isAssignableFrom(targetClass)) {
          c =
              topologyManager.find(targetClass, null, // var decl
                  null, // units
                  null, // group element
                  null, // order by
                  !isExcludeSubTypes, // include subtypes
                  (String []) null, // added fg field names
                  null, // added fg enum names
                  0,
                  new Object[] {"type_ == null || type_ != \"MACDevice\""});
        } else {
          c =
              topologyManager.find(targetClass, null, // var decl
                  null, // units
                  null, // group element
                  null, // order by
                  !isExcludeSubTypes, (String []) null, null, 0, new Object[0]);
        }
      } else if (finderMethodName.equals(SimpleFinderMethodName.GET_OBJECT_BY_ID)) {
        // NOTE: Ensure that the id is set (and valid) before you call this !!
        if (referringViewComponentId == null) {
          if (log_.isLoggable(Level.SEVERE))
            log_.error(ProxyViewmgrLocalizedMessages.getString("SimpleNodeFinderImpl.E.2"));

          return null;
        }

        // The result is a one-element list holding whatever getObjectByGuid returned for the
        // referring id.
        ModelObject mo = topologyManager.getObjectByGuid(referringViewComponentId, null);
        c = new ArrayList<ModelObject>(1);
        c.add(mo);
      } else if (finderMethodName.equals(SimpleFinderMethodName.GET_ALL_BUT_REFERRING_OBJECT)) {
        c =
            topologyManager.find(targetClass, null, // var decl
                null, // units
                null, // group element
                null, // order by
                !isExcludeSubTypes, // include subtypes
                null, new Object[0]);

        // remove the referring guid from the list
        // NOTE: Ensure that the id is set (and valid) before you call this !!
        if (referringViewComponentId == null) {
          log_.debug("queryTopoMgr() - getAllButReferringObject was passed a null referring component (id), sending all objects");
        } else {
          if (debug) {
            log_.debug("queryTopoMgr() - getAllButReferringObject - referring component (id) " + referringViewComponentId);
          }

          Iterator itC = c.iterator();
          while (itC.hasNext()) {
            ModelObject curObj = (ModelObject) itC.next();
            // At most one object is removed, since the loop stops at the first guid match.
            if (curObj.getGuid().equals(referringViewComponentId)) {
              if (debug) {
                log_.debug("queryTopoMgr() - getAllButReferringObject found referring component (id) "
                        + referringViewComponentId+", removing it");
              }
              itC.remove();
              break;
            }
          }
        }
      } else {
        // Do the topology manager query
        Object filter =
            preprocessQuery(serverMediator, version, referringViewComponentId, queryString);
        
        if (null == filter) {
          c =
            topologyManager.find(targetClass, varDecl, // var decl
                null, // units
                null, // group element
                null, // order by
                !isExcludeSubTypes, // include subtypes
                null, new Object[0]);
        } else {
          c =
              topologyManager.find(targetClass, varDecl, // var decl
                  null, // units
                  null, // group element
                  null, // order by
                  !isExcludeSubTypes, // include subtypes
                  null, new Object[] {filter});
        }
        
        // Keep only one object per guid
        Map<String, ModelObject> uniqueElements = new HashMap<String, ModelObject>();
        for (Object element : c) {
            ModelObject mo = (ModelObject) element;
            uniqueElements.put(mo.getGuid().toString(), mo);
        }
        c = uniqueElements.values(); // new result with only unique elements        
      }
    } catch (InvocationTargetException ite) {
      // Reflection failures report the message of the wrapped cause, not of the wrapper.
      if (log_.isLoggable(Level.SEVERE))
        log_.error(ProxyViewmgrLocalizedMessages.getString("SimpleNodeFinderImpl.E.3"), ite);

      Throwable targetException = ite.getTargetException();
      throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString(
          "SimpleNodeFinderImpl.E.4", new Object[] {targetException.getMessage()}));
    } catch (Exception ex) {
      if (log_.isLoggable(Level.SEVERE))
        log_.error(ProxyViewmgrLocalizedMessages.getString("SimpleNodeFinderImpl.E.5"), ex);

      throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString(
    		  "SimpleNodeFinderImpl.E.6", new Object[] {ex.getMessage()}));
    }

    // c is non-null on every path that reaches here except a by-id lookup returning null, which is
    // stored as a one-element list, not as null.
    if (debug)
      log_.debug("queryTopoMgr() found " + c.size() + " objects");
    return c;
  }

}
