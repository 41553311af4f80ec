/*
 * Compares two ZoneMember model objects attribute by attribute and builds a tree of difference
 * records. A caller gives two comparers their objects and calls compareObject, which registers the
 * pair in a shared TwoDimensionalMap and then runs one compareAttribute_ method per attribute in a
 * fixed order, each adding at most one nested entry keyed by the attribute name. Plain values
 * become PrimitiveCompareResults. The orgEntity reference and the serviceInstances array get
 * further comparers, built reflectively from class names, and recurse with the same map.
 * similarObject and hasNotNullAttr are what those recursive steps ask of a comparer: whether two
 * objects pair up, and whether one holds any set attribute.
 */
package com.seldelor.comparison.topology.storage;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.storage.ZoneMember;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one ZoneMember as the left side of a comparison; the right side arrives as another
 * ICompare, and every compareAttribute_ method reads both sides through getOriginalObject and a
 * cast to ZoneMember. Identity for equals and hashCode is the model object's guid, so two
 * comparers wrapping objects with the same guid act as the same key.
 */
public class ZoneMemberCompare extends ICompare {
	/**
	 * Shared by all instances; the debug and trace messages in this class are concatenated before
	 * each call, so the log level changes only what is printed, never what is compared.
	 */
	private static Logger logger = LogFactory
			.getLogger(ZoneMemberCompare.class);

	/**
	 * The wrapped object; it stays null until a constructor or setOriginalObject fills it, and
	 * most methods below catch the exceptions a null causes and fall back to false, an empty
	 * result or the inherited behaviour.
	 */
	private ZoneMember originalObject = null;

	/**
	 * Stores the reference it is given; null is accepted and simply leaves the comparer unset.
	 */
	public ZoneMemberCompare(ZoneMember o) {
		originalObject = o;
	}

	/**
	 * Leaves originalObject null. Class.newInstance, the route this file uses to build comparers
	 * from class names, needs a no-arg constructor; setOriginalObject must follow before the
	 * comparer is used.
	 */
	public ZoneMemberCompare() {
		;
	}

	/**
	 * Casts to ZoneMember, so passing another model type throws ClassCastException here rather
	 * than in a later comparison; null passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject o) {
		originalObject = ((ZoneMember) o);
	}

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two comparers are equal when their original objects carry equal guids, whatever the comparer
	 * class. A null argument, a non-ICompare argument, a missing original object on either side or
	 * a null guid on this side all raise exceptions that are swallowed, giving false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = ((ICompare) o);
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
		}
		return false;
	}

	/**
	 * Matches equals by hashing the guid, so comparers can serve as map keys; when the original
	 * object or its guid is missing it falls back to the identity hash, which pairs with equals
	 * returning false in that case.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
		}
		return super.hashCode();
	}

	/**
	 * Prints the comparer class name and the guid, as seen in the debug lines of this file; a
	 * missing original object falls back to Object.toString.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
		}
		return super.toString();
	}

	/**
	 * Decides whether this object and another should be paired as the same member: true only when
	 * both sides report a name through hasName and the two names are non-null and equal by equals.
	 * For example names x and x give true; x against an unset name gives false, and two unset
	 * names also give false, so nameless members never pair. A null argument, or one whose
	 * original is not a ZoneMember, gives false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}

		// The guid lookup is only for logging; a failure there is logged and does not affect the
		// verdict.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
							+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Collects the verdict; any rule that finds a mismatch or an error sets it, and the method
		// returns its negation.
		boolean notSimilar = false;

		// objects are similar only when both names are set and equal
		if (notSimilar == false) {
			logger.debug("attribute name: " + "name");
			
			try {
				Object left = null;
				Object right = null;
				// Values are read only when the has flag is set, so an unset name and a set but
				// null name both leave that side null.
				if (((ZoneMember) getOriginalObject()).hasName()) {
					left = ((ZoneMember) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((ZoneMember) obj.getOriginalObject()).hasName()) {
					right = ((ZoneMember) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
	
				// A missing name on either side counts as not similar, unlike
				// compareAttribute_name, where two missing names count as equal.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				}
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// Any failure, such as the other original object not being a ZoneMember, makes the
				// pair not similar instead of propagating.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		if (notSimilar == false) {	
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Records a difference for the name attribute under the key name. A side counts as present
	 * only when hasName is true and the value is non-null. Both absent records nothing; one absent
	 * records a PrimitiveCompareResults with null on the missing side; both present record left
	 * and right only when equals fails. For example left x and an unset right give (x, null).
	 * Exceptions are logged, not thrown.
	 */
	void compareAttribute_name(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasName()) {
			left = ((ZoneMember) getOriginalObject()).getName();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasName()) {
			right = ((ZoneMember) obj.getOriginalObject()).getName();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			return;
		}
	
