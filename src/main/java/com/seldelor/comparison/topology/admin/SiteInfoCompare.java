/*
 * Compares two site-information model objects, each held by an instance of this class, and
 * produces either a yes-or-no similarity verdict or a tree of attribute differences. similarObject
 * runs a fixed chain of attribute rules and returns true at the first rule whose checks all pass.
 * compareObject consults the shared refMap for an already compared pair, loads both objects'
 * attributes, starts from the superclass results and then lets one compareAttribute_ method per
 * site attribute add a nested entry for each difference. For reference attributes those methods
 * choose a compare class through CompareUtil, create it by reflection and recurse. When the values
 * agree they use hasNotNullAttr to decide whether a difference of interface type still needs
 * recording.
 */
package com.seldelor.comparison.topology.admin;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.GeographyCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is a subclass to participate comparison. 
 * 
 */
public class SiteInfoCompare
    extends GeographyCompare
{
    /**
     * One logger shared by all instances. Attribute values and differences go out at debug or
     * trace level. Every exception the methods below swallow is written at error level before
     * execution carries on, so the log is the only trace of a check that failed by exception.
     */
    private static Logger logger = LogFactory.getLogger(SiteInfoCompare.class);
    /**
     * The site this wrapper compares. It stays null until a constructor or setOriginalObject
     * supplies one. With null, the methods that dereference it hit a NullPointerException; equals,
     * hashCode and toString absorb it through fallbacks, and the attribute methods absorb it by
     * logging.
     */
    private SiteInfo originalObject = null;

    /**
     * Holds the given site by reference, without copying it. Passing null is accepted and leaves
     * the wrapper as empty as the no-argument constructor does.
     */
    public SiteInfoCompare(SiteInfo siteInfo)
    {
        this.originalObject  = siteInfo;
    }

    /**
     * Leaves the wrapper empty. Reflective creation of the kind used below,
     * Class.forName(name).newInstance(), needs a public no-argument constructor, after which
     * setOriginalObject supplies the object to compare.
     */
    public SiteInfoCompare()
    {
    }
    
    /**
     * Takes any ModelObject but casts it to SiteInfo, so a model object of another type throws
     * ClassCastException straight to the caller, whereas null is stored without complaint. The
     * reference-attribute methods below call setOriginalObject on each compare instance right
     * after creating it by reflection.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (SiteInfo)mo;
    }
    
    /**
     * Returns the stored site typed as ModelObject. equals, hashCode, toString and every attribute
     * check read the site through this getter, then cast it back to SiteInfo where site attributes
     * are needed.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject; 
    }
    
    /**
     * Two wrappers are equal when their sites carry equal guids, whatever the wrapper classes are,
     * since any ICompare on the other side qualifies. A non-ICompare argument, a null argument, an
     * empty wrapper on either side or a null guid on this side each raise an exception inside the
     * try. All of them yield false instead of propagating.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o; 
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Uses the guid's own equals. For example, a wrapper around a site with guid g equals
            // any other wrapper whose object also has guid g, even one of a different compare
            // class. hashCode below hashes the same guid, so two equal SiteInfoCompare instances
            // agree on their hash code.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception e)
        {
            return false; 
        }
    }

    /**
     * Hashes the site's guid, in step with equals. When the wrapper is empty or the guid is null,
     * the resulting NullPointerException is caught and the superclass hash is returned instead.
     * equals already returns false for such a wrapper, so the fallback cannot make two equal
     * wrappers hash differently.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Builds the class name followed by the guid; this is the text the refMap and
     * leftGuid/rightGuid debug messages print. An empty wrapper reaches the superclass fallback. A
     * null guid simply prints as null through string concatenation.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid(); 
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }
    
    /**
     * Two SiteInfo objects count as similar when any one rule in this chain matches. A rule is a
     * group of attribute checks, and the first passing rule returns true. notSimilar is reset to
     * false between rules. An exception inside one check is logged and sets notSimilar, so that
     * check counts as failed.
     */
    public boolean similarObject (ICompare obj)
    {
        // A null argument fails at once. Past this point obj itself is non-null, but its site may
        // still be missing or of another type, which each check below catches.
        if (obj == null)
        {
            return false;
        }
        // The message dereferences both sites, so an empty wrapper on either side throws here.
        // That exception is only logged: the rule checks still run and each then fails through its
        // own catch, so the method returns false.
        try
        {
            logger.debug("similarObject called for : " +
            		this.getOriginalObject().getGuid() + " and " +
            		obj.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
        
        // Shared by all rules. True means the current rule has already failed, and the if
        // (!notSimilar) guards then skip its remaining checks. It is cleared after each failed
        // rule so that the next rule starts with a clean slate.
        boolean notSimilar = false;
        
          
        // Rule 1: site names present on both sides and equal, and no site number on either side.
        // For example, two sites named Plant-A without site numbers pass here. The same names with
        // site number 7 on either side fail and move on to rule 2.
        logger.debug("attribute name: siteName");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                // Presence comes from the has-check: when it is false the value stays null and
                // counts as absent, and the getter is not called. Casting obj's site to SiteInfo
                // throws when the other wrapper holds a different model type, and the catch turns
                // that into a failed check.
                if (((SiteInfo)this.getOriginalObject()).hasSiteName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteName();
                    logger.debug("right=" + right);
                }
                // A match needs a value on both sides. One side missing or both missing fails the
                // check, so two sites without a site name never pass a rule built on it.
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
          
        // This check reverses the usual test: it fails as soon as either side has a site number,
        // so rule 1 only covers pairs where site numbers are absent on both.
        logger.debug("attribute name: siteNumber");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasSiteNumber() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteNumber();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteNumber() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteNumber();
                    logger.debug("right=" + right);
                }
                // Values are never compared here, only presence. Left 12 and right 12 still fail,
                // which leaves pairs with equal site numbers to rule 2.
                if (left != null || right != null)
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
          
        // notSimilar still false means every check of rule 1 passed, so the pair is similar and no
        // later rule is tried.
        if (!notSimilar)
        {
            return true; 
        }
        // Clears rule 1's failure so that rule 2's first check runs. Without this reset every
        // later guard would skip its check and the method would fall through to false.
        notSimilar = false;
        
          
        // Rule 2: site names present and equal, and site numbers present on both sides and equal.
        // Together with rule 1 it covers equal names whether the numbers are absent on both sides
        // or match. Names equal with numbers 7 and 8 fail both rules.
        logger.debug("attribute name: siteName");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasSiteName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteName();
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
          
        logger.debug("attribute name: siteNumber");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasSiteNumber() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteNumber();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteNumber() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteNumber();
                    logger.debug("right=" + right);
                }
                // Unlike rule 1's number check, this one needs both numbers and compares them with
                // equals. 7 against 7 passes; 7 against 8, or 7 against nothing, fails.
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
          
        // Rule 2 passed: both site name and site number matched.
        if (!notSimilar)
        {
            return true; 
        }
        notSimilar = false;
        
          
        // Rule 3: site names equal, geographies present on both sides and similar, and no site
        // number on either side, checked in that order.
        logger.debug("attribute name: siteName");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasSiteName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteName();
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
          
        // The geography check needs a geography on both sides. When both are there, the decision
        // is delegated to GeographyCompare.similarObject on the two geographies. A missing
        // geography on either side fails the rule.
        logger.debug("attribute name: geographyForSite");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasGeographyForSite() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getGeographyForSite();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasGeographyForSite() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getGeographyForSite();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    // Each GeographyCompare is built with the one-argument constructor around the
                    // geography itself, so the nested similarity test runs on the two geographies,
                    // not on the sites. An exception inside it lands in the catch below and fails
                    // this check.
                    if (!(new GeographyCompare(((SiteInfo)this.getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((SiteInfo)obj.getOriginalObject()).getGeographyForSite()))))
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
          
        // Presence-only test as in rule 1: a site number on either side fails rule 3.
        logger.debug("attribute name: siteNumber");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasSiteNumber() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteNumber();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteNumber() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteNumber();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null)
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
        notSimilar = false;
        
          
        // Rule 4: geographies similar, site names equal, and site numbers present and equal, in
        // that order. Since the rule passes only when all three hold, the order decides only which
        // check ends the rule first and which debug lines appear.
        logger.debug("attribute name: geographyForSite");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasGeographyForSite() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getGeographyForSite();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasGeographyForSite() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getGeographyForSite();
                    logger.debug("right=" + right);
                }
                if (left != null && right != null)
                {
                    // Same delegated geography test as in rule 3. A failure here skips the
                    // site-name and site-number checks of this rule.
                    if (!(new GeographyCompare(((SiteInfo)this.getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((SiteInfo)obj.getOriginalObject()).getGeographyForSite()))))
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
          
        logger.debug("attribute name: siteName");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasSiteName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteName();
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
          
        logger.debug("attribute name: siteNumber");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasSiteNumber() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getSiteNumber();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasSiteNumber() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getSiteNumber();
                    logger.debug("right=" + right);
                }
                // Both site numbers must be present and equal under equals. For example, 7 and 7
                // pass, while 7 and none fail.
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
          
        if (!notSimilar)
        {
            return true; 
        }
        notSimilar = false;
        
          
        // Rule 5: the general name attribute alone, present on both sides and equal. It looks at
        // nothing else, so two sites with the same name but different site names or numbers still
        // count as similar here.
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getName();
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
          
        if (!notSimilar)
        {
            return true; 
        }
        notSimilar = false;
        
          
        // Rule 6: region names present and equal, and no region number on either side. The
        // region-number check is presence only, so region number 3 on one side and none on the
        // other fails this rule.
        logger.debug("attribute name: regionName");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasRegionName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getRegionName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasRegionName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getRegionName();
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
          
        logger.debug("attribute name: regionNumber");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasRegionNumber() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getRegionNumber();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasRegionNumber() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getRegionNumber();
                    logger.debug("right=" + right);
                }
                // Presence alone fails the check, as with the site numbers in rules 1 and 3; equal
                // region numbers are left to rule 7.
                if (left != null || right != null)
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
        notSimilar = false;
        
          
        // Rule 7: region numbers present and equal, then region names present and equal. Checking
        // the number first means a region-number mismatch ends the rule before region names are
        // read.
        logger.debug("attribute name: regionNumber");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasRegionNumber() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getRegionNumber();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasRegionNumber() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getRegionNumber();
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
          
        logger.debug("attribute name: regionName");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasRegionName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getRegionName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasRegionName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getRegionName();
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
          
        if (!notSimilar)
        {
            return true; 
        }
        notSimilar = false;
        
          
        // Rule 8, the last: managed-system names present on both sides and equal, with no other
        // condition.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar)
        {
            
            try
            {
                Object left = null;
                Object right = null; 
                if (((SiteInfo)this.getOriginalObject()).hasManagedSystemName() )
                {
                    left = ((SiteInfo)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((SiteInfo)obj.getOriginalObject()).hasManagedSystemName() )
                {  
                    right = ((SiteInfo)obj.getOriginalObject()).getManagedSystemName();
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
          
        if (!notSimilar)
        {
            return true; 
        }
        // No rule passed, which includes the case where every check failed through an exception.
        return false; 
    }
    /**
     * Adds a nested city entry only when the sides differ. Presence on one side only records null
     * for the missing side, and unequal values on both sides record both. Equal values, or absence
     * on both sides, add nothing. The two flags and refMap are taken for a common signature with
     * the reference-attribute methods, but city does not use them. An exception is logged, and
     * compareObject still goes on to the next attribute.
     */
    void compareAttribute_city (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasCity() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getCity();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasCity() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getCity();
                logger.debug("right=" + right);
            }
            // Only a mismatch with values on both sides writes the Diff debug line; the one-sided
            // cases are recorded without it. For example, city Oslo against no city records (Oslo,
            // null).
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("city", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("city", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = city");
                    results.addNestedResults("city", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the container-site reference. A site on one side only is recorded as an
     * ObjectCompareResults holding that single object. Absence on both sides, or two references
     * CompareUtil.isSameObject judges the same, records nothing. Any other pair is compared
     * recursively through a compare class chosen for the two interfaces. When that finds no value
     * difference, the case number decides whether an Object Class Type entry is still added.
     */
    void compareAttribute_containerSiteForSite (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasContainerSiteForSite() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getContainerSiteForSite();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasContainerSiteForSite() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getContainerSiteForSite();
                logger.debug("right=" + right);
            }
            // One-sided references are reported at object level, wrapping the present object,
            // rather than as field-by-field differences. The recursive branch below is reached
            // only with both sides present.
            if (left == null && right != null)
            { 
                logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = containerSiteForSite");
                results.addNestedResults("containerSiteForSite", new ObjectCompareResults (null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = containerSiteForSite");
                results.addNestedResults("containerSiteForSite", new ObjectCompareResults (left, null));
            }
            else if ( (left != null || right != null)
                      && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
                //Classname
                Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);
                    
                //Java Compare Class
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.admin.SiteInfo");
                // getCompareClassInfo, given both interfaces and the attribute's declared base
                // type name, returns a map from a case number to a compare class name. Only the
                // first key its key set yields is used, together with its value. An empty map
                // makes next() throw NoSuchElementException, which the outer catch logs, so the
                // attribute then adds nothing.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // The same compare class is instantiated for both sides so that compareObject runs
                // on one common type. A class name that cannot be loaded or instantiated throws
                // into the outer catch, and the attribute is skipped.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                //Compare
                logger.debug("****** calling compareObject for attribute containerSiteForSite");
                 
                // The nested comparison gets the caller's flags and the same refMap, so the whole
                // comparison tree shares one record of compared pairs.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
                // A non-empty nested result already describes value differences and is nested
                // under the attribute as it is; no type check follows.
                if (!r.isEmpty())
                {
                    results.addNestedResults("containerSiteForSite", r);
                }
                else
                {
                    //pass empty results, but we need to compare the class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
        
                    // The values agree under the common compare class, but the interfaces may
                    // still differ. Case 1, logged as same type, needs nothing more. Cases 2 and 3
                    // ask the more specific side, through its own compare classes, whether it
                    // holds any attribute; case 4 asks both sides; cases 5 and 6 only log a
                    // warning. Any hit adds an Object Class Type entry with both interface names
                    // to r, and r is then nested under the attribute.
                    switch (compareCase.intValue())
                    {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    // Case 2, logged as left being the super type. The right object is first
                    // tested with the compare class of its own interface, and any attribute set
                    // there counts as a type difference.
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        //check class attribute of right
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        // A fresh compare instance replaces compareRight, so the test uses the
                        // right interface's own compare class rather than the common one.
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("containerSiteForSite", r);
                        }
                        else 
                        {
                            // Nothing is set under the right interface itself, so the walk climbs
                            // that interface's super-interfaces toward the left interface. It
                            // tests each level that is still a subtype of the left one with that
                            // level's compare class.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName()); 
                            boolean ctd = true;
                            // Worked example: right interface C extends B, B extends A, and left
                            // is A. The first pass sees C's interfaces [B]; B is not A, but A is
                            // assignable from B, so B's compare class tests the right object. If
                            // that finds nothing, the pass ends with sClass = B. The next pass
                            // sees [A], matches the left interface, warns and stops without
                            // recording anything.
                            while (ctd) 
                            {
                                //check to see if any of the super class is superclass or not
                                Class[] supers = sClass.getInterfaces(); 
                                for (int i=0; i<supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Reaching the left interface means no intermediate level
                                    // found a set attribute. The values agree although the types
                                    // differ, and this is only logged.
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        // sClass follows every interface examined, so the next
                                        // while pass starts from the last interface of this array,
                                        // not necessarily from the one that was assignable.
                                        sClass = supers[i];
                                        // An interface outside the left type's hierarchy is
                                        // skipped. When it is the last one in the array, the walk
                                        // ends with a warning, even if an earlier interface in the
                                        // same array was assignable and tested.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length-1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    // A set attribute at any level records the type difference
                                    // once and ends both loops.
                                    if (diff)
                                    {
                                        //add type info
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                        //not similar object class type
                                        results.addNestedResults("containerSiteForSite", r);
                                        ctd = false;
                                        break;
                                    }                            
                                }
                            }
                        }
                        break;
        
                    // Case 3 mirrors case 2 with the sides swapped. The left object belongs to the
                    // more specific type, so its compare classes are tested, while the recorded
                    // pair still lists the left interface name first.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        //check left class attribute
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("containerSiteForSite", r);
                        }
                        else 
                        {
                            // Climbs the left interface's super-interfaces toward the right
                            // interface by the same rules as the case 2 walk, testing the left
                            // object at each assignable level.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName()); 
                            boolean ctd = true;
                            while (ctd) 
                            {
                                //check to see if any of the super class is superclass or not
                                Class[] supers = sClass.getInterfaces(); 
                                for (int i=0; i<supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Matching the right interface ends the walk with only a
                                    // warning, as in case 2.
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length-1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        //add type info
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                        //not similar object class type
                                        results.addNestedResults("containerSiteForSite", r);
                                        ctd = false;
                                        break;
                                    }                            
                                }
                            }
                        }
                        break;
        
                    // Case 4, logged as sibling types: neither interface extends the other, so
                    // each side is tested with the compare class of its own interface, left first.
                    // The first side with a set attribute records the type difference. If neither
                    // has one, only a warning is logged.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        //check left class attribute
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        // compareLeft is replaced by an instance of the left interface's own
                        // compare class, so hasNotNullAttr runs over the attributes that class
                        // checks.
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("containerSiteForSite", r);
                        }
                        else
                        {
                            //check right class attribute
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            // Reached only when the left side had nothing set, so at most one
                            // Object Class Type entry is added in this case.
                            if (diff)
                            {
                                //add type info
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                //not similar object class type
                                results.addNestedResults("containerSiteForSite", r);
                            }
                            else
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                            }
                        }
        
                        break;
                    // Case 5 is logged as a null case. Null sides were already handled by the
                    // first two branches of this method, so this case only warns.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    // Case 6, and any number outside 1 to 6, leaves the results unchanged; case 6
                    // also logs both interface names.
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +  leftActualClass.getName() + "; right:" + rightActualClass.getName()+")") ;
                        break;
                    default:
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure in lookup, reflection or the nested comparison is logged, and this
            // attribute contributes nothing further. compareObject still moves on to the remaining
            // attributes.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same scheme as city, for floor: an entry appears only for presence on one side or for
     * unequal values under equals.
     */
    void compareAttribute_floor (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasFloor() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getFloor();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasFloor() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getFloor();
                logger.debug("right=" + right);
            }
            // For example, floor 2 on the left and none on the right records (2, null) under
            // floor, while floor 2 on both sides records nothing.
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("floor", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("floor", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = floor");
                    results.addNestedResults("floor", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Geography counterpart of the container-site comparison. The base type passed to CompareUtil
     * is the geography interface, so the case analysis and compare class are chosen within that
     * hierarchy. Every entry, including an Object Class Type entry, lands under geographyForSite.
     */
    void compareAttribute_geographyForSite (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasGeographyForSite() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getGeographyForSite();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasGeographyForSite() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getGeographyForSite();
                logger.debug("right=" + right);
            }
            // A geography on one side only is reported as an object-level entry wrapping that
            // geography, with no recursion.
            if (left == null && right != null)
            { 
                logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = geographyForSite");
                results.addNestedResults("geographyForSite", new ObjectCompareResults (null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = geographyForSite");
                results.addNestedResults("geographyForSite", new ObjectCompareResults (left, null));
            }
            else if ( (left != null || right != null)
                      && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
                //Classname
                Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);
                    
                //Java Compare Class
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.Geography");
                // The case number and the compare class name come from the same map entry, so the
                // class used for the nested comparison always belongs to the case that picks the
                // fallback below.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                //Compare
                logger.debug("****** calling compareObject for attribute geographyForSite");
                 
                // Differences inside the geographies come back as one subtree, which is nested
                // under geographyForSite when non-empty.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
                if (!r.isEmpty())
                {
                    results.addNestedResults("geographyForSite", r);
                }
                else
                {
                    //pass empty results, but we need to compare the class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
        
                    // Fallback for geographies that agree on every compared value. The branches
                    // are those of the container-site method, recording under geographyForSite.
                    switch (compareCase.intValue())
                    {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    // The left geography is the super type. The right geography is tested first
                    // with the compare class of its own interface, then, if nothing is set, level
                    // by level up its super-interfaces.
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        //check class attribute of right
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("geographyForSite", r);
                        }
                        else 
                        {
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // rootCls is loaded again by name from the left interface. The walk
                            // matches it by name among the super-interfaces and uses
                            // isAssignableFrom to decide which levels to test.
                            Class rootCls = Class.forName(leftActualClass.getName()); 
                            boolean ctd = true;
                            while (ctd) 
                            {
                                //check to see if any of the super class is superclass or not
                                Class[] supers = sClass.getInterfaces(); 
                                for (int i=0; i<supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length-1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        // The compare class for an intermediate interface is
                                        // looked up by that interface's name. A name with no
                                        // loadable compare class throws into the outer catch, and
                                        // the geography entry is skipped.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        //add type info
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                        //not similar object class type
                                        results.addNestedResults("geographyForSite", r);
                                        ctd = false;
                                        break;
                                    }                            
                                }
                            }
                        }
                        break;
        
                    // The right geography is the super type, so the same search runs over the left
                    // geography's interfaces instead.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        //check left class attribute
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("geographyForSite", r);
                        }
                        else 
                        {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName()); 
                            boolean ctd = true;
                            while (ctd) 
                            {
                                //check to see if any of the super class is superclass or not
                                Class[] supers = sClass.getInterfaces(); 
                                for (int i=0; i<supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        // Left-side walks skip interfaces that are not subtypes of
                                        // the right interface, with the same last-element warning
                                        // as case 2.
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length-1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        //add type info
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                        //not similar object class type
                                        results.addNestedResults("geographyForSite", r);
                                        ctd = false;
                                        break;
                                    }                            
                                }
                            }
                        }
                        break;
        
                    // Sibling geography types: the left side is tested before the right. When both
                    // have attributes set, the entry is added once, from the left test.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        //check left class attribute
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("geographyForSite", r);
                        }
                        else
                        {
                            //check right class attribute
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff)
                            {
                                //add type info
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                //not similar object class type
                                results.addNestedResults("geographyForSite", r);
                            }
                            else
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                            }
                        }
        
                        break;
                    // Null pairs never reach this switch, because the first two branches handle
                    // one-sided pairs and both-null pairs skip the recursive branch.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +  leftActualClass.getName() + "; right:" + rightActualClass.getName()+")") ;
                        break;
                    default:
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged and skipped like the other reference attributes.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the general name attribute, which rule 5 of similarObject also uses. Here an
     * unequal or one-sided name only produces a nested entry under name.
     */
    void compareAttribute_name (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasName() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasName() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("name", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("name", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the note the same way as city: one-sided presence, or an unequal value under
     * equals, gives an entry under note.
     */
    void compareAttribute_note (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasNote() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getNote();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasNote() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getNote();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("note", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("note", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = note");
                    results.addNestedResults("note", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the postal code with equals. For example, postal codes 0150 and 0151 record both
     * values under postalCode, while the same code on both sides records nothing.
     */
    void compareAttribute_postalCode (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasPostalCode() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getPostalCode();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasPostalCode() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getPostalCode();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("postalCode", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("postalCode", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = postalCode");
                    results.addNestedResults("postalCode", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the room with the same presence-then-equals steps as city, recording under room.
     */
    void compareAttribute_room (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasRoom() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getRoom();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasRoom() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getRoom();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("room", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("room", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = room");
                    results.addNestedResults("room", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Records site-name differences independently of similarObject, whose first four rules require
     * equal site names; compareObject never consults the similarity verdict.
     */
    void compareAttribute_siteName (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasSiteName() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getSiteName();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasSiteName() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getSiteName();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("siteName", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("siteName", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = siteName");
                    results.addNestedResults("siteName", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Unlike the presence-only site-number checks in similarObject, this compares values. 7
     * against 7 adds nothing, 7 against 8 records both, and 7 against none records (7, null).
     */
    void compareAttribute_siteNumber (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasSiteNumber() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getSiteNumber();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasSiteNumber() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getSiteNumber();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("siteNumber", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("siteNumber", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = siteNumber");
                    results.addNestedResults("siteNumber", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the state or province with equals, recording under stateOrProvince only on a
     * difference.
     */
    void compareAttribute_stateOrProvince (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasStateOrProvince() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getStateOrProvince();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasStateOrProvince() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getStateOrProvince();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("stateOrProvince", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("stateOrProvince", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = stateOrProvince");
                    results.addNestedResults("stateOrProvince", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same steps for the street address, recording under streetAddress only when presence or value
     * differs.
     */
    void compareAttribute_streetAddress (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasStreetAddress() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getStreetAddress();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasStreetAddress() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getStreetAddress();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("streetAddress", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("streetAddress", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = streetAddress");
                    results.addNestedResults("streetAddress", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares CICategory as an ordinary value with equals, unlike CIRole below.
     */
    void compareAttribute_CICategory (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasCICategory() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getCICategory();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasCICategory() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Presence comes from the has-flags alone, and the values are read again from the getters on
     * each use. They are compared with != instead of equals, and the getter results go into
     * PrimitiveCompareResults as returned. When neither flag is set, nothing is recorded, whatever
     * the getters would return.
     */
    void compareAttribute_CIRole (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SiteInfo)this.getOriginalObject()).hasCIRole();
            boolean right = ((SiteInfo)obj.getOriginalObject()).hasCIRole();
            // Example: a flag set only on the right records (null, right value). Flags set on both
            // sides, with values for which != is false, record nothing.
            if (left || right)
            { 
                if (!left && right)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults (null, ((SiteInfo)obj.getOriginalObject()).getCIRole()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getCIRole(), null));
                }
                else if   (((SiteInfo)this.getOriginalObject()).getCIRole() != ((SiteInfo)obj.getOriginalObject()).getCIRole())
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = CIRole");
                    results.addNestedResults("CIRole", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getCIRole(), ((SiteInfo)obj.getOriginalObject()).getCIRole()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the asset ID with the standard presence-then-equals steps, recording under assetID.
     */
    void compareAttribute_assetID (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasAssetID() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getAssetID();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasAssetID() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("assetID", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("assetID", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same steps for the asset tag, recording under assetTag.
     */
    void compareAttribute_assetTag (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasAssetTag() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasAssetTag() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the configuration last-update value with equals, so any inequality between the two
     * values is recorded under configLastUpdate.
     */
    void compareAttribute_configLastUpdate (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasConfigLastUpdate() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasConfigLastUpdate() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = configLastUpdate");
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares generalCIRole with equals, unlike CIRole, which uses the has-flag and != pattern.
     */
    void compareAttribute_generalCIRole (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasGeneralCIRole() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasGeneralCIRole() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + right);
            }
            if (left != null || right != null)
            { 
                if (left == null)
                {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults (null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults (left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = generalCIRole");
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults (left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Follows the CIRole pattern: the has-flags decide presence, and the getter values are
     * compared with !=.
     */
    void compareAttribute_lastAuditState (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SiteInfo)this.getOriginalObject()).hasLastAuditState();
            boolean right = ((SiteInfo)obj.getOriginalObject()).hasLastAuditState();
            if (left || right)
            { 
                if (!left && right)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults (null, ((SiteInfo)obj.getOriginalObject()).getLastAuditState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLastAuditState(), null));
                }
                else if   (((SiteInfo)this.getOriginalObject()).getLastAuditState() != ((SiteInfo)obj.getOriginalObject()).getLastAuditState())
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = lastAuditState");
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLastAuditState(), ((SiteInfo)obj.getOriginalObject()).getLastAuditState()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same has-flag and != pattern for lastAuditTime. Flags set on both sides, with values for
     * which != is false, record nothing.
     */
    void compareAttribute_lastAuditTime (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SiteInfo)this.getOriginalObject()).hasLastAuditTime();
            boolean right = ((SiteInfo)obj.getOriginalObject()).hasLastAuditTime();
            if (left || right)
            { 
                if (!left && right)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults (null, ((SiteInfo)obj.getOriginalObject()).getLastAuditTime()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLastAuditTime(), null));
                }
                else if   (((SiteInfo)this.getOriginalObject()).getLastAuditTime() != ((SiteInfo)obj.getOriginalObject()).getLastAuditTime())
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = lastAuditTime");
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLastAuditTime(), ((SiteInfo)obj.getOriginalObject()).getLastAuditTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same has-flag and != pattern for lastLifecycleStateTime.
     */
    void compareAttribute_lastLifecycleStateTime (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SiteInfo)this.getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((SiteInfo)obj.getOriginalObject()).hasLastLifecycleStateTime();
            if (left || right)
            { 
                if (!left && right)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults (null, ((SiteInfo)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLastLifecycleStateTime(), null));
                }
                else if   (((SiteInfo)this.getOriginalObject()).getLastLifecycleStateTime() != ((SiteInfo)obj.getOriginalObject()).getLastLifecycleStateTime())
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = lastLifecycleStateTime");
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLastLifecycleStateTime(), ((SiteInfo)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same pattern for lifecycleState. A state present on one side only records the present value,
     * with null for the other side.
     */
    void compareAttribute_lifecycleState (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((SiteInfo)this.getOriginalObject()).hasLifecycleState();
            boolean right = ((SiteInfo)obj.getOriginalObject()).hasLifecycleState();
            if (left || right)
            { 
                if (!left && right)
                {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults (null, ((SiteInfo)obj.getOriginalObject()).getLifecycleState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLifecycleState(), null));
                }
                else if   (((SiteInfo)this.getOriginalObject()).getLifecycleState() != ((SiteInfo)obj.getOriginalObject()).getLifecycleState())
                {
                    logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = lifecycleState");
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults (((SiteInfo)this.getOriginalObject()).getLifecycleState(), ((SiteInfo)obj.getOriginalObject()).getLifecycleState()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Reference comparison of the primary owner, with the same branches as the container-site
     * method. The base type named in the getCompareClassInfo call here is the
     * organizational-entity interface, so the compare class and case are chosen within that
     * hierarchy.
     */
    void compareAttribute_primaryOwner (SiteInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null; 
            if (((SiteInfo)this.getOriginalObject()).hasPrimaryOwner() )
            {
                left = ((SiteInfo)this.getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left);
            }
            if (((SiteInfo)obj.getOriginalObject()).hasPrimaryOwner() )
            {  
                right = ((SiteInfo)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right);
            }
            // An owner on one side only is recorded at object level. Owners on both sides that
            // CompareUtil.isSameObject judges the same record nothing and are not compared
            // further.
            if (left == null && right != null)
            { 
                logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults (null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.admin.SiteInfoCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner", new ObjectCompareResults (left, null));
            }
            else if ( (left != null || right != null)
                      && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
            {
                //Classname
                Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);
                    
                //Java Compare Class
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                // Reads the single case entry. With an empty map, next() throws, the catch at the
                // end logs it, and no owner entry is added.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                //Compare
                logger.debug("****** calling compareObject for attribute primaryOwner");
                 
                // r is also the object that receives an Object Class Type entry in the fallback,
                // so type information sits beside the value result under primaryOwner.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep, refMap);
                if (!r.isEmpty())
                {
                    results.addNestedResults("primaryOwner", r);
                }
                else
                {
                    //pass empty results, but we need to compare the class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
        
                    // The owners agree on every compared value. The case number picks whether and
                    // how interface types are checked before anything is recorded.
                    switch (compareCase.intValue())
                    {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    // The left owner is the super type. A right owner with any attribute set,
                    // under its own interface or an intermediate one, produces a type entry.
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        //check class attribute of right
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("primaryOwner", r);
                        }
                        else 
                        {
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            // The walk searches for the left owner's interface by name among the
                            // right owner's super-interfaces, as in the container-site case.
                            Class rootCls = Class.forName(leftActualClass.getName()); 
                            boolean ctd = true;
                            while (ctd) 
                            {
                                //check to see if any of the super class is superclass or not
                                Class[] supers = sClass.getInterfaces(); 
                                for (int i=0; i<supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length-1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        // Each assignable level gets its own compare instance
                                        // around the same right owner, so the test asks which
                                        // attributes that level's compare class finds set.
                                        diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        //add type info
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                        //not similar object class type
                                        results.addNestedResults("primaryOwner", r);
                                        ctd = false;
                                        break;
                                    }                            
                                }
                            }
                        }
                        break;
        
                    // The right owner is the super type, so the left owner is tested instead, at
                    // its own interface and then at each intermediate one.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        //check left class attribute
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("primaryOwner", r);
                        }
                        else 
                        {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName()); 
                            boolean ctd = true;
                            while (ctd) 
                            {
                                //check to see if any of the super class is superclass or not
                                Class[] supers = sClass.getInterfaces(); 
                                for (int i=0; i<supers.length; i++) 
                                {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName()))
                                    {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    else
                                    {
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass))
                                        {
                                            if (i == supers.length-1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                    }
                                    if (diff)
                                    {
                                        //add type info
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                        //not similar object class type
                                        results.addNestedResults("primaryOwner", r);
                                        ctd = false;
                                        break;
                                    }                            
                                }
                            }
                        }
                        break;
        
                    // Sibling owner types: both owners are tested, left first. For example, if the
                    // left owner has nothing set but the right has one attribute set, the right
                    // test adds the entry.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        //check left class attribute
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff  = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                        if (diff)
                        {
                            //add type info
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                            //not similar object class type
                            results.addNestedResults("primaryOwner", r);
                        }
                        else
                        {
                            //check right class attribute
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff  = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            // A hit on the right side after a miss on the left records the same
                            // interface pair, left name first.
                            if (diff)
                            {
                                //add type info
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));   
                                //not similar object class type
                                results.addNestedResults("primaryOwner", r);
                            }
                            else
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName()+")");
                            }
                        }
        
                        break;
                    // Cases 5 and 6 only warn; neither changes the results.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +  leftActualClass.getName() + "; right:" + rightActualClass.getName()+")") ;
                        break;
                    default:
                        break;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure is logged, and the primary owner adds no entry.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Entry point that starts with a fresh, empty TwoDimensionalMap, so no pair counts as already
     * compared at the top of the tree.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return this.compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Full comparison, reached both from the entry point above and by recursion from reference
     * attributes, with refMap shared by the whole tree. It returns the superclass results extended
     * with site attribute entries.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These interface lookups sit outside the try, so an exception they raise reaches the
        // caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
            		 thisOriginalObject.getGuid() + 
                         "  and that object " + rightActualClassName + " of guid " +
            		 thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
            // A failure while building the message is only logged, and the comparison continues.
            logger.error(ex.toString(), ex);
        }
        
        //Check reference map. If the two objects has been compared already, return
        if (refMap.get(this, o) != null)
        {
            //if two objects are the same and have been compared already,
            //then no additional comparison will be done.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // Pair already present in refMap: a result holding just the two objects comes back,
            // with nothing nested by this method. The map is only read here; this method adds no
            // entry to it.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        //load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        // Return values are ignored. Both calls run before the superclass comparison and the
        // attribute methods, so every later has-check sees both objects after this step.
        thatOriginalObject.getAllAttributes();

        
        // The superclass comparison creates the results object that every compareAttribute_ method
        // below adds to, so inherited and site differences end up in one tree.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SiteInfoCompare obj = null;
        try
        {
            // A counterpart that is not a SiteInfoCompare gets only the superclass results: the
            // ClassCastException ends the method before any site attribute is compared.
            obj = (SiteInfoCompare)o;
        }
        catch (Exception e)
        {
            return results; 
        }
        //compare all the attributes
        compareAttribute_city (obj, results, includeDynamic, includeDeep, refMap);
        // Each attribute method catches and logs its own failures, so one failing attribute does
        // not stop the rest. The order only sets the order in which entries are added.
        compareAttribute_containerSiteForSite (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_floor (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_geographyForSite (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_note (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_postalCode (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_room (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_siteName (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_siteNumber (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_stateOrProvince (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_streetAddress (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CICategory (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CIRole (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetID (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetTag (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configLastUpdate (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_generalCIRole (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditState (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditTime (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lifecycleState (obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_primaryOwner (obj, results, includeDynamic, includeDeep, refMap);
        
        // Returns the object super.compareObject created, now carrying any site attribute entries.
        return results;
    }

    /**
     * Reports whether the site has any attribute set, checking in the same order as compareObject
     * and returning true at the first hit. Object-valued attributes need both the has-flag and a
     * non-null value; CIRole and the audit and lifecycle attributes count as soon as their
     * has-flag is true. includeDynamic and includeDeep are not read, and no superclass attributes
     * are checked. When this class is chosen for the more specific side, the reference-attribute
     * fallback uses the result to decide whether a type difference is recorded.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        //result
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (SiteInfo)this.getOriginalObject());

        // An empty wrapper passes the trace line above, since concatenating null is allowed, but
        // the first has-check throws. The catch logs it, and the method returns false.
        try
        {
            //attributes
            if (((SiteInfo)this.getOriginalObject()).hasCity())
            {
                logger.trace("city=" + ((SiteInfo)this.getOriginalObject()).getCity());
                if (((SiteInfo)this.getOriginalObject()).getCity() != null)
                {
                    //if city is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("city is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasContainerSiteForSite())
            {
                logger.trace("containerSiteForSite=" + ((SiteInfo)this.getOriginalObject()).getContainerSiteForSite());
                if (((SiteInfo)this.getOriginalObject()).getContainerSiteForSite() != null)
                {
                    //if containerSiteForSite is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("containerSiteForSite is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasFloor())
            {
                logger.trace("floor=" + ((SiteInfo)this.getOriginalObject()).getFloor());
                if (((SiteInfo)this.getOriginalObject()).getFloor() != null)
                {
                    //if floor is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("floor is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasGeographyForSite())
            {
                logger.trace("geographyForSite=" + ((SiteInfo)this.getOriginalObject()).getGeographyForSite());
                if (((SiteInfo)this.getOriginalObject()).getGeographyForSite() != null)
                {
                    //if geographyForSite is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("geographyForSite is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasName())
            {
                logger.trace("name=" + ((SiteInfo)this.getOriginalObject()).getName());
                if (((SiteInfo)this.getOriginalObject()).getName() != null)
                {
                    //if name is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasNote())
            {
                logger.trace("note=" + ((SiteInfo)this.getOriginalObject()).getNote());
                if (((SiteInfo)this.getOriginalObject()).getNote() != null)
                {
                    //if note is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("note is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasPostalCode())
            {
                logger.trace("postalCode=" + ((SiteInfo)this.getOriginalObject()).getPostalCode());
                if (((SiteInfo)this.getOriginalObject()).getPostalCode() != null)
                {
                    //if postalCode is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("postalCode is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasRoom())
            {
                logger.trace("room=" + ((SiteInfo)this.getOriginalObject()).getRoom());
                if (((SiteInfo)this.getOriginalObject()).getRoom() != null)
                {
                    //if room is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("room is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasSiteName())
            {
                logger.trace("siteName=" + ((SiteInfo)this.getOriginalObject()).getSiteName());
                if (((SiteInfo)this.getOriginalObject()).getSiteName() != null)
                {
                    //if siteName is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("siteName is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasSiteNumber())
            {
                logger.trace("siteNumber=" + ((SiteInfo)this.getOriginalObject()).getSiteNumber());
                if (((SiteInfo)this.getOriginalObject()).getSiteNumber() != null)
                {
                    //if siteNumber is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("siteNumber is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasStateOrProvince())
            {
                logger.trace("stateOrProvince=" + ((SiteInfo)this.getOriginalObject()).getStateOrProvince());
                if (((SiteInfo)this.getOriginalObject()).getStateOrProvince() != null)
                {
                    //if stateOrProvince is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("stateOrProvince is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasStreetAddress())
            {
                logger.trace("streetAddress=" + ((SiteInfo)this.getOriginalObject()).getStreetAddress());
                if (((SiteInfo)this.getOriginalObject()).getStreetAddress() != null)
                {
                    //if streetAddress is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("streetAddress is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasCICategory())
            {
                logger.trace("CICategory=" + ((SiteInfo)this.getOriginalObject()).getCICategory());
                if (((SiteInfo)this.getOriginalObject()).getCICategory() != null)
                {
                    //if CICategory is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("CICategory is not null");
                    return foundNotNullAttr; 
                }
            }
            // For CIRole the has-flag alone counts, with no null test on the value. The same holds
            // for lastAuditState, lastAuditTime, lastLifecycleStateTime and lifecycleState below.
            if (((SiteInfo)this.getOriginalObject()).hasCIRole())
            {
                logger.trace("CIRole=" + ((SiteInfo)this.getOriginalObject()).getCIRole());
                //if CIRole is set, then return
                foundNotNullAttr = true;
                logger.trace("CIRole is not null");
                return foundNotNullAttr; 
            }
            if (((SiteInfo)this.getOriginalObject()).hasAssetID())
            {
                logger.trace("assetID=" + ((SiteInfo)this.getOriginalObject()).getAssetID());
                if (((SiteInfo)this.getOriginalObject()).getAssetID() != null)
                {
                    //if assetID is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("assetID is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasAssetTag())
            {
                logger.trace("assetTag=" + ((SiteInfo)this.getOriginalObject()).getAssetTag());
                if (((SiteInfo)this.getOriginalObject()).getAssetTag() != null)
                {
                    //if assetTag is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("assetTag is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasConfigLastUpdate())
            {
                logger.trace("configLastUpdate=" + ((SiteInfo)this.getOriginalObject()).getConfigLastUpdate());
                if (((SiteInfo)this.getOriginalObject()).getConfigLastUpdate() != null)
                {
                    //if configLastUpdate is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("configLastUpdate is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasGeneralCIRole())
            {
                logger.trace("generalCIRole=" + ((SiteInfo)this.getOriginalObject()).getGeneralCIRole());
                if (((SiteInfo)this.getOriginalObject()).getGeneralCIRole() != null)
                {
                    //if generalCIRole is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("generalCIRole is not null");
                    return foundNotNullAttr; 
                }
            }
            if (((SiteInfo)this.getOriginalObject()).hasLastAuditState())
            {
                logger.trace("lastAuditState=" + ((SiteInfo)this.getOriginalObject()).getLastAuditState());
                //if lastAuditState is set, then return
                foundNotNullAttr = true;
                logger.trace("lastAuditState is not null");
                return foundNotNullAttr; 
            }
            if (((SiteInfo)this.getOriginalObject()).hasLastAuditTime())
            {
                logger.trace("lastAuditTime=" + ((SiteInfo)this.getOriginalObject()).getLastAuditTime());
                //if lastAuditTime is set, then return
                foundNotNullAttr = true;
                logger.trace("lastAuditTime is not null");
                return foundNotNullAttr; 
            }
            if (((SiteInfo)this.getOriginalObject()).hasLastLifecycleStateTime())
            {
                logger.trace("lastLifecycleStateTime=" + ((SiteInfo)this.getOriginalObject()).getLastLifecycleStateTime());
                //if lastLifecycleStateTime is set, then return
                foundNotNullAttr = true;
                logger.trace("lastLifecycleStateTime is not null");
                return foundNotNullAttr; 
            }
            if (((SiteInfo)this.getOriginalObject()).hasLifecycleState())
            {
                logger.trace("lifecycleState=" + ((SiteInfo)this.getOriginalObject()).getLifecycleState());
                //if lifecycleState is set, then return
                foundNotNullAttr = true;
                logger.trace("lifecycleState is not null");
                return foundNotNullAttr; 
            }
            // primaryOwner is the last attribute checked; falling past it means none was found
            // set.
            if (((SiteInfo)this.getOriginalObject()).hasPrimaryOwner())
            {
                logger.trace("primaryOwner=" + ((SiteInfo)this.getOriginalObject()).getPrimaryOwner());
                if (((SiteInfo)this.getOriginalObject()).getPrimaryOwner() != null)
                {
                    //if primaryOwner is not null, then return
                    foundNotNullAttr = true;
                    logger.trace("primaryOwner is not null");
                    return foundNotNullAttr; 
                }
            }

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // False means no listed attribute was found set, or an exception stopped the scan before
        // one was.
        return foundNotNullAttr; 
    }
}
