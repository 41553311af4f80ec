/*
 * Compares two CICSDb2Entry model objects attribute by attribute and collects each difference into
 * a tree of ObjectCompareResults. A comparer wraps one entry. compareObject takes a second
 * comparer, registers the pair in a shared TwoDimensionalMap so that cyclic references end, and
 * then runs one compareAttribute method per attribute. Each of those methods adds a nested
 * PrimitiveCompareResults, ObjectCompareResults or ArrayCompareResults only when the two sides
 * differ. Reference attributes and the service instance array choose a comparer class at run time
 * through CompareUtil and reflection, and recurse with the same map. similarObject decides whether
 * two entries stand for the same thing, and hasNotNullAttr reports whether an entry carries any
 * set attribute; the reflective paths here call these same methods on other comparers, both when
 * matching array elements and when the two sides have different model types.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSDb2Entry;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one CICSDb2Entry as the left side of a comparison; the right side always arrives as
 * another ICompare, whose wrapped object is read through getOriginalObject. Instances are built
 * either with the entry directly or with the no-argument constructor followed by
 * setOriginalObject, which is the pattern the reflective code in the compareAttribute methods uses
 * for other comparers. The wrapped entry is the only per-instance state, and the logger is shared
 * by all instances.
 */
public class CICSDb2EntryCompare extends ICompare
{
   /**
    * Shared by all instances. Most steps log at debug or trace level, and every caught exception
    * is logged at error level with its stack trace.
    */
   private static Logger logger = LogFactory.getLogger(CICSDb2EntryCompare.class);
   
   
   /**
    * The entry on this side of each comparison, null until a constructor or setOriginalObject
    * supplies it. While it is null, equals returns false, and hashCode and toString fall back to
    * the superclass results, because the guid access throws inside their try blocks.
    */
   private CICSDb2Entry originalObject = null;


   /**
    * Wraps the given entry for use as either side of a comparison; a null entry is stored as is.
    */
   public CICSDb2EntryCompare(CICSDb2Entry originalObject) { this.originalObject = originalObject; }
   /**
    * Class.newInstance, as used throughout this class for other comparers, needs a no-argument
    * constructor. setOriginalObject must follow before any comparison or any equals, hashCode or
    * toString call gives a guid-based answer.
    */
   public CICSDb2EntryCompare() { }
   /**
    * Casts to CICSDb2Entry, so passing any other ModelObject type throws ClassCastException here
    * rather than later during a comparison. Passing null stores null without error.
    */
   public void setOriginalObject(ModelObject mo) {originalObject = (CICSDb2Entry)mo; }
   public ModelObject getOriginalObject() {return originalObject; }
   /**
    * Two comparers are equal when their wrapped objects share a guid, whatever the concrete
    * ICompare classes are, so this comparer and a comparer of another class wrapping an object
    * with the same guid are equal. Any exception yields false: a non-ICompare argument, a null
    * argument or a null wrapped object on either side. Together with hashCode, this lets
    * hash-based collections treat two wrappers of the same guid as one key.
    */
   @Override
   public boolean equals(Object o) {
      try
      {
         ICompare thatObj = (ICompare)o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         // Calls equals on this side's guid, so a null guid on this side throws and ends in false
         // even when the other guid is also null.
         return (thisOrig.getGuid()).equals(thatOrig.getGuid()) ? true : false;
      }
      catch(Exception e)
      {
         return false;
      }
   }


   /**
    * Hashes only the wrapped object's guid, which keeps it consistent with equals: equal comparers
    * share a guid and therefore a hash. If the wrapped object or its guid is null, the
    * NullPointerException leads to the superclass hash instead.
    */
   @Override
      public int hashCode() {
      try
      {
         ModelObject thisOrig = getOriginalObject();      
         return thisOrig.getGuid().hashCode();
      }
      catch(Exception e)
      {
         return super.hashCode();
      }
   }


   /**
    * Produces the comparer's class name followed by " of guid:" and the guid. A null guid prints
    * as "null", and only a null wrapped object throws and falls back to the superclass text. The
    * compareAttribute methods log these strings as leftGuid and rightGuid.
    */
   @Override
      public String toString() {
      try
      {
         return this.getClass().getName() + " of guid:" + 
            getOriginalObject().getGuid();
      }
      catch(Exception e)
      {
         return super.toString();
      }
   }


   /**
    * Two entries are similar only when both have a db2EntryName and the names are equal, and both
    * have a containing region and those regions are similar by CICSRegionCompare. A missing value
    * on either side makes them not similar. An exception while checking one attribute counts
    * as a mismatch.
    */
   public boolean similarObject(ICompare obj) 
   {
      // Returns early for null. The later steps would also end in false, but only through caught
      // exceptions logged at error level.
      if (obj == null){return false;}


      // Only logs. A null wrapped object on either side makes the guid lookup throw; that is
      // logged and otherwise ignored here, because the attribute checks below meet the same
      // condition and mark the pair not similar.
      try
      {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
      }
      catch (Exception x)
      {
         logger.error(x.toString(), x);
      }
      // Starts as similar and flips at most once. Each later check runs only while no earlier one
      // has failed, so the order, db2EntryName before containingRegion, decides which attribute's
      // log lines appear for a mismatch.
      boolean notSimilar = false;


      // First key attribute. Each side's name is read only when its has accessor is true, and the
      // two names are then compared with equals. For example, left "E1" and right "E1" keep the
      // pair similar, while left "E1" and right "E2" set notSimilar.
      String attrName = "db2EntryName";
      logger.debug("attribute name: " + attrName);
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;


            if (((CICSDb2Entry)getOriginalObject()).hasDb2EntryName()) {
               left = ((CICSDb2Entry)getOriginalObject()).getDb2EntryName();
               logger.debug("left=" + left);
            }


            if (((CICSDb2Entry)obj.getOriginalObject()).hasDb2EntryName()) {
               right = ((CICSDb2Entry)obj.getOriginalObject()).getDb2EntryName();
               logger.debug("right=" + right);
            }


            // Unlike the compareAttribute methods, absence on one or both sides counts against
            // similarity. Two entries that both lack a name are not similar, yet
            // compareAttribute_db2EntryName would record no difference for them.
            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               if (!(left.equals(right)))
                  notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }


      attrName = "containingRegion";


