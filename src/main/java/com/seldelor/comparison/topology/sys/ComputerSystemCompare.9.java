package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares computer system objects attribute by attribute.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {

	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Records any dataCenter difference between this object and obj under the "dataCenter" key of
	 * results. Nothing is added when both sides lack a data center or compare equal with no
	 * subclass attributes set. Any exception is logged and swallowed, so results may be left
	 * partly filled.
	 */
	void compareAttribute_dataCenter(ComputerSystemCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;

			// hasDataCenter is checked first, so an unset attribute leaves that side null and
			// takes the one-sided branches below.
			if (((ComputerSystem) getOriginalObject()).hasDataCenter()) {
				left = ((ComputerSystem) getOriginalObject()).getDataCenter();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasDataCenter()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getDataCenter();
				logger.debug("right=" + right);
			}

			// A value on only one side is reported as a whole object against null, without a
			// nested attribute comparison.
			if (left == null && right != null) {
				logger.debug(
					"com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter", new ObjectCompareResults(null, right));
			}

			else if (left != null && right == null) {
				logger.debug(
					"com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter", new ObjectCompareResults(left, null));
			}

			else if (!(left == null && right == null)) {
				// Both sides are set here. Only values that are not the same object go on to a
				// field-by-field comparison.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The map is read as a single entry: its one key is the relation case between
					// the two model interfaces, and its value is the compare class to use for both
					// sides.
					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.sys.vmware.DataCenter");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// next() assumes the map is never empty; an empty map throws here and ends in
					// the catch block.
					Integer compareCase = (Integer) iter.next();

					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same compare class, so only the attributes of the shared
					// type are compared in this pass.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName)
						.newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug(
						"leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight
							.toString());

					logger.debug("****** calling compareObject for attribute dataCenter");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
						includeDeep, refMap);

					// Differences in shared attributes are reported directly. The class-type
					// checks below run only when those attributes are equal.
					if (!r.isEmpty()) {
						results.addNestedResults("dataCenter", r);
					}

					// For each case, reconciliate with relevant class type for each side and compare their member attributes

					else {

						boolean diff = false;
						String leftCompareClassName, rightCompareClassName;

						// Cases 2 to 4 decide whether equal shared attributes still hide a
						// difference. If the more specific side has any non-null attribute of its
						// own, the class type is added as a difference.
						switch (compareCase) {

							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// The left type is the more general one, so only the right side can
							// carry extra attributes. Its own compare class is tried first.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName)
									.newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								// if found, add to results
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("dataCenter", r);
								}

								// iterate up the right side and check its super classes
								else {

									// The walk climbs the right interface hierarchy toward the
									// left type. It checks each ancestor that the left type is
									// assignable from for set attributes.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());

									boolean ctd = true;
									// Ends only when ctd is cleared: on a found difference, on the
									// last interface of a level not being assignable, or on the
									// name match. A loop with no interfaces at a level never
									// clears it.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i]
												.getName());

											// Matches against a fixed text, not against the root
											// class name.
											if (supers[i].getName()
												.equals("rootClass.getName()")) {
												logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
														.getName() + "; right:" + rightActualClass
														.getName() + ")");
												ctd = false;
												break;
											}

											// sClass moves on to each interface in turn, so the
											// next level starts from the last one visited.
											sClass = supers[i];

											// reconciliate object classes
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(
														supers[i].getName());
												compareRight = (ICompare) Class
													.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight
													.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												// if no super class type is assignable from root leve, keep looking until you get to the last one
												if (i == supers.length - 1) {
													logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: " + rootCls
															.getName());
													ctd = false;
												}
												// Non-assignable interfaces are skipped. Giving up
												// happens only when the last one at this level fails
												// as well.
												continue;
											}

											// if found, break out of for loop
											if (diff) {
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												results.addNestedResults("dataCenter", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// Mirror of case 2, with the left type as the more specific one.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName)
									.newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								// if found, add to results
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("dataCenter", r);
								}

								// iterate up the left side and check its super classes
								else {

									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i]
												.getName());

											if (supers[i].getName()
												.equals("rootClass.getName()")) {
												logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
														.getName() + "; right:" + rightActualClass
														.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];

											// reconciliate object classes
											if (rootCls.isAssignableFrom(sClass)) {
												// The compare class resolved here is built as
												// compareRight, but the check below calls
												// hasNotNullAttr on compareLeft.
												rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(
														supers[i].getName());
												compareRight = (ICompare) Class
													.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft
													.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												// if no super class type is assignable from root leve, keep looking until you get to the last one
												if (i == supers.length - 1) {
													logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: " + rootCls
															.getName());
													ctd = false;
												}
												continue;
											}

											// if found, break out of for loop
											if (diff) {
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												results.addNestedResults("dataCenter", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// Neither type contains the other, so the left side is checked first
							// and the right side only if the left has no set attributes.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName)
									.newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								// check left side first
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("dataCenter", r);
								}
								// check right side if left side has no set attributes
								else {
									rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName)
										.newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										results.addNestedResults("dataCenter", r);
									}
									else {
										logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass
												.getName() + "; right:" + rightActualClass.getName()
												+ ")");
									}
								}
								break;

							// Cases 5 and 6 only log, because null sides are dealt with before
							// this switch. Any other case value is ignored.
							case 5:
								logger.warning(
									"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							case 6:
								logger.warning(
									"UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass
										.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							default:
								break;
						}
					}
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
