/*
 * Wraps a HostedDependency relation for the comparison framework. Two wrappers are equal, and hash
 * alike, when their wrapped objects share a guid. similarObject requires an equal type, a source
 * with the same guid and a target with the same guid, in that order. compareObject checks a
 * TwoDimensionalMap for pairs already compared and otherwise delegates to RelationshipCompare. The
 * wrapped object, set through the constructor or setOriginalObject, is read by every other method
 * through getOriginalObject, so it has to be in place first.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.HostedDependency;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HostedDependencyCompare extends RelationshipCompare {
	private static Logger logger = LogFactory.getLogger(HostedDependencyCompare.class);

	/**
	 * Null after the no-argument constructor until setOriginalObject runs; the catch blocks in
	 * equals, hashCode and toString cover that state.
	 */
	private HostedDependency originalObject = null;

	public HostedDependencyCompare(HostedDependency originalObject){
		this.originalObject = originalObject;
	}

	public HostedDependencyCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject of another kind throws ClassCastException on this cast, while null is
		// stored as is.
		this.originalObject = (HostedDependency) mo;
	}

	@Override
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {

		try{

			// Only the guids decide equality, so wrappers of different classes can be equal. A
			// null or non-ICompare argument, a missing wrapped object or a null guid on this side
			// ends in the catch and returns false.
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
			// Hashes the guid that equals compares, so equal wrappers hash alike; with no guid it
			// returns the identity hash.
			return thisOrig.getGuid().hashCode();
		} catch(Exception e){
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Feeds the debug logs in compareObject and falls back to Object.toString when nothing
			// is wrapped.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Each attribute check runs only while the pair is still similar, and the first mismatch
	 * settles the answer. Exceptions are logged and set the flag. A null argument
	 * returns false.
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
		
		// Type, source and target are checked in that order, and a set flag skips the rest.
		// Example: equal types and sources with guid A, but targets with guids A and B, so only
		// the target check sets the flag and the result is false.
		boolean notSimilar = false;

		logger.debug("attribute name: type");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((HostedDependency) this.getOriginalObject()).hasType()) {
					left = ((HostedDependency) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				// If obj wraps something other than a HostedDependency, this cast throws and the
				// catch sets the flag.
				if (((HostedDependency) obj.getOriginalObject()).hasType()) {
					right = ((HostedDependency) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// The type check uses equals rather than guids, and two sides that both lack a
				// type do not match.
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

				if (((HostedDependency) this.getOriginalObject()).hasSource()) {
					left = ((HostedDependency) this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				if (((HostedDependency) obj.getOriginalObject()).hasSource()) {
					right = ((HostedDependency) obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				// A source missing on either side makes the pair not similar. With both present,
				// the source guids are compared, and different guids make the pair not similar.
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
		logger.debug("attribute name: target");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((HostedDependency) this.getOriginalObject()).hasTarget()) {
					left = ((HostedDependency) this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				if (((HostedDependency) obj.getOriginalObject()).hasTarget()) {
					right = ((HostedDependency) obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				// Same rule for target: it must be present on both sides, and its guids must
				// match.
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

		// True only when no check set the flag.
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// Passes an empty map, so no pair is treated as already compared at the start.
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();

		// These calls are outside the try, and their names appear only in the debug message.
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

		// A pair already recorded in refMap gets an empty result. o is not cast, so it need not
		// be a HostedDependencyCompare.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Their results are dropped; both run before the superclass comparison.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result comes from the superclass, given the same o, flags and refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			HostedDependencyCompare obj = (HostedDependencyCompare) o;


		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Gives false for every combination of flags; apart from that it only trace-logs the
		// wrapped object.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + ((HostedDependency) this.getOriginalObject()));

		return foundNotNullAttr;
	}

}
