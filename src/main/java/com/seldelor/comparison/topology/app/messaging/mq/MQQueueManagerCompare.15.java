package com.seldelor.comparison.topology.app.messaging.mq;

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
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two MQQueueManager model objects attribute by attribute. Each compareAttribute_ method
 * reads one attribute and adds a nested entry to the results only when the two sides differ.
 */
public class MQQueueManagerCompare extends AppServerCompare
{
    private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

    /**
     * Pairs the service entries of this queue manager with those of obj. A pair that matches
     * exactly adds nothing. A pair that is similar but differs is recorded as a match with nested
     * differences. An entry with no partner is recorded as left-only or right-only. A null array
     * and an empty array are treated the same. Any exception is logged and swallowed, so the
     * results may be partial. Whatever was collected before the exception is still added below.
     */
    void compareAttribute_service(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // The has check keeps an unset attribute apart from one that is set; getService is
            // read only when it reports true.
            if(((MQQueueManager)getOriginalObject()).hasService())
            {
                leftArray = ((MQQueueManager)getOriginalObject()).getService();
            }
            if(((MQQueueManager)obj.getOriginalObject()).hasService())
            {
                rightArray = ((MQQueueManager)obj.getOriginalObject()).getService();
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Neither side has any services, so there is nothing to record.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
            }
            else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            {
                for(int i = 0; i < rightArray.length; i++)
                {
                    compareRight = new MQServiceCompare((MQService)rightArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
            {
                for(int i = 0; i < leftArray.length; i++)
                {
                    compareLeft = new MQServiceCompare((MQService)leftArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                logger.debug("service(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)" +
                    "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Both lists are shrunk as pairs are found, so they must support remove. Whatever
                // is left over afterwards is the set of unpaired entries.
                List<?> leftList = CompareUtil.array2List(leftArray);
                List<?> rightList = CompareUtil.array2List(rightArray);

                // Both loops walk from the last index down. After the current element is removed,
                // every index still to be visited is lower and so still points at the same
                // element. For example, with 3 entries and li = 2, removing index 2 leaves indices
                // 0 and 1 unchanged.
                for(int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);

                    Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for(int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // An identical object is paired and dropped from both lists with no
                        // result, because there is no difference to report.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }
                        else
                        {
                            logger.trace("(servicesame object NOT found.");
                            Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The map returned here is read as holding a single entry. Its key is
                            // the class-relation case (1 to 6, switched on below) and its value is
                            // the comparator class name to use.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.topology.app.messaging.mq.MQService");

                            Set<?> keys = compareClassInfo.keySet();
                            Iterator<?> iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Instantiation by reflection needs a public no-argument constructor
                            // on the named comparator class.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(service leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Similar objects are treated as the same logical service even when
                            // their attributes differ. Only the first similar right entry is
                            // paired with this left entry.
                            if(compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute service");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A non-empty result already records the attribute differences, so
                                // the class-type checks below are skipped.
                                if(!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    switch(compareCase.intValue())
                                    {
                                    case 1: // same class type, no action/ignore
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The right object is the more specific type. If its own
                                    // comparator finds any non-null attribute, the objects differ
                                    // by class type.
                                    case 2: // left is super class type
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // No attribute set at the right object's own level. Walk
                                        // its interfaces toward the left type and check the
                                        // comparator of each ancestor that is still assignable to
                                        // the left type. Stop at the first ancestor with a set
                                        // attribute.
                                        Class<?> sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class<?> rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while(ctd)
                                        {
                                            Class<?>[] supers = sClass.getInterfaces();
                                            for(int i = 0; i < supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals("rootClass.getName()"))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                    sClass = supers[i];
                                                    if(!rootCls.isAssignableFrom(sClass))
                                                    {
                                                        // When the last interface is not assignable to the
                                                        // root type, there is nowhere left to climb, so the
                                                        // walk ends.
                                                        if(i == supers.length - 1) // reaching last one, still not able to find class type assignable from top level
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls).getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if(diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);

                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // This is the mirror of case 2, with the left object as the
                                    // more specific type.
                                    case 3: // right is super class type
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        rootCls = Class.forName(rightActualClass.getName());
                                        ctd = true;
                                        while(ctd)
                                        {
                                            Class<?>[] supers = sClass.getInterfaces();
                                            for(int i = 0; i < supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals("rootClass.getName()"))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                    sClass = supers[i];
                                                    if(!rootCls.isAssignableFrom(sClass))
                                                    {
                                                        if(i == supers.length - 1) // reaching last one, still not able to find class type assignable from top level
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + (rootCls).getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                    if(diff)
                                                    {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);

                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // Neither type extends the other, so each side's own
                                    // comparator is checked in turn. The first side with a set
                                    // attribute records the class-type difference.
                                    case 4: // sibling class types
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Neither subtype has any set attribute, yet the types
                                        // differ. This is logged only and adds no result.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case 5: // null class type
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: // unsupported class type relation
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                    }
                                }

                                // The pair has been handled, whatever the class-type outcome. Both
                                // entries are removed so that neither is reported again as
                                // missing.
                                logger.debug("(servicesimilar object found.  shrinking list.");

                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No right entry was the same as, or similar to, this left entry, so it is
                    // reported as missing on the right.
                    if(!matchFound)
                    {
                        compareLeft = new MQServiceCompare((MQService)left);

                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(service) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Every right entry still in the list found no left partner.
                for(int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new MQServiceCompare((MQService)rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = service, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The "service" key is added only when at least one difference was found, so equal or
        // absent services leave results untouched.
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("service", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for service(com.seldelor.comparison.topology.app.messaging.mq.MQServiceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Compares the startChannelInitiator flag. The has check tells an unset flag apart from false.
     * An unset side is recorded as null, so unset on the left against false on the right is still
     * a difference.
     */
    void compareAttribute_startChannelInitiator(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasStartChannelInitiator();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasStartChannelInitiator();

            // Unset on both sides counts as equal.
            if(!left && !right) // both missing
            {
            }
            else
            {
                if(!left && right) // left missing
                {
                    results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults((Boolean)null, (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartChannelInitiator())));
                }
                else if(left && !right) // right missing
                {
                    results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartChannelInitiator()), (Boolean)(null)));
                }
                else // both are present
                {
                    // Both flags are set, so they are compared by value and recorded only when
                    // they differ.
                    if(((MQQueueManager)getOriginalObject()).getStartChannelInitiator() ==
                        ((MQQueueManager)obj.getOriginalObject()).getStartChannelInitiator())
                    {
                    }
                    else
                    {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = startChannelInitiator");
                        results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartChannelInitiator()), (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartChannelInitiator())));
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the startCommandServer flag by the same rules as startChannelInitiator. An unset
     * side is recorded as null, and two unset sides count as equal.
     */
    void compareAttribute_startCommandServer(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasStartCommandServer();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasStartCommandServer();

            if(!left && !right) // both missing
            {
            }
            else
            {
                if(!left && right) // left missing
                {
                    results.addNestedResults("startCommandServer", new PrimitiveCompareResults((Boolean)null, (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartCommandServer())));
                }
                else if(left && !right) // right missing
                {
                    results.addNestedResults("startCommandServer", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartCommandServer()), (Boolean)(null)));
                }
                else // both are present
                {
                    // Both flags are set, so a difference is recorded only when the values differ.
                    if(((MQQueueManager)getOriginalObject()).getStartCommandServer() ==
                        ((MQQueueManager)obj.getOriginalObject()).getStartCommandServer())
                    {
                    }
                    else
                    {
                        logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = startCommandServer");
                        results.addNestedResults("startCommandServer", new PrimitiveCompareResults((Boolean)(((MQQueueManager)getOriginalObject()).getStartCommandServer()), (Boolean)(((MQQueueManager)obj.getOriginalObject()).getStartCommandServer())));
                    }
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
}
