package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.OccursBefore;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OccursBeforeCompare extends RelationshipCompare {

	private static Logger logger = LogFactory.getLogger(OccursBeforeCompare.class);

	/**
	 * This is specific to each child implementation and is the object instance of
	 * the original object that it is wrapping
	 */
	private OccursBefore originalObject = null;

	public OccursBeforeCompare(OccursBefore originalObject) {
		this.originalObject = originalObject;
	}

	public OccursBeforeCompare() {

	};

	/**
	 * Set the original object
	 * 
	 * @param mo the object
	 */
	public void setOriginalObject(ModelObject mo) {
		// Any ModelObject that is not an OccursBefore throws ClassCastException here.
		this.originalObject = (OccursBefore) mo;
	};

	/**
	 * Get the original object
	 * 
	 * @return the object
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	};

	/**
	 * Two wrappers are equal when their original objects share a guid. A null argument, a
	 * non-ICompare argument or a missing original object yields false instead of throwing.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * This hashes the same guid that equals compares. Without an original object it falls back to
	 * identity.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * The checks run in the order source, type, target and stop at the first mismatch. An
	 * exception inside a check is logged and counts that attribute as a mismatch.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		boolean notSimilar = false;
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		logger.debug("attribute name: source");
		// attribute name: source;From the Model Object's standpoint
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((OccursBefore) this.getOriginalObject()).hasSource()) {
					left = ((OccursBefore) this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				if (((OccursBefore) obj.getOriginalObject()).hasSource()) {
					right = ((OccursBefore) obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					// When both sources are present their guids are compared, and different guids
					// set notSimilar. A source missing on either side also sets notSimilar.
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else {
					// At least one of them is null
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: type");
		// attribute name: type;
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((OccursBefore) this.getOriginalObject()).hasType()) {
					left = ((OccursBefore) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((OccursBefore) obj.getOriginalObject()).hasType()) {
					right = ((OccursBefore) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// Type values must both be present and equal. A type missing on one side, or on
				// both, makes the pair not similar.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// At least one of them is null
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: target");
		// attribute name: target;From the Model Object's standpoint
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((OccursBefore) this.getOriginalObject()).hasTarget()) {
					left = ((OccursBefore) this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				if (((OccursBefore) obj.getOriginalObject()).hasTarget()) {
					right = ((OccursBefore) obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				// This has the same rule as source: two present targets are similar only with equal
				// guids, and one missing makes the pair not similar.
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				} else {
					// At least one of them is null
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare iC, boolean isCompareDynamicAttrs, boolean willDeepCompare) {
		// Each top-level call starts with a fresh map, so pairs recorded by earlier calls are
		// never reused.
		return compareObject(iC, isCompareDynamicAttrs, willDeepCompare, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean isCompareDynamicAttrs, boolean willDeepCompare,
			TwoDimensionalMap compareRefMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These calls run before any null check, so a null original object on either side fails
		// here rather than in the guarded log below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already recorded in compareRefMap returns an empty result instead of comparing
		// again. This keeps cyclic references from recursing forever.
		if (compareRefMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any ICompare gets this empty result, whether or not it wraps
			// an OccursBefore.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Both objects load all their attributes before the superclass comparison reads them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = super.compareObject(o, isCompareDynamicAttrs, willDeepCompare, compareRefMap);

		// Add other things for this object
		try {
			OccursBeforeCompare obj = (OccursBeforeCompare) o;
		} catch (Exception ex) {

		}
		return results;
	}

	/**
	 * Logs the original object; no attributes are checked here, so this always
	 * returns false.
	 *
	 * @param checkDynamicAttrs to determine whether the dynamic attributes of
	 *        ModelObjects are to be included in the traversal.
	 * @param willDeepCompare to determine whether the attributes that are object
	 *        references are to be included in the traversal.
	 */
	public boolean hasNotNullAttr(boolean checkDynamicAttrs, boolean willDeepCompare) {
		boolean foundNotNullAttr = false;

		OccursBefore thisOriginalObject = (OccursBefore) this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

		return foundNotNullAttr;
	}

}
