/*
 * Compares two JBossDestinationManager model objects attribute by attribute and gathers their
 * differences into a tree of ObjectCompareResults. compareObject is the entry point. It records
 * the pair in refMap, then calls one compareAttribute_ method per attribute in a fixed order, and
 * each adds a nested entry only when the two sides differ. Plain values are compared directly. A
 * reference to another model object goes to a comparator picked by class name. The two arrays are
 * paired element by element, and similarObject decides which elements correspond. hasNotNullAttr
 * tells whether any attribute is set, which the class-type checks use when two related objects
 * differ only in type.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one JBossDestinationManager. The instance that compareObject is called on
 * supplies the left side of every recorded difference, and the argument comparator supplies the
 * right side.
 */
public class JBossDestinationManagerCompare extends ICompare
{
    /**
     * One logger is shared by all instances. Nearly every step logs at debug or trace level, and
     * most caught exceptions are logged at error level and then swallowed rather than rethrown.
     */
    private static Logger logger = LogFactory.getLogger(JBossDestinationManagerCompare.class);
    /**
     * The manager this comparator speaks for. It stays null until the one-argument constructor or
     * setOriginalObject supplies it. Most methods cast it back to JBossDestinationManager, so they
     * fail on null or on another model type, and that failure is caught only where the method has
     * a try block around the read.
     */
    private JBossDestinationManager originalObject;

    /**
     * Wraps the given manager directly. Passing null leaves the comparator in the same state as
     * the no-argument constructor.
     */
    public JBossDestinationManagerCompare(JBossDestinationManager originalObject)
    {
        this.originalObject = null;

        this.originalObject = originalObject;
    }

    /**
     * A public no-argument constructor is what Class.forName(...).newInstance() needs. This file
     * builds comparators that way and then gives each one its object through setOriginalObject.
     */
    public JBossDestinationManagerCompare()
    {
        this.originalObject = null;
    }

