package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two computer system objects attribute by attribute and records any
 * differences in the comparison results.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
	
	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);


	/**
	 *This method compares the CPU attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	 *@param refMap The map passed on to the nested object comparisons.
	*/
	void compareAttribute_CPU(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			// hasCPU is checked before getCPU, so an unset attribute leaves the array null. If
			// either read throws, the exception is logged and that side stays null, which is then
			// handled the same as an empty CPU list.
			if (((ComputerSystem) getOriginalObject()).hasCPU()) {
				leftArray = ((ComputerSystem) getOriginalObject()).getCPU();
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasCPU()) {
				rightArray = ((ComputerSystem) obj.getOriginalObject()).getCPU();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Null and zero-length arrays count as the same, so two systems with no CPUs add nothing
		// to the results.
		if ((leftArray == null || leftArray.length  == 0) &&
			(rightArray == null || rightArray.length == 0))
		{
			//matching null arrays
		}
		else if ((leftArray == null || leftArray.length == 0) &&
			(rightArray != null && rightArray.length > 0))
		{
			//diff - compareLeft missing
			for (int ri = 0; ri < rightArray.length; ri++) {
				// Every right-side CPU is reported as having no left counterpart, one nested
				// result each.
				compareRight = new CPUCompare((CPU) rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(
					null, compareRight.getOriginalObject()));
			}
		}
		else if ((leftArray != null && leftArray.length > 0) &&
			(rightArray == null || rightArray.length == 0))
		{
			//diff - compareRight missing
			for (int li = 0; li < leftArray.length; li++) {
				// Every left-side CPU is reported as having no right counterpart, one nested
				// result each.
				compareLeft = new CPUCompare((CPU) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
					compareLeft.getOriginalObject(), null));
			}
		}
		else {
			//array-to-list time
			logger.debug("CPU(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			// The arrays become lists so matched elements can be removed. Whatever is left in them
			// at the end is reported as unmatched.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List( rightArray );

			//pass 1, same object compare
			for (int li = leftList.size() -1; li >= 0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = 
					InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
					// Pass 1 looks for the same object. An identical pair is removed from both
					// lists and adds no result, because the two sides have nothing to differ on.
					if (CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right))
					{
						// Removal goes by object, not by index, so the first element equal to it
						// is the one removed.
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}

		            // Reached when the pair is not the same object. The compare class is then
		            // chosen from the model interfaces of both elements.
		            logger.trace("(CPUsame object NOT found.");
					//determine the desired compare class name
					Class rightActualClass = 
						InterfaceIntrospector.getModelObjectInterface(right);
					// The map is read as holding one entry: a case code mapped to a compare class
					// name. Only the first key from the iterator is used, so any further entries
					// would be ignored.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
						leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// The class is loaded by name and built through its no-argument constructor. A
					// failure here ends the whole matching loop through the outer catch.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					//Use the resulting comparers to do a value compare.
					logger.debug("(CPU"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					// Elements that are not similar are not paired. The next right element is
					// tried, and this left element stays in the list.
					if (false == compareLeft.similarObject((ICompare) compareRight)) {
						continue;
					}
					logger.debug("****** calling compareObject for attribute CPU");
					ObjectCompareResults r = compareLeft.compareObject(
						(ICompare) compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result means the pair is similar but has attribute differences,
					// so it is recorded as a match with nested differences.
					if (!r.isEmpty()) {
						arrayCmp.addNestedResultsMatch(r);
					}
					else {
						//check if one of the instance is a more specific implementation of
						// the other instance's class type
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The result was empty, so the values agree. The case code then decides
						// whether a class-type difference alone should be reported. The log
						// messages give the meanings: 1 same type, 2 left is the supertype, 3
						// right is the supertype, 4 sibling types, 5 a null case, 6 unsupported.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//check for subclass non-null attr's
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the more specific type. If its own compare class finds
								// non-null attributes beyond the shared ones, the two class names
								// are added to the match result.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Climbs the right type's interfaces toward the left type. At each
								// interface still assignable to the left type, it checks for
								// non-null attributes. The loop stops when a difference is
								// recorded or when no interface at a level is assignable.
								while (ctd) {
									//iterate through supers[] that are sub-class of leftActualClass
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											//error
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// Interfaces that are not subtypes of the root are
											// skipped. A level is abandoned only when its last
											// interface also fails.
											if (!rootCls.isAssignableFrom(sClass)) {
												//NOT a sub-class type.  Try next super[i] element.
												if (i == supers.length - 1) {
													//UNEXPECTED relationship.  break;
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											//check for subclass non-null attr's
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//record the differing class types with the match results
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; //break from for
											}
										}
									}
								}
								break;
							case 3:
								//check for subclass non-null attr's
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with the sides swapped: left is the more
								// specific type and is checked first.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
									//iterate through supers[] that are sub-class of rightActualClass
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											//error
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												//NOT a sub-class type.  Try next super[i] element.
												if (i == supers.length - 1) {
													//UNEXPECTED relationship.  break;
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											//check for subclass non-null attr's
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//record the differing class types with the match results
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; //break from for
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check for subclass non-null attr's
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//error
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5:
								// Null or empty input is handled before the matching loop, so this
								// case is only logged.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
					// Any pair that passed similarObject is removed from both lists, whether or
					// not a difference was recorded. This keeps the pair from being matched again.
					logger.debug("(CPUsimilar object found.  shrinking list.");
					logger.debug("removing left: "+left);
					//shrink list
					leftList.remove((ModelObject) left);
					logger.debug("removing right: "+right);
					rightList.remove((ModelObject) right);
					matchFound = true;
					break;
				}
				// No right element was the same object as this left element or similar to it, so
				// it is reported as missing on the right.
				if (!matchFound) {
					//no counterpart on the right side
					compareLeft = new CPUCompare((CPU) left);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
						compareLeft.getOriginalObject(), null));
				}

			}
			logger.debug("(CPU) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			//remaining right objects have no counterpart on the left side
			for (int ri = rightList.size() -1; ri >= 0; ri--) {
				compareRight = new CPUCompare((CPU) rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(
					null, compareRight.getOriginalObject()));
			}
		} //END-else - array-to-list time
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The CPU entry is added only when at least one difference was found. An absent entry
		// therefore means no CPU differences.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("CPU", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for CPU(com.seldelor.comparison.topology.sys.CPUCompare) exec time: "+(endtime - starttime));
		
	}
	
	/**
	 *This method compares the CPUCoresEnabled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUCoresEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has flags separate an unset value from a value of zero. Set versus unset is
			// recorded with null on the unset side. When both are set, a result is added only if
			// the values differ. When neither is set, nothing is recorded.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUCoresEnabled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUCoresEnabled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresEnabled())));
				else if(left && !right)
					results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresEnabled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUCoresEnabled() != ((ComputerSystem) obj.getOriginalObject()).getCPUCoresEnabled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUCoresEnabled");
					results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresEnabled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresEnabled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPUCoresInstalled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUCoresInstalled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as CPUCoresEnabled: one side set gives a null on the other, both set gives
			// a result only when the values differ.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUCoresInstalled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUCoresInstalled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresInstalled())));
				else if(left && !right)
					results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresInstalled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUCoresInstalled() != ((ComputerSystem) obj.getOriginalObject()).getCPUCoresInstalled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUCoresInstalled");
					results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresInstalled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresInstalled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPUDiesEnabled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUDiesEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as CPUCoresEnabled, applied to CPUDiesEnabled.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUDiesEnabled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUDiesEnabled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesEnabled())));
				else if(left && !right)
					results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesEnabled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUDiesEnabled() != ((ComputerSystem) obj.getOriginalObject()).getCPUDiesEnabled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUDiesEnabled");
					results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesEnabled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesEnabled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPUDiesInstalled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUDiesInstalled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as CPUCoresEnabled, applied to CPUDiesInstalled.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUDiesInstalled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUDiesInstalled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesInstalled())));
				else if(left && !right)
					results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesInstalled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUDiesInstalled() != ((ComputerSystem) obj.getOriginalObject()).getCPUDiesInstalled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUDiesInstalled");
					results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesInstalled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesInstalled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPULimit attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPULimit(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as the other attributes, but the value is a long, so it is boxed with
			// Long.valueOf. For example, 4096 on the left and unset on the right records (4096,
			// null).
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPULimit();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPULimit();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPULimit", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPULimit())));
				else if(left && !right)
					results.addNestedResults("CPULimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) getOriginalObject()).getCPULimit()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPULimit() != ((ComputerSystem) obj.getOriginalObject()).getCPULimit()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPULimit");
					results.addNestedResults("CPULimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) getOriginalObject()).getCPULimit()), Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPULimit())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
