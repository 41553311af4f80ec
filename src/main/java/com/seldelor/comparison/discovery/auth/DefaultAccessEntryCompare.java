/*
 * Compares two DefaultAccessEntry model objects wrapped by comparer instances. similarObject
 * treats two entries as the same only when name and type are both present and equal. It checks
 * name first and skips type once name fails. compareObject skips pairs already recorded in the
 * shared refMap, loads all attributes and takes the inherited results. When the partner is also a
 * DefaultAccessEntryCompare, it adds a nested result for order. Equality and hashing follow the
 * wrapped object's guid, and hasNotNullAttr reports whether order is present.
 */
package com.seldelor.comparison.discovery.auth;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.auth.DefaultAccessEntry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * 
 * This class compare two DefaultAccessEntry objects to see how similar they are.
 * 
 * 
 */
public class DefaultAccessEntryCompare extends com.seldelor.comparison.discovery.auth.AccessEntryCompare {

    private static Logger logger = LogFactory.getLogger(DefaultAccessEntryCompare.class);

	/**
	 * The wrapped entry. It is null after the no-argument constructor until setOriginalObject
	 * assigns it.
	 */
	private DefaultAccessEntry originalObject = null;

	public DefaultAccessEntryCompare(DefaultAccessEntry originalObject) {
		this.originalObject = originalObject;
	}

	public DefaultAccessEntryCompare() {
	}
	
	/**
	 * A ModelObject of another type makes the cast throw ClassCastException, which this method
	 * does not catch.
	 */
	public void setOriginalObject (ModelObject mo) {
		originalObject = (DefaultAccessEntry)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Equal means the wrapped objects carry the same guid, even across comparer classes. A null
	 * argument, a non-ICompare argument, a null wrapped object or a null guid on this side ends in
	 * the catch and returns false.
	 */
	public boolean equals (Object  o){
    	try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig  = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return  thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
    	return false;
    }

	/**
	 * Hashes the guid to agree with equals, and uses the inherited hash when there is no wrapped
	 * object or guid.
	 */
	public int hashCode() {
    	try {
			ModelObject thisOrig  = getOriginalObject();
			return  thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
    	return super.hashCode();
    }

	/**
	 * Falls back to the inherited text only when there is no wrapped object; a null guid prints as
	 * "null".
	 */
	public String toString() {
    	try {
    		return getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
		} catch (Exception e) {
            
		}
    	return super.toString();
    }


	/**
	 * Returns true if the object is similar, that is, both have equal name and type attributes
	 * as defined in the DefaultAccessEntry class.
	 * @see ICompare
	 *
	 * 
	 */
	public boolean similarObject(ICompare  obj)  {
		
    	if (obj == null) {
    		return false;
    	}
    	
    	// A failure while logging guids is recorded and does not stop the similarity check.
    	try {
    		logger.debug("similarObject called for : " 
                            + getOriginalObject().getGuid() + " and "
                            + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
		
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) 
		{
		 try {
			Object left = null;
			Object right = null;
			if (((DefaultAccessEntry)getOriginalObject()).hasName()) {
				left = ((DefaultAccessEntry)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((DefaultAccessEntry)obj.getOriginalObject()).hasName()) {
				right = ((DefaultAccessEntry)obj.getOriginalObject()).getName();
			    logger.debug("right=" + right);
			}
			// An absent or null name on either side makes the pair not similar, even when both
			// lack it.
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
            
		 } catch (Exception e) {
             logger.error(e.toString(),e);
             notSimilar = true;
		 }
		
	     logger.debug("notSimilar=" + notSimilar);
	}		

		logger.debug("attribute name: type");
		// This is evaluated only when the names matched. A name mismatch or failure leaves
		// notSimilar set, so the type block is skipped. Example: name "admin" on both sides but
		// different types gives false.
		if (!notSimilar) 
		{
		 try {
			Object left = null;
			Object right = null;
			if (((DefaultAccessEntry)getOriginalObject()).hasType()) {
				left = ((DefaultAccessEntry)getOriginalObject()).getType();
				logger.debug("left=" + left);
			}
			if (((DefaultAccessEntry)obj.getOriginalObject()).hasType()) {
				right = ((DefaultAccessEntry)obj.getOriginalObject()).getType();
			    logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
            
		 } catch (Exception e) {
             // A failure, such as a partner wrapping another model type, counts as not similar.
             logger.error(e.toString(),e);
             notSimilar = true;
		 }
		
	     logger.debug("notSimilar=" + notSimilar);
	}		

		if (!notSimilar)
			return true;
		else
			return false;
	}
	
	/**
	 * Presence comes from hasOrder rather than a null check, and present values are compared with
	 * !=. Example: order 3 against 5 records (3, 5); 3 against absent records (3, null); both
	 * absent adds nothing. An exception is logged and this attribute is skipped.
	 */
	void compareAttribute_order (DefaultAccessEntryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		 try {
			boolean left = ((DefaultAccessEntry)getOriginalObject()).hasOrder();
			boolean right = ((DefaultAccessEntry)obj.getOriginalObject()).hasOrder();
			
			if (left || right) {
			// one of them is null 
				if (!left && right) {
					results.addNestedResults("order", new PrimitiveCompareResults(null, ((DefaultAccessEntry)obj.getOriginalObject()).getOrder()));
				} else if (left && !right){
					results.addNestedResults("order", new PrimitiveCompareResults(((DefaultAccessEntry)getOriginalObject()).getOrder(), null));
				} else {
				// neither of them is null
					if (((DefaultAccessEntry)getOriginalObject()).getOrder() != ((DefaultAccessEntry)obj.getOriginalObject()).getOrder()) {
						logger.debug("com.seldelor.comparison.discovery.auth.DefaultAccessEntryCompare - Diff = order");
						results.addNestedResults("order", new PrimitiveCompareResults(((DefaultAccessEntry)getOriginalObject()).getOrder(), ((DefaultAccessEntry)obj.getOriginalObject()).getOrder()));
					}
				}
			}
				
		 } catch (Exception e) {
             logger.error(e.toString(),e);
		 }
	}

	/**
	 * Each top-level call gets its own TwoDimensionalMap, so pairs recorded in one comparison do
	 * not affect another.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o is dereferenced here before any check, so a null partner throws.
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		
		try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
                   + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

		// An already-compared pair returns results with no attribute differences, which prevents
		// cycles. o is not cast, so a partner of any comparer type gets them.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		// actually retrieve all the attributes
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		
	    // The inherited comparison produces the results object; order is added to it below.
	    ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep,refMap);

	    DefaultAccessEntryCompare obj;
	    // A partner of another comparer type makes the cast fail, and only the inherited results
	    // are returned, without order.
	    try {
	    	obj = (DefaultAccessEntryCompare)o;
	    } catch (Exception ex) {
		    return results;
	    }
	   
		compareAttribute_order(obj, results, includeDynamic, includeDeep, refMap);
	    return results;
	}


	/**
	 * Returns true as soon as hasOrder reports the attribute present; presence alone makes it
	 * true. A failure, for example from a null wrapped object, is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
	this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + ((DefaultAccessEntry)getOriginalObject()));
	try{
			if (((DefaultAccessEntry)getOriginalObject()).hasOrder()) {
				logger.trace("order=" + ((DefaultAccessEntry)getOriginalObject()).getOrder());
						foundNotNullAttr = true;
					logger.trace("order is not null");
					return foundNotNullAttr;		
			}
	    }catch (Exception e) {
	        logger.error(e.toString(),e);
	    } 
		   
	    return foundNotNullAttr;	        
	}
	
}
