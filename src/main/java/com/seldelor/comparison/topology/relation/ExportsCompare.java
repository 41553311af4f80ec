/*
 * Wraps an Exports relationship so the comparison framework can test it for similarity and diff it
 * against another ICompare. equals, hashCode and toString are driven by the wrapped object's GUID,
 * so wrappers of objects sharing a GUID compare equal. similarObject checks type first, then
 * source, then target, and stops at the first mismatch. compareObject short-circuits on a pair
 * already present in refMap and otherwise relies on RelationshipCompare, passing the same map
 * along. An Exports must be supplied, by constructor or setOriginalObject, before these methods
 * give GUID-based results.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Exports;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ExportsCompare extends RelationshipCompare {
	/**
	 * Class-wide logger; debug output from the comparison methods shows each attribute's left and
	 * right values and the running verdict.
	 */
	private static Logger logger = LogFactory.getLogger(ExportsCompare.class);
	
	/**
	 * Remains null after the no-argument constructor until setOriginalObject fills it; equals then
	 * returns false while hashCode and toString use Object's forms.
	 */
	private Exports originalObject = null;
	
	public ExportsCompare(Exports originalObject) {	
		this.originalObject = originalObject;
	}
	
	public ExportsCompare() {
	}
	
	public void setOriginalObject(ModelObject mo) {
		// Any ModelObject other than an Exports causes a ClassCastException, so only an Exports or
		// null is ever stored.
		originalObject = (Exports)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Equal to any ICompare whose original shares this GUID, regardless of class; a non-ICompare,
	 * a null original on either side or a null GUID here produces a caught exception and false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch ( Exception e ) {
			return false;
		}
	}
	
    /**
     * GUID-based so it agrees with equals; a null original or GUID drops back to the identity
     * hash.
     */
    public int hashCode() {
        try {
        	ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch ( Exception e ) {
            return super.hashCode();
        }
    }
    
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
    
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	public boolean similarObject(ICompare obj) {
		if ( obj == null )
			return false;
		boolean notSimilar = false;
		try {
			// Its own try keeps a null original or GUID from aborting the comparison; the problem
			// is only logged.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
	
		logger.debug("attribute name: type");  
		// Unlike the other relation comparers, type is checked before source here; after the first
		// block sets notSimilar, the later blocks are skipped.
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Exports)getOriginalObject()).hasType() ) {
					left = ((Exports)getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if ( ((Exports)obj.getOriginalObject()).hasType() ) {
					right = ((Exports)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// Type must be present on both sides and equal by equals; missing on either side,
				// or an exception such as obj not wrapping an Exports, counts as not similar.
				if ( left != null && right != null ) {
					if ( !left.equals(right) ) {
						notSimilar = true;
					}
				} else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: source");  
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Exports)getOriginalObject()).hasSource() ) {
					left = ((Exports)getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				if ( ((Exports)obj.getOriginalObject()).hasSource() ) {
					right = ((Exports)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}
				// Source is matched by GUID and must be present on both sides.
				if ( left != null && right != null ) {
					if ( left != null && right != null ) {
						if ( left != null && right != null ) {
							if ( !((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()) ) {
								notSimilar = true;
							}
						} else
							notSimilar = false;
					} else
						notSimilar = false;
				} else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: target");  
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ((Exports)getOriginalObject()).hasTarget() ) {
					left = ((Exports)getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				if ( ((Exports)obj.getOriginalObject()).hasTarget() ) {
					right = ((Exports)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}
				// Target uses the same GUID rule; for example, equal types and equal source GUIDs
				// but a target missing on this side leave left null, so false is returned.
				if ( left != null && right != null ) {
					if ( left != null && right != null ) {
						if ( left != null && right != null ) {
							if ( !((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()) ) {
								notSimilar = true;
							}
						} else
							notSimilar = false;
					} else
						notSimilar = false;
				} else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if ( !notSimilar ) {
			return true;
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// first create the compare map, to avoid recursion
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap); 
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		// A null o throws at this point, before logging or the refMap check.
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
				thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
		
		// this was comparing this with o, which were previously compared
		if ( refMap.get(this, o) != null ) {
			// For a pair already in refMap, a fresh result holding only the two originals is
			// returned without calling the superclass comparison.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// No cast of o here, so any other ICompare gets this result too, not only an ExportsCompare.
			return new ObjectCompareResults( getOriginalObject(),o.getOriginalObject() );
		}
		
		// Results are discarded; both objects load all attributes before
		// RelationshipCompare.compareObject is invoked.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The caller's refMap is handed down unchanged, so nested comparisons under one top-level
		// call share it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			ExportsCompare obj = (ExportsCompare)o;
			return results;
		} catch ( Exception ex ) {
			return results;
		}
	}

	/**
	 * Gives false whatever the arguments; apart from that it casts the held object, throwing
	 * ClassCastException if it is not an Exports, and writes a trace log.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
	
		Exports thisOriginalObject = (Exports)getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
		
		return foundNotNullAttr;
	}

}
