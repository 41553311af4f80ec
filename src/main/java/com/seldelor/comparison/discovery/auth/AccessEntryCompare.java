/*
 * Compares two AccessEntry model objects, each held in an AccessEntryCompare, in two ways.
 * similarObject is a loose key match on type and name. compareObject builds a field-by-field
 * ObjectCompareResults that records only attributes that differ or are present on one side.
 * compareObject is the entry point: it checks and then fills a TwoDimensionalMap of pairs already
 * compared, loads all attributes on both originals, and calls one compareAttribute_ method per
 * attribute, each adding a nested PrimitiveCompareResults under the attribute's name. The wrapped
 * original is the only instance field and must be set through the constructor or setOriginalObject
 * before the comparison and identity methods run, since they all read it. Equality, hashing and
 * the text form of a wrapper all follow the guid of its original, and hasNotNullAttr reports
 * whether any attribute of the original carries a value.
 */
package com.seldelor.comparison.discovery.auth;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.auth.AccessEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
* Comparison class for object AccessEntry
*
*/

public class AccessEntryCompare extends ICompare { 

/**
 * Static, so one logger serves every instance. The string concatenations passed to debug and trace
 * are built before each call, whether or not that level is enabled.
 */
private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.comparison.discovery.auth.AccessEntryCompare.class);
/**
 * The wrapped AccessEntry, read as the left side of every comparison. It stays null after the
 * no-argument constructor until setOriginalObject runs. While it is null, equals returns false,
 * hashCode and toString fall back to the Object forms, and each attribute compare logs an error
 * and adds nothing.
 */
private com.seldelor.platform.model.discovery.auth.AccessEntry originalObject = null;



/**
* constructor that takes the original object
*/
public AccessEntryCompare(com.seldelor.platform.model.discovery.auth.AccessEntry o) {
	// Stores the reference as given, with no copy made, so later changes to that AccessEntry show
	// up in any comparison run afterwards.
	originalObject = o;
} 

/**
* constructor that takes no object, need to use setter to set the original object
*/
public AccessEntryCompare() {
} 

/**
*  setter to set the original object
*/
public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
	// The cast runs here, so a ModelObject that is not an AccessEntry throws ClassCastException at
	// this call rather than during a later comparison. A null passes the cast and leaves the
	// wrapper empty.
	originalObject = (com.seldelor.platform.model.discovery.auth.AccessEntry)mo;
}

/**
*  getter to get the original object
*/
public ModelObject getOriginalObject() {
	// Returned under the wider ModelObject type so code holding only an ICompare can read the
	// guid. Methods in this class cast it back to AccessEntry each time they need a typed getter.
	return originalObject;
}

/**
 * Two wrappers are equal when their originals share a guid, whatever the concrete ICompare
 * subclass of o. Failures are caught and give false: o not an ICompare, a null o, a null original
 * on either side, or a null guid on this side. Exceptions therefore never leave this method.
 */
public boolean equals(Object o) {
  try {
    ICompare thatObj = (ICompare) o;
    ModelObject thisOrig = this.getOriginalObject();
    ModelObject thatOrig = thatObj.getOriginalObject();
    return thisOrig.getGuid().equals(thatOrig.getGuid()); 
  }
  catch(Exception e) {
    return false;
  }
}

/**
 * Hashes the same guid that equals compares, so wrappers that are equal also share a hash code. A
 * missing original or null guid makes the call throw, and the catch falls back to the identity
 * hash of this wrapper.
 */
public int hashCode() {
  try {
    ModelObject thisOrig = this.getOriginalObject();
    return thisOrig.getGuid().hashCode();
  }
  catch(Exception e) {
    return super.hashCode();
  }
}

/**
 * Example: a wrapper around an entry with guid g prints its class name followed by " of guid:g".
 * Without an original, the null dereference drops it back to Object's form.
 */
public String toString() {
  try {
    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
  }
  catch(Exception e) {
    return super.toString();
  }
}



// Key attributes in AccessEntryCompare? type, name

