package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.vip.VipFunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for a BigIPVipFunction. Identity follows the guid. Similarity means a matching
 * name, or else providers with the same guid on both sides together with an equal scopedId.
 */
public class BigIPVipFunctionCompare extends VipFunctionCompare {
	
	private static Logger logger = LogFactory.getLogger(BigIPVipFunctionCompare.class);
	
	/**
	 * Stays null until it is set. While null, equals is false and hashCode and toString fall back
	 * to Object's.
	 */
	private BigIPVipFunction originalObject = null;

	public BigIPVipFunctionCompare(BigIPVipFunction originalObject) {
		this.originalObject = originalObject;
	}
	
	public BigIPVipFunctionCompare() {
		
	}
	
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for anything that is not a BigIPVipFunction.
		originalObject = (BigIPVipFunction) mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Equality means the wrapped objects share a guid. Any failure while resolving them gives
	 * false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} 
		catch (Exception e) {
			return false;
		}
		
	}
	
	/**
	 * Hashes the guid so it stays consistent with equals.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

    /**
     * A matching name returns true at once. Otherwise the provider check gates the scopedId check,
     * and only a scopedId match then returns true. A null argument gives false.
     */
    @SuppressWarnings("unchecked")
    public boolean similarObject(ICompare obj) {
    	if (obj == null) {
    		return false;
    	}

    	boolean notSimilar = false;

    	// Logic for comparing two BigIPVipFunction objects
        try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		logger.debug("attribute name: name");
		if (!notSimilar) {
			// check name
			try {
				Object left = null;
				Object right = null;
				
				if (((BigIPVipFunction)this.getOriginalObject()).hasName()) {
					left = ((BigIPVipFunction)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((BigIPVipFunction)obj.getOriginalObject()).hasName()) { 
					right = ((BigIPVipFunction)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A name missing on either side is a mismatch, even when both sides lack it.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else { // neither left nor right are null					
					if (left != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					}
				}
			}	
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		// reset notSimilar for next check
		notSimilar = false;
		logger.debug("attribute name: provider");
		
		if (!notSimilar) {
			// check provider; it must be present on both sides, and the two guids must be equal
			try {
				Object left = null;
				Object right = null;
				
				if (((BigIPVipFunction)this.getOriginalObject()).hasProvider()) {
					left = ((BigIPVipFunction)this.getOriginalObject()).getProvider();
					logger.debug("left=" + left);
				}
				if (((BigIPVipFunction)obj.getOriginalObject()).hasProvider()) { 
					right = ((BigIPVipFunction)obj.getOriginalObject()).getProvider();
					logger.debug("right=" + right);
				}
				// If either side has no provider, notSimilar stays true, the scopedId block is
				// skipped and the method returns false.
				if (left == null || right == null) { 
					notSimilar = true;
				}
				else { // neither left nor right are null					
					if (left != null && right != null) { 
						if (left != null && right != null) { 
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) { 
								notSimilar = true; 
							} 
						} 
						else { 
							notSimilar = false; 
						}
					}
					else {
						notSimilar = false;
					}
				}
			
			}	
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: scopedId");
		// Reached only when both sides have a provider with the same guid.
		if (!notSimilar) {
			// check scopedId
			try {
				Object left = null;
				Object right = null;
				
				if (((BigIPVipFunction)this.getOriginalObject()).hasScopedId()) {
					left = ((BigIPVipFunction)this.getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if (((BigIPVipFunction)obj.getOriginalObject()).hasScopedId()) { 
					right = ((BigIPVipFunction)obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}
				// Both scopedIds must be present and equal; a missing one on either side is a
				// mismatch.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else { // neither left nor right are null					
					if (left != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					}
				}
			}	
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	
	}


	/**
	 * A new refMap is created for every top-level comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this object with the given one, delegating the attribute
	 * compare to the superclass. A pair already recorded in refMap is not
	 * compared again.
	 * includeDeep set to true means include compare for the contained 
	 * sub-objects as well(if any). 
	 * includeDynamic set to true means include compare
	 * for the dynamic objects.
	 * 
	 * @return ObjectCompareResults 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// An already-compared pair returns empty results, which prevents endless recursion. o is
		// not cast there, so it need not be a BigIPVipFunctionCompare.
		if (refMap.get((ICompare) this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Attributes on both sides are loaded before the superclass compare.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap);

		try {
			BigIPVipFunctionCompare obj = (BigIPVipFunctionCompare)o;
		}
		catch (Exception ex) {}
		return results;


	}


	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (BigIPVipFunction)this.getOriginalObject());

		// no attributes are checked here, so this always reports false
		return foundNotNullAttr;
	}
	
}
