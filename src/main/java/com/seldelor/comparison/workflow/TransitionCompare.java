/*
 * Compares two workflow Transition model objects attribute by attribute and collects the
 * differences into an ObjectCompareResults. The wrapped Transition, set by the constructor or
 * setOriginalObject, is the left side of every comparison, and the other ICompare passed in
 * supplies the right side. compareObject is the entry point. It registers the pair in a
 * TwoDimensionalMap, casts the other side to TransitionCompare, then calls the compareAttribute_
 * methods in a fixed order; each adds a PrimitiveCompareResults under the attribute's name when
 * one side lacks a value or the two values differ. similarObject is a narrower match on from and
 * to, while equals and hashCode rely only on the wrapped objects' guids.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one Transition as the left operand. Every accessor below casts getOriginalObject() to
 * Transition, so a wrapped object of another type shows up as a ClassCastException, which most
 * methods catch and log.
 */
public class TransitionCompare extends ICompare
{
  /**
   * Static, so a single logger is shared by all instances. Most of the debug and trace lines below
   * exist only to explain a comparison after the fact.
   */
  private static Logger logger = LogFactory.getLogger(TransitionCompare.class);
  /**
   * Stays null after the no-argument constructor until setOriginalObject is called. equals,
   * hashCode, toString, similarObject and the attribute methods turn the resulting
   * NullPointerException into a fallback or a logged error.
   */
  private Transition originalObject = null;

  public TransitionCompare(Transition originalObj) {
    this.originalObject = originalObj;
  }

  /**
   * Leaves originalObject null. setOriginalObject must be called before compareObject, whose
   * getAllAttributes calls are not inside any try block.
   */
  public TransitionCompare() {
  }

  /**
   * The cast throws ClassCastException for a non-Transition before the field is changed. A null
   * argument passes the cast and clears the field.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = ((Transition)mo);
  }

  public ModelObject getOriginalObject() {
    return this.originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal guids, even if the other side is
   * a different ICompare subclass. A null or non-ICompare argument, a missing original object or a
   * null guid raises an exception inside the try, and that exception is turned into false.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      // The guid of this side is the receiver of equals, so a null guid here throws and ends in
      // false. A null guid on the other side simply gives false.
      return thisOrig.getGuid().equals(thatOrig.getGuid()); } catch (Exception e) {
    }
    return false;
  }

  /**
   * Matches equals. Objects whose guids are equal hash alike, and when the guid cannot be read the
   * identity hash from Object is used instead.
   */
  public int hashCode()
  {
    try {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode(); } catch (Exception e) {
    }
    return super.hashCode();
  }

