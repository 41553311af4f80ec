/*
 * Compares two CICSPlex model objects for the comparison framework. It decides whether two plexes
 * count as the same entity and records the differences between them in an ObjectCompareResults
 * tree. similarObject tries attribute groups in a fixed order and answers true as soon as every
 * check in one group passes. compareObject takes the superclass results first, then adds three
 * array comparisons (regions, applications, region groups) and a scalar plexName check; the arrays
 * pair elements by identity or similarity and recurse into each pair. A TwoDimensionalMap of
 * compared pairs is passed through every nested call, and hasNotNullAttr answers whether a plex
 * sets any of its own four attributes.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.ApplicationCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.zOS.CICSPlex;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegionGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CICSPlex as the left or right side of a comparison. Callers set the wrapped object,
 * through a constructor or setOriginalObject, before calling any other method. Every other method
 * reaches the plex only through getOriginalObject, and the attribute code casts the result to
 * CICSPlex.
 */
public class CICSPlexCompare extends CICSRegionCompare
{

  /**
   * One logger is shared by all instances. Nearly every step below writes debug or trace output
   * through it, and caught exceptions are written at error level rather than rethrown, so failures
   * show up in the log and not as exceptions to the caller.
   */
  private static Logger logger = LogFactory.getLogger(CICSPlexCompare.class);

  /**
   * Holds the plex being compared. The field is typed CICSPlex, so the setter's cast rejects any
   * other model type with a ClassCastException. It stays null after the no-arg constructor until
   * setOriginalObject runs; the attribute-reading methods then catch the resulting
   * NullPointerException and treat it as a mismatch or as no value.
   */
  private CICSPlex originalObject = null;
  
  /**
   * Stores the given plex directly with no check, so a null argument leaves the same unset state
   * as the no-arg constructor.
   */
  public CICSPlexCompare(CICSPlex o)
  {
    originalObject = o;
  }

  /**
   * Leaves originalObject null. Reflective creation through Class.forName(name).newInstance(),
   * which this file uses for other compare classes, needs a public no-arg constructor like this
   * one. An instance made this way must get setOriginalObject before it is used.
   */
  public CICSPlexCompare()
  {
  }

  /**
   * Takes the generic ModelObject from the ICompare contract and narrows it to CICSPlex. Any other
   * model type throws ClassCastException here rather than later inside a comparison. A null
   * argument passes the cast and clears the field.
   */
  public void setOriginalObject(ModelObject o)
  {
    originalObject = (CICSPlex) o;
  }

