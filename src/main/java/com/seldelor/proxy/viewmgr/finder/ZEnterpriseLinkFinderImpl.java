package com.seldelor.proxy.viewmgr.finder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Ensemble;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.appliance.Appliance;
import com.seldelor.platform.model.topology.sys.appliance.DataPower;
import com.seldelor.platform.model.topology.sys.appliance.Hypervisor;
import com.seldelor.platform.model.topology.sys.appliance.NetworkSystem;
import com.seldelor.platform.model.topology.sys.appliance.SmartAnalyticsOptimizer;
import com.seldelor.platform.model.topology.sys.zOS.WorkloadResourceGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewDescriptor;
import com.seldelor.proxy.viewmgr.meta.CustomLinkFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

/**
 *
 *         Custom link finder implementation class for zEnterprise views
 *
 */
public class ZEnterpriseLinkFinderImpl extends BaseFinderImpl {

    /**
     * The one static field of the class, named after its canonical class name; every finder logs
     * through it at debug level.
     */
    private static Logger log_ = LogFactory
            .getLogger(ZEnterpriseLinkFinderImpl.class.getCanonicalName());

    /**
     * Links every source node to every target node
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return List
     * @throws Exception
     */
    public static List findLogicalDependencyLink(
            ServerMediator serverMediator, long version, CustomLinkFinder clf,
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        // Group 1 of the link finder definition supplies the sources. The targets from group 2 are
        // fetched only after the sources are known to be non-empty. No topology lookup happens, so
        // 2 source nodes and 3 target nodes always give 6 links.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        // A null or empty source group ends the search with null rather than an empty list, so
        // callers have to handle a null result.
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                ArrayList _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent src = (GraphNodeComponent) objS;
                    for (Object objT : _targets) {
                        GraphNodeComponent dst = (GraphNodeComponent) objT;

                        // The link is keyed by the node components' own guids with the constant 2
                        // and a null last argument; findClusterDependencyLink is the same pairing
                        // except that it passes 3.
                        _result.add(ViewManagerUtil.convertToGraphLink(
                                src.getGuid(), dst.getGuid(),
                                2, viewDesc, null));

                        log_
                                .debug("findLogicalDependencyLink() - has found a relationship between "
                                        + src + " and " + dst);
                    }

                }

