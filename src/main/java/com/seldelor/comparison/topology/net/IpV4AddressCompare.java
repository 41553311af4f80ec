/*
 * Decides whether two IPv4 address model objects, each wrapped in a compare object, are the same
 * address, and produces a detailed comparison of their attributes. Identity in equals, hashCode
 * and toString comes from the wrapped object's guid. similarObject runs eight groups of attribute
 * checks in turn and reports a match as soon as one group passes completely. compareObject skips
 * pairs already recorded in the shared TwoDimensionalMap and hands the actual attribute comparison
 * to IpAddressCompare. Every method reads the wrapped object, so a constructor or
 * setOriginalObject must supply it before any comparison gives a meaningful answer.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.util.TwoDimensionalMap;

//Do Compare, Dump for Modelobject which is an instance of IpV4Address
public class IpV4AddressCompare extends IpAddressCompare {
    /**
     * Static and shared by all instances; similarObject logs every attribute value it reads at
     * debug level, so debug output grows with each check that runs.
     */
    private static Logger logger = LogFactory.getLogger(IpV4AddressCompare.class);

    /**
     * Stays null until the one-argument constructor or setOriginalObject fills it; with null,
     * equals returns false, hashCode and toString use the superclass fallbacks, and each check in
     * similarObject fails through its catch.
     */
    private IpV4Address originalObject = null;

    public IpV4AddressCompare(IpV4Address originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before this instance is
     * compared or hashed.
     */
    public IpV4AddressCompare() {

    }

    /**
     * The cast happens here, so a ModelObject that is not an IpV4Address fails with
     * ClassCastException at set time; null passes the cast and simply clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (IpV4Address) mo;
    }

    /**
     * Typed as ModelObject so callers going through ICompare can reach it; similarObject and
     * hasNotNullAttr cast the result back to IpV4Address.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, whatever the compare
     * class on the other side; a null or non-ICompare argument, a missing wrapped object or a null
     * guid each raise an exception that the catch turns into false.
     */
    public boolean equals(Object obj) {
        try {
            ICompare otherObj = (ICompare) obj;
            ModelObject thisOriginalObject = getOriginalObject();
            ModelObject otherOriginalObject = otherObj.getOriginalObject();
            return thisOriginalObject.getGuid().equals(otherOriginalObject.getGuid());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Hashes the guid so that objects equal by guid also share a hash code; if the wrapped object
     * or its guid is null, the superclass hashCode is used instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOriginalObject = getOriginalObject();
            return thisOriginalObject.getGuid().hashCode();
        } catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Gives the class name plus the guid, for example "...IpV4AddressCompare of guid:" followed by
     * the guid; compareObject prints this when it skips a pair, and a null wrapped object falls
     * back to the superclass text.
     */
    public String toString() {
        try {
            String cmpObjClassName = getClass().getName();
            return cmpObjClassName + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception ex) {
            return super.toString();
        }
    }

    // Each group of attribute checks below is one matching rule; the objects are
    // similar as soon as every attribute of a single group matches.
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before anything is logged; every later failure is handled
        // per check instead.
        if (obj == null) return false;

        // Only logging sits in this try, so a missing wrapped object on either side just logs an
        // error here, and the checks below then fail one by one.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


        // One flag shared by the checks of a group; once a check sets it, the remaining checks of
        // that group are skipped by their guards, and it is reset to false before the next group
        // starts.
        boolean notSimilar = false;

        // rule: dotNotation equal, addressSpace absent on both
        logger.debug("attribute name: dotNotation");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                // An attribute is read only when its has-method reports it present, so an absent
                // attribute stays null; the null tests below are what tell absent from present.
                if (((IpV4Address) getOriginalObject()).hasDotNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getDotNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasDotNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getDotNotation();
                    logger.debug("right=" + rightObj);
                }

                // Absence on either side fails an equality check, so two addresses that both lack
                // dotNotation never match under this group, even though their values would look
                // alike.
                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: addressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // This is an absence check, the reverse of the equality checks: it passes only
                // when neither side has an addressSpace, so one side having it is enough to fail
                // the group.
                if (leftObj != null || rightObj != null) {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // The result is true if any one group passes, so the order of the groups changes only how
        // many checks run and what is logged, not the answer.
        if (!notSimilar)
        {
            return true;
        }

        // Reset so that a failure in the previous group does not skip the checks of this one.
        notSimilar = false;
        // rule: dotNotation equal, addressSpace equal
        logger.debug("attribute name: dotNotation");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasDotNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getDotNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasDotNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getDotNotation();
                    logger.debug("right=" + rightObj);
                }

                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: addressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // Both values must be present and equal; when only one side has an addressSpace,
                // this group fails even if dotNotation matched above.
                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        notSimilar = false;
        // rule: byteNotation equal, contextAddressSpace similar
        logger.debug("attribute name: byteNotation");
        // From here on byteNotation is the identifying value, paired with either the context
        // address space or the plain address space.
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasByteNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getByteNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasByteNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getByteNotation();
                    logger.debug("right=" + rightObj);
                }

                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: contextAddressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasContextAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasContextAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // Both context address spaces must be present before they are compared; if either
                // is missing, this group fails and the group starting at 278 covers the case where
                // both are missing.
                if ((leftObj == null || rightObj == null)) {
                    notSimilar = true;
                } else {
                    // The getters are called again rather than reusing leftObj and rightObj, which
                    // serve only for the presence test; wrapping both values in IpAddressCompare
                    // makes their match depend on that class's similarObject rules rather than on
                    // equals, and any exception from that nested comparison is caught below as a
                    // mismatch.
                    IpAddressCompare mycompObj = new IpAddressCompare(((IpV4Address) getOriginalObject()).getContextAddressSpace());
                    IpAddressCompare yourcompObj = new IpAddressCompare(((IpV4Address) obj.getOriginalObject()).getContextAddressSpace());
                    if (!mycompObj.similarObject(yourcompObj)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // Pairs with the previous group: equal byteNotation matches either when both context
        // address spaces are present and similar or when context and addressSpace are both absent
        // on both sides.
        notSimilar = false;
        // rule: contextAddressSpace and addressSpace absent on both, byteNotation equal
        logger.debug("attribute name: contextAddressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasContextAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasContextAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // Passes only when neither side has a context address space; present on either
                // side fails this group at its first check.
                if (leftObj != null || rightObj != null) {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: addressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // A second absence check in the same group, so byteNotation below is compared only
                // when both context address space and addressSpace are missing on both sides.
                if (leftObj != null || rightObj != null) {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: byteNotation");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasByteNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getByteNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasByteNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getByteNotation();
                    logger.debug("right=" + rightObj);
                }

                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // Matches on equal byteNotation and an addressSpace that is present and equal on both
        // sides, even if a context address space is present on one or both.
        notSimilar = false;
        // rule: byteNotation equal, addressSpace equal
        logger.debug("attribute name: byteNotation");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasByteNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getByteNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasByteNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getByteNotation();
                    logger.debug("right=" + rightObj);
                }

                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: addressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // Both addressSpace values must be present; an address with byteNotation but no
                // addressSpace can still match only through the groups at 208 and 278.
                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // The stringNotation groups follow the same scheme as the byteNotation ones: no context
        // and no address space, a similar context, or an equal address space.
        notSimilar = false;
        // rule: contextAddressSpace absent on both, stringNotation equal, addressSpace absent on both
        logger.debug("attribute name: contextAddressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasContextAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasContextAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // Any context address space on either side fails this group right away, and
                // stringNotation is then left for the next two groups to compare.
                if (leftObj != null || rightObj != null) {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: stringNotation");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasStringNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getStringNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasStringNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getStringNotation();
                    logger.debug("right=" + rightObj);
                }

                // Values are compared with the equals of whatever type getStringNotation returns,
                // so any difference in representation fails the check.
                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: addressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // Last check of this group; it has to find no addressSpace on either side for the
                // group to pass.
                if (leftObj != null || rightObj != null) {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        notSimilar = false;
        // rule: contextAddressSpace similar, stringNotation equal
        logger.debug("attribute name: contextAddressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasContextAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getContextAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasContextAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getContextAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                // Same delegation as the context check at 257: both must be present, and
                // similarity is decided by a nested IpAddressCompare comparison.
                if ((leftObj == null || rightObj == null)) {
                    notSimilar = true;
                } else {
                    IpAddressCompare mycompObj = new IpAddressCompare(((IpV4Address) getOriginalObject()).getContextAddressSpace());
                    IpAddressCompare yourcompObj = new IpAddressCompare(((IpV4Address) obj.getOriginalObject()).getContextAddressSpace());
                    if (!mycompObj.similarObject(yourcompObj)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: stringNotation");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasStringNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getStringNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasStringNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getStringNotation();
                    logger.debug("right=" + rightObj);
                }

                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // The last group: equal addressSpace and equal stringNotation, with no condition on the
        // context address space.
        notSimilar = false;
        // rule: addressSpace equal, stringNotation equal
        logger.debug("attribute name: addressSpace");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasAddressSpace()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getAddressSpace();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasAddressSpace()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + rightObj);
                }

                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: stringNotation");
        if (!notSimilar) {
            //check this attribute
            try {
                Object leftObj = null;
                Object rightObj = null;

                if (((IpV4Address) getOriginalObject()).hasStringNotation()) {
                    leftObj = ((IpV4Address) getOriginalObject()).getStringNotation();
                    logger.debug("left=" + leftObj);
                }

                if (((IpV4Address) obj.getOriginalObject()).hasStringNotation()) {
                    rightObj = ((IpV4Address) obj.getOriginalObject()).getStringNotation();
                    logger.debug("right=" + rightObj);
                }

                if (leftObj == null || rightObj == null) {
                    notSimilar = true;
                } else {
                    if (!leftObj.equals(rightObj))
                        notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
        {
            return true;
        }

        // Reached only when all eight groups failed, which includes every case where an exception
        // was caught or the other object does not wrap an IpV4Address.
        return false;
    }

    /**
     * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared;
     * nested comparisons should use the four-argument form so they share one map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * These interface lookups run outside any try, so an exception from them reaches the caller,
     * unlike the guid logging just below, which only logs its failure.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject otherOriginalObject = o.getOriginalObject();
        Class thisInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = thisInterface.getName();
        Class otherInterface = InterfaceIntrospector.getModelObjectInterface(otherOriginalObject);
        String rightActualClassName = otherInterface.getName();


        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + otherOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // Keyed on the pair of compare objects; a hit returns a new result for the two wrapped
        // objects without comparing again, which stops endless recursion between objects that
        // refer to each other. This method only reads the map and never adds the pair itself.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The returned values are not used; only the calls themselves matter here, and they run on
        // both wrapped objects before super.compareObject reads their attributes.
        thisOriginalObject.getAllAttributes();
        otherOriginalObject.getAllAttributes();

        // The attribute comparison is done entirely by IpAddressCompare, which receives the same
        // flags and the same refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Whether or not o is an IpV4AddressCompare, the same superclass results are returned, so
        // this cast does not change the outcome.
        try {
            IpV4AddressCompare ipv4Obj = (IpV4AddressCompare) o;
        } catch (Exception cce) {
            //not something we can compare
            return results;
        }

        return results;
    }


    /**
     * Returns false in every case, whatever the flags; the only work done is a trace entry showing
     * the wrapped object, and the cast cannot fail because the field is already typed IpV4Address.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        IpV4Address originObj = (IpV4Address) getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + originObj);

        return foundNotNullAttr;
    }
}
