/*
 * Wraps a WebSphereMQJMSTopic model object so it can be compared with another wrapper of the same
 * kind. Identity in equals, hashCode and toString comes from the wrapped object's guid, while
 * similarObject matches two topics by equal names. compareObject first defers to the
 * destination-level comparison in the parent, then adds a nested result for each of three topic
 * attributes whose values differ, and uses refMap to skip a pair already compared. The wrapped
 * object must be set, through the constructor or setOriginalObject, before any comparison method
 * is called.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares WebSphereMQJMSTopic model objects.
 * @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic
 */

public class WebSphereMQJMSTopicCompare extends WebSphereMQJMSDestinationCompare
{
    /**
     * Shared by all instances; exceptions caught in this class are logged here and not rethrown.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereMQJMSTopicCompare.class);

    /**
     * The wrapped topic that every method reads its attributes from; it stays null after the
     * no-argument constructor until setOriginalObject is called.
     */
    private WebSphereMQJMSTopic originalObject = null;

    public WebSphereMQJMSTopicCompare(WebSphereMQJMSTopic originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so the caller must follow with setOriginalObject before
     * comparing.
     */
    public WebSphereMQJMSTopicCompare()
    {
    }

    
    /**
     * The cast means a model object of any other type fails here with a ClassCastException rather
     * than later during comparison.
     */
    public void setOriginalObject(ModelObject mo){
    	originalObject = (WebSphereMQJMSTopic)mo;
    }
    
    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }


