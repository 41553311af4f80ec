package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ContainerInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares ContainerInstance model objects attribute by attribute
 */
public class ContainerInstanceCompare extends ICompare {

    // logger used for this module
    private static Logger logger = LogFactory.getLogger(ContainerInstanceCompare.class);
    
    /**
     * model object for which we are comparing
     */
    private ContainerInstance originalObject = null;
    
    //////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS 
    //////////////////////////////////////////////////////////////////////////////////

    /** 
     * No-arg constructor
     */
    public ContainerInstanceCompare()
    {
    } // CONSTRUCTOR

    /** 
     * Constructor which sets original object
     * @param originalObject original object used for this compare
     */
    public ContainerInstanceCompare(ContainerInstance originalObject)
    {
        // originalObject may stay null through the no-arg constructor; every method that reads it
        // then either catches the failure or throws, as noted per method.
        this.originalObject = originalObject;
    } // CONSTRUCTOR

    //////////////////////////////////////////////////////////////////////////////////
    // METHODS 
    //////////////////////////////////////////////////////////////////////////////////

    /** 
     * Setter used to set original object
     * @param mo original object used for this compare
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not a ContainerInstance,
        // so this compare can only hold that type.
        this.originalObject = (ContainerInstance)mo;
    } // setOriginalObject

    /**
     * accessor for originalObject
     * @return contained originalObject
     */
    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    } // getOriginalObject

    /**
     * Default implementation of equals() when comparing pairs of objects.
     * One should override the implementation when needed.
     */
    @Override
    public boolean equals(Object o)
    {
        try
        {
            // Equality rests only on the guid of each original object; any failure, such as a
            // non-ICompare argument, a null original object or a null guid, gives false rather
            // than an exception.
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Two compare objects with the same guid are equal even if their other attributes
            // differ, which is what lets a guid-keyed map find the pair.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch(Exception e)
        {
            return false;
        }
    } // equals

    /**
     * Default implementation of hashCode() when comparing pairs of objects.
     * One should override the implementation when needed.
     */
    @Override
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            // The hash is the guid hash so it agrees with equals; when the guid cannot be read it
            // falls back to the identity hash, which is consistent only because equals also
            // returns false for that object.
            return thisOrig.getGuid().hashCode();

        } catch(Exception e)
        {
            // An object with no original object or no guid hashes by identity, so two such objects
            // never collide as equal keys.
            return super.hashCode();
        }

    } // hashCode

    /** 
     * toString() for this object
     * 
     * @return String that represents this object.
     */
    @Override
    public String toString()
    {
        try
        {
            // A missing original object or guid falls back to the default Object form instead of
            // throwing.
            return (getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
            
        } catch(Exception e)
        {
            return super.toString();
        }
    } // toString

    /**
     * 'similarObject' checks whether this object is "sufficiently similar",
     *      for the purposes of reconciliation, to the passed in object        
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
    	// check if passed in object provided
    	if(obj==null)
    		return false;
    	
		try {
			// The getGuid calls sit in their own try so a failure while building the debug message
			// is logged and does not stop the similarity check.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+ obj.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
     	
    	// notSimilar starts false. If reading objectId throws, the exception is logged and the
    	// method returns false: the objects count as not similar.
    	boolean notSimilar = false;
		
    	// begin attribute type: key
    	logger.debug("attribute name: objectId");
    	// this will be used to cache the left and right object's attribute values
 		Object left = null;
		Object right = null;
    	// objectId is the only key attribute; no other attribute affects similarity.
    	if(!notSimilar )
    	{
    		try {
    			
				// check to see if the left attr has been set and if so get it
				if ( ((ContainerInstance)this.getOriginalObject()).hasObjectId()) {
					left = ((ContainerInstance)this.getOriginalObject()).getObjectId();
					logger.debug("left="+left);
					
				}
				
				// check to see if the right attr has been set and if so get it
				if ( ((ContainerInstance)obj.getOriginalObject()).hasObjectId()) {
					right = ((ContainerInstance)obj.getOriginalObject()).getObjectId();
					logger.debug("right="+right);
				}
	
				// Both objectIds must be set and equal; if either side lacks objectId the objects
				// are not similar, even when both lack it.
				if(left != null && right !=null){
					
					if (!left.equals(right)){
						notSimilar = true;
					}
					
				} else  {
					
					//at least one value is null
					notSimilar = true;
					
				} 
							
    			
    		} catch(Exception e)
    		{
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
    		logger.debug("notSimilar="+notSimilar);
    	}
    	//	 end attribute type: key
                
    	if (notSimilar){
    		return false;
    	}
        return true;
    } // similarObject
    
    /**
     * compareAttribute_hostId
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_hostId will check for differences in the hostId attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_hostId(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasHostId()) {
				left = ((ContainerInstance)this.getOriginalObject()).getHostId();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasHostId()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getHostId();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				// A value present on only one side is recorded with null on the missing side,
				// giving a one-sided result, for example (null, right).
				results.addNestedResults("hostId", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("hostId", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = hostId");
				results.addNestedResults("hostId", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			// Any failure, such as a null original object or a wrong cast, is logged and
			// swallowed, so this attribute simply contributes no result.
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_hostId


    /**
     * compareAttribute_objectId
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_objectId will check for differences in the objectId attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_objectId(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasObjectId()) {
				left = ((ContainerInstance)this.getOriginalObject()).getObjectId();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasObjectId()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getObjectId();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("objectId", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("objectId", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = objectId");
				results.addNestedResults("objectId", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_objectId


    /**
     * compareAttribute_port
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	void compareAttribute_port(ContainerInstanceCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	try
    	{

    		// record values idicating whether left and right have non-null values for this attribute
    		boolean leftExists = false;
    		boolean rightExists = false;

    		// check to see if the left attr has been set
    		if(((ContainerInstance)this.getOriginalObject()).hasPort())
    		{
    			leftExists = true;
    		}

    		// check to see if the right attr has been set
    		if(((ContainerInstance)obj.getOriginalObject()).hasPort())
    		{
    			rightExists = true;
    		}
    	
    		// if neither have been set then there is no need for additional logging
    		if(!leftExists && !rightExists)
    		{
    			return;
    		}

    		// now check to see if one exists while the other doesn't
    		if(leftExists && !rightExists)
    		{
    			// The primitive port is boxed with Long.valueOf so it can be stored as an object
    			// in the result.
    			results.addNestedResults("port", new PrimitiveCompareResults(Long.valueOf(((ContainerInstance)this.getOriginalObject()).getPort()), null));
    			return;
    		}
    		
    		if(!leftExists && rightExists)
    		{
    			results.addNestedResults("port", new PrimitiveCompareResults(null, Long.valueOf(((ContainerInstance)obj.getOriginalObject()).getPort())));
    			return;
    		}
    		
    		// If got here we have both left and right non-null values so can check for differences
    		// now actually compare the values of the native attr
    		if(((ContainerInstance)this.getOriginalObject()).getPort() != ((ContainerInstance)obj.getOriginalObject()).getPort())
    		{
    			logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = port");
    			results.addNestedResults("port", new PrimitiveCompareResults(Long.valueOf(((ContainerInstance)this.getOriginalObject()).getPort()), Long.valueOf(((ContainerInstance)obj.getOriginalObject()).getPort())));
    			return;
    		}

    	} catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}

    	return;
    } // compareAttribute_port


    /**
     * compareAttribute_sid
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_sid will check for differences in the sid attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_sid(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasSid()) {
				left = ((ContainerInstance)this.getOriginalObject()).getSid();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasSid()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getSid();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("sid", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("sid", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = sid");
				results.addNestedResults("sid", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_sid


    /**
     * compareAttribute_XA
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	void compareAttribute_XA(ContainerInstanceCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	try
    	{

    		// record values idicating whether left and right have non-null values for this attribute
    		boolean leftExists = false;
    		boolean rightExists = false;

    		// check to see if the left attr has been set
    		if(((ContainerInstance)this.getOriginalObject()).hasXA())
    		{
    			leftExists = true;
    		}

    		// check to see if the right attr has been set
    		if(((ContainerInstance)obj.getOriginalObject()).hasXA())
    		{
    			rightExists = true;
    		}
    	
    		// if neither have been set then there is no need for additional logging
    		if(!leftExists && !rightExists)
    		{
    			return;
    		}

    		// now check to see if one exists while the other doesn't
    		if(leftExists && !rightExists)
    		{
    			// XA is passed to the result unboxed, as getXA returns it, unlike port which is
    			// boxed explicitly.
    			results.addNestedResults("XA", new PrimitiveCompareResults(((ContainerInstance)this.getOriginalObject()).getXA(), null));
    			return;
    		}
    		
    		if(!leftExists && rightExists)
    		{
    			results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ContainerInstance)obj.getOriginalObject()).getXA()));
    			return;
    		}
    		
    		// If got here we have both left and right non-null values so can check for differences
    		// now actually compare the values of the native attr
    		if(!String.valueOf(((ContainerInstance)this.getOriginalObject()).getXA()).equals(String.valueOf(((ContainerInstance)obj.getOriginalObject()).getXA())))
    		{
    			logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = XA");
    			results.addNestedResults("XA", new PrimitiveCompareResults(((ContainerInstance)this.getOriginalObject()).getXA(), ((ContainerInstance)obj.getOriginalObject()).getXA()));
    			return;
    		}

    	} catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}

    	return;
    } // compareAttribute_XA


    /**
     * compareAttribute_XD
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	void compareAttribute_XD(ContainerInstanceCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	try
    	{

    		// record values idicating whether left and right have non-null values for this attribute
    		boolean leftExists = false;
    		boolean rightExists = false;

    		// check to see if the left attr has been set
    		if(((ContainerInstance)this.getOriginalObject()).hasXD())
    		{
    			leftExists = true;
    		}

    		// check to see if the right attr has been set
    		if(((ContainerInstance)obj.getOriginalObject()).hasXD())
    		{
    			rightExists = true;
    		}
    	
    		// if neither have been set then there is no need for additional logging
    		if(!leftExists && !rightExists)
    		{
    			return;
    		}

    		// now check to see if one exists while the other doesn't
    		if(leftExists && !rightExists)
    		{
    			results.addNestedResults("XD", new PrimitiveCompareResults(((ContainerInstance)this.getOriginalObject()).getXD(), null));
    			return;
    		}
    		
    		if(!leftExists && rightExists)
    		{
    			results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ContainerInstance)obj.getOriginalObject()).getXD()));
    			return;
    		}
    		
    		// If got here we have both left and right non-null values so can check for differences
    		// now actually compare the values of the native attr
    		if(!String.valueOf(((ContainerInstance)this.getOriginalObject()).getXD()).equals(String.valueOf(((ContainerInstance)obj.getOriginalObject()).getXD())))
    		{
    			logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = XD");
    			results.addNestedResults("XD", new PrimitiveCompareResults(((ContainerInstance)this.getOriginalObject()).getXD(), ((ContainerInstance)obj.getOriginalObject()).getXD()));
    			return;
    		}

    	} catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}

    	return;
    } // compareAttribute_XD


    /**
     * compareAttribute_addressScope
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_addressScope will check for differences in the addressScope attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_addressScope(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasAddressScope()) {
				left = ((ContainerInstance)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasAddressScope()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_addressScope


    /**
     * compareAttribute_adminState
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	void compareAttribute_adminState(ContainerInstanceCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	try
    	{

    		// record values idicating whether left and right have non-null values for this attribute
    		boolean leftExists = false;
    		boolean rightExists = false;

    		// check to see if the left attr has been set
    		if(((ContainerInstance)this.getOriginalObject()).hasAdminState())
    		{
    			leftExists = true;
    		}

    		// check to see if the right attr has been set
    		if(((ContainerInstance)obj.getOriginalObject()).hasAdminState())
    		{
    			rightExists = true;
    		}
    	
    		// if neither have been set then there is no need for additional logging
    		if(!leftExists && !rightExists)
    		{
    			return;
    		}

    		// now check to see if one exists while the other doesn't
    		if(leftExists && !rightExists)
    		{
    			// adminState is boxed with Integer.valueOf, so the result holds an Integer and not
    			// a Long like port.
    			results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ContainerInstance)this.getOriginalObject()).getAdminState()), null));
    			return;
    		}
    		
    		if(!leftExists && rightExists)
    		{
    			results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ContainerInstance)obj.getOriginalObject()).getAdminState())));
    			return;
    		}
    		
    		// If got here we have both left and right non-null values so can check for differences
    		// now actually compare the values of the native attr
    		if(((ContainerInstance)this.getOriginalObject()).getAdminState() != ((ContainerInstance)obj.getOriginalObject()).getAdminState())
    		{
    			logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = adminState");
    			results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ContainerInstance)this.getOriginalObject()).getAdminState()), Integer.valueOf(((ContainerInstance)obj.getOriginalObject()).getAdminState())));
    			return;
    		}

    	} catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}

    	return;
    } // compareAttribute_adminState


    /**
     * compareAttribute_bidiFlag
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	void compareAttribute_bidiFlag(ContainerInstanceCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	try
    	{

    		// record values idicating whether left and right have non-null values for this attribute
    		boolean leftExists = false;
    		boolean rightExists = false;

    		// check to see if the left attr has been set
    		if(((ContainerInstance)this.getOriginalObject()).hasBidiFlag())
    		{
    			leftExists = true;
    		}

    		// check to see if the right attr has been set
    		if(((ContainerInstance)obj.getOriginalObject()).hasBidiFlag())
    		{
    			rightExists = true;
    		}
    	
    		// if neither have been set then there is no need for additional logging
    		if(!leftExists && !rightExists)
    		{
    			return;
    		}

    		// now check to see if one exists while the other doesn't
    		if(leftExists && !rightExists)
    		{
    			// bidiFlag is boxed with Integer.valueOf in the same way as adminState.
    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ContainerInstance)this.getOriginalObject()).getBidiFlag()), null));
    			return;
    		}
    		
    		if(!leftExists && rightExists)
    		{
    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ContainerInstance)obj.getOriginalObject()).getBidiFlag())));
    			return;
    		}
    		
    		// If got here we have both left and right non-null values so can check for differences
    		// now actually compare the values of the native attr
    		if(((ContainerInstance)this.getOriginalObject()).getBidiFlag() != ((ContainerInstance)obj.getOriginalObject()).getBidiFlag())
    		{
    			logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = bidiFlag");
    			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ContainerInstance)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((ContainerInstance)obj.getOriginalObject()).getBidiFlag())));
    			return;
    		}

    	} catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}

    	return;
    } // compareAttribute_bidiFlag


    /**
     * compareAttribute_bidiFormat
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_bidiFormat will check for differences in the bidiFormat attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_bidiFormat(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasBidiFormat()) {
				left = ((ContainerInstance)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_bidiFormat


    /**
     * compareAttribute_cmdbSource
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_cmdbSource will check for differences in the cmdbSource attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_cmdbSource(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasCmdbSource()) {
				left = ((ContainerInstance)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_cmdbSource


    /**
     * compareAttribute_createdBy
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_createdBy will check for differences in the createdBy attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_createdBy(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// get the left attr
			left = ((ContainerInstance)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
						
			// get the right attr
			right = ((ContainerInstance)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_createdBy


    /**
     * compareAttribute_description
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_description will check for differences in the description attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_description(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasDescription()) {
				left = ((ContainerInstance)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasDescription()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_description


    /**
     * compareAttribute_hierarchyDomain
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_hierarchyDomain will check for differences in the hierarchyDomain attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_hierarchyDomain(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((ContainerInstance)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_hierarchyDomain


    /**
     * compareAttribute_hierarchyType
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_hierarchyType will check for differences in the hierarchyType attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_hierarchyType(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasHierarchyType()) {
				left = ((ContainerInstance)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_hierarchyType


    /**
     * compareAttribute_label
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_label will check for differences in the label attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_label(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasLabel()) {
				left = ((ContainerInstance)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasLabel()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_label


    /**
     * compareAttribute_lastModifiedBy
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_lastModifiedBy will check for differences in the lastModifiedBy attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_lastModifiedBy(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// get the left attr
			left = ((ContainerInstance)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
						
			// get the right attr
			right = ((ContainerInstance)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_lastModifiedBy


    /**
     * compareAttribute_lastModifiedTime
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_lastModifiedTime does not compare anything; the lastModifiedTime attr is excluded from the comparison
	 */
	void compareAttribute_lastModifiedTime(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
	} // compareAttribute_lastModifiedTime


    /**
     * compareAttribute_lastStoredTime
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	void compareAttribute_lastStoredTime(ContainerInstanceCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	try
    	{

    		// record values idicating whether left and right have non-null values for this attribute
    		boolean leftExists = false;
    		boolean rightExists = false;

    		// check to see if the left attr has been set
    		if(((ContainerInstance)this.getOriginalObject()).hasLastStoredTime())
    		{
    			leftExists = true;
    		}

    		// check to see if the right attr has been set
    		if(((ContainerInstance)obj.getOriginalObject()).hasLastStoredTime())
    		{
    			rightExists = true;
    		}
    	
    		// if neither have been set then there is no need for additional logging
    		if(!leftExists && !rightExists)
    		{
    			return;
    		}

    		// now check to see if one exists while the other doesn't
    		if(leftExists && !rightExists)
    		{
    			// lastStoredTime is boxed with Long.valueOf, matching port.
    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ContainerInstance)this.getOriginalObject()).getLastStoredTime()), null));
    			return;
    		}
    		
    		if(!leftExists && rightExists)
    		{
    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ContainerInstance)obj.getOriginalObject()).getLastStoredTime())));
    			return;
    		}
    		
    		// If got here we have both left and right non-null values so can check for differences
    		// now actually compare the values of the native attr
    		if(((ContainerInstance)this.getOriginalObject()).getLastStoredTime() != ((ContainerInstance)obj.getOriginalObject()).getLastStoredTime())
    		{
    			logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = lastStoredTime");
    			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ContainerInstance)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((ContainerInstance)obj.getOriginalObject()).getLastStoredTime())));
    			return;
    		}

    	} catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}

    	return;
    } // compareAttribute_lastStoredTime


    /**
     * compareAttribute_locationTag
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_locationTag will check for differences in the locationTag attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_locationTag(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasLocationTag()) {
				left = ((ContainerInstance)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasLocationTag()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_locationTag


    /**
     * compareAttribute_sourceToken
    * @param obj  object for which we are comparing
    * @param results   instance of the ObjectCompareResults class where differences are logged.
    * @param includeDynamic flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
    * @param includeDeep whether we include attr in the comparison that are marked as deep when generating the model object from the XSD. false = shallow, true = deep
    * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
    */
	/**
	 * compareAttribute_sourceToken will check for differences in the sourceToken attr of this object to the same attr of the  passed in obj
	 */
	void compareAttribute_sourceToken(ContainerInstanceCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

    		// this will be used to cache the left and right object's attribute values
    		Object left = null;
    		Object right = null;

			// check to see if the left attr has been set and if so get it
			if ( ((ContainerInstance)this.getOriginalObject()).hasSourceToken()) {
				left = ((ContainerInstance)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
						
			// check to see if the right attr has been set and if so get it
			if ( ((ContainerInstance)obj.getOriginalObject()).hasSourceToken()) {
				right = ((ContainerInstance)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			// check for uninitialized values
			// if both are null then there is no need to log
			if(left == null && right == null)
			{
				return;
			}
			
			// if left is null but right is not then create a result and return
			if(left == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				return;
			}
			
			// if right is null but left is not then create a result and return
			if(right == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				return;
			}
			
			// If got here we have left and right non-null values so can check for differences
			// now actually compare the values of the string attr
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.provision.definition.ContainerInstanceCompare - "+"Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				return;
			}


			
		} catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		return;
	} // compareAttribute_sourceToken


    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level call starts with a fresh TwoDimensionalMap, so pairs seen in an earlier
        // comparison are not treated as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } // compareObject(ICompare, boolean, boolean)

    /**
     * compareObject returns any difference between two objects
     * 
     * @param o                     The object to compare to this object
     * @param includeDynamic        flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
     * @param includeDeep true for deep object comparison (compare all attributes and objects recursively), false for shallow comparison   (for the comparison use only the identifying attributes of each relationship object)    
     * @param refMap map used to record all elements compared to drive cross-object relationships and prevent infinite loops
     * 
     * @return The ObjectCompareResults class which has a set of the differences.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Both original objects must be non-null here; a null from either getOriginalObject throws
        // to the caller, since only the debug log below is guarded.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		if ( refMap.get(this,o) != null){
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// A pair already in refMap returns an empty result rather than recursing, so a cycle
			// of cross-object comparisons ends here; the differences for that pair live in the
			// results object stored on the first visit, not in this one.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			
		}
            
        // load the attributes of both objects so we can make sure we have current derived values
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();            
    	
        // create the results object which will hold any differences found
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        
		// immediately log the comparison into reference map to prevent loops between objects
 		refMap.put(this,o, results);
    	
        // convert the passed in object into an instance of the ContainerInstance class if possible
        ContainerInstanceCompare obj;
        try
        {
            // The cast of o is attempted only after the pair is recorded; if it fails, the empty
            // results stay in refMap and are returned, so a later call with the same pair also
            // gets no differences.
            obj = (ContainerInstanceCompare)o;
        } catch(Exception ex)
        {            	
            return results;
        }
        
        // compare all Simple native attribute values in the model object
        compareAttribute_hostId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_objectId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sid(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        // lastModifiedTime has an empty compare method, so a change in that attribute alone never
        // shows up as a difference.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        // lastStoredTime is compared like any other attribute, so two objects stored at different
        // times always differ on it when both have it set.
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

	/**
	 * hasNotNullAttr  returns true if the current object has any one non-null attr. This is used when calling classes compare to see if they should call compareObject
      * 
     * @param includeDynamic        flag that is passed to the object when updating attr values so derived attr can be updated. Its ok for this to be false when comparing for differences as calls are slow otherwise
     * @param includeDeep true for deep object comparison (compare all attributes and objects recursively), false for shallow comparison   (for the comparison use only the identifying attributes of each relationship object)    
     * 
     * @return true as soon as one attr is found that is not null, false otherwise
	 * 
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns on the first attribute found set and non-null, so the order of the checks below
		// only affects which trace line is logged.
		boolean foundNotNullAttr = false;
		
		// This call's return value is discarded, so the call has no effect here.
		getOriginalObject();
		// If the original object is not a ContainerInstance this cast throws outside the try, so
		// the exception reaches the caller.
		logger.trace("hasNotNullAttr() - this original object: "+(ContainerInstance)getOriginalObject());
		
		try
		{
 
	        // check native attributes

	        if(((ContainerInstance)getOriginalObject()).hasHostId())
	        {
	        	logger.trace("hostId="+((ContainerInstance)getOriginalObject()).getHostId());
				if(((ContainerInstance)getOriginalObject()).getHostId()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("hostId is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasObjectId())
	        {
	        	logger.trace("objectId="+((ContainerInstance)getOriginalObject()).getObjectId());
				if(((ContainerInstance)getOriginalObject()).getObjectId()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("objectId is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        // For primitive attributes being set is enough, since a primitive cannot be null; a
	        // set value of zero still counts as non-null.
	        if(((ContainerInstance)getOriginalObject()).hasPort())
	        {
	        	logger.trace("port="+((ContainerInstance)getOriginalObject()).getPort());

					foundNotNullAttr = true;
					logger.trace("port is not null");
					return foundNotNullAttr;
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasSid())
	        {
	        	logger.trace("sid="+((ContainerInstance)getOriginalObject()).getSid());
				if(((ContainerInstance)getOriginalObject()).getSid()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("sid is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasXA())
	        {
	        	logger.trace("XA="+((ContainerInstance)getOriginalObject()).getXA());
				// XA is checked against null, so it is treated as an object here; it is
				// compared by its stored text in compareAttribute_XA.
				if(((ContainerInstance)getOriginalObject()).getXA()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasXD())
	        {
	        	logger.trace("XD="+((ContainerInstance)getOriginalObject()).getXD());
				if(((ContainerInstance)getOriginalObject()).getXD()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasAddressScope())
	        {
	        	logger.trace("addressScope="+((ContainerInstance)getOriginalObject()).getAddressScope());
				if(((ContainerInstance)getOriginalObject()).getAddressScope()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasAdminState())
	        {
	        	logger.trace("adminState="+((ContainerInstance)getOriginalObject()).getAdminState());

					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasBidiFlag())
	        {
	        	logger.trace("bidiFlag="+((ContainerInstance)getOriginalObject()).getBidiFlag());

					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasBidiFormat())
	        {
	        	logger.trace("bidiFormat="+((ContainerInstance)getOriginalObject()).getBidiFormat());
				if(((ContainerInstance)getOriginalObject()).getBidiFormat()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasCmdbSource())
	        {
	        	logger.trace("cmdbSource="+((ContainerInstance)getOriginalObject()).getCmdbSource());
				if(((ContainerInstance)getOriginalObject()).getCmdbSource()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        // createdBy has no has-check, so its getter alone decides; the same holds for
	        // lastModifiedBy below.
	        logger.trace("createdBy="+((ContainerInstance)getOriginalObject()).getCreatedBy());
			if(((ContainerInstance)getOriginalObject()).getCreatedBy()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
	        
	        if(((ContainerInstance)getOriginalObject()).hasDescription())
	        {
	        	logger.trace("description="+((ContainerInstance)getOriginalObject()).getDescription());
				if(((ContainerInstance)getOriginalObject()).getDescription()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasHierarchyDomain())
	        {
	        	logger.trace("hierarchyDomain="+((ContainerInstance)getOriginalObject()).getHierarchyDomain());
				if(((ContainerInstance)getOriginalObject()).getHierarchyDomain()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasHierarchyType())
	        {
	        	logger.trace("hierarchyType="+((ContainerInstance)getOriginalObject()).getHierarchyType());
				if(((ContainerInstance)getOriginalObject()).getHierarchyType()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasLabel())
	        {
	        	logger.trace("label="+((ContainerInstance)getOriginalObject()).getLabel());
				if(((ContainerInstance)getOriginalObject()).getLabel()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        logger.trace("lastModifiedBy="+((ContainerInstance)getOriginalObject()).getLastModifiedBy());
			if(((ContainerInstance)getOriginalObject()).getLastModifiedBy()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
	        
	        if(((ContainerInstance)getOriginalObject()).hasLastStoredTime())
	        {
	        	logger.trace("lastStoredTime="+((ContainerInstance)getOriginalObject()).getLastStoredTime());

					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasLocationTag())
	        {
	        	logger.trace("locationTag="+((ContainerInstance)getOriginalObject()).getLocationTag());
				if(((ContainerInstance)getOriginalObject()).getLocationTag()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        
	        if(((ContainerInstance)getOriginalObject()).hasSourceToken())
	        {
	        	logger.trace("sourceToken="+((ContainerInstance)getOriginalObject()).getSourceToken());
				if(((ContainerInstance)getOriginalObject()).getSourceToken()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
	        	
	        }
	        

			
		} catch(Exception e)
		{
			// Any failure, such as a null original object, is logged and the method returns false,
			// as if no attribute were set.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}

} // ContainerInstanceCompare
