/*
 * Wraps one HiRDBSystemManager model object so it can be matched and compared with another wrapper
 * through the ICompare contract. Identity for equals, hashCode and toString comes from the wrapped
 * object's GUID. similarObject decides likeness by trying a fixed sequence of attribute rules and
 * returning true at the first one that holds. compareObject first checks a shared
 * TwoDimensionalMap for pairs already seen, then hands the work to the HiRDBServerCompare
 * superclass. The wrapped object must be set, by constructor or setOriginalObject, before any
 * comparison method is called.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends HiRDBServerCompare, whose compareObject does the attribute comparison once this class
 * has checked the pair map.
 */
public class HiRDBSystemManagerCompare extends HiRDBServerCompare
{
  /**
   * Shared by all instances. similarObject writes a debug line for each attribute and for the
   * value on each side, and exceptions from failed checks are logged here instead of thrown.
   */
  private static Logger logger = LogFactory.getLogger(HiRDBSystemManagerCompare.class);
  
  /**
   * Stays null after the no-argument constructor until setOriginalObject is called, and every
   * method below reads it through getOriginalObject.
   */
  private HiRDBSystemManager originalObject = null;
  
  public HiRDBSystemManagerCompare(HiRDBSystemManager obj)
  {
    originalObject = obj;
  }
  /**
   * Leaves originalObject null, so setOriginalObject must be called before equals, similarObject
   * or compareObject can compare anything.
   */
  public HiRDBSystemManagerCompare() {}
  
