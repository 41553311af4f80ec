package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SFunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.SpecialityServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for SpecialityServer model objects. Identity is the guid, similarity is decided by
 * name, managedSystemName, provider and scopedId, and the detailed diff adds the type attribute to
 * what the superclass reports.
 */
public class SpecialityServerCompare extends SFunctionCompare
{          
    
	/**
     * Class logger
     */
    private static Logger logger = LogFactory
            .getLogger(SpecialityServerCompare.class);
	private SpecialityServer originalObject = null;

	public SpecialityServerCompare(SpecialityServer orig)
	{
		this.originalObject = orig;
	}

	public SpecialityServerCompare()
	{
    }

    /** 
     * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
     */
    public void setOriginalObject(ModelObject obj)
    {
        this.originalObject = (SpecialityServer)obj;
    }

    /**
     * @see com.seldelor.comparison.ICompare#getOriginalObject()
     */
    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(java.lang.Object obj)
	{
		// Any failure gives false, not an exception. That covers a non-ICompare argument, a null
		// original object and a null guid.
		try
		{
			ICompare ac = (ICompare) obj;
			ModelObject objThis = this.getOriginalObject();
			ModelObject objOther = ac.getOriginalObject();
			return objThis.getGuid().equals(objOther.getGuid());
		}
		catch (Exception ccex)
		{
			return false;
		}
	}

