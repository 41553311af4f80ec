/*
 * Compares LoadBalancer model objects through the ICompare interface, and uses the wrapped
 * object's guid for equality, hashing and display. similarObject treats two balancers as similar
 * when their names match, or else when both their scopedId and their provider guid match.
 * compareObject hands attribute comparison to the VipFunctionCompare superclass and carries a
 * TwoDimensionalMap of pairs already seen, so that a pair is not compared twice. The original
 * object must be set through the constructor or setOriginalObject before any of these calls.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.LoadBalancer;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
 * The default implementation of compare methods of LoadBalancer objects 
 */
public class LoadBalancerCompare extends VipFunctionCompare {
	private static Logger logger = LogFactory.getLogger(LoadBalancerCompare.class); 


	/**
	 * the original object being compared, use the name getOriginalObject() so that it won't conflict 
	 * with getLoadBalancer() during the compare call
	 */
	private LoadBalancer originalObject = null;
	
	public LoadBalancerCompare(LoadBalancer originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Until it is set, equals returns false and hashCode and toString
	 * fall back to the Object versions, because their failures are caught.
	 */
	public LoadBalancerCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		// A model object that is not a LoadBalancer throws ClassCastException here; null is
		// accepted and stored.
		originalObject = (LoadBalancer)mo;
	}
	
	/**
	 * retrieve the original object of this ICompare object for comparison
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

    
    /**
     * Two wrappers are equal when their original objects share a guid, whatever the wrapper class.
     * A non-ICompare argument, null, a missing original object or a null guid all land in the
     * catch and give false.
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
     * Hashes the string form of the guid; if the object or guid is missing, the caught exception
     * falls back to the identity hash.
     */
    public int hashCode() {
        try {
        	ModelObject thisOrig = this.getOriginalObject();
            String guid = thisOrig.getGuid().toString();
        	return guid.hashCode();
        } catch (Exception e) {
        	return super.hashCode();
        }
    }
    
    
    public String toString() {
       try {
           return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
       } catch (Exception e) {
           return super.toString();
       }
    }


    /**
     * The name is tested first, and a match ends the check with true. Otherwise the flag is reset,
     * and both scopedId and provider must match. For example, names "lb1" and "lb2" with equal
     * scopedIds and providers of the same guid give true; a missing scopedId on either side gives
     * false.
     */
    public boolean similarObject(ICompare o) {
    	if (o == null)
    		return false;
    	
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + o.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
    	boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) {
	    	try {
		        Object left = null;
		        Object right = null;
		        if (((LoadBalancer)this.getOriginalObject()).hasName()) {
			        left = ((LoadBalancer)this.getOriginalObject()).getName();
			        logger.debug("left=" + left);
		        }
		        if (((LoadBalancer)o.getOriginalObject()).hasName()) {
			        right = ((LoadBalancer)o.getOriginalObject()).getName();
			        logger.debug("right=" + right);
		        }
		        // A value missing on either side counts as a mismatch, so two unnamed balancers
		        // are never similar by name alone.
		        if (left != null && right != null) {
		        	if (!left.equals(right))
		        		notSimilar = true;
		        } else {
		            notSimilar = true;
		        }
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		// Any failure, such as o wrapping something other than a LoadBalancer, counts as a
	    		// mismatch.
	    		notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
		}

    	if (!notSimilar)
    		return true;
    	
    	// Cleared so that the scopedId and provider test starts fresh after a failed name match.
    	notSimilar = false;
		logger.debug("attribute name: scopedId");
		if (!notSimilar) {
	    	try {
		        Object left = null;
		        Object right = null;
		        if (((LoadBalancer)this.getOriginalObject()).hasScopedId()) {
			        left = ((LoadBalancer)this.getOriginalObject()).getScopedId();
			        logger.debug("left=" + left);
		        }
		        if (((LoadBalancer)o.getOriginalObject()).hasScopedId()) {
			        right = ((LoadBalancer)o.getOriginalObject()).getScopedId();
			        logger.debug("right=" + right);
		        }
		        if (left != null && right != null) {
		        	if (!left.equals(right))
		        		notSimilar = true;
		        } else {
		            notSimilar = true;
		        }
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: provider");
    	// The provider is only examined when scopedId matched; a scopedId mismatch skips it and
    	// the method returns false.
    	if (!notSimilar) {
	    	try {
		        Object left = null;
		        Object right = null;
		        if (((LoadBalancer)this.getOriginalObject()).hasProvider()) {
			        left = ((LoadBalancer)this.getOriginalObject()).getProvider();
			        logger.debug("left=" + left);
		        }
		        if (((LoadBalancer)o.getOriginalObject()).hasProvider()) {
			        right = ((LoadBalancer)o.getOriginalObject()).getProvider();
			        logger.debug("right=" + right);
		        }
		        if ((left!=null) && (right!=null)) {
		        	if ((left!=null) && (right!=null)) {
		        		if ((left!=null) && (right!=null)) {
		        			// Providers are compared by the guid of the provider model objects,
		        			// not by equals on the objects themselves.
		        			if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
		        				notSimilar = true;
		        		} else {
		        			notSimilar = false;
		        		}
		        	} else {
		        		notSimilar = false;
		        	}
		        } else {
		            notSimilar = true;
		        }
	    	} catch (Exception e) {
	    		logger.error(e.toString(), e);
	    		notSimilar = true;
	    	}
			logger.debug("notSimilar=" + notSimilar);
    	}
    
		
    	if (!notSimilar)
    		return true;
    	
    	return false;
    }
   

	/**
	 * Starts a new comparison with an empty map of visited pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {            
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();

    	// These interface names are used only in the debug message below.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    	try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + this.getOriginalObject().getGuid() + "  and that object " + rightActualClassName + " of guid " + o.getOriginalObject().getGuid());
    	} catch (Exception e1) {
    		logger.error(e1.toString(), e1);
    	}

    	
        // If this pair is already in the map, a new result holding just the two objects is
        // returned, and the attributes are not compared again.
        if (refMap.get(this, o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
    		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

    	// need this for deep compare in case
        thisOriginalObject.getAllAttributes();

    	

    	// need this for deep compare in case
        thatOriginalObject.getAllAttributes();

    	
        // Attribute-by-attribute comparison, including dynamic and deep attributes when requested,
        // is done by the superclass with the same refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    	try {
    		LoadBalancerCompare obj = (LoadBalancerCompare)o;
    	} catch (Exception ex) {
    		return results;
    	}
    	

    	return results;
    }
    
    /*
     * @see ICompare#hasNotNullAttr(boolean, boolean)
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Nothing ever sets this flag, so the method returns false for any arguments and only
    	// traces the original object.
    	boolean foundNotNullAttr = false;
    	
        getOriginalObject();

    	logger.trace("hasNotNullAttr() - this original object: " + (LoadBalancer)this.getOriginalObject());

    	return foundNotNullAttr;
    }    
}
