/*
 * Compares two MQ sender channel model objects, either with an identity test or attribute by
 * attribute, on top of the comparison inherited from MQChannelCompare. Each instance wraps one
 * MQSenderChannel, given to the constructor or to setOriginalObject, and the methods read both
 * channels through getOriginalObject on this instance and on the partner. similarObject decides
 * whether two channels match, first by queue manager and name and then by open id. compareObject
 * runs the inherited comparison and then eight compareAttribute_ helpers, each adding a
 * PrimitiveCompareResults entry under its attribute name when the two sides differ. hasNotNullAttr
 * reports whether the wrapped channel has any of those eight attributes set.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQSenderChannelCompare extends MQChannelCompare {
  /**
   * Shared by all instances; diffs, caught failures and attribute traces from this class are
   * logged through it at debug, error or trace level.
   */
  private static Logger logger = LogFactory.getLogger(MQSenderChannelCompare.class);

  /**
   * The channel this instance compares. It stays null after the no-argument constructor until
   * setOriginalObject is called. While it is null, equals, hashCode, toString, similarObject and
   * hasNotNullAttr throw inside their try blocks and return their fallback values.
   */
  private MQSenderChannel originalObject = null;

  /**
   * Keeps the channel as given; a null channel is accepted and leads to the fallbacks described on
   * originalObject.
   */
  public MQSenderChannelCompare(MQSenderChannel obj) {
    originalObject = obj;
  }

  /**
   * Leaves originalObject null. setOriginalObject must be called before compareObject, which reads
   * the original object outside any try block.
   */
  public MQSenderChannelCompare() {}

  /**
   * Casts on assignment, so a ModelObject that is not an MQSenderChannel throws ClassCastException
   * here rather than later during a comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = ((MQSenderChannel)mo);
  }

  /**
   * Returned as ModelObject so that ICompare callers can read it; each use in this class casts it
   * back to MQSenderChannel.
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two compare objects are equal when their original objects share a GUID, whatever compare class
   * the partner has. A null or non-ICompare argument, a missing original object or a null GUID on
   * this side throws inside the try and yields false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {
    }
    return false;
  }

  /**
   * Hashes the GUID so that instances equal under equals hash alike; when the original object or
   * its GUID is missing, the superclass hash is used instead.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Identifies the instance by class name and GUID for log lines such as the already-compared
   * message in compareObject; it falls back to the superclass form only when the original object
   * is missing.
   */
  public String toString() {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Returns true when either of two tests passes: the queue managers are similar and the names are
   * equal, or the open ids are equal. Each block runs only while notSimilar is false. A value
   * missing on either side, a failed cast or any exception counts as not similar. Example: names
   * "A" and "B" with equal open ids fail the first test at the name block; the flag is then reset
   * and the open-id block returns true.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null partner is rejected before any dereference. The debug log below has its own try, so a
    // missing GUID only logs an error and does not stop the tests.
    if (obj == null) return false;
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;
   logger.debug("attribute name: queueManager");
   // Queue managers are not matched with equals. Each one is wrapped in an MQQueueManagerCompare
   // and that wrapper's similarObject is asked, so the match follows that class's rules.
   if (!notSimilar) {
   try {
       Object left = null;
       Object right = null;
       if (((MQSenderChannel)getOriginalObject()).hasQueueManager()) {
          left = ((MQSenderChannel)getOriginalObject()).getQueueManager();
          logger.debug("left=" + left);
        }
       if (((MQSenderChannel)obj.getOriginalObject()).hasQueueManager()) {
          right = ((MQSenderChannel)obj.getOriginalObject()).getQueueManager();
          logger.debug("right=" + right);
        }
       // Both sides must have a queue manager. If either one lacks it, the pair is treated as not
       // similar rather than as matching by absence.
       if ((left != null) && (right != null)) {
           MQQueueManagerCompare leftCompare = new MQQueueManagerCompare(((MQSenderChannel)getOriginalObject()).getQueueManager());
           MQQueueManagerCompare rightCompare = new MQQueueManagerCompare(((MQSenderChannel)obj.getOriginalObject()).getQueueManager());
           if (leftCompare.similarObject(rightCompare) == false)
             notSimilar = true;
          }
        else {
          notSimilar = true;
          }
      }
    catch (Exception e) {
       logger.error(e.toString(), e);
       notSimilar = true;
       }
    logger.debug("notSimilar=" + notSimilar);
    }
   logger.debug("attribute name: name");
   // Skipped once the queue managers fail to match, so the name is only checked for channels whose
   // queue managers are already similar.
   if (!notSimilar) {
   try {
       Object left = null;
       Object right = null;
       if (((MQSenderChannel)getOriginalObject()).hasName()) {
          left = ((MQSenderChannel)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
       if (((MQSenderChannel)obj.getOriginalObject()).hasName()) {
          right = ((MQSenderChannel)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
       // The name must be present on both sides and equal; a name set on only one side fails the
       // test.
       if ((left != null) && (right != null)) {
           if (left.equals(right) == false)
             notSimilar = true;
          }
        else {
          notSimilar = true;
          }
      }
    catch (Exception e) {
       logger.error(e.toString(), e);
       notSimilar = true;
       }
    logger.debug("notSimilar=" + notSimilar);
    }
    // A match on both queue manager and name ends the method with true. Otherwise the flag is
    // reset, so the open-id block below runs as a fresh test instead of being skipped because of
    // the earlier failure.
    if (!notSimilar) return true;               	notSimilar = false;
   logger.debug("attribute name: openId");
   // Fallback test: open ids present on both sides and equal make the channels similar even when
   // the queue manager or the name differs.
   if (!notSimilar) {
   try {
       Object left = null;
       Object right = null;
       if (((MQSenderChannel)getOriginalObject()).hasOpenId()) {
          left = ((MQSenderChannel)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
       if (((MQSenderChannel)obj.getOriginalObject()).hasOpenId()) {
          right = ((MQSenderChannel)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
       if ((left != null) && (right != null)) {
           if (left.equals(right) == false)
             notSimilar = true;
          }
        else {
          notSimilar = true;
          }
      }
    catch (Exception e) {
       logger.error(e.toString(), e);
       notSimilar = true;
       }
    logger.debug("notSimilar=" + notSimilar);
    }
    // Reached only when queue manager and name did not both match, so the result rests on the open
    // id alone.
    if (!notSimilar) return true;               	return false;

   }

  /**
   * Records a batchHeartbeatInterval difference. The has-flags choose the case. Set on one side
   * only gives a result with null for the unset side. Set on both gives a result only when the
   * values differ by !=. Unset on both adds nothing. Example: left unset and right 30 gives
   * PrimitiveCompareResults(null, 30).
   */
  void compareAttribute_batchHeartbeatInterval(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left;
      boolean right;
      left = ((MQSenderChannel)getOriginalObject()).hasBatchHeartbeatInterval();
      right = ((MQSenderChannel)obj.getOriginalObject()).hasBatchHeartbeatInterval();
      if (left || right) {
        if (!left && right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, (((MQSenderChannel)obj.getOriginalObject()).getBatchHeartbeatInterval()));
          results.addNestedResults("batchHeartbeatInterval", aPrimitiveCompareResult);
        } else if (left && !right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getBatchHeartbeatInterval()), null);
          results.addNestedResults("batchHeartbeatInterval", aPrimitiveCompareResult);
        } else if (((MQSenderChannel)getOriginalObject()).getBatchHeartbeatInterval() != ((MQSenderChannel)obj.getOriginalObject()).getBatchHeartbeatInterval()) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getBatchHeartbeatInterval()),(((MQSenderChannel)obj.getOriginalObject()).getBatchHeartbeatInterval()));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = batchHeartbeatInterval");
          results.addNestedResults("batchHeartbeatInterval", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      // Any exception, such as a partner whose original object is not an MQSenderChannel, is
      // logged and not rethrown, so compareObject goes on to the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same three-case scheme as compareAttribute_batchHeartbeatInterval, keyed by dataConversion:
   * presence comes from hasDataConversion and the values are compared with !=.
   */
  void compareAttribute_dataConversion(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left;
      boolean right;
      left = ((MQSenderChannel)getOriginalObject()).hasDataConversion();
      right = ((MQSenderChannel)obj.getOriginalObject()).hasDataConversion();
      if (left || right) {
        if (!left && right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, (((MQSenderChannel)obj.getOriginalObject()).getDataConversion()));
          results.addNestedResults("dataConversion", aPrimitiveCompareResult);
        } else if (left && !right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getDataConversion()), null);
          results.addNestedResults("dataConversion", aPrimitiveCompareResult);
        } else if (((MQSenderChannel)getOriginalObject()).getDataConversion() != ((MQSenderChannel)obj.getOriginalObject()).getDataConversion()) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getDataConversion()),(((MQSenderChannel)obj.getOriginalObject()).getDataConversion()));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = dataConversion");
          results.addNestedResults("dataConversion", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute. A side counts as absent when hasLocalCommunicationAddress is false or
   * the getter returns null, and values present on both sides are compared with equals. Example:
   * left "a" and right absent gives PrimitiveCompareResults("a", null); both absent adds nothing.
   */
  void compareAttribute_localCommunicationAddress(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((MQSenderChannel)getOriginalObject()).hasLocalCommunicationAddress()) {
        left = ((MQSenderChannel)getOriginalObject()).getLocalCommunicationAddress();
        logger.debug("left=" + left);
      }
      if (((MQSenderChannel)obj.getOriginalObject()).hasLocalCommunicationAddress()) {
        right = ((MQSenderChannel)obj.getOriginalObject()).getLocalCommunicationAddress();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if ((left == null)) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, right);
          results.addNestedResults("localCommunicationAddress", aPrimitiveCompareResult);
        } else if ((right == null)) {
        PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(left, null);
        results.addNestedResults("localCommunicationAddress", aPrimitiveCompareResult);
        } else if (!left.equals(right)) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((left), (right));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = localCommunicationAddress");
          results.addNestedResults("localCommunicationAddress", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same three-case scheme as the heartbeat helper, keyed by longRetryCount, with the values
   * compared with !=.
   */
  void compareAttribute_longRetryCount(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left;
      boolean right;
      left = ((MQSenderChannel)getOriginalObject()).hasLongRetryCount();
      right = ((MQSenderChannel)obj.getOriginalObject()).hasLongRetryCount();
      if (left || right) {
        if (!left && right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, (((MQSenderChannel)obj.getOriginalObject()).getLongRetryCount()));
          results.addNestedResults("longRetryCount", aPrimitiveCompareResult);
        } else if (left && !right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getLongRetryCount()), null);
          results.addNestedResults("longRetryCount", aPrimitiveCompareResult);
        } else if (((MQSenderChannel)getOriginalObject()).getLongRetryCount() != ((MQSenderChannel)obj.getOriginalObject()).getLongRetryCount()) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getLongRetryCount()),(((MQSenderChannel)obj.getOriginalObject()).getLongRetryCount()));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = longRetryCount");
          results.addNestedResults("longRetryCount", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same three-case scheme as the heartbeat helper, keyed by longRetryTimer.
   */
  void compareAttribute_longRetryTimer(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left;
      boolean right;
      left = ((MQSenderChannel)getOriginalObject()).hasLongRetryTimer();
      right = ((MQSenderChannel)obj.getOriginalObject()).hasLongRetryTimer();
      if (left || right) {
        if (!left && right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, (((MQSenderChannel)obj.getOriginalObject()).getLongRetryTimer()));
          results.addNestedResults("longRetryTimer", aPrimitiveCompareResult);
        } else if (left && !right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getLongRetryTimer()), null);
          results.addNestedResults("longRetryTimer", aPrimitiveCompareResult);
        } else if (((MQSenderChannel)getOriginalObject()).getLongRetryTimer() != ((MQSenderChannel)obj.getOriginalObject()).getLongRetryTimer()) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getLongRetryTimer()),(((MQSenderChannel)obj.getOriginalObject()).getLongRetryTimer()));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = longRetryTimer");
          results.addNestedResults("longRetryTimer", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same null-aware equals comparison as compareAttribute_localCommunicationAddress, keyed by
   * modeName. A set flag with a null value is treated as unset.
   */
  void compareAttribute_modeName(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((MQSenderChannel)getOriginalObject()).hasModeName()) {
        left = ((MQSenderChannel)getOriginalObject()).getModeName();
        logger.debug("left=" + left);
      }
      if (((MQSenderChannel)obj.getOriginalObject()).hasModeName()) {
        right = ((MQSenderChannel)obj.getOriginalObject()).getModeName();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if ((left == null)) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, right);
          results.addNestedResults("modeName", aPrimitiveCompareResult);
        } else if ((right == null)) {
        PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(left, null);
        results.addNestedResults("modeName", aPrimitiveCompareResult);
        } else if (!left.equals(right)) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((left), (right));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = modeName");
          results.addNestedResults("modeName", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same three-case scheme as the heartbeat helper, keyed by shortRetryCount.
   */
  void compareAttribute_shortRetryCount(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left;
      boolean right;
      left = ((MQSenderChannel)getOriginalObject()).hasShortRetryCount();
      right = ((MQSenderChannel)obj.getOriginalObject()).hasShortRetryCount();
      if (left || right) {
        if (!left && right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, (((MQSenderChannel)obj.getOriginalObject()).getShortRetryCount()));
          results.addNestedResults("shortRetryCount", aPrimitiveCompareResult);
        } else if (left && !right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getShortRetryCount()), null);
          results.addNestedResults("shortRetryCount", aPrimitiveCompareResult);
        } else if (((MQSenderChannel)getOriginalObject()).getShortRetryCount() != ((MQSenderChannel)obj.getOriginalObject()).getShortRetryCount()) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getShortRetryCount()),(((MQSenderChannel)obj.getOriginalObject()).getShortRetryCount()));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = shortRetryCount");
          results.addNestedResults("shortRetryCount", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same three-case scheme as the heartbeat helper, keyed by shortRetryTimer.
   */
  void compareAttribute_shortRetryTimer(MQSenderChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left;
      boolean right;
      left = ((MQSenderChannel)getOriginalObject()).hasShortRetryTimer();
      right = ((MQSenderChannel)obj.getOriginalObject()).hasShortRetryTimer();
      if (left || right) {
        if (!left && right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults(null, (((MQSenderChannel)obj.getOriginalObject()).getShortRetryTimer()));
          results.addNestedResults("shortRetryTimer", aPrimitiveCompareResult);
        } else if (left && !right) {
          PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getShortRetryTimer()), null);
          results.addNestedResults("shortRetryTimer", aPrimitiveCompareResult);
        } else if (((MQSenderChannel)getOriginalObject()).getShortRetryTimer() != ((MQSenderChannel)obj.getOriginalObject()).getShortRetryTimer()) {
      PrimitiveCompareResults aPrimitiveCompareResult = new PrimitiveCompareResults((((MQSenderChannel)getOriginalObject()).getShortRetryTimer()),(((MQSenderChannel)obj.getOriginalObject()).getShortRetryTimer()));
      logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQSenderChannelCompare - Diff = shortRetryTimer");
          results.addNestedResults("shortRetryTimer", aPrimitiveCompareResult);
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Entry point for a new comparison. It starts with an empty TwoDimensionalMap, so at the top of
   * the comparison no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Works in a fixed order: log both sides, return early for a pair already recorded in refMap,
   * take the inherited comparison, then append sender-channel differences if the partner is also
   * an MQSenderChannelCompare. o and both original objects must be non-null, because they are
   * dereferenced outside any try block.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();  
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();  

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    ObjectCompareResults retVal = null;
    // If this pair is already recorded in refMap, the method returns an empty result holding only
    // the two original objects. This stops endless recursion when objects refer back to each
    // other. o is not cast here, so a partner of any compare type gets that result; only the
    // guarded cast further down needs an MQSenderChannelCompare.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      retVal = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      return retVal;
    }
    // Called on both sides before any attribute is read; the return values are not used here.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The inherited comparison produces the result object that the helpers below add nested
    // entries to. Channel-level and sender-specific differences therefore end up in one
    // ObjectCompareResults.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


    // A partner of another compare class fails this cast and gets only the inherited results,
    // because the helpers read the partner as an MQSenderChannelCompare.
    MQSenderChannelCompare obj = null;
    try {
      obj = (MQSenderChannelCompare)o;
    }
    catch(Exception ex) {
      return results;
    }
    // The helpers run in a fixed order, and each adds at most one nested entry named after its
    // attribute. Each catches its own exceptions, so one failing attribute does not stop the rest.
    compareAttribute_batchHeartbeatInterval(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_dataConversion(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_localCommunicationAddress(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_longRetryCount(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_longRetryTimer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_modeName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_shortRetryCount(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_shortRetryTimer(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Returns true at the first of the eight attributes that is set, checked in the order
   * compareObject uses, and false if none is set. For attributes compared with != the has-flag
   * alone counts. For localCommunicationAddress and modeName the value must also be non-null.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
       getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (MQSenderChannel)getOriginalObject());
      try {
      if (((MQSenderChannel)getOriginalObject()).hasBatchHeartbeatInterval()) { 
        logger.trace("batchHeartbeatInterval=" + ((MQSenderChannel)getOriginalObject()).getBatchHeartbeatInterval());
        foundNotNullAttr = true;
        logger.trace("batchHeartbeatInterval is not null");
        return foundNotNullAttr;
      }
      if (((MQSenderChannel)getOriginalObject()).hasDataConversion()) { 
        logger.trace("dataConversion=" + ((MQSenderChannel)getOriginalObject()).getDataConversion());
        foundNotNullAttr = true;
        logger.trace("dataConversion is not null");
        return foundNotNullAttr;
      }
      if (((MQSenderChannel)getOriginalObject()).hasLocalCommunicationAddress()) { 
        logger.trace("localCommunicationAddress=" + ((MQSenderChannel)getOriginalObject()).getLocalCommunicationAddress());
          // A set flag with a null value does not count, and the search goes on to longRetryCount.
          if (((MQSenderChannel)getOriginalObject()).getLocalCommunicationAddress() != null) {
          foundNotNullAttr = true;
        logger.trace("localCommunicationAddress is not null");
          return foundNotNullAttr;
          }
      }
      if (((MQSenderChannel)getOriginalObject()).hasLongRetryCount()) { 
        logger.trace("longRetryCount=" + ((MQSenderChannel)getOriginalObject()).getLongRetryCount());
        foundNotNullAttr = true;
        logger.trace("longRetryCount is not null");
        return foundNotNullAttr;
      }
      if (((MQSenderChannel)getOriginalObject()).hasLongRetryTimer()) { 
        logger.trace("longRetryTimer=" + ((MQSenderChannel)getOriginalObject()).getLongRetryTimer());
        foundNotNullAttr = true;
        logger.trace("longRetryTimer is not null");
        return foundNotNullAttr;
      }
      if (((MQSenderChannel)getOriginalObject()).hasModeName()) { 
        logger.trace("modeName=" + ((MQSenderChannel)getOriginalObject()).getModeName());
          // Same rule as for localCommunicationAddress: a null mode name lets the search continue
          // to shortRetryCount.
          if (((MQSenderChannel)getOriginalObject()).getModeName() != null) {
          foundNotNullAttr = true;
        logger.trace("modeName is not null");
          return foundNotNullAttr;
          }
      }
      if (((MQSenderChannel)getOriginalObject()).hasShortRetryCount()) { 
        logger.trace("shortRetryCount=" + ((MQSenderChannel)getOriginalObject()).getShortRetryCount());
        foundNotNullAttr = true;
        logger.trace("shortRetryCount is not null");
        return foundNotNullAttr;
      }
      if (((MQSenderChannel)getOriginalObject()).hasShortRetryTimer()) { 
        logger.trace("shortRetryTimer=" + ((MQSenderChannel)getOriginalObject()).getShortRetryTimer());
        foundNotNullAttr = true;
        logger.trace("shortRetryTimer is not null");
        return foundNotNullAttr;
      }
      }
      catch(Exception e) {
        // An exception, such as a missing original object, is logged; in that case the flag is
        // still false and the method returns false.
        logger.error(e.toString(), e);
      }
       return foundNotNullAttr;
 
  }
}
