package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NetworkTopologyCompare extends ICompare {
	private static Logger logger = LogFactory
			.getLogger(NetworkTopologyCompare.class);

	/**
	 * Compares the networkConnection arrays of this topology and the given one
	 * and adds the differences to the results.
	 */
	void compareAttribute_networkConnection(NetworkTopologyCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
		
		Object leftArray[] = null, rightArray[] = null;
		// A failure while reading either side is logged and that side is treated as empty, so its
		// items show up as missing.
		try {
			if (((NetworkTopology) getOriginalObject()).hasNetworkConnection()) {
				leftArray = ((NetworkTopology) getOriginalObject()).getNetworkConnection();
			}
			if (((NetworkTopology) obj.getOriginalObject()).hasNetworkConnection()) {
				rightArray = ((NetworkTopology)obj.getOriginalObject()).getNetworkConnection();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;			
			boolean matchFound;
			boolean diff;			
 
			// A null array and a zero-length array are treated alike; when only one side has
			// items, each of them is reported without any pairwise comparison.
			if((leftArray == null || leftArray.length == 0) && 
			   (rightArray == null || rightArray.length == 0)) {
				//do nothing when both are empty
			} else if ((leftArray == null || leftArray.length == 0) && 
			      (rightArray != null && rightArray.length != 0)) {
				//only need to mark changes for the attr in right
				for (int r = 0; r < rightArray.length; r++) {
					compareRight = new NetworkConnectionCompare((NetworkConnection) rightArray[r]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, left missing");	
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
				
			} else if ((rightArray == null || rightArray.length == 0) && 
				 (leftArray != null && leftArray.length != 0)) {
				//only need to mark changes for the attr in left
				for (int l = 0; l < leftArray.length; l++) {
					compareLeft = new NetworkConnectionCompare((NetworkConnection) leftArray[l]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, right missing");	
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
				}
			} else { //both arrays have data		
				logger.debug("networkConnection(com.seldelor.comparison.topology.net.NetworkTopologyCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length="
						+ rightArray.length);

				Class leftActualClass;
				Class rightActualClass;
				
				// Working copies as lists so matched items can be removed while the original
				// arrays stay untouched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walks the left list from the end so removing the current element leaves the
				// unvisited lower indexes in place; each left item is paired with at most one
				// right item and both are dropped from their lists once paired.
				for (int l = leftList.size()-1; l>=0; l--) {
					matchFound = false;
					Object left = leftList.get(l);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// The right list is also walked backwards and the loop breaks immediately
					// after any removal, so its index is never reused after the list shrinks.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// An identical object is consumed with no result at all; only pairs that
						// are similar but not the same produce match results.
						if (CompareUtil.isSameObject((ModelObject) left,(ModelObject) right)) {
							//same object: remove it from both lists
							leftList.remove(left);
							rightList.remove(right);	
							matchFound = true;
							break;
						}
						logger.trace("(networkConnectionsame object NOT found.");	
						
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);				
						
						//for each array item, compare the left and right item by constructing corresponding auto-gen
						//Compare clazz instance and call compareObject method...
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkConnection");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key of the returned map is read, so the comparison case
						// is assumed to be its sole entry.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);
						
						// Both sides are wrapped in instances of the same compare class, chosen
						// from the pair of actual interfaces, so similarObject and compareObject
						// see a common attribute set.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("(networkConnection leftGuid=" + compareLeft.toString() +  
							"; rightGuid=" + compareRight.toString());	
						
						// A pair that is not similar is skipped and the right item stays available
						// for later left items; a left item with no similar right item is reported
						// as right missing.
						if (!compareLeft.similarObject(compareRight))
							continue;
						logger.debug("****** calling compareObject for attribute networkConnection");

						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// When the common attributes differ, the result is recorded directly and
						// the class-type checks below are skipped.
						if(!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							//no differences found: check the subclass attributes
							diff = false;
							String leftCompareClassName = null; 
							String rightCompareClassName = null;
							// With equal common attributes, a difference in interface type is
							// reported only if the more specific side has some non-null attribute
							// beyond the shared ones.
							switch (((Integer)compareCase).intValue()) {
							case 1: //same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");								
								break;
												
							case 2: //left is superclass type							
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
								
								// Case 2: the right object is the more specific type, so it is
								// checked through the compare class for its own interface.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
															
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);							
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
						    		//add the results for object class type right
						    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//walk up the super interfaces of the subclass						
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName()); //dealing with left
									boolean ctd = true;						
									while(ctd) {
										Class supers[] = sClass.getInterfaces();			
										for (int s = 0; s < supers.length; s++) {
											logger.trace("supers[" + s + "] name: " + supers[s].getName());												
											
											// The literal here is a fixed string, not the root
											// class name, so in practice this branch depends on an
											// interface whose name is that exact text.
											if(supers[s].getName().equals("rootClass.getName()")){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[s];
												if(!rootCls.isAssignableFrom(sClass)){
													// Loop ends only when the last interface of the
													// current level is not assignable to the root;
													// otherwise sClass has advanced to the last
													// interface tried and the climb continues from
													// there.
													if(s == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}													
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
										
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);								
																						
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
												}
												if(diff) {
													//add the results for object class type right
										    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;												
												  break;	
												}
											}											
										}
									}						
								}			
								break;
								
							case 3: //right is super class type							
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Case 3 mirrors case 2 with the left object as the more specific
								// type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
															
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
							
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {								    
									//add in the results for ObjectClass Type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//walk up the super interfaces of the subclass						
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName()); //dealing with right
									boolean ctd = true;						
									while(ctd) {
										Class supers[] = sClass.getInterfaces();			
										for (int s = 0; s < supers.length; s++) {
											logger.trace("supers[" + s + "] name: " + supers[s].getName());												
											
											if(supers[s].getName().equals("rootClass.getName()")){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[s];
												if(!rootCls.isAssignableFrom(sClass)){
													if(s == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}													
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
										
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();									
													compareLeft.setOriginalObject((ModelObject)left);												
																						
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if(diff) {
													//add in the results for ObjectClass Type
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;												
												  break;	
												}
											}											
										}
									}						
								}			
								break;
								
							// Case 4: neither type extends the other, so each side is checked for
							// non-null attributes through its own compare class, left first; one
							// hit is enough to report the type difference.
							case 4: //sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	

								//check the left object
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
															
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
																										
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {								    
									//add in the results for ObjectClass Type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));			
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//check the right object
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);																
																						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff) {	
										//add the results for object class type right
							    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {								
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}								
								break;	

							// Case 5 is not expected here because both lists hold only non-null
							// model objects at this point.
							case 5: //null case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;				

							case 6: //not supported class type relation
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}	
							
						}
											
						//similar object found: shrink both lists
						logger.debug("(networkConnectionsimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					
					// A left item that found neither an identical nor a similar right item is
					// reported on the left only.
					if(!matchFound) { //right doesn't exist...
						compareLeft = new NetworkConnectionCompare((NetworkConnection)left);
						logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, right missing");	
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
					}
				}
				logger.debug("(networkConnection) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				//remaining right elements have no match on the left
				for (int r = rightList.size() - 1; r >= 0; r--) {
					compareRight = new NetworkConnectionCompare((NetworkConnection)rightList.get(r));
					logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkConnection, left missing");	
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The networkConnection entry is added only when at least one difference was found, so
		// equal or empty arrays leave the results unchanged.
		if(!arrayCmp.isEmpty()) {
			results.addNestedResults("networkConnection", arrayCmp);	
		}	
		
		long endtime = System.currentTimeMillis();	
		logger.debug("array comparison for networkConnection(com.seldelor.comparison.topology.net.NetworkConnectionCompare) exec time: " + (endtime-starttime));
	}

}
