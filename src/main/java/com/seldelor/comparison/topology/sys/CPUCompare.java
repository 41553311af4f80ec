/*
 * Compares two CPU model objects attribute by attribute and builds a nested ObjectCompareResults
 * tree that holds only their differences. compareObject records the pair in the shared refMap,
 * then calls one compareAttribute_ method per attribute in a fixed order, and each of those writes
 * into the same results object when the two sides differ. Referenced objects and arrays go to
 * compare classes that CompareUtil names and reflection builds, which can lead back into
 * compareObject with that same refMap. similarObject decides whether two CPUs in a collection are
 * the same element, and hasNotNullAttr tells whether any attribute is set, which the class-type
 * cases use.
 */
package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the left side of a comparison; the right side is the ICompare passed to compareObject or
 * similarObject, whose object these methods also cast to CPU before reading attributes.
 */
public class CPUCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(CPUCompare.class);
    /**
     * The wrapped CPU. It stays null until a constructor or setOriginalObject fills it, and the
     * methods here cast getOriginalObject() back to CPU, so reads on an empty wrapper throw; most
     * of those methods catch and log the exception.
     */
    private CPU originalObject = null;
    /**
     * Used where the CPU is already at hand, as for the master CPUs in similarObject and for the
     * one-sided entries in compareAttribute_childCPU.
     */
    public CPUCompare(CPU originalObject_)  { originalObject = originalObject_; }
    /**
     * Compare classes are also created by name with Class.forName(...).newInstance(), which needs
     * a no-argument constructor; the object is then supplied through setOriginalObject.
     */
    public CPUCompare()  { }
    @Override
    public void setOriginalObject(  ModelObject ref_)  { originalObject = (CPU)ref_; }
    @Override
    public ModelObject getOriginalObject()  { return originalObject; }

    /**
     * Two wrappers are equal when their wrapped objects carry equal guids, whatever the wrapper
     * classes are, so a CPUCompare and another ICompare around objects with guid g1 compare equal.
     * Any exception, such as obj not being an ICompare, either wrapper holding no object, or a
     * null left guid, gives false instead of escaping.
     */
    @Override
    public boolean equals(Object obj)
    {
		try
		{
			// A null obj passes this cast and then fails on getOriginalObject with
			// NullPointerException, which the catch turns into false.
			ICompare _obj = (ICompare)obj;

			ModelObject c1 = getOriginalObject();
			ModelObject c2 = _obj.getOriginalObject();
            return c1.getGuid().equals(c2.getGuid());
		}
		catch (Exception ex)
		{
		    return false;
		}
	}

    /**
     * Hashes the wrapped object's guid, so wrappers that equals treats as equal share a hash code,
     * which hash-based maps keyed by these wrappers rely on.
     */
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
			// Without an object or guid the identity hash is used; equals returns false for such a
			// wrapper against any wrapper.
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name plus guid, the form the debug logs print as leftGuid and rightGuid;
	 * only a wrapper with no object falls back to Object.toString.
	 */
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
    /**
     * Decides whether obj_ should be paired with this CPU as the same collection element by trying
     * up to four rule sets in turn and returning true at the first one passed. Set 1: equal
     * indexOrder and no masterCPU on either side. Set 2: equal indexOrder and master CPUs that are
     * themselves similar. Set 3: equal identifyingNumber and board parents that BoardCompare calls
     * similar. Set 4: indexOrder unset on both sides. Failing all four returns false.
     */
    @Override
    public boolean similarObject( ICompare obj_)
    {
        // A null partner is never similar, and returning here keeps the checks below from reading
        // from it.
        if (obj_ == null)
           return false;

        // Logging only; a missing object or guid is logged as an error and does not stop the
        // checks.
        try
        { logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj_.getOriginalObject().getGuid()); }
        catch (Exception ex)
		{logger.error(ex.toString(), ex);}

        // rc means "not similar" for the current rule set: it starts false, any failed check or
        // exception sets it true, and once true the later checks of that set are skipped.
        boolean rc;
        rc = false;

        // Set 1, first check: indexOrder. An exception while reading it counts as a failed check.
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

           // Both present and equal keeps the set alive; indexOrder missing on either side fails
           // it, so 3 against unset gives rc true.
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
		    {logger.error(ex.toString(), ex); rc = true;}

            logger.debug("notSimilar="+rc);

        }

        // Set 1, second check: this set only accepts CPUs with no masterCPU at all, so a masterCPU
        // on either side fails it, even when both point at the same CPU.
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

           // Presence alone decides here; the master CPUs themselves are not compared in this set.
           if (__left != null || __right != null)
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex); rc = true;}

            logger.debug("notSimilar="+rc);

        }

        // Example: indexOrder 3 on both sides and no masterCPU on either returns true here without
        // looking at anything else.
        if (!rc) // does not need to compare any more
            return true;

        // Set 2 starts fresh, repeating the indexOrder check but now accepting CPUs that have
        // master CPUs.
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
		    {logger.error(ex.toString(), ex); rc = true;}

            logger.debug("notSimilar="+rc);

        }

        // Set 2, second check: both sides must have a masterCPU, and the two must be similar.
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

           if (__left != null && __right != null)
            {
                // The master CPUs are wrapped in new CPUCompare objects and judged by this same
                // method, so similarity is decided recursively along the masterCPU chain.
                ICompare compare = new CPUCompare(((CPU)this.getOriginalObject()).getMasterCPU());
                if (!compare.similarObject( new CPUCompare(((CPU)obj_.getOriginalObject()).getMasterCPU())))                 {
                    rc = true;
                }

            }
            else
            {
                // A masterCPU on only one side, or on neither, fails set 2.
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex); rc = true;}

            logger.debug("notSimilar="+rc);

        }

        // Example: indexOrder 3 on both sides and master CPUs that pass a rule set between
        // themselves returns true here.
        if (!rc) // does not need to compare any more
            return true;

        // Set 3 ignores indexOrder and pairs CPUs by identifyingNumber and board instead.
        rc = false;

        logger.debug("attribute name: " + "identifyingNumber");
        if (!rc)
        {
            try
            {
                int __left;
                int __right;
           // identifyingNumber is read into ints only when both sides have it, and the values are
           // compared with !=, so 7 against 7 passes and 7 against 8 fails.
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasIdentifyingNumber();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasIdentifyingNumber();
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
                // identifyingNumber missing on either side fails set 3.
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex); rc = true;}

            logger.debug("notSimilar="+rc);

        }

        // Set 3, second check: both CPUs need a boardParent, and the boards must be similar.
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

           if (__left != null && __right != null)
            {
                // Board similarity is delegated to BoardCompare.similarObject on fresh wrappers
                // for both boards.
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
		    {logger.error(ex.toString(), ex); rc = true;}

            logger.debug("notSimilar="+rc);

        }

        // Example: indexOrder 1 against 2, identifyingNumber 7 on both sides and similar boards
        // returns true here even though the index orders differ.
        if (!rc) // does not need to compare any more
            return true;

        rc = false;

        // Set 4 passes only when neither CPU has indexOrder; it needs no other attribute.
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

           // Any indexOrder on either side fails set 4, so two CPUs with indexOrder 1 and 2 that
           // failed sets 1 to 3 end up not similar.
           if (__left != null || __right != null)
            {
                rc = true;
            }

            }

            catch (Exception ex)
		    {logger.error(ex.toString(), ex); rc = true;}

            logger.debug("notSimilar="+rc);

        }

        if (!rc) // does not need to compare any more
            return true;

        // Reached only when all four rule sets failed.
        return false;

    }

   /**
    * Records CPUCoresEnabled when the two CPUs differ. Presence comes from hasCPUCoresEnabled
    * rather than from the value: a value on only one side is stored against null, for example (4,
    * null) when only this CPU has it, and values on both sides are compared with != and stored as
    * a pair only when they differ.
    */
   void compareAttribute_CPUCoresEnabled(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasCPUCoresEnabled();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasCPUCoresEnabled();
           // Neither side set means no difference and no entry.
           if (!(!_hasAttribute && !_objHasAttribute))
            {
                // Exactly one of these three branches runs once at least one side is set.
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
                    // Both sides set: 4 against 4 adds nothing, while 4 against 8 adds (4, 8).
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
		   // A failure is logged and this attribute is skipped, so compareObject still goes on to
		   // the remaining attributes.
		   logger.error(ex.toString(), ex);
		}

    }

   /**
    * Same rules as CPUCoresEnabled applied to CPUCoresInstalled: presence from
    * hasCPUCoresInstalled, a one-sided value stored against null, and a pair stored only when both
    * are set and != holds.
    */
   void compareAttribute_CPUCoresInstalled(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           boolean _hasAttribute;
           _hasAttribute = ((CPU)this.getOriginalObject()).hasCPUCoresInstalled();
           boolean _objHasAttribute;
           _objHasAttribute = ((CPU)obj_.getOriginalObject()).hasCPUCoresInstalled();
           // Neither side set adds nothing.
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
                    // For example 8 against 8 adds nothing and 8 against 16 adds (8, 16).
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
    * Same presence-then-value rules for CPUDiesEnabled, with presence taken from hasCPUDiesEnabled
    * and values compared with !=.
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
                    // Both set: only differing values are stored, left first.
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
    * Same presence-then-value rules for CPUDiesInstalled, with presence taken from
    * hasCPUDiesInstalled and values compared with !=.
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
                    // Both set: only differing values are stored, left first.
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
    * Same presence-then-value rules for CPUSpeed; a speed on only one side is stored against null,
    * and two speeds are stored only when != holds.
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
                    // For example equal speeds add nothing, while two different speeds add the
                    // pair in left, right order.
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
    * Records CPUType when it differs. Each side's value is gathered into an Object first and
    * compared with equals, and a side whose has-check is true but whose getter returns null is
    * treated like an unset side.
    */
   void compareAttribute_CPUType(  CPUCompare obj_, ObjectCompareResults results_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap refMap_)
   {
        try
        {
           Object __left = null;
           Object __right = null;
           // A side stays null unless hasCPUType is true, so "not set" and "set to null" lead to
           // the same branch below.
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

           // Both sides unset or null means no entry; otherwise exactly one of the branches below
           // runs.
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
                   // Both present: equals decides, so two distinct objects with equal content
                   // count as the same.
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

    /**
     * Compares the boardParent references of the two CPUs. A board on only one side is stored as
     * an ObjectCompareResults against null. When both exist and isSameObject says they differ, the
     * pair goes to the compare class CompareUtil picks for their interface types, and if that
     * reports nothing, the class-relationship case decides whether a differing type still counts
     * as a difference. All errors, reflection failures included, are caught and logged at the end.
     */
    void compareAttribute_boardParent(CPUCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            // Unset sides stay null, so the branches below treat "not set" and "set to null"
            // alike.
            if (((CPU)getOriginalObject()).hasBoardParent()) {
                left = ((CPU)getOriginalObject()).getBoardParent();
                logger.debug("left="+left);
            }
            if (((CPU)obj.getOriginalObject()).hasBoardParent()){
                right = ((CPU)obj.getOriginalObject()).getBoardParent();
                logger.debug("right="+right);
            }
            // A board on one side only is recorded with the board object itself, not with a deeper
            // comparison.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = boardParent" );
                results.addNestedResults("boardParent", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = boardParent" );
                results.addNestedResults("boardParent", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // When both CPUs point at what isSameObject calls the same board, nothing is
                // recorded and no deeper comparison runs.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                    // The comparison works on model interfaces rather than implementation classes,
                    // so the two boards' interfaces decide how they are compared.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
                    // getCompareClassInfo maps a case code to the name of the compare class for
                    // this pair, with Board as the base type for this attribute; only the first
                    // key the iterator yields is read, and any further entries are ignored.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Board");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // The case code picks the branch of the switch below: 1 same type, 2 left is
                    // the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported,
                    // as the log messages there name them.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                    // Both sides are wrapped in the same compare class, so compareObject sees a
                    // matching pair; that class needs a public no-argument constructor for
                    // newInstance.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    ObjectCompareResults r = null;
                    logger.debug("****** calling compareObject for attribute "+"boardParent");
                    // refMap is passed through, so the nested comparison can consult the pairs
                    // already compared in this run.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // compareObject suggests some diffs, replace Diff in place; otherwise double-check
                    if (!r.isEmpty()) {
                        results.addNestedResults("boardParent", r);
                    } else {
                        // empty diff results either means same or not checked yet,
                        // e.g. left is subclass the includeDeep is false
                        // need to check attr of sub class for hasNotNullAttr
                        boolean diff = false;
                        // Reached when compareObject found no attribute difference; what is left
                        // to judge is whether the differing interface types matter.
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch (compareCase) {
                            case 1:
                                // 1: compareObject already covered every attribute of the shared
                                // type, so nothing more is recorded.
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // 2: the left board's type is a supertype of the right's, so the
                            // shared compare class only looked at supertype attributes. The right
                            // board is rewrapped in the compare class for its own interface, and
                            // if hasNotNullAttr finds any attribute set there, the empty r gets an
                            // "Object Class Type" entry with both type names and is stored under
                            // boardParent.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("boardParent", r);
                                } else {
                                    // Nothing set at the right's own level: walk the right type's
                                    // super-interfaces toward the left type. Example: right R
                                    // extends M, M extends L, left L. The first pass sees M,
                                    // assignable to L but not L, so M's compare class checks the
                                    // right board; finding nothing, sClass stays M, and the next
                                    // pass sees L, equal to the root, which logs a warning and
                                    // stops without an entry.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    // ctd keeps the walk going; each pass rescans the interfaces
                                    // of whatever sClass the previous pass ended on, which is the
                                    // last interface visited.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            // Reaching the left type itself means no checked level
                                            // had a set attribute; the walk ends with a warning
                                            // and no entry.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // An interface that is still a subtype of the left
                                                // type is a level whose extra attributes would
                                                // matter, so the right board is checked with that
                                                // level's compare class.
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    // The last interface of this level not being a
                                                    // subtype of the left type ends the walk with a
                                                    // warning.
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                // A set attribute at any checked level records the
                                                // type difference once and ends both loops.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("boardParent", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                                break;
                            // 3: mirror of case 2 with the sides swapped; the right board's type
                            // is the supertype, so the left board is checked at its own level and
                            // then up its interfaces toward the right type.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("boardParent", r);
                                } else {
                                    // Same walk as in case 2, climbing from the left type with the
                                    // right type as the root.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            // Reaching the right type ends the walk with a warning
                                            // and no entry.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // A subtype of the right type is checked with its
                                                // own compare class against the left board.
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("boardParent", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                                break;
                            // 4: neither type extends the other, so each side is checked at its
                            // own level, left first; a set attribute on either records the type
                            // difference, and none on both only logs a warning.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("boardParent", r);
                                } else {
                                    // Reached only when the left board had nothing set at its own
                                    // level.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("boardParent", r);
                                    } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    }
                                }
                                break;
                            // 5: both-null and one-null pairs are taken by the branches above, so
                            // this code only logs.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // 6: CompareUtil found no supported relation between the two types;
                            // the pair is logged and nothing is recorded.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Covers reflection errors such as an unknown compare class name as well as model
            // errors; whatever was added to results before the failure stays there.
            logger.error(e.toString(), e);
        }
    }


    /**
     * Compares the child CPU collections of this object and the given one, pairing
     * matching children and reporting the ones present on only one side.
     * @param obj CPUCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_childCPU(
        CPUCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Timing is measured only for the debug line at the end. The arrays are fetched first,
        // then paired in one of three ways: both empty adds nothing, one side empty reports every
        // child of the other as missing, and two non-empty arrays go through the pairing loop.
        long  starttime = System.currentTimeMillis();
        // Collects left-only, right-only and matched results for this array; it is attached to
        // results under childCPU only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[]  leftArray = null;
        Object[]  rightArray = null;
        try
        {
            // A failure while fetching leaves that side null, which the branches below treat the
            // same as an empty array.
            if (((CPU) getOriginalObject()).hasChildCPU()) leftArray = ( ( CPU ) getOriginalObject()).getChildCPU();
            if (((CPU) obj.getOriginalObject()).hasChildCPU()) rightArray = (((CPU)obj.getOriginalObject()).getChildCPU());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        try
        {
     	    ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are treated alike, so null against an empty array is no
            // difference.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                //skip both array has no member
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
                //All right
                for (int ri=0; ri<rightArray.length; ri++) {
                    // Each right child becomes a right-only entry holding just the CPU, with no
                    // deeper comparison.
                    compareRight = new CPUCompare((CPU) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            } else if (rightArray == null || rightArray.length == 0 && leftArray != null && leftArray.length != 0) {
                //All left
                for (int li=0; li<leftArray.length; li++) {
                    // The left array is known to be non-empty by this point, so this branch covers
                    // a right array that is null or empty; each left child becomes a left-only
                    // entry.
                    compareLeft = new CPUCompare((CPU) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, right missing");
                    arrayCmp.addNestedResultsLeft(
                        new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
            } else {
                // Both arrays have members. Example: left [A, B], right [A2, C], A and A2 the same
                // object, no other pair similar. B is taken first, finds no partner and becomes
                // left-only; A then meets A2 and both are dropped; C is left over and becomes
                // right-only.
                logger.debug( "childCPU(com.seldelor.comparison.topology.sys.CPUCompare)" +
                            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // array2List gives lists that can shrink, since matched entries are removed from
                // both sides as pairing goes on.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
            
                //removing same entries from both sides
                for (int li=leftList.size()-1; li>=0; li--) {
                    // The left list is walked from its end so that removing the current entry does
                    // not move the entries still to be visited.
                    boolean        matchFound = false;
                    Object      left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // For each left child the right list is scanned from its end, and the scan
                    // stops at the first partner found.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object      right = rightList.get(ri);
                        // The same object on both sides needs no comparison: both are dropped and
                        // nothing is recorded.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                                logger.trace("(childCPUsame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                //get appropriate comparison class name
                                String compareClassName = "";
                                // The compare class is chosen per pair from the two children's
                                // interfaces with CPU as the base type; only the first map entry
                                // is used.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);    
                                compareLeft =(ICompare) Class.forName(compareClassName).newInstance(); 
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right); 
                                logger.debug("(childCPU leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                // similarObject decides pairing; a right child that is not similar
                                // is passed over and the scan goes on to the next one.
                                boolean similar_object = compareLeft.similarObject(compareRight);
                                if ( similar_object )
                                {                                
                                    logger.debug("****** calling compareObject for attribute childCPU");                    
                                    // A paired child with attribute differences is stored as a
                                    // match result in arrayCmp.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
                                    if ( !r.isEmpty() ) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else //diff in class type. no more diff in attr -> diff
                                    {
                                        // An empty r leads to the same class-type cases as in
                                        // compareAttribute_boardParent, except that a recorded
                                        // type difference goes into arrayCmp through
                                        // addNestedResultsMatch.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        switch (compareCase.intValue()) {
                                            case 1: //case COMPARE_SAME_CLASS_TYPE:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            // 2: the right child's own attributes, and then its
                                            // interfaces up toward the left type, decide whether
                                            // the type difference is recorded.
                                            case 2: //case COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    // This break leaves the switch, skipping the
                                                    // interface walk.
                                                    break;
                                                } else {
                                                    //keep checking all the rightActualClass's super class?
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    // Each pass scans the interfaces of the last
                                                    // interface visited, stopping at the left type, at a
                                                    // non-subtype last interface, or at the first set
                                                    // attribute.
                                                    while (ctd) {
                	                                    Class[] supers = sClass.getInterfaces();
				                                        for (int i = 0; i < supers.length; i++) {
					                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
					                                        if (supers[i].getName().equals(rootCls.getName())) {
            										            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
						                                        ctd=false;
						                                        break;
					                                        } else {
					                                            // keep supers[i].getName()'s hierarchy tree. until the class is the same as rootCls
					                                            sClass=supers[i];
					                                            // A subtype of the left type is checked with that
					                                            // level's compare class.
					                                            if (rootCls.isAssignableFrom(sClass)) {
 	                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);
 	                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                                                } else if (i == (supers.length -1)) {
				                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				                                                    ctd=false;
				                                                }
				                                            }
					                                        
                                                            // A set attribute records the type difference and
                                                            // ends both loops.
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd=false;
                                                                break;                                                            
                                                            }
				                                        }
                                                    }    
                                                }                                                                                              
                                                break;  
                                            // 3: mirror of case 2 for a left child whose type is
                                            // the subtype; the left child is checked at its own
                                            // level, then up its interfaces toward the right type.
                                            case 3: //case COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");                                            
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    // This break leaves the switch, skipping the walk.
                                                    break;
                                                } else {
                                                    //keep checking all the leftActualClass's super class?
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while (ctd) {
                	                                    Class[] supers = sClass.getInterfaces();
				                                        for (int i = 0; i < supers.length; i++) {
					                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
					                                        if (supers[i].getName().equals(rootCls.getName())) {
            										            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
						                                        ctd=false;
						                                        break;
					                                        } else {
					                                            // keep supers[i].getName()'s hierarchy tree. until the class is the same as rootCls
					                                            sClass=supers[i];
					                                            // A subtype of the right type is checked with that
					                                            // level's compare class against the left child.
					                                            if (rootCls.isAssignableFrom(sClass)) {
 	                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
 	                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                                } else if (i == (supers.length -1)) {
				                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				                                                    ctd=false;
				                                                }
				                                            }
					                                        
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd=false;
                                                                break;                                                            
                                                            }
				                                        }
                                                    }    
                                                }                                                                                              
                                                break;                                             
                                            // 4: each child's own attributes are checked, left
                                            // first; either being set records the type difference,
                                            // and neither only logs a warning.
                                            case 4: //case COMPARE_SIBLING_CLASS_TYPE:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    } else {
            										    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                                    }
				                                }
				                                break;
                                            // 5: null children never reach this point through the
                                            // branches above, so this only logs.
                                            case 5: //COMPARE_NULL_CLASS_TYPE
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            // 6: no supported relation between the two types;
                                            // logged only.
                                            case 6: //COMPARE_UNSUPPORTED_CLASS_TYPE
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                                break;
									    }
                                    }
                                    // Any similar pair is consumed here, whether or not a
                                    // difference was recorded, so it never reaches the left-only
                                    // or right-only results.
                                    logger.debug("(childCPUsimilar object found.  shrinking list.");
                                    logger.debug("removing left: "+left);
                                    leftList.remove(left);
                                    logger.debug("removing right: "+right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    // Stops scanning the right list; the outer loop moves on to
                                    // the next left child.
                                    break;
                                }
                        }
                    }    
                    // No same or similar right child was found, so this left child is reported as
                    // missing on the right.
                    if ( ! matchFound ) {
                        compareLeft = new CPUCompare((CPU) left);
 	                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, right missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }                 
                }
                
                //------- remaining items
                logger.debug( "(childCPU) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right children still in the list had no partner and are reported as missing on
                // the left.
                for (int rsi=rightList.size()-1; rsi>=0; rsi--) {
                    compareRight = new CPUCompare((CPU) rightList.get(rsi));
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = childCPU, left missing");
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }            
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        // Nothing is added under childCPU when the arrays matched fully or were both empty.
        if ( !arrayCmp.isEmpty() )
            results.addNestedResults("childCPU", arrayCmp);
        // Elapsed milliseconds for this array go only to the debug log.
        long  endtime = System.currentTimeMillis();
        logger.debug("array comparison for childCPU(com.seldelor.comparison.topology.sys.CPUCompare)"
             + " exec time: " + (endtime-starttime));
    }


	/**
	 * Compares the child CPU cores of this CPU with those of obj, matching them up
	 * and adding the differences to results under "childCPUCores".
	 */
	void compareAttribute_childCPUCores(CPUCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		// Follows the same three-way pairing as compareAttribute_childCPU, applied to CPUCore
		// children with CPUCore as the base type and CPUCoreCompare for one-sided entries.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
	
		// A failure while fetching leaves that side null, which counts as empty below.
		try {
			if(((CPU)getOriginalObject()).hasChildCPUCores())
				leftArray = ((CPU)getOriginalObject()).getChildCPUCores();
			
			if(((CPU)obj.getOriginalObject()).hasChildCPUCores())
				rightArray = ((CPU)obj.getOriginalObject()).getChildCPUCores();
				
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		try{
			ICompare compareLeft = null, compareRight = null;
			// Here the left-only branch is tested before the right-only one; the conditions
			// exclude each other, so the order does not change the outcome.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length ==0)){
				// nothing to compare
			}else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length ==0)){
				
				// Each left core becomes a left-only entry holding just the core.
				for(int li=0; li<leftArray.length; li++){
					compareLeft = new CPUCoreCompare((CPUCore)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}

			}else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0)){
				
				// Each right core becomes a right-only entry holding just the core.
				for(int ri = 0; ri< rightArray.length; ri++){
					compareRight = new CPUCoreCompare((CPUCore)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}else{ //both are not null
				
				// li and ri live outside the loops because the removals after a similar match and
				// the leftover loop below reuse them.
				int li = 0, ri = 0;
				logger.debug("childCPUCores(com.seldelor.comparison.topology.sys.CPUCompare)"+"leftArray lengh="+leftArray.length + "; rightArray length="+ rightArray.length);
				
				List leftList = CompareUtil.array2List(leftArray);//make array editable
				List rightList = CompareUtil.array2List(rightArray);
				// Walking from the end keeps removals from moving entries not yet visited.
				for(li=leftList.size()-1; li>=0; li--){
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for(ri = rightList.size()-1; ri>=0; ri--){
						Object right = rightList.get(ri);	
						
						// A same-object pair is dropped from both lists and ends the scan;
						// otherwise execution falls through to the similarity check for this pair.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){

							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}else logger.trace("(childCPUCores" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						//left decide compare class;
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physcomp.CPUCore");
						
						// Only the first case code in the map is used, as in the other attribute
						// methods.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// The class is loaded once per side, giving two separate instances of the
						// same compare class.
						Class cls = Class.forName(compareClassName);
						boolean diff = false;
						compareLeft = (ICompare)cls.newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						String leftCompareClassName = null, rightCompareClassName = null;
						cls = Class.forName(compareClassName);
						compareRight = (ICompare)cls.newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("(childCPUCores leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

						// A pair that is not similar leaves both lists untouched and the scan
						// tries the next right core.
						if(compareLeft.similarObject(compareRight)){

							logger.debug("****** calling compareObject for attribute childCPUCores");
							// Differences found by the core's own compare class are stored as a
							// match.
							ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
							if(!r.isEmpty())arrayCmp.addNestedResultsMatch(r);
							else{	
								diff = false;								
								switch(compareCase) {
									case 1: // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// 2: when the right core's own level has nothing set, its
									// interfaces are walked toward the left type.
									case 2: // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										cls = Class.forName(rightCompareClassName);										
										compareRight = (ICompare)cls.newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											// This break leaves the switch before the walk.
											break;
										}else{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootClass = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while(ctd){
													Class supers[] = sClass.getInterfaces();
													for(int i=0; i<supers.length; i++){
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootClass.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// A super-interface that is not a subtype of the
														// left type is skipped with continue, unless it is
														// the last one, which ends the walk.
														if(!rootClass.isAssignableFrom(sClass)){
																if(i == supers.length -1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
																	ctd = false;
																}
																continue;
														}else {
														
															// A subtype of the left type is checked with that
															// level's compare class against the right core.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															cls = Class.forName(rightCompareClassName);
															compareRight = (ICompare)cls.newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
														}
														if(diff){	//break the for loop
															 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															 arrayCmp.addNestedResultsMatch(r);
															 ctd = false;
															 break;	//break the supers for loop, the control by the while loop in the end
													  }
												}
											}	

										}
										break;
									// 3: mirror of case 2, checking the left core at its own level
									// and then up its interfaces toward the right type.
									case 3: // right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										cls = Class.forName(leftCompareClassName);										
										compareLeft = (ICompare)cls.newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);		
											break;
										}else {								
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootClass = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while(ctd){
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootClass.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													// A non-subtype interface is skipped; the last one
													// ends the walk with a warning.
													if(!rootClass.isAssignableFrom(sClass)){
															if(i == supers.length -1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
																ctd = false;
															}
															
															continue;
													}else {
												
															// The compare class for this super-interface is
															// built and the left core is checked against it.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															cls = Class.forName(rightCompareClassName);
															compareLeft = (ICompare)cls.newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												  }
												  
												  if(diff){
														 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														 arrayCmp.addNestedResultsMatch(r);		
														 ctd = false;
														 break;
												  }
												
											}
										}
										}
										break;
									// 4: each core's own attributes, left first; either set
									// records the type difference.
									case 4: // sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										cls = Class.forName(leftCompareClassName);										
										compareLeft = (ICompare)cls.newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);		
											break;
										}else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											cls = Class.forName(rightCompareClassName);										
											compareRight = (ICompare)cls.newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff){
												 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												 arrayCmp.addNestedResultsMatch(r);		
												 break;
											}else{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
											}
										}											
										break;
									// 5: null cores are handled before this point; logged only.
									case 5: // same class type, null value
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									// 6: unsupported type relation; logged only.
									case 6: // unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
										break;	
								}
							}
							 // li and ri still point at the current pair, since nothing has been
							 // removed since they were read, so these removals drop exactly that
							 // pair.
							 logger.debug("(childCPUCoressimilar object found.  shrinking list.");
							 logger.debug("removing left: " + leftList.get(li));
							 leftList.remove(leftList.get(li));
							logger.debug("removing right: " + rightList.get(ri));
							rightList.remove(rightList.get(ri));
							matchFound = true;
							break;							
						}
						
					}
					// An unmatched left core is reported as missing on the right.
					if(!matchFound){

							compareLeft = new CPUCoreCompare((CPUCore)left);
					  	logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
			
				logger.debug("(childCPUCores) leftList lengh="+leftList.size() + "; rightList length="+ rightList.size());

				//loop the remaining elements in rightList
				for(ri = rightList.size()-1; ri>=0; ri--){	
					// Cores still in the right list had no partner and are reported as missing on
					// the left.
					compareRight = new CPUCoreCompare((CPUCore)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));	
				}
				
			}//(right not null)

		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	  
	  // Only a non-empty array result is attached under childCPUCores.
	  if(!arrayCmp.isEmpty()){
			results.addNestedResults("childCPUCores", arrayCmp);
		}
	
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds go only to the debug log.
		logger.debug("array comparison for childCPUCores(com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare) exec time: " + (endtime -starttime));
	}  

    /*
     * Attribute comparison methods that check individual CPU properties for
     * differences and record them in the comparison results.
     */

	/**
	 * Compares the cpuresourcepool attribute, including polymorphic attribute values.
	 */
	void compareAttribute_cpuresourcepool(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		// Follows the structure of compareAttribute_boardParent with CPUResourcePool as the base
		// type. The both-unset case is its own empty branch, and inside the interface walks a
		// non-subtype last interface also breaks out of the for loop.
		try {
			Object left = null;
			Object right = null;

			// Each side is read only when its has-check is true, so an unset side stays null.
			if(((CPU)getOriginalObject()).hasCpuresourcepool()) {
				left = ((CPU)getOriginalObject()).getCpuresourcepool();
				logger.debug("left="+left);
			}
			if(((CPU)obj.getOriginalObject()).hasCpuresourcepool()) {
				right = ((CPU)obj.getOriginalObject()).getCpuresourcepool();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
				// both unset: nothing to compare
			}
			else if(left == null && right != null) {	   
				// A pool on only one side is recorded against null, holding the pool object
				// itself.
				logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = cpuresourcepool");
				results.addNestedResults("cpuresourcepool", new ObjectCompareResults(null, right));				
			}
			else if(left != null && right == null) {	   
				logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = cpuresourcepool");
				results.addNestedResults("cpuresourcepool", new ObjectCompareResults(left, null));				
			}
			else {
				// Two references to what isSameObject calls one object need no further comparison.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// Get the compare instance for the attribute to be compared
					Class leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(left);
					// Interface types, not implementation classes, drive the choice of compare
					// class.
					Class rightActualClass =
						InterfaceIntrospector.getModelObjectInterface(right);
					
					// get the compare class to use depending on the left and right class types
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
						"com.seldelor.platform.model.topology.process.CPUResourcePool");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// only the first entry is used
					Integer compareCase = (Integer) iter.next();
					String compareClassName =
						compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides get the same compare class so compareObject compares them within
					// one type.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					// get right compare instance
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute cpuresourcepool");
					// refMap is passed on for the nested comparison.
					ObjectCompareResults r = compareLeft.compareObject(compareRight,
							includeDynamic, includeDeep, refMap);
					// A non-empty result is stored as is; an empty one goes on to the
					// class-relationship cases.
					if(!r.isEmpty()){
						results.addNestedResults("cpuresourcepool", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The current logic assumes that the two compared objects are the same
						// components represented through interfaces.
						// Cases that are not expected only print a warning.
						switch (compareCase) {
							case 1:
								// same class type: already handled by the same instance checking
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// 2: the right pool's own attributes, then its super-interfaces,
							// decide whether the type difference is recorded; the break after
							// recording skips the walk.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");							
								// get right compare instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = 
									(ICompare) Class.forName(rightCompareClassName).newInstance(); 									
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));							
									results.addNestedResults("cpuresourcepool", r);
									break;
								}
								// If there are no different attributes, now check whether this is really
								// the same object value with different possible object class types..
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								// Each pass rescans the interfaces of the last one visited until
								// it reaches the left type, a non-subtype last interface, or a set
								// attribute.
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// just checking possible cases..
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
												leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// A subtype of the left type is checked with that level's
										// compare class against the right pool.
										if(rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = 
												(ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											// for validation
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is " +
													"assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
										    }
										}
										// A set attribute records the type difference once and
										// ends both loops.
										if(diff) {
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));							
											results.addNestedResults("cpuresourcepool", r);
											ctd = false;
											break;								
										}
									} 
								}
								break;
							// 3: mirror of case 2. sClass, rootCls and ctd were declared in case 2
							// and are reassigned here; all cases of one switch share that scope,
							// so moving those declarations into a block inside case 2 would stop
							// this case from compiling.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// try to check whether left attr exists or not
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = 
									(ICompare) Class.forName(leftCompareClassName).newInstance(); 									
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));							
									results.addNestedResults("cpuresourcepool", r);
									break;
								} 
								// If there are no different attributes, now check whether this is really
								// the same object value with different possible object class types..
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// just checking possible cases..
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object " +
												"class type (left: "+leftActualClass.getName()+"; right:"+
												rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// A subtype of the right type is checked with that level's
										// compare class against the left pool.
										if(rootCls.isAssignableFrom(sClass)) {							
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = 
												(ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);										
										} else {
											// for validation
											if(i == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is " +
													"assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
										    }
										}
										if(diff) {										
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));							
											results.addNestedResults("cpuresourcepool", r);
											ctd = false;
											break;								
										}
									} 
								}
								break;
							// 4: both sides at their own level, left first; unlike cases 2 and 3
							// there is no interface walk.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//  check each attr...
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = 
									(ICompare) Class.forName(leftCompareClassName).newInstance(); 									
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));							
									results.addNestedResults("cpuresourcepool", r);
								}	else {
									//  check each attr...
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = 
										(ICompare) Class.forName(rightCompareClassName).newInstance(); 									
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));							
											results.addNestedResults("cpuresourcepool", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
											"object class type (left: "+leftActualClass.getName()+"; right:"+
											rightActualClass.getName()+")");									
									}
								}								
								break;
							case 5:
								// logic handled above..
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled " +
								 "previously.  need to check the null handling code.");									
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
									leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");															
								break;
							default:
								break;
						}															
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the externalCache attribute.
	 */
	void compareAttribute_externalCache(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		// Records externalCache when the CPUs differ. Presence comes from hasExternalCache; values
		// are compared with == and wrapped with Integer.valueOf only for the stored result, so
		// (null, 512) is stored when only the other CPU has the value 512.
		try {
			boolean left  = ((CPU)getOriginalObject()).hasExternalCache();
			boolean right = ((CPU)obj.getOriginalObject()).hasExternalCache();
			if(left || right) {
				if (left == false && right == true) {
					results.addNestedResults("externalCache", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getExternalCache())));
				} else if (left == true && right == false) {
					results.addNestedResults("externalCache", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getExternalCache()), null));
				} else {
					// Both set: equal values add nothing, different ones add the pair, left first.
					if(!(((CPU)getOriginalObject()).getExternalCache() == ((CPU)obj.getOriginalObject()).getExternalCache())) {
						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = externalCache");
						results.addNestedResults("externalCache", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getExternalCache()), Integer.valueOf(((CPU)obj.getOriginalObject()).getExternalCache())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the identifyingNumber attribute.
	 */
	void compareAttribute_identifyingNumber(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		// Same presence-then-value rule as externalCache, for identifyingNumber; similarObject
		// uses this attribute to pair CPUs, but here it only records differences.
		try {
			boolean left  = ((CPU)getOriginalObject()).hasIdentifyingNumber();
			boolean right = ((CPU)obj.getOriginalObject()).hasIdentifyingNumber();
			if(left || right) {
				if (left == false && right == true) {
					results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getIdentifyingNumber())));
				} else if (left == true && right == false) {
					results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getIdentifyingNumber()), null));
				} else {
					// Both set: for example 7 against 8 adds (7, 8).
					if(!(((CPU)getOriginalObject()).getIdentifyingNumber() == ((CPU)obj.getOriginalObject()).getIdentifyingNumber())) {
						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = identifyingNumber");
						results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getIdentifyingNumber()), Integer.valueOf(((CPU)obj.getOriginalObject()).getIdentifyingNumber())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the indexOrder attribute.
	 */
	void compareAttribute_indexOrder(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		// Records indexOrder when the two CPUs differ, comparing with equals; a side whose
		// has-check is false stays null and is stored against the other side's value.
		try {
			Object left = null;
			Object right = null;

			if(((CPU)getOriginalObject()).hasIndexOrder()) {
				left = ((CPU)getOriginalObject()).getIndexOrder();
				logger.debug("left="+left);
			}
			if(((CPU)obj.getOriginalObject()).hasIndexOrder()) {
				right = ((CPU)obj.getOriginalObject()).getIndexOrder();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
				// both unset: nothing to compare
			}
			else if(left == null && right != null) {	   
				// For example unset against 2 stores (null, 2).
				results.addNestedResults("indexOrder", new PrimitiveCompareResults(null, right));				
			}
			else if(left != null && right == null) {	   
				results.addNestedResults("indexOrder", new PrimitiveCompareResults(left, null));				
			}
			else {
				if(!((left == null && right == null) || left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = indexOrder");
					results.addNestedResults("indexOrder", new PrimitiveCompareResults(left, right));		
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the l2CacheSize attribute.
	 */
	void compareAttribute_l2CacheSize(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		// Same presence-then-value rule for l2CacheSize, with Integer.valueOf used only to wrap
		// the stored values.
		try {
			boolean left  = ((CPU)getOriginalObject()).hasL2CacheSize();
			boolean right = ((CPU)obj.getOriginalObject()).hasL2CacheSize();
			if(left || right) {
				if (left == false && right == true) {
					results.addNestedResults("l2CacheSize", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getL2CacheSize())));
				} else if (left == true && right == false) {
					results.addNestedResults("l2CacheSize", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getL2CacheSize()), null));
				} else {
					// Both set: only differing sizes are stored, left first.
					if(!(((CPU)getOriginalObject()).getL2CacheSize() == ((CPU)obj.getOriginalObject()).getL2CacheSize())) {
						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = l2CacheSize");
						results.addNestedResults("l2CacheSize", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getL2CacheSize()), Integer.valueOf(((CPU)obj.getOriginalObject()).getL2CacheSize())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the manufacturer attribute.
	 */
	void compareAttribute_manufacturer(
		CPUCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		
		// Records manufacturer when it differs; each side is read only when hasManufacturer is
		// true and the values are compared with equals.
		try {
			Object left = null;
			Object right = null;

			if(((CPU)getOriginalObject()).hasManufacturer()) {
				left = ((CPU)getOriginalObject()).getManufacturer();
				logger.debug("left="+left);
			}
			if(((CPU)obj.getOriginalObject()).hasManufacturer()) {
				right = ((CPU)obj.getOriginalObject()).getManufacturer();
				logger.debug("right="+right);
			}
			if(left == null && right == null) {
				// both unset: nothing to compare
			}
			else if(left == null && right != null) {	   
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));				
			}
			else if(left != null && right == null) {	   
				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));				
			}
			else {
				// Both present here, so equals decides whether the pair is stored.
				if(!((left == null && right == null) || left.equals(right))) {
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = manufacturer");
					results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));		
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


  // --------------------------------------------------------------------------
  /**
   * Compares the value of the masterCPU attribute between 2 CPUs.
   */
  void compareAttribute_masterCPU(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Follows the steps of compareAttribute_boardParent with CPU as the base type, so the chosen
    // compare class may itself compare CPUs and compareObject can run again on the master CPUs
    // with the same refMap.
    try
    {
      Object left  = null;
      Object right = null;
      if (((CPU)getOriginalObject()).hasMasterCPU())
      {
        left = ((CPU)getOriginalObject()).getMasterCPU();
        logger.debug("left="+left);
      }
      if ((((CPU)obj.getOriginalObject())).hasMasterCPU())
      {
        right = ((CPU)obj.getOriginalObject()).getMasterCPU();
        logger.debug("right="+right);
      }

      // A masterCPU on only one side is recorded against null, holding the master CPU itself.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = masterCPU");
        results.addNestedResults("masterCPU", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = masterCPU");
        results.addNestedResults("masterCPU", new ObjectCompareResults(left, null));
      }
      else if ((left != null) || (right != null))
      {
        // For both left and right are not NULL, check if the object is reference by the 2 CPUs.
        // if so, don't compare
        if  (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          // get the interface/class names
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The compare class is chosen from both masters' interfaces with CPU as the base type;
          // only the first map entry is read.
          Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
        
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);

          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          logger.debug("****** calling compareObject for attribute masterCPU");

          // Whatever the master CPUs' own comparison reports lands in r and is nested under
          // masterCPU.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

          if (!r.isEmpty())
          {
            results.addNestedResults("masterCPU", r);
          }
          else
          {
            boolean diff           = false;
            String  leftCompareClassName      = null;
            String  rightCompareClassName     = null;

            switch (compareCase.intValue())
            {
            case 1:
              // this is the case that the objects in the left and the right are of same type but value;
              // regular compareObject should have already taken care of everything
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            
            case 2:
              // this is the case that the object in the left is of superclass of the object in the right.
              // since regular compareObject can only handle case that the objects in the left and the right are of same class type,
              // we need to check if the subclass specific attributes are all null.  If not, it should be diff
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                results.addNestedResults("masterCPU", r);
              }
              else
              {
                // check if the super class type of the left class is a super class type of the right class
                Class sClass = rightActualClass;
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(leftActualClass.getName());
                // Each pass of the while loop rescans the interfaces of the last interface
                // visited, so the walk climbs one level per pass.
                boolean ctd = true;
                while (ctd)
                {
                  Class [] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length;i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      // this is the case of same class type, which is handled previously
                      // in this case, since there is not subclass specific attrs for the superclass, simply return diff=false
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                    }
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      // this is the case that neither of the interfaces is not super class of right class
                      // no additional checking on the subclass attr, simply return diff=false
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                        ctd = false;
                      }
                      // continue moves to the next interface and skips the diff test, so a
                      // non-subtype interface can never record a type difference.
                      continue;
                    }
                    else
                    {
                      // check the right subclass specifc attr
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    // The first level with a set attribute records the type difference and ends
                    // the walk.
                    if (diff)
                    {
                      // class specific attr for the root class has non-null value, return diff
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("masterCPU", r);
                      ctd = false;
                      break;
                    }
                  }
                }
              }
              break;
            
            case 3:
              // this is the case that the object in the right is of superclass of the object in the left.
              // since regular compareObject can only handle case that the objects in the left and the right are of same class type,
              // we need to check if the subclass specific attributes are all null.  If not, it should be diff
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                results.addNestedResults("masterCPU", r);
              }
              else
              {
                // check if the super class type of the right class is a super class type of the left class
                Class sClass = leftActualClass;
                logger.trace("sClass name: "+sClass.getName());
                Class rootCls = Class.forName(rightActualClass.getName());
                // Same walk as in case 2, climbing from the left type toward the right type.
                boolean ctd = true;
                while (ctd)
                {
                  Class [] supers = sClass.getInterfaces();
                  for (int i=0; i<supers.length;i++)
                  {
                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      // this is the case of same class type, which is handled previously
                      // in this case, since there is not subclass specific attrs for the superclass, simply return diff=false
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      ctd = false;
                      break;
                    }
                    else
                    {
                      sClass = supers[i];
                    }
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      // this is the case that neither of the interfaces is not super class of left class
                      // no additional checking on the subclass attr, simply return diff=false
                      if (i == supers.length-1)
                      {
                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                        ctd = false;
                      }
                      // continue skips the diff test for an interface that cannot lead to the
                      // right type.
                      continue;
                    }
                    else
                    {
                      // check the left subclass specifc attr
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      // class specific attr for the root class has non-null value, return diff
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                      results.addNestedResults("masterCPU", r);
                      ctd = false;
                      break;
                    }
                  }
                }
             }
              break;
            
            case 4:
              // left and right are in the same genre but neither one is a super type of the other
              // check the class specific attr of each side are all null
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              // The left master is checked first at its own level; the right one only when the
              // left has nothing set.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance(); 
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                results.addNestedResults("masterCPU", r);
              }
              else
              {
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                compareRight.setOriginalObject((ModelObject)right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                  results.addNestedResults("masterCPU", r);
                }
                else
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                }
              }
              break;
            
            case 5:
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            
            case 6:
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  // --------------------------------------------------------------------------
  /**
   * Compares the value of the number of CPUs attribute between 2 CPUs.
   */
  void compareAttribute_numCPUs(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Records numCPUs when it differs; presence comes from hasNumCPUs, values are compared with !=
    // and wrapped with Integer.valueOf only for the stored result.
    try
    {
      boolean left = ((CPU)getOriginalObject()).hasNumCPUs();
      boolean right = ((CPU)obj.getOriginalObject()).hasNumCPUs();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(null,Integer.valueOf(((CPU)obj.getOriginalObject()).getNumCPUs())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getNumCPUs()),null));
        }
        else if (((CPU)getOriginalObject()).getNumCPUs() != ((CPU)obj.getOriginalObject()).getNumCPUs())
        {
          logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = numCPUs");
          results.addNestedResults("numCPUs", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getNumCPUs()), Integer.valueOf(((CPU)obj.getOriginalObject()).getNumCPUs())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  // --------------------------------------------------------------------------
  /**
   * Compares the value of the state attribute between 2 CPUs.
   */
  void compareAttribute_state(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Same rule for state: presence from hasState, values compared with != and wrapped with
    // Integer.valueOf for the stored result.
    try
    {
      boolean left = ((CPU)getOriginalObject()).hasState();
      boolean right = ((CPU)obj.getOriginalObject()).hasState();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("state", new PrimitiveCompareResults(null,Integer.valueOf(((CPU)obj.getOriginalObject()).getState())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getState()),null));
        }
        else if (((CPU)getOriginalObject()).getState() != ((CPU)obj.getOriginalObject()).getState())
        {
          logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = state");
          results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getState()), Integer.valueOf(((CPU)obj.getOriginalObject()).getState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }

  // --------------------------------------------------------------------------
  /**
   * Compares the value of the virtual attribute between 2 CPUs.
   */
  void compareAttribute_virtual(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Same rule for the virtual flag, wrapped with Boolean.valueOf for the stored result; a value
    // on only the other CPU, such as true, gives (null, true).
    try
    {
      boolean left = ((CPU)getOriginalObject()).hasVirtual();
      boolean right = ((CPU)obj.getOriginalObject()).hasVirtual();
      if ((left) || (right))
      {
        if ((!left) && (right))
        {
          results.addNestedResults("virtual", new PrimitiveCompareResults(null,Boolean.valueOf(((CPU)obj.getOriginalObject()).getVirtual())));
        }
        else if ((left) && (!right))
        {
          results.addNestedResults("virtual", new PrimitiveCompareResults(Boolean.valueOf(((CPU)getOriginalObject()).getVirtual()),null));
        }
        else if (((CPU)getOriginalObject()).getVirtual() != ((CPU)obj.getOriginalObject()).getVirtual())
        {
          logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = virtual");
          results.addNestedResults("virtual", new PrimitiveCompareResults(Boolean.valueOf(((CPU)getOriginalObject()).getVirtual()), Boolean.valueOf(((CPU)obj.getOriginalObject()).getVirtual())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }


    void compareAttribute_orgEntity(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // Compares the orgEntity references with OrganizationalEntity as the base type, following
        // the steps of compareAttribute_boardParent: one-sided values are recorded against null,
        // and for two different objects the chosen compare class and then the class-relationship
        // case decide what is stored.
        try {
            Object left = null, right = null;
            // Declared outside the branches but only assigned where the compare class is looked
            // up.
            Integer compareCase = null;
            if (((CPU) getOriginalObject()).hasOrgEntity()) {
                left = ((CPU) getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((CPU) obj.getOriginalObject()).hasOrgEntity()) {
                right = ((CPU) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if ((left != null) || (right != null)) {

                // References to what isSameObject calls one entity are not compared further.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    // check the object class type first since there is an object value
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // Get Compare Class Name info
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // call the compareObject() with new class compareObject
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug(
                            "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // refMap is passed on, so the nested comparison can consult pairs already
                    // compared.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        // The same object is pointed to, however, the class type can be
                        // different, need to check if there is any other non-GUID related
                        // attributes being set
                        boolean diff = false;
                        String leftCompareClassName = null, rightCompareClassName = null;
                        switch (compareCase.intValue()) {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                // if subclass has any other diff - it would have been caught above
                                break;

                            case 2: // left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check right object has any non-GUID value set
                                rightCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                            leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // walk the super interfaces of the right object's class one by one.
                                    //	If one is assignable to the root class, check the right object's
                                    //	other attrs at that level.
                                    //	If none is assignable, stop compare.
                                    boolean ctd = true;
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();

                                        // Each pass looks at the direct interfaces of the last
                                        // interface visited.
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                            // if rootClass, unexpected compare case
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) { // check other attrs at this level
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                            } else {
                                                // not assignable to the root: go on unless this is
                                                // the right most super interface
                                                if (!((i == supers.length - 1))) {
                                                    // continue moves to the next super-interface without
                                                    // running the diff test below.
                                                    continue;
                                                } else {
                                                    logger.warning(
                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                            // The first set attribute records the type difference
                                            // and ends the walk.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    } // end of while
                                }
                                break;

                            case 3: // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // check left object has any non-GUID value set
                                leftCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                            leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // walk the super interfaces of the left object's class one by one.
                                    //	If one is assignable to the root class, check the other attrs.
                                    //	If none is assignable, stop compare.
                                    boolean ctd = true;
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        // Mirror of the walk in case 2, climbing from the left
                                        // type.
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // if rootClass, unexpected compare case
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning(
                                                        "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                        + leftActualClass.getName() + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) { // check other attrs at this level
                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName)
                                                        .newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                            } else {
                                                // not assignable to the root: go on unless this is
                                                // the right most super interface
                                                if (!((i == supers.length - 1))) {
                                                    // A non-subtype interface that is not the last is
                                                    // skipped.
                                                    continue;
                                                } else {
                                                    logger.warning(
                                                            "UNEXPECTED: no super class type is assignable from root leve: "
                                                            + rootCls.getName());
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(leftActualClass.getName(),
                                                        rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    } // end of while
                                }
                                break;

                            case 4: // sibling class type
                                // check each subclass attr
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // check left object has any non-GUID value set
                                leftCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(leftActualClass.getName());
                                // The left entity's own level is checked first; the right one only
                                // when the left has nothing set.
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                            leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                } else {
                                    // check right object has any non-GUID value set
                                    rightCompareClassName = CompareUtil
                                            .getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                    } else {
                                        // unexpected compare case
                                        logger.warning(
                                                "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName()
                                                + ")");
                                    }
                                }
                                break;

                            case 5: // null object
                                logger.warning(
                                        "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6: // not supported class type
                                logger.warning(
                                        "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;

                            default:
                                break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Records oslcChangeRegistrationTime when it differs. left and right hold presence flags from
     * the has-checks, not values; two set times are compared with != and wrapped with Long.valueOf
     * for the stored result.
     */
    void compareAttribute_oslcChangeRegistrationTime(CPUCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = false, right = false;
            left = ((CPU) getOriginalObject()).hasOslcChangeRegistrationTime();
            right = ((CPU) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // Neither set adds nothing; one set adds a one-sided entry.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(((CPU) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcChangeRegistrationTime()), null));
                } else if ((((CPU) getOriginalObject()).getOslcChangeRegistrationTime() != ((CPU) obj
                        .getOriginalObject()).getOslcChangeRegistrationTime())) {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = oslcChangeRegistrationTime");

                    results.addNestedResults("oslcChangeRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcChangeRegistrationTime()),
                                    Long.valueOf(((CPU) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rule for oslcRegistrationTime: presence flags first, then a != test on the two times,
     * stored as Long values.
     */
    void compareAttribute_oslcRegistrationTime(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = false, right = false;
            left = ((CPU) getOriginalObject()).hasOslcRegistrationTime();
            right = ((CPU) obj.getOriginalObject()).hasOslcRegistrationTime();
            // Neither set adds nothing; one set adds a one-sided entry.
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(null, Long.valueOf(((CPU) obj.getOriginalObject()).getOslcRegistrationTime())));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcRegistrationTime()), null));
                } else if ((((CPU) getOriginalObject()).getOslcRegistrationTime() != ((CPU) obj
                        .getOriginalObject()).getOslcRegistrationTime())) {
                    logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = oslcRegistrationTime");

                    results.addNestedResults("oslcRegistrationTime",
                            new PrimitiveCompareResults(Long.valueOf(((CPU) getOriginalObject()).getOslcRegistrationTime()),
                                    Long.valueOf(((CPU) obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

	/**
	 * Follows the pairing scheme of compareAttribute_childCPU for ServiceInstance elements, with
	 * ServiceInstanceCompare for one-sided entries and ServiceInstance as the base type for
	 * choosing compare classes.
	 */
	void compareAttribute_serviceInstances(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// capture the comparison exec time during runtime
		long starttime = System.currentTimeMillis();

		// set up the result holder for an array type of attribute
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// the attribute object arrays from the left and right sides
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// get the attibute object arrays for comparison
			if (((CPU)this.getOriginalObject()).hasServiceInstances())
				leftArray = ((CPU)this.getOriginalObject()).getServiceInstances();
			if (((CPU)obj.getOriginalObject()).hasServiceInstances())
				rightArray = ((CPU)obj.getOriginalObject()).getServiceInstances();
		}
		catch (Exception e){ logger.error(e.toString(), e); }

		// compute the array comparison
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and empty arrays count alike, so both absent adds nothing.
			if((leftArray == null || leftArray.length == 0) &&
					(rightArray == null || rightArray.length == 0)) {
				// no attribute in either; no differences
			}
			else if(leftArray == null || leftArray.length == 0) {
				// differences: all exist in right, missing in left
				for(int ri = 0; ri < rightArray.length; ri++)
				{
					// only fill in the top level object
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

					// Right-only entries hold just the service instance, with no deeper
					// comparison.
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if(rightArray == null || rightArray.length == 0) {
				// differences: all exist in left, missing in right
				for(int li = 0; li < leftArray.length; li++)
				{
					// only fill in the top level object
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

					// Left-only entries hold just the service instance, with no deeper comparison.
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, right missing");

					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.sys.CPUCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// make list copies of the array objects
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// traverse thru each elem in the left list
				//  left list would shrink as we iterate thru
				boolean matchFound;
				// The left list is walked from its end so removals do not move entries still to be
				// visited.
				for (int li = leftList.size()-1; li >=0; li--)
				{
					matchFound = false;
					Object left = leftList.get(li);

					// get the actual class object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// traverse thru each elem in the right list
					boolean ctd = true;
					// ctd is part of the loop condition, so a match ends the scan through ctd as
					// well as through the explicit break.
					for (int ri = rightList.size()-1; ri >=0 && ctd; ri--)
					{
						Object right = rightList.get(ri);

						// compare thru the objectId check
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							// remove the object ref from left and right lists
							leftList.remove(left);
							// A same-object pair is dropped from both lists with nothing recorded.
							rightList.remove(right);
							// object is found, mark the match
							matchFound = true;
							ctd = false;
						}
						else
						{
							logger.trace("(serviceInstances" + "same object NOT found.");

							// get actual class object for the tatget object
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// determine the compare class type to use
							Map<Integer, String> compareClassInfo =
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

							// should be only one returned
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first case code in the map is used.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() +

									"; rightGuid=" + compareRight.toString());

							// A pair that is not similar stays in both lists and the scan goes on.
							if (!compareLeft.similarObject(compareRight))
							{
								// not similar (different class type) just keep going...
							}
							else
							{
								// similar; do the actual comparison to capture the differences
								logger.debug("****** calling compareObject for attribute " + "serviceInstances");
								// Differences found by the instance's own compare class are stored
								// as a match.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								else
								{
									boolean diff = false;

									// similar: let's make sure if we cannot find exact match,
									//  then the object could be the superclass
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase)
									{
									case 1:
										// same class type; nothing more to check
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										// let's check the subclass or right class attr and see if those are null
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										// only need to check if right has attribute filled in; otherwise it's empty and same
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// let's just check one level up just in case - superclass of the right
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											// ctd2 is separate from ctd, so the interface walk
											// cannot end the right-list scan early.
											boolean ctd2 = true;
											while(ctd2)
											{
												Class supers[]=sClass.getInterfaces();

												int i = 0;
												for (i = 0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());

													if (supers[i].getName().equals(rootCls.getName()))
													{
														// oops!
														logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type " + "(left: " + leftActualClass.getName() +
																"; right:" + rightActualClass.getName() + ")");

														ctd2 = false;
														break;
													}

													// if left class is assignable from this class, this is a match
													sClass = supers[i];
													// A non-subtype interface only ends the walk when it
													// is the last one; otherwise the loop moves on.
													if(!rootCls.isAssignableFrom(sClass))
													{
														// super class not assignable by root cls
														if (i == (supers.length-1))
														{
															// exhausted all combinations of superclass
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
															ctd2 = false;
														}
													}
													else
													{
														// if we get here, we have a potential superclass match
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);

														// only need to check if right has attribute filled in; otherwise it's empty and same
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}

													// A set attribute records the type difference once
													// and ends the walk.
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd2 = false;
														break;
													}
												}
											}
										}
										break;
									case 3:
										// let's check the subclass or left class attr and see if those are null
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										// only need to check if left has attribute filled in; otherwise it's empty and same
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// let's just check one level up just in case - superclass of the left
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											// Separate flag again, so the walk does not touch the
											// outer scan.
											boolean ctd2 = true;
											while(ctd2)
											{
												Class supers[]=sClass.getInterfaces();

												int i = 0;
												for (i = 0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());

													if (supers[i].getName().equals(rootCls.getName()))
													{
														// oops!
														logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type " + "(left: " + leftActualClass.getName() +
																"; right:" + rightActualClass.getName() + ")");

														ctd2 = false;
														break;
													}

													// if root class is assignable from this class, this is a match
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass))
													{
														// super class not assignable by root cls
														if (i == (supers.length-1))
														{
															// exhausted all combinations of superclass
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																	rootCls.getName());
															ctd2 = false;
														}
													}
													else
													{
														// if we get here, we have a potential superclass match
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);

														// only need to check if left has attribute filled in; otherwise it's empty and same
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}

													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd2 = false;
														break;
													}
												}
											}
										}
										break;
									// 4: unlike the other methods, a miss on the left falls
									// through to a second diff test after the right side is
									// checked, and only a miss on both sides reaches the warning.
									case 4:
										// let's check the both the left and right class attr and see if those are null
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);

										// only need to check if left has attribute filled in; otherwise it's empty and same
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
										{
											// check right attibute
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											// only need to check if right has attribute filled in; otherwise it's empty and same
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// oops!
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
												"sibling object class type " + "(left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
										break;
									case 5:
										// the null case is expected to be handled before this point
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										// oops!
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
												"(left: " + leftActualClass.getName() +
												"; right:" + rightActualClass.getName() + ")");
										break;
									}
								}	// end of similar object

								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

								// remove them from the list
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);

								// matchFound and ctd both end the scan for this left element, and
								// break leaves the loop at once.
								matchFound = true;
								ctd = false;
								break;
							}	// end of similar check
						}	// end of same object check
					}	// end of right list traversal

					// No same or similar partner was found, so this left element is reported as
					// missing on the right.
					if (!matchFound) {
						// no match for this object; left missing in right
						// only need to fill in the top level object
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);

						logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}	// end of left list traversal

				logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());

				// Elements still in the right list had no partner and are reported as missing on
				// the left.
				for (int ri = rightList.size()-1; ri >=0; ri--)
				{	// only fill in the top level object
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = serviceInstances, left missing");

					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }

		// report the array comparison if necessary
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		// get the end time
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " +
				((endtime - starttime)));
	}

	/**
	 * Records XA when it differs. Presence comes from hasXA; when both have it, the values are
	 * compared as their String.valueOf text, so they count as equal exactly when that text
	 * matches.
	 */
	void compareAttribute_XA(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// get the attribute value from both sides
		try
		{
			// check for null or existence
			boolean left = ((CPU)this.getOriginalObject()).hasXA();
			boolean right = ((CPU)obj.getOriginalObject()).hasXA();
			if (!left && !right) {
				// same for left and right; no differences
			}
			else if (!left && right) {
				// A value on only the other CPU is stored against null.
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CPU)obj.getOriginalObject()).getXA()));
			}
			else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXA(), null));
			}
			else
			{
				// compare the values
				if (!String.valueOf(((CPU)this.getOriginalObject()).getXA()).equals(String.valueOf(((CPU)obj.getOriginalObject()).getXA())))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = " + "XA");

					results.addNestedResults("XA", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXA(), ((CPU)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }
	}
	/**
	 * Follows the same rules as XA: hasXD decides presence, and values are compared as text.
	 */
	void compareAttribute_XD(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// get the attribute value from both sides
		try
		{
			// check for null or existence
			boolean left = ((CPU)this.getOriginalObject()).hasXD();
			// Same rule as compareAttribute_XA: presence flags decide the one-sided cases and the
			// values are read only for recording or for the text comparison.
			boolean right = ((CPU)obj.getOriginalObject()).hasXD();
			if (!left && !right) {
				// same for left and right; no differences
			}
			else if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CPU)obj.getOriginalObject()).getXD()));
			}
			else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXD(), null));
			}
			else
			{
				// compare the values
				if (!String.valueOf(((CPU)this.getOriginalObject()).getXD()).equals(String.valueOf(((CPU)obj.getOriginalObject()).getXD())))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = " + "XD");

					results.addNestedResults("XD", new PrimitiveCompareResults(((CPU)this.getOriginalObject()).getXD(), ((CPU)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }
	}
	/**
	 * Records addressScope when it differs; each side is read only when hasAddressScope is true,
	 * and two present values are compared with equals.
	 */
	void compareAttribute_addressScope(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// get the attribute value from both sides
		try
		{
			// check for null
			Object left = null;
			Object  right =  null;
			if (((CPU)this.getOriginalObject()).hasAddressScope()) {
				left =((CPU)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((CPU)obj.getOriginalObject()).hasAddressScope()) {
				right= ((CPU)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			if ((left==null) && (right==null)) {
				// same for left and right; no differences
			}
			else if ((left==null) && (right!=null)) {
				// A value on only one side is stored against null.
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if ((left!=null) && (right==null)) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// compare the values
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = " + "addressScope");

					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e){ logger.error(e.toString(), e); }
	}

    /*
     * Attribute comparison methods that check CPU fields between two objects and
     * record any differences in the results.
     */

 void compareAttribute_adminState(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		// Records adminState when it differs. The flags are inverted, so origValueNull means this
		// CPU lacks the attribute. Both missing returns early, a one-sided value is stored against
		// null, and two set values are read into ints, so 1 against 2 stores (1, 2).
		try {				
			boolean origValueNull = !((CPU)getOriginalObject()).hasAdminState();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasAdminState();			
						
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				result.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getAdminState()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				result.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getAdminState()), null));
			}
			else
			{						
				int orig_adminState = ((CPU)getOriginalObject()).getAdminState();
				int other_adminState = ((CPU)obj.getOriginalObject()).getAdminState();
				
				if(orig_adminState != other_adminState)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = adminState");				
					result.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getAdminState()), Integer.valueOf(((CPU)obj.getOriginalObject()).getAdminState()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 void compareAttribute_bidiFlag(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		// Same rule for bidiFlag: inverted presence flags, an early return when both are missing,
		// and an int comparison when both are set.
		try {				
			boolean origValueNull = !((CPU)getOriginalObject()).hasBidiFlag();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasBidiFlag();			
						
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getBidiFlag()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getBidiFlag()), null));
			}
			else
			{						
				int orig_bidiFlag = ((CPU)getOriginalObject()).getBidiFlag();
				int other_bidiFlag = ((CPU)obj.getOriginalObject()).getBidiFlag();
				
				// Equal flags add nothing.
				if(orig_bidiFlag != other_bidiFlag)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = bidiFlag");				
					result.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getBidiFlag()), Integer.valueOf(((CPU)obj.getOriginalObject()).getBidiFlag()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 void compareAttribute_bidiFormat(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		// Records bidiFormat when it differs. Each side's value is read only when its has-check is
		// true; then null on one side records a one-sided entry and two values are compared with
		// equals.
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasBidiFormat() )
			{
				origStringValue = ((CPU)getOriginalObject()).getBidiFormat();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasBidiFormat() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getBidiFormat();					
				logger.debug("right="+otherStringValue);
			}
			
			// Both null adds nothing.
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = bidiFormat");
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for cmdbSource: values read only when the has-check is true, then a one-sided entry
  * or an equals test.
  */
 void compareAttribute_cmdbSource(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasCmdbSource() )
			{
				origStringValue = ((CPU)getOriginalObject()).getCmdbSource();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasCmdbSource() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getCmdbSource();					
				logger.debug("right="+otherStringValue);
			}
			
			// Both null adds nothing.
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = cmdbSource");
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Unlike the other text attributes, createdBy has no has-check: the getter is read on both sides
  * and null stands for missing, so null against a value records a one-sided entry.
  */
 void compareAttribute_createdBy(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			origStringValue = ((CPU)getOriginalObject()).getCreatedBy();				
			logger.debug("left="+origStringValue);
				
			otherStringValue = ((CPU)obj.getOriginalObject()).getCreatedBy();					
			logger.debug("right="+otherStringValue);
			
			// Both null adds nothing.
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("createdBy", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("createdBy", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = createdBy");
					result.addNestedResults("createdBy", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for description: values read only when the has-check is true, then a one-sided entry
  * or an equals test.
  */
 void compareAttribute_description(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasDescription() )
			{
				origStringValue = ((CPU)getOriginalObject()).getDescription();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasDescription() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getDescription();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("description", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("description", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = description");
					result.addNestedResults("description", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for hierarchyDomain: values read only when the has-check is true, then a one-sided
  * entry or an equals test.
  */
 void compareAttribute_hierarchyDomain(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasHierarchyDomain() )
			{
				origStringValue = ((CPU)getOriginalObject()).getHierarchyDomain();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasHierarchyDomain() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getHierarchyDomain();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = hierarchyDomain");
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for hierarchyType: values read only when the has-check is true, then a one-sided
  * entry or an equals test.
  */
 void compareAttribute_hierarchyType(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasHierarchyType() )
			{
				origStringValue = ((CPU)getOriginalObject()).getHierarchyType();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasHierarchyType() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getHierarchyType();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = hierarchyType");
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for label: values read only when the has-check is true, then a one-sided entry or an
  * equals test.
  */
 void compareAttribute_label(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasLabel() )
			{
				origStringValue = ((CPU)getOriginalObject()).getLabel();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasLabel() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getLabel();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("label", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("label", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = label");
					result.addNestedResults("label", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Like createdBy, lastModifiedBy has no has-check, so a null getter result is what counts as
  * missing.
  */
 void compareAttribute_lastModifiedBy(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			origStringValue = ((CPU)getOriginalObject()).getLastModifiedBy();				
			logger.debug("left="+origStringValue);
				
			otherStringValue = ((CPU)obj.getOriginalObject()).getLastModifiedBy();					
			logger.debug("right="+otherStringValue);
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lastModifiedBy");
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * compareObject still calls this method, so differences in lastModifiedTime never reach the
  * results; hasNotNullAttr does not check this attribute either.
  */
 void compareAttribute_lastModifiedTime(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		// lastModifiedTime is not compared
	}
  
 /**
  * Records lastStoredTime when it differs. Inverted presence flags, an early return when both are
  * missing, and two set values read into longs and compared with !=.
  */
 void compareAttribute_lastStoredTime(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {				
			boolean origValueNull = !((CPU)getOriginalObject()).hasLastStoredTime();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasLastStoredTime();			
						
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CPU)obj.getOriginalObject()).getLastStoredTime()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CPU)getOriginalObject()).getLastStoredTime()), null));
			}
			else
			{						
				long orig_lastStoredTime = ((CPU)getOriginalObject()).getLastStoredTime();
				long other_lastStoredTime = ((CPU)obj.getOriginalObject()).getLastStoredTime();
				
				// Equal times add nothing; different ones are stored as Long values, left first.
				if(orig_lastStoredTime != other_lastStoredTime)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lastStoredTime");				
					result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CPU)getOriginalObject()).getLastStoredTime()), Long.valueOf(((CPU)obj.getOriginalObject()).getLastStoredTime()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for locationTag: values read only when the has-check is true, then a one-sided entry
  * or an equals test.
  */
 void compareAttribute_locationTag(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasLocationTag() )
			{
				origStringValue = ((CPU)getOriginalObject()).getLocationTag();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasLocationTag() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getLocationTag();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("locationTag", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("locationTag", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = locationTag");
					result.addNestedResults("locationTag", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for sourceToken: values read only when the has-check is true, then a one-sided entry
  * or an equals test.
  */
 void compareAttribute_sourceToken(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasSourceToken() )
			{
				origStringValue = ((CPU)getOriginalObject()).getSourceToken();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasSourceToken() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getSourceToken();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = sourceToken");
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Same rule for buildLevel: values read only when the has-check is true, then a one-sided entry
  * or an equals test.
  */
 void compareAttribute_buildLevel(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasBuildLevel() )
			{
				origStringValue = ((CPU)getOriginalObject()).getBuildLevel();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasBuildLevel() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getBuildLevel();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("buildLevel", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("buildLevel", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = buildLevel");
					result.addNestedResults("buildLevel", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
 /**
  * Records level when it differs, using the inverted presence flags and an int comparison when
  * both are set, as in compareAttribute_adminState.
  */
 void compareAttribute_level(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {				
			boolean origValueNull = !((CPU)getOriginalObject()).hasLevel();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasLevel();			
						
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				result.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getLevel()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				result.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getLevel()), null));
			}
			else
			{						
				int orig_level = ((CPU)getOriginalObject()).getLevel();
				int other_level = ((CPU)obj.getOriginalObject()).getLevel();
				
				if(orig_level != other_level)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = level");				
					result.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getLevel()), Integer.valueOf(((CPU)obj.getOriginalObject()).getLevel()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}


    /**
     * Records majorVersion when it differs; presence comes from hasMajorVersion, and the getter
     * results are compared with != and stored as returned.
     */
    void compareAttribute_majorVersion(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean thisHasAttribute = ((CPU) getOriginalObject()).hasMajorVersion();
            boolean objHasAttribute = ((CPU) obj.getOriginalObject()).hasMajorVersion();

            // Neither set adds nothing.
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
     * Same rule for modifier: presence flags, then a != test on the getter results, which are
     * stored as returned.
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
     * Same rule for release: presence flags, then a != test on the getter results, which are
     * stored as returned.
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
     * Records servicePack when it differs; each side is read only when hasServicePack is true, and
     * two present values are compared with equals.
     */
    void compareAttribute_servicePack(com.seldelor.comparison.topology.sys.CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object thisAttribute = null;
            Object objAttribute = null;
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

            // Both null adds nothing.
            if (( (thisAttribute != null) || (objAttribute != null) ))
            {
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
     * Same rule for versionString: values read only when the has-check is true, then a one-sided
     * entry or an equals test.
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
     * Same rule for CICategory: values read only when the has-check is true, then a one-sided
     * entry or an equals test.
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
     * Records CIRole when it differs; presence flags first, then a != test on the getter results.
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
     * Same rule for assetID: values read only when the has-check is true, then a one-sided entry
     * or an equals test.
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
     * Same rule for assetTag: values read only when the has-check is true, then a one-sided entry
     * or an equals test.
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
     * Same rule for configLastUpdate: values read only when the has-check is true, then a
     * one-sided entry or an equals test.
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
     * Same rule for generalCIRole: values read only when the has-check is true, then a one-sided
     * entry or an equals test.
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
     * Records lastAuditState when it differs; presence flags first, then a != test on the getter
     * results.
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
     * Same rule for lastAuditTime: presence flags first, then a != test on the getter results,
     * stored as returned.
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
     * Same rule for lastLifecycleStateTime: presence flags first, then a != test on the getter
     * results, stored as returned.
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

    /**
     * Records lifecycleState when it differs, wrapping the values with Integer.valueOf only for
     * the stored result; for example 1 against 3 stores (1, 3).
     */
    void compareAttribute_lifecycleState(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean leftExist = ((CPU)this.getOriginalObject()).hasLifecycleState();
            boolean rightExist = ((CPU)obj.getOriginalObject()).hasLifecycleState();
            
            // Only do the compare if one or both of objects have the attr set
            if (leftExist || rightExist) {

                if (!leftExist && rightExist) {                
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getLifecycleState())));
                }
                else if (leftExist && !rightExist) {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CPU)this.getOriginalObject()).getLifecycleState()), null));
                }
                else {
                    // both sides set: compare the values
                    if (((CPU)this.getOriginalObject()).getLifecycleState() != ((CPU)obj.getOriginalObject()).getLifecycleState()) {
                        logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lifecycleState");
                        
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((CPU)this.getOriginalObject()).getLifecycleState()), Integer.valueOf(((CPU)obj.getOriginalObject()).getLifecycleState()))); // get delta
                    }                        
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares primaryOwner references with OrganizationalEntity as the base type, the same base
     * orgEntity uses. left and right are typed ModelObject, so they go to isSameObject and
     * setOriginalObject without casts.
     */
    void compareAttribute_primaryOwner(CPUCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            ObjectCompareResults classResults = null;
            Integer compareCase;
            String compareClassName = null;
            Set keys;
            Class leftActualClass;
            Class rightActualClass;
            Map<Integer,String> compareClassInfo;
            ICompare compareLeft;
            ICompare compareRight;

            // check for null, non-null
            ModelObject left = null;
            ModelObject right = null;
            boolean leftExist = ((CPU)this.getOriginalObject()).hasPrimaryOwner();
            if(leftExist)
            {
                left = ((CPU)this.getOriginalObject()).getPrimaryOwner();
                logger.debug("left=" + left); 
            }
            boolean rightExist = ((CPU)obj.getOriginalObject()).hasPrimaryOwner();
            if(rightExist)
            {
                right = ((CPU)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right=" + right); 
            }
            // left null, right exists
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = primaryOwner");
                classResults = new ObjectCompareResults(null, right);
                results.addNestedResults("primaryOwner", classResults);
            } 
            // left exists, right null
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = primaryOwner");
                classResults = new ObjectCompareResults(left, null);
                results.addNestedResults("primaryOwner", classResults);
            }
            else if((left != null || right != null) && !CompareUtil.isSameObject(left,right))
            {
                leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // Only the first case code the iterator yields is used.
                compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                compareCase = (Integer) iter.next();
                compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject(left);
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject(right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute primaryOwner");
                // refMap is passed on, so the nested comparison can consult pairs already
                // compared.
                classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                String leftCompareClassName;
                String rightCompareClassName;
                // A non-empty result is stored as is; an empty one goes on to the
                // class-relationship cases.
                if (!classResults.isEmpty())
                {
                    results.addNestedResults("primaryOwner", classResults);
                }
                else
                {
                    boolean diff = false;
                    leftCompareClassName = null;
                    rightCompareClassName = null;

                    switch (compareCase.intValue()) 
                    {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // 2: the right owner is checked at its own level, then up its interfaces
                        // toward the left type.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject(right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", classResults);
                            }
                            else
                            {
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean searching = true;
                                while (searching)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // A non-subtype interface that is not the last is passed
                                        // over and the loop moves on.
                                        if(!rootCls.isAssignableFrom(sClass))
                                        { 
                                            // if is last one
                                            if(i == supers.length-1)
                                            {   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                searching = false;
                                                break;
                                            }
                                        }
                                        else { 	
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject(right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        } 

                                        // The first level with a set attribute records the type
                                        // difference and ends the walk.
                                        if (diff)
                                        {
                                            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", classResults);
                                            searching = false;
                                            break;
                                        }
                                    } // end of inner for loop
                                } // end of outside while loop
                            }	
                            break;
                                    
                        // 3: mirror of case 2, checking the left owner and climbing toward the
                        // right type.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", classResults);
                            }
                            else
                            {
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean searching = true;
                                while (searching)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            searching = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if(!rootCls.isAssignableFrom(sClass))
                                        { 
                                            // if is last one
                                            if(i == supers.length-1)
                                            {   
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                searching = false;
                                                break;
                                            }
                                        }
                                        else { 	
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject(left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        } 

                                        if (diff)
                                        {
                                            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primaryOwner", classResults);
                                            searching = false;
                                            break;
                                        }
                                    } // end of inner for loop
                                } // end of outside while loop
                            }
                            break;

                        // 4: neither type extends the other, so each side is checked only at its
                        // own level.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // first check the left object's own attributes
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject(left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff)
                            {
                                classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", classResults);
                            }
                            else // then check the right object's own attributes
                            {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject(right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);			
                                if (diff) 
                                {
                                    classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("primaryOwner", classResults);
                                }
                                else
                                {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                                    
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    } // end of switch
                } // end of else
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

	/**
	 * Starts a comparison with a fresh refMap, so only pairs met within this one call tree count
	 * as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
    /**
     * Returns an ObjectCompareResults for this CPU against o, filled by one compareAttribute_ call
     * per attribute; no nested entries means no difference was found. refMap is shared with every
     * nested comparison started from here.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			// These reads sit outside any try block, so a wrapper with no original object makes
			// this method throw instead of returning results.
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		      // Logging only; an error reading guids is logged and the comparison continues.
		      try {
		    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		     } catch (Exception e){ 
		        logger.error(e.toString(), e);
		     } 

			// A pair already in refMap returns a fresh result with no nested entries, so a pair
			// met again adds no differences and its attributes are not walked a second time.
			if(refMap.get(this,o)!=null){
				logger.debug("this " + this + " and o " + o + " have been compared already");
				return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}	

			thisOriginalObject.getAllAttributes(); //retrieve all attributes
			thatOriginalObject.getAllAttributes(); 

      ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      CPUCompare obj;
      // The pair is recorded before any attribute is compared, so a nested comparison that reaches
      // this same pair stops at the check above.
      refMap.put(this,o,results);

			try{
	      // An o that is not a CPUCompare yields results with no nested entries, while the pair
	      // stays in refMap.
	      obj = (CPUCompare)o;
			}
			catch(Exception ex) { // in the case when the given compare object is not instance of CPUCompare
	      return results;
			}	

      // The calls run in this fixed order and all write into results; the attribute methods catch
      // and log errors from their own reads and comparisons, so one failing attribute does not
      // stop the rest.
      compareAttribute_CPUCoresEnabled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUCoresInstalled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUDiesEnabled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUDiesInstalled(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUSpeed(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CPUType(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_boardParent(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_childCPU(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_childCPUCores(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_cpuresourcepool(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_externalCache(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_identifyingNumber(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_indexOrder(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_l2CacheSize(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_masterCPU(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_numCPUs(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_state(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_virtual(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
      compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
        return results; 
    }


	/**
	 * Checks if the CPU object has any non-default/non-empty Attribute/Field
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Assuming this object does not have any non-null attribute
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		
		// Checks run in a fixed order and return true at the first set attribute. Some attributes
		// count as set on their has-check alone, object-valued ones also need a non-null value,
		// arrays a non-empty one, and createdBy and lastModifiedBy are judged by the getter alone.
		// Neither lastModifiedTime nor guid is checked.
		logger.trace("hasNotNullAttr() - this original object: " + (CPU)this.getOriginalObject());
		
		// An exception ends the checks and is logged; since a found attribute returns at once, the
		// method then returns false.
		try
		{
			if(((CPU)this.getOriginalObject()).hasCPUCoresEnabled())
			{
				logger.trace("CPUCoresEnabled=" + ((CPU)this.getOriginalObject()).getCPUCoresEnabled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUCoresEnabled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUCoresInstalled())
			{
				logger.trace("CPUCoresInstalled=" + ((CPU)this.getOriginalObject()).getCPUCoresInstalled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUCoresInstalled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUDiesEnabled())
			{
				logger.trace("CPUDiesEnabled=" + ((CPU)this.getOriginalObject()).getCPUDiesEnabled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUDiesEnabled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUDiesInstalled())
			{
				logger.trace("CPUDiesInstalled=" + ((CPU)this.getOriginalObject()).getCPUDiesInstalled());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUDiesInstalled is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasCPUSpeed())
			{
				logger.trace("CPUSpeed=" + ((CPU)this.getOriginalObject()).getCPUSpeed());
				
				foundNotNullAttr = true;
				
				logger.trace("CPUSpeed is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			// From here some attributes also need a non-null value: a has-check that is true with
			// a null getter result does not count.
			if(((CPU)this.getOriginalObject()).hasCPUType())
			{
				logger.trace("CPUType=" + ((CPU)this.getOriginalObject()).getCPUType());
				
				if(((CPU)this.getOriginalObject()).getCPUType() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("CPUType is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasBoardParent())
			{
				logger.trace("boardParent=" + ((CPU)this.getOriginalObject()).getBoardParent());
				
				if(((CPU)this.getOriginalObject()).getBoardParent() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("boardParent is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			// Arrays count only when non-null and non-empty, so an empty childCPU array is treated
			// as unset.
			if(((CPU)this.getOriginalObject()).hasChildCPU())
			{
				logger.trace("childCPU=" + ((CPU)this.getOriginalObject()).getChildCPU());
				logger.trace("childCPU array length=" + (((CPU)this.getOriginalObject()).getChildCPU() == null ? null : ((CPU)this.getOriginalObject()).getChildCPU().length));

				if((((CPU)this.getOriginalObject()).getChildCPU() != null) && (((CPU)this.getOriginalObject()).getChildCPU().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("childCPU is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			// Same rule for the child core array: present, non-null and non-empty.
			if(((CPU)this.getOriginalObject()).hasChildCPUCores())
			{
				logger.trace("childCPUCores=" + ((CPU)this.getOriginalObject()).getChildCPUCores());
				logger.trace("childCPUCores array length=" + (((CPU)this.getOriginalObject()).getChildCPUCores() == null ? null : ((CPU)this.getOriginalObject()).getChildCPUCores().length));

				if((((CPU)this.getOriginalObject()).getChildCPUCores() != null) && (((CPU)this.getOriginalObject()).getChildCPUCores().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("childCPUCores is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCpuresourcepool())
			{
				logger.trace("cpuresourcepool=" + ((CPU)this.getOriginalObject()).getCpuresourcepool());
				
				if(((CPU)this.getOriginalObject()).getCpuresourcepool() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("cpuresourcepool is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasExternalCache())
			{
				logger.trace("externalCache=" + ((CPU)this.getOriginalObject()).getExternalCache());
				
				foundNotNullAttr = true;
				
				logger.trace("externalCache is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasIdentifyingNumber())
			{
				logger.trace("identifyingNumber=" + ((CPU)this.getOriginalObject()).getIdentifyingNumber());
				
				foundNotNullAttr = true;
				
				logger.trace("identifyingNumber is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasIndexOrder())
			{
				logger.trace("indexOrder=" + ((CPU)this.getOriginalObject()).getIndexOrder());
				
				if(((CPU)this.getOriginalObject()).getIndexOrder() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("indexOrder is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasL2CacheSize())
			{
				logger.trace("l2CacheSize=" + ((CPU)this.getOriginalObject()).getL2CacheSize());
				
				foundNotNullAttr = true;
				
				logger.trace("l2CacheSize is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasManufacturer())
			{
				logger.trace("manufacturer=" + ((CPU)this.getOriginalObject()).getManufacturer());
				
				if(((CPU)this.getOriginalObject()).getManufacturer() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("manufacturer is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasMasterCPU())
			{
				logger.trace("masterCPU=" + ((CPU)this.getOriginalObject()).getMasterCPU());
				
				if(((CPU)this.getOriginalObject()).getMasterCPU() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("masterCPU is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasNumCPUs())
			{
				logger.trace("numCPUs=" + ((CPU)this.getOriginalObject()).getNumCPUs());
				
				foundNotNullAttr = true;
				
				logger.trace("numCPUs is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasState())
			{
				logger.trace("state=" + ((CPU)this.getOriginalObject()).getState());
				
				foundNotNullAttr = true;
				
				logger.trace("state is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasVirtual())
			{
				logger.trace("virtual=" + ((CPU)this.getOriginalObject()).getVirtual());
				
				foundNotNullAttr = true;
				
				logger.trace("virtual is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((CPU)this.getOriginalObject()).getOrgEntity());
				
				if(((CPU)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("orgEntity is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((CPU)this.getOriginalObject()).getOslcChangeRegistrationTime());
				
				foundNotNullAttr = true;
				
				logger.trace("oslcChangeRegistrationTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((CPU)this.getOriginalObject()).getOslcRegistrationTime());
				
				foundNotNullAttr = true;
				
				logger.trace("oslcRegistrationTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			// Same array rule for serviceInstances.
			if(((CPU)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((CPU)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((CPU)this.getOriginalObject()).getServiceInstances() == null ? null : ((CPU)this.getOriginalObject()).getServiceInstances().length));

				if((((CPU)this.getOriginalObject()).getServiceInstances() != null) && (((CPU)this.getOriginalObject()).getServiceInstances().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("serviceInstances is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((CPU)this.getOriginalObject()).getXA());
				
				if(((CPU)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("XA is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((CPU)this.getOriginalObject()).getXD());
				
				if(((CPU)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("XD is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((CPU)this.getOriginalObject()).getAddressScope());
				
				if(((CPU)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("addressScope is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((CPU)this.getOriginalObject()).getAdminState());
				
				foundNotNullAttr = true;
				
				logger.trace("adminState is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((CPU)this.getOriginalObject()).getBidiFlag());
				
				foundNotNullAttr = true;
				
				logger.trace("bidiFlag is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((CPU)this.getOriginalObject()).getBidiFormat());
				
				if(((CPU)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("bidiFormat is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((CPU)this.getOriginalObject()).getCmdbSource());
				
				if(((CPU)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("cmdbSource is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			// createdBy has no has-check here, matching compareAttribute_createdBy, so any
			// non-null getter result counts.
			logger.trace("createdBy=" + ((CPU)this.getOriginalObject()).getCreatedBy());
			
			if(((CPU)this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				
				logger.trace("createdBy is not null");

				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((CPU)this.getOriginalObject()).getDescription());
				
				if(((CPU)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("description is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((CPU)this.getOriginalObject()).getHierarchyDomain());
				
				if(((CPU)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("hierarchyDomain is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((CPU)this.getOriginalObject()).getHierarchyType());
				
				if(((CPU)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("hierarchyType is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((CPU)this.getOriginalObject()).getLabel());
				
				if(((CPU)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("label is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			// lastModifiedBy is likewise judged by its getter alone.
			logger.trace("lastModifiedBy=" + ((CPU)this.getOriginalObject()).getLastModifiedBy());
			
			if(((CPU)this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				
				logger.trace("lastModifiedBy is not null");

				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((CPU)this.getOriginalObject()).getLastStoredTime());
				
				foundNotNullAttr = true;
				
				logger.trace("lastStoredTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((CPU)this.getOriginalObject()).getLocationTag());
				
				if(((CPU)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("locationTag is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((CPU)this.getOriginalObject()).getSourceToken());
				
				if(((CPU)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("sourceToken is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasBuildLevel())
			{
				logger.trace("buildLevel=" + ((CPU)this.getOriginalObject()).getBuildLevel());
				
				if(((CPU)this.getOriginalObject()).getBuildLevel() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("buildLevel is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasLevel())
			{
				logger.trace("level=" + ((CPU)this.getOriginalObject()).getLevel());
				
				foundNotNullAttr = true;
				
				logger.trace("level is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasMajorVersion())
			{
				logger.trace("majorVersion=" + ((CPU)this.getOriginalObject()).getMajorVersion());
				
				foundNotNullAttr = true;
				
				logger.trace("majorVersion is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasModifier())
			{
				logger.trace("modifier=" + ((CPU)this.getOriginalObject()).getModifier());
				
				foundNotNullAttr = true;
				
				logger.trace("modifier is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasRelease())
			{
				logger.trace("release=" + ((CPU)this.getOriginalObject()).getRelease());
				
				foundNotNullAttr = true;
				
				logger.trace("release is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasServicePack())
			{
				logger.trace("servicePack=" + ((CPU)this.getOriginalObject()).getServicePack());
				
				if(((CPU)this.getOriginalObject()).getServicePack() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("servicePack is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasVersionString())
			{
				logger.trace("versionString=" + ((CPU)this.getOriginalObject()).getVersionString());
				
				if(((CPU)this.getOriginalObject()).getVersionString() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("versionString is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCICategory())
			{
				logger.trace("CICategory=" + ((CPU)this.getOriginalObject()).getCICategory());
				
				if(((CPU)this.getOriginalObject()).getCICategory() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("CICategory is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasCIRole())
			{
				logger.trace("CIRole=" + ((CPU)this.getOriginalObject()).getCIRole());
				
				foundNotNullAttr = true;
				
				logger.trace("CIRole is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasAssetID())
			{
				logger.trace("assetID=" + ((CPU)this.getOriginalObject()).getAssetID());
				
				if(((CPU)this.getOriginalObject()).getAssetID() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("assetID is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasAssetTag())
			{
				logger.trace("assetTag=" + ((CPU)this.getOriginalObject()).getAssetTag());
				
				if(((CPU)this.getOriginalObject()).getAssetTag() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("assetTag is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasConfigLastUpdate())
			{
				logger.trace("configLastUpdate=" + ((CPU)this.getOriginalObject()).getConfigLastUpdate());
				
				if(((CPU)this.getOriginalObject()).getConfigLastUpdate() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("configLastUpdate is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasGeneralCIRole())
			{
				logger.trace("generalCIRole=" + ((CPU)this.getOriginalObject()).getGeneralCIRole());
				
				if(((CPU)this.getOriginalObject()).getGeneralCIRole() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("generalCIRole is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}

			if(((CPU)this.getOriginalObject()).hasLastAuditState())
			{
				logger.trace("lastAuditState=" + ((CPU)this.getOriginalObject()).getLastAuditState());
				
				foundNotNullAttr = true;
				
				logger.trace("lastAuditState is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLastAuditTime())
			{
				logger.trace("lastAuditTime=" + ((CPU)this.getOriginalObject()).getLastAuditTime());
				
				foundNotNullAttr = true;
				
				logger.trace("lastAuditTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLastLifecycleStateTime())
			{
				logger.trace("lastLifecycleStateTime=" + ((CPU)this.getOriginalObject()).getLastLifecycleStateTime());
				
				foundNotNullAttr = true;
				
				logger.trace("lastLifecycleStateTime is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasLifecycleState())
			{
				logger.trace("lifecycleState=" + ((CPU)this.getOriginalObject()).getLifecycleState());
				
				foundNotNullAttr = true;
				
				logger.trace("lifecycleState is not null");
				
				return foundNotNullAttr; // We found an attribute that is not null, return immediately
			}

			if(((CPU)this.getOriginalObject()).hasPrimaryOwner())
			{
				logger.trace("primaryOwner=" + ((CPU)this.getOriginalObject()).getPrimaryOwner());
				
				if(((CPU)this.getOriginalObject()).getPrimaryOwner() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("primaryOwner is not null");

					return foundNotNullAttr; // We found an attribute that is not null, return immediately
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// Reached when no attribute was set or a check threw.
		return foundNotNullAttr;
	}
}
