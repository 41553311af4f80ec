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
import com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangeServerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

	/**
	 * Compares the accepteddomain arrays of this server and obj and records per-element
	 * differences under "accepteddomain". An element only on the left is recorded with a null
	 * right side, and an element only on the right with a null left side. Any exception is logged
	 * and swallowed, so the results may hold only the entries added before the failure.
	 */
	void compareAttribute_accepteddomain(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Getters are read only when the matching has-method reports a value. A null array and
			// an empty array are treated the same below.
			if (((ExchangeServer) getOriginalObject()).hasAccepteddomain())
				leftArray = ((ExchangeServer) getOriginalObject()).getAccepteddomain();
			if (((ExchangeServer) obj.getOriginalObject()).hasAccepteddomain())
				rightArray = ((ExchangeServer) obj.getOriginalObject()).getAccepteddomain();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {

			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				// both left and right are empty.  do nothing.
			} else if (((leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length >0))) {
				// left is empty, right is not
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new AcceptedDomainCompare((AcceptedDomain) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			} else if ((rightArray == null || rightArray.length ==0) && (leftArray != null && leftArray.length > 0)) {
				// right is empty, left is not empty
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new AcceptedDomainCompare((AcceptedDomain) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}

			} else {
				// both left and right are not empty
				logger.debug(
						"accepteddomain(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" + "leftArray lengh="
								+ leftArray.length + "; rightArray length=" + rightArray.length);
				// Work on list copies so matched elements can be removed. Whatever is left in
				// rightList after the outer loop has no counterpart on the left.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops walk from the end. The inner loop breaks right after each removal,
				// and the outer index only moves down, so removing elements never skips one still
				// to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						String compareClassName = null;

						
						
						// run through the sublist to see if we find that object
						
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// Removal is by value, so the first equal element is taken out, not
							// necessarily the one at index li.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(accepteddomainsame object NOT found.");
						
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Only the first key of the returned map is used. Its key selects the
							// class relation case handled by the switch below, and its value names
							// the ICompare class to instantiate.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Both sides are wrapped in the same compare class so that
							// similarObject and compareObject compare them on a common type.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(accepteddomain leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
								// Objects that are not similar are not a pair, so the search moves
								// to the next right element. If no right element is similar, the
								// left one falls through to the missing case below.
								if (!compareLeft.similarObject(compareRight)) {
								// objects are away from each other.  need to continue lookup in the rightlist.
									continue;
								}
								
							
							
							// objects match
							logger.debug("****** calling compareObject for attribute accepteddomain");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
									refMap);
							// Attribute differences are recorded as a match entry. The class-type
							// checks below only run when the common-type compare found no
							// differences.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// no attribute diffs: check for object class type diffs based on compareCase
								 boolean diff = false;
								 String leftCompareClassName = null;
								 String rightCompareClassName = null;
								
								// The cases follow the log texts: 1 same class, 2 left is the
								// super type, 3 right is the super type, 4 sibling types, 5 null,
								// 6 unsupported relation. Cases 5 and 6 only log a warning.
								switch (compareCase) {

								case 1:
									// all good. do nothing
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								case 2:  // right is subclass
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right object is recompared with its own, more specific
									// compare class. A not-null attribute that the shared super
									// type could not see means the objects really differ, and the
									// class names are then recorded as "Object Class Type".
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// this is the bottom of the class reln chain (inheritance is left (super) -> right)
									// so can just do object
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// need to do superclass of right to leftclass check (bottom up)
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;

								case 3:  // left is subclass
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// This mirrors case 2 with the sides swapped: the left object,
									// being the subclass, is checked for attributes its super type
									// does not cover.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// need to do superclass of left to rightclass check (bottom up)
								    sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									 ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName()
														+ "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
													continue;
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass
															(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;

								case 4:
									// need to do each one
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// For sibling types, each side is checked with its own compare
									// class. The first side with extra not-null attributes records
									// the type difference, and only then does the switch stop.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass
											(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									// When neither sibling has extra attributes, the objects look
									// equal apart from their type. This is logged and not recorded
									// as a difference.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName()
									+ "; right:" + rightActualClass.getName() + ")");
									
									break;

								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName()
									+ "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}

							logger.debug("(accepteddomainsimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// A similar pair is consumed whether or not a difference was recorded,
							// so each element takes part in at most one pairing.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}

					}
					// A left element with no identical or similar right element is reported as
					// missing on the right.
					if (!matchFound) {
						// there is no substantial relationship between the left and right
						// set left to missing

						compareLeft = new AcceptedDomainCompare((AcceptedDomain) left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

					}

				}
				logger.debug("(accepteddomain) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// set all the remaining right list items to missing
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new AcceptedDomainCompare((AcceptedDomain) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = accepteddomain, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The attribute is added only when at least one element differs, so equal or both-empty
		// arrays leave results untouched.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("accepteddomain", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for accepteddomain(com.seldelor.comparison.topology.app.messaging.exchange.AcceptedDomainCompare) exec time: "
				+ (endtime - starttime));
	}

	/**
	 * A value is taken only when the matching has-method reports one, so an absent attribute
	 * counts as null. When both sides are null, nothing is recorded.
	 */
	void compareAttribute_activeDirectoryDomainName(ExchangeServerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryDomainName()) {
				left = ((ExchangeServer) getOriginalObject()).getActiveDirectoryDomainName();
				logger.debug("left=" + left);
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasActiveDirectoryDomainName()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getActiveDirectoryDomainName();
				logger.debug("right=" + right);
			}
			// One null side records a one-sided result. Two values are compared with equals, and
			// an entry is added only when they differ.
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = activeDirectoryDomainName");
					results.addNestedResults("activeDirectoryDomainName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same null and equals rules as activeDirectoryDomainName.
	 */
	void compareAttribute_activeDirectoryGUID(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeServer) getOriginalObject()).hasActiveDirectoryGUID()) {
				left = ((ExchangeServer) getOriginalObject()).getActiveDirectoryGUID();
				logger.debug("left=" + left);
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasActiveDirectoryGUID()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getActiveDirectoryGUID();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = activeDirectoryGUID");
					results.addNestedResults("activeDirectoryGUID", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same null and equals rules as activeDirectoryDomainName. Exceptions are logged
	 * and not rethrown.
	 */
	void compareAttribute_administrativeNote(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangeServer) getOriginalObject()).hasAdministrativeNote()) {
				left = ((ExchangeServer) getOriginalObject()).getAdministrativeNote();
				logger.debug("left=" + left);
			}
			if (((ExchangeServer) obj.getOriginalObject()).hasAdministrativeNote()) {
				right = ((ExchangeServer) obj.getOriginalObject()).getAdministrativeNote();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug(
							"com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare - Diff = administrativeNote");
					results.addNestedResults("administrativeNote", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
