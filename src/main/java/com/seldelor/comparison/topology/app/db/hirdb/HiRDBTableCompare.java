/*
 * Compares two HiRDBTable model objects attribute by attribute and builds a nested tree of
 * differences. compareObject registers the pair in a TwoDimensionalMap that is shared down the
 * whole comparison. It then runs one compareAttribute_ method per attribute, and each adds at most
 * one entry under that attribute's name to a shared ObjectCompareResults. Plain values become
 * PrimitiveCompareResults, orgEntity is compared through a compare class created by reflection,
 * and serviceInstances are paired element by element into an ArrayCompareResults. Most methods
 * cast and read the wrapped table, so it must be set first.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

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
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBTable;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one HiRDBTable. A comparison uses two instances: the left one, whose compareObject is
 * called, and the right one, passed as its argument. Every attribute method reads the right side
 * through obj.getOriginalObject() and the left side through this.getOriginalObject().
 */
public class HiRDBTableCompare extends ICompare {
    /**
     * One logger serves all instances. Each detected change is logged at debug level with the
     * class name and attribute. The attribute methods catch their exceptions and log them here
     * instead of throwing, so this log is the only place such failures show up.
     */
    private static Logger logger = LogFactory.getLogger(HiRDBTableCompare.class);
    /**
     * The wrapped table is null until a constructor argument or setOriginalObject supplies it. It
     * is declared as HiRDBTable, yet every method still reaches it through getOriginalObject and
     * casts the result again.
     */
    private HiRDBTable originalObject = null;

    /**
     * Wraps the given table directly. A null argument is accepted and leaves the wrapper in the
     * same unset state as the no-argument constructor.
     */
    public HiRDBTableCompare(HiRDBTable obj) {
        originalObject = obj;
    }

    /**
     * The no-argument form is what Class.forName(name).newInstance() needs; this file uses that
     * call to create compare classes for nested objects. setOriginalObject must follow before such
     * an instance is used.
     */
    public HiRDBTableCompare() {
    }

