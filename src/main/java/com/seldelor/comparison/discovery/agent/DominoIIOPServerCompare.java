/*
 * Compares two DominoIIOPServer model objects attribute by attribute and records each differing
 * value pair, under the attribute's name, in an ObjectCompareResults. Each compare wrapper holds
 * one model object. compareObject casts its partner to this same wrapper type and records the pair
 * in a TwoDimensionalMap so that a repeated pair returns early. It then calls one
 * compareAttribute_ method per attribute, and every non-empty one of these catches and logs its
 * own failures. equals and hashCode rest on the wrapped object's guid, similarObject decides a
 * match on name alone, and hasNotNullAttr reports whether the wrapped object carries any set
 * attribute; the wrapped object must be set, by constructor or setOriginalObject, before any of
 * these are called.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Every attribute method reads both sides through getOriginalObject with a cast to
 * DominoIIOPServer. A partner wrapping another model type therefore fails in that cast, and the
 * failure is logged inside the method that made it rather than thrown to the caller.
 */
public class DominoIIOPServerCompare extends ICompare
{

  /**
   * One logger is shared by all instances. The debug messages below are built by string
   * concatenation before the call, so the toString of each attribute value runs even when debug
   * output is off.
   */
  private static Logger logger =
    LogFactory.getLogger(DominoIIOPServerCompare.class);

  /**
   * Stays null after the no-arg constructor until setOriginalObject is called. Every comparison
   * method dereferences it, so a null here surfaces as caught exceptions or as fallback results.
   */
  private DominoIIOPServer originalObject = null;

  /**
   * Stores the given object as it is; a null argument is accepted and behaves like the no-arg
   * constructor.
   */
  public DominoIIOPServerCompare(DominoIIOPServer modelObj) {
    originalObject = modelObj;
  }

  /**
   * With no wrapped object, equals returns false, hashCode falls back to the identity hash and
   * toString to the default form, because each of them catches the resulting NullPointerException.
   */
  public DominoIIOPServerCompare() {
  }

  /**
   * The cast throws ClassCastException for a ModelObject of another type, and the field then keeps
   * its previous value.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (DominoIIOPServer) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Accepts any ICompare, so a wrapper of a different model type whose object has the same guid
   * also counts as equal. A null argument, a null wrapped object or a null guid on this side each
   * throw inside the try and give false.
   */
  public boolean equals(Object o) {
    try {
      // only the guids are compared
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      // Cast exception means they are not equal (or null was passed)
      return false;
    }
  }

