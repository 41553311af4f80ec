/*
 * Wraps a JavaServerProcess model object for the comparison framework, with guid-based identity
 * and the same compareObject flow as JavaProcessPoolCompare: skip pairs already recorded in the
 * TwoDimensionalMap, load all attributes of both sides, then delegate to ServerProcessCompare.
 * similarObject is where this class differs: it tries several matching rules in a fixed order and
 * returns true as soon as one passes in full. The rules check keyName with primarySAP, then
 * managedSystemName, then openId, then ipAddress with portNumber, and last ipAddress with
 * connectsTo and portNumber. Nested addresses and the connected server are judged by the
 * similarity tests of BindAddressCompare, IpAddressCompare and SSoftwareServerCompare.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.JavaServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JavaServerProcessCompare extends ServerProcessCompare {
    private static Logger logger = LogFactory
            .getLogger(JavaServerProcessCompare.class);

    /**
     * Typed as JavaServerProcess rather than ModelObject, so the accessor calls in similarObject
     * work on the concrete model type; null until a constructor or setOriginalObject fills it.
     */
    private JavaServerProcess originalObject = null;

    public JavaServerProcessCompare(JavaServerProcess originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the wrapped object null, for callers that create the comparator first and attach the
     * model object later through setOriginalObject.
     */
    public JavaServerProcessCompare() {
    }

    /**
     * The cast makes any ModelObject that is not a JavaServerProcess fail here with
     * ClassCastException rather than later during comparison; null passes the cast and is stored.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (JavaServerProcess) mo;
    }

    /**
     * Because this override returns this class's field, inherited methods that call
     * getOriginalObject on this instance get the same JavaServerProcess.
     */
    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects have equal guids, even if the other
     * side is a different ICompare class; a non-ICompare or null argument, a missing wrapped
     * object or a null guid on this side throws inside the try and yields false.
     */
    @Override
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
     * Hashes the guid so the result agrees with equals, which matters wherever these comparators
     * serve as keys; when the guid cannot be read it falls back to the identity hash.
     */
    @Override
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Falls back to Object.toString when the guid cannot be read, so logging a comparator with no
     * model object attached still works.
     */
    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:"
                    + this.getOriginalObject().getGuid();

        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     *
     * @param obj
     *            the other object to compare to
     * @return true if similar.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; every other failure in the rules below, such as a
        // partner that does not wrap a JavaServerProcess, is caught and counts as a failed rule
        // rather than being thrown.
        if (obj == null) {
            return false;
        }

        // implement object similarity logic
        try {
            // This step only logs; getGuid on a missing wrapped object throws here, and the catch
            // keeps that from stopping the rules.
            logger.debug("similarObject called for : "
                    + this.getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The failure flag of the rule being tried: each attribute block runs only while it is
        // still false, so the first failing attribute of a rule skips the remaining blocks of that
        // rule.
        boolean notSimilar = false;

        // attribute compare: String attribute: keyName

        // attribute comparisons.
        logger.debug("attribute name: keyName");
        // Rule one, first half: both sides must report a keyName and the two must be equal. If
        // this fails, the primarySAP block below is skipped and rule one is lost.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((JavaServerProcess) this.getOriginalObject()).hasKeyName()) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getKeyName();
                    logger.debug("left=" + left);
                }

                if (((JavaServerProcess) obj.getOriginalObject()).hasKeyName()) {
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getKeyName();
                    logger.debug("right=" + right);
                }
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

        // attribute compare: Containment attribute: primarySAP

        // attribute comparisons.
        logger.debug("attribute name: primarySAP");
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // Rule one, second half: both primarySAP values must be present; they are then
                // wrapped in BindAddressCompare and judged by its similarObject, while left and
                // right serve only for the presence test and logging.
                if (((JavaServerProcess) this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getPrimarySAP();
                    logger.debug("left=" + left);
                }

                if (((JavaServerProcess) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getPrimarySAP();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else {

                    if (!((new BindAddressCompare(((JavaServerProcess) this
                            .getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(
                            ((JavaServerProcess) obj.getOriginalObject())
                                    .getPrimarySAP())))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Rule one passed in full, for example keyName "srv1" on both sides with similar
        // primarySAP values, so the pair is similar without trying the other rules.
        if (notSimilar == false) {
            return true;
        }
        // The flag is reset so each rule starts from "similar". An exception inside a rule sets
        // the flag, and that rule then counts as failed.
        notSimilar = false;

        // attribute compare: String attribute: managedSystemName

        // attribute comparisons.
        logger.debug("attribute name: managedSystemName");
        // Rule two: an equal managedSystemName alone is enough. Example: keyNames "srv1" and
        // "srv2" fail rule one, the flag is reset, and managedSystemName "ms1" on both sides makes
        // the method return true here.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((JavaServerProcess) this.getOriginalObject())
                        .hasManagedSystemName()) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if (((JavaServerProcess) obj.getOriginalObject())
                        .hasManagedSystemName()) {
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getManagedSystemName();
                    logger.debug("right=" + right);
                }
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

        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        // attribute compare: String attribute: openId

        // attribute comparisons.
        logger.debug("attribute name: openId");
        // Rule three: an equal openId alone is enough; it is reached only when rules one and two
        // both failed.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((JavaServerProcess) this.getOriginalObject()).hasOpenId()) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getOpenId();
                    logger.debug("left=" + left);
                }

                if (((JavaServerProcess) obj.getOriginalObject()).hasOpenId()) {
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getOpenId();
                    logger.debug("right=" + right);
                }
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

        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        // attribute compare: Containment attribute: ipAddress

        // attribute comparisons.
        logger.debug("attribute name: ipAddress");
        // Rule four, first half: both ipAddress values must be present and judged similar by
        // IpAddressCompare. No reset follows this block, so a failure here also skips the port
        // check below and loses rule four.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((JavaServerProcess) this.getOriginalObject()).hasIpAddress()) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getIpAddress();
                    logger.debug("left=" + left);
                }

                if (((JavaServerProcess) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else {

                    if (!((new IpAddressCompare(((JavaServerProcess) this
                            .getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(
                            ((JavaServerProcess) obj.getOriginalObject())
                                    .getIpAddress())))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute compare: Integer attribute: portNumber

        // attribute comparisons.
        logger.debug("attribute name: portNumber");
        // Rule four, second half: both sides must report a port number and the two int values must
        // match. Ports 8080 and 8080 pass; 8080 against 8443, or a missing port on either side,
        // fail rule four.
        if (notSimilar == false) {
            try {
                int left = 0, right = 0;
                boolean leftHasPort = ((JavaServerProcess) this.getOriginalObject())
                        .hasPortNumber();
                boolean rightHasPort = ((JavaServerProcess) obj
                        .getOriginalObject()).hasPortNumber();
                if (leftHasPort && rightHasPort) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getPortNumber();
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getPortNumber();

                    if (left != right) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + left + "; right=" + right);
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

        // Rule four passed with similar addresses and equal ports; otherwise the flag is reset and
        // the final rule is tried.
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;

        // attribute compare: Containment attribute: ipAddress

        // attribute comparisons.
        logger.debug("attribute name: ipAddress");
        // Final rule, first part: the same ipAddress test as rule four, run again because the
        // reset flag starts a new rule.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((JavaServerProcess) this.getOriginalObject()).hasIpAddress()) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getIpAddress();
                    logger.debug("left=" + left);
                }

                if (((JavaServerProcess) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else {

                    if (!((new IpAddressCompare(((JavaServerProcess) this
                            .getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(
                            ((JavaServerProcess) obj.getOriginalObject())
                                    .getIpAddress())))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute compare: Association attribute: connectsTo

        // attribute comparisons.
        logger.debug("attribute name: connectsTo");
        // Final rule, second part: both connectsTo values must be present and judged similar by
        // SSoftwareServerCompare.similarObject; a failed address test above skips this block.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((JavaServerProcess) this.getOriginalObject()).hasConnectsTo()) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getConnectsTo();
                    logger.debug("left=" + left);
                }

                if (((JavaServerProcess) obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getConnectsTo();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                } else {

                    if (!((new SSoftwareServerCompare(((JavaServerProcess) this
                            .getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(
                            ((JavaServerProcess) obj.getOriginalObject())
                                    .getConnectsTo())))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // attribute compare: Integer attribute: portNumber

        // attribute comparisons.
        logger.debug("attribute name: portNumber");
        // Final rule, last part: this port block settles the last rule, and its outcome is
        // returned directly below with no further fallback.
        if (notSimilar == false) {
            try {
                int left = 0, right = 0;
                boolean leftHasPort = ((JavaServerProcess) this.getOriginalObject())
                        .hasPortNumber();
                boolean rightHasPort = ((JavaServerProcess) obj
                        .getOriginalObject()).hasPortNumber();
                if ((leftHasPort == false) && (rightHasPort == false)) {
                    left = ((JavaServerProcess) this.getOriginalObject())
                            .getPortNumber();
                    right = ((JavaServerProcess) obj.getOriginalObject())
                            .getPortNumber();

                    if (left != right) {
                        notSimilar = true;
                    } else {
                        logger.debug("left=" + left + "; right=" + right);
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

        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh TwoDimensionalMap, so each top-level comparison keeps its own record of
        // pairs already compared.
        return compareObject(o, includeDynamic, includeDeep,
                                    new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names serve only the debug message below, but the calls sit outside the
        // try, so an exception from them is not caught here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object "
                    + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            // this might happen and should not prevent us from continuing.
            logger.error(e.toString(), e);
        }

        // check if i have been already checked.
        if (refMap.get(this, o) != null) {
            // A non-null entry for the pair means it was compared earlier in the same walk, so a
            // results object built from just the two wrapped objects is returned instead of
            // comparing again.
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // fetch all attributes of both sides before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // call super
        ObjectCompareResults results =
            super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            JavaServerProcessCompare obj = (JavaServerProcessCompare) o;
            return results;
        } catch (Exception ex) {

            return results;
        }
    }


    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;// assume that all attrs are null, and
        // try disproving it :)

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "
                + (JavaServerProcess) this.getOriginalObject());

        return foundNotNullAttr;
    }

}
