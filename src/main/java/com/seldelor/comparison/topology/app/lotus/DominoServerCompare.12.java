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
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DominoServerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

    
    /**
     * Compares the httpFilters arrays of this server and another, adding an "httpFilters" entry to
     * results only when some difference is found. Does nothing unless includeDeep is set. Null and
     * empty arrays are treated alike: both empty gives no entry, one empty lists every entry of
     * the other side as missing. Entries are treated as ModelObject and HTTPFilterSpecialtyServer
     * instances.
     */
    void compareAttribute_httpFilters(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    if (includeDeep) {   
      long starttime = System.currentTimeMillis();

      //httpFilters
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      // Stay null when a server has no filters, which the checks below treat the same as an empty
      // array.
      Object [] leftArray = null;
      Object [] rightArray = null;
      // A failure reading either side is logged and leaves that side null, so the comparison goes
      // on as if it had no filters.
      try {
        if (((DominoServer)getOriginalObject()).hasHttpFilters())
          leftArray =  ((DominoServer)getOriginalObject()).getHttpFilters();

        if (((DominoServer)obj.getOriginalObject()).hasHttpFilters())
          rightArray =  ((DominoServer)obj.getOriginalObject()).getHttpFilters();
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      // Any failure during matching is logged and the matching stops, but differences already
      // gathered in arrayCmp are still added to results.
      try {      
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // never compare when both are null
      if ( !(((leftArray==null)||(leftArray.length==0)) && ((rightArray==null)||(rightArray.length==0)))) {

        // if left array is null, no need to compare further.  reverse is true to show right deltas.
        if ( !((leftArray==null)||(leftArray.length==0))) {

          // reverse check, if right array is null, no need to compare further.  reverse is true to show left deltas.
          if ( !((rightArray==null)||(rightArray.length==0))) {

            logger.debug("httpFilters(com.seldelor.comparison.topology.app.lotus.DominoServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            // compare httpFilters arraylist of topologyinfo

            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // Walks the left list from the end so that removing matched entries from both lists
            // never shifts an index still to be visited; matched pairs leave both lists, so each
            // right entry pairs with at most one left entry.
            for (int li = leftList.size() -1; li >= 0; li-- ) {
              boolean matchFound = false;
              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);  // using com.seldelor.platform.model
              for (int ri = rightList.size() -1; ri >= 0; ri-- ) {
                Object right = rightList.get(ri);
                // Identical objects pair up at once with no difference recorded.
                if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                  // Removal goes by object, not index, so both lists drop the pair before the next
                  // left entry is tried.
                  leftList.remove(left);
                  rightList.remove(right);
                  matchFound = true;
                  break;
                } else {
                    logger.trace("(httpFilters" + "same object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);  // using com.seldelor.platform.model
                    // The returned map is read for its first key only; that key picks the switch
                    // case below, and its value names the compare class used for both sides.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    //if leftActualClass and rightActualClass same object class type, then we can just cast.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                     
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("(httpFilters" + " leftGuid=" + ((ICompare)compareLeft).toString() + "; rightGuid=" + ((ICompare)compareRight).toString());                      

                    // Objects that are not similar are skipped, so the inner loop goes on to the
                    // next right entry; a left entry that is similar to no right entry is reported
                    // as right missing after the loop.
                    if ( !compareLeft.similarObject(compareRight) ) {                              
                      continue;
                    } else {
                      //fix case where two objects are the same, but object classes do not match
                      if (includeDeep) {
                        logger.debug("****** calling compareObject for attribute httpFilters");  
                        // Deep compare runs only for a pair that is similar but not identical; a
                        // non-empty result is recorded as a matched pair with differences.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty() )
                          arrayCmp.addNestedResultsMatch(r);
                        else {
                          // An empty result from the shared compare class can still hide
                          // differences in attributes that only the subclass has, so each case
                          // below checks the more specific side for non-null attributes.
                          boolean diff = false;
                          String leftCompareClassName = null;
                          String rightCompareClassName = null;
                          //need to apply business logic to figure out whether the object attr are actually different.
                          switch (compareCase) {
                            // Both sides have the same type, so an empty deep result means no
                            // difference.
                            case 1:
                              //since object class type is exactly the same for both left and right, no need to do anything here.
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                            // The right object is the more specific type, so its own compare class
                            // is built to see whether it carries any non-null attribute the left
                            // type cannot show.
                            case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              // Any non-null subclass attribute means the class type difference is
                              // real, so it is added as an "Object Class Type" entry and the pair
                              // counts as matched with differences.
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              } else {                             
                                //climb up right class hierachy until either find leftClass or reach root
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                      logger.trace("supers["+ i +"] name: " + supers[i].getName());
                                      if (supers[i].getName().equals("rootClass.getName()")) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                                        ctd = false;
                                        break;
                                      } else {
                                        // The next while pass starts from the interface just
                                        // visited, so the climb follows the last interface
                                        // examined at each level.
                                        sClass = supers[i];
                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                          // Only after the last interface of a level fails the
                                          // assignability test does the climb stop.
                                          if (i==supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                          }
                                        } else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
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
                              }

                              break;
                            // Mirror of case 2 with the left object as the more specific type.
                            case 3:
                              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              } else {                                  
                                 //climb up left class hierachy until either find rightClass or reach root
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                      logger.trace("supers["+ i +"] name: " + supers[i].getName());
                                      if (supers[i].getName().equals("rootClass.getName()")) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                                        ctd = false;
                                        break;
                                      } else {
                                        sClass = supers[i];
                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                          if (i==supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                          }
                                        } else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
                                    
                                }                                  
                              }
                              break;
                            // Sibling types share only a common parent, so each side's own compare
                            // class is checked in turn, left first; the first side with a non-null
                            // attribute records the class type difference.
                            case 4:
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              } else {                                  
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  break;
                                } else {                                    
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                               }

                              }
                              break;
                            // Null entries are not expected here; this case is only logged.
                            case 5:
                              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;
                            // Types with no supported relation are logged and still counted as a
                            // match with no recorded difference.
                            case 6:
                              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName()  + ")");
                              break;
                          } //end switch
                        }
                      } //end if(includeDeep)
                      // Reached for every similar pair, whether or not differences were recorded,
                      // so the pair leaves both lists and is never reported as missing.
                      logger.debug("(httpFilters" + "similar object found.  shrinking list.");
                      logger.debug("removing left: " + left);
                      leftList.remove(left);
                      logger.debug("removing right: " + right);
                      rightList.remove(right);
                      matchFound = true;
                      break;
                    }
                  } // end if two objects are the same
                } // end for ri loop
              // No right entry was the same object or similar, so the left entry is reported with
              // a null right side.
              if (!matchFound){
                compareLeft = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)left);
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, right missing");                
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } //end of for li loop
            logger.debug("(httpFilters) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

            // Whatever remains on the right matched no left entry and is reported with a null left
            // side.
            for (int ri = rightList.size() -1; ri >= 0; ri-- ) {
              compareRight = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)rightList.get(ri));
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, left missing");                
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } else {
            // right array is null, no need to compare further.
            for (int li = 0; li < leftArray.length; li++) {
              compareLeft = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)leftArray[li]);
              logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, right missing");                
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }

        } else {
          // left array is null, no need to compare further.
          for (int ri = 0; ri < rightArray.length; ri++) {
            compareRight = new HTTPFilterSpecialtyServerCompare((HTTPFilterSpecialtyServer)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = httpFilters, left missing");                
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      } // end if (leftArray and rightArray are both null)
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }

      // Nothing is added to results when no difference was found, so an unchanged filter list
      // leaves no trace.
      if (!arrayCmp.isEmpty() ) {
        results.addNestedResults("httpFilters", arrayCmp);
      }

      // Time spent is only logged at debug level and does not affect the results.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for httpFilters(com.seldelor.comparison.topology.app.lotus.HTTPFilterSpecialtyServerCompare) exec time: " + (endtime-starttime));
    } //end of includeDeep
	}    

    
} //end of class
