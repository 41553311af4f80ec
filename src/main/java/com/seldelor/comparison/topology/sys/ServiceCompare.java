/*
 * Compares two Service model objects held in compare wrappers, either to decide whether they are
 * the same logical entity or to build a nested tree of attribute differences. similarObject walks
 * a fixed chain of identity rules and hands sub-objects such as access points, hosts, IP addresses
 * and connected servers to their own comparers. compareObject first checks the shared refMap for a
 * pair already compared, then lets the superclass compare inherited attributes, then runs one
 * compareAttribute_ method per Service attribute, each adding a named entry to the same
 * ObjectCompareResults. For reference-valued attributes the nested comparer class is chosen and
 * created reflectively, and hasNotNullAttr is asked on the more specific side whether an empty
 * nested result still hides a difference in class type. Every method reads the wrapped object
 * through getOriginalObject, so a wrapper must get its Service from the constructor or
 * setOriginalObject before any comparison.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps a single Service and acts as the left side of a comparison against another
 * ICompare passed in. The superclass compares the inherited attributes through
 * super.compareObject, and this class adds the Service-specific attributes to the same results
 * object, so one result tree holds entries from both levels.
 */
public class ServiceCompare extends SSoftwareServerCompare {

    /**
     * One logger shared by all instances; nearly every step logs at debug or trace level, so the
     * amount of output grows with the number of attributes and array elements compared.
     */
    private static Logger logger =
        LogFactory.getLogger(ServiceCompare.class);

    /**
     * The wrapped Service, or null until the constructor or setOriginalObject supplies one. Every
     * comparison method casts it back to Service on each access; with null the cast succeeds but
     * the next call throws, and similarObject and the compareAttribute_ methods catch that and
     * report no match or add no entry instead of failing.
     */
    private Service originalObject = null;


    /**
     * Stores the Service to compare; null is accepted and leaves the wrapper empty.
     */
    public ServiceCompare(Service bo) {
        this.originalObject = bo;
    }

    /**
     * Leaves the wrapper empty. The attribute methods in this file create comparers from a class
     * name with Class.forName(name).newInstance(), which needs a public no-argument constructor,
     * and only then hand over the object through setOriginalObject; this constructor lets
     * ServiceCompare be created in that way.
     */
    public ServiceCompare() {

    }

