/*
 * Compares two SametimeServer model objects and builds a tree of ObjectCompareResults describing
 * how they differ, keyed by attribute name. compareObject first lets the SFunctionCompare base
 * class compare the attributes it handles, then runs one compareAttribute_ method per
 * SametimeServer attribute, each adding its entries to the same results object. Plain values
 * become PrimitiveCompareResults. The communityServer and meetingServer references are compared by
 * reflectively creating the comparator class that CompareUtil names for their actual model types
 * and recursing, with hasNotNullAttr deciding whether a difference in class type alone gets
 * reported. Each comparator wraps one model object set through the constructor or
 * setOriginalObject, and equals and hashCode both go by that object's guid.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SFunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SametimeServer. The original object must be set before compareObject or hasNotNullAttr
 * is used, because every method reads it through getOriginalObject and casts it to SametimeServer.
 */
public class SametimeServerCompare extends SFunctionCompare {
    /**
     * Shared by all instances. At debug and trace level it logs attribute values and guids, which
     * can mean several lines per attribute for every compared pair.
     */
    private static Logger logger = LogFactory.getLogger(SametimeServerCompare.class);
    /**
     * The model object this comparator stands for; it is null until the constructor or
     * setOriginalObject assigns it. equals, hashCode and toString fall back on their catch blocks
     * when it is still null.
     */
    private com.seldelor.platform.model.topology.app.lotus.SametimeServer originalObject = null;

    /**
     * Binds the comparator to o at construction, for callers that already hold the model object.
     */
    public SametimeServerCompare(com.seldelor.platform.model.topology.app.lotus.SametimeServer o) {
        originalObject = o;
    }

    /**
     * Reflective creation with Class.forName(...).newInstance(), the pattern this class uses for
     * nested comparators, needs a public no-argument constructor; setOriginalObject must be called
     * afterwards.
     */
    public SametimeServerCompare() {
    }

