/*
 * Compares two StoragePool model objects, each wrapped in a comparator, and records the attributes
 * that differ in an ObjectCompareResults tree. compareObject first checks the shared
 * TwoDimensionalMap of pairs already compared and lets the superclass compare the inherited
 * attributes. It then runs one compareAttribute_ method per pool attribute, all writing into the
 * same results object. Plain values are compared through the model's has/get pairs. Associations
 * and the members array go to comparators that are picked and created by reflection through
 * CompareUtil, and similarObject pairs up members that are not the very same object. When two
 * associated objects compare equal but have different model interfaces, hasNotNullAttr on
 * comparators for the more specific types decides whether the type difference itself is reported.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.KVMCompare;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*******************************************************************************
 * 
 * This class provides methods for comparing attributes and associations of an object of same or different types, and with static or dynamic values.
 * 
 ********************************************************************************/

public class StoragePoolCompare extends SLogicalGroupCompare {

    /**
     * Shared by all instances. The compareAttribute_ methods catch their own exceptions and log
     * them here at error level instead of rethrowing, so a comparison run finishes even when
     * single attributes fail.
     */
    private static Logger logger = LogFactory.getLogger( StoragePoolCompare.class );

    /**
     * The pool this comparator stands for. It stays null until the constructor or
     * setOriginalObject supplies it. Every compare method reads it through getOriginalObject and
     * casts it back to StoragePool, so it has to be set before any comparison is made.
     */
    private StoragePool originalObject = null;

