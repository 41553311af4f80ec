/*
 * Compares two MBBarFile model objects and collects their differences as nested compare results.
 * compareObject lets DataFileCompare compare the inherited attributes first. It then adds results
 * for contents, deploymentDescriptor and the executionGroup array, in that order, each under its
 * attribute name. Scalar attributes are compared with equals and stored as left/right value pairs.
 * Execution groups are paired across the two sides with isSameObject and similarObject; matched
 * pairs are compared recursively through compare classes created by reflection, and the leftovers
 * are recorded as missing on one side.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare class to implement method abstracts from the super class.
 *
 */
public class MBBarFileCompare extends DataFileCompare
{
    /**
     * Logger
     */
    private static Logger logger = LogFactory.getLogger(MBBarFileCompare.class);

    /**
     * The original object that is contained in this compare class.
     */
    private MBBarFile originalObject = null;

    /**
     * Inject the original object.
     * 
     * @param orig MBBarFile
     */
    public MBBarFileCompare(MBBarFile orig) {
        // Keeps the given reference. If it is null, equals, hashCode and toString cannot read a
        // guid and use their catch branches instead.
        originalObject = orig;
    }

    /**
     * Default constructor.
     */
    public MBBarFileCompare() {
        // no op
    }

    /**
     * Set the original object.
     * 
     * @param mo MBBarFile to be wrapped
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // Used after the no-argument constructor, which leaves the field null, as when compare
        // classes are created by reflection. The cast throws ClassCastException for any model
        // object that is not an MBBarFile.
        originalObject = (MBBarFile) mo;
    }

    /**
     * Get the original object.
     * 
     * @return the wrapped MBBarFile
     */
    @Override
    public ModelObject getOriginalObject() {
        // Returns the wrapped object, which is null when neither the constructor nor
        // setOriginalObject supplied one.
        return originalObject;
    }

