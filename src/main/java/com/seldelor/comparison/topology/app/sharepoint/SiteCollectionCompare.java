/*
 * Builds a tree of differences between two SiteCollection model objects: the one wrapped by this
 * compare object is the left side and the one wrapped by the argument is the right side.
 * compareObject is the entry point. It records the pair in a shared refMap and then calls one
 * compareAttribute_ method per attribute, each adding an entry keyed by the attribute name only
 * when the two sides differ. The reference attribute orgEntity and the array attribute
 * serviceInstances recurse into compare classes chosen at run time and created by name. Those
 * classes use similarObject to pair array elements and hasNotNullAttr to judge whether a more
 * specific type carries data of its own. Each step logs and absorbs its own exceptions instead of
 * passing them to the caller.
 */
package com.seldelor.comparison.topology.app.sharepoint;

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
import com.seldelor.platform.model.topology.app.sharepoint.SiteCollection;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps one SiteCollection, so a comparison always needs two instances: this one as
 * the left side and the argument of compareObject or similarObject as the right side. Every
 * attribute method reads both sides through getOriginalObject and a cast to SiteCollection. Both
 * wrapped objects must therefore be SiteCollection values before any comparison runs, or the
 * attribute methods fail inside their try blocks and record nothing.
 */
public class SiteCollectionCompare extends ICompare {
    /**
     * Shared by all instances. Most methods trace each value read and each difference found at
     * debug or trace level, and every caught exception is logged at error level with its stack
     * trace instead of being rethrown.
     */
    private static Logger logger = LogFactory
            .getLogger(SiteCollectionCompare.class);

    /**
     * The left-hand object of every comparison this instance takes part in. It stays null after
     * the no-argument constructor until setOriginalObject is called. While it is null, the has and
     * get calls in each attribute method throw inside their try blocks, so those methods log the
     * error and add nothing.
     */
    private SiteCollection originalObject = null;

    /**
     * Used when the caller already holds the SiteCollection. The value is stored as given, so a
     * null argument leaves the instance in the same state as the no-argument constructor.
     */
    public SiteCollectionCompare(SiteCollection obj) {
        this.originalObject = obj;
    }

    /**
     * Needed for reflective creation through Class.forName(name).newInstance(), the way this file
     * builds compare objects whose class name comes from CompareUtil. An instance made this way is
     * empty until setOriginalObject supplies its object.
     */
    public SiteCollectionCompare() {
    }

