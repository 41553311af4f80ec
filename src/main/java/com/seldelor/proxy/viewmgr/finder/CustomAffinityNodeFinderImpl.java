/*
 * Finds the computer systems and dependencies to show in an affinity view built around a scope.
 * The view descriptor's referring component id names a Scope, and getComputerSystemsInScope
 * resolves it to the center systems. findAffinityCenterNodes returns those systems as they are,
 * while findEstimatedAffinityCenterNodes adds every Dependency whose source or target is one of
 * them. findAffinityNodes runs findAffinityRelatedNodes once per center system, which walks
 * transactional, service, system and network links through a chain of topology manager queries,
 * and then strips the centers out of the result. Graph nodes come from
 * ViewManagerUtil.convertToGraphNodes, given the caller's hideIfNotLinked flag and view
 * descriptor.
 */
package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.messages.ProxyViewmgrLocalizedMessages;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every member is static, so callers use the finders without an instance, and the only shared
 * state is the logger.
 */
public class CustomAffinityNodeFinderImpl extends BaseFinderImpl {
    private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
            "Licensed Materials - Property of Examplesoft\n" + //$NON-NLS-1$
            "5724-N55\n" + //$NON-NLS-1$
            "(C)Copyright Examplesoft 2006, 2007, 2012, 2013.\n" + //$NON-NLS-1$
            "All Rights Reserved.\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n"; //$NON-NLS-1$

    private static Logger log_ = LogFactory.getLogger(CustomAffinityNodeFinderImpl.class);

    /**
     * Returns the scope's computer systems plus every Dependency with one of them as source or
     * target, so the estimate holds both systems and links. A null scope id, or a scope that
     * yields null or no systems, sends an empty list to the converter. Example: systems S1 and S2
     * joined by one dependency D give [S1, S2, D], because the second query finds D again for S2
     * and the contains check skips it.
     */
    public static Collection<GraphNodeComponent> findEstimatedAffinityCenterNodes(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid scopeGuid = viewDesc.getReferringComponentId();

        // Typed as ModelObject because it mixes computer systems with dependency objects.
        Collection<ModelObject> nodeEstimation = new ArrayList<ModelObject>();
        if (scopeGuid != null){
            Collection<ComputerSystem> affinityCenteredComputerSystems = getComputerSystemsInScope(scopeGuid, serverMediator.getTopologyManager(version));
            if (affinityCenteredComputerSystems != null && !affinityCenteredComputerSystems.isEmpty()){
                nodeEstimation.addAll(affinityCenteredComputerSystems);
                for (ComputerSystem compsys : affinityCenteredComputerSystems) {
                    if (compsys != null){
                        // This query runs once for each non-null system in the scope. Dependencies
                        // already in the list are not added again.
                        Collection<Dependency> items = serverMediator.getTopologyManager(version).find(Dependency.class, null, null, null, true, null, new Object[] {"((target_=='" + compsys.getGuid() + "') || (source_=='" + compsys.getGuid() + "'))"});  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        for (Dependency dep : items) {
                            if (!nodeEstimation.contains(dep)) {
                                nodeEstimation.add(dep);
                            }
                        }
                    }
                }
            }
        }
        log_.debug("findAEstimatedffinityCenterNodes returning: " + nodeEstimation.size() + " potential node estimation"); //$NON-NLS-1$ //$NON-NLS-2$
        return ViewManagerUtil.convertToGraphNodes(nodeEstimation, hideIfNotLinked, viewDesc);
    }

    /**
     * Returns only the systems resolved from the scope, with no dependency lookups; when the
     * descriptor has no referring id the list stays empty.
     */
    public static Collection<GraphNodeComponent> findAffinityCenterNodes(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid scopeGuid = viewDesc.getReferringComponentId();
        Collection<ComputerSystem> affinityCenteredComputerSystems = new ArrayList<ComputerSystem>();
        if (scopeGuid != null){
            affinityCenteredComputerSystems = getComputerSystemsInScope(scopeGuid, serverMediator.getTopologyManager(version));
        }
        log_.debug("findAffinityCenterNodes returning: " + affinityCenteredComputerSystems);//$NON-NLS-1$
        return ViewManagerUtil.convertToGraphNodes(affinityCenteredComputerSystems, hideIfNotLinked, viewDesc);
    }

