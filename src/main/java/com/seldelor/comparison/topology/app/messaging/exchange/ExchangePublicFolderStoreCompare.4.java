package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangePublicFolderStoreCompare extends ICompare {

	private static Logger 	logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);
	
	void compareAttribute_publicFolderStoreName(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
																boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolderStore)getOriginalObject()).hasPublicFolderStoreName()) {
				left = ((ExchangePublicFolderStore)getOriginalObject()).getPublicFolderStoreName();
				logger.debug("left="+left);
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasPublicFolderStoreName()) {
				right = ((ExchangePublicFolderStore)obj.getOriginalObject()).getPublicFolderStoreName();
				logger.debug("right="+right);
			}
			// A difference is recorded when only one side has a name or when the two names differ
			// by equals(). If both sides are absent, nothing is recorded.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("publicFolderStoreName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("publicFolderStoreName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolderStoreName");
					results.addNestedResults("publicFolderStoreName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_publicFolders(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, 
														boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long 	starttime = System.currentTimeMillis();
		
		// Differences are collected into one array result. It is added to results only if it ends
		// up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((ExchangePublicFolderStore)getOriginalObject()).hasPublicFolders()) {
				leftArray = ((ExchangePublicFolderStore)getOriginalObject()).getPublicFolders();
			}
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasPublicFolders()) {
				rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getPublicFolders();
			}	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try { 
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike. Two empty sides produce no result at
			// all.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing - both empty
			} else if ((leftArray == null || leftArray.length == 0) && 
							(rightArray != null && rightArray.length >= 0)) {
				// left missing
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ExchangePublicFolderCompare((ExchangePublicFolder)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length >= 0) && 
							(rightArray == null || rightArray.length == 0)) {
				// right missing
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ExchangePublicFolderCompare((ExchangePublicFolder)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("publicFolders(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The arrays are copied into lists so that matched elements can be removed
					// while the pairing runs.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Walks the left list from the end backwards, so removing the current element
					// (or an earlier one) never shifts the positions still to be visited. The
					// inner loop over the right list also runs backwards and breaks right after
					// each removal.
					for (int li = leftList.size()-1; li >= 0; li--) {
						boolean 	matchFound = false;
						Object 		left = leftList.get(li);
						Class 		leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Pairs with an identical object come first. Such pairs are dropped
							// from both lists and add nothing to the results, so unchanged folders
							// never show up as differences.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// This removes by object rather than by index. The
								// List.remove(Object) overload uses equals(), so it drops the
								// first element equal to left, which is not necessarily the one at
								// position li.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								logger.trace("(publicFolderssame object NOT found.");
								Class 		rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The returned map is expected to hold a single entry. Its key is
								// the relationship case between the two model interfaces, handled
								// in the switch below as cases 1 to 6. Its value is the name of
								// the compare class used for both sides.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
														rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
								Set 		keys = compareClassInfo.keySet();
								Iterator 	iter = keys.iterator();
								// Only the first key is read. If the map were ever empty, next()
								// would throw, and the whole publicFolders comparison would end in
								// the catch block below.
								Integer 	compareCase = (Integer)iter.next();
								String		compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// The compare class is instantiated reflectively, so it must have
								// a public no-argument constructor and extend ICompare. Any
								// failure here also lands in the outer catch block.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(publicFolders leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// The similarity test decides pairing. A similar pair is consumed
								// from both lists whether or not compareObject finds differences,
								// so each left folder pairs with at most one right folder.
								if (compareLeft.similarObject(compareRight)) {
									logger.debug("****** calling compareObject for attribute publicFolders");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Attribute differences of a similar pair are recorded as a
									// match entry. The class-type checks below run only when those
									// attributes compare equal.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean 		diff = false;
										String			leftCompareClassName = null;
										String			rightCompareClassName = null;
										switch (compareCase.intValue()) {
											case 1: 
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
												
											// Here the left interface is a supertype of the right
											// one. Equal values can still hide extra attributes
											// that exist only on the right subtype, so the right
											// object is checked through its own compare class.
											case 2: 
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
// A non-null subclass attribute means the pair really differs. The differing class names are then
// added to the same result r before it is stored as a match.
if (diff) {
	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	 arrayCmp.addNestedResultsMatch(r);
	 break;
}
												Class 	sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class 	rootCls = Class.forName(leftActualClass.getName());
												
												// walk up the interfaces of the subclass looking for set attributes
												boolean ctd = true;
												// Climbs the right object's interface hierarchy one
												// level per pass, keeping the last interface visited
												// as the next starting point. The loop stops once a
												// difference is recorded or no interface at the
												// current level is assignable to the left type.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()")){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
																												"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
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
												
											// This case mirrors case 2 with the roles swapped: the
											// right interface is the supertype, so the extra
											// attributes are looked for on the left object.
											case 3: 
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
if (diff) {
	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	 arrayCmp.addNestedResultsMatch(r);
	 break;
}
												sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												
												ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals("rootClass.getName()")){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
																												"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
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
												
											// Neither interface extends the other. Each side is
											// checked for attributes of its own; the first side
											// found with set attributes causes the class-type
											// difference to be recorded.
											case 4: 
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+
																			"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
												
											// Cases 5 and 6 only log a warning. The pair is still
											// removed from both lists below, so it is reported
											// neither as a difference nor as missing.
											case 5: 
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
												
											case 6: 
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
																			"; right:"+rightActualClass.getName()+")");
												break;
										}
									}
									// Every similar pair reaches this point, including cases that
									// break out of the switch early. Removing both elements here
									// keeps them out of the left-missing and right-missing
									// reports.
									logger.debug("(publicFolderssimilar object found.  shrinking list.");
				    				logger.debug("removing left: "+left);
									leftList.remove(left);
				    				logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						}
						// A left folder with neither an identical nor a similar counterpart on the
						// right is reported as present only on the left.
						if (!matchFound) {
							compareLeft = new ExchangePublicFolderCompare((ExchangePublicFolder)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(publicFolders) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Whatever is still in the right list after the matching pass had no partner
					// on the left, so each of these folders is reported as present only on the
					// right.
					for (int ri = rightList.size()-1; ri >= 0; ri--) {
						compareRight = new ExchangePublicFolderCompare((ExchangePublicFolder)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = publicFolders, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The publicFolders entry is attached even when the second try block failed partway
		// through. In that case it holds only the results gathered before the exception.
		if (!arrayCmp.isEmpty()) results.addNestedResults("publicFolders", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for publicFolders"+"(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare)"+
						" exec time: "+(endtime-starttime));
	}
	
}
