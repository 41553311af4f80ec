/*
 * Wraps one Accepts relationship so the comparison framework can match it against another wrapper.
 * Identity for equals and hashCode comes from the wrapped object's guid. similarObject gives a
 * quick yes or no from the type value and the guids of the target and source ends. compareObject
 * skips pairs already recorded in the shared refMap and otherwise hands the work to
 * RelationshipCompare. The wrapped object must be set, by constructor or setOriginalObject, before
 * any of this is used.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Accepts;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AcceptsCompare extends RelationshipCompare {
    
	private static Logger logger = LogFactory.getLogger(AcceptsCompare.class);
	/**
	 * Null after the no-argument constructor until setOriginalObject runs; until then equals
	 * answers false and hashCode falls back to the superclass.
	 */
	private Accepts originalObject = null;
	public AcceptsCompare(Accepts originalObject) {
		this.originalObject = originalObject;
	}
	
	public AcceptsCompare() {
	}
	
	/**
	 * A ModelObject that is not an Accepts fails the cast with a ClassCastException; null is
	 * accepted and leaves the wrapper empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Accepts)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Only guids are compared, so a wrapper of another relation type with the same guid also
	 * counts as equal. A non-ICompare argument, a missing original or a null guid yields false
	 * instead of an exception.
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
	 * Hashes the same guid that equals compares, so equal wrappers land in the same bucket.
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
	 * Checks type, target and source in that order and stops checking once one marks the pair not
	 * similar. An exception while checking an attribute is logged and sets the flag, so that
	 * attribute counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
		    return false;
		
		// Kept in its own try because a missing original on either side would throw here; the
		// error is only logged and the checks below still run.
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
					if (((Accepts)this.getOriginalObject()).hasType()) {
						left = ((Accepts)this.getOriginalObject()).getType();
						logger.debug("left="+left);
					}
					if (((Accepts)obj.getOriginalObject()).hasType()) {
						right = ((Accepts)obj.getOriginalObject()).getType();
						logger.debug("right="+right);
					}
							// Both sides need a type: "A" against "A" keeps the pair similar,
							// while "A" against an absent type, or two absent types, marks it not
							// similar.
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
					if (((Accepts)this.getOriginalObject()).hasTarget()) {
						left = ((Accepts)this.getOriginalObject()).getTarget();
						logger.debug("left="+left);
					}
					if (((Accepts)obj.getOriginalObject()).hasTarget()) {
						right = ((Accepts)obj.getOriginalObject()).getTarget();
						logger.debug("right="+right);
					}
						// Targets match by guid, not by object equality, so distinct instances
						// sharing a guid count as the same end. A target missing on either side
						// marks the pair not similar.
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
					if (((Accepts)this.getOriginalObject()).hasSource()) {
						left = ((Accepts)this.getOriginalObject()).getSource();
						logger.debug("left="+left);
					}
					if (((Accepts)obj.getOriginalObject()).hasSource()) {
						right = ((Accepts)obj.getOriginalObject()).getSource();
						logger.debug("right="+right);
					}
						// Sources follow the target rule: both present with equal guids, or the
						// pair is not similar.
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
	 * Each top-level call starts with an empty map, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
	  
	    // These lookups and the reads above sit outside any try, so their exceptions reach the
	    // caller; only the guid reads inside the log message are guarded.
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    
	    try {
		logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	    }
	    catch(Exception e) {
		logger.error(e.toString(),e);
	    }
	    
	    // A pair already in refMap is not compared again. A fresh result for the two originals is
	    // returned instead, which stops recursion through cyclic references. o is not cast, so it
	    // need not be an AcceptsCompare.
	    if (refMap.get(this, o) != null) {
		logger.debug("this "+this+" and o "+o+" have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    }
	    
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
	    ObjectCompareResults results = null;
	    
	    // This class only reads refMap and passes the same map on, so whatever the superclass
	    // records is seen by later checks against it.
	    results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    try {
	        AcceptsCompare obj = (AcceptsCompare)o;
	    }
	    catch(Exception ex) {
	    }
	    return results;
	}
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    boolean foundNotNullAttr = false;
	    this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: "+(Accepts)this.getOriginalObject());
	    
		   return foundNotNullAttr;
	}
}
