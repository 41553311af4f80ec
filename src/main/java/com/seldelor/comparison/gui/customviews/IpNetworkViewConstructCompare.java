/*
 * Compares two IpNetworkViewConstruct objects, each held by a compare wrapper. similarObject
 * treats two objects as the same thing when their ipAddress and subnetMask both match or, failing
 * that, when their names match. compareObject lets the superclass build an ObjectCompareResults
 * and then adds nested entries for ipAddress and then subnetMask wherever the two sides differ.
 * hasNotNullAttr reports whether either address field holds a value. Every method reads the
 * wrapped object through getOriginalObject, so it must be set by the constructor or
 * setOriginalObject first. equals and hashCode use the wrapped object's guid.
 */
package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * A class that represents the comparison of the same class of object where all 
 * attributes are compared for similarity and differencing.
 */
public class IpNetworkViewConstructCompare extends ViewConstructCompare
{
    /**
     * Shared by all instances; logs each attribute check at debug level and records the exceptions
     * that the methods catch and do not rethrow.
     */
    private static Logger logger = LogFactory.getLogger(IpNetworkViewConstructCompare.class);
    /**
     * The wrapped object under comparison. With the no-argument constructor it stays null until
     * setOriginalObject is called.
     */
    private IpNetworkViewConstruct originalObject = null;

    public IpNetworkViewConstructCompare( IpNetworkViewConstruct alreadyInstantiatedObject )
    {
        originalObject = alreadyInstantiatedObject;
    }

    /**
     * This constructor should not be used unless the actual object is set using setOriginalObject first.
     */
    public IpNetworkViewConstructCompare()
    {
    }

    /**
     * Sets the original object which is being compared
     * 
     * @param mo
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not an
        // IpNetworkViewConstruct, and the field then keeps its previous value.
        originalObject = (IpNetworkViewConstruct) mo;
    }

    /**
     * Returns the original object i.e. the object being compared
     * 
     * @return ModelObject the object that was compared
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Equality is by guid alone, so any ICompare whose original object has the same guid counts as
     * equal, even a wrapper of another class. A non-ICompare argument, a null argument, a missing
     * original object on either side, or a null guid on this side raises an exception inside the
     * try and yields false.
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
     * Hashes the guid so that wrappers equal under equals share a hash. When the wrapped object or
     * its guid is null, the superclass hashCode is used instead.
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
     * Falls back to the superclass text when the guid cannot be read, for example before an
     * original object is set.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Rule one needs ipAddress and subnetMask to be present and equal on both sides; rule two
     * needs equal names. Either rule is enough. Example: same address with masks M1 and M2 fails
     * rule one on the mask, so the result rests on name. Names "core" and "core" give true; "core"
     * and "edge" give false. A value missing on either side counts as a mismatch.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;

        try {
        	// Logging only. A failure here, such as a null original object, is logged and the
        	// checks below still run.
        	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // One flag is shared by the ipAddress and subnetMask blocks. A failed ipAddress check
        // therefore leaves it true, and the subnetMask block is skipped.
        boolean notSimilar = false;

        logger.debug("attribute name: ipAddress");
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;

                // The has-check guards the getter. An absent attribute leaves that side null, and
                // the test below treats null as a mismatch.
                if (((IpNetworkViewConstruct) this.getOriginalObject()).hasIpAddress()) {
                    left = ((IpNetworkViewConstruct) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkViewConstruct) obj.getOriginalObject()).hasIpAddress()) {
                    right = ((IpNetworkViewConstruct) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception marks the rule as failed instead of propagating. This includes a
                // ClassCastException when the other wrapper holds a different type.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        } 

        logger.debug("attribute name: subnetMask");
        // Runs only if ipAddress matched, so both address fields must agree for rule one to pass.
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;

                if (((IpNetworkViewConstruct) this.getOriginalObject()).hasSubnetMask()) {
                    left = ((IpNetworkViewConstruct) this.getOriginalObject()).getSubnetMask();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkViewConstruct) obj.getOriginalObject()).hasSubnetMask()) {
                    right = ((IpNetworkViewConstruct) obj.getOriginalObject()).getSubnetMask();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
        // notSimilar is still false here only when both ipAddress and subnetMask matched.
        if (!notSimilar)
            return true;

        // Reset so the name rule is judged independently of the address result.
        notSimilar = false; 

        logger.debug("attribute name: name");
        if (!notSimilar) { 
            try {
                Object left = null;
                Object right = null;

                if (((IpNetworkViewConstruct) this.getOriginalObject()).hasName()) {
                    left = ((IpNetworkViewConstruct) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((IpNetworkViewConstruct) obj.getOriginalObject()).hasName()) {
                    right = ((IpNetworkViewConstruct) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null) {
                    if (!(left.equals(right))) {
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
     * Adds a PrimitiveCompareResults under the key "ipAddress" when the values differ, with null
     * standing for a side where the attribute is absent. It adds nothing when both sides are
     * absent or both are equal. Example: left present and right absent add an entry holding (left,
     * null). Exceptions are logged, not thrown.
     */
    void compareAttribute_ipAddress(IpNetworkViewConstructCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((IpNetworkViewConstruct) this.getOriginalObject()).hasIpAddress()) {
                left = ((IpNetworkViewConstruct) this.getOriginalObject()).getIpAddress();
                logger.debug("left=" + left);
            }
            if (((IpNetworkViewConstruct) obj.getOriginalObject()).hasIpAddress()) {
                right = ((IpNetworkViewConstruct) obj.getOriginalObject()).getIpAddress();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            }

