/*
 * Wraps a DNSSAP model object so it can be matched and diffed against another comparator. equals
 * and hashCode key on the wrapped object's guid. similarObject treats two access points as similar
 * only when both have bind addresses that BindAddressCompare finds similar. compareObject returns
 * what ServiceAccessPointCompare reports, except for a pair already in the TwoDimensionalMap.
 * hasNotNullAttr returns false without reading any attribute.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.DNSSAP;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DNSSAPCompare extends ServiceAccessPointCompare  {
  
  
  
  private static Logger logger 
      = LogFactory.getLogger(DNSSAPCompare.class);

  /**
   * Null until the constructor or setOriginalObject supplies it; all comparisons read it through
   * getOriginalObject.
   */
  private DNSSAP originalObject = null;
  
  public DNSSAPCompare(DNSSAP origObject) {
    this.originalObject = origObject;
  }
  
  public DNSSAPCompare() {
  }
  
  public void setOriginalObject(ModelObject mo) {
    // The cast runs before the assignment, so a non-DNSSAP argument throws ClassCastException and
    // the old value stays.
    this.originalObject = (DNSSAP) mo;
  }
  
  public ModelObject getOriginalObject() {
    return this.originalObject;
  }
  
  /**
   * Equal when both wrapped objects have the same guid; a null or non-ICompare argument, or a
   * missing object, gives false instead of an exception.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }
  
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }  
  
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();      
    } catch (Exception e) {
      return super.toString();
    }
  }  
  
  /**
   * Returns true if the two objects have similar bind addresses
   */
  public boolean similarObject(ICompare obj) {
	  
	  // A null partner is never similar.
	  if(obj == null) return false;
	  
	  try {
		  logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
		      	+ " and " + obj.getOriginalObject().getGuid());
	  } catch (Exception e) {
		  logger.error(e.toString(), e);
	  }
	  
	  boolean notSimilar = false;
	  
	  //attribute
	  logger.debug("attribute name: bindAddress");
	  if (!notSimilar) {
		  
		  // An exception here is logged and sets notSimilar, so the objects are then
		  // reported as not similar.
		  try {
			  Object left = null;
			  Object right = null;
			  
			  
			  if (((DNSSAP) this.getOriginalObject()).hasBindAddress()) {
				 left = ((DNSSAP) this.getOriginalObject()).getBindAddress();
				 logger.debug("left=" + left);
			  }
	 
			  if (((DNSSAP) obj.getOriginalObject()).hasBindAddress()) {
			     right = ((DNSSAP) obj.getOriginalObject()).getBindAddress();
			     logger.debug("right=" + right);
			  }
	 
			  // Both bind addresses must be set. Example: left has one and right has none, so
			  // right stays null and the method returns false without calling BindAddressCompare.
			  if(left!= null && right != null) {
			    notSimilar = 
			     !(new BindAddressCompare(((DNSSAP) this.getOriginalObject()).getBindAddress()).similarObject(new BindAddressCompare(((DNSSAP) obj.getOriginalObject()).getBindAddress())));
			  } else
				 notSimilar = true;
			  
		  } catch (Exception e) {
			   logger.error(e.toString(), e);
			   notSimilar = true;
		  }
		  logger.debug("notSimilar=" + notSimilar);
	  }
	  if (!notSimilar) {
		
		return true;
	  }
	  return false;
  }

  

  /**
   * compare 2 objects, return the differences
   */
  public ObjectCompareResults compareObject(ICompare o, 
      boolean includeDynamic, boolean includeDeep) {
      // Each top-level call gets a new TwoDimensionalMap, so earlier top-level calls do not affect
      // the already-compared check.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * compare 2 objects, return the differences
   */
  public ObjectCompareResults compareObject(ICompare o, 
      boolean includeDynamic, boolean includeDeep, 
      TwoDimensionalMap refMap) {
    
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = 
    InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = 
    InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName 
      		+ " of guid " + thisOriginalObject.getGuid() 
      		+ "  and that object " + rightActualClassName 
      		+ " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
      
    // A pair found in refMap returns before super is called; this method adds no entry itself.
    if(refMap.get(this, o) != null) {
        logger.debug("this " + this + " and o " + o + " have been compared already");
        // o is not cast here, so a partner of any comparator type gets this result.
        return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
     }

    //get all attributes for both objects
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // All differences come from ServiceAccessPointCompare; this class adds none of its own.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);   
    DNSSAPCompare obj = null;
    try {
       // Whether the cast succeeds or fails, the same results object is returned.
       obj = ((DNSSAPCompare) o);
    } catch (Exception ex) {
      //cannot cast into DNSSAPCompare
      return results;
     }
  
    
    
    return results;
  }  
  /**
   * Return true if any attribute is not null
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      final String methodName = 
          "hasNotNullAttr()";
      this.getOriginalObject();
      boolean foundNotNullAttr = false;
      logger.trace(methodName + " - this original object: " + 
          (DNSSAP) this.getOriginalObject());

      // Returns false without reading any attribute; the trace above is the only use of the
      // object.
      return foundNotNullAttr;
  }
}
