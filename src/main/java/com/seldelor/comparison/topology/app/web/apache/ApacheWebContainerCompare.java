/*
 * Compares two Apache web container model objects and records each differing attribute in an
 * ObjectCompareResults tree. compareObject first lets WebContainerCompare record the inherited
 * differences. It then calls one compareAttribute_ method per Apache-specific attribute in a fixed
 * order, and each adds a nested entry under the attribute's name only when the two sides differ.
 * The sslSettings attribute holds a nested object and is compared through compare classes created
 * by reflection; those nested checks call hasNotNullAttr to ask whether a more specific type sets
 * anything of its own. Each instance must be given its model object, through the constructor or
 * setOriginalObject, before equals, hashCode or any comparison can give a useful answer.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

//---------------------------------------------------------------------
public class ApacheWebContainerCompare
extends WebContainerCompare
{
	//---------------------------------------------------------------------
	
	/**
	 * Enables logging for this class.
	 */
	private static Logger logger = LogFactory.getLogger( ApacheWebContainerCompare.class ) ;

	//---------------------------------------------------------------------
	
	/**
	 * Reference to the model object being compared.
	 */
	private ApacheWebContainer originalObject = null ;
	
	//---------------------------------------------------------------------

	/**
	 * Constructor.  
	 * 
	 * @param mo
	 */
	public ApacheWebContainerCompare( ApacheWebContainer mo ) 
	{
		// Only stores the container; the superclass no-argument constructor runs implicitly, as it
		// does explicitly in the default constructor below.
		this.originalObject = mo ;
	}

	//---------------------------------------------------------------------

	/**
	 * Default constructor.
	 */
	public ApacheWebContainerCompare( )
	{
        // Leaves originalObject null. The reflective Class.forName(...).newInstance() pattern in
        // compareAttribute_sslSettings needs a public no-argument constructor and calls
        // setOriginalObject right afterwards, so construct-then-set is the required order for
        // instances made this way.
        super() ;
	}

	//---------------------------------------------------------------------

    /**
     * @param mo
     */
    public void setOriginalObject( ModelObject mo )
    {
    	// The cast throws ClassCastException for any model object that is not an
    	// ApacheWebContainer, so a compare class chosen by reflection must be paired with a
    	// matching object; a null argument is simply stored.
    	this.originalObject = (ApacheWebContainer)mo ;
    }

    //---------------------------------------------------------------------
	
    /**
     * Returns the model object being compared.
     * 
     * @return mo
     */
    public ModelObject getOriginalObject( )
    {
    	// Returns the field typed as ModelObject, which is why every attribute method casts the
    	// result back to ApacheWebContainer before calling its has and get methods.
    	return this.originalObject ;
    }
    
    //---------------------------------------------------------------------

	/**
	 * Redefined to allow comparisons of objects using the object guid.
	 * 
	 * @param o Object 
	 * 
	 * @return true if both objects are the same using a common attribute 
	 * 
	 * @see Object#equals
	 */
	public boolean equals( Object o )
	{
		// Any failure inside the try makes the objects unequal: a null o, an o that is not an
		// ICompare, or a null original object or guid on either side all end in an exception that
		// the catch turns into false. Two wrappers around different model objects with the same
		// guid are equal even when their attributes differ.
		try
		{
			ICompare thatObj = (ICompare)o ;
			
            ModelObject thisOrig = this.getOriginalObject( ) ;
            ModelObject thatOrig = thatObj.getOriginalObject( ) ;
            
            // Equality rests only on the guid's own equals, which keeps it consistent with
            // hashCode, since that hashes the same guid.
            return thisOrig.getGuid().equals( thatOrig.getGuid() ) ;
		}
        catch( Exception e ) 
        {
            return false ;
        }
    }

    //---------------------------------------------------------------------

    /**
     * Redefined to allow the use of HashSets.
     * 
     * @return Hashcode 
     * 
     * @see Object#hashCode
     */
    public int hashCode()
    {
		try
		{
            ModelObject thisOrig = this.getOriginalObject( ) ;
            
            // Hashing only the guid lets compare objects be used in hash-based sets keyed by model
            // identity, matching equals above.
            return thisOrig.getGuid().hashCode( ) ;
		}
        catch( Exception e ) 
        {
            // Falls back to the identity hash when there is no original object or guid; such an
            // instance is never equal to anything under equals, so the fallback stays consistent
            // with it.
            return super.hashCode( ) ;
        }
    }
    
    //---------------------------------------------------------------------

    /**
     * Returns a diagnostic string value for this object.
     * 
     * @return Diagnostic string
     * 
     * @see Object#toString
     */
    public String toString( )
    {
		try
		{
			// Gives the runtime class name, the text " of guid:" and the guid; compareObject and
			// compareAttribute_sslSettings write this into their debug logs.
			return this.getClass( ).getName( ) + " of guid:" + this.getOriginalObject( ).getGuid( ) ;
		}
        catch( Exception e ) 
        {
            // Without an original object the getGuid call throws, and the default Object
            // representation is returned instead.
            return super.toString( ) ;
        }
    }
    
	//---------------------------------------------------------------------
    
	/**
	 * Shortcut similarity check based on the name and managedSystemName
	 * attributes.
	 * 
	 * @param obj Object to compare
	 *  
	 * @return boolean Indicator of test results
	 */
	public boolean similarObject( ICompare obj )
	{
		// A null argument is never similar; this check has to come first because the logging below
		// dereferences obj.
		if( obj == null )
            return false ;

        try
    	{
            // The logging is in its own try so that a missing original object or guid only logs an
            // error instead of aborting the similarity test.
            logger.debug( "similarObject called for : " + this.getOriginalObject( ).getGuid( ) 
                + " and " + obj.getOriginalObject( ).getGuid( ) ) ;
    	}
        catch( Exception e ) { logger.error( e.toString(), e ) ; }

        // notSimilar collects evidence against similarity for the attribute being checked. It is
        // reset before the second attribute, so each attribute is judged on its own.
        boolean notSimilar = false ;

		String compareAttributeName = null ;

        //--------------------------
        // Handling the name attribute.
        compareAttributeName = "name" ;
        logger.debug( "attribute name: " + compareAttributeName ) ;

        // notSimilar is still false here, so this block always runs; the guard gives it the same
        // shape as the managedSystemName block.
        if( !notSimilar )
        {
			// Any exception in this block, such as a ClassCastException when obj wraps something
			// other than an ApacheWebContainer, is logged and counted as a mismatch.
			try
			{
                Object left = null ;
                Object right = null ;

                // A side's name is read only when its has flag is set, so an unset name stays
                // null.
                if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasName() )
                {
                	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getName( ) ;
                	logger.debug( "left=" + left ) ;
                }

                if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasName() )
                {
                	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getName( ) ;
                	logger.debug( "right=" + right ) ;
                }

                // A name missing on either side counts as a mismatch, so two containers that both
                // lack a name are not judged similar by name.
                if( ( left == null ) || ( right == null ) )
                {
                	notSimilar = true ;
                }
                else 
                {
                	// Example: names "a" and "a" leave notSimilar false, and the method returns
                	// true without looking at managedSystemName; names "a" and "b" fall through to
                	// the second test.
                	if( !left.equals( right ) )
                	{
                		notSimilar = true ;
                	}
                }
			}
            catch( Exception e ) { logger.error( e.toString(), e ) ; notSimilar = true; }

            logger.debug( "notSimilar=" + notSimilar ) ;
        }
        
        // If we have no proof they are not similar, they are similar.
        if( !notSimilar )
        {
            // A match on name alone is enough; the managedSystemName test is a second chance, not
            // an extra requirement.
            return true ;
        }

        //--------------------------
        // Handling the managedSystemName attribute.
        notSimilar = false ;

        // Second chance: even when the names differ or are missing, the pair is similar if both
        // sides carry the same managedSystemName.
        compareAttributeName = "managedSystemName" ;
        logger.debug( "attribute name: " + compareAttributeName ) ;

        if( !notSimilar )
        {
			try
			{
                Object left = null ;
                Object right = null ;

                if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasManagedSystemName() )
                {
                	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getManagedSystemName( ) ;
                	logger.debug( "left=" + left ) ;
                }

                if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasManagedSystemName() )
                {
                	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getManagedSystemName( ) ;
                	logger.debug( "right=" + right ) ;
                }

                // The rules are the same as for name: absent on either side, or unequal, means not
                // similar. Example: names "a" and "b" with managedSystemName "h" on both sides
                // returns true at the next check.
                if( ( left == null ) || ( right == null ) )
                {
                	notSimilar = true ;
                }
                else 
                {
                	if( !left.equals( right ) )
                	{
                		notSimilar = true ;
                	}
                }
			}
            catch( Exception e ) { logger.error( e.toString(), e ) ; notSimilar = true; }

            logger.debug( "notSimilar=" + notSimilar ) ;
        }
        
        // If we have no proof they are not similar, they are similar.
        if( !notSimilar )
        {
            return true ;
        }

        // Reached only when both the name test and the managedSystemName test have failed.
        return false ;
	}

	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "acceptMutex"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_acceptMutex( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// The object-valued attributes follow this pattern. Each side's value is fetched only when
    	// its has flag is set, so an unset attribute and a getter returning null are treated
    	// alike. includeDynamic, includeDeep and refMap keep the signature uniform but are not
    	// read here. Any exception is logged and swallowed, so compareObject goes on to the next
    	// attribute.
    	try
    	{
            Object left = null ;
            Object right = null ;

            if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasAcceptMutex() )
            {
            	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getAcceptMutex( ) ;
            	logger.debug( "left=" + left ) ;
            }

            if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasAcceptMutex() )
            {
            	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getAcceptMutex( ) ;
            	logger.debug( "right=" + right ) ;
            }

            // Nothing is recorded when both sides are absent. When one side is absent, a
            // PrimitiveCompareResults with null on that side is recorded; for example, left unset
            // and right "x" gives (null, "x").
            if( ( left != null ) || ( right != null ) )
            {
				if( left == null ) 
				{
					results.addNestedResults( "acceptMutex", new PrimitiveCompareResults( null, right ) ) ;
				}
				else if( right == null ) 
				{
					results.addNestedResults( "acceptMutex", new PrimitiveCompareResults( left, null ) ) ;
				}
				else 
				{
					// Values are compared with equals, so two distinct but equal objects are not a
					// difference; only unequal values are recorded, left value first.
					if( !(left.equals(right)) ) // primitive attr
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = acceptMutex" );
						results.addNestedResults( "acceptMutex", new PrimitiveCompareResults( left, right ) ) ;
					}
				}
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "coreDumpDirectory"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_coreDumpDirectory( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same presence-then-equals logic as acceptMutex. For example, a left value "d" with an
    	// unset right side produces a single entry ("d", null) under "coreDumpDirectory".
    	try
    	{
            Object left = null ;
            Object right = null ;

            if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasCoreDumpDirectory() )
            {
            	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getCoreDumpDirectory( ) ;
            	logger.debug( "left=" + left ) ;
            }

            if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasCoreDumpDirectory() )
            {
            	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getCoreDumpDirectory( ) ;
            	logger.debug( "right=" + right ) ;
            }

            if( ( left != null ) || ( right != null ) )
            {
				if( left == null ) 
				{
					results.addNestedResults( "coreDumpDirectory", new PrimitiveCompareResults( null, right ) ) ;
				}
				else if( right == null ) 
				{
					results.addNestedResults( "coreDumpDirectory", new PrimitiveCompareResults( left, null ) ) ;
				}
				else 
				{
					if( !(left.equals(right)) ) // primitive attr
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = coreDumpDirectory" );
						results.addNestedResults( "coreDumpDirectory", new PrimitiveCompareResults( left, right ) ) ;
					}
				}
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "keepAlive"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_keepAlive( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// The flag-valued attributes follow this pattern. Presence comes only from the has
    	// methods, and a getter is called only for a side whose flag is set, so an unset side
    	// never contributes whatever its getter would return. Exceptions are logged and swallowed
    	// as for the object-valued attributes.
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasKeepAlive() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasKeepAlive() ;

            // With neither flag set nothing is recorded, even if the two getters would return
            // different values.
            if( left || right )
            {
                // When exactly one flag is set, the present side's value goes into the result and
                // the other side is null.
                if( !left && right ) 
                {
					results.addNestedResults( "keepAlive", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getKeepAlive() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "keepAlive", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getKeepAlive(), null ) ) ;
                }
                else 
                {
					// When both flags are set, the values are compared with != and recorded only
					// when they differ, left value first.
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getKeepAlive() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getKeepAlive() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = keepAlive" );
						results.addNestedResults( "keepAlive", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getKeepAlive(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getKeepAlive() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "keepAliveTimeout"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_keepAliveTimeout( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Follows the keepAlive pattern. Example: left set to 15 with right unset records (15,
    	// null); both set to 15 records nothing; 15 against 5 records (15, 5).
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasKeepAliveTimeout() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasKeepAliveTimeout() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "keepAliveTimeout", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getKeepAliveTimeout() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "keepAliveTimeout", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getKeepAliveTimeout(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getKeepAliveTimeout() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getKeepAliveTimeout() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = keepAliveTimeout" );
						results.addNestedResults( "keepAliveTimeout", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getKeepAliveTimeout(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getKeepAliveTimeout() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "limitRequestBody"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_limitRequestBody( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. A right side that is set while the left is not records (null,
    	// right value), which marks the attribute as present only on the right.
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestBody() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasLimitRequestBody() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "limitRequestBody", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestBody() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "limitRequestBody", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestBody(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getLimitRequestBody() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestBody() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestBody" );
						results.addNestedResults( "limitRequestBody", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestBody(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestBody() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "limitRequestFieldSize"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_limitRequestFieldSize( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. The getters are called again for each use rather than held in
    	// locals, so the recorded values are whatever the getters return at the moment of
    	// recording.
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestFieldSize() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasLimitRequestFieldSize() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "limitRequestFieldSize", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestFieldSize() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "limitRequestFieldSize", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestFieldSize(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getLimitRequestFieldSize() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestFieldSize() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestFieldSize" );
						results.addNestedResults( "limitRequestFieldSize", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestFieldSize(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestFieldSize() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "limitRequestFields"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_limitRequestFields( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic; the result key is the literal "limitRequestFields", written out
    	// in each of the three add calls below.
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestFields() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasLimitRequestFields() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "limitRequestFields", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestFields() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "limitRequestFields", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestFields(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getLimitRequestFields() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestFields() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestFields" );
						results.addNestedResults( "limitRequestFields", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestFields(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestFields() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "limitRequestLine"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_limitRequestLine( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. Example: both sides set to 100 adds nothing to results, while
    	// 100 against 200 adds one entry, (100, 200).
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestLine() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasLimitRequestLine() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "limitRequestLine", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestLine() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "limitRequestLine", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestLine(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getLimitRequestLine() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestLine() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = limitRequestLine" );
						results.addNestedResults( "limitRequestLine", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestLine(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLimitRequestLine() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "listenBacklog"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_listenBacklog( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. A left side set to 10 with the right unset adds (10, null); the
    	// reverse adds (null, 10).
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasListenBacklog() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasListenBacklog() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "listenBacklog", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getListenBacklog() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "listenBacklog", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getListenBacklog(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getListenBacklog() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getListenBacklog() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = listenBacklog" );
						results.addNestedResults( "listenBacklog", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getListenBacklog(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getListenBacklog() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "lockFile"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_lockFile( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same presence-then-equals logic as acceptMutex. Both sides unset, or both set to equal
    	// values, leave results untouched.
    	try
    	{
            Object left = null ;
            Object right = null ;

            if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLockFile() )
            {
            	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getLockFile( ) ;
            	logger.debug( "left=" + left ) ;
            }

            if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasLockFile() )
            {
            	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getLockFile( ) ;
            	logger.debug( "right=" + right ) ;
            }

            if( ( left != null ) || ( right != null ) )
            {
				if( left == null ) 
				{
					results.addNestedResults( "lockFile", new PrimitiveCompareResults( null, right ) ) ;
				}
				else if( right == null ) 
				{
					results.addNestedResults( "lockFile", new PrimitiveCompareResults( left, null ) ) ;
				}
				else 
				{
					if( !(left.equals(right)) ) // primitive attr
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = lockFile" );
						results.addNestedResults( "lockFile", new PrimitiveCompareResults( left, right ) ) ;
					}
				}
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "maxClients"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_maxClients( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. The comparison uses != on the getter results, so two sides set
    	// to the same value, such as 150 and 150, record nothing.
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMaxClients() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasMaxClients() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "maxClients", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxClients() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "maxClients", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxClients(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getMaxClients() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxClients() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = maxClients" );
						results.addNestedResults( "maxClients", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxClients(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxClients() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "maxKeepAliveRequests"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_maxKeepAliveRequests( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. Example: left set to 100 and right set to 0 records (100, 0),
    	// because both flags are set and the values differ.
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMaxKeepAliveRequests() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasMaxKeepAliveRequests() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "maxKeepAliveRequests", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxKeepAliveRequests() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "maxKeepAliveRequests", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxKeepAliveRequests(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getMaxKeepAliveRequests() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxKeepAliveRequests() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = maxKeepAliveRequests" );
						results.addNestedResults( "maxKeepAliveRequests", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxKeepAliveRequests(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxKeepAliveRequests() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "maxSpareServers"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_maxSpareServers( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic, keyed "maxSpareServers"; only the has flags decide whether a
    	// side counts as present.
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMaxSpareServers() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasMaxSpareServers() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "maxSpareServers", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxSpareServers() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "maxSpareServers", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxSpareServers(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getMaxSpareServers() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxSpareServers() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = maxSpareServers" );
						results.addNestedResults( "maxSpareServers", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxSpareServers(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMaxSpareServers() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "minSpareServers"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_minSpareServers( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. Example: both unset records nothing; left unset and right set to
    	// 5 records (null, 5).
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMinSpareServers() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasMinSpareServers() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "minSpareServers", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMinSpareServers() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "minSpareServers", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMinSpareServers(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getMinSpareServers() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMinSpareServers() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = minSpareServers" );
						results.addNestedResults( "minSpareServers", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getMinSpareServers(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getMinSpareServers() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "pidFile"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_pidFile( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same presence-then-equals logic as acceptMutex. A left value of "p" against a right
    	// value of "q" records ("p", "q") after logging the difference.
    	try
    	{
            Object left = null ;
            Object right = null ;

            if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasPidFile() )
            {
            	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getPidFile( ) ;
            	logger.debug( "left=" + left ) ;
            }

            if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasPidFile() )
            {
            	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getPidFile( ) ;
            	logger.debug( "right=" + right ) ;
            }

            if( ( left != null ) || ( right != null ) )
            {
				if( left == null ) 
				{
					results.addNestedResults( "pidFile", new PrimitiveCompareResults( null, right ) ) ;
				}
				else if( right == null ) 
				{
					results.addNestedResults( "pidFile", new PrimitiveCompareResults( left, null ) ) ;
				}
				else 
				{
					if( !(left.equals(right)) ) // primitive attr
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = pidFile" );
						results.addNestedResults( "pidFile", new PrimitiveCompareResults( left, right ) ) ;
					}
				}
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "scoreBoardFile"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_scoreBoardFile( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same presence-then-equals logic as acceptMutex, keyed "scoreBoardFile". A right side
    	// whose has flag is set but whose getter returns null is treated as absent.
    	try
    	{
            Object left = null ;
            Object right = null ;

            if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasScoreBoardFile() )
            {
            	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getScoreBoardFile( ) ;
            	logger.debug( "left=" + left ) ;
            }

            if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasScoreBoardFile() )
            {
            	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getScoreBoardFile( ) ;
            	logger.debug( "right=" + right ) ;
            }

            if( ( left != null ) || ( right != null ) )
            {
				if( left == null ) 
				{
					results.addNestedResults( "scoreBoardFile", new PrimitiveCompareResults( null, right ) ) ;
				}
				else if( right == null ) 
				{
					results.addNestedResults( "scoreBoardFile", new PrimitiveCompareResults( left, null ) ) ;
				}
				else 
				{
					if( !(left.equals(right)) ) // primitive attr
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = scoreBoardFile" );
						results.addNestedResults( "scoreBoardFile", new PrimitiveCompareResults( left, right ) ) ;
					}
				}
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "sendBufferSize"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_sendBufferSize( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic. Example: left 0 and right 0 with both flags set records nothing;
    	// left 0 set against right unset records (0, null).
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasSendBufferSize() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasSendBufferSize() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "sendBufferSize", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getSendBufferSize() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "sendBufferSize", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getSendBufferSize(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getSendBufferSize() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getSendBufferSize() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = sendBufferSize" );
						results.addNestedResults( "sendBufferSize", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getSendBufferSize(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getSendBufferSize() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
    //---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "serverType"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_serverType( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same presence-then-equals logic as acceptMutex; the comparison uses the equals method of
    	// whatever type getServerType returns.
    	try
    	{
            Object left = null ;
            Object right = null ;

            if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasServerType() )
            {
            	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getServerType( ) ;
            	logger.debug( "left=" + left ) ;
            }

            if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasServerType() )
            {
            	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getServerType( ) ;
            	logger.debug( "right=" + right ) ;
            }

            if( ( left != null ) || ( right != null ) )
            {
				if( left == null ) 
				{
					results.addNestedResults( "serverType", new PrimitiveCompareResults( null, right ) ) ;
				}
				else if( right == null ) 
				{
					results.addNestedResults( "serverType", new PrimitiveCompareResults( left, null ) ) ;
				}
				else 
				{
					if( !(left.equals(right)) ) // primitive attr
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = serverType" );
						results.addNestedResults( "serverType", new PrimitiveCompareResults( left, right ) ) ;
					}
				}
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "sslSettings"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_sslSettings( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Unlike the other attributes, sslSettings holds a nested model object. Differences are
    	// therefore recorded as ObjectCompareResults, and when both sides exist they are compared
    	// recursively by a compare class chosen at run time.
    	try
    	{
            Object left = null ;
            Object right = null ;

            if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasSslSettings() )
            {
            	left = ( (ApacheWebContainer)this.getOriginalObject( ) ).getSslSettings( ) ;
            	logger.debug( "left=" + left ) ;
            }

            if( ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasSslSettings() )
            {
            	right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).getSslSettings( ) ;
            	logger.debug( "right=" + right ) ;
            }

    		// If one side is null, then object and all nested objects are "different".
    		if( ( left == null ) && ( right != null ) )
    		{
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = sslSettings" );
				results.addNestedResults( "sslSettings", new ObjectCompareResults( null, right ) ) ;
    		}
    		else if( ( left != null ) && ( right == null ) )
    		{
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = sslSettings" );
				results.addNestedResults( "sslSettings", new ObjectCompareResults( left, null ) ) ;
    		}
    		else if( ( left == null ) && ( right == null ) )
    		{
    			// Both objects are null... do nothing, no point in looking at them.
    		}
    		else if( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
    		{
    			// Creating an instance of the appropriate 
    			// subclass, for doing the actual compare.
    			
    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left ) ;
                // The interfaces returned by InterfaceIntrospector, not the implementation
                // classes, decide the compare class and the case. When CompareUtil.isSameObject
                // reports the pair as the same, this whole block is skipped and nothing is
                // recorded.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right ) ;

				// Returned map contains the info for doing comparison.
				//   Map Key:   the compare case
				//   Map Value: name of a class, use reflection to create its instance
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings" ) ;

				// Get parent class name from the map to create instance below
				Set keys = compareClassInfo.keySet() ;
				Iterator iter = keys.iterator() ;
				// Only the first key the set's iterator yields is acted on. An empty map makes
				// next() throw NoSuchElementException, which the outer catch logs, and nothing is
				// recorded.
				Integer compareCase = (Integer)iter.next() ;
				String compareClassName = (String)compareClassInfo.get( compareCase ) ;
				logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase ) ;
				
				// Both sides get a fresh instance of the same compare class, created through its
				// no-argument constructor and then given its object, so the attributes of the
				// shared type are compared on equal terms.
				ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance() ;
				compareLeft.setOriginalObject( (ModelObject)left ) ;

				ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance() ;
				compareRight.setOriginalObject( (ModelObject)right ) ;

				logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() ) ;

				logger.debug("****** calling compareObject for attribute sslSettings" );
				// The same includeDynamic, includeDeep and refMap are passed down, so the nested
				// comparison shares the outer comparison's map of pairs already compared.
				ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap ) ;

				// A non-empty result means the shared attributes differ, and it is recorded
				// directly. The class-type checks below run only when those shared attributes all
				// match.
				if( !r.isEmpty( ) )
				{
					results.addNestedResults( "sslSettings", r ) ;
				}
				else
				{
					boolean diff = false ;
					String leftCompareClassName = null ;
					String rightCompareClassName = null ;						
					
					// The case numbers come from getCompareClassInfo, and each branch's debug text
					// names its case. With the shared attributes equal, what remains is whether
					// the more specific type sets any attribute of its own.
					switch( compareCase.intValue() )
					{
						// Same type on both sides and equal attributes: there is nothing to
						// record.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Right is the more specific type. If the compare class for right's
							// own interface finds any attribute set, the type difference goes into
							// r as an "Object Class Type" entry, and r is added under sslSettings.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance() ;
							compareRight.setOriginalObject( (ModelObject)right ) ;
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
							if (diff) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ) ;
								results.addNestedResults( "sslSettings", r ) ;
							}
							else {
								// Otherwise walk up the interface tree from the right type toward
								// the left one, checking at each intermediate interface whether
								// the right object sets an attribute handled there. Example with
								// Right extends Middle extends Left: the first pass sees Middle,
								// which Left is assignable from, so Middle's compare class checks
								// the right object. If nothing is set, the next pass starts from
								// Middle, finds Left among its interfaces and stops with the
								// warning.
								Class sClass = rightActualClass ;
								logger.trace( "sClass name: " + sClass.getName() );
								Class rootCls = Class.forName( leftActualClass.getName() ) ;
								boolean ctd = true;
								while ( ctd ) {
									Class[] supers = sClass.getInterfaces();		
									for( int i = 0; i < supers.length; i++ ) {
										logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
										// Reaching the left type means no intermediate level set
										// anything, so the objects differ only in declared type;
										// this is logged as a warning and nothing is recorded.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" ) ;
											ctd = false;
											break;
										}
										// sClass is overwritten for each interface examined, so
										// the next while iteration climbs from the last interface
										// looked at in this one.
										sClass = supers[i];
										// Interfaces outside the left type's hierarchy are
										// skipped. If the last interface at this level is also
										// outside it, the walk ends with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1) ) {
												logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											else continue;
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;
											compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance() ;
											compareRight.setOriginalObject( (ModelObject)right ) ;
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
										}										
										// Stops at the first level that finds a set attribute, so
										// the class type difference is recorded once.
										if( diff ) {
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ) ;
											results.addNestedResults( "sslSettings", r ) ;
											ctd = false;
											break;
										}
									}//for loop for one class
								}//while loop
							}//else			
							break;

						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Mirror of the previous case with the sides swapped: the left object
							// is the more specific type, so its own compare class is checked
							// first, then the interfaces between it and the right type.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance() ;
							compareLeft.setOriginalObject( (ModelObject)left ) ;
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
							if (diff) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ) ;
								results.addNestedResults( "sslSettings", r ) ;
							}													
							else {
								// Same upward walk as in the previous case, starting from the left
								// type and ending at the right one.
								Class sClass = leftActualClass ;
								logger.trace( "sClass name: " + sClass.getName() );
								Class rootCls = Class.forName( rightActualClass.getName() ) ;
								boolean ctd = true;
								while ( ctd ) {
									Class[] supers = sClass.getInterfaces();		
									for( int i = 0; i < supers.length; i++ ) {
										logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" ) ;
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1) ) {
												logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											else continue;
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;
											compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance() ;
											compareLeft.setOriginalObject( (ModelObject)left ) ;
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
										}										
										if( diff ) {
											r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ) ;
											results.addNestedResults( "sslSettings", r ) ;
											ctd = false;
											break;
										}
									}//for loop for one class
								}//while loop
							}//else
							break;
							
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Neither type is a supertype of the other, so each side's own compare
							// class is checked, left first. The first one that finds a set
							// attribute causes the type difference to be recorded; if neither
							// does, a warning is logged.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
							compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance() ;
							compareLeft.setOriginalObject( (ModelObject)left ) ;
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
							if (diff) {
								r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ) ;
								results.addNestedResults( "sslSettings", r ) ;
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
								compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance() ;
								compareRight.setOriginalObject( (ModelObject)right ) ;
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
								if (diff) {
									r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ) ;
									results.addNestedResults( "sslSettings", r ) ;
								}
								else {
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
											"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" ) ;
								}
							}
							break;
							
						// Null pairs do not get here, because both-null and one-null pairs are
						// handled before the reflective comparison.
						case 5:
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." ) ;
							break;
							
						// A type relationship this method cannot handle only produces a warning;
						// no sslSettings difference is recorded for it.
						case 6:
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns " +
										"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" ) ;
							break;
							
						default:
							break;
					}
				}
    		}
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "startServers"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_startServers( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic as keepAlive. Example: left 5 and right 8 with both flags set
    	// records (5, 8).
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasStartServers() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasStartServers() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "startServers", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getStartServers() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "startServers", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getStartServers(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getStartServers() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getStartServers() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = startServers" );
						results.addNestedResults( "startServers", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getStartServers(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getStartServers() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compare class specific attribute "timeout"
     * 
     * @param obj ApacheWebContainerCompare
     * @param results ObjectCompareResults
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     */
    void compareAttribute_timeout( ApacheWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// Same flag-driven logic as keepAlive, and the last attribute compareObject checks.
    	// Example: left set to 300 with right unset records (300, null).
    	try
    	{
            boolean left = ( (ApacheWebContainer)this.getOriginalObject( ) ).hasTimeout() ;
            boolean right = ( (ApacheWebContainer)obj.getOriginalObject( ) ).hasTimeout() ;

            if( left || right )
            {
                if( !left && right ) 
                {
					results.addNestedResults( "timeout", new PrimitiveCompareResults( null, ( (ApacheWebContainer)obj.getOriginalObject( ) ).getTimeout() ) ) ;
                }
                else if( left && !right ) 
                {
					results.addNestedResults( "timeout", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getTimeout(), null ) ) ;
                }
                else 
                {
					if( ( (ApacheWebContainer)getOriginalObject( ) ).getTimeout() != ( (ApacheWebContainer)obj.getOriginalObject( ) ).getTimeout() )
					{
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheWebContainerCompare - Diff = timeout" );
						results.addNestedResults( "timeout", new PrimitiveCompareResults( ( (ApacheWebContainer)this.getOriginalObject( ) ).getTimeout(), ( (ApacheWebContainer)obj.getOriginalObject( ) ).getTimeout() ) ) ;
					}
                }
            }
    	}
    	catch( Exception e ) { logger.error( e.toString(), e ) ; }
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compareObject
     * 
     * @param o ICompare
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
    {
		// Starts with an empty reference map.
    	return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) ;
    }
    
	//---------------------------------------------------------------------
        
    /**
     * compareObject
     * 
     * @param o ICompare
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
    	// obj stays null until the cast below succeeds and is used only after that point.
    	ApacheWebContainerCompare obj = null;

        ModelObject thisOriginalObject = this.getOriginalObject( ) ;
        // These lookups are outside any try: a null o throws NullPointerException here, before any
        // result is built.
        ModelObject thatOriginalObject = o.getOriginalObject( ) ;
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName() ;
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName() ;

        try
        {
            // Only this logging is guarded, so an error while building the message does not stop
            // the comparison.
            logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid( ) 
                + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid( ) ) ;
        }
        catch( Exception e ) { logger.error( e.toString(), e ) ; }

		// If refMap already holds an entry for this pair, a new ObjectCompareResults for the two
		// originals is returned without any attribute being compared. A pair reached again through
		// nested objects such as sslSettings is therefore not compared a second time. This method
		// does not add the pair to refMap.
		if( refMap.get( (ICompare)this, (ICompare)o ) != null )
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults( this.getOriginalObject( ), o.getOriginalObject() ) ;
		}
    	
		// getAllAttributes is called on both originals before any attribute is read; its return
		// values are not used.
		thisOriginalObject.getAllAttributes() ;
		thatOriginalObject.getAllAttributes() ;

		// callback to parent class to add it's diffs
		ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap ) ;
    	
        // Every attribute method below adds to the parent's results object, so inherited and
        // Apache-specific differences end up in one tree.
        try
        {
            obj = (ApacheWebContainerCompare)o ;
        }
        catch( Exception ex )
        {
            // When o is not an ApacheWebContainerCompare, only the differences found by the parent
            // class are returned.
            return results ;
        }
        
        // Handle all class specific attributes.
		compareAttribute_acceptMutex( obj, results, includeDynamic, includeDeep, refMap ) ;
		// The order of these calls only decides the order in which entries are added. Each method
		// catches its own exceptions, so a failure in one attribute still leaves the others
		// compared.
		compareAttribute_coreDumpDirectory( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_keepAlive( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_keepAliveTimeout( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_limitRequestBody( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_limitRequestFieldSize( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_limitRequestFields( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_limitRequestLine( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_listenBacklog( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_lockFile( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_maxClients( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_maxKeepAliveRequests( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_maxSpareServers( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_minSpareServers( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_pidFile( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_scoreBoardFile( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_sendBufferSize( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_serverType( obj, results, includeDynamic, includeDeep, refMap ) ;
		// This is the one call that may recurse into further compareObject calls and reflective
		// instantiation.
		compareAttribute_sslSettings( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_startServers( obj, results, includeDynamic, includeDeep, refMap ) ;
		compareAttribute_timeout( obj, results, includeDynamic, includeDeep, refMap ) ;

        // May be an empty result when the parent class and all attribute methods found no
        // difference.
        return results ;
    }
    
    //---------------------------------------------------------------------
    /**
     * hasNotNullAttr
     * 
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return true if any class specific attribute is set
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Returns true as soon as the first Apache-specific attribute is found set, checking in
    	// the same order as compareObject; parent-class attributes are not examined and the two
    	// boolean parameters are not read. compareAttribute_sslSettings uses this to decide
    	// whether a type difference matters.
    	boolean foundNotNullAttr = false ;
    	
    	this.getOriginalObject( ) ;
    	logger.trace( "hasNotNullAttr() - this original object: " + ( (ApacheWebContainer)this.getOriginalObject( ) ) ) ;    		  
		// An exception anywhere in the checks, for instance a ClassCastException when the wrapped
		// object is not an ApacheWebContainer, is logged, and false is returned.
		try {					
			// An object-valued attribute counts only when its has flag is set and its getter also
			// returns non-null.
			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasAcceptMutex() )
			{
				logger.trace("acceptMutex=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getAcceptMutex()) ;
				if(  ( (ApacheWebContainer)this.getOriginalObject( ) ).getAcceptMutex() != null ) {
					foundNotNullAttr = true;
					logger.trace("acceptMutex is not null");
					return foundNotNullAttr;
				}
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasCoreDumpDirectory() )
			{
				logger.trace("coreDumpDirectory=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getCoreDumpDirectory()) ;
				if(  ( (ApacheWebContainer)this.getOriginalObject( ) ).getCoreDumpDirectory() != null ) {
					foundNotNullAttr = true;
					logger.trace("coreDumpDirectory is not null");
					return foundNotNullAttr;
				}
			}

			// A flag-valued attribute counts as soon as its has flag is set; the value itself is
			// only logged.
			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasKeepAlive() )
			{
				logger.trace("keepAlive=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getKeepAlive()) ;
				foundNotNullAttr = true;
				logger.trace("keepAlive is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasKeepAliveTimeout() )
			{
				logger.trace("keepAliveTimeout=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getKeepAliveTimeout()) ;
				foundNotNullAttr = true;
				logger.trace("keepAliveTimeout is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestBody() )
			{
				logger.trace("limitRequestBody=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestBody()) ;
				foundNotNullAttr = true;
				logger.trace("limitRequestBody is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestFieldSize() )
			{
				logger.trace("limitRequestFieldSize=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestFieldSize()) ;
				foundNotNullAttr = true;
				logger.trace("limitRequestFieldSize is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestFields() )
			{
				logger.trace("limitRequestFields=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestFields()) ;
				foundNotNullAttr = true;
				logger.trace("limitRequestFields is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLimitRequestLine() )
			{
				logger.trace("limitRequestLine=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getLimitRequestLine()) ;
				foundNotNullAttr = true;
				logger.trace("limitRequestLine is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasListenBacklog() )
			{
				logger.trace("listenBacklog=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getListenBacklog()) ;
				foundNotNullAttr = true;
				logger.trace("listenBacklog is not null");
				return foundNotNullAttr;
			}

			// As with acceptMutex, a set flag with a null lockFile value does not count, and
			// checking continues with maxClients.
			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasLockFile() )
			{
				logger.trace("lockFile=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getLockFile()) ;
				if(  ( (ApacheWebContainer)this.getOriginalObject( ) ).getLockFile() != null ) {
					foundNotNullAttr = true;
					logger.trace("lockFile is not null");
					return foundNotNullAttr;
				}
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMaxClients() )
			{
				logger.trace("maxClients=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxClients()) ;
				foundNotNullAttr = true;
				logger.trace("maxClients is not null");
				return foundNotNullAttr;
			}			
			
			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMaxKeepAliveRequests() )
			{
				logger.trace("maxKeepAliveRequests=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxKeepAliveRequests()) ;
				foundNotNullAttr = true;
				logger.trace("maxKeepAliveRequests is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMaxSpareServers() )
			{
				logger.trace("maxSpareServers=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getMaxSpareServers()) ;
				foundNotNullAttr = true;
				logger.trace("maxSpareServers is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasMinSpareServers() )
			{
				logger.trace("minSpareServers=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getMinSpareServers()) ;
				foundNotNullAttr = true;
				logger.trace("minSpareServers is not null");
				return foundNotNullAttr;
			}

			// pidFile and scoreBoardFile follow the object-valued rule: flag set and value
			// non-null.
			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasPidFile() )
			{
				logger.trace("pidFile=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getPidFile()) ;
				if(  ( (ApacheWebContainer)this.getOriginalObject( ) ).getPidFile() != null ) {
					foundNotNullAttr = true;
					logger.trace("pidFile is not null");
					return foundNotNullAttr;
				}
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasScoreBoardFile() )
			{
				logger.trace("scoreBoardFile=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getScoreBoardFile()) ;
				if(  ( (ApacheWebContainer)this.getOriginalObject( ) ).getScoreBoardFile() != null ) {
					foundNotNullAttr = true;
					logger.trace("scoreBoardFile is not null");
					return foundNotNullAttr;
				}
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasSendBufferSize() )
			{
				logger.trace("sendBufferSize=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getSendBufferSize()) ;
				foundNotNullAttr = true;
				logger.trace("sendBufferSize is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasServerType() )
			{
				logger.trace("serverType=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getServerType()) ;
				if(  ( (ApacheWebContainer)this.getOriginalObject( ) ).getServerType() != null ) {
					foundNotNullAttr = true;
					logger.trace("serverType is not null");
					return foundNotNullAttr;
				}
			}

			// sslSettings counts when a nested settings object is present, whether or not that
			// object sets any attributes itself.
			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasSslSettings() )
			{
				logger.trace("sslSettings=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getSslSettings()) ;
				if(  ( (ApacheWebContainer)this.getOriginalObject( ) ).getSslSettings() != null ) {
					foundNotNullAttr = true;
					logger.trace("sslSettings is not null");
					return foundNotNullAttr;
				}
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasStartServers() )
			{
				logger.trace("startServers=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getStartServers()) ;
				foundNotNullAttr = true;
				logger.trace("startServers is not null");
				return foundNotNullAttr;
			}

			if( ( (ApacheWebContainer)this.getOriginalObject( ) ).hasTimeout() )
			{
				logger.trace("timeout=" + ( (ApacheWebContainer)this.getOriginalObject( ) ).getTimeout()) ;
				foundNotNullAttr = true;
				logger.trace("timeout is not null");
				return foundNotNullAttr;
			}

		} catch( Exception e ) { logger.error( e.toString(), e ) ; }

	  	// Reached with false when no attribute is set, or after an exception was caught.
	  	return foundNotNullAttr;
    }


}
