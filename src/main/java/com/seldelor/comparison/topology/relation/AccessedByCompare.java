/*
 * Wraps one AccessedBy relationship for the comparison framework, taking its identity from the
 * wrapped object's guid. similarObject answers quickly from the target guid, the type value and
 * the source guid. compareObject returns early for a pair already in refMap and otherwise
 * delegates to RelationshipCompare with the same map. A wrapped object has to be supplied through
 * the constructor or setOriginalObject before comparing.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AccessedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AccessedByCompare extends RelationshipCompare {
    
	private static Logger logger = LogFactory.getLogger(AccessedByCompare.class);
	/**
	 * Left null by the no-argument constructor; with it unset, equals yields false and hashCode
	 * uses the superclass value.
	 */
	private AccessedBy originalObject = null;
	public AccessedByCompare(AccessedBy originalObject) {
		this.originalObject = originalObject;
	}
	
	public AccessedByCompare() {
	}
	
	/**
	 * Passing any ModelObject other than an AccessedBy throws ClassCastException; null simply
	 * clears the wrapper.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (AccessedBy)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality rests on the guid alone, so a wrapper of a different relation type with a matching
	 * guid is also equal. Any exception, for instance from a non-ICompare argument or a null guid,
	 * becomes false.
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
	 * Uses the guid that equals checks, keeping hash codes consistent with equality.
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
		   return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}
		catch(Exception e) {
		   return super.toString();
		}
	}
	
	/**
	 * Attributes are checked in the order target, type, source. Checking stops at the first one
	 * that marks the pair not similar. A thrown exception is logged and sets the flag, so that
	 * attribute counts against similarity.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
		    return false;
		
		// Guarded separately since a missing original would throw here; the failure is logged and
		// the attribute checks below go on.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		boolean	notSimilar = false;
		
		/* Compare non-recursive attributes */
		
					logger.debug("attribute name: target");
			if( !notSimilar ) {
				try {
					Object left = null;
					Object right = null;
					if (((AccessedBy)this.getOriginalObject()).hasTarget()) {
						left = ((AccessedBy)this.getOriginalObject()).getTarget();
						logger.debug("left="+left);
					}
					if (((AccessedBy)obj.getOriginalObject()).hasTarget()) {
						right = ((AccessedBy)obj.getOriginalObject()).getTarget();
						logger.debug("right="+right);
					}
						// Target ends count as equal only when both exist and share a guid, even
						// if they are different instances. A target absent from either side makes
						// the pair not similar.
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
						logger.debug("attribute name: type");
			if( !notSimilar ) {
				try {
					Object left = null;
					Object right = null;
					if (((AccessedBy)this.getOriginalObject()).hasType()) {
						left = ((AccessedBy)this.getOriginalObject()).getType();
						logger.debug("left="+left);
					}
					if (((AccessedBy)obj.getOriginalObject()).hasType()) {
						right = ((AccessedBy)obj.getOriginalObject()).getType();
						logger.debug("right="+right);
					}
							// Type values use equals and must exist on both sides: "A" with "A"
							// stays similar, "A" with no type, or no type on either side, does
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
						logger.debug("attribute name: source");
			if( !notSimilar ) {
				try {
					Object left = null;
					Object right = null;
					if (((AccessedBy)this.getOriginalObject()).hasSource()) {
						left = ((AccessedBy)this.getOriginalObject()).getSource();
						logger.debug("left="+left);
					}
					if (((AccessedBy)obj.getOriginalObject()).hasSource()) {
						right = ((AccessedBy)obj.getOriginalObject()).getSource();
						logger.debug("right="+right);
					}
						// Source ends use the same guid rule as target ends.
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
	 * Supplies a fresh, empty map, so a top-level comparison never starts with any pair marked as
	 * done.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
	  
	    // These calls and the ones above lie outside the try, so their exceptions propagate; only
	    // the guid reads in the debug text are caught.
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    
	    try {
		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	    }
	    catch(Exception e) {
		logger.error(e.toString(),e);
	    }
	    
	    // Pairs already recorded in refMap get a new result for the two originals without a second
	    // comparison, which ends cycles through shared references. o is not cast, so it need not
	    // be an AccessedByCompare.
	    if (refMap.get(this, o) != null) {
		logger.debug("this "+this+" and o "+o+" have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    }
	    
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
	    ObjectCompareResults results = null;
	    
	    // The map is only read here and is passed on unchanged, so the superclass and any later
	    // check against it share one record.
	    results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    try {
	        AccessedByCompare obj = (AccessedByCompare)o;
	    }
	    catch(Exception ex) {
	    }
	    return results;
	}
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    boolean foundNotNullAttr = false;
	    this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: "+(AccessedBy)this.getOriginalObject());
	    
		   return foundNotNullAttr;
	}
}
