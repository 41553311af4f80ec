/*
 * Compares two JBossServlets model objects, each wrapped by an instance of this class that holds
 * the model object passed to its constructor or to setOriginalObject. compareObject checks the
 * shared TwoDimensionalMap for a pair already compared, loads both objects' attributes and returns
 * the J2EEComponentCompare result with no attribute differences added here. similarObject matches
 * on name or, failing that, on managedSystemName. equals, hashCode and toString key on the model
 * object's guid.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one JBossServlets and compares it with the model object held by another ICompare.
 */
public class JBossServletsCompare extends J2EEComponentCompare
{

    private static Logger logger = LogFactory.getLogger( JBossServletsCompare.class );

    /**
     * Null until set through the one-argument constructor or setOriginalObject; every method reads
     * it through getOriginalObject.
     */
    private JBossServlets originalObject = null;

    public JBossServletsCompare( JBossServlets originalObject )
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing.
     */
    public JBossServletsCompare()
    {
    }

    public void setOriginalObject( ModelObject mo )
    {
        // A model object of any other type fails here with a ClassCastException.
        this.originalObject = ( JBossServlets ) mo;
    }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Equal when both model objects share a guid, whatever the wrapper class. A null or
     * non-ICompare argument, or an unreadable guid, makes the try fail and yields false.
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
     * Guid-based so it agrees with equals; falls back to the superclass hash if the guid cannot be
     * read.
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
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch ( Exception e )
        {
            return super.toString();

        }
    }

    /**
     * Returns true when names are present on both sides and equal, or else when managedSystemName
     * values are present on both sides and equal; a null argument returns false. For example,
     * names "x" and "y" fail the first test, but equal system names "s" and "s" still return true.
     */
    public boolean similarObject( ICompare obj )
    {
        if ( obj == null )
        {
	    	return false;
        }

	    boolean notSimilar = false;

		try
		{
            // Used only for logging; a failure reading either guid is logged, and both tests still
            // run.
            logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );

        }

        logger.debug( "attribute name: name" );
	    if ( !notSimilar )
	    {
    		try
	    	{
		    	Object left = null;
			    Object right = null;

    			if ( ( ( JBossServlets ) this.getOriginalObject() ).hasName() )
	    		{
		    		left = ( ( JBossServlets ) this.getOriginalObject() ).getName();
			    	logger.debug( "left=" + left );

		    	}

			    if ( ( ( JBossServlets ) obj.getOriginalObject() ).hasName() )
    			{
	    			right = ( ( JBossServlets ) obj.getOriginalObject() ).getName();
		    		logger.debug( "right=" + right );

    			}

	    		// Uses equals, so names are matched by value. An exception in this block sets
	    		// notSimilar, so this check counts as a mismatch.
	    		if ( left != null && right != null )
		    	{
			    	if ( !left.equals( right ) )
				    {
					    notSimilar = true;

    				}

	    		}
		    	else
			    {
				    // A name missing on either side fails this test, so two unnamed objects fall
				    // through to the managedSystemName test.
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

	    // A name match alone makes the objects similar.
	    if ( !notSimilar )
    	{
    		return true;

	    }

    	// Cleared so a name mismatch does not decide the managedSystemName test.
    	notSimilar = false;

    	logger.debug( "attribute name: managedSystemName" );
	    if ( !notSimilar )
    	{
    		try
	    	{
		    	Object left = null;
			    Object right = null;

    			if ( ( ( JBossServlets ) this.getOriginalObject() ).hasManagedSystemName() )
	    		{
		    		left = ( ( JBossServlets ) this.getOriginalObject() ).getManagedSystemName();
			    	logger.debug( "left=" + left );

		    	}

			    if ( ( ( JBossServlets ) obj.getOriginalObject() ).hasManagedSystemName() )
    			{
	    			right = ( ( JBossServlets ) obj.getOriginalObject() ).getManagedSystemName();
		    		logger.debug( "right=" + right );

    			}

	    		// Both system names must be present and equal by equals; two absent values do not
	    		// match.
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

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
    {
        // Uses a new map for each top-level call, so no pairs carry over from earlier calls.
        return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );

    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep,
                                               TwoDimensionalMap refMap )
    {
        /******
         * JBossServlets v's JBossServlets
         ******/

        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Outside the try, so a failure resolving the interface reaches the caller instead of
        // being logged.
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

        // A non-null entry marks the pair as already compared; this class only reads the map and
        // hands it to the superclass.
        Object refMapObj = refMap.get( this, o );

        // A recorded pair gets an empty result here whatever its compare type; o is not cast.
        if ( refMapObj != null )
        {
            logger.debug( "this " + this + " and o " + o + " have been compared already" );

            return new ObjectCompareResults( this.getOriginalObject(),
                                             o.getOriginalObject() );

        }

        // Load all attributes of both objects.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );

        JBossServletsCompare obj;

        try
        {
            // Whether or not the cast succeeds, the superclass result is returned unchanged, since
            // this class compares no attributes of its own.
            obj = ( JBossServletsCompare ) o;

        }
        catch ( Exception ex )
        {
            return results;

        }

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
        logger.trace( "hasNotNullAttr() - this original object: " + ( JBossServlets ) this.getOriginalObject() );
        
        // Always false: no attribute is checked here, so this wrapper never reports a non-null
        // attribute.
        return foundNotNullAttr;
        
    }
}
