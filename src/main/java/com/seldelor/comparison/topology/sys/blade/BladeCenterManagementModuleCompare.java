/*
 * Compares two blade center management modules and gathers their differences into an
 * ObjectCompareResults tree keyed by attribute name. compareObject lets the ManagementCompare
 * parent compare first, then runs one compareAttribute_ routine per module attribute in a fixed
 * order, and each routine adds an entry only when the two sides differ. Single values become
 * PrimitiveCompareResults or nested ObjectCompareResults. Arrays are paired element by element
 * into an ArrayCompareResults through CompareUtil, reflectively built comparators, similarObject
 * and compareObject. similarObject decides whether two modules are the same thing, and
 * hasNotNullAttr reports whether any module attribute is set.
 */
package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.sys.DNSServiceCompare;
import com.seldelor.comparison.topology.sys.LDAPServiceCompare;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.blade.Alert;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.model.topology.sys.blade.LoginProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one BladeCenterManagementModule as the left side of every comparison; the right side
 * arrives as another ICompare argument. super.compareObject covers whatever ManagementCompare
 * compares, and this class adds the module's own attributes to that same result object.
 */
public class BladeCenterManagementModuleCompare extends ManagementCompare {

    /**
     * Shared by all instances. The compareAttribute_ routines log caught exceptions at error level
     * instead of rethrowing them, so one attribute that fails does not stop the attributes
     * compared after it.
     */
    private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);
    /**
     * The module on the left side. Because the field has this declared type, the cast in
     * setOriginalObject is the only place a wrong model type can be rejected. The field stays null
     * after the no-argument constructor until setOriginalObject runs.
     */
    private com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule originalObject = null;

    /**
     * Binds the comparator to the given module directly. No null check is made here; a null module
     * shows up later, when equals, hashCode and toString fall back to their defaults and the
     * attribute routines log exceptions.
     */
    public BladeCenterManagementModuleCompare(com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule obj) {
        originalObject = obj;
    }

    /**
     * Leaves the original object null. The reflective Class.forName(...).newInstance() pattern
     * that this file applies to other comparators needs a constructor of this kind. An instance
     * made this way must receive setOriginalObject before any comparison method is called.
     */
    public BladeCenterManagementModuleCompare() {
    }

    /**
     * Takes the general ModelObject of the ICompare contract but narrows it with a cast. Any other
     * model type therefore throws ClassCastException here, when the object is bound, rather than
     * inside a later comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule) mo;
    }

    /**
     * Returns the module typed as ModelObject; the routines below cast it back to
     * BladeCenterManagementModule before reading any module attribute.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Override Object.equals() method
     */
    public boolean equals(Object o) {
        // Equality rests only on the guids of the two original objects. The cast and every
        // dereference sit inside the try. A null or non-ICompare argument, a null original object
        // on either side, or a null guid on this side therefore all end in false instead of an
        // exception.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A comparator of another class compares equal to this one when its original object
            // has the same guid. hashCode below hashes that same guid, which keeps the two methods
            // consistent for hashed collections.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()) ? true: false);
        }
        catch (Exception e) {
        }
        // Reached only when the try block threw.
        return false;
    }

    /**
     * Override Object.hashCode() method.  Return guid's hashCode value.
     */
    public int hashCode() {
        // Hashes the guid so that comparators equal under equals share a hash code. If the
        // original object or its guid is null, the exception is swallowed and the parent class's
        // hashCode is used instead.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
        }
        return super.hashCode();
    }

    public String toString() {
        try {
            // Produces the class name followed by " of guid:" and the guid. A null guid just
            // prints as null through string concatenation, so the parent's toString below is
            // reached only when there is no original object or getGuid itself throws.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
        }
        // Fallback text from the parent class, used for comparators that are not yet bound to a
        // module.
        return super.toString();
    }

    /**
     * Checks similarity by name first; if the names differ or are missing,
     * the provider and the scoped id are checked.
     */
    public boolean similarObject(ICompare obj) {
        // obj should not be null, handled just in case.
        if (obj == null) {
            // Returns before any cast or log call can touch the null argument.
            return false;
        }

        // The log call has its own try because either original object may be null. A failure here
        // is only logged. Each similarity stage below then meets the same problem inside its own
        // catch, which marks that stage as failed.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
                " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Becomes true once a stage has failed. The name stage alone can prove similarity. If it
        // fails, the flag is reset, and then the provider stage and the scoped-id stage must both
        // pass.
        boolean notSimilar = false;
        /* left is this object's original object, right is the one of obj */

        //------------------------------------------------
        // start 1st similarity checking
        //------------------------------------------------
        logger.debug("attribute name: name");
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // A name is read only when hasName() reports it set. The cast of obj's original
                // object throws ClassCastException when obj wraps another model type, and the
                // catch below turns that into a failed stage.
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasName()) {
                    left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasName()) {
                    right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                // Both names must be present and equal under equals(). Example: "mm-a" against
                // "mm-a" leaves the flag false, and the method returns true right after this
                // stage. "mm-a" against "mm-b" sets the flag and moves on to the provider stage.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    // A name absent on either side, or on both, fails this stage. Two unnamed
                    // modules are therefore judged by provider and scoped id instead.
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // A name match settles the result on its own; providers and scoped ids are never read for
        // such a pair.
        if (!notSimilar) {
            return true;
        }
        else {
            // Clears the name-stage failure so the provider stage starts fresh. Without this
            // reset, both guards below would skip their stages, and the method would return false
            // for every pair whose names do not match.
            notSimilar = false;
        }

        //------------------------------------------------
        // start 2nd similarity checking
        //------------------------------------------------
        // A provider missing on either side, or differing provider guids, mean not similar.
        logger.debug("attribute name: provider");
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Providers are read only when hasProvider() says they are set. The comparison
                // below uses their guids, not equals() on the provider objects.
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasProvider()) {
                    left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getProvider();
                    logger.debug("left="+left);
                }
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasProvider()) {
                    right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getProvider();
                    logger.debug("right="+right);
                }

                // When both providers are present the else-if branch compares their guids, so
                // two providers with different guids fail this check; a missing provider on
                // either side fails it too.
                if (left != null && right != null) {
                    if (left != null && right == null) {
                        notSimilar = false;
                    }
                    else if (left != null && right != null) {
                        if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                // Any exception, such as a failed cast to ModelObject or a provider whose getGuid
                // throws, counts as a provider mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        //------------------------------------------------
        // start 3rd similarity checking
        //------------------------------------------------
        logger.debug("attribute name: scopedId");
        // Runs only when the provider stage passed. A provider mismatch leaves the flag true,
        // skips this block and leads to the final false.
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasScopedId()) {
                    left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getScopedId();
                    logger.debug("left="+left);
                }
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasScopedId()) {
                    right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getScopedId();
                    logger.debug("right="+right);
                }

                // Scoped ids must be present on both sides and equal under equals(). Example:
                // names "x" and "y" fail stage one, and both providers carry guid G1. Scoped ids 7
                // and 7 then pass, so the pair is similar; 7 against 8 makes it not similar.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        //------------------------------------------------

        if(!notSimilar) {
            return true;
        }
        // Returns false when the name stage failed and the provider or scoped-id stage failed as
        // well.
        return false;
    }

    /**
     * Compares CLITimeout. The has-flags decide presence. A value on one side only is recorded
     * against null, values on both sides are recorded only when they differ, and two unset sides
     * add nothing. includeDynamic, includeDeep and refMap are not read by this routine.
     */
    void compareAttribute_CLITimeout(final BladeCenterManagementModuleCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        try {
            boolean left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasCLITimeout();
            boolean right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasCLITimeout();

            // Neither module sets the attribute, so there is nothing to record.
            if (! (left || right)) return;

            // Only the right module sets it. The entry holds null on the left and the right value
            // boxed with Integer.valueOf.
            if (!left && right) {
                results.addNestedResults("CLITimeout", new PrimitiveCompareResults(null,
                        Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getCLITimeout())));
            }
            else if (left && !right) {
                // Only the left module sets it: the boxed left value against null on the right.
                results.addNestedResults("CLITimeout", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getCLITimeout()), null));
            }
            else if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getCLITimeout() != ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getCLITimeout()) {
                // Both set and unequal. Example: 30 on the left and 60 on the right add
                // "CLITimeout" with (30, 60); 45 on both sides adds nothing.
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = CLITimeout");
                results.addNestedResults("CLITimeout", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getCLITimeout()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getCLITimeout())));
            }
        }
        catch (Exception e) {
            // A failed cast or getter is only logged; entries already in results stay as they are.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the DNSServers arrays. Elements are paired first by identity and then by
     * similarity, through comparators chosen for their actual types. The outcome is one
     * ArrayCompareResults of match, left-only and right-only entries, attached under "DNSServers"
     * only when it holds something.
     */
    void compareAttribute_DNSServers(final BladeCenterManagementModuleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Start of the elapsed-time measure logged at the end; it has no effect on the result.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Each array is read only when its has-flag is set, so an unset attribute and an empty
        // array follow the same path below.
        try {
            if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasDNSServers()) {
                leftArray = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getDNSServers();
            }
            if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasDNSServers()) {
                rightArray = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getDNSServers();
            }
        }
        catch (Exception e) {
            // A read failure keeps whatever was already assigned. Example: if only the right read
            // throws, the left array is kept with a null right array, and every left element is
            // then reported as left-only. If the left read throws, the right is never read and
            // nothing is reported.
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            List leftList, rightList;

            // Nothing is recorded when both arrays are null or empty.
            if ( (leftArray != null && leftArray.length != 0) ||
                    (rightArray != null && rightArray.length != 0)) {
                if ( (leftArray == null || leftArray.length == 0) &&
                        (rightArray != null && rightArray.length != 0)) {
                    // Left side null or empty: every right element becomes a right-only entry, in
                    // array order.
                    for( int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new DNSServiceCompare((DNSService) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ( (rightArray == null || rightArray.length == 0) &&
                        (leftArray != null && leftArray.length != 0)) {
                    // Right side null or empty: every left element becomes a left-only entry, in
                    // array order.
                    for( int li = 0; li < leftArray.length; li++) {
                        compareLeft = new DNSServiceCompare((DNSService) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // Both arrays are non-null and non-empty on this path, which the length reads
                    // in this log line depend on.
                    logger.debug("DNSServers(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                    // Working lists from CompareUtil.array2List. Each pair found is removed from
                    // them, so whatever is left once matching ends has no counterpart on the other
                    // side.
                    leftList = CompareUtil.array2List(leftArray);
                    rightList = CompareUtil.array2List(rightArray);
                    boolean matchFound = false;

                    // Walks the left list from its end. Removing the element at the current
                    // position shifts only later, already visited elements, so the next smaller
                    // index still points at an element not yet examined.
                    for( int li = leftList.size()-1; li >=0; li--) {
                        matchFound = false;
                        Object left = leftList.get(li);
                        // The left element's model interface, looked up once and reused against
                        // every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for( int ri = rightList.size()-1; ri >=0; ri--) {
                            Object right = rightList.get(ri);
                            // Pairs that CompareUtil.isSameObject accepts are dropped from both
                            // lists without any entry.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                // List.remove(Object) drops the first element equal to the
                                // argument; the break that follows moves on to the next left
                                // element.
                                leftList.remove(left); // shrink leftList
                                rightList.remove(right); // shrink rightList
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(DNSServerssame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // Asks CompareUtil how the two actual interfaces relate below the
                                // DNSService root. The returned map ties a case number to the
                                // comparator class through which both elements are compared.
                                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.DNSService");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key of the key set is read, so the map is taken
                                // to hold one entry. An empty map makes next() throw, which
                                // abandons the rest of this pairing in the outer catch while
                                // keeping the entries already gathered.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                // Both comparators are created by reflection from the one chosen
                                // class, which needs a public no-argument constructor, and are
                                // then bound to the left and right elements through
                                // setOriginalObject.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(DNSServers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                // A dissimilar candidate produces nothing, and the inner loop
                                // moves to the next right element. If no candidate is similar, the
                                // left element is reported as left-only further down.
                                if(compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute DNSServers");
                                    // refMap is passed on unchanged to the element comparison,
                                    // together with both flags.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,
                                            includeDynamic,
                                            includeDeep,
                                            refMap);

                                    // Value differences become a match entry carrying the element
                                    // comparison result.
                                    if(!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        // No value differences: check whether the class types differ in set attributes.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // No value differences, so the case number decides whether
                                        // the pair is still reported. Case 1 records nothing.
                                        // Cases 2 to 4 record an "Object Class Type" entry when
                                        // the subtype side sets any attribute at its own level.
                                        // Cases 5 and 6 only log warnings.
                                        switch (compareCase) {
                                            case 1: // same class type
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2: // left is super class type
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // Case 2, where the left type is a supertype of the
                                                // right. The right element is bound to the
                                                // comparator of its own actual type, whose
                                                // hasNotNullAttr reports whether any attribute it
                                                // checks is set.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if(diff) {
                                                    // The class type entry pairs the two interface
                                                    // names. It goes into r, which was empty until now,
                                                    // and r is then added as a match.
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // The right type sets nothing at its own level. The
                                                    // walk therefore climbs the right type's
                                                    // superinterfaces toward the left type, checking
                                                    // each intermediate interface that is still below
                                                    // the left type.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    while(ctd) {
                                                        // getInterfaces returns only direct superinterfaces,
                                                        // so each round of the while loop climbs a single
                                                        // level from the interface sClass was last set to.
                                                        Class[] supers = sClass.getInterfaces();
                                                        for(int i=0; i < supers.length; i++) {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            // Meeting the left type itself ends the walk with a
                                                            // warning. Example: right Sub extends Mid, Mid
                                                            // extends Base, and the left type is Base. Round one
                                                            // checks Mid; if Mid sets nothing, round two meets
                                                            // Base and stops.
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            // sClass moves to every interface visited. With
                                                            // several direct superinterfaces, the next round
                                                            // therefore starts from the last one in the array.
                                                            sClass = supers[i];
                                                            // find a common class name it can cast to
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                // An intermediate interface below the left type gets
                                                                // its own comparator class, bound to the right
                                                                // element, and that comparator's hasNotNullAttr
                                                                // result becomes diff.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            else if (i == supers.length-1) {
                                                                // The last direct superinterface is not below the
                                                                // left type either, so the walk gives up with a
                                                                // warning.
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            // The first level found setting an attribute records
                                                            // the class type entry and ends both loops.
                                                            if(diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } // for
                                                    } // while
                                                }
                                                // Leaves case 2. The pair still counts as matched
                                                // and is removed below, whatever the walk found.
                                                break;
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                // Case 3 mirrors case 2 with the sides swapped. The
                                                // left element is the subtype, so its own comparator
                                                // is asked first, and the walk then climbs the left
                                                // type's superinterfaces toward the right type.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while(ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for(int i=0; i < supers.length; i++) {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            // find a common class name it can cast to
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            else if (i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            if(diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } // for
                                                    } // while
                                                }
                                                break;
                                            case 4: // sibling class type
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // Case 4, sibling types. The left element's own
                                                // comparator is asked first, then the right's, and
                                                // either one reporting a set attribute records the
                                                // class type entry.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if(diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    }
                                                    else {
                                                        // Neither sibling sets anything at its own level;
                                                        // the pair is logged but adds no entry.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    }
                                                }
                                                break;
                                            case 5: // null class type
                                                // Case 5 is not expected on this path and is only
                                                // logged.
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6: // not supported class type
                                                // Case 6, an unsupported type relation, is also only
                                                // logged.
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    // similar object found, shrink both lists
                                    logger.debug("(DNSServerssimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    // A similar pair is removed from both lists even when nothing
                                    // was recorded, so neither element shows up later as left-only
                                    // or right-only.
                                    leftList.remove(left); // shrink leftList
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right); // shrink rightList
                                    matchFound = true;
                                    // The first similar candidate ends the search for this left
                                    // element; candidates at smaller indices are not tried.
                                    break;
                                }
                            }
                        }
                        // No identical or similar right element was found, so the left element is
                        // reported as left-only.
                        if (!matchFound) {
                            compareLeft = new DNSServiceCompare((DNSService) left);
                            logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(DNSServers) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                    // Right elements that were never matched become right-only entries, taken from
                    // the end of the list. Example: left [L0, L1], right [R0, R1, R2]. L1 is
                    // identical to R2, and L0 is similar to R0 with one changed value, which gives
                    // one match entry; R1 is the single right-only entry.
                    for( int ri = rightList.size()-1; ri >=0; ri--) {
                        compareRight = new DNSServiceCompare((DNSService) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Attached only when some element entry exists, including entries gathered before an
        // exception ended the pairing.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("DNSServers", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the whole routine, logged for debugging only.
        logger.debug("array comparison for DNSServers(com.seldelor.comparison.topology.sys.DNSServiceCompare) exec time: "+(endtime-starttime));
    }

    /*
     * Comparison routines for the LDAP attributes of a blade center management module,
     * which record differences between two module objects into the results.
     */

	void compareAttribute_LDAPBindingMethod(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		// Compares LDAPBindingMethod with the flag pattern used for CLITimeout, except that the
		// getter values are handed to PrimitiveCompareResults as returned, with no explicit
		// Integer.valueOf. includeDynamic, includeDeep and refMap are not read.
		try {
			// Process these as ints
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPBindingMethod();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPBindingMethod();
			// Nothing is added unless at least one side sets the attribute.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("LDAPBindingMethod",new PrimitiveCompareResults(null,((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPBindingMethod()));
				} else if (left && !right) {
					results.addNestedResults("LDAPBindingMethod",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod(),null));
				} else if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod() != ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPBindingMethod()) {
					// Both sides set and unequal under !=. Example: 1 against 2 records (1, 2);
					// equal values record nothing.
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPBindingMethod");
					results.addNestedResults("LDAPBindingMethod",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod(),((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPBindingMethod()));
				} 
			}
		} catch(Exception e) {
			// An exception is only logged; no entry for this attribute follows it.
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * LDAPDomainSource uses the same pattern. One-sided values are recorded against null, and two
	 * set values are recorded only when != finds them different.
	 */
	void compareAttribute_LDAPDomainSource(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			// Process these as ints
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPDomainSource();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPDomainSource();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("LDAPDomainSource",new PrimitiveCompareResults(null,((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPDomainSource()));
				} else if (left && !right) {
					results.addNestedResults("LDAPDomainSource",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource(),null));
				} else if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource() != ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPDomainSource()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPDomainSource");
					results.addNestedResults("LDAPDomainSource",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource(),((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPDomainSource()));
				} 
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * Compares LDAPGroupFilter as an object value. A side counts as present only when its flag is
	 * set and the getter returns non-null, and two present values are compared with equals().
	 */
	void compareAttribute_LDAPGroupFilter(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// A set flag with a null value leaves left null, exactly as an unset flag does, so
			// such a side counts as absent.
			if(((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPGroupFilter()) {
				left = ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPGroupFilter();
				logger.debug("left="+left);
			} 
			if(((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPGroupFilter()) {
				right = ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPGroupFilter();
				logger.debug("right="+right);
			}
			
			// Both sides absent: nothing is recorded.
			if (left != null || right != null) {
				// If the left does not exist add the difference
				if (left == null) {
					results.addNestedResults("LDAPGroupFilter",new PrimitiveCompareResults(null,right));
				}
				// If the right does not exist add the difference
				else if (right == null) {
					results.addNestedResults("LDAPGroupFilter",new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					// Both present and unequal under equals(), so both values are recorded; equal
					// values record nothing.
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPGroupFilter");
					results.addNestedResults("LDAPGroupFilter",new PrimitiveCompareResults(left,right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * LDAPRootDN follows the LDAPGroupFilter pattern. Presence needs the flag and a non-null
	 * value, and equals() decides whether two present values differ.
	 */
	void compareAttribute_LDAPRootDN(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPRootDN()) {
				left = ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPRootDN();
				logger.debug("left="+left);
			} 
			if(((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPRootDN()) {
				right = ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPRootDN();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				// If the left does not exist add the difference
				if (left == null) {
					results.addNestedResults("LDAPRootDN",new PrimitiveCompareResults(null,right));
				}
				// If the right does not exist add the difference
				else if (right == null) {
					results.addNestedResults("LDAPRootDN",new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPRootDN");
					results.addNestedResults("LDAPRootDN",new PrimitiveCompareResults(left,right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * LDAPSearchDomain follows the same object-value pattern, recording null against the present
	 * value when only one side has it.
	 */
	void compareAttribute_LDAPSearchDomain(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if(((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPSearchDomain()) {
				left = ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPSearchDomain();
				logger.debug("left="+left);
			} 
			if(((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPSearchDomain()) {
				right = ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPSearchDomain();
				logger.debug("right="+right);
			}
			
			if (left != null || right != null) {
				// If the left does not exist add the difference
				if (left == null) {
					results.addNestedResults("LDAPSearchDomain",new PrimitiveCompareResults(null,right));
				}
				// If the right does not exist add the difference
				else if (right == null) {
					results.addNestedResults("LDAPSearchDomain",new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPSearchDomain");
					results.addNestedResults("LDAPSearchDomain",new PrimitiveCompareResults(left,right));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

	/**
	 * LDAPServerDiscovery follows the LDAPBindingMethod pattern: presence from the has-flag,
	 * difference from !=, and values passed through without explicit boxing.
	 */
	void compareAttribute_LDAPServerDiscovery(BladeCenterManagementModuleCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		try {
			// Process these as ints
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServerDiscovery();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasLDAPServerDiscovery();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("LDAPServerDiscovery",new PrimitiveCompareResults(null,((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServerDiscovery()));
				} else if (left && !right) {
					results.addNestedResults("LDAPServerDiscovery",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery(),null));
				} else if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery() != ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServerDiscovery()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServerDiscovery");
					results.addNestedResults("LDAPServerDiscovery",new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery(),((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServerDiscovery()));
				} 
			}
		} catch(Exception e) {
			logger.error(e.toString(),e);	
		}
	}

    // Compares two blade center management modules attribute by attribute and records the differences.

	/**
	 * compare property LDAPServers
	 */
    void compareAttribute_LDAPServers(BladeCenterManagementModuleCompare obj,  
    		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// Compares the LDAPServers arrays with the same pairing as DNSServers. LDAPService is the
		// root for type lookups and LDAPServiceCompare wraps one-sided elements; the array result
		// goes under "LDAPServers" when it is not empty. This line starts the debug timing.
		long starttime = System.currentTimeMillis();
		
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
		Object[] rightArray = null;
		
		try	{
			// Flag guards: an unset array and an empty one lead to the same branch below.
			if (((BladeCenterManagementModule)(this.getOriginalObject())).hasLDAPServers())
			{
				leftArray = 
				((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers();
			}
				
			if (((BladeCenterManagementModule)(obj.getOriginalObject())).hasLDAPServers())
			{
				rightArray = 
				((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServers();
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is added when both arrays are null or empty.
			if ((leftArray != null && leftArray.length !=0) ||
				(rightArray != null && rightArray.length !=0)  )
			{

				if ((leftArray == null || leftArray.length ==0) && 
					(rightArray != null && rightArray.length !=0)  )
				{
					// Left side null or empty: each right element is wrapped in an
					// LDAPServiceCompare and recorded as right-only. An element that is not an
					// LDAPService fails the cast and ends the pass in the catch.
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						compareRight = new LDAPServiceCompare(
							(LDAPService)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null && leftArray.length !=0) && 
					(rightArray == null || rightArray.length ==0)  )
				{
					// Right side null or empty: each left element is recorded as left-only, in
					// array order.
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new LDAPServiceCompare(
							(LDAPService)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(),null));
					}
				}
				else
				{
					// Both arrays are non-empty from here on.
					logger.debug("LDAPServers(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Counting down means that removing the current left element never moves an
					// element still to be visited.
					for (int li = leftList.size()-1; li >= 0 ; li--)
					{
						// find matching object in rightList of same object type
						boolean matchFound = false;
						// Declared once per left element and reassigned for every right candidate,
						// so the switch below reads the interface of the candidate that proved
						// similar.
						Class rightActualClass = null;
						
						Object left = leftList.get(li);
						// get the actual class type of the left object
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// set match found based on right list, remove match from left list and right list
						for (int ri = rightList.size()-1; ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							// Identical pairs are removed without an entry, and the break moves on
							// to the next left element.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								// check class types of left and right to 
								// see if similarObject method to be called:
								// from the class type compare rules table.
							
								logger.trace("(LDAPServerssame object NOT found.");
								
								// The candidate's actual interface, used both for the case lookup
								// and for any class type entry.
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								Map<Integer,String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(
									leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.sys.LDAPService");
								// key should be a value between 1 and 6
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key is read; its value names the comparator class
								// through which both elements are compared.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = 
									(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+ compareCase);
								// Reflective creation needs a public no-argument constructor on
								// the named class. A class name that cannot be loaded or
								// instantiated throws and ends the pass in the outer catch.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(LDAPServers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// A dissimilar candidate is skipped; only similar ones are
								// compared value by value.
								if (compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute LDAPServers");
									// Element values are compared with both flags and the shared
									// refMap.
									ObjectCompareResults r = 
									compareLeft.compareObject(compareRight,
										includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);		
									}
									else
									{
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// need to compare subclass if reqd
										boolean diff = false;
										// Dispatches on the case number. Listing case 5 first does
										// not change which branch a value reaches.
										switch(compareCase.intValue()){
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										    break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									        
											// check for non-null attr in the right subclass
											// based on the compare class name.  
											rightCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// Case 2: the right element is checked through the
											// comparator of its own actual type before any walk
											// begins.
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// has not null attr in subclass
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        					if (diff)
				        					{
				        						// diff based on non-null attr in subclass
				        						r.addNestedResults("Object Class Type", 
		        							              new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
				        						arrayCmp.addNestedResultsMatch(r);
				        					}
				        					else
				        					{
				        						// walk up the super interfaces of rightActualClass; getInterfaces()
				        						// only returns the immediate superinterfaces, so traverse upward
				        						Class sClass = rightActualClass;
				        						logger.trace("sClass name: " + sClass.getName());
				        						Class rootCls = Class.forName(leftActualClass.getName());
				        						boolean ctd = true;
				        						
				        						// Climbs the right type's superinterfaces one level
				        						// per round. Example: right Sub has direct
				        						// superinterfaces Other and Mid, and Mid extends the
				        						// left type Base. Other is not below Base and is
				        						// skipped. Mid is checked, and if Mid sets nothing,
				        						// the next round reads Mid's interfaces and stops at
				        						// Base.
				        						while (ctd)
				        						{
				        							Class[] supers = sClass.getInterfaces();
				        							for (int i = 0; i<supers.length; i++)
				        							{
				        								logger.trace("supers["+i+"] name: " + supers[i].getName());
				        								// stop when get to root
				        								if (supers[i].getName().equals(rootCls.getName()))
														{
				        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        									ctd = false;
				        									break;
														}
				        								else
														{
				        									sClass = supers[i];
				        									
				        									// An interface not below the left type is passed
				        									// over. If it is also the last one in the array, the
				        									// walk stops with a warning.
				        									if (!rootCls.isAssignableFrom(sClass))
				        									{
				        										if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																	// end of supers
																	ctd = false;
																	break;
																}
				        										// Skips the diff test for this interface. diff is
				        										// still false here, because any true result ends
				        										// both loops first.
				        										continue;
				        									}
				        									
				        									// The intermediate interface's comparator class is
				        									// loaded and bound to the right element.
				        									rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															// has not null attr in subclass
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        								}
				        								
				        								// The first level that sets an attribute records the
				        								// class type entry and stops both loops.
				        								if (diff)
														{
				        									// diff based on non-null attr in subclass
				 		        							r.addNestedResults("Object Class Type", 
			        							              new PrimitiveCompareResults(
			        							            		  leftActualClass.getName(), rightActualClass.getName()));
			 		        							arrayCmp.addNestedResultsMatch(r);
			 		        								// jump out of supers for loop.
			 		        							ctd = false;
			 		        							break;
														}
				        							}
				        								
				        						}
				        						
				        					}
											
											break;
										// Case 3 mirrors case 2. The left element is the subtype,
										// so its own comparator is asked first, and the walk
										// climbs from the left type toward the right type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									        
											// check for non-null attr in the left subclass
											// based on the compare class name.  
											leftCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											// has not null attr in subclass
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        					if (diff)
				        					{
				        						// diff based on non-null attr in subclass
				        						r.addNestedResults("Object Class Type", 
		        							              new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
				        						arrayCmp.addNestedResultsMatch(r);
				        					}
				        					else
				        					{
				        						// walk up the super interfaces of leftActualClass; getInterfaces()
				        						// only returns the immediate superinterfaces, so traverse upward
				        						Class sClass = leftActualClass;
				        						logger.trace("sClass name: " + sClass.getName());
				        						// The right type is the stopping point of this walk.
				        						Class rootCls = Class.forName(rightActualClass.getName());
				        						boolean ctd = true;
				        						
				        						while (ctd)
				        						{
				        							Class[] supers = sClass.getInterfaces();
				        							for (int i = 0; i<supers.length; i++)
				        							{
				        								logger.trace("supers["+i+"] name: " + supers[i].getName());
				        								// stop when get to root
				        								if (supers[i].getName().equals(rootCls.getName()))
														{
				        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        									ctd = false;
				        									break;
														}
				        								else
														{
				        									sClass = supers[i];
				        									
				        									if (!rootCls.isAssignableFrom(sClass))
				        									{
				        										if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																	// end of supers
																	ctd = false;
																	break;
																}
				        										continue;
				        									}
				        									
				        									// The comparator class comes from the interface just
				        									// reached, which is also where sClass points for the
				        									// next round.
				        									leftCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															// The left comparator just built for this ancestor
															// is given the left object; the non-null attribute
															// check below runs on it.
															compareLeft.setOriginalObject((ModelObject)left);
															// has not null attr in subclass
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        								}
				        								
				        								if (diff)
														{
				        									// diff based on non-null attr in subclass
				 		        							r.addNestedResults("Object Class Type", 
			        							              new PrimitiveCompareResults(
			        							            		  leftActualClass.getName(), rightActualClass.getName()));
			 		        							arrayCmp.addNestedResultsMatch(r);
			 		        								// jump out of supers for loop.
			 		        							ctd = false;
			 		        							break;
														}
				        							}
				        								
				        						}
				        						
				        					}
											
											break;
										// Case 4, sibling types: the left element's own comparator
										// is asked first, and the right's only if the left reports
										// nothing set.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									        
											// need to check both left & right objecct value for non-null, both null or
											// no non-null attr, is a true compare ... true no diff
											leftCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											// has not null attr in subclass
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        					if (diff)
				        					{
				        						// diff based on non-null attr in subclass
				        						r.addNestedResults("Object Class Type", 
		        							              new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
				        						arrayCmp.addNestedResultsMatch(r);
				        					}
				        					else
				        					{
				        						// no non-null attr in left, check right, if non-null attr, then differ,
				        						// else true no diff
				        						rightCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// has not null attr in subclass
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        					// The right element's result alone now decides
					        					// whether the class type entry is recorded.
					        					if (diff)
					        					{
					        						// diff based on non-null attr in right
			        						        r.addNestedResults("Object Class Type", 
		        						                 new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
			        						        arrayCmp.addNestedResultsMatch(r);
					        					}
					        					else
					        					{
			        					            // shouldn't reach this case:  shouldn't have different object value 
			        						        // with different superclass type that has null attr values 
			        						        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        					}
				        						
				        					}
											
											break;
										// Case 1, same type and no value differences: nothing to
										// record.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Case 6, an unsupported type relation, is only logged.
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										}

									}
									
									logger.debug("(LDAPServerssimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									// Similar pairs are removed whether or not an entry was
									// recorded.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);

									// need to break out of the nested for loop
									// so that the outer for loop can work on the
									// next i'th unmatched element on the left
									matchFound = true;
									break;
								}
							}
						}
						// No counterpart was found on the right, so the left element is reported
						// as left-only.
						if (!matchFound) {
							compareLeft = new LDAPServiceCompare(
								(LDAPService)left);
							
							logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(),null));
						}
					}
					
					logger.debug("(LDAPServers) leftList lengh="+ leftList.size()+"; rightList length="+rightList.size());
					
					// Leftover right elements become right-only entries, last first.
					for (int ri = rightList.size()-1; ri >= 0 ; ri--)
					{
						compareRight = new LDAPServiceCompare(
								(LDAPService)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				}
	
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
		// Attached only when at least one element entry exists.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("LDAPServers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for LDAPServers(com.seldelor.comparison.topology.sys.LDAPServiceCompare) exec time: "+(endtime - starttime));
    }
    
/**
   * compare property LDAPServiceName
   */
    void compareAttribute_LDAPServiceName(BladeCenterManagementModuleCompare obj, 
    		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares LDAPServiceName as an object value. Presence needs the has-flag and a non-null
        // value, and equals() decides whether two present values differ. The three trailing
        // parameters are not read.
        try {
            Object left = null;
            Object right = null;

            if (((BladeCenterManagementModule)(this.getOriginalObject())).hasLDAPServiceName())
            {
                left = 
                    ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServiceName();
                logger.debug("left="+left);
            }
            if (((BladeCenterManagementModule)(obj.getOriginalObject())).hasLDAPServiceName())
            {
                right = 
                    ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServiceName();
                logger.debug("right="+right);
            }
            
            // Both sides absent: no entry.
            if ((left != null || right != null))
            {

                if (left == null)
                {
                    results.addNestedResults("LDAPServiceName", new PrimitiveCompareResults( 
                    null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("LDAPServiceName", new PrimitiveCompareResults( 
                    left, null));
                }
                else if (!left.equals(right))
                {
                	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServiceName");
                	results.addNestedResults("LDAPServiceName", new PrimitiveCompareResults( 
                		left, right));
                }
            }
        } catch (Exception e) {logger.error(e.toString(),e);}
    }
    
    /**
     * compare property SLPAddressType
     */
    void compareAttribute_SLPAddressType(BladeCenterManagementModuleCompare obj, 
    		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares SLPAddressType with the has-flag pattern. Two set values are compared with !=,
        // and the values are passed through without explicit boxing.
        try {
            boolean left = false;
            boolean right = false;
            left = 
            ((BladeCenterManagementModule)this.getOriginalObject()).hasSLPAddressType();
            right = 
            ((BladeCenterManagementModule)obj.getOriginalObject()).hasSLPAddressType();
            
            if ((left || right))
            {

                if (!left && right)
                {
                    results.addNestedResults("SLPAddressType", new PrimitiveCompareResults( 
                    null, 
                          ((BladeCenterManagementModule)obj.getOriginalObject()).getSLPAddressType()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("SLPAddressType", new PrimitiveCompareResults( 
                    ((BladeCenterManagementModule)getOriginalObject()).getSLPAddressType(), null));
                }
                else if (((BladeCenterManagementModule)getOriginalObject()).getSLPAddressType() != 
                         ((BladeCenterManagementModule)obj.getOriginalObject()).getSLPAddressType())
                {
                	// Both set and different. Example: 1 against 4 records (1, 4).
                	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SLPAddressType");
                	results.addNestedResults("SLPAddressType", new PrimitiveCompareResults( 
                		((BladeCenterManagementModule)getOriginalObject()).getSLPAddressType(), 
                     ((BladeCenterManagementModule)obj.getOriginalObject()).getSLPAddressType()));
                }
            }
        } catch (Exception e) {logger.error(e.toString(),e);}
    }

    /**
     * Compares SLPMulticastAddress, a single model object per side. A side is present when its
     * flag is set and its value is non-null. One-sided values become ObjectCompareResults entries.
     * Two present values that are not the same object are compared through a comparator chosen
     * under the IpAddress root, and when no value differs the array routines' class-type checks
     * apply.
     */
    void compareAttribute_SLPMulticastAddress(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // A set flag with a null value counts as absent, as it does for the other object
            // attributes.
            if (((BladeCenterManagementModule) getOriginalObject()).hasSLPMulticastAddress()) {
                left = ((BladeCenterManagementModule) getOriginalObject()).getSLPMulticastAddress();
                logger.debug("left=" + left);
            }
            if (((BladeCenterManagementModule) obj.getOriginalObject()).hasSLPMulticastAddress()) {
                right = ((BladeCenterManagementModule) obj.getOriginalObject()).getSLPMulticastAddress();
                logger.debug("right=" + right);
            }

            //------ SLPMulticastAddress (begin)-----------
            if ((left == null) && (right != null)) {
                // Present only on the right: the entry is an ObjectCompareResults with null on the
                // left.
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SLPMulticastAddress");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SLPMulticastAddress", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                // Present only on the left: the mirror entry, with null on the right.
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SLPMulticastAddress");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SLPMulticastAddress", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                // Reached with both values present, since each one-sided case was handled above.
                // Two values that CompareUtil.isSameObject accepts, or two absent values, add
                // nothing.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The IpAddress root bounds the type lookup for the two actual interfaces.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key is read; its value names the comparator class used for both
                // sides.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both comparators come from the one class, created by reflection and bound to the
                // two values.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute SLPMulticastAddress");
                // Unlike the array routines, no similarObject test runs first; the two values held
                // by the attribute are compared directly.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Value differences are recorded under the attribute name, and the routine ends.
                if (!r.isEmpty()) {
                    results.addNestedResults("SLPMulticastAddress", r);
                    return;
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Every case returns, so nothing runs after the switch.
                    switch (compareCase) {
                        case 1:
                            // Same type and no value differences: nothing is recorded.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            return;
                        case 2:

                            // check values of all sub class attributes of the right class
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 2: the right value is checked through the comparator of its own
                            // actual type, and any attribute set there records the class type
                            // entry.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            Class sClass = rightActualClass;
                            // Walks up from the right type. Example: right Sub extends Mid1, Mid1
                            // extends Mid2, and Mid2 extends the left type Base. Round one checks
                            // Mid1, round two checks Mid2, and round three meets Base and stops,
                            // unless one of them reported a set attribute first.
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // Each round reads the direct superinterfaces of the interface reached
                            // in the previous round.
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the right class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    // An interface outside the left type's hierarchy is passed
                                    // over. Only when it is the last one in the array does the
                                    // walk stop with a warning.
                                    if (!isAssignable) {
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        // continue skips the diff test, which is still false at
                                        // this point.
                                        continue;
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    // The first level setting an attribute records the class type
                                    // entry and stops the walk.
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SLPMulticastAddress", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            // Returns whether or not the walk found anything.
                            return;
                        case 3:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 3 mirrors case 2: the left value is checked through its own
                            // comparator first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // sClass, rootCls and ctd were declared under case 2 but belong to the
                            // whole switch block, so case 3 assigns them afresh instead of
                            // redeclaring them. A jump straight to case 3 skips case 2's
                            // initializers, so each one is assigned here before use.
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the left class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    if (!isAssignable) {
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SLPMulticastAddress", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            return;
                        case 4:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Case 4, sibling types: the left value's own comparator is asked
                            // first, then the right's. Either one reporting a set attribute
                            // records the class type entry and returns.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // check values of all sub class attributes of the right class
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SLPMulticastAddress", r);
                                return;
                            }

                            // Neither sibling sets anything at its own level; only a warning is
                            // logged.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        case 5:
                            // not expected, since null case should have been handled before.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            return;
                        case 6:
                            // An unsupported type relation is logged and nothing is recorded.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        default:
                            // Any other case number returns without an entry.
                            return;
                    }
                }
            }
            //------ SLPMulticastAddress (end)-----------
        } catch (Exception e) {
            // An exception anywhere, such as a class name that cannot be loaded, is logged. No
            // entry is left for this attribute unless one was added before the failure.
            logger.error(e.toString(),e);
        }
    }

    /**
     * Compares SMTPServer with the SLPMulticastAddress logic, using SMTPService as the root for
     * the type lookup; entries go under "SMTPServer".
     */
    void compareAttribute_SMTPServer(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((BladeCenterManagementModule) getOriginalObject()).hasSMTPServer()) {
                left = ((BladeCenterManagementModule) getOriginalObject()).getSMTPServer();
                logger.debug("left=" + left);
            }
            if (((BladeCenterManagementModule) obj.getOriginalObject()).hasSMTPServer()) {
                right = ((BladeCenterManagementModule) obj.getOriginalObject()).getSMTPServer();
                logger.debug("right=" + right);
            }

            //------ SMTPServer (begin)-----------
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SMTPServer");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SMTPServer", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SMTPServer");
                // map the obj model elem to nested diff list, which has same
                // model elem type attr as obj.
                // obj is obtained from reflection of actual implementation class.
                results.addNestedResults("SMTPServer", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // SMTPService bounds the type lookup for the two actual interfaces.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SMTPService");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute SMTPServer");
                // As with SLPMulticastAddress, the two values are compared directly, without a
                // similarObject test.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                    results.addNestedResults("SMTPServer", r);
                    return;
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Each case returns, so the switch is the routine's last step.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            return;
                        case 2:

                            // check values of all sub class attributes of the right class
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // Case 2 walk: the left type is the stopping point, and each
                            // intermediate interface below it is checked with the right value
                            // bound to its comparator.
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the right class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    if (!isAssignable) {
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SMTPServer", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            return;
                        case 3:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // Now traverse the super interfaces of the sub class:
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // Reuses the variables declared under case 2, which share the switch
                            // block's scope.
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    // Can use instanceof to root object to verify it is an interface or class:
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // If we find the root, we've gone a bit too far
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    // Make this one the current interface
                                    sClass = supers[i];

                                    // check values of all sub class attributes of the left class
                                    boolean isAssignable = rootCls.isAssignableFrom(sClass);
                                    if (!isAssignable) {
                                        if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        results.addNestedResults("SMTPServer", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                            return;
                        case 4:

                            // check values of all sub class attributes of the left class
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Case 4: the left value's own comparator is asked first, then the
                            // right's.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // check values of all sub class attributes of the right class
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("SMTPServer", r);
                                return;
                            }

                            // Neither side sets an attribute at its own level: warning only.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        case 5:
                            // not expected, since null case should have been handled before.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            return;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            return;
                        default:
                            return;
                    }
                }
            }
            //------ SMTPServer (end)-----------
        } catch (Exception e) {
            // Exceptions are logged and swallowed.
            logger.error(e.toString(),e);
        }
    }


	/**
	 * Compares the SNMPConfig arrays with the pairing used for DNSServers. LogicalContent is the
	 * root type and LogicalContentCompare wraps one-sided elements; the array result goes under
	 * "SNMPConfig" when it is not empty.
	 */
	void compareAttribute_SNMPConfig(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// Each array is read only when its flag is set.
			if (((BladeCenterManagementModule)this.getOriginalObject()).hasSNMPConfig()) leftArray = ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig();
			if (((BladeCenterManagementModule)obj.getOriginalObject()).hasSNMPConfig()) rightArray = ((BladeCenterManagementModule)obj.getOriginalObject()).getSNMPConfig();
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both null or empty: this empty branch records nothing.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//both arrays are empty, nothing to compare
			}
			else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
			{
				//compare left empty array with right
				for (int ri = 0; ri < rightArray.length; ri++)
				{
					// Left side empty: each right element becomes a right-only entry, in array
					// order.
					compareRight = new LogicalContentCompare((LogicalContent)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
			{
				//compare right empty array with left
				for (int li = 0; li < leftArray.length; li++)
				{
					// Right side empty: each left element becomes a left-only entry, in array
					// order.
					compareLeft = new LogicalContentCompare((LogicalContent)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				// Both arrays non-empty: full pairing.
				logger.debug("SNMPConfig(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				for (int li = leftList.size() - 1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// Looked up once per left element and reused for each right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
					for (int ri = rightList.size() - 1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// Identical pairs are dropped from both lists without an entry, and the
						// break moves on to the next left element.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
						{
							leftList.remove(left);rightList.remove(right);
							matchFound = true;
							break;
						}
						// There is no else here. Because of the break above, this point is reached
						// only for a candidate that is not identical.
						logger.trace("(SNMPConfig"+"same object NOT found.");
						
						//same object NOT found.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// LogicalContent bounds the type lookup for both elements.
						String rootClassName = "com.seldelor.platform.model.topology.core.LogicalContent";
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// First key only; its value names the comparator class for both elements.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(SNMPConfig"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Dissimilar candidates fall through to the next right element.
						if (compareLeft.similarObject(compareRight))
						{
							logger.debug("****** calling compareObject for attribute"+" SNMPConfig");
							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Value differences become a match entry.
							if (r.isEmpty() == false)
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else	//no attribute differences; check whether the class types differ
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// rootCls is declared before the switch so that cases 2 and 3 can
								// both assign it.
								Class rootCls = null;

								switch(compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											// This break leaves the switch, not the right-list
											// loop; the removal and break after the switch still
											// run.
											break;
										}
										// Walks from the right type toward the left type, one
										// level of superinterfaces per round.
										Class sClass = (Class)rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											Class supers[] = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false; break;
												}
												else
												{
													sClass = supers[i];
													// An interface outside the left type's hierarchy is
													// passed over; the walk ends only if it is the last
													// one in the array.
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == supers.length-1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd = false;}
													}
													else
													{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												// The first level setting an attribute records the
												// entry and stops both loops.
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false; break;
												}
											}//iter supers
										}
										// Ends case 2.
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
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
										// sClass was declared under case 2 but belongs to the
										// whole switch block, so case 3 assigns it rather than
										// redeclaring it.
										sClass = (Class)leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										// ctd is likewise reused from case 2 and reset for this
										// walk.
										ctd = true;
										while (ctd)
										{
											Class supers[] = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName()))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false; break;
												}
												else
												{
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == supers.length-1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd = false;}
													}
													else
													{
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false; break;
												}
											}//iter supers
										}
										break;
									case 4:
										// Case 4: the left element's own comparator is asked
										// first, and the right's only if the left reports nothing.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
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
									    // Neither sibling sets anything: warning only, no entry.
									    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								}
							}
							logger.debug("(SNMPConfig"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// Similar pairs are removed from both lists whatever the switch
							// recorded.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No counterpart found: left-only entry.
					if (matchFound == false)
					{
						compareLeft = new LogicalContentCompare((LogicalContent)left);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(SNMPConfig"+") "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Remaining right elements become right-only entries, last first.
				for (int ri = rightList.size() - 1; ri >= 0; ri--)
				{
					compareRight = new LogicalContentCompare((LogicalContent)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SNMPConfig, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Attached only when at least one element entry exists.
		if (arrayCmp.isEmpty() == false) results.addNestedResults("SNMPConfig", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for SNMPConfig("+"com.seldelor.comparison.topology.core.LogicalContentCompare"+") exec time: "+(endtime-starttime));
	}

	/**
	 * Compares TCPTimeout through an explicit four-way chain. One-sided entries hand over the
	 * getter value as returned, while the two-sided entry boxes both values with Integer.valueOf.
	 * The three trailing parameters are not read.
	 */
	void compareAttribute_TCPTimeout(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasTCPTimeout();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasTCPTimeout();
			// Neither side sets the attribute: nothing to record.
			if (!left && !right)
			{
				//value is null in both the objects.
			}
			else if (!left && right)
			{
				// Right side only: null on the left.
				results.addNestedResults("TCPTimeout", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getTCPTimeout()));
			}
			else if (left && !right)
			{
				results.addNestedResults("TCPTimeout", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout(), null));
			}
			else if (((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout()!=((BladeCenterManagementModule)obj.getOriginalObject()).getTCPTimeout())
			{
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = TCPTimeout");
				// Both set and different. Example: 120 against 300 records (120, 300); 120 on both
				// sides records nothing.
				results.addNestedResults("TCPTimeout", new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout()), Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getTCPTimeout())));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * acousticMode uses the TCPTimeout chain: one-sided values are recorded against null, and two
	 * set values only when != finds them different.
	 */
	void compareAttribute_acousticMode(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasAcousticMode();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasAcousticMode();
			if (!left && !right)
			{
				//value is null in both the objects.
			}
			else if (!left && right)
			{
				results.addNestedResults("acousticMode", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getAcousticMode()));
			}
			else if (left && !right)
			{
				results.addNestedResults("acousticMode", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode(), null));
			}
			else if (((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode()!=((BladeCenterManagementModule)obj.getOriginalObject()).getAcousticMode())
			{
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = acousticMode");
				results.addNestedResults("acousticMode", new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode()), Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAcousticMode())));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * alertLimit uses the same four-way chain. Example: 5 on the left and unset on the right
	 * records (5, null).
	 */
	void compareAttribute_alertLimit(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasAlertLimit();
			boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasAlertLimit();
			if (!left && !right)
			{
				//value is null in both the objects.
			}
			else if (!left && right)
			{
				results.addNestedResults("alertLimit", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getAlertLimit()));
			}
			else if (left && !right)
			{
				results.addNestedResults("alertLimit", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit(), null));
			}
			else if (((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit()!=((BladeCenterManagementModule)obj.getOriginalObject()).getAlertLimit())
			{
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertLimit");
				results.addNestedResults("alertLimit", new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit()), Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAlertLimit())));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


    /**
	 * The compareAttribute alerts method is the method that is used to compare the lists one with
	 * another.  The lists that this method uses are:<br>
	 * com.seldelor.platform.model.topology.sys.blade.Alert<br>
	 *@param obj the BladeCenterManagementModuleCompare to compare against
	 *@param results the ObjectCompareResults object
	 *@param includeDynamic
	 *@param includeDeep
	 *@param refMap
	 */
   
    void compareAttribute_alerts(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		// Compares the alerts arrays of Alert elements with the pairing used for DNSServers.
		// AlertCompare wraps one-sided elements and Alert is the root type for lookups; the array
		// result goes under "alerts" when it is not empty. This line starts the debug timing.
		long starttime=System.currentTimeMillis();
								
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object[] leftArray = null;
		Object[] rightArray = null;
			
		try
		{	
			// Arrays are read only when their flags are set.
			if (((BladeCenterManagementModule)(this.getOriginalObject())).hasAlerts())
			{   
                leftArray = ((BladeCenterManagementModule)(this.getOriginalObject())).getAlerts();
			}		
			if (((BladeCenterManagementModule)(obj.getOriginalObject())).hasAlerts())
			{
				rightArray = ((BladeCenterManagementModule)(obj.getOriginalObject())).getAlerts();
			}
		} 
		catch ( Exception e ) 
		{
			logger.error(e.toString(), e);
		}
		
		try
		{   
			// Shared by the three branches below; each branch reassigns them before use.
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// if either left or right has values
			if (((leftArray!=null) && (leftArray.length!=0)) || ((rightArray!=null) && (rightArray.length!=0)) )
			{
				// if left is NULL or empty but right has some value (ie == only left missing from right), then only compare right against left 
				if (((leftArray==null) || (leftArray.length==0)) && 
					((rightArray!=null) && (rightArray.length!=0)))
				{
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						// The AlertCompare wrapper only hands back its original object for the
						// right-only entry.
						compareRight = new AlertCompare((Alert)(rightArray[ri])); 

						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, left missing");
						
						arrayCmp.addNestedResultsRight(
							new ObjectCompareResults(null, compareRight.getOriginalObject())
						);
					}
				}
				// if right is NULL or empty but left has some value (ie == only right missing from left), then only compare left against right 
				else if (((rightArray==null) || (rightArray.length==0)) && 
					((leftArray!=null) && (leftArray.length!=0)))
				{
					// Right side empty: each left element becomes a left-only entry.
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new AlertCompare((Alert)(leftArray[li]));

						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, right missing");
						
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(compareLeft.getOriginalObject(), null)
						);
					}
				}
				// compare if both left array & right array has some values
				else
				{
					// Both arrays non-empty: full pairing.
					logger.debug("alerts(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray. length);
					
					// copy array content to list, so we could remove for more efficient comparison(ie. this will shrink the list which will reduces the number of loops and comparisons to be made
					List leftList = CompareUtil.array2List(leftArray);			
					// Working list for the right side. Matched elements are removed from it, so
					// the leftovers are the right-only elements.
					List rightList = CompareUtil.array2List(rightArray);

					// Reverse order keeps the indices still to be visited valid while the current
					// element is removed.
					for (int li = (leftList.size()-1); li >= 0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						// The left element's actual interface, looked up once.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);

						for (int ri = (rightList.size()-1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							// Identical pairs are dropped without an entry.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
							{
								// remove left and right from seprate list so the remaining items in the list would speed up next comparison loop!!
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							
							logger.trace("(alertssame object NOT found.");

							//if type (either getObjectSubType, or base on Interface type ([case 1 - 4])) NOT equals, try to cast them to the specified objectSubType
							Class objRightCls = InterfaceIntrospector.getModelObjectInterface((Object) right);
							
							// Type lookup under the Alert root for the left and right interfaces.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, objRightCls, "com.seldelor.platform.model.topology.sys.blade.Alert");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is read.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both comparators come from the one class name and are bound to the
							// two elements.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);					
							compareRight= (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

						   	logger.debug("(alerts leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());							

							// A dissimilar candidate is skipped with continue, and the next right
							// element is tried.
							if (compareLeft.similarObject(compareRight)==false)
								continue;
							else
							{
								logger.debug("****** calling compareObject for attribute " + "alerts");
							
								// Element values are compared with both flags and the shared
								// refMap.
								ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
								if (!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// No value differences, so the case number decides whether the
									// type difference is recorded.
									switch (compareCase.intValue())
									{
										//case 1: same objectSubType								
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										
											break;
									
										//case 2 & 3: if left is superclass type, then compare subclass type (tos) attr [ie. right] (down tree compare ONLY)
										case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// Case 2: the right element's own comparator is
												// asked first.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(objRightCls.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												//if compareRight has attributes to be compared, then attemp to compare (left is SUPER, ie. compare DOWN TREE ONLY)										
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if ( diff )
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));

													arrayCmp.addNestedResultsMatch(r);
												}
												else //if compareRight cannot be casted, check all super/sibling (if any) attr also
												{
													//also check super/sibling (if any) attr also
													Class sClass = objRightCls;
													logger.trace("sClass name: " + sClass.getName());
													// Walks from the right type up to the left type.
													// Example: right Sub extends Mid, Mid extends Base,
													// and the left type is Base. Mid is checked in round
													// one, and Base ends the walk in round two.
													Class rootCls = Class.forName(leftActualClass.getName());

													boolean ctd = true;
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														
														for (int i=0; i< supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());

														    if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");
																
																//stop loop
																ctd=false;
																break;
															}
														
															//assign this super class for next loop check
															sClass = supers[i];
															// Interfaces outside the left type's hierarchy are
															// passed over; the last one ends the walk with a
															// warning.
															if (rootCls.isAssignableFrom(sClass)==false)
															{
																//if last element of this super class array, was still not eqaul to rootClass, stop loop
																if (i == (supers.length-1)) 
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															
																	//stop loop
																	ctd=false;
																}
															}
															else
															{															
																//cast the right object to super class type and then make comparison
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																												
																diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
															}
															
															// The first intermediate level setting an attribute
															// records the entry and ends both loops.
															if ( diff )
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));

																arrayCmp.addNestedResultsMatch(r);

																//stop loop
																ctd=false;
																break;
															}
														}
													}
												}										
											}
										
											break;
										case 3:
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
												//if super, compare subclass attr (ie using leftActualClass)
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												// Case 3 mirrors case 2, with the left element as
												// the subtype.
												compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												
												//if compareLeft has attributes to be compared, then attemp to compare (right is SUPER, ie. compare DOWN TREE ONLY)	
												diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												if ( diff )
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
								
													arrayCmp.addNestedResultsMatch(r);
												}
												else //if compareLeft cannot be casted, check all super/sibling (if any) attr also
												{							
													//also check super/sibling (if any) attr also
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													// The right type is the stopping point of this walk.
													Class rootCls = Class.forName(objRightCls.getName());

													boolean ctd = true;
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														
														for (int i=0; i< supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														    if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");
																
																//stop loop
																ctd=false;
																break;
															}
														
															//assign this super class for next loop check
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)==false)
															{
																//if last element of this super class array, was still not eqaul to rootClass, stop loop
																if (i == (supers.length-1)) 
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															
																	//stop loop
																	ctd=false;
																}
															}
															else
															{	
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
														
																diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
															}
															
															if ( diff )
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
										
																arrayCmp.addNestedResultsMatch(r);
														
																//stop loop
																ctd=false;
																break;
															}
														}
													}
												}
											}
										
											break;
									
										// case 4: left & right belongs to the same super class type (ie. against ALL attr, ie. compare ACROSS SIBLING)
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
											//cast the left object to subclass type and then make comparison
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											// Case 4: the left element's own comparator is asked
											// first, then the right's if needed.
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
										
											//if compareLeft has attributes to be compared, then attemp to compare										
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if ( diff )
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
								
												arrayCmp.addNestedResultsMatch(r);
											}
											else //if compareLeft cannot be casted, check right side
											{
												//cast the right object to subclass type and then make comparison
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(objRightCls.getName());
												compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);

												//if compareRight has attributes to be compared, then attemp to compare										
												diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
												if ( diff )
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), objRightCls.getName() ));
								
													arrayCmp.addNestedResultsMatch(r);
												}
												else //if compareRight cannot be casted, report error
												{													
													// Neither sibling sets anything at its own level:
													// warning, no entry.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");			
												}
											}
										
											break;
									
										// case 5: null case
										case 5:
											// Case 5 is not expected here and is only logged.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;										
										// case 6: no compare
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + objRightCls.getName() + ")");			

											break;
									}
								} //end else if (r.isEmpty())				
								
								logger.debug("(alertssimilar object found.  shrinking list.");
								
								//if similar obj, remove obj from list to speed up future comparison!!
								logger.debug("removing left: " + left);									
								// Similar pairs leave both lists whether or not anything was
								// recorded.
								leftList.remove(left);
								
								logger.debug("removing right: " + right);									
								rightList.remove(right);

								matchFound = true;
								
								break;
							}
						}

						//no match on the right side: add to left-only results
						if (matchFound == false)
						{
							// No counterpart: left-only entry.
							compareLeft = new AlertCompare((Alert)left); 

							logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, right missing");
							
							arrayCmp.addNestedResultsLeft(
								new ObjectCompareResults(compareLeft.getOriginalObject(), null)
							);
						}
					}

					logger.debug("(alerts) leftList lengh=" + leftList.size() + "; rightList length=" + rightList. size());

					// Right leftovers become right-only entries, last first.
					for (int ri = (rightList.size()-1); ri >= 0; ri--)
					{
						compareRight = new AlertCompare((Alert)(rightList.get(ri))); 
	
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alerts, left missing");
						
						arrayCmp.addNestedResultsRight(
							new ObjectCompareResults(null, compareRight.getOriginalObject())
						);
					}
				}
			}
		}
		catch ( Exception e ) 
		{
			logger.error(e.toString(), e);
		}
		
		// Attached only when an element entry exists.
		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("alerts", arrayCmp);
		}
		
		long endtime=System.currentTimeMillis();			
		
		// Elapsed time, for debugging only.
		logger.debug("array comparison for alerts(com.seldelor.comparison.topology.sys.blade.AlertCompare" + ") exec time: " + (endtime - starttime));
	} 


    /**
     * Compares the alertsConfig arrays of LogicalContent elements with the same pairing as
     * SNMPConfig; the array result goes under "alertsConfig" when it is not empty. This line
     * starts the debug timing.
     */
    void compareAttribute_alertsConfig(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
        long starttime = System.currentTimeMillis();
        
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;
        
    	try {
		    // Arrays are read only when their flags are set.
		    if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlertsConfig())
			    leftArray = ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig();
			if (((BladeCenterManagementModule)obj.getOriginalObject()).hasAlertsConfig())
                rightArray = ((BladeCenterManagementModule)obj.getOriginalObject()).getAlertsConfig();
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // array compare: loop thru each item to check if they are the same object
    	
    	ICompare compareLeft = null;
    	ICompare compareRight = null;
       
        try {
    	    // Both null or empty: nothing is recorded.
    	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both left and right array are null or empty, do nothing.... handling finished.
            } else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
            	for (int ri=0; ri < rightArray.length; ri++) {
            		// Left side empty: each right element becomes a right-only entry.
            		compareRight = new LogicalContentCompare((LogicalContent)rightArray[ri]);
		    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, left missing");
            		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            	}
            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
            	for (int li=0; li < leftArray.length; li++) {
            		compareLeft = new LogicalContentCompare((LogicalContent)leftArray[li]);
		    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, right missing");
            		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            	}
            } else {
                // Both arrays non-empty: full pairing.
                logger.debug("alertsConfig" + "(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)" +
                        "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // neither left nor right array is empty, do array compare.
                
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                for (int li=leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The left element's interface, looked up once.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        
                        // Identical pairs are dropped without an entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(alertsConfigsame object NOT found.");
                            
                            // The candidate's interface feeds both the case lookup and any class
                            // type entry.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Get compare class for leftActualClass and rightActualClass.
                            // For each leftActualClass and rightActualClass, find the least common 
                            //   superclass where compare class is being defined.

                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                    "com.seldelor.platform.model.topology.core.LogicalContent");
                            
                            // use Iterator to get the key (Case#) and value (common superclass Compare Class name)
                            // so we can take further action.
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            // Only the first key is read.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Both comparators are created from the one class and bound to the two
                            // elements.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            
                            // Now that in theory left and right has same compare class name,
                            // we check left and right c-ids to see if they are the same 
                            // (e.g. same guids in this case)
                            
                            logger.debug("(alertsConfig" + " leftGuid=" + compareLeft.toString() + "; "
                                    + "rightGuid=" + compareRight.toString());
                            
                            // Dissimilar: continue tries the next candidate and skips the removal
                            // below.
                            if (! compareLeft.similarObject(compareRight)) {
                                continue;
                            } else {
                                logger.debug("****** calling compareObject for attribute " + "alertsConfig");
                                // Value comparison of the similar pair.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);   
                                if (! r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    switch (compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // Case 2: the right element's own comparator decides
                                            // first.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            // Here the branches are in the opposite order: diff
                                            // false leads into the walk, and diff true records the
                                            // entry in the else below.
                                            if ( ! diff) {
                                                Class rootCls = null; // get the interface name for leftActualClass
                                                
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
                                                                   "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false; // just to drop out of the while loop.
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length-1) {
                                                                	logger.warning("UNEXPECTED: no super class type is assignable" + 
                                                                       " from root leve: " + rootCls.getName());
                                                                    ctd = false; // just to drop out of the while loop.
                                                                } // else keep looking.
                                                            } else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                
                                                                ctd = false; // just to break out of the 'while' loop.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                // The right element sets an attribute at its own
                                                // level, so the class type entry is recorded at
                                                // once.
                                                r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            break;
                                            
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            // Case 3, mirrored: the left element's own comparator
                                            // decides first, and the walk climbs from the left
                                            // type toward the right type.
                                            if ( ! diff) {
                                               
                                                Class rootCls = null; // get the interface name for rightActualClass
                                                
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
                                                                   "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false; // just to drop out of the while loop.
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (! rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length-1) {
                                                                	logger.warning("UNEXPECTED: no super class type is assignable" + 
                                                                       " from root leve: " + rootCls.getName());
                                                                    ctd = false; // just to drop out of the while loop.
                                                                } // else keep looking.
                                                            } else {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                
                                                                ctd = false; // just to break out of the 'while' loop.
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            break;
                                            
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            // Case 4: the right element is asked only when the
                                            // left sets nothing, and the single test below then
                                            // decides for both.
                                            if ( ! diff) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            
                                            // Either sibling setting an attribute records the
                                            // class type entry.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                            	// Neither sibling sets anything: warning only.
                                            	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
                                                       "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;
                                            
                                        case 5:
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the " + 
                                                    "null handling code.");
                                            break;
                                            
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
                                                   "left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()
                                                   + ")");
                                            break;
                                    } // end of switch                            
                                }
                                    
                                logger.debug("(alertsConfig" + "similar object found.  shrinking list.");
                            }
                            
                            logger.debug("removing left: " + left);
                            // Reached only for a similar pair, because the dissimilar branch above
                            // continues; both elements leave their lists here.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
                        }
                    }
                    
                    // No counterpart: left-only entry.
                    if (! matchFound) {
                        compareLeft = new LogicalContentCompare((LogicalContent)left);
			    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, right missing");
                        
                    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(alertsConfig)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right leftovers become right-only entries, last first.
                for (int ri=rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new LogicalContentCompare((LogicalContent)rightList.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = alertsConfig, left missing");
                    
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Attached only when it is not empty.
        if (! arrayCmp.isEmpty())
            results.addNestedResults("alertsConfig", arrayCmp);
        
        long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for alertsConfig" + "(com.seldelor.comparison.topology.core.LogicalContentCompare)" + " exec time: " + (endtime-starttime));
    }
    /**
     * Compares authMethod. One-sided values are boxed with Integer.valueOf and recorded against
     * null, and two set values are recorded only when they differ. The three trailing parameters
     * are not read.
     */
    void compareAttribute_authMethod(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasAuthMethod();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasAuthMethod();
            
            // Nothing happens unless at least one side sets the attribute.
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    results.addNestedResults("authMethod",
                            new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAuthMethod())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("authMethod",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod() != ((BladeCenterManagementModule)obj.getOriginalObject()).getAuthMethod() ) {
			    	// Both set and different. Example: 0 against 2 records (0, 2).
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = authMethod");
                    	
			        results.addNestedResults("authMethod",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod()), 
                                                        Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getAuthMethod())));
	            }
            }
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * delayEntries follows the authMethod pattern: boxed values, null for an unset side, and an
     * entry only when the values differ.
     */
    void compareAttribute_delayEntries(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasDelayEntries();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasDelayEntries();
            
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    results.addNestedResults("delayEntries",
                            new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayEntries())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("delayEntries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries() != ((BladeCenterManagementModule)obj.getOriginalObject()).getDelayEntries() ) {
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = delayEntries");
                    	
			        results.addNestedResults("delayEntries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries()), 
                                                        Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayEntries())));
	            }
            }
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * delayRetries follows the same pattern. Example: 3 against 3 records nothing; 3 against an
     * unset side records (3, null).
     */
    void compareAttribute_delayRetries(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasDelayRetries();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasDelayRetries();
            
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    results.addNestedResults("delayRetries",
                            new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayRetries())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("delayRetries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries() != ((BladeCenterManagementModule)obj.getOriginalObject()).getDelayRetries() ) {
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = delayRetries");
                    	
			        results.addNestedResults("delayRetries",
                            new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries()), 
                                                        Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getDelayRetries())));
	            }
            }
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares isDNSEnabled the same way, boxing with Boolean.valueOf.
     */
    void compareAttribute_isDNSEnabled(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try {
            boolean left = ((BladeCenterManagementModule)this.getOriginalObject()).hasIsDNSEnabled();
            boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasIsDNSEnabled();
            
            if (left || right) { // either left or right or both has this attribute.
	            if ((!left) && (right)) {
                    // Right side only: null against the right flag value.
                    results.addNestedResults("isDNSEnabled",
                            new PrimitiveCompareResults(null, Boolean.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getIsDNSEnabled())));
				    
	            } else if ((left) && (!right)) {
                    results.addNestedResults("isDNSEnabled",
                            new PrimitiveCompareResults(Boolean.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled()), null));
				    
	            } else if ( ((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled() != ((BladeCenterManagementModule)obj.getOriginalObject()).getIsDNSEnabled() ) {
			    	// Both set and different, so the entry is (true, false) or (false, true).
			    	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isDNSEnabled");
                    	
			        results.addNestedResults("isDNSEnabled",
                            new PrimitiveCompareResults(Boolean.valueOf(((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled()), 
                                                        Boolean.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getIsDNSEnabled())));
	            }
            }
    	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // Attribute comparison methods that compare one flag or numeric setting of a blade center
    // management module against another and record any difference in the results.

	void compareAttribute_isLogAttached(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares isLogAttached. The two locals hold each side's hasIsLogAttached() result.
		// Values are recorded against null when only one side has the attribute, and compared with
		// != when both do. The three trailing parameters are not read.
		try {
			boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsLogAttached();
			boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsLogAttached();
	
			if (!isThisObjectDynamic && !isOtherObjectDynamic) {
				// Neither side sets it: return without an entry.
				return;
			} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
				results.addNestedResults("isLogAttached", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsLogAttached()));					
			} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
				results.addNestedResults("isLogAttached", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsLogAttached(), null));
			} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsLogAttached() !=
			    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsLogAttached()) {
				// Both set and different. Example: true against false records (true, false).
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isLogAttached");
				results.addNestedResults("isLogAttached", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsLogAttached(), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsLogAttached()));
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * isPrimary follows the isLogAttached pattern: presence from hasIsPrimary() on each side, null
	 * for an unset side, and an entry for two set values only when != finds a difference.
	 */
	void compareAttribute_isPrimary(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsPrimary();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsPrimary();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("isPrimary", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsPrimary()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("isPrimary", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsPrimary(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsPrimary() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsPrimary()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isPrimary");
					results.addNestedResults("isPrimary", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsPrimary(), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsPrimary()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * isTCPCommandModeEnabled follows the same pattern.
	 */
	void compareAttribute_isTCPCommandModeEnabled(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsTCPCommandModeEnabled();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsTCPCommandModeEnabled();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("isTCPCommandModeEnabled", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsTCPCommandModeEnabled()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("isTCPCommandModeEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsTCPCommandModeEnabled(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsTCPCommandModeEnabled() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTCPCommandModeEnabled()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isTCPCommandModeEnabled");
					results.addNestedResults("isTCPCommandModeEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsTCPCommandModeEnabled (), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTCPCommandModeEnabled() ));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * isTelnetEnabled follows the same pattern; two unset sides return at once.
	 */
	void compareAttribute_isTelnetEnabled(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasIsTelnetEnabled();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasIsTelnetEnabled();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("isTelnetEnabled", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getIsTelnetEnabled()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("isTelnetEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getIsTelnetEnabled(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getIsTelnetEnabled() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTelnetEnabled()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = isTelnetEnabled");
					results.addNestedResults("isTelnetEnabled", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getIsTelnetEnabled (), ((BladeCenterManagementModule) obj.getOriginalObject()).getIsTelnetEnabled() ));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * localKVMControl follows the same pattern: one-sided values against null, two set values
	 * compared with !=.
	 */
	void compareAttribute_localKVMControl(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLocalKVMControl();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLocalKVMControl();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("localKVMControl", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLocalKVMControl()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("localKVMControl", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLocalKVMControl(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLocalKVMControl() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalKVMControl()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = localKVMControl");
					results.addNestedResults("localKVMControl", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLocalKVMControl(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalKVMControl()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * localMediaTrayControl follows the same pattern.
	 */
	void compareAttribute_localMediaTrayControl(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLocalMediaTrayControl();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLocalMediaTrayControl();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("localMediaTrayControl", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLocalMediaTrayControl()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("localMediaTrayControl", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLocalMediaTrayControl(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLocalMediaTrayControl() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalMediaTrayControl()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = localMediaTrayControl");
					results.addNestedResults("localMediaTrayControl", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLocalMediaTrayControl(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalMediaTrayControl()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}
	
	/**
	 * localPowerControl follows the same pattern.
	 */
	void compareAttribute_localPowerControl(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLocalPowerControl();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLocalPowerControl();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("localPowerControl", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLocalPowerControl()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("localPowerControl", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLocalPowerControl(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLocalPowerControl() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalPowerControl()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = localPowerControl");
					results.addNestedResults("localPowerControl", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLocalPowerControl(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLocalPowerControl()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

	/**
	 * lockout follows the same pattern and is the last flag-style routine before the loginProfiles
	 * array.
	 */
	void compareAttribute_lockout(BladeCenterManagementModuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				boolean isThisObjectDynamic = ((BladeCenterManagementModule) this.getOriginalObject()).hasLockout();
				boolean isOtherObjectDynamic = ((BladeCenterManagementModule) obj.getOriginalObject()).hasLockout();
		
				if (!isThisObjectDynamic && !isOtherObjectDynamic) {
					return;
				} else if (!isThisObjectDynamic && isOtherObjectDynamic) {
					results.addNestedResults("lockout", new PrimitiveCompareResults(null, ((BladeCenterManagementModule)obj.getOriginalObject()).getLockout()));					
				} else if (isThisObjectDynamic && !isOtherObjectDynamic) {	
					results.addNestedResults("lockout", new PrimitiveCompareResults(((BladeCenterManagementModule)this.getOriginalObject()).getLockout(), null));
				} else if (((BladeCenterManagementModule) this.getOriginalObject()).getLockout() !=
				    ((BladeCenterManagementModule) obj.getOriginalObject()).getLockout()) {
					logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = lockout");
					results.addNestedResults("lockout", new PrimitiveCompareResults(((BladeCenterManagementModule) this.getOriginalObject()).getLockout(), ((BladeCenterManagementModule) obj.getOriginalObject()).getLockout()));
				} 
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}


	/**
	 * Compares the loginProfiles arrays of LoginProfile elements with the DNSServers pairing.
	 * LoginProfileCompare wraps one-sided elements, and the array result goes under
	 * "loginProfiles" when it is not empty. This line starts the debug timing.
	 */
	void compareAttribute_loginProfiles(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Both stay null unless their flags are set.
		Object[] leftArray = null, rightArray = null;
		try
		{
			if ((((BladeCenterManagementModule)getOriginalObject()).hasLoginProfiles())) {
				leftArray= ((BladeCenterManagementModule)getOriginalObject()).getLoginProfiles();
			}
			if ((((BladeCenterManagementModule)obj.getOriginalObject()).hasLoginProfiles())) {
				rightArray = ((BladeCenterManagementModule)obj.getOriginalObject()).getLoginProfiles();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null, compareRight = null;
			// Nothing happens when both arrays are null or empty.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Left side empty: every right element becomes a right-only entry.
						compareRight = new LoginProfileCompare((LoginProfile)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new LoginProfileCompare((LoginProfile)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// Both arrays non-empty: full pairing.
					logger.debug("loginProfiles(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Reverse order keeps the indices still to be visited valid as the current
					// element is removed.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Identical pairs are dropped without an entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} 
							else {
								logger.trace("(loginProfilessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Type lookup under the LoginProfile root.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.blade.LoginProfile");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key is read.
								Integer compareCase = (Integer)iter.next();

								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(loginProfiles leftGuid="+ compareLeft.toString()
								+"; rightGuid="+compareRight.toString());
								// Dissimilar: continue to the next candidate, skipping the removal
								// below.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								} else {
									logger.debug("****** calling compareObject for attribute loginProfiles");
									// Value comparison of the similar pair.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// No value differences, so the case number decides whether
										// a type difference is recorded.
										switch (compareCase.intValue()) {
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													// This break leaves the switch, so the code after
													// the switch still removes the pair.
													break;
												} else {
													//move up the class hierarchy
													Class rootCls;
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													rootCls = Class.forName(leftActualClass.getName());
													Class[] supers;
													// A for loop used as while(ctd): each round reads
													// the direct superinterfaces of the last interface
													// reached.
													for (boolean ctd = true; ctd;) {
														supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																ctd = false;
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+leftActualClass.getName()
																	+"; right:"
																	+rightActualClass.getName()
																	+")");
																break;
															}
															// sClass moves on before the assignability test, so
															// the next round starts from the last interface
															// visited.
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length-1) ) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type",
																				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
																);
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
													// Ends case 2 from the else branch; without this
													// break, control would fall into case 3.
													break;
												}
											// Case 3 mirrors case 2, with the left element as the
											// subtype and the right type as the stopping point.
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													//move up the class hierarchy
													Class rootCls;
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													rootCls = Class.forName(rightActualClass.getName());
													Class[] supers;
													for (boolean ctd = true; ctd;) {
														supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																ctd = false;
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+leftActualClass.getName()
																	+"; right:"
																	+rightActualClass.getName()
																	+")");
																break;
															}
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == (supers.length-1) ) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															if (diff) {
																r.addNestedResults("Object Class Type",
																				new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
																);
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
													break;
												}
											// Case 4: the left element's own comparator is asked
											// first, and the right's if the left reports nothing.
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
													);
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type",
																		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())
														);
														arrayCmp.addNestedResultsMatch(r);
														// Leaves the switch once the right sibling's entry
														// is recorded.
														break;
													}
													else {
														// Neither sibling sets anything: warning only.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+leftActualClass.getName()
															+"; right:"
															+rightActualClass.getName()
															+")");
													}
												}
												break;
											case 5:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
															+leftActualClass.getName()
															+"; right:"
															+rightActualClass.getName()
															+")");
												break;
										}
									}
									logger.debug("(loginProfilessimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									// Similar pairs leave both lists whatever was recorded.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						}
						// No counterpart: left-only entry.
						if (!matchFound) {
							compareLeft = new LoginProfileCompare((LoginProfile)left); 
							logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					// whatever is still in rightList has no counterpart on the left
					logger.debug("(loginProfiles) leftList lengh="+ leftList.size()+"; rightList length="+rightList.size());
					// Right leftovers become right-only entries, last first.
					for (int ri = rightList.size()-1;ri >= 0; ri--) {
						compareRight = new LoginProfileCompare((LoginProfile)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = loginProfiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Attached only when it is not empty.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("loginProfiles", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for loginProfiles(com.seldelor.comparison.topology.sys.blade.LoginProfileCompare) exec time: "+(endtime - starttime));
	}

	/**
	 * Compares powerManagementPolicyForDomainOne. Values are boxed with Integer.valueOf, an unset
	 * side is recorded as null, and two set values produce an entry only when they differ. The
	 * three trailing parameters are not read.
	 */
	void compareAttribute_powerManagementPolicyForDomainOne(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasPowerManagementPolicyForDomainOne();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasPowerManagementPolicyForDomainOne();
		// Nothing happens unless one side sets the attribute.
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("powerManagementPolicyForDomainOne",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainOne())));
			} else if (left && !right) {
				results.addNestedResults("powerManagementPolicyForDomainOne",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainOne()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainOne()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainOne()) {
				// Both set and different. Example: 1 against 0 records (1, 0).
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = powerManagementPolicyForDomainOne");
				results.addNestedResults("powerManagementPolicyForDomainOne",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainOne()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainOne())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * powerManagementPolicyForDomainTwo follows the domain-one routine step for step, under its
	 * own entry name.
	 */
	void compareAttribute_powerManagementPolicyForDomainTwo(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasPowerManagementPolicyForDomainTwo();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasPowerManagementPolicyForDomainTwo();
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("powerManagementPolicyForDomainTwo",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainTwo())));
			} else if (left && !right) {
				results.addNestedResults("powerManagementPolicyForDomainTwo",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainTwo()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainTwo()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainTwo()) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = powerManagementPolicyForDomainTwo");
				results.addNestedResults("powerManagementPolicyForDomainTwo",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getPowerManagementPolicyForDomainTwo()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getPowerManagementPolicyForDomainTwo())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * type follows the same boxed pattern; two equal values add nothing.
	 */
	void compareAttribute_type(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasType();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasType();
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("type",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getType())));
			} else if (left && !right) {
				results.addNestedResults("type",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getType()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getType()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getType()) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = type");
				results.addNestedResults("type",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getType()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getType())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * wakeOnLAN follows the same pattern and is the last routine compareObject calls.
	 */
	void compareAttribute_wakeOnLAN(BladeCenterManagementModuleCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
		boolean left = ((BladeCenterManagementModule)getOriginalObject()).hasWakeOnLAN();
		boolean right = ((BladeCenterManagementModule)obj.getOriginalObject()).hasWakeOnLAN();
		if (left || right) {
			if (!left && right) {
				results.addNestedResults("wakeOnLAN",
					new PrimitiveCompareResults(null, Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getWakeOnLAN())));
			} else if (left && !right) {
				results.addNestedResults("wakeOnLAN",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getWakeOnLAN()), null));
			}	else if (((BladeCenterManagementModule)getOriginalObject()).getWakeOnLAN()
				    != ((BladeCenterManagementModule)obj.getOriginalObject()).getWakeOnLAN()) {
				logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = wakeOnLAN");
				results.addNestedResults("wakeOnLAN",
					new PrimitiveCompareResults(Integer.valueOf(((BladeCenterManagementModule)getOriginalObject()).getWakeOnLAN()),
					Integer.valueOf(((BladeCenterManagementModule)obj.getOriginalObject()).getWakeOnLAN())));
			}
		}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}


	/**
	 * Starts a fresh TwoDimensionalMap for each top-level call, so no pair counts as already
	 * compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Runs the full comparison of this module against o, sharing refMap with every nested element
	 * comparison.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// These lines run outside any try, so an exception while resolving either original
		// object's interface reaches the caller.
		final ModelObject thisOriginalObject = this.getOriginalObject();
		final ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve only the debug log below.
		final String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		final String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		BladeCenterManagementModuleCompare obj = null;

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
            		"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap, looked up with this comparator and o as the two keys,
        // is not compared again. The returned results carry only the two original objects.
        if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

        // Both originals are asked for all their attributes before any comparison; the returned
        // values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent's result object becomes the container that every routine below adds to, so
        // module differences sit beside those the parent found.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            // If o is not a BladeCenterManagementModuleCompare, the cast throws and only the
            // parent's findings are returned.
            obj = (BladeCenterManagementModuleCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Each routine reads the two modules and adds at most one entry, under its own attribute
        // name.
        compareAttribute_CLITimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_DNSServers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPBindingMethod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPDomainSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPGroupFilter(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPRootDN(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPSearchDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPServerDiscovery(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPServers(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_LDAPServiceName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SLPAddressType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SLPMulticastAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SMTPServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_SNMPConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_TCPTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_acousticMode(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_alertLimit(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_alerts(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_alertsConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authMethod(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_delayEntries(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_delayRetries(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isDNSEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isLogAttached(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isPrimary(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isTCPCommandModeEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isTelnetEnabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_localKVMControl(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_localMediaTrayControl(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_localPowerControl(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lockout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_loginProfiles(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_powerManagementPolicyForDomainOne(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_powerManagementPolicyForDomainTwo(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_wakeOnLAN(obj, results, includeDynamic, includeDeep, refMap);

        // results now holds the parent's entries plus one entry per differing module attribute.
        return results;
	}

	/**
	 * Reports whether any module attribute is set. It tests them in the order compareObject
	 * compares them and returns at the first hit. Scalar attributes count when their has-flag is
	 * set; object attributes also need a non-null value, and arrays a non-empty one.
	 * includeDynamic and includeDeep are not read, and nothing from the parent class is consulted.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Set to true only right before a return, so reaching the end means no attribute was found
		// set.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + 
					 (BladeCenterManagementModule)this.getOriginalObject());

		try {
			// A scalar attribute counts as soon as its flag is set, whatever its value.
			if (((BladeCenterManagementModule)this.getOriginalObject()).hasCLITimeout()) {
                logger.trace("CLITimeout=" + ((BladeCenterManagementModule)this.getOriginalObject()).getCLITimeout());
                foundNotNullAttr = true;
                logger.trace("CLITimeout is not null");
                return foundNotNullAttr;
            }
        
                // An array counts only when its flag is set and it has at least one element; a set
                // flag with a zero-length array moves on to the next attribute.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasDNSServers()) {
                logger.trace("DNSServers=" + ((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers());
                logger.trace("DNSServers array length=" + (((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers() == null ? null : ((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers().length));
                if (((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getDNSServers().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("DNSServers is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPBindingMethod()) {
                logger.trace("LDAPBindingMethod=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPBindingMethod());
                foundNotNullAttr = true;
                logger.trace("LDAPBindingMethod is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPDomainSource()) {
                logger.trace("LDAPDomainSource=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPDomainSource());
                foundNotNullAttr = true;
                logger.trace("LDAPDomainSource is not null");
                return foundNotNullAttr;
            }
        
                // An object attribute counts only when its flag is set and its value is non-null.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPGroupFilter()) {
                logger.trace("LDAPGroupFilter=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPGroupFilter());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPGroupFilter() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPGroupFilter is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPRootDN()) {
                logger.trace("LDAPRootDN=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPRootDN());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPRootDN() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPRootDN is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPSearchDomain()) {
                logger.trace("LDAPSearchDomain=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPSearchDomain());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPSearchDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPSearchDomain is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServerDiscovery()) {
                logger.trace("LDAPServerDiscovery=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServerDiscovery());
                foundNotNullAttr = true;
                logger.trace("LDAPServerDiscovery is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServers()) {
                logger.trace("LDAPServers=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers());
                logger.trace("LDAPServers array length=" + (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers() == null ? null : ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers().length));
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPServers is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLDAPServiceName()) {
                logger.trace("LDAPServiceName=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServiceName());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServiceName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("LDAPServiceName is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSLPAddressType()) {
                logger.trace("SLPAddressType=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSLPAddressType());
                foundNotNullAttr = true;
                logger.trace("SLPAddressType is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSLPMulticastAddress()) {
                logger.trace("SLPMulticastAddress=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSLPMulticastAddress());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getSLPMulticastAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SLPMulticastAddress is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSMTPServer()) {
                logger.trace("SMTPServer=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSMTPServer());
                if (((BladeCenterManagementModule)this.getOriginalObject()).getSMTPServer() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SMTPServer is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasSNMPConfig()) {
                logger.trace("SNMPConfig=" + ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig());
                logger.trace("SNMPConfig array length=" + (((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig() == null ? null : ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig().length));
                if (((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getSNMPConfig().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("SNMPConfig is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasTCPTimeout()) {
                logger.trace("TCPTimeout=" + ((BladeCenterManagementModule)this.getOriginalObject()).getTCPTimeout());
                foundNotNullAttr = true;
                logger.trace("TCPTimeout is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAcousticMode()) {
                logger.trace("acousticMode=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAcousticMode());
                foundNotNullAttr = true;
                logger.trace("acousticMode is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlertLimit()) {
                logger.trace("alertLimit=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlertLimit());
                foundNotNullAttr = true;
                logger.trace("alertLimit is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlerts()) {
                logger.trace("alerts=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlerts());
                logger.trace("alerts array length=" + (((BladeCenterManagementModule)this.getOriginalObject()).getAlerts() == null ? null : ((BladeCenterManagementModule)this.getOriginalObject()).getAlerts().length));
                if (((BladeCenterManagementModule)this.getOriginalObject()).getAlerts() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getAlerts().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("alerts is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAlertsConfig()) {
                logger.trace("alertsConfig=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig());
                logger.trace("alertsConfig array length=" + (((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig() == null ? null : ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig().length));
                if (((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getAlertsConfig().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("alertsConfig is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasAuthMethod()) {
                logger.trace("authMethod=" + ((BladeCenterManagementModule)this.getOriginalObject()).getAuthMethod());
                foundNotNullAttr = true;
                logger.trace("authMethod is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasDelayEntries()) {
                logger.trace("delayEntries=" + ((BladeCenterManagementModule)this.getOriginalObject()).getDelayEntries());
                foundNotNullAttr = true;
                logger.trace("delayEntries is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasDelayRetries()) {
                logger.trace("delayRetries=" + ((BladeCenterManagementModule)this.getOriginalObject()).getDelayRetries());
                foundNotNullAttr = true;
                logger.trace("delayRetries is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsDNSEnabled()) {
                logger.trace("isDNSEnabled=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsDNSEnabled());
                foundNotNullAttr = true;
                logger.trace("isDNSEnabled is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsLogAttached()) {
                logger.trace("isLogAttached=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsLogAttached());
                foundNotNullAttr = true;
                logger.trace("isLogAttached is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsPrimary()) {
                logger.trace("isPrimary=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsPrimary());
                foundNotNullAttr = true;
                logger.trace("isPrimary is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsTCPCommandModeEnabled()) {
                logger.trace("isTCPCommandModeEnabled=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsTCPCommandModeEnabled());
                foundNotNullAttr = true;
                logger.trace("isTCPCommandModeEnabled is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasIsTelnetEnabled()) {
                logger.trace("isTelnetEnabled=" + ((BladeCenterManagementModule)this.getOriginalObject()).getIsTelnetEnabled());
                foundNotNullAttr = true;
                logger.trace("isTelnetEnabled is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLocalKVMControl()) {
                logger.trace("localKVMControl=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLocalKVMControl());
                foundNotNullAttr = true;
                logger.trace("localKVMControl is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLocalMediaTrayControl()) {
                logger.trace("localMediaTrayControl=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLocalMediaTrayControl());
                foundNotNullAttr = true;
                logger.trace("localMediaTrayControl is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLocalPowerControl()) {
                logger.trace("localPowerControl=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLocalPowerControl());
                foundNotNullAttr = true;
                logger.trace("localPowerControl is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLockout()) {
                logger.trace("lockout=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLockout());
                foundNotNullAttr = true;
                logger.trace("lockout is not null");
                return foundNotNullAttr;
            }
        
                // loginProfiles, like the other arrays, needs a non-empty array to count.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasLoginProfiles()) {
                logger.trace("loginProfiles=" + ((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles());
                logger.trace("loginProfiles array length=" + (((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles() == null ? null : ((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles().length));
                if (((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles() != null && ((BladeCenterManagementModule)this.getOriginalObject()).getLoginProfiles().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("loginProfiles is not null");
                    return foundNotNullAttr;
                }
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasPowerManagementPolicyForDomainOne()) {
                logger.trace("powerManagementPolicyForDomainOne=" + ((BladeCenterManagementModule)this.getOriginalObject()).getPowerManagementPolicyForDomainOne());
                foundNotNullAttr = true;
                logger.trace("powerManagementPolicyForDomainOne is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasPowerManagementPolicyForDomainTwo()) {
                logger.trace("powerManagementPolicyForDomainTwo=" + ((BladeCenterManagementModule)this.getOriginalObject()).getPowerManagementPolicyForDomainTwo());
                foundNotNullAttr = true;
                logger.trace("powerManagementPolicyForDomainTwo is not null");
                return foundNotNullAttr;
            }
        
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasType()) {
                logger.trace("type=" + ((BladeCenterManagementModule)this.getOriginalObject()).getType());
                foundNotNullAttr = true;
                logger.trace("type is not null");
                return foundNotNullAttr;
            }
        
                // The last attribute checked. If it is unset too, the method falls through to
                // return false.
                if (((BladeCenterManagementModule)this.getOriginalObject()).hasWakeOnLAN()) {
                logger.trace("wakeOnLAN=" + ((BladeCenterManagementModule)this.getOriginalObject()).getWakeOnLAN());
                foundNotNullAttr = true;
                logger.trace("wakeOnLAN is not null");
                return foundNotNullAttr;
            }
        
        } catch (Exception e) {
            // A null original object makes the first has-call throw; the exception is logged and
            // false is returned.
            logger.error(e.toString(), e);
        }

		// False here means no module attribute is set, or the checks stopped on an exception.
		return foundNotNullAttr;
	}
}
