/*
 * Compares two Ensemble model objects attribute by attribute and builds a tree of difference
 * results. compareObject first lets the CollectionCompare superclass fill an ObjectCompareResults,
 * then runs twelve per-attribute methods that each add an entry under that attribute's name.
 * Scalar values become PrimitiveCompareResults, referenced objects get a nested comparer's output,
 * and arrays get ArrayCompareResults after their elements are paired up. Comparers for referenced
 * objects are picked by CompareUtil from both objects' model interfaces and built by reflection,
 * so every wrapper needs its object bound before use. similarObject and hasNotNullAttr answer the
 * identity and emptiness questions this matching asks of each comparer.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.VlanCompare;
import com.seldelor.comparison.topology.service.ServiceInfrastructureCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Ensemble;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.service.ServiceInfrastructure;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one Ensemble, which is always the left side of the comparisons it runs; the
 * right side arrives as another ICompare whose wrapped object is cast to Ensemble wherever its
 * attributes are read.
 */
public class EnsembleCompare extends CollectionCompare {

    /**
     * One logger is shared by all instances; the per-attribute methods write a "Diff =
     * <attribute>" debug message for most recorded differences, so traces can be searched by
     * attribute name.
     */
    private static Logger logger = LogFactory.getLogger(EnsembleCompare.class);
    /**
     * The wrapped Ensemble. It stays null after the no-argument constructor until
     * setOriginalObject is called; while it is null, equals returns false and hashCode and
     * toString fall back to Object's versions.
     */
    private Ensemble originalObject = null;

    /**
     * Binds the wrapper at construction by plain reference assignment, so later changes to the
     * Ensemble show up in any comparison run afterwards.
     */
    public EnsembleCompare(Ensemble thisObj) {
        originalObject = thisObj;
    }

    /**
     * Needed for creation through Class.newInstance(), the same reflective pattern this file
     * applies to other comparers; an instance made this way holds null until setOriginalObject
     * binds an Ensemble.
     */
    public EnsembleCompare() {
    }

    /**
     * Casts to Ensemble, so any other ModelObject throws ClassCastException; reflective callers
     * must only hand in objects of the interface this comparer class was chosen for.
     */
    public void setOriginalObject(ModelObject obj) {
        originalObject = (Ensemble) obj;
    }

