/*
 * Wraps a ControlsAccess relationship so the comparison framework can match and diff it. equals,
 * hashCode and toString take their identity from the wrapped object's guid. similarObject decides
 * whether two relationships stand for the same link by requiring an equal type and the same source
 * and target guids. compareObject returns an empty result for a pair already in the refMap and
 * otherwise hands the attribute diff to RelationshipCompare. The wrapped object must be set, by
 * constructor or setOriginalObject, before these methods run; without it, equals, hashCode,
 * toString and similarObject catch the failing guid lookup and fall back.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ControlsAccessCompare extends RelationshipCompare {

	/**
	 * One logger shared by every instance of this class; all debug and error output below goes
	 * through it.
	 */
	private static Logger logger = LogFactory.getLogger(ControlsAccessCompare.class);

	/**
	 * The wrapped relationship; stays null after the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private ControlsAccess originalObject=null;

	public ControlsAccessCompare(ControlsAccess originalObject)
	{
		this.originalObject=originalObject;
	}
	/**
	 * Leaves originalObject null, so setOriginalObject must run before any comparison; until then
	 * guid lookups throw and the try blocks below take their fallback paths.
	 */
	public ControlsAccessCompare() {
    }

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a ControlsAccess, and
		// the previous value then stays in place.
		this.originalObject=(ControlsAccess)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

    /**
     * Equal when both wrapped objects have equal guids, whatever the other compare's concrete
     * class is; a non-ICompare argument, a null wrapped object on either side or a null guid on
     * this side ends in the catch and gives false.
     */
    @Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj=(ICompare)o;
			ModelObject thisOrig=this.getOriginalObject();
			ModelObject thatOrig=thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
		}
		return false;
	}

	/**
	 * Hashes the guid so compares that are equal by guid share a hash code; without a wrapped
	 * object or guid it falls back to the superclass hash.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig=this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name followed by the guid; falls back to the superclass text when no
	 * object is wrapped.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Similar only when both sides have an equal type and both have a source and a target whose
	 * associated objects share guids. Each check runs only while notSimilar is still false, so the
	 * first failing attribute decides, and the order type, source, target changes only what gets
	 * logged, not the answer.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			// Logging only; a failure here is logged and the comparison still goes on.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and " +obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		boolean notSimilar = false;

		String attributeName = "";

		// type is compared by value
		attributeName = "type";
		logger.debug("attribute name: "+attributeName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ControlsAccess)this.getOriginalObject()).hasType() ) {
					left = ((ControlsAccess)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}

				// If obj wraps something other than a ControlsAccess this cast throws, and the
				// catch marks the pair not similar.
				if (((ControlsAccess)obj.getOriginalObject()).hasType() ) {
					right = ((ControlsAccess)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}

				// A value missing on either side counts as a difference, so two relationships that
				// both lack a type are still not similar.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// source is compared by guid of the associated object
		attributeName = "source";
		logger.debug("attribute name: "+attributeName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ControlsAccess)this.getOriginalObject()).hasSource() ) {
					left = ((ControlsAccess)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}

				if (((ControlsAccess)obj.getOriginalObject()).hasSource() ) {
					right = ((ControlsAccess)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				}
				else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
					notSimilar = true;
				}
				else {
					notSimilar=false;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// target is compared by guid of the associated object
		attributeName = "target";
		logger.debug("attribute name: "+attributeName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ControlsAccess)this.getOriginalObject()).hasTarget() ) {
					left = ((ControlsAccess)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}

				if (((ControlsAccess)obj.getOriginalObject()).hasTarget() ) {
					right = ((ControlsAccess)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				}

				// As with source, a target missing on either side fails the pair.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
					notSimilar = true;
				}
				else {
					notSimilar=false;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Starts a fresh comparison with a new, empty refMap, so no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names feed only the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already recorded in refMap gets an empty result instead of being compared again,
		// which stops endless recursion on cyclic references; o is not cast, so this holds for a
		// partner of any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		//get all attribute names associated with ModelObject
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The attribute diff itself is done by RelationshipCompare, which receives the same refMap
		// so nested comparisons share this record of visited pairs.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			ControlsAccessCompare obj = (ControlsAccessCompare)o;
			return results;

		}
		catch (Exception ex) {
			return results;
		}
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;
		ControlsAccess originalObject = (ControlsAccess)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+originalObject);
		return foundNotNullAttr;
	}
}