  /**
   * Returns the stored plex typed as ModelObject, or null if none was set. All comparison code in
   * this class reads the plex through this getter rather than through the field.
   */
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Two compare objects are equal when their wrapped objects have equal GUIDs, whatever compare
   * class each one is. Any failure returns false: o null or not an ICompare, either side without a
   * wrapped object, or a null GUID on this side.
   */
  public boolean equals(Object o)
  {
    try {
      // A null o gets past this cast and fails on the next call; an o that is not an ICompare
      // fails here. Both cases end in the catch and return false.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // Example: two wrappers around different CICSPlex instances that carry the same GUID are
      // equal. Two wrappers whose receiving side has a null GUID are not, because the call on the
      // null GUID throws.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception ex)
    {
      // ignored, just return false
      return false;
    }
  }


  /**
   * necessary so Sets and Maps work
   */
  public int hashCode()
  {
    // Hashes the same GUID that equals compares, so wrappers that equals accepts land in the same
    // bucket.
    try {
      ModelObject o = getOriginalObject();
      // A missing wrapped object or a null GUID falls through to the superclass hash. Any pair
      // that equals accepts has a non-null GUID on the receiving side, so only wrappers that
      // cannot be equal to anything by GUID reach this fallback.
      return o.getGuid().hashCode();
    }
    catch (Exception ex)
    {
      // ignored, just return super's impl
      return super.hashCode();
    }
  }

  public String toString()
  {
    try {
      // Produces the concrete compare class name, then " of guid:", then the GUID. The array
      // matching logs these strings as leftGuid and rightGuid. With no wrapped object, the
      // exception falls back to the superclass text.
      return (this.getClass().getName()+" of guid:"+getOriginalObject().getGuid());
    }
    catch (Exception ex)
    {
      // ignored, just return default impl
      return super.toString();
    }
  }

  /**
   * figures whether two objects should be presumed to be equivalent/similar
   */
  public boolean similarObject(ICompare obj) {

    // A null partner is dissimilar outright. Otherwise the checks run in groups: within a group
    // each check runs only while notSimilar is still false, and a group that ends with notSimilar
    // false returns true. A failed group resets the flag and the next group starts. In order, the
    // groups are: plexName with primaryOwner; netID with applID; jobName; primarySAP with keyName;
    // managedSystemName; openId; portNumber with ipAddress; and ipAddress, connectsTo and
    // portNumber. If no group passes, the result is false.
    if (obj == null)
      return false;
    
    try {
      // This step only logs. If either wrapped object is missing, the exception is logged and the
      // method carries on, and the same failure then makes each later check fail.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }

    // Starts false so the first check of the first group runs. A caught exception or a mismatch
    // sets it true, which skips the remaining checks of that group.
    boolean notSimilar = false;
    

    // attrName only feeds the debug lines. Changing it does not change which getter is read.
    String attrName = "plexName";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        // Each side's value is read only when its has-check is true, so an unset attribute stays
        // null. If obj wraps something other than a CICSPlex, the cast throws and the catch marks
        // the check failed. The same happens in every later group, so the method then ends with
        // false.
        if (((CICSPlex)getOriginalObject()).hasPlexName())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getPlexName();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasPlexName())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getPlexName();
          logger.debug("right=" + attrValRight);
        }
        // This is a scalar check: both sides must be set and equal by equals. Example: plexName
        // set on the left and absent on the right fails this check even if everything else
        // matches, so the first group fails and the flag is reset at the group boundary.
        if ((attrValLeft != null) && (attrValRight != null))
        {
          if (!attrValLeft.equals(attrValRight))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    attrName = "primaryOwner";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasPrimaryOwner())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getPrimaryOwner();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasPrimaryOwner())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getPrimaryOwner();
          logger.debug("right=" + attrValRight);
        }
        // The owner values are not compared with equals. Each side is wrapped in an
        // OrganizationalEntityCompare, and that class's own similarObject decides. Absence on
        // either side still fails the check, as for scalar attributes.
        if ((attrValLeft != null) && (attrValRight != null))
        {
          OrganizationalEntityCompare left = new OrganizationalEntityCompare(((CICSPlex)getOriginalObject()).getPrimaryOwner());
          OrganizationalEntityCompare right = new OrganizationalEntityCompare(((CICSPlex) obj.getOriginalObject()).getPrimaryOwner());
          if (!left.similarObject(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        // Any exception from the nested compare, including one from OrganizationalEntityCompare
        // itself, counts as a failed check rather than reaching the caller.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // End of the first group: matching plexName and primaryOwner make the plexes similar.
    // Otherwise the flag is cleared, so the failure has no effect on the groups that follow.
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // The second group needs netID and applID to be present and equal on both sides. applID is
    // compared only if netID already matched.
    attrName = "netID";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasNetID())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getNetID();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasNetID())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getNetID();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          if (!attrValLeft.equals(attrValRight))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        // A failure reading netID, such as a non-CICSPlex on the right, fails this group; applID
        // is then skipped because the flag is already set.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    attrName = "applID";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasApplID())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getApplID();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasApplID())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getApplID();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          if (!attrValLeft.equals(attrValRight))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // Group boundary: equal netID and applID together are enough to call the plexes similar.
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // The third group is jobName alone, so equal job names on both plexes are enough for
    // similarity.
    attrName = "jobName";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasJobName())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getJobName();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasJobName())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getJobName();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          if (!attrValLeft.equals(attrValRight))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // The fourth group starts here. primarySAP is a nested model object, so
    // BindAddressCompare.similarObject decides instead of equals; keyName follows, and the group
    // closes after it.
    attrName = "primarySAP";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasPrimarySAP())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasPrimarySAP())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          BindAddressCompare left = new BindAddressCompare(((CICSPlex)getOriginalObject()).getPrimarySAP());
          BindAddressCompare right = new BindAddressCompare(((CICSPlex) obj.getOriginalObject()).getPrimarySAP());
          if (!left.similarObject(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // keyName runs only if primarySAP passed. A failed primarySAP skips it, and the boundary after
    // it resets the flag.
    attrName = "keyName";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasKeyName())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getKeyName();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasKeyName())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getKeyName();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          if (!attrValLeft.equals(attrValRight))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // The fifth group is managedSystemName alone, checked with equals like the other scalar
    // attributes.
    attrName = "managedSystemName";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasManagedSystemName())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasManagedSystemName())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          if (!attrValLeft.equals(attrValRight))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // The sixth group is openId alone. Both sides must set it and the values must be equal.
    attrName = "openId";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasOpenId())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getOpenId();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasOpenId())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          if (!attrValLeft.equals(attrValRight))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // Presence is tracked with booleans here instead of by holding the value. The two
    // getPortNumber results are compared with != only when both sides report a port number; a left
    // plex with a port number and a right plex without one fails the check.
    attrName = "portNumber";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        boolean attrValLeft = false;
        boolean attrValRight = false;
        if (((CICSPlex)getOriginalObject()).hasPortNumber())
        {
          attrValLeft = true;
        }
        if (((CICSPlex) obj.getOriginalObject()).hasPortNumber())
        {
          attrValRight = true;
        }
        if ((attrValLeft == true) && (attrValRight == true))
        {
          if (((CICSPlex)getOriginalObject()).getPortNumber() != ((CICSPlex) obj.getOriginalObject()).getPortNumber())
            notSimilar = true;
          else
            logger.debug("left="+((CICSPlex)getOriginalObject()).getPortNumber()+"; right="+((CICSPlex) obj.getOriginalObject()).getPortNumber());
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // The second check of the seventh group runs only when the port numbers matched. The IP
    // address objects are compared through IpAddressCompare.similarObject.
    attrName = "ipAddress";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasIpAddress())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getIpAddress();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasIpAddress())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          IpAddressCompare left = new IpAddressCompare(((CICSPlex)getOriginalObject()).getIpAddress());
          IpAddressCompare right = new IpAddressCompare(((CICSPlex) obj.getOriginalObject()).getIpAddress());
          if (!left.similarObject(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // Group boundary: equal port numbers plus similar IP addresses make the plexes similar.
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // The eighth group chains ipAddress, connectsTo and portNumber, and each check runs only if
    // the previous one passed.
    attrName = "ipAddress";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasIpAddress())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getIpAddress();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasIpAddress())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          IpAddressCompare left = new IpAddressCompare(((CICSPlex)getOriginalObject()).getIpAddress());
          IpAddressCompare right = new IpAddressCompare(((CICSPlex) obj.getOriginalObject()).getIpAddress());
          if (!left.similarObject(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    // connectsTo is a nested server object, so SSoftwareServerCompare.similarObject decides.
    // Absence on either side fails the check.
    attrName = "connectsTo";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        Object attrValLeft = null;
        Object attrValRight = null;
        if (((CICSPlex)getOriginalObject()).hasConnectsTo())
        {
          attrValLeft = ((CICSPlex)getOriginalObject()).getConnectsTo();
          logger.debug("left=" + attrValLeft);
        }
        if (((CICSPlex) obj.getOriginalObject()).hasConnectsTo())
        {
          attrValRight = ((CICSPlex) obj.getOriginalObject()).getConnectsTo();
          logger.debug("right=" + attrValRight);
        }
        if ((attrValLeft != null) && (attrValRight != null))
        {
          SSoftwareServerCompare left = new SSoftwareServerCompare(((CICSPlex)getOriginalObject()).getConnectsTo());
          SSoftwareServerCompare right = new SSoftwareServerCompare(((CICSPlex) obj.getOriginalObject()).getConnectsTo());
          if (!left.similarObject(right))
            notSimilar = true;
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }

    attrName = "portNumber";
    logger.debug("attribute name: "+attrName);
    if (!notSimilar)
    {
      try {
        boolean attrValLeft = false;
        boolean attrValRight = false;
        if (((CICSPlex)getOriginalObject()).hasPortNumber())
        {
          attrValLeft = true;
        }
        if (((CICSPlex) obj.getOriginalObject()).hasPortNumber())
        {
          attrValRight = true;
        }
        if ((attrValLeft == false) && (attrValRight == false))
        {
          if (((CICSPlex)getOriginalObject()).getPortNumber() != ((CICSPlex) obj.getOriginalObject()).getPortNumber())
            notSimilar = true;
          else
            logger.debug("left="+((CICSPlex)getOriginalObject()).getPortNumber()+"; right="+((CICSPlex) obj.getOriginalObject()).getPortNumber());
        }
        else
          notSimilar = true;
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // This is the last group boundary; falling through here means no group matched.
    if (notSimilar == false)
      return true;
    else
      notSimilar = false;

    // No group passed, so the plexes are not treated as the same entity.
    return false;
  }

  /**
   * Diffs the CICSRegions arrays of this plex and obj. If anything differs, an ArrayCompareResults
   * is stored under the key CICSRegions in results. Each element ends up as right-only, left-only,
   * or a matched pair whose nested differences come from a recursive compareObject. Pairs that
   * compare clean add nothing, so an empty arrayCmp means both arrays hold the same regions as far
   * as identity and similarity can tell.
   */
  void compareAttribute_CICSRegions(CICSPlexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = 0;
    // Start time for the execution-time line written at the end of the method.
    starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray=null;
    Object[] rightArray=null;
    // A failure reading either array is logged and leaves that side null. The branches below treat
    // null the same as an empty array.
    try{
      if (((CICSPlex)getOriginalObject()).hasCICSRegions()){
        leftArray=((CICSPlex)getOriginalObject()).getCICSRegions();
      }
      if (((CICSPlex)obj.getOriginalObject()).hasCICSRegions()){
        rightArray=((CICSPlex)obj.getOriginalObject()).getCICSRegions();
      }}catch(Exception ex){
        logger.error(ex.toString(),ex);
      }
      try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
        ICompare left=null;
        ICompare right=null;
        
        // Nothing happens when both sides are null or empty. If exactly one side has elements,
        // every element on that side is reported as missing on the other. The pairing below runs
        // only when both sides have elements.
        if (!(((leftArray==null)||(leftArray.length==0))&&((rightArray==null)||(rightArray.length==0)))){
          // Example: a left plex with no regions and a right plex with two gives two right-only
          // entries, each an ObjectCompareResults with null on the left. No compareObject call is
          // made for either region.
          if ((((leftArray==null)||(leftArray.length==0))&&((rightArray!=null)&&(rightArray.length>0)))){
            for (int ri=0;ri<rightArray.length;ri++){
              
              // The compare wrapper is built only to hand its region back. The cast throws
              // ClassCastException if an element is not a CICSRegion; the outer catch logs it, and
              // the loop ends early.
              compareRight = new com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare((CICSRegion)rightArray[ri]);
              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = CICSRegions, left missing");
              arrayCmp.addNestedResultsRight(
              new ObjectCompareResults(
              null,
                  compareRight.getOriginalObject()));
            }}else      if ((((rightArray==null)||(rightArray.length==0))&&((leftArray!=null)&&(leftArray.length>0)))){
              for (int li=0;li<leftArray.length;li++){
                
                compareLeft = new com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare((CICSRegion)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = CICSRegions, right missing");
                arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(
                    compareLeft.getOriginalObject(),
                    null));
              }}
              else{
                logger.debug("CICSRegions(com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                // Both arrays are turned into lists because matched elements are removed from them
                // as pairing goes on, so the lists returned here must support removal.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // Each left element, taken from the end backwards, is paired with at most one
                // right element. Walking backwards means removing the current left element does
                // not shift the positions still to be visited. Unmatched left elements are never
                // removed and are reported at the bottom of this loop.
                for (int li=leftList.size()-1;li>=0;li--){
                  boolean matchFound=false;
                  Object left_Obj = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left_Obj);
                  // The inner scan also runs from the end, and for each right element it tests
                  // identity first, then similarity. The first right element that qualifies either
                  // way wins, so a similar element nearer the end is taken before an identical one
                  // further forward.
                  for (int ri=rightList.size()-1;ri>=0;ri--){
                    Object right_Obj = rightList.get(ri);

                    // An identity match by CompareUtil.isSameObject consumes both elements without
                    // recursion and without any result. List.remove(Object) drops the first
                    // element equal to its argument.
                    if (CompareUtil.isSameObject((ModelObject)left_Obj, (ModelObject)right_Obj)) {
                      leftList.remove(left_Obj);
                      rightList.remove(right_Obj);
                      matchFound=true;
                      break;
                    }
                    logger.trace("(CICSRegionssame object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right_Obj);
                    String compareClassNamePrefix = "com.seldelor.platform.model.topology.sys.zOS.CICSRegion";
                    // The map from getCompareClassInfo is read through its key iterator: the first
                    // key gives the compare case and its value the compare class name for these
                    // two interfaces. Only that entry is used. An empty map makes iter.next()
                    // throw, and the outer catch then ends this array's matching.
                    Map<Integer, String> h = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassNamePrefix);
                    Set keys = h.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = h.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    // Both sides get a fresh instance of the same compare class, made by name
                    // through its no-arg constructor and then given its element. The similarity
                    // test and the recursion therefore run with one common type, even when the two
                    // elements' interfaces differ.
                    left = (ICompare)Class.forName(compareClassName).newInstance();
                    left.setOriginalObject((ModelObject)left_Obj);
                    right = (ICompare)Class.forName(compareClassName).newInstance();
                    right.setOriginalObject((ModelObject)right_Obj);
                    logger.debug("(CICSRegions leftGuid="+left.toString()+"; rightGuid="+right.toString());
                    // Dissimilar elements do not form a pair. The scan moves to the next right
                    // element, and if none is similar the left element ends up left-only.
                    if (!left.similarObject(right)) {
                      continue;
                    }
                    logger.debug("****** calling compareObject for attribute CICSRegions");
                    // refMap is passed down unchanged, so nested comparisons share the record of
                    // pairs already compared.
                    ObjectCompareResults r = left.compareObject(right, includeDynamic, includeDeep, refMap); 
                    // A non-empty result is stored as a matched pair. An empty result means the
                    // elements agreed on everything compared, and the switch below checks whether
                    // the difference in their model types alone should still be reported.
                    if (!(r.isEmpty())) {
                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else{
                      boolean diff=false;
                      String leftCompareClassName = null;
                      String rightCompareClassName = null;
                      // Each case asks a compare object for the more specific type whether its
                      // element sets any attribute of its own. If one does, the pair is recorded
                      // with an Object Class Type entry naming both interfaces; otherwise nothing
                      // is recorded.
                      switch (compareCase.intValue()){
                        // Same interface on both sides and no attribute difference, so the pair is
                        // identical and adds nothing.
                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                          break;
                        // Here the left element has the more general type. The right element is
                        // first wrapped in the compare class for its own interface; if that finds
                        // a set attribute, the type difference is recorded.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          right.setOriginalObject((ModelObject)right_Obj);
                          diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                          
                          if (diff == true) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            // This break leaves the switch, not a loop, so the climb below is
                            // skipped once the difference is recorded.
                            break;
                          }
                          // Otherwise the loop climbs the right element's interface hierarchy
                          // toward the left type, checking attributes at each intermediate
                          // interface that still extends the left type.
                          Class sClass = rightActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          String rootClass = leftActualClass.getName();
                          Class rootCls = Class.forName(rootClass);
                          Class [] supers;
                          
                          boolean ctd = true;
                          
                          while (ctd){
                            
                            // Each pass looks at the interfaces that sClass directly extends.
                            // Reaching the left type itself ends the climb with a warning. An
                            // interface not assignable to the left type is passed over, unless it
                            // is the last one at this level, in which case the climb stops with a
                            // warning.
                            supers = sClass.getInterfaces();
                            for (int i=0;i<supers.length;i++){
                              
                              
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              
                              
                              if (supers[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd = false;
                                break;
                              }
                              
                              
                              // sClass moves to the interface just inspected. If the for loop
                              // finishes without stopping, the next while pass continues from the
                              // last interface of this level.
                              sClass = supers[i];
                              
                              if (rootCls.isAssignableFrom(sClass) == false) {
                                
                                if (i == (supers.length - 1)) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd = false;
                                }
                                
                                
                              } else {
                                
                                // An intermediate interface that still extends the left type gets
                                // its own compare class, and its hasNotNullAttr decides whether
                                // the attributes that interface adds are set on the right element.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                right.setOriginalObject((ModelObject)right_Obj);
                                diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              // A set attribute at any level records the type difference once and
                              // ends both the for loop and the while loop.
                              if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                              
                            }
                            
                            
                            
                          }
                          
                          break;
                        // This mirrors the previous case with the roles swapped. The right element
                        // has the general type, so the left element's own compare class is asked
                        // first, then each intermediate interface on the way up to the right type.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          left.setOriginalObject((ModelObject)left_Obj);
                          diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                          
                          if (diff == true) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          }
                          // The climb starts from the left element's interface and aims at the
                          // right type, with the same stop rules as the left-is-super loop.
                          sClass = leftActualClass;
                          logger.trace("sClass name: "+sClass.getName());
                          rootClass = rightActualClass.getName();
                          rootCls = Class.forName(rootClass);
                          Class [] supers1;
                          
                          boolean ctd1 = true;
                          
                          while (ctd1){
                            
                            supers1 = sClass.getInterfaces();
                            for (int i=0;i<supers1.length;i++){
                              
                              
                              logger.trace("supers["+i+"] name: "+supers1[i].getName());
                              
                              
                              if (supers1[i].getName().equals(rootCls.getName())) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd1 = false;
                                break;
                              }
                              
                              
                              sClass = supers1[i];
                              
                              if (rootCls.isAssignableFrom(sClass) == false) {
                                
                                if (i == (supers1.length - 1)) {
                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                  ctd1 = false;
                                }
                                
                                
                              } else {
                                
                                // The intermediate interface's compare class is applied to the
                                // left element, the one holding the more specific type, and
                                // replaces left for the rest of this pair.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                left = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                left.setOriginalObject((ModelObject)left_Obj);
                                diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd1 = false;
                                break;
                              }
                              
                            }
                            
                            
                            
                          }
                          
                          break;
                        // Neither type extends the other. The left element's own compare class is
                        // asked first, then the right element's. Either one finding a set
                        // attribute records the type difference; if neither does, only a warning
                        // is logged.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                          left.setOriginalObject((ModelObject)left_Obj);
                          diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff == true) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          }
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          right.setOriginalObject((ModelObject)right_Obj);
                          diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff == true) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          }
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          
                          
                          break;
                        // This case and the next only log a warning. The pair is still consumed
                        // below, with nothing recorded.
                        case 5:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          
                          
                          break;
                        case 6:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                          
                          
                          break;
                        default:
                          break;
                      }
                    }
                    // Every similar pair is consumed here, whatever the switch did. A similar
                    // element is therefore paired only once and never also shows up as missing.
                    logger.debug("(CICSRegionssimilar object found.  shrinking list.");
                    logger.debug("removing left: "+left_Obj);
                    leftList.remove(left_Obj);
                    logger.debug("removing right: "+right_Obj);
                    rightList.remove(right_Obj);
                    matchFound=true;
                    break;
                  }
                  // No right element was identical or similar, so this left element is reported
                  // with null on the right.
                  if (!(matchFound)){
                    compareLeft = new com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare((CICSRegion)left_Obj);
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = CICSRegions, right missing");
                    arrayCmp.addNestedResultsLeft(
                    new ObjectCompareResults(
                        compareLeft.getOriginalObject(),
                        null));
                    
                    
                  }
                }
                
                
                
                logger.debug("(CICSRegions) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                // Whatever is left in rightList matched nothing and is reported right-only. This
                // loop only reads, so running backwards affects just the order of the reports.
                for (int ri=rightList.size()-1;ri>=0;ri--){
                  
                  
                  
                  compareRight = new com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare((CICSRegion)rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = CICSRegions, left missing");
                  arrayCmp.addNestedResultsRight(
                  new ObjectCompareResults(
                  null,
                      compareRight.getOriginalObject()));
                }
                
              }
                }}catch(Exception ex){
                  // Any exception during pairing, such as a failed reflective creation or a wrong
                  // element type, stops the rest of this array's work. The entries already in
                  // arrayCmp are kept.
                  logger.error(ex.toString(),ex);
                }
                
                // Only a non-empty array result is attached, so identical region arrays leave no
                // CICSRegions key in results.
                if (!arrayCmp.isEmpty()) {
                  results.addNestedResults("CICSRegions", arrayCmp);
                }
                
                // The elapsed wall-clock milliseconds cover the whole attribute, including every
                // nested compareObject call.
                long endtime = System.currentTimeMillis();
                logger.debug("array comparison for CICSRegions(com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare) exec time: "+(endtime-starttime));
                
                return;
              }
              
              /**
               * Runs the same pairing as the CICSRegions method over the application arrays. It
               * uses Application elements, ApplicationCompare for the one-sided reports, and the
               * Application model prefix for the compare-class lookup; differences go under the
               * key application.
               */
              void compareAttribute_application(CICSPlexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
              {
                long starttime = 0;
                starttime = System.currentTimeMillis();
                ArrayCompareResults arrayCmp = new ArrayCompareResults();
                Object[] leftArray=null;
                Object[] rightArray=null;
                try{
                  // As with regions, a false has-check leaves that side null, and a read failure
                  // is logged and treated the same way.
                  if (((CICSPlex)getOriginalObject()).hasApplication()){
                    leftArray=((CICSPlex)getOriginalObject()).getApplication();
                  }
                  if (((CICSPlex)obj.getOriginalObject()).hasApplication()){
                    rightArray=((CICSPlex)obj.getOriginalObject()).getApplication();
                  }}catch(Exception ex){
                    logger.error(ex.toString(),ex);
                  }
                  try {
                    ICompare compareLeft = null;
                    ICompare compareRight = null;
                    ICompare left=null;
                    ICompare right=null;
                    
                    // Same three-way split: the one-sided branches report every Application on the
                    // non-empty side without comparing anything.
                    if (!(((leftArray==null)||(leftArray.length==0))&&((rightArray==null)||(rightArray.length==0)))){
                      if ((((leftArray==null)||(leftArray.length==0))&&((rightArray!=null)&&(rightArray.length>0)))){
                        for (int ri=0;ri<rightArray.length;ri++){
                          
                          // Each right-only Application is unwrapped again from its
                          // ApplicationCompare, so the entry carries the Application itself with
                          // null on the left.
                          compareRight = new com.seldelor.comparison.topology.app.ApplicationCompare((Application)rightArray[ri]);
                          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = application, left missing");
                          arrayCmp.addNestedResultsRight(
                          new ObjectCompareResults(
                          null,
                              compareRight.getOriginalObject()));
                        }}else      if ((((rightArray==null)||(rightArray.length==0))&&((leftArray!=null)&&(leftArray.length>0)))){
                          for (int li=0;li<leftArray.length;li++){
                            
                            compareLeft = new com.seldelor.comparison.topology.app.ApplicationCompare((Application)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = application, right missing");
                            arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(
                                compareLeft.getOriginalObject(),
                                null));
                          }}
                          else{
                            logger.debug("application(com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                            // When the left loop ends, leftList still holds the unmatched left
                            // applications and rightList the unmatched right ones; their sizes are
                            // logged after the loop.
                            List leftList = CompareUtil.array2List(leftArray);
                            List rightList = CompareUtil.array2List(rightArray);
                            
                            // Example: left [A1, A2] and right [B, C], where isSameObject holds
                            // for A2 and C and B is similar to neither. A2 meets C first and both
                            // are removed. A1 then meets only B, finds no match, and is reported
                            // left-only. B stays and is reported right-only.
                            for (int li=leftList.size()-1;li>=0;li--){
                              boolean matchFound=false;
                              Object left_Obj = leftList.get(li);
                              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left_Obj);
                              for (int ri=rightList.size()-1;ri>=0;ri--){
                                Object right_Obj = rightList.get(ri);

                                // Pairs accepted by identity are never recursed into, so no
                                // differences inside them are reported.
                                if (CompareUtil.isSameObject((ModelObject)left_Obj, (ModelObject)right_Obj)) {
                                  leftList.remove(left_Obj);
                                  rightList.remove(right_Obj);
                                  matchFound=true;
                                  break;
                                }
                                logger.trace("(applicationsame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right_Obj);
                                // This prefix names the Application model interface and is passed
                                // with the two element interfaces to getCompareClassInfo, which
                                // picks the compare case and class.
                                String compareClassNamePrefix = "com.seldelor.platform.model.topology.app.Application";
                                Map<Integer, String> h = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassNamePrefix);
                                Set keys = h.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = h.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                                left = (ICompare)Class.forName(compareClassName).newInstance();
                                left.setOriginalObject((ModelObject)left_Obj);
                                right = (ICompare)Class.forName(compareClassName).newInstance();
                                right.setOriginalObject((ModelObject)right_Obj);
                                logger.debug("(application leftGuid="+left.toString()+"; rightGuid="+right.toString());
                                // Similarity is judged by the common compare class chosen above,
                                // not by either element's most specific compare class.
                                if (!left.similarObject(right)) {
                                  continue;
                                }
                                logger.debug("****** calling compareObject for attribute application");
                                // The recursive call is where nested Application differences come
                                // from. It receives the refMap that this plex was given.
                                ObjectCompareResults r = left.compareObject(right, includeDynamic, includeDeep, refMap); 
                                if (!(r.isEmpty())) {
                                  arrayCmp.addNestedResultsMatch(r);
                                }
                                else{
                                  boolean diff=false;
                                  String leftCompareClassName = null;
                                  String rightCompareClassName = null;
                                  switch (compareCase.intValue()){
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                      break;
                                    // The right application has the more specific type. Once
                                    // compareObject found nothing, only attributes beyond the left
                                    // type can make this pair worth reporting.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      right.setOriginalObject((ModelObject)right_Obj);
                                      diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                      
                                      if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                      }
                                      Class sClass = rightActualClass;
                                      logger.trace("sClass name: "+sClass.getName());
                                      String rootClass = leftActualClass.getName();
                                      Class rootCls = Class.forName(rootClass);
                                      Class [] supers;
                                      
                                      boolean ctd = true;
                                      
                                      while (ctd){
                                        
                                        supers = sClass.getInterfaces();
                                        for (int i=0;i<supers.length;i++){
                                          
                                          
                                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                                          
                                          
                                          // Reaching the left type directly ends the climb with a
                                          // warning. By this point every check has found nothing,
                                          // since a found attribute would already have ended the
                                          // loops.
                                          if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                          }
                                          
                                          
                                          sClass = supers[i];
                                          
                                          if (rootCls.isAssignableFrom(sClass) == false) {
                                            
                                            if (i == (supers.length - 1)) {
                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                              ctd = false;
                                            }
                                            
                                            
                                          } else {
                                            
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            right.setOriginalObject((ModelObject)right_Obj);
                                            diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                          }
                                          if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd = false;
                                            break;
                                          }
                                          
                                        }
                                        
                                        
                                        
                                      }
                                      
                                      break;
                                    // This climb runs from the left application's side. left is
                                    // reassigned to each compare object it tries; those objects
                                    // are not used after the pair is consumed.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      left.setOriginalObject((ModelObject)left_Obj);
                                      diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                                      
                                      if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                      }
                                      sClass = leftActualClass;
                                      logger.trace("sClass name: "+sClass.getName());
                                      rootClass = rightActualClass.getName();
                                      rootCls = Class.forName(rootClass);
                                      Class [] supers1;
                                      
                                      boolean ctd1 = true;
                                      
                                      while (ctd1){
                                        
                                        supers1 = sClass.getInterfaces();
                                        for (int i=0;i<supers1.length;i++){
                                          
                                          
                                          logger.trace("supers["+i+"] name: "+supers1[i].getName());
                                          
                                          
                                          if (supers1[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd1 = false;
                                            break;
                                          }
                                          
                                          
                                          sClass = supers1[i];
                                          
                                          if (rootCls.isAssignableFrom(sClass) == false) {
                                            
                                            if (i == (supers1.length - 1)) {
                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                              ctd1 = false;
                                            }
                                            
                                            
                                          } else {
                                            
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                            left = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            left.setOriginalObject((ModelObject)left_Obj);
                                            diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                                          }
                                          if (diff == true) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            ctd1 = false;
                                            break;
                                          }
                                          
                                        }
                                        
                                        
                                        
                                      }
                                      
                                      break;
                                    // For sibling application types, both elements' own compare
                                    // classes are asked in turn, left first. The first one that
                                    // finds a set attribute records the type difference.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                      left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                      left.setOriginalObject((ModelObject)left_Obj);
                                      diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                                      if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                      }
                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                      right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                      right.setOriginalObject((ModelObject)right_Obj);
                                      diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                      if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                      }
                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                      
                                      
                                      break;
                                    case 5:
                                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                      
                                      
                                      break;
                                    case 6:
                                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                      
                                      
                                      break;
                                    default:
                                      break;
                                  }
                                }
                                // Reached for every similar pair, after either recording a match
                                // or deciding the pair adds nothing.
                                logger.debug("(applicationsimilar object found.  shrinking list.");
                                logger.debug("removing left: "+left_Obj);
                                leftList.remove(left_Obj);
                                logger.debug("removing right: "+right_Obj);
                                rightList.remove(right_Obj);
                                matchFound=true;
                                break;
                              }
                              // No right application qualified, so this one is reported left-only.
                              // It stays in leftList, which is why the size logged below counts
                              // it.
                              if (!(matchFound)){
                                compareLeft = new com.seldelor.comparison.topology.app.ApplicationCompare((Application)left_Obj);
                                logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = application, right missing");
                                arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(
                                    compareLeft.getOriginalObject(),
                                    null));
                                
                                
                              }
                            }
                            
                            
                            
                            logger.debug("(application) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                            // Unpaired right applications are reported last, after every left
                            // application has been handled.
                            for (int ri=rightList.size()-1;ri>=0;ri--){
                              
                              
                              
                              compareRight = new com.seldelor.comparison.topology.app.ApplicationCompare((Application)rightList.get(ri));
                              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = application, left missing");
                              arrayCmp.addNestedResultsRight(
                              new ObjectCompareResults(
                              null,
                                  compareRight.getOriginalObject()));
                            }
                            
                          }
                            }}catch(Exception ex){
                              // The exception is logged and swallowed; results still receives
                              // whatever arrayCmp had collected before it.
                              logger.error(ex.toString(),ex);
                            }
                            
                            // An application key appears in results only when some application was
                            // missing on one side or differed.
                            if (!arrayCmp.isEmpty()) {
                              results.addNestedResults("application", arrayCmp);
                            }
                            
                            long endtime = System.currentTimeMillis();
                            logger.debug("array comparison for application(com.seldelor.comparison.topology.app.ApplicationCompare) exec time: "+(endtime-starttime));
                            
                            return;
                          }
                          
                          /**
                           * Applies the same pairing to the cicsregiongroups arrays. It uses
                           * CICSRegionGroup elements, CICSRegionGroupCompare for one-sided
                           * reports, and the CICSRegionGroup prefix for the lookup; differences go
                           * under the key cicsregiongroups.
                           */
                          void compareAttribute_cicsregiongroups(CICSPlexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
                          {
                            long starttime = 0;
                            starttime = System.currentTimeMillis();
                            ArrayCompareResults arrayCmp = new ArrayCompareResults();
                            Object[] leftArray=null;
                            Object[] rightArray=null;
                            try{
                              // The region group arrays are read only when the has-checks allow
                              // it. A read failure leaves that side null, so it counts as empty.
                              if (((CICSPlex)getOriginalObject()).hasCicsregiongroups()){
                                leftArray=((CICSPlex)getOriginalObject()).getCicsregiongroups();
                              }
                              if (((CICSPlex)obj.getOriginalObject()).hasCicsregiongroups()){
                                rightArray=((CICSPlex)obj.getOriginalObject()).getCicsregiongroups();
                              }}catch(Exception ex){
                                logger.error(ex.toString(),ex);
                              }
                              try {
                                ICompare compareLeft = null;
                                ICompare compareRight = null;
                                ICompare left=null;
                                ICompare right=null;
                                
                                // Example: two plexes without region groups take no branch at all.
                                // No key is added, and only the timing line is logged.
                                if (!(((leftArray==null)||(leftArray.length==0))&&((rightArray==null)||(rightArray.length==0)))){
                                  if ((((leftArray==null)||(leftArray.length==0))&&((rightArray!=null)&&(rightArray.length>0)))){
                                    for (int ri=0;ri<rightArray.length;ri++){
                                      
                                      // An element that is not a CICSRegionGroup fails this cast;
                                      // the outer catch logs it, and the right-only reports for
                                      // the remaining elements are not made.
                                      compareRight = new com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare((CICSRegionGroup)rightArray[ri]);
                                      logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = cicsregiongroups, left missing");
                                      arrayCmp.addNestedResultsRight(
                                      new ObjectCompareResults(
                                      null,
                                          compareRight.getOriginalObject()));
                                    }}else      if ((((rightArray==null)||(rightArray.length==0))&&((leftArray!=null)&&(leftArray.length>0)))){
                                      for (int li=0;li<leftArray.length;li++){
                                        
                                        compareLeft = new com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare((CICSRegionGroup)leftArray[li]);
                                        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = cicsregiongroups, right missing");
                                        arrayCmp.addNestedResultsLeft(
                                        new ObjectCompareResults(
                                            compareLeft.getOriginalObject(),
                                            null));
                                      }}
                                      else{
                                        logger.debug("cicsregiongroups(com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                                        // Example: left G and right H have different identities,
                                        // but similarObject holds and compareObject finds no
                                        // difference under the same interface. The
                                        // COMPARE_SAME_CLASS_TYPE case records nothing, both
                                        // elements are removed, and arrayCmp stays empty, so no
                                        // cicsregiongroups key is added.
                                        List leftList = CompareUtil.array2List(leftArray);
                                        List rightList = CompareUtil.array2List(rightArray);
                                        
                                        for (int li=leftList.size()-1;li>=0;li--){
                                          boolean matchFound=false;
                                          Object left_Obj = leftList.get(li);
                                          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left_Obj);
                                          for (int ri=rightList.size()-1;ri>=0;ri--){
                                            Object right_Obj = rightList.get(ri);

                                            // An identity match removes both groups at once and
                                            // breaks out of the inner scan without building any
                                            // compare objects.
                                            if (CompareUtil.isSameObject((ModelObject)left_Obj, (ModelObject)right_Obj)) {
                                              leftList.remove(left_Obj);
                                              rightList.remove(right_Obj);
                                              matchFound=true;
                                              break;
                                            }
                                            logger.trace("(cicsregiongroupssame object NOT found.");
                                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right_Obj);
                                            // This prefix names the CICSRegionGroup model
                                            // interface for the compare-class lookup.
                                            String compareClassNamePrefix = "com.seldelor.platform.model.topology.sys.zOS.CICSRegionGroup";
                                            Map<Integer, String> h = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassNamePrefix);
                                            Set keys = h.keySet();
                                            Iterator iter = keys.iterator();
                                            Integer compareCase = (Integer)iter.next();
                                            String compareClassName = h.get(compareCase);
                                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                                            left = (ICompare)Class.forName(compareClassName).newInstance();
                                            left.setOriginalObject((ModelObject)left_Obj);
                                            right = (ICompare)Class.forName(compareClassName).newInstance();
                                            right.setOriginalObject((ModelObject)right_Obj);
                                            logger.debug("(cicsregiongroups leftGuid="+left.toString()+"; rightGuid="+right.toString());
                                            // A region group not similar to this candidate is left
                                            // in rightList for later left elements to try.
                                            if (!left.similarObject(right)) {
                                              continue;
                                            }
                                            logger.debug("****** calling compareObject for attribute cicsregiongroups");
                                            // A non-empty result means the paired groups differ in
                                            // at least one compared attribute, and it is stored as
                                            // a match entry.
                                            ObjectCompareResults r = left.compareObject(right, includeDynamic, includeDeep, refMap); 
                                            if (!(r.isEmpty())) {
                                              arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else{
                                              boolean diff=false;
                                              String leftCompareClassName = null;
                                              String rightCompareClassName = null;
                                              switch (compareCase.intValue()){
                                                case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                  break;
                                                case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                  right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  right.setOriginalObject((ModelObject)right_Obj);
                                                  // The right group's own compare class decides
                                                  // whether its extra attributes make the type
                                                  // difference worth recording.
                                                  diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                                  
                                                  if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                  }
                                                  Class sClass = rightActualClass;
                                                  logger.trace("sClass name: "+sClass.getName());
                                                  String rootClass = leftActualClass.getName();
                                                  Class rootCls = Class.forName(rootClass);
                                                  Class [] supers;
                                                  
                                                  boolean ctd = true;
                                                  
                                                  while (ctd){
                                                    
                                                    supers = sClass.getInterfaces();
                                                    for (int i=0;i<supers.length;i++){
                                                      
                                                      
                                                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                      
                                                      
                                                      if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd = false;
                                                        break;
                                                      }
                                                      
                                                      
                                                      sClass = supers[i];
                                                      
                                                      // Interfaces that do not extend the left type are
                                                      // skipped within this level, unless it is the last
                                                      // one, which stops the climb.
                                                      if (rootCls.isAssignableFrom(sClass) == false) {
                                                        
                                                        if (i == (supers.length - 1)) {
                                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                          ctd = false;
                                                        }
                                                        
                                                        
                                                      } else {
                                                        
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        right.setOriginalObject((ModelObject)right_Obj);
                                                        diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                                      }
                                                      if (diff == true) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                      }
                                                      
                                                    }
                                                    
                                                    
                                                    
                                                  }
                                                  
                                                  break;
                                                case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  left.setOriginalObject((ModelObject)left_Obj);
                                                  // With the left group holding the more specific
                                                  // type, its own compare class is asked first.
                                                  diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                                                  
                                                  if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                  }
                                                  sClass = leftActualClass;
                                                  logger.trace("sClass name: "+sClass.getName());
                                                  rootClass = rightActualClass.getName();
                                                  rootCls = Class.forName(rootClass);
                                                  Class [] supers1;
                                                  
                                                  boolean ctd1 = true;
                                                  
                                                  while (ctd1){
                                                    
                                                    supers1 = sClass.getInterfaces();
                                                    for (int i=0;i<supers1.length;i++){
                                                      
                                                      
                                                      logger.trace("supers["+i+"] name: "+supers1[i].getName());
                                                      
                                                      
                                                      if (supers1[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                        ctd1 = false;
                                                        break;
                                                      }
                                                      
                                                      
                                                      sClass = supers1[i];
                                                      
                                                      if (rootCls.isAssignableFrom(sClass) == false) {
                                                        
                                                        if (i == (supers1.length - 1)) {
                                                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                          ctd1 = false;
                                                        }
                                                        
                                                        
                                                      } else {
                                                        
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                                        left = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        left.setOriginalObject((ModelObject)left_Obj);
                                                        diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                                                      }
                                                      if (diff == true) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd1 = false;
                                                        break;
                                                      }
                                                      
                                                    }
                                                    
                                                    
                                                    
                                                  }
                                                  
                                                  break;
                                                case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                  left.setOriginalObject((ModelObject)left_Obj);
                                                  // Sibling group types: a set attribute on either
                                                  // element records the type difference under Object
                                                  // Class Type.
                                                  diff = left.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                  }
                                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                  right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                  right.setOriginalObject((ModelObject)right_Obj);
                                                  diff = right.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff == true) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                  }
                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                  
                                                  
                                                  break;
                                                case 5:
                                                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                  
                                                  
                                                  break;
                                                case 6:
                                                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                  
                                                  
                                                  break;
                                                default:
                                                  break;
                                              }
                                            }
                                            // The pair is consumed whether or not anything was
                                            // recorded, so neither group is later reported as
                                            // missing.
                                            logger.debug("(cicsregiongroupssimilar object found.  shrinking list.");
                                            logger.debug("removing left: "+left_Obj);
                                            leftList.remove(left_Obj);
                                            logger.debug("removing right: "+right_Obj);
                                            rightList.remove(right_Obj);
                                            matchFound=true;
                                            break;
                                          }
                                          // This left group found no identical or similar partner
                                          // and is reported with null on the right.
                                          if (!(matchFound)){
                                            compareLeft = new com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare((CICSRegionGroup)left_Obj);
                                            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = cicsregiongroups, right missing");
                                            arrayCmp.addNestedResultsLeft(
                                            new ObjectCompareResults(
                                                compareLeft.getOriginalObject(),
                                                null));
                                            
                                            
                                          }
                                        }
                                        
                                        
                                        
                                        logger.debug("(cicsregiongroups) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                                        // The remaining right groups matched nothing on the left
                                        // and are reported right-only.
                                        for (int ri=rightList.size()-1;ri>=0;ri--){
                                          
                                          
                                          
                                          compareRight = new com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare((CICSRegionGroup)rightList.get(ri));
                                          logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = cicsregiongroups, left missing");
                                          arrayCmp.addNestedResultsRight(
                                          new ObjectCompareResults(
                                          null,
                                              compareRight.getOriginalObject()));
                                        }
                                        
                                      }
                                        }}catch(Exception ex){
                                          logger.error(ex.toString(),ex);
                                        }
                                        
                                        // A cicsregiongroups key is added only when some group was
                                        // missing on one side or differed.
                                        if (!arrayCmp.isEmpty()) {
                                          results.addNestedResults("cicsregiongroups", arrayCmp);
                                        }
                                        
                                        long endtime = System.currentTimeMillis();
                                        logger.debug("array comparison for cicsregiongroups(com.seldelor.comparison.topology.sys.zOS.CICSRegionGroupCompare) exec time: "+(endtime-starttime));
                                        
                                        return;
                                      }
                                      
                                      /**
                                       * Records a plexName difference. Nothing is added when both
                                       * sides are unset or equal. A one-sided
                                       * PrimitiveCompareResults is added when only one side is
                                       * set, and a pair of both values when they differ by equals.
                                       */
                                      void compareAttribute_plexName(CICSPlexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
                                      {
                                        try{
                                          Object attrValLeft = null;
                                          Object attrValRight = null;
                                          if (((CICSPlex)getOriginalObject()).hasPlexName()) {
                                            attrValLeft = ((CICSPlex)getOriginalObject()).getPlexName();
                                            logger.debug("left="+attrValLeft);
                                          }
                                          if (((CICSPlex)obj.getOriginalObject()).hasPlexName()) {
                                            attrValRight = ((CICSPlex)obj.getOriginalObject()).getPlexName();
                                            logger.debug("right="+attrValRight);
                                          }
                                          // Example: left set and right unset yields a
                                          // PrimitiveCompareResults of the left value and null
                                          // under plexName.
                                          if ((attrValLeft != null) || (attrValRight != null))
                                          {
                                            if (attrValLeft == null) {
                                              results.addNestedResults("plexName",
                                              new PrimitiveCompareResults(null, attrValRight));
                                              
                                            }
                                            else if (attrValRight == null) {
                                              results.addNestedResults("plexName",
                                              new PrimitiveCompareResults(attrValLeft, null));
                                            }
                                            else if (!attrValLeft.equals(attrValRight)) {
                                              logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSPlexCompare - Diff = plexName");
                                              results.addNestedResults("plexName",
                                              new PrimitiveCompareResults(attrValLeft, attrValRight));
                                            }
                                          }}catch(Exception ex){
                                            // A failed read, such as a missing wrapped object on
                                            // either side, is logged and records nothing.
                                            logger.error(ex.toString(),ex);
                                          }
                                          
                                          return;
                                        }
                                        
                                        /**
                                         * Entry point for a top-level comparison. It starts a
                                         * fresh, empty TwoDimensionalMap so pair tracking begins
                                         * anew for this call tree.
                                         */
                                        public ObjectCompareResults compareObject(ICompare o,
                                        boolean includeDynamic, boolean includeDeep) {
                                          return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
                                        }
                                        
                                        /**
                                         * Combines the superclass comparison with this class's own
                                         * four attributes, using the refMap shared across the
                                         * whole call tree.
                                         */
                                        public ObjectCompareResults compareObject(ICompare o,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                                          ModelObject thisOriginalObject = getOriginalObject();
                                          ModelObject thatOriginalObject = o.getOriginalObject();
                                          // These lookups, and the getAllAttributes calls below,
                                          // sit outside any try, so failures there reach the
                                          // caller; only the debug line is guarded.
                                          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
                                          String leftActualClassName = leftActualClass.getName();
                                          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
                                          String rightActualClassName = rightActualClass.getName();
                                          
                                          try {
                                            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() +
                                            "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
                                          }
                                          catch (Exception e)
                                          {
                                            logger.error(e.toString(), e);
                                          }
                                          
                                          // A pair already present in refMap gets a new results
                                          // object built from the two originals, with nothing
                                          // added to it. This method only reads refMap and passes
                                          // it unchanged to the superclass and the array
                                          // comparisons.
                                          if (refMap.get(this, o) != null) {
                                            logger.debug("this "+this+" and o "+o+" have been compared already");
                                            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
                                          }
                                          // Both calls discard their return values. They run
                                          // before any attribute is compared.
                                          thisOriginalObject.getAllAttributes();
                                          thatOriginalObject.getAllAttributes();
                                          
                                          // The superclass fills results first, so the entries
                                          // added below go into the same results object.
                                          ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
                                          CICSPlexCompare obj;
                                          // If o is not a CICSPlexCompare, the caller gets only
                                          // the superclass results, and none of the plex
                                          // attributes are compared.
                                          try {
                                            obj = (CICSPlexCompare)o;
                                          }
                                          catch (Exception ex)
                                          {
                                            return results;
                                          }
                                          
                                          // Each of these calls adds at most one nested entry,
                                          // under its own attribute key, to the shared results.
                                          compareAttribute_CICSRegions(obj, results, includeDynamic, includeDeep, refMap);
                                          compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
                                          
                                          compareAttribute_cicsregiongroups(obj, results, includeDynamic, includeDeep, refMap);
                                          
                                          compareAttribute_plexName(obj, results, includeDynamic, includeDeep, refMap);
                                          
                                          
                                          
                                          return results;
                                        }
                                        
                                        /**
                                         * Reports whether the plex sets any of the four attributes
                                         * this class compares: a non-empty CICSRegions,
                                         * application or cicsregiongroups array, or a non-null
                                         * plexName. The checks run in that order and return true
                                         * at the first hit. Inherited attributes are not
                                         * consulted, and an exception is logged and leaves the
                                         * answer false.
                                         */
                                        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
                                          boolean foundNotNullAttr = false;
                                          getOriginalObject();
                                          logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.sys.zOS.CICSPlex)getOriginalObject());
                                          try {
                                            if (((CICSPlex)getOriginalObject()).hasCICSRegions()) {
                                              logger.trace("CICSRegions="+((CICSPlex)getOriginalObject()).getCICSRegions());
                                              logger.trace("CICSRegions array length="+(((CICSPlex)getOriginalObject()).getCICSRegions() == null ? null : ((CICSPlex)getOriginalObject()).getCICSRegions().length));
                                              // An array that is present but empty counts as
                                              // unset. Example: a plex with zero regions and no
                                              // other attributes set yields false.
                                              if ((((CICSPlex)getOriginalObject()).getCICSRegions() != null) && (((CICSPlex)getOriginalObject()).getCICSRegions().length != 0))
                                              {
                                                foundNotNullAttr = true;
                                                logger.trace("CICSRegions is not null");
                                                return foundNotNullAttr;
                                              }
                                            }
                                            if (((CICSPlex)getOriginalObject()).hasApplication()) {
                                              logger.trace("application="+((CICSPlex)getOriginalObject()).getApplication());
                                              logger.trace("application array length="+(((CICSPlex)getOriginalObject()).getApplication() == null ? null : ((CICSPlex)getOriginalObject()).getApplication().length));
                                              if ((((CICSPlex)getOriginalObject()).getApplication() != null) && (((CICSPlex)getOriginalObject()).getApplication().length != 0))
                                              {
                                                foundNotNullAttr = true;
                                                logger.trace("application is not null");
                                                return foundNotNullAttr;
                                              }
                                            }
                                            if (((CICSPlex)getOriginalObject()).hasCicsregiongroups()) {
                                              logger.trace("cicsregiongroups="+((CICSPlex)getOriginalObject()).getCicsregiongroups());
                                              logger.trace("cicsregiongroups array length="+(((CICSPlex)getOriginalObject()).getCicsregiongroups() == null ? null : ((CICSPlex)getOriginalObject()).getCicsregiongroups().length));
                                              if ((((CICSPlex)getOriginalObject()).getCicsregiongroups() != null) && (((CICSPlex)getOriginalObject()).getCicsregiongroups().length != 0))
                                              {
                                                foundNotNullAttr = true;
                                                logger.trace("cicsregiongroups is not null");
                                                return foundNotNullAttr;
                                              }
                                            }
                                            if (((CICSPlex)getOriginalObject()).hasPlexName()) {
                                              logger.trace("plexName="+((CICSPlex)getOriginalObject()).getPlexName());
                                              // plexName counts as set whenever the getter returns
                                              // non-null.
                                              if (((CICSPlex)getOriginalObject()).getPlexName() != null)
                                              {
                                                foundNotNullAttr = true;
                                                logger.trace("plexName is not null");
                                                return foundNotNullAttr;
                                              }
                                            }
                                          }
                                          catch (Exception e) {
                                            logger.error(e.toString(), e);
                                          }
                                          
                                          // Reached only when no attribute was found set, or after
                                          // a caught exception, so the value here is false.
                                          return foundNotNullAttr;
                                        }
                                      }
