/*
 * Adapts a SessionBean model object to the comparison framework so two wrappers can be checked for
 * identity, similarity and attribute differences. equals, hashCode and toString key on the wrapped
 * object's guid and fall back quietly when it cannot be read. similarObject accepts a pair when
 * the names match or, failing that, when the managed system names match. compareObject logs the
 * pair, returns an empty result for a pair already held in refMap, loads all attributes on both
 * sides and passes the rest up to EJBCompare. The stateful and stateless session bean wrappers
 * extend this class and reach its compareObject through their own super calls, where
 * getOriginalObject resolves to their overriding method.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.SessionBean;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SessionBeanCompare extends EJBCompare {
	private static Logger logger = LogFactory.getLogger(SessionBeanCompare.class);
	
	/**
	 * Private to this class. Subclasses keep their own typed field, so in their instances this one
	 * stays null and only their overridden getOriginalObject supplies the object.
	 */
	private SessionBean originalObject = null;
	
	public SessionBeanCompare(SessionBean obj){
		this.originalObject = obj;
	}
	
	public SessionBeanCompare(){
	}
	
	public void setOriginalObject(ModelObject mo){
		// Rejects a non-SessionBean with ClassCastException when it is set.
		this.originalObject = (SessionBean)mo;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * #1 check original guids
	 */
	public boolean equals(Object o){
		try{
			// A non-ICompare argument, a null argument, a missing original object or a null guid
			// all end in false rather than an exception. The wrapper class is not checked, so two
			// different compare classes over objects with the same guid are equal.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}	
	}
	
	public int hashCode(){
		try{
			ModelObject thisOrig = this.getOriginalObject();
			// Consistent with equals through the guid. When no guid can be reached, it falls back
			// to the inherited hash.
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		try{
			// Only a null original object triggers the fallback; a null guid is printed as "null".
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	/**
	 * Similar means a matching name, or failing that a matching managedSystemName. Both sides must
	 * have the attribute for it to count. An exception during a check counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) return false;
		// Logging only. A failure here is recorded, and the attribute checks still run, turning
		// the same fault into a mismatch.
		try{
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = obj.getOriginalObject();
			logger.debug("similarObject called for : "+thisOriginalObject.getGuid() +" and "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		boolean notSimilar = false;
		
        String methodName = null;
        // check method
        notSimilar = false;
        methodName = "name";
		logger.debug("attribute name: "+methodName);
        if (!notSimilar) {
            try {
            	Object left = null;
            	Object right = null;
            	// Both originals are cast to SessionBean. A ClassCastException or a null original
            	// is caught below and treated as a name mismatch.
            	if(((SessionBean)this.getOriginalObject()).hasName()) {
            		left = ((SessionBean)this.getOriginalObject()).getName();
					logger.debug("left="+left);
            	}
            	if(((SessionBean)obj.getOriginalObject()).hasName()) {
            		right = ((SessionBean)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
            	}
            	// Worked case: names "x" and "x" give true without looking further; "x" and "y",
            	// or a name on one side only, fall through to managedSystemName.
            	if (left != null && right != null) {
                    notSimilar = !left.equals(right);
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
			logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        // check method
        notSimilar = false;
        methodName = "managedSystemName";
		logger.debug("attribute name: "+methodName);
        if (!notSimilar) {
            try {
            	Object left = null;
            	Object right = null;
            	if(((SessionBean)this.getOriginalObject()).hasManagedSystemName()) {
            		left = ((SessionBean)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
            	}
            	if(((SessionBean)obj.getOriginalObject()).hasManagedSystemName()) {
            		right = ((SessionBean)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
            	}
            	// Last chance for similarity. Matching managed system names return true; anything
            	// else, including one side being absent, reaches the final false.
            	if (left != null && right != null) {
                    notSimilar = !left.equals(right);
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
			logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
		return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh TwoDimensionalMap means no pair is treated as already compared at the top level.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// A null o fails here. The InterfaceIntrospector lookups below sit outside any try, so
		// their exceptions also reach the caller.
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
					"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		// A pair already present in refMap gets an empty ObjectCompareResults and is not compared
		// again, so mutually referring objects cannot recurse without end. When a subclass calls
		// this method, the check runs a second time on the same pair.
		if(refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// populate all attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// refMap is shared downward. This method only reads refMap and returns the EJBCompare
		// result unchanged.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try{
			SessionBeanCompare obj = (SessionBeanCompare)o;
		}catch(Exception e){
		}

		return results;
	}
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// The cast cannot fail because the field is already a SessionBean. The answer is false for
		// every combination of flags.
		logger.trace("hasNotNullAttr() - this original object: "+(SessionBean)this.getOriginalObject());
		
		return foundNotNullAttr;
	}

}
