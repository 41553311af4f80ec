/*
 * Compares two StandardizationRule model objects, each wrapped in an ICompare, one attribute at a
 * time, and records each difference it finds as a nested PrimitiveCompareResults under the
 * attribute's name in an ObjectCompareResults. Every method reads the wrapped rule through
 * getOriginalObject, so the rule must be set by a constructor or setOriginalObject before anything
 * is compared. compareObject registers the pair in a TwoDimensionalMap before running the
 * per-attribute methods, so a pair that has already been compared returns fresh results with no
 * entries. equals, hashCode and toString are keyed on the wrapped rule's guid. similarObject is a
 * looser test that looks only at replacementValue and allowableValue, and hasNotNullAttr reports
 * whether the wrapped rule carries at least one set, non-null attribute.
 */
package com.seldelor.comparison.standardization;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.standardization.StandardizationRule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one StandardizationRule as the left side of every comparison. The right side always
 * arrives as an ICompare, and its wrapped object is cast to StandardizationRule wherever its
 * attributes are read; most such casts sit inside try blocks that turn a wrong type into a logged
 * error.
 */
@SuppressWarnings("unused")
/*
* The Class StandardizationRuleCompare
* Description: Comparison class for StandardizationRule
*
*/
public class StandardizationRuleCompare extends ICompare 
{
 
   /**
    * Shared by all instances. Debug lines trace each attribute's left and right values and every
    * difference found, trace lines follow hasNotNullAttr, and error lines record exceptions that
    * the methods catch and swallow.
    */
   private static Logger logger = LogFactory.getLogger(StandardizationRuleCompare.class);
   /**
    * The wrapped rule being compared. It stays null after the no-argument constructor until
    * setOriginalObject is called, and compareObject dereferences it outside any try block, so it
    * must be set before that method is used.
    */
   private StandardizationRule originalObject = null;

   /**
    * Stores the given rule reference as the left side; a null argument leaves the wrapper in the
    * same state as the no-argument constructor.
    */
   public StandardizationRuleCompare(StandardizationRule standardizationrule) 
   {
      originalObject = standardizationrule;
   }

   /**
    * Leaves originalObject null, so setOriginalObject must be called before equals, compareObject
    * or the other methods can give meaningful results.
    */
   public StandardizationRuleCompare()
   {
   }

   /**
    * Part of the ICompare contract, so it accepts any ModelObject. The cast makes a
    * non-StandardizationRule fail here with ClassCastException, at set time rather than during a
    * later comparison.
    */
   public void setOriginalObject(ModelObject mo) 
   {
      // A null argument passes the cast and clears the wrapped rule.
      originalObject = (StandardizationRule) mo;
   }

   /**
    * Returned as ModelObject to satisfy ICompare, so every reader in this class casts back to
    * StandardizationRule before calling attribute getters.
    */
   public ModelObject getOriginalObject() 
   {
      return originalObject;
   }

   /**
    * Two wrappers are equal when their wrapped objects have equal guids, whatever the wrapper
    * class. For example, two separate wrappers around rule instances that share a guid are equal,
    * even when their other attributes differ.
    */
   public boolean equals(Object o)
   {
      try
      {
         // A non-ICompare argument throws ClassCastException here and a null argument throws
         // NullPointerException on the next line; the catch turns both into false.
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         // A null wrapped object or a null guid on this side throws and yields false, so such
         // wrappers are never equal to anything, not even to themselves.
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e)
      {
         // Swallowing the exception keeps equals from throwing, as collections that call it
         // require.
         return false;
      }
   }


