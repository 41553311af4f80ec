/*
 * Compares two MQ requester channel model objects, adding checks on top of MQChannelCompare.
 * compareObject first lets the superclass fill an ObjectCompareResults, then runs five
 * per-attribute helpers. Each helper adds a nested PrimitiveCompareResults only when a value
 * exists on one side alone or differs between sides. similarObject decides whether two channels
 * denote the same thing by queue manager plus name, falling back to openId, while equals and
 * hashCode key on the wrapped object's guid. Every method reads the wrapped channel through
 * getOriginalObject, so it must be set by the constructor or setOriginalObject before any
 * comparison.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQRequesterChannelCompare extends MQChannelCompare {

    private static Logger logger = LogFactory.getLogger(MQRequesterChannelCompare.class);

	/**
	 * Wrapped channel that every comparison reads; stays null after the no-argument constructor
	 * until setOriginalObject is called.
	 */
	private MQRequesterChannel originalObject = null;

    public MQRequesterChannelCompare(MQRequesterChannel originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public MQRequesterChannelCompare() {
		super();
	}

	/**
	 * Casts without checking, so passing a ModelObject that is not an MQRequesterChannel throws
	 * ClassCastException here rather than during a later comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQRequesterChannel)mo;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects have equal guids. A non-ICompare
	 * argument, a null wrapped object or a null guid on this side raises an exception that is
	 * turned into false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so equal comparers share a hash; when the guid
	 * cannot be read it falls back to the superclass hashCode.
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

	
    /**
     * Falls back to the superclass form when the wrapped object or its guid cannot be read.
     */
    public String toString() {
    	try {
        	return  getClass().getName() + " of guid:" + this.getOriginalObject().getGuid(); 
    	}
    	catch(Exception e) {
    		return super.toString();
    	}
    }
    

	/**
	 * Decides identity in two tiers. First, the channels are similar when both queue managers are
	 * present and similar and both names are present and equal. Otherwise only present, equal
	 * openIds make them similar. For example, names "A" and "B" fail the first tier, and openIds 7
	 * and 7 then return true.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj==null) return false;
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// notSimilar turns true on the first failed check, and the if (!notSimilar) guards then
		// skip the remaining checks of the same tier.
		boolean notSimilar = false;
		Object left = null;
        Object right = null;

		logger.debug("attribute name: queueManager");
		if (!notSimilar) {
			try {
			    left  = null;
			    right = null;
				if (((MQRequesterChannel)this.getOriginalObject()).hasQueueManager()) {
				    left = ((MQRequesterChannel)this.getOriginalObject()).getQueueManager();
		            logger.debug("left=" + left);
				}
				if (((MQRequesterChannel)obj.getOriginalObject()).hasQueueManager()) {
				    right = ((MQRequesterChannel)obj.getOriginalObject()).getQueueManager();
		            logger.debug("right=" + right);
				}
	            // A missing queue manager on either side counts as a mismatch, so two channels
	            // that both lack one still fail this tier.
	            if ( (left != null) && (right != null) ){
	        		// Delegates to MQQueueManagerCompare, so queue managers are matched by that
	        		// class's similarity rules rather than by reference or equals.
	        		if (!(new MQQueueManagerCompare( ((MQRequesterChannel)this.getOriginalObject()).getQueueManager()) ).similarObject(new MQQueueManagerCompare( ((MQRequesterChannel)obj.getOriginalObject()).getQueueManager()))) {
						notSimilar=true;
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

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
			    left  = null;
			    right = null;
				if (((MQRequesterChannel)this.getOriginalObject()).hasName()) {
				    left = ((MQRequesterChannel)this.getOriginalObject()).getName();
		            logger.debug("left=" + left);
				}
				if (((MQRequesterChannel)obj.getOriginalObject()).hasName()) {
				    right = ((MQRequesterChannel)obj.getOriginalObject()).getName();
		            logger.debug("right=" + right);
				}
	            if ( (left != null) && (right != null) ){
	            	if (!left.equals(right)) {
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

		// Queue manager and name both matched, so the first tier succeeds; otherwise the flag is
		// reset so the openId tier starts fresh.
		if (!notSimilar) return true;
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
			    left  = null;
			    right = null;
				if (((MQRequesterChannel)this.getOriginalObject()).hasOpenId()) {
				    left = ((MQRequesterChannel)this.getOriginalObject()).getOpenId();
		            logger.debug("left=" + left);
				}
				if (((MQRequesterChannel)obj.getOriginalObject()).hasOpenId()) {
				    right = ((MQRequesterChannel)obj.getOriginalObject()).getOpenId();
		            logger.debug("right=" + right);
				}
	            // As with name, both sides must have an openId; one missing counts as not similar.
	            if ( (left != null) && (right != null) ){
	            	if (!left.equals(right)) {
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

		if (!notSimilar) return true;
		return false;
    }

    /**
     * Records a nested result under the attribute name only when the value exists on exactly one
     * side, or exists on both and differs by equals. When the value is absent on both sides,
     * nothing is recorded.
     */
    void compareAttribute_localCommunicationAddress(MQRequesterChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		    if (((MQRequesterChannel)this.getOriginalObject()).hasLocalCommunicationAddress()) {
		        left= ((MQRequesterChannel)this.getOriginalObject()).getLocalCommunicationAddress();
		        logger.debug("left=" + left);
		    }
		    if (((MQRequesterChannel)obj.getOriginalObject()).hasLocalCommunicationAddress()) {
		        right = ((MQRequesterChannel)obj.getOriginalObject()).getLocalCommunicationAddress();
		        logger.debug("right=" + right);
		    }
		    // Entering here means at least one side has a value; the branches below pick which
		    // side is reported as null.
		    if (left != null || right != null) {
				if (left ==null ) {
					results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(null, right));
				} else {
					if (right==null ) {
						results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRequesterChannelCompare - Diff = localCommunicationAddress");
							results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(left, right));
						}
					}
				}
		    }
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
    }


    /**
     * Numeric attributes use the has flags rather than null checks to decide presence. For
     * example, a left count of 3 with no right value adds (3, null), and 3 against 5 adds (3, 5).
     */
    void compareAttribute_messageRetryCount(MQRequesterChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
        {
            Number left = null;
            Number right = null;
            boolean leftInt=false,rightInt=false;
            if (((MQRequesterChannel)this.getOriginalObject()).hasMessageRetryCount()) {
                left = ((MQRequesterChannel)this.getOriginalObject()).getMessageRetryCount();
                leftInt=true;
            }
            if (((MQRequesterChannel)obj.getOriginalObject()).hasMessageRetryCount()) {
                right = ((MQRequesterChannel)obj.getOriginalObject()).getMessageRetryCount();
                rightInt=true;
            }
            if (leftInt || rightInt) {
                if (!leftInt && rightInt) {
                    results.addNestedResults("messageRetryCount", new PrimitiveCompareResults(null, right));
                } else  if (leftInt && !rightInt) {
                    results.addNestedResults("messageRetryCount", new PrimitiveCompareResults(left, null));
                } else {
                    // When both sides are set, the getters are read again and compared with !=
                    // rather than through the stored left and right values.
                    if (((MQRequesterChannel)this.getOriginalObject()).getMessageRetryCount() != ((MQRequesterChannel)obj.getOriginalObject()).getMessageRetryCount()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRequesterChannelCompare - Diff = messageRetryCount");
                        results.addNestedResults("messageRetryCount", new PrimitiveCompareResults(((MQRequesterChannel)this.getOriginalObject()).getMessageRetryCount(), ((MQRequesterChannel)obj.getOriginalObject()).getMessageRetryCount()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * Same present-or-differs rule as localCommunicationAddress, applied to the exit name with
     * equals.
     */
    void compareAttribute_messageRetryExitName(MQRequesterChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
		    if (((MQRequesterChannel)this.getOriginalObject()).hasMessageRetryExitName()) {
		        left= ((MQRequesterChannel)this.getOriginalObject()).getMessageRetryExitName();
		        logger.debug("left=" + left);
		    }
		    if (((MQRequesterChannel)obj.getOriginalObject()).hasMessageRetryExitName()) {
		        right = ((MQRequesterChannel)obj.getOriginalObject()).getMessageRetryExitName();
		        logger.debug("right=" + right);
		    }
		    if (left != null || right != null) {
				if (left ==null ) {
					results.addNestedResults("messageRetryExitName", new PrimitiveCompareResults(null, right));
				} else {
					if (right==null ) {
						results.addNestedResults("messageRetryExitName", new PrimitiveCompareResults(left, null));
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRequesterChannelCompare - Diff = messageRetryExitName");
							results.addNestedResults("messageRetryExitName", new PrimitiveCompareResults(left, right));
						}
					}
				}
		    }
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
    }


    /**
     * Same has-flag rule as messageRetryCount, applied to the retry interval.
     */
    void compareAttribute_messageRetryInterval(MQRequesterChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
        {
            Number left = null;
            Number right = null;
            boolean leftInt=false,rightInt=false;
            if (((MQRequesterChannel)this.getOriginalObject()).hasMessageRetryInterval()) {
                left = ((MQRequesterChannel)this.getOriginalObject()).getMessageRetryInterval();
                leftInt=true;
            }
            if (((MQRequesterChannel)obj.getOriginalObject()).hasMessageRetryInterval()) {
                right = ((MQRequesterChannel)obj.getOriginalObject()).getMessageRetryInterval();
                rightInt=true;
            }
            if (leftInt || rightInt) {
                if (!leftInt && rightInt) {
                    results.addNestedResults("messageRetryInterval", new PrimitiveCompareResults(null, right));
                } else  if (leftInt && !rightInt) {
                    results.addNestedResults("messageRetryInterval", new PrimitiveCompareResults(left, null));
                } else {
                    if (((MQRequesterChannel)this.getOriginalObject()).getMessageRetryInterval() != ((MQRequesterChannel)obj.getOriginalObject()).getMessageRetryInterval()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRequesterChannelCompare - Diff = messageRetryInterval");
                        results.addNestedResults("messageRetryInterval", new PrimitiveCompareResults(((MQRequesterChannel)this.getOriginalObject()).getMessageRetryInterval(), ((MQRequesterChannel)obj.getOriginalObject()).getMessageRetryInterval()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
    }


    /**
     * Same has-flag rule as messageRetryCount, applied to put authority.
     */
    void compareAttribute_putAuthority(MQRequesterChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
        {
            Number left = null;
            Number right = null;
            boolean leftInt=false,rightInt=false;
            if (((MQRequesterChannel)this.getOriginalObject()).hasPutAuthority()) {
                left = ((MQRequesterChannel)this.getOriginalObject()).getPutAuthority();
                leftInt=true;
            }
            if (((MQRequesterChannel)obj.getOriginalObject()).hasPutAuthority()) {
                right = ((MQRequesterChannel)obj.getOriginalObject()).getPutAuthority();
                rightInt=true;
            }
            if (leftInt || rightInt) {
                if (!leftInt && rightInt) {
                    results.addNestedResults("putAuthority", new PrimitiveCompareResults(null, right));
                } else  if (leftInt && !rightInt) {
                    results.addNestedResults("putAuthority", new PrimitiveCompareResults(left, null));
                } else {
                    if (((MQRequesterChannel)this.getOriginalObject()).getPutAuthority() != ((MQRequesterChannel)obj.getOriginalObject()).getPutAuthority()) {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQRequesterChannelCompare - Diff = putAuthority");
                        results.addNestedResults("putAuthority", new PrimitiveCompareResults(((MQRequesterChannel)this.getOriginalObject()).getPutAuthority(), ((MQRequesterChannel)obj.getOriginalObject()).getPutAuthority()));
                    }
                }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
    }


	/**
	 * Starts with a fresh TwoDimensionalMap, so each top-level comparison begins with no pairs
	 * marked as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These names come from the model interface found by the introspector and are used only in
		// the debug message below.
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// A pair already in refMap yields an empty ObjectCompareResults for the two objects, so a
		// pair met again during a deep comparison is not compared twice.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes runs on both objects before any attribute is read; its return value is
		// not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Inherited channel attributes are compared first, and this same results object then
		// collects this class's five attributes.
		ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);

		MQRequesterChannelCompare obj;
		// When o is some other comparer type, only the inherited comparison is returned.
		try { 
			obj = (MQRequesterChannelCompare) o;
		} 
		catch (Exception ex) { 
	        return results; 
		}


		// Each helper catches its own exceptions, so one failing attribute does not stop the ones
		// after it.
		compareAttribute_localCommunicationAddress( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messageRetryCount( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messageRetryExitName( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messageRetryInterval( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_putAuthority( obj, results, includeDynamic, includeDeep, refMap);
		return results;		
    }

	/**
	 * Returns true as soon as any of this class's five attributes is set. The string attributes
	 * must also hold a non-null value, while the numeric ones count once their has flag is true.
	 * Inherited attributes are not checked here, and an exception is logged and yields false,
	 * because b is only set true just before a return.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean b = false;
		
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (MQRequesterChannel)this.getOriginalObject());
		try {
		
			if (((MQRequesterChannel)this.getOriginalObject()).hasLocalCommunicationAddress()) {
				logger.trace("localCommunicationAddress=" + ((MQRequesterChannel)this.getOriginalObject()).getLocalCommunicationAddress());
				if (((MQRequesterChannel)this.getOriginalObject()).getLocalCommunicationAddress() != null) {
					b = true;
					logger.trace("localCommunicationAddress is not null");
					return b;
				} 
			}

			// The numeric attributes need only the has flag; their value is logged but never
			// null-checked.
			if (((MQRequesterChannel)this.getOriginalObject()).hasMessageRetryCount()) {
				logger.trace("messageRetryCount=" + ((MQRequesterChannel)this.getOriginalObject()).getMessageRetryCount());
				b = true;
				logger.trace("messageRetryCount is not null");
				return b;
			}

			if (((MQRequesterChannel)this.getOriginalObject()).hasMessageRetryExitName()) {
				logger.trace("messageRetryExitName=" + ((MQRequesterChannel)this.getOriginalObject()).getMessageRetryExitName());
				if (((MQRequesterChannel)this.getOriginalObject()).getMessageRetryExitName() != null) {
					b = true;
					logger.trace("messageRetryExitName is not null");
					return b;
				} 
			}

			if (((MQRequesterChannel)this.getOriginalObject()).hasMessageRetryInterval()) {
				logger.trace("messageRetryInterval=" + ((MQRequesterChannel)this.getOriginalObject()).getMessageRetryInterval());
				b = true;
				logger.trace("messageRetryInterval is not null");
				return b;
			}

			if (((MQRequesterChannel)this.getOriginalObject()).hasPutAuthority()) {
				logger.trace("putAuthority=" + ((MQRequesterChannel)this.getOriginalObject()).getPutAuthority());
				b = true;
				logger.trace("putAuthority is not null");
				return b;
			}

		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}			

		return b;
    }


}
