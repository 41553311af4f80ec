/*
 * Wraps a LinuxKernelDriver model object so the comparison framework can match and diff it against
 * another wrapper. Identity (equals, hashCode, toString) comes from the wrapped object's guid,
 * with the parent's versions used when that cannot be read. similarObject treats two drivers as
 * the same item when both have equal, non-null names. compareObject skips pairs already recorded
 * in the refMap, loads all attributes on both objects, and hands the diff to the
 * KernelDriverCompare parent. The wrapped object must be set first, through the constructor or
 * setOriginalObject.
 */
package com.seldelor.comparison.topology.sys.linux;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.KernelDriverCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

@SuppressWarnings({"unchecked"})
public class LinuxKernelDriverCompare extends KernelDriverCompare {
	
	private static Logger logger = LogFactory.getLogger(LinuxKernelDriverCompare.class);
	
	// Null until the constructor or setOriginalObject sets it; every method reads it through
	// getOriginalObject.
	private LinuxKernelDriver originalObject = null;
		
	/**
	 * @param originalObject
	 */
	public LinuxKernelDriverCompare(LinuxKernelDriver originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public LinuxKernelDriverCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject that is not a LinuxKernelDriver makes this cast throw ClassCastException
		// and leaves the field unchanged.
		this.originalObject  = (LinuxKernelDriver)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	// Equal when both wrapped objects have equal guids, even if the wrappers are of different
	// compare types; a non-ICompare argument, a null object or a null guid is caught and gives
	// false.
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}		
	}
	
	// Hashes the same guid that equals compares, so equal wrappers share a hash; if the guid
	// cannot be read, the parent's hashCode is used.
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
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	
	/**
	 * Checks the name attribute defined on the class.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj==null)
			return false;
		// Logging only: a failure to read either guid is logged and the name check still runs.
		try {
			logger.debug("similarObject called for : "  + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
		} catch (Exception e) {
			logger.error(e.toString(), e);		
		}

		boolean notSimilar = false;
	
		// given that all of the Guid 'not similar' tags are false
		// then this is a 'similar' object
		
		//check the similarity of attribute name

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A side whose hasName is false stays null.
				if (((LinuxKernelDriver)getOriginalObject()).hasName()) {
					left = ((LinuxKernelDriver)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((LinuxKernelDriver)obj.getOriginalObject()).hasName()) {
					right = ((LinuxKernelDriver)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Example: left "e1000" and right with no name gives notSimilar true; "e1000" on
				// both sides leaves it false, so the method returns true.
				if (left==null || right==null) { 
					// both have to be non-null
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// A failed cast, such as obj wrapping another model type, lands here and counts as
				// not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		if (!notSimilar) 
			return true;
			
		notSimilar = false;

		//check the similarity of attribute name

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((LinuxKernelDriver)getOriginalObject()).hasName()) {
					left = ((LinuxKernelDriver)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((LinuxKernelDriver)obj.getOriginalObject()).hasName()) {
					right = ((LinuxKernelDriver)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if (left==null || right==null) { 
					// both have to be non-null
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) 
			return true;
		
		return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); 
		} catch (Exception e) {
			logger.error(e.toString(), e);		
		}
		// The refMap records pairs already compared; a hit returns results built from just the two
		// objects without running the parent comparison, which stops repeated work on shared or
		// cyclic references.
		if (refMap.get(this, o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so a wrapper of any type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Called for their effect before the parent comparison; the returned values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		// The parent does the attribute diff and receives the same refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
		try {
			LinuxKernelDriverCompare obj = (LinuxKernelDriverCompare) o;	
	
			//add mixin or bridge codes here if required
		} catch (Exception ex) {}	

	
		return results; 
	}
	
	// Returns false whatever the flags; the object is only written to the trace log.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+ (LinuxKernelDriver) this.getOriginalObject());
	
		return foundNotNullAttr;
	}	

}
