/*
 * Compares SCSI volume model objects, each wrapped in an instance of this class. similarObject
 * treats two volumes as the same when their names match or, failing that, when their managed
 * system names match. compareObject extends the StorageVolumeCompare results with differences in
 * SCSIBus, SCSILun and SCSITarget. equals and hashCode use the wrapped object's GUID. A
 * TwoDimensionalMap of visited pairs is passed through compareObject to stop repeated comparisons.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds its own SCSIVolume field and overrides getOriginalObject, so calls through ICompare on
 * this instance return that volume.
 */
public class SCSIVolumeCompare extends StorageVolumeCompare {

	private static Logger logger = LogFactory.getLogger(SCSIVolumeCompare.class) ;
	
	/**
	 * The field is null after the no-argument constructor until setOriginalObject supplies a
	 * volume.
	 */
	private SCSIVolume originalObject = null ;

	public SCSIVolumeCompare(SCSIVolume originalObject) {
		this.originalObject = originalObject ;
	}
	
	public SCSIVolumeCompare() {
		// not implemented
	} 
	
	/**
	 * A ModelObject that is not an SCSIVolume makes the cast throw ClassCastException before the
	 * field changes.
	 */
	public void setOriginalObject (ModelObject mo) {
		originalObject = (SCSIVolume) mo ;
	}

	public ModelObject getOriginalObject () {
		return originalObject ;
	}