public boolean similarObject(ICompare obj) {
  // A null partner is never similar. A partner whose original is null gets past this check but
  // fails in the key blocks below, where the catch counts it as a mismatch.
  if (obj == null)
    return false;
  // The guid log has its own try, so a missing original on either side is only logged here. The
  // key checks below still run, and they then fail into their own catch blocks.
  try {
    logger.debug("similarObject called for : " + getOriginalObject().getGuid()
                  + " and " + obj.getOriginalObject().getGuid());
  } catch (Exception e) {
    logger.error(e.toString(), e);
  }

  // A single flag runs through both key checks. Once a key mismatches, the later block is skipped
  // by its if (!notSimilar) guard, so only the first failing key is examined and logged.
  boolean notSimilar = false;

  logger.debug("attribute name: type");
  // Both sides must have type set, and the two values must be equal. Example: left type "a" and
  // right type "a" keep the pair similar. Left type "a" with right lacking type leaves right null
  // and marks the pair not similar.
  if (!notSimilar) {
    try {
      Object left = null;
      Object right = null;
      // Presence comes from hasType. If hasType is true but getType returns null, left stays null
      // and counts as missing.
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasType()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getType();
        logger.debug("left=" + left);
      }
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasType()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getType();
        logger.debug("right=" + right);
      }

      // A missing key on either side is a mismatch, so two entries that both lack type are never
      // similar. In compareAttribute_type, by contrast, both absent means no difference.
      if (left == null || right == null)
        notSimilar = true;
      else {
        // Values are compared with equals on the getter results. Whether case or surrounding
        // spaces matter depends on that equals.
        if ( ! left.equals(right)) {
          notSimilar = true;
        }
      }
    } catch (Exception e) {
      // When an exception occurs inside this block, it is logged and counts as a mismatch, so
      // the pair is marked as not similar.
      logger.error(e.toString(), e);
      notSimilar = true;
    }
    logger.debug("notSimilar=" + notSimilar);
  }


  logger.debug("attribute name: name");
  // Runs only when type matched. The same presence-and-equality rule applies to name, so the pair
  // is similar only when both type and name are set on both sides and equal.
  if (!notSimilar) {
    try {
      Object left = null;
      Object right = null;
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasName()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasName()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }

      // Example: matching types, with names "x" and "x", leave notSimilar false. Names "x" and "y"
      // set it to true, and the method returns false.
      if (left == null || right == null)
        notSimilar = true;
      else {
        if ( ! left.equals(right)) {
          notSimilar = true;
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
      notSimilar = true;
    }
    logger.debug("notSimilar=" + notSimilar);
  }


  // Inverts the flag: true only when both key blocks ran and neither set notSimilar.
  if (!notSimilar) {
    return true;
  } else {
    return false;
  }
} // similarObject()


