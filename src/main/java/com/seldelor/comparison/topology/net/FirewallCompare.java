/*
 * Wraps a Firewall model object so it can be matched and diffed against another wrapper. Identity
 * in equals, hashCode and toString rests on the wrapped object's guid. similarObject decides
 * whether two wrappers describe the same firewall: first by equal name, or else by equal scopedId
 * plus the same provider guid. compareObject lets the superclass compare inherited attributes into
 * an ObjectCompareResults, then appends one entry per differing firewall attribute through the six
 * compareAttribute_ helpers, which share the rule that a side lacking the attribute is reported as
 * null. hasNotNullAttr tells whether any of those six firewall attributes is set.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Only the Firewall-specific attributes are handled here; inherited ones are compared by the
 * superclass compareObject call, and this class adds its entries to that same result.
 */
public class FirewallCompare extends com.seldelor.comparison.topology.net.vip.VipFunctionCompare
{
    private static Logger logger = LogFactory.getLogger(FirewallCompare.class);

    /**
     * Null after the no-argument constructor until setOriginalObject runs; the methods below read
     * it through getOriginalObject.
     */
    private com.seldelor.platform.model.topology.net.Firewall originalObject = null;

    public FirewallCompare(com.seldelor.platform.model.topology.net.Firewall o)
    {
        originalObject = o;
    }

    /**
     * Leaves the wrapped object null. Until it is set, equals returns false, hashCode and toString
     * fall back to the superclass, and similarObject returns false because each check throws and
     * is caught.
     */
    public FirewallCompare()
    {
    }

    /**
     * The cast throws ClassCastException for any model object that is not a Firewall, and the
     * field then keeps its previous value.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (com.seldelor.platform.model.topology.net.Firewall) mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Any exception from the cast or the guid lookups, for example o being null or not an
     * ICompare, is caught and yields false. Only guids are compared, so wrappers of different
     * compare classes around the same guid are equal.
     */
    public boolean equals(Object o)
    {
        // Equal when both wrap objects with the same guid
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }


    /**
     * Hashes the guid so that wrappers equal under equals get the same hash. When there is no
     * wrapped object or guid, the superclass hash is used instead.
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
            return super.hashCode();
        }
    }


    /**
     * Used in the already-compared debug message of compareObject; falls back to the superclass
     * text when no guid can be read.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Two firewalls are similar when their names are both present and equal. Otherwise they are
     * similar only when scopedId is present and equal on both sides and both providers are present
     * with the same guid. Example: names "a" and "b" differ, so the flag is reset, and a pair with
     * scopedId 7 on both sides and a shared provider guid still returns true. A wrapper around a
     * non-Firewall makes each cast throw, so every check fails and the result is false.
     */
    public boolean similarObject(ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }
        try
        {
            // Debug logging only. A missing guid here is logged as an error but does not stop the
            // comparison.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }


        // notSimilar is set to true on the first check that fails and stops the checks after it;
        // an exception inside a check sets it too.
        boolean notSimilar = false;

        // Compare name

        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            // Compare non-object types
            try
            {
                Object left = null;
                Object right = null;

                // A value is read only when hasName reports it set. An unset or null name on
                // either side leaves left or right null, and that fails this check.
                if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasName())
                {
                    left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasName())
                {
                    right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {

                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }


            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // An equal name settles similarity on its own; the remaining checks run only after a name
        // mismatch.
        if (!notSimilar) return true;

        // Cleared so the scopedId and provider checks start fresh; without this, a failed name
        // check would skip them and every name mismatch would return false.
        notSimilar = false;

        // Compare scopedId

        logger.debug("attribute name: scopedId");
        if (!notSimilar)
        {
            // Compare non-object types
            try
            {
                Object left = null;
                Object right = null;

                if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasScopedId())
                {
                    left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasScopedId())
                {
                    right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getScopedId();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }


            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Compare provider

        logger.debug("attribute name: provider");
        // Runs only when scopedId matched, so both scopedId and provider must agree for the
        // fallback to succeed.
        if (!notSimilar)
        {
            // Compare object types
            try
            {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasProvider())
                {
                    left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasProvider())
                {
                    right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }

                // With both providers present, their guids are compared, and different guids
                // make the pair not similar. A provider missing on either side also makes the
                // pair not similar.
                if (left != null && right != null)
                {
                    if ((left != null) && (right != null))
                    {
                        if ((left != null) && (right != null))
                        {
                            // Each provider is cast to ModelObject to read its guid. A provider of
                            // another type throws, and the catch below treats that as not similar.
                            if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))
                            {
                                notSimilar = true;
                            }
                        }
                        else
                        {
                            notSimilar = false;
                        }
                    }
                    else
                    {
                        notSimilar = false;
                    }

                }
                else
                {
                    notSimilar = true;
                }


            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }

        // Reached only after a name mismatch; true here means the scopedId and provider fallback
        // matched.
        if (!notSimilar) return true;
        return false;
    }


