/*
 * Compares two ApacheGlobalSSLSettings model objects attribute by attribute and collects the
 * differences into an ObjectCompareResults tree. compareObject first checks a shared
 * TwoDimensionalMap for pairs already compared and registers the current pair. It then casts the
 * other compare object to this class and runs every compareAttribute_ method in a fixed order,
 * each adding a nested result under its attribute name only when the two sides differ. Scalar
 * attributes become PrimitiveCompareResults. orgEntity and serviceInstances hand off to compare
 * classes found by reflection through CompareUtil, and when those see no differences between
 * related but different types, hasNotNullAttr decides whether the type change is itself reported.
 */
package com.seldelor.comparison.topology.app.web.apache;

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
import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a general compare object.
 *
 * It knows how to compare an object in general.
 * <br>It has methods that can be overriden for comparing a specific object.
 * <br>It also has a method that can be overriden for comparing a specific attribute.
 * <br>It also preserves the original object.
 *
 */
public class ApacheGlobalSSLSettingsCompare extends ICompare {
    /**
     * One logger serves every instance. Debug lines trace attribute values and detected diffs,
     * trace lines follow the class-hierarchy walk and hasNotNullAttr, and error lines record the
     * exceptions that the methods catch instead of throwing.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare.class);
    /**
     * This is the model object this compare object stands for, and every left-side read in a
     * comparison goes through it. After the default constructor it stays null until
     * setOriginalObject runs, and most methods that dereference it then end up in their catch
     * blocks.
     */
    private ApacheGlobalSSLSettings originalObject = null;

    /**
     * Initialize with the original object to be compared.
     * 
     * @param original  The object to be compared.
     */
    public ApacheGlobalSSLSettingsCompare(ApacheGlobalSSLSettings original) {
        this.originalObject = original;
    }

    /**
     * The default constructor.
     */
    public ApacheGlobalSSLSettingsCompare() {
    }

    /**
     * Set the original object to be compared.
     *
     * @param   mo   The object to be compared.
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException when mo is not an ApacheGlobalSSLSettings, so the
        // model type must match this compare class. A null mo passes the cast and simply clears
        // the field.
        originalObject = (ApacheGlobalSSLSettings) mo;
    }

    /**
     * Get the original object to be compared.
     *
     * @return  ModelObject
     */
    public ModelObject getOriginalObject() {
        // The value is returned as the ModelObject supertype, so the attribute methods cast it
        // back to ApacheGlobalSSLSettings before reading any attribute.
        return originalObject;
    }

