/*
 * Compares two ApacheServer model objects for the comparison framework. equals and hashCode treat
 * two compare objects as the same when their wrapped originals share a guid. similarObject decides
 * whether two servers are the same server by testing groups of identifying attributes.
 * compareObject lets the superclass compare inherited attributes, then adds the container
 * difference, building compare objects for the container values by reflection and recursing into
 * them. A wrapped ApacheServer must be supplied, through the constructor or setOriginalObject,
 * before any other method is called.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.web.WebServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every method reads the wrapped model through getOriginalObject and casts it back to
 * ApacheServer, so wrapping any other ModelObject type makes those casts throw.
 */
public class ApacheServerCompare extends WebServerCompare {
	
	/**
	 * Shared by all instances; each attribute check logs its name, both values and the running
	 * verdict at debug level.
	 */
	private static Logger logger = LogFactory.getLogger(ApacheServerCompare.class);
	/**
	 * Stays null until set; with a null original, equals returns false and hashCode and toString
	 * fall back to the Object versions through their catch blocks.
	 */
	private ApacheServer originalObject = null;

    public ApacheServerCompare(ApacheServer originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * The no-arg form allows building through Class.forName(...).newInstance(), the way this file
	 * builds compare classes for container values; setOriginalObject must then be called before
	 * use.
	 */
	public ApacheServerCompare() {
		
	}
	
	/**
	 * Throws ClassCastException when mo is not an ApacheServer, so a wrong model type fails here
	 * rather than later.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ApacheServer) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
    
    /**
     * Equality depends only on the guid of the wrapped originals, so compare objects of different
     * classes wrapping the same guid are equal; a null or non-ICompare argument, a missing
     * original or a null guid ends in the catch and gives false.
     */
    public boolean equals(Object o) {
    	try {
    		ICompare thatObj = (ICompare) o;
        	ModelObject thisOrig = this.getOriginalObject();
        	ModelObject thatOrig = thatObj.getOriginalObject();
        	return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	} catch (Exception e) {
    		return false;
    	}
    }

    /**
     * Hashes the same guid that equals compares, so equal compare objects hash alike; without an
     * original or guid it falls back to the identity hash.
     */
    public int hashCode() {
    	try {
        	ModelObject thisOrig = this.getOriginalObject();
        	return (thisOrig.getGuid().hashCode());
    	} catch (Exception e) {
    		return super.hashCode();
    	}
    }

    /**
     * Produces the class name followed by " of guid:" and the guid; compareAttribute_container
     * logs this form for both sides.
     */
    public String toString() {
    	try {
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();
    	}
    }
	
    /**
     * Attributes are tested in groups, and the first group whose every attribute is present on
     * both sides and matches returns true. Within a group, notSimilar turns true on the first
     * mismatch and the later if guards then skip that group's remaining checks. An attribute that
     * is absent on either side, or any exception, counts as a mismatch.
     */
    public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
    	try {   	
    		// Logging only; a failure here is caught so the checks still run, and each check's own
    		// catch then marks the mismatch.
    		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
    	// Tracks whether the current group has failed; it is reset to false after each group that
    	// does not return true.
    	boolean notSimilar = false;
    				
    		logger.debug("attribute name: keyName");
    		if (notSimilar == false) {
            try {
	            Object left = null;
	            Object right = null;
                // The has-check guards the getter, so an unset attribute leaves left as null and
                // falls to the else branch below.
                if (((ApacheServer) this.getOriginalObject()).hasKeyName() == true) {
                    left = ((ApacheServer) this.getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }
                if (((ApacheServer) obj.getOriginalObject()).hasKeyName() == true) {
                    right = ((ApacheServer) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);                                	
                }
	            // Both sides must carry the value; one-sided or both-absent values make the group
	            // fail rather than match.
	            if ((left != null) && (right != null)) {
	            	if (left.equals(right) == false)
	            		notSimilar = true;
	            }
	            else
	            	notSimilar = true;
            } catch (Exception e) {
                // For example, obj wrapping a non-ApacheServer throws ClassCastException here,
                // which counts as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		
    		logger.debug("attribute name: primarySAP");
    		// Reached with notSimilar false only when keyName matched, so keyName and primarySAP
    		// together form the first group.
    		if (notSimilar == false) {
            try {
	            Object left = null;
	            Object right = null;
                if (((ApacheServer) this.getOriginalObject()).hasPrimarySAP() == true) {
                    left = ((ApacheServer) this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if (((ApacheServer) obj.getOriginalObject()).hasPrimarySAP() == true) {
                    right = ((ApacheServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);                                	
                }
	            if ((left != null) && (right != null)) {
	            	// left and right serve only as presence checks here; the values are read again
	            	// and wrapped in fresh BindAddressCompare objects so that bind-address
	            	// similarity, not equals, decides the match.
	            	if (new BindAddressCompare(((ApacheServer) this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((ApacheServer) obj.getOriginalObject()).getPrimarySAP())) == false)
	            		notSimilar = true;
	            }
	            else
	            	notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		// keyName and primarySAP both matched, so the servers are similar; otherwise the flag
    		// is cleared for the next group.
    		if (notSimilar == false)
    			return true;
    			
    		else
    			notSimilar = false;
    		
    		// managedSystemName is a group by itself: an equal value on both sides is enough to
    		// return true.
    		logger.debug("attribute name: managedSystemName");
    		if (notSimilar == false) {
            try {
	            Object left = null;
	            Object right = null;
                if (((ApacheServer) this.getOriginalObject()).hasManagedSystemName() == true) {
                    left = ((ApacheServer) this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((ApacheServer) obj.getOriginalObject()).hasManagedSystemName() == true) {
                    right = ((ApacheServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);                                	
                }
	            if ((left != null) && (right != null)) {
	            	if (left.equals(right) == false)
	            		notSimilar = true;
	            }
	            else
	            	notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		if (notSimilar == false)
    			return true;
    			
    		else
    			notSimilar = false;
    		
    		// openId is likewise enough by itself when both sides carry an equal value.
    		logger.debug("attribute name: openId");
    		if (notSimilar == false) {
            try {
	            Object left = null;
	            Object right = null;
                if (((ApacheServer) this.getOriginalObject()).hasOpenId() == true) {
                    left = ((ApacheServer) this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((ApacheServer) obj.getOriginalObject()).hasOpenId() == true) {
                    right = ((ApacheServer) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);                                	
                }
	            if ((left != null) && (right != null)) {
	            	if (left.equals(right) == false)
	            		notSimilar = true;
	            }
	            else
	            	notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		if (notSimilar == false)
    			return true;
    			
    		else
    			notSimilar = false;
    		
    		// The flag is not reset between this check and the portNumber check that follows, so
    		// ipAddress and portNumber form one group.
    		logger.debug("attribute name: ipAddress");
    		if (notSimilar == false) {
            try {
	            Object left = null;
	            Object right = null;
                if (((ApacheServer) this.getOriginalObject()).hasIpAddress() == true) {
                    left = ((ApacheServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((ApacheServer) obj.getOriginalObject()).hasIpAddress() == true) {
                    right = ((ApacheServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);                                	
                }
	            if ((left != null) && (right != null)) {
	            	// IP addresses are matched through IpAddressCompare.similarObject rather than
	            	// equals.
	            	if (new IpAddressCompare(((ApacheServer) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ApacheServer) obj.getOriginalObject()).getIpAddress())) == false)
	            		notSimilar = true;
	            }
	            else
	            	notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		// Port numbers are compared with != on the getter results, and both sides must report
    		// hasPortNumber; with ipAddress already matched, e.g. both on port 80 returns true
    		// below.
    		logger.debug("attribute name: portNumber");
    		if (notSimilar == false) {
            try {
	            boolean left=false;
	            boolean right=false;
	            left = ((ApacheServer) this.getOriginalObject()).hasPortNumber();
	            right = ((ApacheServer) obj.getOriginalObject()).hasPortNumber();
	            if ((left == true) && (right == true)) {
	            	if (((ApacheServer) this.getOriginalObject()).getPortNumber() != ((ApacheServer) obj.getOriginalObject()).getPortNumber())
	            		notSimilar = true;
	            	else {
	            	    logger.debug("left=" + ((ApacheServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((ApacheServer) obj.getOriginalObject()).getPortNumber());                                	
	            	}
            }
            	else
            		notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		// ipAddress with a matching port on both sides is enough; otherwise the flag is
    		// cleared for the last group.
    		if (notSimilar == false)
    			return true;
    			
    		else
    			notSimilar = false;
    		
    		logger.debug("attribute name: portNumber");
    		if (notSimilar == false) {
            try {
	            boolean left=false;
	            boolean right=false;
	            left = ((ApacheServer) this.getOriginalObject()).hasPortNumber();
	            right = ((ApacheServer) obj.getOriginalObject()).hasPortNumber();
	            if ((left == false) && (right == false)) {
	            	if (((ApacheServer) this.getOriginalObject()).getPortNumber() != ((ApacheServer) obj.getOriginalObject()).getPortNumber())
	            		notSimilar = true;
	            	else {
	            	    logger.debug("left=" + ((ApacheServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((ApacheServer) obj.getOriginalObject()).getPortNumber());                                	
	            	}
            }
            	else
            		notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		// These checks together with connectsTo below form the last group, all of which must
    		// pass.
    		logger.debug("attribute name: ipAddress");
    		if (notSimilar == false) {
            try {
	            Object left = null;
	            Object right = null;
                if (((ApacheServer) this.getOriginalObject()).hasIpAddress() == true) {
                    left = ((ApacheServer) this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((ApacheServer) obj.getOriginalObject()).hasIpAddress() == true) {
                    right = ((ApacheServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);                                	
                }
	            if ((left != null) && (right != null)) {
	            	if (new IpAddressCompare(((ApacheServer) this.getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((ApacheServer) obj.getOriginalObject()).getIpAddress())) == false)
	            		notSimilar = true;
	            }
	            else
	            	notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		// connectsTo values are compared by wrapping each in SSoftwareServerCompare and asking
    		// similarObject.
    		logger.debug("attribute name: connectsTo");
    		if (notSimilar == false) {
            try {
	            Object left = null;
	            Object right = null;
                if (((ApacheServer) this.getOriginalObject()).hasConnectsTo() == true) {
                    left = ((ApacheServer) this.getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((ApacheServer) obj.getOriginalObject()).hasConnectsTo() == true) {
                    right = ((ApacheServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);                                	
                }
	            if ((left != null) && (right != null)) {
	            	if (new SSoftwareServerCompare(((ApacheServer) this.getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((ApacheServer) obj.getOriginalObject()).getConnectsTo())) == false)
	            		notSimilar = true;
	            }
	            else
	            	notSimilar = true;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
            }
    				
    		// Only the last group can still return true here; any failure in it makes the whole
    		// method return false.
    		if (notSimilar == false)
    			return true;
    		
    		return false;
    }
    
    /**
     * Adds a "container" entry to results when the containers differ: a one-sided value becomes a
     * result with null on the missing side, and two values are compared in depth. When the deep
     * comparison finds no attribute differences, the class relationship between the two container
     * types decides whether a class-type difference is still recorded. Nothing is added when both
     * sides lack a container. refMap and the include flags are passed unchanged to the nested
     * comparisons.
     */
    void compareAttribute_container(ApacheServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			Object left = null;
			Object right = null;
		    // hasContainer guards the read, so an unset container stays null and is treated the
		    // same as a null value.
		    if (((ApacheServer) this.getOriginalObject()).hasContainer() == true) {
		    	left = ((ApacheServer) this.getOriginalObject()).getContainer();
		    	logger.debug("left=" + left);
		    }
		    if (((ApacheServer) obj.getOriginalObject()).hasContainer() == true) {
		    	right = ((ApacheServer) obj.getOriginalObject()).getContainer();
		    	logger.debug("right=" + right);                                	
		    }
		    // Only this side has no container, so the nested result holds null on the left and the
		    // other value on the right.
		    if ((left == null) && (right != null)) {
		    	logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheServerCompare - Diff = container");
		    	results.addNestedResults("container", new ObjectCompareResults(null, right));
		    }
		    else if ((left != null) && (right == null)) {
		    	logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheServerCompare - Diff = container");
		    	results.addNestedResults("container", new ObjectCompareResults(left, null));
		    }
		    else if ((left == null) && (right == null)) {
		    	// do nothing
		    } 
		    else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
		    	// care for inheritance relation here
	 	    	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// Each value's model interface type decides which compare class is used and how
				// the two types relate.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);			    	
				
				// get the compare class name & compare case
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer");
				// Only the first key of the returned map is read; it is the compare case (1 to 6,
				// handled in the switch below), and its value is the compare class name for that
				// case.
				Set keys = compareClassInfo.keySet(); 
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();		
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			    // Both sides use the same compare class, so compareObject on compareLeft receives
			    // an argument of its own class.
			    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject) left);
			    
			    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject) right);
			    
		        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		        logger.debug("****** calling compareObject for attribute container");
		        // Recursion into the container values; refMap is handed on so nested comparisons
		        // share it.
		        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		        // A non-empty nested result is recorded as is; an empty one means the shared
		        // attributes match, and the switch then checks whether a subtype still carries
		        // extra data.
		        if (r.isEmpty() == false) 
		        	results.addNestedResults("container", r);
		        else
		        {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					switch (compareCase.intValue())
					{
					case 1: // same class type
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					
					case 2: // left is super class type
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Case 2: the right value has the narrower type, so its own compare class
						// reports whether it has any non-null attribute of its own.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject) right);	
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    // The narrower side has data beyond the shared type, so a class-type
					    // difference with both interface names is added and recorded under
					    // "container".
					    if (diff == true)
					    {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("container", r);
					    }			    
					    else
					    {
							// Otherwise the loop walks up from the right type's interfaces toward
							// the left type, checking each intermediate type's attributes. For
							// example, if right is C extending B extending A and left is A: the
							// interfaces of C give B, A is assignable from B, so B's compare class
							// checks for data; if it finds none, the next pass reads B's
							// interfaces, finds A and stops with a warning.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd == true)
							{
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++)
								{
							    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    	// Reaching the left type itself means no intermediate type
							    	// held any data, so the walk ends with only a warning.
							    	if (supers[i].getName().equals(rootCls.getName()) == true)
							    	{
							    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    		ctd = false;
							    		break;
							    	}	
							    			
									sClass = supers[i];							
									
									// Only interfaces that still extend the left type are checked;
									// an unrelated interface is skipped, and being the last one
									// ends the walk.
									if (rootCls.isAssignableFrom(sClass) == true)
									{
								    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									    compareRight.setOriginalObject((ModelObject) right);
										
									    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else
									{
									    if (i == (supers.length -1))
									    {
									    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									    	ctd = false;
									    }	
									    else
									    	continue;
									}									
							    	
							    	// The first intermediate type with non-null data records the
							    	// class-type difference and ends the walk.
							    	if (diff == true)
							    	{
							    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("container", r);
										ctd = false;
										break;
							    	}
								}
							}
				    	}
				    				
						break;

					case 3: // right is super class type
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// Case 3 mirrors case 2 with the roles swapped: the left value has the
						// narrower type, and the walk climbs from it toward the right type.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject) left);
				
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
					    if (diff == true)
					    {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("container", r);
					    }	
					    else
					    {
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd == true)
							{
								Class[] supers = sClass.getInterfaces();
								for (int i = 0; i < supers.length; i++)
								{
							    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
							    	if (supers[i].getName().equals(rootCls.getName()) == true)
							    	{
							    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							    		ctd = false;
							    		break;
							    	}	
							    			
									sClass = supers[i];
									
									// As in case 2, only interfaces that extend the right type are
									// checked for data.
									if (rootCls.isAssignableFrom(sClass) == true)
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									    compareLeft.setOriginalObject((ModelObject) left);		
										
									    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else
									{
									    if (i == (supers.length -1))
									    {
									    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									    	ctd = false;
									    }	
									    else
									    	continue;
									}
									
									if (diff == true)
							    	{
							    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("container", r);
										ctd = false;
										break;
							    	}
								}
							}
					    }					
					    
						break;
					case 4: // sibling class type
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// Case 4: neither type extends the other, so the left value is checked
						// first and then the right; data on either side records the class-type
						// difference.
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject) left);
				
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	
					    if (diff == true)
					    {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("container", r);
						}
					    else
					    {
					    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    if (diff == true)
						    {
						    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("container", r);
						    }		
						    else
						    {
						    	// Neither sibling carries extra data, so the values count as equal
						    	// and only a warning is logged.
						    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    }
					    }
					    
						break;
					case 5: // null case
						// The null cases were handled before this switch, so case 5 only logs.
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6: // unsupported class type relation
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
		        }
		    }		
		}
		catch (Exception e)
		{
			// Any failure, such as an unknown compare class name, a failed instantiation or a
			// failed cast, is logged and swallowed; results keep whatever was already added.
			logger.error(e.toString(), e);
		}
    }

    /**
     * Starts a comparison with an empty refMap; the four-argument form is the one used when
     * comparisons nest.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)  {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
	/**
	 * Order: log both sides, return early for a pair already in refMap, load both models, let the
	 * superclass compare inherited attributes, then add the container difference to the same
	 * results.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// get model interface names for the debug message
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
	    try {   	
	    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    } catch (Exception e) {
	            logger.error(e.toString(), e);
	    }
		
		// check if this & o has already been compared before
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// pre-load runtime models to make sure model is loaded into memory
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		// The superclass builds the results object that the container difference is added to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
    	ApacheServerCompare obj;
		try
		{
	        // If o is not an ApacheServerCompare, only the inherited attributes are compared and
	        // the container is skipped.
	        obj = (ApacheServerCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}
    	
		// Container differences are added into results in place, so the returned object holds both
		// inherited and container differences.
		this.compareAttribute_container(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
    
    /**
     * Reports whether the wrapped server has a container set to a non-null value; compare classes
     * call this while comparing values of related types to decide whether a subtype carries data
     * of its own. Both flags are accepted but not read here.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((ApacheServer) this.getOriginalObject()));
		
		try
		{
			// The has-check comes before the read, so an unset container gives false without
			// calling the getter.
			if (((ApacheServer) this.getOriginalObject()).hasContainer() == true) {
            	logger.trace("container=" + ((ApacheServer) this.getOriginalObject()).getContainer());
            	if (((ApacheServer) this.getOriginalObject()).getContainer() != null) {
            		foundNotNullAttr = true;
            		logger.trace("container is not null");
            		return foundNotNullAttr;
            	}
            }

		}
		catch (Exception e)
		{
            // A failure, such as the wrapped object not being an ApacheServer, is logged and the
            // method falls through to return false.
            logger.error(e.toString(), e);		
		}
		
		return foundNotNullAttr;
	}
}
