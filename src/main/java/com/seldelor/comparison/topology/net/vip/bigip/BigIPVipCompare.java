/*
 * Wraps a BigIPVip model object for the comparison framework, with equals, hashCode and toString
 * keyed by the wrapped object's guid. similarObject matches two VIPs on their vipAddress alone and
 * hands the address test to IpAddressCompare. compareObject logs the pair and returns an empty
 * result when refMap already holds it; otherwise it delegates the attribute comparison to
 * VipCompare with the same refMap.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.net.vip.VipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPVipCompare extends VipCompare {

    private static Logger logger = LogFactory.getLogger(BigIPVipCompare.class);

    /**
     * Read by every method through getOriginalObject(); null until set by a constructor or
     * setOriginalObject.
     */
    private BigIPVip originalObject = null;

    public BigIPVipCompare(BigIPVip originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Without a wrapped object, equals returns false and hashCode and toString use their inherited
     * forms.
     */
    public BigIPVipCompare() {

    }

    /**
     * A model object of any other type fails this cast with a ClassCastException.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (BigIPVip) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality compares guids of the two wrapped objects. A non-ICompare argument, or a missing
     * object or guid on this side, ends in the catch and gives false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }

    }

    /**
     * Equal guids give equal hashes. The identity-hash fallback applies only when equals would
     * return false anyway.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Similarity holds only when both VIPs have a vipAddress and IpAddressCompare judges the two
     * addresses similar. If either address is missing, or any step throws, the result is false.
     */
    @SuppressWarnings("unchecked")
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        // Logic for comparing two BigIPVip objects
        try {
            // Guarded so that a null object or guid while building the message is logged, not
            // thrown.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: vipAddress");
        if (!notSimilar) {
            // check vipAddress
            try {
                Object left = null;
                Object right = null;

                // If obj wraps a different model type, the cast throws and the catch marks the
                // pair not similar.
                if (((BigIPVip)this.getOriginalObject()).hasVipAddress()) {
                    left = ((BigIPVip)this.getOriginalObject()).getVipAddress();
                    logger.debug("left=" + left);
                }
                if (((BigIPVip)obj.getOriginalObject()).hasVipAddress()) {
                    right = ((BigIPVip)obj.getOriginalObject()).getVipAddress();
                    logger.debug("right=" + right);
                }
                // Both sides need an address; a VIP without one never matches, not even another
                // VIP without one.
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else { // neither left nor right are null
                    if (left != null) {
                        // Fresh IpAddressCompare wrappers are built from the addresses fetched
                        // again, and their similarObject rule decides the match.
                        if (!(new IpAddressCompare(((BigIPVip)this.getOriginalObject()).getVipAddress())).similarObject(new IpAddressCompare(((BigIPVip)obj.getOriginalObject()).getVipAddress()))) {
                            notSimilar = true;
                        }
                    }
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // With a single attribute checked, this outcome is the whole answer.
        if (!notSimilar) {
            return true;
        }



        return false;

    }


    /**
     * A new TwoDimensionalMap gives each top-level comparison its own record of compared pairs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this object with the given one, delegating the attribute
     * compare to the superclass. A pair already recorded in refMap is not
     * compared again.
     * includeDeep set to true means include compare for the contained
     * sub-objects as well(if any).
     * includeDynamic set to true means include compare
     * for the dynamic objects.
     *
     * @return ObjectCompareResults
     */
    @SuppressWarnings("unchecked")
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Unlike the logging below, these interface lookups are unguarded, so their exceptions
        // propagate.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Pairs seen before return empty results, which stops cyclic recursion. o is not cast
        // there, so it need not be a BigIPVipCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Passing the same refMap lets nested compareObject calls reached from the superclass
        // consult one shared record.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        try {
            BigIPVipCompare obj = (BigIPVipCompare)o;
        }
        catch (Exception ex) {}
        return results;


    }


    /**
     * The flags are ignored here, and the wrapped object is only written to the trace log.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (BigIPVip)this.getOriginalObject());

        // no attributes are checked here, so this always reports false
        return foundNotNullAttr;
    }

}
