package com.seldelor.comparison.topology.app.messaging.exchange;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;

/**
 * Compares snapshots of ExchangePublicFolder models; every check below casts getOriginalObject()
 * to ExchangePublicFolder, so it must only wrap that type or the resulting ClassCastException is
 * caught and the method answers false.
 */
public class ExchangePublicFolderCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(ExchangePublicFolderCompare.class);

    /**
     * Checks whether the wrapped Exchange public folder has any attribute that is set and not null.
     *
     * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Stays false unless some branch returns early; it is also what comes back after an
        // exception, so a failure reads as "no attribute set".
        boolean hasNotNullAttr = false;

        // The result of this call is discarded; only the calls that follow use the object.
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangePublicFolder) getOriginalObject());

        // Any exception from a getter, cast or length read is logged and swallowed rather than
        // thrown to the caller.
        try {
            // Object-valued attributes need two tests: the has-flag says the attribute was set,
            // and the null check rejects one that was set to null.
            if (((ExchangePublicFolder) getOriginalObject()).hasADProxyPath()) {
                logger.trace("ADProxyPath=" + ((ExchangePublicFolder) getOriginalObject()).getADProxyPath());

                if (((ExchangePublicFolder) getOriginalObject()).getADProxyPath() != null) {
                    hasNotNullAttr = true;
                    logger.trace("ADProxyPath is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasURL()) {
                logger.trace("URL=" + ((ExchangePublicFolder) getOriginalObject()).getURL());

                if (((ExchangePublicFolder) getOriginalObject()).getURL() != null) {
                    hasNotNullAttr = true;
                    logger.trace("URL is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAddressBookName()) {
                logger.trace("addressBookName=" + ((ExchangePublicFolder) getOriginalObject()).getAddressBookName());

                if (((ExchangePublicFolder) getOriginalObject()).getAddressBookName() != null) {
                    hasNotNullAttr = true;
                    logger.trace("addressBookName is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAdministrativeNote()) {
                logger.trace("administrativeNote=" + ((ExchangePublicFolder) getOriginalObject()).getAdministrativeNote());

                if (((ExchangePublicFolder) getOriginalObject()).getAdministrativeNote() != null) {
                    hasNotNullAttr = true;
                    logger.trace("administrativeNote is not null");
                    return hasNotNullAttr;
                }
            }
            // Attributes handled like this one are accepted on the has-flag alone, with no null
            // check, so being set counts as not null.
            if (((ExchangePublicFolder) getOriginalObject()).hasAgeLimit()) {
                logger.trace("ageLimit=" + ((ExchangePublicFolder) getOriginalObject()).getAgeLimit());

                hasNotNullAttr = true;
                logger.trace("ageLimit is not null");
                return hasNotNullAttr;
            }
            // Array attributes also need at least one element; a set but empty array does not
            // count.
            if (((ExchangePublicFolder) getOriginalObject()).hasChildren()) {
                logger.trace("children=" + ((ExchangePublicFolder) getOriginalObject()).getChildren());
                // This reads length before the null test below, so a set but null array throws
                // here, lands in the catch, and the whole method answers false without checking
                // the remaining attributes.
                logger.trace("children array length=" + ((ExchangePublicFolder) getOriginalObject()).getChildren().length);

                // The null test here cannot help when the array is null, because the trace line
                // above has already dereferenced it.
                if (((ExchangePublicFolder) getOriginalObject()).getChildren() != null && ((ExchangePublicFolder) getOriginalObject()).getChildren().length != 0) {
                    hasNotNullAttr = true;
                    logger.trace("children is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasCreationTime()) {
                logger.trace("creationTime=" + ((ExchangePublicFolder) getOriginalObject()).getCreationTime());

                hasNotNullAttr = true;
                logger.trace("creationTime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasDeletedItemLifetime()) {
                logger.trace("deletedItemLifetime=" + ((ExchangePublicFolder) getOriginalObject()).getDeletedItemLifetime());

                hasNotNullAttr = true;
                logger.trace("deletedItemLifetime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasFolderComment()) {
                logger.trace("folderComment=" + ((ExchangePublicFolder) getOriginalObject()).getFolderComment());

                if (((ExchangePublicFolder) getOriginalObject()).getFolderComment() != null) {
                    hasNotNullAttr = true;
                    logger.trace("folderComment is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasFriendlyURL()) {
                logger.trace("friendlyURL=" + ((ExchangePublicFolder) getOriginalObject()).getFriendlyURL());

                if (((ExchangePublicFolder) getOriginalObject()).getFriendlyURL() != null) {
                    hasNotNullAttr = true;
                    logger.trace("friendlyURL is not null");
                    return hasNotNullAttr;
                }
            }
            // The has-flag is named for an attribute called hasLocalReplica, hence the doubled
            // prefix.
            if (((ExchangePublicFolder) getOriginalObject()).hasHasLocalReplica()) {
                logger.trace("hasLocalReplica=" + ((ExchangePublicFolder) getOriginalObject()).getHasLocalReplica());

                hasNotNullAttr = true;
                logger.trace("hasLocalReplica is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasMailEnabled()) {
                logger.trace("mailEnabled=" + ((ExchangePublicFolder) getOriginalObject()).getMailEnabled());

                hasNotNullAttr = true;
                logger.trace("mailEnabled is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasMaximumItemSize()) {
                logger.trace("maximumItemSize=" + ((ExchangePublicFolder) getOriginalObject()).getMaximumItemSize());

                hasNotNullAttr = true;
                logger.trace("maximumItemSize is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasNormalFolder()) {
                logger.trace("normalFolder=" + ((ExchangePublicFolder) getOriginalObject()).getNormalFolder());

                hasNotNullAttr = true;
                logger.trace("normalFolder is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPath()) {
                logger.trace("path=" + ((ExchangePublicFolder) getOriginalObject()).getPath());

                if (((ExchangePublicFolder) getOriginalObject()).getPath() != null) {
                    hasNotNullAttr = true;
                    logger.trace("path is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPerUserReadDisabled()) {
                logger.trace("perUserReadDisabled=" + ((ExchangePublicFolder) getOriginalObject()).getPerUserReadDisabled());

                hasNotNullAttr = true;
                logger.trace("perUserReadDisabled is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasProhibitPostLimit()) {
                logger.trace("prohibitPostLimit=" + ((ExchangePublicFolder) getOriginalObject()).getProhibitPostLimit());

                hasNotNullAttr = true;
                logger.trace("prohibitPostLimit is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPublicFolderName()) {
                logger.trace("publicFolderName=" + ((ExchangePublicFolder) getOriginalObject()).getPublicFolderName());

                if (((ExchangePublicFolder) getOriginalObject()).getPublicFolderName() != null) {
                    hasNotNullAttr = true;
                    logger.trace("publicFolderName is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasPublishInAddressBook()) {
                logger.trace("publishInAddressBook=" + ((ExchangePublicFolder) getOriginalObject()).getPublishInAddressBook());

                hasNotNullAttr = true;
                logger.trace("publishInAddressBook is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicaAgeLimit()) {
                logger.trace("replicaAgeLimit=" + ((ExchangePublicFolder) getOriginalObject()).getReplicaAgeLimit());

                hasNotNullAttr = true;
                logger.trace("replicaAgeLimit is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicationMessagePriority()) {
                logger.trace("replicationMessagePriority=" + ((ExchangePublicFolder) getOriginalObject()).getReplicationMessagePriority());

                hasNotNullAttr = true;
                logger.trace("replicationMessagePriority is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicationSchedules()) {
                logger.trace("replicationSchedules=" + ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules());
                // Same ordering as with children: a null array fails here before the guard below,
                // and the method returns false.
                logger.trace("replicationSchedules array length=" + ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules().length);

                if (((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules() != null && ((ExchangePublicFolder) getOriginalObject()).getReplicationSchedules().length != 0) {
                    hasNotNullAttr = true;
                    logger.trace("replicationSchedules is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasReplicationStyle()) {
                logger.trace("replicationStyle=" + ((ExchangePublicFolder) getOriginalObject()).getReplicationStyle());

                hasNotNullAttr = true;
                logger.trace("replicationStyle is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasSearchFolder()) {
                logger.trace("searchFolder=" + ((ExchangePublicFolder) getOriginalObject()).getSearchFolder());

                hasNotNullAttr = true;
                logger.trace("searchFolder is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasSecureInSite()) {
                logger.trace("secureInSite=" + ((ExchangePublicFolder) getOriginalObject()).getSecureInSite());

                hasNotNullAttr = true;
                logger.trace("secureInSite is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasStorageLimitStyle()) {
                logger.trace("storageLimitStyle=" + ((ExchangePublicFolder) getOriginalObject()).getStorageLimitStyle());

                hasNotNullAttr = true;
                logger.trace("storageLimitStyle is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasTargetAddress()) {
                logger.trace("targetAddress=" + ((ExchangePublicFolder) getOriginalObject()).getTargetAddress());

                if (((ExchangePublicFolder) getOriginalObject()).getTargetAddress() != null) {
                    hasNotNullAttr = true;
                    logger.trace("targetAddress is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUseDatabaseQuotaDefaults()) {
                logger.trace("useDatabaseQuotaDefaults=" + ((ExchangePublicFolder) getOriginalObject()).getUseDatabaseQuotaDefaults());

                hasNotNullAttr = true;
                logger.trace("useDatabaseQuotaDefaults is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUseDatabaseReplicationSchedule()) {
                logger.trace("useDatabaseReplicationSchedule=" + ((ExchangePublicFolder) getOriginalObject()).getUseDatabaseReplicationSchedule());

                hasNotNullAttr = true;
                logger.trace("useDatabaseReplicationSchedule is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUsePublicStoreAgeLimits()) {
                logger.trace("usePublicStoreAgeLimits=" + ((ExchangePublicFolder) getOriginalObject()).getUsePublicStoreAgeLimits());

                hasNotNullAttr = true;
                logger.trace("usePublicStoreAgeLimits is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasUsePublicStoreDeletedLifetime()) {
                logger.trace("usePublicStoreDeletedLifetime=" + ((ExchangePublicFolder) getOriginalObject()).getUsePublicStoreDeletedLifetime());

                hasNotNullAttr = true;
                logger.trace("usePublicStoreDeletedLifetime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasWarningLimit()) {
                logger.trace("warningLimit=" + ((ExchangePublicFolder) getOriginalObject()).getWarningLimit());

                hasNotNullAttr = true;
                logger.trace("warningLimit is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((ExchangePublicFolder) getOriginalObject()).getOrgEntity());

                if (((ExchangePublicFolder) getOriginalObject()).getOrgEntity() != null) {
                    hasNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((ExchangePublicFolder) getOriginalObject()).getOslcChangeRegistrationTime());

                hasNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((ExchangePublicFolder) getOriginalObject()).getOslcRegistrationTime());

                hasNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((ExchangePublicFolder) getOriginalObject()).getServiceInstances());
                // Same ordering as with children: a null array fails here before the guard below,
                // and the method returns false.
                logger.trace("serviceInstances array length=" + ((ExchangePublicFolder) getOriginalObject()).getServiceInstances().length);

                if (((ExchangePublicFolder) getOriginalObject()).getServiceInstances() != null && ((ExchangePublicFolder) getOriginalObject()).getServiceInstances().length != 0) {
                    hasNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return hasNotNullAttr;
                }
            }
            // XA and XD are read and null-checked like any other object attribute.
            if (((ExchangePublicFolder) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((ExchangePublicFolder) getOriginalObject()).getXA());

                if (((ExchangePublicFolder) getOriginalObject()).getXA() != null) {
                    hasNotNullAttr = true;
                    logger.trace("XA is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((ExchangePublicFolder) getOriginalObject()).getXD());

                if (((ExchangePublicFolder) getOriginalObject()).getXD() != null) {
                    hasNotNullAttr = true;
                    logger.trace("XD is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((ExchangePublicFolder) getOriginalObject()).getAddressScope());

                if (((ExchangePublicFolder) getOriginalObject()).getAddressScope() != null) {
                    hasNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((ExchangePublicFolder) getOriginalObject()).getAdminState());

                hasNotNullAttr = true;
                logger.trace("adminState is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((ExchangePublicFolder) getOriginalObject()).getBidiFlag());

                hasNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((ExchangePublicFolder) getOriginalObject()).getBidiFormat());

                if (((ExchangePublicFolder) getOriginalObject()).getBidiFormat() != null) {
                    hasNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((ExchangePublicFolder) getOriginalObject()).getCmdbSource());

                if (((ExchangePublicFolder) getOriginalObject()).getCmdbSource() != null) {
                    hasNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return hasNotNullAttr;
                }
            }

            // createdBy has no has-flag test here, so its getter is called even when the attribute
            // was never set; any non-null value counts.
            logger.trace("createdBy=" + ((ExchangePublicFolder) getOriginalObject()).getCreatedBy());

            if (((ExchangePublicFolder) getOriginalObject()).getCreatedBy() != null) {
                hasNotNullAttr = true;
                logger.trace("createdBy is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((ExchangePublicFolder) getOriginalObject()).getDescription());

                if (((ExchangePublicFolder) getOriginalObject()).getDescription() != null) {
                    hasNotNullAttr = true;
                    logger.trace("description is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((ExchangePublicFolder) getOriginalObject()).getHierarchyDomain());

                if (((ExchangePublicFolder) getOriginalObject()).getHierarchyDomain() != null) {
                    hasNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return hasNotNullAttr;
                }
            }
            // Like the other object attributes, hierarchyType needs both the has-flag and a
            // non-null value.
            if (((ExchangePublicFolder) getOriginalObject()).hasHierarchyType()) {

                logger.trace("hierarchyType=" + ((ExchangePublicFolder) getOriginalObject()).getHierarchyType());

                if (((ExchangePublicFolder) getOriginalObject()).getHierarchyType() != null) {
                    hasNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((ExchangePublicFolder) getOriginalObject()).getLabel());

                if (((ExchangePublicFolder) getOriginalObject()).getLabel() != null) {
                    hasNotNullAttr = true;
                    logger.trace("label is not null");
                    return hasNotNullAttr;
                }
            }

            // lastModifiedBy, like createdBy, is judged by its getter alone with no has-flag test.
            logger.trace("lastModifiedBy=" + ((ExchangePublicFolder) getOriginalObject()).getLastModifiedBy());

            if (((ExchangePublicFolder) getOriginalObject()).getLastModifiedBy() != null) {
                hasNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((ExchangePublicFolder) getOriginalObject()).getLastStoredTime());

                hasNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return hasNotNullAttr;
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((ExchangePublicFolder) getOriginalObject()).getLocationTag());

                if (((ExchangePublicFolder) getOriginalObject()).getLocationTag() != null) {
                    hasNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return hasNotNullAttr;
                }
            }
            if (((ExchangePublicFolder) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((ExchangePublicFolder) getOriginalObject()).getSourceToken());

                if (((ExchangePublicFolder) getOriginalObject()).getSourceToken() != null) {
                    hasNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return hasNotNullAttr;
                }
            }


        } catch (Exception e) {
            // Logs and falls through; the caller cannot tell a failed check from a folder with no
            // attributes set.
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute qualified or an exception was caught; in both cases the
        // value is false.
        return hasNotNullAttr;
    }

}