/**
* method that compares the attribute "auth"
*/
void compareAttribute_auth(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Catches every exception, for example a null original on either side. The failure is logged
    // and results simply gets no auth entry, while compareObject goes on to the next attribute.
    // The same holds for every compareAttribute_ method.
    try {
      Object left = null;
      Object right = null;

      // Presence is read from hasAuth rather than from a null value. An attribute that is not set
      // leaves its side null, and a side whose flag is set but whose getter returns null is
      // treated the same way.
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasAuth()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAuth();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasAuth()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getAuth();
        logger.debug("right=" + right);
      }

      // Neither side has auth, so there is nothing to record.
      if ((left == null && right == null))
        return;

      // Exactly one side is set, so the entry pairs the present value with null for the missing
      // side. Example: left absent and right set gives PrimitiveCompareResults(null, right).
      if (left == null)
        results.addNestedResults("auth", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("auth", new PrimitiveCompareResults(left, null));
      else {
          // Here the two values are compared element by element on whatever getAuth returns.
          if ( ! java.util.Arrays.deepEquals(new Object[] {left}, new Object[] {right})) {
            // Wrapping each value in a one-element array lets Arrays.deepEquals compare array
            // contents. Plain equals on two arrays compares references, so two distinct arrays
            // holding equal elements would wrongly show up as a difference.
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = auth");
            results.addNestedResults("auth", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_auth()

/**
* method that compares the attribute "name"
*/
void compareAttribute_name(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Uses the shared pattern for object-valued attributes. Absent on both sides adds nothing.
    // Absent on one side adds an entry with null on that side. Values that differ under equals add
    // an entry with both values, keyed by "name".
    try {
      Object left = null;
      Object right = null;

      // If hasName is true but getName returns null, left stays null and behaves exactly as if the
      // attribute were not set.
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasName()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasName()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("name", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("name", new PrimitiveCompareResults(left, null));
      else {
          // Example: names "a" and "b" record ("a", "b") under name, while "a" and "a" record
          // nothing. An attribute with equal values never appears in results.
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_name()

/**
* method that compares the attribute "type"
*/
void compareAttribute_type(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Here two missing types are simply no difference, whereas in similarObject a missing type
    // makes the pair dissimilar.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasType()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getType();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasType()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getType();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      // Example: left type "t" and right type absent record ("t", null) under type.
      if (left == null)
        results.addNestedResults("type", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("type", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = type");
            results.addNestedResults("type", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_type()

/**
* method that compares the attribute "XA"
*/
void compareAttribute_XA(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Only the presence flags are read first. getXA is fetched later, and only for the sides
      // whose hasXA is true, so it is never called on a side without the flag.
      boolean left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasXA();
      boolean right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasXA();

      if ((left == false && right == false))
        return;

      // One-sided cases record the present value against null. Example: only the right side set
      // gives PrimitiveCompareResults(null, right's XA).
      if (left == false && right == true)
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getXA()));
      else if (left == true && right == false)
        results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXA(), null));
      else {
           // When both flags are set, the values are compared by their stored text. For
           // example, true on the left and false on the right records a difference with both
           // values.
           if ( !String.valueOf(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getXA()))) {
            // String.valueOf turns a null value into "null". Two sides whose flags are set but
            // whose values are null therefore compare as equal and record nothing, with no
            // NullPointerException.
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = XA");
            results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getXA()));
            }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_XA()

/**
* method that compares the attribute "XD"
*/
void compareAttribute_XD(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Same flag-driven logic as XA, applied to hasXD and getXD, with the both-set case compared
      // through String.valueOf.
      boolean left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasXD();
      boolean right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasXD();

      if ((left == false && right == false))
        return;

      if (left == false && right == true)
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getXD()));
      else if (left == true && right == false)
        results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXD(), null));
      else {
           // Example: left XD false and right XD true give "false" against "true", so an entry
           // holding both values is added under XD.
           if ( !String.valueOf(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getXD()))) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = XD");
            results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getXD()));
            }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_XD()

/**
* method that compares the attribute "addressScope"
*/
void compareAttribute_addressScope(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // hasAddressScope decides presence and equals on the two values decides difference. An
    // exception on either side leaves addressScope out of results.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasAddressScope()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasAddressScope()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      else {
          // Example: scopes "s1" and "s2" record ("s1", "s2"), and matching scopes record nothing.
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = addressScope");
            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_addressScope()

/**
* method that compares the attribute "adminState"
*/
void compareAttribute_adminState(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Presence comes from hasAdminState. When both sides are set, the getter results are compared
    // with != below rather than equals.
    try {
      boolean left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasAdminState();
      boolean right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasAdminState();

      if ((left == false && right == false))
        return;

      // A side whose hasAdminState is false is reported as null, whatever its getter would return.
      if (left == false && right == true)
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getAdminState()));
      else if (left == true && right == false)
        results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAdminState(), null));
      else {
           // Example: adminState 1 against 2 differs and records (1, 2), while 2 against 2 records
           // nothing.
           if ( ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getAdminState()) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getAdminState()));
            }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_adminState()

