package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two CPU model objects. equals() and hashCode() use only the guid. similarObject()
 * decides identity through ordered rounds of attribute checks, and the compareAttribute_* methods
 * record per-attribute differences into an ObjectCompareResults.
 */
public class CPUCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(CPUCompare.class);
    private CPU originalObject = null;
    public CPUCompare(CPU originalObject_)  { originalObject = originalObject_; }
    public CPUCompare()  { }
    @Override
    public void setOriginalObject(  ModelObject ref_)  { originalObject = (CPU)ref_; }
    @Override
    public ModelObject getOriginalObject()  { return originalObject; }

    @Override
    public boolean equals(Object obj)
    {
		try
		{
			ICompare _obj = (ICompare)obj;

			ModelObject c1 = getOriginalObject();
			ModelObject c2 = _obj.getOriginalObject();
            boolean rc = c1.getGuid().equals(c2.getGuid());
            return rc;
		}
		catch (Exception ex)
		{
		    return false;
		}
	}

    @Override
	public int hashCode()
    {
		try
		{
			ModelObject c1 = getOriginalObject();
			return c1.getGuid().hashCode();
		}
		catch (Exception ex)
		{
			return super.hashCode();
		}
	}

	@Override
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception ex)
		{
			return super.toString();
		}
	}
    @Override
    public boolean similarObject( ICompare obj_)
    {
        if (obj_ == null)
           return false;

        try
        { logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj_.getOriginalObject().getGuid()); }
        catch (Exception ex)
		{logger.error(ex.toString(), ex);}

        boolean rc;
        rc = false;

        logger.debug("attribute name: " + "indexOrder");
        if (!rc)
        {
            try
            {
                Object __left = null;
                Object __right = null;
           if (((CPU)this.getOriginalObject()).hasIndexOrder())
           {
               __left = ((CPU)this.getOriginalObject()).getIndexOrder();
               logger.debug ("left="+__left);
           }

           if (((CPU)obj_.getOriginalObject()).hasIndexOrder())
           {
               __right = ((CPU)obj_.getOriginalObject()).getIndexOrder();
               logger.debug ("right="+__right);
           }

           // A value present on only one side, or absent on both, counts as a difference. Only two
           // present, equal values keep rc false.
           if (__left != null && __right != null)
            {
                if (!__left.equals(__right))
                {
                    rc = true;
                }

            }
            else
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex);}

            logger.debug("notSimilar="+rc);

        }

        logger.debug("attribute name: " + "masterCPU");
        if (!rc)
        {
            try
            {
                Object __left = null;
                Object __right = null;
           if (((CPU)this.getOriginalObject()).hasMasterCPU())
           {
               __left = ((CPU)this.getOriginalObject()).getMasterCPU();
               logger.debug ("left="+__left);
           }

           if (((CPU)obj_.getOriginalObject()).hasMasterCPU())
           {
               __right = ((CPU)obj_.getOriginalObject()).getMasterCPU();
               logger.debug ("right="+__right);
           }

           // In this round any masterCPU on either side counts as a difference. The presence check
           // does the work, not an equality check, so a CPU that has a master never matches in
           // this round.
           if (__left != null || __right != null)
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex);}

            logger.debug("notSimilar="+rc);

        }

        // rc means "not similar" here. This return is reached only when both CPUs carry the same
        // indexOrder and neither has a masterCPU, so those two attributes alone are enough to call
        // the pair similar.
        if (!rc) // does not need to compare any more
            return true;

        // Each round starts over with rc cleared. A difference found in the previous round does
        // not carry into the next round.
        rc = false;

        logger.debug("attribute name: " + "indexOrder");
        if (!rc)
        {
            try
            {
                Object __left = null;
                Object __right = null;
           if (((CPU)this.getOriginalObject()).hasIndexOrder())
           {
               __left = ((CPU)this.getOriginalObject()).getIndexOrder();
               logger.debug ("left="+__left);
           }

           if (((CPU)obj_.getOriginalObject()).hasIndexOrder())
           {
               __right = ((CPU)obj_.getOriginalObject()).getIndexOrder();
               logger.debug ("right="+__right);
           }

           if (__left != null && __right != null)
            {
                if (!__left.equals(__right))
                {
                    rc = true;
                }

            }
            else
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex);}

            logger.debug("notSimilar="+rc);

        }

        logger.debug("attribute name: " + "masterCPU");
        if (!rc)
        {
            try
            {
                Object __left = null;
                Object __right = null;
           if (((CPU)this.getOriginalObject()).hasMasterCPU())
           {
               __left = ((CPU)this.getOriginalObject()).getMasterCPU();
               logger.debug ("left="+__left);
           }

           if (((CPU)obj_.getOriginalObject()).hasMasterCPU())
           {
               __right = ((CPU)obj_.getOriginalObject()).getMasterCPU();
               logger.debug ("right="+__right);
           }

           // The masterCPU values are compared through a nested CPUCompare. This recursion runs
           // similarObject on the master CPUs and follows their own masterCPU links in turn. A
           // missing master on either side counts as a difference.
           if (__left != null && __right != null)
            {
                ICompare compare = new CPUCompare(((CPU)this.getOriginalObject()).getMasterCPU());
                if (!compare.similarObject( new CPUCompare(((CPU)obj_.getOriginalObject()).getMasterCPU())))                 {
                    rc = true;
                }

            }
            else
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex);}

            logger.debug("notSimilar="+rc);

        }

        // Reached when the indexOrder values match on both sides and the master CPUs are
        // themselves similar.
        if (!rc) // does not need to compare any more
            return true;

        rc = false;

        logger.debug("attribute name: " + "identifyingNumber");
        if (!rc)
        {
            try
            {
                int __left;
                int __right;
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasIdentifyingNumber();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasIdentifyingNumber();
           // The identifyingNumber is an int, so its values are compared with != rather than
           // equals(). If either side lacks the attribute, that counts as a difference.
           if (_hasAttribute && _objHasAttribute)
            {
                __left = ((CPU)this.getOriginalObject()).getIdentifyingNumber();
                __right = ((CPU)obj_.getOriginalObject()).getIdentifyingNumber();
                if (__left != __right)
                {
                    rc = true;
                }

                else
                { logger.debug ("left="+((CPU)this.getOriginalObject()).getIdentifyingNumber()+ "; right="+((CPU)obj_.getOriginalObject()).getIdentifyingNumber());}

            }
            else
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex);}

            logger.debug("notSimilar="+rc);

        }

        logger.debug("attribute name: " + "boardParent");
        if (!rc)
        {
            try
            {
                Object __left = null;
                Object __right = null;
           if (((CPU)this.getOriginalObject()).hasBoardParent())
           {
               __left = ((CPU)this.getOriginalObject()).getBoardParent();
               logger.debug ("left="+__left);
           }

           if (((CPU)obj_.getOriginalObject()).hasBoardParent())
           {
               __right = ((CPU)obj_.getOriginalObject()).getBoardParent();
               logger.debug ("right="+__right);
           }

           // boardParent is compared by delegating to BoardCompare.similarObject, so board
           // similarity decides this step. A missing parent on either side counts as a difference.
           if (__left != null && __right != null)
            {
                ICompare compare = new BoardCompare(((CPU)this.getOriginalObject()).getBoardParent());
                if (!compare.similarObject( new BoardCompare(((CPU)obj_.getOriginalObject()).getBoardParent())))                 {
                    rc = true;
                }

            }
            else
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex);}

            logger.debug("notSimilar="+rc);

        }

        // Reached when identifyingNumber is present and equal on both sides and the board parents
        // are similar.
        if (!rc) // does not need to compare any more
            return true;

        rc = false;

        logger.debug("attribute name: " + "indexOrder");
        if (!rc)
        {
            try
            {
                Object __left = null;
                Object __right = null;
           if (((CPU)this.getOriginalObject()).hasIndexOrder())
           {
               __left = ((CPU)this.getOriginalObject()).getIndexOrder();
               logger.debug ("left="+__left);
           }

           if (((CPU)obj_.getOriginalObject()).hasIndexOrder())
           {
               __right = ((CPU)obj_.getOriginalObject()).getIndexOrder();
               logger.debug ("right="+__right);
           }

           // In this last round any indexOrder on either side counts as a difference. Only a pair
           // where neither CPU has an indexOrder passes here.
           if (__left != null || __right != null)
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex);}

            logger.debug("notSimilar="+rc);

        }

        if (!rc) // does not need to compare any more
            return true;

        // Every round found a difference, so the objects are not similar.
        return false;

    }

   /**
    * Adds a nested result only when the values differ. A value on one side only is recorded with
    * null for the absent side, and nothing is added when neither side has the value. The
    * includeDynamic_, includeDeep_ and refMap_ parameters are not read. Any exception is logged
    * rather than propagated.
    */
   void compareAttribute_CPUCoresEnabled(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasCPUCoresEnabled();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasCPUCoresEnabled();
           if (!(!_hasAttribute && !_objHasAttribute))
            {
                if ( !_hasAttribute && _objHasAttribute)
                {
                    results_.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null,((CPU)obj_.getOriginalObject()).getCPUCoresEnabled()));
                }
                else if (_hasAttribute && !_objHasAttribute)
                {
                    results_.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUCoresEnabled(), null));
                }
                else
                {
                    // The values are compared with !=, which compares them as primitives here. For
                    // example, 4 and 4 add no result, while 4 and 8 add the pair (4, 8).
                    if (((CPU)this.getOriginalObject()).getCPUCoresEnabled() != ((CPU)obj_.getOriginalObject()).getCPUCoresEnabled())
                    {
                     logger.debug("com.seldelor.comparison.topology.sys.CPUCompare" + " - " + "Diff = CPUCoresEnabled");
                        results_.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUCoresEnabled(),((CPU)obj_.getOriginalObject()).getCPUCoresEnabled()));
                    }
                }
            }
        }

        catch (Exception ex)
		{
		   logger.error(ex.toString(), ex);
		}

    }

   /**
    * Same rules as CPUCoresEnabled, applied to CPUCoresInstalled.
    */
   void compareAttribute_CPUCoresInstalled(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasCPUCoresInstalled();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasCPUCoresInstalled();
           if (!(!_hasAttribute && !_objHasAttribute))
            {
                if ( !_hasAttribute && _objHasAttribute)
                {
                    results_.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null,((CPU)obj_.getOriginalObject()).getCPUCoresInstalled()));
                }
                else if (_hasAttribute && !_objHasAttribute)
                {
                    results_.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUCoresInstalled(), null));
                }
                else
                {
                    if (((CPU)this.getOriginalObject()).getCPUCoresInstalled() != ((CPU)obj_.getOriginalObject()).getCPUCoresInstalled())
                    {
                     logger.debug("com.seldelor.comparison.topology.sys.CPUCompare" + " - " + "Diff = CPUCoresInstalled");
                        results_.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUCoresInstalled(),((CPU)obj_.getOriginalObject()).getCPUCoresInstalled()));
                    }
                }
            }
        }

        catch (Exception ex)
		{
		   logger.error(ex.toString(), ex);
		}

    }

   /**
    * Same rules as CPUCoresEnabled, applied to CPUDiesEnabled.
    */
   void compareAttribute_CPUDiesEnabled(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasCPUDiesEnabled();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasCPUDiesEnabled();
           if (!(!_hasAttribute && !_objHasAttribute))
            {
                if ( !_hasAttribute && _objHasAttribute)
                {
                    results_.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null,((CPU)obj_.getOriginalObject()).getCPUDiesEnabled()));
                }
                else if (_hasAttribute && !_objHasAttribute)
                {
                    results_.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUDiesEnabled(), null));
                }
                else
                {
                    if (((CPU)this.getOriginalObject()).getCPUDiesEnabled() != ((CPU)obj_.getOriginalObject()).getCPUDiesEnabled())
                    {
                     logger.debug("com.seldelor.comparison.topology.sys.CPUCompare" + " - " + "Diff = CPUDiesEnabled");
                        results_.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUDiesEnabled(),((CPU)obj_.getOriginalObject()).getCPUDiesEnabled()));
                    }
                }
            }
        }

        catch (Exception ex)
		{
		   logger.error(ex.toString(), ex);
		}

    }

   /**
    * Same rules as CPUCoresEnabled, applied to CPUDiesInstalled.
    */
   void compareAttribute_CPUDiesInstalled(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasCPUDiesInstalled();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasCPUDiesInstalled();
           if (!(!_hasAttribute && !_objHasAttribute))
            {
                if ( !_hasAttribute && _objHasAttribute)
                {
                    results_.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null,((CPU)obj_.getOriginalObject()).getCPUDiesInstalled()));
                }
                else if (_hasAttribute && !_objHasAttribute)
                {
                    results_.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUDiesInstalled(), null));
                }
                else
                {
                    if (((CPU)this.getOriginalObject()).getCPUDiesInstalled() != ((CPU)obj_.getOriginalObject()).getCPUDiesInstalled())
                    {
                     logger.debug("com.seldelor.comparison.topology.sys.CPUCompare" + " - " + "Diff = CPUDiesInstalled");
                        results_.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUDiesInstalled(),((CPU)obj_.getOriginalObject()).getCPUDiesInstalled()));
                    }
                }
            }
        }

        catch (Exception ex)
		{
		   logger.error(ex.toString(), ex);
		}

    }

   /**
    * Same rules as CPUCoresEnabled, applied to CPUSpeed.
    */
   void compareAttribute_CPUSpeed(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasCPUSpeed();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasCPUSpeed();
           if (!(!_hasAttribute && !_objHasAttribute))
            {
                if ( !_hasAttribute && _objHasAttribute)
                {
                    results_.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null,((CPU)obj_.getOriginalObject()).getCPUSpeed()));
                }
                else if (_hasAttribute && !_objHasAttribute)
                {
                    results_.addNestedResults("CPUSpeed", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUSpeed(), null));
                }
                else
                {
                    if (((CPU)this.getOriginalObject()).getCPUSpeed() != ((CPU)obj_.getOriginalObject()).getCPUSpeed())
                    {
                     logger.debug("com.seldelor.comparison.topology.sys.CPUCompare" + " - " + "Diff = CPUSpeed");
                        results_.addNestedResults("CPUSpeed", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getCPUSpeed(),((CPU)obj_.getOriginalObject()).getCPUSpeed()));
                    }
                }
            }
        }

        catch (Exception ex)
		{
		   logger.error(ex.toString(), ex);
		}

    }

   /**
    * CPUType is held as an Object and compared with equals(). A side that lacks the attribute is
    * treated as null, so an absent value is recorded as null in the result.
    */
   void compareAttribute_CPUType(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           Object __left = null;
           Object __right = null;
           if (((CPU)this.getOriginalObject()).hasCPUType())
           {
               __left = ((CPU)this.getOriginalObject()).getCPUType();
               logger.debug ("left="+__left);
           }

           if (((CPU)obj_.getOriginalObject()).hasCPUType())
           {
               __right = ((CPU)obj_.getOriginalObject()).getCPUType();
               logger.debug ("right="+__right);
           }

           if (!(__left == null && __right == null))
            {
                if ( __left == null && !(__right == null))
                {
                    results_.addNestedResults("CPUType", new PrimitiveCompareResults(null,__right));
                }
                else if (!(__left == null) && __right == null)
                {
                    results_.addNestedResults("CPUType", new PrimitiveCompareResults(__left, null));
                }
                else
                {
                   // Both sides are non-null at this point, so equals() cannot throw
                   // NullPointerException.
                   if (!__left.equals(__right))
                    {
                     logger.debug("com.seldelor.comparison.topology.sys.CPUCompare" + " - " + "Diff = CPUType");
                        results_.addNestedResults("CPUType", new PrimitiveCompareResults(__left,__right));
                    }
                }
            }
        }

        catch (Exception ex)
		{
		   logger.error(ex.toString(), ex);
		}

    }

}