    /**
     * Casts to HiRDBTable, so any other ModelObject throws ClassCastException here rather than
     * later during comparison. Passing null clears the wrapped table.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (HiRDBTable)mo;
    }

    /**
     * Returns the table typed as ModelObject, which is why the attribute methods cast it back to
     * HiRDBTable on every access.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their tables have equal guids, whatever ICompare subclass wraps
     * the other table and whatever its other attributes hold. Any exception turns into false
     * instead of propagating. Examples are a null argument, an argument that is not an ICompare,
     * or a missing table or guid on this side.
     */
    public boolean equals(Object obj) {
        try {
            ICompare that = (ICompare)obj;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = that.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes only the guid, so wrappers that equals accepts hash alike. When the table or its guid
     * is missing, the exception is caught and the identity hash from Object is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Debug messages use this to name a wrapper by class and guid. If the guid cannot be read, it
     * falls back to Object.toString so the log call itself does not fail.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two tables stand for the same thing even when other attributes differ. It
     * returns true when both carry the same non-null resourceName; otherwise true when both carry
     * the same non-null managedSystemName; otherwise false. A null argument returns false at once.
     * The argument's table is cast to HiRDBTable, so a wrapper around another type fails that cast
     * in each block and counts as not similar.
     */
    public boolean similarObject (ICompare obj) {
        if (obj == null) return false;

        try
        {
            // The two guids are logged in a separate try, so a missing table or guid only produces
            // an error log and the attribute tests still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar is set to true when a difference is found or an exception is thrown
        // inside a block; that attribute is then treated as not matching.
        boolean notSimilar = false;
        logger.debug("attribute name: resourceName");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // A value is read only when its has-flag is set. Otherwise that side stays null,
                // which the test below treats the same as a null value.
                if (((HiRDBTable)this.getOriginalObject()).hasResourceName() == true) {
                    left = ((HiRDBTable)this.getOriginalObject()).getResourceName();
                    logger.debug("left=" + left);
                }
                if (((HiRDBTable)obj.getOriginalObject()).hasResourceName() == true) {
                    right = ((HiRDBTable)obj.getOriginalObject()).getResourceName();
                    logger.debug("right=" + right);
                }
                // Both sides must hold a value and left.equals(right) must be true. Absence on
                // either side, including both sides, marks the attribute as not matching. Example:
                // "T1" against "T1" returns true at once, while "T1" against an unset value falls
                // through to managedSystemName.
                if (left != null && right != null) {
                    if (left.equals(right) != true) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                // A failed read or cast is logged and counted as not matching, so an error can
                // never make two tables similar through this attribute.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A match on resourceName alone is enough. managedSystemName is consulted only when
        // resourceName did not match.
        if (notSimilar == false) {
            return true;
        }
        // Resets the verdict so the resourceName outcome does not carry into the managedSystemName
        // test. The two attributes act as alternatives, not as a combined key.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // managedSystemName takes part only in this matching; compareObject has no step
                // for it. A pair matched through it is later compared on the other attributes
                // only. Example: resourceName "A" against "B" with managedSystemName "S" on both
                // sides returns true.
                if (((HiRDBTable)this.getOriginalObject()).hasManagedSystemName() == true) {
                    left = ((HiRDBTable)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((HiRDBTable)obj.getOriginalObject()).hasManagedSystemName() == true) {
                    right = ((HiRDBTable)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left.equals(right) != true) {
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
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }

        // Reached only when neither attribute matched. This happens, for instance, when both
        // tables lack both attributes, or when each attribute differs or fails to read.
        return false;
    }

        /**
         * Compares resourceName first by presence, then by equals. A side counts as absent when
         * hasResourceName is false or the getter returns null, and an absent side is recorded as
         * null in the entry. Example: left "T1" with right unset adds resourceName=("T1", null);
         * "T1" against "T1" adds nothing; "T1" against "T2" adds ("T1", "T2").
         */
        void compareAttribute_resourceName(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasResourceName() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getResourceName();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasResourceName() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getResourceName();
                logger.debug("right=" + right);
            }
            // One-sided values are recorded without the debug line that a changed value gets. The
            // null slot in PrimitiveCompareResults shows which side is missing.
            if (left == null && right != null) {
                results.addNestedResults("resourceName", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("resourceName", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                // Reached only with both sides non-null, after the both-absent case has added
                // nothing. The left value's equals decides, and an unequal pair records both
                // values.
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = resourceName");
                results.addNestedResults("resourceName", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            // A failure while reading either side is logged and only this attribute is skipped.
            // results gets no resourceName entry, and compareObject still runs the remaining
            // attribute methods.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares the orgEntity reference. One-sided presence is recorded as an
         * ObjectCompareResults holding the single present object. Two references that
         * CompareUtil.isSameObject accepts add nothing. Any other pair is compared deeply through
         * a compare class chosen for both interfaces; if that finds nothing, a case-specific check
         * looks for a difference in interface type.
         */
        void compareAttribute_orgEntity(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasOrgEntity() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasOrgEntity() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            // Unlike the plain attributes, a one-sided reference is recorded as
            // ObjectCompareResults, which keeps the whole present object on its side.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = orgEntity"); //$NON-NLS-1$
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = orgEntity"); //$NON-NLS-1$
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
            }
            else {
                // Reached only when both references exist and isSameObject did not accept them as
                // the same. The model interface of each object, not its implementation class,
                // drives the choice of compare class and of the case number.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // Names the root interface for orgEntity values. getCompareClassInfo receives it
                // together with both interfaces to work out their relationship.
                String rootInterfaceName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
		
                // Only the first key of the returned map is read. That key is the case number used
                // in the switch below, and its value is the compare class name. An empty map makes
                // iter.next() throw NoSuchElementException, which the outer catch logs, leaving no
                // orgEntity entry.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                    rootInterfaceName);
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both sides get an instance of the same compare class, created through its
                // no-argument constructor, so compareObject below compares them as one type. A
                // class that cannot be loaded or created throws into the outer catch.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute orgEntity" );
                // Passing refMap on means a reference chain that leads back to a pair already
                // under comparison returns early instead of recursing forever.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Any difference found through the shared compare class is nested whole under
                // orgEntity, and the type checks below are skipped.
                if (r.isEmpty() == false) {
                    results.addNestedResults("orgEntity", r); //$NON-NLS-1$
                }
                else {
                    // The shared compare class found no differences. The case number decides what
                    // is checked next; the log lines name the cases as 1 same interface, 2 left is
                    // the super interface, 3 right is the super interface, 4 siblings, 5 null and
                    // 6 unsupported.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase) {
                        case 1 :
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Left's interface is a super interface of right's. If a compare class
                        // built for right's own interface sees any set attribute, the pair is
                        // reported as differing in type. An Object Class Type entry holding both
                        // interface names is added to r, and r is nested under orgEntity.
                        case 2 :
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // The break after recording exits only the switch, so the walk up the
                            // super interfaces below runs only when right's own class found no set
                            // attribute.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r); //$NON-NLS-1$
                                break;
                            }
                            //Recusively superinterface
                            Class sClass = rightActualClass;
                            // Walks up right's super interfaces toward left's interface, rootCls.
                            // Each intermediate interface that still extends rootCls is tested
                            // with its own compare class. The first one reporting a set attribute
                            // records the type difference and ends the walk.
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // Example: left is A, right is C, and C extends B, which extends A.
                            // C's class found nothing, so the first pass reads C's super
                            // interfaces [B]: B is not A, sClass becomes B, A is assignable from
                            // B, and B's compare class is asked. If it also finds nothing, the
                            // next pass reads B's super interfaces [A], meets rootCls and stops
                            // with a warning, adding no entry.
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                    // Reaching rootCls itself means no intermediate interface
                                    // reported a set attribute. Equal values under different
                                    // interface types are then only warned about, not recorded.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                            leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    // sClass advances to each super interface in turn. When the
                                    // for loop ends without stopping, the next while pass starts
                                    // from the last super interface visited.
                                    sClass = supers[i];
                                    // Only super interfaces that still extend rootCls get a
                                    // compare class and a hasNotNullAttr call. The result lands in
                                    // diff, which the test below reads.
                                    if (rootCls.isAssignableFrom(sClass)) {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    else {
                                        // A super interface that does not extend rootCls is
                                        // skipped. If it is the last one in the array, the walk
                                        // stops with a warning.
                                        if (i == (supers.length - 1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    // Once a checked interface reports a set attribute, the type
                                    // difference is recorded and both loops end, so orgEntity
                                    // still gets at most one entry.
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r); //$NON-NLS-1$
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        // Mirror of case 2 with the sides swapped. Left's interface is the
                        // narrower one, so left's own compare class is asked first, and the walk
                        // climbs left's super interfaces toward right's interface.
                        case 3 :
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r); //$NON-NLS-1$
                                break;
                            }
                            //Recusively superinterface
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                            leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    else {
                                        if (i == (supers.length - 1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r); //$NON-NLS-1$
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        // Sibling interfaces: neither extends the other. Each side is checked once
                        // with its own compare class, left first, and either one reporting a set
                        // attribute records the Object Class Type entry.
                        case 4 :
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r); //$NON-NLS-1$
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r); //$NON-NLS-1$
                                break;
                            }
                            // Neither side showed a set attribute under its own class, so
                            // equal-valued siblings are only warned about.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " + 
                                "object class type (left: " +
                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        // Both references are non-null by this point, so a null case from
                        // getCompareClassInfo is only logged.
                        case 5 :
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. "
                                + " need to check the null handling code."); //$NON-NLS-1$
                            break;
                        // An interface pairing that getCompareClassInfo reports as unsupported is
                        // logged with both names and adds nothing.
                        case 6 :
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //$NON-NLS-1$
                            break;
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception from reflection, casts or the nested comparison is logged and stops
            // this attribute only. Entries already added stay in results.
            logger.error(e.toString(), e);
        }
    }

        /**
         * Compares a primitive long attribute. Presence comes from the has-flags alone, since a
         * primitive cannot be null, and values are boxed with Long.valueOf for
         * PrimitiveCompareResults. Example: left set to 1000 with right unset adds (1000, null);
         * 1000 on both sides adds nothing; 1000 against 2000 adds (1000, 2000).
         */
        void compareAttribute_oslcChangeRegistrationTime(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((HiRDBTable)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((HiRDBTable)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if ((left == false) && (right == false)) {
            }
            else if ((left == false) && (right == true)) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
                Long.valueOf(((HiRDBTable)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
            else if ((left == true) && (right == false)) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBTable)this.getOriginalObject()).getOslcChangeRegistrationTime()), 
                null));
            }
            else if (((HiRDBTable)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((HiRDBTable)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                // Both flags are set here, so the getters were compared with primitive !=, which
                // avoids comparing boxed objects by identity.
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = oslcChangeRegistrationTime"); //$NON-NLS-1$
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBTable)this.getOriginalObject()).getOslcChangeRegistrationTime()), 
                Long.valueOf(((HiRDBTable)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Uses the same has-flag and primitive long pattern as oslcChangeRegistrationTime. When
         * both flags are unset, the getters are never called.
         */
        void compareAttribute_oslcRegistrationTime(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((HiRDBTable)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((HiRDBTable)obj.getOriginalObject()).hasOslcRegistrationTime();
            if ((left == false) && (right == false)) {
            }
            else if ((left == false) && (right == true)) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
                Long.valueOf(((HiRDBTable)obj.getOriginalObject()).getOslcRegistrationTime())));
            }
            else if ((left == true) && (right == false)) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBTable)this.getOriginalObject()).getOslcRegistrationTime()), 
                null));
            }
            else if (((HiRDBTable)this.getOriginalObject()).getOslcRegistrationTime() != ((HiRDBTable)obj.getOriginalObject()).getOslcRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = oslcRegistrationTime"); //$NON-NLS-1$
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBTable)this.getOriginalObject()).getOslcRegistrationTime()), 
                Long.valueOf(((HiRDBTable)obj.getOriginalObject()).getOslcRegistrationTime())));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Pairs the two serviceInstances arrays into an ArrayCompareResults with three kinds of
         * entry: left-only, right-only, and match entries holding the nested differences of a
         * paired element. An element pair that CompareUtil.isSameObject accepts is consumed
         * silently. Otherwise a pair is formed when similarObject agrees under a compare class
         * chosen for both interfaces. The array result is added under serviceInstances only when
         * it holds at least one entry.
         */
        void compareAttribute_serviceInstances(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the elapsed-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects every entry for the two arrays. It is attached to results only after the
        // pairing, and only if it is non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
      
        Object[] leftArray = null;
        Object[] rightArray = null;

        // If reading either array throws, that side stays null and the pairing below treats it as
        // empty. Every element of the other side is then reported as lacking a counterpart.
        try {
            if (((HiRDBTable)this.getOriginalObject()).hasServiceInstances() == true) {
                leftArray = ((HiRDBTable)this.getOriginalObject()).getServiceInstances();
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasServiceInstances() == true) {
                rightArray = ((HiRDBTable)obj.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft, compareRight;
            compareLeft = compareRight = null;

            // A null array and an empty array are treated alike. With both sides empty, nothing is
            // recorded.
            if (((leftArray == null) || (leftArray.length == 0))
            && ((rightArray == null) || (rightArray.length == 0))) {
            }
            else
            if (((leftArray == null) || (leftArray.length == 0))
            && ((rightArray != null) && (rightArray.length != 0))) {
                //all rightarray matches left missing.
                for (int ri=0; ri < rightArray.length; ri++) {
                    // With no left elements, every right element becomes a right-only entry. The
                    // element is wrapped in a ServiceInstanceCompare and its getOriginalObject
                    // result is recorded; no attribute comparison runs, and a non-ServiceInstance
                    // element fails the cast into the catch.
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = serviceInstances, left missing"); //$NON-NLS-1$
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else
            if (((leftArray != null) && (leftArray.length != 0))
            && ((rightArray == null) || (rightArray.length == 0))) {
                //all leftarray missing match right missing
                for (int li=0; li < leftArray.length; li++) {
                    // Mirror case: with no right elements, every left element becomes a left-only
                    // entry without any attribute comparison.
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = serviceInstances, right missing"); //$NON-NLS-1$
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else
            if (((leftArray != null) && (leftArray.length != 0))
            && ((rightArray != null) && (rightArray.length != 0))) {
                // Both sides have elements. Each side is copied into a list so paired elements can
                // be removed, and whatever remains afterwards is reported as one-sided.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare)"
                    + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Both loops count down, so removing the current left element does not shift the
                // indexes still to be visited. The inner loop breaks right after removing from
                // rightList. Example: left [L1, L2], right [R1]. L2 pairs with R1 and both are
                // removed; L1 then finds rightList empty and becomes a left-only entry.
                for (int li=leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;

                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);

                        // Elements that isSameObject accepts are consumed as a pair with no entry
                        // and no nested comparison.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == true) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(serviceInstances"
                        + "same object NOT found.");
                        // Otherwise the compare class for this pair is chosen as for orgEntity,
                        // with ServiceInstance as the root interface, and the first map key gives
                        // the case number.
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String rootInterfaceName = "com.seldelor.platform.model.topology.service.ServiceInstance";

                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            rootInterfaceName);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);

                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(serviceInstances"
                        + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // similarObject is the pairing test. A right element that is not similar
                        // is skipped and the next one tried, so a left element with no similar
                        // right element ends up left-only.
                        if (compareLeft.similarObject(compareRight) != true) continue;
                        logger.debug("****** calling compareObject for attribute serviceInstances" );
                        // refMap is passed on, so an element pair already under comparison returns
                        // early rather than recursing.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // The differences of a similar pair become one match entry. An empty
                        // result goes through the same case checks as orgEntity, which add a match
                        // entry only when an Object Class Type difference is found.
                        if (r.isEmpty() == false) {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase) {
                                case 1 :
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // As in orgEntity, left's interface is the wider one. A type
                                // difference found here is added to r, and r becomes a match entry
                                // in arrayCmp rather than a nested attribute entry.
                                case 2 :
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    //Recusively superinterface
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // The same super-interface walk as in orgEntity, climbing from
                                    // right's interface toward left's. If the walk ends with only
                                    // a warning, the pair is still consumed below without an
                                    // entry.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            else {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            if (diff == true) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                // Mirror of case 2: left's interface is the narrower one, so
                                // left's own class is checked first, then left's super interfaces
                                // toward right's interface.
                                case 3 :
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    //Recusively superinterface
                                    sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(rightActualClass.getName());
                                    ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            else {
                                                if (i == (supers.length - 1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            if (diff == true) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                // Siblings are checked once per side with each side's own compare
                                // class, left first. A set attribute on either side records the
                                // Object Class Type match entry.
                                case 4 :
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff == true) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " + 
                                        "object class type (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                case 5 :
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. "
                                        + " need to check the null handling code."); //$NON-NLS-1$
                                    break;
                                case 6 :
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")"); //$NON-NLS-1$
                                    break;
                            }
                        }
                        // A similar pair is consumed whether or not a difference was recorded, so
                        // each right element pairs with at most one left element.
                        logger.debug("(serviceInstances"
                                + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // No right element was the same object or similar, so this left element is
                    // reported as left-only with no nested comparison.
                    if (matchFound == false) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = serviceInstances, right missing"); //$NON-NLS-1$
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(serviceInstances)"
                    + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list matched no left element and become right-only
                // entries.
                for (int ri=rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = serviceInstances, left missing"); //$NON-NLS-1$
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch (Exception e) {
            // An exception here, such as a failed cast to ServiceInstance or a compare class that
            // cannot be created, ends the pairing. Entries already in arrayCmp are still attached
            // below.
            logger.error(e.toString(), e);
        }

        // An empty ArrayCompareResults means the arrays paired up with no differences, and no
        // serviceInstances entry is added.
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("serviceInstances", arrayCmp); //$NON-NLS-1$
        }

        // The elapsed milliseconds for the whole method, nested element comparisons included, go
        // to the debug log.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"
            +" exec time: " + (endtime - starttime));
    }

        /**
         * Values are compared by the stored text of whatever getXA returns, and one-sided
         * presence follows the has-flags.
         */
        void compareAttribute_XA(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((HiRDBTable)this.getOriginalObject()).hasXA();
            boolean right = ((HiRDBTable)obj.getOriginalObject()).hasXA();
            // With both has-flags unset, the getters are never called and nothing is recorded,
            // whatever getXA would return.
            if ((left == false) && (right == false)) {
            }
            else if ((left == false) && (right == true)) {
                // One-sided entries store the raw getXA value rather than its text, so the
                // recorded side keeps its own type.
                results.addNestedResults("XA", new PrimitiveCompareResults(null, 
                ((HiRDBTable)obj.getOriginalObject()).getXA()));
            }
            else if ((left == true) && (right == false)) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBTable)this.getOriginalObject()).getXA(), 
                null));
            }
            else if (!String.valueOf(((HiRDBTable)this.getOriginalObject()).getXA()).equals(String.valueOf(((HiRDBTable)obj.getOriginalObject()).getXA()))) {
                // The recorded pair holds the raw values, even though the decision was made on
                // their String.valueOf text.
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = XA"); //$NON-NLS-1$
                results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBTable)this.getOriginalObject()).getXA(), 
                ((HiRDBTable)obj.getOriginalObject()).getXA()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Follows the same rules with hasXD and getXD. The has-flags decide presence, and two
         * present values are judged by their String.valueOf text, so distinct objects with
         * identical text add no entry.
         */
        void compareAttribute_XD(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((HiRDBTable)this.getOriginalObject()).hasXD();
            boolean right = ((HiRDBTable)obj.getOriginalObject()).hasXD();
            if ((left == false) && (right == false)) {
            }
            else if ((left == false) && (right == true)) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, 
                ((HiRDBTable)obj.getOriginalObject()).getXD()));
            }
            else if ((left == true) && (right == false)) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBTable)this.getOriginalObject()).getXD(), 
                null));
            }
            else if (!String.valueOf(((HiRDBTable)this.getOriginalObject()).getXD()).equals(String.valueOf(((HiRDBTable)obj.getOriginalObject()).getXD()))) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = XD"); //$NON-NLS-1$
                results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBTable)this.getOriginalObject()).getXD(), 
                ((HiRDBTable)obj.getOriginalObject()).getXD()));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Uses the presence-then-equals pattern of resourceName; a side is absent when
         * hasAddressScope is false or the value is null. Example: "A" against "B" adds ("A", "B"),
         * and unset on both sides adds nothing.
         */
        void compareAttribute_addressScope(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasAddressScope() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasAddressScope() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * A primitive int compared like the long timestamps: the has-flags give presence, and
         * values are boxed with Integer.valueOf. Example: left 1 with right unset adds (1, null);
         * 1 against 2 adds (1, 2); 0 against 0 adds nothing.
         */
        void compareAttribute_adminState(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((HiRDBTable)this.getOriginalObject()).hasAdminState();
            boolean right = ((HiRDBTable)obj.getOriginalObject()).hasAdminState();
            if ((left == false) && (right == false)) {
            }
            else if ((left == false) && (right == true)) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, 
                Integer.valueOf(((HiRDBTable)obj.getOriginalObject()).getAdminState())));
            }
            else if ((left == true) && (right == false)) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBTable)this.getOriginalObject()).getAdminState()), 
                null));
            }
            else if (((HiRDBTable)this.getOriginalObject()).getAdminState() != ((HiRDBTable)obj.getOriginalObject()).getAdminState()) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = adminState"); //$NON-NLS-1$
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBTable)this.getOriginalObject()).getAdminState()), 
                Integer.valueOf(((HiRDBTable)obj.getOriginalObject()).getAdminState())));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Another int guarded by its has-flag. Presence comes from hasBidiFlag alone, so a set
         * flag holding 0 on one side against an unset flag on the other still yields (0, null).
         */
        void compareAttribute_bidiFlag(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((HiRDBTable)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((HiRDBTable)obj.getOriginalObject()).hasBidiFlag();
            if ((left == false) && (right == false)) {
            }
            else if ((left == false) && (right == true)) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, 
                Integer.valueOf(((HiRDBTable)obj.getOriginalObject()).getBidiFlag())));
            }
            else if ((left == true) && (right == false)) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBTable)this.getOriginalObject()).getBidiFlag()), 
                null));
            }
            else if (((HiRDBTable)this.getOriginalObject()).getBidiFlag() != ((HiRDBTable)obj.getOriginalObject()).getBidiFlag()) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = bidiFlag"); //$NON-NLS-1$
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBTable)this.getOriginalObject()).getBidiFlag()), 
                Integer.valueOf(((HiRDBTable)obj.getOriginalObject()).getBidiFlag())));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * An object value compared by presence, then by the left value's equals. It counts as
         * absent when hasBidiFormat is false or the getter returns null, and a one-sided value is
         * recorded against null.
         */
        void compareAttribute_bidiFormat(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasBidiFormat() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasBidiFormat() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Presence needs hasCmdbSource and a non-null value. Two present values are compared with
         * the left value's equals, and an unequal pair records both values.
         */
        void compareAttribute_cmdbSource(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasCmdbSource() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasCmdbSource() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Unlike the other object attributes, there is no has-flag here. Both getters are called,
         * and only a null return counts as absent. Example: null against "u1" adds (null, "u1").
         */
        void compareAttribute_createdBy(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            left = ((HiRDBTable)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((HiRDBTable)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left == null && right != null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * The presence-then-equals pattern, guarded by hasDescription. A description set on one
         * side only is recorded with null on the other side.
         */
        void compareAttribute_description(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasDescription() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasDescription() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Guarded by hasHierarchyDomain. Example: left "D1" against right "D2" adds ("D1", "D2"),
         * while an unset flag on both sides adds nothing.
         */
        void compareAttribute_hierarchyDomain(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasHierarchyDomain() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasHierarchyDomain() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Guarded by hasHierarchyType. A set flag whose getter returns null counts the same as an
         * unset flag on that side.
         */
        void compareAttribute_hierarchyType(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasHierarchyType() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasHierarchyType() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Guarded by hasLabel. Example: left unset against right "L" adds (null, "L"), and equal
         * labels add nothing.
         */
        void compareAttribute_label(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasLabel() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasLabel() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Like createdBy, this has no has-flag. Only a null getter result counts as absent, and
         * two non-null values are compared with equals.
         */
        void compareAttribute_lastModifiedBy(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            left = ((HiRDBTable)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((HiRDBTable)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left == null && right != null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        void compareAttribute_lastModifiedTime(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

        /**
         * A long attribute handled like the registration times. Example: 5 against 5 adds nothing,
         * 5 against unset adds (5, null), and 5 against 7 adds (5, 7).
         */
        void compareAttribute_lastStoredTime(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((HiRDBTable)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((HiRDBTable)obj.getOriginalObject()).hasLastStoredTime();
            if ((left == false) && (right == false)) {
            }
            else if ((left == false) && (right == true)) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, 
                Long.valueOf(((HiRDBTable)obj.getOriginalObject()).getLastStoredTime())));
            }
            else if ((left == true) && (right == false)) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBTable)this.getOriginalObject()).getLastStoredTime()), 
                null));
            }
            else if (((HiRDBTable)this.getOriginalObject()).getLastStoredTime() != ((HiRDBTable)obj.getOriginalObject()).getLastStoredTime()) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = lastStoredTime"); //$NON-NLS-1$
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBTable)this.getOriginalObject()).getLastStoredTime()), 
                Long.valueOf(((HiRDBTable)obj.getOriginalObject()).getLastStoredTime())));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Guarded by hasLocationTag. A one-sided tag is recorded against null, and two tags that
         * the left value's equals rejects record both values.
         */
        void compareAttribute_locationTag(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasLocationTag() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasLocationTag() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

        /**
         * Guarded by hasSourceToken. It is the last attribute that compareObject runs, and it
         * follows the same presence-then-equals rules as resourceName.
         */
        void compareAttribute_sourceToken(HiRDBTableCompare obj, ObjectCompareResults results, 
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;
            if (((HiRDBTable)this.getOriginalObject()).hasSourceToken() == true) {
                left = ((HiRDBTable)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((HiRDBTable)obj.getOriginalObject()).hasSourceToken() == true) {
                right = ((HiRDBTable)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right)); //$NON-NLS-1$
            }
            else if (left != null && right == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null)); //$NON-NLS-1$
            }
            else if (left == null && right == null) {
            }
            else if (left.equals(right) != true) {
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right)); //$NON-NLS-1$
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with a fresh TwoDimensionalMap. The already-compared guard
     * therefore covers only pairs met within this one call tree.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this wrapper (left) with o (right) and returns the ObjectCompareResults for the
     * pair, with one nested entry per differing attribute. The same map instance is passed to
     * every nested comparison, so a pair reached again returns early.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, 
        TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are resolved only for the log message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already registered returns a new ObjectCompareResults for the same two tables
        // with no nested entries. A cycle of references therefore adds no further differences
        // instead of recursing without end.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both tables before any attribute is read; its return value
        // is not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The results object is registered before any attribute method runs, so a nested
        // comparison that comes back to this same pair finds it in refMap.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this,o,results);

        HiRDBTableCompare obj = null;
        try {
            // The attribute methods need a HiRDBTableCompare on the right. Any other ICompare
            // fails the cast, and the pair is returned with no attribute entries while staying
            // registered in refMap.
            obj = (HiRDBTableCompare) o;
        } catch (Exception ex) {
                return results;
            }
        // Each attribute method adds at most one entry and catches its own exceptions, so one
        // failing attribute does not stop the rest. The call order is the order in which entries
        // are added.
        compareAttribute_resourceName(obj, results, includeDynamic, includeDeep, refMap);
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
        return results;
    }

    /**
     * Reports whether the table holds any set attribute, walking the attributes in compareObject's
     * order and returning true at the first one found. Numeric attributes count when their
     * has-flag is set. Object attributes need the flag and a non-null value. serviceInstances
     * needs a non-empty array. createdBy and lastModifiedBy count when their getter returns
     * non-null. The type checks in this file call hasNotNullAttr on compare classes built for a
     * narrower interface.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " +
            (HiRDBTable)this.getOriginalObject());

        try {
            // An object attribute counts only when its has-flag is set and its value is non-null;
            // a set flag over a null value is passed over.
            if (((HiRDBTable)this.getOriginalObject()).hasResourceName() == true) {
                logger.trace("resourceName=" + ((HiRDBTable)this.getOriginalObject()).getResourceName());
                if (((HiRDBTable)this.getOriginalObject()).getResourceName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("resourceName is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasOrgEntity() == true) {
                logger.trace("orgEntity=" + ((HiRDBTable)this.getOriginalObject()).getOrgEntity());
                if (((HiRDBTable)this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            // Primitive attributes count as soon as their has-flag is set, whatever the value, so
            // a registration time of 0 still returns true.
            if (((HiRDBTable)this.getOriginalObject()).hasOslcChangeRegistrationTime() == true) {
                logger.trace("oslcChangeRegistrationTime=" + ((HiRDBTable)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((HiRDBTable)this.getOriginalObject()).hasOslcRegistrationTime() == true) {
                logger.trace("oslcRegistrationTime=" + ((HiRDBTable)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // serviceInstances counts only with a non-null array of at least one element; a set
            // flag over an empty array is passed over.
            if (((HiRDBTable)this.getOriginalObject()).hasServiceInstances() == true) {
                logger.trace("serviceInstances=" + ((HiRDBTable)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((HiRDBTable)this.getOriginalObject()).getServiceInstances() == null ? null : ((HiRDBTable)this.getOriginalObject()).getServiceInstances().length));
                if (((HiRDBTable)this.getOriginalObject()).getServiceInstances() != null
                && ((HiRDBTable)this.getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasXA() == true) {
                logger.trace("XA=" + ((HiRDBTable)this.getOriginalObject()).getXA());
                if (((HiRDBTable)this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasXD() == true) {
                logger.trace("XD=" + ((HiRDBTable)this.getOriginalObject()).getXD());
                if (((HiRDBTable)this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasAddressScope() == true) {
                logger.trace("addressScope=" + ((HiRDBTable)this.getOriginalObject()).getAddressScope());
                if (((HiRDBTable)this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasAdminState() == true) {
                logger.trace("adminState=" + ((HiRDBTable)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if (((HiRDBTable)this.getOriginalObject()).hasBidiFlag() == true) {
                logger.trace("bidiFlag=" + ((HiRDBTable)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((HiRDBTable)this.getOriginalObject()).hasBidiFormat() == true) {
                logger.trace("bidiFormat=" + ((HiRDBTable)this.getOriginalObject()).getBidiFormat());
                if (((HiRDBTable)this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasCmdbSource() == true) {
                logger.trace("cmdbSource=" + ((HiRDBTable)this.getOriginalObject()).getCmdbSource());
                if (((HiRDBTable)this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has-flag check, so only a non-null getter result counts, matching
            // compareAttribute_createdBy.
            logger.trace("createdBy=" + ((HiRDBTable)this.getOriginalObject()).getCreatedBy());
            if (((HiRDBTable)this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((HiRDBTable)this.getOriginalObject()).hasDescription() == true) {
                logger.trace("description=" + ((HiRDBTable)this.getOriginalObject()).getDescription());
                if (((HiRDBTable)this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasHierarchyDomain() == true) {
                logger.trace("hierarchyDomain=" + ((HiRDBTable)this.getOriginalObject()).getHierarchyDomain());
                if (((HiRDBTable)this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasHierarchyType() == true) {
                logger.trace("hierarchyType=" + ((HiRDBTable)this.getOriginalObject()).getHierarchyType());
                if (((HiRDBTable)this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasLabel() == true) {
                logger.trace("label=" + ((HiRDBTable)this.getOriginalObject()).getLabel());
                if (((HiRDBTable)this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is checked the same way as createdBy: by its value alone, with no
            // has-flag.
            logger.trace("lastModifiedBy=" + ((HiRDBTable)this.getOriginalObject()).getLastModifiedBy());
            if (((HiRDBTable)this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            if (((HiRDBTable)this.getOriginalObject()).hasLastStoredTime() == true) {
                logger.trace("lastStoredTime=" + ((HiRDBTable)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((HiRDBTable)this.getOriginalObject()).hasLocationTag() == true) {
                logger.trace("locationTag=" + ((HiRDBTable)this.getOriginalObject()).getLocationTag());
                if (((HiRDBTable)this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if (((HiRDBTable)this.getOriginalObject()).hasSourceToken() == true) {
                logger.trace("sourceToken=" + ((HiRDBTable)this.getOriginalObject()).getSourceToken());
                if (((HiRDBTable)this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        }
        catch (Exception e) {
            // Any exception while reading attributes is logged, and the method then returns false,
            // because true is only returned from inside the checks.
            logger.error(e.toString(), e);
        }
        
		// Reached when no attribute is set or a read failed, so the answer is false.
		return foundNotNullAttr;
   }
}
