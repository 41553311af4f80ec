package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares power connections attribute by attribute, among them the battery
 * association and the connection attributes (flow direction, leg, voltages,
 * frequency, power factor).
 */
public class PowerConnectionCompare extends com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare {
    private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger( PowerConnectionCompare.class );

	/**
	 * Compares the battery association of this connection with that of obj and adds any difference
	 * under "battery" in results. Nothing is added when neither side has a battery. Any exception
	 * is logged and swallowed, so a failed comparison leaves results without a battery entry
	 * rather than aborting the whole object comparison.
	 */
	void compareAttribute_battery( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
    		// The hasBattery checks come first, so getBattery is only called on a side that
    		// reports having one; a side without a battery stays null below.
    		if ( ((PowerConnection)getOriginalObject()).hasBattery() || ((PowerConnection)obj.getOriginalObject()).hasBattery() ) {
                Object left = null;
                Object right = null;
            	if ( ((PowerConnection)getOriginalObject()).hasBattery() ) {
            		left = ((PowerConnection)getOriginalObject()).getBattery();
            		logger.debug( "left="+left );
            	}
            	if ( ((PowerConnection)obj.getOriginalObject()).hasBattery() ) {
            		right = ((PowerConnection)obj.getOriginalObject()).getBattery();
            		logger.debug( "right="+right );
            	}
                // One side null and the other set is reported as a nested result holding the
                // present battery on its own side and null on the other; no attribute-level
                // comparison is done in that case.
                if ( left==null ) {
                	if ( right!=null ) {
                		// diff
                		logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = battery" );
        		    	results.addNestedResults( "battery", new ObjectCompareResults( null, right ) );
                    }
                } else {
                	if ( right==null ) {
                		// diff
                		logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = battery" );
        		    	results.addNestedResults( "battery", new ObjectCompareResults( left, null ) );
                	} else {
                        if (left!=null || right!=null) {
                            // Identical battery objects, as decided by CompareUtil.isSameObject,
                            // produce no entry at all, so the reflective comparison below only
                            // runs for distinct objects.
                            if (!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
                                // compare between sub classes of the battery object
                                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The map is expected to hold a single entry: the key is the
                                // compare case (1 same type, 2 left is super type, 3 right is
                                // super type, 4 siblings, 5 null, 6 unsupported) and the value is
                                // the name of the compare class to use for both sides. Only the
                                // first key from the iterator is read, so an empty map throws here
                                // and is caught and logged below.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                                // Both sides are wrapped in fresh instances of the same compare
                                // class, so the comparison covers only the attributes known at the
                                // common level chosen above.
                                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                logger.debug( "****** calling compareObject for attribute battery");
                                // A non-empty result means the common-level attributes differ;
                                // that alone is reported and the type checks below are skipped.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    results.addNestedResults( "battery", r );
                                } else {
                                    // Equal common-level attributes can still hide a difference
                                    // when the two batteries have different interface types, so
                                    // each case decides whether the more specific side carries
                                    // extra set attributes.
                                    boolean diff = false;
                                    switch (compareCase.intValue()) {
                                        case 1: // same class type
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2: // left is super class type
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // check subclass of the right object for not null attribute
                                            String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                // The class-type difference is added into r, which
                                                // is empty at this point, so the reported battery
                                                // entry carries only the two interface names.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults( "battery", r );
                                            } else {
                                                // no not null attribute at the right object's own level;
                                                // check the levels leading up to the root level of the left object
                                                boolean ctd = true;
                                                Class sClass = rightActualClass;
                                                logger.trace( "sClass name: "+sClass.getName() );
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace( "supers["+i+"] name: "+supers[i].getName() );
                                                        // Reaching the left root type without finding any
                                                        // set attribute means the values match but the types
                                                        // differ; this is only logged, and no result is
                                                        // added.
                                                        if (supers[i].getName().equals( rootCls.getName() )) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // sClass moves to each interface in turn, so the
                                                        // next pass of the while loop continues from the
                                                        // last interface seen in this for loop, not
                                                        // necessarily from one that leads to the root.
                                                        sClass = supers[i];
                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else {
                                                            // The loop stops only when the last interface at
                                                            // this level is unrelated to the root; an interface
                                                            // list that is empty at some level never changes ctd
                                                            // or sClass, so the while loop keeps running.
                                                            if (i==supers.length-1) { // last one - stop
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        // diff may still hold the value set by an earlier
                                                        // pass, so it is checked after every interface,
                                                        // whichever branch ran above.
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults( "battery", r );
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 3: // right is super class type
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Check attribute at subclass type level for non-existence of not null attribute
                                            String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults( "battery", r );
                                            } else {
                                                // no not null attribute at the left object's own level;
                                                // check the levels leading up to the root level of the right object
                                                boolean ctd = true;
                                                Class sClass = leftActualClass;
                                                logger.trace( "sClass name: "+sClass.getName() );
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace( "supers["+i+"] name: "+supers[i].getName() );
                                                        if (supers[i].getName().equals( rootCls.getName() )) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else {
                                                            if (i==supers.length-1) { // last one - stop
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            results.addNestedResults( "battery", r );
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        // Neither type extends the other, so each side may carry
                                        // its own extra attributes; the left is checked first and
                                        // the right only when the left has none set.
                                        case 4: // sibling class type
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Check attribute at subclass type level for non-existence of not null attribute
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults( "battery", r );
                                            } else {
                                                // ok now check for the right object
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults( "battery", r );
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                                }
                                            }
                                            break;
                                        // The null case is already handled by the left and right
                                        // null checks above, so reaching it here only produces a
                                        // warning.
                                        case 5: // null case; handled above so unexpected here
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6: // not supported case
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
                                            break;
                                        default:
                                            break;
                                    } // end switch
                                }
                            }
                        }
                	}
                }
    		}
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Compares the flow direction of the two connections. A value present on only one side is
	 * reported with null for the other side, and two present values that differ are reported as a
	 * pair. Any exception is logged and swallowed.
	 */
	void compareAttribute_connectionFlowDirection( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionFlowDirection();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionFlowDirection();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionFlowDirection", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionFlowDirection() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionFlowDirection", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionFlowDirection(), null ) );
                	} else {
                	    // The values are compared with !=, so the result depends on the type the
                	    // getter returns: a primitive is compared by value, while an object is
                	    // compared by reference.
                	    if (((PowerConnection)getOriginalObject()).getConnectionFlowDirection() != ((PowerConnection)obj.getOriginalObject()).getConnectionFlowDirection()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionFlowDirection" );
                			results.addNestedResults( "connectionFlowDirection", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionFlowDirection(), ((PowerConnection)obj.getOriginalObject()).getConnectionFlowDirection() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Compares the connection leg with the same presence-then-value rules as the flow direction.
	 */
	void compareAttribute_connectionLeg( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionLeg();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionLeg();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionLeg", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionLeg() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionLeg", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionLeg(), null ) );
                	} else {
                	    // As for flow direction, != compares the values only if the getter returns
                	    // a primitive.
                	    if (((PowerConnection)getOriginalObject()).getConnectionLeg() != ((PowerConnection)obj.getOriginalObject()).getConnectionLeg()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionLeg" );
                			results.addNestedResults( "connectionLeg", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionLeg(), ((PowerConnection)obj.getOriginalObject()).getConnectionLeg() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Compares the maximum voltage with the same presence-then-value rules as the flow direction.
	 */
	void compareAttribute_connectionMaxVoltage( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionMaxVoltage();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionMaxVoltage();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionMaxVoltage", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionMaxVoltage() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionMaxVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionMaxVoltage(), null ) );
                	} else {
                	    // If the getter returns a floating-point primitive, != means two NaN
                	    // values are reported as a difference, while 0.0 and -0.0 are treated as
                	    // equal.
                	    if (((PowerConnection)getOriginalObject()).getConnectionMaxVoltage() != ((PowerConnection)obj.getOriginalObject()).getConnectionMaxVoltage()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionMaxVoltage" );
                			results.addNestedResults( "connectionMaxVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionMaxVoltage(), ((PowerConnection)obj.getOriginalObject()).getConnectionMaxVoltage() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Compares the operational frequency with the same presence-then-value rules as the flow
	 * direction.
	 */
	void compareAttribute_connectionOperationalFrequency( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionOperationalFrequency();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionOperationalFrequency();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalFrequency", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalFrequency() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalFrequency", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalFrequency(), null ) );
                	} else {
                	    if (((PowerConnection)getOriginalObject()).getConnectionOperationalFrequency() != ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalFrequency()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionOperationalFrequency" );
                			results.addNestedResults( "connectionOperationalFrequency", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalFrequency(), ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalFrequency() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Compares the operational voltage with the same presence-then-value rules as the flow
	 * direction.
	 */
	void compareAttribute_connectionOperationalVoltage( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionOperationalVoltage();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionOperationalVoltage();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalVoltage", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalVoltage() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionOperationalVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalVoltage(), null ) );
                	} else {
                	    if (((PowerConnection)getOriginalObject()).getConnectionOperationalVoltage() != ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalVoltage()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionOperationalVoltage" );
                			results.addNestedResults( "connectionOperationalVoltage", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionOperationalVoltage(), ((PowerConnection)obj.getOriginalObject()).getConnectionOperationalVoltage() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

	/**
	 * Compares the power factor with the same presence-then-value rules as the flow direction. The
	 * includeDynamic, includeDeep and refMap parameters are not used in any of these single-value
	 * comparisons.
	 */
	void compareAttribute_connectionPowerFactor( PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
        try {
            boolean left = ((PowerConnection)getOriginalObject()).hasConnectionPowerFactor();
            boolean right = ((PowerConnection)obj.getOriginalObject()).hasConnectionPowerFactor();
            if ( left || right ) {
                if ( !left ) {
                	if ( right ) {
                		// diff
                		results.addNestedResults( "connectionPowerFactor", new PrimitiveCompareResults( null, ((PowerConnection)obj.getOriginalObject()).getConnectionPowerFactor() ) );
                    }
                } else {
                	if ( !right ) {
                		// diff
                		results.addNestedResults( "connectionPowerFactor", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionPowerFactor(), null ) );
                	} else {
                	    if (((PowerConnection)getOriginalObject()).getConnectionPowerFactor() != ((PowerConnection)obj.getOriginalObject()).getConnectionPowerFactor()) {
                	        logger.debug( "com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = connectionPowerFactor" );
                			results.addNestedResults( "connectionPowerFactor", new PrimitiveCompareResults( ((PowerConnection)getOriginalObject()).getConnectionPowerFactor(), ((PowerConnection)obj.getOriginalObject()).getConnectionPowerFactor() ) );
                		}
                	}
                }
            }
        } catch ( Exception e ) {
            logger.error( e.toString(), e );
        }
    }

}
