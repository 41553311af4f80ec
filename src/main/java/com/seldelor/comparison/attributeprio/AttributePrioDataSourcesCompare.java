/*
 * Compares two AttributePrioDataSources records attribute by attribute, each held by a wrapper of
 * this class as its original object. compareObject reads every attribute from both sides and
 * treats a value as absent when its has-flag is off or it is null. It adds a
 * PrimitiveCompareResults entry, under the attribute's name, to one ObjectCompareResults whenever
 * only one side has a value or the two values differ. A TwoDimensionalMap passed along the call
 * records each compared pair, so meeting the same pair again yields an empty result instead of a
 * second pass. similarObject decides whether two records stand for the same item using two fixed
 * attribute keys, and hasNotNullAttr reports whether the record holds any value at all, while
 * equals, hashCode and toString rest on the wrapped record's guid.
 */
package com.seldelor.comparison.attributeprio;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.attributeprio.AttributePrioDataSources;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one AttributePrioDataSources record. The field type, the typed constructor and the casting
 * setter keep the wrapped value either that type or null. Each comparison method rereads the
 * record through getOriginalObject and casts it back at every use rather than caching a typed
 * reference.
 */
public class AttributePrioDataSourcesCompare extends com.seldelor.comparison.ICompare
{

    /**
     * Shared by all instances. similarObject and compareObject log each value they read at debug
     * level, hasNotNullAttr logs at trace level, and every caught exception is logged at error
     * level together with its stack trace.
     */
    private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(AttributePrioDataSourcesCompare.class);
    /**
     * Null until a constructor or setOriginalObject sets it. While it is null, equals returns
     * false, hashCode and toString fall back to Object, and each attribute step fails with a
     * NullPointerException that it catches and logs.
     */
    private com.seldelor.platform.model.attributeprio.AttributePrioDataSources originalObject = null;

    /**
     * Keeps the given record as the left side of later comparisons. A null argument leaves the
     * wrapper in the same state as the no-argument constructor.
     */
    public AttributePrioDataSourcesCompare(com.seldelor.platform.model.attributeprio.AttributePrioDataSources originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves the record null, so setOriginalObject has to be called before any comparison can read
     * attribute values.
     */
    public AttributePrioDataSourcesCompare()
    {
    }

    @Override
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not an
        // AttributePrioDataSources, and the field then keeps its old value because the assignment
        // never runs. A null argument passes the cast and clears the record.
        this.originalObject = (com.seldelor.platform.model.attributeprio.AttributePrioDataSources) mo;
    }

