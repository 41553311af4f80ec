/*
 * Wraps one ProjectServer model object so the comparison framework can match it against another
 * ICompare and diff the two. Identity in equals, hashCode and toString comes from the wrapped
 * object's guid. similarObject pairs objects by equal names, and compareObject hands the attribute
 * diff to the SharePointRoleCompare superclass. The wrapped object must be set, through the
 * constructor or setOriginalObject, before these methods are used. The no-argument constructor
 * leaves it null, which makes equals return false and sends hashCode and toString to their Object
 * fallbacks.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.ProjectServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ProjectServerCompare extends SharePointRoleCompare {
	private static Logger logger = LogFactory
			.getLogger(ProjectServerCompare.class);
	/**
	 * Held under the concrete type, so the ProjectServer casts of getOriginalObject in this class
	 * cannot fail for this side.
	 */
	private ProjectServer originalObject = null;

	public ProjectServerCompare(ProjectServer in_originalObject) {
		super();
		originalObject = in_originalObject;
		
	}

	public ProjectServerCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		// A ModelObject that is not a ProjectServer throws ClassCastException here, and the field
		// keeps its previous value.
		originalObject = (ProjectServer) mo;

	}

	public ModelObject getOriginalObject() {
		return originalObject;

	}

	public boolean equals(Object o) {
        try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// A non-ICompare argument, a missing original object or a null guid raises an
			// exception that the catch turns into false. Equal guids make two wrappers equal even
			// when they hold different instances.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			// Hashes the same guid that equals compares, so equal wrappers share a hash. Without
			// an original object or guid, it falls back to the identity hash.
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
	 * including a ClassCastException from a non-ProjectServer argument, is logged and makes the
	 * result not similar.
	 */
	public boolean similarObject(ICompare obj){
    	if (obj == null)
    		return false;
    	try {
    		// The guid logging has its own try, so a failure here only logs an error and the name
    		// check below still decides the result.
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
			if (((ProjectServer) getOriginalObject()).hasName()) {
				left = ((ProjectServer) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}				
			if (((ProjectServer) obj.getOriginalObject()).hasName()) {
				right = ((ProjectServer) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}				
			// For example, names "Web1" and "Web1" leave notSimilar false and return true. A side
			// with no name, or "Web1" against "Web2", sets it true and returns false.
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
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep,  new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){		
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o is used with no null check, so a null argument throws here.
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    } catch(Exception e) {
	    	logger.error(e.toString(), e);
	    }
		
		// A non-null entry for this pair means the pair was already compared through this refMap.
		// Returning an empty result stops it from being compared a second time.
		if (refMap.get(this, o)!=null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here. Another ICompare type also gets the same empty result on this
			// path.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}		
		// The return values are discarded; both calls run on the originals before the superclass
		// diff.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass does the attribute comparison with the same flags and the same refMap,
		// and its result is returned unchanged.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			ProjectServerCompare obj = (ProjectServerCompare) o; 							
		} catch(Exception e) {
		}
		return results;		
	}

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){		
		boolean foundNotNullAttr = false;
		ProjectServer o = (ProjectServer)getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " 
				+ (ProjectServer) getOriginalObject());
		return foundNotNullAttr;
	}
}
