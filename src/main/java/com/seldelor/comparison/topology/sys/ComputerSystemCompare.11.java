package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComputerSystemCompare
    extends SComputerSystemCompare
{
  private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);
  /**
   * This compares the devices of this system with those of obj. Devices are paired by identity,
   * then by similarity, and unpaired devices are reported as missing on the other side. Any
   * exception is logged and is not rethrown.
   */
  void compareAttribute_devices(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    //array compare
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure while reading either side is logged, and that side is then treated as having no
    // devices.
    try
    {
      if (((ComputerSystem)getOriginalObject()).hasDevices())
      {
        leftArray = ((ComputerSystem)getOriginalObject()).getDevices();
      }
      if (((ComputerSystem)obj.getOriginalObject()).hasDevices())
      {
        rightArray = ((ComputerSystem)obj.getOriginalObject()).getDevices();
      }
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Nothing is recorded when both sides have no devices, whether the array is null or empty.
      if ((leftArray != null && leftArray.length != 0) ||
          (rightArray != null && rightArray.length != 0))
      {
        // An empty left side means every right device is reported as missing on the left, with no
        // pairing attempted.
        if ((leftArray == null || leftArray.length == 0) &&
            (rightArray != null && rightArray.length != 0))
        {
          //left array is null & right array isn't null
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new MediaAccessDeviceCompare((MediaAccessDevice)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, left missing");
            arrayCmp.addNestedResultsRight( new ObjectCompareResults(null,compareRight.getOriginalObject()));
          }
        }
        else if ((rightArray == null || rightArray.length == 0) &&
            (leftArray != null && leftArray.length != 0))
        {
          //left array not null..right array is null
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new MediaAccessDeviceCompare((MediaAccessDevice)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, right missing");
            arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(),null));
          }
        }
        else
        {
        //both arrays are not empty
        logger.debug("devices(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
                       "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // The walk runs from the end of each list backwards, so removing a matched element never
        // shifts the indices still to be visited. Each left device is consumed by at most one
        // right device, and each right device by at most one left device.
        for (int li = leftList.size() - 1; li >= 0; li--)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            Object right = rightList.get(ri);
            // An identical device pairs off silently and adds no result. Only devices that are
            // similar but not the same go on to an attribute comparison.
            if (CompareUtil.isSameObject( (ModelObject)left,  (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            } else
            {
              logger.trace("(devicessame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              //get the compare class info that tells the similarity between leftActualclass and rightActualClass
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                  rightActualClass, 
                  "com.seldelor.platform.model.topology.dev.MediaAccessDevice");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              //take the first compare case only
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              // Both sides get a new instance of the same compare class, so that similarObject and
              // compareObject judge them by one common type.
              compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare) Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(devices leftGuid=" + compareLeft.toString() + "; rightGuid=" +
                             compareRight.toString());
              // If the devices are not similar, the inner loop moves on to the next right device.
              // A left device that never finds a partner is reported as missing on the right after
              // the loop.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute devices");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // When the common attributes differ, that difference alone is recorded and the
                // case analysis is skipped.
                if ( ! r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                } else
                {
                  //no difference found: check the compare case for non-null attributes of the actual class types
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch (compareCase)
                  {
                    //when two objects have the same class type
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    //when left class is a super class
                    case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // The right side is the subtype here, so its own compare class decides
                      // whether it holds extra attribute values.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }//if(diff)
                      //walk up the super interfaces of the right class and check their attributes
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd)
                      {
                        Class supers[] = sClass.getInterfaces();
                        for (int i = 0 ; i < supers.length ; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                           leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          //skip super types that are not assignable to the root class
                          if ( ! rootCls.isAssignableFrom(sClass) )
                          {
                            // When the last super interface is not assignable to the root type,
                            // there is nothing left to climb, so the search stops with a warning
                            // instead of looping.
                            if (i == (supers.length - 1))
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                 rootCls.getName());
                              ctd = false;
                              break;
                            }
                            continue;
                          }
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                leftActualClass.getName(),  rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }//if(diff)
                        }//for(i=0...
                      }//while(ctd)
                      break;
                    //when right class is a super class
                    case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // This mirrors case 2 with the sides swapped, because the left side is now
                      // the subtype.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }//if(diff)
                      //walk up the super interfaces of the left class and check their attributes
                      sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      rootCls = Class.forName(rightActualClass.getName());
                      ctd = true;
                      while (ctd)
                      {
                        Class supers[] = sClass.getInterfaces();
                        for (int i = 0 ; i < supers.length ; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals("rootClass.getName()")) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                           leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          //skip super types that are not assignable to the root class
                          if ( ! rootCls.isAssignableFrom(sClass) )
                          {
                            if (i == (supers.length - 1))
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                 rootCls.getName());
                              ctd = false;
                              break;
                            }
                            continue;
                          }
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                leftActualClass.getName(),  rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }//if(diff)
                        }//for(i=0...
                      }//while(ctd)
                      break;
                    //when left class and right class are sibling classes
                    case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // For sibling types, neither side is a super type of the other, so both
                      // subtypes are checked. The first one with a non-null attribute is enough to
                      // record the type difference.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      // Both siblings are empty beyond the common type, so the pair counts as a
                      // match with no recorded difference.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                     leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                    case 5:
                      // Null devices are expected to be handled before this point, so reaching
                      // here only logs a warning.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                     leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                    default:
                      break;
                  }//switch
                }//if ( ! r.isEmpty())
                // A similar pair is removed from both lists whether or not a difference was
                // recorded, so neither device is also reported as missing.
                logger.debug("(devicessimilar object found.  shrinking list.");
                logger.debug("removing left: "+left);
                leftList.remove(left);
                logger.debug("removing right: "+right);
                rightList.remove(right);
                matchFound = true;
                break;
              }//if (compareLeft.similarObject(compareRight))
            } // else
          } //for (int ri = rightList.size() - 1;
          if ( ! matchFound)
          {
            compareLeft = new MediaAccessDeviceCompare((MediaAccessDevice) left);
            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, right missing");
            arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }//if ( ! matchFound)
        }//for (int li = leftList.size() - 1;
        logger.debug("(devices) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        // Whatever remains in the right list after the walk had no left partner, so it is reported
        // as missing on the left.
        for (int ri = rightList.size() - 1; ri >= 0; ri--)
        {
          compareRight = new MediaAccessDeviceCompare((MediaAccessDevice) rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, left missing");
          arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }//for (int ri = rightList.size() - 1;
        }//else
      }//if (leftArray.length != 0 || rightArray.length != 0 )
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // The devices entry is added only when at least one difference or missing device was found, so
    // an unchanged system adds nothing.
    if ( ! arrayCmp.isEmpty())
    {
      results.addNestedResults("devices", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for devices(com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare) exec time: "
                   + (endtime - starttime));
  }//void compareAttribute_devices

  /**
   * This compares the faultTolerance flag only when at least one side has it set. A value present
   * on one side only is recorded against null. When both sides are present, a difference is
   * recorded only if the values are unequal.
   */
  void compareAttribute_faultTolerance(ComputerSystemCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try
    {
      boolean left = ((ComputerSystem)getOriginalObject()).hasFaultTolerance();
      boolean right = ((ComputerSystem)obj.getOriginalObject()).hasFaultTolerance();
      if(left || right)
      {
        // The has-flags are checked first, so an unset value is reported as null rather than as
        // the getter's default.
        if(!left && right)
        {
          results.addNestedResults("faultTolerance",
                                   new PrimitiveCompareResults(null,
                                                               Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getFaultTolerance())));
        }
        else if(left && !right)
        {
          results.addNestedResults("faultTolerance",
                                   new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getFaultTolerance()),
                                                               null));
        }
        else if((((ComputerSystem)getOriginalObject()).getFaultTolerance() !=
                 ((ComputerSystem)obj.getOriginalObject()).getFaultTolerance()))
        {
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = faultTolerance");
          results.addNestedResults("faultTolerance",
                                   new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getFaultTolerance()),
                                                               Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getFaultTolerance())));
        }
      }
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }//void compareAttribute_faultTolerance
}
