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
import com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MBMessageFlowCompare extends SDeployableComponentCompare {
	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);
	/** compares the propertyEntities attribute */
	void compareAttribute_propertyEntities(MBMessageFlowCompare obj, ObjectCompareResults results
		, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
		ICompare compareLeft, compareRight;
		// If reading either side throws, that array stays null and is treated as empty below, so
		// every entity on the other side is reported as missing.
		try{
			if(((MBMessageFlow) getOriginalObject()).hasPropertyEntities()){
				leftArray = ((MBMessageFlow) getOriginalObject()).getPropertyEntities();
			}
			if(((MBMessageFlow) obj.getOriginalObject()).hasPropertyEntities()){
				rightArray = ((MBMessageFlow) obj.getOriginalObject()).getPropertyEntities();
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		try{
			// When both sides are null or empty, nothing is compared and no result is added.
			if((!(leftArray == null || leftArray.length == 0))
				|| (!(rightArray == null || rightArray.length == 0))){
				boolean matchFound;
				if((leftArray == null || leftArray.length == 0)
					&& rightArray != null && rightArray.length > 0){
					for (int i = 0; i < rightArray.length; i++) {
						compareRight = new MBPropertyEntityCompare((MBPropertyEntity) rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}else if((rightArray == null || rightArray.length == 0)
					&& leftArray!= null && leftArray.length > 0){
					for (int i = 0; i < leftArray.length; i++) {
						compareLeft = new MBPropertyEntityCompare((MBPropertyEntity) leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, right missing");	
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}else {
					// Both arrays are non-empty here, so neither length access can hit a null.
					logger.debug("propertyEntities(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Walks from the end so that removing the current left element never shifts an
					// index still to be visited. The inner loop breaks right after its own
					// removal, so its index also stays valid.
					for (int i = leftList.size()-1; i >= 0 ; i--) {
						matchFound = false;
						Object left = leftList.get(i);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int j = rightList.size()-1; j >= 0; j--) {	
							Object right = rightList.get(j);
							// Identical entities are dropped from both lists and add no result at
							// all.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}	
							logger.trace("(propertyEntitiessame object NOT found.");
														
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
								"com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is used, so the map is expected to hold exactly
							// one case-to-class-name entry.
							Integer  compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// The compare class is built by reflection, so it needs a no-argument
							// constructor that can be reached. Any failure here ends the whole
							// pairing loop in the outer catch.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(propertyEntities leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only the first similar right entity is paired with this left one.
							// Later candidates are never tried once a pair is made.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute propertyEntities");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result means the shared attributes are equal. The class
								// types may still differ, so the switch decides whether that type
								// difference alone is reported.
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}else{
									boolean diff = false;
									String leftCompareClassName, rightCompareClassName;
									// The cases follow the log text: 1 same type, 2 left is a
									// supertype, 3 right is a supertype, 4 siblings, 5 null, 6
									// unsupported relation.
									switch(compareCase){
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										// The subtype's own non-null attributes are what make the
										// type difference worth reporting. Without them the two
										// entities count as equal.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean keepSearching = true;
											// Climbs the interfaces of the right type toward the
											// left type. The loop ends when a difference is
											// recorded or when the last interface at a level is
											// not assignable to the left type. Each level
											// continues from the last interface examined.
											while(keepSearching){
												Class[] supers = sClass.getInterfaces();
												for (int k = 0; k < supers.length; k++) {										
													logger.trace("supers["+ k + "] name: " + supers[k].getName());
													if(supers[k].getName().equals("rootClass.getName()")){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
															+ leftActualClass.getName() + "; right:" 
															+ rightActualClass.getName() + ")");
														keepSearching = false;
														break;
													}
													sClass = supers[k];
													// Only interfaces still under the left type are
													// checked for non-null attributes, so attributes
													// shared with the left type are not counted twice.
													if(rootCls.isAssignableFrom(sClass)){
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}else {
														/** tried the very top interface level, stop searching */
														if(k == (supers.length -1)){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															keepSearching = false;
														}
													}
													if(diff){
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(
																leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														keepSearching = false;
														break;
													}
												}											
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean keepSearching = true;
											// Mirror of the case 2 climb, starting from the left
											// type and stopping at the right type.
											while(keepSearching){
												Class[] supers = sClass.getInterfaces();
												for (int k = 0; k < supers.length; k++) {										
													logger.trace("supers["+ k + "] name: " + supers[k].getName());
													if(supers[k].getName().equals("rootClass.getName()")){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
															+ leftActualClass.getName() + "; right:" 
															+ rightActualClass.getName() + ")");
														keepSearching = false;
														break;
													}
													sClass = supers[k];
													if(rootCls.isAssignableFrom(sClass)){
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);													
													}else {
														/** tried the very top interface level, stop searching */
														if(k == (supers.length -1)){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															keepSearching = false;
														}
													}
													if(diff){
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(
																leftActualClass.getName(), 
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														keepSearching = false;
														break;
													}
												}											
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										// For siblings the left subtype is checked first, and the
										// right one only if the left has no non-null attributes of
										// its own.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(
													leftActualClass.getName(), 
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}else{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(
														leftActualClass.getName(), 
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
													+ leftActualClass.getName() + "; right:" 
													+ rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
											+ leftActualClass.getName() + "; right:" 
											+ rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
								}
								// A similar pair is removed from both lists whatever the result
								// was, so neither side is also reported as missing.
								logger.debug("(propertyEntitiessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;	
							}
						}
						// A left entity with no identical or similar partner is reported as
						// missing on the right.
						if (!matchFound) {		
							compareLeft = new MBPropertyEntityCompare((MBPropertyEntity) left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, right missing");			
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(propertyEntities) leftList lengh="
						+ leftList.size() + "; rightList length=" + rightList.size());
					// Whatever remains in rightList had no partner on the left and is reported as
					// left missing.
					for (int j = rightList.size()-1; j >=0; j--) {
						compareRight = new MBPropertyEntityCompare((MBPropertyEntity)rightList.get(j));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = propertyEntities, left missing");	
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}

		// An empty comparison adds nothing, so equal arrays leave results untouched.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("propertyEntities", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for propertyEntities(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare) exec time: " + (endtime-starttime));
	}

}
