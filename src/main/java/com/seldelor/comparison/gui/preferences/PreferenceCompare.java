/*
 * Compares two Preference model objects held by ICompare wrappers and records each attribute that
 * differs. compareObject is the entry point: it records the pair in a TwoDimensionalMap so that a
 * pair met again during the same comparison returns at once, loads the attributes of both objects,
 * and then runs one compareAttribute_ method per attribute. Each of those methods adds a
 * PrimitiveCompareResults entry, keyed by the attribute's name, to one shared
 * ObjectCompareResults. equals, hashCode and toString are keyed on the wrapped object's guid,
 * similarObject matches two wrappers by name alone, and hasNotNullAttr reports whether the wrapped
 * object holds any value. The comparison methods read the wrapped Preference through
 * getOriginalObject, so a constructor or setOriginalObject must set it before they are used.
 */
package com.seldelor.comparison.gui.preferences;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance wraps at most one Preference, which stays null until a constructor or
 * setOriginalObject supplies it. Every comparison reads the other side through the argument's own
 * getOriginalObject.
 */
public class PreferenceCompare extends ICompare
{
    /**
     * One logger is shared by all instances. The compare paths log each value they read at debug
     * level and every caught exception at error level, while hasNotNullAttr logs at trace level.
     */
    private static Logger logger = LogFactory.getLogger(PreferenceCompare.class);
    
    /**
     * The wrapped Preference, null after the no-argument constructor. Every read below still casts
     * the result of getOriginalObject back to Preference rather than using this field directly.
     */
    private Preference originalObject = null;

