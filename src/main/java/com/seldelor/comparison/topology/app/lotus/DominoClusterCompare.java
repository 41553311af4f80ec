package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * <p>
 * Comparison for Domino Cluster
 * </p>
 *
 */
public class DominoClusterCompare extends AppServerClusterCompare {

	private static Logger logger = LogFactory.getLogger(DominoClusterCompare.class);

	/**
	 * Returned by the getOriginalObject override, so code that reaches the compared object through
	 * getOriginalObject sees this DominoCluster.
	 */
	private DominoCluster originalObject = null;

	/**
	 * Creates a new comparison object
	 * 
	 * @param originalObject the object to be compared
	 */
	public DominoClusterCompare(final DominoCluster originalObject) {
		this.originalObject = originalObject;

	}

	/**
	 * Creates a new  comparison object
	 * 
	 */
	public DominoClusterCompare() {

	}

	/**
	 * Sets the object to be compared
	 * 
	 */
	@Override
	public void setOriginalObject(final ModelObject mo) {
		// The cast throws ClassCastException for a model object that is not a DominoCluster.
		this.originalObject = (DominoCluster) mo;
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
		// Equality rests on the guid alone. Any failure, including a null argument or a missing
		// guid, yields false.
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
		// Hashes the guid to agree with equals, and falls back to the identity hash when the guid
		// cannot be read.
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

		// The order of tests is clusterName, then ip together with port, then managedSystemName,
		// then openId. The first group that matches returns true.
		boolean notSimilar = false;
		/*
		 * compare string attribute clusterName
		 */
		logger.debug("attribute name: clusterName");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((DominoCluster) getOriginalObject()).hasClusterName()) {
					left = ((DominoCluster) getOriginalObject()).getClusterName();
					logger.debug("left=" + left);
				}

				if (((DominoCluster) obj.getOriginalObject()).hasClusterName()) {
					right = ((DominoCluster) obj.getOriginalObject()).getClusterName();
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

		// Reset before the ip and port group, so that a clusterName mismatch does not carry over.
		notSimilar = false;

		/*
		 * compare attribute ip
		 */
		logger.debug("attribute name: ip");
		// notSimilar is not reset between ip and port. Port is tested only when ip matched, so
		// both must match to return true. For example, the same ip on ports 80 and 81 is not
		// similar on this group.
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((DominoCluster) getOriginalObject()).hasIp()) {
					left = ((DominoCluster) getOriginalObject()).getIp();
					logger.debug("left=" + left);
				}

				if (((DominoCluster) obj.getOriginalObject()).hasIp()) {
					right = ((DominoCluster) obj.getOriginalObject()).getIp();
					logger.debug("right=" + right);
				}

