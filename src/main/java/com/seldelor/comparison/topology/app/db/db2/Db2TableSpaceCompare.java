/*
 * Computes the attribute-level differences between two Db2TableSpace model objects, each held by
 * its own instance of this compare class, and records them as a tree of nested results keyed by
 * attribute name. compareObject is the entry point: it registers the pair in the shared refMap,
 * then runs one compareAttribute_ helper per attribute, and each helper adds at most one entry to
 * the same ObjectCompareResults. Scalar attributes are compared directly through their has/get
 * accessors. The single references (bufferPool, orgEntity) and the arrays (containers,
 * serviceInstances) are handed to compare classes chosen through CompareUtil and created by
 * reflection, with the same refMap and flags passed down. similarObject decides when two table
 * spaces count as the same item (equal name, else equal managedSystemName), and hasNotNullAttr
 * reports whether any attribute is set; equals and hashCode rest on the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.model.topology.service.ServiceInstance;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ICompare is extended as a class, so each instance holds one side of a comparison. The receiver
 * of compareObject is the left side and its argument the right side, and every helper reads
 * this.getOriginalObject() as left and obj.getOriginalObject() as right. An instance is either
 * built around a table space directly or created empty by reflection and filled in through
 * setOriginalObject.
 */
public class Db2TableSpaceCompare extends
         com.seldelor.comparison.ICompare {
   private static Logger logger = LogFactory
         .getLogger(Db2TableSpaceCompare.class);

   /**
    * The table space this instance stands for; it stays null until the constructor or
    * setOriginalObject sets it. Every scalar helper casts it to Db2TableSpace and calls a
    * has-method first. With null here the helper therefore throws at once, and its own catch logs
    * the error and adds no entry for that attribute.
    */
   private com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace originalObject = null;

   /**
    * Wraps the given table space as this instance's side of a comparison; null is accepted and
    * stored as is.
    */
   public Db2TableSpaceCompare(
         com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace originalObject) {
      this.originalObject = originalObject;
   }

   /**
    * No-argument form for reflective creation. The helpers below obtain compare class names from
    * CompareUtil and call Class.forName(name).newInstance(), which needs a public no-arg
    * constructor. setOriginalObject then supplies the object afterwards.
    */
   public Db2TableSpaceCompare() {

   }

   /**
    * The cast makes any ModelObject other than a Db2TableSpace throw ClassCastException here
    * rather than later inside a helper; null passes the cast and is stored.
    */
   @Override
   public void setOriginalObject(ModelObject mo) {
      originalObject = (com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace) mo;
   }

   /**
    * Returns the wrapped table space typed as ModelObject; the helpers cast it back to
    * Db2TableSpace on every access.
    */
   @Override
   public ModelObject getOriginalObject() {
      return (com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace) this.originalObject;
   }

   /**
    * Two compare instances are equal when their wrapped objects carry equal GUIDs, whatever their
    * concrete compare classes, because o only has to be an ICompare. A failure gives false rather
    * than an exception. This covers o not being an ICompare, o being null, and this side having no
    * object or a null GUID.
    */
   @Override
   public boolean equals(Object o) {
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Hashes the GUID, so instances that are equal under equals land in the same bucket.
    */
   @Override
   public int hashCode() {
      try {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      } catch (Exception e) {
         // With no object or no GUID the NullPointerException lands here and the identity hash is
         // used, which fits equals returning false for such an instance.
         return super.hashCode();
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      try {
         // Used in the debug lines that print leftGuid and rightGuid. For example, an instance
         // wrapping an object with GUID g1 prints its class name followed by " of guid:g1".
         return getClass().getName() + " of guid:"
               + getOriginalObject().getGuid();
      } catch (Exception e) {
         // A missing object makes getGuid throw, and the plain Object form is printed instead.
         return super.toString();
      }
   }

   /**
    * Decides whether two table spaces are the same item for pairing. It returns true when both
    * have equal names, otherwise true when both have equal managedSystemName values, and otherwise
    * false. A value counts only when its has-flag is set and the getter returns non-null, so a
    * missing value on either side fails that test. For example, names TS1 and TS2 with
    * managedSystemName M1 on both sides still give true through the second test. Names TS1 and TS1
    * return true before the second test is reached.
    */
   @Override
   public boolean similarObject(com.seldelor.comparison.ICompare obj) {
      // A null partner is never similar.
      if (obj == null)
         return false;
      // This block only logs. A missing object or GUID is logged as an error and does not stop the
      // checks below, which then fail inside their own try blocks.
      try {
         logger.debug("similarObject called for : "
               + getOriginalObject().getGuid() + " and "
               + obj.getOriginalObject().getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Becomes true once the current key test has failed. It is cleared between the name test and
      // the managedSystemName test, so each test is judged on its own.
      boolean notSimilar = false;

      logger.debug("attribute name: name");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            // Name test. Both sides are cast to Db2TableSpace, so a partner wrapping another model
            // type throws ClassCastException, and the catch turns that into a failed test.
            if (((Db2TableSpace) getOriginalObject()).hasName()) {
               left = ((Db2TableSpace) getOriginalObject()).getName();
               logger.debug("left=" + left);
            }

            if (((Db2TableSpace) obj.getOriginalObject()).hasName()) {
               right = ((Db2TableSpace) obj.getOriginalObject()).getName();
               logger.debug("right=" + right);
            }

            // A missing name on either side fails the test just as a different name does: names
            // TS1 and null give notSimilar true.
            if (left == null || right == null)
               notSimilar = true;
            else if (!left.equals(right))
               notSimilar = true;
         } catch (Exception e) {
            logger.error(e.toString(), e);
            // Any exception while reading the names counts as not similar instead of propagating
            // to the caller.
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }
      // Equal names settle the answer. Otherwise the flag is cleared so the managedSystemName test
      // can decide.
      if (notSimilar == false)
         return true;
      else
         notSimilar = false;

      logger.debug("attribute name: managedSystemName");
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;

            // Fallback test on managedSystemName, run only after the names failed to match; its
            // outcome is the final answer.
            if (((Db2TableSpace) getOriginalObject()).hasManagedSystemName()) {
               left = ((Db2TableSpace) getOriginalObject())
                     .getManagedSystemName();
               logger.debug("left=" + left);
            }

            if (((Db2TableSpace) obj.getOriginalObject())
                  .hasManagedSystemName()) {
               right = ((Db2TableSpace) obj.getOriginalObject())
                     .getManagedSystemName();
               logger.debug("right=" + right);
            }

            // Same rule as for the name: both values present and equal, or the test fails.
            if (left == null || right == null)
               notSimilar = true;
            else if (!left.equals(right))
               notSimilar = true;
         } catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }

         logger.debug("notSimilar=" + notSimilar);
      }
      if (notSimilar == false)
         return true;

      // Reached only when neither the name nor the managedSystemName matched on both sides.
      return false;
   }

   /**
    * Compares the bufferPool reference of both table spaces and adds at most one "bufferPool"
    * entry to results. A value present on one side only is reported as an ObjectCompareResults
    * with null on the missing side, and two values that CompareUtil.isSameObject accepts produce
    * nothing. Any other pair is compared by a compare class chosen from their model interfaces. If
    * that finds no attribute difference, the class relationship decides whether a type mismatch is
    * still reported. An exception is logged and ends the method, keeping whatever was added before
    * it.
    */
   void compareAttribute_bufferPool(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         // A set has-flag with a null getter result is treated the same as an unset flag, because
         // only the null checks below choose the branch.
         if (((Db2TableSpace) getOriginalObject()).hasBufferPool()) {
            left = ((Db2TableSpace) getOriginalObject()).getBufferPool();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasBufferPool()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getBufferPool();
            logger.debug("right=" + right);
         }

         // Only the right side holds a buffer pool. For example, left unset and right P1 gives a
         // bufferPool entry of (null, P1).
         if (left == null && right != null) {
            logger
                  .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = bufferPool");
            results.addNestedResults("bufferPool", new ObjectCompareResults(
                  null, right));
         } else if (left != null && right == null) {
            // Mirror case: only the left side holds a buffer pool, so the entry pairs it with null
            // on the right.
            logger
                  .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = bufferPool");
            results
                  .addNestedResults(
                        "bufferPool",
                        new ObjectCompareResults(
                              left,
                              null));
         } else if ((left != null || right != null)
               && !com.seldelor.comparison.CompareUtil.isSameObject(
                     (ModelObject) left, (ModelObject) right)) {

            // Here both sides are set and isSameObject did not accept them; the surrounding
            // condition already excluded both-null. The model interface of each value, not its
            // implementation class, selects the compare class and the relationship case.
            Class leftActualClass = InterfaceIntrospector
                  .getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector
                  .getModelObjectInterface(right);

            // Returns a map from a relationship case code to the name of the compare class to use
            // for this pair. The Db2BufferPool interface name is passed as the base type for this
            // attribute.
            Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil
                  .getCompareClassInfo(
                        leftActualClass,
                        rightActualClass,
                        "com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool");

            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key is read, so the map is expected to hold one entry. An empty map
            // makes iter.next() throw NoSuchElementException, which the outer catch logs, and
            // bufferPool then gets no entry.
            Integer compareCase = (Integer) iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case="
                  + compareCase);

            com.seldelor.comparison.ICompare compareLeft;
            // Both sides get an instance of the same compare class, so compareObject walks one
            // common set of attributes. Class.forName(...).newInstance() needs the named class to
            // have a public no-argument constructor, as this class has.
            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(
                  compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);

            com.seldelor.comparison.ICompare compareRight;
            compareRight = (com.seldelor.comparison.ICompare) Class.forName(
                  compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);

            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
                  + compareRight.toString());

            logger.debug("****** calling compareObject for attribute bufferPool");
            // The nested compare receives the same refMap and flags. A compare that checks refMap,
            // as this class's compareObject does, therefore does not walk a pair already being
            // compared higher up the tree.
            ObjectCompareResults r = compareLeft.compareObject(compareRight,
                  includeDynamic, includeDeep, refMap);
            // A non-empty nested result is the whole answer for this attribute. The type checks
            // below run only when the shared compare class saw no difference. They catch values
            // that look equal through the common type yet may differ in attributes only their
            // subtype has.
            if (!r.isEmpty())
               results.addNestedResults("bufferPool", r);
            else {
               boolean diff = false;
               String leftCompareClassName = null;
               String rightCompareClassName = null;

               // The case code chooses which side's subtype to inspect: case 2 the right side,
               // case 3 the left, case 4 both, while cases 5 and 6 only log warnings. A hit in any
               // check adds an "Object Class Type" entry holding both interface names to r, then
               // adds r under bufferPool.
               switch (compareCase) {
               // Case 1 is logged as the same class type; the shared compare already covered every
               // attribute, so the empty result stands and nothing is added.
               case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;

               // Case 2 is logged as left being the supertype, so the right object may hold
               // attributes the shared compare class never read. The first check uses the compare
               // class for right's own interface. If that reports nothing, the loop below climbs
               // right's interface hierarchy toward left's interface, checking each level.
               case 2:
                  logger
                        .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  // instantiate right Compare based on right (sub) class type
                  rightCompareClassName = com.seldelor.comparison.CompareUtil
                        .getCompareClassNameGivenClass(rightActualClass
                              .getName());
                  // compareRight is replaced by an instance of the compare class named for right's
                  // own interface; compareLeft keeps the shared class.
                  compareRight = (com.seldelor.comparison.ICompare) Class
                        .forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  // hasNotNullAttr returns true as soon as that compare finds any attribute set on
                  // the right object. That is enough here to report the class-type mismatch.
                  diff = compareRight.hasNotNullAttr(includeDynamic,
                        includeDeep);

                  // The mismatch entry is added to the empty nested result r, so bufferPool ends
                  // up with a single entry naming both interfaces, left first.
                  if (diff) {
                     // for para1, the problem is on right object
                     r.addNestedResults("Object Class Type",
                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                 .getName(), rightActualClass.getName()));
                     results.addNestedResults("bufferPool", r);
                  } else {

                     // The climb runs from right's interface toward left's. At each level
                     // getInterfaces lists the direct superinterfaces: those not assignable to
                     // left's interface are skipped, and each assignable one is checked with its
                     // own compare class. For example, take right typed C, C extending B, B
                     // extending A, and left typed A. B is checked first, and if it reports
                     // nothing, the next pass finds A among B's superinterfaces and stops.
                     Class sClass = rightActualClass; // start with subclass
                                                      // type
                     logger.trace("sClass name: " + sClass.getName());
                     // Looks up the stopping type by name; it is used in the name test and the
                     // isAssignableFrom checks below.
                     Class rootCls = Class.forName(leftActualClass.getName());
                     boolean ctd = true;
                     while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: "
                                 + supers[i].getName());
                           // Meeting left's own interface means no intermediate interface reported
                           // a set attribute. The pair is logged as unexpected, nothing is added,
                           // and both loops end.
                           if (supers[i].getName().equals(
                                 rootCls.getName())) {
                              logger
                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          + leftActualClass.getName()
                                          + "; right:"
                                          + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                           }

                           // sClass follows each superinterface as it is visited, so the next pass
                           // of the while loop starts from the last one visited in this pass.
                           sClass = supers[i];
                           // An interface that cannot be assigned to left's type is skipped. If it
                           // is the last one in the list, the climb ends with a warning.
                           if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                 logger
                                       .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                                 ctd = false;
                              }
                              continue;
                           }

                           // instantiate right Compare based on right (sub)
                           // class type
                           rightCompareClassName = com.seldelor.comparison.CompareUtil
                                 .getCompareClassNameGivenClass(supers[i]
                                       .getName());
                           // Builds a compare named for this intermediate interface around the
                           // same right object; its hasNotNullAttr decides whether this level
                           // reports a mismatch.
                           compareRight = (com.seldelor.comparison.ICompare) Class
                                 .forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject) right);

                           diff = compareRight.hasNotNullAttr(includeDynamic,
                                 includeDeep);
                           // The first intermediate level that reports a set attribute records the
                           // mismatch and ends both loops.
                           if (diff) {
                              // for para1, the problem is on right object
                              r.addNestedResults("Object Class Type",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                          leftActualClass.getName(),
                                          rightActualClass.getName()));
                              results.addNestedResults("bufferPool", r);
                              ctd = false;
                              break;
                           }
                        }
                     }
                  }

                  break;

               // Case 3 mirrors case 2 with the sides swapped: right's interface is the supertype,
               // so the left object is checked. The check goes first through the compare class for
               // left's own interface and then up its interface hierarchy toward right's
               // interface. A hit adds the same "Object Class Type" entry, still ordered left name
               // then right name.
               case 3:
                  logger
                        .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  // instantiate left Compare based on left (sub) class type
                  leftCompareClassName = com.seldelor.comparison.CompareUtil
                        .getCompareClassNameGivenClass(leftActualClass
                              .getName());
                  // compareLeft is replaced by the subtype compare for the left object;
                  // compareRight keeps the shared class and is not used again in this case.
                  compareLeft = (com.seldelor.comparison.ICompare) Class
                        .forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  // True when the left object has any attribute set as seen by its own compare
                  // class, which is enough to report the mismatch.
                  diff = compareLeft.hasNotNullAttr(includeDynamic,
                        includeDeep);

                  if (diff) {
                     // for para1, the problem is on left object
                     r.addNestedResults("Object Class Type",
                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                 .getName(), rightActualClass.getName()));
                     results.addNestedResults("bufferPool", r);
                  } else {

                     // Same climb as in case 2, starting at left's interface, with right's
                     // interface as the point where the climb stops.
                     Class sClass = leftActualClass; // start with subclass type
                     logger.trace("sClass name: " + sClass.getName());
                     Class rootCls = Class.forName(rightActualClass.getName());
                     boolean ctd = true;
                     while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: "
                                 + supers[i].getName());
                           // Meeting right's own interface ends the climb with a warning and no
                           // entry.
                           if (supers[i].getName().equals(
                                 rootCls.getName())) {
                              logger
                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          + leftActualClass.getName()
                                          + "; right:"
                                          + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                           }

                           sClass = supers[i];
                           // A superinterface that cannot be assigned to right's type is skipped;
                           // the last one in the list ends the climb with a warning.
                           if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                 logger
                                       .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                                 ctd = false;
                              }
                              continue;
                           }

                           // instantiate right Compare based on right (sub)
                           // class type
                           leftCompareClassName = com.seldelor.comparison.CompareUtil
                                 .getCompareClassNameGivenClass(supers[i]
                                       .getName());
                           // The left object is wrapped here, in a compare rebuilt for the
                           // intermediate interface supers[i].
                           compareLeft = (com.seldelor.comparison.ICompare) Class
                                 .forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject) left);

                           diff = compareLeft.hasNotNullAttr(includeDynamic,
                                 includeDeep);
                           // The first level that reports a set attribute on the left object
                           // records the mismatch and stops both loops.
                           if (diff) {
                              // for para1, the problem is on left object
                              r.addNestedResults("Object Class Type",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                          leftActualClass.getName(),
                                          rightActualClass.getName()));
                              results.addNestedResults("bufferPool", r);
                              ctd = false;
                              break;
                           }
                        }
                     }
                  }

                  break;

               // Case 4 means neither interface extends the other, so each side may hold
               // attributes the shared class ignored. Left's own compare class is asked first, and
               // right's only if left reports nothing. A hit on either side adds the "Object Class
               // Type" entry. If neither side reports anything, a warning is logged and bufferPool
               // gets no entry, because r is empty.
               case 4:
                  logger
                        .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // instantiate left Compare based on left (sub) class type
                  leftCompareClassName = com.seldelor.comparison.CompareUtil
                        .getCompareClassNameGivenClass(leftActualClass
                              .getName());
                  // The left object is checked through the compare class for its own interface.
                  compareLeft = (com.seldelor.comparison.ICompare) Class
                        .forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,
                        includeDeep);

                  if (diff) {
                     // for para1, the problem is on left object
                     r.addNestedResults("Object Class Type",
                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                 .getName(), rightActualClass.getName()));
                     results.addNestedResults("bufferPool", r);
                  } else {
                     // instantiate right Compare based on right (sub) class
                     // type
                     rightCompareClassName = com.seldelor.comparison.CompareUtil
                           .getCompareClassNameGivenClass(rightActualClass
                                 .getName());
                     // Reached only when the left side reported nothing; the right object is now
                     // checked through the compare class for its own interface.
                     compareRight = (com.seldelor.comparison.ICompare) Class
                           .forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject) right);
                     diff = compareRight.hasNotNullAttr(includeDynamic,
                           includeDeep);
                     if (diff) {
                        // for para1, the problem is on right object
                        r.addNestedResults("Object Class Type",
                              new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                        results.addNestedResults("bufferPool", r);
                     } else {
                        // Neither side has a set attribute that its subtype compare reports, so
                        // the values are equal through both types and only a warning is logged.
                        logger
                              .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                    + leftActualClass.getName()
                                    + "; right:"
                                    + rightActualClass.getName() + ")");
                     }
                  }
                  break;

               // Case 5 should not occur here, because one-sided and both-null values were handled
               // before the class lookup; it only logs a warning.
               case 5:
                  logger
                        .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;

               // Case 6 covers interface pairs with no supported relationship; the pair is logged
               // and no entry is added.
               case 6:
                  logger
                        .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                              + leftActualClass.getName()
                              + "; right:"
                              + rightActualClass.getName() + ")");
                  break;
               }
            }
         }
      } catch (Exception e) {
         // Any failure is logged and swallowed, including an unknown compare class name or a
         // reflective instantiation error, and compareObject goes on with the next attribute.
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the comments values with equals and adds a "comments" entry when they differ. A
    * value counts only when hasComments is true and the getter returns non-null. Both unset gives
    * no entry, one unset gives (null, value) or (value, null), and "a" against "b" gives ("a",
    * "b").
    */
   void compareAttribute_comments(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasComments()) {
            left = ((Db2TableSpace) getOriginalObject()).getComments();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasComments()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getComments();
            logger.debug("right=" + right);
         }

         // The outer test skips the attribute when neither side has a value. The inner branches
         // handle one-sided values before equals runs, so equals is never called on null.
         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("comments",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results.addNestedResults("comments",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = comments");
               results.addNestedResults("comments",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, right));
            }
         }
      } catch (Exception e) {
         // A failure reading either side is logged and the attribute gets no entry, because adding
         // the entry is the last step.
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares the containers arrays as unordered collections and adds one "containers"
    * ArrayCompareResults entry only if it ends up non-empty. Elements present on one side only are
    * recorded as left or right results, and pairs that isSameObject accepts cancel out silently.
    * Pairs matched through similarObject are compared in depth, and their non-empty results or
    * class-type mismatches are recorded as match results. The elapsed time in milliseconds is
    * logged at the end.
    */
   void compareAttribute_containers(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      // Start time for the duration logged at the end of this method.
      long starttime = System.currentTimeMillis();

      // Collects left-only, right-only and matched-pair results for this attribute. It is attached
      // to results only when non-empty, after both try blocks have run.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      // get arrays
      Object[] leftArray = null;
      Object[] rightArray = null;
      // The arrays are read in a separate try, so a read failure is logged and the comparison
      // still proceeds with whatever was fetched. For example, if reading the right side throws,
      // leftArray stays set and rightArray stays null, and every left container is then reported
      // as left-only.
      try {

         if (((Db2TableSpace) getOriginalObject()).hasContainers()) {
            leftArray = ((Db2TableSpace) getOriginalObject()).getContainers();
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasContainers()) {
            rightArray = ((Db2TableSpace) obj.getOriginalObject())
                  .getContainers();
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Four shapes are handled in turn: both arrays null or empty records nothing, and only left
      // non-empty and only right non-empty report one side. Both non-empty runs the pairing loop.
      // A null array and a zero-length array are treated alike throughout.
      try {
         com.seldelor.comparison.ICompare compareLeft = null;
         com.seldelor.comparison.ICompare compareRight = null;

         // if both arrays are null or empty, don't do anything
         if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
            // do nothing
         } else if ((leftArray != null && leftArray.length != 0)
               && (rightArray == null || rightArray.length == 0)) {
            // right is null/emtpy; so, left is not mutually exclusive
            for (int li = 0; li < leftArray.length; li++) {
               // Each left container is wrapped in a Db2ContainerCompare and reported with null on
               // the right. An element that is not a Db2Container throws ClassCastException; the
               // outer catch logs it, and entries added before it are kept.
               compareLeft = new com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare(
                     (com.seldelor.platform.model.topology.app.db.db2.Db2Container) (Db2Container) leftArray[li]);
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = containers, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                     compareLeft.getOriginalObject(), null));
            }
         } else if ((rightArray != null && rightArray.length != 0)
               && (leftArray == null || leftArray.length == 0)) {
            // left is null/emtpy; so, right is not mutually exclusive
            for (int ri = 0; ri < rightArray.length; ri++) {
               // Mirror of the left-only branch: every right container is reported with null on
               // the left.
               compareRight = new com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare(
                     (com.seldelor.platform.model.topology.app.db.db2.Db2Container) (Db2Container) rightArray[ri]);
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = containers, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                     compareRight.getOriginalObject()));
            }
         } else {
            // both arrays are non-null and non-emtpy; so, need to compare
            // for each object in left array, do this:
            // - check if it exists in right array
            // - if so, compare. if similar but not exactly the same, add to
            // resultsMatch; shrink both lists
            // - if not, add to resultsLeft; shrink left list.
            // at the end, whatever remaining in right array, add all to
            // resultsRight.

            logger
                  .debug("containers(com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare)leftArray lengh="
                        + leftArray.length
                        + "; rightArray length="
                        + rightArray.length);

            // The arrays are turned into lists so paired elements can be removed as they are
            // matched, which means array2List must return lists that support remove. Whatever
            // stays in rightList after the outer loop is what no left element claimed.
            List leftList = com.seldelor.comparison.CompareUtil
                  .array2List(leftArray);
            List rightList = com.seldelor.comparison.CompareUtil
                  .array2List(rightArray);

            // Both loops walk from the end, so removing the element at the current index leaves
            // every lower index, still to be visited, in place. Pairing is greedy: each left
            // element takes the first right element, scanning from the end, that is either the
            // same object or similar. For example, with left [A] and right [X, Y], where both X
            // and Y are similar to A, A is paired with Y and X is reported as right-only.
            for (int li = leftList.size() - 1; li >= 0; li--) {
               boolean matchFound = false;

               Object left = leftList.get(li);

               // The left element's interface is computed once per left element and reused against
               // every right candidate.
               Class leftActualClass = InterfaceIntrospector
                     .getModelObjectInterface(left);

               // Each right candidate is tested first for identity and then, failing that, for
               // similarity. The first candidate that passes either test is removed together with
               // the left element, and the inner loop ends.
               for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);

                  // Identical elements cancel out: both are removed and nothing is recorded for
                  // them.
                  if (com.seldelor.comparison.CompareUtil.isSameObject(
                        (ModelObject) left, (ModelObject) right)) {
                     // remove left element from leftList; remove right element
                     // from rightList
                     leftList.remove(left);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }

                  // if the same object is not found...
                  logger.trace("(containerssame object NOT found.");

                  // From here the pair is not the same object. A compare class is chosen for the
                  // two interfaces with the Db2Container interface name as the base type, as for a
                  // single reference in compareAttribute_bufferPool.
                  Class rightActualClass = InterfaceIntrospector
                        .getModelObjectInterface(right);

                  Map<java.lang.Integer, java.lang.String> compareClassInfo = com.seldelor.comparison.CompareUtil
                        .getCompareClassInfo(
                              leftActualClass,
                              rightActualClass,
                              "com.seldelor.platform.model.topology.app.db.db2.Db2Container");

                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  // Only the first key is used. An empty map throws NoSuchElementException here,
                  // which ends the whole containers comparison through the outer catch while
                  // keeping the results recorded so far.
                  Integer compareCase = (Integer) iter.next();
                  String compareClassName = compareClassInfo.get(compareCase);
                  logger.debug("compareClassName=" + compareClassName
                        + "; case=" + compareCase);

                  // Two compare objects are created by reflection for every pair that is not the
                  // same object, before similarity is tested. The work therefore grows with the
                  // product of the two list sizes.
                  compareLeft = (com.seldelor.comparison.ICompare) Class
                        .forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);

                  compareRight = (com.seldelor.comparison.ICompare) Class
                        .forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  logger.debug("(containers leftGuid=" + compareLeft.toString()
                        + "; rightGuid=" + compareRight.toString());

                  // Pairs that the compare class does not consider similar are skipped. The left
                  // element stays unmatched unless a later candidate qualifies.
                  if (!compareLeft.similarObject(compareRight))
                     continue; // continue to search next right object

                  logger
                        .debug("****** calling compareObject for attribute containers");
                  // Similar elements are compared in depth with the shared refMap, and a non-empty
                  // outcome is recorded as a match result.
                  ObjectCompareResults r = compareLeft.compareObject(
                        compareRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty())
                     arrayCmp.addNestedResultsMatch(r);
                  else {
                     boolean diff = false;
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;

                     // When the in-depth comparison found nothing, the same relationship cases as
                     // in compareAttribute_bufferPool decide whether a subtype carries extra
                     // attributes. A hit adds an "Object Class Type" entry to r, and r is recorded
                     // as a match result instead of under an attribute name.
                     switch (compareCase) {
                     case 1:
                        logger
                              .debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;

                     // Right's interface extends left's. The right element is checked through its
                     // own compare class, then up its superinterfaces toward left's interface, as
                     // in compareAttribute_bufferPool.
                     case 2:
                        logger
                              .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // instantiate right Compare based on right (sub) class
                        // type
                        rightCompareClassName = com.seldelor.comparison.CompareUtil
                              .getCompareClassNameGivenClass(rightActualClass
                                    .getName());
                        compareRight = (com.seldelor.comparison.ICompare) Class
                              .forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,
                              includeDeep);

                        if (diff) {
                           // for para1, the problem is on right object
                           r.addNestedResults("Object Class Type",
                                 new com.seldelor.comparison.PrimitiveCompareResults(
                                       leftActualClass.getName(),
                                       rightActualClass.getName()));
                           arrayCmp.addNestedResultsMatch(r);
                        } else {

                           // Starting from right's interface, each assignable superinterface is
                           // checked until one reports a set attribute or left's interface itself
                           // turns up among the direct superinterfaces.
                           Class sClass = rightActualClass; // start with
                                                            // subclass type
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass
                                 .getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: "
                                       + supers[i].getName());
                                 // Meeting left's interface means no intermediate level reported
                                 // anything; the pair is logged, and no match result is recorded
                                 // for it.
                                 if (supers[i].getName().equals(
                                       rootCls.getName())) {
                                    logger
                                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                + leftActualClass.getName()
                                                + "; right:"
                                                + rightActualClass.getName()
                                                + ")");
                                    ctd = false;
                                    break;
                                 }

                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == supers.length - 1) {
                                       logger
                                             .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                   + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }

                                 // instantiate right Compare based on right
                                 // (sub) class type
                                 rightCompareClassName = com.seldelor.comparison.CompareUtil
                                       .getCompareClassNameGivenClass(supers[i]
                                             .getName());
                                 compareRight = (com.seldelor.comparison.ICompare) Class
                                       .forName(rightCompareClassName)
                                       .newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);

                                 diff = compareRight.hasNotNullAttr(
                                       includeDynamic, includeDeep);
                                 if (diff) {
                                    // for para1, the problem is on right
                                    // object
                                    r.addNestedResults("Object Class Type",
                                          new com.seldelor.comparison.PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }

                        break;

                     // Left's interface extends right's. The left element is checked through its
                     // own compare class first, then up its superinterfaces toward right's
                     // interface.
                     case 3:
                        logger
                              .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // instantiate left Compare based on left (sub) class
                        // type
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                              .getCompareClassNameGivenClass(leftActualClass
                                    .getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class
                              .forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                              includeDeep);

                        if (diff) {
                           // for para1, the problem is on left object
                           r.addNestedResults("Object Class Type",
                                 new com.seldelor.comparison.PrimitiveCompareResults(
                                       leftActualClass.getName(),
                                       rightActualClass.getName()));
                           arrayCmp.addNestedResultsMatch(r);
                        } else {

                           // The climb for case 3 starts at the left element's interface, with
                           // right's interface as the stopping type.
                           Class sClass = leftActualClass; // start with
                                                           // subclass type
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass
                                 .getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: "
                                       + supers[i].getName());
                                 if (supers[i].getName().equals(
                                       rootCls.getName())) {
                                    logger
                                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                + leftActualClass.getName()
                                                + "; right:"
                                                + rightActualClass.getName()
                                                + ")");
                                    ctd = false;
                                    break;
                                 }

                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == supers.length - 1) {
                                       logger
                                             .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                   + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }

                                 // instantiate right Compare based on right
                                 // (sub) class type
                                 leftCompareClassName = com.seldelor.comparison.CompareUtil
                                       .getCompareClassNameGivenClass(supers[i]
                                             .getName());
                                 // The left element is wrapped here, in a compare named for the
                                 // intermediate interface supers[i].
                                 compareLeft = (com.seldelor.comparison.ICompare) Class
                                       .forName(leftCompareClassName)
                                       .newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);

                                 diff = compareLeft.hasNotNullAttr(
                                       includeDynamic, includeDeep);
                                 if (diff) {
                                    // for para1, the problem is on left object
                                    r.addNestedResults("Object Class Type",
                                          new com.seldelor.comparison.PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }

                        break;

                     // Sibling interfaces. Left's compare class is asked first, and right's only
                     // if left reports nothing; a hit on either side records r as a match result.
                     case 4:
                        logger
                              .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // instantiate left Compare based on left (sub) class
                        // type
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                              .getCompareClassNameGivenClass(leftActualClass
                                    .getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class
                              .forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                              includeDeep);

                        if (diff) {
                           // for para1, the problem is on left object
                           r.addNestedResults("Object Class Type",
                                 new com.seldelor.comparison.PrimitiveCompareResults(
                                       leftActualClass.getName(),
                                       rightActualClass.getName()));
                           arrayCmp.addNestedResultsMatch(r);
                        } else {
                           // instantiate right Compare based on right (sub)
                           // class type
                           rightCompareClassName = com.seldelor.comparison.CompareUtil
                                 .getCompareClassNameGivenClass(rightActualClass
                                       .getName());
                           compareRight = (com.seldelor.comparison.ICompare) Class
                                 .forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject) right);
                           diff = compareRight.hasNotNullAttr(includeDynamic,
                                 includeDeep);
                           if (diff) {
                              // for para1, the problem is on right object
                              r.addNestedResults("Object Class Type",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                          leftActualClass.getName(),
                                          rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                           } else {
                              // Neither element has a set attribute that its subtype compare
                              // reports, so only a warning is logged. The pair is still consumed
                              // by the removal below.
                              logger
                                    .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                          + leftActualClass.getName()
                                          + "; right:"
                                          + rightActualClass.getName() + ")");
                           }
                        }
                        break;

                     // Case 5 should not occur here, since one-sided elements never reach this
                     // loop; it only logs.
                     case 5:
                        logger
                              .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;

                     // Case 6 logs interface pairs with no supported relationship; the pair still
                     // counts as matched and is removed below.
                     case 6:
                        logger
                              .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                    + leftActualClass.getName()
                                    + "; right:"
                                    + rightActualClass.getName() + ")");
                        break;
                     }
                  }

                  // A similar pair ends the search for this left element whether or not a
                  // difference was recorded, so both elements are removed and neither is reported
                  // as one-sided.
                  logger.debug("(containerssimilar object found.  shrinking list.");
                  logger.debug("removing left: "+left);
                  leftList.remove(left);
                  logger.debug("removing right: "+right);
                  rightList.remove(right);
                  matchFound = true;

                  break;
               }

               // A left element with no identical or similar right element is reported as
               // left-only, with null on the right.
               if (!matchFound) {
                  compareLeft = new com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare(
                        (com.seldelor.platform.model.topology.app.db.db2.Db2Container) (Db2Container) left);
                  logger
                        .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = containers, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
               }
            }

            logger.debug("(containers) leftList lengh=" + leftList.size()
                  + "; rightList length=" + rightList.size());

            // Right elements still present after every left element was processed had no partner
            // and are reported as right-only.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
               compareRight = new com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare(
                     (com.seldelor.platform.model.topology.app.db.db2.Db2Container) (Db2Container) rightList
                           .get(ri));
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = containers, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                     compareRight.getOriginalObject()));
            }
         }

      } catch (Exception e) {
         // An exception anywhere in the matching is logged, and the results recorded in arrayCmp
         // up to that point are still attached below.
         logger.error(e.toString(), e);
      }

      // If the two are identical, then this will be empty.
      if (!arrayCmp.isEmpty())
         results.addNestedResults("containers", arrayCmp);

      // Elapsed wall-clock time in milliseconds for this attribute, logged at debug level.
      long endtime = System.currentTimeMillis();
      logger
            .debug("array comparison for containers(com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare) exec time: "
                  + (endtime - starttime));
   }

   /**
    * Compares contentType with equals, under the same presence rule as comments: a value counts
    * only when hasContentType is true and the getter returns non-null. For example, left value A
    * with right unset adds a contentType entry of (A, null).
    */
   void compareAttribute_contentType(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasContentType()) {
            left = ((Db2TableSpace) getOriginalObject()).getContentType();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasContentType()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getContentType();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("contentType",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results.addNestedResults("contentType",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = contentType");
               results.addNestedResults("contentType",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares manager the way comments and contentType are compared. Unset or null on both sides
    * adds nothing, one side set adds its value beside null, and two values unequal by equals add
    * both.
    */
   void compareAttribute_manager(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasManager()) {
            left = ((Db2TableSpace) getOriginalObject()).getManager();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasManager()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getManager();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("manager",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results.addNestedResults("manager",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = manager");
               results.addNestedResults("manager",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares the name values with equals and adds a "name" entry on any difference. This is
    * separate from similarObject: two table spaces paired there by managedSystemName can still
    * differ here by name. For example, TS1 against TS2 gives a name entry of (TS1, TS2).
    */
   void compareAttribute_name(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasName()) {
            left = ((Db2TableSpace) getOriginalObject()).getName();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasName()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("name",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results.addNestedResults("name",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = name");
               results.addNestedResults("name",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares pageSize using the has-flags for presence rather than a null check, so a set flag
    * counts as present whatever the value. When both flags are set, the two getter results are
    * compared with != and, if they differ, both are reported boxed as Integer. For example, 4096
    * against 8192 gives a pageSize entry of (4096, 8192), and left 4096 with right unset gives
    * (4096, null).
    */
   void compareAttribute_pageSize(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject()).hasPageSize();
         boolean right = ((Db2TableSpace) obj.getOriginalObject())
               .hasPageSize();

         // Nothing is recorded when neither flag is set, whatever the getters would return.
         if (left || right) {
            if (!left && right) {
               results.addNestedResults("pageSize",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           (java.lang.Integer) ((Db2TableSpace) obj
                                 .getOriginalObject()).getPageSize()));
            } else if (left && !right) {
               results.addNestedResults("pageSize",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                 .getPageSize(), null));
            } else if (((Db2TableSpace) getOriginalObject()).getPageSize() != ((Db2TableSpace) obj
                  .getOriginalObject()).getPageSize()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = pageSize");
               results.addNestedResults("pageSize",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                 .getPageSize(),
                           (java.lang.Integer) ((Db2TableSpace) obj
                                 .getOriginalObject()).getPageSize()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Same flag-based scheme as pageSize, but the values are boxed as Long. For example, left size
    * 100 with right unset adds a size entry of (100, null).
    */
   void compareAttribute_size(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject()).hasSize();
         boolean right = ((Db2TableSpace) obj.getOriginalObject()).hasSize();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("size",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           (java.lang.Long) ((Db2TableSpace) obj
                                 .getOriginalObject()).getSize()));
            } else if (left && !right) {
               results.addNestedResults("size",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                 .getSize(), null));
            } else if (((Db2TableSpace) getOriginalObject()).getSize() != ((Db2TableSpace) obj
                  .getOriginalObject()).getSize()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = size");
               results.addNestedResults("size",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                 .getSize(),
                           (java.lang.Long) ((Db2TableSpace) obj
                                 .getOriginalObject()).getSize()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * spaceId follows the pageSize scheme with Integer boxing: the has-flags decide presence, and
    * the getters are compared with != only when both flags are set.
    */
   void compareAttribute_spaceId(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject()).hasSpaceId();
         boolean right = ((Db2TableSpace) obj.getOriginalObject()).hasSpaceId();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("spaceId",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           (java.lang.Integer) ((Db2TableSpace) obj
                                 .getOriginalObject()).getSpaceId()));
            } else if (left && !right) {
               results.addNestedResults("spaceId",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                 .getSpaceId(), null));
            } else if (((Db2TableSpace) getOriginalObject()).getSpaceId() != ((Db2TableSpace) obj
                  .getOriginalObject()).getSpaceId()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = spaceId");
               results.addNestedResults("spaceId",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                 .getSpaceId(),
                           (java.lang.Integer) ((Db2TableSpace) obj
                                 .getOriginalObject()).getSpaceId()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares the type values with equals, under the has-flag and non-null presence rule. For
    * example, left unset and right holding a value T adds a type entry of (null, T).
    */
   void compareAttribute_type(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasType()) {
            left = ((Db2TableSpace) getOriginalObject()).getType();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasType()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getType();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("type",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results.addNestedResults("type",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = type");
               results.addNestedResults("type",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares the orgEntity reference the way compareAttribute_bufferPool compares bufferPool,
    * with the OrganizationalEntity interface name as the base type and "orgEntity" as the entry
    * key. One-sided values are reported beside null, and values that isSameObject accepts are
    * skipped. Any other pair goes through a reflectively chosen compare class and, if that finds
    * nothing, through the class-relationship checks.
    */
   void compareAttribute_orgEntity(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasOrgEntity()) {
            left = ((Db2TableSpace) getOriginalObject()).getOrgEntity();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasOrgEntity()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getOrgEntity();
            logger.debug("right=" + right);
         }

         // Only the right side holds an organizational entity, so the entry pairs null with it.
         if (left == null && right != null) {
            logger
                  .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = orgEntity");
            results
                  .addNestedResults(
                        "orgEntity",
                        new ObjectCompareResults(
                              null,
                              right));
         } else if (left != null && right == null) {
            logger
                  .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = orgEntity");
            results
                  .addNestedResults(
                        "orgEntity",
                        new ObjectCompareResults(
                              left,
                              null));
         } else if ((left != null || right != null)
               && !com.seldelor.comparison.CompareUtil.isSameObject(
                     (ModelObject) left, (ModelObject) right)) {

            // Both sides are set and isSameObject did not accept them, so their interfaces choose
            // the compare class and the relationship case.
            Class leftActualClass = InterfaceIntrospector
                  .getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector
                  .getModelObjectInterface(right);

            // The OrganizationalEntity interface name is the base type against which the two
            // interfaces are related.
            Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil
                  .getCompareClassInfo(
                        leftActualClass,
                        rightActualClass,
                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");

            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // The first key of the returned map is the relationship case. An empty map throws
            // here, and the outer catch logs it without adding an entry.
            Integer compareCase = (Integer) iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName=" + compareClassName + "; case="
                  + compareCase);

            com.seldelor.comparison.ICompare compareLeft;
            compareLeft = (com.seldelor.comparison.ICompare) Class.forName(
                  compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);

            com.seldelor.comparison.ICompare compareRight;
            compareRight = (com.seldelor.comparison.ICompare) Class.forName(
                  compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);

            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid="
                  + compareRight.toString());

            logger.debug("****** calling compareObject for attribute orgEntity");
            // The nested compare shares refMap and the include flags with this comparison; a
            // non-empty result becomes the orgEntity entry as is.
            ObjectCompareResults r = compareLeft.compareObject(compareRight,
                  includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
               results.addNestedResults("orgEntity", r);
            else {
               boolean diff = false;
               String leftCompareClassName = null;
               String rightCompareClassName = null;

               // Reached only when the nested result is empty. The case code decides which side's
               // subtype attributes are inspected, as described for compareAttribute_bufferPool.
               switch (compareCase) {
               case 1:
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;

               // Left's interface is the supertype, so the right entity is checked first through
               // its own compare class, then through each assignable superinterface up to left's
               // interface.
               case 2:
                  logger
                        .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  // instantiate right Compare based on right (sub) class type
                  rightCompareClassName = com.seldelor.comparison.CompareUtil
                        .getCompareClassNameGivenClass(rightActualClass
                              .getName());
                  compareRight = (com.seldelor.comparison.ICompare) Class
                        .forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,
                        includeDeep);

                  if (diff) {
                     // for para1, the problem is on right object
                     r.addNestedResults("Object Class Type",
                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                 .getName(), rightActualClass.getName()));
                     results.addNestedResults("orgEntity", r);
                  } else {

                     // The climb starts at right's interface. Finding left's interface among the
                     // direct superinterfaces ends it with a warning and no entry.
                     Class sClass = rightActualClass; // start with subclass
                                                      // type
                     logger.trace("sClass name: " + sClass.getName());
                     Class rootCls = Class.forName(leftActualClass.getName());
                     boolean ctd = true;
                     while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: "
                                 + supers[i].getName());
                           if (supers[i].getName().equals(
                                 rootCls.getName())) {
                              logger
                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          + leftActualClass.getName()
                                          + "; right:"
                                          + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                           }

                           // The next pass of the while loop continues from the superinterface
                           // assigned here.
                           sClass = supers[i];
                           if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                 logger
                                       .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                                 ctd = false;
                              }
                              continue;
                           }

                           // instantiate right Compare based on right (sub)
                           // class type
                           rightCompareClassName = com.seldelor.comparison.CompareUtil
                                 .getCompareClassNameGivenClass(supers[i]
                                       .getName());
                           compareRight = (com.seldelor.comparison.ICompare) Class
                                 .forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject) right);

                           diff = compareRight.hasNotNullAttr(includeDynamic,
                                 includeDeep);
                           if (diff) {
                              // for para1, the problem is on right object
                              r.addNestedResults("Object Class Type",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                          leftActualClass.getName(),
                                          rightActualClass.getName()));
                              results.addNestedResults("orgEntity", r);
                              ctd = false;
                              break;
                           }
                        }
                     }
                  }

                  break;

               // Right's interface is the supertype, so the left entity is checked, first through
               // its own compare class and then up its superinterfaces toward right's interface.
               case 3:
                  logger
                        .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                  // instantiate left Compare based on left (sub) class type
                  leftCompareClassName = com.seldelor.comparison.CompareUtil
                        .getCompareClassNameGivenClass(leftActualClass
                              .getName());
                  compareLeft = (com.seldelor.comparison.ICompare) Class
                        .forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,
                        includeDeep);

                  if (diff) {
                     // for para1, the problem is on left object
                     r.addNestedResults("Object Class Type",
                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                 .getName(), rightActualClass.getName()));
                     results.addNestedResults("orgEntity", r);
                  } else {

                     // The climb for case 3 starts at the left entity's interface and stops at
                     // right's.
                     Class sClass = leftActualClass; // start with subclass type
                     logger.trace("sClass name: " + sClass.getName());
                     Class rootCls = Class.forName(rightActualClass.getName());
                     boolean ctd = true;
                     while (ctd) {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++) {
                           logger.trace("supers[" + i + "] name: "
                                 + supers[i].getName());
                           if (supers[i].getName().equals(
                                 rootCls.getName())) {
                              logger
                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                          + leftActualClass.getName()
                                          + "; right:"
                                          + rightActualClass.getName() + ")");
                              ctd = false;
                              break;
                           }

                           sClass = supers[i];
                           if (!rootCls.isAssignableFrom(sClass)) {
                              if (i == supers.length - 1) {
                                 logger
                                       .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                             + rootCls.getName());
                                 ctd = false;
                              }
                              continue;
                           }

                           // instantiate right Compare based on right (sub)
                           // class type
                           leftCompareClassName = com.seldelor.comparison.CompareUtil
                                 .getCompareClassNameGivenClass(supers[i]
                                       .getName());
                           // The left entity is wrapped here, in a compare named for the
                           // intermediate interface supers[i].
                           compareLeft = (com.seldelor.comparison.ICompare) Class
                                 .forName(leftCompareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject) left);

                           diff = compareLeft.hasNotNullAttr(includeDynamic,
                                 includeDeep);
                           if (diff) {
                              // for para1, the problem is on left object
                              r.addNestedResults("Object Class Type",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                          leftActualClass.getName(),
                                          rightActualClass.getName()));
                              results.addNestedResults("orgEntity", r);
                              ctd = false;
                              break;
                           }
                        }
                     }
                  }

                  break;

               // Sibling interfaces: the left entity's own compare class is asked first, and the
               // right entity's only if left reports nothing.
               case 4:
                  logger
                        .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  // instantiate left Compare based on left (sub) class type
                  leftCompareClassName = com.seldelor.comparison.CompareUtil
                        .getCompareClassNameGivenClass(leftActualClass
                              .getName());
                  compareLeft = (com.seldelor.comparison.ICompare) Class
                        .forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic,
                        includeDeep);

                  if (diff) {
                     // for para1, the problem is on left object
                     r.addNestedResults("Object Class Type",
                           new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                 .getName(), rightActualClass.getName()));
                     results.addNestedResults("orgEntity", r);
                  } else {
                     // instantiate right Compare based on right (sub) class
                     // type
                     rightCompareClassName = com.seldelor.comparison.CompareUtil
                           .getCompareClassNameGivenClass(rightActualClass
                                 .getName());
                     compareRight = (com.seldelor.comparison.ICompare) Class
                           .forName(rightCompareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject) right);
                     diff = compareRight.hasNotNullAttr(includeDynamic,
                           includeDeep);
                     if (diff) {
                        // for para1, the problem is on right object
                        r.addNestedResults("Object Class Type",
                              new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass
                                    .getName(), rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
                     } else {
                        // Neither side reports a set attribute through its subtype compare, so the
                        // warning is the only outcome and orgEntity gets no entry.
                        logger
                              .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                    + leftActualClass.getName()
                                    + "; right:"
                                    + rightActualClass.getName() + ")");
                     }
                  }
                  break;

               // Case 5 should not occur here, because one-sided values were handled before the
               // class lookup.
               case 5:
                  logger
                        .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;

               // Case 6 logs unsupported interface pairs without adding an entry.
               case 6:
                  logger
                        .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                              + leftActualClass.getName()
                              + "; right:"
                              + rightActualClass.getName() + ")");
                  break;
               }
            }
         }
      } catch (Exception e) {
         // Any failure, reflective ones included, is logged, and compareObject continues with the
         // next attribute.
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares oslcChangeRegistrationTime by its has-flags and by != on the getter results, boxing
    * them as Long. For example, left 1000 and right 2000 adds (1000, 2000), while left 1000 with
    * right unset adds (1000, null).
    */
   void compareAttribute_oslcChangeRegistrationTime(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject())
               .hasOslcChangeRegistrationTime();
         boolean right = ((Db2TableSpace) obj.getOriginalObject())
               .hasOslcChangeRegistrationTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("oslcChangeRegistrationTime",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           (java.lang.Long) ((Db2TableSpace) obj
                                 .getOriginalObject())
                                 .getOslcChangeRegistrationTime()));
            } else if (left && !right) {
               results.addNestedResults("oslcChangeRegistrationTime",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                 .getOslcChangeRegistrationTime(), null));
            } else if (((Db2TableSpace) getOriginalObject())
                  .getOslcChangeRegistrationTime() != ((Db2TableSpace) obj
                  .getOriginalObject()).getOslcChangeRegistrationTime()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = oslcChangeRegistrationTime");
               results
                     .addNestedResults(
                           "oslcChangeRegistrationTime",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                       .getOslcChangeRegistrationTime(),
                                 (java.lang.Long) ((Db2TableSpace) obj
                                       .getOriginalObject())
                                       .getOslcChangeRegistrationTime()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Same flag-and-!= scheme for oslcRegistrationTime with Long boxing. A side whose flag is unset
    * is reported as null even if its getter would return a value.
    */
   void compareAttribute_oslcRegistrationTime(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject())
               .hasOslcRegistrationTime();
         boolean right = ((Db2TableSpace) obj.getOriginalObject())
               .hasOslcRegistrationTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("oslcRegistrationTime",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           (java.lang.Long) ((Db2TableSpace) obj
                                 .getOriginalObject()).getOslcRegistrationTime()));
            } else if (left && !right) {
               results.addNestedResults("oslcRegistrationTime",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                 .getOslcRegistrationTime(), null));
            } else if (((Db2TableSpace) getOriginalObject())
                  .getOslcRegistrationTime() != ((Db2TableSpace) obj
                  .getOriginalObject()).getOslcRegistrationTime()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = oslcRegistrationTime");
               results
                     .addNestedResults(
                           "oslcRegistrationTime",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                       .getOslcRegistrationTime(),
                                 (java.lang.Long) ((Db2TableSpace) obj
                                       .getOriginalObject())
                                       .getOslcRegistrationTime()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares the serviceInstances arrays with the same unordered pairing as
    * compareAttribute_containers. It uses ServiceInstanceCompare for one-sided elements and the
    * ServiceInstance interface name as the base type when choosing compare classes. One
    * "serviceInstances" entry is added only when some element was one-sided, or a similar pair
    * showed a difference or a class-type mismatch.
    */
   void compareAttribute_serviceInstances(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      // Start time for the duration logged at the end of this method.
      long starttime = System.currentTimeMillis();

      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      // get arrays
      Object[] leftArray = null;
      Object[] rightArray = null;
      // As with containers, a failure reading one side is logged and leaves that array null, so
      // the other side's elements are then reported as one-sided.
      try {

         if (((Db2TableSpace) getOriginalObject()).hasServiceInstances()) {
            leftArray = ((Db2TableSpace) getOriginalObject())
                  .getServiceInstances();
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasServiceInstances()) {
            rightArray = ((Db2TableSpace) obj.getOriginalObject())
                  .getServiceInstances();
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      try {
         com.seldelor.comparison.ICompare compareLeft = null;
         com.seldelor.comparison.ICompare compareRight = null;

         // if both arrays are null or empty, don't do anything
         if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
            // do nothing
         } else if ((leftArray != null && leftArray.length != 0)
               && (rightArray == null || rightArray.length == 0)) {
            // right is null/emtpy; so, left is not mutually exclusive
            for (int li = 0; li < leftArray.length; li++) {
               // Every left service instance is reported with null on the right. An element that
               // is not a ServiceInstance throws, and the outer catch logs it.
               compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(
                     (com.seldelor.platform.model.topology.service.ServiceInstance) (ServiceInstance) leftArray[li]);
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = serviceInstances, right missing");
               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                     compareLeft.getOriginalObject(), null));
            }
         } else if ((rightArray != null && rightArray.length != 0)
               && (leftArray == null || leftArray.length == 0)) {
            // left is null/emtpy; so, right is not mutually exclusive
            for (int ri = 0; ri < rightArray.length; ri++) {
               // Mirror case: every right service instance is reported with null on the left.
               compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(
                     (com.seldelor.platform.model.topology.service.ServiceInstance) (ServiceInstance) rightArray[ri]);
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = serviceInstances, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                     compareRight.getOriginalObject()));
            }
         } else {
            // both arrays are non-null and non-emtpy; so, need to compare
            // for each object in left array, do this:
            // - check if it exists in right array
            // - if so, compare. if similar but not exactly the same, add to
            // resultsMatch; shrink both lists
            // - if not, add to resultsLeft; shrink left list.
            // at the end, whatever remaining in right array, add all to
            // resultsRight.

            logger
                  .debug("serviceInstances(com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare)leftArray lengh="
                        + leftArray.length
                        + "; rightArray length="
                        + rightArray.length);

            // The lists let paired elements be removed, so array2List must return lists that
            // support remove.
            List leftList = com.seldelor.comparison.CompareUtil
                  .array2List(leftArray);
            List rightList = com.seldelor.comparison.CompareUtil
                  .array2List(rightArray);

            // Reverse iteration as in compareAttribute_containers: removing the current left
            // element keeps all lower indexes valid. Each left element greedily takes the first
            // identical or similar right element found from the end of rightList.
            for (int li = leftList.size() - 1; li >= 0; li--) {
               boolean matchFound = false;

               Object left = leftList.get(li);

               Class leftActualClass = InterfaceIntrospector
                     .getModelObjectInterface(left);

               for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);

                  // Identical service instances cancel out and are removed from both lists without
                  // any entry.
                  if (com.seldelor.comparison.CompareUtil.isSameObject(
                        (ModelObject) left, (ModelObject) right)) {
                     // remove left element from leftList; remove right element
                     // from rightList
                     leftList.remove(left);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  }

                  // if the same object is not found...
                  logger
                        .trace("(serviceInstancessame object NOT found.");

                  // From here the pair is not the same object; their interfaces select a compare
                  // class against the ServiceInstance base type.
                  Class rightActualClass = InterfaceIntrospector
                        .getModelObjectInterface(right);

                  Map<java.lang.Integer, java.lang.String> compareClassInfo = com.seldelor.comparison.CompareUtil
                        .getCompareClassInfo(
                              leftActualClass,
                              rightActualClass,
                              "com.seldelor.platform.model.topology.service.ServiceInstance");

                  Set keys = compareClassInfo.keySet();
                  Iterator iter = keys.iterator();
                  // Only the first key is read; an empty map throws and ends the whole
                  // serviceInstances comparison through the outer catch.
                  Integer compareCase = (Integer) iter.next();
                  String compareClassName = compareClassInfo.get(compareCase);
                  logger.debug("compareClassName=" + compareClassName
                        + "; case=" + compareCase);

                  // Two reflective instantiations happen per pair that is not the same object,
                  // before similarObject is consulted.
                  compareLeft = (com.seldelor.comparison.ICompare) Class
                        .forName(compareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);

                  compareRight = (com.seldelor.comparison.ICompare) Class
                        .forName(compareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  logger.debug("(serviceInstances leftGuid="
                        + compareLeft.toString() + "; rightGuid="
                        + compareRight.toString());

                  // A candidate that is not similar is skipped, and the scan moves to the next
                  // lower right index.
                  if (!compareLeft.similarObject(compareRight))
                     continue; // continue to search next right object

                  logger
                        .debug("****** calling compareObject for attribute serviceInstances");
                  // Similar elements are compared in depth with the shared refMap, and a non-empty
                  // outcome becomes a match result.
                  ObjectCompareResults r = compareLeft.compareObject(
                        compareRight, includeDynamic, includeDeep, refMap);
                  if (!r.isEmpty())
                     arrayCmp.addNestedResultsMatch(r);
                  else {
                     boolean diff = false;
                     String leftCompareClassName = null;
                     String rightCompareClassName = null;

                     // An empty in-depth result leads to the relationship checks. A hit adds an
                     // "Object Class Type" entry to r and records r as a match result.
                     switch (compareCase) {
                     case 1:
                        logger
                              .debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;

                     // Right's interface extends left's, so the right element is checked through
                     // its own compare class and then up its superinterfaces toward left's
                     // interface.
                     case 2:
                        logger
                              .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // instantiate right Compare based on right (sub) class
                        // type
                        rightCompareClassName = com.seldelor.comparison.CompareUtil
                              .getCompareClassNameGivenClass(rightActualClass
                                    .getName());
                        compareRight = (com.seldelor.comparison.ICompare) Class
                              .forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic,
                              includeDeep);

                        if (diff) {
                           // for para1, the problem is on right object
                           r.addNestedResults("Object Class Type",
                                 new com.seldelor.comparison.PrimitiveCompareResults(
                                       leftActualClass.getName(),
                                       rightActualClass.getName()));
                           arrayCmp.addNestedResultsMatch(r);
                        } else {

                           // The climb starts at the right element's interface and stops when
                           // left's interface appears among the direct superinterfaces.
                           Class sClass = rightActualClass; // start with
                                                            // subclass type
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass
                                 .getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: "
                                       + supers[i].getName());
                                 if (supers[i].getName().equals(
                                       rootCls.getName())) {
                                    logger
                                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                + leftActualClass.getName()
                                                + "; right:"
                                                + rightActualClass.getName()
                                                + ")");
                                    ctd = false;
                                    break;
                                 }

                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == supers.length - 1) {
                                       logger
                                             .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                   + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }

                                 // instantiate right Compare based on right
                                 // (sub) class type
                                 rightCompareClassName = com.seldelor.comparison.CompareUtil
                                       .getCompareClassNameGivenClass(supers[i]
                                             .getName());
                                 compareRight = (com.seldelor.comparison.ICompare) Class
                                       .forName(rightCompareClassName)
                                       .newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);

                                 diff = compareRight.hasNotNullAttr(
                                       includeDynamic, includeDeep);
                                 if (diff) {
                                    // for para1, the problem is on right
                                    // object
                                    r.addNestedResults("Object Class Type",
                                          new com.seldelor.comparison.PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }

                        break;

                     // Right's interface is the supertype, so the left element is checked through
                     // its own compare class and then up its superinterfaces toward right's
                     // interface.
                     case 3:
                        logger
                              .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // instantiate left Compare based on left (sub) class
                        // type
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                              .getCompareClassNameGivenClass(leftActualClass
                                    .getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class
                              .forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                              includeDeep);

                        if (diff) {
                           // for para1, the problem is on left object
                           r.addNestedResults("Object Class Type",
                                 new com.seldelor.comparison.PrimitiveCompareResults(
                                       leftActualClass.getName(),
                                       rightActualClass.getName()));
                           arrayCmp.addNestedResultsMatch(r);
                        } else {

                           Class sClass = leftActualClass; // start with
                                                           // subclass type
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass
                                 .getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: "
                                       + supers[i].getName());
                                 if (supers[i].getName().equals(
                                       rootCls.getName())) {
                                    logger
                                          .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                + leftActualClass.getName()
                                                + "; right:"
                                                + rightActualClass.getName()
                                                + ")");
                                    ctd = false;
                                    break;
                                 }

                                 sClass = supers[i];
                                 if (!rootCls.isAssignableFrom(sClass)) {
                                    if (i == supers.length - 1) {
                                       logger
                                             .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                   + rootCls.getName());
                                       ctd = false;
                                    }
                                    continue;
                                 }

                                 // instantiate right Compare based on right
                                 // (sub) class type
                                 leftCompareClassName = com.seldelor.comparison.CompareUtil
                                       .getCompareClassNameGivenClass(supers[i]
                                             .getName());
                                 // The left element is wrapped here, in a compare named for the
                                 // intermediate interface supers[i].
                                 compareLeft = (com.seldelor.comparison.ICompare) Class
                                       .forName(leftCompareClassName)
                                       .newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);

                                 diff = compareLeft.hasNotNullAttr(
                                       includeDynamic, includeDeep);
                                 if (diff) {
                                    // for para1, the problem is on left object
                                    r.addNestedResults("Object Class Type",
                                          new com.seldelor.comparison.PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }

                        break;

                     // Sibling interfaces: left's own compare class is asked first, and right's
                     // only if left reports nothing. No hit on either side logs a warning and
                     // records nothing for the pair.
                     case 4:
                        logger
                              .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // instantiate left Compare based on left (sub) class
                        // type
                        leftCompareClassName = com.seldelor.comparison.CompareUtil
                              .getCompareClassNameGivenClass(leftActualClass
                                    .getName());
                        compareLeft = (com.seldelor.comparison.ICompare) Class
                              .forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic,
                              includeDeep);

                        if (diff) {
                           // for para1, the problem is on left object
                           r.addNestedResults("Object Class Type",
                                 new com.seldelor.comparison.PrimitiveCompareResults(
                                       leftActualClass.getName(),
                                       rightActualClass.getName()));
                           arrayCmp.addNestedResultsMatch(r);
                        } else {
                           // instantiate right Compare based on right (sub)
                           // class type
                           rightCompareClassName = com.seldelor.comparison.CompareUtil
                                 .getCompareClassNameGivenClass(rightActualClass
                                       .getName());
                           compareRight = (com.seldelor.comparison.ICompare) Class
                                 .forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject) right);
                           diff = compareRight.hasNotNullAttr(includeDynamic,
                                 includeDeep);
                           if (diff) {
                              // for para1, the problem is on right object
                              r.addNestedResults("Object Class Type",
                                    new com.seldelor.comparison.PrimitiveCompareResults(
                                          leftActualClass.getName(),
                                          rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                           } else {
                              logger
                                    .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                          + leftActualClass.getName()
                                          + "; right:"
                                          + rightActualClass.getName() + ")");
                           }
                        }
                        break;

                     // Cases 5 and 6 only log warnings; the pair is still removed below as
                     // matched.
                     case 5:
                        logger
                              .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;

                     case 6:
                        logger
                              .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                    + leftActualClass.getName()
                                    + "; right:"
                                    + rightActualClass.getName() + ")");
                        break;
                     }
                  }

                  logger
                        .debug("(serviceInstancessimilar object found.  shrinking list.");
                  logger.debug("removing left: "+left);
                  // A similar pair is consumed whether or not anything was recorded for it, so
                  // neither element appears later as one-sided.
                  leftList.remove(left);
                  logger.debug("removing right: "+right);
                  rightList.remove(right);
                  matchFound = true;

                  break;
               }

               // No identical or similar right element was found, so the left service instance is
               // reported as left-only.
               if (!matchFound) {
                  compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(
                        (com.seldelor.platform.model.topology.service.ServiceInstance) (ServiceInstance) left);
                  logger
                        .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = serviceInstances, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                        compareLeft.getOriginalObject(), null));
               }
            }

            logger.debug("(serviceInstances) leftList lengh=" + leftList.size()
                  + "; rightList length=" + rightList.size());

            // Right service instances that no left element claimed are reported as right-only.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
               compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(
                     (com.seldelor.platform.model.topology.service.ServiceInstance) (ServiceInstance) rightList
                           .get(ri));
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = serviceInstances, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                     compareRight.getOriginalObject()));
            }
         }

      } catch (Exception e) {
         // An exception in the matching is logged, and whatever arrayCmp holds so far is still
         // attached below.
         logger.error(e.toString(), e);
      }

      // If the two are identical, then this will be empty.
      if (!arrayCmp.isEmpty())
         results.addNestedResults("serviceInstances", arrayCmp);

      long endtime = System.currentTimeMillis();
      logger
            .debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
                  + (endtime - starttime));
   }

   /**
    * XA is gated by hasXA() and compared by the stored text of whatever getXA() returns; nothing
    * is boxed here. The object on one side is reported beside null when only that side has XA.
    */
   void compareAttribute_XA(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         // Presence comes from the has-flags alone. In a one-sided case the entry carries the raw
         // getter result of the present side, even if that result is null.
         boolean left = ((Db2TableSpace) getOriginalObject()).hasXA();
         boolean right = ((Db2TableSpace) obj.getOriginalObject()).hasXA();

         if (left || right) {
            if (!left && right) {
               results
                     .addNestedResults("XA",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 null,
                                 ((Db2TableSpace) obj
                                       .getOriginalObject()).getXA()));
            } else if (left && !right) {
               results
                     .addNestedResults("XA",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 ((Db2TableSpace) getOriginalObject())
                                       .getXA(), null));
            } else if (!String.valueOf(((Db2TableSpace) getOriginalObject()).getXA()).equals(String.valueOf(((Db2TableSpace) obj
                  .getOriginalObject()).getXA()))) {
               // Reached only when both flags are set and the String.valueOf forms differ; the
               // entry carries the raw getter results, not their text.
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = XA");
               results
                     .addNestedResults("XA",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 ((Db2TableSpace) getOriginalObject())
                                       .getXA(),
                                 ((Db2TableSpace) obj
                                       .getOriginalObject()).getXA()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares XD the way compareAttribute_XA compares XA. The has-flags decide presence, and when
    * both are set the String.valueOf forms of the two getter results are compared, so results with
    * equal text add no entry. The entry holds the raw getter results, with null on an unset side.
    */
   void compareAttribute_XD(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject()).hasXD();
         boolean right = ((Db2TableSpace) obj.getOriginalObject()).hasXD();

         if (left || right) {
            if (!left && right) {
               results
                     .addNestedResults("XD",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 null,
                                 ((Db2TableSpace) obj
                                       .getOriginalObject()).getXD()));
            } else if (left && !right) {
               results
                     .addNestedResults("XD",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 ((Db2TableSpace) getOriginalObject())
                                       .getXD(), null));
            } else if (!String.valueOf(((Db2TableSpace) getOriginalObject()).getXD()).equals(String.valueOf(((Db2TableSpace) obj
                  .getOriginalObject()).getXD()))) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = XD");
               results
                     .addNestedResults("XD",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 ((Db2TableSpace) getOriginalObject())
                                       .getXD(),
                                 ((Db2TableSpace) obj
                                       .getOriginalObject()).getXD()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares addressScope with equals, under the has-flag and non-null presence rule. Both absent
    * adds nothing, and one absent reports the other beside null.
    */
   void compareAttribute_addressScope(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasAddressScope()) {
            left = ((Db2TableSpace) getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasAddressScope()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("addressScope",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results.addNestedResults("addressScope",
                     new com.seldelor.comparison.PrimitiveCompareResults(left,
                           null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = addressScope");
               results.addNestedResults("addressScope",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           left, right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares adminState through its has-flags and != on the getter results, boxing them as
    * Integer. For example, left 1 and right 2 adds (1, 2), and left unset with right 2 adds (null,
    * 2).
    */
   void compareAttribute_adminState(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject()).hasAdminState();
         boolean right = ((Db2TableSpace) obj.getOriginalObject())
               .hasAdminState();

         if (left || right) {
            if (!left && right) {
               results
                     .addNestedResults("adminState",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 null,
                                 (java.lang.Integer) ((Db2TableSpace) obj
                                       .getOriginalObject()).getAdminState()));
            } else if (left && !right) {
               results
                     .addNestedResults("adminState",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                       .getAdminState(), null));
            } else if (((Db2TableSpace) getOriginalObject()).getAdminState() != ((Db2TableSpace) obj
                  .getOriginalObject()).getAdminState()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = adminState");
               results
                     .addNestedResults(
                           "adminState",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                       .getAdminState(),
                                 (java.lang.Integer) ((Db2TableSpace) obj
                                       .getOriginalObject()).getAdminState()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Same Integer flag scheme for bidiFlag: a set flag counts as present whatever the value, and
    * the values are compared only when both flags are set.
    */
   void compareAttribute_bidiFlag(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject()).hasBidiFlag();
         boolean right = ((Db2TableSpace) obj.getOriginalObject()).hasBidiFlag();

         if (left || right) {
            if (!left && right) {
               results
                     .addNestedResults("bidiFlag",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 null,
                                 (java.lang.Integer) ((Db2TableSpace) obj
                                       .getOriginalObject()).getBidiFlag()));
            } else if (left && !right) {
               results
                     .addNestedResults("bidiFlag",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                       .getBidiFlag(), null));
            } else if (((Db2TableSpace) getOriginalObject()).getBidiFlag() != ((Db2TableSpace) obj
                  .getOriginalObject()).getBidiFlag()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = bidiFlag");
               results
                     .addNestedResults(
                           "bidiFlag",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 (java.lang.Integer) ((Db2TableSpace) getOriginalObject())
                                       .getBidiFlag(),
                                 (java.lang.Integer) ((Db2TableSpace) obj
                                       .getOriginalObject()).getBidiFlag()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares bidiFormat with equals, under the has-flag and non-null presence rule, adding one
    * "bidiFormat" entry on any difference.
    */
   void compareAttribute_bidiFormat(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasBidiFormat()) {
            left = ((Db2TableSpace) getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasBidiFormat()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getBidiFormat();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("bidiFormat",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("bidiFormat",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = bidiFormat");
               results
                     .addNestedResults("bidiFormat",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares cmdbSource with equals, under the has-flag and non-null presence rule. For example,
    * left value S with right unset adds a cmdbSource entry of (S, null).
    */
   void compareAttribute_cmdbSource(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasCmdbSource()) {
            left = ((Db2TableSpace) getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasCmdbSource()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getCmdbSource();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("cmdbSource",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("cmdbSource",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = cmdbSource");
               results
                     .addNestedResults("cmdbSource",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Unlike the other equals-compared attributes, createdBy has no has-flag check: the getter is
    * read on both sides, and a null result alone means absent. For example, left u1 and right null
    * adds a createdBy entry of (u1, null).
    */
   void compareAttribute_createdBy(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         // Read unconditionally, so a table space whose getter returns a value without any flag
         // still takes part in the comparison.
         left = ((Db2TableSpace) getOriginalObject()).getCreatedBy();
         logger.debug("left=" + left);

         right = ((Db2TableSpace) obj.getOriginalObject()).getCreatedBy();
         logger.debug("right=" + right);

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("createdBy",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("createdBy",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = createdBy");
               results
                     .addNestedResults("createdBy",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares description with equals, under the has-flag and non-null presence rule; two
    * different texts add both in one "description" entry.
    */
   void compareAttribute_description(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasDescription()) {
            left = ((Db2TableSpace) getOriginalObject()).getDescription();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasDescription()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getDescription();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("description",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("description",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = description");
               results
                     .addNestedResults("description",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares hierarchyDomain with equals, under the has-flag and non-null presence rule, adding
    * one entry on any difference.
    */
   void compareAttribute_hierarchyDomain(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasHierarchyDomain()) {
            left = ((Db2TableSpace) getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasHierarchyDomain()) {
            right = ((Db2TableSpace) obj.getOriginalObject())
                  .getHierarchyDomain();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("hierarchyDomain",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("hierarchyDomain",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = hierarchyDomain");
               results
                     .addNestedResults("hierarchyDomain",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares hierarchyType with equals, under the has-flag and non-null presence rule, adding one
    * entry on any difference.
    */
   void compareAttribute_hierarchyType(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasHierarchyType()) {
            left = ((Db2TableSpace) getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasHierarchyType()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getHierarchyType();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("hierarchyType",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("hierarchyType",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = hierarchyType");
               results
                     .addNestedResults("hierarchyType",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares label with equals, under the has-flag and non-null presence rule; one side absent
    * reports the other side's label beside null.
    */
   void compareAttribute_label(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasLabel()) {
            left = ((Db2TableSpace) getOriginalObject()).getLabel();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasLabel()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getLabel();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("label",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("label",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = label");
               results
                     .addNestedResults("label",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Like createdBy, lastModifiedBy is read without a has-flag check, so a non-null getter result
    * alone makes a side present.
    */
   void compareAttribute_lastModifiedBy(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         left = ((Db2TableSpace) getOriginalObject()).getLastModifiedBy();
         logger.debug("left=" + left);

         right = ((Db2TableSpace) obj.getOriginalObject()).getLastModifiedBy();
         logger.debug("right=" + right);

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("lastModifiedBy",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("lastModifiedBy",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = lastModifiedBy");
               results
                     .addNestedResults("lastModifiedBy",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   void compareAttribute_lastModifiedTime(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
   }

   /**
    * Compares lastStoredTime by its has-flags and by != on the getter results, boxed as Long. For
    * example, left 5000 and right 6000 adds (5000, 6000).
    */
   void compareAttribute_lastStoredTime(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         boolean left = ((Db2TableSpace) getOriginalObject())
               .hasLastStoredTime();
         boolean right = ((Db2TableSpace) obj.getOriginalObject())
               .hasLastStoredTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("lastStoredTime",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           (java.lang.Long) ((Db2TableSpace) obj
                                 .getOriginalObject()).getLastStoredTime()));
            } else if (left && !right) {
               results.addNestedResults("lastStoredTime",
                     new com.seldelor.comparison.PrimitiveCompareResults(
                           (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                 .getLastStoredTime(), null));
            } else if (((Db2TableSpace) getOriginalObject())
                  .getLastStoredTime() != ((Db2TableSpace) obj
                  .getOriginalObject()).getLastStoredTime()) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = lastStoredTime");
               results
                     .addNestedResults(
                           "lastStoredTime",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 (java.lang.Long) ((Db2TableSpace) getOriginalObject())
                                       .getLastStoredTime(),
                                 (java.lang.Long) ((Db2TableSpace) obj
                                       .getOriginalObject())
                                       .getLastStoredTime()));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares locationTag with equals, under the has-flag and non-null presence rule, adding one
    * entry on any difference.
    */
   void compareAttribute_locationTag(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasLocationTag()) {
            left = ((Db2TableSpace) getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasLocationTag()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getLocationTag();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("locationTag",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("locationTag",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = locationTag");
               results
                     .addNestedResults("locationTag",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Compares sourceToken with equals, under the has-flag and non-null presence rule; it is the
    * last attribute compareObject visits.
    */
   void compareAttribute_sourceToken(Db2TableSpaceCompare obj,
         ObjectCompareResults results, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         if (((Db2TableSpace) getOriginalObject()).hasSourceToken()) {
            left = ((Db2TableSpace) getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
         }

         if (((Db2TableSpace) obj.getOriginalObject()).hasSourceToken()) {
            right = ((Db2TableSpace) obj.getOriginalObject()).getSourceToken();
            logger.debug("right=" + right);
         }

         if (left != null || right != null) {
            if (left == null) {
               results.addNestedResults("sourceToken",
                     new com.seldelor.comparison.PrimitiveCompareResults(null,
                           right));
            } else if (right == null) {
               results
                     .addNestedResults("sourceToken",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left, null));
            } else if (!left.equals(right)) {
               logger
                     .debug("com.seldelor.comparison.topology.app.db.db2.Db2TableSpaceCompare - Diff = sourceToken");
               results
                     .addNestedResults("sourceToken",
                           new com.seldelor.comparison.PrimitiveCompareResults(
                                 left,
                                 right));
            }
         }
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

   }

   /**
    * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair from an earlier
    * call is treated as already compared.
    */
   @Override
   public com.seldelor.comparison.ObjectCompareResults compareObject(
         ICompare o, boolean includeDynamic, boolean includeDeep) {
      return this.compareObject(o, includeDynamic, includeDeep,
            new com.seldelor.platform.util.TwoDimensionalMap());
   }

   /**
    * Compares this table space, as the left side, with the one held by o, as the right side, and
    * returns their differences keyed by attribute name. The pair is looked up in refMap first and
    * registered there before any attribute is walked. A partner that is not a Db2TableSpaceCompare
    * yields an empty result. Each helper adds at most one entry, so an empty result means no
    * difference was found in the attributes compared.
    */
   @Override
   public com.seldelor.comparison.ObjectCompareResults compareObject(
         com.seldelor.comparison.ICompare o, boolean includeDynamic,
         boolean includeDeep,
         com.seldelor.platform.util.TwoDimensionalMap refMap) {
      com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
      com.seldelor.platform.model.ModelObject thatOriginalObject = o
            .getOriginalObject();

      String leftActualClassName = InterfaceIntrospector
            .getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector
            .getModelObjectInterface(thatOriginalObject).getName();
      try {
         logger.debug("****** compareObject called for this object "
               + leftActualClassName + " of guid "
               + thisOriginalObject.getGuid() + "  and that object "
               + rightActualClassName + " of guid "
               + thatOriginalObject.getGuid());
      } catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // a pair that has been compared already gets a fresh, empty result
      if (refMap.get(this, o) != null) {
         // The stored result is not returned here; the caller sees an empty result for the
         // repeated pair. In the helpers of this class, an empty nested result adds nothing except
         // possibly a class-type entry from the relationship checks.
         logger.debug("this " + this + " and o " + o
               + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(),
               o.getOriginalObject());
      }

      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // The results object is created and registered before the helpers run. A nested comparison
      // that reaches this same pair through refMap then finds it already present instead of
      // walking it again.
      ObjectCompareResults results = new ObjectCompareResults(
            getOriginalObject(), o.getOriginalObject());
      refMap.put(this, o, results);

      Db2TableSpaceCompare obj;
      try {
         // A partner of another compare class cannot be read through the Db2TableSpace helpers.
         // The failed cast returns the still-empty results, which stay registered in refMap.
         obj = (Db2TableSpaceCompare) o;
      } catch (Exception ex) {
         return results;
      }

      // The helpers run in a fixed sequence against the same results object. Each catches the
      // exceptions of its own comparison work, so a failure in one attribute does not stop the
      // rest.
      compareAttribute_bufferPool(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_comments(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_containers(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_contentType(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_manager(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_pageSize(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_spaceId(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,
            includeDeep, refMap);
      compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
            includeDeep, refMap);
      compareAttribute_serviceInstances(obj, results, includeDynamic,
            includeDeep, refMap);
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
      compareAttribute_hierarchyDomain(obj, results, includeDynamic,
            includeDeep, refMap);
      compareAttribute_hierarchyType(obj, results, includeDynamic,
            includeDeep, refMap);
      compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastModifiedBy(obj, results, includeDynamic,
            includeDeep, refMap);
      compareAttribute_lastModifiedTime(obj, results, includeDynamic,
            includeDeep, refMap);
      compareAttribute_lastStoredTime(obj, results, includeDynamic,
            includeDeep, refMap);
      compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,
            refMap);
      compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,
            refMap);

      return results;
   }

   /**
    * Reports whether the wrapped table space has any attribute set, checking attributes in
    * compareObject's sequence (without lastModifiedTime) and returning true at the first hit. Most
    * attributes need their has-flag and a non-null getter result, and the two arrays also need a
    * non-zero length. pageSize, size, spaceId, the two oslc times, adminState, bidiFlag and
    * lastStoredTime need only their has-flag. createdBy and lastModifiedBy need only a non-null
    * getter result. The type-mismatch checks in this file read true from such a call as a reason
    * to report a class-type entry.
    */
   @Override
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
      boolean foundNotNullAttr = false;

      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: "
            + (Db2TableSpace) getOriginalObject());

      try {
         if (((Db2TableSpace) getOriginalObject()).hasBufferPool()) {
            logger.trace("bufferPool="
                  + ((Db2TableSpace) getOriginalObject()).getBufferPool());
            // A set has-flag with a null value does not count; the scan moves on to the next
            // attribute.
            if ((((Db2TableSpace) getOriginalObject()).getBufferPool() != null)) {
               foundNotNullAttr = true;
               logger.trace("bufferPool is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasComments()) {
            logger.trace("comments="
                  + ((Db2TableSpace) getOriginalObject()).getComments());
            if ((((Db2TableSpace) getOriginalObject()).getComments() != null)) {
               foundNotNullAttr = true;
               logger.trace("comments is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasContainers()) {
            logger.trace("containers="
                  + ((Db2TableSpace) getOriginalObject()).getContainers());
            logger.trace("containers array length="
                  + (((Db2TableSpace) getOriginalObject()).getContainers() == null ? null : ((Db2TableSpace) getOriginalObject()).getContainers().length));
            // An empty containers array counts as unset, in line with compareAttribute_containers,
            // which treats null and zero length alike.
            if ((((Db2TableSpace) getOriginalObject()).getContainers() != null)
                  && (((Db2TableSpace) getOriginalObject()).getContainers().length != 0)) {
               foundNotNullAttr = true;
               logger.trace("containers is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasContentType()) {
            logger.trace("contentType="
                  + ((Db2TableSpace) getOriginalObject()).getContentType());
            if ((((Db2TableSpace) getOriginalObject()).getContentType() != null)) {
               foundNotNullAttr = true;
               logger.trace("contentType is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasManager()) {
            logger.trace("manager="
                  + ((Db2TableSpace) getOriginalObject()).getManager());
            if ((((Db2TableSpace) getOriginalObject()).getManager() != null)) {
               foundNotNullAttr = true;
               logger.trace("manager is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasName()) {
            logger.trace("name="
                  + ((Db2TableSpace) getOriginalObject()).getName());
            if ((((Db2TableSpace) getOriginalObject()).getName() != null)) {
               foundNotNullAttr = true;
               logger.trace("name is not null");
               return foundNotNullAttr;
            }
         }

         // For pageSize the has-flag alone decides: a set flag returns true whatever the value,
         // including 0.
         if (((Db2TableSpace) getOriginalObject()).hasPageSize()) {
            logger.trace("pageSize="
                  + ((Db2TableSpace) getOriginalObject()).getPageSize());
            foundNotNullAttr = true;
            logger.trace("pageSize is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasSize()) {
            logger.trace("size="
                  + ((Db2TableSpace) getOriginalObject()).getSize());
            foundNotNullAttr = true;
            logger.trace("size is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasSpaceId()) {
            logger.trace("spaceId="
                  + ((Db2TableSpace) getOriginalObject()).getSpaceId());
            foundNotNullAttr = true;
            logger.trace("spaceId is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasType()) {
            logger.trace("type="
                  + ((Db2TableSpace) getOriginalObject()).getType());
            if ((((Db2TableSpace) getOriginalObject()).getType() != null)) {
               foundNotNullAttr = true;
               logger.trace("type is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasOrgEntity()) {
            logger.trace("orgEntity="
                  + ((Db2TableSpace) getOriginalObject()).getOrgEntity());
            if ((((Db2TableSpace) getOriginalObject()).getOrgEntity() != null)) {
               foundNotNullAttr = true;
               logger.trace("orgEntity is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject())
               .hasOslcChangeRegistrationTime()) {
            logger
                  .trace("oslcChangeRegistrationTime="
                        + ((Db2TableSpace) getOriginalObject())
                              .getOslcChangeRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcChangeRegistrationTime is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasOslcRegistrationTime()) {
            logger
                  .trace("oslcRegistrationTime="
                        + ((Db2TableSpace) getOriginalObject())
                              .getOslcRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcRegistrationTime is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasServiceInstances()) {
            logger.trace("serviceInstances="
                  + ((Db2TableSpace) getOriginalObject()).getServiceInstances());
            logger.trace("serviceInstances array length="
                  + (((Db2TableSpace) getOriginalObject()).getServiceInstances() == null ? null : ((Db2TableSpace) getOriginalObject()).getServiceInstances().length));
            if ((((Db2TableSpace) getOriginalObject()).getServiceInstances() != null)
                  && (((Db2TableSpace) getOriginalObject()).getServiceInstances().length != 0)) {
               foundNotNullAttr = true;
               logger.trace("serviceInstances is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasXA()) {
            logger.trace("XA="
                  + ((Db2TableSpace) getOriginalObject()).getXA());
            if ((((Db2TableSpace) getOriginalObject()).getXA() != null)) {
               foundNotNullAttr = true;
               logger.trace("XA is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasXD()) {
            logger.trace("XD="
                  + ((Db2TableSpace) getOriginalObject()).getXD());
            if ((((Db2TableSpace) getOriginalObject()).getXD() != null)) {
               foundNotNullAttr = true;
               logger.trace("XD is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope="
                  + ((Db2TableSpace) getOriginalObject()).getAddressScope());
            if ((((Db2TableSpace) getOriginalObject()).getAddressScope() != null)) {
               foundNotNullAttr = true;
               logger.trace("addressScope is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasAdminState()) {
            logger.trace("adminState="
                  + ((Db2TableSpace) getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag="
                  + ((Db2TableSpace) getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat="
                  + ((Db2TableSpace) getOriginalObject()).getBidiFormat());
            if ((((Db2TableSpace) getOriginalObject()).getBidiFormat() != null)) {
               foundNotNullAttr = true;
               logger.trace("bidiFormat is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource="
                  + ((Db2TableSpace) getOriginalObject()).getCmdbSource());
            if ((((Db2TableSpace) getOriginalObject()).getCmdbSource() != null)) {
               foundNotNullAttr = true;
               logger.trace("cmdbSource is not null");
               return foundNotNullAttr;
            }
         }

         // createdBy has no has-flag gate here either, in line with compareAttribute_createdBy: a
         // non-null getter result alone returns true.
         logger.trace("createdBy="
               + ((Db2TableSpace) getOriginalObject()).getCreatedBy());
         if ((((Db2TableSpace) getOriginalObject()).getCreatedBy() != null)) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasDescription()) {
            logger.trace("description="
                  + ((Db2TableSpace) getOriginalObject()).getDescription());
            if ((((Db2TableSpace) getOriginalObject()).getDescription() != null)) {
               foundNotNullAttr = true;
               logger.trace("description is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain="
                  + ((Db2TableSpace) getOriginalObject()).getHierarchyDomain());
            if ((((Db2TableSpace) getOriginalObject()).getHierarchyDomain() != null)) {
               foundNotNullAttr = true;
               logger.trace("hierarchyDomain is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType="
                  + ((Db2TableSpace) getOriginalObject()).getHierarchyType());
            if ((((Db2TableSpace) getOriginalObject()).getHierarchyType() != null)) {
               foundNotNullAttr = true;
               logger.trace("hierarchyType is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasLabel()) {
            logger.trace("label="
                  + ((Db2TableSpace) getOriginalObject()).getLabel());
            if ((((Db2TableSpace) getOriginalObject()).getLabel() != null)) {
               foundNotNullAttr = true;
               logger.trace("label is not null");
               return foundNotNullAttr;
            }
         }

         // Same rule as createdBy: a non-null lastModifiedBy result alone counts as set.
         logger.trace("lastModifiedBy="
               + ((Db2TableSpace) getOriginalObject()).getLastModifiedBy());
         if ((((Db2TableSpace) getOriginalObject()).getLastModifiedBy() != null)) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasLastStoredTime()) {
            logger.trace("lastStoredTime="
                  + ((Db2TableSpace) getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
         }

         if (((Db2TableSpace) getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag="
                  + ((Db2TableSpace) getOriginalObject()).getLocationTag());
            if ((((Db2TableSpace) getOriginalObject()).getLocationTag() != null)) {
               foundNotNullAttr = true;
               logger.trace("locationTag is not null");
               return foundNotNullAttr;
            }
         }

         if (((Db2TableSpace) getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken="
                  + ((Db2TableSpace) getOriginalObject()).getSourceToken());
            if ((((Db2TableSpace) getOriginalObject()).getSourceToken() != null)) {
               foundNotNullAttr = true;
               logger.trace("sourceToken is not null");
               return foundNotNullAttr;
            }
         }

      } catch (Exception e) {
         // An exception stops the scan. Any earlier hit would already have returned, so after this
         // point false is returned.
         logger.error(e.toString(), e);
      }

      // Reached only when no checked attribute was set, or after an exception was logged.
      return foundNotNullAttr;
   }

}
