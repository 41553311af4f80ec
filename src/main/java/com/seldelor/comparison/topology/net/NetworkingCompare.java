/*
 * Wraps a Networking model object for comparison, with equals, hashCode and toString all based on
 * the wrapped object's guid. similarObject treats the name as the natural key. When names are not
 * both present and equal, it requires the providers to be present with equal guids and the
 * scopedId values to be present and equal. compareObject checks the refMap for an earlier
 * comparison of the pair and otherwise returns whatever the FunctionCompare superclass produces,
 * adding no entries of its own.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.Networking;
import com.seldelor.platform.util.TwoDimensionalMap;

public class NetworkingCompare extends FunctionCompare {
	private static final Logger logger = LogFactory.getLogger(NetworkingCompare.class);
	/**
	 * Null after the no-arg constructor until setOriginalObject runs; the guid-based methods catch
	 * the resulting exceptions.
	 */
	private Networking originalObject = null;
	public NetworkingCompare(Networking mo){
		originalObject = mo;
	}
	public NetworkingCompare(){
		super();
	}
	
	/**
	 * A model object that is not a Networking makes this cast throw ClassCastException.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (Networking)mo;
	}
	
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Equal when both wrapped objects have equal guids; a non-ICompare argument, a missing
	 * original object or a null guid gives false instead of an exception.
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
	 * Uses the same guid as equals so equal wrappers hash alike, falling back to the superclass
	 * hash when there is no original object or guid.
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
	 * Example: both names "lan0" gives true at the key. With names "lan0" and "lan1", providers
	 * sharing a guid and scopedId "s1" on both sides, the fallback gives true. A scopedId of "s1"
	 * against "s2" gives false.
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

		logger.debug("attribute name: name");
		if (!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if ( ((Networking)this.getOriginalObject()).hasName() ){
					left = ((Networking)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ( ((Networking)obj.getOriginalObject()).hasName() ){
					right = ((Networking)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A name missing on either side, or on both, counts as a mismatch and sends the
				// check on to the fallback attributes.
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
		
		// the natural key did not match; fall back to common attributes
		// reset the value first
		notSimilar = false;
		

		logger.debug("attribute name: provider");
		// For provider, a side without a provider makes the objects dissimilar, and when both
		// have one, their guids are compared and different guids make them dissimilar.
		if (!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if ( ((Networking)this.getOriginalObject()).hasProvider() ){
					left = ((Networking)this.getOriginalObject()).getProvider();
					logger.debug("left=" + left);
				}
				if ( ((Networking)obj.getOriginalObject()).hasProvider() ){
					right = ((Networking)obj.getOriginalObject()).getProvider();
					logger.debug("right=" + right);
				}
				if (left != null && right != null){
					if (left != null && right != null){
						if (left != null && right != null){
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
								notSimilar = true;
						}
						else
							notSimilar = false;
					}
					else
						notSimilar = false;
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
		// scopedId is only read when the provider check passed, so the fallback needs both
		// attributes to match.
		logger.debug("attribute name: scopedId");
		if (!notSimilar){
			try{
				Object left = null;
				Object right = null;
				if ( ((Networking)this.getOriginalObject()).hasScopedId() ){
					left = ((Networking)this.getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if ( ((Networking)obj.getOriginalObject()).hasScopedId() ){
					right = ((Networking)obj.getOriginalObject()).getScopedId();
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
	 * Starts each top-level comparison with an empty refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Both wrappers must hold an original object, since the interface lookups and the
	 * getAllAttributes calls below sit outside any try.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	
		
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e){
			logger.error(e.toString(), e);
		}
		
		// A pair found in refMap gets a new results object for the two originals without any
		// attribute comparison.
		if ( refMap.get(this, o) != null ){
			logger.debug("this " + this + " and o " + o + " have been compared already");
		    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// All attribute differences come from the FunctionCompare superclass; this class adds no
		// entries of its own to the results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
		NetworkingCompare obj = null;
		try{
			obj = (NetworkingCompare)o;
		}
		catch (Exception ex){
			return results;
		}
	    return results;
	}
	
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    	boolean foundNotNullAttr = false;
    	this.getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (Networking)this.getOriginalObject());
     	return foundNotNullAttr;
    }	
	
}
