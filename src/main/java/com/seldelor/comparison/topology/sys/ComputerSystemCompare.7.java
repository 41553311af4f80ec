package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComputerSystemCompare extends SComputerSystemCompare {

    private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the configContents arrays of this system (left) and obj (right) and adds any
	 * differences to results under "configContents". A null array and an empty one are treated
	 * alike. Each right item can pair with at most one left item. Unpaired left items are reported
	 * as left-only and unpaired right items as right-only. Nothing is added when no difference is
	 * found.
	 */
	void compareAttribute_configContents ( ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
	        long starttime = System.currentTimeMillis();

	        ArrayCompareResults arrayCmp = new ArrayCompareResults();
	        Object[] leftArray = null;
	        Object[] rightArray = null;
	        try {
	            if ( ((ComputerSystem)getOriginalObject()).hasConfigContents() ) {
	                leftArray = ((ComputerSystem)getOriginalObject()).getConfigContents();
	            }
	            if ( ((ComputerSystem)obj.getOriginalObject()).hasConfigContents() ) {
	                rightArray = ((ComputerSystem)obj.getOriginalObject()).getConfigContents();
	            }
	        } catch ( Exception e ) {
	            logger.error(e.toString(), e);

	        }
	        try {
	          ICompare compareLeft = null;
	          ICompare compareRight = null;
	          if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) ) {

	            if ( leftArray == null || leftArray.length == 0 ) {

	                for ( int ri=0; ri < rightArray.length; ri++ )
	                {
	                    compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            }
	            else
	            {
	                if ( rightArray == null || rightArray.length == 0 ) {

	                    for ( int li=0; li < leftArray.length; li++ ) {
	                        compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)leftArray[li]);
	                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }
                  else
                  {
                      logger.debug("configContents(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh=" + leftArray.length +
                                   "; rightArray length=" + rightArray.length);

                      List leftList = CompareUtil.array2List(leftArray);
                      List rightList = CompareUtil.array2List(rightArray);

                      // check for all left array items existence in right

                      for ( int li=leftList.size()-1; li >= 0; li-- ) {
                          boolean matchFound = false;
                          Object left =  leftList.get(li);

                          Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

                          // Also walks backwards; every removal is followed by a break, so this
                          // loop never continues over a shifted list.
                          for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
                              Object right = rightList.get(ri);

                              // Identity match is tried first. A pair found this way adds nothing
                              // to arrayCmp, so identical items produce no difference at all.
                              if ( (CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) ) {

                                  // remove(Object) drops the first element equal to left, not
                                  // necessarily index li. The list keeps no duplicates of an
                                  // already paired item, so later passes cannot pair it again.
                                  leftList.remove(left);

                                  rightList.remove(right);
                                  matchFound = true;
                                  break;
                              }
                              else // not same object
                              {
                                  logger.trace("(configContentssame object NOT found.");

                                  Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

                                  // The map is expected to hold one entry: a case number for how
                                  // the two runtime interfaces relate, keyed to the name of the
                                  // compare class that both sides can use. Only the first key is
                                  // read. An empty map would make next() throw, which ends the
                                  // whole array comparison in the outer catch.
                                  Map<Integer, String> classInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                "com.seldelor.platform.model.topology.core.LogicalContent");

                                  Set keys = classInfo.keySet();
                                  Iterator iter = keys.iterator();
                                  Integer compareCase = (Integer) iter.next();
                                  String compareClassName = classInfo.get(compareCase);

                                  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                  // The compare class is built reflectively, so it must have a
                                  // public no-argument constructor. Both sides get the common
                                  // compare class so that similarObject and compareObject see the
                                  // same attribute set.
                                  compareLeft = (ICompare) Class.forName( compareClassName ).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  compareRight = (ICompare) Class.forName( compareClassName ).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);

                                  logger.debug ("(configContents leftGuid=" + compareLeft.toString()+"; rightGuid=" + compareRight.toString() );

                                  // Items that are neither the same nor similar are left in both
                                  // lists. They are reported later as one-sided differences.
                                  if (compareLeft.similarObject(compareRight) ){

                                      // calling subclass compare
                                      logger.debug("****** calling compareObject for attribute configContents");

                                      // A non-empty result means the paired items differ in
                                      // attributes. It is recorded as a match carrying those
                                      // nested differences.
                                      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                      if ( ! r.isEmpty() ) {
                                          // treat as a match - move onto the next left array item
                                          arrayCmp.addNestedResultsMatch(r);
                                      } else {

                                          // An empty result means the attributes common to both
                                          // types are equal. The only possible difference is then
                                          // the type itself. Each case below decides whether the
                                          // more specific side carries extra non-null attributes.
                                          // If it does, the pair is recorded with an "Object Class
                                          // Type" difference.
                                          boolean diff = false;

                                          String leftCompareClassName = null;
                                          String rightCompareClassName = null;

                                          switch (compareCase) {
                                              // Same type with no attribute differences: nothing
                                              // is recorded, but the pair is still consumed below.
                                              case 1:
                                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                  break;
                                              case 2:
                                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                  compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  // Right is the more specific type, so only its own
                                                  // compare class can see attributes that the left
                                                  // type lacks.
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      break;
                                                      // treat as a match - move onto the next left array item
                                                  } else {

                                                      // walk up the interface hierarchy of the right type towards the left type
                                                      Class sClass = rightActualClass;

                                                      logger.trace("sClass name: " + sClass.getName());
                                                      Class rootCls = Class.forName(leftActualClass.getName());

                                                      boolean ctd = true;

                                                      // This loop ends only when ctd becomes false. A
                                                      // branch that leaves ctd true while sClass has no
                                                      // interfaces would repeat with an empty supers
                                                      // array.
                                                      while (ctd) {

                                                          Class[] supers = sClass.getInterfaces();

                                                          for (int i=0; i < supers.length; i++) {

                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                              if (supers[i].getName().equals("rootClass.getName()")) {

                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                              sClass = supers[i];
                                                              // Only interfaces still assignable to the left type
                                                              // are used for a retry, so the walk stays between
                                                              // the right type and the left type.
                                                              if (! rootCls.isAssignableFrom(sClass)) {
                                                                  // Reaching the last interface with none assignable
                                                                  // stops the walk and records no type difference.
                                                                  if (i==supers.length-1) {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                      ctd = false;
                                                                  }

                                                              } else {
                                                                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                  compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                                                  compareRight.setOriginalObject((ModelObject)right);
                                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                              }
                                                              if (diff) {
                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);
                                                                  ctd = false;
                                                                  break;
                                                                  // treat as a match - move onto the next left array item
                                                              }
                                                          } // for each interface
                                                      } // while more in tree to go
                                                  } // results are false
                                                  break;
                                              case 3:
                                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  // Mirrors case 2 with left as the more specific
                                                  // type.
                                                  leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      break;
                                                      // treat as a match - move onto the next left array item
                                                  } else {

                                                      // walk up the interface hierarchy of the left type towards the right type
                                                      Class sClass = leftActualClass;

                                                      logger.trace("sClass name: " + sClass.getName());

                                                      Class rootCls = Class.forName(rightActualClass.getName());

                                                      boolean ctd = true;

                                                      while (ctd) {

                                                          Class[] supers = sClass.getInterfaces();

                                                          for (int i=0; i < supers.length; i++) {

                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                              if (supers[i].getName().equals("rootClass.getName()")) {
                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                              sClass = supers[i];
                                                              if (! rootCls.isAssignableFrom(sClass)) {
                                                                  if (i==supers.length-1) {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                      ctd = false;
                                                                  }
                                                              }
                                                              else
                                                              {
                                                                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                  compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                              }
                                                              if (diff)
                                                              {
                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);
                                                                  ctd = false;
                                                                  break;
                                                                  // treat as a match - move onto the next left array item
                                                              }
                                                          } // for each interface
                                                      } // while more in tree to go
                                                  } // results are false
                                                  break;
                                              case 4:
                                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                  // Siblings: each side may carry attributes the other
                                                  // lacks. Left is checked first, and a hit on either
                                                  // side records the type difference.
                                                  leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if ( diff ) {
                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      break;
                                                      // treat as a match - move onto the next left array item
                                                  } else {
                                                      rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                      compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                                      compareRight.setOriginalObject((ModelObject)right);

                                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                      if (diff) {
                                                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                          arrayCmp.addNestedResultsMatch(r);
                                                          break;
                                                          // treat as a match - move onto the next left array item
                                                      } else {
                                                          // Neither sibling has extra non-null attributes. The
                                                          // pair is consumed with no difference recorded.
                                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                         leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                      }
                                                  }
                                                  break;
                                              case 5:
                                                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                  break;
                                              case 6:
                                                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                  break;
                                              default:
                                                  break;
                                          } // end switch
                                      } // end if

                                      // Reached for every similar pair, whether or not a
                                      // difference was recorded. The pair is always removed from
                                      // both lists and counted as matched.
                                      logger.debug("(configContentssimilar object found.  shrinking list.");
                                      logger.debug("removing left: " + left);
                                      leftList.remove(left);
                                      logger.debug("removing right: " + right);
                                      rightList.remove(right);
                                      matchFound = true;
                                      break;
                                  } // end if similar object

                              } // end else rightList not same object

                          } // end for each rightList item

                          // No identical or similar right item exists, so left is reported as
                          // present only on the left.
                          if ( matchFound == false ) {
                              // left is not found in right.
                              compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)left);
                              logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, right missing");
                              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                          }

                      } // end for each leftList item

                      // for each remaining rightList item, its all diffs.
                      logger.debug("(configContents) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                      // Whatever stays in rightList paired with no left item and is reported as
                      // present only on the right.
                      for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
                          compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightList.get(ri));
                          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, left missing");
                          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                      }

                  }
	            }
	          }

	        } catch (Exception e) {
	            // Any failure, such as a failed cast, a missing compare class or a failed
	            // instantiation, ends the comparison here. Differences already gathered in
	            // arrayCmp are still reported below.
	            logger.error(e.toString(), e);
	        }
	        // An empty arrayCmp adds no "configContents" entry. Callers can therefore treat an
	        // absent key as no difference.
	        if ( ! arrayCmp.isEmpty() ) {
	            results.addNestedResults("configContents", arrayCmp);
	        }

	        long endtime = System.currentTimeMillis();

	        // Elapsed time is logged in milliseconds from the wall clock. For example, a start of
	        // 1000 and an end of 1250 logs 250.
	        logger.debug("array comparison for configContents(com.seldelor.comparison.topology.core.LogicalContentCompare) exec time: " + (endtime - starttime));
	}
}
