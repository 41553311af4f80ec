/*
 * Compares two file-system model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject first lets the superclass
 * comparator fill the results, then, when the other side is also a FileSystemCompare, runs one
 * compareAttribute_ method per attribute against that same results object. Scalar attributes
 * become PrimitiveCompareResults pairs of left and right values, with null standing for a side
 * that lacks the attribute. The two file-system references are compared recursively through
 * comparators loaded by class name, and refMap is shared across that recursion. similarObject and
 * hasNotNullAttr are lighter checks: one asks whether two objects share an identifying value, the
 * other whether any attribute is set, and the reference comparisons rely on hasNotNullAttr to
 * judge a type mismatch. Every comparator wraps one FileSystem in originalObject, which must be
 * set before any comparison method runs.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends SDeployableComponentCompare, whose compareObject produces the results container that the
 * FileSystem attribute methods below add to.
 */
public class FileSystemCompare
        extends SDeployableComponentCompare {
    /**
     * Shared by all instances. Debug lines trace each attribute's left and right values, and error
     * lines record the exceptions that the comparison methods catch and swallow.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.FileSystemCompare.class);
    /**
     * The FileSystem this comparator describes, always the left side of any comparison started
     * from it. It stays null until a constructor or setOriginalObject supplies it. While it is
     * null, equals returns false, hashCode and toString fall back to Object's versions, and most
     * other methods hit a NullPointerException, which the per-attribute methods catch and log.
     */
    private FileSystem originalObject = null;

    /**
     * Wraps an existing FileSystem for callers that build the comparator directly around a model
     * object.
     */
    public FileSystemCompare(FileSystem fs) {
        this.originalObject = fs;
    }

    /**
     * This public no-argument form is the one Class.forName(...).newInstance() calls when
     * comparators are built reflectively, as the reference comparisons in this class do.
     * setOriginalObject has to follow before the comparator is used.
     */
    public FileSystemCompare() {
    }

    /**
     * Casts to FileSystem, so passing any other ModelObject throws ClassCastException here and not
     * at some later read. A null argument passes the cast and clears the held object.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = ((FileSystem) mo);
    }

    /**
     * Returned as the ModelObject supertype so that the method fits ICompare. Callers in this
     * class cast the value back to FileSystem for each attribute they read.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects share a guid, whatever the comparator
     * class on the other side, because o only has to be an ICompare. Any failure counts as not
     * equal: a non-ICompare argument fails the cast, and a null argument, a missing original
     * object or a null guid on this side raise NullPointerException, all caught by the empty
     * handler. For example, two comparators over distinct FileSystem objects that carry the same
     * guid compare equal.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // The guid alone decides equality; no attribute values are consulted.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Hashes the guid so that objects equal under equals hash alike. When the guid cannot be read,
     * Object's identity hash is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
        }
        return super.hashCode();
    }

    /**
     * Produces the class name followed by the guid, which is the form seen in the leftGuid and
     * rightGuid debug lines below. If the guid cannot be read it falls back to Object's default
     * string.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception ex) {
        }
        return super.toString();
    }

    /**
     * Returns true as soon as one identifying attribute is present on both sides with equal
     * values, checking mountPoint, then managedSystemName, then openId. It returns false only when
     * all three fail. An attribute missing on either side, or an exception while reading it,
     * counts as a mismatch for that attribute only, and the next one is then tried. Example:
     * mountPoint "/a" against "/b" fails, managedSystemName absent on the right fails, and an
     * equal openId on both sides gives true.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        try {
            // This first log line reads both guids. A failure here, for example a null original
            // object, is only logged and the checks below still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Records whether the attribute under test failed. It is reset to false before each later
        // attribute, so one mismatch does not block the next check.
        boolean notSimilar = false;


        logger.debug("attribute name: mountPoint");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A value needs both the has-flag and a non-null result. An attribute flagged
                // present but holding null stays null here and lands in the mismatch branch below.
                if (((FileSystem) getOriginalObject()).hasMountPoint()) {
                    left = ((FileSystem) getOriginalObject()).getMountPoint();
                    logger.debug("left=" + left);
                }
                // obj is cast to FileSystem as well, so a comparator wrapping some other model
                // type raises ClassCastException, which the catch below turns into a mismatch.
                if (((FileSystem) obj.getOriginalObject()).hasMountPoint()) {
                    right = ((FileSystem) obj.getOriginalObject()).getMountPoint();
                    logger.debug("right=" + right);
                }
                // Two absent values do not count as a match: null on either side, including both
                // sides, sets notSimilar.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A cast failure or a failing getter marks this attribute as mismatched without
                // aborting the whole check.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Early exit on the first match, so later attributes are never read once mountPoint
        // agrees.
        if (!notSimilar) {
            return true;
        }
        // Cleared so that the managedSystemName check starts fresh after mountPoint failed.
        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // managedSystemName and openId are read through the FileSystem cast, yet this
                // class defines no compareAttribute_ method for either of them, so they take part
                // only in similarity here.
                if (((FileSystem) getOriginalObject()).hasManagedSystemName()) {
                    left = ((FileSystem) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((FileSystem) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((FileSystem) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                // Same rule as for mountPoint: both values must be present and equal by equals for
                // this attribute to count as a match.
                if ((left != null) && (right != null)) {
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
        // Reset again for the last candidate, openId.
        notSimilar = false;

        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // openId follows the same presence rule: the has-flag on each side has to be true
                // before its value is read.
                if (((FileSystem) getOriginalObject()).hasOpenId()) {
                    left = ((FileSystem) getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((FileSystem) obj.getOriginalObject()).hasOpenId()) {
                    right = ((FileSystem) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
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

        // openId is the last identifying attribute, so falling past this test means none of the
        // three matched.
        if (!notSimilar) {
            return true;
        }


        // Reached only when mountPoint, managedSystemName and openId have each failed.
        return false;
    }

    /**
     * Compares the integer availableInodes. The value is primitive, so presence comes from
     * hasAvailableInodes instead of a null check, and the value is boxed so that
     * PrimitiveCompareResults can hold null for an absent side. Nothing is added when neither side
     * has the value or both hold the same number. For example, left 500 with right absent records
     * (500, null), and 500 against 480 records (500, 480).
     */
    void compareAttribute_availableInodes(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasAvailableInodes();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasAvailableInodes();
            // With neither side set, no entry is made at all, which keeps unset attributes out of
            // the results.
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Only the right has the value, so the left slot of the pair is null.
                    results.addNestedResults("availableInodes", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystem) obj.getOriginalObject()).getAvailableInodes())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("availableInodes", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getAvailableInodes()), null));
                } else if (((FileSystem) getOriginalObject()).getAvailableInodes() != ((FileSystem) obj.getOriginalObject()).getAvailableInodes()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = availableInodes");
                    results.addNestedResults("availableInodes", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getAvailableInodes()), Integer.valueOf(((FileSystem) obj.getOriginalObject()).getAvailableInodes())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same three-way presence check as availableInodes, but the value is a long and is
     * boxed with Long.valueOf. Example: 1048576 on both sides adds nothing; left 1048576 with
     * right lacking it records (1048576, null).
     */
    void compareAttribute_availableSpace(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasAvailableSpace();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasAvailableSpace();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Only the right side has availableSpace, so the entry pairs null with the
                    // right value.
                    results.addNestedResults("availableSpace", new PrimitiveCompareResults(null, Long.valueOf(((FileSystem) obj.getOriginalObject()).getAvailableSpace())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("availableSpace", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getAvailableSpace()), null));
                } else if (((FileSystem) getOriginalObject()).getAvailableSpace() != ((FileSystem) obj.getOriginalObject()).getAvailableSpace()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = availableSpace");
                    results.addNestedResults("availableSpace", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getAvailableSpace()), Long.valueOf(((FileSystem) obj.getOriginalObject()).getAvailableSpace())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares capacity as a long. Example: left 2000 and right 4000, both present, records the
     * nested entry "capacity" as (2000, 4000). If only the right has it, the entry is (null,
     * 4000).
     */
    void compareAttribute_capacity(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasCapacity();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasCapacity();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // The right-only case stores the right value with a null left slot.
                    results.addNestedResults("capacity", new PrimitiveCompareResults(null, Long.valueOf(((FileSystem) obj.getOriginalObject()).getCapacity())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("capacity", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getCapacity()), null));
                } else if (((FileSystem) getOriginalObject()).getCapacity() != ((FileSystem) obj.getOriginalObject()).getCapacity()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = capacity");
                    results.addNestedResults("capacity", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getCapacity()), Long.valueOf(((FileSystem) obj.getOriginalObject()).getCapacity())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares fileSystemBlockSize as an int, boxed with Integer.valueOf. Example: left 4096 and
     * right 8192 records (4096, 8192), while 4096 on both sides adds nothing.
     */
    void compareAttribute_fileSystemBlockSize(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasFileSystemBlockSize();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasFileSystemBlockSize();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Only the right has a block size, so the pair is (null, right value).
                    results.addNestedResults("fileSystemBlockSize", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystem) obj.getOriginalObject()).getFileSystemBlockSize())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("fileSystemBlockSize", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getFileSystemBlockSize()), null));
                } else if (((FileSystem) getOriginalObject()).getFileSystemBlockSize() != ((FileSystem) obj.getOriginalObject()).getFileSystemBlockSize()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = fileSystemBlockSize");
                    results.addNestedResults("fileSystemBlockSize", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getFileSystemBlockSize()), Integer.valueOf(((FileSystem) obj.getOriginalObject()).getFileSystemBlockSize())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the inheritedFileSystem reference. When one side is missing, an
     * ObjectCompareResults carrying the present object and null is recorded. When both are present
     * and CompareUtil.isSameObject does not judge them the same, the method looks up a comparator
     * class for the pair's model interfaces, compares them through it with the shared refMap, and
     * records any non-empty nested result. If that finds nothing but the objects differ in model
     * type, the switch below decides whether the subtype's extra attributes justify recording a
     * class-type difference.
     */
    void compareAttribute_inheritedFileSystem(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Presence follows the has-flag. A reference flagged present but null behaves like an
            // absent one in the branches below.
            if (((FileSystem) getOriginalObject()).hasInheritedFileSystem()) {
                left = ((FileSystem) getOriginalObject()).getInheritedFileSystem();
                logger.debug("left=" + left);
            }
            if (((FileSystem) obj.getOriginalObject()).hasInheritedFileSystem()) {
                right = ((FileSystem) obj.getOriginalObject()).getInheritedFileSystem();
                logger.debug("right=" + right);
            }
            // A missing side is a difference in its own right; the present object is carried
            // whole, with no nested attribute comparison.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = inheritedFileSystem");
                // The left slot is null because only the right object has an inherited file
                // system.
                results.addNestedResults("inheritedFileSystem", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = inheritedFileSystem");
                results.addNestedResults("inheritedFileSystem", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                // The model interface, not the runtime implementation class, selects the
                // comparator, so two implementations of the same interface are compared alike.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // Only the first key of the returned map is read. That key is the case number that
                // drives the switch below, and its value is the comparator class name used for
                // both sides. An empty map would make iter.next() throw NoSuchElementException,
                // which the outer catch logs, leaving the attribute unrecorded.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystem");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);


                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both sides are wrapped by fresh instances of the same comparator class, built
                // with the public no-argument constructor, so this first pass covers only the
                // attributes that class compares.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                // setOriginalObject has to run before compareObject, because every comparison
                // reads the wrapped object.
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                // The toString of each comparator prints its class and guid, which gives both
                // identities in one debug line.
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute inheritedFileSystem");
                // refMap is passed on, so a pair already recorded there gets the short, empty
                // result from compareObject instead of another full comparison.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // A non-empty result means real attribute differences. The class-type check below
                // runs only when the shared comparator saw none.
                if (!r.isEmpty()) {
                    results.addNestedResults("inheritedFileSystem", r);
                } else {
                    boolean diff = false;
                    String rightCompareClassName;
                    String leftCompareClassName = null;
                    rightCompareClassName = null;
                    // The case numbers come from CompareUtil, and the log strings name them: 1
                    // same type, 2 left is the supertype, 3 right is the supertype, 4 sibling
                    // types, 5 a null side, 6 an unsupported relation. Cases 5 and 6 only log a
                    // warning and add nothing.
                    switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                            // Same type with no attribute differences: the objects are treated as
                            // equivalent and nothing is recorded.
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // The shared comparator only knew the supertype's attributes, so the
                            // right object is wrapped again in the comparator for its own, more
                            // specific interface.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());


                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            // If the subtype has any attribute set, the type mismatch matters and
                            // is recorded as an "Object Class Type" entry inside r, which is
                            // otherwise empty at this point.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The entry pairs the two interface names, so the result shows
                                // which model types were involved.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("inheritedFileSystem", r);
                            } else {
                                Class rootCls;
                                boolean ctd;
                                Class[] supers;

                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is the left type, the supertype; the walk below climbs
                                // from the right's interface toward it.
                                rootCls = Class.forName(leftActualClass.getName());
                                ctd = true;
                                // walk up the interface hierarchy until a level with non-null attributes is found
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root type itself means no level below it
                                        // had attributes set, so the objects look equal but differ
                                        // in type. This is only logged.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        // sClass advances to each interface in turn. If the for
                                        // loop ends without stopping, the last interface examined
                                        // becomes the level whose interfaces the next while pass
                                        // reads.
                                        sClass = supers[i];
                                        // Interfaces outside the root's hierarchy are skipped. The
                                        // walk gives up only when the last interface at this level
                                        // is also outside it.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // This is an intermediate interface between the right
                                            // type and the root, and its comparator checks whether
                                            // attributes at that level are set. Example: with
                                            // right type C extending B extending A, and A on the
                                            // left, B's comparator is tried first; if none of B's
                                            // attributes are set, the next pass reaches A and
                                            // stops.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            // The new comparator still has to be pointed at the
                                            // right object before hasNotNullAttr can read it.
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // diff can only be true here after being set in the else
                                        // branch just above, because the check before the loop
                                        // left it false. The first level with set attributes ends
                                        // the walk.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("inheritedFileSystem", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Mirror of case 2 with the sides swapped: the left object is the
                            // subtype, so its own comparator checks for set attributes.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The recorded pair is still (left type, right type), whichever
                                // side turned out to be the subtype.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("inheritedFileSystem", r);
                            } else {
                                Class rootCls;
                                boolean ctd;
                                Class[] supers;
                                // The walk starts from the left's interface and climbs toward the
                                // right type, the supertype held in rootCls.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                ctd = true;
                                // walk up the interface hierarchy until a level with non-null attributes is found
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Meeting the root directly means no intermediate level
                                        // had attributes set; this is logged, not recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        // As in case 2, sClass keeps the last interface examined
                                        // when the for loop runs to the end, and the next while
                                        // pass continues from there.
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // This is an interface between the left type and the
                                            // root; its comparator is pointed at left to test that
                                            // level's attributes.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("inheritedFileSystem", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // Sibling types share a supertype but neither extends the other, so
                            // each side's own comparator is tried, left first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            // A set attribute on the left subtype is enough, and the right side is
                            // then not examined.
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("inheritedFileSystem", r);
                            } else {
                                // Reached only when the left subtype had nothing set; the right
                                // subtype now gets the same test.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());


                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // The right subtype had attributes set, so the type difference
                                    // is recorded with the otherwise empty r.
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("inheritedFileSystem", r);
                                } else {
                                    // Neither subtype has attributes set: the objects match on
                                    // shared attributes and differ only in type, which is logged
                                    // but not recorded.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 5:
                            // Null sides are consumed by the first two branches of this method, so
                            // this case only logs.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;
                        case 6:
                            // Unsupported type relation: nothing is recorded, so such a pair adds
                            // no entry unless the shared comparator already found differences.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }


                }
            }
        } catch (Exception e) {
            // Reflection failures, such as an unknown comparator class name or a failing
            // constructor, and a NoSuchElementException from an empty case map all end here, and
            // the attribute is left out of the results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares maxBlocks as a long. Example: left 10000 with right absent records (10000, null);
     * 10000 against 10000 adds nothing.
     */
    void compareAttribute_maxBlocks(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasMaxBlocks();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasMaxBlocks();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("maxBlocks", new PrimitiveCompareResults(null, Long.valueOf(((FileSystem) obj.getOriginalObject()).getMaxBlocks())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("maxBlocks", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getMaxBlocks()), null));
                } else if (((FileSystem) getOriginalObject()).getMaxBlocks() != ((FileSystem) obj.getOriginalObject()).getMaxBlocks()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = maxBlocks");
                    results.addNestedResults("maxBlocks", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getMaxBlocks()), Long.valueOf(((FileSystem) obj.getOriginalObject()).getMaxBlocks())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares maxFileSize as a long. Example: both present with 4294967296 and 2147483648 records
     * (4294967296, 2147483648). The values are compared unboxed, so any two equal longs match.
     */
    void compareAttribute_maxFileSize(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasMaxFileSize();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasMaxFileSize();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("maxFileSize", new PrimitiveCompareResults(null, Long.valueOf(((FileSystem) obj.getOriginalObject()).getMaxFileSize())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("maxFileSize", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getMaxFileSize()), null));
                } else if (((FileSystem) getOriginalObject()).getMaxFileSize() != ((FileSystem) obj.getOriginalObject()).getMaxFileSize()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = maxFileSize");
                    results.addNestedResults("maxFileSize", new PrimitiveCompareResults(Long.valueOf(((FileSystem) getOriginalObject()).getMaxFileSize()), Long.valueOf(((FileSystem) obj.getOriginalObject()).getMaxFileSize())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the mountPoint value. Presence needs both the has-flag and a non-null value, so a
     * flagged but null mountPoint counts as absent. Example: left "/home" and right "/export/home"
     * records ("/home", "/export/home"), and a missing right records ("/home", null). Equality
     * uses the left value's equals.
     */
    void compareAttribute_mountPoint(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((FileSystem) getOriginalObject()).hasMountPoint()) {
                left = ((FileSystem) getOriginalObject()).getMountPoint();
                logger.debug("left=" + left);
            }
            if (((FileSystem) obj.getOriginalObject()).hasMountPoint()) {
                right = ((FileSystem) obj.getOriginalObject()).getMountPoint();
                logger.debug("right=" + right);
            }
            // Both absent adds nothing, matching the rule in the primitive methods.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // Only the right has a mount point, so the pair is (null, right).
                    results.addNestedResults("mountPoint", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("mountPoint", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = mountPoint");
                    results.addNestedResults("mountPoint", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the mountedFileSystem reference with the same procedure as inheritedFileSystem: a
     * reference present on one side only is recorded whole, a pair judged different by
     * isSameObject is compared recursively through a comparator chosen by CompareUtil, and an
     * empty recursive result leads to the type-relation switch. Entries go under the key
     * "mountedFileSystem".
     */
    void compareAttribute_mountedFileSystem(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((FileSystem) getOriginalObject()).hasMountedFileSystem()) {
                left = ((FileSystem) getOriginalObject()).getMountedFileSystem();
                logger.debug("left=" + left);
            }
            if (((FileSystem) obj.getOriginalObject()).hasMountedFileSystem()) {
                right = ((FileSystem) obj.getOriginalObject()).getMountedFileSystem();
                logger.debug("right=" + right);
            }
            // A reference present on only one side is recorded without looking inside it.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = mountedFileSystem");
                // The left slot is null because only the right object has a mounted file system.
                results.addNestedResults("mountedFileSystem", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = mountedFileSystem");
                results.addNestedResults("mountedFileSystem", new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The first key of the map is the case number and its value the comparator class.
                // An empty map throws at next(), and the outer catch then skips the attribute.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystem");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = compareClassInfo.get(compareCase);


                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Fresh comparators for both sides come from the no-argument constructor followed
                // by setOriginalObject, the order that every reflective comparator here needs.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute mountedFileSystem");
                // The same refMap is passed down; compareObject consults it and returns an empty
                // result for pairs already recorded there.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("mountedFileSystem", r);
                } else {
                    boolean diff = false;
                    String rightCompareClassName;
                    String leftCompareClassName = null;
                    rightCompareClassName = null;
                    // Same case numbering as for inheritedFileSystem. Only cases 2, 3 and 4 can
                    // add an entry, and only as an "Object Class Type" difference.
                    switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Left is the supertype, so the right object is wrapped again in the
                            // comparator for its own interface to see whether its extra attributes
                            // are set.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());


                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The right subtype has attributes set, so the otherwise empty r
                                // is recorded with just the class-type pair.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("mountedFileSystem", r);
                            } else {
                                Class rootCls;
                                boolean ctd;
                                Class[] supers;

                                // The climb starts at the right's interface and stops at rootCls,
                                // the left type.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(leftActualClass.getName());
                                ctd = true;
                                // walk up the interface hierarchy until a level with non-null attributes is found
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // The root was reached without finding set attributes at
                                        // any intermediate level, and this is only warned about.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces not below the root are skipped, and the walk
                                        // gives up with a warning only when the last one at this
                                        // level is also outside it.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // For an interface between the right type and the
                                            // root, this tests whether right has attributes set at
                                            // that level.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first level that shows set attributes records the
                                        // class-type entry and ends both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("mountedFileSystem", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Right is the supertype here, so the left object is checked with its
                            // own subtype comparator.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("mountedFileSystem", r);
                            } else {
                                Class rootCls;
                                boolean ctd;
                                Class[] supers;
                                // The climb starts from the left's interface and ends at the right
                                // type.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());
                                ctd = true;
                                // walk up the interface hierarchy until a level with non-null attributes is found
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        // As in case 2, sClass carries the last interface examined
                                        // into the next while pass.
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // This is an intermediate level between left's type
                                            // and the root, and left is tested for set attributes
                                            // there.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("mountedFileSystem", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // Sibling types: left's own comparator is tried first, then right's if
                            // left has nothing set.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("mountedFileSystem", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());


                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("mountedFileSystem", r);
                                } else {
                                    // Neither sibling subtype has anything set, so only a warning
                                    // notes the type difference.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 5:
                            // Null sides never reach the switch, because the first two branches
                            // consume them.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    }


                }
            }
        } catch (Exception e) {
            // Reflection and lookup failures are logged and leave mountedFileSystem out of the
            // results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares totalInodes as an int. Example: left 65536 and right 131072 records (65536,
     * 131072), and a value on the left only records (65536, null).
     */
    void compareAttribute_totalInodes(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasTotalInodes();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasTotalInodes();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("totalInodes", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystem) obj.getOriginalObject()).getTotalInodes())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("totalInodes", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getTotalInodes()), null));
                } else if (((FileSystem) getOriginalObject()).getTotalInodes() != ((FileSystem) obj.getOriginalObject()).getTotalInodes()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = totalInodes");
                    results.addNestedResults("totalInodes", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getTotalInodes()), Integer.valueOf(((FileSystem) obj.getOriginalObject()).getTotalInodes())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the type value with the has-flag plus non-null rule and equals. Example: left
     * "ext4" and right "xfs" records ("ext4", "xfs"), and both absent adds nothing.
     */
    void compareAttribute_type(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((FileSystem) getOriginalObject()).hasType()) {
                left = ((FileSystem) getOriginalObject()).getType();
                logger.debug("left=" + left);
            }
            if (((FileSystem) obj.getOriginalObject()).hasType()) {
                right = ((FileSystem) obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // Only the right has a type, so the left slot stays null.
                    results.addNestedResults("type", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("type", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = type");
                    results.addNestedResults("type", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares buildLevel like the other value attributes: a side that is absent or null is
     * recorded as null, and unequal values record both.
     */
    void compareAttribute_buildLevel(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((FileSystem) getOriginalObject()).hasBuildLevel()) {
                left = ((FileSystem) getOriginalObject()).getBuildLevel();
                logger.debug("left=" + left);
            }
            if (((FileSystem) obj.getOriginalObject()).hasBuildLevel()) {
                right = ((FileSystem) obj.getOriginalObject()).getBuildLevel();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // The right-only case, with null standing for the missing left build level.
                    results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = buildLevel");
                    results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares level as an int. Example: left 2 and right 3 records (2, 3), and a missing right
     * records (2, null).
     */
    void compareAttribute_level(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasLevel();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasLevel();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Only the right has a level, so its boxed value is paired with null.
                    results.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystem) obj.getOriginalObject()).getLevel())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getLevel()), null));
                } else if (((FileSystem) getOriginalObject()).getLevel() != ((FileSystem) obj.getOriginalObject()).getLevel()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = level");
                    results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getLevel()), Integer.valueOf(((FileSystem) obj.getOriginalObject()).getLevel())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares majorVersion as an int. For example, 5 against 6 records (5, 6), and equal values
     * add nothing.
     */
    void compareAttribute_majorVersion(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasMajorVersion();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasMajorVersion();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystem) obj.getOriginalObject()).getMajorVersion())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getMajorVersion()), null));
                } else if (((FileSystem) getOriginalObject()).getMajorVersion() != ((FileSystem) obj.getOriginalObject()).getMajorVersion()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = majorVersion");
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getMajorVersion()), Integer.valueOf(((FileSystem) obj.getOriginalObject()).getMajorVersion())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares modifier as an int, boxing each present value; 1 against an absent value records
     * (1, null).
     */
    void compareAttribute_modifier(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasModifier();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasModifier();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    // Right-only presence produces (null, right modifier).
                    results.addNestedResults("modifier", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystem) obj.getOriginalObject()).getModifier())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getModifier()), null));
                } else if (((FileSystem) getOriginalObject()).getModifier() != ((FileSystem) obj.getOriginalObject()).getModifier()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = modifier");
                    results.addNestedResults("modifier", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getModifier()), Integer.valueOf(((FileSystem) obj.getOriginalObject()).getModifier())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares release as an int. A release of 0 on both sides adds nothing, because presence
     * comes from hasRelease and both values are present and equal.
     */
    void compareAttribute_release(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((FileSystem) getOriginalObject()).hasRelease();
            boolean right = ((FileSystem) obj.getOriginalObject()).hasRelease();
            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("release", new PrimitiveCompareResults(null, Integer.valueOf(((FileSystem) obj.getOriginalObject()).getRelease())));
                } else if ((left) && (!right)) {
                    results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getRelease()), null));
                } else if (((FileSystem) getOriginalObject()).getRelease() != ((FileSystem) obj.getOriginalObject()).getRelease()) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = release");
                    results.addNestedResults("release", new PrimitiveCompareResults(Integer.valueOf(((FileSystem) getOriginalObject()).getRelease()), Integer.valueOf(((FileSystem) obj.getOriginalObject()).getRelease())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares servicePack with the value rules used for mountPoint: a value flagged present but
     * null counts as absent.
     */
    void compareAttribute_servicePack(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((FileSystem) getOriginalObject()).hasServicePack()) {
                left = ((FileSystem) getOriginalObject()).getServicePack();
                logger.debug("left=" + left);
            }
            if (((FileSystem) obj.getOriginalObject()).hasServicePack()) {
                right = ((FileSystem) obj.getOriginalObject()).getServicePack();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // Only the right has a service pack, so the pair is (null, right).
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = servicePack");
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares versionString by equals. If the values are strings, "1.0" and "1.00" differ and are
     * recorded as ("1.0", "1.00").
     */
    void compareAttribute_versionString(FileSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((FileSystem) getOriginalObject()).hasVersionString()) {
                left = ((FileSystem) getOriginalObject()).getVersionString();
                logger.debug("left=" + left);
            }
            if (((FileSystem) obj.getOriginalObject()).hasVersionString()) {
                right = ((FileSystem) obj.getOriginalObject()).getVersionString();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // The right-only case stores null for the missing left version string.
                    results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.FileSystemCompare - Diff = versionString");
                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Entry point for a top-level comparison. It starts with an empty TwoDimensionalMap, so no
     * pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the full result for this object against o. The superclass comparator fills results
     * first; if o is a FileSystemCompare, each attribute method then adds its entries to the same
     * object, so the returned tree covers inherited and FileSystem attributes together. The
     * attribute methods run in a fixed order and each catches its own exceptions, so one failing
     * attribute does not stop the rest. The two reference attributes recurse through other
     * comparators with the same refMap.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are looked up before the try and are used only in the log message
        // below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {

            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair that was compared earlier gets a fresh, empty result naming both objects rather
        // than the stored one. o is not cast in the return, so this holds whatever comparator type
        // the other side is.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Called on both objects before any attribute is read; the returned value is discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass comparison gets the same refMap and flags, and its result object becomes
        // the container for this class's entries.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        FileSystemCompare obj;


        try {
            // If o is a comparator of any other class, the cast fails and only the superclass
            // differences are returned.
            obj = (FileSystemCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // This is the order in which the attribute methods add entries. The two reference
        // attributes, fifth and ninth, may trigger nested comparisons and reflection.
        compareAttribute_availableInodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_availableSpace(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_capacity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fileSystemBlockSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_inheritedFileSystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxBlocks(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxFileSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mountPoint(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mountedFileSystem(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_totalInodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
        // Holds only entries for attributes that differ or are present on one side, so an empty
        // result means no difference was found.
        return results;
    }

    /**
     * Reports whether any FileSystem attribute is set, checking in the same order as compareObject
     * and returning true at the first hit. Primitive attributes count when their has-flag is true,
     * whatever the value, so a capacity of 0 still counts; references and values also need a
     * non-null value. The reference comparisons call this on a subtype comparator to decide
     * whether a type mismatch is worth recording. managedSystemName and openId are not checked. On
     * an exception it logs and returns what has been found so far, which is false for every check
     * before versionString.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();

        // The trace message is built before the try, so its cast runs even when trace output is
        // off.
        logger.trace("hasNotNullAttr() - this original object: " + (FileSystem) getOriginalObject());
        try {
            // An int attribute counts as soon as its flag is set; a stored 0 still makes this
            // return true.
            if (((FileSystem) getOriginalObject()).hasAvailableInodes()) {
                logger.trace("availableInodes=" + ((FileSystem) getOriginalObject()).getAvailableInodes());
                foundNotNullAttr = true;
                logger.trace("availableInodes is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasAvailableSpace()) {
                logger.trace("availableSpace=" + ((FileSystem) getOriginalObject()).getAvailableSpace());
                foundNotNullAttr = true;
                logger.trace("availableSpace is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasCapacity()) {
                logger.trace("capacity=" + ((FileSystem) getOriginalObject()).getCapacity());
                foundNotNullAttr = true;
                logger.trace("capacity is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasFileSystemBlockSize()) {
                logger.trace("fileSystemBlockSize=" + ((FileSystem) getOriginalObject()).getFileSystemBlockSize());
                foundNotNullAttr = true;
                logger.trace("fileSystemBlockSize is not null");
                return foundNotNullAttr;
            }
            // References need both the has-flag and a non-null value, and a flagged null falls
            // through to the next attribute.
            if (((FileSystem) getOriginalObject()).hasInheritedFileSystem()) {
                logger.trace("inheritedFileSystem=" + ((FileSystem) getOriginalObject()).getInheritedFileSystem());
                if (((FileSystem) getOriginalObject()).getInheritedFileSystem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("inheritedFileSystem is not null");
                    return foundNotNullAttr;
                }
            }
            if (((FileSystem) getOriginalObject()).hasMaxBlocks()) {
                logger.trace("maxBlocks=" + ((FileSystem) getOriginalObject()).getMaxBlocks());
                foundNotNullAttr = true;
                logger.trace("maxBlocks is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasMaxFileSize()) {
                logger.trace("maxFileSize=" + ((FileSystem) getOriginalObject()).getMaxFileSize());
                foundNotNullAttr = true;
                logger.trace("maxFileSize is not null");
                return foundNotNullAttr;
            }
            // Value attributes follow the same non-null rule as references before counting as set.
            if (((FileSystem) getOriginalObject()).hasMountPoint()) {
                logger.trace("mountPoint=" + ((FileSystem) getOriginalObject()).getMountPoint());
                if (((FileSystem) getOriginalObject()).getMountPoint() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mountPoint is not null");
                    return foundNotNullAttr;
                }
            }
            if (((FileSystem) getOriginalObject()).hasMountedFileSystem()) {
                logger.trace("mountedFileSystem=" + ((FileSystem) getOriginalObject()).getMountedFileSystem());
                if (((FileSystem) getOriginalObject()).getMountedFileSystem() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mountedFileSystem is not null");
                    return foundNotNullAttr;
                }
            }
            if (((FileSystem) getOriginalObject()).hasTotalInodes()) {
                logger.trace("totalInodes=" + ((FileSystem) getOriginalObject()).getTotalInodes());
                foundNotNullAttr = true;
                logger.trace("totalInodes is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasType()) {
                logger.trace("type=" + ((FileSystem) getOriginalObject()).getType());
                if (((FileSystem) getOriginalObject()).getType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }
            }
            if (((FileSystem) getOriginalObject()).hasBuildLevel()) {
                logger.trace("buildLevel=" + ((FileSystem) getOriginalObject()).getBuildLevel());
                if (((FileSystem) getOriginalObject()).getBuildLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("buildLevel is not null");
                    return foundNotNullAttr;
                }
            }
            // level is primitive, so the has-flag alone is enough here.
            if (((FileSystem) getOriginalObject()).hasLevel()) {
                logger.trace("level=" + ((FileSystem) getOriginalObject()).getLevel());
                foundNotNullAttr = true;
                logger.trace("level is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasMajorVersion()) {
                logger.trace("majorVersion=" + ((FileSystem) getOriginalObject()).getMajorVersion());
                foundNotNullAttr = true;
                logger.trace("majorVersion is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasModifier()) {
                logger.trace("modifier=" + ((FileSystem) getOriginalObject()).getModifier());
                foundNotNullAttr = true;
                logger.trace("modifier is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasRelease()) {
                logger.trace("release=" + ((FileSystem) getOriginalObject()).getRelease());
                foundNotNullAttr = true;
                logger.trace("release is not null");
                return foundNotNullAttr;
            }
            if (((FileSystem) getOriginalObject()).hasServicePack()) {
                logger.trace("servicePack=" + ((FileSystem) getOriginalObject()).getServicePack());
                if (((FileSystem) getOriginalObject()).getServicePack() != null) {
                    foundNotNullAttr = true;
                    logger.trace("servicePack is not null");
                    return foundNotNullAttr;
                }
            }
            // versionString is the last check, so instead of returning here it sets the flag and
            // drops to the final return.
            if (((FileSystem) getOriginalObject()).hasVersionString()) {
                logger.trace("versionString=" + ((FileSystem) getOriginalObject()).getVersionString());
                if (((FileSystem) getOriginalObject()).getVersionString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("versionString is not null");
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // False when no attribute is set.
        return foundNotNullAttr;
    }
}