    /**
     * Casts to JBossDestinationManager, so any other model type throws ClassCastException here
     * rather than later in a comparison. A null argument is accepted and stored.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = ((JBossDestinationManager)mo);
    }

    /**
     * Returns the wrapped manager typed as a plain ModelObject. Callers cast it back, as this
     * class does with the argument comparator's object in every compareAttribute_ method.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects have equal guids, whatever the
     * comparator classes are, because o is only cast to ICompare. A null or non-ICompare o, a
     * missing object on either side, or a null guid on this side throws inside the try and yields
     * false.
     */
    public boolean equals(Object o)
    {
        try {
            ICompare other_orig = (ICompare)o;
            ModelObject this_actual = getOriginalObject();
            ModelObject other_actual = other_orig.getOriginalObject();
            return this_actual.getGuid().equals(other_actual.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's guid, so two comparators that equals treats as equal land in the
     * same bucket of a hash-based collection. If the object or its guid is null, the exception is
     * swallowed and the inherited hashCode is used instead.
     */
    public int hashCode()
    {
        try {
            ModelObject this_actual = getOriginalObject();
            return this_actual.getGuid().hashCode();
        }
        catch (Exception e) {
        }
        return super.hashCode();
    }

    /**
     * Produces the comparator's class name followed by the wrapped object's guid, which is the
     * text seen in the leftGuid/rightGuid debug lines. Without a wrapped object it falls back to
     * the inherited toString.
     */
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * Decides whether two managers stand for the same thing. The array code in this file calls
     * similarObject on element comparators in the same way. Names are compared first, and equal
     * names give true. Otherwise, including when either name is missing, managedSystemName
     * decides: equal values on both sides give true, anything else gives false. Example: names "a"
     * and "b" with managedSystemName "m" on both sides give true. Names "a" and "b" with
     * managedSystemName missing on one side give false.
     */
    public boolean similarObject(ICompare obj)
    {
        boolean result = true;
        boolean notSimilar = false;

        // A null argument is never similar, and nothing else is read.
        if (obj == null) {
            return false;
        }
        // This log line reads both guids. If either wrapped object is null, the exception is only
        // logged and the check goes on, where the same problem then marks the name as a mismatch.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e); }
        String attrname = null;
        attrname = "name";

        logger.debug("attribute name: " + attrname);
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The has check guards each getter, so an attribute that is not set stays null
                // here whatever the getter would return.
                if (((JBossDestinationManager)getOriginalObject()).hasName()) {
                    left = ((JBossDestinationManager)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((JBossDestinationManager)obj.getOriginalObject()).hasName()) {
                    right = ((JBossDestinationManager)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Similarity by name needs both names present and equal by equals. A name missing
                // on either side, or on both sides, counts as a mismatch rather than a match.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else {
                    notSimilar = true;
                }

            }
            catch (Exception e)
            {
                // A failure while reading either name counts as a mismatch, for example a
                // ClassCastException from a wrapped object of another model type. Control then
                // moves to the managedSystemName fallback instead of ending the method.
                logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Matching names settle the answer: result is true, and managedSystemName is never read.
        if (!notSimilar) {
            result = true;
        }
        else {
            // The names did not match, so the flag is reset and the same both-present-and-equal
            // rule is applied to managedSystemName, which is now the only way left to return true.
            result = true;

            notSimilar = false;
            attrname = "managedSystemName";

            logger.debug("attribute name: " + attrname);
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((JBossDestinationManager)getOriginalObject()).hasManagedSystemName()) {
                        left = ((JBossDestinationManager)getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((JBossDestinationManager)obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((JBossDestinationManager)obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    }
                    if ((left != null) && (right != null)) {
                        if (!left.equals(right))
                            notSimilar = true;
                    }
                    else {
                        notSimilar = true;
                    }

                }
                catch (Exception e)
                {
                    logger.error(e.toString(), e); notSimilar = true; }
                logger.debug("notSimilar=" + notSimilar);
            }

            // Only an equal managedSystemName on both sides reaches this return. Every other
            // outcome of the fallback, including an exception while reading it, falls through to
            // false.
            if (!notSimilar) {
                return true;
            }
            result = false;
        }
        return result;
    }

    /**
     * Compares the JBossDestinations arrays of the two managers and nests one ArrayCompareResults
     * under "JBossDestinations". Elements present on only one side are added as one-sided entries.
     * Elements that pair up are compared with their own comparator and added as match entries only
     * when something differs. Pairing tries CompareUtil.isSameObject first and similarObject
     * second. includeDynamic, includeDeep and refMap are passed unchanged to every nested
     * comparison.
     */
    void compareAttribute_JBossDestinations(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Each array is read only when its has flag is set. A failure here is logged and leaves
        // that side null, which the code below treats the same as an empty array.
        try {
            if (((JBossDestinationManager)getOriginalObject()).hasJBossDestinations()) {
                leftArray = ((JBossDestinationManager)getOriginalObject()).getJBossDestinations();
            }

            if (((JBossDestinationManager)obj.getOriginalObject()).hasJBossDestinations()) {
                rightArray = ((JBossDestinationManager)obj.getOriginalObject()).getJBossDestinations();
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e); }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both sides null or empty: there is nothing to report, arrayCmp stays empty, and no
            // entry is added.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
            }
            else {
                // Both sides cannot be empty here, so this test fails only when the left is empty
                // and the right is not. That case sends every right element to the right-only
                // report at the bottom.
                if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray == null) || (rightArray.length == 0))) {
                    // The left is known to be non-empty here, so this test fails only when the
                    // right is empty, which sends every left element to the left-only report. The
                    // pairing below therefore runs only when both arrays have elements, so the
                    // length logging can read both.
                    if (((rightArray != null) && (rightArray.length != 0)) || ((leftArray == null) || (leftArray.length == 0))) {
                        logger.debug(new StringBuilder().append("JBossDestinations(com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare)leftArray lengh=").append(leftArray.length).append("; rightArray length=").append(rightArray.length).toString());
                        // The arrays are turned into lists so that paired elements can be removed
                        // as they are found. Whatever is left in rightList after the outer loop is
                        // reported as right-only.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        boolean matchFound;
                        Class rightActualClass;
                        Map compareClassInfo;
                        // Both loops count down from the last index, so removing the element at
                        // the current position never shifts the lower positions still to be
                        // visited. Example: left [A, B], right [B2, C], where B and B2 are the
                        // same object. B comes first: C is not the same object and, say, not
                        // similar, so the search moves on, and B2 is the same object, so both are
                        // removed and nothing is reported. Then A meets C. If they are similar
                        // they are compared and removed; otherwise A is reported left-only and C
                        // right-only.
                        for (int li = leftList.size() - 1; li >= 0; li--) {
                            matchFound = false;
                            Object left = leftList.get(li);

                            // The left element's model interface is looked up once per left
                            // element and reused for every right candidate.
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                                Object right = rightList.get(ri);

                                // Elements that isSameObject treats as the same are removed at
                                // once, with no entry and no comparator built, so identical
                                // elements never appear in the report.
                                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                                {
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }

                                logger.trace("(JBossDestinationssame object NOT found.");

                                // CompareUtil.getCompareClassInfo picks the comparison case and
                                // the comparator class name from the two interfaces, with
                                // JBossDestination given as the base type of the array.
                                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key of the returned map is used, taken as the
                                // case number, and its value is taken as the comparator class
                                // name. An empty map makes iter.next() throw; the outer catch logs
                                // it and the pairing ends with the entries gathered so far.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)((Map)compareClassInfo).get(compareCase);
                                logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());
                                // Two separate instances of the chosen comparator class wrap the
                                // left and right elements. The class must load, be an ICompare and
                                // have a public no-argument constructor; otherwise the outer catch
                                // ends the pairing.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug(new StringBuilder().append("(JBossDestinations leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());
                                // A candidate that is not similar is skipped and stays in
                                // rightList for later left elements. A left element that finds no
                                // similar candidate is reported left-only after the inner loop.
                                if (!compareLeft.similarObject(compareRight)) {
                                    continue;
                                }

                                logger.debug("****** calling compareObject for attribute JBossDestinations");
                                // Similar elements are compared in full. A non-empty result means
                                // some attribute differs, and it is recorded as a match entry,
                                // meaning a pair present on both sides with differences.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // The switch runs only for similar elements whose
                                    // compareObject found no attribute difference, so it looks
                                    // only for a difference in model type. Case 1 (logged as same
                                    // class type) has nothing more to find and adds nothing. The
                                    // pair is still consumed below, so similar elements with equal
                                    // attributes and equal types vanish from the report.
                                    switch (compareCase.intValue()) { case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // Case 2 (logged as left is the super type) builds a
                                    // comparator for the right element's own interface by name and
                                    // asks hasNotNullAttr. If that reports a set attribute, r gets
                                    // an "Object Class Type" entry holding both interface names
                                    // and is recorded as a match. A type difference therefore
                                    // shows even though the shared attributes were equal.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // No set attribute was found at the right element's
                                            // own level, so the loop climbs the right class's
                                            // interfaces toward the left class (rootCls). An
                                            // interface named like rootCls ends the climb with a
                                            // warning. An interface that rootCls is assignable
                                            // from lies between the two, and its comparator is
                                            // asked hasNotNullAttr. If the last interface of a
                                            // level is not below rootCls, the climb ends with a
                                            // warning. sClass keeps the last interface examined,
                                            // and the next pass of the while loop starts from it.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // diff can only be true here after an intermediate
                                                    // level reported a set attribute, because the
                                                    // top-level check already came back false. The
                                                    // class-type entry is then recorded once, and both
                                                    // loops end.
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
                                    // Case 3 (logged as right is the super type) mirrors case 2
                                    // with the sides swapped. The left element's own level is
                                    // checked first, and compareLeft is rebuilt for the left
                                    // interface so that hasNotNullAttr looks at the left element's
                                    // attributes at that level.
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            // The climb starts at the left class and stops at the
                                            // right class, the mirror of case 2. compareLeft is
                                            // rebuilt for each intermediate interface, and the
                                            // first level that reports a set attribute records the
                                            // class-type entry.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
                                    // Case 4 (logged as sibling types) covers two types where
                                    // neither is above the other. Each element's own-level
                                    // comparator is asked hasNotNullAttr, the left one first; the
                                    // right one is asked only when the left reports nothing.
                                    // Either one reporting a set attribute records the class-type
                                    // entry; if neither does, only a warning is logged and the
                                    // pair counts as having no difference.
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    // Cases 5 and 6 only log warnings and add nothing. The pair is
                                    // still consumed below as a match with no reported difference.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }

                                // Every similar pair is removed from both lists, whether or not it
                                // differs, and the search for this left element ends. matchFound
                                // keeps the left element out of the left-only report.
                                logger.debug("(JBossDestinationssimilar object found.  shrinking list.");
                                logger.debug(new StringBuilder().append("removing left: ").append(left).toString());
                                leftList.remove(left);
                                logger.debug(new StringBuilder().append("removing right: ").append(right).toString());
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                            // No right candidate was the same or similar. The left element is
                            // reported with a null right side, meaning it has no counterpart on
                            // the right.
                            if (!matchFound) {
                                compareLeft = new JBossDestinationCompare((JBossDestination)left);
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = JBossDestinations, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }

                        logger.debug(new StringBuilder().append("(JBossDestinations) leftList lengh=").append(leftList.size()).append("; rightList length=").append(rightList.size()).toString());

                        // Right elements that no left element claimed are reported with a null
                        // left side. This loop walks the list backward but removes nothing.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            compareRight = new JBossDestinationCompare((JBossDestination)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = JBossDestinations, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                    else
                    {
                        // The right side is empty, so each left element is reported as missing on
                        // the right without any comparison.
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft = new JBossDestinationCompare((JBossDestination)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = JBossDestinations, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }
                else {
                    // The left side is empty, so each right element is reported as missing on the
                    // left without any comparison.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new JBossDestinationCompare((JBossDestination)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = JBossDestinations, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e); }
        // arrayCmp is attached only when it holds at least one entry, so two arrays with no
        // reported difference leave no "JBossDestinations" key in results.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("JBossDestinations", arrayCmp);
        long endtime = System.currentTimeMillis();

        logger.debug(new StringBuilder().append("array comparison for JBossDestinations(com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare) exec time: ").append(endtime - starttime).toString());
    }

    /**
     * Compares the messageCache reference of the two managers. A value on only one side is
     * reported as an ObjectCompareResults with null for the missing side. When both are set and
     * are not the same object by CompareUtil.isSameObject, a comparator is chosen from the two
     * interfaces, with JBossMessageCache as the base type, and its result is nested under
     * "messageCache". There is no similarObject step: the single value on each side is compared
     * directly.
     */
    void compareAttribute_messageCache(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasMessageCache()) {
                left = ((JBossDestinationManager)getOriginalObject()).getMessageCache();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasMessageCache()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getMessageCache();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            // Only the right side is set. The right object is reported whole with null on the
            // left, and no comparator is built.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = messageCache");
                results.addNestedResults("messageCache", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = messageCache");
                results.addNestedResults("messageCache", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                ICompare compareLeft = null;
                ICompare compareRight = null;
                // The same object on both sides needs no comparison and adds nothing.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // Only the first entry of the compare-class map is read. An empty map throws
                    // into the catch below and leaves messageCache unreported.
                    Map compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)((Map)compareClassInfo).get(compareCase);
                    logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug(new StringBuilder().append("leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

                    logger.debug("****** calling compareObject for attribute messageCache");
                    // refMap is passed through, so the nested comparison shares this comparison's
                    // record of pairs already compared.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any attribute difference in the nested comparison is recorded under
                    // "messageCache" as returned.
                    if (!r.isEmpty()) {
                        results.addNestedResults("messageCache", r);
                    }
                    else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // With no attribute difference, the same class-type cases as in the array
                        // methods decide whether a type difference alone is recorded. Here r is
                        // added straight to results under "messageCache" instead of to an array
                        // entry.
                        switch (compareCase.intValue()) { case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("messageCache", r);
                            }
                            else {
                                // As in the array methods, the interfaces between the right
                                // interface and the left interface are checked one level at a
                                // time. The first level with a set attribute records the
                                // class-type entry under "messageCache".
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom((Class) sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("messageCache", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("messageCache", r);
                            }
                            else
                            {
                                // The mirror climb from the left interface toward the right
                                // interface, rebuilding compareLeft for each level that lies
                                // between them.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom((Class) sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("messageCache", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // For sibling types the left element's own level is asked first and
                            // the right element's only if the left reports nothing. If neither
                            // reports a set attribute, messageCache stays unreported apart from a
                            // warning.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("messageCache", r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("messageCache", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // Cases 5 and 6 log a warning and leave messageCache unreported.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }

                    }

                }

            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares name as a value. Each side counts only if hasName() is true, and the value read may
     * still be null. One side missing gives a PrimitiveCompareResults with null on that side. When
     * both are present they differ only if equals is false. Example: left "q1" and right "q1" add
     * nothing, while left "q1" with right unset adds ("q1", null).
     */
    void compareAttribute_name(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasName()) {
                left = ((JBossDestinationManager)getOriginalObject()).getName();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasName()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getName();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            // Both missing adds nothing; the checks below are ordered so that equals is only
            // called on a non-null left.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the orgEntity reference the same way messageCache is compared, with
     * OrganizationalEntity given as the base type when the comparator class is chosen. A
     * difference is nested under "orgEntity". Set on one side only gives a one-sided
     * ObjectCompareResults. Set on neither side adds nothing.
     */
    void compareAttribute_orgEntity(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasOrgEntity()) {
                left = ((JBossDestinationManager)getOriginalObject()).getOrgEntity();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getOrgEntity();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            // Only the right side holds an orgEntity, so it is reported whole with null on the
            // left.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                ICompare compareLeft = null;
                ICompare compareRight = null;
                // Two set values that isSameObject treats as the same add nothing. Otherwise a
                // comparator class is chosen by the two interfaces and both values are compared in
                // full.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)((Map)compareClassInfo).get(compareCase);
                    logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug(new StringBuilder().append("leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The nested comparison receives this comparison's refMap, so a pair already
                    // being compared higher up returns early inside it.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    }
                    else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // With no attribute difference, the class-type cases decide whether only a
                        // type difference is recorded under "orgEntity", following the same rules
                        // as messageCache.
                        switch (compareCase.intValue()) { case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom((Class) sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else
                            {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom((Class) sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            }
                            else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        }

                    }

                }

            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares oslcChangeRegistrationTime using its presence flags, since the getter's value is
     * boxed with Long.valueOf only for the report. If only one side has the value, it is recorded
     * with null for the other. Neither side set adds nothing, whatever the getters would return.
     * Example: left set to 100 and right unset adds (100, null).
     */
    void compareAttribute_oslcChangeRegistrationTime(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;

            left = ((JBossDestinationManager)getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((JBossDestinationManager)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossDestinationManager)getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
                else if (((JBossDestinationManager)getOriginalObject()).getOslcChangeRegistrationTime() != ((JBossDestinationManager)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossDestinationManager)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-flag rule for oslcRegistrationTime. Example: both set, left 5 and right 7,
     * adds (5, 7), while both set to 5 adds nothing.
     */
    void compareAttribute_oslcRegistrationTime(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;

            left = ((JBossDestinationManager)getOriginalObject()).hasOslcRegistrationTime();
            right = ((JBossDestinationManager)obj.getOriginalObject()).hasOslcRegistrationTime();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossDestinationManager)getOriginalObject()).getOslcRegistrationTime()), null));
                }
                else if (((JBossDestinationManager)getOriginalObject()).getOslcRegistrationTime() != ((JBossDestinationManager)obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((JBossDestinationManager)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays with the same pairing as JBossDestinations. Elements
     * are matched first by isSameObject, then by similarObject on comparators chosen with
     * ServiceInstance as the base type. The result is one ArrayCompareResults nested under
     * "serviceInstances", attached only when it holds an entry.
     */
    void compareAttribute_serviceInstances(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // An array is read only when its has flag is set. A failure is logged and leaves that side
        // null, which counts as empty below.
        try {
            if (((JBossDestinationManager)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((JBossDestinationManager)getOriginalObject()).getServiceInstances();
            }

            if (((JBossDestinationManager)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((JBossDestinationManager)obj.getOriginalObject()).getServiceInstances();
            }

        }
        catch (Exception e) {
            logger.error(e.toString(), e); }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
            }
            else {
                // This test fails only when the left is empty and the right is not, which reports
                // every right element as missing on the left.
                if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray == null) || (rightArray.length == 0))) {
                    // The left is non-empty here, so this fails only when the right is empty. The
                    // pairing below runs only with elements on both sides.
                    if (((rightArray != null) && (rightArray.length != 0)) || ((leftArray == null) || (leftArray.length == 0))) {
                        logger.debug(new StringBuilder().append("serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare)leftArray lengh=").append(leftArray.length).append("; rightArray length=").append(rightArray.length).toString());
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        boolean matchFound;
                        Class rightActualClass;
                        Map compareClassInfo;
                        // Counting down keeps removal of the current left element from shifting
                        // the lower indices still to be visited.
                        for (int li = leftList.size() - 1; li >= 0; li--) {
                            matchFound = false;
                            Object left = leftList.get(li);

                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                                Object right = rightList.get(ri);

                                // Elements that isSameObject treats as the same are dropped from
                                // both lists with no entry.
                                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                                {
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }

                                logger.trace("(serviceInstancessame object NOT found.");

                                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The comparator class comes from the two element interfaces, with
                                // ServiceInstance as the base type. Only the first map entry is
                                // used.
                                compareClassInfo = CompareUtil.getCompareClassInfo((Class) leftActualClass, (Class) rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)((Map)compareClassInfo).get(compareCase);
                                logger.debug(new StringBuilder().append("compareClassName=").append(compareClassName).append("; case=").append(compareCase).toString());
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug(new StringBuilder().append("(serviceInstances leftGuid=").append(compareLeft.toString()).append("; rightGuid=").append(compareRight.toString()).toString());
                                // A right candidate that is not similar stays in rightList and may
                                // still pair with a later left element.
                                if (!compareLeft.similarObject(compareRight)) {
                                    continue;
                                }

                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                // A non-empty result from the full comparison is recorded as a
                                // match entry in arrayCmp.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // With equal attributes, the class-type cases decide whether a
                                    // type difference alone is recorded as a match entry, as in
                                    // the JBossDestinations pairing.
                                    switch (compareCase.intValue()) { case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            // The right interface's ancestors below the left
                                            // interface are checked for set attributes one level
                                            // at a time. The first level with one records "Object
                                            // Class Type".
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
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
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            // The mirror climb from the left interface toward the
                                            // right interface. compareLeft is rebuilt per level.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
                                        // Sibling types: the left element's own level is checked
                                        // first, then the right one's, and a warning is logged if
                                        // neither has a set attribute.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }

                                // A similar pair is consumed from both lists, whether or not a
                                // difference was recorded.
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug(new StringBuilder().append("removing left: ").append(left).toString());
                                leftList.remove(left);
                                logger.debug(new StringBuilder().append("removing right: ").append(right).toString());
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                            // An unmatched left ServiceInstance is reported with a null right
                            // side.
                            if (!matchFound) {
                                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = serviceInstances, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                        }

                        logger.debug(new StringBuilder().append("(serviceInstances) leftList lengh=").append(leftList.size()).append("; rightList length=").append(rightList.size()).toString());

                        // ServiceInstances left in rightList had no same or similar left element
                        // and are reported with a null left side.
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = serviceInstances, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                    else
                    {
                        // The right array is empty, so each left element is reported as missing on
                        // the right.
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }
                else {
                    // The left array is empty, so each right element is reported as missing on the
                    // left.
                    for (int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e) {
            // A failure during pairing is logged. Entries already in arrayCmp are still attached
            // below.
            logger.error(e.toString(), e); }
        if (!arrayCmp.isEmpty())
            results.addNestedResults("serviceInstances", arrayCmp);
        long endtime = System.currentTimeMillis();

        logger.debug(new StringBuilder().append("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: ").append(endtime - starttime).toString());
    }

    /**
     * Compares XA using the presence flags. One side set records its value with null for the
     * other, and neither side set adds nothing.
     */
    void compareAttribute_XA(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;

            left = ((JBossDestinationManager)getOriginalObject()).hasXA();
            right = ((JBossDestinationManager)obj.getOriginalObject()).hasXA();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((JBossDestinationManager)obj.getOriginalObject()).getXA()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((JBossDestinationManager)getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((JBossDestinationManager)getOriginalObject()).getXA()).equals(String.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((JBossDestinationManager)getOriginalObject()).getXA(), ((JBossDestinationManager)obj.getOriginalObject()).getXA()));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares XD by the same rules as XA: the presence flags first, then the String.valueOf text
     * of both values.
     */
    void compareAttribute_XD(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;

            left = ((JBossDestinationManager)getOriginalObject()).hasXD();
            right = ((JBossDestinationManager)obj.getOriginalObject()).hasXD();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((JBossDestinationManager)obj.getOriginalObject()).getXD()));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((JBossDestinationManager)getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((JBossDestinationManager)getOriginalObject()).getXD()).equals(String.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((JBossDestinationManager)getOriginalObject()).getXD(), ((JBossDestinationManager)obj.getOriginalObject()).getXD()));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares addressScope as a value guarded by hasAddressScope. A value on one side only is
     * recorded with null for the other, and two present values differ only when equals is false.
     */
    void compareAttribute_addressScope(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasAddressScope()) {
                left = ((JBossDestinationManager)getOriginalObject()).getAddressScope();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasAddressScope()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getAddressScope();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares adminState by presence flags, boxing with Integer.valueOf for the report. Both set
     * and unequal by != records both values; for example, left 1 and right 2 adds (1, 2).
     */
    void compareAttribute_adminState(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;

            left = ((JBossDestinationManager)getOriginalObject()).hasAdminState();
            right = ((JBossDestinationManager)obj.getOriginalObject()).hasAdminState();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getAdminState())));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((JBossDestinationManager)getOriginalObject()).getAdminState()), null));
                }
                else if (((JBossDestinationManager)getOriginalObject()).getAdminState() != ((JBossDestinationManager)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((JBossDestinationManager)getOriginalObject()).getAdminState()), Integer.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getAdminState())));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares bidiFlag exactly as adminState is compared: presence flags decide the one-sided
     * cases, and != decides when both are set.
     */
    void compareAttribute_bidiFlag(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;

            left = ((JBossDestinationManager)getOriginalObject()).hasBidiFlag();
            right = ((JBossDestinationManager)obj.getOriginalObject()).hasBidiFlag();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getBidiFlag())));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((JBossDestinationManager)getOriginalObject()).getBidiFlag()), null));
                }
                else if (((JBossDestinationManager)getOriginalObject()).getBidiFlag() != ((JBossDestinationManager)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((JBossDestinationManager)getOriginalObject()).getBidiFlag()), Integer.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getBidiFlag())));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares bidiFormat as a value guarded by hasBidiFormat, using equals only when both sides
     * are present.
     */
    void compareAttribute_bidiFormat(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasBidiFormat()) {
                left = ((JBossDestinationManager)getOriginalObject()).getBidiFormat();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getBidiFormat();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares cmdbSource as a value guarded by hasCmdbSource. Missing on one side records null
     * for that side.
     */
    void compareAttribute_cmdbSource(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasCmdbSource()) {
                left = ((JBossDestinationManager)getOriginalObject()).getCmdbSource();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getCmdbSource();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike most value attributes, createdBy is read without a has check, so a null from the
     * getter is the only sign that it is missing. Both null adds nothing, and one null records
     * null for that side.
     */
    void compareAttribute_createdBy(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            left = ((JBossDestinationManager)getOriginalObject()).getCreatedBy();
            logger.debug(new StringBuilder().append("left=").append(left).toString());
            right = ((JBossDestinationManager)obj.getOriginalObject()).getCreatedBy();
            logger.debug(new StringBuilder().append("right=").append(right).toString());

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares description as a value guarded by hasDescription, using equals when both sides are
     * present.
     */
    void compareAttribute_description(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasDescription()) {
                left = ((JBossDestinationManager)getOriginalObject()).getDescription();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasDescription()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getDescription();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares hierarchyDomain as a value guarded by hasHierarchyDomain. One side missing records
     * null for that side.
     */
    void compareAttribute_hierarchyDomain(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasHierarchyDomain()) {
                left = ((JBossDestinationManager)getOriginalObject()).getHierarchyDomain();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares hierarchyType as a value guarded by hasHierarchyType, using equals when both sides
     * are present.
     */
    void compareAttribute_hierarchyType(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasHierarchyType()) {
                left = ((JBossDestinationManager)getOriginalObject()).getHierarchyType();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getHierarchyType();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares label as a value guarded by hasLabel. Missing on both sides adds nothing.
     */
    void compareAttribute_label(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasLabel()) {
                left = ((JBossDestinationManager)getOriginalObject()).getLabel();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasLabel()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getLabel();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy is read without a has check, and only a null getter result
     * counts as missing.
     */
    void compareAttribute_lastModifiedBy(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            left = ((JBossDestinationManager)getOriginalObject()).getLastModifiedBy();
            logger.debug(new StringBuilder().append("left=").append(left).toString());
            right = ((JBossDestinationManager)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug(new StringBuilder().append("right=").append(right).toString());

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * The body is empty, so lastModifiedTime never adds an entry to results, and the call to it
     * from compareObject has no effect.
     */
    void compareAttribute_lastModifiedTime(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * Compares lastStoredTime by presence flags, boxing with Long.valueOf. Both set with different
     * values records both; one set records null for the other.
     */
    void compareAttribute_lastStoredTime(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;

            left = ((JBossDestinationManager)getOriginalObject()).hasLastStoredTime();
            right = ((JBossDestinationManager)obj.getOriginalObject()).hasLastStoredTime();

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if ((left) && (!right)) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((JBossDestinationManager)getOriginalObject()).getLastStoredTime()), null));
                }
                else if (((JBossDestinationManager)getOriginalObject()).getLastStoredTime() != ((JBossDestinationManager)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((JBossDestinationManager)getOriginalObject()).getLastStoredTime()), Long.valueOf(((JBossDestinationManager)obj.getOriginalObject()).getLastStoredTime())));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares locationTag as a value guarded by hasLocationTag, using equals when both sides are
     * present.
     */
    void compareAttribute_locationTag(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasLocationTag()) {
                left = ((JBossDestinationManager)getOriginalObject()).getLocationTag();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasLocationTag()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getLocationTag();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares sourceToken as a value guarded by hasSourceToken. This is the last attribute
     * compareObject compares.
     */
    void compareAttribute_sourceToken(JBossDestinationManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((JBossDestinationManager)getOriginalObject()).hasSourceToken()) {
                left = ((JBossDestinationManager)getOriginalObject()).getSourceToken();
                logger.debug(new StringBuilder().append("left=").append(left).toString());
            }
            if (((JBossDestinationManager)obj.getOriginalObject()).hasSourceToken()) {
                right = ((JBossDestinationManager)obj.getOriginalObject()).getSourceToken();
                logger.debug(new StringBuilder().append("right=").append(right).toString());
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationManagerCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a comparison with a fresh TwoDimensionalMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the difference tree for this manager (left) against the object wrapped by o (right).
     * The pair is recorded in refMap before any attribute is compared. A nested comparison that
     * reaches the same pair again therefore gets the early return instead of starting over.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The model interfaces are looked up here only so the debug line below can name both
        // sides.
        Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        Class thatActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);

        String leftActualClassName = thisActualClass.getName();
        String rightActualClassName = thatActualClass.getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + ((ModelObject)thatOriginalObject).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e); }
        // A pair already present in refMap returns a new result holding just the two objects, with
        // no nested attribute entries. This ends a comparison that loops back to a pair already
        // being compared.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // The returned attribute collections are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // results is stored under (this, o) first and filled in afterwards, so the refMap entry
        // exists for the whole attribute comparison.
        refMap.put(this, o, results);

        JBossDestinationManagerCompare obj = null;
        try {
            // If o is not a JBossDestinationManagerCompare, the result is returned with no
            // attribute entries.
            obj = (JBossDestinationManagerCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Each compareAttribute_ method adds at most one entry to results, keyed by the attribute
        // name, and catches its own exceptions, so one failing attribute does not stop the rest.
        // The call order here is the order in which entries are added.
        compareAttribute_JBossDestinations(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_messageCache(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // An empty set of nested entries means no compared attribute differs.
        return results;
    }

    /**
     * Reports whether this manager has at least one attribute set. It checks them in the same
     * order compareObject compares them and returns true at the first one found. Values and
     * references need their has flag and a non-null getter result. Arrays must also be non-empty.
     * Numeric attributes count as soon as their has flag is true. createdBy and lastModifiedBy are
     * checked without a has flag. lastModifiedTime is not checked.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (JBossDestinationManager)getOriginalObject());
        try
        {
            // An array counts only if it is present and has at least one element, so an empty
            // JBossDestinations array moves on to the next attribute.
            if (((JBossDestinationManager)getOriginalObject()).hasJBossDestinations()) {
                logger.trace("JBossDestinations=" + ((JBossDestinationManager)getOriginalObject()).getJBossDestinations());
                logger.trace("JBossDestinations array length=" + (((JBossDestinationManager)getOriginalObject()).getJBossDestinations() == null ? null : ((JBossDestinationManager)getOriginalObject()).getJBossDestinations().length));
                if ((((JBossDestinationManager)getOriginalObject()).getJBossDestinations() != null) && (((JBossDestinationManager)getOriginalObject()).getJBossDestinations().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("JBossDestinations is not null");
                    return foundNotNullAttr;
                }
            }

            // A reference counts when its has flag is set and the getter returns non-null.
            if (((JBossDestinationManager)getOriginalObject()).hasMessageCache()) {
                logger.trace("messageCache=" + ((JBossDestinationManager)getOriginalObject()).getMessageCache());
                if (((JBossDestinationManager)getOriginalObject()).getMessageCache() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("messageCache is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasName()) {
                logger.trace("name=" + ((JBossDestinationManager)getOriginalObject()).getName());
                if (((JBossDestinationManager)getOriginalObject()).getName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }

            if (((JBossDestinationManager)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((JBossDestinationManager)getOriginalObject()).getOrgEntity());
                if (((JBossDestinationManager)getOriginalObject()).getOrgEntity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }

            }

            // Numeric attributes cannot be null, so the has flag alone makes the manager count as
            // having a set attribute.
            if (((JBossDestinationManager)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((JBossDestinationManager)getOriginalObject()).getOslcChangeRegistrationTime());

                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((JBossDestinationManager)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((JBossDestinationManager)getOriginalObject()).getOslcRegistrationTime());

                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // serviceInstances counts under the same non-null, non-empty rule as
            // JBossDestinations.
            if (((JBossDestinationManager)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((JBossDestinationManager)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((JBossDestinationManager)getOriginalObject()).getServiceInstances() == null ? null : ((JBossDestinationManager)getOriginalObject()).getServiceInstances().length));
                if ((((JBossDestinationManager)getOriginalObject()).getServiceInstances() != null) && (((JBossDestinationManager)getOriginalObject()).getServiceInstances().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((JBossDestinationManager)getOriginalObject()).getXA());
                if (((JBossDestinationManager)getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((JBossDestinationManager)getOriginalObject()).getXD());
                if (((JBossDestinationManager)getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((JBossDestinationManager)getOriginalObject()).getAddressScope());
                if (((JBossDestinationManager)getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }

            }

            // adminState, like the other numeric attributes, counts on its has flag alone.
            if (((JBossDestinationManager)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((JBossDestinationManager)getOriginalObject()).getAdminState());

                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if (((JBossDestinationManager)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((JBossDestinationManager)getOriginalObject()).getBidiFlag());

                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((JBossDestinationManager)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((JBossDestinationManager)getOriginalObject()).getBidiFormat());
                if (((JBossDestinationManager)getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((JBossDestinationManager)getOriginalObject()).getCmdbSource());
                if (((JBossDestinationManager)getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }

            }

            // createdBy has no has flag check, so any non-null value counts.
            logger.trace("createdBy=" + ((JBossDestinationManager)getOriginalObject()).getCreatedBy());
            if (((JBossDestinationManager)getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((JBossDestinationManager)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((JBossDestinationManager)getOriginalObject()).getDescription());
                if (((JBossDestinationManager)getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((JBossDestinationManager)getOriginalObject()).getHierarchyDomain());
                if (((JBossDestinationManager)getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((JBossDestinationManager)getOriginalObject()).getHierarchyType());
                if (((JBossDestinationManager)getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((JBossDestinationManager)getOriginalObject()).getLabel());
                if (((JBossDestinationManager)getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }

            }

            // lastModifiedBy has no has flag check, so any non-null value counts.
            logger.trace("lastModifiedBy=" + ((JBossDestinationManager)getOriginalObject()).getLastModifiedBy());
            if (((JBossDestinationManager)getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // lastStoredTime counts on its has flag alone, like the other numeric attributes.
            if (((JBossDestinationManager)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((JBossDestinationManager)getOriginalObject()).getLastStoredTime());

                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((JBossDestinationManager)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((JBossDestinationManager)getOriginalObject()).getLocationTag());
                if (((JBossDestinationManager)getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }

            }

            if (((JBossDestinationManager)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((JBossDestinationManager)getOriginalObject()).getSourceToken());
                if (((JBossDestinationManager)getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }

            }

        }
        catch (Exception e)
        {
            // Every true result returns at once, so an exception here leaves foundNotNullAttr
            // false and the method reports no set attribute.
            logger.error(e.toString(), e);
        }

        // Reached only when no checked attribute was set, or after a caught exception; in either
        // case the result is false.
        return foundNotNullAttr;
    }
}
