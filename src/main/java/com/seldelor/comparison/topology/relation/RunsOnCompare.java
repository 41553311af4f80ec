/*
 * Wraps a RunsOn relationship so the comparison framework can match it against another wrapper and
 * diff the two. The wrapped object's guid drives equals, hashCode and toString, so the original
 * must be supplied through the constructor or setOriginalObject before use. Otherwise equals
 * yields false and hashCode reverts to identity. similarObject treats two relationships as the
 * same link only if target, type and source agree, checked in that order. compareObject defers the
 * attribute diff to RelationshipCompare, with the shared refMap short-circuiting pairs seen
 * before.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.util.TwoDimensionalMap;

public class RunsOnCompare 
	extends RelationshipCompare
{
	
	private static Logger logger = LogFactory.getLogger(RunsOnCompare.class);
	/**
	 * Holds the wrapped relationship; it remains null after the no-argument constructor until
	 * setOriginalObject sets it.
	 */
	private RunsOn originalObject;
	
	public RunsOnCompare(RunsOn _theObject) {
		super();
		this.originalObject = _theObject;
	}
	
	public RunsOnCompare() {
		super();
	}
	
	/**
	 * A ModelObject that is not a RunsOn makes this cast throw ClassCastException.
	 */
	public void setOriginalObject(ModelObject _theObject) {
		this.originalObject = (RunsOn) _theObject;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Wrappers are equal when their originals carry the same guid, even across different
	 * relationship types. A null or non-ICompare argument, or a missing original or guid on this
	 * side, is caught and returns false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o; 
			ModelObject thisOrig = this.getOriginalObject(); 
			ModelObject thatOrig = thatObj.getOriginalObject(); 
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Consistent with equals through the guid hash; with no original or no guid it uses the
	 * identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject(); 
			return thisOrig.getGuid().hashCode(); 
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * True only when target, type and source all agree; each block is entered only while
	 * notSimilar is false, so the first mismatch decides. Example: matching target guids with a
	 * type missing on one side set notSimilar in the type block, and the source block never runs.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// Only logging is guarded here; an error is logged and the checks continue.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception _e) {
			logger.error(_e.toString(), _e);
		}
		boolean notSimilar = false;
		logger.debug("attribute name: target");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((RunsOn)this.getOriginalObject()).hasTarget()) {
					left = ((RunsOn)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}
				// If obj holds another relationship type this cast throws, and the catch records
				// the pair as not similar.
				if (((RunsOn)obj.getOriginalObject()).hasTarget()) {
					 right = ((RunsOn)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				}
				
				// When both targets are present, their guids decide: different guids mean not similar.
				if (left == null || right == null)
					notSimilar = true;
				else if (left != null && right == null)
					notSimilar = false;
				else if (left == null && right != null)
					notSimilar = false;
				else if (! ((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
					notSimilar = true;					
			}
			catch (Exception _e) {
				logger.error(_e.toString(), _e);
				// A failure reading either side is treated as a mismatch and does not propagate.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((RunsOn)this.getOriginalObject()).hasType()) {
					left = ((RunsOn)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}
				if (((RunsOn)obj.getOriginalObject()).hasType()) {
					 right = ((RunsOn)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}

				// Types are compared by equals, not guid, and an absent type on either side means
				// not similar.
				if (left == null || right == null)
					notSimilar = true;
				else if (! left.equals(right))
					notSimilar = true;					
			}
			catch (Exception _e) {
				logger.error(_e.toString(), _e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: source");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((RunsOn)this.getOriginalObject()).hasSource()) {
					left = ((RunsOn)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}
				if (((RunsOn)obj.getOriginalObject()).hasSource()) {
					 right = ((RunsOn)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				}
				
				// Same rule as for target: absent on either side means not similar, present on
				// both means the guids decide.
				if (left == null || right == null)
					notSimilar = true;
				else if (left != null && right == null)
					notSimilar = false;
				else if (left == null && right != null)
					notSimilar = false;
				else if (! ((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
					notSimilar = true;					
			}
			catch (Exception _e) {
				logger.error(_e.toString(), _e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (! notSimilar)
			return true;
		else
			return false;
	}
	
	/**
	 * Uses a new empty refMap, so this call regards no pair as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());		
	}	
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	    // o must not be null: its original is read here unguarded, and the class-name lookups
	    // below also sit outside the try.
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+ " of guid "+ thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+ " of guid "+ thatOriginalObject.getGuid());
		}
		catch (Exception _e) {
			logger.error(_e.toString(), _e);
		}
		
		ObjectCompareResults results = null;
		// If refMap already holds this pair, a new ObjectCompareResults of only the two originals
		// is returned and the superclass comparison is not repeated.
		if ( refMap.get(this, o) != null ) {
			logger.debug("this "+this+" and o "+o+ " have been compared already");
			return new ObjectCompareResults ( this.getOriginalObject(), 
												o.getOriginalObject() );
		}
		else {
			// Both originals' attributes are fetched before the superclass comparison, and the
			// returned values are not kept.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
			try {
				RunsOnCompare obj = (RunsOnCompare) o;
				
				return results;						
			} 
			catch (Exception E) {				
				return results;
			}
		}
	}

	/**
	 * Reports whether this object has not-null attributes; this relationship
	 * type never reports any.
	 * 
	 * @return always false
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// The flags are unused, and the answer is false for every original.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+ (RunsOn) this.getOriginalObject() );
		
		return foundNotNullAttr;
	}	
}
