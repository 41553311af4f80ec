package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ResourcePool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class compares the attributes and references of two ResourcePool objects 
 * to determine whether they represent the same entity. 
 * Specifically, it returns an instance of {@link ObjectCompareResults}, 
 * a wrapper to encapsulate all the differences between the ResourcePool objects. 
 */
public class ResourcePoolCompare extends HomogeneousCollectionCompare {
   /**
    * Shared by every instance. It is only used for debug, trace and error output.
    */
   private static Logger logger = LogFactory.getLogger(ResourcePoolCompare.class);
   /**
    * This is the model object being compared. It stays null when the no-argument constructor is
    * used and setOriginalObject is never called.
    */
   private ResourcePool originalObject = null;

   /**
    * Constructor that takes in {@link ResourcePool} object.
    *
    * @param originalObject the ResourcePool object to be compared
    */
   public ResourcePoolCompare(ResourcePool originalObject) {
      this.originalObject = originalObject;
   }

   /**
    * The no-argument form needs setOriginalObject before any comparison. Until then,
    * getOriginalObject returns null and most methods fall into their exception paths.
    */
   public ResourcePoolCompare() {
   }

   /**
    * Sets the original object to ResourcePool.
    *
    * @param mo the original object
    */
   public void setOriginalObject(ModelObject mo) {
      // A model object that is not a ResourcePool throws ClassCastException here, and the stored
      // object is left unchanged.
      this.originalObject = (ResourcePool) mo;
   }

   /**
    * Returns the original object.
    *
    * @return the original object
    */
   public ModelObject getOriginalObject() {
      return this.originalObject;
   }

   /**
    * Checks to see if this ResourcePool object is equal to another ResourcePool object.
    * If their original objects have the same guid, they are deemed equal.
    *
    * @param o the object to compare with
    * @return true if this ResourcePool object is equal to the other ResourcePool object
    */
   public boolean equals(Object o) {
      // Equality rests on the guid alone, not on the concrete compare class. Any ICompare whose
      // original object has the same guid is equal to this one. A non-ICompare argument, a null
      // original object or a null guid all end in false.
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
    * Returns the hash code for this ResourcePool object. 
    *
    * @return the hash code for this ResourcePool object
    */
   public int hashCode() {
      // This matches equals by hashing the guid. When the original object or its guid is missing,
      // it falls back to identity hashing, and equals is false for those cases anyway.
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
         return super.hashCode();
      }
   }

