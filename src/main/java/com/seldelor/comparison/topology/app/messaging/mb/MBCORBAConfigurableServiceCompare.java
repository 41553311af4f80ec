/*
 * Compares a wrapped CORBA configurable service model object with another compare wrapper, at two
 * levels. similarObject decides whether both sides describe the same service by checking broker,
 * type and name in turn and stopping at the first difference; broker likeness is delegated to
 * MBBrokerCompare. compareObject first checks the shared compareHistory map for this pair, then
 * takes the superclass's result and adds entries for namingService and objectReferenceName.
 * equals, hashCode and toString all read the wrapped object's guid, so the wrapped object should
 * be set before a wrapper goes into a hashed collection. hasNotNullAttr reports whether either of
 * the two attributes compared here holds a value.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBCORBAConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBCORBAConfigurableServiceCompare extends MBConfigurableServiceCompare
{
  private static Logger logger = LogFactory.getLogger(MBCORBAConfigurableServiceCompare.class);
  /**
   * The wrapped model object that every method here reads through getOriginalObject; because the
   * field is typed, setOriginalObject only accepts CORBA configurable services.
   */
  private MBCORBAConfigurableService originalObject = null;

  public MBCORBAConfigurableServiceCompare(MBCORBAConfigurableService o)
  {
    this.originalObject = o;
  }

  public MBCORBAConfigurableServiceCompare() {
  }

  /**
   * The cast throws ClassCastException for any other model type, leaving the previous object in
   * place; a null argument passes the cast and clears the field.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = ((MBCORBAConfigurableService)mo);
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Equality is by guid of the wrapped objects only. A null o passes the cast and then fails on
   * getOriginalObject; that case, a non-ICompare argument, a missing wrapped object and a null
   * guid are all caught and give false.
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
   * Hashes the guid so that wrappers equal under equals share a hash code; if the guid can't be
   * read, it falls back to the superclass's hashCode.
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
   * Shows the class name and guid, and falls back to the superclass's text when the guid can't be
   * read.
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
   * Returns true only when broker, type and name are each present on both sides and match. Each
   * attribute block runs only while isDiff is still false, and any exception inside a block, such
   * as o wrapping a different model type, counts as a difference. For example, with similar
   * brokers, equal types and names A and B, the first two blocks pass and the name block sets
   * isDiff, giving false.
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

    boolean isDiff = false;

    logger.debug("attribute name: broker");
    if (!isDiff) {
      try {
        Object left = null;
        Object right = null;
        if (((MBCORBAConfigurableService)getOriginalObject()).hasBroker()) {
          left = ((MBCORBAConfigurableService)getOriginalObject()).getBroker();
          logger.debug("left=" + left);
        }
        if (((MBCORBAConfigurableService)o.getOriginalObject()).hasBroker()) {
          right = ((MBCORBAConfigurableService)o.getOriginalObject()).getBroker();
          logger.debug("right=" + right);
        }

        // A broker missing on either side makes the pair not similar, even when both sides lack
        // one.
        if ((left == null) || (right == null)) {
          isDiff = true;
        }
        else
        {
          // Brokers are judged by MBBrokerCompare.similarObject on freshly built wrappers rather
          // than by equals, so broker likeness follows that class's rules.
          MBBrokerCompare leftObject = new MBBrokerCompare(((MBCORBAConfigurableService)getOriginalObject()).getBroker());
          ICompare rightObject = new MBBrokerCompare(((MBCORBAConfigurableService)o.getOriginalObject()).getBroker());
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


    logger.debug("attribute name: type");
    if (!isDiff) {
      try {
        Object left = null;
        Object right = null;
        if (((MBCORBAConfigurableService)getOriginalObject()).hasType()) {
          left = ((MBCORBAConfigurableService)getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        if (((MBCORBAConfigurableService)o.getOriginalObject()).hasType()) {
          right = ((MBCORBAConfigurableService)o.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }

        // Type values are compared with equals on the left value; absence on either side is a
        // difference here as well.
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


    logger.debug("attribute name: name");
    if (!isDiff) {
      try {
        Object left = null;
        Object right = null;
        if (((MBCORBAConfigurableService)getOriginalObject()).hasName()) {
          left = ((MBCORBAConfigurableService)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((MBCORBAConfigurableService)o.getOriginalObject()).hasName()) {
          right = ((MBCORBAConfigurableService)o.getOriginalObject()).getName();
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

    if (isDiff == false) return true;
    return false;
  }

  /**
   * Adds a namingService entry to ocr when exactly one side has a value or both have unequal
   * values; equal values or absence on both sides add nothing. A false hasNamingService and a null
   * value are treated alike. For example, left N1 and right absent give an entry (N1, null).
   * Exceptions are logged and swallowed, so a failure here does not stop the remaining
   * comparisons.
   */
  void compareAttribute_namingService(MBCORBAConfigurableServiceCompare obj, ObjectCompareResults ocr, boolean checkNestedObject, boolean deepCompare, TwoDimensionalMap compareHistory)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((MBCORBAConfigurableService)getOriginalObject()).hasNamingService()) {
        left = ((MBCORBAConfigurableService)getOriginalObject()).getNamingService();
        logger.debug("left=" + left);
      }
      if (((MBCORBAConfigurableService)obj.getOriginalObject()).hasNamingService()) {
        right = ((MBCORBAConfigurableService)obj.getOriginalObject()).getNamingService();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          ocr.addNestedResults("namingService", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null)
          {
            ocr.addNestedResults("namingService", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCORBAConfigurableServiceCompare - Diff = namingService");
            ocr.addNestedResults("namingService", new PrimitiveCompareResults(left, right));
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
   * Follows the same rules as the namingService check and records differences under
   * objectReferenceName.
   */
  void compareAttribute_objectReferenceName(MBCORBAConfigurableServiceCompare obj, ObjectCompareResults ocr, boolean checkNestedObject, boolean deepCompare, TwoDimensionalMap compareHistory)
  {
    try
    {
      Object left = null;
      Object right = null;

      if (((MBCORBAConfigurableService)getOriginalObject()).hasObjectReferenceName()) {
        left = ((MBCORBAConfigurableService)getOriginalObject()).getObjectReferenceName();
        logger.debug("left=" + left);
      }
      if (((MBCORBAConfigurableService)obj.getOriginalObject()).hasObjectReferenceName()) {
        right = ((MBCORBAConfigurableService)obj.getOriginalObject()).getObjectReferenceName();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          ocr.addNestedResults("objectReferenceName", new PrimitiveCompareResults(null, right));
        } else {
          if (right == null)
          {
            ocr.addNestedResults("objectReferenceName", new PrimitiveCompareResults(left, null));
          }
          else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCORBAConfigurableServiceCompare - Diff = objectReferenceName");
            ocr.addNestedResults("objectReferenceName", new PrimitiveCompareResults(left, right));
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
   * Starts a comparison with an empty history map, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean checkNestedObject, boolean deepCompare)
  {
    return compareObject(o, checkNestedObject, deepCompare, new TwoDimensionalMap());
  }

  /**
   * o must not be null, and both sides need a wrapped model object, because these are dereferenced
   * outside any try. The result combines the superclass's entries with the two attributes compared
   * here. It is returned without those two entries when o is another compare type.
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
    // The pair is looked up with this wrapper and o as keys; any stored entry means they were
    // already compared under this history map, so no attributes are compared again.
    if (compareHistory.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a repeated pair gets this empty result whatever its compare
      // type.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both return values are discarded; the calls run before the superclass comparison and the
    // attribute checks below.
    thisObject.getAllAttributes();
    thatObject.getAllAttributes();

    // The superclass's result becomes the object this method adds its own entries to, so inherited
    // differences and CORBA-specific ones end up in one ocr.
    ObjectCompareResults ocr = super.compareObject(o, checkNestedObject, deepCompare, compareHistory);
    MBCORBAConfigurableServiceCompare obj = null;
    try
    {
      // When o is not a CORBA compare wrapper, the cast fails and only the superclass's result is
      // returned.
      obj = (MBCORBAConfigurableServiceCompare)o;
    }
    catch (Exception ex)
    {
      return ocr;
    }
    compareAttribute_namingService(obj, ocr, checkNestedObject, deepCompare, compareHistory);
    compareAttribute_objectReferenceName(obj, ocr, checkNestedObject, deepCompare, compareHistory);
    return ocr;
  }

  /**
   * Returns true at the first of namingService or objectReferenceName, in that order, that is
   * present and non-null. If neither is, or an exception is logged, the result is false.
   */
  public boolean hasNotNullAttr(boolean checkNestedObject, boolean deepSearch)
  {
    boolean result = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (MBCORBAConfigurableService)getOriginalObject());
    try
    {
      if (((MBCORBAConfigurableService)getOriginalObject()).hasNamingService()) {
        logger.trace("namingService=" + ((MBCORBAConfigurableService)getOriginalObject()).getNamingService());
        if (((MBCORBAConfigurableService)getOriginalObject()).getNamingService() != null) {
          result = true;
          logger.trace("namingService is not null");
          return result;
        }

      }

      if (((MBCORBAConfigurableService)getOriginalObject()).hasObjectReferenceName()) {
        logger.trace("objectReferenceName=" + ((MBCORBAConfigurableService)getOriginalObject()).getObjectReferenceName());
        if (((MBCORBAConfigurableService)getOriginalObject()).getObjectReferenceName() != null) {
          result = true;
          logger.trace("objectReferenceName is not null");
          return result;
        }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    return result;
  }
}