  /**
   * Gives the class name plus guid. The refMap debug message in compareObject uses this text, and
   * it falls back to Object's form when the guid cannot be read.
   */
  public String toString()
  {
    try {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Returns true only when both transitions have from and to set and both pairs match under !=.
   * For example, from 3 and to 7 against from 3 and to 8 passes the from block, then fails on to
   * and returns false.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument is rejected before any logging or cast is attempted.
    if (obj == null) {
      return false;
    }
    // Only the debug line is guarded here. A failure while reading a guid is logged and has no
    // effect on the returned result.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // The flag starts false, and each attribute block runs only while it is still false. The first
    // mismatch therefore skips every later block.
    boolean notSimilar = false;
    logger.debug("attribute name: from");
    if (!notSimilar)
    {
      // If a cast or getter throws here, notSimilar is set, so the check of to is skipped.
      try {
        boolean left = ((Transition)getOriginalObject()).hasFrom();
        boolean right = ((Transition)obj.getOriginalObject()).hasFrom();
        // Both sides must have the value set. When one side lacks it, or both do, the transitions
        // are not similar.
        if ((left) && (right))
        {
          if (((Transition)getOriginalObject()).getFrom() != ((Transition)obj.getOriginalObject()).getFrom()) {
            notSimilar = true;
          }
          else {
            logger.debug("left=" + ((Transition)getOriginalObject()).getFrom() + "; right=" + ((Transition)obj.getOriginalObject()).getFrom());
          }
        }
        else
        {
          // This is reached when either side has no from, including the case where both lack it.
          // Absence is never treated as a match.
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // The to attribute is checked with the same rules as from: both sides must have it set and the
    // values must compare equal.
    logger.debug("attribute name: to");
    if (!notSimilar)
    {
      try {
        boolean left = ((Transition)getOriginalObject()).hasTo();
        boolean right = ((Transition)obj.getOriginalObject()).hasTo();
        if ((left) && (right))
        {
          if (((Transition)getOriginalObject()).getTo() != ((Transition)obj.getOriginalObject()).getTo()) {
            notSimilar = true;
          }
          else {
            logger.debug("left=" + ((Transition)getOriginalObject()).getTo() + "; right=" + ((Transition)obj.getOriginalObject()).getTo());
          }
        }
        else
        {
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }

    // The flag records a mismatch, so it is inverted to report similarity.
    return !notSimilar;
  }

  /**
   * Compares forEach using the pattern shared by the flagged primitive attributes. If neither side
   * has the value, nothing is recorded. If only the right side has it, the entry is (null, right);
   * if only the left, it is (left, null); if both have it and the values differ, it is (left,
   * right). Equal values record nothing. For example, a left value of true with no right value
   * records "forEach" as (true, null).
   */
  void compareAttribute_forEach(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasForEach();
      boolean right = ((Transition)obj.getOriginalObject()).hasForEach();

      // Skipping the attribute when neither side has a value keeps unset attributes out of the
      // results entirely.
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("forEach", new PrimitiveCompareResults(null, Boolean.valueOf(((Transition)obj.getOriginalObject()).getForEach())));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("forEach", new PrimitiveCompareResults(Boolean.valueOf(((Transition)getOriginalObject()).getForEach()), null));
          }
          else if (((Transition)getOriginalObject()).getForEach() != ((Transition)obj.getOriginalObject()).getForEach()) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = forEach");

            // Values are boxed with Boolean.valueOf because PrimitiveCompareResults takes objects.
            // An exception anywhere in this method is logged in the catch below, and entries
            // already added to results stay in place.
            results.addNestedResults("forEach", new PrimitiveCompareResults(Boolean.valueOf(((Transition)getOriginalObject()).getForEach()), Boolean.valueOf(((Transition)obj.getOriginalObject()).getForEach())));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares from with the same four-way rule as forEach, boxing each value with Long.valueOf.
   */
  void compareAttribute_from(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasFrom();
      boolean right = ((Transition)obj.getOriginalObject()).hasFrom();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("from", new PrimitiveCompareResults(null, Long.valueOf(((Transition)obj.getOriginalObject()).getFrom())));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("from", new PrimitiveCompareResults(Long.valueOf(((Transition)getOriginalObject()).getFrom()), null));
          }
          else if (((Transition)getOriginalObject()).getFrom() != ((Transition)obj.getOriginalObject()).getFrom()) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = from");

            // Both sides have from and the values differ. For example, 4 against 9 records "from"
            // as (4, 9).
            results.addNestedResults("from", new PrimitiveCompareResults(Long.valueOf(((Transition)getOriginalObject()).getFrom()), Long.valueOf(((Transition)obj.getOriginalObject()).getFrom())));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares to with the same four-way rule as from, boxing the values as Long.
   */
  void compareAttribute_to(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasTo();
      boolean right = ((Transition)obj.getOriginalObject()).hasTo();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("to", new PrimitiveCompareResults(null, Long.valueOf(((Transition)obj.getOriginalObject()).getTo())));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("to", new PrimitiveCompareResults(Long.valueOf(((Transition)getOriginalObject()).getTo()), null));
          }
          else if (((Transition)getOriginalObject()).getTo() != ((Transition)obj.getOriginalObject()).getTo()) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = to");

            results.addNestedResults("to", new PrimitiveCompareResults(Long.valueOf(((Transition)getOriginalObject()).getTo()), Long.valueOf(((Transition)obj.getOriginalObject()).getTo())));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * XA and XD are compared by their stored text.
   */
  void compareAttribute_XA(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasXA();
      boolean right = ((Transition)obj.getOriginalObject()).hasXA();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Transition)obj.getOriginalObject()).getXA()));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("XA", new PrimitiveCompareResults(((Transition)getOriginalObject()).getXA(), null));
          }
          else if (!String.valueOf(((Transition)getOriginalObject()).getXA()).equals(String.valueOf(((Transition)obj.getOriginalObject()).getXA()))) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = XA");

            // The text forms were used only to decide that there is a difference. The recorded
            // pair holds the values exactly as getXA returns them.
            results.addNestedResults("XA", new PrimitiveCompareResults(((Transition)getOriginalObject()).getXA(), ((Transition)obj.getOriginalObject()).getXA()));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares XD with the same presence rules as XA and the same text-based equality test.
   */
  void compareAttribute_XD(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasXD();
      boolean right = ((Transition)obj.getOriginalObject()).hasXD();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Transition)obj.getOriginalObject()).getXD()));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("XD", new PrimitiveCompareResults(((Transition)getOriginalObject()).getXD(), null));
          }
          else if (!String.valueOf(((Transition)getOriginalObject()).getXD()).equals(String.valueOf(((Transition)obj.getOriginalObject()).getXD()))) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = XD");

            results.addNestedResults("XD", new PrimitiveCompareResults(((Transition)getOriginalObject()).getXD(), ((Transition)obj.getOriginalObject()).getXD()));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares addressScope using the object-valued pattern. A value is read only when its has-flag
   * is set, so a set flag with a null value counts as absent. Equality uses left.equals(right).
   * For example, a left value with no right value records (left, null).
   */
  void compareAttribute_addressScope(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // A side without the flag keeps null, which the branches below treat exactly like a missing
      // value.
      if (((Transition)getOriginalObject()).hasAddressScope()) {
        left = ((Transition)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasAddressScope()) {
        right = ((Transition)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }

      // When both sides are null, nothing is recorded. Otherwise the null side determines whether
      // the entry is an addition, a removal or a change.
      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = addressScope");

          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares adminState with the four-way primitive rule, boxing values as Integer and detecting a
   * change with !=.
   */
  void compareAttribute_adminState(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasAdminState();
      boolean right = ((Transition)obj.getOriginalObject()).hasAdminState();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Transition)obj.getOriginalObject()).getAdminState())));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Transition)getOriginalObject()).getAdminState()), null));
          }
          else if (((Transition)getOriginalObject()).getAdminState() != ((Transition)obj.getOriginalObject()).getAdminState()) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = adminState");

            results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Transition)getOriginalObject()).getAdminState()), Integer.valueOf(((Transition)obj.getOriginalObject()).getAdminState())));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares bidiFlag with the same Integer-boxed primitive rule as adminState.
   */
  void compareAttribute_bidiFlag(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasBidiFlag();
      boolean right = ((Transition)obj.getOriginalObject()).hasBidiFlag();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Transition)obj.getOriginalObject()).getBidiFlag())));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Transition)getOriginalObject()).getBidiFlag()), null));
          }
          else if (((Transition)getOriginalObject()).getBidiFlag() != ((Transition)obj.getOriginalObject()).getBidiFlag()) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = bidiFlag");

            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Transition)getOriginalObject()).getBidiFlag()), Integer.valueOf(((Transition)obj.getOriginalObject()).getBidiFlag())));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares bidiFormat with the object-valued pattern: presence comes from the flag plus a
   * non-null value, and change is decided by equals.
   */
  void compareAttribute_bidiFormat(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasBidiFormat()) {
        left = ((Transition)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasBidiFormat()) {
        right = ((Transition)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = bidiFormat");

          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares cmdbSource with the object-valued pattern, so a set flag carrying a null value is
   * treated as absent.
   */
  void compareAttribute_cmdbSource(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasCmdbSource()) {
        left = ((Transition)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasCmdbSource()) {
        right = ((Transition)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = cmdbSource");

          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares createdBy without any has-flag check. A null from the getter is the only sign of
   * absence, and two nulls record nothing.
   */
  void compareAttribute_createdBy(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((Transition)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);

      right = ((Transition)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = createdBy");

          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares description with the object-valued pattern: a value is read only when the flag is
   * set, then checked for null and compared with equals.
   */
  void compareAttribute_description(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasDescription()) {
        left = ((Transition)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasDescription()) {
        right = ((Transition)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = description");

          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares hierarchyDomain with the same flag-then-null rules as description.
   */
  void compareAttribute_hierarchyDomain(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasHierarchyDomain()) {
        left = ((Transition)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = ((Transition)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = hierarchyDomain");

          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares hierarchyType with the same flag-then-null rules as description.
   */
  void compareAttribute_hierarchyType(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasHierarchyType()) {
        left = ((Transition)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasHierarchyType()) {
        right = ((Transition)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = hierarchyType");

          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares label with the object-valued pattern, recording (left, null), (null, right) or (left,
   * right).
   */
  void compareAttribute_label(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasLabel()) {
        left = ((Transition)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasLabel()) {
        right = ((Transition)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = label");

          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares lastModifiedBy the way createdBy is compared: there is no flag, and a null getter
   * result means absent.
   */
  void compareAttribute_lastModifiedBy(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((Transition)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);

      right = ((Transition)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = lastModifiedBy");

          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * The body is empty, so a difference in lastModifiedTime produces no entry even though
   * compareObject calls this method.
   */
  void compareAttribute_lastModifiedTime(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  }

  /**
   * Compares lastStoredTime with the four-way primitive rule, boxing the values as Long.
   */
  void compareAttribute_lastStoredTime(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((Transition)getOriginalObject()).hasLastStoredTime();
      boolean right = ((Transition)obj.getOriginalObject()).hasLastStoredTime();

      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Transition)obj.getOriginalObject()).getLastStoredTime())));
        }
        else
          if ((left) && (!right))
          {
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Transition)getOriginalObject()).getLastStoredTime()), null));
          }
          else if (((Transition)getOriginalObject()).getLastStoredTime() != ((Transition)obj.getOriginalObject()).getLastStoredTime()) {
            logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = lastStoredTime");

            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Transition)getOriginalObject()).getLastStoredTime()), Long.valueOf(((Transition)obj.getOriginalObject()).getLastStoredTime())));
          }

      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares locationTag with the object-valued pattern, deciding a change with equals.
   */
  void compareAttribute_locationTag(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasLocationTag()) {
        left = ((Transition)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasLocationTag()) {
        right = ((Transition)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = locationTag");

          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Compares sourceToken with the object-valued pattern; it is the last attribute compareObject
   * checks.
   */
  void compareAttribute_sourceToken(TransitionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((Transition)getOriginalObject()).hasSourceToken()) {
        left = ((Transition)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }

      if (((Transition)obj.getOriginalObject()).hasSourceToken()) {
        right = ((Transition)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }

      if ((left != null) || (right != null))
      {
        if (left == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.workflow.TransitionCompare - Diff = sourceToken");

          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }

    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  /**
   * Starts a comparison with a fresh TwoDimensionalMap, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Records the differences between this Transition and o's Transition into a new
   * ObjectCompareResults, which comes back with no nested entries when nothing differs. refMap is
   * shared across nested comparisons and keyed by the pair of comparers.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // The interface names feed only the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // Only the debug message is guarded here, because reading a guid can throw; a failure is
    // logged and the comparison continues.
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already present in refMap gets a new, empty result rather than the stored one.
    // Repeated comparisons of the same pair therefore stop here instead of running again.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // o is not cast here, so a different ICompare type gets this result.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }

    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The result records both original objects, and the attribute methods add their entries to it
    // as nested results.
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

    // The pair must be registered before any attribute is compared. A nested comparison that
    // reaches the same pair then takes the early return above instead of starting the same work
    // again.
    refMap.put(this, o, results);
    TransitionCompare obj = null;
    try {
      // When o is not a TransitionCompare, the result returned has no attribute entries, yet the
      // pair remains registered in refMap.
      obj = (TransitionCompare)o;
    }
    catch (Exception ex) {
      return results;
    }

    // The call order fixes the order in which nested entries are added. Each called method either
    // catches its own exceptions or has an empty body, so every attribute gets compared even if an
    // earlier one fails.
    compareAttribute_forEach(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_from(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_to(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

    return results;
  }

  /**
   * Returns true as soon as any attribute of the wrapped Transition is present, checking in the
   * same order as compareObject. For forEach, from, to, adminState, bidiFlag and lastStoredTime,
   * the has-flag alone counts. The other flagged attributes also need a non-null value, and
   * createdBy and lastModifiedBy need only a non-null value. lastModifiedTime is not checked. Any
   * exception inside the try is logged, and the result stays false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean bNotNullAttribute = false;

    // This cast sits outside the try, so a non-Transition original throws ClassCastException to
    // the caller, while a null original reaches the try and yields false. thisObj is used only for
    // the trace line.
    Transition thisObj = (Transition)getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + thisObj);
    try
    {
      if (((Transition)getOriginalObject()).hasForEach()) {
        logger.trace("forEach=" + ((Transition)getOriginalObject()).getForEach());
        bNotNullAttribute = true;
        logger.trace("forEach is not null");
        return bNotNullAttribute;
      }
      if (((Transition)getOriginalObject()).hasFrom()) {
        logger.trace("from=" + ((Transition)getOriginalObject()).getFrom());
        bNotNullAttribute = true;
        logger.trace("from is not null");
        return bNotNullAttribute;
      }
      if (((Transition)getOriginalObject()).hasTo()) {
        logger.trace("to=" + ((Transition)getOriginalObject()).getTo());
        bNotNullAttribute = true;
        logger.trace("to is not null");
        return bNotNullAttribute;
      }
      // For object-valued attributes, a set flag holding a null value does not count, and checking
      // moves on to the next attribute.
      if (((Transition)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((Transition)getOriginalObject()).getXA());
        if (((Transition)getOriginalObject()).getXA() != null) {
          bNotNullAttribute = true;
          logger.trace("XA is not null");
          return bNotNullAttribute;
        }
      }
      if (((Transition)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((Transition)getOriginalObject()).getXD());
        if (((Transition)getOriginalObject()).getXD() != null) {
          bNotNullAttribute = true;
          logger.trace("XD is not null");
          return bNotNullAttribute;
        }
      }
      if (((Transition)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((Transition)getOriginalObject()).getAddressScope());
        if (((Transition)getOriginalObject()).getAddressScope() != null) {
          bNotNullAttribute = true;
          logger.trace("addressScope is not null");
          return bNotNullAttribute;
        }
      }
      if (((Transition)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((Transition)getOriginalObject()).getAdminState());
        bNotNullAttribute = true;
        logger.trace("adminState is not null");
        return bNotNullAttribute;
      }
      if (((Transition)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((Transition)getOriginalObject()).getBidiFlag());
        bNotNullAttribute = true;
        logger.trace("bidiFlag is not null");
        return bNotNullAttribute;
      }
      if (((Transition)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((Transition)getOriginalObject()).getBidiFormat());
        if (((Transition)getOriginalObject()).getBidiFormat() != null) {
          bNotNullAttribute = true;
          logger.trace("bidiFormat is not null");
          return bNotNullAttribute;
        }
      }
      if (((Transition)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((Transition)getOriginalObject()).getCmdbSource());
        if (((Transition)getOriginalObject()).getCmdbSource() != null) {
          bNotNullAttribute = true;
          logger.trace("cmdbSource is not null");
          return bNotNullAttribute;
        }
      }
      // createdBy has no has-flag check, so only a non-null value counts here.
      logger.trace("createdBy=" + ((Transition)getOriginalObject()).getCreatedBy());
      if (((Transition)getOriginalObject()).getCreatedBy() != null) {
        bNotNullAttribute = true;
        logger.trace("createdBy is not null");
        return bNotNullAttribute;
      }
      if (((Transition)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((Transition)getOriginalObject()).getDescription());
        if (((Transition)getOriginalObject()).getDescription() != null) {
          bNotNullAttribute = true;
          logger.trace("description is not null");
          return bNotNullAttribute;
        }
      }
      if (((Transition)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((Transition)getOriginalObject()).getHierarchyDomain());
        if (((Transition)getOriginalObject()).getHierarchyDomain() != null) {
          bNotNullAttribute = true;
          logger.trace("hierarchyDomain is not null");
          return bNotNullAttribute;
        }
      }
      if (((Transition)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((Transition)getOriginalObject()).getHierarchyType());
        if (((Transition)getOriginalObject()).getHierarchyType() != null) {
          bNotNullAttribute = true;
          logger.trace("hierarchyType is not null");
          return bNotNullAttribute;
        }
      }
      if (((Transition)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((Transition)getOriginalObject()).getLabel());
        if (((Transition)getOriginalObject()).getLabel() != null) {
          bNotNullAttribute = true;
          logger.trace("label is not null");
          return bNotNullAttribute;
        }
      }
      // lastModifiedBy, like createdBy, is tested only for a non-null value.
      logger.trace("lastModifiedBy=" + ((Transition)getOriginalObject()).getLastModifiedBy());
      if (((Transition)getOriginalObject()).getLastModifiedBy() != null) {
        bNotNullAttribute = true;
        logger.trace("lastModifiedBy is not null");
        return bNotNullAttribute;
      }
      // A set flag is enough for lastStoredTime; its value is logged but not inspected.
      if (((Transition)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((Transition)getOriginalObject()).getLastStoredTime());
        bNotNullAttribute = true;
        logger.trace("lastStoredTime is not null");
        return bNotNullAttribute;
      }
      if (((Transition)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((Transition)getOriginalObject()).getLocationTag());
        if (((Transition)getOriginalObject()).getLocationTag() != null) {
          bNotNullAttribute = true;
          logger.trace("locationTag is not null");
          return bNotNullAttribute;
        }
      }
      // The last check sets the flag without returning early. Control falls through to the final
      // return, which then gives true.
      if (((Transition)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((Transition)getOriginalObject()).getSourceToken());
        if (((Transition)getOriginalObject()).getSourceToken() != null) {
          bNotNullAttribute = true;
          logger.trace("sourceToken is not null");
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // This point is reached with true only through the sourceToken branch, or with false when no
    // attribute was present or an exception was caught.
    return bNotNullAttribute;
  }
}
