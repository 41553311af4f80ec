/*
 * Wraps a DonatedTo relationship so it can be compared against another wrapped model object.
 * equals, hashCode and toString are based on the guid of the wrapped original, and similarObject
 * matches two relationships by target, source and type. compareObject skips pairs already held in
 * the shared TwoDimensionalMap, loads all attributes of both originals and lets
 * RelationshipCompare build the results. When the partner is also a DonatedToCompare, it then adds
 * nested entries for donatedScheme, fixedAmount, maxAmount and minAmount. hasNotNullAttr reports
 * whether any of those four attributes is set on this side.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DonatedToCompare extends RelationshipCompare {
    
    private static Logger logger = LogFactory.getLogger(DonatedToCompare.class);
    /**
     * Set by the one-argument constructor or by setOriginalObject. After the no-argument
     * constructor it stays null until setOriginalObject is called, and every guid-based method and
     * attribute comparison below reads it.
     */
    private  DonatedTo originalObject = null;    

    public DonatedToCompare(DonatedTo originalObject) {

        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing. Until then
     * equals returns false, and hashCode and toString fall back to the superclass versions.
     */
    public DonatedToCompare() {
        super();
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A ModelObject that is not a DonatedTo throws ClassCastException here, and the previous
        // value stays in place.
        originalObject = (DonatedTo) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their originals share a guid, whatever ICompare class wraps
        // the other side. A null o, a non-ICompare argument, a missing original or a null guid on
        // this side throws inside the try and yields false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same guid that equals compares, so equal wrappers share a hash. Without an
        // original or a guid it uses the superclass hash.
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
            // Falls back to the superclass text when there is no original or when getGuid throws.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Same similarity rule as for the other relationship types: target and source must be present
     * on both sides with the same guids, and type must be present on both sides and equal. Checking
     * stops at the first mismatch.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        
        // A null partner is never similar.
        if (obj == null) {
            return false;
        }
        
        // This block only logs. A failure here is logged and the attribute checks below still run.
        try {
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    
        // Stays false until a check fails, and each later step runs only while it is still false.
        boolean notSimilar = false;
        
        logger.debug("attribute name: target");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A partner whose original is not a DonatedTo throws ClassCastException here, and
                // the catch below turns that into not similar.
                if (((DonatedTo) this.getOriginalObject()).hasTarget()) {
                    left = ((DonatedTo) this.getOriginalObject()).getTarget();
                    logger.debug("left="+left);
                }
                if (((DonatedTo) obj.getOriginalObject()).hasTarget()) {
                    right = ((DonatedTo) obj.getOriginalObject()).getTarget();
                    logger.debug("right="+right);
                }
                // Both targets present: their guids decide, and different guids mark the pair not
                // similar. Either missing marks it not similar.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar); 	
        }
        
        logger.debug("attribute name: source");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((DonatedTo) this.getOriginalObject()).hasSource()) {
                    left = ((DonatedTo) this.getOriginalObject()).getSource();
                    logger.debug("left="+left);
                }
                if (((DonatedTo) obj.getOriginalObject()).hasSource()) {
                    right = ((DonatedTo) obj.getOriginalObject()).getSource();
                    logger.debug("right="+right);
                }
                // Same rule for source as the target step above: both present, the guids decide.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar); 	
        }
        
        logger.debug("attribute name: type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((DonatedTo) this.getOriginalObject()).hasType()) {
                    left = ((DonatedTo) this.getOriginalObject()).getType();
                    logger.debug("left="+left);
                }
                if (((DonatedTo) obj.getOriginalObject()).hasType()) {
                    right = ((DonatedTo) obj.getOriginalObject()).getType();
                    logger.debug("right="+right);
                }
                // Type values are compared with equals rather than by guid, and a type missing on
                // either side fails the pair. Example: matching targets and sources with a type on
                // the partner only gives false.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar); 	
        }
        
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Adds a nested donatedScheme entry to results only when the two sides differ. One side
     * missing gives an entry with null on that side, and both present but unequal gives an entry
     * with both values. Both absent, or both equal, adds nothing. Example: this side has a scheme
     * and the partner has none, which yields an entry whose right value is null.
     */
    void compareAttribute_donatedScheme(DonatedToCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // The has check guards the getter, so an unset scheme stays null on that side.
            if (((DonatedTo) this.getOriginalObject()).hasDonatedScheme()) {
                left = ((DonatedTo) this.getOriginalObject()).getDonatedScheme();
                logger.debug("left="+left);
            }
            if (((DonatedTo) obj.getOriginalObject()).hasDonatedScheme()) {
                right = ((DonatedTo) obj.getOriginalObject()).getDonatedScheme();
                logger.debug("right="+right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults(
                            "donatedScheme", new PrimitiveCompareResults(
                                    null, right));
                } else if (right == null) {
                    results.addNestedResults(
                            "donatedScheme", new PrimitiveCompareResults(left,
                                    null));
                } else {
                    // Values are compared with equals, so two distinct but equal objects add no
                    // entry.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = donatedScheme");
                        results.addNestedResults(
                                "donatedScheme", new PrimitiveCompareResults(
                                        left, right));
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so compareObject goes on to the remaining
            // attributes, and results keeps whatever was added before the failure.
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Follows the same outcome rules as donatedScheme, but presence comes only from
     * hasFixedAmount, and the getter is read only after that check says the amount is set. Values
     * are boxed with Long.valueOf for the entry. Example: this side has fixedAmount 10 and the
     * partner has none, giving an entry of 10 and null, while 10 against 10 adds nothing.
     */
    void compareAttribute_fixedAmount(DonatedToCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((DonatedTo) this.getOriginalObject()).hasFixedAmount();
            boolean right = ((DonatedTo) obj.getOriginalObject()).hasFixedAmount();
            if (left || right) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults(
                            "fixedAmount", new PrimitiveCompareResults(
                                    null, Long.valueOf(((DonatedTo) obj.getOriginalObject()).getFixedAmount())));
                } else if ((left == true) && (right == false)) { 
                    results.addNestedResults(
                            "fixedAmount", new PrimitiveCompareResults(
                                    Long.valueOf(((DonatedTo) this.getOriginalObject()).getFixedAmount()), null));
                } else if (((DonatedTo) this.getOriginalObject()).getFixedAmount() != ((DonatedTo) obj.getOriginalObject()).getFixedAmount()) {
                    logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = fixedAmount");
                    results.addNestedResults(
                            "fixedAmount", new PrimitiveCompareResults(
                                    Long.valueOf(((DonatedTo) this.getOriginalObject()).getFixedAmount()), Long.valueOf(((DonatedTo) obj.getOriginalObject()).getFixedAmount())));
                }
            }
        } catch (Exception e) {
            // Logged and swallowed like the donatedScheme step, so the remaining amounts are still
            // compared.
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Uses the same presence and difference rules as fixedAmount, with the entry filed under the
     * maxAmount key. Example: this side lacks maxAmount and the partner has 50, giving an entry of
     * null and 50.
     */
    void compareAttribute_maxAmount(DonatedToCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((DonatedTo) this.getOriginalObject()).hasMaxAmount();
            boolean right = ((DonatedTo) obj.getOriginalObject()).hasMaxAmount();
            if (left || right) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults(
                            "maxAmount", new PrimitiveCompareResults(
                                    null, Long.valueOf(((DonatedTo) obj.getOriginalObject()).getMaxAmount())));
                } else if ((left == true) && (right == false)) { 
                    results.addNestedResults(
                            "maxAmount", new PrimitiveCompareResults(
                                    Long.valueOf(((DonatedTo) this.getOriginalObject()).getMaxAmount()), null));
                } else if (((DonatedTo) this.getOriginalObject()).getMaxAmount() != ((DonatedTo) obj.getOriginalObject()).getMaxAmount()) {
                    logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = maxAmount");
                    results.addNestedResults(
                            "maxAmount", new PrimitiveCompareResults(
                                    Long.valueOf(((DonatedTo) this.getOriginalObject()).getMaxAmount()), Long.valueOf(((DonatedTo) obj.getOriginalObject()).getMaxAmount())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Uses the same presence and difference rules as fixedAmount, with the entry filed under the
     * minAmount key. Example: 3 on this side against 4 on the partner gives an entry of 3 and 4.
     */
    void compareAttribute_minAmount(DonatedToCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((DonatedTo) this.getOriginalObject()).hasMinAmount();
            boolean right = ((DonatedTo) obj.getOriginalObject()).hasMinAmount();
            if (left || right) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults(
                            "minAmount", new PrimitiveCompareResults(
                                    null, Long.valueOf(((DonatedTo) obj.getOriginalObject()).getMinAmount())));
                } else if ((left == true) && (right == false)) { 
                    results.addNestedResults(
                            "minAmount", new PrimitiveCompareResults(
                                    Long.valueOf(((DonatedTo) this.getOriginalObject()).getMinAmount()), null));
                } else if (((DonatedTo) this.getOriginalObject()).getMinAmount() != ((DonatedTo) obj.getOriginalObject()).getMinAmount()) {
                    logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = minAmount");
                    results.addNestedResults(
                            "minAmount", new PrimitiveCompareResults(
                                    Long.valueOf(((DonatedTo) this.getOriginalObject()).getMinAmount()), Long.valueOf(((DonatedTo) obj.getOriginalObject()).getMinAmount())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with an empty pair map, so no pair counts as already
        // compared.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        DonatedToCompare obj;
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups run outside any try, so a failure here propagates to the caller.
        String leftActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject).getName();

        
        try {
            logger.debug("****** compareObject called for this object "
                  + leftActualClassName + " of guid "
                  + thisOriginalObject.getGuid() + "  and that object "
                  + rightActualClassName + " of guid "
                  + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        ObjectCompareResults results;
        // Stops repeat or cyclic comparisons within one traversal, and returns results that hold
        // only the two originals. o is not cast, so it need not be a DonatedToCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), 
                    o.getOriginalObject());
        }

        // Load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // RelationshipCompare builds the base results, and the attribute steps below add to that
        // same object.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            // A partner of another compare class throws ClassCastException here, and the inherited
            // results come back without the four DonatedTo attributes.
            obj = (DonatedToCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each call adds at most one nested entry under its attribute name and catches its own
        // errors, so the order of these calls fixes only the order in which entries are added.
        compareAttribute_donatedScheme(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fixedAmount(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxAmount(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minAmount(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        // A non-DonatedTo original throws ClassCastException, which is not caught here.
        DonatedTo thisOriginalObject = (DonatedTo) this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

        // Returns true at the first attribute set on this side, checked in the order
        // donatedScheme, fixedAmount, maxAmount, minAmount. The partner is never consulted.
        try {
            if (thisOriginalObject.hasDonatedScheme()) {
                logger.trace("donatedScheme="+thisOriginalObject.getDonatedScheme());
                // donatedScheme also needs a non-null value, while the three amounts count as set
                // from their has check alone.
                if (thisOriginalObject.getDonatedScheme() != null) {
                    foundNotNullAttr = true;
                    logger.trace("donatedScheme is not null");
                    return foundNotNullAttr;
                }
            }
            if (thisOriginalObject.hasFixedAmount()) {
                logger.trace("fixedAmount="+thisOriginalObject.getFixedAmount());
                foundNotNullAttr = true;
                logger.trace("fixedAmount is not null");
                return foundNotNullAttr;
            }
            if (thisOriginalObject.hasMaxAmount()) {
                logger.trace("maxAmount="+thisOriginalObject.getMaxAmount());
                foundNotNullAttr = true;
                logger.trace("maxAmount is not null");
                return foundNotNullAttr;
            }
            if (thisOriginalObject.hasMinAmount()) {
                logger.trace("minAmount="+thisOriginalObject.getMinAmount());
                foundNotNullAttr = true;
                logger.trace("minAmount is not null");
                return foundNotNullAttr;
            }
        } catch (Exception e) {
            // After an exception the method reports false, since any earlier true would already
            // have returned.
            logger.error(e.toString(), e);
        }
        // Reached with false when none of the four attributes is set.
        return foundNotNullAttr;
    }
}
