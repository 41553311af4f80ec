package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for MsCluster model objects: adds a per-attribute comparison for each cluster
 * property on top of the logical-group comparison done by SLogicalGroupCompare.
 */
public class MsClusterCompare extends SLogicalGroupCompare {
    private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);

    @Override
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // The interface names found here feed only the debug message below; the comparison itself
        // never uses them.
        ModelObject leftOriginalObject = getOriginalObject();
        ModelObject rightOriginalObject = o.getOriginalObject();

        // Both original objects must be non-null: getName() and getGuid() are called on them
        // without a guard, and the try block below covers only the logging.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(leftOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(rightOriginalObject).getName();

        // getGuid may throw; that error is logged and the comparison still goes ahead.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                + leftOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                + rightOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // refMap records pairs that have already been compared, so a reference cycle between
        // objects cannot recurse forever; a repeat pair gets an empty result holding only the two
        // original objects.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The cast assumes o is an MsClusterCompare whenever the pair is already in refMap;
            // any other type would throw ClassCastException here, unlike the guarded cast further
            // down.
            return new ObjectCompareResults(getOriginalObject(), ((MsClusterCompare)o).getOriginalObject());
        }

        // The return values are ignored; these calls run only for whatever loading
        // getAllAttributes does on each object before the comparison reads the attributes.
        leftOriginalObject.getAllAttributes() ;
        rightOriginalObject.getAllAttributes() ;
            
        // The superclass compares the inherited logical-group attributes first and creates the
        // results object that every compareAttribute_ call below adds to.
        ObjectCompareResults results = super.compareObject(o,
                                                           includeDynamic,
                                                           includeDeep,
                                                           refMap);
        // If o is not an MsClusterCompare, only the superclass results are returned and no cluster
        // attribute is compared.
        MsClusterCompare obj;
        try {
            obj = (MsClusterCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // One call per cluster attribute, in alphabetical order; each adds its findings to the
        // shared results, so a new attribute needs its own call here and its own check in
        // hasNotNullAttr.
        compareAttribute_crossSubnetDelay(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_crossSubnetThreshold(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultNetworkRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_disableGroupPreferredOwnerRandomization(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_enableEventLogReplication(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hangRecoveryAction(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hangTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_internalNetwork(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_internalNetworks(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_logLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_logSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maintenanceFile(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxNumberOfNodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxQuorumArbitrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minQuorumArbitrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_nodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_plumbAllCrossSubnetRoutes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicNetworks(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quorumLogFileSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quorumPath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quorumType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupOpeningTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupPruningTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupStageTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_regroupTick(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_requestReplyTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resourceDllDeadlockPeriod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resourceGroups(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resources(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sameSubnetDelay(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sameSubnetThreshold(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_securityLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systems(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_witnessDatabaseWriteTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_witnessRestartInterval(obj, results, includeDynamic, includeDeep, refMap);
        
        return results;
    }

    /**
     * Returns true as soon as any one cluster attribute is set, checking them in the same order as
     * compareObject; it returns false only when every attribute is unset, empty, or a check
     * throws.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        // The result of this call is discarded; every check below calls getOriginalObject() again.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (MsCluster)getOriginalObject());

        // Any exception, including a ClassCastException when the original object is not an
        // MsCluster, is logged and treated as "no attribute found", so the method returns false
        // and never throws.
        try {
            // For scalar attributes the has... flag alone is enough, with no null test on the
            // value, since a primitive-style value cannot be null.
            if (((MsCluster)getOriginalObject()).hasCrossSubnetDelay()) {
                logger.trace("crossSubnetDelay=" + ((MsCluster)getOriginalObject()).getCrossSubnetDelay());
                foundNotNullAttr = true;
                logger.trace("crossSubnetDelay is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasCrossSubnetThreshold()) {
                logger.trace("crossSubnetThreshold=" + ((MsCluster)getOriginalObject()).getCrossSubnetThreshold());
                foundNotNullAttr = true;
                logger.trace("crossSubnetThreshold is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasDefaultNetworkRole()) {
                logger.trace("defaultNetworkRole=" + ((MsCluster)getOriginalObject()).getDefaultNetworkRole());
                foundNotNullAttr = true;
                logger.trace("defaultNetworkRole is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasDisableGroupPreferredOwnerRandomization()) {
                logger.trace("disableGroupPreferredOwnerRandomization=" + ((MsCluster)getOriginalObject()).getDisableGroupPreferredOwnerRandomization());
                foundNotNullAttr = true;
                logger.trace("disableGroupPreferredOwnerRandomization is not null");
                return foundNotNullAttr;
            }
            
            // For object-valued attributes such as domain, the has... flag is not enough: the
            // value must also be non-null, so an attribute that was set explicitly to null does
            // not count.
            if (((MsCluster)getOriginalObject()).hasDomain()) {
                logger.trace("domain=" + ((MsCluster)getOriginalObject()).getDomain());
                if (((MsCluster)getOriginalObject()).getDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("domain is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasEnableEventLogReplication()) {
                logger.trace("enableEventLogReplication=" + ((MsCluster)getOriginalObject()).getEnableEventLogReplication());
                foundNotNullAttr = true;
                logger.trace("enableEventLogReplication is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasHangRecoveryAction()) {
                logger.trace("hangRecoveryAction=" + ((MsCluster)getOriginalObject()).getHangRecoveryAction());
                foundNotNullAttr = true;
                logger.trace("hangRecoveryAction is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasHangTimeout()) {
                logger.trace("hangTimeout=" + ((MsCluster)getOriginalObject()).getHangTimeout());
                foundNotNullAttr = true;
                logger.trace("hangTimeout is not null");
                return foundNotNullAttr;
            }
            
            // Same flag-plus-null rule as domain: a set but null internalNetwork is skipped and
            // the search goes on.
            if (((MsCluster)getOriginalObject()).hasInternalNetwork()) {
                logger.trace("internalNetwork=" + ((MsCluster)getOriginalObject()).getInternalNetwork());
                if (((MsCluster)getOriginalObject()).getInternalNetwork() != null) {
                    foundNotNullAttr = true;
                    logger.trace("internalNetwork is not null");
                    return foundNotNullAttr;
                }
            }
            
            // Array attributes count only when the array is non-null and has at least one element;
            // a set but empty array is treated the same as an unset one.
            if (((MsCluster)getOriginalObject()).hasInternalNetworks()) {
                logger.trace("internalNetworks=" + ((MsCluster)getOriginalObject()).getInternalNetworks());
                // This length log runs before the null check below, so a set but null array throws
                // NullPointerException here; the catch turns that into a false result and the
                // remaining attributes are never checked.
                logger.trace("internalNetworks array length=" + ((MsCluster)getOriginalObject()).getInternalNetworks().length);
                if (((MsCluster)getOriginalObject()).getInternalNetworks() != null &&
                    ((MsCluster)getOriginalObject()).getInternalNetworks().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("internalNetworks is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasLogLevel()) {
                logger.trace("logLevel=" + ((MsCluster)getOriginalObject()).getLogLevel());
                foundNotNullAttr = true;
                logger.trace("logLevel is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasLogSize()) {
                logger.trace("logSize=" + ((MsCluster)getOriginalObject()).getLogSize());
                foundNotNullAttr = true;
                logger.trace("logSize is not null");
                return foundNotNullAttr;
            }
            
            // Same flag-plus-null rule as domain for maintenanceFile.
            if (((MsCluster)getOriginalObject()).hasMaintenanceFile()) {
                logger.trace("maintenanceFile=" + ((MsCluster)getOriginalObject()).getMaintenanceFile());
                if (((MsCluster)getOriginalObject()).getMaintenanceFile() != null) {
                    foundNotNullAttr = true;
                    logger.trace("maintenanceFile is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasMaxNumberOfNodes()) {
                logger.trace("maxNumberOfNodes=" + ((MsCluster)getOriginalObject()).getMaxNumberOfNodes());
                foundNotNullAttr = true;
                logger.trace("maxNumberOfNodes is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasMaxQuorumArbitrationTime()) {
                logger.trace("maxQuorumArbitrationTime=" + ((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime());
                foundNotNullAttr = true;
                logger.trace("maxQuorumArbitrationTime is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasMinQuorumArbitrationTime()) {
                logger.trace("minQuorumArbitrationTime=" + ((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime());
                foundNotNullAttr = true;
                logger.trace("minQuorumArbitrationTime is not null");
                return foundNotNullAttr;
            }
            
            // Same non-null, non-empty array rule as internalNetworks; the length log on the next
            // line hits the same NullPointerException when nodes is set to null.
            if (((MsCluster)getOriginalObject()).hasNodes()) {
                logger.trace("nodes=" + ((MsCluster)getOriginalObject()).getNodes());
                logger.trace("nodes array length=" + ((MsCluster)getOriginalObject()).getNodes().length);
                if (((MsCluster)getOriginalObject()).getNodes() != null &&
                    ((MsCluster)getOriginalObject()).getNodes().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("nodes is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasPlumbAllCrossSubnetRoutes()) {
                logger.trace("plumbAllCrossSubnetRoutes=" + ((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes());
                foundNotNullAttr = true;
                logger.trace("plumbAllCrossSubnetRoutes is not null");
                return foundNotNullAttr;
            }
            
            // Same non-null, non-empty array rule for publicNetworks, with the same
            // NullPointerException from the length log when the array is null.
            if (((MsCluster)getOriginalObject()).hasPublicNetworks()) {
                logger.trace("publicNetworks=" + ((MsCluster)getOriginalObject()).getPublicNetworks());
                logger.trace("publicNetworks array length=" + ((MsCluster)getOriginalObject()).getPublicNetworks().length);
                if (((MsCluster)getOriginalObject()).getPublicNetworks() != null &&
                    ((MsCluster)getOriginalObject()).getPublicNetworks().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("publicNetworks is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasQuorumLogFileSize()) {
                logger.trace("quorumLogFileSize=" + ((MsCluster)getOriginalObject()).getQuorumLogFileSize());
                foundNotNullAttr = true;
                logger.trace("quorumLogFileSize is not null");
                return foundNotNullAttr;
            }
            
            // Same flag-plus-null rule as domain for quorumPath.
            if (((MsCluster)getOriginalObject()).hasQuorumPath()) {
                logger.trace("quorumPath=" + ((MsCluster)getOriginalObject()).getQuorumPath());
                if (((MsCluster)getOriginalObject()).getQuorumPath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("quorumPath is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasQuorumType()) {
                logger.trace("quorumType=" + ((MsCluster)getOriginalObject()).getQuorumType());
                foundNotNullAttr = true;
                logger.trace("quorumType is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupOpeningTimeout()) {
                logger.trace("regroupOpeningTimeout=" + ((MsCluster)getOriginalObject()).getRegroupOpeningTimeout());
                foundNotNullAttr = true;
                logger.trace("regroupOpeningTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupPruningTimeout()) {
                logger.trace("regroupPruningTimeout=" + ((MsCluster)getOriginalObject()).getRegroupPruningTimeout());
                foundNotNullAttr = true;
                logger.trace("regroupPruningTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupStageTimeout()) {
                logger.trace("regroupStageTimeout=" + ((MsCluster)getOriginalObject()).getRegroupStageTimeout());
                foundNotNullAttr = true;
                logger.trace("regroupStageTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRegroupTick()) {
                logger.trace("regroupTick=" + ((MsCluster)getOriginalObject()).getRegroupTick());
                foundNotNullAttr = true;
                logger.trace("regroupTick is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasRequestReplyTimeout()) {
                logger.trace("requestReplyTimeout=" + ((MsCluster)getOriginalObject()).getRequestReplyTimeout());
                foundNotNullAttr = true;
                logger.trace("requestReplyTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasResourceDllDeadlockPeriod()) {
                logger.trace("resourceDllDeadlockPeriod=" + ((MsCluster)getOriginalObject()).getResourceDllDeadlockPeriod());
                foundNotNullAttr = true;
                logger.trace("resourceDllDeadlockPeriod is not null");
                return foundNotNullAttr;
            }
            
            // Same non-null, non-empty array rule for resourceGroups.
            if (((MsCluster)getOriginalObject()).hasResourceGroups()) {
                logger.trace("resourceGroups=" + ((MsCluster)getOriginalObject()).getResourceGroups());
                logger.trace("resourceGroups array length=" + ((MsCluster)getOriginalObject()).getResourceGroups().length);
                if (((MsCluster)getOriginalObject()).getResourceGroups() != null &&
                    ((MsCluster)getOriginalObject()).getResourceGroups().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("resourceGroups is not null");
                    return foundNotNullAttr;
                }
            }
            
            // Same non-null, non-empty array rule for resources.
            if (((MsCluster)getOriginalObject()).hasResources()) {
                logger.trace("resources=" + ((MsCluster)getOriginalObject()).getResources());
                logger.trace("resources array length=" + ((MsCluster)getOriginalObject()).getResources().length);
                if (((MsCluster)getOriginalObject()).getResources() != null &&
                    ((MsCluster)getOriginalObject()).getResources().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("resources is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasSameSubnetDelay()) {
                logger.trace("sameSubnetDelay=" + ((MsCluster)getOriginalObject()).getSameSubnetDelay());
                foundNotNullAttr = true;
                logger.trace("sameSubnetDelay is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasSameSubnetThreshold()) {
                logger.trace("sameSubnetThreshold=" + ((MsCluster)getOriginalObject()).getSameSubnetThreshold());
                foundNotNullAttr = true;
                logger.trace("sameSubnetThreshold is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasSecurityLevel()) {
                logger.trace("securityLevel=" + ((MsCluster)getOriginalObject()).getSecurityLevel());
                foundNotNullAttr = true;
                logger.trace("securityLevel is not null");
                return foundNotNullAttr;
            }
            
            // Same non-null, non-empty array rule for systems.
            if (((MsCluster)getOriginalObject()).hasSystems()) {
                logger.trace("systems=" + ((MsCluster)getOriginalObject()).getSystems());
                logger.trace("systems array length=" + ((MsCluster)getOriginalObject()).getSystems().length);
                if (((MsCluster)getOriginalObject()).getSystems() != null &&
                    ((MsCluster)getOriginalObject()).getSystems().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("systems is not null");
                    return foundNotNullAttr;
                }
            }
            
            if (((MsCluster)getOriginalObject()).hasWitnessDatabaseWriteTimeout()) {
                logger.trace("witnessDatabaseWriteTimeout=" + ((MsCluster)getOriginalObject()).getWitnessDatabaseWriteTimeout());
                foundNotNullAttr = true;
                logger.trace("witnessDatabaseWriteTimeout is not null");
                return foundNotNullAttr;
            }
            
            if (((MsCluster)getOriginalObject()).hasWitnessRestartInterval()) {
                logger.trace("witnessRestartInterval=" + ((MsCluster)getOriginalObject()).getWitnessRestartInterval());
                foundNotNullAttr = true;
                logger.trace("witnessRestartInterval is not null");
                return foundNotNullAttr;
            }
            // This point is reached only when no attribute matched, so the value here is always
            // false.
            return foundNotNullAttr;
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Reached only through the catch block; foundNotNullAttr is still false there, because
        // every place that sets it to true returns straight away.
        return foundNotNullAttr;
    }
}