    /**
     * For each center system of the scope, gathers the computer systems linked to it, then drops
     * any that are centers themselves so that only peers remain. Without a referring id, or when
     * the scope cannot be resolved to a collection, an empty list comes back without calling the
     * converter.
     */
    public static Collection<GraphNodeComponent> findAffinityNodes(ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        Guid scopeGuid = viewDesc.getReferringComponentId();
        // Holds graph nodes, not model objects, because each related-node search converts its own
        // results before they are merged here.
        Collection<GraphNodeComponent> affinityComputerSystems = new ArrayList<GraphNodeComponent>();
        if (scopeGuid != null){

            Collection<ComputerSystem> affinityCenteredComputerSystems;
            affinityCenteredComputerSystems = getComputerSystemsInScope(scopeGuid, serverMediator.getTopologyManager(version));
            if (affinityCenteredComputerSystems == null){
                return affinityComputerSystems;
            }

            for (ComputerSystem compsys : affinityCenteredComputerSystems) {
                if (compsys != null){
                    // Each call issues its own set of queries, so the work grows with the number
                    // of center systems, and results from different centers are appended one after
                    // another.
                    Collection<GraphNodeComponent>  related = findAffinityRelatedNodes(compsys.getGuid(), affinityCenteredComputerSystems, serverMediator, version, viewDesc, hideIfNotLinked);
                    if (related != null && related.size() > 0){
                        affinityComputerSystems.addAll(related);
                    }
                }
            }
            // prevent affinity-centered nodes from being included in the affinity peer or related node set
            removeAffinityCentered(affinityCenteredComputerSystems, affinityComputerSystems);
        }
        return affinityComputerSystems;
    }

