package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds a comparison of the functions attribute to the simple computer system comparison it
 * extends.
 */
public class ComputerSystemCompare extends SComputerSystemCompare
{
    private static Logger    logger = LogFactory.getLogger(ComputerSystemCompare.class);
    /**
     * Compares the functions of this system with those of obj and pairs them up. Each pair is
     * classified as identical, similar with differences, present only on the left, or present only
     * on the right. The results are attached to results under "functions", and only when at least
     * one difference was found.
     */
    void compareAttribute_functions(ComputerSystemCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
    {
        // The start time is taken here so the elapsed time logged at the end covers reading the
        // arrays and all of the pairing.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // Each array stays null when its system reports no functions. An exception while
            // reading them is logged and treated the same way, so the comparison goes on with
            // whatever was read.
            if(((ComputerSystem)getOriginalObject()).hasFunctions())
            {
                leftArray = ((ComputerSystem)getOriginalObject()).getFunctions();
            }
            if(((ComputerSystem)obj.getOriginalObject()).hasFunctions())
            {
                rightArray = ((ComputerSystem)obj.getOriginalObject()).getFunctions();
            }
        }
        catch (Exception e) 
        {
            logger.error(e.toString(), e);
        }
        try 
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // When both sides are null or empty nothing is compared, arrayCmp stays empty, and no
            // "functions" entry is added.
            if ( (leftArray!=null && leftArray.length!=0)
                  || (rightArray!=null && rightArray.length!=0) ) 
            {
                // Only the right side has functions, so each of them is reported as missing on the
                // left, with null as its left object.
                if ( (leftArray==null || leftArray.length==0) 
                        && (rightArray!=null && rightArray.length!=0) ) 
                {
                    for (int li=0; li<rightArray.length; li++) 
                    {
                        compareRight = new FunctionCompare((Function)(rightArray[li]));
                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } 
                else if ( (rightArray==null || rightArray.length==0) 
                        && (leftArray!=null && leftArray.length!=0) ) 
                {
                    for (int ri=0; ri<leftArray.length; ri++) 
                    {
                        compareLeft = new FunctionCompare((Function) leftArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                                                               compareLeft.getOriginalObject(),
                                                                               null));
                    }
                } 
                else 
                {
                    // Both arrays are non-null and non-empty here, so reading their lengths is
                    // well-defined.
                    logger.debug("functions(com.seldelor.comparison.topology.sys.ComputerSystemCompare)"
                            + "leftArray lengh=" + leftArray.length
                            + "; rightArray length=" + rightArray.length);
                    // The items are copied into lists so that matched items can be removed as
                    // pairing proceeds. Whatever is left in each list after pairing is unmatched.
                    List leftList = CompareUtil.array2List(leftArray);
						  List rightList = CompareUtil.array2List(rightArray);
                    // Walks the left list from the end because matched items are removed from it
                    // during the walk. Removing the item at li shifts only the entries after it,
                    // and those have already been visited, so every remaining index below li still
                    // points at an item not yet examined.
                    for (int li = leftList.size() - 1; li >= 0; li--) 
                    {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The left item's model interface is resolved once per left item and
                        // reused for every right candidate it is tried against.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) 
                        {
                            Object right = rightList.get(ri);
                            // Objects judged to be the same object produce no result at all. They
                            // are only removed so that neither side later reports them as missing.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
                            {
                                // remove(Object) is used rather than an index, so the right item
                                // goes regardless of where the inner loop stands. Breaking right
                                // after keeps the inner index from being used on the shortened
                                // list.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break; // from inner loop (right)
                            } 
                            else 
                            {
                                logger.trace("(functions"
                                        + "same object NOT found.");
                                // if not same object, look for similar (one to
                                // one) object
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The map is expected to hold a single entry, keyed by the compare
                                // case (1 to 6 in the switch below), whose value is the compare
                                // class to instantiate for this pair of classes. Only the first
                                // key the iterator returns is used. An empty map makes iter.next()
                                // throw, and the outer catch then ends the whole functions
                                // comparison, keeping only the results already collected in
                                // arrayCmp.
                                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                        leftActualClass, rightActualClass,
                                        "com.seldelor.platform.model.topology.sys.Function");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo
                                        .get(compareCase);
                                logger.debug("compareClassName="
                                        + compareClassName + "; case="
                                        + compareCase);
                                // Separate compare instances are built by reflection for the left
                                // and right objects, so the named class needs an accessible
                                // no-argument constructor. A failure here is caught by the outer
                                // catch and ends the whole comparison.
                                compareLeft = (ICompare) Class
                                        .forName(compareClassName)
                                        .newInstance();
                                compareLeft.setOriginalObject(
                                                              (ModelObject) left);
                                compareRight = (ICompare) Class
                                        .forName(compareClassName)
                                        .newInstance();
                                compareRight.setOriginalObject(
                                                               (ModelObject) right);
                                logger.debug("(functions"
                                        + " leftGuid="
                                        + compareLeft.toString()
                                        + "; "
                                        + "rightGuid="
                                        + compareRight.toString());
                                // Not similar, so the next right candidate is tried. If no
                                // candidate matches, matchFound stays false and the left item is
                                // reported as missing on the right.
                                if (!compareLeft.similarObject(compareRight)) 
                                {
                                    continue;
                                } 
                                else 
                                {
                                    logger.debug("****** calling compareObject for attribute functions");
                                    // Differences from includeDynamic, includeDeep and refMap are
                                    // produced by the compare instance built for this pair of
                                    // classes.
                                    ObjectCompareResults r = compareLeft
                                            .compareObject(compareRight, includeDynamic,
                                                    includeDeep, refMap);
                                    // Similar objects whose attribute comparison produced
                                    // differences are recorded as one matched pair carrying those
                                    // differences.
                                    if (!r.isEmpty()) 
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else 
                                    {
                                        // each <compareCase> here requires
                                        // different handling
                                        boolean diff = false;
                                        String leftCompareClassName;
                                        String rightCompareClassName;
                                        // This is reached only when the two objects are similar
                                        // and their compared attributes show no difference. The
                                        // switch decides whether their differing model interfaces
                                        // should still be reported as an "Object Class Type"
                                        // difference. Unboxing compareCase means a null key would
                                        // throw here.
                                        switch (compareCase) 
                                        {

                                        // The null case is expected to be handled before the
                                        // switch is reached. Here it only logs a warning, and the
                                        // pair is still consumed below.
                                        case 5: { // null case
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        }
                                        // In this case the left object's type is a supertype of
                                        // the right's. A class-type difference is recorded only if
                                        // the right object sets attributes that exist on its more
                                        // specific type. If none are set, the right type is
                                        // treated as equivalent and nothing is added.
                                        case 2: { // left is super class type
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(rightActualClass
                                                            .getName());
                                            compareRight = (ICompare) Class
                                                    .forName(rightCompareClassName)
                                                    .newInstance();
                                            compareRight
                                                    .setOriginalObject((ModelObject) right);
                                            // hasNotNullAttr reports whether the object sets any
                                            // attribute seen through this compare class. A true
                                            // result means the difference in type carries data the
                                            // other side cannot hold.
                                            diff = compareRight
                                                    .hasNotNullAttr(includeDynamic,
                                                            includeDeep);
                                            if (diff)
                                            {
                                                // The class-type difference is added to the same
                                                // result r as the attribute comparison, so it
                                                // appears nested under the matched pair.
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                                leftActualClass
                                                                        .getName(),
                                                                rightActualClass
                                                                        .getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } 
                                            else 
                                            {
                                                // Climbs the interface hierarchy of the right type
                                                // one level per pass of the while loop. sClass ends
                                                // each pass as the last interface visited. The loop
                                                // stops when a super-interface's compare class
                                                // reports non-null attributes, or when even the last
                                                // interface at a level cannot be assigned to the
                                                // left type.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "
                                                        + sClass.getName());
                                                Class rootCls = Class
                                                        .forName(leftActualClass
                                                                .getName());
                                                boolean ctd = true;
                                                while (ctd) 
                                                {
                                                    Class[] supers = sClass
                                                            .getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) 
                                                    {
                                                        logger.trace("supers["
                                                                + i
                                                                + "] name: "
                                                                + supers[i]
                                                                        .getName());
                                                        // A matching name ends the climb with a warning and
                                                        // records no difference.
                                                        if (supers[i].getName()
                                                                .equals(
                                                                        "rootClass.getName()")) 
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                    + "; right:"
                                                                    + rightActualClass
                                                                            .getName()
                                                                    + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Interfaces that are not subtypes of the left type
                                                        // lie outside the shared hierarchy and are skipped.
                                                        // Only when the last one at this level is also
                                                        // unrelated does the climb give up.
                                                        if (!rootCls
                                                                .isAssignableFrom(sClass)) 
                                                        {
                                                            // The climb gives up only when the last interface at
                                                            // this level is also unrelated to the root type.
                                                            // Earlier unrelated interfaces are simply skipped.
                                                            if (i == supers.length-1) 
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        // The first related super-interface whose compare
                                                        // class finds non-null attributes ends the search,
                                                        // and the class-type difference is recorded once.
                                                        rightCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i]
                                                                        .getName());
                                                        compareRight = (ICompare) Class
                                                                .forName(rightCompareClassName)
                                                                .newInstance();
                                                        compareRight
                                                                .setOriginalObject((ModelObject) right);
                                                        diff = compareRight
                                                                .hasNotNullAttr(
                                                                        includeDynamic,
                                                                        includeDeep);
                                                        if (diff) 
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        // This mirrors case 2 with the sides swapped: here the
                                        // right object's type is the supertype. A class-type
                                        // difference is recorded only if the left object sets
                                        // attributes defined on its more specific type.
                                        case 3: { // right is super class type
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass
                                                            .getName());
                                            compareLeft = (ICompare) Class
                                                    .forName(leftCompareClassName)
                                                    .newInstance();
                                            compareLeft
                                                    .setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(
                                                    includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                                leftActualClass
                                                                        .getName(),
                                                                rightActualClass
                                                                        .getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } 
                                            else 
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: "
                                                        + sClass.getName());
                                                Class rootCls = Class
                                                        .forName(rightActualClass
                                                                .getName());
                                                boolean ctd = true;
                                                while (ctd) 
                                                {
                                                    Class[] supers = sClass
                                                            .getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) 
                                                    {
                                                        logger.trace("supers["
                                                                + i
                                                                + "] name: "
                                                                + supers[i]
                                                                        .getName());
                                                        if (supers[i].getName()
                                                                .equals(
                                                                        "rootClass.getName()")) 
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                    + "; right:"
                                                                    + rightActualClass
                                                                            .getName()
                                                                    + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (!rootCls
                                                                .isAssignableFrom(sClass)) 
                                                        {
                                                            if (i == supers.length-1) 
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        rightCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i]
                                                                        .getName());
                                                        compareRight = (ICompare) Class
                                                                .forName(rightCompareClassName)
                                                                .newInstance();
                                                        compareLeft
                                                                .setOriginalObject((ModelObject) left);
                                                        diff = compareLeft
                                                                .hasNotNullAttr(
                                                                        includeDynamic,
                                                                        includeDeep);
                                                        if (diff) 
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        // The relation between these two types is not supported,
                                        // so a warning is logged and the pair is consumed with no
                                        // class-type entry.
                                        case 6: { // class type relation not supported
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                                            break;
                                        }
                                        // Same interface with equal attribute values, so there is
                                        // nothing to report and the pair is simply consumed below.
                                        case 1: { // same class type
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        }
                                        // In this case the two types are siblings. Each side's own
                                        // compare class is checked in turn, left first. If either
                                        // side sets attributes specific to its type, the
                                        // class-type difference is recorded once. If neither does,
                                        // only a warning is logged and no difference is added.
                                        case 4: // sibling class type
                                        {
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass
                                                            .getName());
                                            compareLeft = (ICompare) Class
                                                    .forName(leftCompareClassName)
                                                    .newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(
                                                                              includeDynamic,
                                                                              includeDeep);
                                            if (diff) 
                                            {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } 
                                            else 
                                            {
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);
                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                                if (diff) 
                                                {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } 
                                                else 
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                                }
                                            }
                                            break;
                                        }
                                        } // switch
                                    } // if (!r.isEmpty())
                                    // A similar pair consumes one item from each list whether or
                                    // not a difference was recorded. This stops either object from
                                    // being paired again or reported as missing later.
                                    logger.debug("(functions"
                                            + "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        // No right item was the same as or similar to this left item, so it is
                        // reported as present only on the left.
                        if (!matchFound) 
                        {
                            // The unmatched left item is wrapped in its own compare object only to
                            // obtain the original object for the result.
                            compareLeft = new FunctionCompare((Function)left);
                            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                                                                   compareLeft.getOriginalObject(),
                                                                                   null));
                        }
                    }
                    logger.debug("(functions" + ") leftList lengh="
                            + leftList.size() + "; rightList length="
                            + rightList.size());
                    // Whatever remains in the right list was never consumed by a left item, so
                    // each one is reported as present only on the right.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) 
                    {
                        compareRight = new FunctionCompare(
                                (Function) rightList
                                        .get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                                                                null,
                                                                                compareRight
                                                                                        .getOriginalObject()));
                    }
                }
            }
        } 
        catch (Exception e) 
        {
            logger.error(e.toString(), e);
        }
        // The comparison adds its entry only when something was found. An exception part way
        // through still adds whatever differences were collected up to that point.
        if (!arrayCmp.isEmpty()) 
        {
            results.addNestedResults("functions", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // The value logged is the elapsed wall-clock time in milliseconds. For example, starting
        // at 1000 and ending at 1250 logs 250.
        logger.debug("array comparison for functions(" + FunctionCompare.class.getName() + ") exec time: " + (endtime - starttime));
    }
}
