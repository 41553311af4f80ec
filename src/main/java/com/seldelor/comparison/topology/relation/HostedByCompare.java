/*
 * Wraps a HostedBy relation so the comparison framework can match it against another wrapper.
 * equals and hashCode key on the wrapped object's guid, similarObject decides a match from target,
 * type and source, and compareObject hands the detailed comparison to RelationshipCompare. The
 * wrapped object comes in through the constructor or setOriginalObject, and the other methods read
 * it through getOriginalObject, so it must be set before they are used. compareObject passes a
 * TwoDimensionalMap along, and a pair already found in it is not compared again.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.HostedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HostedByCompare extends RelationshipCompare {
	private static Logger logger = LogFactory.getLogger(HostedByCompare.class);

	/**
	 * Null after the no-argument constructor until setOriginalObject runs; until then equals,
	 * hashCode and toString fall into their catch branches.
	 */
	private HostedBy originalObject = null;

	public HostedByCompare(HostedBy originalObject){
		this.originalObject = originalObject;
	}

	public HostedByCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject that is not a HostedBy throws ClassCastException here; null is accepted
		// and leaves the wrapper empty.
		this.originalObject = (HostedBy) mo;
	}

	@Override
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {

		try{

			// Any ICompare of any class counts as equal when its wrapped object has the same guid.
			// A non-ICompare argument, null, a missing wrapped object or a null guid on this side
			// throws and is caught, giving false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return (thisOrig.getGuid().equals(thatOrig.getGuid()));

		} catch(Exception e){
			return false;
		}

	}

	@Override
	public int hashCode() {
		try{
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the same guid that equals compares, so equal wrappers share a hash; with no
			// wrapped object or a null guid it falls back to the identity hash.
			return thisOrig.getGuid().hashCode();
		} catch(Exception e){
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Used in the debug logs of compareObject; without a wrapped object it falls back to
			// Object.toString.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Checks attributes in order, and each check runs only while the pair still looks similar. An
	 * exception inside a check is logged and sets the flag. A null argument is never
	 * similar.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		
		// The three checks share this flag, and once it is set the later checks are skipped.
		// Example: both targets have guid A but obj has no type, so target passes, type sets the
		// flag, source is never read and the result is false.
		boolean notSimilar = false;

		logger.debug("attribute name: target");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((HostedBy) this.getOriginalObject()).hasTarget()) {
					left = ((HostedBy) this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				// If obj wraps something other than a HostedBy, this cast throws and the catch
				// marks the pair not similar.
				if (((HostedBy) obj.getOriginalObject()).hasTarget()) {
					right = ((HostedBy) obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				// Any pair where a side lacks a target is not similar. When both sides have one,
				// the inner conditions hold and the target guids are compared; different guids
				// make the pair not similar.
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) notSimilar = true;
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((HostedBy) this.getOriginalObject()).hasType()) {
					left = ((HostedBy) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((HostedBy) obj.getOriginalObject()).hasType()) {
					right = ((HostedBy) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// Type is compared with equals rather than by guid, and a pair where both sides
				// lack a type is still not similar.
				if (left != null && right != null) {
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: source");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((HostedBy) this.getOriginalObject()).hasSource()) {
					left = ((HostedBy) this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				if (((HostedBy) obj.getOriginalObject()).hasSource()) {
					right = ((HostedBy) obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				// Same shape as the target check. A source must exist on both sides, and the source
				// guids are then compared; different guids make the pair not similar.
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) notSimilar = true;
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		// True only when target, type and source all passed.
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// A fresh map means no pair counts as already compared when this call starts.
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();

		// These lookups sit outside the try, and the names serve only the debug message below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap returns an empty result instead of comparing again. o is not
		// cast here, so it need not be a HostedByCompare.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded; both calls run before the superclass comparison.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass builds the result and receives the same o, flags and refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			HostedByCompare obj = (HostedByCompare) o;


		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns false whatever the flags; the only work is a trace log of the wrapped object.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + ((HostedBy) this.getOriginalObject()));

		return foundNotNullAttr;
	}

}