            else if (left == null) {
                PrimitiveCompareResults res = new PrimitiveCompareResults(null, right);
                results.addNestedResults("ipAddress", res);
            }

            else if (right == null) {
                PrimitiveCompareResults res = new PrimitiveCompareResults(left, null);
                results.addNestedResults("ipAddress", res);
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.gui.customviews.IpNetworkViewConstructCompare"
                        + " - Diff = " + "ipAddress");

                PrimitiveCompareResults res = new PrimitiveCompareResults(left, right);
                results.addNestedResults("ipAddress", res);
            } else {
                return;
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return;
    }

    /**
     * Same rules as the ipAddress check, under the key "subnetMask". Example: masks M1 and M2 add
     * an entry holding (M1, M2); equal masks add nothing.
     */
    void compareAttribute_subnetMask(IpNetworkViewConstructCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            if (((IpNetworkViewConstruct) this.getOriginalObject()).hasSubnetMask()) {
                left = ((IpNetworkViewConstruct) this.getOriginalObject()).getSubnetMask();
                logger.debug("left=" + left);
            }
            if (((IpNetworkViewConstruct) obj.getOriginalObject()).hasSubnetMask()) {
                right = ((IpNetworkViewConstruct) obj.getOriginalObject()).getSubnetMask();
                logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            }

            else if (left == null) {
                PrimitiveCompareResults res = new PrimitiveCompareResults(null, right);
                results.addNestedResults("subnetMask", res);
            }

            else if (right == null) {
                PrimitiveCompareResults res = new PrimitiveCompareResults(left, null);
                results.addNestedResults("subnetMask", res);
            } else if (!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.gui.customviews.IpNetworkViewConstructCompare"
                        + " - Diff = " + "subnetMask");

                PrimitiveCompareResults res = new PrimitiveCompareResults(left, right);
                results.addNestedResults("subnetMask", res);
            } else {
                return;
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return;
    }

    /**
     * Starts a top-level comparison with a fresh reference map, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The steps run in a fixed order. The already-compared check runs before the superclass builds
     * the result. The attribute checks run only once the other side is known to be this class. The
     * interface-name lookups sit outside any try, so a failure there reaches the caller.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        /*
         * If the objects have been compared already in the reference map, then we dont compare
         * the same objects again and return an empty result.
         */
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Instantiate the results object for this object pair
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        IpNetworkViewConstructCompare obj = null;
        try {
            // A ClassCastException here means the other wrapper is a different compare class. In
            // that case the superclass result is returned without the address entries.
            obj = (IpNetworkViewConstructCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // ipAddress is checked before subnetMask, so its entry is added first. Each check catches
        // its own exceptions, so a failure in one does not stop the other.
        compareAttribute_ipAddress(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_subnetMask(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }


    /**
     * Returns true as soon as ipAddress or subnetMask is present with a non-null value, checking
     * ipAddress first. Example: ipAddress absent and subnetMask set gives true; both absent give
     * false. An exception can only occur before a value is found, so it is logged and gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (IpNetworkViewConstruct) this.getOriginalObject());


        try {
            // A present but null ipAddress does not return here; control falls through to the
            // subnetMask check.
            if (((IpNetworkViewConstruct) this.getOriginalObject()).hasIpAddress()) {
                logger.trace("ipAddress=" + ((IpNetworkViewConstruct) this.getOriginalObject()).getIpAddress());
                if (((IpNetworkViewConstruct) this.getOriginalObject()).getIpAddress() != null) {

                    foundNotNullAttr = true;
                    logger.trace("ipAddress is not null");

                    return foundNotNullAttr;
                }
            }
            if (((IpNetworkViewConstruct) this.getOriginalObject()).hasSubnetMask()) {
                logger.trace("subnetMask=" + ((IpNetworkViewConstruct) this.getOriginalObject()).getSubnetMask());
                if (((IpNetworkViewConstruct) this.getOriginalObject()).getSubnetMask() != null) {

                    foundNotNullAttr = true;
                    logger.trace("subnetMask is not null");

                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
