package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ClassObject;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two Template model objects attribute by attribute. This part handles the classobject
 * array attribute.
 */
public class TemplateCompare extends ICompare {
 	private static Logger logger = LogFactory.getLogger( TemplateCompare.class );
	
	/**
	 * Compares the classobject arrays of this template and compareObject. Entries found only on
	 * the left, entries found only on the right, and differing matched pairs all go into one
	 * ArrayCompareResults. That result is attached to results under "classobject" only when it is
	 * non-empty.
	 */
	void compareAttribute_classobject(TemplateCompare compareObject, 
    		ObjectCompareResults results,
    		boolean includeDynamic,
    		boolean includeDeep,
    		TwoDimensionalMap objRefMap)
    {
		long start = System.currentTimeMillis();

        ArrayCompareResults acr = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // If reading either array throws, the error is logged and that side keeps a null array.
        // The comparison then continues as if that side had no entries.
        try {
        	if (((Template)getOriginalObject()).hasClassobject()) {
        		leftArray = ((Template)getOriginalObject()).getClassobject();
        	}
        	if (((Template)compareObject.getOriginalObject()).hasClassobject()) {
        		rightArray = ((Template)compareObject.getOriginalObject()).getClassobject();
        	}
        } catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }
        try {
            ICompare leftObj = null;
            ICompare rightObj = null;

            // Null and zero-length arrays are treated alike, which leaves four branches. When both
            // sides are empty nothing is recorded. When one side is empty, every entry on the
            // other side is reported as missing from the empty side. Only the last branch pairs
            // entries.
            if ((leftArray == null || leftArray.length == 0) &&
            		(rightArray == null || rightArray.length == 0)) {
            	// nothing to compare
            } else if ((leftArray != null && leftArray.length != 0) &&
            		(rightArray == null || rightArray.length == 0)) {
                for (int lenCtr = 0; lenCtr < leftArray.length; lenCtr++)
                {
                    leftObj = new ClassObjectCompare((ClassObject)leftArray[lenCtr]);
                	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, right missing");
                    // The left entry is wrapped in a ClassObjectCompare only to take its original
                    // object as the left side of the result.
                    acr.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0)&&
            		(rightArray != null && rightArray.length != 0)) {
                for (int rightCnt = 0; rightCnt < rightArray.length; rightCnt++) {
                    rightObj = new ClassObjectCompare((ClassObject)rightArray[rightCnt]);
                	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, left missing");
                    acr.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                }
            } else {
            	logger.debug("classobject(com.seldelor.comparison.topology.meta.TemplateCompare)"+
            			"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            	List leftList = CompareUtil.array2List(leftArray);
            	List rightList = CompareUtil.array2List(rightArray);
            	
            	boolean match = false;
            	// Both loops run from the end backwards, so removing the current entry only shifts
            	// entries that were already visited. For example, with three left entries,
            	// removing index 2 leaves size 2 and the loop continues at index 1.
            	for (int lenCtr = leftList.size()-1; lenCtr >= 0; lenCtr--) {
            		match = false;
            		Object leftGuid = leftList.get(lenCtr);
                	Class leftClass = InterfaceIntrospector.getModelObjectInterface(leftGuid);

                	for (int rightCnt = rightList.size()-1; rightCnt >= 0; rightCnt--) {
            			Object rightGuid = rightList.get(rightCnt);
                		// An identical object on the right is consumed from both lists without
                		// adding any result, so it counts as a match with no difference.
                		if (CompareUtil.isSameObject((ModelObject)leftGuid, (ModelObject)rightGuid)) {
                        	// remove(Object) drops the first element that is equal to the
                        	// argument. It does not necessarily drop the element at the loop
                        	// index.
                        	leftList.remove(leftGuid);
                        	rightList.remove(rightGuid);
                        	match = true;
                        	break;
                		}
                    	logger.trace("(classobjectsame object NOT found.");
                    	Class rightClass = InterfaceIntrospector.getModelObjectInterface(rightGuid);
            			// The compare case and the compare class name come from the first entry of
            			// this map. If the map is empty, iter.next() throws
            			// NoSuchElementException. The outer catch then logs it and skips all
            			// remaining pairing and the right-only pass.
            			Map<Integer,String> compareClassName = CompareUtil.getCompareClassInfo(leftClass, rightClass, ClassObject.class.getName());
            			//get the first key-value pair from the Map.
            			Set keys = compareClassName.keySet();
            			Iterator iter = keys.iterator();
            			Integer compareCase = (Integer)iter.next();
            			String compareClassNameValue = compareClassName.get(compareCase);
            			logger.debug("compareClassName="+compareClassNameValue+"; case="+compareCase);
            			// Each comparator is created reflectively from the class name, so the
            			// named class needs an accessible no-argument constructor. A lookup or
            			// instantiation failure ends the whole array comparison through the outer
            			// catch.
            			leftObj = (ICompare)Class.forName(compareClassNameValue).newInstance();
            			leftObj.setOriginalObject((ModelObject)leftGuid);
            			rightObj = (ICompare)Class.forName(compareClassNameValue).newInstance();
            			rightObj.setOriginalObject((ModelObject)rightGuid);
                    	logger.debug("(classobject leftGuid="+leftObj.toString()+"; rightGuid="+rightObj.toString());
                    	// Only the first right entry that is similar to the current left entry is
                    	// paired with it. Any later similar right entries stay in the list for
                    	// other left entries, or are reported as left missing.
                    	if (leftObj.similarObject(rightObj)) {
                    		logger.debug("****** calling compareObject for attribute classobject");
                    		ObjectCompareResults result = leftObj.compareObject(rightObj, includeDynamic, includeDeep, objRefMap);
                    		// A non-empty attribute diff is recorded directly. An empty diff may
                    		// still hide a difference in object type, which the switch below
                    		// checks according to the class relationship.
                    		if (!result.isEmpty()) {
                    			acr.addNestedResultsMatch(result);
                    		} else {
                    			boolean checkObjType = false;
                    			String compareClazName = null;
                    			switch(compareCase) {
                    				case 5:
                    					//not expect since if left or right is null, we wont go this route.
                    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    					break;
                    				case 1:
                    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    					break;
                    				// The left side is the supertype here. A type difference is
                    				// reported only if the right object, viewed through its own
                    				// subtype comparator, has some non-null attribute.
                    				case 2:
                    					//if attributes in the right subclass are all null then, diff should
                    					//only be they object types are different.
                    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    					compareClazName = CompareUtil.getCompareClassNameGivenClass(rightClass.getName());
                    					rightObj = (ICompare)Class.forName(compareClazName).newInstance();
                    					rightObj.setOriginalObject((ModelObject)rightGuid);
                    					checkObjType = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                    					// A non-null attribute on the subtype side means the two
                    					// objects really differ in type. The class names are then
                    					// added to the otherwise empty result, and that result is
                    					// recorded as a match difference.
                    					if (checkObjType) {
                    	                    result.addNestedResults(
                    	                    		"Object Class Type",
                    	            				new PrimitiveCompareResults(
                    	            						leftClass.getName(), 
                    	                                    rightClass.getName()));
                    						acr.addNestedResultsMatch(result);
                    					} else {
                    						// This walks up the right object's interface
                    						// hierarchy. Each ancestor that is still assignable to
                    						// the left root type is retried with its own
                    						// comparator. The loop ends once a type difference is
                    						// recorded or no interface at the current level is
                    						// assignable.
                    						Class currentClass = rightClass;
                    						logger.trace("sClass name: "+currentClass.getName());
                    						boolean worth = true;
                    						Class rootClass = Class.forName(leftClass.getName());
                    						while (worth) {
                    		                   	Class[] sClasses = currentClass.getInterfaces();
					                            for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++) {
							                       	logger.trace("supers["+sCCtr+"] name: "+sClasses[sCCtr].getName());
					                            	if (sClasses[sCCtr].getName().equals("rootClass.getName()")) {
							                       		//UNEXPECTED: same object value but different object class type
						                            	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
						                            	worth = false;
						                            	break;
					                            	}
					                            	// currentClass is reassigned on every iteration, so
					                            	// the next pass of the while loop starts from the
					                            	// last interface examined at this level.
					                            	currentClass = sClasses[sCCtr];
					                            	if (!rootClass.isAssignableFrom(currentClass)) {
					                            		// The walk stops only when the last interface at
					                            		// this level is also not assignable to the root. If
					                            		// the loop ends after a non-assignable interface
					                            		// that is not the last one, the while loop goes on
					                            		// from that interface.
					                            		if (sCCtr == (sClasses.length-1)) {
									                       	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
										                   	worth = false;
					                            		}
					                            	} else {
										            	//try each super interface.
						    	    					compareClazName = CompareUtil.getCompareClassNameGivenClass(sClasses[sCCtr].getName());
						    	    					rightObj = (ICompare)Class.forName(compareClazName).newInstance();
						    	    					rightObj.setOriginalObject((ModelObject)rightGuid);
						    	    					checkObjType = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
					                            	}
					                            	// checkObjType may still be true from an earlier
					                            	// assignable interface at this level. In that case
					                            	// the type difference is recorded and the walk ends.
					                            	if (checkObjType) {
						    		                    result.addNestedResults(
						    		                    		"Object Class Type",
						    		            				new PrimitiveCompareResults(
						    		            						leftClass.getName(), 
						    		                                    rightClass.getName()));
						    							acr.addNestedResultsMatch(result);
					                            		worth = false;
						    		                    break;
					                            	}
					                           }//for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++)
                    						}//while loop
                    					}//if (checkObjType) 
                    					break;
                    				// This mirrors case 2 with the sides swapped. The left side is
                    				// the subtype, and its ancestors are checked against the right
                    				// root type.
                    				case 3:
                    					//if attributes in the left subclass are all null then, diff should
                    					//only be they object types are different.
                    					//if any of the attributes in the left object are not null then full
                    					//class attribute comparison is needed.
                    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    					compareClazName = CompareUtil.getCompareClassNameGivenClass(leftClass.getName());
                    					leftObj = (ICompare)Class.forName(compareClazName).newInstance();
                    					leftObj.setOriginalObject((ModelObject)leftGuid);
                    					checkObjType = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
             	               			if (checkObjType) {
                    	                    result.addNestedResults(
                    	                    		"Object Class Type",
                    	            				new PrimitiveCompareResults(
                    	            						leftClass.getName(), 
                    	                                    rightClass.getName()));
                    						acr.addNestedResultsMatch(result);
             	               			} else {
             	            				Class currentClass = leftClass;
             	            				logger.trace("sClass name: "+currentClass.getName());
             	            				boolean worth = true;
             	            				Class rootClass = Class.forName(rightClass.getName());
             	                			while (worth) {
             			                       	Class[] sClasses = currentClass.getInterfaces();
             			                       	for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++) {
             					                       	logger.trace("supers["+sCCtr+"] name: "+sClasses[sCCtr].getName());
             			                       		if (sClasses[sCCtr].getName().equals("rootClass.getName()")) {
             						                   	//UNEXPECTED: same object value but different object class type
             					                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
             					                    	worth = false;
             					                    	break;
             			                       		}
             			                       		currentClass = sClasses[sCCtr];
             			                    		if (!rootClass.isAssignableFrom(currentClass)) {
             			            					if (sCCtr == (sClasses.length-1)) {
             							                   	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
             								                worth = false;
             			            					}
             			                    		} else {
             						    	           	//try each super interface.
             						    	           	compareClazName = CompareUtil.getCompareClassNameGivenClass(sClasses[sCCtr].getName());
             						    	           	leftObj = (ICompare)Class.forName(compareClazName).newInstance();
             						    	           	leftObj.setOriginalObject((ModelObject)leftGuid);
             						    	           	checkObjType = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
             			                    		}
             			                       		if (checkObjType) {
             							           	    result.addNestedResults(
             							           	    		"Object Class Type",
             							           	            	new PrimitiveCompareResults(
             							           	            			leftClass.getName(), 
             							           	                    rightClass.getName()));
             								           	acr.addNestedResultsMatch(result);
             							           	    worth = false;
             							           	    break;
             			                       		}
             			                    }//for (int sCCtr = 0; sCCtr < sClasses.length; sCCtr++)
             	                			}//while loop
                    					}//if (checkObjType)
                    					break;
                    				// For sibling types, the left object's attributes are tried
                    				// first and then the right object's. A type difference is
                    				// recorded if either side has a non-null attribute.
                    				case 4:
                    					//not expect this case.  if same method is used.
                    					//we will get same compareClassName
                    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    					
                    					//check each attributes separately.  this should not happen.
                    					compareClazName = CompareUtil.getCompareClassNameGivenClass(leftClass.getName());
                    					leftObj = (ICompare)Class.forName(compareClazName).newInstance();
                    					leftObj.setOriginalObject((ModelObject)leftGuid);
                    					checkObjType = leftObj.hasNotNullAttr(includeDynamic, includeDeep);
             	               			if (checkObjType) {
             				           	    result.addNestedResults(
             				           	    		"Object Class Type",
             				           	            	new PrimitiveCompareResults(
             				           	            			leftClass.getName(), 
             				           	                    rightClass.getName()));
             					           	acr.addNestedResultsMatch(result);
             	               			} else {
                        					compareClazName = CompareUtil.getCompareClassNameGivenClass(rightClass.getName());
                        					rightObj = (ICompare)Class.forName(compareClazName).newInstance();
                        					rightObj.setOriginalObject((ModelObject)rightGuid);
                        					checkObjType = rightObj.hasNotNullAttr(includeDynamic, includeDeep);
                        					if (checkObjType) {
    				           	                result.addNestedResults(
    				           	                		"Object Class Type",
    				           	            				new PrimitiveCompareResults(
    				           	            						leftClass.getName(), 
    				           	                                    rightClass.getName()));
						           	            acr.addNestedResultsMatch(result);
                        					} else {
        		                    				//unexpected: no attribute at all except object type.
        		                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
                        					}//in last else
             	               			}//if (checkObjType)
                    					break;
                    				case 6:
                    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftClass.getName()+"; right:"+rightClass.getName()+")");
                    					break;
                    				default:
                    					break;
                    	
                    			}//switch for handling different scenarios.
                    		}
                    		// Whether or not a difference was recorded, the paired entries are
                    		// removed from both lists. Neither entry can then be paired again or
                    		// be reported as missing.
                    		logger.debug("(classobjectsimilar object found.  shrinking list.");
                        	//remove matching entries from the source array list.
                    		logger.debug("removing left: "+leftGuid);
                        	leftList.remove(leftGuid);
                        	logger.debug("removing right: "+rightGuid);
                        	rightList.remove(rightGuid);
                        	match = true;
                	    	break;
                    	}
                    }
                	//passed all rightList and no entry found from rightList: not found both in leftList and rightList.
        	    	if (!match) {
        	    		leftObj = new ClassObjectCompare((ClassObject)leftGuid);
                    	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, right missing");
           	    		acr.addNestedResultsLeft(new ObjectCompareResults(leftObj.getOriginalObject(), null));
        	    	}
                }
            	logger.debug("(classobject"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                //process remaining  rightList: not found in leftList.
                for (int rightCnt = rightList.size()-1; rightCnt >= 0; rightCnt--) {
                	Object rightGuid = rightList.get(rightCnt);
                    rightObj = new ClassObjectCompare((ClassObject)rightGuid);
                	logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = classobject, left missing");
                    acr.addNestedResultsRight(new ObjectCompareResults(null, rightObj.getOriginalObject()));
                }
            }
        } catch (Exception ex) {
        	logger.error(ex.toString(), ex);
        }

        if (!acr.isEmpty()) {
            results.addNestedResults("classobject", acr);
        }

    	// The elapsed wall-clock time in milliseconds covers the whole method, including
    	// reflective lookups and nested comparisons.
    	long end = System.currentTimeMillis();
    	logger.debug("array comparison for classobject("+ClassObjectCompare.class.getName()+") exec time: "+(end-start));
    }
}