    /**
     * The cast makes a ModelObject that is not a SametimeServer fail here with ClassCastException,
     * at set time rather than during a later comparison; null passes the cast and is stored.
     */
    @Override
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        originalObject = (com.seldelor.platform.model.topology.app.lotus.SametimeServer) mo;
    }

    /**
     * Returned as a plain ModelObject so other comparators can read its guid through ICompare
     * without knowing the concrete model type.
     */
    @Override
    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparators are equal when their original objects carry equal guids, whatever comparator
     * class the other side is.
     */
    @Override
    public boolean equals(Object o) {
        // Any failure goes to the catch and yields false instead of propagating: o not an
        // ICompare, either original object null, or a null guid on this side. For example,
        // equals(null) passes the cast, then fails on thatObj.getOriginalObject() and returns
        // false.
        try {
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            // For example, two comparators wrapping distinct SametimeServer instances that both
            // carry the same guid are equal here.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Hashes the same guid that equals compares, so comparators that are equal under equals hash
     * alike.
     */
    @Override
    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // With no original object or no guid, falls back to the identity hash instead of
            // throwing.
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Class name plus guid; this is the text the debug lines print as leftGuid and rightGuid
        // when nested comparators are created.
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            // Falls back to Object's form when the original object or its guid is missing.
            return super.toString();
        }
    }

    /**
     * Implements the ICompare.similarObject() function
     * for SametimeServer.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument returns false before either original object is read.
        if (obj == null)
            return false;
        // The guid logging is wrapped so that a missing original object on either side is only
        // logged and does not abort the call.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasManagedSystemName()) {
                    left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getManagedSystemName();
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

        notSimilar = false;
        logger.debug("attribute name: provider");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasProvider()) {
                    left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasProvider()) {
                    right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            if (!((com.seldelor.platform.model.ModelObject) left).getGuid().equals(
                                    ((com.seldelor.platform.model.ModelObject) right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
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


        logger.debug("attribute name: scopedId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasScopedId()) {
                    left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasScopedId()) {
                    right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getScopedId();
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
        } else {
            return false;
        }
    }

    /**
     * Compares this object's HTTPPath (left) with obj's (right) and adds an entry under "HTTPPath"
     * only when they differ. All compareAttribute_ methods share this parameter list so
     * compareObject can call them uniformly.
     */
    void compareAttribute_HTTPPath(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                   boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // A side counts only when hasHTTPPath is true; an attribute that is not set and one
            // set to null both leave that side at null, so the two cases are reported the same
            // way.
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasHTTPPath()) {
                left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getHTTPPath();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasHTTPPath()) {
                right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getHTTPPath();
                logger.debug("right=" + right);
            }
            // Outcomes: both absent adds nothing; absent versus "/a" adds (null, "/a"); "/a"
            // versus absent adds ("/a", null); "/a" versus "/b" adds ("/a", "/b"); values equal
            // under equals add nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("HTTPPath", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("HTTPPath", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = HTTPPath");
                    results.addNestedResults("HTTPPath", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // Any exception, for example obj's original object not being a SametimeServer so the
            // cast fails, is logged and this attribute is left out; the other attributes are still
            // compared because each compareAttribute_ method has its own catch.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the communityServer reference of both servers. One-sided values are reported
     * directly. Two different objects are compared by a nested comparator, and if their common
     * attributes match, the method checks whether a difference in their actual model types hides
     * attributes only one side declares.
     */
    void compareAttribute_communityServer(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                          boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // As with the plain attributes, an unset reference and a null one both leave the side
            // at null.
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasCommunityServer()) {
                left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getCommunityServer();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasCommunityServer()) {
                right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getCommunityServer();
                logger.debug("right=" + right);
            }
            // A missing side is recorded as an ObjectCompareResults holding the present object
            // against null, not as a PrimitiveCompareResults, because the value is a model object.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = communityServer");
                results.addNestedResults("communityServer", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = communityServer");
                results.addNestedResults("communityServer", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // When CompareUtil reports the same object, nothing is recorded and no nested
                // comparator is built.
                if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                    // left and right are the same object
                } else {
                    // Actual model interfaces of the two values, which may be subtypes of
                    // CommunityServer. They pick the comparator class and the compare case below.
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    String rootClass = "com.seldelor.platform.model.topology.app.lotus.CommunityServer";
                    // The map pairs a compare case code, used by the switch below, with the
                    // comparator class name for the common comparison. Only the first entry the
                    // iterator yields is read.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClass);
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // An empty map makes iter.next() throw NoSuchElementException; the catch at
                    // the end logs it and no communityServer entry is added.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ModelObject leftOrig = (com.seldelor.platform.model.ModelObject) left;
                    // Both sides get fresh instances of the same comparator class, so the nested
                    // compareObject works over the attributes that class compares, which the
                    // existing comment below calls the common attributes.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject(leftOrig);
                    ModelObject rightOrig = (com.seldelor.platform.model.ModelObject) right;
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject(rightOrig);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute communityServer");
                    // refMap is passed on unchanged, so the already-compared check at the start of
                    // compareObject covers the whole nested comparison.
                    ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result means the common attributes differ and is nested as it
                    // is. Only an empty result goes on to the class-type check, because matching
                    // common attributes can still hide attributes that only one side's subtype
                    // declares.
                    if (!r.isEmpty()) {
                        results.addNestedResults("communityServer", r);
                    } else {
                        // no diff among common attributes of the two objects (left and right),
                        // need to take care of the subclass types
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Case codes as named by the debug messages: 1 same type, 2 left is the
                        // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6
                        // an unsupported type relation.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Left's type is the supertype, so only the right object can carry
                            // extra attributes. The comparator for right's own actual type tests
                            // whether any of its attributes is set; if so, an "Object Class Type"
                            // entry of left and right class names is added to r, and r is nested
                            // under communityServer.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                /* need to check rightActualClass's subclass */
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(rightOrig);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    // r had no entries before the class-type entry, so the nested
                                    // result records only the type difference.
                                    results.addNestedResults("communityServer", r);
                                } else {
                                    // Otherwise walk up from right's actual interface toward
                                    // left's type, one level of getInterfaces per pass of the
                                    // while loop, testing the comparator of each intermediate type
                                    // that is still assignable to left's type.
                                    Class sClass = (Class) rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        // Direct superinterfaces of the current type only. sClass
                                        // is reassigned inside the for loop, so the next pass of
                                        // the while loop starts from the last interface examined
                                        // in this one.
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching left's own type without finding a set
                                            // attribute means the objects match on every checked
                                            // attribute despite different types; this is logged as
                                            // a warning and the walk ends with no entry added.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                // this should not happen
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];

                                            // An interface outside left's hierarchy is skipped; if
                                            // it is the last one at this level, the walk stops
                                            // with a warning.
                                            if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            } else {
                                                // now check if the object's attributes has any non null value.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject(rightOrig);
                                                // Trace: right type C whose only superinterface is
                                                // B, whose superinterface is left type A. Pass 1:
                                                // supers is [B], B is not A, sClass becomes B, A is
                                                // assignable from B, so B's comparator is tested. If
                                                // it finds nothing set, pass 2: supers is [A], the
                                                // name matches, and a warning ends the walk.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // The first intermediate type with a set attribute
                                            // ends the walk and records the class-type difference
                                            // in the same way as the direct check above.
                                            if (diff) {
                                                // add left and right object class type diff
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("communityServer", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Mirror of case 2 with the sides swapped. Right's type is the
                            // supertype, so the left object's extra attributes are tested, first
                            // with its actual-type comparator and then by walking its interfaces
                            // up toward right's type. The "Object Class Type" entry still lists
                            // left's class name first.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                /* need to check leftActualClass's subclass */
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(leftOrig);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("communityServer", r);
                                } else {
                                    // Same walk as in case 2, but it starts from left's actual
                                    // interface, rootCls is right's type, and the comparators wrap
                                    // leftOrig.
                                    Class sClass = (Class) leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                // this should not happen
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];

                                            // Interfaces not assignable to right's type are
                                            // skipped; the last one at a level with no match ends
                                            // the walk with a warning.
                                            if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            } else {
                                                // now check if the object's attributes has any non null value.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject(leftOrig);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // A set attribute on an intermediate type of the left
                                            // object records the type difference and ends both
                                            // loops.
                                            if (diff) {
                                                // add left and right object class type diff
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("communityServer", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling types share only a common ancestor, so either side may hold
                            // attributes the other lacks. The left object is tested first; a set
                            // attribute there records the type difference and leaves the switch
                            // without testing the right object.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(leftOrig);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("communityServer", r);
                                    break;
                                }
                                // Reached only when the left object has nothing set under its own
                                // type; the right object gets the same test.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(rightOrig);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("communityServer", r);
                                    break;
                                }
                                // would not reach here. as comparison of attributes should have left some diff. otherwise, this is an unexpected compare case.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            case 5:
                                // this should not happen as handled previously.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                // this should not happen
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // Any other code adds nothing, leaving results without a
                            // communityServer entry.
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reflective failures land here as well: a comparator class that cannot be loaded or
            // instantiated, or a value that is not a ModelObject, is logged and this attribute is
            // skipped. Entries that earlier compareAttribute_ calls added to results stay in
            // place.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares launchMeetingCenter. Presence is judged by hasLaunchMeetingCenter alone, and the
     * getter is called only for sides where that flag is true, so, unlike the object-valued
     * attributes, this one is never read into a nullable local first.
     */
    void compareAttribute_launchMeetingCenter(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                              boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasLaunchMeetingCenter();
            boolean right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasLaunchMeetingCenter();
            // Both absent adds nothing. One present adds that side's value against null; for
            // example, only this side present adds (value, null).
            if (left || right) {
                if (left == false && right == true) {
                    results.addNestedResults("launchMeetingCenter", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getLaunchMeetingCenter()));
                } else if (left == true && right == false) {
                    // This side present and obj's absent: the value is recorded with null on the
                    // right.
                    results.addNestedResults("launchMeetingCenter", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getLaunchMeetingCenter(), null));
                } else if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getLaunchMeetingCenter() == ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getLaunchMeetingCenter()) {
                } else {
                    // Both present and not equal under the == test just above: both values are
                    // recorded, left first.
                    logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = launchMeetingCenter");
                    results.addNestedResults("launchMeetingCenter", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getLaunchMeetingCenter(), ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getLaunchMeetingCenter()));
                }
            }
        } catch (Exception e) {
            // A failing cast or getter is logged and only this attribute is skipped.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same algorithm as compareAttribute_communityServer, applied to meetingServer with
     * MeetingServer as the root type given to CompareUtil and results nested under
     * "meetingServer". The two methods are written out separately, so a change to one has to be
     * made in the other to keep them consistent.
     */
    void compareAttribute_meetingServer(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                        boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasMeetingServer()) {
                left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getMeetingServer();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasMeetingServer()) {
                right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getMeetingServer();
                logger.debug("right=" + right);
            }
            // One-sided references are recorded as ObjectCompareResults with null on the missing
            // side; both absent falls through and adds nothing.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = meetingServer");
                results.addNestedResults("meetingServer", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = meetingServer");
                results.addNestedResults("meetingServer", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) {
                    // left and right are the same object
                } else {
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    // The root type bounds the hierarchy CompareUtil uses to pick the compare case
                    // and the shared comparator class.
                    String rootClass = "com.seldelor.platform.model.topology.app.lotus.MeetingServer";
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClass);
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first map entry is used; an empty map throws here and is caught and
                    // logged at the end.
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ModelObject leftOrig = (com.seldelor.platform.model.ModelObject) left;
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject(leftOrig);
                    ModelObject rightOrig = (com.seldelor.platform.model.ModelObject) right;
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject(rightOrig);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute meetingServer");
                    // Nested comparison over the attributes the shared comparator class compares,
                    // with the same refMap so already-compared pairs are not compared again.
                    ObjectCompareResults r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("meetingServer", r);
                    } else {
                        // no diff among common attributes of the two objects (left and right),
                        // need to take care of the subclass types
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Same case codes and handling as in compareAttribute_communityServer;
                        // only the nesting key differs.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Left's meetingServer type is the supertype; right's actual-type
                            // comparator tests for set attributes first, then the interface walk
                            // tests each intermediate type.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                /* need to check rightActualClass's subclass */
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(rightOrig);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("meetingServer", r);
                                } else {
                                    // The walk climbs from right's actual interface toward left's
                                    // type, reassigning sClass to each superinterface it examines.
                                    Class sClass = (Class) rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                // this should not happen
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];

                                            // Only interfaces still assignable to left's type have
                                            // their comparator tested.
                                            if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            } else {
                                                // now check if the object's attributes has any non null value.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject(rightOrig);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                // add left and right object class type diff
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("meetingServer", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Right's meetingServer type is the supertype; the same tests run on
                            // the left object instead.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                /* need to check leftActualClass's subclass */
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(leftOrig);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("meetingServer", r);
                                } else {
                                    // The walk climbs from left's actual interface toward right's
                                    // type.
                                    Class sClass = (Class) leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                // this should not happen
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }
                                            sClass = supers[i];

                                            if (!rootCls.isAssignableFrom((Class) sClass)) {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            } else {
                                                // now check if the object's attributes has any non null value.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject(leftOrig);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                // add left and right object class type diff
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("meetingServer", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling meetingServer types: left is tested first, then right; the
                            // first set attribute found records the type difference.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject(leftOrig);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("meetingServer", r);
                                    break;
                                }
                                // Reached only when the left object has nothing set under its own
                                // type.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(rightOrig);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // add left and right object class type diff
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("meetingServer", r);
                                    break;
                                }
                                // would not reach here. as comparison of attributes should have left some diff. otherwise, this is an unexpected compare case.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            case 5:
                                // this should not happen as handled previously.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                // this should not happen
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            // Unknown codes add nothing for meetingServer.
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Logged and skipped like the other attributes; entries already in results are kept.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares path in the same way as HTTPPath: the has check gates the getter, and equals
     * decides whether two present values differ.
     */
    void compareAttribute_path(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasPath()) {
                left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getPath();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasPath()) {
                right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getPath();
                logger.debug("right=" + right);
            }
            // Example: left "/x" and right absent adds ("/x", null) under "path"; left and right
            // both "/x" adds nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("path", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("path", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = path");
                    results.addNestedResults("path", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares productName; an unset and a null name both count as absent.
     */
    void compareAttribute_productName(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasProductName()) {
                left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getProductName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasProductName()) {
                right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getProductName();
                logger.debug("right=" + right);
            }
            // Example: "A" versus "B" adds ("A", "B") under "productName"; both absent adds
            // nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = productName");
                    results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares productVersion with the same presence and equals rules as the other plain
     * attributes.
     */
    void compareAttribute_productVersion(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasProductVersion()) {
                left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getProductVersion();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasProductVersion()) {
                right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getProductVersion();
                logger.debug("right=" + right);
            }
            // Values are compared with equals on whatever type the getter returns, so the result
            // depends on that type's equals; equal values add nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = productVersion");
                    results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares vendorName, the last attribute in the order compareObject uses.
     */
    void compareAttribute_vendorName(SametimeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                     boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasVendorName()) {
                left = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getVendorName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).hasVendorName()) {
                right = ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) obj.getOriginalObject()).getVendorName();
                logger.debug("right=" + right);
            }
            // One-sided values are recorded against null; differing values are recorded left
            // first.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("vendorName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("vendorName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {

                    logger.debug("com.seldelor.comparison.topology.app.lotus.SametimeServerCompare - Diff = vendorName");
                    results.addNestedResults("vendorName", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two objects of the same type.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with a new, empty refMap, so no pair counts as already compared; nested calls use
        // the four-argument form to carry the map along.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Entry point for a full comparison. It returns early for a pair already present in refMap,
     * loads the attributes of both objects, lets the base class fill results, then adds the
     * SametimeServer attributes when o is a SametimeServerCompare.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Names of the actual model interfaces of both objects, used only in the log line below.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // check to see if this pair has been compared before, i.e. avoid recursive processing
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // first check and initialize all the nested attributes of this object and that object
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The base class compares the attributes SFunctionCompare handles, receives the same
        // refMap, and returns the results object that the calls below add to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // check if the passed in object is of comparable class type
        SametimeServerCompare obj;
        // If o is another comparator type, the cast fails and only the base-class differences are
        // returned.
        try {
            obj = (SametimeServerCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // The order of these calls sets the order in which attribute entries are added to results.
        // Each call catches its own exceptions, so a failure in one attribute does not stop the
        // rest.
        compareAttribute_HTTPPath(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_communityServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_launchMeetingCenter(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_meetingServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_vendorName(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * the rational is to be able to determine of the two objects are of similar class type,
     * does each non-null object have at least one non-null attribute value.
     *
     * @param includeDynamic whether to include dynamic attributes
     * @param includeDeep    whether we need to drill down to get all the attributes
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.lotus.SametimeServer)
                getOriginalObject());

        try {
            // An attribute counts only when its has check is true and its getter returns non-null;
            // for example, HTTPPath set to null falls through to communityServer.
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasHTTPPath()) {
                logger.trace("HTTPPath=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getHTTPPath());
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getHTTPPath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("HTTPPath is not null");
                    return foundNotNullAttr;
                }
            }
            // A set communityServer reference counts as a non-null attribute without looking
            // inside the referenced object.
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasCommunityServer()) {
                logger.trace("communityServer=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getCommunityServer());
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getCommunityServer() != null) {
                    foundNotNullAttr = true;
                    logger.trace("communityServer is not null");
                    return foundNotNullAttr;
                }
            }
            // launchMeetingCenter counts as soon as it is present, with no null test on its value.
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasLaunchMeetingCenter()) {
                logger.trace("launchMeetingCenter=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getLaunchMeetingCenter());
                foundNotNullAttr = true;
                logger.trace("launchMeetingCenter is not null");
                return foundNotNullAttr;
            }
            // Like communityServer, a present meetingServer reference counts as non-null on its
            // own.
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasMeetingServer()) {
                logger.trace("meetingServer=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getMeetingServer());
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getMeetingServer() != null) {
                    foundNotNullAttr = true;
                    logger.trace("meetingServer is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasPath()) {
                logger.trace("path=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getPath());
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getPath() != null) {
                    foundNotNullAttr = true;
                    logger.trace("path is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasProductName()) {
                logger.trace("productName=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getProductName());
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getProductName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("productName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasProductVersion()) {
                logger.trace("productVersion=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getProductVersion());
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getProductVersion() != null) {
                    foundNotNullAttr = true;
                    logger.trace("productVersion is not null");
                    return foundNotNullAttr;
                }
            }
            // vendorName is the last attribute checked; if it is absent or null too, the method
            // falls through to return false.
            if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).hasVendorName()) {
                logger.trace("vendorName=" + ((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getVendorName());
                if (((com.seldelor.platform.model.topology.app.lotus.SametimeServer) getOriginalObject()).getVendorName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("vendorName is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Every true result returns right away, so an exception logged here leads to false,
            // for example when the original object is not a SametimeServer.
            logger.error(e.toString(), e);
        }
        // False when none of the eight attributes is present with a value, e.g. a SametimeServer
        // with only base-class attributes set.
        return foundNotNullAttr;
    }
}
