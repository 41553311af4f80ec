package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.NetworkTopology;

/**
 * Compare helper for NetworkTopology objects. It assumes the wrapped original object is a
 * NetworkTopology, because every check casts it to that type.
 */
public class NetworkTopologyCompare extends ICompare {
    private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);

    /**
     * Checks whether the wrapped network topology has any attribute that is set and not null,
     * logging each attribute as it goes. Stops at the first one found.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Every path that sets this to true returns at once, so it is still false if the loop
        // falls through or the catch block runs.
        boolean result = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (NetworkTopology)getOriginalObject());
        // Any exception thrown while reading the object is logged at error level and the method
        // answers false. This includes a ClassCastException when the wrapped object is not a
        // NetworkTopology. A failure therefore looks the same as an object with nothing set.
        try {
            // Attributes are checked in this fixed order, and only the first present one is logged
            // as not null. Moving a block changes which attribute appears in the trace, but not
            // the returned value.
            if (((NetworkTopology)getOriginalObject()).hasContainedNetworkTopologies()) {
                logger.trace("containedNetworkTopologies=" + ((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies());
                logger.trace("containedNetworkTopologies array length=" + ((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies().length);
                // An array attribute counts only when its flag is set and the array is non-null
                // with at least one element. An empty array is treated like an unset one and falls
                // through to the next check.
                if (((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies() != null && ((NetworkTopology)getOriginalObject()).getContainedNetworkTopologies().length != 0) {
                    result = true;
                    logger.trace("containedNetworkTopologies is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {
                logger.trace("containingNetworkTopology=" + ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology());
                // Single-object attributes need both the has-flag and a non-null value. A set flag
                // with a null value does not count.
                if (((NetworkTopology)getOriginalObject()).getContainingNetworkTopology() != null) {
                    result = true;
                    logger.trace("containingNetworkTopology is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {
                logger.trace("dependedOnNetworkTopology=" + ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology());
                if (((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology() != null) {
                    result = true;
                    logger.trace("dependedOnNetworkTopology is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasDependentNetworkTopologies()) {
                logger.trace("dependentNetworkTopologies=" + ((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies());
                logger.trace("dependentNetworkTopologies array length=" + ((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies().length);
                if (((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies() != null && ((NetworkTopology)getOriginalObject()).getDependentNetworkTopologies().length != 0) {
                    result = true;
                    logger.trace("dependentNetworkTopologies is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasNetworkConnection()) {
                logger.trace("networkConnection=" + ((NetworkTopology)getOriginalObject()).getNetworkConnection());
                logger.trace("networkConnection array length=" + ((NetworkTopology)getOriginalObject()).getNetworkConnection().length);
                if (((NetworkTopology)getOriginalObject()).getNetworkConnection() != null && ((NetworkTopology)getOriginalObject()).getNetworkConnection().length != 0) {
                    result = true;
                    logger.trace("networkConnection is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasNetworkPipe()) {
                logger.trace("networkPipe=" + ((NetworkTopology)getOriginalObject()).getNetworkPipe());
                logger.trace("networkPipe array length=" + ((NetworkTopology)getOriginalObject()).getNetworkPipe().length);
                if (((NetworkTopology)getOriginalObject()).getNetworkPipe() != null && ((NetworkTopology)getOriginalObject()).getNetworkPipe().length != 0) {
                    result = true;
                    logger.trace("networkPipe is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {
                logger.trace("networkTopologyName=" + ((NetworkTopology)getOriginalObject()).getNetworkTopologyName());
                if (((NetworkTopology)getOriginalObject()).getNetworkTopologyName() != null) {
                    result = true;
                    logger.trace("networkTopologyName is not null");
                    return result;
                }
            }
            // Here the has-flag alone decides and the value is not tested for null. The same rule
            // applies to the connectivity state, both registration times, admin state, bidi flag
            // and last stored time.
            if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyType()) {
                logger.trace("networkTopologyType=" + ((NetworkTopology)getOriginalObject()).getNetworkTopologyType());
                result = true;
                logger.trace("networkTopologyType is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasTopologyConnectivityState()) {
                logger.trace("topologyConnectivityState=" + ((NetworkTopology)getOriginalObject()).getTopologyConnectivityState());
                result = true;
                logger.trace("topologyConnectivityState is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((NetworkTopology)getOriginalObject()).getOrgEntity());
                if (((NetworkTopology)getOriginalObject()).getOrgEntity() != null) {
                    result = true;
                    logger.trace("orgEntity is not null");
                    return result;
                }
            }
            // Like the type check above, a set flag returns true even before the time value is
            // looked at.
            if (((NetworkTopology)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((NetworkTopology)getOriginalObject()).getOslcChangeRegistrationTime());
                result = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((NetworkTopology)getOriginalObject()).getOslcRegistrationTime());
                result = true;
                logger.trace("oslcRegistrationTime is not null");
                return result;
            }
            // Uses the same rule as the other arrays: an empty serviceInstances array does not
            // make the object count as populated.
            if (((NetworkTopology)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((NetworkTopology)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + ((NetworkTopology)getOriginalObject()).getServiceInstances().length);
                if (((NetworkTopology)getOriginalObject()).getServiceInstances() != null && ((NetworkTopology)getOriginalObject()).getServiceInstances().length != 0) {
                    result = true;
                    logger.trace("serviceInstances is not null");
                    return result;
                }
            }
            // XA and XD are checked like any other single-object attribute, with both the flag and
            // a non-null value required.
            if (((NetworkTopology)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((NetworkTopology)getOriginalObject()).getXA());
                if (((NetworkTopology)getOriginalObject()).getXA() != null) {
                    result = true;
                    logger.trace("XA is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((NetworkTopology)getOriginalObject()).getXD());
                if (((NetworkTopology)getOriginalObject()).getXD() != null) {
                    result = true;
                    logger.trace("XD is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((NetworkTopology)getOriginalObject()).getAddressScope());
                if (((NetworkTopology)getOriginalObject()).getAddressScope() != null) {
                    result = true;
                    logger.trace("addressScope is not null");
                    return result;
                }
            }
            // adminState and bidiFlag return true on their has-flag alone, with no null test on
            // the value.
            if (((NetworkTopology)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((NetworkTopology)getOriginalObject()).getAdminState());
                result = true;
                logger.trace("adminState is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((NetworkTopology)getOriginalObject()).getBidiFlag());
                result = true;
                logger.trace("bidiFlag is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((NetworkTopology)getOriginalObject()).getBidiFormat());
                if (((NetworkTopology)getOriginalObject()).getBidiFormat() != null) {
                    result = true;
                    logger.trace("bidiFormat is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((NetworkTopology)getOriginalObject()).getCmdbSource());
                if (((NetworkTopology)getOriginalObject()).getCmdbSource() != null) {
                    result = true;
                    logger.trace("cmdbSource is not null");
                    return result;
                }
            }
            // createdBy has no has-flag guard. Its getter is called directly, and any non-null
            // value counts even if nothing marked it as set.
            logger.trace("createdBy=" + ((NetworkTopology)getOriginalObject()).getCreatedBy());
            if (((NetworkTopology)getOriginalObject()).getCreatedBy() != null) {
                result = true;
                logger.trace("createdBy is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((NetworkTopology)getOriginalObject()).getDescription());
                if (((NetworkTopology)getOriginalObject()).getDescription() != null) {
                    result = true;
                    logger.trace("description is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((NetworkTopology)getOriginalObject()).getHierarchyDomain());
                if (((NetworkTopology)getOriginalObject()).getHierarchyDomain() != null) {
                    result = true;
                    logger.trace("hierarchyDomain is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((NetworkTopology)getOriginalObject()).getHierarchyType());
                if (((NetworkTopology)getOriginalObject()).getHierarchyType() != null) {
                    result = true;
                    logger.trace("hierarchyType is not null");
                    return result;
                }
            }
            if (((NetworkTopology)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((NetworkTopology)getOriginalObject()).getLabel());
                if (((NetworkTopology)getOriginalObject()).getLabel() != null) {
                    result = true;
                    logger.trace("label is not null");
                    return result;
                }
            }
            // lastModifiedBy is handled like createdBy: it is read without a has-flag, and any
            // non-null value makes the result true.
            logger.trace("lastModifiedBy=" + ((NetworkTopology)getOriginalObject()).getLastModifiedBy());
            if (((NetworkTopology)getOriginalObject()).getLastModifiedBy() != null) {
                result = true;
                logger.trace("lastModifiedBy is not null");
                return result;
            }
            // lastStoredTime counts as present once its flag is set, whatever value the getter
            // returns.
            if (((NetworkTopology)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((NetworkTopology)getOriginalObject()).getLastStoredTime());
                result = true;
                logger.trace("lastStoredTime is not null");
                return result;
            }
            if (((NetworkTopology)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((NetworkTopology)getOriginalObject()).getLocationTag());
                if (((NetworkTopology)getOriginalObject()).getLocationTag() != null) {
                    result = true;
                    logger.trace("locationTag is not null");
                    return result;
                }
            }
            // sourceToken is the last attribute tried. If it is also absent, control reaches the
            // final return with result still false.
            if (((NetworkTopology)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((NetworkTopology)getOriginalObject()).getSourceToken());
                if (((NetworkTopology)getOriginalObject()).getSourceToken() != null) {
                    result = true;
                    logger.trace("sourceToken is not null");
                    return result;
                }
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace and not rethrown, so callers only see
            // the false result.
            logger.error(e.toString(), e);
        }
        // This is reached only when no attribute qualified or an exception was caught, so the
        // value returned here is always false.
        return result;
    }

}
