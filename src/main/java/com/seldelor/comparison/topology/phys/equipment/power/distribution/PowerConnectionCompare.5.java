package com.seldelor.comparison.topology.phys.equipment.power.distribution;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares the drawingPowerBus and drawingPowerConnection references of two PowerConnection
 * objects and records differences under the attribute name. Both methods follow the same steps;
 * only the attribute and the base type passed to getCompareClassInfo differ.
 */
public class PowerConnectionCompare extends PhysicalEquipmentCompare {

    private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);
    
    /**
     * Compares this object's drawingPowerBus with obj's. Differences are added to results under
     * "drawingPowerBus", and nothing is added when both sides agree. Any exception is logged and
     * swallowed, so a failed comparison leaves results without an entry for this attribute instead
     * of failing the caller.
     */
    void compareAttribute_drawingPowerBus(PowerConnectionCompare obj,
                                          ObjectCompareResults results,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            // The value is read only when hasDrawingPowerBus() is true. An unset attribute
            // therefore stays null and is treated as absent.
            if (((PowerConnection) getOriginalObject()).hasDrawingPowerBus()) {
                left = ((PowerConnection) getOriginalObject()).getDrawingPowerBus();
                logger.debug("left=" + left);
            }

            if (((PowerConnection) obj.getOriginalObject()).hasDrawingPowerBus()) {
                right = ((PowerConnection) obj.getOriginalObject()).getDrawingPowerBus();
                logger.debug("right=" + right);
            }

            // If exactly one side is set, the whole object is reported as added or removed without
            // a field comparison. If both are null, no branch matches and nothing is recorded.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerBus");
                results.addNestedResults("drawingPowerBus", new ObjectCompareResults(null,right));
            } else if (left!=null && right==null) {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerBus");
                results.addNestedResults("drawingPowerBus", new ObjectCompareResults(left,null));
            } else if (left!=null || right!=null) {
                // When isSameObject reports the two objects as the same, the class and field
                // comparison below is skipped entirely.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                	// The model interface, not the implementation class, decides which compare
                	// class is used and how the two sides relate by type.
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus");
                    // Only the first key is read, so the map is expected to hold exactly one
                    // case-to-class entry. An empty map throws here and ends up in the catch
                    // block.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    //instantiate objects
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    //call compare class
                    logger.debug("****** calling compareObject for attribute drawingPowerBus");
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    //handle diff info.
                    if (!r.isEmpty()) {
                        results.addNestedResults("drawingPowerBus", r);
                    } else {
                        boolean diff = false;
                		String leftCompareClassName = null;
						String rightCompareClassName = null;
                       	// The case numbers come from getCompareClassInfo and must stay in step
                       	// with it: 1 same type, 2 left is the supertype, 3 right is the supertype,
                       	// 4 siblings, 5 null, 6 unsupported.
                       	switch (compareCase) {
                    	case 5: // null
                    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    		break;
                    	case 1: // same class type
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    		break;
                    	case 2: // left is super class type
                    		/*
                    		 * left is superclass
                    		 * right is subclass (or a subclass of the subclass, etc)
                    		 */
                    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						// The right side is wrapped again in the compare class for its own,
    						// more specific type, so its subclass-only attributes can be tested
    						// for values.
    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    						//instantiate compare object for right
    						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    						compareRight.setOriginalObject((ModelObject)right);
    						
    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						// The type mismatch is recorded inside r before r is attached. An
    						// otherwise empty result then still shows a difference, with the two
    						// interface names as its values.
    						if (diff) {
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));
								results.addNestedResults("drawingPowerBus", r);
    						} else {
    							// Nothing in the most specific type is set, so the loop climbs the
    							// right side's interface hierarchy toward the left side's type,
    							// checking each intermediate level for set attributes.
    							Class sClass = rightActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							// rootCls is resolved again by name and then compared by name.
    							// Equality in this loop is based on the interface name, not on
    							// Class identity.
    							Class rootCls = Class.forName(leftActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								// On each pass, sClass has been set to the last interface
    								// examined in the previous pass, so the next pass climbs from
    								// that interface.
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									// Reaching the left side's own interface without finding a
    									// set attribute means the two values match but have
    									// different types. This is only logged and is not recorded
    									// as a difference.
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										// Only interfaces that are still subtypes of the root
    										// are checked. Interfaces outside the root's line are
    										// passed over, and the walk stops if even the last
    										// interface of a level is outside it.
    										if(rootCls.isAssignableFrom(sClass)) {
    											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for right
    											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    											compareRight.setOriginalObject((ModelObject)right);
    											
    											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									// The first set attribute found ends both loops, so the
    									// type difference is added to results at most once.
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerBus", r);
											ctd = false;
											break;
    									}
    								}
    							}
							}
							break;
						// This case mirrors case 2 with the sides swapped. The left side is the
						// subtype, so its extra attributes are checked and its hierarchy is walked
						// up toward the right side's type.
						case 3: // right is super class type
			        		/*
			        		 * right is superclass
			        		 * left is subclass
			        		 */
    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    						//instantiate compare object for left
    						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    						compareLeft.setOriginalObject((ModelObject)left);
    						
    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));							
								results.addNestedResults("drawingPowerBus", r);
    						} else {
    							// The walk starts at the left side's interface and stops at the
    							// right side's. The stop conditions are the same as in case 2.
    							Class sClass = leftActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							Class rootCls = Class.forName(rightActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										if(rootCls.isAssignableFrom(sClass)) {
    											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for left
    											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    											compareLeft.setOriginalObject((ModelObject)left);
    											
    											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerBus", r);
											ctd = false;
											break;
    									}
    								}
    							}
			        		}
							break;
			        	// For sibling types, the left side is checked first. The right side is
			        	// checked only when the left side has no subclass attribute set.
			        	case 4: // sibling class type
		        		/*
		        		 * compare class types are siblings
		        		 * (common superclass, but neither class is superclass of the other)
		        		 * Both classes should have only null attributes (non-null attributes belong in superclass).
		        		 * Both classes must be compared to confirm all atributes are null.
		        		 */
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    				//generate compare classes
		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				//instantiate compare object for left
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    				// A set attribute on either side is reported as a type difference. The
		    				// case where neither side has one is only logged.
		    				if (diff) {
		    					r.addNestedResults("Object Class Type",
		    							new PrimitiveCompareResults(leftActualClass.getName(),
		    									rightActualClass.getName()));
								results.addNestedResults("drawingPowerBus", r);
		    				} else {
		    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					//instantiate compare object for right
		    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					compareRight.setOriginalObject((ModelObject)right);
		    					
		    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type",
		    								new PrimitiveCompareResults(leftActualClass.getName(),
		    										rightActualClass.getName()));
									results.addNestedResults("drawingPowerBus", r);
		    					} else 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
		    				break;
		    			// Unsupported type relations are logged only, and no difference is
		    			// recorded even though the two types differ.
		    			case 6: // not supported
		    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    				break;
                    	default:
                    		break;
                    	}

                    }
                }
            }

        } catch (Exception e) {
            // Covers reflection failures, such as a missing compare class or an instantiation
            // error, as well as a missing map entry. The attribute is then left out of results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * This is the same procedure as compareAttribute_drawingPowerBus, applied to
     * drawingPowerConnection, with PowerConnection as the base type for choosing the compare
     * class.
     */
    void compareAttribute_drawingPowerConnection(PowerConnectionCompare obj,
                                                 ObjectCompareResults results,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {

        try {

            Object left = null;
            Object right = null;

            // As with drawingPowerBus, an attribute for which hasDrawingPowerConnection() is false
            // counts as null.
            if (((PowerConnection) getOriginalObject()).hasDrawingPowerConnection()) {
                left = ((PowerConnection) getOriginalObject()).getDrawingPowerConnection();
                logger.debug("left=" + left);
            }

            if (((PowerConnection) obj.getOriginalObject()).hasDrawingPowerConnection()) {
                right = ((PowerConnection) obj.getOriginalObject()).getDrawingPowerConnection();
                logger.debug("right=" + right);
            }

            // A value that is set on only one side is reported whole. When both sides are null,
            // nothing is added.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerConnection");
                results.addNestedResults("drawingPowerConnection", new ObjectCompareResults(null,right));
            } else if (left!=null && right==null) {
                logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = drawingPowerConnection");
                results.addNestedResults("drawingPowerConnection", new ObjectCompareResults(left,null));
            } else if (left!=null || right!=null) {
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                	
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            rightActualClass,
                            "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");

                    // Only the first entry of the map is used. An empty map throws, and the
                    // exception is logged below.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    //instantiate objects
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    //call compare class
                    logger.debug("****** calling compareObject for attribute drawingPowerConnection");
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    //handle diff info.
                    if (!r.isEmpty()) {
                        results.addNestedResults("drawingPowerConnection", r);
                    } else {
                        boolean diff = false;
                		String leftCompareClassName = null;
						String rightCompareClassName = null;
                       	// The case numbers must match what getCompareClassInfo returns: 1 same
                       	// type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5
                       	// null, 6 unsupported.
                       	switch (compareCase) {
                    	case 5: // null
                    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    		break;
                    	case 1: // same class type
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    		break;
                    	case 2: // left is super class type
                    		/*
                    		 * left is superclass
                    		 * right is subclass (or a subclass of the subclass, etc)
                    		 */
                    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    						//instantiate compare object for right
    						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    						compareRight.setOriginalObject((ModelObject)right);
    						
    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							// The type mismatch is added to r so that the nested result is not
    							// empty when it is attached.
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));
								results.addNestedResults("drawingPowerConnection", r);
    						} else {
    							// The loop climbs from the right side's interface toward the left
    							// side's, checking each subtype level in between for set
    							// attributes.
    							Class sClass = rightActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							Class rootCls = Class.forName(leftActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									// Reaching the root with no set attribute is only logged,
    									// and no difference is recorded.
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										if(rootCls.isAssignableFrom(sClass)) {
    											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for right
    											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    											compareRight.setOriginalObject((ModelObject)right);
    											
    											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									// The loop stops at the first level that has a set
    									// attribute, so the difference is recorded only once.
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerConnection", r);
											ctd = false;
											break;
    									}
    								}
    							}
							}
							break;
						case 3: // right is super class type
			        		/*
			        		 * right is superclass
			        		 * left is subclass
			        		 */
    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    						//instantiate compare object for left
    						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    						compareLeft.setOriginalObject((ModelObject)left);
    						
    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							r.addNestedResults("Object Class Type",
    									new PrimitiveCompareResults(leftActualClass.getName(),
    											rightActualClass.getName()));							
								results.addNestedResults("drawingPowerConnection", r);
    						} else {
    							// This mirrors the walk in case 2, starting from the left side's
    							// interface because here the left side is the subtype.
    							Class sClass = leftActualClass;
    							logger.trace("sClass name: " + sClass.getName());
    							Class rootCls = Class.forName(rightActualClass.getName());
    							boolean ctd = true;
    							// walk up the interface hierarchy of the subclass
    							while(ctd) {
    								Class [] supers = sClass.getInterfaces();
    								for (int i=0; i<supers.length; i++) {
    									logger.trace("supers[" + i + "] name: " + supers[i].getName());
    									if (supers[i].getName().equals(rootCls.getName())) {
    			                    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			                    		ctd = false;
    			                    		break;
    									} else {
    										sClass = supers[i];
    										if(rootCls.isAssignableFrom(sClass)) {
    											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    											//instantiate compare object for left
    											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    											compareLeft.setOriginalObject((ModelObject)left);
    											
    											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    										} else if (i == supers.length - 1) {
    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
    											ctd = false;
    										}
    									}
    									if (diff) {
        	    							r.addNestedResults("Object Class Type",
        	    									new PrimitiveCompareResults(leftActualClass.getName(),
        	    											rightActualClass.getName()));					
											results.addNestedResults("drawingPowerConnection", r);
											ctd = false;
											break;
    									}
    								}
    							}
			        		}
							break;
			        	case 4: // sibling class type
		        		/*
		        		 * compare class types are siblings
		        		 * (common superclass, but neither class is superclass of the other)
		        		 * Both classes should have only null attributes (non-null attributes belong in superclass).
		        		 * Both classes must be compared to confirm all atributes are null.
		        		 */
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    				//generate compare classes
		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				//instantiate compare object for left
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    				// The right side is examined only if the left side has no subclass
		    				// attribute set.
		    				if (diff) {
		    					r.addNestedResults("Object Class Type",
		    							new PrimitiveCompareResults(leftActualClass.getName(),
		    									rightActualClass.getName()));
								results.addNestedResults("drawingPowerConnection", r);
		    				} else {
		    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					//instantiate compare object for right
		    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					compareRight.setOriginalObject((ModelObject)right);
		    					
		    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type",
		    								new PrimitiveCompareResults(leftActualClass.getName(),
		    										rightActualClass.getName()));
									results.addNestedResults("drawingPowerConnection", r);
		    					} else 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
		    				break;
		    			case 6: // not supported
		    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    				break;
                    	default:
                    		break;
                    	}
                    }
                }
            }

        } catch (Exception e) {
            // Any failure is logged and swallowed, leaving drawingPowerConnection out of results.
            logger.error(e.toString(), e);
        }
    }

}
