/*
 * Wraps one AccessedViaAsPrimary relationship so the comparison framework can test it against
 * another wrapper. Equality and hashing follow the wrapped object's guid. similarObject gives a
 * fast verdict from the type value and the guids of the target and source ends, taken in that
 * order. compareObject consults the shared refMap first, then leaves the full comparison to
 * RelationshipCompare. The wrapped object must be present, set by the constructor or
 * setOriginalObject, before any comparison runs.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AccessedViaAsPrimaryCompare extends RelationshipCompare {
    
	private static Logger logger = LogFactory.getLogger(AccessedViaAsPrimaryCompare.class);
	/**
	 * Null when built with the no-argument constructor until setOriginalObject is called; in that
	 * state equals returns false and hashCode uses the superclass result.
	 */
	private AccessedViaAsPrimary originalObject = null;
	public AccessedViaAsPrimaryCompare(AccessedViaAsPrimary originalObject) {
		this.originalObject = originalObject;
	}
	
	public AccessedViaAsPrimaryCompare() {
	}
	
	/**
	 * An object that is not an AccessedViaAsPrimary is refused with a ClassCastException, whereas
	 * null is stored and empties the wrapper.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (AccessedViaAsPrimary)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Compares guids only, so it also returns true for a wrapper of some other relation type
	 * carrying the same guid. A non-ICompare argument, a missing original or a null guid all end
	 * in false.
	 */
	public boolean equals(Object o) {
		try {
		   ICompare thatObj = (ICompare)o;
		   ModelObject thisOrig = this.getOriginalObject();
		   ModelObject thatOrig = thatObj.getOriginalObject();
		   return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e) {
		   return false;
		}
	}
	
	/**
	 * Built from the guid that equals compares, so two equal wrappers always produce the same
	 * hash.
	 */
	public int hashCode() {
		try {
		   ModelObject thisOrig = this.getOriginalObject();
		   return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
		   return super.hashCode();
		}
	}
	
	public String toString() {
		try {
		   // Prints the class name, " of guid:" and the guid, or the superclass text when no guid
		   // can be read.
		   return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}
		catch(Exception e) {
		   return super.toString();
		}
	}
	
	/**
	 * Type, then target, then source are checked, and checking ends once any marks the pair not
	 * similar. An exception during one check is logged and sets the flag, so it counts as not
	 * similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
		    return false;
		
		// Wrapped in its own try because a missing original on either side would throw; the error
		// is logged and the checks still run.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		boolean	notSimilar = false;
		
		/* Compare non-recursive attributes */
		
					logger.debug("attribute name: type");
			if( !notSimilar ) {
				try {
					Object left = null;
					Object right = null;
					if (((AccessedViaAsPrimary)this.getOriginalObject()).hasType()) {
						left = ((AccessedViaAsPrimary)this.getOriginalObject()).getType();
						logger.debug("left="+left);
					}
					if (((AccessedViaAsPrimary)obj.getOriginalObject()).hasType()) {
						right = ((AccessedViaAsPrimary)obj.getOriginalObject()).getType();
						logger.debug("right="+right);
					}
							// The type has to exist on both sides and be equal: "A" against "A" is
							// similar, but "A" against nothing, or nothing against nothing, is
							// not.
							if (left != null && right != null) {
							if (!left.equals(right))
								notSimilar = true;
							}
							else {
								notSimilar = true;
				            }
				}
				catch(Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
						logger.debug("attribute name: target");
			if( !notSimilar ) {
				try {
					Object left = null;
					Object right = null;
					if (((AccessedViaAsPrimary)this.getOriginalObject()).hasTarget()) {
						left = ((AccessedViaAsPrimary)this.getOriginalObject()).getTarget();
						logger.debug("left="+left);
					}
					if (((AccessedViaAsPrimary)obj.getOriginalObject()).hasTarget()) {
						right = ((AccessedViaAsPrimary)obj.getOriginalObject()).getTarget();
						logger.debug("right="+right);
					}
						// Targets are matched by guid rather than by object identity, so two
						// instances with one guid are the same end. A target missing on either
						// side means not similar.
						if (left != null && right !=null) {
						if (left != null && right != null) {
							if (left != null && right != null) {
							  if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
							    notSimilar = true;
							}
							else
							  notSimilar = false;
						}
						else
							notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				catch(Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
						logger.debug("attribute name: source");
			if( !notSimilar ) {
				try {
					Object left = null;
					Object right = null;
					if (((AccessedViaAsPrimary)this.getOriginalObject()).hasSource()) {
						left = ((AccessedViaAsPrimary)this.getOriginalObject()).getSource();
						logger.debug("left="+left);
					}
					if (((AccessedViaAsPrimary)obj.getOriginalObject()).hasSource()) {
						right = ((AccessedViaAsPrimary)obj.getOriginalObject()).getSource();
						logger.debug("right="+right);
					}
						// Sources are judged exactly like targets: present on both sides with
						// equal guids.
						if (left != null && right !=null) {
						if (left != null && right != null) {
							if (left != null && right != null) {
							  if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
							    notSimilar = true;
							}
							else
							  notSimilar = false;
						}
						else
							notSimilar = false;
					}
					else {
						notSimilar = true;
					}
				}
				catch(Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		
		if(!notSimilar)
		   return true;
		else
		   return false;
	}	
		
	/**
	 * Starts each top-level call with its own empty map, so nothing is yet marked compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
	  
	    // Neither these lookups nor the reads above are in a try, so any exception they raise goes
	    // to the caller; only the guid reads in the log line are guarded.
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    
	    try {
		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	    }
	    catch(Exception e) {
		logger.error(e.toString(),e);
	    }
	    
	    // A pair already recorded in refMap is answered with a fresh result for the two originals
	    // instead of comparing again, which stops recursion through cyclic references. o is not
	    // cast, so it need not be an AccessedViaAsPrimaryCompare.
	    if (refMap.get(this, o) != null) {
		logger.debug("this "+this+" and o "+o+" have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    }
	    
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
	    ObjectCompareResults results = null;
	    
	    // refMap is only read in this class and goes to the superclass unchanged, so records made
	    // there apply to later checks on the same map.
	    results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    try {
	        AccessedViaAsPrimaryCompare obj = (AccessedViaAsPrimaryCompare)o;
	    }
	    catch(Exception ex) {
	    }
	    // The superclass result is returned without changes.
	    return results;
	}
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    boolean foundNotNullAttr = false;
	    this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: "+(AccessedViaAsPrimary)this.getOriginalObject());
	    
		   return foundNotNullAttr;
	}
}
