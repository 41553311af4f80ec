/*
 * Detects differences between two WebLogic EJB container model objects, each wrapped by an
 * instance of this class, and reports them per attribute. compareObject first gets the inherited
 * results from EJBContainerCompare. If the other side is also of this class, it runs seven
 * compareAttribute_ helpers in a fixed order, and each adds at most one nested
 * PrimitiveCompareResults entry under the attribute's name. similarObject decides whether two
 * containers are the same entity by name, falling back to managed system name. equals, hashCode
 * and toString all key on the wrapped object's GUID. hasNotNullAttr reports whether any of the
 * seven attributes holds a value.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.EJBContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two model objects
 */
public  class WebLogicEJBContainerCompare extends EJBContainerCompare
{


    // static vars
    private static Logger logger
        = LogFactory.getLogger(WebLogicEJBContainerCompare.class);





    // instance vars
    private WebLogicEJBContainer originalObject = null;



    // constructors
    public WebLogicEJBContainerCompare(WebLogicEJBContainer originalObject)
        {
        // Stores the container this comparer reads from; every method reaches it through
        // getOriginalObject rather than the field.
        this.originalObject = originalObject;
        }
    
    /**
     * Leaves originalObject null until setOriginalObject is called. Until then equals returns
     * false, while hashCode and toString fall back to the inherited versions through their catch
     * blocks.
     */
    public WebLogicEJBContainerCompare()
    {}


    
    
    /**
     * The cast means a ModelObject of any other type throws ClassCastException here. The field can
     * therefore only hold a WebLogicEJBContainer or null, which the later casts in this class rely
     * on.
     */
    public void setOriginalObject(ModelObject mo)
        {
        originalObject = (WebLogicEJBContainer)mo;
        }


    /**
     * Returned as the general ModelObject type so callers holding only an ICompare can read it.
     * Code in this class casts it back to WebLogicEJBContainer.
     */
    public ModelObject getOriginalObject()
        {
        return originalObject;
        }


    /**
     * Two comparers are equal when their wrapped objects have equal GUIDs, whatever concrete
     * ICompare class the other one is. Attribute values are not consulted, so two comparers over
     * the same GUID are equal even if their containers differ.
     */
    public boolean equals(Object o)
        {
        try
            {
            // Sits inside the try so that a non-ICompare argument, a null argument, a null wrapped
            // object or a null GUID all end up returning false instead of throwing.
            ICompare thatObj = (ICompare)o ;
            //get the original objects of this object and thatObj
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
        
            // Only the GUID decides equality. For example, objects with GUID "g1" on both sides
            // are equal even when their names differ.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));

            }
        catch (Exception e)
            {
            }

        // Reached only when the try block threw, so any failure to read either GUID means not
        // equal.
        return false; 
        }

    
    /**
     * Hashes the same GUID that equals compares, which keeps the two consistent for comparers that
     * have a GUID.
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
            // Used when there is no wrapped object or no GUID. In that case equals already returns
            // false, so the fallback hash cannot conflict with it.
            return super.hashCode();
            }
        }
    
    
    public String toString()
        {
        try
            {
            // Produces, for example, "…WebLogicEJBContainerCompare of guid:g1", using the runtime
            // class name so subclasses report their own name.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
            }
        catch (Exception e)
            {
            return super.toString();
            }
        }


    
    
    
    
    
    /*
        See if the two objects are similar, based on the key attributes
    */

    public boolean similarObject(ICompare obj)
        {
        // A null argument is never similar. This check runs before anything dereferences obj.
        if (obj == null)
            {
            return false;
            }

        // to aid in debugging
        try
            {
            // Only for debugging; the try keeps a missing wrapped object or GUID from stopping the
            // similarity check itself.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid()
                                        + " and " + obj.getOriginalObject().getGuid());
            }
        catch (Exception ex)
            {
            logger.error(ex.toString(), ex);
            }

