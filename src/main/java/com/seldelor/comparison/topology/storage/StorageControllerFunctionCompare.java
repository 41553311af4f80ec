/*
 * Wraps one StorageControllerFunction model object so it can be matched and diffed against another
 * wrapped object. Identity (equals, hashCode, toString) rests on the wrapped object's guid.
 * similarObject decides whether two objects are the same item from their name, provider and
 * scopedId. compareObject hands the attribute diff to StorageCompare after checking refMap for
 * pairs already compared. The wrapped object must be set, by constructor or setOriginalObject,
 * before any of these run.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.function.StorageCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.StorageControllerFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare StorageControllerFunction model objects
 * 
 */
public class StorageControllerFunctionCompare extends StorageCompare {
	private static Logger logger = LogFactory.getLogger(StorageControllerFunctionCompare.class);

/**
 * The wrapped object, cast to StorageControllerFunction wherever its attributes are read; null
 * until set.
 */
private StorageControllerFunction originalObject = null;

/**
 * Creates a compare object for the given model object. 
 */
public StorageControllerFunctionCompare(StorageControllerFunction originalObject) {
	this.originalObject = originalObject;
}

/**
 * Allows creation through Class.newInstance, which needs a no-arg constructor; setOriginalObject
 * must follow before any other method, since all of them read the wrapped object.
 */
public StorageControllerFunctionCompare() {
}

public void setOriginalObject(ModelObject mo) {
	// A model object of any other type fails here with ClassCastException; null is stored as
	// given.
	this.originalObject = (StorageControllerFunction) mo; 
}

public ModelObject getOriginalObject() {
	return originalObject; 
}

public boolean equals(Object o) {
	try {
		ICompare thatObj = (ICompare) o;
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		// Two compare objects are equal when their wrapped objects share a guid, whatever the
		// compare class on the other side; a null argument, a missing wrapped object or a null
		// guid raises an exception, which makes the result false.
		return thisOrig.getGuid().equals(thatOrig.getGuid());
	} catch (Exception e) {
		return false;
	} 
}

public int hashCode() {
	try {
		ModelObject thisOrig = this.getOriginalObject();
		// Uses the same guid as equals, so equal wrappers hash alike; with no wrapped object or
		// guid it falls back to the superclass hash.
		return thisOrig.getGuid().hashCode();
	} catch (Exception e) {
		return super.hashCode();
	}
}

public String toString() {
	try {
		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	} catch (Exception e) {
		return super.toString();
	}
}

public boolean similarObject(ICompare obj) {
	if (obj == null) {
		return false;
	}
	
	try {
		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	// Attributes are tried in turn: a matching name alone makes the objects similar; otherwise
	// provider and scopedId must both match. A side lacking an attribute counts as a mismatch, and
	// so does any exception, such as obj wrapping another model type.
	boolean notSimilar = false;

	// Single-Value Primitive Attr : name
	logger.debug("attribute name: name");
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if (((StorageControllerFunction) this.getOriginalObject()).hasName()) {
				left = ((StorageControllerFunction) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			} 
			if ((((StorageControllerFunction) obj.getOriginalObject())).hasName()) {
				right = ((StorageControllerFunction) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			} 
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				} 
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		} 
		logger.debug("notSimilar=" + notSimilar);
	} 

	// A name match returns at once; on a mismatch the flag is reset so the provider and scopedId
	// checks start fresh.
	if (!notSimilar) {
		return true;
	} else {
		notSimilar = false;
	}

	// Single-Value Object Attr : provider
	logger.debug("attribute name: provider");
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if (((StorageControllerFunction) this.getOriginalObject()).hasProvider()) {
				left = ((StorageControllerFunction) this.getOriginalObject()).getProvider();
				logger.debug("left=" + left);
			} 
			if ((((StorageControllerFunction) obj.getOriginalObject())).hasProvider()) {
				right = ((StorageControllerFunction) obj.getOriginalObject()).getProvider();
				logger.debug("right=" + right);
			} 
			// Providers are matched by guid rather than equals, so two distinct instances for the
			// same provider count as matching.
			if (left != null && right != null) {
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
							notSimilar = true;
						}
					} else {
						notSimilar = false;
					}
				} else {
					notSimilar = false;
				}
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		} 
		logger.debug("notSimilar=" + notSimilar);
	} 

	// Single-Value Primitive Attr : scopedId
	logger.debug("attribute name: scopedId");
	// Runs only when the providers matched. For example, different names, providers sharing a guid
	// and equal scopedIds give true, while a different provider skips this check and gives false.
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if (((StorageControllerFunction) this.getOriginalObject()).hasScopedId()) {
				left = ((StorageControllerFunction) this.getOriginalObject()).getScopedId();
				logger.debug("left=" + left);
			} 
			if ((((StorageControllerFunction) obj.getOriginalObject())).hasScopedId()) {
				right = ((StorageControllerFunction) obj.getOriginalObject()).getScopedId();
				logger.debug("right=" + right);
			} 
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				} 
			} else {
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		} 
		logger.debug("notSimilar=" + notSimilar);
	} 

	if (!notSimilar) {
		return true;
	} else {
		return false;
	}
}

public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	
	// These interface names feed only the debug message below.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
	try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	} catch (Exception e) {
		logger.error(e.toString(), e);
	} 
	// A pair already recorded in refMap is not compared again, which stops cycles between related
	// objects. An empty result is returned; o is not cast here, so it may be any compare
	// type.
	if (refMap.get(this, o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	} 
	
	// Load attributes
	thisOriginalObject.getAllAttributes();
	// Both objects' attributes are fetched before StorageCompare's comparison runs on them.
	thatOriginalObject.getAllAttributes();
	
	// The base-class diff is the whole result here; refMap is passed on so nested comparisons
	// share one record of compared pairs.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	try {
		StorageControllerFunctionCompare obj = (StorageControllerFunctionCompare) o;
		
		// no attributes of this class are compared beyond the base class
				
	} catch (Exception ex) {
		// no match
	}
	
	return results;
}

/**
* Determine if the left object has any not null attribute 
*
* @param includeDynamic determine if including calculated value or injected value as diffs
* @param includeDeep determine if including base class comparison
*/
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	// No attribute of its own is checked, so this returns false, telling a caller that looks for
	// subclass-only values that this type adds none.
	boolean foundNotNullAttr = false;
	ModelObject thisOriginalObject = this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (StorageControllerFunction) this.getOriginalObject());
	
	return foundNotNullAttr;
}
}
