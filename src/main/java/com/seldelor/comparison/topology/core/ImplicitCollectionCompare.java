/*
 * Wraps one ImplicitCollection model object for matching and diffing against another compare
 * wrapper, with equals, hashCode and toString all keyed on the wrapped object's guid.
 * similarObject decides whether two collections are the same one in two stages: active and name
 * together first, then openId on its own as a fallback. compareObject lets the superclass compare
 * the shared attributes, then adds a definition entry to the same results object when the other
 * side is of this type. Errors in these methods are mostly logged and turned into a negative or
 * empty answer.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ImplicitCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ImplicitCollectionCompare extends com.seldelor.comparison.topology.core.CollectionCompare {

	private static Logger logger = LogFactory.getLogger(ImplicitCollectionCompare.class);

	/**
	 * Null after the no-argument constructor until setOriginalObject is called; the guid-based
	 * methods then reach their catch blocks and give false or the superclass fallback.
	 */
	private ImplicitCollection originalObject = null;
	
	public ImplicitCollectionCompare(ImplicitCollection obj) {

		super();
		originalObject = obj;

	}
	
	public ImplicitCollectionCompare() {

		super();
		
	}
	
	public void setOriginalObject(ModelObject mo) {
		
		// A model object of another type throws ClassCastException here; null is accepted.
		originalObject = (ImplicitCollection) mo;
		
	}
	
	public ModelObject getOriginalObject() {
		
		return originalObject;
		
	}

	/**
	 * Only the guid strings are compared and o is cast only to ICompare, so a wrapper of another
	 * model type with the same guid is equal too; null o, null original or null guid yields false.
	 */
	public boolean equals(Object o) {
		
		try {
		
			ICompare thatObj = (ICompare) o;
			
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			String thisObjGuid = thisOrig.getGuid().toString();
			String thatObjGuid = thatOrig.getGuid().toString();
	
			return (thisObjGuid.equals(thatObjGuid)) ;
		
		} catch (Exception ex) {
			
			return false;
			
		}
		
	}

	/**
	 * Falls back to the superclass hash when the original object or its guid is null.
	 */
	public int hashCode() {
		
		try {
		
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		
		} catch (Exception ex) {
			
			return super.hashCode();
			
		}
		
	}

	public String toString() {
		
		try {
		
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
	
		} catch (Exception ex) {
			
			return super.toString();
			
		}
		
	}

	/**
	 * Stage one needs active and name to match; if they do, the method returns true without
	 * looking at openId. Otherwise the flag is reset and openId alone decides. For example, equal
	 * active values with different names fail stage one, and equal openIds on both sides then
	 * still return true. Because the name block is skipped once active fails, a collection missing
	 * active on one side can still match through openId.
	 */
	public boolean similarObject(ICompare obj){
		if (obj == null) { return false; }
		try { logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); } catch (Exception ex) { logger.error(ex.toString(), ex); }
		boolean notSimilar = false;
		
		logger.debug("attribute name: " + "active");			
		
		if (!notSimilar) {
			try {
				
				boolean left = false;
				boolean right = false;
				
				// left and right here record presence only; the active values themselves are read
				// in the branch below.
				if (((ImplicitCollection)getOriginalObject()).hasActive()) {
					left = true;
				}

				if (((ImplicitCollection)obj.getOriginalObject()).hasActive()) {
					right = true;
				}
				
				// The values are compared only when both sides report active as set. If either
				// side lacks it, the pair is dissimilar at once.
				if (left && right)
				{
					if (((ImplicitCollection)getOriginalObject()).getActive() != ((ImplicitCollection)obj.getOriginalObject()).getActive())
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left=" + ((ImplicitCollection)getOriginalObject()).getActive() + "; right=" + ((ImplicitCollection)obj.getOriginalObject()).getActive());
					}
				}
				else
				{
					notSimilar = true;
				}
				
				
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);				
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		

		logger.debug("attribute name: " + "name");			
		
		if (!notSimilar) {
			try {
				
				Object left = null;
				Object right = null;
				
				if (((ImplicitCollection)getOriginalObject()).hasName()) {
					left = ((ImplicitCollection)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((ImplicitCollection)obj.getOriginalObject()).hasName()) {
					right = ((ImplicitCollection)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				
				// Names use equals; a name missing on either side fails stage one, just as a
				// missing active does.
				if (left != null && right != null)
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
					else
					{
						notSimilar = false;
					}
				}
				else
				{
					notSimilar = true;
				}
				
				
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);				
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	// A full stage-one match returns here, so openId is never consulted for such pairs.
	if (!notSimilar)
	{
	    return true;
	}
	// The reset is needed because the openId block runs only while notSimilar is false; without it
	// every stage-one failure would skip openId and return false.
	notSimilar = false;

		logger.debug("attribute name: " + "openId");			
		
		if (!notSimilar) {
			try {
				
				Object left = null;
				Object right = null;
				
				if (((ImplicitCollection)getOriginalObject()).hasOpenId()) {
					left = ((ImplicitCollection)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((ImplicitCollection)obj.getOriginalObject()).hasOpenId()) {
					right = ((ImplicitCollection)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				
				// openId must be present on both sides and equal; two collections that both lack
				// openId and failed stage one are not similar.
				if (left != null && right != null)
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
					else
					{
						notSimilar = false;
					}
				}
				else
				{
					notSimilar = true;
				}
				
				
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);				
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
	if (notSimilar)
	{
	    return false;
	}
return true;
}
	// attribute: definition
	void compareAttribute_definition (ImplicitCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;
			
			if (((ImplicitCollection)getOriginalObject()).hasDefinition()) {
				left = ((ImplicitCollection)getOriginalObject()).getDefinition();
				logger.debug("left=" + left);
			}

			if (((ImplicitCollection)obj.getOriginalObject()).hasDefinition()) {
				right = ((ImplicitCollection)obj.getOriginalObject()).getDefinition();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

				if (left == null) {

					PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
					results.addNestedResults("definition", pcr);
					
				} else if (right == null) {

					PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
					results.addNestedResults( "definition", pcr);
					
				} else if (!(left.equals(right))) {

					logger.debug("com.seldelor.comparison.topology.core.ImplicitCollectionCompare - Diff = definition");
					PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
					results.addNestedResults( "definition", pcr);
					
				}
				
			}
		
		} catch (Exception ex) {
			
			logger.error(ex.toString(), ex);
			
		}
			
	}

	/**
	 * A fresh TwoDimensionalMap per top-level call keeps earlier calls from marking pairs as
	 * already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	
	}
		
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		// Outside any try, so a null o throws NullPointerException to the caller.
		ModelObject thatOriginalObject = o.getOriginalObject();

		Class thisModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		Class thatModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);

		String leftActualClassName = thisModelObjectInterface.getName();
		String rightActualClassName = thatModelObjectInterface.getName();
		
		try { logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); } catch (Exception ex) { logger.error(ex.toString(), ex); }

		if (refMap.get(this, o) != null) {
		
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ImplicitCollectionCompare obj = null;
		// The superclass runs before the cast, so an o of another compare type still gets the
		// shared-attribute results, with only the definition entry missing.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			
			obj = (ImplicitCollectionCompare) o;
			
		} catch (Exception ex) {
			
			return results;
			
		}
		
		// Adds to the results object the superclass filled, so the definition entry sits beside
		// the inherited ones.
		compareAttribute_definition (obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
		
	}
	
	// true only when definition is set and not null
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		boolean cond5 = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((ImplicitCollection)getOriginalObject()));

		try {		
                    // Presence is checked before the value is read; a null original object throws
                    // here and is logged, giving false.
                    cond5 = ((ImplicitCollection)getOriginalObject()).hasDefinition();
                    if (!cond5)
                    {
                        return foundNotNullAttr;
                    }
                    logger.trace("definition="+((ImplicitCollection)getOriginalObject()).getDefinition());
                    if (((ImplicitCollection)getOriginalObject()).getDefinition() == null)
                    {
                        return foundNotNullAttr;
                    }
                    foundNotNullAttr = true;
                    logger.trace("definition is not null");
                    return foundNotNullAttr;

		} catch (Exception ex) {
			
			logger.error(ex.toString(), ex);
			
		}
		
		return foundNotNullAttr;
		
	}
	
	
}
