package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ForwardsVia;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
* A custom implementation for: 
* 	o get original object
* 	o set original object
* 	o hashCode
*	o equals
*	o compare
*
*/
public class ForwardsViaCompare extends RelationshipCompare {
	/**
	 * One logger per class, shared by every instance.
	 */
	private static Logger logger = LogFactory.getLogger(ForwardsViaCompare.class);
	private ForwardsVia originalObject = null;

	/**
	 * The wrapped relationship may be null here; equals, hashCode and toString then fall back to
	 * their catch branches.
	 */
	public ForwardsViaCompare(ForwardsVia originalObject) {
		this.originalObject = originalObject;
	}

	public ForwardsViaCompare() {
		super();
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any ModelObject that is not a ForwardsVia, leaving the
		// previous value in place.
		this.originalObject = (ForwardsVia) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Test equality of two objects.
	 *
	 * @param o
	 * @return true if equal, false otherwise
	 */
	@Override
	public boolean equals(Object o) {
		try {

			// A non-ICompare argument, a null argument or a null guid on either side throws here
			// and is reported as unequal.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Equality rests on the guid alone, so two wrappers of different relationship objects
			// with the same guid are equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Get hash code for this object
	 *
	 * @return hashCode for this object
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Matches equals: same guid gives same hash. Without a guid the identity hash is used,
			// which keeps an object equal only to nothing.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

   /**
    * Perform a simple comparison different than the equal() method. Can be used
    * for a quick empirical comparison.
    *
    * @param obj
    * @return true if all checked attributes are similar, false otherwise
    */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			// Logging failures, such as a null original object, are logged and do not stop the
			// comparison.
			logger.debug("similarObject called for : " +
			this.getOriginalObject().getGuid() + " and " +
			obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Checks stop at the first mismatch: each later block runs only while notSimilar is still
		// false.
		boolean notSimilar = false;

		//source
		logger.debug("attribute name: source");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				// An absent source leaves left null, so a relationship lacking a source is never
				// similar to anything.
				if (((ForwardsVia)this.getOriginalObject()).hasSource()) {
					left = ((ForwardsVia)this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}
				if (((ForwardsVia)obj.getOriginalObject()).hasSource()) {
					right = ((ForwardsVia)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}
				// present on both sides: the guids are compared, and different guids mean not similar
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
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
			logger.debug("notSimilar=" + notSimilar);
		}

		//target
		logger.debug("attribute name: target");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((ForwardsVia)this.getOriginalObject()).hasTarget()) {
					left = ((ForwardsVia)this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}
				if (((ForwardsVia)obj.getOriginalObject()).hasTarget()) {
					right = ((ForwardsVia)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}
				// present on both sides: the guids are compared, and different guids mean not similar
				if (left != null && right != null) {
					if (left != null && right != null) {
						if (left != null && right != null) {
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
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
			logger.debug("notSimilar=" + notSimilar);
		}

		//type
		logger.debug("attribute name: type");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((ForwardsVia)this.getOriginalObject()).hasType()) {
					left = ((ForwardsVia)this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((ForwardsVia)obj.getOriginalObject()).hasType()) {
					right = ((ForwardsVia)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// Type is compared by equals on its value, unlike source and target, so a type
				// missing on either side counts as a mismatch.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compare a given object's attributes to this object's attributes
	 *
	 * @param o
	 * @param includeDynamic
	 * @return ObjectCompareResults
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
	boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare a given object's attributes to this object's attributes
	 *
	 * @param o
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 * @return ObjectCompareResults
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
	boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " +
			leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Pairs already recorded in refMap get an empty result instead of a second comparison,
		// which stops cycles through related objects.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// No cast here, so o of another kind of comparer gets this result too.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Both attribute sets are loaded before the inherited comparison, which works on the full
		// sets.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The inherited comparison does the attribute-by-attribute work and is expected to record
		// this pair in refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			ForwardsViaCompare obj = (ForwardsViaCompare)o;
			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	/**
	 * Return a flag indicating at least one of the attributes has a non null
	 * value. No attribute is checked here, so the flag is always false.
	 *
	 * @param includeDynamic
	 * @param includeDeep
	 * @return false
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		// The returned flag never changes, whatever the attributes hold.
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (ForwardsVia)this.getOriginalObject());

		return foundNotNullAttr;
	}
}
