package com.seldelor.comparison.topology.meta;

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
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two Template model objects one attribute at a time; each compareAttribute_ method adds
 * a nested result under the attribute name only when the two sides differ, so an empty results
 * object means no delta was found.
 */
public class TemplateCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(TemplateCompare.class);	

	/**
	 * Pairs service instances from both templates. A pair that is the same object is dropped
	 * silently, a similar pair is compared in depth, and leftovers are reported as present on one
	 * side only. Exceptions are logged and swallowed, so a failure leaves a partial arrayCmp that
	 * is still added to results if it is non-empty.
	 */
	void compareAttribute_serviceInstances(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();	
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			// A side without service instances keeps a null array, and the branches below treat
			// null and zero length alike.
			if( ((Template)this.getOriginalObject()).hasServiceInstances() ){
				leftArray = ((Template)this.getOriginalObject()).getServiceInstances();
			}
			if( ((Template)obj.getOriginalObject()).hasServiceInstances() ){
				rightArray = ((Template)obj.getOriginalObject()).getServiceInstances();
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft =null;
			ICompare compareRight =null;
			// Four cases: both sides empty adds nothing, one side empty reports every element of
			// the other as unmatched, and only when both have elements does the pairing scan run.
			if( (leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0) ){
				//nothing to compare
			} else if( (leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0) ){
				for( int i=0; i<rightArray.length; i++ ){
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, left missing"); 
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if( (leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0) ){
				for( int i=0; i<leftArray.length ; i++ ){
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, right missing"); 
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.meta.TemplateCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// The arrays are copied into lists so matched elements can be removed; removal
				// shrinks the candidate set, so each right element pairs with at most one left
				// element.
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );
				//scan from ending since delete will impact order
				for( int i = leftList.size()-1; i >=0; i-- ){
					//reset find correspondng object flag
					boolean matchFound = false;
					//get the left object from array
					Object left = leftList.get(i);
					//get the internal model interface for the left object
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					//scan from ending since delete will impact order
					for( int j = rightList.size()-1; j >=0; j-- ){
						//get the right object which corresponds to the left
						Object right = rightList.get(j);

						//check if they are the same object
						if( CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ){
							//same object found, no need to continue the scan of right array for this specific left object       
							leftList.remove(left);
							// Removing by object relies on equals; if two elements are equal, the
							// first equal one is removed, which may not be the one at index j.
							rightList.remove(right);
							matchFound = true;
							// Leaving the inner loop after a match is required because the list
							// was just modified and index j no longer points at the same element.
							break; 
						} 

						//same object is NOT found, then check in depth. 
						logger.trace("(serviceInstancessame object NOT found.");
						//get the internal model interface for the right object
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						//get the most appropriate class for the comparison will be performed. 
						//the appropriate class will be returned from CompareUtils based on the actual object relationship plus the ref attr class name
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						// Only the first key of the returned map is read, so getCompareClassInfo
						// is expected to return a single entry whose key is the case code used in
						// the switch below.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						//get the return code and the corresponding class name
						Integer compareCase = (Integer) iter.next();
						String  compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug( "compareClassName="+compareClassName + "; case="+compareCase);
						//build instance of left 
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						//build instance of right
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						// The inner loop pairs a left element with the first similar right
						// element, scanning from the end; elements that are only similar are still
						// removed as a pair even when the deep compare finds no delta.
						logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						//only similar objects are compared in depth, otherwise just continue
						if( compareLeft.similarObject(compareRight) ){
							logger.debug("****** calling compareObject for attribute serviceInstances"); 
							ObjectCompareResults r = compareLeft.compareObject(compareRight,
									includeDynamic, 
									includeDeep,
									refMap);
							// A non-empty r is recorded as is. The class-type checks in the switch
							// run only when attribute values are equal, where the class difference
							// may be the only delta.
							if (!r.isEmpty()) {
								//delta found, only show the diff
								arrayCmp.addNestedResultsMatch(r);
							}else{
								//continue the scan 
								boolean diff = false;
								String  leftCompareClassName = null;
								String  rightCompareClassName = null;
								// The case codes come from getCompareClassInfo; the log text gives
								// 1 as same type, 2 as left supertype, 3 as right supertype, 4 as
								// sibling types, 5 as a null case and 6 as an unsupported
								// relationship.
								switch (compareCase) {
								case 1: 
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: 
									//left is superclass from right
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right side is re-wrapped with the comparator for its
									// own, more specific interface, so hasNotNullAttr can see
									// attributes that the shared supertype comparator ignores.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
									//just need to check if there are any not null attr in the subclass
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									// Any non-null subclass attribute means the objects differ in
									// type, so the class names are recorded as a delta on r, which
									// was empty until now.
									if( diff ){
										//add the class name delta
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										//handle that the right may belong to subclass of subclass of [sub..] left
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd=true;
										// Walks up the right side's interface chain one level per
										// pass, taking the last interface listed at each level,
										// until an interface assignable to the left type finds a
										// non-null attribute or no interface fits.
										while( ctd ){
											Class[] supers = sClass.getInterfaces();
											for (int jj = 0; jj < supers.length; jj++) {
												logger.trace("supers["+jj+"] name: "+supers[jj].getName());
												// This compares against the literal text
												// "rootClass.getName()", not a class name.
												if( supers[jj].getName().equals("rootClass.getName()") ){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[jj];
												// Each interface that is still a subtype of the left
												// type gets its own comparator, so attributes from
												// intermediate interfaces in the chain are checked
												// too.
												if( rootCls.isAssignableFrom(sClass) ){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[jj].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													//found, so just need to check if there are any not null attr in the subclass
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else if( jj==supers.length-1 ){
													// Stops the walk when no interface at this level is
													// a subtype of the left type.
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());		
													ctd=false;
												}
												if( diff ){
													//add the class name delta
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}//end of while	
									}
									break;
								case 3: 
									//right object is super class from left
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Mirrors case 2 with the roles swapped: the left object has
									// the more specific type and is checked for non-null subclass
									// attributes.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if( diff ){
										//add the class name delta
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										//continue
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd=true;
										// Same interface walk as in case 2, starting from the left
										// type and stopping at the right type.
										while( ctd ){
											Class[] supers = sClass.getInterfaces();
											for (int jj = 0; jj < supers.length; jj++) {
												logger.trace("supers["+jj+"] name: "+supers[jj].getName());
												if( supers[jj].getName().equals("rootClass.getName()") ){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false;
													break;
												}
												sClass=supers[jj];
												if( rootCls.isAssignableFrom(sClass) ){
													//FOUND
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[jj].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													// Here compareLeft is re-checked with its original
													// object, while the compareRight just built is given
													// no object and is not used.
													compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else if( jj==supers.length-1 ){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());		
													ctd=false;
												}

												if( diff ){
													//add the class name delta
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false;
													break;
												}
											}
										}
									}									
									break;
								case 4: 
									//both left and right shared the same super class but with different subclass
									//ie.  left:  interface A -> interface LB -> interface LC
									//ie.  right: interface A -> interface RB -> interface RC
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Sibling types share only a common supertype, so each side is
									// checked for its own subclass attributes, left first; one
									// non-null attribute on either side is enough to record the
									// class delta.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if( diff ){
										//add the class name delta
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										//continue
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);		
										if( diff ){
											//add the class name delta
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}else{
											//ALL attr are null (except from super class-like ModelObject)
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
									}	
									break;
								case 5: 
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: 
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
									//do nothing
								}
							}	
							// Reached for every similar pair, whether or not a delta was recorded,
							// so the pair is always removed from both lists.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							//update list
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;	
							break; 
						}//similar object 
					}//for inner 
					// A left element with no same or similar partner is reported as present on the
					// left only.
					if( !matchFound ){
						//no match found for this
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, right missing"); 
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}//for outer
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				//scan from ending since delete will impact order
				for( int i = rightList.size()-1; i >=0; i--){
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = serviceInstances, left missing"); 
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The serviceInstances entry is added only when at least one difference was collected.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));	
	}

	/**
	 * Presence is checked before values, so a missing attribute on one side is reported with null
	 * on that side instead of comparing a default value.
	 */
	void compareAttribute_XA(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((Template)this.getOriginalObject()).hasXA();
			boolean right = ((Template)obj.getOriginalObject()).hasXA();
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getXA()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("XA", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXA(), null));
			} else{
				// Uses != on whatever getXA returns, which gives a value comparison only for
				// primitive types.
				if  ( ((Template)this.getOriginalObject()).getXA() != ((Template)obj.getOriginalObject()).getXA() ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = XA" ); 
					results.addNestedResults("XA", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXA(), ((Template)obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
	}

	void compareAttribute_XD(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((Template)this.getOriginalObject()).hasXD();
			boolean right = ((Template)obj.getOriginalObject()).hasXD();
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getXD()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("XD", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXD(), null));
			} else{
				// Like XA, this compares with !=, which is value equality only if getXD returns a
				// primitive.
				if  ( ((Template)this.getOriginalObject()).getXD() != ((Template)obj.getOriginalObject()).getXD() ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = XD" ); 
					results.addNestedResults("XD", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getXD(), ((Template)obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * For object-valued attributes, a value is taken only when hasAddressScope is true, so an
	 * unset attribute and a null value both count as absent.
	 */
	void compareAttribute_addressScope(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((Template)this.getOriginalObject()).hasAddressScope() ){
				left = ((Template)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if( ((Template)obj.getOriginalObject()).hasAddressScope() ){
				right = ((Template)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			} 
			if( left==null && right==null ){
				//no left & right: no diff
			} else if( left==null && right!=null ){
				//no left: diff
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if( left!=null && right==null ){
				//no right: diff
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else{
				// Both sides are non-null here, so equals can be called without a null check.
				if  ( !left.equals(right) ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = addressScope" ); 
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_adminState(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((Template)this.getOriginalObject()).hasAdminState();
			boolean right = ((Template)obj.getOriginalObject()).hasAdminState();
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getAdminState()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("adminState", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getAdminState(), null));
			} else{
				// Like XA, this compares with !=, which is value equality only if getAdminState
				// returns a primitive.
				if  ( ((Template)this.getOriginalObject()).getAdminState() != ((Template)obj.getOriginalObject()).getAdminState() ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = adminState" ); 
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getAdminState(), ((Template)obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
	}

	void compareAttribute_bidiFlag(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((Template)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((Template)obj.getOriginalObject()).hasBidiFlag();
			if( !left && !right ){
				//none available
			} else if( !left && right ){
				//left absent: right present
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Template)obj.getOriginalObject()).getBidiFlag()));
			} else if( left && !right ){
		 		//left present: right absent
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getBidiFlag(), null));
			} else{
				// Like XA, this compares with !=, which is value equality only if getBidiFlag
				// returns a primitive.
				if  ( ((Template)this.getOriginalObject()).getBidiFlag() != ((Template)obj.getOriginalObject()).getBidiFlag() ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = bidiFlag" ); 
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Template)this.getOriginalObject()).getBidiFlag(), ((Template)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 
	}

	/**
	 * Follows the same absent-or-equals pattern as addressScope, with equals used for the value
	 * comparison.
	 */
	void compareAttribute_bidiFormat(TemplateCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((Template)this.getOriginalObject()).hasBidiFormat() ){
				left = ((Template)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if( ((Template)obj.getOriginalObject()).hasBidiFormat() ){
				right = ((Template)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			} 
			if( left==null && right==null ){
				//no left & right: no diff
			} else if( left==null && right!=null ){
				//no left: diff
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if( left!=null && right==null ){
				//no right: diff
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else{
				if  ( !left.equals(right) ){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = bidiFormat" ); 
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
