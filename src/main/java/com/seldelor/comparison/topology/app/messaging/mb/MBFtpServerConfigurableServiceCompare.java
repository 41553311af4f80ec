/*
 * Compares one wrapped MBFtpServerConfigurableService against the object held by another ICompare
 * and reports how the two differ. similarObject decides whether both describe the same logical
 * service from name, type and broker, and it hands the broker check to MBBrokerCompare.
 * compareObject lets the MBConfigurableServiceCompare superclass create and fill an
 * ObjectCompareResults first, then adds one nested entry for each of its own attributes that
 * differs. A TwoDimensionalMap passed down through compareObject lets a larger comparison skip
 * pairs already seen. equals and hashCode rest on the wrapped object's GUID, and hasNotNullAttr
 * reports whether any of this class's attributes is set.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBFtpServerConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Every attribute method casts both sides' original objects to MBFtpServerConfigurableService, so
 * a comparator wrapping another model type on either side shows up as a ClassCastException, which
 * the surrounding try logs and then skips.
 */
public class MBFtpServerConfigurableServiceCompare extends MBConfigurableServiceCompare {

    /**
     * Shared by all instances; at debug and trace levels it logs attribute values from both sides
     * of a comparison.
     */
    private static Logger logger = LogFactory
            .getLogger(MBFtpServerConfigurableServiceCompare.class);
    /**
     * The left side of every comparison; it stays null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private MBFtpServerConfigurableService originalObject = null;

    public MBFtpServerConfigurableServiceCompare(MBFtpServerConfigurableService originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must run before compareObject, which uses
     * the original object outside any try block.
     */
    public MBFtpServerConfigurableServiceCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast is not inside a try, so a model object of another type throws
        // ClassCastException to the caller instead of being logged.
        this.originalObject = (MBFtpServerConfigurableService) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equality goes by the GUID of the wrapped objects, and o may be any ICompare, not only
        // this class. A null o, an o that is not an ICompare, a missing original object or a null
        // GUID each raise an exception that the catch turns into false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same GUID that equals compares, so two comparators whose wrapped objects
        // share a GUID hash alike; with no original object or no GUID it falls back to identity
        // hashing.
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Produces the class name, then " of guid:", then the GUID; only a missing original object
        // reaches the fallback, because a null GUID is simply printed as null.
        try {

            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether the other object is the same logical instance, judged on name, type and
     * broker in that order. Each check runs only while everything so far still matches, so the
     * first mismatch skips the rest. An attribute missing on either side counts as not similar,
     * even when it is missing on both. An exception inside a check is logged and counts as a
     * mismatch.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before any cast or log call can touch it.
        if (obj == null) {
            return false;
        }
        // A failure here, such as a missing original object on either side, is only logged; the
        // checks below still run and mark the pair not similar through their own catch blocks.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Set by the first failed check and never cleared, so each later block guarded by it is
        // skipped once a mismatch is found.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar) {
            // Both original objects are cast inside this try, so an obj wrapping another model
            // type fails here as a mismatch rather than at method entry.
            try {
                Object left = null;
                Object right = null;
                // attribute is simple - use !equals()
                if (((MBFtpServerConfigurableService) getOriginalObject()).hasName()) {
                    left = ((MBFtpServerConfigurableService) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((MBFtpServerConfigurableService) obj.getOriginalObject()).hasName()) {
                    right = ((MBFtpServerConfigurableService) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Example: names "svcA" and "svcA" leave notSimilar false, while "svcA" and "svcB"
                // set it; a name whose has-flag is set but whose getter returns null is treated
                // like an absent one.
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
        logger.debug("attribute name: type");
        // Applies the same rule as the name check to the type attribute and is reached only when
        // the names matched.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // attribute is simple - use !equals()
                if (((MBFtpServerConfigurableService) getOriginalObject()).hasType()) {
                    left = ((MBFtpServerConfigurableService) getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }
                if (((MBFtpServerConfigurableService) obj.getOriginalObject()).hasType()) {
                    right = ((MBFtpServerConfigurableService) obj.getOriginalObject()).getType();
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
        logger.debug("attribute name: broker");
        // Reached only when both name and type matched, so the broker comparison runs last.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // attribute is complex - use !similarObject() defined by that
                // complex attribute
                if (((MBFtpServerConfigurableService) getOriginalObject()).hasBroker()) {
                    left = ((MBFtpServerConfigurableService) getOriginalObject()).getBroker();
                    logger.debug("left=" + left);
                }
                if (((MBFtpServerConfigurableService) obj.getOriginalObject()).hasBroker()) {
                    right = ((MBFtpServerConfigurableService) obj.getOriginalObject()).getBroker();
                    logger.debug("right=" + right);
                }
                // left and right serve only as presence tests; the brokers are fetched again and
                // wrapped in MBBrokerCompare, so broker similarity is whatever that comparator's
                // similarObject decides.
                if (left != null && right != null) {
                    MBBrokerCompare leftObj = new MBBrokerCompare(
                            ((MBFtpServerConfigurableService) getOriginalObject()).getBroker());

                    MBBrokerCompare rightObj = new MBBrokerCompare(
                            ((MBFtpServerConfigurableService) obj.getOriginalObject()).getBroker());

                    if (!leftObj.similarObject(rightObj)) {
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
        // Example: equal names and types, but a broker present only on the left, ends with
        // notSimilar true and a false result.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    // compare attribute accountInfo
    void compareAttribute_accountInfo(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Pattern for object-valued attributes: a side whose has-flag is false counts as null.
        // Both null records nothing; one null records a PrimitiveCompareResults with null on the
        // missing side; when both are present they are compared with equals and recorded only if
        // they differ.
        try {
            Object left = null;
            Object right = null;
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasAccountInfo()) {
                left = ((MBFtpServerConfigurableService) getOriginalObject()).getAccountInfo();
                logger.debug("left=" + left);
            }
            if (((MBFtpServerConfigurableService) obj.getOriginalObject()).hasAccountInfo()) {
                right = ((MBFtpServerConfigurableService) obj.getOriginalObject()).getAccountInfo();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    // Example: accountInfo absent here and set on obj records null as the left
                    // value and obj's value as the right value, keeping the order of this side
                    // first and the other side second.
                    results.addNestedResults("accountInfo", new PrimitiveCompareResults(null,
                            right));
                } else if (right == null) {
                    results.addNestedResults("accountInfo", new PrimitiveCompareResults(
                            left, null));
                } else if (!left.equals(right)) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = accountInfo");
                    results.addNestedResults("accountInfo", new PrimitiveCompareResults(
                            left, right));
                }
            }
        } catch (Exception e) {
            // Any exception, including a ClassCastException when obj wraps another model type, is
            // logged and this attribute is skipped, so compareObject still runs the remaining
            // attribute methods.
            logger.error(e.toString(), e);
        }
    }

    // compare attribute connectionType

    void compareAttribute_connectionType(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            // Pattern for flag-decided attributes: the has-flags alone decide which side is set,
            // and the getters run only inside the branch for a side that has one. When neither
            // flag is set nothing is recorded, whatever the getters would return; when both are
            // set the values are compared with != rather than equals.
            boolean left = ((MBFtpServerConfigurableService) getOriginalObject())
                    .hasConnectionType();
            boolean right = ((MBFtpServerConfigurableService) obj.getOriginalObject())
                    .hasConnectionType();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("connectionType",
                            new PrimitiveCompareResults(null,
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getConnectionType()));
                } else if (left && !right) {
                    results.addNestedResults("connectionType",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getConnectionType(),
                            null));
                } else if (((MBFtpServerConfigurableService) getOriginalObject()).getConnectionType() != ((MBFtpServerConfigurableService) obj
                        .getOriginalObject()).getConnectionType()) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = connectionType");
                    results.addNestedResults("connectionType",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getConnectionType(),
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getConnectionType()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // compare attribute protocol

    void compareAttribute_protocol(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            // Follows the same flag-decided pattern as connectionType, this time for the protocol
            // attribute.
            boolean left = ((MBFtpServerConfigurableService) getOriginalObject()).hasProtocol();
            boolean right = ((MBFtpServerConfigurableService) obj.getOriginalObject())
                    .hasProtocol();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults(
                            "protocol",
                            new PrimitiveCompareResults(null,
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getProtocol()));
                } else if (left && !right) {
                    results.addNestedResults("protocol",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getProtocol(),
                            null));
                } else if (((MBFtpServerConfigurableService) getOriginalObject()).getProtocol() != ((MBFtpServerConfigurableService) obj
                        .getOriginalObject()).getProtocol()) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = protocol");
                    results.addNestedResults("protocol",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getProtocol(),
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getProtocol()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // compare attribute remoteDirectory
    void compareAttribute_remoteDirectory(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Same object-valued pattern as accountInfo; example: left "/in" and right "/out" produce
        // one remoteDirectory entry holding both paths, while equal strings produce none.
        try {
            Object left = null;
            Object right = null;
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasRemoteDirectory()) {
                left = ((MBFtpServerConfigurableService) getOriginalObject()).getRemoteDirectory();
                logger.debug("left=" + left);
            }
            if (((MBFtpServerConfigurableService) obj.getOriginalObject()).hasRemoteDirectory()) {
                right = ((MBFtpServerConfigurableService) obj.getOriginalObject())
                        .getRemoteDirectory();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("remoteDirectory", new PrimitiveCompareResults(null,
                            right));
                } else if (right == null) {
                    results.addNestedResults("remoteDirectory", new PrimitiveCompareResults(
                            left, null));
                } else if (!left.equals(right)) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = remoteDirectory");
                    results.addNestedResults("remoteDirectory", new PrimitiveCompareResults(
                            left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // compare attribute scanDelay

    void compareAttribute_scanDelay(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            // Flag-decided pattern; a scanDelay set on only one side is recorded as that side's
            // value paired with null.
            boolean left = ((MBFtpServerConfigurableService) getOriginalObject()).hasScanDelay();
            boolean right = ((MBFtpServerConfigurableService) obj.getOriginalObject())
                    .hasScanDelay();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("scanDelay",
                            new PrimitiveCompareResults(null,
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getScanDelay()));
                } else if (left && !right) {
                    results.addNestedResults("scanDelay",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getScanDelay(),
                            null));
                } else if (((MBFtpServerConfigurableService) getOriginalObject()).getScanDelay() != ((MBFtpServerConfigurableService) obj
                        .getOriginalObject()).getScanDelay()) {
                    // Reached only when both flags are set and the values differ; example:
                    // scanDelay 5 here and 10 on obj records one entry holding 5 and 10.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = scanDelay");
                    results.addNestedResults("scanDelay",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getScanDelay(),
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getScanDelay()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // compare attribute securityIdentity
    void compareAttribute_securityIdentity(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Object-valued pattern; the values are compared with equals, so the outcome depends on
        // how the securityIdentity value's type defines equality.
        try {
            Object left = null;
            Object right = null;
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasSecurityIdentity()) {
                left = ((MBFtpServerConfigurableService) getOriginalObject())
                        .getSecurityIdentity();
                logger.debug("left=" + left);
            }
            if (((MBFtpServerConfigurableService) obj.getOriginalObject()).hasSecurityIdentity()) {
                right = ((MBFtpServerConfigurableService) obj.getOriginalObject())
                        .getSecurityIdentity();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("securityIdentity", new PrimitiveCompareResults(null,
                            right));
                } else if (right == null) {
                    results.addNestedResults("securityIdentity", new PrimitiveCompareResults(
                            left, null));
                } else if (!left.equals(right)) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = securityIdentity");
                    results.addNestedResults("securityIdentity", new PrimitiveCompareResults(
                            left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // compare attribute serverName
    void compareAttribute_serverName(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Object-valued pattern; example: "host1" on both sides records nothing, while "host1"
        // against "host2" records one serverName entry.
        try {
            Object left = null;
            Object right = null;
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasServerName()) {
                left = ((MBFtpServerConfigurableService) getOriginalObject()).getServerName();
                logger.debug("left=" + left);
            }
            if (((MBFtpServerConfigurableService) obj.getOriginalObject()).hasServerName()) {
                right = ((MBFtpServerConfigurableService) obj.getOriginalObject()).getServerName();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(null,
                            right));
                } else if (right == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(
                            left, null));
                } else if (!left.equals(right)) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = serverName");
                    results.addNestedResults("serverName", new PrimitiveCompareResults(
                            left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    // compare attribute transferMode

    void compareAttribute_transferMode(MBFtpServerConfigurableServiceCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            // Flag-decided pattern; whichever branch matches, addNestedResults is called at most
            // once for transferMode in each call.
            boolean left = ((MBFtpServerConfigurableService) getOriginalObject())
                    .hasTransferMode();
            boolean right = ((MBFtpServerConfigurableService) obj.getOriginalObject())
                    .hasTransferMode();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("transferMode",
                            new PrimitiveCompareResults(null,
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getTransferMode()));
                } else if (left && !right) {
                    results.addNestedResults("transferMode",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getTransferMode(),
                            null));
                } else if (((MBFtpServerConfigurableService) getOriginalObject()).getTransferMode() != ((MBFtpServerConfigurableService) obj
                        .getOriginalObject()).getTransferMode()) {
                    logger.debug(
                            "com.seldelor.comparison.topology.app.messaging.mb.MBFtpServerConfigurableServiceCompare"
                                    + " - Diff = transferMode");
                    results.addNestedResults("transferMode",
                            new PrimitiveCompareResults(
                                    ((MBFtpServerConfigurableService) getOriginalObject())
                                            .getTransferMode(),
                                    ((MBFtpServerConfigurableService) obj.getOriginalObject())
                                            .getTransferMode()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    @Override
    // call this method for standalone compare
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {
        // A fresh, empty TwoDimensionalMap means no pair counts as already compared at the top
        // level of a standalone comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    // compare this and another object o, using refMap to detect pairs
    // that have been compared already
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // Both original objects are read before the try, and the interface names taken from them
        // are used only in the log message below.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName
                    + " of guid " + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // pair already compared: return empty results
        if (refMap.get(this, o) != null) {
            // The message uses toString, so it carries both class names and GUIDs.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast, so it may be of any comparator type when the pair is already in
            // refMap.
            return new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass compares the inherited attributes and creates the results object; every
        // compareAttribute call below adds entries to that same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        MBFtpServerConfigurableServiceCompare obj = null;
        // When o is a comparator of another type the cast fails, and only the superclass results
        // are returned, so none of this class's attributes are compared.
        try {
            obj = (MBFtpServerConfigurableServiceCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // compare all simple and complex attributes
        compareAttribute_accountInfo(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_connectionType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_protocol(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_remoteDirectory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_scanDelay(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_securityIdentity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_transferMode(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Becomes true only just before a return, so the method answers true at the first set
        // attribute, checked in the same order as compareObject, and false when none is set.
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "
                + (MBFtpServerConfigurableService) getOriginalObject());
        try {
            // check all simple and complex attributes for non-nullity
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasAccountInfo()) {
                logger.trace("accountInfo=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getAccountInfo());
                // Object-valued attributes count only when the has-flag is set and the getter also
                // returns non-null; a flagged null falls through to the next check.
                if (((MBFtpServerConfigurableService) getOriginalObject())
                        .getAccountInfo() != null) {
                    foundNotNullAttr = true;
                    logger.trace("accountInfo is not null");
                    return foundNotNullAttr;
                }
            }
            // For flag-decided attributes the flag alone decides, and the getter is called only to
            // build the trace message.
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasConnectionType()) {
                logger.trace("connectionType=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getConnectionType());
                foundNotNullAttr = true;
                logger.trace("connectionType is not null");
                return foundNotNullAttr;
            }
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasProtocol()) {
                logger.trace("protocol=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getProtocol());
                foundNotNullAttr = true;
                logger.trace("protocol is not null");
                return foundNotNullAttr;
            }
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasRemoteDirectory()) {
                logger.trace("remoteDirectory=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getRemoteDirectory());
                if (((MBFtpServerConfigurableService) getOriginalObject())
                        .getRemoteDirectory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("remoteDirectory is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasScanDelay()) {
                logger.trace("scanDelay=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getScanDelay());
                foundNotNullAttr = true;
                logger.trace("scanDelay is not null");
                return foundNotNullAttr;
            }
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasSecurityIdentity()) {
                logger.trace("securityIdentity=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getSecurityIdentity());
                if (((MBFtpServerConfigurableService) getOriginalObject())
                        .getSecurityIdentity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("securityIdentity is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasServerName()) {
                logger.trace("serverName=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getServerName());
                if (((MBFtpServerConfigurableService) getOriginalObject()).getServerName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("serverName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MBFtpServerConfigurableService) getOriginalObject()).hasTransferMode()) {
                logger.trace("transferMode=" + ((MBFtpServerConfigurableService)
                        getOriginalObject()).getTransferMode());
                foundNotNullAttr = true;
                logger.trace("transferMode is not null");
                return foundNotNullAttr;
            }
        } catch (Exception e) {
            // An exception is logged and the method then returns false, because any earlier match
            // would already have returned true.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