    /**
     * Wraps the given pool directly. A null argument is stored as is; the comparator then cannot
     * compare until setOriginalObject replaces it.
     */
    public StoragePoolCompare(StoragePool originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * A public no-argument constructor is what the Class.forName(...).newInstance() calls in this
     * class need. Comparators built that way are empty until setOriginalObject attaches the model
     * object.
     */
    public StoragePoolCompare() {
    }

    /**
     * The cast throws ClassCastException for any model object that is not a StoragePool. Because
     * the cast fails before the assignment, the field keeps its previous value in that case. A
     * null argument passes the cast and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (StoragePool) mo;
    }

    /**
     * Hands back the pool typed as ModelObject, which is why the methods below repeat the
     * StoragePool cast on each access.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects share a guid, whatever the comparator
     * class. Any failure counts as not equal: a null or non-ICompare argument, an unset original
     * object, or a null guid on this side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // The guid equals of this side decides the result. For example, two comparators
            // wrapping different pool instances that both carry guid G are equal, while the same
            // pool wrapped twice with a null guid is not, because the call throws and the catch
            // returns false.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Hashes on the guid, so comparators that equals treats as equal land in the same bucket. When
     * the guid cannot be read, it falls back to the identity hash; equals returns false for such
     * objects anyway, so the two methods stay consistent.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Gives the comparator class name plus the guid. The debug lines below that print leftGuid and
     * rightGuid use this text. If the guid cannot be read, it falls back to Object.toString
     * instead of failing.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two pools describe the same thing even though they are not the same object.
     * The identifying attributes are tried in order: ansiT10Id; managedSystemName; containingKVM
     * together with name; openId. The first group whose attributes are present on both sides and
     * match makes the pools similar. An attribute missing on either side never counts as a match.
     * A null argument is not similar.
     * If no attribute matches, the result is false.
     */
    public boolean similarObject(ICompare obj) {
        // Checked before anything else, so a null argument never reaches the logging or the casts
        // below.
        if (obj == null) return false;

        // The logging has its own try, so an unset original object or missing guid is only logged
        // and the attribute tests still run. Those tests then fail individually in their own catch
        // blocks.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Holds true when the attribute just tested did not match. After each group it is either
        // turned into an early true return or reset to false, so the next group starts clean.
        boolean notSimilar = false;

        logger.debug("attribute name: ansiT10Id");
        // notSimilar is still false on entry, so this block always runs.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // The has check comes before the get, so an attribute that is not set stays null
                // here and is treated as missing below, never as a value.
                if (((StoragePool) getOriginalObject()).hasAnsiT10Id()) {
                    left = ((StoragePool) getOriginalObject()).getAnsiT10Id();
                    logger.debug("left=" + left);
                }

                if (((StoragePool) (obj.getOriginalObject())).hasAnsiT10Id()) {
                    right = ((StoragePool) (obj.getOriginalObject())).getAnsiT10Id();
                    logger.debug("right=" + right);
                }

                // Two pools that both lack ansiT10Id are not similar on this attribute, even
                // though both sides are equally empty.
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                // Any exception counts as no match for this attribute. A common case is obj
                // wrapping something other than a StoragePool: the cast throws and the test moves
                // on to the next attribute.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        // A match on ansiT10Id alone is enough to return true. Otherwise the flag is cleared, so
        // managedSystemName gets a fresh test.
        if (notSimilar) {
            notSimilar = false;
        } else {
            return true;
        }
            
        logger.debug("attribute name: managedSystemName");
        // Always entered, because the reset above leaves notSimilar false whenever this point is
        // reached.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((StoragePool) getOriginalObject()).hasManagedSystemName()) {
                    left = ((StoragePool) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((StoragePool) (obj.getOriginalObject())).hasManagedSystemName()) {
                    right = ((StoragePool) (obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                // Same rule as for ansiT10Id: both sides must carry the value and the values must
                // be equal by equals.
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        // A managedSystemName match returns true. Otherwise the flag is reset before the
        // containingKVM test.
        if (notSimilar) {
            notSimilar = false;
        } else {
            return true;
        }
            
        logger.debug("attribute name: containingKVM");
        // Always entered for the same reason as the previous blocks.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((StoragePool) getOriginalObject()).hasContainingKVM()) {
                    left = ((StoragePool) getOriginalObject()).getContainingKVM();
                    logger.debug("left=" + left);
                }

                if (((StoragePool) (obj.getOriginalObject())).hasContainingKVM()) {
                    right = ((StoragePool) (obj.getOriginalObject())).getContainingKVM();
                    logger.debug("right=" + right);
                }

                // The KVMs are compared with KVMCompare.similarObject rather than equals. Two
                // distinct KVM objects that KVMCompare judges similar therefore still count as the
                // same container.
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    // The KVMs are fetched again through the getters instead of reusing left and
                    // right. Both refer to the same getter result, so the outcome is the same.
                    KVMCompare compareLeft = new KVMCompare(((StoragePool) getOriginalObject()).getContainingKVM());
                    KVMCompare compareRight = new KVMCompare(((StoragePool) (obj.getOriginalObject())).getContainingKVM());
                    if (!compareLeft.similarObject(compareRight)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            // The flag is not reset after this block. A KVM mismatch leaves notSimilar true, which
            // skips the name test and sends control on to openId.
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: name");
        // Runs only when both pools sit in similar KVMs. Example: KVMs K1 and K1' that KVMCompare
        // finds similar and names "pool1" on both sides give true at the check below. With names
        // "pool1" and "pool2", the code goes on to openId.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((StoragePool) getOriginalObject()).hasName()) {
                    left = ((StoragePool) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((StoragePool) (obj.getOriginalObject())).hasName()) {
                    right = ((StoragePool) (obj.getOriginalObject())).getName();
                    logger.debug("right=" + right);
                }

                // A missing name on either side ends this group without a match, even if the KVMs
                // matched.
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        // Reached with notSimilar true after either a KVM mismatch or a name mismatch. Both cases
        // reset the flag and go on to openId.
        if (notSimilar) {
            notSimilar = false;
        } else {
            return true;
        }
            
        logger.debug("attribute name: openId");
        // The last group tried. The flag is false here after the reset above, so the block always
        // runs.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((StoragePool) getOriginalObject()).hasOpenId()) {
                    left = ((StoragePool) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }

                if (((StoragePool) (obj.getOriginalObject())).hasOpenId()) {
                    right = ((StoragePool) (obj.getOriginalObject())).getOpenId();
                    logger.debug("right=" + right);
                }

                // Same presence-and-equals rule as for the other single attributes.
                if (left == null || right == null) {
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        // Matching openId is the last way to return true.
        if (notSimilar) {
            notSimilar = false;
        } else {
            return true;
        }
            
        // No group matched: neither ansiT10Id, nor managedSystemName, nor containingKVM plus name,
        // nor openId.
        return false;
    }

    /**
     * Compares the nullable ansiT10Id of the two pools and adds at most one
     * PrimitiveCompareResults under the key "ansiT10Id". An attribute whose has flag is false, or
     * whose getter returns null, is treated as absent.
     */
    void compareAttribute_ansiT10Id(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasAnsiT10Id()) {
                left = ((StoragePool) getOriginalObject()).getAnsiT10Id();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasAnsiT10Id()) {
                right = ((StoragePool) (obj.getOriginalObject())).getAnsiT10Id();
                logger.debug("right=" + right);
            }
            // Nothing is recorded when both sides are absent. One absent side gives an entry with
            // null on that side. Two values that differ by equals give an entry with both values,
            // for example ("A", "B"). Equal values add nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = ansiT10Id");
                    results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a wrapped object that is not a StoragePool, is logged and
            // leaves results without an ansiT10Id entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * capacity is read as a primitive long, so only the has flags show presence. The values are
     * boxed with Long.valueOf before they go into the result.
     */
    void compareAttribute_capacity(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasCapacity();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasCapacity();
            // With neither flag set, nothing is compared. Example: left unset and right set to 500
            // gives (null, 500). Left 100 and right 200 gives (100, 200). Both set to 100 adds
            // nothing.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("capacity", new PrimitiveCompareResults(null, Long.valueOf(((StoragePool) obj.getOriginalObject()).getCapacity())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("capacity", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getCapacity()), null));
                } else if (((StoragePool) getOriginalObject()).getCapacity() != ((StoragePool) obj.getOriginalObject()).getCapacity()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = capacity");
                    results.addNestedResults("capacity", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getCapacity()), Long.valueOf(((StoragePool) obj.getOriginalObject()).getCapacity())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the containingKVM association. Presence differences are reported directly. When
     * both sides hold a KVM that is not the same object, the two KVMs are compared in depth with a
     * comparator picked by CompareUtil, and a possible model type difference is reconciled
     * afterwards.
     */
    void compareAttribute_containingKVM(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasContainingKVM()) {
                left = ((StoragePool) getOriginalObject()).getContainingKVM();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasContainingKVM()) {
                right = ((StoragePool) (obj.getOriginalObject())).getContainingKVM();
                logger.debug("right=" + right);
            }
            // Only one side has a KVM: the whole object on the other side is reported inside an
            // ObjectCompareResults with null in place of the missing side.
            if (left == null && right != null) {
                
                logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = containingKVM");
                results.addNestedResults("containingKVM", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                
                logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = containingKVM");
                results.addNestedResults("containingKVM", new ObjectCompareResults(left, null));
            } else if (left == null && right == null) {
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                // The model interfaces of the two KVMs, not their implementation classes, drive
                // the choice of comparator and the case handling below.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);           
                // CompareUtil maps the two interfaces, with the KVM interface name as the root
                // type, to a single pair of compare case and comparator class name.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.KVM");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key that the iterator yields is used. An empty map makes next()
                // throw NoSuchElementException, which the catch at the end turns into a logged
                // error and no containingKVM entry.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides get a fresh comparator of the same chosen class, so compareObject
                // sees a like-for-like pair even when the model types differ.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute containingKVM"); 
                // Passing refMap on keeps the record of pairs already compared shared with the
                // nested comparison.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Any difference found inside the KVMs is nested under "containingKVM" as a whole
                // result tree.
                if (!r.isEmpty())
                    results.addNestedResults("containingKVM", r);
                else {
                    // The KVMs compared equal on the attributes the chosen comparator knows. The
                    // switch decides whether their differing model types still make them a
                    // difference.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                        case 1: // same class type
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2: //left is superclass
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // In this case the right KVM has the more specific type. A comparator
                            // for that exact type is built to see whether the right side carries
                            // values the common comparator did not look at.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            // true means at least one attribute that this comparator checks is set
                            // on the right KVM.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                // r was empty up to here. It now carries both interface names
                                // under "Object Class Type" and is attached, so the type
                                // difference appears in the results.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("containingKVM", r);
                                break;
                            }

                            {
                                // for right sub-class attr
                                // for each superclass interface of rightActualClass until rootClass
                                // getInterface(). until rootClass.isAssignableFrom(supers[x].getClass)
                                // getClass
                                // check for diff and set the result and
                                // break; otherwise, continue.

                                Class sClass = rightActualClass;
                                // Keeps the climb going until a level with values is found, the
                                // root type is reached, or no interface leads towards the root.
                                boolean ctd = true;

                                logger.trace("sClass name: " + sClass.getName());

                                // The root of the climb is the left KVM's type, which in this case
                                // is the more general one.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                // Example: right type C extends B, and B extends A, where A is the
                                // left type. The first pass looks at C's interfaces, finds B,
                                // which is assignable to A, and checks a B comparator. If B has no
                                // values set, the next pass climbs from B, finds A, logs the
                                // warning and stops.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root means no level between the two types
                                        // carries a value. The pair is left without a recorded
                                        // difference.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass is replaced before the assignability test.
                                            // When a pass ends without stopping, the next pass
                                            // climbs from the last interface seen in this one.
                                            sClass = supers[i];

                                            // Interfaces that do not lead towards the root are
                                            // skipped. Only when the last interface of this level
                                            // is such a dead end does the climb stop, with a
                                            // warning.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // A comparator for this intermediate interface checks
                                            // whether the right KVM has values set at that level
                                            // of the hierarchy.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("containingKVM", r);
                                                ctd = false;
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }
                                    } //for
                                } //while             
                            }

                            // Leaves the switch whether or not a difference was attached.
                            break;
                        case 3: //right is superclass
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Mirror of the previous case: the left KVM has the more specific
                            // type, so its exact-type comparator is asked for values first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("containingKVM", r);
                                break;
                            }

                            {
                                // for left sub-class attr
                                //for each superclass interface of leftActualClass until rootClass  getInterface().  until rootClass.isAssignableFrom(supers[x].getClass)
                                // getClass
                                // check for diff and set the result and break; otherwise, continue.

                                Class sClass = leftActualClass;
                                boolean ctd = true;
                                logger.trace("sClass name: " + sClass.getName());
                                // The climb now starts at the left KVM's type and ends at the
                                // right KVM's type, the more general one.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // As in the previous case, the next pass climbs from
                                            // the last interface examined here.
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // The comparator for this intermediate interface is
                                            // built on the left KVM.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("containingKVM", r);
                                                ctd = false;
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }
                                    } //for
                                } //while             
                            }

                            break;
                        // Neither type extends the other. Each side's own comparator is asked in
                        // turn, left first, and the first one with values set records the type
                        // difference.
                        case 4: //sibling
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("containingKVM", r);
                                break;
                            }

