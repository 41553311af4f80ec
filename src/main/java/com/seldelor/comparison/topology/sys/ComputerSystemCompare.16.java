package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class extends the generated simple comparison with attribute-level comparisons for
 * ComputerSystem. Each compareAttribute_ method reads this object as the left side and obj as the
 * right side, and adds differences to results under the attribute name.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
    private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);
 
    /**
     * This compares the networkRedundancyConfigurations arrays as unordered collections. It pairs
     * elements by identity first, then by similarity, and reports unpaired elements as left-only
     * or right-only.
     */
    void compareAttribute_networkRedundancyConfigurations(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
		// A null array means the attribute is unset. If reading one side throws, that side stays
		// null, so the other side's elements are all reported as unmatched.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
            if ( ((ComputerSystem)getOriginalObject()).hasNetworkRedundancyConfigurations() ) {
                leftArray = ((ComputerSystem)getOriginalObject()).getNetworkRedundancyConfigurations();
            }
            if ( ((ComputerSystem)obj.getOriginalObject()).hasNetworkRedundancyConfigurations() ) {
                rightArray = ((ComputerSystem)obj.getOriginalObject()).getNetworkRedundancyConfigurations();
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;

            // When both sides are null or empty there is nothing to compare, and no entry is added
            // to the results. A null array and an empty array are treated alike.
            if( (leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0) ) {
            } else if( (leftArray==null || leftArray.length==0)&&(rightArray!=null && rightArray.length!=0) ) {   
                for(int i=0; i<rightArray.length; i++) {
                	compareRight = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)(rightArray[i]));
    				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if( (leftArray!=null && leftArray.length!=0)&&(rightArray==null || rightArray.length==0) ) {   
                for(int i=0; i<leftArray.length; i++) {
                	compareLeft = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)(leftArray[i]));
    				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {   
            	logger.debug("networkRedundancyConfigurations(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
            			"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            	
            	boolean matchFound = false;
            	List leftList = CompareUtil.array2List(leftArray);
            	List rightList = CompareUtil.array2List(rightArray);
            	
	            // Left elements are paired greedily. The first right element that is either the
	            // same object or a similar object is consumed, and the search for this left
	            // element stops.
	            for(int i = leftList.size()-1; i >= 0; i--) {
	            	matchFound = false;
	            	Object left = leftList.get(i);
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	            	
	            	for(int j = rightList.size()-1; j >= 0; j--) {
	            		Object right = rightList.get(j);
	            		if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
	        				// The matched elements are removed from both working lists, so each
	        				// right element can pair with at most one left element. Iterating both
	        				// lists from the end keeps the indexes still to be visited valid after
	        				// a removal.
	        				leftList.remove(left);
	        				rightList.remove(right);
	        				matchFound = true;
	        				break;
	        			} else {
        					//chk if same object value but different class type
        					logger.trace("(networkRedundancyConfigurationssame object NOT found.");
        					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        					// The returned map is expected to hold one entry. Its key is the
        					// compare case (1 same class, 2 left is super type, 3 right is super
        					// type, 4 sibling, 5 null, 6 unsupported) and its value is the compare
        					// class to instantiate for both sides. Only the first key is read.
        					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration");
    						Set keys = compareClassInfo.keySet();
    						Iterator iter = keys.iterator();
    						Integer compareCase = (Integer)iter.next();
    						String compareClassName = (String)compareClassInfo.get(compareCase);
    						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides are wrapped in the same compare class chosen for the
							// pair, so similarObject and compareObject run at a common type level.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
		            		logger.debug("(networkRedundancyConfigurations leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        					// A similar but not identical pair always ends the inner search. It is
        					// treated as a match even when no difference is recorded, and neither
        					// element is reported later as missing.
        					if( compareLeft.similarObject((ICompare)compareRight) ) {
        						logger.debug("****** calling compareObject for attribute networkRedundancyConfigurations");
    			            	ObjectCompareResults result = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	        			        // Differences found at the common level are recorded directly. An
	        			        // empty result only means the shared attributes agree, so the
	        			        // class-type cases below decide whether the differing runtime
	        			        // types are themselves a difference.
	        			        if( !result.isEmpty() ) {
	                		    	arrayCmp.addNestedResultsMatch(result);
	        			        } else {
									boolean hasDiff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
				        			switch( compareCase.intValue() ) {
			                    	case 1:
			                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	            						break;
			                    	case 2:
			                    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// The right side is a subtype here. If it sets any
										// attribute beyond the left type, the pair differs, and
										// the class names are recorded under "Object Class Type".
										hasDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if( !hasDiff ) {
											//take super class level and check for diff if any.
											Class sClass = rightActualClass;
			                    			logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean stop = false;
											// The loop walks up the interfaces of the right type
											// one level at a time, using the last interface
											// inspected as the next sClass. At each level that is
											// still assignable to the left type, it checks for
											// attributes that are not null. It stops at the first
											// difference, or when the last interface at a level is
											// not assignable to the left type.
											while( !stop ) {
				                                Class[] supers = sClass.getInterfaces();
												for(int k=0; k<supers.length; k++) {
				                        			logger.trace("supers[" + k + "] name: " + supers[k].getName());
													if (supers[k].getName().equals("rootClass.getName()"))  {
					                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
					                    						+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														stop = true;
														break;
													}
													sClass = supers[k];
					                                if (!rootCls.isAssignableFrom(sClass))    {
						                                if (k == (supers.length-1) )   {
						                    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                                    stop = true;
						                                }
						                            } else {
							            				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														hasDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                            }
													if( hasDiff ) {
														result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(result);
														stop = true;
														break;
													}
											    }
											    									
											}
										} else {
											result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    				    	arrayCmp.addNestedResultsMatch(result);
										}
            			        		break;
			                    	case 3:
			                    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    							// This mirrors case 2 with the sides swapped: the left
		    							// side is the subtype and is checked for extra attributes.
		    							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										hasDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if( !hasDiff ) {
											//take super class level and check for diff if any.
	                						Class sClass = leftActualClass;
		                        			logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean stop = false;
											while( !stop ) {
				                                Class[] supers = sClass.getInterfaces();
												for(int k=0; k<supers.length; k++) {
				                        			logger.trace("supers[" + k + "] name: " + supers[k].getName());
													if (supers[k].getName().equals("rootClass.getName()"))  {
					                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
					                    						+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														stop = true;
														break;
													}
													sClass = supers[k];
					                                if (!rootCls.isAssignableFrom(sClass))    {
						                                if (k == (supers.length-1) )   {
						                    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                                    stop = true;
						                                }
						                            } else {
							            				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														hasDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						                            }
													if( hasDiff ) {
														result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(result);
														stop = true;
														break;
													}
											    }
											}
										} else {
											result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    				    	arrayCmp.addNestedResultsMatch(result);
										}
								    	break;
							    	case 4:
			                    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				            			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// Sibling types share only a common ancestor. A difference
										// is recorded if either side sets attributes of its own
										// type, and only a warning is logged if neither does.
										hasDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if( !hasDiff ) {
		    					    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											hasDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if( !hasDiff ) {
						                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
							                    						+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											} else {
												result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    	    	arrayCmp.addNestedResultsMatch(result);
											}
										} else {
											result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	    	arrayCmp.addNestedResultsMatch(result);
										}
				            			break;
							    	case 5:
		        			    		// Null arrays and empty arrays are handled before this
		        			    		// loop, so this case is only logged.
		        			    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				                    	break;
							    	case 6:
				                    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    	default:
			                    		break;
			                    	}
	        			        }
            					logger.debug("(networkRedundancyConfigurationssimilar object found.  shrinking list.");
                				logger.debug("removing left: " + left);
            					leftList.remove(left);
                				logger.debug("removing right: " + right);
	            				rightList.remove(right);
            					matchFound = true;
                				break;
	        				}
	        			}
	            	}
					// A left element with no same or similar partner is reported as present only
					// on the left.
					if( !matchFound ) {
						compareLeft = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)left);
	            		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
	            }
	            logger.debug("(networkRedundancyConfigurations) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	            // Whatever remains in the right list after all pairing was never matched, so each
	            // remaining element is reported as present only on the right.
	            for(int i = rightList.size()-1; i >= 0; i--) {
	            	compareRight = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)rightList.get(i));
	        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The attribute appears in the results only when at least one nested difference was
		// collected.
		if ( !arrayCmp.isEmpty() ) {
			results.addNestedResults("networkRedundancyConfigurations", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for networkRedundancyConfigurations(com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare) exec time: " + (endtime-starttime));
    }

    /**
     * An unset value on one side is reported with null for that side. A value that is set but
     * equal on both sides adds nothing. For example, 2 against 4 records the pair (2, 4), and
     * unset against 4 records (null, 4).
     */
    void compareAttribute_numCPUs(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	boolean left = ((ComputerSystem) getOriginalObject()).hasNumCPUs();
            boolean right = ((ComputerSystem) obj.getOriginalObject()).hasNumCPUs();
            if ( left || right ) {
                if ( (!left) && (right) ) {
                	Integer r = Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getNumCPUs());
                	results.addNestedResults("numCPUs", new PrimitiveCompareResults(null, r));
                } else if ( (left) && (!right) ) {
                	Integer l = Integer.valueOf(((ComputerSystem) getOriginalObject()).getNumCPUs());
                	results.addNestedResults("numCPUs", new PrimitiveCompareResults(l, null));
                } else if ( ((ComputerSystem) getOriginalObject()).getNumCPUs() != ((ComputerSystem) obj.getOriginalObject()).getNumCPUs() ) {
                    logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = numCPUs");
                	Integer l = Integer.valueOf(((ComputerSystem) getOriginalObject()).getNumCPUs());
                	Integer r = Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getNumCPUs());
                	results.addNestedResults("numCPUs", new PrimitiveCompareResults(l, r));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

}
