package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare Object for the Model Object:
 * com.seldelor.platform.model.topology.relation.AssignedTo
 * 
 */
public class AssignedToCompare extends RelationshipCompare {
	/**
	 * for logging
	 */
	private static Logger logger = LogFactory.getLogger(AssignedToCompare.class);

	/**
	 * the object to be wrapped
	 */
	private AssignedTo originalObject = null;

	/**
	 * the constructor
	 */
	public AssignedToCompare(AssignedTo originalObject) {
		this.originalObject = originalObject;
	}

	public AssignedToCompare() {
		super();
	}

	/**
	 * set the object to be wrapped
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (AssignedTo) mo;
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
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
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
			gchash = (thisOrig.getGuid()).hashCode();
		} catch (Exception e) {
			gchash = super.hashCode();
		}
		return gchash;
	}

	public String toString() {
		String ts = "";
		try {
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
			return false;
		}

		try {
			logger.debug("similarObject called for : "
					+ this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Initialize the relative similarity
		boolean notSimilar = false;

		// start the similarity check on attributes of this instance. Can
		// short-circuit out if the similarity fails
		// attribute name:type
		logger.debug("attribute name: " + "type");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// is it in left
				if (((AssignedTo) this.getOriginalObject()).hasType()) {
					left = ((AssignedTo) this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				// is it in right
				if (((AssignedTo) obj.getOriginalObject()).hasType()) {
					right = ((AssignedTo) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// is it missing in either
				if ((left == null) || (right == null)) {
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
		// attribute name:target
		logger.debug("attribute name: " + "target");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// is it in left
				if (((AssignedTo) this.getOriginalObject()).hasTarget()) {
					left = ((AssignedTo) this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				// is it in right
				if (((AssignedTo) obj.getOriginalObject()).hasTarget()) {
					right = ((AssignedTo) obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}
				// is it missing in either
				if ((left == null) || (right == null)) {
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
		// attribute name:source
		logger.debug("attribute name: " + "source");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// is it in left
				if (((AssignedTo) this.getOriginalObject()).hasSource()) {
					left = ((AssignedTo) this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				// is it in right
				if (((AssignedTo) obj.getOriginalObject()).hasSource()) {
					right = ((AssignedTo) obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}
				// is it missing in either
				if ((left == null) || (right == null)) {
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
		thatOriginalObject.getAllAttributes();

		// Compare the common relationship attributes
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,
				refMap);

		// Get the variable wrapped
		try {
			// Type the object being compare to
			AssignedToCompare obj = (AssignedToCompare) o;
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
				+ ((AssignedTo) thisOriginalObject));

		// Return indication of finding some attribute that is not null
		return foundNotNullAttr;
	}
}
