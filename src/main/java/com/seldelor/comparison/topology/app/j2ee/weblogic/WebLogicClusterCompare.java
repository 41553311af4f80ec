/*
 * Compares two WebLogic cluster model objects in two ways: a quick match test that decides whether
 * they stand for the same cluster, and a detailed comparison that records each differing
 * attribute. The wrapped cluster is held in one field, set by the constructor or by
 * setOriginalObject, and every other method reads it back through getOriginalObject and casts it
 * to WebLogicCluster. compareObject first lets the superclass compare the inherited attributes,
 * then runs six per-attribute methods that each append a nested result to the same
 * ObjectCompareResults. equals, hashCode and toString are keyed on the wrapped object's guid, and
 * hasNotNullAttr reports whether any of the six attributes is set.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Only the six attributes named by the compareAttribute_ methods are handled here; everything else
 * in a comparison result comes from AppServerClusterCompare.compareObject.
 */
public class WebLogicClusterCompare extends AppServerClusterCompare {
  private static Logger logger = LogFactory.getLogger(WebLogicClusterCompare.class);

  /**
   * Null after the no-argument constructor until setOriginalObject is called; while it is null,
   * equals returns false and hashCode and toString fall back to the superclass versions because
   * the resulting exception is caught.
   */
  private WebLogicCluster originalObject = null;

  /**
   * Constructor - sets 'originalObject'
   * @param originalObject - native Object
   */
  public WebLogicClusterCompare(WebLogicCluster originalObject) {
    // No check is made on the argument, so passing null leaves the object in the same state as the
    // no-argument constructor.
    this.originalObject = originalObject;
  }

  public WebLogicClusterCompare() {
  }