				/*
				 * Make sure neither is null
				 */
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Addresses are compared with IpAddressCompare.similarObject rather than
					// equals, so addresses that that comparison treats as similar count as a
					// match.
					if (!(new IpAddressCompare(((DominoCluster) getOriginalObject()).getIp()))
							.similarObject(new IpAddressCompare(((DominoCluster) obj.getOriginalObject()).getIp()))) {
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
		 * compare int attribute port
		 */
		logger.debug("attribute name: port");
		if (!notSimilar) {
			try {

				// Port is a primitive int, so presence is tested with hasPort rather than a null
				// check. Both sides must have it set.
				final boolean left = ((DominoCluster) getOriginalObject()).hasPort();
				final boolean right = ((DominoCluster) obj.getOriginalObject()).hasPort();

				/*
				 * Make sure both are set
				 */
				if (!left || !right) {
					notSimilar = true;
				} else {
					if (((DominoCluster) getOriginalObject()).getPort() != ((DominoCluster) obj.getOriginalObject()).getPort()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((DominoCluster) getOriginalObject()).getPort() + "; right="
								+ ((DominoCluster) obj.getOriginalObject()).getPort());
					}
				}

			} catch (final Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		/*
		 * Similar on ip and port - no need to check further
		 */
		if (!notSimilar) {
			return true;
		}

		// Reset so that an ip or port mismatch does not block the managedSystemName test.
		notSimilar = false;

		/*
		 * compare string attribute managedSystemName
		 */
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;

				if (((DominoCluster) getOriginalObject()).hasManagedSystemName()) {
					left = ((DominoCluster) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((DominoCluster) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((DominoCluster) obj.getOriginalObject()).getManagedSystemName();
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

				if (((DominoCluster) getOriginalObject()).hasOpenId()) {
					left = ((DominoCluster) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((DominoCluster) obj.getOriginalObject()).hasOpenId()) {
					right = ((DominoCluster) obj.getOriginalObject()).getOpenId();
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

		// Reached only when no attribute group matched.
		return false;
	}

	/**
	 * <p>
	 * helper method - to compare attribute clusterName
	 * </p>
	 * 
	 * @param obj - the object to be compared
	 * @param results object containing results
	 * @param includeDynamic if dynamic attributes are to be also included when checking
	 * @param includeDeep if comparison is to be done at the deep level
	 *            (includeDeep=false is often used for efficiency)
	 * @param refMap two dimensional map containing the first and second passed objects
	 * 
	 */
	void compareAttribute_clusterName(final DominoClusterCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {

		/*
		 * See if the two objects' name attribute clusterName is same or not --
		 */
		try {
			Object left = null;
			Object right = null;

			if (((DominoCluster) getOriginalObject()).hasClusterName()) {
				left = ((DominoCluster) getOriginalObject()).getClusterName();
				logger.debug("left=" + left);
			}

			if (((DominoCluster) obj.getOriginalObject()).hasClusterName()) {
				right = ((DominoCluster) obj.getOriginalObject()).getClusterName();
				logger.debug("right=" + right);
			}

			// Both sides unset counts as no difference. When only one side is set, the difference
			// is recorded with null on the missing side.
			if (left == null && right == null) {

			} else {
				if (left == null) {

					results.addNestedResults("clusterName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("clusterName", new PrimitiveCompareResults(left, null));
				} else {
					// A difference is recorded only when the values are unequal by equals. Equal
					// values add nothing to results.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoClusterCompare" + " - Diff = "
								+ "clusterName");

						results.addNestedResults("clusterName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (final Exception e) {
			// Errors are logged and swallowed, so a failure on clusterName leaves results without
			// that entry instead of aborting the comparison.
			logger.error(e.toString(), e);
		}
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
		// A pair found in refMap returns empty results, which breaks cycles during deep
		// comparison. o is not cast, so it may be of any compare class.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		/*
		 * Call super class
		 */
		final ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		DominoClusterCompare obj = null;

		// When o is not a DominoClusterCompare, only the inherited differences are returned and
		// clusterName is skipped.
		try {
			obj = (DominoClusterCompare) o;
		} catch (final Exception ex) {
			return results;
		}

		/*
		 * Call for attribute clusterName
		 */
		compareAttribute_clusterName(obj, results, includeDynamic, includeDeep, refMap);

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

		logger.trace("hasNotNullAttr() - this original object: " + (DominoCluster) getOriginalObject());

		boolean foundNotNullAttr = false;

		/*
		 * attribute name: clusterName
		 */

		try {
			// The result depends on clusterName alone. When it is set, the method returns at once:
			// true for a non-null value, false for a null one.
			if (((DominoCluster) getOriginalObject()).hasClusterName()) {

				logger.trace("clusterName=" + ((DominoCluster) getOriginalObject()).getClusterName());

				if (((DominoCluster) getOriginalObject()).getClusterName() != null) {
					foundNotNullAttr = true;
					logger.trace("clusterName is not null");
				}
				return foundNotNullAttr;
			}
		} catch (final Exception e) {
			logger.error(e.toString(), e);
		}

		// Reached when clusterName is unset or reading it failed, and returns false in both cases.
		return foundNotNullAttr;

	}

}
