/*
 * Compares two data source model objects attribute by attribute and gathers the differences into a
 * tree of compare results. compareObject first lets the superclass compare the inherited
 * attributes. It then runs one compareAttribute_ method for each of nine attributes, and each
 * method adds a named nested result only when the two sides differ. Plain values are compared
 * directly. The connection pool and driver references are compared by building compare objects for
 * them reflectively and recursing, with refMap carried through so that cyclic references end.
 * similarObject pairs objects by name, equals and hashCode identify a wrapper by the GUID of its
 * model object, and hasNotNullAttr tells whether any of these nine attributes carries a value.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDataSourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one data source model object, its "original object". Every compare method reads both sides
 * through getOriginalObject, so an instance must have its original set, by the first constructor
 * or by setOriginalObject, before it is compared.
 */
public class OracleAppJDBCDataSourceCompare extends JDBCDataSourceCompare {
    /**
     * Shared by all instances. Attribute values are written at debug level, except the password,
     * which is masked.
     */
    private static Logger logger = LogFactory.getLogger(OracleAppJDBCDataSourceCompare.class);
    /**
     * Holds the left-hand model object of a comparison. It stays null until a constructor or
     * setOriginalObject sets it.
     */
    private OracleAppJDBCDataSource originalObject = null;

    /**
     * Sets the wrapped model object directly. Passing null leaves the wrapper in the same state as
     * the no-argument constructor.
     */
    public OracleAppJDBCDataSourceCompare(OracleAppJDBCDataSource obj) {
        this.originalObject = obj;
    }

    /**
     * Needed by reflective creation through Class.forName(...).newInstance(), which is how the
     * attribute comparisons here build compare objects. setOriginalObject has to follow before any
     * comparison.
     */
    public OracleAppJDBCDataSourceCompare() {
    }

    /**
     * Narrows the model object to the data source type. Any other model type throws
     * ClassCastException, while null is stored as is.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (OracleAppJDBCDataSource) mo;
    }

    /**
     * Returns the field as it is, so the result is null until an original object has been set.
     */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare wrappers are equal when their model objects have equal GUIDs, whatever concrete
     * compare class the other wrapper is.
     */
    @Override
    public boolean equals(Object o) {
        try {
            // Any failure in the body returns false instead of propagating. That covers a
            // non-ICompare argument, null, a missing original object or a null GUID.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Example: wrappers around two different model instances that both carry the same GUID
            // are equal. Two wrappers with no original object are not equal, because the null
            // dereference throws and the catch returns false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Kept consistent with equals: wrappers with the same GUID produce the same hash.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Falls back to the identity hash when there is no original object or no GUID. Such
            // wrappers also never compare equal, so equals and hashCode still agree.
            return super.hashCode();
        }
    }

    /**
     * Builds the class name followed by the GUID, for log lines such as the leftGuid/rightGuid
     * debug output. It falls back to Object.toString when the GUID cannot be read.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /** Return true if this object and the input ICompare object can be considered a similar pair. */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar. No attribute is read in that case.
        if (obj == null)
            return false;

        // Only logs the two GUIDs. A failure here is logged and does not affect the result.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts as similar, and each check below can only turn it to not similar. Name is the
        // only criterion for similarity.
        boolean notSimilar = false;