	/** 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// This hashes the guid so that it agrees with equals. Without a guid it falls back to
		// identity hashing.
		try
		{
			ModelObject objThis = this.getOriginalObject();
			return objThis.getGuid().hashCode();
		}
		catch (Exception ccex)
		{
			return super.hashCode();
		}
	}

	/** 
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		try
		{
			// This falls back to the default form when the original object or guid is unavailable.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception ccex)
		{
			return super.toString();
		}
	}

	/** 
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	public boolean similarObject(ICompare other)
	{
		// The rule is that the first attribute present and equal on both sides makes the objects
		// similar, tried in the order name, managedSystemName, then provider together with
		// scopedId. If none matches, the result is false.
		if ( other == null )
				return false;
				
		try
		{
        	logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " + other.getOriginalObject().getGuid());
        } catch (Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
        
		// An exception caught inside a block sets notSimilar, so that block counts as a
		// mismatch.
		boolean notSimilar = false; 
		// compare the attrs
		
		// if no notSimilar property yet, compare with attribute name
		logger.debug("attribute name: name");
		if ( !notSimilar )
		{
			// compare the this attr
	    	try
	    	{
	    		Object left = null;
	    		Object right = null;
    			if ( ((SpecialityServer)this.getOriginalObject()).hasName() )
    			{
		        	left = ((SpecialityServer)this.getOriginalObject()).getName();
	    			logger.debug("left=" + left);
	    		}
    			if ( ((SpecialityServer)other.getOriginalObject()).hasName() )
    			{
		        	right = ((SpecialityServer)other.getOriginalObject()).getName();
	    			logger.debug("right=" + right);
	    		}
	    		
	    		// check if one of them is null
	    		if ( left == null || right == null )
	    		{
	    			// just get out of here
					notSimilar = true;
					
				}
				else
				if ( !left.equals(right) )
						notSimilar = true;
	    	}
	    	catch( Exception ex)
	    	{
	           logger.error(ex.toString(), ex);
	           notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
		}
		if ( !notSimilar )
			// they're similar object, no matter what else differs
			return true;

		// if no notSimilar property yet, compare with attribute managedSystemName
		notSimilar = false; 
		logger.debug("attribute name: managedSystemName");
		if ( !notSimilar )
		{
			// compare the this attr
	    	try
	    	{
	    		Object left = null;
	    		Object right = null;
    			if ( ((SpecialityServer)this.getOriginalObject()).hasManagedSystemName() )
    			{
		        	left = ((SpecialityServer)this.getOriginalObject()).getManagedSystemName();
	    			logger.debug("left=" + left);
	    		}
    			if ( ((SpecialityServer)other.getOriginalObject()).hasManagedSystemName() )
    			{
		        	right = ((SpecialityServer)other.getOriginalObject()).getManagedSystemName();
	    			logger.debug("right=" + right);
	    		}
	    		
	    		// check if one of them is null
	    		if ( left == null || right == null )
	    		{
	    			// just get out of here
					notSimilar = true;
					
				}
				else
				if ( !left.equals(right) )
						notSimilar = true;
	    	}
	    	catch( Exception ex)
	    	{
	           logger.error(ex.toString(), ex);
	           notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
		}
		if ( !notSimilar )
			// they're similar object, no matter what else differs
			return true;

		// if no notSimilar property yet, compare with attribute provider
		notSimilar = false; 
		// The provider check has no early return of its own. It only gates the scopedId check
		// below: a provider missing on either side, or providers with different guids, make the
		// result false. When both providers are present with the same guid, notSimilar stays false
		// and scopedId decides.
		logger.debug("attribute name: provider");
		if ( !notSimilar )
		{
			// compare the this attr
	    	try
	    	{
	    		Object left = null;
	    		Object right = null;
    			if ( ((SpecialityServer)this.getOriginalObject()).hasProvider() )
    			{
		        	left = ((SpecialityServer)this.getOriginalObject()).getProvider();
	    			logger.debug("left=" + left);
	    		}
    			if ( ((SpecialityServer)other.getOriginalObject()).hasProvider() )
    			{
		        	right = ((SpecialityServer)other.getOriginalObject()).getProvider();
	    			logger.debug("right=" + right);
	    		}
	    		
	    		// check if one of them is null
	    		if ( left == null || right == null )
	    		{
	    			// just get out of here
					notSimilar = true;
					
				}
				else
				{
							
					// from a model object guid perspective
					if ( left == null && right != null ) 
					{
						notSimilar = false;
						
					}
					else
					if ( left != null && right == null ) 
					{
						notSimilar = false;
						
					}
					else
	    			if ( !((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()) )
	    				// if the guid of role are not the same ...
	    					notSimilar = true;
				}
	    	}
	    	catch( Exception ex)
	    	{
	           logger.error(ex.toString(), ex);
	           notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
						
			
		}

		// if no notSimilar property yet, compare with attribute scopedId
		logger.debug("attribute name: scopedId");
		// This is reached with notSimilar false only when both providers are present with the same
		// guid. Then equal scopedIds give true and anything else gives false.
		if ( !notSimilar )
		{
			// compare the this attr
	    	try
	    	{
	    		Object left = null;
	    		Object right = null;
    			if ( ((SpecialityServer)this.getOriginalObject()).hasScopedId() )
    			{
		        	left = ((SpecialityServer)this.getOriginalObject()).getScopedId();
	    			logger.debug("left=" + left);
	    		}
    			if ( ((SpecialityServer)other.getOriginalObject()).hasScopedId() )
    			{
		        	right = ((SpecialityServer)other.getOriginalObject()).getScopedId();
	    			logger.debug("right=" + right);
	    		}
	    		
	    		// check if one of them is null
	    		if ( left == null || right == null )
	    		{
	    			// just get out of here
					notSimilar = true;
					
				}
				else
				if ( !left.equals(right) )
						notSimilar = true;
	    	}
	    	catch( Exception ex)
	    	{
	           logger.error(ex.toString(), ex);
	           notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
		}
		if ( !notSimilar )
			// they're similar object, no matter what else differs
			return true;
		
		return false;
	}
	

	/**
	 * This records a "type" entry in nonGuidResults only when the two sides differ. A side without
	 * the attribute is recorded as null, for example (null, right). When both sides lack it,
	 * nothing is added.
	 */
	void compareAttribute_type(SpecialityServerCompare obj, ObjectCompareResults nonGuidResults, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// compare the this attr
			Object left = null;
			Object right = null;
			if ( ((SpecialityServer)this.getOriginalObject()).hasType() )
			{
				left = ((SpecialityServer)this.getOriginalObject()).getType();
				logger.debug("left=" + left);
			}
			if ( ((SpecialityServer)obj.getOriginalObject()).hasType() )
			{
				right = ((SpecialityServer)obj.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}
	    
	         // check if there's at difference
	         if ( left == null && right == null )
	         {
		         // just get out of here
		         return;
		     }
	  
			 if (left == null)
	         {
		         
	             // right are different
			     nonGuidResults.addNestedResults("type", new PrimitiveCompareResults(null, right));
		     }
		     else
		     if (right == null)
		     {
		         // left are different
		         
		         nonGuidResults.addNestedResults("type", new PrimitiveCompareResults(left, null));
		         	         
	         }
	         else
	         {
	             // check if data are the same
	            if (!(left.equals(right)))
		    	{
		    		logger.debug("com.seldelor.comparison.topology.app.lotus.SpecialityServerCompare" + " - " + "Diff = " + "type");
		              // attribute are different
		             nonGuidResults.addNestedResults("type", new PrimitiveCompareResults(left, right));
		         }
		     }
		}
		catch (Exception ex)
		{
		     // Failures are logged and swallowed, so a broken attribute read leaves the results
		     // without a type entry.
		     logger.error(ex.toString(), ex);
		}
	}
	


