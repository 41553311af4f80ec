package com.seldelor.comparison.topology.simple;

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
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SComputerSystemCompare extends ICompare {

  
	private static Logger logger = LogFactory.getLogger(SComputerSystemCompare.class);

	
	//Topology Complex DataType
	void compareAttribute_serviceInstances(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

		long starttime = System.currentTimeMillis();
		
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Getters are called only when has reports a value, so an unset attribute stays null
			// below.
			if (((SComputerSystem) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SComputerSystem) this.getOriginalObject()).getServiceInstances();
			}
			if (((SComputerSystem) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SComputerSystem) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft=null;
			ICompare compareRight=null;
			// Null and zero-length arrays are treated alike as unset. When both are unset, none of
			// the branches run and nothing is recorded.
			if( ((leftArray==null) ||(leftArray!=null && leftArray.length==0)) && !(rightArray==null || (rightArray!=null && rightArray.length==0)) ) {
				// left has no attr set
				
				// right has attr set, list all right objects
				for(int ri=0;ri<rightArray.length;ri++) {
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri]);
					logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(  new ObjectCompareResults(null, compareRight.getOriginalObject()) );
				}
				
				
			} else if( !(leftArray==null || (leftArray!=null && leftArray.length==0))  && ((rightArray==null) || (rightArray!=null && rightArray.length==0)) ) {
				// right has no attr set

				// list all left objects
				for(int li=0;li<leftArray.length;li++) {
					compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li]);
					logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
				}
			

			} else if ( (!(leftArray==null || (leftArray!=null && leftArray.length==0)) || !(rightArray==null || (rightArray!=null && rightArray.length==0)) ) ) {
				// both has attr set
				
				logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// check individual entries
				List leftList = (List) CompareUtil.array2List(leftArray);
				List rightList = (List) CompareUtil.array2List(rightArray);
				
				// Walks both lists from the end so that removing the matched pair (both from the
				// tail side of the scan) does not shift the indices still to be visited. Each left
				// entry is consumed at most once, and each right entry is paired with at most one
				// left entry.
				for(int li=leftList.size()-1;li>=0;li--) {
					boolean matchFound=false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for(int ri=rightList.size()-1;ri>=0;ri--) {
						Object right = rightList.get(ri);
							
						// An identical object takes precedence: the pair is dropped from both
						// lists with no result recorded, so equal entries in both arrays produce
						// no diff.
						if(CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right)) {
							// same object found
							// remove left/right obj from their list
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
							// not the same object, since this is array attr, check for diff class type possibility.
							
							ObjectCompareResults r = null;
							
							// Reached for every right entry that is not the same object, so the
							// class lookup and the two reflective instantiations below run once
							// per candidate pair. The cost is up to left size times right size.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// check for possible compare class: equal, super/subclass, sibling/child etc.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the returned map is read, so the map is
							// expected to hold exactly one entry. That entry's key is the compare
							// case and its value is the compare class name.
							Integer compareCase = (Integer) iter.next();
							
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							// Both sides are wrapped with the same compare class so that
							// similarObject and compareObject see a common attribute set. The
							// class needs a public no-argument constructor. A missing class or a
							// failed cast throws, and the outer catch then abandons the remaining
							// matching.
							compareLeft = (ICompare)(Class.forName( compareClassName ).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							
							compareRight = (ICompare)(Class.forName( compareClassName ).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							
							
							// need to check if right obj is even in range of comparable obj type with left obj, before compare by value
							if( compareLeft.similarObject(compareRight) ) {
							
								logger.debug("****** calling compareObject for attribute serviceInstances");
								r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result means the shared attributes differ, and it is
								// recorded as a match with differences. An empty result falls
								// through to the class-type checks below.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch( r );
								
								} else {
									// even though all the attribute values are the same, could be the case where the one with subclass had subclass attr set (not null)
									
									boolean diff=false;
									String leftCompareClassName=null;
									String rightCompareClassName=null;
									// Cases 1 to 6 correspond, per their log messages, to same
									// class, left is super, right is super, sibling, null and not
									// comparable. Only cases 2 to 4 can add a result. The other
									// cases log and leave the pair with no recorded difference.
									switch(compareCase.intValue()){
								
									case 1: {
										// same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									}
									
									case 2: {
										// left is super class type: diff only if right attr set more
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right side is rewrapped with the compare class of
										// its own actual type, so that hasNotNullAttr also sees
										// the attributes the subclass adds beyond the shared super
										// type.
										rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										compareRight = (ICompare)(Class.forName( rightCompareClassName ).newInstance());
										compareRight.setOriginalObject((ModelObject) right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// right has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											break;
										}
										
										// check more subclass (level since comparable) for super class
										Class sClass = rightActualClass;
										
										logger.trace("sClass name: "+sClass.getName());
										// The while loop climbs the interface hierarchy of the
										// right type. It moves to each super interface assignable
										// to the left type and checks that level's attributes for
										// values.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd=true;
										while (ctd) {
										    Class[] supers = sClass.getInterfaces();
										    for (int i=0; i < supers.length; i++) {
										    	logger.trace("supers["+i+"] name: "+supers[i].getName());
										    	if(supers[i].getName().equals("rootClass.getName()")) {
										    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										    		ctd=false;
										    		break;
										    	}
										    	
										    	sClass = supers[i];
										    	
										        // If no interface at this level is assignable to the
										        // root, the loop ends on the last index. That stops
										        // the while from spinning forever on the same
										        // sClass.
										        if(!rootCls.isAssignableFrom(sClass)) {
										        	if(i==(supers.length-1)){ logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
										            continue;
										        }
										        else {
										        	// found the super class
								 					rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
								 					compareRight = (ICompare)(Class.forName( rightCompareClassName ).newInstance());
								 					compareRight.setOriginalObject((ModelObject) right);
								 					
								 					
								 					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								 				}
										        
										        if (diff) {
													// right has more attr set, diff
	 												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
	 												arrayCmp.addNestedResultsMatch( r );
													
													ctd=false;
						 							break;
										    	}
										    } // for loop
									    } // while
									
	 									break;
									}
									
									case 3: {
										// right is super class type: diff only if left attr set more
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of case 2: the left side is the subclass, so its
										// own compare class is used to look for attributes set
										// beyond the super type.
										leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare)(Class.forName( leftCompareClassName ).newInstance());
										compareLeft.setOriginalObject((ModelObject) left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// left has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											break;
										}
										
										// check more subclass (level since comparable) for super class
										Class sClass = leftActualClass;
										
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd=true;
										while (ctd) {
										    Class[] supers = sClass.getInterfaces();
										    for (int i=0; i < supers.length; i++) {
								    			logger.trace("supers["+i+"] name: "+supers[i].getName());
										    	if(supers[i].getName().equals("rootClass.getName()")) {
										    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										    		ctd=false;
										    		break;
										    	}
										    	
										    	sClass = supers[i];
										    	
										        if(!rootCls.isAssignableFrom(sClass)) {
										        	if(i==(supers.length-1)){ logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
										            continue;
										        }
										        else {
										        	// found the super class
										 			rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
										 			compareRight = (ICompare)(Class.forName( rightCompareClassName ).newInstance());
										 			compareLeft.setOriginalObject((ModelObject) left);
										 					
										 					
										 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										 		}
										        
										        if (diff) {
										      		// left has more attr set, diff
										      		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
	 												arrayCmp.addNestedResultsMatch( r );
													
													ctd=false;
						 							break;
										    	}
										    } // for loop
									    } // while
									
	 									break;
									}
										
									case 4: {
										// sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// For siblings neither side is a super type, so each side
										// is checked with its own compare class. Left is checked
										// first, and a hit on the left skips the right check.
										leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare)(Class.forName( leftCompareClassName ).newInstance());
										compareLeft.setOriginalObject((ModelObject) left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// left has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											break;
										}
										
										// left had no more attr set, go check right
 										rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										compareRight = (ICompare)(Class.forName( rightCompareClassName ).newInstance());
										compareRight.setOriginalObject((ModelObject) right);
										
										// If neither side has extra attributes set, the pair
										// counts as equal, and only a warning is logged.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// right has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											break;
										}
										 
										// same value, no diff.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

										
										break;
									}
										
									case 5: {
										// null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										
										break;
									}
									
									case 6: {
										// not comparable
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

										
										break;
									}
									
									default:
										break;
									} // switch
									
								}
								
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								// The similar pair leaves both lists whether or not a diff was
								// recorded. The break then ends the scan of right candidates for
								// this left entry.
								leftList.remove( left );
								logger.debug("removing right: "+right);
								rightList.remove( right );
								matchFound=true;
								
								
								break;
								
							}
						}
						
					}
					
					// not found on right, record as right missing
					
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare( (ServiceInstance)left );
						logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
							
					}
						
				}
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				// record remaining right objects as left missing
				for(int ri=rightList.size()-1;ri>=0;ri--) {
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightList.get(ri) );
 					logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, left missing");
 					arrayCmp.addNestedResultsRight(  new ObjectCompareResults(null, compareRight.getOriginalObject()) );
				}
				
			
			}
			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The serviceInstances entry is added only when at least one difference was collected. An
		// exception part-way through still records whatever was gathered before it.
		if( !arrayCmp.isEmpty() ) {
			results.addNestedResults("serviceInstances", (ArrayCompareResults) arrayCmp );
		}
		
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	
		
	}	
	
	
	//Simple DataType 
	void compareAttribute_XA(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try {
			// XA is compared by presence first. The values are compared with == only when both
			// sides have XA set.
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasXA();
			right = ((SComputerSystem) obj.getOriginalObject()).hasXA();
			
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getXA() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("XA", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXA(), null ));
					 
				} else if ( !(((SComputerSystem)this.getOriginalObject()).getXA() == ((SComputerSystem)obj.getOriginalObject()).getXA() )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXA(), ((SComputerSystem)obj.getOriginalObject()).getXA() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_XD(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try {
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasXD();
			right = ((SComputerSystem) obj.getOriginalObject()).hasXD();
			
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getXD() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("XD", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXD(), null ));
					 
				} else if ( !(((SComputerSystem)this.getOriginalObject()).getXD() == ((SComputerSystem)obj.getOriginalObject()).getXD() )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXD(), ((SComputerSystem)obj.getOriginalObject()).getXD() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_addressScope(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try {
			Object left=null;
			Object right=null;
			
		 	
			// Unset values stay null, so null here means absent. The values are compared with
			// equals only when both sides are non-null.
			if (((SComputerSystem) this.getOriginalObject()).hasAddressScope()) {
				left = ((SComputerSystem)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((SComputerSystem) obj.getOriginalObject()).hasAddressScope()) {
				right = ((SComputerSystem)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			if (left !=null || right !=null) {
	
				if (left==null) {
	
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right ));
	
				} else if(right==null) {
					
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null ));
					 
				} else if ( !left.equals(right) ) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_adminState(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try {
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasAdminState();
			right = ((SComputerSystem) obj.getOriginalObject()).hasAdminState();
			
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getAdminState() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getAdminState(), null ));
					 
				} else if ( !(((SComputerSystem)this.getOriginalObject()).getAdminState() == ((SComputerSystem)obj.getOriginalObject()).getAdminState() )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getAdminState(), ((SComputerSystem)obj.getOriginalObject()).getAdminState() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_bidiFlag(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try {
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasBidiFlag();
			right = ((SComputerSystem) obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getBidiFlag() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getBidiFlag(), null ));
					 
				} else if ( !(((SComputerSystem)this.getOriginalObject()).getBidiFlag() == ((SComputerSystem)obj.getOriginalObject()).getBidiFlag() )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getBidiFlag(), ((SComputerSystem)obj.getOriginalObject()).getBidiFlag() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
 
}
