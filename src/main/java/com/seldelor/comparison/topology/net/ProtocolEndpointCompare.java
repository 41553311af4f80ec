/*
 * Compares two protocol endpoint model objects attribute by attribute and builds a nested tree of
 * the differences. A comparator wraps one endpoint. compareObject takes a second comparator and
 * registers the pair in a shared two-key map before any work, so a nested comparison that meets
 * the same pair stops early. It then runs one compareAttribute method per attribute, and each adds
 * an entry under the attribute name only when the sides differ. Scalars become primitive results,
 * a referenced entity is compared through a comparator class chosen at run time, and the three
 * array attributes are paired element by element, with unpaired elements reported as one-sided.
 */
package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.ProtocolEndpoint;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one endpoint as the left side of a comparison. The right side always comes from the
 * comparator passed to compareObject or similarObject. The no-argument constructor followed by
 * setOriginalObject is the same pattern this class uses when it creates comparators for other
 * model types by class name.
 */
public class ProtocolEndpointCompare extends ICompare {
    /**
     * Shared by all instances. The debug and trace messages are built by string concatenation, so
     * their guids and attribute values are read and joined before the logger is called, whatever
     * level is enabled.
     */
    private static Logger logger = LogFactory.getLogger(ProtocolEndpointCompare.class);

    /**
     * The endpoint on this side of the comparison. It stays null until a constructor or
     * setOriginalObject sets it. Every comparison method reads it through getOriginalObject and
     * casts it to ProtocolEndpoint.
     */
    private ProtocolEndpoint originalObject = null;

