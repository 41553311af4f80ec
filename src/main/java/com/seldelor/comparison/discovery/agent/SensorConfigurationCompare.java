/*
 * Compares two SensorConfiguration model objects, each held inside a compare wrapper, and records
 * their differences by attribute name. The two-argument-style entry compareObject first checks
 * refMap for a pair already seen, then runs the inherited comparison, and then runs each
 * compareAttribute_ method in a fixed order into one shared ObjectCompareResults. similarObject
 * decides whether two configurations match on either of two key groups, while equals, hashCode and
 * toString identify a wrapper only by the Guid of its wrapped object. The wrapped object must be
 * set, through the constructor or setOriginalObject, before any other method is called, because
 * each method casts it to SensorConfiguration.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ConfigurationCompare;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds the SensorConfiguration attributes to the comparison inherited from ConfigurationCompare;
 * compareObject calls super.compareObject before it appends its own attribute results.
 */
public class SensorConfigurationCompare
        extends ConfigurationCompare
{

    //create the logger
    private static Logger logger = LogFactory.getLogger(SensorConfigurationCompare.class);
    //save the original object
    private SensorConfiguration originalObject = null;

    /**
     * Wraps the given configuration for later comparison; a null argument is stored as is, and the
     * try blocks in the methods below then absorb the NullPointerException it causes.
     */
    public SensorConfigurationCompare(SensorConfiguration originalObject)
    {
        // Every other method reads the wrapped object back through getOriginalObject rather than
        // this field.
        this.originalObject = originalObject;
    }

    //default constructor
    public SensorConfigurationCompare()
    {
    }

    /**
     * Set the original object
     * @param mo Set this as the original object
     */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException when mo is some other ModelObject type, and the
        // previous value is then kept; a null mo passes the cast and clears the wrapped object.
        originalObject = (SensorConfiguration)mo;
    }

    /**
     * Get the original object
     * @return the original object
     */
    public ModelObject getOriginalObject()
    {
        // Returned under the ModelObject type so callers can use it through ICompare; callers that
        // need the configuration's own getters cast it back, as the compare methods do.
        return originalObject;
    }

    /**
     * Determines if this object and the passed in object have the same Guid
     */
    public boolean equals(Object o)
    {
        // Identity depends only on the wrapped objects' Guids, so two wrappers whose
        // configurations differ in every attribute are still equal when their Guids match.
        try
        {

            // o may be any ICompare implementation, not only this class; a null o passes the cast
            // and then fails on the next call, which lands in the catch.
            com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null wrapped object or a null Guid on this side throws here and is turned into
            // false by the catch below.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            // Any failure, such as o not being an ICompare, a missing wrapped object or a null
            // Guid, is reported as "not equal" rather than thrown.
            return false;
        }
    }

    /**
     * Get the hashCode according to the Guid
     */
    public int hashCode()
    {
        // Hashes the same Guid that equals compares, so wrappers that are equal by Guid land in
        // the same hash bucket.
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();

        }
        catch (Exception e)
        {
            // Used when there is no wrapped object or no Guid; equals never returns true for such
            // a wrapper, so the fallback stays consistent with it.
            return super.hashCode();
        }
    }

    /**
     * Generate a String that contains class and Guid information
     */
    public String toString()
    {
        try
        {
            // Yields the runtime class name followed by " of guid:" and the Guid, for example
            // "...SensorConfigurationCompare of guid:X" for a configuration whose Guid prints as
            // X.
            return (getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            // Falls back to the inherited text when the wrapped object is missing.
            return super.toString();
        }
    }

    /**
     * Returns true or false according to the similarity of attributes of each object
     */
    public boolean similarObject(com.seldelor.comparison.ICompare obj)
    {
        // Returns true when the two configurations match on every attribute of the first key group
        // (OSGiPluginId and name) or of the second (name and familyName). For example, if this one
        // has OSGiPluginId "a", name "n" and familyName "f", and the other has "b", "n" and "f",
        // the first group fails at OSGiPluginId, the second group passes, and the result is true.
        if (obj == null)
            return false;

        // The log line is guarded separately so that a missing Guid only logs an error; the
        // attribute checks below still run, and their own catches decide the result.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        //check all the required attributes
        boolean notSimilar = false;

        logger.debug("attribute name: OSGiPluginId");
        // Each attribute check runs only while the current key group has no mismatch yet, so the
        // first failing attribute ends the group.
        if (!notSimilar)
        {
            try
            {
                // left and right stay null unless the matching has method reports the attribute as
                // set.
                Object left = null;
                Object right = null;
                if (((SensorConfiguration)getOriginalObject()).hasOSGiPluginId())
                {
                    left = ((SensorConfiguration)getOriginalObject()).getOSGiPluginId();
                    logger.debug("left=" + left);
                }
                if (((SensorConfiguration)obj.getOriginalObject()).hasOSGiPluginId())
                {
                    right = ((SensorConfiguration)obj.getOriginalObject()).getOSGiPluginId();
                    logger.debug("right=" + right);
                }
                // An attribute that is unset or null on either side counts as a mismatch, so two
                // configurations that both lack OSGiPluginId do not match on this group.
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else
                {
                    // Both values are present here, and their equals method decides the match.
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                // A failed cast or getter, for example when obj wraps some other model type, is
                // treated as a mismatch instead of being propagated.
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: name");
        // Skipped when OSGiPluginId already failed; name completes the first key group.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((SensorConfiguration)getOriginalObject()).hasName())
                {
                    left = ((SensorConfiguration)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SensorConfiguration)obj.getOriginalObject()).hasName())
                {
                    right = ((SensorConfiguration)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // The same rule applies as for OSGiPluginId: a name that is missing on either side
                // fails the group.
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
        //return if they fit all the unique key constraints
        if (!notSimilar)
            return true;
        // Resetting the flag lets the second key group be judged on its own, independent of how
        // the first group failed.
        notSimilar = false;


        logger.debug("attribute name: name");
        // Always entered, because the flag was just reset; name is checked again as the first
        // attribute of the second group.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((SensorConfiguration)getOriginalObject()).hasName())
                {
                    left = ((SensorConfiguration)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SensorConfiguration)obj.getOriginalObject()).hasName())
                {
                    right = ((SensorConfiguration)obj.getOriginalObject()).getName();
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

        logger.debug("attribute name: familyName");
        // familyName completes the second key group and is checked only if name matched in this
        // group.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((SensorConfiguration)getOriginalObject()).hasFamilyName())
                {
                    left = ((SensorConfiguration)getOriginalObject()).getFamilyName();
                    logger.debug("left=" + left);
                }
                if (((SensorConfiguration)obj.getOriginalObject()).hasFamilyName())
                {
                    right = ((SensorConfiguration)obj.getOriginalObject()).getFamilyName();
                    logger.debug("right=" + right);
                }
                // A familyName that is missing on either side makes the second group fail as well,
                // so the method returns false.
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
        //return if they fit all the unique key constraints
        if (!notSimilar)
            return true;
        // Reached only when neither key group matched completely.
        return false;
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_OSGiPluginId(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Adds at most one nested result under "OSGiPluginId": (null, right) when only the other
        // object has a value, (left, null) when only this one does, and (left, right) when both
        // have values that are not equal. Nothing is added when neither has a value or the values
        // are equal.
        try
        {
            Object left = null;
            Object right = null;
            if (((SensorConfiguration)getOriginalObject()).hasOSGiPluginId())
            {
                left = ((SensorConfiguration)getOriginalObject()).getOSGiPluginId();
                logger.debug("left=" + left);
            }
            if (((SensorConfiguration)obj.getOriginalObject()).hasOSGiPluginId())
            {
                right = ((SensorConfiguration)obj.getOriginalObject()).getOSGiPluginId();
                logger.debug("right=" + right);
            }
            // Presence is judged by null here, so an attribute that has reports as set but whose
            // getter returns null is treated the same as an unset one.
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("OSGiPluginId", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("OSGiPluginId", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = OSGiPluginId");

                    results.addNestedResults("OSGiPluginId", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // An exception is logged and swallowed so that compareObject still goes on to the
            // remaining attributes.
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_bidiConfigFlag(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Flag attributes are judged by their has methods alone, never by a null check on the
        // value. When both sides are set, the values are compared with !=, and the differing pair
        // is recorded under "bidiConfigFlag".
        try
        {
            boolean left = ((SensorConfiguration)getOriginalObject()).hasBidiConfigFlag();
            boolean right = ((SensorConfiguration)obj.getOriginalObject()).hasBidiConfigFlag();
            // Neither side set means there is nothing to record.
            if ((left) || (right))
            {
                if ((!left) && (right))
                {
                    // Only the other object has the flag, so the result pairs null with the
                    // other's value; the value is read only on the side that reported it as set.
                    results.addNestedResults("bidiConfigFlag", new PrimitiveCompareResults(null, ((SensorConfiguration)obj.getOriginalObject()).getBidiConfigFlag()));
                }
                else if ((left) && (!right))
                {
                    results.addNestedResults("bidiConfigFlag", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getBidiConfigFlag(), null));
                }
                else if (((SensorConfiguration)getOriginalObject()).getBidiConfigFlag() != ((SensorConfiguration)obj.getOriginalObject()).getBidiConfigFlag())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = bidiConfigFlag");

                    results.addNestedResults("bidiConfigFlag", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getBidiConfigFlag(), ((SensorConfiguration)obj.getOriginalObject()).getBidiConfigFlag()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_bidiConfigFormat(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same null-based rule as OSGiPluginId, recording under "bidiConfigFormat";
        // equal or absent values add nothing.
        try
        {
            Object left = null;
            Object right = null;
            if (((SensorConfiguration)getOriginalObject()).hasBidiConfigFormat())
            {
                left = ((SensorConfiguration)getOriginalObject()).getBidiConfigFormat();
                logger.debug("left=" + left);
            }
            if (((SensorConfiguration)obj.getOriginalObject()).hasBidiConfigFormat())
            {
                right = ((SensorConfiguration)obj.getOriginalObject()).getBidiConfigFormat();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("bidiConfigFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiConfigFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = bidiConfigFormat");

                    results.addNestedResults("bidiConfigFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_bidiProfile(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same null-based rule as OSGiPluginId, recording any difference under
        // "bidiProfile".
        try
        {
            Object left = null;
            Object right = null;
            if (((SensorConfiguration)getOriginalObject()).hasBidiProfile())
            {
                left = ((SensorConfiguration)getOriginalObject()).getBidiProfile();
                logger.debug("left=" + left);
            }
            if (((SensorConfiguration)obj.getOriginalObject()).hasBidiProfile())
            {
                right = ((SensorConfiguration)obj.getOriginalObject()).getBidiProfile();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("bidiProfile", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiProfile", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = bidiProfile");

                    results.addNestedResults("bidiProfile", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_configuration(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same null-based rule as OSGiPluginId, recording under "configuration", but
        // it compares the values by content instead of with equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((SensorConfiguration)getOriginalObject()).hasConfiguration())
            {
                left = ((SensorConfiguration)getOriginalObject()).getConfiguration();
                logger.debug("left=" + left);
            }
            if (((SensorConfiguration)obj.getOriginalObject()).hasConfiguration())
            {
                right = ((SensorConfiguration)obj.getOriginalObject()).getConfiguration();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("configuration", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("configuration", new PrimitiveCompareResults(left, null));
                }
                else if (!java.util.Arrays.deepEquals(new Object[] {left}, new Object[] {right}))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = configuration");

                    results.addNestedResults("configuration", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_isCSX(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same has-based rule as bidiConfigFlag, recording any difference under
        // "isCSX".
        try
        {
            boolean left = ((SensorConfiguration)getOriginalObject()).hasIsCSX();
            boolean right = ((SensorConfiguration)obj.getOriginalObject()).hasIsCSX();
            if ((left) || (right))
            {
                if ((!left) && (right))
                {
                    results.addNestedResults("isCSX", new PrimitiveCompareResults(null, ((SensorConfiguration)obj.getOriginalObject()).getIsCSX()));
                }
                else if ((left) && (!right))
                {
                    results.addNestedResults("isCSX", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsCSX(), null));
                }
                else if (((SensorConfiguration)getOriginalObject()).getIsCSX() != ((SensorConfiguration)obj.getOriginalObject()).getIsCSX())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = isCSX");

                    results.addNestedResults("isCSX", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsCSX(), ((SensorConfiguration)obj.getOriginalObject()).getIsCSX()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_isDefault(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same has-based rule as bidiConfigFlag; for example, when this side is set
        // and the other is not, (this value, null) is recorded under "isDefault".
        try
        {
            boolean left = ((SensorConfiguration)getOriginalObject()).hasIsDefault();
            boolean right = ((SensorConfiguration)obj.getOriginalObject()).hasIsDefault();
            if ((left) || (right))
            {
                if ((!left) && (right))
                {
                    results.addNestedResults("isDefault", new PrimitiveCompareResults(null, ((SensorConfiguration)obj.getOriginalObject()).getIsDefault()));
                }
                else if ((left) && (!right))
                {
                    results.addNestedResults("isDefault", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsDefault(), null));
                }
                else if (((SensorConfiguration)getOriginalObject()).getIsDefault() != ((SensorConfiguration)obj.getOriginalObject()).getIsDefault())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = isDefault");

                    results.addNestedResults("isDefault", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsDefault(), ((SensorConfiguration)obj.getOriginalObject()).getIsDefault()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_isExtendedDiscovery(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same has-based rule as bidiConfigFlag, recording any difference under
        // "isExtendedDiscovery".
        try
        {
            boolean left = ((SensorConfiguration)getOriginalObject()).hasIsExtendedDiscovery();
            boolean right = ((SensorConfiguration)obj.getOriginalObject()).hasIsExtendedDiscovery();
            if ((left) || (right))
            {
                if ((!left) && (right))
                {
                    results.addNestedResults("isExtendedDiscovery", new PrimitiveCompareResults(null, ((SensorConfiguration)obj.getOriginalObject()).getIsExtendedDiscovery()));
                }
                else if ((left) && (!right))
                {
                    results.addNestedResults("isExtendedDiscovery", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsExtendedDiscovery(), null));
                }
                else if (((SensorConfiguration)getOriginalObject()).getIsExtendedDiscovery() != ((SensorConfiguration)obj.getOriginalObject()).getIsExtendedDiscovery())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = isExtendedDiscovery");

                    results.addNestedResults("isExtendedDiscovery", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsExtendedDiscovery(), ((SensorConfiguration)obj.getOriginalObject()).getIsExtendedDiscovery()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_isPlugin(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same has-based rule as bidiConfigFlag, recording any difference under
        // "isPlugin".
        try
        {
            boolean left = ((SensorConfiguration)getOriginalObject()).hasIsPlugin();
            boolean right = ((SensorConfiguration)obj.getOriginalObject()).hasIsPlugin();
            if ((left) || (right))
            {
                if ((!left) && (right))
                {
                    results.addNestedResults("isPlugin", new PrimitiveCompareResults(null, ((SensorConfiguration)obj.getOriginalObject()).getIsPlugin()));
                }
                else if ((left) && (!right))
                {
                    results.addNestedResults("isPlugin", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsPlugin(), null));
                }
                else if (((SensorConfiguration)getOriginalObject()).getIsPlugin() != ((SensorConfiguration)obj.getOriginalObject()).getIsPlugin())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = isPlugin");

                    results.addNestedResults("isPlugin", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsPlugin(), ((SensorConfiguration)obj.getOriginalObject()).getIsPlugin()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_isScriptBasedDiscovery(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same has-based rule as bidiConfigFlag, recording any difference under
        // "isScriptBasedDiscovery".
        try
        {
            boolean left = ((SensorConfiguration)getOriginalObject()).hasIsScriptBasedDiscovery();
            boolean right = ((SensorConfiguration)obj.getOriginalObject()).hasIsScriptBasedDiscovery();
            if ((left) || (right))
            {
                if ((!left) && (right))
                {
                    results.addNestedResults("isScriptBasedDiscovery", new PrimitiveCompareResults(null, ((SensorConfiguration)obj.getOriginalObject()).getIsScriptBasedDiscovery()));
                }
                else if ((left) && (!right))
                {
                    results.addNestedResults("isScriptBasedDiscovery", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsScriptBasedDiscovery(), null));
                }
                else if (((SensorConfiguration)getOriginalObject()).getIsScriptBasedDiscovery() != ((SensorConfiguration)obj.getOriginalObject()).getIsScriptBasedDiscovery())
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = isScriptBasedDiscovery");

                    results.addNestedResults("isScriptBasedDiscovery", new PrimitiveCompareResults(((SensorConfiguration)getOriginalObject()).getIsScriptBasedDiscovery(), ((SensorConfiguration)obj.getOriginalObject()).getIsScriptBasedDiscovery()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_originalName(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same null-based rule as OSGiPluginId, recording any difference under
        // "originalName".
        try
        {
            Object left = null;
            Object right = null;
            if (((SensorConfiguration)getOriginalObject()).hasOriginalName())
            {
                left = ((SensorConfiguration)getOriginalObject()).getOriginalName();
                logger.debug("left=" + left);
            }
            if (((SensorConfiguration)obj.getOriginalObject()).hasOriginalName())
            {
                right = ((SensorConfiguration)obj.getOriginalObject()).getOriginalName();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("originalName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("originalName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = originalName");

                    results.addNestedResults("originalName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    //save all the attribute differences along with their attribute name

    void compareAttribute_scopeName(SensorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Follows the same null-based rule as OSGiPluginId, recording any difference under
        // "scopeName"; it is the last attribute compareObject checks.
        try
        {
            Object left = null;
            Object right = null;
            if (((SensorConfiguration)getOriginalObject()).hasScopeName())
            {
                left = ((SensorConfiguration)getOriginalObject()).getScopeName();
                logger.debug("left=" + left);
            }
            if (((SensorConfiguration)obj.getOriginalObject()).hasScopeName())
            {
                right = ((SensorConfiguration)obj.getOriginalObject()).getScopeName();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("scopeName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("scopeName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.SensorConfigurationCompare - Diff = scopeName");

                    results.addNestedResults("scopeName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This method compares this and another SensorConfiguration attributes by attribute
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a top-level comparison with a new, empty TwoDimensionalMap, so no pair counts as
        // already compared.
        return compareObject(o, includeDynamic, includeDeep,new TwoDimensionalMap());
    }

    //the compareObject method to generate ObjectCompareResults

    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // o must be non-null; these reads and the interface lookups below sit outside any try, so
        // failures here propagate to the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " +
                         leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +
                         rightActualClassName + " of guid " + thatOriginalObject.getGuid());

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

         //check for cycles
        if(refMap.get(this,o) != null)
        {
            // The pair (this, o) already has an entry in refMap, so a new results object for the
            // two wrapped objects is returned without any attribute being compared. This stops
            // endless recursion when objects refer back to one another.
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The inherited comparison fills the results first, and the attribute methods below add
        // their nested entries to the same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,refMap);
        SensorConfigurationCompare obj = null;
        try
        {
            // Only a wrapper of this same class exposes the getters used below; any other ICompare
            // gets only the inherited results.
            obj = (SensorConfigurationCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        // Each attribute method catches its own exceptions, so one failing attribute does not stop
        // the rest; a newly added attribute needs its own method, a call in this list and a check
        // in hasNotNullAttr.
        compareAttribute_OSGiPluginId(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_bidiConfigFlag(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_bidiConfigFormat(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_bidiProfile(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_configuration(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_isCSX(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_isDefault(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_isExtendedDiscovery(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_isPlugin(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_isScriptBasedDiscovery(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_originalName(obj, results, includeDynamic, includeDeep,refMap);
        compareAttribute_scopeName(obj, results, includeDynamic, includeDeep,refMap);

        return results;
    }

    /**
     * Returns true if at least one of the attributes is not null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Scans the attributes in the same order as compareObject and returns true at the first
        // one that holds a value. For example, a configuration whose only set attribute is an
        // empty configuration array yields false.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((SensorConfiguration)this.getOriginalObject()));
        try
        {
            if (((SensorConfiguration)this.getOriginalObject()).hasOSGiPluginId())
            {
                logger.trace("OSGiPluginId=" + ((SensorConfiguration)this.getOriginalObject()).getOSGiPluginId());
                if (((SensorConfiguration)this.getOriginalObject()).getOSGiPluginId() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("OSGiPluginId is not null");
                    return foundNotNullAttr;
                }
            }
            // A set flag counts as a value whatever it holds, so a flag explicitly set to false
            // still makes the result true.
            if (((SensorConfiguration)this.getOriginalObject()).hasBidiConfigFlag())
            {
                logger.trace("bidiConfigFlag=" + ((SensorConfiguration)this.getOriginalObject()).getBidiConfigFlag());

                foundNotNullAttr = true;
                logger.trace("bidiConfigFlag is not null");
                return foundNotNullAttr;
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasBidiConfigFormat())
            {
                logger.trace("bidiConfigFormat=" + ((SensorConfiguration)this.getOriginalObject()).getBidiConfigFormat());
                if (((SensorConfiguration)this.getOriginalObject()).getBidiConfigFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiConfigFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasBidiProfile())
            {
                logger.trace("bidiProfile=" + ((SensorConfiguration)this.getOriginalObject()).getBidiProfile());
                if (((SensorConfiguration)this.getOriginalObject()).getBidiProfile() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiProfile is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasConfiguration())
            {
                logger.trace("configuration=" + ((SensorConfiguration)this.getOriginalObject()).getConfiguration());
                logger.trace("configuration array length=" + (((SensorConfiguration)this.getOriginalObject()).getConfiguration() == null ? null : ((SensorConfiguration)this.getOriginalObject()).getConfiguration().length));
                // A configuration array counts only when it is non-null and has at least one
                // element; an empty array is treated like null.
                if ((((SensorConfiguration)this.getOriginalObject()).getConfiguration() != null) && (((SensorConfiguration)this.getOriginalObject()).getConfiguration().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("configuration is not null");
                    return foundNotNullAttr;
                }
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasIsCSX())
            {
                logger.trace("isCSX=" + ((SensorConfiguration)this.getOriginalObject()).getIsCSX());

                foundNotNullAttr = true;
                logger.trace("isCSX is not null");
                return foundNotNullAttr;
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasIsDefault())
            {
                logger.trace("isDefault=" + ((SensorConfiguration)this.getOriginalObject()).getIsDefault());

                foundNotNullAttr = true;
                logger.trace("isDefault is not null");
                return foundNotNullAttr;
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasIsExtendedDiscovery())
            {
                logger.trace("isExtendedDiscovery=" + ((SensorConfiguration)this.getOriginalObject()).getIsExtendedDiscovery());

                foundNotNullAttr = true;
                logger.trace("isExtendedDiscovery is not null");
                return foundNotNullAttr;
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasIsPlugin())
            {
                logger.trace("isPlugin=" + ((SensorConfiguration)this.getOriginalObject()).getIsPlugin());

                foundNotNullAttr = true;
                logger.trace("isPlugin is not null");
                return foundNotNullAttr;
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasIsScriptBasedDiscovery())
            {
                logger.trace("isScriptBasedDiscovery=" + ((SensorConfiguration)this.getOriginalObject()).getIsScriptBasedDiscovery());

                foundNotNullAttr = true;
                logger.trace("isScriptBasedDiscovery is not null");
                return foundNotNullAttr;
            }
            if (((SensorConfiguration)this.getOriginalObject()).hasOriginalName())
            {
                logger.trace("originalName=" + ((SensorConfiguration)this.getOriginalObject()).getOriginalName());
                if (((SensorConfiguration)this.getOriginalObject()).getOriginalName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("originalName is not null");
                    return foundNotNullAttr;
                }
            }
            // scopeName is the last check, and if it is unset or null the method falls through
            // with false.
            if (((SensorConfiguration)this.getOriginalObject()).hasScopeName())
            {
                logger.trace("scopeName=" + ((SensorConfiguration)this.getOriginalObject()).getScopeName());

                if (((SensorConfiguration)this.getOriginalObject()).getScopeName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("scopeName is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            // An exception, such as one from a missing wrapped object, is logged, and the method
            // returns false because no earlier check had returned.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
