/*
 * Compares two server-channel model objects, each wrapped in an instance of this class.
 * similarObject decides whether two channels stand for the same entity by qualifier attributes.
 * compareObject adds per-attribute differences to the results the parent comparison builds. Every
 * method reads the wrapped object through getOriginalObject and casts it to MQServerChannel.
 * equals and hashCode both go by the wrapped object's guid, and each per-attribute helper logs and
 * swallows its own exceptions so that one failing attribute does not stop the rest.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends MQChannelCompare with the attributes only a server channel has; the parent's
 * compareObject runs first and this class appends to its results.
 */
public class MQServerChannelCompare extends MQChannelCompare {

	private static Logger logger = LogFactory.getLogger(MQServerChannelCompare.class);

	/**
	 * Stays null until the one-argument constructor or setOriginalObject fills it; while it is
	 * null, the getGuid calls fail and equals, hashCode and toString fall back to their catch
	 * branches.
	 */
	private MQServerChannel originalObject = null;

	public MQServerChannelCompare(MQServerChannel originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison.
	 */
	public MQServerChannelCompare() {
	}

	/**
	 * The cast throws ClassCastException for any model object that is not an MQServerChannel, and
	 * the field then keeps its old value.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQServerChannel)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	 /**
	  * A null argument, a non-ICompare argument, a missing wrapped object or a missing guid all
	  * end in the catch and give false. Wrappers of different compare classes are equal when their
	  * wrapped objects share a guid.
	  */
	 public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals( thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

    /**
     * Matches equals: two wrappers whose objects share a guid hash alike; without a wrapped object
     * or guid it falls back to super.hashCode().
     */
    public int hashCode() {
    	try {
	    	ModelObject thisOrig = getOriginalObject();
    	   return thisOrig.getGuid().hashCode();
    	} catch (Exception e) {
    		return super.hashCode();
    	}
    }

 	/**
 	 * Gives the class name, then " of guid:", then the guid, or super.toString() if the guid
 	 * cannot be read.
 	 */
 	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" +  getOriginalObject().getGuid();
		} catch ( Exception e) {
			return super.toString();
		}
 	}

	/**
	 * Two qualifier groups are alternatives: queueManager together with name, or openId alone.
	 * Either group matching in full gives true. Within a group, a value missing on either side or
	 * any exception marks it not similar. Example: equal openIds but different names fail the
	 * first group and pass the second, so the result is true.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		// A failure while building this debug message is only logged and does not stop the
		// comparison.
		try {
			logger.debug("similarObject called for : "+ getOriginalObject().getGuid() +" and "+ obj.getOriginalObject().getGuid());
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}

		// qualifier attribute name=queueManager
		boolean notSimilar = false;

		logger.debug("attribute name: queueManager");
		// The queue managers are judged by MQQueueManagerCompare.similarObject rather than equals,
		// so they match by their own qualifiers. The getters are called again instead of reusing
		// left and right.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((MQServerChannel)getOriginalObject()).hasQueueManager()) {
					left = ((MQServerChannel)getOriginalObject()).getQueueManager();
					logger.debug("left="+ left);
				}

				if (((MQServerChannel)obj.getOriginalObject()).hasQueueManager()) {
					right = ((MQServerChannel)obj.getOriginalObject()).getQueueManager();
					logger.debug("right="+ right);
				}

				// Two channels that both lack a queue manager also fail this group; absence on
				// both sides is not a match.
				if (null == left || null == right) {
					notSimilar = true;
				} else {

					if (!new MQQueueManagerCompare(((MQServerChannel)getOriginalObject()).getQueueManager()).similarObject(
					    new MQQueueManagerCompare(((MQServerChannel)obj.getOriginalObject()).getQueueManager()))) {
						notSimilar = true;
					}

				}
			} catch ( Exception e) {
				logger.error( e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+ notSimilar);
		}

		// qualifier attribute name = name
		logger.debug("attribute name: name");
		// Skipped when queueManager already failed; name is compared with equals.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((MQServerChannel)getOriginalObject()).hasName()) {
					left = ((MQServerChannel)getOriginalObject()).getName();
					logger.debug("left="+ left);
				}

				if (((MQServerChannel)obj.getOriginalObject()).hasName()) {
					right = ((MQServerChannel)obj.getOriginalObject()).getName();
					logger.debug("right="+ right);
				}

				if (null == left || null == right) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch ( Exception e) {
				logger.error( e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+ notSimilar);
		}

		// Both first-group attributes matched, so openId is not consulted.
		if (!notSimilar) {
			return true;
		}

		// qualifier attribute name=openId
		notSimilar = false;

		logger.debug("attribute name: openId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				if (((MQServerChannel)getOriginalObject()).hasOpenId()) {
					left = ((MQServerChannel)getOriginalObject()).getOpenId();
					logger.debug("left="+ left);
				}

				if (((MQServerChannel)obj.getOriginalObject()).hasOpenId()) {
					right = ((MQServerChannel)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+ right);
				}

				// A missing openId on either side leaves notSimilar true, and the method returns
				// false below.
				if (null == left || null == right) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch ( Exception e) {
				logger.error( e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar="+ notSimilar);
		}

		if (!notSimilar) {
			return true;
		}

		// Reached only when both qualifier groups failed.
		return false;
	}


	/**
	 * Presence comes from the has flags, not the values. One side present records the present
	 * value against null. Both present records a difference only if the values differ by !=, not
	 * equals. includeDynamic, includeDeep and refMap go unused here. An exception is logged and
	 * leaves diffsSoFar as filled so far.
	 */
	void compareAttribute_dataConversion( MQServerChannelCompare obj, ObjectCompareResults diffsSoFar, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((MQServerChannel)getOriginalObject()).hasDataConversion();
			boolean hasRight = ((MQServerChannel) obj.getOriginalObject()).hasDataConversion();
			if (hasLeft || hasRight) {
				if (!hasLeft && hasRight) {
					diffsSoFar.addNestedResults( "dataConversion", new PrimitiveCompareResults(null, ((MQServerChannel)obj.getOriginalObject()).getDataConversion()));
				} else if (hasLeft && !hasRight) {
					diffsSoFar.addNestedResults( "dataConversion", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getDataConversion(), null));
				} else if (((MQServerChannel)getOriginalObject()).getDataConversion() != ((MQServerChannel)obj.getOriginalObject()).getDataConversion()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServerChannelCompare - Diff = dataConversion");
						diffsSoFar.addNestedResults( "dataConversion", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getDataConversion(), ((MQServerChannel)obj.getOriginalObject()).getDataConversion()));
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
	}


