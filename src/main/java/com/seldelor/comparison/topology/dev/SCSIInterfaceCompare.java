/*
 * Compares two SCSI interface model objects, each wrapped in an instance of this class.
 * similarObject decides whether two wrappers describe the same interface by delegating to device
 * and controller compares. compareObject takes the superclass results and appends differences in
 * initiatorId, targetId and targetLUN to them. equals and hashCode use the wrapped object's GUID.
 * A TwoDimensionalMap of already-compared pairs is passed through compareObject so repeated pairs
 * are cut short.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIInterface;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Keeps its own originalObject field and overrides getOriginalObject, so any call through ICompare
 * on this instance sees the SCSIInterface held here.
 */
public class SCSIInterfaceCompare extends ControlledByCompare {

	private static Logger logger = LogFactory.getLogger(SCSIInterfaceCompare.class) ;
	
	/**
	 * The wrapped object that every check reads through getOriginalObject. It stays null after the
	 * no-argument constructor until setOriginalObject is called.
	 */
	private SCSIInterface originalObject = null ;

	public SCSIInterfaceCompare(SCSIInterface originalObject) {
		this.originalObject = originalObject ;
	}
	
	public SCSIInterfaceCompare() {
		// not implemented
	} 
	
	/**
	 * The cast runs before the assignment, so a ModelObject that is not an SCSIInterface throws
	 * ClassCastException and leaves the previous value in place.
	 */
	public void setOriginalObject (ModelObject mo) {
		originalObject = (SCSIInterface) mo ;
	}

	public ModelObject getOriginalObject () {
		return originalObject ;
	}

	/**
	 * Equality uses only GUIDs, so a compare of any other class wrapping an object with the same
	 * GUID counts as equal. A null or non-ICompare argument, no wrapped object on either side, or
	 * a null GUID on this side throws, and the exception is turned into false.
	 */
	public boolean equals (Object o) {
		try {
			ICompare thatObj = (ICompare) o ;
			ModelObject thisOrig = this.getOriginalObject() ;
			ModelObject thatOrig = thatObj.getOriginalObject() ;

			return thisOrig.getGuid().equals(thatOrig.getGuid()) ;
		} catch (Exception e) {
			return false ;
		}
	}

	/**
	 * Hashes the same GUID that equals compares, keeping the two consistent. With no wrapped
	 * object or no GUID, it falls back to the superclass hashCode.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject() ;

			return thisOrig.getGuid().hashCode() ;
		} catch (Exception e) {
			return super.hashCode() ;
		}
	}

	/**
	 * Falls back to the superclass text when there is no wrapped object, as after the no-argument
	 * constructor.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid() ;
		} catch (Exception e) {
			return super.toString() ;
		}
	}

	/**
	 * Two interfaces are similar only if both sides have a device and both have a controller, and
	 * MediaAccessDeviceCompare and ControllerCompare each judge their pair similar. For example,
	 * matching devices with a controller on only one side gives false.
	 */
	public boolean similarObject (ICompare obj) { 
		
		if (obj == null) {
			return false ;
		}
		
		// The log message is built inside its own try, so a missing wrapped object or GUID is only
		// logged here; the checks below then throw inside their own try blocks and report not
		// similar.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()) ;
		} catch (Exception e) {
			logger.error (e.toString(), e) ;
		}
		
		//comparison for each key element
		boolean notSimilar = false ;
		Object left  ;
		Object right ; 
		
		logger.debug("attribute name: device") ;
		// A check that throws sets notSimilar. If the device check throws, it counts as a
		// mismatch and the controller check is skipped.
		if (!notSimilar) {
			try {
				left  = null ;
				right = null ;
			if (((SCSIInterface)this.getOriginalObject()).hasDevice()) {
					left = ((SCSIInterface)this.getOriginalObject()).getDevice() ;
					logger.debug("left="+left) ;
				}
			if (((SCSIInterface)obj.getOriginalObject()).hasDevice()) {
				right = ((SCSIInterface)obj.getOriginalObject()).getDevice() ;
				logger.debug("right="+right) ;
			}
			if (left != null && right != null) {
				if (!(new MediaAccessDeviceCompare(((SCSIInterface)this.getOriginalObject()).getDevice()).similarObject(new MediaAccessDeviceCompare(((SCSIInterface)obj.getOriginalObject()).getDevice())))) {
					notSimilar = true ;
				}
			} else {
				notSimilar = true ;
			}
			} catch (Exception e) {
				logger.error (e.toString(), e) ;
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar) ;
		}
		
