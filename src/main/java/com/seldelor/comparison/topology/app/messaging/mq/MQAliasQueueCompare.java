/*
 * Wraps an MQ alias queue model object so it can be matched against, and diffed with, another
 * wrapped alias queue. similarObject decides whether two wrappers denote the same queue: first by
 * queue manager and name, then by open id. compareObject lets the MQQueueCompare superclass diff
 * the inherited attributes, then appends differences in the get flag and the target queue as
 * nested results keyed by attribute name. equals and hashCode both rest on the wrapped object's
 * guid. hasNotNullAttr reports whether either alias-specific attribute is set.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQAliasQueueCompare extends MQQueueCompare {

	/*
	 * logger definition
	 */
	private static Logger logger = LogFactory
			.getLogger(com.seldelor.comparison.topology.app.messaging.mq.MQAliasQueueCompare.class);

	/*
	 * the original MQAliasQueue being wrapped by the compare object
	 */
	private MQAliasQueue originalObject = null;

	public MQAliasQueueCompare(MQAliasQueue obj) {
		this.originalObject = obj;
	}

	public MQAliasQueueCompare() {
		// no-op
	}

	/**
	 * Casts to MQAliasQueue, so any other model type throws ClassCastException to the caller.
	 * Inherited code that goes through getOriginalObject() also sees this field, because that
	 * method is overridden here.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQAliasQueue) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two wrappers are equal when their wrapped objects share a guid. A non-ICompare argument, a
	 * missing wrapped object on either side, or a null guid on this side all end in a caught
	 * exception and false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			// Do nothing
		}
		return false;
	}

	/**
	 * Hashes the same guid that equals compares, so the two stay consistent; with no wrapped
	 * object it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			// Do nothing
		}
		return super.hashCode();
	}

	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			// Do nothing
		}
		return super.toString();
	}

	/**
	 * True when the two alias queues match on the primary key (queue manager and name), or failing
	 * that on the alternate key (open id). Each attribute matches only when both sides have it and
	 * the values agree. For example, queues with equal names but different queue managers fail the
	 * primary key, and still come out similar if both carry equal open ids.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()
					+ " and " + obj.getOriginalObject().getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Set by the first mismatch; every later attribute block in the same key is skipped once
		// it is true.
		boolean notSimilar = false;
		
		
		logger.debug("attribute name: queueManager");
if(!notSimilar) {
	try{
        Object left = null;
        Object right = null;

        if (((MQAliasQueue) getOriginalObject()).hasQueueManager()) {
            left = ((MQAliasQueue) getOriginalObject()).getQueueManager();
            logger.debug("left=" + left);
        }
        if (((MQAliasQueue) obj.getOriginalObject()).hasQueueManager()) {
            right = ((MQAliasQueue) obj.getOriginalObject()).getQueueManager();
            logger.debug("right=" + right);
        }

        // An attribute missing on either side counts as a mismatch, so two queues that both lack a
        // queue manager are not similar.
        if (left != null && right != null) {

                // Queue managers are matched by MQQueueManagerCompare.similarObject on fresh
                // wrappers rather than by equals.
                if (!(new MQQueueManagerCompare(((MQAliasQueue) getOriginalObject()).getQueueManager())
.similarObject(new MQQueueManagerCompare(((MQAliasQueue) obj.getOriginalObject()).getQueueManager())))) {

                notSimilar = true;
                }

        } else   {
            notSimilar = true;
        }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
}

		
		
		logger.debug("attribute name: name");
if(!notSimilar) {
	try{
        Object left = null;
        Object right = null;

        if (((MQAliasQueue) getOriginalObject()).hasName()) {
            left = ((MQAliasQueue) getOriginalObject()).getName();
            logger.debug("left=" + left);
        }
        if (((MQAliasQueue) obj.getOriginalObject()).hasName()) {
            right = ((MQAliasQueue) obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
        }

        if (left != null && right != null) {

                if (!left.equals(right)) {
                    notSimilar = true;
                }

        } else   {
            notSimilar = true;
        }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
}

		if(!notSimilar){

			return true;

		}else{
			// primary key did not match, try the alternate key
			notSimilar = false;



		
		
		// The flag was reset just above, so the open id check starts clean and follows the same
		// both-present-and-equal rule.
		logger.debug("attribute name: openId");
if(!notSimilar) {
	try{
        Object left = null;
        Object right = null;

        if (((MQAliasQueue) getOriginalObject()).hasOpenId()) {
            left = ((MQAliasQueue) getOriginalObject()).getOpenId();
            logger.debug("left=" + left);
        }
        if (((MQAliasQueue) obj.getOriginalObject()).hasOpenId()) {
            right = ((MQAliasQueue) obj.getOriginalObject()).getOpenId();
            logger.debug("right=" + right);
        }

        if (left != null && right != null) {

                if (!left.equals(right)) {
                    notSimilar = true;
                }

        } else   {
            notSimilar = true;
        }

        }catch(Exception e){
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
}

		
		
		if(!notSimilar){
			return true;
		}
		
		}	
		
		// Reached only when both the primary and the alternate key fail.
		return false;
	}

	/**
	 * Diffs the primitive get flag, using hasGet() to tell an unset value from false. A one-sided
	 * value is recorded with null for the missing side, e.g. left true and right unset gives
	 * (true, null) under "get". Both set and equal adds nothing, and exceptions are only logged.
	 */
	void compareAttribute_get(com.seldelor.comparison.topology.app.messaging.mq.MQAliasQueueCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MQAliasQueue) getOriginalObject()).hasGet();
			boolean right = ((MQAliasQueue) obj.getOriginalObject()).hasGet();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("get", new PrimitiveCompareResults(null,
							Boolean.valueOf(((MQAliasQueue) obj.getOriginalObject()).getGet())));
				} else if (left && !right) {
					results.addNestedResults("get",
							new PrimitiveCompareResults(Boolean.valueOf(((MQAliasQueue) getOriginalObject()).getGet()),
									null));
				} else if (((MQAliasQueue) getOriginalObject()).getGet() != ((MQAliasQueue) obj
						.getOriginalObject()).getGet()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAliasQueueCompare - Diff = get");
					results.addNestedResults("get", new PrimitiveCompareResults(
							Boolean.valueOf(((MQAliasQueue) getOriginalObject()).getGet()),
							Boolean.valueOf(((MQAliasQueue) obj.getOriginalObject()).getGet())));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * A side counts as null when hasTargetQueue() is false or when the getter returns null. Two
	 * nulls or equal values add nothing; otherwise the entry is (left, null), (null, right) or
	 * (left, right).
	 */
	void compareAttribute_targetQueue(com.seldelor.comparison.topology.app.messaging.mq.MQAliasQueueCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQAliasQueue) getOriginalObject()).hasTargetQueue()) {
				left = ((MQAliasQueue) getOriginalObject()).getTargetQueue();
				logger.debug("left=" + left);
			}
			if (((MQAliasQueue) obj.getOriginalObject()).hasTargetQueue()) {
				right = ((MQAliasQueue) obj.getOriginalObject()).getTargetQueue();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("targetQueue", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("targetQueue", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQAliasQueueCompare - Diff = targetQueue");
					results.addNestedResults("targetQueue", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}

	/**
	 * Starts a fresh refMap, so this overload shares no record of compared pairs with any earlier
	 * call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName
					+ " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
					+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// A pair already in refMap gets a new ObjectCompareResults built from just the two model
		// objects. The inherited and alias-specific comparisons below are skipped.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		/*
		 * compare the inherited attributes first
		 */
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// Inherited attributes are already in results, so if o is not an MQAliasQueueCompare the
		// failed cast returns those alone.
		com.seldelor.comparison.topology.app.messaging.mq.MQAliasQueueCompare obj;
		try {
			obj = (com.seldelor.comparison.topology.app.messaging.mq.MQAliasQueueCompare) o;
		} catch (Exception cce) {
			return results;
		}
		// Alias-specific diffs are appended to the same results object the superclass filled.
		compareAttribute_get(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_targetQueue(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * True if the get flag is set at all, whatever its value, or if targetQueue is set and
	 * non-null. Exceptions are logged and yield false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (MQAliasQueue) getOriginalObject());

		try {
			if (((MQAliasQueue) getOriginalObject()).hasGet()) {
				logger.trace("get=" + ((MQAliasQueue) getOriginalObject()).getGet());
				foundNotNullAttr = true;
				logger.trace("get is not null");
				return foundNotNullAttr;
			}

			if (!((MQAliasQueue) getOriginalObject()).hasTargetQueue()) {
				return foundNotNullAttr;
			}

			logger.trace("targetQueue=" + ((MQAliasQueue) getOriginalObject())
					.getTargetQueue());
			if (((MQAliasQueue) getOriginalObject()).getTargetQueue() == null) {
				return foundNotNullAttr;
			}

			foundNotNullAttr = true;
			logger.trace("targetQueue is not null");
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		return foundNotNullAttr;
	}
}