    /**
     * Adds a fwFilterName entry to results only when the two sides differ. Unset or null on one
     * side gives (null, value) or (value, null), and unequal values give both. Example: left "in"
     * and right unset gives the entry ("in", null). Any exception, such as obj wrapping a
     * non-Firewall, is logged and not rethrown, so the remaining attribute comparisons in
     * compareObject still run.
     */
    void compareAttribute_fwFilterName(com.seldelor.comparison.topology.net.FirewallCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwFilterName())
            {
                left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwFilterName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasFwFilterName())
            {
                right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwFilterName();
                logger.debug("right=" + right);
            }
            // Both sides missing counts as no difference, so no entry is added.
            if (left == null && right == null)
            {
            }
            else if (left == null)
            {
                results.addNestedResults("fwFilterName", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("fwFilterName", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.net.FirewallCompare" + " - Diff = " + "fwFilterName");
                results.addNestedResults("fwFilterName", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Presence comes only from hasFwMajor, not from a null check on the value, so a set value is
     * reported even when it is zero. Example: left set to 0 and right unset gives the entry (0,
     * null); both set to 3 gives nothing. Values are boxed with Integer.valueOf for
     * PrimitiveCompareResults.
     */
    void compareAttribute_fwMajor(com.seldelor.comparison.topology.net.FirewallCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwMajor();
            boolean right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasFwMajor();
            if (left == false && right == false)
            {
            }
            else if (left == false && right != false)
            {
                results.addNestedResults("fwMajor", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwMajor())));
            }
            else if (left != false && right == false)
            {
                results.addNestedResults("fwMajor", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMajor()), null));
            }
            else if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMajor() != ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwMajor())
            {
                logger.debug("com.seldelor.comparison.topology.net.FirewallCompare" + " - Diff = " + "fwMajor");
                results.addNestedResults("fwMajor", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMajor()), Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwMajor())));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Uses the same presence rules as fwMajor: hasFwMinor alone decides whether a side is set.
     * Differing set values are reported as a boxed pair, so 2 against 5 gives (2, 5).
     */
    void compareAttribute_fwMinor(com.seldelor.comparison.topology.net.FirewallCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwMinor();
            boolean right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasFwMinor();
            if (left == false && right == false)
            {
            }
            else if (left == false && right != false)
            {
                results.addNestedResults("fwMinor", new PrimitiveCompareResults(null, Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwMinor())));
            }
            else if (left != false && right == false)
            {
                results.addNestedResults("fwMinor", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMinor()), null));
            }
            else if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMinor() != ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwMinor())
            {
                logger.debug("com.seldelor.comparison.topology.net.FirewallCompare" + " - Diff = " + "fwMinor");
                results.addNestedResults("fwMinor", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMinor()), Integer.valueOf(((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwMinor())));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Uses the same null-means-unset rules as fwFilterName, applied to fwModuleState, with set
     * values compared by equals.
     */
    void compareAttribute_fwModuleState(com.seldelor.comparison.topology.net.FirewallCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwModuleState())
            {
                left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwModuleState();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasFwModuleState())
            {
                right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwModuleState();
                logger.debug("right=" + right);
            }
            if (left == null && right == null)
            {
            }
            else if (left == null)
            {
                results.addNestedResults("fwModuleState", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("fwModuleState", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.net.FirewallCompare" + " - Diff = " + "fwModuleState");
                results.addNestedResults("fwModuleState", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Reports fwProduct by the same rules: a one-sided value is paired with null, and two unequal
     * values are reported together.
     */
    void compareAttribute_fwProduct(com.seldelor.comparison.topology.net.FirewallCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwProduct())
            {
                left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwProduct();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasFwProduct())
            {
                right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwProduct();
                logger.debug("right=" + right);
            }
            if (left == null && right == null)
            {
            }
            else if (left == null)
            {
                results.addNestedResults("fwProduct", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("fwProduct", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.net.FirewallCompare" + " - Diff = " + "fwProduct");
                results.addNestedResults("fwProduct", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Reports fwVersionInfo by the same presence and equals rules as the other object-valued
     * attributes.
     */
    void compareAttribute_fwVersionInfo(com.seldelor.comparison.topology.net.FirewallCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwVersionInfo())
            {
                left = ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwVersionInfo();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).hasFwVersionInfo())
            {
                right = ((com.seldelor.platform.model.topology.net.Firewall) obj.getOriginalObject()).getFwVersionInfo();
                logger.debug("right=" + right);
            }
            if (left == null && right == null)
            {
            }
            else if (left == null)
            {
                results.addNestedResults("fwVersionInfo", new PrimitiveCompareResults(null, right));
            }
            else if (right == null)
            {
                results.addNestedResults("fwVersionInfo", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right))
            {
                logger.debug("com.seldelor.comparison.topology.net.FirewallCompare" + " - Diff = " + "fwVersionInfo");
                results.addNestedResults("fwVersionInfo", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Starts a new TwoDimensionalMap for each top-level comparison, so pairs recorded in one call
     * are not seen by the next.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Order matters here. The refMap check runs before any attributes are loaded or compared, and
     * the superclass result is created first so the firewall entries are added to it. The
     * interface names read at the start feed only the debug message. Example: comparing with a
     * wrapper of another class returns just the superclass results, because the cast below fails.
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

        // If the pair of objects require no more checking, then return
        if (refMap.get(this, o) != null)
        {
            // A pair already present in refMap gets an empty result. This class only reads the map
            // and passes it on to the superclass and the helpers.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Check if all the attributes are loaded in the models


        thisOriginalObject.getAllAttributes();


        thatOriginalObject.getAllAttributes();


        // Inherited attributes are compared by the superclass into this results object, which the
        // calls below extend.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        com.seldelor.comparison.topology.net.FirewallCompare obj = null;

        try
        {
            // If o is not a FirewallCompare, the cast fails and only the inherited differences are
            // returned.
            obj = (FirewallCompare) o;

        }
        catch (Exception ex)
        {
            return results;
        }

        // Each helper appends at most one entry, named after its attribute, in this fixed order.
        compareAttribute_fwFilterName(obj, results, includeDynamic, includeDeep, refMap);


        compareAttribute_fwMajor(obj, results, includeDynamic, includeDeep, refMap);


        compareAttribute_fwMinor(obj, results, includeDynamic, includeDeep, refMap);


        compareAttribute_fwModuleState(obj, results, includeDynamic, includeDeep, refMap);


        compareAttribute_fwProduct(obj, results, includeDynamic, includeDeep, refMap);


        compareAttribute_fwVersionInfo(obj, results, includeDynamic, includeDeep, refMap);


        return results;
    }


    /**
     * Returns true at the first firewall attribute found set, checking fwFilterName, fwMajor,
     * fwMinor, fwModuleState, fwProduct and fwVersionInfo in that order. The object-valued
     * attributes also need a non-null getter result, while fwMajor and fwMinor need only their has
     * check. Example: fwFilterName set but null, fwMajor unset and fwMinor set gives true from
     * fwMinor. Inherited attributes are not checked, and an exception gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.net.Firewall) getOriginalObject());

        try
        {
            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwFilterName())
            {
                logger.trace("fwFilterName=" + ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwFilterName());
                if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwFilterName() != null) // first primitive attr
                {
                    foundNotNullAttr = true;
                    logger.trace("fwFilterName is not null");

                    return foundNotNullAttr;
                }
            }

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwMajor())
            {
                logger.trace("fwMajor=" + ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMajor());
                foundNotNullAttr = true;
                logger.trace("fwMajor is not null");

                return foundNotNullAttr;
            }

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwMinor())
            {
                logger.trace("fwMinor=" + ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwMinor());
                foundNotNullAttr = true;
                logger.trace("fwMinor is not null");

                return foundNotNullAttr;
            }

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwModuleState())
            {
                logger.trace("fwModuleState=" + ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwModuleState());
                if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwModuleState() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("fwModuleState is not null");

                    return foundNotNullAttr;
                }
            }

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwProduct())
            {
                logger.trace("fwProduct=" + ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwProduct());
                if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwProduct() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("fwProduct is not null");

                    return foundNotNullAttr;
                }
            }

            if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).hasFwVersionInfo())
            {
                logger.trace("fwVersionInfo=" + ((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwVersionInfo());
                if (((com.seldelor.platform.model.topology.net.Firewall) getOriginalObject()).getFwVersionInfo() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("fwVersionInfo is not null");

                    return foundNotNullAttr;
                }
            }
            // None of the six firewall attributes is set.
            return foundNotNullAttr;
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
