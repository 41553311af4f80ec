package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;

/**
 * Comparison handler for SMSAdvertizements. Its checks read only the original object, so that
 * object must be an SMSAdvertizements or every cast below throws ClassCastException.
 */
public class SMSAdvertizementsCompare extends ICompare {

    /**
     * One logger is shared by all instances. All per-attribute output below goes to trace level,
     * and only the catch block logs at error level.
     */
    private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);

    // Reports whether any attribute of the original object holds a value; stops at the first one found.
    @Override
    public boolean hasNotNullAttr(boolean verbose, boolean parentChanged) {
        boolean atLeastOneExist = false;
        getOriginalObject();
        // This cast runs before the try block, so a ClassCastException here reaches the caller
        // instead of being logged and turned into false.
        logger.trace("hasNotNullAttr() - this original object: " + (SMSAdvertizements) getOriginalObject());
        try {


            // For this flag, the has-check alone decides. Whatever value the getter returns,
            // presence counts as a hit.
            if (((SMSAdvertizements) getOriginalObject()).hasISVData()) {
                logger.trace("ISVData=" + ((SMSAdvertizements) getOriginalObject()).getISVData());
                atLeastOneExist = true;
                logger.trace("ISVData is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasISVDataSize()) {
                logger.trace("ISVDataSize=" + ((SMSAdvertizements) getOriginalObject()).getISVDataSize());
                atLeastOneExist = true;
                logger.trace("ISVDataSize is not null");
                return atLeastOneExist;
            }

            // Object-valued attributes need both the has-flag and a non-null getter result. A flag
            // that is set while the value is null falls through to the next attribute.
            if (((SMSAdvertizements) getOriginalObject()).hasSMSCollection()) {
                logger.trace("SMSCollection=" + ((SMSAdvertizements) getOriginalObject()).getSMSCollection());
                if (((SMSAdvertizements) getOriginalObject()).getSMSCollection() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSCollection is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSMSHierarchy()) {
                logger.trace("SMSHierarchy=" + ((SMSAdvertizements) getOriginalObject()).getSMSHierarchy());
                if (((SMSAdvertizements) getOriginalObject()).getSMSHierarchy() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSHierarchy is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSMSPackage()) {
                logger.trace("SMSPackage=" + ((SMSAdvertizements) getOriginalObject()).getSMSPackage());
                if (((SMSAdvertizements) getOriginalObject()).getSMSPackage() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSPackage is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSMSSite()) {
                logger.trace("SMSSite=" + ((SMSAdvertizements) getOriginalObject()).getSMSSite());
                if (((SMSAdvertizements) getOriginalObject()).getSMSSite() != null) {
                    atLeastOneExist = true;
                    logger.trace("SMSSite is not null");
                    return atLeastOneExist;
                }

            }

            // Like the other attributes checked only through their has-flag, this one counts as
            // present without a null check on its value.
            if (((SMSAdvertizements) getOriginalObject()).hasActionInProgress()) {
                logger.trace("actionInProgress=" + ((SMSAdvertizements) getOriginalObject()).getActionInProgress());
                atLeastOneExist = true;
                logger.trace("actionInProgress is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertFlags()) {
                logger.trace("advertFlags=" + ((SMSAdvertizements) getOriginalObject()).getAdvertFlags());
                if (((SMSAdvertizements) getOriginalObject()).getAdvertFlags() != null) {
                    atLeastOneExist = true;
                    logger.trace("advertFlags is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertisementID()) {
                logger.trace("advertisementID=" + ((SMSAdvertizements) getOriginalObject()).getAdvertisementID());
                if (((SMSAdvertizements) getOriginalObject()).getAdvertisementID() != null) {
                    atLeastOneExist = true;
                    logger.trace("advertisementID is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertisementName()) {
                logger.trace("advertisementName=" + ((SMSAdvertizements) getOriginalObject()).getAdvertisementName());
                if (((SMSAdvertizements) getOriginalObject()).getAdvertisementName() != null) {
                    atLeastOneExist = true;
                    logger.trace("advertisementName is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdvertisementPriority()) {
                logger.trace("advertisementPriority=" + ((SMSAdvertizements) getOriginalObject()).getAdvertisementPriority());
                atLeastOneExist = true;
                logger.trace("advertisementPriority is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssignedScheduleEnabled()) {
                logger.trace("assignedScheduleEnabled=" + ((SMSAdvertizements) getOriginalObject()).getAssignedScheduleEnabled());
                atLeastOneExist = true;
                logger.trace("assignedScheduleEnabled is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssignedScheduleIsGMT()) {
                logger.trace("assignedScheduleIsGMT=" + ((SMSAdvertizements) getOriginalObject()).getAssignedScheduleIsGMT());
                atLeastOneExist = true;
                logger.trace("assignedScheduleIsGMT is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasComment()) {
                logger.trace("comment=" + ((SMSAdvertizements) getOriginalObject()).getComment());
                if (((SMSAdvertizements) getOriginalObject()).getComment() != null) {
                    atLeastOneExist = true;
                    logger.trace("comment is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasDeviceFlags()) {
                logger.trace("deviceFlags=" + ((SMSAdvertizements) getOriginalObject()).getDeviceFlags());
                if (((SMSAdvertizements) getOriginalObject()).getDeviceFlags() != null) {
                    atLeastOneExist = true;
                    logger.trace("deviceFlags is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasExpirationTime()) {
                logger.trace("expirationTime=" + ((SMSAdvertizements) getOriginalObject()).getExpirationTime());
                atLeastOneExist = true;
                logger.trace("expirationTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasExpirationTimeEnabled()) {
                logger.trace("expirationTimeEnabled=" + ((SMSAdvertizements) getOriginalObject()).getExpirationTimeEnabled());
                atLeastOneExist = true;
                logger.trace("expirationTimeEnabled is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasExpirationTimeIsGMT()) {
                logger.trace("expirationTimeIsGMT=" + ((SMSAdvertizements) getOriginalObject()).getExpirationTimeIsGMT());
                atLeastOneExist = true;
                logger.trace("expirationTimeIsGMT is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasHierarchyPath()) {
                logger.trace("hierarchyPath=" + ((SMSAdvertizements) getOriginalObject()).getHierarchyPath());
                if (((SMSAdvertizements) getOriginalObject()).getHierarchyPath() != null) {
                    atLeastOneExist = true;
                    logger.trace("hierarchyPath is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasIncludeSubCollection()) {
                logger.trace("includeSubCollection=" + ((SMSAdvertizements) getOriginalObject()).getIncludeSubCollection());
                atLeastOneExist = true;
                logger.trace("includeSubCollection is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPackageID()) {
                logger.trace("packageID=" + ((SMSAdvertizements) getOriginalObject()).getPackageID());
                if (((SMSAdvertizements) getOriginalObject()).getPackageID() != null) {
                    atLeastOneExist = true;
                    logger.trace("packageID is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasPresentTime()) {
                logger.trace("presentTime=" + ((SMSAdvertizements) getOriginalObject()).getPresentTime());
                atLeastOneExist = true;
                logger.trace("presentTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPresentTimeEnabled()) {
                logger.trace("presentTimeEnabled=" + ((SMSAdvertizements) getOriginalObject()).getPresentTimeEnabled());
                atLeastOneExist = true;
                logger.trace("presentTimeEnabled is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPresentTimeIsGMT()) {
                logger.trace("presentTimeIsGMT=" + ((SMSAdvertizements) getOriginalObject()).getPresentTimeIsGMT());
                atLeastOneExist = true;
                logger.trace("presentTimeIsGMT is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasProgramName()) {
                logger.trace("programName=" + ((SMSAdvertizements) getOriginalObject()).getProgramName());
                if (((SMSAdvertizements) getOriginalObject()).getProgramName() != null) {
                    atLeastOneExist = true;
                    logger.trace("programName is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasRemoteClientsFlags()) {
                logger.trace("remoteClientsFlags=" + ((SMSAdvertizements) getOriginalObject()).getRemoteClientsFlags());
                atLeastOneExist = true;
                logger.trace("remoteClientsFlags is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasTimeFlags()) {
                logger.trace("timeFlags=" + ((SMSAdvertizements) getOriginalObject()).getTimeFlags());
                if (((SMSAdvertizements) getOriginalObject()).getTimeFlags() != null) {
                    atLeastOneExist = true;
                    logger.trace("timeFlags is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((SMSAdvertizements) getOriginalObject()).getOrgEntity());
                if (((SMSAdvertizements) getOriginalObject()).getOrgEntity() != null) {
                    atLeastOneExist = true;
                    logger.trace("orgEntity is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((SMSAdvertizements) getOriginalObject()).getOslcChangeRegistrationTime());
                atLeastOneExist = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((SMSAdvertizements) getOriginalObject()).getOslcRegistrationTime());
                atLeastOneExist = true;
                logger.trace("oslcRegistrationTime is not null");
                return atLeastOneExist;
            }

            // For the array attribute, presence also needs a non-empty array. A set flag with a
            // zero-length array is treated as absent and checking moves on.
            if (((SMSAdvertizements) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((SMSAdvertizements) getOriginalObject()).getServiceInstances());
                // This reads the array length before the null test below, so a set flag paired
                // with a null array throws here. The catch block then logs it and the method
                // returns false.
                logger.trace("serviceInstances array length="
                        + ((SMSAdvertizements) getOriginalObject()).getServiceInstances().length);
                if (((SMSAdvertizements) getOriginalObject()).getServiceInstances() != null
                        && ((SMSAdvertizements) getOriginalObject()).getServiceInstances().length != 0) {
                    atLeastOneExist = true;
                    logger.trace("serviceInstances is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((SMSAdvertizements) getOriginalObject()).getXA());
                if (((SMSAdvertizements) getOriginalObject()).getXA() != null) {
                    atLeastOneExist = true;
                    logger.trace("XA is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((SMSAdvertizements) getOriginalObject()).getXD());
                if (((SMSAdvertizements) getOriginalObject()).getXD() != null) {
                    atLeastOneExist = true;
                    logger.trace("XD is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((SMSAdvertizements) getOriginalObject()).getAddressScope());
                if (((SMSAdvertizements) getOriginalObject()).getAddressScope() != null) {
                    atLeastOneExist = true;
                    logger.trace("addressScope is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((SMSAdvertizements) getOriginalObject()).getAdminState());
                atLeastOneExist = true;
                logger.trace("adminState is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((SMSAdvertizements) getOriginalObject()).getBidiFlag());
                atLeastOneExist = true;
                logger.trace("bidiFlag is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((SMSAdvertizements) getOriginalObject()).getBidiFormat());
                if (((SMSAdvertizements) getOriginalObject()).getBidiFormat() != null) {
                    atLeastOneExist = true;
                    logger.trace("bidiFormat is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((SMSAdvertizements) getOriginalObject()).getCmdbSource());
                if (((SMSAdvertizements) getOriginalObject()).getCmdbSource() != null) {
                    atLeastOneExist = true;
                    logger.trace("cmdbSource is not null");
                    return atLeastOneExist;
                }

            }

            // createdBy has no has-flag check. Only its getter result is tested, so any non-null
            // value counts, whatever the flag state.
            logger.trace("createdBy=" + ((SMSAdvertizements) getOriginalObject()).getCreatedBy());
            if (((SMSAdvertizements) getOriginalObject()).getCreatedBy() != null) {
                atLeastOneExist = true;
                logger.trace("createdBy is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((SMSAdvertizements) getOriginalObject()).getDescription());
                if (((SMSAdvertizements) getOriginalObject()).getDescription() != null) {
                    atLeastOneExist = true;
                    logger.trace("description is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((SMSAdvertizements) getOriginalObject()).getHierarchyDomain());
                if (((SMSAdvertizements) getOriginalObject()).getHierarchyDomain() != null) {
                    atLeastOneExist = true;
                    logger.trace("hierarchyDomain is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((SMSAdvertizements) getOriginalObject()).getHierarchyType());
                if (((SMSAdvertizements) getOriginalObject()).getHierarchyType() != null) {
                    atLeastOneExist = true;
                    logger.trace("hierarchyType is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((SMSAdvertizements) getOriginalObject()).getLabel());
                if (((SMSAdvertizements) getOriginalObject()).getLabel() != null) {
                    atLeastOneExist = true;
                    logger.trace("label is not null");
                    return atLeastOneExist;
                }

            }

            // lastModifiedBy is checked the same way as createdBy, by a non-null getter result
            // alone.
            logger.trace("lastModifiedBy=" + ((SMSAdvertizements) getOriginalObject()).getLastModifiedBy());
            if (((SMSAdvertizements) getOriginalObject()).getLastModifiedBy() != null) {
                atLeastOneExist = true;
                logger.trace("lastModifiedBy is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((SMSAdvertizements) getOriginalObject()).getLastStoredTime());
                atLeastOneExist = true;
                logger.trace("lastStoredTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((SMSAdvertizements) getOriginalObject()).getLocationTag());
                if (((SMSAdvertizements) getOriginalObject()).getLocationTag() != null) {
                    atLeastOneExist = true;
                    logger.trace("locationTag is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((SMSAdvertizements) getOriginalObject()).getSourceToken());
                if (((SMSAdvertizements) getOriginalObject()).getSourceToken() != null) {
                    atLeastOneExist = true;
                    logger.trace("sourceToken is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasCICategory()) {
                logger.trace("CICategory=" + ((SMSAdvertizements) getOriginalObject()).getCICategory());
                if (((SMSAdvertizements) getOriginalObject()).getCICategory() != null) {
                    atLeastOneExist = true;
                    logger.trace("CICategory is not null");
                    return atLeastOneExist;
                }

            }

            // CIRole is decided by its has-flag only, unlike the neighbouring object-valued
            // attributes that also need a non-null value.
            if (((SMSAdvertizements) getOriginalObject()).hasCIRole()) {
                logger.trace("CIRole=" + ((SMSAdvertizements) getOriginalObject()).getCIRole());
                atLeastOneExist = true;
                logger.trace("CIRole is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssetID()) {
                logger.trace("assetID=" + ((SMSAdvertizements) getOriginalObject()).getAssetID());
                if (((SMSAdvertizements) getOriginalObject()).getAssetID() != null) {
                    atLeastOneExist = true;
                    logger.trace("assetID is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasAssetTag()) {
                logger.trace("assetTag=" + ((SMSAdvertizements) getOriginalObject()).getAssetTag());
                if (((SMSAdvertizements) getOriginalObject()).getAssetTag() != null) {
                    atLeastOneExist = true;
                    logger.trace("assetTag is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate=" + ((SMSAdvertizements) getOriginalObject()).getConfigLastUpdate());
                if (((SMSAdvertizements) getOriginalObject()).getConfigLastUpdate() != null) {
                    atLeastOneExist = true;
                    logger.trace("configLastUpdate is not null");
                    return atLeastOneExist;
                }

            }

            if (((SMSAdvertizements) getOriginalObject()).hasGeneralCIRole()) {
                logger.trace("generalCIRole=" + ((SMSAdvertizements) getOriginalObject()).getGeneralCIRole());
                if (((SMSAdvertizements) getOriginalObject()).getGeneralCIRole() != null) {
                    atLeastOneExist = true;
                    logger.trace("generalCIRole is not null");
                    return atLeastOneExist;
                }

            }

            // The audit and lifecycle fields from here to primaryOwner follow the flag-only rule,
            // except primaryOwner, which also needs a non-null value.
            if (((SMSAdvertizements) getOriginalObject()).hasLastAuditState()) {
                logger.trace("lastAuditState=" + ((SMSAdvertizements) getOriginalObject()).getLastAuditState());
                atLeastOneExist = true;
                logger.trace("lastAuditState is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLastAuditTime()) {
                logger.trace("lastAuditTime=" + ((SMSAdvertizements) getOriginalObject()).getLastAuditTime());
                atLeastOneExist = true;
                logger.trace("lastAuditTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime=" + ((SMSAdvertizements) getOriginalObject()).getLastLifecycleStateTime());
                atLeastOneExist = true;
                logger.trace("lastLifecycleStateTime is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasLifecycleState()) {
                logger.trace("lifecycleState=" + ((SMSAdvertizements) getOriginalObject()).getLifecycleState());
                atLeastOneExist = true;
                logger.trace("lifecycleState is not null");
                return atLeastOneExist;
            }

            if (((SMSAdvertizements) getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner=" + ((SMSAdvertizements) getOriginalObject()).getPrimaryOwner());
                if (((SMSAdvertizements) getOriginalObject()).getPrimaryOwner() != null) {
                    atLeastOneExist = true;
                    logger.trace("primaryOwner is not null");
                    return atLeastOneExist;
                }

            }

        } catch (Exception e) {
            // Every success path returns from inside the try, so getting here means no attribute
            // had been confirmed yet. The exception is logged and the method then returns false,
            // so a failed read looks the same as an object with no set attributes.
            logger.error(e.toString(), e);
        }
        // Reached with false either when every check was skipped or after an exception. It never
        // returns true at this point.
        return atLeastOneExist;
    }

}
