/*
 * Compares two Db2SystemConfigValue model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that describes how they differ. Each compare instance wraps one original
 * object. compareObject is called on the left wrapper with the right wrapper. It registers the
 * pair in a reference map, then runs one compareAttribute_ method per attribute, and each of those
 * adds a nested result only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults, the orgEntity reference is compared recursively through a compare class
 * chosen at run time by reflection, and the serviceInstances array is paired element by element
 * into an ArrayCompareResults. similarObject and hasNotNullAttr support callers that match list
 * elements and check class-type changes, the same way this class does for its own nested objects.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue;

import java.util.List;

/**
 * Compare wrapper for one Db2SystemConfigValue. Instances are built either with the original
 * object in the constructor, or with the no-argument constructor followed by setOriginalObject.
 * The second pattern is the one this class uses itself when it creates compare objects by class
 * name through reflection.
 */
public class Db2SystemConfigValueCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(Db2SystemConfigValueCompare.class);

	/**
	 * The object this wrapper stands for. It stays null until the second constructor or
	 * setOriginalObject supplies it. Every comparison method casts it to Db2SystemConfigValue, so
	 * it has to be set before compareObject, similarObject or hasNotNullAttr is used.
	 */
	private Db2SystemConfigValue originalObject = null;

	/**
	 * Default constructor
	 */
	public Db2SystemConfigValueCompare() {
	}

	/**
	 * constructor
	 */
	public Db2SystemConfigValueCompare(Db2SystemConfigValue originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * sets 'this' original Db2SystemConfigValue object
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast requires mo to be a Db2SystemConfigValue or null. Passing any other ModelObject
		// type raises ClassCastException here, at the point of setting, instead of later during a
		// comparison.
		originalObject = (Db2SystemConfigValue)mo;
	}

	/**
	 * returns the 'this' original Db2SystemConfigValue object
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * equals method based on guid
	 */
	public boolean equals(Object o) {
		// Two wrappers are equal when their original objects carry equal guids, whatever the
		// wrapper class is. Any failure along the way lands in the catch and yields false, so
		// equals does not throw. Failures include o not being an ICompare, a null original object
		// on either side, or a null guid on this side.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * hashCode method based on guid
	 */
	public int hashCode() {
		// Hashes the guid, so two wrappers whose guids are equal, and which equals therefore
		// treats as equal, get the same hash. When the original object is missing, the exception
		// path falls back to the superclass hash.
		try {
		ModelObject thisOrig = getOriginalObject();
		return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * toString based on guid
	 */
	public String toString() {
		// Produces the wrapper's class name followed by " of guid:" and the guid. When reading the
		// original object's guid throws, for example because no object is set, the result falls
		// back to the superclass toString.
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

  	/**
	 * similarObject method based on key attr compare
     * compare this similar based on key attributes.
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar, and it is rejected before the original object of the
		// partner is touched.
		if (obj == null) {
			return false;
		}

		// The guid logging is guarded on its own, so a missing original object on either side is
		// only logged here. The key check below still runs and then fails into notSimilar through
		// its own catch.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// Starts as similar and is flipped by the key-attribute check when it fails. name is the
		// only key attribute this class checks, so similarity rests entirely on it.
		boolean notSimilar = false;

    logger.debug("attribute name: name");
    if (!notSimilar) {
        try {
            Object left = null;
            Object right = null;
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasName()) {
                left = ((Db2SystemConfigValue)(this.getOriginalObject())).getName();
                logger.debug("left=" + left);
            }
            if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasName()) {
                right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getName();
                logger.debug("right=" + right);
            }
            // Both names must be present and equal. For example, 'a' and 'a' keeps the pair
            // similar, while 'a' and 'b' does not. A name missing on either side also counts as
            // not similar, even when it is missing on both sides. compareAttribute_name differs
            // here: two missing names produce no difference there.
            if ((left != null) && (right != null)) {
                if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // An exception makes the pair not similar instead of propagating, for example a
            // ClassCastException when obj wraps a different model type. The caller's matching loop
            // then simply moves on.
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
    }


	  if (!notSimilar) {
		    return true;
		}

		return false;

	}

  /**
   * compareAttribute_xxx methods
   */

  void compareAttribute_name(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Reads name from a side only when hasName reports it set, so an unset name is handled
     // exactly like a null one. If both are unset, nothing is recorded. If one side is unset, a
     // PrimitiveCompareResults is recorded with null on that side. If both are set and unequal by
     // equals, both values are recorded under the key 'name'. Equal values record nothing.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasName()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getName();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasName()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getName();
             logger.debug("right=" + right);
         }
         // Example: left 'x' with right unset records name as ('x', null). Left 'x' with right 'y'
         // records name as ('x', 'y'). Left 'x' with right 'x' adds no entry at all.
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("name", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("name", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "name");
                 results.addNestedResults("name", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         // Any exception is logged and swallowed, so this attribute records nothing and
         // compareObject goes on to the remaining attributes.
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_value(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Applies the same presence-and-equals scheme as compareAttribute_name to value, under the
     // key 'value'. Presence comes from hasValue, and equality from equals on the two returned
     // objects.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasValue()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getValue();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasValue()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getValue();
             logger.debug("right=" + right);
         }
         // An entry is written only when exactly one side is present or the two values differ. Two
         // equal values, or two missing ones, leave results untouched.
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("value", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("value", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "value");
                 results.addNestedResults("value", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_orgEntity(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // orgEntity is itself a model object. A difference is therefore recorded as a nested
    // ObjectCompareResults, built either from the whole referenced object or from a recursive
    // comparison, and never as a primitive pair.
    try {
        Object left = null;
        Object right = null;
        if (((Db2SystemConfigValue)(this.getOriginalObject())).hasOrgEntity()) {
            left = ((Db2SystemConfigValue)(this.getOriginalObject())).getOrgEntity();
            logger.debug("left=" + left);
        }
        if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasOrgEntity()) {
            right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getOrgEntity();
            logger.debug("right=" + right);
        }
        // One side missing reports the whole referenced object on the side that has it. For
        // example, left unset with right set records orgEntity as ObjectCompareResults(null,
        // right).
        if ((left == null) && (right != null)) {
            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        }
        else if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        }
        else if ((left != null) || (right != null)) {
            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                	// The model interface of each side, not its implementation class, drives the
                	// choice of compare class and case. The same two interfaces are reused later
                	// in the class-type checks.
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            		// get compare case and compare class name
                	java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                	java.util.Set keys = compareClassInfo.keySet();
            		java.util.Iterator iter = keys.iterator();
            		// Only the first key of the returned map is read. The key is the compare case
            		// that the switch below branches on, and its value is the fully qualified name
            		// of the ICompare class used to wrap both sides.
            		Integer compareCase = (Integer)iter.next();
            		String compareClassName = compareClassInfo.get(compareCase);

            		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both wrappers are created by reflection from the same class name through
                    // newInstance, and then given their objects. Any compare class named here
                    // therefore needs an accessible no-argument constructor and a working
                    // setOriginalObject.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                	compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                	compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            		logger.debug("****** calling compareObject for attribute orgEntity");
                    // The shared refMap is passed on. If this pair is already being compared
                    // further up the call chain, the nested compareObject can find it and return
                    // early instead of recursing again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result means attribute values differ, and it is recorded as it
                    // is. An empty one leads to the switch, which decides whether a change in
                    // concrete model type alone should still count as a difference.
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                		// nothing changed in the attr values, check here if the actual object class types are the same
                    	boolean diff = false;
                		String leftCompareClassName = null;
                		String rightCompareClassName = null;
                    	// The cases follow the labels logged in each branch: 1 means the same
                    	// type, 2 means left is the super type, 3 means right is the super type, 4
                    	// means sibling types, 5 means both null and 6 means an unsupported
                    	// relation. Only cases 2 to 4 can record anything.
                    	switch(compareCase) {
                    	case 1:
                    		// same class type: nothing to do - same class type and same obj value
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    		break;
                    	case 2:
                    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    		// need to determine one attr is not null from the right class
                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        	compareRight.setOriginalObject((ModelObject)right);
                        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        	// When the rewrapped right object has no attribute set, the walk below
                        	// climbs from right's interface through its super-interfaces toward
                        	// left's type. It tests each intermediate type that is still
                        	// assignable to left's type with that type's own compare class.
                        	if (!diff) {
                                // right class is not the direct subclass of left; find the super type which has an attr not null
                        		Class sClass = rightActualClass;
                        		logger.trace("sClass name: " + sClass.getName());
                        		Class rootCls = Class.forName(leftActualClass.getName());
                        		boolean ctd = true;
                        		while (ctd) {
                              	    // Each pass of the while loop reads the direct
                              	    // super-interfaces of sClass. sClass is reassigned inside the
                              	    // for loop, so the next pass carries on from the last
                              	    // interface that was examined.
                              	    Class[] supers = sClass.getInterfaces();
                              	    for (int i = 0; i < supers.length; i++) {
                              	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              	    	// Reaching left's own type ends the walk with a warning
                              	    	// and no recorded difference, because the values matched
                              	    	// and no more specific attribute was found.
                              	    	if (supers[i].getName().equals(rootCls.getName())) {
                              	    		// rootClass is reached; there should not be any diff for same attr of different objects in this case
                              				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    	    ctd = false;
                              	            break;
                              	    	}
                              	    	sClass = supers[i];
                              	    	// need to find out which super class type is assignable to the root class
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                    	    // When the last interface of a pass is not assignable
                                    	    // to left's type either, ctd is cleared and the walk
                                    	    // stops without recording a difference.
                                    	    if (i == supers.length - 1) {
                                    	    	// all supers checked, no super is assignable to the root class
                                    	    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        	    ctd = false;
                                    	    }
                                    	}
                                        else {
                                            // An intermediate type that is assignable is tested by
                                            // wrapping right in that type's compare class and
                                            // asking it for any attribute that is set.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    	}
                            	        if (diff) {
                            	        	// right class element is not null; left has a subclass type which is same as right
                                	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            	            results.addNestedResults("orgEntity", r);
                                    	    ctd = false;
                            	            break;
                            	        }
                              	    }
                        		}
                        	}
                        	else {
                	        	// right class element is not null; left has a subclass type which is same as right
                    	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                	            results.addNestedResults("orgEntity", r);
                        	}
                    		break;
                    	case 3:
                    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    		// need to determine one attr is not null from the left class
                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        	compareLeft.setOriginalObject((ModelObject)left);
                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        	if (!diff) {
                                // left class is not the direct subclass of right; find the super type which has an attr not null
                        		Class sClass = leftActualClass;
                        		logger.trace("sClass name: " + sClass.getName());
                        		Class rootCls = Class.forName(rightActualClass.getName());
                        		boolean ctd = true;
                        		while (ctd) {
                              	    Class[] supers = sClass.getInterfaces();
                              	    for (int i = 0; i < supers.length; i++) {
                              	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                              	    	if (supers[i].getName().equals(rootCls.getName())) {
                              	    		// rootClass is reached; there should not be any diff for same attr of different objects in this case
                              				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    	    ctd = false;
                              	            break;
                              	    	}
                              	    	sClass = supers[i];
                              	    	// need to find out which super class type is assignable to the root class
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                    	    if (i == supers.length - 1) {
                                    	    	// all supers checked, no super is assignable to the root class
                                    	    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        	    ctd = false;
                                    	    }
                                    	}
                                        else {
                                            // Applies the same intermediate-type test as in case 2
                                            // to the left object. The first set attribute found
                                            // records the class-type pair and stops the walk.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    	}
                            	        if (diff) {
                            	        	// left class element is not null; right has a super class type of left
                                	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            	            results.addNestedResults("orgEntity", r);
                                    	    ctd = false;
                            	            break;
                            	        }
                              	    }
                        		}
                        	}
                        	else {
                	        	// left class element is not null; right has a super class type of left
                    	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                	            results.addNestedResults("orgEntity", r);
                        	}
                    		break;
                    	case 4:
                    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    		// need to determine one attr is not null from one of the classes
                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    		if (diff) {
                	        	// left class element is not null; right has a subclass type which is different from left
                	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                	            results.addNestedResults("orgEntity", r);
                	            break;
                    		}
                        	else {
                        		// check to see if the right has any attr not null
                        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            	compareRight.setOriginalObject((ModelObject)right);
                            	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        		if (diff) {
                    	        	// right class element is not null; right has a subclass type which is different from left
                        	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	        results.addNestedResults("orgEntity", r);
                        	        break;
                        		}
                        		else {
                    				// Neither side has any attribute set, so only a warning is
                    				// logged and orgEntity gets no entry.
                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        			// no change for the attr value
                        		}
                        	}
                    		break;
                    	case 5:
                    		// null case: should be handled previously - both objects are null
                			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    		break;
                    	case 6:
                		    // should not happen; neither real class type, or virtual class type is the same as the compare class name
                			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    		break;
                    	default:
                    		// should not happen
                    		break;
                    	}
                    }
            }
        }
     }
     catch (Exception e) {
         // Failures inside the reflection steps, such as an unknown compare class name or a failed
         // instantiation, and cast errors all end here. They are logged, and orgEntity then
         // records nothing from the failed step onward.
         logger.error(e.toString(), e);
     }
   }


  void compareAttribute_oslcChangeRegistrationTime(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Time value handled through the has flags alone: presence comes from
     // hasOslcChangeRegistrationTime, the values are compared with !=, and they are boxed with
     // Long.valueOf for the result.
     try {
         boolean left = ((Db2SystemConfigValue)(this.getOriginalObject())).hasOslcChangeRegistrationTime();
         boolean right = ((Db2SystemConfigValue)(obj.getOriginalObject())).hasOslcChangeRegistrationTime();
         // Both flags false means neither side holds a value, and nothing is recorded.
         if (!((!left) && (!right))) {
             if ((!left) && (right)) {
                 // Example: left unset with right 250 records (null, 250). Left 100 with right 250
                 // records (100, 250). Left 100 with right 100 records nothing.
                 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
             }
             else if ((left) && (!right)) {
                   results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getOslcChangeRegistrationTime()), null));
             }
             else if (((Db2SystemConfigValue)(this.getOriginalObject())).getOslcChangeRegistrationTime() != ((Db2SystemConfigValue)(obj.getOriginalObject())).getOslcChangeRegistrationTime()) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "oslcChangeRegistrationTime");
                 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getOslcChangeRegistrationTime()), Long.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getOslcChangeRegistrationTime())));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_oslcRegistrationTime(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same flag-driven scheme as oslcChangeRegistrationTime, applied to
     // oslcRegistrationTime and recorded under its own key with Long-boxed values.
     try {
         boolean left = ((Db2SystemConfigValue)(this.getOriginalObject())).hasOslcRegistrationTime();
         boolean right = ((Db2SystemConfigValue)(obj.getOriginalObject())).hasOslcRegistrationTime();
         if (!((!left) && (!right))) {
             if ((!left) && (right)) {
                 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getOslcRegistrationTime())));
             }
             else if ((left) && (!right)) {
                   results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getOslcRegistrationTime()), null));
             }
             else if (((Db2SystemConfigValue)(this.getOriginalObject())).getOslcRegistrationTime() != ((Db2SystemConfigValue)(obj.getOriginalObject())).getOslcRegistrationTime()) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "oslcRegistrationTime");
                 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getOslcRegistrationTime()), Long.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getOslcRegistrationTime())));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_serviceInstances(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// Timing covers the whole array comparison and is logged at debug level at the end,
		// including when one of the try blocks failed.
		long starttime = System.currentTimeMillis();
		// Collects the per-element differences. Right-only elements are added as right entries,
		// left-only elements as left entries, and paired elements whose contents differ as
		// matches. It is attached to results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays is guarded separately. On failure, an array that was not yet read
		// stays null, and the comparison below treats it as missing.
		try {
			if (((Db2SystemConfigValue)(this.getOriginalObject())).hasServiceInstances()) {
			    leftArray = ((Db2SystemConfigValue)(this.getOriginalObject())).getServiceInstances();
			}
			if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasServiceInstances()) {
			    rightArray = ((Db2SystemConfigValue)(obj.getOriginalObject())).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing happens when both arrays are null or empty. An empty array is treated
			// exactly like a missing one in every branch below.
			if (((leftArray != null && leftArray.length != 0)) || ((rightArray != null && rightArray.length != 0))) {
				if (((leftArray == null || leftArray.length == 0)) && ((rightArray != null && rightArray.length != 0))) {
					// this is an add, not modify
					for (int ri=0; ri<rightArray.length; ri++) {
						// Left has no elements, so every right element is reported as added, as an
						// ObjectCompareResults with null on the left.
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (((leftArray != null && leftArray.length != 0)) && ((rightArray == null || rightArray.length == 0))) {
					// this is a delete, not modify
					for (int li=0; li<leftArray.length; li++) {
						// Right has no elements, so every left element is reported as removed, as
						// an ObjectCompareResults with null on the right.
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				}
				else {
					// Both arrays are non-empty. They are turned into lists through
					// CompareUtil.array2List so that elements can be removed from them as pairs
					// are found.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Walks the left elements from the end and, for each one, scans the remaining
					// right elements from the end. Each left element pairs with at most one right
					// element. Both members of a pair are removed, so neither can be paired again.
					// Example: with left [A, B] and right [B2, C], where B and B2 are similar but
					// differ in a value, B pairs with B2 and yields a match, A is reported as
					// left-only, and C is reported as right-only.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Elements that CompareUtil.isSameObject reports as the same are
							// removed from both lists without recording anything, since identical
							// elements are no difference.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(serviceInstances" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		            			// get compare case and compare class name
		                		java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
		                		java.util.Set keys = compareClassInfo.keySet();
		                		java.util.Iterator iter = keys.iterator();
		                		// As for orgEntity, only the first entry of the map is used. Its
		                		// key is the compare case, and its value names the compare class
		                		// that wraps both elements.
		                		Integer compareCase = (Integer)iter.next();
		                		String compareClassName = compareClassInfo.get(compareCase);
		           
		                		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		                		// compareLeft and compareRight are rebuilt by reflection for every
		                		// right element tried, so the values from an earlier, rejected
		                		// candidate do not carry over.
		                		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                    	compareLeft.setOriginalObject((ModelObject)left);
		                		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		                    	compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
										+ compareRight.toString());
								// A pair that is not similar is skipped, and the inner loop moves
								// to the next right element. Whether a pair is similar is decided
								// by the chosen compare class's similarObject.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								}

		                		logger.debug("****** calling compareObject for attribute serviceInstances");
		                		// A similar pair is compared in depth with the shared refMap. A
		                		// non-empty result is added to arrayCmp as a match.
		                		ObjectCompareResults r = compareLeft.compareObject(compareRight,
		                				includeDynamic, includeDeep, refMap);
		                		if (!r.isEmpty()) {
		                			arrayCmp.addNestedResultsMatch(r);
		                		}
		                    	else {
		                    		// nothing changed in the attr values, check here if the actual object class types are the same
		                        	boolean diff = false;
		                    		String leftCompareClassName = null;
		                    		String rightCompareClassName = null;
		                        	switch(compareCase) {
		                        	case 1:
		                        		// same class type: nothing to do - same class type and same obj value
		                        		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                        		break;
		                        	case 2:
		                        		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                        		// need to determine one attr is not null from the right class
		                        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                                // In case 2 for a list element, right is the more specific
		                                // type. This repeats the orgEntity walk, but a found
		                                // difference goes into arrayCmp as a match instead of into
		                                // results.
		                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                            	compareRight.setOriginalObject((ModelObject)right);
		                            	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            	if (!diff) {
		                                    // right class is not the direct subclass of left; find the super type which has an attr not null
		                            		Class sClass = rightActualClass;
		                            		logger.trace("sClass name: " + sClass.getName());
		                            		Class rootCls = Class.forName(leftActualClass.getName());
		                            		boolean ctd = true;
		                            		// This is the same interface walk as in
		                            		// compareAttribute_orgEntity. A found difference is
		                            		// added as a match, and clearing ctd together with the
		                            		// break ends both loops.
		                            		while (ctd) {
		                                  	    Class[] supers = sClass.getInterfaces();
		                                  	    for (int i = 0; i < supers.length; i++) {
		                                  	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                                  	    	if (supers[i].getName().equals(rootCls.getName())) {
		                                  	    		// rootClass is reached; there should not be any diff for same attr of different objects in this case
		                                  				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                        	    ctd = false;
		                                  	            break;
		                                  	    	}
		                                  	    	sClass = supers[i];
		                                  	    	// need to find out which super class type is assignable to the root class
		                                            if (!rootCls.isAssignableFrom(sClass)) {
		                                        	    if (i == supers.length - 1) {
		                                        	    	// all supers checked, no super is assignable to the root class
		                                        	    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                                            	    ctd = false;
		                                        	    }
		                                        	}
		                                            else {
		                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                                                compareRight.setOriginalObject((ModelObject)right);
		                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                                        	}
		                                	        if (diff) {
		                                	        	// right class element is not null; left has a subclass type which is same as right
		                                    	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                	            arrayCmp.addNestedResultsMatch(r);
		                                        	    ctd = false;
		                                	            break;
		                                	        }
		                                  	    }
		                            		}
		                            	}
		                            	else {
		                    	        	// right class element is not null; left has a subclass type which is same as right
		                        	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    	            arrayCmp.addNestedResultsMatch(r);
		                            	}
		                        		break;
		                        	case 3:
		                        		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                        		// need to determine one attr is not null from the left class
		                        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                                // Case 3 for a list element rewraps the left element with
		                                // the compare class for its own interface, and when needed
		                                // walks from left toward right's type.
		                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                            	compareLeft.setOriginalObject((ModelObject)left);
		                            	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                            	if (!diff) {
		                                    // left class is not the direct subclass of right; find the super type which has an attr not null
		                            		Class sClass = leftActualClass;
		                            		logger.trace("sClass name: " + sClass.getName());
		                            		Class rootCls = Class.forName(rightActualClass.getName());
		                            		boolean ctd = true;
		                            		while (ctd) {
		                                  	    Class[] supers = sClass.getInterfaces();
		                                  	    for (int i = 0; i < supers.length; i++) {
		                                  	    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                                  	    	if (supers[i].getName().equals(rootCls.getName())) {
		                                  	    		// rootClass is reached; there should not be any diff for same attr of different objects in this case
		                                  				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                        	    ctd = false;
		                                  	            break;
		                                  	    	}
		                                  	    	sClass = supers[i];
		                                  	    	// need to find out which super class type is assignable to the root class
		                                            if (!rootCls.isAssignableFrom(sClass)) {
		                                        	    if (i == supers.length - 1) {
		                                        	    	// all supers checked, no super is assignable to the root class
		                                        	    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                                            	    ctd = false;
		                                        	    }
		                                        	}
		                                            else {
		                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                                                compareLeft.setOriginalObject((ModelObject)left);
		                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                                        	}
		                                	        if (diff) {
		                                	        	// left class element is not null; right has a super class type of left
		                                    	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                                	            arrayCmp.addNestedResultsMatch(r);
		                                        	    ctd = false;
		                                	            break;
		                                	        }
		                                  	    }
		                            		}
		                            	}
		                            	else {
		                    	        	// left class element is not null; right has a super class type of left
		                        	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    	            arrayCmp.addNestedResultsMatch(r);
		                            	}
		                        		break;
		                        	case 4:
		                        		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                        		// need to determine one attr is not null from one of the classes
		                        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                                compareLeft.setOriginalObject((ModelObject)left);
		                            	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		                        		if (diff) {
		                    	        	// left class element is not null; right has a subclass type which is different from left
		                    	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    	            arrayCmp.addNestedResultsMatch(r);
		                    	            break;
		                        		}
		                            	else {
		                            		// check to see if the right has any attr not null
		                            		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                                	compareRight.setOriginalObject((ModelObject)right);
		                                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		                            		if (diff) {
		                        	        	// right class element is not null; right has a subclass type which is different from left
		                            	        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                            	        arrayCmp.addNestedResultsMatch(r);
		                            	        break;
		                            		}
		                            		else {
		                        				// Neither sibling has any attribute set, so only a
		                        				// warning is logged and no match is added for this
		                        				// pair.
		                        				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                            			// no change for the attr value
		                            		}
		                            	}
		                        		break;
		                        	case 5:
		                        		// null case: should be handled previously - both objects are null
		                    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                        		break;
		                        	case 6:
		                    		    // should not happen; neither real class type, or virtual class type is the same as the compare class name
		                    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                        		break;
		                        	default:
		                        		// should not happen
		                        		break;
		                        	}
		                        }

								// Once a similar pair has been handled, both elements leave their
								// lists and the scan for this left element stops, whether or not a
								// difference was recorded.
								logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left element with no same or similar partner among the remaining right
						// elements is reported as removed.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							// no similar object found, handled as missing in right
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					// Both lists now hold only unpaired elements. Unmatched left elements have
					// already been reported, and the right ones are reported next.
					logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Whatever remains in rightList found no partner and is reported as added,
					// with null on the left.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						// no similar object found, handled as missing in left
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// An ArrayCompareResults with no entries adds nothing, so arrays whose elements all pair
		// up without differences leave no serviceInstances key in results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);

		// The elapsed time in milliseconds is the difference between the two clock readings, for
		// example 1500 at the start and 1512 at the end gives 12.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));
	}
  void compareAttribute_XA(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // XA is compared through String.valueOf of both getter results, so two values with the same
     // string form count as equal. Presence comes from hasXA, and the recorded result holds the
     // raw getter values, not their strings.
     try {
         boolean left = ((Db2SystemConfigValue)(this.getOriginalObject())).hasXA();
         boolean right = ((Db2SystemConfigValue)(obj.getOriginalObject())).hasXA();
         if (!((!left) && (!right))) {
             if ((!left) && (right)) {
                 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Db2SystemConfigValue)(obj.getOriginalObject())).getXA()));
             }
             else if ((left) && (!right)) {
                   results.addNestedResults("XA", new PrimitiveCompareResults(((Db2SystemConfigValue)(this.getOriginalObject())).getXA(), null));
             }
             else if (!String.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getXA()).equals(String.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getXA()))) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "XA");
                 results.addNestedResults("XA", new PrimitiveCompareResults(((Db2SystemConfigValue)(this.getOriginalObject())).getXA(), ((Db2SystemConfigValue)(obj.getOriginalObject())).getXA()));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_XD(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // XD uses the same string-form comparison as XA: presence comes from hasXD, and the result
     // holds the raw values under the key 'XD'.
     try {
         boolean left = ((Db2SystemConfigValue)(this.getOriginalObject())).hasXD();
         boolean right = ((Db2SystemConfigValue)(obj.getOriginalObject())).hasXD();
         if (!((!left) && (!right))) {
             if ((!left) && (right)) {
                 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Db2SystemConfigValue)(obj.getOriginalObject())).getXD()));
             }
             else if ((left) && (!right)) {
                   results.addNestedResults("XD", new PrimitiveCompareResults(((Db2SystemConfigValue)(this.getOriginalObject())).getXD(), null));
             }
             else if (!String.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getXD()).equals(String.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getXD()))) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "XD");
                 results.addNestedResults("XD", new PrimitiveCompareResults(((Db2SystemConfigValue)(this.getOriginalObject())).getXD(), ((Db2SystemConfigValue)(obj.getOriginalObject())).getXD()));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_addressScope(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, under the key 'addressScope'. An unset
     // value on one side is recorded as null on that side.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasAddressScope()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getAddressScope();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasAddressScope()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getAddressScope();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "addressScope");
                 results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_adminState(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Handled like the registration times, with the has flag deciding presence, but boxed with
     // Integer.valueOf. For example, left 1 with right unset records adminState as (1, null).
     try {
         boolean left = ((Db2SystemConfigValue)(this.getOriginalObject())).hasAdminState();
         boolean right = ((Db2SystemConfigValue)(obj.getOriginalObject())).hasAdminState();
         if (!((!left) && (!right))) {
             if ((!left) && (right)) {
                 results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getAdminState())));
             }
             else if ((left) && (!right)) {
                   results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getAdminState()), null));
             }
             else if (((Db2SystemConfigValue)(this.getOriginalObject())).getAdminState() != ((Db2SystemConfigValue)(obj.getOriginalObject())).getAdminState()) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "adminState");
                 results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getAdminState()), Integer.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getAdminState())));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_bidiFlag(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // bidiFlag uses the same flag-driven integer scheme as adminState, with Integer-boxed values
     // under the key 'bidiFlag'.
     try {
         boolean left = ((Db2SystemConfigValue)(this.getOriginalObject())).hasBidiFlag();
         boolean right = ((Db2SystemConfigValue)(obj.getOriginalObject())).hasBidiFlag();
         if (!((!left) && (!right))) {
             if ((!left) && (right)) {
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getBidiFlag())));
             }
             else if ((left) && (!right)) {
                   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getBidiFlag()), null));
             }
             else if (((Db2SystemConfigValue)(this.getOriginalObject())).getBidiFlag() != ((Db2SystemConfigValue)(obj.getOriginalObject())).getBidiFlag()) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "bidiFlag");
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getBidiFlag()), Integer.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getBidiFlag())));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_bidiFormat(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to bidiFormat under the key
     // 'bidiFormat'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasBidiFormat()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getBidiFormat();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasBidiFormat()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getBidiFormat();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "bidiFormat");
                 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_cmdbSource(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to cmdbSource under the key
     // 'cmdbSource'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasCmdbSource()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getCmdbSource();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasCmdbSource()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getCmdbSource();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "cmdbSource");
                 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_createdBy(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Unlike most attributes, createdBy has no presence check. Both getters are read directly,
     // and a null return is what counts as missing on that side.
     try {
         Object left = null;
         Object right = null;
         left = ((Db2SystemConfigValue)(this.getOriginalObject())).getCreatedBy();
         logger.debug("left=" + left);
         right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getCreatedBy();
         logger.debug("right=" + right);
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "createdBy");
                 results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_description(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to description under the key
     // 'description'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasDescription()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getDescription();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasDescription()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getDescription();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("description", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("description", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "description");
                 results.addNestedResults("description", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_hierarchyDomain(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to hierarchyDomain under the key
     // 'hierarchyDomain'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasHierarchyDomain()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getHierarchyDomain();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasHierarchyDomain()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getHierarchyDomain();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "hierarchyDomain");
                 results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_hierarchyType(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to hierarchyType under the key
     // 'hierarchyType'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasHierarchyType()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getHierarchyType();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasHierarchyType()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getHierarchyType();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "hierarchyType");
                 results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_label(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to label under the key 'label'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasLabel()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getLabel();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasLabel()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getLabel();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("label", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("label", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "label");
                 results.addNestedResults("label", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_lastModifiedBy(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Like createdBy, lastModifiedBy is read without a has check, so only a null getter result
     // counts as missing.
     try {
         Object left = null;
         Object right = null;
         left = ((Db2SystemConfigValue)(this.getOriginalObject())).getLastModifiedBy();
         logger.debug("left=" + left);
         right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getLastModifiedBy();
         logger.debug("right=" + right);
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "lastModifiedBy");
                 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  /**
   * Records nothing, so two objects that differ only in lastModifiedTime produce no entry for it.
   * compareObject still calls it in its fixed sequence.
   */
  void compareAttribute_lastModifiedTime(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
   // lastModifiedTime is not compared
   }

  void compareAttribute_lastStoredTime(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same flag-driven scheme as the registration times, with Long-boxed values under
     // the key 'lastStoredTime'.
     try {
         boolean left = ((Db2SystemConfigValue)(this.getOriginalObject())).hasLastStoredTime();
         boolean right = ((Db2SystemConfigValue)(obj.getOriginalObject())).hasLastStoredTime();
         if (!((!left) && (!right))) {
             if ((!left) && (right)) {
                 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getLastStoredTime())));
             }
             else if ((left) && (!right)) {
                   results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getLastStoredTime()), null));
             }
             else if (((Db2SystemConfigValue)(this.getOriginalObject())).getLastStoredTime() != ((Db2SystemConfigValue)(obj.getOriginalObject())).getLastStoredTime()) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "lastStoredTime");
                 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Db2SystemConfigValue)(this.getOriginalObject())).getLastStoredTime()), Long.valueOf(((Db2SystemConfigValue)(obj.getOriginalObject())).getLastStoredTime())));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_locationTag(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to locationTag under the key
     // 'locationTag'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasLocationTag()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getLocationTag();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasLocationTag()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getLocationTag();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "locationTag");
                 results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  void compareAttribute_sourceToken(Db2SystemConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
     // Uses the same presence-and-equals scheme as name, applied to sourceToken under the key
     // 'sourceToken'.
     try {
         Object left = null;
         Object right = null;
         if (((Db2SystemConfigValue)(this.getOriginalObject())).hasSourceToken()) {
             left = ((Db2SystemConfigValue)(this.getOriginalObject())).getSourceToken();
             logger.debug("left=" + left);
         }
         if (((Db2SystemConfigValue)(obj.getOriginalObject())).hasSourceToken()) {
             right = ((Db2SystemConfigValue)(obj.getOriginalObject())).getSourceToken();
             logger.debug("right=" + right);
         }
         if (!((left == null) && (right == null))) {
             if (left == null) {
                 results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
             }
             else if (right == null) {
                   results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
             }
             else if (!left.equals(right)) {
                 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2SystemConfigValueCompare - Diff = " + "sourceToken");
                 results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
             }
         }
     }
     catch (Exception e) {
         logger.error(e.toString(), e);
     }
   }

  /**
   * compareObject based on this is for default
   * object comparison
   */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
   		// Starts each top-level comparison with a fresh TwoDimensionalMap, so no pair counts as
   		// already compared at the outset.
   		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
   	}

  /**
   * compareObject method compares 'this recv' object with 'o'.
   * comparison of contained attribute values are also
   * included.
   *
   * the returned ObjectCompareResults is empty [with no
   * attribute values set] to indicate there are no differences.
   */

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
   ModelObject thisOriginalObject = getOriginalObject();
   ModelObject thatOriginalObject = o.getOriginalObject();
   // The interface names are looked up outside any try block, so this method expects both original
   // objects to be set. The names are used only in the debug message below.
   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

   try {
       logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
   } catch (Exception e) {
       logger.error(e.toString(),e);
   }


     // Acts as a guard against cycles. If this pair was already registered, an
     // ObjectCompareResults with no attribute entries is returned, instead of comparing the pair
     // again and recursing without end.
     if (refMap.get(this, o) != null) {
         logger.debug("this " + this + " and o " + o + " have been compared already");

         return new ObjectCompareResults( this.getOriginalObject(),
                                          o.getOriginalObject() );
     }

     // getAllAttributes is called on both objects before any attribute is read, and its return
     // values are not kept.
     thisOriginalObject.getAllAttributes();
     thatOriginalObject.getAllAttributes();

     // The result object is created and registered in refMap before any attribute is compared. A
     // nested comparison that reaches the same pair again through orgEntity or serviceInstances
     // therefore finds it and stops.
     ObjectCompareResults results = new ObjectCompareResults( this.getOriginalObject(),
                                                              o.getOriginalObject() );

     // IMPORTANT:  put 'this' compare reference map entry.
     // to the compare reference map.
     refMap.put(this, o, results);

     Db2SystemConfigValueCompare obj = null;
     // If o is not a Db2SystemConfigValueCompare, the cast fails and results is returned with no
     // attribute entries, although the pair stays registered in refMap.
     try {
      obj = (Db2SystemConfigValueCompare)o;
     }
     catch (Exception ex) {
        return results;
     }

    // Attributes are compared in a fixed order, and each method adds only its own keyed entry.
    // Each catches its own exceptions, so one attribute that fails does not stop the rest.
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


     return results;
   }

 	/**
 	 * Answers whether the wrapped object has at least one attribute set. It checks attributes in
 	 * the same order as compareObject and returns true at the first hit. Reference attributes
 	 * count only when present and non-null, number-style ones whenever their has flag is set,
 	 * serviceInstances only when non-empty, and createdBy and lastModifiedBy whenever non-null.
 	 * lastModifiedTime is not checked. The class-type branches of nested comparisons rely on this
 	 * answer.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 		boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (Db2SystemConfigValue)(this.getOriginalObject()));
 		try {
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasName()) {
                logger.trace("name=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getName());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getName() != null) {
                	foundNotNullAttr = true;
                	logger.trace("name is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasValue()) {
                logger.trace("value=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getValue());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getValue() != null) {
                	foundNotNullAttr = true;
                	logger.trace("value is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasOrgEntity()) {
                logger.trace("orgEntity=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getOrgEntity());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getOrgEntity() != null) {
                	foundNotNullAttr = true;
                	logger.trace("orgEntity is not null");
                	return foundNotNullAttr;
                }
            }
            // The has flag alone decides for oslcChangeRegistrationTime, so a value of 0 that is
            // set still counts as an attribute being present.
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasServiceInstances()) {
            	logger.trace("serviceInstances=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getServiceInstances());
            	logger.trace("serviceInstances array length=" + (((Db2SystemConfigValue)(this.getOriginalObject())).getServiceInstances() == null ? null : ((Db2SystemConfigValue)(this.getOriginalObject())).getServiceInstances().length));
            	// An empty serviceInstances array counts as unset, which matches how
            	// compareAttribute_serviceInstances treats empty arrays.
            	if ((((Db2SystemConfigValue)(this.getOriginalObject())).getServiceInstances() != null) && (((Db2SystemConfigValue)(this.getOriginalObject())).getServiceInstances().length != 0)) {
            		foundNotNullAttr = true;
            		logger.trace("serviceInstances is not null");
            		return foundNotNullAttr;
            	}
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasXA()) {
                logger.trace("XA=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getXA());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getXA() != null) {
                	foundNotNullAttr = true;
                	logger.trace("XA is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasXD()) {
                logger.trace("XD=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getXD());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getXD() != null) {
                	foundNotNullAttr = true;
                	logger.trace("XD is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasAddressScope()) {
                logger.trace("addressScope=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getAddressScope());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getAddressScope() != null) {
                	foundNotNullAttr = true;
                	logger.trace("addressScope is not null");
                	return foundNotNullAttr;
                }
            }
            // adminState counts as present whenever hasAdminState is true, whatever its value, in
            // the same way as bidiFlag and lastStoredTime below.
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasAdminState()) {
                logger.trace("adminState=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getBidiFormat());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getBidiFormat() != null) {
                	foundNotNullAttr = true;
                	logger.trace("bidiFormat is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getCmdbSource());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getCmdbSource() != null) {
                	foundNotNullAttr = true;
                	logger.trace("cmdbSource is not null");
                	return foundNotNullAttr;
                }
            }
            // createdBy has no has check, so any non-null getter result counts as an attribute
            // being set.
            logger.trace("createdBy=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getCreatedBy());
            if (((Db2SystemConfigValue)(this.getOriginalObject())).getCreatedBy() != null) {
            	foundNotNullAttr = true;
            	logger.trace("createdBy is not null");
            	return foundNotNullAttr;
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasDescription()) {
                logger.trace("description=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getDescription());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getDescription() != null) {
                	foundNotNullAttr = true;
                	logger.trace("description is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getHierarchyDomain());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getHierarchyDomain() != null) {
                	foundNotNullAttr = true;
                	logger.trace("hierarchyDomain is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getHierarchyType());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getHierarchyType() != null) {
                	foundNotNullAttr = true;
                	logger.trace("hierarchyType is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasLabel()) {
                logger.trace("label=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getLabel());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getLabel() != null) {
                	foundNotNullAttr = true;
                	logger.trace("label is not null");
                	return foundNotNullAttr;
                }
            }
            // lastModifiedBy, like createdBy, counts whenever its getter returns non-null.
            logger.trace("lastModifiedBy=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getLastModifiedBy());
            if (((Db2SystemConfigValue)(this.getOriginalObject())).getLastModifiedBy() != null) {
            	foundNotNullAttr = true;
            	logger.trace("lastModifiedBy is not null");
            	return foundNotNullAttr;
            }
            // lastStoredTime counts on its has flag alone, in the same way as the other time
            // values.
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasLocationTag()) {
                logger.trace("locationTag=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getLocationTag());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getLocationTag() != null) {
                	foundNotNullAttr = true;
                	logger.trace("locationTag is not null");
                	return foundNotNullAttr;
                }
            }
            if (((Db2SystemConfigValue)(this.getOriginalObject())).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Db2SystemConfigValue)(this.getOriginalObject())).getSourceToken());
                if (((Db2SystemConfigValue)(this.getOriginalObject())).getSourceToken() != null) {
                	foundNotNullAttr = true;
                	logger.trace("sourceToken is not null");
                	return foundNotNullAttr;
                }
            }
 		} catch(Exception e) {
 			// The exception is logged, and the method answers false, because every true answer has
 			// already returned before reaching this point.
 			logger.error(e.toString(), e);
 		}

 		return foundNotNullAttr;

 	}
}