    /**
     * Compare this compare object to another object.
     *
     * @param   obj   The other compare object.
     * @return  true if the other compare object has an original object with the same guid, false otherwise.
     */
    public boolean equals(Object obj) {

        // Equality goes by guid only, so any ICompare whose original has an equal guid counts as
        // equal, even a different compare class. A null argument, a non-ICompare argument, or a
        // missing original or guid throws inside the try and yields false. For example, two
        // compare objects wrapping distinct copies of a settings object that share one guid are
        // equal.
        try {
            // we know the object to be compared
            ICompare thatObj = (ICompare) obj;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Return the hashcode for the original object.
     *
     * @return  The hash code value for this object.
     */
    public int hashCode() {

        // Hashing the guid keeps hashCode consistent with equals, which also goes by guid. If the
        // original or its guid is missing, the exception is swallowed and the superclass hash is
        // returned instead.
        try {

            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();

        } catch (Exception e) {
            return super.hashCode();
        }

    }

    /**
     * Return the string representation of this object.
     *
     * @return  The string representation of this object.
     */
    public String toString() {

        try {

            // Builds the class name plus " of guid:" and the guid, which the debug lines in
            // compareObject and the array comparison print. Without an original object, the
            // superclass string is returned.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();

        } catch (Exception e) {
            return super.toString();
        }

    }

    /**
     * Check that the two objects being compared are really the same object.
     * This method has not been written yet.
     * It is always returning true now for a non null object.
     * Override this method for each specific type of compare class.
     *
     * @param   obj The object to be compared against this object.
     * @return  false if obj is null, true otherwise.
     */
    public boolean similarObject(com.seldelor.comparison.ICompare obj) {

        // A null argument is the only input rejected. The serviceInstances loop calls
        // similarObject on the compare objects it builds, to decide whether two array entries pair
        // up.
        if (obj == null) {
            return false;
        }

        try {
            // The guid logging sits in its own try, so a missing original or guid only writes an
            // error log entry and does not change the result.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // notSimilar is only ever assigned false before it is tested, so every non-null argument
        // reaches the true branch whatever the two objects hold.
        boolean notSimilar = false;

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Define the method that compares the attribute connectRandomSeed of this object with another object.
     * */
    void compareAttribute_connectRandomSeed(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Each side contributes a value only when its has-check passes, so an unset attribute and
        // one set to null are treated alike. If both are absent, nothing is added. If one is
        // absent, a PrimitiveCompareResults is added with null on that side. If both are present,
        // an entry is added only when equals reports a difference. For example, left "x" and right
        // unset gives ("x", null), while "x" on both sides adds nothing. The flags and refMap are
        // not read, and any exception is logged with the attribute left out.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasConnectRandomSeed()) {
                left = leftParent.getConnectRandomSeed();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasConnectRandomSeed()) {
                right = rightParent.getConnectRandomSeed();
                logger.debug("right=" + right);
            }

            // This outer test is what makes the both-absent case add nothing. Inside it, at most
            // one of the two values can be null.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("connectRandomSeed", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("connectRandomSeed", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = connectRandomSeed");
                        results.addNestedResults("connectRandomSeed", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute mutex of this object with another object.
     * */
    void compareAttribute_mutex(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Follows the same present/absent rules as compareAttribute_connectRandomSeed under the
        // key mutex. The has-check on each side gates the getter, so a value held but not flagged
        // as set is ignored.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasMutex()) {
                left = leftParent.getMutex();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasMutex()) {
                right = rightParent.getMutex();
                logger.debug("right=" + right);
            }

            // With both values present, a difference is recorded with both values. An absent side
            // is recorded as null without any equality test.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("mutex", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("mutex", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = mutex");
                        results.addNestedResults("mutex", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute passPhraseDialog of this object with another object.
     * */
    void compareAttribute_passPhraseDialog(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Same rules as the other single-valued attributes, keyed passPhraseDialog. A failure on
        // either side, such as a wrong model type in the cast, is logged and leaves this attribute
        // out of results while the later attributes still run.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasPassPhraseDialog()) {
                left = leftParent.getPassPhraseDialog();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasPassPhraseDialog()) {
                right = rightParent.getPassPhraseDialog();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("passPhraseDialog", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("passPhraseDialog", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = passPhraseDialog");
                        results.addNestedResults("passPhraseDialog", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute sessionCache of this object with another object.
     * */
    void compareAttribute_sessionCache(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Applies the same has-check, null-side and equals rules to sessionCache. The left side is
        // read from this object's original and the right side from obj's original, which is the
        // order each result records its values in.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasSessionCache()) {
                left = leftParent.getSessionCache();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasSessionCache()) {
                right = rightParent.getSessionCache();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("sessionCache", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("sessionCache", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = sessionCache");
                        results.addNestedResults("sessionCache", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute startupRandomSeed of this object with another object.
     * */
    void compareAttribute_startupRandomSeed(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Applies the same rules to startupRandomSeed. For example, left unset and right "y" gives
        // a PrimitiveCompareResults of (null, "y").
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasStartupRandomSeed()) {
                left = leftParent.getStartupRandomSeed();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasStartupRandomSeed()) {
                right = rightParent.getStartupRandomSeed();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("startupRandomSeed", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("startupRandomSeed", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = startupRandomSeed");
                        results.addNestedResults("startupRandomSeed", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute orgEntity of this object with another object.
     * */
    void compareAttribute_orgEntity(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // orgEntity holds a model object, so instead of equals it is compared by delegating to a
        // compare class chosen for the two value types. When one side is absent, the whole object
        // is recorded as an ObjectCompareResults with null on the missing side. When both are
        // present and CompareUtil.isSameObject reports them the same, nothing is recorded and no
        // deeper comparison runs. Otherwise a nested comparison runs, and if it finds nothing, the
        // switch decides whether the differing types alone count as a difference.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasOrgEntity()) {
                left = leftParent.getOrgEntity();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasOrgEntity()) {
                right = rightParent.getOrgEntity();
                logger.debug("right=" + right);
            }

            // Unlike the scalar attributes, a one-sided orgEntity logs the diff before recording
            // it. The third branch below runs only when both values are present, because the two
            // one-sided cases are handled first.
            if (left == null && right != null) {
                // left is null and right is not null
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                // left is not null and right is null
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // check if left and right are the same object
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                    // The model interfaces of the two values, not their implementation classes,
                    // drive the choice of compare class and the case number.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // get compare class name from leftActualClassName and call compare, for each compare class use switch case on right and compare for each case
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    // Only the first key of the map is read, as the map is expected to hold one
                    // case number mapped to the compare class name for this pair of types. Going
                    // by the log messages, 1 means same type, 2 left is supertype, 3 right is
                    // supertype, 4 sibling types, 5 null and 6 unsupported. An empty map makes
                    // iter.next() throw, and the outer catch logs it.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // One compare class, chosen for the pair of types, wraps both sides. It is
                    // loaded by name and built through its no-argument constructor, and any
                    // reflection failure goes to the outer catch, leaving orgEntity out of
                    // results.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // refMap is passed on so the nested comparison shares the record of pairs
                    // already compared in this run.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty r is stored as it is. The switch runs only when the shared
                    // compare class found nothing, to decide whether the type difference should be
                    // reported.
                    if (!r.isEmpty()) {
                        // found difference
                        results.addNestedResults("orgEntity", r);
                    } else {
                        // no differences found.  handle based on case
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch (compareCase.intValue()) {
                            // With the same type on both sides and no differences, orgEntity adds
                            // nothing.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                // no further comparison required
                                break;
                            // Here left's type is a supertype of right's, so the shared compare
                            // class could only see left's attributes. The right object is
                            // rechecked through its own type's compare class for any set attribute
                            // that left's type does not cover.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                // hierarchically search for subclass type through all level up to rootClass until found non-null attr or no more class hierarchy to search

                                // right
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                // diff here means the right object has at least one set attribute
                                // according to its own compare class. It does not mean the two
                                // values differ.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // A found attribute makes the type change itself a difference.
                                    // An "Object Class Type" entry holding both interface names
                                    // goes into r, which was otherwise empty, and r is stored
                                    // under orgEntity.
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                } else {
                                    // go to next level until rootClass
                                    // search for the subclass with non-null attr through all superclass types past the original right class type
                                    Class sClass = rightActualClass;
                                    // sClass starts at right's own type and climbs its
                                    // superinterfaces toward left's type, rechecking the right
                                    // object at each level.
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Loading left's interface again by name gives the root type.
                                    // The walk compares against it both by name and through
                                    // isAssignableFrom.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Each pass reads the superinterfaces of sClass, and the for
                                    // loop reassigns sClass as it goes, so the next pass starts
                                    // from the last interface visited. The loop stops when the
                                    // root is matched by name, when the last interface is not a
                                    // subtype of the root, or when a set attribute is found. For
                                    // example, with left A and right C, where C extends B and B
                                    // extends A: the check on C fails, the first pass visits B and
                                    // checks B's compare class, and the second pass reads A,
                                    // matches the root and stops with a warning.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the root by name means no level between
                                            // right's type and left's type reported a set
                                            // attribute. Only the warning is logged, and orgEntity
                                            // stays out of results.
                                            if ((supers[i].getName()).equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // Only interfaces that are still below the root are
                                                // checked, each through the compare class
                                                // CompareUtil maps it to, with the same right object
                                                // wrapped. diff keeps the result of the latest such
                                                // check.
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    // right
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    // An interface outside the root's hierarchy ends the
                                                    // walk only when it is the last in the list. Earlier
                                                    // ones are passed over, but sClass has already moved
                                                    // to them.
                                                    if (i == (supers.length - 1)) {
                                                        // did not find any classes that is assignable from root class type.  print error.
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }

                                                // Recording and clearing ctd together ends both the
                                                // for loop and the while loop, so the type
                                                // difference is stored once.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity", r);
                                                    ctd=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            // This mirrors case 2 with the sides swapped. Right's type is the
                            // supertype, so the left object is rechecked through its own type's
                            // compare class and then through each superinterface up to right's
                            // type.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // hierarchically search for subclass type through all level up to rootClass until found non-null attr or no more class hierarchy to search

                                // left
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                // As in case 2, a true result only says the left object has some
                                // set attribute visible to its own type's compare class.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                } else {
                                    // go to next level until rootClass
                                    // search for the subclass with non-null attr through all superclass types past the original left class type
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Right's interface is the root here, so the walk climbs from
                                    // left's type toward right's type.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if ((supers[i].getName()).equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    if (i == (supers.length - 1)) {
                                                        // did not find any classes that is assignable from root class type.  print error.
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }

                                                // Same rule as in case 2: the first subtype level
                                                // reporting a set attribute records "Object Class
                                                // Type" with left and right names in that order,
                                                // then stops the walk.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("orgEntity", r);
                                                    ctd=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling types share no subtype chain, so each side is checked once
                            // through its own type's compare class, left first. A set attribute on
                            // either side records the type difference, and the right check runs
                            // only when the left check found nothing.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                // left
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // A set attribute on the left is enough, and the break here leaves
                                // the switch without checking the right side.
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                } else {
                                    // right
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    // The right object is wrapped in a compare class for its own
                                    // type, replacing the shared-class wrapper built earlier.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        break;
                                    }
                                    // no further comparison required
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    // With neither side having any set attribute, only the warning
                                    // is logged and orgEntity stays out of results.
                                    break;
                                }
                            // Cases 5 and 6 only log a warning and record nothing for orgEntity.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                // need to check null handling code.  should not land here
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                // comparison on these class types is not supported.
                                break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception in the lookup, the reflection or the nested comparison ends up here.
            // It is logged and whatever was already added to results stays.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute oslcChangeRegistrationTime of this object with another object.
     * */
    void compareAttribute_oslcChangeRegistrationTime(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Presence is tracked as booleans, and the values are fetched from the originals only when
        // they are needed. If one side is set, the result holds that side's value and null for the
        // other. If both are set, they are compared with != and both values are recorded when they
        // differ. If neither is set, nothing is added.
        try {

            boolean left = false;
            boolean right = false;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasOslcChangeRegistrationTime()) {
                left = true;
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasOslcChangeRegistrationTime()) {
                right = true;
            }

            if ((left) || (right)) {
                if (!left && right) {
                    // left does not have attr and right has attr
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && !right) {
                    // left has attr and right does not have attr
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else {
                    // Both values are read again from the two originals, the same objects as
                    // leftParent and rightParent, and the getter results are tested directly with
                    // !=.
                    if (((ApacheGlobalSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime() != ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getOslcChangeRegistrationTime(), ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute oslcRegistrationTime of this object with another object.
     * */
    void compareAttribute_oslcRegistrationTime(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Same boolean presence scheme as compareAttribute_oslcChangeRegistrationTime, keyed
        // oslcRegistrationTime. For example, left set and right unset gives a result of (left
        // value, null).
        try {

            boolean left = false;
            boolean right = false;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasOslcRegistrationTime()) {
                left = true;
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasOslcRegistrationTime()) {
                right = true;
            }

            if ((left) || (right)) {
                if (!left && right) {
                    // left does not have attr and right has attr
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && !right) {
                    // left has attr and right does not have attr
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getOslcRegistrationTime(), null));
                } else {
                    // When both sides are set, the != test on the two getter results decides
                    // whether a difference is recorded.
                    if (((ApacheGlobalSSLSettings) getOriginalObject()).getOslcRegistrationTime() != ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getOslcRegistrationTime(), ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getOslcRegistrationTime()));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute serviceInstances of this object with another object.
     * */
    void compareAttribute_serviceInstances(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Works in two guarded phases: reading both arrays, then pairing their entries. An
        // exception in either phase is logged, and whatever arrayCmp gathered by then is still
        // stored. Entries are paired by sameness or similarity regardless of position, each pair
        // with differences is recorded as a matched result, and unpaired entries are listed as
        // left-only or right-only. The start time feeds the execution time logged at the end.
        long starttime = System.currentTimeMillis();

        // Every per-entry outcome goes into this one ArrayCompareResults, which is attached to
        // results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // If reading fails, any array not yet read stays null, and the next phase treats it as
        // empty.
        try {

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasServiceInstances()) {
                leftArray = (Object[]) leftParent.getServiceInstances();
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasServiceInstances()) {
                rightArray = (Object[]) rightParent.getServiceInstances();
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero length are treated alike. If both arrays are empty, nothing is
            // recorded. If only one side is empty, every entry of the other side is reported as
            // missing on the empty side. For example, two left instances against a null right
            // array give two left-only results.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both left and right array are null or empty.  nothing to do.
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // left array not empty and right array is null or empty
                for (int li = 0; li < leftArray.length; li++) {
                    // Each entry is cast to ServiceInstance, so an element of another type throws
                    // and the rest of this phase goes to the catch.
                    compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
                // right array not empty and left array is null or empty
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // This mirrors the left-only branch: each right entry is recorded with null on
                    // the left.
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else {

                // Both arrays are non-empty from here on, so reading their lengths is safe.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The arrays become lists so that paired entries can be removed as they are found.
                // Whatever remains afterwards is unpaired.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Left entries are walked from the end, so removing the current entry keeps the
                // lower positions, which are still to be visited, in place.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    // matchFound is reset for every left entry. It is set only when that entry is
                    // paired with some right entry.
                    Object left = leftList.get(li);

                    // Left's interface is looked up once per left entry and reused against every
                    // right entry it is tried with.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    // Right entries are also tried from the end, and the first right entry that
                    // pairs with the current left entry wins. Later right entries are never tried
                    // for it.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // check if any similar object in entire left and right array (may not be same index)
                        // if there is no similar object in right array, add left to ObjectCompareResults
                        // if similar object is found, need to call compare on these two similar object
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            // A same-object pair is removed from both lists without any nested
                            // comparison, so it adds nothing to arrayCmp.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            // An entry that is not the same object can still pair up when the
                            // compare class chosen for the two types reports them as similar.
                            logger.trace("(serviceInstancessame object NOT found.");
                            // check if it could still be similar object of different class types related by super/sub class types or sibling class types
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // get compare class name from leftActualClassName and call compare, for each compare class use switch case on right and compare for each case
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            // As with orgEntity, only the first key is used, giving one case
                            // number and one compare class name for this left and right pair. A
                            // new lookup is made for every left and right combination tried.
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                            // Both entries are wrapped in new instances of the chosen class,
                            // loaded by name. A reflection failure ends the whole matching phase
                            // in the catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Pairing depends entirely on similarObject of the chosen compare
                            // class. When it returns false, the inner loop moves to the next right
                            // entry and neither list changes.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                // Differences from the pair's own comparison go in as a matched
                                // result. refMap is shared with the nested comparison, as it is
                                // for orgEntity.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    // found difference
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // no differences found.  handle based on case
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The case handling mirrors orgEntity. The only change is that
                                    // a type difference is stored in arrayCmp as a matched result
                                    // rather than under an attribute name.
                                    switch (compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            // no further comparison required
                                            break;
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            // hierarchically search for subclass type through all level up to rootClass until found non-null attr or no more class hierarchy to search

                                            // right
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            // As in orgEntity case 2, this checks whether the
                                            // right entry has any set attribute visible to its own
                                            // type's compare class.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // go to next level until rootClass
                                                // search for the subclass with non-null attr through all superclass types past the original right class type
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // Left's interface is the root of this walk. The
                                                // climb starts at right's type and ends on reaching
                                                // left's type by name.
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                // The walk has the same stopping rules as in
                                                // orgEntity: a name match with the root, a last
                                                // interface outside the root's hierarchy, or a found
                                                // attribute. Each matched pair runs its own walk.
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if ((supers[i].getName()).equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                // right
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else {
                                                                if (i == (supers.length - 1)) {
                                                                    // did not find any classes that is assignable from root class type.  print error.
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }

                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd=false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // This mirrors case 2 with the sides swapped, rechecking
                                        // the left entry from its own type up toward right's type.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // hierarchically search for subclass type through all level up to rootClass until found non-null attr or no more class hierarchy to search

                                            // left
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // go to next level until rootClass
                                                // search for the subclass with non-null attr through all superclass types past the original left class type
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // Right's interface is the root here, so the walk
                                                // climbs from left's type toward right's type.
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if ((supers[i].getName()).equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else {
                                                                if (i == (supers.length - 1)) {
                                                                    // did not find any classes that is assignable from root class type.  print error.
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }

                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd=false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Sibling types: the left entry is checked first, and the
                                        // right entry only if the left had nothing set. The first
                                        // set attribute records the type difference as a matched
                                        // result.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                            // left
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                // right
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                // no further comparison required
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                break;
                                            }
                                        // Cases 5 and 6 only log a warning. The pair is still
                                        // removed below and counts as matched.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            // need to check null handling code.  should not land here
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            // comparison on these class types is not supported.
                                            break;
                                    }
                                }
                                // similar object found.  shrink left and right list
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                // Every accepted pair is removed here, whether or not it produced
                                // a difference. Neither entry is then reported as missing, and the
                                // right entry cannot pair with a later left entry.
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }   
                        }
                    }
                    // A left entry that was neither the same as, nor similar to, any remaining
                    // right entry is listed as left-only. For example, with left [a, b] and right
                    // [b2], where b and b2 are the same object, b is removed together with b2 and
                    // a is reported left-only.
                    if (!matchFound) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // need to check for  whether rightList now contains items.  now all left items must have been handled.
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right entries still in the list were never paired with a left entry, so each is
                // reported right-only. They are walked from the end.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // A failure part-way through leaves the results gathered so far in arrayCmp, and they
            // are still attached below.
            logger.error(e.toString(), e);
        }

        // The attribute appears in results only when at least one left-only, right-only or matched
        // entry was added.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        // The elapsed milliseconds cover both phases, including any nested comparisons run for
        // matched pairs.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

    }

    /**
     * Define the method that compares the attribute XA of this object with another object.
     * */
    void compareAttribute_XA(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Same boolean presence scheme as the time attributes. When both sides are set, though,
        // each value is turned into text with String.valueOf and the two strings are compared, so
        // two distinct objects with the same text form count as equal.
        try {

            boolean left = false;
            boolean right = false;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasXA()) {
                left = true;
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasXA()) {
                right = true;
            }

            if ((left) || (right)) {
                if (!left && right) {
                    // left does not have attr and right has attr
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    // left has attr and right does not have attr
                    results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getXA(), null));
                } else {
                    // String.valueOf also copes with a null getter result on either side, turning
                    // it into the text null instead of throwing.
                    if (!String.valueOf(((ApacheGlobalSSLSettings) getOriginalObject()).getXA()).equals(String.valueOf(((ApacheGlobalSSLSettings) obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getXA(), ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getXA()));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute XD of this object with another object.
     * */
    void compareAttribute_XD(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // XD is handled exactly like XA: presence decides the one-sided cases, and text equality
        // through String.valueOf decides the both-present case.
        try {

            boolean left = false;
            boolean right = false;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasXD()) {
                left = true;
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasXD()) {
                right = true;
            }

            if ((left) || (right)) {
                if (!left && right) {
                    // left does not have attr and right has attr
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    // left has attr and right does not have attr
                    results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getXD(), null));
                } else {
                    if (!String.valueOf(((ApacheGlobalSSLSettings) getOriginalObject()).getXD()).equals(String.valueOf(((ApacheGlobalSSLSettings) obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getXD(), ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getXD()));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute addressScope of this object with another object.
     * */
    void compareAttribute_addressScope(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Same rules as the other single-valued attributes, keyed addressScope: has-checks gate
        // the reads, an absent side is recorded as null, and equals decides the both-present case.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasAddressScope()) {
                left = leftParent.getAddressScope();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasAddressScope()) {
                right = rightParent.getAddressScope();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute adminState of this object with another object.
     * */
    void compareAttribute_adminState(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // adminState uses the boolean presence scheme: one-sided presence records the present
        // value against null, and both present records the pair when != reports them different.
        try {

            boolean left = false;
            boolean right = false;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasAdminState()) {
                left = true;
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasAdminState()) {
                right = true;
            }

            if ((left) || (right)) {
                if (!left && right) {
                    // left does not have attr and right has attr
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    // left has attr and right does not have attr
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getAdminState(), null));
                } else {
                    if (((ApacheGlobalSSLSettings) getOriginalObject()).getAdminState() != ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getAdminState(), ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getAdminState()));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute bidiFlag of this object with another object.
     * */
    void compareAttribute_bidiFlag(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // bidiFlag follows the adminState pattern. For example, if both sides are set and != finds
        // them different, both values are stored under bidiFlag.
        try {

            boolean left = false;
            boolean right = false;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasBidiFlag()) {
                left = true;
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasBidiFlag()) {
                right = true;
            }

            if ((left) || (right)) {
                if (!left && right) {
                    // left does not have attr and right has attr
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    // left has attr and right does not have attr
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getBidiFlag(), null));
                } else {
                    if (((ApacheGlobalSSLSettings) getOriginalObject()).getBidiFlag() != ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getBidiFlag(), ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute bidiFormat of this object with another object.
     * */
    void compareAttribute_bidiFormat(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // bidiFormat follows the single-valued rules, with equals on the left value deciding a
        // difference when both sides are present.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasBidiFormat()) {
                left = leftParent.getBidiFormat();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasBidiFormat()) {
                right = rightParent.getBidiFormat();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute cmdbSource of this object with another object.
     * */
    void compareAttribute_cmdbSource(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // cmdbSource follows the single-valued rules. An exception on either side, for example
        // from a wrong model type in the cast, is logged and only this attribute is skipped.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasCmdbSource()) {
                left = leftParent.getCmdbSource();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasCmdbSource()) {
                right = rightParent.getCmdbSource();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute createdBy of this object with another object.
     * */
    void compareAttribute_createdBy(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // createdBy has no has-check, so the getter is always called and a null result is what
        // counts as absent. Otherwise the null-side and equals rules match the other single-valued
        // attributes.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            // Whatever the getter returns is taken as the value. A getter failure on either side
            // ends in the catch with no createdBy entry.
            left = leftParent.getCreatedBy();
            logger.debug("left=" + left);

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            right = rightParent.getCreatedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute description of this object with another object.
     * */
    void compareAttribute_description(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // description follows the single-valued rules. For example, left "a" and right "b" gives a
        // PrimitiveCompareResults of ("a", "b").
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasDescription()) {
                left = leftParent.getDescription();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasDescription()) {
                right = rightParent.getDescription();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute hierarchyDomain of this object with another object.
     * */
    void compareAttribute_hierarchyDomain(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // hierarchyDomain follows the single-valued rules: both absent adds nothing, and both
        // present adds an entry only on inequality.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasHierarchyDomain()) {
                left = leftParent.getHierarchyDomain();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasHierarchyDomain()) {
                right = rightParent.getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute hierarchyType of this object with another object.
     * */
    void compareAttribute_hierarchyType(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // hierarchyType follows the same has-check, null-side and equals rules as hierarchyDomain.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasHierarchyType()) {
                left = leftParent.getHierarchyType();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasHierarchyType()) {
                right = rightParent.getHierarchyType();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute label of this object with another object.
     * */
    void compareAttribute_label(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // label follows the single-valued rules, keyed label.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasLabel()) {
                left = leftParent.getLabel();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasLabel()) {
                right = rightParent.getLabel();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute lastModifiedBy of this object with another object.
     * */
    void compareAttribute_lastModifiedBy(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Like createdBy, lastModifiedBy is read without a has-check, so a null getter result
        // stands for absence.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            // The left value comes straight from the getter. A null here together with a non-null
            // right value records (null, right).
            left = leftParent.getLastModifiedBy();
            logger.debug("left=" + left);

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            right = rightParent.getLastModifiedBy();
            logger.debug("right=" + right);

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * The attribute lastModifiedTime is not compared.
     * */
    void compareAttribute_lastModifiedTime(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Define the method that compares the attribute lastStoredTime of this object with another object.
     * */
    void compareAttribute_lastStoredTime(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // lastStoredTime uses the boolean presence scheme, with the two values compared by != when
        // both sides are set.
        try {

            boolean left = false;
            boolean right = false;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasLastStoredTime()) {
                left = true;
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasLastStoredTime()) {
                right = true;
            }

            if ((left) || (right)) {
                if (!left && right) {
                    // left does not have attr and right has attr
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    // left has attr and right does not have attr
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getLastStoredTime(), null));
                } else {
                    if (((ApacheGlobalSSLSettings) getOriginalObject()).getLastStoredTime() != ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApacheGlobalSSLSettings) getOriginalObject()).getLastStoredTime(), ((ApacheGlobalSSLSettings) obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute locationTag of this object with another object.
     * */
    void compareAttribute_locationTag(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // locationTag follows the single-valued rules, keyed locationTag.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasLocationTag()) {
                left = leftParent.getLocationTag();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasLocationTag()) {
                right = rightParent.getLocationTag();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Define the method that compares the attribute sourceToken of this object with another object.
     * */
    void compareAttribute_sourceToken(ApacheGlobalSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // sourceToken follows the same single-valued rules and is the last attribute compareObject
        // compares.
        try {

            Object left = null;
            Object right = null;

            ApacheGlobalSSLSettings leftParent = (ApacheGlobalSSLSettings) getOriginalObject();

            if (leftParent.hasSourceToken()) {
                left = leftParent.getSourceToken();
                logger.debug("left=" + left);
            }

            ApacheGlobalSSLSettings rightParent = (ApacheGlobalSSLSettings) obj.getOriginalObject();

            if (rightParent.hasSourceToken()) {
                right = rightParent.getSourceToken();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    // left is null and right is not null
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    // left is not null and right is null
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else {
                    // check for diff between left and right
                    if (!(left.equals(right))) {
                        logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheGlobalSSLSettingsCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compare this object against another compare object using a new reference map
     * of already compared objects.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh comparison run. The new map holds no pairs, so nothing counts as already
        // compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this object against another compare object and return the ObjectCompareResults.
     * */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // get the original objects
        ModelObject thisOriginalObject = getOriginalObject();
        // A null o throws here, outside any try, and the exception reaches the caller.
        ModelObject thatOriginalObject = o.getOriginalObject();

        // get the object class types
        String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
        // The interface names found by InterfaceIntrospector, not the implementation classes,
        // appear in the log line below.
        String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();

        // Logging the guids sits in its own try, so a missing guid only writes an error entry and
        // the comparison continues.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The lookup is keyed on the two compare objects, in this order. A pair seen earlier in
        // the same run returns results holding just the two originals, which stops recursion
        // through objects that refer back to each other.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The argument is not cast here, so any compare type gets this result; it is cast only
            // by the guarded cast further down.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        ObjectCompareResults results = null;

        // get all set attributes
        thisOriginalObject.getAllAttributes();
        // getAllAttributes is called on both originals before any attribute is read, and its
        // return values are not used.
        thatOriginalObject.getAllAttributes();

        // results holds both originals and gathers each attribute's nested entry under its name.
        results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        // The pair is registered before any attribute is compared, so a nested comparison that
        // reaches this same pair again gets the early return above.
        refMap.put(this, o, results);

        //==============//
        // Start of comparison code
        //==============//

        ApacheGlobalSSLSettingsCompare obj = null;

        try {
            // When o wraps another type, results comes back with only the two originals and no
            // nested entries, and the pair stays registered in refMap.
            obj = (ApacheGlobalSSLSettingsCompare) o;
        } catch (Exception ex) {
            // cannot compare two different class types
            return results;
        }

        // Each attribute method handles its own exceptions, so a failure in one attribute never
        // stops the ones after it.
        compareAttribute_connectRandomSeed(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mutex(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_passPhraseDialog(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionCache(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_startupRandomSeed(obj, results, includeDynamic, includeDeep, refMap);
        // orgEntity and serviceInstances may run nested comparisons through other compare classes,
        // using the same refMap and flags.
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
        // compareAttribute_lastModifiedTime has an empty body, so this call never adds an entry.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


        //==============//
        // End of comparison code
        //==============//
        return results;

    }

    /**
     * Return true if this object has any non null attr, return false otherwise.
     * */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // The method returns at the first attribute found set, checking them in the same order
        // compareObject compares them. It looks only at this object's own original, and the two
        // flags are not read.
        ModelObject thisOriginalObject = getOriginalObject();
        boolean foundNotNullAttr = false;

        // The cast in this trace line sits outside the try, so an original of another model type
        // throws here to the caller.
        logger.trace("hasNotNullAttr() - this original object: " + (ApacheGlobalSSLSettings) thisOriginalObject);

        //==============//
        // Start of not null code
        //==============//

        try {

            // check each attribute
            ApacheGlobalSSLSettings thisParent = (ApacheGlobalSSLSettings) getOriginalObject();

            //connectRandomSeed
            if (thisParent.hasConnectRandomSeed()) {
                // For object-valued attributes, the has-check must pass and the value must also be
                // non-null for it to count.
                logger.trace("connectRandomSeed=" + thisParent.getConnectRandomSeed());
                if (thisParent.getConnectRandomSeed() != null) {
                    foundNotNullAttr = true;
                    logger.trace("connectRandomSeed is not null");
                    return foundNotNullAttr;
                }
            }

            //mutex
            if (thisParent.hasMutex()) {
                logger.trace("mutex=" + thisParent.getMutex());
                if (thisParent.getMutex() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mutex is not null");
                    return foundNotNullAttr;
                }
            }

            //passPhraseDialog
            if (thisParent.hasPassPhraseDialog()) {
                logger.trace("passPhraseDialog=" + thisParent.getPassPhraseDialog());
                if (thisParent.getPassPhraseDialog() != null) {
                    foundNotNullAttr = true;
                    logger.trace("passPhraseDialog is not null");
                    return foundNotNullAttr;
                }
            }

            //sessionCache
            if (thisParent.hasSessionCache()) {
                logger.trace("sessionCache=" + thisParent.getSessionCache());
                if (thisParent.getSessionCache() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sessionCache is not null");
                    return foundNotNullAttr;
                }
            }

            //startupRandomSeed
            if (thisParent.hasStartupRandomSeed()) {
                logger.trace("startupRandomSeed=" + thisParent.getStartupRandomSeed());
                if (thisParent.getStartupRandomSeed() != null) {
                    foundNotNullAttr = true;
                    logger.trace("startupRandomSeed is not null");
                    return foundNotNullAttr;
                }
            }

            //orgEntity
            if (thisParent.hasOrgEntity()) {
                logger.trace("orgEntity=" + thisParent.getOrgEntity());
                // A set orgEntity counts as soon as it is non-null. Its own attributes are not
                // inspected.
                if (thisParent.getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            //oslcChangeRegistrationTime
            if (thisParent.hasOslcChangeRegistrationTime()) {
                // For oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag and
                // lastStoredTime, the has-check alone counts, with no test on the value.
                logger.trace("oslcChangeRegistrationTime=" + thisParent.getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            //oslcRegistrationTime
            if (thisParent.hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + thisParent.getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            //serviceInstances
            Object[] serviceInstances = null;
            // serviceInstances counts only when the array holds at least one entry. A set but null
            // or empty array falls through to the next attribute.
            if (thisParent.hasServiceInstances()) {
                logger.trace("serviceInstances=" + thisParent.getServiceInstances());
                serviceInstances = (Object[]) thisParent.getServiceInstances();
                logger.trace("serviceInstances array length=" + (serviceInstances == null ? null : serviceInstances.length));
                if (serviceInstances == null || serviceInstances.length == 0) {
                    // do nothing
                } else {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            //XA
            if (thisParent.hasXA()) {
                logger.trace("XA=" + thisParent.getXA());
                // XA and XD count only when the has-check passes and the getter result is
                // non-null.
                if (thisParent.getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            //XD
            if (thisParent.hasXD()) {
                logger.trace("XD=" + thisParent.getXD());
                if (thisParent.getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            //addressScope
            if (thisParent.hasAddressScope()) {
                logger.trace("addressScope=" + thisParent.getAddressScope());
                if (thisParent.getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            //adminState
            if (thisParent.hasAdminState()) {
                logger.trace("adminState=" + thisParent.getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            //bidiFlag
            if (thisParent.hasBidiFlag()) {
                logger.trace("bidiFlag=" + thisParent.getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            //bidiFormat
            if (thisParent.hasBidiFormat()) {
                logger.trace("bidiFormat=" + thisParent.getBidiFormat());
                if (thisParent.getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            //cmdbSource
            if (thisParent.hasCmdbSource()) {
                logger.trace("cmdbSource=" + thisParent.getCmdbSource());
                if (thisParent.getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            //createdBy
            logger.trace("createdBy=" + thisParent.getCreatedBy());
            // createdBy and lastModifiedBy have no has-check here, matching their compare methods,
            // and any non-null value counts.
            if (thisParent.getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            //description
            if (thisParent.hasDescription()) {
                logger.trace("description=" + thisParent.getDescription());
                if (thisParent.getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            //hierarchyDomain
            if (thisParent.hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + thisParent.getHierarchyDomain());
                if (thisParent.getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            //hierarchyType
            if (thisParent.hasHierarchyType()) {
                logger.trace("hierarchyType=" + thisParent.getHierarchyType());
                if (thisParent.getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            //label
            if (thisParent.hasLabel()) {
                logger.trace("label=" + thisParent.getLabel());
                if (thisParent.getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            //lastModifiedBy
            logger.trace("lastModifiedBy=" + thisParent.getLastModifiedBy());
            if (thisParent.getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            //lastStoredTime
            if (thisParent.hasLastStoredTime()) {
                // lastModifiedTime is not checked anywhere in this method, which matches its empty
                // compare method.
                logger.trace("lastStoredTime=" + thisParent.getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            //locationTag
            if (thisParent.hasLocationTag()) {
                logger.trace("locationTag=" + thisParent.getLocationTag());
                if (thisParent.getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            //sourceToken
            if (thisParent.hasSourceToken()) {
                logger.trace("sourceToken=" + thisParent.getSourceToken());
                if (thisParent.getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            // An exception stops the scan. foundNotNullAttr is set only just before each return,
            // so the method then returns false.
            logger.error(e.toString(), e);
        }

        //==============//
        // End of not null code
        //==============//
        return foundNotNullAttr;

    }

}
