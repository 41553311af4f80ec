package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two MsCluster model objects attribute by attribute. Each compareAttribute_ method adds
 * a nested entry to the results only when the two sides differ, so an empty results object means
 * no difference was found for that attribute.
 */
public class MsClusterCompare extends SLogicalGroupCompare {

   private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);

   /**
    * Pairs up the resources of both clusters and records each pair as matched, left-only or
    * right-only. The "resources" entry is added only if at least one difference was collected.
    */
   void compareAttribute_resources(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      long starttime = System.currentTimeMillis();

      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      Object[] leftArray = null;
      Object[] rightArray = null;
      try {
         // A cluster without resources leaves its array null, and the checks below treat null and
         // zero length the same way.
         if (((MsCluster)this.getOriginalObject()).hasResources()) {
            leftArray = ((MsCluster)this.getOriginalObject()).getResources();
         }
         if (((MsCluster)obj.getOriginalObject()).hasResources()) {
            rightArray = ((MsCluster)obj.getOriginalObject()).getResources();
         }
      } catch (Exception e) {
        // A failure while reading either array is logged and not rethrown. That side then stays
        // null and is handled as if it had no resources.
        logger.error(e.toString(), e);
      }

      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // When both sides are null or empty, nothing is compared and no "resources" entry is
         // produced.
         if (leftArray != null && leftArray.length != 0 || rightArray != null && rightArray.length != 0) {
            // Only the right side has resources, so every right element is reported as missing on
            // the left without any pairwise comparison.
            if (!(leftArray != null && leftArray.length != 0) && rightArray != null && rightArray.length != 0) {
               for (int ri=0; ri<rightArray.length; ri++) {
                  compareRight = new  MsClusterResourceCompare ((MsClusterResource)rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            } else if (!(rightArray != null && rightArray.length != 0) && leftArray != null && leftArray.length != 0) {
               for (int li=0; li<leftArray.length; li++) {
                  compareLeft = new  MsClusterResourceCompare ((MsClusterResource)leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            } else {
               logger.debug("resources(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
               // The arrays are turned into lists so that paired elements can be removed as they
               // match. Each later left element then only scans the right elements that are still
               // unpaired.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
               boolean matchFound = false;

               // The loop walks backwards because the current left element is removed inside it.
               // Removing index li leaves the lower indices still to be visited unchanged.
               for (int li=(leftList.size()-1); li>=0; li--) {
                  matchFound = false;
                  Object left = (Object)leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri=(rightList.size()-1); ri>=0; ri--) {
                     Object right = (Object)rightList.get(ri);
                     // Identical objects are consumed without adding any result entry, because no
                     // difference is possible between them.
                     if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        //remove left and right elements to reduce the next time iteration
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;  // exit the for-ri loop
                     }
                     logger.trace("(resourcessame object NOT found.");
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // The map is read as holding one entry. Its key is the compare case used by
                     // the switch below, and its value is the compare class to use for both sides.
                     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     // Only the first key is used, so any further entries in the map would be
                     // ignored.
                     Integer compareCase = (Integer)iter.next();
                     String compareClassName = (String)compareClassInfo.get(compareCase);

                     logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                     // The compare class is created reflectively, so it needs an accessible
                     // no-argument constructor. Failures land in the outer catch and stop the rest
                     // of the resource pairing.
                     compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                     compareLeft.setOriginalObject((ModelObject)left);
                     compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                     compareRight.setOriginalObject((ModelObject)right);
                     logger.debug("(resources leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                     // When the pair is not similar, this right element stays in the list, and it
                     // may still be paired with a later left element.
                     if (!compareLeft.similarObject(compareRight)) {
                        continue;  // next for ri
                     }
                     //now found the similar same attribute value pair;  continue to compare

                     logger.debug("****** calling compareObject for attribute resources");

                     // An empty result means the two objects agree on every attribute the shared
                     // compare class knows about. The switch below then checks whether the more
                     // specific type carries extra values.
                     ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                     if (r.isEmpty()) {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // The cases are 1 for the same type, 2 when the left is the supertype, 3
                        // when the right is the supertype, 4 for siblings, 5 for null and 6 for
                        // unsupported. These match the debug and warning text of each branch.
                        switch (compareCase) {
                           case 1:
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                           case 2:
                              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              // The right object is compared with its own, more specific compare
                              // class. If any of its attributes is set, the pair is recorded as a
                              // class-type difference, even though the shared attributes are
                              // equal.
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              } else {
                                 // The loop climbs the interface hierarchy of the right type,
                                 // looking for an interface that is still assignable to the left
                                 // type. It checks whether that intermediate level has non-null
                                 // attributes.
                                 Class sClass = rightActualClass;
                                 logger.trace("sClass name: "+sClass.getName());
                                 Class rootCls = Class.forName(leftActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       if (supers[i].getName().equals("rootClass.getName()")) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          // The loop stops only when the last interface at this
                                          // level is not assignable to the left type.
                                          if (i == (supers.length-1)) {
                                             //no more matching
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                             ctd = false;
                                          }
                                       } else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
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
                              // This mirrors case 2 with the sides swapped: the left object is the
                              // subtype whose extra attributes are checked.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              } else {
                                 // The loop climbs the interface hierarchy of the left type toward
                                 // the right type, in the same way as case 2.
                                 Class sClass = leftActualClass;
                                 logger.trace("sClass name: "+sClass.getName());
                                 Class rootCls = Class.forName(rightActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                       logger.trace("supers["+i+"] name: "+supers[i].getName());
                                       if (supers[i].getName().equals("rootClass.getName()")) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length-1)) {
                                             //no more matching
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                             ctd = false;
                                          }
                                       } else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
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
                              break;
                           case 4:
                              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              // For sibling types each side is checked with its own compare class.
                              // The right side is checked only when the left side shows no extra
                              // non-null attributes.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 arrayCmp.addNestedResultsMatch(r);
                              } else {
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else  {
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
                     } else {
                        // A non-empty result is stored as a matched pair with its differences.
                        arrayCmp.addNestedResultsMatch(r);
                     }
                     // A similar pair is removed from both lists whether or not a difference was
                     // recorded, so neither element is later reported as missing.
                     logger.debug("(resourcessimilar object found.  shrinking list.");
                     logger.debug("removing left: "+left);
                     leftList.remove(left);
                     logger.debug("removing right: "+right);
                     rightList.remove(right);
                     matchFound = true;
                     break; //  exit the for-ri loop
                  }

                  // run out of right elements and no match found
                  if (matchFound == false) {
                     compareLeft = (ICompare) new MsClusterResourceCompare((MsClusterResource) left);
                     logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }

               logger.debug("(resources) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
               // Any right elements still in the list found no partner among the left elements, so
               // they are reported as present only on the right.
               for (int ri=(rightList.size()-1); ri>=0; ri--) {
                  compareRight = new  MsClusterResourceCompare ((MsClusterResource)rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = resources, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      } catch (Exception e) {
        // Any exception during pairing is logged, and the differences collected up to that point
        // are still added below.
        logger.error(e.toString(), e);
      }

      // An empty array result is not added, which keeps "resources" out of the output when the
      // lists matched fully.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("resources",arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for resources(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterResourceCompare) exec time: "+(endtime-starttime));
   }


   /**
    * Compares 'sameSubnetDelay' attribute of the two objects
    *
    * @param obj the object compared against
    * @param results comparsion results
    * @param includeDynamic indicates if dynamic and runtime attributes are included
    * @param includeDeep indicates if this attribute's sub objects are deep compared
    */
   void compareAttribute_sameSubnetDelay(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      try {
         boolean left = ((MsCluster)this.getOriginalObject()).hasSameSubnetDelay();
         boolean right = ((MsCluster)obj.getOriginalObject()).hasSameSubnetDelay();
         // When neither side has the value set, the attribute is treated as equal and no entry is
         // added.
         if (!(left || right)) {
            return;
         }

         // A value present on one side only is reported with null for the missing side.
         if (!left && right) {
            results.addNestedResults("sameSubnetDelay", new PrimitiveCompareResults(null, Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetDelay())));
         } else if (left && !right) {
            results.addNestedResults("sameSubnetDelay", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetDelay()), null));
         } else if (((MsCluster)this.getOriginalObject()).getSameSubnetDelay() != ((MsCluster)obj.getOriginalObject()).getSameSubnetDelay()) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = sameSubnetDelay");
            results.addNestedResults("sameSubnetDelay", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetDelay()), Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetDelay())));
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
   }

   /**
    * Compares 'sameSubnetThreshold' attribute of the two objects
    *
    * @param obj the object compared against
    * @param results comparsion results
    * @param includeDynamic indicates if dynamic and runtime attributes are included
    * @param includeDeep indicates if this attribute's sub objects are deep compared
    */
   void compareAttribute_sameSubnetThreshold(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      try {
         boolean left = ((MsCluster)this.getOriginalObject()).hasSameSubnetThreshold();
         boolean right = ((MsCluster)obj.getOriginalObject()).hasSameSubnetThreshold();
         // When neither side has the value set, no entry is added.
         if (!(left || right)) {
            return;
         }

         // A value present on one side only is reported with null for the missing side.
         if (!left && right) {
            results.addNestedResults("sameSubnetThreshold", new PrimitiveCompareResults(null, Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetThreshold())));
         } else if (left && !right) {
            results.addNestedResults("sameSubnetThreshold", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetThreshold()), null));
         } else if (((MsCluster)this.getOriginalObject()).getSameSubnetThreshold() != ((MsCluster)obj.getOriginalObject()).getSameSubnetThreshold()) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = sameSubnetThreshold");
            results.addNestedResults("sameSubnetThreshold", new PrimitiveCompareResults(Long.valueOf(((MsCluster)this.getOriginalObject()).getSameSubnetThreshold()), Long.valueOf(((MsCluster)obj.getOriginalObject()).getSameSubnetThreshold())));
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
   }

   /**
    * Compares 'securityLevel' attribute of the two objects
    *
    * @param obj the object compared against
    * @param results comparsion results
    * @param includeDynamic indicates if dynamic and runtime attributes are included
    * @param includeDeep indicates if this attribute's sub objects are deep compared
    */
   void compareAttribute_securityLevel(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      try {
         boolean left = ((MsCluster)this.getOriginalObject()).hasSecurityLevel();
         boolean right = ((MsCluster)obj.getOriginalObject()).hasSecurityLevel();
         // When neither side has the value set, no entry is added.
         if (!(left || right)) {
            return;
         }

         // A value present on one side only is reported with null for the missing side.
         if (!left && right) {
            results.addNestedResults("securityLevel", new PrimitiveCompareResults(null, Integer.valueOf(((MsCluster)obj.getOriginalObject()).getSecurityLevel())));
         } else if (left && !right) {
            results.addNestedResults("securityLevel", new PrimitiveCompareResults(Integer.valueOf(((MsCluster)this.getOriginalObject()).getSecurityLevel()), null));
         } else if (((MsCluster)this.getOriginalObject()).getSecurityLevel() != ((MsCluster)obj.getOriginalObject()).getSecurityLevel()) {
            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = securityLevel");
            results.addNestedResults("securityLevel", new PrimitiveCompareResults(Integer.valueOf(((MsCluster)this.getOriginalObject()).getSecurityLevel()), Integer.valueOf(((MsCluster)obj.getOriginalObject()).getSecurityLevel())));
         }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
   }

}