      logger.debug("attribute name: " + attrName);
      // Skipped once the name check has failed, so the region comparison, which builds two
      // CICSRegionCompare wrappers, costs work only for pairs whose names match.
      if (!notSimilar) {
         try {
            Object left = null;
            Object right = null;


            if (((CICSDb2Entry)getOriginalObject()).hasContainingRegion()) {
               left = ((CICSDb2Entry)getOriginalObject()).getContainingRegion();
               logger.debug("left=" + left);
            }


            if (((CICSDb2Entry)obj.getOriginalObject()).hasContainingRegion()) {
               right = ((CICSDb2Entry)obj.getOriginalObject()).getContainingRegion();
               logger.debug("right=" + right);
            }


            if (left == null || right == null) {
               notSimilar = true;
            }
            else {
               // Re-reads both regions through the getters instead of using left and right, wraps
               // each in a new CICSRegionCompare, and asks that class whether they are similar.
               // The rule for regions therefore lives in CICSRegionCompare; this method only adds
               // the requirement that both regions exist.
               if (!((new CICSRegionCompare(((CICSDb2Entry)getOriginalObject()).getContainingRegion())).similarObject(new CICSRegionCompare(((CICSDb2Entry)obj.getOriginalObject()).getContainingRegion()))))
                  notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }


      // Returns the negation of notSimilar, which is true only when both checks ran and neither
      // flipped the flag.
      if (notSimilar)
         return false;
      else
         return true;
   }


   /**
    * Records a PrimitiveCompareResults under "db2EntryName" when the two names differ; equal
    * names, and names absent on both sides, add nothing. A value counts only when hasDb2EntryName
    * is true. Worked cases: left "A" with right absent gives ("A", null), left absent with right
    * "B" gives (null, "B"), and "A" against "B" gives ("A", "B"). The signature matches the other
    * compareAttribute methods, so compareObject calls each of them with the same arguments.
    */
   void compareAttribute_db2EntryName(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "db2EntryName";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasDb2EntryName()) {
            left = ((CICSDb2Entry)getOriginalObject()).getDb2EntryName();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasDb2EntryName()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getDb2EntryName();
            logger.debug("right=" + right);
         }


         // The outer test leaves the both-absent case without an entry. Inside it, exactly one of
         // the three branches records either the missing side or the differing pair.
         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               // Both sides are non-null here, so equals is called on the left value without a
               // null guard. Only this branch writes a debug difference line; the one-sided
               // branches record without logging.
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         // Any exception, such as a ClassCastException from the casts, is logged, and the
         // attribute contributes nothing. compareObject still goes on to the next attribute.
         logger.error(e.toString(), e);
      }
   }
   /**
    * Compares the containing region references. When only one side has a region, the whole region
    * is reported through an ObjectCompareResults with null on the missing side. When both sides
    * have one and CompareUtil.isSameObject says they are distinct, a comparer class is chosen from
    * the two model types, the regions are compared recursively with the same refMap, and any
    * nested differences go under "containingRegion". If that recursion finds nothing, the relation
    * between the two model types decides whether a type difference is still worth recording.
    */
   void compareAttribute_containingRegion(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "containingRegion";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasContainingRegion()) {
            left = ((CICSDb2Entry)getOriginalObject()).getContainingRegion();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasContainingRegion()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getContainingRegion();
            logger.debug("right=" + right);
         }


         // Unlike the primitive attributes, a one-sided value is reported as an
         // ObjectCompareResults that holds the region object itself, and a debug line marks the
         // difference in both one-sided branches.
         if (left == null && right != null) 
         {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
            results.addNestedResults(attrName, 
                  new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null) 
         {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
            results.addNestedResults(attrName, 
                  new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null) 
         {
            // Reached only with both regions present. Regions that the utility treats as the same
            // object add nothing, so the reflective work below runs only for distinct regions.
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {


               // The model types come from InterfaceIntrospector. The same two Class values are
               // used to choose the comparer, in the type-relation cases, and in any "Object Class
               // Type" entry.
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               // getCompareClassInfo takes the two types plus the declared type of the attribute,
               // here the CICSRegion model type, and returns a map from a case number to a
               // comparer class name. Only the first key in iteration order is read. An empty map
               // makes iter.next throw NoSuchElementException, which the outer catch logs.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               // The debug messages in the switch below name the cases: 1 is the same class type,
               // 2 is left as the super type, 3 is right as the super type, 4 is sibling types, 5
               // is a null case, and 6 is an unsupported relation.
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               // Both comparers come from the same class name through the no-argument constructor
               // and setOriginalObject, so this first pass compares the regions through one
               // comparer class. ClassNotFoundException, instantiation errors and
               // ClassCastException all end in the outer catch.
               ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);


               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               logger.debug("****** calling compareObject for attribute " + attrName);
               ObjectCompareResults r;
               // Passes the caller's refMap down, so pairs registered earlier in this comparison,
               // including this entry pair, are visible to the region comparer. Both flags are
               // handed down unchanged.
               r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               // A non-empty result is nested as is, and the type-relation checks are skipped,
               // because differences in content already tell the regions apart.
               if (!r.isEmpty())
               {
                  results.addNestedResults(attrName, r);   
               } else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;


                  // Reached only when the first pass found no differences. Case 1 stops with
                  // nothing recorded. Cases 2 to 4 look for set attributes on the more specific
                  // side. Cases 5 and 6 only log a warning and record nothing.
                  switch (compareCase)
                  {
                     case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;


                     // The right region has the more specific type. A comparer for the right
                     // region's own type is built through getCompareClassNameGivenClass. If its
                     // hasNotNullAttr finds any set attribute, the empty result r gets an "Object
                     // Class Type" entry with both type names and is nested under the attribute,
                     // so the report shows only the type difference.
                     case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {


                           // When the right region's own comparer finds nothing set, the
                           // interfaces of the right type are walked one level at a time toward
                           // the left type. An interface equal by name to the left type ends the
                           // walk with a warning. An interface not assignable to the left type is
                           // skipped, and if it is the last one at that level the walk ends with a
                           // warning. An assignable interface gets its own comparer and
                           // hasNotNullAttr check, and a true result records the type difference
                           // and ends the walk.
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              // Example: the left type is A and the right type is C, where C
                              // extends B and B extends A. At the first level, C's interfaces are
                              // [B]; B is not A, and A is assignable from B, so B's comparer
                              // checks the right region, and if nothing is set the level ends with
                              // sClass = B. At the second level, B's interfaces are [A], whose
                              // name equals A, so the walk logs a warning and stops without
                              // recording anything.
                              Class supers[] = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                      + "(left: " + leftActualClass.getName()
                                      + "; right:" + rightActualClass.getName()
                                      + ")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 // isAssignableFrom keeps the walk on interfaces that are subtypes
                                 // of the left type. Other interfaces at the same level are passed
                                 // over without a comparer being built.
                                 if (!(rootCls.isAssignableFrom(sClass))) {
                                    if (i==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }
                                    continue;
                                 }
                                 else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }


                                 // Only a true result leaves the level early. Otherwise the for
                                 // loop continues, and sClass keeps moving to each interface in
                                 // turn, so the next level starts from the last one examined.
                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults(attrName, r);   
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;


                     // Mirror of case 2 with the roles swapped. The left region has the more
                     // specific type, so the left region's own comparer is asked first, and if
                     // that finds nothing, the left type's interfaces are walked toward the right
                     // type. The recorded entry still lists the left type name first and the right
                     // second.
                     case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {


                           // The walk starts from the left type and stops at the right type. Each
                           // hasNotNullAttr check runs on the left region, the one with the
                           // subtype.
                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class supers[] = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                      + "(left: " + leftActualClass.getName()
                                      + "; right:" + rightActualClass.getName()
                                      + ")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!(rootCls.isAssignableFrom(sClass))) {
                                    if (i==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }                                   
                                    continue;
                                 }
                                 else {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }


                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults(attrName, r);   
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;


                     // Neither type is a supertype of the other. The left region is checked with
                     // its own comparer first; a set attribute there records the type difference,
                     // and the inner break leaves the switch, so the right side is not checked.
                     // Otherwise the right region is checked in the same way.
                     case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                           break;
                        }
                        
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {
                           // Both sibling-typed regions have nothing set, so no entry is added,
                           // and this warning is the only trace that the types differed.
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
                              + "(left: " + leftActualClass.getName()
                                + "; right:" + rightActualClass.getName()
                                + ")");
                        }
                        break;
                    

                     // Both regions are non-null on this path, so case 5 only logs and records
                     // nothing.
                     case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;                       
                  
                     
                     // An unsupported relation between the two types is logged with both type
                     // names, and nothing is recorded for the attribute.
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
                              + "(left: " + leftActualClass.getName()
                                + "; right:" + rightActualClass.getName()
                                + ")");
                        break;
                        }
                     }
               }          
            }                                         
         }   
      catch (Exception e)
      {
         // A failure at any reflective or casting step is logged and ends this attribute.
         // compareObject continues with the next attribute either way.
         logger.error(e.toString(), e);
      }
   }


   /**
    * Compares the organizational entity references with the same steps as
    * compareAttribute_containingRegion. A one-sided value is reported whole, distinct objects are
    * compared through a comparer chosen for their model types, and an empty recursive result falls
    * through to the type-relation cases. The declared type passed to getCompareClassInfo is the
    * OrganizationalEntity model type, so the chosen comparer class can differ from the region
    * case. The recursion shares refMap with the rest of this comparison.
    */
   void compareAttribute_orgEntity(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "orgEntity";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasOrgEntity()) {
            left = ((CICSDb2Entry)getOriginalObject()).getOrgEntity();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasOrgEntity()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getOrgEntity();
            logger.debug("right=" + right);
         }


         // Entities absent on both sides is the only situation that reaches none of the three
         // branches, and it adds nothing.
         if (left == null && right != null) 
         {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
            results.addNestedResults(attrName, 
                  new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null) 
         {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
            results.addNestedResults(attrName, 
                  new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null) 
         {
            // isSameObject decides identity before any reflection, so the same entity on both
            // sides is never compared field by field.
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {


               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               // The declared type here determines which comparer class and which case number come
               // back for the pair.
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);


               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               logger.debug("****** calling compareObject for attribute " + attrName);
               ObjectCompareResults r;
               r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               if (!r.isEmpty())
               {
                  results.addNestedResults(attrName, r);   
               } else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;


                  // The case number is the first key of the map returned above, with the same
                  // numbering and handling as for containingRegion.
                  switch (compareCase)
                  {
                     case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;


                     case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {


                           // The walk from the right entity's type toward the left type builds one
                           // comparer per assignable interface it meets, so a deep hierarchy can
                           // mean several reflective instantiations before it finds a set
                           // attribute or stops.
                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class supers[] = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                      + "(left: " + leftActualClass.getName()
                                      + "; right:" + rightActualClass.getName()
                                      + ")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!(rootCls.isAssignableFrom(sClass))) {
                                    if (i==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }
                                    continue;
                                 }
                                 else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }


                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults(attrName, r);   
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;


                     // Example: the left entity has type D and the right has type B, where D
                     // extends B. Case 3 applies, and D's comparer checks the left entity; any set
                     // attribute yields "Object Class Type" (D, B). If none is set, D's interfaces
                     // are walked, and reaching B by name logs a warning and ends without an
                     // entry.
                     case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {


                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class supers[] = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                      + "(left: " + leftActualClass.getName()
                                      + "; right:" + rightActualClass.getName()
                                      + ")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!(rootCls.isAssignableFrom(sClass))) {
                                    if (i==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }                                   
                                    continue;
                                 }
                                 else {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }


                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults(attrName, r);   
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;


                     // Sibling types: the left entity is checked first, and the right only when
                     // the left has nothing set. When both have nothing set, the pair differs only
                     // in type, and the warning is the only trace.
                     case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                           break;
                        }
                        
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
                              + "(left: " + leftActualClass.getName()
                                + "; right:" + rightActualClass.getName()
                                + ")");
                        }
                        break;
                    

                     case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;                       
                  
                     
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
                              + "(left: " + leftActualClass.getName()
                                + "; right:" + rightActualClass.getName()
                                + ")");
                        break;
                        }
                     }
               }          
            }                                         
         }   
      catch (Exception e)
      {
         // Logged only; compareObject calls each attribute method in turn, so the entry comparison
         // continues.
         logger.error(e.toString(), e);
      }
   }


   /**
    * Presence comes only from hasOslcChangeRegistrationTime. The getter is called only for a side
    * that has the value, and the other side is reported as null. When both sides have it, the two
    * getter results are compared with != and both are recorded if they differ. Example: left set
    * and right unset gives (leftValue, null), while both set with equal values adds nothing.
    */
   void compareAttribute_oslcChangeRegistrationTime(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "oslcChangeRegistrationTime";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasOslcChangeRegistrationTime();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasOslcChangeRegistrationTime();


         // Neither side set: there is nothing to compare and nothing is recorded.
         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getOslcChangeRegistrationTime(), null));
            }   
            else 
            {
               // Only this branch writes a debug difference line; the one-sided branches above
               // record without logging.
               if (((CICSDb2Entry)getOriginalObject()).getOslcChangeRegistrationTime() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getOslcChangeRegistrationTime()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getOslcChangeRegistrationTime(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Follows the same steps as compareAttribute_oslcChangeRegistrationTime, driven by
    * hasOslcRegistrationTime. Unset on both sides adds nothing, one side set reports that value
    * against null, and differing values on both sides report the pair.
    */
   void compareAttribute_oslcRegistrationTime(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "oslcRegistrationTime";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasOslcRegistrationTime();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasOslcRegistrationTime();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getOslcRegistrationTime()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getOslcRegistrationTime(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getOslcRegistrationTime() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getOslcRegistrationTime()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getOslcRegistrationTime(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getOslcRegistrationTime()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Compares the service instance arrays without regard to position. Elements present only on the
    * left go into arrayCmp through addNestedResultsLeft, elements only on the right through
    * addNestedResultsRight, and similar pairs that differ in content through
    * addNestedResultsMatch. Exact matches by isSameObject, and similar pairs with no differences,
    * add nothing. arrayCmp is attached under "serviceInstances" only when it holds something, and
    * the time taken is logged at the end.
    */
   void compareAttribute_serviceInstances(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // Start time for the duration logged at the end; the measurement covers fetching, matching
      // and reporting.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      String attrName = "serviceInstances";


      try
      {
         // A side whose has accessor is false keeps a null array, which the branches below treat
         // like an empty one.
         if (((CICSDb2Entry)getOriginalObject()).hasServiceInstances()) {
            leftArray = ((CICSDb2Entry)getOriginalObject()).getServiceInstances();
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasServiceInstances()) {
            rightArray = ((CICSDb2Entry)obj.getOriginalObject()).getServiceInstances();
         }
      }
      catch (Exception e)
      {
         // A failure while fetching is logged, and the arrays keep whatever was read before it.
         // For example, if the left fetch succeeds and the right one throws, the right array stays
         // null, and every left element is then reported as left-only.
         logger.error(e.toString(), e);
      }


      try {


         // *** process array attributes ***            


         ICompare compareLeft = null;
         ICompare compareRight = null;


         // Both sides null or empty: the arrays agree, and arrayCmp stays empty.
         if ((leftArray == null || leftArray.length == 0) 
            && (rightArray == null || rightArray.length == 0)) {
            // both empty: nothing to compare
         }
         else if ((leftArray == null || leftArray.length == 0) 
            && (rightArray != null || rightArray.length != 0))
         {
            // Every right element is right-only; each one is wrapped in a ServiceInstanceCompare
            // and handed to the result through getOriginalObject.
            for (int ri = 0; ri < rightArray.length; ri++) 
            {
                compareRight = new ServiceInstanceCompare((ServiceInstance)(rightArray[ri]));
                logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName + ", left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
         }
         else if ((rightArray == null || rightArray.length == 0) 
            && (leftArray != null || leftArray.length != 0))
         {
            // Mirror for the left side: each left element is reported as left-only.
            for (int li = 0; li < leftArray.length; li++) 
            {
                compareLeft = new ServiceInstanceCompare((ServiceInstance)(leftArray[li]));
                logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName + ", right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
         }
         else
         {
            logger.debug(attrName + "(com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // Matched elements are removed from these lists as pairs are found, so whatever
            // remains after the loop is unmatched.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);


            // remove match elements and return simlar ones
 
            boolean matchFound = false;
            // Left elements are visited from last to first, so removing the current element does
            // not move the elements not yet visited. For each left element, the right list is also
            // scanned from the end, and the first right element that is either the same object or
            // similar is consumed. Matching is therefore greedy, and a later left element cannot
            // claim a right element that is already matched.
            for (int li = leftList.size() - 1; li >= 0; li--) {
               matchFound = false;
               Object left = leftList.get(li);
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               // Example: left is [S1, S2] and right is [S2, S3], where S2 is the same object on
               // both sides and S1 and S3 are neither the same nor similar. S2 is visited first;
               // S3 is tried and fails, then S2 matches and both are removed. S1 then fails
               // against S3 and is reported left-only. After the loop, S3 remains and is reported
               // right-only.
               for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                  Object right = rightList.get(ri);
                  // An identical pair is removed from both lists and records nothing, so the
                  // comparer lookup below runs only for non-identical pairs.
                  if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                     leftList.remove(left);
                     rightList.remove(right);
                     matchFound = true;
                     break;
                  } else {
                     logger.trace("("+attrName+"same object NOT found.");
                     // A comparer class is chosen anew for every non-identical pair, with the
                     // ServiceInstance model type as the declared type, so right elements of
                     // different subtypes can get different comparers.
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer) iter.next();
                     String compareClassName = (String) compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                     compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject) left);
                     compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject) right);


                     logger.debug("(" + attrName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                     // Similarity, decided by the chosen comparer's similarObject, is what pairs
                     // two distinct instances. For a non-similar pair the scan moves on to the
                     // next right element, so the left element can still match something else or
                     // end up left-only.
                     if (compareLeft.similarObject(compareRight)) {
                           logger.debug("****** calling compareObject for attribute " + attrName);
                           ObjectCompareResults r;
                           // The recursive comparison shares refMap with this entry's comparison,
                           // and its result goes into the match part of arrayCmp when it is
                           // non-empty.
                           r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                           if (!r.isEmpty()) {
                              arrayCmp.addNestedResultsMatch(r);
                           } else {
                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;
                              // Same type-relation handling as for the single-reference
                              // attributes, except that any "Object Class Type" result goes into
                              // arrayCmp as a match rather than into results under the attribute
                              // name.
                              switch (compareCase) {
                              case 1:
                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                 break;


                              case 2:
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    // The match result r carries only the type pair here, because
                                    // the content comparison found nothing.
                                    arrayCmp.addNestedResultsMatch(r);   
                                 } else {


                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                       Class supers[] = sClass.getInterfaces();
                                       for (int i = 0; i < supers.length; i++) {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          if (supers[i].getName().equals(rootCls.getName())){
                                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                             + "(left: " + leftActualClass.getName()
                                                               + "; right:" + rightActualClass.getName()
                                                               + ")");
                                             ctd=false;
                                             break;
                                          }
                                          sClass = supers[i];
                                          if(!(rootCls.isAssignableFrom(sClass))){
                                             if(i==supers.length-1){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd=false;

                                             }                                   
                                             continue;
                                          }
                                          else{
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                             compareRight.setOriginalObject((ModelObject) right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          }


                                          if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             ctd=false;
                                             break;
                                          }
                                       }
                                    }
                                 }
                                 break;


                              case 3:
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);   
                                 } else {


                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                       Class supers[] = sClass.getInterfaces();
                                       for (int i = 0; i < supers.length; i++) {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          if (supers[i].getName().equals(rootCls.getName())){
                                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                                   + "(left: " + leftActualClass.getName()
                                                   + "; right:" + rightActualClass.getName()
                                                   + ")");
                                             ctd=false;
                                             break;
                                          }
                                          sClass = supers[i];
                                          if(!(rootCls.isAssignableFrom(sClass))){
                                             if(i==supers.length-1){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd=false;

                                             }                                   
                                             continue;
                                          }
                                          else{
                                             leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                             compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                             compareLeft.setOriginalObject((ModelObject) left);
                                             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          }


                                          if (diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);   
                                             ctd=false;
                                             break;
                                          }
                                       }
                                    }
                                 }
                                 break;


                                 // Sibling types: the left element is checked first, and the inner
                                 // break leaves the switch as soon as it reports a set attribute.
                                 case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");                  
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);   
                                       break;
                                    }


                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);   
                                    } else {
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
                                             + "(left: " + leftActualClass.getName()
                                             + "; right:" + rightActualClass.getName()
                                             + ")");
                                    }
                                    break;

                                    // Both elements are non-null at this point, so case 5 only
                                    // logs.
                                    case 5:
                                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                       break;


                                       case 6:
                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
                                                + "(left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName()
                                                + ")");
                                          break;
                              }
                           }
                           // Reached after a similar pair is handled, whether or not anything was
                           // recorded. Both elements leave the lists, and the right scan ends.
                           logger.debug("("+attrName+"similar object found.  shrinking list.");
                           logger.debug("removing left: " + left);
                           leftList.remove(left);
                           logger.debug("removing right: " + right);
                           rightList.remove(right);
                           matchFound = true;
                           break;
                        } 
                     }
                  }
                  // No right element was identical or similar, so this left element is reported as
                  // left-only. It stays in leftList, which affects only the size logged after the
                  // loop.
                  if (!matchFound) {
                     compareLeft = new ServiceInstanceCompare((ServiceInstance) (left));
                     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName + ", right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }


                  // Right elements still in the list matched no left element and are reported as
                  // right-only, again visited from the end.
                  logger.debug("(" + attrName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                  for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                     compareRight = new ServiceInstanceCompare((ServiceInstance) (rightList.get(ri)));
                     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName + ", left missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }
               }
            }
            catch (Exception e) {
               // A failure during matching is logged. Entries already added to arrayCmp are still
               // attached below, because the attachment step sits outside this try.
               logger.error(e.toString(), e);
            }


            // An empty arrayCmp means the arrays agree under these rules, and nothing is added for
            // the attribute.
            if (!(arrayCmp.isEmpty()))
               results.addNestedResults(attrName, arrayCmp);   


            // Logged even after a failure in the matching step, since it runs outside both try
            // blocks.
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for " + attrName + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" +" exec time: " + (endtime - starttime));
         }


   /**
    * Presence comes from hasXA alone, and a side without it is reported as null. Values present on
    * both sides are compared by their String.valueOf text rather than by equals or !=. Example:
    * both sides set to the same value give equal texts and nothing is recorded, while two
    * different values are recorded as a pair.
    */
   void compareAttribute_XA(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "XA";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasXA();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasXA();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getXA()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getXA(), null));
            }   
            else 
            {
               // String.valueOf turns a null getter result into the text "null". Two null values
               // therefore count as equal here, even though hasXA reported both as present.
               if (!String.valueOf(((CICSDb2Entry)getOriginalObject()).getXA()).equals(  
                  String.valueOf(((CICSDb2Entry)obj.getOriginalObject()).getXA()))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getXA(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getXA()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Same steps as compareAttribute_XA, driven by hasXD, with values compared through their
    * String.valueOf text.
    */
   void compareAttribute_XD(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "XD";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasXD();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasXD();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getXD()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getXD(), null));
            }   
            else 
            {
               if (!String.valueOf(((CICSDb2Entry)getOriginalObject()).getXD()).equals(  
                  String.valueOf(((CICSDb2Entry)obj.getOriginalObject()).getXD()))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getXD(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getXD()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * An object-valued attribute handled like db2EntryName. Values are read only when
    * hasAddressScope is true, compared with equals, and recorded as a PrimitiveCompareResults with
    * null for a missing side.
    */
   void compareAttribute_addressScope(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "addressScope";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasAddressScope()) {
            left = ((CICSDb2Entry)getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasAddressScope()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Flag-driven like the registration times: hasAdminState decides presence, a one-sided value is
    * recorded against null, and values present on both sides are recorded when != reports them
    * different.
    */
   void compareAttribute_adminState(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "adminState";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasAdminState();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasAdminState();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getAdminState()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getAdminState(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getAdminState() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getAdminState()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getAdminState(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getAdminState()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Same flag-driven steps as compareAttribute_adminState, using hasBidiFlag for presence and !=
    * for values present on both sides.
    */
   void compareAttribute_bidiFlag(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "bidiFlag";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasBidiFlag();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasBidiFlag();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getBidiFlag()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getBidiFlag(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getBidiFlag() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getBidiFlag()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getBidiFlag(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getBidiFlag()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasBidiFormat checks. A format present on
    * only one side is recorded against null.
    */
   void compareAttribute_bidiFormat(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "bidiFormat";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasBidiFormat()) {
            left = ((CICSDb2Entry)getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasBidiFormat()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getBidiFormat();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasCmdbSource checks. Sources absent on both
    * sides add nothing.
    */
   void compareAttribute_cmdbSource(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "cmdbSource";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasCmdbSource()) {
            left = ((CICSDb2Entry)getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasCmdbSource()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getCmdbSource();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Unlike most object attributes, no has accessor is consulted: getCreatedBy is read on both
    * sides directly, and a null return counts as absent. Otherwise the equals-based comparison and
    * the reporting of a missing side as null match db2EntryName.
    */
   void compareAttribute_createdBy(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "createdBy";

         Object left = null;
         Object right = null;


         // Example: left "u1" with right null gives ("u1", null); both null adds nothing; "u1"
         // against "u2" gives ("u1", "u2").
         left = ((CICSDb2Entry)getOriginalObject()).getCreatedBy();
         logger.debug("left=" + left);


         right = ((CICSDb2Entry)obj.getOriginalObject()).getCreatedBy();
         logger.debug("right=" + right);


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasDescription checks. One-sided values are
    * reported against null, and equal texts add nothing.
    */
   void compareAttribute_description(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "description";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasDescription()) {
            left = ((CICSDb2Entry)getOriginalObject()).getDescription();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasDescription()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getDescription();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasHierarchyDomain checks, with null
    * recorded for an absent side.
    */
   void compareAttribute_hierarchyDomain(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "hierarchyDomain";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasHierarchyDomain()) {
            left = ((CICSDb2Entry)getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasHierarchyDomain()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getHierarchyDomain();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasHierarchyType checks, with null recorded
    * for an absent side.
    */
   void compareAttribute_hierarchyType(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "hierarchyType";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasHierarchyType()) {
            left = ((CICSDb2Entry)getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasHierarchyType()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getHierarchyType();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasLabel checks. Labels absent on both sides
    * add nothing.
    */
   void compareAttribute_label(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "label";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasLabel()) {
            left = ((CICSDb2Entry)getOriginalObject()).getLabel();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasLabel()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getLabel();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Like createdBy, this reads getLastModifiedBy on both sides with no has accessor and treats a
    * null return as absent. The comparison then uses equals, and a single null side is reported
    * against the other value.
    */
   void compareAttribute_lastModifiedBy(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "lastModifiedBy";

         Object left = null;
         Object right = null;


         left = ((CICSDb2Entry)getOriginalObject()).getLastModifiedBy();
         logger.debug("left=" + left);


         right = ((CICSDb2Entry)obj.getOriginalObject()).getLastModifiedBy();
         logger.debug("right=" + right);


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   void compareAttribute_lastModifiedTime(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


}


   /**
    * Flag-driven: hasLastStoredTime decides presence, a one-sided value is recorded against null,
    * and values present on both sides are recorded when != reports them different.
    */
   void compareAttribute_lastStoredTime(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "lastStoredTime";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasLastStoredTime();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasLastStoredTime();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastStoredTime()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastStoredTime(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getLastStoredTime() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastStoredTime()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastStoredTime(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getLastStoredTime()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasLocationTag checks, with null recorded
    * for an absent side.
    */
   void compareAttribute_locationTag(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "locationTag";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasLocationTag()) {
            left = ((CICSDb2Entry)getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasLocationTag()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getLocationTag();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasSourceToken checks, with null recorded
    * for an absent side.
    */
   void compareAttribute_sourceToken(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "sourceToken";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasSourceToken()) {
            left = ((CICSDb2Entry)getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasSourceToken()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getSourceToken();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasCICategory checks, with null recorded for
    * an absent side.
    */
   void compareAttribute_CICategory(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "CICategory";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasCICategory()) {
            left = ((CICSDb2Entry)getOriginalObject()).getCICategory();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasCICategory()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getCICategory();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Flag-driven: hasCIRole decides presence, a one-sided value is recorded against null, and
    * values present on both sides are compared with != and recorded when different.
    */
   void compareAttribute_CIRole(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "CIRole";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasCIRole();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasCIRole();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getCIRole()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getCIRole(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getCIRole() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getCIRole()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getCIRole(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getCIRole()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasAssetID checks. IDs absent on both sides
    * add nothing.
    */
   void compareAttribute_assetID(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "assetID";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasAssetID()) {
            left = ((CICSDb2Entry)getOriginalObject()).getAssetID();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasAssetID()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getAssetID();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasAssetTag checks, with null recorded for
    * an absent side.
    */
   void compareAttribute_assetTag(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "assetTag";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasAssetTag()) {
            left = ((CICSDb2Entry)getOriginalObject()).getAssetTag();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasAssetTag()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getAssetTag();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Read as an Object after the hasConfigLastUpdate checks and compared with equals, so two
    * values are equal exactly when their own equals says so. A value present on only one side is
    * recorded against null.
    */
   void compareAttribute_configLastUpdate(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "configLastUpdate";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasConfigLastUpdate()) {
            left = ((CICSDb2Entry)getOriginalObject()).getConfigLastUpdate();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasConfigLastUpdate()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getConfigLastUpdate();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Object-valued and compared with equals after the hasGeneralCIRole checks, with null recorded
    * for an absent side.
    */
   void compareAttribute_generalCIRole(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "generalCIRole";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasGeneralCIRole()) {
            left = ((CICSDb2Entry)getOriginalObject()).getGeneralCIRole();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasGeneralCIRole()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getGeneralCIRole();
            logger.debug("right=" + right);
         }


         if (left != null || right != null) {


            if (left == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, right));
            }
            else if (right == null) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(left, null));
            }
            else 
            {
               if (!(left.equals(right))) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(left, right));
               }
            }
         }                                         
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Flag-driven: hasLastAuditState decides presence, a one-sided value is recorded against null,
    * and values present on both sides are recorded when != reports them different.
    */
   void compareAttribute_lastAuditState(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "lastAuditState";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasLastAuditState();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasLastAuditState();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastAuditState()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastAuditState(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getLastAuditState() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastAuditState()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastAuditState(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getLastAuditState()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Same flag-driven steps, using hasLastAuditTime for presence and != for values present on both
    * sides.
    */
   void compareAttribute_lastAuditTime(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "lastAuditTime";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasLastAuditTime();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasLastAuditTime();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastAuditTime()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastAuditTime(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getLastAuditTime() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastAuditTime()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastAuditTime(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getLastAuditTime()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Same flag-driven steps, using hasLastLifecycleStateTime for presence and != for values
    * present on both sides.
    */
   void compareAttribute_lastLifecycleStateTime(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "lastLifecycleStateTime";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasLastLifecycleStateTime();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasLastLifecycleStateTime();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastLifecycleStateTime()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastLifecycleStateTime(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getLastLifecycleStateTime() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLastLifecycleStateTime()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLastLifecycleStateTime(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getLastLifecycleStateTime()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Same flag-driven steps, using hasLifecycleState for presence and != for values present on
    * both sides.
    */
   void compareAttribute_lifecycleState(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "lifecycleState";


         boolean left = ((CICSDb2Entry)getOriginalObject()).hasLifecycleState();
         boolean right = ((CICSDb2Entry)obj.getOriginalObject()).hasLifecycleState();


         if (left || right) {


            if (!left && right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(null, 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLifecycleState()));
            }
            else if (left && !right) 
            {
               results.addNestedResults(attrName, 
                  new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLifecycleState(), null));
            }   
            else 
            {
               if (((CICSDb2Entry)getOriginalObject()).getLifecycleState() != 
                  ((CICSDb2Entry)obj.getOriginalObject()).getLifecycleState()) 
               {
                  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
                  results.addNestedResults(attrName, 
                     new PrimitiveCompareResults(((CICSDb2Entry)getOriginalObject()).getLifecycleState(), 
                     ((CICSDb2Entry)obj.getOriginalObject()).getLifecycleState()));
               }
            }
         }                  
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
   }


   /**
    * Reference attribute handled with the containingRegion algorithm. Like orgEntity, it passes
    * the OrganizationalEntity model type as the declared type to getCompareClassInfo, so owners
    * and organizational entities get their comparers by the same rule. A one-sided owner is
    * reported whole through an ObjectCompareResults.
    */
   void compareAttribute_primaryOwner(CICSDb2EntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      try
      {
         String attrName = "primaryOwner";
         Object left = null;
         Object right = null;


         if (((CICSDb2Entry)getOriginalObject()).hasPrimaryOwner()) {
            left = ((CICSDb2Entry)getOriginalObject()).getPrimaryOwner();
            logger.debug("left=" + left);
         }


         if (((CICSDb2Entry)obj.getOriginalObject()).hasPrimaryOwner()) {
            right = ((CICSDb2Entry)obj.getOriginalObject()).getPrimaryOwner();
            logger.debug("right=" + right);
         }


         if (left == null && right != null) 
         {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
            results.addNestedResults(attrName, 
                  new ObjectCompareResults(null, right));
         }
         else if (left != null && right == null) 
         {
            logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSDb2EntryCompare" + " - Diff = " + attrName);
            results.addNestedResults(attrName, 
                  new ObjectCompareResults(left, null));
         }
         else if (left != null || right != null) 
         {
            // Distinct owners only: identical owner objects skip the comparer lookup and add
            // nothing.
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {


               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
               Set keys = compareClassInfo.keySet();
               Iterator iter = keys.iterator();
               Integer compareCase = (Integer)iter.next();
               String compareClassName = (String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
               ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);


               logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               logger.debug("****** calling compareObject for attribute " + attrName);
               ObjectCompareResults r;
               r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               if (!r.isEmpty())
               {
                  results.addNestedResults(attrName, r);   
               } else {
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;


                  // Cases 2 to 4 below record an "Object Class Type" entry under "primaryOwner"
                  // only when the more specific side, or in case 4 either side, has a set
                  // attribute.
                  switch (compareCase)
                  {
                     case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;


                     case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {


                           Class sClass = rightActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(leftActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class supers[] = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                      + "(left: " + leftActualClass.getName()
                                      + "; right:" + rightActualClass.getName()
                                      + ")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!(rootCls.isAssignableFrom(sClass))) {
                                    if (i==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }
                                    continue;
                                 }
                                 else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 }


                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults(attrName, r);   
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;


                     case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {


                           Class sClass = leftActualClass;
                           logger.trace("sClass name: " + sClass.getName());
                           Class rootCls = Class.forName(rightActualClass.getName());
                           boolean ctd = true;
                           while (ctd) {
                              Class supers[] = sClass.getInterfaces();
                              for (int i=0; i<supers.length; i++) {
                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                 if (supers[i].getName().equals(rootCls.getName()))
                                 {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " 
                                      + "(left: " + leftActualClass.getName()
                                      + "; right:" + rightActualClass.getName()
                                      + ")");
                                    ctd = false;
                                    break;
                                 }
                                 sClass = supers[i];
                                 if (!(rootCls.isAssignableFrom(sClass))) {
                                    if (i==supers.length-1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }                                   
                                    continue;
                                 }
                                 else {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 }


                                 if (diff)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults(attrName, r);   
                                    ctd = false;
                                    break;
                                 }
                              }
                           }
                        }
                        break;


                     // Example: the left owner has type P and the right has type Q, both extending
                     // a common type and neither extending the other. If P's comparer finds any
                     // set attribute on the left owner, the entry (P, Q) is recorded and Q is not
                     // checked. Otherwise Q's comparer checks the right owner, and only when both
                     // find nothing does the warning remain as the only trace.
                     case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");


                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                           break;
                        }
                        
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff)
                        {
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults(attrName, r);   
                        } else {
                           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " 
                              + "(left: " + leftActualClass.getName()
                                + "; right:" + rightActualClass.getName()
                                + ")");
                        }
                        break;
                    

                     case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;                       
                  
                     
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " 
                              + "(left: " + leftActualClass.getName()
                                + "; right:" + rightActualClass.getName()
                                + ")");
                        break;
                        }
                     }
               }          
            }                                         
         }   
      catch (Exception e)
      {
         // Logged only. This is the last attribute that compareObject runs, so the result is
         // returned right after.
         logger.error(e.toString(), e);
      }
   }


   /**
    * Entry point for a top-level comparison. A fresh TwoDimensionalMap means no pair counts as
    * already compared, while callers inside a running comparison use the four-argument form to
    * keep sharing their map.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      TwoDimensionalMap map = new TwoDimensionalMap();
      return compareObject(o, includeDynamic, includeDeep, map);
   }


   /**
    * Builds the result tree for this entry against o. The pair is registered in refMap before any
    * attribute is compared, so recursion that comes back to this pair takes the early return. The
    * argument must be a CICSDb2EntryCompare for any attribute to be compared. Each attribute
    * method catches and logs its own failures, so one failing attribute does not stop the others.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {


      ModelObject thisOriginalObject = getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();


      // These names are used only in the debug line. They are computed outside the try, so an
      // exception from the introspector leaves compareObject without a result.
      String leftActualClassName = 
         InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = 
         InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


      try
      {
         logger.debug("****** compareObject called for this object " + leftActualClassName 
            + " of guid " + thisOriginalObject.getGuid() 
            + "  and that object " + rightActualClassName
            + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception x)
      {
         logger.error(x.toString(), x);
      }


      // if map already has compared this and o 
      // if so, getObjectCompareResults
      // this is to prevent circular references
      if (refMap.get(this, o) != null)
      {
         // The caller gets a new results object for the pair, not the one stored in refMap, so a
         // revisited pair's stored differences are not nested a second time through this path.
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // o is not cast here, so a non-CICSDb2EntryCompare argument that is already in refMap
         // gets this result instead of an exception.
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }


      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();




      // The result is created and stored in refMap for the pair before the cast below. Even a pair
      // whose comparer types do not match is therefore marked as compared, and a second call for
      // it takes the early return.
      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());


      // add this and o to the map 
      refMap.put(this, o, results);


      CICSDb2EntryCompare obj;


      try {


         // A ClassCastException here ends the comparison with the registered result and nothing
         // nested by this method, so no attribute of a comparer of another class is read.
         obj = (CICSDb2EntryCompare)o;
      }
      catch (Exception ex) {
        
         return results;
      }


      // Each call reads both entries and adds its own entry under the attribute name only when
      // something differs. The order fixes the order in which entries are added and recursive
      // comparisons happen. containingRegion, orgEntity, primaryOwner and serviceInstances are the
      // attributes that recurse with refMap.
      compareAttribute_db2EntryName(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
      compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);




      // Returned whether or not any attribute differed. Callers test isEmpty on it, as the
      // reference attributes here do.
      return results;
   }


   /**
    * Answers whether the wrapped entry has at least one attribute set, checking attributes in a
    * fixed order and returning true at the first hit. Object-valued attributes need both their has
    * accessor and a non-null value; flag-style ones, such as the times, adminState, bidiFlag,
    * CIRole and the audit and lifecycle values, need only the has accessor. createdBy and
    * lastModifiedBy need only a non-null getter result, and serviceInstances needs a non-empty
    * array. The type-relation cases in the compareAttribute methods call this on comparers of a
    * specific type.
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
   {


      // Stays false unless a check succeeds, and every success returns at once, so reaching the
      // end means nothing was set.
      boolean foundNotNullAttr = false;


      getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (CICSDb2Entry)getOriginalObject());        


      try
      {
         // This cast is inside the try, so its failure is logged at error level and the method
         // returns false.
         CICSDb2Entry entry = (CICSDb2Entry)getOriginalObject();
         String attrName = "db2EntryName";
         Object thisAttr = null;
         if (entry.hasDb2EntryName())
         {
            thisAttr = entry.getDb2EntryName();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "containingRegion";
         if (entry.hasContainingRegion())
         {
            thisAttr = entry.getContainingRegion();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "orgEntity";
         if (entry.hasOrgEntity())
         {
            thisAttr = entry.getOrgEntity();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         // From here on, flag-style attributes count as set as soon as their has accessor is true.
         // The getter is read only for the trace line, so its value never turns the answer to
         // false.
         attrName = "oslcChangeRegistrationTime";
         if (entry.hasOslcChangeRegistrationTime())
         {
            logger.trace(attrName + "=" + entry.getOslcChangeRegistrationTime());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "oslcRegistrationTime";
         if (entry.hasOslcRegistrationTime())
         {
            logger.trace(attrName + "=" + entry.getOslcRegistrationTime());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         // The array must be non-null and non-empty. An entry whose hasServiceInstances is true
         // but whose array has length 0 falls through to the next attribute.
         attrName = "serviceInstances";
         if (entry.hasServiceInstances())
         {
            Object[] oa = entry.getServiceInstances();
            logger.trace(attrName + "=" + oa);
            logger.trace(attrName + " array length="+(oa == null ? null : oa.length));
            if (oa != null)
            {
                  if (oa.length != 0)
                  {
                     foundNotNullAttr = true;
                     logger.trace(attrName + " is not null");
                     return foundNotNullAttr;  
            }


                }
 
         } 
 
         
         // XA and XD are checked like object attributes here and need a non-null getter result,
         // while compareAttribute_XA and compareAttribute_XD take presence from the has accessor
         // alone.
         attrName = "XA";
         if (entry.hasXA())
         {
            thisAttr = entry.getXA();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "XD";
         if (entry.hasXD())
         {
            thisAttr = entry.getXD();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "addressScope";
         if (entry.hasAddressScope())
         {
            thisAttr = entry.getAddressScope();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "adminState";
         if (entry.hasAdminState())
         {
            logger.trace(attrName + "=" + entry.getAdminState());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "bidiFlag";
         if (entry.hasBidiFlag())
         {
            logger.trace(attrName + "=" + entry.getBidiFlag());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "bidiFormat";
         if (entry.hasBidiFormat())
         {
            thisAttr = entry.getBidiFormat();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "cmdbSource";
         if (entry.hasCmdbSource())
         {
            thisAttr = entry.getCmdbSource();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         // There is no has accessor for createdBy; the getter result alone decides, matching how
         // compareAttribute_createdBy reads it.
         attrName = "createdBy";
         thisAttr = entry.getCreatedBy();
         logger.trace(attrName + "=" + thisAttr);
         if (thisAttr != null)
         {
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "description";
         if (entry.hasDescription())
         {
            thisAttr = entry.getDescription();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "hierarchyDomain";
         if (entry.hasHierarchyDomain())
         {
            thisAttr = entry.getHierarchyDomain();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "hierarchyType";
         if (entry.hasHierarchyType())
         {
            thisAttr = entry.getHierarchyType();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "label";
         if (entry.hasLabel())
         {
            thisAttr = entry.getLabel();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         // Same rule as createdBy: only a non-null getLastModifiedBy result counts.
         attrName = "lastModifiedBy";
         thisAttr = entry.getLastModifiedBy();
         logger.trace(attrName + "=" + thisAttr);
         if (thisAttr != null)
         {
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "lastStoredTime";
         if (entry.hasLastStoredTime())
         {
            logger.trace(attrName + "=" + entry.getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "locationTag";
         if (entry.hasLocationTag())
         {
            thisAttr = entry.getLocationTag();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "sourceToken";
         if (entry.hasSourceToken())
         {
            thisAttr = entry.getSourceToken();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "CICategory";
         if (entry.hasCICategory())
         {
            thisAttr = entry.getCICategory();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "CIRole";
         if (entry.hasCIRole())
         {
            logger.trace(attrName + "=" + entry.getCIRole());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "assetID";
         if (entry.hasAssetID())
         {
            thisAttr = entry.getAssetID();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "assetTag";
         if (entry.hasAssetTag())
         {
            thisAttr = entry.getAssetTag();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "configLastUpdate";
         if (entry.hasConfigLastUpdate())
         {
            thisAttr = entry.getConfigLastUpdate();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "generalCIRole";
         if (entry.hasGeneralCIRole())
         {
            thisAttr = entry.getGeneralCIRole();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
         attrName = "lastAuditState";
         if (entry.hasLastAuditState())
         {
            logger.trace(attrName + "=" + entry.getLastAuditState());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "lastAuditTime";
         if (entry.hasLastAuditTime())
         {
            logger.trace(attrName + "=" + entry.getLastAuditTime());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "lastLifecycleStateTime";
         if (entry.hasLastLifecycleStateTime())
         {
            logger.trace(attrName + "=" + entry.getLastLifecycleStateTime());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         attrName = "lifecycleState";
         if (entry.hasLifecycleState())
         {
            logger.trace(attrName + "=" + entry.getLifecycleState());
            foundNotNullAttr = true;
            logger.trace(attrName + " is not null");
            return foundNotNullAttr;
         } 
 
         
         // Example: an entry with nothing set except a primary owner passes every earlier check
         // and returns true here, while an entry whose only value is an empty serviceInstances
         // array returns false at the end.
         attrName = "primaryOwner";
         if (entry.hasPrimaryOwner())
         {
            thisAttr = entry.getPrimaryOwner();
            logger.trace(attrName + "=" + thisAttr);
            if (thisAttr != null)
            {
               foundNotNullAttr = true;
               logger.trace(attrName + " is not null");
               return foundNotNullAttr;
            }
         } 
 
         
      }
      catch(Exception e)
      {
         // A failure part-way through, such as a getter throwing, is logged, and the method
         // reports false even if later attributes were set.
         logger.error(e.toString(), e);
      }
      return foundNotNullAttr;
   }


/* end of class */


}