  /**
   * Two wrappers that are equal by guid hash alike, since the guid's own hashCode is used. When
   * the wrapped object or its guid is null, the identity-based hash is returned instead.
   */
  public int hashCode() {
    try {
      // only the guid is hashed
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Yields for example the full class name followed by " of guid:" and the guid. A missing wrapped
   * object makes getGuid throw, and the default Object form is returned instead.
   */
  public String toString() {
    try {
      return this.getClass().getName()
        + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Decides similarity from the name attribute only. It returns true just when both objects have
   * name set, both names are non-null and they are equal by equals; every other case, including a
   * failure, gives false.
   */
  public boolean similarObject(ICompare obj) {
    if (obj == null) {
      return false;
    }

    // The log line dereferences both wrapped objects and their guids, which may be null. It is
    // wrapped so that such a failure is only logged and the name check still runs.
    try {
      logger.debug("similarObject called for : "
        + getOriginalObject().getGuid()
        + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Starting false means the pair counts as similar unless the name check below sets the flag.
    boolean notSimilar = false;

    String attrName = null;

    // notSimilar = true ---> Diff occurred
    // notSimilar = false --> no Diff

    attrName = "name";
    logger.debug("attribute name: " + attrName);

    if (notSimilar == false) {

      try {
        Object left = null;
        Object right = null;
        // Both casts sit inside the try. If the partner wraps another model type, the
        // ClassCastException is caught below and the pair is marked not similar.
        if (((DominoIIOPServer)getOriginalObject()).hasName()) {
          left = ((DominoIIOPServer)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }

        if (((DominoIIOPServer)obj.getOriginalObject()).hasName()) {
          right = ((DominoIIOPServer)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }

        // An unset name on either side makes the pair not similar, even when both sides lack a
        // name. For example, left name "a" with right name unset gives false, and both "a" gives
        // true.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } else {
          // both are not null
          if (left.equals(right) == false) {
            notSimilar = true;
          }
        }
      } catch (Exception e) {
        // Any failure while reading the names counts as a difference, so an unreadable pair is
        // never reported as similar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }

      logger.debug("notSimilar=" + notSimilar);

    } // if notSimilar == false

    // Maps the difference flag to the return value: a flag left at false returns true.
    if (notSimilar == false) {

      return true; // similar

    } else {
      // not similar
      return false;
    }
  }

  /**
   * Presence is judged by hasSSL. A side whose flag is off, or whose value is null, stays null, so
   * those two states are treated alike. The entry has null on the missing side, both values when
   * both are set but unequal by equals, and is left out when the values are equal or both absent.
   */
  void compareAttribute_SSL(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasSSL()) {
        left = ((DominoIIOPServer)getOriginalObject()).getSSL();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasSSL()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getSSL();
        logger.debug("right=" + right);
      }

      // For example, left unset with right set gives an entry with left null and right the value;
      // both unset adds nothing.
      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("SSL",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("SSL",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = SSL");
          results.addNestedResults("SSL",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the same pattern as SSL for getName. Any name entry recorded here implies that
   * similarObject returns false for the pair, but the reverse does not hold: two absent names add
   * no entry here yet still make similarObject false.
   */
  void compareAttribute_name(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasName()) {
        left = ((DominoIIOPServer)getOriginalObject()).getName();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasName()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("name",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("name",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = name");
          results.addNestedResults("name",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Unlike the name-style methods, a side counts as present whenever hasXA is true, even if getXA
   * returns null. For example, left flag set with a null value and right flag unset adds an entry
   * with null on both sides.
   */
  void compareAttribute_XA(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      // The has-flags alone decide presence here. A value that is set but null on both sides
      // reaches the equality branch below.
      boolean leftFlag = ((DominoIIOPServer)getOriginalObject()).hasXA();
      boolean rightFlag = ((DominoIIOPServer)obj.getOriginalObject()).hasXA();

      // Both flags off means the attribute is absent on both sides, so nothing is recorded,
      // whatever the getters would return.
      if ((leftFlag == false) && (rightFlag == false)) {
        // no difference
      } else if (leftFlag == false) {
        results.addNestedResults("XA", new PrimitiveCompareResults(null,
        ((DominoIIOPServer)obj.getOriginalObject()).getXA()));

      } else if (rightFlag == false) {
        results.addNestedResults("XA", new PrimitiveCompareResults(
        ((DominoIIOPServer)getOriginalObject()).getXA(), null));

      } else { // both flags set
        // This compares the stored text of the values, so two equal but distinct values are not
        // reported as a difference. Two null values also count as equal.
        if (String.valueOf(((DominoIIOPServer)getOriginalObject()).getXA())
          .equals(String.valueOf(((DominoIIOPServer)obj.getOriginalObject()).getXA()))) {
          // no difference
        } else {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(
          ((DominoIIOPServer)getOriginalObject()).getXA(),
          ((DominoIIOPServer)obj.getOriginalObject()).getXA()));

        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the same flag-only presence rule as XA, applied to hasXD and getXD.
   */
  void compareAttribute_XD(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      boolean leftFlag = ((DominoIIOPServer)getOriginalObject()).hasXD();
      boolean rightFlag = ((DominoIIOPServer)obj.getOriginalObject()).hasXD();

      // As for XA, an entry is added whenever exactly one flag is set, even if the set side's
      // value is null.
      if ((leftFlag == false) && (rightFlag == false)) {
        // no difference
      } else if (leftFlag == false) {
        results.addNestedResults("XD", new PrimitiveCompareResults(null,
        ((DominoIIOPServer)obj.getOriginalObject()).getXD()));

      } else if (rightFlag == false) {
        results.addNestedResults("XD", new PrimitiveCompareResults(
        ((DominoIIOPServer)getOriginalObject()).getXD(), null));

      } else { // both flags set
        // The same stored-text rule as XA applies to getXD.
        if (String.valueOf(((DominoIIOPServer)getOriginalObject()).getXD())
          .equals(String.valueOf(((DominoIIOPServer)obj.getOriginalObject()).getXD()))) {
          // no difference
        } else {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(
          ((DominoIIOPServer)getOriginalObject()).getXD(),
          ((DominoIIOPServer)obj.getOriginalObject()).getXD()));

        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for addressScope: the has-flag gates the read, and null values on both
   * sides count as no difference.
   */
  void compareAttribute_addressScope(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasAddressScope()) {
        left = ((DominoIIOPServer)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasAddressScope()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("addressScope",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("addressScope",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = addressScope");
          results.addNestedResults("addressScope",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Presence is judged by hasAdminState alone. Values are compared with == and boxed with
   * Integer.valueOf for the result entry; for example, left 1 and right 2 give an entry holding 1
   * and 2.
   */
  void compareAttribute_adminState(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      boolean leftFlag =
        ((DominoIIOPServer)getOriginalObject()).hasAdminState();
      boolean rightFlag =
        ((DominoIIOPServer)obj.getOriginalObject()).hasAdminState();

      if ((leftFlag == false) && (rightFlag == false)) {
        // no difference

      } else if (leftFlag == false) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null,
        Integer.valueOf(((DominoIIOPServer)obj.getOriginalObject()).getAdminState())));

      } else if (rightFlag == false) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(
        Integer.valueOf(((DominoIIOPServer)getOriginalObject()).getAdminState()), null));

      } else { // both flags set
        // Reached only when both flags are set, so an unset side's value never takes part in this
        // equality test.
        if (((DominoIIOPServer)getOriginalObject()).getAdminState()
          == ((DominoIIOPServer)obj.getOriginalObject()).getAdminState()) {
          // no difference

        } else {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(
          Integer.valueOf(((DominoIIOPServer)getOriginalObject()).getAdminState()),
          Integer.valueOf(((DominoIIOPServer)obj.getOriginalObject()).getAdminState())));

        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the same flag-and-== pattern as adminState, applied to bidiFlag.
   */
  void compareAttribute_bidiFlag(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      boolean leftFlag =
        ((DominoIIOPServer)getOriginalObject()).hasBidiFlag();
      boolean rightFlag =
        ((DominoIIOPServer)obj.getOriginalObject()).hasBidiFlag();

      if ((leftFlag == false) && (rightFlag == false)) {
        // no difference

      } else if (leftFlag == false) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
        Integer.valueOf(((DominoIIOPServer)obj.getOriginalObject()).getBidiFlag())));

      } else if (rightFlag == false) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
        Integer.valueOf(((DominoIIOPServer)getOriginalObject()).getBidiFlag()), null));

      } else { // both flags set
        if (((DominoIIOPServer)getOriginalObject()).getBidiFlag()
          == ((DominoIIOPServer)obj.getOriginalObject()).getBidiFlag()) {
          // no difference

        } else {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
          Integer.valueOf(((DominoIIOPServer)getOriginalObject()).getBidiFlag()),
          Integer.valueOf(((DominoIIOPServer)obj.getOriginalObject()).getBidiFlag())));

        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for bidiFormat: the has-flag gates the read, and equals on the left
   * value decides a difference.
   */
  void compareAttribute_bidiFormat(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasBidiFormat()) {
        left = ((DominoIIOPServer)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("bidiFormat",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("bidiFormat",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for cmdbSource.
   */
  void compareAttribute_cmdbSource(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasCmdbSource()) {
        left = ((DominoIIOPServer)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("cmdbSource",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("cmdbSource",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * No has-check guards this attribute: the getter is read directly on both sides, and a null
   * return alone marks a side as absent.
   */
  void compareAttribute_createdBy(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      left = ((DominoIIOPServer)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((DominoIIOPServer)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("createdBy",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("createdBy",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = createdBy");
          results.addNestedResults("createdBy",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for description.
   */
  void compareAttribute_description(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasDescription()) {
        left = ((DominoIIOPServer)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasDescription()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("description",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("description",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = description");
          results.addNestedResults("description",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for hierarchyDomain.
   */
  void compareAttribute_hierarchyDomain(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasHierarchyDomain()) {
        left = ((DominoIIOPServer)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).
        hasHierarchyDomain()) {
        right =
          ((DominoIIOPServer)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("hierarchyDomain",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("hierarchyDomain",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for hierarchyType.
   */
  void compareAttribute_hierarchyType(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasHierarchyType()) {
        left = ((DominoIIOPServer)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).
        hasHierarchyType()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("hierarchyType",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("hierarchyType",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for label.
   */
  void compareAttribute_label(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasLabel()) {
        left = ((DominoIIOPServer)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasLabel()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("label",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("label",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = label");
          results.addNestedResults("label",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Like createdBy, this attribute is read without a has-check, and a null return marks a side as
   * absent.
   */
  void compareAttribute_lastModifiedBy(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      left = ((DominoIIOPServer)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((DominoIIOPServer)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("lastModifiedBy",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("lastModifiedBy",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  // lastModifiedTime is not compared
  void compareAttribute_lastModifiedTime(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  }


  /**
   * Presence is judged by hasLastStoredTime alone. Values are compared with == and boxed with
   * Long.valueOf for the result entry.
   */
  void compareAttribute_lastStoredTime(DominoIIOPServerCompare obj,
    ObjectCompareResults results, boolean includeDynamic,
    boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      boolean leftFlag
        = ((DominoIIOPServer)getOriginalObject()).hasLastStoredTime();
      boolean rightFlag
        = ((DominoIIOPServer)obj.getOriginalObject()).hasLastStoredTime();

      if ((leftFlag == false) && (rightFlag == false)) {
        // no difference

      } else if (leftFlag == false) {
        results.addNestedResults("lastStoredTime",
          new PrimitiveCompareResults(null,
          Long.valueOf(((DominoIIOPServer)obj.getOriginalObject()).getLastStoredTime())));
      } else if (rightFlag == false) {
        results.addNestedResults("lastStoredTime",
          new PrimitiveCompareResults(
          Long.valueOf(((DominoIIOPServer)getOriginalObject()).getLastStoredTime()), null));

      } else { // both flags set
        // For example, both flags set with equal stored times add nothing, while left 10 and right
        // 20 add an entry holding 10 and 20.
        if (((DominoIIOPServer)getOriginalObject()).getLastStoredTime()
          == ((DominoIIOPServer)obj.getOriginalObject()).getLastStoredTime()) {
          // no difference

        } else {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime",
            new PrimitiveCompareResults(
            Long.valueOf(((DominoIIOPServer)getOriginalObject()).getLastStoredTime()),
            Long.valueOf(((DominoIIOPServer)
            obj.getOriginalObject()).getLastStoredTime())));

        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for locationTag.
   */
  void compareAttribute_locationTag(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasLocationTag()) {
        left = ((DominoIIOPServer)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasLocationTag()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("locationTag",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("locationTag",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = locationTag");
          results.addNestedResults("locationTag",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * Follows the SSL pattern for sourceToken.
   */
  void compareAttribute_sourceToken(DominoIIOPServerCompare obj,
    ObjectCompareResults results,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {

      Object left = null;
      Object right = null;
      if (((DominoIIOPServer)getOriginalObject()).hasSourceToken()) {
        left = ((DominoIIOPServer)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }

      if (((DominoIIOPServer)obj.getOriginalObject()).hasSourceToken()) {
        right = ((DominoIIOPServer)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left == null) && (right == null)) {
        // no difference
      } else if (left == null) {
        results.addNestedResults("sourceToken",
          new PrimitiveCompareResults(null, right));

      } else if (right == null) {
        results.addNestedResults("sourceToken",
          new PrimitiveCompareResults(left, null));

      } else { // both are not null
        if (left.equals(right) == false) {
          logger.debug("com.seldelor.comparison.discovery.agent."
            + "DominoIIOPServerCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken",
            new PrimitiveCompareResults(left, right));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
  }


  /**
   * A fresh map is supplied, so each top-level call starts with no record of earlier pairs and
   * every pair it meets is compared.
   */
  public ObjectCompareResults compareObject(ICompare o,
    boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep,
      new TwoDimensionalMap());
  }


  /**
   * A null o throws a NullPointerException at the first line, outside any try. The two interface
   * names are also computed outside the try, so a failure in InterfaceIntrospector reaches the
   * caller; the names are used only in the debug message.
   */
  public ObjectCompareResults compareObject(ICompare o,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.
      getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.
      getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object "
        + leftActualClassName + " of guid "
        + thisOriginalObject.getGuid() + "  and that object "
        + rightActualClassName + " of guid "
        + thatOriginalObject.getGuid());

    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A hit does not return the results stored earlier for this pair. The caller gets a fresh
    // object with no nested entries, so a repeated pair never reports differences a second time.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o
        + " have been compared already");

      // o is not cast here, so a repeated pair whose partner is not a DominoIIOPServerCompare
      // also gets the empty result.
      return new ObjectCompareResults(getOriginalObject(),
        o.getOriginalObject());
    }

    // load all attributes of both objects before comparing
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // o is not cast here, so a partner of another compare type reaches the later try/catch around
    // the cast and gets these results.
    ObjectCompareResults results =
      new ObjectCompareResults(getOriginalObject(),
      o.getOriginalObject());

    // The pair is recorded before any attribute is compared, and the stored object is the same
    // instance that the calls below fill. Any later compareObject for this pair with the same map
    // returns early, even while this call is still running.
    refMap.put(this, o, results);

    DominoIIOPServerCompare obj = null;
    try {
      // A partner of another compare type fails this cast. The method then returns results with no
      // nested entries, and the pair stays recorded in refMap.
      obj = (DominoIIOPServerCompare)o;
    } catch (Exception e) {
      return results;
    }

    // Each attribute method catches its own exceptions, so a failure in one attribute leaves the
    // calls after it running and the differences already recorded in place.
    compareAttribute_SSL(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_description(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,
      refMap);

    // This call is part of the sequence but contributes no entry, so differences in
    // lastModifiedTime never appear in the results.
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
      refMap);

    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
      refMap);

    // Holds one nested entry for each attribute found to differ, and none when the objects match
    // on every compared attribute.
    return results;
  }


  /**
   * Returns true as soon as any attribute is found present, checking the attributes in the same
   * order as compareObject. Object-valued attributes must be flagged and non-null; adminState,
   * bidiFlag and lastStoredTime count on their flag alone; createdBy and lastModifiedBy count when
   * non-null.
   */
  public boolean hasNotNullAttr(boolean includeDynamic,
    boolean includeDeep) {
    boolean foundNotNullAttr = false;
    ModelObject original = this.getOriginalObject();
    // This cast is evaluated before the try, so a wrapped object of another type throws
    // ClassCastException out of the method instead of leading to false. A null wrapped object
    // passes the cast and fails later, inside the try.
    logger.trace("hasNotNullAttr() - this original object: "
      + (DominoIIOPServer)original);
    try {
      if (((DominoIIOPServer)original).hasSSL()) {
        logger.trace("SSL=" + ((DominoIIOPServer)original).getSSL());
        if (((DominoIIOPServer)original).getSSL() != null) {
          foundNotNullAttr = true;
          logger.trace("SSL is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasName()) {
        logger.trace("name=" + ((DominoIIOPServer)original).getName());
        if (((DominoIIOPServer)original).getName() != null) {
          foundNotNullAttr = true;
          logger.trace("name is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasXA()) {
        logger.trace("XA=" + ((DominoIIOPServer)original).getXA());
        if (((DominoIIOPServer)original).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasXD()) {
        logger.trace("XD=" + ((DominoIIOPServer)original).getXD());
        if (((DominoIIOPServer)original).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasAddressScope()) {
        logger.trace("addressScope=" + ((DominoIIOPServer)original).getAddressScope());
        if (((DominoIIOPServer)original).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      // A primitive-valued attribute cannot be null, so a set flag alone makes the result true.
      if (((DominoIIOPServer)original).hasAdminState()) {
        logger.trace("adminState=" + ((DominoIIOPServer)original).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((DominoIIOPServer)original).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((DominoIIOPServer)original).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((DominoIIOPServer)original).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((DominoIIOPServer)original).getBidiFormat());
        if (((DominoIIOPServer)original).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((DominoIIOPServer)original).getCmdbSource());
        if (((DominoIIOPServer)original).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // Read without a has-check, so only a null return keeps the search going.
      logger.trace("createdBy=" + ((DominoIIOPServer)original).getCreatedBy());
      if (((DominoIIOPServer)original).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((DominoIIOPServer)original).hasDescription()) {
        logger.trace("description=" + ((DominoIIOPServer)original).getDescription());
        if (((DominoIIOPServer)original).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((DominoIIOPServer)original).getHierarchyDomain());
        if (((DominoIIOPServer)original).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((DominoIIOPServer)original).getHierarchyType());
        if (((DominoIIOPServer)original).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasLabel()) {
        logger.trace("label=" + ((DominoIIOPServer)original).getLabel());
        if (((DominoIIOPServer)original).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      logger.trace("lastModifiedBy=" + ((DominoIIOPServer)original).getLastModifiedBy());
      if (((DominoIIOPServer)original).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // For example, an object with only lastStoredTime set fails every earlier check and returns
      // true here.
      if (((DominoIIOPServer)original).hasLastStoredTime()) {
        logger.trace("lastStoredTime="
          + ((DominoIIOPServer)original).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((DominoIIOPServer)original).hasLocationTag()) {
        logger.trace("locationTag=" + ((DominoIIOPServer)original).getLocationTag());
        if (((DominoIIOPServer)original).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((DominoIIOPServer)original).hasSourceToken()) {
        logger.trace("sourceToken=" + ((DominoIIOPServer)original).getSourceToken());
        if (((DominoIIOPServer)original).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      // A failure part-way, such as a null wrapped object, is logged and ends the search, so the
      // method returns false even if a later attribute is set.
      logger.error(e.toString(), e);
    }
    // Reached with false only when no checked attribute was present or a check threw.
    return foundNotNullAttr;
  }
}