    /**
     * Two wrappers are equal when their wrapped objects share a guid; o may be any ICompare, so a
     * wrapper of another class holding an object with the same guid also counts as equal. Any
     * failure, such as o not being an ICompare, a missing original object, or a null guid on this
     * side, is caught and gives false.
     */
    public boolean equals(Object o)
    {

        try {
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());

        } catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the guid so the result agrees with equals; without an original object or guid it
     * falls back to Object's identity hash.
     */
    public int hashCode() {

        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e)
        {
            return super.hashCode();
        }
    }

    public String toString()
    {
        try {
            // Gives the wrapper's class name followed by " of guid:" and the wrapped object's
            // guid, or Object's default text if the guid can't be read.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Returns true only when both topics have a name and the names are equal; a null obj, a name
     * missing on either side, or any exception, such as obj wrapping another model type and
     * failing the cast, gives false. Example: names "T1" and "T1" give true, while "T1" against no
     * name gives false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null)
        {
            return false;
        }
        try {
			// Logging only; a failure here, such as a null original object, is logged and doesn't
			// stop the name test.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        boolean notSimilar = false;

        //test attr name
        logger.debug("attribute name: " + "name");

        // notSimilar starts false and is changed only after both names are read; an exception
        // in this block sets it, so the objects are reported as not similar.
        if (!notSimilar){
        try{
            Object left = null;
            Object right = null;

            if (((WebSphereMQJMSTopic)this.getOriginalObject()).hasName()) {
                left = ((WebSphereMQJMSTopic)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((WebSphereMQJMSTopic)obj.getOriginalObject()).hasName()) {
                right = ((WebSphereMQJMSTopic)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            // A name absent on either side counts as not similar, even when both sides lack a
            // name.
            if (left == null || right == null) {
                notSimilar = true;
            } else if (!left.equals(right)) {
                notSimilar = true;
            } else {
                //not notSimilar
                notSimilar = false;
            }
        } catch (Exception e)
        {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
			logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

        // The flag is reset so the following name test starts fresh, independent of how the first
        // one ended.
        notSimilar = false;

        //test attr name
        logger.debug("attribute name: " + "name");

        if (!notSimilar){
        try{
            Object left = null;
            Object right = null;

            if (((WebSphereMQJMSTopic)this.getOriginalObject()).hasName()) {
                left = ((WebSphereMQJMSTopic)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
            }
            if (((WebSphereMQJMSTopic)obj.getOriginalObject()).hasName()) {
                right = ((WebSphereMQJMSTopic)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
            }

            if (left == null || right == null) {
                notSimilar = true;
            } else if (!left.equals(right)) {
                notSimilar = true;
            } else {
                //not notSimilar
                notSimilar = false;
            }
        } catch (Exception e)
        {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
			logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

        //no test found the objects to be similar
        return false;
        

    }

    /**
     * Adds a nested "baseTopicName" result only when the values differ: absent on both sides adds
     * nothing, and absent on one side records null for that side, so left "A" with right absent
     * gives PrimitiveCompareResults("A", null). An exception is logged and only this attribute is
     * left out of results; the other attributes are still compared.
     */
    void compareAttribute_baseTopicName(WebSphereMQJMSTopicCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereMQJMSTopic)this.getOriginalObject()).hasBaseTopicName()) {
                left = ((WebSphereMQJMSTopic)this.getOriginalObject()).getBaseTopicName();
                logger.debug("left=" + left);
            }
            if (((WebSphereMQJMSTopic)obj.getOriginalObject()).hasBaseTopicName()) {
                right = ((WebSphereMQJMSTopic)obj.getOriginalObject()).getBaseTopicName();
                logger.debug("right=" + right);
            }
 
            // A false has-check and a getter that returns null are treated alike, since both leave
            // that side null.
            if (left == null && right == null) {
                // No diff to report
            } else
            if (left == null) {

                results.addNestedResults("baseTopicName", new PrimitiveCompareResults(null, right));
            } else if (right == null) {

                results.addNestedResults("baseTopicName", new PrimitiveCompareResults(left, null));
            }  else if (!left.equals(right) ) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSTopicCompare - Diff = baseTopicName");

                results.addNestedResults("baseTopicName", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
				logger.error(e.toString(), e);
            }

    }
    /**
     * Follows the same null and difference rules as compareAttribute_baseTopicName, recording
     * under the key "brokerCCDurSubQueue".
     */
    void compareAttribute_brokerCCDurSubQueue(WebSphereMQJMSTopicCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereMQJMSTopic)this.getOriginalObject()).hasBrokerCCDurSubQueue()) {
                left = ((WebSphereMQJMSTopic)this.getOriginalObject()).getBrokerCCDurSubQueue();
                logger.debug("left=" + left);
            }
            if (((WebSphereMQJMSTopic)obj.getOriginalObject()).hasBrokerCCDurSubQueue()) {
                right = ((WebSphereMQJMSTopic)obj.getOriginalObject()).getBrokerCCDurSubQueue();
                logger.debug("right=" + right);
            }
 
            if (left == null && right == null) {
                // No diff to report
            } else
            if (left == null) {

                results.addNestedResults("brokerCCDurSubQueue", new PrimitiveCompareResults(null, right));
            } else if (right == null) {

                results.addNestedResults("brokerCCDurSubQueue", new PrimitiveCompareResults(left, null));
            }  else if (!left.equals(right) ) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSTopicCompare - Diff = brokerCCDurSubQueue");

                results.addNestedResults("brokerCCDurSubQueue", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
				logger.error(e.toString(), e);
            }

    }
    /**
     * Follows the same null and difference rules as compareAttribute_baseTopicName, recording
     * under the key "brokerDurSubQueue".
     */
    void compareAttribute_brokerDurSubQueue(WebSphereMQJMSTopicCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((WebSphereMQJMSTopic)this.getOriginalObject()).hasBrokerDurSubQueue()) {
                left = ((WebSphereMQJMSTopic)this.getOriginalObject()).getBrokerDurSubQueue();
                logger.debug("left=" + left);
            }
            if (((WebSphereMQJMSTopic)obj.getOriginalObject()).hasBrokerDurSubQueue()) {
                right = ((WebSphereMQJMSTopic)obj.getOriginalObject()).getBrokerDurSubQueue();
                logger.debug("right=" + right);
            }
 
            if (left == null && right == null) {
                // No diff to report
            } else
            if (left == null) {

                results.addNestedResults("brokerDurSubQueue", new PrimitiveCompareResults(null, right));
            } else if (right == null) {

                results.addNestedResults("brokerDurSubQueue", new PrimitiveCompareResults(left, null));
            }  else if (!left.equals(right) ) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSTopicCompare - Diff = brokerDurSubQueue");

                results.addNestedResults("brokerDurSubQueue", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
				logger.error(e.toString(), e);
            }

    }


   /**
    * Starts each top-level comparison with an empty refMap, so pairs seen in earlier calls aren't
    * treated as already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
	   TwoDimensionalMap refMap = new TwoDimensionalMap();
	   
	   return compareObject(o, includeDynamic, includeDeep, refMap);
   }

    /**
     * Skips the pair if refMap already holds it. Otherwise it loads both objects' attributes,
     * takes the parent's results for inherited attributes, and then adds the differences for this
     * type's three attributes into that same results object.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         ModelObject thisOriginalObject = this.getOriginalObject();
         ModelObject thatOriginalObject = o.getOriginalObject();
         // These interface names are used only in the debug message below.
         String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
         String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();         
         
        try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		//Check to see if these 2 objects are already compared, this is to
		//protect against circular relationships, where the left object compares
		//the right one and the right one in turn compares the left one again,
		//which would otherwise loop forever.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// An already seen pair gets results holding both originals but no nested entries, so
			// it reports no differences.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

        //Load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        //call compareObject for the parent object
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        // results already holds the parent's nested entries; the attribute comparisons below add
        // to the same object.
        WebSphereMQJMSTopicCompare obj = null;

        try {
            // If o is another ICompare class, the cast fails and only the parent's results are
            // returned.
            obj = (WebSphereMQJMSTopicCompare)o;
        } catch (Exception ex) {
            return results;
        }
        // Each attribute is compared independently, so a failure in one still lets the next ones
        // run and add their entries.
        compareAttribute_baseTopicName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_brokerCCDurSubQueue(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_brokerDurSubQueue(obj, results, includeDynamic, includeDeep, refMap);
        

    return results;
    }
    
    /**
     * Returns true as soon as one of this type's three attributes is present and non-null,
     * checking baseTopicName, then brokerCCDurSubQueue, then brokerDurSubQueue; attributes from
     * the parent type aren't checked here. An exception before any match is logged and gives
     * false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	this.getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject());
    	try {
    		if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).hasBaseTopicName()) {
    			logger.trace("baseTopicName=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).getBaseTopicName());
    			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).getBaseTopicName() != null){
    				foundNotNullAttr = true;
    				logger.trace("baseTopicName is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).hasBrokerCCDurSubQueue()) {
    			logger.trace("brokerCCDurSubQueue=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).getBrokerCCDurSubQueue());
    			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).getBrokerCCDurSubQueue() != null){
    				foundNotNullAttr = true;
    				logger.trace("brokerCCDurSubQueue is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).hasBrokerDurSubQueue()) {
    			logger.trace("brokerDurSubQueue=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).getBrokerDurSubQueue());
    			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic)this.getOriginalObject()).getBrokerDurSubQueue() != null){
    				foundNotNullAttr = true;
    				logger.trace("brokerDurSubQueue is not null");
    				return foundNotNullAttr;
    			}
    		}
    		
    	} catch (Exception e)
    	{
    		logger.error(e.toString(), e);
    	}
    	
    	
    	
    	// Reached only when none of the three attributes holds a value or an exception was caught,
    	// so the result is false in both cases.
    	return foundNotNullAttr;
    }
    
}
