/*
 * Compares two Fibre Channel volume model objects, each wrapped in a compare object, and records
 * how their attributes differ. compareObject returns an empty result for a pair already held in
 * refMap. Otherwise it lets SCSIVolumeCompare fill the result and, only when the other side is
 * also an FCVolumeCompare, adds FCPLun, nodeWWN and portWWN differences through the
 * compareAttribute_ helpers. similarObject matches volumes by name and falls back to managed
 * system name, while equals and hashCode key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FCVolumeCompare extends SCSIVolumeCompare {
	private static Logger logger = LogFactory.getLogger(FCVolumeCompare.class);
	/**
	 * Typed holder of the wrapped volume. It stays null after the no-arg constructor until
	 * setOriginalObject is called, and every method here reads it through getOriginalObject.
	 */
	private FCVolume originalObject = null;

	public FCVolumeCompare(FCVolume originalObject) {
		this.originalObject = originalObject;
	}

	public FCVolumeCompare() {
		super();
	}

	/**
	 * The cast throws ClassCastException for any ModelObject that is not an FCVolume, and the
	 * field then keeps its old value.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (FCVolume) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality is by the guid of the wrapped objects, so this can equal any ICompare wrapping an
	 * object with the same guid. A non-ICompare argument, a null wrapped object or a null guid
	 * ends in the catch and yields false.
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

	/**
	 * Hashes the guid so it agrees with equals, and falls back to the superclass hash when the
	 * wrapped object or its guid is null.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Falls back to the superclass text when the wrapped object is null or reading its guid
	 * throws.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;

		// similar if the names match, otherwise if the managed system names match
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// Worked case: names "a" and "a" return true at once. Names "a" and "b" with managed
		// system names both "m" also return true. A name missing on either side counts as a
		// mismatch and moves on to the second check.
		boolean notSimilar = false;										
		logger.debug("attribute name: name");
		if ( !notSimilar ) {
			try {						
				Object left=null;
				Object right=null;
												
				if ( (((FCVolume)this.getOriginalObject()).hasName()) ) {
					left = ((FCVolume)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ( (((FCVolume)obj.getOriginalObject()).hasName()) ) {
					right = ((FCVolume)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				if ( left == null || right == null  ) {					
					 notSimilar = true;
					
				} else {					
					if (  !(left.equals(right))  ){
						notSimilar = true;
					}											
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);			 
				// Any exception, such as the cast failing when obj wraps something other than an
				// FCVolume, counts as not similar.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if ( !notSimilar ) {
			return true;
		}
		// Reset so the managed-system-name check always runs once the names have failed to match;
		// it is then the only path to true.
		notSimilar = false;										
		logger.debug("attribute name: managedSystemName");
		if ( !notSimilar ) {
			try {						
				Object left=null;
				Object right=null;
												
				if ( (((FCVolume)this.getOriginalObject()).hasManagedSystemName()) ) {
					left = ((FCVolume)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ( (((FCVolume)obj.getOriginalObject()).hasManagedSystemName()) ) {
					right = ((FCVolume)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				
				if ( left == null || right == null  ) {					
					 notSimilar = true;
					
				} else {					
					if (  !(left.equals(right))  ){
						notSimilar = true;
					}											
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);			 
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if ( !notSimilar ) {
			return true;
		}
		return false;
	}

	/**
	 * Presence is decided by hasFCPLun, not by the value, and a side without the attribute is
	 * reported as null. Example: this LUN 3 and the other absent gives an FCPLun entry of (3,
	 * null), while 3 and 3 give no entry. Each adding step ends its branch, so an exception leaves
	 * no FCPLun entry.
	 */
	void compareAttribute_FCPLun(FCVolumeCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		boolean left, right;
			try {
				left = ((FCVolume)this.getOriginalObject()).hasFCPLun();
				right = ((FCVolume)obj.getOriginalObject()).hasFCPLun();
				if ( !(left || right) ) {
					// do nothing
				} else if ((!left) && right)  {
					results.addNestedResults("FCPLun", new PrimitiveCompareResults(null,
							((FCVolume)obj.getOriginalObject()).getFCPLun()));
				} else if ((left) && !(right)) {
					results.addNestedResults("FCPLun", new PrimitiveCompareResults(((FCVolume)getOriginalObject()).getFCPLun(), 
							null));
				} else {
					// compare the value
					if ( ( ((FCVolume)this.getOriginalObject()).getFCPLun() != ((FCVolume)obj.getOriginalObject()).getFCPLun() )) {
						logger.debug("com.seldelor.comparison.topology.dev.FCVolumeCompare - Diff = FCPLun");
						results.addNestedResults("FCPLun", new PrimitiveCompareResults(((FCVolume)getOriginalObject()).getFCPLun(), 
								((FCVolume)obj.getOriginalObject()).getFCPLun()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
		}
	}

	/**
	 * A WWN is read only when its has-flag is set, so an absent attribute and a present null value
	 * both count as null. Both null adds nothing, one null adds an entry with null on that side,
	 * and values that differ under equals add an entry holding both.
	 */
	void compareAttribute_nodeWWN(FCVolumeCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
							
			if ( (((FCVolume)this.getOriginalObject()).hasNodeWWN()) ) {
				left = ((FCVolume)this.getOriginalObject()).getNodeWWN();
				logger.debug("left=" + left);
			}
			if ( (((FCVolume)obj.getOriginalObject()).hasNodeWWN()) ) {
				right = ((FCVolume)obj.getOriginalObject()).getNodeWWN();
				logger.debug("right=" + right);
			}
			
			
			if ( (left == null) && (right == null)  ) {
				// do nothing
				
			} else if ( left == null  ) {					
				results.addNestedResults("nodeWWN", new PrimitiveCompareResults(null,
						right));							
			} else if ( right == null  ) {					
				results.addNestedResults("nodeWWN", new PrimitiveCompareResults(left, 
						null));							
			} else {					
				if (  !(left.equals(right))  ){							
					logger.debug("com.seldelor.comparison.topology.dev.FCVolumeCompare - Diff = nodeWWN");							
					results.addNestedResults("nodeWWN", new PrimitiveCompareResults(left, 
							right));							
				}											
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);			 
		}
	}

	/**
	 * Follows the nodeWWN rules exactly, for portWWN under the key "portWWN".
	 */
	void compareAttribute_portWWN(FCVolumeCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
							
			if ( (((FCVolume)this.getOriginalObject()).hasPortWWN()) ) {
				left = ((FCVolume)this.getOriginalObject()).getPortWWN();
				logger.debug("left=" + left);
			}
			if ( (((FCVolume)obj.getOriginalObject()).hasPortWWN()) ) {
				right = ((FCVolume)obj.getOriginalObject()).getPortWWN();
				logger.debug("right=" + right);
			}
			
			
			if ( (left == null) && (right == null)  ) {
				// do nothing
				
			} else if ( left == null  ) {					
				results.addNestedResults("portWWN", new PrimitiveCompareResults(null,
						right));							
			} else if ( right == null  ) {					
				results.addNestedResults("portWWN", new PrimitiveCompareResults(left, 
						null));							
			} else {					
				if (  !(left.equals(right))  ){							
					logger.debug("com.seldelor.comparison.topology.dev.FCVolumeCompare - Diff = portWWN");							
					results.addNestedResults("portWWN", new PrimitiveCompareResults(left, 
							right));							
				}											
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);			 
		}
	}

	/**
	 * Passes a new, empty refMap, so a top-level comparison starts with no pair marked as already
	 * compared.
	 */
	public  ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;		
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			
		FCVolumeCompare obj = null;

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		if ( refMap.get(this,o) != null ) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any compare type gets the empty result when the pair is in refMap.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			 
		}

		
		// Called on both objects only for its side effect, since the return values are discarded,
		// and before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// Inherited attributes are compared first, so the FC entries below go into the same
		// results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {		 
		// If o is not an FCVolumeCompare the cast fails and only the inherited differences are
		// returned.
		obj = (FCVolumeCompare) o;		
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_FCPLun(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_nodeWWN(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_portWWN(obj,results,includeDynamic,includeDeep,refMap);
		return results;
	}

	/**
	 * Checks FCPLun, then nodeWWN, then portWWN, and returns true at the first one set. FCPLun
	 * counts once its has-flag is set, while a WWN also needs a non-null value. The two flags are
	 * not read. An exception returns false, because every path to true returns at once.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (FCVolume)this.getOriginalObject());
		try {		 
			if (((FCVolume)this.getOriginalObject()).hasFCPLun()) {
				logger.trace("FCPLun=" + ((FCVolume)this.getOriginalObject()).getFCPLun());
				foundNotNullAttr = true;
				logger.trace("FCPLun is not null");
				return foundNotNullAttr;
			}	
			if (((FCVolume)this.getOriginalObject()).hasNodeWWN()) {
				logger.trace("nodeWWN=" + ((FCVolume)this.getOriginalObject()).getNodeWWN());
				if (((FCVolume)this.getOriginalObject()).getNodeWWN() != null) {
					foundNotNullAttr = true;
					logger.trace("nodeWWN is not null");
					return foundNotNullAttr;
				}
			}	
			if (((FCVolume)this.getOriginalObject()).hasPortWWN()) {
				logger.trace("portWWN=" + ((FCVolume)this.getOriginalObject()).getPortWWN());
				if (((FCVolume)this.getOriginalObject()).getPortWWN() != null) {
					foundNotNullAttr = true;
					logger.trace("portWWN is not null");
					return foundNotNullAttr;
				}
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}

		return foundNotNullAttr;
	}
		
}
