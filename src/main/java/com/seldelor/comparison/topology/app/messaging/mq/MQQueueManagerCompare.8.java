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
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MQQueueManagerCompare extends AppServerCompare
{
    private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

    /**
     * Compares the listener arrays of this queue manager and obj, recording each pair of matched
     * listeners with differences, plus listeners found on one side only, under "listeners" in
     * results. Any exception is logged rather than thrown, and whatever was gathered before it is
     * still recorded.
     */
    void compareAttribute_listeners(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis ();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object [] leftArray = null, rightArray = null;
        try
        {
            // An array is read only when the has-flag is set, so an unset attribute stays null and
            // is treated like an empty array below.
            if (((MQQueueManager)getOriginalObject()).hasListeners())
                leftArray = ((MQQueueManager)getOriginalObject()).getListeners();
            if (((MQQueueManager)obj.getOriginalObject()).hasListeners())
                rightArray = ((MQQueueManager)obj.getOriginalObject()).getListeners();
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
        try
        {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // When both sides are empty or null, nothing is recorded. When only one side has
            // elements, every element on that side is reported as missing on the other, with no
            // pairing attempted.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0)) ;
               //do nothing since both have no elements for this array
            else if (leftArray == null || leftArray.length == 0)
            {
                // check right elements
                for (int ri = 0; ri < rightArray.length; ri ++)
                {
                    compareRight = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)rightArray[ri]);
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (rightArray == null || rightArray.length == 0)
            {
                // check left elements
                for (int li = 0; li < leftArray.length; li ++)
                {
                    compareLeft = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)leftArray[li]);
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                logger.debug ("listeners(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The arrays are copied into lists so that paired elements can be removed.
                // Whatever remains afterwards is what went unmatched.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // The left list is walked from the end. Removing the current element after a match
                // therefore never shifts an index that is still to be visited.
                int li = leftList.size()-1;
                int ri;
                for ( ; li >= 0; li --)
                {
                    boolean matchFound = false;
                    Object left = (Object) leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (ri = rightList.size()-1; ri >= 0; ri --)
                    {
                        Object right = (Object) rightList.get(ri);

                        // An identical object is paired at once and nothing is recorded for it.
                        // The class-based comparison below is only reached for pairs that are not
                        // the same object.
                        if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right)) //found same left, remove it from the list
                        {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                            logger.trace ("(listenerssame object NOT found.");

                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The first key of the returned map is the compare case, which is handled
                        // in the switch below. Its value is the name of the compare class used for
                        // both sides. For example, case 1 (same class) uses one compare class for
                        // both objects.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQListener");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug ("compareClassName=" + compareClassName + "; case=" + compareCase);
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        logger.debug ("(listeners leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A right element that is not similar is skipped, and the search moves on
                        // to the next candidate. Only the first similar right element is paired
                        // with this left element.
                        if (!compareLeft.similarObject(compareRight))
                            continue;
                        else
                        {
                            logger.debug ("****** calling compareObject for attribute listeners");
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // Differing attribute values are recorded as a matched pair. Only a
                            // pair with equal values goes on to the class-type check.
                            if (!r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
                            else
                            {
                                boolean diff = false;
                                String leftCompareClassName = null, rightCompareClassName = null;

                                // The values are equal; where the class types differ, the subclass
                                // attributes decide whether the objects differ.
                                switch (compareCase)
                                    {
                                        case 1:
                                            //since the same class type, and same object value, there is no difference
                                            logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left side is the superclass type. If the right
                                        // object sets any attribute that only its subclass compare
                                        // class knows about, the pair is reported with an "Object
                                        // Class Type" difference.
                                        case 2:
                                            logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            // simple check
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // find all super classes of right (subclass of left) and check their attributes
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // This walks up the interfaces of the right type
                                                // toward the left type. At each level, the compare
                                                // class of an interface that the left type is
                                                // assignable from is checked for non-null
                                                // attributes. The walk stops at the first
                                                // difference, or when no interface at a level is
                                                // assignable.
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()"))
                                                        {
                                                            logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length-1))
                                                            {
                                                                 logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                         }
                                                         else
                                                         {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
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
                                            }
                                            break;

                                        // This mirrors case 2 with the sides swapped. The left
                                        // side is the subtype, so its extra attributes decide the
                                        // difference.
                                        case 3:
                                            logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            // simple check
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // find all super classes of left (subclass of right) and check their attributes
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                // This walks up the interfaces of the left type
                                                // toward the right type, using the same stopping
                                                // rules as the case 2 walk.
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()"))
                                                        {
                                                            logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        else
                                                            sClass = supers[i];

                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == (supers.length-1))
                                                            {
                                                                 logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                 ctd = false;
                                                            }
                                                         }
                                                         else
                                                         {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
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
                                            }
                                            break;

                                        // For siblings, the left side's compare class is tried
                                        // first, then the right side's. Either one reporting a set
                                        // attribute marks a class type difference. If neither
                                        // does, only a warning is logged.
                                        case 4:
                                            logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                    logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;

                                        case 5:
                                            logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;

                                        case 6:
                                            logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;

                                        default:
                                        //do nothing
                                        break;
                                    }
                                }

                            // Every similar pair is removed from both lists, whatever the switch
                            // decided, so neither element can be reported again as missing.
                            logger.debug ("(listenerssimilar object found.  shrinking list.");

                            logger.debug ("removing left: " + left);
                            leftList.remove(left);
                            logger.debug ("removing right: " + right);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }
                    }

                        // This left element had no same or similar right element, so it is
                        // reported as missing on the right.
                        if (!matchFound)
                        {
                            compareLeft = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)left);
                            logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug ("(listeners) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    //the remaining right items have no matching left item
                    for (ri = rightList.size()-1; ri >= 0; ri --)
                    {
                        compareRight = new MQListenerCompare((com.seldelor.platform.model.topology.app.messaging.mq.MQListener)rightList.get(ri));
                        logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = listeners, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
               }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }

        // The "listeners" entry is added only when at least one difference was found.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("listeners", arrayCmp);

        long endtime = System.currentTimeMillis ();
        logger.debug ("array comparison for listeners(com.seldelor.comparison.topology.app.messaging.mq.MQListenerCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compares logDefaultPath. A value counts as present only when its has-flag is set. An absent
     * side is recorded as null, and two present values are compared with equals.
     */
    void compareAttribute_logDefaultPath(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null, right = null;
            if (((MQQueueManager)getOriginalObject()).hasLogDefaultPath())
            {
                left = ((MQQueueManager)getOriginalObject()).getLogDefaultPath();
                logger.debug ("left=" + left);
            }
            if (((MQQueueManager)obj.getOriginalObject()).hasLogDefaultPath())
            {
                right = ((MQQueueManager)obj.getOriginalObject()).getLogDefaultPath();
                logger.debug ("right=" + right);
            }
            // Both values are absent, so no entry is made. An empty string still counts as present
            // and is compared like any other value.
            if (left == null && right == null) ;
               //do nothing since neither side has a value
            else if (left == null)
            {
                results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if (!left.equals(right))
                {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = logDefaultPath");
                    results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
    }

    /**
     * Compares logWriteIntegrity. The int is boxed as an Integer so that an unset side can be
     * shown as null in the result.
     */
    void compareAttribute_logWriteIntegrity(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasLogWriteIntegrity();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasLogWriteIntegrity();
            if(left == false && right == false) ;
               //do nothing since neither side has a value
            else if (left == false && right == true)
            {
                results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(null, Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getLogWriteIntegrity())));
            }
            else if (left == true && right == false)
            {
                results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getLogWriteIntegrity()), null));
            }
            else
            {
                // The raw ints are compared only when both flags are set. A getter value on an
                // unset side is never compared.
                if (((MQQueueManager)getOriginalObject()).getLogWriteIntegrity() != ((MQQueueManager)obj.getOriginalObject()).getLogWriteIntegrity())
                {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = logWriteIntegrity");
                    results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(Integer.valueOf(((MQQueueManager)getOriginalObject()).getLogWriteIntegrity()), Integer.valueOf(((MQQueueManager)obj.getOriginalObject()).getLogWriteIntegrity())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
    }

    /**
     * Compares maxMessageLength in the same way as logWriteIntegrity, boxing the value as a Long
     * so that an unset side can be recorded as null.
     */
    void compareAttribute_maxMessageLength(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((MQQueueManager)getOriginalObject()).hasMaxMessageLength();
            boolean right = ((MQQueueManager)obj.getOriginalObject()).hasMaxMessageLength();
            if(left == false && right == false) ;
               //do nothing since neither side has a value
            else if (left == false && right == true)
            {
                results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(null, Long.valueOf(((MQQueueManager)obj.getOriginalObject()).getMaxMessageLength())));
            }
            else if (left == true && right == false)
            {
                results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(Long.valueOf(((MQQueueManager)getOriginalObject()).getMaxMessageLength()), null));
            }
            else
            {
                if (((MQQueueManager)getOriginalObject()).getMaxMessageLength() != ((MQQueueManager)obj.getOriginalObject()).getMaxMessageLength())
                {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = maxMessageLength");
                    results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(Long.valueOf(((MQQueueManager)getOriginalObject()).getMaxMessageLength()), Long.valueOf(((MQQueueManager)obj.getOriginalObject()).getMaxMessageLength())));
                }
            }
        }
        catch (Exception e)
        {
            logger.error (e.toString(), e);
        }
    }


}
