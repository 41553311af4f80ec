/*
 * Compares two CertificateFile model objects: similarObject treats fixedPath as the only identity
 * key, and compareObject adds nothing beyond what the DataFileCompare superclass finds. The
 * wrapped CertificateFile is held in originalObject and read through getOriginalObject, and equals
 * and hashCode use its guid. compareObject returns empty results for a pair already recorded in
 * refMap and otherwise loads all attributes of both objects before delegating.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * File: CertificateFileCompare.java
 *
 *    Compare class showing the details of the
 *    changes between attributes for this object
 *    and some other object.
 *
*/

public class CertificateFileCompare extends DataFileCompare {

   /**
    * One logger per class, shared by all instances.
    */
   private static Logger logger =
           LogFactory.getLogger(CertificateFileCompare.class);

   /**
    * The CertificateFile under comparison; null after the no-argument constructor until
    * setOriginalObject is called, and while null, equals, hashCode and toString take their
    * exception paths.
    */
   private com.seldelor.platform.model.topology.app.CertificateFile originalObject = null;

   public CertificateFileCompare(com.seldelor.platform.model.topology.app.CertificateFile originalObject) {
      this.originalObject = originalObject;
   }


   public CertificateFileCompare() {
   }


   /**
    * The cast makes a ModelObject of another type fail immediately with ClassCastException.
    */
   public void setOriginalObject(ModelObject mo) {
      this.originalObject = (com.seldelor.platform.model.topology.app.CertificateFile) mo;
   }


   public ModelObject getOriginalObject() {
      return this.originalObject;
   }


   /**
    * Equal when the guids match, whatever the wrapper class; a non-ICompare argument, a null
    * object or an unreadable guid yields false through the catch.
    */
   public boolean equals(Object o) {

      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();

         return thisOrig.getGuid().equals(thatOrig.getGuid());

      } catch (Exception e) {
         return false;
      }
   }


   /**
    * Hashing the guid keeps hashCode consistent with equals; the superclass hash is used when the
    * guid cannot be read.
    */
   public int hashCode() {

      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();

      } catch (Exception e) {
         return super.hashCode(); // for obj without guid
      }
   }


   public String toString() {

      try {
         return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();

      } catch (Exception e) {
         return super.toString(); // for obj without guid
      }
   }


   /**
    * Two certificate files are similar only when both have fixedPath set and the values are equal;
    * an unset value on either side, a mismatch, a null argument, or a non-CertificateFile on the
    * other side gives false. Example: fixedPath "P" on both sides gives true, and "P" against
    * unset gives false.
    */
   public boolean similarObject(ICompare obj) {

      if (obj == null) { return false; }

      try {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                                    " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) { logger.error(e.toString(), e); }

      boolean notSimilar = false;

      // fixedPath represents the key
      logger.debug("attribute name: fixedPath");

      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            // hasFixedPath is checked first because reading an unset attribute throws. A throw
            // here sets the flag.
            if (((com.seldelor.platform.model.topology.app.CertificateFile)getOriginalObject()).hasFixedPath()) {
               left = ((com.seldelor.platform.model.topology.app.CertificateFile)getOriginalObject()).getFixedPath();
               logger.debug("left="+left);
            }
            if (((com.seldelor.platform.model.topology.app.CertificateFile)obj.getOriginalObject()).hasFixedPath()) {
               right = ((com.seldelor.platform.model.topology.app.CertificateFile)obj.getOriginalObject()).getFixedPath();
               logger.debug("right="+right);
            }

            if ( (left != null) && (right != null)) {

                  if (!(left.equals(right))) notSimilar = true;

            } else {
               notSimilar = true;
            }

         } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
         logger.debug("notSimilar="+notSimilar);
      }

      if (!notSimilar) {
          return true;
      } else {
          return false;
      }

   }


   /**
    * Top-level entry point: starts with an empty TwoDimensionalMap so no pair is treated as
    * already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }


   /**
    * Returns the DataFileCompare results, since this class compares no attributes of its own;
    * whether or not the cast below succeeds, the same results object is returned.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();

      String leftActualClassName =
         InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

      String rightActualClassName =
         InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug(
            "****** compareObject called for this object " + leftActualClassName +
            " of guid " +thisOriginalObject.getGuid()+
            "  and that object "+ rightActualClassName +
            " of guid "+thatOriginalObject.getGuid());

      } catch (Exception e) { logger.error(e.toString(), e); }

      // A pair already in refMap returns an empty result. o is not cast here, so the other side
      // may be of any compare type.
      if (refMap.get(this, o) != null) {
         logger.debug("this "+this+" and o "+o+" have been compared already");
         return new ObjectCompareResults(
            getOriginalObject(), o.getOriginalObject());
      } ;

      // make sure all attr for this and that objects are retrieved first
      thisOriginalObject.getAllAttributes();
      // Loading happens after the refMap check, so a pair already compared is not loaded again.
      thatOriginalObject.getAllAttributes();

      // The superclass compares the inherited data-file attributes and passes refMap on to nested
      // comparisons.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      CertificateFileCompare obj;

      try {
         obj = (CertificateFileCompare) o;
      } catch (Exception e) {
         return results;
      }

      return results;
   }




   /**
    * Always returns false: no attribute is checked here, and the superclass's attributes are not
    * consulted.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      ModelObject originalObject = this.getOriginalObject();

      logger.trace("hasNotNullAttr() - this original object: "+originalObject);

      return foundNotNullAttr;
   }

}
