package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.OtherDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for an OtherDatabase model object. It uses the same GUID identity and the same
 * three-attribute similarity rule as the other Domino database comparators.
 */
public class OtherDatabaseCompare extends DominoDatabaseCompare {

    private static Logger logger = LogFactory
            .getLogger(OtherDatabaseCompare.class);
    /**
     * Separate from any superclass field, so callers must use getOriginalObject().
     */
    private OtherDatabase originalObject = null;

    public OtherDatabaseCompare(OtherDatabase originalObject) {
        this.originalObject = originalObject;
    }

    public OtherDatabaseCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Rejects any model object that is not an OtherDatabase with a ClassCastException.
        this.originalObject = (OtherDatabase) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A wrong type, a null original object or a null GUID is caught and returns false.
            // Only GUIDs are compared.
            return (thisOrig.getGuid()).equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {

            ModelObject thisOrig = this.getOriginalObject();
            // Agrees with equals through the GUID, and falls back to identity hashing when no GUID
            // can be read.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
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
        if (obj == null) {
            return false;
        }
        try {
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid()
                    + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        boolean notSimilar = false;
        // 0 - fileName (String M M true)
        // or
        // 1 - managedSystemName (String M M true)
        // or
        // 2 - openId (Boolean M M true)

        logger.debug("attribute name: fileName");
        // fileName, managedSystemName and openId are alternatives. A match on the first one that
        // is set and equal on both sides returns true straight away.
        if (!notSimilar) {
            try {
                // either one is null --> not-similar situation
                // both are not null & equals --> similar situation
                // both are not null & not equals --> not-similar situation
                Object left = null;
                Object right = null;
                // A missing value on either side counts as a mismatch for this attribute,
                // including when both are missing.
                if (((OtherDatabase) this.getOriginalObject()).hasFileName()) {
                    left = ((OtherDatabase) this.getOriginalObject()).getFileName();
                    logger.debug("left=" + left);
                }
                if (((OtherDatabase) obj.getOriginalObject()).hasFileName()) {
                    right = ((OtherDatabase) obj.getOriginalObject()).getFileName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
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
            return true;
        }

        // reset notSimilar to be false
        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                // either one is null --> not-similar situation
                // both are not null & equals --> similar situation
                // both are not null & not equals --> not-similar situation
                Object left = null;
                Object right = null;
                if (((OtherDatabase) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((OtherDatabase) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((OtherDatabase) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((OtherDatabase) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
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
            return true;
        }

        // reset notSimilar to be false
        notSimilar = false;

        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                // either one is null --> not-similar situation
                // both are not null & equals --> similar situation
                // both are not null & not equals --> not-similar situation
                Object left = null;
                Object right = null;
                if (((OtherDatabase) this.getOriginalObject()).hasOpenId()) {
                    left = ((OtherDatabase) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((OtherDatabase) obj.getOriginalObject()).hasOpenId()) {
                    right = ((OtherDatabase) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                // Boxed values are compared with equals, so TRUE matches TRUE and FALSE matches
                // FALSE.
                if ((left != null) && (right != null)) {
                    if (left.equals(right)) {
                        notSimilar = false;
                    } else {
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
            return true;
        }

        // Reached only when none of the three attributes matched.
        return false;
    }

    // This functionality is to prevent from infinite loops when 2 objects keep
    // comparing with each other
    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep) {
        // A fresh map per top-level call limits the cycle guard to one comparison tree.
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

        // A pair already recorded returns empty results to break loops between objects that
        // reference each other. The map is populated by the superclass.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            // o is not cast to this class, so a different comparator class equal by GUID gets it too.
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }
        // Both objects are touched for the side effect before the superclass comparison. The
        // results are unused.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = super.compareObject(o,
                includeDynamic, includeDeep, refMap);

        try {
            OtherDatabaseCompare obj = (OtherDatabaseCompare) o;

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
                + (OtherDatabase) this.getOriginalObject());

        // Never reports a non-null attribute.
        return foundNotNullAttr;
    }

}
