/*
 * Wraps a Function model object so it can be matched and compared against another ICompare
 * wrapper. Identity, hashing and text all come from the wrapped object's guid. similarObject first
 * treats equal names as a match, and otherwise needs both the provider guid and the scopedId to
 * agree. compareObject lets the superclass compare inherited attributes with a shared refMap, then
 * adds an isPrimaryMode difference when the other side is also a FunctionCompare. hasNotNullAttr
 * reports whether isPrimaryMode is set.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SFunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FunctionCompare extends SFunctionCompare {

    private static Logger logger = LogFactory.getLogger(FunctionCompare.class);

    /**
     * The wrapped Function that every method reads through getOriginalObject; it stays null when
     * the no-argument constructor is used and setOriginalObject has not been called.
     */
    private Function originalObject = null;
	
    public FunctionCompare(Function o) {
        this.originalObject = o;
    }

    public FunctionCompare() {}

    public void setOriginalObject(ModelObject mo) {
        // A ModelObject that is not a Function makes this cast throw ClassCastException, while
        // null is stored as is.
        this.originalObject = (Function)mo;
    }
    
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
        
    /**
     * Any ICompare whose wrapped object has the same guid counts as equal, not only a
     * FunctionCompare; a non-ICompare argument, a null original or a null guid ends in the catch
     * and gives false instead of throwing.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the same guid as equals so equal wrappers share a hash; without an original or guid
     * it falls back to the identity hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" +
                    this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * A very generic implementation of similarObject().
     * @param obj ICompare object
     *
     */    
    public boolean similarObject(ICompare obj) {
    	// A null candidate can never be similar.
    	if (obj == null)
    		return false;
    	
    	try
    	{
    		// Only logging; if either guid cannot be read the error is logged and the similarity
    		// checks still run.
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
    	}
    	catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}    	
    	
    	// Set to true by any check that fails; each later check runs only while it is still false.
    	boolean notSimilar = false;
    	
    	logger.debug("attribute name: " +"name");
		if(!notSimilar)
		{
	        
	 		try
	 		{
	 			Object left = null;
	 			Object right = null;
	 			
	 			// The casts throw ClassCastException if either wrapper holds a non-Function, which
	 			// the catch turns into notSimilar.
	 			if(((Function)this.getOriginalObject()).hasName()) {
	 				left = ((Function)this.getOriginalObject()).getName();
		        	logger.debug("left=" + left);
	 			}
	 			if(((Function)obj.getOriginalObject()).hasName()) {
	 				right = ((Function)obj.getOriginalObject()).getName();
		        	logger.debug("right=" + right);
	 			}
	        
	            // Both names must be present and equal; a name missing on either side counts as
	            // not similar.
	            if ((left != null) && (right != null)) {
	            	if(!left.equals(right))
	            	{
	                	notSimilar = true;
	            	}
	            } else {
	            	notSimilar = true;
	            }
	 		}
	 		catch(Exception e)
	 		{
	 			logger.error(e.toString(), e);
	 			notSimilar = true;
	 		}
	 		logger.debug("notSimilar=" + notSimilar);
		}
		
		// A matching name is enough
		if(!notSimilar)
		{
			// For example names "db" and "db" return true here without looking at provider or
			// scopedId.
			return true;
		}
 		
		
		//Reset the variable
		notSimilar = false;
		
		// Reached only when names differ or are missing, so the flag is reset and identity falls
		// back to provider plus scopedId, which must both match.
		logger.debug("attribute name: " +"provider");
		if(!notSimilar)
		{
	        
	 		try
	 		{
	 			Object left = null;
	 			Object right = null;
	 			
	 			if(((Function)this.getOriginalObject()).hasProvider()) {
	 				left = ((Function)this.getOriginalObject()).getProvider();
		        	logger.debug("left=" + left);
	 			}
	 			if(((Function)obj.getOriginalObject()).hasProvider()) {
	 				right = ((Function)obj.getOriginalObject()).getProvider();
		        	logger.debug("right=" + right);
	 			}
	        
	            // Providers match by their ModelObject guid, not by object equality; a provider
	            // missing on either side, or one that is not a ModelObject, makes the pair not
	            // similar.
	            if ((left != null) && (right != null)) {
	            	if ((left != null) && (right != null)) {
	            		if ((left != null) && (right != null)) {
	            			if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
	            			{
	            				notSimilar = true;
	            			}
	            		} else {
	            			notSimilar = false;
	            		}
	            	} else {
	            		notSimilar = false;
	            	}
	            } else {
	            	notSimilar = true;
	            }
	 		}
	 		catch(Exception e)
	 		{
	 			logger.error(e.toString(), e);
	 			notSimilar = true;
	 		}
	 		logger.debug("notSimilar=" + notSimilar);
		}
	
		logger.debug("attribute name: " +"scopedId");
		// scopedId is compared only when the providers matched, using equals on the two values,
		// and again both must be present.
		if(!notSimilar)
		{
	        
	 		try
	 		{
	 			Object left = null;
	 			Object right = null;
	 			
	 			if(((Function)this.getOriginalObject()).hasScopedId()) {
	 				left = ((Function)this.getOriginalObject()).getScopedId();
		        	logger.debug("left=" + left);
	 			}
	 			if(((Function)obj.getOriginalObject()).hasScopedId()) {
	 				right = ((Function)obj.getOriginalObject()).getScopedId();
			        logger.debug("right=" + right);
	 			}
	        
	            if ((left != null) && (right != null)) {
	            	if(!left.equals(right))
	            	{
	                	notSimilar = true;
	            	}
	            } else {
	            	notSimilar = true;
	            }
	 		}
	 		catch(Exception e)
	 		{
	 			logger.error(e.toString(), e);
	 			notSimilar = true;
	 		}

			logger.debug("notSimilar=" + notSimilar);
		}
		else
		{
			// Provider mismatch lands here and returns false without reading scopedId.
			return notSimilar ? false : true;
		}
 		
    	// For example names "a" and "b", same provider guid, scopedIds "x" and "x" give true;
    	// scopedIds "x" and "y" give false.
    	return notSimilar ? false : true;
    }
    
    /**
     * This compare isPrimaryMode attribute.
    */
	void compareAttribute_isPrimaryMode(FunctionCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // The has flags give four cases: neither set records nothing; only the right set
            // records (null, right); only the left set records (left, null); both set records
            // (left, right) only when the values differ, e.g. true and false.
            boolean left = ((Function)this.getOriginalObject()).hasIsPrimaryMode();
            boolean right = ((Function)obj.getOriginalObject()).hasIsPrimaryMode();
            if (! (!left && !right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("isPrimaryMode", new PrimitiveCompareResults(null, Boolean.valueOf(((Function)obj.getOriginalObject()).getIsPrimaryMode())));
                } else {
                    if ((left) && (!right)) {
                        results.addNestedResults("isPrimaryMode", new PrimitiveCompareResults(Boolean.valueOf(((Function)this.getOriginalObject()).getIsPrimaryMode()), null));
                    } else {
                        if (((Function)this.getOriginalObject()).getIsPrimaryMode() != ((Function)obj.getOriginalObject()).getIsPrimaryMode()) {
                            logger.debug("com.seldelor.comparison.topology.sys.FunctionCompare - Diff = isPrimaryMode");
                            results.addNestedResults("isPrimaryMode", new PrimitiveCompareResults(Boolean.valueOf(((Function)this.getOriginalObject()).getIsPrimaryMode()), Boolean.valueOf(((Function)obj.getOriginalObject()).getIsPrimaryMode())));
                        }
                    }
                }
            }
        } catch(Exception e) {
            // A failure here is logged and leaves results without an isPrimaryMode entry, so the
            // rest of the comparison still returns.
            logger.error(e.toString(), e);
        }
    }
  
    public ObjectCompareResults compareObject(ICompare o, 
    		boolean includeDynamic, boolean includeDeep) {
    	// A fresh map starts a top-level comparison with no pairs yet marked as visited.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareObject(ICompare o, 
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {        
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface names are used only in the debug message below.
        String leftActualClassName = 
        	InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
        	InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
        
        // refMap records pairs already compared, so cycles and repeat visits stop here. Such a
        // pair gets a result holding only the two original objects and no nested differences. o is
        // not cast here, so it need not be a FunctionCompare.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + 
                " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), 
                o.getOriginalObject());
        }
        
        // Called on both sides for their effect alone; the returned values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // The superclass fills results with the inherited attributes and gets the same refMap, so
        // nested comparisons share the visited pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        FunctionCompare obj;
        try {
            // When o is not a FunctionCompare the cast fails and only the superclass results are
            // returned, without isPrimaryMode.
            obj = (FunctionCompare) o;
        } catch(Exception e) {
            return results;
        }
        compareAttribute_isPrimaryMode(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * This method detects if the object has any attribute
     * that is not null. 
     * @return true if such an attribute was found
    */   
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((Function)this.getOriginalObject()));
        try {
            
            // isPrimaryMode is the only attribute this class checks, and the method returns as
            // soon as it is set.
            if (((Function)this.getOriginalObject()).hasIsPrimaryMode()) {
                logger.trace("isPrimaryMode=" + ((Function)this.getOriginalObject()).getIsPrimaryMode());
                foundNotNullAttr = true;
                logger.trace("isPrimaryMode is not null");
                return foundNotNullAttr;
            }
        } catch (Exception e) {
            // An exception while reading the attribute is logged and the method reports false.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
    
}
