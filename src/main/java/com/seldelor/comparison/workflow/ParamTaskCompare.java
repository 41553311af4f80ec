/*
 * Wraps a ParamTask so the comparison framework can match it against another wrapped object and
 * diff it through the ICompare interface. Identity comes from the wrapped object's guid. equals,
 * hashCode and toString all read that guid, so two wrappers of the same guid act as one key in
 * hashed collections. similarObject decides whether two objects are the same task by their defId
 * alone. compareObject skips any pair already present in the shared TwoDimensionalMap and
 * otherwise passes the attribute diff to TaskCompare.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.ParamTask;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ParamTaskCompare extends TaskCompare{
  
  private static Logger logger = LogFactory.getLogger(ParamTaskCompare.class);
  /**
   * This class's own reference, returned by getOriginalObject. It stays null after the no-argument
   * constructor until setOriginalObject runs.
   */
  private ParamTask originalObject = null;
  
  /**
   * Instantiate new ParamTaskCompare object that is a decorator for ParamTask object
   * @param originalObject the ParamTask object
   */
  public ParamTaskCompare(ParamTask originalObject) {
    // The superclass's no-argument constructor runs implicitly before this assignment.
    this.originalObject = originalObject;
  }

  public ParamTaskCompare() {
    super();
  }

  public void setOriginalObject(ModelObject mo) {
      // Throws ClassCastException if mo is not a ParamTask. A null mo is accepted and clears the
      // wrapped object.
      this.originalObject = (ParamTask)mo;
  }
  
  public ModelObject getOriginalObject() {
      return this.originalObject;
  }
  
  /**
   * Equality depends on the wrapped guid only, not on the wrapper class, so a wrapper of another
   * task type with the same guid is also equal. Any exception returns false, for example when o is
   * not an ICompare or when a wrapped object or guid is null.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;       
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));       
    } catch (Exception e){
      return false;
    }
  }
  
  /**
   * Hashes the guid to stay consistent with equals. If the wrapped object or its guid is null, it
   * uses the superclass hash instead.
   */
  public int hashCode(){
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e){
      return super.hashCode();
    }
  }
  
  public String toString(){
    try {
      // If the guid can't be read, for example while nothing is wrapped, the catch below returns
      // the superclass text.
      return this.getClass().getName() + " of guid:"+ this.getOriginalObject().getGuid();
    } catch (Exception e){
      return super.toString();
    }
  }
  
  public boolean similarObject(ICompare obj) {
    /**
     * Check to see if both objects are 'similar' 
     * Compare non-updateable attributes (Important: not ones that will/can change)
     */
      if (obj==null) return false;
      try {
        // Logging has its own try, so a null wrapped object on either side is only logged and the
        // check still goes on.
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
        logger.error(e.toString(),e);
      }
      boolean notSimilar = false;      
      String attrName = "";         

// Comparing attribute 'defId'
      attrName = "defId";
      logger.debug("attribute name: " + attrName);
      if(!notSimilar) {
        try {
          // Both sides must report a defId. If either lacks one, the pair is not similar, even
          // when both lack it.
          boolean left = ((ParamTask)getOriginalObject()).hasDefId();
          boolean right = ((ParamTask)obj.getOriginalObject()).hasDefId();
          if ( left && right) {
        	  // The values are compared with !=, and only an exact match keeps the pair similar.
        	  if(((ParamTask)getOriginalObject()).getDefId() != ((ParamTask)obj.getOriginalObject()).getDefId()) {
                notSimilar = true;
              } else {
                logger.debug("left=" + ((ParamTask)getOriginalObject()).getDefId() + "; right=" + ((ParamTask)obj.getOriginalObject()).getDefId());
              }
            } else {
              notSimilar = true;
            }
        } catch (Exception e) {
              // An exception here, such as a cast failure on the other object, counts as a
              // mismatch.
              logger.error(e.toString(),e);
              notSimilar = true;
            }
        logger.debug("notSimilar=" + notSimilar);
        }

      // True only when no step above set notSimilar.
      if (!notSimilar) return true;
      else return false;
    }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Each top-level call starts with an empty pair map, so no earlier comparison can
    // short-circuit this one.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	 ModelObject thisOriginalObject = getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();
     // These lookups sit outside the try below, so their exceptions reach the caller. A null o
     // fails even earlier, at the line above.
     String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
     try {
       logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
     } catch (Exception e) {
           logger.error(e.toString(),e);
     }

    //handle connected objects in 2d map, should only be done once otherwise infinite looop
    if (refMap.get(this, o)!=null){
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a pair recorded against another wrapper type gets this result too.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
    
      // The return values are discarded. The calls run on both sides before the superclass diff
      // starts.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The same refMap goes down the whole walk, so every nested comparison checks against one
      // shared set of pairs.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      
    try {
      ParamTaskCompare obj = (ParamTaskCompare) o;
    } catch (Exception ex) {
    }
 
    return results;
  }


  
  /**
   * Always returns false. Its only work is logging the wrapped object at trace level.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    
    logger.trace("hasNotNullAttr() - this original object: " + (ParamTask)getOriginalObject());
    
    return foundNotNullAttr;
  }
  
}
