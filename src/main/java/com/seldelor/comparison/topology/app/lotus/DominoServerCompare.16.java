package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two DominoServer objects; this part pairs up their specialityServers arrays and records
 * which entries exist only on the left, only on the right, or on both sides with differences.
 */
public class DominoServerCompare extends AppServerCompare {

    private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);
  
  /**
   * Does nothing unless includeDeep is set. Adds a "specialityServers" entry to results only when
   * at least one left-only, right-only or matched difference was recorded. Any exception thrown
   * while reading or comparing is logged and swallowed, so results may hold only the differences
   * found before the failure.
   */
  void compareAttribute_specialityServers(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if (includeDeep) {
      long starttime = System.currentTimeMillis();
      
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      try {
      
        // An array stays null when hasSpecialityServers() is false. Null and zero length are then
        // treated alike below, so a missing array and an empty array never count as a difference.
        if (((DominoServer)getOriginalObject()).hasSpecialityServers()) leftArray = ((DominoServer)getOriginalObject()).getSpecialityServers();
        
        if (((DominoServer)obj.getOriginalObject()).hasSpecialityServers()) rightArray = ((DominoServer)obj.getOriginalObject()).getSpecialityServers();
        
      } catch (Exception e) {
        logger.error(e.toString(),e);
      }
            
      try {
        ICompare compareLeft = null;
        ICompare compareRight = null;

        // Three one-sided cases come first, so the matching loop only runs when both sides have at
        // least one entry.
        if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
          //both empty: nothing to compare
        }
        else if (leftArray==null || leftArray.length==0) {
          for (int r=0; r<rightArray.length; r++) {
            compareRight = new SpecialityServerCompare((SpecialityServer)rightArray[r]);
                  logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if (rightArray==null || rightArray.length==0) {
          for (int l=0; l<leftArray.length; l++) {
            compareLeft = new SpecialityServerCompare((SpecialityServer)leftArray[l]);
                  logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }          
        }
        else {  //both leftArray and rightArray are not null and length not 0
              logger.debug("specialityServers(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          // The arrays are copied into lists because matched entries are removed as they are
          // found. Whatever is left on the right after the left loop has no partner.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          
          boolean matchFound = false;;
          Object left;
          Object right;
              int ri;
          // Both loops walk backwards. After a match the code breaks out of the inner loop
          // straight away, so each left entry is removed at most once and the descending index
          // stays valid. Each left entry pairs with the first qualifying right entry from the end
          // of the list, so the order of the arrays decides the pairing when several right entries
          // qualify.
          for (int li=leftList.size()-1; li>=0; li--) {
            matchFound = false;
                left = leftList.get(li);
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (ri=rightList.size()-1; ri>=0; ri--) {
              right = rightList.get(ri);
                              
                  // An identical object is a full match with no difference to record. Both entries
                  // are dropped and the search moves on to the next left entry.
                  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    leftList.remove(left);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                  }
                  else {
                    logger.trace("(specialityServerssame object NOT found.");
                    
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    //check if left/right class type are compatible
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SpecialityServer");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the returned map is used. The key is the relationship
                    // case, and the value is the name of the compare class that both sides are
                    // instantiated with. Both sides therefore use the same compare class, even
                    // when their actual model interfaces differ.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    
                    logger.debug("compareClassName="+ compareClassName + "; case=" + compareCase);
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                                        
                  logger.debug("(specialityServers leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                  // Right entries that are not similar are skipped and stay in rightList, so they
                  // can still pair with another left entry or be reported as right-only at the
                  // end.
                  if (!compareLeft.similarObject(compareRight)) continue;  //not similar object.  move on to next right. 
                                    
                  //left and right similar; check for diff
                  if (!includeDeep) continue;  //don't need to keep going deeper, don't check for diff

                  // r is set fresh for each similar pair, so a result from an earlier right entry
                  // is never added again.
                  ObjectCompareResults r = null;  //need to reset at each ri loop
                  logger.debug("****** calling compareObject for attribute specialityServers");
                  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                  
                  // When a similar pair shows no attribute difference, the switch below checks
                  // whether the two sides differ only in their concrete class type. For example,
                  // left is a subtype of SpecialityServer and right is SpecialityServer itself
                  // (case 3), and the subtype has non-null attributes of its own. In that
                  // situation r gets an "Object Class Type" entry and is still recorded as a
                  // matched difference.
                  if (!r.isEmpty()) {
                    //found diff when comparing left vs. right; insert it in diff list
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else {
                    //there is no diff at all when directly comparing between left and right
                    //should break unless we have certain object class reln which there might
                    //be diff at sub values.  should check for each of the three possibilities.
                    boolean diff=false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    Class sClass;
                    Class[] supers;
                    Class rootCls;
                    
                    // The case numbers follow the debug text in each branch: 1 same class, 2 left
                    // is the super type, 3 right is the super type, 4 sibling types, 5 null, 6
                    // unsupported. Cases 1, 5 and 6 record nothing beyond the log line.
                    switch (compareCase) {
                      case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;  //nothing to do
                      case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // For siblings, either side having its own non-null attributes is enough
                        // to report the type difference. The right side is only checked when the
                        // left side has none.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                          }
                          else {
                            //same object type with different impl class in sibling reln; logged warning
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          }
                        }
                        break;
                      case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          //have to check all super class (non-is_a) types to see if any of them matches to this left class type.
                          sClass = rightActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          rootCls = Class.forName((leftActualClass.getName()));
                          boolean ctd = true; //continue to check;
                          while (ctd) {
                            supers = sClass.getInterfaces();  //check if super class the root leve object type
                            for (int i=0; i<supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              // This compares against a fixed string literal, not the root class
                              // name, so it matches only an interface with that exact name.
                              if (supers[i].getName().equals("rootClass.getName()")) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              // sClass is reassigned for every interface checked. The next pass of
                              // the while loop continues from the last interface examined at this
                              // level.
                              sClass = supers[i];
                              if (rootCls.isAssignableFrom(sClass)) {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              else if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            } //end loop of super interfaces                                                  
                          }
                        }
                        break;
                      case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                          //have to check all super class (non-is_a) types to see if any of them matches to this right class type.
                          sClass = leftActualClass;
                          logger.trace("sClass name: " + sClass.getName());
                          rootCls = Class.forName((rightActualClass.getName()));
                          boolean ctd = true; //continue to check;
                          while (ctd) {                             
                            supers = sClass.getInterfaces();  //check if super class the root leve object type
                            for (int i=0; i<supers.length; i++) {
                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              if (supers[i].getName().equals("rootClass.getName()")) {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                ctd = false;
                                break;
                              }
                              sClass = supers[i];
                              if (rootCls.isAssignableFrom(sClass)) {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                // In this branch compareRight is created, but the attribute check
                                // runs on compareLeft.
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              else if (i == supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                ctd = false;
                              }
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                ctd = false;
                                break;
                              }
                            } //end loop of super interfaces                                                  
                          }
                        }
                        break;
                      case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;  //nothing to do
                      case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;  //nothing to do
                    } //end switch
                  }
                        logger.debug("(specialityServerssimilar object found.  shrinking list.");
                                        
                        //shrink both lists
                    logger.debug("removing left: " + left);
                    // Reached for every similar pair, whether or not a difference was recorded.
                    // The pair is consumed either way, so neither entry is reported as one-sided.
                    leftList.remove(left);
                    logger.debug("removing right: " + right);
                    rightList.remove(right);
                        matchFound = true;
                        break;
                  }
                } //end right loop

                // A left entry with no similar right entry is reported as left-only.
                if (!matchFound) {
              //did not find match; this left doesn't have corresponding right
              //must save the difference as well
              compareLeft = new SpecialityServerCompare((SpecialityServer)left);
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } //end left loop

              logger.debug("(specialityServers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Every right entry that was never consumed by a match is reported as right-only.
          for (ri=rightList.size()-1; ri>=0; ri--) { 
                //if right is still there, this right doesn't align with any of the left; difference
                compareRight = new SpecialityServerCompare((SpecialityServer)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = specialityServers, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          } 
        }
      }
      catch (Exception e) {
        logger.error(e.toString(), e);
      }
      
      if (!arrayCmp.isEmpty()) results.addNestedResults("specialityServers", arrayCmp);
      // The elapsed time covers the whole comparison, including any part cut short by a swallowed
      // exception.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for specialityServers(com.seldelor.comparison.topology.app.lotus.SpecialityServerCompare) exec time: " + (endtime-starttime));
    }
  }
  
  }
