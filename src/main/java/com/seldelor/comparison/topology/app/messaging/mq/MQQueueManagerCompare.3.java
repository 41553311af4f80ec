package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBroker;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares queue managers. This class adds a per-attribute comparison for the broker list of two
 * MQQueueManager objects.
 */
public class MQQueueManagerCompare extends AppServerCompare
{
    private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

    /**
     * Compares the broker attribute: pairs brokers from both queue managers,
     * compares matched pairs and records the unmatched ones.
     *
     * @param obj - a MQQueueManagerCompare
     * @param results - a ObjectCompareResults
     * @param refMap - a TwoDimensionalMap
     */
    void compareAttribute_broker(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The start time is only used for the execution-time debug line at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // If reading either side fails, that side stays null and is treated below as having no
        // brokers; the error is only logged.
        try
        {
            if (((MQQueueManager)getOriginalObject()).hasBroker()) leftArray = ((MQQueueManager)getOriginalObject()).getBroker();
            if(((MQQueueManager)obj.getOriginalObject()).hasBroker()) rightArray = ((MQQueueManager)obj.getOriginalObject()).getBroker();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Nothing is recorded when both sides are null or empty, and "broker" is then never
            // added to results.
            if (leftArray != null && leftArray.length != 0 || rightArray != null && rightArray.length != 0)
            {
                // This nesting routes to three paths. Both sides non-empty goes to pairing, only
                // left non-empty goes to the left-only loop, and only right non-empty goes to the
                // right-only loop.
                if (leftArray != null && leftArray.length != 0 || rightArray == null || rightArray.length == 0)
                {
                    if (rightArray != null && rightArray.length != 0 || leftArray == null || leftArray.length == 0)
                    {
                        // Both arrays are non-null and non-empty here, because the two conditions
                        // above exclude every other combination. Reading length is therefore safe.
                        logger.debug("broker(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                        // Pairing works on list copies so matched elements can be removed.
                        // Whatever remains afterwards is reported as one-sided.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        // Iterating from the end lets the current element be removed without
                        // shifting the indexes still to be visited. Each left element is paired
                        // with at most one right element, and the scan stops at the first hit.
                        for (int li = leftList.size() - 1; li >= 0; li--)
                        {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            for (int ri = rightList.size() - 1; ri >= 0; ri--)
                            {
                                Object right = rightList.get(ri);
                                // Identical objects are removed silently, so no result is recorded
                                // for them.
                                boolean match = CompareUtil.isSameObject((ModelObject)left, (ModelObject)right);
                                if (match)
                                {
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                                else
                                {
                                    logger.trace("(brokersame object NOT found.");
                                    //00. determine model class info
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    // The map's first key is taken as the compare case (1 to 6,
                                    // per the switch below), and its value is the compare class
                                    // name used for both sides. This applies even when the actual
                                    // classes differ.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBroker");
                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    //01. compare case and the compare class to use for it
                                    Integer compareCase = (Integer)iter.next();
                                    String compareClassName = compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);
                                    // Both wrappers are created by reflection from the same class
                                    // name, so the similarity test and the comparison use the same
                                    // rules on each side.
                                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    //02. now we have the same class objects
                                    logger.debug("(broker leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                    // A right element that is neither the same nor similar is
                                    // skipped. Its wrappers are rebuilt on each pass of this inner
                                    // loop.
                                    boolean similar = compareLeft.similarObject(compareRight);
                                    if (similar)
                                    {
                                        logger.debug("****** calling compareObject for attribute broker");
                                        // Any non-empty result counts as a matched pair with
                                        // differences, and the class handling below is skipped.
                                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                        if (!r.isEmpty())
                                        {
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            // 03. class handling
                                            boolean diff = false;
                                            String leftCompareClassName = null;
                                            String rightCompareClassName = null;
                                            // Only the first case that finds such attributes
                                            // records an "Object Class Type" entry (left class
                                            // name, right class name). Otherwise the pair is
                                            // dropped without a result.
                                            switch (compareCase.intValue())
                                            {
                                                case 1: //COMPARE_SAME_CLASS_TYPE:
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;

                                                // Left is the super type. The right object is first
                                                // checked with its own compare class. If that finds
                                                // no non-null attributes, the right class's
                                                // interfaces are walked toward the left type.
                                                case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    //getting right compare class name for handling any potential subclass
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    // The walk continues through the last interface
                                                    // visited, and it ends when a difference is recorded
                                                    // or when no interface of the current level is
                                                    // assignable to the root type.
                                                    while (ctd)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++)
                                                        {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals("rootClass.getName()"))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                //getting right compare class name for handling any potential subclass
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff)
                                                            {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;

                                                // This mirrors case 2 with the roles swapped, so it
                                                // is the left object whose extra attributes are
                                                // checked.
                                                case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    //getting left compare class name for handling any potential subclass
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    rootCls = Class.forName(rightActualClass.getName());
                                                    ctd = true;
                                                    while (ctd)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++)
                                                        {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals("rootClass.getName()"))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i == (supers.length - 1))
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                //getting right compare class name for handling any potential subclass
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff)
                                                            {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;

                                                // For sibling types, each side is checked with its
                                                // own compare class, left first. The first side with
                                                // non-null attributes records the class difference.
                                                case 4: //COMPARE_SIBLING_CLASS_TYPE:
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                    //whether leftClass has extended attr
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff == true)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    //whether rightClass has extended attr
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    //something must be wrong, as the two sibling objects matched in previous parent
                                                    // comparison but now they cannot match with sibling class
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;

                                                case 5: //COMPARE_NULL_CLASS_TYPE:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;

                                                case 6: //COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;
                                            }
                                        }
                                        // A similar pair is removed from both lists whether or not
                                        // a result was recorded, so neither side appears again as
                                        // missing.
                                        logger.debug("(brokersimilar object found.  shrinking list.");
                                        logger.debug("removing left: " + left);
                                        leftList.remove(left);
                                        logger.debug("removing right: " + right);
                                        rightList.remove(right);
                                        matchFound = true;
                                        break;
                                    } // end similar
                                }  //end if() same object
                            } //end loop over right list
                            // No same or similar right element was found, so the left broker is
                            // reported as present on the left only. A cast to MBBroker is assumed
                            // here.
                            if (!matchFound)
                            {
                                // no match found in rightArray
                                compareLeft = new MBBrokerCompare((MBBroker)left);
                                logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }    //end loop over left list

                        // whatever is left in the rightList is on the right side only
                        logger.debug("(broker) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                        // Right elements that were never paired are reported as present on the
                        // right only. A ClassCastException from the cast would end this loop, and
                        // the outer catch only logs it.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            compareRight = new MBBrokerCompare((MBBroker)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                    else	// only the left has value
                    {
                        // Left-only path. Every broker is reported as missing on the right, with
                        // no pairing.
                        for (int li = 0; li < leftArray.length; li++)
                        {
                            compareLeft = new MBBrokerCompare((MBBroker)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }
                else	// only the right has value
                {
                    // Right-only path. Every broker is reported as missing on the left.
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        compareRight = new MBBrokerCompare((MBBroker)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = broker, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure aborts the rest of the comparison. Results gathered up to that point are
            // still added below.
            logger.error(e.toString(), e);
        }
        // An empty array result is not added, so callers see "broker" only when a difference
        // exists.
        if (!arrayCmp.isEmpty()) results.addNestedResults("broker", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for broker(com.seldelor.comparison.topology.app.messaging.mb.MBBrokerCompare) exec time: " + (endtime - starttime));
    }

}
