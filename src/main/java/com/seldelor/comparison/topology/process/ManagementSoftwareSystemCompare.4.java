package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Agent;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison helper for ManagementSoftwareSystem objects. This part compares the agentsInUse
 * arrays of two such objects.
 */
public class ManagementSoftwareSystemCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);
	
	/**
	 * Compares agentsInUse of this object (left) with obj (right). Any differences are collected
	 * in one ArrayCompareResults. It is attached to results under "agentsInUse" only if it is not
	 * empty. Exceptions are logged and not rethrown.
	 */
	void compareAttribute_agentsInUse(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray= null;
		Object[] rightArray=null;

		// Each getter is called only when the matching has-check is true. An exception here leaves
		// the array null, so that side is treated as empty below.
		try{
		    if(((ManagementSoftwareSystem)getOriginalObject()).hasAgentsInUse()) 
		       leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getAgentsInUse();
		    if(((ManagementSoftwareSystem)obj.getOriginalObject()).hasAgentsInUse())
                rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getAgentsInUse();
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		try{
			ICompare compareLeft= null;
			ICompare compareRight = null;
			// A null array and a zero-length array count the same. No result is recorded when both
			// sides are empty.
			if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
				//both arrays are null or empty.  skip and don't add an array result.
			}
			else if((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0)){
				//for each item in left, add a LEFT mismatch result to array result.
				for(int li=0; li < leftArray.length; li++){
					compareLeft = new AgentCompare((Agent)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if((leftArray == null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)){
				//for each item in right, add a RIGHT mismatch result to array result.
				for(int ri=0; ri <rightArray.length; ri++){
					compareRight = new AgentCompare((Agent)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
			else {
				logger.debug("agentsInUse"+"(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// The arrays are copied into lists so that matched items can be removed. Whatever
				// is left over becomes a one-sided result.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				boolean matchFound = false;
				// The loops run from the end of each list toward index 0. A removal then only
				// shifts items that have already been visited. Both inner branches break right
				// after removing, so the inner loop never reads a stale index.
				for(int li=leftList.size()-1; li >= 0; li--){
					matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(int ri=rightList.size()-1; ri >=0; ri--){
						Object right = rightList.get(ri);
						// An identical pair is dropped from both lists and adds no result.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else{
							logger.trace("(agentsInUse"+"same object NOT found.");
							//handle objects that are not the same object value: compare them if they are similar
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map is used. The key is the
							// compare case (1 to 6, see the switch) and its value is the compare
							// class name. "Agent" is the declared element type of the attribute.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Agent");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// The compare class is created by reflection, so it must have a public
							// no-argument constructor.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("("+"agentsInUse"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// Pairs that are not similar are left in place, and the next right
							// item is tried. Example: left [A, B] and right [B', C], where B' is
							// similar to B. B/B' is compared and both are removed. A matches
							// nothing and becomes left-only, and C becomes right-only.
							if(compareLeft.similarObject(compareRight)){
								logger.debug ("****** calling compareObject for attribute agentsInUse");
								ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
								// A non-empty result means a real attribute difference, and it is
								// recorded as a match entry.
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}
								else {	
									//for same GUID, but can be different object value, if its dynamic attribute is diff and/or 
									//there is difference in the other attribute of its subclass object or different object class type.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// An empty result can still hide a difference in class type.
									// The cases, as the log text names them: 1 same class, 2 left
									// is the superclass, 3 right is the superclass, 4 sibling
									// classes, 5 null, 6 unsupported relationship.
									switch(compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// The compare for the right object's own class is asked
										// whether it has non-null attributes. If so, the pair is
										// reported with an "Object Class Type" entry holding both
										// class names.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//to see if there lower level subclass of the right (below right level) has better match with true diff (i.e. is not null)
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Walks up the interfaces of the right class. For each
											// interface assignable to the left class, it retries
											// the non-null check with that interface's compare
											// class. It stops at the first one that shows a
											// difference.
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i ++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd=false;
														break;
													}
													sClass = supers[i];
													// Interfaces outside the left class's hierarchy are
													// skipped. The warning is logged only when the last
													// interface at this level is also skipped.
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}//end for
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// This mirrors case 2, with the left object holding the
										// more specific class.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//to see if there lower level subclass of the left (below left level) has better match with true diff (i.e. is not null)
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i ++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if(supers[i].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd=false;
														break;
													}
													sClass = supers[i];
													if(!rootCls.isAssignableFrom(sClass)) {
														if (i==supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}//end for
											}
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// For siblings, the left class is checked first. The right
										// class is checked only if the left shows nothing. If
										// neither shows anything, only a warning is logged.
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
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
									}
								}
								// A similar pair is removed from both lists whether or not a
								// result was recorded, so each item is paired at most once.
								logger.debug("(agentsInUse"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left item with no identical or similar partner is reported as present only
					// on the left.
					if (!matchFound) {						
						compareLeft = new AgentCompare((Agent)left);
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("("+"agentsInUse"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

				// Right items that were never matched are reported as present only on the right.
				for(int ri=rightList.size()-1; ri >= 0; ri--){
					compareRight = new AgentCompare((Agent)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = agentsInUse, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("agentsInUse", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// The elapsed time is in milliseconds.
		logger.debug("array comparison for agentsInUse(com.seldelor.comparison.topology.process.AgentCompare) exec time: "+(endtime-starttime));
	}

}
