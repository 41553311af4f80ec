/*
 * Compares two ParamTaskRuntimeData model objects attribute by attribute and collects the
 * differences in an ObjectCompareResults tree. Each comparer wraps one original object, set
 * through the constructor or setOriginalObject before any other call, because equality, hashing,
 * comparison and the null-attribute check all read it. compareObject first consults the reference
 * map of pairs already being compared, then lets the superclass compare inherited attributes. Only
 * when the other comparer is of this same class does it add the five own attributes through the
 * compareAttribute_ helpers. Identity for equals and hashCode rests solely on the original
 * object's GUID.
 */
package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.workflow.TaskRuntimeDataCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 *
 * Class used for comparing ParamTaskRuntimeData objects
 */

public class ParamTaskRuntimeDataCompare extends TaskRuntimeDataCompare {

    /**
     * One logger is shared by all instances; attribute values and compare steps go out at debug or
     * trace level, and swallowed exceptions at error level.
     */
    private static Logger logger = LogFactory.getLogger(ParamTaskRuntimeDataCompare.class);

    /**
     * The wrapped model object that every other method reads; it stays null after the default
     * constructor until setOriginalObject is called, and several methods then fall back or log an
     * error instead of comparing.
     */
    private ParamTaskRuntimeData originalObject = null;

    /**
     * Constructor which takes an argument of the ModelObject derived object that this class is for
     */
    public ParamTaskRuntimeDataCompare(ParamTaskRuntimeData mo) {
        // Stores the given object as it is; passing null leaves the comparer in the same state as
        // the default constructor.
        originalObject = mo;
    }

    /**
     * Default constructor
     */
    public ParamTaskRuntimeDataCompare() {
    }

    /**
     * Used to set the original object
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast means a ModelObject that is not a ParamTaskRuntimeData fails here with a
        // ClassCastException rather than later during comparison; null passes the cast and is
        // stored.
        originalObject = (ParamTaskRuntimeData) mo;
    }

    /**
     * Used to get the original object
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Used to check if two objects are equal. Just compare the GUIDs in the original objects.
     */
    public boolean equals(Object o) {
        try {
            // A non-ICompare argument throws ClassCastException, and a null argument or a null
            // GUID on this side throws NullPointerException; both are caught below, so equals
            // answers false instead of throwing.
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            // Only GUIDs count, so a comparer of another ICompare class wrapping an object with
            // the same GUID is equal to this one; hashCode below uses the same GUID, so equal
            // comparers hash alike.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception ex) {
        }
        return false;
    }

