/*
 * Wraps an OracleServerProcess model object so that it can be compared with another wrapper,
 * building on RuntimeProcessCompare. equals, hashCode and toString are all based on the wrapped
 * object's guid. similarObject treats two processes as the same if their PIDs match or, failing
 * that, if their managedSystemName values match. compareObject lets the parent compare the
 * inherited attributes, then adds any name difference to the same result. The wrapped object, set
 * by the constructor or setOriginalObject, must be in place before the comparisons give meaningful
 * results.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OracleServerProcessCompare extends RuntimeProcessCompare
{
	private static Logger logger = LogFactory.getLogger(OracleServerProcessCompare.class);
		
	private OracleServerProcess originalObject = null;
	
		
	public OracleServerProcessCompare(OracleServerProcess o)
	{
	    originalObject = o;	  		
	}
	
	/**
	 * Leaves the wrapped object null until setOriginalObject is called.
	 */
	public OracleServerProcessCompare()
	{
	}
	
	@Override
	public void setOriginalObject(ModelObject o)
	{
		// The cast throws ClassCastException for any other ModelObject, so callers must pass an
		// OracleServerProcess.
		originalObject = (OracleServerProcess)o;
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
			// For example, a wrapper of guid "g7" prints as the class name followed by " of
			// guid:g7". With no wrapped object it falls back to the parent's text.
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
		// A null o is never similar. The try that follows only logs, so a failure there is
		// recorded and the checks still run.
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

		// Two independent checks follow, joined by OR: the first match returns true at once, and
		// only if both fail does the method return false.
		boolean notSimilar = false;
		
		logger.debug("attribute name: PID");
		if (!notSimilar)
		{
			try  
			{
				boolean left = false;
				boolean right = false;
		
				left = ((OracleServerProcess)this.getOriginalObject()).hasPID();
			
				right = ((OracleServerProcess)o.getOriginalObject()).hasPID();
		
				// A PID counts only when both sides have one. For example, PIDs 4120 and 4120 give
				// true right away, while 4120 against 5310, or a PID on one side only, moves on to
				// managedSystemName.
				if (left && right)
				{
				    if (((OracleServerProcess)this.getOriginalObject()).getPID() != ((OracleServerProcess)o.getOriginalObject()).getPID())
					{		
						notSimilar = true;
					}
					else
					{
						logger.debug("left=" + ((OracleServerProcess)this.getOriginalObject()).getPID() + "; right=" + ((OracleServerProcess)o.getOriginalObject()).getPID());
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
		
		// Reset so that the managedSystemName check starts fresh after a PID mismatch, a missing
		// PID or an exception.
		notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try  
			{
				Object left = null;
				Object right = null;
		
				if (((OracleServerProcess)this.getOriginalObject()).hasManagedSystemName())
				{
				    left = ((OracleServerProcess)(this.getOriginalObject())).getManagedSystemName();
					logger.debug("left=" + left);
				}
		
			
				if (((OracleServerProcess)o.getOriginalObject()).hasManagedSystemName())
				{
			    	right = ((OracleServerProcess)(o.getOriginalObject())).getManagedSystemName();
					logger.debug("right=" + right);
				}
		
				// Both values must be present and equal. For example, "hostA" on both sides gives
				// true, while one missing value, a mismatch or an exception leads to the final
				// false.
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
	 * Records a "name" entry in comparison only when exactly one side has a name or the two names
	 * differ. Equal names, or no name on either side, add nothing. An exception is logged and
	 * leaves comparison as it was.
	 */
	void compareAttribute_name( OracleServerProcessCompare o, ObjectCompareResults comparison, 
							    boolean includeOperational, boolean includeDerived, 
							    TwoDimensionalMap compareTracker)
	{
		try  
		{
			Object left = null;
			Object right = null;
		
			if (((OracleServerProcess)this.getOriginalObject()).hasName())
			{
			    left = ((OracleServerProcess)(this.getOriginalObject())).getName();
				logger.debug("left=" + left);
			}
		
			
			if (((OracleServerProcess)o.getOriginalObject()).hasName())
			{
			    right = ((OracleServerProcess)(o.getOriginalObject())).getName();
				logger.debug("right=" + right);
			}
		
			// For example, null against "p1" records (null, "p1"), "p1" against "p2" records
			// ("p1", "p2"), and "p1" against "p1" records nothing.
			if ((left != null) || (right != null))
			{
				if (left == null)								
					comparison.addNestedResults("name", new PrimitiveCompareResults(null, right));
				else if (right == null)
					comparison.addNestedResults("name", new PrimitiveCompareResults(left, null));
				else
				{
				    if (!left.equals(right))
					  {		
		            	logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerProcessCompare - Diff = name");
				        comparison.addNestedResults("name", new PrimitiveCompareResults(left, right));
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
       
        // The pair check runs before any attribute is compared, so a pair already in the tracker
        // gets a new result built only from the two wrapped objects.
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
    	// The parent compares the inherited attributes and returns the result object that the name
    	// check then adds to.
    	ObjectCompareResults resource_results = super.compareObject(o, includeOperational, includeDerived, compareTracker); 
    	
    	OracleServerProcessCompare obj;
    	try
    	{
    		// If o is another compare type, the cast fails and the parent's result is returned
    		// without the name check.
    		obj = (OracleServerProcessCompare)o;
    	}
    	catch (Exception e)
    	{
    		return resource_results;
    	}    	
    	    	    
    	this.compareAttribute_name( obj, resource_results, includeOperational, includeDerived, compareTracker);
    	    	    	
    	return resource_results;
    }

 
	/**
	 * Returns true only when the wrapped object has a name and that name is non-null. An exception
	 * is logged and gives false. The two flags do not affect the result.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeOperational, boolean includeDerived)
	{
	    boolean foundNotNullAttr = false;
	    
		this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: " + (OracleServerProcess)this.getOriginalObject());

	    try
	    {
		    if (((OracleServerProcess)this.getOriginalObject()).hasName())
			{
		    	logger.trace("name=" + ((OracleServerProcess)(this.getOriginalObject())).getName());
		    	if (((OracleServerProcess)this.getOriginalObject()).getName() != null)
	    		{
				    foundNotNullAttr = true;					
				    
				    logger.trace("name is not null");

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
