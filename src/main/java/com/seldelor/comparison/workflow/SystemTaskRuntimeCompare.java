/*
 * Wraps a SystemTaskRuntime so it can be matched and diffed through ICompare. The wrapped object's
 * guid is the basis of equals, hashCode and toString, so wrappers sharing a guid behave as one
 * key. similarObject accepts a pair only when both carry an equal runtimeId. compareObject checks
 * the shared TwoDimensionalMap for a pair already seen before delegating to TaskRuntimeCompare.
 * The wrapped object must be supplied through the one-argument constructor or setOriginalObject,
 * otherwise getOriginalObject returns null.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.SystemTaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SystemTaskRuntimeCompare extends TaskRuntimeCompare{
  
  private static Logger logger = LogFactory.getLogger(SystemTaskRuntimeCompare.class);
  /**
   * The object this wrapper compares, exposed through getOriginalObject. It is null until the
   * constructor argument or setOriginalObject provides it.
   */
  private SystemTaskRuntime originalObject = null;
  
  /**
   * Instantiate new SystemTaskRuntimeCompare object that is a decorator for SystemTaskRuntime object
   * @param originalObject the SystemTaskRuntime object
   */
  public SystemTaskRuntimeCompare(SystemTaskRuntime originalObject) {
    // The superclass's no-argument constructor runs first, implicitly.
    this.originalObject = originalObject;
  }

  public SystemTaskRuntimeCompare() {
    super();
  }

  public void setOriginalObject(ModelObject mo) {
      // Casting rejects anything but a SystemTaskRuntime with ClassCastException. Null clears the
      // wrapped object.
      this.originalObject = (SystemTaskRuntime)mo;
  }
  
  public ModelObject getOriginalObject() {
      return this.originalObject;
  }
  
  /**
   * Two wrappers are equal when their guids are equal, even if the wrapper classes differ. Any
   * exception from casting or from a null object or guid returns false.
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
   * Hashing the guid keeps this consistent with equals. The superclass hash covers a missing
   * object or guid.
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
      // A missing object or guid sends this to the superclass text in the catch below.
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
        // Isolated in a try so that a null on either side is logged and the runtimeId check still
        // runs.
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
        logger.error(e.toString(),e);
      }
      boolean notSimilar = false;      
      String attrName = "";         

// Comparing attribute 'runtimeId'
      attrName = "runtimeId";
      logger.debug("attribute name: " + attrName);
      if(!notSimilar) {
        try {
          // Each side must have a runtimeId. One missing, or both missing, makes the pair not
          // similar.
          boolean left = ((SystemTaskRuntime)getOriginalObject()).hasRuntimeId();
          boolean right = ((SystemTaskRuntime)obj.getOriginalObject()).hasRuntimeId();
          if ( left && right) {
        	  // The runtimeIds are compared with !=, and only an exact match keeps similarity.
        	  if(((SystemTaskRuntime)getOriginalObject()).getRuntimeId() != ((SystemTaskRuntime)obj.getOriginalObject()).getRuntimeId()) {
                notSimilar = true;
              } else {
                logger.debug("left=" + ((SystemTaskRuntime)getOriginalObject()).getRuntimeId() + "; right=" + ((SystemTaskRuntime)obj.getOriginalObject()).getRuntimeId());
              }
            } else {
              notSimilar = true;
            }
        } catch (Exception e) {
              // Any exception, such as a failed cast on obj, counts as a mismatch.
              logger.error(e.toString(),e);
              notSimilar = true;
            }
        logger.debug("notSimilar=" + notSimilar);
        }

      // Returns true unless some step set notSimilar.
      if (!notSimilar) return true;
      else return false;
    }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // A new map here means this comparison starts with no pair marked as done.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    //recursively compare the object(s) according to business logic that goes beyond default equals
     ModelObject thisOriginalObject = getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();
     // These calls have no guard, so their failures propagate. A null o already throws on the line
     // above.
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
      // o is not cast here, so a pair recorded against another wrapper type gets this result
      // too.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
    
      // Only the calls matter here, because their return values are not used before the superclass
      // diff.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // The shared refMap follows the recursion, so nested comparisons all see the same recorded
      // pairs.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      
    try {
      SystemTaskRuntimeCompare obj = (SystemTaskRuntimeCompare) o;
    } catch (Exception ex) {
    }
 
    return results;
  }


  
  /**
   * Every call returns false. The method only logs the wrapped object at trace level.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    
    logger.trace("hasNotNullAttr() - this original object: " + (SystemTaskRuntime)getOriginalObject());
    
    return foundNotNullAttr;
  }
  
}