   public String toString() {
      try {
         // If the original object is null, the exception path returns the default Object form.
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Two objects are similar when either of two keys matches. The first key is name together with
    * active. The second key is openId on its own. A null argument is never similar.
    */
   public boolean similarObject(ICompare obj) {
      boolean notSimilar;
      if (obj == null) {
         return false;
      }
      try {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + 
                      " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {logger.error(e.toString(), e);}
      notSimilar = false;
      // First key: both sides must have a name and the names must be equal. A name missing on
      // either side counts as not similar.
      logger.debug("attribute name: name");
      if (notSimilar == false) {
         try {
            Object left = null;
            Object right = null;
            if (((ResourcePool)this.getOriginalObject()).hasName()) {
               left = ((ResourcePool)this.getOriginalObject()).getName();
               logger.debug("left="+left);
            }
            if (((ResourcePool)obj.getOriginalObject()).hasName()) {
               right = ((ResourcePool)obj.getOriginalObject()).getName();
               logger.debug("right="+right);
            }
            if ((left != null) && (right != null)) {
               if (!(left.equals(right))) {
                  notSimilar = true;
               }
            } else {
               // A name missing on one or both sides rules out the first key. The openId key is
               // still tried.
               notSimilar = true;
            }
         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }
      logger.debug("attribute name: active");
      if (notSimilar == false) {
         try {
            boolean left = false;
            boolean right = false;
            left = ((ResourcePool)this.getOriginalObject()).hasActive();
            right =((ResourcePool)obj.getOriginalObject()).hasActive();
            if ((left == true) && (right == true)) {
               if (((ResourcePool)this.getOriginalObject()).getActive() != ((ResourcePool)obj.getOriginalObject()).getActive()) notSimilar = true;
               else logger.debug("left="+((ResourcePool)this.getOriginalObject()).getActive()+"; right="+((ResourcePool)obj.getOriginalObject()).getActive());
            } else notSimilar = true;
         } catch (Exception e) {logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }
      // A match on the first key returns at once, so openId is not read.
      if (notSimilar == false) return true;
      // Reset so that the openId key is judged without any result carried over from the
      // name/active key.
      notSimilar = false;
      // Second key: as with name, both sides must have an openId and the two values must be equal.
      logger.debug("attribute name: openId");
      if (notSimilar == false) {
         try {
            Object left = null;
            Object right = null;
            if (((ResourcePool)this.getOriginalObject()).hasOpenId()) {
               left = ((ResourcePool)this.getOriginalObject()).getOpenId();
               logger.debug("left="+left);
            }
            if (((ResourcePool)obj.getOriginalObject()).hasOpenId()) {
               right = ((ResourcePool)obj.getOriginalObject()).getOpenId();
               logger.debug("right="+right);
            }
            if ((left != null) && (right != null)) {
               if (!(left.equals(right))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }
      if (notSimilar == false) return true;
      //No similarity found
      return false;
   }

   //This method will compare the primitive attribute specified by name with the only
   //parameter and adds the results under the specified name.
   //If the attribute has value in one side only or has difference in value, then
   //those differences are added under the specified name.
   void compareAttribute_limit(ResourcePoolCompare obj, 
                          ObjectCompareResults results, 
                          boolean includeDynamic, 
                          boolean includeDeep,
                          TwoDimensionalMap refMap) {
      // There are four outcomes. If neither side has a value, nothing is recorded. If only one
      // side has a value, it is recorded against null, for example (null, 200). If both have a
      // value and they differ, both are recorded, for example 100 and 200 gives (100, 200). Equal
      // values record nothing. The long value is boxed to Long for the result.
      try {
         boolean left = false;
         boolean right = false;
         left = ((ResourcePool)this.getOriginalObject()).hasLimit();
         right =((ResourcePool)obj.getOriginalObject()).hasLimit();
         // An attribute that is unset on both sides is not a difference.
         if ((left == false) && (right == false)) return;
         if ((left == false) && (right == true))
            results.addNestedResults("limit", 
                                     new PrimitiveCompareResults(null, 
                                     Long.valueOf(((ResourcePool)obj.getOriginalObject()).getLimit())));
         else if ((left == true) && (right == false))
            results.addNestedResults("limit", 
                                     new PrimitiveCompareResults(
                                     Long.valueOf(((ResourcePool)this.getOriginalObject()).getLimit()), 
                                     null));
         else if (((ResourcePool)this.getOriginalObject()).getLimit() != ((ResourcePool)obj.getOriginalObject()).getLimit()) {
            String thisClassName = "com.seldelor.comparison.topology.process.ResourcePoolCompare";
            logger.debug(thisClassName+" - Diff = " + "limit");
            results.addNestedResults("limit", 
                                     new PrimitiveCompareResults(
                                     Long.valueOf(((ResourcePool)this.getOriginalObject()).getLimit()), 
                                     Long.valueOf(((ResourcePool)obj.getOriginalObject()).getLimit())));
         }
      } catch (Exception e) { logger.error(e.toString(), e); }
   }

   //This method will compare the primitive attribute specified by name with the only
   //parameter and adds the results under the specified name.
   //If the attribute has value in one side only or has difference in value, then
   //those differences are added under the specified name.
   void compareAttribute_reservation(ResourcePoolCompare obj, 
                          ObjectCompareResults results, 
                          boolean includeDynamic, 
                          boolean includeDeep,
                          TwoDimensionalMap refMap) {
      // The rule is the same as for limit: one-sided values are paired with null, and differing
      // values are recorded as (left, right). Values are boxed to Long. Any exception is logged
      // and nothing is added.
      try {
         boolean left = false;
         boolean right = false;
         left = ((ResourcePool)this.getOriginalObject()).hasReservation();
         right =((ResourcePool)obj.getOriginalObject()).hasReservation();
         if ((left == false) && (right == false)) return;
         if ((left == false) && (right == true))
            results.addNestedResults("reservation", 
                                     new PrimitiveCompareResults(null, 
                                     Long.valueOf(((ResourcePool)obj.getOriginalObject()).getReservation())));
         else if ((left == true) && (right == false))
            results.addNestedResults("reservation", 
                                     new PrimitiveCompareResults(
                                     Long.valueOf(((ResourcePool)this.getOriginalObject()).getReservation()), 
                                     null));
         else if (((ResourcePool)this.getOriginalObject()).getReservation() != ((ResourcePool)obj.getOriginalObject()).getReservation()) {
            String thisClassName = "com.seldelor.comparison.topology.process.ResourcePoolCompare";
            logger.debug(thisClassName+" - Diff = " + "reservation");
            results.addNestedResults("reservation", 
                                     new PrimitiveCompareResults(
                                     Long.valueOf(((ResourcePool)this.getOriginalObject()).getReservation()), 
                                     Long.valueOf(((ResourcePool)obj.getOriginalObject()).getReservation())));
         }
      } catch (Exception e) { logger.error(e.toString(), e); }
   }

   //This method will compare the primitive attribute specified by name with the only
   //parameter and adds the results under the specified name.
   //If the attribute has value in one side only or has difference in value, then
   //those differences are added under the specified name.
   void compareAttribute_sharesLevel(ResourcePoolCompare obj, 
                          ObjectCompareResults results, 
                          boolean includeDynamic, 
                          boolean includeDeep,
                          TwoDimensionalMap refMap) {
      // The rule is the same as for limit, except the int value is boxed to Integer. For example,
      // 2 and 4 gives (2, 4), and unset against 4 gives (null, 4).
      try {
         boolean left = false;
         boolean right = false;
         left = ((ResourcePool)this.getOriginalObject()).hasSharesLevel();
         right =((ResourcePool)obj.getOriginalObject()).hasSharesLevel();
         if ((left == false) && (right == false)) return;
         if ((left == false) && (right == true))
            results.addNestedResults("sharesLevel", 
                                     new PrimitiveCompareResults(null, 
                                     Integer.valueOf(((ResourcePool)obj.getOriginalObject()).getSharesLevel())));
         else if ((left == true) && (right == false))
            results.addNestedResults("sharesLevel", 
                                     new PrimitiveCompareResults(
                                     Integer.valueOf(((ResourcePool)this.getOriginalObject()).getSharesLevel()), 
                                     null));
         else if (((ResourcePool)this.getOriginalObject()).getSharesLevel() != ((ResourcePool)obj.getOriginalObject()).getSharesLevel()) {
            String thisClassName = "com.seldelor.comparison.topology.process.ResourcePoolCompare";
            logger.debug(thisClassName+" - Diff = " + "sharesLevel");
            results.addNestedResults("sharesLevel", 
                                     new PrimitiveCompareResults(
                                     Integer.valueOf(((ResourcePool)this.getOriginalObject()).getSharesLevel()), 
                                     Integer.valueOf(((ResourcePool)obj.getOriginalObject()).getSharesLevel())));
         }
      } catch (Exception e) { logger.error(e.toString(), e); }
   }

   //This method will compare the primitive attribute specified by name with the only
   //parameter and adds the results under the specified name.
   //If the attribute has value in one side only or has difference in value, then
   //those differences are added under the specified name.
   void compareAttribute_sharesValue(ResourcePoolCompare obj, 
                          ObjectCompareResults results, 
                          boolean includeDynamic, 
                          boolean includeDeep,
                          TwoDimensionalMap refMap) {
      // The rule is the same as for sharesLevel: one-sided values are paired with null, differing
      // values are recorded as (left, right), and values are boxed to Integer.
      try {
         boolean left = false;
         boolean right = false;
         left = ((ResourcePool)this.getOriginalObject()).hasSharesValue();
         right =((ResourcePool)obj.getOriginalObject()).hasSharesValue();
         if ((left == false) && (right == false)) return;
         if ((left == false) && (right == true))
            results.addNestedResults("sharesValue", 
                                     new PrimitiveCompareResults(null, 
                                     Integer.valueOf(((ResourcePool)obj.getOriginalObject()).getSharesValue())));
         else if ((left == true) && (right == false))
            results.addNestedResults("sharesValue", 
                                     new PrimitiveCompareResults(
                                     Integer.valueOf(((ResourcePool)this.getOriginalObject()).getSharesValue()), 
                                     null));
         else if (((ResourcePool)this.getOriginalObject()).getSharesValue() != ((ResourcePool)obj.getOriginalObject()).getSharesValue()) {
            String thisClassName = "com.seldelor.comparison.topology.process.ResourcePoolCompare";
            logger.debug(thisClassName+" - Diff = " + "sharesValue");
            results.addNestedResults("sharesValue", 
                                     new PrimitiveCompareResults(
                                     Integer.valueOf(((ResourcePool)this.getOriginalObject()).getSharesValue()), 
                                     Integer.valueOf(((ResourcePool)obj.getOriginalObject()).getSharesValue())));
         }
      } catch (Exception e) { logger.error(e.toString(), e); }
   }

   public ObjectCompareResults compareObject(ICompare o, 
                                          boolean includeDynamic, 
                                          boolean includeDeep) {
      // Each top-level call starts with a fresh map of the pairs compared so far, so an earlier
      // call leaves no history behind.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * A null original object on either side throws from the introspection calls before any
    * comparison is made. The logging try block does not cover them.
    */
   public ObjectCompareResults compareObject(ICompare o, 
                                          boolean includeDynamic, 
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
         logger.debug("****** compareObject called for this object " + 
                      leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                      "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      } catch (Exception e) {logger.error(e.toString(), e);}

      //Check the reference map to see if we have compared these 2 objects before
      if (refMap.get(this, o) != null) {
         // A pair already in the map gets an empty result instead of being compared again. This
         // keeps cyclic references from recursing without end.
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
    
      //Force the whole hierarchy to be loaded.
      thisOriginalObject.getAllAttributes();
      // Both objects are fully loaded before the superclass reads the inherited attributes, so no
      // attribute is compared in a partly loaded state.
      thatOriginalObject.getAllAttributes();

      // Inherited attributes and references are compared first. The four attributes below are
      // added to that same result.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      //try to down cast to (ResourcePoolCompare)
      ResourcePoolCompare obj = null;
      try {
         obj = (ResourcePoolCompare)o;
      } catch (Exception ex) {
         // A compare object of another type gets only the inherited differences.
         return results;
      }
      // The order here only sets the order in which differences are added to the result.
      compareAttribute_limit(obj, results, includeDynamic, includeDeep, refMap); //PRIMITIVE
      compareAttribute_reservation(obj, results, includeDynamic, includeDeep, refMap); //PRIMITIVE
      compareAttribute_sharesLevel(obj, results, includeDynamic, includeDeep, refMap); //PRIMITIVE
      compareAttribute_sharesValue(obj, results, includeDynamic, includeDeep, refMap); //PRIMITIVE

      return results;
   }

   /**
    * Returns true as soon as one of limit, reservation, sharesLevel or sharesValue is set,
    * checking them in that order. Inherited attributes are not examined here. An exception, such
    * as a null original object, is logged and gives false.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (ResourcePool)this.getOriginalObject());
      try {
         if (((ResourcePool)this.getOriginalObject()).hasLimit() == true) {
            logger.trace("limit="+((ResourcePool)this.getOriginalObject()).getLimit());
            foundNotNullAttr = true;
            logger.trace("limit is not null");
            return foundNotNullAttr;
         }
         if (((ResourcePool)this.getOriginalObject()).hasReservation() == true) {
            logger.trace("reservation="+((ResourcePool)this.getOriginalObject()).getReservation());
            foundNotNullAttr = true;
            logger.trace("reservation is not null");
            return foundNotNullAttr;
         }
         if (((ResourcePool)this.getOriginalObject()).hasSharesLevel() == true) {
            logger.trace("sharesLevel="+((ResourcePool)this.getOriginalObject()).getSharesLevel());
            foundNotNullAttr = true;
            logger.trace("sharesLevel is not null");
            return foundNotNullAttr;
         }
         if (((ResourcePool)this.getOriginalObject()).hasSharesValue() == true) {
            logger.trace("sharesValue="+((ResourcePool)this.getOriginalObject()).getSharesValue());
            foundNotNullAttr = true;
            logger.trace("sharesValue is not null");
            return foundNotNullAttr;
         }
      } catch (Exception e) {logger.error(e.toString(), e);}
      return foundNotNullAttr;
   }

}
