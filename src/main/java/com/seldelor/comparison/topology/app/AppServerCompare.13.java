package com.seldelor.comparison.topology.app;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Attribute comparison methods that compare one application server against another
 * and record any differences in the results.
 */
public class AppServerCompare extends SSoftwareServerCompare
{
    private static Logger logger = LogFactory.getLogger(AppServerCompare.class);

    /**
     * Compare two modifier values.
     */
    void compareAttribute_modifier(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Presence is taken from the has-flag, not from the value, so an attribute that is set
            // on only one side is reported even when its value equals the default the other side
            // would return.
            boolean left = ((AppServer)getOriginalObject()).hasModifier();
            boolean right = ((AppServer)obj.getOriginalObject()).hasModifier();

            // Nothing is recorded when neither server has the attribute, so two servers that both
            // lack it count as equal.
            if (left || right)
            {
                if (!left && right)
                {
                    // Only the other server has the attribute: this server's side is recorded as
                    // null so the result shows an addition.
                    results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getModifier()));
                }
                else if (left && !right)
                {
                    // Only this server has the attribute: the other side is recorded as null so
                    // the result shows a removal.
                    results.addNestedResults("modifier", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getModifier(), null));
                }
                else
                {
                    // Both sides are set, so the values themselves decide; an entry is added only
                    // when they differ and nothing is recorded when they match.
                    if (((AppServer)getOriginalObject()).getModifier() != ((AppServer)obj.getOriginalObject()).getModifier())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modifier");
                        results.addNestedResults("modifier", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getModifier(), ((AppServer)obj.getOriginalObject()).getModifier()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure while reading or recording this one attribute is logged and swallowed,
            // so the caller's comparison goes on with the next attribute and this one simply has
            // no entry in the results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two release values.
     */
    void compareAttribute_release(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Same presence-first rule as for modifier: the has-flags decide added or removed
            // before any value is read.
            boolean left = ((AppServer)getOriginalObject()).hasRelease();
            boolean right = ((AppServer)obj.getOriginalObject()).hasRelease();

            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("release", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getRelease()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("release", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getRelease(), null));
                }
                else
                {
                    // Reached only when both servers have a release, and an entry is added only
                    // when the two differ.
                    if (((AppServer)getOriginalObject()).getRelease() != ((AppServer)obj.getOriginalObject()).getRelease())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = release");
                        results.addNestedResults("release", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getRelease(), ((AppServer)obj.getOriginalObject()).getRelease()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure here is logged and the release entry is left out; the remaining attributes
            // are still compared.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two servicePack values.
     */
    void compareAttribute_servicePack(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Each side stays null unless its has-flag is set, so an unset attribute and one whose
            // getter returns null are both treated as absent.
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasServicePack())
            {
                left = ((AppServer)getOriginalObject()).getServicePack();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasServicePack())
            {
                right = ((AppServer)obj.getOriginalObject()).getServicePack();
                logger.debug("right=" + right);
            }

            // Both absent means equal and nothing is recorded.
            if (left != null || right != null)
            {
                // Absent on this side only: recorded as an addition, with null on the left.
                if (left == null)
                {
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = servicePack");
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // A failure here is logged and the servicePack entry is left out while the other
            // attributes are still compared.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two versionString values.
     */
    void compareAttribute_versionString(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Same null-means-absent rule as servicePack: a side counts as present only when its
            // has-flag is set and its getter returns non-null.
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasVersionString())
            {
                left = ((AppServer)getOriginalObject()).getVersionString();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasVersionString())
            {
                right = ((AppServer)obj.getOriginalObject()).getVersionString();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = versionString");
                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two CICategory values.
     */
    void compareAttribute_CICategory(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Same null-means-absent rule as servicePack.
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasCICategory())
            {
                left = ((AppServer)getOriginalObject()).getCICategory();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasCICategory())
            {
                right = ((AppServer)obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two CIRole values.
     */
    void compareAttribute_CIRole(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from the has-flags; the value is read only for a side that is set.
            boolean left = ((AppServer)getOriginalObject()).hasCIRole();
            boolean right = ((AppServer)obj.getOriginalObject()).hasCIRole();

            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getCIRole()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getCIRole(), null));
                }
                else
                {
                    // Reached only when both servers have a CIRole, and an entry is added only
                    // when the two differ.
                    if (((AppServer)getOriginalObject()).getCIRole() != ((AppServer)obj.getOriginalObject()).getCIRole())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = CIRole");
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getCIRole(), ((AppServer)obj.getOriginalObject()).getCIRole()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two assetID values.
     */
    void compareAttribute_assetID(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Same null-means-absent rule as servicePack: a side is present only when its has-flag
            // is set and its getter returns non-null.
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasAssetID())
            {
                left = ((AppServer)getOriginalObject()).getAssetID();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasAssetID())
            {
                right = ((AppServer)obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two assetTag values.
     */
    void compareAttribute_assetTag(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Same null-means-absent rule as servicePack.
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasAssetTag())
            {
                left = ((AppServer)getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasAssetTag())
            {
                right = ((AppServer)obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two configLastUpdate values.
     */
    void compareAttribute_configLastUpdate(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Same null-means-absent rule as servicePack. Differing update values are always
            // reported, even when the rest of the configuration matches.
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasConfigLastUpdate())
            {
                left = ((AppServer)getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasConfigLastUpdate())
            {
                right = ((AppServer)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = configLastUpdate");
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two generalCIRole values.
     */
    void compareAttribute_generalCIRole(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Same null-means-absent rule as servicePack.
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasGeneralCIRole())
            {
                left = ((AppServer)getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasGeneralCIRole())
            {
                right = ((AppServer)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = generalCIRole");
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lastAuditState values.
     */
    void compareAttribute_lastAuditState(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from the has-flags, as for modifier.
            boolean left = ((AppServer)getOriginalObject()).hasLastAuditState();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLastAuditState();

            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLastAuditState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditState(), null));
                }
                else
                {
                    // Reached only when both servers have an audit state, and an entry is added
                    // only when the two differ.
                    if (((AppServer)getOriginalObject()).getLastAuditState() != ((AppServer)obj.getOriginalObject()).getLastAuditState())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lastAuditState");
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditState(), ((AppServer)obj.getOriginalObject()).getLastAuditState()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lastAuditTime values.
     */
    void compareAttribute_lastAuditTime(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from the has-flags, as for modifier.
            boolean left = ((AppServer)getOriginalObject()).hasLastAuditTime();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLastAuditTime();

            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLastAuditTime()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditTime(), null));
                }
                else
                {
                    // Reached only when both servers have an audit time, and an entry is added
                    // only when the two differ.
                    if (((AppServer)getOriginalObject()).getLastAuditTime() != ((AppServer)obj.getOriginalObject()).getLastAuditTime())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lastAuditTime");
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditTime(), ((AppServer)obj.getOriginalObject()).getLastAuditTime()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lastLifecycleStateTime values.
     */
    void compareAttribute_lastLifecycleStateTime(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from the has-flags, as for modifier.
            boolean left = ((AppServer)getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLastLifecycleStateTime();

            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastLifecycleStateTime(), null));
                }
                else
                {
                    // Reached only when both servers have a lifecycle state time, and an entry is
                    // added only when the two differ.
                    if (((AppServer)getOriginalObject()).getLastLifecycleStateTime() != ((AppServer)obj.getOriginalObject()).getLastLifecycleStateTime())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lastLifecycleStateTime");
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastLifecycleStateTime(), ((AppServer)obj.getOriginalObject()).getLastLifecycleStateTime()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lifecycleState values.
     */
    void compareAttribute_lifecycleState(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from the has-flags, as for modifier.
            boolean left = ((AppServer)getOriginalObject()).hasLifecycleState();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLifecycleState();

            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLifecycleState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLifecycleState(), null));
                }
                else
                {
                    // Reached only when both servers have a lifecycle state, and an entry is added
                    // only when the two differ.
                    if (((AppServer)getOriginalObject()).getLifecycleState() != ((AppServer)obj.getOriginalObject()).getLifecycleState())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lifecycleState");
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLifecycleState(), ((AppServer)obj.getOriginalObject()).getLifecycleState()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure here is logged and the lifecycleState entry is left out, the same as for
            // every other attribute.
            logger.error(e.toString(), e);
        }
    }

}
