package com.seldelor.comparison.topology.app.sms;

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
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SMSPackage objects attribute by attribute. Each compareAttribute_ method adds a
 * named nested result to results only when the attribute differs between this object (left) and
 * obj (right).
 */
public class SMSPackageCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);

	/**
	 * Follows the same pattern as the other scalar attribute comparers. It reports a difference
	 * when only one side has the attribute set, or when both have it set and the values differ by
	 * !=. Nothing is recorded when neither side has it.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSPackage)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left) {
					if (right) {
						// A value present only on the right is recorded with null as the left
						// value.
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				} else if (!right ) {
					// A value present only on the left is recorded with null as the right value.
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcChangeRegistrationTime(), null));				
				} else if (((SMSPackage)getOriginalObject()).getOslcChangeRegistrationTime() != ((SMSPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcChangeRegistrationTime(), ((SMSPackage)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);	
		}

	}
	void compareAttribute_oslcRegistrationTime(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSPackage)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left) {
					if (right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				} else if (!right ) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcRegistrationTime(), null));				
				} else if (((SMSPackage)getOriginalObject()).getOslcRegistrationTime() != ((SMSPackage)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getOslcRegistrationTime(), ((SMSPackage)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);	
		}

	}
	/**
	 * Pairs up the service instances of both packages and records matched-with-differences,
	 * left-only and right-only entries in one ArrayCompareResults. The result goes under
	 * "serviceInstances" in results.
	 */
	void compareAttribute_serviceInstances(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is used only for the elapsed-time debug message at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Fetching the arrays is guarded separately, so a failure here leaves that side null and
		// it is treated as empty below.
		try {
			if( ((SMSPackage)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SMSPackage)getOriginalObject()).getServiceInstances();
			}
			if( ((SMSPackage)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SMSPackage)obj.getOriginalObject()).getServiceInstances();
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays count the same, so a missing attribute and an empty
			// array never produce a difference.
			if ( ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
				// do nothing
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// When only one side has elements, every element is reported as one-sided without
				// any pairwise matching.
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null ||rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSPackageCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Lists are used because matched elements are removed as pairs are found. The
				// arrays themselves stay untouched.
				List<ModelObject> leftList = CompareUtil.array2List(leftArray);
				List<ModelObject> rightList = CompareUtil.array2List(rightArray);
				
				// Walks both lists from the end because matched pairs are removed from the lists
				// during the scan. Going backwards keeps the lower indices that are still to be
				// visited pointing at the same elements after a removal.
				for (int li = leftList.size()-1; li >= 0; li--) {
					boolean matchFound = false;
					ModelObject left = leftList.get(li);					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						ModelObject right = rightList.get(ri);
						// first check for potential same object
						boolean same = CompareUtil.isSameObject(left, right);
						if (same) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} 

						logger.trace("(serviceInstances" + "same object NOT found.");

						// check whether object class type is related (subclass/superclass)
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The returned map is expected to hold one entry whose key is the
						// relationship case (1 to 6, handled in the switch below) and whose value
						// is the comparator class to use for both sides. Only the first key is
						// read.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// A fresh comparator is built by reflection for each pair, using the class
						// chosen for this pair's class relationship. A left/right pair of
						// different model types is therefore compared through one shared
						// comparator type.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject(left);

						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject(right);

						logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
						// Only pairs judged similar are compared and consumed. A pair that is not
						// similar moves the scan on to the next right element without changing
						// either list.
						if (compareLeft.similarObject(compareRight)) {

							logger.debug("****** calling compareObject for attribute serviceInstances");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// An empty result from the comparison does not end the work when the
							// two sides have different model classes. The switch then checks
							// whether the more specific side carries attributes of its own, and if
							// it does, records the pair as a match with an "Object Class Type"
							// difference.
							if (r.isEmpty()) {
								
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								boolean diff = false;
								
								switch (compareCase) {
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								    break;
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									// check new atrributes in subclass
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject(right);

									// In case 2 the right side is the subclass. Any non-null
									// attribute seen through its own comparator means the two
									// objects are not fully equal, even though the shared fields
									// matched.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());
										
										boolean ctd = true;
										// Climbs the interface hierarchy of the right-hand class,
										// one level per pass. It stops when an interface
										// assignable to the left root class shows non-null
										// attributes, or when no interface on a level is
										// assignable.
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if ( supers[i].getName().equals("rootClass.getName()")) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass=supers[i];
												}
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject(right);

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
									// check new atrributes in subclass
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject(left);

									// In case 3 the left side is the subclass, so the left object
									// is examined through its own comparator.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(rightActualClass.getName());
										
										boolean ctd = true;
										while(ctd) {
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if ( supers[i].getName().equals("rootClass.getName()")) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass=supers[i];
												}
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject(left);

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
									// check new atrributes in each sibling class
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject(left);

									// In case 4 the classes are siblings. Each side is checked
									// through its own comparator, left first, and the first one
									// with non-null attributes records the class difference.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject(right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
									}

									// Reached only when neither sibling has non-null attributes of
									// its own. The pair still counts as matched and is removed
									// below, and only a warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "  +leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default :
									break;
								}
								
							} else {
								// A non-empty comparison result is recorded as a matched pair that
								// has differences.
								arrayCmp.addNestedResultsMatch(r);
							}

							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

							// remove pair of objects from intermediate list
							logger.debug("removing left: " + left);
							// Removal goes by object, not by index. This relies on remove finding
							// this same instance, which is the element the loop just read.
							leftList.remove(left);

							logger.debug("removing right: " + right);
							rightList.remove(right);
							
							matchFound = true;
							break; // end ri loop, a match was found for this li index object

						}
					}

					// A left element with no identical or similar partner is reported as present
					// only on the left.
					if (!matchFound) {						
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // end for loop

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Whatever is left in rightList after the left scan had no partner, and is
				// reported as present only on the right.
				for (int ri = rightList.size()-1; ri >= 0; ri--) { 
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The serviceInstances entry is added only when at least one difference was collected. An
		// exception inside either try block is logged, and whatever was gathered before it is
		// still reported.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	
	void compareAttribute_XA(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSPackage)getOriginalObject()).hasXA();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left) {
					if (right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getXA()));
					}
				} else if (!right ) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXA(), null));				
				} else if (((SMSPackage)getOriginalObject()).getXA() != ((SMSPackage)obj.getOriginalObject()).getXA()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXA(), ((SMSPackage)obj.getOriginalObject()).getXA()));
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);	
		}

	}
	void compareAttribute_XD(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSPackage)getOriginalObject()).hasXD();
			boolean right = ((SMSPackage)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left) {
					if (right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SMSPackage)obj.getOriginalObject()).getXD()));
					}
				} else if (!right ) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXD(), null));				
				} else if (((SMSPackage)getOriginalObject()).getXD() != ((SMSPackage)obj.getOriginalObject()).getXD()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SMSPackage)getOriginalObject()).getXD(), ((SMSPackage)obj.getOriginalObject()).getXD()));
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);	
		}

	}
	/**
	 * Compares by equals rather than !=, so two distinct but equal values count as the same.
	 */
	void compareAttribute_addressScope(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if( ((SMSPackage)getOriginalObject()).hasAddressScope()) {
				left = ((SMSPackage)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if( ((SMSPackage)obj.getOriginalObject()).hasAddressScope()) {
				right = ((SMSPackage)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// A side without the attribute is held as null, so a side that has it and one that
			// doesn't are reported with null on the empty side.
			if (left != null || right != null ) {
				if (left == null ) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null ) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));				
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);	
		}

	}
}
