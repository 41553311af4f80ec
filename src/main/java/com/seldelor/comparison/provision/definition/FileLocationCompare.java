/*
 * Compares two file-location model objects attribute by attribute and reports where they differ. A
 * FileLocationCompare wraps one FileLocation, and equals, hashCode and toString all key on that
 * object's guid. similarObject gives a quick match test on path and host alone. compareObject runs
 * a fixed sequence of per-attribute methods; each reads both sides, decides whether each side has
 * a value, and adds a PrimitiveCompareResults under the attribute name to one shared
 * ObjectCompareResults when the sides differ. A TwoDimensionalMap passed through compareObject
 * records pairs already compared, so a repeated pair returns early, and hasNotNullAttr scans the
 * same attributes on one side to report whether any holds a value.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.FileLocation;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The no-argument constructor leaves the wrapped object null until setOriginalObject is called.
 * Until then equals and similarObject return false, and hashCode and toString fall back to the
 * superclass versions.
 */
public class FileLocationCompare extends ICompare
{

    /**
     * Shared by all instances. Each compare step logs at debug level, hasNotNullAttr logs at trace
     * level, and every caught exception is logged at error level with its stack trace.
     */
    private static Logger logger = LogFactory.getLogger(FileLocationCompare.class);

    /**
     * Every compare method reads this side's values from here by casting getOriginalObject back to
     * FileLocation. The field is set only by the constructor or setOriginalObject, so it always
     * holds either null or a FileLocation.
     */
    private FileLocation originalObject = null;

    public FileLocationCompare(FileLocation mo)
    {
        this.originalObject = mo;
    }

    public FileLocationCompare()
    {
    }

