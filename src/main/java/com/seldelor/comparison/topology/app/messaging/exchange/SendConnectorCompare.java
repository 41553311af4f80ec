/*
 * Compares two SendConnector model objects, each held by a compare object, and records
 * per-attribute differences in an ObjectCompareResults. compareObject returns at once if refMap
 * already holds the pair. Otherwise it calls getAllAttributes on both wrapped objects and has the
 * superclass compare inherited attributes. When the other side is also a SendConnectorCompare, it
 * then runs six attribute comparers in a fixed order, each adding a nested result named after its
 * attribute. equals and hashCode use only the wrapped object's guid, similarObject matches on
 * distinguishedName, and hasNotNullAttr tells whether any of the six attributes is set.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SendConnectorCompare extends ExchangeConnectorCompare {

  /**
   * One static logger is shared by every instance; all comparison paths log their exceptions here
   * instead of rethrowing them.
   */
  private static Logger logger = LogFactory.getLogger(SendConnectorCompare.class);

  /**
   * The wrapped connector stays null until the constructor or setOriginalObject supplies it;
   * methods that read it cast it to SendConnector and rely on their catch blocks when it is
   * missing.
   */
  private SendConnector originalObject = null;

  public SendConnectorCompare(SendConnector originalObject) {
    this.originalObject = originalObject;
  }

  public SendConnectorCompare() {}

  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any ModelObject that is not a SendConnector, while
    // null is stored as is.
    this.originalObject = (SendConnector) mo;
  }

  public ModelObject getOriginalObject() {
    return (SendConnector) this.originalObject;
  }

  /**
   * Equality depends only on the guids of the wrapped objects, not on the compare class, so any
   * ICompare wrapping an object with an equal guid is equal to this one. A null or non-ICompare
   * argument, a null wrapped object or a null guid throws inside the try and yields false.
   */
  public boolean equals(Object o) {

    try {

      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();

      // compare guid of both objects
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch (Exception e) {
      return false;
    }

  }

  /**
   * Matches equals by hashing the guid; if the wrapped object or its guid is null, the exception
   * selects the superclass hashCode instead.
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
   * A null guid is concatenated as the text null; only a null wrapped object throws here and falls
   * back to the superclass toString.
   */
  public String toString() {

    try {
      return this.getClass().getName()
          + " of guid:"
          + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }

  }

  /**
   * Check for similarity between objects. Objects are considered similar if their
   * distinguishedName values are both set and equal.
   *
   * @param obj the object to check against
   * @return boolean
   */

  public boolean similarObject(ICompare obj) {

    // The flag starts as similar, and any failed check below sets it to true; nothing sets it
    // back.
    boolean notSimilar = false;
    Object left = null;
    Object right = null;

    if (obj == null) {
      return false;
    }

    // This block only logs; if obj wraps nothing, the error is logged here and the same failure
    // later marks the pair not similar.
    try {
      logger.debug(
          "similarObject called for : "
              + getOriginalObject().getGuid()
              + " and "
              + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    logger.debug("attribute name: " + "distinguishedName");

    // notSimilar is still false at this point, so the distinguishedName check always runs; the
    // guard keeps the shape of one block per checked attribute.
    if (!notSimilar) {
      // Check for distinguishedName

      try {

        // Values are read only when the has-flag is true, so an unset distinguishedName stays null
        // and is handled as missing.
        left = null;
        right = null;

        if (((SendConnector) getOriginalObject()).hasDistinguishedName()) {

          left = ((SendConnector) getOriginalObject()).getDistinguishedName();
          logger.debug("left=" + left);
        }

        if (((SendConnector) obj.getOriginalObject()).hasDistinguishedName()) {

          right = ((SendConnector) obj.getOriginalObject()).getDistinguishedName();
          logger.debug("right=" + right);
        }

        // Both names must be present and equal. For example, left set and right unset leaves right
        // null, which takes the else branch, and two connectors with no name are never similar.
        if ((left != null) && (right != null)) {

          if (!left.equals(right)) {

            notSimilar = true;
          }
        } else {

          notSimilar = true;
        }

      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Uses the has-flags as presence markers. Only right set gives (null, right), only left set
   * gives (left, null), both set adds an entry only when the values differ, and neither set adds
   * nothing.
   */
  void compareAttribute_DNSRoutingEnabled(
      SendConnectorCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {

    try {

      boolean left = ((SendConnector) getOriginalObject()).hasDNSRoutingEnabled();
      boolean right = ((SendConnector) obj.getOriginalObject()).hasDNSRoutingEnabled();

      // When neither side has the flag, the getters are never called and no entry is recorded.
      if ((left || right)) {

        if (!left && right) {

          results.addNestedResults(
              "DNSRoutingEnabled",
              new PrimitiveCompareResults(
                  null, ((SendConnector) obj.getOriginalObject()).getDNSRoutingEnabled()));
        } else if (left && !right) {

          results.addNestedResults(
              "DNSRoutingEnabled",
              new PrimitiveCompareResults(
                  ((SendConnector) getOriginalObject()).getDNSRoutingEnabled(), null));
        } else {

          // Both flags are set here, so this is the only branch where the two actual values are
          // compared.
          if (((SendConnector) getOriginalObject()).getDNSRoutingEnabled()
              != ((SendConnector) obj.getOriginalObject()).getDNSRoutingEnabled()) {

            logger.debug(
                "com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare - Diff = DNSRoutingEnabled");
            results.addNestedResults(
                "DNSRoutingEnabled",
                new PrimitiveCompareResults(
                    ((SendConnector) getOriginalObject()).getDNSRoutingEnabled(),
                    ((SendConnector) obj.getOriginalObject()).getDNSRoutingEnabled()));
          }
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Object-valued attribute: a has-flag that is true with a null getter result is treated the same
   * as unset. For example, left present and right unset records (left, null), and two present
   * values are compared with equals.
   */
  void compareAttribute_addressSpaces(
      SendConnectorCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;

      if (((SendConnector) getOriginalObject()).hasAddressSpaces()) {

        left = ((SendConnector) getOriginalObject()).getAddressSpaces();
        logger.debug("left=" + left);
      }

      if (((SendConnector) obj.getOriginalObject()).hasAddressSpaces()) {

        right = ((SendConnector) obj.getOriginalObject()).getAddressSpaces();
        logger.debug("right=" + right);
      }

      // If both sides are null, nothing is recorded, so two unset address spaces count as equal.
      if ((left != null) || (right != null)) {

        if (left == null) {

          results.addNestedResults("addressSpaces", new PrimitiveCompareResults(null, right));
        } else if (right == null) {

          results.addNestedResults("addressSpaces", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {

          logger.debug(
              "com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare - Diff = addressSpaces");
          results.addNestedResults("addressSpaces", new PrimitiveCompareResults(left, right));
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence-then-value rule as DNSRoutingEnabled: a one-sided value is recorded against
   * null, and two set values are recorded only when they differ.
   */
  void compareAttribute_domainSecureEnabled(
      SendConnectorCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {

    try {

      boolean left = ((SendConnector) getOriginalObject()).hasDomainSecureEnabled();
      boolean right = ((SendConnector) obj.getOriginalObject()).hasDomainSecureEnabled();

      if ((left || right)) {

        if (!left && right) {

          results.addNestedResults(
              "domainSecureEnabled",
              new PrimitiveCompareResults(
                  null, ((SendConnector) obj.getOriginalObject()).getDomainSecureEnabled()));
        } else if (left && !right) {

          results.addNestedResults(
              "domainSecureEnabled",
              new PrimitiveCompareResults(
                  ((SendConnector) getOriginalObject()).getDomainSecureEnabled(), null));
        } else {

          if (((SendConnector) getOriginalObject()).getDomainSecureEnabled()
              != ((SendConnector) obj.getOriginalObject()).getDomainSecureEnabled()) {

            logger.debug(
                "com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare - Diff = domainSecureEnabled");
            results.addNestedResults(
                "domainSecureEnabled",
                new PrimitiveCompareResults(
                    ((SendConnector) getOriginalObject()).getDomainSecureEnabled(),
                    ((SendConnector) obj.getOriginalObject()).getDomainSecureEnabled()));
          }
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Follows the boolean-flag pattern: has-flags decide presence, and a nested isScoped entry
   * appears only for a one-sided or differing value.
   */
  void compareAttribute_isScoped(
      SendConnectorCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {

    try {

      boolean left = ((SendConnector) getOriginalObject()).hasIsScoped();
      boolean right = ((SendConnector) obj.getOriginalObject()).hasIsScoped();

      if ((left || right)) {

        if (!left && right) {

          results.addNestedResults(
              "isScoped",
              new PrimitiveCompareResults(
                  null, ((SendConnector) obj.getOriginalObject()).getIsScoped()));
        } else if (left && !right) {

          results.addNestedResults(
              "isScoped",
              new PrimitiveCompareResults(
                  ((SendConnector) getOriginalObject()).getIsScoped(), null));
        } else {

          if (((SendConnector) getOriginalObject()).getIsScoped()
              != ((SendConnector) obj.getOriginalObject()).getIsScoped()) {

            logger.debug(
                "com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare - Diff = isScoped");
            results.addNestedResults(
                "isScoped",
                new PrimitiveCompareResults(
                    ((SendConnector) getOriginalObject()).getIsScoped(),
                    ((SendConnector) obj.getOriginalObject()).getIsScoped()));
          }
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same rule as addressSpaces: presence comes from the has-flag and a non-null getter, and two
   * present values are compared with their equals method.
   */
  void compareAttribute_smartHosts(
      SendConnectorCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;

      if (((SendConnector) getOriginalObject()).hasSmartHosts()) {

        left = ((SendConnector) getOriginalObject()).getSmartHosts();
        logger.debug("left=" + left);
      }

      if (((SendConnector) obj.getOriginalObject()).hasSmartHosts()) {

        right = ((SendConnector) obj.getOriginalObject()).getSmartHosts();
        logger.debug("right=" + right);
      }

      // Unset on both sides means no smartHosts entry.
      if ((left != null) || (right != null)) {

        if (left == null) {

          results.addNestedResults("smartHosts", new PrimitiveCompareResults(null, right));
        } else if (right == null) {

          results.addNestedResults("smartHosts", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {

          logger.debug(
              "com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare - Diff = smartHosts");
          results.addNestedResults("smartHosts", new PrimitiveCompareResults(left, right));
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Same presence and difference rule as the other flag comparers, keyed under
   * useExternalDNSRoutersEnabled.
   */
  void compareAttribute_useExternalDNSRoutersEnabled(
      SendConnectorCompare obj,
      ObjectCompareResults results,
      boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap) {

    try {

      boolean left = ((SendConnector) getOriginalObject()).hasUseExternalDNSRoutersEnabled();
      boolean right = ((SendConnector) obj.getOriginalObject()).hasUseExternalDNSRoutersEnabled();

      if ((left || right)) {

        if (!left && right) {

          results.addNestedResults(
              "useExternalDNSRoutersEnabled",
              new PrimitiveCompareResults(
                  null,
                  ((SendConnector) obj.getOriginalObject()).getUseExternalDNSRoutersEnabled()));
        } else if (left && !right) {

          results.addNestedResults(
              "useExternalDNSRoutersEnabled",
              new PrimitiveCompareResults(
                  ((SendConnector) getOriginalObject()).getUseExternalDNSRoutersEnabled(), null));
        } else {

          if (((SendConnector) getOriginalObject()).getUseExternalDNSRoutersEnabled()
              != ((SendConnector) obj.getOriginalObject()).getUseExternalDNSRoutersEnabled()) {

            logger.debug(
                "com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare - Diff = useExternalDNSRoutersEnabled");
            results.addNestedResults(
                "useExternalDNSRoutersEnabled",
                new PrimitiveCompareResults(
                    ((SendConnector) getOriginalObject()).getUseExternalDNSRoutersEnabled(),
                    ((SendConnector) obj.getOriginalObject()).getUseExternalDNSRoutersEnabled()));
          }
        }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compare this SendConnectorCompare object with another SendConnectorCompare object and output
   * any differences of their attributes.
   *
   * @param o as object to be compared to this SendConnectorCompare object
   * @return ObjectCompareResults as results showing any differences plus nested differences
   */

  public ObjectCompareResults compareObject(
      ICompare o, boolean includeDynamic, boolean includeDeep) {

    // Each top-level call starts with an empty refMap, so pairs marked as compared in one call do
    // not affect the next.
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return compareObject(o, includeDynamic, includeDeep, refMap);
  }

  /**
   * The introspector lookups run outside any try block, so an exception from them propagates to
   * the caller instead of being logged.
   */
  public ObjectCompareResults compareObject(
      ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    SendConnectorCompare obj;

    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    String leftActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName =
        InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug(
          "****** compareObject called for this object "
              + leftActualClassName
              + " of guid "
              + thisOriginalObject.getGuid()
              + "  and that object "
              + rightActualClassName
              + " of guid "
              + thatOriginalObject.getGuid());

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // if the objects have been compared previously then return a dummy result
    // to show that they have been compared
    if (refMap.get(this, o) != null) {

      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast, so any other ICompare type that reaches this branch gets this result
      // too.
      return new ObjectCompareResults(
          this.getOriginalObject(), o.getOriginalObject());
    } else {

      ModelObject mop = null;
      mop = (ModelObject) thisOriginalObject;
      // The return value is discarded; getAllAttributes is called on both wrapped objects before
      // any attribute getter runs in the superclass or in the comparers below.
      mop.getAllAttributes();

      mop = (ModelObject) thatOriginalObject;
      mop.getAllAttributes();
    }

    // The superclass compares inherited attributes and creates the results object that the
    // attribute comparers below add their nested entries to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // When o is another ICompare type, the cast fails and only the inherited-attribute results are
    // returned.
    try {
      obj = (SendConnectorCompare) o;
    } catch (Exception ex) {
      return results;
    }

    // Results are added in this order, and each comparer catches its own exceptions, so a failure
    // in one attribute never skips the later ones.
    compareAttribute_DNSRoutingEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_addressSpaces(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_domainSecureEnabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_isScoped(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_smartHosts(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_useExternalDNSRoutersEnabled(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Checks the six attributes in the same order as compareObject and returns true at the first one
   * set. Flag attributes count when their has-flag is true; addressSpaces and smartHosts also need
   * a non-null value. Returns false when none is set or when an exception is caught before any
   * match.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;

    // The result of this call is discarded; the trace below reads the wrapped object again.
    this.getOriginalObject();

    logger.trace(
        "hasNotNullAttr() - this original object: " + (SendConnector) this.getOriginalObject());

    try {

      // Check DNSRoutingEnabled

      if (((SendConnector) getOriginalObject()).hasDNSRoutingEnabled()) {

        logger.trace(
            "DNSRoutingEnabled=" + ((SendConnector) getOriginalObject()).getDNSRoutingEnabled());

        foundNotNullAttr = true;
        logger.trace("DNSRoutingEnabled is not null");

        return foundNotNullAttr;
      }

      // Check addressSpaces

      if (((SendConnector) getOriginalObject()).hasAddressSpaces()) {

        logger.trace("addressSpaces=" + ((SendConnector) getOriginalObject()).getAddressSpaces());

        // A set has-flag with a null value falls through to the next attribute instead of
        // returning true.
        if (((SendConnector) getOriginalObject()).getAddressSpaces() != null) {
          foundNotNullAttr = true;
          logger.trace("addressSpaces is not null");

          return foundNotNullAttr;
        }
      }

      // Check domainSecureEnabled

      if (((SendConnector) getOriginalObject()).hasDomainSecureEnabled()) {

        logger.trace(
            "domainSecureEnabled="
                + ((SendConnector) getOriginalObject()).getDomainSecureEnabled());

        foundNotNullAttr = true;
        logger.trace("domainSecureEnabled is not null");

        return foundNotNullAttr;
      }

      // Check isScoped

      if (((SendConnector) getOriginalObject()).hasIsScoped()) {

        logger.trace("isScoped=" + ((SendConnector) getOriginalObject()).getIsScoped());

        foundNotNullAttr = true;
        logger.trace("isScoped is not null");

        return foundNotNullAttr;
      }

      // Check smartHosts

      if (((SendConnector) getOriginalObject()).hasSmartHosts()) {

        logger.trace("smartHosts=" + ((SendConnector) getOriginalObject()).getSmartHosts());

        // A null smartHosts value continues to the last check, so the result then depends on
        // useExternalDNSRoutersEnabled alone.
        if (((SendConnector) getOriginalObject()).getSmartHosts() != null) {
          foundNotNullAttr = true;
          logger.trace("smartHosts is not null");

          return foundNotNullAttr;
        }
      }

      // Check useExternalDNSRoutersEnabled

      if (((SendConnector) getOriginalObject()).hasUseExternalDNSRoutersEnabled()) {

        logger.trace(
            "useExternalDNSRoutersEnabled="
                + ((SendConnector) getOriginalObject()).getUseExternalDNSRoutersEnabled());

        foundNotNullAttr = true;
        logger.trace("useExternalDNSRoutersEnabled is not null");

        return foundNotNullAttr;
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;
  }
}
