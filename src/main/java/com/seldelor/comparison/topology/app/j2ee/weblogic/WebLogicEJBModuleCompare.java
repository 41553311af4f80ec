/*
 * Compares two WebLogic EJB module model objects attribute by attribute and gathers the
 * differences into a nested ObjectCompareResults tree. Each instance wraps one module, which is
 * the left side, and compareObject takes a second wrapper, which is the right side. compareObject
 * first lets the superclass compare the inherited attributes, then runs one compareAttribute_
 * method per module attribute in a fixed order, and each method adds a named entry only when the
 * values differ or are present on one side only. The EJB container array is matched pairwise
 * through similarity tests and reflectively created compare classes, and unmatched containers are
 * reported as one-sided. similarObject and hasNotNullAttr let enclosing comparisons decide whether
 * two modules belong together and whether a module carries any set attribute.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single WebLogicEJBModule. In every comparison the wrapped module is the left side and
 * the argument's module is the right side, and the guid of the wrapped module drives equals,
 * hashCode and toString.
 */
public class WebLogicEJBModuleCompare extends EJBModuleCompare {
  /**
   * Shared by all instances. Most steps log at debug or trace level, and caught exceptions are
   * logged at error level instead of being rethrown, so comparisons go on after individual
   * failures.
   */
  private static Logger logger = LogFactory.getLogger(WebLogicEJBModuleCompare.class);

  /**
   * The module being compared. It stays null until the one-argument constructor or
   * setOriginalObject assigns it, and every comparison method reads it through getOriginalObject.
   */
  private WebLogicEJBModule originalObject = null;

  /**
   * Wraps the given module directly. A null argument leaves the wrapper in the same state as the
   * no-argument constructor.
   */
  public WebLogicEJBModuleCompare(WebLogicEJBModule objToWrap) {
    originalObject = objToWrap;
  }

  /**
   * Leaves the module null, so setOriginalObject must be called before any comparison. Until then
   * equals returns false, hashCode and toString fall back to the superclass, and the comparison
   * methods log errors or throw.
   */
  public WebLogicEJBModuleCompare() {
  }

