package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServerCompare extends SSoftwareServerCompare {

	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);

	/**
	 * Diffs the ZReportFiles arrays of this server and obj. A nested "ZReportFiles" entry is added
	 * to results only if some difference is found. Left-only items are recorded as deleted,
	 * right-only as added, and matched pairs with differing content as match results.
	 */
	void compareAttribute_ZReportFiles(AppServerCompare obj, ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// A failure reading either side is logged and that side is left null, so it is then
			// handled as an empty array.
			if (((AppServer)this.getOriginalObject()).hasZReportFiles()) leftArray = ((AppServer)this.getOriginalObject()).getZReportFiles();
			if (((AppServer)obj.getOriginalObject()).hasZReportFiles()) rightArray = ((AppServer)obj.getOriginalObject()).getZReportFiles();
		}
		catch (Exception e) { logger.error(e.toString(), e); }

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is recorded when both sides are null or empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// -- All right items are added.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ZReportFileCompare((ZReportFile)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					// -- all left items are deleted.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ZReportFileCompare((ZReportFile)leftArray[li]);

						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {

					logger.debug("ZReportFiles(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					List<Object> leftList = CompareUtil.array2List(leftArray);
					List<Object> rightList = CompareUtil.array2List(rightArray);

					boolean matchFound = false;
					Class leftActualClass = null;
					Class rightActualClass = null;

					// Both loops run from the end because matched items are removed from the lists
					// during the walk. Going backwards keeps the indexes still to visit valid.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;

						Object left = leftList.get(li);
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// Items that are the same object are dropped from both lists with no
							// nested result. Only similar but not identical pairs get a
							// field-level compare.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(ZReportFilessame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// The map is expected to hold a single entry: the relation case (1 to
							// 6) as the key and the compare class to use as the value. Only the
							// first key is read.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.ZReportFile");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// A fresh compare instance is created per pair from the resolved class
							// name. This needs a public no-argument constructor and an ICompare
							// type, otherwise the exception aborts the rest of this attribute.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							String leftGuid = compareLeft.toString();
							String rightGuid = compareRight.toString();
							logger.debug("(ZReportFiles leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
							// A right item that is not similar is skipped, and the scan goes on to
							// the next right item. A left item with no similar partner is reported
							// as deleted after the loop.
							if (compareLeft.similarObject(compareRight)) {

								logger.debug("****** calling compareObject for attribute ZReportFiles");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result means the shared attributes are equal. The class
								// types are then checked so that extra subtype attributes still
								// show up as a difference.
								if (!r.isEmpty()) {
									// -- So nested results that same object within the array may be different.
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// check the objects' class types
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// compareCase: 1 same type, 2 left is super type, 3 right is super type,
									// 4 sibling types, 5 null case, 6 unsupported relation
									switch (compareCase) {
										case 1:
											// no need to check. They are same class type regarless obj is dynamic or not.
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2: the right object is the more specific type.
											// If its own compare class finds any non-null
											// attribute, the class type difference is recorded
											// along with the (empty) match result.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												Class sClass = rightActualClass;
												Class[] supers;
												boolean ctd = true;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());

												// Walks up the right type's interfaces toward the
												// left type. At each level that is still assignable
												// to the left type, that level's compare class is
												// asked whether the right object has non-null
												// attributes. The walk stops on the first hit, on
												// reaching the left type itself, or when the last
												// interface at a level is not assignable. If a level
												// has no interfaces, nothing sets ctd to false.
												while (ctd) {
													supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName())) {
															// if no subclass is able to report diff. it is same.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																	"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}

														// sClass is advanced even when this interface is not
														// assignable. If a later interface at the same level
														// matches, the next level starts from that one.
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															// class 'sClass' object is not sub class of the root class object.
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
																break;
															}
															else continue;
														}
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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

										// Case 3 mirrors case 2 with the sides swapped: the left
										// object is the more specific type and is walked up toward
										// the right type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												// This break leaves the switch, so the interface
												// walk below is skipped once the leaf type already
												// shows a difference.
												break;
											}

											Class sClass = leftActualClass;
											Class[] supers;
											boolean ctd = true;

											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											while (ctd) {
												supers = sClass.getInterfaces();

												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());

													if (supers[i].getName().equals(rootCls.getName())) {
														// if no subclass is able to report diff. it is same.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																"; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}

													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														// class 'sClass' object is not sub class of the root class object.
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														}
														else continue;
													}
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													// The name is held in rightCompareClassName, but the
													// instance is for the left object at this interface
													// level.
													compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;

										// Case 4: the types are siblings. Each side's own compare
										// class is tried in turn, left first. The class type
										// difference is recorded if either one has non-null
										// attributes; otherwise only a warning is logged.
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
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");

											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");
											break;
									} //switch (compareCase)
								}

								// A similar pair is consumed whether or not a difference was
								// recorded, so each right item is paired with at most one left
								// item.
								logger.debug("(ZReportFilessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left); leftList.remove(left);
								logger.debug("removing right: " + right); rightList.remove(right);
								matchFound = true;
								break;
							}
							else continue;
						}

						// No similar right item was found for this left item, so it is reported as
						// deleted.
						if (!matchFound) {
							compareLeft = new ZReportFileCompare((ZReportFile)left);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(ZReportFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Whatever is still in the right list after all left items are processed had
					// no partner and is reported as added.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ZReportFileCompare((ZReportFile)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e) {
			// Any failure here, including reflection errors, is only logged. Results gathered
			// before the failure are still attached below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) results.addNestedResults("ZReportFiles", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for ZReportFiles(com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare) exec time: " + (endtime - starttime));
	}
}
