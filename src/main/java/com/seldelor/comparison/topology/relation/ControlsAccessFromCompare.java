/*
 * Adapts a ControlsAccessFrom relationship to the comparison framework. Identity for equals,
 * hashCode and toString is the guid of the wrapped object, so two compares wrapping distinct
 * instances with one guid count as equal. similarObject treats two relationships as the same link
 * when their sources and targets share guids and their types are equal. compareObject gives an
 * empty result for a pair already in the refMap and otherwise lets RelationshipCompare produce the
 * diff. A wrapped object has to be supplied through the constructor or setOriginalObject first;
 * until then, equals, hashCode, toString and similarObject catch the failed guid lookups and fall
 * back.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ControlsAccessFrom;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ControlsAccessFromCompare extends RelationshipCompare {

	/**
	 * Single logger for the class, used by all instances for debug, trace and error output.
	 */
	private static Logger logger = LogFactory.getLogger(ControlsAccessFromCompare.class);

	/**
	 * Wrapped relationship; null after the no-argument constructor until setOriginalObject assigns
	 * it.
	 */
	private ControlsAccessFrom originalObject=null;

	public ControlsAccessFromCompare(ControlsAccessFrom originalObject)
	{
		this.originalObject=originalObject;
	}

	/**
	 * Creates a compare with nothing wrapped; setOriginalObject must follow before comparing, or
	 * guid lookups fail and the catch blocks decide the results.
	 */
	public ControlsAccessFromCompare() { 
	}


	@Override
	public void setOriginalObject(ModelObject mo) {
		// Passing any ModelObject that is not a ControlsAccessFrom throws ClassCastException here
		// before the field changes.
		this.originalObject=(ControlsAccessFrom)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

    /**
     * Matches on guid alone, so a compare of another concrete class with the same guid is equal; a
     * non-ICompare argument, a null wrapped object or a null guid on this side lands in the catch
     * and returns false.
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
	 * Uses the guid's hash to stay consistent with the guid-based equals; when the lookup throws,
	 * the superclass hash is returned instead.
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
	 * Class name plus guid; with no wrapped object it falls back to the superclass text.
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
	 * Returns true only if source and target are present on both sides with equal guids and the
	 * types are present and equal. A check is skipped once notSimilar is true, so the first
	 * mismatch ends the work; running source, target, type in this order affects logging only, not
	 * the result.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		try {
			// Only for the log; an exception here is logged and ignored.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() + " and " +obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		boolean notSimilar = false;

		String attributeName = "";

		// source is compared by guid of the associated object
		attributeName = "source";
		logger.debug("attribute name: "+attributeName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ControlsAccessFrom)this.getOriginalObject()).hasSource() ) {
					left = ((ControlsAccessFrom)this.getOriginalObject()).getSource();
					logger.debug("left="+left);
				}

				// When obj wraps a different relationship type this cast throws and the catch sets
				// notSimilar.
				if (((ControlsAccessFrom)obj.getOriginalObject()).hasSource() ) {
					right = ((ControlsAccessFrom)obj.getOriginalObject()).getSource();
					logger.debug("right="+right);
				}

				// Absence on either side is a mismatch, so even two relationships with no source
				// are not similar.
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
				if (((ControlsAccessFrom)this.getOriginalObject()).hasTarget() ) {
					left = ((ControlsAccessFrom)this.getOriginalObject()).getTarget();
					logger.debug("left="+left);
				}

				if (((ControlsAccessFrom)obj.getOriginalObject()).hasTarget() ) {
					right = ((ControlsAccessFrom)obj.getOriginalObject()).getTarget();
					logger.debug("right="+right);
				}

				// A target absent on either side fails the pair just as an absent source does.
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

		// type is compared by value
		attributeName = "type";
		logger.debug("attribute name: "+attributeName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((ControlsAccessFrom)this.getOriginalObject()).hasType() ) {
					left = ((ControlsAccessFrom)this.getOriginalObject()).getType();
					logger.debug("left="+left);
				}

				if (((ControlsAccessFrom)obj.getOriginalObject()).hasType() ) {
					right = ((ControlsAccessFrom)obj.getOriginalObject()).getType();
					logger.debug("right="+right);
				}

				// Both types must be present; two relationships with no type at all are still not
				// similar.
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

		if (!notSimilar) {
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Begins a new comparison with an empty refMap, so nothing is treated as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are read just for the debug line that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already present in refMap returns an empty result so that cyclic references do
		// not recurse without end; o is not cast, so any compare type gets this result.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		//get all attribute names associated with ModelObject
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// RelationshipCompare computes the actual diff and gets the same refMap, so deeper
		// comparisons share the visited-pair record.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			ControlsAccessFromCompare obj = (ControlsAccessFromCompare)o;
			return results;

		}
		catch (Exception ex) {
			return results;
		}
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;
		ControlsAccessFrom originalObject = (ControlsAccessFrom)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+originalObject);
		return foundNotNullAttr;
	}
}
