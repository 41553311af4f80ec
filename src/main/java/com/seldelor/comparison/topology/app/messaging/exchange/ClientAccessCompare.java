/*
 * Compares two ClientAccess model objects for a topology diff, each held by a ClientAccessCompare
 * that wraps the object it stands for. Identity in equals, hashCode and toString rests on the
 * wrapped object's guid. similarObject decides whether two wrapped objects describe the same thing
 * by trying several alternative groups of identifying attributes in turn. compareObject first
 * collects the superclass's differences, then calls one compareAttribute_ method per own
 * attribute, and each adds nested entries to the shared ObjectCompareResults only where the two
 * sides differ. The two array attributes are paired element by element: compare objects are
 * created reflectively, matched with similarObject, and compared recursively through compareObject
 * with the same refMap, while hasNotNullAttr reports whether any of this class's own attributes
 * are set.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ClientAccess;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeVirtualDirectory;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * compareObject delegates to ExchangeServerRoleCompare first and then adds checks for six
 * attributes read from ClientAccess: SSLOffloading, clientAuthenticationMethod, exchangeProtocols,
 * externalHostName, outlookAnywhereEnabled and virtualDirectories.
 */
public class ClientAccessCompare extends ExchangeServerRoleCompare  {

  /**
   * Static and shared by every instance; similarObject and the array comparisons log each step at
   * debug or trace level, including the values read from both sides.
   */
  private static Logger logger = LogFactory.getLogger(ClientAccessCompare.class);

  /**
   * The wrapped model object. It stays null after the zero-argument constructor until
   * setOriginalObject is called, and every comparison method reads it through getOriginalObject
   * and casts it to ClientAccess.
   */
  private ClientAccess originalObject = null;

  /**
   * construct a ClientAccessCompare object wrapping a ClientAccess object
   * @param obj
   */
  public ClientAccessCompare(ClientAccess obj) {
    // A null argument is stored as is; equals then returns false, while hashCode and toString fall
    // back to the superclass versions.
    this.originalObject  = obj;
  }

  /**
   * zero parameter constructor
   */
  public ClientAccessCompare() {
  }

  /**
   * set the original object
   * @param mo
   */
  public void setOriginalObject(ModelObject mo) {
    // The cast throws ClassCastException for any ModelObject that is not a ClientAccess, and the
    // field then keeps its previous value. An object made with the zero-argument constructor, as
    // the reflective creation in the array comparisons does for element compare objects, is usable
    // only after this call.
    this.originalObject = (ClientAccess)mo;
  }

  /**
   * get the original object
   * @return
   */
  public ModelObject getOriginalObject() {
    // Typed as ModelObject so callers working through ICompare can read it; the methods here cast
    // it back to ClientAccess before reading attributes.
    return this.originalObject;
  }

  /**
   * two compare objects are equal if their original objects have the same guid
   * true if equal, else false
   */
  public boolean equals(Object  o) {
    // Any ICompare whose wrapped object has the same guid counts as equal, even an instance of a
    // different compare class. A null or non-ICompare argument, or a missing original object or
    // null guid on this side, ends in the catch and gives false.
    try {
      ICompare to = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject oOrig = to.getOriginalObject();

      // Example: two wrappers around different ClientAccess instances that share guid G compare
      // equal, and with hashCode below a hash-based collection treats them as one entry.
      if (thisOrig.getGuid().equals(oOrig.getGuid())) {
        return true;
      }

    } catch (Exception ex) {}

    return false;
  }