    /**
     * Wraps the given endpoint directly, with no check or copy. A null argument leaves the
     * comparator without an object, and the later calls then fail inside their own catch blocks.
     */
    public ProtocolEndpointCompare(ProtocolEndpoint originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the original object null. A caller must call setOriginalObject before using any
     * comparison method.
     */
    public ProtocolEndpointCompare() {
    }

    /**
     * Lets code that creates comparators by class name attach the object afterwards. The cast
     * throws ClassCastException for a model object that is not a ProtocolEndpoint, so the caller
     * must pass an object of the type this comparator was chosen for.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (ProtocolEndpoint) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object o) {
        // Two comparators are equal when their original objects have equal guids, whatever the two
        // comparator classes are. Any exception counts as not equal. A non-comparator argument
        // fails the cast. A null argument, a missing original object on either side, or a null
        // guid on this side ends in a NullPointerException. All of these return false.
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @see Object#hashCode()
     */
    public int hashCode() {
        // Built from the same guid as equals, so equal comparators give equal hashes in hash-based
        // collections. When there is no original object, or its guid is null, the caught exception
        // makes it fall back to the identity hash of the comparator.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        // Used in the debug output as the class name followed by the guid. It falls back to the
        // default Object form when the original object or its guid cannot be read.
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two endpoints should be treated as the same element when array attributes
     * are paired. Only managedSystemName is consulted: the pair is similar when both sides have
     * the name and the two values are equal. A null argument, a name missing on either side, or
     * any exception while reading returns false. One such exception is the other comparator
     * holding a non-endpoint, which fails the cast. For example, two endpoints that both lack the
     * name are not similar.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // Used only for the log. A failure here, such as a missing original object, is logged,
            // and the method still goes on to the attribute test, which then fails the same way
            // and marks the pair not similar.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts false so that the attribute block below runs. The block sets it to true on a
        // mismatch, on a missing value, or on an error.
        boolean notSimilar = false;

        logger.debug("attribute name: " + "managedSystemName");

        if (!notSimilar)  //Checking the similarity based on managedSystemName
        {
            Object left = null;
            Object right = null;

            try {
                // The getter is called only when the has-check is true, so an unset name stays
                // null on that side.
                if (((ProtocolEndpoint) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((ProtocolEndpoint) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((ProtocolEndpoint) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((ProtocolEndpoint) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                // Both values must be present and equal for the pair to stay similar. A null on
                // either side, including on both, marks the pair not similar.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {//null persists
                    notSimilar = true;
                }

            } catch (Exception e) {
                // A failure here, such as the other comparator holding a non-endpoint, counts as
                // not similar instead of reaching the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Pairs the A-end network connections of the two endpoints and records the outcome under
     * AEndNetworkConnection. When only one side has elements, each element is listed as one-sided.
     * When both sides have elements, each left element is matched against the remaining right
     * ones, first by same object and then by the similarObject of a comparator chosen at run time.
     * A matched pair is compared in depth and kept only if it shows a difference. Unmatched left
     * elements become left-only entries, and the right elements left over become right-only
     * entries.
     */
    void compareAttribute_AEndNetworkConnection(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the execution-time debug message at the end of the method, in
        // milliseconds.
        long starttime = System.currentTimeMillis();

        // Collects the one-sided results and the matched-with-difference results for this
        // attribute. It is attached to the parent results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // An attribute that is not set leaves its array null, and the branches below treat null
        // the same as an empty array. A failure here is logged, and whichever array was read
        // before the failure is still used. For example, if reading the right side throws, only
        // the left elements are reported.
        try {
            if (((ProtocolEndpoint) this.getOriginalObject()).hasAEndNetworkConnection())
                leftArray = ((ProtocolEndpoint) this.getOriginalObject()).getAEndNetworkConnection();
            if (((ProtocolEndpoint) obj.getOriginalObject()).hasAEndNetworkConnection())
                rightArray = ((ProtocolEndpoint) obj.getOriginalObject())
                        .getAEndNetworkConnection();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Neither side has elements, so nothing is recorded for this attribute.
            if ((leftArray == null || leftArray.length == 0)
                    && (rightArray == null || rightArray.length == 0)) {

            }
            else if ((leftArray == null || leftArray.length == 0)
                    && (rightArray != null && rightArray.length != 0)) {
                // Only the right side has elements, so each one is reported with a null left. For
                // example, a null left array and a right array of three connections give three
                // right-only entries.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // The comparator wraps the element only so its object can be handed back. No
                    // attribute comparison happens for one-sided elements, and the cast requires
                    // each element to be a NetworkConnection.
                    compareRight = new NetworkConnectionCompare((NetworkConnection) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "AEndNetworkConnection" +", left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null,
                                    ((NetworkConnectionCompare) compareRight).getOriginalObject()));
                }
            }
            else if ((leftArray!= null && leftArray.length != 0)
                    && (rightArray == null || rightArray.length == 0)) {
                // Mirror of the branch above: every left element is reported with a null right,
                // and the comparator is built only to return the object.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new NetworkConnectionCompare((NetworkConnection) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "AEndNetworkConnection" +", right missing");
                    arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(
                                    ((NetworkConnectionCompare) compareLeft).getOriginalObject(),
                                    null));
                }
            }
            else { // both arrays have non zero elements
                // Both arrays are non-null and non-empty here, so reading their lengths cannot
                // fail.
                logger.debug("AEndNetworkConnection" +"(" + "com.seldelor.comparison.topology.net.ProtocolEndpointCompare" + ")" + "leftArray lengh=" + leftArray.length + "; " +
                        "rightArray length=" + rightArray.length);


                // The arrays become lists because matched elements are removed as pairing goes on.
                // Removing a right element once it has been paired means it cannot be paired a
                // second time.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // The outer loop walks the left list from its last index down. Removing the
                // current left element after a match only shifts the elements above it, which have
                // already been visited, so no unvisited element is skipped. For example, with
                // three left elements, index 2 is handled first; removing it leaves indices 0 and
                // 1 unchanged for the next passes.
                for (int li = leftList.size() - 1; li >= 0; li--) { //reverse loop

                    boolean matchFound = false;

                    Object left = leftList.get(li);
                    // The model interface of the left element. It is resolved once per left
                    // element and reused for every right candidate and for the class-type checks
                    // in the switch.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Right candidates are also scanned from the end. The scan stops at the first
                    // candidate that is the same object or is similar, so when several candidates
                    // are similar, the one at the highest index wins.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        /*
                         * check same object: need to check the object REF
                         * first since if the same object has already been
                         * compared then we do not need to compare them
                         * again.
                         */
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // A same-object pair needs no deep comparison and produces no entry.
                            // Both elements are removed so that neither one is later reported as
                            // one-sided.
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(" + "AEndNetworkConnection" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // Asks which comparator class fits the two element types, with
                            // NetworkConnection given as the base type. The map key is a case
                            // number and the value is a comparator class name. The case numbers
                            // match the relations named in the switch log messages below: same
                            // type, left is the super type, right is the super type, sibling
                            // types, a null case and an unsupported relation.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.net.NetworkConnection");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            // Only the first key is used. If the map were empty, next() would
                            // throw NoSuchElementException. The outer catch would log it and end
                            // pairing for this attribute, keeping only the entries gathered so
                            // far.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Both sides get fresh instances of the same comparator class, so
                            // similarObject and compareObject run on a matching pair of
                            // comparators. A class name that cannot be loaded or instantiated, or
                            // a setOriginalObject that rejects the element, throws into the outer
                            // catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(" + "AEndNetworkConnection" + " leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // A candidate that is not similar is passed over. If no candidate is
                            // similar or the same object, the left element is reported as
                            // left-only after the inner loop.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute "+ "AEndNetworkConnection");

                                // The shared refMap is passed down into the element comparison.
                                // Comparators that consult it, as this class's compareObject does,
                                // return early for a pair they have already seen.
                                ObjectCompareResults r = compareLeft.compareObject(
                                        compareRight, includeDynamic,
                                        includeDeep, refMap);

                                // A non-empty result means the pair differs in some attribute, and
                                // it is recorded as a matched pair with differences. An empty
                                // result leads to the switch. The switch looks for a difference
                                // the common comparator could not see: attributes that are set
                                // only on the more specific type of one side.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;

                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // The case number is unboxed to choose the check. Each branch
                                    // that finds a set attribute on the more specific side adds an
                                    // Object Class Type entry with both interface names to r, then
                                    // records r as a match. Otherwise nothing is recorded for this
                                    // pair.
                                    switch (compareCase) {
                                        // Same interface on both sides. The common comparator
                                        // already covered every attribute, so an empty result
                                        // means there is no difference.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left element's interface is a super type of the
                                        // right's, so the common comparator covered only the
                                        // shared attributes. The right element is checked again
                                        // with the comparator for its own interface. Any set
                                        // attribute there means the two differ at least in class
                                        // type.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            // hasNotNullAttr reports whether the right object has
                                            // any attribute set that this comparator knows about.
                                            // It does not say whether values differ, because the
                                            // left element's type does not carry the extra
                                            // attributes at all.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // The class-type entry is added to r, which is empty
                                                // at this point, so the recorded match holds only
                                                // the two interface names.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else { //lookup the superclass tree for match
                                                // When the right's own comparator finds nothing set,
                                                // the loop climbs the right's interface tree toward
                                                // the left's interface and tries each intermediate
                                                // interface's comparator. Example: left interface
                                                // Base, and right interface Leaf, where Leaf extends
                                                // Mid and Mid extends Base. In the first pass, the
                                                // super interfaces of Leaf are [Mid]. Mid is not
                                                // Base but is assignable to it, so Mid's comparator
                                                // is tried on the right element. If it finds
                                                // nothing, the second pass reads Mid's super
                                                // interfaces, finds Base, and stops with a warning,
                                                // recording nothing.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                // The left interface is loaded again by its name.
                                                // The result is used only for its name and for
                                                // isAssignableFrom.
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    // Each pass reads the direct super interfaces of the
                                                    // current interface, so the climb follows the
                                                    // model's interface hierarchy one level at a time.
                                                    Class[] supers = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        // Reaching the left's own interface means no
                                                        // intermediate interface had a set attribute. The
                                                        // walk stops, the warning notes that the values
                                                        // matched while the types differ, and no difference
                                                        // is recorded.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }

                                                        // sClass moves to every interface visited, including
                                                        // ones that are then skipped. The next pass of the
                                                        // while loop therefore climbs from the last
                                                        // interface seen in this array.
                                                        sClass = supers[i];
                                                        // An interface outside the left's tree is skipped.
                                                        // When it is the last entry in the array, the walk
                                                        // ends with a warning, because this level offers no
                                                        // further interface within that tree to climb
                                                        // through.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        // The comparator class for this intermediate
                                                        // interface is looked up by interface name. A name
                                                        // that cannot be loaded throws into the outer catch,
                                                        // which ends pairing for the whole attribute.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        // The first intermediate interface with a set
                                                        // attribute decides the result. The recorded
                                                        // class-type entry still names the actual left and
                                                        // right interfaces, not the intermediate one.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }
                                                    } //end of for loop
                                                } //end of while loop
                                            }
                                            break;
                                        // Mirror of the case above with the sides swapped. The
                                        // left element has the more specific type, so it is
                                        // checked again with its own comparator and, if that finds
                                        // nothing, up its interface tree toward the right's
                                        // interface.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else { //lookup the superclass tree for match
                                                // The climb starts from the left's interface and
                                                // uses the right's interface as the root. Each step
                                                // otherwise matches the walk in the case above.
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        // Here hasNotNullAttr runs on the left element
                                                        // through the intermediate comparator. The right
                                                        // element's type is the more general one, so any set
                                                        // attribute found here has no counterpart on the
                                                        // right.
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }
                                                    } //end of for loop
                                                } //end of while loop
                                            }
                                            break;
                                        // The two types share a base but neither extends the
                                        // other. Each side is checked with its own comparator,
                                        // left first. The first side with a set attribute records
                                        // the class-type difference and leaves the switch, so the
                                        // right side is not checked in that event. If neither side
                                        // has one, only a warning is logged.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break; //out of switch
                                            }
                                            // Reached only when the left side showed nothing. The
                                            // right side is now checked with the comparator for
                                            // its own interface.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break; //out of switch
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;
                                        // A null case is only logged here. Nothing is recorded,
                                        // and the pair is still removed below as a similar match.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        // Types with no supported relation are logged and treated
                                        // as having no difference.
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Runs for every similar pair, whether or not a difference was
                                // recorded, so a similar pair is never also reported as one-sided.
                                logger.debug("(" + "AEndNetworkConnection" +"similar object found.  shrinking list.");
                                logger.debug("removing left: "+left);
                                leftList.remove(left);
                                logger.debug("removing right: "+right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // No same-object or similar right candidate was found, so the left element is
                    // reported with a null right. The element stays in leftList, which does not
                    // matter because the outer loop has already moved past its index.
                    if (!matchFound) {
                        compareLeft = new NetworkConnectionCompare((NetworkConnection) left);
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "AEndNetworkConnection" +", right missing");
                        arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(
                                        ((NetworkConnectionCompare) compareLeft).getOriginalObject(),
                                        null));
                    }
                }
                logger.debug("(" + "AEndNetworkConnection" +") " + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());

