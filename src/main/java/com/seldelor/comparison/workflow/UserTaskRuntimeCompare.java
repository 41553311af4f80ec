/*
 * Wraps a UserTaskRuntime so the comparison framework can match and diff it against another
 * wrapped model object. Identity in equals, hashCode and toString is the wrapped object's guid,
 * with inherited fallbacks when that guid cannot be read. similarObject treats two wrappers as the
 * same runtime task only by runtimeId. compareObject consults the refMap shared across a
 * comparison run before passing the attribute diff to TaskRuntimeCompare.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.UserTaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;

public class UserTaskRuntimeCompare extends TaskRuntimeCompare
{

  private static Logger logger =LogFactory.getLogger(UserTaskRuntimeCompare.class);


  /**
   * Wrapped runtime task, set by the one-argument constructor or setOriginalObject; it is null
   * after the no-argument constructor until set.
   */
  private UserTaskRuntime originalObject = null;


  public UserTaskRuntimeCompare(UserTaskRuntime task) {
    originalObject = task;
  }

  public UserTaskRuntimeCompare() {
    super();
  }

  /**
   * Throws ClassCastException unless mo is a UserTaskRuntime.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (UserTaskRuntime)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Compares guids only, so wrappers of different classes whose objects share a guid are equal.
   * Any exception, for example from a null argument, a non-ICompare argument or a missing guid, is
   * swallowed and yields false.
   */
  public boolean equals(Object o) {
    boolean equal = false;

    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      equal = thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
    }

    return equal;
  }


  /**
   * Uses the guid hash to match equals, and the inherited hashCode when the guid is unavailable.
   */
  public int hashCode() {
    int result;

    try {
      ModelObject thisOrig = getOriginalObject();
      result = thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      result = super.hashCode();
    }
    return result;
  }

  /**
   * Prints the class name and guid, or the inherited form if the guid cannot be read.
   */
  public String toString() {
    String result;
    try {
      result = this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      result = super.toString();
    }
    return result;
  }


  
  /**
   * Returns true only when both objects have a runtimeId and the two pass the != check as equal; a
   * missing runtimeId on either side means not similar. Example: both have runtimeId, the != test
   * is false, so notSimilar stays false and true is returned.
   */
  public boolean similarObject(ICompare obj) {

	    if (obj == null) {
	      return false;
	    }

	    try {
	      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }

	    boolean notSimilar = false;

	    // runtimeId
	    logger.debug("attribute name: runtimeId");
	    try{
	      if (!notSimilar)  {
	    	  boolean left=((UserTaskRuntime)this.getOriginalObject()).hasRuntimeId();
	    	  boolean right=((UserTaskRuntime)obj.getOriginalObject()).hasRuntimeId();
	    	  if(left && right){
	        	if ((((UserTaskRuntime)getOriginalObject()).getRuntimeId()) != (((UserTaskRuntime)obj.getOriginalObject()).getRuntimeId()))
	       			notSimilar = true;
	        	else
	        		logger.debug("left=" + ((UserTaskRuntime)getOriginalObject()).getRuntimeId() + "; right=" + ((UserTaskRuntime)obj.getOriginalObject()).getRuntimeId());
	      	}
	        else
	        	notSimilar=true;
	      }
	  }
	  catch (Exception e) {
	    // An exception while reading runtimeId counts as a mismatch.
	    logger.error(e.toString(), e);
	    notSimilar = true;
	  }
	    logger.debug("notSimilar="+ notSimilar);

	    
	    if (notSimilar == false) {
	      return true;
	    } else {
	      return false;
	    }
	  }

  
  

  /**
   * Uses a new TwoDimensionalMap so a top-level call begins with no recorded pairs.
   */
  public ObjectCompareResults compareObject(ICompare  o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare  o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +  rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // Stops re-comparing a pair already recorded in refMap, which keeps cyclic object graphs from
    // recursing forever; the result carries just the two objects.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so any other ICompare wrapper gets this result as well.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

   
    // Both calls' return values are ignored; they run only for their effect on the objects before
    // the superclass diff.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // TaskRuntimeCompare does the attribute diff, using the same flags and refMap.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try{
			UserTaskRuntimeCompare obj = (UserTaskRuntimeCompare) o;
		}
		catch (Exception ex){

		}

    return results;
  }


  /**
   * Always returns false; the cast object is used only in the trace line.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    
    UserTaskRuntime thisOriginalObject = (UserTaskRuntime)getOriginalObject();
    
    logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
   
    return foundNotNullAttr;
  }



}
