/*
 * Wraps an OtherConfig model object so that the comparison framework can match it and diff it
 * against another wrapped object. Identity comes from the wrapped object's GUID: equals and
 * hashCode both use it, so a refMap lookup or a hash collection treats any two ICompare wrappers
 * with the same GUID as one entry. similarObject reports a match only when both objects have a
 * port set and the two ports are equal. compareObject first checks the refMap for a pair it has
 * already compared, then loads both objects' attributes and hands the actual diff to
 * LotusConfigCompare. A wrapped object must be supplied through the constructor or
 * setOriginalObject before any of these methods runs.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.OtherConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OtherConfigCompare extends LotusConfigCompare {

    private static Logger logger = LogFactory
            .getLogger(OtherConfigCompare.class);
    /**
     * Every method reads this field through getOriginalObject, so it stays null until a
     * constructor argument or setOriginalObject provides it.
     */
    private OtherConfig originalObject = null;

    public OtherConfigCompare(OtherConfig originalObject) {
        this.originalObject = originalObject;
    }

    public OtherConfigCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A ModelObject that is not an OtherConfig throws ClassCastException here and leaves the
        // field as it was.
        this.originalObject = (OtherConfig) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // A null o passes the cast and then fails on getOriginalObject; that failure, a missing
        // original, a null GUID or a non-ICompare argument all end in false.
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
        // This matches equals by using the GUID; only when the GUID cannot be read does it fall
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
            // For example, this gives the class name followed by " of guid:" and the GUID.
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
        // Null is rejected before anything is cast or logged.
        if (obj == null) {
            return false;
        }
        // The debug line reads both GUIDs, so it gets its own try; a failure here is logged and
        // does not stop the port check.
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
                // Presence is tested with hasPort rather than a null test, because the port values
                // are compared directly with != below.
                if (((OtherConfig) this.getOriginalObject()).hasPort()) {
                    left = true;
                }
                if (((OtherConfig) obj.getOriginalObject()).hasPort()) {
                    right = true;
                }
                // Ports 25 and 25 give notSimilar false, so the method returns true; 25 and 110,
                // or a port set on only one side, give true, so it returns false.
                if ((left == true) && (right == true)) {
                    if (((OtherConfig) this.getOriginalObject()).getPort() != ((OtherConfig) obj
                            .getOriginalObject()).getPort()) {
                        notSimilar = true;
                    } else {

                        notSimilar = false;
                        logger.debug("left="
                                + ((OtherConfig) this.getOriginalObject())
                                        .getPort() + "; right="
                                + ((OtherConfig) obj.getOriginalObject())
                                        .getPort());
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A ClassCastException from an obj that wraps another model type, or a null
                // original, lands here and counts as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Port is the only attribute checked, so the result is simply the negation of notSimilar.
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
        // Each top-level call starts with an empty map, so pairs from one comparison never affect
        // another.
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

        // These interface names are used only in the debug message below.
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

        // The lookup depends on equals and hashCode above, so a pair matches by GUID. This method
        // only reads refMap and passes it unchanged to the superclass.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            // o is not cast to OtherConfigCompare, so another comparator type equal by GUID gets it too.
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }
        // Their return values are discarded; the calls are made on both objects before the
        // superclass comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // All attribute differences come from LotusConfigCompare, which receives the same flags
        // and the same refMap.
        ObjectCompareResults results = super.compareObject(o,
                includeDynamic, includeDeep, refMap);

        try {
            OtherConfigCompare obj = (OtherConfigCompare) o;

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
                + (OtherConfig) this.getOriginalObject());

        return foundNotNullAttr;
    }

}
