package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-attribute comparison for MsCluster objects: this (left) is compared with another
 * MsClusterCompare (right), and differences are added as nested results under the attribute name.
 */
public class MsClusterCompare
	extends SLogicalGroupCompare
{
	
	/**
	 * Shared by all instances; errors caught in each compare method are logged here and never
	 * rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);

	/**
	 * Compares 'minQuorumArbitrationTime' fields of two MsCluster objects
	 * @param obj MsClusterCompare
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 */
	void compareAttribute_minQuorumArbitrationTime(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence flags come first so an unset attribute on one side is reported as missing
			// rather than compared against a default value.
			boolean left = ((MsCluster)getOriginalObject()).hasMinQuorumArbitrationTime();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasMinQuorumArbitrationTime();

			// If neither side has the attribute, nothing is recorded; an attribute absent on both
			// sides counts as equal.
			if(left || right) {
				if(!left && right) {
					// Only the right side has a value, so the result pairs null (left) with the
					// right value.
					results.addNestedResults("minQuorumArbitrationTime", new PrimitiveCompareResults(null, ((Long)((MsCluster)obj.getOriginalObject()).getMinQuorumArbitrationTime())));
				}
				else if(left && !right) {
					results.addNestedResults("minQuorumArbitrationTime", new PrimitiveCompareResults(((Long)((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime()), null));
				}
				else if(((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime() != ((MsCluster)obj.getOriginalObject()).getMinQuorumArbitrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = minQuorumArbitrationTime");
					results.addNestedResults("minQuorumArbitrationTime", new PrimitiveCompareResults(((Long)((MsCluster)getOriginalObject()).getMinQuorumArbitrationTime()), ((Long)((MsCluster)obj.getOriginalObject()).getMinQuorumArbitrationTime())));
				} // end else
			} // end if
		} // end try
		catch(Exception e) {
			// Any exception drops this attribute from the results but lets the remaining attribute
			// comparisons go on.
			logger.error(e.toString(), e);
		} // end catch
	} //end compareAttribute_minQuorumArbitrationTime()

	/**
	 * Compares 'nodes' fields of two MsCluster objects
	 * @param obj MsClusterCompare
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 */
	void compareAttribute_nodes(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time is used only for the exec time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
 
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Arrays are read only when hasNodes() is true, so an unset side stays null; an exception
        // here also leaves that side null.
        try {
            if(((MsCluster)getOriginalObject()).hasNodes()) {
                leftArray = ((MsCluster)getOriginalObject()).getNodes();
            }
		
            if(((MsCluster)obj.getOriginalObject()).hasNodes()) {
                rightArray = ((MsCluster)obj.getOriginalObject()).getNodes();
		}
		} catch(Exception e) {
			logger.error(e.toString(), e);
	}
	
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

	        // Null and zero-length arrays are treated alike; when both are empty no nested result
	        // is added.
	        if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
	            // Every left node is reported as left-only when the right side has no nodes.
	            if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
	                for(int li=0; li < leftArray.length; li++) {
                        compareLeft = new MsClusterNodeCompare((MsClusterNode)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                } // end for
	            } //end if
	    	    else if((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
	                for(int ri=0; ri < rightArray.length; ri++) {
                        compareRight = new MsClusterNodeCompare((MsClusterNode)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    } // end for
	            } //end else if
			else {  // Normal path, with compare object elements in arrays
                  // Both arrays are non-empty here, since the earlier branches catch every case
                  // where either one is null or empty.
                  logger.debug("nodes(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                  // not comparing same indexes in either array, in case one array is longer than the other
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // The loop runs backwards because matched elements are removed from leftList
                    // inside it, and removing from the end keeps lower indexes valid.
                    for(int li=leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Check for object equality with everything remaining in right list                    
                    for(int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // An exact object match is removed from both lists with no result
                        // recorded, because identical nodes add no difference.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        // Right can beexactly same subclass type of left (typical), or subclass or superclass
                        logger.trace("(nodes"+"same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // COMPARE_SAME_CLASS_TYPE=1; COMPARE_LEFT_IS_SUPER_CLASS_TYPE=2; COMPARE_RIGHT_IS_SUPER_CLASS_TYPE=3; COMPARE_SIBLINGCLASS_TYPE=4; COMPARE_NULL_CLASS=5; COMPARE_NOT_SUPPORTED=6 
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // Both compare objects are built from the same compare class, so that
                        // similarObject and compareObject work on a common type.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        ObjectCompareResults r;
                        logger.debug("(nodes "+"leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                        
                        // A similar pair is consumed from both lists whether or not any
                        // differences are found.
                        if(compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute nodes");
                            r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // A non-empty result means attribute values differ, and it is recorded
                            // as a matched pair with differences.
                            if(!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch(compareCase) {
                                case 1:  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                         break;
                                case 2:  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject((ModelObject)right);
                                         // When the right object has any non-null attribute under
                                         // its own subclass compare class, the differing class
                                         // type is recorded on r.
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         // This walks up the interfaces of the right class,
                                         // looking for a super type assignable to the left class
                                         // whose compare class finds non-null attributes.
                                         Class sClass = rightActualClass;
                                         logger.trace("sClass name: "+sClass.getName());
                                         Class rootCls = Class.forName(leftActualClass.getName());
                                         boolean ctd = true;
                                         while(ctd) {
                                             Class[] supers = sClass.getInterfaces();
                                             for(int i=0; i<supers.length; i++) {
                                               logger.trace("supers["+i+"] name: "+supers[i].getName());           
                                               if(supers[i].getName().equals("rootClass.getName()")) {
                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                   ctd = false; 
                                                   break;
                                               }
                                               sClass = supers[i];
                                               // Interfaces that are not assignable to the root
                                               // class are skipped; a warning is logged and the
                                               // walk ends when the last one fails too.
                                               if(!rootCls.isAssignableFrom(sClass)) {
                                                   if( i == (supers.length-1)) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                      ctd = false;
                                                   }
                                                   continue;
                                               }
                                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                               compareRight.setOriginalObject((ModelObject)right);
                                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               if(diff) {
                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                   arrayCmp.addNestedResultsMatch(r);
                                                   ctd = false;
                                                   break;
                                               }
                                            }						    
                                        }
                                        break;
                                // This mirrors case 2 with left as the subclass side, checking the
                                // left object's extra attributes.
                                case 3:  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                        
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         sClass = leftActualClass;
                                         logger.trace("sClass name: "+sClass.getName());
                                         rootCls = Class.forName(rightActualClass.getName());
                                         ctd = true;
                                         while(ctd) {
                                             Class[] supers = sClass.getInterfaces();
                                             for(int i=0; i<supers.length; i++) {
                                               logger.trace("supers["+i+"] name: "+supers[i].getName());           
                                               if(supers[i].getName().equals("rootClass.getName()")) {
                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                   ctd = false; 
                                                   break;
                                               }
                                               sClass = supers[i];
                                               if(!rootCls.isAssignableFrom(sClass)) {
                                                   if( i == (supers.length-1)) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                      ctd = false;
                                                   }
                                                   continue;
                                               }
                                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                               compareLeft.setOriginalObject((ModelObject)left);
                                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               if(diff) {
                                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                  arrayCmp.addNestedResultsMatch(r);
                                                  ctd = false;
                                                  break;
                                               }
                                            }					   
                                        }
                                        break;
                                // For sibling classes the left subclass attributes are checked
                                // first and then the right; the first one with non-null attributes
                                // records the class type difference.
                                case 4:  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject((ModelObject)right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                         }
                                         // Both siblings have no extra attributes even though
                                         // their class types differ, so only a warning is logged
                                         // and nothing is recorded.
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                         break;
                                case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                default:  break;
                                }   // end switch                            
                            } // end else
                            logger.debug("(nodes"+"similar object found.  shrinking list.");

                            logger.debug("removing left: "+left);
                            // Both elements are removed by value, so neither is paired again in
                            // later iterations.
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);
                            matchFound = true;
                            break; // break out of right list loop
                        } // end if similar
                    } // end for right list
                    // A left node with no identical or similar counterpart on the right is
                    // reported as left-only.
                    if(!matchFound) {
//                      Left side remain means there is no match on the right side                         
                            compareLeft = new MsClusterNodeCompare((MsClusterNode)left);
                            logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                     }
                  } // end for li leftList
                    // Right side elems remain means there is no match on left side                
                logger.debug("(nodes) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                    // Any right node still left after pairing had no left counterpart, so it is
                    // reported as right-only.
                    for(int ri=rightList.size()-1; ri >= 0; ri--) {
                        compareRight = new MsClusterNodeCompare((MsClusterNode)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = nodes, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    } // end for ri rightList
                } // end else
	        } // end if arrays not null or null
        }catch(Exception e){
        	// An exception here abandons the rest of the pairing, but results already collected in
        	// arrayCmp are still added below.
        	logger.error(e.toString(), e);
        }
        // The nodes entry is added only when at least one left-only, right-only or matched
        // difference was recorded.
        if(!arrayCmp.isEmpty())
        	results.addNestedResults("nodes", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for nodes(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare) exec time: "+(endtime-starttime) );

	} //end compareAttribute_nodes()

	/**
	 * Compares 'plumbAllCrossSubnetRoutes' fields of two MsCluster objects
	 * @param obj MsClusterCompare
	 * @param results
	 * @param includeDynamic
	 * @param includeDeep
	 */
	void compareAttribute_plumbAllCrossSubnetRoutes(MsClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same presence-first pattern as minQuorumArbitrationTime: one-sided values are paired
			// with null and two-sided values are compared with !=.
			boolean left = ((MsCluster)getOriginalObject()).hasPlumbAllCrossSubnetRoutes();
			boolean right = ((MsCluster)obj.getOriginalObject()).hasPlumbAllCrossSubnetRoutes();

			if(left || right) {
				if(!left && right) {
					results.addNestedResults("plumbAllCrossSubnetRoutes", new PrimitiveCompareResults(null, ((Boolean)((MsCluster)obj.getOriginalObject()).getPlumbAllCrossSubnetRoutes())));
				}
				else if(left && !right) {
					results.addNestedResults("plumbAllCrossSubnetRoutes", new PrimitiveCompareResults(((Boolean)((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes()), null));
				}
				else if(((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes() != ((MsCluster)obj.getOriginalObject()).getPlumbAllCrossSubnetRoutes()) {
					logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = plumbAllCrossSubnetRoutes");
					results.addNestedResults("plumbAllCrossSubnetRoutes", new PrimitiveCompareResults(((Boolean)((MsCluster)getOriginalObject()).getPlumbAllCrossSubnetRoutes()), ((Boolean)((MsCluster)obj.getOriginalObject()).getPlumbAllCrossSubnetRoutes())));
				} // end else
			} // end if
		} // end try
		catch(Exception e) {
			logger.error(e.toString(), e);
		} // end catch
	} //end compareAttribute_plumbAllCrossSubnetRoutes()


}