    /**
     * The cast makes a ModelObject of any other type throw ClassCastException before the
     * assignment, so the field keeps its earlier value. A null argument passes the cast and clears
     * the field.
     */
    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (FileLocation)mo;
    }

    /**
     * Returned as a ModelObject so code holding only an ICompare can reach it; equals and
     * compareObject on other comparators read this side through this method.
     */
    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects carry equal guids, whichever ICompare
     * subclass obj is. Any failure lands in the catch and gives false: obj not an ICompare, a null
     * obj, a null wrapped object on either side, or a null guid on this side. For example, two
     * wrappers around distinct objects that both have guid G are equal.
     */
    public boolean equals(Object obj)
    {
        try 
        {
            ICompare that = (ICompare)obj;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = that.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception ex) 
        {
            return false;
        }
    }

    /**
     * Kept in step with equals, so wrappers whose guids are equal hash alike. When the wrapped
     * object or its guid is null, the superclass hash is used; in that case equals returns false
     * for this wrapper, so the two methods still agree.
     */
    public int hashCode()
    {
        try 
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception ex) 
        {
            return super.hashCode();
        }
    }

    /**
     * Produces the class name followed by the guid, such as "...FileLocationCompare of guid:G".
     * When the wrapped object is null the lookup throws and the superclass text is returned.
     */
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }
    
    /**
     * Returns true only when both sides have a path and a host, and both pairs of values are equal
     * by equals. Path is checked first, and host only if path matched. A missing value on either
     * side counts as not similar, so two locations that both lack a host are never similar.
     * Example: paths "/a" and "/a", hosts "h1" and "h2" gives false at the host step.
     */
    public boolean similarObject (ICompare obj)
    {
        if (obj == null)
        {
            return false;
        }
        
        // The debug line sits in its own try, so a null wrapped object or guid is only logged as
        // an error here. The comparison still runs; the path step then hits the same failure,
        // catches it and reports not similar.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        // The flag starts false and a step can only set it to true. Once it is true, each later
        // step is skipped, so the first mismatch decides the result.
        boolean notSimilar = false;
        // Compare path
        logger.debug("attribute name: " + "path");
        if (!notSimilar)
        {
            try
            {
                // Each side starts as null and gets a value only when its presence flag is set. A
                // side without the flag therefore counts as missing even if its getter would
                // return something.
                Object left = null;
                Object right = null;
                if (((FileLocation)this.getOriginalObject()).hasPath())
                {
                    left = ((FileLocation)this.getOriginalObject()).getPath();
                    logger.debug("left=" + left);
                }
                // obj's wrapped object is cast to FileLocation. If it is another model type, the
                // ClassCastException is caught below and the pair is not similar.
                if (((FileLocation)obj.getOriginalObject()).hasPath())
                {
                    right = ((FileLocation)obj.getOriginalObject()).getPath();
                    logger.debug("right=" + right);
                }

                // One missing side is enough to make the pair dissimilar. compareAttribute_path
                // behaves differently: there, two missing sides add no entry.
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else if (!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // Any exception here, including a null wrapped object on either side, is logged
                // and treated as not similar rather than passed to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }            
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // Compare host
        logger.debug("attribute name: " + "host");
        // Reached with notSimilar still false only when both paths were present and equal.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((FileLocation)this.getOriginalObject()).hasHost())
                {
                    left = ((FileLocation)this.getOriginalObject()).getHost();
                    logger.debug("left=" + left);
                }
                if (((FileLocation)obj.getOriginalObject()).hasHost())
                {
                    right = ((FileLocation)obj.getOriginalObject()).getHost();
                    logger.debug("right=" + right);
                }

                // Same rule as for path: a host missing on either side, or two unequal hosts,
                // means not similar.
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else if (!left.equals(right))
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
        
        if (!notSimilar)
        {
            return true;
        }
        return false;
    }    

    
    /**
     * Template for the Object-valued attributes. Each side's value is read only if its hasChecksum
     * flag is set. If both sides are absent, nothing is added. If one side is absent, the result
     * holds null for that side. If both are present and not equal, both values are stored. Equal
     * values add nothing. Example: left "abc" with right absent adds ("abc", null) under
     * "checksum". Exceptions are logged and swallowed, so compareObject goes on to the next
     * attribute.
     */
    void compareAttribute_checksum(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasChecksum())
            {
                left = ((FileLocation)this.getOriginalObject()).getChecksum();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasChecksum())
            {
                right = ((FileLocation)that.getOriginalObject()).getChecksum();
                logger.debug("right=" + right);
            }


            // A side counts as absent both when its flag is unset and when its flag is set but the
            // getter returns null, because only the null test is applied here.
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    // The null marks the left side as missing; the entry is stored under the key
                    // "checksum", and later attribute methods use their own attribute name as the
                    // key.
                    ocr.addNestedResults("checksum", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("checksum", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    // Only the case where both sides are present and differ writes this debug
                    // line; the one-sided cases add their entry without it.
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = checksum" );
                    ocr.addNestedResults("checksum", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasHost and getHost and storing under
     * "host".
     */
    void compareAttribute_host(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasHost())
            {
                left = ((FileLocation)this.getOriginalObject()).getHost();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasHost())
            {
                right = ((FileLocation)that.getOriginalObject()).getHost();
                logger.debug("right=" + right);
            }


            // Example: "h1" on both sides adds nothing. "h1" against an absent host adds ("h1",
            // null). "h1" against "h2" adds ("h1", "h2").
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("host", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("host", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = host" );
                    ocr.addNestedResults("host", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, using hasPath, getPath and the key "path". Two locations
     * that both lack a path add no entry here, even though similarObject treats that pair as not
     * similar.
     */
    void compareAttribute_path(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasPath())
            {
                left = ((FileLocation)this.getOriginalObject()).getPath();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasPath())
            {
                right = ((FileLocation)that.getOriginalObject()).getPath();
                logger.debug("right=" + right);
            }


            // Both paths absent, or present but null, skips the whole block.
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("path", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("path", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = path" );
                    ocr.addNestedResults("path", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Presence is taken from the hasXA flags, not from a null test on the value. Only the value of
     * a side that has the attribute is read. When both sides have it, the two getXA results are
     * compared by their text (String.valueOf) with equals.
     */
    void compareAttribute_XA(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            // Only the presence flags are read at this point. Each branch fetches just the values
            // it needs, so the getter of a missing side is never called.
            boolean left = ((FileLocation)this.getOriginalObject()).hasXA();
            boolean right =((FileLocation)that.getOriginalObject()).hasXA();
            
            if (left || right)
            {
                // Only the right side has the attribute, so the left slot of the result is null.
                if (!left && right)
                {
                    ocr.addNestedResults("XA", new PrimitiveCompareResults(null, ((FileLocation)that.getOriginalObject()).getXA()));
                }
                else if (left && !right)
                {
                    ocr.addNestedResults("XA", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((FileLocation)this.getOriginalObject()).getXA()).equals(String.valueOf(((FileLocation)that.getOriginalObject()).getXA())))
                {
                    // Reached only when both flags are set and the String.valueOf texts differ.
                    // The result stores the raw getter values, not their text.
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = XA" );
                    ocr.addNestedResults("XA", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getXA(), ((FileLocation)that.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows the same presence and text-comparison rules as compareAttribute_XA.
     */
    void compareAttribute_XD(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((FileLocation)this.getOriginalObject()).hasXD();
            boolean right =((FileLocation)that.getOriginalObject()).hasXD();
            
            // Neither flag set means nothing is added and no getter is called.
            if (left || right)
            {
                if (!left && right)
                {
                    ocr.addNestedResults("XD", new PrimitiveCompareResults(null, ((FileLocation)that.getOriginalObject()).getXD()));
                }
                else if (left && !right)
                {
                    ocr.addNestedResults("XD", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((FileLocation)this.getOriginalObject()).getXD()).equals(String.valueOf(((FileLocation)that.getOriginalObject()).getXD())))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = XD" );
                    ocr.addNestedResults("XD", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getXD(), ((FileLocation)that.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasAddressScope and getAddressScope and
     * storing under "addressScope".
     */
    void compareAttribute_addressScope(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasAddressScope())
            {
                left = ((FileLocation)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasAddressScope())
            {
                right = ((FileLocation)that.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = addressScope" );
                    ocr.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Presence comes from the hasAdminState flags, as in compareAttribute_XA. When both flags are
     * set, the two getAdminState results are compared with the != operator instead of by text or
     * equals. Example: both flags set with equal values adds nothing; only the left flag set adds
     * (left value, null).
     */
    void compareAttribute_adminState(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((FileLocation)this.getOriginalObject()).hasAdminState();
            boolean right =((FileLocation)that.getOriginalObject()).hasAdminState();
            
            if (left || right)
            {
                // Only the other side has the attribute, so the left slot of the result is null.
                if (!left && right)
                {
                    ocr.addNestedResults("adminState", new PrimitiveCompareResults(null, ((FileLocation)that.getOriginalObject()).getAdminState()));
                }
                else if (left && !right)
                {
                    ocr.addNestedResults("adminState", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getAdminState(), null));
                }
                else if (((FileLocation)this.getOriginalObject()).getAdminState() != ((FileLocation)that.getOriginalObject()).getAdminState())
                {
                    // Reached only when both flags are set and != finds the two values different.
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = adminState" );
                    ocr.addNestedResults("adminState", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getAdminState(), ((FileLocation)that.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Uses the same flag-then-!= pattern as compareAttribute_adminState, through hasBidiFlag and
     * getBidiFlag, and stores under "bidiFlag".
     */
    void compareAttribute_bidiFlag(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((FileLocation)this.getOriginalObject()).hasBidiFlag();
            boolean right =((FileLocation)that.getOriginalObject()).hasBidiFlag();
            
            if (left || right)
            {
                if (!left && right)
                {
                    ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((FileLocation)that.getOriginalObject()).getBidiFlag()));
                }
                else if (left && !right)
                {
                    ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((FileLocation)this.getOriginalObject()).getBidiFlag() != ((FileLocation)that.getOriginalObject()).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = bidiFlag" );
                    ocr.addNestedResults("bidiFlag", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getBidiFlag(), ((FileLocation)that.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasBidiFormat and getBidiFormat and
     * storing under "bidiFormat".
     */
    void compareAttribute_bidiFormat(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasBidiFormat())
            {
                left = ((FileLocation)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasBidiFormat())
            {
                right = ((FileLocation)that.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = bidiFormat" );
                    ocr.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasCmdbSource and getCmdbSource and
     * storing under "cmdbSource".
     */
    void compareAttribute_cmdbSource(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasCmdbSource())
            {
                left = ((FileLocation)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasCmdbSource())
            {
                right = ((FileLocation)that.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = cmdbSource" );
                    ocr.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * No presence flag is consulted here. Both getters are always called and presence is decided
     * only by a null test. Example: left null and right "u1" adds (null, "u1"), while null on both
     * sides adds nothing.
     */
    void compareAttribute_createdBy(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // With no presence check first, an exception from either getter skips the whole
            // attribute through the catch below.
            left = ((FileLocation)this.getOriginalObject()).getCreatedBy(); 
            logger.debug("left=" + left);
            right = ((FileLocation)that.getOriginalObject()).getCreatedBy(); 
            logger.debug("right=" + right);

            
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = createdBy" );
                    ocr.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasDescription and getDescription and
     * storing under "description".
     */
    void compareAttribute_description(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasDescription())
            {
                left = ((FileLocation)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasDescription())
            {
                right = ((FileLocation)that.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = description" );
                    ocr.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasHierarchyDomain and getHierarchyDomain
     * and storing under "hierarchyDomain".
     */
    void compareAttribute_hierarchyDomain(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasHierarchyDomain())
            {
                left = ((FileLocation)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((FileLocation)that.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = hierarchyDomain" );
                    ocr.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasHierarchyType and getHierarchyType and
     * storing under "hierarchyType".
     */
    void compareAttribute_hierarchyType(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasHierarchyType())
            {
                left = ((FileLocation)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasHierarchyType())
            {
                right = ((FileLocation)that.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = hierarchyType" );
                    ocr.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasLabel and getLabel and storing under
     * "label".
     */
    void compareAttribute_label(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasLabel())
            {
                left = ((FileLocation)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasLabel())
            {
                right = ((FileLocation)that.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = label" );
                    ocr.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Works like compareAttribute_createdBy: both getters are always called, presence is a null
     * test only, and the key is "lastModifiedBy".
     */
    void compareAttribute_lastModifiedBy(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            left = ((FileLocation)this.getOriginalObject()).getLastModifiedBy(); 
            logger.debug("left=" + left);
            right = ((FileLocation)that.getOriginalObject()).getLastModifiedBy(); 
            logger.debug("right=" + right);

            
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = lastModifiedBy" );
                    ocr.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    void compareAttribute_lastModifiedTime(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
    }


    /**
     * Uses the same flag-then-!= pattern as compareAttribute_adminState, through hasLastStoredTime
     * and getLastStoredTime, and stores under "lastStoredTime".
     */
    void compareAttribute_lastStoredTime(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((FileLocation)this.getOriginalObject()).hasLastStoredTime();
            boolean right =((FileLocation)that.getOriginalObject()).hasLastStoredTime();
            
            if (left || right)
            {
                if (!left && right)
                {
                    ocr.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((FileLocation)that.getOriginalObject()).getLastStoredTime()));
                }
                else if (left && !right)
                {
                    ocr.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getLastStoredTime(), null));
                }
                else if (((FileLocation)this.getOriginalObject()).getLastStoredTime() != ((FileLocation)that.getOriginalObject()).getLastStoredTime())
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = lastStoredTime" );
                    ocr.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((FileLocation)this.getOriginalObject()).getLastStoredTime(), ((FileLocation)that.getOriginalObject()).getLastStoredTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasLocationTag and getLocationTag and
     * storing under "locationTag".
     */
    void compareAttribute_locationTag(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasLocationTag())
            {
                left = ((FileLocation)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasLocationTag())
            {
                right = ((FileLocation)that.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = locationTag" );
                    ocr.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }


    /**
     * Follows compareAttribute_checksum, reading through hasSourceToken and getSourceToken and
     * storing under "sourceToken".
     */
    void compareAttribute_sourceToken(FileLocationCompare that, ObjectCompareResults ocr, boolean outputPropertyDetails, boolean outputDeepDetail, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((FileLocation)this.getOriginalObject()).hasSourceToken())
            {
                left = ((FileLocation)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((FileLocation)that.getOriginalObject()).hasSourceToken())
            {
                right = ((FileLocation)that.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }


            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.provision.definition.FileLocationCompare" + " - Diff = sourceToken" );
                    ocr.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts each top-level comparison with an empty TwoDimensionalMap, so no pair counts as
     * already compared.
     */
    public ObjectCompareResults compareObject(ICompare that, boolean outputPropertyDetails, boolean outputDeepDetail) 
    {
        return this.compareObject(that, outputPropertyDetails, outputDeepDetail, new TwoDimensionalMap());
    }

    /**
     * Steps run in this order: read both wrapped objects, resolve their interface names for
     * logging, check refMap for the pair, record a new result, cast that, then run each attribute
     * method against the shared result. Every attribute method swallows its own exceptions, so one
     * failing attribute leaves the other attributes' entries in place. The returned result holds
     * one nested entry for each attribute found to differ.
     */
    public ObjectCompareResults compareObject(
        ICompare that,
        boolean outputPropertyDetails,
        boolean outputDeepDetail,
        TwoDimensionalMap refMap)
    {
        
        ModelObject originalObThis = this.getOriginalObject();
        ModelObject originalObThat = that.getOriginalObject();
        // Both original objects must be non-null before this point. These lookups run outside a
        // try, so a null original makes the method throw.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(originalObThis).getName();
        // Both interface names are used only in the debug message below.
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(originalObThat).getName();
        
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + originalObThis.getGuid() +
                         "  and that object " + rightActualClassName + " of guid " + originalObThat.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        
        // The map is keyed by the (this, that) pair. On a hit, a new ObjectCompareResults is built
        // and returned with nothing added to it, rather than the result stored earlier.
        if (refMap.get(this, that) != null)
        {
            logger.debug("this " + this + " and o " + that + " have been compared already");
            // "that" is not cast here, so a repeated pair returns this result even when "that" is not
            // a FileLocationCompare.
            return new ObjectCompareResults(this.getOriginalObject(), that.getOriginalObject());
        }
        
        originalObThis.getAllAttributes();
        originalObThat.getAllAttributes();
        

        // The result object is created once here and every attribute method below adds its entries
        // to it.
        ObjectCompareResults ocr = new ObjectCompareResults(this.getOriginalObject(), that.getOriginalObject());
        // The pair is recorded before the cast below and before any attribute is compared. A pair
        // whose that is another comparator type therefore still counts as compared for later calls
        // that share this map.
        refMap.put(this, that, ocr);

        FileLocationCompare that_ = null;
        try 
        {
            // This cast decides whether any attribute is checked. Only another FileLocationCompare
            // gets past it.
            that_ = (FileLocationCompare)that;
        }
        catch (Exception ex) 
        {
            // A that of another ICompare type gets back ocr with no attribute compared, so no
            // differences are reported.
            return ocr;
        }

        // None of these calls reads ocr or depends on another call's output; each one only adds
        // entries for its own attribute.
        compareAttribute_checksum(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_host(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_path(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_XA(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_XD(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_addressScope(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_adminState(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_bidiFlag(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_bidiFormat(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_cmdbSource(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_createdBy(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_description(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_hierarchyDomain(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_hierarchyType(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_label(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_lastModifiedBy(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_lastModifiedTime(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_lastStoredTime(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_locationTag(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        compareAttribute_sourceToken(that_, ocr, outputPropertyDetails, outputDeepDetail, refMap);
        
        return ocr;
    }
    
    /**
     * Scans this side only, in the same attribute order compareObject uses, and returns true at
     * the first attribute that holds a value. It returns false if none does or if an exception
     * cuts the scan short. Three tests are used: most attributes need the flag set and a non-null
     * getter result; adminState, bidiFlag and lastStoredTime need only the flag; createdBy and
     * lastModifiedBy need only a non-null getter result. Example: if only bidiFlag is set, the
     * result is true at that step.
     */
    public boolean hasNotNullAttr (boolean outputPropertyDetails, boolean outputDeepDetail)
    {
        boolean foundNotNullAttr = false; 
        this.getOriginalObject();
        
        // This log line runs outside the try. Casting null is allowed and string concatenation
        // prints it as "null", so a missing wrapped object does not fail here.
        logger.trace("hasNotNullAttr() - this original object: " + (FileLocation)this.getOriginalObject());

        // With a null wrapped object, the first hasChecksum call throws a NullPointerException.
        // The catch logs it and the method returns false.
        try 
        {
            if (((FileLocation)this.getOriginalObject()).hasChecksum())
            {
                logger.trace("checksum=" + ((FileLocation)this.getOriginalObject()).getChecksum());
                // A set flag with a null value does not count, and the scan moves on to the next
                // attribute.
                if (((FileLocation)this.getOriginalObject()).getChecksum() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("checksum is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasHost())
            {
                logger.trace("host=" + ((FileLocation)this.getOriginalObject()).getHost());
                if (((FileLocation)this.getOriginalObject()).getHost() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("host is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasPath())
            {
                logger.trace("path=" + ((FileLocation)this.getOriginalObject()).getPath());
                if (((FileLocation)this.getOriginalObject()).getPath() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("path is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((FileLocation)this.getOriginalObject()).getXA());
                if (((FileLocation)this.getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((FileLocation)this.getOriginalObject()).getXD());
                if (((FileLocation)this.getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((FileLocation)this.getOriginalObject()).getAddressScope());
                if (((FileLocation)this.getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            // No null test here: a set flag alone counts as a value.
            if (((FileLocation)this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((FileLocation)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            // As with adminState, the bidiFlag presence flag alone makes the method return true.
            if (((FileLocation)this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((FileLocation)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((FileLocation)this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((FileLocation)this.getOriginalObject()).getBidiFormat());
                if (((FileLocation)this.getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((FileLocation)this.getOriginalObject()).getCmdbSource());
                if (((FileLocation)this.getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // No presence flag is consulted here; a non-null createdBy value alone counts, as in
            // compareAttribute_createdBy.
            logger.trace("createdBy=" + ((FileLocation)this.getOriginalObject()).getCreatedBy());
            if (((FileLocation)this.getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((FileLocation)this.getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((FileLocation)this.getOriginalObject()).getDescription());
                if (((FileLocation)this.getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((FileLocation)this.getOriginalObject()).getHierarchyDomain());
                if (((FileLocation)this.getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((FileLocation)this.getOriginalObject()).getHierarchyType());
                if (((FileLocation)this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((FileLocation)this.getOriginalObject()).getLabel());
                if (((FileLocation)this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // Same rule as createdBy: a non-null lastModifiedBy value counts, with no presence
            // flag checked.
            logger.trace("lastModifiedBy=" + ((FileLocation)this.getOriginalObject()).getLastModifiedBy());
            if (((FileLocation)this.getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            // As with adminState, the lastStoredTime presence flag alone makes the method return
            // true.
            if (((FileLocation)this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((FileLocation)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((FileLocation)this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((FileLocation)this.getOriginalObject()).getLocationTag());
                if (((FileLocation)this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if (((FileLocation)this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((FileLocation)this.getOriginalObject()).getSourceToken());
                if (((FileLocation)this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        }
        catch (Exception e)
        {
            // Any failure during the scan, such as a null wrapped object, is logged, and the
            // method falls through to return false.
            logger.error(e.toString(), e);
        }
        
        // Still false here after a full scan that found no value, or after an exception was
        // caught.
        return foundNotNullAttr;
    }
}
