/*
 * Compares two WebSphere JMS topic model objects held by compare wrappers, adding only the "topic"
 * attribute on top of what the destination superclass compares. Equality, hashing and string form
 * all rest on the wrapped object's guid. similarObject matches topics by name alone, while
 * compareObject builds a result tree: the superclass results come first, then a nested "topic"
 * entry when the values differ. The refMap passed through compareObject lets a pair already seen
 * return an empty result instead of being compared again.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebSphereJMSTopicCompare extends WebSphereJMSDestinationCompare {

	private static Logger logger = LogFactory.getLogger(WebSphereJMSTopicCompare.class);

	/**
	 * Wrapped topic; every comparison reads it, and setOriginalObject casts any model object into
	 * it, so a non-topic argument fails there with a ClassCastException.
	 */
	private WebSphereJMSTopic originalObject = null;

	public WebSphereJMSTopicCompare(WebSphereJMSTopic originalObject) {
		this.originalObject = originalObject;
	}

	public WebSphereJMSTopicCompare(){
    }
	
	public void setOriginalObject(ModelObject modelObject) {
		this.originalObject = (WebSphereJMSTopic)modelObject;
	}
	
	public  ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Any failure, such as a non-ICompare argument, an unset wrapped object or a null guid, makes
	 * the result false rather than throwing.
	 */
	public boolean equals(Object o){
        try{
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return(thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch(Exception e){
            return false;
        }
    } //equals


    /**
     * Hashes the guid so equal wrappers hash alike; if the guid cannot be read, it falls back to
     * the identity hash.
     */
    public int hashCode(){
    	try {
    	        ModelObject thisOrig = this.getOriginalObject();
    		return(thisOrig.getGuid().hashCode());
    	}
    	catch(Exception e){
    		return(super.hashCode());
    	}
    }

    public String toString(){
    	try {
                return(this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
    	}
    	catch(Exception e){
    		return(super.toString());
    	}
    }

    /**
     *
     * @return true or false depending on whether the objects are similar
     */
    public boolean similarObject(ICompare obj) {
	    // Starts as "similar"; each failed check flips it to true.
	    boolean notSimilar = false;
	    if (obj == null)
	        return false;
       

	// Logging is guarded so that a missing guid only logs an error and does not stop the check.
	try {
        	logger.debug("similarObject called for : " +  this.getOriginalObject().getGuid() 
			+ " and " + obj.getOriginalObject().getGuid());
	}
	catch(Exception e) {
		logger.error(e.toString(), e);
	}

        logger.debug("attribute name: name");

	if (!notSimilar) {
		try {
			Object left = null; 
		        Object right = null; 
			if ( ((WebSphereJMSTopic)this.getOriginalObject()).hasName()) { 
				left = ((WebSphereJMSTopic)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
		        if ( ((WebSphereJMSTopic)obj.getOriginalObject()).hasName()) { 		
				right = ((WebSphereJMSTopic)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// Both names must be present and equal; for example "T1" and "T1" stay similar, while
			// "T1" against a topic with no name is not similar.
			if (left != null && right != null) { 
                        if (!left.equals(right)){
                                notSimilar = true;
		        }
			}
			else
			{
				notSimilar = true;

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
	}




    // A name match returns true at once; otherwise the flag is cleared and the name check below
    // decides the result.
    if (!notSimilar)
        return true;
    else
        notSimilar = false;

        logger.debug("attribute name: name");

	if (!notSimilar) {
		try {
			Object left = null; 
		        Object right = null; 
			if ( ((WebSphereJMSTopic)this.getOriginalObject()).hasName()) { 
				left = ((WebSphereJMSTopic)this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
		        if ( ((WebSphereJMSTopic)obj.getOriginalObject()).hasName()) { 		
				right = ((WebSphereJMSTopic)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) { 
                        if (!left.equals(right)){
                                notSimilar = true;
		        }
			}
			else
			{
				notSimilar = true;

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
	}



    if (!notSimilar)
        return true;

    return false;
    }

	 

	void compareAttribute_topic(WebSphereJMSTopicCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	        try {
			Object left = null; 
		        Object right = null; 
			if ( ((WebSphereJMSTopic)this.getOriginalObject()).hasTopic()) { 
				left = ((WebSphereJMSTopic)this.getOriginalObject()).getTopic();
				logger.debug("left=" + left);
			}
		        if ( ((WebSphereJMSTopic)obj.getOriginalObject()).hasTopic()) { 
				
				right = ((WebSphereJMSTopic)obj.getOriginalObject()).getTopic();
				logger.debug("right=" + right);
			}
			// Nothing is recorded when both sides are null. For left null and right "T", the entry
			// becomes ("topic", null, "T"); for "A" against "B", it becomes ("topic", "A", "B").
			if (left != null || right != null) { 
			if ((left == null) && (right != null)) {
				results.addNestedResults("topic", new PrimitiveCompareResults( null , right));
			}
			else if ( (left != null) && (right == null)) {

				results.addNestedResults("topic", new PrimitiveCompareResults( left, null)); 
			}
			else if ( !(left.equals(right)) ) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJMSTopicCompare - Diff = topic");
				results.addNestedResults("topic", new PrimitiveCompareResults( left, right)); 
			}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
    		// Starts a fresh pair map, so a top-level call never treats a pair as already
    		// compared.
    		return(this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    	} //compareObject

    	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    		ModelObject thisOriginalObject = this.getOriginalObject();
    		ModelObject thatOriginalObject = o.getOriginalObject();
    		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

    		// A pair already held in refMap yields a results object that holds the two originals
    		// but no differences, which stops repeated comparison.
    		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return(new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
    		}
    		else {
    			thisOriginalObject.getAllAttributes();
    			thatOriginalObject.getAllAttributes();

    			// The superclass fills in the inherited attribute differences before the topic
    			// attribute is added.
    			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

			WebSphereJMSTopicCompare obj = null;
			try {
    				obj = (WebSphereJMSTopicCompare)o;
			}
    			catch(Exception ex){
    				return(results);
    			}

			this.compareAttribute_topic(obj, results , includeDynamic, includeDeep, refMap);

    			return(results);
    		}
    	} //compareObject


	/**
	 * Returns true only when the topic is both flagged present and non-null; any exception is
	 * logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        	boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereJMSTopic)this.getOriginalObject());

        	try {
			if (((WebSphereJMSTopic)this.getOriginalObject()).hasTopic()) {
				logger.trace("topic=" + ((WebSphereJMSTopic)this.getOriginalObject()).getTopic());
				if (((WebSphereJMSTopic)this.getOriginalObject()).getTopic() != null) {
					foundNotNullAttr = true;
					logger.trace("topic" + " is not null");
					return(foundNotNullAttr);
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		return(foundNotNullAttr);

	} //hasNotNullAttr
    	
}
