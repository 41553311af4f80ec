package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ManagementSoftwareSystem objects. This class handles the accessInfos array
 * attribute by pairing elements across the two sides.
 */
public class ManagementSoftwareSystemCompare extends ICompare {

  private static Logger logger = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);

  
   /*
    * This method compares attribute "accessInfos" from two objects.
    */
  
  void compareAttribute_accessInfos(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Elapsed time is logged at debug level when the method finishes.
    long starttime = System.currentTimeMillis();
    Object left = null, right = null;
    ICompare compareLeft, compareRight;
    int li, ri;
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure while reading either side leaves that array null. That side is then treated as
    // having no entries rather than aborting the comparison.
    try {
      if (((ManagementSoftwareSystem)this.getOriginalObject()).hasAccessInfos()) {
        leftArray = ((ManagementSoftwareSystem)this.getOriginalObject()).getAccessInfos();
      }
      if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasAccessInfos()) {
        rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAccessInfos();
      }
    }
    catch (Exception e) {
           logger.error(e.toString(), e);
    }

    Class leftActualClass, rightActualClass;

    try {
      // Nothing to compare unless the left and/or right array has a length>0
      if (((leftArray != null) && (leftArray.length > 0)) || ((rightArray != null) && (rightArray.length > 0))) {
     
      // Only the right side has entries, so every right entry is reported as missing on the left
      // without any pairing.
      if (((leftArray == null) || (leftArray.length == 0))  && ((rightArray != null) && (rightArray.length > 0))) {
        for (ri = 0; ri < rightArray.length; ri++) {
          compareRight = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, left missing");
             arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0))  && ((leftArray != null) && (leftArray.length > 0))) {
        for (li = 0; li < leftArray.length; li++) {
          compareLeft = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, right missing");
             arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }
      else {
      
        // The code below must have a left and right array with a length>0
      
        logger.debug ("accessInfos(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)" +
        "leftArray lengh=" + leftArray.length + "; rightArray length="+rightArray.length);
  
        // The arrays are copied into lists because matched elements are removed as pairing
        // proceeds.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        boolean matchFound;
      
        // The left list is walked from the end so that removing the current element never shifts
        // an index still to be visited. Each left element is paired with at most one right
        // element, and both are removed once paired.
        for (li = leftList.size()-1; li >= 0; li--) {
          matchFound = false;
          left = leftList.get(li);
          leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (ri = rightList.size()-1; ri >= 0; ri--) {
            right = rightList.get(ri);
            // Identical objects produce no result entry. They are only taken out of both lists so
            // that they count as neither missing nor changed.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              // remove(Object) drops the first element equal to the argument. With duplicate
              // entries, the element removed can be an earlier equal one rather than the one at
              // the current index.
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            } 
            logger.trace("(accessInfossame object NOT found.");
          
            //now compare left & right attributes:
            rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.MSSAccessInfo");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            // Only the first key of the returned map is used as the compare case. If the map is
            // empty, next() throws, the outer catch logs the error, and the comparison stops.
            // Whatever arrayCmp holds by then is still attached at the end.
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
            // The compare class is loaded by name and built reflectively, so it needs an
            // accessible no-argument constructor. Any failure here is caught by the outer catch.
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject ((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject ((ModelObject)right);
            logger.debug("(accessInfos leftGuid=" + compareLeft.toString() + "; rightGuid="
                 + compareRight.toString());
            // Pairing is greedy. The first right element, scanning from the end, that is similar
            // to the left one claims it, even if a later candidate would match more closely.
            if (compareLeft.similarObject(compareRight)) {
              logger.debug("****** calling compareObject for attribute accessInfos");
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
             // A non-empty result from a similar pair is recorded as a match carrying its
             // attribute differences.
             if (!r.isEmpty()) {
                arrayCmp.addNestedResultsMatch(r);
             }
             else {
                boolean diff = false;
                String leftCompareClassName = null, rightCompareClassName = null;
                switch (compareCase.intValue()) {
                  case 1:
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject ((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        // The class-type difference is appended to the otherwise empty result, so
                        // a match entry is recorded only when this difference exists.
                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                        //get right actual class info
                        Class sClass = rightActualClass;
                        logger.trace ("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(leftActualClass.getName());
                        boolean ctd = true;
                        // The interface hierarchy of the subtype is climbed one level per pass,
                        // looking for an interface assignable to the other side's type. The loop
                        // ends only when ctd is cleared.
                        while (ctd) {
                          Class supers[] = sClass.getInterfaces();
                          for (int i=0; i < supers.length; i++) {
                            logger.trace ("supers["+i+"] name: "+supers[i].getName());
                            if (supers[i].getName().equals("rootClass.getName()")) {
                               logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                            }
                            sClass = supers[i];
                            // An interface that is not assignable to the root type is skipped. A
                            // warning and termination happen only when the last interface at this
                            // level is also not assignable.
                            if (rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject ((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            else {
                               if (i == supers.length -1) {
                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                ctd = false;
                               }
                               continue;
                            }
                            if (diff) {
                               r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                               arrayCmp.addNestedResultsMatch(r);
                               ctd = false;
                               break;
                            }
                          } //for
                        } //while
                      } // else
                    break;
                  case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject ((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else { 
                        //get left actual class info
                        Class sClass = leftActualClass;
                        logger.trace ("sClass name: "+sClass.getName());
                        Class rootCls = Class.forName(rightActualClass.getName());
                        boolean ctd = true;
                        while (ctd) {
                          Class supers[] = sClass.getInterfaces();
                          for (int i=0; i < supers.length; i++) {
                            logger.trace ("supers["+i+"] name: "+supers[i].getName());
                            if (supers[i].getName().equals("rootClass.getName()")) {
                               logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                               ctd = false;
                               break;
                            }
                            sClass = supers[i];
                            if (rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareLeft.setOriginalObject ((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            }
                            else {
                               if (i == supers.length -1) {
                                logger.warning ("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                ctd = false;
                               }
                               continue;
                            }
                            if (diff) {
                               r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                               arrayCmp.addNestedResultsMatch(r);
                               ctd = false;
                               break;
                            }
                          } //for
                        } //while
                      } // else
                    break;
                  case 4:
                      // Sibling types share no sub/super relation. The difference is reported if
                      // either side has non-null attributes of its own type.
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject ((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff) {
                        r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else {
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject ((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults ("Object Class Type", new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                        }
                      }
                   break;
                  // This case is treated as unreachable because null values are expected to be
                  // handled before the compare class is chosen; reaching it only logs a warning.
                  case 5:  
                  // this case will never get called since pre-processing code is already handled BEFORE generate compare class
                      logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6:
                      logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    break;
                }//switch
              } //else
              logger.debug("(accessInfossimilar object found.  shrinking list.");
              logger.debug("removing left: "+left);
              leftList.remove(left);
              logger.debug("removing right: "+right);
              rightList.remove(right);
              matchFound = true;
              break;
            } //if
          } // for
          // No right element was identical or similar, so this left element is reported as present
          // only on the left.
          if (!matchFound) {
            compareLeft = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)left);
            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          } 
        } //for

        logger.debug ("(accessInfos) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        // Whatever remains on the right after pairing had no left counterpart and is reported as
        // present only on the right.
        for (ri = rightList.size()-1; ri >= 0; ri--) {
          compareRight = new com.seldelor.comparison.topology.process.MSSAccessInfoCompare ((MSSAccessInfo)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = accessInfos, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
      }
    } //try (outer)
    catch (Exception e) {
           logger.error(e.toString(), e);
    }
    // The attribute key is added only when some difference was found, so its absence means the
    // arrays compared equal.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("accessInfos", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug ("array comparison for accessInfos(com.seldelor.comparison.topology.process.MSSAccessInfoCompare) exec time: "+(endtime-starttime));
  }

}
