package com.seldelor.comparison.topology.app.messaging.exchange;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;

public class ExchangePublicFolderStoreCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);

    /**
     * Returns true as soon as the first attribute of the original object is found to be set.
     * Attributes are checked in a fixed order: store-specific ones first, then the organisation
     * and registration ones, then the generic ones such as label and description. Only the first
     * hit is logged, because each branch returns at once. The result is false only when every
     * branch falls through or an exception is caught. The includeDynamic and includeDeep arguments
     * are not read in this method, so every caller gets the same scan.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Stays false unless a branch below sets it immediately before returning. Reaching the
        // final return with true is therefore never possible through normal flow.
        boolean foundNotNullAttr = false;
        // check all attributes, if not null
        this.getOriginalObject();

        // Every branch below casts getOriginalObject() to ExchangePublicFolderStore. If the
        // original object is some other type, the cast throws ClassCastException, which is caught
        // below and turns the result into false.
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangePublicFolderStore)this.getOriginalObject());
        try {
            // Attributes like this one count as present on the has* flag alone. There is no null
            // check on the getter's value, so a set flag returns true even before the value is
            // read for anything but the trace.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasAllowFileRestore())) {
                logger.trace("allowFileRestore=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getAllowFileRestore());
                foundNotNullAttr = true;
                logger.trace("allowFileRestore is not null");
                return foundNotNullAttr;
            }
            // String and object attributes need both checks: the has* flag and a non-null getter
            // result. If has* is true but the value is null, the scan continues with the next
            // attribute.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasCopyEdbFilePath())) {
                logger.trace("copyEdbFilePath=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCopyEdbFilePath());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getCopyEdbFilePath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("copyEdbFilePath is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasCustomReferralServerList())) {
                logger.trace("customReferralServerList=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCustomReferralServerList());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getCustomReferralServerList() != null) {
                    foundNotNullAttr = true;
                    logger.trace("customReferralServerList is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDatabaseName())) {
                logger.trace("databaseName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDatabaseName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDatabaseName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("databaseName is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDatabasePath())) {
                logger.trace("databasePath=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDatabasePath());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDatabasePath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("databasePath is not null");
                    return foundNotNullAttr;
                }

            }
            // deletedItemRetention is treated like the other flag-only attributes: has* true is
            // enough to report a non-null attribute.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDeletedItemRetention())) {
                logger.trace("deletedItemRetention=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDeletedItemRetention());
                foundNotNullAttr = true;
                logger.trace("deletedItemRetention is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDistinguishedName())) {
                logger.trace("distinguishedName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDistinguishedName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDistinguishedName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("distinguishedName is not null");
                    return foundNotNullAttr;
                }

            }
            // folderTrees follows the array rule: the has* flag, a non-null array and length
            // greater than zero are all required before it counts.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasFolderTrees())) {
                logger.trace("folderTrees=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees());
                logger.trace("folderTrees array length=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees().length);

                // Array attributes count only when the array is non-null and holds at least one
                // element. A present but empty array (length 0) falls through to the next
                // attribute instead of returning true.
                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getFolderTrees().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("folderTrees is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasIssueWarningQuota())) {
                logger.trace("issueWarningQuota=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getIssueWarningQuota());
                foundNotNullAttr = true;
                logger.trace("issueWarningQuota is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasItemRetentionPeriod())) {
                logger.trace("itemRetentionPeriod=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getItemRetentionPeriod());
                foundNotNullAttr = true;
                logger.trace("itemRetentionPeriod is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLastFullBackup())) {
                logger.trace("lastFullBackup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastFullBackup());
                foundNotNullAttr = true;
                logger.trace("lastFullBackup is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLastIncrementalBackup())) {
                logger.trace("lastIncrementalBackup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastIncrementalBackup());
                foundNotNullAttr = true;
                logger.trace("lastIncrementalBackup is not null");
                return foundNotNullAttr;
            }
            // maintenanceSchedules uses the same array rule as folderTrees. For example, a present
            // array of length 0 does not count, while a length of 1 returns true.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasMaintenanceSchedules())) {
                logger.trace("maintenanceSchedules=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules());
                logger.trace("maintenanceSchedules array length=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules().length);

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getMaintenanceSchedules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("maintenanceSchedules is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasMaxItemSize())) {
                logger.trace("maxItemSize=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getMaxItemSize());
                foundNotNullAttr = true;
                logger.trace("maxItemSize is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasMountAtStartup())) {
                logger.trace("mountAtStartup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getMountAtStartup());
                foundNotNullAttr = true;
                logger.trace("mountAtStartup is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasProhibitPostQuota())) {
                logger.trace("prohibitPostQuota=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getProhibitPostQuota());
                foundNotNullAttr = true;
                logger.trace("prohibitPostQuota is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasPublicFolderHierarchy())) {
                logger.trace("publicFolderHierarchy=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderHierarchy());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderHierarchy() != null) {
                    foundNotNullAttr = true;
                    logger.trace("publicFolderHierarchy is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasPublicFolderStoreName())) {
                logger.trace("publicFolderStoreName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderStoreName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolderStoreName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("publicFolderStoreName is not null");
                    return foundNotNullAttr;
                }

            }
            // publicFolders follows the array rule. An empty array here lets the scan continue to
            // quotaNotificationSchedules.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasPublicFolders())) {
                logger.trace("publicFolders=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders());
                logger.trace("publicFolders array length=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders().length);

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getPublicFolders().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("publicFolders is not null");
                    return foundNotNullAttr;
                }

            }
            // quotaNotificationSchedules follows the array rule, requiring at least one element.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasQuotaNotificationSchedules())) {
                logger.trace("quotaNotificationSchedules=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules());
                logger.trace("quotaNotificationSchedules array length=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules().length);

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getQuotaNotificationSchedules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("quotaNotificationSchedules is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationMessageSize())) {
                logger.trace("replicationMessageSize=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationMessageSize());
                foundNotNullAttr = true;
                logger.trace("replicationMessageSize is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationPeriod())) {
                logger.trace("replicationPeriod=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationPeriod());
                foundNotNullAttr = true;
                logger.trace("replicationPeriod is not null");
                return foundNotNullAttr;
            }
            // replicationSchedules follows the array rule, requiring at least one element.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasReplicationSchedules())) {
                logger.trace("replicationSchedules=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules());
                logger.trace("replicationSchedules array length=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules().length);

                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getReplicationSchedules().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("replicationSchedules is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasRetainDeletedItemsUntilBackup())) {
                logger.trace("retainDeletedItemsUntilBackup=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getRetainDeletedItemsUntilBackup());
                foundNotNullAttr = true;
                logger.trace("retainDeletedItemsUntilBackup is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabaseName())) {
                logger.trace("streamingDatabaseName=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabaseName());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabaseName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("streamingDatabaseName is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasStreamingDatabasePath())) {
                logger.trace("streamingDatabasePath=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabasePath());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getStreamingDatabasePath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("streamingDatabasePath is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasUseCustomReferralList())) {
                logger.trace("useCustomReferralList=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getUseCustomReferralList());
                foundNotNullAttr = true;
                logger.trace("useCustomReferralList is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasOrgEntity())) {
                logger.trace("orgEntity=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getOrgEntity());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }

            }
            // The two registration times are accepted on the has* flag alone, like the other
            // flag-only attributes.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasOslcChangeRegistrationTime())) {
                logger.trace("oslcChangeRegistrationTime=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasOslcRegistrationTime())) {
                logger.trace("oslcRegistrationTime=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // serviceInstances follows the array rule. It is the last array attribute checked
            // before the XA and XD attributes.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasServiceInstances())) {
                logger.trace("serviceInstances=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances().length);
                if ((((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances() != null) &&
                        (((ExchangePublicFolderStore)this.getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            // XA and XD are checked with both the flag and a non-null value.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasXA())) {
                logger.trace("XA=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getXA());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasXD())) {
                logger.trace("XD=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getXD());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasAddressScope())) {
                logger.trace("addressScope=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getAddressScope());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }

            }
            // adminState and bidiFlag count on the has* flag alone, with no null check on the
            // value.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasAdminState())) {
                logger.trace("adminState=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasBidiFlag())) {
                logger.trace("bidiFlag=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasBidiFormat())) {
                logger.trace("bidiFormat=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getBidiFormat());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasCmdbSource())) {
                logger.trace("cmdbSource=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCmdbSource());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }

            }
            // createdBy is tested without a hasCreatedBy() guard. Any non-null value returns true,
            // whether or not the attribute was marked as set.
            logger.trace("createdBy=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getCreatedBy());
            if (((ExchangePublicFolderStore)this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasDescription())) {
                logger.trace("description=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getDescription());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasHierarchyDomain())) {
                logger.trace("hierarchyDomain=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyDomain());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasHierarchyType())) {
                logger.trace("hierarchyType=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyType());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }

            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLabel())) {
                logger.trace("label=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLabel());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }

            }
            // lastModifiedBy, like createdBy, skips the has* guard and relies only on the getter
            // returning non-null.
            logger.trace("lastModifiedBy=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastModifiedBy());
            if (((ExchangePublicFolderStore)this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts on its has* flag alone.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLastStoredTime())) {
                logger.trace("lastStoredTime=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasLocationTag())) {
                logger.trace("locationTag=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getLocationTag());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }

            }
            // sourceToken is the last attribute checked. If it is not set, the method reaches the
            // final return with false.
            if ((((ExchangePublicFolderStore)this.getOriginalObject()).hasSourceToken())) {
                logger.trace("sourceToken=" + ((ExchangePublicFolderStore)this.getOriginalObject()).getSourceToken());
                if (((ExchangePublicFolderStore)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }

            }
        } catch (Exception e) {
            // Any exception thrown while reading an attribute ends the whole scan here. It is
            // logged with its stack trace, and the method falls through to return false, even if
            // later attributes would have been set.
            logger.error(e.toString(), e);
        }
        // Reached only when no attribute counted, or after a caught exception. In both cases the
        // value is false.
        return foundNotNullAttr;
    }
}