         // Shared flag that each key attribute sets to true on mismatch. It is reset between the
         // name test and the managedSystemName test so the second test starts fresh.
         boolean notSimilar = false;
         logger.debug("attribute name: name");
         if (!notSimilar)
         {
            try
            {
                Object left = null;
                Object right = null;

                // The value is read only when hasName reports it set, so an unset name stays null
                // and is treated as absent below.
                if (((WebLogicEJBContainer)this.getOriginalObject()).hasName())
                {
                     left = ((WebLogicEJBContainer)this.getOriginalObject()).getName();
                     logger.debug("left=" + left);
                }

                if (((WebLogicEJBContainer)obj.getOriginalObject()).hasName())
                {
                     right = ((WebLogicEJBContainer)obj.getOriginalObject()).getName();
                     logger.debug("right=" + right);
                }

                // If either side lacks a name, the name test fails. Two containers that both have
                // no name therefore never match on name alone.
                if ( (left == null) || (right == null) )
                    {
                    notSimilar = true;
                    }
                else
                    {
                    // Uses the value's own equals. For example, names "ejb1" and "ejb1" match,
                    // while "ejb1" and "EJB1" do not.
                    if (!left.equals(right))
                        {
                        notSimilar = true;
                        }
                    }
            }
            catch (Exception ex)
                {
                // Any exception here, including a ClassCastException when obj wraps a different
                // model type, counts as not similar rather than propagating.
                logger.error(ex.toString(), ex);
                notSimilar = true;
                }

            logger.debug("notSimilar=" + notSimilar);
            }
            // A name match alone makes the objects similar and skips the second key. Otherwise the
            // flag is cleared so the managedSystemName test can decide.
            if (notSimilar == false)
                return true;
            else notSimilar = false;
            // Second key, consulted only when the names did not match or one of them was missing.
            logger.debug("attribute name: managedSystemName");
            if (!notSimilar)
            {
                try
                {
                     Object left = null;
                     Object right = null;

                     // Same guard as for name: only a set managedSystemName is read, and an unset
                     // one stays null.
                     if (((WebLogicEJBContainer)this.getOriginalObject()).hasManagedSystemName())
                     {
                         left = ((WebLogicEJBContainer)this.getOriginalObject()).getManagedSystemName();
                         logger.debug("left=" + left);
                     }

                     if (((WebLogicEJBContainer)obj.getOriginalObject()).hasManagedSystemName())
                     {
                         right = ((WebLogicEJBContainer)obj.getOriginalObject()).getManagedSystemName();
                         logger.debug("right=" + right);
                     }

                     // A missing managedSystemName on either side also fails this test.
                     if ( (left == null) || (right == null) )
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
                catch (Exception ex)
                    {
                    // As with name, an exception while reading managedSystemName makes the result
                    // not similar.
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                    }

                logger.debug("notSimilar=" + notSimilar);
                }
                // Traced example: names "a" and "b" with managedSystemName "sys1" on both sides
                // returns true here. Names "a" and "b" with managedSystemName missing on one side
                // returns false.
                if (notSimilar == false)
                    return true;

                return false;
        }
    
    
    
    
    
    

