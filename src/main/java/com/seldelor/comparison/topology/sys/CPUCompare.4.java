package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.CPUCore;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares CPU model objects. This part matches the child CPU cores of two CPUs and records added,
 * removed and changed cores.
 */
public class CPUCompare extends ICompare {
  private static Logger logger = LogFactory.getLogger(CPUCompare.class);

	/**
	 * Compares the child CPU cores of this CPU with those of obj, matching them up
	 * and adding the differences to results under "childCPUCores".
	 */
	void compareAttribute_childCPUCores(CPUCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
		// Start time for the elapsed time logged at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null, rightArray = null;
	
		try {
			// A failure while reading either side leaves that array null, which is then treated
			// the same as an empty one.
			if(((CPU)getOriginalObject()).hasChildCPUCores())
				leftArray = ((CPU)getOriginalObject()).getChildCPUCores();
			
			if(((CPU)obj.getOriginalObject()).hasChildCPUCores())
				rightArray = ((CPU)obj.getOriginalObject()).getChildCPUCores();
				

		}catch(Exception e){
			logger.error(e.toString(),e);
		}
		
		try{
			ICompare compareLeft = null, compareRight = null;
			// A null array and an empty array are treated alike. When both sides are empty,
			// nothing is added to the results.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length ==0)){
				// nothing to compare
			}else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length ==0)){
				
				// Only the left side has cores, so each one is reported as missing on the right.
				for(int li=0; li<leftArray.length; li++){
					compareLeft = new CPUCoreCompare((CPUCore)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}

			}else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length !=0)){
				
				// Only the right side has cores, so each one is reported as missing on the left.
				for(int ri = 0; ri< rightArray.length; ri++){
					compareRight = new CPUCoreCompare((CPUCore)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}else{ //both are not null
				
				int li = 0, ri = 0;
				logger.debug("childCPUCores(com.seldelor.comparison.topology.sys.CPUCompare)"+"leftArray lengh="+leftArray.length + "; rightArray length="+ rightArray.length);
				
				// Copied into lists so that paired elements can be removed during the scan.
				List leftList = CompareUtil.array2List(leftArray);//make array editable
				List rightList = CompareUtil.array2List(rightArray);
				// Walk both lists from the end so that removing the current element never shifts
				// an index still to be visited.
				for(li=leftList.size()-1; li>=0; li--){
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for(ri = rightList.size()-1; ri>=0; ri--){
						Object right = rightList.get(ri);	
						
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){

							// Identical objects are removed with no result recorded.
							// remove(Object) drops the first element equal to the object.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}else logger.trace("(childCPUCores" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						//left decide compare class;
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physcomp.CPUCore");
						
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						
						// Only the first key of the returned map is read, so the map is expected
						// to hold exactly one entry: the compare case and the compare class name.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// The same compare class wraps both elements, so both are compared through
						// one common view.
						Class cls = Class.forName(compareClassName);
						boolean diff = false;
						compareLeft = (ICompare)cls.newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						String leftCompareClassName = null, rightCompareClassName = null;
						cls = Class.forName(compareClassName);
						compareRight = (ICompare)cls.newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("(childCPUCores leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

						// Only pairs that similarObject accepts are paired up. Other pairs are
						// skipped without recording anything, and the scan moves on to the next
						// right element.
						if(compareLeft.similarObject(compareRight)){

							logger.debug("****** calling compareObject for attribute childCPUCores");
							ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
							// A non-empty result is recorded as a match. An empty result means the
							// shared attributes are equal, so the checks below look at whether a
							// difference in class type alone should be reported.
							if(!r.isEmpty())arrayCmp.addNestedResultsMatch(r);
							else{	
								diff = false;								
								switch(compareCase) {
									case 1: // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										cls = Class.forName(rightCompareClassName);										
										compareRight = (ICompare)cls.newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// If the more specific right object has any non-null
										// attribute of its own, the differing class type is
										// reported as a difference on the matched pair.
										diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}else{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootClass = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Walk up the interface chain of the right object
												// toward the left object's interface. At each step,
												// stop at the first interface that is still
												// assignable to it and check its attributes. The
												// walk ends on a direct hit, when no interface
												// qualifies, or when a difference is found.
												while(ctd){
													Class supers[] = sClass.getInterfaces();
													for(int i=0; i<supers.length; i++){
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootClass.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if(!rootClass.isAssignableFrom(sClass)){
																if(i == supers.length -1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
																	ctd = false;
																}
																continue;
														}else {
														
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															cls = Class.forName(rightCompareClassName);
															compareRight = (ICompare)cls.newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
														}
														if(diff){	//break the for loop
															 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															 arrayCmp.addNestedResultsMatch(r);
															 ctd = false;
															 break;	//break the supers for loop, the control by the while loop in the end
													  }
												}
											}	


										}
										break;
									case 3: // right is super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of case 2: here the left object has the more
										// specific type, so its own attributes are checked.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										cls = Class.forName(leftCompareClassName);										
										compareLeft = (ICompare)cls.newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);		
											break;
										}else {								
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootClass = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while(ctd){
												Class supers[] = sClass.getInterfaces();
												for(int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootClass.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if(!rootClass.isAssignableFrom(sClass)){
															if(i == supers.length -1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootClass.getName());
																ctd = false;
															}
															
															continue;
													}else {
												
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															cls = Class.forName(rightCompareClassName);
															compareRight = (ICompare)cls.newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
												  }
												  
												  if(diff){
														 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														 arrayCmp.addNestedResultsMatch(r);		
														 ctd = false;
														 break;
												  }
												
											}
										}
										}
										break;
									case 4: // sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Sibling types: report the class type difference if
										// either side has a non-null attribute of its own.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										cls = Class.forName(leftCompareClassName);										
										compareLeft = (ICompare)cls.newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);		
											break;
										}else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											cls = Class.forName(rightCompareClassName);										
											compareRight = (ICompare)cls.newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff){
												 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												 arrayCmp.addNestedResultsMatch(r);		
												 break;
											}else{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
											}
										}											
										break;
									case 5: // same class type, null value
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // unsupported class type relation
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
										break;	
								}
							}
							 logger.debug("(childCPUCoressimilar object found.  shrinking list.");
							 logger.debug("removing left: " + leftList.get(li));
							 // Drop the paired elements so that neither is matched again. Breaking
							 // out afterward keeps li valid for the outer loop, which counts down.
							 leftList.remove(leftList.get(li));
							logger.debug("removing right: " + rightList.get(ri));
							rightList.remove(rightList.get(ri));
							matchFound = true;
							break;							
						}
						
					}
					// A left core with no identical or similar partner is reported as present only
					// on the left.
					if(!matchFound){

							compareLeft = new CPUCoreCompare((CPUCore)left);
					  	logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
			
				logger.debug("(childCPUCores) leftList lengh="+leftList.size() + "; rightList length="+ rightList.size());

				//loop the remaining elements in rightList
				for(ri = rightList.size()-1; ri>=0; ri--){	
					compareRight = new CPUCoreCompare((CPUCore)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare"+" - Diff = childCPUCores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));	
				}
				
				
			}//(right not null)

		}catch(Exception e){
			logger.error(e.toString(),e);
		}
	  
	  // The childCPUCores entry is added only when at least one difference was found.
	  if(!arrayCmp.isEmpty()){
			results.addNestedResults("childCPUCores", arrayCmp);
		}
	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for childCPUCores(com.seldelor.comparison.topology.phys.physcomp.CPUCoreCompare) exec time: " + (endtime -starttime));
	}  
}
