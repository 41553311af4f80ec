/*
 * Wraps a SystemTask for the comparison framework, exposing it through ICompare. The wrapped
 * object's guid drives equals, hashCode and toString, so wrappers of one guid collapse to one key.
 * similarObject matches two objects only on an equal defId. compareObject returns early for a pair
 * already in the shared TwoDimensionalMap and otherwise delegates the field diff to TaskCompare.
 * Set the wrapped object through the one-argument constructor or setOriginalObject before calling
 * anything else.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.SystemTask;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SystemTaskCompare extends TaskCompare{
  
  private static Logger logger = LogFactory.getLogger(SystemTaskCompare.class);
  /**
   * Returned by getOriginalObject. It stays null after the no-argument constructor until
   * setOriginalObject runs.
   */
  private SystemTask originalObject = null;
  
  /**
   * Instantiate new SystemTaskCompare object that is a decorator for SystemTask object
   * @param originalObject the SystemTask object
   */
  public SystemTaskCompare(SystemTask originalObject) {
    // super() runs implicitly before this line.
    this.originalObject = originalObject;
  }

  public SystemTaskCompare() {
    super();
  }

  public void setOriginalObject(ModelObject mo) {
      // Only a SystemTask or null passes this cast. Any other model object throws
      // ClassCastException.
      this.originalObject = (SystemTask)mo;
  }
  
  public ModelObject getOriginalObject() {
      return this.originalObject;
  }
  
  /**
   * Matches on guid alone, regardless of wrapper class. If o is not an ICompare, or a wrapped
   * object or guid is null, the caught exception makes the result false.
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
   * Kept in line with equals by hashing the guid. A missing object or guid drops back to the
   * superclass hash.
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
      // If the wrapped object or guid is missing, the catch below returns the superclass text
      // instead.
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
        // Has its own try, so a null wrapped object is logged without stopping the defId check.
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
          // Both sides must report a defId. If either lacks one, the pair is not similar, and this
          // holds even when neither has one.
          boolean left = ((SystemTask)getOriginalObject()).hasDefId();
          boolean right = ((SystemTask)obj.getOriginalObject()).hasDefId();
          if ( left && right) {
        	  // Only values equal under != keep the pair similar.
        	  if(((SystemTask)getOriginalObject()).getDefId() != ((SystemTask)obj.getOriginalObject()).getDefId()) {
                notSimilar = true;
              } else {
                logger.debug("left=" + ((SystemTask)getOriginalObject()).getDefId() + "; right=" + ((SystemTask)obj.getOriginalObject()).getDefId());
              }
            } else {
              notSimilar = true;
            }
        } catch (Exception e) {
              // An exception, such as a SystemTask cast failure on obj, counts as a mismatch.
              logger.error(e.toString(),e);
              notSimilar = true;
            }
        logger.debug("notSimilar=" + notSimilar);
        }

      // Similar exactly when no check marked a mismatch.
      if (!notSimilar) return true;
      else return false;
    }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts every top-level comparison with an empty pair map.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    //recursively compare the object(s) according to business logic that goes beyond default equals
     ModelObject thisOriginalObject = getOriginalObject();
     ModelObject thatOriginalObject = o.getOriginalObject();
     // These calls are not guarded, so their exceptions go to the caller. A null o throws on the
     // previous line.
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
      // o is not cast here, so it may be any wrapper type.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
    
      // The returned values are dropped. Both objects are read before the superclass diff runs.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();
      // Handing down the same refMap lets every nested comparison consult one shared record of
      // pairs.
      ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
      
    try {
      SystemTaskCompare obj = (SystemTaskCompare) o;
    } catch (Exception ex) {
    }
 
    return results;
  }


  
  /**
   * Returns false on every call, after logging the wrapped object at trace level.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    
    logger.trace("hasNotNullAttr() - this original object: " + (SystemTask)getOriginalObject());
    
    return foundNotNullAttr;
  }
  
}
