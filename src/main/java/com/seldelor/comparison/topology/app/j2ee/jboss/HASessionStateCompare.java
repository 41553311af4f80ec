/*
 * Compares two HASessionState model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of the differences, keyed by attribute name. compareObject records the
 * pair in refMap before it descends, then runs every compareAttribute_ handler in a fixed order.
 * Each handler reads both sides through getOriginalObject, adds an entry only where presence or
 * value differs, and logs and swallows its own exceptions. The orgEntity and serviceInstances
 * handlers recurse into compare classes that CompareUtil names and that are built by reflection.
 * They use similarObject to pair array elements and hasNotNullAttr to decide whether a difference
 * in model interface alone is reported. An instance needs its original object set, through the
 * constructor or setOriginalObject, before any comparison; equals and hashCode key on that
 * object's guid.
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
import com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

public class HASessionStateCompare extends ICompare {
    /**
     * One logger shared by all instances. Values and decisions go to debug or trace, and every
     * caught exception goes to error with its stack trace, so a comparison that silently skips an
     * attribute leaves its reason only in the log.
     */
    private static Logger logger = LogFactory.getLogger(HASessionStateCompare.class);
    /**
     * The model object this wrapper compares. Every handler casts it back to HASessionState on
     * each access instead of caching a typed copy, so replacing it through setOriginalObject
     * changes all later reads. While it is null, each handler's first has-check throws, and the
     * handler logs the error and adds nothing.
     */
    private HASessionState originalObject = null;



    /**
     * Wraps an object directly. ServiceInstanceCompare is built the same way in the
     * serviceInstances handler when an element only needs to be reported as one-sided.
     */
    public HASessionStateCompare(HASessionState originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * The no-argument form is what Class.forName(...).newInstance() needs in the orgEntity and
     * serviceInstances handlers. Those call sites always follow it with setOriginalObject before
     * using the instance.
     */
    public HASessionStateCompare() {
    }

    /**
     * The cast makes a non-HASessionState argument fail right here with a ClassCastException,
     * before the field changes. The method is declared with ModelObject so that reflective callers
     * holding only an ICompare can set it.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (HASessionState)mo;
    }

    /**
     * Returned as ModelObject, so callers outside this class cast it back, as the handlers below
     * do on both sides.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, even if the wrappers
     * are different ICompare subclasses or different instances. A null argument, a non-ICompare
     * argument or a missing original object on either side throws inside the try, and that throw
     * yields false instead of propagating.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Example: two wrappers around separate HASessionState instances that both report guid
            // G are equal here. As a result, a refMap lookup that relies on equals and hashCode
            // sees them as the same key.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Kept consistent with equals by hashing the same guid. When there is no original object or no
     * guid, the catch falls back to the identity hash, and such a wrapper is also unequal to
     * everything in equals.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch(Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Used in the leftGuid/rightGuid debug lines of the handlers. Without an original object it
     * falls back to Object.toString instead of throwing.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two wrapped objects stand for the same thing, which is how the
     * serviceInstances handler pairs array elements that are not the same object. The check has
     * two groups. First, partitionName and UDPMulticastAddress must both be present on both sides
     * and equal, in which case the answer is true. Otherwise the flag is reset and
     * managedSystemName alone must be present on both sides and equal. Each check casts both sides
     * to HASessionState.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar. This guard matters because the code below calls
        // obj.getOriginalObject() outside any null check.
        if (obj == null) return false;
        try {
            // Only a debug message: a missing guid is logged as an error and the comparison still
            // continues.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // Once a check in the current group sets this flag, the following checks of that group are
        // skipped by their if (!notSimilar) guards. The first mismatch therefore decides the
        // group.
        boolean notSimilar = false;
    
        logger.debug("attribute name: partitionName");
        // Group one, first key. The has-flag gates each getter, so a side whose flag is false
        // counts as absent even if the getter would return a value.
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;
                if (((HASessionState)getOriginalObject()).hasPartitionName()) {
                    left = ((HASessionState)(getOriginalObject())).getPartitionName();
                    logger.debug("left=" + left);
                }
                // The right side is cast to HASessionState. If it is some other model type, the
                // cast throws inside the try, the error is logged, and this check counts as a
                // mismatch.
                if (((HASessionState)(obj.getOriginalObject())).hasPartitionName()) {
                    right = ((HASessionState)(obj.getOriginalObject())).getPartitionName();
                    logger.debug("right=" + right);
                }
                // Both values must be present. Example: partitionName "P" on the left and absent
                // on the right gives notSimilar=true, and two absent values also give
                // notSimilar=true, so missing data never makes objects similar.
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar =  true;
            } catch(Exception e) {
                logger.error(e.toString(), e);
                // Any exception in this check counts as a mismatch rather than a match. This
                // includes a failed cast of either side or a failing getter.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: UDPMulticastAddress");
        // Group one, second key. It only runs when partitionName already matched, so both keys
        // must agree for group one to succeed.
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;
                if (((HASessionState)getOriginalObject()).hasUDPMulticastAddress()) {
                    left = ((HASessionState)(getOriginalObject())).getUDPMulticastAddress();
                    logger.debug("left=" + left);
                }
                if (((HASessionState)(obj.getOriginalObject())).hasUDPMulticastAddress()) {
                    right = ((HASessionState)(obj.getOriginalObject())).getUDPMulticastAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar =  true;
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Example: partitionName "P"/"P" and UDPMulticastAddress "a"/"a" return true here without
        // looking at managedSystemName. With "a"/"b" the code falls through to the second group.
        if (!notSimilar) return true;
        // Clears group one's failure so that the managedSystemName check below starts fresh and is
        // not skipped by its guard.
        notSimilar = false;
    
        logger.debug("attribute name: managedSystemName");
        // Fallback key. Example: partitionName matches but UDPMulticastAddress differs, while
        // managedSystemName is "M" on both sides, so the method still returns true. Absence on
        // either side fails this check too.
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;
                if (((HASessionState)getOriginalObject()).hasManagedSystemName()) {
                    left = ((HASessionState)(getOriginalObject())).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((HASessionState)(obj.getOriginalObject())).hasManagedSystemName()) {
                    right = ((HASessionState)(obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else
                    notSimilar =  true;
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) return true;
        return false;
    }

    /**
     * Template shared by the object-valued handlers. Each side's value is read only if its
     * has-flag is set, and otherwise stays null. If only one side has a value, a one-sided
     * PrimitiveCompareResults is added. If both have values, an entry is added only when equals()
     * says they differ. includeDynamic, includeDeep and refMap are accepted only so that every
     * handler shares one signature.
     */
    void compareAttribute_JNDIName(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasJNDIName()) {
                left = ((HASessionState)(getOriginalObject())).getJNDIName();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasJNDIName()) {
                right = ((HASessionState)(obj.getOriginalObject())).getJNDIName();
                logger.debug("right=" + right);
            }
            // Example: left "jndi/a", right absent gives ("jndi/a", null); both "jndi/a" gives no
            // entry; both absent, or both has-flags false, gives nothing at all. A has-flag that
            // is true with a null value is treated the same as absent.
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = JNDIName");
                        results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            // A failure here, such as a ClassCastException because the other side is not a
            // HASessionState, is only logged. compareObject then goes on to the next attribute, so
            // the results can be partial.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same template as JNDIName. This attribute is also one of the two keys of similarObject's
     * first group, so a difference reported here usually goes with pairing through the
     * managedSystemName fallback.
     */
    void compareAttribute_UDPMulticastAddress(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasUDPMulticastAddress()) {
                left = ((HASessionState)(getOriginalObject())).getUDPMulticastAddress();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasUDPMulticastAddress()) {
                right = ((HASessionState)(obj.getOriginalObject())).getUDPMulticastAddress();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = UDPMulticastAddress");
                        results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Template for primitive long attributes. Presence comes only from the has-flags, because a
     * primitive getter cannot return null. The values are boxed with Long.valueOf so that
     * PrimitiveCompareResults receives objects, and null marks the missing side.
     */
    void compareAttribute_beanCleaningDelay(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HASessionState)getOriginalObject()).hasBeanCleaningDelay();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasBeanCleaningDelay();
            // Example: left has-flag true with 30 and right has-flag false gives (30, null). Both
            // true with 30 and 60 gives (30, 60). Both true with 30 and 30, or both false, adds
            // nothing.
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("beanCleaningDelay", new PrimitiveCompareResults(null, Long.valueOf(((HASessionState)(obj.getOriginalObject())).getBeanCleaningDelay())));
                } else if (left==true && right==false) {
                    results.addNestedResults("beanCleaningDelay", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getBeanCleaningDelay()), null));
                } else if (((HASessionState)getOriginalObject()).getBeanCleaningDelay() != ((HASessionState)(obj.getOriginalObject())).getBeanCleaningDelay()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = beanCleaningDelay");
                    results.addNestedResults("beanCleaningDelay", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getBeanCleaningDelay()), Long.valueOf(((HASessionState)(obj.getOriginalObject())).getBeanCleaningDelay())));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName. Presence is decided by hasName and equality by
     * equals().
     */
    void compareAttribute_name(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasName()) {
                left = ((HASessionState)(getOriginalObject())).getName();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasName()) {
                right = ((HASessionState)(obj.getOriginalObject())).getName();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template. The same attribute is also the first key of similarObject, where
     * absence on both sides counts as a mismatch, whereas here absence on both sides reports
     * nothing.
     */
    void compareAttribute_partitionName(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasPartitionName()) {
                left = ((HASessionState)(getOriginalObject())).getPartitionName();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasPartitionName()) {
                right = ((HASessionState)(obj.getOriginalObject())).getPartitionName();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("partitionName", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("partitionName", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = partitionName");
                        results.addNestedResults("partitionName", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "stateString".
     */
    void compareAttribute_stateString(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasStateString()) {
                left = ((HASessionState)(getOriginalObject())).getStateString();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasStateString()) {
                right = ((HASessionState)(obj.getOriginalObject())).getStateString();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = stateString");
                        results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares a single referenced model object. One-sided presence is reported with
     * ObjectCompareResults instead of PrimitiveCompareResults. When both are present and not the
     * same object, the comparison recurses into a compare class chosen for the pair of model
     * interfaces. If that recursion finds no attribute differences, the switch below decides
     * whether the difference in interface type alone is worth reporting.
     */
    void compareAttribute_orgEntity(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasOrgEntity()) {
                left = ((HASessionState)(getOriginalObject())).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasOrgEntity()) {
                right = ((HASessionState)(obj.getOriginalObject())).getOrgEntity();
                logger.debug("right=" + right);
            }
            // Only the right side references an object. The whole right object is carried in the
            // result and its own attributes are not compared.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null || right != null) && !CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) {
                java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The pair of actual interfaces and the base type name go to CompareUtil. The
                // returned map pairs a case number with the name of the compare class to use for
                // both sides.
                java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                java.util.Set keys = compareClassInfo.keySet();
                java.util.Iterator iter = keys.iterator();
                // Only the first key of the map is read, taken in its iteration order. The case
                // number and the class name used below both come from that entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides are wrapped with the same compare class, even when their interfaces
                // differ. The recursion therefore covers only the attributes that class knows
                // about, and the switch below is what catches values held in subtype-only
                // attributes.
                ICompare compareLeft = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The same refMap is passed down. If the recursion comes back to a pair that is
                // already being compared, it returns at once instead of looping.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Any attribute difference found by the recursion is nested under "orgEntity", and
                // the interface-type check below is skipped.
                if (!r.isEmpty())
                    results.addNestedResults("orgEntity", r);
                else {
                    // No attribute difference was found through the shared compare class. The case
                    // number decides whether the differing interfaces alone are reported. When
                    // they are, an "Object Class Type" entry holding both interface names is added
                    // to r, and r is nested under "orgEntity".
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            //do nothing.  same object value, by Guid.
                            break;
                        // Case 2, logged as left being the super type. First the right object is
                        // checked with the compare class for its own interface. If any of its
                        // attributes is set, the type difference is reported and the switch ends.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            //check rightCompareClassName has not null attr.  not checking leftCompareClassName has attr
                            //since right is the sub class type(regardless left's type) and has its class type's attr null.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            //compare right to the left's class type.  should be obly 1 hit for loop below.
                            //also, class type to check might be a super, not directly to subject object's class type.
                            java.lang.Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // Each pass examines the interfaces extended by sClass. Inside the for
                            // loop, sClass is moved to each interface it tries, so the next pass
                            // walks the interfaces of the last one visited. Example: right R
                            // extends I1 and I2, and left L is assignable only from I2. I1 is
                            // skipped, I2 is checked, and if it holds nothing the next pass looks
                            // at I2's interfaces.
                            while (ctd) {
                                java.lang.Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    // Reaching the left interface itself ends the walk with a
                                    // warning. Nothing is added for this pair.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        //should not come here.  unexpected.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } else {
                                        // The assignment happens before the assignability test, so
                                        // even a skipped interface becomes the starting point for
                                        // the next pass of the while loop.
                                        sClass = supers[i];
                                        // An interface that the left type is not assignable from
                                        // lies off the path toward the left type and is skipped.
                                        // If it was the last one in the list, the walk stops with
                                        // a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        // An interface on the path toward the left type. The right
                                        // object is rewrapped with that interface's compare class,
                                        // so that hasNotNullAttr only looks at that interface's
                                        // attributes.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    // A set attribute found at any step reports the type
                                    // difference once and stops both loops. Without it, the for
                                    // loop goes on to the next interface.
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                } // for loop ends
                            } //while loop ends
                            break;
                        // Case 3, logged as right being the super type: the mirror image of case
                        // 2. The left object is checked first with its own compare class, then
                        // along its interfaces up toward the right interface.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            //compare left to the right's class type.  should be obly 1 hit for loop below.
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            rootCls = java.lang.Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd) {
                                java.lang.Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        //should not come here.  unexpected.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } else {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length -1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                } // for loop ends
                            } //while loop ends
                            break;
                        // Case 4, logged as sibling types. Each side is checked with the compare
                        // class for its own interface, left first. The first side with any set
                        // attribute reports the type difference.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            //check all classes that both left and right class type has not null attr.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            // Neither side has values in its own interface's attributes, so the
                            // pair is treated as equal apart from type. Only a warning is logged
                            // and nothing is added.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        // Case 5 only logs a warning. The null branches earlier in the method are
                        // the ones that handle missing objects.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Case 6 covers interface relationships that CompareUtil does not map to a
                        // strategy. A warning is logged and the pair adds nothing. Any other case
                        // number falls to default and also adds nothing.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            //should not come here.  unexpected.
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch(Exception e) {
            // Failures anywhere in the lookup, the reflection or the recursion end up here. An
            // "orgEntity" entry added before the failure stays in results.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Long template as in beanCleaningDelay: presence from hasOslcChangeRegistrationTime, and
     * values boxed with Long.valueOf and compared with != when both are set.
     */
    void compareAttribute_oslcChangeRegistrationTime(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HASessionState)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HASessionState)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
                } else if (left==true && right==false) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getOslcChangeRegistrationTime()), null));
                } else if (((HASessionState)getOriginalObject()).getOslcChangeRegistrationTime() != ((HASessionState)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((HASessionState)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Long template as in beanCleaningDelay, keyed "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HASessionState)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasOslcRegistrationTime();
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HASessionState)(obj.getOriginalObject())).getOslcRegistrationTime())));
                } else if (left==true && right==false) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getOslcRegistrationTime()), null));
                } else if (((HASessionState)getOriginalObject()).getOslcRegistrationTime() != ((HASessionState)(obj.getOriginalObject())).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((HASessionState)(obj.getOriginalObject())).getOslcRegistrationTime())));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Matches two unordered arrays of service instances and fills an ArrayCompareResults. Pairs
     * that are matched but differ go to the match list, left-only elements go to the left list and
     * right-only ones to the right list. The array entry is added to results only when it holds
     * something.
     */
    void compareAttribute_serviceInstances(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The elapsed milliseconds for the whole array comparison are logged at the end, whether
        // or not anything differed.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Both arrays are read in one try. If reading the left array throws, the right one is
        // never read, both stay null, and the pair is then treated as two empty arrays with
        // nothing reported.
        try {
            if (((HASessionState)getOriginalObject()).hasServiceInstances()) leftArray = ((HASessionState)(getOriginalObject())).getServiceInstances();
            if (((HASessionState)(obj.getOriginalObject())).hasServiceInstances()) rightArray = ((HASessionState)(obj.getOriginalObject())).getServiceInstances();
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and a zero-length array are treated alike in every branch below.
            if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
                //both arrays are null --> do nothing.
            } else if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)) {
                for (int ri=0; ri<rightArray.length; ri++) {
                    // The wrapper is built only to hand the element back through
                    // getOriginalObject. A non-ServiceInstance element throws here, and the catch
                    // below ends the loop.
                    compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)) {
                // Mirror case: every left element is reported as missing on the right.
                for (int li=0; li<leftArray.length; li++) {
                    compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Both lists shrink as pairs are found. Whatever remains in rightList after the
                // outer loop is reported as missing on the left.
                java.util.List leftList = CompareUtil.array2List(leftArray);
                java.util.List rightList = CompareUtil.array2List(rightArray);
                // Iterating from the end lets leftList.remove(left) drop the current element
                // without shifting the indices still to be visited. Example: left [A, B] and right
                // [B, C], assuming isSameObject holds for the two Bs and no similarity holds
                // elsewhere. B pairs with B, A is reported as right-missing, and C as
                // left-missing.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    java.lang.Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // The inner loop also runs from the end and breaks right after a removal, so
                    // the shrinking list never breaks its index.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // The cheapest test comes first. An identical pair is removed from both
                        // lists with no attribute comparison and nothing recorded.
                        if (CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            // Each right element is tried with isSameObject and then with
                            // similarObject before the next one. The first element from the end
                            // that passes either test is the one paired with left.
                            logger.trace("(serviceInstancessame object NOT found.");
                            java.lang.Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The compare class is chosen per left/right pair of interfaces.
                            // Similarity is then tested with that class, which for
                            // HASessionStateCompare-style classes casts both sides to their own
                            // model type.
                            java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            java.util.Set keys = compareClassInfo.keySet();
                            java.util.Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)java.lang.Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Only similar elements are compared in depth. A non-similar element
                            // stays in rightList for later left elements, or it is finally
                            // reported as left-missing.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // Differences between similar elements go into the match list. If
                                // there are none, the switch below may still add a match entry for
                                // the interface types, as in the orgEntity handler.
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Same case handling as in the orgEntity handler, except that
                                    // a reported type difference is added with
                                    // addNestedResultsMatch instead of nesting under an attribute
                                    // name.
                                    switch (compareCase) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            //do nothing.  same object value, by Guid.
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            //check rightCompareClassName has not null attr.  not checking leftCompareClassName has attr
                                            //since right is the sub class type(regardless left's type) and has its class type's attr null.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            //compare right to the left's class type.  should be obly 1 hit for loop below.
                                            //also, class type to check might be a super, not directly to subject object's class type.
                                            java.lang.Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            java.lang.Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                java.lang.Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        //should not come here.  unexpected.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length -1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                } // for loop ends
                                            } //while loop ends
                                            break;
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            //compare left to the right's class type.  should be obly 1 hit for loop below.
                                            sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = java.lang.Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            while (ctd) {
                                                java.lang.Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i<supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        //should not come here.  unexpected.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == supers.length -1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                } // for loop ends
                                            } //while loop ends
                                            break;
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            //check all classes that both left and right class type has not null attr.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)java.lang.Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)java.lang.Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            //should not come here.  unexpected.
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // A similar pair is removed whether or not it differed, so neither
                                // element is later reported as one-sided.
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } // similarObject if ends
                        } // else ends
                    } //inner for loop ends
                    // No right element was identical or similar, so this left element is reported
                    // as missing on the right.
                    if (!matchFound) {
                        compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } //outer for ends
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Every right element left unpaired by the outer loop is reported as missing on
                // the left.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                } //for loop ends
            } //else ends
        } catch(Exception e) {
            // An exception stops the matching at that point. Entries already added to arrayCmp are
            // still published below.
            logger.error(e.toString(), e);
        }
        // The attribute appears in results only when some element was one-sided, or was paired and
        // found different.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("serviceInstances", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }
    /**
     * The value is passed to PrimitiveCompareResults without conversion. Presence depends on the
     * has-flag, and when both sides have it set the values are compared by their text with
     * equals().
     */
    void compareAttribute_XA(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Presence comes from the has-flags alone: only the has-flag decides which side is
            // missing, so a has-flag that is true with a null value still counts as present here.
            boolean left = ((HASessionState)getOriginalObject()).hasXA();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasXA();
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HASessionState)(obj.getOriginalObject())).getXA()));
                } else if (left==true && right==false) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((HASessionState)getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((HASessionState)getOriginalObject()).getXA()).equals(String.valueOf(((HASessionState)(obj.getOriginalObject())).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((HASessionState)getOriginalObject()).getXA(), ((HASessionState)(obj.getOriginalObject())).getXA()));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same shape as XA: presence from hasXD, and equality from the String.valueOf text of the two
     * values when both flags are set.
     */
    void compareAttribute_XD(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HASessionState)getOriginalObject()).hasXD();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasXD();
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HASessionState)(obj.getOriginalObject())).getXD()));
                } else if (left==true && right==false) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((HASessionState)getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((HASessionState)getOriginalObject()).getXD()).equals(String.valueOf(((HASessionState)(obj.getOriginalObject())).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((HASessionState)getOriginalObject()).getXD(), ((HASessionState)(obj.getOriginalObject())).getXD()));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "addressScope".
     */
    void compareAttribute_addressScope(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasAddressScope()) {
                left = ((HASessionState)(getOriginalObject())).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasAddressScope()) {
                right = ((HASessionState)(obj.getOriginalObject())).getAddressScope();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Template for primitive int attributes: as in beanCleaningDelay, but boxed with
     * Integer.valueOf. Example: left 1 and right 2 with both flags set gives (1, 2).
     */
    void compareAttribute_adminState(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HASessionState)getOriginalObject()).hasAdminState();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasAdminState();
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((HASessionState)(obj.getOriginalObject())).getAdminState())));
                } else if (left==true && right==false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HASessionState)getOriginalObject()).getAdminState()), null));
                } else if (((HASessionState)getOriginalObject()).getAdminState() != ((HASessionState)(obj.getOriginalObject())).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HASessionState)getOriginalObject()).getAdminState()), Integer.valueOf(((HASessionState)(obj.getOriginalObject())).getAdminState())));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Int template as in adminState, keyed "bidiFlag".
     */
    void compareAttribute_bidiFlag(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HASessionState)getOriginalObject()).hasBidiFlag();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasBidiFlag();
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((HASessionState)(obj.getOriginalObject())).getBidiFlag())));
                } else if (left==true && right==false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HASessionState)getOriginalObject()).getBidiFlag()), null));
                } else if (((HASessionState)getOriginalObject()).getBidiFlag() != ((HASessionState)(obj.getOriginalObject())).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HASessionState)getOriginalObject()).getBidiFlag()), Integer.valueOf(((HASessionState)(obj.getOriginalObject())).getBidiFlag())));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "bidiFormat".
     */
    void compareAttribute_bidiFormat(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasBidiFormat()) {
                left = ((HASessionState)(getOriginalObject())).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasBidiFormat()) {
                right = ((HASessionState)(obj.getOriginalObject())).getBidiFormat();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "cmdbSource".
     */
    void compareAttribute_cmdbSource(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasCmdbSource()) {
                left = ((HASessionState)(getOriginalObject())).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasCmdbSource()) {
                right = ((HASessionState)(obj.getOriginalObject())).getCmdbSource();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Unlike the other object-valued handlers, createdBy is read with no has-flag check, so
     * presence depends only on whether the getter returns null.
     */
    void compareAttribute_createdBy(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((HASessionState)(getOriginalObject())).getCreatedBy();
            logger.debug("left=" + left);
            right = ((HASessionState)(obj.getOriginalObject())).getCreatedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "description".
     */
    void compareAttribute_description(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasDescription()) {
                left = ((HASessionState)(getOriginalObject())).getDescription();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasDescription()) {
                right = ((HASessionState)(obj.getOriginalObject())).getDescription();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasHierarchyDomain()) {
                left = ((HASessionState)(getOriginalObject())).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasHierarchyDomain()) {
                right = ((HASessionState)(obj.getOriginalObject())).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "hierarchyType".
     */
    void compareAttribute_hierarchyType(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasHierarchyType()) {
                left = ((HASessionState)(getOriginalObject())).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasHierarchyType()) {
                right = ((HASessionState)(obj.getOriginalObject())).getHierarchyType();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "label".
     */
    void compareAttribute_label(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasLabel()) {
                left = ((HASessionState)(getOriginalObject())).getLabel();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasLabel()) {
                right = ((HASessionState)(obj.getOriginalObject())).getLabel();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Like createdBy, lastModifiedBy is read without a has-flag, and a null from the getter counts
     * as absent.
     */
    void compareAttribute_lastModifiedBy(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((HASessionState)(getOriginalObject())).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((HASessionState)(obj.getOriginalObject())).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    void compareAttribute_lastModifiedTime(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }
    /**
     * Long template as in beanCleaningDelay, keyed "lastStoredTime".
     */
    void compareAttribute_lastStoredTime(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((HASessionState)getOriginalObject()).hasLastStoredTime();
            boolean right = ((HASessionState)(obj.getOriginalObject())).hasLastStoredTime();
            if (left || right) {
                if (left==false && right==true) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((HASessionState)(obj.getOriginalObject())).getLastStoredTime())));
                } else if (left==true && right==false) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getLastStoredTime()), null));
                } else if (((HASessionState)getOriginalObject()).getLastStoredTime() != ((HASessionState)(obj.getOriginalObject())).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HASessionState)getOriginalObject()).getLastStoredTime()), Long.valueOf(((HASessionState)(obj.getOriginalObject())).getLastStoredTime())));
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "locationTag".
     */
    void compareAttribute_locationTag(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasLocationTag()) {
                left = ((HASessionState)(getOriginalObject())).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasLocationTag()) {
                right = ((HASessionState)(obj.getOriginalObject())).getLocationTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Object-valued template as in JNDIName, keyed "sourceToken".
     */
    void compareAttribute_sourceToken(HASessionStateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((HASessionState)getOriginalObject()).hasSourceToken()) {
                left = ((HASessionState)(getOriginalObject())).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((HASessionState)(obj.getOriginalObject())).hasSourceToken()) {
                right = ((HASessionState)(obj.getOriginalObject())).getSourceToken();
                logger.debug("right=" + right);
            }
            if (left != null || right != null) {
                if (left == null) 
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                else if (right == null) 
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                else
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HASessionStateCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Entry point for a top-level comparison. It starts an empty refMap, so pairs seen in earlier,
     * separate comparisons never short-circuit this one.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Drives the comparison. It logs both objects, returns early for a pair already in refMap,
     * registers the pair, checks that the other side is a HASessionStateCompare, and then calls
     * every attribute handler on the same results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface lookups run outside any try. A null original object fails here, not inside
        // the per-attribute handlers.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // Only the guid lookups are guarded here. A failure is logged and the comparison
            // continues.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + " "
			+ " and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already registered, for example one reached again through orgEntity recursion,
        // gets a fresh result holding just the two objects rather than the stored one. This stops
        // cycles in the model graph from recursing forever.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any handler runs, so nested recursion that comes back to
        // it sees the entry. It is the same results object that this call fills and returns.
        refMap.put(this, o, results);
	HASessionStateCompare obj;
	try {
	    // Another compare type yields the result with no attribute entries, while the refMap entry
	    // made above stays in place.
	    obj = (HASessionStateCompare)o;
	} catch(Exception e) {
	    return results;
	}

        // Handlers run in this fixed order and each catches its own exceptions, so a failure in
        // one attribute never prevents the later ones from being compared.
        compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_UDPMulticastAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_beanCleaningDelay(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_partitionName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);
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
     * Reports whether the wrapped object has any attribute set, and is used by the type-difference
     * cases in the orgEntity and serviceInstances handlers. It checks attributes in a fixed order
     * and returns true at the first one found. Object-valued attributes need their has-flag and a
     * non-null value, while primitive ones need only their has-flag.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        // The cast in this trace line sits outside the try, so a wrapped object of another type
        // throws to the caller instead of returning false.
        logger.trace("hasNotNullAttr() - this original object: " + (HASessionState)getOriginalObject());
        try {
            if (((HASessionState)(getOriginalObject())).hasJNDIName()) {
                logger.trace("JNDIName=" + ((HASessionState)(getOriginalObject())).getJNDIName());
                if (((HASessionState)(getOriginalObject())).getJNDIName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("JNDIName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasUDPMulticastAddress()) {
                logger.trace("UDPMulticastAddress=" + ((HASessionState)(getOriginalObject())).getUDPMulticastAddress());
                if (((HASessionState)(getOriginalObject())).getUDPMulticastAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("UDPMulticastAddress is not null");
                    return foundNotNullAttr;
                }
            }
            // For a primitive attribute the has-flag alone decides: a set beanCleaningDelay of 0
            // still counts as a value.
            if (((HASessionState)(getOriginalObject())).hasBeanCleaningDelay()) {
                logger.trace("beanCleaningDelay=" + ((HASessionState)(getOriginalObject())).getBeanCleaningDelay());
                foundNotNullAttr = true;
                logger.trace("beanCleaningDelay is not null");
                return foundNotNullAttr;
            }
            if (((HASessionState)(getOriginalObject())).hasName()) {
                logger.trace("name=" + ((HASessionState)(getOriginalObject())).getName());
                if (((HASessionState)(getOriginalObject())).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasPartitionName()) {
                logger.trace("partitionName=" + ((HASessionState)(getOriginalObject())).getPartitionName());
                if (((HASessionState)(getOriginalObject())).getPartitionName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("partitionName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasStateString()) {
                logger.trace("stateString=" + ((HASessionState)(getOriginalObject())).getStateString());
                if (((HASessionState)(getOriginalObject())).getStateString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("stateString is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((HASessionState)(getOriginalObject())).getOrgEntity());
                if (((HASessionState)(getOriginalObject())).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((HASessionState)(getOriginalObject())).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((HASessionState)(getOriginalObject())).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((HASessionState)(getOriginalObject())).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // An array counts only when it is non-null and non-empty. A set has-flag with a
            // zero-length array is passed over.
            if (((HASessionState)(getOriginalObject())).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((HASessionState)(getOriginalObject())).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((HASessionState)(getOriginalObject())).getServiceInstances() == null ? null : ((HASessionState)(getOriginalObject())).getServiceInstances().length));
                if (((HASessionState)(getOriginalObject())).getServiceInstances() != null && ((HASessionState)(getOriginalObject())).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasXA()) {
                logger.trace("XA=" + ((HASessionState)(getOriginalObject())).getXA());
                if (((HASessionState)(getOriginalObject())).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasXD()) {
                logger.trace("XD=" + ((HASessionState)(getOriginalObject())).getXD());
                if (((HASessionState)(getOriginalObject())).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasAddressScope()) {
                logger.trace("addressScope=" + ((HASessionState)(getOriginalObject())).getAddressScope());
                if (((HASessionState)(getOriginalObject())).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasAdminState()) {
                logger.trace("adminState=" + ((HASessionState)(getOriginalObject())).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((HASessionState)(getOriginalObject())).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((HASessionState)(getOriginalObject())).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((HASessionState)(getOriginalObject())).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((HASessionState)(getOriginalObject())).getBidiFormat());
                if (((HASessionState)(getOriginalObject())).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((HASessionState)(getOriginalObject())).getCmdbSource());
                if (((HASessionState)(getOriginalObject())).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy, like lastModifiedBy below, is checked only for null, with no has-flag,
            // matching how their compare handlers read them.
            logger.trace("createdBy=" + ((HASessionState)(getOriginalObject())).getCreatedBy());
            if (((HASessionState)(getOriginalObject())).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((HASessionState)(getOriginalObject())).hasDescription()) {
                logger.trace("description=" + ((HASessionState)(getOriginalObject())).getDescription());
                if (((HASessionState)(getOriginalObject())).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((HASessionState)(getOriginalObject())).getHierarchyDomain());
                if (((HASessionState)(getOriginalObject())).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((HASessionState)(getOriginalObject())).getHierarchyType());
                if (((HASessionState)(getOriginalObject())).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasLabel()) {
                logger.trace("label=" + ((HASessionState)(getOriginalObject())).getLabel());
                if (((HASessionState)(getOriginalObject())).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            logger.trace("lastModifiedBy=" + ((HASessionState)(getOriginalObject())).getLastModifiedBy());
            if (((HASessionState)(getOriginalObject())).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if (((HASessionState)(getOriginalObject())).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((HASessionState)(getOriginalObject())).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((HASessionState)(getOriginalObject())).hasLocationTag()) {
                logger.trace("locationTag=" + ((HASessionState)(getOriginalObject())).getLocationTag());
                if (((HASessionState)(getOriginalObject())).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((HASessionState)(getOriginalObject())).hasSourceToken()) {
                logger.trace("sourceToken=" + ((HASessionState)(getOriginalObject())).getSourceToken());
                if (((HASessionState)(getOriginalObject())).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // Reached only when no listed attribute was set, or after an exception, and the answer is
        // false in both cases.
        return foundNotNullAttr;
    }
}
