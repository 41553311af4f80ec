/*
 * Compares two WebLogic virtual host model objects, each held by an instance of this comparator as
 * its original object. similarObject decides whether two hosts stand for the same thing by trying
 * identity tests in turn: server name together with primary bind address, then managed system
 * name, then open id. compareObject first runs the inherited web virtual host comparison, then
 * calls one helper per WebLogic-specific attribute in a fixed order, each adding a nested result
 * when presence or value differs. equals, hashCode and toString all key on the original object's
 * GUID, and hasNotNullAttr reports whether any WebLogic-specific attribute is set on this side.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebVirtualHostCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The held object is declared as WebLogicVirtualHost, so casts of this side's object always
 * succeed. The object from the other comparator is cast inside try blocks, so a different model
 * type there is caught and logged rather than thrown out of the public methods that run attribute
 * checks.
 */
public class WebLogicVirtualHostCompare extends WebVirtualHostCompare {

  /**
   * The wrapped host. It is null until the one-argument constructor or setOriginalObject supplies
   * it. Its GUID drives equals, hashCode and toString, and its attributes are what every
   * comparison in this class reads.
   */
  private com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost originalObject = null;
  /**
   * Static and shared by every instance. The attribute helpers and similarObject write caught
   * exceptions here at error level instead of rethrowing them, so failures show up only in the
   * log.
   */
  private static Logger logger = LogFactory.getLogger(WebLogicVirtualHostCompare.class);

  /**
   * Stores the given host as is; a null argument is accepted and behaves like the no-argument
   * constructor.
   */
  public WebLogicVirtualHostCompare(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost originalObject) {
    this.originalObject = originalObject;
  }

  /**
   * Leaves originalObject null, so setOriginalObject has to run before the comparison methods give
   * useful answers. Until then equals returns false, hashCode and toString fall back to the Object
   * versions, similarObject returns false and hasNotNullAttr returns false.
   */
  public WebLogicVirtualHostCompare() {
  }