                            // Reached only when the left side had no values at its own level.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("containingKVM", r);
                                break;
                            }

                            // Neither sibling type carries any value of its own, so only a warning
                            // is logged and no entry is added.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        case 5: //null. 
                                //should have been handled by the null checks above
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Only logged. A relation between the types that CompareUtil cannot
                        // classify adds no entry.
                        case 6: //undetermined
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                    }// switch
                }
            }
        } catch (Exception e) {
            // Covers the whole method: reflection failures, casts and errors from the nested
            // comparison all end here with only a logged error.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Matches the StorageVolume members of the two pools and records them in one
     * ArrayCompareResults. Members found only on one side are reported as left-only or right-only.
     * Pairs that are the very same object are consumed silently, and pairs judged similar are
     * compared in depth, with their differences recorded as matches.
     */
    void compareAttribute_members(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            
        // Start time for the debug line at the end, which reports how long the member comparison
        // took.
        long starttime = (long) System.currentTimeMillis();

        // Collects left-only, right-only and matched-member results. It is attached to results
        // only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // An unset members attribute leaves the array null, and null is treated the same as an
            // empty array below.
            if (((StoragePool) getOriginalObject()).hasMembers())
                leftArray = ((StoragePool) getOriginalObject()).getMembers();
            if (((StoragePool) obj.getOriginalObject()).hasMembers())
                rightArray = ((StoragePool) obj.getOriginalObject()).getMembers();
        }
         catch (Exception e) {logger.error(e.toString(), e);}
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both sides are empty or null, so there is nothing to record.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // The left side has no members, so every right member is reported as right-only.
                // Wrapping a member in StorageVolumeCompare casts it to StorageVolume, and a
                // member of another type throws into the catch below.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new StorageVolumeCompare((StorageVolume) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = members, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // Mirror case: the right side is empty, so every left member is reported as
                // left-only.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new StorageVolumeCompare((StorageVolume) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = members, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("members(com.seldelor.comparison.topology.storage.StoragePoolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                
                // The arrays become lists so that matched members can be removed as they are
                // paired. What is left in rightList at the end are the unmatched right members.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // Walks from the end. Removing the element just visited then leaves the indices
                // still to be visited unchanged. The same holds for the inner walk over rightList,
                // which breaks right after its removal.
                for (int li = (leftList.size() - 1); li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // Looked up once per left member and reused for each right candidate.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                            
                        // Identical objects pair up without any comparison and without any entry
                        // in the results.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound= true;
                            break; 
                        }
                        
                        // Only trace-level logging; it runs for every candidate that is not the
                        // very same object.
                        logger.trace("(memberssame object NOT found.");                           
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                           
                        // As for the associations, CompareUtil picks the compare case and
                        // comparator class, here with the StorageVolume interface as the root
                        // type.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key is used. An empty map throws, and the catch below
                        // aborts the rest of the member matching.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(members leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            
                        // The chosen comparator's similarObject decides pairing. A right candidate
                        // that is not similar stays in rightList for later left members.
                        if (!compareLeft.similarObject(compareRight)) {
                            continue;
                        }
                            
                        {
                            logger.debug("****** calling compareObject for attribute members");                     
                            // The matched pair is compared in depth with the shared refMap.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // Differences between the two similar members are recorded as a match
                            // entry, not under a left or right side.
                            if (!r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
                            else {
                                // Same type reconciliation as for the associations, but a type
                                // difference is recorded as a match entry in arrayCmp.
                                boolean diff2 = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase.intValue()) {
                                    case 1: // same class type
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2: //left is superclass
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // The right member has the more specific type, so a
                                        // comparator for exactly that type checks whether it
                                        // carries values the common comparator did not cover.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff2 = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff2) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        
                                        {
                                            // for right sub-class attr
                                            // for each superclass interface of rightActualClass until rootClass
                                            // getInterface(). until rootClass.isAssignableFrom(supers[x].getClass)
                                            // getClass
                                            // check for diff and set the result and
                                            // break; otherwise, continue.
                                        
                                            Class sClass = rightActualClass;
                                            boolean ctd = true;

                                            logger.trace("sClass name: " + sClass.getName());
                                        
                                            // The climb runs from the right member's type up to
                                            // the left member's type; see the worked example in
                                            // compareAttribute_containingKVM.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                        
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        // The next pass of the climb starts from the last
                                                        // interface examined here.
                                                        sClass = supers[i];
                                                
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                        
                                                        // A comparator for this intermediate level is built
                                                        // on the right member.
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff2 = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff2) {                                                            
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            continue;
                                                        }
                                                    }
                                                } //for
                                            } //while             
                                        }               
                                        
                                        break;
                                    case 3: //right is superclass
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        // Mirror case: the left member is the more specific one.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff2 = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff2) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        {
                                            // for left sub-class attr
                                            //for each superclass interface of leftActualClass until rootClass  getInterface().  until rootClass.isAssignableFrom(supers[x].getClass)
                                            // getClass
                                            // check for diff and set the result and break; otherwise, continue.
                                        
                                            Class sClass = leftActualClass;
                                            boolean ctd = true;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // The root of this climb is the right member's type.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                        
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {                                                        
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd= false;

                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            if (i == (supers.length - 1)) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                        
                                                        // A comparator for this intermediate level is built
                                                        // on the left member.
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff2 = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff2) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;                                                           
                                                             break;
                                                        } else {
                                                            continue;
                                                        }
                                                        
                                                    }
                                                } //for
                                            } //while             
                                        }                                                
                                        break;
                                    case 4: //sibling
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        // Sibling types: the left member is checked first, then
                                        // the right; the first one with values of its own records
                                        // the type difference.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff2 = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff2) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff2 = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff2) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // Neither sibling carries values of its own, so the pair
                                        // is treated as equal apart from a warning.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        
                                        break;
                                    case 5: //null. 
                                        //should have been handled by the empty-array checks above
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: //undetermined
                                        // Only logged; the similar pair is still consumed below.
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }// switch                                
                            }
                        }         
                        
                        // Reached for every similar pair, whether or not any difference was
                        // recorded. Both members are taken out of further matching.
                        logger.debug("(memberssimilar object found.  shrinking list.");
                        
                        logger.debug("removing left: " + left);
                        // Removal by object. The later scan of rightList therefore no longer
                        // offers this right member to other left members.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right); 
                        matchFound = true;
                        break;
                    }
                        
                    // No right member was the same or similar, so this left member is reported as
                    // left-only.
                    if (!matchFound) {                        
                        compareLeft = new StorageVolumeCompare((StorageVolume) left);
                        logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = members, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                    
                logger.debug("(members) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever is still in rightList was never paired. Example: left [A, B], right
                // [B', C], with B' similar to B. B pairs with B', A finds no partner and becomes
                // left-only, and C is reported here as right-only.
                for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
                    compareRight = new StorageVolumeCompare((StorageVolume) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = members, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }    
            }//else
        } catch (Exception e) {
            // An exception stops the matching midway, but entries already added stay in arrayCmp
            // and are still attached below.
            logger.error(e.toString(), e);
        }
        
        // An empty arrayCmp adds no "members" key, so pools with identical members leave no trace
        // in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("members", arrayCmp);    
        }

        long endtime = System.currentTimeMillis();
        // Logged at debug level with the elapsed milliseconds.
        logger.debug("array comparison for " + "members" + "(" + "com.seldelor.comparison.topology.dev.StorageVolumeCompare" + ")" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the nullable raidLevel with equals under the key "raidLevel". A has flag that is
     * set over a null getter result counts as absent.
     */
    void compareAttribute_raidLevel(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasRaidLevel()) {
                left = ((StoragePool) getOriginalObject()).getRaidLevel();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasRaidLevel()) {
                right = ((StoragePool) (obj.getOriginalObject())).getRaidLevel();
                logger.debug("right=" + right);
            }
            // Example: left unset and right "R1" records (null, "R1"). Equal values record
            // nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("raidLevel", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("raidLevel", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = raidLevel");
                    results.addNestedResults("raidLevel", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Errors are logged and leave results without a raidLevel entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * remainingManagedSpace is a primitive long, so presence comes only from the has flags, and
     * values are boxed with Long.valueOf for the result.
     */
    void compareAttribute_remainingManagedSpace(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasRemainingManagedSpace();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasRemainingManagedSpace();
            // Example: left 0 and right unset records (0, null). A stored 0 is a real value here,
            // not absence.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(null, Long.valueOf(((StoragePool) obj.getOriginalObject()).getRemainingManagedSpace())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getRemainingManagedSpace()), null));
                } else if (((StoragePool) getOriginalObject()).getRemainingManagedSpace() != ((StoragePool) obj.getOriginalObject()).getRemainingManagedSpace()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = remainingManagedSpace");
                    results.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getRemainingManagedSpace()), Long.valueOf(((StoragePool) obj.getOriginalObject()).getRemainingManagedSpace())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is left out of the results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the storageSubSystem association the same way as containingKVM, with the
     * StorageSubSystem interface as the root type for choosing a comparator.
     */
    void compareAttribute_storageSubSystem(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasStorageSubSystem()) {
                left = ((StoragePool) getOriginalObject()).getStorageSubSystem();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasStorageSubSystem()) {
                right = ((StoragePool) (obj.getOriginalObject())).getStorageSubSystem();
                logger.debug("right=" + right);
            }
            // One side missing: the whole subsystem on the other side is reported inside an
            // ObjectCompareResults with null on the missing side.
            if (left == null && right != null) {
                
                logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = storageSubSystem");
                results.addNestedResults("storageSubSystem", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                
                logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = storageSubSystem");
                results.addNestedResults("storageSubSystem", new ObjectCompareResults(left, null));
            } else if (left == null && right == null) {
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);           
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.storage.StorageSubSystem");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key is used; an empty map throws and ends in the catch at the
                // bottom.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both subsystems get a comparator of the same class, created reflectively through
                // its no-argument constructor.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute storageSubSystem"); 
                // The refMap is handed on so pairs already compared inside this nested comparison
                // are recognised.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Nested differences go under "storageSubSystem" as a whole result tree.
                if (!r.isEmpty())
                    results.addNestedResults("storageSubSystem", r);
                else {
                    // The subsystems matched on the common comparator's attributes; the switch
                    // decides whether their type difference counts.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                        case 1: // same class type
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2: //left is superclass
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // The right subsystem is the more specific type; its exact-type
                            // comparator looks for values of its own.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                // The empty r gains the two interface names and becomes the entry
                                // for this attribute.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("storageSubSystem", r);
                                break;
                            }

                            {
                                // for right sub-class attr
                                // for each superclass interface of rightActualClass until rootClass
                                // getInterface(). until rootClass.isAssignableFrom(supers[x].getClass)
                                // getClass
                                // check for diff and set the result and
                                // break; otherwise, continue.

                                Class sClass = rightActualClass;
                                boolean ctd = true;

                                logger.trace("sClass name: " + sClass.getName());

                                // The climb goes from the right subsystem's type up to the left
                                // one's.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // The next pass of the climb starts from the last
                                            // interface examined in this one.
                                            sClass = supers[i];

                                            // Interfaces off the path to the root are skipped; if
                                            // the last one is such a dead end, the climb stops
                                            // with a warning.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // The intermediate-level comparator is built on the
                                            // right subsystem.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("storageSubSystem", r);
                                                ctd = false;
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }
                                    } //for
                                } //while             
                            }

                            break;
                        case 3: //right is superclass
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Mirror case: the left subsystem's exact type is checked first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("storageSubSystem", r);
                                break;
                            }

                            {
                                // for left sub-class attr
                                //for each superclass interface of leftActualClass until rootClass  getInterface().  until rootClass.isAssignableFrom(supers[x].getClass)
                                // getClass
                                // check for diff and set the result and break; otherwise, continue.

                                Class sClass = leftActualClass;
                                boolean ctd = true;
                                logger.trace("sClass name: " + sClass.getName());
                                // The climb ends at the right subsystem's type.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // The intermediate-level comparator is built on the
                                            // left subsystem.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("storageSubSystem", r);
                                                ctd = false;
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }
                                    } //for
                                } //while             
                            }

                            break;
                        case 4: //sibling
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // Siblings: left first, then right; the first one with values of its
                            // own records the type difference.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("storageSubSystem", r);
                                break;
                            }

                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("storageSubSystem", r);
                                break;
                            }

                            // Neither sibling has values of its own, so only a warning is logged.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        case 5: //null. 
                                //should have been handled by the null checks above
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6: //undetermined
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                    }// switch
                }
            }
        } catch (Exception e) {
            // Errors anywhere in the association comparison end here as a logged error.
            logger.error(e.toString(), e);
        }
    }

    /**
     * totalAvailableSpace is a primitive long: presence comes from the has flags, and the values
     * are boxed for the result.
     */
    void compareAttribute_totalAvailableSpace(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasTotalAvailableSpace();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasTotalAvailableSpace();
            // Example: left 1024 and right 2048 records (1024, 2048); neither set records nothing.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(null, Long.valueOf(((StoragePool) obj.getOriginalObject()).getTotalAvailableSpace())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getTotalAvailableSpace()), null));
                } else if (((StoragePool) getOriginalObject()).getTotalAvailableSpace() != ((StoragePool) obj.getOriginalObject()).getTotalAvailableSpace()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = totalAvailableSpace");
                    results.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getTotalAvailableSpace()), Long.valueOf(((StoragePool) obj.getOriginalObject()).getTotalAvailableSpace())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * totalManagedSpace follows the same rule: has flags for presence, != on the long values.
     */
    void compareAttribute_totalManagedSpace(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasTotalManagedSpace();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasTotalManagedSpace();
            // Example: left set to 0 and right unset records (0, null).
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(null, Long.valueOf(((StoragePool) obj.getOriginalObject()).getTotalManagedSpace())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getTotalManagedSpace()), null));
                } else if (((StoragePool) getOriginalObject()).getTotalManagedSpace() != ((StoragePool) obj.getOriginalObject()).getTotalManagedSpace()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = totalManagedSpace");
                    results.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getTotalManagedSpace()), Long.valueOf(((StoragePool) obj.getOriginalObject()).getTotalManagedSpace())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * virtual is a primitive boolean, so an unset flag is distinct from false only through the has
     * flags.
     */
    void compareAttribute_virtual(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasVirtual();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasVirtual();
            // Example: left false and right true records (false, true). Left unset and right false
            // records (null, false), even though false may look like a default.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("virtual", new PrimitiveCompareResults(null, Boolean.valueOf(((StoragePool) obj.getOriginalObject()).getVirtual())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("virtual", new PrimitiveCompareResults(Boolean.valueOf(((StoragePool) getOriginalObject()).getVirtual()), null));
                } else if (((StoragePool) getOriginalObject()).getVirtual() != ((StoragePool) obj.getOriginalObject()).getVirtual()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = virtual");
                    results.addNestedResults("virtual", new PrimitiveCompareResults(Boolean.valueOf(((StoragePool) getOriginalObject()).getVirtual()), Boolean.valueOf(((StoragePool) obj.getOriginalObject()).getVirtual())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * CICategory is read as an object and compared with equals; a null getter result counts as
     * absent.
     */
    void compareAttribute_CICategory(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasCICategory()) {
                left = ((StoragePool) getOriginalObject()).getCICategory();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasCICategory()) {
                right = ((StoragePool) (obj.getOriginalObject())).getCICategory();
                logger.debug("right=" + right);
            }
            // Example: left unset and right present records (null, right value); equal values
            // record nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * CIRole is a primitive int, boxed with Integer.valueOf; presence comes only from the has
     * flags.
     */
    void compareAttribute_CIRole(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasCIRole();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasCIRole();
            // Example: left 1 and right 2 records (1, 2); both set to 1 records nothing.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((StoragePool) obj.getOriginalObject()).getCIRole())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((StoragePool) getOriginalObject()).getCIRole()), null));
                } else if (((StoragePool) getOriginalObject()).getCIRole() != ((StoragePool) obj.getOriginalObject()).getCIRole()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = CIRole");
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((StoragePool) getOriginalObject()).getCIRole()), Integer.valueOf(((StoragePool) obj.getOriginalObject()).getCIRole())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * assetID is compared with equals; a set flag over a null value counts as absent.
     */
    void compareAttribute_assetID(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasAssetID()) {
                left = ((StoragePool) getOriginalObject()).getAssetID();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasAssetID()) {
                right = ((StoragePool) (obj.getOriginalObject())).getAssetID();
                logger.debug("right=" + right);
            }
            // Example: left "X1" and right "X2" records ("X1", "X2"); only left set records ("X1",
            // null).
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * assetTag follows the same nullable-object rule, compared with equals.
     */
    void compareAttribute_assetTag(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasAssetTag()) {
                left = ((StoragePool) getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasAssetTag()) {
                right = ((StoragePool) (obj.getOriginalObject())).getAssetTag();
                logger.debug("right=" + right);
            }
            // Both absent adds nothing; one absent side shows as null in the recorded pair.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * configLastUpdate is handled as an object and compared with its equals, so whatever that
     * type's equality means decides whether a difference is reported.
     */
    void compareAttribute_configLastUpdate(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasConfigLastUpdate()) {
                left = ((StoragePool) getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasConfigLastUpdate()) {
                right = ((StoragePool) (obj.getOriginalObject())).getConfigLastUpdate();
                logger.debug("right=" + right);
            }
            // Only present-and-unequal or one-sided values produce an entry.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = configLastUpdate");
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * generalCIRole is compared as a nullable object with equals.
     */
    void compareAttribute_generalCIRole(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasGeneralCIRole()) {
                left = ((StoragePool) getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasGeneralCIRole()) {
                right = ((StoragePool) (obj.getOriginalObject())).getGeneralCIRole();
                logger.debug("right=" + right);
            }
            // One absent side records null on that side; two equal values add nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = generalCIRole");
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastAuditState is a primitive int, boxed for the result; presence comes only from the has
     * flags.
     */
    void compareAttribute_lastAuditState(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasLastAuditState();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasLastAuditState();
            // Example: left 0 and right unset records (0, null).
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((StoragePool) obj.getOriginalObject()).getLastAuditState())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((StoragePool) getOriginalObject()).getLastAuditState()), null));
                } else if (((StoragePool) getOriginalObject()).getLastAuditState() != ((StoragePool) obj.getOriginalObject()).getLastAuditState()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lastAuditState");
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((StoragePool) getOriginalObject()).getLastAuditState()), Integer.valueOf(((StoragePool) obj.getOriginalObject()).getLastAuditState())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastAuditTime is a primitive long and is compared with != on the raw values.
     */
    void compareAttribute_lastAuditTime(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasLastAuditTime();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasLastAuditTime();
            // Example: left 1000 and right 2000 records (1000, 2000); neither set records nothing.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((StoragePool) obj.getOriginalObject()).getLastAuditTime())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getLastAuditTime()), null));
                } else if (((StoragePool) getOriginalObject()).getLastAuditTime() != ((StoragePool) obj.getOriginalObject()).getLastAuditTime()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lastAuditTime");
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getLastAuditTime()), Long.valueOf(((StoragePool) obj.getOriginalObject()).getLastAuditTime())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastLifecycleStateTime is a primitive long with the same has-flag presence rule.
     */
    void compareAttribute_lastLifecycleStateTime(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasLastLifecycleStateTime();
            // Example: left unset and right 5 records (null, 5).
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((StoragePool) obj.getOriginalObject()).getLastLifecycleStateTime())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getLastLifecycleStateTime()), null));
                } else if (((StoragePool) getOriginalObject()).getLastLifecycleStateTime() != ((StoragePool) obj.getOriginalObject()).getLastLifecycleStateTime()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lastLifecycleStateTime");
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((StoragePool) getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((StoragePool) obj.getOriginalObject()).getLastLifecycleStateTime())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * lifecycleState is a primitive int, boxed with Integer.valueOf.
     */
    void compareAttribute_lifecycleState(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((StoragePool) getOriginalObject()).hasLifecycleState();
            boolean right = ((StoragePool) (obj.getOriginalObject())).hasLifecycleState();
            // Example: left 3 and right 4 records (3, 4); both 3 records nothing.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((StoragePool) obj.getOriginalObject()).getLifecycleState())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((StoragePool) getOriginalObject()).getLifecycleState()), null));
                } else if (((StoragePool) getOriginalObject()).getLifecycleState() != ((StoragePool) obj.getOriginalObject()).getLifecycleState()) {
                        
                    logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = lifecycleState");
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((StoragePool) getOriginalObject()).getLifecycleState()), Integer.valueOf(((StoragePool) obj.getOriginalObject()).getLifecycleState())));
                }
            }
        } catch (Exception e) {
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the primaryOwner association like the other associations, with the
     * OrganizationalEntity interface as the root type for picking a comparator.
     */
    void compareAttribute_primaryOwner(StoragePoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            Object left = null;
            Object right = null;

            if (((StoragePool) getOriginalObject()).hasPrimaryOwner()) {
                left = ((StoragePool) getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left);
            }

            if (((StoragePool) (obj.getOriginalObject())).hasPrimaryOwner()) {
                right = ((StoragePool) (obj.getOriginalObject())).getPrimaryOwner();
                logger.debug("right=" + right);
            }
            // One side missing: the owner on the other side is reported whole, with null on the
            // missing side.
            if (left == null && right != null) {
                
                logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                
                logger.debug("com.seldelor.comparison.topology.storage.StoragePoolCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
            } else if (left == null && right == null) {
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);           
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key is used; an empty map throws and ends in the catch at the
                // bottom.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute primaryOwner"); 
                // The nested owner comparison shares refMap with this one.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Owner differences are nested under "primaryOwner".
                if (!r.isEmpty())
                    results.addNestedResults("primaryOwner", r);
                else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                        case 1: // same class type
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2: //left is superclass
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // The right owner is the more specific type, so its exact-type
                            // comparator looks for values of its own.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }

                            {
                                // for right sub-class attr
                                // for each superclass interface of rightActualClass until rootClass
                                // getInterface(). until rootClass.isAssignableFrom(supers[x].getClass)
                                // getClass
                                // check for diff and set the result and
                                // break; otherwise, continue.

                                Class sClass = rightActualClass;
                                boolean ctd = true;

                                logger.trace("sClass name: " + sClass.getName());

                                // The climb goes from the right owner's type up to the left one's.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // The next pass starts from the last interface
                                            // examined in this one.
                                            sClass = supers[i];

                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // The intermediate-level comparator is built on the
                                            // right owner.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("primaryOwner", r);
                                                ctd = false;
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }
                                    } //for
                                } //while             
                            }

                            break;
                        case 3: //right is superclass
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Mirror case: the left owner's exact type is checked first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }

                            {
                                // for left sub-class attr
                                //for each superclass interface of leftActualClass until rootClass  getInterface().  until rootClass.isAssignableFrom(supers[x].getClass)
                                // getClass
                                // check for diff and set the result and break; otherwise, continue.

                                Class sClass = leftActualClass;
                                boolean ctd = true;
                                logger.trace("sClass name: " + sClass.getName());
                                // The climb ends at the right owner's type.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }

                                            // The intermediate-level comparator is built on the
                                            // left owner.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("primaryOwner", r);
                                                ctd = false;
                                                break;
                                            } else {
                                                continue;
                                            }
                                        }
                                    } //for
                                } //while             
                            }

                            break;
                        case 4: //sibling
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // Siblings: left first, then right; the first with values of its own
                            // records the type difference.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }

                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }

                            // Neither owner carries values of its own, so only a warning is
                            // logged.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        case 5: //null. 
                                //should have been handled by the null checks above
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6: //undetermined
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                    }// switch
                }
            }
        } catch (Exception e) {
            // Errors anywhere in the owner comparison are logged, and no primaryOwner entry is
            // added past that point.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Entry point for a top-level comparison: each call starts with an empty map of compared
     * pairs, so nothing from an earlier run is carried over.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Runs the inherited comparison and then each pool attribute in turn. It gets the
     * TwoDimensionalMap from its caller, so nested comparisons share one record of pairs already
     * seen.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        // o must not be null: this call sits outside any try, so a null argument throws to the
        // caller.
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // Logging has its own try, so a missing guid only costs the debug line.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // check if the two objects have been compared before by checking the referenced map, if comparison already happend, then return and
        // stop further comparison

        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            // The pair is answered with a result object built from the two original objects,
            // without comparing any attribute again.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // The return values are not kept; the calls are made only for their effect on the model
        // objects before any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills results with the inherited attributes, and the pool methods below
        // add to that same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // the pool attributes below are only compared when the other side is a StoragePoolCompare too
        StoragePoolCompare obj;
        try {
            // A cast failure rather than an instanceof test marks the other side as not a pool
            // comparator.
            obj = (StoragePoolCompare) o;
        } catch (Exception ex) {
            // In that case only the inherited comparison is returned.
            return results;
        }

        // Each call catches and logs its own exceptions, so a failure in one attribute does not
        // stop the ones after it.
        compareAttribute_ansiT10Id(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_capacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_containingKVM(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_members(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_raidLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_remainingManagedSpace(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_storageSubSystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_totalAvailableSpace(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_totalManagedSpace(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_virtual(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

        // Holds the inherited differences plus one entry per differing pool attribute; an empty
        // result means no difference was found.
        return results;
    }

    /**
     * Reports whether any pool attribute of the wrapped object is set, checking in a fixed order
     * and returning at the first hit. The type-reconciliation code uses it to decide whether a
     * more specific type carries values of its own. It reads only the StoragePool attributes
     * listed here and does not consult the superclass.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + ((StoragePool) getOriginalObject()));

        try {
            // Object-valued attributes need both the has flag and a non-null getter result to
            // count.
            if (((StoragePool) getOriginalObject()).hasAnsiT10Id()) {
                logger.trace("ansiT10Id=" + ((StoragePool) getOriginalObject()).getAnsiT10Id());
                if (((StoragePool) getOriginalObject()).getAnsiT10Id() != null) {
                    foundNotNullAttr = true;
                    logger.trace("ansiT10Id is not null");
                    return foundNotNullAttr;
                }
            }
            // Primitive attributes count as soon as their has flag is set; a stored 0 or false is
            // still a value.
            if (((StoragePool) getOriginalObject()).hasCapacity()) {
                logger.trace("capacity=" + ((StoragePool) getOriginalObject()).getCapacity());

                foundNotNullAttr = true;
                logger.trace("capacity is not null");
                return foundNotNullAttr;
            }
            if (((StoragePool) getOriginalObject()).hasContainingKVM()) {
                logger.trace("containingKVM=" + ((StoragePool) getOriginalObject()).getContainingKVM());
                if (((StoragePool) getOriginalObject()).getContainingKVM() != null) {
                    foundNotNullAttr = true;
                    logger.trace("containingKVM is not null");
                    return foundNotNullAttr;
                }
            }
            // members counts only when the array is non-null and has at least one element; an
            // empty array is treated as unset.
            if (((StoragePool) getOriginalObject()).hasMembers()) {
                logger.trace("members=" + ((StoragePool) getOriginalObject()).getMembers());
                logger.trace("members array length=" + (((StoragePool) getOriginalObject()).getMembers() == null ? null : ((StoragePool) getOriginalObject()).getMembers().length));

                if (((StoragePool) getOriginalObject()).getMembers() != null && ((StoragePool) getOriginalObject()).getMembers().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("members is not null");
                    return foundNotNullAttr;
                }
            }
            if (((StoragePool) getOriginalObject()).hasRaidLevel()) {
                logger.trace("raidLevel=" + ((StoragePool) getOriginalObject()).getRaidLevel());
                if (((StoragePool) getOriginalObject()).getRaidLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("raidLevel is not null");
                    return foundNotNullAttr;
                }
            }
            if (((StoragePool) getOriginalObject()).hasRemainingManagedSpace()) {
                logger.trace("remainingManagedSpace=" + ((StoragePool) getOriginalObject()).getRemainingManagedSpace());

                foundNotNullAttr = true;
                logger.trace("remainingManagedSpace is not null");
                return foundNotNullAttr;
            }
            // storageSubSystem counts only when the association really holds an object.
            if (((StoragePool) getOriginalObject()).hasStorageSubSystem()) {
                logger.trace("storageSubSystem=" + ((StoragePool) getOriginalObject()).getStorageSubSystem());
                if (((StoragePool) getOriginalObject()).getStorageSubSystem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("storageSubSystem is not null");
                    return foundNotNullAttr;
                }
            }
            if (((StoragePool) getOriginalObject()).hasTotalAvailableSpace()) {
                logger.trace("totalAvailableSpace=" + ((StoragePool) getOriginalObject()).getTotalAvailableSpace());

                foundNotNullAttr = true;
                logger.trace("totalAvailableSpace is not null");
                return foundNotNullAttr;
            }
            if (((StoragePool) getOriginalObject()).hasTotalManagedSpace()) {
                logger.trace("totalManagedSpace=" + ((StoragePool) getOriginalObject()).getTotalManagedSpace());

                foundNotNullAttr = true;
                logger.trace("totalManagedSpace is not null");
                return foundNotNullAttr;
            }
            // A stored false for virtual still counts, because only the has flag is tested.
            if (((StoragePool) getOriginalObject()).hasVirtual()) {
                logger.trace("virtual=" + ((StoragePool) getOriginalObject()).getVirtual());

                foundNotNullAttr = true;
                logger.trace("virtual is not null");
                return foundNotNullAttr;
            }
            if (((StoragePool) getOriginalObject()).hasCICategory()) {
                logger.trace("CICategory=" + ((StoragePool) getOriginalObject()).getCICategory());
                if (((StoragePool) getOriginalObject()).getCICategory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CICategory is not null");
                    return foundNotNullAttr;
                }
            }
            if (((StoragePool) getOriginalObject()).hasCIRole()) {
                logger.trace("CIRole=" + ((StoragePool) getOriginalObject()).getCIRole());

                foundNotNullAttr = true;
                logger.trace("CIRole is not null");
                return foundNotNullAttr;
            }
            if (((StoragePool) getOriginalObject()).hasAssetID()) {
                logger.trace("assetID=" + ((StoragePool) getOriginalObject()).getAssetID());
                if (((StoragePool) getOriginalObject()).getAssetID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((StoragePool) getOriginalObject()).hasAssetTag()) {
                logger.trace("assetTag=" + ((StoragePool) getOriginalObject()).getAssetTag());
                if (((StoragePool) getOriginalObject()).getAssetTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((StoragePool) getOriginalObject()).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate=" + ((StoragePool) getOriginalObject()).getConfigLastUpdate());
                if (((StoragePool) getOriginalObject()).getConfigLastUpdate() != null) {
                    foundNotNullAttr = true;
                    logger.trace("configLastUpdate is not null");
                    return foundNotNullAttr;
                }
            }
            if (((StoragePool) getOriginalObject()).hasGeneralCIRole()) {
                logger.trace("generalCIRole=" + ((StoragePool) getOriginalObject()).getGeneralCIRole());
                if (((StoragePool) getOriginalObject()).getGeneralCIRole() != null) {
                    foundNotNullAttr = true;
                    logger.trace("generalCIRole is not null");
                    return foundNotNullAttr;
                }
            }
            // lastAuditState and the primitive attributes after it count on the has flag alone.
            if (((StoragePool) getOriginalObject()).hasLastAuditState()) {
                logger.trace("lastAuditState=" + ((StoragePool) getOriginalObject()).getLastAuditState());

                foundNotNullAttr = true;
                logger.trace("lastAuditState is not null");
                return foundNotNullAttr;
            }
            if (((StoragePool) getOriginalObject()).hasLastAuditTime()) {
                logger.trace("lastAuditTime=" + ((StoragePool) getOriginalObject()).getLastAuditTime());

                foundNotNullAttr = true;
                logger.trace("lastAuditTime is not null");
                return foundNotNullAttr;
            }
            if (((StoragePool) getOriginalObject()).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime=" + ((StoragePool) getOriginalObject()).getLastLifecycleStateTime());

                foundNotNullAttr = true;
                logger.trace("lastLifecycleStateTime is not null");
                return foundNotNullAttr;
            }
            if (((StoragePool) getOriginalObject()).hasLifecycleState()) {
                logger.trace("lifecycleState=" + ((StoragePool) getOriginalObject()).getLifecycleState());

                foundNotNullAttr = true;
                logger.trace("lifecycleState is not null");
                return foundNotNullAttr;
            }
            // The last attribute checked; with none set, the method falls through to false.
            if (((StoragePool) getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner=" + ((StoragePool) getOriginalObject()).getPrimaryOwner());
                if (((StoragePool) getOriginalObject()).getPrimaryOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("primaryOwner is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Any exception, such as an unset or non-StoragePool original object, is logged and
            // yields false. Every true result has already returned before this point.
            logger.error(e.toString(), e);
        }

        // Reached only when no checked attribute is set or a check threw, so the value here is
        // false.
        return foundNotNullAttr;
    }
}
