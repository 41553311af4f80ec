/*
 * Lets the comparison framework match and diff a wrapped POPConfig model object against another
 * wrapped object. Equality and hashing use the GUID of the wrapped object, so any ICompare with
 * the same GUID counts as the same key, both in the refMap recursion guard and in hash-based
 * collections. Two objects count as similar only if each has a port and the ports are equal.
 * compareObject returns early for a pair already present in the refMap; otherwise it loads
 * attributes on both sides and delegates the diff to LotusConfigCompare. The wrapped object has to
 * be set by the constructor or setOriginalObject before comparing.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.POPConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

public class POPConfigCompare extends LotusConfigCompare {

    private static Logger logger = LogFactory
            .getLogger(POPConfigCompare.class);
    /**
     * The field starts null; getOriginalObject returns it as is, so the GUID-based methods below
     * fall into their catch paths until it is set.
     */
    private POPConfig originalObject = null;

    public POPConfigCompare(POPConfig originalObject) {
        this.originalObject = originalObject;
    }

    public POPConfigCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Passing any other ModelObject type raises ClassCastException, and the previous value is
        // kept.
        this.originalObject = (POPConfig) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // The catch turns every failure into false: a null argument, a non-ICompare argument, an
        // unset original or a null GUID.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid()).equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals by hashing the same GUID; an unreadable GUID falls
        // back to the identity hash.
        try {

            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // The GUID is appended after the class name; if it cannot be read, Object's default
            // string is used instead.
            return this.getClass().getName() + " of guid:"
                    + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true if the compared object is similar to this object
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument returns false at once, so the casts below always have a target.
        if (obj == null) {
            return false;
        }
        // The log statement is guarded on its own, so an unreadable GUID is recorded and the check
        // still runs.
        try {
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid()
                    + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        // 0 - port (long M M true)

        logger.debug("attribute name: port");
        if (!notSimilar) {
            try {
                // either one is missing --> not-similar situation
                // both are set & equals --> similar situation
                // both are set & not equals --> not-similar situation
                boolean left = false;
                boolean right = false;
                // Presence is read from hasPort, so an unset port counts as missing rather than
                // being compared as a value.
                if (((POPConfig) this.getOriginalObject()).hasPort()) {
                    left = true;
                }
                if (((POPConfig) obj.getOriginalObject()).hasPort()) {
                    right = true;
                }
                // For example, 110 against 110 returns true; 110 against 995, or only one side
                // with a port, returns false.
                if ((left == true) && (right == true)) {
                    if (((POPConfig) this.getOriginalObject()).getPort() != ((POPConfig) obj
                            .getOriginalObject()).getPort()) {
                        notSimilar = true;
                    } else {

                        notSimilar = false;
                        logger.debug("left="
                                + ((POPConfig) this.getOriginalObject())
                                        .getPort() + "; right="
                                + ((POPConfig) obj.getOriginalObject())
                                        .getPort());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // An obj whose original is not a POPConfig, or is null, throws inside the try and
                // is treated as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // With one attribute, returning true exactly when notSimilar is false is the whole rule.
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    // This functionality is to prevent from infinite loops when 2 objects keep
    // comparing with each other
    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep) {
        // A new map is made for each outer call, so no previously compared pairs carry over.
        return compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // check for the pairs of objects which have compared before
        // if the pairs hit in the reference map, return the object without any
        // difference between them
        // this prevent from getting into an infinite loop in case of two
        // compared object keep getting into this method repeatedly
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Both names serve only the debug output.
        String leftActualClassName = (InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject)).getName();
        String rightActualClassName = (InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject)).getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName
                    + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A hit relies on the GUID-based equals and hashCode, and returns results built from the
        // two originals without running the diff. The map is only read here and is forwarded as
        // is.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            // o is not cast, so an o equal by GUID that is not a POPConfigCompare gets it too.
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }
        // The returned values are ignored; the calls run on both objects before the superclass
        // diff starts.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // LotusConfigCompare performs the attribute comparison with the same flags and the shared
        // refMap.
        ObjectCompareResults results = super.compareObject(o,
                includeDynamic, includeDeep, refMap);

        try {
            POPConfigCompare obj = (POPConfigCompare) o;

        } catch (Exception ex) {

        }

        return results;
    }

    /**
     * Checks no attributes of this type; always returns false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic,
            boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject ori = this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: "
                + (POPConfig) this.getOriginalObject());

        return foundNotNullAttr;
    }

}
