/*
 * Wraps one QueryServer model object for the comparison framework, mirroring the other SharePoint
 * role comparers. The wrapped object's guid gives identity for equals, hashCode and toString, and
 * equal names make two objects similar. compareObject checks the shared reference map for pairs
 * already compared, then delegates the attribute diff to SharePointRoleCompare. Set the wrapped
 * object through the constructor or setOriginalObject first. With it left null, equals returns
 * false and hashCode and toString use Object's versions.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.QueryServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class QueryServerCompare extends SharePointRoleCompare {
	private static Logger logger = LogFactory
			.getLogger(QueryServerCompare.class);
	/**
	 * Typed as QueryServer, so this side's casts of getOriginalObject never fail. Only the
	 * argument's object can be of another type.
	 */
	private QueryServer originalObject = null;

	public QueryServerCompare(QueryServer in_originalObject) {
		super();
		originalObject = in_originalObject;
	}

	public QueryServerCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		// Passing another ModelObject type throws ClassCastException before the assignment, so the
		// old value stays.
		originalObject = (QueryServer) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	public boolean equals(Object o) {
        try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// The catch covers a non-ICompare argument, a null original object and a null guid on
			// either side, and reports each of them as not equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			// Consistent with equals because it hashes the same guid. The catch falls back to the
			// identity hash when there is no object or guid.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true only when both objects have a name and the names are equal. Any exception,
	 * including a ClassCastException from a non-QueryServer argument, is logged and makes the
	 * result not similar.
	 */
	public boolean similarObject(ICompare obj){
    	if (obj == null)
    		return false;
    	try {
    		// Logging failures are caught separately, so they never change the similarity result.
    		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch(Exception e) {
        	logger.error(e.toString(), e);
        }
    	boolean notSimilar = false;
    	/*
		 * Attribute name=name
		 */
    	String attrName = "name"; 
		logger.debug("attribute name: " + attrName); 		
    	if (notSimilar)
    		return false;
		try {
			Object left = null;
			Object right = null;
			if (((QueryServer) getOriginalObject()).hasName()) {
				left = ((QueryServer) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}				
			if (((QueryServer) obj.getOriginalObject()).hasName()) {
				right = ((QueryServer) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}				
			// Both names must be present and equal. For example, "Search" against "Search" gives
			// true, while "Search" against a missing name gives false.
			if (left == null || right == null) {
				notSimilar = true;
			} else {
				if (!left.equals(right)){
					notSimilar = true;
				}								
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}	
		logger.debug("notSimilar=" + notSimilar); 				
    			   
    	if (!notSimilar)
    		return true;
    	else
    		return false;
		
	}

	/*
	 * Compares against o using a fresh reference map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o is dereferenced without a null check.
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    } catch(Exception e) {
	    	logger.error(e.toString(), e);
	    }

		// A stored entry for (this, o) marks a pair already compared through this refMap. The
		// empty ObjectCompareResults keeps that pair from being diffed again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			// o is not cast here. Another ICompare type also gets the same empty result on this
			// path.
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}
		// Results are unused; these calls only run on both originals ahead of the superclass
		// comparison.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass compares the attributes, passing the flags and refMap through, and its
		// result is returned as is.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try {
			QueryServerCompare obj = (QueryServerCompare) o; 							
		} catch (Exception e) {
		}
		return results;
	}

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		QueryServer o = (QueryServer) getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " 
				+ (QueryServer) getOriginalObject());				
		
		return foundNotNullAttr;
	}
}
