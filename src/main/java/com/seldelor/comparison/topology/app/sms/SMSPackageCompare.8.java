package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * This class compares two SMSPackage objects held by this comparer and by obj, attribute by
 * attribute. Each compareAttribute_ method adds at most one nested result under the attribute's
 * name. The left side of each result always comes from this instance and the right side from obj.
 */
public class SMSPackageCompare
    extends ICompare
{
    private static Logger logger =
        LogFactory.getLogger(SMSPackageCompare.class);

        /**
         * This compares adminState between this package (left) and obj's package (right). Presence
         * is taken from hasAdminState() on each side. The parameters after compResults are not
         * read by this method.
         */
        void compareAttribute_adminState(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            // Both original objects are cast to SMSPackage. A ClassCastException here is caught
            // below, so this attribute is then skipped silently except for the log entry.
            boolean thisValueHas_adminState =
                ((SMSPackage)getOriginalObject()).hasAdminState();
            boolean objValueHas_adminState =
                ((SMSPackage)obj.getOriginalObject()).hasAdminState();
            // This is the has-flag pattern used for adminState, bidiFlag, lastStoredTime, level
            // and majorVersion. Presence is decided by the has-methods alone, not by any value.
            // When neither side has the attribute, nothing is recorded at all.
            if (thisValueHas_adminState || objValueHas_adminState)
            {
                // Only the right side has adminState, so the left side is reported as null. The
                // value itself is not inspected here, so it is recorded even if it looks like a
                // default.
                if (!thisValueHas_adminState && objValueHas_adminState)
                {
                    compResults.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getAdminState()));
                }
                else if (thisValueHas_adminState && !objValueHas_adminState)
                {
                    compResults.addNestedResults("adminState", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    // Both sides have the attribute here, so the values are compared with !=
                    // rather than equals(). The pair is recorded only when that test reports a
                    // difference.
                    if (((SMSPackage)getOriginalObject()).getAdminState() != ((SMSPackage)obj.getOriginalObject()).getAdminState())
                    {
                        // The debug line names only the attribute, not the values. It is written
                        // only for a real value mismatch, never for the one-sided cases above.
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "adminState");
                        compResults.addNestedResults("adminState", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getAdminState(), ((SMSPackage)obj.getOriginalObject()).getAdminState()));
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
         * This compares bidiFlag using hasBidiFlag() for presence and != for the value test. It
         * follows the same three outcomes as adminState: only-right, only-left, or both present
         * and different.
         */
        void compareAttribute_bidiFlag(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            boolean thisValueHas_bidiFlag =
                ((SMSPackage)getOriginalObject()).hasBidiFlag();
            boolean objValueHas_bidiFlag =
                ((SMSPackage)obj.getOriginalObject()).hasBidiFlag();
            if (thisValueHas_bidiFlag || objValueHas_bidiFlag)
            {
                if (!thisValueHas_bidiFlag && objValueHas_bidiFlag)
                {
                    compResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (thisValueHas_bidiFlag && !objValueHas_bidiFlag)
                {
                    compResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    if (((SMSPackage)getOriginalObject()).getBidiFlag() != ((SMSPackage)obj.getOriginalObject()).getBidiFlag())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "bidiFlag");
                        compResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getBidiFlag(), ((SMSPackage)obj.getOriginalObject()).getBidiFlag()));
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
         * This compares bidiFormat. The value is fetched only when hasBidiFormat() is true, so an
         * absent attribute leaves the local variable null.
         */
        void compareAttribute_bidiFormat(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_bidiFormat =
                ((SMSPackage)getOriginalObject()).hasBidiFormat();
            if (thisValueHas_bidiFormat)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getBidiFormat();
                // The left value is logged at debug level before the comparison. As a result, both
                // sides appear in the log even when they turn out equal.
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_bidiFormat =
                ((SMSPackage)obj.getOriginalObject()).hasBidiFormat();
            if (objValueHas_bidiFormat)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + objValue);
            }
            // Presence is carried by non-null values rather than by the has-flags. A side whose
            // has-method is true but whose getter returns null is therefore handled as absent. If
            // both values end up null, no result is added.
            if (thisValue != null || objValue != null)
            {
                // Only the right value exists, so the left side is reported as null. This branch
                // takes precedence over the equals() test, so equals() is never called on a null
                // receiver.
                if (thisValue == null)
                {
                    compResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "bidiFormat");
                    compResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares cmdbSource using the has-then-get pattern, with null meaning absent.
         * Values are compared with equals().
         */
        void compareAttribute_cmdbSource(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_cmdbSource =
                ((SMSPackage)getOriginalObject()).hasCmdbSource();
            if (thisValueHas_cmdbSource)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_cmdbSource =
                ((SMSPackage)obj.getOriginalObject()).hasCmdbSource();
            if (objValueHas_cmdbSource)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "cmdbSource");
                    compResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares createdBy. Unlike most attributes in this class, it has no has-check.
         */
        void compareAttribute_createdBy(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // createdBy has no presence check, so the getter is read on both sides directly. A
            // null from the getter is then treated the same as an absent attribute.
            thisValue = ((SMSPackage)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + thisValue);
            objValue = ((SMSPackage)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + objValue);
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("createdBy", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "createdBy");
                    compResults.addNestedResults("createdBy", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares description. The value is fetched only when hasDescription() is true, and
         * the comparison uses equals().
         */
        void compareAttribute_description(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_description =
                ((SMSPackage)getOriginalObject()).hasDescription();
            if (thisValueHas_description)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getDescription();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_description =
                ((SMSPackage)obj.getOriginalObject()).hasDescription();
            if (objValueHas_description)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("description", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("description", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "description");
                    compResults.addNestedResults("description", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares hierarchyDomain using the has-then-get pattern. As a result, an absent
         * value and a null value lead to the same outcome.
         */
        void compareAttribute_hierarchyDomain(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_hierarchyDomain =
                ((SMSPackage)getOriginalObject()).hasHierarchyDomain();
            if (thisValueHas_hierarchyDomain)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_hierarchyDomain =
                ((SMSPackage)obj.getOriginalObject()).hasHierarchyDomain();
            if (objValueHas_hierarchyDomain)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "hierarchyDomain");
                    compResults.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares hierarchyType using the has-then-get pattern, with an equals() value test.
         */
        void compareAttribute_hierarchyType(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_hierarchyType =
                ((SMSPackage)getOriginalObject()).hasHierarchyType();
            if (thisValueHas_hierarchyType)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_hierarchyType =
                ((SMSPackage)obj.getOriginalObject()).hasHierarchyType();
            if (objValueHas_hierarchyType)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "hierarchyType");
                    compResults.addNestedResults("hierarchyType", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares label using the has-then-get pattern, with an equals() value test.
         */
        void compareAttribute_label(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_label =
                ((SMSPackage)getOriginalObject()).hasLabel();
            if (thisValueHas_label)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getLabel();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_label =
                ((SMSPackage)obj.getOriginalObject()).hasLabel();
            if (objValueHas_label)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("label", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("label", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "label");
                    compResults.addNestedResults("label", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares lastModifiedBy using null checks on the getters alone.
         */
        void compareAttribute_lastModifiedBy(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            // lastModifiedBy is read without a has-check, like createdBy. A null result on either
            // side stands for "absent" in the branches below.
            thisValue = ((SMSPackage)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + thisValue);
            objValue = ((SMSPackage)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + objValue);
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "lastModifiedBy");
                    compResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        void compareAttribute_lastModifiedTime(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
    }

        /**
         * This compares lastStoredTime using hasLastStoredTime() for presence and != for the value
         * test. A one-sided presence is recorded with null on the missing side.
         */
        void compareAttribute_lastStoredTime(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            boolean thisValueHas_lastStoredTime =
                ((SMSPackage)getOriginalObject()).hasLastStoredTime();
            boolean objValueHas_lastStoredTime =
                ((SMSPackage)obj.getOriginalObject()).hasLastStoredTime();
            if (thisValueHas_lastStoredTime || objValueHas_lastStoredTime)
            {
                if (!thisValueHas_lastStoredTime && objValueHas_lastStoredTime)
                {
                    compResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (thisValueHas_lastStoredTime && !objValueHas_lastStoredTime)
                {
                    compResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastStoredTime(), null));
                }
                else
                {
                    if (((SMSPackage)getOriginalObject()).getLastStoredTime() != ((SMSPackage)obj.getOriginalObject()).getLastStoredTime())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "lastStoredTime");
                        compResults.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLastStoredTime(), ((SMSPackage)obj.getOriginalObject()).getLastStoredTime()));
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
         * This compares locationTag using the has-then-get pattern, with an equals() value test.
         */
        void compareAttribute_locationTag(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_locationTag =
                ((SMSPackage)getOriginalObject()).hasLocationTag();
            if (thisValueHas_locationTag)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getLocationTag();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_locationTag =
                ((SMSPackage)obj.getOriginalObject()).hasLocationTag();
            if (objValueHas_locationTag)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("locationTag", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("locationTag", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "locationTag");
                    compResults.addNestedResults("locationTag", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares sourceToken using the has-then-get pattern, with an equals() value test.
         */
        void compareAttribute_sourceToken(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_sourceToken =
                ((SMSPackage)getOriginalObject()).hasSourceToken();
            if (thisValueHas_sourceToken)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getSourceToken();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_sourceToken =
                ((SMSPackage)obj.getOriginalObject()).hasSourceToken();
            if (objValueHas_sourceToken)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("sourceToken", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "sourceToken");
                    compResults.addNestedResults("sourceToken", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares buildLevel. Even though its name suggests a number, it goes through the
         * Object and equals() path, not the != path used for level and majorVersion.
         */
        void compareAttribute_buildLevel(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            Object thisValue = null;
            Object objValue = null;
            boolean thisValueHas_buildLevel =
                ((SMSPackage)getOriginalObject()).hasBuildLevel();
            if (thisValueHas_buildLevel)
            {
                thisValue = ((SMSPackage)getOriginalObject()).getBuildLevel();
                logger.debug("left=" + thisValue);
            }
            boolean objValueHas_buildLevel =
                ((SMSPackage)obj.getOriginalObject()).hasBuildLevel();
            if (objValueHas_buildLevel)
            {
                objValue = ((SMSPackage)obj.getOriginalObject()).getBuildLevel();
                logger.debug("right=" + objValue);
            }
            if (thisValue != null || objValue != null)
            {
                if (thisValue == null)
                {
                    compResults.addNestedResults("buildLevel", new PrimitiveCompareResults(null, objValue));
                }
                else if (objValue == null)
                {
                    compResults.addNestedResults("buildLevel", new PrimitiveCompareResults(thisValue, null));
                }
                else if (!thisValue.equals(objValue))
                {
                    logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "buildLevel");
                    compResults.addNestedResults("buildLevel", new PrimitiveCompareResults(thisValue, objValue));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

        /**
         * This compares level using hasLevel() for presence and != on the getter results.
         */
        void compareAttribute_level(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            boolean thisValueHas_level =
                ((SMSPackage)getOriginalObject()).hasLevel();
            boolean objValueHas_level =
                ((SMSPackage)obj.getOriginalObject()).hasLevel();
            if (thisValueHas_level || objValueHas_level)
            {
                if (!thisValueHas_level && objValueHas_level)
                {
                    compResults.addNestedResults("level", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getLevel()));
                }
                else if (thisValueHas_level && !objValueHas_level)
                {
                    compResults.addNestedResults("level", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLevel(), null));
                }
                else
                {
                    if (((SMSPackage)getOriginalObject()).getLevel() != ((SMSPackage)obj.getOriginalObject()).getLevel())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "level");
                        compResults.addNestedResults("level", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getLevel(), ((SMSPackage)obj.getOriginalObject()).getLevel()));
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
         * This compares majorVersion using hasMajorVersion() for presence and != on the getter
         * results. As with the other has-flag attributes, nothing is added when neither side has
         * it.
         */
        void compareAttribute_majorVersion(SMSPackageCompare obj,
                                  ObjectCompareResults compResults,
                                  boolean descendIntoDescendants,
                                  boolean descendIntoRelatives,
                                  TwoDimensionalMap referenceAttributesMap)
    {
        try
        {
            boolean thisValueHas_majorVersion =
                ((SMSPackage)getOriginalObject()).hasMajorVersion();
            boolean objValueHas_majorVersion =
                ((SMSPackage)obj.getOriginalObject()).hasMajorVersion();
            if (thisValueHas_majorVersion || objValueHas_majorVersion)
            {
                if (!thisValueHas_majorVersion && objValueHas_majorVersion)
                {
                    compResults.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getMajorVersion()));
                }
                else if (thisValueHas_majorVersion && !objValueHas_majorVersion)
                {
                    compResults.addNestedResults("majorVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getMajorVersion(), null));
                }
                else
                {
                    if (((SMSPackage)getOriginalObject()).getMajorVersion() != ((SMSPackage)obj.getOriginalObject()).getMajorVersion())
                    {
                        logger.debug(SMSPackageCompare.class.getName() +" - Diff = " + "majorVersion");
                        compResults.addNestedResults("majorVersion", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getMajorVersion(), ((SMSPackage)obj.getOriginalObject()).getMajorVersion()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

}
