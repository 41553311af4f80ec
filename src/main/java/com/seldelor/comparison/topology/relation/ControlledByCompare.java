/*
 * Decides whether two ControlledBy relationships match, and runs their full comparison, keyed on
 * the wrapped model object. An instance holds one ControlledBy, and equals, hashCode and toString
 * all come from that object's guid, so wrappers of objects with the same guid work as one key.
 * similarObject checks source, then target, then type, and stops at the first mismatch.
 * compareObject checks the caller's TwoDimensionalMap of compared pairs before passing the work,
 * and the same map, to RelationshipCompare.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ControlledBy;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ControlledByCompare extends RelationshipCompare {
    private static Logger logger =
        LogFactory.getLogger(ControlledByCompare.class);

    /**
     * The wrapped ControlledBy. It is null after the no-argument constructor until
     * setOriginalObject is called, and all methods read it through getOriginalObject.
     */
    private ControlledBy originalObject = null;

     public ControlledByCompare(ControlledBy originalObject) {
         this.originalObject = originalObject;
     }

    /**
     * Leaves originalObject null, so until setOriginalObject runs, equals answers false and
     * hashCode falls back to the superclass.
     */
    public ControlledByCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject other than a ControlledBy, leaving
     * the field as it was.
     */
    public void setOriginalObject(ModelObject mo) {
      this.originalObject = (ControlledBy)mo;
    }

    public ModelObject getOriginalObject() {
      return originalObject;
    }

    /**
     * Equal when the wrapped objects' guids are equal, whatever the wrapper class. A null or
     * non-ICompare o, a missing original object or a null guid here throws inside the try, so the
     * answer is false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid to match equals. A missing object or null guid throws, and the superclass
     * hash is used.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return getClass().getName() + " of guid:" +
                       getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

     /**
      * True only if source and target are present on both sides with equal guids and the types are
      * present and equal. For example, sources with different guids return false at the first
      * check, and neither target nor type is read.
      */
     public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;

        // Separate try so that a missing original object is only logged here. The checks below
        // then throw inside their own try blocks and set the pair as not similar.
        try {
            logger.debug("similarObject called for : " +
                              this.getOriginalObject().getGuid() + " and " +
                              obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // A check that throws is logged and sets notSimilar, so the pair counts as not
        // similar.
        boolean notSimilar = false;

            logger.debug("attribute name: source");
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((ControlledBy)this.getOriginalObject()).hasSource()) {
                        left = ((ControlledBy)this.getOriginalObject()).getSource();
                        logger.debug("left=" + left);
                    }
                    // When obj wraps something other than a ControlledBy, this cast throws, and
                    // the catch below records not similar.
                    if (((ControlledBy)obj.getOriginalObject()).hasSource()) {
                        right = ((ControlledBy)obj.getOriginalObject()).getSource();
                        logger.debug("right=" + right);
                    }

                    // If either source is absent, the pair is not similar. When both are present,
                    // their guids are compared, and different guids make the pair not similar.
                    if (left != null && right != null)  {
                        if (left != null && right != null) {
                            if (left != null && right != null) {
                                // Matched by guid rather than object equality. A null guid on the
                                // left throws and becomes not similar, and a null guid only on the
                                // right just fails the equals.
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
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: target");
            // The target check, and the type check after it, run only while notSimilar is false,
            // so the first mismatch ends the decision.
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((ControlledBy)this.getOriginalObject()).hasTarget()) {
                        left = ((ControlledBy)this.getOriginalObject()).getTarget();
                        logger.debug("left=" + left);
                    }
                    if (((ControlledBy)obj.getOriginalObject()).hasTarget()) {
                        right = ((ControlledBy)obj.getOriginalObject()).getTarget();
                        logger.debug("right=" + right);
                    }

                    // Same rule as for source: both present, the guids decide.
                    if (left != null && right != null)  {
                        if (left != null && right != null) {
                            if (left != null && right != null) {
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
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: type");
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((ControlledBy)this.getOriginalObject()).hasType()) {
                        left = ((ControlledBy)this.getOriginalObject()).getType();
                        logger.debug("left=" + left);
                    }
                    if (((ControlledBy)obj.getOriginalObject()).hasType()) {
                        right = ((ControlledBy)obj.getOriginalObject()).getType();
                        logger.debug("right=" + right);
                    }

                    // A type absent on either side, even on both, is a mismatch, so two
                    // relationships lacking a type are never similar.
                    if (left != null && right != null)  {
                        if (left.equals(right)) {
                            notSimilar = false;
                        } else {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }

        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }



       /**
        * Opens a top-level comparison with an empty pair record, so no earlier comparison can end
        * this one early.
        */
       public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
            TwoDimensionalMap refMap = new TwoDimensionalMap();
            return compareObject(o, includeDynamic, includeDeep, refMap);
       }


      /**
       * Takes the caller's refMap. A pair already in it is not compared again, and otherwise the
       * same map is given to the superclass comparison.
       */
      public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         ModelObject thisOriginalObject = getOriginalObject();
         ModelObject thatOriginalObject = o.getOriginalObject();

         // Outside the try, so an exception from these lookups goes to the caller instead of being
         // logged.
         String leftActualClassName = InterfaceIntrospector.
             getModelObjectInterface(thisOriginalObject).getName();
         String rightActualClassName = InterfaceIntrospector.
             getModelObjectInterface(thatOriginalObject).getName();

         try {
             logger.debug(
                 "****** compareObject called for this object " +
                 leftActualClassName + " of guid " +
                 thisOriginalObject.getGuid() +
                 "  and that object " +
                 rightActualClassName + " of guid " +
                 thatOriginalObject.getGuid());
         } catch (Exception ex) {
             logger.error(ex.toString(), ex);
         }

            // Looks up the ordered pair (this, o). A non-null entry returns a result built only
            // from the two original objects, with no attributes read.
            if (refMap.get(this, o) != null) {
                logger.debug("this " + this + " and o " + o +
                    " have been compared already");
                // No cast here, so o of any compare type, not only a ControlledByCompare, gets this result.
                return new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
            }

         // getAllAttributes is called on both objects before the superclass comparison, and the
         // results are discarded.
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();

         ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

         try {
             ControlledByCompare obj = (ControlledByCompare)o;
         }
         catch (Exception ex) {
             return results;
         }

         return results;
     }


         /**
          * Always returns false: foundNotNullAttr never changes, and includeDynamic and
          * includeDeep are not read. The only effect is a trace line naming the original object.
          */
         public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
             boolean foundNotNullAttr = false;

            getOriginalObject();

            logger.trace("hasNotNullAttr() - this original object: " + (ControlledBy) getOriginalObject());

            return foundNotNullAttr;
         }


}
