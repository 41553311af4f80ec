/*
 * Compares two extent-realization relations, each wrapped in a compare object. compareObject
 * returns an empty result for a pair already held in refMap. Otherwise it lets RealizesCompare
 * fill the result and, only when the other side is also a RealizesExtentCompare, adds any
 * startingAddress difference. similarObject requires an equal type and the same source and target
 * guids, checked in that order. equals and hashCode key on the wrapped relation's guid, and
 * hasNotNullAttr reports whether startingAddress is set.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.relation.RealizesCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.util.TwoDimensionalMap;

public class RealizesExtentCompare extends RealizesCompare {
	private static Logger logger = LogFactory.getLogger(RealizesExtentCompare.class);
	/**
	 * Typed holder of the wrapped relation. It stays null after the no-arg constructor until
	 * setOriginalObject is called.
	 */
	private RealizesExtent originalObject = null;

	public RealizesExtentCompare(RealizesExtent originalObject) {
		this.originalObject = originalObject;
	}

	public RealizesExtentCompare() {
		super();
	}

	/**
	 * Throws ClassCastException for any ModelObject that is not a RealizesExtent.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (RealizesExtent) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equal when both wrapped objects have the same guid, whatever the ICompare type. A
	 * non-ICompare argument, a null wrapped object or a null guid yields false.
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
	 * Hashes the guid to agree with equals, and uses the superclass hash when that guid cannot be
	 * read.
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
	 * Falls back to the superclass text when the wrapped object or its guid is unavailable.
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

		// similar only if the types match and both sides have the same source and target (by guid)
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// Each later check runs only while notSimilar is still false, so the first mismatch fixes
		// the result and the remaining attributes are skipped.
		boolean notSimilar = false;										
		logger.debug("attribute name: type");
		if ( !notSimilar ) {
			try {						
				Object left=null;
				Object right=null;
												
				if ( (((RealizesExtent)this.getOriginalObject()).hasType()) ) {
					left = ((RealizesExtent)this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if ( (((RealizesExtent)obj.getOriginalObject()).hasType()) ) {
					right = ((RealizesExtent)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				
				// A type missing on either side means not similar; otherwise the two types must be
				// equal under equals.
				if ( left == null || right == null  ) {					
					 notSimilar = true;
					
				} else {					
					if (  !(left.equals(right))  ){
						notSimilar = true;
					}											
				}
			} catch (Exception e) {
				// Exceptions, such as obj wrapping something other than a RealizesExtent, count as
				// not similar.
				logger.error(e.toString(), e);			 
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
			 		 		 
		logger.debug("attribute name: source");
		if ( !notSimilar ) {
			try {						
				Object left=null;
				Object right=null;
												
				if ( (((RealizesExtent)this.getOriginalObject()).hasSource()) ) {
					left = ((RealizesExtent)this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				if ( (((RealizesExtent)obj.getOriginalObject()).hasSource()) ) {
					right = ((RealizesExtent)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}
				
				// If source is present on both sides, the guids decide: different guids make the objects
				// not similar. If either side lacks a source, the objects are not similar.
				if ( left != null && right != null  ) {
					if ( left != null && right != null  ) {					
						if (left != null && right != null ) {					
							// Endpoints are compared by guid rather than by their own equals, so
							// two separate instances with the same guid count as the same source.
							// A non-ModelObject value would fail this cast and land in the catch.
							if (!((ModelObject)left).getGuid().equals (((ModelObject)right).getGuid())) {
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
			 		 		 
		logger.debug("attribute name: target");
		if ( !notSimilar ) {
			try {						
				Object left=null;
				Object right=null;
												
				if ( (((RealizesExtent)this.getOriginalObject()).hasTarget()) ) {
					left = ((RealizesExtent)this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				if ( (((RealizesExtent)obj.getOriginalObject()).hasTarget()) ) {
					right = ((RealizesExtent)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}
				
				// Target follows the same rule as source: present on both sides, the guids decide,
				// and missing on either side sets the flag.
				if ( left != null && right != null  ) {
					if ( left != null && right != null  ) {					
						if (left != null && right != null ) {					
							// Same guid rule as for source, applied to the target endpoints.
							if (!((ModelObject)left).getGuid().equals (((ModelObject)right).getGuid())) {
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
		// Example: equal types, sources both with guid g1, and targets g2 and g3 give false;
		// matching targets would give true.
		if ( !notSimilar ) {
			return true;
		}
		return false;
	}

	/**
	 * Presence comes from hasStartingAddress. Example: this side 100 and the other absent adds
	 * (100, null); 100 and 200 add (100, 200); equal values, compared with !=, add nothing. An
	 * exception is logged and adds no entry.
	 */
	void compareAttribute_startingAddress(RealizesExtentCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		boolean left, right;
			try {
				left = ((RealizesExtent)this.getOriginalObject()).hasStartingAddress();
				right = ((RealizesExtent)obj.getOriginalObject()).hasStartingAddress();
				if ( !(left || right) ) {
					// do nothing
				} else if ((!left) && right)  {
					results.addNestedResults("startingAddress", new PrimitiveCompareResults(null,
							((RealizesExtent)obj.getOriginalObject()).getStartingAddress()));
				} else if ((left) && !(right)) {
					results.addNestedResults("startingAddress", new PrimitiveCompareResults(((RealizesExtent)getOriginalObject()).getStartingAddress(), 
							null));
				} else {
					// compare the value
					if ( ( ((RealizesExtent)this.getOriginalObject()).getStartingAddress() != ((RealizesExtent)obj.getOriginalObject()).getStartingAddress() )) {
						logger.debug("com.seldelor.comparison.topology.dev.RealizesExtentCompare - Diff = startingAddress");
						results.addNestedResults("startingAddress", new PrimitiveCompareResults(((RealizesExtent)getOriginalObject()).getStartingAddress(), 
								((RealizesExtent)obj.getOriginalObject()).getStartingAddress()));
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts with an empty refMap, so no pair counts as already compared at the top level.
	 */
	public  ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;		
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			
		RealizesExtentCompare obj = null;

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
		// A pair found in refMap gets a results object built only from the two wrapped relations,
		// with no attributes compared.
		if ( refMap.get(this,o) != null ) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// No cast here, so o of any ICompare type gets this cached result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			 
		}

		
		// Called on both relations for its side effect only, before the superclass reads any
		// attribute.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// Inherited relation attributes are compared first, so startingAddress is added to the
		// same results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {		 
		// When o is some other compare type, the cast fails and only the inherited differences are
		// returned.
		obj = (RealizesExtentCompare) o;		
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_startingAddress(obj,results,includeDynamic,includeDeep,refMap);
		return results;
	}

	/**
	 * True only when startingAddress is set, whatever its value. The two flags are ignored, and an
	 * exception gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (RealizesExtent)this.getOriginalObject());
		try {		 
			if (((RealizesExtent)this.getOriginalObject()).hasStartingAddress()) {
				logger.trace("startingAddress=" + ((RealizesExtent)this.getOriginalObject()).getStartingAddress());
				foundNotNullAttr = true;
				logger.trace("startingAddress is not null");
				return foundNotNullAttr;
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}

		return foundNotNullAttr;
	}
		
}
