/*
 * Wraps a J2EEDeployedObject model object so the comparison framework can test it against another
 * wrapper for identity, similarity and attribute differences. Identity in equals, hashCode and
 * toString rests on the wrapped object's guid. similarObject looks only at the name attribute:
 * both objects must carry a name, and the names must be equal. compareObject skips any pair
 * already recorded in the shared refMap and otherwise hands the attribute comparison to the
 * SoftwareModuleCompare superclass. The wrapped object must be set, through the constructor or
 * setOriginalObject, before any of these methods are called.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Implements modeller comparison logic.
 */
public class J2EEDeployedObjectCompare extends SoftwareModuleCompare {
    private static Logger logger = LogFactory.getLogger(J2EEDeployedObjectCompare.class);

    /**
     * The field is typed to the concrete model type, so the casts in similarObject succeed for
     * this side; getOriginalObject exposes it only as a ModelObject.
     */
    private J2EEDeployedObject originalObject = null;

    public J2EEDeployedObjectCompare(J2EEDeployedObject originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null. Until setOriginalObject is called, equals returns false and
     * hashCode and toString use the superclass versions, because their guid lookups throw and are
     * caught.
     */
    public J2EEDeployedObjectCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a J2EEDeployedObject, so
     * callers must pass the matching model type.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (J2EEDeployedObject) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
     * class. A non-ICompare argument, a null original on either side, or a null guid on this side
     * throws inside the try, and the method answers false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that wrappers equal by guid share a hash code. When the original or its
     * guid is null, it falls back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * compare this object to the input object to see if a dependency can still
     * exist between similar objects
     *
     * @return true if the 2 objects can be treated as the same
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar; every later step would dereference it.
        if (obj == null) {
            return (false);
        }

        // Set to true as soon as a check fails. It is read after the block to decide whether to
        // return early.
        boolean notSimilar = false;
        try {
            // Logging is wrapped so that a null original or guid only logs an error and does not
            // stop the comparison.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
                    obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEDeployedObject) this.getOriginalObject()).hasName()) {
                    left = ((J2EEDeployedObject) this.getOriginalObject())
                            .getName();
                    logger.debug("left=" + left);
                }
                if (((J2EEDeployedObject) obj.getOriginalObject()).hasName()) {
                    right = ((J2EEDeployedObject) obj.getOriginalObject())
                            .getName();
                    logger.debug("right=" + right);
                }
                // An absent name on either side counts as not similar, the same as unequal names.
                // For example, "app" against "app" passes, while "app" against a missing name
                // fails.
                if (!(left == null || right == null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return (true);
        }
        notSimilar = false;

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((J2EEDeployedObject) this.getOriginalObject()).hasName()) {
                    left = ((J2EEDeployedObject) this.getOriginalObject())
                            .getName();
                    logger.debug("left=" + left);
                }
                if (((J2EEDeployedObject) obj.getOriginalObject()).hasName()) {
                    right = ((J2EEDeployedObject) obj.getOriginalObject())
                            .getName();
                    logger.debug("right=" + right);
                }
                if (!(left == null || right == null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return (true);
        }

        // Execution reaches this line only when the check above failed, so notSimilar is true and
        // the method returns false.
        return (notSimilar == false);
    }

    /**
     * compare this object with the input to see if they are identical
     */


    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty pair map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject
                thisOriginalObject = this.getOriginalObject();
        // o must be non-null. Unlike similarObject, this method does not check for null.
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called " +
                    "for this object " + leftActualClassName +
                    " of guid " + thisOriginalObject.getGuid() + " " +
                    " and that object " + rightActualClassName +
                    " of guid " + thatOriginalObject.getGuid());

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already recorded in refMap is not compared again. The returned result is built
        // only from the two originals.
        if ((refMap.get(this, o)) != null) {
            //we have already compared here
            logger.debug("this " + this + " and o " + o +
                    " have been compared already");
            return (new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject()));
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // The attribute-by-attribute comparison is done by the superclass, using the same flags
        // and refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
                includeDeep, refMap);
        try {
            J2EEDeployedObjectCompare obj = (J2EEDeployedObjectCompare) o;

            return results;
        } catch (Exception ex) {

            return (results);
        }

    }

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // does this object have not null (and not none) attributes
        boolean foundNotNullAttr = false;
        J2EEDeployedObject obj = (J2EEDeployedObject) this.getOriginalObject();


        logger.trace("hasNotNullAttr() - this original object: " +
                obj);


        return (foundNotNullAttr);
    }}