		// Both present: the left value's equals decides, so the right value's own equals is never
		// consulted.
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "name");
			results.addNestedResults("name", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Compares the orgEntity reference. One side missing yields an ObjectCompareResults with null
	 * on that side. When both are set and CompareUtil.isSameObject does not report them the same,
	 * a comparer pair is built by class name for the two objects' model interfaces and
	 * compareObject recurses with the shared refMap; any difference found is nested under
	 * orgEntity. If the recursion finds nothing, the compare case decides whether a narrower type
	 * carries extra data, and if so both interface names are recorded as Object Class Type.
	 * Exceptions, including reflection failures, are logged and end this attribute.
	 */
	void compareAttribute_orgEntity(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasOrgEntity()) {
			left = ((ZoneMember) getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasOrgEntity()) {
			right = ((ZoneMember) obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
		}
	
	        // Unlike the plain attributes, a one-sided reference is recorded as an
	        // ObjectCompareResults holding the referenced object on its present side.
	        if ((left == null) && (right != null)) {
        		logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "orgEntity");
            		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            		return;
        	}

        	if ((left != null) && (right == null)) {
        		logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "orgEntity");
            		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            		return;
        	}
	
	   	// Reached only with both sides set or both unset; both unset skips everything and returns
	   	// with nothing recorded.
	   	if ((left != null) || (right != null)) {
	   		// When CompareUtil.isSameObject reports the pair as the same, nothing is recorded and
	   		// no recursion happens.
	   		if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        		// The third argument is a fixed interface name given as text; the returned map's
        		// key is the compare case and its value the comparer class name used for both
        		// sides.
        		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
    			Set keys = compareClassInfo.keySet();
        		Iterator iter = keys.iterator();
        		// Only the first key from the key set's iterator is read, so the map is used as a
        		// single case-to-class-name entry; an empty map would throw
        		// NoSuchElementException, which the outer catch logs.
        		Integer compareCase = (Integer) iter.next();

	    		String compareClassName = compareClassInfo.get(compareCase);
    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    			// Both comparers come from Class.newInstance on the same class name and are then
    			// given their objects, so that class needs an accessible no-arg constructor and
    			// must accept either object in setOriginalObject.
    			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
    			compareLeft.setOriginalObject((ModelObject)left);
    			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    			compareRight.setOriginalObject((ModelObject)right);
            		logger.debug("leftGuid=" + compareLeft.toString() 
            				+ "; rightGuid=" + compareRight.toString());

            		logger.debug("****** calling compareObject for attribute orgEntity");
	        	// Passing the same refMap on lets the called compareObject see pairs already under
	        	// comparison higher up the chain.
	        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);			
            		// A difference from the recursion is nested under orgEntity as a whole, and no
            		// class-type check follows.
            		if (!r.isEmpty()) {
        			results.addNestedResults("orgEntity", r);
	        		return;
	    		}
	    		else {
        			// An empty recursive result only says that the attributes the shared comparer
        			// class checks are equal; the switch below checks whether the narrower type on
        			// either side carries data of its own.
        			boolean diff = false;
        			String leftCompareClassName = null;
        			String rightCompareClassName = null;
        			
        			switch(compareCase) {
        			case 1: // same class type but no orgEntity Diff found, no Diff at all
        				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        				break;
        			case 2: // left is the super class type; check the right subclass attributes for any non-null value
        			{
        				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        				// The right object's own interface comparer is asked through
        				// hasNotNullAttr whether any of its attributes is set; if so, the empty
        				// result r gets an Object Class Type entry with both interface names and
        				// is nested under orgEntity.
        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        				compareRight.setOriginalObject((ModelObject)right);
                		
                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        			if (diff) { // set diff in result and break
	        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        				results.addNestedResults("orgEntity", r);
	        				break;
	        			}

        				// walk up the right class's super interfaces that are assignable to the left class type
        				// and check their attributes for any non-null value
        				boolean ctd = true;
        				
        				// sClass is the interface whose super interfaces each pass of the while
        				// loop examines; it starts at the right object's interface.
        				Class sClass = rightActualClass;
        				logger.trace("sClass name: " + sClass.getName());

        				// rootCls is the left interface, loaded again by name through
        				// Class.forName; the walk tests against it both by name and with
        				// isAssignableFrom.
        				Class rootCls = Class.forName(leftActualClass.getName());
        				
        				// For example with left interface Base and right interface Sub extending
        				// Mid extending Base: Sub's comparer is asked first; if it finds nothing,
        				// the pass over Sub's interfaces meets Mid, assignable to Base, and asks
        				// Mid's comparer; the next pass over Mid's interfaces meets Base by name
        				// and stops with a warning, recording nothing.
        				while (ctd) {
        					Class [] supers = sClass.getInterfaces();

        					for (int i = 0; i < supers.length; i++) {
	        					logger.trace("supers[" + i + "] name: " + supers[i].getName());
        						// Meeting the left interface itself as a direct super interface
        						// ends the walk with only a warning.
        						if (supers[i].getName().equals(rootCls.getName())) { 
        							// e.g. no point compare with its own super interface, hierarchy problem
        							// this is not expected, include for info
        							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
            									+ "; right:" + rightActualClass.getName() + ")");
						        	ctd = false;
		        					break;
        						}
						        
	        					// sClass moves to each interface visited, so when the for loop
	        					// ends without stopping the walk, the next while pass reads the
	        					// super interfaces of the last one visited.
	        					sClass = supers[i];
						        // An interface not under the left interface is skipped; the walk
						        // stops with a warning only when that happens on the last entry of
						        // the current list.
						        if (!rootCls.isAssignableFrom(sClass)) {
						        	// no assignable class type, logic error
						        	if (i == supers.length-1) {
						                // reached the last super and no match
						        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        							ctd = false;
	        						}
						        	continue;
						        }
						        	
	        					// An interface under the left interface gets its own comparer for
	        					// the right object; a set attribute there is recorded as above and
	        					// ends the walk, otherwise the for loop goes on to the next super
	        					// interface.
	        					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        					compareRight.setOriginalObject((ModelObject)right);
	                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			        			
	    	        			if (diff) {
			        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        				results.addNestedResults("orgEntity", r);
		    	    				ctd = false;
		        					break;
	    	    				}
				        	}
        				}
        				break;
        			}
        			case 3: // right is the super class type; check the left subclass attributes for any non-null value
        			{
        				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        				// Mirror of case 2 with the sides swapped: the left object's own comparer
        				// and then its super interfaces under the right interface are asked
        				// through hasNotNullAttr, and any hit records the same Object Class Type
        				// entry with the left name first.
        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        				compareLeft.setOriginalObject((ModelObject)left);
                		
                		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        			if (diff) { // set diff in result and break
	        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        				results.addNestedResults("orgEntity", r);
	        				break;
	        			}

        				// walk up the left class's super interfaces that are assignable to the right class type
        				// and check the left attributes for any non-null value
        				boolean ctd = true;
        				
        				Class sClass = leftActualClass;
        				logger.trace("sClass name: " + sClass.getName());

        				// Here rootCls is the right interface, the upper type in this case.
        				Class rootCls = Class.forName(rightActualClass.getName());
        				
        				while (ctd) {
        					Class [] supers = sClass.getInterfaces();

        					for (int i = 0; i < supers.length; i++) {
	        					logger.trace("supers[" + i + "] name: " + supers[i].getName());
        						if (supers[i].getName().equals(rootCls.getName())) { 
        							// e.g. no point compare with its own super interface, hierarchy problem
        							// this is not expected, include for info
        							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
            									+ "; right:" + rightActualClass.getName() + ")");
						        	ctd = false;
		        					break;
        						}
						        
	        					sClass = supers[i];
						        if (!rootCls.isAssignableFrom(sClass)) {
						        	// no assignable class type, logic error
						        	if (i == supers.length-1) {
						                // reached the last super and no match
						        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        							ctd = false;
	        						}
						        	continue;
						        }
						        	
	        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        					compareLeft.setOriginalObject((ModelObject)left);
	                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			        			
	    	        			if (diff) {
			        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        				results.addNestedResults("orgEntity", r);
		    	    				ctd = false;
		        					break;
	    	    				}
				        	}
        				}
        				break;
        			}
        			case 4: // check for both left and right class subclass attrs
        				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

        				// Sibling types have no sub or super order between them, so both objects'
        				// own comparers are asked, left first; a hit on the left skips the right
        				// check, and no walk up the hierarchy is done.
        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        				compareLeft.setOriginalObject((ModelObject)left);
                		
                		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        			if (diff) {
	        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        				results.addNestedResults("orgEntity", r);
	        				break;
	        			}
	        			
	        			// no diff on left subclass attr, still need to check right subclass attr
	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        				compareRight.setOriginalObject((ModelObject)right);
	                		
                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        			if (diff) {
	        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        				results.addNestedResults("orgEntity", r);
	        				break;
	        			}
	        			
	        			// both sibling no Diff subclass attr.  no diff at all.
	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
	        					+ "; right:" + rightActualClass.getName() + ")");
        				
        				// With no set attribute on either sibling the pair stands as equal; only
        				// the warning marks it.
        				break;
        			case 5: // should not hit this NULL case
        				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        				break;
        			case 6: // this should not happen for now.
        				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
        					+ "; right:" + rightActualClass.getName() + ")");
        				break;
        			}
        			
        		}
        	}
	   	}
	    	return;
       	} catch(Exception ex) {
		// Catches reflection failures, cast errors and anything thrown by the recursion; entries
		// added to results before the failure stay there.
		logger.error(ex.toString(), ex);
       	}
    } // end of compareAttribute_orgEntity
		
	/**
	 * Compares a primitive long attribute, so presence comes from hasOslcChangeRegistrationTime
	 * alone and values are boxed with Long.valueOf for the result. Neither set records nothing;
	 * one set records its value against null; both set record both when the numbers differ by !=.
	 * For example left 100 and right 250 give (100, 250); left 100 and an unset right give (100,
	 * null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((ZoneMember) getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((ZoneMember) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		// Both flags false skips every check, so an unset long never reaches the getter.
		if (left || right) {
        		if (!left && right) {
                		results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ZoneMember) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
	            		return;
        		}   

			if (left && !right) {
               			results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ZoneMember) getOriginalObject()).getOslcChangeRegistrationTime()), null));
        			return;
			}

			if (((ZoneMember) getOriginalObject()).getOslcChangeRegistrationTime() != ((ZoneMember) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
    				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "oslcChangeRegistrationTime");
    				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ZoneMember) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((ZoneMember) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
               		return;
       		}
    	}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same flag-driven long comparison as compareAttribute_oslcChangeRegistrationTime, under the
	 * key oslcRegistrationTime; the getters are called again for each use rather than held in
	 * locals.
	 */
	void compareAttribute_oslcRegistrationTime(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((ZoneMember) getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((ZoneMember) obj.getOriginalObject()).hasOslcRegistrationTime();
		if (left || right) {
        		if (!left && right) {
                		results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((ZoneMember) obj.getOriginalObject()).getOslcRegistrationTime())));
	            		return;
        		}   

			if (left && !right) {
               			results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ZoneMember) getOriginalObject()).getOslcRegistrationTime()), null));
        			return;
			}

			if (((ZoneMember) getOriginalObject()).getOslcRegistrationTime() != ((ZoneMember) obj.getOriginalObject()).getOslcRegistrationTime()) {
    				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "oslcRegistrationTime");
    				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((ZoneMember) getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((ZoneMember) obj.getOriginalObject()).getOslcRegistrationTime())));
               		return;
       		}
    	}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Compares the serviceInstances arrays as unordered collections and gathers all findings in
	 * one ArrayCompareResults, added under serviceInstances only when non-empty. Elements on one
	 * side only become left-only or right-only entries; pairs that CompareUtil.isSameObject
	 * reports the same are dropped silently, and pairs matched through a comparer's similarObject
	 * are compared recursively, with differences stored as match entries. Elapsed time is logged
	 * at the end.
	 */
	void compareAttribute_serviceInstances(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// support nested objects of the same class type, different class type
	// and different guids
	long starttime = System.currentTimeMillis();
	// Filled by every branch below and read after the try, so findings made before a failure part
	// way through are still reported.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
        Object[] rightArray = null;

	try {	
		// An unset flag, a null array and an empty array are treated alike below; a failure while
		// reading is logged and the comparison goes on with whatever was fetched.
		if (((ZoneMember) getOriginalObject()).hasServiceInstances()) {
        		leftArray = ((ZoneMember) getOriginalObject()).getServiceInstances();
		}
		if (((ZoneMember) obj.getOriginalObject()).hasServiceInstances()) {
        		rightArray = ((ZoneMember) obj.getOriginalObject()).getServiceInstances();
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}

	try {
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	
        	if ((leftArray == null || leftArray.length == 0)
        		&& (rightArray == null || rightArray.length == 0)) {
           		// nothing to compare, results stay empty
        	}
        	else if ((leftArray == null || leftArray.length == 0) 
        		&& rightArray != null && rightArray.length != 0) {
	        	// Only the right has elements: each is wrapped in a ServiceInstanceCompare only to
	        	// take its original object back out, and recorded as right-only with null on the
	        	// left.
	        	for (int ri = 0; ri < rightArray.length; ri++) {
        			compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        		}
        	}
        	else if ((rightArray == null || rightArray.length == 0) 
        		&& leftArray != null && leftArray.length != 0) {
	        	// Mirror case: every left element is recorded as left-only with null on the right.
	        	for (int li = 0; li < leftArray.length; li++) {
	        		compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        		}
        	}
        	else {
        		// Both sides have elements: each left element looks for a partner among the right
        		// elements still unmatched. For example left [s1, s2] and right [s2, s3], with s2
        		// the same object on both sides and s1 and s3 not similar, drop s2 from both
        		// lists, then report s1 as left-only and s3 as right-only.
        		logger.debug("serviceInstances(com.seldelor.comparison.topology.storage.ZoneMemberCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        	
	        	// copy both arrays into lists that shrink as matches are found
        		List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
        		
        		// Walking from the end keeps li valid: removing the current element shifts only
        		// later positions, which have already been visited.
        		for (int li = leftList.size()-1; li >= 0; li--) {
      				boolean matchFound = false;
        			Object left = leftList.get(li);

        			// The left interface is looked up once per left element and reused against
        			// every candidate on the right.
        			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        		
        			// Candidates are also tried from the end; the first one met that is the same
        			// or similar wins, so among several similar candidates the one latest in the
        			// right list is paired.
        			for (int ri = rightList.size()-1; ri >= 0; ri--) {
        				Object right = rightList.get(ri);
        			
        				// Objects that CompareUtil.isSameObject reports the same are removed from
        				// both lists without any entry, so unchanged elements leave no trace in
        				// the result.
        				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        					leftList.remove(left);
        					rightList.remove(right);
        					matchFound = true;
	        				break;
        				}
					logger.trace("(serviceInstancessame object NOT found.");
	
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// For a candidate that is not the same object, the compare case and comparer
					// class come from the two interfaces with the ServiceInstance interface name
					// as the fixed argument, as for orgEntity; this runs for every candidate,
					// before similarity is known.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
	    				Set keys = compareClassInfo.keySet();
        				Iterator iter = keys.iterator();
        				Integer compareCase = (Integer) iter.next();

    					String compareClassName = compareClassInfo.get(compareCase);
    					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject)left);
    					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject)right);
            								
    					logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            					
					// The comparer's similarObject decides pairing; a candidate that is not
					// similar is skipped and the inner loop moves on, leaving both lists as they
					// are.
					if (!compareLeft.similarObject(compareRight)) {
						continue;
					}
					
            				logger.debug("****** calling compareObject for attribute serviceInstances");
            				// Similar pair: compared recursively with the shared refMap; a
            				// non-empty result is stored as a match entry of the array result.
            				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);			
            			
            				// place the result at the right placeholder
            				if (!r.isEmpty()) {
	    					arrayCmp.addNestedResultsMatch(r);
        				}
        				else {
	        				boolean diff = false;
        					String leftCompareClassName = null;
        					String rightCompareClassName = null;
        			
        					// Same class-type cases as in compareAttribute_orgEntity, but a hit
        					// adds r to the array result as a match entry instead of nesting it
        					// under an attribute key; cases 1, 5 and 6 record nothing.
        					switch(compareCase) {
        					case 1: // same class type but no serviceInstances Diff found, no Diff at all
        						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        						break;
        					case 2: // left is the super class type; check the right subclass attributes for any non-null value
        					{
        						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        						compareRight.setOriginalObject((ModelObject)right);
                		
                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				if (diff) { // set diff in result and break
		    	    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					arrayCmp.addNestedResultsMatch(r);
	    		    				break;
		        				}

        						// walk up the right class's super interfaces that are assignable to the left class type
        						// and check their attributes for any non-null value
		    	    				boolean ctd = true;

		        				// Same upward walk over the right object's super interfaces as for
		        				// orgEntity, with rootCls being the left interface.
		        				Class sClass = rightActualClass;
		    	    				logger.trace("sClass name: " + sClass.getName());

		    	    				Class rootCls = Class.forName(leftActualClass.getName());
		        				
	    	    					while (ctd) {
	    	    						Class [] supers = sClass.getInterfaces();

        	        				for (int i = 0; i < supers.length; i++) {
	        	        					logger.trace("supers[" + i + "] name: " + supers[i].getName());
        	        					if (supers[i].getName().equals(rootCls.getName())) { 
        	        						// e.g. no point compare with its own super interface, hierarchy problem
        	        						// this is not expected, include for info
        	        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
        	            							+ "; right:" + rightActualClass.getName() + ")");
						                	ctd = false;
			        						break;
		        						}
		        	        				
	        		        				sClass = supers[i];
							        if (!rootCls.isAssignableFrom(sClass)) {
							        	// no assignable class type, logic error
							        	if (i == supers.length-1) {
	    		        					// reached the last super and no match
	    		        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        								ctd = false;
	        							}
	        		        				continue;
		        		        		}
		        		        		
		        					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		        					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        		        			compareRight.setOriginalObject((ModelObject)right);
		                					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							        			
		    	        					if (diff) {
		    		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        								arrayCmp.addNestedResultsMatch(r);
		    	    							ctd = false;
		        								break;
		    	    						}
	        		        			}
		        				}
		    	    				break;
        					}
        					case 3: // right is the super class type; check the left subclass attributes for any non-null value
        					{
        						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
        						compareLeft.setOriginalObject((ModelObject)left);
                		
                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				if (diff) { // set diff in result and break
		    	    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					arrayCmp.addNestedResultsMatch(r);
	    		    				break;
		        				}

        						// walk up the left class's super interfaces that are assignable to the right class type
        						// and check the left attributes for any non-null value
		    	    				boolean ctd = true;

		        				// Upward walk over the left object's super interfaces, with
		        				// rootCls being the right interface.
		        				Class sClass = leftActualClass;
		    	    				logger.trace("sClass name: " + sClass.getName());

		    	    				Class rootCls = Class.forName(rightActualClass.getName());
		        				
	    	    					while (ctd) {
	    	    						Class [] supers = sClass.getInterfaces();

        	        				for (int i = 0; i < supers.length; i++) {
	        	        					logger.trace("supers[" + i + "] name: " + supers[i].getName());
        	        					if (supers[i].getName().equals(rootCls.getName())) { 
        	        						// e.g. no point compare with its own super interface, hierarchy problem
        	        						// this is not expected, include for info
        	        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()
        	            							+ "; right:" + rightActualClass.getName() + ")");
						                	ctd = false;
			        						break;
		        						}
		        	        				
	        		        				sClass = supers[i];
							        if (!rootCls.isAssignableFrom(sClass)) {
							        	// no assignable class type, logic error
							        	if (i == supers.length-1) {
	    		        					// reached the last super and no match
	    		        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        								ctd = false;
	        							}
	        		        				continue;
		        		        		}
		        		        		
		        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		        					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        		        			compareLeft.setOriginalObject((ModelObject)left);
		                					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							        			
		    	        					if (diff) {
		    		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        								arrayCmp.addNestedResultsMatch(r);
		    	    							ctd = false;
		        								break;
		    	    						}
	        		        			}
		        				}
		    	    				break;
        					}
        					case 4: // check for both left and right class subclass attrs
        						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

					        	// Left sibling first, then right, as for orgEntity.
					        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			        			compareLeft.setOriginalObject((ModelObject)left);
                		
                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			        			if (diff) {
			        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        				arrayCmp.addNestedResultsMatch(r);
		    	    				break;
			        			}
	        			
	        			// no diff on left subclass attr, still need to check right subclass attr
        						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        					compareRight.setOriginalObject((ModelObject)right);
	                		
                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        			if (diff) {
		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        				arrayCmp.addNestedResultsMatch(r);
	    		    			break;
		        			}
	        			
	        			// both sibling no Diff subclass attr.  no diff at all.
	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()
	        				+ "; right:" + rightActualClass.getName() + ")");
        				
        					break;
	        				case 5: // should not hit this NULL case
		        				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		        				break;
		        			case 6: // this should not happen for now.
		        				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()
	        					+ "; right:" + rightActualClass.getName() + ")");
		        				break;
	        				}
		        			
		        		}
	
		        	// similar object handled; drop both from the lists
		        	logger.debug("(serviceInstancessimilar object found.  shrinking list.");
					// Every path through the switch, hit or no hit, ends here: the similar pair is
					// removed from both lists, so neither element is reported again as one-sided.
					// List.remove(Object) drops the first element equal to the one given.
					logger.debug("removing left: " + left);
		        	leftList.remove(left);
					logger.debug("removing right: " + right);
		        	rightList.remove(right);
		        	matchFound = true;
		        	break;
        	}
		
        	// A left element with no same or similar partner is reported as left-only through a
        	// ServiceInstanceCompare wrapper, which only supplies its original object.
        	if (!matchFound) {
	        	compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)left);
				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "serviceInstances, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		
		// whatever is left in the right list has no counterpart on the left
		logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	        	// Right elements still in the list found no partner and are reported as
	        	// right-only, taken from the end of the list like the main loop.
	        	for (int ri = rightList.size()-1; ri >= 0; ri--) {
	        		compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "serviceInstances, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        		}
	
        	} // end of else
    	} catch(Exception ex) {
		// A failure here, such as an element that is not a ServiceInstance or a reflection error,
		// ends the matching; entries already in arrayCmp are still added below.
		logger.error(ex.toString(), ex);
      	}

      	// place the result at the right placeholder
      	if (!arrayCmp.isEmpty()) {
		results.addNestedResults("serviceInstances", arrayCmp);
	}

	// The timing covers fetching, matching and the recursion into the elements.
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    } // end of compareAttribute_serviceInstances
		
	/**
	 * Presence is taken from hasXA. When both sides are set, a difference is recorded whenever the
	 * texts of the two getXA results differ.
	 */
	void compareAttribute_XA(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((ZoneMember) getOriginalObject()).hasXA();
		boolean right = ((ZoneMember) obj.getOriginalObject()).hasXA();
		if (left || right) {
        		if (!left && right) {
                		results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ZoneMember) obj.getOriginalObject()).getXA()));
	            		return;
        		}   

			if (left && !right) {
               			results.addNestedResults("XA", new PrimitiveCompareResults(((ZoneMember) getOriginalObject()).getXA(), null));
        			return;
			}

			if (!String.valueOf(((ZoneMember) getOriginalObject()).getXA()).equals(String.valueOf(((ZoneMember) obj.getOriginalObject()).getXA()))) {
    				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "XA");
    				results.addNestedResults("XA", new PrimitiveCompareResults(((ZoneMember) getOriginalObject()).getXA(), ((ZoneMember) obj.getOriginalObject()).getXA()));
               		return;
       		}
    	}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same as compareAttribute_XA for the XD attribute: presence from hasXD, and when both are
	 * set, the String.valueOf texts of the two getXD values decide whether a difference is
	 * recorded under XD.
	 */
	void compareAttribute_XD(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((ZoneMember) getOriginalObject()).hasXD();
		boolean right = ((ZoneMember) obj.getOriginalObject()).hasXD();
		if (left || right) {
        		if (!left && right) {
                		results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ZoneMember) obj.getOriginalObject()).getXD()));
	            		return;
        		}   

			if (left && !right) {
               			results.addNestedResults("XD", new PrimitiveCompareResults(((ZoneMember) getOriginalObject()).getXD(), null));
        			return;
			}

			if (!String.valueOf(((ZoneMember) getOriginalObject()).getXD()).equals(String.valueOf(((ZoneMember) obj.getOriginalObject()).getXD()))) {
    				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "XD");
    				results.addNestedResults("XD", new PrimitiveCompareResults(((ZoneMember) getOriginalObject()).getXD(), ((ZoneMember) obj.getOriginalObject()).getXD()));
               		return;
       		}
    	}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Uses the has-then-get rules of compareAttribute_name: a set flag with a null value counts as
	 * absent, and left.equals(right) decides when both are present.
	 */
	void compareAttribute_addressScope(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasAddressScope()) {
			left = ((ZoneMember) getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasAddressScope()) {
			right = ((ZoneMember) obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "addressScope");
			results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Primitive int attribute compared like the long timestamps: hasAdminState alone marks
	 * presence, values are boxed with Integer.valueOf, and != decides. For example left 1 and
	 * right 2 give (1, 2); both unset give nothing.
	 */
	void compareAttribute_adminState(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((ZoneMember) getOriginalObject()).hasAdminState();
		boolean right = ((ZoneMember) obj.getOriginalObject()).hasAdminState();
		if (left || right) {
        		if (!left && right) {
                		results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((ZoneMember) obj.getOriginalObject()).getAdminState())));
	            		return;
        		}   

			if (left && !right) {
               			results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ZoneMember) getOriginalObject()).getAdminState()), null));
        			return;
			}

			if (((ZoneMember) getOriginalObject()).getAdminState() != ((ZoneMember) obj.getOriginalObject()).getAdminState()) {
    				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "adminState");
    				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((ZoneMember) getOriginalObject()).getAdminState()), Integer.valueOf(((ZoneMember) obj.getOriginalObject()).getAdminState())));
               		return;
       		}
    	}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same int comparison as compareAttribute_adminState, under the key bidiFlag.
	 */
	void compareAttribute_bidiFlag(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((ZoneMember) getOriginalObject()).hasBidiFlag();
		boolean right = ((ZoneMember) obj.getOriginalObject()).hasBidiFlag();
		if (left || right) {
        		if (!left && right) {
                		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((ZoneMember) obj.getOriginalObject()).getBidiFlag())));
	            		return;
        		}   

			if (left && !right) {
               			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ZoneMember) getOriginalObject()).getBidiFlag()), null));
        			return;
			}

			if (((ZoneMember) getOriginalObject()).getBidiFlag() != ((ZoneMember) obj.getOriginalObject()).getBidiFlag()) {
    				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "bidiFlag");
    				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((ZoneMember) getOriginalObject()).getBidiFlag()), Integer.valueOf(((ZoneMember) obj.getOriginalObject()).getBidiFlag())));
               		return;
       		}
    	}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Object-valued like name: the flag and a non-null value are both needed for presence, and the
	 * left value's equals decides a difference under bidiFormat.
	 */
	void compareAttribute_bidiFormat(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasBidiFormat()) {
			left = ((ZoneMember) getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasBidiFormat()) {
			right = ((ZoneMember) obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "bidiFormat");
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same presence and equals rules as compareAttribute_name, keyed cmdbSource.
	 */
	void compareAttribute_cmdbSource(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasCmdbSource()) {
			left = ((ZoneMember) getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasCmdbSource()) {
			right = ((ZoneMember) obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "cmdbSource");
			results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * No has flag is consulted here: the getter is called directly, so a null return is the only
	 * way a side counts as absent. Otherwise the null and equals rules match
	 * compareAttribute_name, and the two values, whatever type getCreatedBy returns, are stored as
	 * PrimitiveCompareResults without any recursion.
	 */
	void compareAttribute_createdBy(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		left = ((ZoneMember) getOriginalObject()).getCreatedBy();
		logger.debug("left=" + left);

		right = ((ZoneMember) obj.getOriginalObject()).getCreatedBy();
		logger.debug("right=" + right);
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "createdBy");
			results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Optional value compared like name under the key description; a value present on one side
	 * only is recorded against null.
	 */
	void compareAttribute_description(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasDescription()) {
			left = ((ZoneMember) getOriginalObject()).getDescription();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasDescription()) {
			right = ((ZoneMember) obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "description");
			results.addNestedResults("description", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same presence and equals rules as compareAttribute_name, keyed hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasHierarchyDomain()) {
			left = ((ZoneMember) getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((ZoneMember) obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "hierarchyDomain");
			results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same rules, keyed hierarchyType; the left value's equals decides, whatever type the getter
	 * returns.
	 */
	void compareAttribute_hierarchyType(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasHierarchyType()) {
			left = ((ZoneMember) getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasHierarchyType()) {
			right = ((ZoneMember) obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "hierarchyType");
			results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same rules, keyed label.
	 */
	void compareAttribute_label(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasLabel()) {
			left = ((ZoneMember) getOriginalObject()).getLabel();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasLabel()) {
			right = ((ZoneMember) obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "label");
			results.addNestedResults("label", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Like compareAttribute_createdBy, read without a has check, so only a null return marks a
	 * side absent; differences go under lastModifiedBy.
	 */
	void compareAttribute_lastModifiedBy(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		left = ((ZoneMember) getOriginalObject()).getLastModifiedBy();
		logger.debug("left=" + left);

		right = ((ZoneMember) obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right=" + right);
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "lastModifiedBy");
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Has an empty body, so lastModifiedTime never produces an entry, even when the two sides
	 * differ; compareObject still calls it in sequence.
	 */
	void compareAttribute_lastModifiedTime(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// not compared
    	}	
		
	/**
	 * Flag-driven long comparison like the registration times; unlike lastModifiedTime, this
	 * timestamp is compared and recorded under lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((ZoneMember) getOriginalObject()).hasLastStoredTime();
		boolean right = ((ZoneMember) obj.getOriginalObject()).hasLastStoredTime();
		if (left || right) {
        		if (!left && right) {
                		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((ZoneMember) obj.getOriginalObject()).getLastStoredTime())));
	            		return;
        		}   

			if (left && !right) {
               			results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ZoneMember) getOriginalObject()).getLastStoredTime()), null));
        			return;
			}

			if (((ZoneMember) getOriginalObject()).getLastStoredTime() != ((ZoneMember) obj.getOriginalObject()).getLastStoredTime()) {
    				logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "lastStoredTime");
    				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((ZoneMember) getOriginalObject()).getLastStoredTime()), Long.valueOf(((ZoneMember) obj.getOriginalObject()).getLastStoredTime())));
               		return;
       		}
    	}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same presence and equals rules as compareAttribute_name, keyed locationTag.
	 */
	void compareAttribute_locationTag(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasLocationTag()) {
			left = ((ZoneMember) getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasLocationTag()) {
			right = ((ZoneMember) obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "locationTag");
			results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Same rules, keyed sourceToken; this is the last attribute compareObject compares.
	 */
	void compareAttribute_sourceToken(ZoneMemberCompare obj, ObjectCompareResults results,
					boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {	
		Object left = null;
		Object right = null;
		if (((ZoneMember) getOriginalObject()).hasSourceToken()) {
			left = ((ZoneMember) getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
		}
		if (((ZoneMember) obj.getOriginalObject()).hasSourceToken()) {
			right = ((ZoneMember) obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
		}
	
		if ((left == null) && (right == null)) {
			// both is null, equal
			return;
		}
	
		if (left == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			return;
		}
	
		if (right == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			return;
		}
	
		if (!left.equals(right)) {
			logger.debug("com.seldelor.comparison.topology.storage.ZoneMemberCompare - Diff = " + "sourceToken");
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
		}
	} catch(Exception ex) {
		logger.error(ex.toString(), ex);
	}
}		

	/**
	 * Entry point for a fresh comparison: starts with an empty TwoDimensionalMap, so no pair
	 * counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this comparer's object with o's and returns the results node for the pair. The pair
	 * is registered in refMap before any attribute is compared, so a recursive comparison that
	 * reaches the same pair again returns early instead of recursing. If o is not a
	 * ZoneMemberCompare the registered node comes back with no attribute entries; otherwise each
	 * attribute method adds its entry to the same node in the order listed.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
	
		// These class lookups and the getAllAttributes calls below sit outside any try block, so
		// exceptions from them reach the caller, unlike failures inside the attribute methods.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
				thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// guards against cycles: a pair already being compared is not compared again
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o 
					+ " have been compared already");
			// The caller gets a new node built from the same two objects, not the one already
			// stored in refMap for this pair.
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// Return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
	
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registering before the attribute calls is what stops cycles, because the orgEntity and
		// serviceInstances recursions pass this same refMap on.
		refMap.put(this, o, results);

		ZoneMemberCompare obj = null;
		
		try {
			// The cast fails for any other comparer class; the caught exception returns the
			// registered node with no attribute entries, and that node stays in refMap.
			obj = (ZoneMemberCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		
		// Each call reads both originals, adds at most one entry keyed by its attribute name and
		// logs instead of throwing, so a failure in one attribute does not stop the others.
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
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
	} // end of compareObject
	
	/**
	 * Reports whether the wrapped object has any attribute set, returning true at the first one
	 * found, in the order compareObject uses, lastModifiedTime excepted. Object values must also
	 * be non-null, serviceInstances must be a non-empty array, and the long and int attributes
	 * count as soon as their has flag is set, so a set adminState of 0 still gives true. The
	 * class-type cases in this file call this method through ICompare to learn whether an object
	 * carries data. An exception gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

		boolean foundNotNullAttr = false;
		// The result is discarded; the next line fetches the object again for the trace message.
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.storage.ZoneMember) this.getOriginalObject());

		try {
			// return true as soon as one attribute has a non-null value

			if (((ZoneMember) getOriginalObject()).hasName()) {
				logger.trace("name=" + ((ZoneMember) getOriginalObject()).getName());
				// A set flag with a null value is passed over and the scan continues with the next
				// attribute.
				if (((ZoneMember) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ZoneMember) getOriginalObject()).getOrgEntity());
				if (((ZoneMember) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Long and int attributes have no null state here, so the has flag alone decides.
			if (((ZoneMember) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ZoneMember) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ZoneMember) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ZoneMember) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ZoneMember) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ZoneMember) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ZoneMember) getOriginalObject()).getServiceInstances() == null ? null : ((ZoneMember) getOriginalObject()).getServiceInstances().length));
				// An empty array counts as unset, matching compareAttribute_serviceInstances,
				// which treats empty and missing arrays alike.
				if ((((ZoneMember) getOriginalObject()).getServiceInstances() != null) && (((ZoneMember) getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ZoneMember) getOriginalObject()).getXA());
				if (((ZoneMember) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ZoneMember) getOriginalObject()).getXD());
				if (((ZoneMember) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ZoneMember) getOriginalObject()).getAddressScope());
				if (((ZoneMember) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ZoneMember) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ZoneMember) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ZoneMember) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ZoneMember) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ZoneMember) getOriginalObject()).getBidiFormat());
				if (((ZoneMember) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ZoneMember) getOriginalObject()).getCmdbSource());
				if (((ZoneMember) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// reference attribute
			logger.trace("createdBy=" + ((ZoneMember) getOriginalObject()).getCreatedBy());
			// createdBy and lastModifiedBy are checked by value only, as in their compare methods,
			// since no has flag is consulted for them.
			if (((ZoneMember) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ZoneMember) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ZoneMember) getOriginalObject()).getDescription());
				if (((ZoneMember) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ZoneMember) getOriginalObject()).getHierarchyDomain());
				if (((ZoneMember) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ZoneMember) getOriginalObject()).getHierarchyType());
				if (((ZoneMember) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ZoneMember) getOriginalObject()).getLabel());
				if (((ZoneMember) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// reference attribute
			logger.trace("lastModifiedBy=" + ((ZoneMember) getOriginalObject()).getLastModifiedBy());
			if (((ZoneMember) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((ZoneMember) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ZoneMember) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ZoneMember) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ZoneMember) getOriginalObject()).getLocationTag());
				if (((ZoneMember) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ZoneMember) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ZoneMember) getOriginalObject()).getSourceToken());
				if (((ZoneMember) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Reached when no attribute is set or after an exception; the flag is still false in both
		// cases.
		return foundNotNullAttr;
	} // end of hasNotNullAttr

}
