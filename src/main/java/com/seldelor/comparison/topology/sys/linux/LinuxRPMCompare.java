/*
 * Wraps a LinuxRPM model object so the comparison framework can match and diff it against another
 * wrapper. Equality and hashing follow the wrapped object's guid, with the parent's versions used
 * when it cannot be read. similarObject matches two packages by equal, non-null names.
 * compareObject skips pairs already in the refMap, loads attributes on both objects, and delegates
 * the diff to the SoftwareComponentCompare parent. The wrapped object must be set first, through
 * the constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.sys.linux;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.linux.LinuxRPM;
import com.seldelor.platform.util.TwoDimensionalMap;

@SuppressWarnings({"unchecked"})
public class LinuxRPMCompare extends SoftwareComponentCompare {
	
	private static Logger logger = LogFactory.getLogger(LinuxRPMCompare.class);
	
	// Null until the constructor or setOriginalObject sets it.
	private LinuxRPM originalObject = null;
		
	/**
	 * @param originalObject
	 */
	public LinuxRPMCompare(LinuxRPM originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public LinuxRPMCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for a ModelObject that is not a LinuxRPM.
		this.originalObject  = (LinuxRPM)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	// Compares guids of the wrapped objects only; any exception along the way, including a
	// non-ICompare argument, gives false.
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
	
	// Uses the guid's hash to stay consistent with equals, and the parent's hashCode when the guid
	// is unavailable.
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
		try {
			// Logging only; a failure here does not stop the check.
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
				if (((LinuxRPM)getOriginalObject()).hasName()) {
					left = ((LinuxRPM)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((LinuxRPM)obj.getOriginalObject()).hasName()) {
					right = ((LinuxRPM)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Example: names "bash" and "bash" leave notSimilar false and the method returns
				// true; a missing name on either side makes it true.
				if (left==null || right==null) { 
					// both have to be non-null
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// A failed cast, such as obj wrapping another model type, is treated as not
				// similar.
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
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); 
		} catch (Exception e) {
			logger.error(e.toString(), e);		
		}
		// A pair already in the refMap gets results built from just the two objects, without
		// calling the parent comparison, so shared or cyclic references are not compared again.
		if (refMap.get(this, o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so a wrapper of any type gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Called for their effect before delegating; the results are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		// The parent performs the attribute diff with the same refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
		try {
			LinuxRPMCompare obj = (LinuxRPMCompare) o;	
	
			//add mixin or bridge codes here if required
		} catch (Exception ex) {}	

	
		return results; 
	}
	
	// Returns false for any flags; it only writes the object to the trace log.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+ (LinuxRPM) this.getOriginalObject());
	
		return foundNotNullAttr;
	}	

}
