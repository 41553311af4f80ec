/*
 * Compares two rolling-logged JBoss persistence-manager model objects. Each is wrapped by an
 * instance of this class, which holds the model object passed to its constructor or to
 * setOriginalObject. compareObject first checks the shared TwoDimensionalMap for a pair that was
 * already compared. It then loads both objects' attributes, takes the superclass result and adds
 * nested PrimitiveCompareResults for dataDirectory, name and rollOverSize through the
 * compareAttribute_ helpers. similarObject is a quicker match on instance or managedSystemName,
 * and equals, hashCode and toString all key on the model object's guid.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one JBossRollingLoggedPM and compares it with the model object held by another ICompare.
 */
public class JBossRollingLoggedPMCompare extends JBossPersistenceManagerCompare
{

    /**
     * Shared by all instances; debug output traces each attribute check, and caught exceptions are
     * logged here instead of being rethrown.
     */
    private static Logger logger = LogFactory.getLogger( JBossRollingLoggedPMCompare.class );

    /**
     * Null until set through the one-argument constructor or setOriginalObject; every compare
     * method reads it through getOriginalObject.
     */
    private JBossRollingLoggedPM originalObject = null;

    public JBossRollingLoggedPMCompare( JBossRollingLoggedPM originalObject )
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before any comparison.
     */
    public JBossRollingLoggedPMCompare()
    {
    }

    public void setOriginalObject( ModelObject mo )
    {
        // The cast makes a model object of any other type fail here with a ClassCastException
        // rather than later during comparison.
        this.originalObject = ( JBossRollingLoggedPM ) mo;
    }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Two wrappers are equal when their model objects share a guid, whatever the wrapper class. A
     * non-ICompare or null argument, or a null model object, throws inside the try and yields
     * false.
     */
    public boolean equals( Object o )
    {
        try
        {
            ICompare thatObj = ( ICompare ) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals( thatOrig.getGuid() );
        }
        catch ( Exception e )
        {
            return false;

        }
    }

    /**
     * Hashes the guid so it agrees with equals; when the model object or its guid is missing, the
     * exception drops to the superclass hash.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        }
        catch ( Exception e )
        {
            return super.hashCode();

        }
    }

    public String toString()
    {
        try
        {
            // Falls back to the superclass string when the guid cannot be read.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch ( Exception e )
        {
            return super.toString();

        }
    }

    /**
     * Returns true as soon as one of two tests passes: instance values present on both sides and
     * equal, or else managedSystemName values present on both sides and equal. For example,
     * instances 3 and 4 fail the first test, but system names "a" and "a" then make it return
     * true. A null argument returns false without running either test.
     */
    public boolean similarObject( ICompare obj )
    {
        if ( obj == null )
        {
	    	return false;
        }

	    // Starts false for each attribute test; an exception inside a test sets it, so
	    // that test counts as not similar.
	    boolean notSimilar = false;

		try
		{
            // Used only for logging; a failure reading either guid is logged, and the tests still
            // run.
            logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );

        }

