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
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServerCompare extends SSoftwareServerCompare
{
    private static Logger logger = LogFactory.getLogger(AppServerCompare.class);

    void compareAttribute_configContents(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null, rightArray = null;

        try
        {
            // Each side stays null when its object has no config contents; a failure while reading
            // either side is logged and the comparison goes on with whatever was read.
            if (((AppServer) getOriginalObject()).hasConfigContents())
                leftArray = ((AppServer) getOriginalObject()).getConfigContents();

            if (((AppServer) obj.getOriginalObject()).hasConfigContents())
                rightArray = ((AppServer) obj.getOriginalObject()).getConfigContents();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Nothing is compared when both sides are null or empty, so no configContents entry is
            // added.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0));
            else
            {
                // When only one side has entries, every entry of the other side is reported as
                // missing without any matching.
                if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0)
                {
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        compareRight = new AppConfigCompare((AppConfig) rightArray[ri]);

                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - "
                                + "Diff = configContents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0)
                {
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        compareLeft = new AppConfigCompare((AppConfig) leftArray[li]);

                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - "
                                + "Diff = configContents, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
                    // Both arrays are non-empty here, since the earlier branches took every case
                    // where either was null or empty.
                    logger.debug("configContents" + "(com.seldelor.comparison.topology.app.AppServerCompare)"
                            + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Working on lists lets matched entries be removed so that each right entry
                    // pairs with at most one left entry.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Walk from the end so that removing matched entries from leftList never
                    // shifts an index still to be visited; ri below walks backwards for the same
                    // reason.
                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The model interface of left is resolved once here and reused against
                        // every right candidate in the inner loop.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = rightList.get(ri);
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                // A same-object match removes the pair from both lists and adds
                                // nothing to the results, so identical entries never appear as a
                                // difference.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else
                            {
                                logger.trace("(configContents" + "same object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                // The returned map is read only through its first key, so the code
                                // relies on it holding a single entry whose key is the compare
                                // case and whose value is the comparator class name.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                        rightActualClass, "com.seldelor.platform.model.topology.app.AppConfig");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);

                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // The comparator class is loaded by name and built with its
                                // no-argument constructor; a missing class or constructor throws,
                                // which lands in the outer catch and ends the comparison of the
                                // whole array, keeping only the results gathered so far.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(configContents "
                                        + "leftGuid=" + compareLeft.toString() + "; rightGuid="
                                        + compareRight.toString());

                                // A right entry that is not similar is skipped with continue, so
                                // it stays in rightList and can still pair with a later left entry
                                // or be reported as left missing at the end.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger.debug("****** calling compareObject for attribute " + "configContents");

                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                    // Attribute differences found by compareObject are recorded as
                                    // a match with nested diffs; only when they are empty does the
                                    // code look for a difference in the object class type.
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else // otherwise check object class type differences
                                    {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The switch runs only when compareObject found no
                                        // attribute difference, so any result it records explains
                                        // the difference through the class type alone.
                                        switch (compareCase.intValue())
                                        {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;

                                            // Left is the super type here: a difference is
                                            // reported only if the right object holds a non-null
                                            // value in an attribute the left type lacks, checked
                                            // first for the full right type and then for each
                                            // interface between it and the left type.
                                            case 2:
                                            {
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                //here left is the supper and the right is subClass
                                                //need to see if right comparator has any attr value, then there is a diff
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                // Any non-null attribute of the more specific type
                                                // is enough to record a class type difference; r may
                                                // be empty at this point and gains the class type
                                                // entry as its only content.
                                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                //walk up the right class's interfaces towards the left class,
                                                //checking the attributes of each intermediate type
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // Each pass replaces sClass with one of its
                                                // interfaces, climbing towards rootCls; the loop
                                                // stops when rootCls is a direct interface, when a
                                                // diff is found, or when the last interface of a
                                                // level cannot reach rootCls.
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the left type itself with no diff means
                                                        // the objects differ only in declared type, which is
                                                        // logged as unexpected and records nothing.
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                                    "(left: " + leftActualClass.getName() +
                                                                    "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // sClass is reassigned inside the for loop, so the
                                                        // next level's getInterfaces call uses the last
                                                        // interface visited at this level, not necessarily
                                                        // one that leads to rootCls.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            // Only when the last interface of a level is not a
                                                            // subtype of rootCls does the walk give up; earlier
                                                            // non-assignable interfaces are passed over.
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }

                                            // Mirror of case 2 with the sides swapped: right is
                                            // the super type, so the walk climbs the left type's
                                            // interfaces and checks the left object's attributes.
                                            case 3:
                                            {
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                //here right is the supper and the left is subClass
                                                //need to see if left comparator has any attr value, then there is a diff
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                //walk up the left class's interfaces towards the right class,
                                                //checking the attributes of each intermediate type
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                                    "(left: " + leftActualClass.getName() +
                                                                    "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }

                                            // For sibling types there is no common climb; each
                                            // side is checked once against its own full type, left
                                            // first, and the first non-null attribute found
                                            // records the class type difference.
                                            case 4:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                //here right and left are siblings and each has its own subclass indisjoined from the other
                                                //need to see if left comparator or right comparator has any attr value, then there is a diff
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                // Siblings with equal values and no extra attributes
                                                // on either side are logged as unexpected and
                                                // produce no result.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                                        "(left: " + leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                break;

                                            // Case 5 is logged only; null entries are expected to
                                            // be caught before reaching this loop.
                                            case 5:
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have " +
                                                        "been handled previously.  need to check the null " +
                                                        "handling code.");
                                                break;

                                            case 6:
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class " +
                                                        "type relns (left: " + leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                break;

                                            default:
                                                break;
                                        }
                                    }
                                }
                                else
                                {
                                    continue;
                                }
                                // Reached after a similar pair has been compared, whether or not a
                                // difference was recorded, so the pair is consumed from both lists
                                // and will not be matched again.
                                logger.debug("(configContents" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                        } //end of for ri

                        // A left entry with no same or similar counterpart is reported as present
                        // only on the left.
                        if (!matchFound)
                        {
                            //create dummy object comparator for null substitution
                            compareLeft = new AppConfigCompare((AppConfig) left);

                            logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - "
                                    + "Diff = configContents, right missing");

                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                        }
                    } //end of for li

                    logger.debug("(configContents) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                    // Entries still in rightList matched no left entry and are reported as present
                    // only on the right.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        compareRight = new AppConfigCompare((AppConfig) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare "
                                + "- Diff = configContents, left missing");

                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // The configContents entry is added only when at least one difference was recorded,
        // leaving results unchanged for equal contents.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("configContents", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for configContents" + "(com.seldelor.comparison.topology.app.AppConfigCompare)" + " exec time: " + (endtime - starttime));
    }
}