  /**
   * Casts to WebLogicEJBModule, so any other model object type throws ClassCastException here
   * rather than later, during a comparison.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (WebLogicEJBModule)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }


  /**
   * Two wrappers are equal when their modules have equal guids, whatever the compare class of the
   * other side. A null argument, a non-ICompare argument, a missing module or a null guid all
   * throw inside the try and give false instead of an exception.
   */
  public boolean equals(Object o) {
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Hashes the guid, which keeps it consistent with equals for wrappers in hash-based collections.
   * If no module or guid is available, it falls back to the superclass hash.
   */
  public int hashCode() {
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Gives the class name plus the guid. If the guid lookup throws, for example because no module
   * is wrapped yet, the superclass form is used.
   */
  public String toString() {
    try {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns false for a null argument.
   * @return true if the two elements are similar according to the attributes checked below
   */
  public boolean similarObject(ICompare obj) {
    // Returns false before the debug log below, because that log reads obj's module.
    if (obj == null) {
      return false;
    }
    // This logging has its own try, so a null module or guid on either side only logs an error and
    // does not stop the similarity test.
    try {
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) { logger.error(e.toString(),e); }

    // notSimilar starts false and any failed check sets it. The method answers true only if a
    // check block ends with it still false.
    boolean notSimilar = false;
    
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        // A name counts only when hasName reports it set; otherwise that side stays null. For
        // example, names "ejbA" and "ejbA" give true, "ejbA" and "ejbB" give false, and "ejbA"
        // against an unset name also gives false.
        if (((WebLogicEJBModule)this.getOriginalObject()).hasName()) {
          left = ((WebLogicEJBModule)this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        // The cast of obj's module throws if obj wraps another model type. The catch below logs
        // the exception and treats the pair as not similar.
        if (((WebLogicEJBModule)obj.getOriginalObject()).hasName()) {
          right = ((WebLogicEJBModule)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        // Similarity needs both names present and equal by equals. A name missing on either side
        // counts as a mismatch, not as a match.
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) { logger.error(e.toString(),e); notSimilar = true; }
      logger.debug("notSimilar=" + notSimilar);
    }
    // All tests pass
    if(!notSimilar) return true;
    
    notSimilar = false;
    logger.debug("attribute name: name");
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if (((WebLogicEJBModule)this.getOriginalObject()).hasName()) {
          left = ((WebLogicEJBModule)this.getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((WebLogicEJBModule)obj.getOriginalObject()).hasName()) {
          right = ((WebLogicEJBModule)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (Exception e) { logger.error(e.toString(),e); notSimilar = true; }
      logger.debug("notSimilar=" + notSimilar);
    }
    // All tests pass
    if(!notSimilar) return true;
    
    

    // Reached only when no check block ended with notSimilar still false.
    return false;
  }

  /**
   * Handles Object[]
   */void compareAttribute_EJBContainers(WebLogicEJBModuleCompare obj, ObjectCompareResults results,
boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   // The start time feeds the execution-time debug log at the end of the method.
   long starttime = System.currentTimeMillis();
   // Collects the left-only, right-only and matched nested results for the container array. It is
   // added to results only if something was recorded.
   ArrayCompareResults arrayCmp = new ArrayCompareResults();
   Object[] leftArray = null;
   Object[] rightArray = null;
   
   try {
     // When has reports the array unset, the array stays null. The branches below treat a null
     // array the same as an empty one.
     if (((WebLogicEJBModule)this.getOriginalObject()).hasEJBContainers()) {
       leftArray = ((WebLogicEJBModule)this.getOriginalObject()).getEJBContainers();
     }
     if (((WebLogicEJBModule)obj.getOriginalObject()).hasEJBContainers()) {
       rightArray = ((WebLogicEJBModule)obj.getOriginalObject()).getEJBContainers();
     }
   } catch (Exception e) { logger.error(e.toString(), e); }

   // Any exception from here on, including reflection failures, is logged and ends the matching
   // early. Whatever arrayCmp already holds is still reported below.
   try {
   // BEGIN compare ALGORITHM
   ICompare compareLeft = null;
   ICompare compareRight = null;
   // Both sides empty: nothing to report. For example, 0 containers on the left and 2 on the right
   // give two right-only entries in the next branch, and no pairwise matching runs.
   if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length == 0)) {
   } else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length != 0)) {
     // Each right container is wrapped only to reach its module, and is recorded with null on the
     // left side.
     for (int ri = 0; ri < rightArray.length; ri++) {
       compareRight = new WebLogicEJBContainerCompare((WebLogicEJBContainer)rightArray[ri]);
       logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = EJBContainers, left missing");
       arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
     }
   } else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length == 0)) {
     // Mirror of the branch above: each left container is recorded with null on the right side.
     for (int li = 0; li < leftArray.length; li++) {
       compareLeft = new WebLogicEJBContainerCompare((WebLogicEJBContainer)leftArray[li]);
       logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = EJBContainers, right missing");
       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
     }
   } else {
  	  logger.debug("EJBContainers(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
       // The arrays are turned into lists so that entries can be removed as they are paired. The
       // left loop reports the unpaired left entries, and the loop after it reports whatever
       // remains in rightList.
       List leftList = CompareUtil.array2List(leftArray);
       List rightList = CompareUtil.array2List(rightArray);
       // Both loops walk the indexes downward, so removing the current entry does not shift the
       // lower-indexed entries that have yet to be visited.
       for (int li = leftList.size()-1; li >=0; li--) {
         boolean matchFound = false;
         Object left = leftList.get(li);
         // The element's model interface, not its implementation class, decides which compare
         // class is used and which class-type case applies.
         Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
         for (int ri = rightList.size()-1; ri >=0; ri--) {
           Object right = rightList.get(ri);
           // When CompareUtil judges the two to be the same object, the pair is dropped from both
           // lists and no nested result is recorded for it.
           if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
             leftList.remove(left);
             rightList.remove(right);
             matchFound = true;
             break;
           }
           logger.trace("(EJBContainerssame object NOT found.");
           Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
           // Only the first key of the returned map is read. That key is the case number used by
           // the switch below (1 same type, 2 left is supertype, 3 right is supertype, 4 siblings,
           // 5 null, 6 unsupported), and it maps to the compare class name for the pair.
           Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer");
           Set keys = compareClassInfo.keySet();
           Iterator iter = keys.iterator();
           Integer compareCase = (Integer)iter.next();
           String compareClassName = compareClassInfo.get(compareCase);
           logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
           // Both elements are wrapped in the same compare class through its no-argument
           // constructor and then given their module. That way the similarity test and the
           // comparison run over one common attribute set.
           compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
           compareLeft.setOriginalObject((ModelObject)left);
           compareRight = (ICompare)Class.forName(compareClassName).newInstance();
           compareRight.setOriginalObject((ModelObject)right);
           logger.debug("(EJBContainers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

           // Pairs that are not similar are skipped. The right entry stays in the list and is
           // still available to later left entries.
           if (!compareLeft.similarObject(compareRight)) {
             continue;
           }
           logger.debug("****** calling compareObject for attribute EJBContainers");
           // A non-empty result is recorded as a matched pair with its nested differences. An
           // empty result means the shared attributes agree, so the switch then checks whether the
           // two class types themselves carry extra data.
           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
           if (!r.isEmpty()) {
             arrayCmp.addNestedResultsMatch(r);
           } else {
             boolean diff = false;
             String leftCompareClassName = null;
             String rightCompareClassName = null;
             // Each case may add an "Object Class Type" entry, holding both interface names, to
             // the otherwise empty result r and record it as a match. If no case adds it, the pair
             // is still removed below without any result.
             switch(compareCase) {
               case 1://COMPARE_SAME_CLASS_TYPE:
                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                 break;
               // Left's interface is a supertype of right's. The right element is rewrapped with
               // the compare class of its own interface; if any attribute of that wider type is
               // set, the type difference is recorded and the case ends.
               case 2: {//COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                 compareRight.setOriginalObject((ModelObject)right);
                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                 if (diff) {
                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                   arrayCmp.addNestedResultsMatch(r);
                   break;
                 }
                 
                 // Otherwise the code climbs right's interface hierarchy toward left's interface.
                 // Each interface still assignable to left's gets its own compare class and the
                 // same set-attribute check, and a set attribute records the type difference.
                 Class sClass = rightActualClass;
                 logger.trace("sClass name: " + sClass.getName());
                 Class rootCls = Class.forName(leftActualClass.getName());
                 boolean ctd = true;
                 // The climb stops when left's interface appears directly among the interfaces,
                 // when the last interface at a level is not assignable to it, or when a check
                 // finds a set attribute. The next level is read from the last interface visited.
                 while (ctd) { 
                   Class[] supers = sClass.getInterfaces();
                   for (int i = 0; i < supers.length; i++) {
                     logger.trace("supers[" + i +"] name: " + supers[i].getName());
                     if (supers[i].getName().equals(rootCls.getName())) {
                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                       ctd = false;
                       break;
                     } else {
                       sClass = supers[i];
                     }
                     if (!rootCls.isAssignableFrom(sClass)) {
                       if (i == supers.length-1) {
                         logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                         ctd = false;
                       }
                     } else {
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
                       diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                     } 
                     if (diff) {
                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                       arrayCmp.addNestedResultsMatch(r);
                       ctd = false;
                       break;
                     } 
                   }
                 }                 
                 break;
               }
               // Mirror of case 2 with the roles swapped. Right's interface is the supertype, so
               // the left element is rewrapped with the compare class of its own interface and
               // checked for set attributes.
               case 3: {//COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                 compareLeft.setOriginalObject((ModelObject)left);
                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                 if (diff) {
                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                   arrayCmp.addNestedResultsMatch(r);
                   break;
                 }
                 
                 // Climbs left's interface hierarchy toward right's interface, with the same stop
                 // rules and set-attribute checks as the climb in case 2.
                 Class sClass = leftActualClass;
                 logger.trace("sClass name: " + sClass.getName());
                 Class rootCls = Class.forName(rightActualClass.getName());
                 boolean ctd = true;
                 while (ctd) { 
                   Class[] supers = sClass.getInterfaces();
                   for (int i = 0; i < supers.length; i++) {
                     logger.trace("supers[" + i +"] name: " + supers[i].getName());
                     if (supers[i].getName().equals(rootCls.getName())) {
                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                       ctd = false;
                       break;
                     } else {
                       sClass = supers[i];
                     }
                     if (!rootCls.isAssignableFrom(sClass)) {
                       if (i == supers.length-1) {
                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                       ctd = false;
                       }
                     } else {
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((ModelObject)left);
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
                 break;
               }
               // Sibling types: the left element is checked first with its own compare class, then
               // the right one with its own. The first side found with a set attribute records the
               // type difference; if neither has one, only a warning is logged.
               case 4://COMPARE_SIBLING_CLASS_TYPE:
                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                 compareLeft.setOriginalObject((ModelObject)left);
                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                 if (diff) {
                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                   arrayCmp.addNestedResultsMatch(r);
                   break;
                 }
                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                 compareRight.setOriginalObject((ModelObject)right);
                 diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                 if (diff) {
                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                   arrayCmp.addNestedResultsMatch(r);
                   break;
                 }
                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                 break;
               // Cases 5 and 6 only log a warning, so such a pair is removed below with nothing
               // recorded.
               case 5://COMPARE_NULL_CASE:
                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                 break;
               case 6: //NOT_SUPPORTED_CASE
                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                 break;
               default:
                 break;
             }
           }
           // Whether or not anything was recorded, a similar pair is removed from both lists. The
           // search for this left element ends at the first similar right entry, counting from the
           // end of the list.
           logger.debug("(EJBContainerssimilar object found.  shrinking list.");
           logger.debug("removing left: " + left);
           leftList.remove(left);
           logger.debug("removing right: " + right);
           rightList.remove(right);
           matchFound = true;
           break;
         }              
         // No same or similar right entry was found, so this left container is reported with null
         // on the right side.
         if (!matchFound) {
           compareLeft = new WebLogicEJBContainerCompare((WebLogicEJBContainer)left);
           logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = EJBContainers, right missing");
           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
         } 
       }
       logger.debug("(EJBContainers) leftList lengh=" + leftList.size() + "; rightList length="+rightList.size());
       // Right entries left over after matching had no same or similar partner, so each one is
       // reported with null on the left side.
       for (int ri = rightList.size()-1; ri >= 0; ri--) {
         compareRight = new WebLogicEJBContainerCompare((WebLogicEJBContainer)rightList.get(ri));
         logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = EJBContainers, left missing");
         arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
     }
     // END compare ALGORITHM
   } catch (Exception e) {logger.error(e.toString(),e); }

     // The container differences go under the key "EJBContainers" only when there are any, so an
     // identical array leaves no trace in results.
     if (!arrayCmp.isEmpty()) {
       results.addNestedResults("EJBContainers", arrayCmp);
     }
     // The elapsed milliseconds are logged at debug level only. They cover the whole method,
     // including the reflective comparisons of nested containers.
     long endtime = System.currentTimeMillis();
     logger.debug("array comparison for EJBContainers(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare) exec time: " + (endtime-starttime));
  }


  /**
   * Handles String
   */
  void compareAttribute_URI(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Each String attribute follows the same pattern. A value counts only when its has flag is
    // set, an unset or null value on one side gives an entry with null on that side, and equal
    // values add nothing.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicEJBModule)this.getOriginalObject()).hasURI()) {
        left = ((WebLogicEJBModule)this.getOriginalObject()).getURI();
        logger.debug("left=" + left);
      }
      if (((WebLogicEJBModule)obj.getOriginalObject()).hasURI()) {
        right = ((WebLogicEJBModule)obj.getOriginalObject()).getURI();
        logger.debug("right=" + right);
      }
      // For example, left "ejb/a.jar" and right unset gives ("ejb/a.jar", null); "x" against "y"
      // gives ("x", "y"); unset on both sides gives no entry.
      if (left == null && right == null) {
        // skip
      } else if (left == null) {
        results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = URI");
        results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }

  }


  /**
   * Handles boolean
   */
  void compareAttribute_deployed(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // For primitive attributes, the has flags alone decide whether a side is present, and
    // getDeployed is read only for a side whose flag is set. For example, both set, with left true
    // and right false, gives (true, false).
    try {
      boolean left = ((WebLogicEJBModule)this.getOriginalObject()).hasDeployed();
      boolean right = ((WebLogicEJBModule)obj.getOriginalObject()).hasDeployed();
      if (!left && !right) {
        // skip
      } else if (!left && right) {
        // Only right has the flag, so right's value is boxed and left is recorded as null.
        results.addNestedResults("deployed", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getDeployed())));
      } else if (left && !right) {
        results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getDeployed()), null));
      } else if (((WebLogicEJBModule)this.getOriginalObject()).getDeployed() != ((WebLogicEJBModule)obj.getOriginalObject()).getDeployed()) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = deployed");
        results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getDeployed()), Boolean.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getDeployed())));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }
  }

  /**
   * Handles String
   */
  void compareAttribute_extraRmicOptions(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // If obj wraps a module of another type, the cast throws ClassCastException. It is logged, and
    // results stay unchanged for this attribute only.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicEJBModule)this.getOriginalObject()).hasExtraRmicOptions()) {
        left = ((WebLogicEJBModule)this.getOriginalObject()).getExtraRmicOptions();
        logger.debug("left=" + left);
      }
      if (((WebLogicEJBModule)obj.getOriginalObject()).hasExtraRmicOptions()) {
        right = ((WebLogicEJBModule)obj.getOriginalObject()).getExtraRmicOptions();
        logger.debug("right=" + right);
      }
      // Values are compared with equals after the has checks, so an empty string on one side and
      // an unset value on the other still count as a difference.
      if (left == null && right == null) {
        // skip
      } else if (left == null) {
        results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = extraRmicOptions");
        results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }

  }

  /**
   * Handles String
   */
  void compareAttribute_javaCompiler(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A has flag that is true while the getter returns null is treated the same as an unset value.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicEJBModule)this.getOriginalObject()).hasJavaCompiler()) {
        left = ((WebLogicEJBModule)this.getOriginalObject()).getJavaCompiler();
        logger.debug("left=" + left);
      }
      if (((WebLogicEJBModule)obj.getOriginalObject()).hasJavaCompiler()) {
        right = ((WebLogicEJBModule)obj.getOriginalObject()).getJavaCompiler();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
        // skip
      } else if (left == null) {
        results.addNestedResults("javaCompiler", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("javaCompiler", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = javaCompiler");
        results.addNestedResults("javaCompiler", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }

  }

  /**
   * Handles String
   */
  void compareAttribute_javaCompilerPostClassPath(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // The entry key is the attribute name as written, "javaCompilerPostClassPath", matching the
    // pattern of the other String attributes.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicEJBModule)this.getOriginalObject()).hasJavaCompilerPostClassPath()) {
        left = ((WebLogicEJBModule)this.getOriginalObject()).getJavaCompilerPostClassPath();
        logger.debug("left=" + left);
      }
      if (((WebLogicEJBModule)obj.getOriginalObject()).hasJavaCompilerPostClassPath()) {
        right = ((WebLogicEJBModule)obj.getOriginalObject()).getJavaCompilerPostClassPath();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
        // skip
      } else if (left == null) {
        results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = javaCompilerPostClassPath");
        results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }

  }

  /**
   * Handles String
   */
  void compareAttribute_javaCompilerPreClassPath(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // The structure is identical to the post-classpath comparison above; only the accessor pair
    // and the entry key change.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicEJBModule)this.getOriginalObject()).hasJavaCompilerPreClassPath()) {
        left = ((WebLogicEJBModule)this.getOriginalObject()).getJavaCompilerPreClassPath();
        logger.debug("left=" + left);
      }
      if (((WebLogicEJBModule)obj.getOriginalObject()).hasJavaCompilerPreClassPath()) {
        right = ((WebLogicEJBModule)obj.getOriginalObject()).getJavaCompilerPreClassPath();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
        // skip
      } else if (left == null) {
        results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = javaCompilerPreClassPath");
        results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }

  }


  /**
   * Handles boolean
   */
  void compareAttribute_keepGenerated(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Presence comes from hasKeepGenerated. A side that is set to false still counts as present,
    // so false against unset gives (false, null).
    try {
      boolean left = ((WebLogicEJBModule)this.getOriginalObject()).hasKeepGenerated();
      boolean right = ((WebLogicEJBModule)obj.getOriginalObject()).hasKeepGenerated();
      if (!left && !right) {
        // skip
      } else if (!left && right) {
        results.addNestedResults("keepGenerated", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getKeepGenerated())));
      } else if (left && !right) {
        results.addNestedResults("keepGenerated", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getKeepGenerated()), null));
      } else if (((WebLogicEJBModule)this.getOriginalObject()).getKeepGenerated() != ((WebLogicEJBModule)obj.getOriginalObject()).getKeepGenerated()) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = keepGenerated");
        results.addNestedResults("keepGenerated", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getKeepGenerated()), Boolean.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getKeepGenerated())));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }
  }


  /**
   * Handles long
   */
  void compareAttribute_lastModified(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // The long values are compared with != and boxed only for the entry. For example, left 1000
    // and right 2000 give (1000, 2000), and equal values add nothing.
    try {
      boolean left = ((WebLogicEJBModule)this.getOriginalObject()).hasLastModified();
      boolean right = ((WebLogicEJBModule)obj.getOriginalObject()).hasLastModified();
      if (!left && !right) {
        // skip
      } else if (!left && right) {
        results.addNestedResults("lastModified", new PrimitiveCompareResults(null, Long.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getLastModified())));
      } else if (left && !right) {
        results.addNestedResults("lastModified", new PrimitiveCompareResults(Long.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getLastModified()), null));
      } else if (((WebLogicEJBModule)this.getOriginalObject()).getLastModified() != ((WebLogicEJBModule)obj.getOriginalObject()).getLastModified()) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = lastModified");
        results.addNestedResults("lastModified", new PrimitiveCompareResults(Long.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getLastModified()), Long.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getLastModified())));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }
  }


  /**
   * Handles String
   */
  void compareAttribute_path(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Same String pattern under the key "path". An exception is logged, and this attribute is left
    // out of results.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicEJBModule)this.getOriginalObject()).hasPath()) {
        left = ((WebLogicEJBModule)this.getOriginalObject()).getPath();
        logger.debug("left=" + left);
      }
      if (((WebLogicEJBModule)obj.getOriginalObject()).hasPath()) {
        right = ((WebLogicEJBModule)obj.getOriginalObject()).getPath();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
        // skip
      } else if (left == null) {
        results.addNestedResults("path", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("path", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = path");
        results.addNestedResults("path", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }

  }

  /**
   * Handles String
   */
  void compareAttribute_tmpPath(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Same String pattern under the key "tmpPath". The includeDynamic, includeDeep and refMap
    // parameters are not read by this method.
    try {
      Object left = null;
      Object right = null;
      if (((WebLogicEJBModule)this.getOriginalObject()).hasTmpPath()) {
        left = ((WebLogicEJBModule)this.getOriginalObject()).getTmpPath();
        logger.debug("left=" + left);
      }
      if (((WebLogicEJBModule)obj.getOriginalObject()).hasTmpPath()) {
        right = ((WebLogicEJBModule)obj.getOriginalObject()).getTmpPath();
        logger.debug("right=" + right);
      }
      if (left == null && right == null) {
        // skip
      } else if (left == null) {
        results.addNestedResults("tmpPath", new PrimitiveCompareResults(null, right));
      } else if (right == null) {
        results.addNestedResults("tmpPath", new PrimitiveCompareResults(left, null));
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = tmpPath");
        results.addNestedResults("tmpPath", new PrimitiveCompareResults(left, right));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }

  }


  /**
   * Handles boolean
   */
  void compareAttribute_verboseEJBDeploymentEnabled(WebLogicEJBModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Presence comes from the has flag alone, as with the other boolean attributes. Only two set
    // and unequal values produce a left/right entry pair.
    try {
      boolean left = ((WebLogicEJBModule)this.getOriginalObject()).hasVerboseEJBDeploymentEnabled();
      boolean right = ((WebLogicEJBModule)obj.getOriginalObject()).hasVerboseEJBDeploymentEnabled();
      if (!left && !right) {
        // skip
      } else if (!left && right) {
        results.addNestedResults("verboseEJBDeploymentEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));
      } else if (left && !right) {
        results.addNestedResults("verboseEJBDeploymentEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getVerboseEJBDeploymentEnabled()), null));
      } else if (((WebLogicEJBModule)this.getOriginalObject()).getVerboseEJBDeploymentEnabled() != ((WebLogicEJBModule)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled()) {
        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBModuleCompare - Diff = verboseEJBDeploymentEnabled");
        results.addNestedResults("verboseEJBDeploymentEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBModule)this.getOriginalObject()).getVerboseEJBDeploymentEnabled()), Boolean.valueOf(((WebLogicEJBModule)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));
      }
    } catch (Exception e) { logger.error(e.toString(),e); }
  }



  /**
   * Starts with a fresh refMap, so pairs recorded in earlier top-level calls are not carried over.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are used only in the debug log below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) { logger.error(e.toString(),e); }
    // An entry for this pair in refMap means it has been compared already. The method then returns
    // a result holding only the two modules and does not walk their attributes again.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    // Called on both modules before any comparison; the return value is not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The superclass compares the inherited attributes first, and the attribute methods below add
    // their entries to the same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    WebLogicEJBModuleCompare obj = null;
    try { 
      // If o is not a WebLogicEJBModuleCompare, only the superclass results are returned, without
      // the WebLogic-specific attributes.
      obj = (WebLogicEJBModuleCompare) o; 
    } catch (Exception ex) { 
      // This could be because o is a compare class that is not castable
      // or the observing object is of a subclass and trying to compare with a superclass.
      return results;
    }

    
    // The attributes are compared in a fixed order, starting with the container array. Each method
    // swallows its own exceptions, so one failing attribute does not stop the others.
    compareAttribute_EJBContainers(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_extraRmicOptions(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_javaCompiler(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_javaCompilerPostClassPath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_javaCompilerPreClassPath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_keepGenerated(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModified(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_tmpPath(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_verboseEJBDeploymentEnabled(obj, results, includeDynamic, includeDeep, refMap);


    // Holds the inherited and WebLogic attribute differences. An empty result means no difference
    // was found.
    return results;
  }

  /**
   * Reports whether any WebLogic module attribute is set, checking them in a fixed order and
   * returning true at the first hit. The comparison of container arrays uses this to decide
   * whether a subtype carries data that its supertype comparison did not see.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    // The return value of this call is not used.
    this.getOriginalObject();
    
    boolean foundNotNullAttr = false;
    logger.trace("hasNotNullAttr() - this original object: " + (WebLogicEJBModule)this.getOriginalObject());

    try { 
    // The container array counts only when it is non-null and non-empty. A set but empty array
    // falls through to the next attribute.
    if (((WebLogicEJBModule)this.getOriginalObject()).hasEJBContainers()) {
      logger.trace("EJBContainers=" + ((WebLogicEJBModule)this.getOriginalObject()).getEJBContainers());
      logger.trace("EJBContainers array length=" + (((WebLogicEJBModule)this.getOriginalObject()).getEJBContainers() == null ? null : ((WebLogicEJBModule)this.getOriginalObject()).getEJBContainers().length));
      if (((WebLogicEJBModule)this.getOriginalObject()).getEJBContainers() != null && ((WebLogicEJBModule)this.getOriginalObject()).getEJBContainers().length != 0) {
        foundNotNullAttr = true;
        logger.trace("EJBContainers is not null");
        return foundNotNullAttr;
      }
    }
    
    // For String attributes, both the has flag and a non-null value are needed.
    if (((WebLogicEJBModule)this.getOriginalObject()).hasURI()) {
      logger.trace("URI=" + ((WebLogicEJBModule)this.getOriginalObject()).getURI());
      if (((WebLogicEJBModule)this.getOriginalObject()).getURI() != null) {
        foundNotNullAttr = true;
        logger.trace("URI is not null");
        return foundNotNullAttr;
      }
    }
    
    // For boolean and long attributes, the has flag alone is enough, whatever the value. For
    // example, a module with only deployed=false set still returns true here.
    if (((WebLogicEJBModule)this.getOriginalObject()).hasDeployed()) {
      logger.trace("deployed=" + ((WebLogicEJBModule)this.getOriginalObject()).getDeployed());
        foundNotNullAttr = true;
        logger.trace("deployed is not null");
        return foundNotNullAttr;
    }
    
    if (((WebLogicEJBModule)this.getOriginalObject()).hasExtraRmicOptions()) {
      logger.trace("extraRmicOptions=" + ((WebLogicEJBModule)this.getOriginalObject()).getExtraRmicOptions());
      if (((WebLogicEJBModule)this.getOriginalObject()).getExtraRmicOptions() != null) {
        foundNotNullAttr = true;
        logger.trace("extraRmicOptions is not null");
        return foundNotNullAttr;
      }
    }
    
    if (((WebLogicEJBModule)this.getOriginalObject()).hasJavaCompiler()) {
      logger.trace("javaCompiler=" + ((WebLogicEJBModule)this.getOriginalObject()).getJavaCompiler());
      if (((WebLogicEJBModule)this.getOriginalObject()).getJavaCompiler() != null) {
        foundNotNullAttr = true;
        logger.trace("javaCompiler is not null");
        return foundNotNullAttr;
      }
    }
    
    if (((WebLogicEJBModule)this.getOriginalObject()).hasJavaCompilerPostClassPath()) {
      logger.trace("javaCompilerPostClassPath=" + ((WebLogicEJBModule)this.getOriginalObject()).getJavaCompilerPostClassPath());
      if (((WebLogicEJBModule)this.getOriginalObject()).getJavaCompilerPostClassPath() != null) {
        foundNotNullAttr = true;
        logger.trace("javaCompilerPostClassPath is not null");
        return foundNotNullAttr;
      }
    }
    
    if (((WebLogicEJBModule)this.getOriginalObject()).hasJavaCompilerPreClassPath()) {
      logger.trace("javaCompilerPreClassPath=" + ((WebLogicEJBModule)this.getOriginalObject()).getJavaCompilerPreClassPath());
      if (((WebLogicEJBModule)this.getOriginalObject()).getJavaCompilerPreClassPath() != null) {
        foundNotNullAttr = true;
        logger.trace("javaCompilerPreClassPath is not null");
        return foundNotNullAttr;
      }
    }
    
    if (((WebLogicEJBModule)this.getOriginalObject()).hasKeepGenerated()) {
      logger.trace("keepGenerated=" + ((WebLogicEJBModule)this.getOriginalObject()).getKeepGenerated());
        foundNotNullAttr = true;
        logger.trace("keepGenerated is not null");
        return foundNotNullAttr;
    }
    
    // For example, a module whose only set attribute is lastModified returns true here, after
    // every earlier check has fallen through.
    if (((WebLogicEJBModule)this.getOriginalObject()).hasLastModified()) {
      logger.trace("lastModified=" + ((WebLogicEJBModule)this.getOriginalObject()).getLastModified());
        foundNotNullAttr = true;
        logger.trace("lastModified is not null");
        return foundNotNullAttr;
    }
    
    if (((WebLogicEJBModule)this.getOriginalObject()).hasPath()) {
      logger.trace("path=" + ((WebLogicEJBModule)this.getOriginalObject()).getPath());
      if (((WebLogicEJBModule)this.getOriginalObject()).getPath() != null) {
        foundNotNullAttr = true;
        logger.trace("path is not null");
        return foundNotNullAttr;
      }
    }
    
    if (((WebLogicEJBModule)this.getOriginalObject()).hasTmpPath()) {
      logger.trace("tmpPath=" + ((WebLogicEJBModule)this.getOriginalObject()).getTmpPath());
      if (((WebLogicEJBModule)this.getOriginalObject()).getTmpPath() != null) {
        foundNotNullAttr = true;
        logger.trace("tmpPath is not null");
        return foundNotNullAttr;
      }
    }
    
    // This is the last attribute checked. If none of the checks hit, the method returns false
    // below.
    if (((WebLogicEJBModule)this.getOriginalObject()).hasVerboseEJBDeploymentEnabled()) {
      logger.trace("verboseEJBDeploymentEnabled=" + ((WebLogicEJBModule)this.getOriginalObject()).getVerboseEJBDeploymentEnabled());
        foundNotNullAttr = true;
        logger.trace("verboseEJBDeploymentEnabled is not null");
        return foundNotNullAttr;
    }
    
    } catch (Exception e) { logger.error(e.toString(), e); }

    // False when no attribute is set, or when an exception, such as no wrapped module, was caught
    // before any set attribute was found.
    return foundNotNullAttr;
  }

}
