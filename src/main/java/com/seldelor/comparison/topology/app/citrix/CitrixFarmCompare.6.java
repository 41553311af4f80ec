package com.seldelor.comparison.topology.app.citrix;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class CitrixFarmCompare.
 * @see com.seldelor.platform.model.topology.app.citrix.CitrixFarm
 */
public class CitrixFarmCompare extends AppServerClusterCompare {

	/**
	 * Logger
	 */
	private static Logger logger = LogFactory.getLogger(CitrixFarmCompare.class);

    /**
     * Compare method for attribute 'localIp'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_localIp(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;

			// hasLocalIp guards the getter, so an unset value stays null. Two nulls fall through
			// every branch and add no result.
			if (((CitrixFarm) this.getOriginalObject()).hasLocalIp()) {
	    		left = (Object) ((CitrixFarm) this.getOriginalObject()).getLocalIp();
	    		logger.debug("left=" + left);
	    	}

			if (((CitrixFarm) obj.getOriginalObject()).hasLocalIp()) {
				right = (Object) ((CitrixFarm) obj.getOriginalObject()).getLocalIp();
	    		logger.debug("right=" + right);
			}

			// COMPARE_BOTH_NULL_ATTRIBUTE (no diff) - handled via initialization

            if (left == null && right != null) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = localIp");
                // The value is present only on the right, so the nested result holds null on the
                // left.
                results.addNestedResults("localIp", new ObjectCompareResults(null, right));

           } else if (left != null && right == null) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = localIp");
                // The value is present only on the left, so the nested result holds null on the
                // right.
                results.addNestedResults("localIp", new ObjectCompareResults(left, null));

           } else if (left != null || right != null) {

        		// OBJECT INFO NOT NULL

        		if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

            		// OBJECTS DIFFERENT VALUES

        			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        			// The IpAddress name passed here is the declared type of localIp. It is the
        			// fallback the class-relationship lookup compares against.
        			Map<Integer, String> compareClassInfo =
	    				CompareUtil.getCompareClassInfo(leftActualClass,
	    												rightActualClass,
	    	    										"com.seldelor.platform.model.topology.net.IpAddress");
		    		Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// getCompareClassInfo returns a map keyed by compare case, and only the first
					// entry the iterator yields is used. If the map is empty, next() throws
					// NoSuchElementException. The catch below logs it and adds no result for
					// localIp.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Each side gets its own compare instance wrapping its object. compareObject
					// is called on the left instance with the right one as its argument.
					ICompare compareLeft = 
		    			(ICompare) Class.forName(compareClassName).newInstance();
		    			compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = 
						(ICompare) Class.forName(compareClassName).newInstance();
	        			compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() +
							"; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute localIp");
					ObjectCompareResults r = 
						compareLeft.compareObject(compareRight, matchDynamicAttr, allowSubclassMatch, refMap);
					// A non-empty r means the property values differ, and r alone is attached
					// under "localIp". An empty r means the values match, and the class types are
					// checked next.
					if (!r.isEmpty()) {
						// compared objects have different properties
						// reference the compared objects results
						results.addNestedResults("localIp", r);
					}
					else {
						// compared objects have same property values
						// evaluate object class types
	
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
	
						// The case number picks how the two class types relate: 1 same, 2 left is
						// the super type, 3 right is the super type, 4 siblings, 5 null, 6
						// unsupported. This switch runs only when the nested compare found no
						// property differences, so only a difference in class type can still be
						// reported here.
						switch (compareCase) {
							case 1 :
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
								
							case 2 :
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)
									Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
								// The right object is of the subclass type. If its own compare
								// class finds any non-null attribute, the two class types count as
								// different and "Object Class Type" is added to r.
								diff = compareRight.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
								if (diff) {
			    					// there is a difference in the object class types,
			    					// pass the found difference in the object class type to ObjectCompareResults
			    					r.addNestedResults("Object Class Type",
			    						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// reference the compared objects results
									results.addNestedResults("localIp", r);										
								}
								else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The class is looked up again by name and used as the root
									// type for the assignability checks.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// This walks up the interfaces of the right object's class.
									// Each pass moves sClass to the interface just examined. The
									// walk stops when an interface that is assignable to the left
									// class yields a non-null attribute, or when the last
									// interface of a level is not assignable.
									while (ctd) {
										// determine subclass superclass(s)
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// find compare object class
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// An interface assignable to the left class lies
											// between the two types. Its compare class is used to
											// check whether the right object carries attributes
											// beyond the left type.
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)
													Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);
											}
											else {
												// A level ends only on its last interface. Earlier
												// interfaces that are not assignable just move
												// sClass on and keep scanning.
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
												}
											}
											// A difference found at any level is recorded once,
											// and both the for loop and the while loop end.
											if (diff) {
										    	// there is a difference in the object class types,
										    	// pass the found difference in the object class type to ObjectCompareResults
										    	r.addNestedResults("Object Class Type",
										    		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// reference the compared objects results
												results.addNestedResults("localIp", r);										
												ctd = false;
												break;
											}
										}
									}
								}
								break;
								
							case 3 :
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)
									Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
								if (diff) {
			    					// there is a difference in the object class types,
			    					// pass the found difference in the object class type to ObjectCompareResults
			    					r.addNestedResults("Object Class Type",
			    						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// reference the compared objects results
									results.addNestedResults("localIp", r);										
								}
								else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									// This mirrors case 2 with the sides swapped: the left object
									// is the subclass, and the right class is the root type.
									while (ctd) {
										// determine subclass superclass(s)
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// find compare object class
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
													"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName =
													CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)
													Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);
											}
											else {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
														rootCls.getName());
													ctd = false;
												}
											}
											if (diff) {
										    	// there is a difference in the object class types,
										    	// pass the found difference in the object class type to ObjectCompareResults
										    	r.addNestedResults("Object Class Type",
										    		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// reference the compared objects results
												results.addNestedResults("localIp", r);										
												ctd = false;
												break;
											}
										}
									}
								}
								break;
	
							case 4 :
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)
									Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
								// With sibling types, each side's own compare class is checked in
								// turn. The right side is checked only when the left side shows no
								// non-null attribute. If neither side has one, only a warning is
								// logged and no result is added.
								diff = compareLeft.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
								if (diff) {
			    					// there is a difference in the object class types,
			    					// pass the found difference in the object class type to ObjectCompareResults
			    					r.addNestedResults("Object Class Type",
			    						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// reference the compared objects results
									results.addNestedResults("localIp", r);										
								}
								else {
									rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)
										Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(matchDynamicAttr, allowSubclassMatch);							
									if (diff) {
			        					// there is a difference in the object class types,
			        					// pass the found difference in the object class type to ObjectCompareResults
			        					r.addNestedResults("Object Class Type",
			        						new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										// reference the compared objects results
										results.addNestedResults("localIp", r);										
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
											"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							
							case 5 :
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
									"need to check the null handling code.");
								break;
								
							case 6 :
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
									"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}

        		} // end else - 'diff' check
        		
           } // end else if

        } catch (Exception e) {
        	// Any failure is logged, including reflection errors from Class.forName or
        	// newInstance, a ClassCastException, or an empty compare map. In that case this
        	// attribute contributes no result and nothing is rethrown to the caller.
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'logAutoReconnectAttempts'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_logAutoReconnectAttempts(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// The has flags tell an unset attribute apart from one set to false. A side that is
			// unset is reported as null rather than false.
			left = ((CitrixFarm) this.getOriginalObject()).hasLogAutoReconnectAttempts();
			right = ((CitrixFarm) obj.getOriginalObject()).hasLogAutoReconnectAttempts();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("logAutoReconnectAttempts", 
								new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogAutoReconnectAttempts()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("logAutoReconnectAttempts", 
								new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogAutoReconnectAttempts()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getLogAutoReconnectAttempts() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getLogAutoReconnectAttempts()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = logAutoReconnectAttempts");

                // Both sides are set and unequal, so both values are boxed into the primitive
                // result.
                results.addNestedResults("logAutoReconnectAttempts", 
                									new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogAutoReconnectAttempts()), 
                				Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogAutoReconnectAttempts()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'logOverLimitDenials'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_logOverLimitDenials(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// The has flags tell an unset attribute apart from one set to false. A side that is
			// unset is reported as null.
			left = ((CitrixFarm) this.getOriginalObject()).hasLogOverLimitDenials();
			right = ((CitrixFarm) obj.getOriginalObject()).hasLogOverLimitDenials();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("logOverLimitDenials", 
								new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogOverLimitDenials()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("logOverLimitDenials", 
								new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogOverLimitDenials()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getLogOverLimitDenials() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getLogOverLimitDenials()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = logOverLimitDenials");

                // Both sides are set and differ, so both values are boxed into the primitive
                // result.
                results.addNestedResults("logOverLimitDenials", 
                									new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getLogOverLimitDenials()), 
                												Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getLogOverLimitDenials()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'maxConnectionsPerUser'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_maxConnectionsPerUser(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// The has flags tell an unset count apart from a count of 0. For example, an unset
			// left and a right of 0 are reported as (null, 0), not as equal.
			left = ((CitrixFarm) this.getOriginalObject()).hasMaxConnectionsPerUser();
			right = ((CitrixFarm) obj.getOriginalObject()).hasMaxConnectionsPerUser();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("maxConnectionsPerUser", 
								new PrimitiveCompareResults(null, Integer.valueOf(((CitrixFarm) obj.getOriginalObject()).getMaxConnectionsPerUser()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("maxConnectionsPerUser", 
								new PrimitiveCompareResults(Integer.valueOf(((CitrixFarm) this.getOriginalObject()).getMaxConnectionsPerUser()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getMaxConnectionsPerUser() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getMaxConnectionsPerUser()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = maxConnectionsPerUser");

                // The int values are compared with != on primitives. Both are set, so for example
                // 3 and 5 are reported as (3, 5).
                results.addNestedResults("maxConnectionsPerUser", 
                									new PrimitiveCompareResults(Integer.valueOf(((CitrixFarm) this.getOriginalObject()).getMaxConnectionsPerUser()), 
                												Integer.valueOf(((CitrixFarm) obj.getOriginalObject()).getMaxConnectionsPerUser()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}

    /**
     * Compare method for attribute 'notifyDegradation'
     *
     * @param obj The object to compare with
     * @param results ObjectCompareResults
     * @param matchDynamicAttr boolean - dynamic attribute flag
     * @param allowSubclassMatch boolean - deep compare flag
     * @param refMap TwoDimensionalMap - reference map
     */
	void compareAttribute_notifyDegradation(CitrixFarmCompare obj, ObjectCompareResults results,
									boolean matchDynamicAttr,
									boolean allowSubclassMatch,
									TwoDimensionalMap refMap) {

		try {

			// COMPARE_PRIMITIVE_TYPE or COMPARE_PRIMITIVE_ARRAY_TYPE

			boolean left = false;
			boolean right = false;

			// The has flags tell an unset attribute apart from one set to false. A side that is
			// unset is reported as null.
			left = ((CitrixFarm) this.getOriginalObject()).hasNotifyDegradation();
			right = ((CitrixFarm) obj.getOriginalObject()).hasNotifyDegradation();

			// COMPARE_BOTH_NULL_ATTRIBUTE - do not handle, no diff

           if (!left && !right) {
           	
           		// do nothing

           } else if (!left && right) {

                // COMPARE_RIGHT_NULL_ATTRIBUTE
                
                results.addNestedResults("notifyDegradation", 
								new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getNotifyDegradation()))); 

           } else if (left && !right) {

                // COMPARE_LEFT_NULL_ATTRIBUTE
               
                results.addNestedResults("notifyDegradation", 
								new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getNotifyDegradation()), null)); 

           } else if (((CitrixFarm) this.getOriginalObject()).getNotifyDegradation() != 
        		   ((CitrixFarm) obj.getOriginalObject()).getNotifyDegradation()) {

                // COMPARE_UNEQUAL_PRIMITIVE_TYPE 
			   
                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = notifyDegradation");

                // Both sides are set and differ, so both values are boxed into the primitive
                // result.
                results.addNestedResults("notifyDegradation", 
                									new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm) this.getOriginalObject()).getNotifyDegradation()), 
                												Boolean.valueOf(((CitrixFarm) obj.getOriginalObject()).getNotifyDegradation()))); 

            }
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }
	}


}
