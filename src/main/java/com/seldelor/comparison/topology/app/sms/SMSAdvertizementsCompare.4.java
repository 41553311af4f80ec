package com.seldelor.comparison.topology.app.sms;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares the attributes of two SMSAdvertizements objects and records any differences in the results.
 */
public class SMSAdvertizementsCompare extends ICompare {
    /**
     * One logger is shared by all instances. The diff messages below are logged at debug level and
     * carry the class name plus the attribute name.
     */
    private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);

    /**
     * Compares deviceFlags between this wrapper's original object (left) and obj's original object
     * (right), and adds a nested result under the key "deviceFlags" only when they differ. Both
     * originals must be SMSAdvertizements. Any other type throws ClassCastException, which the
     * catch below logs, so no entry is added.
     */
    void compareAttribute_deviceFlags(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // A value is read only when hasDeviceFlags() reports it set. If the flag is set but
            // the getter returns null, that side still counts as unset, because the checks below
            // look only at null.
            if(((SMSAdvertizements)getOriginalObject()).hasDeviceFlags()) {
                left = ((SMSAdvertizements)getOriginalObject()).getDeviceFlags();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasDeviceFlags()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getDeviceFlags();
                logger.debug("right="+right);
            }
            // When both sides are unset, nothing is recorded. Two absent values count as equal,
            // not as a difference.
            if(left != null || right != null) {
                if(left == null) {
                    // A value present on only one side is recorded with null standing for the
                    // missing side. For example, unset on the left and set on the right gives
                    // (null, right).
                    result.addNestedResults("deviceFlags", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("deviceFlags", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = deviceFlags");
                    // Both sides are set here and equals() said they differ. Equal values add
                    // nothing, so the result holds only changed attributes.
                    result.addNestedResults("deviceFlags", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            // A failure is logged and swallowed, so one bad attribute does not stop the caller
            // from comparing the others. The result simply has no entry for this attribute.
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares expirationTime. Presence is decided by hasExpirationTime() rather than by a null
     * check. This lets a getter that returns a default value on an unset side still be told apart
     * from a real value.
     */
    void compareAttribute_expirationTime(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasExpirationTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasExpirationTime();
            // When neither side has the attribute set, nothing is recorded.
            if(left || right) {
                if(!left && right) {
                    // The getter is called only on the side whose has-method returned true. The
                    // unset side is reported as null.
                    result.addNestedResults("expirationTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTime()));
                } else if(left && !right) {
                    result.addNestedResults("expirationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTime(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getExpirationTime() != ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = expirationTime");
                    result.addNestedResults("expirationTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTime(), ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTime()));
                }
            }
        } catch(Exception exception) {
            // A failure is logged and swallowed, so the comparison of other attributes can go on.
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares expirationTimeEnabled using the same presence rules as expirationTime. Unset on
     * both sides records nothing, and set on one side records null for the other.
     */
    void compareAttribute_expirationTimeEnabled(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasExpirationTimeEnabled();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasExpirationTimeEnabled();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("expirationTimeEnabled", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeEnabled()));
                } else if(left && !right) {
                    result.addNestedResults("expirationTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeEnabled(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getExpirationTimeEnabled() != ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeEnabled()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = expirationTimeEnabled");
                    result.addNestedResults("expirationTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeEnabled(), ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeEnabled()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares expirationTimeIsGMT. An entry is added only when presence differs, or when both
     * sides are set and the getters return unequal values.
     */
    void compareAttribute_expirationTimeIsGMT(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasExpirationTimeIsGMT();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasExpirationTimeIsGMT();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("expirationTimeIsGMT", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeIsGMT()));
                } else if(left && !right) {
                    result.addNestedResults("expirationTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeIsGMT(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getExpirationTimeIsGMT() != ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeIsGMT()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = expirationTimeIsGMT");
                    result.addNestedResults("expirationTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getExpirationTimeIsGMT(), ((SMSAdvertizements)obj.getOriginalObject()).getExpirationTimeIsGMT()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares hierarchyPath by equals(). A side whose has-method is false, or whose getter
     * returns null, counts as unset.
     */
    void compareAttribute_hierarchyPath(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasHierarchyPath()) {
                left = ((SMSAdvertizements)getOriginalObject()).getHierarchyPath();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasHierarchyPath()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getHierarchyPath();
                logger.debug("right="+right);
            }
            // Both sides unset means no difference.
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("hierarchyPath", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("hierarchyPath", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = hierarchyPath");
                    result.addNestedResults("hierarchyPath", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares includeSubCollection. Presence comes from hasIncludeSubCollection(), and values are
     * compared only when both sides are set.
     */
    void compareAttribute_includeSubCollection(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasIncludeSubCollection();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasIncludeSubCollection();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("includeSubCollection", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getIncludeSubCollection()));
                } else if(left && !right) {
                    result.addNestedResults("includeSubCollection", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getIncludeSubCollection(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getIncludeSubCollection() != ((SMSAdvertizements)obj.getOriginalObject()).getIncludeSubCollection()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = includeSubCollection");
                    result.addNestedResults("includeSubCollection", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getIncludeSubCollection(), ((SMSAdvertizements)obj.getOriginalObject()).getIncludeSubCollection()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares packageID by equals(). A side whose has-method is false, or whose getter returns
     * null, is reported as null.
     */
    void compareAttribute_packageID(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasPackageID()) {
                left = ((SMSAdvertizements)getOriginalObject()).getPackageID();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasPackageID()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getPackageID();
                logger.debug("right="+right);
            }
            // Both sides unset means no difference.
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("packageID", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("packageID", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = packageID");
                    result.addNestedResults("packageID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares presentTime. Presence comes from hasPresentTime(), and values are compared only
     * when both sides are set.
     */
    void compareAttribute_presentTime(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasPresentTime();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasPresentTime();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("presentTime", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getPresentTime()));
                } else if(left && !right) {
                    result.addNestedResults("presentTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTime(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getPresentTime() != ((SMSAdvertizements)obj.getOriginalObject()).getPresentTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = presentTime");
                    result.addNestedResults("presentTime", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTime(), ((SMSAdvertizements)obj.getOriginalObject()).getPresentTime()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares presentTimeEnabled using the same presence rules as presentTime.
     */
    void compareAttribute_presentTimeEnabled(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasPresentTimeEnabled();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasPresentTimeEnabled();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("presentTimeEnabled", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeEnabled()));
                } else if(left && !right) {
                    result.addNestedResults("presentTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeEnabled(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getPresentTimeEnabled() != ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeEnabled()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = presentTimeEnabled");
                    result.addNestedResults("presentTimeEnabled", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeEnabled(), ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeEnabled()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares presentTimeIsGMT using the same presence rules as presentTime.
     */
    void compareAttribute_presentTimeIsGMT(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasPresentTimeIsGMT();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasPresentTimeIsGMT();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("presentTimeIsGMT", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeIsGMT()));
                } else if(left && !right) {
                    result.addNestedResults("presentTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeIsGMT(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getPresentTimeIsGMT() != ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeIsGMT()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = presentTimeIsGMT");
                    result.addNestedResults("presentTimeIsGMT", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getPresentTimeIsGMT(), ((SMSAdvertizements)obj.getOriginalObject()).getPresentTimeIsGMT()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares programName by equals(). A side whose has-method is false, or whose getter returns
     * null, counts as unset.
     */
    void compareAttribute_programName(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasProgramName()) {
                left = ((SMSAdvertizements)getOriginalObject()).getProgramName();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasProgramName()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getProgramName();
                logger.debug("right="+right);
            }
            // Both sides unset means no difference.
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("programName", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("programName", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = programName");
                    result.addNestedResults("programName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares remoteClientsFlags. Presence comes from hasRemoteClientsFlags(), and values are
     * compared only when both sides are set.
     */
    void compareAttribute_remoteClientsFlags(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SMSAdvertizements)getOriginalObject()).hasRemoteClientsFlags();
            boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasRemoteClientsFlags();
            if(left || right) {
                if(!left && right) {
                    result.addNestedResults("remoteClientsFlags", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getRemoteClientsFlags()));
                } else if(left && !right) {
                    result.addNestedResults("remoteClientsFlags", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getRemoteClientsFlags(), null));
                } else if(((SMSAdvertizements)getOriginalObject()).getRemoteClientsFlags() != ((SMSAdvertizements)obj.getOriginalObject()).getRemoteClientsFlags()) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = remoteClientsFlags");
                    result.addNestedResults("remoteClientsFlags", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getRemoteClientsFlags(), ((SMSAdvertizements)obj.getOriginalObject()).getRemoteClientsFlags()));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }

    /**
     * Compares timeFlags by equals(). A side whose has-method is false, or whose getter returns
     * null, counts as unset.
     */
    void compareAttribute_timeFlags(SMSAdvertizementsCompare obj, ObjectCompareResults result, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if(((SMSAdvertizements)getOriginalObject()).hasTimeFlags()) {
                left = ((SMSAdvertizements)getOriginalObject()).getTimeFlags();
                logger.debug("left="+left);
            }
            if(((SMSAdvertizements)obj.getOriginalObject()).hasTimeFlags()) {
                right = ((SMSAdvertizements)obj.getOriginalObject()).getTimeFlags();
                logger.debug("right="+right);
            }
            // Both sides unset means no difference.
            if(left != null || right != null) {
                if(left == null) {
                    result.addNestedResults("timeFlags", new PrimitiveCompareResults(null, right));
                } else if(right == null) {
                    result.addNestedResults("timeFlags", new PrimitiveCompareResults(left, null));
                } else if(!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare"+" - Diff = timeFlags");
                    result.addNestedResults("timeFlags", new PrimitiveCompareResults(left, right));
                }
            }
        } catch(Exception exception) {
            logger.error(exception.toString(), exception);
        }
    }
}
