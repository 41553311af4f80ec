/*
 * Compares two application-server model objects of the MySAPABAPApplicationServer type, both to
 * match identity and to list attribute differences. Each instance wraps one original model object.
 * equals, hashCode and toString key on that object's guid, while similarObject decides whether two
 * wrappers describe the same server by trying several groups of identifying attributes in a fixed
 * order. compareObject first lets the superclass compare the inherited attributes, then adds a
 * nested PrimitiveCompareResults entry for each of seven type-specific attributes that differ,
 * using a shared refMap to skip pairs it has already compared. hasNotNullAttr reports whether any
 * of those seven attributes carries a value, and nearly every method needs the wrapped object set
 * before use.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap.basis;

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
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends AppServerCompare so compareObject can hand the inherited attributes to the superclass
 * and then append the attributes of this server type to the same result.
 */
public class MySAPABAPApplicationServerCompare extends AppServerCompare {
    /**
     * Shared by all instances; the debug lines trace each attribute's left and right values and
     * the running notSimilar flag, which is the main way to see why a similarity check failed.
     */
    private static Logger logger = LogFactory.getLogger(MySAPABAPApplicationServerCompare.class);
    /**
     * The wrapped model object. It stays null after the no-argument constructor until
     * setOriginalObject is called. Every comparison casts it to MySAPABAPApplicationServer, and
     * the try blocks absorb the null case: similarObject then fails every group and returns false.
     */
    private MySAPABAPApplicationServer originalObject = null;

    /**
     * Stores the given reference as it is, so later changes to that server object show up in every
     * later comparison made through this wrapper.
     */
    public MySAPABAPApplicationServerCompare(MySAPABAPApplicationServer originalObj) {
        originalObject = originalObj;
    }

    /**
     * Leaves the original object null; pair this with setOriginalObject before calling any
     * comparison method.
     */
    public MySAPABAPApplicationServerCompare() {
    }

