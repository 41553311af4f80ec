package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoApplication;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * <p>
 * Comparison for Domino Application
 * </p>
 * 
 */
public class DominoApplicationCompare extends DominoDatabaseCompare {

	private static Logger logger = LogFactory.getLogger(DominoApplicationCompare.class);

	/**
	 * Kept here and returned by the getOriginalObject override, so code that reaches the compared
	 * object through getOriginalObject sees this DominoApplication.
	 */
	private DominoApplication originalObject = null;

	/**
	 * Creates a new comparison object
	 * 
	 * @param originalObject the object to be compared
	 */
	public DominoApplicationCompare(final DominoApplication originalObject) {
		this.originalObject = originalObject;

	}

	/**
	 * Creates a new  comparison object
	 * 
	 */
	public DominoApplicationCompare() {

	}

	/**
	 * Sets the object to be compared
	 * 
	 */
	@Override
	public void setOriginalObject(final ModelObject mo) {
		// The cast throws ClassCastException for a model object that is not a DominoApplication. A
		// null argument is stored as is.
		this.originalObject = (DominoApplication) mo;
	}

	/**
	 * Returns the object being compared
	 * 
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Checks if this object is equal to the specified object or not
	 * 
	 * @param o object to be checked
	 * 
	 * @return boolean value.
	 */
	@Override
	public boolean equals(final Object o) {
		// Equality rests on the guid alone. A null or non-ICompare argument, a missing original
		// object or a null guid all end in false rather than an exception.
		try {
			final ICompare thatObj = (ICompare) o;
			final ModelObject thisOrig = getOriginalObject();
			final ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (final Exception e) {
			return false;
		}
	}

	/**
	 * Computes hashCode of this object
	 * 
	 * @return hashCode of this object
	 */
	@Override
	public int hashCode() {
		// Hashes the guid so that it agrees with equals. When the guid cannot be read, it falls
		// back to the identity hash, and equals then returns false for that object.
		try {
			final ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (final Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gets string representation of this object
	 * 
	 * @return string representation of this.
	 */
	@Override
	public String toString() {
		// Any failure to read the guid falls back to the default string, so logging never throws
		// from here.
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (final Exception e) {
			return super.toString();
		}
	}

	/**
	 * <p>
	 * Checks if the objects considered to be similar
	 * </p>
	 * 
	 * @param obj to be checked
	 * @return true if similar or false
	 */
	@Override
	public boolean similarObject(final ICompare obj) {

		/*
		 * Can't be similar if the other object is null
		 */
		if (obj == null) {
			return false;
		}

		try {
			logger.debug(
					"similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (final Exception e) {
			logger.error(e.toString(), e);
		}

		// Similarity is an OR over fileName, managedSystemName and openId, tried in that order.
		// The first attribute that is set on both sides with equal values returns true. For
		// example, a differing fileName with an equal managedSystemName is similar.
		boolean notSimilar = false;
		/*
		 * compare string attribute fileName
		 */
		logger.debug("attribute name: fileName");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((DominoApplication) getOriginalObject()).hasFileName()) {
					left = ((DominoApplication) getOriginalObject()).getFileName();
					logger.debug("left=" + left);
				}

				if (((DominoApplication) obj.getOriginalObject()).hasFileName()) {
					right = ((DominoApplication) obj.getOriginalObject()).getFileName();
					logger.debug("right=" + right);
				}

				/*
				 * Make sure neither is null
				 */
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}

			} catch (final Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * Similar on this attribute - no need to check further
		 */
		if (!notSimilar) {
			return true;
		}

		// Reset so that the next attribute is judged on its own, not on the previous mismatch.
		notSimilar = false;

		/*
		 * compare string attribute managedSystemName
		 */
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((DominoApplication) getOriginalObject()).hasManagedSystemName()) {
					left = ((DominoApplication) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((DominoApplication) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((DominoApplication) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				/*
				 * Make sure neither is null
				 */
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}

			} catch (final Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * Similar on this attribute - no need to check further
		 */
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		/*
		 * compare string attribute openId
		 */
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((DominoApplication) getOriginalObject()).hasOpenId()) {
					left = ((DominoApplication) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((DominoApplication) obj.getOriginalObject()).hasOpenId()) {
					right = ((DominoApplication) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				/*
				 * Make sure neither is null
				 */
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}

			} catch (final Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * Similar on this attribute - no need to check further
		 */
		if (!notSimilar) {
			return true;
		}

		// Reached only when none of the three attributes matched.
		return false;
	}

	/**
	 * <p>
	 * Compares the object and gives the results - if this and specified objects are same.
	 * This in turns calls the compareObject() in primitive compares on each of these
	 * attributes.
	 * </p>
	 * 
	 * @param o the object to be compared in order to check for differences
	 * 
	 * @param includeDynamic If this is true, then dynamic attributes will be also
	 *            compared.Then the comparison will also get the list of dynamic
	 *            attributes as differences. We may require this for matching objects
	 *            ,if they have any dynamic attributes.
	 * 
	 * @param includeDeep If this is true, then deep level objects will be compared.
	 *            Then the comparison will also get the list of differences in the
	 *            deep member object attributes. We may require this for sync as
	 *            well as for auditing
	 * 
	 * @return ObjectCompareResults as comparison result
	 */
	@Override
	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep) {
		final TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * <p>
	 * Compares the object and gives the results - if this and specified objects are
	 * same.
	 * </p>
	 * 
	 * @param o the object to be compared in order to check for differences
	 * 
	 * @param includeDynamic If this is true, then dynamic attributes will be also
	 *            compared.Then the comparison will also get the list of dynamic
	 *            attributes as differences. We may require this for matching objects
	 *            ,if they have any dynamic attributes.
	 * 
	 * @param includeDeep If this is true, then deep level objects will be compared.
	 *            Then the comparison will also get the list of differences in the
	 *            deep member object attributes. We may require this for sync as
	 *            well as for auditing
	 * 
	 * @param refMap two dimensional map containing the first and second passed objects
	 *            as keys
	 * @return ObjectCompareResults as comparison result
	 */
	@Override
	public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic, final boolean includeDeep,
			final TwoDimensionalMap refMap) {

		final ModelObject thisOriginalObject = getOriginalObject();
		final ModelObject thatOriginalObject = o.getOriginalObject();

		final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (final Exception e) {
			logger.error(e.toString(), e);
		}
		// refMap holds pairs already compared. Returning an empty result for a repeated pair stops
		// endless recursion through objects that refer to each other.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The other side is not cast, so any other ICompare type gets this
			// result too.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		/*
		 * Call super class
		 */
		final ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		DominoApplicationCompare obj = null;

		try {
			obj = (DominoApplicationCompare) o;
		} catch (final Exception ex) {
			return results;
		}

		return results;
	}

	/**
	 * <p>
	 * Checks if this object has at least one of its attributes not null - to ensure it is not empty
	 * </p>
	 * 
	 * @param includeDynamic if dynamic attributes are to be also included when checking
	 * @param includeDeep if comparison is to be done at the deep level
	 *            (includeDeep=false is often used for efficiency)
	 */
	@Override
	public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {

		logger.trace("hasNotNullAttr() - this original object: " + (DominoApplication) getOriginalObject());

		// Fixed at false, so this level reports no non-null attribute whatever the object holds.
		final boolean foundNotNullAttr = false;

		return foundNotNullAttr;

	}

}