    /**
     * Overriding the hash code method to only use the Guid field of the obejct
     */
    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            // Hashes the GUID to stay consistent with equals; if the original object or its GUID
            // is null, the exception is caught and the superclass hash is used instead.
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
        }
        return super.hashCode();
    }

    public String toString() {
        try {
            // Example: a comparer wrapping an object with GUID g1 prints its full class name
            // followed by " of guid:g1"; without an original object the exception is caught and
            // the superclass string is returned.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception ex) {
        }
        return super.toString();
    }


    public boolean similarObject(ICompare obj) {
        // A null argument is never similar.
        if (obj == null)
            return false;
        try {
            // Logging failures, such as a missing original object on either side, are caught so
            // they cannot prevent the answer.
            logger.debug("similarObject called" + " for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        boolean notSimilar = false;

        if (!notSimilar)
            return true;

        return false;
    }


    // Compares the applicationName att
    void compareAttribute_applicationName(ParamTaskRuntimeDataCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Records a difference for applicationName only when the two values differ; the whole body
        // is guarded, so a failed cast or accessor just logs and leaves results without this
        // attribute, letting compareObject move on to the next one.
        try {
            java.lang.Object left = null;
            java.lang.Object right = null;
            // An attribute whose has-check fails is treated as null, so an absent value and an
            // explicit null compare the same.
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).hasApplicationName()) {
                left = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).getApplicationName();
                logger.debug("left=" + left);
            }
            // The other comparer's original object is read the same way; obj must be non-null and
            // wrap a ParamTaskRuntimeData, or the catch below swallows this attribute.
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).hasApplicationName()) {
                right = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).getApplicationName();
                logger.debug("right=" + right);
            }
            // Both null adds nothing. Example: left "app1" and right absent gives a nested result
            // keyed "applicationName" holding ("app1", null); "app1" on both sides adds nothing;
            // "app1" against "app2" gives ("app1", "app2").
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("applicationName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("applicationName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskRuntimeDataCompare - Diff = applicationName");
                    results.addNestedResults("applicationName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    // Compares the moduleName att
    void compareAttribute_moduleName(ParamTaskRuntimeDataCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Same pattern as applicationName, keyed "moduleName", with absent values treated as null.
        try {
            java.lang.Object left = null;
            java.lang.Object right = null;
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).hasModuleName()) {
                left = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).getModuleName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).hasModuleName()) {
                right = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).getModuleName();
                logger.debug("right=" + right);
            }
            // Example: left absent and right "m1" gives the nested entry "moduleName" holding
            // (null, "m1"); both absent records nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("moduleName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("moduleName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskRuntimeDataCompare - Diff = moduleName");
                    results.addNestedResults("moduleName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    // Compares the objectId att
    void compareAttribute_objectId(ParamTaskRuntimeDataCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Keyed "objectId"; the value is held as a plain Object, so the comparison relies on the
        // value's own equals rather than on its string form.
        try {
            java.lang.Object left = null;
            java.lang.Object right = null;
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).hasObjectId()) {
                left = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).getObjectId();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).hasObjectId()) {
                right = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).getObjectId();
                logger.debug("right=" + right);
            }
            // Only one of the three branches can add a result, so each call contributes at most
            // one nested entry under "objectId".
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("objectId", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("objectId", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskRuntimeDataCompare - Diff = objectId");
                    results.addNestedResults("objectId", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    // Compares the packageName att
    void compareAttribute_packageName(ParamTaskRuntimeDataCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Keyed "packageName"; an exception here is logged at error level and does not stop the
        // remaining attribute comparisons, because each helper has its own catch.
        try {
            java.lang.Object left = null;
            java.lang.Object right = null;
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).hasPackageName()) {
                left = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).getPackageName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).hasPackageName()) {
                right = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).getPackageName();
                logger.debug("right=" + right);
            }
            // Example: "p1" on the left and an absent value on the right gives the nested entry
            // "packageName" holding ("p1", null).
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("packageName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("packageName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskRuntimeDataCompare - Diff = packageName");
                    results.addNestedResults("packageName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    // Compares the parameterName att
    void compareAttribute_parameterName(ParamTaskRuntimeDataCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Last of the five helpers called by compareObject; keyed "parameterName", with the same
        // rule that an absent value equals null.
        try {
            java.lang.Object left = null;
            java.lang.Object right = null;
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).hasParameterName()) {
                left = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) this.getOriginalObject()).getParameterName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).hasParameterName()) {
                right = ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) obj.getOriginalObject()).getParameterName();
                logger.debug("right=" + right);
            }
            // Example: "x" against "y" gives ("x", "y") under "parameterName", while "x" against
            // "x" records nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("parameterName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("parameterName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskRuntimeDataCompare - Diff = parameterName");
                    results.addNestedResults("parameterName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }


    /**
     * Compares the attributes using a fresh reference map
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Passes a newly created reference map, so pairs recorded by earlier comparisons do not
        // carry over into this one.
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares all the attributes in the original object for this instance and another original object
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Both original objects are read first; their model interface names are used only in the
        // debug message below.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            // A failure while building this message is only logged, so the comparison continues.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // The refMap records pairs already under comparison, which stops endless recursion when
        // object graphs refer back to each other. A repeated pair gets an empty result holding
        // only the two original objects. o is not cast here, so any ICompare type of o gets that
        // result.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }


        // fetch all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // compares attributes of this instances' original object and that of another
        com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // cast that object

        ParamTaskRuntimeDataCompare obj = null;

        try {
            // If o is not a comparer of this class, the cast fails and only the superclass results
            // are returned, so the five attributes below are compared only between two
            // ParamTaskRuntimeDataCompare instances.
            obj = (ParamTaskRuntimeDataCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // attribute applicationName
        compareAttribute_applicationName(obj, results, includeDynamic, includeDeep, refMap);

        // attribute moduleName
        compareAttribute_moduleName(obj, results, includeDynamic, includeDeep, refMap);

        // attribute objectId
        compareAttribute_objectId(obj, results, includeDynamic, includeDeep, refMap);

        // attribute packageName
        compareAttribute_packageName(obj, results, includeDynamic, includeDeep, refMap);

        // attribute parameterName
        compareAttribute_parameterName(obj, results, includeDynamic, includeDeep, refMap);


        // Attributes that match or are absent on both sides leave no entry, so results carry only
        // the differences found by the superclass and the five helpers.
        return results;
    }


    /**
     * Returns true if this object has at least one not null attribute
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        //if we find one attribute we'll stop
        boolean foundNotNullAttr = false;

        getOriginalObject();
        // Attributes are checked in a fixed order, and the method returns true at the first
        // present attribute whose value is non-null. Example: applicationName absent, moduleName
        // present but null, and objectId set gives true after the third check, without looking at
        // packageName or parameterName.
        logger.trace("hasNotNullAttr() - this original object: " + (ParamTaskRuntimeData) getOriginalObject());
        try {
            //attribute applicationName
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).hasApplicationName()) {
                logger.trace("applicationName=" + ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getApplicationName());
                // A present attribute that holds null does not count, and the checks move on to
                // the next attribute.
                if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getApplicationName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("applicationName is not null");
                    return foundNotNullAttr;
                }
            }
            //attribute moduleName
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).hasModuleName()) {
                logger.trace("moduleName=" + ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getModuleName());
                if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getModuleName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("moduleName is not null");
                    return foundNotNullAttr;
                }
            }
            //attribute objectId
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).hasObjectId()) {
                logger.trace("objectId=" + ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getObjectId());
                if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getObjectId() != null) {
                    foundNotNullAttr = true;
                    logger.trace("objectId is not null");
                    return foundNotNullAttr;
                }
            }
            //attribute packageName
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).hasPackageName()) {
                logger.trace("packageName=" + ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getPackageName());
                if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getPackageName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("packageName is not null");
                    return foundNotNullAttr;
                }
            }
            //attribute parameterName
            if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).hasParameterName()) {
                logger.trace("parameterName=" + ((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getParameterName());
                if (((com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData) getOriginalObject()).getParameterName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("parameterName is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception ex) {
            // Any exception, for example from a missing original object, is logged and the method
            // answers false, because a true result would already have returned.
            logger.error(ex.toString(), ex);
        }
        // Reached with false when no attribute is set, or when every set attribute holds null.
        return foundNotNullAttr;
    }


}