    /**
     * Narrows the argument with a cast, so any other kind of ModelObject throws ClassCastException
     * here rather than later. A null argument is accepted and clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = ((MySAPABAPApplicationServer) mo);
    }

    /**
     * Returns the wrapped object typed as ModelObject; the comparison methods cast it back to
     * MySAPABAPApplicationServer at each use.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers are equal when their originals share a guid, whatever the concrete ICompare
     * class of the other wrapper. Any exception turns into false: a ClassCastException for an
     * argument that is not an ICompare, or a NullPointerException from a null argument, a null
     * original or a null guid.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Hashes the guid so the result agrees with equals. When the original or its guid is null, the
     * exception is swallowed and the superclass hash is used; equals returns false for such a
     * wrapper anyway.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception ex) {
        }
        return super.hashCode();
    }

    /**
     * Gives the class name followed by the guid; if reading the guid fails, the superclass text is
     * returned instead.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception ex) {
        }
        return super.toString();
    }

    /**
     * Returns false for a null argument, and otherwise true only when at least one group matches
     * in full. The groups are tried in this order: SAPSystemSID with systemHome and
     * basisAppSystemNumber; managedSystemName; primarySAP with keyName; managedSystemName again;
     * openId; ipAddress with a portNumber present on both sides; and ipAddress with connectsTo
     * when neither side has a portNumber. If the other wrapper holds another type, the casts fail
     * and every group fails.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        // Used for logging only; a failure reading either guid is logged and the check carries on.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // Set to true once any attribute of the current group fails. Later checks in that group
        // are then skipped, and the flag is reset to false before the next group begins.
        boolean notSimilar = false;
        // each group of attributes is an alternative identity; the first group that fully matches makes the objects similar
        do {
            // Group 1 needs SAPSystemSID, systemHome and basisAppSystemNumber all present on both
            // sides and equal.
            logger.debug("attribute name: SAPSystemSID");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasSAPSystemSID()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getSAPSystemSID();
                        logger.debug("left=" + left);
                    }
                    // The other side is read through obj's original object, which must also be
                    // this server type for the cast to succeed.
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasSAPSystemSID()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getSAPSystemSID();
                        logger.debug("right=" + right);
                    }
                    // An attribute missing on either side counts as a mismatch. Two servers that
                    // both lack SAPSystemSID are therefore not similar through this group.
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    // Any exception fails the group instead of ending the whole check: a
                    // ClassCastException from the other original, or a NullPointerException from a
                    // null original.
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: systemHome");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasSystemHome()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getSystemHome();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasSystemHome()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getSystemHome();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: basisAppSystemNumber");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasBasisAppSystemNumber()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getBasisAppSystemNumber();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasBasisAppSystemNumber()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getBasisAppSystemNumber();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // All three attributes matched, so leaving the do-while(false) block falls through to
            // return true.
            if (!notSimilar) {
                break;
            }
            // Starts the next group with a clean flag, so the failure of group 1 does not carry
            // over.
            notSimilar = false;
            // Group 2: managedSystemName alone is enough when it is present on both sides and
            // equal. For example, if two servers have different basisAppSystemNumber values but
            // the same managedSystemName, group 1 fails and this group makes them similar.
            logger.debug("attribute name: managedSystemName");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasManagedSystemName()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // managedSystemName matched, so the objects are similar.
            if (!notSimilar) {
                break;
            }
            notSimilar = false;
            // Group 3 pairs primarySAP with keyName; both must match.
            logger.debug("attribute name: primarySAP");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasPrimarySAP()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getPrimarySAP();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasPrimarySAP()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getPrimarySAP();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!new BindAddressCompare(((MySAPABAPApplicationServer) getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((MySAPABAPApplicationServer) obj.getOriginalObject()).getPrimarySAP()))) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: keyName");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasKeyName()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getKeyName();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasKeyName()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getKeyName();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // primarySAP and keyName both matched.
            if (!notSimilar) {
                break;
            }
            notSimilar = false;
            logger.debug("attribute name: managedSystemName");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasManagedSystemName()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getManagedSystemName();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            if (!notSimilar) {
                break;
            }
            notSimilar = false;
            // Group 5: openId alone, compared with equals.
            logger.debug("attribute name: openId");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasOpenId()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getOpenId();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasOpenId()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getOpenId();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            if (!notSimilar) {
                break;
            }
            notSimilar = false;
            // Group 6 needs a similar ipAddress plus the same portNumber on both sides.
            logger.debug("attribute name: ipAddress");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasIpAddress()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getIpAddress();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasIpAddress()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getIpAddress();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!new IpAddressCompare(((MySAPABAPApplicationServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MySAPABAPApplicationServer) obj.getOriginalObject()).getIpAddress()))) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: portNumber");
            if (!notSimilar) {
                try {
                    // portNumber presence comes only from the has flags, and both sides must have
                    // one. The two values are then compared directly with !=. For example, ports
                    // 3200 and 3200 keep the group alive, while 3200 and 3201 fail it.
                    boolean left = ((MySAPABAPApplicationServer) getOriginalObject()).hasPortNumber();
                    boolean right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).hasPortNumber();
                    if ((!left) || (!right)) {
                        notSimilar = true;
                    } else {
                        if (((MySAPABAPApplicationServer) getOriginalObject()).getPortNumber() != ((MySAPABAPApplicationServer) obj.getOriginalObject()).getPortNumber()) {
                            notSimilar = true;
                        } else {
                            logger.debug("left=" + ((MySAPABAPApplicationServer) getOriginalObject()).getPortNumber() + "; right=" + ((MySAPABAPApplicationServer) obj.getOriginalObject()).getPortNumber());
                        }
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // ipAddress and portNumber both matched.
            if (!notSimilar) {
                break;
            }
            notSimilar = false;
            // Group 7 is the counterpart of group 6 for servers without a port. It fails as soon
            // as either side has a portNumber, still requires the two getter values to be equal,
            // and then requires a similar ipAddress and a similar connectsTo.
            logger.debug("attribute name: portNumber");
            if (!notSimilar) {
                try {
                    boolean left = ((MySAPABAPApplicationServer) getOriginalObject()).hasPortNumber();
                    boolean right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).hasPortNumber();
                    if ((left) || (right)) {
                        notSimilar = true;
                    } else {
                        if (((MySAPABAPApplicationServer) getOriginalObject()).getPortNumber() != ((MySAPABAPApplicationServer) obj.getOriginalObject()).getPortNumber()) {
                            notSimilar = true;
                        } else {
                            logger.debug("left=" + ((MySAPABAPApplicationServer) getOriginalObject()).getPortNumber() + "; right=" + ((MySAPABAPApplicationServer) obj.getOriginalObject()).getPortNumber());
                        }
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: ipAddress");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasIpAddress()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getIpAddress();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasIpAddress()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getIpAddress();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!new IpAddressCompare(((MySAPABAPApplicationServer) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((MySAPABAPApplicationServer) obj.getOriginalObject()).getIpAddress()))) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            logger.debug("attribute name: connectsTo");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPABAPApplicationServer) getOriginalObject()).hasConnectsTo()) {
                        left = ((MySAPABAPApplicationServer) getOriginalObject()).getConnectsTo();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasConnectsTo()) {
                        right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getConnectsTo();
                        logger.debug("right=" + right);
                    }
                    if ((left == null || right == null)) {
                        notSimilar = true;
                    } else if (!new SSoftwareServerCompare(((MySAPABAPApplicationServer) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((MySAPABAPApplicationServer) obj.getOriginalObject()).getConnectsTo()))) {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // The last group matched; otherwise control falls through to return false.
            if (!notSimilar) {
                break;
            }
            // Reached only when every group has failed.
            return false;
        } while (false);
        // Reached only through one of the break statements, meaning one group matched in full.
        return true;
    }

    /**
     * Records a SAPSystemSID difference under that key in results. When both sides are absent
     * nothing is added. When one side is absent, an entry with null on that side is added. When
     * both are present, an entry is added only if equals fails. For example, a left value X with
     * the right side absent gives the pair X and null.
     */
    void compareAttribute_SAPSystemSID(MySAPABAPApplicationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasSAPSystemSID()) {
                left = ((MySAPABAPApplicationServer) getOriginalObject()).getSAPSystemSID();
                logger.debug("left=" + left);
            }
            if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasSAPSystemSID()) {
                right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getSAPSystemSID();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServerCompare - Diff = SAPSystemSID");
                results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception ex) {
            // The error is logged and swallowed, so a failure leaves no entry for this attribute,
            // and compareObject still compares the remaining ones.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Applies the same rules as SAPSystemSID to basisAppSystemNumber: presence decides whether
     * each side is null, and the values are compared with equals only when both are present.
     */
    void compareAttribute_basisAppSystemNumber(MySAPABAPApplicationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasBasisAppSystemNumber()) {
                left = ((MySAPABAPApplicationServer) getOriginalObject()).getBasisAppSystemNumber();
                logger.debug("left=" + left);
            }
            if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasBasisAppSystemNumber()) {
                right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getBasisAppSystemNumber();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("basisAppSystemNumber", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("basisAppSystemNumber", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServerCompare - Diff = basisAppSystemNumber");
                results.addNestedResults("basisAppSystemNumber", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * This attribute's presence comes only from the has flags, and the values are boxed with
     * Boolean.valueOf for the result. For example, a flagged true on the left with no flag on the
     * right records true and null. Both flagged, with true and false, records true and false. Both
     * flagged and equal records nothing.
     */
    void compareAttribute_isCentralInstance(MySAPABAPApplicationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((MySAPABAPApplicationServer) getOriginalObject()).hasIsCentralInstance();
            boolean right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).hasIsCentralInstance();
            if ((!left) && (!right)) {
                return;
            }
            if ((!left) && (right)) {
                results.addNestedResults("isCentralInstance", new PrimitiveCompareResults(null, Boolean.valueOf(((MySAPABAPApplicationServer) obj.getOriginalObject()).getIsCentralInstance())));
            } else if ((left) && (!right)) {
                results.addNestedResults("isCentralInstance", new PrimitiveCompareResults(Boolean.valueOf(((MySAPABAPApplicationServer) getOriginalObject()).getIsCentralInstance()), null));
            } else if (((MySAPABAPApplicationServer) getOriginalObject()).getIsCentralInstance() != ((MySAPABAPApplicationServer) obj.getOriginalObject()).getIsCentralInstance()) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServerCompare - Diff = isCentralInstance");
                results.addNestedResults("isCentralInstance", new PrimitiveCompareResults(Boolean.valueOf(((MySAPABAPApplicationServer) getOriginalObject()).getIsCentralInstance()), Boolean.valueOf(((MySAPABAPApplicationServer) obj.getOriginalObject()).getIsCentralInstance())));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * mySAPKernelDatabaseLibrary follows the same null-and-equals rules as the other object-valued
     * attributes.
     */
    void compareAttribute_mySAPKernelDatabaseLibrary(MySAPABAPApplicationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasMySAPKernelDatabaseLibrary()) {
                left = ((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelDatabaseLibrary();
                logger.debug("left=" + left);
            }
            if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasMySAPKernelDatabaseLibrary()) {
                right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getMySAPKernelDatabaseLibrary();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("mySAPKernelDatabaseLibrary", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("mySAPKernelDatabaseLibrary", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServerCompare - Diff = mySAPKernelDatabaseLibrary");
                results.addNestedResults("mySAPKernelDatabaseLibrary", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * A patch-level difference is reported the same way. The values are compared with equals, so
     * any difference is recorded whatever its direction.
     */
    void compareAttribute_mySAPKernelPatchLevel(MySAPABAPApplicationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasMySAPKernelPatchLevel()) {
                left = ((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelPatchLevel();
                logger.debug("left=" + left);
            }
            if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasMySAPKernelPatchLevel()) {
                right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getMySAPKernelPatchLevel();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("mySAPKernelPatchLevel", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("mySAPKernelPatchLevel", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServerCompare - Diff = mySAPKernelPatchLevel");
                results.addNestedResults("mySAPKernelPatchLevel", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * The kernel release follows the same rules; a release present on only one side is still
     * reported, with null for the missing side.
     */
    void compareAttribute_mySAPKernelRelease(MySAPABAPApplicationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasMySAPKernelRelease()) {
                left = ((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelRelease();
                logger.debug("left=" + left);
            }
            if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasMySAPKernelRelease()) {
                right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getMySAPKernelRelease();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("mySAPKernelRelease", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("mySAPKernelRelease", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServerCompare - Diff = mySAPKernelRelease");
                results.addNestedResults("mySAPKernelRelease", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * systemHome is part of similarity group 1 and is also a reported difference. Here a mismatch
     * only adds an entry; it does not make the objects dissimilar.
     */
    void compareAttribute_systemHome(MySAPABAPApplicationServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasSystemHome()) {
                left = ((MySAPABAPApplicationServer) getOriginalObject()).getSystemHome();
                logger.debug("left=" + left);
            }
            if (((MySAPABAPApplicationServer) obj.getOriginalObject()).hasSystemHome()) {
                right = ((MySAPABAPApplicationServer) obj.getOriginalObject()).getSystemHome();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null)) {
                return;
            }
            if (left == null) {
                results.addNestedResults("systemHome", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("systemHome", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServerCompare - Diff = systemHome");
                results.addNestedResults("systemHome", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Starts a fresh comparison. The new TwoDimensionalMap is empty, so at the top level no pair
     * counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new com.seldelor.platform.util.TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    /**
     * Compares o against this wrapper and returns the differences, sharing refMap across the
     * nested comparisons of one traversal. o must not be null, because its original object is read
     * outside any try block.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the log message. These lookups sit outside the try,
        // so a failure here reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // A non-null entry for this pair means it was already compared in this traversal.
        // Returning a new result for the two originals, instead of comparing again, stops repeated
        // work and loops between objects that refer to each other.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Called for their effect before any attribute is read; the returned values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills results with the inherited attributes first; the attributes below
        // are added to the same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MySAPABAPApplicationServerCompare obj;
        // If o is another kind of ICompare, the cast fails and only the inherited differences are
        // returned.
        try {
            obj = (MySAPABAPApplicationServerCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Compares the seven type-specific attributes in a fixed order. Each call adds at most one
        // entry and swallows its own errors, so one failure does not stop the rest.
        compareAttribute_SAPSystemSID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_basisAppSystemNumber(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isCentralInstance(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mySAPKernelDatabaseLibrary(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mySAPKernelPatchLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mySAPKernelRelease(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_systemHome(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Checks, in the order compareObject uses, the same seven attributes it compares, and returns
     * true at the first one that has a value. It returns false when none has a value or when an
     * exception is thrown.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (MySAPABAPApplicationServer) getOriginalObject());
        try {

            if (((MySAPABAPApplicationServer) getOriginalObject()).hasSAPSystemSID()) {
                logger.trace("SAPSystemSID=" + ((MySAPABAPApplicationServer) getOriginalObject()).getSAPSystemSID());
                // Both the presence flag and a non-null value are needed, so an attribute flagged
                // present but holding null does not count.
                if (((MySAPABAPApplicationServer) getOriginalObject()).getSAPSystemSID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("SAPSystemSID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasBasisAppSystemNumber()) {
                logger.trace("basisAppSystemNumber=" + ((MySAPABAPApplicationServer) getOriginalObject()).getBasisAppSystemNumber());
                if (((MySAPABAPApplicationServer) getOriginalObject()).getBasisAppSystemNumber() != null) {
                    foundNotNullAttr = true;
                    logger.trace("basisAppSystemNumber is not null");
                    return foundNotNullAttr;
                }
            }
            // Presence alone counts here, with no null check on the value, so a stored false still
            // returns true.
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasIsCentralInstance()) {
                logger.trace("isCentralInstance=" + ((MySAPABAPApplicationServer) getOriginalObject()).getIsCentralInstance());
                foundNotNullAttr = true;
                logger.trace("isCentralInstance is not null");
                return foundNotNullAttr;
            }
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasMySAPKernelDatabaseLibrary()) {
                logger.trace("mySAPKernelDatabaseLibrary=" + ((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelDatabaseLibrary());
                if (((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelDatabaseLibrary() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mySAPKernelDatabaseLibrary is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasMySAPKernelPatchLevel()) {
                logger.trace("mySAPKernelPatchLevel=" + ((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelPatchLevel());
                if (((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelPatchLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mySAPKernelPatchLevel is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasMySAPKernelRelease()) {
                logger.trace("mySAPKernelRelease=" + ((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelRelease());
                if (((MySAPABAPApplicationServer) getOriginalObject()).getMySAPKernelRelease() != null) {
                    foundNotNullAttr = true;
                    logger.trace("mySAPKernelRelease is not null");
                    return foundNotNullAttr;
                }
            }
            if (((MySAPABAPApplicationServer) getOriginalObject()).hasSystemHome()) {
                logger.trace("systemHome=" + ((MySAPABAPApplicationServer) getOriginalObject()).getSystemHome());
                if (((MySAPABAPApplicationServer) getOriginalObject()).getSystemHome() != null) {
                    foundNotNullAttr = true;
                    logger.trace("systemHome is not null");
                    return foundNotNullAttr;
                }
            }
            // None of the seven attributes has a value.
            return foundNotNullAttr;
        } catch (Exception ex) {
            // An exception while reading the original, such as one from a null wrapped object, is
            // logged, and the method reports false.
            logger.error(ex.toString(), ex);
        }
        return foundNotNullAttr;
    }
}