  /**
   * Sets the original object (for example, WebLogicCluster) represented by this Compare
   * object (for example, WebLogicClusterCompare). This method must be called if no
   * argument constructor is used to instantiate this Compare object.
   * @param mo - the original object (for example, WebLogicCluster) represented by this Compare
   * object (for example, WebLogicClusterCompare).
   */
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any ModelObject that is not a WebLogicCluster,
    // leaving the field unchanged; a null argument is accepted and clears the field.
    this.originalObject = (WebLogicCluster)mo;
  }

  /**
   * Returns the original object (for example, WebLogicCluster) represented by this Compare
   * object (for example, WebLogicClusterCompare).
   */
  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Equality in terms of guid
   * @param o Object - ICompare
   * @return true if guid equals or false otherwise
   */
  public boolean equals(Object o) {
    // Every failure is swallowed and yields false: a non-ICompare argument fails the cast, a null
    // argument or a null original object throws on the method call, and a null guid on this side
    // throws on equals. Two wrappers around distinct objects that share a guid are equal.
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {}

    return false;
  }

  /**
   * Hashes the guid so that it agrees with equals; if the original object or its guid is null, the
   * exception is caught and the superclass hash is used instead.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();

      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {}

    return super.hashCode();
  }

  public String toString() {
    try {
      // With no original object the call throws and the superclass string is returned; a null guid
      // simply prints as null.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {}

    return super.toString();
  }

  /**
   * @param obj Object - ICompare
   * @return true if short comparison determines that objects are the same or false otherwise
   */
  public boolean similarObject(ICompare obj) {
    // A null argument is never similar to anything.
    if (obj == null) {
      return false;
    }

    // log
    try {
      // Failures here, such as a null original object on either side, are only logged and do not
      // change the outcome; the same failure is caught again inside each group below.
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Four groups are tried in order: name, ip together with port, managedSystemName, then openId.
    // The flag is reset before each group and the method returns true as soon as one group
    // matches, so the result is the OR of the groups; for example, two clusters with different
    // names but the same managedSystemName are similar.
    boolean notSimilar = false;

    // attribute 'name'
    logger.debug("attribute name: name");

    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;

        if (((WebLogicCluster)getOriginalObject()).hasName()) {
          left = ((WebLogicCluster)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((WebLogicCluster)obj.getOriginalObject()).hasName()) {
          right = ((WebLogicCluster)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        // An attribute missing on either side counts as a mismatch, so two clusters that both lack
        // a name do not match on name.
        if (left == null || right == null) {
          notSimilar = true;
        } else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      } catch (Exception ie) {
        logger.error(ie.toString(), ie);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (notSimilar == false) {
      return true;
    }

    // The name group failed, so the ip/port group starts from a cleared flag.
    notSimilar = false;

    // attributes 'ip' and 'port' are matched together
    logger.debug("attribute name: ip");

    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;

        if (((WebLogicCluster)getOriginalObject()).hasIp()) {
          left = ((WebLogicCluster)getOriginalObject()).getIp();
          logger.debug("left=" + left);
        }

        if (((WebLogicCluster)obj.getOriginalObject()).hasIp()) {
          right = ((WebLogicCluster)obj.getOriginalObject()).getIp();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else {
          // Addresses are matched through IpAddressCompare.similarObject rather than equals, so
          // two IP values count as the same by that class's rules, not by object equality.
          if (!new IpAddressCompare(((WebLogicCluster)getOriginalObject()).getIp()).similarObject(new IpAddressCompare(((WebLogicCluster)obj.getOriginalObject()).getIp()))) {
            notSimilar = true;
          }
        }
      } catch (Exception ie) {
        logger.error(ie.toString(), ie);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    // attribute 'port'
    logger.debug("attribute name: port");

    // The flag is not reset between ip and port, so port is checked only when ip matched and both
    // must match for the group to succeed. For example, equal IPs with ports 7001 and 7002 set the
    // flag here and the method moves on to managedSystemName.
    if (notSimilar == false) {
      try {
        boolean leftPopulated = ((WebLogicCluster)getOriginalObject()).hasPort();
        boolean rightPopulated = ((WebLogicCluster)obj.getOriginalObject()).hasPort();

        if (leftPopulated == false || rightPopulated == false) {
          notSimilar = true;
        } else {
          // The ports are compared with != on the values getPort returns; equal ports are only
          // logged.
          if (((WebLogicCluster)getOriginalObject()).getPort() != ((WebLogicCluster)obj.getOriginalObject()).getPort()) {
            notSimilar = true;
          } else {
            logger.debug("left=" + ((WebLogicCluster)getOriginalObject()).getPort() + "; right=" + ((WebLogicCluster)obj.getOriginalObject()).getPort());
          }
        }
      } catch (Exception ie) {
        logger.error(ie.toString(), ie);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (notSimilar == false) {
      return true;
    }

    // The ip/port group failed, so managedSystemName starts from a cleared flag.
    notSimilar = false;

    // attribute 'managedSystemName'
    logger.debug("attribute name: managedSystemName");

    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;

        if (((WebLogicCluster)getOriginalObject()).hasManagedSystemName()) {
          left = ((WebLogicCluster)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }

        if (((WebLogicCluster)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((WebLogicCluster)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      } catch (Exception ie) {
        logger.error(ie.toString(), ie);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (notSimilar == false) {
      return true;
    }

    // openId is the last chance for a match, again from a cleared flag.
    notSimilar = false;

    // attribute 'openId'
    logger.debug("attribute name: openId");

    if (notSimilar == false) {
      try {
        Object left = null;
        Object right = null;

        if (((WebLogicCluster)getOriginalObject()).hasOpenId()) {
          left = ((WebLogicCluster)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }

        if (((WebLogicCluster)obj.getOriginalObject()).hasOpenId()) {
          right = ((WebLogicCluster)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        }
      } catch (Exception ie) {
        logger.error(ie.toString(), ie);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (notSimilar == false) {
      return true;
    }

    // Reached only when all four groups failed.
    return false;
  }

  /**
   * Comparison for 'clientCertProxyEnabled'
   */
  void compareAttribute_clientCertProxyEnabled(WebLogicClusterCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // Presence comes only from the has flags, not from null checks. Neither set adds nothing; only
    // one set adds a result with null on the unset side; both set and equal adds nothing; both set
    // and different adds both values. For example, left true and right unset gives (true, null).
    // Any exception is logged and swallowed, so the attribute then contributes no result.
    try {
      boolean leftPopulated = ((WebLogicCluster)getOriginalObject()).hasClientCertProxyEnabled();
      boolean rightPopulated = ((WebLogicCluster)obj.getOriginalObject()).hasClientCertProxyEnabled();

      if (leftPopulated || rightPopulated) {
        if (leftPopulated == false && rightPopulated == true) {
          results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicCluster)obj.getOriginalObject()).getClientCertProxyEnabled())));
        } else if (leftPopulated == true && rightPopulated == false) {
          results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicCluster)getOriginalObject()).getClientCertProxyEnabled()), null));
        } else if (((WebLogicCluster)getOriginalObject()).getClientCertProxyEnabled() != ((WebLogicCluster)obj.getOriginalObject()).getClientCertProxyEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = clientCertProxyEnabled");
          results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicCluster)getOriginalObject()).getClientCertProxyEnabled()), Boolean.valueOf(((WebLogicCluster)obj.getOriginalObject()).getClientCertProxyEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Comparison for 'clusterAddress'
   */
  void compareAttribute_clusterAddress(WebLogicClusterCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // A value counts as present only when its has flag is set and the getter returns non-null, so
    // a flagged null is treated like an unset attribute. Present values are compared with equals;
    // matching values add nothing, and a value on only one side is reported against null.
    try {
      Object left = null;
      Object right = null;

      if (((WebLogicCluster)getOriginalObject()).hasClusterAddress()) {
        left = ((WebLogicCluster)getOriginalObject()).getClusterAddress();
        logger.debug("left=" + left);
      }

      if (((WebLogicCluster)obj.getOriginalObject()).hasClusterAddress()) {
        right = ((WebLogicCluster)obj.getOriginalObject()).getClusterAddress();
        logger.debug("right=" + right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("clusterAddress", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("clusterAddress", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = clusterAddress");
          results.addNestedResults("clusterAddress", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Comparison for 'defaultLoadAlgorithm'
   */
  void compareAttribute_defaultLoadAlgorithm(WebLogicClusterCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // Follows the same present/absent and equals rules as clusterAddress; a result under
    // defaultLoadAlgorithm is added only when the two sides differ.
    try {
      Object left = null;
      Object right = null;

      if (((WebLogicCluster)getOriginalObject()).hasDefaultLoadAlgorithm()) {
        left = ((WebLogicCluster)getOriginalObject()).getDefaultLoadAlgorithm();
        logger.debug("left=" + left);
      }

      if (((WebLogicCluster)obj.getOriginalObject()).hasDefaultLoadAlgorithm()) {
        right = ((WebLogicCluster)obj.getOriginalObject()).getDefaultLoadAlgorithm();
        logger.debug("right=" + right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = defaultLoadAlgorithm");
          results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Comparison for 'multicastAddress'
   */
  void compareAttribute_multicastAddress(WebLogicClusterCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // Same rules as clusterAddress; here the address is compared with equals on the returned
    // values, not through IpAddressCompare as in similarObject.
    try {
      Object left = null;
      Object right = null;

      if (((WebLogicCluster)getOriginalObject()).hasMulticastAddress()) {
        left = ((WebLogicCluster)getOriginalObject()).getMulticastAddress();
        logger.debug("left=" + left);
      }

      if (((WebLogicCluster)obj.getOriginalObject()).hasMulticastAddress()) {
        right = ((WebLogicCluster)obj.getOriginalObject()).getMulticastAddress();
        logger.debug("right=" + right);
      }

      if (left != null || right != null) {
        if (left == null) {
          results.addNestedResults("multicastAddress", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("multicastAddress", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = multicastAddress");
          results.addNestedResults("multicastAddress", new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Comparison for 'multicastSendDelay'
   */
  void compareAttribute_multicastSendDelay(WebLogicClusterCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // Presence comes only from the has flags, as for clientCertProxyEnabled, and values are boxed
    // with Integer.valueOf for the result. For example, left 3 and right 5 gives (3, 5), while
    // left unset and right 5 gives (null, 5).
    try {
      boolean leftPopulated = ((WebLogicCluster)getOriginalObject()).hasMulticastSendDelay();
      boolean rightPopulated = ((WebLogicCluster)obj.getOriginalObject()).hasMulticastSendDelay();

      if (leftPopulated || rightPopulated) {
        if (leftPopulated == false && rightPopulated == true) {
          results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicCluster)obj.getOriginalObject()).getMulticastSendDelay())));
        } else if (leftPopulated == true && rightPopulated == false) {
          results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(Integer.valueOf(((WebLogicCluster)getOriginalObject()).getMulticastSendDelay()), null));
        } else if (((WebLogicCluster)getOriginalObject()).getMulticastSendDelay() != ((WebLogicCluster)obj.getOriginalObject()).getMulticastSendDelay()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = multicastSendDelay");
          results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(Integer.valueOf(((WebLogicCluster)getOriginalObject()).getMulticastSendDelay()), Integer.valueOf(((WebLogicCluster)obj.getOriginalObject()).getMulticastSendDelay())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Comparison for 'multicastTTL'
   */
  void compareAttribute_multicastTTL(WebLogicClusterCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // Same flag-based rules as multicastSendDelay, recorded under multicastTTL.
    try {
      boolean leftPopulated = ((WebLogicCluster)getOriginalObject()).hasMulticastTTL();
      boolean rightPopulated = ((WebLogicCluster)obj.getOriginalObject()).hasMulticastTTL();

      if (leftPopulated || rightPopulated) {
        if (leftPopulated == false && rightPopulated == true) {
          results.addNestedResults("multicastTTL", new PrimitiveCompareResults(null, Integer.valueOf(((WebLogicCluster)obj.getOriginalObject()).getMulticastTTL())));
        } else if (leftPopulated == true && rightPopulated == false) {
          results.addNestedResults("multicastTTL", new PrimitiveCompareResults(Integer.valueOf(((WebLogicCluster)getOriginalObject()).getMulticastTTL()), null));
        } else if (((WebLogicCluster)getOriginalObject()).getMulticastTTL() != ((WebLogicCluster)obj.getOriginalObject()).getMulticastTTL()) {
          logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = multicastTTL");
          results.addNestedResults("multicastTTL", new PrimitiveCompareResults(Integer.valueOf(((WebLogicCluster)getOriginalObject()).getMulticastTTL()), Integer.valueOf(((WebLogicCluster)obj.getOriginalObject()).getMulticastTTL())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * @param o Object - ICompare
   * @param includeDynamic boolean - if includeDynamic is true - dynamic
   *      attributes will be compared, if false - they will be excluded from the
   *      comparison.
   * @return ObjectCompareResults - results
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep) {
    // Starts with an empty TwoDimensionalMap, so at the top of a call no pair counts as already
    // compared.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * @param o Object - ICompare
   * @param includeDynamic boolean - if includeDynamic is true - dynamic
   *      attributes will be compared, if false - they will be excluded from the
   *      comparison.
   * @return ObjectCompareResults - results
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // A null o throws NullPointerException here; nothing in this method catches it.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }

    // A non-null entry for the pair (this, o) makes the method return a result holding only the
    // two original objects, with no attribute comparisons, so a pair already present in refMap is
    // not compared again.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");

      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass creates the result and fills in the inherited attributes; the calls below
    // append to that same object, so this step has to come first.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    WebLogicClusterCompare obj = null;

    // When o is some other ICompare type the cast fails and only the superclass results are
    // returned.
    try {
      obj = (WebLogicClusterCompare)o;
    } catch (Exception e) {
      return results;
    }

    // call various attribute comparison as appropriate
    compareAttribute_clientCertProxyEnabled(obj, results, includeDynamic, includeDeep, refMap);
    // Each call is independent and adds at most one nested result keyed by its attribute name;
    // because each catches its own exceptions, a failure in one does not stop the others.
    compareAttribute_clusterAddress(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_defaultLoadAlgorithm(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_multicastAddress(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_multicastSendDelay(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_multicastTTL(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * @return boolean - true if at least one attribute is not null or
   * false otherwise
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // Checks the six attributes in a fixed order and returns true at the first one that is set;
    // clientCertProxyEnabled, multicastSendDelay and multicastTTL need only their has flags, while
    // the other three also need a non-null value. Attributes inherited from the superclass are not
    // examined here.
    boolean foundNotNullAttr = false;

    getOriginalObject();

    logger.trace("hasNotNullAttr() - this original object: " + (WebLogicCluster)getOriginalObject());

    // With no original object the first has call throws NullPointerException, which is logged, and
    // the method returns false.
    try {
      if (((WebLogicCluster)getOriginalObject()).hasClientCertProxyEnabled()) {
        logger.trace("clientCertProxyEnabled=" + ((WebLogicCluster)getOriginalObject()).getClientCertProxyEnabled());
        foundNotNullAttr = true;
        logger.trace("clientCertProxyEnabled is not null");

        return foundNotNullAttr;
      }

      if (((WebLogicCluster)getOriginalObject()).hasClusterAddress()) {
        logger.trace("clusterAddress=" + ((WebLogicCluster)getOriginalObject()).getClusterAddress());

        // A flagged but null address does not count, and the search goes on to the next attribute.
        if (((WebLogicCluster)getOriginalObject()).getClusterAddress() != null) {
          foundNotNullAttr = true;
          logger.trace("clusterAddress is not null");

          return foundNotNullAttr;
        }
      }

      if (((WebLogicCluster)getOriginalObject()).hasDefaultLoadAlgorithm()) {
        logger.trace("defaultLoadAlgorithm=" + ((WebLogicCluster)getOriginalObject()).getDefaultLoadAlgorithm());

        if (((WebLogicCluster)getOriginalObject()).getDefaultLoadAlgorithm() != null) {
          foundNotNullAttr = true;
          logger.trace("defaultLoadAlgorithm is not null");

          return foundNotNullAttr;
        }
      }

      if (((WebLogicCluster)getOriginalObject()).hasMulticastAddress()) {
        logger.trace("multicastAddress=" + ((WebLogicCluster)getOriginalObject()).getMulticastAddress());

        if (((WebLogicCluster)getOriginalObject()).getMulticastAddress() != null) {
          foundNotNullAttr = true;
          logger.trace("multicastAddress is not null");

          return foundNotNullAttr;
        }
      }

      if (((WebLogicCluster)getOriginalObject()).hasMulticastSendDelay()) {
        logger.trace("multicastSendDelay=" + ((WebLogicCluster)getOriginalObject()).getMulticastSendDelay());
        foundNotNullAttr = true;
        logger.trace("multicastSendDelay is not null");

        return foundNotNullAttr;
      }

      if (((WebLogicCluster)getOriginalObject()).hasMulticastTTL()) {
        logger.trace("multicastTTL=" + ((WebLogicCluster)getOriginalObject()).getMulticastTTL());
        foundNotNullAttr = true;
        logger.trace("multicastTTL is not null");

        return foundNotNullAttr;
      }

      // None of the six attributes is set.
      return foundNotNullAttr;
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }

}
