/*
 * Compares two InstanceViewConstruct objects, each held by a compare wrapper. similarObject
 * decides whether the two wrapped objects stand for the same thing. It first tries instanceId and,
 * if that fails, tries name. compareObject lets the superclass build an ObjectCompareResults and
 * then adds a nested entry for instanceId when the two values differ. hasNotNullAttr reports
 * whether instanceId holds a value. Every method reads the wrapped object through
 * getOriginalObject, so it must be set by the constructor or by setOriginalObject before any other
 * call. Identity for equals and hashCode is the wrapped object's guid.
 */
package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.InstanceViewConstruct;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * A class that represents the comparison of the same class of object where all 
 * attributes are compared for similarity and differencing.
 */
public class InstanceViewConstructCompare extends ViewConstructCompare
{
    /**
     * Shared by all instances; logs each attribute check at debug level and records the exceptions
     * that the methods catch and do not rethrow.
     */
    private static Logger logger = LogFactory.getLogger(InstanceViewConstructCompare.class);
    /**
     * The wrapped object under comparison. With the no-argument constructor it stays null until
     * setOriginalObject is called.
     */
    private InstanceViewConstruct originalObject = null;

    public InstanceViewConstructCompare( InstanceViewConstruct alreadyInstantiatedObject )
    {
        originalObject = alreadyInstantiatedObject;
    }

    /**
     * This constructor should not be used unless the actual object is set using setOriginalObject first.
     */
    public InstanceViewConstructCompare()
    {
    }

    /**
     * Sets the original object which is being compared
     * 
     * @param mo
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not an
        // InstanceViewConstruct, and the field then keeps its previous value.
        originalObject = (InstanceViewConstruct) mo;
    }

    /**
     * Returns the original object i.e. the object being compared
     * 
     * @return ModelObject the object that was compared
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Equality is by guid alone, so any ICompare whose original object has the same guid counts as
     * equal, even a wrapper of another class. A non-ICompare argument, a null argument, a missing
     * original object on either side, or a null guid on this side raises an exception inside the
     * try and yields false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that wrappers equal under equals share a hash. When the wrapped object or
     * its guid is null, the superclass hashCode is used instead.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to the superclass text when the guid cannot be read, for example before an
     * original object is set.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Two objects are similar when either rule holds: both have equal instanceIds, or both have
     * equal names. A value missing on either side counts as a mismatch. Example: instanceIds 7 and
     * 9, both named "web", fail the first rule and pass the second, so the result is true.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;

        try {
        	// Logging only. A failure here, such as a null original object, is logged and the
        	// checks below still run.
        	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;

        logger.debug("attribute name: instanceId");
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;

                // The has-check guards the getter. An absent attribute leaves that side null, and
                // the test below treats null as a mismatch.
                if (((InstanceViewConstruct) this.getOriginalObject()).hasInstanceId()) {
                    left = ((InstanceViewConstruct) this.getOriginalObject()).getInstanceId();
                    logger.debug("left=" + left);
                }
                if (((InstanceViewConstruct) obj.getOriginalObject()).hasInstanceId()) {
                    right = ((InstanceViewConstruct) obj.getOriginalObject()).getInstanceId();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception marks this rule as failed instead of propagating. This includes a
                // ClassCastException when the other wrapper holds a different type.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        } 
        // A matching instanceId is enough on its own; name is not consulted.
        if (!notSimilar)
            return true;

        // Reset so the name rule is judged independently of the instanceId outcome.
        notSimilar = false; 

        logger.debug("attribute name: name");
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;

                if (((InstanceViewConstruct) this.getOriginalObject()).hasName()) {
                    left = ((InstanceViewConstruct) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((InstanceViewConstruct) obj.getOriginalObject()).hasName()) {
                    right = ((InstanceViewConstruct) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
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
        if (!notSimilar)
            return true;

        return false;
    }

    /**
     * Adds a PrimitiveCompareResults under the key "instanceId" when the values differ, with null
     * standing for a side where the attribute is absent. It adds nothing when both sides are
     * absent or both are equal. Example: left 5 and right absent add an entry holding (5, null).
     * Exceptions are logged, not thrown.
     */
    void compareAttribute_instanceId(InstanceViewConstructCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((InstanceViewConstruct) this.getOriginalObject()).hasInstanceId()) {
                left = ((InstanceViewConstruct) this.getOriginalObject()).getInstanceId();
                logger.debug("left=" + left);
            }
            if (((InstanceViewConstruct) obj.getOriginalObject()).hasInstanceId()) {
                right = ((InstanceViewConstruct) obj.getOriginalObject()).getInstanceId();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            }

            else if (left == null) {
                PrimitiveCompareResults res = new PrimitiveCompareResults(null, right);
                results.addNestedResults("instanceId", res);
            }

            else if (right == null) {
                PrimitiveCompareResults res = new PrimitiveCompareResults(left, null);
                results.addNestedResults("instanceId", res);
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.gui.customviews.InstanceViewConstructCompare"
                        + " - Diff = " + "instanceId");

                PrimitiveCompareResults res = new PrimitiveCompareResults(left, right);
                results.addNestedResults("instanceId", res);
            } else {
                return;
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return;
    }

    /**
     * Starts a top-level comparison with a fresh reference map, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The steps run in a fixed order. The already-compared check runs before the superclass builds
     * the result. The instanceId check runs only once the other side is known to be this class.
     * The interface-name lookups sit outside any try, so a failure there reaches the caller.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        /*
         * If the objects have been compared already in the reference map, then we dont compare
         * the same objects again and return an empty result.
         */
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Instantiate the results object for this object pair
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        InstanceViewConstructCompare obj = null;
        try {
            // A ClassCastException here means the other wrapper is a different compare class. In
            // that case the superclass result is returned without the instanceId entry.
            obj = (InstanceViewConstructCompare) o;
        } catch (Exception ex) {
            return results;
        }

        compareAttribute_instanceId(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }


    /**
     * Returns true only when instanceId is both present and non-null. An absent attribute, a null
     * value, or any exception (for example no original object set) gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (InstanceViewConstruct) this.getOriginalObject());


        try {
            if (!((InstanceViewConstruct) this.getOriginalObject()).hasInstanceId())
                return foundNotNullAttr;

            logger.trace("instanceId=" + ((InstanceViewConstruct) this.getOriginalObject()).getInstanceId());
            if (((InstanceViewConstruct) this.getOriginalObject()).getInstanceId() == null)
                return foundNotNullAttr;

            foundNotNullAttr = true;
            logger.trace("instanceId is not null");
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
