/*
 * Wraps an OracleSchemaDetail model object so that it can be compared with another wrapper of the
 * same kind. equals, hashCode and toString are all based on the wrapped object's guid.
 * similarObject is a quick match on fixedPath alone. compareObject lets LogicalContentCompare
 * compare the inherited attributes, then adds any metaData difference to the same result object.
 * The wrapped object is set by the constructor or by setOriginalObject; until then the identity
 * methods fall back to the parent's behaviour.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleSchemaDetailCompare extends LogicalContentCompare
{
	private static Logger logger = LogFactory.getLogger(OracleSchemaDetailCompare.class);
		
	private OracleSchemaDetail originalObject = null;
	
		
	public OracleSchemaDetailCompare(OracleSchemaDetail o)
	{
	    originalObject = o;	  		
	}
	
	/**
	 * Leaves the wrapped object null until setOriginalObject is called.
	 */
	public OracleSchemaDetailCompare()
	{
	}
	
	@Override
	public void setOriginalObject(ModelObject o)
	{
		// The cast throws ClassCastException for any other ModelObject, so callers must pass an
		// OracleSchemaDetail.
		originalObject = (OracleSchemaDetail)o;
	}
	
	@Override
	public ModelObject getOriginalObject() 
	{
		return originalObject;
	}
	
	/**
	 * Any failure yields false: obj not being an ICompare, either wrapped object being null, or
	 * this guid being null. An ICompare of a different class whose wrapped object has an equal
	 * guid counts as equal.
	 */
	@Override
	/*
	 * Equality based on guid
	 */
	public boolean equals(Object obj)
	{
		try 
		{
			ICompare icObj = (ICompare)obj;	
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = icObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) 
		{
		//do nothing;
		};
		return false;
	}
	
	@Override
	public int hashCode()
	{
		// Hashes the same guid that equals compares, so the two stay consistent. With no wrapped
		// object or no guid, it uses the parent's hash instead.
		try 
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) 
		{
			//do nothing
		}
		return super.hashCode();
	}
	
	@Override
	public String toString()
	{
		try 
		{
			// For example, a wrapper of guid "g1" prints as the class name followed by " of
			// guid:g1". With no wrapped object it falls back to the parent's text.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) 
		{
			//do nothing
		}
		return super.toString();
	}
	
  	@Override
    /**
     * This is a fast method to compare similarity of the object, without getting into attribute compare.
     */
	public boolean similarObject(ICompare o)
	{
		// The following try only logs, so a failure there is recorded and the check still goes on.
		if (o == null)
			return false;
		
		try 
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
		}
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		
		logger.debug("attribute name: fixedPath");
		// notSimilar starts false, so this block always runs. The result is true only when both
		// objects have a fixedPath and the two are equal. For example, "/u01/a" on both sides
		// gives true. A fixedPath on one side only, or any exception such as o wrapping another
		// model type, gives false.
		if (!notSimilar)
		{
			try  
			{
				Object left = null;
				Object right = null;
		
				if (((OracleSchemaDetail)this.getOriginalObject()).hasFixedPath())
				{
				    left = ((OracleSchemaDetail)(this.getOriginalObject())).getFixedPath();
					logger.debug("left=" + left);
				}
		
			
				if (((OracleSchemaDetail)o.getOriginalObject()).hasFixedPath())
				{
			    	right = ((OracleSchemaDetail)(o.getOriginalObject())).getFixedPath();
					logger.debug("right=" + right);
				}
		
				if ((left != null) && (right != null))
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
			catch(Exception e1)
			{
				logger.error(e1.toString(), e1);
				notSimilar = true;
			}//end of try-catch
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Adds a "metaData" entry to comparison only when exactly one side has metaData or both have
	 * unequal values. When both lack it, or the values are equal, nothing is added. An exception
	 * is logged and the comparison keeps whatever it already held.
	 */
	void compareAttribute_metaData( OracleSchemaDetailCompare o, ObjectCompareResults comparison, 
							    boolean includeOperational, boolean includeDerived, 
							    TwoDimensionalMap compareTracker)
	{
		try  
		{
			Object left = null;
			Object right = null;
		
			if (((OracleSchemaDetail)this.getOriginalObject()).hasMetaData())
			{
			    left = ((OracleSchemaDetail)(this.getOriginalObject())).getMetaData();
				logger.debug("left=" + left);
			}
		
			
			if (((OracleSchemaDetail)o.getOriginalObject()).hasMetaData())
			{
			    right = ((OracleSchemaDetail)(o.getOriginalObject())).getMetaData();
				logger.debug("right=" + right);
			}
		
			// For example, left null and right "x" records (null, "x"); "x" against "y" records
			// ("x", "y"); "x" against "x" records nothing.
			if ((left != null) || (right != null))
			{
				if (left == null)								
					comparison.addNestedResults("metaData", new PrimitiveCompareResults(null, right));
				else if (right == null)
					comparison.addNestedResults("metaData", new PrimitiveCompareResults(left, null));
				else
				{
				    if (!left.equals(right))
					  {		
		            	logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleSchemaDetailCompare - Diff = metaData");
				        comparison.addNestedResults("metaData", new PrimitiveCompareResults(left, right));
					  }
				}
			}
		}
		catch(Exception e1)
		{
			logger.error(e1.toString(), e1);
		}//end of try-catch
	}
	
	
	@Override 
	public ObjectCompareResults compareObject(ICompare o, boolean includeOperational, boolean includeDerived) 
    {
    	// Starts a fresh tracker, so each top-level call begins with no pairs marked as compared.
    	return compareObject(o, includeOperational, includeDerived, new TwoDimensionalMap());
    }
	
    @Override 
    public ObjectCompareResults compareObject(ICompare o, boolean includeOperational,
                                              boolean includeDerived, 
                                              TwoDimensionalMap compareTracker) 
    {  
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();    	
    	// These interface names are used only in the debug message below.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	
    	try
        {
          logger.debug("****** compareObject called for this object " + leftActualClassName 
    			+ " of guid " + thisOriginalObject.getGuid()   			  			
    			+ "  and that object " + rightActualClassName 
    			+ " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) 
    	{
        	logger.error(e.toString(), e);
    	}       
       
        // The tracker holds pairs that were already compared, so cyclic references end here. A
        // repeat returns an empty result; o is not cast, so this holds for any compare type.
        if (compareTracker.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

    	/*
    	 * fire up all attribute methods before comparing
    	 */
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();    	
    	// The parent compares the inherited attributes and returns the result object that the
    	// metaData check then adds to.
    	ObjectCompareResults resource_results = super.compareObject(o, includeOperational, includeDerived, compareTracker); 
    	
    	OracleSchemaDetailCompare obj;
    	try
    	{
    		// If o is another compare type, the cast fails and the parent's result is returned
    		// without the metaData check.
    		obj = (OracleSchemaDetailCompare)o;
    	}
    	catch (Exception e)
    	{
    		return resource_results;
    	}    	
    	    	    
    	this.compareAttribute_metaData( obj, resource_results, includeOperational, includeDerived, compareTracker);
    	    	    	
    	return resource_results;
    }

 
	/**
	 * Returns true only when the wrapped object has metaData and that value is non-null. An
	 * exception is logged and gives false. The two flags do not affect the result.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeOperational, boolean includeDerived)
	{
	    boolean foundNotNullAttr = false;
	    
		this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: " + (OracleSchemaDetail)this.getOriginalObject());
	    
	    try
	    {
		    if (((OracleSchemaDetail)this.getOriginalObject()).hasMetaData())
			{
		    	logger.trace("metaData=" + ((OracleSchemaDetail)(this.getOriginalObject())).getMetaData());
		    	if (((OracleSchemaDetail)this.getOriginalObject()).getMetaData() != null)
	    		{
				    foundNotNullAttr = true;					
				    
				    logger.trace("metaData is not null");

				    return foundNotNullAttr;
	    		}
			}
	    }
	    catch(Exception e1)
		{
	    	logger.error(e1.toString(), e1);
		}//end of try-catch

	    
		return foundNotNullAttr;
	}	
}
