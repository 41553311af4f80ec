/*
 * Computes the differences between two WebSphereJ2EEResourceProperty model objects, each held by
 * an instance of this ICompare subclass. compareObject records the pair in a shared refMap and
 * casts the other side to this class. It then runs one compareAttribute_ method per attribute in a
 * fixed order, each adding a named entry to one shared ObjectCompareResults only where the two
 * sides differ. Scalar attributes become PrimitiveCompareResults, while the orgEntity reference
 * and the serviceInstances array go to compare classes picked by name through CompareUtil and
 * built by reflection. equals and hashCode go by guid, similarObject matches on name alone, and
 * hasNotNullAttr tells whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* <p>
* Compare class for WebSphereJ2EEResourceProperty objects. Extends ICompare and
* provides a compare method for each of its attributes.
* </p>
*
* <p>
* Provides two types of comparison methods:
* <ul>
*   <li>
*         Comparison  -  returns a difference object (ObjectCompareResults) after comparing two objects.
*                        The compareObject methods would be used in this type of comparison.
*   </li>
*   <li>
*         Equality  -  returns true when the key attributes of two objects match.
*                       The similarObject method would be used in this type of comparison.
*   </li>
* </ul>
* </p>
*/
public class WebSphereJ2EEResourcePropertyCompare extends ICompare {

    /**
     * Shared by all instances. Nearly every step writes debug or trace output through it, and the
     * comparison methods report the exceptions they catch through error rather than rethrowing
     * them, so a failed attribute comparison shows up only in the log and as a missing entry in
     * the results.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereJ2EEResourcePropertyCompare.class);

    /**
     * The wrapped model object, null after the default constructor until setOriginalObject is
     * called. Every comparison reads it through getOriginalObject and casts it back to
     * WebSphereJ2EEResourceProperty. While it is null, equals returns false, hashCode and toString
     * fall back to the Object versions, and similarObject and hasNotNullAttr return false after
     * logging the resulting exception.
     */
    private WebSphereJ2EEResourceProperty originalObject = null;

    /**
    * Utility Constructor to create a ICompare object from a WebSphereJ2EEResourceProperty.
    */
    public WebSphereJ2EEResourcePropertyCompare(WebSphereJ2EEResourceProperty original) {

        // Stores the reference as given, with no copy and no null check, so changes made to the
        // model object later are seen by any comparison run afterwards.
        originalObject = original;

    }

    /**
    * Default constructor
    */
    public WebSphereJ2EEResourcePropertyCompare() {
    }

