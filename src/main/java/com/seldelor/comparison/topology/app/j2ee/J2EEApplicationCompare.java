package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two J2EE applications by their inherited attributes and by their component modules.
 * Modules are paired by identity first, and then by similarity.
 */
public class J2EEApplicationCompare extends J2EEDeployedObjectCompare {
	
	private static Logger logger = LogFactory.getLogger(J2EEApplicationCompare.class);

	private J2EEApplication originalObject = null;

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            ModelObject
	 */
	public J2EEApplicationCompare(J2EEApplication obj) {
		this.originalObject = obj;
	}

	/**
	 * No-args Constructor.
	 * 
	 */
	public J2EEApplicationCompare() {
	}

	/**
	 * Set the object that this is a compare of
	 * 
	 * @param mo
	 *            The object that this is a compare of
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// This throws ClassCastException unless the object is a J2EEApplication.
		this.originalObject = (J2EEApplication) mo;
	}

	/**
	 * Get the object that this is a compare of
	 * 
	 * @return The object that this is a compare of
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Check whether the ICompare class is equal to the given object
	 * 
	 * @return true if the ICompare class is equal to the given object
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality depends only on the guid of the original objects. A null object, a wrong type
		// or a missing guid all give false rather than throwing.
		try {
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Get the hashcode for this ICompare
	 * 
	 * @return The hashcode for this ICompare
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Without an original object or guid, this falls back to the identity hash, so such
			// instances only equal themselves in hashed collections.
			return super.hashCode();
		}
	}

	/**
	 * Get the String representation for this ICompare class
	 * 
	 * @return The String representation for this ICompare class
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * checks whether the two IComapre objects are similar, i.e. both have the
	 * same name
	 * 
	 * @param obj
	 *            the object that is being compared against
	 * @return true if the two IComapre objects have the same name
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// Two applications are similar only when both have a name and the names are equal. A
		// missing name on either side makes them not similar.
		if (obj == null)
			return false;

		try {
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar;

		notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar == false)
			try {

				Object left = null;
				Object right = null;
				if (((J2EEApplication) getOriginalObject()).hasName()) {
					left = ((J2EEApplication) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((J2EEApplication) obj.getOriginalObject()).hasName()) {
					right = ((J2EEApplication) obj.getOriginalObject())
							.getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else

				{

					if (!left.equals(right))
						notSimilar = true;

				}
			} catch (Exception e) {
				// An exception while reading the names is logged and counts as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);

		// The name test is run a second time, and false is returned only when this second test
		// also finds the names absent or unequal.
		if (notSimilar) {
			notSimilar = false;
			logger.debug("attribute name: name");
			if (notSimilar == false)
				try {

					Object left = null;
					Object right = null;
					if (((J2EEApplication) getOriginalObject()).hasName()) {
						left = ((J2EEApplication) getOriginalObject())
								.getName();
						logger.debug("left=" + left);
					}

					if (((J2EEApplication) obj.getOriginalObject()).hasName()) {
						right = ((J2EEApplication) obj.getOriginalObject())
								.getName();
						logger.debug("right=" + right);
					}

					if (left == null || right == null) {
						notSimilar = true;
					} else

					{

						if (!left.equals(right))
							notSimilar = true;

					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
			logger.debug("notSimilar=" + notSimilar);

			if (notSimilar) {
				return false;
			}
		}
		return true;

	}

	void compareAttribute_components(J2EEApplicationCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// The start time is used only for the execution-time debug message at the end.
		long starttime = System.currentTimeMillis();
		ICompare compareLeft;
		ICompare compareRight;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Null arrays stand for an application with no components, and are handled the same as
		// empty arrays below.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {

			if (((J2EEApplication) getOriginalObject()).hasComponents())
				leftArray = ((J2EEApplication) getOriginalObject())
						.getComponents();

			if (((J2EEApplication) obj.getOriginalObject()).hasComponents()) {
				rightArray = ((J2EEApplication) obj.getOriginalObject())
						.getComponents();
			}

		} catch (Exception e) {
			// If reading the components fails, the affected side stays null and is treated as
			// having no components.
			logger.error(e.toString(), e);
		}

		try {

			// if both leftArray & rightArray are null or both are length 0,
			// then no need
			// to perform array comparison.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0))
				;
			else if (leftArray == null || leftArray.length == 0) {
				// With nothing on the left, every right module is reported as present only on the
				// right.
				for (int i = 0; i < rightArray.length; i++) {

					compareRight = new J2EEModuleCompare(
							(J2EEModule) rightArray[i]);
					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare - Diff = components, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (rightArray == null || rightArray.length == 0) {
				// With nothing on the right, every left module is reported as present only on the
				// left.
				for (int i = 0; i < leftArray.length; i++) {

					compareLeft = new J2EEModuleCompare(
							(J2EEModule) leftArray[i]);
					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare - Diff = components, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				logger
						.debug("components(com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare)leftArray lengh="
								+ leftArray.length
								+ "; rightArray length="
								+ rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Walk the left list from the end so that removing the current element never
				// shifts the indices still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					// The right list is also walked from the end. Each match removes one element
					// and then breaks, so a shifted index is never reused within this pass.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);

						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// An identical object on both sides adds no entry to the results. The
							// pair only leaves both lists, so neither side is later reported as
							// missing.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger
									.trace("(componentssame object NOT found.");
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.J2EEModule");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the map is used. The map is expected to hold a
							// single case-to-class-name entry.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							// Fresh compare instances are created by reflection for each candidate
							// pair, because the compare class depends on how the two interface
							// types relate.
							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug("(components leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Candidates that are not similar are skipped and the scan goes on to
							// the next right element. A left element matches at most one right
							// element.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}

							logger
									.debug("****** calling compareObject for attribute components");
							ObjectCompareResults r = compareLeft
									.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
							// Differences in the common attributes are recorded as a matched pair
							// with nested differences.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {

								// no differences in common attributes; check
								// whether the class types differ in a way that
								// matters
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// When the common attributes agree, the pair is still reported
								// with an "Object Class Type" difference if the more specific side
								// carries any non-null attributes. If it carries none, the two are
								// treated as equal.
								switch (compareCase.intValue()) {
								case CompareUtil.COMPARE_SAME_CLASS_TYPE:

									logger
									.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:

									logger
											.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// The right side is the subtype here. It is re-examined
									// through the compare class for its own interface, so its
									// subclass attributes are checked.
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName)
											.newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);

									// check the subclass attributes of right
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);

									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {// walk up the super interfaces of right

										// If the right subtype itself has no non-null attributes,
										// its super interfaces are tried in turn. The search stops
										// at the first interface that yields non-null attributes,
										// or when no interface is assignable to the left type.
										Class sClass = rightActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										// check if super class type is
										// assignable
										// n level lower than root class type
										Class rootCls = Class
												.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												// Interfaces outside the left type's hierarchy are
												// skipped. If the last interface is also
												// unassignable, the walk ends with a warning.
												if (!rootCls
														.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger
																.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
														ctd = false;
													}
													continue;
												}
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);

												// check the attributes of this
												// super interface of right
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;

								case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:

									logger
											.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// This mirrors the case above with the sides swapped: the left
									// side is the subtype and its hierarchy is walked toward the
									// right type.
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);

									// check the subclass attributes of left
									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);

									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {// walk up the super interfaces of left

										Class sClass = leftActualClass;
										logger.trace("sClass name: "
												+ sClass.getName());
										// check if super class type is
										// assignable
										// n level lower than root class type
										Class rootCls = Class
												.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass
													.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i
														+ "] name: "
														+ supers[i].getName());
												if (supers[i].getName().equals(
														rootCls.getName())) {
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls
														.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger
																.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
														ctd = false;
													}
													continue;
												}
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												compareLeft
														.setOriginalObject((ModelObject) left);

												// check the attributes of this
												// super interface of left
												diff = compareLeft
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}

									break;

								case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
									// check the subclass attributes of left
									// first, then those of right
									logger
											.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									// For sibling types, left is checked first and right only if
									// left has no non-null attributes. The class-type difference
									// is recorded at most once.
									leftCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(leftActualClass
													.getName());
									compareLeft = (ICompare) Class.forName(
											leftCompareClassName).newInstance();
									compareLeft
											.setOriginalObject((ModelObject) left);

									diff = compareLeft.hasNotNullAttr(
											includeDynamic, includeDeep);

									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(rightActualClass
														.getName());
										compareRight = (ICompare) Class
												.forName(rightCompareClassName)
												.newInstance();
										compareRight
												.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(
												includeDynamic, includeDeep);

										if (diff) {
											r
													.addNestedResults(
															"Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass
																			.getName(),
																	rightActualClass
																			.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger
													.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											// both null attr.

										}
									}
									break;
								case CompareUtil.COMPARE_NULL_CLASS_TYPE:
									logger
											.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									logger
											.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass
															.getName()
													+ "; right:"
													+ rightActualClass
															.getName()
													+ ")");
									break;
								default:
									break;
								}
							}
							// Any similar pair, whether it differs or not, is consumed from both
							// lists so that neither element is later reported as missing.
							logger
									.debug("(componentssimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;

						}
					}

					// A left module with no identical or similar partner is reported as present
					// only on the left.
					if (!matchFound) {
						compareLeft = new J2EEModuleCompare((J2EEModule) left);

						logger
								.debug("com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare - Diff = components, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
								.getOriginalObject(), null));
						continue;
					}
				}

				logger.debug("(components) leftList lengh="
						+ leftList.size() + "; rightList length="
						+ rightList.size());

				// handles all remaining objects in right list
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new J2EEModuleCompare(
							(J2EEModule) rightList.get(ri));

					logger
							.debug("com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare - Diff = components, left missing");
					arrayCmp
							.addNestedResultsRight(new ObjectCompareResults(
									null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The "components" entry is attached only when at least one difference exists, so
		// identical applications leave the results unchanged.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("components", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for components(com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compare two J2EEApplicationCompare Objects to see if they are the same
	 * object of different version
	 * 
	 * @param o
	 *            - The object we will be compared to.
	 * @param includeDynamic
	 *            indicates if dynamic attributes should be included in the
	 *            comparison
	 * @param includeDeep
	 *            indicates if deep attribute comparison is to be performed
	 * @return the results of the comparison
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty cache. Shared results apply only within
		// one comparison run.
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Compare two J2EEApplicationCompare Objects to see if they are the same
	 * object of different version
	 * 
	 * @param o
	 *            - The object we will be compared to.
	 * @param includeDynamic
	 *            indicates if dynamic attributes should be included in the
	 *            comparison
	 * @param includeDeep
	 *            indicates if deep attribute comparison is to be performed
	 * @param refMap
	 *            - TwoDimensionalMap cache memory for the same comparison
	 *            process.
	 * @return the results of the comparison
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		J2EEApplicationCompare obj;

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		Class leftActualClass = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = leftActualClass.getName();
		Class rightActualClass = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = rightActualClass.getName();

		try {
			logger
					.debug("****** compareObject called for this object "
							+ leftActualClassName + " of guid "
							+ thisOriginalObject.getGuid()
							+ "  and that object " + rightActualClassName
							+ " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// short circuit cache check of this (left) and o (right) comparison
        if(refMap.get(this, o) != null) {
          // A pair already recorded in the cache returns results with no nested differences. This
          // stops repeated work and guards against cycles between objects that reference each
          // other.
          logger.debug("this "+this+" and o "+o+ " have been compared already");
          // already compared: return empty results
          return new ObjectCompareResults(
                    getOriginalObject(),o.getOriginalObject());
        }
		
		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The inherited attributes are compared first. The components comparison below adds to the
		// same results object.
		ObjectCompareResults r = super.compareObject(o, includeDynamic,
				includeDeep, refMap);

		// return if o is NOT the same class type
		try {
			// If the other compare object is not an application compare, only the inherited
			// attributes are compared and the components are skipped.
			obj = (J2EEApplicationCompare) o;
		} catch (Exception ex) {
			// if o is not this compare class type object, does not go any
			// further.
			return r;
		}

		compareAttribute_components(obj, r, includeDynamic, includeDeep, refMap);

		return r;

	}

	/**
	 * checks if this IComapre object has any attribute that does not have null
	 * value
	 * 
	 * @param includeDynamic
	 *            indicates if dynamic attributes should be included in the
	 *            comparison
	 * @param includeDeep
	 *            indicates if deep attribute comparison is to be performed
	 * @return true if this IComapre object has any attribute that does not have
	 *         null value
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// This returns true only when the components attribute is set and holds at least one
		// element. An exception leaves the result false.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: "
				+ (J2EEApplication) getOriginalObject());

		try {
			if (!((J2EEApplication) getOriginalObject())
					.hasComponents())
				return foundNotNullAttr;

			logger.trace("components="
					+ ((J2EEApplication) getOriginalObject())
							.getComponents());
			logger.trace("components array length="
					+ (((J2EEApplication) getOriginalObject()).getComponents() == null ? null : ((J2EEApplication) getOriginalObject()).getComponents().length));
			// The components attribute can be set and still hold a null or empty array, and both
			// count as no value.
			if (((J2EEApplication) getOriginalObject()).getComponents() == null
					|| ((J2EEApplication) getOriginalObject())
							.getComponents().length == 0)
				return foundNotNullAttr;
			foundNotNullAttr = true;
			logger.trace("components is not null");

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
