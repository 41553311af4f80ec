/*
 * Compares two WebLogicNodeManager model objects for a topology comparison. Identity (equals,
 * hashCode, toString) rests on the wrapped object's guid. similarObject checks identifying
 * attributes to decide whether two objects likely map to each other. compareObject first collects
 * the superclass's results, then adds a nested diff for bindAddress, and uses refMap to cut short
 * pairs already recorded. The wrapped object must be set, through the constructor or
 * setOriginalObject, before any other method is used, since every method reads it through
 * getOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebLogicNodeManagerCompare extends
		SSoftwareServerCompare {

	/**
	 * Shared by all instances; debug, trace and warning output traces each comparison step and
	 * each swallowed exception.
	 */
	private static Logger logger = LogFactory.getLogger(WebLogicNodeManagerCompare.class);
	
	/**
	 * The node manager being compared; null until it is set, and every method after that casts
	 * getOriginalObject() back to WebLogicNodeManager.
	 */
	private WebLogicNodeManager originalObject = null;
	
    public WebLogicNodeManagerCompare(WebLogicNodeManager originalObject) {
    	this.originalObject = originalObject;
    }

    /**
     * Needed by the reflective Class.forName(...).newInstance() path, which builds compare objects
     * with no argument and then calls setOriginalObject.
     */
    public WebLogicNodeManagerCompare() {
    }
    
    /**
     * The cast throws ClassCastException when mo is any other model type, so callers must pass a
     * WebLogicNodeManager or null.
     */
    public void setOriginalObject(ModelObject mo) {
    	originalObject = (WebLogicNodeManager) mo;
    }
    
    public ModelObject getOriginalObject() {
    	return originalObject;
    }
    
    /**
     * Two compare wrappers are equal when their wrapped objects share a guid. Any failure gives
     * false rather than an exception: a non-ICompare argument (ClassCastException), a null
     * argument, or a missing original object or guid (NullPointerException).
     */
    public boolean equals(Object o) {
    	try {
        	ICompare thatObj = (ICompare) o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
    		return thisOrig.getGuid().equals(thatOrig.getGuid());
    	}
    	catch(Exception e) {
    		return false;
    	}
    }
    
    /**
     * Consistent with equals when a guid exists. If the original object or its guid is null, the
     * NullPointerException is caught and the identity hash is returned instead.
     */
    public int hashCode() {
		try {
	    	ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			return super.hashCode();
		}
    }
    
    /**
     * Falls back to Object.toString when the guid cannot be read, so logging a half-initialised
     * wrapper never throws.
     */
    public String toString() {
    	try {
    		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	}
    	catch(Exception e) {
       		return super.toString();
    	}
    }
    
    /**
     * Returns true as soon as one identifying attribute matches. In the checks below, a side
     * without the attribute counts as not similar for that attribute, and an exception is logged
     * and counts the same way.
     */
    public boolean similarObject(ICompare obj) {
    	// A null candidate is rejected before any logging or casting takes place.
    	if (obj == null) return false;
    	try {
        	// The guid logging is wrapped on its own, so a missing original object on either side
        	// only produces an error log here and does not end the method.
        	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	}
    	catch(Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
    	boolean notSimilar = false;

    	if (!notSimilar) return true;
		
    	// comparing attribute: managedSystemName
    	notSimilar = false;
    	logger.debug("attribute name: managedSystemName");
    	if (!notSimilar) {
    		try {
    	    	Object left = null;
    	    	Object right = null;
    			// left and right stay null unless the has-flag is set, so an absent attribute and
    			// a stored null are treated the same way by the test that follows.
    			if(((WebLogicNodeManager)this.getOriginalObject()).hasManagedSystemName()) {
    				left = (((WebLogicNodeManager)this.getOriginalObject())).getManagedSystemName();		
    				logger.debug("left=" + left);
    			}
    			if(((WebLogicNodeManager)obj.getOriginalObject()).hasManagedSystemName()) {
    				right = (((WebLogicNodeManager)obj.getOriginalObject())).getManagedSystemName();		
    				logger.debug("right=" + right);
    			}
    			
    			if (left == null || right == null) {
    				notSimilar=true;
    			}
    			else {
    				// Plain equals on the attribute values, so a match needs values of equal type
    				// and content, not just the same text after conversion.
    				if (!left.equals(right)) {
    					notSimilar=true;
    				}
    			}
    		}
    		catch(Exception e) {
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
        	logger.debug("notSimilar=" + notSimilar);
    	}

    	if (!notSimilar) return true;
		
    	// comparing attribute: openId
    	notSimilar = false;
    	logger.debug("attribute name: openId");
    	if (!notSimilar) {
    		try {
    	    	Object left = null;
    	    	Object right = null;
    			if(((WebLogicNodeManager)this.getOriginalObject()).hasOpenId()) {
    				left = (((WebLogicNodeManager)this.getOriginalObject())).getOpenId();		
    				logger.debug("left=" + left);
    			}
    			if(((WebLogicNodeManager)obj.getOriginalObject()).hasOpenId()) {
    				right = (((WebLogicNodeManager)obj.getOriginalObject())).getOpenId();		
    				logger.debug("right=" + right);
    			}
    			
    			if (left == null || right == null) {
    				notSimilar=true;
    			}
    			else {
    				if (!left.equals(right)) {
    					notSimilar=true;
    				}
    			}
    		}
    		catch(Exception e) {
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
        	logger.debug("notSimilar=" + notSimilar);
    	}

    	if (!notSimilar) return true;
		
    	// comparing attribute: portNumber
    	notSimilar = false;
    	logger.debug("attribute name: portNumber");
    	if (!notSimilar) {
    		try {
    			// The port number is compared as a primitive with !=, so presence is taken from
    			// the has-flags instead of a null test; for example, 5556 on both sides leaves
    			// notSimilar false.
    			boolean left = ((WebLogicNodeManager)this.getOriginalObject()).hasPortNumber();
    			boolean right = ((WebLogicNodeManager)obj.getOriginalObject()).hasPortNumber();
    			
    			if (!left || !right) {
    				notSimilar=true;
    			}
    			else {
    				if (((WebLogicNodeManager)this.getOriginalObject()).getPortNumber() != ((WebLogicNodeManager)obj.getOriginalObject()).getPortNumber()) {
    					notSimilar=true;
    				}
    				else {
    					logger.debug("left=" + ((WebLogicNodeManager)this.getOriginalObject()).getPortNumber() + "; right=" + ((WebLogicNodeManager)obj.getOriginalObject()).getPortNumber());
    				}
    			}
    		}
    		catch(Exception e) {
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
        	logger.debug("notSimilar=" + notSimilar);
    	}
	
    	// comparing reference attribute: ipAddress
		logger.debug("attribute name: ipAddress");
		// notSimilar is not reset before this block, so the ipAddress check runs only when the
		// portNumber check above left it false.
		if (!notSimilar) {
			try {
    	    	Object left = null;
    	    	Object right = null;
    			if(((WebLogicNodeManager)this.getOriginalObject()).hasIpAddress()) {
    				left = (((WebLogicNodeManager)this.getOriginalObject())).getIpAddress();		
    				logger.debug("left=" + left);
    			}
    			if(((WebLogicNodeManager)obj.getOriginalObject()).hasIpAddress()) {
    				right = (((WebLogicNodeManager)obj.getOriginalObject())).getIpAddress();		
    				logger.debug("right=" + right);
    			}
    				
    			if (left==null || right==null) {
    				notSimilar=true;
    			}
    			else {
    				// Addresses are wrapped in IpAddressCompare and matched with its similarObject
    				// rather than equals, so two distinct address objects can still count as the
    				// same address.
    				IpAddressCompare objLeft = new IpAddressCompare(((WebLogicNodeManager)getOriginalObject()).getIpAddress());
    				IpAddressCompare objRight = new IpAddressCompare(((WebLogicNodeManager)obj.getOriginalObject()).getIpAddress());
    				if (!objLeft.similarObject(objRight)) {
    					notSimilar = true;
    				}
    			}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
          logger.debug("notSimilar=" + notSimilar);
		}		

    	// if notSimilar = true, it implies that two objects are most likely not mapped.
    	if (!notSimilar) return true;

		// comparing attribute: portNumber
    	notSimilar = false;
    	logger.debug("attribute name: portNumber");
    	if (!notSimilar) {
    		try {
    			boolean left = ((WebLogicNodeManager)this.getOriginalObject()).hasPortNumber();
    			boolean right = ((WebLogicNodeManager)obj.getOriginalObject()).hasPortNumber();
    			
    			if (left || right) {
    				notSimilar=true;
    			}
    			else {
    				if (((WebLogicNodeManager)this.getOriginalObject()).getPortNumber() != ((WebLogicNodeManager)obj.getOriginalObject()).getPortNumber()) {
    					notSimilar=true;
    				}
    				else {
    					logger.debug("left=" + ((WebLogicNodeManager)this.getOriginalObject()).getPortNumber() + "; right=" + ((WebLogicNodeManager)obj.getOriginalObject()).getPortNumber());
    				}
    			}
    		}
    		catch(Exception e) {
    			logger.error(e.toString(), e);
    			notSimilar = true;
    		}
        	logger.debug("notSimilar=" + notSimilar);
    	}
	
    	// comparing reference attribute: connectsTo
		logger.debug("attribute name: connectsTo");
		if (!notSimilar) {
			try {
    	    	Object left = null;
    	    	Object right = null;
    			if(((WebLogicNodeManager)this.getOriginalObject()).hasConnectsTo()) {
    				left = (((WebLogicNodeManager)this.getOriginalObject())).getConnectsTo();		
    				logger.debug("left=" + left);
    			}
    			if(((WebLogicNodeManager)obj.getOriginalObject()).hasConnectsTo()) {
    				right = (((WebLogicNodeManager)obj.getOriginalObject())).getConnectsTo();		
    				logger.debug("right=" + right);
    			}
    				
    			if (left==null || right==null) {
    				notSimilar=true;
    			}
    			else {
    				// connectsTo targets are matched through SSoftwareServerCompare.similarObject,
    				// the same similarity rules used for plain software servers.
    				SSoftwareServerCompare objLeft = new SSoftwareServerCompare(((WebLogicNodeManager)getOriginalObject()).getConnectsTo());
    				SSoftwareServerCompare objRight = new SSoftwareServerCompare(((WebLogicNodeManager)obj.getOriginalObject()).getConnectsTo());
    				if (!objLeft.similarObject(objRight)) {
    					notSimilar = true;
    				}
    			}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
          logger.debug("notSimilar=" + notSimilar);
		}		

    	// comparing reference attribute: ipAddress
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
    	    	Object left = null;
    	    	Object right = null;
    			if(((WebLogicNodeManager)this.getOriginalObject()).hasIpAddress()) {
    				left = (((WebLogicNodeManager)this.getOriginalObject())).getIpAddress();		
    				logger.debug("left=" + left);
    			}
    			if(((WebLogicNodeManager)obj.getOriginalObject()).hasIpAddress()) {
    				right = (((WebLogicNodeManager)obj.getOriginalObject())).getIpAddress();		
    				logger.debug("right=" + right);
    			}
    				
    			if (left==null || right==null) {
    				notSimilar=true;
    			}
    			else {
    				IpAddressCompare objLeft = new IpAddressCompare(((WebLogicNodeManager)getOriginalObject()).getIpAddress());
    				IpAddressCompare objRight = new IpAddressCompare(((WebLogicNodeManager)obj.getOriginalObject()).getIpAddress());
    				if (!objLeft.similarObject(objRight)) {
    					notSimilar = true;
    				}
    			}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
          logger.debug("notSimilar=" + notSimilar);
		}		

		if (!notSimilar) return true;
		return false;
    }

	/**
	 * Adds at most one nested "bindAddress" entry to results. A side is treated as absent when
	 * hasBindAddress is false, and when only one side has a value, the entry pairs the value with
	 * null. When both are absent nothing is added. When both are present and
	 * CompareUtil.isSameObject reports them different, a compare class is chosen by reflection and
	 * the values are compared deeply. Any exception is logged and swallowed, leaving results as
	 * they were before the failing step.
	 */
	void compareAttribute_bindAddress (WebLogicNodeManagerCompare obj
									, ObjectCompareResults results
									, boolean includeDynamic
									, boolean includeDeep
									, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if(((WebLogicNodeManager)this.getOriginalObject()).hasBindAddress()) {
				left = (((WebLogicNodeManager)this.getOriginalObject())).getBindAddress();		
				logger.debug("left=" + left);
			}
			if(((WebLogicNodeManager)obj.getOriginalObject()).hasBindAddress()) {
				right = (((WebLogicNodeManager)obj.getOriginalObject())).getBindAddress();		
				logger.debug("right=" + right);
			}
		
			if (left==null && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = " + "bindAddress");
				results.addNestedResults("bindAddress", new ObjectCompareResults(null, right));
			}			
			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicNodeManagerCompare - Diff = " + "bindAddress");
				results.addNestedResults("bindAddress", new ObjectCompareResults(left, null));
			}			
			else { 
				// Reached with both values null or both non-null; the left != null || right !=
				// null test skips the all-null case, and isSameObject skips pairs it reports as
				// the same object.
				if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The map is keyed by a case code (1 same class, 2 left is the supertype, 3
					// right is the supertype, 4 siblings, 5 null, 6 unsupported, per the log text
					// below). Its value is the name of the compare class to use. Only the first
					// key read from the iterator is used.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Each compare class needs a public no-argument constructor, as this class
					// has, because instances are created through Class.forName(...).newInstance()
					// and then given their model object.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					ObjectCompareResults r=null;
					logger.debug("****** calling compareObject for attribute bindAddress");           					
					// refMap is passed on so nested comparisons share the record of pairs already
					// visited.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result already shows a value difference. An empty result can
					// still hide a type difference, which the switch below checks by asking
					// whether the more specific side carries attributes of its own.
					if (!r.isEmpty()) {
						results.addNestedResults("bindAddress", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch(compareCase)
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
						    case 2: 
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								 // when right is subclass, only right should give attributes, except a few common attributes
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								// hasNotNullAttr on the right object's own compare class tells
								// whether the subtype adds a set attribute. If it does, the class
								// names are recorded as an "Object Class Type" difference.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type"
			         									, new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindAddress", r);								
								}
								else { 
									// Sub-class of the Right Actual object could be anywhere in the hierarchy.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true; // continue loop
									// Walks up the right type's interfaces toward the left type.
									// Example: left type A, right type C, where C extends B and B
									// extends A. The first pass sets sClass to B, finds B
									// assignable to A and checks B's compare class. If that finds
									// nothing, the next pass meets A by name, warns and stops.
									while (ctd){
										Class[] supers = sClass.getInterfaces(); 
										for (int i = 0;  i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// Stops when the last interface at this level is not
													// a subtype of the root. sClass still holds that
													// interface, since it was assigned just above.
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// Whether or not the assignable branch ran, a true
												// diff here ends both loops after recording the
												// class-type difference once.
												if (diff) {
													r.addNestedResults("Object Class Type"
							         									, new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("bindAddress", r);
													ctd = false;
													break;
												} 
											} // else
										} // for
									} // while 	
								}
								break;
							case 3:  
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								 // when left is subclass, only left should give attributes, except a few common attributes
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								// Mirrors case 2 with the sides swapped. The left value is the
								// subtype, so only its compare class is asked about non-null
								// attributes.
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type"
			         									, new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindAddress", r);								
								}
								// Sub-class of the Left Actual object could be anywhere in the hierarchy.
								else { 
									// Same upward interface walk as in case 2, starting from the
									// left type and stopping at the right type's name or at a
									// level with no assignable interface.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true; // continue loop
									while (ctd){
										Class[] supers = sClass.getInterfaces(); 
										for (int i = 0;  i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type"
							         									, new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("bindAddress", r);
													ctd = false;
													break;
												} 
											} // else
										} // for
									} // while 
								}								
								break;
							case 4: 
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								 // check both sub-class attributes
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type"
			         									, new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("bindAddress", r);								
								}
								else { 
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type"
				         									, new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("bindAddress", r);								
									}
									else { 
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							// Case 5 only logs a warning, because both-null and one-null values
							// were already handled before the switch.
							case 5: 
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
											"need to check the null handling code.");
									break;
							case 6: 
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
						} // switch
					} // else
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}		
	}
	/**
	 * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());

	}
	
    /**
     * Entry point for a full diff. The superclass adds the inherited attribute differences, then
     * bindAddress is added by this class. When o wraps a different compare type, only the
     * superclass results come back.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	// These lookups run before the try block, so a null original object on either side throws
    	// from here instead of being logged.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	try {
        	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	}
    	catch(Exception e) {
    		logger.error(e.toString(), e);
    	}
    	
    	// A pair found in refMap returns a result holding just the two objects and no attribute
    	// entries, which keeps repeated visits to the same pair from being compared again.
    	if(refMap.get(this,o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
    		// had been compared
    		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	}
    	
    	// Called only for their effect on the model objects before comparison; the return values
    	// are discarded.
    	thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
    		
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebLogicNodeManagerCompare obj;
			
		// The cast failing for a different compare type is the normal exit for mixed types. It is
		// not logged.
		try {
			obj = (WebLogicNodeManagerCompare) o;
		} catch (Exception ex) {
			return results;
		}
	
		
		compareAttribute_bindAddress(obj, results, includeDynamic, includeDeep, refMap);
		return results;
    }

    
	/**
	 * Used by the class-hierarchy checks in other compare classes to learn whether this type
	 * carries an attribute of its own. Only bindAddress is examined. The result is true just when
	 * it is set and non-null; an unset value, a null value or any exception gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebLogicNodeManager) this.getOriginalObject());

		try {
			// Checking the has-flag first avoids reading an attribute that was never set; a false
			// flag returns false at once.
			if (!((WebLogicNodeManager)this.getOriginalObject()).hasBindAddress()) {
				return foundNotNullAttr;
			}
			logger.trace("bindAddress="
					+ ((WebLogicNodeManager)this.getOriginalObject()).getBindAddress());
			// A set flag with a stored null still counts as no attribute, so both tests must pass
			// before the result becomes true.
			if (((WebLogicNodeManager)this.getOriginalObject()).getBindAddress() == null)
				return foundNotNullAttr;
			foundNotNullAttr = true;
			logger.trace("bindAddress is not null");
		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}
        	  	
}
