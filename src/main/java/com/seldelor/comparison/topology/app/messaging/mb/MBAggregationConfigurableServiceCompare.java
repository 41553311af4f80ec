/*
 * Compares two MBAggregationConfigurableService model objects, each wrapped in an instance of this
 * class as its original object. similarObject decides whether two wrappers describe the same
 * service: the broker (judged by MBBrokerCompare), type and name must be set on both sides and
 * match, and checking stops at the first failure. compareObject starts from the superclass result
 * and adds nested results for queuePrefix and timeoutSeconds. equals, hashCode and toString are
 * all keyed on the original object's guid. hasNotNullAttr reports whether either of the two own
 * attributes is set.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBAggregationConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBAggregationConfigurableServiceCompare extends MBConfigurableServiceCompare {

	private static Logger logger = LogFactory.getLogger(MBAggregationConfigurableServiceCompare.class);

	/**
	 * The wrapped service. It stays null until a constructor argument or setOriginalObject
	 * supplies it; the methods that read it catch the resulting exceptions.
	 */
	private MBAggregationConfigurableService originalObject = null;

	public MBAggregationConfigurableServiceCompare(
			MBAggregationConfigurableService originalObject) {
		this.originalObject = originalObject;

	}

	public MBAggregationConfigurableServiceCompare() {

	}

	public void setOriginalObject(ModelObject mo) {

		// A ModelObject of any other type throws ClassCastException here, and the field is left
		// unchanged.
		this.originalObject = (MBAggregationConfigurableService) mo;
	}

	public ModelObject getOriginalObject() {

		return this.originalObject;
	}

	/**
	 * Accepts any ICompare with the same guid, not only this class. Any failure (o not an
	 * ICompare, no original object, null guid) is caught and yields false, so a wrapper without an
	 * original object is not even equal to itself.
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
	 * Matches equals by hashing the guid; when the guid can't be read it falls back to the
	 * identity hash, which is harmless because equals is false in that case.
	 */
	public int hashCode() {

		try {

			ModelObject thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();

		} catch (Exception e) {
			return super.hashCode();
		}

	}

	public String toString() {

		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();

		} catch (Exception e) {
			return super.toString();
		}

	}

	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;

		try {

			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// If a check throws, the exception is logged and notSimilar is set, so that attribute
		// makes the pair dissimilar.
		boolean notSimilar = false;

		logger.debug("attribute name: broker");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
				if (((MBAggregationConfigurableService) getOriginalObject())
						.hasBroker()) {
					left = ((MBAggregationConfigurableService) getOriginalObject())
							.getBroker();
					logger.debug("left=" + left);
				}
				if (((MBAggregationConfigurableService) obj
						.getOriginalObject()).hasBroker()) {
					right = ((MBAggregationConfigurableService) obj
							.getOriginalObject()).getBroker();
					logger.debug("right=" + right);
				}
				// Both sides must carry a broker; if both lack one, the pair is still dissimilar.
				if ((left == null) || (right == null))
					notSimilar = true;
				else {
					// Broker similarity is delegated rather than compared by equals, so two
					// brokers count as alike when MBBrokerCompare.similarObject says so.
					MBBrokerCompare leftCompareObject1 = new MBBrokerCompare(
							((MBAggregationConfigurableService) getOriginalObject())
									.getBroker());

					MBBrokerCompare rightCompareObject1 = new MBBrokerCompare(
							((MBAggregationConfigurableService) obj
									.getOriginalObject()).getBroker());

					if (leftCompareObject1.similarObject(rightCompareObject1) == false)
						notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: type");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
				if (((MBAggregationConfigurableService) getOriginalObject())
						.hasType()) {
					left = ((MBAggregationConfigurableService) getOriginalObject())
							.getType();
					logger.debug("left=" + left);
				}
				if (((MBAggregationConfigurableService) obj
						.getOriginalObject()).hasType()) {
					right = ((MBAggregationConfigurableService) obj
							.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// Like the broker, a type missing on either side makes the pair dissimilar;
				// otherwise the values must be equal.
				if ((left == null) || (right == null))
					notSimilar = true;
				else {

					if (left.equals(right) == false)
						notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {

				Object left = null;
				Object right = null;
				if (((MBAggregationConfigurableService) getOriginalObject())
						.hasName()) {
					left = ((MBAggregationConfigurableService) getOriginalObject())
							.getName();
					logger.debug("left=" + left);
				}
				if (((MBAggregationConfigurableService) obj
						.getOriginalObject()).hasName()) {
					right = ((MBAggregationConfigurableService) obj
							.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// Name is the last key; for example, equal broker and type but names "A" and "B"
				// give false.
				if ((left == null) || (right == null))
					notSimilar = true;
				else {

					if (left.equals(right) == false)
						notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns the negation of notSimilar.
		if (notSimilar == false)
			return true;
		else
			return false;
	}

	/**
	 * Records a queuePrefix difference into results. Unset on both sides records nothing; unset on
	 * one side records null for that side; set on both records only when the values differ. A
	 * value whose has-flag is true but which is null counts as unset.
	 */
	void compareAttribute_queuePrefix(MBAggregationConfigurableServiceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;
			if (((MBAggregationConfigurableService) getOriginalObject())
					.hasQueuePrefix()) {
				left = ((MBAggregationConfigurableService) getOriginalObject())
						.getQueuePrefix();
				logger.debug("left=" + left);
			}
			if (((MBAggregationConfigurableService) obj.getOriginalObject())
					.hasQueuePrefix()) {
				right = ((MBAggregationConfigurableService) obj
						.getOriginalObject()).getQueuePrefix();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null))
				return;
			// For example, left "Q1" and right unset adds the entry ("Q1", null); "Q1" against
			// "Q1" adds nothing.
			if (left == null)
				results.addNestedResults("queuePrefix",
						new PrimitiveCompareResults(null, right));
			else if (right == null)
				results.addNestedResults("queuePrefix",
						new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {

				logger
						.debug("com.seldelor.comparison.topology.app.messaging.mb.MBAggregationConfigurableServiceCompare - Diff = queuePrefix");

				results.addNestedResults("queuePrefix",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	/**
	 * timeoutSeconds is an int, so presence comes only from the has-flags, and values are boxed
	 * with Integer.valueOf for the result. For example, 30 against 60 records (30, 60), and 30
	 * against unset records (30, null).
	 */
	void compareAttribute_timeoutSeconds(MBAggregationConfigurableServiceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			// These flags record presence only; the values are read again in each branch below.
			boolean left = false;
			boolean right = false;
			if (((MBAggregationConfigurableService) getOriginalObject())
					.hasTimeoutSeconds())
				left = true;
			if (((MBAggregationConfigurableService) obj.getOriginalObject())
					.hasTimeoutSeconds())
				right = true;

			if ((!left) && (!right))
				return;
			if ((!left) && right)
				results.addNestedResults("timeoutSeconds",
						new PrimitiveCompareResults(null, Integer.valueOf(((MBAggregationConfigurableService) obj
								.getOriginalObject()).getTimeoutSeconds())));
			else if (left && (right == false))
				results.addNestedResults("timeoutSeconds",
						new PrimitiveCompareResults(Integer.valueOf(((MBAggregationConfigurableService) getOriginalObject())
								.getTimeoutSeconds()), null));
			else if (((MBAggregationConfigurableService) getOriginalObject())
					.getTimeoutSeconds() != ((MBAggregationConfigurableService) obj
					.getOriginalObject()).getTimeoutSeconds()) {

				logger
						.debug("com.seldelor.comparison.topology.app.messaging.mb.MBAggregationConfigurableServiceCompare - Diff = timeoutSeconds");

				results.addNestedResults("timeoutSeconds",
						new PrimitiveCompareResults(Integer.valueOf(((MBAggregationConfigurableService) getOriginalObject())
								.getTimeoutSeconds()), Integer.valueOf(((MBAggregationConfigurableService) obj
								.getOriginalObject()).getTimeoutSeconds())));

			}

		} catch (Exception e) {
			// A failure is only logged, so an exception drops this attribute's entry instead of
			// ending the whole comparison.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Starts a fresh TwoDimensionalMap, so the cycle memory of each top-level comparison is
	 * separate.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {

		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The class names serve only the debug message. They are computed outside the try block,
		// so an exception from the introspector is not caught here.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {

			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		/**
		 * a pair that was compared already is not compared again, to avoid
		 * endless loops on cyclic relationships of objects
		 */
		if (refMap.get(this, o) != null) {

			logger.debug("this " + this + " and o " + o
					+ " have been compared already");

			return new ObjectCompareResults(
					(MBAggregationConfigurableService) this
							.getOriginalObject(),
					(MBAggregationConfigurableService) o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass comparison runs first; the two attribute checks below add to the same
		// results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MBAggregationConfigurableServiceCompare obj;

		// When o is another ICompare type, the cast fails and only the superclass results are
		// returned.
		try {
			obj = (MBAggregationConfigurableServiceCompare) o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_queuePrefix(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_timeoutSeconds(obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}

	/**
	 * Returns true as soon as one own attribute is found set; the flags passed in do not affect
	 * the outcome.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,
			boolean includeDeep) {
		boolean foundNotNullAttr = false;

		logger.trace("hasNotNullAttr() - this original object: "
				+ (MBAggregationConfigurableService) this.getOriginalObject());

		try {

			if (((MBAggregationConfigurableService) getOriginalObject())
					.hasQueuePrefix()) {

				logger.trace("queuePrefix="
						+ ((MBAggregationConfigurableService) getOriginalObject())
								.getQueuePrefix());

				// queuePrefix counts only when its has-flag is true and the value itself is not
				// null.
				if (((MBAggregationConfigurableService) getOriginalObject())
						.getQueuePrefix() != null) {
					foundNotNullAttr = true;
					logger.trace("queuePrefix is not null");
					return foundNotNullAttr;
				}
			}

			if (((MBAggregationConfigurableService) getOriginalObject())
					.hasTimeoutSeconds()) {

				logger.trace("timeoutSeconds="
						+ ((MBAggregationConfigurableService) getOriginalObject())
								.getTimeoutSeconds());

				// An int can't be null, so a set has-flag alone is enough.
				foundNotNullAttr = true;
				logger.trace("timeoutSeconds is not null");
				return foundNotNullAttr;
			}

		} catch (Exception e) {
			// After an exception the method returns false unless an earlier check had already
			// returned true.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
