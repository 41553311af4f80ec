/*
 * Decides whether two Contains relationships match, and runs their full comparison, keyed on the
 * wrapped model object. Each instance holds one Contains, and equals, hashCode and toString all
 * derive from that object's guid, so wrappers of objects with the same guid act as one key.
 * similarObject checks target, then type, then source, and stops at the first mismatch.
 * compareObject consults the caller's TwoDimensionalMap of compared pairs before delegating to
 * RelationshipCompare with that same map.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ContainsCompare extends RelationshipCompare {
    private static Logger logger =
        LogFactory.getLogger(ContainsCompare.class);

    /**
     * The wrapped Contains. It is null after the no-argument constructor until setOriginalObject
     * runs, and all methods reach it only through getOriginalObject.
     */
    private Contains originalObject = null;

     public ContainsCompare(Contains originalObject) {
         this.originalObject = originalObject;
     }

    /**
     * Leaves originalObject null, so until setOriginalObject is called, equals yields false and
     * hashCode uses the superclass fallback.
     */
    public ContainsCompare() {
    }

    /**
     * Casting throws ClassCastException for any ModelObject that is not a Contains, and the field
     * then keeps its old value.
     */
    public void setOriginalObject(ModelObject mo) {
      this.originalObject = (Contains)mo;
    }

    public ModelObject getOriginalObject() {
      return originalObject;
    }

    /**
     * Equality means equal guids of the wrapped objects, regardless of wrapper class. A null or
     * non-ICompare o, a missing original object or a null guid on this side throws inside the try
     * and gives false.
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
     * Uses the guid's hash to stay consistent with equals. A missing object or null guid throws,
     * and the superclass hash is returned.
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
      * True only when the targets and sources are present on both sides with equal guids and the
      * types are present and equal. For example, equal target guids but types "a" and "b" return
      * false at the type check, and source is never read.
      */
     public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;

        // Logged in a separate try, so a missing original object is reported once here. Each check
        // below then throws in its own try and marks the pair not similar.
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

            logger.debug("attribute name: target");
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((Contains)this.getOriginalObject()).hasTarget()) {
                        left = ((Contains)this.getOriginalObject()).getTarget();
                        logger.debug("left=" + left);
                    }
                    // An obj wrapping something other than a Contains makes this cast throw, which
                    // the catch below records as not similar.
                    if (((Contains)obj.getOriginalObject()).hasTarget()) {
                        right = ((Contains)obj.getOriginalObject()).getTarget();
                        logger.debug("right=" + right);
                    }

                    // If either target is absent, the pair is not similar. When both are present,
                    // their guids are compared, and different guids make the pair not similar.
                    if (left != null && right != null)  {
                        if (left != null && right != null) {
                            if (left != null && right != null) {
                                // Compared by guid, not object equality. A null guid on the left
                                // throws and is caught as not similar, while a null guid only on
                                // the right just fails the equals.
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
            // This check, and the source check after it, run only while notSimilar is false, so
            // the first mismatch ends the decision and later attributes are not read.
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((Contains)this.getOriginalObject()).hasType()) {
                        left = ((Contains)this.getOriginalObject()).getType();
                        logger.debug("left=" + left);
                    }
                    if (((Contains)obj.getOriginalObject()).hasType()) {
                        right = ((Contains)obj.getOriginalObject()).getType();
                        logger.debug("right=" + right);
                    }

                    // A type missing on either side, including both, is a mismatch, so two
                    // relationships without a type are never similar.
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
            logger.debug("attribute name: source");
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((Contains)this.getOriginalObject()).hasSource()) {
                        left = ((Contains)this.getOriginalObject()).getSource();
                        logger.debug("left=" + left);
                    }
                    if (((Contains)obj.getOriginalObject()).hasSource()) {
                        right = ((Contains)obj.getOriginalObject()).getSource();
                        logger.debug("right=" + right);
                    }

                    // Same rule as for target: both present, the guids decide.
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

        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }



       /**
        * Begins a top-level comparison with an empty pair record, so earlier comparisons cannot
        * cut this one short.
        */
       public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
            TwoDimensionalMap refMap = new TwoDimensionalMap();
            return compareObject(o, includeDynamic, includeDeep, refMap);
       }


      /**
       * Receives the caller's refMap. A pair found there is not compared again, and otherwise the
       * same map goes to the superclass comparison.
       */
      public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         ModelObject thisOriginalObject = getOriginalObject();
         ModelObject thatOriginalObject = o.getOriginalObject();

         // These lookups are outside the try, so exceptions they throw propagate to the caller
         // rather than being logged.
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

            // Looks up the ordered pair (this, o). A non-null entry yields a result made only from
            // the two original objects, with no attribute reads.
            if (refMap.get(this, o) != null) {
                logger.debug("this " + this + " and o " + o +
                    " have been compared already");
                // No cast here, so o of any compare type, not only a ContainsCompare, gets this result.
                return new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
            }

         // getAllAttributes runs on both objects ahead of the superclass comparison, and the
         // returned values are not used.
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();

         ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

         try {
             ContainsCompare obj = (ContainsCompare)o;
         }
         catch (Exception ex) {
             return results;
         }

         return results;
     }


         /**
          * Always returns false, since foundNotNullAttr is never set and neither flag is read. The
          * only effect is a trace line with the original object.
          */
         public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
             boolean foundNotNullAttr = false;

            getOriginalObject();

            logger.trace("hasNotNullAttr() - this original object: " + (Contains) getOriginalObject());

            return foundNotNullAttr;
         }


}