    /**
     * Compare two object and return result of compare 
     * @return ObjectCompareResults with the differences
     */
    public ObjectCompareResults compareObject(ICompare other, boolean includeDerived, boolean includeDeep)
    {   
        // Each top-level comparison starts with a fresh map of pairs already compared.
        return compareObject(other, includeDerived, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compare two object and return result of compare 
	 * @return ObjectCompareResults with the differences
	 */
	public ObjectCompareResults compareObject(ICompare other, boolean includeDerived, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ObjectCompareResults results = null;
		
		ModelObject thisOriginalObject = this.getOriginalObject();        
	    ModelObject otherOriginalObject = other.getOriginalObject();

		String leftName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightName = InterfaceIntrospector.getModelObjectInterface(otherOriginalObject).getName();
			
	    
	    try
        {
            logger.debug( "****** compareObject called for this object " + leftName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightName + " of guid " + otherOriginalObject.getGuid());                
        } catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
        
        // This pair was already compared during this traversal. Returning an empty result stops
        // cyclic references from recursing forever.
        if (refMap.get(this, other) != null)
        {
            logger.debug( "this " + this + " and o " + other + " have been compared already");                
            return new ObjectCompareResults(this.getOriginalObject(), other.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
	    otherOriginalObject.getAllAttributes();
		
		// use the super.compare...
		results = super.compareObject(other, includeDerived, includeDeep, refMap);
		
		SpecialityServerCompare obj = null;

		try
		{
			// When the other comparator is not a SpecialityServerCompare, only the superclass
			// results are returned, without the type entry.
			obj = (SpecialityServerCompare) other;			
		}
		catch( Exception ex)
		{
			// we shouldn't be here
			return results;
		}
	    			

		this.compareAttribute_type(obj, results, includeDerived, includeDeep, refMap);
	    			
	    return results;

	}

	/**
	 * Return true if the type attribute is set and non-null
	 */
    public boolean hasNotNullAttr(boolean includeDerived, boolean includeDeep)
    {    
		// Only the type attribute is checked here. It must be both flagged as set and non-null to
		// count.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - " + "this original object: " + (SpecialityServer)this.getOriginalObject());
		
		try
		{

		    if ( ((SpecialityServer)this.getOriginalObject()).hasType() )
		    {
		        logger.trace("type=" + ((SpecialityServer)this.getOriginalObject()).getType());
		        if ( ((SpecialityServer)this.getOriginalObject()).getType() != null )
		        {
		    		foundNotNullAttr = true;
		    		logger.trace("type is not null");
		return foundNotNullAttr;		        
		        }
		    }
	    
		}
		catch (Exception ex)
		{
		    // An exception while reading type is logged and the result is false.
		    logger.error(ex.toString(), ex);
		}
		return foundNotNullAttr;
    }
	
    
}