  /**
   * Takes the general ModelObject type but narrows it by cast. Passing any other model type throws
   * ClassCastException here, when the object is set, rather than later during a comparison. Null
   * passes the cast and clears the held object.
   */
  public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
    originalObject = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost) mo;
  }

  /**
   * Returns the wrapped host widened to ModelObject. ICompare callers, the GUID-based methods and
   * every attribute helper reach the host through this accessor.
   */
  public com.seldelor.platform.model.ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparators are equal when their original objects carry equal GUIDs, whatever their
   * attribute values. Two snapshots of the same host with different settings are therefore equal
   * here, even though compareObject would report their differences.
   */
  public boolean equals(Object o) {
    try {
      // Any ICompare implementation is accepted, not only this class. An argument that is not an
      // ICompare makes this cast throw, and the catch below turns that into false.
      ICompare thatObj = (ICompare) o;
      com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
      com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
      // A missing original object on either side, or a null GUID on this side, throws
      // NullPointerException inside the try, so the answer is false rather than an error. For
      // example, a comparator with no original object is not equal even to itself.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      // Catches every exception type. This also covers a null argument: casting null succeeds, but
      // calling getOriginalObject on it throws.
      return false;
    }
  }

  /**
   * Hashes the same GUID that equals compares, so instances that are equal also share a hash code.
   */
  public int hashCode() {
    try {
      com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      // Without an original object this falls back to identity hashing. Such instances are never
      // equal to anything under equals, so the two methods still agree for them.
      return super.hashCode();
    }
  }

  /**
   * Produces the runtime class name, the text " of guid:" and the GUID. This is how the comparator
   * appears in the debug message that compareObject logs when a pair was already compared.
   */
  public String toString() {
    try {
      // A null GUID is concatenated as "null" without throwing. Only a missing original object
      // makes getGuid fail and reaches the fallback below.
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true when any of three identity tests passes, tried in this order: server name and
   * primary SAP both match, else managed system name matches, else open id matches. Each test
   * needs its attribute present on both hosts. An absent value on either side, a mismatch or an
   * exception fails that test and moves on to the next. For example, hosts with equal server
   * names, different primary SAPs, no managed system names and equal open ids are similar through
   * the third test.
   */
  public boolean similarObject(ICompare obj) {
    // Null is rejected before the debug line below, which would otherwise dereference the
    // argument.
    if (obj == null) {
      return false;
    }
    
    // Failures while building the log message, such as a missing original object, are logged and
    // ignored. The tests below meet the same problem and fail on their own.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid()
                      + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // Starts false so the first test runs. The same flag marks failure of each test in turn and is
    // reset to false between tests.
    boolean notSimilar = false;

    logger.debug("attribute name: serverName");
    
    // Always entered at this point. The guard only keeps every test block in the same shape.
    if (!notSimilar) {

      try {
        Object left = null;
        Object right = null;
        // The has-check gates the getter, so an unset attribute leaves left null, and null counts
        // as absent in the decision below.
        if(((WebLogicVirtualHost)this.getOriginalObject()).hasServerName()) {
          left = ((WebLogicVirtualHost)this.getOriginalObject()).getServerName();
          logger.debug("left=" + left);
        }
        // The cast of the other side's object sits inside the try. An argument wrapping a
        // different model type therefore fails this test instead of escaping from similarObject.
        if(((WebLogicVirtualHost)obj.getOriginalObject()).hasServerName()) {
          right = ((WebLogicVirtualHost)obj.getOriginalObject()).getServerName();
          logger.debug("right=" + right);
        }
        // Both values must be present to match. Two hosts that both lack a server name fail this
        // test: null never matches null here.
        if (!((left == null) || (right == null))) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else {
          // One or both server names are missing, which fails the combined test, so the primary
          // SAP block below is skipped.
          notSimilar = true;
        }
      } catch (Exception e) {
        // Exceptions, including a failed cast or a missing original object, are logged and counted
        // as a mismatch so that control falls through to the fallback tests.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // The primary SAP check runs only if server names matched, because its guard is false once
    // notSimilar has been set.
    logger.debug("attribute name: primarySAP");
    
    if (!notSimilar) {

      try {
        Object left = null;
        Object right = null;
        if(((WebLogicVirtualHost)this.getOriginalObject()).hasPrimarySAP()) {
          left = ((WebLogicVirtualHost)this.getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + left);
        }
        if(((WebLogicVirtualHost)obj.getOriginalObject()).hasPrimarySAP()) {
          right = ((WebLogicVirtualHost)obj.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + right);
        }
        // Here left and right only prove that both sides have a primary SAP. The comparison
        // re-reads both addresses and hands them to BindAddressCompare.similarObject instead of
        // calling equals, so addresses match by that comparator's rules.
        if (!((left == null) || (right == null))) {
          if (!(new com.seldelor.comparison.topology.net.BindAddressCompare(((WebLogicVirtualHost)this.getOriginalObject()).getPrimarySAP()).similarObject(new com.seldelor.comparison.topology.net.BindAddressCompare(((WebLogicVirtualHost)obj.getOriginalObject()).getPrimarySAP()))))
            notSimilar = true;
        }
        else {
          // A primary SAP missing on either side fails the first test even when the server names
          // matched.
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // Success of the combined server name and primary SAP test ends the search at once. Otherwise
    // the flag is reset so the managed system name test starts clean.
    if (!notSimilar) {
      return true;
    }
    else {
      notSimilar = false;      
    }
    
    logger.debug("attribute name: managedSystemName");
    
    // True whenever control reaches it, because the reset above clears the flag after a failed
    // first test.
    if (!notSimilar) {

      try {
        Object left = null;
        Object right = null;
        if(((WebLogicVirtualHost)this.getOriginalObject()).hasManagedSystemName()) {
          left = ((WebLogicVirtualHost)this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if(((WebLogicVirtualHost)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WebLogicVirtualHost)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        // A match on managed system name is enough on its own; server name and primary SAP are not
        // consulted again.
        if (!((left == null) || (right == null))) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else {
          // Absence on either side fails this test and leads on to the open id test.
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // Same early exit on success and reset on failure as after the first test.
    if (!notSimilar) {
      return true;
    }
    else {
      notSimilar = false;      
    }
    
    logger.debug("attribute name: openId");
    
    // Last fallback. Its outcome becomes the method's result.
    if (!notSimilar) {

      try {
        Object left = null;
        Object right = null;
        if(((WebLogicVirtualHost)this.getOriginalObject()).hasOpenId()) {
          left = ((WebLogicVirtualHost)this.getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if(((WebLogicVirtualHost)obj.getOriginalObject()).hasOpenId()) {
          right = ((WebLogicVirtualHost)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        if (!((left == null) || (right == null))) {
          if (!left.equals(right))
            notSimilar = true;
        }
        else {
          // Open id missing on either side means no test passed, so the method returns false.
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      
      logger.debug("notSimilar=" + notSimilar);
    }

    // Reached only after the first two tests failed, so false here means that all three failed.
    if (!notSimilar) {
      return true;
    }
    else {
      return false;
    }
    
  }

  /**
   * Rule shared by every integer and boolean helper below. Has-flags decide presence, and nothing
   * is added when both sides lack the attribute. A one-sided value is reported with null for the
   * missing side. When both are present, only unequal values are reported, as a this-then-other
   * pair. For example, this host at 60 and the other unset adds ("HTTPSKeepAliveSecs", 60, null);
   * 60 against 60 adds nothing; 60 against 30 adds (60, 30).
   */
  void compareAttribute_HTTPSKeepAliveSecs(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // The has-checks are needed because the getter returns a primitive int, which cannot be
      // null. Without them an unset attribute could not be told apart from a set one.
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasHTTPSKeepAliveSecs();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasHTTPSKeepAliveSecs();
      if (left || right) {
        // Values are boxed with Integer.valueOf so that PrimitiveCompareResults can hold null for
        // the side that lacks the attribute.
        if (!left && right)
          results.addNestedResults("HTTPSKeepAliveSecs", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getHTTPSKeepAliveSecs())));
        else if (left && !right)
          results.addNestedResults("HTTPSKeepAliveSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getHTTPSKeepAliveSecs()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getHTTPSKeepAliveSecs() != ((WebLogicVirtualHost)obj.getOriginalObject()).getHTTPSKeepAliveSecs()) {
          // The Diff debug line is written only for value differences, not when the attribute is
          // present on just one side.
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = HTTPSKeepAliveSecs");
          results.addNestedResults("HTTPSKeepAliveSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getHTTPSKeepAliveSecs()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getHTTPSKeepAliveSecs())));
        }
      }
    } catch (Exception e) {
      // Any exception is logged and swallowed so the remaining helpers in compareObject still run.
      // A failure here leaves no entry for this attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-value rule, with booleans boxed through Boolean.valueOf. Presence is
   * checked before value, so WAPEnabled set to false on this host and unset on the other still
   * adds (false, null).
   */
  void compareAttribute_WAPEnabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasWAPEnabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasWAPEnabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("WAPEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getWAPEnabled())));
        else if (left && !right)
          results.addNestedResults("WAPEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getWAPEnabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getWAPEnabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getWAPEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = WAPEnabled");
          results.addNestedResults("WAPEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getWAPEnabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getWAPEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares the clustering flag. Results are left untouched only when both sides lack it, or both
   * have it with the same value.
   */
  void compareAttribute_clusteringEnabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasClusteringEnabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasClusteringEnabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("clusteringEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getClusteringEnabled())));
        else if (left && !right)
          results.addNestedResults("clusteringEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getClusteringEnabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getClusteringEnabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getClusteringEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = clusteringEnabled");
          results.addNestedResults("clusteringEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getClusteringEnabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getClusteringEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The pair order is fixed: this host first, the argument second. True here against false on the
   * other adds ("debugEnabled", true, false), and swapping the receiver and the argument swaps the
   * pair.
   */
  void compareAttribute_debugEnabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasDebugEnabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasDebugEnabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("debugEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getDebugEnabled())));
        else if (left && !right)
          results.addNestedResults("debugEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getDebugEnabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getDebugEnabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getDebugEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = debugEnabled");
          results.addNestedResults("debugEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getDebugEnabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getDebugEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Once both has-checks pass, the flags are compared with != on primitive booleans, so no null
   * handling is needed in that branch.
   */
  void compareAttribute_eventsEnabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasEventsEnabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasEventsEnabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("eventsEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getEventsEnabled())));
        else if (left && !right)
          results.addNestedResults("eventsEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getEventsEnabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getEventsEnabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getEventsEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = eventsEnabled");
          results.addNestedResults("eventsEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getEventsEnabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getEventsEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Reported independently of keepAliveSecs. A difference in one neither suppresses nor implies an
   * entry for the other.
   */
  void compareAttribute_keepAliveEnabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasKeepAliveEnabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasKeepAliveEnabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("keepAliveEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveEnabled())));
        else if (left && !right)
          results.addNestedResults("keepAliveEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getKeepAliveEnabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getKeepAliveEnabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = keepAliveEnabled");
          results.addNestedResults("keepAliveEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getKeepAliveEnabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compared by value with != on ints. For instance, 30 against 45 adds (30, 45) under the key
   * keepAliveSecs.
   */
  void compareAttribute_keepAliveSecs(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasKeepAliveSecs();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasKeepAliveSecs();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("keepAliveSecs", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveSecs())));
        else if (left && !right)
          results.addNestedResults("keepAliveSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getKeepAliveSecs()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getKeepAliveSecs() != ((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveSecs()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = keepAliveSecs");
          results.addNestedResults("keepAliveSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getKeepAliveSecs()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getKeepAliveSecs())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Presence comes first, so a value of 0 on one host against an unset attribute on the other
   * still yields (0, null) rather than being taken as equal.
   */
  void compareAttribute_logFileBufferKBytes(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasLogFileBufferKBytes();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileBufferKBytes();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("logFileBufferKBytes", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileBufferKBytes())));
        else if (left && !right)
          results.addNestedResults("logFileBufferKBytes", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLogFileBufferKBytes()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getLogFileBufferKBytes() != ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileBufferKBytes()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = logFileBufferKBytes");
          results.addNestedResults("logFileBufferKBytes", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLogFileBufferKBytes()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileBufferKBytes())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same integer rules; a one-sided value is reported even when it equals whatever the other host
   * would show if it were set.
   */
  void compareAttribute_logFileFlushSecs(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasLogFileFlushSecs();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileFlushSecs();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("logFileFlushSecs", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFlushSecs())));
        else if (left && !right)
          results.addNestedResults("logFileFlushSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLogFileFlushSecs()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getLogFileFlushSecs() != ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFlushSecs()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = logFileFlushSecs");
          results.addNestedResults("logFileFlushSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLogFileFlushSecs()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFlushSecs())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued helpers follow a different rule from the primitive ones. The has-check only
   * decides whether the getter is read, and a null value is then treated exactly like an unset
   * attribute. Present-but-null on one side against unset on the other adds nothing, while
   * present-but-null against a set value adds (null, value). Values are compared with equals, so
   * two distinct but equal objects add nothing.
   */
  void compareAttribute_logFileFormat(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicVirtualHost)this.getOriginalObject()).hasLogFileFormat()) {
        left = ((WebLogicVirtualHost)this.getOriginalObject()).getLogFileFormat();
        logger.debug("left=" + left);
      }
      if(((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileFormat()) {
        right = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileFormat();
        logger.debug("right=" + right);
      }
      // The else-if chain below belongs to this if without braces. When left is null here, right
      // must be non-null, so the first branch reports the right-hand value alone.
      if (left != null || right != null)
        if (left == null)
          results.addNestedResults("logFileFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("logFileFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          // Reached only when both values are non-null and equals reports them different; the
          // objects themselves are stored, not copies or strings.
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = logFileFormat");
          results.addNestedResults("logFileFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same null-as-absent rule as logFileFormat, with values compared by their own equals method.
   */
  void compareAttribute_logFileName(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((WebLogicVirtualHost)this.getOriginalObject()).hasLogFileName()) {
        left = ((WebLogicVirtualHost)this.getOriginalObject()).getLogFileName();
        logger.debug("left=" + left);
      }
      if(((WebLogicVirtualHost)obj.getOriginalObject()).hasLogFileName()) {
        right = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogFileName();
        logger.debug("right=" + right);
      }
      if (left != null || right != null)
        if (left == null)
          results.addNestedResults("logFileName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("logFileName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = logFileName");
          results.addNestedResults("logFileName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Integer attribute handled by the presence-then-value rule; an entry appears when only one host
   * sets it or when the two ints differ.
   */
  void compareAttribute_logRotationPeriodMins(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasLogRotationPeriodMins();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLogRotationPeriodMins();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("logRotationPeriodMins", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationPeriodMins())));
        else if (left && !right)
          results.addNestedResults("logRotationPeriodMins", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLogRotationPeriodMins()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getLogRotationPeriodMins() != ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationPeriodMins()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = logRotationPeriodMins");
          results.addNestedResults("logRotationPeriodMins", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLogRotationPeriodMins()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationPeriodMins())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued, so a present attribute whose getter returns null is treated as unset.
   * Differences are judged by the equals method of the value's own type.
   */
  void compareAttribute_logRotationTimeBegin(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((WebLogicVirtualHost)this.getOriginalObject()).hasLogRotationTimeBegin()) {
        left = ((WebLogicVirtualHost)this.getOriginalObject()).getLogRotationTimeBegin();
        logger.debug("left=" + left);
      }
      if(((WebLogicVirtualHost)obj.getOriginalObject()).hasLogRotationTimeBegin()) {
        right = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationTimeBegin();
        logger.debug("right=" + right);
      }
      if (left != null || right != null)
        if (left == null)
          results.addNestedResults("logRotationTimeBegin", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("logRotationTimeBegin", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = logRotationTimeBegin");
          results.addNestedResults("logRotationTimeBegin", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued. The reported pair holds the values returned by the getters, so readers of the
   * results see whatever type getLogRotationType produces.
   */
  void compareAttribute_logRotationType(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      if(((WebLogicVirtualHost)this.getOriginalObject()).hasLogRotationType()) {
        left = ((WebLogicVirtualHost)this.getOriginalObject()).getLogRotationType();
        logger.debug("left=" + left);
      }
      if(((WebLogicVirtualHost)obj.getOriginalObject()).hasLogRotationType()) {
        right = ((WebLogicVirtualHost)obj.getOriginalObject()).getLogRotationType();
        logger.debug("right=" + right);
      }
      if (left != null || right != null)
        if (left == null)
          results.addNestedResults("logRotationType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
        else if (right == null)
          results.addNestedResults("logRotationType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = logRotationType");
          results.addNestedResults("logRotationType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
        }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Boolean attribute under the same rules; set against unset is reported even when the set value
   * is false.
   */
  void compareAttribute_loggingEnabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasLoggingEnabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasLoggingEnabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("loggingEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLoggingEnabled())));
        else if (left && !right)
          results.addNestedResults("loggingEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLoggingEnabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getLoggingEnabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getLoggingEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = loggingEnabled");
          results.addNestedResults("loggingEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getLoggingEnabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getLoggingEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Integer attribute; 1024 on this host against 2048 on the other adds (1024, 2048) under
   * maxLogFileSizeKBytes.
   */
  void compareAttribute_maxLogFileSizeKBytes(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasMaxLogFileSizeKBytes();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasMaxLogFileSizeKBytes();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("maxLogFileSizeKBytes", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getMaxLogFileSizeKBytes())));
        else if (left && !right)
          results.addNestedResults("maxLogFileSizeKBytes", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getMaxLogFileSizeKBytes()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getMaxLogFileSizeKBytes() != ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxLogFileSizeKBytes()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = maxLogFileSizeKBytes");
          results.addNestedResults("maxLogFileSizeKBytes", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getMaxLogFileSizeKBytes()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getMaxLogFileSizeKBytes())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Integer attribute compared by presence and then by value, like the other primitive helpers.
   */
  void compareAttribute_maxPostSize(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasMaxPostSize();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasMaxPostSize();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("maxPostSize", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostSize())));
        else if (left && !right)
          results.addNestedResults("maxPostSize", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getMaxPostSize()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getMaxPostSize() != ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostSize()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = maxPostSize");
          results.addNestedResults("maxPostSize", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getMaxPostSize()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostSize())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Integer attribute; only a difference in presence or in value adds an entry under
   * maxPostTimeSecs.
   */
  void compareAttribute_maxPostTimeSecs(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasMaxPostTimeSecs();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasMaxPostTimeSecs();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("maxPostTimeSecs", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostTimeSecs())));
        else if (left && !right)
          results.addNestedResults("maxPostTimeSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getMaxPostTimeSecs()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getMaxPostTimeSecs() != ((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostTimeSecs()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = maxPostTimeSecs");
          results.addNestedResults("maxPostTimeSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getMaxPostTimeSecs()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getMaxPostTimeSecs())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Integer attribute; reported independently of maxPostTimeSecs even though both concern posts.
   */
  void compareAttribute_postTimeoutSecs(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasPostTimeoutSecs();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasPostTimeoutSecs();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("postTimeoutSecs", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getPostTimeoutSecs())));
        else if (left && !right)
          results.addNestedResults("postTimeoutSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getPostTimeoutSecs()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getPostTimeoutSecs() != ((WebLogicVirtualHost)obj.getOriginalObject()).getPostTimeoutSecs()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = postTimeoutSecs");
          results.addNestedResults("postTimeoutSecs", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getPostTimeoutSecs()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getPostTimeoutSecs())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Boolean attribute under the presence-then-value rule.
   */
  void compareAttribute_sendServerHeaderEnabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasSendServerHeaderEnabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasSendServerHeaderEnabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("sendServerHeaderEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getSendServerHeaderEnabled())));
        else if (left && !right)
          results.addNestedResults("sendServerHeaderEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getSendServerHeaderEnabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getSendServerHeaderEnabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getSendServerHeaderEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = sendServerHeaderEnabled");
          results.addNestedResults("sendServerHeaderEnabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getSendServerHeaderEnabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getSendServerHeaderEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Boolean attribute. The key string matches the attribute name as spelled here,
   * singleSingonDisabled.
   */
  void compareAttribute_singleSingonDisabled(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasSingleSingonDisabled();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasSingleSingonDisabled();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("singleSingonDisabled", new com.seldelor.comparison.PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getSingleSingonDisabled())));
        else if (left && !right)
          results.addNestedResults("singleSingonDisabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getSingleSingonDisabled()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getSingleSingonDisabled() != ((WebLogicVirtualHost)obj.getOriginalObject()).getSingleSingonDisabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = singleSingonDisabled");
          results.addNestedResults("singleSingonDisabled", new com.seldelor.comparison.PrimitiveCompareResults(Boolean.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getSingleSingonDisabled()), Boolean.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getSingleSingonDisabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Integer attribute and the last helper that compareObject calls, so its entry, if any, is the
   * last one added to the results.
   */
  void compareAttribute_writeChunkBytes(WebLogicVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      boolean left = ((WebLogicVirtualHost)this.getOriginalObject()).hasWriteChunkBytes();
      boolean right = ((WebLogicVirtualHost)obj.getOriginalObject()).hasWriteChunkBytes();
      if (left || right) {
        if (!left && right)
          results.addNestedResults("writeChunkBytes", new com.seldelor.comparison.PrimitiveCompareResults(null, Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getWriteChunkBytes())));
        else if (left && !right)
          results.addNestedResults("writeChunkBytes", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getWriteChunkBytes()), null));
        else if (((WebLogicVirtualHost)this.getOriginalObject()).getWriteChunkBytes() != ((WebLogicVirtualHost)obj.getOriginalObject()).getWriteChunkBytes()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicVirtualHostCompare - Diff = writeChunkBytes");
          results.addNestedResults("writeChunkBytes", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((WebLogicVirtualHost)this.getOriginalObject()).getWriteChunkBytes()), Integer.valueOf(((WebLogicVirtualHost)obj.getOriginalObject()).getWriteChunkBytes())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a comparison with a fresh TwoDimensionalMap, so no pair counts as already compared. The
   * four-argument form lets a caller share one map across nested comparisons.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Logs both sides, then returns a bare result if refMap already holds an entry for this pair.
   * Otherwise the superclass compares the inherited attributes, and this class's helpers add their
   * differences to that same results object in a fixed order.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
    // o must not be null: this call would throw before any try block is reached.
    com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
    
    // The two interface names are used only in the debug message below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                      + ((ModelObject) thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid "
                      + ((ModelObject) thatOriginalObject).getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // A non-null entry for (this, o) means the pair is treated as already compared. The method
    // returns a new ObjectCompareResults built from just the two objects, with no attribute
    // helpers run. This method reads refMap but does not add to it itself; super.compareObject
    // receives the same map.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The helpers below add to this results object, so inherited and WebLogic-specific differences
    // end up in one result.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    WebLogicVirtualHostCompare obj;
    try {
      // If o is another ICompare type, the cast fails and only the inherited comparison is
      // returned, so comparing against a plain web virtual host comparator never reports the
      // WebLogic attributes.
      obj = (WebLogicVirtualHostCompare) o;
    } catch (Exception ex) {
      return results;
    }

    // Each helper catches its own exceptions, so one failing attribute does not stop the rest. The
    // call order fixes the order in which entries are added to results.
    compareAttribute_HTTPSKeepAliveSecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_WAPEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_clusteringEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_debugEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_eventsEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_keepAliveEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_keepAliveSecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logFileBufferKBytes(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logFileFlushSecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logFileFormat(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logFileName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logRotationPeriodMins(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logRotationTimeBegin(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logRotationType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_loggingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxLogFileSizeKBytes(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxPostSize(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_maxPostTimeSecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_postTimeoutSecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sendServerHeaderEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_singleSingonDisabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_writeChunkBytes(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }

  /**
   * Returns true as soon as any WebLogic-specific attribute is set on this host, checking the
   * attributes in the same order as compareObject. Integer and boolean attributes count on
   * presence alone, while object-valued ones must also be non-null. Only the attributes listed
   * here are examined; the superclass is not consulted.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    // This cast is outside the try but cannot fail, because the field is declared as
    // WebLogicVirtualHost; a missing object is printed as "null".
    logger.trace("hasNotNullAttr() - this original object: " + ((WebLogicVirtualHost) getOriginalObject()));
    try {
      // Primitive attributes count once the has-check passes, whatever their value, so
      // HTTPSKeepAliveSecs set to 0 still yields true.
      if (((WebLogicVirtualHost)getOriginalObject()).hasHTTPSKeepAliveSecs()) {
        logger.trace("HTTPSKeepAliveSecs=" + ((WebLogicVirtualHost)getOriginalObject()).getHTTPSKeepAliveSecs());
        foundNotNullAttr = true;
        logger.trace("HTTPSKeepAliveSecs is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasWAPEnabled()) {
        logger.trace("WAPEnabled=" + ((WebLogicVirtualHost)getOriginalObject()).getWAPEnabled());
        foundNotNullAttr = true;
        logger.trace("WAPEnabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasClusteringEnabled()) {
        logger.trace("clusteringEnabled=" + ((WebLogicVirtualHost)getOriginalObject()).getClusteringEnabled());
        foundNotNullAttr = true;
        logger.trace("clusteringEnabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasDebugEnabled()) {
        logger.trace("debugEnabled=" + ((WebLogicVirtualHost)getOriginalObject()).getDebugEnabled());
        foundNotNullAttr = true;
        logger.trace("debugEnabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasEventsEnabled()) {
        logger.trace("eventsEnabled=" + ((WebLogicVirtualHost)getOriginalObject()).getEventsEnabled());
        foundNotNullAttr = true;
        logger.trace("eventsEnabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasKeepAliveEnabled()) {
        logger.trace("keepAliveEnabled=" + ((WebLogicVirtualHost)getOriginalObject()).getKeepAliveEnabled());
        foundNotNullAttr = true;
        logger.trace("keepAliveEnabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasKeepAliveSecs()) {
        logger.trace("keepAliveSecs=" + ((WebLogicVirtualHost)getOriginalObject()).getKeepAliveSecs());
        foundNotNullAttr = true;
        logger.trace("keepAliveSecs is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasLogFileBufferKBytes()) {
        logger.trace("logFileBufferKBytes=" + ((WebLogicVirtualHost)getOriginalObject()).getLogFileBufferKBytes());
        foundNotNullAttr = true;
        logger.trace("logFileBufferKBytes is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasLogFileFlushSecs()) {
        logger.trace("logFileFlushSecs=" + ((WebLogicVirtualHost)getOriginalObject()).getLogFileFlushSecs());
        foundNotNullAttr = true;
        logger.trace("logFileFlushSecs is not null");
        return foundNotNullAttr;
      }
      // For object-valued attributes presence alone is not enough. A log file format that is
      // present but null is skipped, and the search continues with logFileName.
      if (((WebLogicVirtualHost)getOriginalObject()).hasLogFileFormat()) {
        logger.trace("logFileFormat=" + ((WebLogicVirtualHost)getOriginalObject()).getLogFileFormat());
        if (((WebLogicVirtualHost)getOriginalObject()).getLogFileFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("logFileFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasLogFileName()) {
        logger.trace("logFileName=" + ((WebLogicVirtualHost)getOriginalObject()).getLogFileName());
        if (((WebLogicVirtualHost)getOriginalObject()).getLogFileName() != null) {
          foundNotNullAttr = true;
          logger.trace("logFileName is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasLogRotationPeriodMins()) {
        logger.trace("logRotationPeriodMins=" + ((WebLogicVirtualHost)getOriginalObject()).getLogRotationPeriodMins());
        foundNotNullAttr = true;
        logger.trace("logRotationPeriodMins is not null");
        return foundNotNullAttr;
      }
      // Same extra null check as logFileFormat; a present but null rotation start time falls
      // through to logRotationType.
      if (((WebLogicVirtualHost)getOriginalObject()).hasLogRotationTimeBegin()) {
        logger.trace("logRotationTimeBegin=" + ((WebLogicVirtualHost)getOriginalObject()).getLogRotationTimeBegin());
        if (((WebLogicVirtualHost)getOriginalObject()).getLogRotationTimeBegin() != null) {
          foundNotNullAttr = true;
          logger.trace("logRotationTimeBegin is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasLogRotationType()) {
        logger.trace("logRotationType=" + ((WebLogicVirtualHost)getOriginalObject()).getLogRotationType());
        if (((WebLogicVirtualHost)getOriginalObject()).getLogRotationType() != null) {
          foundNotNullAttr = true;
          logger.trace("logRotationType is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasLoggingEnabled()) {
        logger.trace("loggingEnabled=" + ((WebLogicVirtualHost)getOriginalObject()).getLoggingEnabled());
        foundNotNullAttr = true;
        logger.trace("loggingEnabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasMaxLogFileSizeKBytes()) {
        logger.trace("maxLogFileSizeKBytes=" + ((WebLogicVirtualHost)getOriginalObject()).getMaxLogFileSizeKBytes());
        foundNotNullAttr = true;
        logger.trace("maxLogFileSizeKBytes is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasMaxPostSize()) {
        logger.trace("maxPostSize=" + ((WebLogicVirtualHost)getOriginalObject()).getMaxPostSize());
        foundNotNullAttr = true;
        logger.trace("maxPostSize is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasMaxPostTimeSecs()) {
        logger.trace("maxPostTimeSecs=" + ((WebLogicVirtualHost)getOriginalObject()).getMaxPostTimeSecs());
        foundNotNullAttr = true;
        logger.trace("maxPostTimeSecs is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasPostTimeoutSecs()) {
        logger.trace("postTimeoutSecs=" + ((WebLogicVirtualHost)getOriginalObject()).getPostTimeoutSecs());
        foundNotNullAttr = true;
        logger.trace("postTimeoutSecs is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasSendServerHeaderEnabled()) {
        logger.trace("sendServerHeaderEnabled=" + ((WebLogicVirtualHost)getOriginalObject()).getSendServerHeaderEnabled());
        foundNotNullAttr = true;
        logger.trace("sendServerHeaderEnabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasSingleSingonDisabled()) {
        logger.trace("singleSingonDisabled=" + ((WebLogicVirtualHost)getOriginalObject()).getSingleSingonDisabled());
        foundNotNullAttr = true;
        logger.trace("singleSingonDisabled is not null");
        return foundNotNullAttr;
      }
      if (((WebLogicVirtualHost)getOriginalObject()).hasWriteChunkBytes()) {
        logger.trace("writeChunkBytes=" + ((WebLogicVirtualHost)getOriginalObject()).getWriteChunkBytes());
        foundNotNullAttr = true;
        logger.trace("writeChunkBytes is not null");
        return foundNotNullAttr;
      } 
    } catch (Exception e) {
      // Any exception ends the search. With no original object, the first has-check throws and the
      // method returns false.
      logger.error(e.toString(), e);
    }
    // Reached with false when none of the listed attributes is set, or when an object-valued one
    // is set but null.
    return foundNotNullAttr;
  }

}
