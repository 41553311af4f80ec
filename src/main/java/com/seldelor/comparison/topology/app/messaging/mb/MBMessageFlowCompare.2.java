package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MBMessageFlowCompare extends SDeployableComponentCompare {

	private static Logger logger = LogFactory.getLogger (MBMessageFlowCompare.class);

	/**
	 * Returns without adding anything when neither side has commitInterval. includeDynamic,
	 * includeDeep and refMap are not used here. Exceptions are logged, not thrown, so one failing
	 * attribute does not stop the others.
	 */
	void compareAttribute_commitInterval (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has* flags tell an unset value apart from a set one. A side that is unset is
			// reported as null, and values are compared only when both sides are set.
			boolean left = ((MBMessageFlow)getOriginalObject()).hasCommitInterval();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasCommitInterval();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("commitInterval", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getCommitInterval()));
				} else if (left && !right) {
					results.addNestedResults("commitInterval", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCommitInterval(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getCommitInterval() != ((MBMessageFlow)obj.getOriginalObject()).getCommitInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = commitInterval");
					results.addNestedResults("commitInterval", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCommitInterval(), ((MBMessageFlow)obj.getOriginalObject()).getCommitInterval()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same pattern as commitInterval: one side unset gives a null on that side, both set are
	 * compared by value.
	 */
	void compareAttribute_coordinatedTransaction (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MBMessageFlow)getOriginalObject()).hasCoordinatedTransaction();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasCoordinatedTransaction();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("coordinatedTransaction", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getCoordinatedTransaction()));
				} else if (left && !right) {
					results.addNestedResults("coordinatedTransaction", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCoordinatedTransaction(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getCoordinatedTransaction() != ((MBMessageFlow)obj.getOriginalObject()).getCoordinatedTransaction()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = coordinatedTransaction");
					results.addNestedResults("coordinatedTransaction", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getCoordinatedTransaction(), ((MBMessageFlow)obj.getOriginalObject()).getCoordinatedTransaction()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Same pattern as commitInterval, applied to deployTime.
	 */
	void compareAttribute_deployTime (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((MBMessageFlow)getOriginalObject()).hasDeployTime();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasDeployTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("deployTime", new PrimitiveCompareResults(null, ((MBMessageFlow)obj.getOriginalObject()).getDeployTime()));
				} else if (left && !right) {
					results.addNestedResults("deployTime", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getDeployTime(), null));
				} else if (((MBMessageFlow)getOriginalObject()).getDeployTime() != ((MBMessageFlow)obj.getOriginalObject()).getDeployTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployTime");
					results.addNestedResults("deployTime", new PrimitiveCompareResults(((MBMessageFlow)getOriginalObject()).getDeployTime(), ((MBMessageFlow)obj.getOriginalObject()).getDeployTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Pairs the deployed policy set bindings of both flows. Identical elements cancel out, similar
	 * ones are compared in depth, and the rest are reported as left-only or right-only.
	 */
	void compareAttribute_deployedPolicySetBindings (MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// A side without the attribute keeps a null array, which is handled like an empty one
			// below.
			if (((MBMessageFlow)getOriginalObject()).hasDeployedPolicySetBindings()) {
				leftArray = ((MBMessageFlow)getOriginalObject()).getDeployedPolicySetBindings();
			}
			if (((MBMessageFlow)obj.getOriginalObject()).hasDeployedPolicySetBindings()) {
				rightArray = ((MBMessageFlow)obj.getOriginalObject()).getDeployedPolicySetBindings();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			int compareCase;  
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are handled alike, so null on one side and empty on the
			// other gives no result.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// both sides null or empty: nothing to compare
			} else if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
				//left null, right not null
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				//left not null, right null
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("deployedPolicySetBindings(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				
				// Work on lists copied from the arrays so that matched elements can be removed as
				// pairing goes on.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Walk both lists from the end so that removing the current element never shifts
				// an index that is still to be visited; the inner loop breaks right after removing
				// from rightList.
				for (int li = (leftList.size() - 1); li >= 0; li --) {
					
					boolean matchFound = false;
					
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri = (rightList.size() - 1); ri >= 0; ri --) {
						Object right = rightList.get(ri);
						
						// Elements that count as the same object are dropped from both lists and
						// add no result, so only unmatched or differing elements reach arrayCmp.
						if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right)) { 
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							// break inner for loop to continue outer for loop
							break;
						} else { // same object NOT found, so compare objects one by one
							
							logger.trace("(deployedPolicySetBindings" + "same object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
							
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// only the first entry of the map is used
							compareCase = ((Integer)iter.next()).intValue();
							String compareClassName = (String) compareClassInfo.get(compareCase);
						 	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// The compare class is built by name through reflection, so it must
							// have a public no-argument constructor and implement ICompare.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(deployedPolicySetBindings leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Elements that are not similar are not a pair; try the next right
							// element, and leave left unmatched if none fits.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							
							logger.debug("****** calling compareObject for attribute deployedPolicySetBindings");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Attribute differences between a similar pair are recorded as a match
							// result, not as a left-only or right-only result.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
							// same values: look for attributes that only the more specific class type has
							switch (compareCase) {
							case 1: {
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
							// Left is the super type, so any extra attributes live on the right
							// object. Check them through the right object's own compare class
							// first.
							case 2: {
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								boolean diff = false;		
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff	= compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName (leftActualClass.getName());
								boolean ctd = true;
								// Climb the right type's interfaces toward the left type, checking
								// the attributes of each super type that is still assignable to
								// the left type. The loop stops once a difference is found or no
								// interface is assignable any more.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// rootCls is not assignable from sClass
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													// no diff found and cannot go any above, so exit...
													ctd = false;
												}
											} else {
												// not at the root yet: check the attributes of this super type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;//out of while loop
										}
									}
								}// while
								break; // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							}
							// Mirror of case 2: right is the super type, so the extra attributes
							// belong to the left object.
							case 3: {
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								boolean diff = false;									
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff	= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName (rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// rootCls is not assignable from sClass
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													// no diff found and cannot go any above, so exit...
													ctd = false;
												}
											} else {
												// not at the root yet: check the attributes of this super type
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
										}
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;//out of while loop
										}
									}
								}//while
								break; //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							}
							// Sibling types each have attributes the other lacks. Check left
							// first, then right; the first non-null set marks a class type
							// difference.
							case 4: {
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								boolean diff = false;									
								
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff	= compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
							case 5: {
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
							case 6: {
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
							default:
								break;
							}
							}
							// Once a similar pair is found, both elements leave their lists
							// whether or not they differed. Each element is paired at most once,
							// and the outer loop moves on to the next left element.
							logger.debug("(deployedPolicySetBindings" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							// break inner for loop to continue outer for loop
							break;
						}
					}
					// No right element was the same as or similar to this left element, so it is
					// reported as present only on the left.
					if (!matchFound) {
						compareLeft = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(deployedPolicySetBindings) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is left in rightList had no left partner and is reported as present
				// only on the right.
				for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
					compareRight = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = deployedPolicySetBindings, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The attribute is added to results only when some difference was found, so equal arrays
		// leave no entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("deployedPolicySetBindings", arrayCmp);
		}
		// Elapsed wall-clock time in milliseconds, logged for debugging only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deployedPolicySetBindings(com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetBindingsConfigurableServiceCompare) exec time: " + (endtime - starttime));
	}
}