    /**
     * Exposes the Ensemble as its ModelObject supertype, the type the ICompare contract and the
     * CompareUtil helpers work with.
     */
    public ModelObject getOriginalObject() {
        return (ModelObject) originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects share a guid, whatever the concrete
     * comparer class on the other side. A null argument, a non-ICompare argument, an unbound
     * wrapper on either side or a null guid on this side all end in the catch and give false.
     */
    public boolean equals(Object obj) {
        try {
            ICompare thatObj = (ICompare) obj;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so it agrees with equals. Without a wrapped object or a guid it falls back
     * to identity hashing; such a wrapper never compares equal to any wrapper, itself included, so
     * the two methods stay consistent.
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
     * Gives, for example, "com.seldelor.comparison.topology.core.EnsembleCompare of guid:"
     * followed by the guid; the debug messages of the compare methods print wrappers this way, and
     * an unbound wrapper falls back to Object.toString.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two ensembles are the same real-world item, which the array matching relies
     * on. Identity is tried as four key groups in turn: ZEnterpriseUUID alone; managedViaAddress
     * together with name; name together with active; openId alone. The first group whose keys all
     * match gives true. Within any group, a key that is unset on either side makes that group
     * fail. An exception inside a group is logged and makes that group fail.
     */
    public boolean similarObject(ICompare o) {
        // A null argument can never be the same item, so it is rejected before the logging below
        // dereferences it.
        if (o == null) {
            return false;
        }
        // Logging only: a failure to read either guid, for example from an unbound wrapper, is
        // logged and the key checks still run.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar is reset before each key group and turns true as soon as a key in that group
        // fails; a group that ends with it still false makes the method return true at once, so
        // later groups are only tried after earlier ones fail.
        boolean notSimilar = false;
        logger.debug("attribute name: ZEnterpriseUUID");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // A side whose has flag is false keeps null here, so an unset attribute and a null
                // value are treated alike by the check below.
                if (((Ensemble) getOriginalObject()).hasZEnterpriseUUID()) {
                    left = ((Ensemble) getOriginalObject()).getZEnterpriseUUID();
                    logger.debug("left=" + left);
                }
                if (((Ensemble) o.getOriginalObject()).hasZEnterpriseUUID()) {
                    right = ((Ensemble) o.getOriginalObject()).getZEnterpriseUUID();
                    logger.debug("right=" + right);
                }
                // Both sides need a value and the values must be equal by equals. With UUIDs X and
                // X the method returns true right after this group; with X on one side and unset
                // on the other it moves on to the address and name group.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                // A ClassCastException, raised when the other wrapper does not hold an Ensemble,
                // lands here and fails the group just like a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }

        // Second group: managedViaAddress and name must both match. notSimilar carries over from
        // the address check into the name check, so the name is only read when the address
        // matched.
        notSimilar = false;
        logger.debug("attribute name: managedViaAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Ensemble) getOriginalObject()).hasManagedViaAddress()) {
                    left = ((Ensemble) getOriginalObject()).getManagedViaAddress();
                    logger.debug("left=" + left);
                }
                if (((Ensemble) o.getOriginalObject()).hasManagedViaAddress()) {
                    right = ((Ensemble) o.getOriginalObject()).getManagedViaAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // The addresses are not compared with equals but through a fresh
                    // BindAddressCompare pair, so two distinct address objects that
                    // BindAddressCompare considers the same item still count as a match for this
                    // group.
                    BindAddressCompare leftCollCmp = new BindAddressCompare(((Ensemble) getOriginalObject()).getManagedViaAddress());
                    BindAddressCompare rightCollCmp = new BindAddressCompare(((Ensemble) o.getOriginalObject()).getManagedViaAddress());

                    if (!leftCollCmp.similarObject(rightCollCmp)) {
                        notSimilar = true;
                    }
                } else {
                    // An address missing on either side fails the group at once, which also skips
                    // the name check that follows.
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Ensemble) getOriginalObject()).hasName()) {
                    left = ((Ensemble) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((Ensemble) o.getOriginalObject()).hasName()) {
                    right = ((Ensemble) o.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // notSimilar can only still be false here when both the address and the name matched.
        if (notSimilar == false) {
            return true;
        }

        // Third group: the same name rule as above, and the active check below must pass as well
        // for the group to return true.
        notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Ensemble) getOriginalObject()).hasName()) {
                    left = ((Ensemble) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((Ensemble) o.getOriginalObject()).hasName()) {
                    right = ((Ensemble) o.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: active");
        if (!notSimilar) {
            try {
                boolean left = ((Ensemble) getOriginalObject()).hasActive();
                boolean right = ((Ensemble) o.getOriginalObject()).hasActive();
                if (left || right) {
                    notSimilar = true;
                } else {
                    if (((Ensemble) getOriginalObject()).getActive() != ((Ensemble) o.getOriginalObject()).getActive()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + ((Ensemble) getOriginalObject()).getActive() + "; right=" + ((Ensemble) o.getOriginalObject()).getActive());
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }
        // Returning true here means the name and the active checks both passed.
        if (!notSimilar) {
            return true;

        }
        // Last group: openId alone, with the same rule as ZEnterpriseUUID, where both sides must
        // be set and equal by equals.
        notSimilar = false;
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Ensemble) getOriginalObject()).hasOpenId()) {
                    left = ((Ensemble) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((Ensemble) o.getOriginalObject()).hasOpenId()) {
                    right = ((Ensemble) o.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;

        }
        // No group passed, so the two ensembles are reported as different items.
        return false;
    }

    /**
     * Records a ZEnterpriseUUID difference. An unset side gives a one-sided entry, for example
     * left A and right unset gives (A, null); two set values give an entry only when equals says
     * they differ. The flags and refMap are not read here. Any exception is logged and leaves
     * results without this key.
     */
    void compareAttribute_ZEnterpriseUUID(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Ensemble) getOriginalObject()).hasZEnterpriseUUID()) {
                left = ((Ensemble) getOriginalObject()).getZEnterpriseUUID();
                logger.debug("left=" + left);
            }
            if (((Ensemble) obj.getOriginalObject()).hasZEnterpriseUUID()) {
                right = ((Ensemble) obj.getOriginalObject()).getZEnterpriseUUID();
                logger.debug("right=" + right);
            }
            // Both unset, or both null, adds no entry at all rather than an entry holding two
            // nulls.
            if (left == null && right == null) {
                // no diff
            } else if (left == null) {
                results.addNestedResults("ZEnterpriseUUID", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                // One-sided entries carry null for the missing side and, unlike the mismatch
                // branch below, write no Diff debug message.
                results.addNestedResults("ZEnterpriseUUID", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = ZEnterpriseUUID");
                results.addNestedResults("ZEnterpriseUUID", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Scalar attribute decided by the has flags alone: a side whose flag is false is reported as
     * null, and the getter is read only for sides whose flag is true. When both are set, the two
     * getter results are compared with != rather than equals.
     */
    void compareAttribute_ZVMcpuPerfMgmt(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Ensemble) getOriginalObject()).hasZVMcpuPerfMgmt();
            boolean right = ((Ensemble) obj.getOriginalObject()).hasZVMcpuPerfMgmt();
            if (left == false && right == false) {
                // no diff
            } else if (left == false) {
                // Only the right getter is read, since the left side counts as absent.
                results.addNestedResults("ZVMcpuPerfMgmt", new PrimitiveCompareResults(null, ((Ensemble) obj.getOriginalObject()).getZVMcpuPerfMgmt()));
            } else if (right == false) {
                results.addNestedResults("ZVMcpuPerfMgmt", new PrimitiveCompareResults(((Ensemble) getOriginalObject()).getZVMcpuPerfMgmt(), null));
            } else if (((Ensemble) getOriginalObject()).getZVMcpuPerfMgmt() != ((Ensemble) obj.getOriginalObject()).getZVMcpuPerfMgmt()) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = ZVMcpuPerfMgmt");
                results.addNestedResults("ZVMcpuPerfMgmt", new PrimitiveCompareResults(((Ensemble) getOriginalObject()).getZVMcpuPerfMgmt(), ((Ensemble) obj.getOriginalObject()).getZVMcpuPerfMgmt()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the referenced default service infrastructure. Missing sides give one-sided
     * ObjectCompareResults; two set objects that CompareUtil does not see as the same object are
     * compared in depth by a comparer chosen from their model interfaces. An empty deep result is
     * then checked for a difference in interface type alone, which is recorded as an "Object Class
     * Type" entry. Any failure, reflective or otherwise, is logged and leaves no entry.
     */
    void compareAttribute_defaultServiceInfrastructure(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Ensemble) getOriginalObject()).hasDefaultServiceInfrastructure()) {
                left = ((Ensemble) getOriginalObject()).getDefaultServiceInfrastructure();
                logger.debug("left=" + left);
            }
            if (((Ensemble) obj.getOriginalObject()).hasDefaultServiceInfrastructure()) {
                right = ((Ensemble) obj.getOriginalObject()).getDefaultServiceInfrastructure();
                logger.debug("right=" + right);
            }
            // A one-sided reference is reported whole through ObjectCompareResults with null on
            // the missing side; no deep comparison is run for it.
            if (left == null && right == null) {
                // no diff
            } else if (left == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = defaultServiceInfrastructure");
                results.addNestedResults("defaultServiceInfrastructure", new ObjectCompareResults(null, right));
            } else if (right == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = defaultServiceInfrastructure");
                results.addNestedResults("defaultServiceInfrastructure", new ObjectCompareResults(left, null));
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                // The model interfaces, not the implementation classes, select the comparer; the
                // ServiceInfrastructure interface name passed below is the base both objects are
                // compared against.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.service.ServiceInfrastructure");
                // Only the first key of the map is used, so getCompareClassInfo must return one
                // case-to-class-name entry; an empty map makes next() throw, which the final catch
                // turns into a logged error and no entry for this attribute.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides get a comparer of the same class, as this class's own compareObject
                // casts its argument to its own type and stops early otherwise; each is bound with
                // setOriginalObject because newInstance uses the no-argument constructor.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute defaultServiceInfrastructure");
                // The caller's flags and refMap are passed down, so the nested comparison shares
                // the same record of already compared pairs.
                ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty nested result is attached under the attribute name. An empty one
                // only means the shared comparer saw no difference, so the switch below checks
                // whether the two objects still differ in interface type.
                if (!r.isEmpty()) {
                    results.addNestedResults("defaultServiceInfrastructure", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // Case 1 adds nothing. Cases 2 to 4 ask hasNotNullAttr of a comparer built for
                    // the more specific interface and, on true, put an "Object Class Type" entry
                    // naming both interfaces into r before attaching it. Cases 5 and 6 only log a
                    // warning.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            // A comparer built for the right object's own interface reports
                            // whether the right object sets any attribute; true is recorded as a
                            // type difference between the two objects.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // r was empty at this point, so the attached result holds only the
                                // "Object Class Type" entry with the left and right interface
                                // names.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("defaultServiceInfrastructure", r);
                            } else {
                                // Otherwise the right interface's ancestors are walked one level
                                // per while pass, starting at its direct superinterfaces, looking
                                // for an intermediate interface whose comparer sees a set
                                // attribute.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is the left interface looked up again by name; it serves
                                // both as the stop marker and as the bound for isAssignableFrom.
                                Class rootCls = Class.forName(leftActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    // getInterfaces returns only the direct superinterfaces of
                                    // sClass, so each while pass examines one level of the
                                    // hierarchy.
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the left interface itself means no intermediate
                                        // level showed a set attribute; the walk stops with a
                                        // warning and nothing is recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // sClass moves to each superinterface as it is examined,
                                        // so when the for loop finishes without a break the next
                                        // while pass continues from the last superinterface of
                                        // this level.
                                        sClass = supers[i];

                                        // An interface that is not a subtype of the left one is
                                        // off the path. If it is the last of its level the walk
                                        // ends with a warning; otherwise the next interface of the
                                        // same level is tried.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // A superinterface that still lies below the left one
                                            // gets its own comparer, and that comparer's
                                            // hasNotNullAttr result decides whether a type
                                            // difference is recorded.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // diff can only be true here when it was just set by the
                                        // branch above, since any earlier true already ended the
                                        // walk; the entry is then recorded once and both loops
                                        // end.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("defaultServiceInfrastructure", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }
                            break;
                        case 3:
                            // Mirror image of case 2 with the roles swapped: the left object has
                            // the more specific interface, so its own comparer is asked first and
                            // then the left interface's ancestors are walked up towards the right
                            // interface.
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("defaultServiceInfrastructure", r);
                            } else {
                                // The walk starts from the left object's interface this time.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The right interface is the stop marker and the bound for
                                // isAssignableFrom in this case.
                                Class rootCls = Class.forName(rightActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the right interface without a positive check
                                        // ends the walk with a warning and records nothing.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Same rule as in case 2: off-path interfaces are skipped,
                                        // and an off-path last interface of a level ends the walk.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // A positive check on an intermediate left-side interface
                                        // records the type difference once and stops both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("defaultServiceInfrastructure", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }

                            break;
                        case 4:
                            // Sibling interfaces: neither is an ancestor of the other, so each
                            // side's own comparer is asked in turn, left first; the first true
                            // records the type difference, and two false results only log a
                            // warning.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("defaultServiceInfrastructure", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                // Reached only when the left object's own comparer found no set
                                // attribute.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("defaultServiceInfrastructure", r);
                                } else {
                                    // Neither object sets any attribute of its own interface, so
                                    // no entry is added even though the types differ.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                }

                            }

                            break;
                        case 5:
                            // Missing values were handled by the null and one-sided branches
                            // before the deep comparison, so this case only logs.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            // An interface pair that getCompareClassInfo cannot relate; it is only
                            // logged, so with an empty nested result such a pair adds no entry.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }
                }

            }
        } catch (Exception e) {
            // Any reflective, cast or lookup failure ends up here; the attribute then has no entry
            // and compareObject still moves on to the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the referenced default VLAN with the same scheme as defaultServiceInfrastructure:
     * one-sided entries for missing sides, a deep comparison by a comparer chosen from the two
     * model interfaces, and an interface-type check when that comparison comes back empty. The
     * results go under the key defaultVlan, and failures are logged without an entry.
     */
    void compareAttribute_defaultVlan(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Ensemble) getOriginalObject()).hasDefaultVlan()) {
                left = ((Ensemble) getOriginalObject()).getDefaultVlan();
                logger.debug("left=" + left);
            }
            if (((Ensemble) obj.getOriginalObject()).hasDefaultVlan()) {
                right = ((Ensemble) obj.getOriginalObject()).getDefaultVlan();
                logger.debug("right=" + right);
            }
            // Two unset VLANs add nothing.
            if (left == null && right == null) {
                // no diff
            } else if (left == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = defaultVlan");
                results.addNestedResults("defaultVlan", new ObjectCompareResults(null, right));
            } else if (right == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = defaultVlan");
                results.addNestedResults("defaultVlan", new ObjectCompareResults(left, null));
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // Vlan is the base interface handed to getCompareClassInfo, which relates both
                // objects' interfaces to it and names the comparer class.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.Vlan");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // As above, only the first key of the returned map is read, so a single entry is
                // expected.
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Two comparers of the same class are created and bound so that the left one can
                // compare against the right one.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute defaultVlan");
                // The nested comparison receives the same flags and refMap as this call.
                ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Content differences are attached directly; the type check below runs only for an
                // empty nested result.
                if (!r.isEmpty()) {
                    results.addNestedResults("defaultVlan", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // Same case handling as for defaultServiceInfrastructure: nothing for case 1,
                    // a subtype-or-sibling attribute check for cases 2 to 4, and warnings only for
                    // cases 5 and 6.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right VLAN's own interface gets a comparer whose hasNotNullAttr
                            // decides whether a type difference is recorded straight away.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("defaultVlan", r);
                            } else {
                                // With nothing set on the right object's own interface, the walk
                                // climbs its superinterfaces one level per pass towards the left
                                // interface.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Meeting the left interface ends the walk with a warning
                                        // and no entry.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // The next pass, if any, starts from the last
                                        // superinterface looked at on this level.
                                        sClass = supers[i];

                                        // Only superinterfaces that are still subtypes of the left
                                        // interface are checked with their own comparer.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first positive check records the "Object Class Type"
                                        // entry and stops both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("defaultVlan", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }
                            break;
                        case 3:
                            // Roles swapped: the left VLAN has the more specific interface and is
                            // checked first with its own comparer.
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("defaultVlan", r);
                            } else {
                                // The walk climbs the left interface's ancestors towards the right
                                // interface.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // The next level, if one is needed, continues from this
                                        // superinterface.
                                        sClass = supers[i];

                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // An intermediate left-side interface gets its own
                                            // comparer for the attribute check.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("defaultVlan", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }

                            break;
                        case 4:
                            // Neither interface descends from the other, so both sides' own
                            // comparers are asked, left before right.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("defaultVlan", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("defaultVlan", r);
                                } else {
                                    // No attribute is set on either side's own interface, so
                                    // nothing is recorded.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                }

                            }

                            break;
                        case 5:
                            // Only logged; missing values never reach the deep comparison.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }
                }

            }
        } catch (Exception e) {
            // Failures are logged and leave defaultVlan without an entry; the remaining attributes
            // are still compared.
            logger.error(e.toString(), e);
        }
    }

    /**
     * enablementLevel follows the scalar rule: only the has flags decide presence, a side whose
     * flag is false is reported as null, and two set values are compared with != before an entry
     * is written.
     */
    void compareAttribute_enablementLevel(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Ensemble) getOriginalObject()).hasEnablementLevel();
            boolean right = ((Ensemble) obj.getOriginalObject()).hasEnablementLevel();
            if (left == false && right == false) {
                // no diff
            } else if (left == false) {
                // The left side counts as absent, so only the right getter is read.
                results.addNestedResults("enablementLevel", new PrimitiveCompareResults(null, ((Ensemble) obj.getOriginalObject()).getEnablementLevel()));
            } else if (right == false) {
                results.addNestedResults("enablementLevel", new PrimitiveCompareResults(((Ensemble) getOriginalObject()).getEnablementLevel(), null));
            } else if (((Ensemble) getOriginalObject()).getEnablementLevel() != ((Ensemble) obj.getOriginalObject()).getEnablementLevel()) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = enablementLevel");
                results.addNestedResults("enablementLevel", new PrimitiveCompareResults(((Ensemble) getOriginalObject()).getEnablementLevel(), ((Ensemble) obj.getOriginalObject()).getEnablementLevel()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * macAddressPrefix follows the same rule as ZEnterpriseUUID: has-guarded reads, one-sided
     * entries with null for the missing side, and an entry for two set values only when equals
     * says they differ. The flags and refMap are not read here.
     */
    void compareAttribute_macAddressPrefix(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Ensemble) getOriginalObject()).hasMacAddressPrefix()) {
                left = ((Ensemble) getOriginalObject()).getMacAddressPrefix();
                logger.debug("left=" + left);
            }
            if (((Ensemble) obj.getOriginalObject()).hasMacAddressPrefix()) {
                right = ((Ensemble) obj.getOriginalObject()).getMacAddressPrefix();
                logger.debug("right=" + right);
            }
            // Unset on both sides adds nothing.
            if (left == null && right == null) {
                // no diff
            } else if (left == null) {
                results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = macAddressPrefix");
                results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the managed-via address with the same reference scheme as
     * defaultServiceInfrastructure, with BindAddress as the base interface and managedViaAddress
     * as the key. The same attribute also takes part in the identity test of similarObject, where
     * it is matched through BindAddressCompare instead of compared in full. Failures are logged
     * without an entry.
     */
    void compareAttribute_managedViaAddress(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Ensemble) getOriginalObject()).hasManagedViaAddress()) {
                left = ((Ensemble) getOriginalObject()).getManagedViaAddress();
                logger.debug("left=" + left);
            }
            if (((Ensemble) obj.getOriginalObject()).hasManagedViaAddress()) {
                right = ((Ensemble) obj.getOriginalObject()).getManagedViaAddress();
                logger.debug("right=" + right);
            }
            // No address on either side adds nothing.
            if (left == null && right == null) {
                // no diff
            } else if (left == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = managedViaAddress");
                results.addNestedResults("managedViaAddress", new ObjectCompareResults(null, right));
            } else if (right == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = managedViaAddress");
                results.addNestedResults("managedViaAddress", new ObjectCompareResults(left, null));
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The BindAddress interface name is the base that both address interfaces are
                // related to when picking the comparer.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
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
                logger.debug("****** calling compareObject for attribute managedViaAddress");
                // The two comparers share the caller's flags and refMap for the nested comparison.
                ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // A non-empty result is attached as it is; an empty one goes on to the
                // interface-type check.
                if (!r.isEmpty()) {
                    results.addNestedResults("managedViaAddress", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // Case 1 adds nothing, cases 2 to 4 check attributes of the more specific
                    // interfaces, and cases 5 and 6 only warn.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // A comparer for the right address's own interface checks whether that
                            // object sets anything.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("managedViaAddress", r);
                            } else {
                                // Nothing set at the right interface itself, so its ancestors are
                                // checked one level per pass.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // The left interface ends the walk with a warning when it
                                        // is reached.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // The last superinterface examined becomes the start of
                                        // the next pass.
                                        sClass = supers[i];

                                        // Interfaces outside the left interface's subtypes are
                                        // skipped, and if the last one of a level is skipped the
                                        // walk ends.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // A set attribute on an intermediate interface records the
                                        // type difference and ends the walk.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("managedViaAddress", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The left address has the more specific interface, so its own
                            // comparer is asked first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("managedViaAddress", r);
                            } else {
                                // The ancestors of the left interface are walked towards the right
                                // interface.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // The next pass starts from the last superinterface looked
                                        // at.
                                        sClass = supers[i];

                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // An intermediate left-side interface is checked with
                                            // its own comparer.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("managedViaAddress", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }

                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling interfaces: each side's own comparer is asked, the left one
                            // first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("managedViaAddress", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("managedViaAddress", r);
                                } else {
                                    // No set attribute on either side's own interface, so only a
                                    // warning is written.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                }

                            }

                            break;
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }
                }

            }
        } catch (Exception e) {
            // Any failure leaves managedViaAddress without an entry; the remaining attributes
            // still run.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the managing ZHMC reference with the same scheme as defaultServiceInfrastructure,
     * with ZHMC as the base interface and managingZHMC as the key: one-sided entries for missing
     * sides, a deep comparison for two different objects, and an interface-type check when that
     * comparison is empty. Failures are logged without an entry.
     */
    void compareAttribute_managingZHMC(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Ensemble) getOriginalObject()).hasManagingZHMC()) {
                left = ((Ensemble) getOriginalObject()).getManagingZHMC();
                logger.debug("left=" + left);
            }
            if (((Ensemble) obj.getOriginalObject()).hasManagingZHMC()) {
                right = ((Ensemble) obj.getOriginalObject()).getManagingZHMC();
                logger.debug("right=" + right);
            }
            // Unset on both sides adds no entry.
            if (left == null && right == null) {
                // no diff
            } else if (left == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = managingZHMC");
                results.addNestedResults("managingZHMC", new ObjectCompareResults(null, right));
            } else if (right == null) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = managingZHMC");
                results.addNestedResults("managingZHMC", new ObjectCompareResults(left, null));
            } else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The ZHMC interface name is the base passed to getCompareClassInfo to pick the
                // comparer class and the case.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.ZHMC");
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
                logger.debug("****** calling compareObject for attribute managingZHMC");
                // The nested comparison runs with the caller's flags and refMap.
                ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("managingZHMC", r);
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    // Same case handling as the other references: nothing for case 1, attribute
                    // checks for cases 2 to 4, warnings for cases 5 and 6.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right object's own interface is checked first.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("managingZHMC", r);
                            } else {
                                // With nothing set there, the right interface's ancestors are
                                // walked towards the left interface.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the left interface stops the walk with a
                                        // warning and no entry.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        // The last superinterface examined becomes the starting
                                        // point of the next pass.
                                        sClass = supers[i];

                                        // Off-path superinterfaces are skipped; an off-path last
                                        // one ends the walk.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first positive check records the type difference and
                                        // ends the walk.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("managingZHMC", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The left object has the more specific interface and is asked first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("managingZHMC", r);
                            } else {
                                // The left interface's ancestors are walked towards the right
                                // interface.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());

                                boolean ctd = true;
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Only subtypes of the right interface are checked with
                                        // their own comparer.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("managingZHMC", r);
                                            ctd = false;
                                            break;
                                        }

                                    }

                                }

                            }

                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling interfaces: the left object's own comparer is asked, then
                            // the right one's if needed.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("managingZHMC", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("managingZHMC", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                }

                            }

                            break;
                        case 5:
                            // Only logged; missing values were handled before any deep comparison.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }
                }

            }
        } catch (Exception e) {
            // Failures leave managingZHMC without an entry while the later attributes still run.
            logger.error(e.toString(), e);
        }
    }

    /**
     * powerVMcpuPerfMgmt follows the scalar rule: the has flags decide presence, a side whose flag
     * is false is reported as null, and two set values are compared with != before an entry is
     * written.
     */
    void compareAttribute_powerVMcpuPerfMgmt(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((Ensemble) getOriginalObject()).hasPowerVMcpuPerfMgmt();
            boolean right = ((Ensemble) obj.getOriginalObject()).hasPowerVMcpuPerfMgmt();
            if (left == false && right == false) {
                // no diff
            } else if (left == false) {
                results.addNestedResults("powerVMcpuPerfMgmt", new PrimitiveCompareResults(null, ((Ensemble) obj.getOriginalObject()).getPowerVMcpuPerfMgmt()));
            } else if (right == false) {
                results.addNestedResults("powerVMcpuPerfMgmt", new PrimitiveCompareResults(((Ensemble) getOriginalObject()).getPowerVMcpuPerfMgmt(), null));
            } else if (((Ensemble) getOriginalObject()).getPowerVMcpuPerfMgmt() != ((Ensemble) obj.getOriginalObject()).getPowerVMcpuPerfMgmt()) {
                logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = powerVMcpuPerfMgmt");
                results.addNestedResults("powerVMcpuPerfMgmt", new PrimitiveCompareResults(((Ensemble) getOriginalObject()).getPowerVMcpuPerfMgmt(), ((Ensemble) obj.getOriginalObject()).getPowerVMcpuPerfMgmt()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Pairs up the two ensembles' service infrastructures and records unmatched and differing
     * elements in one ArrayCompareResults. Elements that CompareUtil sees as the same object are
     * paired silently; otherwise an element pairs with the first remaining candidate whose
     * comparer says similarObject, and their deep difference is recorded as a match entry. Left
     * elements without a partner and right elements left over are reported one-sided. The result
     * is attached under serviceInfrastructures only if it holds anything.
     */
    void compareAttribute_serviceInfrastructures(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        // Collects every element entry for this attribute; it lives outside both try blocks so
        // that entries gathered before a failure are still reported.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Reading the arrays has its own try: a failure leaves one or both arrays null, and the
        // code below then proceeds as if those arrays were empty.
        try {
            if (((Ensemble) getOriginalObject()).hasServiceInfrastructures()) {
                leftArray = ((Ensemble) getOriginalObject()).getServiceInfrastructures();
            }
            if (((Ensemble) obj.getOriginalObject()).hasServiceInfrastructures()) {
                rightArray = ((Ensemble) obj.getOriginalObject()).getServiceInfrastructures();
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and an empty one are treated alike, so both sides empty adds nothing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both empty: no diff
            } else if (leftArray == null || leftArray.length == 0) {
                // The left side is empty, so each right element is added through
                // addNestedResultsRight as (null, element); wrapping it in
                // ServiceInfrastructureCompare casts it, so a non-ServiceInfrastructure element
                // throws into the catch below.
                for (int ri = 0; ri < rightArray.length; ri++) {

                    compareRight = new ServiceInfrastructureCompare((ServiceInfrastructure) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = serviceInfrastructures, left missing");
                    arrayCmp.addNestedResultsRight((new ObjectCompareResults(null, compareRight.getOriginalObject())));
                }
            } else if (rightArray == null || rightArray.length == 0) {
                // The mirror case: each left element is added through addNestedResultsLeft as
                // (element, null).
                for (int li = 0; li < leftArray.length; li++) {

                    compareLeft = new ServiceInfrastructureCompare((ServiceInfrastructure) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = serviceInfrastructures, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("serviceInfrastructures(com.seldelor.comparison.topology.core.EnsembleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Both lists are shrunk with remove while matching, so array2List must return
                // modifiable lists.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Both loops count down, so removing the current element leaves every lower index
                // valid. For example left [A, B] and right [B2, C] with B and B2 the same object:
                // B pairs with B2 silently, A finds no similar partner and is reported left-only,
                // and C is reported right-only afterwards.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // The inner loop stops at the first partner found, so each left element pairs
                    // with at most one right element and candidates are tried from the end of the
                    // list.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // A same-object pair is removed from both lists without any entry, since
                        // there is nothing to report for it.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(serviceInfrastructures" + "same object NOT found.");
                            // For a different object, the right element's interface and the left
                            // one's decide which comparer class is built for the similarity test.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // ServiceInfrastructure is the base interface both elements are
                            // related to when the comparer class is picked.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInfrastructure");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both elements get comparers of the same class, bound through
                            // setOriginalObject because newInstance uses the no-argument
                            // constructor.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(serviceInfrastructures " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A candidate that is not the same item is skipped, and the next right
                            // element is tried with the same left element.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute serviceInfrastructures");
                            // Similar elements are compared in depth with the caller's flags and
                            // refMap.
                            ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // Content differences become a match entry; an empty result goes on to
                            // the interface-type check.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                // Same case handling as for the reference attributes, except that
                                // a found type difference is added as a match entry of arrayCmp
                                // instead of under an attribute key.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        // The right element's own interface decides first whether
                                        // a type difference is recorded.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // Nothing set on the right element's own interface, so
                                            // its ancestors are walked one level per pass towards
                                            // the left interface.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class supers[] = sClass.getInterfaces();
                                                // Each pass looks at the direct superinterfaces of
                                                // the current interface only.
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    // The next pass, if any, continues from the last
                                                    // superinterface examined here.
                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length - 1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    // The first positive check adds the type difference
                                                    // as a match entry and ends the walk.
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
                                        // The left element has the more specific interface and is
                                        // checked first with its own comparer.
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // The left interface's ancestors are walked towards
                                            // the right interface.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class supers[] = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length - 1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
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
                                        // Sibling interfaces: both elements' own comparers are
                                        // asked, left first, before anything is recorded.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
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
                                        // Only logged; null elements are not expected this far in.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }

                            // Whatever the case outcome, a similar pair counts as matched and both
                            // elements leave their lists, so neither is reported one-sided later.
                            logger.debug("(serviceInfrastructures" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // A left element that found no same or similar partner is reported through
                    // addNestedResultsLeft as (element, null); it stays in leftList, which the
                    // countdown never revisits.
                    if (!matchFound) {

                        compareLeft = new ServiceInfrastructureCompare((ServiceInfrastructure) left);
                        logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = serviceInfrastructures, right missing");
                        arrayCmp.addNestedResultsLeft((new ObjectCompareResults(compareLeft.getOriginalObject(), null)));
                    }
                }

                // After matching, rightList holds only unpaired right elements, while leftList
                // still holds the unpaired left ones already reported.
                logger.debug("(serviceInfrastructures) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Every right element still in rightList found no partner and is added through
                // addNestedResultsRight as (null, element).
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ServiceInfrastructureCompare((ServiceInfrastructure) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = serviceInfrastructures, left missing");
                    arrayCmp.addNestedResultsRight((new ObjectCompareResults(null, compareRight.getOriginalObject())));
                }
            }

        } catch (Exception e) {
            // A failure anywhere in the matching is logged; entries already collected in arrayCmp
            // are still attached below.
            logger.error(e.toString(), e);
        }
        // An empty arrayCmp, for example when every element paired as the same object, adds no
        // serviceInfrastructures key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInfrastructures", arrayCmp);
        }
        // The elapsed time covers reading, matching and all nested comparisons for this attribute.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInfrastructures" + "(" + "com.seldelor.comparison.topology.service.ServiceInfrastructureCompare" + ")" + " exec time: " + (endtime - starttime));

    }

    /**
     * Pairs up the storage extents with the same matching as serviceInfrastructures: same-object
     * pairs silently, similar pairs through a reflectively chosen comparer with their differences
     * as match entries, and leftovers reported one-sided. StorageExtent is the base interface for
     * picking comparers, and the result goes under storageExtents only when non-empty.
     */
    void compareAttribute_storageExtents(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A read failure leaves the arrays null and the rest proceeds as if they were empty.
        try {
            if (((Ensemble) getOriginalObject()).hasStorageExtents()) {
                leftArray = ((Ensemble) getOriginalObject()).getStorageExtents();
            }
            if (((Ensemble) obj.getOriginalObject()).hasStorageExtents()) {
                rightArray = ((Ensemble) obj.getOriginalObject()).getStorageExtents();
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and empty arrays count alike; nothing is added when both sides have none.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both empty: no diff
            } else if (leftArray == null || leftArray.length == 0) {
                // Each right extent is reported one-sided because the left side has none.
                for (int ri = 0; ri < rightArray.length; ri++) {

                    compareRight = new StorageExtentCompare((StorageExtent) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = storageExtents, left missing");
                    arrayCmp.addNestedResultsRight((new ObjectCompareResults(null, compareRight.getOriginalObject())));
                }
            } else if (rightArray == null || rightArray.length == 0) {
                // Each left extent is reported one-sided because the right side has none.
                for (int li = 0; li < leftArray.length; li++) {

                    compareLeft = new StorageExtentCompare((StorageExtent) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = storageExtents, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("storageExtents(com.seldelor.comparison.topology.core.EnsembleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The lists must be modifiable, since matched elements are removed from both.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Counting down keeps lower indices valid after the current element is removed.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Same-object extents pair without any entry.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(storageExtents" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // StorageExtent is the base interface used to relate the two extents'
                            // interfaces and pick the comparer.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageExtent");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(storageExtents " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Dissimilar candidates are skipped; the left extent then tries the
                            // next remaining right extent.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute storageExtents");
                            // The deep comparison of a similar pair shares the caller's flags and
                            // refMap.
                            ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                // Type differences found by this switch become match entries of
                                // arrayCmp.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        // The right extent's own interface is checked first.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // Its ancestors are walked towards the left interface
                                            // when nothing was set.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class supers[] = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length - 1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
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
                                        // The left extent's own interface is checked first in this
                                        // case.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // The left interface's ancestors are walked towards
                                            // the right interface.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class supers[] = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length - 1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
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
                                        // Sibling interfaces: the left extent's comparer is asked
                                        // before the right one's.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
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
                                        break;
                                }
                            }

                            // A similar pair is removed from both lists whether or not a
                            // difference was recorded.
                            logger.debug("(storageExtents" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // No partner found: the left extent is reported through addNestedResultsLeft.
                    if (!matchFound) {

                        compareLeft = new StorageExtentCompare((StorageExtent) left);
                        logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = storageExtents, right missing");
                        arrayCmp.addNestedResultsLeft((new ObjectCompareResults(compareLeft.getOriginalObject(), null)));
                    }
                }

                logger.debug("(storageExtents) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right extents that no left extent claimed are reported through
                // addNestedResultsRight.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new StorageExtentCompare((StorageExtent) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = storageExtents, left missing");
                    arrayCmp.addNestedResultsRight((new ObjectCompareResults(null, compareRight.getOriginalObject())));
                }
            }

        } catch (Exception e) {
            // A failure ends the matching early; entries gathered so far are still attached below.
            logger.error(e.toString(), e);
        }
        // Only a non-empty result adds the storageExtents key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("storageExtents", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for storageExtents" + "(" + "com.seldelor.comparison.topology.dev.StorageExtentCompare" + ")" + " exec time: " + (endtime - starttime));

    }

    /**
     * Pairs up the two ensembles' VLANs with the same matching as serviceInfrastructures:
     * same-object pairs silently, similar pairs through a reflectively chosen comparer with their
     * differences as match entries, and leftovers reported one-sided. Vlan is the base interface
     * for picking comparers, and the result goes under vlans only when non-empty.
     */
    void compareAttribute_vlans(EnsembleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A read failure leaves the arrays null, which the checks below treat as empty.
        try {
            if (((Ensemble) getOriginalObject()).hasVlans()) {
                leftArray = ((Ensemble) getOriginalObject()).getVlans();
            }
            if (((Ensemble) obj.getOriginalObject()).hasVlans()) {
                rightArray = ((Ensemble) obj.getOriginalObject()).getVlans();
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // No VLANs on either side adds nothing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both empty: no diff
            } else if (leftArray == null || leftArray.length == 0) {
                // Every right VLAN is reported one-sided because the left side has none.
                for (int ri = 0; ri < rightArray.length; ri++) {

                    compareRight = new VlanCompare((Vlan) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = vlans, left missing");
                    arrayCmp.addNestedResultsRight((new ObjectCompareResults(null, compareRight.getOriginalObject())));
                }
            } else if (rightArray == null || rightArray.length == 0) {
                // Every left VLAN is reported one-sided because the right side has none.
                for (int li = 0; li < leftArray.length; li++) {

                    compareLeft = new VlanCompare((Vlan) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = vlans, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                logger.debug("vlans(com.seldelor.comparison.topology.core.EnsembleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Matched VLANs are removed from these lists, so they must be modifiable.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // The countdown keeps lower indices valid while the current element is removed.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Same-object VLANs pair without any entry.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(vlans" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Vlan is the base interface used to relate the two elements'
                            // interfaces and pick the comparer class.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.Vlan");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(vlans " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A dissimilar right VLAN is skipped; the next remaining one is tried.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute vlans");
                            // Similar VLANs are compared in depth with the caller's flags and
                            // refMap.
                            ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                // Any type difference found here becomes a match entry of
                                // arrayCmp.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        // The right VLAN's own interface is checked first.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // With nothing set there, the right interface's
                                            // ancestors are walked towards the left interface.
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class supers[] = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length - 1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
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
                                        // The left VLAN's own interface is checked first in this
                                        // case.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // The left interface's ancestors are walked towards
                                            // the right interface.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());

                                            boolean ctd = true;
                                            while (ctd) {
                                                Class supers[] = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length - 1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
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
                                        // Sibling interfaces: both VLANs' own comparers are asked,
                                        // left first.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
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
                                        break;
                                }
                            }

                            // A similar pair leaves both lists, so neither VLAN is reported
                            // one-sided afterwards.
                            logger.debug("(vlans" + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // A left VLAN with no partner is reported through addNestedResultsLeft.
                    if (!matchFound) {

                        compareLeft = new VlanCompare((Vlan) left);
                        logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = vlans, right missing");
                        arrayCmp.addNestedResultsLeft((new ObjectCompareResults(compareLeft.getOriginalObject(), null)));
                    }
                }

                logger.debug("(vlans) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right VLANs nobody claimed are reported through addNestedResultsRight.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new VlanCompare((Vlan) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.core.EnsembleCompare - Diff = vlans, left missing");
                    arrayCmp.addNestedResultsRight((new ObjectCompareResults(null, compareRight.getOriginalObject())));
                }
            }

        } catch (Exception e) {
            // A failure is logged; entries gathered before it are still attached below.
            logger.error(e.toString(), e);
        }
        // Only a non-empty result adds the vlans key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("vlans", arrayCmp);
        }
        // The elapsed time covers the whole VLAN array comparison, nested comparisons included.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for vlans" + "(" + "com.seldelor.comparison.topology.net.VlanCompare" + ")" + " exec time: " + (endtime - starttime));

    }

    /**
     * Entry point for a top-level comparison: a fresh TwoDimensionalMap means no pair counts as
     * already compared at the start.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    /**
     * Compares this wrapper's Ensemble with the other wrapper's object. A pair already present in
     * refMap returns an empty result at once; otherwise the superclass fills the result first and,
     * when the other wrapper is also an EnsembleCompare, the twelve attribute methods add their
     * entries. The returned object is the one the superclass created, so its entries and the
     * attribute entries end up together.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface lookups run outside any try, unlike the guid logging below, so an
        // exception from them propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair found in refMap is answered without reading any attribute, so within one map the
        // same pair is never compared a second time.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The early return does not cast o. If refMap holds an entry for a wrapper of another
            // type, that pair gets the same empty result.
            return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
        }
        // The returned values are discarded; both calls run before super.compareObject and before
        // every has and get read below.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills the results first; every attribute method below adds its entry into
        // this same object.
        ObjectCompareResults results = (ObjectCompareResults) super.compareObject(o, includeDynamic, includeDeep, refMap);
        EnsembleCompare obj;
        // A right wrapper of another comparer class gets only the superclass comparison; the
        // Ensemble attributes are compared only between two EnsembleCompare instances.
        try {
            obj = (EnsembleCompare) o;
        } catch (Exception ex) {
            return (results);
        }
        // Each method catches its own exceptions and writes under its own key, so a failure in one
        // attribute never stops the later ones.
        compareAttribute_ZEnterpriseUUID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_ZVMcpuPerfMgmt(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultServiceInfrastructure(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultVlan(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_enablementLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_macAddressPrefix(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_managedViaAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_managingZHMC(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_powerVMcpuPerfMgmt(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInfrastructures(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_storageExtents(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_vlans(obj, results, includeDynamic, includeDeep, refMap);
        // Returns the superclass's result object with all attribute entries added; it may be empty
        // when nothing differs.
        return (results);
    }

    /**
     * Reports whether the wrapped Ensemble sets any of the twelve attributes that compareObject
     * compares, checked in the same order and stopping at the first hit. Other comparers call this
     * when two objects of different interfaces compared as equal, to decide whether the type
     * difference carries data. Attributes handled only by the superclass, and the name, active and
     * openId keys of similarObject, are not checked.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Ensemble) getOriginalObject());

        try {
            // A reference or string attribute counts only when its has flag is true and the getter
            // also returns non-null.
            if (((Ensemble) getOriginalObject()).hasZEnterpriseUUID()) {
                logger.trace("ZEnterpriseUUID=" + ((Ensemble) getOriginalObject()).getZEnterpriseUUID());
                if (((Ensemble) getOriginalObject()).getZEnterpriseUUID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("ZEnterpriseUUID is not null");
                    return foundNotNullAttr;
                }
            }
            // Scalar attributes count as soon as their has flag is true; the value itself is only
            // logged.
            if (((Ensemble) getOriginalObject()).hasZVMcpuPerfMgmt()) {
                logger.trace("ZVMcpuPerfMgmt=" + ((Ensemble) getOriginalObject()).getZVMcpuPerfMgmt());
                foundNotNullAttr = true;
                logger.trace("ZVMcpuPerfMgmt is not null");
                return foundNotNullAttr;
            }
            // The default service infrastructure counts when it is flagged and not null.
            if (((Ensemble) getOriginalObject()).hasDefaultServiceInfrastructure()) {
                logger.trace("defaultServiceInfrastructure=" + ((Ensemble) getOriginalObject()).getDefaultServiceInfrastructure());
                if (((Ensemble) getOriginalObject()).getDefaultServiceInfrastructure() != null) {
                    foundNotNullAttr = true;
                    logger.trace("defaultServiceInfrastructure is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Ensemble) getOriginalObject()).hasDefaultVlan()) {
                logger.trace("defaultVlan=" + ((Ensemble) getOriginalObject()).getDefaultVlan());
                if (((Ensemble) getOriginalObject()).getDefaultVlan() != null) {
                    foundNotNullAttr = true;
                    logger.trace("defaultVlan is not null");
                    return foundNotNullAttr;
                }
            }
            // enablementLevel counts on its has flag alone, like the other scalars.
            if (((Ensemble) getOriginalObject()).hasEnablementLevel()) {
                logger.trace("enablementLevel=" + ((Ensemble) getOriginalObject()).getEnablementLevel());
                foundNotNullAttr = true;
                logger.trace("enablementLevel is not null");
                return foundNotNullAttr;
            }
            if (((Ensemble) getOriginalObject()).hasMacAddressPrefix()) {
                logger.trace("macAddressPrefix=" + ((Ensemble) getOriginalObject()).getMacAddressPrefix());
                if (((Ensemble) getOriginalObject()).getMacAddressPrefix() != null) {
                    foundNotNullAttr = true;
                    logger.trace("macAddressPrefix is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Ensemble) getOriginalObject()).hasManagedViaAddress()) {
                logger.trace("managedViaAddress=" + ((Ensemble) getOriginalObject()).getManagedViaAddress());
                if (((Ensemble) getOriginalObject()).getManagedViaAddress() != null) {
                    foundNotNullAttr = true;
                    logger.trace("managedViaAddress is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Ensemble) getOriginalObject()).hasManagingZHMC()) {
                logger.trace("managingZHMC=" + ((Ensemble) getOriginalObject()).getManagingZHMC());
                if (((Ensemble) getOriginalObject()).getManagingZHMC() != null) {
                    foundNotNullAttr = true;
                    logger.trace("managingZHMC is not null");
                    return foundNotNullAttr;
                }
            }
            // powerVMcpuPerfMgmt counts on its has flag alone.
            if (((Ensemble) getOriginalObject()).hasPowerVMcpuPerfMgmt()) {
                logger.trace("powerVMcpuPerfMgmt=" + ((Ensemble) getOriginalObject()).getPowerVMcpuPerfMgmt());
                foundNotNullAttr = true;
                logger.trace("powerVMcpuPerfMgmt is not null");
                return foundNotNullAttr;
            }
            // Arrays count only when present and non-empty, so a flagged but empty array is
            // treated like an unset one.
            if (((Ensemble) getOriginalObject()).hasServiceInfrastructures()) {
                logger.trace("serviceInfrastructures=" + ((Ensemble) getOriginalObject()).getServiceInfrastructures());
                logger.trace("serviceInfrastructures array length=" + (((Ensemble) getOriginalObject()).getServiceInfrastructures() == null ? null : ((Ensemble) getOriginalObject()).getServiceInfrastructures().length));
                if (((Ensemble) getOriginalObject()).getServiceInfrastructures() != null && ((Ensemble) getOriginalObject()).getServiceInfrastructures().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInfrastructures is not null");
                    return foundNotNullAttr;
                }
            }
            // Same rule for storage extents: non-null and at least one element.
            if (((Ensemble) getOriginalObject()).hasStorageExtents()) {
                logger.trace("storageExtents=" + ((Ensemble) getOriginalObject()).getStorageExtents());
                logger.trace("storageExtents array length=" + (((Ensemble) getOriginalObject()).getStorageExtents() == null ? null : ((Ensemble) getOriginalObject()).getStorageExtents().length));
                if (((Ensemble) getOriginalObject()).getStorageExtents() != null && ((Ensemble) getOriginalObject()).getStorageExtents().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("storageExtents is not null");
                    return foundNotNullAttr;
                }
            }
            // Same rule for VLANs: non-null and at least one element.
            if (((Ensemble) getOriginalObject()).hasVlans()) {
                logger.trace("vlans=" + ((Ensemble) getOriginalObject()).getVlans());
                logger.trace("vlans array length=" + (((Ensemble) getOriginalObject()).getVlans() == null ? null : ((Ensemble) getOriginalObject()).getVlans().length));
                if (((Ensemble) getOriginalObject()).getVlans() != null && ((Ensemble) getOriginalObject()).getVlans().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("vlans is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Every true result returns straight away, so an exception here, such as a
            // ClassCastException from a wrapped object that is not an Ensemble, always leads to
            // false.
            logger.error(e.toString(), e);
        }
        // Reached only when none of the twelve attributes counted as set, or after an exception.
        return foundNotNullAttr;
    }

}
