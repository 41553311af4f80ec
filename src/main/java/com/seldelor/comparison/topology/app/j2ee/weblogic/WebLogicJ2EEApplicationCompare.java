/*
 * Compares two WebLogic J2EE application model objects by extending the generic J2EE application
 * comparison with three more attributes: deployed, lastModified and path. compareObject checks the
 * shared refMap for an earlier comparison of the same pair and lets the superclass build the base
 * results. When the other side is also a WebLogicJ2EEApplicationCompare, it adds one nested
 * PrimitiveCompareResults for each of these attributes that differs or is present on only one
 * side. equals and hashCode identify a wrapper by its object's guid, while similarObject matches
 * on name. The wrapped object must be set, by constructor or setOriginalObject, before any
 * comparison runs.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicJ2EEApplicationCompare extends J2EEApplicationCompare {
    private static Logger logger = LogFactory.getLogger(WebLogicJ2EEApplicationCompare.class);

    /**
     * Left-hand object of every comparison; while it is null, the methods that catch exceptions
     * fall back to their default results.
     */
    private WebLogicJ2EEApplication originalObject=null;

    public WebLogicJ2EEApplicationCompare(WebLogicJ2EEApplication originalObject) {
	this.originalObject = originalObject;
    }

    public WebLogicJ2EEApplicationCompare() {}

    /**
     * The cast throws ClassCastException for any other ModelObject type, and nothing here catches
     * it.
     */
    public void setOriginalObject(ModelObject mo) {
	this.originalObject = (WebLogicJ2EEApplication) mo;
    }
    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Two wrappers are equal when their original objects share a guid; a null or non-ICompare
     * argument, a missing object or a null guid all end in the catch and give false.
     */
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare) o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return (thisOrig.getGuid().equals(thatOrig.getGuid()));  
	} catch (Exception e) { return false; }
    }

    /**
     * Hashes the guid so that it agrees with equals, and falls back to the superclass hash when
     * there is no object or guid.
     */
    public int hashCode() {
	try {
	    ModelObject thisOrig = getOriginalObject();
	    return (thisOrig.getGuid().hashCode());
	} catch (Exception e) { return super.hashCode(); }
    }

    public String toString(){
	try {
            return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        }catch(Exception e){
           return super.toString();
        }
    }

    /**
     * Returns true only when both objects have a name and the names are equal, for example "app1"
     * against "app1"; a missing name on either side counts as not similar.
     */
    public boolean similarObject(ICompare obj){
        if(obj==null) return false;
        try{
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch(Exception e){logger.error(e.toString(), e);}

        boolean notSimilar=false;
	logger.debug("attribute name: name");
	if(!notSimilar){
	try{
	 Object left = null;
	 Object right = null;
	 if(((WebLogicJ2EEApplication)getOriginalObject()).hasName()){
	    left = ((WebLogicJ2EEApplication)getOriginalObject()).getName();
	    logger.debug("left=" + left);
	 }
	 if(((WebLogicJ2EEApplication)obj.getOriginalObject()).hasName()){
	   right = ((WebLogicJ2EEApplication)obj.getOriginalObject()).getName();
	   logger.debug("right=" + right);
	 }
         // Both sides must carry a value: with left "app1" and no name on the right, notSimilar
         // becomes true and the method goes on to the next block.
         if(left != null && right != null)    
               	notSimilar = !left.equals(right);
	 else
	       	notSimilar = true;
	}catch(Exception e){ logger.error(e.toString(), e); notSimilar = true; }
	logger.debug("notSimilar=" + notSimilar);
	}

	if(!notSimilar) return true;   
	
	notSimilar=false;
	logger.debug("attribute name: name");
	if(!notSimilar){
	try{
	 Object left = null;
	 Object right = null;
	 if(((WebLogicJ2EEApplication)getOriginalObject()).hasName()){
	    left = ((WebLogicJ2EEApplication)getOriginalObject()).getName();
	    logger.debug("left=" + left);
	 }
	 if(((WebLogicJ2EEApplication)obj.getOriginalObject()).hasName()){
	   right = ((WebLogicJ2EEApplication)obj.getOriginalObject()).getName();
	   logger.debug("right=" + right);
	 }
         if(left != null && right != null)    
               	notSimilar = !left.equals(right);
	 else
	       	notSimilar = true;
	}catch(Exception e){ logger.error(e.toString(), e); notSimilar = true; }
	logger.debug("notSimilar=" + notSimilar);
	}

	if(!notSimilar) return true;
        
        return false;
 
    }


    /**
     * Presence comes from the has-flags rather than from null checks, and the values are compared
     * with != only when both objects have the attribute.
     */
    void compareAttribute_deployed(WebLogicJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
	boolean left = ((WebLogicJ2EEApplication)getOriginalObject()).hasDeployed();
	boolean right = ((WebLogicJ2EEApplication)obj.getOriginalObject()).hasDeployed();
	if(left || right){
	    // Only the right side has the value, so the missing left side is recorded as null, for
	    // example (null, true).
	    if(!left && right)
		results.addNestedResults("deployed", new PrimitiveCompareResults(null, ((WebLogicJ2EEApplication)obj.getOriginalObject()).getDeployed()));
	    else if(left && !right)
		results.addNestedResults("deployed", new PrimitiveCompareResults(((WebLogicJ2EEApplication)getOriginalObject()).getDeployed(), null));
	    else if(((WebLogicJ2EEApplication)getOriginalObject()).getDeployed() != ((WebLogicJ2EEApplication)obj.getOriginalObject()).getDeployed()){
		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationCompare - Diff = deployed");
	        results.addNestedResults("deployed", new PrimitiveCompareResults(((WebLogicJ2EEApplication)getOriginalObject()).getDeployed(), ((WebLogicJ2EEApplication)obj.getOriginalObject()).getDeployed()));
	    }
	}
    } catch(Exception e){ logger.error(e.toString(), e); }

 }


    /**
     * Follows the same pattern as deployed: one-sided presence records null for the absent side,
     * and two present values are compared with !=.
     */
    void compareAttribute_lastModified(WebLogicJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
	boolean left = ((WebLogicJ2EEApplication)getOriginalObject()).hasLastModified();
	boolean right = ((WebLogicJ2EEApplication)obj.getOriginalObject()).hasLastModified();
	if(left || right){
	    if(!left && right)
		results.addNestedResults("lastModified", new PrimitiveCompareResults(null, ((WebLogicJ2EEApplication)obj.getOriginalObject()).getLastModified()));
	    else if(left && !right)
		results.addNestedResults("lastModified", new PrimitiveCompareResults(((WebLogicJ2EEApplication)getOriginalObject()).getLastModified(), null));
	    else if(((WebLogicJ2EEApplication)getOriginalObject()).getLastModified() != ((WebLogicJ2EEApplication)obj.getOriginalObject()).getLastModified()){
		logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationCompare - Diff = lastModified");
	        results.addNestedResults("lastModified", new PrimitiveCompareResults(((WebLogicJ2EEApplication)getOriginalObject()).getLastModified(), ((WebLogicJ2EEApplication)obj.getOriginalObject()).getLastModified()));
	    }
	}
    } catch(Exception e){ logger.error(e.toString(), e); }

 }


    /**
     * Absence is judged by null here, so a path whose has-flag is set but whose value is null
     * counts as missing; two present paths are compared with equals.
     */
    void compareAttribute_path(WebLogicJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    try {
	Object left = null;
	Object right = null;
	if(((WebLogicJ2EEApplication)getOriginalObject()).hasPath()){
	    left = ((WebLogicJ2EEApplication)getOriginalObject()).getPath();
	    logger.debug("left=" + left);
	}
	if(((WebLogicJ2EEApplication)obj.getOriginalObject()).hasPath()){
	 right = ((WebLogicJ2EEApplication)obj.getOriginalObject()).getPath();
	 logger.debug("right=" + right);
	}
 	// No result is added when neither object has a path.
 	if(left != null || right != null){		
		if(left == null){
		    results.addNestedResults("path", new PrimitiveCompareResults(null, right));
		}
		else if(right == null){
		    results.addNestedResults("path", new PrimitiveCompareResults(left, null));
		}
		else if(!left.equals(right)){
		    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationCompare - Diff = path");
		    results.addNestedResults("path", new PrimitiveCompareResults(left, right));
	    }
	}
    } catch(Exception e){ logger.error(e.toString(), e); }

 }


    /**
     * Starts each top-level comparison with an empty map of pairs already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return(compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }
    
    
 /**
  * Each attribute that differs is added to the superclass results as a nested entry under its
  * attribute name.
  */
 public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	// These interface names are used only in the debug message below.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();  
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();  
	try{
	    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid());
	}catch(Exception e){logger.error(e.toString(), e);}

	// An entry for this pair means it was compared earlier in the same traversal, so an empty
	// results object for the two objects is returned instead of comparing them again.
	if(refMap.get(this, o) != null){
            logger.debug("this "+this +" and o "+o+" have been compared already");
            // return a compareResult 
            return(new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
        }
        // The return values are discarded; the calls run before any attribute is read.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


        // The superclass fills in the shared J2EE attributes, and this method then adds the
        // WebLogic ones to the same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	
	WebLogicJ2EEApplicationCompare obj=null;
	try{
	    // When o is another kind of compare object the cast fails, and only the inherited results
	    // are returned.
	    obj = (WebLogicJ2EEApplicationCompare)o;
	}catch(Exception ex){
	    // o is not a WebLogic application compare; only the inherited results apply
	    return results;					
	}

	// Each helper catches and logs its own exceptions, so a failure on one attribute does not stop
	// the later attributes from being compared.
	compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);				    	
	compareAttribute_lastModified(obj, results, includeDynamic, includeDeep, refMap);				    	
	compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);				    	

	return results;
    }

    
    /**
     * Checks only the three WebLogic attributes, in order, and returns true at the first one
     * found; the two flags are not read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
	boolean foundNotNullAttr = false;
	getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + ((WebLogicJ2EEApplication) getOriginalObject()));
	try {
	    if(((WebLogicJ2EEApplication) getOriginalObject()).hasDeployed()){
		logger.trace("deployed=" + ((WebLogicJ2EEApplication) getOriginalObject()).getDeployed());
		foundNotNullAttr = true;
	        logger.trace("deployed is not null");
		return foundNotNullAttr;
	    }
	    if(((WebLogicJ2EEApplication) getOriginalObject()).hasLastModified()){
		logger.trace("lastModified=" + ((WebLogicJ2EEApplication) getOriginalObject()).getLastModified());
		foundNotNullAttr = true;
	        logger.trace("lastModified is not null");
		return foundNotNullAttr;
	    }
	    if(((WebLogicJ2EEApplication) getOriginalObject()).hasPath()){
		logger.trace("path=" + ((WebLogicJ2EEApplication) getOriginalObject()).getPath());
	    	// Path alone must also be non-null, while deployed and lastModified count as soon as
	    	// their has-flag is set.
	    	if(((WebLogicJ2EEApplication) getOriginalObject()).getPath() != null) {
		    foundNotNullAttr = true;
	            logger.trace("path is not null");
		    return foundNotNullAttr;
	    	}
	    }
	    
	} catch (Exception e) {
	    // Any exception, such as a null original object, is logged and the method returns false.
	    logger.error(e.toString(), e);
	}
	return foundNotNullAttr;
    }

}
