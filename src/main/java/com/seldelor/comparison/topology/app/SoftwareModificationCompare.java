/*
 * Compares two SoftwareModification model objects attribute by attribute and builds a tree of
 * difference results. compareObject is the entry point. It records the pair in a shared
 * TwoDimensionalMap so the pair is not visited again, then calls one compareAttribute_ method per
 * attribute. Each of those adds a nested PrimitiveCompareResults, ObjectCompareResults or
 * ArrayCompareResults entry only when the two sides differ. Object-valued attributes and the
 * serviceInstances array recurse into other ICompare classes, chosen by name through CompareUtil
 * and loaded reflectively, and pass the same map on. similarObject tests three alternative key
 * sets and hasNotNullAttr reports whether any attribute is set; the nested array matching and
 * class-type checks call these methods on other compare classes. Every method reads the wrapped
 * object, so it is set first by a constructor or by setOriginalObject.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SoftwareModification as the left side of every comparison, while the ICompare passed
 * to compareObject or similarObject supplies the right side through its own getOriginalObject. An
 * instance holds no state except the wrapped object, so one instance can serve many comparisons.
 * Per-run state, meaning the pairs already visited, lives in the TwoDimensionalMap handed through
 * compareObject and its nested calls.
 */
public class SoftwareModificationCompare extends ICompare {
    /**
     * Static, so one logger serves every instance. The debug and trace calls follow each attribute
     * decision, and the error calls in the catch blocks are the only sign left behind when a
     * comparison step was skipped because of an exception.
     */
    private static Logger logger = LogFactory.getLogger(SoftwareModificationCompare.class);
    /**
     * Typed as SoftwareModification, so the many casts back from getOriginalObject cannot fail. It
     * stays null after the no-argument constructor until setOriginalObject runs. While it is null,
     * equals returns false, hashCode and toString fall back to Object's versions, and
     * hasNotNullAttr returns false through its catch.
     */
    private SoftwareModification originalObject = null;

    /**
     * Stores the reference as given, without copying, so later changes to the model object are
     * seen by later comparisons made through this wrapper.
     */
    public SoftwareModificationCompare(SoftwareModification obj) {
        originalObject = obj;
    }

    /**
     * Leaves the wrapped object null and pairs with setOriginalObject. The nested-attribute
     * methods here use the same two-step pattern on other compare classes:
     * Class.forName(...).newInstance(), which needs a public no-argument constructor, followed by
     * setOriginalObject.
     */
    public SoftwareModificationCompare() {
        originalObject = null;
    }

    /**
     * The cast narrows the argument, so a model object of another type fails here with
     * ClassCastException instead of deep inside a later comparison. A null argument passes the
     * cast and is stored.
     */
    public void setOriginalObject(ModelObject obj) {
        originalObject = (SoftwareModification) obj;
    }

