package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ExchangePublicFolderStore model objects attribute by attribute and records each
 * difference as a nested PrimitiveCompareResults keyed by the attribute name. The left value
 * always comes from this wrapper and the right value from the argument.
 */
public class ExchangePublicFolderStoreCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);


    /**
     * Pattern shared by the guarded attribute methods. A side whose has-flag is false counts as
     * null. Nothing is recorded when both sides are null or when they are equal by equals(). When
     * only one side is null, the entry pairs the present value with null. Any exception is logged,
     * and the attribute is then left out of the results.
     */
    void compareAttribute_bidiFormat(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Without the has-check, an unset attribute would be read through its getter. With it,
            // an unset attribute is treated the same as a missing value.
            if (((ExchangePublicFolderStore) getOriginalObject()).hasBidiFormat()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            // The null cases are handled first, so equals() is only ever called on a non-null left
            // value.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Logging here means a failed read shows up as a missing entry, not as a difference,
            // and the caller still gets the remaining results.
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_cmdbSource(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasCmdbSource()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike most of the other attributes, createdBy is read without a has-check. A null from the
     * getter counts as absent, and otherwise the rules match the guarded methods.
     */
    void compareAttribute_createdBy(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((ExchangePublicFolderStore) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_description(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasDescription()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasDescription()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_hierarchyDomain(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasHierarchyDomain()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_hierarchyType(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasHierarchyType()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_label(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasLabel()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasLabel()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Read without a has-check, the same as createdBy. A null from the getter counts as absent.
     */
    void compareAttribute_lastModifiedBy(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((ExchangePublicFolderStore) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // lastModifiedTime is not compared
    void compareAttribute_lastModifiedTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * This method compares the has-flags instead of null checks. The value is fetched only on a
     * side whose flag is set.
     */
    void compareAttribute_lastStoredTime(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangePublicFolderStore) getOriginalObject()).hasLastStoredTime();
            boolean right = ((ExchangePublicFolderStore) obj.getOriginalObject()).hasLastStoredTime();

            // If neither side has a stored time, nothing is recorded, whatever the getters would
            // return.
            if ((left) || (right)) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(null, ((ExchangePublicFolderStore) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getLastStoredTime(), null));
                } else if (((ExchangePublicFolderStore) getOriginalObject()).getLastStoredTime() != ((ExchangePublicFolderStore) obj.getOriginalObject())
                        .getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(((ExchangePublicFolderStore) getOriginalObject()).getLastStoredTime(),
                            ((ExchangePublicFolderStore) obj.getOriginalObject()).getLastStoredTime()));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same guarded pattern as bidiFormat. An unset locationTag on both sides records nothing.
     */
    void compareAttribute_locationTag(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasLocationTag()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasLocationTag()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // if both are null, cant call .equals() so test for that separately first
    void compareAttribute_sourceToken(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangePublicFolderStore) getOriginalObject()).hasSourceToken()) {
                left = ((ExchangePublicFolderStore) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((ExchangePublicFolderStore) obj.getOriginalObject()).hasSourceToken()) {
                right = ((ExchangePublicFolderStore) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            // The null checks must stay ahead of equals(). When the left value is null it is never
            // dereferenced; that case is recorded as null against the right value.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Both sides are read through getOriginalObject(), so every attribute comparison below
        // works on the wrapped model objects rather than on the compare wrappers.
        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();
        // lets find the most specific interface this object represents - it ought to extend ModelObject of course
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // Reading the guids can throw, so it sits in its own try block. A failure here only
            // loses the log line and the comparison still runs.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // first check if we have compared these two, because if we have, we can return immediately
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The returned result is a fresh, empty one, not the entry stored in refMap. A repeat
            // pair therefore reports no differences of its own.
            return new ObjectCompareResults(getOriginalObject(), ((ExchangePublicFolderStoreCompare) o).getOriginalObject());
        }

        // now lets make sure the objects have been populated, since we may need to compare some attributes
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The result is put into refMap before any attribute is compared. Any nested comparison
        // that reaches this same pair again therefore finds it and returns at once. Moving the put
        // below the compareAttribute calls would remove that guard.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((ExchangePublicFolderStoreCompare) o).getOriginalObject());
        // The same results instance is filled in by the calls below, so the entry in refMap ends
        // up complete once this method returns.
        refMap.put(this, o, results);

        // we know that the comparison objects have to be the same
        ExchangePublicFolderStoreCompare obj;
        // Only wrappers of this same class are compared attribute by attribute. Any other input
        // gets back the empty result that is already registered in refMap.
        try {
            obj = (ExchangePublicFolderStoreCompare) o;
        } catch (Exception ex) {
            // the input object isnt of this type - should not happen
            return results;
        }

        // Each call adds at most one nested entry, under the attribute's name, to results. The
        // entries are recorded in the order of these calls. Each call catches its own exceptions,
        // so one failing attribute does not stop the ones after it.
        compareAttribute_allowFileRestore(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_copyEdbFilePath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_customReferralServerList(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_databaseName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_databasePath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deletedItemRetention(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_folderTrees(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_issueWarningQuota(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_itemRetentionPeriod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastFullBackup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastIncrementalBackup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maintenanceSchedules(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxItemSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mountAtStartup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_prohibitPostQuota(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicFolderHierarchy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicFolderStoreName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_publicFolders(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_quotaNotificationSchedules(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_replicationMessageSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_replicationPeriod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_replicationSchedules(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_retainDeletedItemsUntilBackup(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_streamingDatabaseName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_streamingDatabasePath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_useCustomReferralList(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        // This call adds nothing, so differences in lastModifiedTime never show up in the results.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }
}
