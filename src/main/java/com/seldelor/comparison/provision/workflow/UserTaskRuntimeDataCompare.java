package com.seldelor.comparison.provision.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.workflow.TaskRuntimeDataCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Used to compare objects of interface {@link UserTaskRuntimeData}. Also see {@link ICompare}.
*/
public class UserTaskRuntimeDataCompare extends TaskRuntimeDataCompare
{
    private static Logger logger = LogFactory.getLogger(UserTaskRuntimeDataCompare.class);

    /**
     * the original object used to create this one of this class.
     */
    private UserTaskRuntimeData originalObject = null;

    /**
     * Create the wrapper object for comparison.
     */
    public UserTaskRuntimeDataCompare(UserTaskRuntimeData obj) {
        originalObject = obj;
    }
    
    /**
     * default empty constructor
     */
    public UserTaskRuntimeDataCompare() {
    }
        
    // Look at the comment for these methods defined in the super class.
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        // A ModelObject of another type makes this throw ClassCastException. A null argument is
        // stored as null.
        this.originalObject = (UserTaskRuntimeData)mo;
    }
    
    // Look at the comment for these methods defined in the super class.
    public com.seldelor.platform.model.ModelObject getOriginalObject() {
    	return originalObject;
    }
        
    /**
        * Wrapper object comparison.
        * Comparison is based on comparing the guid of the original object of the wrapper object.
        * @param obj the object that this wrapper object will be compared to
        * @return true if the original objects of the two wrapper objects have the same guid, false otherwise.
        * @see ModelObject
        */
    public boolean equals(Object obj) {
        // Equality is decided only by guid. A non-ICompare argument, a null original object on
        // either side, or a null guid all give false rather than throwing.
        try {
            ICompare thatObj = (ICompare)obj;
        	ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch(Exception ex) {
            return false;
        }        
    }
    
    /**
        * @return hashCode for the wrapper object, based on the guid of its original object.
        * @see ModelObject
        */
    public int hashCode() {
        // This is kept consistent with equals through the guid. When the guid cannot be read, it
        // falls back to identity hashing.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch(Exception ex) {
            return super.hashCode();
        }
    }

    public String toString()
    {
    	try  {
    		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	} catch(Exception e) {
    		return super.toString();
    	}
    }

	/**
	 * determines if this object is similar to that object. <br>
     *
	 * This definition: <br>
	 * - False if that object is null.
	 * - True otherwise.
	 *
	 * @param obj the object with which similarity is to be determined.
	 * @return true if the two objects are similar.
	 * @see ModelObject
	 */
	public boolean similarObject(ICompare obj) {
		// This is the only case that gives false. An argument that is not a UserTaskRuntimeData
		// wrapper still counts as similar.
		if(obj == null) return false;
        
        try {
            // Logging failures, for example a null original object, are caught so that they never
            // change the result.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch(Exception e) { logger.error(e.toString(), e); }

		boolean similar;
		boolean notSimilar = false;
        
        // notSimilar is always false here, so the method returns true for every non-null argument.
        if(!notSimilar) {
      	  similar = true;
        } else {
      	  similar = false;
        }

		return similar;
	}

    	/**
	 * Compares the non-dynamic and non-model reference type of attribute 'applicationName'.
	 */
	void compareAttribute_applicationName(UserTaskRuntimeDataCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

      	// Any failure, such as a null original object or a cast to the wrong type, is logged and
      	// skipped. The attribute then simply has no entry in the results.
      	try {
			Object left = null;
            Object right = null;
            
            // An unset attribute and a null value both leave left as null, so the two cases cannot
            // be told apart here.
            if(((UserTaskRuntimeData)this.getOriginalObject()).hasApplicationName()) {
            	left = ((UserTaskRuntimeData)this.getOriginalObject()).getApplicationName();
logger.debug("left=" + left);
                }
            if(((UserTaskRuntimeData)obj.getOriginalObject()).hasApplicationName()) {
            	right = ((UserTaskRuntimeData)obj.getOriginalObject()).getApplicationName();
logger.debug("right=" + right);
                }
            
            // Two unset or null values count as equal and add no entry. An entry is added only
            // when exactly one side is null or the values differ.
            if(left == null && right == null) return;
            
            if (left == null) {
            	results.addNestedResults("applicationName", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
            	results.addNestedResults("applicationName", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
logger.debug("com.seldelor.comparison.provision.workflow.UserTaskRuntimeDataCompare - Diff = applicationName");
                results.addNestedResults("applicationName", new PrimitiveCompareResults(left, right));
            }

        } catch(Exception e) { logger.error(e.toString(), e); }
	}

	
	/**
	 * Compares this object with another object of same class, starting with an empty map of already compared pairs. <br>
     *
	 * @param o the object with which comparison has to be done.
	 * @param includeDynamic if true, comparison also includes the dynamic attributes of that object.
	 * @param includeDeep if true, comparison also includes the model reference type attributes of that object.
	 * @return return the results of the comparison.
	 * @see PrimitiveCompareResults
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
		boolean includeDynamic,
		boolean includeDeep) {
		
		// A fresh map means no pairs are treated as already compared for this top-level call.
		return compareObject(o,
			includeDynamic,
			includeDeep,
			new TwoDimensionalMap());
	}
	

	/**
	 * Compares this object with another object of same class. <br>
     *
	 * The results of the super class comparison are extended with a PrimitiveCompareResults entry for attribute 'applicationName' when it differs.
     *
	 * @param o the object with which comparison has to be done.
	 * @param includeDynamic if true, comparison also includes the dynamic attributes of that object.
	 * @param includeDeep if true, comparison also includes the model reference type attributes of that object.
	 * @param refMap pairs of objects that have been compared already.
	 * @return return the results of the comparison.
	 * @see PrimitiveCompareResults
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
		boolean includeDynamic,
		boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap) {

		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

		// These throw if either original object is null, because this call sits outside any try
		// block.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch(Exception e) { logger.error(e.toString(), e); }
	

		// A pair already recorded in refMap gets an empty result instead of a second comparison,
		// which stops endless recursion on cyclic references. o is not cast here, so a different
		// Compare type gets the same empty result.
		if(refMap.get(this, o) != null) {
logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Both objects load all their attributes before the super comparison reads them.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The inherited attributes are compared first, and applicationName is added to the same
		// results object afterwards, so one result holds both levels.
		ObjectCompareResults results = super.compareObject(o,
					includeDynamic,
					includeDeep,
					refMap);
		
		UserTaskRuntimeDataCompare obj;
		try {
			// If o is some other ICompare, only the inherited comparison is returned and
			// applicationName is not checked.
			obj = (UserTaskRuntimeDataCompare) o;
		} catch(Exception ex) {
			// not a UserTaskRuntimeDataCompare object. Simply return
			return results;
		}

        compareAttribute_applicationName(obj,
            results,
            includeDynamic,
            includeDeep,
            refMap);
		return results;
	}
	
	/**
	 * @return if attribute 'applicationName' of this object is set and not null.
            */
	public boolean hasNotNullAttr(boolean includeDynamic,
        boolean includeDeep) {
		// Only applicationName is checked. The includeDynamic and includeDeep flags do not change
		// the result.
		boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (UserTaskRuntimeData)this.getOriginalObject());
        try {
        // Checking primitive attribute applicationName
        if (((UserTaskRuntimeData)this.getOriginalObject()).hasApplicationName())
        {
        logger.trace("applicationName=" + ((UserTaskRuntimeData)this.getOriginalObject()).getApplicationName());
        // An attribute that is set but holds null still gives false.
        if (((UserTaskRuntimeData)this.getOriginalObject()).getApplicationName() != null) {
            logger.trace("applicationName is not null");
            foundNotNullAttr = true;
        }
        }
        } catch(Exception e) { logger.error(e.toString(), e); }
		return foundNotNullAttr;
	}

}