     /**
      * Compares extraRmicOptions between this and obj. Each value is read only when its has-flag
      * is set. Both absent adds nothing, one absent adds an entry with null on that side, and two
      * unequal values add both. The entry is keyed "extraRmicOptions".
      */
     void compareAttribute_extraRmicOptions(WebLogicEJBContainerCompare obj,
                                               ObjectCompareResults results,
											   boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
         {
         try
            {
            Object left = null;
            Object right = null;

            // If hasExtraRmicOptions is true but the getter returns null, left stays null. That
            // side is then handled exactly as if the attribute were unset.
            if (((WebLogicEJBContainer)this.getOriginalObject()).hasExtraRmicOptions())
            {
                left = ((WebLogicEJBContainer)this.getOriginalObject()).getExtraRmicOptions();
                logger.debug("left=" + left);
            }

            if (((WebLogicEJBContainer)obj.getOriginalObject()).hasExtraRmicOptions())
            {
                right = ((WebLogicEJBContainer)obj.getOriginalObject()).getExtraRmicOptions();
                logger.debug("right=" + right);
            }

            // Neither side set means there is no difference to report.
            if ( (left == null) && (right == null) )
                {
                return;
                }

            // Absent only on this side: the entry records null as the left value and the other
            // container's value as the right.
            if (left == null)
                {
                results.addNestedResults("extraRmicOptions",
                                         new PrimitiveCompareResults(null,
                                                                     right));
                return;
                }

            // Absent only on the other side: the entry holds this side's value and null on the
            // right.
            if (right == null)
                {
                results.addNestedResults("extraRmicOptions",
                                         new PrimitiveCompareResults(left,
                                                                     null));
                return;
                }

             // Both values present: an entry is added only when equals reports a difference, so
             // identical values leave results untouched.
             if (!left.equals(right))
                 {
                 // add the single value info to the compare results

                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare - Diff = extraRmicOptions");
                 results.addNestedResults("extraRmicOptions",
                                          new PrimitiveCompareResults(left,
                                                                      right));
                 }
            }
            catch (Exception ex)
                {
                // Logs and swallows any failure, so one unreadable attribute does not stop
                // compareObject from running the remaining attribute checks.
                logger.error(ex.toString(), ex);
                }
         }



     /**
      * Applies the same absent/absent, absent/present and unequal rules to javaCompiler. The entry
      * is keyed "javaCompiler"; for example, "javac" against an unset value adds ("javac", null).
      */
     void compareAttribute_javaCompiler(WebLogicEJBContainerCompare obj,
                                               ObjectCompareResults results,
											   boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
         {
         try
            {
            Object left = null;
            Object right = null;

            if (((WebLogicEJBContainer)this.getOriginalObject()).hasJavaCompiler())
            {
                left = ((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompiler();
                logger.debug("left=" + left);
            }

            if (((WebLogicEJBContainer)obj.getOriginalObject()).hasJavaCompiler())
            {
                right = ((WebLogicEJBContainer)obj.getOriginalObject()).getJavaCompiler();
                logger.debug("right=" + right);
            }

            // An unset javaCompiler on both containers produces no entry.
            if ( (left == null) && (right == null) )
                {
                return;
                }

            if (left == null)
                {
                results.addNestedResults("javaCompiler",
                                         new PrimitiveCompareResults(null,
                                                                     right));
                return;
                }

            if (right == null)
                {
                results.addNestedResults("javaCompiler",
                                         new PrimitiveCompareResults(left,
                                                                     null));
                return;
                }

             // Both set: the values are compared with equals and a nested entry is added only on
             // difference.
             if (!left.equals(right))
                 {
                 // add the single value info to the compare results

                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare - Diff = javaCompiler");
                 results.addNestedResults("javaCompiler",
                                          new PrimitiveCompareResults(left,
                                                                      right));
                 }
            }
            catch (Exception ex)
                {
                logger.error(ex.toString(), ex);
                }
         }



     /**
      * Same three-way rule for javaCompilerPostClassPath, keyed "javaCompilerPostClassPath". A
      * path set on only one side shows up with null for the other.
      */
     void compareAttribute_javaCompilerPostClassPath(WebLogicEJBContainerCompare obj,
                                               ObjectCompareResults results,
											   boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
         {
         try
            {
            Object left = null;
            Object right = null;

            if (((WebLogicEJBContainer)this.getOriginalObject()).hasJavaCompilerPostClassPath())
            {
                left = ((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompilerPostClassPath();
                logger.debug("left=" + left);
            }

            if (((WebLogicEJBContainer)obj.getOriginalObject()).hasJavaCompilerPostClassPath())
            {
                right = ((WebLogicEJBContainer)obj.getOriginalObject()).getJavaCompilerPostClassPath();
                logger.debug("right=" + right);
            }

            // Both post class paths unset means nothing is added.
            if ( (left == null) && (right == null) )
                {
                return;
                }

            if (left == null)
                {
                results.addNestedResults("javaCompilerPostClassPath",
                                         new PrimitiveCompareResults(null,
                                                                     right));
                return;
                }

            if (right == null)
                {
                results.addNestedResults("javaCompilerPostClassPath",
                                         new PrimitiveCompareResults(left,
                                                                     null));
                return;
                }

             // Class path values are compared as whole values with equals, so the same entries in
             // a different order count as different.
             if (!left.equals(right))
                 {
                 // add the single value info to the compare results

                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare - Diff = javaCompilerPostClassPath");
                 results.addNestedResults("javaCompilerPostClassPath",
                                          new PrimitiveCompareResults(left,
                                                                      right));
                 }
            }
            catch (Exception ex)
                {
                logger.error(ex.toString(), ex);
                }
         }



     /**
      * Same three-way rule for javaCompilerPreClassPath, keyed "javaCompilerPreClassPath".
      */
     void compareAttribute_javaCompilerPreClassPath(WebLogicEJBContainerCompare obj,
                                               ObjectCompareResults results,
											   boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
         {
         try
            {
            Object left = null;
            Object right = null;

            if (((WebLogicEJBContainer)this.getOriginalObject()).hasJavaCompilerPreClassPath())
            {
                left = ((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompilerPreClassPath();
                logger.debug("left=" + left);
            }

            if (((WebLogicEJBContainer)obj.getOriginalObject()).hasJavaCompilerPreClassPath())
            {
                right = ((WebLogicEJBContainer)obj.getOriginalObject()).getJavaCompilerPreClassPath();
                logger.debug("right=" + right);
            }

            // Both pre class paths unset means nothing is added.
            if ( (left == null) && (right == null) )
                {
                return;
                }

            if (left == null)
                {
                results.addNestedResults("javaCompilerPreClassPath",
                                         new PrimitiveCompareResults(null,
                                                                     right));
                return;
                }

            if (right == null)
                {
                results.addNestedResults("javaCompilerPreClassPath",
                                         new PrimitiveCompareResults(left,
                                                                     null));
                return;
                }

             // An entry is added only when both pre class paths are set and unequal.
             if (!left.equals(right))
                 {
                 // add the single value info to the compare results

                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare - Diff = javaCompilerPreClassPath");
                 results.addNestedResults("javaCompilerPreClassPath",
                                          new PrimitiveCompareResults(left,
                                                                      right));
                 }
            }
            catch (Exception ex)
                {
                logger.error(ex.toString(), ex);
                }
         }



     /**
      * keepGenerated is a flag, so presence is judged only from the has-flags and never from a
      * null value. A side that is set contributes its value, wrapped with Boolean.valueOf, to the
      * entry.
      */
     void compareAttribute_keepGenerated(WebLogicEJBContainerCompare obj,
                                               ObjectCompareResults results,
											   boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
         {
         try
            {
            boolean left = ((WebLogicEJBContainer)this.getOriginalObject()).hasKeepGenerated();
            boolean right = ((WebLogicEJBContainer)obj.getOriginalObject()).hasKeepGenerated();

            // With neither side set, the method adds nothing. Every later branch needs at least
            // one side set.
            if ( (left == true) || (right == true) )
                {
                // Set only on the other side. For example, an unset left and a right of true add
                // (null, TRUE).
                if ( (left == false) && (right == true) )
                    {
                    results.addNestedResults("keepGenerated",
                                             new  PrimitiveCompareResults(null,
                                                                          Boolean.valueOf(((WebLogicEJBContainer)obj.getOriginalObject()).getKeepGenerated())));
                    }
                else if ( (left == true) && (right == false) )
                    {
                    // Set only on this side. For example, a left of false and an unset right add
                    // (FALSE, null).
                    results.addNestedResults("keepGenerated",
                                             new  PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBContainer)this.getOriginalObject()).getKeepGenerated()),
                                                                          null));
                    }
                else
                    {
                    // Both sides set: true against false adds (TRUE, FALSE), and equal flags add
                    // nothing.
                    if (((WebLogicEJBContainer)this.getOriginalObject()).getKeepGenerated() != ((WebLogicEJBContainer)obj.getOriginalObject()).getKeepGenerated())
                        {
                        // add the single value info to the compare results

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare - Diff = keepGenerated");
                        results.addNestedResults("keepGenerated",
                                                 new  PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBContainer)this.getOriginalObject()).getKeepGenerated()),
                                                                              Boolean.valueOf(((WebLogicEJBContainer)obj.getOriginalObject()).getKeepGenerated())));
                        }
                    }
                }
            }
            catch (Exception ex)
                {
                // A failure reading either flag is logged, and no keepGenerated entry is added.
                logger.error(ex.toString(), ex);
                }
         }



     /**
      * Same three-way rule for tmpPath, keyed "tmpPath". A set-but-null path is treated as unset.
      */
     void compareAttribute_tmpPath(WebLogicEJBContainerCompare obj,
                                               ObjectCompareResults results,
											   boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
         {
         try
            {
            Object left = null;
            Object right = null;

            if (((WebLogicEJBContainer)this.getOriginalObject()).hasTmpPath())
            {
                left = ((WebLogicEJBContainer)this.getOriginalObject()).getTmpPath();
                logger.debug("left=" + left);
            }

            if (((WebLogicEJBContainer)obj.getOriginalObject()).hasTmpPath())
            {
                right = ((WebLogicEJBContainer)obj.getOriginalObject()).getTmpPath();
                logger.debug("right=" + right);
            }

            // No tmpPath on either container means no entry.
            if ( (left == null) && (right == null) )
                {
                return;
                }

            if (left == null)
                {
                results.addNestedResults("tmpPath",
                                         new PrimitiveCompareResults(null,
                                                                     right));
                return;
                }

            if (right == null)
                {
                results.addNestedResults("tmpPath",
                                         new PrimitiveCompareResults(left,
                                                                     null));
                return;
                }

             // Two set paths are compared with equals, so paths that differ only in spelling, such
             // as a trailing separator, are reported as a difference.
             if (!left.equals(right))
                 {
                 // add the single value info to the compare results

                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare - Diff = tmpPath");
                 results.addNestedResults("tmpPath",
                                          new PrimitiveCompareResults(left,
                                                                      right));
                 }
            }
            catch (Exception ex)
                {
                logger.error(ex.toString(), ex);
                }
         }



     /**
      * Flag comparison for verboseEJBDeploymentEnabled, following the same presence rules as
      * keepGenerated, keyed "verboseEJBDeploymentEnabled".
      */
     void compareAttribute_verboseEJBDeploymentEnabled(WebLogicEJBContainerCompare obj,
                                               ObjectCompareResults results,
											   boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap)
         {
         try
            {
            boolean left = ((WebLogicEJBContainer)this.getOriginalObject()).hasVerboseEJBDeploymentEnabled();
            boolean right = ((WebLogicEJBContainer)obj.getOriginalObject()).hasVerboseEJBDeploymentEnabled();

            // Both flags unset means nothing is added.
            if ( (left == true) || (right == true) )
                {
                if ( (left == false) && (right == true) )
                    {
                    // Set only on the other container: the entry carries null on the left.
                    results.addNestedResults("verboseEJBDeploymentEnabled",
                                             new  PrimitiveCompareResults(null,
                                                                          Boolean.valueOf(((WebLogicEJBContainer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));
                    }
                else if ( (left == true) && (right == false) )
                    {
                    // Set only on this container: the entry carries null on the right.
                    results.addNestedResults("verboseEJBDeploymentEnabled",
                                             new  PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBContainer)this.getOriginalObject()).getVerboseEJBDeploymentEnabled()),
                                                                          null));
                    }
                else
                    {
                    // Both set: an entry is added only when the two values differ, for example
                    // (FALSE, TRUE).
                    if (((WebLogicEJBContainer)this.getOriginalObject()).getVerboseEJBDeploymentEnabled() != ((WebLogicEJBContainer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())
                        {
                        // add the single value info to the compare results

                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicEJBContainerCompare - Diff = verboseEJBDeploymentEnabled");
                        results.addNestedResults("verboseEJBDeploymentEnabled",
                                                 new  PrimitiveCompareResults(Boolean.valueOf(((WebLogicEJBContainer)this.getOriginalObject()).getVerboseEJBDeploymentEnabled()),
                                                                              Boolean.valueOf(((WebLogicEJBContainer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));
                        }
                    }
                }
            }
            catch (Exception ex)
                {
                // Logged and swallowed like the other attribute checks, so comparison continues
                // with the remaining attributes.
                logger.error(ex.toString(), ex);
                }
         }


    /**
     * Entry point for a top-level comparison. It passes a new, empty TwoDimensionalMap, so no pair
     * counts as already compared when the comparison starts.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep)
        {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }

    
    
    /**
     * Builds the comparison result. Inherited attributes come first from the superclass, then this
     * class's seven attributes are appended to the same results object. refMap is passed down the
     * whole call so that pairs seen earlier can be recognised.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap)
        {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names only feed the debug message below. They are computed before the
        // try block, so a failure here propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        // to aid in debugging
        try
            {
            logger.debug("****** compareObject called for this object "
                        +
                        leftActualClassName
                        + " of guid "
                        + thisOriginalObject.getGuid()
                        +
                        "  and that object "
                        +
                        rightActualClassName
                        + " of guid "
                        +
                        thatOriginalObject.getGuid());
            }
        catch (Exception ex)
            {
            logger.error(ex.toString(), ex);
            }

        // see if these two objects have been compared already
        if (refMap.get(this, o) != null)
            {
            // these two objects have been compared already
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // When refMap already holds an entry for this pair, the method returns an empty result
            // for the two objects instead of comparing them again. A pair reached a second time
            // through nested references therefore contributes no differences.
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
            }


        // load all attrs and nested obj up front for target system to improve performance
        thisOriginalObject.getAllAttributes();
        // Loads every attribute on both sides before the superclass and the has/get calls below
        // read them one at a time.
        thatOriginalObject.getAllAttributes();

            
    // Filled by the superclass with the inherited attribute differences; the helpers below add
    // their nested entries to this same object.
    ObjectCompareResults results;

        // get the inherited method results
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        WebLogicEJBContainerCompare obj;
        
         try
             {
             // When o is a different ICompare class, the cast fails and only the inherited results
             // are returned, with none of this class's attributes compared.
             obj = (WebLogicEJBContainerCompare)o;
             }
             catch (Exception ex)
                 {
                 return results;
                 }
    
         // Each helper adds at most one nested entry under its own attribute name and swallows its
         // own errors, so every helper runs regardless of the outcome of the others.
         compareAttribute_extraRmicOptions(obj, results, includeDynamic, includeDeep, refMap);

         compareAttribute_javaCompiler(obj, results, includeDynamic, includeDeep, refMap);

         compareAttribute_javaCompilerPostClassPath(obj, results, includeDynamic, includeDeep, refMap);

         compareAttribute_javaCompilerPreClassPath(obj, results, includeDynamic, includeDeep, refMap);

         compareAttribute_keepGenerated(obj, results, includeDynamic, includeDeep, refMap);

         compareAttribute_tmpPath(obj, results, includeDynamic, includeDeep, refMap);

         compareAttribute_verboseEJBDeploymentEnabled(obj, results, includeDynamic, includeDeep, refMap);

            

        // Holds the superclass entries plus one entry for each of the seven attributes that
        // differed.
        return results;
        }
    
      
    
    


     /**
      *  Checks whether the object has any attribute with a not null value
      *
      * @param includeDynamic include the dynamic attributes
      * @param includeDeep include the nested objects
      * @return true if an attribute with a not null value was found
      */
     public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
         {
         // Stays false unless one of the checks below finds a set value. Each finding returns
         // immediately, so the checks stop at the first hit.
         boolean foundNotNullAttr = false;

         this.getOriginalObject();

         // Trace output only; the cast makes a wrapped object of the wrong type fail here, outside
         // the try.
         logger.trace("hasNotNullAttr() - this original object: " + (WebLogicEJBContainer)this.getOriginalObject());

         try
             {
             // String-like attributes must be both flagged as set and non-null to count. For
             // example, a set extraRmicOptions whose getter returns null does not count.
             if ( ((WebLogicEJBContainer)this.getOriginalObject()).hasExtraRmicOptions() == true )
                 {
                 logger.trace("extraRmicOptions=" + ((WebLogicEJBContainer)this.getOriginalObject()).getExtraRmicOptions());
                 if (((WebLogicEJBContainer)this.getOriginalObject()).getExtraRmicOptions() != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace("extraRmicOptions is not null");
                    return foundNotNullAttr;
                    }
                 }
				 
             // Checked only after extraRmicOptions; the order of these checks decides which
             // attribute is logged as the hit.
             if ( ((WebLogicEJBContainer)this.getOriginalObject()).hasJavaCompiler() == true )
                 {
                 logger.trace("javaCompiler=" + ((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompiler());
                 if (((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompiler() != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace("javaCompiler is not null");
                    return foundNotNullAttr;
                    }
                 }
				 
             // The same set-and-non-null rule as the checks above applies to the post class path.
             if ( ((WebLogicEJBContainer)this.getOriginalObject()).hasJavaCompilerPostClassPath() == true )
                 {
                 logger.trace("javaCompilerPostClassPath=" + ((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompilerPostClassPath());
                 if (((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompilerPostClassPath() != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace("javaCompilerPostClassPath is not null");
                    return foundNotNullAttr;
                    }
                 }
				 
             // The same set-and-non-null rule applies to the pre class path.
             if ( ((WebLogicEJBContainer)this.getOriginalObject()).hasJavaCompilerPreClassPath() == true )
                 {
                 logger.trace("javaCompilerPreClassPath=" + ((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompilerPreClassPath());
                 if (((WebLogicEJBContainer)this.getOriginalObject()).getJavaCompilerPreClassPath() != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace("javaCompilerPreClassPath is not null");
                    return foundNotNullAttr;
                    }
                 }
				 
             // For the keepGenerated flag, being set is enough, whether its value is true or
             // false.
             if ( ((WebLogicEJBContainer)this.getOriginalObject()).hasKeepGenerated() == true )
                 {
                 logger.trace("keepGenerated=" + ((WebLogicEJBContainer)this.getOriginalObject()).getKeepGenerated());
                 foundNotNullAttr = true;
                 logger.trace("keepGenerated is not null");
                 return foundNotNullAttr;
                 }
				 
             // tmpPath counts only when it is set and its value is non-null.
             if ( ((WebLogicEJBContainer)this.getOriginalObject()).hasTmpPath() == true )
                 {
                 logger.trace("tmpPath=" + ((WebLogicEJBContainer)this.getOriginalObject()).getTmpPath());
                 if (((WebLogicEJBContainer)this.getOriginalObject()).getTmpPath() != null)
                    {
                    foundNotNullAttr = true;
                    logger.trace("tmpPath is not null");
                    return foundNotNullAttr;
                    }
                 }
				 
             // Last check. Like keepGenerated, verboseEJBDeploymentEnabled counts as soon as it is
             // set, regardless of its value.
             if ( ((WebLogicEJBContainer)this.getOriginalObject()).hasVerboseEJBDeploymentEnabled() == true )
                 {
                 logger.trace("verboseEJBDeploymentEnabled=" + ((WebLogicEJBContainer)this.getOriginalObject()).getVerboseEJBDeploymentEnabled());
                 foundNotNullAttr = true;
                 logger.trace("verboseEJBDeploymentEnabled is not null");
                 return foundNotNullAttr;
                 }
				 
             }
         catch (Exception ex)
             {
             // Any exception is logged and the method falls through to return false. No earlier
             // check can have set the flag without already returning.
             logger.error(ex.toString(), ex);
             }

         // False when none of the seven attributes holds a value, for example on a freshly created
         // container with nothing set.
         return foundNotNullAttr;
         }


}
