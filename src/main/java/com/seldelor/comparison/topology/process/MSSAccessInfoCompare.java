/*
 * Compares two MSSAccessInfo model objects attribute by attribute and gathers every difference
 * into a tree of compare results. compareObject is the entry point: it skips a pair already
 * registered in the shared refMap, registers the new pair, then runs one compareAttribute_ method
 * per attribute in a fixed order, and each method adds an entry keyed by the attribute name when
 * the two sides differ. Plain values become PrimitiveCompareResults, the orgEntity reference is
 * compared recursively through a compare class that CompareUtil picks for the two model types, and
 * the serviceInstances arrays are paired element by element into an ArrayCompareResults.
 * similarObject judges two instances by accessType alone, and hasNotNullAttr reports whether any
 * attribute is set, which is the same test this class applies to nested objects whose shared
 * attributes agree. Every method reads the original object through getOriginalObject, so one must
 * be supplied through a constructor or setOriginalObject first.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Compares attributes of one object with the corresponding attributes
 * of another object.  The comparison logic uses the attribute type to
 * determine the appropriate way to compare the values.
 *
 * com.seldelor.platform.model.topology.process.MSSAccessInfo
 */
@SuppressWarnings("unused")
public class MSSAccessInfoCompare extends ICompare {

    /**
     * One static logger is shared by every instance. Findings go out at debug or trace level,
     * caught exceptions at error level, and unexpected type relations at warning level.
     */
    private static Logger logger = LogFactory.getLogger(MSSAccessInfoCompare.class);

    /**
     * The model object whose attributes this instance reads. It stays null until a constructor or
     * setOriginalObject supplies one. Every comparing method casts it to MSSAccessInfo. In the
     * attribute comparers, a null or wrongly typed value raises an exception that is caught and
     * logged, so no entry is recorded for that attribute.
     */
    private MSSAccessInfo originalObject = null;

    /**
     * Constructor
     */
    public MSSAccessInfoCompare(MSSAccessInfo originalObject) {
        // Keeps the given object by reference, so later changes to it are seen by the comparison.
        // A null argument leaves the instance as if it had been built with the no-argument
        // constructor.
        this.originalObject = originalObject;
    }

    /**
     * Constructor
     */
    public MSSAccessInfoCompare() {
    }

    /**
     * Sets the original Model Object used to populate the attributes in this Compare Object
     * @param mo
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast runs before the assignment. Passing a ModelObject that is not an MSSAccessInfo
        // therefore throws ClassCastException and leaves the previous original in place. A null
        // argument is accepted and clears the field.
        this.originalObject = (MSSAccessInfo) mo;
    }

    /**
     * Returns the original Model Object used to populate this Compare Object.
     * If this Compare Object was created by the no-argument constructor and no
     * original object was set, then this method will return null.
     * @return ModelObject
     */
    @Override
    public ModelObject getOriginalObject() {
        // Every other method in the class reads the original through this call rather than through
        // the field. This includes the equality checks, the logging, all attribute comparers and
        // hasNotNullAttr.
        return this.originalObject;
    }