               // Links are in source-major order: all links of the first source come before those
               // of the second.
               return _result;
            } else {
                log_.debug("findLogicalDependencyLink() - no collection members target were sent in, no links were found");
                // An empty target group also yields null, even though the sources were present.
                return null;
            }
        } else {
            log_.debug("findLogicalDependencyLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Links every source node to every target node
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return List
     * @throws Exception
     */
    public static List findClusterDependencyLink(
            ServerMediator serverMediator, long version, CustomLinkFinder clf,
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        // The same cross-product pairing as findLogicalDependencyLink, with 1 source and 3 targets
        // giving 3 links; only the constant handed to convertToGraphLink differs, so keep the two
        // methods in step when changing either.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                ArrayList _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent src = (GraphNodeComponent) objS;
                    for (Object objT : _targets) {
                        GraphNodeComponent dst = (GraphNodeComponent) objT;

                        // The constant 3 is also used for the workload containment links built by
                        // findWorkloadsForEnsembleLink and findContainedWorkloadsForWorkloadsLink.
                        _result.add(ViewManagerUtil.convertToGraphLink(
                                src.getGuid(), dst.getGuid(),
                                3, viewDesc, null));

                        log_
                                .debug("findClusterDependencyLink() - has found a relationship between "
                                        + src + " and " + dst);
                    }

                }

               // The list is never empty here, because every source is paired with every target
               // without any check.
               return _result;
            } else {
                log_.debug("findClusterDependencyLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findClusterDependencyLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Finds ensembles supporting a given workload
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findEnsembleForWorkload(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {

        // The referring component guid is expected to name a WorkloadResourceGroup, and the result
        // holds at most one node: that workload's ensemble.
        Guid nodeGuid = viewDesc.getReferringComponentId();

        // The entry message is built and logged only when the logger reports FINE as loggable.
        if (log_.isLoggable(Level.FINE))
            log_.debug("findEnsembleForWorkload(workloadId=" + nodeGuid + ')');

        // The list starts empty, so if the lookup below fails the conversion at the end still
        // runs, on an empty list, instead of the exception reaching the caller.
        List<Ensemble> ensembles = new LinkedList<Ensemble>();
        WorkloadResourceGroup workload = null;

        try {

            // The cast throws ClassCastException when the guid names another model type; that
            // exception, and any exception from the lookup or from calling a method on a null
            // result, is handled by the catch below.
            workload = (WorkloadResourceGroup) serverMediator
                    .getTopologyManager().getObjectByGuid(nodeGuid, null);

            // Checking hasEnsemble first means a workload without an ensemble gives an empty list
            // and a debug line rather than a failure.
            if (workload.hasEnsemble()) {
                ensembles.add(workload.getEnsemble());
            } else
                log_.debug("findEnsembleForWorkload() "
                        + "no ensemble for workload " + workload);

        } catch (Exception e) {
            // The exception is swallowed, and only the guid is logged, not the exception itself.
            log_.debug("findEnsembleForWorkload() "
                    + "unable to fetch " + nodeGuid);
        }

        // Reached both after success and after a caught failure; hideIfNotLinked and viewDesc pass
        // through unchanged.
        return ViewManagerUtil.convertToGraphNodes(ensembles, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds workloads assigned to an ensemble
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findWorkloadsForEnsemble(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {

        // The referring component guid is read as an Ensemble, and its service infrastructures
        // become the result nodes.
        Guid nodeGuid = viewDesc.getReferringComponentId();

        if (log_.isLoggable(Level.FINE))
            log_
                    .debug("findWorkloadsForEnsemble(workloadId=" + nodeGuid
                            + ')');

        List<WorkloadResourceGroup> workloads = new LinkedList<WorkloadResourceGroup>();
        Ensemble ensemble = null;

        try {

            ensemble = (Ensemble) serverMediator
                    .getTopologyManager().getObjectByGuid(nodeGuid, null);

            // An ensemble without service infrastructures logs and converts an empty list.
            if (ensemble.hasServiceInfrastructures()) {
                for (ServiceInfrastructure si : ensemble
                        .getServiceInfrastructures()) {
                    // Every service infrastructure must be a WorkloadResourceGroup. If a cast
                    // fails part way through, the workloads added before it stay in the list and
                    // are still converted after the catch: with infrastructures [w1, w2, x], where
                    // x is not a workload, nodes come back for w1 and w2.
                    workloads.add((WorkloadResourceGroup) si);
                }
            } else
                log_.debug("findWorkloadsForEnsemble() "
                        + "no workloads for ensemble " + ensemble);

        } catch (Exception e) {
            log_.debug("findWorkloadsForEnsemble() "
                    + "unable to fetch " + nodeGuid);
        }

        // Converts whatever was collected, possibly nothing, whether or not the lookup succeeded.
        return ViewManagerUtil.convertToGraphNodes(workloads, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds vlans supporting an ensemble
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findVlansForEnsemble(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {

        // The referring component guid is read as an Ensemble, and its vlans become the result
        // nodes.
        Guid nodeGuid = viewDesc.getReferringComponentId();

        if (log_.isLoggable(Level.FINE))
            log_.debug("findVlansForEnsemble(workloadId=" + nodeGuid + ')');

        List<Vlan> vlans = new LinkedList<Vlan>();
        Ensemble ensemble = null;

        try {

            ensemble = (Ensemble) serverMediator
                    .getTopologyManager().getObjectByGuid(nodeGuid, null);

            // Vlans are copied one by one into the local list, so the converter receives a list,
            // not the ensemble's own array.
            if (ensemble.hasVlans()) {
                for (Vlan v : ensemble.getVlans()) {
                    vlans.add(v);
                }
            } else
                log_.debug("findVlansForEnsemble() "
                        + "no vlans for ensemble " + ensemble);

        } catch (Exception e) {
            // A failed lookup or cast leaves the list empty, so an empty node collection is
            // returned rather than an exception.
            log_.debug("findVlansForEnsemble() "
                    + "unable to fetch " + nodeGuid);
        }

        return ViewManagerUtil.convertToGraphNodes(vlans, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds workloads contained in a workload
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findWorkloadsForWorkload(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {

        // The referring component guid is read as a WorkloadResourceGroup, and the service
        // infrastructures it contains become the result nodes.
        Guid nodeGuid = viewDesc.getReferringComponentId();

        if (log_.isLoggable(Level.FINE))
            log_
                    .debug("findWorkloadsForWorkload(workloadId=" + nodeGuid
                            + ')');

        List<WorkloadResourceGroup> workloads = new LinkedList<WorkloadResourceGroup>();
        WorkloadResourceGroup workload = null;

        try {

            workload = (WorkloadResourceGroup) serverMediator
                    .getTopologyManager().getObjectByGuid(nodeGuid, null);

            // This uses the contained infrastructures, not the ensemble, so nesting goes one level
            // down from the referring workload.
            if (workload.hasServiceInfrastructuresContained()) {
                for (ServiceInfrastructure si : workload
                        .getServiceInfrastructuresContained()) {
                    // A contained infrastructure that is not a workload stops the loop through the
                    // catch; entries added before it are kept and converted.
                    workloads.add((WorkloadResourceGroup) si);
                }
            } else
                log_.debug("findWorkloadsForWorkload() "
                        + "no ensemble for workload " + workload);

        } catch (Exception e) {
            log_.debug("findWorkloadsForWorkload() "
                    + "unable to fetch " + nodeGuid);
        }

        return ViewManagerUtil.convertToGraphNodes(workloads, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds vlans supporting a workload
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findVlansForWorkload(
            ServerMediator serverMediator, long version,
            ViewDescriptor viewDesc, boolean hideIfNotLinked) throws Exception {

        // The vlans are reached in two hops, from the workload to its ensemble and from the
        // ensemble to its vlans, so the workload's own members and interfaces are not consulted.
        Guid nodeGuid = viewDesc.getReferringComponentId();

        if (log_.isLoggable(Level.FINE))
            log_.debug("findVlansForWorkload(workloadId=" + nodeGuid + ')');

        List<Vlan> vlans = new LinkedList<Vlan>();
        WorkloadResourceGroup workload = null;

        try {

            workload = (WorkloadResourceGroup) serverMediator
                    .getTopologyManager().getObjectByGuid(nodeGuid, null);

            // The first use of the looked-up object; a failed cast or a null result raises here
            // and goes to the catch, leaving the list empty.
            log_.debug("findVlansForWorkload() processing workload "
                    + workload.getDisplayName());

            // With no ensemble there is no route to vlans, so the result is empty.
            if (workload.hasEnsemble()) {

                Ensemble es = workload.getEnsemble();

                log_.debug("findVlansForWorkload() processing ensemble "
                        + es.getDisplayName());

                // An ensemble without vlans also gives an empty result, logged separately from the
                // missing-ensemble case.
                if (es.hasVlans()) {
                    for (Vlan vlan : es.getVlans()) {
                        log_.debug("findVlansForWorkload() adding vlan "
                                + vlan.getVlanName());
                        // Every vlan of the ensemble is added without filtering against the
                        // workload.
                        vlans.add(vlan);
                    }
                } else
                    log_.debug("findVlansForWorkload() ensemble " + es
                            + " has no vlans!");
            } else
                log_.debug("findVlansForWorkload() "
                        + "no ensemble for workload " + workload);

        } catch (Exception e) {
            // Unlike the other node finders, this one logs the exception itself rather than the
            // guid.
            log_.debug("findVlansForWorkload() " + "unable to fetch " + e);
        }

        return ViewManagerUtil.convertToGraphNodes(vlans, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds computer systems supporting an enesemble
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findCssForEnsemble(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {

        // The referring component guid is read as an Ensemble, and its members are returned as
        // computer system nodes.
        Guid nodeGuid = viewDesc.getReferringComponentId();

        if (log_.isLoggable(Level.FINE))
            log_.debug("findCssForEnsemble(workloadId=" + nodeGuid + ')');

        List<ComputerSystem> css = new LinkedList<ComputerSystem>();
        Ensemble ensemble = null;

        try {

            ensemble = (Ensemble) serverMediator.getTopologyManager()
                    .getObjectByGuid(nodeGuid, null);

            if (ensemble.hasMembers()) {
                for (ModelObject mo : ensemble.getMembers()) {
                    // The cast inside the message is evaluated before debug is called, whatever
                    // the log level, so a member that is not a ComputerSystem fails here; members
                    // added earlier stay in the list and are still converted.
                    log_.debug("findCssForEnsemble() found for ensemble "
                            + ensemble + " cs " + (ComputerSystem) mo);
                    // Each member is stored as a ComputerSystem; the list type takes nothing else.
                    css.add((ComputerSystem) mo);
                }
            } else
                log_.debug("findCssForEnsemble() no cses for ensemble "
                        + ensemble);

        } catch (Exception e) {
            log_
                    .debug("findCssForEnsemble() " + "unable to fetch "
                            + nodeGuid);
        }

        // The result is an empty conversion when the ensemble has no members or the lookup failed.
        return ViewManagerUtil.convertToGraphNodes(css, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds computer systems supporting a workload
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findCssForWorkload(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {

        // The referring component guid is read as a WorkloadResourceGroup, and its members are
        // returned as computer system nodes.
        Guid nodeGuid = viewDesc.getReferringComponentId();

        if (log_.isLoggable(Level.FINE))
            log_.debug("findCssForWorkload(workloadId=" + nodeGuid + ')');

        List<ComputerSystem> css = new LinkedList<ComputerSystem>();
        WorkloadResourceGroup workload = null;

        try {

            workload = (WorkloadResourceGroup) serverMediator
                    .getTopologyManager().getObjectByGuid(nodeGuid, null);

            // A workload with no members gives an empty list and a debug line.
            if (workload.hasMembers()) {
                for (ModelObject mo : workload.getMembers()) {
                    // Every member must be a ComputerSystem; the first one that is not ends the
                    // loop through the catch, keeping those added before it.
                    ComputerSystem cs = (ComputerSystem) mo;
                    css.add(cs);
                }
            } else
                log_.debug("findCssForWorkload() no members for workload "
                        + workload);

        } catch (Exception e) {
            log_.debug("findCssForWorkload() " + "unable to fetch "
                    + nodeGuid);
        }

        // Converts the collected systems, or an empty list after a failure.
        return ViewManagerUtil.convertToGraphNodes(css, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds all appliance type resources within the given application
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @return Collection
     * @throws Exception
     */
    public static Collection findAppliancesInApp(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {

        // Logged without the isLoggable guard used by the relationship finders, so this message
        // string is always built.
        Guid appId = viewDesc.getReferringComponentId();
        log_.debug("findAppliancesInApp(appId=" + appId + ')');

        // Delegates to the inherited findComponentsInContainerByType, passing the referring
        // component guid as the container together with a five-class array: Appliance and the four
        // appliance classes imported alongside it. hideIfNotLinked and viewDesc pass through
        // unchanged.
        return findComponentsInContainerByType(
                serverMediator,
                version,
                appId,
                new Class[] { Appliance.class, NetworkSystem.class,
                        Hypervisor.class, DataPower.class,
                        SmartAnalyticsOptimizer.class }, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds all workloads within the given application
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @return Collection
     * @throws Exception
     */
    public static Collection findWorkloadsInApp(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {

        // Same delegation pattern as findAppliancesInApp, with the referring component as the
        // container.
        Guid appId = viewDesc.getReferringComponentId();
        log_.debug("findWorkloadsInApp(appId=" + appId + ')');

        // The single class WorkloadResourceGroup is passed as the type array.
        return findComponentsInContainerByType(
                serverMediator,
                version,
                appId,
                new Class[] { WorkloadResourceGroup.class }, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds all ensembles within the given application
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findEnsemblesInApp(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {

        // The referring component guid is the container handed to the inherited helper.
        Guid appId = viewDesc.getReferringComponentId();
        log_.debug("findEnsemblesInApp(appId=" + appId + ')');

        // The single class Ensemble is passed, so this view level shows ensembles.
        return findComponentsInContainerByType(serverMediator, version, appId,
                new Class[] { Ensemble.class }, hideIfNotLinked, viewDesc);

    }

    /**
     * Finds all cpc systems within the given application
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @param hideIfNotLinked
     * @return Collection
     * @throws Exception
     */
    public static Collection findCPCesInApp(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {

        // The referring component guid is the container handed to the inherited helper.
        Guid appId = viewDesc.getReferringComponentId();
        log_.debug("findCPCesInApp(appId=" + appId + ')');

        // ZSeriesComputerSystem is passed here, while findCPCesVlansLink later reads cpc nodes
        // only as the broader ComputerSystem.
        return findComponentsInContainerByType(serverMediator, version, appId,
                new Class[] { ZSeriesComputerSystem.class }, hideIfNotLinked,
                viewDesc);

    }

    /**
     * Finds all VLAN objects within the given application
     *
     * @param serverMediator
     * @param version
     * @param viewDesc
     * @return Collection
     * @throws Exception
     */
    public static Collection findVlansInApp(ServerMediator serverMediator,
            long version, ViewDescriptor viewDesc, boolean hideIfNotLinked)
            throws Exception {

        // The referring component guid is the container handed to the inherited helper.
        Guid appId = viewDesc.getReferringComponentId();
        log_.debug("findVlansInApp(appId=" + appId + ')');

        // The single class Vlan is passed, giving the vlan nodes that the vlan link finders later
        // pair.
        return findComponentsInContainerByType(serverMediator, version, appId,
                new Class[] { Vlan.class }, hideIfNotLinked, viewDesc);

    }

    /**
     * Links every ensemble node to every computer system node
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return List
     * @throws Exception
     */
    public static List findEnsembleCSLink(ServerMediator serverMediator,
            long version, CustomLinkFinder clf, List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {

        // The sources are read as ensemble nodes and the targets as computer system nodes, and
        // every pair is linked without checking membership, giving the same cross product as
        // findLogicalDependencyLink.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                ArrayList _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent ensemble = (GraphNodeComponent) objS;
                    for (Object objT : _targets) {
                        GraphNodeComponent cs = (GraphNodeComponent) objT;

                        // The lookup repeats for every (ensemble, cs) pair, so 2 ensembles and 3
                        // systems make 6 lookups. The object is used only for the log line, but
                        // its cast makes the method throw if a target is not a ComputerSystem,
                        // because nothing here catches it.
                        ComputerSystem csr = (ComputerSystem) serverMediator
                                .getTopologyManager().getObjectByGuid(
                                        cs.getGuid(), null);
                        log_.debug("findEnsembleCSLink() - read cs "
                                + csr.getName());

                        // The endpoints are the two node guids, with the constant 2 that
                        // findLogicalDependencyLink also uses.
                        _result.add(ViewManagerUtil.convertToGraphLink(
                                ensemble.getGuid(), cs.getGuid(),
                                2, viewDesc, null));

                        log_
                                .debug("findEnsembleCSLink() - has found a relationship between "
                                        + ensemble + " and " + cs);
                    }

                }

               // Holds exactly sources times targets links when both groups are non-empty.
               return _result;
            } else {
                log_.debug("findEnsembleCSLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findEnsembleCSLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Finds connections between a vlan and cs instances
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return List
     * @throws Exception
     */
    public static List findVlansCSLink(ServerMediator serverMediator,
            long version, CustomLinkFinder clf, List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {

        // The sources are read as vlans and the targets as computer systems; a pair is linked only
        // where a vlan interface and a system L2 interface have equal guids.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                ArrayList _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent vlan = (GraphNodeComponent) objS;

                    log_.debug("---> findVlansCSLink() - get vlan for guid "
                            + vlan.getGuid());

                    // Each source vlan is looked up once, before the target loop; with no try
                    // block, a failed lookup or cast propagates to the caller.
                    Vlan vlanmo = (Vlan) serverMediator.getTopologyManager()
                            .getObjectByGuid(vlan.getGuid(), null);
                    log_.debug("findVlansCSLink() - read vlan "
                            + vlanmo.getVlanName());

                    // A vlan without interfaces skips every target lookup for that vlan.
                    if (vlanmo.hasInterfaces()) {

                        for (Object objT : _targets) {
                            GraphNodeComponent vcs = (GraphNodeComponent) objT;

                            // Targets are looked up again for each source vlan that has
                            // interfaces, so 2 such vlans and 3 systems make 6 lookups.
                            ComputerSystem csr = (ComputerSystem) serverMediator
                                    .getTopologyManager().getObjectByGuid(
                                            vcs.getGuid(), null);
                            log_
                                    .debug("findVlansCSLink() - read cs "
                                            + csr.getName());

                            // A system without L2 interfaces cannot match and is only logged.
                            if (csr.hasL2Interfaces()) {

                                // Every vlan interface is compared with every system interface: a
                                // vlan with 4 interfaces against a system with 2 makes 8
                                // comparisons.
                                for (L2Interface vlanl2 : vlanmo.getInterfaces()) {

                                    for (L2Interface csrl2 : csr
                                            .getL2Interfaces()) {
                                        if (vlanl2.getGuid().equals(
                                                csrl2.getGuid())) {

                                            log_
                                                    .debug("findVlansCSLink() - found matching l2 interfaces between vlan "
                                                            + vlanmo
                                                                    .getVlanName()
                                                            + " and cs "
                                                            + csr.getName());

                                            // One link is added per matching interface pair, not
                                            // per vlan and system pair, so two shared interfaces
                                            // give two links with the same endpoints. The source
                                            // end is the node guid, the target end the model guid,
                                            // and the constant is 7.
                                            _result.add(ViewManagerUtil
                                                    .convertToGraphLink(
                                                            vlan.getGuid(), csr
                                                                    .getGuid(),
                                                            7,
                                                            viewDesc, null));

                                        }
                                    }

                                }

                            } else
                                log_
                                        .debug("findVlansCSLink() - no l2 interfaces in cs "
                                                + csr.getName());

                        }

                    } else
                        log_
                                .debug("findVlansCSLink() - no trunk interfaces in vlan "
                                        + vlanmo.getVlanName());

                }

               // May be an empty list when no interfaces match, which is distinct from the null
               // returned for empty groups.
               return _result;
            } else {
                log_.debug("findVlansCSLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findVlansCSLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Finds connections between workloads and ensembles
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return List
     * @throws Exception
     */
    public static List findWorkloadsForEnsembleLink(
            ServerMediator serverMediator, long version, CustomLinkFinder clf,
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        // The sources are read as ensembles and the targets as workloads. Every ensemble is linked
        // to every workload without checking the workload's ensemble, and each workload is also
        // linked to the workloads it contains.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                ArrayList _result = new ArrayList();

                for (Object objS : _source) {

                    // The source node is used only for its guid; no ensemble lookup takes place.
                    GraphNodeComponent ensemble = (GraphNodeComponent) objS;

                    log_
                            .debug("---> findWorkloadsForEnsembleLink() - get ensemble for guid "
                                    + ensemble.getGuid());

                    for (Object objT : _targets) {
                        GraphNodeComponent wrg = (GraphNodeComponent) objT;

                        // Each target workload is looked up once per source ensemble, so its
                        // contained workloads are read again for every ensemble.
                        WorkloadResourceGroup mowrg = (WorkloadResourceGroup) serverMediator
                                .getTopologyManager().getObjectByGuid(
                                        wrg.getGuid(), null);
                        log_.debug("findWorkloadsForEnsembleLink() - read wrg "
                                + mowrg.getDisplayName());

                        // The endpoints are the ensemble node guid and the workload model guid,
                        // with the constant 2.
                        _result
                                .add(ViewManagerUtil.convertToGraphLink(
                                        ensemble.getGuid(), mowrg.getGuid(),
                                        2, viewDesc,
                                        null));

                        // Containment links are added inside the target loop, so they repeat for
                        // each source ensemble: 2 ensembles and 1 workload containing 1 other give
                        // 2 ensemble links plus 2 identical containment links. Contained workloads
                        // need not be in the target group.
                        if (mowrg.hasServiceInfrastructuresContained()) {
                            for (ServiceInfrastructure si : mowrg
                                    .getServiceInfrastructuresContained()) {

                                // Each contained infrastructure must be a WorkloadResourceGroup;
                                // anything else throws out of the method.
                                WorkloadResourceGroup mowrgcon = (WorkloadResourceGroup) si;

                                log_
                                        .debug("findWorkloadsForEnsembleLink() - found that wrg "
                                                + mowrg.getDisplayName()
                                                + " contains wrg "
                                                + mowrgcon.getDisplayName());

                                // Links the parent workload to the contained one with the constant
                                // 3, the same constant findContainedWorkloadsForWorkloadsLink
                                // uses.
                                _result
                                        .add(ViewManagerUtil
                                                .convertToGraphLink(mowrg
                                                        .getGuid(), mowrgcon
                                                        .getGuid(),
                                                        3,
                                                        viewDesc, null));

                            }
                        } else
                            log_
                                    .debug("findWorkloadsForEnsembleLink() - no contained wrg on "
                                            + mowrg.getDisplayName());

                    }

                }
               // Holds at least sources times targets ensemble links, plus the repeated
               // containment links.
               return _result;
            } else {
                log_.debug("findWorkloadsForEnsembleLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findWorkloadsForEnsembleLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Finds connections between workloads and vlans
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return List
     * @throws Exception
     */
    public static List findWorkloadVlansLink(ServerMediator serverMediator,
            long version, CustomLinkFinder clf, List nodeGroups,
            ViewDescriptor viewDesc) throws Exception {

        // The sources are read as workloads and the targets as vlans. A workload is linked to a
        // vlan when any member computer system shares an L2 interface guid with the vlan.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                List _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent wrg = (GraphNodeComponent) objS;

                    log_.debug("---> findWorkloadVlansLink() - get wrg for guid "
                                    + wrg.getGuid());

                    // Each source workload is looked up once, outside the target loop; its members
                    // are read again for each target vlan.
                    WorkloadResourceGroup mowrg = (WorkloadResourceGroup) serverMediator
                            .getTopologyManager().getObjectByGuid(wrg.getGuid(),
                                    null);

                    for (Object objT : _targets) {
                        GraphNodeComponent vlan = (GraphNodeComponent) objT;

                        // Each vlan is looked up once per (workload, vlan) pair; failures
                        // propagate, because there is no try block.
                        Vlan movlan = (Vlan) serverMediator
                                .getTopologyManager().getObjectByGuid(
                                        vlan.getGuid(), null);
                        log_
                                .debug("findWorkloadVlansLink() - read vlan "
                                        + movlan.getVlanName());

                        // The vlan's interfaces are checked first, so a vlan without any is
                        // skipped before the workload members are examined.
                        if (movlan.hasInterfaces()) {

                            L2Interface[] l2vlans = movlan.getInterfaces();

                            // The member check sits inside the target loop, so a memberless
                            // workload logs once per target vlan.
                            if (mowrg.hasMembers()) {

                                ModelObject[] css = mowrg.getMembers();
                                for (ModelObject cs : css) {

                                    // Every member must be a ComputerSystem; any other type throws
                                    // out of the method.
                                    ComputerSystem mocs = (ComputerSystem) cs;

                                    if (mocs.hasL2Interfaces()) {

                                        L2Interface[] l2css = mocs
                                                .getL2Interfaces();
                                        // Each member interface is compared against each vlan
                                        // interface by guid.
                                        for (L2Interface l2cs : l2css) {
                                            for (L2Interface l2vlan : l2vlans) {
                                                if (l2cs.getGuid().equals(
                                                        l2vlan.getGuid())) {

                                                    // One link is added per matching member interface: a
                                                    // workload whose two members each share one
                                                    // interface with the vlan gets two identical links.
                                                    // The endpoints are both model guids, with the
                                                    // constant 7 also used for the vlan and system
                                                    // links.
                                                    _result
                                                            .add(ViewManagerUtil
                                                                    .convertToGraphLink(
                                                                            mowrg
                                                                                    .getGuid(),
                                                                            movlan
                                                                                    .getGuid(),
                                                                            7,
                                                                            viewDesc,
                                                                            null));

                                                }
                                            }
                                        }

                                    } else
                                        log_
                                                .debug("findWorkloadVlansLink() - cs "
                                                        + mocs
                                                        + " has no L2 intefaces!");

                                }

                            } else
                                log_
                                        .debug("findWorkloadVlansLink() - workload "
                                                + mowrg
                                                + " has no members!");

                        } else
                            log_
                                    .debug("findWorkloadVlansLink() - vlan "
                                            + movlan
                                            + " has no L2 interfaces!");

                    }
                }
               // May be empty when no member interfaces match, whereas null means a group was
               // empty.
               return _result;
            } else {
                log_.debug("findWorkloadVlansLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findWorkloadVlansLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Links collections to the target nodes that are among their members
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return Collection
     * @throws Exception
     */
    public static Collection findCollectionDependencies(
            ServerMediator serverMediator, long version, CustomLinkFinder clf,
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        // The sources are read as topology Collection objects, and each is linked to those target
        // nodes whose guid appears among its members.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                Collection _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent src = (GraphNodeComponent) objS;
                    // The model type is written fully qualified because java.util.Collection is
                    // imported and already used for the local variables. The lookup happens once
                    // per source and throws out of the method if it fails.
                    com.seldelor.platform.model.topology.core.Collection col = (com.seldelor.platform.model.topology.core.Collection) serverMediator
                            .getTopologyManager().getObjectByGuid(src.getGuid(),
                                    null);

                    for (Object objT : _targets) {
                        GraphNodeComponent dst = (GraphNodeComponent) objT;

                        // Membership is checked again for every target, so an empty collection
                        // logs once per target node.
                        if (col.hasMembers()) {

                            // A linear scan over the members for each target: a collection with 10
                            // members and 5 targets makes 50 guid comparisons.
                            for (ModelObject mo : col.getMembers()) {

                                if (mo.getGuid().equals(dst.getGuid())) {

                                    // The endpoints are the collection model guid and the target
                                    // node guid, with the constant 2.
                                    _result.add(ViewManagerUtil
                                            .convertToGraphLink(col.getGuid(),
                                                    dst.getGuid(),
                                                    2,
                                                    viewDesc, null));

                                    log_
                                            .debug("findCollectionDependencies() - has found a relationship between "
                                                    + src + " and " + dst);

                                }

                            }

                        } else
                            log_
                                    .debug("findCollectionDependencies() - no members for collection "
                                            + col);

                    }

                }
                // Holds one link per (collection, member) match found among the targets; it is
                // empty if none match.
                return _result;
            } else {
                log_.debug("findCollectionDependencies() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findCollectionDependencies() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Links ensembles to the target vlans they contain
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return Collection
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static Collection findEnsemblesVlansLink(
            ServerMediator serverMediator, long version, CustomLinkFinder clf,
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        // The sources are read as ensembles, and each is linked to those target vlan nodes whose
        // guid is among the ensemble's vlans.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                Collection _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent src = (GraphNodeComponent) objS;
                    // Each ensemble is looked up once per source and reused for every target.
                    Ensemble ensemble = (Ensemble) serverMediator
                            .getTopologyManager().getObjectByGuid(src.getGuid(),
                                    null);

                    for (Object objT : _targets) {
                        GraphNodeComponent dst = (GraphNodeComponent) objT;

                        // The target nodes are never looked up; only their guids are compared with
                        // the ensemble's vlan guids.
                        for (Vlan vlan : ensemble.getVlans()) {

                            if (vlan.getGuid().equals(dst.getGuid())) {

                                // The endpoints are the ensemble and vlan model guids, which equal
                                // the node guids by the check above, with the constant 2.
                                _result.add(ViewManagerUtil.convertToGraphLink(
                                        ensemble.getGuid(), vlan.getGuid(),
                                        2, viewDesc,
                                        null));

                                log_
                                        .debug("findEnsemblesVlansLink() - has found a relationship between "
                                                + src + " and " + dst);

                            }

                        }

                    }

                }
                // Empty when no target vlan belongs to any source ensemble.
                return _result;
            } else {
                log_.debug("findEnsemblesVlansLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findEnsemblesVlansLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Links cpcs to vlans that share an L2 interface with them
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return Collection
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static Collection findCPCesVlansLink(
            ServerMediator serverMediator, long version, CustomLinkFinder clf,
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        // The sources are read as ComputerSystem objects and the targets as vlans; a pair is
        // linked for each L2 interface guid the two share.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                Collection _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent src = (GraphNodeComponent) objS;
                    // The cast accepts any ComputerSystem, not only the ZSeriesComputerSystem type
                    // that findCPCesInApp selects.
                    ComputerSystem cpc = (ComputerSystem) serverMediator
                            .getTopologyManager().getObjectByGuid(src.getGuid(),
                                    null);

                    log_.debug("findCPCesVlansLink() - processing cpc " + cpc);

                    for (Object objT : _targets) {
                        GraphNodeComponent dst = (GraphNodeComponent) objT;

                        // Each vlan is looked up once per (cpc, vlan) pair, so 2 cpcs and 4 vlans
                        // make 8 vlan lookups.
                        Vlan vlan = (Vlan) serverMediator.getTopologyManager()
                                .getObjectByGuid(dst.getGuid(), null);
                        log_.debug("findCPCesVlansLink() - processing vlan "
                                + vlan);

                        // Both sides must have interfaces before any comparison; otherwise the
                        // else branch reports which side lacks them.
                        if (cpc.hasL2Interfaces() && vlan.hasInterfaces()) {

                            L2Interface[] cpcl2s = cpc.getL2Interfaces();
                            L2Interface[] vlanl2s = vlan.getInterfaces();

                            // Every cpc interface is compared with every vlan interface by guid.
                            for (L2Interface cpcl2 : cpcl2s) {
                                for (L2Interface vlanl2 : vlanl2s) {

                                    if (cpcl2.getGuid().equals(vlanl2.getGuid())) {

                                        // One link per matching interface pair, so a cpc and vlan
                                        // sharing two interfaces get two links with the same
                                        // endpoints; the constant is 7.
                                        _result.add(ViewManagerUtil
                                                .convertToGraphLink(cpc
                                                        .getGuid(), vlan
                                                        .getGuid(),
                                                        7,
                                                        viewDesc, null));

                                        log_
                                                .debug("findCPCesVlansLink() - has found a relationship between "
                                                        + src + " and " + dst);

                                    }
                                }

                            }

                        } else {
                            // The two sides are checked independently, so when both lack
                            // interfaces two debug lines are written.
                            if (!cpc.hasL2Interfaces())
                                log_
                                        .debug("findCPCesVlansLink() - no L2 interfaces for cpc "
                                                + cpc);
                            if (!vlan.hasInterfaces())
                                log_
                                        .debug("findCPCesVlansLink() - no L2 interfaces for vlan "
                                                + vlan);
                        }
                    }
                }
                // May be empty if no interface is shared; null is kept for empty groups.
                return _result;
            } else {
                log_.debug("findCPCesVlansLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findCPCesVlansLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

    /**
     * Links workloads to the other target workloads they contain
     *
     * @param serverMediator
     * @param version
     * @param clf
     * @param nodeGroups
     * @param viewDesc
     * @return Collection
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public static Collection findContainedWorkloadsForWorkloadsLink(
            ServerMediator serverMediator, long version, CustomLinkFinder clf,
            List nodeGroups, ViewDescriptor viewDesc) throws Exception {

        // The sources and targets are both read as workloads. A source is linked to each target
        // that appears among its contained service infrastructures, and self pairs are skipped.
        Collection _source = getNodeGroupObjects(nodeGroups,
                getNodeGroups(clf, 1), 1);
        if (_source != null && !_source.isEmpty()) {

            Collection _targets = getNodeGroupObjects(nodeGroups,
                    getNodeGroups(clf, 2), 2);

            if (_targets != null && !_targets.isEmpty()) {

                Collection _result = new ArrayList();

                for (Object objS : _source) {

                    GraphNodeComponent src = (GraphNodeComponent) objS;
                    WorkloadResourceGroup wrg = (WorkloadResourceGroup) serverMediator
                            .getTopologyManager().getObjectByGuid(src.getGuid(),
                                    null);

                    log_.debug("findContainedWorkloadsForWorkloadsLink() - processing wrg "
                                    + wrg);

                    // Targets are looked up only for sources that contain something, which saves
                    // every target lookup for the rest.
                    if (wrg.hasServiceInfrastructuresContained()) {

                        for (Object objT : _targets) {
                            GraphNodeComponent dst = (GraphNodeComponent) objT;

                            WorkloadResourceGroup wrg2 = (WorkloadResourceGroup) serverMediator
                                    .getTopologyManager().getObjectByGuid(
                                            dst.getGuid(), null);
                            log_.debug("findContainedWorkloadsForWorkloadsLink() - processing wrg "
                                            + wrg2);

                            // Skips pairing a workload with itself when the same workload appears
                            // in both groups.
                            if (!wrg.getGuid().equals(wrg2.getGuid())) {

                                // The contained array is read again for each target, and each
                                // entry is matched only by guid, with no cast.
                                ServiceInfrastructure[] wrgs = wrg
                                        .getServiceInfrastructuresContained();
                                for (ServiceInfrastructure sif : wrgs) {

                                    if (wrg2.getGuid().equals(sif.getGuid())) {

                                        // One link per matching contained entry, using the parent
                                        // and child model guids and the constant 3.
                                        _result
                                                .add(ViewManagerUtil
                                                        .convertToGraphLink(wrg
                                                                .getGuid(),
                                                                wrg2.getGuid(),
                                                                3,
                                                                viewDesc, null));

                                        log_
                                                .debug("findContainedWorkloadsForWorkloadsLink() - has found a relationship between "
                                                        + wrg + " and " + wrg2);

                                    }

                                }

                            }

                        }

                    } else
                        log_
                                .debug("findContainedWorkloadsForWorkloadsLink() - no contained wrgs for wrg "
                                        + wrg);
                }
                // Empty when no target is contained by any source.
                return _result;
            } else {
                log_.debug("findContainedWorkloadsForWorkloadsLink() - no collection members target were sent in, no links were found");
                return null;
            }
        } else {
            log_.debug("findContainedWorkloadsForWorkloadsLink() - no collection members source were sent in, no links were found");
            return null;
        }

    }

}
