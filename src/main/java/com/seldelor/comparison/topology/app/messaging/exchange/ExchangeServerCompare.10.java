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
import com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 *         <p>
 *         Comparison for the Exchange Server object.
 *         </p>
 * 
 */
public class ExchangeServerCompare extends AppServerCompare
{
    private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

    // ---------------------------------------------------------------------------------

    void compareAttribute_receiveConnectors(ExchangeServerCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        //
        // array of ReceiveConnector
        //
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Each side is read only when its server reports that it has receive connectors. A side
        // that has none stays null and counts the same as an empty array below.
        try
        {
            if (((ExchangeServer) getOriginalObject()).hasReceiveConnectors())
            {
                leftArray = ((ExchangeServer) getOriginalObject()).getReceiveConnectors();
            }
            if (((ExchangeServer) obj.getOriginalObject()).hasReceiveConnectors())
            {
                rightArray = ((ExchangeServer) obj.getOriginalObject()).getReceiveConnectors();
            }
        } catch (Exception e)
        {
            // A failure while reading is logged, and any array not yet read stays null. It is then
            // treated as empty, so its partner's connectors all show as one-sided.
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // When both sides are empty, arrayCmp stays empty, so nothing is added to results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
            } // both empty: nothing to compare.
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            {
                // left missing
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new ReceiveConnectorCompare((ReceiveConnector) rightArray[ri]);
                    logger
                            .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
            {
                // right missing
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new ReceiveConnectorCompare((ReceiveConnector) leftArray[li]);
                    logger
                            .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else
            {
                // Both arrays are known to be non-empty here, so reading their lengths is always
                // possible.
                logger.debug("receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh="
                        + leftArray.length + "; rightArray length=" + rightArray.length);
                // The arrays are copied into lists because matched elements are removed as pairing
                // goes on. The lists must support removal.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Walks the left list from its end so that removing the current element does not
                // shift the elements still to be visited. Each left element pairs with at most one
                // right element, and that pair leaves both lists. Whatever stays in rightList
                // afterwards had no partner.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // The right list is also scanned from its end. The break after every removal
                    // ends this scan at once, so the shrinking list is never indexed again inside
                    // it.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        Object right = rightList.get(ri);

                        // An identical pair yields no difference. It is only dropped from both
                        // lists, so it is not reported later as missing on either side.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                        {
                            // Removal is by object rather than by index. With duplicate entries
                            // that compare equal, the first equal entry goes, which may not be the
                            // one at li or ri.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else
                        {
                            logger.trace("(receiveConnectorssame object NOT found.");
                            //
                            // the case of left object and right object types are different
                            //
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Decides how left and right relate when their model interfaces
                            // differ: same type, left as supertype, right as supertype, siblings,
                            // null, or unsupported. The map is read for its first key only, so it
                            // is expected to hold exactly one case number and its compare class
                            // name.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                    rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // The compare class is built by reflection from the name the lookup
                            // returns, so that class must exist and have a public no-argument
                            // constructor. Otherwise the exception ends the whole array comparison
                            // through the outer catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(receiveConnectors" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
                                    + compareRight.toString());
                            // A pair that is not similar is left alone and the scan moves on to
                            // the next right element. Only similar pairs are compared and removed
                            // from the lists.
                            if (!compareLeft.similarObject(compareRight))
                            {
                                continue;
                            } else
                            {
                                logger.debug("****** calling compareObject for attribute receiveConnectors");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
                                        includeDeep, refMap);
                                // Any attribute difference is enough to record the pair as a match
                                // with differences, and the class-type checks below are skipped.
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else
                                {
                                    // now, if left object is a super
                                    // class type, safe to assume
                                    // matched.  BUT right object can be the 
                                    // non-null one.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The values agree as far as the shared compare class can see.
                                    // Whether the pair still counts as different depends on how
                                    // the two types relate.
                                    switch (compareCase.intValue())
                                    {
                                        // Same type with no difference: nothing is recorded, but
                                        // the pair is still removed below.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left type is the supertype. If the right object
                                        // fills in any attribute that only its own subtype
                                        // defines, the pair is reported with an "Object Class
                                        // Type" entry naming both types.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                    .newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            // hasNotNullAttr answers whether the right object sets
                                            // any attribute visible to its own compare class.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else
                                            {
                                                // scan through the interfaces
                                                // until to root level....
                                                Class sClass = rightActualClass;
                                                // for debug only
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        //for debug only
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()"))
                                                        {
                                                            logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                            + leftActualClass.getName()
                                                                            + "; right:"
                                                                            + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // only super interfaces that are still of the root type are checked
                                                        sClass = supers[i];
                                                        // An interface outside the left type's hierarchy is
                                                        // skipped. When it is the last one at this level,
                                                        // the walk ends with a warning.
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger
                                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        rightCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                .newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        // The first level that has a set attribute ends the
                                                        // walk and marks the pair as differing in class
                                                        // type.
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass
                                                                            .getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // The mirror of case 2, with the right type as the
                                        // supertype. Here the left object's subtype attributes
                                        // decide.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else
                                            {
                                                // Walks the left object's super-interfaces toward
                                                // the right type, the same way case 2 walks the
                                                // right object's.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        //for debug only
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()"))
                                                        {
                                                            logger
                                                                    .warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                            + leftActualClass.getName()
                                                                            + "; right:"
                                                                            + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // only super interfaces that are still of the root type are checked
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger
                                                                        .warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                                + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        rightCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                                .newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass
                                                                            .getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling types: the pair differs in class type if either
                                        // side sets an attribute of its own subtype. When neither
                                        // does, only a warning is logged.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                                rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else
                                            {
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else
                                                {
                                                    logger
                                                            .warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                                    + leftActualClass.getName()
                                                                    + "; right:"
                                                                    + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Cases 5 and 6 log a warning and record nothing. The pair
                                        // is still removed from both lists as matched.
                                        case 5:
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger
                                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                            + leftActualClass.getName()
                                                            + "; right:"
                                                            + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Every pair that reaches this point, with or without a recorded
                                // difference, leaves both lists so it cannot be matched again or
                                // reported as missing.
                                logger.debug("(receiveConnectorssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        } // end of isSameObject check
                    } // end of ri for loop

                    // No right element was identical or similar to this left element, so it is
                    // reported as present only on the left.
                    if (!matchFound)
                    {
                        //
                        // the case when we've scanned through the entire right array without finding a match.
                        //
                        compareLeft = new ReceiveConnectorCompare((ReceiveConnector) left);
                        logger
                                .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }// end of li for loop
                logger.debug("(receiveConnectors) leftList lengh=" + leftList.size() + "; rightList length="
                        + rightList.size());
                // Every right element left here had no left partner and is reported as present
                // only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new ReceiveConnectorCompare((ReceiveConnector) rightList.get(ri));
                    logger
                            .debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = receiveConnectors, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }// end of the else case where both left and right are not empty
        }// end of the try statement
        catch (Exception e)
        {
            // Any exception during pairing, including a failed cast or a reflective lookup, stops
            // the comparison. Results already placed in arrayCmp are kept and still reported
            // below.
            logger.error(e.toString(), e);
        }
        // An empty arrayCmp means no connector difference at all, so the attribute key is left out
        // of results.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("receiveConnectors", arrayCmp);
        }
        // Elapsed wall-clock time in milliseconds for the whole array comparison, written to the
        // debug log only.
        long endtime = System.currentTimeMillis();
        logger
                .debug("array comparison for receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare) exec time: "
                        + (endtime - starttime));
    }

}
