/*
 * Compares two CachedAuthEntry model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that holds only the attributes that differ. compareObject first records the
 * pair in a TwoDimensionalMap, so objects that reference each other are not compared again, then
 * calls one compareAttribute_ method per attribute in a fixed order, all writing into the same
 * results object. Most attributes are compared as plain values. The referenced auth object is
 * compared by building further comparators through reflection and, when their values match,
 * checking whether the two objects differ in model interface. equals and hashCode identify a
 * comparator by the guid of the entry it wraps, similarObject matches entries by keyString alone,
 * and hasNotNullAttr reports whether any attribute of the wrapped entry is set.
 */
package com.seldelor.comparison.discovery.auth;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.auth.CachedAuthEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CachedAuthEntry as its original object, so generic comparison code that only knows
 * ICompare can ask it for a diff (compareObject), a match test (similarObject) or a has-any-data
 * test (hasNotNullAttr).
 */
public class CachedAuthEntryCompare
    extends ICompare {

/**
 * One static logger is shared by all instances. Every attribute method catches its own exceptions
 * and reports them here instead of throwing, so a failure on one attribute never stops the
 * attributes after it.
 */
private static Logger logger = LogFactory.getLogger(CachedAuthEntryCompare.class);

/**
 * The entry this comparator describes. It is null until a constructor or setOriginalObject sets
 * it. Nearly every method casts it to CachedAuthEntry, so any non-null value has to be one.
 */
private CachedAuthEntry originalObject = null;

/**
 * Binds the comparator to an entry at construction, as an alternative to the no-argument
 * constructor plus setOriginalObject.
 */
public CachedAuthEntryCompare(CachedAuthEntry originalObject) {
  this.originalObject = originalObject;
}

/**
 * compareAttribute_auth creates comparators with Class.forName(name).newInstance() and then calls
 * setOriginalObject, and that pattern needs a public no-argument constructor. This one lets the
 * same be done for this class.
 */
public CachedAuthEntryCompare() {
}

/**
 * Casts at the moment of setting, so a ModelObject that is not a CachedAuthEntry fails here with
 * ClassCastException instead of later inside a compare method. null passes the cast and leaves the
 * comparator unbound.
 */
public void setOriginalObject(ModelObject mo) {
  this.originalObject = (CachedAuthEntry)mo;
}

@Override
public ModelObject getOriginalObject() {
  return originalObject;
}

/**
 * Two comparators are equal when their original objects carry equal guids, whatever the concrete
 * ICompare subclass on the other side. Any failure gives false through the catch: an argument that
 * is not an ICompare, a null argument (the call on thatObj throws), a null original object, or a
 * null guid on this side. Example: comparators wrapping entries with guid G and guid G are equal,
 * while guid G against an unset original is not.
 */
public boolean equals(Object o) {
  try {
    ICompare thatObj = (ICompare)o;
    ModelObject thisOrig = this.getOriginalObject();
    ModelObject thatOrig = thatObj.getOriginalObject();
    // comparing guids
    return thisOrig.getGuid().equals(thatOrig.getGuid());
  }
  catch (Exception e) {
    return false;
  }
}

/**
 * Matches equals by hashing the same guid, so two comparators that equals accepts always share a
 * hash code. When the original object or its guid is missing, it falls back to the identity hash.
 * In that case equals returns false for this side anyway, so the contract still holds.
 */
public int hashCode() {
  try {
    ModelObject thisOrig = this.getOriginalObject();
    // using guid to generate hash code
    return thisOrig.getGuid().hashCode();
  }
  catch (Exception e) {
    return super.hashCode();
  }

}

/**
 * Produces the class name plus guid, which compareAttribute_auth logs. If the guid cannot be read,
 * it falls back to Object.toString instead of throwing from inside a log call.
 */
public String toString() {
  try {
      return "" + this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
  }
  catch (Exception e) {
      return super.toString();
  }
}

/**
 * Decides whether two comparators describe the same entry using keyString alone. It returns true
 * only when both entries have keyString set, both values are non-null, and the two are equal.
 * Examples: "k1" against "k1" gives true, "k1" against "k2" gives false, and "k1" against an entry
 * without keyString gives false.
 */
public boolean similarObject(ICompare obj) {

  // A null partner can never be similar. Returning early also keeps the calls on obj below from
  // throwing.
  if (obj == null) { return false; }

  // The debug line dereferences both guids, so it sits in its own try. A missing guid is logged as
  // an error and the similarity check still runs.
  try {
    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
                 obj.getOriginalObject().getGuid());
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

  // The flag starts at false, and each failed test flips it to true. The answer returned at the
  // end is its negation.
  boolean notSimilar = false;

  // objects are similar only when both have equal keyString values
  logger.debug("attribute name: keyString");

  // Nothing has set notSimilar yet, so this block always runs. It holds the single keyString test.
  if (!notSimilar) {
    try {

      Object left = null;
      Object right = null;

      // The value is read only when hasKeyString reports it present. An absent keyString leaves
      // left as null, and the null branch below treats that as not similar.
      if (((CachedAuthEntry)this.getOriginalObject()).hasKeyString()) {
         left = ((CachedAuthEntry)this.getOriginalObject()).getKeyString();
         logger.debug("left=" + left);
      }
      // If the partner's original object is not a CachedAuthEntry, this cast throws. The catch
      // then marks the pair as not similar.
      if (((CachedAuthEntry)obj.getOriginalObject()).hasKeyString()) {
         right = ((CachedAuthEntry)obj.getOriginalObject()).getKeyString();
         logger.debug("right=" + right);
      }

      // When both values are missing the result is also not similar. This differs from
      // compareAttribute_keyString, which reports no difference when keyString is absent on both
      // sides.
      if ((left != null) && (right != null)) {
        if (!left.equals(right)) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }

    }
    catch (Exception e) {
      // Any exception in the test counts as a mismatch, so a partner that cannot be read is never
      // reported as similar.
      logger.error(e.toString(), e);
      notSimilar = true;
    }
    logger.debug("notSimilar=" + notSimilar);
  }

  // Turns the internal not-similar flag back into the positive answer the caller expects.
  if (!notSimilar) {
    return true;
  }
  else {
    return false;
  }
}

/**
 * Compares the referenced auth model object. Any difference is attached under "auth" as a nested
 * ObjectCompareResults, either from a recursive compareObject call or from the class-type checks
 * below.
 */
void compareAttribute_auth(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  // The single try covers every reflective step below. A missing class, a failed cast or an empty
  // class-info map is logged by the catch at the end and no "auth" entry is added.
  try {

    Object left = null;
    Object right = null;

    // Each side is read only when hasAuth reports it present, so null here means absent or
    // explicitly null.
    if (((CachedAuthEntry)this.getOriginalObject()).hasAuth()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getAuth();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasAuth()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getAuth();
       logger.debug("right=" + right);
    }

    // When only one side has an auth object, the result records that object against null and does
    // not compare deeper. Both sides missing falls through every branch and records nothing.
    if (left == null && right != null) {
      logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = auth");
      results.addNestedResults("auth", new ObjectCompareResults(null, right));
    }
    else if (left != null && right == null) {
      logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = auth");
      results.addNestedResults("auth", new ObjectCompareResults(left, null));
    }
    else if (left != null || right != null) {


      //******************************
      // same right object?
      // inherited attributes from AccessEntry
      //******************************
      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

        // Resolves the model interface each auth object implements. That interface drives the
        // choice of comparator and the class-hierarchy walk below.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // get compare class name to create instance
        Map<Integer, String> compareClassInfo =
          CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                          "com.seldelor.platform.model.discovery.auth.AccessEntry");
        // getCompareClassInfo, given both interfaces and the AccessEntry interface name as the
        // root of the hierarchy, returns a map whose first key is the compare case and whose value
        // is the comparator class name. Only the first entry is read. An empty map makes
        // iter.next() throw NoSuchElementException, which the outer catch logs.
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both sides get an instance of the same comparator class, so this first pass compares the
        // two auth objects only on the attributes that comparator class knows.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);

        // Relies on toString above printing class and guid for each side.
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        // call compare on left object
        logger.debug("****** calling compareObject for attribute auth");
        // Passing refMap along keeps cycle detection working across the whole recursion. If this
        // pair was already visited, compareObject returns an empty result at once.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        //******************************
        // if no inherited attributes are different, then
        // check the diff of the corresponding class type (reference object).
        //******************************
        if (!r.isEmpty()) {
          // A non-empty result means the shared attributes differ. That result is attached under
          // "auth" and the class-type checks are skipped.
          results.addNestedResults("auth", r);
        } else {

          // *** unless it's same class type, need to check each class level ***
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // compareCase is an Integer and is unboxed here, so a null key would throw
          // NullPointerException into the outer catch. The cases follow the labels logged in each
          // branch.
          switch (compareCase) {
            // Same model interface on both sides with equal attributes means no difference. The
            // empty r is dropped, not attached.
            case 1: {
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            }

            // Left is the more general type. The right object is checked with the comparator for
            // its own interface, and any attribute it has set counts as a class-type difference.
            case 2: {
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // Looks up the comparator class for right's actual interface and rebinds
              // compareRight to the same right object through it.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

              if (diff) {
                // Records the two interface names under "Object Class Type" inside r, then
                // attaches r under "auth", so the report shows which types differed.
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("auth", r);
                break;
              }

              // No own data was found at right's level. The walk climbs right's superinterfaces
              // toward left's interface and checks each level in between. Example: right is C, C
              // extends B, B extends A, and left is A. C is checked first. Then supers of C is
              // {B}: B is not A, so B's comparator is checked. Then supers of B is {A}, which
              // matches the root, so the walk stops with a warning.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // Resolves left's interface again by name to use as the stopping point of the walk.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                // Takes only the direct superinterfaces of the current level. The outer loop moves
                // one level up each time the inner loop finishes.
                Class[] supers = sClass.getInterfaces();
                int i = 0;
                while (i < supers.length) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching left's own interface means every level in between had no set
                  // attributes. The walk ends with a warning and no "auth" entry is added.
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                   leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }

                  // sClass moves to each interface in turn. When the inner loop runs out without a
                  // break, the next outer pass climbs from the last interface examined.
                  sClass = supers[i];
                  // An interface that is not a subtype of the root lies off the path toward it and
                  // is skipped. If it is also the last candidate, nothing remains to climb and the
                  // walk stops.
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length-1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  } else {

                    // An on-path level gets its own comparator bound to the right object. Its
                    // hasNotNullAttr decides whether this level contributes data.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  // The first level that has data records the class-type difference once and ends
                  // both loops.
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("auth", r);
                    ctd = false;
                    break;
                  }

                  i++;
                }
              }
              // Ends case 2 whether or not a difference was found.
              break;
            }

            // Mirror of case 2 with the sides swapped. Right is the more general type, so the left
            // object is checked at its own level and then up through its superinterfaces toward
            // right's interface.
            case 3: {
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              // Looks up the comparator for left's actual interface and rebinds compareLeft to the
              // same left object through it.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

              // Own data at left's level records the class-type difference and attaches r under
              // "auth".
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("auth", r);
                break;
              }

              // Starts the upward walk from left's interface, stopping at right's interface,
              // exactly as in case 2.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                int i = 0;
                while (i < supers.length) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching right's interface with no data found ends the walk with a warning and
                  // records nothing.
                  if (supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                   leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }

                  // As in case 2, the last interface examined becomes the starting point of the
                  // next outer pass.
                  sClass = supers[i];
                  // Interfaces that are not subtypes of the root are skipped. Running out of
                  // candidates ends the walk.
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length-1)) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      ctd = false;
                    }
                  } else {

                    // Each on-path level is checked with its own comparator bound to the left
                    // object.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }

                  // The first level with data records the difference once and leaves both loops.
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("auth", r);
                    ctd = false;
                    break;
                  }

                  i++;
                }
              }
              break;
            }

            // Neither type extends the other. Left is checked with its own comparator first, then
            // right, and data on either side records a class-type difference. Unlike cases 2 and
            // 3, no hierarchy walk is done.
            case 4: {
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("auth", r);
                break;
              } else {
                // Reached only when left had no own data. Right is checked the same way.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  results.addNestedResults("auth", r);
                  break;
                } else {
                  // Equal shared values and no own data on either sibling leaves nothing to
                  // record, so only a warning is logged.
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                }
              }
              break;
            }

            // Null sides were handled by the presence checks at the top, so this case only logs.
            case 5: {
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            }

            // Type relations that getCompareClassInfo does not classify are logged and nothing is
            // recorded.
            case 6: {
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                             leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            }

          } // end switch
        } // end else
      } // end if not same object
    } // end if left or right not null
  } // try
  catch (Exception e) {
    // Any failure in the auth comparison is logged here. Anything already attached to results
    // stays, and compareObject goes on to the next attribute.
    logger.error(e.toString(), e);
  }
}

