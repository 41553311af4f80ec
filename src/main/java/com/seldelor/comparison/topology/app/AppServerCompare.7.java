package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServerCompare
    extends SSoftwareServerCompare
{
  private static Logger logger = LogFactory.getLogger(AppServerCompare.class);

  /**
   * Compares the jvms arrays of this server and obj, and adds an "jvms" entry to results only when
   * some difference is found. A JVM present on one side only is recorded as left-only or
   * right-only. Matched pairs are compared in depth. Any exception is logged, and whatever was
   * collected up to that point is still reported.
   */
  void compareAttribute_jvms(  AppServerCompare obj,
                         ObjectCompareResults results, 
                         boolean             includeDynamic,
                         boolean             includeDeep,
                         TwoDimensionalMap   refMap
                      )
  {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    try {
      // hasJvms is checked first, so a server without jvms leaves the array null. Below, null and
      // zero-length arrays are handled the same way.
      if(((AppServer)getOriginalObject()).hasJvms()) leftArray = ((AppServer)getOriginalObject()).getJvms();
      if(((AppServer)obj.getOriginalObject()).hasJvms()) rightArray = ((AppServer)obj.getOriginalObject()).getJvms();
    } catch(Exception e) {logger.error(e.toString(),e);}

    try {
                ModelObject left = null;                
                ModelObject right = null;                
                ICompare r1_left = null;
                ICompare r1_right = null;
                // Both sides empty means there is nothing to report, and arrayCmp stays empty.
                if ((leftArray== null || leftArray.length == 0) && 
                               (rightArray == null || rightArray.length == 0)) {
                }
                else if ((leftArray== null || leftArray.length == 0) && 
                                    (rightArray != null && rightArray.length != 0)) {
                  for (int j=0;j < rightArray.length; j++) {
                    r1_right = new JVMCompare((JVM) rightArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
                                                r1_right.getOriginalObject()));
                  }
                }
                else if ((rightArray == null) || (rightArray.length == 0) &&                     
                                    (leftArray != null && leftArray.length != 0)) {
                  for (int j=0;j < leftArray.length; j++) {
                    r1_left = new JVMCompare((JVM) leftArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(r1_left.getOriginalObject(),
                                   null));
                  }
                } 
                else {
                  logger.debug("jvms(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" +
                  rightArray.length);
                  /*****************************************************************
                   ***  Match similar elements of the two arrays and then compare ** 
                   *****************************************************************/
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  // Both loops run from the end of the list. Removing the current element then
                  // leaves the lower indices still to be visited in place.
                  for (int i = leftList.size()-1; i >= 0; i--) {
                     boolean similarObjectFound = false;
                     left = (ModelObject)leftList.get(i);
                     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                     /* try to find a same or similar object in the right list */
                     for (int j = rightList.size()-1; j >=0; j--) {
                       right = (ModelObject)rightList.get(j);
                       // An identical object is dropped from both lists with nothing recorded, so
                       // equal JVMs never show up as a difference.
                       if (CompareUtil.isSameObject(left, right)) {
                         leftList.remove(left);
                         rightList.remove(right);
                         similarObjectFound = true;
                         break;
                       } // end if
                         else logger.trace("(jvmssame object NOT found.");
                       Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                       // The map gives the relation between the two interface types together with
                       // the compare class for the pair. Only its first key is read as the case
                       // code. Case 1 is same type, 2 is left as supertype, 3 is right as
                       // supertype, 4 is siblings, 5 is null and 6 is unsupported, as the debug
                       // and warning messages name them.
                       Map <Integer, String>compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                                   "com.seldelor.platform.model.topology.app.JVM");
                       Set keys = compareClassInfo.keySet();
                       Iterator iter = keys.iterator();
                       Integer compareCase = (Integer) iter.next();
                       String compareClassName = (String) compareClassInfo.get(compareCase);
                       
                       String leftGuid = null;
                       String rightGuid = null;
                       
                       logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                       // The compare class is loaded by name, so it needs a public no-argument
                       // constructor. If loading fails, the exception ends the whole matching pass
                       // and is caught at the bottom.
                       r1_left = (ICompare)Class.forName(compareClassName).newInstance();
                       r1_left.setOriginalObject(left);
                       r1_right = (ICompare)Class.forName(compareClassName).newInstance();
                       r1_right.setOriginalObject(right);
                       
                          leftGuid = r1_left.toString();
                          rightGuid = r1_right.toString();

                       logger.debug("(" + "jvms" + " leftGuid="+leftGuid+"; rightGuid="+rightGuid);
                       // Pairs that are not similar are skipped here. The left object keeps
                       // looking further down the right list, and if nothing pairs with it, it is
                       // reported as right-only after the loop.
                       if (!r1_left.similarObject(r1_right)) {
                         continue;
                       }
                       logger.debug("****** calling compareObject for attribute " + "jvms");
                       ObjectCompareResults r;
                       r = r1_left.compareObject(r1_right, includeDynamic, includeDeep, refMap);
                       // A non-empty result is recorded directly. An empty result may still hide a
                       // difference in type, and the switch below checks for that.
                       if(!r.isEmpty()) { arrayCmp.addNestedResultsMatch(r); }
                        else { 
                           boolean diff = false;
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;
                           switch (compareCase.intValue()){
                            case 1:/* same class type, do nothing */
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                            case 2:
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              /*******************************************************
                               * get the interfaces of the right and test them       *
                               * until reaching the left class                       *
                               *******************************************************/                          
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              // The right object is re-wrapped in the compare class for its own,
                              // more specific type, so attributes that exist only on the subtype
                              // are checked too.
                              r1_right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              r1_right.setOriginalObject(right);

                              // A non-null attribute that exists only on the subtype counts as a
                              // difference. It is recorded as a type change from the left class
                              // name to the right class name.
                              diff = r1_right.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              Class sClass = rightActualClass;
                              Class[] supers = null;
                              logger.trace("sClass name: "+sClass.getName());
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true; /* continue to diff */
                              // Walks up the interfaces of the right type, looking for one that
                              // the left type is assignable from. Each assignable interface is
                              // checked for subtype attributes in turn. On the next pass, sClass
                              // is the last interface examined in the previous pass.
                              while(ctd){
                                supers = sClass.getInterfaces();
                                for(int k=0; k<supers.length; k++){
                                  logger.trace("supers["+k+"] name: "+supers[k].getName());
                                  if(supers[k].getName().equals("rootClass.getName()")){
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd = false;
                                    break;
                                  }
                                  sClass = supers[k];
                                  if (!rootCls.isAssignableFrom(sClass)){
                                    // The warning is logged and the walk stops only when the last
                                    // interface of this level is not assignable.
                                    if(k == supers.length-1){
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                      ctd = false;
                                    }
                                    continue; /* try the next interface */
                                  }
                                  else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                                    r1_right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    r1_right.setOriginalObject(right);
                                    
                                    diff = r1_right.hasNotNullAttr(includeDynamic,includeDeep);
                                  }
                                  if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                  }
                                } // end for supers
                              } // end while ctd
                              break;
                            case 3:
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              /************************************************
                               * get the interfaces of the left and test them *
                               * until reaching the right class               *
                               ************************************************/                          
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              // Mirrors case 2 with the sides swapped: the left object is the
                              // subtype here.
                              r1_left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              r1_left.setOriginalObject(left);

                              diff = r1_left.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              Class sClass1 = leftActualClass;
                              Class[] supers1 = null;
                              logger.trace("sClass name: "+sClass1.getName());
                              Class rootCls1 = Class.forName(rightActualClass.getName());
                              boolean ctd1 = true; /* continue to diff */
                              // Same interface walk as in case 2, this time starting from the left
                              // type and aiming for the right type.
                              while(ctd1){
                                supers1 = sClass1.getInterfaces();
                                for(int k=0; k<supers1.length; k++){
                                  logger.trace("supers["+k+"] name: "+supers1[k].getName());
                                  if(supers1[k].getName().equals("rootClass.getName()")){
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd1 = false;
                                    break;
                                  }
                                  sClass1 = supers1[k];
                                  if (!rootCls1.isAssignableFrom(sClass1)){
                                    if(k == supers1.length-1){
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls1.getName());
                                      ctd1 = false;
                                    }
                                    continue; /* try the next interface */
                                  }
                                  else {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[k].getName());
                                    r1_left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    r1_left.setOriginalObject(left);
                                    
                                    diff = r1_left.hasNotNullAttr(includeDynamic,includeDeep);
                                  }
                                  if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd1 = false;
                                    break;
                                  }
                                } // end for supers
                              }
                              break;
                            case 4:
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              // Sibling types are checked one side at a time. The first side that
                              // has subtype-only attributes records the type change, and the check
                              // stops there.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              r1_left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              r1_left.setOriginalObject(left);
                              diff = r1_left.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              r1_right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              r1_right.setOriginalObject(right);
                              diff = r1_right.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              // Neither side has extra attributes, so the values look equal even
                              // though the types differ. This is logged and nothing is recorded.
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                            case 6:
                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                            case 5:
                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;
                          } // end switch

                       } /* compareObject */
                       // A similar pair is consumed whether or not a difference was recorded. Each
                       // left object therefore pairs with at most one right object.
                       logger.debug("(" + "jvms" + "similar object found.  shrinking list.");
                       // remove the objects in the lists 
                       logger.debug("removing left: " + left);
                       leftList.remove(left);
                       logger.debug("removing right: " + right);
                       rightList.remove(right);
                       similarObjectFound = true;
                       break;
                     } /* end for rightList */
                     // Reached when no right element was the same as, or similar to, this left
                     // one.
                     if (!similarObjectFound) { /*left object missing in right array */
                        
                       r1_left = new JVMCompare((JVM) left);
                       logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, right missing");
                       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(r1_left.getOriginalObject(),
                                 null));
                     }
                  } /* end for leftList */
                  logger.debug("(jvms) leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
                  // the remaining right objects are missing in the left array
                  for (int k = rightList.size()-1; k >=0; k--) {
                    right = (ModelObject)rightList.get(k);
                    r1_right = new JVMCompare((JVM) right);
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
                               r1_right.getOriginalObject()));
                  } /* end for rightList */
            } /* end else non-null arrays */
    } catch(Exception e) {logger.error(e.toString(),e);}
    // An empty comparison adds no "jvms" key, so callers can treat a missing key as "no change".
    if(!arrayCmp.isEmpty()) results.addNestedResults("jvms", arrayCmp);
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for jvms(com.seldelor.comparison.topology.app.JVMCompare) exec time: " + (endtime-starttime));
  }
}
