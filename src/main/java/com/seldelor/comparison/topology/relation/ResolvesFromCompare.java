package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.ResolvesFrom;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for a ResolvesFrom relationship. Identity, hashing and the cache of compared
 * pairs all key on the guid of the wrapped object.
 */
public class ResolvesFromCompare extends RelationshipCompare{

	private static Logger logger = LogFactory.getLogger(ResolvesFromCompare.class);
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called. Until then
	 * equals returns false and hashCode and toString fall back to Object.
	 */
	private ResolvesFrom originalObject = null;

	public ResolvesFromCompare(ResolvesFrom originalObject) {
		this.originalObject = originalObject;
	}

	public ResolvesFromCompare() {
	}


	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any model object that is not a ResolvesFrom.
		originalObject = (ResolvesFrom)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two wrappers are equal when their original objects share a guid, even if the wrapper classes
	 * differ. A non-ICompare argument, a null argument or a null guid gives false instead of
	 * throwing.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return ( thisOrig.getGuid().equals(thatOrig.getGuid()) );
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so equal wrappers land in the same bucket.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	/** * Compare topology and attributes and determine if two
	 * topology Object instances are Similar.  It does not check to see if the
	 * object itself is the same instance
	 *
	 * @param obj  ICompare instance to compare this instance to
	 *
	 * @return true/false indicating if the two topology are similar in attributes
	 * and topology
	 */
	public boolean similarObject(ICompare obj) {

		// Unlike compareObject, a null argument returns false here instead of throwing.
		if (obj == null)
			return false;

		try {
			logger.debug("similarObject called for : " +
			this.getOriginalObject().getGuid() +
			" and " +
			obj.getOriginalObject().getGuid());

		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// Checks run in the order source, target, type. Once one sets notSimilar, the later ones
		// are skipped.
		boolean notSimilar = false;
		logger.debug("attribute name: source");
		if (!notSimilar) {
			try {

				// Check if attributes only exist in left or
				// if only right has the attribute
				Object left = null;
				Object right = null;

				// Only check Reference attributes
				if (((ResolvesFrom)this.getOriginalObject()).hasSource()) {
					left = ((ResolvesFrom)this.getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}

				if (((ResolvesFrom)obj.getOriginalObject()).hasSource()) {
					right = ((ResolvesFrom)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				// A reference present on both sides is similar when the guids match
				if ((left != null) && (right != null)) {
					if ((left != null) &&
							(right != null)) {
						if ((left != null) &&
								(right != null)) {
							// Check contents
							boolean matched = ((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid());
							if ( !matched ) {
								notSimilar = true;
							}
						}
						else {
							notSimilar = false;
						}
					}
					else {
						notSimilar = false;
					}
				}
				else {
					// A source missing on either side, including on both sides, makes the pair not
					// similar.
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// A failure such as a ClassCastException on a non-ResolvesFrom argument is
				// logged and sets notSimilar, so the next check does not run.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: target");
		if (!notSimilar) {
			try {

				// Check if attributes only exist in left or
				// if only right has the attribute
				Object left = null;
				Object right = null;

				// Only check Reference attributes
				if (((ResolvesFrom)this.getOriginalObject()).hasTarget()) {
					left = ((ResolvesFrom)this.getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}

				if (((ResolvesFrom)obj.getOriginalObject()).hasTarget()) {
					right = ((ResolvesFrom)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				// A reference present on both sides is similar when the guids match
				if ((left != null) && (right != null)) {
					if ((left != null) &&
							(right != null)) {
						if ((left != null) &&
								(right != null)) {
							// Check contents
							boolean matched = ((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid());
							if ( !matched ) {
								notSimilar = true;
							}
						}
						else {
							notSimilar = false;
						}
					}
					else {
						notSimilar = false;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: type");
		if (!notSimilar) {
			try {

				// Check if attributes only exist in left or
				// if only right has the attribute
				Object left = null;
				Object right = null;

				// Only check String attributes
				if (((ResolvesFrom)this.getOriginalObject()).hasType()) {
					left = ((ResolvesFrom)this.getOriginalObject()).getType();
					logger.debug("left=" + left);
				}

				if (((ResolvesFrom)obj.getOriginalObject()).hasType()) {
					right = ((ResolvesFrom)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// Type strings must be present on both sides and equal.
				if ((left != null) && (right != null)) {
					// Check contents
					boolean matched = (left.equals(right));
                	if (!matched) {
                	    notSimilar = true;
                	}

				}
				else {
				notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Compare topology and attributes and determine if two
	 * topology Object instances are identical.
	 *
	 * @param o  ICompare instance to compare this instance to
	 * @param includeDynamic Indicates whether to compare dynamic attributes
	 * @param includeDeep Indicates whether to compare referenced objects attributes
	 *
	 * @return ObjectCompareResults containing information about the actual differences
	 * in attributes and topology
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare topology and attributes and determine if two
	 * topology Object instances are identical.
	 *
	 * @param o  ICompare instance to compare this instance to
	 * @param includeDynamic Indicates whether to compare dynamic attributes
	 * @param includeDeep Indicates whether to compare referenced objects attributes
	 * @param alreadyProcessedObjects Map containing pairs of objects ( ICompare objects )
	 * that have already been compared
	 *
	 * @return ObjectCompareResults containing information about the actual differences
	 * in attributes and topology
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap alreadyProcessedObjects) {

		// These calls and the introspection run outside any try. A null argument or a null
		// original object throws here, and the guid logging below never runs.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName
					+ " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object "
					+ rightActualClassName
					+ " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in the map returns empty results. This stops endless recursion when deep
		// comparison revisits objects that refer to each other.
		if (alreadyProcessedObjects.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a cached pair gets this result whatever compare type o is.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Pre-fetch all attributes for this object
		((ModelObject)thisOriginalObject).getAllAttributes();

		// Pre-fetch all attributes for that object
		((ModelObject)thatOriginalObject).getAllAttributes();

		// The superclass receives the same map, so pairs it records are shared with nested
		// comparisons.
		return super.compareObject(o, includeDynamic, includeDeep, alreadyProcessedObjects);
	}

	/**
	 * Reads the original object only for trace logging and returns false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		ResolvesFrom thisOriginalObject = (ResolvesFrom)this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

		return foundNotNullAttr;
	}

}