        // The attribute name is held in a variable only so it can be logged.
        String attr = "name";
        logger.debug("attribute name: " + attr);
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A value counts only when the has-flag is set. An unset name stays null even if
                // the getter would return something.
                if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasName()) {
                    left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // The other side is cast to the data source model type. If its original object is
                // of another type, the cast throws, and the catch makes the pair not similar.
                if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasName()) {
                    right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // A missing name on either side means not similar, and so does a missing name on
                // both sides. Example: names "pool1" and "pool1" are similar, "pool1" and "pool2"
                // are not, and two unnamed data sources are not.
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

        // Converts the negative flag back into the positive answer the method returns.
        if (notSimilar) return false;
        else return true;
    } //similarObject

    /**
     * Compares a flag-backed primitive attribute. Presence is taken from the has-flag, not from
     * the value, because a primitive cannot be null. The includeDynamic, includeDeep and refMap
     * arguments are part of the shared signature.
     */
    void compareAttribute_activeSQLTrace(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // The other wrapper is assumed to wrap the same model type. If it does not, the cast
            // throws and the catch only logs it, so no result is recorded for this attribute.
            boolean left = ((OracleAppJDBCDataSource) this.getOriginalObject()).hasActiveSQLTrace();
            boolean right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).hasActiveSQLTrace();

            // When neither side has the attribute set, nothing is recorded.
            if (left || right) {
                // Set on only one side: the result puts null in place of the missing value.
                // Example: right set to true, left unset, gives (null, true).
                if (!left && right) {
                    results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(null, ((OracleAppJDBCDataSource) obj.getOriginalObject()).getActiveSQLTrace()));
                } else if (left && !right) {
                    results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(((OracleAppJDBCDataSource) this.getOriginalObject()).getActiveSQLTrace(), null));
                } else {
                    // Both sides are set, and the values are compared with != on the primitive
                    // getters. A result is added only when they differ.
                    if (((OracleAppJDBCDataSource) this.getOriginalObject()).getActiveSQLTrace() != ((OracleAppJDBCDataSource) obj.getOriginalObject()).getActiveSQLTrace()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = activeSQLTrace");
                        results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(((OracleAppJDBCDataSource) this.getOriginalObject()).getActiveSQLTrace(), ((OracleAppJDBCDataSource) obj.getOriginalObject()).getActiveSQLTrace()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the connection pool reference. A one-sided value is recorded at once. When both
     * sides are present and not the same object, compare objects are built for them and the
     * comparison recurses. If that finds no differences, the method checks whether the two sides
     * differ only in their model subtype, and records an "Object Class Type" entry when the
     * subtype carries data.
     */
    void compareAttribute_jdbcConnectionPool(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // As with the primitives, the value is read only when the has-flag is set, so an unset
            // reference is treated as null.
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasJdbcConnectionPool()) {
                left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getJdbcConnectionPool();
                logger.debug("left=" + left);
            }
            if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasJdbcConnectionPool()) {
                right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getJdbcConnectionPool();
                logger.debug("right=" + right);
            }

            // One side missing: the nested entry is an object result with null for the absent
            // side, and no recursion happens.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcConnectionPool");
                results.addNestedResults("jdbcConnectionPool", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcConnectionPool");
                results.addNestedResults("jdbcConnectionPool", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // When CompareUtil.isSameObject reports the two references as the same, nothing is
                // recorded and no recursion happens.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    // The actual model interfaces of the two values decide which compare class is
                    // used and which case of type relation applies.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The third argument is the declared type name of this attribute. The returned
                    // map is read for a single entry: its key is the case number and its value is
                    // the name of the compare class to instantiate for both sides.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is used. An empty map makes next() throw, which the outer
                    // catch logs, so nothing is recorded for this attribute.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both wrappers are built from the same compare class, so they compare the
                    // attributes the two types have in common. Each needs its original object set
                    // before compareObject runs.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute jdbcConnectionPool");

                    // Recurses with the same flags and the same refMap, so pairs already compared
                    // further up the tree are not compared again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
                            includeDeep, refMap);
                    // Any difference in the shared attributes is attached under the attribute
                    // name, and the type checks below are skipped.
                    if (!r.isEmpty()) {
                        results.addNestedResults("jdbcConnectionPool", r);
                    } else {
                        // Reached only when the shared attributes match. The remaining question is
                        // whether a difference in model subtype carries data that the shared
                        // comparison could not see.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // case numbers as returned by CompareUtil.getCompareClassInfo
                        switch (compareCase.intValue()) {
                            // Same type on both sides with no attribute differences means the
                            // values are equal, so nothing is recorded.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // The left type is a supertype of the right. The right value's extra
                            // attributes are checked first with a compare class for its exact
                            // type.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                // The compare class name is looked up from the model interface
                                // name and then instantiated reflectively, the same way as the
                                // shared wrapper above.
                                rightCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                // If the right value has any attribute set at its exact type, the
                                // sides are reported as differing in class type. The otherwise
                                // empty r receives the class names and is then attached to
                                // results.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("jdbcConnectionPool", r);
                                } else {
                                    // Nothing was found at the exact type, so the walk moves up
                                    // the right value's interface hierarchy toward the left type
                                    // and tests each intermediate type on the way.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // The root is the left value's interface, reloaded by name.
                                    // Reaching it ends the walk, because the attributes from there
                                    // up were already covered by the shared comparison.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Each pass of the while loop reads the interfaces of the type
                                    // that sClass was last set to. Example: right is C extends B,
                                    // B extends A, and left is A. The first pass moves to B and
                                    // tests it. The next pass finds A, logs a warning and stops.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the left type directly with no data found
                                            // means the two values differ only in declared class.
                                            // This is logged as a warning and nothing is recorded.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                // sClass advances even when this interface is
                                                // skipped. The next while pass then starts from the
                                                // last interface examined in this pass.
                                                sClass = supers[i];
                                                // Interfaces that are not subtypes of the root lead
                                                // away from the left type and are skipped. If the
                                                // last interface is one of them, the walk stops with
                                                // a warning.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type " + "is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    // An intermediate type between the right value's
                                                    // type and the root is tested for set attributes
                                                    // with its own compare class.
                                                    rightCompareClassName =
                                                            CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                            } //else
                                            // The first intermediate type with data records the
                                            // class-type difference once and ends both loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("jdbcConnectionPool", r);
                                                ctd = false;
                                                break;
                                            } //if (diff)
                                        } //for (int i=0; i<supers.length; i++) {
                                    } //while (ctd) {
                                } //else
                                // Case 2 always ends here, whether or not a difference was
                                // recorded.
                                break;
                            // This mirrors case 2 with the sides swapped: the right type is the
                            // supertype, so the left value is checked at its exact type and then
                            // up its interface hierarchy toward the right type.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                // The left value's extra attributes are tested at its exact type
                                // first.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("jdbcConnectionPool", r);
                                } else {
                                    // The walk starts from the left value's type. The right
                                    // value's interface is the root, and reaching it ends the
                                    // walk.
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
                                            } else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type " + "is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    // An intermediate type on the left side is tested
                                                    // here, the same way as on the right side in case 2.
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                            } //else
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("jdbcConnectionPool", r);
                                                ctd = false;
                                                break;
                                            } //if (diff)
                                        } //for (int i=0; i<supers.length; i++) {
                                    } //while (ctd) {
                                } //else
                                break;
                            // Neither type is a supertype of the other. Each side is tested at its
                            // own exact type, left first, and the first one with data records the
                            // class-type difference.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("jdbcConnectionPool", r);
                                } else {
                                    // Reached only when the left side has no set attributes of its
                                    // own. The right side gets the same test.
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("jdbcConnectionPool", r);
                                    } else {
                                        // Neither sibling carries data beyond the shared
                                        // attributes. This is only logged as a warning and nothing
                                        // is recorded.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    } //else
                                } //else
                                break;
                            // The case for a null side is logged as a warning only. Null values
                            // were already handled before the recursion.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // The class relation is one the compare utilities do not support. It
                            // is only logged and no result is recorded.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows compareAttribute_jdbcConnectionPool step for step, with the driver reference in
     * place of the pool. The driver's declared type name is passed to the compare class lookup,
     * and every nested entry goes under "jdbcDriver".
     */
    void compareAttribute_jdbcDriver(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasJdbcDriver()) {
                left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getJdbcDriver();
                logger.debug("left=" + left);
            }
            if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasJdbcDriver()) {
                right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getJdbcDriver();
                logger.debug("right=" + right);
            }

            // A driver on one side only is recorded as an object result with null for the other
            // side, without recursion.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcDriver");
                results.addNestedResults("jdbcDriver", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jdbcDriver");
                results.addNestedResults("jdbcDriver", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // Only references that CompareUtil.isSameObject does not report as the same get a
                // deep comparison and the subtype checks.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is used, so an empty map ends up in the outer
                    // catch.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute jdbcDriver");

                    // The shared refMap is passed into the driver's own comparison, so a cycle
                    // back to an object already being compared ends there.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
                            includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("jdbcDriver", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // case numbers as returned by CompareUtil.getCompareClassInfo
                        switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                rightCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("jdbcDriver", r);
                                } else {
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
                                            } else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type " + "is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    rightCompareClassName =
                                                            CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                            } //else
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("jdbcDriver", r);
                                                ctd = false;
                                                break;
                                            } //if (diff)
                                        } //for (int i=0; i<supers.length; i++) {
                                    } //while (ctd) {
                                } //else
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("jdbcDriver", r);
                                } else {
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
                                            } else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == (supers.length - 1)) {
                                                        logger.warning("UNEXPECTED: no super class type " + "is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                            } //else
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("jdbcDriver", r);
                                                ctd = false;
                                                break;
                                            } //if (diff)
                                        } //for (int i=0; i<supers.length; i++) {
                                    } //while (ctd) {
                                } //else
                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("jdbcDriver", r);
                                } else {
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("jdbcDriver", r);
                                    } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    } //else
                                } //else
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
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a reference-typed value with equals(). Unlike the primitives, a side counts as
     * absent either when its has-flag is unset or when the getter returns null.
     */
    void compareAttribute_jndiName(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasJndiName()) {
                left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getJndiName();
                logger.debug("left=" + left);
            }
            if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasJndiName()) {
                right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getJndiName();
                logger.debug("right=" + right);
            }

            // Example: left "jdbc/a" and right unset gives (jdbc/a, null). Both "jdbc/a" records
            // nothing. "jdbc/a" and "jdbc/b" records both values.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("jndiName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("jndiName", new PrimitiveCompareResults(left, null));
                } else {
                    // equals() is called on the left value, which the branches above guarantee is
                    // non-null here.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = jndiName");
                        results.addNestedResults("jndiName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the integer timeout by presence flags and !=. Example: left 30 and right 60 records
     * (30, 60) under "loginTimeout". Left 30 with right unset records (30, null). Both 30 records
     * nothing.
     */
    void compareAttribute_loginTimeout(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                       boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((OracleAppJDBCDataSource) this.getOriginalObject()).hasLoginTimeout();
            boolean right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).hasLoginTimeout();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("loginTimeout", new PrimitiveCompareResults(null, ((OracleAppJDBCDataSource) obj.getOriginalObject()).getLoginTimeout()));
                } else if (left && !right) {
                    results.addNestedResults("loginTimeout", new PrimitiveCompareResults(((OracleAppJDBCDataSource) this.getOriginalObject()).getLoginTimeout(), null));
                } else {
                    // The values are compared only when both flags are set. An unset side is never
                    // compared by its default value.
                    if (((OracleAppJDBCDataSource) this.getOriginalObject()).getLoginTimeout() != ((OracleAppJDBCDataSource) obj.getOriginalObject()).getLoginTimeout()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = loginTimeout");
                        results.addNestedResults("loginTimeout", new PrimitiveCompareResults(((OracleAppJDBCDataSource) this.getOriginalObject()).getLoginTimeout(), ((OracleAppJDBCDataSource) obj.getOriginalObject()).getLoginTimeout()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the boolean flag the same way as activeSQLTrace: presence comes from the has-flags
     * and values are compared with !=.
     */
    void compareAttribute_manageLocalTransactions(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                                  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((OracleAppJDBCDataSource) this.getOriginalObject()).hasManageLocalTransactions();
            boolean right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).hasManageLocalTransactions();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(null, ((OracleAppJDBCDataSource) obj.getOriginalObject()).getManageLocalTransactions()));
                } else if (left && !right) {
                    results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(((OracleAppJDBCDataSource) this.getOriginalObject()).getManageLocalTransactions(), null));
                } else {
                    // Both sides are set, so only a different boolean value produces a result.
                    if (((OracleAppJDBCDataSource) this.getOriginalObject()).getManageLocalTransactions() != ((OracleAppJDBCDataSource) obj.getOriginalObject()).getManageLocalTransactions()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = manageLocalTransactions");
                        results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(((OracleAppJDBCDataSource) this.getOriginalObject()).getManageLocalTransactions(), ((OracleAppJDBCDataSource) obj.getOriginalObject()).getManageLocalTransactions()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the password like the other reference values. The debug output shows a fixed mask
     * instead of the value, but the nested result holds the actual values of both sides.
     */
    void compareAttribute_password(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasPassword()) {
                left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getPassword();
                // The value is masked in the log whether or not it is null.
                logger.debug("left=****");
            }
            if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasPassword()) {
                right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getPassword();
                logger.debug("right=****");
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("password", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("password", new PrimitiveCompareResults(left, null));
                } else {
                    // Equal passwords record nothing. Different ones are attached with both
                    // values.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = password");
                        results.addNestedResults("password", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the transaction level with equals(). Presence works as for jndiName: an unset flag
     * or a null value counts as absent.
     */
    void compareAttribute_transactionLevel(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasTransactionLevel()) {
                left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getTransactionLevel();
                logger.debug("left=" + left);
            }
            if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasTransactionLevel()) {
                right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getTransactionLevel();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("transactionLevel", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("transactionLevel", new PrimitiveCompareResults(left, null));
                } else {
                    // The values are compared with equals() on the object, not by identity, so
                    // equal but distinct instances record nothing.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = transactionLevel");
                        results.addNestedResults("transactionLevel", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the user value with the same presence and equals() rules as jndiName and
     * transactionLevel.
     */
    void compareAttribute_user(OracleAppJDBCDataSourceCompare obj, ObjectCompareResults results,
                               boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasUser()) {
                left = ((OracleAppJDBCDataSource) this.getOriginalObject()).getUser();
                logger.debug("left=" + left);
            }
            if (((OracleAppJDBCDataSource) obj.getOriginalObject()).hasUser()) {
                right = ((OracleAppJDBCDataSource) obj.getOriginalObject()).getUser();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("user", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("user", new PrimitiveCompareResults(left, null));
                } else {
                    // A different user on the two sides records both values under "user".
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceCompare - Diff = user");
                        results.addNestedResults("user", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Entry point for a top-level comparison. It starts with an empty refMap, so no pair counts as
     * compared yet.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Runs the full comparison: it checks for a repeated pair in refMap, preloads both models,
     * compares the inherited attributes through the superclass and then the nine attributes of
     * this type, and returns one result tree.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Both original objects must be set. The interface lookup on the next lines runs outside
        // any try block, so a failure there reaches the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These class names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Only logging happens here. A failure reading a GUID is logged and does not stop the
        // comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName
                    + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // refMap records pairs that have already been compared, which stops endless recursion
        // through references that form a cycle. A repeat pair returns an empty result object for
        // the two originals. o is not cast here, so it may be of any compare type.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        //preload all attributes of both original objects
        thisOriginalObject.getAllAttributes();
        // Loading all attributes on both sides happens before the superclass and the attribute
        // methods read them through the has-flags and getters.
        thatOriginalObject.getAllAttributes();

        // The superclass comparison creates the result object, and every attribute below adds its
        // nested entries to that same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,
                refMap);

        // A partner of another compare type gets only the superclass comparison. The failed cast
        // returns that result without comparing this type's attributes.
        OracleAppJDBCDataSourceCompare obj = null;
        try {
            obj = (OracleAppJDBCDataSourceCompare) o;
        } catch (Exception ex) {
            return results;
        }

        ///compare attribute activeSQLTrace:boolean
        compareAttribute_activeSQLTrace(obj, results, includeDynamic, includeDeep,
                refMap);

        ///compare attribute jdbcConnectionPool:OracleAppJDBCConnectionPool
        compareAttribute_jdbcConnectionPool(obj, results, includeDynamic, includeDeep,
                refMap);

        ///compare attribute jdbcDriver:OracleAppJDBCDriver
        compareAttribute_jdbcDriver(obj, results, includeDynamic, includeDeep,
                refMap);

        ///compare attribute jndiName
        compareAttribute_jndiName(obj, results, includeDynamic, includeDeep, refMap);

        ///compare attribute loginTimeout:int
        compareAttribute_loginTimeout(obj, results, includeDynamic, includeDeep,
                refMap);

        ///compare attribute manageLocalTransactions:boolean
        compareAttribute_manageLocalTransactions(obj, results, includeDynamic,
                includeDeep, refMap);

        ///compare attribute password
        compareAttribute_password(obj, results, includeDynamic, includeDeep, refMap);

        ///compare attribute transactionLevel
        compareAttribute_transactionLevel(obj, results, includeDynamic, includeDeep,
                refMap);

        ///compare attribute user
        compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);

        // An empty result means no differences were found in the inherited attributes or in these
        // nine.
        return results;
    }

    /**
     * Reports whether any of this type's nine attributes holds a value. The subtype checks in the
     * reference comparisons use it to decide whether a class-type difference is worth recording.
     * The superclass's attributes are not checked here.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // The method returns true at the first attribute found and keeps false otherwise,
        // including when an exception is caught.
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((OracleAppJDBCDataSource) this.getOriginalObject()));

        try {
            // For the primitive attributes, the has-flag alone means set, because their values
            // cannot be null.
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasActiveSQLTrace()) {
                logger.trace("activeSQLTrace=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getActiveSQLTrace());

                foundNotNullAttr = true;
                logger.trace("activeSQLTrace is not null");
                return foundNotNullAttr;
            }

            // For the reference attributes, the flag must be set and the value non-null. A flagged
            // null value does not count.
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasJdbcConnectionPool()) {
                logger.trace("jdbcConnectionPool=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getJdbcConnectionPool());

                if (((OracleAppJDBCDataSource) this.getOriginalObject()).getJdbcConnectionPool() != null) {
                    foundNotNullAttr = true;
                    logger.trace("jdbcConnectionPool is not null");
                    return foundNotNullAttr;
                }
            }

            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasJdbcDriver()) {
                logger.trace("jdbcDriver=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getJdbcDriver());

                if (((OracleAppJDBCDataSource) this.getOriginalObject()).getJdbcDriver() != null) {
                    foundNotNullAttr = true;
                    logger.trace("jdbcDriver is not null");
                    return foundNotNullAttr;
                }
            }

            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasJndiName()) {
                logger.trace("jndiName=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getJndiName());

                if (((OracleAppJDBCDataSource) this.getOriginalObject()).getJndiName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("jndiName is not null");
                    return foundNotNullAttr;
                }
            }

            // Example: a data source whose only set attribute is loginTimeout, even with value 0,
            // returns true at this check.
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasLoginTimeout()) {
                logger.trace("loginTimeout=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getLoginTimeout());

                foundNotNullAttr = true;
                logger.trace("loginTimeout is not null");
                return foundNotNullAttr;
            }

            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasManageLocalTransactions()) {
                logger.trace("manageLocalTransactions=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getManageLocalTransactions());

                foundNotNullAttr = true;
                logger.trace("manageLocalTransactions is not null");
                return foundNotNullAttr;
            }

            // The password check masks the value in the trace log and applies the same flag and
            // non-null test as the other references.
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasPassword()) {
                logger.trace("password=****");

                if (((OracleAppJDBCDataSource) this.getOriginalObject()).getPassword() != null) {
                    foundNotNullAttr = true;
                    logger.trace("password is not null");
                    return foundNotNullAttr;
                }
            }

            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasTransactionLevel()) {
                logger.trace("transactionLevel=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getTransactionLevel());

                if (((OracleAppJDBCDataSource) this.getOriginalObject()).getTransactionLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("transactionLevel is not null");
                    return foundNotNullAttr;
                }
            }

            // The user is the last check. If it fails too, the loop over attributes falls through
            // with false.
            if (((OracleAppJDBCDataSource) this.getOriginalObject()).hasUser()) {
                logger.trace("user=" + ((OracleAppJDBCDataSource) this.getOriginalObject()).getUser());

                if (((OracleAppJDBCDataSource) this.getOriginalObject()).getUser() != null) {
                    foundNotNullAttr = true;
                    logger.trace("user is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute is set, or after a caught exception. In both cases the
        // value is false.
        return foundNotNullAttr;
    } //hasNotNullAttr()

}
