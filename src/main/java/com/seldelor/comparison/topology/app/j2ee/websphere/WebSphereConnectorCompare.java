package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Class to compare WebSphereConnector objects.
 */

public class WebSphereConnectorCompare extends J2EEComponentCompare {

    private static Logger logger = LogFactory.getLogger(WebSphereConnectorCompare.class);
    private WebSphereConnector originalObject = null;

    /**
     * Constructor that sets "originalObject" class member object.
     *
     * @param o object to compare.
     */

    public WebSphereConnectorCompare(WebSphereConnector o) {
        originalObject = o;
    }

    /**
     * Constructor.
     */


    public WebSphereConnectorCompare() {

    }

    public void setOriginalObject(ModelObject mo) {
        originalObject = (WebSphereConnector) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality rests only on the guid of the wrapped model objects; any failure, such as a null
     * object, a null guid or a non-ICompare argument, yields false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals
                    (thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Kept consistent with equals by hashing the same guid; falls back to identity hashing when no
     * guid can be read.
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
            return this.getClass().getName() + " of guid:" +
                    getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Method used to determine if object is similar to this object.
     *
     * @param obj object to compare this object with for similarity.
     * @return true if the name or the managed system name of both objects match
     */

    public boolean similarObject(ICompare obj) {
        // Returns true as soon as either the name or the managed system name matches; a value
        // missing on either side counts as a mismatch for that attribute, not as a match.
        boolean notSimilar = false;
        if (obj == null) {
            return false;
        }
        try {
            logger.debug("similarObject called for : " +
                    getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // attribute name
        logger.debug("attribute name: name");
        if (!notSimilar) {

            try {

                Object left = null;
                Object right = null;
                if (((WebSphereConnector) getOriginalObject()).hasName()) {
                    left = ((WebSphereConnector) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((WebSphereConnector) obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereConnector) obj.getOriginalObject()).getName();

                    logger.debug("right=" + right);

                }

                if ((left == null) || (right == null)) {
                    // Absent on either side is treated as not similar, so two connectors that both
                    // lack a name are not matched by name.
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }

            } catch (Exception e) {
                // An exception here, such as obj wrapping a non-WebSphereConnector, sets
                // notSimilar, so it counts as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        if (!notSimilar) {
            return true;
        } else {
            // Reset so the managed system name check runs independently of the name result.
            notSimilar = false;
        }


        // attribute managedSystemName
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {

            try {

                Object left = null;
                Object right = null;
                if (((WebSphereConnector) getOriginalObject()).hasManagedSystemName()) {
                    left = ((WebSphereConnector) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((WebSphereConnector) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((WebSphereConnector) obj.getOriginalObject()).getManagedSystemName();

                    logger.debug("right=" + right);

                }

                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }

            } catch (Exception e) {
                // As with the name check, an exception here sets notSimilar and counts as a
                // mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }


        return false;
    }

    public ObjectCompareResults compareObject
            (ICompare obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh map of compared pairs for a top-level comparison.
        return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records pairs already compared so that cyclic references between model objects do not
     * recurse without end.
     */
    public ObjectCompareResults compareObject
            (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();

        ModelObject thatOriginalObject = o.getOriginalObject();


        // Uses the model interface name rather than the runtime class, so the log shows the
        // modelled type.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface
                (thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface
                (thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                    " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +
                    " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Check if this object has already been compared to o

        if (refMap.get(this, o) != null) {
            // A pair seen before yields an empty result object rather than being compared again;
            // o is not cast, so it may be a comparer of any class.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
        }

        // Loads all attributes of both objects before the superclass walks them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            WebSphereConnectorCompare obj = (WebSphereConnectorCompare) o;
        } catch (Exception ex) {
        }


        return results;
    }


    /**
     * Method used to determine if this object has attributes that are not null and or not empty.
     *
     * @param includeDynamic true or false
     * @param includeDeep    true or false
     * @return always false
     */

    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Nothing ever sets this flag, so the method always returns false regardless of the
        // arguments.
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " +
                (WebSphereConnector) getOriginalObject());

        return foundNotNullAttr;
    }


}
