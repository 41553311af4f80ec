package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangeServerCompare extends AppServerCompare
{
    private static Logger logger;

    void compareAttribute_UMDialPlans(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // A left side without dial plans stays null; the branches below treat null and an
            // empty array the same way.
            if (((ExchangeServer)getOriginalObject()).hasUMDialPlans())
            {
                leftArray = ((ExchangeServer)getOriginalObject()).getUMDialPlans();
            }
            if (((ExchangeServer)obj.getOriginalObject()).hasUMDialPlans())
            {
                rightArray = ((ExchangeServer)obj.getOriginalObject()).getUMDialPlans();
            }
        }
        catch (Exception e)
        {
            // A failure reading either side is logged and whatever was read is still compared, so
            // a failed side looks empty and its counterpart's elements are reported as one-sided.
            ExchangeServerCompare.logger.error(e.toString(), e);
        }
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Both sides empty means no differences and no entry in results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
                // nothing to compare on either side
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            {
                // Only the right side has dial plans, so every one of them is recorded as missing
                // on the left.
                for (int ri = 0; ri < rightArray.length; ++ri)
                {
                    compareRight = new UMDialPlanCompare((UMDialPlan)rightArray[ri]);
                    ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
            {
                // Only the left side has dial plans, so every one of them is recorded as missing
                // on the right.
                for (int li = 0; li < leftArray.length; ++li)
                {
                    compareLeft = new UMDialPlanCompare((UMDialPlan)leftArray[li]);
                    ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                ExchangeServerCompare.logger.debug("UMDialPlans(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Working copies as lists, so paired elements can be removed as they are matched.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Iterating from the end keeps lower indices valid when the current left element
                // is removed after a match.
                for (int li = leftList.size() - 1; li >= 0; --li)
                {
                    boolean matchFound = false;
                    final Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size() - 1;
                    // Each left element scans the remaining right elements from the end, so
                    // removals made after a match never shift an index still to be visited.
                    while (ri >= 0)
                    {
                        Object right = rightList.get(ri);
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            // An identical pair is dropped from both lists and adds nothing to the
                            // results; removing by object rather than index keeps the outer index
                            // valid because only the current left element goes.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        ExchangeServerCompare.logger.trace("(UMDialPlanssame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String compareClassName = "com.seldelor.platform.model.topology.app.messaging.exchange.UMDialPlan";
                        // The map is expected to hold exactly one entry, keyed by the compare case
                        // (1 same class, 2 left is the supertype, 3 right is the supertype, 4
                        // siblings, 5 null, 6 unsupported) with the compare class name as its
                        // value. An empty map makes iter.next() throw, which aborts the whole
                        // pairing and is only logged by the outer catch.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassName);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        ExchangeServerCompare.logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides get a fresh instance of the compare class chosen for the
                        // pair, so attributes are compared at the level the two types share rather
                        // than at either actual type.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        ExchangeServerCompare.logger.debug("(UMDialPlans leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // Objects that are not similar are not a pair: move on to the next right
                        // element. If none is similar, the left element is reported as missing on
                        // the right.
                        if (!compareLeft.similarObject(compareRight))
                        {
                            --ri;
                            continue;
                        }
                        ExchangeServerCompare.logger.debug("****** calling compareObject for attribute UMDialPlans");
                        final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // An empty result only means the shared attributes agree. When the actual
                        // types differ, the cases below check whether the more specific side
                        // carries any non-null attribute of its own, and only then record a match
                        // entry with the two class names under "Object Class Type".
                        if (r.isEmpty())
                        {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase)
                            {
                                case 1:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }
                                case 2:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // The right object is the subtype here, so its own compare
                                    // class is looked up to see if it holds values the left type
                                    // cannot have.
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
                                    // Otherwise the right type's interfaces are walked upwards,
                                    // checking each interface assignable to the left type for
                                    // non-null attributes. The loop stops on a difference, or when
                                    // the last interface of a level is not assignable; sClass
                                    // keeps the last interface tried and becomes the next level
                                    // searched.
                                    boolean ctd = true;
                                    Class sClass = rightActualClass;
                                    ExchangeServerCompare.logger.trace("sClass name: " + sClass.getName());
                                    final Class rootCls = Class.forName(leftActualClass.getName());
                                    // walk up the right object's interfaces towards the left type
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; ++i)
                                        {
                                            ExchangeServerCompare.logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals("rootClass.getName()"))
                                            {
                                                ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    ExchangeServerCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else
                                            {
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
                                }
                                case 3:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Mirror of case 2, with the left object as the more specific
                                    // side.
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
                                    boolean ctd = true;
                                    Class sClass = leftActualClass;
                                    ExchangeServerCompare.logger.trace("sClass name: " + sClass.getName());
                                    final Class rootCls = Class.forName(rightActualClass.getName());
                                    // walk up the left object's interfaces towards the right type
                                    while (ctd)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; ++i)
                                        {
                                            ExchangeServerCompare.logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals("rootClass.getName()"))
                                            {
                                                ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    ExchangeServerCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            else
                                            {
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
                                }
                                case 4:
                                {
                                    ExchangeServerCompare.logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // For sibling types each side is checked on its own actual
                                    // compare class; the first side with its own non-null
                                    // attribute decides that the types differ.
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
                                    // Equal shared values with no extra attributes on either
                                    // sibling is recorded as a warning only, and the pair still
                                    // counts as matched.
                                    ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                                case 5:
                                {
                                    ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }
                                case 6:
                                {
                                    ExchangeServerCompare.logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                            }
                        }
                        else
                        {
                            // Differences found in the shared attributes are recorded as a matched
                            // pair with nested differences.
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        // Any similar pair, whether or not it differs, is consumed on both sides,
                        // so each right element pairs with at most one left element.
                        ExchangeServerCompare.logger.debug("(UMDialPlanssimilar object found.  shrinking list.");
                        ExchangeServerCompare.logger.debug("removing left: " + left);
                        leftList.remove(left);
                        ExchangeServerCompare.logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // No identical or similar right element was found, so the left element is
                    // reported as present only on the left.
                    if (!matchFound)
                    {
                        compareLeft = new UMDialPlanCompare((UMDialPlan)left);
                        ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                ExchangeServerCompare.logger.debug("(UMDialPlans) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // What remains in rightList after pairing had no counterpart on the left and is
                // reported as present only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; --ri)
                {
                    compareRight = new UMDialPlanCompare((UMDialPlan)rightList.get(ri));
                    ExchangeServerCompare.logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = UMDialPlans, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e2)
        {
            // Any failure while pairing is logged and the differences gathered so far are still
            // added to results.
            ExchangeServerCompare.logger.error(e2.toString(), e2);
        }
        // An attribute entry is added only when at least one difference was found, so results stay
        // empty for matching servers.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("UMDialPlans", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        ExchangeServerCompare.logger.debug("array comparison for UMDialPlans(com.seldelor.comparison.topology.app.messaging.exchange.UMDialPlanCompare) exec time: " + (endtime - starttime));
    }

    static {
        ExchangeServerCompare.logger = LogFactory.getLogger(ExchangeServerCompare.class);
    }
}
