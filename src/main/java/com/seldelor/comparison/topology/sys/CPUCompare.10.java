package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two CPU model objects one attribute at a time. Each compareAttribute_ method adds at
 * most one nested result, keyed by the attribute name, with this side's value on the left and
 * obj's value on the right.
 */
public class CPUCompare extends ICompare
{
    /**
     * Shared by all instances; it is set once in the static block below, before any comparison can
     * run.
     */
    private static Logger logger;

    static
    {
        logger = LogFactory.getLogger(com.seldelor.comparison.topology.sys.CPUCompare.class);
    }

    
    /**
     * Present-flag pattern: the has flags decide the case, and the getters are called only on a
     * side that reports the attribute. If only one side has it, the other side is recorded as
     * null. If both have it, the values are compared with != and recorded only when they differ.
     * If neither has it, nothing is recorded.
     */
    void compareAttribute_majorVersion(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Any exception, including a ClassCastException when an original object is not a CPU, is
        // logged and swallowed. The call then adds no result, and the caller goes on as if there
        // were no difference.
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasMajorVersion();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasMajorVersion();

            // Neither side setting the attribute counts as equal, so no entry is added.
            if ((thisHasAttribute || objHasAttribute))
            {
                if (!thisHasAttribute && objHasAttribute)
                {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((CPU) obj.getOriginalObject()).getMajorVersion()));
                }
                else if (thisHasAttribute && !objHasAttribute)
                {
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getMajorVersion(), null));
                }
                else if (((CPU) this.getOriginalObject()).getMajorVersion() != ((CPU) obj.getOriginalObject()).getMajorVersion())
                {
                    // The "Diff" debug line is written only for a value mismatch, not when the
                    // attribute is present on just one side.
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = majorVersion");
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getMajorVersion(), ((CPU) obj.getOriginalObject()).getMajorVersion()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same present-flag pattern as compareAttribute_majorVersion, applied to modifier.
     */
    void compareAttribute_modifier(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasModifier();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasModifier();

            if ((thisHasAttribute || objHasAttribute))
            {
                if (!thisHasAttribute && objHasAttribute)
                {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((CPU) obj.getOriginalObject()).getModifier()));
                }
                else if (thisHasAttribute && !objHasAttribute)
                {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getModifier(), null));
                }
                else if (((CPU) this.getOriginalObject()).getModifier() != ((CPU) obj.getOriginalObject()).getModifier())
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = modifier");
                    results.addNestedResults("modifier", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getModifier(), ((CPU) obj.getOriginalObject()).getModifier()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same present-flag pattern as compareAttribute_majorVersion, applied to release.
     */
    void compareAttribute_release(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasRelease();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasRelease();

            if ((thisHasAttribute || objHasAttribute))
            {
                if (!thisHasAttribute && objHasAttribute)
                {
                    results.addNestedResults("release", new PrimitiveCompareResults(null, ((CPU) obj.getOriginalObject()).getRelease()));
                }
                else if (thisHasAttribute && !objHasAttribute)
                {
                    results.addNestedResults("release", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getRelease(), null));
                }
                else if (((CPU) this.getOriginalObject()).getRelease() != ((CPU) obj.getOriginalObject()).getRelease())
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = release");
                    results.addNestedResults("release", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getRelease(), ((CPU) obj.getOriginalObject()).getRelease()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Value pattern: each side's value is read only if its has flag is set. A null then means
     * absent, whether the flag was false or the getter returned null. For example, if this side
     * has the attribute with a null value and obj lacks it, both are null and nothing is recorded.
     */
    void compareAttribute_servicePack(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
            // Left and right values are read and logged before any comparison, so the debug log
            // shows both inputs even when they match.
            if (((CPU) getOriginalObject()).hasServicePack())
            {
                thisAttribute = ((CPU) getOriginalObject()).getServicePack();
                logger.debug("left=" + thisAttribute);
            }
            if (((CPU) obj.getOriginalObject()).hasServicePack())
            {
                objAttribute = ((CPU) obj.getOriginalObject()).getServicePack();
                logger.debug("right=" + objAttribute);
            }

            // Both null counts as equal, so no entry is added.
            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
                // Only one side has a value, so the missing side is recorded as null.
                if ( (thisAttribute == null) )
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(null, objAttribute));
                else if ((objAttribute == null))
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(thisAttribute, null));
                else if (!thisAttribute.equals(objAttribute))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = servicePack");
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(thisAttribute, objAttribute));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same value pattern as compareAttribute_servicePack, applied to versionString.
     */
    void compareAttribute_versionString(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
            if (((CPU) getOriginalObject()).hasVersionString())
            {
                thisAttribute = ((CPU) getOriginalObject()).getVersionString();
                logger.debug("left=" + thisAttribute);
            }
            if (((CPU) obj.getOriginalObject()).hasVersionString())
            {
                objAttribute = ((CPU) obj.getOriginalObject()).getVersionString();
                logger.debug("right=" + objAttribute);
            }

            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
                if ( (thisAttribute == null) )
                    results.addNestedResults("versionString", new PrimitiveCompareResults(null, objAttribute));
                else if ((objAttribute == null))
                    results.addNestedResults("versionString", new PrimitiveCompareResults(thisAttribute, null));
                else if (!thisAttribute.equals(objAttribute))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = versionString");
                    results.addNestedResults("versionString", new PrimitiveCompareResults(thisAttribute, objAttribute));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same value pattern as compareAttribute_servicePack, applied to CICategory. The result key
     * keeps the exact capitalisation "CICategory".
     */
    void compareAttribute_CICategory(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
            if (((CPU) getOriginalObject()).hasCICategory())
            {
                thisAttribute = ((CPU) getOriginalObject()).getCICategory();
                logger.debug("left=" + thisAttribute);
            }
            if (((CPU) obj.getOriginalObject()).hasCICategory())
            {
                objAttribute = ((CPU) obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + objAttribute);
            }

            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
                if ( (thisAttribute == null) )
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, objAttribute));
                else if ((objAttribute == null))
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(thisAttribute, null));
                else if (!thisAttribute.equals(objAttribute))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(thisAttribute, objAttribute));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same present-flag pattern as compareAttribute_majorVersion, applied to CIRole. Values are
     * compared with != rather than equals().
     */
    void compareAttribute_CIRole(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasCIRole();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasCIRole();

            if ((thisHasAttribute || objHasAttribute))
            {
                if (!thisHasAttribute && objHasAttribute)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((CPU) obj.getOriginalObject()).getCIRole()));
                }
                else if (thisHasAttribute && !objHasAttribute)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getCIRole(), null));
                }
                else if (((CPU) this.getOriginalObject()).getCIRole() != ((CPU) obj.getOriginalObject()).getCIRole())
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = CIRole");
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getCIRole(), ((CPU) obj.getOriginalObject()).getCIRole()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same value pattern as compareAttribute_servicePack, applied to assetID.
     */
    void compareAttribute_assetID(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
            if (((CPU) getOriginalObject()).hasAssetID())
            {
                thisAttribute = ((CPU) getOriginalObject()).getAssetID();
                logger.debug("left=" + thisAttribute);
            }
            if (((CPU) obj.getOriginalObject()).hasAssetID())
            {
                objAttribute = ((CPU) obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + objAttribute);
            }

            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
                if ( (thisAttribute == null) )
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null, objAttribute));
                else if ((objAttribute == null))
                    results.addNestedResults("assetID", new PrimitiveCompareResults(thisAttribute, null));
                else if (!thisAttribute.equals(objAttribute))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults(thisAttribute, objAttribute));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same value pattern as compareAttribute_servicePack, applied to assetTag.
     */
    void compareAttribute_assetTag(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
            if (((CPU) getOriginalObject()).hasAssetTag())
            {
                thisAttribute = ((CPU) getOriginalObject()).getAssetTag();
                logger.debug("left=" + thisAttribute);
            }
            if (((CPU) obj.getOriginalObject()).hasAssetTag())
            {
                objAttribute = ((CPU) obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + objAttribute);
            }

            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
                if ( (thisAttribute == null) )
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, objAttribute));
                else if ((objAttribute == null))
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(thisAttribute, null));
                else if (!thisAttribute.equals(objAttribute))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(thisAttribute, objAttribute));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same value pattern as compareAttribute_servicePack, applied to configLastUpdate. Values are
     * compared with equals(), so any difference in the stored value is reported.
     */
    void compareAttribute_configLastUpdate(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
            if (((CPU) getOriginalObject()).hasConfigLastUpdate())
            {
                thisAttribute = ((CPU) getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + thisAttribute);
            }
            if (((CPU) obj.getOriginalObject()).hasConfigLastUpdate())
            {
                objAttribute = ((CPU) obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + objAttribute);
            }

            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
                if ( (thisAttribute == null) )
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, objAttribute));
                else if ((objAttribute == null))
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(thisAttribute, null));
                else if (!thisAttribute.equals(objAttribute))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = configLastUpdate");
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(thisAttribute, objAttribute));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same value pattern as compareAttribute_servicePack, applied to generalCIRole. This differs
     * from compareAttribute_CIRole, which uses the present-flag pattern.
     */
    void compareAttribute_generalCIRole(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
            if (((CPU) getOriginalObject()).hasGeneralCIRole())
            {
                thisAttribute = ((CPU) getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + thisAttribute);
            }
            if (((CPU) obj.getOriginalObject()).hasGeneralCIRole())
            {
                objAttribute = ((CPU) obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + objAttribute);
            }

            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
                if ( (thisAttribute == null) )
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, objAttribute));
                else if ((objAttribute == null))
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(thisAttribute, null));
                else if (!thisAttribute.equals(objAttribute))
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = generalCIRole");
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(thisAttribute, objAttribute));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same present-flag pattern as compareAttribute_majorVersion, applied to lastAuditState.
     */
    void compareAttribute_lastAuditState(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasLastAuditState();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasLastAuditState();

            if ((thisHasAttribute || objHasAttribute))
            {
                if (!thisHasAttribute && objHasAttribute)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((CPU) obj.getOriginalObject()).getLastAuditState()));
                }
                else if (thisHasAttribute && !objHasAttribute)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getLastAuditState(), null));
                }
                else if (((CPU) this.getOriginalObject()).getLastAuditState() != ((CPU) obj.getOriginalObject()).getLastAuditState())
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lastAuditState");
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getLastAuditState(), ((CPU) obj.getOriginalObject()).getLastAuditState()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same present-flag pattern as compareAttribute_majorVersion, applied to lastAuditTime. Any
     * difference in the returned values is reported.
     */
    void compareAttribute_lastAuditTime(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasLastAuditTime();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasLastAuditTime();

            if ((thisHasAttribute || objHasAttribute))
            {
                if (!thisHasAttribute && objHasAttribute)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((CPU) obj.getOriginalObject()).getLastAuditTime()));
                }
                else if (thisHasAttribute && !objHasAttribute)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getLastAuditTime(), null));
                }
                else if (((CPU) this.getOriginalObject()).getLastAuditTime() != ((CPU) obj.getOriginalObject()).getLastAuditTime())
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lastAuditTime");
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getLastAuditTime(), ((CPU) obj.getOriginalObject()).getLastAuditTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same present-flag pattern as compareAttribute_majorVersion, applied to
     * lastLifecycleStateTime.
     */
    void compareAttribute_lastLifecycleStateTime(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasLastLifecycleStateTime();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasLastLifecycleStateTime();

            if ((thisHasAttribute || objHasAttribute))
            {
                if (!thisHasAttribute && objHasAttribute)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((CPU) obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
                else if (thisHasAttribute && !objHasAttribute)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getLastLifecycleStateTime(), null));
                }
                else if (((CPU) this.getOriginalObject()).getLastLifecycleStateTime() != ((CPU) obj.getOriginalObject()).getLastLifecycleStateTime())
                {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lastLifecycleStateTime");
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((CPU) this.getOriginalObject()).getLastLifecycleStateTime(), ((CPU) obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
}
