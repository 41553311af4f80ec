/*
 * Decides whether two ConnectsZEnd relationships match, and drives their full comparison, keyed on
 * the wrapped model object. An instance holds one ConnectsZEnd, and equals, hashCode and toString
 * all go through that object's guid, so two wrappers of objects with the same guid behave as the
 * same key. similarObject checks type, then target, then source, and stops at the first mismatch.
 * compareObject first looks in the shared TwoDimensionalMap of compared pairs and otherwise hands
 * the work to RelationshipCompare with that same map.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ConnectsZEnd;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ConnectsZEndCompare extends RelationshipCompare {
    private static Logger logger =
        LogFactory.getLogger(ConnectsZEndCompare.class);

    /**
     * The wrapped relationship. It stays null after the no-argument constructor until
     * setOriginalObject is called, and every method below reads it through getOriginalObject.
     */
    private ConnectsZEnd originalObject = null;

     public ConnectsZEndCompare(ConnectsZEnd originalObject) {
         this.originalObject = originalObject;
     }

    /**
     * Leaves originalObject null, so until setOriginalObject is called, equals returns false and
     * hashCode takes the superclass fallback.
     */
    public ConnectsZEndCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a ConnectsZEnd, and the
     * field is left unchanged in that case.
     */
    public void setOriginalObject(ModelObject mo) {
      this.originalObject = (ConnectsZEnd)mo;
    }

    public ModelObject getOriginalObject() {
      return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects have equal guids, whatever the
     * wrapper class. A null or non-ICompare o, a missing original object or a null guid on this
     * side throws inside the try, and the result is false.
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
     * Hashes the guid so that the result agrees with equals. With no original object or a null
     * guid, the NullPointerException is caught and the superclass hash is used instead.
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
      * Returns true only when all three checks pass: types equal by equals, and target and source
      * present on both sides with equal guids. For example, two relationships with the same type
      * and target but sources with different guids fail at the source check and return false.
      */
     public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;

        // This logging has its own try block, so a missing original object is only reported here.
        // The checks below then throw inside their own try blocks and mark the pair not similar.
        try {
            logger.debug("similarObject called for : " +
                              this.getOriginalObject().getGuid() + " and " +
                              obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // If an attribute check throws, the exception is logged and notSimilar is set, so the
        // pair is judged not similar.
        boolean notSimilar = false;

            logger.debug("attribute name: type");
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((ConnectsZEnd)this.getOriginalObject()).hasType()) {
                        left = ((ConnectsZEnd)this.getOriginalObject()).getType();
                        logger.debug("left=" + left);
                    }
                    // If obj wraps something other than a ConnectsZEnd, this cast throws
                    // ClassCastException, and the catch below turns that into not similar.
                    if (((ConnectsZEnd)obj.getOriginalObject()).hasType()) {
                        right = ((ConnectsZEnd)obj.getOriginalObject()).getType();
                        logger.debug("right=" + right);
                    }

                    // An attribute absent on either side counts as a mismatch even when both sides
                    // lack it, so two relationships with no type are not similar.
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
            logger.debug("attribute name: target");
            // Each later check runs only while notSimilar is still false, so the first mismatch
            // ends the decision, and later attributes are neither read nor logged.
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((ConnectsZEnd)this.getOriginalObject()).hasTarget()) {
                        left = ((ConnectsZEnd)this.getOriginalObject()).getTarget();
                        logger.debug("left=" + left);
                    }
                    if (((ConnectsZEnd)obj.getOriginalObject()).hasTarget()) {
                        right = ((ConnectsZEnd)obj.getOriginalObject()).getTarget();
                        logger.debug("right=" + right);
                    }

                    // If either target is absent, the pair is not similar. When both are present,
                    // the nested branches compare their guids, and different guids make the pair
                    // not similar.
                    if (left != null && right != null)  {
                        if (left != null && right != null) {
                            if (left != null && right != null) {
                                // Endpoints are matched by guid, not by equals on the objects. A
                                // null guid on the left throws and is caught as not similar, and a
                                // null guid only on the right simply fails the equals.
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
            logger.debug("attribute name: source");
            if (!notSimilar) {
                try {
                    Object left = null;

                    Object right = null;
                    if (((ConnectsZEnd)this.getOriginalObject()).hasSource()) {
                        left = ((ConnectsZEnd)this.getOriginalObject()).getSource();
                        logger.debug("left=" + left);
                    }
                    if (((ConnectsZEnd)obj.getOriginalObject()).hasSource()) {
                        right = ((ConnectsZEnd)obj.getOriginalObject()).getSource();
                        logger.debug("right=" + right);
                    }

                    // Same rule as for target: if either side is absent, the pair is not similar,
                    // and if both are present, their guids decide.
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
        * Starts a top-level comparison with an empty record of compared pairs, so nothing from an
        * earlier comparison can end this one early.
        */
       public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
            TwoDimensionalMap refMap = new TwoDimensionalMap();
            return compareObject(o, includeDynamic, includeDeep, refMap);
       }


      /**
       * Takes a refMap from the caller. A pair already present in it is not compared again, and
       * otherwise the same map is handed on to the superclass comparison.
       */
      public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         ModelObject thisOriginalObject = getOriginalObject();
         ModelObject thatOriginalObject = o.getOriginalObject();

         // These lookups sit outside the try block, so an exception they throw reaches the caller
         // instead of being logged.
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

            // The lookup key is the pair in the order (this, o). A non-null entry returns a result
            // built only from the two original objects, without reading any attributes.
            if (refMap.get(this, o) != null) {
                logger.debug("this " + this + " and o " + o +
                    " have been compared already");
                // Returns results for an already-compared pair. o is not cast here, so this works
                // for any compare type, not only a ConnectsZEndCompare.
                return new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
            }

         // getAllAttributes is called on both objects before the superclass comparison, and its
         // return values are not kept.
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();

         ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

         try {
             ConnectsZEndCompare obj = (ConnectsZEndCompare)o;
         }
         catch (Exception ex) {
             return results;
         }

         return results;
     }


         /**
          * Always returns false: foundNotNullAttr is never changed, and includeDynamic and
          * includeDeep are not read. The method only writes a trace line with the original object.
          */
         public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
             boolean foundNotNullAttr = false;

            getOriginalObject();

            logger.trace("hasNotNullAttr() - this original object: " + (ConnectsZEnd) getOriginalObject());

            return foundNotNullAttr;
         }


}