    /**
     * Returns true if the guid of this object equals to the guid of the specified object.
     * @param o
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {

        try {
            // Any ICompare is accepted, not only this class, so compare objects of different kinds
            // whose originals share a guid count as equal. For example, two wrappers over
            // originals that both have guid g1 are equal. A non-ICompare argument fails this cast,
            // and a null argument fails at getOriginalObject; both cases land in the catch and
            // give false.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // we just use the guids to determine if this object is
            // equal to the specified object. Please note that if the original
            // object is null for either object, the equal test will return false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            // a class cast exception or null pointer exception
            // will cause us to return false.
            return false;
        }
    }

    /**
     * Returns hash code of this Compare Object's guid.
     * If there is null pointer exception, this method will return
     * the hash code returned by the super class.
     * @return int
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            // Uses the guid's hash, so two instances that equals treats as equal through matching
            // guids also hash alike. With no original set, the call throws and the superclass hash
            // is used instead. Such an instance is never equal to anything through equals anyway.
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Returns the Compare object class type + guid.
     * If the original object is null, this method returns the
     * toString value returned by super class.
     * @return String
     */
    @Override
    public String toString() {
        try {
            // For an original with guid g1, this yields the compare class name followed by " of
            // guid:g1". A null original makes the call throw, and the superclass text is returned
            // in its place.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true if this Class represents the same model object as the specified Class
     * @param obj
     * @return boolean
     */
    @Override
    public boolean similarObject(ICompare obj) {

        // A null argument is never similar. Any other failure in the check below is logged and
        // counts as a mismatch.
        if (obj == null) {
            return false;
        }

        try {
            // Both guids are logged only for tracing. If either original is null, the resulting
            // exception is caught and logged at error level, and the decision below still runs.
            logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid()
            + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts as similar. accessType is the only attribute examined, so two originals with the
        // same accessType count as similar whatever their other attributes hold.
        boolean notSimilar = false;

        logger.debug( "attribute name: accessType");

        // This test is always true at this point, because notSimilar was just set to false; the
        // block only groups the accessType check and its error handling.
        if (!notSimilar) {
            // start of not similar if block
            try {
                Object left = null;
                Object right = null;
                // Both originals are cast to MSSAccessInfo. An original of another type throws
                // ClassCastException, which is caught below, so such a pair is reported as
                // not similar.
                if (((MSSAccessInfo) this.getOriginalObject()).hasAccessType() ) {
                    // The value is read only when the original reports it as set, so an unset
                    // attribute stays null here and falls into the not-similar branch below.
                    left = ((MSSAccessInfo) this.getOriginalObject()).getAccessType();
                    logger.debug("left=" + left);
                }
                if (((MSSAccessInfo) obj.getOriginalObject()).hasAccessType() ) {
                    right = ((MSSAccessInfo) obj.getOriginalObject()).getAccessType();
                    logger.debug("right=" + right);
                }

                // if either value is not set, the objects are treated
                // as not similar.

                if ( (left != null) && (right != null) ) {
                    // Values are compared with equals. For example, accessType "A" on both sides
                    // leaves notSimilar false, while "A" against "B" sets it to true.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // Reached when either side is unset or null, including when both are. Two
                    // originals that both lack an accessType are therefore reported as not
                    // similar.
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug( "notSimilar=" + notSimilar);
        } // end of not similar if block

        // Returns the inverse of notSimilar: true only when both accessType values are present and
        // equal.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Records an accessString difference under the key "accessString". Each value is read only
     * through its has-flag, and an entry is added only when at least one side is present and the
     * two differ. For example, "x" against unset gives ("x", null), "x" against "y" gives ("x",
     * "y"), and "x" against "x" adds nothing. Most object-valued comparers below follow this same
     * pattern.
     */
    void compareAttribute_accessString(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            // A side whose has-flag is false is treated as null even if its getter would return
            // something. As a result, not set and set to null look the same in the result.
            if (((MSSAccessInfo) this.getOriginalObject()).hasAccessString() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getAccessString();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasAccessString() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getAccessString();
                logger.debug("right=" + right);
            }
            // When both sides are null nothing is recorded, so an attribute absent on both
            // originals never shows up as a difference.
            if ((left != null) || (right != null)) {
                // One-sided values are recorded without calling equals; only the case with both
                // values present needs a comparison.
                if (left == null) {
                    results.addNestedResults("accessString", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("accessString", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = accessString");
                    results.addNestedResults("accessString", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any exception is logged and leaves results without an accessString entry. Examples
            // are a ClassCastException when either original is not an MSSAccessInfo, or a
            // NullPointerException when one is missing. The other comparers still run afterwards.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the accessString pattern to accessType under the key "accessType". It reads the same
     * has-flag and getter as similarObject, so a pair that similarObject calls similar never gets
     * an accessType entry here.
     */
    void compareAttribute_accessType(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasAccessType() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getAccessType();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasAccessType() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getAccessType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("accessType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("accessType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = accessType");
                    results.addNestedResults("accessType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Failures are logged only; compareObject goes on to the next attribute regardless.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the orgEntity references, which are themselves model objects. A reference present
     * on only one side is recorded as an ObjectCompareResults with null on the other side. When
     * both are present and CompareUtil does not treat them as the same object, a compare class
     * chosen for the pair compares them recursively. If that finds nothing but the two have
     * different model types, the switch below checks whether the more specific side carries values
     * of its own and, if it does, records the type difference.
     */
    void compareAttribute_orgEntity(MSSAccessInfoCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // As in the plain comparers, the nested object is read only when its has-flag is set.
            // An unset reference becomes null and takes one of the one-sided branches below.
            if (((MSSAccessInfo) this.getOriginalObject()).hasOrgEntity() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasOrgEntity() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            // Left absent and right present: the whole right object is reported as added, and its
            // contents are not compared.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {

                // check for same object type first
                if (!
                        CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ) {

                    // since the two object are not the same, we compare their attributes
                    // if they are of the same type or of related types

                    // we use the ICompare version of compareObject in case they are both
                    // subtypes of a common type.  e.g. if left object is SystemCI and right object is
                    // UrbanCI, they would both be of subtype RealCI so we have to use the RealCICompare version of
                    // compareObject to compare them.

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Both sides are reduced to their model interface. That interface drives the
                    // choice of compare class below and supplies the class names reported in any
                    // type-difference entry.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The third argument names the declared type of the attribute. The returned
                    // map holds a compare case code and the name of the compare class to use. The
                    // switch below reads the codes as 1 same type, 2 left is the supertype, 3
                    // right is the supertype, 4 siblings, 5 a null side and 6 an unsupported
                    // relation.
                    Map<Integer,String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass,  rightActualClass,  "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first key is read. An empty map makes next() throw
                                // NoSuchElementException, which the outer catch logs, and no
                                // orgEntity entry is added.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo.get(compareCase);
                                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both wrappers are built from the same compare class so that compareObject
                    // sees matching types. Class.forName and newInstance need the named class to
                    // exist with an accessible no-argument constructor, and any failure is caught
                    // and logged by the outer catch.
                    ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug( "****** calling compareObject for attribute orgEntity");
                    // The shared refMap is passed on. If the nested comparison reaches a pair that
                    // is already registered, that pair returns an empty result instead of
                    // recursing again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any difference found on the common attributes is attached whole under
                    // "orgEntity", and the type checks below are skipped.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                      // An empty result means the attributes both types share agree. The case code
                      // then decides whether the extra attributes of the more specific type are
                      // enough to report the two objects as different.
                      boolean diff = false;
                      String leftCompareClassName = null;
                      String rightCompareClassName = null;
                      // check quadrents
                      switch ( compareCase.intValue() ) {
                        // Same type and no difference: nothing is recorded for orgEntity.
                        case 1: // COMPARE_SAME_CLASS_TYPE: break
                            logger.debug( "COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE: check subclass attr
                        {
                            logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 2: the left object's type is an ancestor of the right's. The
                            // right object is wrapped in the compare class of its own type, which
                            // covers the attributes the left type lacks.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            // calling compare on attributes of right object.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            // A set attribute on the right's own type counts as a difference. The
                            // class-name pair is added to r under "Object Class Type" and r is
                            // attached, giving an entry that holds only the type change.
                            if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                               results.addNestedResults("orgEntity", r);
                               break;
                            }
                            // if there is no value for its attributes, then we check its parent right class
                            Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                            // The left type is loaded by name through Class.forName. The walk
                            // below compares interface names and assignability against this class.
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // Each pass scans the interfaces of sClass, and sClass is reassigned
                            // to every interface the pass visits, so the next pass starts from the
                            // last interface examined. The loop stops once ctd is cleared: on
                            // reaching the left type, when the last interface is not a subtype of
                            // it, or when a difference is recorded.
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                                            for (int i = 0; i < supers.length; i++) {

                                    logger.trace("supers[" + i + "] name: " + supers[i].getName() );

                                    // Reaching the left type itself means no intermediate type had
                                    // values. The pair is logged as unexpected and no orgEntity
                                    // entry is added.
                                    if ( (supers[i].getName()).equals(rootCls.getName()) ) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    sClass = supers[i];
                                    // An interface that still extends the left type is a step on
                                    // the path upward. Its compare class checks the right object
                                    // for set attributes, and the result goes into diff for the
                                    // test below.
                                    if ( rootCls.isAssignableFrom( sClass ) ) {
                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                                    compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject) right);
                                                                    // calling compare on attributes of right object
                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                        // A non-matching interface ends the walk only when it is
                                        // the last one in the array; earlier mismatches let the
                                        // loop try the remaining interfaces.
                                        if (i == (supers.length - 1) ) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }

                                    // As soon as any ancestor reports a set attribute, the
                                    // class-name pair is recorded and both loops stop.
                                    if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                } // end of FOR loop
                            } // end of WHILE loop
                            // Leaves the case after the walk; if nothing was recorded, the two
                            // references produce no orgEntity entry.
                            break;
                        }

                        case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: check subclass attr
                        {
                            logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 3 mirrors case 2 with the roles swapped. The right type is the
                            // ancestor, so the left object is checked first with the compare class
                            // of its own type.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            // A set attribute on the left's own type records the class-name pair
                            // as the only content of r and attaches r under "orgEntity".
                            if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            // if there is no value for its attributes, then we check its parent left classes
                            Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                            // The right type is the target of the upward walk over the left type's
                            // interfaces.
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName() );

                                    // As in case 2, meeting the target type directly is logged as
                                    // unexpected and nothing is recorded.
                                    if ( (supers[i].getName()).equals(rootCls.getName()) ) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    }

                                    sClass = supers[i];
                                    // Assignability to the right type marks an interface on the
                                    // path from the left type upward.
                                    if ( rootCls.isAssignableFrom( sClass ) ) {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                        // In this branch compareLeft is rebuilt from the
                                        // ancestor's compare class and given the left object
                                        // before the check that follows.
                                        compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    } else {
                                        // Only a non-assignable interface in the last position of
                                        // the array stops the walk.
                                        if (i == (supers.length - 1) ) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }

                                    // A set attribute found on any ancestor records the type
                                    // change and ends both loops.
                                    if (diff) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                } // end of FOR loop
                            } // end of WHILE loop
                            break;
                        }

                        case 4: // COMPARE_SIBLING_CLASS_TYPE: check each attr for each subclass
                            logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // check left class first
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            // Case 4, sibling types: neither type is an ancestor of the other, so
                            // each side is checked with the compare class of its own type, left
                            // first.
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            // A set attribute on the left's own type is enough to record the type
                            // change; the right side is then not examined.
                            if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }

                            // check right class if left object didnt have values
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                                // The right object gets the same check with the
                                                // compare class of its own type.
                                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            // Neither side has values of its own type, so the siblings are logged
                            // as unexpected and nothing is recorded.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                   "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;

                        // Both references were checked for null above, so this case is only
                        // logged.
                        case 5: // null case: should have been handled previously
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;

                        // Case 6 covers type pairs that CompareUtil does not relate; they are
                        // logged and nothing is recorded.
                        case 6: // unsupported class type relations
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                   "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;

                        // Any other code records nothing.
                        default:
                            break;
                      } // end of switch
                    } // end of if..else

                } // end of if..else

            } // end of if..else
        } catch (Exception e) {
            // An exception anywhere in this comparison, including a failed reflective lookup, is
            // logged. Entries already attached to results before the failure stay in place.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the long-valued oslcChangeRegistrationTime. The has-flags decide presence because a
     * primitive cannot be null, and a side that is set is boxed with Long.valueOf for the result.
     * For example, left 1000 and right unset gives (1000, null), 1000 against 2000 gives (1000,
     * 2000), and 1000 on both sides adds nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
          boolean left = ((MSSAccessInfo) this.getOriginalObject()).hasOslcChangeRegistrationTime();
          boolean right = ((MSSAccessInfo) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
          // When both flags are false neither side is set, and nothing is recorded.
          if (left || right) {
                if ( (!left) && right ) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                    new PrimitiveCompareResults(null, Long.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getOslcChangeRegistrationTime() )) );
                } else if (left && (!right)) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                    new PrimitiveCompareResults( Long.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getOslcChangeRegistrationTime() ), null) );
                } else {
                    // Both sides set: the primitives are compared with !=, and the values are read
                    // again from the originals to build the result.
                    if (((MSSAccessInfo) this.getOriginalObject()).getOslcChangeRegistrationTime() !=
                        ((MSSAccessInfo) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults( Long.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getOslcChangeRegistrationTime() ),
                                                        Long.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getOslcChangeRegistrationTime() )) );
                    }
                }
            }
        } catch (Exception e) {
            // A failed cast or a missing original is logged, and no entry is added.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the oslcChangeRegistrationTime pattern for oslcRegistrationTime. Presence comes from
     * the has-flags, the two long values are compared with !=, and any entry under
     * "oslcRegistrationTime" holds boxed values.
     */
    void compareAttribute_oslcRegistrationTime(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
          boolean left = ((MSSAccessInfo) this.getOriginalObject()).hasOslcRegistrationTime();
          boolean right = ((MSSAccessInfo) obj.getOriginalObject()).hasOslcRegistrationTime();
          if (left || right) {
                if ( (!left) && right ) {
                    results.addNestedResults("oslcRegistrationTime",
                    new PrimitiveCompareResults(null, Long.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getOslcRegistrationTime() )) );
                } else if (left && (!right)) {
                    results.addNestedResults("oslcRegistrationTime",
                    new PrimitiveCompareResults( Long.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getOslcRegistrationTime() ), null) );
                } else {
                    if (((MSSAccessInfo) this.getOriginalObject()).getOslcRegistrationTime() !=
                        ((MSSAccessInfo) obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults( Long.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getOslcRegistrationTime() ),
                                                        Long.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getOslcRegistrationTime() )) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays as unordered collections. When one side is empty, every
     * element of the other side is reported as one-sided. Otherwise each left element is paired
     * with a right element that is either the same object or one the chosen compare class calls
     * similar. Paired elements are compared recursively, unpaired left elements are reported as
     * left-only, and leftover right elements as right-only. All findings go into one
     * ArrayCompareResults stored under "serviceInstances".
     */
    void compareAttribute_serviceInstances(MSSAccessInfoCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
    {

        // Start time for the elapsed milliseconds logged at the end.
        long starttime = System.currentTimeMillis();

        // Collects left-only, right-only and matched results. It is attached to results only if
        // something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure while reading either array is logged and leaves that array null, which the
        // branches below treat as empty.
        try {
            if (((MSSAccessInfo) this.getOriginalObject()).hasServiceInstances() ) {
                leftArray = ((MSSAccessInfo) this.getOriginalObject()).getServiceInstances();
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasServiceInstances() ) {
                rightArray = ((MSSAccessInfo) obj.getOriginalObject()).getServiceInstances();
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // compare 2 array:
        ICompare compareLeft = null;
        ICompare compareRight = null;
        try {
            // Null and zero-length arrays count the same, so a missing array and an empty one
            // produce no difference.
            if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) )
            {
                // both arrays are empty: nothing to compare
            } else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) {
                // indicate all elements in rightArray are missing in leftArray:
                for (int ri = 0; ri < rightArray.length; ri++) {
                   // Each element is wrapped in ServiceInstanceCompare and reported as present
                   // only on the right. An element that is not a ServiceInstance fails the cast,
                   // and the outer catch ends the loop while keeping the entries added so far.
                   compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                   logger.debug( "com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = serviceInstances, left missing");
                   arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
                // indicate all elements in leftArray are missing in rightArray:
                for (int li = 0; li < leftArray.length; li++) {
                   // Mirror image of the branch above: every left element is reported as present
                   // only on the left.
                   compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                   logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = serviceInstances, right missing");
                   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else { // compare the array values

                 logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.process.MSSAccessInfoCompare)" +
                         "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // The lists from array2List are shrunk as elements are paired, so whatever
                    // remains after the loops is unpaired.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Both loops run from the last index down. Each removal is followed at once by
                    // leaving the inner loop, and the outer loop then moves to a lower index. For
                    // left [a, b] and right [c, d], b is tried against d and then against c before
                    // a is taken.
                    for (int li = leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size()-1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);
                            // Elements that CompareUtil treats as the same object are paired and
                            // removed without any attribute comparison or entry.
                            if ( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(serviceInstances" + "same object NOT found.");
                                // For a pair that is not the same object, a compare class is
                                // chosen for the two model interfaces exactly as for orgEntity,
                                // with ServiceInstance as the declared type.
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map<Integer,String> compareClassInfo =
                                    CompareUtil.getCompareClassInfo(leftActualClass,  rightActualClass,  "com.seldelor.platform.model.topology.service.ServiceInstance" );
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                // Only the first case code is used. An empty map throws here, and
                                // the outer catch stops the whole array comparison.
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // The chosen compare class decides pairing through similarObject.
                                // A dissimilar right element is skipped, and the next lower one is
                                // tried.
                                if ( !compareLeft.similarObject(compareRight) ) {
                                    continue;
                                } else {
                                    logger.debug( "****** calling compareObject for attribute serviceInstances");
                                    // Similar elements are compared recursively with the shared
                                    // refMap, and any differences are added as a matched result.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                      // An empty result runs the same type checks as orgEntity,
                                      // but a type change is added to the array's matched results
                                      // instead of under an attribute key.
                                      boolean diff = false;
                                      String leftCompareClassName = null;
                                      String rightCompareClassName = null;
                                      // check quadrents
                                      switch ( compareCase.intValue() ) {
                                        case 1: // COMPARE_SAME_CLASS_TYPE: break
                                            logger.debug( "COMPARE_SAME_CLASS_TYPE. break.");
                                            break;

                                        case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE: check subclass attr
                                        {
                                            logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 2: the right element's own compare class checks
                                            // for the attributes that the left type lacks.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            // calling compare on attributes of right object.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            // A set attribute records the class-name pair in r and
                                            // adds r as a matched result.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // if there is no value for its attributes, then we check its parent right class
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            // Walks up the right element's interfaces as in
                                            // orgEntity, reassigning sClass to each interface
                                            // visited. The walk stops on meeting the left type, on
                                            // a non-assignable interface in last position, or on a
                                            // recorded difference.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName() );

                                                    if ( (supers[i].getName()).equals(rootCls.getName()) ) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];
                                                    // An interface assignable to the left type is
                                                    // checked with its own compare class for set
                                                    // attributes.
                                                    if ( rootCls.isAssignableFrom( sClass ) ) {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                        compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        // calling compare on attributes of right object
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1) ) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }

                                                    // A difference found at any ancestor records the
                                                    // type change and stops both loops.
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                } // end of FOR loop
                                            } // end of WHILE loop
                                            break;
                                        }

                                        case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: check subclass attr
                                        {
                                            logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 3: the left element is the more specific one,
                                            // so it is checked first with the compare class of its
                                            // own type.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // if there is no value for its attributes, then we check its parent left classes
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            // The left element's interfaces are walked toward the
                                            // right type, mirroring case 2.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName() );

                                                    if ( (supers[i].getName()).equals(rootCls.getName()) ) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];
                                                    if ( rootCls.isAssignableFrom( sClass ) ) {
                                                        // As in the orgEntity version, compareLeft is rebuilt
                                                        // for the ancestor and given the left object before
                                                        // the check.
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                        compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1) ) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }

                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                } // end of FOR loop
                                            } // end of WHILE loop
                                            break;
                                        }

                                        case 4: // COMPARE_SIBLING_CLASS_TYPE: check each attr for each subclass
                                            logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // check left class first
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            // Case 4, siblings: each element is checked with the
                                            // compare class of its own type, left first, and the
                                            // first one with set attributes records the type
                                            // change.
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }

                                            // check right class if left object didnt have values
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // Neither sibling has values of its own type. The pair
                                            // is logged, and it still counts as matched with no
                                            // entry.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                                   "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;

                                        case 5: // null case: should have been handled previously
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;

                                        case 6: // unsupported class type relations
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                                   "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;

                                        default:
                                            break;
                                      } // end of switch
                                    } // end of if..else
                                    // A similar pair is removed from both lists whether or not a
                                    // difference was recorded, so each right element pairs with at
                                    // most one left element.
                                    logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                    // remove the matching elements from both lists
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }

                            // end of right loop
                        }

                        // No same or similar right element remained for this left element, so it
                        // is reported as left-only.
                        if ( !matchFound ) {
                        // indicate that the leftCompare is missing in the rightArray:
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }

                    } // end of for li loop

                    logger.debug( "(serviceInstances) leftList lengh=" + leftList.size() +
                      "; rightList length=" + rightList.size());

                    // indicate that rightList elements are missing in the left
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri) );
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }

            } // end of if..else
        } catch(Exception e) {
            // An exception stops the array comparison. Entries added to arrayCmp before it are
            // still attached below.
            logger.error(e.toString(), e);
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds for the whole array comparison.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
    }

    /**
     * Compares XA using the same has-flag presence rules as the primitive comparers. The getter's
     * values go into the result as returned, with no boxing or conversion.
     */
    void compareAttribute_XA(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
          boolean left = ((MSSAccessInfo) this.getOriginalObject()).hasXA();
          boolean right = ((MSSAccessInfo) obj.getOriginalObject()).hasXA();
          if (left || right) {
                if ( (!left) && right ) {
                    results.addNestedResults("XA",
                    new PrimitiveCompareResults(null, ((MSSAccessInfo) obj.getOriginalObject()).getXA() ) );
                } else if (left && (!right)) {
                    results.addNestedResults("XA",
                    new PrimitiveCompareResults( ((MSSAccessInfo) this.getOriginalObject()).getXA() , null) );
                } else {
                    // XA values are compared by their stored text, so two equal but distinct values
                    // are not recorded as different.
                    if (!String.valueOf(((MSSAccessInfo) this.getOriginalObject()).getXA()).equals( 
                        String.valueOf(((MSSAccessInfo) obj.getOriginalObject()).getXA()))) {
                        // Only when the texts differ are the two getter values recorded, each as
                        // returned.
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = XA");
                        results.addNestedResults("XA",
                            new PrimitiveCompareResults( ((MSSAccessInfo) this.getOriginalObject()).getXA() ,
                                                        ((MSSAccessInfo) obj.getOriginalObject()).getXA() ) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the XA rules to XD under the key "XD".
     */
    void compareAttribute_XD(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
          boolean left = ((MSSAccessInfo) this.getOriginalObject()).hasXD();
          boolean right = ((MSSAccessInfo) obj.getOriginalObject()).hasXD();
          if (left || right) {
                if ( (!left) && right ) {
                    results.addNestedResults("XD",
                    new PrimitiveCompareResults(null, ((MSSAccessInfo) obj.getOriginalObject()).getXD() ) );
                } else if (left && (!right)) {
                    results.addNestedResults("XD",
                    new PrimitiveCompareResults( ((MSSAccessInfo) this.getOriginalObject()).getXD() , null) );
                } else {
                    // As with XA, the values are compared by their stored text.
                    if (!String.valueOf(((MSSAccessInfo) this.getOriginalObject()).getXD()).equals( 
                        String.valueOf(((MSSAccessInfo) obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = XD");
                        results.addNestedResults("XD",
                            new PrimitiveCompareResults( ((MSSAccessInfo) this.getOriginalObject()).getXD() ,
                                                        ((MSSAccessInfo) obj.getOriginalObject()).getXD() ) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the accessString pattern for addressScope. The has-flags decide presence, a one-sided
     * value is recorded with null on the other side, and two present values are compared with
     * equals.
     */
    void compareAttribute_addressScope(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasAddressScope() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasAddressScope() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the int-valued adminState. Presence comes from the has-flags, two set values are
     * compared with !=, and values are boxed with Integer.valueOf for the result. For example, 2
     * against 3 gives (2, 3), and 2 against unset gives (2, null).
     */
    void compareAttribute_adminState(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
          boolean left = ((MSSAccessInfo) this.getOriginalObject()).hasAdminState();
          boolean right = ((MSSAccessInfo) obj.getOriginalObject()).hasAdminState();
          if (left || right) {
                if ( (!left) && right ) {
                    results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, Integer.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getAdminState() )) );
                } else if (left && (!right)) {
                    results.addNestedResults("adminState",
                    new PrimitiveCompareResults( Integer.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getAdminState() ), null) );
                } else {
                    if (((MSSAccessInfo) this.getOriginalObject()).getAdminState() !=
                        ((MSSAccessInfo) obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = adminState");
                        results.addNestedResults("adminState",
                            new PrimitiveCompareResults( Integer.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getAdminState() ),
                                                        Integer.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getAdminState() )) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same int pattern as adminState for bidiFlag, under the key "bidiFlag".
     */
    void compareAttribute_bidiFlag(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
          boolean left = ((MSSAccessInfo) this.getOriginalObject()).hasBidiFlag();
          boolean right = ((MSSAccessInfo) obj.getOriginalObject()).hasBidiFlag();
          if (left || right) {
                if ( (!left) && right ) {
                    results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, Integer.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getBidiFlag() )) );
                } else if (left && (!right)) {
                    results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults( Integer.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getBidiFlag() ), null) );
                } else {
                    if (((MSSAccessInfo) this.getOriginalObject()).getBidiFlag() !=
                        ((MSSAccessInfo) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults( Integer.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getBidiFlag() ),
                                                        Integer.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getBidiFlag() )) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for bidiFormat. Equal values on both sides add nothing, and an
     * unset side is recorded as null.
     */
    void compareAttribute_bidiFormat(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasBidiFormat() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasBidiFormat() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for cmdbSource, under the key "cmdbSource".
     */
    void compareAttribute_cmdbSource(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasCmdbSource() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasCmdbSource() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares createdBy without consulting any has-flag. The getters are always called, so a null
     * return on a side is what marks that side as absent.
     */
    void compareAttribute_createdBy(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            // Read unconditionally; a null value here takes the one-sided branches below.
            left = ((MSSAccessInfo) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((MSSAccessInfo) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for description. For example, "old" against "new" gives
     * ("old", "new").
     */
    void compareAttribute_description(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasDescription() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasDescription() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for hierarchyDomain, under the key "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasHierarchyDomain() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasHierarchyDomain() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for hierarchyType, under the key "hierarchyType".
     */
    void compareAttribute_hierarchyType(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasHierarchyType() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasHierarchyType() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for label. A label set only on the right gives (null, right
     * value).
     */
    void compareAttribute_label(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasLabel() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasLabel() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Like createdBy, lastModifiedBy is read without a has-flag check, and only a null getter
     * result marks a side as absent.
     */
    void compareAttribute_lastModifiedBy(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            left = ((MSSAccessInfo) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((MSSAccessInfo) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * compareObject calls this like every other comparer, so lastModifiedTime never contributes an
     * entry. hasNotNullAttr does not look at it either.
     */
    void compareAttribute_lastModifiedTime(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        // lastModifiedTime is not compared
    }

    /**
     * Same long pattern as the oslc time comparers for lastStoredTime. Presence comes from the
     * has-flags, and values are compared with != and boxed with Long.valueOf.
     */
    void compareAttribute_lastStoredTime(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
          boolean left = ((MSSAccessInfo) this.getOriginalObject()).hasLastStoredTime();
          boolean right = ((MSSAccessInfo) obj.getOriginalObject()).hasLastStoredTime();
          if (left || right) {
                if ( (!left) && right ) {
                    results.addNestedResults("lastStoredTime",
                    new PrimitiveCompareResults(null, Long.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getLastStoredTime() )) );
                } else if (left && (!right)) {
                    results.addNestedResults("lastStoredTime",
                    new PrimitiveCompareResults( Long.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getLastStoredTime() ), null) );
                } else {
                    if (((MSSAccessInfo) this.getOriginalObject()).getLastStoredTime() !=
                        ((MSSAccessInfo) obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime",
                            new PrimitiveCompareResults( Long.valueOf( ((MSSAccessInfo) this.getOriginalObject()).getLastStoredTime() ),
                                                        Long.valueOf( ((MSSAccessInfo) obj.getOriginalObject()).getLastStoredTime() )) );
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for locationTag, under the key "locationTag".
     */
    void compareAttribute_locationTag(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasLocationTag() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasLocationTag() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Object pattern with has-flags for sourceToken, the last attribute compareObject checks.
     */
    void compareAttribute_sourceToken(MSSAccessInfoCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((MSSAccessInfo) this.getOriginalObject()).hasSourceToken() ) {
                left = ((MSSAccessInfo) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((MSSAccessInfo) obj.getOriginalObject()).hasSourceToken() ) {
                right = ((MSSAccessInfo) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.process.MSSAccessInfoCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares this Compare Object with a specified Compare Object.   It is assumed that the o object is also of the
     * same object type as this Compare object.
     * @param o the specified object to be compared with.
     * @return a ObjectCompareResults, where each entry of which represents one difference between the two objects
     * on a specific attribute, link (relationship), or containment
     */
    @Override
    public ObjectCompareResults compareObject(
        ICompare o,
        boolean includeDynamic,
        boolean includeDeep)
    {
        // Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as
        // already compared. Recursive calls use the four-argument form so that they share one map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method compares the attribute values for this Model Object and the Model Object of the
     * object passed in.  When two attributes are different, that difference will be
     * added to the list of differences in the Compare Results object.  Related model objects
     * are compared recursively through their own Compare classes.  Pairs that were already
     * compared, as recorded in refMap, are not compared again.
     * @param o ICompare
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(
        ICompare o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {

        // Both originals are fetched before any check. The interface names derived next are used
        // only in the log message.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                                            "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already registered returns a new result that carries only the two originals, with
        // no nested entries. Because a pair is registered before its attributes are compared, a
        // chain of references that leads back to the same pair stops here instead of recursing
        // without end.
        if ( refMap.get(this, o) != null ) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both originals before any attribute is read. The return values are discarded,
        // so only the calls' effects on the objects matter.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // o is not cast here, so a partner of another compare type reaches the guarded cast below
        // and gets these results.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registering results here, before the attribute comparers run, is what lets nested
        // comparisons of orgEntity and serviceInstances detect this pair.
        refMap.put(this, o, results);

        MSSAccessInfoCompare obj = null;
        try {
            obj = (MSSAccessInfoCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each comparer adds to the same results object, and none depends on another's outcome. A
        // comparer that fails logs its exception, and the next one still runs.
        compareAttribute_accessString(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_accessType(obj, results, includeDynamic, includeDeep, refMap);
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

        // An empty result means no compared attribute differed. The orgEntity and serviceInstances
        // comparers test this with isEmpty.
        return results;
    }

    /**
     * Returns true if at least one attribute in this Compare object is non-null.
     * @param includeDynamic indicates if DYNAMIC attribute should be compared
     * @param includeDeep indicates if deep copy should be compared
     * @return boolean
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Starts false and is returned as soon as one attribute is found set. The checks follow
        // the attribute order of compareObject without lastModifiedTime and stop at the first hit.
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        // The cast here only feeds the trace message. A null original prints as "null", and the
        // checks below then throw inside the try.
        logger.trace("hasNotNullAttr() - this original object: " + (MSSAccessInfo) this.getOriginalObject());
        try {
            if (((MSSAccessInfo) this.getOriginalObject()).hasAccessString()) {
                logger.trace("accessString=" + ((MSSAccessInfo) this.getOriginalObject()).getAccessString());
                // Reference-valued attributes count only when the has-flag is set and the value is
                // not null.
                if ( ((MSSAccessInfo) this.getOriginalObject()).getAccessString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("accessString is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasAccessType()) {
                logger.trace("accessType=" + ((MSSAccessInfo) this.getOriginalObject()).getAccessType());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getAccessType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("accessType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((MSSAccessInfo) this.getOriginalObject()).getOrgEntity());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((MSSAccessInfo) this.getOriginalObject()).getOslcChangeRegistrationTime());
                // Primitive-valued attributes count as soon as their has-flag is set, whatever the
                // value, so a stored zero still counts.
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((MSSAccessInfo) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((MSSAccessInfo) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((MSSAccessInfo) this.getOriginalObject()).getServiceInstances() == null ? null : ((MSSAccessInfo) this.getOriginalObject()).getServiceInstances().length));
                // serviceInstances counts only when the array is non-null and non-empty. This
                // matches the array comparer, which treats an empty array as absent.
                if ( (((MSSAccessInfo) this.getOriginalObject()).getServiceInstances() != null) && ( ((MSSAccessInfo) this.getOriginalObject()).getServiceInstances().length != 0) ) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((MSSAccessInfo) this.getOriginalObject()).getXA());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((MSSAccessInfo) this.getOriginalObject()).getXD());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((MSSAccessInfo) this.getOriginalObject()).getAddressScope());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((MSSAccessInfo) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((MSSAccessInfo) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((MSSAccessInfo) this.getOriginalObject()).getBidiFormat());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((MSSAccessInfo) this.getOriginalObject()).getCmdbSource());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has-flag check here either; a non-null getter result is enough.
            logger.trace("createdBy=" + ((MSSAccessInfo) this.getOriginalObject()).getCreatedBy());
            if ( ((MSSAccessInfo) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((MSSAccessInfo) this.getOriginalObject()).getDescription());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((MSSAccessInfo) this.getOriginalObject()).getHierarchyDomain());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((MSSAccessInfo) this.getOriginalObject()).getHierarchyType());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((MSSAccessInfo) this.getOriginalObject()).getLabel());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy is likewise checked only for a non-null getter result.
            logger.trace("lastModifiedBy=" + ((MSSAccessInfo) this.getOriginalObject()).getLastModifiedBy());
            if ( ((MSSAccessInfo) this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((MSSAccessInfo) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((MSSAccessInfo) this.getOriginalObject()).getLocationTag());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MSSAccessInfo) this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((MSSAccessInfo) this.getOriginalObject()).getSourceToken());
                if ( ((MSSAccessInfo) this.getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            // False here means none of the checked attributes is set.
            return foundNotNullAttr;
        } catch (Exception e) {
            // An exception, for example from a missing original, yields false, because any earlier
            // hit would already have returned true.
            logger.error(e.toString(), e);
            return foundNotNullAttr;
        }
    }

}
