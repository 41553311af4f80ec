/*
 * Compares a wrapped collector configurable service model object with another compare wrapper, at
 * two levels. similarObject checks name, type and broker in turn and stops at the first
 * difference; broker likeness is delegated to MBBrokerCompare. compareObject checks the shared
 * compareHistory map for this pair, then extends the superclass's result with entries for
 * queuePrefix and the int attribute timeoutSeconds. equals, hashCode and toString read the wrapped
 * object's guid, so it should be set before a wrapper is hashed. hasNotNullAttr reports whether
 * queuePrefix or timeoutSeconds is set.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBCollectorConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBCollectorConfigurableServiceCompare extends MBConfigurableServiceCompare
{
  private static Logger logger = LogFactory.getLogger(MBCollectorConfigurableServiceCompare.class);
  /**
   * The wrapped model object read by every method through getOriginalObject; its type limits
   * setOriginalObject to collector configurable services.
   */
  private MBCollectorConfigurableService originalObject = null;

  public MBCollectorConfigurableServiceCompare(MBCollectorConfigurableService o)
  {
    this.originalObject = o;
  }

  public MBCollectorConfigurableServiceCompare() {
  }

  /**
   * Any other model type makes the cast throw ClassCastException and keeps the old object; null
   * passes the cast and clears the field.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = ((MBCollectorConfigurableService)mo);
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Equal only when both wrapped objects have equal guids. A null or non-ICompare argument, a
   * missing wrapped object or a null guid throws inside the try and yields false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {
    }
    return false;
  }

  /**
   * Uses the guid hash so that it agrees with equals; when the guid can't be read, it returns the
   * superclass's hashCode instead.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Reports class name and guid, or the superclass's text if reading the guid fails.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * True only when name, type and broker are each present on both sides and match, checked in that
   * order. Once a block sets isDiff, every later block is skipped. An exception in a block, such
   * as o wrapping another model type, is logged and counts as a difference. For example, equal
   * names with types T1 and T2 set isDiff in the type block, so brokers are never compared and the
   * result is false.
   */
  public boolean similarObject(ICompare o)
  {
    if (o == null) {
      return false;
    }
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Starts false and only ever turns true, so its final value is the negation of the result.
    boolean isDiff = false;

    logger.debug("attribute name: name");
    if (!isDiff) {
      try {
        Object left = null;
        Object right = null;
        if (((MBCollectorConfigurableService)getOriginalObject()).hasName()) {
          left = ((MBCollectorConfigurableService)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((MBCollectorConfigurableService)o.getOriginalObject()).hasName()) {
          right = ((MBCollectorConfigurableService)o.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        // A name that is absent on either side makes the pair not similar, just as unequal names
        // do.
        if ((left == null) || (right == null))
          isDiff = true;
        else if (!left.equals(right))
          isDiff = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        isDiff = true;
      }
      logger.debug("notSimilar=" + isDiff);
    }


    logger.debug("attribute name: type");
    if (!isDiff) {
      try {
        Object left = null;
        Object right = null;
        if (((MBCollectorConfigurableService)getOriginalObject()).hasType()) {
          left = ((MBCollectorConfigurableService)getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        if (((MBCollectorConfigurableService)o.getOriginalObject()).hasType()) {
          right = ((MBCollectorConfigurableService)o.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }

        if ((left == null) || (right == null))
          isDiff = true;
        else if (!left.equals(right))
          isDiff = true;
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        isDiff = true;
      }
      logger.debug("notSimilar=" + isDiff);
    }


    logger.debug("attribute name: broker");
    if (!isDiff) {
      try {
        Object left = null;
        Object right = null;
        if (((MBCollectorConfigurableService)getOriginalObject()).hasBroker()) {
          left = ((MBCollectorConfigurableService)getOriginalObject()).getBroker();
          logger.debug("left=" + left);
        }
        if (((MBCollectorConfigurableService)o.getOriginalObject()).hasBroker()) {
          right = ((MBCollectorConfigurableService)o.getOriginalObject()).getBroker();
          logger.debug("right=" + right);
        }

        // A broker that is absent on one or both sides makes the pair not similar.
        if ((left == null) || (right == null)) {
          isDiff = true;
        }
        else
        {
          // Broker likeness comes from MBBrokerCompare.similarObject on new wrappers of each
          // broker, not from equals on the brokers.
          MBBrokerCompare leftObject = new MBBrokerCompare(((MBCollectorConfigurableService)getOriginalObject()).getBroker());
          ICompare rightObject = new MBBrokerCompare(((MBCollectorConfigurableService)o.getOriginalObject()).getBroker());
          if (!leftObject.similarObject(rightObject)) {
            isDiff = true;
          }

        }

      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        isDiff = true;
      }
      logger.debug("notSimilar=" + isDiff);
    }


    if (isDiff == false) return true;
    return false;
  }

  /**
   * Records a queuePrefix entry when only one side has a value or the two values differ by equals;
   * an absent flag and a null value count the same. For example, left absent and right Q give
   * (null, Q), while equal prefixes add nothing. Exceptions are logged and swallowed, so the
   * timeoutSeconds check still runs.
   */
  void compareAttribute_queuePrefix(MBCollectorConfigurableServiceCompare obj, ObjectCompareResults ocr, boolean checkNestedObject, boolean deepCompare, TwoDimensionalMap compareHistory)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((MBCollectorConfigurableService)getOriginalObject()).hasQueuePrefix()) {
        left = ((MBCollectorConfigurableService)getOriginalObject()).getQueuePrefix();
        logger.debug("left=" + left);
      }
      if (((MBCollectorConfigurableService)obj.getOriginalObject()).hasQueuePrefix()) {
        right = ((MBCollectorConfigurableService)obj.getOriginalObject()).getQueuePrefix();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          ocr.addNestedResults("queuePrefix", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null)
          {
            ocr.addNestedResults("queuePrefix", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCollectorConfigurableServiceCompare - Diff = queuePrefix");
            ocr.addNestedResults("queuePrefix", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Because timeoutSeconds is an int with no null, presence comes only from the hasTimeoutSeconds
   * flags, and values are boxed with Integer.valueOf for the result. For example, left 30 with
   * right unset gives (30, null), 30 and 60 give (30, 60), and 30 on both sides adds nothing.
   */
  void compareAttribute_timeoutSeconds(MBCollectorConfigurableServiceCompare obj, ObjectCompareResults ocr, boolean checkNestedObject, boolean deepCompare, TwoDimensionalMap compareHistory)
  {
    try
    {
      boolean leftCheck = ((MBCollectorConfigurableService)getOriginalObject()).hasTimeoutSeconds();
      boolean rightCheck = ((MBCollectorConfigurableService)obj.getOriginalObject()).hasTimeoutSeconds();
      // When neither side has the attribute, no entry is added.
      if ((leftCheck) || (rightCheck))
      {
        if ((!leftCheck) && (rightCheck))
        {
          ocr.addNestedResults("timeoutSeconds", new PrimitiveCompareResults(null, Integer.valueOf(((MBCollectorConfigurableService)obj.getOriginalObject()).getTimeoutSeconds())));
        } else if ((leftCheck) && (!rightCheck))
        {
          ocr.addNestedResults("timeoutSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBCollectorConfigurableService)getOriginalObject()).getTimeoutSeconds()), null));
        } else if (((MBCollectorConfigurableService)getOriginalObject()).getTimeoutSeconds() != ((MBCollectorConfigurableService)obj.getOriginalObject()).getTimeoutSeconds())
        {
          // Reached only when both flags are set and the int values differ by !=.
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCollectorConfigurableServiceCompare - Diff = timeoutSeconds");
          ocr.addNestedResults("timeoutSeconds", new PrimitiveCompareResults(Integer.valueOf(((MBCollectorConfigurableService)getOriginalObject()).getTimeoutSeconds()), Integer.valueOf(((MBCollectorConfigurableService)obj.getOriginalObject()).getTimeoutSeconds())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Begins with an empty history map, so this pair is always compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean checkNestedObject, boolean deepCompare)
  {
    return compareObject(o, checkNestedObject, deepCompare, new TwoDimensionalMap());
  }

  /**
   * o must not be null and both sides need a wrapped model object, because they are dereferenced
   * outside any try. The superclass's entries come first, then queuePrefix and timeoutSeconds are
   * added when o is a collector compare wrapper.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean checkNestedObject, boolean deepCompare, TwoDimensionalMap compareHistory)
  {
    ModelObject thisObject = getOriginalObject();
    ModelObject thatObject = o.getOriginalObject();
    Class thisInterface = InterfaceIntrospector.getModelObjectInterface(thisObject);
    Class thatInterface = InterfaceIntrospector.getModelObjectInterface(thatObject);

    String thisClassName = thisInterface.getName();
    String thatClassName = thatInterface.getName();
    try
    {
      logger.debug("****** compareObject called for this object " + thisClassName + " of guid " + thisObject.getGuid() + "  and that object " + thatClassName + " of guid " + thatObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // With this wrapper and o as keys, a stored entry means the pair was already compared under
    // this history map, so attribute comparison is skipped.
    if (compareHistory.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // No cast here: a repeated pair of any compare type gets this empty result.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Return values are discarded; both calls run before the superclass comparison and the checks
    // below.
    thisObject.getAllAttributes();
    thatObject.getAllAttributes();

    // The superclass's result is the ocr this method extends, so inherited and collector-specific
    // differences are reported together.
    ObjectCompareResults ocr = super.compareObject(o, checkNestedObject, deepCompare, compareHistory);
    MBCollectorConfigurableServiceCompare obj = null;
    try
    {
      // If o is some other compare type, the cast fails and the superclass's result is returned
      // without the two collector attributes.
      obj = (MBCollectorConfigurableServiceCompare)o;
    }
    catch (Exception ex)
    {
      return ocr;
    }
    compareAttribute_queuePrefix(obj, ocr, checkNestedObject, deepCompare, compareHistory);
    compareAttribute_timeoutSeconds(obj, ocr, checkNestedObject, deepCompare, compareHistory);
    return ocr;
  }

  /**
   * Returns true at the first of queuePrefix or timeoutSeconds, in that order, that is set.
   * queuePrefix must also be non-null, but timeoutSeconds counts whenever hasTimeoutSeconds is
   * true, even for a value of 0. If an exception is logged before either returns, the result is
   * false.
   */
  public boolean hasNotNullAttr(boolean checkNestedObject, boolean deepSearch)
  {
    boolean result = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (MBCollectorConfigurableService)getOriginalObject());
    try
    {
      if (((MBCollectorConfigurableService)getOriginalObject()).hasQueuePrefix()) {
        logger.trace("queuePrefix=" + ((MBCollectorConfigurableService)getOriginalObject()).getQueuePrefix());
        if (((MBCollectorConfigurableService)getOriginalObject()).getQueuePrefix() != null) {
          result = true;
          logger.trace("queuePrefix is not null");
          return result;
        }

      }

      if (((MBCollectorConfigurableService)getOriginalObject()).hasTimeoutSeconds()) {
        logger.trace("timeoutSeconds=" + ((MBCollectorConfigurableService)getOriginalObject()).getTimeoutSeconds());
        result = true;
        logger.trace("timeoutSeconds is not null");
        return result;
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    return result;
  }
}
