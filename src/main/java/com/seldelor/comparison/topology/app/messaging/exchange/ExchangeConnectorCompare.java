/*
 * Compares two ExchangeConnector model objects attribute by attribute and collects the differences
 * into a tree of ObjectCompareResults. compareObject is the entry point: it records the pair in a
 * TwoDimensionalMap so that a later request for the same pair returns early, then runs one
 * compareAttribute_ method per attribute on the shared results object. Plain values become
 * PrimitiveCompareResults, the fqdn and orgEntity references are compared through comparer classes
 * created by reflection, and the serviceInstances array is paired element by element into an
 * ArrayCompareResults. similarObject and hasNotNullAttr are the same hooks this file calls on
 * other comparers: one decides whether two array elements belong together, the other whether an
 * object carries any set attribute.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeConnector;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ExchangeConnector as one side of a comparison. Every compareAttribute_ method treats
 * this wrapper's connector as the left value and the argument's connector as the right value.
 * Swapping the receiver and the argument therefore swaps the left and right slots of every
 * recorded difference; it does not change which attributes are reported.
 */
public class ExchangeConnectorCompare extends ICompare {

    /**
     * One logger shared by every instance. The debug lines trace each value read and each
     * difference found, and the trace lines come mostly from hasNotNullAttr and from the interface
     * walk in the reference comparisons.
     */
    private static Logger logger = LogFactory.getLogger(ExchangeConnectorCompare.class);
    /**
     * The connector being compared. The no-argument constructor leaves it null until
     * setOriginalObject is called. Every comparison method casts it to ExchangeConnector and
     * dereferences it, so calling them earlier ends in an exception; most methods catch and log
     * that exception instead of passing it on.
     */
    private ExchangeConnector originalObject = null;

    /**
     * Ready to compare as soon as it is built, because the wrapped connector is supplied here
     * rather than through setOriginalObject.
     */
    public ExchangeConnectorCompare(ExchangeConnector o) {
        originalObject = o;
    }

