/*
 * Lets the comparison framework match and diff ControlsAccessTo relationships. The wrapped
 * object's guid drives equals, hashCode and toString, so compares are interchangeable as map keys
 * whenever their guids agree. similarObject calls two relationships the same link when their types
 * are equal and their source and target objects carry the same guids. compareObject short-circuits
 * a pair already in the refMap with an empty result and otherwise defers to RelationshipCompare.
 * The wrapped object must be set first through the constructor or setOriginalObject; before that,
 * equals, hashCode, toString and similarObject catch the guid lookup failures and fall back.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ControlsAccessTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ControlsAccessToCompare extends RelationshipCompare {

	/**
	 * Class-wide logger shared by all instances for the debug, trace and error messages below.
	 */
	private static Logger logger = LogFactory.getLogger(ControlsAccessToCompare.class);

	/**
	 * Holds the relationship being compared; null from the no-argument constructor until
	 * setOriginalObject fills it.
	 */
	private ControlsAccessTo originalObject=null;

	public ControlsAccessToCompare(ControlsAccessTo originalObject)
	{
		this.originalObject=originalObject;
	}

	/**
	 * Nothing is wrapped yet; call setOriginalObject before comparing, otherwise guid lookups
	 * throw and fallback paths decide the results.
	 */
	public ControlsAccessToCompare() { 
	}


	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException, leaving the field unchanged, when given a ModelObject that is
		// not a ControlsAccessTo.
		this.originalObject=(ControlsAccessTo)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

    /**
     * Guid equality alone decides, even across different compare classes; a non-ICompare argument,
     * a missing wrapped object or a null guid on this side is caught and yields false.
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
	 * Derived from the guid so that equal compares hash alike; any failure getting the guid falls
	 * back to the superclass hash.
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
	 * Class name and guid for logs; the superclass text when no object is wrapped.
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
	 * True only when the types exist on both sides and are equal and both source and target exist
	 * on both sides with matching guids. Later checks are skipped once notSimilar turns true, so
	 * the first mismatch settles it, and the type, source, target order only shapes the log.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			// Purely for logging; an exception is logged and the comparison continues.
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
				if (((ControlsAccessTo)this.getOriginalObject()).hasType() ) {
					left = ((ControlsAccessTo)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}

				// A non-ControlsAccessTo behind obj makes this cast throw, and the catch marks the
				// pair not similar.
				if (((ControlsAccessTo)obj.getOriginalObject()).hasType() ) {
					right = ((ControlsAccessTo)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}

				// Missing on one or both sides counts as a mismatch, so two type-less
				// relationships are not similar.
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
				if (((ControlsAccessTo)this.getOriginalObject()).hasSource() ) {
					left = ((ControlsAccessTo)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}

				if (((ControlsAccessTo)obj.getOriginalObject()).hasSource() ) {
					right = ((ControlsAccessTo)obj.getOriginalObject()).getSource();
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
				if (((ControlsAccessTo)this.getOriginalObject()).hasTarget() ) {
					left = ((ControlsAccessTo)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}

				if (((ControlsAccessTo)obj.getOriginalObject()).hasTarget() ) {
					right = ((ControlsAccessTo)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				}

				// An absent target on either side fails the pair, as an absent source does.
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
	 * Opens a new comparison; the empty refMap means no pair is yet marked as compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Read solely for the debug message that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// Pairs already recorded in refMap get an empty result to break recursion over cyclic
		// references; o is not cast, so this holds for an argument of any compare type.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		//get all attribute names associated with ModelObject
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The diff is built by RelationshipCompare with the same refMap, so nested comparisons
		// share the record of visited pairs.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			ControlsAccessToCompare obj = (ControlsAccessToCompare)o;
			return results;

		}
		catch (Exception ex) {
			return results;
		}
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;
		ControlsAccessTo originalObject = (ControlsAccessTo)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+originalObject);
		return foundNotNullAttr;
	}
}