    /**
     * Returned as ModelObject to fit ICompare. Code in this class casts the result back to
     * SoftwareModification before it calls the typed has- and get- accessors.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two compare objects are equal when their wrapped objects share a guid, whatever their other
     * attribute values, so this is identity of the modelled item and not equality of content. An
     * exception turns into false: a null wrapped object, a null guid on this side, a null o, or an
     * o that is not an ICompare. Example: two wrappers around distinct SoftwareModification
     * instances that both carry guid G are equal even when every other attribute differs.
     */
    public boolean equals(Object o) {
        try {
            // o may be any ICompare implementation, not only SoftwareModificationCompare
            ICompare that_compare = (ICompare) o;
            ModelObject this_mo = getOriginalObject();
            ModelObject that_mo = that_compare.getOriginalObject();

            // guid based comparison
            return (this_mo.getGuid().equals(that_mo.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, which keeps hashCode consistent with equals in
     * hash-based collections. When the wrapped object or its guid is null, it falls back to
     * identity hashing. equals returns false from this side in both of those cases, so no two such
     * wrappers ever need matching hashes.
     */
    public int hashCode() {
        try {
            ModelObject this_mo = getOriginalObject();
            return (this_mo.getGuid().hashCode());
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Renders the class name and the guid, and the reflective comparison paths log this text as
     * leftGuid and rightGuid. A null wrapped object makes getGuid throw, and Object's toString is
     * returned instead. A null guid is printed as null and does not throw.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether o wraps the same item by trying three key sets in turn: manufacturerName
     * with versionString and productName, then manufacturerName with productId, then
     * managedSystemName alone. A set matches only when every key in it is set and non-null on both
     * sides and the two values are equal, and the first matching set returns true. Example: both
     * sides have manufacturerName M and productId P but different versionString values, so the
     * first set fails at versionString and the second set returns true.
     */
    public boolean similarObject(ICompare o) {
        // Without this check the result would still be false, but every key block below would log
        // an error from dereferencing the null partner.
        if (o == null) {
            return false;
        }

        // The guids are logged inside their own try, so a null wrapped object or guid only
        // produces an error log and does not stop the similarity test that follows.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " +
                    o.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // left and right are shared by all key blocks and reset to null at the start of each one,
        // so a value read for an earlier key never carries into the next. notSimilar turns true at
        // the first failing key of a set, and the guard on each later block of that set then skips
        // it.
        Object left, right;
        boolean notSimilar = false;

        // first key set: manufacturerName, versionString and productName must all be set and equal
        logger.debug("attribute name: manufacturerName");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                // The has-flag is checked before the getter, so an attribute that is not flagged
                // counts as null. A null on either side fails the key. Two objects that both lack
                // manufacturerName are therefore never similar through this set or the second one,
                // even though their values agree.
                if (((SoftwareModification)getOriginalObject()).hasManufacturerName()) {
                    left = ((SoftwareModification)getOriginalObject()).getManufacturerName();
                    logger.debug("left=" + left);
                }
                if (((SoftwareModification)o.getOriginalObject()).hasManufacturerName()) {
                    right = ((SoftwareModification)o.getOriginalObject()).getManufacturerName();
                    logger.debug("right=" + right);
                }
                // Absence on either side counts as a mismatch here.
                // compareAttribute_manufacturerName works the other way: there, two absent values
                // agree and produce no difference entry.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A failure while reading either side of this key is logged and counts against
                // similarity, so the set fails instead of the exception leaving the method.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: versionString");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                // versionString is matched with a plain equals on the returned values, with no
                // normalisation. Any difference in the values fails the first key set here, before
                // productName is read.
                if (((SoftwareModification)getOriginalObject()).hasVersionString()) {
                    left = ((SoftwareModification)getOriginalObject()).getVersionString();
                    logger.debug("left=" + left);
                }
                if (((SoftwareModification)o.getOriginalObject()).hasVersionString()) {
                    right = ((SoftwareModification)o.getOriginalObject()).getVersionString();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: productName");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                // productName is the last key of the first set. It is read only when
                // manufacturerName and versionString have already matched on both sides.
                if (((SoftwareModification)getOriginalObject()).hasProductName()) {
                    left = ((SoftwareModification)getOriginalObject()).getProductName();
                    logger.debug("left=" + left);
                }
                if (((SoftwareModification)o.getOriginalObject()).hasProductName()) {
                    right = ((SoftwareModification)o.getOriginalObject()).getProductName();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Success of the first set ends the search at once, so the later sets run only when it
        // fails. Example: manufacturerName, versionString and productName are equal and set on
        // both sides, so this returns true without reading productId or managedSystemName.
        if (!notSimilar) {
            return true;
        }

        // second key set: manufacturerName and productId
        notSimilar = false;
        // The second set starts again from manufacturerName because the first set may have failed
        // on a later key. The value is read again instead of reusing the earlier result, so this
        // set does not depend on where the previous one stopped.
        logger.debug("attribute name: manufacturerName");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                if (((SoftwareModification)getOriginalObject()).hasManufacturerName()) {
                    left = ((SoftwareModification)getOriginalObject()).getManufacturerName();
                    logger.debug("left=" + left);
                }
                if (((SoftwareModification)o.getOriginalObject()).hasManufacturerName()) {
                    right = ((SoftwareModification)o.getOriginalObject()).getManufacturerName();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: productId");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                // productId follows the same has-then-get rule. An unset productId on either side
                // fails the second set even when manufacturerName matched.
                if (((SoftwareModification)getOriginalObject()).hasProductId()) {
                    left = ((SoftwareModification)getOriginalObject()).getProductId();
                    logger.debug("left=" + left);
                }
                if (((SoftwareModification)o.getOriginalObject()).hasProductId()) {
                    right = ((SoftwareModification)o.getOriginalObject()).getProductId();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Returning here means manufacturerName and productId both matched, whatever versionString
        // and productName hold on either side.
        if (!notSimilar) {
            return true;
        }

        // third key set: managedSystemName
        notSimilar = false;
        // managedSystemName forms the last key set on its own. No compareAttribute_ method and no
        // hasNotNullAttr check reads it. It can therefore make two objects similar, while a
        // difference in its value is never reported by compareObject.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                left = null;
                right = null;
                // Both objects are cast to SoftwareModification; a right-hand object of another
                // model type makes the cast throw, which is logged and, as with any exception
                // here, sets notSimilar.
                if (((SoftwareModification)getOriginalObject()).hasManagedSystemName()) {
                    left = ((SoftwareModification)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((SoftwareModification)o.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SoftwareModification)o.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // When this point is reached, notSimilar reflects only the third set, and the earlier sets
        // have already failed. A false result therefore means that none of the three key sets
        // matched.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }

    }

    // Returns true as soon as any attribute of the original object is set.
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Every branch that sets this to true returns immediately. The value that reaches the
        // final return, including after a caught exception, is therefore false.
        boolean foundNotNullAttr = false;

        // This trace line sits outside the try. The cast cannot fail because the field is already
        // a SoftwareModification. A null object prints as null here and then fails the first
        // has-check inside the try, where the catch handles it.
        logger.trace("hasNotNullAttr() - this original object: " + ((SoftwareModification)getOriginalObject()));

        try {
            // The checks run in the same order as compareObject's attribute calls. Object-valued
            // attributes count only when they are flagged and non-null. Attributes such as
            // maxCompatibleLevel count from the has-flag alone, whatever value they hold. Example:
            // an object with only minCompatibleLevel flagged returns true at that check and never
            // reads the rest.
            if (((SoftwareModification)getOriginalObject()).hasManufacturerName()) {
                logger.trace("manufacturerName=" + ((SoftwareModification)getOriginalObject()).getManufacturerName());
                if (((SoftwareModification)getOriginalObject()).getManufacturerName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("manufacturerName is not null");
                    return foundNotNullAttr;
                }
            }
            // The four maxCompatible and four minCompatible checks below depend only on their
            // has-flags; the getter is called just for the trace output and its result does not
            // change the answer.
            if (((SoftwareModification)getOriginalObject()).hasMaxCompatibleLevel()) {
                logger.trace("maxCompatibleLevel=" + ((SoftwareModification)getOriginalObject()).getMaxCompatibleLevel());
                    foundNotNullAttr = true;
                logger.trace("maxCompatibleLevel is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMaxCompatibleModifier()) {
                logger.trace("maxCompatibleModifier=" + ((SoftwareModification)getOriginalObject()).getMaxCompatibleModifier());
                    foundNotNullAttr = true;
                logger.trace("maxCompatibleModifier is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMaxCompatibleRelease()) {
                logger.trace("maxCompatibleRelease=" + ((SoftwareModification)getOriginalObject()).getMaxCompatibleRelease());
                    foundNotNullAttr = true;
                logger.trace("maxCompatibleRelease is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMaxCompatibleVersion()) {
                logger.trace("maxCompatibleVersion=" + ((SoftwareModification)getOriginalObject()).getMaxCompatibleVersion());
                    foundNotNullAttr = true;
                logger.trace("maxCompatibleVersion is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMinCompatibleLevel()) {
                logger.trace("minCompatibleLevel=" + ((SoftwareModification)getOriginalObject()).getMinCompatibleLevel());
                    foundNotNullAttr = true;
                logger.trace("minCompatibleLevel is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMinCompatibleModifier()) {
                logger.trace("minCompatibleModifier=" + ((SoftwareModification)getOriginalObject()).getMinCompatibleModifier());
                    foundNotNullAttr = true;
                logger.trace("minCompatibleModifier is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMinCompatibleRelease()) {
                logger.trace("minCompatibleRelease=" + ((SoftwareModification)getOriginalObject()).getMinCompatibleRelease());
                    foundNotNullAttr = true;
                logger.trace("minCompatibleRelease is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMinCompatibleVersion()) {
                logger.trace("minCompatibleVersion=" + ((SoftwareModification)getOriginalObject()).getMinCompatibleVersion());
                    foundNotNullAttr = true;
                logger.trace("minCompatibleVersion is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasProductId()) {
                logger.trace("productId=" + ((SoftwareModification)getOriginalObject()).getProductId());
                if (((SoftwareModification)getOriginalObject()).getProductId() != null) {
                    foundNotNullAttr = true;
                    logger.trace("productId is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasProductName()) {
                logger.trace("productName=" + ((SoftwareModification)getOriginalObject()).getProductName());
                if (((SoftwareModification)getOriginalObject()).getProductName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("productName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasType()) {
                logger.trace("type=" + ((SoftwareModification)getOriginalObject()).getType());
                if (((SoftwareModification)getOriginalObject()).getType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasUpdateCriticality()) {
                logger.trace("updateCriticality=" + ((SoftwareModification)getOriginalObject()).getUpdateCriticality());
                    foundNotNullAttr = true;
                logger.trace("updateCriticality is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasBuildLevel()) {
                logger.trace("buildLevel=" + ((SoftwareModification)getOriginalObject()).getBuildLevel());
                if (((SoftwareModification)getOriginalObject()).getBuildLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("buildLevel is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasLevel()) {
                logger.trace("level=" + ((SoftwareModification)getOriginalObject()).getLevel());
                    foundNotNullAttr = true;
                logger.trace("level is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasMajorVersion()) {
                logger.trace("majorVersion=" + ((SoftwareModification)getOriginalObject()).getMajorVersion());
                    foundNotNullAttr = true;
                logger.trace("majorVersion is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasModifier()) {
                logger.trace("modifier=" + ((SoftwareModification)getOriginalObject()).getModifier());
                    foundNotNullAttr = true;
                logger.trace("modifier is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasRelease()) {
                logger.trace("release=" + ((SoftwareModification)getOriginalObject()).getRelease());
                    foundNotNullAttr = true;
                logger.trace("release is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasServicePack()) {
                logger.trace("servicePack=" + ((SoftwareModification)getOriginalObject()).getServicePack());
                if (((SoftwareModification)getOriginalObject()).getServicePack() != null) {
                    foundNotNullAttr = true;
                    logger.trace("servicePack is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasVersionString()) {
                logger.trace("versionString=" + ((SoftwareModification)getOriginalObject()).getVersionString());
                if (((SoftwareModification)getOriginalObject()).getVersionString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("versionString is not null");
                    return foundNotNullAttr;
                }
            }
            // orgEntity counts when it is flagged and the reference is non-null. The referenced
            // object's own attributes are not examined here.
            if (((SoftwareModification)getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((SoftwareModification)getOriginalObject()).getOrgEntity());
                    if (((SoftwareModification)getOriginalObject()).getOrgEntity() != null) {
                        foundNotNullAttr = true;
                        logger.trace("orgEntity is not null");
                        return foundNotNullAttr;
                    }
            }
            if (((SoftwareModification)getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((SoftwareModification)getOriginalObject()).getOslcChangeRegistrationTime());
                    foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((SoftwareModification)getOriginalObject()).getOslcRegistrationTime());
                    foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                    return foundNotNullAttr;
            }
            // serviceInstances counts only when the array is non-null and holds at least one
            // element. A flagged but empty array falls through to the next check, which matches
            // compareAttribute_serviceInstances, where empty and null arrays are treated alike.
            if (((SoftwareModification)getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances=" + ((SoftwareModification)getOriginalObject()).getServiceInstances());
                    logger.trace("serviceInstances array length=" + (((SoftwareModification)getOriginalObject()).getServiceInstances() == null ? null : ((SoftwareModification)getOriginalObject()).getServiceInstances().length));
                if ((((SoftwareModification)getOriginalObject()).getServiceInstances() != null) &&
                        (((SoftwareModification)getOriginalObject()).getServiceInstances().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((SoftwareModification)getOriginalObject()).getXA());
                    if (((SoftwareModification)getOriginalObject()).getXA() != null) {
                        foundNotNullAttr = true;
                        logger.trace("XA is not null");
                        return foundNotNullAttr;
                    }
            }
            if (((SoftwareModification)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((SoftwareModification)getOriginalObject()).getXD());
                    if (((SoftwareModification)getOriginalObject()).getXD() != null) {
                        foundNotNullAttr = true;
                        logger.trace("XD is not null");
                        return foundNotNullAttr;
                    }
            }
            if (((SoftwareModification)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((SoftwareModification)getOriginalObject()).getAddressScope());
                if (((SoftwareModification)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((SoftwareModification)getOriginalObject()).getAdminState());
                    foundNotNullAttr = true;
                logger.trace("adminState is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((SoftwareModification)getOriginalObject()).getBidiFlag());
                    foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((SoftwareModification)getOriginalObject()).getBidiFormat());
                if (((SoftwareModification)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((SoftwareModification)getOriginalObject()).getCmdbSource());
                if (((SoftwareModification)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // createdBy has no has-flag check, here or in compareAttribute_createdBy. The getter
            // alone decides, and only a non-null value counts as set.
            logger.trace("createdBy=" + ((SoftwareModification)getOriginalObject()).getCreatedBy());
            if (((SoftwareModification)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((SoftwareModification)getOriginalObject()).getDescription());
                if (((SoftwareModification)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((SoftwareModification)getOriginalObject()).getHierarchyDomain());
                if (((SoftwareModification)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((SoftwareModification)getOriginalObject()).getHierarchyType());
                if (((SoftwareModification)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((SoftwareModification)getOriginalObject()).getLabel());
                if (((SoftwareModification)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy follows the createdBy rule, with no has-flag check. The
            // lastModifiedTime attribute next to it has no check here at all, just as
            // compareAttribute_lastModifiedTime adds nothing to the results.
            logger.trace("lastModifiedBy=" + ((SoftwareModification)getOriginalObject()).getLastModifiedBy());
            if (((SoftwareModification)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((SoftwareModification)getOriginalObject()).getLastStoredTime());
                    foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((SoftwareModification)getOriginalObject()).getLocationTag());
                if (((SoftwareModification)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((SoftwareModification)getOriginalObject()).getSourceToken());
                if (((SoftwareModification)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasCICategory()) {
                logger.trace("CICategory=" + ((SoftwareModification)getOriginalObject()).getCICategory());
                if (((SoftwareModification)getOriginalObject()).getCICategory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CICategory is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasCIRole()) {
                logger.trace("CIRole=" + ((SoftwareModification)getOriginalObject()).getCIRole());
                    foundNotNullAttr = true;
                logger.trace("CIRole is not null");
                    return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasAssetID()) {
                logger.trace("assetID=" + ((SoftwareModification)getOriginalObject()).getAssetID());
                if (((SoftwareModification)getOriginalObject()).getAssetID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasAssetTag()) {
                logger.trace("assetTag=" + ((SoftwareModification)getOriginalObject()).getAssetTag());
                if (((SoftwareModification)getOriginalObject()).getAssetTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate=" + ((SoftwareModification)getOriginalObject()).getConfigLastUpdate());
                if (((SoftwareModification)getOriginalObject()).getConfigLastUpdate() != null) {
                    foundNotNullAttr = true;
                    logger.trace("configLastUpdate is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SoftwareModification)getOriginalObject()).hasGeneralCIRole()) {
                logger.trace("generalCIRole=" + ((SoftwareModification)getOriginalObject()).getGeneralCIRole());
                if (((SoftwareModification)getOriginalObject()).getGeneralCIRole() != null) {
                    foundNotNullAttr = true;
                    logger.trace("generalCIRole is not null");
                    return foundNotNullAttr;
                }
            }
            // The audit and lifecycle attributes from here on count from their has-flag alone,
            // like the version-level attributes near the top of the method.
            if (((SoftwareModification)getOriginalObject()).hasLastAuditState()) {
                logger.trace("lastAuditState=" + ((SoftwareModification)getOriginalObject()).getLastAuditState());
                foundNotNullAttr = true;
                logger.trace("lastAuditState is not null");
                return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasLastAuditTime()) {
                logger.trace("lastAuditTime=" + ((SoftwareModification)getOriginalObject()).getLastAuditTime());
                foundNotNullAttr = true;
                logger.trace("lastAuditTime is not null");
                return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime=" + ((SoftwareModification)getOriginalObject()).getLastLifecycleStateTime());
                foundNotNullAttr = true;
                logger.trace("lastLifecycleStateTime is not null");
                return foundNotNullAttr;
            }
            if (((SoftwareModification)getOriginalObject()).hasLifecycleState()) {
                logger.trace("lifecycleState=" + ((SoftwareModification)getOriginalObject()).getLifecycleState());
                foundNotNullAttr = true;
                logger.trace("lifecycleState is not null");
                return foundNotNullAttr;
            }
            // primaryOwner is the last check. An object with nothing flagged or non-null anywhere
            // reaches the end of the try with the result still false.
            if (((SoftwareModification)getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner=" + ((SoftwareModification)getOriginalObject()).getPrimaryOwner());
                    if (((SoftwareModification)getOriginalObject()).getPrimaryOwner() != null) {
                        foundNotNullAttr = true;
                        logger.trace("primaryOwner is not null");
                        return foundNotNullAttr;
                    }
            }
        } catch (Exception e) {
            // An exception, for example from a null wrapped object, is logged and the method
            // reports no attribute as set. The class-type checks in the nested comparisons treat
            // that answer as "no extra attributes".
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    }

    /**
     * Starts a fresh TwoDimensionalMap for a top-level comparison. Nested comparisons go through
     * the four-argument form instead, so that they share the caller's map and its record of pairs
     * already visited.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this wrapped object with o's and returns a result tree whose nested entries are
     * keyed by attribute name; an empty tree means no differences were found. The pair is recorded
     * in refMap before any attribute is read. Each attribute method catches its own errors, so one
     * failing attribute leaves the results of the others in place.
     */
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject this_mo = getOriginalObject();
        ModelObject that_mo = o.getOriginalObject();

        // The interface types are resolved here only to name the two objects in the debug line
        // that follows; the attribute comparisons below do not use them.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(this_mo);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(that_mo);
        String leftActualClassName = leftActualClass.getName();
        String rightActualClassName = rightActualClass.getName();
        try {
            // The log line has its own try, so a null guid on either side costs only an error log
            // and the comparison goes on.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + this_mo.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + that_mo.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already present in refMap gets a new results object with nothing added, instead
        // of being compared again. This ends recursion when references loop back, for example when
        // following primaryOwner leads to a comparison that reaches this same pair again. The
        // results recorded earlier for the pair are not returned here.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // always return a results object so that nested results are still created
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        this_mo.getAllAttributes();
        that_mo.getAllAttributes();
        // o is not cast here, so a partner of another compare type reaches the guarded cast below
        // and gets these results.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recording the pair before the attribute calls is what makes the check above work. Any
        // recursive compareObject that reaches (this, o) during the calls below finds this entry
        // and stops.
        refMap.put(this, o, results);

        SoftwareModificationCompare obj;
        // This cast is guarded; for a wrong type the catch returns the empty results.
        try {
            obj = (SoftwareModificationCompare)o;
        } catch (Exception ex) {
            return results;
        }

        // Each call adds at most one nested entry under its attribute name and handles its own
        // exceptions, so removing or reordering a line affects only that attribute.
        // includeDynamic, includeDeep and refMap are handed to every call, but only orgEntity,
        // serviceInstances and primaryOwner read them, and those methods forward them into nested
        // calls.
        compareAttribute_manufacturerName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxCompatibleLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxCompatibleModifier(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxCompatibleRelease(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_maxCompatibleVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minCompatibleLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minCompatibleModifier(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minCompatibleRelease(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minCompatibleVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_productName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_updateCriticality(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        // compareAttribute_lastModifiedTime has an empty body, so this call leaves results
        // unchanged. A change in modification time alone therefore never shows up as a difference.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

        // Also reached when some attribute methods logged errors; those attributes simply have no
        // entry in the returned results.
        return results;
    }

    /**
     * Pattern for value attributes. Each side is read only when its has-flag is set, so an unset
     * value counts as null. If both are null, nothing is added. If one is null, a
     * PrimitiveCompareResults is added with null on the missing side. If both are present, an
     * entry is added only when equals fails. Example: left A with right unset gives (A, null)
     * under manufacturerName.
     */
    void compareAttribute_manufacturerName( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasManufacturerName()) {
                left = ((SoftwareModification)getOriginalObject()).getManufacturerName();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasManufacturerName()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getManufacturerName();
                logger.debug("right=" + right);
            }
            // Unlike similarObject, two absent values agree here and produce no entry.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("manufacturerName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("manufacturerName", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = manufacturerName");
                        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Pattern for flag-based attributes. The has-flags alone decide presence, and the absent
     * side's getter is never called; its slot in the entry is filled with null. Example: left
     * flagged with 3 and right unflagged adds (3, null) under maxCompatibleLevel, while both
     * flagged with 3 adds nothing.
     */
    void compareAttribute_maxCompatibleLevel( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMaxCompatibleLevel();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMaxCompatibleLevel();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("maxCompatibleLevel", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleLevel()));
                } else if (left && !right) {
                    results.addNestedResults("maxCompatibleLevel", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleLevel(), null));
                } else {
                    // When both sides are flagged, the two getter results are compared with !=,
                    // and an entry holding both values is added only when that test reports a
                    // difference.
                    if (((SoftwareModification)getOriginalObject()).getMaxCompatibleLevel() != ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleLevel()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = maxCompatibleLevel");
                        results.addNestedResults("maxCompatibleLevel", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleLevel(), ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleLevel()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same flag-based pattern for maxCompatibleModifier. Example: left unflagged and right flagged
     * with 1 adds (null, 1), and the left getter is not called.
     */
    void compareAttribute_maxCompatibleModifier( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMaxCompatibleModifier();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMaxCompatibleModifier();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("maxCompatibleModifier", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleModifier()));
                } else if (left && !right) {
                    results.addNestedResults("maxCompatibleModifier", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleModifier(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMaxCompatibleModifier() != ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleModifier()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = maxCompatibleModifier");
                        results.addNestedResults("maxCompatibleModifier", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleModifier(), ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleModifier()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * maxCompatibleRelease uses the flag-based pattern. hasNotNullAttr also counts it from its
     * flag alone, so the two methods agree on when this attribute is present.
     */
    void compareAttribute_maxCompatibleRelease( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMaxCompatibleRelease();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMaxCompatibleRelease();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("maxCompatibleRelease", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleRelease()));
                } else if (left && !right) {
                    results.addNestedResults("maxCompatibleRelease", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleRelease(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMaxCompatibleRelease() != ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleRelease()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = maxCompatibleRelease");
                        results.addNestedResults("maxCompatibleRelease", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleRelease(), ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleRelease()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * maxCompatibleVersion uses the flag-based pattern. When both flags are unset, nothing is
     * added, whatever the getters would return.
     */
    void compareAttribute_maxCompatibleVersion( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMaxCompatibleVersion();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMaxCompatibleVersion();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("maxCompatibleVersion", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleVersion()));
                } else if (left && !right) {
                    results.addNestedResults("maxCompatibleVersion", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleVersion(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMaxCompatibleVersion() != ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleVersion()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = maxCompatibleVersion");
                        results.addNestedResults("maxCompatibleVersion", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMaxCompatibleVersion(), ((SoftwareModification)obj.getOriginalObject()).getMaxCompatibleVersion()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * minCompatibleLevel uses the flag-based pattern. Example: both flagged, left 2 and right 4,
     * adds (2, 4).
     */
    void compareAttribute_minCompatibleLevel( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMinCompatibleLevel();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMinCompatibleLevel();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("minCompatibleLevel", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleLevel()));
                } else if (left && !right) {
                    results.addNestedResults("minCompatibleLevel", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleLevel(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMinCompatibleLevel() != ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleLevel()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = minCompatibleLevel");
                        results.addNestedResults("minCompatibleLevel", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleLevel(), ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleLevel()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * minCompatibleModifier uses the flag-based pattern. A flagged side is reported even when its
     * value equals a default the other side's getter would return, because presence is decided by
     * flags and not by value.
     */
    void compareAttribute_minCompatibleModifier( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMinCompatibleModifier();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMinCompatibleModifier();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("minCompatibleModifier", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleModifier()));
                } else if (left && !right) {
                    results.addNestedResults("minCompatibleModifier", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleModifier(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMinCompatibleModifier() != ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleModifier()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = minCompatibleModifier");
                        results.addNestedResults("minCompatibleModifier", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleModifier(), ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleModifier()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * minCompatibleRelease uses the flag-based pattern, with the same three outcomes: left only,
     * right only, or both flagged and differing.
     */
    void compareAttribute_minCompatibleRelease( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMinCompatibleRelease();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMinCompatibleRelease();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("minCompatibleRelease", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleRelease()));
                } else if (left && !right) {
                    results.addNestedResults("minCompatibleRelease", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleRelease(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMinCompatibleRelease() != ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleRelease()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = minCompatibleRelease");
                        results.addNestedResults("minCompatibleRelease", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleRelease(), ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleRelease()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * minCompatibleVersion is the last of the compatibility bounds and uses the flag-based pattern
     * like the seven before it.
     */
    void compareAttribute_minCompatibleVersion( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMinCompatibleVersion();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMinCompatibleVersion();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("minCompatibleVersion", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleVersion()));
                } else if (left && !right) {
                    results.addNestedResults("minCompatibleVersion", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleVersion(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMinCompatibleVersion() != ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleVersion()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = minCompatibleVersion");
                        results.addNestedResults("minCompatibleVersion", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMinCompatibleVersion(), ((SoftwareModification)obj.getOriginalObject()).getMinCompatibleVersion()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * productId uses the value pattern of compareAttribute_manufacturerName. It is also a key in
     * similarObject's second set, but there an unset productId on both sides fails the match,
     * while here it adds no entry.
     */
    void compareAttribute_productId( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasProductId()) {
                left = ((SoftwareModification)getOriginalObject()).getProductId();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasProductId()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getProductId();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("productId", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("productId", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = productId");
                        results.addNestedResults("productId", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * productName uses the value pattern and is also a key in similarObject's first set. Example:
     * left P1 and right P2 adds (P1, P2); left P1 and right unset adds (P1, null).
     */
    void compareAttribute_productName( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasProductName()) {
                left = ((SoftwareModification)getOriginalObject()).getProductName();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasProductName()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getProductName();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = productName");
                        results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * type uses the value pattern. equals is called on whatever object getType returns, so the
     * meaning of "equal" comes from that object's class.
     */
    void compareAttribute_type( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasType()) {
                left = ((SoftwareModification)getOriginalObject()).getType();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasType()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("type", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("type", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = type");
                        results.addNestedResults("type", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * updateCriticality uses the flag-based pattern. hasNotNullAttr also counts it from its flag
     * alone.
     */
    void compareAttribute_updateCriticality( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasUpdateCriticality();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasUpdateCriticality();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("updateCriticality", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getUpdateCriticality()));
                } else if (left && !right) {
                    results.addNestedResults("updateCriticality", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getUpdateCriticality(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getUpdateCriticality() != ((SoftwareModification)obj.getOriginalObject()).getUpdateCriticality()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = updateCriticality");
                        results.addNestedResults("updateCriticality", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getUpdateCriticality(), ((SoftwareModification)obj.getOriginalObject()).getUpdateCriticality()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * buildLevel uses the value pattern. hasNotNullAttr likewise requires both the flag and a
     * non-null value before it counts buildLevel as set.
     */
    void compareAttribute_buildLevel( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasBuildLevel()) {
                left = ((SoftwareModification)getOriginalObject()).getBuildLevel();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasBuildLevel()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getBuildLevel();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = buildLevel");
                        results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * level uses the flag-based pattern. Example: left flagged and right not adds (left level,
     * null) without calling the right getter.
     */
    void compareAttribute_level( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasLevel();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasLevel();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("level", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getLevel()));
                } else if (left && !right) {
                    results.addNestedResults("level", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLevel(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getLevel() != ((SoftwareModification)obj.getOriginalObject()).getLevel()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = level");
                        results.addNestedResults("level", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLevel(), ((SoftwareModification)obj.getOriginalObject()).getLevel()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * majorVersion uses the flag-based pattern. Both unflagged adds nothing, and both flagged with
     * equal values adds nothing.
     */
    void compareAttribute_majorVersion( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasMajorVersion();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasMajorVersion();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getMajorVersion()));
                } else if (left && !right) {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMajorVersion(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getMajorVersion() != ((SoftwareModification)obj.getOriginalObject()).getMajorVersion()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = majorVersion");
                        results.addNestedResults("majorVersion", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getMajorVersion(), ((SoftwareModification)obj.getOriginalObject()).getMajorVersion()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * modifier uses the flag-based pattern, like the version-level attributes around it.
     */
    void compareAttribute_modifier( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasModifier();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasModifier();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getModifier()));
                } else if (left && !right) {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getModifier(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getModifier() != ((SoftwareModification)obj.getOriginalObject()).getModifier()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = modifier");
                        results.addNestedResults("modifier", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getModifier(), ((SoftwareModification)obj.getOriginalObject()).getModifier()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * release uses the flag-based pattern. Its entry, when there is one, is stored under the key
     * release.
     */
    void compareAttribute_release( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasRelease();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasRelease();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("release", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getRelease()));
                } else if (left && !right) {
                    results.addNestedResults("release", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getRelease(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getRelease() != ((SoftwareModification)obj.getOriginalObject()).getRelease()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = release");
                        results.addNestedResults("release", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getRelease(), ((SoftwareModification)obj.getOriginalObject()).getRelease()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * servicePack uses the value pattern. A flagged but null value counts as absent, so it only
     * produces an entry when the other side holds a value.
     */
    void compareAttribute_servicePack( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasServicePack()) {
                left = ((SoftwareModification)getOriginalObject()).getServicePack();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasServicePack()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getServicePack();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = servicePack");
                        results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * versionString uses the value pattern and is the key in similarObject's first set that most
     * often separates two objects with the same manufacturer. Example: left V1 and right V2 adds
     * (V1, V2).
     */
    void compareAttribute_versionString( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasVersionString()) {
                left = ((SoftwareModification)getOriginalObject()).getVersionString();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasVersionString()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getVersionString();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = versionString");
                        results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares a referenced model object. When exactly one side is present, an
     * ObjectCompareResults with null on the missing side is added. When both are present and not
     * the same object, they are compared recursively by a compare class chosen for their types. If
     * that nested comparison finds no attribute difference, the relation between the two types
     * decides whether an extra Object Class Type entry is recorded.
     */
    void compareAttribute_orgEntity( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasOrgEntity()) {
                left = ((SoftwareModification)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + ((left == null) ? "null" : left));
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + ((right == null) ? "null" : right));
            }

            ObjectCompareResults r;

            // An absent reference on one side is recorded without reading the other side's
            // attributes. This entry uses ObjectCompareResults rather than the
            // PrimitiveCompareResults used for value attributes.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left == null) && (right == null)) {
                // nothing to compare
            } else {
                // When CompareUtil.isSameObject returns true for the two references, nothing is
                // recorded and no nested comparison runs.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // getCompareClassInfo relates the two types under the named base interface,
                    // and only the first entry of the returned map is read. Judged by the log
                    // lines in the switch below, the key is a case number: 1 same type, 2 left is
                    // the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported.
                    // The value names the ICompare class to use for the pair.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both sides get fresh instances of the same compare class, created
                    // reflectively and then given their objects through setOriginalObject. A class
                    // name that cannot be loaded or instantiated throws, and the catch at the end
                    // of the method then drops the whole orgEntity comparison.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // refMap is passed on, so the nested comparison can see the pairs already
                    // visited in this run, and this comparison can see any the nested one records.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty nested result is added as it is. The class-type checks below run
                    // only when the shared compare class found no attribute difference.
                    if (!r.isEmpty())
                        results.addNestedResults("orgEntity", r);
                    else {
                        // no attribute difference; check whether the differing class types carry extra attributes
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The switch asks whether the more specific side carries attributes that
                        // the shared compare class cannot see. Case 1 needs nothing more. Cases 2
                        // and 3 ask the subtype's own compare class first, then its intermediate
                        // interfaces. Case 4 asks each sibling's class. When a check finds an
                        // attribute set, r gets an Object Class Type entry with both interface
                        // names and is added under orgEntity.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // call hasNotNullAttr to check if right subclass has more fields
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                // The right object is now judged by its own type's compare class,
                                // which can read attributes that the shared class does not. A true
                                // answer is recorded only as a difference in class type; no
                                // further attribute values are compared.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // iterate through the remaining superinterfaces to check attr, looking for null <==> non-null cases
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Climbs the right type's interface hierarchy toward the left
                                    // type as root. Each pass scans the direct superinterfaces of
                                    // sClass. Example: right type R extends M extends L, with left
                                    // type L. The first pass finds M assignable to L and asks M's
                                    // compare class. If that finds nothing, the second pass finds
                                    // L among M's interfaces and stops with a warning.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            // Reaching the root means no level in between found a
                                            // set attribute, so the two objects look the same
                                            // apart from their types. This is only logged, and
                                            // nothing is added.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            // sClass is reassigned on every iteration, so after a
                                            // full scan it holds the last superinterface, which is
                                            // where the next pass begins. When that last one is
                                            // not assignable to the root, the loop ends instead.
                                            sClass = supers[i];

                                            // only superinterfaces assignable to the root type are checked
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                // Only an unassignable last superinterface ends the
                                                // climb. Earlier unassignable ones are skipped so
                                                // that the others in the same list are still tried.
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            // Each assignable intermediate interface is checked
                                            // with its own compare class against the same right
                                            // object. The first one that reports a set attribute
                                            // records the type difference and ends both loops.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Mirror of case 2 with the sides swapped. The left object is the
                            // subtype, its compare classes are asked, and the climb runs up the
                            // left type's interfaces toward the right type as root.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // call hasNotNullAttr to check if left subclass has more fields
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // iterate through the remaining superinterfaces to check attr, looking for null <==> non-null cases
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());

                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];

                                            // only superinterfaces assignable to the root type are checked
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling types share no subtype relation, so there is no climb. The
                            // left type's compare class is asked first, and the right type's only
                            // when the left found nothing. The entry records both type names
                            // whichever side triggered it.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // call hasNotNullAttr to check if left subclass has more fields
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // call hasNotNullAttr to check if right subclass has more fields
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Pairs where both sides are null are handled before the switch, so
                            // this case is only logged and nothing is added.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // An unsupported type relation is logged with both interface names,
                            // and no Object Class Type entry is added, even though the nested
                            // result was empty.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure in the lookup, the reflection or the nested comparison is logged and
            // leaves results without an orgEntity entry, unless the entry was added before the
            // failure.
            logger.error(e.toString(), e);
        }
    }

    /**
     * oslcChangeRegistrationTime uses the flag-based pattern. Example: both flagged with different
     * values adds an entry holding both values.
     */
    void compareAttribute_oslcChangeRegistrationTime( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getOslcChangeRegistrationTime(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getOslcChangeRegistrationTime() != ((SoftwareModification)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getOslcChangeRegistrationTime(), ((SoftwareModification)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * oslcRegistrationTime uses the flag-based pattern. hasNotNullAttr counts it from the flag
     * alone, in the same order as here.
     */
    void compareAttribute_oslcRegistrationTime( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasOslcRegistrationTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getOslcRegistrationTime(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getOslcRegistrationTime() != ((SoftwareModification)obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getOslcRegistrationTime(), ((SoftwareModification)obj.getOriginalObject()).getOslcRegistrationTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the two serviceInstances arrays as unordered collections and adds one
     * ArrayCompareResults when anything differs. Elements found only on the left go to its left
     * bucket, elements only on the right go to its right bucket, and similar pairs with
     * differences go to its match bucket. Elements are paired first by CompareUtil.isSameObject,
     * and otherwise by the similarObject test of a compare class chosen for each pair's types.
     */
    void compareAttribute_serviceInstances( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
            // The timing spans both try blocks, so the closing debug line reports the whole array
            // comparison, including time spent before a caught error.
            long starttime = System.currentTimeMillis();
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            Object[] leftArray = null;
            Object[] rightArray = null;

        // Reading the arrays has its own try, so a failure here leaves any array not yet read as
        // null. The next block then treats that side as empty.
        try {
            if (((SoftwareModification)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((SoftwareModification)getOriginalObject()).getServiceInstances();
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((SoftwareModification)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and empty arrays are treated alike. When both sides are null or empty, no entry
            // is produced at all.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
                // nothing to compare
            } else {
                // Only the right side has elements, so every element is reported as right-only, in
                // array order, with no pairing work. Each element is cast to ServiceInstance; an
                // element of another type throws, and the catch below ends the scan with the
                // entries gathered so far.
                if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
                    for (int ri=0; ri < rightArray.length; ri++) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length == 0))) {
                    // Mirror case: only the left side has elements, and each one is reported as
                    // left-only with null on the right.
                    for (int li=0; li < leftArray.length; li++) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    // both left and right arrays have elements
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.SoftwareModificationCompare)" +
                            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // The lists are shrunk as elements are paired off. Whatever remains in
                    // rightList after the outer loop matched nothing on the left.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    int li, ri;
                    Object left, right;

                    // iterate from the back so that removing matched elements doesn't disturb the indexes still to visit
                    for (li=(leftList.size()-1); li >= 0; li--) {
                        // matchFound records whether this left element was consumed, either as the
                        // same object or as part of a similar pair. An unconsumed element is
                        // reported as left-only after the inner loop.
                        boolean matchFound = false;
                        left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Scans the remaining right elements from the back. The break after every
                        // removal means the inner index never has to survive a shrink of
                        // rightList.
                        for (ri=(rightList.size()-1); ri >= 0; ri--) {

                            right = rightList.get(ri);

                            // Same object: both elements are removed and nothing is recorded.
                            // remove receives the element, not an index, because left and right
                            // are declared Object, which selects List.remove(Object).
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                            logger.trace("(serviceInstancessame object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // Relates the two element types under ServiceInstance as the base
                            // interface. As for orgEntity, only the first map entry is read,
                            // giving the case number and the compare class name.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // only similar objects are compared attribute by attribute
                            if (!compareLeft.similarObject(compareRight)) {
                                // A pair that is not similar is not compared. The scan moves on to
                                // the next right element, and this left element stays unconsumed
                                // if no right element is similar.
                                continue;
                            }

                            logger.debug("****** calling compareObject for attribute serviceInstances");
                            // Compares a similar pair using the shared refMap. A non-empty result
                            // goes into the match bucket of arrayCmp rather than under an
                            // attribute name.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
                            else {
                                // no attribute difference; check whether the differing class types carry extra attributes
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                // Same type-relation checks as for orgEntity. Findings are added
                                // to the match bucket of arrayCmp with the Object Class Type entry
                                // attached to r.
                                switch (compareCase) {
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // call hasNotNullAttr to check if right subclass has more fields
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // iterate through the remaining superinterfaces to check attr, looking for null <==> non-null cases
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            // The same interface climb as orgEntity's case 2, here
                                            // for an array element. The first intermediate
                                            // interface whose compare class reports a set
                                            // attribute puts r into the match bucket and ends the
                                            // climb.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    // only superinterfaces assignable to the root type are checked
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length-1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 3:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        // call hasNotNullAttr to check if left subclass has more fields
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // iterate through the remaining superinterfaces to check attr, looking for null <==> non-null cases
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());

                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            // The case 3 climb runs up the left element's
                                            // interfaces toward the right element's type. A match
                                            // adds r to the match bucket once and stops both
                                            // loops.
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int i=0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[i];

                                                    // only superinterfaces assignable to the root type are checked
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == (supers.length-1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }

                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        // call hasNotNullAttr to check if left subclass has more fields
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            // call hasNotNullAttr to check if right subclass has more fields
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        break;
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // Reached for every similar pair, whether or not a difference was
                            // recorded. Both elements are removed so neither is reported again as
                            // one-sided. Example: left [a, b], right [b2, c], with b similar to b2
                            // and a similar to nothing. b pairs with b2, then a is reported
                            // left-only and c right-only.
                            logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }

                        // Wrapping the element in ServiceInstanceCompare requires it to be a
                        // ServiceInstance. The entry holds the element itself with null on the
                        // right.
                        if (!matchFound) {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                            logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                    // Anything left in rightList matched no left element and is reported
                    // right-only. The walk runs from the back, so these entries come out in
                    // reverse list order.
                    for (ri=(rightList.size()-1); ri >= 0; ri--) {
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // arrayCmp is added even after a caught exception, so differences gathered before the
        // failure are kept. An empty arrayCmp adds nothing.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("serviceInstances", arrayCmp);

            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * XA is compared by has flags and then as text, while hasNotNullAttr also requires a non-null
     * value for it.
     */
    void compareAttribute_XA( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasXA();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasXA();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getXA(), null));
                } else {
                    // String.valueOf turns a null value into the text null. With both flags set,
                    // two null values therefore agree, and any two values with the same string
                    // form count as equal.
                    if (!String.valueOf(((SoftwareModification)getOriginalObject()).getXA()).equals(String.valueOf(((SoftwareModification)obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getXA(), ((SoftwareModification)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * XD uses the same flag-then-text rule as compareAttribute_XA. In hasNotNullAttr, a flagged XD
     * counts only when its value is non-null.
     */
    void compareAttribute_XD( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasXD();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getXD(), null));
                } else {
                    if (!String.valueOf(((SoftwareModification)getOriginalObject()).getXD()).equals(String.valueOf(((SoftwareModification)obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getXD(), ((SoftwareModification)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * addressScope uses the value pattern. Example: left S and right unset adds (S, null); both
     * unset adds nothing.
     */
    void compareAttribute_addressScope( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasAddressScope()) {
                left = ((SoftwareModification)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasAddressScope()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * adminState uses the flag-based pattern. hasNotNullAttr counts it from the flag alone,
     * without looking at the value.
     */
    void compareAttribute_adminState( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasAdminState();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getAdminState(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getAdminState() != ((SoftwareModification)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getAdminState(), ((SoftwareModification)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * bidiFlag uses the flag-based pattern. Example: both flagged with equal values adds nothing;
     * left flagged only adds (left value, null).
     */
    void compareAttribute_bidiFlag( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasBidiFlag();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getBidiFlag(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getBidiFlag() != ((SoftwareModification)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getBidiFlag(), ((SoftwareModification)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * bidiFormat uses the value pattern. A flagged but null value counts as absent.
     */
    void compareAttribute_bidiFormat( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasBidiFormat()) {
                left = ((SoftwareModification)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * cmdbSource uses the value pattern. Two different non-null values add (left, right) under
     * cmdbSource.
     */
    void compareAttribute_cmdbSource( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasCmdbSource()) {
                left = ((SoftwareModification)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * createdBy is read straight from its getter on both sides, with no has-flag check, so null
     * alone decides presence. A null on one side adds an entry with null on that side.
     */
    void compareAttribute_createdBy( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((SoftwareModification)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((SoftwareModification)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * description uses the value pattern. Values are compared with equals, so any difference in
     * the text is reported as a whole, with both values.
     */
    void compareAttribute_description( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasDescription()) {
                left = ((SoftwareModification)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasDescription()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * hierarchyDomain uses the value pattern and is checked by hasNotNullAttr with the same
     * flag-and-non-null rule.
     */
    void compareAttribute_hierarchyDomain( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasHierarchyDomain()) {
                left = ((SoftwareModification)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * hierarchyType uses the value pattern, like hierarchyDomain just before it.
     */
    void compareAttribute_hierarchyType( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasHierarchyType()) {
                left = ((SoftwareModification)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * label uses the value pattern. Example: left L1 and right L2 adds (L1, L2) under label.
     */
    void compareAttribute_label( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasLabel()) {
                left = ((SoftwareModification)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasLabel()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastModifiedBy follows the createdBy rule: there is no has-flag check, and only null or
     * non-null and equals decide.
     */
    void compareAttribute_lastModifiedBy( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            left = ((SoftwareModification)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((SoftwareModification)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This empty body is why the lastModifiedTime call in compareObject adds nothing. Attribute
     * methods only write through results, so an empty method has no other effect.
     */
    void compareAttribute_lastModifiedTime( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // lastModifiedTime is not compared
    }

    /**
     * lastStoredTime uses the flag-based pattern, so it is compared even though lastModifiedTime
     * is not.
     */
    void compareAttribute_lastStoredTime( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasLastStoredTime();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastStoredTime(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getLastStoredTime() != ((SoftwareModification)obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastStoredTime(), ((SoftwareModification)obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * locationTag uses the value pattern. A flagged but null value counts as absent.
     */
    void compareAttribute_locationTag( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasLocationTag()) {
                left = ((SoftwareModification)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasLocationTag()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * sourceToken uses the value pattern. Both present and unequal adds (left, right).
     */
    void compareAttribute_sourceToken( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasSourceToken()) {
                left = ((SoftwareModification)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasSourceToken()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * CICategory uses the value pattern. hasNotNullAttr requires both the flag and a non-null
     * value for it.
     */
    void compareAttribute_CICategory( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasCICategory()) {
                left = ((SoftwareModification)getOriginalObject()).getCICategory();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasCICategory()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = CICategory");
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * CIRole uses the flag-based pattern, unlike generalCIRole further down, which uses the value
     * pattern with null checks.
     */
    void compareAttribute_CIRole( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasCIRole();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasCIRole();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getCIRole()));
                } else if (left && !right) {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getCIRole(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getCIRole() != ((SoftwareModification)obj.getOriginalObject()).getCIRole()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = CIRole");
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getCIRole(), ((SoftwareModification)obj.getOriginalObject()).getCIRole()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * assetID uses the value pattern. Example: left unset and right X adds (null, X).
     */
    void compareAttribute_assetID( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasAssetID()) {
                left = ((SoftwareModification)getOriginalObject()).getAssetID();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasAssetID()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = assetID");
                        results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * assetTag uses the value pattern, like assetID before it.
     */
    void compareAttribute_assetTag( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasAssetTag()) {
                left = ((SoftwareModification)getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasAssetTag()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = assetTag");
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * configLastUpdate uses the value pattern, so it is read through the has-flag and null checks
     * rather than the flag-only rule of the other time attributes.
     */
    void compareAttribute_configLastUpdate( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasConfigLastUpdate()) {
                left = ((SoftwareModification)getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasConfigLastUpdate()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = configLastUpdate");
                        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * generalCIRole uses the value pattern. A flagged but null value counts as absent.
     */
    void compareAttribute_generalCIRole( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasGeneralCIRole()) {
                left = ((SoftwareModification)getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + left);
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasGeneralCIRole()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = generalCIRole");
                        results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastAuditState uses the flag-based pattern. hasNotNullAttr counts it from the flag alone.
     */
    void compareAttribute_lastAuditState( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasLastAuditState();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasLastAuditState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getLastAuditState()));
                } else if (left && !right) {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastAuditState(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getLastAuditState() != ((SoftwareModification)obj.getOriginalObject()).getLastAuditState()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = lastAuditState");
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastAuditState(), ((SoftwareModification)obj.getOriginalObject()).getLastAuditState()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastAuditTime uses the flag-based pattern. Both flagged with different values adds an entry
     * holding both values.
     */
    void compareAttribute_lastAuditTime( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasLastAuditTime();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasLastAuditTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getLastAuditTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastAuditTime(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getLastAuditTime() != ((SoftwareModification)obj.getOriginalObject()).getLastAuditTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = lastAuditTime");
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastAuditTime(), ((SoftwareModification)obj.getOriginalObject()).getLastAuditTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastLifecycleStateTime uses the flag-based pattern, like lastAuditTime.
     */
    void compareAttribute_lastLifecycleStateTime( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasLastLifecycleStateTime();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getLastLifecycleStateTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastLifecycleStateTime(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getLastLifecycleStateTime() != ((SoftwareModification)obj.getOriginalObject()).getLastLifecycleStateTime()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = lastLifecycleStateTime");
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLastLifecycleStateTime(), ((SoftwareModification)obj.getOriginalObject()).getLastLifecycleStateTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * lifecycleState uses the flag-based pattern and is the last value attribute before
     * primaryOwner.
     */
    void compareAttribute_lifecycleState( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SoftwareModification)getOriginalObject()).hasLifecycleState();
            boolean right = ((SoftwareModification)obj.getOriginalObject()).hasLifecycleState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((SoftwareModification)obj.getOriginalObject()).getLifecycleState()));
                } else if (left && !right) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLifecycleState(), null));
                } else {
                    if (((SoftwareModification)getOriginalObject()).getLifecycleState() != ((SoftwareModification)obj.getOriginalObject()).getLifecycleState()) {
                        logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = lifecycleState");
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SoftwareModification)getOriginalObject()).getLifecycleState(), ((SoftwareModification)obj.getOriginalObject()).getLifecycleState()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same procedure as compareAttribute_orgEntity, including the OrganizationalEntity base
     * interface passed to getCompareClassInfo, with results filed under primaryOwner. The two
     * methods share their logic line for line, so they stay in step only if both are edited
     * together.
     */
    void compareAttribute_primaryOwner( SoftwareModificationCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((SoftwareModification)getOriginalObject()).hasPrimaryOwner()) {
                left = ((SoftwareModification)getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + ((left == null) ? "null" : left));
            }
            if (((SoftwareModification)obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((SoftwareModification)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + ((right == null) ? "null" : right));
            }

            ObjectCompareResults r;

            // One side absent: the present reference is recorded whole, with null on the other
            // side, and its attributes are not compared.
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.SoftwareModificationCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
            } else if ((left == null) && (right == null)) {
                // nothing to compare
            } else {
                // When CompareUtil.isSameObject returns true for the two owners, nothing is
                // recorded and the nested comparison is skipped.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // Only the first map entry is read, giving the case number that selects a
                    // switch branch below and the compare class used for both owners.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute primaryOwner");
                    // The nested comparison shares refMap, so an owner whose own references lead
                    // back to a pair already visited ends at the guard in compareObject.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty())
                        results.addNestedResults("primaryOwner", r);
                    else {
                        // no attribute difference; check whether the differing class types carry extra attributes
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Runs only when the nested comparison found no attribute difference. It
                        // decides from the type relation whether an Object Class Type entry is
                        // added under primaryOwner.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // call hasNotNullAttr to check if right subclass has more fields
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("primaryOwner", r);
                                } else {
                                    // iterate through the remaining superinterfaces to check attr, looking for null <==> non-null cases
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    // Climbs the right owner's interface hierarchy toward the left
                                    // owner's type. The first intermediate interface whose compare
                                    // class reports a set attribute records the type difference
                                    // and ends both loops.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];

                                            // only superinterfaces assignable to the root type are checked
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("primaryOwner", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // call hasNotNullAttr to check if left subclass has more fields
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("primaryOwner", r);
                                } else {
                                    // iterate through the remaining superinterfaces to check attr, looking for null <==> non-null cases
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());

                                    // The left owner's type is the subtype here. The climb runs up
                                    // its interfaces, with the right owner's type as root.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];

                                            // only superinterfaces assignable to the root type are checked
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("primaryOwner", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling owner types: the left type's compare class is asked first,
                            // then the right's, and only a warning is logged if neither finds a
                            // set attribute.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // call hasNotNullAttr to check if left subclass has more fields
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("primaryOwner", r);
                                } else {
                                    // call hasNotNullAttr to check if right subclass has more fields
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("primaryOwner", r);
                                    } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Null owners are handled before the switch, so this case and case 6
                            // only log and add nothing.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure anywhere in this comparison is logged and leaves results without a
            // primaryOwner entry, unless the entry was added before the failure.
            logger.error(e.toString(), e);
        }
    }

}