  public void setOriginalObject(ModelObject mo)
  {
    // The cast throws ClassCastException for any other ModelObject type, before the assignment, so
    // the previous value stays in place.
    originalObject = ((HiRDBSystemManager)mo);
  }
  
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }
  
  /**
   * Two wrappers are equal when their wrapped objects share a GUID, whatever the wrapper's class.
   * A null argument, a non-ICompare argument, an unset original object or a null GUID on this side
   * throws inside the try and yields false.
   */
  public boolean equals(Object o)
  {
    boolean isEqual = false;
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return isEqual;
  }
  
  /**
   * Hashes the same GUID that equals uses, keeping the two consistent. When there is no wrapped
   * object or GUID, it falls back to the superclass hash.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  /**
   * Falls back to the superclass text when the wrapped object is unset, because getGuid then
   * throws.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  /**
   * Returns true as soon as one rule holds, in this order: name; managedSystemName; keyName
   * together with primarySAP; managedSystemName again; openId; ipAddress with portNumber;
   * connectsTo with ipAddress and portNumber. Most values count only when the has-method reports
   * them present on both sides. Any exception marks that rule as failed, including a
   * ClassCastException when obj wraps another model type, so such objects end with false.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) {
      return false;
    }
    
    // Set true when the current rule fails. It is reset to false before each new rule, but carried
    // into the dependent checks of a combined rule so that those checks are skipped.
    boolean differentAttr = false;
    try
    {
      // Logging only; a failure here does not stop the comparison.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    
    if (!differentAttr)
    {
      differentAttr = false;
      logger.debug("attribute name: name");
      try
      {
        Object left = null;
        Object right = null;
        if (((HiRDBSystemManager)getOriginalObject()).hasName()) {
          left = ((HiRDBSystemManager)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((HiRDBSystemManager)obj.getOriginalObject()).hasName()) {
          right = ((HiRDBSystemManager)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // An absent value on either side counts as different, so two objects that both lack a name
        // are not similar by this rule.
        if ((left == null) || (right == null)) {
          differentAttr = true;
        } else if (!left.equals(right)) {
          differentAttr = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        differentAttr = true;
      }
      logger.debug("notSimilar=" + differentAttr);
      
      if (!differentAttr) {
        return true;
      }
      differentAttr = false;
      logger.debug("attribute name: managedSystemName");
      try
      {
        Object left = null;
        Object right = null;
        if (((HiRDBSystemManager)getOriginalObject()).hasManagedSystemName()) {
          left = ((HiRDBSystemManager)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((HiRDBSystemManager)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((HiRDBSystemManager)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          differentAttr = true;
        } else if (!left.equals(right)) {
          differentAttr = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        differentAttr = true;
      }
      logger.debug("notSimilar=" + differentAttr);
      
      if (!differentAttr) {
        return true;
      }
      differentAttr = false;
      logger.debug("attribute name: keyName");
      try
      {
        Object left = null;
        Object right = null;
        // The keyName result is not returned on its own; it only gates the primarySAP check below.
        if (((HiRDBSystemManager)getOriginalObject()).hasKeyName()) {
          left = ((HiRDBSystemManager)getOriginalObject()).getKeyName();
          logger.debug("left=" + left);
        }
        if (((HiRDBSystemManager)obj.getOriginalObject()).hasKeyName()) {
          right = ((HiRDBSystemManager)obj.getOriginalObject()).getKeyName();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null)) {
          differentAttr = true;
        } else if (!left.equals(right)) {
          differentAttr = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        differentAttr = true;
      }
      logger.debug("notSimilar=" + differentAttr);
    }
    logger.debug("attribute name: primarySAP");
    // Runs only when keyName matched. The two SAP values are compared by wrapping each in a
    // BindAddressCompare and calling its similarObject, not with equals.
    if (!differentAttr)
    {
      try
      {
        Object left = null;
        Object right = null;
        if (((HiRDBSystemManager)getOriginalObject()).hasPrimarySAP()) {
          left = ((HiRDBSystemManager)getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + left);
        }
        if (((HiRDBSystemManager)obj.getOriginalObject()).hasPrimarySAP()) {
          right = ((HiRDBSystemManager)obj.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          differentAttr = true;
        }
        else if (!new BindAddressCompare(((HiRDBSystemManager)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((HiRDBSystemManager)obj.getOriginalObject()).getPrimarySAP()))) {
          differentAttr = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        differentAttr = true;
      }
      logger.debug("notSimilar=" + differentAttr);
    }
    
    // Example: names differ, managedSystemName differs, keyName is equal and primarySAP is
    // similar, so differentAttr is still false here and the method returns true.
    if (!differentAttr) {
      return true;
    }
    // managedSystemName is tried again with the same test as the second rule above.
    differentAttr = false;
    logger.debug("attribute name: managedSystemName");
    try
    {
      Object left = null;
      Object right = null;
      if (((HiRDBSystemManager)getOriginalObject()).hasManagedSystemName()) {
        left = ((HiRDBSystemManager)getOriginalObject()).getManagedSystemName();
        logger.debug("left=" + left);
      }
      if (((HiRDBSystemManager)obj.getOriginalObject()).hasManagedSystemName()) {
        right = ((HiRDBSystemManager)obj.getOriginalObject()).getManagedSystemName();
        logger.debug("right=" + right);
      }
      if ((left == null) || (right == null)) {
        differentAttr = true;
      } else if (!left.equals(right)) {
        differentAttr = true;
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
      differentAttr = true;
    }
    logger.debug("notSimilar=" + differentAttr);
    
    if (!differentAttr) {
      return true;
    }
    differentAttr = false;
    logger.debug("attribute name: openId");
    try
    {
      Object left = null;
      Object right = null;
      if (((HiRDBSystemManager)getOriginalObject()).hasOpenId()) {
        left = ((HiRDBSystemManager)getOriginalObject()).getOpenId();
        logger.debug("left=" + left);
      }
      if (((HiRDBSystemManager)obj.getOriginalObject()).hasOpenId()) {
        right = ((HiRDBSystemManager)obj.getOriginalObject()).getOpenId();
        logger.debug("right=" + right);
      }
      if ((left == null) || (right == null)) {
        differentAttr = true;
      } else if (!left.equals(right)) {
        differentAttr = true;
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
      differentAttr = true;
    }
    logger.debug("notSimilar=" + differentAttr);
    
    if (!differentAttr) {
      return true;
    }
    differentAttr = false;
    // IP addresses are compared through IpAddressCompare.similarObject. The port check that
    // follows runs only if they were similar, so this rule needs both.
    logger.debug("attribute name: ipAddress");
    try
    {
      Object left = null;
      Object right = null;
      if (((HiRDBSystemManager)getOriginalObject()).hasIpAddress()) {
        left = ((HiRDBSystemManager)getOriginalObject()).getIpAddress();
        logger.debug("left=" + left);
      }
      if (((HiRDBSystemManager)obj.getOriginalObject()).hasIpAddress()) {
        right = ((HiRDBSystemManager)obj.getOriginalObject()).getIpAddress();
        logger.debug("right=" + right);
      }
      if ((left == null) || (right == null))
      {
        differentAttr = true;
      }
      else if (!new IpAddressCompare(((HiRDBSystemManager)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((HiRDBSystemManager)obj.getOriginalObject()).getIpAddress()))) {
        differentAttr = true;
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
      differentAttr = true;
    }
    logger.debug("notSimilar=" + differentAttr);
    
    logger.debug("attribute name: portNumber");
    if (!differentAttr)
    {
      try
      {
        boolean left = ((HiRDBSystemManager)getOriginalObject()).hasPortNumber();
        boolean right = ((HiRDBSystemManager)obj.getOriginalObject()).hasPortNumber();
        // Both sides must report a port and the two values must not differ under !=. For example,
        // 22200 against 22200 passes, while a missing port on either side fails.
        if ((!left) || (!right)) {
          differentAttr = true;
        } else if (((HiRDBSystemManager)getOriginalObject()).getPortNumber() != ((HiRDBSystemManager)obj.getOriginalObject()).getPortNumber()) {
          differentAttr = true;
        } else {
          logger.debug("left=" + ((HiRDBSystemManager)getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBSystemManager)obj.getOriginalObject()).getPortNumber());
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        differentAttr = true;
      }
      logger.debug("notSimilar=" + differentAttr);
    }
    
    if (!differentAttr) {
      return true;
    }
    differentAttr = false;
    // connectsTo values are compared through SSoftwareServerCompare. A mismatch here leaves
    // differentAttr true, which skips the ipAddress and portNumber checks that follow.
    logger.debug("attribute name: connectsTo");
    try
    {
      Object left = null;
      Object right = null;
      if (((HiRDBSystemManager)getOriginalObject()).hasConnectsTo()) {
        left = ((HiRDBSystemManager)getOriginalObject()).getConnectsTo();
        logger.debug("left=" + left);
      }
      if (((HiRDBSystemManager)obj.getOriginalObject()).hasConnectsTo()) {
        right = ((HiRDBSystemManager)obj.getOriginalObject()).getConnectsTo();
        logger.debug("right=" + right);
      }
      if ((left == null) || (right == null))
      {
        differentAttr = true;
      }
      else if (!new SSoftwareServerCompare(((HiRDBSystemManager)getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((HiRDBSystemManager)obj.getOriginalObject()).getConnectsTo()))) {
        differentAttr = true;
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
      differentAttr = true;
    }
    logger.debug("notSimilar=" + differentAttr);
    
    logger.debug("attribute name: ipAddress");
    // Same IpAddressCompare test as in the earlier ipAddress rule, now reached only when
    // connectsTo was similar.
    if (!differentAttr)
    {
      try
      {
        Object left = null;
        Object right = null;
        if (((HiRDBSystemManager)getOriginalObject()).hasIpAddress()) {
          left = ((HiRDBSystemManager)getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }
        if (((HiRDBSystemManager)obj.getOriginalObject()).hasIpAddress()) {
          right = ((HiRDBSystemManager)obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }
        if ((left == null) || (right == null))
        {
          differentAttr = true;
        }
        else if (!new IpAddressCompare(((HiRDBSystemManager)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((HiRDBSystemManager)obj.getOriginalObject()).getIpAddress()))) {
          differentAttr = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        differentAttr = true;
      }
      logger.debug("notSimilar=" + differentAttr);
    }
    
    logger.debug("attribute name: portNumber");
    if (!differentAttr)
    {
      try
      {
        boolean left = ((HiRDBSystemManager)getOriginalObject()).hasPortNumber();
        boolean right = ((HiRDBSystemManager)obj.getOriginalObject()).hasPortNumber();
        // Unlike the earlier port check, this one passes only when neither side has a port and
        // getPortNumber gives equal values for both; if either side has a port, the rule fails.
        if ((!left) && (!right)) {
          if (((HiRDBSystemManager)getOriginalObject()).getPortNumber() != ((HiRDBSystemManager)obj.getOriginalObject()).getPortNumber()) {
            differentAttr = true;
          } else {
            logger.debug("left=" + ((HiRDBSystemManager)getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBSystemManager)obj.getOriginalObject()).getPortNumber());
          }
        } else {
          differentAttr = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        differentAttr = true;
      }
      logger.debug("notSimilar=" + differentAttr);
    }
    
    // Reaching here with differentAttr false means connectsTo, ipAddress and this port condition
    // all held. Any failure along that chain gives false.
    if (!differentAttr) {
      return true;
    }
    return false;
  }
  
  /**
   * Starts a comparison with a new pair map, so the refMap lookup in the overload below begins
   * without prior pairs.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // None of this setup is inside a try, so a null o throws NullPointerException to the caller.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug(
        "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject
        .getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // A non-null entry for this wrapper and o means the pair was compared before, so the
    // superclass comparison is skipped.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      
      // o is not cast here, so any ICompare partner gets this empty result.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Both objects' getAllAttributes are called before the superclass comparison; the returned
    // values are not used here.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // All attribute comparison is delegated to HiRDBServerCompare with the same flags and the
    // shared refMap. The result is returned unchanged, so this class adds no entries of its own.
    ObjectCompareResults compResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
    try
    {
      HiRDBSystemManagerCompare obj = (HiRDBSystemManagerCompare)o;
    }
    catch (Exception ex) {}
    return compResults;
  }
  
  /**
   * Returns false regardless of the flags. Its only effect is the trace message, whose text is
   * built even when trace logging is off, because the concatenation is evaluated before the call.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (HiRDBSystemManager)getOriginalObject());
    return foundNotNullAttr;
  }
}