    /**
    * set original object.
    */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException to the caller when mo is some other ModelObject type,
        // while a null passes the cast and is stored. This setter is how compare objects created
        // by name get their model object, as the orgEntity and serviceInstances code in this file
        // does for other compare classes after newInstance.
        originalObject = (WebSphereJ2EEResourceProperty) mo;
    }

    /**
    * get original object.
    */
    public ModelObject getOriginalObject() {
        // Returns the field as stored, which may be null. It is typed as ModelObject so that
        // callers working through ICompare can read the object of any compare class.
        return originalObject;
    }

    /**
   * Equality method, where returns true when the original object has the same guid as the given object's original object
   *
   * @param o - compare object to compare with
   */
    public boolean equals(Object o) {

        // A failure of any kind lands in the catch and yields false instead of an exception: o not
        // being an ICompare, o being null (the cast succeeds but the next call throws), or either
        // side having no original object or no guid.
        try {
            ICompare thatObj = (ICompare) o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Two compare objects are equal when their model objects have equal guids, whatever
            // their concrete compare classes, since o is only cast to ICompare. hashCode hashes
            // the same guid, so instances that are equal here also share a hash code.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            // ignore
            return false;
        }
    }

    /**
   * Superclass method overriden. Returns the hashcode of the original object's guid
   */
    public int hashCode() {

        // Hashing the guid gives instances that are equal under equals the same code. With no
        // original object, or a null guid, the call throws and the catch falls back to the
        // identity-based hash from Object.
        try {
            ModelObject thisOrig = getOriginalObject();

            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // ignore
            return super.hashCode();
        }
    }

    /**
   * Superclass method overriden. Returns the String representation of this object
   */
    public String toString() {

        try {
            // Used in compareObject's debug line when a pair has already been compared. A null
            // guid simply prints as null through string concatenation, so only a missing original
            // object reaches the fallback to Object.toString.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            // ignore
            return super.toString();
        }
    }

    /**
     * Compares two objects by selected key attributes
     * returns true if keys match
     *
     * @param obj
     */
    public boolean similarObject(ICompare obj) {

        // A null partner is never similar. The check comes before any cast or logging, so this
        // case returns without writing an error to the log.
        if (obj == null) {
            return false;
        }

        try {

            // Logs both guids for tracing only. A missing original object on either side throws
            // here, and the catch logs it so that the key check below still runs and decides the
            // outcome.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());

        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }

        // Starts as similar and is set to true by any key attribute that fails. name is the only
        // key attribute checked, so the result rests on it alone.
        boolean notSimilar = false;

        // compare key attribute name
        logger.debug("attribute name: " + "name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Each side is read only when its hasName flag is set, so a name that is not
                // flagged stays null here whatever the getter would return.
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasName()) {
                    left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // A name missing on either side means not similar, so two objects that both lack a
                // name never match. For example, left name poolSize against right poolSize gives
                // similar, while left poolSize against right unset, or both sides unset, gives not
                // similar, as does poolSize against timeout.
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                // ignore null pointer exceptions
                logger.error(e.toString(), e);
                // A cast failure, for example when obj wraps a model object of another type, or a
                // missing original object on either side counts as a failed key match rather than
                // propagating to the caller.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Amounts to returning the negation of notSimilar: true only when the name check ran to
        // the end and passed.
        if (!notSimilar) {

            return true;
        }

        return false;
    }

    /**
     * This is the pattern shared by the object-valued attributes. Each side's value is read only
     * when its has-flag is set, so an unset side becomes null. Nothing is added when both are null
     * or the two are equal by equals; otherwise an entry under the attribute name holds left and
     * right, with null on the missing side. includeDynamic, includeDeep and refMap are not read,
     * and any exception is logged and leaves no entry for this attribute.
     */
    void compareAttribute_name(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasName()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasName()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // Worked cases: left unset and right poolSize gives (null, poolSize); left poolSize
            // and right unset gives (poolSize, null); poolSize against timeout gives (poolSize,
            // timeout); equal values, or both sides unset, add nothing.
            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "name");
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * This is the pattern shared by the flag-gated scalars: required, both oslc times, adminState,
     * bidiFlag and lastStoredTime. Presence comes only from the has-flags, since the values are
     * never null-checked. If just one flag is set, the entry carries that side's getter value with
     * null for the other side. If both are set, the two getter results are compared with the !=
     * operator, and an entry holding both values is added when they differ.
     */
    void compareAttribute_required(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasRequired();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasRequired();

            // With neither flag set nothing is recorded, even if the getters would return
            // differing values.
            if (left || right) {
                if (!left && right) {

                    // Only the right side is flagged, so the left getter is not consulted at all
                    // and the entry shows null on the left.
                    results.addNestedResults("required", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getRequired()));

                }
                else if (left && !right) {

                    results.addNestedResults("required", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getRequired(), null));

                }
                else if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getRequired() != ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getRequired()) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "required");
                    results.addNestedResults("required", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getRequired(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getRequired()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same flag-gated null and equals comparison as name, applied to type. type is only
     * compared here, not used as a key, so a difference adds an entry without affecting
     * similarObject.
     */
    void compareAttribute_type(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasType()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getType();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasType()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "type");
                    results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same pattern for value. Values are matched with equals, so the equals of the
     * value's own class decides what counts as a change. A value present on only one side is
     * reported with null on the other.
     */
    void compareAttribute_value(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasValue()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getValue();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasValue()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getValue();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("value", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("value", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "value");
                    results.addNestedResults("value", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the orgEntity reference, a linked model object rather than a scalar. A reference on
     * only one side yields an ObjectCompareResults with null on the missing side, and two
     * references that isSameObject accepts yield nothing. Otherwise, a compare class chosen from
     * the pair's interfaces runs a nested compareObject with the same flags and refMap. A switch
     * on the relation case then decides whether an empty nested result still deserves an entry
     * because the two objects differ in type.
     */
    void compareAttribute_orgEntity(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasOrgEntity()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // Unlike the scalar attributes, these one-sided cases record the whole linked object,
            // wrapped in ObjectCompareResults rather than PrimitiveCompareResults, and each writes
            // a diff line to the debug log.
            if (left == null && right != null) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "orgEntity");
                results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));

            }
            else if (left != null && right == null) {

                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "orgEntity");
                results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));

            }
            else if (left != null || right != null) {

                // Both references are non-null here, because each case with exactly one null was
                // handled above and both null fails this branch's condition. When isSameObject
                // accepts the pair, the method ends with no orgEntity entry.
                if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    // getCompareClassInfo receives both actual interfaces and the root interface
                    // name for this attribute. The code below reads the map's first key as the
                    // relation case and that key's value as the compare class for both sides.
                    // Going by the log labels in the switch, case 1 is the same type, 2 means left
                    // is the supertype, 3 means right is the supertype, 4 means siblings, 5 is a
                    // null case and 6 is an unsupported relation.
                    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is used. An empty map makes next throw
                    // NoSuchElementException, which the outer catch logs, so orgEntity then gets
                    // no entry.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both sides get a fresh instance of the same compare class, created through
                    // its no-argument constructor and filled by setOriginalObject. The nested
                    // comparison therefore runs at one class level even when the two actual types
                    // differ.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();

                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");

                    // Passes the same flags and refMap down, so the nested comparison shares the
                    // record of pairs already compared with this one.
                    com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any difference found at the shared class level is recorded under orgEntity
                    // as is. The type checks below run only when that comparison came back empty.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    }
                    else {

                        // if there is any not null attr in subclass, add to compare result for the class pair
                        boolean diff = false;

                        String leftCompareClassName = null;

                        String rightCompareClassName = null;
                        // Reached only when the nested comparison found nothing. The case decides
                        // whether a type difference alone should still produce an orgEntity entry,
                        // in which case r is used as the carrier of an Object Class Type entry.
                        switch (compareCase) {

                            // Same type on both sides and an empty nested result means no
                            // difference, so nothing is added.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                break;

                            // Left is the supertype, so right is the more specific object. Right's
                            // own compare class checks whether right has any attribute set at its
                            // full type. If it has, r gets an Object Class Type entry naming both
                            // interfaces and is attached under orgEntity, even though the
                            // shared-level comparison was empty.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);

                                }
                                else {
                                    // iterate up the class interface hierachy, until reached root level, check if any ancestor level has any not null attr
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is left's interface, looked up again by name. The
                                    // walk below climbs from right's interface toward it, checking
                                    // each level in between for set attributes.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;

                                    // Each pass reads the interfaces of sClass. Example: left
                                    // interface R and right interface D, where D extends M and M
                                    // extends R. The first pass finds M, which is not R, moves
                                    // sClass to M and, since R is assignable from M, asks M's
                                    // compare class whether right has a set attribute. If it has
                                    // none, the next pass finds R itself, logs the same-value
                                    // warning and stops. A set attribute at any level stops the
                                    // walk and records the type entry.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the root means no level in between reported
                                            // a set attribute, so only a warning is logged and no
                                            // entry is added.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            else {
                                                // sClass moves to each interface in turn within this
                                                // pass, so when an interface has several parents the
                                                // next pass starts from the last one examined.
                                                sClass = supers[i]; // next level
                                                // Only interfaces that extend the root are checked
                                                // for set attributes; the others are passed over
                                                // without a check.
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    // this sClass is a sub class of root class, so compare not null attr for this class
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                else {
                                                    // If the last interface of this pass does not extend
                                                    // the root, the walk stops with a warning, while a
                                                    // non-extending interface earlier in the array is
                                                    // just skipped.
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }

                                            // Checked after each interface, so the first level
                                            // with a set attribute records Object Class Type on r,
                                            // attaches r under orgEntity and ends both loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);

                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;

                            // Mirror of case 2 with the roles swapped. Right is the supertype, so
                            // left's own compare class is asked first, then the levels between
                            // left's interface and right's are checked for set attributes on the
                            // left object.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);

                                }
                                else {
                                    // iterate up the class interface hierachy, until reached root level, check if any ancestor level has any not null attr
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Here the root is right's interface, and the climb starts
                                    // from left's.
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
                                            else {
                                                sClass = supers[i]; // next level
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    // this sClass is a sub class of root class, so compare not null attr for this class
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                else {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }

                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);

                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;

                            // Siblings share no subtype or supertype line, so each side's own
                            // compare class is asked in turn, left first. Either side having a set
                            // attribute records the type entry once.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    // Leaves the switch after the left side's entry, so the
                                    // right-side check cannot attach r a second time.
                                    break;
                                }
                                // Reached only when the left sibling has no set attribute at its
                                // own level.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                }
                                else {
                                    // Neither sibling has any attribute set, so only a warning is
                                    // logged and no orgEntity entry is added.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                                break;

                            // Cases 5 and 6 only log a warning, so neither of them records an
                            // entry.
                            case 5:
                                logger
                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

                                break;

                            // The interface names in the warning identify the pair whose relation
                            // getCompareClassInfo could not classify.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                break;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated comparison like required. A value present on one side only is reported against
     * null, and when both flags are set the two values are compared with the != operator.
     */
    void compareAttribute_oslcChangeRegistrationTime(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if (left || right) {
                if (!left && right) {

                    results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getOslcChangeRegistrationTime()));

                }
                else if (left && !right) {

                    results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcChangeRegistrationTime(), null));

                }
                else if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcChangeRegistrationTime(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-gated pattern for oslcRegistrationTime, independent of the change registration
     * time above; each produces its own named entry.
     */
    void compareAttribute_oslcRegistrationTime(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasOslcRegistrationTime();

            if (left || right) {
                if (!left && right) {

                    results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getOslcRegistrationTime()));

                }
                else if (left && !right) {

                    results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcRegistrationTime(), null));

                }
                else if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcRegistrationTime() != ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getOslcRegistrationTime()) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcRegistrationTime(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays as unordered sets of linked objects and gathers the
     * outcome in one ArrayCompareResults. Elements only on the left become left entries, elements
     * only on the right become right entries, and pairs judged the same object or similar are
     * consumed together. Similar pairs that differ become match entries. Example: left [A, B],
     * right [B2, C], with B and B2 judged similar: B pairs with B2, A becomes a left entry and C a
     * right entry.
     */
    void compareAttribute_serviceInstances(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start of the wall-clock time written to the debug log at the end; it has no effect on
        // the result.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Arrays are read only when the has-flags are set. If reading fails, the error is logged
        // and the side stays null, which the checks below treat as an empty array.
        try {
            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasServiceInstances()) {
                leftArray = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getServiceInstances();

            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getServiceInstances();

            }

        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }

        // The whole pairing runs in one try, so an exception partway through keeps the entries
        // already added to arrayCmp and skips the rest.
        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // A null array and an empty array are treated alike. With both sides empty nothing is
            // recorded, and the method ends with no serviceInstances entry.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both arrays are null or empty; nothing to compare.

            }
            else if (leftArray == null || leftArray.length == 0) {
                // Only the right side has elements, so each becomes a right-only entry with null
                // on the left, in array order. An element that is not a ServiceInstance fails the
                // cast, and the catch stops the loop there.
                for (int ri = 0; ri < rightArray.length; ri++) {

                    compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[ri]));

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));

                }
            }
            else if (rightArray == null || rightArray.length == 0) {
                // Mirror case: each left element becomes a left-only entry with null on the right.
                for (int li = 0; li < leftArray.length; li++) {

                    compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[li]));

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));

                }
            }
            else {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Works on lists so that matched elements can be removed as they pair up. Whatever
                // remains in rightList after the loop is reported as right-only.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

                // Walks the left list from the end, so removing the current element does not shift
                // the indices still to be visited. The inner loop likewise runs backward over the
                // right list and breaks right after each removal, so its index never goes stale.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);

                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                        Object right = rightList.get(ri);

                        // Elements that isSameObject accepts are paired and dropped from both
                        // lists without adding any entry.
                        if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            // Otherwise the compare class is chosen from the two interfaces
                            // against the ServiceInstance root, exactly as for orgEntity. This
                            // lookup and the reflective creation happen for every right element
                            // scanned, so the work grows with the product of the two list sizes.
                            Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // The first key of the map is the relation case and its value is the
                            // compare class name. An empty map throws here, and the outer catch
                            // then ends the whole array comparison, keeping only the entries added
                            // so far.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Both elements are wrapped in fresh instances of the same compare
                            // class, so similarObject and compareObject below judge them at the
                            // shared class level.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Pairing depends on the compare class's similarObject. A similar pair
                            // is consumed whether or not it differs, and the scan for this left
                            // element stops at the first similar right element found from the end
                            // of the list.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute serviceInstances");

                                // Uses the same flags and refMap as the parent comparison, so
                                // pairs already compared further up are not compared again.
                                com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // if not empty
                                if (!r.isEmpty()) {
                                    // A non-empty nested result is recorded as a match entry, and
                                    // the type checks in the switch are skipped.
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    boolean diff = false;

                                    String leftCompareClassName = null;

                                    String rightCompareClassName = null;
                                    // Runs only when the similar pair showed no difference at the
                                    // shared class level. As for orgEntity, an entry is added only
                                    // when the more specific side has attributes set at its own
                                    // level, and it is then a match entry carrying Object Class
                                    // Type.
                                    switch (compareCase) {

                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                            break;

                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            // Left is the supertype, so right's compare class for
                                            // its full interface is asked first.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            // This is the same upward walk as in orgEntity, but
                                            // here it only sets diff. The entry is recorded once,
                                            // after the walk, at the check further down.
                                            if (!diff) {
                                                // iterate up the class interface hierachy, until reached root level, check if any ancestor level has any not null attr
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
                                                        else {
                                                            sClass = supers[i]; // next level
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                // this sClass is a sub class of root class, so compare not null attr for this class
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            else {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }

                                                        if (diff) {
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }

                                                    // Leaves the while loop once a set attribute has
                                                    // been found, in addition to ctd being cleared
                                                    // inside the for loop.
                                                    if (diff) {
                                                        break;
                                                    }
                                                }
                                            }
                                            // Records the pair as a match carrying an Object Class
                                            // Type entry when any level on the more specific side
                                            // has a set attribute.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);

                                            }
                                            break;

                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            // Right is the supertype here, so left's own compare
                                            // class is asked first and the walk climbs from left's
                                            // interface toward right's.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (!diff) {
                                                // iterate up the class interface hierachy, until reached root level, check if any ancestor level has any not null attr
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
                                                        else {
                                                            sClass = supers[i]; // next level
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                // this sClass is a sub class of root class, so compare not null attr for this class
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            else {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            }
                                                        }

                                                        if (diff) {
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }

                                                    if (diff) {
                                                        break;
                                                    }
                                                }
                                            }
                                            // Records the match with both interface names when the
                                            // walk on the left side found a set attribute.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);

                                            }
                                            break;

                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Sibling types: the left object's own compare class
                                            // is asked first. If it finds a set attribute, the
                                            // match is recorded and the break leaves the switch;
                                            // otherwise the right side's compare class is asked.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {

                                                r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                // Neither sibling has a set attribute, so this pair
                                                // is consumed with only a warning and no entry.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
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

                                // Reached for every similar pair whatever the switch decided, so
                                // the pair leaves both lists and neither element is later reported
                                // as one-sided.
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // No right element was the same object or similar, so this left element
                    // becomes a left-only entry.
                    if (!matchFound) {

                        compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) left));

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // right elements left without a match are added to the results.
                logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right elements never paired during the left walk are reported as right-only
                // entries, working from the end of the list back.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {

                    compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance) rightList.get(ri)));

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));

                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
        // Added only when something was recorded, so arrays that pair up without differences leave
        // no serviceInstances key. Partial results from an interrupted walk are still added.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // The logged time covers reading, pairing and the nested comparisons for this one
        // attribute.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Flag-gated like required, but when both flags are set the values are compared by the text
     * String.valueOf gives for each. Two values with the same printed form therefore count as
     * equal.
     */
    void compareAttribute_XA(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasXA();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasXA();

            if (left || right) {
                if (!left && right) {

                    results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getXA()));

                }
                else if (left && !right) {

                    results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getXA(), null));

                }
                else if (!String.valueOf(((WebSphereJ2EEResourceProperty) getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getXA()))) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "XA");
                    results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getXA(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same text-based comparison as XA, applied to XD. A value present on only one side is again
     * reported against null.
     */
    void compareAttribute_XD(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasXD();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasXD();

            if (left || right) {
                if (!left && right) {

                    results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getXD()));

                }
                else if (left && !right) {

                    results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getXD(), null));

                }
                else if (!String.valueOf(((WebSphereJ2EEResourceProperty) getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getXD()))) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "XD");
                    results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getXD(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated equals comparison, the same as for name. An entry appears under addressScope only
     * when the values differ or one side lacks the attribute.
     */
    void compareAttribute_addressScope(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasAddressScope()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasAddressScope()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "addressScope");
                    results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated scalar compared with the != operator, as for required. When only one side has the
     * flag, its value is reported against null and the other side's getter is not consulted.
     */
    void compareAttribute_adminState(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasAdminState();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasAdminState();

            if (left || right) {
                if (!left && right) {

                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getAdminState()));

                }
                else if (left && !right) {

                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getAdminState(), null));

                }
                else if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getAdminState() != ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getAdminState()) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "adminState");
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getAdminState(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-gated != comparison for bidiFlag; an entry needs at least one has-flag to be set.
     */
    void compareAttribute_bidiFlag(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasBidiFlag();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasBidiFlag();

            if (left || right) {
                if (!left && right) {

                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getBidiFlag()));

                }
                else if (left && !right) {

                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getBidiFlag(), null));

                }
                else if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getBidiFlag() != ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getBidiFlag()) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getBidiFlag(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object-valued and flag-gated like name. bidiFormat and bidiFlag are compared independently,
     * so each may add its own entry.
     */
    void compareAttribute_bidiFormat(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasBidiFormat()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated equals comparison as for name. A value present on only one side is reported as
     * added or removed, with null opposite.
     */
    void compareAttribute_cmdbSource(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasCmdbSource()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "cmdbSource");
                    results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike the flag-gated attributes, createdBy has no has-check: the getters are read directly
     * and null alone means absent. For example, null against poolSize gives (null, poolSize),
     * while two equal values add nothing.
     */
    void compareAttribute_createdBy(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "createdBy");
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated equals comparison as for name, recorded under description.
     */
    void compareAttribute_description(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasDescription()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasDescription()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "description");
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-gated equals comparison for hierarchyDomain, independent of hierarchyType below.
     */
    void compareAttribute_hierarchyDomain(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasHierarchyDomain()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated equals comparison for hierarchyType; a type set on one side only is reported with
     * null opposite.
     */
    void compareAttribute_hierarchyType(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasHierarchyType()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "hierarchyType");
                    results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated equals comparison for label, with the same null handling as name.
     */
    void compareAttribute_label(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasLabel()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasLabel()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "label");
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy is read without a has-check, so only a null getter result
     * counts as absent.
     */
    void compareAttribute_lastModifiedBy(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Flag-gated scalar compared with the != operator, as for required and adminState.
     */
    void compareAttribute_lastStoredTime(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            boolean left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).hasLastStoredTime();
            boolean right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasLastStoredTime();

            if (left || right) {
                if (!left && right) {

                    results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getLastStoredTime()));

                }
                else if (left && !right) {

                    results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getLastStoredTime(), null));

                }
                else if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getLastStoredTime() != ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getLastStoredTime()) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "lastStoredTime");
                    results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((WebSphereJ2EEResourceProperty) getOriginalObject()).getLastStoredTime(), ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated equals comparison for locationTag, with the same null handling as name.
     */
    void compareAttribute_locationTag(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasLocationTag()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasLocationTag()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "locationTag");
                    results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Flag-gated equals comparison for sourceToken, the last attribute in compareObject's order.
     */
    void compareAttribute_sourceToken(WebSphereJ2EEResourcePropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasSourceToken()) {
                left = ((WebSphereJ2EEResourceProperty) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).hasSourceToken()) {
                right = ((WebSphereJ2EEResourceProperty) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {

                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

                }
                else if (right == null) {

                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

                }
                else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare" + " - Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with a fresh, empty TwoDimensionalMap, so no pair yet counts
     * as compared. The nested comparisons in this file call the four-argument form so that they
     * share one map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * <p>
     * Compares two objects and returns a difference object
     * </p>
     *
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap - hashmap for object that has been compared
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();

        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names found here are used only in the debug line below.
        Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = leftActualClass.getName();
        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
        String rightActualClassName = rightActualClass.getName();

        try {

            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }

        // refMap is keyed by the pair of compare objects. If this pair was seen before, including
        // an outer comparison still in progress, a new results object holding just the two
        // originals is returned. This keeps recursive references between linked objects from
        // looping.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        // The results object is registered before any attribute is compared, so a nested
        // comparison that reaches this same pair again finds it in refMap and stops.
        refMap.put(this, o, results);

        WebSphereJ2EEResourcePropertyCompare obj = null;

        // If o is an ICompare of another type, the cast fails and results goes back with only the
        // two originals and no nested entries.
        try {
            obj = (WebSphereJ2EEResourcePropertyCompare) o;
        }
        catch (Exception ex) {
            return results;
        }

        // Attributes are compared in this fixed order, each writing into the same results object.
        // A failure inside one attribute method is logged there, and the remaining attributes are
        // still compared.
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_required(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);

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

        // Empty nested results mean that no attribute difference was found between the two
        // objects.
        return results;

    }

    /**
    * Determines if this object has any populated attributes. Handy, if this
    * object is just a placeholder.
    *
    * @param includeDynamic - if the compare test includes dynamic attributes
      * @param includeDeep - if the (shallow) compare test includes nested non-derived attributes
    * @return false if none of the attributes have been set, true otherwise.
    */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Checks the attributes in compareObject's order and returns true at the first one found
        // populated; includeDynamic and includeDeep are not read. The rule depends on the kind of
        // attribute. For the flag-gated scalars the has-flag alone counts, and for object values
        // both the flag and a non-null getter are needed. serviceInstances needs a non-empty
        // array, and createdBy and lastModifiedBy count whenever their getter is non-null.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereJ2EEResourceProperty) getOriginalObject());

        try {

            // Example: an object whose only set attribute is label passes through every earlier
            // check and returns true at the label check, while an object with nothing set falls
            // through to the final return of false.
            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasName()) {
                logger.trace("name=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getName());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }

            // required counts as set from its has-flag alone, because its value is not
            // null-checked. The same holds for the two oslc times, adminState, bidiFlag and
            // lastStoredTime.
            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasRequired()) {
                logger.trace("required=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getRequired());

                foundNotNullAttr = true;
                logger.trace("required is not null");
                return foundNotNullAttr;
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasType()) {
                logger.trace("type=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getType());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasValue()) {
                logger.trace("value=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getValue());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getValue() != null) {
                    foundNotNullAttr = true;
                    logger.trace("value is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getOrgEntity());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcChangeRegistrationTime());

                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getOslcRegistrationTime());

                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // An array that is set but empty does not count, in line with
            // compareAttribute_serviceInstances, which treats empty and null arrays alike.
            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((WebSphereJ2EEResourceProperty) getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereJ2EEResourceProperty) getOriginalObject()).getServiceInstances().length));

                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getServiceInstances() != null && ((WebSphereJ2EEResourceProperty) getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            // XA and XD need both the has-flag and a non-null value, unlike the other flag-gated
            // scalars.
            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getXA());

                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getXD());

                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getAddressScope());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getAdminState());

                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getBidiFlag());

                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getBidiFormat());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getCmdbSource());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy is read without a has-check, so any non-null getter value counts as
            // populated.
            logger.trace("createdBy=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getCreatedBy());
            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getDescription());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getHierarchyDomain());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getHierarchyType());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getLabel());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is likewise read without a has-check.
            logger.trace("lastModifiedBy=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getLastModifiedBy());
            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getLastStoredTime());

                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getLocationTag());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if (((WebSphereJ2EEResourceProperty) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((WebSphereJ2EEResourceProperty) getOriginalObject()).getSourceToken());
                if (((WebSphereJ2EEResourceProperty) getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        }
        catch (Exception e) {
            // ignore null pointer exceptions
            logger.error(e.toString(), e);
        }

        // Returns false when no check matched. It also returns the flag as it stands when an
        // exception, such as a missing or wrongly typed original object, interrupted the checks;
        // that exception is logged, not rethrown.
        return foundNotNullAttr;
    }
}
