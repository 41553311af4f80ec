/*
 * Wraps a BindsTo relationship so the comparison framework can match it against, and diff it with,
 * another compare wrapper. The wrapped object's guid is the identity used by equals, hashCode and
 * toString, each of which catches failures and falls back to false, the superclass hash or the
 * superclass string. similarObject checks target, then source, then type, and stops at the first
 * difference. compareObject returns a bare result for pairs already in a TwoDimensionalMap, and
 * otherwise delegates to RelationshipCompare.compareObject with the same map. compareObject relies
 * on the original being set beforehand, through the constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BindsToCompare extends RelationshipCompare {
	private static Logger logger = (Logger) LogFactory.getLogger(BindsToCompare.class);
	/**
	 * Held as BindsTo, so setOriginalObject throws ClassCastException for any other ModelObject,
	 * and casts of getOriginalObject() to BindsTo on this side succeed.
	 */
	private BindsTo originalObject = null;

	public BindsToCompare(BindsTo originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Original stays null until setOriginalObject is called; meanwhile equals is false, hashCode
	 * comes from the superclass and compareObject cannot run.
	 */
	public BindsToCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (BindsTo) mo;
	}

	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	/**
	 * Equal when both originals carry the same guid, even if the wrapper classes differ. A null or
	 * non-ICompare argument, or a missing original, raises inside the try and returns false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * The guid's hash keeps this in line with equals; with no original, the superclass hash is
	 * used.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Falls back only when the original is null; a null guid shows as "null" in the string.
	 */
	public String toString(){
		try{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
		
	}
	/**
	 * Checks target, source and type in that order. A block runs only while notSimilar is false,
	 * so the first mismatch decides the result. Example: targets with guid g1 on both sides and
	 * sources g2 versus g3 give false at the source block, and types are never read. A null obj
	 * gives false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null){
			return false;
		}
		// Separate try so a missing original is only logged as an error at this point; the blocks
		// below then fail the pair.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		
		// BEGIN Target
		logger.debug("attribute name: target");
		if (notSimilar == false) {
			Object left = null;
			Object right = null;
			try {
					if (((BindsTo) this.getOriginalObject()).hasTarget()) {
						left = ((BindsTo) this.getOriginalObject()).getTarget();
						logger.debug("left=" + left);
					}
					if (((BindsTo) obj.getOriginalObject()).hasTarget()) {
						right = ((BindsTo) obj.getOriginalObject()).getTarget();
						logger.debug("right=" + right);
					}
					// Both targets must be present or the pair is not similar. When both are
					// present, the guid check below compares them, and different guids make the
					// pair not similar.
					if (left == null || right == null) {
						notSimilar = true;
					} else {
					if(left != null && right != null){
					if(left != null && right != null){
					if(((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid()) == false){
					notSimilar = true;
					}
					} else {
					notSimilar = false;
					}
					} else {
					notSimilar = false;
					}

					}

			} catch (Exception e) {
                logger.error(e.toString(), e);
                // Any exception, such as a ClassCastException when obj wraps something other than
                // a BindsTo, sets notSimilar instead of propagating.
                notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// END Target

		// BEGIN Source
		logger.debug("attribute name: source");
		if (notSimilar == false) {
			Object left = null;
			Object right = null;
			try {
					if (((BindsTo) this.getOriginalObject()).hasSource()) {
						left = ((BindsTo) this.getOriginalObject()).getSource();
						logger.debug("left=" + left);
					}
					if (((BindsTo) obj.getOriginalObject()).hasSource()) {
						right = ((BindsTo) obj.getOriginalObject()).getSource();
						logger.debug("right=" + right);
					}
					// Same rule as for target: a missing source fails the pair, and two present
					// sources fail it when their guids differ.
					if (left == null || right == null) {
						notSimilar = true;
					} else {
					if(left != null && right != null){
					if(left != null && right != null){
					if(((ModelObject)left).getGuid().equals( ((ModelObject)right).getGuid()) == false){
					notSimilar = true;
					}
					} else {
					notSimilar = false;
					}
					} else {
					notSimilar = false;
					}

					}

			} catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// END Source

		// BEGIN Type
		logger.debug("attribute name: type");
		if (notSimilar == false) {
			Object left = null;
			Object right = null;
			try {
					// Only a type reported by hasType counts; an unset type stays null and fails
					// the pair, even when both sides lack one.
					if (((BindsTo) this.getOriginalObject()).hasType()) {
						left = ((BindsTo) this.getOriginalObject()).getType();
						logger.debug("left=" + left);
					}
					if (((BindsTo) obj.getOriginalObject()).hasType()) {
						right = ((BindsTo) obj.getOriginalObject()).getType();
						logger.debug("right=" + right);
					}
					if (left == null || right == null) {
						notSimilar = true;
					} else {
					// Types are matched with equals, whereas target and source are matched by
					// guid.
					if(left.equals( right) == false){
					notSimilar = true;
					}

					}

			} catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// END Type

		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Begins a top-level comparison with an empty TwoDimensionalMap, so no pair is yet recorded as
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * The refMap here is what the already-compared check below reads, so sharing one map across
	 * nested calls lets that check recognise earlier pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject, thatOriginalObject;
		thisOriginalObject = getOriginalObject();
		thatOriginalObject = o.getOriginalObject();
		// Outside any try, so an exception from these calls reaches the caller; the names feed
		// only the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already recorded in refMap is not compared again, which stops cycles between
		// related objects. o is not cast here, so a partner of any compare type gets this result.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are not used; getAllAttributes is called on both originals before the
		// superclass comparison begins.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The same refMap goes to the superclass, so one map serves the check above and the
		// superclass comparison alike.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			BindsToCompare obj = (BindsToCompare) o;
		} catch (Exception ex) {
		}
		return results;
	}
	/**
	 * Logs the original at trace level and returns false, whatever its attributes contain.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		BindsTo original = (BindsTo)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + original);
		return foundNotNullAttr;
	}

}
