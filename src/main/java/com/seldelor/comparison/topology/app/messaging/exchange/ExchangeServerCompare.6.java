package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangeServerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);



	void compareAttribute_frontEndServer(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has flags tell an unset value apart from false, so a side that is unset is
			// reported as null, not as false.
			boolean left = ((ExchangeServer) getOriginalObject()).hasFrontEndServer();
			boolean right = ((ExchangeServer) obj.getOriginalObject()).hasFrontEndServer();
			// When neither side has the attribute, nothing is recorded.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("frontEndServer", new PrimitiveCompareResults(null, Boolean.valueOf(((ExchangeServer) obj.getOriginalObject()).getFrontEndServer())));
				}
				else if (left && !right) {
					results.addNestedResults("frontEndServer", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer) this.getOriginalObject()).getFrontEndServer()), null));
				}
				else {
					// Both sides are set, so a plain primitive compare is enough, and an entry is
					// added only when they differ.
					if (((ExchangeServer) getOriginalObject()).getFrontEndServer() != ((ExchangeServer) obj.getOriginalObject()).getFrontEndServer()) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = frontEndServer");
						results.addNestedResults("frontEndServer", new PrimitiveCompareResults(Boolean.valueOf(((ExchangeServer) getOriginalObject()).getFrontEndServer()), Boolean.valueOf(((ExchangeServer) obj.getOriginalObject()).getFrontEndServer())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_journals(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the timing written to the debug log at the end.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((ExchangeServer) getOriginalObject()).hasJournals()) {
				leftArray = ((ExchangeServer) getOriginalObject()).getJournals();
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasJournals()) {
				rightArray = ((ExchangeServer) obj.getOriginalObject()).getJournals();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null, compareRight = null; 
			// compare the elements of the 2 arrays and shrink them; leftovers are put into the compare array as diffs.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// nothing to do
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// all added in right
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ExchangeJournalRuleCompare((ExchangeJournalRule) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// all missing in right
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ExchangeJournalRuleCompare((ExchangeJournalRule) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				// both have 1 or more elements, so traverse/compare to get diff and shrink the arrays
				logger.debug("journals(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Same or similar objects are matched and removed from both lists.
				for (int li = (leftList.size() - 1); li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
						Object right = rightList.get(ri);
						if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// List.remove(Object) drops the first equal element. This is the same
							// element just read by index, unless an equal one comes before it.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {
							logger.trace("(journalssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key is used, so the map is expected to hold one
							// entry. An empty map throws here, and the catch below ends the whole
							// pass, keeping whatever arrayCmp holds so far.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// The comparator class is picked from how the two runtime interfaces
							// relate, so an ExchangeJournalRule subtype on either side is compared
							// with a comparator both sides can share.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(journals leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Elements that are not the same object but are similar count as one
							// element that changed. Any difference is recorded as a match diff and
							// both elements leave their lists.
							if (compareLeft.similarObject(compareRight)) {

								logger.debug("****** calling compareObject for attribute journals");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

								// An empty result only means the shared attributes agree. When the
								// classes differ, the switch below checks whether subtype
								// attributes are set, and if so reports the class difference.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Case 1 is the same class, 2 is left being the super type, 3
									// is right being the super type and 4 is sibling types. 5 and
									// 6 are only logged.
									switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Right is the narrower type here, so any non-null
										// attribute it has beyond the shared type makes the pair
										// differ.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// This climbs the right side's interface hierarchy one
											// level per pass. It stops on a diff, or when the last
											// interface at a level is not assignable to the left
											// type.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass = supers[i];
														// Only an interface assignable to the left type gets
														// its own comparator. Others are passed over until
														// the last one at this level.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																// no more supers, but root class type is still not assignable.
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
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// This mirrors case 2 with left as the narrower type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()")) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length - 1)) {
																// no more supers, but root class type is still not assignable.
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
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
										}
										break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// For siblings the left subtype is checked first and the
										// right only when the left has nothing extra set.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												// neither sibling has subclass attributes set, which is not expected.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}
							
								logger.debug("(journalssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left element with no same or similar partner is reported as missing on the
					// right.
					if (!matchFound) {
						compareLeft = new ExchangeJournalRuleCompare((ExchangeJournalRule) left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(journals) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is still in rightList had no partner on the left and is reported as
				// added.
				for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
					compareRight = new ExchangeJournalRuleCompare((ExchangeJournalRule) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = journals, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Journals are attached only when some difference was found, so equal or empty arrays add
		// nothing to results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("journals", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for journals(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare) exec time: " + (endtime - starttime));
	}


}