	/**
	 * Only GUIDs are compared, so the concrete compare class of o does not matter. Any exception,
	 * such as o being null or not an ICompare, or this side having no wrapped object, yields
	 * false.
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
	 * Uses the same GUID as equals. With no wrapped object or a null GUID, it falls back to the
	 * superclass hashCode.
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
	 * A missing wrapped object makes getGuid throw, and the superclass text is returned instead.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid() ;
		} catch (Exception e) {
			return super.toString() ;
		}
	}

	/**
	 * Either of two checks is enough: equal names, or else equal managed system names. In each
	 * check both values must be present and equal by equals. For example, names "v1" and "v2" with
	 * both managed system names "hostA" give true. Missing names on both sides and missing managed
	 * system names on both sides give false.
	 */
	public boolean similarObject (ICompare obj) { 
		
		if (obj == null) {
			return false ;
		}
		
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()) ;
		} catch (Exception e) {
			logger.error (e.toString(), e) ;
		}
		
		//comparison for each key element
		boolean notSimilar = false ;
		Object left  ;
		Object right ; 
		
		logger.debug("attribute name: name") ;
		if (!notSimilar) {
			// An exception here sets notSimilar, so the names count as not matching.
			try {
				left  = null ;
				right = null ;
			if (((SCSIVolume)this.getOriginalObject()).hasName()) {
					left = ((SCSIVolume)this.getOriginalObject()).getName() ;
					logger.debug("left="+left) ;
				}
			if (((SCSIVolume)obj.getOriginalObject()).hasName()) {
				right = ((SCSIVolume)obj.getOriginalObject()).getName() ;
				logger.debug("right="+right) ;
			}
			// Two missing names do not count as a match, so the decision passes on to
			// managedSystemName.
			if (left != null && right != null) {
				if (!(left.equals(right))) {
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
		
		// a matching managed system name alone is also enough
		notSimilar = false ;
		logger.debug("attribute name: managedSystemName") ;
		if (!notSimilar) {
			// An exception here also sets notSimilar, and the method then returns false.
			try {
				left  = null ;
				right = null ;
			if (((SCSIVolume)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((SCSIVolume)this.getOriginalObject()).getManagedSystemName() ;
					logger.debug("left="+left) ;
				}
			if (((SCSIVolume)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((SCSIVolume)obj.getOriginalObject()).getManagedSystemName() ;
				logger.debug("right="+right) ;
			}
			if (left != null && right != null) {
				if (!(left.equals(right))) {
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
	 * Adds a nested "SCSIBus" entry only on a difference. If the value is present on one side
	 * only, the absent side is null in the entry. If present on both, an entry is added only when
	 * the values are unequal by !=. For example, left 2 and right absent yields (2, null). An
	 * exception is logged and not rethrown.
	 */
	void compareAttribute_SCSIBus(SCSIVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((SCSIVolume)this.getOriginalObject()).hasSCSIBus() ;
			boolean right = ((SCSIVolume)obj.getOriginalObject()).hasSCSIBus() ;
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("SCSIBus",new PrimitiveCompareResults(null, ((SCSIVolume)obj.getOriginalObject()).getSCSIBus())) ;	
				} else if (left && !right) {
					results.addNestedResults("SCSIBus",new PrimitiveCompareResults(((SCSIVolume)this.getOriginalObject()).getSCSIBus(), null)) ;
				} else if (((SCSIVolume)this.getOriginalObject()).getSCSIBus() != ((SCSIVolume)obj.getOriginalObject()).getSCSIBus()) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIVolumeCompare - Diff = SCSIBus") ;
					results.addNestedResults("SCSIBus",new PrimitiveCompareResults(((SCSIVolume)this.getOriginalObject()).getSCSIBus(), ((SCSIVolume)obj.getOriginalObject()).getSCSIBus())) ;
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e) ;		
		}
	}
	
	/**
	 * Follows the same rule as SCSIBus, under the "SCSILun" key.
	 */
	void compareAttribute_SCSILun(SCSIVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((SCSIVolume)this.getOriginalObject()).hasSCSILun() ;
			boolean right = ((SCSIVolume)obj.getOriginalObject()).hasSCSILun() ;
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("SCSILun",new PrimitiveCompareResults(null, ((SCSIVolume)obj.getOriginalObject()).getSCSILun())) ;	
				} else if (left && !right) {
					results.addNestedResults("SCSILun",new PrimitiveCompareResults(((SCSIVolume)this.getOriginalObject()).getSCSILun(), null)) ;
				} else if (((SCSIVolume)this.getOriginalObject()).getSCSILun() != ((SCSIVolume)obj.getOriginalObject()).getSCSILun()) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIVolumeCompare - Diff = SCSILun") ;
					results.addNestedResults("SCSILun",new PrimitiveCompareResults(((SCSIVolume)this.getOriginalObject()).getSCSILun(), ((SCSIVolume)obj.getOriginalObject()).getSCSILun())) ;
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e) ;		
		}
	}
	
	/**
	 * Follows the same rule for SCSITarget. When neither side has a target, nothing is recorded.
	 */
	void compareAttribute_SCSITarget(SCSIVolumeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			boolean left = ((SCSIVolume)this.getOriginalObject()).hasSCSITarget() ;
			boolean right = ((SCSIVolume)obj.getOriginalObject()).hasSCSITarget() ;
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("SCSITarget",new PrimitiveCompareResults(null, ((SCSIVolume)obj.getOriginalObject()).getSCSITarget())) ;	
				} else if (left && !right) {
					results.addNestedResults("SCSITarget",new PrimitiveCompareResults(((SCSIVolume)this.getOriginalObject()).getSCSITarget(), null)) ;
				} else if (((SCSIVolume)this.getOriginalObject()).getSCSITarget() != ((SCSIVolume)obj.getOriginalObject()).getSCSITarget()) {
					logger.debug("com.seldelor.comparison.topology.dev.SCSIVolumeCompare - Diff = SCSITarget") ;
					results.addNestedResults("SCSITarget",new PrimitiveCompareResults(((SCSIVolume)this.getOriginalObject()).getSCSITarget(), ((SCSIVolume)obj.getOriginalObject()).getSCSITarget())) ;
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e) ;		
		}
	}
	
	
	/**
	 * Begins with an empty TwoDimensionalMap, so no earlier comparison can short-circuit this one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;
	}
	
	/**
	 * The repeat check runs first, then the StorageVolumeCompare results are built, and the SCSI
	 * attributes are added to that same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// An exception in these introspection calls is not caught and reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()) ;
		} catch (Exception e) {
			logger.error (e.toString(), e) ;
		}
		// A pair that was already compared gets an empty result, which stops recursion on cycles.
		// o is not cast there, so it may be any compare type.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()) ;
		}
		// Both objects' getAllAttributes calls run before the superclass comparison; their return
		// values are ignored here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap) ;

		SCSIVolumeCompare obj ; 
		
		// A compare of another type makes the cast fail, so only the superclass results come back
		// and the SCSI attributes are skipped.
		try {
			obj = (SCSIVolumeCompare) o ;
		} catch (Exception ex) {
			return results ;
		}
		compareAttribute_SCSIBus(obj, results, includeDynamic, includeDeep, refMap) ;

		compareAttribute_SCSILun(obj, results, includeDynamic, includeDeep, refMap) ;

		compareAttribute_SCSITarget(obj, results, includeDynamic, includeDeep, refMap) ;

		return results ;
	}
	
	/**
	 * Only this class's three attributes are checked, in the order SCSIBus, SCSILun, SCSITarget;
	 * the first one present returns true. If none is present, or an exception is caught and
	 * logged, the result is false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) { 
		
		boolean foundNotNullAttr = false ;
			ModelObject originalObject = this.getOriginalObject() ;
				logger.trace("hasNotNullAttr() - this original object: " + (SCSIVolume) this.getOriginalObject() ) ;

				try {
				if (((SCSIVolume)this.getOriginalObject()).hasSCSIBus()) {
					logger.trace("SCSIBus=" + ((SCSIVolume)this.getOriginalObject()).getSCSIBus()) ;
					foundNotNullAttr = true ;
					logger.trace("SCSIBus is not null") ;
					return foundNotNullAttr ;
				}
					
				if (((SCSIVolume)this.getOriginalObject()).hasSCSILun()) {
					logger.trace("SCSILun=" + ((SCSIVolume)this.getOriginalObject()).getSCSILun()) ;
					foundNotNullAttr = true ;
					logger.trace("SCSILun is not null") ;
					return foundNotNullAttr ;
				}
					
				if (((SCSIVolume)this.getOriginalObject()).hasSCSITarget()) {
					logger.trace("SCSITarget=" + ((SCSIVolume)this.getOriginalObject()).getSCSITarget()) ;
					foundNotNullAttr = true ;
					logger.trace("SCSITarget is not null") ;
					return foundNotNullAttr ;
				}
					
			} catch (Exception e) {
				logger.error (e.toString(), e) ;
			}

		return foundNotNullAttr ;
	}	
	
}
