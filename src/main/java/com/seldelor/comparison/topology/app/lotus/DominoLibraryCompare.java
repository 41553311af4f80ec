/*
 * Wraps one DominoLibrary model object so it can be compared with another wrapper. equals,
 * hashCode and toString are all based on the wrapped object's guid. similarObject decides whether
 * two libraries describe the same thing by trying fileName, then managedSystemName, then openId,
 * and stops at the first match. compareObject skips pairs already recorded in a shared pair map
 * and otherwise hands the detailed comparison to the DominoDatabaseCompare superclass.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoLibrary;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DominoLibraryCompare extends DominoDatabaseCompare
{

    /**
     * Shared by every instance and used only for debug, error and trace output.
     */
    private static Logger logger = LogFactory.getLogger(DominoLibraryCompare.class);

 /**
  * getOriginalObject returns this field, so it is null until the constructor or setOriginalObject
  * supplies one, and every method here reads it through that getter.
  */
 private DominoLibrary originalObject = null;

 public DominoLibraryCompare(DominoLibrary originalObject)
 {
  this.originalObject = originalObject;

 }

 public DominoLibraryCompare()
 {
 }

 /**
  * The cast means a ModelObject that is not a DominoLibrary throws ClassCastException here instead
  * of being stored.
  */
 public void setOriginalObject(ModelObject mo)
 {
  this.originalObject = (DominoLibrary)mo;

 }

 public ModelObject getOriginalObject()
 {
  return (ModelObject)this.originalObject;

 }

 /**
  * Two wrappers are equal when their wrapped objects share a guid; o not being an ICompare, a null
  * wrapped object or a null guid throws inside the try and yields false.
  */
 public boolean equals(Object o)
 {
  try {
   ICompare thatObj = (ICompare)o;
   // If guids of the original objects are same
   ModelObject thisOrig = getOriginalObject();
   ModelObject thatOrig = thatObj.getOriginalObject();
   return thisOrig.getGuid().equals(thatOrig.getGuid());
  } catch(Exception e) {
   return false;

  }

 }

 /**
  * Hashes the guid so that wrappers equal under equals share a hash; if no guid can be read, the
  * superclass identity hash is used.
  */
 public int hashCode()
 {
  try {
   ModelObject thisOrig = getOriginalObject();
   return thisOrig.getGuid().hashCode();
  } catch(Exception e) {
   return super.hashCode();

  }

 }

 public String toString()
 {
  try {
   return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
  } catch(Exception e) {
   return super.toString();

  }

 }

 /**
  * Returns true at the first of fileName, managedSystemName and openId that is present on both
  * sides and equal; for example, fileName "a.nsf" on both sides returns true at once, while a
  * fileName missing on either side moves on to managedSystemName. An exception while reading, such
  * as obj wrapping something other than a DominoLibrary, counts as a mismatch for that attribute
  * only.
  */
 public boolean similarObject(ICompare obj)
 {
  // This can be fully customized by providing logic in the sub class
  if (obj == null) {
   return false;

  }

  // A failure while building this debug line is logged and does not stop the comparison.
  try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  } catch(Exception e) {
   logger.error(e.toString(), e);

  }

  boolean notSimilar = false;
  // attribute
  logger.debug("attribute name: fileName");
  if (!notSimilar) {
   try {
    // Use the Original Object to compare
    Object left = null;
    Object right = null;
          if (((DominoLibrary)this.getOriginalObject()).hasFileName()) {
           left = ((DominoLibrary)this.getOriginalObject()).getFileName();
           logger.debug("left="+left);

          }

          if (((DominoLibrary)obj.getOriginalObject()).hasFileName()) {
           right = ((DominoLibrary)obj.getOriginalObject()).getFileName();
           logger.debug("right="+right);

          }

          if ( ((left == null) ||
              (right == null) )) {
           notSimilar = true;

          } else {
           if (!(left.equals(right))) {
            notSimilar = true;

           }

          }

   } catch(Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;

   }

   logger.debug("notSimilar="+notSimilar);

  }

  if (!notSimilar) {
      return true;
  }

  // attribute
  notSimilar = false;
  // The reset just above clears the fileName result, so managedSystemName is judged on its own.
  logger.debug("attribute name: managedSystemName");
  if (!notSimilar) {
   try {
    // Use the Original Object to compare
    Object left = null;
    Object right = null;
          if (((DominoLibrary)this.getOriginalObject()).hasManagedSystemName()) {
           left = ((DominoLibrary)this.getOriginalObject()).getManagedSystemName();
           logger.debug("left="+left);

          }

          if (((DominoLibrary)obj.getOriginalObject()).hasManagedSystemName()) {
           right = ((DominoLibrary)obj.getOriginalObject()).getManagedSystemName();
           logger.debug("right="+right);

          }

          if ( ((left == null) ||
              (right == null) )) {
           notSimilar = true;

          } else {
           if (!(left.equals(right))) {
            notSimilar = true;

           }

          }

   } catch(Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;

   }

   logger.debug("notSimilar="+notSimilar);

  }

  if (!notSimilar) {
      return true;
  }

  // attribute
  notSimilar = false;
  logger.debug("attribute name: openId");
  if (!notSimilar) {
   try {
    // Use the Original Object to compare
    Object left = null;
    Object right = null;
          if (((DominoLibrary)this.getOriginalObject()).hasOpenId()) {
           left = ((DominoLibrary)this.getOriginalObject()).getOpenId();
           logger.debug("left="+left);

          }

          if (((DominoLibrary)obj.getOriginalObject()).hasOpenId()) {
           right = ((DominoLibrary)obj.getOriginalObject()).getOpenId();
           logger.debug("right="+right);

          }

          if ( ((left == null) ||
              (right == null) )) {
           notSimilar = true;

          } else {
           if (!(left.equals(right))) {
            notSimilar = true;

           }

          }

   } catch(Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;

   }

   logger.debug("notSimilar="+notSimilar);

  }

  if (!notSimilar) {
      return true;
  }

  // Reached only when none of the three attributes matched.
  return(false);

 }

 /**
  * Starts a fresh pair map, so each top-level comparison keeps its own record of visited pairs.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
    return(this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
 }

 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 {

     // Do a logging with the object being used for comparison

     ModelObject thisOriginalObject  = this.getOriginalObject();
  ModelObject thatOriginalObject  = o.getOriginalObject();

     Class leftInf = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
     String leftActualClassName = leftInf.getName();

     Class rightInf = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
     String rightActualClassName = rightInf.getName();

     try {
  logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
  }

  catch(Exception e)
     {

         logger.error(e.toString(),e);

     }

  // refMap is keyed by the pair (this, o); a non-null entry means the pair was recorded earlier,
  // and an empty result is returned instead of comparing again.
  if (refMap.get(this, o) != null) {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      return(new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));

     }

  // getAllAttributes is called on both sides before the superclass runs; its return values are not
  // kept here.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();

  // The superclass does the attribute-by-attribute comparison, using the same flags and the same
  // refMap.
  Object origReturn = super.compareObject(o, includeDynamic, includeDeep, refMap);

  try {
   DominoLibraryCompare obj = (DominoLibraryCompare)o;

  } catch(Exception ex) {
      // o is not of this type; the superclass result is returned as is
  }

  return((ObjectCompareResults)origReturn);

 }

 /**
  * Returns false whatever the attributes hold; its only effect is a trace line naming the wrapped
  * object.
  */
 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
 {
  boolean foundNotNullAttr = false;
  this.getOriginalObject();
  logger.trace("hasNotNullAttr() - this original object: " + (DominoLibrary)this.getOriginalObject());
  return(foundNotNullAttr);

 }

}
