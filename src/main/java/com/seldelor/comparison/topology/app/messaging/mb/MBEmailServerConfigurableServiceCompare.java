/*
 * Compares two MBEmailServerConfigurableService model objects for the comparison engine, through
 * compare wrappers that hold each object. Both equals and hashCode go by the wrapped object's
 * guid. similarObject decides whether two services are the same one by checking broker, type and
 * name in turn. compareObject lets the superclass fill an ObjectCompareResults, then adds nested
 * entries for securityIdentity and serverName. hasNotNullAttr reports whether either of those two
 * attributes holds a value.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBEmailServerConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBEmailServerConfigurableServiceCompare extends MBConfigurableServiceCompare
{
    private static Logger logger = LogFactory.getLogger(MBEmailServerConfigurableServiceCompare.class);
    /**
     * Wrapped model object, null until a constructor or setOriginalObject sets it; the comparison
     * methods read it through getOriginalObject and cast it back to
     * MBEmailServerConfigurableService.
     */
    private MBEmailServerConfigurableService originalObject = null;

    public MBEmailServerConfigurableServiceCompare(MBEmailServerConfigurableService originalObject)
    {
        this.originalObject = originalObject;
    }

    public MBEmailServerConfigurableServiceCompare()
    {
    }

    /**
     * Throws ClassCastException when mo is another model type; null is stored as is.
     */
    public void setOriginalObject(ModelObject mo) { this.originalObject = ((MBEmailServerConfigurableService)mo); }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Equality is by guid of the originals, so wrappers of different classes with the same guid
     * are equal. A null or non-ICompare argument, or a null original or guid, makes the code
     * throw, and the result is false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
        }
        return false;
    }

    /**
     * Uses the guid hash to agree with equals, and the superclass hash when the original or its
     * guid is null.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
        }
        return super.hashCode();
    }

    public String toString()
    {
        try
        {
            // On a null original the exception is swallowed and the superclass string is returned.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
        }
        return super.toString();
    }

    /**
     * Returns true only when broker, type and name all match, in that order. Each must be present
     * and non-null on both sides. Broker goes through MBBrokerCompare.similarObject, and type and
     * name through equals. For example, with similar brokers, equal types and names "x" and "y",
     * the name check sets notSimilar and the result is false.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null) {
            return false;
        }

        // This try block only logs; a null original is reported here and the checks below still
        // run.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // Each later block runs only while this is false, so the first failing attribute ends the
        // checks.
        boolean notSimilar = false;

        logger.debug("attribute name: broker");
        if (!notSimilar) {
            try {
                Object left = null; Object right = null;
                if (((MBEmailServerConfigurableService)getOriginalObject()).hasBroker()) {
                    left = ((MBEmailServerConfigurableService)getOriginalObject()).getBroker();
                    logger.debug("left=" + left);
                }

                if (((MBEmailServerConfigurableService)obj.getOriginalObject()).hasBroker()) {
                    right = ((MBEmailServerConfigurableService)obj.getOriginalObject()).getBroker();
                    logger.debug("right=" + right);
                }

                // Absence on either side, or on both, counts as not similar.
                if ((left != null) && (right != null)) {
                    if (!new MBBrokerCompare(((MBEmailServerConfigurableService)getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare(((MBEmailServerConfigurableService)obj.getOriginalObject()).getBroker()))) {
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
        if (!notSimilar) {
            try {
                Object left = null; Object right = null;
                if (((MBEmailServerConfigurableService)getOriginalObject()).hasType()) {
                    left = ((MBEmailServerConfigurableService)getOriginalObject()).getType();
                    logger.debug("left=" + left);
                }

                if (((MBEmailServerConfigurableService)obj.getOriginalObject()).hasType()) {
                    right = ((MBEmailServerConfigurableService)obj.getOriginalObject()).getType();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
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

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null; Object right = null;
                if (((MBEmailServerConfigurableService)getOriginalObject()).hasName()) {
                    left = ((MBEmailServerConfigurableService)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((MBEmailServerConfigurableService)obj.getOriginalObject()).hasName()) {
                    right = ((MBEmailServerConfigurableService)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if ((left != null) && (right != null)) {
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
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Adds a nested "securityIdentity" entry only when the sides differ. If the left is absent and
     * the right is "r", the entry is PrimitiveCompareResults(null, "r"). Two non-null values that
     * are not equal give (left, right).
     */
    void compareAttribute_securityIdentity(MBEmailServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null; Object right = null;
            if (((MBEmailServerConfigurableService)getOriginalObject()).hasSecurityIdentity()) {
                left = ((MBEmailServerConfigurableService)getOriginalObject()).getSecurityIdentity();
                logger.debug("left=" + left);
            }

            if (((MBEmailServerConfigurableService)obj.getOriginalObject()).hasSecurityIdentity()) {
                right = ((MBEmailServerConfigurableService)obj.getOriginalObject()).getSecurityIdentity();
                logger.debug("right=" + right);
            }

            // When both sides are absent or null, no entry is added.
            if ((left != null) || (right != null))
            {
                if (left == null) {
                    results.addNestedResults("securityIdentity", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBEmailServerConfigurableServiceCompare - Diff = securityIdentity");
                    results.addNestedResults("securityIdentity", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as compareAttribute_securityIdentity, keyed "serverName".
     */
    void compareAttribute_serverName(MBEmailServerConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null; Object right = null;
            if (((MBEmailServerConfigurableService)getOriginalObject()).hasServerName()) {
                left = ((MBEmailServerConfigurableService)getOriginalObject()).getServerName();
                logger.debug("left=" + left);
            }

            if (((MBEmailServerConfigurableService)obj.getOriginalObject()).hasServerName()) {
                right = ((MBEmailServerConfigurableService)obj.getOriginalObject()).getServerName();
                logger.debug("right=" + right);
            }

            if ((left != null) || (right != null))
            {
                if (left == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBEmailServerConfigurableServiceCompare - Diff = serverName");
                    results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // A top-level comparison starts with an empty map of pairs already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * o must be non-null, because o.getOriginalObject is called outside any try block. The
     * superclass results come first, and the two attribute entries of this class are added to that
     * same object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // If refMap already has this pair of wrappers, no attribute is compared and a fresh result
        // for the two originals is returned.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            // o is not cast, so a compare object of any other type gets this result
            // too.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();

        thatOriginalObject.getAllAttributes();

        // The same refMap is passed down, so nested comparisons share the record of pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBEmailServerConfigurableServiceCompare obj = null;
        try
        {
            // If o wraps another class, the cast fails and only the superclass results are
            // returned.
            obj = (MBEmailServerConfigurableServiceCompare)o;
        }
        catch (Exception ex) {
            return results;
        }
        // Both helpers add to one results object, securityIdentity first, then serverName.
        compareAttribute_securityIdentity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Looks only at securityIdentity, then serverName, and returns true at the first one that is
     * present and non-null. The two flags play no part.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (MBEmailServerConfigurableService)getOriginalObject());
        try
        {
            if (((MBEmailServerConfigurableService)getOriginalObject()).hasSecurityIdentity()) {
                logger.trace("securityIdentity=" + ((MBEmailServerConfigurableService)getOriginalObject()).getSecurityIdentity());
                if (((MBEmailServerConfigurableService)getOriginalObject()).getSecurityIdentity() != null) {
                    foundNotNullAttr = true;
                    logger.trace("securityIdentity is not null");
                    return foundNotNullAttr;
                }
            }

            if (((MBEmailServerConfigurableService)getOriginalObject()).hasServerName()) {
                logger.trace("serverName=" + ((MBEmailServerConfigurableService)getOriginalObject()).getServerName());
                if (((MBEmailServerConfigurableService)getOriginalObject()).getServerName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("serverName is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