    /**
     * Counterpart of the no-argument constructor for reflective use. The cast throws
     * ClassCastException for any ModelObject that is not a SiteCollection, so callers must pass a
     * matching type. A null argument passes the cast and is stored.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (SiteCollection) mo;
    }

    /**
     * Returns the stored object typed as ModelObject. Every attribute method casts it back to
     * SiteCollection, on this side and on the other side alike.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects have equal guids, whatever their
     * compare class is. A compare object of another ICompare type wrapping an object with the same
     * guid therefore also counts as equal. A null or non-ICompare argument, a missing wrapped
     * object on either side, or a null guid on this side raises inside the try and yields false
     * rather than an exception.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Hashes the guid alone, which keeps it in step with equals, so equal compare objects hash
     * alike. When the wrapped object or its guid is null, the resulting exception falls back to
     * the superclass hash instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Gives the compare class name followed by " of guid:" and the wrapped guid, for example the
     * full name of this class then " of guid:G1". The orgEntity and serviceInstances code logs
     * this text as leftGuid and rightGuid. With no wrapped object, the NullPointerException falls
     * back to the superclass text.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:"
                    + this.getOriginalObject().getGuid();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * Decides whether two site collections stand for the same item using the name attribute alone.
     * Both sides must have the name flag set, both names must be non-null, and the names must be
     * equal under equals. For example "Sales" and "Sales" give true, "Sales" and "sales" give
     * false, and two objects with no name give false. A null argument returns false at once. An
     * argument wrapping something other than a SiteCollection throws ClassCastException inside the
     * try, which also ends in false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        // Only this debug line reads the guids. It has its own try, so a null wrapped object or
        // guid here is logged and the name check still runs.
        try {
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts false and can only ever be set to true. The method returns the negation, so any
        // failed check or any exception decides the result.
        boolean notSimilar = false;

        // COMPARE ATTR: name

        logger.debug("attribute name: " + "name");
        if (notSimilar == false) {
            // COMPARE ATTR: name
            try {
                Object left = null;
                Object right = null;

                // Each side's name is read only when its flag is set. An unset flag leaves that
                // side null, and the null test below then treats the pair as not similar.
                if (((SiteCollection) this.getOriginalObject()).hasName()) {
                    left = ((SiteCollection) this.getOriginalObject())
                            .getName();
                    logger.debug("left=" + left);
                }

                if (((SiteCollection) obj.getOriginalObject()).hasName()) {
                    right = ((SiteCollection) obj.getOriginalObject())
                            .getName();
                    logger.debug("right=" + right);
                }

                // A value missing on either side counts as not similar. This is unlike the
                // compareAttribute_ methods, where two missing values count as equal, so two
                // unnamed objects are never paired even though their name attributes would compare
                // as equal.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                // Any exception, such as a cast failure when the argument wraps another type, is
                // treated as not similar. An array matcher calling this will then never pair the
                // two elements.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Handles a value attribute by its presence flag. Both flags clear adds nothing. One flag set
     * adds a PrimitiveCompareResults with null on the missing side. Both flags set adds the two
     * values only when the getter results differ under !=. For example, left maxSites 10 with
     * right unset records maxSites as (10, null), 10 against 12 records (10, 12), and 10 against
     * 10 records nothing. includeDynamic, includeDeep and refMap belong to the signature shared by
     * every attribute method.
     */
    void compareAttribute_maxSites(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            // Absence comes from the has flag, not from the value. A flag that is set therefore
            // counts as present whatever value it carries, and against an unset side it always
            // yields an entry.
            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasMaxSites() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasMaxSites() ? false : true;

            // Two unset sides count as equal and leave results unchanged.
            if (leftIsNull && rightIsNull) {
                return;
            }

            // Only one side is set. The entry is added without the debug line used for a changed
            // value, and the missing side is stored as null.
            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "maxSites",
                        new PrimitiveCompareResults(
                                null,
                                ((SiteCollection) obj.getOriginalObject())
                                        .getMaxSites()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults(
                        "maxSites",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getMaxSites(), 
                                null));
            } else if (((SiteCollection) this.getOriginalObject())
                    .getMaxSites() 
                    != ((SiteCollection) obj.getOriginalObject())
                            .getMaxSites()) {
                // Reached only when both flags are set and the values differ. The two getter
                // results are stored with the left value first and the right value second.
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = maxSites");
                results.addNestedResults(
                        "maxSites",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getMaxSites(), 
                                ((SiteCollection) obj.getOriginalObject())
                                        .getMaxSites()));
            }
        } catch (Exception e) {
            // Any exception, such as a null wrapped object or a non-SiteCollection on either side,
            // is logged and the attribute is left without an entry. compareObject still goes on to
            // the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-value rule as compareAttribute_maxSites, keyed "numWebSites". For
     * example, left 3 and right 4 records (3, 4), left 3 and right unset records (3, null), and
     * two unset sides record nothing.
     */
    void compareAttribute_numWebSites(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasNumWebSites() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasNumWebSites() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "numWebSites",
                        new PrimitiveCompareResults(
                                null,
                                ((SiteCollection) obj.getOriginalObject())
                                        .getNumWebSites()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults(
                        "numWebSites",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getNumWebSites(), 
                                null));
            } else if (((SiteCollection) this.getOriginalObject())
                    .getNumWebSites() 
                    != ((SiteCollection) obj.getOriginalObject())
                            .getNumWebSites()) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = numWebSites");
                results.addNestedResults(
                        "numWebSites",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getNumWebSites(), 
                                ((SiteCollection) obj.getOriginalObject())
                                        .getNumWebSites()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Handles a value read as Object. A side's value is fetched only when its has flag is set, so
     * an unset flag and a null value both leave that side null. Two nulls add nothing, and one
     * null adds an entry with null on that side. Two values add an entry only when equals reports
     * them different. For example, owners "a" and "b" record (a, b), while "a" against an unset
     * owner records (a, null).
     */
    void compareAttribute_primaryOwner(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasPrimaryOwner()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getPrimaryOwner();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getPrimaryOwner();
                logger.debug("right=" + right);
            }

            // Both null means the attribute is absent on both sides, which counts as no difference
            // and adds nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("primaryOwner",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("primaryOwner",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = primaryOwner");
                    results.addNestedResults("primaryOwner",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-and-equals rule as compareAttribute_primaryOwner, applied to the secondary owner
     * under the key "secondaryOwner". A flagged side whose value is null is treated the same as an
     * unset side.
     */
    void compareAttribute_secondaryOwner(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject())
                    .hasSecondaryOwner()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getSecondaryOwner();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasSecondaryOwner()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getSecondaryOwner();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("secondaryOwner",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("secondaryOwner",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = secondaryOwner");
                    results.addNestedResults("secondaryOwner",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same null-and-equals rule as compareAttribute_primaryOwner, keyed "name". Name is also the
     * only attribute similarObject looks at. When a caller pairs two site collections with
     * similarObject first, this method cannot find their names different, because similarity
     * already required equal non-null names.
     */
    void compareAttribute_name(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasName()) {
                left = ((SiteCollection) this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasName()) {
                right = ((SiteCollection) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("name",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("name",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(
                            left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a reference to another model object. A side missing by flag or by null value is
     * stored as an ObjectCompareResults with null on that side, and two missing sides add nothing.
     * Two present sides are compared in depth unless CompareUtil.isSameObject accepts them as the
     * same object. The deep compare picks one compare class from both runtime interfaces and
     * recurses with the shared refMap. If that finds nothing but the interfaces differ, it checks
     * whether the more specific side carries attributes of its own before reporting a type
     * difference.
     */
    void compareAttribute_orgEntity(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasOrgEntity()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getOrgEntity();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getOrgEntity();
                logger.debug("right=" + right);
            }

            // Unlike the value attributes, this entry uses ObjectCompareResults because the
            // missing side is a whole model object. Both one-sided branches log the difference
            // before storing it.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity",
                        new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(
                        left, null));
            } else if (left == null && right == null) {
                // nothing differs here
                ;
            } else {

                // When the pair is judged the same object, no entry is added and no nested compare
                // or type check runs.
                if (CompareUtil.isSameObject((ModelObject) left,
                        (ModelObject) right)) {
                    // nothing differs here
                    ;
                } else {
                    // both objects exist.
                    // compare for possible object class type inheritance,
                    // or sibling class types
                    Class leftActualClass = InterfaceIntrospector
                            .getModelObjectInterface(left);
                    // Both runtime interfaces are looked up so that a subtype on one side can be
                    // told apart from its parent type on the other. The two classes also feed the
                    // compare-class lookup and the type checks further down.
                    Class rightActualClass = InterfaceIntrospector
                            .getModelObjectInterface(right);

                    // Yields the compare case code as the key and the name of the compare class to
                    // use as the value. It works from the two interfaces and the root interface
                    // name given for this attribute.
                    Map<Integer, String> compareClassInfo = CompareUtil
                            .getCompareClassInfo(
                                    leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    // Only the first key the iterator yields is read, so the lookup is expected to
                    // hold a single entry. An empty map makes next throw NoSuchElementException,
                    // which the outer catch logs, leaving orgEntity unrecorded.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo
                            .get(compareCase);

                    logger.debug("compareClassName=" + compareClassName
                            + "; case=" + compareCase);

                    // Both sides get an instance of the same compare class, created through its
                    // no-argument constructor and then given its object, so the nested compare
                    // walks one attribute list for both. A class name that cannot be loaded or
                    // instantiated throws here and ends the method through the outer catch.
                    ICompare compareLeft = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());

                    // Calculate comparison result of this attribute
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Recursive step. The same includeDynamic, includeDeep and refMap are passed
                    // down, so the nested compare shares this comparison's record of pairs already
                    // visited.
                    ObjectCompareResults r = compareLeft.compareObject(
                            compareRight, includeDynamic, includeDeep, refMap);

                    // A non-empty nested result is stored whole under orgEntity, and no class type
                    // check follows even when the two interfaces differ. Only a nested compare
                    // that found nothing moves on to the type analysis.
                    if (!r.isEmpty()) {
                        // add the nested comparison results to the result map
                        results.addNestedResults("orgEntity", r);
                    } else {
                        // When Comparing two different class types,
                        // if there is no difference, it should be determined if
                        // one 
                        // class type is super class type and the other a subclass type.
                        // In that case, need to check if the subclass contain non-default value
                        // attributes (which will mean it is several-level
                        // subclass type than
                        // the super class type and thus different object
                        // nature.)
                        // So, if subclass type has all default values,
                        // then super class type can be used (no need to
                        // differentiate).

                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Case codes as the log messages name them: 1 same type, 2 left is the
                        // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
                        // an unsupported relation. Only cases 2, 3 and 4 can add an entry. The
                        // others just log, and orgEntity stays unrecorded because the nested
                        // compare already found no difference.
                        switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Case 2: the right object has the more specific interface. A compare
                            // object of its own class is built from its interface name and asked
                            // hasNotNullAttr for the right object. A true answer means the pair
                            // differs in kind even though the attributes they share matched.
                            rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                            .getName());
                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            // The type difference goes into the still-empty nested result r as
                            // "Object Class Type" with the left and right interface names. r is
                            // then stored under orgEntity, so the entry shows both the nested
                            // level and the type change.
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                // returning the leaf level object compare
                                // result
                                // than this level object compare result 
                                results.addNestedResults("orgEntity", r);
                            } else {
                                // When the right object's own class reports nothing, the code
                                // climbs the right side's interface hierarchy toward the left
                                // interface. It asks the compare class of each intermediate level
                                // the same question and stops at the first level that reports a
                                // set attribute, or at the root.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // rootCls is the left interface looked up again by name. It serves
                                // both as the stop mark and as the assignability test for each
                                // level climbed.
                                Class rootCls = Class.forName(leftActualClass
                                        .getName());

                                boolean ctd = true;
                                // Worked example: left interface A and right interface C, where C
                                // extends B and B extends A. The first pass reads C's interfaces
                                // [B]. B is not the root, so sClass becomes B, and since A is
                                // assignable from B, B's compare class checks the right object. If
                                // it reports a set attribute, the type entry is stored and both
                                // loops end. If not, the next pass reads B's interfaces [A], meets
                                // the root, logs a warning and ends with nothing stored.
                                while (ctd) {

                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: "
                                                + supers[i].getName());
                                        // testing if already checked until root
                                        if (supers[i].getName().equals(
                                                rootCls.getName())) {
                                            // Meeting the root means no level between the two
                                            // interfaces reported a set attribute. The objects are
                                            // logged as equal values of different types and no
                                            // entry is added.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass
                                                            .getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass moves to each interface as it is inspected.
                                            // When the for loop ends without a break, the next
                                            // while pass therefore climbs from the last interface
                                            // in the array.
                                            sClass = supers[i];

                                            // An interface still below the root is an intermediate
                                            // level. Its compare class, found by interface name,
                                            // is asked whether the right object has any attribute
                                            // set at that level, and diff keeps the latest answer.
                                            if (rootCls
                                                    .isAssignableFrom(sClass)) {
                                                // found subclass which is
                                                // assignable from root class
                                                // type, so check subclass
                                                // attribute.
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);
                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                            } else if (!rootCls
                                                    .isAssignableFrom(sClass)
                                                    && i == (supers.length - 1)) {
                                                // last index,
                                                // so, exit the loop recursively
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                // The last direct interface is not under the root
                                                // either, so there is no way further up. The climb
                                                // ends after the warning with no entry added,
                                                // because any earlier true answer would already have
                                                // ended the loop.
                                                ctd = false;
                                            }

                                            // A level that reports set attributes ends the climb.
                                            // The type entry is added to r, r is stored under
                                            // orgEntity, and both loops stop.
                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                                leftActualClass
                                                                        .getName(),
                                                                rightActualClass
                                                                        .getName()));
                                                // returning the leaf level
                                                // object compare result
                                                // than this level object compare
                                                // result 
                                                results.addNestedResults(
                                                        "orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Case 3 mirrors case 2 with the sides swapped. The left object is the
                            // more specific one, so its own compare class is asked first, and any
                            // climb runs from the left interface up toward the right interface as
                            // root. The entry still lists the left interface name first.
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                // returning the leaf level object compare
                                // result
                                // than this level object compare result 
                                results.addNestedResults("orgEntity", r);
                            } else {
                                // Same climb as in case 2 but starting from the left interface.
                                // rootCls here is the right interface, and each level's compare
                                // class is asked about the left object.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass
                                        .getName());

                                boolean ctd = true;
                                while (ctd) {

                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: "
                                                + supers[i].getName());
                                        // testing if already checked until root
                                        if (supers[i].getName().equals(
                                                rootCls.getName())) {
                                            // Root reached without any level reporting a set
                                            // attribute, so only the warning is logged and
                                            // orgEntity stays unrecorded.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass
                                                            .getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                            if (rootCls
                                                    .isAssignableFrom(sClass)) {
                                                // found subclass which is
                                                // assignable from root class
                                                // type, so check subclass
                                                // attribute.
                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareLeft = (ICompare) Class
                                                        .forName(
                                                                leftCompareClassName)
                                                        .newInstance();
                                                compareLeft
                                                        .setOriginalObject((ModelObject) left);
                                                diff = compareLeft
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                            } else if (!rootCls
                                                    .isAssignableFrom(sClass)
                                                    && i == (supers.length - 1)) {
                                                // last index,
                                                // so, exit the loop recursively
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        + rootCls.getName());
                                                // No direct interface at this level lies under the
                                                // right interface, so the climb stops without an
                                                // entry.
                                                ctd = false;
                                            }

                                            // First level with set attributes found. The type
                                            // entry is stored under orgEntity through r, and the
                                            // climb ends.
                                            if (diff) {
                                                r.addNestedResults(
                                                        "Object Class Type",
                                                        new PrimitiveCompareResults(
                                                                leftActualClass
                                                                        .getName(),
                                                                rightActualClass
                                                                        .getName()));
                                                // returning the leaf level
                                                // object compare result
                                                // than this level object compare
                                                // result 
                                                results.addNestedResults(
                                                        "orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // Case 4, sibling interfaces: neither is a subtype of the other, so no
                            // climb is possible. The left object's own compare class is asked
                            // first, and a set attribute there is enough to store the type entry.
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                // returning the leaf level object compare
                                // result
                                // than this level object compare result 
                                results.addNestedResults("orgEntity", r);
                                // This break leaves the switch, so the right side is not checked
                                // once the left side has already shown a difference.
                                break;
                            }

                            // Reached only when the left side reported nothing. The right side
                            // gets the same check through its own compare class.
                            rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                            .getName());
                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic,
                                    includeDeep);

                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(
                                                leftActualClass.getName(),
                                                rightActualClass.getName()));
                                // returning the leaf level object compare
                                // result
                                // than this level object compare result 
                                results.addNestedResults("orgEntity", r);
                            } else {
                                // Neither sibling carries attributes of its own, so the pair is
                                // logged as equal values of sibling types and no entry is added.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                        + leftActualClass.getName()
                                        + "; right:"
                                        + rightActualClass.getName() + ")");
                            }
                            break;
                        // Cases 5 and 6 only log. The null case should already be excluded by the
                        // null checks earlier in this method, and case 6 covers type relations
                        // this method does not classify. Either way orgEntity stays unrecorded.
                        case 5:
                            // should not reach this point due to earlier logic
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            // at least one object is different at some level
                            // in the class hierarchy.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                    + leftActualClass.getName()
                                    + "; right:"
                                    + rightActualClass.getName() + ")");
                            break;
                        }
                    }
                }

            }

        } catch (Exception e) {
            // Class lookup, instantiation, the nested compare and the type checks all throw into
            // this catch. The error is logged, any entry already added is kept, and compareObject
            // carries on with the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-then-value rule of compareAttribute_maxSites, keyed "oslcChangeRegistrationTime".
     * Both flags clear adds nothing, one set adds (value, null) or (null, value), and both set
     * adds the pair only when != finds the values different.
     */
    void compareAttribute_oslcChangeRegistrationTime(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasOslcChangeRegistrationTime() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasOslcChangeRegistrationTime() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(
                                null,
                                ((SiteCollection) obj.getOriginalObject())
                                        .getOslcChangeRegistrationTime()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults(
                        "oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getOslcChangeRegistrationTime(), 
                                null));
            } else if (((SiteCollection) this.getOriginalObject())
                    .getOslcChangeRegistrationTime() 
                    != ((SiteCollection) obj.getOriginalObject())
                            .getOslcChangeRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = oslcChangeRegistrationTime");
                results.addNestedResults(
                        "oslcChangeRegistrationTime",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getOslcChangeRegistrationTime(), 
                                ((SiteCollection) obj.getOriginalObject())
                                        .getOslcChangeRegistrationTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same presence-then-value rule, keyed "oslcRegistrationTime". It is independent of the
     * change-registration attribute, so the two can differ separately and produce separate
     * entries.
     */
    void compareAttribute_oslcRegistrationTime(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasOslcRegistrationTime() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasOslcRegistrationTime() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "oslcRegistrationTime",
                        new PrimitiveCompareResults(
                                null,
                                ((SiteCollection) obj.getOriginalObject())
                                        .getOslcRegistrationTime()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults(
                        "oslcRegistrationTime",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getOslcRegistrationTime(), 
                                null));
            } else if (((SiteCollection) this.getOriginalObject())
                    .getOslcRegistrationTime() 
                    != ((SiteCollection) obj.getOriginalObject())
                            .getOslcRegistrationTime()) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = oslcRegistrationTime");
                results.addNestedResults(
                        "oslcRegistrationTime",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getOslcRegistrationTime(), 
                                ((SiteCollection) obj.getOriginalObject())
                                        .getOslcRegistrationTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the two arrays of service instances without regard to element order. Missing or
     * empty arrays on both sides add nothing. If only one side has elements, each becomes a
     * one-sided entry. Otherwise each left element is paired with the first remaining right
     * element that is the same object or is similar according to its compare class. Paired
     * elements leave both lists, and similar pairs are also compared in depth. Whatever stays
     * unpaired becomes a left-only or right-only entry, all gathered in one ArrayCompareResults
     * stored under "serviceInstances".
     */
    void compareAttribute_serviceInstances(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();

        // Collects left-only, right-only and matched-with-difference entries. It is attached to
        // results only if something was added, so equal arrays leave no trace.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        ICompare compareLeft = null;
        ICompare compareRight = null;

        // COMPARE ATTR: serviceInstances
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own try. If it fails, whichever array was not yet read stays
        // null and counts as empty in the comparison that follows.
        try {

            if (((SiteCollection) this.getOriginalObject())
                    .hasServiceInstances()) {
                leftArray = ((SiteCollection) this.getOriginalObject())
                        .getServiceInstances();
            }

            if (((SiteCollection) obj.getOriginalObject())
                    .hasServiceInstances()) {
                rightArray = ((SiteCollection) obj.getOriginalObject())
                        .getServiceInstances();
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        /************ Array Comparison ****************/
        try {
            /**
             * This outer if-else-if checks are to see if both null or empty arrays
             * or not. no need to go further if this case.
             */
            if ((leftArray == null || leftArray.length == 0)
                    && (rightArray == null || rightArray.length == 0)) {
                /**
                 * both empty or null arrays.  nothing to compare.
                 */

            } else if ((leftArray == null || leftArray.length == 0)
                    && (rightArray != null && rightArray.length != 0)) {
                /**
                 * right side has values and left side not.  day1_array_tlo is different than day2_array_tlo
                 * so need to find out this different set and mark diff for the elements of these right side.
                 */
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Left side null or empty, right side not: every right element is reported as
                    // right-only. Each is wrapped in a ServiceInstanceCompare only to pass its
                    // object on, with no type lookup and no pairing.
                    compareRight = new ServiceInstanceCompare(
                            (ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                            null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0)
                    && (rightArray == null || rightArray.length == 0)) {
                /**
                 * left side has values and right side not.  day1_array_tlo is different than day2_array_tlo
                 * so need to find out this different set and mark diff for the elements of these left side.
                 */
                for (int li = 0; li < leftArray.length; li++) {
                    // Mirror case: every left element becomes a left-only entry with null on the
                    // right.
                    compareLeft = new ServiceInstanceCompare(
                            (ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                            compareLeft.getOriginalObject(), null));
                }

            } else {
                /**
                 * None of the array is empty.  Array compare.
                 */
                logger.debug("serviceInstances("
                        + "com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare"
                        + ")" + "leftArray lengh=" + leftArray.length
                        + "; rightArray length=" + rightArray.length);

                // One way to do the comparison of two array is to take one as a base
                // and try to match with the other array elements and take leftovers from
                // each array at the end to account for items in one array which is missing in other.
                // This is how it compares below.
                // This takes every element from the leftList and take next to compare from the right list in each li loop iteration.
                // so, it is important that the left list be the one your day before data for deterministic result.

                List leftList = CompareUtil.array2List(leftArray);
                // Both sides are handled as lists because matched elements are removed as the
                // loops go. After the outer loop, rightList holds only the right elements that
                // found no partner.
                List rightList = CompareUtil.array2List(rightArray);

                // Left elements are taken from the end downward. When the element removed is the
                // one at li, counting down keeps the indices still to visit pointing at the same
                // elements. Each left element is paired at most once, because the inner loop
                // breaks at its first partner.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    // Worked example: left [a, b] and right [c, d], where the chosen compare class
                    // finds b similar to c and nothing else alike. For b, the inner loop tries d,
                    // then c, pairs b with c and removes both. For a, it tries only d, finds no
                    // partner, and a becomes left-only. Afterwards rightList is [d], which becomes
                    // right-only.
                    boolean matchFound = false;

                    Object left = leftList.get(li);

                    Class leftActualClass = InterfaceIntrospector
                            .getModelObjectInterface(left);

                    // Right elements are also scanned from the end, against the list as it stands
                    // after earlier removals. A right element already paired with an
                    // earlier-visited left element therefore cannot be paired again.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                        Object right = rightList.get(ri);

                        // first try just check if it is the same object.
                        if (CompareUtil.isSameObject((ModelObject) left,
                                (ModelObject) right)) {
                            // found the left and right side object which is same obj.  both element can be removed from the list.  go to next ri level then.
                            leftList.remove(left);
                            // A pair that isSameObject accepts leaves both lists with no nested
                            // compare and no entry.
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(serviceInstances" + "same object NOT found.");

                            // second try check if real match with attributes comparison
                            Class rightActualClass = InterfaceIntrospector
                                    .getModelObjectInterface(right);

                            // Otherwise the compare class and case code come from the two runtime
                            // interfaces, as for orgEntity, with ServiceInstance as the root
                            // interface. A new pair of compare objects is built for every left and
                            // right combination tried.
                            Map<Integer, String> compareClassInfo = CompareUtil
                                    .getCompareClassInfo(
                                            leftActualClass,
                                            rightActualClass,
                                            "com.seldelor.platform.model.topology.service.ServiceInstance");

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key is read. An empty map throws
                            // NoSuchElementException here, which lands in the catch after the
                            // loops. The rest of the array work is skipped, but the entries
                            // gathered so far are still stored further down.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo
                                    .get(compareCase);

                            logger.debug("compareClassName="
                                    + compareClassName + "; case="
                                    + compareCase);

                            compareLeft = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(
                                    compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances" + " leftGuid="
                                    + compareLeft.toString() + "; rightGuid="
                                    + compareRight.toString());

                            // Pairing rule: the chosen compare class's similarObject decides. A
                            // pair that is neither the same object nor similar is skipped, and the
                            // inner loop moves on to the next right element.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");

                                ObjectCompareResults r = compareLeft
                                        .compareObject(compareRight,
                                                includeDynamic, includeDeep,
                                                refMap);

                                // Differences found by the nested compare are stored as one
                                // matched entry, and no type check follows.
                                if (!r.isEmpty()) {
                                    // add the nested comparison results to the result map
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // When Comparing two different class types,
                                    // if there is no difference, it should be determined if one 
                                    // class type is super class type and the other a subclass type.
                                    // In that case, need to check if the subclass contain non-default value
                                    // attributes (which will mean it is several-level subclass type than
                                    // the super class type and thus different object nature.)
                                    // So, if subclass type has all default values,
                                    // then super class type can be used (no need to differntiate).

                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // Same case handling as for orgEntity, except that every type
                                    // difference is added to arrayCmp as a matched entry rather
                                    // than under an attribute name.
                                    switch (compareCase.intValue()) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        rightCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(rightActualClass
                                                        .getName());
                                        compareRight = (ICompare) Class
                                                .forName(
                                                        rightCompareClassName)
                                                .newInstance();
                                        compareRight
                                                .setOriginalObject((ModelObject) right);
                                        diff = compareRight
                                                .hasNotNullAttr(includeDynamic,
                                                        includeDeep);

                                        if (diff) {
                                            r.addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                            // returning the leaf level object compare result
                                            // than this level object compare result 
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: "
                                                    + sClass.getName());
                                            // As in orgEntity case 2, the climb runs from the
                                            // right interface toward the left one. Each
                                            // intermediate compare class is asked about the right
                                            // object, and the first level with set attributes
                                            // produces a matched entry.
                                            Class rootCls = Class
                                                    .forName(leftActualClass
                                                            .getName());

                                            boolean ctd = true;
                                            while (ctd) {

                                                Class supers[] = sClass
                                                        .getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers["
                                                            + i
                                                            + "] name: "
                                                            + supers[i]
                                                                    .getName());
                                                    // testing if already checked until root
                                                    if (supers[i].getName()
                                                            .equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass
                                                                        .getName()
                                                                + "; right:"
                                                                + rightActualClass
                                                                        .getName()
                                                                + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];

                                                        if (rootCls
                                                                .isAssignableFrom(sClass)) {
                                                            // found subclass which is assignable from root class type, so check subclass attribute.
                                                            rightCompareClassName = CompareUtil
                                                                    .getCompareClassNameGivenClass(supers[i]
                                                                            .getName());
                                                            compareRight = (ICompare) Class
                                                                    .forName(
                                                                            rightCompareClassName)
                                                                    .newInstance();
                                                            compareRight
                                                                    .setOriginalObject((ModelObject) right);
                                                            diff = compareRight
                                                                    .hasNotNullAttr(
                                                                            includeDynamic,
                                                                            includeDeep);
                                                        } else if (!rootCls
                                                                .isAssignableFrom(sClass)
                                                                && i == (supers.length - 1)) {
                                                            // last index, so, exit the loop recursively
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                    + rootCls
                                                                            .getName());
                                                            ctd = false;
                                                        }

                                                        if (diff) {
                                                            r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                        leftCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(leftActualClass
                                                        .getName());
                                        compareLeft = (ICompare) Class
                                                .forName(
                                                        leftCompareClassName)
                                                .newInstance();
                                        compareLeft
                                                .setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(
                                                includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // Case 3 climb from the left interface toward the
                                            // right one. Each level's compare class is asked about
                                            // the left object.
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: "
                                                    + sClass.getName());
                                            Class rootCls = Class
                                                    .forName(rightActualClass
                                                            .getName());

                                            boolean ctd = true;
                                            while (ctd) {

                                                Class supers[] = sClass
                                                        .getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers["
                                                            + i
                                                            + "] name: "
                                                            + supers[i]
                                                                    .getName());
                                                    // testing if already checked until root
                                                    if (supers[i].getName()
                                                            .equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                + leftActualClass
                                                                        .getName()
                                                                + "; right:"
                                                                + rightActualClass
                                                                        .getName()
                                                                + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                        sClass = supers[i];
                                                        if (rootCls
                                                                .isAssignableFrom(sClass)) {
                                                            // found subclass which is assignable from root class type, so check subclass attribute.
                                                            leftCompareClassName = CompareUtil
                                                                    .getCompareClassNameGivenClass(supers[i]
                                                                            .getName());
                                                            compareLeft = (ICompare) Class
                                                                    .forName(
                                                                            leftCompareClassName)
                                                                    .newInstance();
                                                            compareLeft
                                                                    .setOriginalObject((ModelObject) left);
                                                            diff = compareLeft
                                                                    .hasNotNullAttr(
                                                                            includeDynamic,
                                                                            includeDeep);
                                                        } else if (!rootCls
                                                                .isAssignableFrom(sClass)
                                                                && i == (supers.length - 1)) {
                                                            // last index, so, exit the loop recursively
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                    + rootCls
                                                                            .getName());
                                                            ctd = false;
                                                        }

                                                        if (diff) {
                                                            r.addNestedResults(
                                                                    "Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                        // Sibling interfaces: the left object's own class is
                                        // checked first, then the right one's. The first set
                                        // attribute found produces the matched type entry.
                                        leftCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(leftActualClass
                                                        .getName());
                                        compareLeft = (ICompare) Class
                                                .forName(
                                                        leftCompareClassName)
                                                .newInstance();
                                        compareLeft
                                                .setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(
                                                includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            // Leaves the switch only. The pair is still removed
                                            // further down and counted as matched.
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil
                                                .getCompareClassNameGivenClass(rightActualClass
                                                        .getName());
                                        compareRight = (ICompare) Class
                                                .forName(
                                                        rightCompareClassName)
                                                .newInstance();
                                        compareRight
                                                .setOriginalObject((ModelObject) right);
                                        diff = compareRight
                                                .hasNotNullAttr(includeDynamic,
                                                        includeDeep);

                                        if (diff) {
                                            r.addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // Neither sibling carries attributes of its own, so
                                            // only the warning is logged. The pair is still
                                            // removed as matched, with no entry.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass
                                                            .getName() + ")");
                                        }
                                        break;
                                    // Cases 5 and 6 only log. The pair still counts as matched and
                                    // is removed with no entry for it.
                                    case 5:
                                        // should not reach this point due to earlier logic
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        // at least one object is different at some level in the class hierarchy.
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                + leftActualClass.getName()
                                                + "; right:"
                                                + rightActualClass.getName()
                                                + ")");
                                        break;
                                    }
                                }
                                // found a right side obj which is similar to one obj in left side of the diff arrays.  shrink both diff arrays.
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                // Whatever the switch decided, a similar pair is removed from both
                                // lists and counted as matched. It can never also appear as a
                                // left-only or right-only entry, even when its values differ.
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // No right element was the same or similar, so this left element is reported
                    // as left-only. It stays in leftList, whose size is only logged afterwards.
                    if (matchFound == false) {
                        // the loop above for a diffset element is finished and no match found.  so, treat that the diffset element is added to the diff arrays.  
                        compareLeft = (ICompare) new ServiceInstanceCompare(
                                (ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(), null));
                    }
                }

                logger.debug("(serviceInstances) " + "leftList lengh="
                        + leftList.size() + "; rightList length="
                        + rightList.size());

                // Right elements still listed found no left partner and are reported as
                // right-only, again taken from the end of the list.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    // add the service instance missing in the left side list.
                    compareRight = (ICompare) new ServiceInstanceCompare(
                            (ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                            null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // An exception anywhere in the matching is logged and ends the array work early.
            // Entries added before it stay in arrayCmp and are still stored.
            logger.error(e.toString(), e);
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // Logs the elapsed milliseconds for this array compare at debug level. The time is
        // measured whether or not anything was recorded.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances("
                + "com.seldelor.comparison.topology.service.ServiceInstanceCompare"
                + ")" + " exec time: " + (endtime - starttime));
    }

    /**
     * Presence flags work as in compareAttribute_maxSites, but two set values are compared as text
     * through String.valueOf. Values with the same string form count as equal, and two null values
     * both become "null" and also count as equal.
     */
    void compareAttribute_XA(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasXA() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasXA() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "XA",
                        new PrimitiveCompareResults(null, ((SiteCollection) obj
                                .getOriginalObject()).getXA()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults("XA", new PrimitiveCompareResults(
                        ((SiteCollection) this.getOriginalObject()).getXA(),
                        null));
            } else if (!String.valueOf(((SiteCollection) this.getOriginalObject()).getXA()).equals( 
                     String.valueOf(((SiteCollection) obj.getOriginalObject()).getXA()))) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = XA");
                results.addNestedResults(
                        "XA",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getXA(), ((SiteCollection) obj
                                        .getOriginalObject()).getXA()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same text-based rule as compareAttribute_XA, keyed "XD". A difference in string form is
     * stored with the raw getter values, not their text.
     */
    void compareAttribute_XD(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasXD() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasXD() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "XD",
                        new PrimitiveCompareResults(null, ((SiteCollection) obj
                                .getOriginalObject()).getXD()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults("XD", new PrimitiveCompareResults(
                        ((SiteCollection) this.getOriginalObject()).getXD(),
                        null));
            } else if (!String.valueOf(((SiteCollection) this.getOriginalObject()).getXD()).equals( 
                     String.valueOf(((SiteCollection) obj.getOriginalObject()).getXD()))) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = XD");
                results.addNestedResults(
                        "XD",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getXD(), ((SiteCollection) obj
                                        .getOriginalObject()).getXD()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule of compareAttribute_primaryOwner, keyed "addressScope". A flagged side
     * holding null counts as missing.
     */
    void compareAttribute_addressScope(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasAddressScope()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getAddressScope();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasAddressScope()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getAddressScope();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = addressScope");
                    results.addNestedResults("addressScope",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-then-value rule of compareAttribute_maxSites, keyed "adminState". For example, left
     * set to 1 and right set to 2 records (1, 2), while left set and right unset records (1,
     * null).
     */
    void compareAttribute_adminState(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasAdminState() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasAdminState() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "adminState",
                        new PrimitiveCompareResults(
                                null,
                                ((SiteCollection) obj.getOriginalObject())
                                        .getAdminState()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults(
                        "adminState",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getAdminState(), 
                                null));
            } else if (((SiteCollection) this.getOriginalObject())
                    .getAdminState() 
                    != ((SiteCollection) obj.getOriginalObject())
                            .getAdminState()) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = adminState");
                results.addNestedResults(
                        "adminState",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getAdminState(), 
                                ((SiteCollection) obj.getOriginalObject())
                                        .getAdminState()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence-then-value rule, keyed "bidiFlag". A side whose flag is clear is stored as null
     * regardless of what its getter would return.
     */
    void compareAttribute_bidiFlag(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasBidiFlag() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasBidiFlag() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "bidiFlag",
                        new PrimitiveCompareResults(
                                null,
                                ((SiteCollection) obj.getOriginalObject())
                                        .getBidiFlag()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults(
                        "bidiFlag",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getBidiFlag(), 
                                null));
            } else if (((SiteCollection) this.getOriginalObject())
                    .getBidiFlag() 
                    != ((SiteCollection) obj.getOriginalObject())
                            .getBidiFlag()) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = bidiFlag");
                results.addNestedResults(
                        "bidiFlag",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getBidiFlag(), 
                                ((SiteCollection) obj.getOriginalObject())
                                        .getBidiFlag()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule of compareAttribute_primaryOwner, keyed "bidiFormat". It is checked
     * separately from bidiFlag, so each can produce its own entry.
     */
    void compareAttribute_bidiFormat(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasBidiFormat()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getBidiFormat();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getBidiFormat();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule of compareAttribute_primaryOwner, keyed "cmdbSource".
     */
    void compareAttribute_cmdbSource(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasCmdbSource()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getCmdbSource();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getCmdbSource();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike the other value attributes, there is no has flag check here. Both getters are always
     * called, and only a null return marks a side as missing. Otherwise the null-and-equals rule
     * of compareAttribute_primaryOwner applies.
     */
    void compareAttribute_createdBy(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            left = ((SiteCollection) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);

            right = ((SiteCollection) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule, keyed "description". A flag set with a null value counts the same as
     * an unset flag.
     */
    void compareAttribute_description(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasDescription()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getDescription();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasDescription()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getDescription();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = description");
                    results.addNestedResults("description",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule, keyed "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject())
                    .hasHierarchyDomain()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject())
                    .hasHierarchyDomain()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule, keyed "hierarchyType". It is compared independently of
     * hierarchyDomain.
     */
    void compareAttribute_hierarchyType(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasHierarchyType()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getHierarchyType();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule, keyed "label".
     */
    void compareAttribute_label(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasLabel()) {
                left = ((SiteCollection) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasLabel()) {
                right = ((SiteCollection) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = label");
                    results.addNestedResults("label",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flagless rule as compareAttribute_createdBy. Both getters are always called and a null
     * return alone counts as missing.
     */
    void compareAttribute_lastModifiedBy(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            left = ((SiteCollection) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);

            right = ((SiteCollection) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * compareObject calls it in turn like every other attribute method, but its empty body adds no
     * entry for any pair of values. A change in this attribute alone leaves the results empty.
     */
    void compareAttribute_lastModifiedTime(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }

    /**
     * Presence-then-value rule, keyed "lastStoredTime". Unlike lastModifiedTime, this time is
     * compared, so any != difference between set values is recorded.
     */
    void compareAttribute_lastStoredTime(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {

            boolean leftIsNull = ((SiteCollection) this.getOriginalObject())
                    .hasLastStoredTime() ? false : true;
            boolean rightIsNull = ((SiteCollection) obj.getOriginalObject())
                    .hasLastStoredTime() ? false : true;

            if (leftIsNull && rightIsNull) {
                return;
            }

            if (leftIsNull && !rightIsNull) {
                results.addNestedResults(
                        "lastStoredTime",
                        new PrimitiveCompareResults(
                                null,
                                ((SiteCollection) obj.getOriginalObject())
                                        .getLastStoredTime()));
            } else if (!leftIsNull && rightIsNull) {
                results.addNestedResults(
                        "lastStoredTime",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getLastStoredTime(), 
                                null));
            } else if (((SiteCollection) this.getOriginalObject())
                    .getLastStoredTime() 
                    != ((SiteCollection) obj.getOriginalObject())
                            .getLastStoredTime()) {
                logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = lastStoredTime");
                results.addNestedResults(
                        "lastStoredTime",
                        new PrimitiveCompareResults(
                                ((SiteCollection) this.getOriginalObject())
                                        .getLastStoredTime(), 
                                ((SiteCollection) obj.getOriginalObject())
                                        .getLastStoredTime()));
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule, keyed "locationTag".
     */
    void compareAttribute_locationTag(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasLocationTag()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getLocationTag();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasLocationTag()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getLocationTag();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = locationTag");
                    results.addNestedResults("locationTag",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Null-and-equals rule, keyed "sourceToken". This is the last attribute compareObject visits.
     */
    void compareAttribute_sourceToken(SiteCollectionCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((SiteCollection) this.getOriginalObject()).hasSourceToken()) {
                left = ((SiteCollection) this.getOriginalObject())
                        .getSourceToken();
                logger.debug("left=" + left);
            }

            if (((SiteCollection) obj.getOriginalObject()).hasSourceToken()) {
                right = ((SiteCollection) obj.getOriginalObject())
                        .getSourceToken();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                            new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a new comparison with an empty TwoDimensionalMap of visited pairs. Nested calls made
     * during it pass that same map on.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {

        return compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * Main comparison, where o must wrap the right-hand object. Returns a result carrying both
     * objects whose nested entries are the per-attribute differences. It has no nested entries
     * when every compared attribute matches.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();

        ModelObject thatOriginalObject = o.getOriginalObject();

        // The runtime interface names are used only in the debug line that follows.
        String leftActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Pair already in refMap, for instance when reached again through orgEntity recursion. A
        // fresh result with both objects and no entries added here is returned, so a cycle of
        // references back to this pair ends at this point.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(
                this.getOriginalObject(),
                o.getOriginalObject());
        // The pair is registered before any attribute is compared, so a nested compare that
        // reaches the same pair hits the check above instead of recursing again. The stored value
        // is this same results object, which keeps filling after the put.
        refMap.put(this, o, results);
        SiteCollectionCompare obj;
        // If o is a different compare class, the cast fails and the result is returned with no
        // attribute entries. The pair stays registered in refMap.
        try {
            obj = (SiteCollectionCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each attribute method adds at most one entry under its own key and logs its own
        // exceptions, so a failure in one attribute does not stop those after it. The order of the
        // calls sets only the order in which entries are added.
        compareAttribute_maxSites(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_numWebSites(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_primaryOwner(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_secondaryOwner(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results,
                includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep,
                refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic,
                includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic,
                includeDeep, refMap);

        return results;
    }

    /**
     * Reports whether the wrapped object has any compared attribute set, checking in a fixed order
     * and returning true at the first hit. Flag-only attributes such as maxSites count as set from
     * the flag alone. Object attributes also need a non-null value, and serviceInstances needs a
     * non-empty array. createdBy and lastModifiedBy are judged by value alone, and
     * lastModifiedTime is not checked. The type checks in this file call this method, through
     * ICompare, on compare objects built for a more specific interface.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "
                + (SiteCollection) this.getOriginalObject());

        try {

            // Example: maxSites flagged as set with value 0 still returns true here, because only
            // the flag is tested for this attribute.
            if (((SiteCollection) this.getOriginalObject()).hasMaxSites()) {
                logger.trace("maxSites="
                        + ((SiteCollection) this.getOriginalObject())
                                .getMaxSites());
                foundNotNullAttr = true;
                logger.trace("maxSites is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasNumWebSites()) {
                logger.trace("numWebSites="
                        + ((SiteCollection) this.getOriginalObject())
                                .getNumWebSites());
                foundNotNullAttr = true;
                logger.trace("numWebSites is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner="
                        + ((SiteCollection) this.getOriginalObject())
                                .getPrimaryOwner());

                // For object attributes the flag alone is not enough. A flagged attribute with a
                // null value is skipped and the checks go on.
                if (((SiteCollection) this.getOriginalObject())
                        .getPrimaryOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("primaryOwner is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasSecondaryOwner()) {
                logger.trace("secondaryOwner="
                        + ((SiteCollection) this.getOriginalObject())
                                .getSecondaryOwner());

                if (((SiteCollection) this.getOriginalObject())
                        .getSecondaryOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("secondaryOwner is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasName()) {
                logger.trace("name="
                        + ((SiteCollection) this.getOriginalObject()).getName());

                if (((SiteCollection) this.getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="
                        + ((SiteCollection) this.getOriginalObject())
                                .getOrgEntity());

                if (((SiteCollection) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject())
                    .hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="
                        + ((SiteCollection) this.getOriginalObject())
                                .getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject())
                    .hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="
                        + ((SiteCollection) this.getOriginalObject())
                                .getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="
                        + ((SiteCollection) this.getOriginalObject())
                                .getServiceInstances());
                logger.trace("serviceInstances array length="
                        + (((SiteCollection) this.getOriginalObject()).getServiceInstances() == null ? null : ((SiteCollection) this.getOriginalObject()).getServiceInstances().length));

                // An array counts only when it exists and has at least one element. A flagged but
                // empty array falls through to the next attribute.
                if (((SiteCollection) this.getOriginalObject())
                        .getServiceInstances() != null
                        && ((SiteCollection) this.getOriginalObject())
                                .getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasXA()) {
                logger.trace("XA="
                        + ((SiteCollection) this.getOriginalObject()).getXA());

                if (((SiteCollection) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasXD()) {
                logger.trace("XD="
                        + ((SiteCollection) this.getOriginalObject()).getXD());

                if (((SiteCollection) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="
                        + ((SiteCollection) this.getOriginalObject())
                                .getAddressScope());

                if (((SiteCollection) this.getOriginalObject())
                        .getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="
                        + ((SiteCollection) this.getOriginalObject())
                                .getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="
                        + ((SiteCollection) this.getOriginalObject())
                                .getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="
                        + ((SiteCollection) this.getOriginalObject())
                                .getBidiFormat());

                if (((SiteCollection) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="
                        + ((SiteCollection) this.getOriginalObject())
                                .getCmdbSource());

                if (((SiteCollection) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no flag check. Its getter is called whenever all earlier attributes
            // were unset, and any non-null value returns true.
            logger.trace("createdBy="
                    + ((SiteCollection) this.getOriginalObject()).getCreatedBy());

            if (((SiteCollection) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasDescription()) {
                logger.trace("description="
                        + ((SiteCollection) this.getOriginalObject())
                                .getDescription());

                if (((SiteCollection) this.getOriginalObject())
                        .getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="
                        + ((SiteCollection) this.getOriginalObject())
                                .getHierarchyDomain());

                if (((SiteCollection) this.getOriginalObject())
                        .getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="
                        + ((SiteCollection) this.getOriginalObject())
                                .getHierarchyType());

                if (((SiteCollection) this.getOriginalObject())
                        .getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasLabel()) {
                logger.trace("label="
                        + ((SiteCollection) this.getOriginalObject())
                                .getLabel());

                if (((SiteCollection) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            logger.trace("lastModifiedBy="
                    + ((SiteCollection) this.getOriginalObject()).getLastModifiedBy());

            // Same flagless rule as createdBy. A non-null lastModifiedBy alone is enough to return
            // true.
            if (((SiteCollection) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="
                        + ((SiteCollection) this.getOriginalObject())
                                .getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((SiteCollection) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="
                        + ((SiteCollection) this.getOriginalObject())
                                .getLocationTag());

                if (((SiteCollection) this.getOriginalObject())
                        .getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if (((SiteCollection) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="
                        + ((SiteCollection) this.getOriginalObject())
                                .getSourceToken());

                if (((SiteCollection) this.getOriginalObject())
                        .getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            // An exception, such as a null wrapped object, is logged and the method reports false,
            // since every true result has already returned before reaching here.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }
}
