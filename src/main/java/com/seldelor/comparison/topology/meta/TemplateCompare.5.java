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
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the template-related attributes of two Template model objects, this one (left) against
 * the one wrapped by the argument (right), and records differences as nested results.
 */
public class TemplateCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(TemplateCompare.class);

	/**
	 * Pairs up the elements of the two template arrays and records added, removed and changed
	 * elements under "template". A null array and an empty array are treated alike, and nothing is
	 * recorded when both are empty.
	 */
	void compareAttribute_template(
			TemplateCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		Object [] leftArray = null;
		Object [] rightArray = null;
		
		// Failures while reading either array are only logged, so the comparison goes on with
		// whatever side could be read.
		try {
			if (((Template) getOriginalObject()).hasTemplate()) {
				leftArray = ((Template) getOriginalObject()).getTemplate();
			}
			if (((Template) obj.getOriginalObject()).hasTemplate()) {
				rightArray = ((Template) obj.getOriginalObject()).getTemplate();
			}
			
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare  compareLeft = null;
			ICompare  compareRight = null;
			
			if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				
				// With only one side non-empty, every element is reported as unmatched without any
				// pairwise comparison.
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					for (int li = 0; li < leftArray.length; li ++)
					{
						compareLeft = new TemplateCompare((Template)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
					for (int ri = 0; ri < rightArray.length; ri ++)
					{
						compareRight = new TemplateCompare((Template)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}	
				else {
					logger.debug("template(com.seldelor.comparison.topology.meta.TemplateCompare)" +
							"leftArray lengh=" + leftArray.length +
							"; rightArray length=" + rightArray.length);
					
					// Working lists are used so that matched elements can be removed. Whatever is
					// left in them afterwards is what gets reported as missing.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					Object left;
					Object right;
					boolean matchFound = false;
					
					// Both loops run from the end, so a removal during the walk does not shift
					// indexes still to be visited. After a match the inner loop always breaks, so
					// each left element consumes at most one right element.
					for (int li = leftList.size()-1; li >= 0; li --)
					{
						//reset match flag for each left element
						matchFound = false;

						left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size()-1; ri >= 0; ri --)
						{
							right = rightList.get(ri);
							// Identical objects are removed from both lists without adding any
							// result, because they hold no difference.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								//remove array object from original list for match
								leftList.remove(left);
								rightList.remove(right);

								matchFound = true;
								break;
							}
							else{
								logger.trace("(templatesame object NOT found.");
							}
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// Only the first key of the returned map is read. It gives the class
							// relation case (1 to 6) and the compare class used for both sides.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.Template"); 
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName +
									"; case=" + compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
																						
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
														
							logger.debug("(template leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Elements that are not similar stay in both lists, so they can still
							// pair with other elements or be reported as missing.
							if (!compareLeft.similarObject(compareRight))
							{
								continue;
							}
							else
							{
								logger.debug("****** calling compareObject for attribute template");
								
								// Similar elements are compared field by field. A non-empty result
								// is recorded as a changed element.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								//similar object with different attr value: add nested result from diff object
								if(!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								//similar object with same attr value: check for a class type difference
								else
								{
									//add objectClass difference
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase) {
									case 1: // COMPARE_SAME_CLASS_TYPE
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										//no need to do anything
										break;
										
									// The right side is the subclass. Its own compare class is
									// checked first for non-null attributes.
									case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;  // break switch-case
										}

										// check right superclass attr
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																   leftActualClass.getName() + "; right:" +
																   rightActualClass.getName() + ")");
													ctd = false;
													break;  // exit for loop
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
																	   new PrimitiveCompareResults(leftActualClass.getName(),
																								   rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break; // exit for loop
												}
											}
										}
										break; // break switch-case

									// Mirror of case 2 with the sides swapped: the left side is
									// the subclass and its interfaces are walked toward the right
									// class.
									case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break; // break switch-case
										}

										//check left superclass attr
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																   leftActualClass.getName() + "; right:" +
																   rightActualClass.getName() + ")");
													ctd = false;
													break;  // exit for loop
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}

												if (diff) {
													r.addNestedResults("Object Class Type",
																	   new PrimitiveCompareResults(leftActualClass.getName(),
																								   rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break; // exit for loop
												}
											}
										}
										break; // break switch-case

									// Sibling types: each side's own compare class is checked in
									// turn. The first one with a non-null attribute records the
									// class-type difference.
									case 4: // COMPARE_SIBLING_CLASS_TYPE
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break; // break switch-case
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type",
															   new PrimitiveCompareResults(leftActualClass.getName(),
																						   rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break; // break switch-case
										}
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
													   leftActualClass.getName() + "; right:" +
													   rightActualClass.getName() + ")");
										break; // break switch-case

									case 5: // null reference case
										// should not get here.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
										
									case 6: // unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
													   leftActualClass.getName() + "; right:" +
													   rightActualClass.getName() + ")");
										break; // break switch-case

									default:
										break; // break switch-case
									}
								}
						
								// A similar element is removed from both lists even when no
								// difference was recorded, so it is never reported as missing.
								logger.debug("(templatesimilar object found.  shrinking list.");
								
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								
								matchFound = true;

								break;
							}
						}
						
						
						// A left element that found no identical or similar partner is reported as
						// present only on the left.
						if (!matchFound)
						{
							compareLeft = new TemplateCompare((Template)left);
							logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(template) leftList lengh=" + leftList.size() +
							"; rightList length=" + rightList.size());
					
					// Right elements still in the list had no partner and are reported as present
					// only on the right.
					for (int ri = rightList.size()-1; ri >= 0; ri --)
					{
						compareRight = new TemplateCompare((Template)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = template, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
						
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
		
		// The "template" entry is added only when at least one element differs.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("template", arrayCmp);
		
		long endtime = System.currentTimeMillis(); 

		logger.debug("array comparison for template(com.seldelor.comparison.topology.meta.TemplateCompare) exec time: " +
				(endtime - starttime));
		return;
	}
	/**
	 * Compares templateName. An entry is recorded when exactly one side has a value, or when both
	 * have values that are not equal by equals. Two absent values record nothing.
	 */
	void compareAttribute_templateName(
			TemplateCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Template) getOriginalObject()).hasTemplateName()) {
				left = ((Template) getOriginalObject()).getTemplateName();
				logger.debug("left=" + left);
			}
			if (((Template) obj.getOriginalObject()).hasTemplateName()) {
				right = ((Template) obj.getOriginalObject()).getTemplateName();
				logger.debug("right=" + right);
			}
			
			// An attribute is treated as absent when its has-check is false or its value is null.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("templateName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("templateName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = templateName");
					results.addNestedResults("templateName", new PrimitiveCompareResults(left, right));
				}
			}
			
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares templateType with the same rules as templateName: one-sided values or unequal
	 * values are recorded, two absent values are not.
	 */
	void compareAttribute_templateType(
			TemplateCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try {
			Object left = null;
			Object right = null;
			
			if (((Template) getOriginalObject()).hasTemplateType()) {
				left = ((Template) getOriginalObject()).getTemplateType();
				logger.debug("left=" + left);
			}
			if (((Template) obj.getOriginalObject()).hasTemplateType()) {
				right = ((Template) obj.getOriginalObject()).getTemplateType();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("templateType", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("templateType", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = templateType");
					results.addNestedResults("templateType", new PrimitiveCompareResults(left, right));
				}
			}
			
		} catch ( Exception e ) {
			logger.error(e.toString(), e);
		}
	}
}
