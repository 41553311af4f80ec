package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare logic for MsCluster model objects. Each compareAttribute_ method diffs one attribute of
 * this cluster against the same attribute of another MsClusterCompare and adds an entry to the
 * results only when the two sides differ.
 */
public class MsClusterCompare extends SLogicalGroupCompare {
    
    // Logging.
    private static Logger logger =
            LogFactory.getLogger(MsClusterCompare.class);

    // Diff array object classes.
    void compareAttribute_systems(final MsClusterCompare obj,
            final ObjectCompareResults results,
            final boolean includeDynamic, final boolean includeDeep,
            TwoDimensionalMap refMap) {
        
        // Start time for the execution time that is logged at the end.
        long starttime = System.currentTimeMillis();
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        try {
            // Each side is read only when its has-flag is set. An unset side stays null and is
            // handled as empty below.
            if (((MsCluster) this.getOriginalObject()).hasSystems()) {
                leftArray = ((MsCluster) this.getOriginalObject()).getSystems();
            }
            if (((MsCluster) obj.getOriginalObject()).hasSystems()) {
                rightArray = ((MsCluster) obj.getOriginalObject()).getSystems();
            }
        } catch (Exception e) {
            // If reading fails, the arrays keep whatever was assigned so far and the comparison
            // still runs, so a failed side looks empty.
            logger.error(e.toString(), e);
        }
        
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
        
            // These four branches cover every combination of each side being null or empty. A null
            // array and an empty array are treated the same way.
            if ((leftArray == null || leftArray.length == 0) &&
                    (rightArray == null || rightArray.length == 0)) {
                // was null or empty in both sides, do nothing
            } else if ((leftArray != null && leftArray.length != 0) &&
                    (rightArray == null || rightArray.length == 0)) {
                // only has value in left, report all left elements
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new ComputerSystemCompare((ComputerSystem) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"
                            + " - Diff = systems, right missing");
                    arrayCmp.addNestedResultsLeft(new
                            ObjectCompareResults(compareLeft.getOriginalObject(), null)
                            );
                }
            } else if ((leftArray == null || leftArray.length == 0) &&
                    (rightArray != null && rightArray.length != 0)) {
                // was null/empty in left, has value in right
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new ComputerSystemCompare((ComputerSystem) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"
                            + " - Diff = systems, left missing");
                    arrayCmp.addNestedResultsRight(new
                            ObjectCompareResults(null, compareRight.getOriginalObject())
                            );
                }

            } else { // has value in both sides
                logger.debug("systems(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare"
                            + ")leftArray lengh=" + leftArray.length
                            + "; rightArray length=" + rightArray.length);
                
                // figure out which element was changed or added or same
                // the insertion/deletion/reordering wonnot be detected
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // The left list is walked from the end, so removing the current element only
                // shifts entries that have already been visited. For example, with 3 elements,
                // removing index 2 leaves indices 0 and 1 unchanged for the next passes.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    
                    // check the class type of the left side object
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // An identical object on both sides is dropped from both lists without
                        // adding a result, so an unchanged system produces no output.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(systemssame object NOT found.");
                        
                        // check the class type of the right side object
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        // figure out the class type relations
                        Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.topology.sys.ComputerSystem");
                        // Only the first key of the returned map is read. It is taken as the class
                        // relation case and its value as the compare class name, so the map is
                        // expected to hold a single entry.
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" +
                                compareCase);
                        
                        // create compare objects based on compare class name
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // pass in org. objects instead of using compareClass
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        
                        logger.debug("(systems leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
                        // A right element that is not similar is skipped, and the search moves to
                        // the next right element. If no right element matches, this left element
                        // ends up reported as right-missing.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }
                        
                        logger.debug("****** calling compareObject for attribute systems");
                        
                        ObjectCompareResults r = compareLeft.compareObject(
                                (ICompare) compareRight, includeDynamic, includeDeep, refMap);
                        // Differences on the shared attributes are enough to record a match
                        // result. The class relation checks below run only when those attributes
                        // are equal.
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        } else {
                            boolean diff = false;
                            
                            // deal with different class type relations
                            switch ((int)compareCase) {
                                case 1: // same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // With left as the supertype, an equal result may still hide
                                // values that exist only on the right subtype. If the right
                                // subtype has any non-null attribute, the pair is recorded with an
                                // extra "Object Class Type" entry.
                                case 2: // compareLeft is superclass type, need to check right subclass attrs
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " +
                                            "check subclass attr.");
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    
                                    // find common base type
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true; // need to continue
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning("UNEXPECTED COMPARE CASE: " +
                                                        "same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" +
                                                        rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            // An interface that cannot be assigned to the left
                                            // class is skipped. Reaching the last interface
                                            // without finding one ends the walk.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is "
                                                            + "assignable from root leve: " +
                                                            rootCls.getName());
                                                    ctd = false;
                                                    continue;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.
                                                        getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                // add extra info about a diff in the obj class types.
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                // This is the mirror of case 2. With right as the supertype, the
                                // left subtype's extra attributes decide whether a class type
                                // difference is recorded.
                                case 3: // compareRight is superclass type, need to check left subclass attrs
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
                                            "check subclass attr.");
                                    leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    
                                    // find common base type
                                    Class sClass1 = leftActualClass;
                                    logger.trace("sClass name: " + sClass1.getName());
                                    Class rootCls1 = Class.forName(rightActualClass.getName());
                                    boolean ctd1 = true; // need to continue
                                    while (ctd1) {
                                        Class[] supers = sClass1.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning("UNEXPECTED COMPARE CASE: " +
                                                        "same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" +
                                                        rightActualClass.getName() + ")");
                                                ctd1 = false;
                                                break;
                                            }
                                            sClass1 = supers[i];
                                            if (!rootCls1.isAssignableFrom(sClass1)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is "
                                                            + "assignable from root leve: " +
                                                            rootCls1.getName());
                                                    ctd1 = false;
                                                    continue;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.
                                                        getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }

                                            if (diff) {
                                                // add extra info about a diff in the obj class types.
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd1 = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                // Siblings share only a common base. The left subtype's attributes
                                // are checked first, then the right subtype's. The first one with
                                // a non-null attribute records the class type difference, and if
                                // neither has one, only a warning is logged.
                                case 4: // compareLeft and compareRight are sibling class type,  need to check both subclass attrs
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add extra info about a diff in the obj class types.
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    logger.warning("UNEXPECTED COMPARE CASE: " +
                                            "same object value with sibling object class type (left: " +
                                            leftActualClass.getName() + "; right:" +
                                            rightActualClass.getName() + ")");
                                    break;
                                // This case is not expected here, because elements reaching this
                                // point came from non-empty arrays.
                                case 5: // null case
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been " +
                                            "handled previously.  need to check the null handling " +
                                            "code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: " +
                                            "not supported class type relns (left: " +
                                            leftActualClass.getName() + "; right:" +
                                            rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                            }
                        }

                        // shrink the list that to be compared
                        logger.debug("(systemssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // After a similar match, both objects leave their lists, so each element
                        // is paired at most once, and any leftovers are treated as unmatched.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // A left element with no identical or similar partner is reported with a null
                    // right side.
                    if (!matchFound) {
                        
                        // no match on the right side for this left element
                        compareLeft = new ComputerSystemCompare((ComputerSystem) left);
        
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                                " - Diff = systems, right missing");
                        arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(compareLeft.getOriginalObject(), null)
                                );
                    }
                }
                logger.debug("(systems) leftList lengh=" + leftList.size() +
                            "; rightList length=" + rightList.size());

                // remaining right elements have no match on the left side
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ComputerSystemCompare((ComputerSystem) rightList.get(ri));
        
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                            " - Diff = systems, left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, compareRight.getOriginalObject())
                            );
                }
                
            }
            
        } catch (Exception e) {
            // An exception stops the pairing partway through. Results gathered before it are still
            // added below.
            logger.error(e.toString(), e);
        }
        // The systems entry is added only when at least one difference was found, so equal arrays
        // leave no trace in the results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("systems", arrayCmp);
        }
        
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for systems(" + ComputerSystemCompare.class.getName() +
                ") exec time: " + (endtime - starttime));
    }

    // Diff primitive classes.
    void compareAttribute_witnessDatabaseWriteTimeout(final MsClusterCompare obj,
            final ObjectCompareResults results,
            final boolean includeDynamic, final boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((MsCluster) this.getOriginalObject()).hasWitnessDatabaseWriteTimeout();
            boolean right = ((MsCluster) obj.getOriginalObject()).hasWitnessDatabaseWriteTimeout();
            // If neither side has the value set, nothing is reported. If only one side has it, the
            // other side is recorded as null.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults(
                            "witnessDatabaseWriteTimeout",
                            new PrimitiveCompareResults(null,
                            ((MsCluster) obj.getOriginalObject()).getWitnessDatabaseWriteTimeout()
                            ));
                } else if (left && !right) {
                    results.addNestedResults(
                            "witnessDatabaseWriteTimeout",
                            new PrimitiveCompareResults(
                            ((MsCluster) this.getOriginalObject()).getWitnessDatabaseWriteTimeout(),
                            null));
                } else {
                    // compare primitive value
                    if (((MsCluster) this.getOriginalObject()).getWitnessDatabaseWriteTimeout() !=
                            ((MsCluster) obj.getOriginalObject()).getWitnessDatabaseWriteTimeout()) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                            " - Diff = witnessDatabaseWriteTimeout");
                        results.addNestedResults(
                                "witnessDatabaseWriteTimeout",
                                new PrimitiveCompareResults(
                                ((MsCluster) this.getOriginalObject()).getWitnessDatabaseWriteTimeout(),
                                ((MsCluster) obj.getOriginalObject()).getWitnessDatabaseWriteTimeout()));

                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_witnessRestartInterval(final MsClusterCompare obj,
            final ObjectCompareResults results,
            final boolean includeDynamic, final boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            boolean left = ((MsCluster) this.getOriginalObject()).hasWitnessRestartInterval();
            boolean right = ((MsCluster) obj.getOriginalObject()).hasWitnessRestartInterval();
            // Same rule as for witnessDatabaseWriteTimeout: if both are unset there is no entry,
            // if one is set it is paired with null, and if both are set an entry is added only
            // when they are unequal.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("witnessRestartInterval",
                            new PrimitiveCompareResults(null,
                            ((MsCluster) obj.getOriginalObject()).getWitnessRestartInterval()));
                } else if (left && !right) {
                    results.addNestedResults("witnessRestartInterval",
                            new PrimitiveCompareResults(
                            ((MsCluster) this.getOriginalObject()).getWitnessRestartInterval(),
                            null));
                } else {
                    // compare primitive value
                    if (((MsCluster) this.getOriginalObject()).getWitnessRestartInterval() !=
                            ((MsCluster) obj.getOriginalObject()).getWitnessRestartInterval()) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare" +
                                " - Diff = witnessRestartInterval");
                        results.addNestedResults("witnessRestartInterval",
                            new PrimitiveCompareResults(
                            ((MsCluster) this.getOriginalObject()).getWitnessRestartInterval(),
                            ((MsCluster) obj.getOriginalObject()).getWitnessRestartInterval()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /*
     * Compares with the given object using a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareObject(final ICompare o, final boolean includeDynamic,
            final boolean includeDeep) {
        // Each top-level comparison starts with an empty reference map, so no state carries over
        // between separate calls.
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