/**
* method that compares the attribute "bidiFlag"
*/
void compareAttribute_bidiFlag(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Same flag-then-!= logic as adminState, keyed by "bidiFlag". Without its has flag, a side
    // reports null rather than its getter value.
    try {
      boolean left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasBidiFlag();
      boolean right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasBidiFlag();

      if ((left == false && right == false))
        return;

      if (left == false && right == true)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getBidiFlag()));
      else if (left == true && right == false)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getBidiFlag(), null));
      else {
           if ( ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getBidiFlag()) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getBidiFlag()));
            }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_bidiFlag()

/**
* method that compares the attribute "bidiFormat"
*/
void compareAttribute_bidiFormat(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Shared object-valued pattern for bidiFormat: hasBidiFormat for presence, then equals for
    // difference.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasBidiFormat()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasBidiFormat()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_bidiFormat()

/**
* method that compares the attribute "cmdbSource"
*/
void compareAttribute_cmdbSource(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Shared object-valued pattern for cmdbSource. A set flag with a null value is treated as
    // absent.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasCmdbSource()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasCmdbSource()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_cmdbSource()

/**
* method that compares the attribute "createdBy"
*/
void compareAttribute_createdBy(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // No has flag is consulted for createdBy. Both getters are called unconditionally, so a null
    // return is the only sign of absence, and any non-null value takes part in the comparison.
    try {
      Object left = null;
      Object right = null;

      left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      // Both getters returning null is the only case that records nothing without an equals check.
      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      else {
          // Example: creators "u1" and "u2" record ("u1", "u2"), and a null on one side records
          // that side as null.
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_createdBy()

/**
* method that compares the attribute "description"
*/
void compareAttribute_description(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Any exception from hasDescription or getDescription on either side is logged, and the
    // description entry is left out while the other attributes still get compared.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasDescription()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasDescription()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_description()

/**
* method that compares the attribute "hierarchyDomain"
*/
void compareAttribute_hierarchyDomain(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Shared object-valued pattern for hierarchyDomain, keyed by "hierarchyDomain" in results.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasHierarchyDomain()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasHierarchyDomain()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = hierarchyDomain");
            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_hierarchyDomain()

/**
* method that compares the attribute "hierarchyType"
*/
void compareAttribute_hierarchyType(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Shared object-valued pattern for hierarchyType: presence from hasHierarchyType, difference
    // from equals.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasHierarchyType()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasHierarchyType()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = hierarchyType");
            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_hierarchyType()

/**
* method that compares the attribute "label"
*/
void compareAttribute_label(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Shared object-valued pattern for label. Example: label set only on the left records (left,
    // null).
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasLabel()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasLabel()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_label()

/**
* method that compares the attribute "lastModifiedBy"
*/
void compareAttribute_lastModifiedBy(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Like createdBy, lastModifiedBy is read straight from the getters with no has check, so null
    // is the only sign of absence.
    try {
      Object left = null;
      Object right = null;

      left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_lastModifiedBy()

/**
* the attribute "lastModifiedTime" is not compared
*/
void compareAttribute_lastModifiedTime(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
} // compareAttribute_lastModifiedTime()

/**
* method that compares the attribute "lastStoredTime"
*/
void compareAttribute_lastStoredTime(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Presence comes from hasLastStoredTime. When both sides are set, the values are compared with
    // !=. A stored time present on only one side is reported against null.
    try {
      boolean left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasLastStoredTime();
      boolean right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasLastStoredTime();

      if ((left == false && right == false))
        return;

      if (left == false && right == true)
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getLastStoredTime()));
      else if (left == true && right == false)
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLastStoredTime(), null));
      else {
           // Example: stored times 100 and 200 differ and record (100, 200), while equal times
           // record nothing.
           if ( ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getLastStoredTime()) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = lastStoredTime");
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getLastStoredTime()));
            }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_lastStoredTime()

/**
* method that compares the attribute "locationTag"
*/
void compareAttribute_locationTag(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Shared object-valued pattern for locationTag, keyed by "locationTag" in results.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasLocationTag()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasLocationTag()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = locationTag");
            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_locationTag()

/**
* method that compares the attribute "sourceToken"
*/
void compareAttribute_sourceToken(AccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Shared object-valued pattern for sourceToken. As everywhere else, nothing is recorded when
    // the values are equal.
    try {
      Object left = null;
      Object right = null;

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasSourceToken()){
        left = ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }

      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).hasSourceToken()){
        right = ((com.seldelor.platform.model.discovery.auth.AccessEntry)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left == null && right == null))
        return;

      if (left == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      else if (right == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      else {
          if ( ! left.equals(right)) {
            logger.debug("com.seldelor.comparison.discovery.auth.AccessEntryCompare - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
          }
      }

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
} // compareAttribute_sourceToken()


// a method that returns a ObjectCompareResults object instead of boolean
public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Creates a fresh TwoDimensionalMap for each call, so no pair counts as already compared.
    // Callers that need one map across several comparisons pass their own to the four-argument
    // form.
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
} //compareObject()

public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

  // Both originals are read once here. The getName lookups below serve only the debug message.
  // These lines and the getAllAttributes calls sit outside any try, so an exception from them
  // reaches the caller.
  ModelObject thisOriginalObject = getOriginalObject();
  ModelObject thatOriginalObject = o.getOriginalObject();

  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

  // The guid log is wrapped so that a missing guid or original only produces an error log entry at
  // this point.
  try {
    logger.debug("****** compareObject called for this object " + leftActualClassName
      + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
      + " of guid "+ thatOriginalObject.getGuid());
  } catch (Exception e) {
	  logger.error(e.toString(), e);
  } 



  // first check the refMap, if this and o have been compared before, return an empty result, this is to prevent infinite loop
   if (refMap.get(this, o) != null) {
     // The lookup comes before this pair is recorded by refMap.put below. A repeated pair passed
     // with the same map therefore ends here instead of being compared again.
     logger.debug("this " + this + " and o " + o + " have been compared already");
     // This early return yields a result with no nested entries, so a pair already in refMap
     // contributes nothing the second time it is reached. o is not cast here, so this holds
     // whatever the compare type of o.
     return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
   }

    // populate all attributes so we wont miss any
    thisOriginalObject.getAllAttributes(); 
    // Both load calls run before the pair is recorded and outside any try. If either throws, the
    // exception goes to the caller and nothing is stored in refMap.
    thatOriginalObject.getAllAttributes();

    // The result is tied to both originals and starts empty. Each compareAttribute_ call below
    // adds at most one nested entry to it.
    ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	// Recorded before the cast and before any attribute is compared. Once this line runs, the pair
	// counts as compared even if the cast below fails.
	refMap.put(this, o, results);

    AccessEntryCompare obj; 
    try {
      // A partner of another compare type cannot be compared attribute by attribute. results goes
      // back empty, though it is still registered in refMap.
      obj = (AccessEntryCompare)o;
    } catch (Exception ex) {
      return results;
    }
    

    // compare the following attributes:
    // auth, name, type, XA, XD, addressScope, adminState, bidiFlag, bidiFormat, cmdbSource, createdBy, description, hierarchyDomain, hierarchyType, label, lastModifiedBy, lastModifiedTime, lastStoredTime, locationTag, sourceToken

    compareAttribute_auth(obj, results, includeDynamic, includeDeep, refMap); // array
    

    // The attribute calls do not depend on one another. Each reads both originals afresh, catches
    // its own exceptions and adds under its own key, so the order only sets the order in which
    // entries are added.
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap); // Boolean
    

    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap); // Boolean
    

    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap); // String
    

    // adminState, bidiFlag and lastStoredTime compare getter values with !=, XA and XD use
    // String.valueOf, auth uses Arrays.deepEquals, and the rest use equals.
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap); // int
    

    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap); // int
    

    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap); // String
    

    // createdBy and lastModifiedBy are the two attributes read without a has check.
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    

    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap); // long
    

    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap); // String
    

    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap); // String
    

  // Holds only the attributes that differ or are present on one side. An empty result means either
  // that no differences were found or that the partner was not an AccessEntryCompare.
  return results;

} //compareObject()


