package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison helper for WebLogicSSLSettings. This method diffs the acceptCaCertificateFiles arrays
 * of two settings objects and records added, removed and changed certificate files under one
 * nested result.
 */
public class WebLogicSSLSettingsCompare extends ICompare {
  private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

  // Compares the acceptCaCertificateFiles arrays of this object and obj,
  // matching entries and adding any differences to results.
  void compareAttribute_acceptCaCertificateFiles(WebLogicSSLSettingsCompare obj, 
                              ObjectCompareResults results, 
                              boolean includeDynamic, 
                              boolean includeDeep,
                              TwoDimensionalMap refMap) {
    // The start time is used only for the execution-time debug message at the end.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();  
    Object[] leftArray = null; 
    Object[] rightArray = null; 
    // If reading either array throws, the error is logged and that side stays null, so it is
    // treated as an empty array below rather than aborting the compare.
    try { 
      if (((WebLogicSSLSettings)getOriginalObject()).hasAcceptCaCertificateFiles()) {
        leftArray = ((WebLogicSSLSettings)getOriginalObject()).getAcceptCaCertificateFiles(); 
      } 
      if (((WebLogicSSLSettings)obj.getOriginalObject()).hasAcceptCaCertificateFiles()) {
        rightArray = ((WebLogicSSLSettings)obj.getOriginalObject()).getAcceptCaCertificateFiles(); 
      } 
    } catch (Exception e) { 
      logger.error(e.toString(), e);
    } 
    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // When both sides are null or empty, nothing is recorded and results is left untouched.
      if ((leftArray == null || leftArray.length == 0)
          && (rightArray == null || rightArray.length == 0)) {
        // do nothing
      } else if (((leftArray == null || leftArray.length == 0) 
                  && (rightArray != null || rightArray.length != 0))) {
        // Left is empty, so every right entry is reported on its own as missing on the left, with
        // a null left object.
        for (int ri=0;ri<rightArray.length;ri++) {
          compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
          logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
          arrayCmp.addNestedResultsRight(
              new ObjectCompareResults(
                  null, compareRight.getOriginalObject()));
        }  

      } else if (((rightArray == null || rightArray.length == 0) 
                  && (leftArray != null || leftArray.length != 0))) {
        // Right is empty, so every left entry is reported as missing on the right, with a null
        // right object.
        for (int li=0;li<leftArray.length;li++) {
          compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
          logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
          arrayCmp.addNestedResultsLeft(
              new ObjectCompareResults(
                  compareLeft.getOriginalObject(), null));
        }  

      } else {
        logger.debug("acceptCaCertificateFiles" + 
                     "(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare)" + 
                     "leftArray lengh=" +leftArray.length + 
                     "; rightArray length=" + rightArray.length);
        // Both arrays are copied into lists so matched entries can be removed. Anything still left
        // in a list afterwards is unmatched.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);        
        // Both loops run from the end toward the start. Removing the current element then leaves
        // lower indices unchanged. Each inner loop breaks right after a removal, so a shifted
        // index is never read.
        for (int li=leftList.size()-1;li>=0;li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = 
            InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri=rightList.size()-1;ri>=0;ri--) {
            Object right = rightList.get(ri);
            // Identical objects are removed from both lists and add no entry, so each element
            // pairs with at most one partner.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;                    
            } else {
              logger.trace("(acceptCaCertificateFiles" + "same object NOT found.");
              Class rightActualClass = 
                InterfaceIntrospector.getModelObjectInterface(right);
              int compareCase;
              String compareClassName;
              Map<Integer, String> compareClassInfo = 
                CompareUtil.getCompareClassInfo(leftActualClass,
                                                rightActualClass, 
                                                "com.seldelor.platform.model.topology.app.CertificateFile");
              // Only the first key of the returned map is read. The map is expected to hold
              // exactly one case-to-class entry. An empty map throws here, and the outer catch
              // then ends the whole array compare, keeping only what was collected so far.
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              compareCase = ((Integer)iter.next()).intValue();
              compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName=" + compareClassName + 
                           "; case=" + compareCase);
              // The compare class is created by name through reflection, so it needs an accessible
              // no-argument constructor. Both sides use the same compare class, chosen for the
              // pair's class relationship.
              compareLeft = 
                (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = 
                (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(acceptCaCertificateFiles" + 
                           " leftGuid=" + compareLeft.toString() + 
                           "; rightGuid=" + compareRight.toString());
              // for same class types, do accurate comparison else
              // just check if the sub class has any attribute with non-null values.
              if (compareLeft.similarObject(compareRight)) {
                logger.debug("****** calling compareObject for attribute " 
                             + "acceptCaCertificateFiles");
                ObjectCompareResults r = 
                  compareLeft.compareObject(compareRight, 
                                            includeDynamic, 
                                            includeDeep,
                                            refMap);
                // A non-empty result means the pair counts as one object whose attribute values
                // differ. It is recorded as a match with nested differences.
                if  (!r.isEmpty()) {
                  // if two objects (which are considered the same
                  // object) have different values for the attributes,
                  // add them to the list of differences.
                  arrayCmp.addNestedResultsMatch(r);
                } else {
                  // if the two objects (which are considered the same
                  // object) have same values for the attributes,
                  // check and see if  their object type is also the same.
                  // If not, they are different.
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null; 
                  // Values compared equal, so the class relationship decides whether the pair
                  // still differs. Case 1 is same class, 2 left is super type, 3 right is super
                  // type, 4 siblings, 5 null, 6 unsupported. This numbering follows the debug and
                  // warning text of each branch.
                  switch (compareCase) {
                  // For the same class with equal values, no entry is added, but the pair is still
                  // removed from both lists below.
                  case 1:                  
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;

                  case 2:
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
                                 "check subclass attr.");                  
                    rightCompareClassName = 
                      CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = 
                      (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                
                    // The right side is the subclass here. Any non-null attribute it has beyond
                    // the shared super type is reported as an "Object Class Type" difference,
                    // using the two class names.
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                

                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                                         new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                     rightActualClass.getName()));  

                      arrayCmp.addNestedResultsMatch(r);                  
                    } else {
                      // if the two objects (considered the same
                      // object) are of completely different class
                      // types, but their values don't show any
                      // differences, they are effectively equal. But
                      // do other object types also have values from
                      // the super class type? If so do they still
                      // show no difference?
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = 
                        Class.forName(leftActualClass.getName());
                      // The search walks up the interfaces of the subclass side. It stops once a
                      // difference is recorded, or when the last interface at a level is not
                      // assignable to the root type.
                      boolean ctd = true;
                      while (ctd) {
                        Class [] supers = sClass.getInterfaces();
                        for (int i=0;i<supers.length;i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "                            + leftActualClass.getName() + 
                                           "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          } else {
                            sClass = supers[i];
                            // Only interfaces assignable to the root type are checked for non-null
                            // attributes. Each one re-creates the compare object for that level.
                            if (rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                  
                              compareRight = 
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, 
                                                                 includeDeep);                
                            } else {
                              if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }                              
                            }
                          }
                          
                          // The class-type difference is added at most once per pair, because the
                          // loop exits right after recording it.
                          if (diff) {
                            r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                           rightActualClass.getName()));  

                            arrayCmp.addNestedResultsMatch(r);   
                            ctd = false;
                            break;
                          } 
                        }
                      }
                    }
                    break;

                  case 3:
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " + 
                                 "check subclass attr.");                  
                    leftCompareClassName = 
                      CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                  
                    compareLeft = 
                      (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    // This mirrors case 2 with the sides swapped. The left side is the subclass,
                    // so its extra non-null attributes decide the difference.
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                

                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                                         new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                     rightActualClass.getName()));  

                      arrayCmp.addNestedResultsMatch(r);                  
                    } else {
                      // if the two objects (considered the same
                      // object) are of completely different class
                      // types, but their values don't show any
                      // differences, they are effectively equal. But
                      // do other object types also have values from
                      // the super class type? If so do they still
                      // show no difference?
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = 
                        Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      while (ctd) {
                        Class [] supers = sClass.getInterfaces();
                        for (int i=0;i<supers.length;i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "                            + leftActualClass.getName() + 
                                           "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                          } else {
                            sClass = supers[i];
                            if (rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName = 
                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                  
                              compareRight = 
                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);

                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                

                            } else {
                              if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }                              
                            }
                          }
                          
                          if (diff) {
                            r.addNestedResults("Object Class Type", 
                                               new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                           rightActualClass.getName()));  

                            arrayCmp.addNestedResultsMatch(r);   
                            ctd = false;
                            break;
                          } 
                        }
                      }
                    }
                    break;

                  case 4:
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " + 
                                 "check each subclass attr.");                  
                    leftCompareClassName = 
                      CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = 
                      (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    // For sibling types, the left side is checked first. The right side is checked
                    // only when the left shows no extra values, so one pair records at most one
                    // class-type entry.
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                

                    if (diff) {
                      r.addNestedResults("Object Class Type", 
                                         new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                     rightActualClass.getName()));  

                      arrayCmp.addNestedResultsMatch(r);   
                    } else {
                      rightCompareClassName = 
                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = 
                        (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                
                
                      if (diff) {
                        r.addNestedResults("Object Class Type", 
                                           new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                       rightActualClass.getName()));  

                        arrayCmp.addNestedResultsMatch(r);   
                      } else {
                        // Siblings with equal values and no extra attributes on either side are
                        // logged only. No difference entry is recorded.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + 
                                       "; right:" + rightActualClass.getName() + ")");
                      }
                    }
                
                    break;
                    
                  case 5:
                    // Null pairs are expected to be handled before this switch, so this case only
                    // logs.
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                    break;

                  case 6:
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                   leftActualClass.getName() + 
                                   "; right:" + rightActualClass.getName() + ")" );   
                    break;
                  default: 
                    break;
                  }
                }
                // The similar pair is removed from both lists whatever the outcome above. This
                // keeps it from being reported again as missing.
                logger.debug("(acceptCaCertificateFiles" + "similar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
            }           
          }
          // A left entry with no same or similar partner on the right is reported as missing on
          // the right.
          if (!matchFound) {
            compareLeft = new CertificateFileCompare((CertificateFile)left);
            logger.debug(
                "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
            arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(
                    compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(acceptCaCertificateFiles) " + 
                     "leftList lengh=" +leftList.size() + 
                     "; rightList length=" + rightList.size());
        // What remains on the right after the left pass had no partner, so each entry is reported
        // as missing on the left.
        for (int ri=rightList.size()-1;ri>=0;ri--) {
          compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
          logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
          arrayCmp.addNestedResultsRight(
              new ObjectCompareResults(
                  null, compareRight.getOriginalObject()));        
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(),e);
    }
    // add the comparison results for this attribute to the results
    if(!arrayCmp.isEmpty()) {
      results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
    } 
    long endtime = System.currentTimeMillis();
    long timespan = endtime - starttime;  
    logger.debug("array comparison for acceptCaCertificateFiles" + 
                 "(com.seldelor.comparison.topology.app.CertificateFileCompare) " + 
                 "exec time: " + timespan);    
  } 
}
