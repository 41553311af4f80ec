package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * Attribute comparison methods that compare one SMS package against another
 * and record any differences in the results.
 */
public class SMSPackageCompare extends ICompare
{
    /**
     * One logger is shared by every comparison in this class; difference messages are logged at
     * debug level and failures at error level.
     */
    private static Logger logger = LogFactory.getLogger (SMSPackageCompare.class);

    // modifier (int) [Optional]
    void compareAttribute_modifier (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        // A missing value on one side counts as a difference; the absent side is recorded as null
        // so the result keeps which side lacked the value.
        try
        {
            boolean has_modifier_this = ((SMSPackage) getOriginalObject()).hasModifier ();
            boolean has_modifier_that = ((SMSPackage) obj.getOriginalObject()).hasModifier ();
            if (has_modifier_this || has_modifier_that)
            {
                if (!has_modifier_this && has_modifier_that) // first does not have modifier but second does
                {
                    compareResult.addNestedResults ("modifier", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getModifier())));
                }
                else if (has_modifier_this && !has_modifier_that) // first has modifier but second does not
                {
                    compareResult.addNestedResults ("modifier", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getModifier()), null));
                }
                else
                {
                    // Int values are compared by value with !=, so boxing happens only after a
                    // difference is found, and equal values add nothing to the result.
                    if (((SMSPackage) getOriginalObject()).getModifier() != ((SMSPackage) obj.getOriginalObject()).getModifier())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = modifier");
                        compareResult.addNestedResults ("modifier", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getModifier()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getModifier())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // release (int) [Optional]
    void compareAttribute_release (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            boolean has_release_this = ((SMSPackage) getOriginalObject()).hasRelease ();
            boolean has_release_that = ((SMSPackage) obj.getOriginalObject()).hasRelease ();
            if (has_release_this || has_release_that)
            {
                if (!has_release_this && has_release_that) // first does not have release but second does
                {
                    compareResult.addNestedResults ("release", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getRelease())));
                }
                else if (has_release_this && !has_release_that) // first has release but second does not
                {
                    compareResult.addNestedResults ("release", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getRelease()), null));
                }
                else
                {
                    if (((SMSPackage) getOriginalObject()).getRelease() != ((SMSPackage) obj.getOriginalObject()).getRelease())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = release");
                        compareResult.addNestedResults ("release", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getRelease()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getRelease())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // servicePack [Optional]
    void compareAttribute_servicePack (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            if (((SMSPackage) getOriginalObject()).hasServicePack ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getServicePack ();
                logger.debug ("left=" + thisAttrValue);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasServicePack ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getServicePack ();
                logger.debug ("right=" + thatAttrValue);
            }

            // Presence comes from the has* flags, not from the value itself: a value that is set
            // but null is treated the same as an unset one, so two null-valued sides produce no
            // entry.
            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("servicePack", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("servicePack", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    // Object values are compared with equals on the left value, so the result
                    // depends on that type's equals; only after both null checks can this call not
                    // hit a null.
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = servicePack");
                        compareResult.addNestedResults ("servicePack", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // versionString [Optional]
    void compareAttribute_versionString (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            if (((SMSPackage) getOriginalObject()).hasVersionString ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getVersionString ();
                logger.debug ("left=" + thisAttrValue);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasVersionString ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getVersionString ();
                logger.debug ("right=" + thatAttrValue);
            }

            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("versionString", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("versionString", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = versionString");
                        compareResult.addNestedResults ("versionString", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // CICategory [Optional]
    void compareAttribute_CICategory (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            if (((SMSPackage) getOriginalObject()).hasCICategory ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getCICategory ();
                logger.debug ("left=" + thisAttrValue);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasCICategory ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getCICategory ();
                logger.debug ("right=" + thatAttrValue);
            }

            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("CICategory", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("CICategory", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = CICategory");
                        compareResult.addNestedResults ("CICategory", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // CIRole (int) [Optional]
    void compareAttribute_CIRole (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            boolean has_CIRole_this = ((SMSPackage) getOriginalObject()).hasCIRole ();
            boolean has_CIRole_that = ((SMSPackage) obj.getOriginalObject()).hasCIRole ();
            if (has_CIRole_this || has_CIRole_that)
            {
                if (!has_CIRole_this && has_CIRole_that) // first does not have CIRole but second does
                {
                    compareResult.addNestedResults ("CIRole", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getCIRole())));
                }
                else if (has_CIRole_this && !has_CIRole_that) // first has CIRole but second does not
                {
                    compareResult.addNestedResults ("CIRole", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getCIRole()), null));
                }
                else
                {
                    if (((SMSPackage) getOriginalObject()).getCIRole() != ((SMSPackage) obj.getOriginalObject()).getCIRole())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = CIRole");
                        compareResult.addNestedResults ("CIRole", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getCIRole()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getCIRole())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // assetID [Optional]
    void compareAttribute_assetID (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            if (((SMSPackage) getOriginalObject()).hasAssetID ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getAssetID ();
                logger.debug ("left=" + thisAttrValue);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasAssetID ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getAssetID ();
                logger.debug ("right=" + thatAttrValue);
            }

            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("assetID", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("assetID", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = assetID");
                        compareResult.addNestedResults ("assetID", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // assetTag [Optional]
    void compareAttribute_assetTag (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            if (((SMSPackage) getOriginalObject()).hasAssetTag ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getAssetTag ();
                logger.debug ("left=" + thisAttrValue);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasAssetTag ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getAssetTag ();
                logger.debug ("right=" + thatAttrValue);
            }

            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("assetTag", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("assetTag", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = assetTag");
                        compareResult.addNestedResults ("assetTag", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // configLastUpdate [Optional]
    void compareAttribute_configLastUpdate (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            if (((SMSPackage) getOriginalObject()).hasConfigLastUpdate ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getConfigLastUpdate ();
                logger.debug ("left=" + thisAttrValue);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasConfigLastUpdate ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getConfigLastUpdate ();
                logger.debug ("right=" + thatAttrValue);
            }

            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = configLastUpdate");
                        compareResult.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // generalCIRole [Optional]
    void compareAttribute_generalCIRole (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            Object thisAttrValue = null;
            Object thatAttrValue = null;
            if (((SMSPackage) getOriginalObject()).hasGeneralCIRole ())
            {
                thisAttrValue = ((SMSPackage) getOriginalObject()).getGeneralCIRole ();
                logger.debug ("left=" + thisAttrValue);
            }
            if (((SMSPackage) obj.getOriginalObject()).hasGeneralCIRole ())
            {
                thatAttrValue = ((SMSPackage) obj.getOriginalObject()).getGeneralCIRole ();
                logger.debug ("right=" + thatAttrValue);
            }

            if (thisAttrValue != null || thatAttrValue != null)
            {
                if (thisAttrValue == null) // left is null but right is not
                {
                    compareResult.addNestedResults ("generalCIRole", new PrimitiveCompareResults (null, thatAttrValue));
                }
                else if (thatAttrValue == null) // left is not null but right is
                {
                    compareResult.addNestedResults ("generalCIRole", new PrimitiveCompareResults (thisAttrValue, null));
                }
                else
                {
                    if (!thisAttrValue.equals(thatAttrValue))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = generalCIRole");
                        compareResult.addNestedResults ("generalCIRole", new PrimitiveCompareResults (thisAttrValue, thatAttrValue));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lastAuditState (int) [Optional]
    void compareAttribute_lastAuditState (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            boolean has_lastAuditState_this = ((SMSPackage) getOriginalObject()).hasLastAuditState ();
            boolean has_lastAuditState_that = ((SMSPackage) obj.getOriginalObject()).hasLastAuditState ();
            if (has_lastAuditState_this || has_lastAuditState_that)
            {
                if (!has_lastAuditState_this && has_lastAuditState_that) // first does not have lastAuditState but second does
                {
                    compareResult.addNestedResults ("lastAuditState", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditState())));
                }
                else if (has_lastAuditState_this && !has_lastAuditState_that) // first has lastAuditState but second does not
                {
                    compareResult.addNestedResults ("lastAuditState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLastAuditState()), null));
                }
                else
                {
                    if (((SMSPackage) getOriginalObject()).getLastAuditState() != ((SMSPackage) obj.getOriginalObject()).getLastAuditState())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastAuditState");
                        compareResult.addNestedResults ("lastAuditState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLastAuditState()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditState())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lastAuditTime (long) [Optional]
    void compareAttribute_lastAuditTime (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            boolean has_lastAuditTime_this = ((SMSPackage) getOriginalObject()).hasLastAuditTime ();
            boolean has_lastAuditTime_that = ((SMSPackage) obj.getOriginalObject()).hasLastAuditTime ();
            if (has_lastAuditTime_this || has_lastAuditTime_that)
            {
                if (!has_lastAuditTime_this && has_lastAuditTime_that) // first does not have lastAuditTime but second does
                {
                    compareResult.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (null, Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditTime())));
                }
                else if (has_lastAuditTime_this && !has_lastAuditTime_that) // first has lastAuditTime but second does not
                {
                    compareResult.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastAuditTime()), null));
                }
                else
                {
                    // Long timestamps are compared exactly; any change, even a single unit, is
                    // reported as a difference.
                    if (((SMSPackage) getOriginalObject()).getLastAuditTime() != ((SMSPackage) obj.getOriginalObject()).getLastAuditTime())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastAuditTime");
                        compareResult.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastAuditTime()), Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastAuditTime())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lastLifecycleStateTime (long) [Optional]
    void compareAttribute_lastLifecycleStateTime (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            boolean has_lastLifecycleStateTime_this = ((SMSPackage) getOriginalObject()).hasLastLifecycleStateTime ();
            boolean has_lastLifecycleStateTime_that = ((SMSPackage) obj.getOriginalObject()).hasLastLifecycleStateTime ();
            if (has_lastLifecycleStateTime_this || has_lastLifecycleStateTime_that)
            {
                if (!has_lastLifecycleStateTime_this && has_lastLifecycleStateTime_that) // first does not have lastLifecycleStateTime but second does
                {
                    compareResult.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (null, Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastLifecycleStateTime())));
                }
                else if (has_lastLifecycleStateTime_this && !has_lastLifecycleStateTime_that) // first has lastLifecycleStateTime but second does not
                {
                    compareResult.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastLifecycleStateTime()), null));
                }
                else
                {
                    if (((SMSPackage) getOriginalObject()).getLastLifecycleStateTime() != ((SMSPackage) obj.getOriginalObject()).getLastLifecycleStateTime())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lastLifecycleStateTime");
                        compareResult.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (Long.valueOf(((SMSPackage) getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((SMSPackage) obj.getOriginalObject()).getLastLifecycleStateTime())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

    // lifecycleState (int) [Optional]
    void compareAttribute_lifecycleState (SMSPackageCompare obj, ObjectCompareResults compareResult, boolean includeDynamic, boolean deep, TwoDimensionalMap previousModelResults)
    {
        try
        {
            boolean has_lifecycleState_this = ((SMSPackage) getOriginalObject()).hasLifecycleState ();
            boolean has_lifecycleState_that = ((SMSPackage) obj.getOriginalObject()).hasLifecycleState ();
            if (has_lifecycleState_this || has_lifecycleState_that)
            {
                if (!has_lifecycleState_this && has_lifecycleState_that) // first does not have lifecycleState but second does
                {
                    compareResult.addNestedResults ("lifecycleState", new PrimitiveCompareResults (null, Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLifecycleState())));
                }
                else if (has_lifecycleState_this && !has_lifecycleState_that) // first has lifecycleState but second does not
                {
                    compareResult.addNestedResults ("lifecycleState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLifecycleState()), null));
                }
                else
                {
                    if (((SMSPackage) getOriginalObject()).getLifecycleState() != ((SMSPackage) obj.getOriginalObject()).getLifecycleState())
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = lifecycleState");
                        compareResult.addNestedResults ("lifecycleState", new PrimitiveCompareResults (Integer.valueOf(((SMSPackage) getOriginalObject()).getLifecycleState()), Integer.valueOf(((SMSPackage) obj.getOriginalObject()).getLifecycleState())));
                    }
                }
            }
        }
        catch (Exception ex) { logger.error (ex.toString(), ex); }
    }

}
