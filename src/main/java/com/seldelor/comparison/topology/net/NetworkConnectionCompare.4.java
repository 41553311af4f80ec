package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NetworkConnectionCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);

	
	/**
	 * Compares the active flag of the two connections. A side whose hasActive() is false is shown
	 * as null. When neither side has the flag, or both have the same value, nothing is added.
	 */
	void compareAttribute_active(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Any exception is logged and swallowed, so a failure on one attribute never stops the
		// compare of the other attributes.
		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasActive();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasActive();
			// The has-flags are checked first because a value that is not set must count as absent
			// rather than as false. For example, a left side with no flag and a right side of true
			// gives the pair (null, true).
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"active", new PrimitiveCompareResults(null, 
								Boolean.valueOf(((NetworkConnection)obj.getOriginalObject()).getActive())));
				} else if (left && !right) {
					results.addNestedResults(
							"active",
							new PrimitiveCompareResults(Boolean.valueOf(((NetworkConnection)this.getOriginalObject()).getActive()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getActive() != ((NetworkConnection)obj.getOriginalObject()).getActive()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = active");
					results.addNestedResults(
							"active",
							new PrimitiveCompareResults(
									Boolean.valueOf(((NetworkConnection)this.getOriginalObject()).getActive()),
									Boolean.valueOf(((NetworkConnection)obj.getOriginalObject()).getActive())));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}


	/**
	 * Compares firstSeen as a long. A side without the value becomes null. Both sides set to 1000
	 * gives no entry, while 1000 and 2000 give the pair (1000, 2000).
	 */
	void compareAttribute_firstSeen(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasFirstSeen();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasFirstSeen();
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"firstSeen", new PrimitiveCompareResults(null, 
								Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFirstSeen())));
				} else if (left && !right) {
					results.addNestedResults(
							"firstSeen",
							new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFirstSeen()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getFirstSeen() != ((NetworkConnection)obj.getOriginalObject()).getFirstSeen()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = firstSeen");
					results.addNestedResults(
							"firstSeen",
							new PrimitiveCompareResults(
									Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFirstSeen()),
									Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFirstSeen())));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}


	/**
	 * Compares the flows count with the same presence rules as firstSeen. A count of 0 that is set
	 * differs from one that is not set, giving (0, null).
	 */
	void compareAttribute_flows(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasFlows();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasFlows();
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"flows", new PrimitiveCompareResults(null, 
								Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFlows())));
				} else if (left && !right) {
					results.addNestedResults(
							"flows",
							new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFlows()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getFlows() != ((NetworkConnection)obj.getOriginalObject()).getFlows()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = flows");
					results.addNestedResults(
							"flows",
							new PrimitiveCompareResults(
									Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFlows()),
									Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFlows())));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}


	/**
	 * Compares the referenced source computer system. A one-sided reference is recorded as an
	 * object pair with null on the missing side. When both sides are set, a nested compare is run
	 * and, when needed, the model class types are checked as well.
	 */
	void compareAttribute_fromComputerSystem(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			// left and right stay null when the has-check is false, so a reference that is not set
			// and one that is set but null are handled the same way from here on.
			Object left = null;
			Object right = null;

            if (((NetworkConnection)this.getOriginalObject()).hasFromComputerSystem()) {
                left = ((NetworkConnection)this.getOriginalObject()).getFromComputerSystem();
                logger.debug("left=" + left);
            }
            if (((NetworkConnection)obj.getOriginalObject()).hasFromComputerSystem()) {
                right = ((NetworkConnection)obj.getOriginalObject()).getFromComputerSystem();
                logger.debug("right=" + right);
            }

            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = fromComputerSystem");
                results.addNestedResults(
                                         "fromComputerSystem", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = fromComputerSystem");
                results.addNestedResults(
                                         "fromComputerSystem",
                                         new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && 
                       (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {

                // Get the model interface type of each side.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                    
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
                    (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
                
                // Only the first key-value combo is used.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                // The compare class is loaded by name and built with its no-argument constructor,
                // so every class name CompareUtil returns must have one. The same class is used
                // for both sides so the nested compare matches like for like.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                // toString of each compare object is logged as the side's guid for tracing.
                logger.debug("leftGuid="+compareLeft.toString() +"; rightGuid="+compareRight.toString());


                logger.debug("****** calling compareObject for attribute fromComputerSystem");

                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                
                // Any attribute difference found by the nested compare is recorded as is, and the
                // class type check below is skipped, so a class type change is only reported when
                // the attribute compare found nothing.
                if (!r.isEmpty()) {
                    results.addNestedResults(
                                             "fromComputerSystem", r);

                // No attribute differences: check whether the class types differ in a way that matters.
                } else { 

                    // diff becomes true once some compare class level reports a set attribute for
                    // the side being checked.
                    boolean diff = false; 
                    String leftCompareClassName = null; 
                    String rightCompareClassName = null; 

                    // The case number comes from CompareUtil.getCompareClassInfo; the log text of
                    // each case names its meaning. An unknown case falls to default and records
                    // nothing.
                    switch(compareCase.intValue() ) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // We know right's obj interface is the lowest subclass type, so can just use that.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                        // Right is the subclass here. Its most specific compare class is checked
                        // for any set attribute, since such values cannot exist on the left class
                        // type and so mean the objects differ.
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (!diff) {
                            // Walk up the interfaces of right towards the left class type.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());

                            boolean ctd = true;
                            while(ctd) {

                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                            
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd=false;
                                        break;
                                    }
                            
                                    sClass = supers[i];

                                    // An interface that is not assignable to the left type lies
                                    // outside the path between the two types and is passed over.
                                    // The walk stops only when the last interface at a level is
                                    // such a one.
                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        // Not assignable to root level class type of left for some reason.
                                        if (i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                                                           rootCls.getName());
                                            ctd=false;
                                        }
                                     
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    // Once a level has a set attribute, the class type pair is
                                    // added to r and r is added to results once, then both loops
                                    // end.
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults(
                                                                 "fromComputerSystem", r);
                                        ctd=false;
                                        break;
                                    }
                            
                                }

                            }

                        } else {
                            // The most specific level already has set attributes, so the class
                            // type difference is recorded at once without walking the interfaces.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                        }
                        break;
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // We know leftActualClass obj intf is the lowest subclass type, so can just use that.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (!diff) {
                            // Walk up the interfaces of left towards the right class type.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());

                            boolean ctd = true;
                            while(ctd) {

                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                            
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals("rootClass.getName()")) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd=false;
                                        break;
                                    }
                            
                                    sClass = supers[i];

                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        // Not assignable to root level class type of right for some reason.
                                        if (i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                                                           rootCls.getName());
                                            ctd=false;
                                        }
                                     
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults(
                                                                 "fromComputerSystem", r);
                                        ctd=false;
                                        break;
                                    }
                            
                                }

                            }

                        } else {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                        }
                        break;
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // Sibling types share no subclass path, so each side is checked on its
                        // own. Any set attribute on either side is enough to record the class type
                        // pair, and left is checked first.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) { // Don't care what right contains at this point.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                            break;
                        } 
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) { // Don't care what left contains at this point.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                            break;
                        }
                        // Neither sibling has a set attribute, so only a warning is logged and no
                        // difference is recorded.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                    case 5:
                        // Null sides are handled by the branches above, so this case only logs.
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                    default:
                        break;
                    } // end switch
                }
            }

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}


	/**
	 * Compares lastSeen with the same presence and equality rules as firstSeen. The values are
	 * plain longs compared with !=, so they must match exactly.
	 */
	void compareAttribute_lastSeen(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasLastSeen();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasLastSeen();
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"lastSeen", new PrimitiveCompareResults(null, 
								Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastSeen())));
				} else if (left && !right) {
					results.addNestedResults(
							"lastSeen",
							new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)this.getOriginalObject()).getLastSeen()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getLastSeen() != ((NetworkConnection)obj.getOriginalObject()).getLastSeen()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = lastSeen");
					results.addNestedResults(
							"lastSeen",
							new PrimitiveCompareResults(
									Long.valueOf(((NetworkConnection)this.getOriginalObject()).getLastSeen()),
									Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastSeen())));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}				
	}


}
