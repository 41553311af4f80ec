/*
 * Wraps a ParamTaskRuntime so the comparison framework can match and diff it through ICompare.
 * Equality, hashing and toString are all keyed on the wrapped object's guid. similarObject treats
 * two objects as the same only when both carry an equal runtimeId. compareObject returns early for
 * a pair already recorded in the shared TwoDimensionalMap and otherwise hands the work to
 * TaskRuntimeCompare. The wrapped object comes from the one-argument constructor, or from
 * setOriginalObject after the no-argument constructor.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.ParamTaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ParamTaskRuntimeCompare extends TaskRuntimeCompare{
  
  private static Logger logger = LogFactory.getLogger(ParamTaskRuntimeCompare.class);
  /**
   * This class's own reference, which getOriginalObject returns. It is null until a constructor
   * argument or setOriginalObject supplies it.
   */
  private ParamTaskRuntime originalObject = null;
  
  /**
   * Instantiate new ParamTaskRuntimeCompare object that is a decorator for ParamTaskRuntime object
   * @param originalObject the ParamTaskRuntime object
   */
  public ParamTaskRuntimeCompare(ParamTaskRuntime originalObject) {
    // The implicit super() runs before this field is set.
    this.originalObject = originalObject;
  }

  public ParamTaskRuntimeCompare() {
    super();
  }

  public void setOriginalObject(ModelObject mo) {
      // A non-ParamTaskRuntime argument throws ClassCastException. Null is allowed and leaves
      // nothing wrapped.
      this.originalObject = (ParamTaskRuntime)mo;
  }
  
  public ModelObject getOriginalObject() {
      return this.originalObject;
  }
  
  /**
   * Compares guids only, so wrappers of different classes holding the same guid are equal. A cast
   * failure or a null object or guid is caught and reported as false.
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
   * Uses the same guid as equals, so equal wrappers hash alike. Without a readable guid it falls
   * back to the superclass hash.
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
      // If no guid can be read, the catch below returns the superclass text.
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
        // Kept in a separate try so that a null wrapped object only produces a log entry here.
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
          // Both objects must have a runtimeId. When either side lacks one, the result is not
          // similar, even if both lack it.
          boolean left = ((ParamTaskRuntime)getOriginalObject()).hasRuntimeId();
          boolean right = ((ParamTaskRuntime)obj.getOriginalObject()).hasRuntimeId();
          if ( left && right) {
        	  // Equal runtimeIds under != leave notSimilar false, and the values are then logged.
        	  if(((ParamTaskRuntime)getOriginalObject()).getRuntimeId() != ((ParamTaskRuntime)obj.getOriginalObject()).getRuntimeId()) {
                notSimilar = true;
              } else {
                logger.debug("left=" + ((ParamTaskRuntime)getOriginalObject()).getRuntimeId() + "; right=" + ((ParamTaskRuntime)obj.getOriginalObject()).getRuntimeId());
              }
            } else {
              notSimilar = true;
            }
        } catch (Exception e) {
              // Any exception here, such as a failed cast on obj, counts as a mismatch.
              logger.error(e.toString(),e);
              notSimilar = true;
            }
        logger.debug("notSimilar=" + notSimilar);
        }

      // Returns true only if notSimilar was never set.
      if (!notSimilar) return true;
      else return false;
    }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // A new empty map per top-level call means no pair from an earlier comparison is treated as
    // already done.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	 ModelObject thisOriginalObject = getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();
     // Outside any try, so an introspection failure propagates. A null o has already failed one
     // line above.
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
      // o is not cast here, so any other wrapper type recorded in refMap gets this result as
      // well.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
    
      // Their results are not kept. Both sides are simply read before the superclass comparison.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // Passing refMap on shares one record of visited pairs across every nested comparison in
      // this walk.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      
    try {
      ParamTaskRuntimeCompare obj = (ParamTaskRuntimeCompare) o;
    } catch (Exception ex) {
    }
 
    return results;
  }


  
  /**
   * The result is false for every call. The method only writes the wrapped object to the trace
   * log.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    
    logger.trace("hasNotNullAttr() - this original object: " + (ParamTaskRuntime)getOriginalObject());
    
    return foundNotNullAttr;
  }
  
}
