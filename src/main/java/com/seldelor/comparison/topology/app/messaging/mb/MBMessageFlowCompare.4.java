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
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MBMessageFlowCompare 
	extends SDeployableComponentCompare 
{
	private static Logger logger;
	
	static
	{
		logger = LogFactory.getLogger(MBMessageFlowCompare.class);
	}
	
	// Compares the keyword properties of this message flow with those of obj and
	// records matched, left-only and right-only entries under "keywords".
	void compareAttribute_keywords( MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
		{
		
			
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
 			
			Object[] leftArray = null;
			Object[] rightArray = null;
			
			// Keywords are read only when present; if either read throws, that side stays null and
			// is treated like an empty array.
			try {
				if ( ((MBMessageFlow)getOriginalObject()).hasKeywords() )
					leftArray = ((MBMessageFlow)getOriginalObject()).getKeywords();
				if ( ((MBMessageFlow)obj.getOriginalObject()).hasKeywords() )
					rightArray = ((MBMessageFlow)obj.getOriginalObject()).getKeywords();
			}
			catch (Exception e ) {
				logger.error( e.toString(), e);
			}
			
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// Empty and null arrays are treated the same; when both sides are empty nothing is
				// recorded.
				if ( (leftArray == null || leftArray.length == 0) &&
					 (rightArray == null || rightArray.length == 0) ) {
					// ok
				}
				else if ( (leftArray == null || leftArray.length == 0) &&
						  (rightArray != null && rightArray.length != 0) ) {
					// With nothing on the left, every right keyword is reported as missing on the
					// left without any matching.
					for (int i=0; i < rightArray.length; i++) {
						compareRight =  new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare( (com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ( (rightArray == null || rightArray.length == 0) &&
						  (leftArray != null && leftArray.length != 0) ) {
					// With nothing on the right, every left keyword is reported as missing on the
					// right without any matching.
					for (int i=0; i < leftArray.length; i++) {
						compareLeft =  new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare( (com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					logger.debug("keywords(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Walking both lists from the end keeps later indexes valid when an element is
					// removed; after a removal, ri and li only ever move to lower positions, which
					// are untouched by removing at or above them.
					for (int li=leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						
						Object left = leftList.get(li);
					
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							
							// An identical object ends the inner search at once; nothing is added
							// to arrayCmp for it, so exact matches never appear in the results.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) { 
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								logger.trace("(keywordssame object NOT found.");
								
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.messaging.mb.MBProperty");
								  
								Set keys = compareClassInfo.keySet();
								  
								Iterator iter = keys.iterator();
								  
								// Only the first key of the returned map is read; the map is
								// expected to hold a single case number paired with the name of
								// the compare class to instantiate.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case=" + compareCase);
								// The compare class is loaded by name and built with its
								// no-argument constructor, so any class named here must be public,
								// concrete and have such a constructor, or the exception ends the
								// whole matching pass.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(keywords leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
									
								// A similar pair counts as matched even when its values differ;
								// the differences go into the nested match results and both sides
								// are removed from further pairing.
								if ( compareLeft.similarObject(compareRight) ) {
									logger.debug("****** calling compareObject for attribute keywords");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// An empty result means the common attributes agree; the
									// switch then checks whether the more specific type carries
									// extra non-null attributes, recording the two interface names
									// as a class-type difference if it does.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {  // same object value but compare cls type different
										boolean diff=false;
										boolean ctd = true;
										String leftCompareClassName = null;
										String rightCompareClassName = null;				
										switch ( compareCase.intValue() ){
											case 1 :
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											}
											case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												// The right object is compared through its own, more
												// specific compare class so that attributes absent
												// from the shared type are included in the check.
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
	
												// Climbs the right object's interface hierarchy
												// toward the left type, checking each assignable
												// interface for non-null attributes; the loop ends
												// on the first difference or when the last interface
												// at a level is not assignable.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														// This compares against the literal text shown, not
														// a class name held in a variable.
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														// sClass is reassigned on every interface tried, so
														// the next pass of the while loop starts from the
														// last interface examined at this level.
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if ( diff ) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
												
												break;
											}
											case 3 :
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// Mirror of the left-super case, climbing the left
												// object's interfaces toward the right type instead.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
													
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()")) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if ( diff ) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}	
												}
												
												
												break;
											}
											case 4 :
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
												// Sibling types share no sub/super relation, so each
												// side is checked once with its own compare class;
												// the first side found with extra non-null
												// attributes records the class-type difference.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												
												break;
											}
											case 5: {
												// Null values are expected to be handled before
												// matching begins, so this case is only logged.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											}		
											case 6: {
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												
												break;
											}
									
										}// end case
									}
									
									
									logger.debug("(keywordssimilar object found.  shrinking list.");
																 
									logger.debug("removing left: " + left);
									// Removal is by value, which relies on the list's equals
									// semantics; the element removed must be the one just
									// examined.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									break;
								}//end if similar obj
								
								
							}
						}
						
						// A left entry with no identical or similar partner is reported as present
						// only on the left.
						if ( !matchFound ) {
							compareLeft = new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare((com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)left);
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, right missing");
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
						
					logger.debug("(keywords) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Whatever remains in rightList after matching had no left partner and is
					// reported as present only on the right.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight = new com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare((com.seldelor.platform.model.topology.app.messaging.mb.MBProperty)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = keywords, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				}
			
			}
			catch (Exception e) {
				logger.error( e.toString(), e);
			}
			
			// The "keywords" entry is added only when some difference or one-sided entry was
			// found, so equal or both-empty keyword sets leave results unchanged.
			if ( !arrayCmp.isEmpty() ) {
				results.addNestedResults("keywords", arrayCmp);
			}
			
			long endtime = System.currentTimeMillis();
			
			logger.debug("array comparison for keywords(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare) exec time: " + (endtime-starttime));
		}
	
}
