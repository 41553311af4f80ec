/*
 * Wraps a NetBIOSProtocolEndpoint model object so that it can be matched against and compared with
 * another wrapper. equals, hashCode and toString all go through the wrapped object's guid.
 * similarObject decides whether two endpoints are the same thing: scopeID and nodeName must both
 * be present and equal, and if they are not, it falls back to managedSystemName. compareObject
 * lets the ProtocolEndpointCompare superclass fill the results first, then appends differences for
 * nodeName and scopeID. A pair already found in the refMap is not compared again.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint;
import com.seldelor.platform.util.TwoDimensionalMap;

public class NetBIOSProtocolEndpointCompare extends ProtocolEndpointCompare {
	private static final Logger logger = LogFactory.getLogger(NetBIOSProtocolEndpointCompare.class);
	/**
	 * Stays null after the no-arg constructor until setOriginalObject is called; the guid-based
	 * methods catch the resulting exceptions instead of propagating them.
	 */
	private NetBIOSProtocolEndpoint originalObject = null;
	public NetBIOSProtocolEndpointCompare(NetBIOSProtocolEndpoint mo){
		originalObject = mo;
	}
	public NetBIOSProtocolEndpointCompare(){
		super();
	}
	
	/**
	 * The cast means passing any model object that is not a NetBIOSProtocolEndpoint throws
	 * ClassCastException here, not later.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (NetBIOSProtocolEndpoint)mo;
	}
	
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever their wrapper
	 * class; a non-ICompare argument, a missing original object or a null guid makes the result
	 * false instead of throwing.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e){
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so equal wrappers share a hash; without an
	 * original object or guid it falls back to the superclass hash.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();  
		}
		catch (Exception e){
			return super.hashCode();
		}
	}
	
	public String toString(){
		try{
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e){
			return super.toString();
		}
	}
	
	/**
	 * Example: both sides have scopeID "S" and nodeName "N", so the result is true at the key. If
	 * nodeName is "N1" against "N2" but both have managedSystemName "M", the fallback gives true.
	 * If either side lacks managedSystemName, the result is false.
	 */
	public boolean similarObject(ICompare obj){
		if ( obj == null )
			return false;
		
		try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e){
			logger.error(e.toString(), e);
		}
		// no need to call super.similarObject() since we are looking at the key attributes of this object only
		// check all attributes of this object that compose the natural key
		boolean notSimilar = false;
		logger.debug("attribute name: scopeID");
		// An exception inside this block sets notSimilar, so a failed read makes the objects
		// dissimilar.
		if (!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).hasScopeID() ){
					left = ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getScopeID();
					logger.debug("left=" + left);
				}
				if ( ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).hasScopeID() ){
					right = ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).getScopeID();
					logger.debug("right=" + right);
				}
				// A value missing on either side, or on both, counts as a mismatch, so two
				// endpoints that both lack a scopeID are never similar by key.
				if (left != null && right != null){
					if ( !left.equals(right)){
						notSimilar = true;
					}
				}
				else
					notSimilar = true;
				
			}
			catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		    logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: nodeName");
		// nodeName is only read when scopeID already matched, so the first mismatching key
		// attribute skips the rest.
		if (!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).hasNodeName() ){
					left = ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getNodeName();
					logger.debug("left=" + left);
				}
				if ( ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).hasNodeName() ){
					right = ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).getNodeName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null){
					if ( !left.equals(right)){
						notSimilar = true;
					}
				}
				else
					notSimilar = true;
				
			}
			catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		    logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
			return true;
		
		// the natural key did not match; fall back to a common attribute
		// reset the value first
		notSimilar = false;
		
		logger.debug("attribute name: managedSystemName");
		// Because notSimilar was just reset, this block always runs, and its outcome alone decides
		// the fallback.
		if (!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).hasManagedSystemName() ){
					left = ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ( ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).hasManagedSystemName() ){
					right = ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null){
					if ( !left.equals(right)){
						notSimilar = true;
					}
				}
				else
					notSimilar = true;
				
			}
			catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		    logger.debug("notSimilar=" + notSimilar);
		}
		if ( !notSimilar)
			return true;
		else
			return false;
	}	
	
	/**
	 * Adds a "nodeName" entry only when the values differ. Absent on the left gives (null, right),
	 * absent on the right gives (left, null), and both present but unequal gives (left, right).
	 * Both absent or equal adds nothing. Example: "HOST1" against absent records ("HOST1", null).
	 * An exception is logged and swallowed, so compareObject still goes on to scopeID.
	 */
	void compareAttribute_nodeName(NetBIOSProtocolEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).hasNodeName() ){
				left = ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getNodeName();
				logger.debug("left=" + left);				
			}
			if ( ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).hasNodeName() ){
				right = ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).getNodeName();
				logger.debug("right=" + right);			
			}
			if (left!=null || right != null){
				if (left == null){
					results.addNestedResults("nodeName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null){
					results.addNestedResults("nodeName", new PrimitiveCompareResults(left, null));
				}
				else if ( ! left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.net.NetBIOSProtocolEndpointCompare - Diff = nodeName");
					results.addNestedResults("nodeName", new PrimitiveCompareResults(left, right));
				}
			}// end-if
		}
		catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rules as compareAttribute_nodeName, recorded under the key "scopeID"; a swallowed
	 * exception leaves the nodeName entry already added in place.
	 */
	void compareAttribute_scopeID(NetBIOSProtocolEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).hasScopeID() ){
				left = ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getScopeID();
				logger.debug("left=" + left);				
			}
			if ( ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).hasScopeID() ){
				right = ((NetBIOSProtocolEndpoint)obj.getOriginalObject()).getScopeID();
				logger.debug("right=" + right);			
			}
			if (left!=null || right != null){
				if (left == null){
					results.addNestedResults("scopeID", new PrimitiveCompareResults(null, right));
				}
				else if (right == null){
					results.addNestedResults("scopeID", new PrimitiveCompareResults(left, null));
				}
				else if ( ! left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.net.NetBIOSProtocolEndpointCompare - Diff = scopeID");
					results.addNestedResults("scopeID", new PrimitiveCompareResults(left, right));
				}
			}// end-if
		}
		catch (Exception e){
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a fresh refMap, so each top-level comparison has its own record of pairs already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These lookups sit outside the try, so both wrappers must hold an original object before
		// compareObject is called.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	
		
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e){
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap gets a new results object for the two originals, built without
		// comparing any attributes.
		if ( refMap.get(this, o) != null ){
			logger.debug("this " + this + " and o " + o + " have been compared already");
		    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass entries go in first; this class then appends its own entries to the same
		// results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
		NetBIOSProtocolEndpointCompare obj = null;
		// If o is not a NetBIOSProtocolEndpointCompare, the cast fails and only the superclass
		// results are returned.
		try{
			obj = (NetBIOSProtocolEndpointCompare)o;
		}
		catch (Exception ex){
			return results;
		}
		
	    this.compareAttribute_nodeName(obj, results, includeDynamic, includeDeep,  refMap);
	    this.compareAttribute_scopeID(obj, results, includeDynamic, includeDeep,  refMap);
	    return results;
	}
	
    /**
     * Returns true as soon as nodeName, checked first, or scopeID is present with a non-null
     * value. It returns false when neither is, or when reading throws, in which case the error is
     * logged. Example: no nodeName but scopeID "S" gives true.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    	boolean foundNotNullAttr = false;
    	this.getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (NetBIOSProtocolEndpoint)this.getOriginalObject());
     	try{
     	    if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).hasNodeName() ){
     	    	logger.trace("nodeName=" + ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getNodeName());
     	    	if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getNodeName() != null ){
     	    	    foundNotNullAttr = true;
     	    	    logger.trace("nodeName is not null");
    		    	return foundNotNullAttr;
     	    	}
      	    }
		    if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).hasScopeID() ){
		    	logger.trace("scopeID=" + ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getScopeID());
     	    	if ( ((NetBIOSProtocolEndpoint)this.getOriginalObject()).getScopeID() != null ){
     	    	    foundNotNullAttr = true;
     	    	    logger.trace("scopeID is not null");
     	    	    return foundNotNullAttr;
     	    	}
      	    }
 		}
     	catch (Exception e){
     		logger.error(e.toString(), e);
     	}    	
     	return foundNotNullAttr;
    }	
	
}
