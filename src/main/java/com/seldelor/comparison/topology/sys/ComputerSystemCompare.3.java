package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Attribute comparison routines that check one computer system against
 * another and record the differences in the results.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * includeDynamic, includeDeep and refMap are not used by the primitive comparisons. They share
	 * the signature of the other compareAttribute methods, which receive the same arguments.
	 */
	void compareAttribute_CPUReservation(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			// Presence is tested with the has-methods rather than by value, because a primitive
			// getter returns a value even when the attribute is unset. An unset side is reported
			// as null.
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUReservation();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUReservation();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            // The right side alone has the attribute, so the result holds null on the
		            // left. The same pattern is used for every attribute in this class.
		            results.addNestedResults("CPUReservation", new PrimitiveCompareResults( 
		                        null, 
						    Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUReservation())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUReservation", new PrimitiveCompareResults( 
			                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUReservation()), null) );
					} else { 
						// Primitive longs are compared with !=. The values are boxed only to build
						// the result, and nothing is added when they are equal.
						if (((ComputerSystem)getOriginalObject()).getCPUReservation()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUReservation()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUReservation"); 
				            results.addNestedResults("CPUReservation", new PrimitiveCompareResults( 
				                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUReservation()), 
				                            Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUReservation()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			// Every exception is logged and swallowed, so the method returns normally. The
			// attribute then has no entry in results, or only the entries added before the
			// failure.
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUSharesLevel(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUSharesLevel();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUSharesLevel();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("CPUSharesLevel", new PrimitiveCompareResults( 
		                        null, 
						    Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesLevel())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUSharesLevel", new PrimitiveCompareResults( 
			                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesLevel()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getCPUSharesLevel()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUSharesLevel()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUSharesLevel"); 
				            results.addNestedResults("CPUSharesLevel", new PrimitiveCompareResults( 
				                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesLevel()), 
				                            Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesLevel()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUSharesValue(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUSharesValue();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUSharesValue();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("CPUSharesValue", new PrimitiveCompareResults( 
		                        null, 
						    Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesValue())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUSharesValue", new PrimitiveCompareResults( 
			                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesValue()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getCPUSharesValue()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUSharesValue()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUSharesValue"); 
				            results.addNestedResults("CPUSharesValue", new PrimitiveCompareResults( 
				                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesValue()), 
				                            Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesValue()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUSpeed(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUSpeed();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUSpeed();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("CPUSpeed", new PrimitiveCompareResults( 
		                        null, 
						    Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSpeed())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUSpeed", new PrimitiveCompareResults( 
			                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUSpeed()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getCPUSpeed()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUSpeed()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUSpeed"); 
				            results.addNestedResults("CPUSpeed", new PrimitiveCompareResults( 
				                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUSpeed()), 
				                            Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSpeed()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUType(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try {
            Object leftValue = null;
            Object rightValue = null;
            // Object-valued attributes are fetched only when the has-method reports them. A set
            // attribute whose getter returns null is therefore treated the same as an absent one.
            if (((ComputerSystem)getOriginalObject()).hasCPUType()) {
            		leftValue = ((ComputerSystem)getOriginalObject()).getCPUType();
                    logger.debug("left="+leftValue);
                }
            if (((ComputerSystem)obj.getOriginalObject()).hasCPUType()) {
            		rightValue = ((ComputerSystem)obj.getOriginalObject()).getCPUType();
                logger.debug("right="+rightValue);
                }
            if (leftValue != null || rightValue != null) {
                if (leftValue == null) {
                    results.addNestedResults("CPUType", new PrimitiveCompareResults( 
                            null, 
                            rightValue));
                } else if (rightValue == null) {
                    results.addNestedResults("CPUType", new PrimitiveCompareResults( 
                            leftValue, 
                        		null));
                } else {
                    // Both values are non-null here, so equals is called on the left value and
                    // decides the result. Identical references need no special handling.
                    if (!leftValue.equals(rightValue)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUType"); 
                            results.addNestedResults("CPUType", new PrimitiveCompareResults( 
                                        leftValue, 
                                        rightValue));
                    }
                }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_GPMPSupportEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasGPMPSupportEnabled();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasGPMPSupportEnabled();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("GPMPSupportEnabled", new PrimitiveCompareResults( 
		                        null, 
						    Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getGPMPSupportEnabled())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("GPMPSupportEnabled", new PrimitiveCompareResults( 
			                            Boolean.valueOf(((ComputerSystem)getOriginalObject()).getGPMPSupportEnabled()), null) );
					} else { 
						// Booleans are compared with !=, and a difference is stored as boxed
						// Boolean values.
						if (((ComputerSystem)getOriginalObject()).getGPMPSupportEnabled()
								 != ((ComputerSystem)obj.getOriginalObject()).getGPMPSupportEnabled()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = GPMPSupportEnabled"); 
				            results.addNestedResults("GPMPSupportEnabled", new PrimitiveCompareResults( 
				                            Boolean.valueOf(((ComputerSystem)getOriginalObject()).getGPMPSupportEnabled()), 
				                            Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getGPMPSupportEnabled()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_LPARStatus(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasLPARStatus();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasLPARStatus();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("LPARStatus", new PrimitiveCompareResults( 
		                        null, 
						    Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getLPARStatus())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("LPARStatus", new PrimitiveCompareResults( 
			                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getLPARStatus()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getLPARStatus()
								 != ((ComputerSystem)obj.getOriginalObject()).getLPARStatus()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = LPARStatus"); 
				            results.addNestedResults("LPARStatus", new PrimitiveCompareResults( 
				                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getLPARStatus()), 
				                            Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getLPARStatus()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_OSRunning(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
		try {
            Object leftValue = null;
            Object rightValue = null;
            if (((ComputerSystem)getOriginalObject()).hasOSRunning()) {
            		leftValue = ((ComputerSystem)getOriginalObject()).getOSRunning();
                    logger.debug("left="+leftValue);
                }
            if (((ComputerSystem)obj.getOriginalObject()).hasOSRunning()) {
            		rightValue = ((ComputerSystem)obj.getOriginalObject()).getOSRunning();
                logger.debug("right="+rightValue);
                }
            // A one-sided OSRunning is reported as an ObjectCompareResults, not a
            // PrimitiveCompareResults, because the value is a model object. The null marks the
            // side that lacks it.
            if (leftValue == null && rightValue != null) {
                logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = OSRunning"); 
                results.addNestedResults("OSRunning", new ObjectCompareResults(null, rightValue) ); 
            } else if (leftValue != null && rightValue == null) {
                logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = OSRunning"); 
                results.addNestedResults("OSRunning", new ObjectCompareResults(leftValue, null) ); 
            } else if (leftValue != null || rightValue != null) {
                // Both values must be ModelObject instances. Any other type throws
                // ClassCastException, which is caught and logged.
                if (!CompareUtil.isSameObject((ModelObject)leftValue, (ModelObject)rightValue) ) {
                		// The compare class is chosen from each value's model interface, not its
                		// runtime class, with OperatingSystem passed as the base type for this
                		// attribute.
                		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftValue);
                		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightValue);
                    // create left and right side for comparing objects
                    Map m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.OperatingSystem");
                    Set keys = m.keySet();
                    Iterator iter = keys.iterator();
                    // The map is expected to hold exactly one entry, whose key is the compare case
                    // and whose value is the compare class name. If it is empty, next() throws
                    // NoSuchElementException; the catch at the end logs it and no OSRunning result
                    // is added.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)m.get(compareCase);
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    logger.debug("compareClassName="+compareClassName+";"+" case="+compareCase);
                    // The compare class is created by reflection, so it needs an accessible
                    // no-argument constructor and must implement ICompare. Any failure here lands
                    // in the outer catch, which only logs it.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)leftValue);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)rightValue);
                    // toString on the compare objects is logged as the GUIDs of the two sides.
                    logger.debug("leftGuid="+compareLeft.toString()+";"+" rightGuid="+compareRight.toString());
                    logger.debug("****** calling compareObject for attribute OSRunning"); 
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result means the attributes shared by the chosen compare class
                    // differ, and that is reported as it stands. An empty result does not yet
                    // prove equality when the two values have different model interfaces, so the
                    // class-type cases below look further.
                    if (!r.isEmpty()) {
                        results.addNestedResults("OSRunning",
                                                   r );
                    } else {
                    		boolean diff = false;
                		// The case numbers are those returned by CompareUtil.getCompareClassInfo.
                		// The log text in each case names what it stands for.
                		switch (compareCase) {
                        case 1: 
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                            break;
                        case 2: 
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                            // check subclass attribute
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)rightValue);
                            // The right value is checked through the compare class of its own,
                            // more specific interface. Any attribute set there is one the left
                            // side's type cannot hold, so the values differ even though the shared
                            // comparison came back empty.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The class-type difference is added to r before r is attached, so
                                // the reported result carries both interface names. r is attached
                                // at most once, because every path that attaches it also leaves
                                // the switch or the loop.
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            // if subclass has no attribute, check next (sub) level
                            Class sClass = rightActualClass;
                            Class[] supers = null;
                		    logger.trace("sClass name: " + sClass.getName());
                		    // The root is the left type, looked up again by name. It is used below
                		    // only through isAssignableFrom.
                		    Class rootCls = Class.forName(leftActualClass.getName());
                		    boolean ctd = true;
                		    // The loop ends only when ctd is cleared: a difference is found, the
                		    // warning branch is hit, or the last interface at a level is not
                		    // assignable to the root. A type with no interfaces leaves the for
                		    // loop empty and ctd unchanged.
                		    while (ctd) {
                		        supers = sClass.getInterfaces();
                		        for (int i = 0; i < supers.length; i++) {
                		            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                		            if (supers[i].getName().equals("rootClass.getName()")) {
                		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                		                ctd = false;
                		                break;
                		            } else {
                		                // sClass moves to each interface in turn, so the next pass
                		                // of the while loop starts from the last interface
                		                // examined at this level.
                		                sClass = supers[i];
                		                // Only interfaces that are still subtypes of the left type
                		                // are checked for attributes. Others are skipped unless
                		                // they are the last one at this level.
                		                if (rootCls.isAssignableFrom(sClass)) {
                		                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                		                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                		                    compareRight.setOriginalObject((ModelObject)rightValue);
                		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                		                }
                		                else if (!rootCls.isAssignableFrom(sClass)) {
                		                    // The walk stops only when the final interface at a
                		                    // level is outside the root's hierarchy. Earlier
                		                    // non-matching interfaces are just passed over.
                		                    if (i == (supers.length-1)) {
                		                        // no any super class type is assignable from root class, something is wrong
                		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                		                        ctd = false;
                		                        break;
                		                    }
                		                }
                		                // diff keeps its value from the last check. A true value
                		                // set earlier therefore also triggers here.
                		                if (diff) {
                		                    r.addNestedResults("Object Class Type", 
                		                                              new PrimitiveCompareResults( 
                		                                                      leftActualClass.getName(), 
                		                                                      rightActualClass.getName() ));
                		                    results.addNestedResults("OSRunning",
                		                                                   r ); 
                		                    ctd = false;
                		                    break;
                		                }
                		                
                		            }
                		        } 
                		    }
                            break;
                        // This mirrors case 2 with the sides swapped. The left value is the more
                        // specific one, so its own compare class is checked first, and then its
                        // interfaces are walked toward the right type.
                        case 3: 
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                            // check subclass attribute
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)leftValue);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            // if subclass has no attribute, check next (sub) level
                            sClass = leftActualClass;
                            supers = null;
                		    logger.trace("sClass name: " + sClass.getName());
                		    rootCls = Class.forName(rightActualClass.getName());
                		    ctd = true;
                		    while (ctd) {
                		        supers = sClass.getInterfaces();
                		        for (int i = 0; i < supers.length; i++) {
                		            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                		            if (supers[i].getName().equals("rootClass.getName()")) {
                		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                		                ctd = false;
                		                break;
                		            } else {
                		                sClass = supers[i];
                		                if (rootCls.isAssignableFrom(sClass)) {
                		                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                		                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                		                    compareLeft.setOriginalObject((ModelObject)leftValue);
                		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                		                }
                		                else if (!rootCls.isAssignableFrom(sClass)) {
                		                    if (i == (supers.length-1)) {
                		                        // no any super class type is assignable from root class, something is wrong
                		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                		                        ctd = false;
                		                        break;
                		                    }
                		                }
                		                if (diff) {
                		                    r.addNestedResults("Object Class Type", 
                		                                              new PrimitiveCompareResults( 
                		                                                      leftActualClass.getName(), 
                		                                                      rightActualClass.getName() ));
                		                    results.addNestedResults("OSRunning",
                		                                                   r ); 
                		                    ctd = false;
                		                    break;
                		                }
                		            }
                		        } 
                		    }
                            break;
                        // Neither type is a subtype of the other, so each side is checked against
                        // its own compare class. The left side is checked first. Only the first
                        // side found with a set attribute is reported, so at most one "Object
                        // Class Type" entry is added.
                        case 4: 
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)leftValue);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)rightValue);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            // Both values agree on the shared attributes and neither has a
                            // subclass-only attribute set. Nothing is recorded, and the mismatch
                            // in type shows up only in the log.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                            break;
                        // Nulls are handled before the switch, so this case only logs.
                        case 5: 
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                            break;
                        // Type pairs this case reports are only logged and add no result entry.
                        case 6: 
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                            break;
                		}
                    }
                 } 
            } 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_ROMVersion(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try {
            Object leftValue = null;
            Object rightValue = null;
            if (((ComputerSystem)getOriginalObject()).hasROMVersion()) {
            		leftValue = ((ComputerSystem)getOriginalObject()).getROMVersion();
                    logger.debug("left="+leftValue);
                }
            if (((ComputerSystem)obj.getOriginalObject()).hasROMVersion()) {
            		rightValue = ((ComputerSystem)obj.getOriginalObject()).getROMVersion();
                logger.debug("right="+rightValue);
                }
            if (leftValue != null || rightValue != null) {
                if (leftValue == null) {
                    results.addNestedResults("ROMVersion", new PrimitiveCompareResults( 
                            null, 
                            rightValue));
                } else if (rightValue == null) {
                    results.addNestedResults("ROMVersion", new PrimitiveCompareResults( 
                            leftValue, 
                        		null));
                } else {
                    // ROMVersion follows the same rules as CPUType: a one-sided value is reported
                    // with null on the other side, and two present values are compared with
                    // equals.
                    if (!leftValue.equals(rightValue)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = ROMVersion"); 
                            results.addNestedResults("ROMVersion", new PrimitiveCompareResults( 
                                        leftValue, 
                                        rightValue));
                    }
                }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
}