    /**
     * Collects the computer systems linked to one affinity node by several routes: transactional
     * dependencies in either direction, services the node depends on and their hosts, the sources
     * of system dependencies that target the node together with those sources' services,
     * transactional peers and service dependents, and network connections. Results are appended in
     * query order, and nothing here removes duplicates before conversion.
     */
    public static Collection<GraphNodeComponent> findAffinityRelatedNodes(Guid affinityNodeGuid, Collection<ComputerSystem> affinityCenteredComputerSystems, ServerMediator serverMediator, long version, ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {
        log_.debug("findAffinityRelatedNodes(" + affinityNodeGuid + ") called"); //$NON-NLS-1$ //$NON-NLS-2$
        Collection<ComputerSystem> affinityComputerSystems = new ArrayList<ComputerSystem>();;
        try {
            TopologyManager topoMgr = serverMediator.getTopologyManager(version);
            // Intermediate lists for the system-dependency sources: their transactional peers, the
            // services they depend on, and the objects that depend on them through service
            // dependencies.
            Collection<ModelObject> systemDepedencyTransactionalObjects = new ArrayList<ModelObject>();
            Collection<ModelObject> systemDependencyServiceObjects = new ArrayList<ModelObject>();
            Collection<ModelObject> systemDependencyServiceDependents = new ArrayList<ModelObject>();

            //***** COMPUTER SYSTEMS with a TRANSACTIONAL DEPENDENCY in to the AFFINITY NODE
            String var_decl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd"; //$NON-NLS-1$
            // The declared variable sd ranges over transactional dependencies; tying sd.source_ to
            // the candidate's own guid_ keeps only systems that are the source of a dependency
            // whose target is the node.
            Collection<ComputerSystem> compsys = topoMgr.find(ComputerSystem.class, var_decl, null, null, true, null, new Object[] {"((sd.target_=='" + affinityNodeGuid + "') && (sd.source_==guid_))" }); //$NON-NLS-1$ //$NON-NLS-2$
            affinityComputerSystems.addAll(compsys);

            //***** COMPUTER SYSTEMS with a TRANSACTIONAL DEPENDENCY out from the AFFINITY NODE
            var_decl = "com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo sd"; //$NON-NLS-1$
            // Same join with the roles swapped, keeping systems that are the target of a
            // dependency from the node.
            compsys = topoMgr.find(ComputerSystem.class, var_decl, null, null, true, null, new Object[] {"((sd.source_=='" + affinityNodeGuid + "') && (sd.target_==guid_))" }); //$NON-NLS-1$ //$NON-NLS-2$
            affinityComputerSystems.addAll(compsys);

            //***** SERVICE DEPENDENCY out from the AFFINITY NODE to target SERVICES
            var_decl = "com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo sd"; //$NON-NLS-1$
            // Yields the services the node depends on; their hosts are added further down through
            // findHostComputerSystem.
            Collection<Service> serviceDepedencyObjects = topoMgr.find(Service.class, var_decl, null, null, true, null, new Object[] {"((sd.target_==guid_) && (sd.source_=='" + affinityNodeGuid + "'))" }); //$NON-NLS-1$ //$NON-NLS-2$

            //***** Get the sources of SYSTEM DEPENDENCIES that target the AFFINITY NODE
            Collection<ModelObject> systemDependencyObjects = new ArrayList<ModelObject>();
            // The sources gathered here drive the later loops, where their services, their
            // transactional peers and their service dependents all widen the result.
            Collection<SystemDependency> systemDep =  topoMgr.find(SystemDependency.class, null, null, null, true, null, new Object[] {"(target_=='" + affinityNodeGuid + "')"}); //$NON-NLS-1$
            if (systemDep != null && systemDep.isEmpty() == false){
                for (SystemDependency td: systemDep){
                    ModelObject source = td.getSource();
                    if (source != null){
                        systemDependencyObjects.add(source);
                    }
                }
            }

            //***** TRANSACTIONAL DEPENDENCY from/to AFFINITY NODE
            Collection<ModelObject> transactionalDependencyObjects = new ArrayList<ModelObject>();
            // Two queries, one per direction, whose peers go into one list; targets come from the
            // outgoing dependencies and sources from the incoming ones.
            Collection<TransactionalDependency> from_source = topoMgr.find(TransactionalDependency.class, null, null, null, true, null, new Object[] {"(source_=='" + affinityNodeGuid + "')"}); //$NON-NLS-1$
            Collection<TransactionalDependency> to_target = topoMgr.find(TransactionalDependency.class, null, null, null, true, null, new Object[] {"(target_=='" + affinityNodeGuid + "')"}); //$NON-NLS-1$
            if (from_source != null && from_source.isEmpty() == false){
                for (TransactionalDependency td: from_source){
                    ModelObject target = td.getTarget();
                    if (target != null){
                        transactionalDependencyObjects.add(target);
                    }
                }
            }

            if (to_target != null && to_target.isEmpty() == false){
                for (TransactionalDependency td: to_target){
                    ModelObject source = td.getSource();
                    if (source != null){
                        transactionalDependencyObjects.add(source);
                    }
                }
            }

            //***** SERVICE DEPENDENCY out from the SYSTEM DEPENDENCY sources to target SERVICES
            for (ModelObject mo: systemDependencyObjects){
                var_decl = "com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo sd"; //$NON-NLS-1$
                // For each system-dependency source, finds the services it depends on through a
                // service dependency that starts at that source.
                Collection<Service> objects = topoMgr.find(Service.class, var_decl, null, null, true, null, new Object[] {"((sd.source_=='" + mo.getGuid() + "') && (sd.target_==guid_))" }); //$NON-NLS-1$
                systemDependencyServiceObjects.addAll(objects);
            }

            //***** SYSTEM DEPENDENCY target COMPUTER SYSTEMS of those SERVICES
            for (ModelObject mo: systemDependencyServiceObjects){
                var_decl = "com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo sd"; //$NON-NLS-1$
                // Keeps the computer systems each of those services has a system dependency on.
                // Example: source P depends on service Q, which has a system dependency on host H,
                // so H is added.
                Collection<ComputerSystem> objects = topoMgr.find(ComputerSystem.class, var_decl, null, null, true, null, new Object[] {"((sd.source_=='" + mo.getGuid() + "' ) && (sd.target_==guid_))" }); //$NON-NLS-1$ //$NON-NLS-2$
                affinityComputerSystems.addAll(objects);
            }

            //Get transactional dependencies for a System Dependency
            if(systemDependencyObjects.isEmpty() == false){
                for (ModelObject mo: systemDependencyObjects){
                    // Two queries per source, one per direction. A source with three outgoing and
                    // one incoming transactional dependency contributes four peers, whether or not
                    // they repeat.
                    from_source = topoMgr.find(TransactionalDependency.class, null, null, null, true, null, new Object[] {"(source_=='" + mo.getGuid() + "')"}); //$NON-NLS-1$
                    to_target = topoMgr.find(TransactionalDependency.class, null, null, null, true, null, new Object[] {"(target_=='" + mo.getGuid() + "')"}); //$NON-NLS-1$
                    if (from_source != null && from_source.isEmpty() == false){
                        for (TransactionalDependency td: from_source){
                            ModelObject target = td.getTarget();
                            if (target != null){
                                systemDepedencyTransactionalObjects.add(target);
                            }
                        }
                    }
                    if (to_target != null && to_target.isEmpty() == false){
                        for (TransactionalDependency td: to_target){
                            ModelObject source = td.getSource();
                            if (source != null){
                                systemDepedencyTransactionalObjects.add(source);
                            }
                        }
                    }
                }
            }

            //***** COMPUTER SYSTEMS among, or hosting, the TRANSACTIONAL DEPENDENCY peers of the SYSTEM DEPENDENCY sources
            for (ModelObject mo: systemDepedencyTransactionalObjects){
                // Computer-system peers are kept as they are; any other object is replaced by the
                // systems it has a system dependency on, so a peer application contributes its
                // hosts.
                if (mo instanceof ComputerSystem){
                    affinityComputerSystems.add((ComputerSystem)mo);
                }
                else {
                    // findHostComputerSystem catches its own failures, so a failed host lookup
                    // adds nothing while the rest of the search goes on.
                    affinityComputerSystems.addAll(findHostComputerSystem(mo.getGuid(), topoMgr));
                }
            }

            //***** hosts of the AFFINITY NODE's TRANSACTIONAL DEPENDENCY peers
            for (ModelObject mo: transactionalDependencyObjects){
                // Only hosts are added here, not the peers themselves; peers that are computer
                // systems were matched by the first two queries.
                affinityComputerSystems.addAll(findHostComputerSystem(mo.getGuid(), topoMgr));
            }

            //***** hosts of the SERVICE DEPENDENCY target SERVICES
            for (Service svc: serviceDepedencyObjects){
                affinityComputerSystems.addAll(findHostComputerSystem(svc.getGuid(), topoMgr));
            }

            //***** get SERVICE DEPENDENCY source objects for System Dependency source Affinity Nodes
            for (ModelObject mo:systemDependencyObjects){
                // Finds the objects that depend, through a service dependency, on each
                // system-dependency source.
                Collection<ServiceDependency> objects = topoMgr.find(ServiceDependency.class, null, null, null, true, null, new Object[] {"(target_=='" + mo.getGuid() + "')"}); //$NON-NLS-1$
                if (objects != null && objects.isEmpty() == false){
                    for (ServiceDependency sd: objects){
                        ModelObject source = sd.getSource();
                        if (source != null){
                            systemDependencyServiceDependents.add(source);
                        }
                    }
                }
            }
            //***** FIND Dependents of a System Dependency source AFFINITY NODE
            for (ModelObject mo: systemDependencyServiceDependents){
                // Same rule as for the transactional peers: computer systems are added directly,
                // and anything else contributes its hosts.
                if (mo instanceof ComputerSystem){
                    affinityComputerSystems.add((ComputerSystem)mo);
                }
                else {
                    affinityComputerSystems.addAll(findHostComputerSystem(mo.getGuid(), topoMgr));
                }
            }
            //***** COMPUTER SYSTEMS connected to the AFFINITY NODE by NETWORK CONNECTION
            affinityComputerSystems.addAll(getNetworkConnectedCS(topoMgr, affinityNodeGuid));

            return ViewManagerUtil.convertToGraphNodes(affinityComputerSystems, hideIfNotLinked, viewDesc);
        }
        catch (Exception ex){
            // Any failing query here, including the network lookup, aborts the whole search. The
            // error is logged with a localized message and rethrown to the caller, unlike the host
            // lookups, which log their failures and go on.
            log_.error(ProxyViewmgrLocalizedMessages.getString("CustomNodeFinderImpl.E.17"), ex);//$NON-NLS-1$
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Removes from the related list every node whose guid matches a center system's guid. Matches
     * are collected first so that the list is not changed while it is being iterated. Example:
     * centers A and B with related nodes C, A, D leave C and D. A guid comparison that throws is
     * printed and counts as no match for that pair.
     */
    private static void removeAffinityCentered(Collection<ComputerSystem> affinityCenteredComputerSystems, Collection<GraphNodeComponent> affinityComputerSystems){
        ArrayList<GraphNodeComponent> foundCenteredNodes = new ArrayList<GraphNodeComponent>();
        for (GraphNodeComponent gnc: affinityComputerSystems){
            boolean isCenteredNode = false;
            for (ComputerSystem cs: affinityCenteredComputerSystems){
                try {
                    if (cs.getGuid().equals(gnc.getGuid())){
                        isCenteredNode = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if(isCenteredNode == true){
                foundCenteredNodes.add(gnc);
            }
        }
        // removeAll works by equals, so every entry equal to a collected node is removed,
        // including repeats of the same node.
        affinityComputerSystems.removeAll(foundCenteredNodes);
    }

    /**
     * Resolves the scope id to its model object and asks AffinityConnectionUtils for the computer
     * systems of that scope set. Returns null for a null id, an unknown guid or any exception,
     * including an object that is not a Scope, because the cast sits inside the try; only the
     * exception case is logged.
     */
    private static Collection<ComputerSystem> getComputerSystemsInScope(Guid scopeId, TopologyManager topoMgr){
        try {
            if (scopeId == null)
                return null;

            ModelObject scope = topoMgr.getObjectByGuid(scopeId, null);

            if (scope == null)
                return null;

            return AffinityConnectionUtils.getScopeSetComputerSytems((Scope)scope, topoMgr);

        } catch (Exception ex) {
            log_.error(ex.toString(), ex);
            return null;
        }

    }

    /**
     * Returns the computer systems the given object has a system dependency on, that is, the
     * systems it is hosted on. A null guid gives an empty list, and so does a failed query, whose
     * exception is logged.
     */
    private static Collection<ComputerSystem> findHostComputerSystem(Guid guid, TopologyManager topoMgr){
        Collection<ComputerSystem> compsys = new ArrayList<ComputerSystem>();
        if (guid != null){
            try {
                String var_decl = "com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo sd"; //$NON-NLS-1$
                compsys = topoMgr.find(ComputerSystem.class, var_decl, null, null, true, null, new Object[] {"((sd.source_=='" + guid + "' ) && (sd.target_==guid_))" }); //$NON-NLS-1$ //$NON-NLS-2$

            } catch (Exception ex) {
                log_.error(ex.toString(), ex);
            }
        }
        return compsys;
    }

    /**
     * Logs at debug level the display name of each object that has one. An exception from one
     * object is ignored so that the remaining names still print.
     */
    public static void print(Collection<ModelObject> list){
        for(ModelObject mo: list){
            try {
                if (mo.hasDisplayName()){
                    log_.debug("Name:  " + mo.getDisplayName()); //$NON-NLS-1$
                }
            } catch (Exception ex){}
        }
    }

    /**
     * Returns the computer systems at the other end of a network connection with the given system,
     * in either direction: a connection to the given guid from the candidate, or from the given
     * guid to the candidate. Query failures are thrown to the caller rather than handled here.
     */
    private static List<ComputerSystem> getNetworkConnectedCS(TopologyManager topologyManager, Guid guid) throws InvalidParameterException, AuthorizationException, RemoteException {
        String vardecl = "com.seldelor.topomgr.jdo.topology.net.NetworkConnectionJdo net";   //$NON-NLS-1$
        List<ComputerSystem> computers = topologyManager.find(ComputerSystem.class, vardecl, null, null, true, null, new Object[]{"(( ((net.toComputerSystem_.guid_=='" + guid + "') && (net.fromComputerSystem_.guid_==guid_)) || ((net.toComputerSystem_.guid_==guid_) && (net.fromComputerSystem_.guid_=='" + guid + "')) ) && net instanceof com.seldelor.topomgr.jdo.topology.net.NetworkConnectionJdo)"});  //$NON-NLS-1$
        log_.debug(computers.size() + " NetworkConnected ComputerSystem(s) found from affinity node: " + guid); //$NON-NLS-1$
        return computers;
    }
}
