/*
 * Extends the ParamTaskData comparison with the objectId attribute of a ParamTaskDataInstance.
 * compareObject returns early for pairs already in refMap. It then lets
 * ParamTaskDataCompare.compareObject, and through it TaskDataCompare, fill the results before
 * adding any objectId difference to the same results object. Because getOriginalObject is
 * overridden to read this class's own field, the parent's refMap check and name comparisons also
 * operate on the instance object. The parent's own field stays null.
 */
package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ParamTaskDataInstanceCompare extends ParamTaskDataCompare {

	private static Logger logger = LogFactory.getLogger(ParamTaskDataInstanceCompare.class);

	//object
	private ParamTaskDataInstance originalObject = null;
	
	//constructor
	public ParamTaskDataInstanceCompare(ParamTaskDataInstance _object) {
		// The implicit super() call is ParamTaskDataCompare's no-argument constructor, so only
		// this class's field receives the object.
		originalObject = _object;
	}
	
	//constructor
	public ParamTaskDataInstanceCompare() {

	}

	//[[ setters and getters
	@Override
	public void setOriginalObject(ModelObject mo) {
	    // Any ModelObject that is not a ParamTaskDataInstance makes this cast throw
	    // ClassCastException.
	    this.originalObject = (ParamTaskDataInstance) mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	//]] End of setters and getters

	//[[ equals, hashcode, similarity, toString
	@Override
	public boolean equals(Object o) {
		// The guid rule matches the parent's, so this wrapper and a ParamTaskDataCompare wrapping
		// an object with the same guid compare equal in either direction.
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
		// Any non-null argument yields true, because notSimilar below is never changed.
		if (obj ==null) return false;
		try {
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e );
    	}
		boolean notSimilar = false;
		
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	//]] End of equals, hashcode, similarity, toString

	//[[ compareAttribute_objectId()
	void compareAttribute_objectId(ParamTaskDataInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// A side counts only when hasObjectId() is true. Example: a left value v with right absent
		// records PrimitiveCompareResults(v, null) under "objectId", and v against an equal value
		// records nothing.
		try {
			Object left = null;
			Object right = null;
			if ( ((ParamTaskDataInstance)this.getOriginalObject()).hasObjectId() ) {
	    		left = ((ParamTaskDataInstance)this.getOriginalObject()).getObjectId();
	    		logger.debug("left=" + left);
			}
			if ( (((ParamTaskDataInstance)obj.getOriginalObject())).hasObjectId() ) {
	    		right = (((ParamTaskDataInstance)obj.getOriginalObject())).getObjectId();
	    		logger.debug("right=" + right);
	    	}
			if ((left == null && right == null )) {
				//do nothing
			} else {
				if (left == null) {
					results.addNestedResults("objectId", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("objectId", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.workflow.ParamTaskDataInstanceCompare - Diff = objectId");
					results.addNestedResults("objectId", new PrimitiveCompareResults(left,right));
				}
			}
			
		} catch (Exception e) {
			// A failed cast or getter is logged, and no objectId entry is added.
			logger.error(e.toString(), e);
		}
	}
	//]] compareAttribute_objectId

	//[[ compareObject()
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    // Starts from an empty TwoDimensionalMap, so no pair is treated as already compared.
	    return compareObject(o,includeDynamic,includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Computed outside the try below, so an exception from InterfaceIntrospector reaches the
		// caller.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e );
    	}
		
		// A pair already seen in refMap yields an empty result, also when o is another compare
		// type, since o is not cast in the return.
		if ( refMap.get(this, o) != null) {
		    logger.debug( "this " + this + " and o " + o + " have been compared already");
		    return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		//fetch all its attributes
		thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
		
		// The parent's compareObject checks refMap again with the same this and o. It then
		// compares the four name attributes through getOriginalObject, which returns the
		// ParamTaskDataInstance held here.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		ParamTaskDataInstanceCompare obj = null;
		try {
			obj = (ParamTaskDataInstanceCompare)o;
	    } catch (Exception ex) {
	    	// A plain ParamTaskDataCompare passes the parent's cast but fails this one, so its
	    	// results carry any name differences but no objectId entry.
	    	return results;
		}
		
		//for each atomic attribute
		//   		right != null and left == null => right
		//			left != null and right == null => left
		//          left != right => left and right
		compareAttribute_objectId(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	//]] End of compareObject

	//[[ hasNotNullAttr()
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ParamTaskDataInstance thisOriginalObject = (ParamTaskDataInstance) this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
		try {
			if (thisOriginalObject.hasObjectId()) {
	    		logger.trace("objectId=" + thisOriginalObject.getObjectId());
				if (thisOriginalObject.getObjectId() != null ) {
					foundNotNullAttr = true;
					logger.trace("objectId is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Only objectId is checked, and super.hasNotNullAttr is not called, so the parent's four
		// name checks do not affect the result.
		return foundNotNullAttr;
	} //hasNotNullAttr
}