	/**
	 * Presence is decided by the values, not the has flags alone, so a has flag that is true with
	 * a null getter result counts as absent. Both absent records nothing, and two present values
	 * are compared with equals.
	 */
	void compareAttribute_localCommunicationaddress( MQServerChannelCompare obj, ObjectCompareResults diffsSoFar, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQServerChannel)getOriginalObject()).hasLocalCommunicationaddress()) {
				left = ((MQServerChannel)getOriginalObject()).getLocalCommunicationaddress();
				logger.debug("left="+ left);
			}

			if (((MQServerChannel)obj.getOriginalObject()).hasLocalCommunicationaddress()) {
				right = ((MQServerChannel)obj.getOriginalObject()).getLocalCommunicationaddress();
				logger.debug("right="+ right);
			}

			if (left == null && right != null) {
				diffsSoFar.addNestedResults( "localCommunicationaddress", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				diffsSoFar.addNestedResults( "localCommunicationaddress", new PrimitiveCompareResults(left, null));
			} else if (left != null && right != null) {
				if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServerChannelCompare - Diff = localCommunicationaddress");
					diffsSoFar.addNestedResults( "localCommunicationaddress", new PrimitiveCompareResults(left , right));
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
	}


	/**
	 * Same pattern as dataConversion. Example: left 10, right 20 records ("longRetryCount", 10,
	 * 20); absent on both sides records nothing.
	 */
	void compareAttribute_longRetryCount( MQServerChannelCompare obj, ObjectCompareResults diffsSoFar, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((MQServerChannel)getOriginalObject()).hasLongRetryCount();
			boolean hasRight = ((MQServerChannel) obj.getOriginalObject()).hasLongRetryCount();
			if (hasLeft || hasRight) {
				if (!hasLeft && hasRight) {
					diffsSoFar.addNestedResults( "longRetryCount", new PrimitiveCompareResults(null, ((MQServerChannel)obj.getOriginalObject()).getLongRetryCount()));
				} else if (hasLeft && !hasRight) {
					diffsSoFar.addNestedResults( "longRetryCount", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getLongRetryCount(), null));
				} else if (((MQServerChannel)getOriginalObject()).getLongRetryCount() != ((MQServerChannel)obj.getOriginalObject()).getLongRetryCount()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServerChannelCompare - Diff = longRetryCount");
						diffsSoFar.addNestedResults( "longRetryCount", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getLongRetryCount(), ((MQServerChannel)obj.getOriginalObject()).getLongRetryCount()));
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
	}


	/**
	 * Same pattern as dataConversion. Example: only the right side has a timer of 1200, so it
	 * records (null, 1200).
	 */
	void compareAttribute_longRetryTimer( MQServerChannelCompare obj, ObjectCompareResults diffsSoFar, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((MQServerChannel)getOriginalObject()).hasLongRetryTimer();
			boolean hasRight = ((MQServerChannel) obj.getOriginalObject()).hasLongRetryTimer();
			if (hasLeft || hasRight) {
				if (!hasLeft && hasRight) {
					diffsSoFar.addNestedResults( "longRetryTimer", new PrimitiveCompareResults(null, ((MQServerChannel)obj.getOriginalObject()).getLongRetryTimer()));
				} else if (hasLeft && !hasRight) {
					diffsSoFar.addNestedResults( "longRetryTimer", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getLongRetryTimer(), null));
				} else if (((MQServerChannel)getOriginalObject()).getLongRetryTimer() != ((MQServerChannel)obj.getOriginalObject()).getLongRetryTimer()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServerChannelCompare - Diff = longRetryTimer");
						diffsSoFar.addNestedResults( "longRetryTimer", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getLongRetryTimer(), ((MQServerChannel)obj.getOriginalObject()).getLongRetryTimer()));
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
	}


	/**
	 * Same value-based presence test and equals comparison as localCommunicationaddress.
	 */
	void compareAttribute_modeName( MQServerChannelCompare obj, ObjectCompareResults diffsSoFar, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((MQServerChannel)getOriginalObject()).hasModeName()) {
				left = ((MQServerChannel)getOriginalObject()).getModeName();
				logger.debug("left="+ left);
			}

			if (((MQServerChannel)obj.getOriginalObject()).hasModeName()) {
				right = ((MQServerChannel)obj.getOriginalObject()).getModeName();
				logger.debug("right="+ right);
			}

			if (left == null && right != null) {
				diffsSoFar.addNestedResults( "modeName", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				diffsSoFar.addNestedResults( "modeName", new PrimitiveCompareResults(left, null));
			} else if (left != null && right != null) {
				if (! left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServerChannelCompare - Diff = modeName");
					diffsSoFar.addNestedResults( "modeName", new PrimitiveCompareResults(left , right));
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
	}


	/**
	 * Same has-flag pattern as longRetryCount, compared with !=.
	 */
	void compareAttribute_shortRetryCount( MQServerChannelCompare obj, ObjectCompareResults diffsSoFar, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((MQServerChannel)getOriginalObject()).hasShortRetryCount();
			boolean hasRight = ((MQServerChannel) obj.getOriginalObject()).hasShortRetryCount();
			if (hasLeft || hasRight) {
				if (!hasLeft && hasRight) {
					diffsSoFar.addNestedResults( "shortRetryCount", new PrimitiveCompareResults(null, ((MQServerChannel)obj.getOriginalObject()).getShortRetryCount()));
				} else if (hasLeft && !hasRight) {
					diffsSoFar.addNestedResults( "shortRetryCount", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getShortRetryCount(), null));
				} else if (((MQServerChannel)getOriginalObject()).getShortRetryCount() != ((MQServerChannel)obj.getOriginalObject()).getShortRetryCount()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServerChannelCompare - Diff = shortRetryCount");
						diffsSoFar.addNestedResults( "shortRetryCount", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getShortRetryCount(), ((MQServerChannel)obj.getOriginalObject()).getShortRetryCount()));
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
	}


	/**
	 * Same has-flag pattern as longRetryTimer; an exception from either getter is logged and adds
	 * no entry.
	 */
	void compareAttribute_shortRetryTimer( MQServerChannelCompare obj, ObjectCompareResults diffsSoFar, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean hasLeft = ((MQServerChannel)getOriginalObject()).hasShortRetryTimer();
			boolean hasRight = ((MQServerChannel) obj.getOriginalObject()).hasShortRetryTimer();
			if (hasLeft || hasRight) {
				if (!hasLeft && hasRight) {
					diffsSoFar.addNestedResults( "shortRetryTimer", new PrimitiveCompareResults(null, ((MQServerChannel)obj.getOriginalObject()).getShortRetryTimer()));
				} else if (hasLeft && !hasRight) {
					diffsSoFar.addNestedResults( "shortRetryTimer", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getShortRetryTimer(), null));
				} else if (((MQServerChannel)getOriginalObject()).getShortRetryTimer() != ((MQServerChannel)obj.getOriginalObject()).getShortRetryTimer()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQServerChannelCompare - Diff = shortRetryTimer");
						diffsSoFar.addNestedResults( "shortRetryTimer", new PrimitiveCompareResults(((MQServerChannel)getOriginalObject()).getShortRetryTimer(), ((MQServerChannel)obj.getOriginalObject()).getShortRetryTimer()));
				}
			}
		} catch ( Exception e) {
			logger.error( e.toString(), e);
		}
	}


	/**
	 * Starts from a fresh TwoDimensionalMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Flow: look up the pair in refMap, run the parent comparison, then, if o is the same compare
	 * type, run the seven server-channel helpers into the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid "+thisOriginalObject.getGuid()+"  and that object "+ rightActualClassName +" of guid "+thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error( ex.toString(), ex);
		}

		// A non-null entry means this pair was compared before; returning here keeps repeated or
		// cyclic visits from comparing it again. This class never writes to refMap itself.
		if (refMap.get(this,o) != null) {
			logger.debug("this "+ this +" and o "+ o + " have been compared already");
			// o is not cast here; a different ICompare type that reaches this branch gets the same
			// empty result too.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The parent compares the inherited channel attributes, and the helpers below add to this
		// same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		MQServerChannelCompare obj = null;
		try {
			// A different ICompare type fails this cast, and only the parent's results are
			// returned.
			obj = (MQServerChannelCompare)o;
		} catch (Exception e) {
			return results;
		}

		// The helpers run in a fixed order, which is the order their nested results are added in.
		compareAttribute_dataConversion( obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_localCommunicationaddress( obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_longRetryCount( obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_longRetryTimer( obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_modeName( obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_shortRetryCount( obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_shortRetryTimer( obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}


	/**
	 * Returns true as soon as any server-channel attribute is present, checking in the same order
	 * as compareObject. Both flags are unused, and inherited channel attributes are not checked.
	 * Each primitive-style attribute counts from its has flag alone, while
	 * localCommunicationaddress and modeName also need a non-null value.
	 */
	public boolean hasNotNullAttr( boolean includeDynamicAttr, boolean includeDerivedAttr) {
		boolean hasAttributeNotNull = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "+ (MQServerChannel)getOriginalObject());

		try {
			if (((MQServerChannel)getOriginalObject()).hasDataConversion()) {
				logger.trace("dataConversion="+ ((MQServerChannel)getOriginalObject()).getDataConversion());
				hasAttributeNotNull = true;
				logger.trace("dataConversion is not null");
				return hasAttributeNotNull;
			}

			if (((MQServerChannel)getOriginalObject()).hasLocalCommunicationaddress()) {
				logger.trace("localCommunicationaddress="+ ((MQServerChannel)getOriginalObject()).getLocalCommunicationaddress());
				// A has flag that is true with a null value falls through to the next attribute
				// instead of returning.
				if (((MQServerChannel)getOriginalObject()).getLocalCommunicationaddress() != null) {
					hasAttributeNotNull = true;
					logger.trace("localCommunicationaddress is not null");
					return hasAttributeNotNull;
				}
			}

			if (((MQServerChannel)getOriginalObject()).hasLongRetryCount()) {
				logger.trace("longRetryCount="+ ((MQServerChannel)getOriginalObject()).getLongRetryCount());
				hasAttributeNotNull = true;
				logger.trace("longRetryCount is not null");
				return hasAttributeNotNull;
			}

			if (((MQServerChannel)getOriginalObject()).hasLongRetryTimer()) {
				logger.trace("longRetryTimer="+ ((MQServerChannel)getOriginalObject()).getLongRetryTimer());
				hasAttributeNotNull = true;
				logger.trace("longRetryTimer is not null");
				return hasAttributeNotNull;
			}

			if (((MQServerChannel)getOriginalObject()).hasModeName()) {
				logger.trace("modeName="+ ((MQServerChannel)getOriginalObject()).getModeName());
				// Same rule as localCommunicationaddress: a null mode name does not count as
				// present.
				if (((MQServerChannel)getOriginalObject()).getModeName() != null) {
					hasAttributeNotNull = true;
					logger.trace("modeName is not null");
					return hasAttributeNotNull;
				}
			}

			if (((MQServerChannel)getOriginalObject()).hasShortRetryCount()) {
				logger.trace("shortRetryCount="+ ((MQServerChannel)getOriginalObject()).getShortRetryCount());
				hasAttributeNotNull = true;
				logger.trace("shortRetryCount is not null");
				return hasAttributeNotNull;
			}

			if (((MQServerChannel)getOriginalObject()).hasShortRetryTimer()) {
				logger.trace("shortRetryTimer="+ ((MQServerChannel)getOriginalObject()).getShortRetryTimer());
				hasAttributeNotNull = true;
				logger.trace("shortRetryTimer is not null");
				return hasAttributeNotNull;
			}

		} catch ( Exception e) {
			// After an exception the method reports false, since every true path has already
			// returned.
			logger.error( e.toString(), e);
		}
		// False here means no server-channel attribute was present, or an exception cut the checks
		// short.
		return hasAttributeNotNull;
	}

}
