/*
 * Compares two ParamTaskData model objects attribute by attribute and records each difference as a
 * nested primitive result keyed by attribute name. compareObject is the entry point. It returns
 * early for pairs already present in refMap and loads both objects' attributes. It then lets
 * TaskDataCompare fill the results and runs the four name comparisons against that same results
 * object. The wrapped object is reached only through getOriginalObject. equals, hashCode and
 * toString all go through its guid, so two wrappers count as equal when their objects share a
 * guid.
 */
package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.workflow.TaskDataCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.ParamTaskData;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ParamTaskDataCompare extends TaskDataCompare {

	private static Logger logger = LogFactory.getLogger(ParamTaskDataCompare.class);

	//object
	private ParamTaskData originalObject = null;
	
	//constructor
	public ParamTaskDataCompare(ParamTaskData _object) {
		// The object may be null here; methods that dereference getOriginalObject() then fail
		// inside their try blocks and fall back to false, an error log or the TaskDataCompare
		// result.
		originalObject = _object;
	}
	
	//constructor
	public ParamTaskDataCompare() {

	}

	//[[ setters and getters
	@Override
	public void setOriginalObject(ModelObject mo) {
	    // The cast throws ClassCastException for any ModelObject that is not a ParamTaskData, so a
	    // wrong type fails at set time rather than later in the attribute comparisons.
	    this.originalObject = (ParamTaskData) mo;
	}
	
	/**
	 * Overridden so that TaskDataCompare code and subclasses read the originalObject field of the
	 * runtime class; it returns null after the no-argument constructor until setOriginalObject is
	 * called.
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	//]] End of setters and getters

	//[[ equals, hashcode, similarity, toString
	@Override
	public boolean equals(Object o) {
		// Equal means equal guids on the two original objects. A non-ICompare argument, a null
		// argument, a null original object on either side or a null guid on this side raises an
		// exception that becomes false.
		try {
		    ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashing the guid keeps this consistent with equals; when the object or its guid is null,
		// TaskDataCompare's hashCode is used instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid() ;
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	@Override
	public boolean similarObject(ICompare obj){
		// A null argument is the only case that returns false.
		if (obj ==null) return false;
		try {
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e );
    	}
		// notSimilar is never changed, so any non-null argument is reported as similar; exceptions
		// from the guid logging above are only logged and cannot alter the result.
		boolean notSimilar = false;
		
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	//]] End of equals, hashcode, similarity, toString

	//[[ compareAttribute_applicationName()
	void compareAttribute_applicationName(ParamTaskDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// A side counts only when hasApplicationName() is true, so an absent attribute and a
		// present null value both leave that side null. Example: left "A" with right absent adds
		// PrimitiveCompareResults("A", null) under "applicationName", while "A" against "A" adds
		// nothing.
		try {
			Object left = null;
			Object right = null;
			if ( ((ParamTaskData)this.getOriginalObject()).hasApplicationName() ) {
	    		left = ((ParamTaskData)this.getOriginalObject()).getApplicationName();
	    		logger.debug("left=" + left);
			}
			if ( (((ParamTaskData)obj.getOriginalObject())).hasApplicationName() ) {
	    		right = (((ParamTaskData)obj.getOriginalObject())).getApplicationName();
	    		logger.debug("right=" + right);
	    	}
			// Both sides missing is not a difference, so no entry is recorded for this key.
			if ((left == null && right == null )) {
				//do nothing
			} else {
				if (left == null) {
					results.addNestedResults("applicationName", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("applicationName", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskDataCompare - Diff = applicationName");
					results.addNestedResults("applicationName", new PrimitiveCompareResults(left,right));
				}
			}
			
		} catch (Exception e) {
			// A failed cast or getter is logged and swallowed, so this attribute adds no entry but
			// the remaining attribute comparisons in compareObject still run.
			logger.error(e.toString(), e);
		}
	}
	//]] compareAttribute_applicationName

	//[[ compareAttribute_moduleName()
	void compareAttribute_moduleName(ParamTaskDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same rule as applicationName, recorded under "moduleName": only a one-sided value or a
		// non-equal pair produces an entry.
		try {
			Object left = null;
			Object right = null;
			if ( ((ParamTaskData)this.getOriginalObject()).hasModuleName() ) {
	    		left = ((ParamTaskData)this.getOriginalObject()).getModuleName();
	    		logger.debug("left=" + left);
			}
			if ( (((ParamTaskData)obj.getOriginalObject())).hasModuleName() ) {
	    		right = (((ParamTaskData)obj.getOriginalObject())).getModuleName();
	    		logger.debug("right=" + right);
	    	}
			if ((left == null && right == null )) {
				//do nothing
			} else {
				if (left == null) {
					results.addNestedResults("moduleName", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("moduleName", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskDataCompare - Diff = moduleName");
					results.addNestedResults("moduleName", new PrimitiveCompareResults(left,right));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	//]] compareAttribute_moduleName

	//[[ compareAttribute_packageName()
	void compareAttribute_packageName(ParamTaskDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same rule as applicationName, recorded under "packageName".
		try {
			Object left = null;
			Object right = null;
			if ( ((ParamTaskData)this.getOriginalObject()).hasPackageName() ) {
	    		left = ((ParamTaskData)this.getOriginalObject()).getPackageName();
	    		logger.debug("left=" + left);
			}
			if ( (((ParamTaskData)obj.getOriginalObject())).hasPackageName() ) {
	    		right = (((ParamTaskData)obj.getOriginalObject())).getPackageName();
	    		logger.debug("right=" + right);
	    	}
			if ((left == null && right == null )) {
				//do nothing
			} else {
				if (left == null) {
					results.addNestedResults("packageName", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("packageName", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskDataCompare - Diff = packageName");
					results.addNestedResults("packageName", new PrimitiveCompareResults(left,right));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	//]] compareAttribute_packageName

	//[[ compareAttribute_parameterName()
	void compareAttribute_parameterName(ParamTaskDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// Same rule as applicationName, recorded under "parameterName".
		try {
			Object left = null;
			Object right = null;
			if ( ((ParamTaskData)this.getOriginalObject()).hasParameterName() ) {
	    		left = ((ParamTaskData)this.getOriginalObject()).getParameterName();
	    		logger.debug("left=" + left);
			}
			if ( (((ParamTaskData)obj.getOriginalObject())).hasParameterName() ) {
	    		right = (((ParamTaskData)obj.getOriginalObject())).getParameterName();
	    		logger.debug("right=" + right);
	    	}
			if ((left == null && right == null )) {
				//do nothing
			} else {
				if (left == null) {
					results.addNestedResults("parameterName", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("parameterName", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskDataCompare - Diff = parameterName");
					results.addNestedResults("parameterName", new PrimitiveCompareResults(left,right));
				}
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	//]] compareAttribute_parameterName

	//[[ compareObject()
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    // A fresh TwoDimensionalMap means a top-level call starts with no pairs marked as already
	    // compared.
	    return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These names only feed the debug line below, but they are computed outside its try, so an
		// exception from InterfaceIntrospector propagates to the caller.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e );
    	}
		
		// A pair already recorded in refMap gets an empty result instead of being compared again.
		// o is not cast in the return, so this holds for any compare type.
		if ( refMap.get(this, o) != null) {
		    logger.debug( "this " + this + " and o " + o + " have been compared already");
		    return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		//fetch all its attributes
		thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
		
		// TaskDataCompare's comparison runs first with the same refMap, and the results object it
		// returns is the one the four attribute comparisons add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		ParamTaskDataCompare obj = null;
		try {
			obj = (ParamTaskDataCompare)o;
	    } catch (Exception ex) {
	    	// If o is not a ParamTaskDataCompare, only the TaskDataCompare results are returned; a
	    	// null o never gets here because o.getOriginalObject() above would already have
	    	// thrown.
	    	return results;
		}
		
		//for each atomic attribute
		//   		right != null and left == null => right
		//			left != null and right == null => left
		//          left != right => left and right
		compareAttribute_applicationName(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_moduleName(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_packageName(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_parameterName(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	//]] End of compareObject

	//[[ hasNotNullAttr()
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks applicationName, moduleName, packageName and parameterName in that order and
		// returns true at the first one that is present and non-null. For example, an object with
		// only packageName set returns true after two skipped checks.
		boolean foundNotNullAttr = false;
		ParamTaskData thisOriginalObject = (ParamTaskData) this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
		try {
			if (thisOriginalObject.hasApplicationName()) {
	    		logger.trace("applicationName=" + thisOriginalObject.getApplicationName());
				if (thisOriginalObject.getApplicationName() != null ) {
					foundNotNullAttr = true;
					logger.trace("applicationName is not null");
					return foundNotNullAttr;
				}
			}
			if (thisOriginalObject.hasModuleName()) {
	    		logger.trace("moduleName=" + thisOriginalObject.getModuleName());
				if (thisOriginalObject.getModuleName() != null ) {
					foundNotNullAttr = true;
					logger.trace("moduleName is not null");
					return foundNotNullAttr;
				}
			}
			if (thisOriginalObject.hasPackageName()) {
	    		logger.trace("packageName=" + thisOriginalObject.getPackageName());
				if (thisOriginalObject.getPackageName() != null ) {
					foundNotNullAttr = true;
					logger.trace("packageName is not null");
					return foundNotNullAttr;
				}
			}
			if (thisOriginalObject.hasParameterName()) {
	    		logger.trace("parameterName=" + thisOriginalObject.getParameterName());
				if (thisOriginalObject.getParameterName() != null ) {
					foundNotNullAttr = true;
					logger.trace("parameterName is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception in any check lands here and the method returns false, even if a later
			// attribute would have been non-null.
			logger.error(e.toString(), e);
		}
		
		// Only these four attributes are considered; TaskDataCompare's hasNotNullAttr is not
		// consulted.
		return foundNotNullAttr;
	} //hasNotNullAttr
}
