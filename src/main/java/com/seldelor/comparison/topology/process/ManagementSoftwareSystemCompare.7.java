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
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManagementSoftwareSystemCompare extends ICompare 
{
	private static Logger logger = LogFactory.getLogger(ManagementSoftwareSystemCompare.class);

	/**
	 * Each compareAttribute method adds a nested result under the attribute name only when the
	 * values differ or exactly one side has a value; exceptions are logged and not rethrown.
	 */
	void compareAttribute_subcomponentInstanceName(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 	{
		try {    
			Object left = null; Object right = null;
			if(((ManagementSoftwareSystem)getOriginalObject()).hasSubcomponentInstanceName()) {
				left= ((ManagementSoftwareSystem)getOriginalObject()).getSubcomponentInstanceName();
				logger.debug("left="+left);
			}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasSubcomponentInstanceName()) {
				right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getSubcomponentInstanceName();
				logger.debug("right="+right);
			}
			// An attribute unset on both sides produces no entry; unset on one side produces a
			// result with null on that side.
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("subcomponentInstanceName", new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("subcomponentInstanceName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subcomponentInstanceName");
					results.addNestedResults("subcomponentInstanceName", 
									new PrimitiveCompareResults(left, right));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
 
	/**
	 * Compares the subsystems arrays of both objects, pairing entries first by identity and then
	 * by similarity, and records only entries that differ, are unmatched, or change type.
	 */
	void compareAttribute_subsystems(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{       
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
        try {
			if(((ManagementSoftwareSystem)getOriginalObject()).hasSubsystems()) {
				leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getSubsystems();
        	}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasSubsystems()) {
				rightArray = ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getSubsystems();
        	}
		}           
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft;
			ICompare compareRight;
			// Null and zero-length arrays count alike as absent, so an empty array on one side and
			// a null on the other produce no result.
			if ( !((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) ) {
				// When only one side has entries, every entry is reported as missing on the other
				// side and no matching is tried.
				if ( !(leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) {
					for (int li =0; li < leftArray.length; li++) {
						compareLeft = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}
				else if ((leftArray==null || leftArray.length==0) && !(rightArray==null || rightArray.length==0)) {
					for (int ri =0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				}
				else {
					logger.debug("subsystems(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both lists are walked from the end because matched entries are removed from
					// them inside the loop; going backwards keeps the indexes of entries not yet
					// visited valid. After an inner match removes the right entry, the outer index
					// still counts down, so each left entry is visited once.
					for (int li =leftList.size()-1; li >=0; li--) {
                        boolean matchFound=false;
						Object left = leftList.get(li);
           	        	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri =rightList.size()-1; ri >=0; ri--) {
							Object right = rightList.get(ri);
							// Entries that are the same object by CompareUtil.isSameObject are
							// paired and dropped with no further attribute comparison, so they add
							// nothing to the results.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
								// remove(Object) drops the first element equal to the argument,
								// not necessarily the one at index li or ri; with duplicate equal
								// entries a different copy may go, but the list sizes still shrink
								// by exactly one each.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else{
								logger.trace("(subsystemssame object NOT found.");
	                        }	
								
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
							// The map is expected to hold a single entry, whose key is the compare
							// case (1 to 6) and whose value is the compare class name; only the
							// first key from the iterator is used, so any further entries are
							// ignored.
							Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase =(Integer)iter.next();
							String compareClassName =(String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName + "; case="+compareCase);
								
							// A fresh comparator of the chosen class is built for each side on
							// every inner iteration, because the chosen class depends on the pair
							// of actual interfaces of left and right.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								
							logger.debug("(subsystems leftGuid="+ compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
							// When the pair is similar it counts as matched even when the
							// attribute comparison finds no difference, so neither side is later
							// reported as missing.
							if ( compareLeft.similarObject(compareRight) ) {
								logger.debug("****** calling compareObject for attribute subsystems");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result does not mean the pair is equal when the two
								// interfaces differ; the switch below checks whether the more
								// specific side sets any attribute that the shared comparator
								// could not see.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff=false;
		                            String leftCompareClassName, rightCompareClassName;
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											
										// Left is the supertype. First the right object is checked
										// with the comparator for its own actual interface; if
										// that finds any non-null attribute, the type difference
										// is recorded along with the empty result.
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											// get compareRight instance
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// walk up the right class's interfaces towards the left class
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd=true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
													
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													// Reaching the left type means no level in between
													// set an attribute, so two objects of different
													// types compared equal; this is logged as unexpected
													// and the walk stops.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														// sClass moves to each interface in turn, so the
														// next round of the while loop continues from the
														// last interface looked at in this pass, not
														// necessarily the one that led toward the left type.
														sClass = supers[i];
														
														// only interfaces below the root type are checked
														if (!rootCls.isAssignableFrom(sClass)) {
															// The walk stops only when the last interface of
															// this level is not below the left type. If an
															// earlier interface was not below it and the last
															// one matched neither branch, the loop carries on
															// from whatever sClass was set to last.
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
						                                   	continue;
														}
														
														// get compareRight instance
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
														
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
											break;
										}
											
										// This mirrors case 2 with the roles swapped: the right
										// side is the supertype, so it is the left object whose
										// more specific levels are checked for non-null
										// attributes.
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
											// get compareLeft instance
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
												
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// walk up the left class's interfaces towards the right class
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd=true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
													
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass = supers[i];
														
														// only interfaces below the root type are checked
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
						                                   	continue;
														}
														
														// get compareLeft instance
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
														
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
											break;
										}
										
										// For sibling types neither side is a supertype of the
										// other, so each side is checked with the comparator for
										// its own interface; any non-null attribute is reported as
										// a type difference.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											 
											// get compareLeft instance
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											// get compareRight instance
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
											
										// Case 5 and case 6 are only logged; the pair still counts
										// as matched and is removed from both lists below.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
											
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										}
		                            }

                                    logger.debug("(subsystemssimilar object found.  shrinking list.");
                                    logger.debug("removing left: "+left);
                                    // Removing the pair here keeps a matched right entry from
                                    // being paired again with a later left entry, and keeps it out
                                    // of the right-missing pass at the end.
                                    leftList.remove(left);
                                    logger.debug("removing right: "+right);
                                    rightList.remove(right);
                                    matchFound=true;
	                        		break;
	                        	}
							}
						
	                    	// A left entry with neither a same-object nor a similar-object partner
	                    	// is reported as present only on the left.
	                    	if (!matchFound) {
							    compareLeft = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)left);
							    logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, right missing");
							    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                    		compareLeft.getOriginalObject(), null));
    	                	}
					   }
					
					logger.debug("(subsystems) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Whatever is still in rightList had no partner among the left entries, so
					// each remaining entry is reported as present only on the right.
					for (int ri =rightList.size()-1; ri>=0; ri--) {
						compareRight = new com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare((ManagementSoftwareSystem)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = subsystems, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                    		null, compareRight.getOriginalObject()));
                    }
                }
            }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

        // only add if diff found.
		if (!arrayCmp.isEmpty()) results.addNestedResults("subsystems",	arrayCmp);

		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for subsystems(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare) exec time: "+(endtime-starttime));
	}

	void compareAttribute_title(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 	{
		try {    
			Object left = null; Object right = null;
			if(((ManagementSoftwareSystem)getOriginalObject()).hasTitle()) {
				left= ((ManagementSoftwareSystem)getOriginalObject()).getTitle();
				logger.debug("left="+left);
			}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasTitle()) {
				right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getTitle();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("title", new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("title", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = title");
					results.addNestedResults("title", 
									new PrimitiveCompareResults(left, right));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
 
    void compareAttribute_type(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {    
			// type is a primitive, so presence comes only from hasType(), and values are boxed
			// only when a result is recorded.
			boolean left = ((ManagementSoftwareSystem)getOriginalObject()).hasType();
			boolean right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasType();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("type", new PrimitiveCompareResults(null, 
									Integer.valueOf(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getType())));
				}
				else if (left && !right) {
					results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getType()), null));
				}
				else if (((ManagementSoftwareSystem)getOriginalObject()).getType() != ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getType()) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = type");
					results.addNestedResults("type", 
									new PrimitiveCompareResults(Integer.valueOf(((ManagementSoftwareSystem)getOriginalObject()).getType()), 
									Integer.valueOf(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getType())));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
 
    void compareAttribute_workPhone(ManagementSoftwareSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 	{
		try {    
			Object left = null; Object right = null;
			if(((ManagementSoftwareSystem)getOriginalObject()).hasWorkPhone()) {
				left= ((ManagementSoftwareSystem)getOriginalObject()).getWorkPhone();
				logger.debug("left="+left);
			}
			if(((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).hasWorkPhone()) {
				right= ((ManagementSoftwareSystem)((ManagementSoftwareSystemCompare)obj).getOriginalObject()).getWorkPhone();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("workPhone", new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("workPhone", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare - Diff = workPhone");
					results.addNestedResults("workPhone", 
									new PrimitiveCompareResults(left, right));
				}
			}
		}	 
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
 
}