   /**
    * Kept consistent with equals: any pair that equals accepts has a non-null guid on this side,
    * so both sides hash through the guid.
    */
   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = getOriginalObject();
         // Uses the guid's own hash, so wrappers around different rule instances with the same
         // guid land in the same hash bucket.
         return thisOrig.getGuid().hashCode();
      } catch (Exception e)
      {
         // Reached when the wrapped object or its guid is null; such wrappers are never equal to
         // anything under equals, so the superclass hash cannot break the equals/hashCode
         // contract.
         return super.hashCode();
      }
   }

   public String toString()
   {
      try
      {
         // Produces the wrapper's class name followed by " of guid:" and the guid, the form the
         // debug logs in compareObject print for this and o.
         return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      } catch (Exception e)
      {
         // Reached when no rule is wrapped, so toString never throws because of an unset wrapper.
         return super.toString();
      }
   }

   /**
    * Returns true only when both rules have replacementValue and allowableValue set, non-null and
    * equal by equals. A value missing on either side, even on both, makes the pair not similar.
    * compareAttribute methods work the other way and treat absence on both sides as no difference.
    * A null obj returns false at once.
    */
   public boolean similarObject(ICompare obj)
   {
     if (obj == null)
        return false;

     try
     {
        // Kept in its own try so that a null wrapped object or guid only logs an error here; the
        // attribute blocks below catch the same failure again and mark the pair not similar.
        logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
     } catch (Exception e)
     {
        logger.error(e.toString(), e);
     }

     // Becomes true at the first failed check and never resets. Each later block runs only while
     // it is still false, so the first mismatch skips every remaining check.
     boolean notSimilar = false;


     // Not checking for equality on xA attribute

     // Not checking for equality on xD attribute

     // Not checking for equality on addressScope attribute

     // Not checking for equality on adminState attribute

     // Not checking for equality on bidiFlag attribute

     // Not checking for equality on bidiFormat attribute

     // Not checking for equality on cmdbSource attribute

     // Not checking for equality on createdBy attribute

     // Not checking for equality on description attribute

     // Not checking for equality on hierarchyDomain attribute

     // Not checking for equality on hierarchyType attribute

     // Not checking for equality on label attribute

     // Not checking for equality on lastModifiedBy attribute

     // Not checking for equality on lastModifiedTime attribute

     // Not checking for equality on lastStoredTime attribute

     // Not checking for equality on locationTag attribute

     // checking for equality on replacementValue attribute
     logger.debug("attribute name: replacementValue");
     // replacementValue is checked first; a value is read only when hasReplacementValue reports it
     // set, and otherwise stays null.
     if (!notSimilar) {
       try {
         Object left = null;
         Object right = null;
         if (((StandardizationRule) getOriginalObject()).hasReplacementValue()) {
           left = ((StandardizationRule) getOriginalObject()).getReplacementValue();
           logger.debug("left=" + left);
         }
         // A null obj cannot reach here because of the early return, but an obj wrapping another
         // model type throws ClassCastException at this cast.
         if (((StandardizationRule) obj.getOriginalObject()).hasReplacementValue()) {
           right = ((StandardizationRule) obj.getOriginalObject()).getReplacementValue();
           logger.debug("right=" + right);
         }
         // Absence on either side fails the check. For example, a left value A against an unset
         // right gives notSimilar=true even if the right side would hold A once set.
         if (left == null || right == null) {
           notSimilar = true;
         } else {
           // The left value's equals decides, so the left side's runtime class defines what counts
           // as equal.
           if (!left.equals(right)) {
             notSimilar = true;
           }
         }
       }
       catch (Exception e) {
         // Any exception, such as a ClassCastException from a partner of another model type,
         // counts as not similar instead of propagating.
         logger.error(e.toString(), e);
         notSimilar = true;
       }
       // Logged after each block so the trace shows which attribute first set the flag.
       logger.debug("notSimilar=" + notSimilar);
     }

     // checking for equality on allowableValue attribute
     logger.debug("attribute name: allowableValue");
     // Skipped entirely when replacementValue already failed, so allowableValue is only read for
     // pairs that passed the first check.
     if (!notSimilar) {
       try {
         Object left = null;
         Object right = null;
         if (((StandardizationRule) getOriginalObject()).hasAllowableValue()) {
           left = ((StandardizationRule) getOriginalObject()).getAllowableValue();
           logger.debug("left=" + left);
         }
         if (((StandardizationRule) obj.getOriginalObject()).hasAllowableValue()) {
           right = ((StandardizationRule) obj.getOriginalObject()).getAllowableValue();
           logger.debug("right=" + right);
         }
         // Same rule as for replacementValue: unset or null on either side means not similar.
         if (left == null || right == null) {
           notSimilar = true;
         } else {
           if (!left.equals(right)) {
             notSimilar = true;
           }
         }
       }
       catch (Exception e) {
         logger.error(e.toString(), e);
         // An exception while reading allowableValue makes the whole pair not similar.
         notSimilar = true;
       }
       logger.debug("notSimilar=" + notSimilar);
     }
     // Reached with notSimilar still false only when both attributes were present on both sides
     // and equal.
     if (!notSimilar)
          return true;

      return false;
   }


   // ------------------ attribute  allowableValue compare 
   void compareAttribute_allowableValue(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Reads each side only when hasAllowableValue reports it set, then sorts the pair into four
     // cases. Both absent adds nothing; one absent adds an entry with null on the missing side;
     // both present and unequal adds both values; both equal adds nothing. For example, left A and
     // right unset adds ("allowableValue", A, null).
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasAllowableValue()) {
         left = ((StandardizationRule) getOriginalObject()).getAllowableValue();
         // Logged only when set, so a missing debug line for a side means that side was unset.
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasAllowableValue()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getAllowableValue();
         logger.debug("right=" + right);
       }
       // Unset or null on both sides is not a difference, so no entry is added.
       if (left == null && right == null) {
         return;
       }

       // Only the right side has a value, so the entry records it as added on the right.
       if (left == null) {
         results.addNestedResults("allowableValue", new PrimitiveCompareResults(null, right));
         return;
       }
       // Only the left side has a value, so the entry records it as removed on the right.
       if (right == null) {
         results.addNestedResults("allowableValue", new PrimitiveCompareResults(left, null));
         return;
       }
       // The left value's equals decides; values equal by equals produce no entry.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = allowableValue");
         results.addNestedResults("allowableValue", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Exceptions are logged and swallowed, so results keep whatever earlier attribute methods
       // added and compareObject goes on to the next attribute.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute allowableValue compare 
   
   
   // ------------------ attribute  replacementValue compare 
   void compareAttribute_replacementValue(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule as allowableValue, filed under the key "replacementValue"; a value is
     // read only when hasReplacementValue reports it set.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasReplacementValue()) {
         left = ((StandardizationRule) getOriginalObject()).getReplacementValue();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasReplacementValue()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getReplacementValue();
         logger.debug("right=" + right);
       }
       // Absence on both sides is not recorded, unlike in similarObject, where it makes the pair
       // not similar.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("replacementValue", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("replacementValue", new PrimitiveCompareResults(left, null));
         return;
       }
       // Present on both sides but unequal by the left value's equals, so both values go into the
       // entry.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = replacementValue");
         results.addNestedResults("replacementValue", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // A failure here leaves no replacementValue entry but does not stop the remaining attribute
       // comparisons.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute replacementValue compare 
   
   
   // ------------------ attribute  xA compare 
   void compareAttribute_XA(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Decides on the presence flags alone; getXA is called only in the branch that needs its
     // value. Entries use the key "XA", with a capital X.
     try {
       boolean left = ((StandardizationRule) getOriginalObject()).hasXA();
       boolean right = ((StandardizationRule) obj.getOriginalObject()).hasXA();
       // XA and XD are compared by the stored text of the values their getters return.
       if (left || right) {
         if (!left && right) {
           // Only the right side has XA, so its getter result is recorded against a null left.
           results.addNestedResults("XA", new PrimitiveCompareResults(null, ((StandardizationRule) obj.getOriginalObject()).getXA()));
           return;
         }
         if (left && !right) {
           // Only the left side has XA, so its getter result is recorded against a null right.
           results.addNestedResults("XA", new PrimitiveCompareResults(((StandardizationRule) getOriginalObject()).getXA(), null));
           return;
         }
         // Both sides are present here, so this text comparison decides the
         // result.
         if (!String.valueOf(((StandardizationRule) getOriginalObject()).getXA()).equals(String.valueOf(((StandardizationRule) obj.getOriginalObject()).getXA()))) {
           logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = XA");
           // The stored pair holds the raw getter results, not the text forms used to decide that
           // they differ.
           results.addNestedResults("XA", new PrimitiveCompareResults(((StandardizationRule) getOriginalObject()).getXA(), ((StandardizationRule) obj.getOriginalObject()).getXA()));
           return;
         }
       }
       return;
     } catch (Exception e) {
       // A getter or cast failure is logged and leaves no XA entry.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute xA compare 
   
   
   // ------------------ attribute  xD compare 
   void compareAttribute_XD(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same flag-driven logic as XA, filed under the key "XD". An entry is added only when exactly
     // one side has XD, or both have it and their text forms differ.
     try {
       boolean left = ((StandardizationRule) getOriginalObject()).hasXD();
       boolean right = ((StandardizationRule) obj.getOriginalObject()).hasXD();
       if (left || right) {
         if (!left && right) {
           // Right side only: the entry pairs null with the right value.
           results.addNestedResults("XD", new PrimitiveCompareResults(null, ((StandardizationRule) obj.getOriginalObject()).getXD()));
           return;
         }
         if (left && !right) {
           // Left side only: the entry pairs the left value with null.
           results.addNestedResults("XD", new PrimitiveCompareResults(((StandardizationRule) getOriginalObject()).getXD(), null));
           return;
         }
         // Going through String.valueOf, two values count as equal whenever their text forms
         // match, even if their equals would say otherwise.
         if (!String.valueOf(((StandardizationRule) getOriginalObject()).getXD()).equals(String.valueOf(((StandardizationRule) obj.getOriginalObject()).getXD()))) {
           logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = XD");
           // Records the raw values of both sides, not their text forms.
           results.addNestedResults("XD", new PrimitiveCompareResults(((StandardizationRule) getOriginalObject()).getXD(), ((StandardizationRule) obj.getOriginalObject()).getXD()));
           return;
         }
       }
       return;
     } catch (Exception e) {
       // A failure is logged and swallowed, so the walk continues with addressScope.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute xD compare 
   
   
   // ------------------ attribute  addressScope compare 
   void compareAttribute_addressScope(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule as allowableValue under the key "addressScope"; presence comes from
     // hasAddressScope, and an unset side is treated as null.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasAddressScope()) {
         left = ((StandardizationRule) getOriginalObject()).getAddressScope();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasAddressScope()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getAddressScope();
         logger.debug("right=" + right);
       }
       // Absent on both sides, so no difference is recorded.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
         return;
       }
       // Unequal by the left value's equals, so both values are stored.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = addressScope");
         results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed like the other attribute methods.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute addressScope compare 
   
   
   // ------------------ attribute  adminState compare 
   void compareAttribute_adminState(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Presence is taken from hasAdminState rather than from a null check, and values are compared
     // with != and boxed with Integer.valueOf for the results. For example, left set to 2 with
     // right unset adds ("adminState", 2, null); both set to 2 adds nothing.
     try {
       boolean left = ((StandardizationRule) getOriginalObject()).hasAdminState();
       boolean right = ((StandardizationRule) obj.getOriginalObject()).hasAdminState();
       if (left || right) {
         if (!left && right) {
           // Right side only: the right value is boxed against a null left.
           results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((StandardizationRule) obj.getOriginalObject()).getAdminState())));
           return;
         }
         if (left && !right) {
           // Left side only: the left value is boxed against a null right.
           results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRule) getOriginalObject()).getAdminState()), null));
           return;
         }
         // Reached only when both sides report the attribute set.
         if (((StandardizationRule) getOriginalObject()).getAdminState() != ((StandardizationRule) obj.getOriginalObject()).getAdminState()) {
           logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = adminState");
           results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRule) getOriginalObject()).getAdminState()), Integer.valueOf(((StandardizationRule) obj.getOriginalObject()).getAdminState())));
           return;
         }
       }
       return;
     } catch (Exception e) {
       // A failure adds no adminState entry.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute adminState compare 
   
   
   // ------------------ attribute  bidiFlag compare 
   void compareAttribute_bidiFlag(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same flag-and-!= logic as adminState, under the key "bidiFlag".
     try {
       boolean left = ((StandardizationRule) getOriginalObject()).hasBidiFlag();
       boolean right = ((StandardizationRule) obj.getOriginalObject()).hasBidiFlag();
       if (left || right) {
         if (!left && right) {
           // Right side only: the right value is boxed against a null left.
           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((StandardizationRule) obj.getOriginalObject()).getBidiFlag())));
           return;
         }
         if (left && !right) {
           // Left side only: the left value is boxed against a null right.
           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRule) getOriginalObject()).getBidiFlag()), null));
           return;
         }
         // Both sides are set, so a plain value comparison decides; equal values add nothing.
         if (((StandardizationRule) getOriginalObject()).getBidiFlag() != ((StandardizationRule) obj.getOriginalObject()).getBidiFlag()) {
           logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = bidiFlag");
           results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((StandardizationRule) getOriginalObject()).getBidiFlag()), Integer.valueOf(((StandardizationRule) obj.getOriginalObject()).getBidiFlag())));
           return;
         }
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed so that later attributes are still compared.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute bidiFlag compare 
   
   
   // ------------------ attribute  bidiFormat compare 
   void compareAttribute_bidiFormat(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule as allowableValue under the key "bidiFormat", with presence from
     // hasBidiFormat.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasBidiFormat()) {
         left = ((StandardizationRule) getOriginalObject()).getBidiFormat();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasBidiFormat()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getBidiFormat();
         logger.debug("right=" + right);
       }
       // Unset on both sides, so nothing is recorded.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
         return;
       }
       // Present on both sides and unequal, so both values are recorded.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = bidiFormat");
         results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute bidiFormat compare 
   
   
   // ------------------ attribute  cmdbSource compare 
   void compareAttribute_cmdbSource(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule under the key "cmdbSource", with presence from hasCmdbSource.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasCmdbSource()) {
         left = ((StandardizationRule) getOriginalObject()).getCmdbSource();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasCmdbSource()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getCmdbSource();
         logger.debug("right=" + right);
       }
       // Nothing is recorded when neither side carries a value.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
         return;
       }
       // Both values are stored when they differ by equals.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = cmdbSource");
         results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute cmdbSource compare 
   
   
   // ------------------ attribute  createdBy compare 
   void compareAttribute_createdBy(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Unlike most attributes, there is no has-check: both getters are always called, so only a
     // null return counts as absent.
     try {
       Object left = null;
       Object right = null;
       left = ((StandardizationRule) getOriginalObject()).getCreatedBy();
       logger.debug("left=" + left);
       right = ((StandardizationRule) obj.getOriginalObject()).getCreatedBy();
       logger.debug("right=" + right);

       // Both getters returned null, so there is no difference.
       if (left == null && right == null) {
         return;
       }

       // Left side null: the right value is recorded as new.
       if (left == null) {
         results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
         return;
       }
       // Right side null: the left value is recorded as missing on the right.
       if (right == null) {
         results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
         return;
       }
       // Non-null and unequal, so both values are recorded under "createdBy".
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = createdBy");
         results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute createdBy compare 
   
   
   // ------------------ attribute  description compare 
   void compareAttribute_description(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule under the key "description", with presence from hasDescription.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasDescription()) {
         left = ((StandardizationRule) getOriginalObject()).getDescription();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasDescription()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getDescription();
         logger.debug("right=" + right);
       }
       // Absent on both sides, so no entry is added.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("description", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("description", new PrimitiveCompareResults(left, null));
         return;
       }
       // Present on both sides and unequal, so an entry holds both values.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = description");
         results.addNestedResults("description", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute description compare 
   
   
   // ------------------ attribute  hierarchyDomain compare 
   void compareAttribute_hierarchyDomain(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule under the key "hierarchyDomain", with presence from hasHierarchyDomain.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasHierarchyDomain()) {
         left = ((StandardizationRule) getOriginalObject()).getHierarchyDomain();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasHierarchyDomain()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getHierarchyDomain();
         logger.debug("right=" + right);
       }
       // Absent on both sides, so no entry is added.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
         return;
       }
       // Unequal by equals, so both values are recorded.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = hierarchyDomain");
         results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute hierarchyDomain compare 
   
   
   // ------------------ attribute  hierarchyType compare 
   void compareAttribute_hierarchyType(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule under the key "hierarchyType", with presence from hasHierarchyType.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasHierarchyType()) {
         left = ((StandardizationRule) getOriginalObject()).getHierarchyType();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasHierarchyType()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getHierarchyType();
         logger.debug("right=" + right);
       }
       // Absent on both sides, so no entry is added.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
         return;
       }
       // Unequal by equals, so both values are recorded.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = hierarchyType");
         results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute hierarchyType compare 
   
   
   // ------------------ attribute  label compare 
   void compareAttribute_label(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule under the key "label", with presence from hasLabel.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasLabel()) {
         left = ((StandardizationRule) getOriginalObject()).getLabel();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasLabel()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getLabel();
         logger.debug("right=" + right);
       }
       // Absent on both sides, so no entry is added.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("label", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("label", new PrimitiveCompareResults(left, null));
         return;
       }
       // Unequal by equals, so both values are recorded.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = label");
         results.addNestedResults("label", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute label compare 
   
   
   // ------------------ attribute  lastModifiedBy compare 
   void compareAttribute_lastModifiedBy(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Like createdBy, there is no has-check: both getters are called unconditionally, and a null
     // return is what counts as absent.
     try {
       Object left = null;
       Object right = null;
       left = ((StandardizationRule) getOriginalObject()).getLastModifiedBy();
       logger.debug("left=" + left);
       right = ((StandardizationRule) obj.getOriginalObject()).getLastModifiedBy();
       logger.debug("right=" + right);

       // Both null, so there is no difference.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
         return;
       }
       // Non-null and unequal, so both values are recorded under "lastModifiedBy".
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = lastModifiedBy");
         results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute lastModifiedBy compare 
   
   
   // ------------------ attribute  lastModifiedTime compare 
   void compareAttribute_lastModifiedTime(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   }
   // ------------------ end attribute lastModifiedTime compare 
   
   
   // ------------------ attribute  lastStoredTime compare 
   void compareAttribute_lastStoredTime(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Presence comes from hasLastStoredTime, values are compared with !=, and results are boxed
     // with Long.valueOf. For example, left 1000 and right 2000 adds ("lastStoredTime", 1000,
     // 2000); left set with right unset adds (1000, null).
     try {
       boolean left = ((StandardizationRule) getOriginalObject()).hasLastStoredTime();
       boolean right = ((StandardizationRule) obj.getOriginalObject()).hasLastStoredTime();
       if (left || right) {
         if (!left && right) {
           // Right side only: the right value is boxed against a null left.
           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((StandardizationRule) obj.getOriginalObject()).getLastStoredTime())));
           return;
         }
         if (left && !right) {
           // Left side only: the left value is boxed against a null right.
           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((StandardizationRule) getOriginalObject()).getLastStoredTime()), null));
           return;
         }
         // Both set, so a direct value comparison decides; equal times add nothing.
         if (((StandardizationRule) getOriginalObject()).getLastStoredTime() != ((StandardizationRule) obj.getOriginalObject()).getLastStoredTime()) {
           logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = lastStoredTime");
           results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((StandardizationRule) getOriginalObject()).getLastStoredTime()), Long.valueOf(((StandardizationRule) obj.getOriginalObject()).getLastStoredTime())));
           return;
         }
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute lastStoredTime compare 
   
   
   // ------------------ attribute  locationTag compare 
   void compareAttribute_locationTag(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule under the key "locationTag", with presence from hasLocationTag.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasLocationTag()) {
         left = ((StandardizationRule) getOriginalObject()).getLocationTag();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasLocationTag()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getLocationTag();
         logger.debug("right=" + right);
       }
       // Absent on both sides, so no entry is added.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
         return;
       }
       // Unequal by equals, so both values are recorded.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = locationTag");
         results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute locationTag compare 
   
   
   // ------------------ attribute  sourceToken compare 
   void compareAttribute_sourceToken(StandardizationRuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
     // Same four-way rule under the key "sourceToken", with presence from hasSourceToken;
     // compareObject calls this method last.
     try {
       Object left = null;
       Object right = null;
       if (((StandardizationRule) getOriginalObject()).hasSourceToken()) {
         left = ((StandardizationRule) getOriginalObject()).getSourceToken();
         logger.debug("left=" + left);
       }
       if (((StandardizationRule) obj.getOriginalObject()).hasSourceToken()) {
         right = ((StandardizationRule) obj.getOriginalObject()).getSourceToken();
         logger.debug("right=" + right);
       }
       // Absent on both sides, so no entry is added.
       if (left == null && right == null) {
         return;
       }

       if (left == null) {
         results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
         return;
       }
       if (right == null) {
         results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
         return;
       }
       // Unequal by equals, so both values are recorded.
       if (!left.equals(right)) {
         logger.debug("com.seldelor.comparison.standardization.StandardizationRuleCompare - Diff = sourceToken");
         results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
         return;
       }
       return;
     } catch (Exception e) {
       // Logged and swallowed; results are returned to compareObject unchanged by the failed
       // attribute.
       logger.error(e.toString(), e);
     }
   }
   // ------------------ end attribute sourceToken compare 
   
   

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
	   // Starts with an empty TwoDimensionalMap, so no pair counts as already compared at the top
	   // level of a walk.
	   return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {

      // Read outside any try block, so an unset left wrapper fails in this method rather than
      // being logged.
      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();

      // todo: what if the original model object class implements
      //   more than one ModelObject interfaces?
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      // The class names found by InterfaceIntrospector feed only the debug message below.
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      try {
         // The guid reads are inside a try so that a missing guid only logs an error and the
         // comparison still runs.
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + ((ModelObject) thisOriginalObject).getGuid() +
               "  and that object " + rightActualClassName + " of guid " + ((ModelObject) thatOriginalObject).getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Checked before any attribute is read, so a pair that is already in refMap gets fresh
      // results without repeating the attribute walk.
      if (refMap.get(this, o) != null)
      {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // o is not cast here, so a different ICompare type also gets the empty results for a pair
         // already compared.
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

      
      // Both calls dereference the wrapped objects outside any try, so a null on either side
      // throws from compareObject at this point.
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // o is not cast here, so a partner of another compare type reaches the guarded cast below and
      // gets these results.
      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      // Stored before the attribute methods run, so any later lookup of the same pair during this
      // walk finds it already compared. The same results object is then filled in place, so the
      // map entry ends up holding the completed differences.
      refMap.put(this, o, results);

      StandardizationRuleCompare obj = null;
      try
      {
         // A partner that is not a StandardizationRuleCompare fails this cast and returns results
         // with no entries.
         obj = (StandardizationRuleCompare) o;
      } catch (Exception ex)
      {
         return results;
      }


      // Each call adds at most one entry, under its own attribute name, and catches its own
      // exceptions, so a failure in one attribute never stops the ones after it.
      compareAttribute_allowableValue(obj, results, includeDynamic, includeDeep, refMap);
      
      compareAttribute_replacementValue(obj, results, includeDynamic, includeDeep, refMap);
      
      // XA and XD are decided by presence flags and text forms rather than equals.
      compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
      
      compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
      
      compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
      
      // adminState, bidiFlag and lastStoredTime compare by value with != after their presence
      // checks.
      compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
      
      compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
      
      compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
      
      compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
      
      // createdBy and lastModifiedBy are always read, with no presence check.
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
      

      // Holds one entry per differing attribute; an empty result means no differences were found
      // among the compared attributes, or that o was of another compare type.
      return results;

   }
   
   /**
    * Walks the attributes in a fixed order and returns true at the first one that is set and
    * non-null, or false when none qualifies or an exception occurs. adminState, bidiFlag and
    * lastStoredTime count as soon as their presence flag is true; createdBy and lastModifiedBy
    * count whenever their getter returns non-null, with no presence check.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;
      getOriginalObject();
      // This cast runs outside the try, so a wrapped object of another model type throws
      // ClassCastException from this method instead of returning false.
      logger.trace("hasNotNullAttr() - this original object: " + (StandardizationRule) getOriginalObject());
      
      try {
      // checking on null for allowableValue attribute
      if (((StandardizationRule) getOriginalObject()).hasAllowableValue()) {
    	  logger.trace("allowableValue=" + ((StandardizationRule) getOriginalObject()).getAllowableValue());
    	  // A value reported as set but null does not count, and the scan moves on to the next
    	  // attribute.
    	  if (((StandardizationRule) getOriginalObject()).getAllowableValue() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("allowableValue is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for replacementValue attribute
      if (((StandardizationRule) getOriginalObject()).hasReplacementValue()) {
    	  logger.trace("replacementValue=" + ((StandardizationRule) getOriginalObject()).getReplacementValue());        
    	  // Same rule as allowableValue: the value must be set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getReplacementValue() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("replacementValue is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for xA attribute
      if (((StandardizationRule) getOriginalObject()).hasXA()) {
    	  logger.trace("XA=" + ((StandardizationRule) getOriginalObject()).getXA());
    	  // XA counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getXA() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("XA is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for xD attribute
      if (((StandardizationRule) getOriginalObject()).hasXD()) {
    	  logger.trace("XD=" + ((StandardizationRule) getOriginalObject()).getXD());       
    	  // XD counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getXD() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("XD is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for addressScope attribute
      if (((StandardizationRule) getOriginalObject()).hasAddressScope()) {
    	  logger.trace("addressScope=" + ((StandardizationRule) getOriginalObject()).getAddressScope());
    	  // addressScope counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getAddressScope() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("addressScope is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for adminState attribute
      if (((StandardizationRule) getOriginalObject()).hasAdminState()) {
    	  // No null check follows, so the presence flag alone makes adminState count.
    	  logger.trace("adminState=" + ((StandardizationRule) getOriginalObject()).getAdminState());       
    	  foundNotNullAttr = true;
    	  logger.trace("adminState is not null");
    	  return foundNotNullAttr;
      }
      
      // checking on null for bidiFlag attribute
      if (((StandardizationRule) getOriginalObject()).hasBidiFlag()) {
    	  // Presence alone makes bidiFlag count, as with adminState.
    	  logger.trace("bidiFlag=" + ((StandardizationRule) getOriginalObject()).getBidiFlag());
    	  foundNotNullAttr = true;
    	  logger.trace("bidiFlag is not null");
    	  return foundNotNullAttr;
      }
      
      // checking on null for bidiFormat attribute
      if (((StandardizationRule) getOriginalObject()).hasBidiFormat()) {
    	  logger.trace("bidiFormat=" + ((StandardizationRule) getOriginalObject()).getBidiFormat());      
    	  // bidiFormat counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getBidiFormat() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("bidiFormat is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for cmdbSource attribute
      if (((StandardizationRule) getOriginalObject()).hasCmdbSource()) {
    	  logger.trace("cmdbSource=" + ((StandardizationRule) getOriginalObject()).getCmdbSource());
    	  // cmdbSource counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getCmdbSource() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("cmdbSource is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for createdBy attribute
      logger.trace("createdBy=" + ((StandardizationRule) getOriginalObject()).getCreatedBy());      
      // createdBy is checked without hasCreatedBy, so any non-null getter result counts.
      if (((StandardizationRule) getOriginalObject()).getCreatedBy() != null) {
    	  foundNotNullAttr = true;
    	  logger.trace("createdBy is not null");
    	  return foundNotNullAttr;
      }
      
      // checking on null for description attribute
      if (((StandardizationRule) getOriginalObject()).hasDescription()) {
    	  logger.trace("description=" + ((StandardizationRule) getOriginalObject()).getDescription());       
    	  // description counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getDescription() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("description is not null");
    		  return foundNotNullAttr;
    	  }
      }
     
      // checking on null for hierarchyDomain attribute
      if (((StandardizationRule) getOriginalObject()).hasHierarchyDomain()) {
    	  logger.trace("hierarchyDomain=" + ((StandardizationRule) getOriginalObject()).getHierarchyDomain());       
    	  // hierarchyDomain counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getHierarchyDomain() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("hierarchyDomain is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for hierarchyType attribute
      if (((StandardizationRule) getOriginalObject()).hasHierarchyType()) {
    	  logger.trace("hierarchyType=" + ((StandardizationRule) getOriginalObject()).getHierarchyType());      
    	  // hierarchyType counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getHierarchyType() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("hierarchyType is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for label attribute
      if (((StandardizationRule) getOriginalObject()).hasLabel()) {
    	  logger.trace("label=" + ((StandardizationRule) getOriginalObject()).getLabel());     
    	  // label counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getLabel() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("label is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for lastModifiedBy attribute
      logger.trace("lastModifiedBy=" + ((StandardizationRule) getOriginalObject()).getLastModifiedBy());     
      // lastModifiedBy is checked without a presence flag, like createdBy.
      if (((StandardizationRule) getOriginalObject()).getLastModifiedBy() != null) {
    	  foundNotNullAttr = true;
    	  logger.trace("lastModifiedBy is not null");	  
    	  return foundNotNullAttr;
      }
      
      // checking on null for lastStoredTime attribute
      if (((StandardizationRule) getOriginalObject()).hasLastStoredTime()) {
    	  // Presence alone makes lastStoredTime count, with no null check.
    	  logger.trace("lastStoredTime=" + ((StandardizationRule) getOriginalObject()).getLastStoredTime());
    	  foundNotNullAttr = true;
    	  logger.trace("lastStoredTime is not null");
    	  return foundNotNullAttr;
      }
      
      // checking on null for locationTag attribute
      if (((StandardizationRule) getOriginalObject()).hasLocationTag()) {
    	  logger.trace("locationTag=" + ((StandardizationRule) getOriginalObject()).getLocationTag());       
    	  // locationTag counts only when both set and non-null.
    	  if (((StandardizationRule) getOriginalObject()).getLocationTag() != null) {
    		  foundNotNullAttr = true;
    		  logger.trace("locationTag is not null");
    		  return foundNotNullAttr;
    	  }
      }
      
      // checking on null for sourceToken attribute
      if (((StandardizationRule) getOriginalObject()).hasSourceToken()) {
    	  logger.trace("sourceToken=" + ((StandardizationRule) getOriginalObject()).getSourceToken());        
    	  // sourceToken is the last attribute scanned; reaching it means none of the earlier
    	  // attributes qualified.
    	  if (((StandardizationRule) getOriginalObject()).getSourceToken() != null) { 
    		  foundNotNullAttr = true;
    		  logger.trace("sourceToken is not null");
    		  return foundNotNullAttr;
    	  }
      }
       
      }
      catch (Exception e) {
          // Every branch that sets the flag returns at once, so the flag is still false here and
          // an exception always yields false.
          logger.error(e.toString(), e);
          return foundNotNullAttr;
      }

      // Reached only when no scanned attribute was set and non-null, so the result is false.
      return foundNotNullAttr;
   }
   
}