  /**
   * get the hashcode for ourselves
   * @return
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();

      // Hashes only the guid, matching equals, so wrappers of objects with the same guid get the
      // same hash code.
      return thisOrig.getGuid().hashCode();

    } catch(Exception ex) {}

    // Reached when there is no original object or its guid is null; equals gives false for such an
    // object in any case.
    return super.hashCode();
  }

  /**
   * get a string representation of ourselves
   */
  public String toString() {
    try {
      // getClass gives the runtime class name, so a subclass prints its own name; without an
      // original object the superclass's toString is used.
      return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch(Exception ex) {}

    return super.toString();
  }

  /**
   * determine if two instance data are the same to the necessary degree
   * i.e. perform a fuzzy match
   * true if instance data match, else false
   * @param obj ClientAccess object to be compared
   */
  public boolean similarObject(ICompare obj) {

    // A null argument is never similar. Any other argument is expected to wrap a ClientAccess; a
    // failed cast inside a check counts as a mismatch for that check instead of propagating.
    if (obj == null) return false;

    try {
      // Logging only: if either original object is missing, the error is logged here and each
      // check below then fails inside its own catch block.
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // notSimilar starts false and is set to true by a failed check. If an exception is caught
    // inside a block, the flag is set too.
    boolean notSimilar = false;

    // check domain-specific attrs ... belonging to superclass
    logger.debug("attribute name: roleName");
    // Group one is roleName alone. An attribute unset on either side never matches, so two objects
    // that both lack roleName are not similar by this group.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // has* is consulted before get*, so a value is read only when it is marked as set; left
        // and right stay null otherwise.
        if(((ClientAccess)this.getOriginalObject()).hasRoleName()) {
          left = ((ClientAccess)this.getOriginalObject()).getRoleName();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasRoleName()) {
          right = ((ClientAccess)obj.getOriginalObject()).getRoleName();
          logger.debug("right=" + right);
        }

        // Example: left roleName set and right unset leaves right null, so notSimilar becomes true
        // and control moves on to the next group.
        if (left == null || right == null) {
          notSimilar = true;
        } else if (left != null && right != null) {
          // Plain equals on the returned values, so this group needs an exact match of the two
          // roleName values.
          if (!left.equals(right)) notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        // A failure while reading counts as a mismatch for this group only; the next group is
        // still tried.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // each group of attributes is an alternative match criterion
    if (!notSimilar) return true;
    // Reset so the next group starts fresh; groups are tried in order and the first one that fully
    // passes returns true.
    notSimilar = false;

    // Group two needs keyName and primarySAP to both match. There is no reset between them, so a
    // keyName mismatch skips the primarySAP check entirely.
    logger.debug("attribute name: keyName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if(((ClientAccess)this.getOriginalObject()).hasKeyName()) {
          left = ((ClientAccess)this.getOriginalObject()).getKeyName();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasKeyName()) {
          right = ((ClientAccess)obj.getOriginalObject()).getKeyName();
          logger.debug("right=" + right);
        }

        // Same null rule as roleName: unset or null on either side means no match.
        if (left == null || right == null) {
          notSimilar = true;
        } else if (!left.equals(right)) {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Second half of group two, entered only while keyName matched.
    logger.debug("attribute name: primarySAP");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if(((ClientAccess)this.getOriginalObject()).hasPrimarySAP()) {
          left = ((ClientAccess)this.getOriginalObject()).getPrimarySAP();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasPrimarySAP()) {
          right = ((ClientAccess)obj.getOriginalObject()).getPrimarySAP();
          logger.debug("right=" + right);
        }

        // primarySAP is not compared with equals: each side is wrapped in a BindAddressCompare and
        // that class's similarObject decides, so similarity here follows its own rules.
        if (left == null || right == null) {
          notSimilar = true;
        } else if (!new BindAddressCompare(((ClientAccess)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ClientAccess)obj.getOriginalObject()).getPrimarySAP()))) {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Group two passed: keyName equal and primarySAP similar.
    if (!notSimilar) return true;
    notSimilar = false;

    // Group three is managedSystemName alone, using exact equals and the same rule that an unset
    // value on either side fails.
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if(((ClientAccess)this.getOriginalObject()).hasManagedSystemName()) {
          left = ((ClientAccess)this.getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasManagedSystemName()) {
          right = ((ClientAccess)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else if (!left.equals(right)) {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) return true;
    notSimilar = false;

    // Group four needs openId, ipAddress and portNumber to all match; each check runs only while
    // the earlier ones in the group passed.
    logger.debug("attribute name: openId");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if(((ClientAccess)this.getOriginalObject()).hasOpenId()) {
          left = ((ClientAccess)this.getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasOpenId()) {
          right = ((ClientAccess)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else if (!left.equals(right)) {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    if (!notSimilar) return true;
    notSimilar = false;

    // ipAddress uses IpAddressCompare.similarObject rather than equals, in the same way primarySAP
    // uses BindAddressCompare.
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if(((ClientAccess)this.getOriginalObject()).hasIpAddress()) {
          left = ((ClientAccess)this.getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasIpAddress()) {
          right = ((ClientAccess)obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else if (!new IpAddressCompare(((ClientAccess)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ClientAccess)obj.getOriginalObject()).getIpAddress()))) {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // portNumber is read without an object form: hasPortNumber on both sides decides presence and
    // the values are compared with !=, so an unset port on either side is a mismatch.
    logger.debug("attribute name: portNumber");
    if (!notSimilar) {
      try {
        boolean left = ((ClientAccess)this.getOriginalObject()).hasPortNumber();
        boolean right = ((ClientAccess)obj.getOriginalObject()).hasPortNumber();

        if (left && right) {
          // Example: 443 against 443 passes and only logs both values; 443 against 80, or 443
          // against an unset port, sets notSimilar.
          if (((ClientAccess)this.getOriginalObject()).getPortNumber() != ((ClientAccess)obj.getOriginalObject()).getPortNumber()) {
            notSimilar = true;
          } else {
            logger.debug("left=" + ((ClientAccess)this.getOriginalObject()).getPortNumber() + "; right=" + ((ClientAccess)obj.getOriginalObject()).getPortNumber());
          }
        } else {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Group four passed: openId equal, ipAddress similar and the same port.
    if (!notSimilar) return true;
    notSimilar = false;

    // this group requires the port number to be set on both sides
    logger.debug("attribute name: portNumber");
    // Last alternative: the same port and ipAddress checks as group four followed by connectsTo,
    // so this group can pass for objects without any openId.
    if (!notSimilar) {
      try {
        boolean left = ((ClientAccess)this.getOriginalObject()).hasPortNumber();
        boolean right = ((ClientAccess)obj.getOriginalObject()).hasPortNumber();

        if (left && right) {
          if (((ClientAccess)this.getOriginalObject()).getPortNumber() != ((ClientAccess)obj.getOriginalObject()).getPortNumber()) {
            notSimilar = true;
          } else {
            logger.debug("left=" + ((ClientAccess)this.getOriginalObject()).getPortNumber() + "; right=" + ((ClientAccess)obj.getOriginalObject()).getPortNumber());
          }
        } else {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Reached only when both sides had the same port number.
    logger.debug("attribute name: ipAddress");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if(((ClientAccess)this.getOriginalObject()).hasIpAddress()) {
          left = ((ClientAccess)this.getOriginalObject()).getIpAddress();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasIpAddress()) {
          right = ((ClientAccess)obj.getOriginalObject()).getIpAddress();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else if (!new IpAddressCompare(((ClientAccess)this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ClientAccess)obj.getOriginalObject()).getIpAddress()))) {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // connectsTo is judged by wrapping each referenced value in an SSoftwareServerCompare and
    // calling its similarObject, so this check descends into that class's matching rules.
    logger.debug("attribute name: connectsTo");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if(((ClientAccess)this.getOriginalObject()).hasConnectsTo()) {
          left = ((ClientAccess)this.getOriginalObject()).getConnectsTo();
          logger.debug("left=" + left);
        }

        if(((ClientAccess)obj.getOriginalObject()).hasConnectsTo()) {
          right = ((ClientAccess)obj.getOriginalObject()).getConnectsTo();
          logger.debug("right=" + right);
        }

        if (left == null || right == null) {
          notSimilar = true;
        } else if (!new SSoftwareServerCompare(((ClientAccess)this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((ClientAccess)obj.getOriginalObject()).getConnectsTo()))) {
          notSimilar = true;
        }

      } catch(Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // Only group five's outcome decides here, since reaching this point means groups one to four
    // all failed. Example: objects with no roleName, keyName, managedSystemName or openId but the
    // same port, similar ipAddress and similar connectsTo are similar.
    if (notSimilar) return false;
    else return true;
  }

  /**
   * attribute SSLOffloading compare method
   * @param obj  ClientAccess object to be compared
   * @param results  to vector the attribute diff result
   */

  void compareAttribute_SSLOffloading(ClientAccessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // Four cases by presence: neither set adds nothing, one side set adds an entry with null for
    // the missing side, and both set adds an entry only when the values differ. Example: left true
    // and right unset adds SSLOffloading as (TRUE, null).
    try {
      boolean left = ((ClientAccess)this.getOriginalObject()).hasSSLOffloading();

      boolean right = ((ClientAccess)obj.getOriginalObject()).hasSSLOffloading();

      if (!left && !right) {
        // both do not have attr SSLOffloading value set .. do nothing
      } else if (!left  && right) {
        // The value is boxed so that PrimitiveCompareResults can hold it next to the null for the
        // absent side.
        results.addNestedResults("SSLOffloading", new  PrimitiveCompareResults(null, Boolean.valueOf(((ClientAccess)obj.getOriginalObject()).getSSLOffloading())));
      } else if (left && !right) {
        results.addNestedResults("SSLOffloading", new  PrimitiveCompareResults(Boolean.valueOf(((ClientAccess)this.getOriginalObject()).getSSLOffloading()), null));
      } else {
        // Compared with !=, so equal values add nothing and only a real change is reported.
        if (((ClientAccess)this.getOriginalObject()).getSSLOffloading() !=  ((ClientAccess)obj.getOriginalObject()).getSSLOffloading()) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = SSLOffloading");
          results.addNestedResults("SSLOffloading", new  PrimitiveCompareResults(Boolean.valueOf(((ClientAccess)this.getOriginalObject()).getSSLOffloading()),
            Boolean.valueOf(((ClientAccess)obj.getOriginalObject()).getSSLOffloading())));
        }
      }
    } catch (Exception e) {
      // Errors are logged and swallowed, so a failed read leaves this attribute out of the results
      // while compareObject goes on to the next attribute.
      logger.error(e.toString(), e);
    }
  }

  /**
   * attribute clientAuthenticationMethod compare method
   * @param obj  ClientAccess object to be compared
   * @param results  to vector the attribute diff result
   */

  void compareAttribute_clientAuthenticationMethod(ClientAccessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // Same four-case presence logic as SSLOffloading, with values boxed through Integer.valueOf.
    // Example: left 2 and right 3 adds (2, 3); left 2 and right unset adds (2, null).
    try {
      boolean left = ((ClientAccess)this.getOriginalObject()).hasClientAuthenticationMethod();

      boolean right = ((ClientAccess)obj.getOriginalObject()).hasClientAuthenticationMethod();

      if (!left && !right) {
        // both do not have attr clientAuthenticationMethod value set .. do nothing
      } else if (!left  && right) {
        results.addNestedResults("clientAuthenticationMethod", new  PrimitiveCompareResults(null, Integer.valueOf(((ClientAccess)obj.getOriginalObject()).getClientAuthenticationMethod())));
      } else if (left && !right) {
        results.addNestedResults("clientAuthenticationMethod", new  PrimitiveCompareResults(Integer.valueOf(((ClientAccess)this.getOriginalObject()).getClientAuthenticationMethod()), null));
      } else {
        // Both set and equal means no entry at all, so results list only attributes that changed.
        if (((ClientAccess)this.getOriginalObject()).getClientAuthenticationMethod() !=  ((ClientAccess)obj.getOriginalObject()).getClientAuthenticationMethod()) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = clientAuthenticationMethod");
          results.addNestedResults("clientAuthenticationMethod", new  PrimitiveCompareResults(Integer.valueOf(((ClientAccess)this.getOriginalObject()).getClientAuthenticationMethod()),
            Integer.valueOf(((ClientAccess)obj.getOriginalObject()).getClientAuthenticationMethod())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * attribute exchangeProtocols compare method
   * @param obj  ClientAccess object to be compared
   * @param results  to vector the attribute diff result
   */

  void compareAttribute_exchangeProtocols(ClientAccessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Elapsed time covers the whole array comparison, including the nested compareObject calls,
    // and is logged at the end.
    long starttime = System.currentTimeMillis();
    // Collects left-only, right-only and matched-with-difference entries; it is attached to
    // results under exchangeProtocols only if something was added to it.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;

    try {
      // Arrays stay null when the attribute is unset; null and empty arrays are treated alike
      // below.
      if (((ClientAccess)this.getOriginalObject()).hasExchangeProtocols()) {
        leftArray = ((ClientAccess)this.getOriginalObject()).getExchangeProtocols();
      }

      if (((ClientAccess)obj.getOriginalObject()).hasExchangeProtocols()) {
        rightArray = ((ClientAccess)obj.getOriginalObject()).getExchangeProtocols();
      }
    } catch (Exception e) {
      // A read failure leaves that array null, so its side is treated as empty instead of aborting
      // the comparison.
      logger.error(e.toString(), e);
    }

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      // Both sides empty or unset means no entry at all for this attribute.
      if ((leftArray == null || leftArray.length == 0 ) &&
        (rightArray == null || rightArray.length == 0 )) {
        // neither has a value ... nothing to compare
      } else if (((leftArray == null) || (leftArray.length == 0)) &&
        ((rightArray != null) && (rightArray.length != 0))) {
        // Only the right side has protocols, so every one is reported as right-only with null in
        // the left slot. Example: left unset and right holding two protocols adds two right-only
        // entries.
        for (int i=0; i<rightArray.length; i++) {
          // must make ONE ONE copies of compare right object since it is created anew here
          compareRight = new ExchangeProtocolCompare((ExchangeProtocol)rightArray[i]);
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = exchangeProtocols, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      } else if (((leftArray != null) && (leftArray.length != 0)) &&
        ((rightArray == null) || (rightArray.length == 0))) {
        // Mirror case: every left protocol is reported as left-only with null in the right slot.
        for (int i=0; i<leftArray.length; i++) {
          // must make ONE ONE copies of compare left object since it is created anew here
          compareLeft = new ExchangeProtocolCompare((ExchangeProtocol)leftArray[i]);
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = exchangeProtocols, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      } else {
        // Both sides non-empty: elements are paired up, pairs with differences are recorded, and
        // whatever stays unpaired is reported afterwards.
        logger.debug("exchangeProtocols(com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // shrink toBeCmp list when all primary attributes match one of so-far not cmp objects
        List leftList = CompareUtil.array2List(leftArray);
        // Lists built from the arrays so that paired elements can be removed as they are found;
        // what remains in rightList after the loop is the right-only set.
        List rightList = CompareUtil.array2List(rightArray);

        // Walks left from the last index down, so removing the current left element does not shift
        // the entries still to be visited; each left element pairs with at most one right element.
        for (int l=leftList.size()-1; l>=0; l--) {
          boolean matchFound = false;
          Object left = leftList.get(l);
          // leftActualClass is interface name ...for getting proper impl compare type
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Right elements are also scanned from the end and the first acceptable one is taken, so
          // among several similar candidates the one nearest the end of the list wins.
          for (int ri=rightList.size()-1; ri>=0; ri--) {
            Object right = rightList.get(ri);

            // identical objects need no further compare
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              // A pair that CompareUtil treats as the same object is dropped from both lists
              // without any entry, so identical protocols never appear in the results.
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }

            logger.trace("(exchangeProtocols" + "same object NOT found.");
            // The interfaces of both elements decide which compare class is used and which
            // relation case applies.
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // The returned map is read for its first key only: that key is the relation case
            // handled by the switch below and its value is the compare class name used for both
            // sides. An empty map throws in iter.next and ends the whole pairing through the outer
            // catch.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            // Both sides get instances of the same compare class, created through the no-argument
            // constructor and then given their element, so the pair is judged on the attributes
            // that class knows.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);

            // must make ONE ONE copies of compare right object since it is created anew here
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("(exchangeProtocols" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            // Only similar pairs are compared in detail; a pair that is not similar leaves both
            // elements available for other partners.
            if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute exchangeProtocols");
              // The same includeDynamic, includeDeep and refMap are passed down, so the nested
              // comparison shares the record of already compared pairs.
              ObjectCompareResults  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              // if there is no difference ... check subclass attribute
              if (!r.isEmpty()) {
                // Any difference found makes this a matched entry with differences.
                arrayCmp.addNestedResultsMatch(r);
              } else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                // No difference under the shared compare class; the switch checks whether the more
                // specific side has attributes of its own that the shared class did not look at,
                // and if so records a class-type difference.
                switch (compareCase) {
                  // Case 1, same interface on both sides: an empty result means the elements are
                  // equal and nothing is recorded.
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  // Case 2, left interface is the supertype, so right's own compare class is asked
                  // whether any of its attributes are set. Example: if it reports true, the entry
                  // gets Object Class Type as (left interface name, right interface name) and is
                  // recorded as a match.
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // cast right to right subclass to check diff
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // check if can find any superclass to compare
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    // Otherwise the interfaces above right's interface are walked toward left's
                    // interface, testing each intermediate interface still assignable to the root
                    // with its own compare class.
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    search:
                    while(ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int d = 0; d < supers.length; d++) {
                        logger.trace("supers[" + d + "] name: " + supers[d].getName());
                        // Reaching the root interface means no intermediate type had anything set,
                        // so only a warning is logged and no entry is added.
                        if (supers[d].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                          ctd = false;
                          break search;
                        } else {
                          // sClass moves to this interface, so the next pass of the while loop
                          // reads its parents.
                          sClass = supers[d];
                          if (!rootCls.isAssignableFrom(sClass)) {
                            // On the last interface at this level with none assignable to the
                            // root, the search stops.
                            if (d == (supers.length - 1)) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                              continue;
                            }
                          } else {
                            // it is the superclass interface type, need to cast object to corresonding comparaker class
                            // and do check for diff
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[d].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }

                          // The first intermediate type with set attributes records the class-type
                          // entry and ends the search.
                          if (diff) {
                            r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break search;
                          }
                        }
                      }
                    }
                    // When no entry was recorded, the pair is still removed from both lists below
                    // and so appears nowhere in the results.
                    break;
                  // Case 3 mirrors case 2 with the sides swapped: left is the more specific side,
                  // so left's own compare class and left's interface chain are tested against
                  // right's interface as the root.
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // cast left to left subclass to check diff
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // check if there is any super class to compare
                    sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    rootCls = Class.forName(rightActualClass.getName());
                    ctd = true;
                    search:
                    while(ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int d = 0; d < supers.length; d++) {
                        logger.trace("supers[" + d + "] name: " + supers[d].getName());
                        if (supers[d].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                          ctd = false;
                          break search;
                        } else {
                          sClass = supers[d];
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (d == (supers.length - 1)) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                              continue;
                            }
                          } else {
                            // it is the superclass interface type, need to cast object to corresonding comparaker class
                            // and do check for diff
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[d].getName());
                            // Intermediate interface on the left chain, tested through its own
                            // compare class.
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }

                          if (diff) {
                            r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break search;
                          }
                        }
                      }
                    }
                    break;
                  // Case 4, sibling interfaces: the entry is recorded if either side's own compare
                  // class reports set attributes, left tested first.
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // Reached only when left's own compare class found nothing set.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // Neither sibling has own attributes set, so the pair is taken as equal and
                    // only a warning is logged.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                    break;
                  // Cases 5 and 6 only log a warning; the pair is still treated as matched and
                  // removed below.
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                    break;
                }
              }

              // remove compared obj from list ... with processed obj
              logger.debug("(exchangeProtocols" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              // Reached after every similar pair, whatever the switch did, so each similar pair
              // consumes one element from each list.
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }

          // No similar right element was found, so the left element is reported as left-only.
          if (!matchFound) {
            compareLeft = new ExchangeProtocolCompare((ExchangeProtocol)left);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = exchangeProtocols, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }

        // remaining right entries have no left counterpart
        logger.debug("(exchangeProtocols)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Whatever no left element claimed is right-only. Example: left [A, B] and right [B2, C]
        // with B similar to B2 and one attribute different: B pairs with B2 as a match entry, A
        // becomes left-only and C right-only, three entries in all.
        for (int i = rightList.size()-1; i>=0; i--) {
          compareRight =  new ExchangeProtocolCompare((ExchangeProtocol)rightList.get(i));
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = exchangeProtocols, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    } catch (Exception e) {
      // An exception ends the pairing early; entries already collected are still attached below.
      logger.error(e.toString(), e);
    }

    // add iff at least some detail diff result added into containing array
    if (!arrayCmp.isEmpty()) results.addNestedResults("exchangeProtocols", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for exchangeProtocols(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare) exec time: " + (endtime - starttime));
  }

  /**
   * attribute externalHostName compare method
   * @param obj  ClientAccess object to be compared
   * @param results  to vector the attribute diff result
   */

  void compareAttribute_externalHostName(ClientAccessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // Values are compared as objects with equals, using the same four presence cases as the
    // primitive attributes.
    try {
      Object left = null;
      Object right = null;
      if(((ClientAccess)this.getOriginalObject()).hasExternalHostName()) {
        left = ((ClientAccess)this.getOriginalObject()).getExternalHostName();
        logger.debug("left=" + left);
      }
      if(((ClientAccess)obj.getOriginalObject()).hasExternalHostName()) {
        right = ((ClientAccess)obj.getOriginalObject()).getExternalHostName();
        logger.debug("right=" + right);
      }

      // A set attribute whose value is null is treated the same as an unset one.
      if (left == null && right == null) {
        // both not have value ... do nothing
      } else if (left == null) {
        results.addNestedResults("externalHostName", new  PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("externalHostName", new  PrimitiveCompareResults(left, null));
      } else {
        // Example: left x and right y adds (x, y); left x and right x adds nothing.
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = externalHostName");
          results.addNestedResults("externalHostName", new  PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * attribute outlookAnywhereEnabled compare method
   * @param obj  ClientAccess object to be compared
   * @param results  to vector the attribute diff result
   */

  void compareAttribute_outlookAnywhereEnabled(ClientAccessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // Same presence and value logic as SSLOffloading, boxed with Boolean.valueOf; for example left
    // false and right true adds (FALSE, TRUE).
    try {
      boolean left = ((ClientAccess)this.getOriginalObject()).hasOutlookAnywhereEnabled();

      boolean right = ((ClientAccess)obj.getOriginalObject()).hasOutlookAnywhereEnabled();

      if (!left && !right) {
        // both do not have attr outlookAnywhereEnabled value set .. do nothing
      } else if (!left  && right) {
        results.addNestedResults("outlookAnywhereEnabled", new  PrimitiveCompareResults(null, Boolean.valueOf(((ClientAccess)obj.getOriginalObject()).getOutlookAnywhereEnabled())));
      } else if (left && !right) {
        results.addNestedResults("outlookAnywhereEnabled", new  PrimitiveCompareResults(Boolean.valueOf(((ClientAccess)this.getOriginalObject()).getOutlookAnywhereEnabled()), null));
      } else {
        if (((ClientAccess)this.getOriginalObject()).getOutlookAnywhereEnabled() !=  ((ClientAccess)obj.getOriginalObject()).getOutlookAnywhereEnabled()) {
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = outlookAnywhereEnabled");
          results.addNestedResults("outlookAnywhereEnabled", new  PrimitiveCompareResults(Boolean.valueOf(((ClientAccess)this.getOriginalObject()).getOutlookAnywhereEnabled()),
            Boolean.valueOf(((ClientAccess)obj.getOriginalObject()).getOutlookAnywhereEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }

  /**
   * attribute virtualDirectories compare method
   * @param obj  ClientAccess object to be compared
   * @param results  to vector the attribute diff result
   */

  void compareAttribute_virtualDirectories(ClientAccessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Same pairing procedure as exchangeProtocols, applied to ExchangeVirtualDirectory elements:
    // one-sided arrays report every element as left-only or right-only, and two non-empty arrays
    // are paired by similarity with the remainder reported.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;

    try {
      if (((ClientAccess)this.getOriginalObject()).hasVirtualDirectories()) {
        leftArray = ((ClientAccess)this.getOriginalObject()).getVirtualDirectories();
      }

      if (((ClientAccess)obj.getOriginalObject()).hasVirtualDirectories()) {
        rightArray = ((ClientAccess)obj.getOriginalObject()).getVirtualDirectories();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;

      if ((leftArray == null || leftArray.length == 0 ) &&
        (rightArray == null || rightArray.length == 0 )) {
        // neither has a value ... nothing to compare
      } else if (((leftArray == null) || (leftArray.length == 0)) &&
        ((rightArray != null) && (rightArray.length != 0))) {
        // Only the right side has virtual directories, so each one is reported as right-only.
        for (int i=0; i<rightArray.length; i++) {
          // must make ONE ONE copies of compare right object since it is created anew here
          compareRight = new ExchangeVirtualDirectoryCompare((ExchangeVirtualDirectory)rightArray[i]);
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = virtualDirectories, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      } else if (((leftArray != null) && (leftArray.length != 0)) &&
        ((rightArray == null) || (rightArray.length == 0))) {
        // Only the left side has virtual directories, so each one is reported as left-only.
        for (int i=0; i<leftArray.length; i++) {
          // must make ONE ONE copies of compare left object since it is created anew here
          compareLeft = new ExchangeVirtualDirectoryCompare((ExchangeVirtualDirectory)leftArray[i]);
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = virtualDirectories, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      } else {
        logger.debug("virtualDirectories(com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

        // shrink toBeCmp list when all primary attributes match one of so-far not cmp objects
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // Downward walk so removing the current left element leaves the unvisited ones in place.
        for (int l=leftList.size()-1; l>=0; l--) {
          boolean matchFound = false;
          Object left = leftList.get(l);
          // leftActualClass is interface name ...for getting proper impl compare type
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          // Right scan from the end; the first similar element is taken.
          for (int ri=rightList.size()-1; ri>=0; ri--) {
            Object right = rightList.get(ri);

            // identical objects need no further compare
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              // Identical elements are consumed silently, adding no entry.
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }

            logger.trace("(virtualDirectories" + "same object NOT found.");
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // Passes ExchangeVirtualDirectory as the expected interface; the map's first key is
            // the relation case and its value the compare class used for both sides.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeVirtualDirectory");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);

            // must make ONE ONE copies of compare right object since it is created anew here
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);

            logger.debug("(virtualDirectories" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

            // Only similar pairs are compared and consumed; dissimilar ones stay available for
            // other partners.
            if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute virtualDirectories");
              ObjectCompareResults  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

              // if there is no difference ... check subclass attribute
              if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
              } else {
                boolean diff = false;
                String leftCompareClassName = null;
                String rightCompareClassName = null;
                // Same relation cases as the protocol pairing: 1 records nothing, 2 and 3 test the
                // more specific side and its intermediate interfaces, 4 tests left then right, and
                // 5 and 6 only warn.
                switch (compareCase) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // cast right to right subclass to check diff
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // check if can find any superclass to compare
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    search:
                    while(ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int d = 0; d < supers.length; d++) {
                        logger.trace("supers[" + d + "] name: " + supers[d].getName());
                        if (supers[d].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                          ctd = false;
                          break search;
                        } else {
                          sClass = supers[d];
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (d == (supers.length - 1)) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                              continue;
                            }
                          } else {
                            // it is the superclass interface type, need to cast object to corresonding comparaker class
                            // and do check for diff
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[d].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }

                          if (diff) {
                            r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break search;
                          }
                        }
                      }
                    }
                    break;
                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                    // cast left to left subclass to check diff
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    // check if there is any super class to compare
                    sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    rootCls = Class.forName(rightActualClass.getName());
                    ctd = true;
                    search:
                    while(ctd) {
                      Class[] supers = sClass.getInterfaces();
                      for (int d = 0; d < supers.length; d++) {
                        logger.trace("supers[" + d + "] name: " + supers[d].getName());
                        if (supers[d].getName().equals(rootCls.getName())) {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                          ctd = false;
                          break search;
                        } else {
                          sClass = supers[d];
                          if (!rootCls.isAssignableFrom(sClass)) {
                            if (d == (supers.length - 1)) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              ctd = false;
                              continue;
                            }
                          } else {
                            // it is the superclass interface type, need to cast object to corresonding comparaker class
                            // and do check for diff
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[d].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }

                          if (diff) {
                            r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break search;
                          }
                        }
                      }
                    }
                    break;
                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                      r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      arrayCmp.addNestedResultsMatch(r);
                      break;
                    }

                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                    break;
                  case 5:
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                    break;
                }
              }

              // remove compared obj from list ... with processed obj
              logger.debug("(virtualDirectories" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              // Each similar pair is removed whatever the switch recorded.
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }

          // Unpaired left element reported as left-only.
          if (!matchFound) {
            compareLeft = new ExchangeVirtualDirectoryCompare((ExchangeVirtualDirectory)left);
            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = virtualDirectories, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }

        // remaining right entries have no left counterpart
        logger.debug("(virtualDirectories)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Remaining right elements had no partner and are reported as right-only.
        for (int i = rightList.size()-1; i>=0; i--) {
          compareRight =  new ExchangeVirtualDirectoryCompare((ExchangeVirtualDirectory)rightList.get(i));
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ClientAccessCompare - Diff = virtualDirectories, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    } catch (Exception e) {
      // Errors end the pairing but keep what was already collected, which is still attached below.
      logger.error(e.toString(), e);
    }

    // add iff at least some detail diff result added into containing array
    if (!arrayCmp.isEmpty()) results.addNestedResults("virtualDirectories", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for virtualDirectories(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare) exec time: " + (endtime - starttime));
  }

  /**
   * Starts with an empty TwoDimensionalMap, so no pair counts as already compared; nested
   * comparisons inside share that map through the four-argument overload.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * compare instance data for two  objects of same instance type
   * @param o ClientAccess object to be compared
   * @return the results of compare
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Both compare objects must already hold their original objects, since the interface lookup
    // here runs outside any try block.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    // if this obj is already compared ... skip
    if (refMap.get(this, o) != null) {
      // A pair already present in refMap returns a fresh results object for the two originals
      // without running the attribute comparisons below.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    // Return values are discarded; these calls run on both models before the superclass or any
    // check below reads attributes.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // fill in superclass details first... so that at client
    // can tell what superclass attrs have diffs
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    ClientAccessCompare obj = null;
    try {
      // o may be any ICompare; if it is not a ClientAccessCompare, only the superclass's
      // differences are returned.
      obj = (ClientAccessCompare)o;
    } catch (Exception ex) {
      // Returning here skips all six attribute checks.
      return results;
    }

    // check attr

    compareAttribute_SSLOffloading(obj,  results, includeDynamic, includeDeep, refMap);

    // Each compareAttribute_ method adds to results on its own and logs its own errors, so a
    // failure in one attribute does not stop the others.
    compareAttribute_clientAuthenticationMethod(obj,  results, includeDynamic, includeDeep, refMap);

    compareAttribute_exchangeProtocols(obj,  results, includeDynamic, includeDeep, refMap);

    compareAttribute_externalHostName(obj,  results, includeDynamic, includeDeep, refMap);

    compareAttribute_outlookAnywhereEnabled(obj,  results, includeDynamic, includeDeep, refMap);

    compareAttribute_virtualDirectories(obj,  results, includeDynamic, includeDeep, refMap);

    // Holds the superclass entries plus whatever the six attribute checks added.
    return results;
  }

  /**
   * determine if any non-default values have been filled in
   * true if any attrs with value set, else false
   * @return
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    // Checks only the six attributes this class adds, not the superclass's, and returns true at
    // the first one found set; the array matching calls hasNotNullAttr on a subtype's compare
    // class to see whether it has anything beyond its supertype.
    boolean foundNotNullAttr = false;

    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (ClientAccess)this.getOriginalObject());

    try {
      // check own attrs ...

      // check attr SSLOffloading value
      if(((ClientAccess)this.getOriginalObject()).hasSSLOffloading()) {
        // A boolean attribute counts as soon as it is marked as set, so a set value of false still
        // counts.
        logger.trace("SSLOffloading=" + ((ClientAccess)this.getOriginalObject()).getSSLOffloading());
        foundNotNullAttr = true;
        logger.trace("SSLOffloading is not null");
        return foundNotNullAttr;
      }

      // check attr clientAuthenticationMethod value
      if(((ClientAccess)this.getOriginalObject()).hasClientAuthenticationMethod()) {
        // Counts once marked as set, whatever its value.
        logger.trace("clientAuthenticationMethod=" + ((ClientAccess)this.getOriginalObject()).getClientAuthenticationMethod());
        foundNotNullAttr = true;
        logger.trace("clientAuthenticationMethod is not null");
        return foundNotNullAttr;
      }

      // check attr exchangeProtocols value
      if(((ClientAccess)this.getOriginalObject()).hasExchangeProtocols()) {
        logger.trace("exchangeProtocols=" + ((ClientAccess)this.getOriginalObject()).getExchangeProtocols());
        logger.trace("exchangeProtocols array length=" + (((ClientAccess)this.getOriginalObject()).getExchangeProtocols() == null ? null : ((ClientAccess)this.getOriginalObject()).getExchangeProtocols().length));
        // Arrays count only when non-null and non-empty, so a set but empty array does not count.
        if ((((ClientAccess)this.getOriginalObject()).getExchangeProtocols() != null) && (((ClientAccess)this.getOriginalObject()).getExchangeProtocols().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("exchangeProtocols is not null");
          return foundNotNullAttr;
        }
      }

      // check attr externalHostName value
      if(((ClientAccess)this.getOriginalObject()).hasExternalHostName()) {
        logger.trace("externalHostName=" + ((ClientAccess)this.getOriginalObject()).getExternalHostName());
        // externalHostName counts only when its value is non-null.
        if (((ClientAccess)this.getOriginalObject()).getExternalHostName() != null) {
          foundNotNullAttr = true;
          logger.trace("externalHostName is not null");
          return foundNotNullAttr;
        }
      }

      // check attr outlookAnywhereEnabled value
      if(((ClientAccess)this.getOriginalObject()).hasOutlookAnywhereEnabled()) {
        logger.trace("outlookAnywhereEnabled=" + ((ClientAccess)this.getOriginalObject()).getOutlookAnywhereEnabled());
        // Counts once marked as set, like SSLOffloading.
        foundNotNullAttr = true;
        logger.trace("outlookAnywhereEnabled is not null");
        return foundNotNullAttr;
      }

      // check attr virtualDirectories value
      if(((ClientAccess)this.getOriginalObject()).hasVirtualDirectories()) {
        logger.trace("virtualDirectories=" + ((ClientAccess)this.getOriginalObject()).getVirtualDirectories());
        logger.trace("virtualDirectories array length=" + (((ClientAccess)this.getOriginalObject()).getVirtualDirectories() == null ? null : ((ClientAccess)this.getOriginalObject()).getVirtualDirectories().length));
        // Same rule as exchangeProtocols: a set but empty or null array does not count.
        if ((((ClientAccess)this.getOriginalObject()).getVirtualDirectories() != null) && (((ClientAccess)this.getOriginalObject()).getVirtualDirectories().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("virtualDirectories is not null");
          return foundNotNullAttr;
        }
      }

    } catch (Exception e) {
      // An error while checking is logged and the method then returns false.
      logger.error(e.toString(), e);
    }

    // False when none of the six attributes is set, for example a ClientAccess with only
    // superclass attributes filled in.
    return foundNotNullAttr;
  }
}