        logger.debug( "attribute name: instance" );
	    if ( !notSimilar )
	    {
    		try
	    	{
	    		boolean left = ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasInstance();
	    		boolean right = ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).hasInstance();

		    	// Both sides must report an instance; if either lacks one, the test fails rather
		    	// than treating two absences as a match.
		    	if ( left && right )
			    {
    				// Compared with !=, unlike the equals used for managedSystemName below.
    				if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getInstance() != ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getInstance() )
	    			{
		    			notSimilar = true;

			    	}
				    else
    				{
	    			    logger.debug( "left=" + ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getInstance() + "; right=" +
                                ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getInstance() );

        			}

	    		}
		    	else
    			{
	    			notSimilar = true;

			    }

    		}
	    	catch ( Exception e )
		    {
    			logger.error( e.toString(), e );
    			notSimilar = true;

	    	}

		    logger.debug( "notSimilar=" + notSimilar );
	    }

    	// Passing the instance test is enough; managedSystemName is checked only after an instance
    	// mismatch.
    	if ( !notSimilar )
	    {
    		return true;

	    }

    	// Resets the flag so the instance failure does not carry into the second test.
    	notSimilar = false;

    	logger.debug( "attribute name: managedSystemName" );
	    if ( !notSimilar )
    	{
    		try
	    	{
		    	Object left = null;
			    Object right = null;

    			if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasManagedSystemName() )
	    		{
		    		left = ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getManagedSystemName();
			    	logger.debug( "left=" + left );

		    	}

			    if ( ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).hasManagedSystemName() )
    			{
	    			right = ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getManagedSystemName();
		    		logger.debug( "right=" + right );

    			}

	    		// A value absent or null on either side counts as not similar, so two missing
	    		// system names do not match.
	    		if ( left != null && right != null )
		    	{
			    	if ( !left.equals( right ) )
				    {
					    notSimilar = true;

    				}

	    		}
		    	else
			    {
				    notSimilar = true;

    			}

	    	}
		    catch ( Exception e )
    		{
	    		logger.error( e.toString(), e );
	    		notSimilar = true;

		    }

    		logger.debug( "notSimilar=" + notSimilar );
    	}

	    if ( !notSimilar )
    	{
    		return true;

	    }

    	return false;
    }

    /**
     * Adds a nested dataDirectory result only when the two values differ. One side present and the
     * other absent gives (null, right) or (left, null); both present and unequal by equals gives
     * (left, right); both absent adds nothing. A failure is logged and not rethrown.
     */
    void compareAttribute_dataDirectory( JBossRollingLoggedPMCompare obj, ObjectCompareResults results,
                                         boolean includeDynamic, boolean includeDeep,
                                         TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;

            if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasDataDirectory() )
            {
                left = ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getDataDirectory();
                logger.debug( "left=" + left );

            }

            if ( ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).hasDataDirectory() )
            {
                right = ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getDataDirectory();
                logger.debug( "right=" + right );

            }

            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    results.addNestedResults( "dataDirectory",
                                              new PrimitiveCompareResults( null, right ) );

                }
                else if ( right == null )
                {
                    results.addNestedResults( "dataDirectory",
                                              new PrimitiveCompareResults( left, null ) );

                }
                else if ( !left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossRollingLoggedPMCompare - Diff = dataDirectory" );
                    results.addNestedResults( "dataDirectory",
                                              new PrimitiveCompareResults( left, right ) );

                }

            }
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );

        }
    }

    /**
     * Same rule as compareAttribute_dataDirectory applied to name: for example, left "a" and right
     * absent records PrimitiveCompareResults("a", null), while "a" and "a" records nothing.
     */
    void compareAttribute_name( JBossRollingLoggedPMCompare obj, ObjectCompareResults results,
                                boolean includeDynamic, boolean includeDeep,
                                TwoDimensionalMap refMap )
    {
        try
        {
            Object left = null;
            Object right = null;

            if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasName() )
            {
                left = ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getName();
                logger.debug( "left=" + left );

            }

            if ( ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).hasName() )
            {
                right = ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getName();
                logger.debug( "right=" + right );

            }

            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    results.addNestedResults( "name",
                                              new PrimitiveCompareResults( null, right ) );

                }
                else if ( right == null )
                {
                    results.addNestedResults( "name",
                                              new PrimitiveCompareResults( left, null ) );

                }
                else if ( !left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossRollingLoggedPMCompare - Diff = name" );
                    results.addNestedResults( "name",
                                              new PrimitiveCompareResults( left, right ) );

                }

            }
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );

        }
    }

    /**
     * Presence comes from hasRollOverSize, not from a null check, and the values are boxed with
     * Integer.valueOf for the result. For example, this side 10 and the other side unset records
     * (10, null), while 10 and 10 records nothing.
     */
    void compareAttribute_rollOverSize( JBossRollingLoggedPMCompare obj, ObjectCompareResults results,
                                        boolean includeDynamic, boolean includeDeep,
                                        TwoDimensionalMap refMap )
    {
        try
        {
            boolean left = ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasRollOverSize();
            boolean right = ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).hasRollOverSize();

            if ( left || right )
            {
                if ( !left && right )
                {
                    results.addNestedResults( "rollOverSize",
                                              new PrimitiveCompareResults( null, Integer.valueOf( ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getRollOverSize() ) ) );

                }
                else if ( left && !right )
                {
                    results.addNestedResults( "rollOverSize",
                                              new PrimitiveCompareResults( Integer.valueOf( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getRollOverSize() ), null ) );

                }
                else if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getRollOverSize() != ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getRollOverSize() )
                {
                    logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossRollingLoggedPMCompare - Diff = rollOverSize" );
                    results.addNestedResults( "rollOverSize",
                                              new PrimitiveCompareResults( Integer.valueOf( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getRollOverSize() ),
                                                                           Integer.valueOf( ( ( JBossRollingLoggedPM ) obj.getOriginalObject() ).getRollOverSize() ) ) );

                }

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );

        }
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts a fresh TwoDimensionalMap, so pairs recorded during an earlier top-level call are
        // not reused.
        return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep,
                                               TwoDimensionalMap refMap )
    {
        /******
         * JBossRollingLoggedPM v's JBossRollingLoggedPM
         ******/

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Resolved outside the try, so a failure in the interface lookup reaches the caller
        // instead of being logged.
        String leftActualClassName =
                InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
        String rightActualClassName =
                InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();

        try
        {
            logger.debug( "****** compareObject called for this object " +
                    leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " +
                    thatOriginalObject.getGuid() );
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );

        }

        // Any non-null entry for this pair counts as already compared; this class only reads the
        // map and passes it on to the superclass.
        Object refMapObj = refMap.get( this, o );

        // This shortcut does not cast o, so a pair already compared gets the empty result whatever
        // its compare type.
        if ( refMapObj != null )
        {
            logger.debug( "this " + this + " and o " + o + " have been compared already" );

            return new ObjectCompareResults( this.getOriginalObject(),
                                             o.getOriginalObject() );

        }

        // Load all attributes of both objects.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass result is the object that the attribute helpers below add to.
        ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );

        JBossRollingLoggedPMCompare obj;

        try
        {
            // If o wraps another compare type, the cast fails and only the superclass's
            // differences are returned.
            obj = ( JBossRollingLoggedPMCompare ) o;

        }
        catch ( Exception ex )
        {
            return results;

        }

        // Each helper catches its own exceptions, so a failure in one still lets the later
        // attributes be compared.
        compareAttribute_dataDirectory( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_name( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_rollOverSize( obj, results, includeDynamic, includeDeep, refMap );

        return results;

    }

    /*
    *  This method returns true if at least one attribute has been found to be
    *  non-null.
    *  An attribute is taken as "not-null" when results of its get() method is not null.
    */
    public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep )
    {
        // Initializing the flag.
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        logger.trace( "hasNotNullAttr() - this original object: " + ( JBossRollingLoggedPM ) this.getOriginalObject() );
        
        // Checks run in the order dataDirectory, name, rollOverSize and return at the first that
        // qualifies. rollOverSize qualifies on hasRollOverSize alone, with no null check on its
        // value.
        try
        {
            /*
                ... checks for attribute dataDirectory ...
            */
            
            if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasDataDirectory() )
            {
                logger.trace( "dataDirectory=" + ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getDataDirectory() );
                
                if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getDataDirectory() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace( "dataDirectory is not null" );
                    
                    return foundNotNullAttr;
                    
                }
                
            }
            
            /*
                ... checks for attribute name ...
            */
            
            if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasName() )
            {
                logger.trace( "name=" + ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getName() );
                
                if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getName() != null )
                {
                    foundNotNullAttr = true;
                    logger.trace( "name is not null" );
                    
                    return foundNotNullAttr;
                    
                }
                
            }
            
            /*
                ... checks for attribute rollOverSize ...
            */
            
            if ( ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).hasRollOverSize() )
            {
                logger.trace( "rollOverSize=" + ( ( JBossRollingLoggedPM ) this.getOriginalObject() ).getRollOverSize() );
                
                foundNotNullAttr = true;
                logger.trace( "rollOverSize is not null" );
                
                return foundNotNullAttr;
                
            }
            
        }
        catch ( Exception e )
        {
            // An exception ends the checks early with false, so an object whose dataDirectory read
            // throws reports false even when a name is set.
            logger.error( e.toString(), e );
            
        }
        
        return foundNotNullAttr;
        
    }

}