		logger.debug("attribute name: controller") ;
		// Reached only when the device check passed. A controller missing on either side, a failed
		// ControllerCompare or any exception makes the pair not similar.
		if (!notSimilar) {
			try {
				left  = null ;
				right = null ;
			if (((SCSIInterface)this.getOriginalObject()).hasController()) {
					left = ((SCSIInterface)this.getOriginalObject()).getController() ;
					logger.debug("left="+left) ;
				}
			if (((SCSIInterface)obj.getOriginalObject()).hasController()) {
				right = ((SCSIInterface)obj.getOriginalObject()).getController() ;
				logger.debug("right="+right) ;
			}
			if (left != null && right != null) {
				if (!(new ControllerCompare(((SCSIInterface)this.getOriginalObject()).getController()).similarObject(new ControllerCompare(((SCSIInterface)obj.getOriginalObject()).getController())))) {
					notSimilar = true ;
				}
			} else {
				notSimilar = true ;
			}
			} catch (Exception e) {
				logger.error (e.toString(), e) ;
				notSimilar = true;
			}		
			logger.debug("notSimilar="+notSimilar) ;
		}
		
		if (! notSimilar) {
			return true ;
		}	
		else {
			return false ;
		}
	}	
	
	/**
	 * Adds a nested "initiatorId" entry only when the sides differ. If one side has the value and
	 * the other does not, the entry holds null for the absent side. If both have it, an entry is
	 * added only when the values compare unequal with !=. If neither has it, nothing is added. For
	 * example, left absent and right 7 yields (null, 7). An exception is logged and not rethrown.
	 */
	void compareAttribute_initiatorId(SCSIInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((SCSIInterface)this.getOriginalObject()).hasInitiatorId() ;
			boolean right = ((SCSIInterface)obj.getOriginalObject()).hasInitiatorId() ;
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("initiatorId",new PrimitiveCompareResults(null, ((SCSIInterface)obj.getOriginalObject()).getInitiatorId())) ;	
				} else if (left && !right) {
					results.addNestedResults("initiatorId",new PrimitiveCompareResults(((SCSIInterface)this.getOriginalObject()).getInitiatorId(), null)) ;
				} else if (((SCSIInterface)this.getOriginalObject()).getInitiatorId() != ((SCSIInterface)obj.getOriginalObject()).getInitiatorId()) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIInterfaceCompare - Diff = initiatorId") ;
					results.addNestedResults("initiatorId",new PrimitiveCompareResults(((SCSIInterface)this.getOriginalObject()).getInitiatorId(), ((SCSIInterface)obj.getOriginalObject()).getInitiatorId())) ;
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e) ;		
		}
	}
	
	/**
	 * Applies the same four cases as initiatorId to targetId and records any difference under the
	 * "targetId" key.
	 */
	void compareAttribute_targetId(SCSIInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((SCSIInterface)this.getOriginalObject()).hasTargetId() ;
			boolean right = ((SCSIInterface)obj.getOriginalObject()).hasTargetId() ;
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("targetId",new PrimitiveCompareResults(null, ((SCSIInterface)obj.getOriginalObject()).getTargetId())) ;	
				} else if (left && !right) {
					results.addNestedResults("targetId",new PrimitiveCompareResults(((SCSIInterface)this.getOriginalObject()).getTargetId(), null)) ;
				} else if (((SCSIInterface)this.getOriginalObject()).getTargetId() != ((SCSIInterface)obj.getOriginalObject()).getTargetId()) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIInterfaceCompare - Diff = targetId") ;
					results.addNestedResults("targetId",new PrimitiveCompareResults(((SCSIInterface)this.getOriginalObject()).getTargetId(), ((SCSIInterface)obj.getOriginalObject()).getTargetId())) ;
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e) ;		
		}
	}
	
	/**
	 * Applies the same rule to targetLUN. When both sides hold equal values, no entry is added.
	 */
	void compareAttribute_targetLUN(SCSIInterfaceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((SCSIInterface)this.getOriginalObject()).hasTargetLUN() ;
			boolean right = ((SCSIInterface)obj.getOriginalObject()).hasTargetLUN() ;
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("targetLUN",new PrimitiveCompareResults(null, ((SCSIInterface)obj.getOriginalObject()).getTargetLUN())) ;	
				} else if (left && !right) {
					results.addNestedResults("targetLUN",new PrimitiveCompareResults(((SCSIInterface)this.getOriginalObject()).getTargetLUN(), null)) ;
				} else if (((SCSIInterface)this.getOriginalObject()).getTargetLUN() != ((SCSIInterface)obj.getOriginalObject()).getTargetLUN()) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIInterfaceCompare - Diff = targetLUN") ;
					results.addNestedResults("targetLUN",new PrimitiveCompareResults(((SCSIInterface)this.getOriginalObject()).getTargetLUN(), ((SCSIInterface)obj.getOriginalObject()).getTargetLUN())) ;
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e) ;		
		}
	}
	
	
	/**
	 * Starts with a new, empty TwoDimensionalMap, so a top-level call is not affected by pairs
	 * from an earlier comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;
	}
	
	/**
	 * The steps run in a fixed order: the repeat check first, then the superclass comparison, then
	 * this class's three attributes appended to that same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These introspection calls sit outside any try, so an exception here, for either wrapped
		// object, propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()) ;
		} catch (Exception e) {
			logger.error (e.toString(), e) ;
		}
		// A pair that is already in refMap gets an empty result, which keeps cyclic references
		// from recursing forever. o is not cast there, so it may be any compare type.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()) ;
		}
		// getAllAttributes is invoked on both objects before any comparison runs; the returned
		// values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap) ;

		SCSIInterfaceCompare obj ; 
		
		// If o is not an SCSIInterfaceCompare, the cast fails and only the superclass results are
		// returned, without the three attributes below.
		try {
			obj = (SCSIInterfaceCompare) o ;
		} catch (Exception ex) {
			return results ;
		}
		compareAttribute_initiatorId(obj, results, includeDynamic, includeDeep, refMap) ;

		compareAttribute_targetId(obj, results, includeDynamic, includeDeep, refMap) ;

		compareAttribute_targetLUN(obj, results, includeDynamic, includeDeep, refMap) ;

		return results ;
	}
	
	/**
	 * Returns true as soon as initiatorId, targetId or targetLUN is present, checked in that
	 * order. It returns false when none is present, and also when a check throws, because the
	 * exception is only logged.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) { 
		
		boolean foundNotNullAttr = false ;
			ModelObject originalObject = this.getOriginalObject() ;
				logger.trace("hasNotNullAttr() - this original object: " + (SCSIInterface) this.getOriginalObject() ) ;

				try {
				if (((SCSIInterface)this.getOriginalObject()).hasInitiatorId()) {
					logger.trace("initiatorId=" + ((SCSIInterface)this.getOriginalObject()).getInitiatorId()) ;
					foundNotNullAttr = true ;
					logger.trace("initiatorId is not null") ;
					return foundNotNullAttr ;
				}
					
				if (((SCSIInterface)this.getOriginalObject()).hasTargetId()) {
					logger.trace("targetId=" + ((SCSIInterface)this.getOriginalObject()).getTargetId()) ;
					foundNotNullAttr = true ;
					logger.trace("targetId is not null") ;
					return foundNotNullAttr ;
				}
					
				if (((SCSIInterface)this.getOriginalObject()).hasTargetLUN()) {
					logger.trace("targetLUN=" + ((SCSIInterface)this.getOriginalObject()).getTargetLUN()) ;
					foundNotNullAttr = true ;
					logger.trace("targetLUN is not null") ;
					return foundNotNullAttr ;
				}
					
			} catch (Exception e) {
				logger.error (e.toString(), e) ;
			}

		return foundNotNullAttr ;
	}	
	
}
