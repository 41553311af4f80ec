/*
 * Compares two MySAPCluster model objects through their compare wrappers, adding cluster
 * attributes on top of the inherited app-server cluster comparison. similarObject tries several
 * groups of attributes in turn. It succeeds on the first group whose attributes are all present on
 * both sides and agree. compareObject first takes the superclass results, then appends nested
 * differences for SAPSystemSID and systemHome through the two compareAttribute_ helpers. Equality,
 * hashing and toString are keyed on the wrapped object's guid, and hasNotNullAttr checks only
 * SAPSystemSID and systemHome.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap.basis;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MySAPClusterCompare
    extends
      AppServerClusterCompare {
    /**
     * Shared by all instances; attribute values go to debug or trace output, and exceptions raised
     * while reading attributes are logged here instead of being thrown to the caller.
     */
    private static Logger logger = LogFactory
            .getLogger(MySAPClusterCompare.class);

    /**
     * The wrapped cluster every comparison reads through getOriginalObject; it stays null until a
     * constructor or setOriginalObject supplies it.
     */
    private MySAPCluster originalObject = null;

    public MySAPClusterCompare(MySAPCluster originalObject) {
        super();
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must run before similarObject,
     * compareObject or hasNotNullAttr; until then equals, hashCode and toString fall back to their
     * failure paths.
     */
    public MySAPClusterCompare() {

    }

    /**
     * The cast makes a model object of any other type fail here with ClassCastException instead of
     * during a later comparison.
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (MySAPCluster) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their wrapped objects have equal guids, whatever their compare
     * classes are; a null or non-ICompare argument, a missing original object or a null guid
     * throws inside the try and yields false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            // do nothing
        }
        return false;
    }

    /**
     * Keyed on the same guid as equals so that equal wrappers hash alike; when the guid cannot be
     * reached, the superclass hash is used instead.
     */
    @Override
    public int hashCode() {
        try {

            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // do nothing
        }

        // Reached only when the original object or its guid is null.
        return super.hashCode();
    }

    /**
     * For a guid g this yields the runtime class name followed by " of guid:" and g, falling back
     * to the superclass form if reading the guid throws.
     */
    @Override
    public String toString() {
        try {
            return getClass().getName() + " of guid:"
                    + getOriginalObject().getGuid();
        } catch (Exception e) {
            // do nothing
        }
        return super.toString();
    }

    /**
     * Works through five rule groups in order: systemHome with SAPSystemSID, then
     * managedSystemName, then ip with port, then managedSystemName again, then openId. The first
     * group that passes returns true. For example, if systemHome is missing on one side but both
     * sides carry managedSystemName "X", the first group fails and the second returns true.
     */
    @Override
    public boolean similarObject(ICompare obj) {
		// A null argument is never similar; a non-null argument whose original object is not a
		// MySAPCluster makes each rule's cast throw inside its try, which counts as a mismatch.
		if (obj == null) {
            return false;
        }
        // This log line only traces the call, so a failure while building it is logged and
        // comparison goes on.
        try {
            logger
                    .debug("similarObject called for : "
                            + getOriginalObject().getGuid() + " and "
                            + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // Set true as soon as an attribute in the current group differs, is absent on either side,
        // or cannot be read; each later group resets it.
        boolean notSimilar = false;

        { // attribute systemHome
            logger.debug("attribute name: systemHome");
            // Skips this attribute once an earlier attribute in the same group has already failed;
            // the same guard appears in every block.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPCluster) getOriginalObject()).hasSystemHome()) {
                        left = ((MySAPCluster) getOriginalObject())
                                .getSystemHome();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPCluster) obj.getOriginalObject())
                            .hasSystemHome()) {
                        right = ((MySAPCluster) obj.getOriginalObject())
                                .getSystemHome();
                        logger.debug("right=" + right);
                    }

                    // Similarity requires the value on both sides, so absence on one or both sides
                    // fails the group, unlike compareObject, where absence on both sides records
                    // no difference.
                    if (left != null && right != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    // A read failure, such as a cast of a non-MySAPCluster partner, counts as a
                    // mismatch instead of propagating.
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            }
        }

        { // attribute SAPSystemSID
            logger.debug("attribute name: SAPSystemSID");
            // Skipped when systemHome already failed, so the pair of attributes in this group must
            // both match.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPCluster) getOriginalObject()).hasSAPSystemSID()) {
                        left = ((MySAPCluster) getOriginalObject())
                                .getSAPSystemSID();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPCluster) obj.getOriginalObject())
                            .hasSAPSystemSID()) {
                        right = ((MySAPCluster) obj.getOriginalObject())
                                .getSAPSystemSID();
                        logger.debug("right=" + right);
                    }

                    if (left != null && right != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            }
        }

        // Both systemHome and SAPSystemSID matched, which is enough to call the clusters similar.
        if (!notSimilar) {
            return true;
        }

        // Clears the first group's outcome so the next group is judged on its own attributes only.
        notSimilar = false;

        { // attribute managedSystemName
            logger.debug("attribute name: managedSystemName");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPCluster) getOriginalObject())
                            .hasManagedSystemName()) {
                        left = ((MySAPCluster) getOriginalObject())
                                .getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPCluster) obj.getOriginalObject())
                            .hasManagedSystemName()) {
                        right = ((MySAPCluster) obj.getOriginalObject())
                                .getManagedSystemName();
                        logger.debug("right=" + right);
                    }

                    if (left != null && right != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        { // attribute ip
            logger.debug("attribute name: ip");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPCluster) getOriginalObject()).hasIp()) {
                        left = ((MySAPCluster) getOriginalObject()).getIp();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPCluster) obj.getOriginalObject()).hasIp()) {
                        right = ((MySAPCluster) obj.getOriginalObject()).getIp();
                        logger.debug("right=" + right);
                    }

                    // The addresses are compared by IpAddressCompare.similarObject rather than by
                    // equals, so address similarity follows that class's own rules.
                    if (left != null && right != null) {

                        IpAddressCompare addressLeft = new IpAddressCompare(
                                ((MySAPCluster) getOriginalObject()).getIp());
                        IpAddressCompare addressRight = new IpAddressCompare(
                                ((MySAPCluster) obj.getOriginalObject()).getIp());

                        if (!addressLeft.similarObject(addressRight)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            }
        }

        { // attribute port
            logger.debug("attribute name: port");
            // Reached only when ip was similar; ip and port form a single group.
            if (!notSimilar) {
                try {
                    // Only presence is tracked in booleans here, because the port values
                    // themselves are read again and compared directly with != below.
                    boolean left = false;
                    boolean right = false;
                    if (((MySAPCluster) getOriginalObject()).hasPort()) {
                        left = true;
                    }
                    if (((MySAPCluster) obj.getOriginalObject()).hasPort()) {
                        right = true;
                    }

                    // For example, ports 3200 and 3200 pass and leave the group's outcome to ip,
                    // while 3200 against 3201 fails the group.
                    if (left && right) {
                        if (((MySAPCluster) getOriginalObject()).getPort() != ((MySAPCluster) obj
                                .getOriginalObject()).getPort()) {
                            notSimilar = true;
                        } else {
                            logger.debug("left="
                                    + ((MySAPCluster) getOriginalObject())
                                            .getPort()
                                    + "; right="
                                    + ((MySAPCluster) obj.getOriginalObject())
                                            .getPort());
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            }
        }

        // Both ip and port matched.
        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        { // attribute managedSystemName
            logger.debug("attribute name: managedSystemName");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPCluster) getOriginalObject())
                            .hasManagedSystemName()) {
                        left = ((MySAPCluster) getOriginalObject())
                                .getManagedSystemName();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPCluster) obj.getOriginalObject())
                            .hasManagedSystemName()) {
                        right = ((MySAPCluster) obj.getOriginalObject())
                                .getManagedSystemName();
                        logger.debug("right=" + right);
                    }

                    if (left != null && right != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            }
        }

        if (!notSimilar) {
            return true;
        }

        // openId is the last group; if it fails, no rule matched.
        notSimilar = false;

        { // attribute openId
            logger.debug("attribute name: openId");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((MySAPCluster) getOriginalObject()).hasOpenId()) {
                        left = ((MySAPCluster) getOriginalObject()).getOpenId();
                        logger.debug("left=" + left);
                    }
                    if (((MySAPCluster) obj.getOriginalObject()).hasOpenId()) {
                        right = ((MySAPCluster) obj.getOriginalObject())
                                .getOpenId();
                        logger.debug("right=" + right);
                    }

                    if (left != null && right != null) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);

            }
        }

        if (!notSimilar) {
            return true;
        }

        // No group passed.
        return false;

    }

    /**
     * Adds a nested SAPSystemSID entry to results only when the two sides differ; absence,
     * detected through hasSAPSystemSID, is treated as null, and a failure during the read is
     * logged and adds nothing.
     */
    void compareAttribute_SAPSystemSID(MySAPClusterCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPCluster) getOriginalObject()).hasSAPSystemSID()) {
                left = ((MySAPCluster) getOriginalObject()).getSAPSystemSID();
                logger.debug("left=" + left);
            }
            if (((MySAPCluster) obj.getOriginalObject()).hasSAPSystemSID()) {
                right = ((MySAPCluster) obj.getOriginalObject())
                        .getSAPSystemSID();
                logger.debug("right=" + right);
            }

            // For example, left "ABC" with right absent records (ABC, null); absent on both sides
            // or equal on both sides records nothing.
            if (left == null && right == null) {
                // both are null, do nothing
            } else if (left == null) {
                results
                        .addNestedResults("SAPSystemSID",
                                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results
                        .addNestedResults("SAPSystemSID",
                                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger
                        .debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterCompare - Diff = SAPSystemSID");
                results.addNestedResults("SAPSystemSID",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Same rules as compareAttribute_SAPSystemSID, applied to systemHome: one side absent records
     * the present value against null, differing values record both, and equal or doubly absent
     * values record nothing.
     */
    void compareAttribute_systemHome(MySAPClusterCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((MySAPCluster) getOriginalObject()).hasSystemHome()) {
                left = ((MySAPCluster) getOriginalObject()).getSystemHome();
                logger.debug("left=" + left);
            }
            if (((MySAPCluster) obj.getOriginalObject()).hasSystemHome()) {
                right = ((MySAPCluster) obj.getOriginalObject()).getSystemHome();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                // both are null, do nothing
            } else if (left == null) {
                results
                        .addNestedResults("systemHome",
                                new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results
                        .addNestedResults("systemHome",
                                new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                logger
                        .debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPClusterCompare - Diff = systemHome");
                results.addNestedResults("systemHome",
                        new PrimitiveCompareResults(left, right));
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Starts a new TwoDimensionalMap for each top-level call, so already-compared pairs are
     * tracked only within this one comparison.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * Builds on the superclass result and then appends this class's two attribute differences; the
     * caller's refMap is passed down so nested comparisons share the same record of compared
     * pairs.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names feed only the debug message below, but they are resolved outside
        // its try.
        String leftActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector
                .getModelObjectInterface(thatOriginalObject).getName();

        try {

            logger
                    .debug("****** compareObject called for this object "
                            + leftActualClassName + " of guid "
                            + thisOriginalObject.getGuid() + "  and that object "
                            + rightActualClassName + " of guid "
                            + thatOriginalObject.getGuid());

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // A pair already present in refMap gets an empty result rather than being compared again.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            // o is not cast here, so a pair found in refMap returns the same empty result whatever
            // the partner's compare type.
            return new ObjectCompareResults(getOriginalObject(),
                    o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Inherited attributes are compared first, so the cluster attributes below are added to
        // the same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
                includeDeep, refMap);
        MySAPClusterCompare obj = null;
        try {
            // When o is a different compare type, the cast fails and only the inherited results
            // are returned.
            obj = (MySAPClusterCompare) o;

        } catch (Exception ex) {
            return results;
        }

        { // attribute SAPSystemSID

            // Runs the SAPSystemSID comparison first and systemHome second; each helper catches
            // its own exceptions, so a failure in one does not stop the other.
            compareAttribute_SAPSystemSID(obj, results, includeDynamic,
                    includeDeep, refMap);
        }

        { // attribute systemHome

            compareAttribute_systemHome(obj, results, includeDynamic,
                    includeDeep, refMap);
        }

        return results;

    }

    /**
     * Returns true as soon as SAPSystemSID or systemHome, checked in that order, is both present
     * and non-null; otherwise returns false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;

        { // attribute SAPSystemSID
            Object mo = this.getOriginalObject();
            logger.trace("hasNotNullAttr() - this original object: "
                    + (MySAPCluster) this.getOriginalObject());
            try {

                // An attribute must be present and also hold a non-null value to count.
                if (((MySAPCluster) this.getOriginalObject()).hasSAPSystemSID()) {
                    logger
                            .trace("SAPSystemSID="
                                    + ((MySAPCluster) this
                                            .getOriginalObject())
                                            .getSAPSystemSID());
                    if (((MySAPCluster) this.getOriginalObject())
                            .getSAPSystemSID() != null) {
                        foundNotNullAttr = true;
                        logger.trace("SAPSystemSID is not null");
                        // Returns at the first non-null attribute, so systemHome is not read when
                        // SAPSystemSID already qualifies.
                        return foundNotNullAttr;
                    }
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                // A failure here returns false at once, without checking systemHome.
                return foundNotNullAttr;
            }

        }

        { // attribute systemHome
            try {

                if (((MySAPCluster) this.getOriginalObject())
                        .hasSystemHome()) {
                    logger
                            .trace("systemHome="
                                    + ((MySAPCluster) this
                                            .getOriginalObject())
                                            .getSystemHome());
                    if (((MySAPCluster) this.getOriginalObject())
                            .getSystemHome() != null) {
                        foundNotNullAttr = true;
                        logger.trace("systemHome is not null");
                        return foundNotNullAttr;
                    }
                }
            } catch (Exception ex) {
                // A failure here is only logged, and the method falls through to false.
                logger.error(ex.toString(), ex);
            }

        }

        // Reached when neither attribute holds a value.
        return foundNotNullAttr;
    }
}