                // Whatever remains in the right list was never paired and is reported as
                // right-only. For example, with two left elements of which one pairs and three
                // right elements, the outer loop yields one left-only entry and this loop two
                // right-only entries.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new NetworkConnectionCompare((NetworkConnection) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "AEndNetworkConnection" +", left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(
                                    null,
                                    ((NetworkConnectionCompare) compareRight).getOriginalObject()));
                }


            } /* end if/else */
        } catch (Exception e) {
            // Any failure during pairing is logged and swallowed. The entries already in arrayCmp
            // are still attached below, so the parent can receive a partial result with no sign of
            // the error.
            logger.error(e.toString(), e);
        }

        // The attribute appears in the parent results only when at least one element was one-sided
        // or differed. Equal arrays leave no entry.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("AEndNetworkConnection",
                    arrayCmp);
        }

        // Elapsed milliseconds for the whole attribute, reported at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for "+ "AEndNetworkConnection" + "("+"com.seldelor.comparison.topology.net.NetworkConnectionCompare" +") exec time: " + (endtime - starttime));

    }

    /**
     * Runs the same pairing procedure as the A-end method on the Z-end network connections and
     * records the outcome under ZEndNetworkConnection. The two methods share no state: a
     * connection in both arrays is paired separately in each. A change to the matching rules has
     * to be made in both methods to keep them in step.
     */
    void compareAttribute_ZEndNetworkConnection(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            // The getter is called only when the has-check is true. Otherwise the array stays null
            // and is treated as empty by the branches below.
            if (((ProtocolEndpoint) this.getOriginalObject()).hasZEndNetworkConnection())
                leftArray = ((ProtocolEndpoint) this.getOriginalObject()).getZEndNetworkConnection();
            if (((ProtocolEndpoint) obj.getOriginalObject()).hasZEndNetworkConnection())
                rightArray = ((ProtocolEndpoint) obj.getOriginalObject())
                        .getZEndNetworkConnection();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            if ((leftArray == null || leftArray.length == 0)
                    && (rightArray == null || rightArray.length == 0)) {

            }
            else if ((leftArray == null || leftArray.length == 0)
                    && (rightArray != null && rightArray.length != 0)) {
                // Only the right side has Z-end connections. Each one becomes a right-only entry,
                // in array order.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new NetworkConnectionCompare((NetworkConnection) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "ZEndNetworkConnection" +", left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null,
                                    ((NetworkConnectionCompare) compareRight).getOriginalObject()));
                }
            }
            else if ((leftArray!= null && leftArray.length != 0)
                    && (rightArray == null || rightArray.length == 0)) {
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new NetworkConnectionCompare((NetworkConnection) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "ZEndNetworkConnection" +", right missing");
                    arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(
                                    ((NetworkConnectionCompare) compareLeft).getOriginalObject(),
                                    null));
                }
            }
            else { // both arrays have non zero elements
                logger.debug("ZEndNetworkConnection" +"(" + "com.seldelor.comparison.topology.net.ProtocolEndpointCompare" + ")" + "leftArray lengh=" + leftArray.length + "; " +
                        "rightArray length=" + rightArray.length);


                // As in the A-end method, pairing removes elements from these lists as it goes.
                // The code here does not write to the arrays themselves.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                for (int li = leftList.size() - 1; li >= 0; li--) { //reverse loop

                    boolean matchFound = false;

                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        /*
                         * check same object: need to check the object REF
                         * first since if the same object has already been
                         * compared then we do not need to compare them
                         * again.
                         */
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(" + "ZEndNetworkConnection" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The base type passed is NetworkConnection, the declared element type
                            // of both connection arrays, so the helper chooses among comparators
                            // in that hierarchy.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.net.NetworkConnection");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(" + "ZEndNetworkConnection" + " leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Similarity, not equality, decides pairing. Two connections can pair
                            // and still produce differences from compareObject, which are then
                            // recorded as a matched pair.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute "+ "ZEndNetworkConnection");

                                ObjectCompareResults r = compareLeft.compareObject(
                                        compareRight, includeDynamic,
                                        includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;

                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // The same case handling as in the A-end method. Every
                                    // recorded difference goes into this method's arrayCmp, so
                                    // Z-end differences never appear under the A-end key.
                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else { //lookup the superclass tree for match
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }
                                                    } //end of for loop
                                                } //end of while loop
                                            }
                                            break;
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else { //lookup the superclass tree for match
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }
                                                    } //end of for loop
                                                } //end of while loop
                                            }
                                            break;
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break; //out of switch
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break; //out of switch
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                logger.debug("(" + "ZEndNetworkConnection" +"similar object found.  shrinking list.");
                                logger.debug("removing left: "+left);
                                leftList.remove(left);
                                logger.debug("removing right: "+right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // Each left element ends in exactly one of three outcomes: removed silently as
                    // the same object, removed as a similar pair with or without a recorded
                    // difference, or reported here as left-only.
                    if (!matchFound) {
                        compareLeft = new NetworkConnectionCompare((NetworkConnection) left);
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "ZEndNetworkConnection" +", right missing");
                        arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(
                                        ((NetworkConnectionCompare) compareLeft).getOriginalObject(),
                                        null));
                    }
                }
                logger.debug("(" + "ZEndNetworkConnection" +") " + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());

                // The right list now holds only unpaired elements. They are reported from the end
                // of the list, so the right-only entries come out in reverse list order.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new NetworkConnectionCompare((NetworkConnection) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "ZEndNetworkConnection" +", left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(
                                    null,
                                    ((NetworkConnectionCompare) compareRight).getOriginalObject()));
                }


            } /* end if/else */
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // An empty arrayCmp adds nothing, so a missing ZEndNetworkConnection key means either that
        // no difference was found or that an error stopped pairing before any entry was made.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("ZEndNetworkConnection",
                    arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for "+ "ZEndNetworkConnection" + "("+"com.seldelor.comparison.topology.net.NetworkConnectionCompare" +") exec time: " + (endtime - starttime));

    }

    /**
     * Compares the single organizational entity each endpoint refers to. When only one side has
     * it, the entity is recorded as a one-sided object result. When both sides have it and they
     * are not the same object, a comparator class is chosen at run time from their interfaces,
     * with OrganizationalEntity as the base type. The two entities are then compared in depth
     * through the shared refMap. A non-empty result is recorded directly; an empty one goes
     * through the same class-type checks as the array methods, writing straight into results.
     */
    void compareAttribute_orgEntity(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            // The getter is called only when the has-check is true, so an unset entity stays null
            // and counts as absent.
            if (((ProtocolEndpoint) this.getOriginalObject()).hasOrgEntity()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Only the right endpoint has an entity. The whole entity object is recorded against
            // null, not a nested comparison of its attributes.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(
                                null, right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(
                                left, null));
            }
            else if (left == null && right == null) {

            }
            else { //neither is null

                // Same-object entities need no comparison and produce no entry. There is no
                // similarObject step here, so any two distinct entities are compared in depth.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();

                    // Only the first key of the map is read. An empty map would throw, and the
                    // catch at the end would log it and leave orgEntity out of the results.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                    ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute "+ "orgEntity");

                    // The deep comparison shares refMap with the caller. A comparator that
                    // consults it returns early for an entity pair already under comparison in the
                    // same run.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);

                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        boolean diff = false;

                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The same case handling as in the array methods, except that each
                        // recorded difference goes straight into results under orgEntity. Case 2
                        // checks the right entity with its more specific comparator, case 3 checks
                        // the left entity, and case 4 checks both.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else { //lookup the superclass tree for match
									/*
									check each class in the super's tree to find if has not null attribute
									*/
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // If this walk ends without finding a set attribute, orgEntity
                                    // stays out of results even though the two interfaces differ.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());

                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break; //out of for loop
                                            }

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                            compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break; //out of for loop
                                            }

                                        } //end of for loop
                                    } //end of while loop
                                }
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else { //lookup the superclass tree for match
									/*
									check each class in the super's tree to find if has not null attribute
									*/
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());

                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break; //out of for loop
                                            }

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                            compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break; //out of for loop
                                            }

                                        } //end of for loop
                                    } //end of while loop
                                }
                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    // Leaves the switch once the left side shows a difference, so
                                    // orgEntity is added to results only once.
                                    break; //out of switch
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break; //out of switch
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }

                    }
                }
            } //end of neither is null
        }
        catch (Exception e) {
            // Any failure, such as a comparator class that cannot be loaded, is logged and
            // swallowed. compareObject then continues with the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a primitive long attribute and uses its has-flags for presence. Set on one side
     * only, the value is recorded against null. Set on both sides, the values are compared with !=
     * and recorded as boxed Longs when they differ. Set on neither side, nothing is recorded. For
     * example, left set to 5 with right unset records 5 against null.
     */
    void compareAttribute_oslcChangeRegistrationTime(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ProtocolEndpoint) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((ProtocolEndpoint) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            // The has-flags, not the values, decide presence, because a primitive getter cannot
            // return null to mark an unset value.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }
                else {
                    if (((ProtocolEndpoint) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((ProtocolEndpoint) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime",
                                new PrimitiveCompareResults(
                                        Long.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getOslcChangeRegistrationTime()),
                                        Long.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence and value rules as the change registration time, applied to the registration
     * time and recorded under oslcRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ProtocolEndpoint) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((ProtocolEndpoint) obj.getOriginalObject()).hasOslcRegistrationTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getOslcRegistrationTime()), null));
                }
                else {
                    if (((ProtocolEndpoint) this.getOriginalObject()).getOslcRegistrationTime() != ((ProtocolEndpoint) obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime",
                                new PrimitiveCompareResults(
                                        Long.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getOslcRegistrationTime()),
                                        Long.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getOslcRegistrationTime())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Pairs the service instances of the two endpoints with the same procedure as the network
     * connection arrays, and records the outcome under serviceInstances. Here the base type is
     * ServiceInstance, and the comparator built for one-sided elements is ServiceInstanceCompare
     * from the service package. Each element must be a ServiceInstance, or the cast fails into the
     * catch.
     */
    void compareAttribute_serviceInstances(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            if (((ProtocolEndpoint) this.getOriginalObject()).hasServiceInstances())
                leftArray = ((ProtocolEndpoint) this.getOriginalObject()).getServiceInstances();
            if (((ProtocolEndpoint) obj.getOriginalObject()).hasServiceInstances())
                rightArray = ((ProtocolEndpoint) obj.getOriginalObject())
                        .getServiceInstances();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            if ((leftArray == null || leftArray.length == 0)
                    && (rightArray == null || rightArray.length == 0)) {

            }
            else if ((leftArray == null || leftArray.length == 0)
                    && (rightArray != null && rightArray.length != 0)) {
                // Only the right endpoint lists service instances, so each one becomes a
                // right-only entry wrapping the instance itself.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "serviceInstances" +", left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null,
                                    ((ServiceInstanceCompare) compareRight).getOriginalObject()));
                }
            }
            else if ((leftArray!= null && leftArray.length != 0)
                    && (rightArray == null || rightArray.length == 0)) {
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "serviceInstances" +", right missing");
                    arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(
                                    ((ServiceInstanceCompare) compareLeft).getOriginalObject(),
                                    null));
                }
            }
            else { // both arrays have non zero elements
                logger.debug("serviceInstances" +"(" + "com.seldelor.comparison.topology.net.ProtocolEndpointCompare" + ")" + "leftArray lengh=" + leftArray.length + "; " +
                        "rightArray length=" + rightArray.length);


                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                for (int li = leftList.size() - 1; li >= 0; li--) { //reverse loop

                    boolean matchFound = false;

                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Each left element may scan every remaining right candidate, so the work
                    // grows with the product of the two sizes. For example, 10 left and 10 right
                    // instances with no matches run up to 100 same-object and similarity checks.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        /*
                         * check same object: need to check the object REF
                         * first since if the same object has already been
                         * compared then we do not need to compare them
                         * again.
                         */
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(" + "serviceInstances" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The base type passed is ServiceInstance. The switch below checks
                            // again with each side's own comparator when the helper reports that
                            // the two types differ.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(" + "serviceInstances" + " leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Pairing depends on the chosen comparator's similarObject, so its
                            // rules, not the ones in this class, decide which service instances
                            // match.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute "+ "serviceInstances");

                                ObjectCompareResults r = compareLeft.compareObject(
                                        compareRight, includeDynamic,
                                        includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;

                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else { //lookup the superclass tree for match
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();

                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }
                                                    } //end of for loop
                                                } //end of while loop
                                            }
                                            break;
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else { //lookup the superclass tree for match
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());

                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }

                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i==(supers.length-1)) { //already reached the divergent tree, so no longer in the same tree
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break; //out of for loop
                                                        }
                                                    } //end of for loop
                                                } //end of while loop
                                            }
                                            break;
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break; //out of switch
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break; //out of switch
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                logger.debug("(" + "serviceInstances" +"similar object found.  shrinking list.");
                                logger.debug("removing left: "+left);
                                leftList.remove(left);
                                logger.debug("removing right: "+right);
                                rightList.remove(right);

                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // An unmatched left instance is wrapped in ServiceInstanceCompare only to
                    // return the object for the left-only entry.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "serviceInstances" +", right missing");
                        arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(
                                        ((ServiceInstanceCompare) compareLeft).getOriginalObject(),
                                        null));
                    }
                }
                logger.debug("(" + "serviceInstances" +") " + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());

                // Service instances still in the right list had no partner among the left ones and
                // are reported as right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "serviceInstances" +", left missing");
                    arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(
                                    null,
                                    ((ServiceInstanceCompare) compareRight).getOriginalObject()));
                }


            } /* end if/else */
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Only a non-empty result is attached, under serviceInstances.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances",
                    arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for "+ "serviceInstances" + "("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare" +") exec time: " + (endtime - starttime));

    }

    /**
     * Compares XA by presence, then by text. When both sides have it, the values are turned into
     * strings with String.valueOf and compared, so two values with the same text count as equal.
     * The raw values, not the strings, are recorded when they differ.
     */
    void compareAttribute_XA(ProtocolEndpointCompare obj, ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ProtocolEndpoint) this.getOriginalObject()).hasXA();
            boolean right = ((ProtocolEndpoint) obj.getOriginalObject()).hasXA();

            // Neither side set means no entry. A value on one side only is recorded against null.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(null, ((ProtocolEndpoint) obj.getOriginalObject()).getXA()));
                }
                else if (left && !right) {
                    results.addNestedResults("XA",
                            new PrimitiveCompareResults(((ProtocolEndpoint) this.getOriginalObject()).getXA(), null));
                }
                else {
                    if (!String.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getXA()).equals(String.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "XA");
                        results.addNestedResults("XA",
                                new PrimitiveCompareResults(
                                        ((ProtocolEndpoint) this.getOriginalObject()).getXA(),
                                        ((ProtocolEndpoint) obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as XA, applied to XD: presence from the has-flags, equality by String.valueOf
     * text, and raw values in the result.
     */
    void compareAttribute_XD(ProtocolEndpointCompare obj, ObjectCompareResults results,
                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ProtocolEndpoint) this.getOriginalObject()).hasXD();
            boolean right = ((ProtocolEndpoint) obj.getOriginalObject()).hasXD();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(null, ((ProtocolEndpoint) obj.getOriginalObject()).getXD()));
                }
                else if (left && !right) {
                    results.addNestedResults("XD",
                            new PrimitiveCompareResults(((ProtocolEndpoint) this.getOriginalObject()).getXD(), null));
                }
                else {
                    if (!String.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getXD()).equals(String.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "XD");
                        results.addNestedResults("XD",
                                new PrimitiveCompareResults(
                                        ((ProtocolEndpoint) this.getOriginalObject()).getXD(),
                                        ((ProtocolEndpoint) obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares an object-valued attribute that may be unset. Presence comes from the has-check, so
     * the getter is not called for an unset attribute. A value on one side only is recorded
     * against null. Two present values are compared with equals and recorded when they are
     * unequal.
     */
    void compareAttribute_addressScope(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasAddressScope()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasAddressScope()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("addressScope",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                // Left is non-null in this branch, so equals is called on a real object. The
                // comparison follows that value's own equals.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "addressScope");
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares an int attribute with the same presence rules as the time attributes. The has-flags
     * decide presence, values are compared with !=, and they are boxed as Integer for the result.
     * For example, both set to 1 records nothing, while left 1 and right 2 records 1 against 2.
     */
    void compareAttribute_adminState(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ProtocolEndpoint) this.getOriginalObject()).hasAdminState();
            boolean right = ((ProtocolEndpoint) obj.getOriginalObject()).hasAdminState();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(null, Integer.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getAdminState())));
                }
                else if (left && !right) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(Integer.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getAdminState()), null));
                }
                else {
                    if (((ProtocolEndpoint) this.getOriginalObject()).getAdminState() != ((ProtocolEndpoint) obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "adminState");
                        results.addNestedResults("adminState",
                                new PrimitiveCompareResults(
                                        Integer.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getAdminState()),
                                        Integer.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same int comparison as adminState, applied to bidiFlag.
     */
    void compareAttribute_bidiFlag(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ProtocolEndpoint) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((ProtocolEndpoint) obj.getOriginalObject()).hasBidiFlag();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(null, Integer.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && !right) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(Integer.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getBidiFlag()), null));
                }
                else {
                    if (((ProtocolEndpoint) this.getOriginalObject()).getBidiFlag() != ((ProtocolEndpoint) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "bidiFlag");
                        results.addNestedResults("bidiFlag",
                                new PrimitiveCompareResults(
                                        Integer.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getBidiFlag()),
                                        Integer.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to bidiFormat: has-checks for presence,
     * equals for the values, and one-sided values recorded against null.
     */
    void compareAttribute_bidiFormat(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasBidiFormat()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "bidiFormat");
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to cmdbSource.
     */
    void compareAttribute_cmdbSource(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasCmdbSource()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "cmdbSource");
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike most object attributes, createdBy is read without a has-check, so a null from the
     * getter is the only sign that it is absent. Otherwise the rules match addressScope: one-sided
     * values against null, and two values compared with equals.
     */
    void compareAttribute_createdBy(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            left = ((ProtocolEndpoint) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((ProtocolEndpoint) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            // Both getters returned null, so nothing is recorded.
            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "createdBy");
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to description.
     */
    void compareAttribute_description(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasDescription()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasDescription()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "description");
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                          boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("hierarchyDomain",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasHierarchyType()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("hierarchyType",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "hierarchyType");
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to label.
     */
    void compareAttribute_label(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasLabel()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasLabel()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "label");
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Read without a has-check, like createdBy. A null from the getter is treated as absent.
     */
    void compareAttribute_lastModifiedBy(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            left = ((ProtocolEndpoint) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((ProtocolEndpoint) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * An empty step, so compareObject can call the methods in a fixed sequence. Differences in the
     * last modified time never reach results, and hasNotNullAttr does not look at this attribute
     * either.
     */
    void compareAttribute_lastModifiedTime(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }

    /**
     * Compared like the registration times, with has-flags for presence and != on the long values.
     * The last modified time, by contrast, is skipped.
     */
    void compareAttribute_lastStoredTime(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ProtocolEndpoint) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((ProtocolEndpoint) obj.getOriginalObject()).hasLastStoredTime();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(null, Long.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && !right) {
                    results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults(Long.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getLastStoredTime()), null));
                }
                else {
                    if (((ProtocolEndpoint) this.getOriginalObject()).getLastStoredTime() != ((ProtocolEndpoint) obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "lastStoredTime");
                        results.addNestedResults("lastStoredTime",
                                new PrimitiveCompareResults(
                                        Long.valueOf(((ProtocolEndpoint) this.getOriginalObject()).getLastStoredTime()),
                                        Long.valueOf(((ProtocolEndpoint) obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to locationTag.
     */
    void compareAttribute_locationTag(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasLocationTag()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasLocationTag()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("locationTag",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "locationTag");
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same object comparison as addressScope, applied to sourceToken.
     */
    void compareAttribute_sourceToken(ProtocolEndpointCompare obj, ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((ProtocolEndpoint) this.getOriginalObject()).hasSourceToken()) {
                left = ((ProtocolEndpoint) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if (((ProtocolEndpoint) obj.getOriginalObject()).hasSourceToken()) {
                right = ((ProtocolEndpoint) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {

            }
            else if (left == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(left, null));
            }
            else { //neither is null
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.net.ProtocolEndpointCompare"+ " - Diff = "+ "sourceToken");
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(
                                    left,
                                    right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a fresh comparison with an empty reference map, so no pair counts as seen before.
     * Code already inside a comparison uses the four-argument form to share its map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Builds the results for this endpoint against the other comparator's object. The pair is
     * stored in refMap before any attribute is compared, so a nested comparison that comes back to
     * the same pair finds it at the check below and returns early. All attribute methods write
     * into the one results object, in the fixed order of the calls.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            // The guids are read inside a try, so a failure while building this log line cannot
            // stop the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in the map gets a new results object holding just the two objects, not
        // the stored one, so a repeated visit adds no nested differences. For example, if endpoint
        // comparison reaches a connection whose own comparison reaches comparators for the same
        // endpoint pair again, that inner call stops here.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both objects before any attribute is read. The return values are not used
        // here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registered before the attribute methods run, so recursion through array elements or
        // orgEntity that reaches this pair again stops at the check above.
        refMap.put(this, o, results);

        ProtocolEndpointCompare obj = null;
        // If the other comparator is not a ProtocolEndpointCompare, the cast fails and the results
        // go back with no attribute entries. The pair stays registered in refMap.
        try {
            obj = (ProtocolEndpointCompare) o;
        }
        catch (Exception ex) {
            return results;
        }

        // Each attribute method logs and swallows its own failures, so an error in one attribute
        // does not stop the ones after it.
        compareAttribute_AEndNetworkConnection(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ZEndNetworkConnection(obj, results, includeDynamic, includeDeep, refMap);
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

        // The returned object is the same one stored in refMap for this pair.
        return results;

    }

    /**
     * Answers whether the endpoint has any attribute set. It checks the attributes in the same
     * order as compareObject and returns true at the first one found. Arrays count only when
     * non-null and non-empty, and object attributes when the getter returns non-null. The long and
     * int attributes count whenever their has-flag is true, whatever the value. managedSystemName,
     * which similarObject uses, is not checked here. The class-type checks in comparison code like
     * this file's call hasNotNullAttr on a comparator for the more specific type.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;


        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(ProtocolEndpoint)this.getOriginalObject());

        try {
            if (((ProtocolEndpoint) this.getOriginalObject()).hasAEndNetworkConnection()) {
                logger.trace("AEndNetworkConnection="+((ProtocolEndpoint) this.getOriginalObject()).getAEndNetworkConnection());
                logger.trace("AEndNetworkConnection array length="+(((ProtocolEndpoint) this.getOriginalObject()).getAEndNetworkConnection() == null ? null : ((ProtocolEndpoint) this.getOriginalObject()).getAEndNetworkConnection().length));

                // An empty array counts as unset. An endpoint whose only set attribute is an empty
                // connection array therefore gets false from this check.
                if ((((ProtocolEndpoint) this.getOriginalObject()).getAEndNetworkConnection()!= null) && (((ProtocolEndpoint) this.getOriginalObject()).getAEndNetworkConnection().length !=0)) {
                    foundNotNullAttr = true;
                    logger.trace("AEndNetworkConnection is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasZEndNetworkConnection()) {
                logger.trace("ZEndNetworkConnection="+((ProtocolEndpoint) this.getOriginalObject()).getZEndNetworkConnection());
                logger.trace("ZEndNetworkConnection array length="+(((ProtocolEndpoint) this.getOriginalObject()).getZEndNetworkConnection() == null ? null : ((ProtocolEndpoint) this.getOriginalObject()).getZEndNetworkConnection().length));

                if ((((ProtocolEndpoint) this.getOriginalObject()).getZEndNetworkConnection()!= null) && (((ProtocolEndpoint) this.getOriginalObject()).getZEndNetworkConnection().length !=0)) {
                    foundNotNullAttr = true;
                    logger.trace("ZEndNetworkConnection is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="+((ProtocolEndpoint) this.getOriginalObject()).getOrgEntity());
                // The has-check alone is not enough for object attributes: a set flag with a null
                // getter result falls through to the next attribute.
                if (((ProtocolEndpoint) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            // A long attribute counts as set from its has-flag alone, so a stored value of 0 still
            // returns true.
            if (((ProtocolEndpoint) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="+((ProtocolEndpoint) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr; //quick exit
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="+((ProtocolEndpoint) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr; //quick exit
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="+((ProtocolEndpoint) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((ProtocolEndpoint) this.getOriginalObject()).getServiceInstances() == null ? null : ((ProtocolEndpoint) this.getOriginalObject()).getServiceInstances().length));

                if ((((ProtocolEndpoint) this.getOriginalObject()).getServiceInstances()!= null) && (((ProtocolEndpoint) this.getOriginalObject()).getServiceInstances().length !=0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasXA()) {
                logger.trace("XA="+((ProtocolEndpoint) this.getOriginalObject()).getXA());
                if (((ProtocolEndpoint) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasXD()) {
                logger.trace("XD="+((ProtocolEndpoint) this.getOriginalObject()).getXD());
                if (((ProtocolEndpoint) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((ProtocolEndpoint) this.getOriginalObject()).getAddressScope());
                if (((ProtocolEndpoint) this.getOriginalObject()).getAddressScope()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            // adminState and bidiFlag count as set from the has-flag alone, like the time
            // attributes. The value is only logged.
            if (((ProtocolEndpoint) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((ProtocolEndpoint) this.getOriginalObject()).getAdminState());
                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr; //quick exit
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((ProtocolEndpoint) this.getOriginalObject()).getBidiFlag());
                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr; //quick exit
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((ProtocolEndpoint) this.getOriginalObject()).getBidiFormat());
                if (((ProtocolEndpoint) this.getOriginalObject()).getBidiFormat()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((ProtocolEndpoint) this.getOriginalObject()).getCmdbSource());
                if (((ProtocolEndpoint) this.getOriginalObject()).getCmdbSource()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            // createdBy has no has-check, so a non-null getter result alone returns true. The same
            // holds for lastModifiedBy below.
            logger.trace("createdBy="+((ProtocolEndpoint) this.getOriginalObject()).getCreatedBy());
            if (((ProtocolEndpoint) this.getOriginalObject()).getCreatedBy()!= null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr; //quick exit
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasDescription()) {
                logger.trace("description="+((ProtocolEndpoint) this.getOriginalObject()).getDescription());
                if (((ProtocolEndpoint) this.getOriginalObject()).getDescription()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((ProtocolEndpoint) this.getOriginalObject()).getHierarchyDomain());
                if (((ProtocolEndpoint) this.getOriginalObject()).getHierarchyDomain()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((ProtocolEndpoint) this.getOriginalObject()).getHierarchyType());
                if (((ProtocolEndpoint) this.getOriginalObject()).getHierarchyType()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasLabel()) {
                logger.trace("label="+((ProtocolEndpoint) this.getOriginalObject()).getLabel());
                if (((ProtocolEndpoint) this.getOriginalObject()).getLabel()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            logger.trace("lastModifiedBy="+((ProtocolEndpoint) this.getOriginalObject()).getLastModifiedBy());
            if (((ProtocolEndpoint) this.getOriginalObject()).getLastModifiedBy()!= null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr; //quick exit
            }
            // lastModifiedTime is not checked in this sequence, matching its empty compare method.
            // lastStoredTime counts as set from its has-flag.
            if (((ProtocolEndpoint) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((ProtocolEndpoint) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr; //quick exit
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((ProtocolEndpoint) this.getOriginalObject()).getLocationTag());
                if (((ProtocolEndpoint) this.getOriginalObject()).getLocationTag()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr; //quick exit
                }
            }
            if (((ProtocolEndpoint) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((ProtocolEndpoint) this.getOriginalObject()).getSourceToken());
                if (((ProtocolEndpoint) this.getOriginalObject()).getSourceToken()!= null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr; //quick exit
                }
            }

            // Reached only when no attribute above was set.
            return foundNotNullAttr; //false
        } catch (Exception e) {
            // An exception, such as an original object that is not a ProtocolEndpoint, is logged,
            // and the method returns false, the same as for an endpoint with nothing set.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr; //false
    }

}
