package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.RuntimePermission;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class compares the attributes and references of two RuntimePermission objects 
 * to determine whether they represent the same entity. 
 * Specifically, it returns an instance of {@link ObjectCompareResults}, 
 * a wrapper to encapsulate all the differences between the RuntimePermission objects. 
 */
public class RuntimePermissionCompare extends PermissionCompare {
   /**
    * Shared by every instance. It is only used for debug, trace and error output.
    */
   private static Logger logger = LogFactory.getLogger(RuntimePermissionCompare.class);
   /**
    * This is the model object being compared. It stays null until it is set by the constructor or
    * by setOriginalObject.
    */
   private RuntimePermission originalObject = null;

   /**
    * Constructor that takes in {@link RuntimePermission} object.
    *
    * @param originalObject the RuntimePermission object to be compared
    */
   public RuntimePermissionCompare(RuntimePermission originalObject) {
      this.originalObject = originalObject;
   }

   public RuntimePermissionCompare() {
   }

   /**
    * Sets the original object to RuntimePermission.
    *
    * @param mo the original object
    */
   public void setOriginalObject(ModelObject mo) {
      // A model object that is not a RuntimePermission throws ClassCastException here.
      this.originalObject = (RuntimePermission) mo;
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
    * Checks to see if this RuntimePermission object is equal to another RuntimePermission object.
    * If their original objects have the same guid, they are deemed equal.
    *
    * @param o the object to compare with
    * @return true if this RuntimePermission object is equal to the other RuntimePermission object
    */
   public boolean equals(Object o) {
      // Equality rests only on the guid. The other side may be any ICompare. A null object, a null
      // guid or a non-ICompare argument all give false.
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
    * Returns the hash code for this RuntimePermission object. 
    *
    * @return the hash code for this RuntimePermission object
    */
   public int hashCode() {
      // This hashes the guid to stay consistent with equals. It falls back to identity hashing
      // when no guid can be read.
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
         return super.hashCode();
      }
   }

   public String toString() {
      try {
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      } catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Both permissionName and applicationName must be set on both sides and must be equal. A value
    * missing on either side makes the objects not similar. A null argument is never similar.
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
      logger.debug("attribute name: permissionName");
      if (notSimilar == false) {
         try {
            Object left = null;
            Object right = null;
            if (((RuntimePermission)this.getOriginalObject()).hasPermissionName()) {
               left = ((RuntimePermission)this.getOriginalObject()).getPermissionName();
               logger.debug("left="+left);
            }
            if (((RuntimePermission)obj.getOriginalObject()).hasPermissionName()) {
               right = ((RuntimePermission)obj.getOriginalObject()).getPermissionName();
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
      // This check is skipped once permissionName has already ruled out similarity.
      logger.debug("attribute name: applicationName");
      if (notSimilar == false) {
         try {
            Object left = null;
            Object right = null;
            if (((RuntimePermission)this.getOriginalObject()).hasApplicationName()) {
               left = ((RuntimePermission)this.getOriginalObject()).getApplicationName();
               logger.debug("left="+left);
            }
            if (((RuntimePermission)obj.getOriginalObject()).hasApplicationName()) {
               right = ((RuntimePermission)obj.getOriginalObject()).getApplicationName();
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

   public ObjectCompareResults compareObject(ICompare o, 
                                          boolean includeDynamic, 
                                          boolean includeDeep) {
      // A fresh map of compared pairs is used for each top-level call.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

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
         // A pair compared before yields an empty result, which stops recursion through cyclic
         // references.
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }
    
      //Force the whole hierarchy to be loaded.
      thisOriginalObject.getAllAttributes();
      // Both objects are fully loaded before the superclass comparison runs.
      thatOriginalObject.getAllAttributes();

      // Every difference in the returned result comes from the superclass comparison.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      //try to down cast to (RuntimePermissionCompare)
      RuntimePermissionCompare obj = null;
      try {
         obj = (RuntimePermissionCompare)o;
      } catch (Exception ex) {
         return results;
      }

      return results;
   }

   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (RuntimePermission)this.getOriginalObject());
      return foundNotNullAttr;
   }

}
