/*
 * Wraps a StatefulSessionBean for the comparison framework, with the same rules as its
 * SessionBeanCompare parent but over its own typed field: guid-based identity, and similarity by
 * name and then by managed system name. compareObject logs the pair, returns early for a pair
 * already in refMap, loads all attributes of both objects and then calls
 * SessionBeanCompare.compareObject with the same refMap. That parent method repeats the logging,
 * the refMap check and the attribute loading, with getOriginalObject dispatching back to this
 * class, before passing on to EJBCompare. The wrapped object has to be supplied through a
 * constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean;
import com.seldelor.platform.util.TwoDimensionalMap;

public class StatefulSessionBeanCompare extends SessionBeanCompare {
	private static Logger logger = LogFactory.getLogger(StatefulSessionBeanCompare.class);
	
	/**
	 * Shadows the parent's private field. The implicit super() leaves the parent's copy null, and
	 * every parent method reads the object through getOriginalObject, which this class overrides.
	 */
	private StatefulSessionBean originalObject = null;
	
	public StatefulSessionBeanCompare(StatefulSessionBean obj){
		this.originalObject = obj;
	}
	
	public StatefulSessionBeanCompare(){
	}
	
	public void setOriginalObject(ModelObject mo){
		// A ModelObject that is not a StatefulSessionBean throws ClassCastException, and the
		// parent's field is not touched.
		this.originalObject = (StatefulSessionBean)mo;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * #1 check original guids
	 */
	public boolean equals(Object o){
		try{
			// Casting null succeeds, so a null o fails one line later and gives false, just like a
			// non-ICompare or a null guid. Only guids decide, whatever the wrapper class.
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
			// Tracks equals through the guid hash. When the guid cannot be reached,
			// SessionBeanCompare.hashCode runs; it fails the same way through the overridden
			// getOriginalObject and falls back further up.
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
			// A null guid prints as "null"; only a missing original object falls back to the
			// superclass text.
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	/**
	 * Name is checked first and a match returns true immediately. managedSystemName is tried only
	 * after a name mismatch. An absent value on either side is a mismatch, and so is a caught
	 * exception.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) return false;
		// Only for logging. An error here does not stop the checks, and the same fault shows up
		// there as a mismatch.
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
            	// Both originals are cast to StatefulSessionBean. A partner wrapping another type
            	// therefore fails the cast in the name check and again in the managed system name
            	// check, so the method ends in false.
            	if(((StatefulSessionBean)this.getOriginalObject()).hasName()) {
            		left = ((StatefulSessionBean)this.getOriginalObject()).getName();
					logger.debug("left="+left);
            	}
            	if(((StatefulSessionBean)obj.getOriginalObject()).hasName()) {
            		right = ((StatefulSessionBean)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
            	}
            	// Example: names "s" and "s" return true here; "s" and "t" go on to compare
            	// managed system names.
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
            	if(((StatefulSessionBean)this.getOriginalObject()).hasManagedSystemName()) {
            		left = ((StatefulSessionBean)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
            	}
            	if(((StatefulSessionBean)obj.getOriginalObject()).hasManagedSystemName()) {
            		right = ((StatefulSessionBean)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
            	}
            	// Equal managed system names still give true after a name mismatch; absent or
            	// unequal values end in false.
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
		// Top-level entry. The empty TwoDimensionalMap means no pair starts out as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// A null o throws NullPointerException, and the interface lookups that follow are not
		// guarded either.
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
					"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		// Stops re-comparing a pair already recorded, which guards against cycles. The returned
		// result is empty, and o is not cast, so a partner of any compare class gets it.
		if(refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// populate all attributes
		thisOriginalObject.getAllAttributes();
		// Results are discarded; the calls run for their effect on the objects.
		// SessionBeanCompare.compareObject calls getAllAttributes on both again.
		thatOriginalObject.getAllAttributes();
		
		// Goes through SessionBeanCompare.compareObject rather than straight to EJBCompare. The
		// shared refMap is passed along, and the result is returned as is.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try{
			StatefulSessionBeanCompare obj = (StatefulSessionBeanCompare)o;
		}catch(Exception e){
		}

		return results;
	}
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// The cast is applied to an already typed value and cannot fail. The method reports false
		// for any flags.
		logger.trace("hasNotNullAttr() - this original object: "+(StatefulSessionBean)this.getOriginalObject());
		
		return foundNotNullAttr;
	}

}