    /**
     * Two compare objects are equal when their original objects have the same guid.
     * 
     * @param o - the other compare object
     * 
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        // Any ICompare whose wrapped object has an equal guid counts as equal, whatever its
        // concrete class. A null or non-ICompare argument, a missing original object, or a null
        // guid on this side all reach the catch and give false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Hash code based on the guid of the original object.
     * 
     * @return int
     */
    @Override
    public int hashCode() {
        // Hashes the same guid that equals compares, so two wrappers that are equal by guid share
        // a hash code. When the guid cannot be read, the superclass hash is returned instead.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Class name and guid of the original object.
     * 
     * @return String
     */
    @Override
    public String toString() {
        // Gives the class name followed by " of guid:" and the guid, or the superclass text when
        // the original object is missing.
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * Implement the similar object method.  Two objects are similar when both have the same non-null fixedPath.
     * 
     * @param obj - the other object to be compared to.
     * 
     * @return boolean
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; this check comes before any call on the partner's
        // original object.
        if (obj == null) {
            return false;
        }

        // The debug message reads both guids, so it sits in its own try: a failure while building
        // it is logged at error level and the similarity check still runs.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // notSimilar starts false, so the fixedPath block below always runs; each failing
        // condition only switches it to true.
        boolean notSimilar = false;

        logger.debug("attribute name: fixedPath");

        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // A fixedPath that is absent or null on either side makes the objects not similar,
                // so two objects that both lack a path are never similar. An exception here is
                // logged and counts as not similar.
                if (((MBBarFile) getOriginalObject()).hasFixedPath())
                {
                    left = ((MBBarFile) getOriginalObject()).getFixedPath();
                    logger.debug("left=" + left);
                }

                // The partner's original object is cast to MBBarFile too, so a partner wrapping
                // another model type ends in the catch and counts as not similar.
                if (((MBBarFile) obj.getOriginalObject()).hasFixedPath())
                {
                    right = ((MBBarFile) obj.getOriginalObject()).getFixedPath();
                    logger.debug("right=" + right);
                }

                // Example: paths "/a" and "/a" leave notSimilar false and the method returns true;
                // "/a" against "/b", or "/a" against no path at all, set it to true.
                if (left == null || right == null)
                {
                    notSimilar = true;
                }
                else if (!(left.equals(right)))
                {
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // The flag is inverted on return, so true means similar.
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Compare contents attribute.
     * 
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_contents(MBBarFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A value is read only when its has-check passes, so an absent attribute and a null value
        // are both treated as null. A difference is recorded under "contents" when exactly one
        // side has a value, or when both have values that differ by equals; if both are null,
        // nothing is recorded. Example: left "x" with the right absent gives
        // PrimitiveCompareResults("x", null). Exceptions are logged and not rethrown.
        try
        {
            Object left = null;
            Object right = null;

            if (((MBBarFile) getOriginalObject()).hasContents())
            {
                left = ((MBBarFile) getOriginalObject()).getContents();
                logger.debug("left=" + left);
            }

            if (((MBBarFile) obj.getOriginalObject()).hasContents())
            {
                right = ((MBBarFile) obj.getOriginalObject()).getContents();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("contents", (new PrimitiveCompareResults(null, right)));
                }
                else if (right == null) {
                    results.addNestedResults("contents", (new PrimitiveCompareResults(left, null)));
                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare - Diff = contents");

                    results.addNestedResults("contents", (new PrimitiveCompareResults(left, right)));

                }
            }

        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compare deploymentDescriptor attribute.
     * 
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_deploymentDescriptor(MBBarFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Follows the same rule as the contents comparison, keyed "deploymentDescriptor". Two
        // equal descriptors add nothing, and a descriptor on the right only adds
        // PrimitiveCompareResults(null, right).
        try
        {
            Object left = null;
            Object right = null;

            if (((MBBarFile) getOriginalObject()).hasDeploymentDescriptor())
            {
                left = ((MBBarFile) getOriginalObject()).getDeploymentDescriptor();
                logger.debug("left=" + left);
            }

            if (((MBBarFile) obj.getOriginalObject()).hasDeploymentDescriptor())
            {
                right = ((MBBarFile) obj.getOriginalObject()).getDeploymentDescriptor();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("deploymentDescriptor", (new PrimitiveCompareResults(null, right)));
                }
                else if (right == null) {
                    results.addNestedResults("deploymentDescriptor", (new PrimitiveCompareResults(left, null)));
                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare - Diff = deploymentDescriptor");

                    results.addNestedResults("deploymentDescriptor", (new PrimitiveCompareResults(left, right)));

                }
            }

        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compare executionGroup attribute.
     * 
     * @param obj
     * @param results
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     */
    void compareAttribute_executionGroup(MBBarFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the execution-time debug message at the end of this method.
        long starttime = System.currentTimeMillis();
        // Collects every execution-group difference. It is attached to results only if something
        // was added, so an unchanged array leaves no entry at all.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // The arrays are read in a try of their own, so a failure here is logged. Any array not
        // yet read stays null and is treated as empty by the branches below.
        try
        {
            if (((MBBarFile) getOriginalObject()).hasExecutionGroup())
            {
                leftArray = ((MBBarFile) getOriginalObject()).getExecutionGroup();
            }

            if (((MBBarFile) obj.getOriginalObject()).hasExecutionGroup())
            {
                rightArray = ((MBBarFile) obj.getOriginalObject()).getExecutionGroup();
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero-length arrays are handled alike. Four cases follow: both empty
            // (nothing recorded), only the right has groups, only the left has groups, or both
            // have groups and must be paired.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
            {
                // do nothing
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
            {
                // Every right group is reported with a null left side. Elements are cast to
                // MBExecutionGroup, so any other element type throws, and the catch below logs the
                // failure.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new MBExecutionGroupCompare((MBExecutionGroup) rightArray[ri]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare - Diff = executionGroup, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
            {
                // Mirror image of the previous branch: every left group is reported with a null
                // right side.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new MBExecutionGroupCompare((MBExecutionGroup) leftArray[li]);

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare - Diff = executionGroup, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            {
                /**
                 * copy leftArray contents to List leftList rightArray contents to List rightlist iterate through leftList --- iterate rightList ---
                 * sameobject --- remove both items --- compareobject --- not same object - another iterator type - add item to a list (sub) - compare
                 * remaining item in sublist with the items on the sub-hierarchy from rightlist
                 */
                logger.debug("executionGroup" + "(com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Lists are used because paired items are removed as they are found; whatever
                // remains afterwards had no partner.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Each left item is tried against the right items from last to first and pairs
                // with at most one of them. A paired right item is removed, so no later left item
                // can take it. Example: left [A, B] and right [B', C], with B similar to B', give
                // one compared pair B/B', A reported as right missing and C as left missing.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // Items that isSameObject reports as the same are removed from both lists
                        // without adding any result, so they count as unchanged.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }

                        logger.trace("(executionGroupsame object NOT found.");

                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // CompareUtil relates the two actual model interfaces, with
                        // MBExecutionGroup passed as the type of this attribute. It returns a map
                        // whose key is used as the case number and whose value names the compare
                        // class to use.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key returned by the iterator is read, so the map is
                        // expected to hold a single entry.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = (String) compareClassInfo.get(compareCase);

                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        /**
                         * Instantiate the ICompare based on the compareClassName.
                         */
                        compareLeft = (ICompare) ((Class.forName(compareClassName)).newInstance());
                        // Both sides get fresh instances of the same named compare class, created
                        // through the no-argument constructor and then given their object. Both
                        // objects are therefore compared through one class even when their actual
                        // types differ.
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) ((Class.forName(compareClassName)).newInstance());
                        compareRight.setOriginalObject((ModelObject) right);

                        logger.debug("(executionGroup leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A right item that is neither the same nor similar is skipped and the
                        // search moves on. The left item stays unpaired until a partner is found
                        // or the right list runs out.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }

                        logger.debug("****** calling compareObject for attribute executionGroup");

                        // Get the results
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // A non-empty result is recorded as a matched pair. An empty one goes
                        // through the case handling below, which looks for values in the
                        // attributes of the more specific type before deciding whether anything
                        // differs.
                        if (!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            /**
                             * special handling when the results is empty.
                             */
                            boolean diff = false;

                            /**
                             * TODO: Ideally, these should be cached for performance. For now, leave this as it is.
                             */
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;

                            // The case numbers follow the log messages: 1 same type, 2 left is the
                            // super type, 3 right is the super type, 4 sibling types, 5 null, 6
                            // unsupported relation. Only cases 2, 3 and 4 can add a result; the
                            // others, and the default, only log.
                            switch (compareCase) {
                                case 1:

                                    // Same type: the empty result stands and nothing is recorded
                                    // for this pair.
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                case 2:

                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                    /**
                                     * Change the compareRight to subclass compare
                                     */
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    // The right side is wrapped again with the compare class of
                                    // its own actual type, so hasNotNullAttr inspects that type's
                                    // attributes.
                                    compareRight = (ICompare) ((Class.forName(rightCompareClassName)).newInstance());
                                    compareRight.setOriginalObject((ModelObject) right);

                                    /**
                                     * TODO: check each subclass class attribute to handle such cases such as diff GroupID between right and left.
                                     */
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                    // If the more specific right object has any non-null attribute
                                    // of its own, the pair is recorded with an extra "Object Class
                                    // Type" entry holding both type names. Example: left type X
                                    // and right subtype Y with a value set give
                                    // PrimitiveCompareResults(X, Y) inside r.
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        // Otherwise the interfaces of the right type are walked
                                        // upward toward the left type, and each intermediate
                                        // interface's compare class is checked for non-null
                                        // attributes.
                                        Class sClass = rightActualClass;

                                        logger.trace("sClass name: " + sClass.getName());

                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;

                                        while (ctd) {
                                            // Each pass of the while loop looks at the interfaces
                                            // that sClass extends directly. sClass is advanced to
                                            // each one in turn, so the next pass starts from the
                                            // last interface visited.
                                            Class[] supers = sClass.getInterfaces();

                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                // Reaching the left type itself without finding any
                                                // attribute means the objects differ only in their
                                                // class type. This is logged as a warning and the
                                                // walk stops without a result.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }

                                                sClass = supers[i];

                                                // An interface that is not a subtype of the left
                                                // type is passed over. If it is the last interface
                                                // on this level, the walk ends with a warning.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else {
                                                    /**
                                                     * Change the compareRight to subclass compare
                                                     */
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    // An interface that is a subtype of the left type
                                                    // gets its own compare class, which is checked for
                                                    // non-null attributes on the same right object.
                                                    compareRight = (ICompare) ((Class.forName(rightCompareClassName)).newInstance());
                                                    compareRight.setOriginalObject((ModelObject) right);

                                                    /**
                                                     * TODO: check each subclass class attribute to handle such cases such as diff GroupID between right and left.
                                                     */
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }

                                                // The first non-null attribute found on the way
                                                // records the type difference, just as in the direct
                                                // check above, and ends the walk.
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

                                    /**
                                     * Change the compareLeft to subclass compare
                                     */
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    // Case 3 mirrors case 2 with the sides swapped: the more
                                    // specific left object is wrapped in its own compare class
                                    // and, if needed, walked up toward the right type.
                                    compareLeft = (ICompare) ((Class.forName(leftCompareClassName)).newInstance());
                                    compareLeft.setOriginalObject((ModelObject) left);

                                    /**
                                     * TODO: check each subclass class attribute to handle such cases such as diff GroupID between right and left.
                                     */
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        // Starts the upward walk from the left type's interfaces,
                                        // with the right type as the root to reach.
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

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else {
                                                    /**
                                                     * Change the compareRight to subclass compare
                                                     */
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    // An intermediate interface that is a subtype of the
                                                    // right type supplies the compare class used to
                                                    // check the left object.
                                                    compareLeft = (ICompare) ((Class.forName(leftCompareClassName)).newInstance());

                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    /**
                                                     * TODO: check each subclass class attribute to handle such cases such as diff GroupID between right and left.
                                                     */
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

                                    /**
                                     * Change the compareLeft to subclass compare
                                     */
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    // Sibling types: the left object is checked with its own
                                    // compare class first, and the right object only if the left
                                    // has nothing. The first side with a non-null attribute
                                    // records the type difference and leaves the switch.
                                    compareLeft = (ICompare) ((Class.forName(leftCompareClassName)).newInstance());
                                    compareLeft.setOriginalObject((ModelObject) left);

                                    /**
                                     * TODO: check each subclass class attribute to handle such cases such as diff GroupID between right and left.
                                     */
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    /**
                                     * Change the compareRight to subclass compare
                                     */
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) ((Class.forName(rightCompareClassName)).newInstance());
                                    compareRight.setOriginalObject((ModelObject) right);
                                    /**
                                     * TODO: check each subclass class attribute to handle such cases such as diff GroupID between right and left.
                                     */
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    // Neither side holds a non-null attribute of its own type, so
                                    // only the class types differ. This is logged and no result is
                                    // added.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                case 5:

                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6:

                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;

                                default:
                                    break;
                            }
                        }

                        /**
                         * shrink both list and re-iterate.
                         */
                        logger.debug("(executionGroupsimilar object found.  shrinking list.");
                        // A similar pair is taken out of both lists whether or not a result was
                        // added, so neither item is reported as missing later.
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }

                    // A left item with no same or similar partner is reported with a null right
                    // side.
                    if (!matchFound) {
                        compareLeft = new MBExecutionGroupCompare((MBExecutionGroup) left);

                        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare - Diff = executionGroup, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(executionGroup) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right items still in the list found no partner and are reported with a null left
                // side.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new MBExecutionGroupCompare((MBExecutionGroup) rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare - Diff = executionGroup, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception ex) {
            // A failure anywhere in the pairing is logged. Differences gathered before it stay in
            // arrayCmp and are still attached below.
            logger.error(ex.toString(), ex);
        }

        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("executionGroup", arrayCmp);
        }

        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for executionGroup(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare) exec time: " + (endtime - starttime));

    }

    /**
     * Implement the compare object method.  This class implements the beahviour provided by the super class and adds
     * class specific behaviour that is unique to this class.
     * 
     * @param o - the other object to be compared to.
     * @param includeDynamic
     * @param includeDeep
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty map of compared pairs, so a top-level call has no earlier pairs to
        // skip.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Implement the compare object method.  This class implements the beahviour provided by the super class and adds
     * class specific behaviour that is unique to this class.
     * 
     * @param o - the other object to be compared to.
     * @param includeDynamic
     * @param includeDeep
     * @param refMap - pairs that have been compared already
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Here we add resolution to handle the case where objects
        // may have multiple interfaces.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        /**
         * Skip pairs that have been compared already.
         */
        if (refMap.get(this, o) != null)
        {
            // For a pair already present in refMap, a new result built from just the two objects
            // is returned, without comparing any attribute.
            logger.debug("this " + this + " and o " + o + " have been compared already");

            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // getAllAttributes is called on both objects before any comparison; its return values are
        // not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The inherited DataFileCompare attributes are compared first, and this class adds its own
        // entries to the same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBBarFileCompare obj = null;

        try
        {
            // A partner that is not an MBBarFileCompare gets only the superclass results.
            obj = (MBBarFileCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // The three attribute comparisons run in this order, and each adds its entries under its
        // own attribute name.
        compareAttribute_contents(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_executionGroup(obj, results, includeDynamic, includeDeep, refMap);

        return results;

    }

    /**
     * Implement the has not null attribute method. Checks whether any attribute specific to this class holds a
     * non-null value.
     * 
     * @param includeDynamic
     * @param includeDeep
     * 
     * @return boolean
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Checks contents, deploymentDescriptor and executionGroup in that order and returns true
        // at the first one that is set. An attribute counts only if its has-check passes and its
        // value is non-null.
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + ((MBBarFile) getOriginalObject()));

        try
        {
            if (((MBBarFile) getOriginalObject()).hasContents()) {
                logger.trace("contents=" + ((MBBarFile) getOriginalObject()).getContents());
                if (((MBBarFile) getOriginalObject()).getContents() != null) {
                    foundNotNullAttr = true;

                    logger.trace("contents is not null");

                    return foundNotNullAttr;
                }
            }

            if (((MBBarFile) getOriginalObject()).hasDeploymentDescriptor()) {
                logger.trace("deploymentDescriptor=" + ((MBBarFile) getOriginalObject()).getDeploymentDescriptor());
                if (((MBBarFile) getOriginalObject()).getDeploymentDescriptor() != null) {
                    foundNotNullAttr = true;

                    logger.trace("deploymentDescriptor is not null");

                    return foundNotNullAttr;
                }
            }

            if (((MBBarFile) getOriginalObject()).hasExecutionGroup()) {
                logger.trace("executionGroup=" + ((MBBarFile) getOriginalObject()).getExecutionGroup());
                logger.trace("executionGroup array length=" + (((MBBarFile) getOriginalObject()).getExecutionGroup() == null ? null : ((MBBarFile) getOriginalObject()).getExecutionGroup().length));
                // The execution-group array must also be non-empty. An empty array gives false
                // here; an array with two groups gives true.
                if (((MBBarFile) getOriginalObject()).getExecutionGroup() != null && ((MBBarFile) getOriginalObject()).getExecutionGroup().length != 0) {
                    foundNotNullAttr = true;

                    logger.trace("executionGroup is not null");

                    return foundNotNullAttr;
                }
            }

        }
        catch (Exception e)
        {
            // An exception is logged and false is returned, since every true result has already
            // returned before this point.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