/**
 * Scans the attributes in a fixed order and returns true at the first one that carries a value. It
 * returns false when none does. An exception inside the scan is logged, and the method returns the
 * flag as it stands.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

  boolean foundNotNullAttr = false;
  // This log line casts outside the try, so an original that is not an AccessEntry throws
  // ClassCastException to the caller. A null original only prints as null here, then fails inside
  // the try.
  logger.trace("hasNotNullAttr() - this original object: " + (AccessEntry)this.getOriginalObject());

  try {

      // auth counts only when it is set, non-null and non-empty. An empty array is treated like no
      // value, and the scan moves on to name.
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasAuth()){
        logger.trace("auth=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAuth());
        // The ternary keeps the length log from dereferencing a null array.
        logger.trace("auth array length=" + (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAuth() == null ? null : ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAuth().length));
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAuth() != null && ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAuth().length != 0) {
          foundNotNullAttr = true;
          logger.trace("auth is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasName()){
        logger.trace("name=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getName());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getName() != null) {
          foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasType()){
        logger.trace("type=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getType());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getType() != null) {
          foundNotNullAttr = true;
          logger.trace("type is not null");
          return foundNotNullAttr;
        }
      }
      
      // XA, like the other object-valued attributes, needs both its has flag and a non-null value
      // to end the scan.
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasXA()){
        logger.trace("XA=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXA());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasXD()){
        logger.trace("XD=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXD());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasAddressScope()){
        logger.trace("addressScope=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAddressScope());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      
      // For adminState the has flag alone ends the scan with true, since no null check is made on
      // its value. bidiFlag and lastStoredTime follow the same rule.
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasAdminState()){
        logger.trace("adminState=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getAdminState());
          foundNotNullAttr = true;
          logger.trace("adminState is not null");
          return foundNotNullAttr;
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasBidiFlag()){
        logger.trace("bidiFlag=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getBidiFlag());
          foundNotNullAttr = true;
          logger.trace("bidiFlag is not null");
          return foundNotNullAttr;
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasBidiFormat()){
        logger.trace("bidiFormat=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getBidiFormat());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasCmdbSource()){
        logger.trace("cmdbSource=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getCmdbSource());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      
      // createdBy is checked without a has flag, so any non-null getter result ends the scan with
      // true.
      logger.trace("createdBy=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getCreatedBy());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getCreatedBy() != null) {
          foundNotNullAttr = true;
          logger.trace("createdBy is not null");
          return foundNotNullAttr;
        }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasDescription()){
        logger.trace("description=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getDescription());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasHierarchyDomain()){
        logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getHierarchyDomain());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasHierarchyType()){
        logger.trace("hierarchyType=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getHierarchyType());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasLabel()){
        logger.trace("label=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLabel());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      
      // lastModifiedBy likewise skips the has flag and counts whenever its getter returns
      // non-null.
      logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLastModifiedBy());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLastModifiedBy() != null) {
          foundNotNullAttr = true;
          logger.trace("lastModifiedBy is not null");
          return foundNotNullAttr;
        }
      

      // The has flag alone counts here, as with adminState.
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasLastStoredTime()){
        logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLastStoredTime());
          foundNotNullAttr = true;
          logger.trace("lastStoredTime is not null");
          return foundNotNullAttr;
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasLocationTag()){
        logger.trace("locationTag=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLocationTag());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).hasSourceToken()){
        logger.trace("sourceToken=" + ((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getSourceToken());
        if (((com.seldelor.platform.model.discovery.auth.AccessEntry)this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
      
  } catch (Exception e) {
	  // The scan stops at the attribute whose getter failed, and later attributes are not
	  // examined.
	  logger.error(e.toString(), e);
  } // catch


  // Reached after a full scan finds nothing. Example: an entry with every has flag false and null
  // createdBy and lastModifiedBy returns false.
  return foundNotNullAttr;
} // hasNotNullAttr()


}