    /**
     * A no-argument constructor is what Class.forName(...).newInstance() needs, and that is how
     * this file builds comparers for referenced objects. An instance made this way holds no
     * connector and must be given one through setOriginalObject before any comparison method runs.
     */
    public ExchangeConnectorCompare() {
        super();
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast happens at set time: passing any ModelObject that is not an ExchangeConnector
        // throws ClassCastException here, before a comparison starts.
        originalObject = (ExchangeConnector) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        // Returns the wrapped connector typed as ModelObject; callers such as equals, hashCode and
        // the array code in this file read the guid and attributes through it.
        return originalObject;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // Two comparers are equal when their wrapped objects carry equal guids, whatever the
            // comparer classes are. A non-ICompare argument fails the cast, a null argument, a
            // missing wrapped object or a null guid on this side throws, and the catch turns all
            // of these into false rather than passing the exception on.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) { //e.g, ClassCastException
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: two wrappers whose objects share a guid return the guid's
        // hash code, so hash-based collections treat them as one key.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // When the wrapped object or its guid is null, getGuid().hashCode() throws and the
            // identity hash is used instead. Such a wrapper is also never equal to anything under
            // equals above, so the two methods still agree.
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            // Produces the class name plus the guid. It appears in debug lines, for example the
            // message in compareObject about a pair that was already compared, and in the guid
            // lines the reference and array comparisons log. If getGuid fails, Object.toString is
            // returned so that logging never throws.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare obj) {

        // A null partner is never similar. The check comes first because the logging step below
        // dereferences obj.
        if (obj == null) {
            return false;
        }
        try {
            // The debug line is guarded separately because getGuid on either side may throw. A
            // failure here is logged and the similarity test still runs.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // Starts as similar; any failing check or exception below flips the flag, and the answer
        // is its negation.
        boolean notSimilar = false;
        // Only distinguishedName decides similarity. The block shape lets more attribute checks be
        // chained, each skipped once a previous one has already set notSimilar.
        logger.debug("attribute name: distinguishedName");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // A value is read only when its has-flag is set, so an unset distinguished name
                // and a null one both leave the side null.
                if (((ExchangeConnector) getOriginalObject()).hasDistinguishedName()) {
                    left = ((ExchangeConnector) getOriginalObject()).getDistinguishedName();
                    logger.debug("left=" + left);
                }
                if (((ExchangeConnector) obj.getOriginalObject()).hasDistinguishedName()) {
                    right = ((ExchangeConnector) obj.getOriginalObject()).getDistinguishedName();
                    logger.debug("right=" + right);
                }

                // A missing value on either side counts as not similar, even when both sides are
                // missing: two connectors that have no distinguished name are never paired.
                // Example: "cn=a" against "cn=a" gives true, "cn=a" against "cn=b" gives false,
                // and "cn=a" against an absent value gives false.
                if (left == null || right == null) {
                    notSimilar = true;

                } else if (!left.equals(right)) {
                    notSimilar = true;

                }
            } catch (Exception ex) {
                // Reached, for example, when obj wraps a model object that is not an
                // ExchangeConnector and the cast fails. The failure counts as not similar instead
                // of propagating.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns true only when every check above passed without setting notSimilar.
        if (notSimilar == false) {
            return true;
        }
        return false;
    }

    /**
     * Pattern shared by the object-valued attributes below. A value is read only when its has-flag
     * is set, so an unset attribute and a null value look the same. Both absent records nothing;
     * one absent records a PrimitiveCompareResults with null on the missing side; both present
     * records the pair only when equals fails. The includeDynamic, includeDeep and refMap
     * parameters keep one signature for every compareAttribute_ method and are not read here.
     */
    void compareAttribute_activeDirectoryGUID(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasActiveDirectoryGUID()) {
                left = ((ExchangeConnector) getOriginalObject()).getActiveDirectoryGUID();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasActiveDirectoryGUID()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getActiveDirectoryGUID();
                logger.debug("right=" + right);
            }

            // The null cases are handled before equals is called, so left.equals never runs with a
            // null receiver. Example: left "x" and right absent gives ("x", null) under key
            // "activeDirectoryGUID".
            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, null));
                return;
            }
            // Equality is whatever equals means for the getter's value type. Equal values add
            // nothing, so results holds only the differing attributes.
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = activeDirectoryGUID");
                results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            // Any exception is logged and swallowed. This attribute then contributes no entry, and
            // compareObject goes on with the remaining attributes.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same pattern as compareAttribute_activeDirectoryGUID, applied to connectorName under the
     * result key "connectorName".
     */
    void compareAttribute_connectorName(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasConnectorName()) {
                left = ((ExchangeConnector) getOriginalObject()).getConnectorName();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasConnectorName()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getConnectorName();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("connectorName", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("connectorName", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = connectorName");
                results.addNestedResults("connectorName", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same pattern, under the key "distinguishedName". Unlike similarObject, two absent values
     * here are not a difference and add nothing.
     */
    void compareAttribute_distinguishedName(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasDistinguishedName()) {
                left = ((ExchangeConnector) getOriginalObject()).getDistinguishedName();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasDistinguishedName()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getDistinguishedName();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = distinguishedName");
                results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Pattern for the attributes checked by has-flag only. Presence comes from the two has-flags,
     * and the getter is never null-checked. Both unset records nothing; one set records its getter
     * value against null; both set compares the two getter results with ==.
     */
    void compareAttribute_enabled(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasEnabled();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasEnabled();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("enabled", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getEnabled()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("enabled", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getEnabled(), null));
                return;
            }
            // The empty then-branch is the equal case. Only the else-branch records a difference,
            // holding both values.
            if (((ExchangeConnector) getOriginalObject()).getEnabled() == ((ExchangeConnector) obj.getOriginalObject()).getEnabled()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = enabled");
                results.addNestedResults("enabled", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getEnabled(), ((ExchangeConnector) obj.getOriginalObject()).getEnabled()));
                return;
            }
        } catch (Exception ex) {
            // Getter or cast failures are logged, and the attribute is left out of results.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the fqdn reference. Absence on either side is decided first, then identity through
     * CompareUtil.isSameObject, then a full comparison by a comparer chosen for the two objects'
     * model types. The variables named leftGuid and rightGuid hold the referenced objects
     * themselves, which are later cast to ModelObject.
     */
    void compareAttribute_fqdn(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((ExchangeConnector) getOriginalObject()).hasFqdn()) {
                leftGuid = ((ExchangeConnector) getOriginalObject()).getFqdn();
                logger.debug("left=" + leftGuid);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasFqdn()) {
                rightGuid = ((ExchangeConnector) obj.getOriginalObject()).getFqdn();
                logger.debug("right=" + rightGuid);
            }
            // A one-sided reference is recorded as an ObjectCompareResults holding the whole
            // object against null, not as a primitive pair, so the nested result can be read like
            // any other object comparison.
            if (leftGuid == null && rightGuid != null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = fqdn");
                results.addNestedResults("fqdn", new ObjectCompareResults(null, rightGuid));
                return;
            } else if (leftGuid != null && rightGuid == null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = fqdn");
                results.addNestedResults("fqdn", new ObjectCompareResults(leftGuid, null));
                return;
            } else if (leftGuid == null && rightGuid == null) {
                return;
            } else if (!CompareUtil.isSameObject((ModelObject) leftGuid, (ModelObject) rightGuid)) {

                // The model interface of each object, not its runtime class, drives the choice of
                // comparer. getCompareClassInfo also receives the attribute's declared base type,
                // the Fqdn interface name, to classify how the two types relate.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftGuid);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightGuid);
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                        rightActualClass, "com.seldelor.platform.model.topology.net.Fqdn");

                // Only the first key of the returned map is read. The code relies on the map
                // carrying one entry, whose key is the compare case (numbered 1 to 6, matching the
                // log messages in the switch below) and whose value is the comparer class name. An
                // empty map makes next() throw, and the outer catch logs it.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();

                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Both sides get a comparer of the same class, so compareObject works on the
                // attributes that class knows. Passing refMap on shares the record of pairs
                // already compared, so a reference chain that leads back to a compared pair stops
                // there.
                ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                compareLeft.setOriginalObject((ModelObject) leftGuid);
                ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject) rightGuid);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute fqdn");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // Any attribute difference between the referenced objects is nested under "fqdn"
                // as a complete sub-result, and the class-type checks below are skipped.
                if (!r.isEmpty()) {
                    results.addNestedResults("fqdn", r);
                    return;
                } else {
                    // Reached when the shared comparer found no difference. The two objects can
                    // still have different model types, and the switch decides whether that
                    // difference is reported.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase) {
                        // Same model type on both sides with no attribute difference: nothing is
                        // reported.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Left's type is a supertype of right's, so the shared comparer only saw
                        // attributes both sides have. Right is checked again with the comparer for
                        // its own type, and any set attribute there adds an "Object Class Type"
                        // entry with both interface names to r before r is nested under "fqdn".
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject) rightGuid);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fqdn", r);
                                return;
                            } else {
                                // No attribute was set under right's own type, so the interfaces
                                // of that type are walked upward toward left's type, trying each
                                // intermediate comparer in turn.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // The while loop runs until a stop condition sets ctd false. If a
                                // full pass of the for loop ends without one, the next pass starts
                                // from the last interface assigned to sClass, which moves the walk
                                // one level up.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching left's own type directly means no intermediate
                                        // type carried a set attribute. The case is logged as a
                                        // warning and the walk ends without recording anything.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces not under left's type lead away from it and
                                        // are skipped. If the last interface in the list is also
                                        // unrelated, no path remains, and the walk ends with a
                                        // warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        } else {
                                            // An intermediate interface that lies under left's
                                            // type gets its own comparer. A set attribute found
                                            // through it counts as a difference.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) rightGuid);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first difference found adds the class-type pair,
                                        // nests r under "fqdn", and stops both loops.
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("fqdn", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Mirror of case 2 with the sides swapped: right's type is the supertype,
                        // so left is checked with the comparer for its own type and then up its
                        // interface chain toward right's type.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) leftGuid);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fqdn", r);
                                return;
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
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) leftGuid);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("fqdn", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Sibling types share only a common base. Left's own comparer is asked
                        // first and right's only if left has no set attribute. Either one
                        // reporting a set attribute adds the class-type pair; if neither does, the
                        // case is only logged.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) leftGuid);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fqdn", r);
                                return;
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject) rightGuid);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("fqdn", r);
                                    return;
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // Null references have already returned through the checks at the top of
                        // this method, so this case only logs.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Type relationships that getCompareClassInfo does not support are logged
                        // and add nothing.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                    }
                }
            }

        } catch (Exception ex) {
            // Reflection failures such as an unknown comparer class name or a failed newInstance
            // land here. Anything already added to results stays, and nothing more is recorded for
            // fqdn.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag pattern as compareAttribute_enabled, applied to maxMessageSize: both set
     * values are compared with ==.
     */
    void compareAttribute_maxMessageSize(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasMaxMessageSize();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasMaxMessageSize();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("maxMessageSize", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getMaxMessageSize()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("maxMessageSize", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getMaxMessageSize(), null));
                return;
            }
            if (((ExchangeConnector) getOriginalObject()).getMaxMessageSize() == ((ExchangeConnector) obj.getOriginalObject()).getMaxMessageSize()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = maxMessageSize");
                results.addNestedResults("maxMessageSize", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getMaxMessageSize(), ((ExchangeConnector) obj.getOriginalObject()).getMaxMessageSize()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag pattern as compareAttribute_enabled, applied to protocolLoggingLevel.
     */
    void compareAttribute_protocolLoggingLevel(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasProtocolLoggingLevel();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasProtocolLoggingLevel();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("protocolLoggingLevel", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getProtocolLoggingLevel()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("protocolLoggingLevel", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getProtocolLoggingLevel(), null));
                return;
            }
            if (((ExchangeConnector) getOriginalObject()).getProtocolLoggingLevel() == ((ExchangeConnector) obj.getOriginalObject()).getProtocolLoggingLevel()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = protocolLoggingLevel");
                results.addNestedResults("protocolLoggingLevel", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getProtocolLoggingLevel(), ((ExchangeConnector) obj.getOriginalObject()).getProtocolLoggingLevel()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same procedure as compareAttribute_fqdn for the orgEntity reference. The base type given to
     * getCompareClassInfo is the OrganizationalEntity interface, and every result is nested under
     * "orgEntity".
     */
    void compareAttribute_orgEntity(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object leftGuid = null;
            Object rightGuid = null;
            if (((ExchangeConnector) getOriginalObject()).hasOrgEntity()) {
                leftGuid = ((ExchangeConnector) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + leftGuid);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasOrgEntity()) {
                rightGuid = ((ExchangeConnector) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + rightGuid);
            }
            if (leftGuid == null && rightGuid != null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, rightGuid));
                return;
            } else if (leftGuid != null && rightGuid == null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(leftGuid, null));
                return;
            } else if (leftGuid == null && rightGuid == null) {
                return;
            } else if (!CompareUtil.isSameObject((ModelObject) leftGuid, (ModelObject) rightGuid)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftGuid);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightGuid);
                // The declared base type lets getCompareClassInfo classify the pair as same type,
                // supertype, subtype, sibling, null or unsupported, and each of these leads to a
                // different case in the switch below.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                        rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();

                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                compareLeft.setOriginalObject((ModelObject) leftGuid);
                ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject) rightGuid);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute orgEntity");
                // The comparison is recursive: an organizational entity comparer can itself reach
                // references, and the shared refMap keeps a pair that was already compared from
                // being compared again.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                if (!r.isEmpty()) {
                    results.addNestedResults("orgEntity", r);
                    return;
                } else {
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // Same case handling as in compareAttribute_fqdn: case 1 reports nothing,
                    // cases 2 to 4 look for attributes set under the more specific type, and cases
                    // 5 and 6 only log.
                    switch (compareCase) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject) rightGuid);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                return;
                            } else {
                                // Walks right's interfaces toward left's type, trying each
                                // intermediate comparer, exactly as in the fqdn case 2 walk.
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
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject) rightGuid);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }

                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) leftGuid);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                return;
                            } else {
                                // Walks left's interfaces toward right's type, the mirror of the
                                // walk in case 2.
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
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) leftGuid);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff == true) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject) leftGuid);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff == true) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                return;
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject) rightGuid);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff == true) {
                                    r.addNestedResults("Object Class Type",
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    return;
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
                        default:
                            break;
                    }
                }
            }

        } catch (Exception ex) {
            // As in compareAttribute_fqdn, a failure is logged and whatever was already added to
            // results stays.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag pattern as compareAttribute_enabled, applied to oslcChangeRegistrationTime.
     */
    void compareAttribute_oslcChangeRegistrationTime(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getOslcChangeRegistrationTime(), null));
                return;
            }
            if (((ExchangeConnector) getOriginalObject()).getOslcChangeRegistrationTime() == ((ExchangeConnector) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = oslcChangeRegistrationTime");
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getOslcChangeRegistrationTime(), ((ExchangeConnector) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag pattern as compareAttribute_enabled, applied to oslcRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasOslcRegistrationTime();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getOslcRegistrationTime()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getOslcRegistrationTime(), null));
                return;
            }
            if (((ExchangeConnector) getOriginalObject()).getOslcRegistrationTime() == ((ExchangeConnector) obj.getOriginalObject()).getOslcRegistrationTime()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = oslcRegistrationTime");
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getOslcRegistrationTime(), ((ExchangeConnector) obj.getOriginalObject()).getOslcRegistrationTime()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Pairs the two serviceInstances arrays as unordered collections. Identical objects cancel
     * out, similar ones are compared deeply and recorded as matches, and leftovers are recorded as
     * present on only one side. Every entry goes into one ArrayCompareResults, which is nested
     * under "serviceInstances" only if it is not empty.
     */
    void compareAttribute_serviceInstances(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // The arrays are read in their own try block so that a failed read leaves that side null.
        // A null array is treated below as empty rather than stopping the comparison.
        try {
            if (((ExchangeConnector) getOriginalObject()).hasServiceInstances()) {
                leftArray = ((ExchangeConnector) getOriginalObject()).getServiceInstances();
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((ExchangeConnector) obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            //arrays are null or empty.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
            } //array comparison
            else if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray == null) || (rightArray.length == 0))) {
                // Together with the enclosing condition, this branch runs only when both arrays
                // are non-empty. Only a left array with elements and an empty right one reaches
                // the else-if below, and only an empty left with a non-empty right reaches the
                // final else.
                if (((leftArray == null) || (leftArray.length == 0)) || ((rightArray != null) && (rightArray.length != 0))) {
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // The lists are working copies that shrink as pairs are matched. When the
                    // loops end, they hold only unmatched elements, and the arrays themselves are
                    // read again only in the one-sided branches.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    Object left;
                    Object right;
                    Class leftActualClass;
                    Class rightActualClass;

                    int li = 0;
                    int ri = 0;
                    // Left elements are visited from the last index down. Removing the current
                    // element then leaves the indices of the lower, not yet visited elements
                    // unchanged.
                    for (li = leftList.size() - 1; li >= 0; li--) {
                        boolean matchFound = false;
                        left = leftList.get(li);
                        leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // The inner scan restarts at the current end of rightList, so right
                        // elements already matched are never offered again.
                        for (ri = rightList.size() - 1; ri >= 0; ri--) {
                            right = rightList.get(ri);
                            // Objects that isSameObject reports as the same are removed from both
                            // lists with no entry, so they count neither as a difference nor as
                            // missing.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else { //same object not found
                                logger.trace("(serviceInstancessame object NOT found.");
                                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The comparer class is chosen for each candidate pair, because
                                // elements of one array may have different subtypes of
                                // ServiceInstance.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                        rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();

                                String compareClassName = compareClassInfo.get(compareCase);

                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // similarObject of the chosen comparer decides whether two
                                // different objects stand for the same element. Only similar pairs
                                // are compared deeply; a right element that is not similar is
                                // passed over, and the scan moves on to the next one.
                                if (compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute serviceInstances");
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
                                            includeDeep, refMap);

                                    if (!r.isEmpty()) {
                                        // Differences of a similar pair are recorded as a match,
                                        // with both sides present, not as two missing elements.
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        switch (compareCase) {
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    // This break leaves only the switch, so the matched
                                                    // pair is still removed from both lists below. The
                                                    // same holds for the other breaks inside this
                                                    // switch.
                                                    break;
                                                } else {
                                                    // Same upward interface walk as in
                                                    // compareAttribute_fqdn case 2, except that a
                                                    // difference found is added to arrayCmp as a match
                                                    // instead of being nested under an attribute name.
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
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                                continue;
                                                            } else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff == true) {
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    // Mirror walk over left's interfaces toward right's
                                                    // type, recording a difference as a match in
                                                    // arrayCmp.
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
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                                continue;
                                                            } else {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff == true) {
                                                                r.addNestedResults("Object Class Type",
                                                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff == true) {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff == true) {
                                                        r.addNestedResults("Object Class Type",
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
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
                                            default:
                                                break;
                                        }
                                    }
                                    // Whether the pair differed or not, both elements leave their
                                    // lists, so each element is paired at most once.
                                    // List.remove(Object) drops the first element equal to the
                                    // argument.
                                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        // A left element with no identical or similar partner is reported as
                        // missing on the right. It is wrapped in a ServiceInstanceCompare only to
                        // be unwrapped again, which casts it to ServiceInstance on the way.
                        if (!matchFound) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    // At this point leftList holds only unmatched left elements, and rightList
                    // holds right elements that matched nothing.
                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    //now the rightList has objects that are not in leftList

                    for (ri = rightList.size() - 1; ri >= 0; ri--) {
                        right = rightList.get(ri);
                        compareRight = new ServiceInstanceCompare((ServiceInstance) right);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0))) {
                    // The right array is empty, so every left element is reported as missing on
                    // the right without any pairing.
                    for (int l = 0; l < leftArray.length; l++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[l]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            } else {
                // The left array is empty and the right one is not, so every right element is
                // reported as missing on the left.
                for (int r = 0; r < rightArray.length; r++) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[r]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception ex) {
            // A cast or reflection failure stops the pairing. Entries already added to arrayCmp
            // are still nested below, so the result can be partial.
            logger.error(ex.toString(), ex);
        }
        // An empty ArrayCompareResults means the arrays matched or both were empty, and no
        // "serviceInstances" key is added.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds of the whole array comparison, including the deep
        // comparisons of similar pairs.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Presence comes from the has-flags, as in compareAttribute_enabled. When both sides are set,
     * the two getter results are compared through String.valueOf, so values with the same string
     * form count as equal and a null value becomes the text "null" instead of throwing.
     */
    void compareAttribute_XA(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasXA();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasXA();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getXA()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getXA(), null));
                return;
            }
            if (String.valueOf(((ExchangeConnector) getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeConnector) obj.getOriginalObject()).getXA()))) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = XA");
                results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getXA(), ((ExchangeConnector) obj.getOriginalObject()).getXA()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same string-form comparison as compareAttribute_XA, applied to the XD getters under the key
     * "XD".
     */
    void compareAttribute_XD(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasXD();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasXD();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getXD()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getXD(), null));
                return;
            }
            if (String.valueOf(((ExchangeConnector) getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeConnector) obj.getOriginalObject()).getXD()))) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = XD");
                results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getXD(), ((ExchangeConnector) obj.getOriginalObject()).getXD()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "addressScope".
     */
    void compareAttribute_addressScope(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasAddressScope()) {
                left = ((ExchangeConnector) getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasAddressScope()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag pattern as compareAttribute_enabled, applied to adminState.
     */
    void compareAttribute_adminState(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasAdminState();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasAdminState();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getAdminState()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getAdminState(), null));
                return;
            }
            if (((ExchangeConnector) getOriginalObject()).getAdminState() == ((ExchangeConnector) obj.getOriginalObject()).getAdminState()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getAdminState(), ((ExchangeConnector) obj.getOriginalObject()).getAdminState()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same has-flag pattern as compareAttribute_enabled, applied to bidiFlag.
     */
    void compareAttribute_bidiFlag(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasBidiFlag();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasBidiFlag();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getBidiFlag()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getBidiFlag(), null));
                return;
            }
            if (((ExchangeConnector) getOriginalObject()).getBidiFlag() == ((ExchangeConnector) obj.getOriginalObject()).getBidiFlag()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getBidiFlag(), ((ExchangeConnector) obj.getOriginalObject()).getBidiFlag()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "bidiFormat".
     */
    void compareAttribute_bidiFormat(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasBidiFormat()) {
                left = ((ExchangeConnector) getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "cmdbSource".
     */
    void compareAttribute_cmdbSource(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasCmdbSource()) {
                left = ((ExchangeConnector) getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasCmdbSource()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * No has-flag is consulted: both getters are always called, and a null return stands for
     * absence. The same three-way null handling then applies.
     */
    void compareAttribute_createdBy(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((ExchangeConnector) getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((ExchangeConnector) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "description".
     */
    void compareAttribute_description(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasDescription()) {
                left = ((ExchangeConnector) getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasDescription()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasHierarchyDomain()) {
                left = ((ExchangeConnector) getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "hierarchyType".
     */
    void compareAttribute_hierarchyType(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasHierarchyType()) {
                left = ((ExchangeConnector) getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasHierarchyType()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key "label".
     */
    void compareAttribute_label(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasLabel()) {
                left = ((ExchangeConnector) getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasLabel()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Like compareAttribute_createdBy, no has-flag is used, and a null getter result stands for
     * absence.
     */
    void compareAttribute_lastModifiedBy(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((ExchangeConnector) getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((ExchangeConnector) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_lastModifiedTime(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Same has-flag pattern as compareAttribute_enabled, applied to lastStoredTime.
     */
    void compareAttribute_lastStoredTime(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((ExchangeConnector) getOriginalObject()).hasLastStoredTime();
            boolean right = ((ExchangeConnector) obj.getOriginalObject()).hasLastStoredTime();

            if ((left == false) && (right == false)) {
                return;
            } else if ((left == false) && (right == true)) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ExchangeConnector) obj.getOriginalObject()).getLastStoredTime()));
                return;
            } else if ((left == true) && (right == false)) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getLastStoredTime(), null));
                return;
            }
            if (((ExchangeConnector) getOriginalObject()).getLastStoredTime() == ((ExchangeConnector) obj.getOriginalObject()).getLastStoredTime()) {
            } else {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = lastStoredTime");
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ExchangeConnector) getOriginalObject()).getLastStoredTime(), ((ExchangeConnector) obj.getOriginalObject()).getLastStoredTime()));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "locationTag".
     */
    void compareAttribute_locationTag(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasLocationTag()) {
                left = ((ExchangeConnector) getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasLocationTag()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same object-valued pattern as compareAttribute_activeDirectoryGUID, under the key
     * "sourceToken".
     */
    void compareAttribute_sourceToken(ExchangeConnectorCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((ExchangeConnector) getOriginalObject()).hasSourceToken()) {
                left = ((ExchangeConnector) getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((ExchangeConnector) obj.getOriginalObject()).hasSourceToken()) {
                right = ((ExchangeConnector) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else if (left == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                return;
            } else if (right == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                return;
            }
            if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeConnectorCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                return;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A top-level comparison starts with a fresh TwoDimensionalMap, so pairs compared in an
        // earlier call are not treated as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        ExchangeConnectorCompare obj = null;
        // Both wrapped objects are dereferenced here without a guard, so a comparer holding no
        // object fails before anything is recorded.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The model interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            // Guarded because getGuid may throw; a logging failure does not stop the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // A pair already in refMap is not compared again. This ends cycles where a referenced
        // object or array element leads back to a pair that is still being compared.
        Object r = refMap.get(this, o);
        if (r != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The early return gives a fresh result holding both objects and no nested entries,
            // not the stored one, so the caller sees no differences for that pair.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // Called on both objects before any attribute is read; the return values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is stored before any attribute is compared. Nested comparisons started from
        // orgEntity, fqdn or serviceInstances that reach this pair again hit the check above
        // instead of recursing.
        refMap.put(this, o, results);
        try {
            // If the partner is not an ExchangeConnectorCompare, the empty result is returned, and
            // the pair stays in refMap with no differences.
            obj = (ExchangeConnectorCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Each call adds at most one keyed entry to results and catches its own exceptions, so one
        // failing attribute does not stop the others.
        compareAttribute_activeDirectoryGUID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_connectorName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fqdn(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxMessageSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_protocolLoggingLevel(obj, results, includeDynamic, includeDeep, refMap);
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

        // The returned result holds both objects plus one nested entry for each attribute that
        // differed; an empty result means no difference was found.
        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Scans the attributes in the same order as compareObject and returns true at the first
        // one that is set. Callers in the reference and array code treat true as a sign that the
        // more specific type carries data the shared comparer did not see.
        boolean foundNotNullAttr = false;
        logger.trace("hasNotNullAttr() - this original object: " + (ExchangeConnector) getOriginalObject());
        try {
            // Object-valued attributes count only when the has-flag is set and the value is not
            // null.
            if (((ExchangeConnector) getOriginalObject()).hasActiveDirectoryGUID()) {
                logger.trace("activeDirectoryGUID=" + ((ExchangeConnector) getOriginalObject()).getActiveDirectoryGUID());
                if (((ExchangeConnector) getOriginalObject()).getActiveDirectoryGUID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("activeDirectoryGUID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasConnectorName()) {
                logger.trace("connectorName=" + ((ExchangeConnector) getOriginalObject()).getConnectorName());
                if (((ExchangeConnector) getOriginalObject()).getConnectorName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("connectorName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasDistinguishedName()) {
                logger.trace("distinguishedName=" + ((ExchangeConnector) getOriginalObject()).getDistinguishedName());
                if (((ExchangeConnector) getOriginalObject()).getDistinguishedName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("distinguishedName is not null");
                    return foundNotNullAttr;
                }
            }
            // Attributes checked by has-flag only count as soon as the flag is set, whatever their
            // value.
            if (((ExchangeConnector) getOriginalObject()).hasEnabled()) {
                logger.trace("enabled=" + ((ExchangeConnector) getOriginalObject()).getEnabled());
                foundNotNullAttr = true;
                logger.trace("enabled is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasFqdn()) {
                logger.trace("fqdn=" + ((ExchangeConnector) getOriginalObject()).getFqdn());
                if (((ExchangeConnector) getOriginalObject()).getFqdn() != null) {
                    foundNotNullAttr = true;
                    logger.trace("fqdn is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasMaxMessageSize()) {
                logger.trace("maxMessageSize=" + ((ExchangeConnector) getOriginalObject()).getMaxMessageSize());
                foundNotNullAttr = true;
                logger.trace("maxMessageSize is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasProtocolLoggingLevel()) {
                logger.trace("protocolLoggingLevel=" + ((ExchangeConnector) getOriginalObject()).getProtocolLoggingLevel());
                foundNotNullAttr = true;
                logger.trace("protocolLoggingLevel is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((ExchangeConnector) getOriginalObject()).getOrgEntity());
                if (((ExchangeConnector) getOriginalObject()).getOrgEntity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((ExchangeConnector) getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((ExchangeConnector) getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // An array counts only when it is not null and has at least one element; an empty
            // array is treated like an unset one.
            if (((ExchangeConnector) getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((ExchangeConnector) getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((ExchangeConnector) getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeConnector) getOriginalObject()).getServiceInstances().length));
                if ((((ExchangeConnector) getOriginalObject()).getServiceInstances() != null)
                        && (((ExchangeConnector) getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((ExchangeConnector) getOriginalObject()).getXA());
                if (((ExchangeConnector) getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((ExchangeConnector) getOriginalObject()).getXD());
                if (((ExchangeConnector) getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((ExchangeConnector) getOriginalObject()).getAddressScope());
                if (((ExchangeConnector) getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((ExchangeConnector) getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((ExchangeConnector) getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((ExchangeConnector) getOriginalObject()).getBidiFormat());
                if (((ExchangeConnector) getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((ExchangeConnector) getOriginalObject()).getCmdbSource());
                if (((ExchangeConnector) getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has-flag check and counts whenever the getter returns a non-null
            // value.
            logger.trace("createdBy=" + ((ExchangeConnector) getOriginalObject()).getCreatedBy());
            if (((ExchangeConnector) getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((ExchangeConnector) getOriginalObject()).getDescription());
                if (((ExchangeConnector) getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((ExchangeConnector) getOriginalObject()).getHierarchyDomain());
                if (((ExchangeConnector) getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((ExchangeConnector) getOriginalObject()).getHierarchyType());
                if (((ExchangeConnector) getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((ExchangeConnector) getOriginalObject()).getLabel());
                if (((ExchangeConnector) getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // As with createdBy, lastModifiedBy counts whenever its getter returns a non-null
            // value.
            logger.trace("lastModifiedBy=" + ((ExchangeConnector) getOriginalObject()).getLastModifiedBy());
            if (((ExchangeConnector) getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((ExchangeConnector) getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeConnector) getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((ExchangeConnector) getOriginalObject()).getLocationTag());
                if (((ExchangeConnector) getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeConnector) getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((ExchangeConnector) getOriginalObject()).getSourceToken());
                if (((ExchangeConnector) getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception before any attribute was found leaves the flag false. The caller then
            // sees the object as having no set attribute.
            logger.error(e.toString(), e);
        }
        // Reached with false when no checked attribute is set.
        return foundNotNullAttr;
    }
}
