/*
 * Compares two HACMPClusterManager model objects, each wrapped in a comparator that holds it as
 * its original object. similarObject decides whether two managers count as the same item by trying
 * several groups of identifying attributes in turn. compareObject first lets AppServerCompare
 * record the inherited attribute differences into one ObjectCompareResults, then adds the
 * currentState difference and a nested comparison of the hacmpnode reference. The nested
 * comparison picks a comparator class at runtime, creates it by reflection and passes along the
 * same refMap, so pairs already recorded there are not compared again. hasNotNullAttr reports
 * whether any attribute declared at this level is set, the same kind of check the hacmpnode code
 * runs on comparators of other types.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for HACMPClusterManager objects; the wrapped object is the left side and the
 * argument's original object is the right side of every comparison.
 */
public class HACMPClusterManagerCompare extends AppServerCompare {
	/**
	 * Shared by all instances; most steps log at debug or trace level, and swallowed exceptions
	 * are logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(HACMPClusterManagerCompare.class);
	
	/**
	 * Left-hand object of every comparison; it stays null until the constructor or
	 * setOriginalObject supplies it, and the methods below cast and dereference it.
	 */
	private HACMPClusterManager originalObject = null;
	
	/**
	 * Wraps the given manager directly; a null argument leaves the comparator without an original
	 * object.
	 */
	public HACMPClusterManagerCompare(HACMPClusterManager originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * No-argument form used with setOriginalObject, which is the pattern the reflective
	 * Class.forName(...).newInstance() calls below rely on for comparator classes.
	 */
	public HACMPClusterManagerCompare() {
	}
	
	/**
	 * The cast throws ClassCastException for any ModelObject that is not a HACMPClusterManager, so
	 * only managers may be set here.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (HACMPClusterManager) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their original objects have equal guids, whatever their
	 * concrete comparator classes; a non-ICompare argument, a null argument, a missing original
	 * object or a null guid all raise an exception here and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Uses the guid's hash so that comparators equal by guid share a hash code; without an
	 * original object or guid it falls back to the identity-based hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode(); 
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * For debugging purpose
	 */
	public String toString() {
		// Falls back to the default Object text when there is no original object to read a guid
		// from.
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * The 'key' attributes are:
	 * 
	 * key_name
	 * primary_sap
	 * 
	 */
	public boolean similarObject(ICompare obj) {
		// A null comparator is never similar.
		if (obj == null)
			return false;
		
		// Logging only; the try keeps a failed cast or missing original object from stopping the
		// check before it starts.
		try {
			logger.debug("similarObject called for : " + ((HACMPClusterManager) getOriginalObject()).getGuid()
			               + " and " + ((HACMPClusterManager) obj.getOriginalObject()).getGuid());
		} catch (Exception e) { logger.error(e.toString(), e); }

		// Attributes are checked in groups: (keyName, primarySAP), (managedSystemName), (openId),
		// (ipAddress, portNumber) and (connectsTo, ipAddress, portNumber). Inside a group each
		// block is skipped once notSimilar is true, a group that ends with notSimilar false
		// returns true at once, and the flag is reset before the next group, so one fully matching
		// group is enough.
		boolean notSimilar = false;
		
		// compare key guid(s)
		
		// compare attribute keyName
		logger.debug("attribute name: keyName");
		// Both sides must have a keyName and the values must be equal; a keyName missing on either
		// side, including both sides missing, counts as a mismatch.
		if (!notSimilar) {
			// Any exception while reading or comparing is logged and counts as a mismatch, so an
			// error can never make two objects similar.
			try {
				Object left = null;
				Object right = null;
				if (((HACMPClusterManager) this.getOriginalObject()).hasKeyName()) {
					left = ((HACMPClusterManager) this.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((HACMPClusterManager) obj.getOriginalObject()).hasKeyName()) {
					right = ((HACMPClusterManager) obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				// Example: left "a" and right absent (right stays null) takes the else branch and
				// sets notSimilar; "a" against "a" leaves it false.
				if ((left != null) && (right != null)) {
					if (!left.equals(right))
					    notSimilar = true;
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}

		// compare attribute primarySAP
		logger.debug("attribute name: primarySAP");
		// Evaluated only if keyName matched, since both attributes form one key group.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPClusterManager) this.getOriginalObject()).hasPrimarySAP()) {
					left = ((HACMPClusterManager) this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((HACMPClusterManager) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((HACMPClusterManager) obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					// Service access points are compared through BindAddressCompare.similarObject
					// rather than equals, so two distinct address objects that BindAddressCompare
					// accepts still match.
					if (!new BindAddressCompare(((HACMPClusterManager) this.getOriginalObject()).getPrimarySAP()).similarObject(
					         new BindAddressCompare(((HACMPClusterManager) obj.getOriginalObject()).getPrimarySAP())))
					    notSimilar = true;
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		// Both keyName and primarySAP matched, so the objects are similar without looking at any
		// other attribute.
		if (!notSimilar)
		    return true;
		
		
		// compare non-key guid(s)
		notSimilar = false;

		// compare attribute managedSystemName
		logger.debug("attribute name: managedSystemName");
		// Second group: managedSystemName alone, with presence and equality rules the same as for
		// keyName.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPClusterManager) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((HACMPClusterManager) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((HACMPClusterManager) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HACMPClusterManager) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right))
					    notSimilar = true;
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		// A matching managedSystemName alone makes the objects similar.
		if (!notSimilar)
		    return true;
		
		
		// compare non-key guid(s)
		notSimilar = false;

		// compare attribute openId
		logger.debug("attribute name: openId");
		// Third group: openId alone, compared with equals under the same presence rule.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPClusterManager) this.getOriginalObject()).hasOpenId()) {
					left = ((HACMPClusterManager) this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((HACMPClusterManager) obj.getOriginalObject()).hasOpenId()) {
					right = ((HACMPClusterManager) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!left.equals(right))
					    notSimilar = true;
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		// A matching openId alone makes the objects similar.
		if (!notSimilar)
		    return true;
		
		
		// compare non-key guid(s)
		notSimilar = false;

		// compare attribute ipAddress
		logger.debug("attribute name: ipAddress");
		// Fourth group starts here; the ipAddress result carries into the portNumber block below
		// without a reset, so both must match together.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPClusterManager) this.getOriginalObject()).hasIpAddress()) {
					left = ((HACMPClusterManager) this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((HACMPClusterManager) obj.getOriginalObject()).hasIpAddress()) {
					right = ((HACMPClusterManager) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					// Addresses are compared through IpAddressCompare.similarObject instead of
					// object equality.
					if (!new IpAddressCompare(((HACMPClusterManager) this.getOriginalObject()).getIpAddress()).similarObject(
					         new IpAddressCompare(((HACMPClusterManager) obj.getOriginalObject()).getIpAddress())))
					    notSimilar = true;
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}

		// compare attribute portNumber
		logger.debug("attribute name: portNumber");
		// Runs only if ipAddress matched.
		if (!notSimilar) {
			try {
				// portNumber is a primitive, so presence comes from hasPortNumber rather than a
				// null check; example: 80 against 80 matches, while 80 against an absent port, or
				// both absent, is a mismatch.
				boolean left = ((HACMPClusterManager) this.getOriginalObject()).hasPortNumber();
				boolean right = ((HACMPClusterManager) obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					if (((HACMPClusterManager) this.getOriginalObject()).getPortNumber() != ((HACMPClusterManager) obj.getOriginalObject()).getPortNumber())
					    notSimilar = true;
					else
						logger.debug("left=" + ((HACMPClusterManager) this.getOriginalObject()).getPortNumber() + "; " +  "right=" + ((HACMPClusterManager) obj.getOriginalObject()).getPortNumber());
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		// Matching ipAddress and portNumber together make the objects similar.
		if (!notSimilar)
		    return true;
		
		
		// compare non-key guid(s)
		notSimilar = false;

		// compare attribute connectsTo
		logger.debug("attribute name: connectsTo");
		// Last group: connectsTo, then ipAddress and portNumber again, each block skipped once an
		// earlier one in the group failed.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPClusterManager) this.getOriginalObject()).hasConnectsTo()) {
					left = ((HACMPClusterManager) this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((HACMPClusterManager) obj.getOriginalObject()).hasConnectsTo()) {
					right = ((HACMPClusterManager) obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					// The connected servers are compared with SSoftwareServerCompare.similarObject
					// on the two connectsTo values.
					if (!new SSoftwareServerCompare(((HACMPClusterManager) this.getOriginalObject()).getConnectsTo()).similarObject(
					         new SSoftwareServerCompare(((HACMPClusterManager) obj.getOriginalObject()).getConnectsTo())))
					    notSimilar = true;
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}

		// compare attribute ipAddress
		logger.debug("attribute name: ipAddress");
		// Runs only if connectsTo matched; same address rule as in the fourth group.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((HACMPClusterManager) this.getOriginalObject()).hasIpAddress()) {
					left = ((HACMPClusterManager) this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((HACMPClusterManager) obj.getOriginalObject()).hasIpAddress()) {
					right = ((HACMPClusterManager) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) {
					if (!new IpAddressCompare(((HACMPClusterManager) this.getOriginalObject()).getIpAddress()).similarObject(
					         new IpAddressCompare(((HACMPClusterManager) obj.getOriginalObject()).getIpAddress())))
					    notSimilar = true;
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}

		// compare attribute portNumber
		logger.debug("attribute name: portNumber");
		// Runs only if connectsTo and ipAddress both matched; same port rule as above.
		if (!notSimilar) {
			try {
				boolean left = ((HACMPClusterManager) this.getOriginalObject()).hasPortNumber();
				boolean right = ((HACMPClusterManager) obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					if (((HACMPClusterManager) this.getOriginalObject()).getPortNumber() != ((HACMPClusterManager) obj.getOriginalObject()).getPortNumber())
					    notSimilar = true;
					else
						logger.debug("left=" + ((HACMPClusterManager) this.getOriginalObject()).getPortNumber() + "; " +  "right=" + ((HACMPClusterManager) obj.getOriginalObject()).getPortNumber());
				}
				else  
					notSimilar = true;
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		    return true;
		

		// Reached only when no group matched completely.
		return false;
	}

    /**
     * Adds a nested PrimitiveCompareResults under "currentState" when exactly one side has the
     * attribute (the missing side given as null) or when both have it with different values.
     * Example: left 2, right absent gives (2, null); 2 against 3 gives (2, 3); 2 against 2 adds
     * nothing. Exceptions are logged and leave the results unchanged.
     */
    void compareAttribute_currentState(HACMPClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         try {
        boolean left = ((HACMPClusterManager) this.getOriginalObject()).hasCurrentState();
        boolean right = ((HACMPClusterManager) obj.getOriginalObject()).hasCurrentState();
        // Both absent: nothing to record.
        if (!left && !right)
            ;
        else {
            if (!left && right) 
                results.addNestedResults("currentState", new PrimitiveCompareResults(null, Integer.valueOf(((HACMPClusterManager) obj.getOriginalObject()).getCurrentState())));
            else 
                if (left && !right)
                    results.addNestedResults("currentState", new PrimitiveCompareResults(Integer.valueOf(((HACMPClusterManager) this.getOriginalObject()).getCurrentState()), null));
                else {
                    // Compared with != on the primitive values, boxed with Integer.valueOf only
                    // when a difference is recorded.
                    if (((HACMPClusterManager) this.getOriginalObject()).getCurrentState() != ((HACMPClusterManager) obj.getOriginalObject()).getCurrentState()) {
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterManagerCompare - Diff = currentState");
                        results.addNestedResults("currentState", new PrimitiveCompareResults(Integer.valueOf(((HACMPClusterManager) this.getOriginalObject()).getCurrentState()), Integer.valueOf(((HACMPClusterManager) obj.getOriginalObject()).getCurrentState())));
                    }
                }  
        } 
			} catch( Exception e) { logger.error(e.toString(), e); }
    }

    /**
     * Compares the hacmpnode reference: if only one side has it, records an ObjectCompareResults
     * with null for the missing side; if both have it and CompareUtil.isSameObject rejects the
     * pair, runs a nested compareObject with a comparator class chosen at runtime and attaches any
     * difference under "hacmpnode". Exceptions are logged and leave the results as they stood.
     */
    void compareAttribute_hacmpnode(HACMPClusterManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         try {
        Object left = null;
        Object right = null;
        if (((HACMPClusterManager) this.getOriginalObject()).hasHacmpnode()) {
            left = ((HACMPClusterManager) this.getOriginalObject()).getHacmpnode();
            logger.debug("left=" + left);
        }
        if (((HACMPClusterManager) obj.getOriginalObject()).hasHacmpnode()) {
            right = ((HACMPClusterManager) obj.getOriginalObject()).getHacmpnode();
            logger.debug("right=" + right);
        }
        if ((left == null) && (right != null)) {
            logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterManagerCompare - Diff = hacmpnode");
            results.addNestedResults("hacmpnode", new ObjectCompareResults(null, right));
        }
        else 
            if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterManagerCompare - Diff = hacmpnode");
            results.addNestedResults("hacmpnode", new ObjectCompareResults(left, null));
            }
            else {
            // Both null means no difference; this test also guards the casts and introspection
            // below.
            if ((left != null) || (right != null)) {
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                    // Runtime model interfaces of both sides, which may differ from each other and
                    // from the declared HACMPNode type.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The returned map is read as holding one entry: its key is the relationship
                    // case handled by the switch below (1 same type, 2 left is supertype, 3 right
                    // is supertype, 4 siblings, 5 null, 6 unsupported) and its value is the
                    // comparator class to use. An empty map would make iter.next() throw
                    // NoSuchElementException, which the outer catch logs.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    
                    // Comparator classes are created by reflection, so each needs a public
                    // no-argument constructor, and the original object is attached only after
                    // construction.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight= (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute hacmpnode");
                    // Passes the same refMap down so nested comparisons share one record of
                    // compared pairs.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any difference found by the shared comparator is recorded as is; the switch
                    // below runs only when it found none.
                    if (!r.isEmpty()) {
                        results.addNestedResults("hacmpnode", r);
                    } else {
                        // No difference was seen with the common comparator, but attributes that
                        // only the more specific type declares may still differ, so each case
                        // checks those directly.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch(compareCase) {
                            // Same runtime type: an empty result really means no difference.
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Left is the supertype: if the right object sets any attribute
                            // declared by its own type, the objects differ and the result gains an
                            // "Object Class Type" entry naming both interfaces.
                            case 2: // left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // need to check rightCompareClassName not null attr
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("hacmpnode", r);
                                    break;
                                }
                                else {
                                    // search upward the interface hierarchy
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                            
                                    // rootClass is the farthest super type for comparison
                                    // if the compareClassNameLeft is not sibling or subtype relns, then there should be error.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    
                                    boolean ctd = true; // continue the while loop
                                    while (ctd) {
                                        // sClass is reassigned inside the loop, so the next pass
                                        // continues from the last interface visited at this level.
                                        Class supers[] = sClass.getInterfaces();
                                        // note that there is only one super class for an object 
                                        // but there are many interfaces which the same hierachical level of 'right'
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
                                                ctd=false;
                                                break;
                                            } else {
                                                // convert to the super
                                                sClass = supers[i];
                                                
                                                // check if still in the hierarchy
                                                // if sClass is 'above' than rootClass, rootClass.isAssignableFrom(sClass) must return false
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    // The walk stops when the last interface at a level
                                                    // lies outside the hierarchy below rootCls.
                                                    if (i==(supers.length-1)) {
                                                        logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {													
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    
                                                    // The diff test after the else branch stops both
                                                    // loops as soon as an intermediate type's comparator
                                                    // finds a set attribute.
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("hacmpnode", r);
                                                ctd = false;
                                                break;
                                            }	
                                        }
                                    }
                                }
                                break;
                            // Mirror of case 2 with the sides swapped: the left object's own type
                            // and then its interfaces are checked for set attributes, walking up
                            // toward the right type.
                            case 3: // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // need to check leftCompareClassName not null attr
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("hacmpnode", r);
                                    break;
                                }
                                else {
                                    // search upward the interface hierarchy
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                            
                                    // rootClass is the farthest super type for comparison
                                    // if the compareClassNameLeft is not sibling or subtype relns, then there should be error.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    
                                    boolean ctd = true; // continue the while loop
                                    while (ctd) {
                                        Class supers[] = sClass.getInterfaces();
                                        // note that there is only one super class for an object 
                                        // but there are many interfaces which the same hierachical level of 'right'
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
                                                ctd=false;
                                                break;
                                            } else {
                                                // convert to the super
                                                sClass = supers[i];
                                                
                                                // check if still in the hierarchy
                                                // if sClass is 'above' than rootClass, rootClass.isAssignableFrom(sClass) must return false
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)) {
                                                        logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {													
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("hacmpnode", r);
                                                ctd = false;
                                                break;
                                            }	
                                        }
                                    }
                                }
                                break;
                            // Sibling types: checks the left type's own attributes first, then the
                            // right type's; the first side with any set attribute records the
                            // class-type difference, and if neither has one a warning is logged.
                            case 4: // sibling class type
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                
                                // need to check leftCompareClassName not null attr
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("hacmpnode", r);
                                    break;
                                }
                                
                                // need to check rightCompareClassName not null attr
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("hacmpnode", r);
                                    break;
                                }
                                else
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
                                break;
                            // The null case is expected to have been handled by the presence
                            // checks above, so here it is only logged.
                            case 5: // null class type
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Unsupported type relationships are logged and leave the results
                            // without a hacmpnode entry.
                            case 6: // not supported class type
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
            }
            }
			} catch( Exception e) { logger.error(e.toString(), e); }
    }


	/**
	 * Entry point for a top-level comparison: starts a fresh, empty reference map for this
	 * comparison tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	
	/**
	 * Builds the full result for this pair: the inherited comparison from AppServerCompare, then
	 * currentState and hacmpnode. The interface lookups and the refMap check run outside any try,
	 * so a failure there propagates to the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + 
			             " of guid " + thisOriginalObject.getGuid() +
			             "  and that object " + rightActualClassName + 
			             " of guid " + thatOriginalObject.getGuid());  
		} catch (Exception e) { logger.error(e.toString(), e); }
	
		// check the reference map whether this two object has been compared already
		if (refMap.get(this, o) != null) {
			// This pair already has an entry in refMap, so no attributes are compared; a new
			// ObjectCompareResults over the two originals is returned at once, which keeps
			// repeated and circular references from being compared again.
			logger.debug("this " + this + " and o " +
						 o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
	
		
	        // The return values are ignored; both calls run on each object before the superclass
	        // compares them.
	        thisOriginalObject.getAllAttributes();
	        thatOriginalObject.getAllAttributes();
	         
	        // The superclass creates the results object and fills in the inherited attributes; the
	        // steps below add to that same object.
	        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
			//================= to cast ICompare to obj ================================
			HACMPClusterManagerCompare obj = null;
			
			try {
				// If the other comparator is not a HACMPClusterManagerCompare, the cast fails and
				// only the inherited differences are returned.
				obj = (HACMPClusterManagerCompare) o;
			}catch(Exception e){
				return results;
			}
			
			
			//================= compare attributes ================================
			compareAttribute_currentState(obj,results,includeDynamic,includeDeep, refMap);
			
			// currentState is recorded before hacmpnode; each helper catches and logs its own
			// exceptions, so a failure in one does not stop the other.
			compareAttribute_hacmpnode(obj,results,includeDynamic,includeDeep, refMap);
			
			
			
	        // May be empty when no difference was found; callers such as the hacmpnode step test
	        // it with isEmpty.
	        return results;
	}
	
	/**
	 * Reports whether this object sets any attribute declared on HACMPClusterManager itself:
	 * currentState, or a non-null hacmpnode; inherited attributes are not checked. The hacmpnode
	 * step above makes the same call on the comparators it creates for other types to find
	 * differences a supertype comparator cannot see.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = getOriginalObject();
		// This cast runs outside the try, so an original object of another type throws
		// ClassCastException to the caller.
		logger.trace("hasNotNullAttr() - this original object: " + ((HACMPClusterManager) thisOriginalObject));
		
		try {
				// check attribute currentState
				if (((HACMPClusterManager) getOriginalObject()).hasCurrentState()) {
					logger.trace("currentState=" + ((HACMPClusterManager) getOriginalObject()).getCurrentState());
					foundNotNullAttr = true;
					logger.trace("currentState is not null");
					// Returns at the first set attribute; later attributes are not read.
					return foundNotNullAttr;
				}
				
				// check reference hacmpnode
				if (((HACMPClusterManager) getOriginalObject()).hasHacmpnode()) {
					logger.trace("hacmpnode=" + ((HACMPClusterManager) getOriginalObject()).getHacmpnode());
					// Having the reference is not enough; its value must also be non-null to
					// count.
					if (((HACMPClusterManager) getOriginalObject()).getHacmpnode() != null) {
						foundNotNullAttr = true;
						logger.trace("hacmpnode is not null");
						return foundNotNullAttr;
					}
				}
			} catch( Exception e) { logger.error(e.toString(), e); }
		
		// False when neither attribute is set, or when reading them threw and the exception was
		// logged.
		return foundNotNullAttr;
	}
}
