/*
 * Wraps one HTTPFilterSpecialtyServer model object so it can be compared with another wrapper.
 * equals, hashCode and toString are all based on the wrapped object's guid. similarObject tries
 * name, then managedSystemName, then the provider together with scopedId, and returns true at the
 * first group that matches. compareObject skips pairs already recorded in a shared pair map and
 * otherwise delegates the detailed comparison to the SpecialityServerCompare superclass.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HTTPFilterSpecialtyServerCompare extends SpecialityServerCompare
{

    /**
     * Shared by every instance and used only for debug, error and trace output.
     */
    private static Logger logger = LogFactory.getLogger(HTTPFilterSpecialtyServerCompare.class);

 /**
  * getOriginalObject returns this field, so it is null until a constructor or setOriginalObject
  * fills it, and every method here reads it through that getter.
  */
 private HTTPFilterSpecialtyServer originalObject = null;

 public HTTPFilterSpecialtyServerCompare(HTTPFilterSpecialtyServer originalObject)
 {
  this.originalObject = originalObject;

 }

 public HTTPFilterSpecialtyServerCompare()
 {
 }

 /**
  * A ModelObject of another type makes the cast throw ClassCastException instead of being stored.
  */
 public void setOriginalObject(ModelObject mo)
 {
  this.originalObject = (HTTPFilterSpecialtyServer)mo;

 }

 public ModelObject getOriginalObject()
 {
  return (ModelObject)this.originalObject;

 }

 /**
  * Two wrappers are equal when both wrapped objects share a guid; a non-ICompare argument, a null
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
  * Matches equals by hashing the guid, and falls back to the superclass identity hash when no guid
  * can be read.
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

 /**
  * Falls back to the superclass text when the guid cannot be read, so logging a wrapper with no
  * object does not throw.
  */
 public String toString()
 {
  try {
   return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
  } catch(Exception e) {
   return super.toString();

  }

 }

 /**
  * Returns true when name matches, or when managedSystemName matches. Failing those, it returns
  * true when both sides have providers with the same guid and scopedId is also equal. An
  * attribute missing on either side never counts as a match.
  */
 public boolean similarObject(ICompare obj)
 {
  // This can be fully customized by providing logic in the sub class
  if (obj == null) {
   // A null argument is never similar, and nothing is logged for it.
   return false;

  }

  // A failure while building this debug line is logged and the comparison goes on.
  try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  } catch(Exception e) {
   logger.error(e.toString(), e);

  }

  boolean notSimilar = false;
  // attribute
  logger.debug("attribute name: name");
  // For example, name "filter1" on both sides returns true right after this block. A name missing
  // on one side, or "filter1" against "filter2", sets notSimilar and moves on. An exception, such
  // as obj wrapping another model type, is also treated as a mismatch.
  if (!notSimilar) {
   try {
    // Use the Original Object to compare
    Object left = null;
    Object right = null;
          if (((HTTPFilterSpecialtyServer)this.getOriginalObject()).hasName()) {
           left = ((HTTPFilterSpecialtyServer)this.getOriginalObject()).getName();
           logger.debug("left="+left);

          }

          if (((HTTPFilterSpecialtyServer)obj.getOriginalObject()).hasName()) {
           right = ((HTTPFilterSpecialtyServer)obj.getOriginalObject()).getName();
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
  // The reset just above clears the name result, so managedSystemName is judged on its own.
  logger.debug("attribute name: managedSystemName");
  if (!notSimilar) {
   try {
    // Use the Original Object to compare
    Object left = null;
    Object right = null;
          if (((HTTPFilterSpecialtyServer)this.getOriginalObject()).hasManagedSystemName()) {
           left = ((HTTPFilterSpecialtyServer)this.getOriginalObject()).getManagedSystemName();
           logger.debug("left="+left);

          }

          if (((HTTPFilterSpecialtyServer)obj.getOriginalObject()).hasManagedSystemName()) {
           right = ((HTTPFilterSpecialtyServer)obj.getOriginalObject()).getManagedSystemName();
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
  // Providers are model objects and are matched by guid rather than by equals, so two distinct
  // instances that carry the same guid still match.
  logger.debug("attribute name: provider");
  if (!notSimilar) {
   try {
    // Use the Original Object to compare
    Object left = null;
    Object right = null;
          if (((HTTPFilterSpecialtyServer)this.getOriginalObject()).hasProvider()) {
           left = ((HTTPFilterSpecialtyServer)this.getOriginalObject()).getProvider();
           logger.debug("left="+left);

          }

          if (((HTTPFilterSpecialtyServer)obj.getOriginalObject()).hasProvider()) {
           right = ((HTTPFilterSpecialtyServer)obj.getOriginalObject()).getProvider();
           logger.debug("right="+right);

          }

          // the provider must be present on both sides, and the two guids must be equal
          if ( ((left == null) ||
              (right == null) )) {
           notSimilar = true;

          } else {
           if (left != null && right != null) {
            if (left != null && right != null) {
             // A provider that is not a ModelObject throws ClassCastException here, and the catch
             // turns that into a mismatch.
             if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
              notSimilar = true;

             }
            } else {
             notSimilar = false;

            }
           } else {
            notSimilar = false;

           }

          }

   } catch(Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;

   }

   logger.debug("notSimilar="+notSimilar);

  }

  // attribute, checked together with the provider
  logger.debug("attribute name: scopedId");
  // This runs only when both sides have providers with the same guid. A missing or different
  // provider leaves notSimilar true, so the method returns false without looking at scopedId.
  if (!notSimilar) {
   // For example, providers with guid G on both sides and scopedId "s1" on both sides give true.
   // "s1" against "s2", or a scopedId missing on one side, ends in false.
   try {
    // Use the Original Object to compare
    Object left = null;
    Object right = null;
          if (((HTTPFilterSpecialtyServer)this.getOriginalObject()).hasScopedId()) {
           left = ((HTTPFilterSpecialtyServer)this.getOriginalObject()).getScopedId();
           logger.debug("left="+left);

          }

          if (((HTTPFilterSpecialtyServer)obj.getOriginalObject()).hasScopedId()) {
           right = ((HTTPFilterSpecialtyServer)obj.getOriginalObject()).getScopedId();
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

  // Reached when name and managedSystemName both failed and the provider plus scopedId pair did
  // not fully match.
  return(false);

 }

 /**
  * Starts a new map for each call, so each top-level comparison keeps its own record of visited
  * pairs.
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
  // used here.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();

  // The superclass does the attribute-by-attribute comparison, using the same flags and the same
  // refMap.
  Object origReturn = super.compareObject(o, includeDynamic, includeDeep, refMap);

  try {
   HTTPFilterSpecialtyServerCompare obj = (HTTPFilterSpecialtyServerCompare)o;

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
  logger.trace("hasNotNullAttr() - this original object: " + (HTTPFilterSpecialtyServer)this.getOriginalObject());
  return(foundNotNullAttr);

 }

}