    /**
     * Wraps the given Preference. A null argument leaves the wrapper empty; equals then reports
     * false, and hashCode and toString fall back to the superclass versions through their catch
     * blocks.
     */
    public PreferenceCompare(Preference original)
    {
        originalObject = original;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before compareObject,
     * similarObject or hasNotNullAttr can read any attribute.
     */
    public PreferenceCompare()
    {
    }

    /**
     * Accepts any ModelObject through the ICompare signature but casts it to Preference. Passing
     * another model type therefore throws ClassCastException here rather than later during
     * comparison, and a null argument casts without error and clears the wrapper.
     */
    public void setOriginalObject(ModelObject original)
    {
        originalObject = (Preference)original;
    }

    /**
     * Returns the stored Preference typed as ModelObject, and the methods in this class cast it
     * back whenever they read Preference attributes.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two wrappers are equal when both hold objects with equal guids, whatever the concrete
     * ICompare type of the other wrapper. For example, a PreferenceCompare and a different
     * ICompare subclass whose original objects carry the same guid compare equal.
     */
    public boolean equals(Object o)
    {
        try
        {
            // A non-ICompare argument throws ClassCastException here. A null argument passes the
            // cast but fails when its original object is read, and both cases end in the catch.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Uses the guid's own equals. A null guid on this side throws and ends in the catch,
            // while a null guid on the other side only makes equals return false.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));

        }
        catch (Exception ex)
        {
            // Catching every exception means equals returns false rather than throwing for a
            // missing argument, wrapped object or guid.
            return false;
        }
    }


    /**
     * Hashes the guid so that wrappers equal under equals share a hash code.
     */
    public int hashCode()
    {
        try
        {
           ModelObject thisOrig = this.getOriginalObject();
          return (thisOrig.getGuid().hashCode());
        }
        catch (Exception ex)
        {
            // An empty wrapper or a null guid throws above, so the superclass hashCode is used
            // instead.
            return super.hashCode();
        }
    }


    /**
     * Renders the concrete class name followed by " of guid:" and the guid. For example, a wrapper
     * whose object's guid prints as g1 yields the class name then " of guid:g1".
     */
    public String toString()
    {
        try
        {
            return (this.getClass().getName() +
                    " of guid:" + this.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            // Reached when no object is wrapped, because reading its guid throws.
            return super.toString();
        }
    }

    /**
     * Matches two wrappers by name only: both objects must have a name and the names must be
     * equal. For example, timeout against timeout gives true, timeout against retry gives false,
     * and a missing name on either side gives false. No other attribute is consulted.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar. If the argument exists but wraps no object, the
        // failure is caught by the logging block and again by the name block, which then reports
        // not similar.
        if (obj == null) return false;

        // The debug line is guarded on its own, so a failure to read either guid is only logged
        // and does not stop the name check.
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Starts as similar and can only flip to true. The guarded block below is the only check,
        // so the result is the negation of this flag.
        boolean notSimilar = false;

        logger.debug("attribute name: " + "name");
        if (!notSimilar)
        {
            // An exception while reading names is logged and sets notSimilar, so such a
            // failure reports the objects as not similar.
            try
            {

                // Null stands for an absent name on either side, so a missing name and a present
                // but null name are treated the same way.
                Object left = null;
                Object right = null;
                // The name is read only when hasName reports it present; otherwise left stays
                // null.
                if (((Preference)this.getOriginalObject()).hasName())
                {
                    left = ((Preference)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((Preference)obj.getOriginalObject()).hasName())
                {
                    right = ((Preference)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Two absent names count as not similar here, unlike compareAttribute_name, which
                // records no difference when both names are absent.
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else
                {
                    // Names are compared with equals on the left value, so the outcome depends on
                    // the runtime type returned by getName. Left cannot be null here because that
                    // case was handled above.
                    if (!left.equals(right))
                        notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }


    /**
     * Adds a "name" entry to results when the two names differ. Each side is read only when
     * hasName is true and is otherwise taken as null. If both are null, nothing is added. If one
     * is null, an entry with null on the missing side is added, for example (null, "b") when only
     * obj has name "b". If both are present and unequal by equals, (left, right) is added, and
     * equal values add nothing. The other Object-valued attribute methods below follow the same
     * pattern.
     */
    void compareAttribute_name(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // These stay null for an absent attribute, which lets the checks below tell presence
            // from absence without calling hasName again.
            Object left = null;
            Object right = null;

                // Reading only behind hasName means an absent name is never fetched from the
                // object.
                if (((Preference)this.getOriginalObject()).hasName())
                {
                    left = ((Preference)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasName())
                {
                    right = ((Preference)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }


            // Both sides absent means there is no difference, so no entry is added for this
            // attribute.
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    // Only the right-hand object has a name, so the entry records null for the
                    // left side.
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    // Only this object has a name, so the entry records null for the right side.
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "name");
                    // Both names are present and differ; for example "a" against "b" gives the
                    // entry ("a", "b").
                    results.addNestedResults("name",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            // Any failure while reading or recording this attribute is logged and swallowed.
            // compareObject then goes on to the next attribute, and results may hold no entry for
            // this one.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the value attribute exactly as compareAttribute_name compares names. Each side is
     * read only when hasValue is true, and an entry under "value" is added when one side is absent
     * or the two differ by equals. Nothing is added when both are absent or equal.
     */
    void compareAttribute_value(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasValue())
                {
                    left = ((Preference)this.getOriginalObject()).getValue();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasValue())
                {
                    right = ((Preference)obj.getOriginalObject()).getValue();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("value", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("value", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "value");
                    results.addNestedResults("value",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the XA attribute using only the hasXA flags to decide presence. If one side is
     * flagged, an entry is added with null on the other side. If both are flagged, an entry is
     * added only when the String.valueOf text of the two values differs, so values whose string
     * forms match count as equal.
     */
    void compareAttribute_XA(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from the flags alone, so a flagged side is treated as present
            // whatever its getter returns.
            boolean left = ((Preference)this.getOriginalObject()).hasXA();
            boolean right = ((Preference)obj.getOriginalObject()).hasXA();

            // Neither side flagged means there is nothing to compare, and no entry is added.
            if (left || right)
            {
                if (!left && right)
                {
                   // Only obj is flagged, so only obj's getter is called and its value is recorded
                   // on the right.
                   results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Preference)obj.getOriginalObject()).getXA()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((Preference)this.getOriginalObject()).getXA()).equals( 
                         String.valueOf(((Preference)obj.getOriginalObject()).getXA())))
                {
                    // Reached only when both flags are set and the text forms differ. The entry
                    // holds the values themselves, not their strings.
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "XA");
                    results.addNestedResults("XA",
                                             new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getXA(), ((Preference)obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares XD with the same flag-driven pattern as compareAttribute_XA. Presence comes from
     * hasXD, a one-sided value is recorded against null, and two present values are compared by
     * their String.valueOf text.
     */
    void compareAttribute_XD(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((Preference)this.getOriginalObject()).hasXD();
            boolean right = ((Preference)obj.getOriginalObject()).hasXD();

            if (left || right)
            {
                if (!left && right)
                {
                   results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Preference)obj.getOriginalObject()).getXD()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((Preference)this.getOriginalObject()).getXD()).equals( 
                         String.valueOf(((Preference)obj.getOriginalObject()).getXD())))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "XD");
                    results.addNestedResults("XD",
                                             new PrimitiveCompareResults(((Preference)this.getOriginalObject()).getXD(), ((Preference)obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares addressScope with the name pattern. Each side is read only when hasAddressScope is
     * true and is otherwise null, and an entry under "addressScope" is added for a one-sided value
     * or an unequal pair.
     */
    void compareAttribute_addressScope(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasAddressScope())
                {
                    left = ((Preference)this.getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasAddressScope())
                {
                    right = ((Preference)obj.getOriginalObject()).getAddressScope();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "addressScope");
                    results.addNestedResults("addressScope",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares adminState. Presence comes from hasAdminState, the two values are compared with !=,
     * and each recorded value is converted with Integer.valueOf before it goes into
     * PrimitiveCompareResults.
     */
    void compareAttribute_adminState(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // A side without the flag contributes nothing, and its getter is never called on any
            // branch below.
            boolean left = ((Preference)this.getOriginalObject()).hasAdminState();
            boolean right = ((Preference)obj.getOriginalObject()).hasAdminState();

            if (left || right)
            {
                if (!left && right)
                {
                   // Only obj has the attribute, so the entry pairs null with obj's value.
                   results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Preference)obj.getOriginalObject()).getAdminState())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Preference)this.getOriginalObject()).getAdminState()), null));
                }
                else if (((Preference)this.getOriginalObject()).getAdminState() !=
                         ((Preference)obj.getOriginalObject()).getAdminState())
                {
                    // Both objects have the attribute and the two values differ under !=.
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "adminState");
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(Integer.valueOf(((Preference)this.getOriginalObject()).getAdminState()), Integer.valueOf(((Preference)obj.getOriginalObject()).getAdminState())));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares bidiFlag with the same flag-driven pattern as compareAttribute_adminState. Presence
     * comes from hasBidiFlag, values are compared with != and wrapped with Integer.valueOf for the
     * entry.
     */
    void compareAttribute_bidiFlag(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((Preference)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((Preference)obj.getOriginalObject()).hasBidiFlag();

            if (left || right)
            {
                if (!left && right)
                {
                   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Preference)obj.getOriginalObject()).getBidiFlag())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Preference)this.getOriginalObject()).getBidiFlag()), null));
                }
                else if (((Preference)this.getOriginalObject()).getBidiFlag() !=
                         ((Preference)obj.getOriginalObject()).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "bidiFlag");
                    results.addNestedResults("bidiFlag",
                                             new PrimitiveCompareResults(Integer.valueOf(((Preference)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((Preference)obj.getOriginalObject()).getBidiFlag())));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares bidiFormat with the name pattern, reading each side only when hasBidiFormat is
     * true.
     */
    void compareAttribute_bidiFormat(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasBidiFormat())
                {
                    left = ((Preference)this.getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasBidiFormat())
                {
                    right = ((Preference)obj.getOriginalObject()).getBidiFormat();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "bidiFormat");
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares cmdbSource with the name pattern, reading each side only when hasCmdbSource is
     * true.
     */
    void compareAttribute_cmdbSource(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasCmdbSource())
                {
                    left = ((Preference)this.getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasCmdbSource())
                {
                    right = ((Preference)obj.getOriginalObject()).getCmdbSource();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "cmdbSource");
                    results.addNestedResults("cmdbSource",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares createdBy with no presence check. Both getters are always called, and a null result
     * is what counts as absent; the null and equals cases then follow compareAttribute_name.
     */
    void compareAttribute_createdBy(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                    // No has-method gates this read, so any exception from either getter goes to
                    // the catch and leaves createdBy out of results.
                    left = ((Preference)this.getOriginalObject()).getCreatedBy();
                    logger.debug("left=" + left);
                    right = ((Preference)obj.getOriginalObject()).getCreatedBy();
                    logger.debug("right=" + right);


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "createdBy");
                    results.addNestedResults("createdBy",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares description with the name pattern, reading each side only when hasDescription is
     * true.
     */
    void compareAttribute_description(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasDescription())
                {
                    left = ((Preference)this.getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasDescription())
                {
                    right = ((Preference)obj.getOriginalObject()).getDescription();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "description");
                    results.addNestedResults("description",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares hierarchyDomain with the name pattern, reading each side only when
     * hasHierarchyDomain is true.
     */
    void compareAttribute_hierarchyDomain(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasHierarchyDomain())
                {
                    left = ((Preference)this.getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasHierarchyDomain())
                {
                    right = ((Preference)obj.getOriginalObject()).getHierarchyDomain();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "hierarchyDomain");
                    results.addNestedResults("hierarchyDomain",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares hierarchyType with the name pattern, reading each side only when hasHierarchyType
     * is true.
     */
    void compareAttribute_hierarchyType(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasHierarchyType())
                {
                    left = ((Preference)this.getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasHierarchyType())
                {
                    right = ((Preference)obj.getOriginalObject()).getHierarchyType();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "hierarchyType");
                    results.addNestedResults("hierarchyType",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares label with the name pattern, reading each side only when hasLabel is true.
     */
    void compareAttribute_label(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasLabel())
                {
                    left = ((Preference)this.getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasLabel())
                {
                    right = ((Preference)obj.getOriginalObject()).getLabel();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "label");
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares lastModifiedBy like compareAttribute_createdBy. Both getters are always called, and
     * a null result is the only form of absence.
     */
    void compareAttribute_lastModifiedBy(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                    left = ((Preference)this.getOriginalObject()).getLastModifiedBy();
                    logger.debug("left=" + left);
                    right = ((Preference)obj.getOriginalObject()).getLastModifiedBy();
                    logger.debug("right=" + right);


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    void compareAttribute_lastModifiedTime(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }

    /**
     * Compares lastStoredTime with the flag-driven pattern. The values are compared with != and
     * converted with Long.valueOf when an entry is recorded.
     */
    void compareAttribute_lastStoredTime(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // The getters below are called only on sides whose flag is set.
            boolean left = ((Preference)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((Preference)obj.getOriginalObject()).hasLastStoredTime();

            if (left || right)
            {
                if (!left && right)
                {
                   results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Preference)obj.getOriginalObject()).getLastStoredTime())));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Preference)this.getOriginalObject()).getLastStoredTime()), null));
                }
                else if (((Preference)this.getOriginalObject()).getLastStoredTime() !=
                         ((Preference)obj.getOriginalObject()).getLastStoredTime())
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                                             new PrimitiveCompareResults(Long.valueOf(((Preference)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((Preference)obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares locationTag with the name pattern, reading each side only when hasLocationTag is
     * true.
     */
    void compareAttribute_locationTag(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasLocationTag())
                {
                    left = ((Preference)this.getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasLocationTag())
                {
                    right = ((Preference)obj.getOriginalObject()).getLocationTag();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "locationTag");
                    results.addNestedResults("locationTag",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares sourceToken with the name pattern, reading each side only when hasSourceToken is
     * true.
     */
    void compareAttribute_sourceToken(PreferenceCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

                if (((Preference)this.getOriginalObject()).hasSourceToken())
                {
                    left = ((Preference)this.getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }

                if (((Preference)obj.getOriginalObject()).hasSourceToken())
                {
                    right = ((Preference)obj.getOriginalObject()).getSourceToken();
                    logger.debug("right=" + right);
                }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.gui.preferences.PreferenceCompare - Diff = " + "sourceToken");
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(left, (Object)right));
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as already
     * compared. A caller that already holds a map passes it to the four-argument form so that
     * pairs seen earlier are recognised.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Builds the ObjectCompareResults for this wrapper against o. The steps run in a fixed order:
     * log both guids, stop with an empty result if refMap already holds the pair, load every
     * attribute of both objects, store the new result in refMap, cast o, and then run each
     * attribute comparison into that one result.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Both original objects are read here. A null o throws NullPointerException at this point,
        // before any of the try blocks below.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The class names come from each object's model interface and are used only in the debug
        // line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // Only the logging is guarded, so a failure reading a guid is logged and the comparison
        // continues.
        try
        {
            logger.debug("****** compareObject called for " +
                               "this object " + leftActualClassName + " of guid " +
                               thisOriginalObject.getGuid() + "  and " +
                               "that object " + rightActualClassName + " of guid " +
                               thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // if these two objects have already been compared (or are being compared),
        // return an empty result right away to avoid a loop
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // A pair already present in refMap returns a fresh, empty result rather than the
            // stored one, which breaks cycles when objects refer to each other. o is not cast here,
            // so a different ICompare type seen twice gets this result as well.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // load all attrs for the two objects
        thisOriginalObject.getAllAttributes();
        // Attributes of both sides are loaded before the pair is stored and before any
        // compareAttribute_ method reads them.
        thatOriginalObject.getAllAttributes();

        // create a result obj
        // and add this object to refMap so we can check/skip later in
        //      the compare process
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is stored before any attribute is compared. If a comparison reached through
        // this call meets the same pair again, the check above returns at once instead of
        // recursing.
        refMap.put(this, o, results);


        // obj is the typed view of o from which the compareAttribute_ methods read the right-hand
        // attributes.
        PreferenceCompare obj;
        try
        {
            // o is cast only here, so a foreign ICompare type takes the catch that returns the bare
            // result.
            obj = (PreferenceCompare)o;
        }
        catch (Exception ex)
        {
            // This is the same result just stored in refMap, returned with no attribute entries
            // added.
            return results;
        }

        // for each attr in the meta-model
        // compare this object and o and add the results to the result obj
        // the refMap is passed on to each compareAttribute_ function
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        // Every call writes into the same results object. Each call catches its own exceptions, so
        // one failing attribute does not stop the ones after it.
        compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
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


        // Returns the same object that refMap now maps this pair to.
        return results;
    }


    /**
     * Reports whether the wrapped Preference holds at least one value, checking the attributes in
     * a fixed order and returning true at the first hit. Object-valued attributes count only when
     * their has-method is true and the value is non-null. adminState, bidiFlag and lastStoredTime
     * count as soon as their has-method is true, and createdBy and lastModifiedBy count whenever
     * their getter returns non-null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Stays false until the first hit, at which point the method returns at once, so every
        // later return of this variable returns false.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + ((Preference)this.getOriginalObject()));

        try
        {

            // Example: with no name but a present, non-null value, this check is skipped and the
            // value check below returns true.
            if (((Preference)this.getOriginalObject()).hasName())
            {
                logger.trace("name=" + ((Preference)this.getOriginalObject()).getName());
                // A name that is flagged present but null does not count, and the check moves on
                // to value.
                if (((Preference)this.getOriginalObject()).getName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Preference)this.getOriginalObject()).hasValue())
            {
                logger.trace("value=" + ((Preference)this.getOriginalObject()).getValue());
                if (((Preference)this.getOriginalObject()).getValue() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("value is not null");
                    return foundNotNullAttr;
                }
            }
            // XA counts when it is flagged and its getter returns non-null.
            if (((Preference)this.getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((Preference)this.getOriginalObject()).getXA());
                if (((Preference)this.getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Preference)this.getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((Preference)this.getOriginalObject()).getXD());
                if (((Preference)this.getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Preference)this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((Preference)this.getOriginalObject()).getAddressScope());
                if (((Preference)this.getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            // A flagged adminState counts without a null check; its getter is read only for the
            // trace line.
            if (((Preference)this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((Preference)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((Preference)this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((Preference)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;

            }
            if (((Preference)this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((Preference)this.getOriginalObject()).getBidiFormat());
                if (((Preference)this.getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Preference)this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((Preference)this.getOriginalObject()).getCmdbSource());
                if (((Preference)this.getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has-method check here, so its getter is called for every object
            // that reaches this point.
            logger.trace("createdBy=" + (((Preference)this.getOriginalObject()).getCreatedBy()));
            if ((((Preference)this.getOriginalObject()).getCreatedBy()) != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((Preference)this.getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((Preference)this.getOriginalObject()).getDescription());
                if (((Preference)this.getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Preference)this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((Preference)this.getOriginalObject()).getHierarchyDomain());
                if (((Preference)this.getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Preference)this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((Preference)this.getOriginalObject()).getHierarchyType());
                if (((Preference)this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Preference)this.getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((Preference)this.getOriginalObject()).getLabel());
                if (((Preference)this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // As with createdBy, lastModifiedBy counts on a non-null getter result alone.
            logger.trace("lastModifiedBy=" + (((Preference)this.getOriginalObject()).getLastModifiedBy()));
            if ((((Preference)this.getOriginalObject()).getLastModifiedBy()) != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // A flagged lastStoredTime counts without its value being read, other than for the
            // trace line.
            if (((Preference)this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((Preference)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;

            }

            if (((Preference)this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((Preference)this.getOriginalObject()).getLocationTag());
                if (((Preference)this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            // sourceToken is the last attribute checked. If it too is absent or null, control
            // leaves the try and reaches the final return.
            if (((Preference)this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((Preference)this.getOriginalObject()).getSourceToken());
                if (((Preference)this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        }
        catch (Exception ex)
        {
            // Any exception while reading attributes ends the check. No earlier attribute was
            // found to hold a value, so the method reports false.
            logger.error(ex.toString(), ex);
            return foundNotNullAttr;
        }
        // Reached when none of the checked attributes holds a value, for example a Preference
        // whose has-methods are all false and whose createdBy and lastModifiedBy are null.
        return foundNotNullAttr;
    }

}
