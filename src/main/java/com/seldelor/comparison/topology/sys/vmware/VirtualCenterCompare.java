/*
 * Compares two VirtualCenter model objects, each held by its own compare instance, and records
 * their differences as nested results. similarObject decides whether two wrappers describe the
 * same system using several alternative identity rules. compareObject takes the inherited
 * comparison from AppServerCompare and then adds one nested entry for each differing attribute
 * that VirtualCenter declares. The dataCenters array is paired element by element: reflection
 * picks a compare class for each DataCenter pair, and hasNotNullAttr checks reveal class-type
 * differences. A TwoDimensionalMap is passed through every call so that a pair already present in
 * it is not compared again.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VirtualCenter;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Its only instance state is one VirtualCenter. Every comparison method reads attributes from this
 * object and from the one held by the other wrapper, so both wrappers need their object set before
 * similarObject, compareObject or hasNotNullAttr is called.
 */
public class VirtualCenterCompare extends AppServerCompare {
    /**
     * Shared by all instances. Progress goes to debug and trace, caught exceptions go to error,
     * and unexpected class-type cases go to warning.
     */
    private static Logger logger = LogFactory.getLogger(VirtualCenterCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject runs. While it is null,
     * equals returns false, hashCode and toString fall back to the Object versions, and
     * similarObject returns false because every attribute block fails inside its try.
     */
    private VirtualCenter originalObject = null;

    /**
     * Keeps the given reference rather than a copy, so later changes to the model object show up
     * in later comparisons.
     */
    public VirtualCenterCompare(VirtualCenter obj) {
        originalObject = obj;
    }

    /**
     * Leaves the object null. This form lets the class be created reflectively with
     * Class.newInstance, which is how the dataCenters pairing below builds other compare classes;
     * setOriginalObject must follow.
     */
    public VirtualCenterCompare() {
    }

    /**
     * The cast means any ModelObject that is not a VirtualCenter throws ClassCastException and the
     * previous value stays in place. A null argument is accepted and clears the field.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (VirtualCenter) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality depends only on the guids of the two held objects, not on the wrapper's concrete
     * class, so any ICompare holding an object with the same guid is equal. A null or non-ICompare
     * argument, a missing object on either side, or a null guid on this side raises an exception
     * inside the try and gives false. Example: this guid g1 and other guid g1 gives true, while
     * other guid g2 gives false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal wrappers share a hash code. When the
     * object or its guid is null, the Object identity hash is used instead; in those cases equals
     * returns false anyway.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Yields the wrapper's class name, then " of guid:", then the guid. Debug messages in
     * compareObject use this form. Without an object it falls back to Object.toString.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Two VirtualCenters are considered similar when any one of these criteria is satisfied:
     * primarySAP and keyName match; managedSystemName matches; openId matches;
     * ipAddress and portNumber match; or portNumber, connectsTo and ipAddress match.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar. The check has to come before the debug call, which
        // dereferences obj.
        if (obj == null)
            return false;

        // Logging only. If it fails, for instance because a held object is null, the error is
        // logged and the method carries on; the attribute blocks below then fail on their own and
        // count as mismatches.
        try {
            logger.debug("similarObject called for : " +
                    this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The criteria below form groups. Inside a group every attribute must match. The groups
        // are joined by OR: the first group that matches returns true, and notSimilar is reset to
        // false before the next group is tried. An exception inside one attribute block
        // counts as a mismatch for the group.
        boolean notSimilar = false;

        // handle attribute "primarySAP" cardinality =1
        logger.debug("attribute name: " + "primarySAP");
        // Group 1, first attribute. primarySAP is an object, so it is judged by wrapping each side
        // in BindAddressCompare and asking similarObject, not by equals.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // left and right stay null unless the has flag is set, so an unset attribute and a
                // set null value both count as missing.
                if (((VirtualCenter) this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((VirtualCenter) this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((VirtualCenter) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((VirtualCenter) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                // Both sides must have the attribute. Two sides that both lack primarySAP do not
                // match; the group fails.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else { // primitive: check equality, class: recursive comparison
                    // The getters are read again here instead of reusing left and right. Any
                    // exception from the nested BindAddressCompare check is caught below and fails
                    // the group.
                    if (new BindAddressCompare(((VirtualCenter) this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((VirtualCenter) obj.getOriginalObject()).getPrimarySAP()))) {
                    } else {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                // Any runtime error while reading or comparing is logged and counted as a
                // mismatch, so no attribute block can make similarObject throw.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }        // handle attribute "keyName" cardinality =1
        logger.debug("attribute name: " + "keyName");
        // Group 1, second attribute, tried only when primarySAP matched. keyName must be present
        // on both sides and equal by equals, which is plain value equality rather than a nested
        // similarity check.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VirtualCenter) this.getOriginalObject()).hasKeyName()) {
                    left = ((VirtualCenter) this.getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }
                if (((VirtualCenter) obj.getOriginalObject()).hasKeyName()) {
                    right = ((VirtualCenter) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else { // primitive: check equality, class: recursive comparison
                    if (left.equals(right)) {
                    } else {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Group 1 passed: the bind addresses are similar and keyName is equal. Example: two
        // wrappers with similar primarySAP values and the same keyName return true here without
        // any later group being tried.
        if (!notSimilar)
            return true;

        // Reset before the next group. Each block runs only while notSimilar is false, so without
        // this a group 1 failure would skip every later group.
        notSimilar = false;

        // handle attribute "managedSystemName" cardinality =1
        logger.debug("attribute name: " + "managedSystemName");
        // Group 2 is a single attribute: managedSystemName must be present on both sides and equal
        // by equals.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VirtualCenter) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((VirtualCenter) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((VirtualCenter) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((VirtualCenter) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else { // primitive: check equality, class: recursive comparison
                    if (left.equals(right)) {
                        // do nothing
                    } else {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Group 2 passed. Example: different keyName values but the same managedSystemName still
        // end up similar.
        if (!notSimilar)
            return true;

        notSimilar = false;

        // handle attribute "openId" cardinality =1
        logger.debug("attribute name: " + "openId");
        // Group 3 is a single attribute: openId must be present on both sides and equal by equals.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VirtualCenter) this.getOriginalObject()).hasOpenId()) {
                    left = ((VirtualCenter) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((VirtualCenter) obj.getOriginalObject()).hasOpenId()) {
                    right = ((VirtualCenter) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }

                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else { // primitive: check equality, class: recursive comparison
                    if (left.equals(right)) {
                        // do nothing
                    } else {
                        notSimilar = true;
                    }
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Group 3 passed, whatever groups 1 and 2 decided.
        if (!notSimilar)
            return true;

        notSimilar = false;

        // handle attribute "ipAddress" cardinality =1
        logger.debug("attribute name: " + "ipAddress");
        // Group 4, first attribute. ipAddress is judged by IpAddressCompare.similarObject, so
        // whether two addresses match is decided by that class, not by equality of the address
        // objects.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VirtualCenter) this.getOriginalObject()).hasIpAddress()) {
                    left = ((VirtualCenter) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((VirtualCenter) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((VirtualCenter) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else { // primitive: check equality, class: recursive comparison
                    // The if has an empty statement as its body, so a similar address leaves
                    // notSimilar unchanged; only the else marks a mismatch.
                    if (new IpAddressCompare(((VirtualCenter) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((VirtualCenter) obj.getOriginalObject()).getIpAddress()))) ;
                    else
                        notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // handle attribute "portNumber" cardinality =1
        logger.debug("attribute name: " + "portNumber");
        // Group 4, second attribute. There is no reset after ipAddress, so this is joined to it.
        // portNumber is primitive: presence comes from hasPortNumber and values are compared with
        // ==. Example: ports 443 and 443 match, 443 and 8443 do not, and a port missing on either
        // side is a mismatch even when ipAddress matched.
        if (!notSimilar) {
            try {
                boolean left = ((VirtualCenter) this.getOriginalObject()).hasPortNumber();
                boolean right = ((VirtualCenter) obj.getOriginalObject()).hasPortNumber();
                if ((left == true) && (right == true)) {
                    if (((VirtualCenter) this.getOriginalObject()).getPortNumber() == ((VirtualCenter) obj.getOriginalObject()).getPortNumber()) {
                        logger.debug("left=" + ((VirtualCenter) this.getOriginalObject()).getPortNumber() +
                                "; right=" + ((VirtualCenter) obj.getOriginalObject()).getPortNumber());
                    } else {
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

        // Group 4 passes only when ipAddress was similar and portNumber was equal.
        if (!notSimilar)
            return true;

        // Reset so that group 5 starts from a clean state.
        notSimilar = false;

        // handle attribute "portNumber" cardinality =1
        logger.debug("attribute name: " + "portNumber");
        // Group 5 starts here. It applies only when both sides have a port number. Its result
        // then carries through the connectsTo and ipAddress checks below.
        if (!notSimilar) {
            try {
                boolean left = ((VirtualCenter) this.getOriginalObject()).hasPortNumber();
                boolean right = ((VirtualCenter) obj.getOriginalObject()).hasPortNumber();
                // A port missing on either side makes group 5 fail.
                if ((left == true) && (right == true)) {
                    // Same == test as in group 4. A different port ends group 5 here, because the
                    // connectsTo and ipAddress blocks below are skipped while notSimilar is true.
                    if (((VirtualCenter) this.getOriginalObject()).getPortNumber() == ((VirtualCenter) obj.getOriginalObject()).getPortNumber()) {
                        logger.debug("left=" + ((VirtualCenter) this.getOriginalObject()).getPortNumber() +
                                "; right=" + ((VirtualCenter) obj.getOriginalObject()).getPortNumber());
                    } else {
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

        // handle attribute "connectsTo" cardinality =1
        logger.debug("attribute name: " + "connectsTo");
        // Group 5, second attribute. connectsTo is judged by wrapping both values in
        // SSoftwareServerCompare and using its similarObject, so the connected servers' own
        // similarity rules decide. Both sides must have it set.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VirtualCenter) this.getOriginalObject()).hasConnectsTo()) {
                    left = ((VirtualCenter) this.getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((VirtualCenter) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((VirtualCenter) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else { // primitive: check equality, class: recursive comparison
                    // As with ipAddress, the empty statement after the if leaves notSimilar
                    // unchanged on success; only the else marks a mismatch.
                    if (new SSoftwareServerCompare(((VirtualCenter) this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((VirtualCenter) obj.getOriginalObject()).getConnectsTo()))) ;
                    else
                        notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // handle attribute "ipAddress" cardinality =1
        logger.debug("attribute name: " + "ipAddress");
        // Group 5, third attribute: the same IpAddressCompare similarity test used in group 4,
        // applied only after port and connectsTo matched.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VirtualCenter) this.getOriginalObject()).hasIpAddress()) {
                    left = ((VirtualCenter) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((VirtualCenter) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((VirtualCenter) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else { // primitive: check equality, class: recursive comparison
                    if (new IpAddressCompare(((VirtualCenter) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((VirtualCenter) obj.getOriginalObject()).getIpAddress()))) ;
                    else
                        notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Group 5 passed: port, connectsTo and ipAddress all agreed.
        if (!notSimilar)
            return true;

        // No group passed. This includes two VirtualCenters with none of the identity attributes
        // set.
        return false;
    }

    /**
     * Adds a nested "UID" entry only when the sides differ. If only one side has a UID, the entry
     * holds its value and null on the other side. If both have UIDs that differ, it holds both. If
     * the UIDs are equal or both absent, nothing is added. Values are boxed to Long. Example: left
     * 5 and right 7 give (5L, 7L); left absent and right 7 give (null, 7L). An exception is
     * logged, and because the add is the last step of each branch, results stays unchanged.
     */
    void compareAttribute_UID(VirtualCenterCompare obj,
                              ObjectCompareResults results,
                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((VirtualCenter) this.getOriginalObject()).hasUID();
            boolean right = ((VirtualCenter) obj.getOriginalObject()).hasUID();
            if (left || right) {// only compare when at least one of the attribute is not null
                if ((left == false) && (right == true))
                    results.addNestedResults("UID", new PrimitiveCompareResults(null, Long.valueOf(((VirtualCenter) obj.getOriginalObject()).getUID())));
                else if ((left == true) && (right == false))
                    results.addNestedResults("UID", new PrimitiveCompareResults(Long.valueOf(((VirtualCenter) this.getOriginalObject()).getUID()), null));
                else if ((left == true) && (right == true)) {
                    // Exact == on the primitive values; only identical numbers count as equal.
                    if (((VirtualCenter) this.getOriginalObject()).getUID() == ((VirtualCenter) obj.getOriginalObject()).getUID())
                        ;
                    else {
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "UID");
                        results.addNestedResults("UID", new PrimitiveCompareResults(Long.valueOf(((VirtualCenter) this.getOriginalObject()).getUID()), Long.valueOf(((VirtualCenter) obj.getOriginalObject()).getUID())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * apiVersion is an object. Presence comes from hasApiVersion, and a value that is set but null
     * is treated as absent because the branches test left and right for null. Equal values by
     * equals add nothing. Otherwise the absent side is reported as null. Example: left value v and
     * no right value give (v, null).
     */
    void compareAttribute_apiVersion(VirtualCenterCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((VirtualCenter) this.getOriginalObject()).hasApiVersion()) {
                left = ((VirtualCenter) this.getOriginalObject()).getApiVersion();
                logger.debug("left=" + left);
            }
            if (((VirtualCenter) obj.getOriginalObject()).hasApiVersion()) {
                right = ((VirtualCenter) obj.getOriginalObject()).getApiVersion();
                logger.debug("right=" + right);
            }

            // Both missing: nothing is reported, matching the both-absent rule of the primitive
            // attributes.
            if ((left == null) && (right == null))// only compare when at least one of the attribute is not null
                ;
            else if (left == null)
                results.addNestedResults("apiVersion", new PrimitiveCompareResults(null, right));
            else if (right == null)
                results.addNestedResults("apiVersion", new PrimitiveCompareResults(left, null));
            else if (left.equals(right))
                ;
            else {
                logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "apiVersion");
                results.addNestedResults("apiVersion", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same present, absent and unequal rules as compareAttribute_UID, with values
     * boxed as Integer. Example: 30 on the left and 60 on the right give (30, 60) under
     * "clientTimeoutLong"; 30 on the left and none on the right give (30, null).
     */
    void compareAttribute_clientTimeoutLong(VirtualCenterCompare obj,
                                            ObjectCompareResults results,
                                            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((VirtualCenter) this.getOriginalObject()).hasClientTimeoutLong();
            boolean right = ((VirtualCenter) obj.getOriginalObject()).hasClientTimeoutLong();
            if (left || right) {// only compare when at least one of the attribute is not null
                if ((left == false) && (right == true))
                    results.addNestedResults("clientTimeoutLong", new PrimitiveCompareResults(null, Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getClientTimeoutLong())));
                else if ((left == true) && (right == false))
                    results.addNestedResults("clientTimeoutLong", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getClientTimeoutLong()), null));
                else if ((left == true) && (right == true)) {
                    // Plain int equality. Two sides that both hold 0 are equal, and since presence
                    // is tracked by the has flags, 0 is not confused with absent.
                    if (((VirtualCenter) this.getOriginalObject()).getClientTimeoutLong() == ((VirtualCenter) obj.getOriginalObject()).getClientTimeoutLong())
                        ;
                    else {
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "clientTimeoutLong");
                        results.addNestedResults("clientTimeoutLong", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getClientTimeoutLong()), Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getClientTimeoutLong())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules as compareAttribute_clientTimeoutLong for "clientTimeoutNormal". A
     * value on one side only is reported with null for the other side.
     */
    void compareAttribute_clientTimeoutNormal(VirtualCenterCompare obj,
                                              ObjectCompareResults results,
                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((VirtualCenter) this.getOriginalObject()).hasClientTimeoutNormal();
            boolean right = ((VirtualCenter) obj.getOriginalObject()).hasClientTimeoutNormal();
            if (left || right) {// only compare when at least one of the attribute is not null
                if ((left == false) && (right == true))
                    results.addNestedResults("clientTimeoutNormal", new PrimitiveCompareResults(null, Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getClientTimeoutNormal())));
                else if ((left == true) && (right == false))
                    results.addNestedResults("clientTimeoutNormal", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getClientTimeoutNormal()), null));
                else if ((left == true) && (right == true)) {
                    if (((VirtualCenter) this.getOriginalObject()).getClientTimeoutNormal() == ((VirtualCenter) obj.getOriginalObject()).getClientTimeoutNormal())
                        ;
                    else {
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "clientTimeoutNormal");
                        results.addNestedResults("clientTimeoutNormal", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getClientTimeoutNormal()), Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getClientTimeoutNormal())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Pairs the DataCenter arrays of both sides and collects the outcome in one
     * ArrayCompareResults. Elements found on one side only become left-only or right-only entries.
     * Pairs judged to be the same object are dropped without a trace. Pairs judged similar are
     * compared in depth, and their differences are added as matched entries. Example: left [A, B]
     * and right [B2, C], where B and B2 are similar but differ in a field, give one match entry
     * for B and B2, A as left-only, and C as right-only.
     */
    void compareAttribute_dataCenters(VirtualCenterCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution-time debug message at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        // The arrays are read in their own try, so a failure here still lets the pairing below
        // run, with a side that was not read treated as null.
        try {
            if (((VirtualCenter) this.getOriginalObject()).hasDataCenters()) {
                leftArray = ((VirtualCenter) this.getOriginalObject()).getDataCenters();
            }
            if (((VirtualCenter) obj.getOriginalObject()).hasDataCenters()) {
                rightArray = ((VirtualCenter) obj.getOriginalObject()).getDataCenters();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Both sides are null or empty, including one null and the other empty, so there is
            // nothing to report.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) ;
            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null)) {
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // DataCenterCompare is used here only to pass the element's object into the
                    // result; no comparison runs.
                    compareRight = new DataCenterCompare(((DataCenter) rightArray[ri]));
                    logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "dataCenters, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null)) {
                // Mirror of the branch above: the left array is non-empty and the right is null or
                // empty, so every left element is reported as missing on the right.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new DataCenterCompare(((DataCenter) leftArray[li]));
                    logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "dataCenters, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // Both sides are non-empty. Each left element is tried against the right elements
                // still unpaired, and paired elements are removed from working lists so that no
                // element is paired twice.
                logger.debug("dataCenters" + "(com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Both loops run from the last index down to 0, and the inner loop breaks right
                // after any removal, so a removal never shifts an element the inner loop would
                // visit next.
                for (int li = leftList.size() - 1; li >= 0; li--) { // itereate thru left
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The left element's model interface is computed once per left element and
                    // then set against each right element's interface to choose a compare class.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) { // iterate thru right
                        Object right = rightList.get(ri);
                        // First test: when CompareUtil.isSameObject says the two are the same
                        // object, the pair is removed and no entry is recorded.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else { // NOT equal (NEC)
                            logger.trace("(" + "dataCenters" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);// get possible sub class types
                            // Classifies how the two interfaces relate, with DataCenter as the
                            // base model type, and names the compare class to use. Only the first
                            // key of the returned map is read, and its Integer is the case code
                            // handled by the switch below. An empty map would make iter.next
                            // throw; the outer catch logs it and ends the pairing with the entries
                            // gathered so far.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.vmware.DataCenter");
                            // HANDLE MULTI-INHERITANCE: can only handle single direct inheritance currently
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides get the same compare class, built with its no-argument
                            // constructor and then given its object. Any class named here
                            // therefore needs that constructor and setOriginalObject.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            logger.debug("(" + "dataCenters" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Not similar: move to the next right element. The left element stays
                            // unmatched if no right element is similar.
                            if (compareLeft.similarObject(compareRight) == false) {
                                continue;
                            } else { // simialr objects found, check to see if the attributes are different
                                logger.debug("****** calling compareObject for attribute " + "dataCenters");
                                // Deep comparison of the similar pair. refMap is passed along so
                                // that pairs already compared lower in the tree are not repeated.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (r.isEmpty() == false) { // obj diff found here
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // No differences were found through the shared compare class,
                                    // but that class may not see attributes that only a subclass
                                    // declares. The switch checks those through hasNotNullAttr on
                                    // the more specific compare class.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // report these corner cases
                                    switch (compareCase) {
                                        // Case 1, logged as the same class type: nothing more can
                                        // differ, so the pair simply counts as matched.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Case 2, logged as the left being the super type. If the
                                        // right element's own compare class finds any set
                                        // attribute, the pair is recorded as a match with an
                                        // "Object Class Type" entry holding both interface names.
                                        case 2:
                                        {
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // handle subclass specific attr
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                // This break leaves the switch.
                                                break;
                                            } else { // go thru the rell chain to find mismatches
                                                // Otherwise the code climbs from the right interface
                                                // through its super-interfaces toward the left one.
                                                // At each interface assignable to the left one, it
                                                // asks that level's compare class whether any
                                                // attribute is set.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd == true) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    int i = 0;
                                                    for (; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the left interface without finding a set
                                                        // attribute means the values match although the
                                                        // class types differ. This is only logged as a
                                                        // warning; no entry is added.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            // sClass moves to each super-interface in turn, so
                                                            // the next pass of the while loop starts from the
                                                            // last interface examined in this pass.
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass) == false) {
                                                                // The climb stops when the last super-interface at
                                                                // this level is not assignable to the root
                                                                // interface.
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            } else { // found assignable class type
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            // A set attribute at any assignable level records
                                                            // the class-type difference, and ctd plus break end
                                                            // both loops.
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } // if the class is not the root level
                                                    } // for - interfaces level
                                                } // while - levels
                                            } // compare case - LEFT_IS_SUPER
                                            break;
                                        } // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                        // Case 3 mirrors case 2 with the sides swapped. The left
                                        // element is the more specific type, so its own compare
                                        // class is asked first, and then its super-interfaces are
                                        // climbed toward the right interface.
                                        case 3: {
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // handle subclass specific attr
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else { // go thru the rell chain to find mismatches
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd == true) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    int i = 0;
                                                    for (; i < supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the right interface without finding a set
                                                        // attribute only logs a warning; the pair stays
                                                        // matched with no class-type entry.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass) == false) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            } else { // found assignable class type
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
                                                        } // if the class is not the root level
                                                    } // for - interfaces level
                                                } // while - levels
                                            } // compare case - RIGHT_IS_SUPER
                                            break;
                                        } // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                        // Case 4, logged as sibling types. Each side's own compare
                                        // class is asked in turn, left first. The first side with
                                        // a set attribute records the class-type entry. If neither
                                        // side has one, only a warning is logged.
                                        case 4:
                                        {
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // handle subclass specific attr
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                            } // not diff in right side of nested attr
                                            // Reached only when neither side reported a set
                                            // attribute, because each successful check above
                                            // breaks out of the switch.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        } // COMPARE_SIBLING_CLASS_TYPE
                                        // Cases 5 and 6 only log a warning; the pair is still
                                        // removed below as matched.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        // Any other code adds nothing, and the pair still counts
                                        // as matched.
                                        default:
                                            break;

                                    } // switch compare case
                                } // else: report array nested group
                                // Whatever the switch did, a similar pair is removed from both
                                // lists and the right-hand scan stops, so each left element pairs
                                // with at most one right element.
                                logger.debug("(" + "dataCenters" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            } // else: similar objects found
                        } // else: NOT equal
                    } // for - rightList iteration
                    // No right element was the same or similar, so the left element is reported as
                    // missing on the right.
                    if (matchFound == false) {// report obj not found
                        compareLeft = new DataCenterCompare((DataCenter) left);
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "dataCenters, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } // for - leftList iteration
                logger.debug("(" + "dataCenters) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list after every left element was processed had no
                // partner and are reported as missing on the left.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new DataCenterCompare(((DataCenter) rightList.get(ri)));
                    logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "dataCenters, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }

        } catch (Exception e) {
            // An exception anywhere in the pairing is logged and ends it. Entries already in
            // arrayCmp are kept and still reported below.
            logger.error(e.toString(), e);
        }

        // An empty ArrayCompareResults means no differences, and then no "dataCenters" entry
        // appears in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("dataCenters", arrayCmp);
        }
        // Elapsed wall-clock milliseconds for the whole pairing, logged at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "dataCenters" + "(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare) exec time: " + (endtime - starttime));

    }

    /**
     * Follows the same rules as the other int attributes for "maxDBConnections". Example: 10 on
     * the left and 20 on the right give (10, 20); the value present on the right only gives (null,
     * 20).
     */
    void compareAttribute_maxDBConnections(VirtualCenterCompare obj,
                                           ObjectCompareResults results,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((VirtualCenter) this.getOriginalObject()).hasMaxDBConnections();
            boolean right = ((VirtualCenter) obj.getOriginalObject()).hasMaxDBConnections();
            if (left || right) {// only compare when at least one of the attribute is not null
                if ((left == false) && (right == true))
                    results.addNestedResults("maxDBConnections", new PrimitiveCompareResults(null, Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getMaxDBConnections())));
                else if ((left == true) && (right == false))
                    results.addNestedResults("maxDBConnections", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getMaxDBConnections()), null));
                else if ((left == true) && (right == true)) {
                    if (((VirtualCenter) this.getOriginalObject()).getMaxDBConnections() == ((VirtualCenter) obj.getOriginalObject()).getMaxDBConnections())
                        ;
                    else {
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "maxDBConnections");
                        results.addNestedResults("maxDBConnections", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getMaxDBConnections()), Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getMaxDBConnections())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules for "virtualCenterPort". Example: 902 on both sides adds nothing; 902
     * on the left and 903 on the right give (902, 903).
     */
    void compareAttribute_virtualCenterPort(VirtualCenterCompare obj,
                                            ObjectCompareResults results,
                                            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((VirtualCenter) this.getOriginalObject()).hasVirtualCenterPort();
            boolean right = ((VirtualCenter) obj.getOriginalObject()).hasVirtualCenterPort();
            if (left || right) {// only compare when at least one of the attribute is not null
                if ((left == false) && (right == true))
                    results.addNestedResults("virtualCenterPort", new PrimitiveCompareResults(null, Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getVirtualCenterPort())));
                else if ((left == true) && (right == false))
                    results.addNestedResults("virtualCenterPort", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getVirtualCenterPort()), null));
                else if ((left == true) && (right == true)) {
                    if (((VirtualCenter) this.getOriginalObject()).getVirtualCenterPort() == ((VirtualCenter) obj.getOriginalObject()).getVirtualCenterPort())
                        ;
                    else {
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "virtualCenterPort");
                        results.addNestedResults("virtualCenterPort", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getVirtualCenterPort()), Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getVirtualCenterPort())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules for "webServiceHttpPort". A port present on one side only is reported
     * with null for the side that lacks it.
     */
    void compareAttribute_webServiceHttpPort(VirtualCenterCompare obj,
                                             ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((VirtualCenter) this.getOriginalObject()).hasWebServiceHttpPort();
            boolean right = ((VirtualCenter) obj.getOriginalObject()).hasWebServiceHttpPort();
            if (left || right) {// only compare when at least one of the attribute is not null
                if ((left == false) && (right == true))
                    results.addNestedResults("webServiceHttpPort", new PrimitiveCompareResults(null, Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getWebServiceHttpPort())));
                else if ((left == true) && (right == false))
                    results.addNestedResults("webServiceHttpPort", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getWebServiceHttpPort()), null));
                else if ((left == true) && (right == true)) {
                    if (((VirtualCenter) this.getOriginalObject()).getWebServiceHttpPort() == ((VirtualCenter) obj.getOriginalObject()).getWebServiceHttpPort())
                        ;
                    else {
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "webServiceHttpPort");
                        results.addNestedResults("webServiceHttpPort", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getWebServiceHttpPort()), Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getWebServiceHttpPort())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Follows the same rules for "webServiceHttpsPort". Equal ports or ports absent on both sides
     * add nothing.
     */
    void compareAttribute_webServiceHttpsPort(VirtualCenterCompare obj,
                                              ObjectCompareResults results,
                                              boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((VirtualCenter) this.getOriginalObject()).hasWebServiceHttpsPort();
            boolean right = ((VirtualCenter) obj.getOriginalObject()).hasWebServiceHttpsPort();
            if (left || right) {// only compare when at least one of the attribute is not null
                if ((left == false) && (right == true))
                    results.addNestedResults("webServiceHttpsPort", new PrimitiveCompareResults(null, Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getWebServiceHttpsPort())));
                else if ((left == true) && (right == false))
                    results.addNestedResults("webServiceHttpsPort", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getWebServiceHttpsPort()), null));
                else if ((left == true) && (right == true)) {
                    if (((VirtualCenter) this.getOriginalObject()).getWebServiceHttpsPort() == ((VirtualCenter) obj.getOriginalObject()).getWebServiceHttpsPort())
                        ;
                    else {
                        logger.debug("com.seldelor.comparison.topology.sys.vmware.VirtualCenterCompare - Diff = " + "webServiceHttpsPort");
                        results.addNestedResults("webServiceHttpsPort", new PrimitiveCompareResults(Integer.valueOf(((VirtualCenter) this.getOriginalObject()).getWebServiceHttpsPort()), Integer.valueOf(((VirtualCenter) obj.getOriginalObject()).getWebServiceHttpsPort())));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared
     * at the top level.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the results for this VirtualCenter against o. The parent comparison supplies the
     * inherited attributes, and then each VirtualCenter attribute helper adds its own nested
     * entries to the same results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are looked up from the model objects, not the wrappers, and read
        // before the try so the debug line can show them.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // Logging only; a failure such as a null guid is logged and does not stop the comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already present in refMap gets a new result holding only the two objects, with no
        // attribute entries added by this method, so repeated pairs are not compared again here.
        if (refMap.get(this, o) != null) { // already compared before
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Their return values are discarded; the calls run on both objects before the inherited
        // comparison reads any attribute.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The parent comparison creates the results object. Its entries come first, and the
        // helpers below add to the same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        VirtualCenterCompare obj = null;
        // If o holds some other compare type, the cast fails and only the inherited comparison is
        // returned.
        try {
            obj = (VirtualCenterCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // Each helper catches its own exceptions, so a failure in one attribute does not stop the
        // rest. The order here is the order in which entries are added.
        compareAttribute_UID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_apiVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_clientTimeoutLong(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_clientTimeoutNormal(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dataCenters(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxDBConnections(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_virtualCenterPort(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_webServiceHttpPort(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_webServiceHttpsPort(obj, results, includeDynamic, includeDeep, refMap);


        return results;
    }

    /**
     * Returns true as soon as any attribute declared by VirtualCenter is set, checking them in the
     * same order as compareObject. Inherited attributes are not examined. apiVersion counts only
     * when its value is non-null, and dataCenters only when the array is non-empty. The primitive
     * attributes count whenever their has flag is set, even with the value 0. This is the test the
     * dataCenters pairing applies to tell whether a type holds data of its own.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (VirtualCenter) this.getOriginalObject());
        try {
            // UID is primitive, so a set flag alone is enough; no null check is possible or
            // needed.
            if (((VirtualCenter) this.getOriginalObject()).hasUID()) {
                logger.trace("UID=" + ((VirtualCenter) this.getOriginalObject()).getUID());
                foundNotNullAttr = true;
                logger.trace("UID is not null");
                return foundNotNullAttr;
            }
            if (((VirtualCenter) this.getOriginalObject()).hasApiVersion()) {
                logger.trace("apiVersion=" + ((VirtualCenter) this.getOriginalObject()).getApiVersion());
                if (((VirtualCenter) this.getOriginalObject()).getApiVersion() != null) {
                    foundNotNullAttr = true;
                    logger.trace("apiVersion is not null");
                    return foundNotNullAttr;
                }
            }
            if (((VirtualCenter) this.getOriginalObject()).hasClientTimeoutLong()) {
                logger.trace("clientTimeoutLong=" + ((VirtualCenter) this.getOriginalObject()).getClientTimeoutLong());
                foundNotNullAttr = true;
                logger.trace("clientTimeoutLong is not null");
                return foundNotNullAttr;
            }
            if (((VirtualCenter) this.getOriginalObject()).hasClientTimeoutNormal()) {
                logger.trace("clientTimeoutNormal=" + ((VirtualCenter) this.getOriginalObject()).getClientTimeoutNormal());
                foundNotNullAttr = true;
                logger.trace("clientTimeoutNormal is not null");
                return foundNotNullAttr;
            }
            // Both a null array and an empty array fall through to the next attribute, matching
            // how the dataCenters pairing treats null and empty as the same.
            if (((VirtualCenter) this.getOriginalObject()).hasDataCenters()) {
                logger.trace("dataCenters=" + ((VirtualCenter) this.getOriginalObject()).getDataCenters());
                logger.trace("dataCenters array length=" + (((VirtualCenter) this.getOriginalObject()).getDataCenters() == null ? null : ((VirtualCenter) this.getOriginalObject()).getDataCenters().length));
                if ((((VirtualCenter) this.getOriginalObject()).getDataCenters() != null) && (((VirtualCenter) this.getOriginalObject()).getDataCenters().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("dataCenters is not null");
                    return foundNotNullAttr;
                }
            }
            if (((VirtualCenter) this.getOriginalObject()).hasMaxDBConnections()) {
                logger.trace("maxDBConnections=" + ((VirtualCenter) this.getOriginalObject()).getMaxDBConnections());
                foundNotNullAttr = true;
                logger.trace("maxDBConnections is not null");
                return foundNotNullAttr;
            }
            if (((VirtualCenter) this.getOriginalObject()).hasVirtualCenterPort()) {
                logger.trace("virtualCenterPort=" + ((VirtualCenter) this.getOriginalObject()).getVirtualCenterPort());
                foundNotNullAttr = true;
                logger.trace("virtualCenterPort is not null");
                return foundNotNullAttr;
            }
            if (((VirtualCenter) this.getOriginalObject()).hasWebServiceHttpPort()) {
                logger.trace("webServiceHttpPort=" + ((VirtualCenter) this.getOriginalObject()).getWebServiceHttpPort());
                foundNotNullAttr = true;
                logger.trace("webServiceHttpPort is not null");
                return foundNotNullAttr;
            }
            if (((VirtualCenter) this.getOriginalObject()).hasWebServiceHttpsPort()) {
                logger.trace("webServiceHttpsPort=" + ((VirtualCenter) this.getOriginalObject()).getWebServiceHttpsPort());
                foundNotNullAttr = true;
                logger.trace("webServiceHttpsPort is not null");
                return foundNotNullAttr;
            }

        } catch (Exception e) {
            // Every true result returns early, so an exception here always ends with false after
            // the error is logged.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
