/*
 * Compares two CICSLIBRARY model objects attribute by attribute and builds a tree of differences
 * in an ObjectCompareResults. compareObject is the entry point: it registers the pair in the
 * shared refMap, then runs one compareAttribute_ method per attribute in a fixed order, each
 * writing its findings under the attribute's name. Plain values become PrimitiveCompareResults;
 * single references (containingRegion, orgEntity, primaryOwner) are handed to a compare class
 * chosen at run time and compared recursively with the same refMap; the serviceInstances array is
 * paired element by element. similarObject and hasNotNullAttr answer, for libraries, the two
 * questions this file asks of other compare classes: whether two objects are the same logical
 * item, and whether an object has any attribute set.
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
import com.seldelor.platform.model.topology.sys.zOS.CICSLIBRARY;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the left-hand CICSLIBRARY; the right-hand side arrives as another ICompare whose wrapped
 * object each attribute method casts to CICSLIBRARY. Failures are caught and logged inside each
 * attribute method, so a comparison keeps going past an attribute that throws and simply has no
 * entry for it.
 */
public class CICSLIBRARYCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(CICSLIBRARYCompare.class);
	/**
	 * The wrapped library; null until set by the first constructor or setOriginalObject. Nearly
	 * every method casts getOriginalObject() to CICSLIBRARY and calls into it, so a null here
	 * surfaces as exceptions that the surrounding try blocks catch and log, or, in equals,
	 * hashCode and toString, as their fallback values.
	 */
	private CICSLIBRARY originalObject = null;

 /**
  * Wraps a library the caller already holds, the same way this file builds ServiceInstanceCompare
  * wrappers around array elements.
  */
 public CICSLIBRARYCompare(CICSLIBRARY originalObject) {
  this.originalObject = originalObject;
 }
 /**
  * The no-argument form is what Class.forName(name).newInstance() needs, the way this file builds
  * other compare classes from their names; setOriginalObject must then be called before any
  * comparison, or the wrapped object stays null.
  */
 public CICSLIBRARYCompare() { }

 /**
  * The cast happens here, so a ModelObject that is not a CICSLIBRARY fails at once with
  * ClassCastException rather than later inside a comparison.
  */
 public void setOriginalObject(ModelObject mo) {
  originalObject = (CICSLIBRARY)mo;
 }

 public ModelObject getOriginalObject() {
  return originalObject;
 }

 /**
  * Two wrappers are equal when their wrapped objects carry equal guids, whatever their compare
  * class; the other object only needs to be an ICompare. Any failure on the way, such as a null or
  * non-ICompare argument, a null wrapped object or a null guid, is swallowed and answers false.
  */
 public boolean equals(Object o) {
  try {
   ICompare thatObj = (ICompare)o;
   ModelObject thisOrig = getOriginalObject();
   ModelObject thatOrig = thatObj.getOriginalObject();
   return (thisOrig.getGuid().equals(thatOrig.getGuid()));
  } catch(Exception e) {
   return false;
  }
 }

 /**
  * Hashes the wrapped object's guid so that wrappers equal under equals share a hash; when the
  * wrapped object or its guid is missing it falls back to the identity hash, matching equals,
  * which answers false in that case.
  */
 public int hashCode() {
  try {
   ModelObject thisOrig = getOriginalObject();
   return thisOrig.getGuid().hashCode();
  } catch(Exception e) {}
  return super.hashCode();
 }

 /**
  * Produces the class name plus guid, which is the text the debug logs print for leftGuid and
  * rightGuid; if the guid cannot be read it falls back to Object.toString.
  */
 public String toString() {
  try {
   return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
  } catch(Exception e) {}
  return super.toString();
 }

 /**
  * Decides whether two libraries are the same logical item: both must have LIBRARYName set and
  * equal, and both must have containingRegion set with the regions judged similar by
  * CICSRegionCompare. Any missing value, inequality or exception makes the answer false. Example:
  * names "L1" and "L1" with a region set only on the left give false, because the second check
  * finds right still null.
  */
 public boolean similarObject(ICompare obj) {
  // A null partner is never similar; checking it first keeps the guid log below from having to
  // deal with it.
  if (obj == null) return false;
  try {
   // Logging reads both guids inside its own try, so a null wrapped object here only produces an
   // error log; the checks below then fail and return false through their own catch blocks.
   logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
  } catch(Exception e) { logger.error(e.toString(), e); }

  // Starts false and flips to true at the first mismatch or exception; each later check is guarded
  // by notSimilar == false, so checking stops at the first failure.
  boolean notSimilar = false;

  logger.debug("attribute name: LIBRARYName");
  if (notSimilar == false) {
   try {
    Object left = null;
    Object right = null;
    // The getter is read only when the has-flag is set, so an unset name stays null on that side
    // and fails the presence test below.
    if (((CICSLIBRARY)getOriginalObject()).hasLIBRARYName()) {
     left = ((CICSLIBRARY)getOriginalObject()).getLIBRARYName();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasLIBRARYName()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getLIBRARYName();
     logger.debug("right="+right);
    }
    // Both sides must be present and equal; when either side is absent, including when both are,
    // the pair is judged not similar, so two libraries without names never match each other.
    if ((left != null) &&  (right != null)) {
    if (!left.equals(right))
     notSimilar = true;
    }else notSimilar = true;
   }
   catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
   // Logs the running verdict after each attribute, so the debug log shows which check flipped it.
   logger.debug("notSimilar="+notSimilar);
  }
  logger.debug("attribute name: containingRegion");
  if (notSimilar == false) {
   try {
    Object left = null;
    Object right = null;
    // Same presence rule as for the name: the region has to be set on both sides before it is
    // compared.
    if (((CICSLIBRARY)getOriginalObject()).hasContainingRegion()) {
     left = ((CICSLIBRARY)getOriginalObject()).getContainingRegion();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasContainingRegion()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getContainingRegion();
     logger.debug("right="+right);
    }
    if ((left != null) &&  (right != null)) {
    // Region similarity is delegated to two fresh CICSRegionCompare wrappers, one per side; the
    // getters are called again here rather than reusing left and right, so each region is read
    // twice.
    if (!new CICSRegionCompare(((CICSLIBRARY)getOriginalObject()).getContainingRegion()).similarObject(new CICSRegionCompare(((CICSLIBRARY)obj.getOriginalObject()).getContainingRegion())))
     notSimilar = true;
    }else notSimilar = true;
   }
   catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
   logger.debug("notSimilar="+notSimilar);
  }

    // notSimilar is still false only if both checks passed, which is the single way to get true.
    if (notSimilar == false)
     return true;    // similar
    else return false;   // not similar
  }

    /**
     * Compares a plain value read under its has-flag. Each side stays null when its flag is unset;
     * both null records nothing; one null records a PrimitiveCompareResults with null in that
     * slot; two values record an entry only when left.equals(right) is false. Example: left "LIBA"
     * and right unset give ("LIBA", null) under key "LIBRARYName". An exception is logged and
     * leaves results without this key.
     */
    void compareAttribute_LIBRARYName(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasLIBRARYName()) {
     left = ((CICSLIBRARY)getOriginalObject()).getLIBRARYName();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasLIBRARYName()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getLIBRARYName();
     logger.debug("right="+right);
    }
    // Reached with at least one value present; the branches below cover left missing, right
    // missing, and both present.
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("LIBRARYName", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("LIBRARYName", 
       new PrimitiveCompareResults(left, null));
     else {
    // Equality uses the left value's equals, so the outcome follows that type's own definition of
    // equality.
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = LIBRARYName");
     results.addNestedResults("LIBRARYName", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }

    /**
     * Compares the containingRegion reference. One side missing records an ObjectCompareResults
     * with null on that side, and two references that CompareUtil.isSameObject accepts record
     * nothing. Otherwise both regions are wrapped in a compare class picked by
     * CompareUtil.getCompareClassInfo, compared recursively with the shared refMap, and any nested
     * differences are stored under "containingRegion". An empty nested result then triggers a
     * class-type check that may still record an "Object Class Type" entry.
     */
    void compareAttribute_containingRegion(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasContainingRegion()) {
     left = ((CICSLIBRARY)getOriginalObject()).getContainingRegion();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasContainingRegion()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getContainingRegion();
     logger.debug("right="+right);
    }

      // These two branches report a whole-object difference; when both sides are null neither they
      // nor the branch below apply, and nothing is recorded.
      if ((left == null) &&  (right != null)) {
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = containingRegion");
       results.addNestedResults("containingRegion", 
        new ObjectCompareResults(null, right));
        }
      else if ((left != null) &&  (right == null)) {
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = containingRegion");
       results.addNestedResults("containingRegion", 
        new ObjectCompareResults(left, null));
        }
      else if ((left != null) ||  (right != null)) 
       if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
         // Each side's model interface is resolved separately, since the attribute may hold a
         // subtype of its declared type and the two sides can differ.
         Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
         Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

         // The attribute's declared type is passed alongside both actual interfaces; the returned
         // map pairs a case code with the compare class name to use for this pair of types.
         Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");

         Set keys = compareClassInfo.keySet();
         Iterator iter = keys.iterator();
         // Only the first key is read, so the map is expected to hold one entry; an empty map
         // makes next() throw NoSuchElementException, which the outer catch logs, leaving no entry
         // for this attribute.
         Integer compareCase = (Integer)iter.next();
         String compareClassName = (String)compareClassInfo.get(compareCase);
         logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

         // Both sides are wrapped with the same compare class, so the recursive comparison runs
         // over one attribute set for both objects even when their actual types differ.
         ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
         compareLeft.setOriginalObject((ModelObject) left);
         ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
         compareRight.setOriginalObject((ModelObject) right);

         logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

         logger.debug("****** calling compareObject for attribute containingRegion");

         // Passing refMap down lets the recursive comparison see pairs already under way, which is
         // what stops cycles between objects that refer back to each other.
         ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

         // Any nested difference is enough to record the attribute; the class-type checks below
         // only run when the shared attributes all match.
         if (!r.isEmpty()) {
          results.addNestedResults("containingRegion", r);
         } else {
          // An empty result only says the attributes of the chosen compare class agree. The switch
          // on the case code checks whether the more specific side has attributes set beyond that,
          // and if so records r under the attribute with an added "Object Class Type" entry
          // holding both interface names.
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch(compareCase.intValue()){
           // Logged as the same-class case: an empty nested result means no difference at all, so
           // nothing is recorded.
           case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
           // Logged as left-is-super-class: right is rewrapped with the compare class for its own
           // interface and asked, through hasNotNullAttr, whether any attribute is set.
           case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("containingRegion", r);
            } else {
             // No set attribute was found with right's own compare class, so the walk climbs
             // right's interface hierarchy toward the left interface, re-asking hasNotNullAttr
             // with the compare class of each parent that is still a subtype of the left
             // interface; the first parent that reports a set attribute records the class-type
             // difference.
             Class sClass = rightActualClass;
             logger.trace("sClass name: " + sClass.getName());
             // rootCls is loaded from the left interface's name; the loop below matches parents
             // against it by name and through isAssignableFrom.
             Class rootCls = Class.forName(leftActualClass.getName());
                         // ctd keeps the upward walk going; it is cleared only by finding the root
                         // as a direct parent, by reaching the last parent of a level outside the
                         // root's hierarchy, or by recording a difference.
                         for (boolean ctd = true; ctd;) {
              Class supers[] = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
               logger.trace("supers["+ i +"] name: " + supers[i].getName());
               // Reaching the left interface as a direct parent means no type checked on the way
               // reported a set attribute, so the pair is logged as equal values with different
               // class types and nothing is recorded.
               if (supers[i].getName().equals(rootCls.getName())) {
               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                ctd = false;
                break;
               }
               // sClass moves to this parent before the assignability test, so the next level of
               // the walk starts from the last parent looked at on this level.
               sClass = supers[i];
               if (!rootCls.isAssignableFrom(sClass)) {
                // A parent outside the root's hierarchy is skipped unless it is the last one on
                // this level, which ends the walk with a warning. Example: with parents {P0, P1}
                // where only P0 is a subtype of the root, P0 is checked, then P1 becomes sClass,
                // fails the test and, being last, stops the walk.
                if (i == supers.length-1) {
                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 ctd = false;
                 break;
                }
               }
               else{
                // The compare class for this intermediate type decides which attributes
                // hasNotNullAttr looks at.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               }

               // Checked after each parent, so the first parent whose compare class finds a set
               // attribute ends the walk.
               if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("containingRegion", r);
                ctd = false;
                break;
               }
              }
                         }
            }
            break;
           // Logged as right-is-super-class: the mirror of the case above with left as the more
           // specific side; left is checked with its own compare class and then with the compare
           // classes of the parents between its interface and the right interface.
           case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("containingRegion", r);
            } else {
             Class sClass = leftActualClass;
             logger.trace("sClass name: " + sClass.getName());
             Class rootCls = Class.forName(rightActualClass.getName());
                         for (boolean ctd = true; ctd;) {
              Class supers[] = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
               logger.trace("supers["+ i +"] name: " + supers[i].getName());
               if (supers[i].getName().equals(rootCls.getName())) {
               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                ctd = false;
                break;
               }
               sClass = supers[i];
               if (!rootCls.isAssignableFrom(sClass)) {
                if (i == supers.length-1) {
                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 ctd = false;
                 break;
                }
               }
               else{
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               }

               if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("containingRegion", r);
                ctd = false;
                break;
               }
              } 
                         }
            }
            break;
           // Logged as sibling types: neither side is a supertype of the other, so each side is
           // checked with its own compare class, left first; either one with a set attribute
           // records the class-type difference, and neither gives only a warning.
           case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("containingRegion", r);
            } else {
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
             if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("containingRegion", r);
             } else { // same attrs.  should this be a warning?
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
             }
            }
            break;
           // Logged as a null case; by this branch both references are non-null, so this code only
           // warns and records nothing.
           case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
           // Logged as unsupported type relations: the empty nested result stands and only a
           // warning is written, so no entry appears for the attribute.
           case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            break;
           default:
            break;
          }
         }
        }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Compares orgEntity with the same steps as containingRegion, using OrganizationalEntity as
     * the declared type and "orgEntity" as the result key; the same case codes drive the
     * class-type checks.
     */
    void compareAttribute_orgEntity(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasOrgEntity()) {
     left = ((CICSLIBRARY)getOriginalObject()).getOrgEntity();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasOrgEntity()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getOrgEntity();
     logger.debug("right="+right);
    }

      if ((left == null) &&  (right != null)) {
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = orgEntity");
       results.addNestedResults("orgEntity", 
        new ObjectCompareResults(null, right));
        }
      else if ((left != null) &&  (right == null)) {
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = orgEntity");
       results.addNestedResults("orgEntity", 
        new ObjectCompareResults(left, null));
        }
      else if ((left != null) ||  (right != null)) 
       if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
         Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
         Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

         // OrganizationalEntity is the declared type here, the same one passed for primaryOwner,
         // so both attributes resolve compare classes the same way.
         Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

         Set keys = compareClassInfo.keySet();
         Iterator iter = keys.iterator();
         // As for containingRegion, only the first entry of the case map is used; an empty map
         // throws and the outer catch logs it.
         Integer compareCase = (Integer)iter.next();
         String compareClassName = (String)compareClassInfo.get(compareCase);
         logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

         ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
         compareLeft.setOriginalObject((ModelObject) left);
         ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
         compareRight.setOriginalObject((ModelObject) right);

         logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

         logger.debug("****** calling compareObject for attribute orgEntity");

         // The nested comparison shares refMap with the outer one, so a compare class that checks
         // refMap, as this class does, can stop at a pair it has already reached.
         ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

         if (!r.isEmpty()) {
          results.addNestedResults("orgEntity", r);
         } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // Same case codes and the same upward walks as for containingRegion, with any found
          // difference recorded under "orgEntity".
          switch(compareCase.intValue()){
           case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
           case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("orgEntity", r);
            } else {
             Class sClass = rightActualClass;
             logger.trace("sClass name: " + sClass.getName());
             Class rootCls = Class.forName(leftActualClass.getName());
                         for (boolean ctd = true; ctd;) {
              Class supers[] = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
               logger.trace("supers["+ i +"] name: " + supers[i].getName());
               if (supers[i].getName().equals(rootCls.getName())) {
               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                ctd = false;
                break;
               }
               sClass = supers[i];
               if (!rootCls.isAssignableFrom(sClass)) {
                if (i == supers.length-1) {
                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 ctd = false;
                 break;
                }
               }
               else{
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               }

               if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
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
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("orgEntity", r);
            } else {
             Class sClass = leftActualClass;
             logger.trace("sClass name: " + sClass.getName());
             Class rootCls = Class.forName(rightActualClass.getName());
                         for (boolean ctd = true; ctd;) {
              Class supers[] = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
               logger.trace("supers["+ i +"] name: " + supers[i].getName());
               if (supers[i].getName().equals(rootCls.getName())) {
               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                ctd = false;
                break;
               }
               sClass = supers[i];
               if (!rootCls.isAssignableFrom(sClass)) {
                if (i == supers.length-1) {
                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 ctd = false;
                 break;
                }
               }
               else{
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               }

               if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                ctd = false;
                break;
               }
              } 
                         }
            }
            break;
           case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("orgEntity", r);
            } else {
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
             if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("orgEntity", r);
             } else { // same attrs.  should this be a warning?
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
             }
            }
            break;
           case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
           case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            break;
           default:
            break;
          }
         }
        }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Attribute guarded by a has-flag, whose getter values are compared with !=. A flag set on one
     * side only is reported with null on the other side, and no flag on either side gives no
     * entry. adminState, bidiFlag, lastStoredTime, CIRole, lastAuditState, lastAuditTime,
     * lastLifecycleStateTime and lifecycleState follow the same pattern (XA and XD by stored text).
     */
    void compareAttribute_oslcChangeRegistrationTime(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    // Both flags are read before any value, and each getter is called only on a branch whose flag
    // says the value exists; every report reads the values again from the objects. Example: both
    // flags set with values 100 and 250 record (100, 250), while equal values record nothing.
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasOslcChangeRegistrationTime();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
    // With neither flag set the attribute is skipped entirely, whatever the getters would return.
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
        else if (left && !right)
      results.addNestedResults("oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getOslcChangeRegistrationTime(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSLIBRARY)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
       // This log line is written only for the both-set case; one-sided entries above are recorded
       // without it.
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = oslcChangeRegistrationTime");
       results.addNestedResults("oslcChangeRegistrationTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getOslcChangeRegistrationTime(), ((CICSLIBRARY)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Same steps as oslcChangeRegistrationTime under the key "oslcRegistrationTime"; a getter
     * exception is logged and leaves the key out.
     */
    void compareAttribute_oslcRegistrationTime(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasOslcRegistrationTime();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasOslcRegistrationTime();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("oslcRegistrationTime", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getOslcRegistrationTime()));
        else if (left && !right)
      results.addNestedResults("oslcRegistrationTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getOslcRegistrationTime(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getOslcRegistrationTime() != ((CICSLIBRARY)obj.getOriginalObject()).getOslcRegistrationTime()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = oslcRegistrationTime");
       results.addNestedResults("oslcRegistrationTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getOslcRegistrationTime(), ((CICSLIBRARY)obj.getOriginalObject()).getOslcRegistrationTime()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Compares the serviceInstances arrays as unordered collections and gathers the outcome in one
     * ArrayCompareResults: left-only elements through addNestedResultsLeft, right-only through
     * addNestedResultsRight, and similar pairs with differences through addNestedResultsMatch.
     * Example: left [A, B], right [B2, C], where B and B2 are similar but not the same object and
     * A is similar to nothing: B pairs with B2 and is compared, A is reported left-only and C
     * right-only.
     */
    void compareAttribute_serviceInstances(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   // Start time for the debug timing log at the end, which is written whether or not the
   // comparison throws.
   long starttime = System.currentTimeMillis();

   /* Strategy for compare 2 arrays:
    * 1) get left and right array.
    * 2) convert each array to a list.
    * 3) loop through families in the left list,
    *    go through all the families in right list
    * 4) if same object found, remove each pair from respective list
    *         else 
    *    if similar object found, again remove each pair from respective list and
    *       do the attribute comparison.
    *    else not similar object found (includes same key, but different object type), 
    *       keep both in respective list.
    * 5) when no more similar object can be found,
    *    for the remaining families in left list, report missing from right.
    *    for the remaining families in right list, report missing from left.
    * 6) done.
   */
      
   ArrayCompareResults arrayCmp = new ArrayCompareResults();
   // Each array stays null when its has-flag is unset or reading it throws; the read has its own
   // try, so a failure still falls through to the empty-array handling below.
   Object[] leftArray = null; 
   Object[] rightArray = null;
   try {
    if (((CICSLIBRARY)getOriginalObject()).hasServiceInstances())
     leftArray = ((CICSLIBRARY)getOriginalObject()).getServiceInstances();
    if (((CICSLIBRARY)obj.getOriginalObject()).hasServiceInstances())
     rightArray = ((CICSLIBRARY)obj.getOriginalObject()).getServiceInstances();
   }
   catch(Exception e) { logger.error(e.toString(), e); }

   try{
    ICompare compareLeft = null;
    ICompare compareRight = null;
    // (start) set 1)
    if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
     // do nothing
    } 
    else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
     // report all right entries as missing from left
     for (int ri = 0; ri < rightArray.length; ri++) {
      // Each element is wrapped only to hand the object on; the cast to ServiceInstance throws for
      // any other element type, and the outer catch then abandons the remaining elements while
      // keeping entries already added to arrayCmp.
      compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
      logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
     }
    } 
    else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
     // report all left entries as missing from right
     for (int li = 0; li < leftArray.length; li++) {
      // Mirror of the branch above: the right array is empty or absent, so every left element is
      // reported as missing from the right.
      compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
      logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
     }
    } 
    else 
    { // (start) set 1.5)
     // Both arrays hold at least one element from here on, so their lengths can be read without a
     // null check.
     logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
     // The matching below removes paired elements from these lists, so whatever is left in them
     // afterwards is unmatched.
     List leftList = CompareUtil.array2List(leftArray);
     List rightList = CompareUtil.array2List(rightArray);

            // The left list is walked from its end, so removing the current element does not shift
            // the lower indices still to be visited.
            for (int li = leftList.size()-1; li >= 0; li--) {
             // (start) very first loop
       Object left = leftList.get(li);
             // The left interface is resolved once per left element and reused for every right
             // candidate.
             Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
       // Set when this left element is paired, by sameness or similarity; it decides whether the
       // element is reported as missing from the right.
       boolean matchFound = false;
              // Right candidates are also tried from the end, and each left element pairs with at
              // most one of them, since both pairing branches break out of this loop.
              for (int ri = rightList.size()-1; ri >= 0; ri--) {
        Object right = rightList.get(ri);
        // Elements that CompareUtil.isSameObject accepts are removed as a pair with no nested
        // comparison and no report.
        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
         // (start) set 4) same object found
         leftList.remove(left);
         rightList.remove(right);
         matchFound = true;
         break;  
         // (end) set 4) same object found
        } else { // not same object found
          // (start) set 4.11) not same object found
          logger.trace("("+"serviceInstances"+"same object NOT found.");
          // For a candidate that is not the same object, the compare class is chosen per pair from
          // both interfaces, with ServiceInstance as the declared type.
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

          Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

          // The wrappers declared before the branches are reused for each pair; newInstance needs
          // a no-argument constructor in the named compare class.
          compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);

          logger.debug("("+"serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          // The chosen compare class decides pairing through its similarObject; a dissimilar
          // candidate leaves both lists untouched and the inner loop moves to the next right
          // element.
          if (compareLeft.similarObject(compareRight)) { // sub-set 2) check for similar object
           // (start) sub-set 2) similar object found
           logger.debug("****** calling compareObject for attribute serviceInstances");

           // The pair is compared with the shared refMap; non-empty results go into the match list
           // rather than under a key, since array entries have no name of their own.
           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
           if (!r.isEmpty()) {
            arrayCmp.addNestedResultsMatch(r);
           } else {  
            // Same class-type checks as for containingRegion, except that a found difference is
            // added to the match list instead of under an attribute key.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            switch(compareCase.intValue()){
             case 1:
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
             case 2:
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject) right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
               arrayCmp.addNestedResultsMatch(r);
              } else {
               Class sClass = rightActualClass;
               logger.trace("sClass name: " + sClass.getName());
               Class rootCls = Class.forName(leftActualClass.getName());
                           for (boolean ctd = true; ctd;) {
                Class supers[] = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                 logger.trace("supers["+ i +"] name: " + supers[i].getName());
                 if (supers[i].getName().equals(rootCls.getName())) {
                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  ctd = false;
                  break;
                 }
                 sClass = supers[i];
                 if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length-1) {
                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                   ctd = false;
                   break;
                  }
                 }
                 else{
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                 }

                 if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r);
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
              if (diff) {
               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
               arrayCmp.addNestedResultsMatch(r);
              } else {
               Class sClass = leftActualClass;
               logger.trace("sClass name: " + sClass.getName());
               Class rootCls = Class.forName(rightActualClass.getName());
                           for (boolean ctd = true; ctd;) {
                Class supers[] = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++) {
                 logger.trace("supers["+ i +"] name: " + supers[i].getName());
                 if (supers[i].getName().equals(rootCls.getName())) {
                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                  ctd = false;
                  break;
                 }
                 sClass = supers[i];
                 if (!rootCls.isAssignableFrom(sClass)) {
                  if (i == supers.length-1) {
                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                   ctd = false;
                   break;
                  }
                 }
                 else{
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject) left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                 }

                 if (diff) {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  arrayCmp.addNestedResultsMatch(r);
                  ctd = false;
                  break;
                 }
                } 
                           }
              }
              break;
             case 4: 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject) left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
               arrayCmp.addNestedResultsMatch(r);
              } else {
               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject) right);
               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                arrayCmp.addNestedResultsMatch(r);
               } else { // same attrs.  should this be a warning?
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
               }
              }
              break;
             case 5: 
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
             case 6: 
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
             default:
              break;
            }
           }
           // A similar pair is removed from both lists whether or not differences were found, so
           // neither element is later reported as missing.
           logger.debug("("+"serviceInstances"+"similar object found.  shrinking list.");
           // shrink leftList and rightList
           logger.debug("removing left: " + left);
           leftList.remove(left);
           
           logger.debug("removing right: " + right);
           rightList.remove(right);
           matchFound = true;
           break;   // continue to the next left
           // (end) sub-set 2) similar object found
          }
          // (end) set 4.11) not same object found
        }
             }
       // No right element was the same or similar, so this left element is reported as missing
       // from the right.
       if (!matchFound) 
       { // set 5) no similar family in the right list found. 
        // The cast here throws if the element is not a ServiceInstance; the catch below then ends
        // the array comparison with the entries gathered so far.
        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
       }
             // (end) very first loop
            }  
    // Unmatched left elements stay in leftList but were already reported inside the loop; the size
    // is logged only for tracing.
    logger.debug("("+"serviceInstances"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

    // report missing from left with whatever remaining in the right list
    for (int ri = rightList.size()-1; ri >= 0; ri--) {
     compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = serviceInstances, left missing");
           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    }
    // (end) set 6)
   }  
   // (end) set 1)
        }catch(Exception e) { logger.error(e.toString(), e); }
     
        // The array result is attached only when it holds at least one entry, so matching or
        // both-empty arrays add no "serviceInstances" key.
        if (!arrayCmp.isEmpty())
         results.addNestedResults("serviceInstances", arrayCmp);

   // Elapsed milliseconds for the whole array comparison, written to the debug log.
   long endtime = System.currentTimeMillis();
   logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " +(endtime-starttime));
  }

    /**
     * Flag-guarded like the time attributes, but the two values are compared through their
     * String.valueOf text, so they count as equal whenever their text matches, even if equals on
     * the values would disagree.
     */
    void compareAttribute_XA(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasXA();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasXA();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("XA", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getXA()));
        else if (left && !right)
      results.addNestedResults("XA", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getXA(), null));
      else if (!String.valueOf(((CICSLIBRARY)getOriginalObject()).getXA()).equals(String.valueOf(((CICSLIBRARY)obj.getOriginalObject()).getXA()))){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = XA");
       results.addNestedResults("XA", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getXA(), ((CICSLIBRARY)obj.getOriginalObject()).getXA()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Same text comparison as compareAttribute_XA, reported under the key "XD".
     */
    void compareAttribute_XD(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasXD();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasXD();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("XD", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getXD()));
        else if (left && !right)
      results.addNestedResults("XD", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getXD(), null));
      else if (!String.valueOf(((CICSLIBRARY)getOriginalObject()).getXD()).equals(String.valueOf(((CICSLIBRARY)obj.getOriginalObject()).getXD()))){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = XD");
       results.addNestedResults("XD", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getXD(), ((CICSLIBRARY)obj.getOriginalObject()).getXD()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under its has-flag, reported under "addressScope". Example: left "A"
     * and right "B" record ("A", "B"); left "A" and right "A" record nothing.
     */
    void compareAttribute_addressScope(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasAddressScope()) {
     left = ((CICSLIBRARY)getOriginalObject()).getAddressScope();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasAddressScope()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getAddressScope();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("addressScope", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("addressScope", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = addressScope");
     results.addNestedResults("addressScope", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Flag-guarded and compared with != as described above, reported under "adminState". Example:
     * a flag set on the left only records (left value, null), and the right getter is never
     * called.
     */
    void compareAttribute_adminState(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasAdminState();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasAdminState();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("adminState", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getAdminState()));
        else if (left && !right)
      results.addNestedResults("adminState", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getAdminState(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getAdminState() != ((CICSLIBRARY)obj.getOriginalObject()).getAdminState()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = adminState");
       results.addNestedResults("adminState", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getAdminState(), ((CICSLIBRARY)obj.getOriginalObject()).getAdminState()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Same flag-guarded steps, reported under "bidiFlag"; with neither flag set no getter is
     * called.
     */
    void compareAttribute_bidiFlag(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasBidiFlag();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasBidiFlag();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getBidiFlag()));
        else if (left && !right)
      results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getBidiFlag(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getBidiFlag() != ((CICSLIBRARY)obj.getOriginalObject()).getBidiFlag()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = bidiFlag");
       results.addNestedResults("bidiFlag", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getBidiFlag(), ((CICSLIBRARY)obj.getOriginalObject()).getBidiFlag()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison read under hasBidiFormat; both flags unset, or both values null,
     * record nothing under "bidiFormat".
     */
    void compareAttribute_bidiFormat(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasBidiFormat()) {
     left = ((CICSLIBRARY)getOriginalObject()).getBidiFormat();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasBidiFormat()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getBidiFormat();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("bidiFormat", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("bidiFormat", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = bidiFormat");
     results.addNestedResults("bidiFormat", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasCmdbSource, reported under "cmdbSource"; a one-sided value
     * records null for the missing side.
     */
    void compareAttribute_cmdbSource(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasCmdbSource()) {
     left = ((CICSLIBRARY)getOriginalObject()).getCmdbSource();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasCmdbSource()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getCmdbSource();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("cmdbSource", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("cmdbSource", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = cmdbSource");
     results.addNestedResults("cmdbSource", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * createdBy has no has-flag check: both getters are called directly, so the entry depends only
     * on whether the returned values are null. Example: left "u1" and right null record ("u1",
     * null).
     */
    void compareAttribute_createdBy(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    left = ((CICSLIBRARY)getOriginalObject()).getCreatedBy();
    logger.debug("left="+left);
    right = ((CICSLIBRARY)obj.getOriginalObject()).getCreatedBy();
    logger.debug("right="+right);
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("createdBy", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("createdBy", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = createdBy");
     results.addNestedResults("createdBy", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasDescription; unequal descriptions record both values under
     * "description".
     */
    void compareAttribute_description(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasDescription()) {
     left = ((CICSLIBRARY)getOriginalObject()).getDescription();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasDescription()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getDescription();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("description", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("description", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = description");
     results.addNestedResults("description", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasHierarchyDomain, reported under "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasHierarchyDomain()) {
     left = ((CICSLIBRARY)getOriginalObject()).getHierarchyDomain();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasHierarchyDomain()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getHierarchyDomain();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("hierarchyDomain", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("hierarchyDomain", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = hierarchyDomain");
     results.addNestedResults("hierarchyDomain", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasHierarchyType, reported under "hierarchyType".
     */
    void compareAttribute_hierarchyType(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasHierarchyType()) {
     left = ((CICSLIBRARY)getOriginalObject()).getHierarchyType();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasHierarchyType()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getHierarchyType();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("hierarchyType", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("hierarchyType", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = hierarchyType");
     results.addNestedResults("hierarchyType", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasLabel, reported under "label"; equality is
     * left.equals(right).
     */
    void compareAttribute_label(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasLabel()) {
     left = ((CICSLIBRARY)getOriginalObject()).getLabel();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasLabel()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getLabel();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("label", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("label", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = label");
     results.addNestedResults("label", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Like createdBy, read without any has-flag, so only null return values count as absent.
     */
    void compareAttribute_lastModifiedBy(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    left = ((CICSLIBRARY)getOriginalObject()).getLastModifiedBy();
    logger.debug("left="+left);
    right = ((CICSLIBRARY)obj.getOriginalObject()).getLastModifiedBy();
    logger.debug("right="+right);
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("lastModifiedBy", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("lastModifiedBy", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = lastModifiedBy");
     results.addNestedResults("lastModifiedBy", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    void compareAttribute_lastModifiedTime(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  }
    /**
     * Flag-guarded != comparison reported under "lastStoredTime"; both flags unset skips the
     * getters entirely.
     */
    void compareAttribute_lastStoredTime(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasLastStoredTime();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasLastStoredTime();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("lastStoredTime", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getLastStoredTime()));
        else if (left && !right)
      results.addNestedResults("lastStoredTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastStoredTime(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getLastStoredTime() != ((CICSLIBRARY)obj.getOriginalObject()).getLastStoredTime()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = lastStoredTime");
       results.addNestedResults("lastStoredTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastStoredTime(), ((CICSLIBRARY)obj.getOriginalObject()).getLastStoredTime()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasLocationTag, reported under "locationTag".
     */
    void compareAttribute_locationTag(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasLocationTag()) {
     left = ((CICSLIBRARY)getOriginalObject()).getLocationTag();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasLocationTag()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getLocationTag();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("locationTag", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("locationTag", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = locationTag");
     results.addNestedResults("locationTag", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasSourceToken, reported under "sourceToken".
     */
    void compareAttribute_sourceToken(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasSourceToken()) {
     left = ((CICSLIBRARY)getOriginalObject()).getSourceToken();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasSourceToken()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getSourceToken();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("sourceToken", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("sourceToken", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = sourceToken");
     results.addNestedResults("sourceToken", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasCICategory, reported under "CICategory".
     */
    void compareAttribute_CICategory(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasCICategory()) {
     left = ((CICSLIBRARY)getOriginalObject()).getCICategory();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasCICategory()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getCICategory();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("CICategory", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("CICategory", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = CICategory");
     results.addNestedResults("CICategory", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Flag-guarded != comparison reported under "CIRole"; a value present on the right only
     * records (null, right value).
     */
    void compareAttribute_CIRole(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasCIRole();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasCIRole();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("CIRole", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getCIRole()));
        else if (left && !right)
      results.addNestedResults("CIRole", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getCIRole(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getCIRole() != ((CICSLIBRARY)obj.getOriginalObject()).getCIRole()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = CIRole");
       results.addNestedResults("CIRole", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getCIRole(), ((CICSLIBRARY)obj.getOriginalObject()).getCIRole()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasAssetID, reported under "assetID".
     */
    void compareAttribute_assetID(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasAssetID()) {
     left = ((CICSLIBRARY)getOriginalObject()).getAssetID();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasAssetID()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getAssetID();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("assetID", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("assetID", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = assetID");
     results.addNestedResults("assetID", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasAssetTag, reported under "assetTag".
     */
    void compareAttribute_assetTag(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasAssetTag()) {
     left = ((CICSLIBRARY)getOriginalObject()).getAssetTag();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasAssetTag()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getAssetTag();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("assetTag", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("assetTag", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = assetTag");
     results.addNestedResults("assetTag", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasConfigLastUpdate, reported under "configLastUpdate" and
     * compared with equals rather than !=.
     */
    void compareAttribute_configLastUpdate(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasConfigLastUpdate()) {
     left = ((CICSLIBRARY)getOriginalObject()).getConfigLastUpdate();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasConfigLastUpdate()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getConfigLastUpdate();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("configLastUpdate", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("configLastUpdate", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = configLastUpdate");
     results.addNestedResults("configLastUpdate", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Plain-value comparison under hasGeneralCIRole, reported under "generalCIRole".
     */
    void compareAttribute_generalCIRole(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasGeneralCIRole()) {
     left = ((CICSLIBRARY)getOriginalObject()).getGeneralCIRole();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasGeneralCIRole()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getGeneralCIRole();
     logger.debug("right="+right);
    }
    if ((left != null) ||  (right != null)) {
     if (left == null)
      results.addNestedResults("generalCIRole", 
       new PrimitiveCompareResults(null, right));
     else if (right == null)
      results.addNestedResults("generalCIRole", 
       new PrimitiveCompareResults(left, null));
     else {
    if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = generalCIRole");
     results.addNestedResults("generalCIRole", 
      new PrimitiveCompareResults(left, right));
        }
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Flag-guarded != comparison reported under "lastAuditState".
     */
    void compareAttribute_lastAuditState(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasLastAuditState();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasLastAuditState();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("lastAuditState", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getLastAuditState()));
        else if (left && !right)
      results.addNestedResults("lastAuditState", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastAuditState(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getLastAuditState() != ((CICSLIBRARY)obj.getOriginalObject()).getLastAuditState()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = lastAuditState");
       results.addNestedResults("lastAuditState", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastAuditState(), ((CICSLIBRARY)obj.getOriginalObject()).getLastAuditState()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Flag-guarded != comparison reported under "lastAuditTime".
     */
    void compareAttribute_lastAuditTime(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasLastAuditTime();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasLastAuditTime();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("lastAuditTime", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getLastAuditTime()));
        else if (left && !right)
      results.addNestedResults("lastAuditTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastAuditTime(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getLastAuditTime() != ((CICSLIBRARY)obj.getOriginalObject()).getLastAuditTime()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = lastAuditTime");
       results.addNestedResults("lastAuditTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastAuditTime(), ((CICSLIBRARY)obj.getOriginalObject()).getLastAuditTime()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Flag-guarded != comparison reported under "lastLifecycleStateTime".
     */
    void compareAttribute_lastLifecycleStateTime(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasLastLifecycleStateTime();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasLastLifecycleStateTime();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("lastLifecycleStateTime", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getLastLifecycleStateTime()));
        else if (left && !right)
      results.addNestedResults("lastLifecycleStateTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastLifecycleStateTime(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getLastLifecycleStateTime() != ((CICSLIBRARY)obj.getOriginalObject()).getLastLifecycleStateTime()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = lastLifecycleStateTime");
       results.addNestedResults("lastLifecycleStateTime", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLastLifecycleStateTime(), ((CICSLIBRARY)obj.getOriginalObject()).getLastLifecycleStateTime()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Flag-guarded != comparison reported under "lifecycleState".
     */
    void compareAttribute_lifecycleState(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    boolean left = ((CICSLIBRARY)getOriginalObject()).hasLifecycleState();
    boolean right = ((CICSLIBRARY)obj.getOriginalObject()).hasLifecycleState();
    if ((left) ||  (right)) {
     if (!left && right)
      results.addNestedResults("lifecycleState", 
            new PrimitiveCompareResults(null, ((CICSLIBRARY)obj.getOriginalObject()).getLifecycleState()));
        else if (left && !right)
      results.addNestedResults("lifecycleState", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLifecycleState(), null));
      else if (((CICSLIBRARY)getOriginalObject()).getLifecycleState() != ((CICSLIBRARY)obj.getOriginalObject()).getLifecycleState()){
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = lifecycleState");
       results.addNestedResults("lifecycleState", 
            new PrimitiveCompareResults(((CICSLIBRARY)getOriginalObject()).getLifecycleState(), ((CICSLIBRARY)obj.getOriginalObject()).getLifecycleState()));
      }
    }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }
    /**
     * Compares primaryOwner with the same steps as orgEntity, reported under "primaryOwner"; both
     * use OrganizationalEntity as the declared type when choosing a compare class.
     */
    void compareAttribute_primaryOwner(CICSLIBRARYCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   try {
    Object left = null;
    Object right = null;
    if (((CICSLIBRARY)getOriginalObject()).hasPrimaryOwner()) {
     left = ((CICSLIBRARY)getOriginalObject()).getPrimaryOwner();
     logger.debug("left="+left);
    }  
    if (((CICSLIBRARY)obj.getOriginalObject()).hasPrimaryOwner()) {
     right = ((CICSLIBRARY)obj.getOriginalObject()).getPrimaryOwner();
     logger.debug("right="+right);
    }

      if ((left == null) &&  (right != null)) {
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = primaryOwner");
       results.addNestedResults("primaryOwner", 
        new ObjectCompareResults(null, right));
        }
      else if ((left != null) &&  (right == null)) {
       logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLIBRARYCompare - Diff = primaryOwner");
       results.addNestedResults("primaryOwner", 
        new ObjectCompareResults(left, null));
        }
      else if ((left != null) ||  (right != null)) 
       if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
         Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
         Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

         Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

         Set keys = compareClassInfo.keySet();
         Iterator iter = keys.iterator();
         Integer compareCase = (Integer)iter.next();
         String compareClassName = (String)compareClassInfo.get(compareCase);
         logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

         ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
         compareLeft.setOriginalObject((ModelObject) left);
         ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
         compareRight.setOriginalObject((ModelObject) right);

         logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

         logger.debug("****** calling compareObject for attribute primaryOwner");

         ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

         if (!r.isEmpty()) {
          results.addNestedResults("primaryOwner", r);
         } else {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch(compareCase.intValue()){
           case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
           case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject) right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("primaryOwner", r);
            } else {
             Class sClass = rightActualClass;
             logger.trace("sClass name: " + sClass.getName());
             Class rootCls = Class.forName(leftActualClass.getName());
                         for (boolean ctd = true; ctd;) {
              Class supers[] = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
               logger.trace("supers["+ i +"] name: " + supers[i].getName());
               if (supers[i].getName().equals(rootCls.getName())) {
               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                ctd = false;
                break;
               }
               sClass = supers[i];
               if (!rootCls.isAssignableFrom(sClass)) {
                if (i == supers.length-1) {
                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 ctd = false;
                 break;
                }
               }
               else{
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               }

               if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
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
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("primaryOwner", r);
            } else {
             Class sClass = leftActualClass;
             logger.trace("sClass name: " + sClass.getName());
             Class rootCls = Class.forName(rightActualClass.getName());
                         for (boolean ctd = true; ctd;) {
              Class supers[] = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++) {
               logger.trace("supers["+ i +"] name: " + supers[i].getName());
               if (supers[i].getName().equals(rootCls.getName())) {
               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                ctd = false;
                break;
               }
               sClass = supers[i];
               if (!rootCls.isAssignableFrom(sClass)) {
                if (i == supers.length-1) {
                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                 ctd = false;
                 break;
                }
               }
               else{
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               }

               if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("primaryOwner", r);
                ctd = false;
                break;
               }
              } 
                         }
            }
            break;
           case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject) left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff) {
             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
             results.addNestedResults("primaryOwner", r);
            } else {
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject) right);
             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
             if (diff) {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              results.addNestedResults("primaryOwner", r);
             } else { // same attrs.  should this be a warning?
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
             }
            }
            break;
           case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
           case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            break;
           default:
            break;
          }
         }
        }
   }
   catch(Exception e) { logger.error(e.toString(), e); }
  }

 /**
  * Top-level entry: starts a fresh TwoDimensionalMap, so pairs remembered by earlier comparisons
  * do not affect this one.
  */
 @Override
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 }

 /**
  * Full comparison with a caller-supplied memo: it logs both objects, returns early for a pair
  * already in refMap, registers the new result before descending, and then runs every attribute
  * method in turn into that same result.
  */
 @Override
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  ModelObject thisOriginalObject = getOriginalObject();
  ModelObject thatOriginalObject = o.getOriginalObject();

  // The interface names are used only in the debug message below.
  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

  try {
   logger.debug("****** compareObject called for this object " + leftActualClassName +
         " of guid " +
         thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
         thatOriginalObject.getGuid());
  } catch(Exception e) { logger.error(e.toString(), e); }

        // A pair already in refMap returns a new, empty ObjectCompareResults for the same objects
        // rather than the stored one, so an object graph that loops back on itself ends here
        // instead of recursing without end.
        if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");
         return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
   
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();

  // The result is created before any attribute is compared so that it can be put into refMap
  // first.
  ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

  // Registering before the attribute calls is what lets a nested comparison that reaches this same
  // pair stop at the check above.
  refMap.put(this, o, results);

  // If o is not a CICSLIBRARYCompare the cast fails and the still-empty result is returned, while
  // the pair stays registered in refMap.
  CICSLIBRARYCompare obj;
  try {
   obj = (CICSLIBRARYCompare)o;
  } catch(Exception ex) {
   return results;
  }

  // Attributes run in this fixed order, and each catches its own exceptions, so a failing
  // attribute leaves only its own key out of results.
  compareAttribute_LIBRARYName(obj, results, includeDynamic, includeDeep, refMap); 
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

  // An empty result here means no attribute method recorded a difference.
  return results;
 }

 /**
  * Answers whether any attribute of the wrapped library is set, checking in nearly the order of
  * compareObject and returning true at the first hit. Reference and value attributes need their
  * has-flag and a non-null value; flag-only attributes such as adminState count as soon as the
  * flag is set; serviceInstances also needs at least one element; createdBy and lastModifiedBy are
  * checked for non-null only.
  */
 @Override
 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  // Every check that sets this to true returns at once, so reaching the final return always gives
  // false.
  boolean foundNotNullAttr = false;
  getOriginalObject();

  logger.trace("hasNotNullAttr() - this original object: " + (CICSLIBRARY)getOriginalObject());

  try {

   // Example: a library with only LIBRARYName set returns true here without reading any other
   // attribute.
   if (((CICSLIBRARY)getOriginalObject()).hasLIBRARYName()) {
    logger.trace("LIBRARYName="+ ((CICSLIBRARY)getOriginalObject()).getLIBRARYName());
    if (((CICSLIBRARY)getOriginalObject()).getLIBRARYName() != null) {
     foundNotNullAttr = true;
     logger.trace("LIBRARYName is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasContainingRegion()) {
    logger.trace("containingRegion="+ ((CICSLIBRARY)getOriginalObject()).getContainingRegion());
    if (((CICSLIBRARY)getOriginalObject()).getContainingRegion() != null) {
     foundNotNullAttr = true;
     logger.trace("containingRegion is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasOrgEntity()) {
    logger.trace("orgEntity="+ ((CICSLIBRARY)getOriginalObject()).getOrgEntity());
    if (((CICSLIBRARY)getOriginalObject()).getOrgEntity() != null) {
     foundNotNullAttr = true;
     logger.trace("orgEntity is not null");
     return foundNotNullAttr;
    }
   }
   // A flag-only check: the value is logged, but a set flag alone counts as present.
   if (((CICSLIBRARY)getOriginalObject()).hasOslcChangeRegistrationTime()) {
    logger.trace("oslcChangeRegistrationTime="+ ((CICSLIBRARY)getOriginalObject()).getOslcChangeRegistrationTime());
    foundNotNullAttr = true;
    logger.trace("oslcChangeRegistrationTime is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasOslcRegistrationTime()) {
    logger.trace("oslcRegistrationTime="+ ((CICSLIBRARY)getOriginalObject()).getOslcRegistrationTime());
    foundNotNullAttr = true;
    logger.trace("oslcRegistrationTime is not null");
    return foundNotNullAttr;
   }
   // An empty array counts as unset even when the has-flag is set.
   if (((CICSLIBRARY)getOriginalObject()).hasServiceInstances()) {
    logger.trace("serviceInstances="+ ((CICSLIBRARY)getOriginalObject()).getServiceInstances());
    // Logs null instead of failing when the array itself is null.
    logger.trace("serviceInstances array length="+ (((CICSLIBRARY)getOriginalObject()).getServiceInstances() == null ? null : ((CICSLIBRARY)getOriginalObject()).getServiceInstances().length));
    if ((((CICSLIBRARY)getOriginalObject()).getServiceInstances() != null) && (((CICSLIBRARY)getOriginalObject()).getServiceInstances().length != 0)){
     foundNotNullAttr = true;
     logger.trace("serviceInstances is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasXA()) {
    logger.trace("XA="+ ((CICSLIBRARY)getOriginalObject()).getXA());
    if (((CICSLIBRARY)getOriginalObject()).getXA() != null) {
     foundNotNullAttr = true;
     logger.trace("XA is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasXD()) {
    logger.trace("XD="+ ((CICSLIBRARY)getOriginalObject()).getXD());
    if (((CICSLIBRARY)getOriginalObject()).getXD() != null) {
     foundNotNullAttr = true;
     logger.trace("XD is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasAddressScope()) {
    logger.trace("addressScope="+ ((CICSLIBRARY)getOriginalObject()).getAddressScope());
    if (((CICSLIBRARY)getOriginalObject()).getAddressScope() != null) {
     foundNotNullAttr = true;
     logger.trace("addressScope is not null");
     return foundNotNullAttr;
    }
   }
   // Flag-only like the time attributes: a set adminState flag is enough for true.
   if (((CICSLIBRARY)getOriginalObject()).hasAdminState()) {
    logger.trace("adminState="+ ((CICSLIBRARY)getOriginalObject()).getAdminState());
    foundNotNullAttr = true;
    logger.trace("adminState is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasBidiFlag()) {
    logger.trace("bidiFlag="+ ((CICSLIBRARY)getOriginalObject()).getBidiFlag());
    foundNotNullAttr = true;
    logger.trace("bidiFlag is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasBidiFormat()) {
    logger.trace("bidiFormat="+ ((CICSLIBRARY)getOriginalObject()).getBidiFormat());
    if (((CICSLIBRARY)getOriginalObject()).getBidiFormat() != null) {
     foundNotNullAttr = true;
     logger.trace("bidiFormat is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasCmdbSource()) {
    logger.trace("cmdbSource="+ ((CICSLIBRARY)getOriginalObject()).getCmdbSource());
    if (((CICSLIBRARY)getOriginalObject()).getCmdbSource() != null) {
     foundNotNullAttr = true;
     logger.trace("cmdbSource is not null");
     return foundNotNullAttr;
    }
   }
   // No has-flag here; a non-null getter value alone decides.
   logger.trace("createdBy="+ ((CICSLIBRARY)getOriginalObject()).getCreatedBy());
   if (((CICSLIBRARY)getOriginalObject()).getCreatedBy() != null) {
    foundNotNullAttr = true;
    logger.trace("createdBy is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasDescription()) {
    logger.trace("description="+ ((CICSLIBRARY)getOriginalObject()).getDescription());
    if (((CICSLIBRARY)getOriginalObject()).getDescription() != null) {
     foundNotNullAttr = true;
     logger.trace("description is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasHierarchyDomain()) {
    logger.trace("hierarchyDomain="+ ((CICSLIBRARY)getOriginalObject()).getHierarchyDomain());
    if (((CICSLIBRARY)getOriginalObject()).getHierarchyDomain() != null) {
     foundNotNullAttr = true;
     logger.trace("hierarchyDomain is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasHierarchyType()) {
    logger.trace("hierarchyType="+ ((CICSLIBRARY)getOriginalObject()).getHierarchyType());
    if (((CICSLIBRARY)getOriginalObject()).getHierarchyType() != null) {
     foundNotNullAttr = true;
     logger.trace("hierarchyType is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasLabel()) {
    logger.trace("label="+ ((CICSLIBRARY)getOriginalObject()).getLabel());
    if (((CICSLIBRARY)getOriginalObject()).getLabel() != null) {
     foundNotNullAttr = true;
     logger.trace("label is not null");
     return foundNotNullAttr;
    }
   }
   // Same as createdBy: checked for non-null only, with no flag.
   logger.trace("lastModifiedBy="+ ((CICSLIBRARY)getOriginalObject()).getLastModifiedBy());
   if (((CICSLIBRARY)getOriginalObject()).getLastModifiedBy() != null) {
    foundNotNullAttr = true;
    logger.trace("lastModifiedBy is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasLastStoredTime()) {
    logger.trace("lastStoredTime="+ ((CICSLIBRARY)getOriginalObject()).getLastStoredTime());
    foundNotNullAttr = true;
    logger.trace("lastStoredTime is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasLocationTag()) {
    logger.trace("locationTag="+ ((CICSLIBRARY)getOriginalObject()).getLocationTag());
    if (((CICSLIBRARY)getOriginalObject()).getLocationTag() != null) {
     foundNotNullAttr = true;
     logger.trace("locationTag is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasSourceToken()) {
    logger.trace("sourceToken="+ ((CICSLIBRARY)getOriginalObject()).getSourceToken());
    if (((CICSLIBRARY)getOriginalObject()).getSourceToken() != null) {
     foundNotNullAttr = true;
     logger.trace("sourceToken is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasCICategory()) {
    logger.trace("CICategory="+ ((CICSLIBRARY)getOriginalObject()).getCICategory());
    if (((CICSLIBRARY)getOriginalObject()).getCICategory() != null) {
     foundNotNullAttr = true;
     logger.trace("CICategory is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasCIRole()) {
    logger.trace("CIRole="+ ((CICSLIBRARY)getOriginalObject()).getCIRole());
    foundNotNullAttr = true;
    logger.trace("CIRole is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasAssetID()) {
    logger.trace("assetID="+ ((CICSLIBRARY)getOriginalObject()).getAssetID());
    if (((CICSLIBRARY)getOriginalObject()).getAssetID() != null) {
     foundNotNullAttr = true;
     logger.trace("assetID is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasAssetTag()) {
    logger.trace("assetTag="+ ((CICSLIBRARY)getOriginalObject()).getAssetTag());
    if (((CICSLIBRARY)getOriginalObject()).getAssetTag() != null) {
     foundNotNullAttr = true;
     logger.trace("assetTag is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasConfigLastUpdate()) {
    logger.trace("configLastUpdate="+ ((CICSLIBRARY)getOriginalObject()).getConfigLastUpdate());
    if (((CICSLIBRARY)getOriginalObject()).getConfigLastUpdate() != null) {
     foundNotNullAttr = true;
     logger.trace("configLastUpdate is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasGeneralCIRole()) {
    logger.trace("generalCIRole="+ ((CICSLIBRARY)getOriginalObject()).getGeneralCIRole());
    if (((CICSLIBRARY)getOriginalObject()).getGeneralCIRole() != null) {
     foundNotNullAttr = true;
     logger.trace("generalCIRole is not null");
     return foundNotNullAttr;
    }
   }
   if (((CICSLIBRARY)getOriginalObject()).hasLastAuditState()) {
    logger.trace("lastAuditState="+ ((CICSLIBRARY)getOriginalObject()).getLastAuditState());
    foundNotNullAttr = true;
    logger.trace("lastAuditState is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasLastAuditTime()) {
    logger.trace("lastAuditTime="+ ((CICSLIBRARY)getOriginalObject()).getLastAuditTime());
    foundNotNullAttr = true;
    logger.trace("lastAuditTime is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasLastLifecycleStateTime()) {
    logger.trace("lastLifecycleStateTime="+ ((CICSLIBRARY)getOriginalObject()).getLastLifecycleStateTime());
    foundNotNullAttr = true;
    logger.trace("lastLifecycleStateTime is not null");
    return foundNotNullAttr;
   }
   if (((CICSLIBRARY)getOriginalObject()).hasLifecycleState()) {
    logger.trace("lifecycleState="+ ((CICSLIBRARY)getOriginalObject()).getLifecycleState());
    foundNotNullAttr = true;
    logger.trace("lifecycleState is not null");
    return foundNotNullAttr;
   }
   // Last check; primaryOwner needs both the flag and a non-null value.
   if (((CICSLIBRARY)getOriginalObject()).hasPrimaryOwner()) {
    logger.trace("primaryOwner="+ ((CICSLIBRARY)getOriginalObject()).getPrimaryOwner());
    if (((CICSLIBRARY)getOriginalObject()).getPrimaryOwner() != null) {
     foundNotNullAttr = true;
     logger.trace("primaryOwner is not null");
     return foundNotNullAttr;
    }
   }
  }
  catch(Exception e) { logger.error(e.toString(), e); }
  // Reached when no attribute was found set or when a getter threw and the catch logged it; in
  // both cases the answer is false.
  return foundNotNullAttr;
 }
}
