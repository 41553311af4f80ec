package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.viewmgr.GroupData;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.exception.ViewDefinitionException;
import com.seldelor.proxy.viewmgr.exception.ViewLoaderException;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.util.DependencyTool;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Encapsulates data/logic to query the topology data for a simple node to link query (or
 * dependency).
 * 
 */
public class SimpleLinkFinderImpl extends BaseFinderImpl {
  static private Logger log_ = LogFactory.getLogger(SimpleLinkFinderImpl.class);

  /**
   * Run the query against TopoMgr to get a list of Links
   * 
   * @param serverMediator
   *          mediator used to reach the topology manager
   * @param version
   *          topology manager version
   * @param viewDesc
   *          view that is running this query
   * @param slf
   *          SimpleLinkFinder instance to run the query for
   * @param nodeGroups
   *          node groups of the view; the source and target nodes are taken from these
   * 
   * @return List of GraphLinkComponent objects, if query returns no results then an empty list is
   *         returned; null if there are no source or target nodes
   */
  public static List<GraphLinkComponent> queryTopoMgr(ServerMediator serverMediator, long version,
      ViewDescriptor viewDesc, SimpleLinkFinder slf, List<GroupData> nodeGroups)
      throws ViewLoaderException, ViewDefinitionException {
    boolean debug = log_.isLoggable(Level.FINE);

    if (debug)
      log_.debug("queryTopoMgr(targetClassName=" + slf.getTargetClassName() + ", view="
          + viewDesc + ", query=" + slf.getQueryString() + ')');
    Profiler profiler_ = new Profiler();
    profiler_.init(3);

    // Get the source node groups
    List<GraphNodeComponent> sourceObjects =
        BaseFinderImpl.getNodeGroupObjects(nodeGroups,
            BaseFinderImpl.getNodeGroups(slf, 1),1);

    // Null, not an empty list, signals that the view supplied no source nodes, and the target
    // groups are not read in that case.
    if (sourceObjects == null || sourceObjects.size() < 1) {
      log_.debug("queryTopoMgr() - no source nodes sent in, no links were found");
      return null;
    }

    // Get the target node groups
    // Gets the relevant node groups from the SimpleLinkFinder
    List<GraphNodeComponent> targetObjects =
        BaseFinderImpl.getNodeGroupObjects(nodeGroups,
            BaseFinderImpl.getNodeGroups(slf, 2),2);

    // Same rule for targets: no target nodes gives null before any topology query runs.
    if (targetObjects == null || targetObjects.size() < 1) {
      log_.debug("queryTopoMgr() - no target nodes sent in, no links were found");
      return null;
    }

    // Target ids are looked up with contains for every returned object, a linear scan per object.
    List<Guid> targetObjectIds = new Vector<Guid>();

    // Collect the ids of all target nodes
    for (GraphNodeComponent gnc : targetObjects) {
      targetObjectIds.add(gnc.getGuid());
    }

    // Resolve the target class
    String targetClassName = slf.getTargetClassName().trim();
    if (debug)
      log_.debug("queryTopoMgr() - targetClassName=" + targetClassName);
    Class targetClass;

    try {
      targetClass = Class.forName(targetClassName);
    } catch (ClassNotFoundException cnfe) {
      if (log_.isLoggable(Level.SEVERE))
        log_.error(ProxyViewmgrLocalizedMessages.getFormattedString(
            "SimpleLinkFinderImpl.E.0", new Object[] {targetClassName}), cnfe);

      // An unknown target class is a view definition error rather than a load error, so it is
      // rethrown as ViewDefinitionException.
      throw new ViewDefinitionException(ProxyViewmgrLocalizedMessages.getFormattedString(
          "SimpleLinkFinderImpl.E.1", new Object[] {targetClassName}));
    }

    String queryString = slf.getQueryString();
    String varDecl = slf.getVarDecl();
    List<GraphLinkComponent> res = new Vector<GraphLinkComponent>();

    // Any exception raised while querying or converting, including the class cast in the
    // relationship branch, is logged and rethrown as a ViewLoaderException carrying only its
    // message, so callers see a single failure type.
    try {
      // A blank or whitespace-only query string is treated like a null one and switches to the
      // relationship-based branch below.
      if ((queryString != null) && (!(queryString.trim().equals("")))) {
        // For each source the OQLFilter query build will be executed for each node in
        // the targetObjects list
        Iterator sourceIt = sourceObjects.iterator();

        // For each source group
        while (sourceIt.hasNext()) {
          GraphNodeComponent gnc = (GraphNodeComponent) sourceIt.next();
          // The filter is built per source node, so the topology manager is queried once per
          // source; with 5 sources and a query this makes 5 find calls.
          Object filter = preprocessQuery(serverMediator, version, gnc.getGuid(), queryString);
          Collection c = null;

          // A null filter runs the find with no filter arguments, so every object of the target
          // class comes back for this source.
          if (null == filter) {
            c =
                serverMediator.getTopologyManager(version).find(targetClass, varDecl, null, null,
                    "displayName_ ascending", true,
                    FetchGroups.GUID, new Object[0]);
          } else {
            c =
                serverMediator.getTopologyManager(version).find(targetClass, varDecl, null, null,
                    "displayName_ ascending", true,
                    FetchGroups.GUID, new Object[] {filter});
          }

          if ((c == null) || (c.isEmpty()))
            log_.debug("queryTopoMgr() found no links");
          else {
            if (debug)
              log_.debug("queryTopoMgr() found " + c.size() + " links");

            // For each node in the list returned from the
            // find with the current GraphNodeComponent from the sourceObjects list
            Iterator it = c.iterator();
            while (it.hasNext()) {
              ModelObject mo = (ModelObject) it.next();

              // Get the current target id
              if (mo.hasGuid()) {
                Guid toNodeId = mo.getGuid();

                // Check the list of target ids and
                // if the current id is found in the list
                if (targetObjectIds.contains(toNodeId)) {
                  // Convert to graph link
                  res.add(ViewManagerUtil.convertToGraphLink(gnc.getGuid(), toNodeId,
                      7, viewDesc, null));
                }
              }
            }
          }
        }
      } else {
        // Without a query the target class has to be a relationship class

        if (!(Relationship.class.isAssignableFrom(targetClass))) {
          log_.error("queryTopoMgr() - target class must be a subtype of Relationship if query is null");
          return null;
        }

        Collection<Relationship> c = new LinkedList<Relationship>();
        List<Guid> sourceObjectIds = new Vector<Guid>();
        Iterator<GraphNodeComponent> gncIt = sourceObjects.iterator();
        while (gncIt.hasNext()) {
          GraphNodeComponent gnc = gncIt.next();
          Guid guid = gnc.getGuid();
          sourceObjectIds.add(guid);
          // Relationships are collected for every source into one list before filtering, so a pair
          // linked by several relationships produces several links.
          c.addAll(getDependencies(guid, serverMediator, version, targetClass));
        }

        if (debug) {
          if ((c == null) || (c.isEmpty()))
            log_.debug("queryTopoMgr() found no links");
          else
            log_.debug("queryTopoMgr() found " + c.size() + " links");
        }

        // This branch always builds c itself, so the null check never fails here.
        if (c != null) {
          Iterator it = c.iterator();
          while (it.hasNext()) {
            Relationship reln = (Relationship) it.next();
            // Relationships missing either end, or whose ends have no guid, are skipped instead of
            // raising an error.
            if (reln.hasSource() && reln.hasTarget()) {
              ModelObject source = reln.getSource();
              ModelObject target = reln.getTarget();
              if ((source != null) && (target != null) && source.hasGuid()
                  && target.hasGuid()) {

                Guid sourceId = source.getGuid();
                Guid targetId = target.getGuid();

                // Both ends must be nodes of the view; a relationship whose source is in the view
                // but whose target is not produces no link.
                if (sourceObjectIds.contains(sourceId)
                    && targetObjectIds.contains(targetId))
                  res
                      .add(ViewManagerUtil.convertToGraphLink(sourceId, targetId,
                          2, viewDesc, null));
              }
            }
          }
        }
      }
    } catch (Exception ex) {
      if (log_.isLoggable(Level.SEVERE))
        log_.error(ProxyViewmgrLocalizedMessages.getString("SimpleLinkFinderImpl.E.2"), ex);

      throw new ViewLoaderException(ProxyViewmgrLocalizedMessages.getFormattedString(
          "SimpleLinkFinderImpl.E.3", new Object[] {ex.getMessage()}));
    }

    // Stats are collected only on success; on exception the method leaves before reaching this.
    profiler_.collectStats("SimpleLinkFinderImpl.queryTopoMgr(" + "view="
        + viewDesc.getViewName() + ", targetClassName=" + slf.getTargetClassName() + ", "
        + "queryStr=[" + slf.getQueryString() + ']');

    if (debug)
      log_.debug("queryTopoMgr() returning " + res.size()+" links");
    return res;
  }

  /**
   * Dependencies (that can be viewed as links) are relnships. This method returns the list of
   * relnships for the specified start node with the dependency (relnship) class that was specified
   * as the TargetClass (in the view).
   * 
   * @param guid
   *          Source node id
   * @param serverMediator
   *          mediator used to reach the topology manager
   * @param version
   *          topology manager version
   * @param targetClass
   *          Relnship class to get for the dependency(ies)
   * 
   * @return List of Relnships (or empty list) Note: sometimes there will be multiple dependencies
   *         for a pair of components (nodes)
   * @throws Exception
   */
  private static Collection<Relationship> getDependencies(Guid guid, ServerMediator serverMediator, long version,
      Class<Relationship> targetClass) throws InvalidParameterException, AuthorizationException,
      RemoteException, Exception {

    // The filter is passed as three parts that together compare source_ with the guid's string
    // form, giving only relationships that start at this node.
    Collection<Relationship> c =
        serverMediator.getTopologyManager(version).find(targetClass, null, null, null, null, true,
            false, true, DependencyTool.FetchGroupRELATIONSHIP, new Object[] {
                "source_ == '", guid.toString(), "'"});
    return c;
  }
}
