/*
 * Compares MQRemoteQueue model objects: each instance wraps one queue as its original, and the
 * other side arrives through ICompare. similarObject judges whether two queues are the same
 * entity: either the queue manager and the name both match, or the openId matches. compareObject
 * first gets results from the superclass compareObject, then adds nested entries for remoteName,
 * remoteQueueMgrName and transmissionQueue. A refMap of already-compared pairs is passed down so a
 * repeated pair is not compared again. equals, hashCode and toString all work from the wrapped
 * object's guid.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQRemoteQueueCompare extends MQQueueCompare {

	private static Logger logger = LogFactory
			.getLogger(MQRemoteQueueCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; almost every
	 * method casts it to MQRemoteQueue, so it must be set first.
	 */
	private MQRemoteQueue originalObject = null;

	public MQRemoteQueueCompare(MQRemoteQueue o) {
		originalObject = o;
	}

	public MQRemoteQueueCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (MQRemoteQueue) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a guid; a non-ICompare argument, a
	 * null original or a null guid on this side raises an exception here, which is caught and
	 * turned into false.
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
	 * Hashes the same guid that equals compares, so equal wrappers hash alike; when the guid
	 * cannot be read it falls back to the superclass hash.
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

	/**
	 * Two independent key groups are tried in turn, and a match on either one is enough:
	 * queueManager plus name first, then openId alone. For example, queues on different queue
	 * managers with equal openIds fail the first group but still return true from the second.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;

		// This logging is guarded on its own, so a null guid here only logs an error and does not
		// stop the comparison.
		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}

		boolean notSimilar = false;
		// compare the key attributes. If any are null, then we
		// declare notSimilar. If they both have the property and they values
		// are not equal, then we also declare notSimilar.
		// If all key attributes are equal (and not null) then they are similar.
		// if any pair are not equal to each other, then they are not similar
		String attributeName = null;

		attributeName = "queueManager";
		logger.debug("attribute name: " + attributeName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// Each side's value is read only when its has-flag is set, so an unset attribute
				// stays null and then counts as a mismatch below.
				if (((MQRemoteQueue) getOriginalObject()).hasQueueManager()) {
					left = ((MQRemoteQueue) getOriginalObject())
							.getQueueManager();
					logger.debug("left=" + left);
				}

				if (((MQRemoteQueue) obj.getOriginalObject())
						.hasQueueManager()) {
					right = ((MQRemoteQueue) obj.getOriginalObject())
							.getQueueManager();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					// Queue managers are matched with MQQueueManagerCompare.similarObject instead
					// of equals, so two queue managers count as the same when that class's own key
					// rules match.
					if (!new MQQueueManagerCompare(
							((MQRemoteQueue) getOriginalObject())
									.getQueueManager())
							.similarObject(new MQQueueManagerCompare(
									((MQRemoteQueue) obj.getOriginalObject())
											.getQueueManager())))
						notSimilar = true;
				} else {
					// Missing on either side counts as a mismatch, so two queues that both lack a
					// queue manager are never similar through this group.
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any failure, such as the other original not being an MQRemoteQueue, marks the
				// group as not similar instead of propagating.
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		attributeName = "name";
		logger.debug("attribute name: " + attributeName);
		// This check is skipped once the queue manager has already failed, so name is only
		// compared when the first key matched.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((MQRemoteQueue) getOriginalObject()).hasName()) {
					left = ((MQRemoteQueue) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((MQRemoteQueue) obj.getOriginalObject()).hasName()) {
					right = ((MQRemoteQueue) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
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
		}

		// The flag is reset so that the openId group is judged on its own, unaffected by a failure
		// in the first group.
		notSimilar = false;

		attributeName = "openId";
		logger.debug("attribute name: " + attributeName);
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((MQRemoteQueue) getOriginalObject()).hasOpenId()) {
					left = ((MQRemoteQueue) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((MQRemoteQueue) obj.getOriginalObject()).hasOpenId()) {
					right = ((MQRemoteQueue) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right))
						notSimilar = true;
				} else {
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
		}

		return false;
	}

	/**
	 * Adds an entry only when the values differ. Both unset gives nothing, one side unset gives a
	 * result with null on that side, and two unequal values give a result holding both. Equal
	 * values add nothing. An exception is logged and swallowed, so the other attributes are still
	 * compared.
	 */
	void compareAttribute_remoteName(MQRemoteQueueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQRemoteQueue) getOriginalObject()).hasRemoteName()) {
				left = ((MQRemoteQueue) getOriginalObject()).getRemoteName();
				logger.debug("left=" + left);
			}

			if (((MQRemoteQueue) obj.getOriginalObject()).hasRemoteName()) {
				right = ((MQRemoteQueue) obj.getOriginalObject())
						.getRemoteName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("remoteName",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("remoteName",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRemoteQueueCompare - Diff = remoteName");
					results.addNestedResults("remoteName",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same rules as remoteName, for the remote queue manager name.
	 */
	void compareAttribute_remoteQueueMgrName(MQRemoteQueueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQRemoteQueue) getOriginalObject())
					.hasRemoteQueueMgrName()) {
				left = ((MQRemoteQueue) getOriginalObject())
						.getRemoteQueueMgrName();
				logger.debug("left=" + left);
			}

			if (((MQRemoteQueue) obj.getOriginalObject())
					.hasRemoteQueueMgrName()) {
				right = ((MQRemoteQueue) obj.getOriginalObject())
						.getRemoteQueueMgrName();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("remoteQueueMgrName",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("remoteQueueMgrName",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRemoteQueueCompare - Diff = remoteQueueMgrName");
					results.addNestedResults("remoteQueueMgrName",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same rules as remoteName, for the transmission queue.
	 */
	void compareAttribute_transmissionQueue(MQRemoteQueueCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQRemoteQueue) getOriginalObject()).hasTransmissionQueue()) {
				left = ((MQRemoteQueue) getOriginalObject())
						.getTransmissionQueue();
				logger.debug("left=" + left);
			}

			if (((MQRemoteQueue) obj.getOriginalObject())
					.hasTransmissionQueue()) {
				right = ((MQRemoteQueue) obj.getOriginalObject())
						.getTransmissionQueue();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("transmissionQueue",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("transmissionQueue",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRemoteQueueCompare - Diff = transmissionQueue");
					results.addNestedResults("transmissionQueue",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Entry point for a top-level comparison; it starts with an empty pair map.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups run outside any try block, so a null original on either side throws from
		// here to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();

		try {

			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and "
					+ "that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}

		// A non-null entry for this pair in refMap means it was seen earlier in this comparison
		// run. A new ObjectCompareResults is then built from the two originals and returned,
		// without any attribute comparison.
		if (refMap.get(this, o) != null) {
			// see if we have already compared "this" with "o" before
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			ObjectCompareResults copy = new ObjectCompareResults(
					getOriginalObject(),
					o.getOriginalObject());
			return copy;
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		MQRemoteQueueCompare obj = null;
		// The superclass fills the results first, and the three attribute comparisons below add to
		// that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		try {
			// When o is not an MQRemoteQueueCompare, only the superclass results are returned and
			// the remote-queue attributes are not compared.
			obj = (MQRemoteQueueCompare) o;
		} catch (Exception x) {
			// o is not the correct type of object. return whatever we have.
			return results;
		}

		compareAttribute_remoteName(obj, results, includeDynamic, includeDeep,
				refMap);

		compareAttribute_remoteQueueMgrName(obj, results, includeDynamic,
				includeDeep, refMap);

		compareAttribute_transmissionQueue(obj, results, includeDynamic,
				includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as one of remoteName, remoteQueueMgrName or transmissionQueue is both
	 * set and non-null, checked in that order. It looks only at these three attributes of this
	 * class. An exception is logged and the result is false, because any earlier match would
	 * already have returned.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "
				+ (MQRemoteQueue) getOriginalObject());
		try {
			if (((MQRemoteQueue) getOriginalObject()).hasRemoteName()) {
				logger.trace("remoteName="
						+ ((MQRemoteQueue) getOriginalObject()).getRemoteName());
				if (((MQRemoteQueue) getOriginalObject()).getRemoteName() != null) {
					foundNotNullAttr = true;
					logger.trace("remoteName is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQRemoteQueue) getOriginalObject()).hasRemoteQueueMgrName()) {
				logger.trace("remoteQueueMgrName="
						+ ((MQRemoteQueue) getOriginalObject()).getRemoteQueueMgrName());
				if (((MQRemoteQueue) getOriginalObject()).getRemoteQueueMgrName() != null) {
					foundNotNullAttr = true;
					logger.trace("remoteQueueMgrName is not null");
					return foundNotNullAttr;
				}
			}
			if (((MQRemoteQueue) getOriginalObject()).hasTransmissionQueue()) {
				logger.trace("transmissionQueue="
						+ ((MQRemoteQueue) getOriginalObject()).getTransmissionQueue());
				if (((MQRemoteQueue) getOriginalObject()).getTransmissionQueue() != null) {
					foundNotNullAttr = true;
					logger.trace("transmissionQueue is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
}