    /**
     * Method to set the original ModelObject for this CompareService object.
     * 
     * @param mo ModelObject originalObject.
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast makes a non-Service argument fail here with ClassCastException rather than
        // later in a comparison; null passes the cast and empties the wrapper.
        this.originalObject = (Service)mo;
    }

    /**
     * Method to get the original ModelObject for this CompareService object.
     * 
     * @return mo ModelObject originalObject.
     */
    public ModelObject getOriginalObject() {
        // Returns the stored Service typed as ModelObject; every method in this class casts the
        // value back to Service before reading Service attributes.
        return this.originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects have equal guids, whatever comparer
     * classes are involved, so a ServiceCompare can equal another ICompare implementation wrapping
     * an object with the same guid. Any exception becomes false: a null argument, an argument that
     * is not an ICompare, an empty wrapper on either side, or a null guid on this side.
     */
    public boolean equals(Object obj) {
        try {
            ICompare tmp = (ICompare)obj;
            ModelObject origThisObj = this.getOriginalObject();
            ModelObject origThatObj = tmp.getOriginalObject();
            // Example: wrappers around two distinct Service instances that both carry guid G are
            // equal; if this side's getGuid() returns null, the equals call throws and the result
            // is false.
            return origThisObj.getGuid().equals(origThatObj.getGuid());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches equals: objects equal by guid get the same hash because the hash is the guid's own.
     * When the wrapper is empty or the guid lookup throws, the inherited hashCode is used; such a
     * wrapper never compares equal under equals above, so the fallback does not conflict with it.
     */
    public int hashCode() {
        try {
            ModelObject origThis = this.getOriginalObject();
            return origThis.getGuid().hashCode();

        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Gives the comparer's class name and the wrapped object's guid, which the "leftGuid=" and
     * "rightGuid=" debug lines in the attribute methods print; an empty wrapper makes getGuid
     * throw and falls back to the inherited toString.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" +
                this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }

    }


    /**
     * Decides whether two Services are the same logical entity. The test is a chain of identity
     * rules. Each rule either matches on its own or, in one case, pairs with the next rule. The
     * first rule that matches returns true. If no rule matches, the result is false. An attribute
     * that is absent on either side never counts as a match, except the port of rule 6, which
     * must be absent on both sides.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before anything is logged or read.
        if (obj == null)
            return false;
        // The logging has its own try because reading either guid throws on an empty wrapper; the
        // error is only logged and the rule chain still runs, where the same failure makes every
        // check fail and the method return false.
        try {
            logger.debug("similarObject called for : " +
                this.getOriginalObject().getGuid() + " and " +
                obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The flag means that some check in the current rule has failed. It starts false, each
        // attribute check can only set it to true, a rule succeeds when it is still false after
        // its last check, and it is set back to false before the next rule.
        boolean notSimilar = false;

        logger.debug("attribute name: primarySAP");
        // For the first check of a rule the guard is always true; on later checks of the same rule
        // the same guard is what skips them once an earlier check has failed.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A value is read only when its has-flag is set, so an unset attribute leaves that
                // side null and fails the both-present test below.
                if (((Service)this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((Service)this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasPrimarySAP()) {
                    right =
                            ((Service)obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                // Both sides must carry a primary access point; the two are then judged by
                // ServiceAccessPointCompare.similarObject, so the identity of a Service can follow
                // from the identity of its primary access point.
                if (left != null && right != null) {
                    if (!(new ServiceAccessPointCompare(((Service)this.getOriginalObject()).getPrimarySAP())).similarObject(new ServiceAccessPointCompare(((Service)obj.getOriginalObject()).getPrimarySAP()))) {
                        notSimilar = true;
                    }


                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception, for example from an empty wrapper or a ClassCastException when
                // the other side does not wrap a Service, counts as a failed check instead of
                // propagating.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A matching primary access point alone is enough to call the two Services similar.
        if (!notSimilar)
            return true;

        // Reset so a failure in the access-point rule does not carry into the next rule.
        notSimilar = false;

        logger.debug("attribute name: name");
        // No return follows the name check: a match leaves the flag false so the host check below
        // runs, and only both together can return true. Example: equal names on hosts that
        // ComputerSystemCompare does not judge similar give false here, and the chain moves on to
        // managedSystemName.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Service)this.getOriginalObject()).hasName()) {
                    left = ((Service)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasName()) {
                    right = ((Service)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Names are compared with equals on the values; no trimming or case folding is
                    // applied here.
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

        logger.debug("attribute name: host");
        // Runs only when the names matched; a failed name has already set the flag, which skips
        // this block.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Service)this.getOriginalObject()).hasHost()) {
                    left = ((Service)this.getOriginalObject()).getHost();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasHost()) {
                    right = ((Service)obj.getOriginalObject()).getHost();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // Hosts are compared through ComputerSystemCompare.similarObject, so two
                    // Services match in this rule when they share a name and sit on hosts that
                    // comparer treats as the same system.
                    if (!(new ComputerSystemCompare(((Service)this.getOriginalObject()).getHost())).similarObject(new ComputerSystemCompare(((Service)obj.getOriginalObject()).getHost()))) {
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
        // True only when both name and host matched.
        if (!notSimilar)
            return true;

        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        // managedSystemName is a rule on its own: present on both sides and equal by equals is
        // enough to return true.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Service)this.getOriginalObject()).hasManagedSystemName()) {
                    left =
                            ((Service)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasManagedSystemName()) {
                    right =
                            ((Service)obj.getOriginalObject()).getManagedSystemName();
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
        // A match on managedSystemName alone ends the chain with true.
        if (!notSimilar)
            return true;

        notSimilar = false;

        logger.debug("attribute name: openId");
        // openId is likewise a rule on its own, tried only after all the rules above have failed.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Service)this.getOriginalObject()).hasOpenId()) {
                    left = ((Service)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasOpenId()) {
                    right = ((Service)obj.getOriginalObject()).getOpenId();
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
        // A match on openId alone ends the chain with true.
        if (!notSimilar)
            return true;

        notSimilar = false;

        logger.debug("attribute name: portNumber");
        // This port check needs a port on both sides with equal numbers, and since no return
        // separates it from the IP check that follows, both must pass together. Example: ports
        // 8080 and 8080 pass on to the IP check; 8080 against 443, or a port on only one side,
        // fails this combination.
        if (!notSimilar) {
            try {
                boolean left =
                    ((Service)this.getOriginalObject()).hasPortNumber();
                boolean right =
                    ((Service)obj.getOriginalObject()).hasPortNumber();
                if (left && right) {
                    // Port numbers are compared with != on the getter values; on equality the pair
                    // is logged.
                    if (((Service)this.getOriginalObject()).getPortNumber() !=
                        ((Service)obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" +
                            ((Service)this.getOriginalObject()).getPortNumber() +
                            "; right=" +
                            ((Service)obj.getOriginalObject()).getPortNumber());
                    }
                } else
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: ipAddress");
        // Runs only when both ports matched; the addresses are then judged by
        // IpAddressCompare.similarObject.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Service)this.getOriginalObject()).hasIpAddress()) {
                    left = ((Service)this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasIpAddress()) {
                    right = ((Service)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    if (!(new IpAddressCompare(((Service)this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((Service)obj.getOriginalObject()).getIpAddress()))) {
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
        // True when the ports are equal and the addresses are similar.
        if (!notSimilar)
            return true;

        // Reset before the combination that requires no port on either side.
        notSimilar = false;

        // Rule 6 starts with the same IP address check as rule 5, but is combined with the
        // port-number test below, which needs the port absent on both sides, and with rule 7.
        logger.debug("attribute name: ipAddress");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Service)this.getOriginalObject()).hasIpAddress()) {
                    left = ((Service)this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasIpAddress()) {
                    right = ((Service)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                // Same both-present requirement as in the earlier address check: a Service without
                // an IP address can never match through this combination either.
                if (left != null && right != null) {
                    if (!(new IpAddressCompare(((Service)this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((Service)obj.getOriginalObject()).getIpAddress()))) {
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

        logger.debug("attribute name: portNumber");
        // The reverse of the earlier port check: this one passes only when neither side has a port
        // number, so Services that both have ports can match by address only through the previous
        // combination.
        if (!notSimilar) {
            try {
                boolean left =
                    ((Service)this.getOriginalObject()).hasPortNumber();
                boolean right =
                    ((Service)obj.getOriginalObject()).hasPortNumber();
                if (!left && !right) {
                    // Even with no port on either side the getter values are still compared with
                    // !=, and a difference there fails the combination; when they are equal the
                    // pair is logged.
                    if (((Service)this.getOriginalObject()).getPortNumber() !=
                        ((Service)obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" +
                            ((Service)this.getOriginalObject()).getPortNumber() +
                            "; right=" +
                            ((Service)obj.getOriginalObject()).getPortNumber());
                    }
                } else
                    notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Rule 7, paired with rule 6 (no return between them): both connectsTo servers are
        // similar by the software-server comparer. If no rule matched, the method falls through
        // to false.
        logger.debug("attribute name: connectsTo");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Service)this.getOriginalObject()).hasConnectsTo()) {
                    left = ((Service)this.getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((Service)obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((Service)obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null) {
                    // The connectsTo targets are judged by SSoftwareServerCompare.similarObject;
                    // with the address and no-port checks above, all three must pass for this
                    // combination to return true.
                    if (!(new SSoftwareServerCompare(((Service)this.getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((Service)obj.getOriginalObject()).getConnectsTo()))) {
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
        if (!notSimilar)
            return true;
        return false;
    }


    /**
     * Adds a "host" entry to results when the hosts differ. Presence on only one side gives an
     * ObjectCompareResults with null for the absent side; two different hosts are compared
     * recursively with a comparer chosen for the pair, and a non-empty nested result is stored. An
     * empty nested result is examined further by the class relationship of the two hosts. Hosts
     * that isSameObject accepts, or hosts absent on both sides, add nothing; an exception is
     * logged and entries already added stay.
     */
    void compareAttribute_host(ServiceCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic, boolean includeDeep,
                               TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // As everywhere in this class, the getter is consulted only behind the has-flag, so an
            // unset host counts as absent.
            if (((Service)this.getOriginalObject()).hasHost()) {
                left = ((Service)this.getOriginalObject()).getHost();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasHost()) {
                right = ((Service)obj.getOriginalObject()).getHost();
                logger.debug("right=" + right);
            }
            // Only the right side has a host: recorded as (null, right), with no nested
            // comparison.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = host" );
                results.addNestedResults("host",
                                         new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                // Only the left side has a host: recorded as (left, null).
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = host" );
                results.addNestedResults("host",
                                         new ObjectCompareResults(left,
                                                                  null));
            } else if (left != null || right != null) {

                // Past the one-sided branches this condition can hold only with both hosts
                // present. When CompareUtil.isSameObject accepts the pair, nothing is recorded and
                // no nested comparison is made.
                if (!CompareUtil.isSameObject((ModelObject)left,
                                              (ModelObject)right)) {

                    // The model interface of each host, not its runtime class, drives the choice
                    // of comparer and the class-relationship checks below.
                    Class leftActualClass =
                        InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass =
                        InterfaceIntrospector.getModelObjectInterface(right);

                    // CompareUtil classifies how the two interfaces relate, with ComputerSystem
                    // given as the expected type of this attribute; the reply maps a case number
                    // to the name of the comparer class to use.
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass,
                                                        rightActualClass,
                                                        "com.seldelor.platform.model.topology.sys.ComputerSystem");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key its iterator yields is read, so the map is used as a
                    // single (case, class name) pair; with several entries the choice would follow
                    // the map's iteration order.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName =
                        (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);
                    // Both hosts get the same comparer class so compareObject runs on matching
                    // types; each comparer is created empty and then receives its object through
                    // setOriginalObject, which is why comparer classes need a public no-argument
                    // constructor.
                    ICompare compareLeft =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute host");
                    // The nested comparison receives the same refMap, so the nested comparer can
                    // see which pairs have already been compared, as compareObject in this class
                    // checks on entry.
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic,
                                                  includeDeep, refMap);
                    // A non-empty nested result is a real difference and becomes the subtree under
                    // "host".
                    if (!r.isEmpty()) {
                        results.addNestedResults("host", r);
                    } else {

                        // different product class, but the same object value.  
                        // something wrong with the modeling.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The shared comparer found no difference. The switch uses the class
                        // relationship in compareCase to decide whether the hosts still differ in
                        // type, which is the case when the more specific side carries values at
                        // its own level.
                        switch (compareCase.intValue()) {
                        // Same interface on both sides: an empty result means no difference, so
                        // nothing is recorded.
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break." );
                            break;

                        // The left interface is the supertype of the right one; the right host is
                        // checked again with the comparer for its own interface.
                        case 2:

                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            // Values at the subtype level make this a class-type difference: an
                            // "Object Class Type" entry holding both interface names is added to
                            // the empty nested result, which is then stored under "host". Example:
                            // a left host typed by ComputerSystem and a right host typed by a
                            // subinterface with one attribute set give host containing Object
                            // Class Type with the two interface names.
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("host", r);
                            } else {
                                // loop through right super classes
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                // No values at the subtype's own level, so the check climbs the
                                // right interface's superinterfaces toward the left interface,
                                // held as rootCls, testing each intermediate level for values.
                                Class rootCls =
                                    Class.forName(leftActualClass.getName());
                                Class[] supers;
                                boolean ctd = true;

                                // Each pass reads the direct interfaces of sClass. It stops when
                                // one of them is rootCls itself, when the last one is not below
                                // rootCls, or when an intermediate interface's comparer reports
                                // values; otherwise the next pass continues from the last
                                // interface visited.
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());
                                        // Reaching rootCls without finding values means the two
                                        // hosts differ only in declared type; this is logged as a
                                        // warning and nothing is recorded.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;
                                            break;
                                        }

                                        // sClass follows each interface examined, so the next pass
                                        // of the while loop starts from the last interface visited
                                        // in this one.
                                        sClass = supers[i];

                                        // An interface outside rootCls's hierarchy is skipped;
                                        // when it is the last one in the array the walk stops with
                                        // a warning, since no path upward remains.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // check the next super class type
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                        rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // A comparer for the intermediate interface tests whether
                                        // the right host has values at that level; any found ends
                                        // the walk with the same class-type entry as above.
                                        compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff =
                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                            includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("host",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }

                            }
                            break;

                        // The mirror of the previous case with the sides swapped: the right
                        // interface is the supertype, so the left host is checked with the
                        // comparer for its own interface and, failing that, up the left
                        // interface's hierarchy toward the right interface.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff =
                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                               includeDeep);
                            // Same class-type entry as in the previous case, here because the more
                            // specific left host carries values of its own.
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("host", r);
                            } else {
                                // loop through left super classes
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                // rootCls is now the right host's interface, the target of the
                                // upward walk from the left side.
                                Class rootCls =
                                    Class.forName(rightActualClass.getName());
                                Class[] supers;
                                boolean ctd = true;
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // As in the previous case, an interface outside the
                                        // target's hierarchy is skipped, and if it is the last one
                                        // the walk ends with a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // check the next super class type
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                        leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // Values at this intermediate level of the left host
                                        // record the class-type entry and end the walk.
                                        compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff =
                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                           includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("host",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }

                            }
                            break;

                        // Sibling interfaces, neither a supertype of the other. The left host is
                        // checked first with its own comparer, then the right; the first side with
                        // values records the class-type entry, and the break inside each if leaves
                        // the switch, so the right side is not checked once the left has values.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff =
                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                               includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("host", r);
                                break;
                            }
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("host", r);
                                break;
                            }
                            // Neither sibling carries values of its own, so the type difference is
                            // only logged as a warning.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            break;

                        // Hosts absent on one or both sides were handled before any comparer was
                        // chosen, so this case only logs.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // Interface pairs that CompareUtil does not classify are logged and left
                        // unrecorded.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as a comparer class that cannot be loaded or created, is
            // logged; entries already added stay, and because nothing propagates, compareObject
            // still runs the remaining attribute methods.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Adds a "name" entry with (left, right) when the names differ: absence on one side is
     * recorded with null for that side, presence on both sides with unequal values records both
     * values, and equal or both-absent names add nothing. Example: "alpha" against "beta" gives
     * name ("alpha", "beta"); a name only on the right gives name (null, that name).
     */
    void compareAttribute_name(ServiceCompare obj,
                               ObjectCompareResults results,
                               boolean includeDynamic, boolean includeDeep,
                               TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasName()) {
                left = ((Service)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasName()) {
                right = ((Service)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both names are non-null on this branch, because the one-sided cases were handled
                // above and two nulls fail the condition, so equals is never called on null.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = name" );
                    results.addNestedResults("name",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            // An exception, for instance from an empty wrapper, is logged and leaves results
            // without a name entry.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Compares the primary access points with the same procedure as the host attribute and records
     * under "primarySAP". Two distinct access point objects that the nested comparer finds equal
     * add nothing, unless the class-relationship checks below detect that one side carries values
     * of a more specific type.
     */
    void compareAttribute_primarySAP(ServiceCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasPrimarySAP()) {
                left = ((Service)this.getOriginalObject()).getPrimarySAP();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasPrimarySAP()) {
                right = ((Service)obj.getOriginalObject()).getPrimarySAP();
                logger.debug("right=" + right);
            }
            // Access point only on the right: recorded as (null, right).
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = primarySAP" );
                results.addNestedResults("primarySAP",
                                         new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                // Access point only on the left: recorded as (left, null).
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = primarySAP" );
                results.addNestedResults("primarySAP",
                                         new ObjectCompareResults(left,
                                                                  null));
            } else if (left != null || right != null) {

                // Both access points are present from here on; a pair that isSameObject accepts is
                // treated as identical and skips the nested comparison.
                if (!CompareUtil.isSameObject((ModelObject)left,
                                              (ModelObject)right)) {

                    Class leftActualClass =
                        InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass =
                        InterfaceIntrospector.getModelObjectInterface(right);

                    // ServiceAccessPoint is passed as the expected type, so the comparer class and
                    // case number are resolved relative to it.
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass,
                                                        rightActualClass,
                                                        "com.seldelor.platform.model.topology.sys.ServiceAccessPoint");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // As for host, the map is used as one pair by reading only the first key.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName =
                        (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);
                    // Both access points are wrapped by the same comparer class, created
                    // reflectively and filled through setOriginalObject.
                    ICompare compareLeft =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute primarySAP");
                    // The nested comparison uses the shared refMap; its result becomes the subtree
                    // under "primarySAP" when it is not empty.
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic,
                                                  includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("primarySAP", r);
                    } else {

                        // different product class, but the same object value.  
                        // something wrong with the modeling.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Empty nested result: the class relationship decides whether a class-type
                        // difference still has to be recorded.
                        switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break." );
                            break;

                        case 2:

                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The left interface is the supertype; the right access point is
                            // checked again through the comparer for its own interface.
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            // Values at the right's own level make a class-type difference,
                            // recorded as "Object Class Type" with both interface names inside the
                            // nested result.
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primarySAP", r);
                            } else {
                                // loop through right super classes
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                Class rootCls =
                                    Class.forName(leftActualClass.getName());
                                Class[] supers;
                                boolean ctd = true;

                                // Upward walk over the right interface's superinterfaces toward
                                // the left interface, stopping at the first intermediate level
                                // with values, on reaching the left interface, or when the last
                                // superinterface is outside its hierarchy.
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;
                                            break;
                                        }

                                        // The next pass continues from the last interface visited
                                        // here.
                                        sClass = supers[i];

                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // check the next super class type
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                        rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // A comparer for the intermediate interface tests the
                                        // right access point at that level.
                                        compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff =
                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                            includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("primarySAP",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }

                            }
                            break;

                        // The right interface is the supertype; the same checks run on the left
                        // access point instead.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff =
                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                               includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primarySAP", r);
                            } else {
                                // loop through left super classes
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                // The walk now starts at the left interface and targets the right
                                // one.
                                Class rootCls =
                                    Class.forName(rightActualClass.getName());
                                Class[] supers;
                                boolean ctd = true;
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Interfaces not below the target are skipped; the last of
                                        // them ends the walk with a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // check the next super class type
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                        leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // Comparer for an intermediate level of the left access
                                        // point; values there record the class-type entry.
                                        compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff =
                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                           includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("primarySAP",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }

                            }
                            break;

                        // Siblings: the left access point is checked first, then the right, each
                        // with its own comparer; the first with values records the class-type
                        // entry and leaves the switch.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff =
                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                               includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primarySAP", r);
                                break;
                            }
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primarySAP", r);
                                break;
                            }
                            // No values of their own on either sibling: warning only, no entry.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            break;

                        // Absent values were handled before the switch, so this case only logs.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged here and do not stop the comparison of the remaining
            // attributes.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Records "productName" as a pair of plain values: (null, right) or (left, null) when one side
     * lacks it, (left, right) when both have it and equals reports a difference. Example: a
     * product name on the left and none on the right gives productName (left name, null); equal
     * names add nothing.
     */
    void compareAttribute_productName(ServiceCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic,
                                      boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasProductName()) {
                left = ((Service)this.getOriginalObject()).getProductName();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasProductName()) {
                right = ((Service)obj.getOriginalObject()).getProductName();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("productName",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("productName",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both values are present on this branch, so equals is not called on null.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = productName" );
                    results.addNestedResults("productName",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            // Logged only; results keep whatever was added before the failure.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same pattern as productName for the version value. Example: version "1.0" on the left and no
     * version on the right gives productVersion ("1.0", null), while equal versions on both sides
     * add nothing.
     */
    void compareAttribute_productVersion(ServiceCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasProductVersion()) {
                left = ((Service)this.getOriginalObject()).getProductVersion();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasProductVersion()) {
                right =
                        ((Service)obj.getOriginalObject()).getProductVersion();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("productVersion",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("productVersion",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Plain equals on the two values; the versions are neither parsed nor normalized
                // here.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = productVersion" );
                    results.addNestedResults("productVersion",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Compares the two access point arrays as unordered collections and stores the outcome as one
     * ArrayCompareResults under "serviceAccessPoints". Pairs that isSameObject accepts are dropped
     * without an entry; other pairs are matched when their comparer's similarObject agrees and are
     * then compared in depth; left elements without a partner are reported as left-only and
     * leftover right elements as right-only. The entry is added only if something was recorded.
     */
    void compareAttribute_serviceAccessPoints(ServiceCompare obj,
                                              ObjectCompareResults results,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects three kinds of entries: right-only elements, left-only elements, and nested
        // results of matched pairs.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // Reading the arrays has its own try: a failure is logged and leaves the affected array
        // null, which the code below treats like an empty array.
        try {
            if (((Service)this.getOriginalObject()).hasServiceAccessPoints()) {
                leftArray =
                        ((Service)this.getOriginalObject()).getServiceAccessPoints();
            }
            if (((Service)obj.getOriginalObject()).hasServiceAccessPoints()) {
                rightArray =
                        ((Service)obj.getOriginalObject()).getServiceAccessPoints();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Nothing is recorded when both arrays are null or empty.
            if ((leftArray != null && leftArray.length != 0) || 
                (rightArray != null && rightArray.length != 0)) {

                // Left empty, right not: every right element is reported as right-only.
                if ((leftArray == null || leftArray.length == 0) && 
                    (rightArray != null && rightArray.length != 0)) {
                    // Each element is wrapped in a ServiceAccessPointCompare only to pass its
                    // object on; an element that is not a ServiceAccessPoint makes the cast throw,
                    // and the catch below ends the loop.
                    for (int i = 0; i < rightArray.length; i++) {
                        compareRight =
                                new ServiceAccessPointCompare((ServiceAccessPoint)rightArray[i]);
                        logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = serviceAccessPoints, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                                                                compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null && leftArray.length != 0) && 
                           (rightArray == null || rightArray.length == 0)) {
                    // Right empty, left not: every left element is reported as left-only.
                    for (int i = 0; i < leftArray.length; i++) {
                        compareLeft =
                                new ServiceAccessPointCompare((ServiceAccessPoint)leftArray[i]);
                        logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = serviceAccessPoints, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                                                                               null));
                    }
                } else {
                    // Both arrays are non-empty on this branch, so reading their lengths for the
                    // log does not hit null.
                    logger.debug("serviceAccessPoints(com.seldelor.comparison.topology.sys.ServiceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);                                      

                    // Lists are used so that paired elements can be removed as they match, leaving
                    // only unmatched ones at the end.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // always go backward since item is being removed.
                    for (int i = leftList.size()-1; i >= 0; i--) {

                        // Set when the current left element finds a partner; otherwise it is
                        // reported as left-only after the inner loop.
                        boolean matchFound = false;
                        Object left = leftList.get(i);

                        // Resolved once per left element and reused against every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        // always go backward since item is being removed.
                        for (int j = rightList.size()-1; j >= 0; j--) {

                            Object right = rightList.get(j);
        
                            // Identical objects leave both lists with no entry, since there is
                            // nothing to report for them.
                            if (CompareUtil.isSameObject((ModelObject)left,
                                                         (ModelObject)right)) {
                                
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(serviceAccessPointssame object NOT found.");
                                Class rightActualClass = 
                                    InterfaceIntrospector.getModelObjectInterface(right);

                                // Not the same object: the pair's relationship and comparer class
                                // are resolved against ServiceAccessPoint, as for the primary
                                // access point.
                                Map<Integer, String> compareClassInfo =
                                    CompareUtil.getCompareClassInfo(leftActualClass,
                                                                    rightActualClass,
                                                                    "com.seldelor.platform.model.topology.sys.ServiceAccessPoint");

                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName =
                                    (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName +
                                    "; case=" + compareCase);
                                // compareLeft and compareRight are created anew for every
                                // candidate pair, replacing the comparers of the previous
                                // candidate.
                                compareLeft =
                                        (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight =
                                        (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("(serviceAccessPoints leftGuid=" + compareLeft.toString() +
                                    "; rightGuid=" + compareRight.toString());

                                // A candidate that similarObject rejects is skipped and the next
                                // right element is tried, so only access points judged the same
                                // entity are compared attribute by attribute.
                                if (! compareLeft.similarObject(compareRight)){
                                    continue; 
                                }

                                logger.debug("****** calling compareObject for attribute serviceAccessPoints");
                                // The similar pair is compared in depth with the shared refMap; a
                                // non-empty result is stored as a match entry.
                                ObjectCompareResults r =
                                    compareLeft.compareObject(compareRight, includeDynamic,
                                                              includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {

                                    // different product class, but the same object value.  
                                    // something wrong with the modeling.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    // Empty result for a similar pair: the same class-relationship
                                    // analysis as for single-valued attributes runs, but any
                                    // class-type entry goes into the match entries of arrayCmp.
                                    switch (compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break." );
                                            break;

                                        // The left interface is the supertype; the right element's
                                        // own comparer decides whether it carries values of its
                                        // own.
                                        case 2:

                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff =
                                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                                includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                // The class-type difference is stored as a match
                                                // entry of the array, not as a separate attribute.
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // loop through right super classes
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " +
                                                    sClass.getName());
                                                Class rootCls =
                                                    Class.forName(leftActualClass.getName());
                                                Class[] supers;
                                                boolean ctd = true;

                                                // Upward walk over the right element's
                                                // superinterfaces; the index is named x because i
                                                // and j already count the element loops.
                                                while (ctd) {
                                                    supers = sClass.getInterfaces();
                                                    for (int x = 0; x < supers.length; x++) {
                                                        logger.trace("supers[" + x +
                                                            "] name: " +
                                                            supers[x].getName());
                                                        if (supers[x].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                leftActualClass.getName() +
                                                                "; right:" +
                                                                rightActualClass.getName() +
                                                                ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        // The next pass continues from the last interface
                                                        // visited here.
                                                        sClass = supers[x];

                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // check the next super class type
                                                            if (x == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                    rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                                        rightCompareClassName =
                                                                CompareUtil.getCompareClassNameGivenClass(supers[x].getName());
                                                        compareRight =
                                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff =
                                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                                            includeDeep);
                                                        // Values found at an intermediate level record the
                                                        // class-type match entry and end the walk.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                           rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                            }
                                            break;

                                        // The right interface is the supertype; the left element
                                        // is checked at its own level and then up its hierarchy.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff =
                                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                                               includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // loop through left super classes
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " +
                                                    sClass.getName());
                                                Class rootCls =
                                                    Class.forName(rightActualClass.getName());
                                                Class[] supers;
                                                boolean ctd = true;
                                                // Walk over the left element's superinterfaces
                                                // toward the right interface, with the same three
                                                // stopping conditions as the other walks.
                                                while (ctd) {
                                                    supers = sClass.getInterfaces();
                                                    for (int x = 0; x < supers.length; x++) {
                                                        logger.trace("supers[" + x +
                                                            "] name: " +
                                                            supers[x].getName());
                                                        if (supers[x].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                leftActualClass.getName() +
                                                                "; right:" +
                                                                rightActualClass.getName() +
                                                                ")");
                                                            ctd = false;
                                                            break;
                                                        }

                                                        sClass = supers[x];

                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // check the next super class type
                                                            if (x == supers.length - 1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                    rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }

                                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                                        leftCompareClassName =
                                                                CompareUtil.getCompareClassNameGivenClass(supers[x].getName());
                                                        compareLeft =
                                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff =
                                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                                           includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                                           rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }

                                            }
                                            break;

                                        // Sibling interfaces: left element first, then right; a
                                        // break inside an if leaves only the switch, and the code
                                        // after it still removes the pair from both lists.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =
                                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff =
                                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                                               includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            rightCompareClassName =
                                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =
                                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff =
                                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                                includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                leftActualClass.getName() + "; right:" +
                                                rightActualClass.getName() + ")");
                                            break;

                                        // Only logged; no entry is added for this pair.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                leftActualClass.getName() + "; right:" +
                                                rightActualClass.getName() + ")");
                                            break;
                                    }

                                }
                                // Any similar pair, whatever the switch decided, is removed from
                                // both lists and ends the search for the current left element, so
                                // each left element pairs with the first similar candidate found
                                // from the end of the right list.
                                logger.debug("(serviceAccessPointssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // With both loops running from the end, removing the current
                                // elements shifts only positions that have already been visited,
                                // so the remaining indexes still point at unvisited elements.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                        // No identical or similar partner was found: the left element is reported
                        // as left-only.
                        if (!matchFound) {
                            compareLeft =
                                    new ServiceAccessPointCompare((ServiceAccessPoint)left);
                            logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = serviceAccessPoints, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                                                    null));
                        }
                    }

                    // Any right elements still in the list found no partner among the left
                    // elements.
                    logger.debug("(serviceAccessPoints) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());                                      

                    // Each leftover right element is reported as right-only. Example: left [A, B]
                    // and right [B2, C] with B and B2 similar: B pairs with B2 and both leave the
                    // lists, A finds no partner and becomes left-only, and C remains and becomes
                    // right-only.
                    for (int j= rightList.size()-1; j >= 0; j--) {
                        compareRight =
                                new ServiceAccessPointCompare((ServiceAccessPoint)rightList.get(j));
                        logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = serviceAccessPoints, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                                                                compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            // A failure, for example a ClassCastException for a non-ServiceAccessPoint element or
            // a comparer class that cannot be loaded, ends the matching early; entries collected
            // so far are kept and still added below.
            logger.error(e.toString(), e);
        }

        // The array entry appears only when at least one element was reported.
        if (! arrayCmp.isEmpty()) {
            results.addNestedResults("serviceAccessPoints", arrayCmp);
        }
        
        // Elapsed milliseconds for the whole array comparison, logged at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceAccessPoints(com.seldelor.comparison.topology.sys.ServiceAccessPointCompare)" + 
                     " exec time: " + (endtime-starttime));

    }


    /**
     * Records "vendorName" as a pair of plain values with the same three outcomes as productName:
     * one side missing, both present and unequal, or nothing when equal or absent on both sides.
     */
    void compareAttribute_vendorName(ServiceCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasVendorName()) {
                left = ((Service)this.getOriginalObject()).getVendorName();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasVendorName()) {
                right = ((Service)obj.getOriginalObject()).getVendorName();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("vendorName",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("vendorName",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both values are non-null on this branch, so equals is not called on null.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = vendorName" );
                    results.addNestedResults("vendorName",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            // Logged only; the remaining attribute methods still run.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Records "CICategory" with the same rules: one-sided presence records null for the missing
     * side, and two present values are compared with equals.
     */
    void compareAttribute_CICategory(ServiceCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasCICategory()) {
                left = ((Service)this.getOriginalObject()).getCICategory();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasCICategory()) {
                right = ((Service)obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("CICategory",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("CICategory",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both values are non-null here, since the one-sided cases were handled above.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = CICategory" );
                    results.addNestedResults("CICategory",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Unlike the methods that null-check values, this one works from the has-flags alone and
     * compares the two values with !=. Example: a role only on the left gives CIRole (left role,
     * null); both present with different values gives both values; both absent adds nothing.
     */
    void compareAttribute_CIRole(ServiceCompare obj,
                                 ObjectCompareResults results,
                                 boolean includeDynamic, boolean includeDeep,
                                 TwoDimensionalMap refMap) {
        try {
            boolean left = ((Service)this.getOriginalObject()).hasCIRole();
            boolean right = ((Service)obj.getOriginalObject()).hasCIRole();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("CIRole",
                                             new PrimitiveCompareResults(null,
                                                                         ((Service)obj.getOriginalObject()).getCIRole()));
                } else if (left && !right) {
                    results.addNestedResults("CIRole",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getCIRole(),
                                                                         null));
                } else if (((Service)this.getOriginalObject()).getCIRole() !=
                           ((Service)obj.getOriginalObject()).getCIRole()) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = CIRole" );
                    results.addNestedResults("CIRole",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getCIRole(),
                                                                         ((Service)obj.getOriginalObject()).getCIRole()));
                }
            }
        } catch (Exception e) {
            // Logged only; the remaining attribute methods still run.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Records "assetID" with the value-pair rules used for the other plain attributes: presence on
     * one side gives null for the other, and two present values are compared with equals.
     */
    void compareAttribute_assetID(ServiceCompare obj,
                                  ObjectCompareResults results,
                                  boolean includeDynamic, boolean includeDeep,
                                  TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasAssetID()) {
                left = ((Service)this.getOriginalObject()).getAssetID();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasAssetID()) {
                right = ((Service)obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("assetID",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("assetID",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both values are non-null on this branch.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = assetID" );
                    results.addNestedResults("assetID",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Records "assetTag" with the same value-pair rules.
     */
    void compareAttribute_assetTag(ServiceCompare obj,
                                   ObjectCompareResults results,
                                   boolean includeDynamic,
                                   boolean includeDeep,
                                   TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasAssetTag()) {
                left = ((Service)this.getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasAssetTag()) {
                right = ((Service)obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("assetTag",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("assetTag",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both values are non-null on this branch, so equals is not called on null.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = assetTag" );
                    results.addNestedResults("assetTag",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Records "configLastUpdate" with the same value-pair rules; the two values are equal only
     * when their own equals says so, with no tolerance applied here.
     */
    void compareAttribute_configLastUpdate(ServiceCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasConfigLastUpdate()) {
                left =
                        ((Service)this.getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasConfigLastUpdate()) {
                right =
                        ((Service)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("configLastUpdate",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("configLastUpdate",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both values are non-null on this branch.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = configLastUpdate" );
                    results.addNestedResults("configLastUpdate",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Records "generalCIRole" with the value-pair rules, separately from CIRole, which is compared
     * by its has-flags and != instead.
     */
    void compareAttribute_generalCIRole(ServiceCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasGeneralCIRole()) {
                left =
                        ((Service)this.getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasGeneralCIRole()) {
                right =
                        ((Service)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("generalCIRole",
                                         new PrimitiveCompareResults(null,
                                                                     right));
            } else if (left != null && right == null) {
                results.addNestedResults("generalCIRole",
                                         new PrimitiveCompareResults(left,
                                                                     null));
            } else if (left != null || right != null) {
                // Both values are non-null on this branch.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = generalCIRole" );
                    results.addNestedResults("generalCIRole",
                                             new PrimitiveCompareResults(left,
                                                                         right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Like CIRole, decided by the has-flags and a != comparison: one-sided presence records null
     * for the absent side, and two different values record both.
     */
    void compareAttribute_lastAuditState(ServiceCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((Service)this.getOriginalObject()).hasLastAuditState();
            boolean right =
                ((Service)obj.getOriginalObject()).hasLastAuditState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastAuditState",
                                             new PrimitiveCompareResults(null,
                                                                         ((Service)obj.getOriginalObject()).getLastAuditState()));
                } else if (left && !right) {
                    results.addNestedResults("lastAuditState",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditState(),
                                                                         null));
                } else if (((Service)this.getOriginalObject()).getLastAuditState() !=
                           ((Service)obj.getOriginalObject()).getLastAuditState()) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = lastAuditState" );
                    results.addNestedResults("lastAuditState",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditState(),
                                                                         ((Service)obj.getOriginalObject()).getLastAuditState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same flag-driven pattern for the last audit time: a time only on one side records null for
     * the other, and two times that differ by != record both.
     */
    void compareAttribute_lastAuditTime(ServiceCompare obj,
                                        ObjectCompareResults results,
                                        boolean includeDynamic,
                                        boolean includeDeep,
                                        TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((Service)this.getOriginalObject()).hasLastAuditTime();
            boolean right =
                ((Service)obj.getOriginalObject()).hasLastAuditTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastAuditTime",
                                             new PrimitiveCompareResults(null,
                                                                         ((Service)obj.getOriginalObject()).getLastAuditTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastAuditTime",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditTime(),
                                                                         null));
                } else if (((Service)this.getOriginalObject()).getLastAuditTime() !=
                           ((Service)obj.getOriginalObject()).getLastAuditTime()) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = lastAuditTime" );
                    results.addNestedResults("lastAuditTime",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastAuditTime(),
                                                                         ((Service)obj.getOriginalObject()).getLastAuditTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same flag-driven pattern for lastLifecycleStateTime; both absent adds nothing.
     */
    void compareAttribute_lastLifecycleStateTime(ServiceCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((Service)this.getOriginalObject()).hasLastLifecycleStateTime();
            boolean right =
                ((Service)obj.getOriginalObject()).hasLastLifecycleStateTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastLifecycleStateTime",
                                             new PrimitiveCompareResults(null,
                                                                         ((Service)obj.getOriginalObject()).getLastLifecycleStateTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastLifecycleStateTime",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastLifecycleStateTime(),
                                                                         null));
                } else if (((Service)this.getOriginalObject()).getLastLifecycleStateTime() !=
                           ((Service)obj.getOriginalObject()).getLastLifecycleStateTime()) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = lastLifecycleStateTime" );
                    results.addNestedResults("lastLifecycleStateTime",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLastLifecycleStateTime(),
                                                                         ((Service)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Same flag-driven pattern for lifecycleState. Example: a state on both sides with different
     * values gives lifecycleState (left state, right state).
     */
    void compareAttribute_lifecycleState(ServiceCompare obj,
                                         ObjectCompareResults results,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
        try {
            boolean left =
                ((Service)this.getOriginalObject()).hasLifecycleState();
            boolean right =
                ((Service)obj.getOriginalObject()).hasLifecycleState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lifecycleState",
                                             new PrimitiveCompareResults(null,
                                                                         ((Service)obj.getOriginalObject()).getLifecycleState()));
                } else if (left && !right) {
                    results.addNestedResults("lifecycleState",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLifecycleState(),
                                                                         null));
                } else if (((Service)this.getOriginalObject()).getLifecycleState() !=
                           ((Service)obj.getOriginalObject()).getLifecycleState()) {
                    logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = lifecycleState" );
                    results.addNestedResults("lifecycleState",
                                             new PrimitiveCompareResults(((Service)this.getOriginalObject()).getLifecycleState(),
                                                                         ((Service)obj.getOriginalObject()).getLifecycleState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Compares the primary owners with the same procedure as host and primarySAP, with
     * OrganizationalEntity as the expected type and "primaryOwner" as the key.
     */
    void compareAttribute_primaryOwner(ServiceCompare obj,
                                       ObjectCompareResults results,
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((Service)this.getOriginalObject()).hasPrimaryOwner()) {
                left = ((Service)this.getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left);
            }
            if (((Service)obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((Service)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right);
            }
            // Owner only on the right: recorded as (null, right) without a nested comparison.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = primaryOwner" );
                results.addNestedResults("primaryOwner",
                                         new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                // Owner only on the left: recorded as (left, null).
                logger.debug("com.seldelor.comparison.topology.sys.ServiceCompare - Diff = primaryOwner" );
                results.addNestedResults("primaryOwner",
                                         new ObjectCompareResults(left,
                                                                  null));
            } else if (left != null || right != null) {

                // Both owners are present here; owners that isSameObject accepts add nothing.
                if (!CompareUtil.isSameObject((ModelObject)left,
                                              (ModelObject)right)) {

                    Class leftActualClass =
                        InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass =
                        InterfaceIntrospector.getModelObjectInterface(right);

                    // OrganizationalEntity is the expected type that the comparer class and case
                    // number are resolved against.
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass,
                                                        rightActualClass,
                                                        "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is read, so the map serves as a single (case, class name)
                    // pair.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName =
                        (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName +
                        "; case=" + compareCase);
                    // Both owners share one reflectively created comparer class, filled through
                    // setOriginalObject.
                    ICompare compareLeft =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight =
                        (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() +
                        "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute primaryOwner");
                    // The nested comparison uses the shared refMap; a non-empty result becomes the
                    // subtree under "primaryOwner".
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic,
                                                  includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("primaryOwner", r);
                    } else {

                        // different product class, but the same object value.  
                        // something wrong with the modeling.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Empty nested result: the class relationship decides whether a class-type
                        // difference must still be recorded.
                        switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break." );
                            break;

                        case 2:

                            // The left interface is the supertype; the right owner is checked with
                            // the comparer for its own interface.
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            // Values at the right owner's own level record "Object Class Type"
                            // with both interface names under "primaryOwner".
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {
                                // loop through right super classes
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                // No values at that level: walk up the right owner's
                                // superinterfaces toward the left interface.
                                Class rootCls =
                                    Class.forName(leftActualClass.getName());
                                Class[] supers;
                                boolean ctd = true;

                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Interfaces outside the target's hierarchy are skipped;
                                        // the last of them ends the walk with a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // check the next super class type
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                        rightCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // Comparer for an intermediate level of the right owner;
                                        // values there record the class-type entry and end the
                                        // walk.
                                        compareRight =
                                                (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff =
                                                compareRight.hasNotNullAttr(includeDynamic,
                                                                            includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }

                            }
                            break;

                        // The right interface is the supertype; the same checks run on the left
                        // owner.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff =
                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                               includeDeep);
                            // Values at the left owner's own level record the class-type entry.
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {
                                // loop through left super classes
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " +
                                    sClass.getName());
                                // The walk starts at the left owner's interface and targets the
                                // right one.
                                Class rootCls =
                                    Class.forName(rightActualClass.getName());
                                Class[] supers;
                                boolean ctd = true;
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i +
                                            "] name: " +
                                            supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                leftActualClass.getName() +
                                                "; right:" +
                                                rightActualClass.getName() +
                                                ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];

                                        // Interfaces not below the target are skipped; the last of
                                        // them ends the walk with a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // check the next super class type
                                            if (i == supers.length - 1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                    rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                        // check the sClass obj.  if no value, then continue with next interface..if there is one.
                                        leftCompareClassName =
                                                CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        // Comparer for an intermediate level of the left owner.
                                        compareLeft =
                                                (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff =
                                                compareLeft.hasNotNullAttr(includeDynamic,
                                                                           includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner",
                                                                     r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }

                            }
                            break;

                        // Siblings: the left owner is checked first, then the right; the first
                        // with values records the class-type entry and leaves the switch.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft =
                                    (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff =
                                    compareLeft.hasNotNullAttr(includeDynamic,
                                                               includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }
                            rightCompareClassName =
                                    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight =
                                    (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff =
                                    compareRight.hasNotNullAttr(includeDynamic,
                                                                includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
                                break;
                            }
                            // Neither sibling has values of its own, so the type difference is
                            // only logged.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            break;

                        // Absent owners were handled before the switch, so this case only logs.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                leftActualClass.getName() + "; right:" +
                                rightActualClass.getName() + ")");
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Logged only; compareObject returns the results gathered so far.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Top-level entry point: it starts with an empty TwoDimensionalMap, so the pair tracking
     * covers only this comparison and the nested comparisons it triggers.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep,
                             new TwoDimensionalMap());

    }

    /**
     * Builds the difference tree for this Service against o. The refMap check comes first so a
     * pair already compared returns at once; the superclass then fills results with inherited
     * attributes; only when o is also a ServiceCompare are the Service attributes added to the
     * same results object. includeDynamic and includeDeep are passed unchanged to every nested
     * call.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        ObjectCompareResults results = null;

        // These reads run outside any try, so a null o throws here and the exception reaches the
        // caller, unlike failures inside the attribute methods.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names serve only the debug line below.
        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


        // Reading the guids can throw on an empty wrapper; the failure is only logged.
        try {
            logger.debug("****** compareObject called for this object " +
                leftActualClassName + " of guid " +
                thisOriginalObject.getGuid() + "  and that object " +
                rightActualClassName + " of guid " +
                thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The map is keyed by the two comparer objects, whose equals and hashCode here go by guid.
        // A pair already present is not compared again: the method returns a results object built
        // from the two wrapped objects.
        if (refMap.get(this, o) != null) {

            logger.debug("this " + this + " and o " + o +
                " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // call SSoftwareServer compareObject
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // The attribute methods take a ServiceCompare, so o must be one; otherwise the results
        // from the superclass are returned as they are.
        ServiceCompare obj;


        // cast to ServiceCompare
        try {
            obj = (ServiceCompare)o;
        } catch (Exception ex) {
            // A comparer of another class therefore gets only the entries the superclass recorded.
            return results;
        }

        // now, handle attributes of 'this', attribute by attribute.
        compareAttribute_host(obj, results, includeDynamic, includeDeep,
                              refMap);
        // Each attribute method writes under its own key and catches its own exceptions, so the
        // calls do not depend on one another and a failure in one does not stop the rest.
        compareAttribute_name(obj, results, includeDynamic, includeDeep,
                              refMap);
        compareAttribute_primarySAP(obj, results, includeDynamic, includeDeep,
                                    refMap);
        compareAttribute_productName(obj, results, includeDynamic,
                                     includeDeep, refMap);
        compareAttribute_productVersion(obj, results, includeDynamic,
                                        includeDeep, refMap);
        compareAttribute_serviceAccessPoints(obj, results, includeDynamic,
                                             includeDeep, refMap);
        compareAttribute_vendorName(obj, results, includeDynamic, includeDeep,
                                    refMap);
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep,
                                    refMap);
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep,
                                refMap);
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep,
                                 refMap);
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep,
                                  refMap);
        compareAttribute_configLastUpdate(obj, results, includeDynamic,
                                          includeDeep, refMap);
        compareAttribute_generalCIRole(obj, results, includeDynamic,
                                       includeDeep, refMap);
        compareAttribute_lastAuditState(obj, results, includeDynamic,
                                        includeDeep, refMap);
        compareAttribute_lastAuditTime(obj, results, includeDynamic,
                                       includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic,
                                                includeDeep, refMap);
        compareAttribute_lifecycleState(obj, results, includeDynamic,
                                        includeDeep, refMap);
        compareAttribute_primaryOwner(obj, results, includeDynamic,
                                      includeDeep, refMap);

        // The same object the superclass created, now holding both inherited and Service entries;
        // isEmpty on it tells callers whether anything differed.
        return results;
    }

    /**
     * Reports whether the wrapped Service has at least one of the Service-level attributes listed
     * here set; attributes are tried in a fixed order, the first hit returns true, and inherited
     * attributes are not examined. The class-relationship checks in the attribute methods call
     * hasNotNullAttr on the comparer of the more specific side to decide whether an empty nested
     * result still hides a class-type difference.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     (com.seldelor.platform.model.topology.sys.Service)getOriginalObject());
        // Any exception, such as from an empty wrapper, is logged and the method returns false,
        // because true is only ever returned directly from inside the try.
        try {
            // go thru each attribute and see if it has a not null value.
            if (((Service)getOriginalObject()).hasHost()) {
                logger.trace("host=" + ((Service)getOriginalObject()).getHost());
                // For reference-valued attributes the has-flag alone is not enough; the value must
                // also be non-null.
                if (((Service)getOriginalObject()).getHost() != null) {
                    foundNotNullAttr = true;
                    logger.trace("host is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasName()) {
                logger.trace("name=" + ((Service)getOriginalObject()).getName());
                if (((Service)getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasPrimarySAP()) {
                logger.trace("primarySAP=" +
                    ((Service)getOriginalObject()).getPrimarySAP());
                if (((Service)getOriginalObject()).getPrimarySAP() != null) {
                    foundNotNullAttr = true;
                    logger.trace("primarySAP is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasProductName()) {
                logger.trace("productName=" +
                    ((Service)getOriginalObject()).getProductName());
                if (((Service)getOriginalObject()).getProductName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("productName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasProductVersion()) {
                logger.trace("productVersion=" +
                    ((Service)getOriginalObject()).getProductVersion());
                if (((Service)getOriginalObject()).getProductVersion() !=
                    null) {
                    foundNotNullAttr = true;
                    logger.trace("productVersion is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasServiceAccessPoints()) {
                logger.trace("serviceAccessPoints=" +
                    ((Service)getOriginalObject()).getServiceAccessPoints());
                logger.trace("serviceAccessPoints array length=" +
                    (((Service)getOriginalObject()).getServiceAccessPoints() == null ? null : ((Service)getOriginalObject()).getServiceAccessPoints().length));
                // Access points count only when the array is non-null and non-empty; an empty
                // array behaves like an unset attribute.
                if (((Service)getOriginalObject()).getServiceAccessPoints() !=
                    null &&
                    ((Service)getOriginalObject()).getServiceAccessPoints().length !=
                    0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceAccessPoints is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasVendorName()) {
                logger.trace("vendorName=" +
                    ((Service)getOriginalObject()).getVendorName());
                if (((Service)getOriginalObject()).getVendorName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("vendorName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasCICategory()) {
                logger.trace("CICategory=" +
                    ((Service)getOriginalObject()).getCICategory());
                if (((Service)getOriginalObject()).getCICategory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CICategory is not null");
                    return foundNotNullAttr;
                }
            }
            // Here and for the audit and lifecycle attributes below, the has-flag alone counts as
            // a set value; the getter is read only for the trace line.
            if (((Service)getOriginalObject()).hasCIRole()) {
                logger.trace("CIRole=" +
                    ((Service)getOriginalObject()).getCIRole());
                foundNotNullAttr = true;
                logger.trace("CIRole is not null");
                return foundNotNullAttr;
            }
            if (((Service)getOriginalObject()).hasAssetID()) {
                logger.trace("assetID=" +
                    ((Service)getOriginalObject()).getAssetID());
                if (((Service)getOriginalObject()).getAssetID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasAssetTag()) {
                logger.trace("assetTag=" +
                    ((Service)getOriginalObject()).getAssetTag());
                if (((Service)getOriginalObject()).getAssetTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate=" +
                    ((Service)getOriginalObject()).getConfigLastUpdate());
                if (((Service)getOriginalObject()).getConfigLastUpdate() !=
                    null) {
                    foundNotNullAttr = true;
                    logger.trace("configLastUpdate is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasGeneralCIRole()) {
                logger.trace("generalCIRole=" +
                    ((Service)getOriginalObject()).getGeneralCIRole());
                if (((Service)getOriginalObject()).getGeneralCIRole() !=
                    null) {
                    foundNotNullAttr = true;
                    logger.trace("generalCIRole is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Service)getOriginalObject()).hasLastAuditState()) {
                logger.trace("lastAuditState=" +
                    ((Service)getOriginalObject()).getLastAuditState());
                foundNotNullAttr = true;
                logger.trace("lastAuditState is not null");
                return foundNotNullAttr;
            }
            if (((Service)getOriginalObject()).hasLastAuditTime()) {
                logger.trace("lastAuditTime=" +
                    ((Service)getOriginalObject()).getLastAuditTime());
                foundNotNullAttr = true;
                logger.trace("lastAuditTime is not null");
                return foundNotNullAttr;
            }
            if (((Service)getOriginalObject()).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime=" +
                    ((Service)getOriginalObject()).getLastLifecycleStateTime());
                foundNotNullAttr = true;
                logger.trace("lastLifecycleStateTime is not null");
                return foundNotNullAttr;
            }
            if (((Service)getOriginalObject()).hasLifecycleState()) {
                logger.trace("lifecycleState=" +
                    ((Service)getOriginalObject()).getLifecycleState());
                foundNotNullAttr = true;
                logger.trace("lifecycleState is not null");
                return foundNotNullAttr;
            }
            // The last attribute tried; getting past it without a hit leaves the result false.
            if (((Service)getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner=" +
                    ((Service)getOriginalObject()).getPrimaryOwner());
                if (((Service)getOriginalObject()).getPrimaryOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("primaryOwner is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
