package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare Object for the Model Object:
 * com.seldelor.platform.model.topology.relation.AppliesTo
 * 
 */
public class AppliesToCompare extends RelationshipCompare {
	/**
	 * for logging
	 */
	private static Logger logger = LogFactory.getLogger(AppliesToCompare.class);

	/**
	 * the object to be wrapped
	 */
	private AppliesTo originalObject = null;

	/**
	 * the constructor
	 */
	public AppliesToCompare(AppliesTo originalObject) {
		// Keeps the given reference. A null here makes equals return false and hashCode fall back
		// to identity.
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object null until setOriginalObject is called.
	 */
	public AppliesToCompare() {
		super();
	}

	/**
	 * set the object to be wrapped
	 */
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException if the model object is not an AppliesTo.
		this.originalObject = (AppliesTo) mo;
	}

	/**
	 * get the object wrapped
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * To check if this obejct represents the same model object as the other
	 */
	public boolean equals(Object o) {
		// Initialize as same
		boolean same = true;

		try {
			// A non-ICompare argument, or null, fails the cast or the call and ends up as false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Identity is the guid alone, so two wrappers of different AppliesTo instances with
			// the same guid are equal. A null wrapped object or null guid gives false, even
			// against itself.
			same = (thisOrig.getGuid()).equals(thatOrig.getGuid());
		} catch (Exception e) {
			same = false;
		}
		return same;
	}

	public int hashCode() {
		int gchash = 0;

		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the same guid that equals compares, so equal wrappers land in the same bucket
			// of refMap and other hash structures.
			gchash = (thisOrig.getGuid()).hashCode();
		} catch (Exception e) {
			// With no guid, falls back to identity hashing, matching equals, which never returns
			// true in that case.
			gchash = super.hashCode();
		}
		return gchash;
	}

	public String toString() {
		String ts = "";
		try {
			// A missing wrapped object or guid falls back to the default Object form.
			ts = this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			ts = super.toString();
		}
		return ts;
	}

	@Override
	public boolean similarObject(ICompare obj) {
		// nothing to compare against
		if (obj == null) {
			// Null is never similar.
			return false;
		}

		try {
			// Logging failure is only reported. The checks below still run, and may fail on the
			// same null.
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Initialize the relative similarity
		boolean notSimilar = false;

		// start the similarity check on attributes of this instance. Can
		// short-circuit out if the similarity fails.
		// attribute name:source
		logger.debug("attribute name: " + "source");
		// Checks run in the order source, target, type. The first mismatch skips the rest.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// is it in left
				if (((AppliesTo) this.getOriginalObject()).hasSource()) {
					left = ((AppliesTo) this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				// is it in right
				if (((AppliesTo) obj.getOriginalObject()).hasSource()) {
					right = ((AppliesTo) obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}
				// is it missing in either
				if ((left == null) || (right == null)) {
					// An attribute absent on either side, or on both, counts as a mismatch.
					notSimilar = true;
				} else {
					// When both sides are present, their guids are compared, and different guids
					// set notSimilar. So source must be present on both sides with equal guids.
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
				}
			} catch (Exception e) {
				// An exception sets notSimilar, so a failed check marks the pair as
				// different.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// attribute name:target
		logger.debug("attribute name: " + "target");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// is it in left
				if (((AppliesTo) this.getOriginalObject()).hasTarget()) {
					left = ((AppliesTo) this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				// is it in right
				if (((AppliesTo) obj.getOriginalObject()).hasTarget()) {
					right = ((AppliesTo) obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}
				// is it missing in either
				if ((left == null) || (right == null)) {
					// Same rule as source: absent on either side is a mismatch. When both are
					// present, different target guids are a mismatch too.
					notSimilar = true;
				} else {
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
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// attribute name:type
		logger.debug("attribute name: " + "type");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// is it in left
				if (((AppliesTo) this.getOriginalObject()).hasType()) {
					left = ((AppliesTo) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				// is it in right
				if (((AppliesTo) obj.getOriginalObject()).hasType()) {
					right = ((AppliesTo) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// is it missing in either
				if ((left == null) || (right == null)) {
					// A missing type on either side is a mismatch.
					notSimilar = true;
				} else {

					// Is this attribute similar
					boolean similar = left.equals(right);

					// Is this attribute not similar
					if (!similar) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Determine if it is similar
		boolean similar = notSimilar == false;

		// Return similar
		return similar;
	}

	/**
	 * Compute the differences between this element (the left hand side) and
	 * another element (the right hand side)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call gets a fresh visited-pair map. Recursive calls pass theirs along so
		// that cycles are cut.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compute the differences between this element (the left hand side) and
	 * another element (the right hand side)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Get both wrapped objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Uses the model interface name rather than the implementation class, for the log line
		// only.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Output the original object name
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// If we've already compared them then do not do it again. There could
		// be cycles in objects and this pruning is needed for such cases.
		if (refMap.get(this, o) != null) {
			// log
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");

			// Return all results
			return new ObjectCompareResults(
					this.getOriginalObject(),
					o.getOriginalObject());
		}

		// Load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Both objects are fully loaded before the superclass reads the shared relationship
		// attributes.
		thatOriginalObject.getAllAttributes();

		// Compare the common relationship attributes
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,
				refMap);

		// Get the variable wrapped
		try {
			// Type the object being compare to
			AppliesToCompare obj = (AppliesToCompare) o;
		} catch (Exception ex) {
		}

		// Return the results of the comparison
		return results;
	}

	/**
	 * Does this object have any attributes that are not null
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Initialize to check
		boolean foundNotNullAttr = false;

		// Get the wrapped object
		ModelObject thisOriginalObject = this.getOriginalObject();

		// Output the original object name
		logger.trace("hasNotNullAttr() - this original object: "
				+ ((AppliesTo) thisOriginalObject));

		// Return indication of finding some attribute that is not null
		return foundNotNullAttr;
	}
}
