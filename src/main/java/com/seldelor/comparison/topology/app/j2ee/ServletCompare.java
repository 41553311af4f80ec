/*
 * Wraps one Servlet model object so the comparison framework can match it against another compare
 * wrapper and diff it. Identity rests on the wrapped object's guid: equals, hashCode and toString
 * all read it, and each falls back when the guid cannot be reached. similarObject treats two
 * wrappers as similar by name or, failing that, by managed system name. compareObject logs the
 * pair, stops early on a pair already in the shared refMap, loads all attributes of both sides and
 * hands the rest to J2EEComponentCompare. The wrapped object must be set, through a constructor or
 * setOriginalObject, before any of these methods are called.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.Servlet;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ServletCompare extends J2EEComponentCompare {
	private static Logger logger = LogFactory.getLogger(ServletCompare.class);
	
	/**
	 * Typed holder returned by getOriginalObject, so every method here sees a Servlet or null. It
	 * stays null after the no-argument constructor until setOriginalObject runs.
	 */
	private Servlet originalObject = null;
	
	public ServletCompare(Servlet obj){
		this.originalObject = obj;
	}
	
	public ServletCompare(){
	}
	
	public void setOriginalObject(ModelObject mo){
		// A ModelObject that is not a Servlet fails here with ClassCastException, so a wrong type
		// is rejected when it is set rather than during a comparison.
		this.originalObject = (Servlet)mo;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * #1 check original guids
	 */
	public boolean equals(Object o){
		// Every failure yields false: o not an ICompare (ClassCastException), o null or without an
		// original object, or a null guid on this side. Only guids are compared, so wrappers of
		// different compare classes whose objects share a guid are equal.
		try{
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
			// Keeps hashCode in line with equals, since equal guids give equal hashes. With no
			// original object or a null guid, the superclass hash is used instead.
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
			// A null original object throws here and falls back to the superclass text. A null
			// guid does not throw and prints as "null".
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	/**
	 * Returns true as soon as one attribute matches: name first, then managedSystemName. An
	 * attribute missing on either side, or an exception inside a check, counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if(obj == null) return false;
		// This block only logs. A missing original object on either side is logged as an error,
		// and the checks below still run, where the same fault counts as a mismatch.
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
            	// Both originals are cast to Servlet. A ClassCastException or a null original is
            	// caught below, and name then counts as a mismatch.
            	if(((Servlet)this.getOriginalObject()).hasName()) {
            		left = ((Servlet)this.getOriginalObject()).getName();
					logger.debug("left="+left);
            	}
            	if(((Servlet)obj.getOriginalObject()).hasName()) {
            		right = ((Servlet)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
            	}
            	// Example: names "a" and "a" return true at once; "a" and "b", or a name on one
            	// side only, move on to managedSystemName.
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
            	if(((Servlet)this.getOriginalObject()).hasManagedSystemName()) {
            		left = ((Servlet)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
            	}
            	if(((Servlet)obj.getOriginalObject()).hasManagedSystemName()) {
            		right = ((Servlet)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
            	}
            	// Reached only after the name check failed. Equal managed system names, such as
            	// "m" and "m", still make the pair similar; anything else ends in false.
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
		// Each top-level call starts with an empty TwoDimensionalMap, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// A null o throws NullPointerException here. The interface lookups below are also outside
		// any try, so their failures reach the caller.
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
					"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		// A pair already in refMap is not compared again, which stops endless recursion over
		// cyclic references. o is not cast, so the empty result is returned for any partner class.
		if(refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// populate all attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The same refMap is passed down, so pairs recorded deeper in the comparison are visible.
		// Nothing in this method adds to refMap, and the superclass result is returned unchanged.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try{
			ServletCompare obj = (ServletCompare)o;
		}catch(Exception e){
		}

		return results;
	}
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		// get original objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// The cast cannot fail because the field is already a Servlet, and a null original prints
		// as "null". The method answers false whatever the flags are.
		logger.trace("hasNotNullAttr() - this original object: "+(Servlet)this.getOriginalObject());
		
		return foundNotNullAttr;
	}

}
