/*
 * Adapts a PluggedInto relationship to the ICompare contract, using the guid of the wrapped object
 * as its identity in equals, hashCode and toString. similarObject compares source, then type, then
 * target, and gives up at the first attribute that differs or is absent on either side.
 * compareObject defers the detailed work to RelationshipCompare and consults a TwoDimensionalMap
 * of visited pairs that travels through nested calls. setOriginalObject must run first when the
 * no-argument constructor is used.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.PluggedInto;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PluggedIntoCompare extends  RelationshipCompare {

/**
 * A single static logger. It writes debug lines for each attribute check and error lines for
 * caught exceptions.
 */
private static Logger logger = LogFactory.getLogger(PluggedIntoCompare.class);

    /**
     * Remains null after the no-argument constructor until setOriginalObject sets it;
     * compareObject uses it without exception handling.
     */
    private PluggedInto originalObject = null;

    /*
     *
     *  Constructors
     *
     */

    public PluggedIntoCompare(PluggedInto originalObject) {
        this.originalObject = originalObject;
    }
    
    public PluggedIntoCompare() {
        super();
    }

    /*
     *
     *  Should be Overridden for each subclass
     *
     */
    
    public void setOriginalObject(ModelObject mo) {
        // Casting rejects any other relationship type with ClassCastException, and a null mo
        // simply resets the field to null.
        this.originalObject = (PluggedInto) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /*
     *
     * equals implementation override
     *
     */

    public boolean equals(Object o) {
        // The result depends only on whether the two originals carry equal guids. The other
        // wrapper's class is ignored, so a different relationship wrapper with the same guid
        // compares equal.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            // Every failure path lands here: o null or not an ICompare, an original missing on
            // either side, or a null guid on this side.
            return false;
        }
    }

    /*
     *
     * hashCode implementation override
     *
     */

    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // The identity hash from Object stands in when there is no original or guid.
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // Example: an original with guid g4 yields the full class name plus " of guid:g4".
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /*
     *
     * ICompare interface
     *
     */

    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // Only this log line is guarded, so an unset original does not end the method here; it
        // fails later inside an attribute check and makes the pair not similar.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The flag is shared by the three checks, and each runs only while it is false, so one
        // mismatch skips all later ones.
        boolean notSimilar = false;
        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                // Without a source, left stays null, and the null check below turns that into a
                // mismatch.
                if (((PluggedInto) this.getOriginalObject()).hasSource()) {
	            left = ((PluggedInto) this.getOriginalObject()).getSource();
                    logger.debug("left=" + left);
                }

                // A partner wrapping some other relationship type makes this cast throw, which
                // ends up as not similar.
                if (((PluggedInto) obj.getOriginalObject()).hasSource()) {
                    right = ((PluggedInto) obj.getOriginalObject()).getSource();
                    logger.debug("right=" + right);
                }
                // Source on both sides has its guids compared, and different guids make the pair
                // not similar. Missing on either side also makes the pair not similar.
                if (left != null && right != null) {
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
                else {
                    notSimilar = false;
                }
                }
                else {
                notSimilar = true;
                }
            }
            catch (Exception e) {
                // An exception sets notSimilar, so the next attribute is not checked.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                // Type is read with the same has/get guard, but its values are compared with
                // equals rather than by guid.
                if (((PluggedInto) this.getOriginalObject()).hasType()) {
	            left = ((PluggedInto) this.getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }

                if (((PluggedInto) obj.getOriginalObject()).hasType()) {
                    right = ((PluggedInto) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }
                // Example: equal types keep notSimilar false so target is checked next, while a
                // type on one side only sets it to true.
                if (left != null && right != null) {
                notSimilar = !(left.equals(right));
                }
                else {
                notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null, right = null;

                if (((PluggedInto) this.getOriginalObject()).hasTarget()) {
	            left = ((PluggedInto) this.getOriginalObject()).getTarget();
                    logger.debug("left=" + left);
                }

                if (((PluggedInto) obj.getOriginalObject()).hasTarget()) {
                    right = ((PluggedInto) obj.getOriginalObject()).getTarget();
                    logger.debug("right=" + right);
                }
                // Same rule as source: both present passes only with equal guids, and either missing fails.
                if (left != null && right != null) {
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
                else {
                    notSimilar = false;
                }
                }
                else {
                notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


    // Example: sources with guid g1 match, types are equal, and targets with guids g2 and g3 set
    // notSimilar, so false is returned.
    return !notSimilar;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Every top-level call starts with an empty TwoDimensionalMap, so earlier comparisons
        // leave no trace in it.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface lookups are not inside the try block, which protects only the debug line.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // An already-visited pair yields an empty result, which prevents endless recursion. o is
        // not cast here, so it need not be a PluggedIntoCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Both calls run ahead of the superclass comparison, and their results are dropped.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The received refMap is passed through as is, so the superclass and nested comparisons
        // share it; this method only reads it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);



        try {
            PluggedIntoCompare obj = (PluggedIntoCompare) o;

        }
        catch (Exception ex) {
        }
        return results;
    }
 
    /**
     * Gives false for any original object and ignores both flags.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    boolean foundNotNullAttr = false;
    ModelObject originalObj = this.getOriginalObject();
    // The cast affects only the trace text, and a null original is printed as null.
    logger.trace("hasNotNullAttr() - this original object: " + (PluggedInto) this.getOriginalObject());

    return foundNotNullAttr;
    }

}
