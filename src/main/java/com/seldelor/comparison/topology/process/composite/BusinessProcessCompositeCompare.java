/*
 * Wraps a BusinessProcessComposite so the comparison framework can match and diff it. Identity
 * rests on the wrapped object's guid: equals, hashCode and toString read it and fall back when it
 * is unavailable. similarObject walks fixed attribute groups (type with root, name with active,
 * openId) and returns true at the first group that matches completely. compareObject looks up the
 * pair in a TwoDimensionalMap passed down the comparison, then delegates the attribute diff to
 * CompositeCompare with that same map. The wrapped object has to be set through the constructor or
 * setOriginalObject first.
 */
package com.seldelor.comparison.topology.process.composite;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.process.CompositeCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BusinessProcessCompositeCompare extends CompositeCompare {
    /**
     * A single logger is shared by every instance. It records each attribute read and decision at
     * debug level, and caught failures at error level.
     */
    private static Logger logger = LogFactory.getLogger(BusinessProcessCompositeCompare.class);

    /**
     * The model object that all comparisons read. It is null after the no-argument constructor
     * until setOriginalObject supplies one.
     */
    private BusinessProcessComposite originalObject = null;

    public BusinessProcessCompositeCompare(BusinessProcessComposite originalObject) {
        this.originalObject = originalObject;
    }

    public BusinessProcessCompositeCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // Casting rejects any ModelObject that is not a BusinessProcessComposite with
        // ClassCastException. A null argument passes the cast and clears the wrapper.
        this.originalObject = (BusinessProcessComposite) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Equality means equal guids on the two wrapped objects, with no check on the wrapper
            // class. A non-ICompare argument, a null wrapped object, or a null guid on this side
            // raises an exception that is caught and turned into false.
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            // Uses the guid's hash so the result agrees with equals. If the guid cannot be read,
            // the superclass hash code is returned.
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // Shown in compareObject's log line for repeated pairs. Any failure reading the guid
            // yields the superclass text instead.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Check whether the obj is similar to this object, but not neccessary
     * exactly if two objects have at least one attribute with the same value,
     * then the two objects are similar return true if the obj is similar to
     * this object, otherwise false
     *
     * @param obj
     * @return boolean
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // Only a null argument is rejected up front. A null wrapped object makes each group below
        // fail through its caught exception.
        if (obj == null) {
            return false;
        }

        // Guarded on its own so that a null wrapped object, whose guid cannot be read, only
        // produces an error log and does not stop the comparison.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Checking stops within a group at the first mismatch, and the flag is reset between
        // groups. Example: types equal and roots with equal guids return true at once. With equal
        // types but different root guids, the names and active values are tried next, and finally
        // openId.
        boolean notSimilar = false;


        /*
         *  Compare attribute 'type'
         */
        logger.debug("attribute name: " + "type");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Type is read first here. A missing type on either side leaves a null, which the
                // check below counts as a mismatch.
                if (((BusinessProcessComposite) getOriginalObject()).hasType()) {
                    left = ((BusinessProcessComposite) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((BusinessProcessComposite) obj.getOriginalObject()).hasType()) {
                    right = ((BusinessProcessComposite) obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }

                // Both types must be present and equal by equals. Two objects that both lack a
                // type therefore fail this group.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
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


        /*
         *  Compare attribute 'root'
         */
        logger.debug("attribute name: " + "root");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Root is reached only when the types matched. Roots are compared by the guid of
                // each root ModelObject, not by equals.
                if (((BusinessProcessComposite) getOriginalObject()).hasRoot()) {
                    left = ((BusinessProcessComposite) getOriginalObject()).getRoot();
                    logger.debug("left=" + left);
                }
                if (((BusinessProcessComposite) obj.getOriginalObject()).hasRoot()) {
                    right = ((BusinessProcessComposite) obj.getOriginalObject()).getRoot();
                    logger.debug("right=" + right);
                }

                // If either root is absent, the pair fails this group even when the types matched.
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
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
            logger.debug("notSimilar=" + notSimilar);
        }


        // Type and root together make the objects similar. Otherwise the flag is cleared so the
        // name and active group is judged on its own.
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }


        /*
         *  Compare attribute 'name'
         */
        logger.debug("attribute name: " + "name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((BusinessProcessComposite) getOriginalObject()).hasName()) {
                    left = ((BusinessProcessComposite) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((BusinessProcessComposite) obj.getOriginalObject()).hasName()) {
                    right = ((BusinessProcessComposite) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Names must be present on both sides and equal by equals. A mismatch skips the
                // active block.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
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


        /*
         *  Compare attribute 'active'
         */
        logger.debug("attribute name: " + "active");
        // Unlike the other attributes, active is read through hasActive first, and getActive is
        // compared only in the branch where both hasActive calls return true.
        if (!notSimilar) {
            try {
                boolean left = false;
                boolean right = false;
                left = ((BusinessProcessComposite) getOriginalObject()).hasActive();
                right = ((BusinessProcessComposite) obj.getOriginalObject()).hasActive();

                // A value present on only one side fails the group in the same way as differing
                // values.
                if (left && right) {
                    if (((BusinessProcessComposite) getOriginalObject()).getActive() != ((BusinessProcessComposite) obj.getOriginalObject()).getActive()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((BusinessProcessComposite) getOriginalObject()).getActive() + "; right=" + ((BusinessProcessComposite) obj.getOriginalObject()).getActive());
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


        // Name and active together make the objects similar. Otherwise the flag is cleared for the
        // openId test.
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }


        /*
         *  Compare attribute 'openId'
         */
        logger.debug("attribute name: " + "openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((BusinessProcessComposite) getOriginalObject()).hasOpenId()) {
                    left = ((BusinessProcessComposite) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((BusinessProcessComposite) obj.getOriginalObject()).hasOpenId()) {
                    right = ((BusinessProcessComposite) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                // OpenId alone decides the last group. Equal, present values give true, and
                // everything else ends in false.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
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


        return false;
    }

    /**
     * Compare all attribute compare among this bean with the parameter bean
     *
     * @param o ICompare object
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with an empty pair map, so nothing counts as already
        // compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare all attribute compare among this bean with the parameter bean
     *
     * @param o ICompare object
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Nothing here is guarded. A null o, or a failure inside the introspector, propagates to
        // the caller. The interface names serve only the debug line.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap short-circuits to a result carrying just the two
        // wrapped objects, with no attribute comparison.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }


        // Get all attribute both of this object and o
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The attribute diff comes from CompositeCompare. It gets the same flags and refMap, so
        // deeper comparisons consult the same pair record.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            BusinessProcessCompositeCompare obj = (BusinessProcessCompositeCompare) o;
        } catch (Exception ex) {

        }
        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (BusinessProcessComposite) getOriginalObject());

        return foundNotNullAttr;
    }

}
