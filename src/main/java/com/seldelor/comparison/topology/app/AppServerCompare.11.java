package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for AppServer type.
 *
 */
@SuppressWarnings("serial")
public class AppServerCompare extends SSoftwareServerCompare { 

	/**
	 * Shared by every instance; the comparison methods report their failures here instead of
	 * throwing.
	 */
	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);	


	/**
	 * Compare processPools attribute values (array of ProcessPool). 
	 * @param obj AppServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void  compareAttribute_processPools(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Used only to log how long the processPools comparison takes.
		long starttime, endtime;

		starttime = System.currentTimeMillis(); 				

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Either side stays null when the server has no process pools or reading them throws. Null
		// and empty are both treated as "no pools".
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Read failures are logged and swallowed, so the comparison goes on with whatever side
		// could be read.
		try {
			if (((AppServer)this.getOriginalObject()).hasProcessPools()) {
				leftArray = ((AppServer)this.getOriginalObject()).getProcessPools();
			}
			if (((AppServer)obj.getOriginalObject()).hasProcessPools()) {
				rightArray = ((AppServer)obj.getOriginalObject()).getProcessPools();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {			
			ICompare compareLeft = null;
			ICompare compareRight = null;			

			// Nothing is reported when both sides are null or empty.
			if ( (leftArray != null && leftArray.length != 0 ) || (rightArray != null && rightArray.length != 0 )) {
				// Reached when the left side has elements. The else branch at the bottom handles a
				// left side that is empty while the right side has elements.
				if ( (leftArray != null && leftArray.length != 0) || ( rightArray == null || rightArray.length == 0 )) {					
					// reached only when both arrays hold elements
					if ( (rightArray != null && rightArray.length != 0) || ( leftArray == null || leftArray.length == 0 )) {
						logger.debug("processPools(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
						// The arrays are copied into lists so that paired elements can be removed.
						// Whatever is left over afterwards is reported as missing on the other
						// side.
						List leftList = CompareUtil.array2List(leftArray);																	
						List rightList = CompareUtil.array2List(rightArray);

						boolean matchFound = false;
						Object left = null;
						Object right = null;							
						// Both loops run from the end backwards, so removing the current element
						// does not shift the indices still to be visited.
						for (int li=leftList.size()-1; li >=0; li--) {
							matchFound = false;
							left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);															
							for (int ri=rightList.size()-1; ri >=0; ri--) {
								right = rightList.get(ri);								
								// Identical objects are dropped from both lists without recording
								// any difference.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}	
								else {	
									logger.trace("(processPools"+"same object NOT found.");						
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);															
									// The returned map is expected to hold one entry. Its key is
									// the compare case (1 to 6) and its value is the name of the
									// compare class to use for both elements.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ProcessPool");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String)compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
									// The compare class is created by reflection, so it needs a
									// public no-argument constructor. Any reflection failure lands
									// in the outer catch and stops the whole array comparison.
									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);										
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									logger.debug("(processPools"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

									// Elements that are not similar are not paired; the search
									// moves on to the next right element.
									if (!compareLeft.similarObject(compareRight)) {
										continue;
									}
									else {
										logger.debug("****** calling compareObject for attribute "+"processPools");
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										// Any attribute difference between a similar pair is
										// recorded as a nested match result.
										if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);										
										}
										else {												
											// The attribute values agree here, so only a
											// difference in the concrete class type is left to
											// check. How it is checked depends on the compare
											// case.
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null; 
											switch (compareCase) {
												case 1:												
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2:
													// check subclass attribute values
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													// Left is the supertype. If the right object sets
													// attributes that only its subclass has, the pair is
													// reported as differing in "Object Class Type".
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());													
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);														
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													else {								
														// Walks up the right class's interfaces toward the
														// left class, checking at each level whether the
														// attributes specific to that level are set.
														Class sClass = rightActualClass;
														logger.trace("sClass name: "+sClass.getName());
														Class rootCls = Class.forName(leftActualClass.getName());
														boolean ctd = true;
														while (ctd == true) {
															Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers["+i+"] name: "+supers[i].getName());
																if (supers[i].getName().equals("rootClass.getName()")) {												
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
															sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {																										
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject) right);														
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}
															}											
														}
													}
													break;												
												case 3:
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													// Mirror of case 2 with the roles swapped: the left
													// object is the subclass and is checked for
													// attributes specific to its subclass.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());														
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);														
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													else {								
														Class sClass = leftActualClass;
														logger.trace("sClass name: "+sClass.getName());																						
														Class rootCls = Class.forName(rightActualClass.getName());
														boolean ctd = true;
														while (ctd == true) {
															Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers["+i+"] name: "+supers[i].getName());																																	
																if (supers[i].getName().equals("rootClass.getName()")) {												
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
															sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {																										
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject) left);														
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																	arrayCmp.addNestedResultsMatch(r);
																	ctd = false;
																	break;
																}																									
															}
														}	
													}							
													break;
												case 4:
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													// Sibling types: each side is checked for attributes
													// specific to its own subclass. The first side that
													// has any marks the pair as differing in class type.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());														
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);														
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());														
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															break;
														}
														else {												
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
													break;
											}
										}
										// A similar pair is removed from both lists whether or not
										// a difference was recorded, so each element is paired at
										// most once.
										logger.debug("(processPools"+"similar object found.  shrinking list.");	
										logger.debug("removing left: "+left);													
										leftList.remove(left);
										logger.debug("removing right: "+right);
										rightList.remove(right);															
										matchFound = true;
										break;
									}					
								}								
							}
							// No similar right element was found, so the left pool is reported as
							// having no counterpart on the right.
							if (!matchFound) {
								compareLeft = new ProcessPoolCompare((ProcessPool)left);
								logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));																
							}
						}

						logger.debug("(processPools) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());							

						// Right elements that are still unpaired after all left elements have been
						// processed are reported as having no counterpart on the left.
						for (int ri=rightList.size()-1; ri >=0; ri--) {								
							compareRight = new ProcessPoolCompare((ProcessPool)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, left missing");					
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));																					
						}							
					}
					else {
						// Right side is empty, so every left pool is reported as right-missing.
						for (int li=0; li < leftArray.length; li++) {
							compareLeft = new ProcessPoolCompare((ProcessPool)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));													
						}
					}
				}
				else {
					// Left side is empty, so every right pool is reported as left-missing.
					for (int ri=0; ri < rightArray.length; ri++) {							
						compareRight = new ProcessPoolCompare((ProcessPool)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, left missing");					
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));						
					}
				}
			}

		}
		catch (Exception e) {
			// Results collected before the exception stay in arrayCmp and are still attached
			// below.
			logger.error(e.toString(), e);
		}


		// The "processPools" entry is added only when at least one difference was found.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("processPools", arrayCmp);
		}
		endtime = System.currentTimeMillis();
		logger.debug("array comparison for processPools(com.seldelor.comparison.topology.app.ProcessPoolCompare) exec time: "+ (endtime-starttime));				
	}

	/**
	 * Compare productName attribute value. 
	 * @param obj AppServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_productName (AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Scalar attribute comparison. An attribute whose has-check is false counts as null. Two
		// nulls produce no result; one null produces a one-sided result.
		try {
			Object left = null;
			Object right = null;			
			if (((AppServer)this.getOriginalObject()).hasProductName()) {
				left = ((AppServer)this.getOriginalObject()).getProductName();
				logger.debug("left="+left);

			}
			if (((AppServer)obj.getOriginalObject()).hasProductName()) {
				right = ((AppServer)obj.getOriginalObject()).getProductName();
				logger.debug("right="+right);

			}


			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = productName");
					results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compare productVersion attribute value. 
	 * @param obj AppServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_productVersion (AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same rules as productName: a missing value counts as null, two nulls give no entry, and
		// equals decides a difference.
		try {
			Object left = null;
			Object right = null;			
			if (((AppServer)this.getOriginalObject()).hasProductVersion()) {
				left = ((AppServer)this.getOriginalObject()).getProductVersion();
				logger.debug("left="+left);

			}
			if (((AppServer)obj.getOriginalObject()).hasProductVersion()) {
				right = ((AppServer)obj.getOriginalObject()).getProductVersion();
				logger.debug("right="+right);

			}


			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = productVersion");
					results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


}
