/*
 * Compares two MB CICS connection configurable service model objects, both for matching and for
 * listing field differences. equals and hashCode key on the wrapped object's guid. similarObject
 * pairs services by broker (delegated to MBBrokerCompare), type and name. compareObject runs the
 * superclass comparison first, then adds a nested PrimitiveCompareResults entry for each of six
 * own attributes whose presence or value differs, passing one refMap through the whole walk. The
 * wrapped object comes from the constructor or setOriginalObject and must be set before the other
 * methods give useful answers.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBCICSConnectionConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBCICSConnectionConfigurableServiceCompare
  extends MBConfigurableServiceCompare
{
  private static Logger logger = LogFactory.getLogger(MBCICSConnectionConfigurableServiceCompare.class);
  /**
   * The wrapped service; every other method reads it through getOriginalObject and casts it, so
   * while it is null most methods fall into their catch blocks and return a fallback instead of
   * throwing.
   */
  private MBCICSConnectionConfigurableService originalObject = null;
  
  public MBCICSConnectionConfigurableServiceCompare(MBCICSConnectionConfigurableService originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * Leaves the wrapped object null, so setOriginalObject must be called before comparing.
   */
  public MBCICSConnectionConfigurableServiceCompare() {}
  
  public void setOriginalObject(ModelObject mo)
  {
    // A model object of another type makes this cast throw ClassCastException; null passes the
    // cast and is stored.
    this.originalObject = ((MBCICSConnectionConfigurableService)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  public boolean equals(Object o)
  {
    try
    {
      // The argument only has to be an ICompare, so a compare wrapper of a different class with
      // the same guid counts as equal; a non-ICompare argument or null ends in the catch and
      // returns false.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // A null guid on this side throws here and yields false, so two wrappers without guids are
      // never equal.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      // Uses the same guid as equals so equal wrappers hash alike; with no wrapped object or a
      // null guid it falls back to the identity-based hash.
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  public String toString()
  {
    try
    {
      // Gives the class name plus the guid, for example
      // "...MBCICSConnectionConfigurableServiceCompare of guid:" followed by the guid; only a
      // missing wrapped object reaches the fallback.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Two services are similar only when broker, type and name are all present on both sides and
   * match. The checks stop at the first mismatch, and an exception inside a check is logged and
   * counts as a mismatch.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null partner is rejected before any logging or casting.
    if (obj == null) {
      return false;
    }
    try
    {
      // This only logs; a failure here is recorded and the checks below still run.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Each stage casts the partner's wrapped object to this service type, so a partner of another
    // type throws ClassCastException inside the first try and is treated as not similar.
    boolean notSimilar = false;
    logger.debug("attribute name: broker");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasBroker())
        {
          left = ((MBCICSConnectionConfigurableService)getOriginalObject()).getBroker();
          logger.debug("left=" + left);
        }
        if (((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasBroker())
        {
          right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getBroker();
          logger.debug("right=" + right);
        }
        // Both sides absent also lands here, so two services that both lack a broker never pair.
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!new MBBrokerCompare(((MBCICSConnectionConfigurableService)getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare(((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getBroker()))) {
          // Broker matching follows MBBrokerCompare's own similarObject rules rather than equals,
          // and the brokers are fetched again instead of reusing left and right.
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: type");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasType())
        {
          left = ((MBCICSConnectionConfigurableService)getOriginalObject()).getType();
          logger.debug("left=" + left);
        }
        if (((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasType())
        {
          right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getType();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
          // Type is matched with the equals of the value the getter returns, so any difference in
          // that value breaks the match.
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try
      {
        Object left = null;
        Object right = null;
        if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasName())
        {
          left = ((MBCICSConnectionConfigurableService)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasName())
        {
          right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
          // Name is the last check; reaching this point with the flag still false means broker and
          // type already matched.
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // The answer is the inverse of the flag: true only if no stage set it.
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * The value is read only when hasCicsServer is true, so an absent attribute is null. An entry is
   * added for presence on one side only, as (null, right) or (left, null), or for unequal values
   * as (left, right); equal values or absence on both sides add nothing. An exception is logged
   * and leaves no entry, and compareObject still goes on to the next attribute.
   */
  void compareAttribute_cicsServer(MBCICSConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasCicsServer())
      {
        left = ((MBCICSConnectionConfigurableService)getOriginalObject()).getCicsServer();
        logger.debug("left=" + left);
      }
      if (((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasCicsServer())
      {
        right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getCicsServer();
        logger.debug("right=" + right);
      }
      // Example: this side "A", partner absent gives the entry ("A", null); both "A" gives no
      // entry.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cicsServer", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cicsServer", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceCompare - Diff = cicsServer");
          results.addNestedResults("cicsServer", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same presence-then-equals pattern as cicsServer, keyed "clientApplid".
   */
  void compareAttribute_clientApplid(MBCICSConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasClientApplid())
      {
        left = ((MBCICSConnectionConfigurableService)getOriginalObject()).getClientApplid();
        logger.debug("left=" + left);
      }
      if (((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasClientApplid())
      {
        right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getClientApplid();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("clientApplid", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("clientApplid", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceCompare - Diff = clientApplid");
          results.addNestedResults("clientApplid", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * The value is a primitive int, so presence comes only from the has flags rather than a null
   * check, and values are compared with != and boxed for the result.
   */
  void compareAttribute_connectionTimeoutSecs(MBCICSConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((MBCICSConnectionConfigurableService)getOriginalObject()).hasConnectionTimeoutSecs();
      boolean right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasConnectionTimeoutSecs();
      if ((left) || (right)) {
        // Example: this side lacks it and the partner has 30, giving (null, 30); both present with
        // 30 and 60 gives (30, 60); both 30 gives nothing.
        if ((!left) && (right)) {
          results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(null, Integer.valueOf(((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getConnectionTimeoutSecs())));
        } else if ((left) && (!right)) {
          results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(Integer.valueOf(((MBCICSConnectionConfigurableService)getOriginalObject()).getConnectionTimeoutSecs()), null));
        } else if (((MBCICSConnectionConfigurableService)getOriginalObject()).getConnectionTimeoutSecs() != ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getConnectionTimeoutSecs()) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceCompare - Diff = connectionTimeoutSecs");
          results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(Integer.valueOf(((MBCICSConnectionConfigurableService)getOriginalObject()).getConnectionTimeoutSecs()), Integer.valueOf(((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getConnectionTimeoutSecs())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same presence-then-equals pattern as cicsServer, keyed "gatewayURL".
   */
  void compareAttribute_gatewayURL(MBCICSConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasGatewayURL())
      {
        left = ((MBCICSConnectionConfigurableService)getOriginalObject()).getGatewayURL();
        logger.debug("left=" + left);
      }
      if (((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasGatewayURL())
      {
        right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getGatewayURL();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("gatewayURL", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("gatewayURL", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceCompare - Diff = gatewayURL");
          results.addNestedResults("gatewayURL", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same int pattern as connectionTimeoutSecs, keyed "requestTimeoutSecs": has flags decide
   * presence and != decides difference.
   */
  void compareAttribute_requestTimeoutSecs(MBCICSConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((MBCICSConnectionConfigurableService)getOriginalObject()).hasRequestTimeoutSecs();
      boolean right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasRequestTimeoutSecs();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("requestTimeoutSecs", new PrimitiveCompareResults(null, Integer.valueOf(((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getRequestTimeoutSecs())));
        } else if ((left) && (!right)) {
          results.addNestedResults("requestTimeoutSecs", new PrimitiveCompareResults(Integer.valueOf(((MBCICSConnectionConfigurableService)getOriginalObject()).getRequestTimeoutSecs()), null));
        } else if (((MBCICSConnectionConfigurableService)getOriginalObject()).getRequestTimeoutSecs() != ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getRequestTimeoutSecs()) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceCompare - Diff = requestTimeoutSecs");
          results.addNestedResults("requestTimeoutSecs", new PrimitiveCompareResults(Integer.valueOf(((MBCICSConnectionConfigurableService)getOriginalObject()).getRequestTimeoutSecs()), Integer.valueOf(((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getRequestTimeoutSecs())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same presence-then-equals pattern as cicsServer, keyed "securityIdentity"; the values
   * themselves are stored in the result entry.
   */
  void compareAttribute_securityIdentity(MBCICSConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasSecurityIdentity())
      {
        left = ((MBCICSConnectionConfigurableService)getOriginalObject()).getSecurityIdentity();
        logger.debug("left=" + left);
      }
      if (((MBCICSConnectionConfigurableService)obj.getOriginalObject()).hasSecurityIdentity())
      {
        right = ((MBCICSConnectionConfigurableService)obj.getOriginalObject()).getSecurityIdentity();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("securityIdentity", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBCICSConnectionConfigurableServiceCompare - Diff = securityIdentity");
          results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    // A top-level call starts with an empty map, so no pair counts as already compared.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are only used in the debug message, but they are computed outside the
    // try, so an exception from this lookup propagates to the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // refMap records pairs already compared in this walk; a repeat pair returns an empty result
    // instead of recursing, which stops cycles between linked objects from looping forever. Here
    // o is not cast, so some other compare type gets this result too.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both objects have getAllAttributes called before the superclass and attribute comparisons
    // read them; the returned value is not kept.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass fills the results with inherited attributes first; the calls below add this
    // type's entries to the same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    MBCICSConnectionConfigurableServiceCompare obj;
    try
    {
      // When the partner is some other compare type the cast fails and only the superclass results
      // come back, skipping all six attributes below.
      obj = (MBCICSConnectionConfigurableServiceCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // The call order sets the order entries are added in; each call catches its own exceptions, so
    // one failing attribute does not stop the rest.
    compareAttribute_cicsServer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_clientApplid(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_connectionTimeoutSecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_gatewayURL(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_requestTimeoutSecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_securityIdentity(obj, results, includeDynamic, includeDeep, refMap);
    
    return results;
  }
  
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Returns true at the first of the six own attributes found holding a value; the superclass's
    // attributes are not consulted.
    boolean foundNotNullAttr = false;
    
    getOriginalObject();logger.trace("hasNotNullAttr() - this original object: " + (MBCICSConnectionConfigurableService)getOriginalObject());
    try
    {
      // Object-valued attributes need both the has flag and a non-null getter result to count.
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasCicsServer())
      {
        logger.trace("cicsServer=" + ((MBCICSConnectionConfigurableService)getOriginalObject()).getCicsServer());
        if (((MBCICSConnectionConfigurableService)getOriginalObject()).getCicsServer() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cicsServer is not null");return foundNotNullAttr;
        }
      }
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasClientApplid())
      {
        logger.trace("clientApplid=" + ((MBCICSConnectionConfigurableService)getOriginalObject()).getClientApplid());
        if (((MBCICSConnectionConfigurableService)getOriginalObject()).getClientApplid() != null)
        {
          foundNotNullAttr = true;
          logger.trace("clientApplid is not null");return foundNotNullAttr;
        }
      }
      // The int timeout counts as soon as its has flag is set, since a primitive cannot be null; a
      // present value of 0 still returns true.
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasConnectionTimeoutSecs())
      {
        logger.trace("connectionTimeoutSecs=" + ((MBCICSConnectionConfigurableService)getOriginalObject()).getConnectionTimeoutSecs());
        
        foundNotNullAttr = true;
        logger.trace("connectionTimeoutSecs is not null");return foundNotNullAttr;
      }
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasGatewayURL())
      {
        logger.trace("gatewayURL=" + ((MBCICSConnectionConfigurableService)getOriginalObject()).getGatewayURL());
        if (((MBCICSConnectionConfigurableService)getOriginalObject()).getGatewayURL() != null)
        {
          foundNotNullAttr = true;
          logger.trace("gatewayURL is not null");return foundNotNullAttr;
        }
      }
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasRequestTimeoutSecs())
      {
        logger.trace("requestTimeoutSecs=" + ((MBCICSConnectionConfigurableService)getOriginalObject()).getRequestTimeoutSecs());
        
        foundNotNullAttr = true;
        logger.trace("requestTimeoutSecs is not null");return foundNotNullAttr;
      }
      if (((MBCICSConnectionConfigurableService)getOriginalObject()).hasSecurityIdentity())
      {
        logger.trace("securityIdentity=" + ((MBCICSConnectionConfigurableService)getOriginalObject()).getSecurityIdentity());
        if (((MBCICSConnectionConfigurableService)getOriginalObject()).getSecurityIdentity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("securityIdentity is not null");return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // Reached with false when none of the six attributes is set, or when an exception was logged
    // before any was found.
    return foundNotNullAttr;
  }
}