    @Override
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        // Returns the record typed only as ModelObject, which is why every caller in this class
        // casts it back to AttributePrioDataSources before reading attributes.
        return originalObject;
    }

    /**
     * Two wrappers are equal when their records share a guid, whatever ICompare subclass the other
     * one is and whether or not the two records are the same object. Any exception in the try is
     * swallowed and yields false. This covers a ClassCastException when o is not an ICompare, and
     * a NullPointerException when o, either record, or this side's guid is null.
     */
    @Override
    public boolean equals(Object o)
    {
        try
        {
            com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            // Example: records that both carry guid G give true even if every other attribute
            // differs, while a null guid on the other side alone is simply unequal under the
            // equals contract.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
        }
        // Reached only after an exception from the try block, since a normal run returns at the
        // guid check.
        return false;
    }

    /**
     * Hashes the record's guid, matching the rule in equals, so two wrappers that equals treats as
     * equal produce the same hash value.
     */
    @Override
    public int hashCode()
    {
        try
        {
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // Used when the record or its guid is null. equals returns false for such a wrapper
            // against any partner, so the identity hash does not contradict it.
            return super.hashCode();
        }

    }

    @Override
    public String toString()
    {
        try
        {
            // Builds the runtime class name, then " of guid:", then the guid. For example, a
            // wrapper of guid G prints this class's full name followed by that text and G.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
        }
        // Falls back to Object.toString when reading the guid throws, which happens when no record
        // is set.
        return super.toString();
    }

    /**
     * Decides whether two records stand for the same item using two alternative keys, checked in
     * order. The first is hostName plus productName; the second is mssSubComponentInstance,
     * productName and mssSubComponent, with hostName absent on both sides. Example: hostName h1
     * and productName p on both sides return true at the first key. hostName missing on both, with
     * equal values for the other three, returns true at the second key. hostName h1 against h2
     * fails both keys and returns false.
     */
    @Override
    public boolean similarObject(com.seldelor.comparison.ICompare obj)
    {
        // A null partner is rejected before anything reads obj, so obj itself is never
        // dereferenced while null.
        if (obj == null)
        {
            return false;
        }

        try
        {
            // Serves only the debug trace. A null record on either side throws here, and catching
            // it keeps the logging from ending the method.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                    + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // True means the current key has already failed. Each block below runs only while it is
        // still false, so the first failing attribute skips the rest of that key.
        boolean notSimilar = false;
        logger.debug("attribute name: hostName");


        // First key, part one: hostName must be present and non-null on both sides and equal.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                // The getter is read only when the has-flag is set, so an unset attribute stays
                // null and is handled like a missing one.
                if (((AttributePrioDataSources) this.getOriginalObject()).hasHostName())
                {
                    left = ((AttributePrioDataSources) this.getOriginalObject()).getHostName();
                    logger.debug("left=" + left);
                }
                if (((AttributePrioDataSources) obj.getOriginalObject()).hasHostName())
                {
                    right = ((AttributePrioDataSources) obj.getOriginalObject()).getHostName();
                    logger.debug("right=" + right);
                }
                // Missing on either side fails the key, so two records that both lack hostName
                // never match on this first key.
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else
                {
                    // Equality is decided by the value's own equals method, with no trimming or
                    // case folding applied here.
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                // Any exception here, including a ClassCastException when obj wraps a record of
                // another type, is logged and counted as a mismatch rather than thrown.
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: productName");


        // First key, part two: runs only if hostName matched, and needs productName present on
        // both sides and equal.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((AttributePrioDataSources) this.getOriginalObject()).hasProductName())
                {
                    left = ((AttributePrioDataSources) this.getOriginalObject()).getProductName();
                    logger.debug("left=" + left);
                }
                if (((AttributePrioDataSources) obj.getOriginalObject()).hasProductName())
                {
                    right = ((AttributePrioDataSources) obj.getOriginalObject()).getProductName();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        // Both parts of the first key matched, so the records are similar without the second key
        // being looked at.
        if (!notSimilar)
        {
            return true;
        }

        // Clears the failure left by the first key so the second key starts fresh. Reaching this
        // line means the first key failed somewhere.
        notSimilar = false;
        logger.debug("attribute name: mssSubComponentInstance");


        // Second key, part one: mssSubComponentInstance must be present on both sides and equal.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((AttributePrioDataSources) this.getOriginalObject()).hasMssSubComponentInstance())
                {
                    left = ((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponentInstance();
                    logger.debug("left=" + left);
                }
                if (((AttributePrioDataSources) obj.getOriginalObject()).hasMssSubComponentInstance())
                {
                    right = ((AttributePrioDataSources) obj.getOriginalObject()).getMssSubComponentInstance();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: productName");


        // Second key, part two: productName must again be present on both sides and equal. It is
        // the one attribute the two keys share.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((AttributePrioDataSources) this.getOriginalObject()).hasProductName())
                {
                    left = ((AttributePrioDataSources) this.getOriginalObject()).getProductName();
                    logger.debug("left=" + left);
                }
                if (((AttributePrioDataSources) obj.getOriginalObject()).hasProductName())
                {
                    right = ((AttributePrioDataSources) obj.getOriginalObject()).getProductName();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: mssSubComponent");


        // Second key, part three: mssSubComponent must be present on both sides and equal.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((AttributePrioDataSources) this.getOriginalObject()).hasMssSubComponent())
                {
                    left = ((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponent();
                    logger.debug("left=" + left);
                }
                if (((AttributePrioDataSources) obj.getOriginalObject()).hasMssSubComponent())
                {
                    right = ((AttributePrioDataSources) obj.getOriginalObject()).getMssSubComponent();
                    logger.debug("right=" + right);
                }
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: hostName");


        // Second key, last part. Unlike the earlier blocks, hostName must be absent on both sides
        // here, so this key only matches records that have no hostName value.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((AttributePrioDataSources) this.getOriginalObject()).hasHostName())
                {
                    left = ((AttributePrioDataSources) this.getOriginalObject()).getHostName();
                    logger.debug("left=" + left);
                }
                if (((AttributePrioDataSources) obj.getOriginalObject()).hasHostName())
                {
                    right = ((AttributePrioDataSources) obj.getOriginalObject()).getHostName();
                    logger.debug("right=" + right);
                }
                // Passes only when neither side has a hostName value. Example: null against null
                // leaves notSimilar false, while h1 against h1, or h1 against nothing, sets it to
                // true.
                if ((left == null) && (right == null))
                {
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
        // All four parts of the second key passed.
        if (!notSimilar)
        {
            return true;
        }

        // Both keys failed at some part, or an exception in one of their blocks was counted as a
        // failure.
        return false;
    }

    /**
     * Compares hostName between this record and obj's and adds at most one entry to results under
     * the name hostName. The entry is (null, right) when only obj has it, (left, null) when only
     * this has it, and (left, right) when both have it with unequal values. Nothing is added when
     * both lack it or the values match. The same shape is repeated by the other reference-valued
     * attribute steps below.
     */
    void compareAttribute_hostName(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // A value counts only when its has-flag is set. An unset attribute is left null and
            // handled as absent.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasHostName())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getHostName();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasHostName())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getHostName();
                logger.debug("right=" + right);
            }
            // Both absent: nothing is added, so results list only attributes that differ or exist
            // on one side.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                // Example: this lacks hostName and obj has h2, so the entry is (null, h2). The
                // reverse case in the next branch gives (h1, null).
                if (left == null)
                {
                    results.addNestedResults("hostName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hostName", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Both present: h1 against h1 adds nothing, while h1 against h2 logs the diff
                    // and adds (h1, h2).
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = hostName");
                        results.addNestedResults("hostName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // The exception is logged and swallowed, so a failure here leaves results without a
            // hostName entry and compareObject goes on to the next attribute.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Unlike the reference-valued steps, presence for id is decided by the hasId flags alone
     * rather than by a null check on the value. getId is read only inside the branch that reports
     * it.
     */
    void compareAttribute_id(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;
            left = ((AttributePrioDataSources) this.getOriginalObject()).hasId();
            right = ((AttributePrioDataSources) obj.getOriginalObject()).hasId();
            // Neither flag set: nothing is added for id.
            if (left || right)
            {
                // Example: this lacks id and obj has id 7, giving the entry (null, 7).
                if (!left && right)
                {
                    results.addNestedResults("id", new PrimitiveCompareResults(null, ((AttributePrioDataSources) obj.getOriginalObject()).getId()));
                }
                else if (left && (!right))
                {
                    results.addNestedResults("id", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getId(), null));
                }
                else
                {
                    // Both flagged: the two getId results are compared with != rather than equals,
                    // and only a difference such as 3 against 7 adds the entry (3, 7).
                    if (((AttributePrioDataSources) this.getOriginalObject()).getId() != ((AttributePrioDataSources) obj.getOriginalObject()).getId())
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = id");
                        results.addNestedResults("id", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getId(), ((AttributePrioDataSources) obj.getOriginalObject()).getId()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure here skips only id; compareObject still runs every later step.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same rule as hostName, applied to internalId: an entry under internalId appears only when
     * one side lacks a value or the two values differ by equals.
     */
    void compareAttribute_internalId(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasInternalId())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getInternalId();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasInternalId())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getInternalId();
                logger.debug("right=" + right);
            }
            // Example: both sides unflagged leaves results untouched, and flagged values that are
            // equal likewise add nothing.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                // left is null when this record's flag is off, but also when the flag is on and
                // the getter returns null. Both cases are reported the same way.
                if (left == null)
                {
                    results.addNestedResults("internalId", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("internalId", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Only equals decides here, so a value type whose equals compares identity
                    // would report two copies with the same content as a difference.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = internalId");
                        results.addNestedResults("internalId", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure here skips only internalId; the attributes after it are still compared by
            // compareObject.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports manufacturerName differences under that key, with null standing for the side that
     * has no value.
     */
    void compareAttribute_manufacturerName(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasManufacturerName())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getManufacturerName();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasManufacturerName())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getManufacturerName();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right == null))
            {
            }
            else
            {
                // Example: this has no manufacturerName and obj has m2, giving (null, m2). If this
                // has m1 and obj none, the next branch gives (m1, null).
                if (left == null)
                {
                    results.addNestedResults("manufacturerName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("manufacturerName", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: m1 against m1 adds nothing, and m1 against m2 adds (m1, m2).
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = manufacturerName");
                        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; a failure here leaves out only the manufacturerName entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports mssGuidString differences. The entry's two slots hold this side's value first and
     * obj's second, the same order every step in this class uses.
     */
    void compareAttribute_mssGuidString(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasMssGuidString())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getMssGuidString();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasMssGuidString())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getMssGuidString();
                logger.debug("right=" + right);
            }
            // Both sides without a value: no mssGuidString entry is made.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("mssGuidString", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("mssGuidString", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Two present values that are not equal are both kept in the entry, so a
                    // reader of results sees the old and new text side by side.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = mssGuidString");
                        results.addNestedResults("mssGuidString", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with mssSubComponent.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports mssSubComponent differences. similarObject uses the same attribute in its second
     * key, but here a one-sided value or an inequality is recorded rather than ending the
     * comparison.
     */
    void compareAttribute_mssSubComponent(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasMssSubComponent())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponent();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasMssSubComponent())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getMssSubComponent();
                logger.debug("right=" + right);
            }
            // Absent on both sides, counting a flagged null as absent: nothing is recorded.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("mssSubComponent", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("mssSubComponent", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: s1 against s2 adds (s1, s2), and s1 against s1 adds nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = mssSubComponent");
                        results.addNestedResults("mssSubComponent", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the mssSubComponent entry can be lost.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports mssSubComponentInstance differences with the same one-sided and unequal cases as
     * hostName.
     */
    void compareAttribute_mssSubComponentInstance(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasMssSubComponentInstance())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponentInstance();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasMssSubComponentInstance())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getMssSubComponentInstance();
                logger.debug("right=" + right);
            }
            // No value on either side: nothing to report for this attribute.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("mssSubComponentInstance", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("mssSubComponentInstance", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: i1 against i2 adds (i1, i2) after the debug line, and equal values
                    // add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = mssSubComponentInstance");
                        results.addNestedResults("mssSubComponentInstance", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with ownGuid.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports ownGuid differences as an ordinary attribute value read through getOwnGuid, separate
     * from the getGuid call that equals and hashCode use.
     */
    void compareAttribute_ownGuid(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasOwnGuid())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getOwnGuid();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasOwnGuid())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getOwnGuid();
                logger.debug("right=" + right);
            }
            // Neither side has ownGuid: no entry.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("ownGuid", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("ownGuid", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Two present ownGuid values are compared by equals, and a mismatch such as g1
                    // against g2 adds (g1, g2).
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = ownGuid");
                        results.addNestedResults("ownGuid", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the ownGuid entry is affected.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports productName differences. This is the attribute that both similarObject keys require
     * to match.
     */
    void compareAttribute_productName(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasProductName())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getProductName();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasProductName())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getProductName();
                logger.debug("right=" + right);
            }
            // Both sides without productName: nothing is added.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: p1 against p2 adds (p1, p2), while p1 against p1 adds nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = productName");
                        results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with XA.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Presence for XA comes from the hasXA flags, as with id, and getXA is read only in the branch
     * that reports it.
     */
    void compareAttribute_XA(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;
            left = ((AttributePrioDataSources) this.getOriginalObject()).hasXA();
            right = ((AttributePrioDataSources) obj.getOriginalObject()).hasXA();
            if (left || right)
            {
                // Example: only obj flagged with value B gives the entry (null, B). Only this
                // flagged with A gives (A, null) in the next branch.
                if (!left && right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((AttributePrioDataSources) obj.getOriginalObject()).getXA()));
                }
                else if (left && (!right))
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getXA(), null));
                }
                else
                {
                    // String.valueOf turns each value into text before equals, so two values whose
                    // text matches count as equal even if they are different objects, and a
                    // flagged null value becomes the text null. Example: A against A adds nothing,
                    // and A against B adds the two raw values, not their text.
                    if (!String.valueOf(((AttributePrioDataSources) this.getOriginalObject()).getXA()).equals(String.valueOf(((AttributePrioDataSources) obj.getOriginalObject()).getXA())))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getXA(), ((AttributePrioDataSources) obj.getOriginalObject()).getXA()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; a failure here leaves out only the XA entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Same flag-and-text rule as XA, applied to XD.
     */
    void compareAttribute_XD(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;
            left = ((AttributePrioDataSources) this.getOriginalObject()).hasXD();
            right = ((AttributePrioDataSources) obj.getOriginalObject()).hasXD();
            // Neither side flagged: no XD entry.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((AttributePrioDataSources) obj.getOriginalObject()).getXD()));
                }
                else if (left && (!right))
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getXD(), null));
                }
                else
                {
                    // Example: values whose text is A on both sides add nothing, and A against B
                    // adds (A, B) with the raw values.
                    if (!String.valueOf(((AttributePrioDataSources) this.getOriginalObject()).getXD()).equals(String.valueOf(((AttributePrioDataSources) obj.getOriginalObject()).getXD())))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getXD(), ((AttributePrioDataSources) obj.getOriginalObject()).getXD()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with addressScope.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports addressScope differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_addressScope(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasAddressScope())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasAddressScope())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            // Both sides lack addressScope: nothing is added.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: a1 against a2 adds (a1, a2), and equal scopes add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = addressScope");
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the addressScope entry can be lost.
            logger.error(e.toString(), e);
        }

    }

    /**
     * adminState follows the id rule: presence from the hasAdminState flags and, when both are
     * set, a != comparison of the two getter results.
     */
    void compareAttribute_adminState(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;
            left = ((AttributePrioDataSources) this.getOriginalObject()).hasAdminState();
            right = ((AttributePrioDataSources) obj.getOriginalObject()).hasAdminState();
            // Neither flagged: no entry, whatever the getters would return.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((AttributePrioDataSources) obj.getOriginalObject()).getAdminState()));
                }
                else if (left && (!right))
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    // Example: both flagged with 1 and 2 adds (1, 2); the same value on both sides
                    // adds nothing.
                    if (((AttributePrioDataSources) this.getOriginalObject()).getAdminState() != ((AttributePrioDataSources) obj.getOriginalObject()).getAdminState())
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getAdminState(), ((AttributePrioDataSources) obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with bidiFlag.
            logger.error(e.toString(), e);
        }

    }

    /**
     * bidiFlag follows the id rule: flags decide presence and != compares the two values when both
     * are flagged.
     */
    void compareAttribute_bidiFlag(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;
            left = ((AttributePrioDataSources) this.getOriginalObject()).hasBidiFlag();
            right = ((AttributePrioDataSources) obj.getOriginalObject()).hasBidiFlag();
            // Neither flagged: nothing is added for bidiFlag.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((AttributePrioDataSources) obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && (!right))
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    // Only a difference between the two flagged values produces an entry holding
                    // both values.
                    if (((AttributePrioDataSources) this.getOriginalObject()).getBidiFlag() != ((AttributePrioDataSources) obj.getOriginalObject()).getBidiFlag())
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getBidiFlag(), ((AttributePrioDataSources) obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the bidiFlag entry is affected.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports bidiFormat differences with the same one-sided and unequal cases as hostName.
     */
    void compareAttribute_bidiFormat(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasBidiFormat())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            // Both without bidiFormat: no entry.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: f1 against f2 adds (f1, f2), and equal formats add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with cmdbSource.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports cmdbSource differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_cmdbSource(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasCmdbSource())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            // Neither side has cmdbSource: nothing is added.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: c1 against c2 adds (c1, c2) after the debug line.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the cmdbSource entry can be lost.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Unlike most steps, createdBy is read from both records with no has-flag check, so a null
     * getter result is the only way a side counts as absent.
     */
    void compareAttribute_createdBy(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((AttributePrioDataSources) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((AttributePrioDataSources) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            // Example: null on this side and u1 on obj's adds (null, u1); u1 on both sides adds
            // nothing.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Both non-null: values are compared by equals, and u1 against u2 adds (u1,
                    // u2).
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with description.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports description differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_description(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasDescription())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasDescription())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            // Both without description: nothing is recorded.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: d1 against d2 adds (d1, d2); matching text adds nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the description entry is affected.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports hierarchyDomain differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_hierarchyDomain(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasHierarchyDomain())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            // Neither side has hierarchyDomain: no entry.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: h1 against h2 adds (h1, h2); equal domains add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = hierarchyDomain");
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with hierarchyType.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports hierarchyType differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_hierarchyType(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasHierarchyType())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            // Both sides without hierarchyType: nothing is added.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: t1 against t2 adds (t1, t2), and t1 against t1 adds nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = hierarchyType");
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the hierarchyType entry can be lost.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports label differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_label(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasLabel())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasLabel())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            // Neither side has a label: no entry.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: l1 against l2 adds (l1, l2); equal labels add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with lastModifiedBy.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Like createdBy, lastModifiedBy has no has-flag check, so only a null getter result counts as
     * absent.
     */
    void compareAttribute_lastModifiedBy(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((AttributePrioDataSources) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((AttributePrioDataSources) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            // Example: u1 on this side and null on obj's adds (u1, null); null on both sides adds
            // nothing.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Both non-null: u1 against u2 adds (u1, u2) after the debug line.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; only the lastModifiedBy entry is affected.
            logger.error(e.toString(), e);
        }

    }

    void compareAttribute_lastModifiedTime(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
    }

    /**
     * lastStoredTime follows the id rule: presence from the hasLastStoredTime flags and != between
     * the two values when both are flagged.
     */
    void compareAttribute_lastStoredTime(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;
            left = ((AttributePrioDataSources) this.getOriginalObject()).hasLastStoredTime();
            right = ((AttributePrioDataSources) obj.getOriginalObject()).hasLastStoredTime();
            // Neither flagged: nothing is added for lastStoredTime.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((AttributePrioDataSources) obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (left && (!right))
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getLastStoredTime(), null));
                }
                else
                {
                    // Example: flagged values 100 and 200 add (100, 200); equal values add
                    // nothing.
                    if (((AttributePrioDataSources) this.getOriginalObject()).getLastStoredTime() != ((AttributePrioDataSources) obj.getOriginalObject()).getLastStoredTime())
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((AttributePrioDataSources) this.getOriginalObject()).getLastStoredTime(), ((AttributePrioDataSources) obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with locationTag.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports locationTag differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_locationTag(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasLocationTag())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasLocationTag())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            // Both sides without locationTag: no entry.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: k1 against k2 adds (k1, k2); matching tags add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = locationTag");
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; compareObject continues with sourceToken, the last step.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Reports sourceToken differences with the usual one-sided and unequal cases.
     */
    void compareAttribute_sourceToken(AttributePrioDataSourcesCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((AttributePrioDataSources) this.getOriginalObject()).hasSourceToken())
            {
                left = ((AttributePrioDataSources) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((AttributePrioDataSources) obj.getOriginalObject()).hasSourceToken())
            {
                right = ((AttributePrioDataSources) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            // Neither side has sourceToken: nothing is added.
            if ((left == null) && (right == null))
            {
            }
            else
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else
                {
                    // Example: s1 against s2 adds (s1, s2), and equal tokens add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.attributeprio.AttributePrioDataSourcesCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and swallowed; results is still returned by compareObject without a
            // sourceToken entry.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Starts a top-level comparison with a new, empty pair map, so the memory of already compared
     * pairs lasts only for this call and whatever it passes the map on to.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Builds one ObjectCompareResults for this record against o's. It first checks refMap for the
     * pair, then fills the result by calling each attribute step in a fixed order. Each step
     * catches its own exceptions, so one failing attribute does not stop the rest.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names serve only the debug message below. They are computed outside the
        // try, so an exception thrown while getting them reaches the caller.
        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName
                    + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // A stored entry for this pair means it was compared earlier with the same map. A new
        // empty result is returned in place of the stored one.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a repeated pair whose other side is a different ICompare subtype
            // also gets the empty result and the method returns quietly.
            return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // Runs for both records only after the repeat-pair check, so a repeated pair skips these
        // calls.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // o is not cast here, so a partner of another compare type reaches the guarded cast below
        // and gets these results.
        ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

        // Stored before the cast and the attribute steps, so even a pair whose cast fails below is
        // remembered. The same map then answers a second request for that pair with an empty
        // result at the check above.
        refMap.put(this, o, results);
        AttributePrioDataSourcesCompare obj = null;
        try
        {
            // A cast failure means o is some other ICompare, and the results returned then hold no
            // attribute entries.
            obj = (AttributePrioDataSourcesCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Each step below adds at most one entry to the shared results, under its attribute name,
        // and the steps run in the order written.
        compareAttribute_hostName(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_id(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_internalId(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_manufacturerName(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_mssGuidString(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_mssSubComponent(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_mssSubComponentInstance(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_ownGuid(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_productName(obj, results, includeDynamic, includeDeep, refMap);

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

        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // The entries present are the attributes found to differ or to exist on one side only. An
        // empty result means no difference was recorded.
        return results;
    }

    /**
     * Reports whether the record holds at least one attribute value, returning true at the first
     * one found in the order written. Most attributes need their has-flag set and a non-null
     * value. id, adminState, bidiFlag and lastStoredTime count on their flag alone, while
     * createdBy and lastModifiedBy are checked for null with no flag. Example: a record with only
     * label set returns true at the label check, and a record with nothing set falls through every
     * check and returns false.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();

        // This trace line sits outside the try. The cast cannot fail because the field only holds
        // that type or null, and a null record just prints as null.
        logger.trace("hasNotNullAttr() - this original object: " + ((AttributePrioDataSources) this.getOriginalObject()));
        try
        {
            // A flagged hostName counts only if its value is also non-null; a flagged null moves
            // on to the next attribute.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasHostName())
            {
                logger.trace("hostName=" + ((AttributePrioDataSources) this.getOriginalObject()).getHostName());
                if (((AttributePrioDataSources) this.getOriginalObject()).getHostName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hostName is not null");
                    return foundNotNullAttr;
                }
            }
            // The hasId flag alone is enough; the value is only logged.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasId())
            {
                logger.trace("id=" + ((AttributePrioDataSources) this.getOriginalObject()).getId());
                foundNotNullAttr = true;
                logger.trace("id is not null");
                return foundNotNullAttr;
            }
            // From here on, each reference-valued attribute uses the same two-part test as
            // hostName: flag set and value non-null.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasInternalId())
            {
                logger.trace("internalId=" + ((AttributePrioDataSources) this.getOriginalObject()).getInternalId());
                if (((AttributePrioDataSources) this.getOriginalObject()).getInternalId() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("internalId is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasManufacturerName())
            {
                logger.trace("manufacturerName=" + ((AttributePrioDataSources) this.getOriginalObject()).getManufacturerName());
                if (((AttributePrioDataSources) this.getOriginalObject()).getManufacturerName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("manufacturerName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasMssGuidString())
            {
                logger.trace("mssGuidString=" + ((AttributePrioDataSources) this.getOriginalObject()).getMssGuidString());
                if (((AttributePrioDataSources) this.getOriginalObject()).getMssGuidString() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("mssGuidString is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasMssSubComponent())
            {
                logger.trace("mssSubComponent=" + ((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponent());
                if (((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponent() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("mssSubComponent is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasMssSubComponentInstance())
            {
                logger.trace("mssSubComponentInstance=" + ((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponentInstance());
                if (((AttributePrioDataSources) this.getOriginalObject()).getMssSubComponentInstance() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("mssSubComponentInstance is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasOwnGuid())
            {
                logger.trace("ownGuid=" + ((AttributePrioDataSources) this.getOriginalObject()).getOwnGuid());
                if (((AttributePrioDataSources) this.getOriginalObject()).getOwnGuid() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("ownGuid is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasProductName())
            {
                logger.trace("productName=" + ((AttributePrioDataSources) this.getOriginalObject()).getProductName());
                if (((AttributePrioDataSources) this.getOriginalObject()).getProductName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("productName is not null");
                    return foundNotNullAttr;
                }
            }
            // XA and XD are compared by their stored text in compareObject, and here they are
            // checked against null. That implies their getters return reference types.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((AttributePrioDataSources) this.getOriginalObject()).getXA());
                if (((AttributePrioDataSources) this.getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((AttributePrioDataSources) this.getOriginalObject()).getXD());
                if (((AttributePrioDataSources) this.getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((AttributePrioDataSources) this.getOriginalObject()).getAddressScope());
                if (((AttributePrioDataSources) this.getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // adminState, like id, counts as soon as it is flagged, whatever its value.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((AttributePrioDataSources) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            // bidiFlag uses the same flag-only test as id and adminState.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((AttributePrioDataSources) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((AttributePrioDataSources) this.getOriginalObject()).getBidiFormat());
                if (((AttributePrioDataSources) this.getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((AttributePrioDataSources) this.getOriginalObject()).getCmdbSource());
                if (((AttributePrioDataSources) this.getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            // No flag is checked for createdBy; a non-null getter result counts by itself.
            logger.trace("createdBy=" + ((AttributePrioDataSources) this.getOriginalObject()).getCreatedBy());
            if (((AttributePrioDataSources) this.getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((AttributePrioDataSources) this.getOriginalObject()).getDescription());
                if (((AttributePrioDataSources) this.getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((AttributePrioDataSources) this.getOriginalObject()).getHierarchyDomain());
                if (((AttributePrioDataSources) this.getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((AttributePrioDataSources) this.getOriginalObject()).getHierarchyType());
                if (((AttributePrioDataSources) this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((AttributePrioDataSources) this.getOriginalObject()).getLabel());
                if (((AttributePrioDataSources) this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            // lastModifiedBy is likewise checked for null with no flag.
            logger.trace("lastModifiedBy=" + ((AttributePrioDataSources) this.getOriginalObject()).getLastModifiedBy());
            if (((AttributePrioDataSources) this.getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts on its flag alone, like id.
            if (((AttributePrioDataSources) this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((AttributePrioDataSources) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((AttributePrioDataSources) this.getOriginalObject()).getLocationTag());
                if (((AttributePrioDataSources) this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((AttributePrioDataSources) this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((AttributePrioDataSources) this.getOriginalObject()).getSourceToken());
                if (((AttributePrioDataSources) this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }


            // Reached only when no check found a value, so the flag is still false.
            return foundNotNullAttr;

        }
        catch (Exception e)
        {
            // An exception returns the flag as it stood when the exception was thrown. With a null
            // record the first check throws, so the result is false.
            logger.error(e.toString(), e);
            return foundNotNullAttr;
        }
    }
}
