package com.seldelor.comparison.topology.meta;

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
import java.util.Map;
import java.util.Set;

public class TemplateCompare extends com.seldelor.comparison.ICompare {
	private static Logger logger = LogFactory
			.getLogger(TemplateCompare.class);

	/**
	 * Adds an "owner" entry to results when this template's owner and obj's owner differ by
	 * presence, by attributes or by interface type.
	 */
	void compareAttribute_owner(
		TemplateCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			// The has check keeps left null when the owner is unset, so unset and null are treated
			// the same.
			if (((Template) getOriginalObject()).hasOwner()){
				left = ((Template) getOriginalObject()).getOwner();
				logger.debug("left=" + left);
			}
		
			if (((Template) obj.getOriginalObject()).hasOwner()){
				right = ((Template) obj.getOriginalObject()).getOwner();
				logger.debug("right=" + right);
			}
			
			// Exactly one side has an owner: recorded as an object difference without comparing
			// contents.
			if(left == null && right != null) { 
				 logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = owner");
			     results.addNestedResults("owner", new ObjectCompareResults(null, right));
			} else if(left != null && right == null) { 
				 logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = owner");
			     results.addNestedResults("owner", new ObjectCompareResults(left, null));
			} 
			//object compare rules
			//1. same class type -> invoke compareObject()
			//2. left is super class -> get toplevel interface on right, check the existence of left and decide the
			//					new comparison object type (if right has any subclass object value, then create results
			//                  else, no diff)
			//3. right is super class -> reverse from #2
			//4. sibling class -> compare each obj if any object has value -> ClassType diff
			//5. null case -> should be handled previously   TODO: double check the behavior
			//6. unsupported class type relation -> only logged as a warning
			else if ((left != null || right != null)
					&& (!CompareUtil.isSameObject((ModelObject) left,(ModelObject) right))) {
				// Either side may be null here, since only one null side is ruled out by the
				// earlier branches.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The third argument names the base interface used when the two owners' interfaces
				// differ; it decides which compare class both sides are wrapped in.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read, so getCompareClassInfo is relied on to return a
				// single entry mapping the relation case (1 to 6) to the compare class name.
				Integer compareCase = (Integer) iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides get the same compare class so compareObject sees matching attribute
				// sets even when the owners' interfaces differ.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute owner");
				// Attribute differences take precedence; the class-type checks below run only when
				// this result is empty.
				ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!classResults.isEmpty()){
					results.addNestedResults("owner", classResults);
				} else {
					//left and right do NOT have any attribute differences, but the class types may still differ.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase.intValue()){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the super type, so only the right value can hold
							// subclass-only attributes; any non-null one there counts as a
							// class-type difference.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								// The type difference is nested into the otherwise empty
								// classResults, so the owner entry carries only the two interface
								// names.
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
							}
							else {
								// Walks up the right side's interface hierarchy, one level per
								// pass, looking for an ancestor still assignable to the left
								// interface whose compare class finds a non-null attribute.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean continueSearch = true;
								while(continueSearch){
									// An interface with no super-interfaces gives an empty array,
									// so the for loop does nothing and continueSearch stays true.
									Class [] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if(supers[i].getName().equals("rootClass.getName()")){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											continueSearch = false;
											break;
										}
										sClass = supers[i];
										// Interfaces outside the left type's hierarchy are
										// skipped; if the last one at this level is also
										// unrelated, the search ends with a warning.
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												continueSearch = false;
											}
											continue;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("owner", classResults);
											continueSearch = false;
											break;
										}
									}
								}
							}
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror of case 2: right is the super type, so the left value's
							// subclass attributes decide.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
							}
							else{
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean continueSearch = true;
								while(continueSearch){
									Class [] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if(supers[i].getName().equals("rootClass.getName()")){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											continueSearch = false;
											break;
										}
										sClass = supers[i];
										if(!rootCls.isAssignableFrom(sClass)){
											if(i == supers.length - 1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												continueSearch = false;
											}
											continue;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("owner", classResults);
											continueSearch = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 							// Siblings share no subclass attributes; a non-null attribute on
 							// either side is enough, and left is checked first.
 							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
								// This break leaves the switch, so the right side is not checked
								// once left has shown a difference.
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								classResults.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("owner", classResults);
								break;
							}
							// Reached only when neither sibling holds any attribute, so the values
							// look equal while the types differ.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5:
							//5. null case -> should be handled previously   TODO: double check the behavior
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
					}
				}
			}
		}catch (Exception e) {
			  logger.error(e.toString(), e);
		}
	}

	/**
	 * Adds a "shortDescription" entry when the two values differ; two unset values give no entry.
	 */
	void compareAttribute_shortDescription(
		TemplateCompare obj,
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			if (((Template) getOriginalObject()).hasShortDescription()){
				left = ((Template) getOriginalObject()).getShortDescription();
				logger.debug("left=" + left);
			}
		
			if (((Template) obj.getOriginalObject()).hasShortDescription()){
				right = ((Template) obj.getOriginalObject()).getShortDescription();
				logger.debug("right=" + right);
			}
			
			// A one-sided value is always a difference; two set values are compared with equals,
			// so equal strings add nothing.
			if(left != null || right != null) {
				if(left == null) results.addNestedResults("shortDescription", new PrimitiveCompareResults(null, right));
				else if(right == null) results.addNestedResults("shortDescription", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = shortDescription");
					results.addNestedResults("shortDescription", new PrimitiveCompareResults(left, right));
				}
			}
		}catch (Exception e) {
			  logger.error(e.toString(), e);
		}
	}



}
