/*
 * Lets the comparison framework handle a StatelessSessionBean: identity by guid, similarity by
 * name and then by managed system name, and a full comparison delegated upward. compareObject logs
 * both sides, gives an empty result for a pair already in refMap, loads all attributes and then
 * calls SessionBeanCompare.compareObject. That parent method repeats those steps using this
 * class's getOriginalObject before moving on to EJBCompare. The typed field here is separate from
 * the parent's, which stays null in these instances, so an original object must be set here before
 * any comparison method is used.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean;
import com.seldelor.platform.util.TwoDimensionalMap;

public class StatelessSessionBeanCompare extends SessionBeanCompare {
	private static Logger logger = LogFactory.getLogger(StatelessSessionBeanCompare.class);
	
	/**
	 * Every method reads this field through getOriginalObject. It stays null after the no-argument
	 * constructor until setOriginalObject runs.
	 */
	private StatelessSessionBean originalObject = null;
	
	public StatelessSessionBeanCompare(StatelessSessionBean obj){
		this.originalObject = obj;
	}
	
	public StatelessSessionBeanCompare(){
	}
	
	public void setOriginalObject(ModelObject mo){
		// Fails with ClassCastException for any object that is not a StatelessSessionBean.
		this.originalObject = (StatelessSessionBean)mo;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * #1 check original guids
	 */
	public boolean equals(Object o){
		try{
			// Any exception becomes false: a null or non-ICompare o, a wrapper without an
			// original, or a null guid. Wrappers of different classes are equal when their objects
			// share a guid.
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
			// Equal guids give equal hashes, as equals requires. Otherwise the inherited
			// SessionBeanCompare hash is used.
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
			// Falls back only when the original object is missing; a null guid shows as "null" in
			// the text.
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	/**
	 * The first matching attribute decides: name, then managedSystemName. A value missing on
	 * either side, or an exception in its check, means not similar for that attribute.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) return false;
		// Logging only. An exception is recorded and the checks below continue.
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
            	// A partner whose original is not a StatelessSessionBean fails this cast in both
            	// checks, so it is never similar.
            	if(((StatelessSessionBean)this.getOriginalObject()).hasName()) {
            		left = ((StatelessSessionBean)this.getOriginalObject()).getName();
					logger.debug("left="+left);
            	}
            	if(((StatelessSessionBean)obj.getOriginalObject()).hasName()) {
            		right = ((StatelessSessionBean)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
            	}
            	// Worked case: "q" against "q" returns true immediately. "q" against a missing
            	// name is a mismatch, and the managed system names then decide.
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
            	if(((StatelessSessionBean)this.getOriginalObject()).hasManagedSystemName()) {
            		left = ((StatelessSessionBean)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
            	}
            	if(((StatelessSessionBean)obj.getOriginalObject()).hasManagedSystemName()) {
            		right = ((StatelessSessionBean)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
            	}
            	// After a name mismatch, equal managed system names still return true; otherwise
            	// the method returns false.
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
		// Each top-level comparison starts with an empty pair map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o must not be null. Neither this line nor the interface lookups below are guarded.
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
					"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		// A pair already found in refMap is not compared again and gets an empty
		// ObjectCompareResults, which halts recursion through reference cycles.
		// SessionBeanCompare.compareObject makes the same check for this pair.
		if(refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// populate all attributes
		thisOriginalObject.getAllAttributes();
		// Return values are discarded, and the parent loads the attributes again.
		thatOriginalObject.getAllAttributes();
		
		// Delegates to SessionBeanCompare.compareObject with the same refMap and returns its
		// result untouched. This method itself only reads refMap.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try{
			StatelessSessionBeanCompare obj = (StatelessSessionBeanCompare)o;
		}catch(Exception e){
		}

		return results;
	}
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// The cast is applied to an already typed value and cannot fail. The method returns false
		// whatever the flags are.
		logger.trace("hasNotNullAttr() - this original object: "+(StatelessSessionBean)this.getOriginalObject());
		
		return foundNotNullAttr;
	}

}
