/*
 * Wraps one Dependency model object so it can be matched and diffed against another compare
 * wrapper. Identity for equals, hashCode and toString comes from the wrapped object's guid, so
 * wrappers of the same guid act as one key in hash-based collections. similarObject decides
 * whether two dependencies are the same one by checking target, type and source in turn.
 * compareObject lets the superclass compare the shared attributes, then adds an originalSource
 * entry to the same results object. Most failures inside these methods are logged and turned into
 * a negative or empty answer rather than thrown.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DependencyCompare extends com.seldelor.comparison.topology.core.RelationshipCompare {

	private static Logger logger = LogFactory.getLogger(DependencyCompare.class);

	/**
	 * Null after the no-argument constructor until setOriginalObject is called; while null,
	 * equals, similarObject and hasNotNullAttr return false, and hashCode and toString fall back
	 * to the superclass, each through its catch block.
	 */
	private Dependency originalObject = null;
	
	public DependencyCompare(Dependency obj) {

		super();
		originalObject = obj;

	}
	
	public DependencyCompare() {

		super();
		
	}
	
	public void setOriginalObject(ModelObject mo) {
		
		// A model object of another type throws ClassCastException here; null is accepted and
		// leaves the wrapper empty.
		originalObject = (Dependency) mo;
		
	}
	
	public ModelObject getOriginalObject() {
		
		return originalObject;
		
	}

	/**
	 * Equality rests only on the string form of the two guids and casts o only to ICompare, so a
	 * wrapper of a different model type with the same guid also counts as equal. A null o, a
	 * missing original object or a null guid throws inside the try and yields false.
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
	 * Hashes the guid itself; when the original object or its guid is null the call throws and the
	 * superclass hash is used instead.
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
	 * The checks run in the fixed order target, type, source, and each runs only while notSimilar
	 * is still false, so the first mismatch skips the rest. For example, equal target guids with
	 * unequal types set notSimilar in the type block, the source block is skipped and the result
	 * is false. An other side whose original object is not a Dependency throws ClassCastException
	 * in the first block, which is caught and makes the pair dissimilar.
	 */
	public boolean similarObject(ICompare obj){
		if (obj == null) { return false; }
		// Only logging is guarded here; a null guid or original object is logged as an error and
		// the checks still go ahead.
		try { logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); } catch (Exception ex) { logger.error(ex.toString(), ex); }
		boolean notSimilar = false;
		
		logger.debug("attribute name: " + "target");			
		
		if (!notSimilar) {
			try {
				
				Object left = null;
				Object right = null;
				
				// hasTarget gates the read; a target reported present but returned as null is
				// treated the same as an absent one by the null checks below.
				if (((Dependency)getOriginalObject()).hasTarget()) {
					left = ((Dependency)getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}

				if (((Dependency)obj.getOriginalObject()).hasTarget()) {
					right = ((Dependency)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}
				
				// When both targets are set, their guids are compared. A target missing on either
				// side makes the pair dissimilar.
				if (left != null && right != null)
				{
					if (left != null && right != null)
					{
						if (left != null && right != null)
						{
							// Targets are matched by the guid of the referenced model object
							// rather than by equals on the objects, so two instances sharing one
							// guid still match.
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
							{
								notSimilar = true;
							}
						}
						else
						{
							notSimilar = false;
						}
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
		

		logger.debug("attribute name: " + "type");			
		
		if (!notSimilar) {
			try {
				
				Object left = null;
				Object right = null;
				
				if (((Dependency)getOriginalObject()).hasType()) {
					left = ((Dependency)getOriginalObject()).getType();
					logger.debug("left=" + left);
				}

				if (((Dependency)obj.getOriginalObject()).hasType()) {
					right = ((Dependency)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				
				// Type values use equals directly. If either side lacks a type, the pair is
				// dissimilar, so two dependencies that both lack a type are never similar.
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
		

		logger.debug("attribute name: " + "source");			
		
		if (!notSimilar) {
			try {
				
				Object left = null;
				Object right = null;
				
				if (((Dependency)getOriginalObject()).hasSource()) {
					left = ((Dependency)getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}

				if (((Dependency)obj.getOriginalObject()).hasSource()) {
					right = ((Dependency)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}
				
				// Works the same way as target: both set means the guids are compared,
				// and either one missing means dissimilar.
				if (left != null && right != null)
				{
					if (left != null && right != null)
					{
						if (left != null && right != null)
						{
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
							{
								notSimilar = true;
							}
						}
						else
						{
							notSimilar = false;
						}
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
	// The pair is similar only when all three blocks left notSimilar false.
	if (notSimilar)
	{
	    return false;
	}
return true;
}
	// attribute: originalSource
	void compareAttribute_originalSource (DependencyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;
			
			if (((Dependency)getOriginalObject()).hasOriginalSource()) {
				left = ((Dependency)getOriginalObject()).getOriginalSource();
				logger.debug("left=" + left);
			}

			if (((Dependency)obj.getOriginalObject()).hasOriginalSource()) {
				right = ((Dependency)obj.getOriginalObject()).getOriginalSource();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {

				if (left == null) {

					PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
					results.addNestedResults("originalSource", pcr);
					
				} else if (right == null) {

					PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
					results.addNestedResults( "originalSource", pcr);
					
				} else if (!(left.equals(right))) {

					logger.debug("com.seldelor.comparison.topology.core.DependencyCompare - Diff = originalSource");
					PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
					results.addNestedResults( "originalSource", pcr);
					
				}
				
			}
		
		} catch (Exception ex) {
			
			logger.error(ex.toString(), ex);
			
		}
			
	}

	/**
	 * A fresh TwoDimensionalMap per top-level call means pairs seen in earlier calls have no
	 * effect on this one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	
	}
		
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		// This dereference sits outside any try, so a null o throws NullPointerException to the
		// caller.
		ModelObject thatOriginalObject = o.getOriginalObject();

		Class thisModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		Class thatModelObjectInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);

		String leftActualClassName = thisModelObjectInterface.getName();
		String rightActualClassName = thatModelObjectInterface.getName();
		
		try { logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); } catch (Exception ex) { logger.error(ex.toString(), ex); }

		// The repeat-pair result does not cast o, so that path accepts o of any compare
		// type.
		if (refMap.get(this, o) != null) {
		
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		DependencyCompare obj = null;
		// The superclass comparison runs before the cast, so when o is not a DependencyCompare the
		// caller still receives the shared-attribute results, with only the originalSource entry
		// left out.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			
			obj = (DependencyCompare) o;
			
		} catch (Exception ex) {
			
			return results;
			
		}
		
		compareAttribute_originalSource (obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
		
	}
	
	// true only when originalSource is set and not null
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		boolean cond5 = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((Dependency)getOriginalObject()));

		// Presence is checked before the value is read; a null original object throws here and is
		// logged, giving false.
		try {		
                    cond5 = ((Dependency)getOriginalObject()).hasOriginalSource();
                    if (!cond5)
                    {
                        return foundNotNullAttr;
                    }
                    logger.trace("originalSource="+((Dependency)getOriginalObject()).getOriginalSource());
                    if (((Dependency)getOriginalObject()).getOriginalSource() == null)
                    {
                        return foundNotNullAttr;
                    }
                    foundNotNullAttr = true;
                    logger.trace("originalSource is not null");
                    return foundNotNullAttr;

		} catch (Exception ex) {
			
			logger.error(ex.toString(), ex);
			
		}
		
		return foundNotNullAttr;
		
	}
	
	
}