/**
 * Compares a plain value attribute. Both absent records nothing, one absent records the present
 * value against null, and both present records a difference only when equals fails. Example: "x"
 * against "x" adds nothing, "x" against absent adds ("x", null). Most value attributes below
 * follow this same pattern.
 */
void compareAttribute_errorString(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  // Exceptions from the casts or getters are caught per attribute, so one unreadable value does
  // not hide differences in later attributes.
  try {

    Object left = null;
    Object right = null;

    // Each getter is called only when its has-check passes. An unset attribute therefore behaves
    // like a null value.
    if (((CachedAuthEntry)this.getOriginalObject()).hasErrorString()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getErrorString();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasErrorString()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getErrorString();
       logger.debug("right=" + right);
    }

    // Both sides null means no difference for this attribute.
    if (left != null || right != null) {

      // Only the right side has a value. The entry reads (null, right).
      if (left == null) {
        results.addNestedResults("errorString", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("errorString", new PrimitiveCompareResults(left, null));
      }
      else {
        // Uses equals, so two separate objects with the same value do not count as a difference.
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = errorString");
          results.addNestedResults("errorString", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to ipString.
 */
void compareAttribute_ipString(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent ipString on either side becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasIpString()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getIpString();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasIpString()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getIpString();
       logger.debug("right=" + right);
    }

    // Entries are added only when at least one side has a value and the two do not match.
    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("ipString", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("ipString", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = ipString");
          results.addNestedResults("ipString", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same pattern for keyString. Unlike similarObject, keyString absent on both sides reports no
 * difference here.
 */
void compareAttribute_keyString(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // keyString is also what similarObject matches on, so a difference recorded here normally
    // means the two entries would not count as similar.
    if (((CachedAuthEntry)this.getOriginalObject()).hasKeyString()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getKeyString();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasKeyString()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getKeyString();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      // A keyString present on one side only is reported as (null, value) or (value, null).
      if (left == null) {
        results.addNestedResults("keyString", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("keyString", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = keyString");
          results.addNestedResults("keyString", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Here both sides having the attribute is compared with !=, not equals. The same applies to
 * adminState, bidiFlag and lastStoredTime. If the getters return objects, != compares
 * identity, so equal values held in distinct objects would be reported as a diff.
 */
void compareAttribute_type(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  // Works only from the has-flags. Values are read only when a side is present, so getType is
  // never called on a side that lacks the attribute.
  try {

    // Presence flags alone decide which of the three branches below runs.
    boolean left = ((CachedAuthEntry)this.getOriginalObject()).hasType();
    boolean right = ((CachedAuthEntry)obj.getOriginalObject()).hasType();

    if (left || right) {

      // Only the right side has type, so the recorded pair is (null, right's type).
      if (!left && right) {
        results.addNestedResults( "type",
          new PrimitiveCompareResults(null, ((CachedAuthEntry)obj.getOriginalObject()).getType()) );
      }
      else if ( left && !right) {
        results.addNestedResults( "type",
                  new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getType(), null));
      }
      else {
        if (((CachedAuthEntry)this.getOriginalObject()).getType() != ((CachedAuthEntry)obj.getOriginalObject()).getType()) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = type");
          // Each getter is called again to build the result, so the recorded pair holds the values
          // read at this point.
          results.addNestedResults("type", new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getType(), ((CachedAuthEntry)obj.getOriginalObject()).getType()));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence branches as type. When both sides are present, the values are compared through
 * String.valueOf, so matching text counts as equal. Example: both getters returning null gives
 * "null" on each side and no difference.
 */
void compareAttribute_XA(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    // Presence comes from hasXA, independent of the value the getter later returns.
    boolean left = ((CachedAuthEntry)this.getOriginalObject()).hasXA();
    boolean right = ((CachedAuthEntry)obj.getOriginalObject()).hasXA();

    if (left || right) {

      if (!left && right) {
        results.addNestedResults( "XA",
          new PrimitiveCompareResults(null, ((CachedAuthEntry)obj.getOriginalObject()).getXA()) );
      }
      else if ( left && !right) {
        results.addNestedResults( "XA",
                  new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getXA(), null));
      }
      else {
        // Converting both values to text means null on each side compares equal instead of
        // throwing.
        if (!String.valueOf(((CachedAuthEntry)this.getOriginalObject()).getXA()).equals(String.valueOf(((CachedAuthEntry)obj.getOriginalObject()).getXA()))) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getXA(), ((CachedAuthEntry)obj.getOriginalObject()).getXA()));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same text-based comparison as XA, applied to XD.
 */
void compareAttribute_XD(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    // Presence comes from hasXD, independent of the value the getter later returns.
    boolean left = ((CachedAuthEntry)this.getOriginalObject()).hasXD();
    boolean right = ((CachedAuthEntry)obj.getOriginalObject()).hasXD();

    if (left || right) {

      if (!left && right) {
        results.addNestedResults( "XD",
          new PrimitiveCompareResults(null, ((CachedAuthEntry)obj.getOriginalObject()).getXD()) );
      }
      else if ( left && !right) {
        results.addNestedResults( "XD",
                  new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getXD(), null));
      }
      else {
        // String.valueOf on both sides turns nulls into the same text, so they compare equal.
        if (!String.valueOf(((CachedAuthEntry)this.getOriginalObject()).getXD()).equals(String.valueOf(((CachedAuthEntry)obj.getOriginalObject()).getXD()))) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getXD(), ((CachedAuthEntry)obj.getOriginalObject()).getXD()));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to addressScope.
 */
void compareAttribute_addressScope(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent addressScope becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasAddressScope()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getAddressScope();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasAddressScope()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getAddressScope();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Presence flags choose the branch as in compareAttribute_type, and values are read only for sides
 * that have the attribute.
 */
void compareAttribute_adminState(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    // Only the has-flags are read here. getAdminState runs inside whichever branch applies.
    boolean left = ((CachedAuthEntry)this.getOriginalObject()).hasAdminState();
    boolean right = ((CachedAuthEntry)obj.getOriginalObject()).hasAdminState();

    if (left || right) {

      if (!left && right) {
        results.addNestedResults( "adminState",
          new PrimitiveCompareResults(null, ((CachedAuthEntry)obj.getOriginalObject()).getAdminState()) );
      }
      else if ( left && !right) {
        results.addNestedResults( "adminState",
                  new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getAdminState(), null));
      }
      else {
        if (((CachedAuthEntry)this.getOriginalObject()).getAdminState() != ((CachedAuthEntry)obj.getOriginalObject()).getAdminState()) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getAdminState(), ((CachedAuthEntry)obj.getOriginalObject()).getAdminState()));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same flag-driven branches as adminState, applied to bidiFlag.
 */
void compareAttribute_bidiFlag(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    // Only the has-flags are read here. getBidiFlag runs inside whichever branch applies.
    boolean left = ((CachedAuthEntry)this.getOriginalObject()).hasBidiFlag();
    boolean right = ((CachedAuthEntry)obj.getOriginalObject()).hasBidiFlag();

    if (left || right) {

      if (!left && right) {
        results.addNestedResults( "bidiFlag",
          new PrimitiveCompareResults(null, ((CachedAuthEntry)obj.getOriginalObject()).getBidiFlag()) );
      }
      else if ( left && !right) {
        results.addNestedResults( "bidiFlag",
                  new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getBidiFlag(), null));
      }
      else {
        if (((CachedAuthEntry)this.getOriginalObject()).getBidiFlag() != ((CachedAuthEntry)obj.getOriginalObject()).getBidiFlag()) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getBidiFlag(), ((CachedAuthEntry)obj.getOriginalObject()).getBidiFlag()));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to bidiFormat.
 */
void compareAttribute_bidiFormat(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent bidiFormat becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasBidiFormat()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getBidiFormat();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasBidiFormat()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getBidiFormat();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to cmdbSource.
 */
void compareAttribute_cmdbSource(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent cmdbSource becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasCmdbSource()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getCmdbSource();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasCmdbSource()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getCmdbSource();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * createdBy has no has-check. The getter is read directly on both sides, so a null return is what
 * counts as absent.
 */
void compareAttribute_createdBy(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Read without a guard. If the getter returns null, this side is treated as missing.
    left = ((CachedAuthEntry)this.getOriginalObject()).getCreatedBy();
    logger.debug("left=" + left);
    right = ((CachedAuthEntry)obj.getOriginalObject()).getCreatedBy();
    logger.debug("right=" + right);

    // Both sides null records nothing. Otherwise the same one-sided and equals rules as the other
    // value attributes apply.
    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to description.
 */
void compareAttribute_description(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent description becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasDescription()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getDescription();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasDescription()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getDescription();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to hierarchyDomain.
 */
void compareAttribute_hierarchyDomain(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent hierarchyDomain becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasHierarchyDomain()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getHierarchyDomain();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasHierarchyDomain()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getHierarchyDomain();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to hierarchyType.
 */
void compareAttribute_hierarchyType(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent hierarchyType becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasHierarchyType()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getHierarchyType();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasHierarchyType()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getHierarchyType();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to label.
 */
void compareAttribute_label(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent label becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasLabel()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getLabel();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasLabel()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getLabel();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Like createdBy, this has no has-check. A null from the getter is the only way a side counts as
 * missing.
 */
void compareAttribute_lastModifiedBy(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Read without a guard. A null return means this side is treated as missing.
    left = ((CachedAuthEntry)this.getOriginalObject()).getLastModifiedBy();
    logger.debug("left=" + left);
    right = ((CachedAuthEntry)obj.getOriginalObject()).getLastModifiedBy();
    logger.debug("right=" + right);

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * compareObject still calls this method, so lastModifiedTime never appears in results.
 * hasNotNullAttr skips it too.
 */
void compareAttribute_lastModifiedTime(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  // lastModifiedTime is intentionally not compared

}

/**
 * Same flag-driven branches as adminState, applied to lastStoredTime.
 */
void compareAttribute_lastStoredTime(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    // Only the has-flags are read here. getLastStoredTime runs inside whichever branch applies.
    boolean left = ((CachedAuthEntry)this.getOriginalObject()).hasLastStoredTime();
    boolean right = ((CachedAuthEntry)obj.getOriginalObject()).hasLastStoredTime();

    if (left || right) {

      if (!left && right) {
        results.addNestedResults( "lastStoredTime",
          new PrimitiveCompareResults(null, ((CachedAuthEntry)obj.getOriginalObject()).getLastStoredTime()) );
      }
      else if ( left && !right) {
        results.addNestedResults( "lastStoredTime",
                  new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getLastStoredTime(), null));
      }
      else {
        if (((CachedAuthEntry)this.getOriginalObject()).getLastStoredTime() != ((CachedAuthEntry)obj.getOriginalObject()).getLastStoredTime()) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((CachedAuthEntry)this.getOriginalObject()).getLastStoredTime(), ((CachedAuthEntry)obj.getOriginalObject()).getLastStoredTime()));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to locationTag.
 */
void compareAttribute_locationTag(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent locationTag becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasLocationTag()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getLocationTag();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasLocationTag()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getLocationTag();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

/**
 * Same presence and equals pattern as errorString, applied to sourceToken. It is the last
 * attribute compareObject checks.
 */
void compareAttribute_sourceToken(CachedAuthEntryCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep,
  TwoDimensionalMap refMap) {
  try {

    Object left = null;
    Object right = null;

    // Guarded read. An absent sourceToken becomes null for the checks below.
    if (((CachedAuthEntry)this.getOriginalObject()).hasSourceToken()) {
       left = ((CachedAuthEntry)this.getOriginalObject()).getSourceToken();
       logger.debug("left=" + left);
    }
    if (((CachedAuthEntry)obj.getOriginalObject()).hasSourceToken()) {
       right = ((CachedAuthEntry)obj.getOriginalObject()).getSourceToken();
       logger.debug("right=" + right);
    }

    if (left != null || right != null) {

      if (left == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      }
      else {
        if (!left.equals(right)) {
          logger.debug("com.seldelor.comparison.discovery.auth.CachedAuthEntryCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

}

  /**
   * Entry point for a top-level comparison. A fresh map means cycle tracking covers only this call
   * and the recursion it starts.
   */
  @Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  // Delegates with an empty TwoDimensionalMap, so no pair counts as already compared at the start.
  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

  /**
   * Compares this entry with o and returns one ObjectCompareResults whose nested entries name each
   * differing attribute. Recursive calls from compareAttribute_auth pass the same refMap through.
   */
  @Override
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

  ModelObject thisOriginalObject = this.getOriginalObject();
  ModelObject thatOriginalObject = o.getOriginalObject();

  // The interface names are only used in the debug line below.
  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

  // The debug line dereferences both guids, so it is guarded. A missing guid is logged and the
  // comparison continues.
  try {
    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
               thisOriginalObject.getGuid() + "  and that object " +
               rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
  }
  catch (Exception e) {
    logger.error(e.toString(), e);
  }

  // Check to see whether these two objects have already been compared.
  // If so, don't waste time doing the same comparison again otherwise it can end up in an infinite
  // loop when two objects reference each other!

  if (refMap.get(this, o) != null) {
    // The pair was already visited in this comparison tree. A new, empty result is returned
    // instead of the stored one, so a reference cycle such as A to B to A ends here and adds no
    // differences twice.
    logger.debug("this " + this + " and o " + o + " have been compared already");
    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
  }

  // getAllAttributes is called on both originals before any attribute is read. Its return value is
  // not used.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();

  // The pair is registered in refMap right after this object is created and before any attribute
  // is compared. A recursive auth comparison that comes back to this pair then stops at the check
  // above.
  ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

  // Add this result to the map so if we have another reference to either object we know immediately
  refMap.put(this, o, results);

  // The per-attribute methods need the concrete type to read the partner's entry.
  CachedAuthEntryCompare obj = null;
  try {
    // If o is some other comparator type, the cast fails and the catch returns the registered,
    // still empty result.
    obj = (CachedAuthEntryCompare)o;
  }
  catch (Exception ex) {
    // Returning here leaves the pair in refMap with no differences recorded.
    return results;
  }

  // ============================================================
  //  compareAttribute:  auth
  // ============================================================
  compareAttribute_auth(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  errorString
  // ============================================================
  compareAttribute_errorString(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  ipString
  // ============================================================
  compareAttribute_ipString(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  keyString
  // ============================================================
  compareAttribute_keyString(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  type
  // ============================================================
  compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  XA
  // ============================================================
  compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  XD
  // ============================================================
  compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  addressScope
  // ============================================================
  compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  adminState
  // ============================================================
  compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  bidiFlag
  // ============================================================
  compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  bidiFormat
  // ============================================================
  compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  cmdbSource
  // ============================================================
  compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  createdBy
  // ============================================================
  compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  description
  // ============================================================
  compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  hierarchyDomain
  // ============================================================
  compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  hierarchyType
  // ============================================================
  compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  label
  // ============================================================
  compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  lastModifiedBy
  // ============================================================
  compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  lastModifiedTime
  // ============================================================
  compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  lastStoredTime
  // ============================================================
  compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  locationTag
  // ============================================================
  compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

  // ============================================================
  //  compareAttribute:  sourceToken
  // ============================================================
  compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

  // Every compareAttribute_ call above writes into this same object. An empty result means no
  // compared attribute differed.
  return results;
}

/**
 * Returns true as soon as any attribute of the wrapped entry counts as set. compareAttribute_auth
 * uses this to decide whether a more specific type carries data of its own. Once the flag is true,
 * each later block is skipped, so the order of the blocks only affects how far the checks go.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  boolean foundNotNullAttr = false;

  // The return value is discarded. Each check below reads the original object again.
  getOriginalObject();

  // This cast sits outside the try, so an original object that is not a CachedAuthEntry propagates
  // a ClassCastException to the caller instead of being logged.
  logger.trace("hasNotNullAttr() - this original object: " + (CachedAuthEntry)this.getOriginalObject());

  try {

    // ============================================================
    //  checking attribute:  auth (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // Object-valued attributes count only when the has-check passes and the getter also returns
      // non-null.
      if (((CachedAuthEntry)this.getOriginalObject()).hasAuth()) {
        logger.trace("auth=" + ((CachedAuthEntry)this.getOriginalObject()).getAuth());
        if (((CachedAuthEntry)this.getOriginalObject()).getAuth() != null) {
          foundNotNullAttr = true;
          logger.trace("auth is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  errorString (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // errorString must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasErrorString()) {
        logger.trace("errorString=" + ((CachedAuthEntry)this.getOriginalObject()).getErrorString());
        if (((CachedAuthEntry)this.getOriginalObject()).getErrorString() != null) {
          foundNotNullAttr = true;
          logger.trace("errorString is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  ipString (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // ipString must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasIpString()) {
        logger.trace("ipString=" + ((CachedAuthEntry)this.getOriginalObject()).getIpString());
        if (((CachedAuthEntry)this.getOriginalObject()).getIpString() != null) {
          foundNotNullAttr = true;
          logger.trace("ipString is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  keyString (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // keyString must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasKeyString()) {
        logger.trace("keyString=" + ((CachedAuthEntry)this.getOriginalObject()).getKeyString());
        if (((CachedAuthEntry)this.getOriginalObject()).getKeyString() != null) {
          foundNotNullAttr = true;
          logger.trace("keyString is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  type (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // type counts on its has-flag alone, with no null test on the value. The same holds for
      // adminState, bidiFlag and lastStoredTime below.
      if (((CachedAuthEntry)this.getOriginalObject()).hasType()) {
        logger.trace("type=" + ((CachedAuthEntry)this.getOriginalObject()).getType());
        foundNotNullAttr = true;
        logger.trace("type is not null");
      }
    }

    // ============================================================
    //  checking attribute:  XA (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // XA is tested for null like the object-valued attributes, unlike the flag-only checks.
      if (((CachedAuthEntry)this.getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((CachedAuthEntry)this.getOriginalObject()).getXA());
        if (((CachedAuthEntry)this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  XD (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // XD uses the same present and non-null test as XA.
      if (((CachedAuthEntry)this.getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((CachedAuthEntry)this.getOriginalObject()).getXD());
        if (((CachedAuthEntry)this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  addressScope (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // addressScope must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((CachedAuthEntry)this.getOriginalObject()).getAddressScope());
        if (((CachedAuthEntry)this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  adminState (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // adminState counts as set whenever hasAdminState is true.
      if (((CachedAuthEntry)this.getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((CachedAuthEntry)this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
      }
    }

    // ============================================================
    //  checking attribute:  bidiFlag (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // bidiFlag counts as set whenever hasBidiFlag is true.
      if (((CachedAuthEntry)this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((CachedAuthEntry)this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
      }
    }

    // ============================================================
    //  checking attribute:  bidiFormat (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // bidiFormat must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((CachedAuthEntry)this.getOriginalObject()).getBidiFormat());
        if (((CachedAuthEntry)this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  cmdbSource (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // cmdbSource must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((CachedAuthEntry)this.getOriginalObject()).getCmdbSource());
        if (((CachedAuthEntry)this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  createdBy (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // createdBy has no has-check, matching compareAttribute_createdBy. A non-null getter value
      // alone counts.
      logger.trace("createdBy=" + ((CachedAuthEntry)this.getOriginalObject()).getCreatedBy());
      if (((CachedAuthEntry)this.getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
      }
    }

    // ============================================================
    //  checking attribute:  description (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // description must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((CachedAuthEntry)this.getOriginalObject()).getDescription());
        if (((CachedAuthEntry)this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  hierarchyDomain (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // hierarchyDomain must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((CachedAuthEntry)this.getOriginalObject()).getHierarchyDomain());
        if (((CachedAuthEntry)this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  hierarchyType (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // hierarchyType must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((CachedAuthEntry)this.getOriginalObject()).getHierarchyType());
        if (((CachedAuthEntry)this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  label (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // label must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((CachedAuthEntry)this.getOriginalObject()).getLabel());
        if (((CachedAuthEntry)this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  lastModifiedBy (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // lastModifiedBy, like createdBy, is judged only by whether its getter returns null.
      logger.trace("lastModifiedBy=" + ((CachedAuthEntry)this.getOriginalObject()).getLastModifiedBy());
      if (((CachedAuthEntry)this.getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
      }
    }

    // lastModifiedTime is not checked

    // ============================================================
    //  checking attribute:  lastStoredTime (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // lastStoredTime counts as set whenever hasLastStoredTime is true.
      if (((CachedAuthEntry)this.getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((CachedAuthEntry)this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
      }
    }

    // ============================================================
    //  checking attribute:  locationTag (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // locationTag must be both present and non-null to count.
      if (((CachedAuthEntry)this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((CachedAuthEntry)this.getOriginalObject()).getLocationTag());
        if (((CachedAuthEntry)this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
        }
      }
    }

    // ============================================================
    //  checking attribute:  sourceToken (not null?)
    // ============================================================
    if (!foundNotNullAttr) {

      // sourceToken is the last attribute checked. If it is unset too, the method returns false.
      if (((CachedAuthEntry)this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((CachedAuthEntry)this.getOriginalObject()).getSourceToken());
        if (((CachedAuthEntry)this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
        }
      }
    }

  }
  catch (Exception e) {
    // An exception ends the checks early. The flag is set only after a getter succeeds, so a
    // failure normally leaves it false and the entry is reported as having no data.
    logger.error(e.toString(), e);
  }

  // true means at least one checked attribute is set. lastModifiedTime never counts.
  return foundNotNullAttr;
}

}
