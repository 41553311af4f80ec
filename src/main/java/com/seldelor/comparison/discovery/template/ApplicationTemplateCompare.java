/*
 * Compares two ApplicationTemplate model objects field by field and records every difference in an
 * ObjectCompareResults tree. compareObject is the entry point. It first checks the shared
 * TwoDimensionalMap so a pair already seen is not compared again, then records the pair. It then
 * casts the peer to this class and calls one compareAttribute_ method per attribute in a fixed
 * order, each adding a nested entry named after the attribute when the two sides differ. The
 * memberSet array is matched element by element: first by CompareUtil.isSameObject, then by name
 * similarity through compare classes created by reflection, and elements left unmatched are
 * reported as left-only or right-only. equals, hashCode and toString all work from the guid of the
 * wrapped object.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps the left-hand ApplicationTemplate; the right-hand side is always the
 * ICompare passed into compareObject or similarObject, and its wrapped object is read through
 * getOriginalObject.
 */
public class ApplicationTemplateCompare extends ICompare {
	/**
	 * One logger is shared by all instances; every caught exception in this class ends up logged
	 * here at error level rather than rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ApplicationTemplateCompare.class);

	/**
	 * Stays null until the one-argument constructor or setOriginalObject runs; until then the
	 * casts and has/get calls below throw, and most methods catch and log that.
	 */
	private ApplicationTemplate originalObject = null;

	/**
	 * Constructs a ApplicationTemplateCompare for given the source object.
	 *
	 * @param origOb
	 *            model object to wrap.
	 */
	public ApplicationTemplateCompare(ApplicationTemplate origOb) {
		// The argument is stored as given, with no null check, so a wrapper around null can exist
		// and fails later in the compare methods.
		originalObject = origOb;
	}

	/**
	 * Constructs a ApplicationTemplateCompare
	 *
	 *
	 */
	public ApplicationTemplateCompare() {
	}

	/**
	 * Sets the original model object.
	 *
	 * @param origOb
	 *            original model object.
	 */
	public void setOriginalObject(ModelObject origOb) {
		// The cast throws ClassCastException for any other model type. The reflective path in
		// compareAttribute_memberSet relies on the no-argument constructor followed by this
		// setter, in that order.
		this.originalObject = (ApplicationTemplate) origOb;
	}

	/**
	 * Gets the original model object.
	 *
	 * @return original model object.
	 */
	public ModelObject getOriginalObject() {
		// Declared as ModelObject to satisfy ICompare, which is why every attribute method casts
		// the result back to ApplicationTemplate.
		return this.originalObject;
	}

	/**
	 *
	 * Compares this object to the specified object by the guid of the wrapped model objects.
	 *
	 * @param compareObj
	 *            The object to compare this ICompare against.
	 * @return <code>true</code> if the guid are the same <code>false</code> otherwise.
	 */
	public boolean equals(Object compareObj) {
		// The peer's compare type is never checked, so any ICompare whose wrapped object has the
		// same guid counts as equal. A null argument, a non-ICompare argument, a null wrapped
		// object or a null guid each raises an exception here, and all of these end in false.
		try {
			ICompare ho = (ICompare) compareObj;

			ModelObject hThis = this.getOriginalObject();
			ModelObject hXx = ho.getOriginalObject();

			// Example: two wrappers around two distinct ApplicationTemplate instances that both
			// carry guid G return true, while a wrapper with guid G and one with guid H return
			// false.
			return hThis.getGuid().equals(hXx.getGuid());
		} catch (Exception e) {
			// do nothing.
		}

		return false;

	}

	/**
	 * Return a hash code value for the ICompare object. This implementation uses the compare domain model object's guid hash code
	 * value.
	 *
	 * @return int hash code value of guid
	 */
	public int hashCode() {
		// Matches equals by hashing the same guid; when the wrapped object or its guid is null,
		// the exception is swallowed and the identity hash is used instead.
		try {
			ModelObject hp = this.getOriginalObject();

			return hp.getGuid().hashCode();
		} catch (Exception e) {
		}

		return super.hashCode();
	}

	public String toString() {
		try {
			// Produces the class name followed by " of guid:" and the guid;
			// compareAttribute_memberSet uses this text only as debug labels for the two candidate
			// wrappers.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {

		}

		return super.toString();
	}

	/**
	 * Two templates are similar only when both have a name and the names are equal by equals. A
	 * null peer gives false straight away, and a peer that does not wrap an ApplicationTemplate
	 * fails the cast below and also gives false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			// Purely diagnostic: if either guid cannot be read, the error is logged and the name
			// check still runs.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);

		}

		// Starts as false so that the name block below always runs; once the block sets it,
		// nothing later can clear it.
		boolean notSimilar = false;

		logger.debug("attribute name: name");

		// if there is a 'name' attribute, check the name attribute values.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((ApplicationTemplate) this.getOriginalObject()).hasName()) {
					left = ((ApplicationTemplate) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((ApplicationTemplate) obj.getOriginalObject()).hasName()) {
					right = ((ApplicationTemplate) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// A name missing on either side, or on both sides, makes the pair dissimilar.
				// Example: left name "app", right with no name gives right = null, so notSimilar =
				// true and the method returns false.
				if (left == null || right == null) {
					notSimilar = true;

				} else {
					notSimilar = !left.equals(right);
				}

			} catch (Exception e) {
				// Any failure while reading the names, such as a cast failure, is logged and
				// counted as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Returns the inverse of notSimilar: true only when both names were present and equal.
		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Compares the memberSet arrays of both objects and adds the differences to the results.
	 */
	void compareAttribute_memberSet(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		// The start time feeds only the execution-time debug message at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-with-differences entries for memberSet; it is
		// attached to results only if something was added to it.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// get arrays from model object
		Object[] leftArray = null;
		Object[] rightArray = null;

		// An attribute whose has-flag is false leaves its array null, and every branch below
		// treats null exactly like an empty array.
		try {
			if (((ApplicationTemplate) this.getOriginalObject()).hasMemberSet()) {
				leftArray = ((ApplicationTemplate) this.getOriginalObject()).getMemberSet();
			}
			if (((ApplicationTemplate) obj.getOriginalObject()).hasMemberSet()) {
				rightArray = ((ApplicationTemplate) obj.getOriginalObject()).getMemberSet();
			}
		} catch (Exception e) {
			// If reading either side fails, any array already read is kept and the other stays
			// null. For example, a failure on the left leaves both arrays null, so nothing is
			// reported for memberSet.
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// for each element in array, wrap it in corresponding compare
			// class and do compare
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing. both sides are empty.
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				// left array is empty and right arry is not empty. should report
				// Diff (right only) for every element in rightArray.
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each element must be a TemplateGroup or the cast throws; the wrapper is used
					// only to hand the same object back through getOriginalObject.
					compareRight = new TemplateGroupCompare(((TemplateGroup) rightArray[ri]));
					logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = memberSet, left missing");
					// A result with a null left side marks an element present only on the right.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// right array is empty and left array is not empty. should
				// report
				// Diff (left only) for every element in leftArray.
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new TemplateGroupCompare(((TemplateGroup) leftArray[li]));
					logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = memberSet, right missing");
					// A result with a null right side marks an element present only on the left.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// neither left nor right array is empty
				logger.debug("memberSet(com.seldelor.comparison.discovery.template.ApplicationTemplateCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length=" + rightArray.length);

				// work with lists
				List leftList = CompareUtil.array2List(leftArray);
				// Matched elements are removed from these two lists as the loops run, so whatever
				// is still in them at the end has no partner.
				List rightList = CompareUtil.array2List(rightArray);
				// Walking from the last index down means that removing the current element does
				// not shift the lower indices still waiting to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					final Object left = leftList.get(li);
					// The model interface of the left element is looked up once per left element;
					// it selects the compare class and is reported when class types differ.
					final Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// Each left element pairs with at most one right element: every path that
					// finds a partner removes both elements and breaks out of this loop.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						final Object right = rightList.get(ri);

						// Pairs that CompareUtil.isSameObject reports as the same are removed
						// without adding any result, so identical members contribute nothing to
						// memberSet.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						} else {
							logger.trace("(memberSetsame object NOT found.");
						}

						// no same object found yet. find the closest match if
						// exists.
						final Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The map is keyed by a compare-case number, which the switch below
						// handles as cases 1 to 6, and maps it to the compare class name to use
						// for this pair. TemplateGroup is passed as the base type of the array.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
								rightActualClass, "com.seldelor.platform.model.discovery.template.TemplateGroup");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key the iterator returns is used, so only one case and
						// one class name drive the rest of this pairing.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// The named class must have a public no-argument constructor. Both sides
						// use the same class here, so the pair is compared through a common type
						// even when their actual interfaces differ.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						String leftGuid = null;
						// Only used in the debug line below; toString yields the class name plus
						// guid, or the default Object text if the guid cannot be read.
						leftGuid = compareLeft.toString();

						String rightGuid = null;
						rightGuid = compareRight.toString();

						logger.debug("(memberSet leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);

						// A dissimilar candidate is skipped and this left element stays in the
						// list, so it may still pair with a lower-indexed right element.
						boolean isSimilar = compareLeft.similarObject(compareRight);
						if (!isSimilar) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute memberSet");
						// get the compare result to see how similar object they
						// are
						final ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// A non-empty result means the similar pair differs in some attribute; it
						// is recorded as a match with its nested differences.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							// case when they are true same objects. Now check
							// the object class type.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase) {
							// Both sides have the same type, so an empty result needs no further
							// entry.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The left type is the super type: the right object is re-wrapped
								// in the compare class of its own actual interface, so
								// hasNotNullAttr runs against that class.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// If any attribute is set as seen by that compare class, the pair
								// is reported as a match with an added "Object Class Type" entry
								// holding the two interface names.
								if (diff) {
									// same object value but different object
									// class type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// Otherwise the loop climbs the right object's interfaces one
								// level at a time, starting from its actual interface, looking for
								// an intermediate interface whose compare class sees a set
								// attribute.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left type itself means no intermediate
										// interface produced a difference; this is logged as
										// unexpected and the climb stops.
										if (supers[i].getName().equals(rootCls.getName())) {
											// unexpected.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// An interface that does not extend the left type is a
										// dead end; if it is also the last one at this level, the
										// climb stops with a warning.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												// unexpected.
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());

												ctd = false;
											}
										} else {
											// assignable. create the corresponding model
											// class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// The first level that reports a set attribute adds the
										// class-type entry and ends the climb.
										if (diff) {
											// same object value but different
											// object
											// class type
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									}
								}

								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with the sides swapped: the right type is the
								// super type, so the left object is re-wrapped in the compare
								// class of its own actual interface.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// same object value but different object
									// class type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// The climb now starts from the left object's actual interface and
								// looks for the right type as its root.
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the right type directly without finding a set
										// attribute is logged as unexpected and stops the climb.
										if (supers[i].getName().equals(rootCls.getName())) {
											// unexpected.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// As in case 2, an interface that does not extend the root
										// ends the climb only when it is the last one at this
										// level.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												// unexpected.
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());

												ctd = false;
											}
										} else {
											// assignable. create the corresponding model
											// class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											// Replaces compareLeft with the compare class of this
											// intermediate interface for the left object.
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// A set attribute at this level adds the "Object Class
										// Type" entry and ends the climb.
										if (diff) {
											// same object value but different
											// object
											// class type
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
													leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// For sibling types neither side is a super type, so each side is
								// checked in its own compare class, the left first.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								// Any attribute set on the left object in its own type is enough
								// to report the class-type difference; the right side is then not
								// checked.
								if (diff) {
									// same object value but different object
									// class type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								// Checked only when the left side showed nothing; a set attribute
								// here also reports the class-type difference.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// same object value but different object
									// class type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
											leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}

								// Neither sibling had any attribute set, so the difference in type
								// is logged as unexpected and no entry is added.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

								break;
							// The null case is only logged here; nulls are expected to be dealt
							// with before this point.
							case 5:
								// null case
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

								break;
							// Type relations that CompareUtil does not support are logged with
							// both interface names, and no class-type entry is added.
							case 6:
								// unsupported class type relation
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

								break;
							default:
								break;
							}

						}

						// found similar object. shrink the list
						logger.debug("(memberSetsimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// Removal happens by object, not by index, and both removals come before
						// the break so the inner loop never sees the shortened list.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break; // come out of inner loop.
					}
					// No right element was either the same object or similar, so this left element
					// is reported as present only on the left.
					if (!matchFound) {
						// for every element left in the leftList, there was no
						// match with an element in the rightList
						// element is missing on the right side.
						compareLeft = new TemplateGroupCompare(((TemplateGroup) left));
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = memberSet, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

					}
				}

				logger.debug("(memberSet) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Every right element still in the list was never paired with a left element, so
				// each is reported as present only on the right, walking from the end.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// for every element left in the rightList, there was no
					// match with an element from the leftList.
					// element is missing on the left side.

					compareRight = new TemplateGroupCompare(((TemplateGroup) rightList.get(ri)));
					logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = memberSet, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				}
			}
		} catch (Exception e) {
			// An exception anywhere in the matching, such as a cast or reflection failure, stops
			// the rest of the pairing; entries already in arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}

		// add the array results to the nested results
		if (!arrayCmp.isEmpty()) {
			// Stored under the key memberSet alongside the plain attribute entries added by the
			// other compareAttribute_ methods.
			results.addNestedResults("memberSet", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for memberSet(com.seldelor.comparison.discovery.template.TemplateGroupCompare) exec time: "
				+ (endtime - starttime));

	}

	/**
	 * A value is read only when its has-flag is set, so an unset name counts as null. Both null
	 * adds nothing; one null adds a one-sided entry; both present adds an entry only when equals
	 * is false. Example: left "a", right unset gives the entry ("a", null).
	 */
	void compareAttribute_name(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasName()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasName()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			// The outer check skips the case where both sides are null, so two unset names never
			// produce an entry.
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence is decided by the has-flags alone, not by a null check on the value. When both
	 * sides are present, each value is turned into text with String.valueOf, null included, and
	 * the two texts are compared.
	 */
	void compareAttribute_XA(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean lhas = false;
			boolean rhas = false;
			lhas = ((ApplicationTemplate) this.getOriginalObject()).hasXA();

			rhas = ((ApplicationTemplate) obj.getOriginalObject()).hasXA();

			if ((lhas || rhas)) {
				if (!lhas && rhas) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ApplicationTemplate) obj.getOriginalObject()).getXA()));
				} else if (lhas && !rhas) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getXA(), null));
				} else {
					// Because the texts are compared rather than the values, two values whose
					// String.valueOf forms match count as equal even if equals on the values would
					// say otherwise.
					if (!String.valueOf(((ApplicationTemplate) this.getOriginalObject()).getXA()).equals(String.valueOf(((ApplicationTemplate) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getXA(),
								((ApplicationTemplate) obj.getOriginalObject()).getXA()));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same rules as compareAttribute_XA: has-flags decide presence, and String.valueOf
	 * text decides equality.
	 */
	void compareAttribute_XD(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean lhas = false;
			boolean rhas = false;
			lhas = ((ApplicationTemplate) this.getOriginalObject()).hasXD();

			rhas = ((ApplicationTemplate) obj.getOriginalObject()).hasXD();

			if ((lhas || rhas)) {
				if (!lhas && rhas) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ApplicationTemplate) obj.getOriginalObject()).getXD()));
				} else if (lhas && !rhas) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getXD(), null));
				} else {
					// Both sides are fetched again and converted to text here; an entry is added
					// only when the two texts differ.
					if (!String.valueOf(((ApplicationTemplate) this.getOriginalObject()).getXD()).equals(String.valueOf(((ApplicationTemplate) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getXD(),
								((ApplicationTemplate) obj.getOriginalObject()).getXD()));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same null-as-unset rules as compareAttribute_name, under the key addressScope.
	 */
	void compareAttribute_addressScope(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasAddressScope()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasAddressScope()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Presence comes from the has-flags only. When both sides are present, the two getter results
	 * are compared with != instead of equals.
	 */
	void compareAttribute_adminState(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean lhas = false;
			boolean rhas = false;
			lhas = ((ApplicationTemplate) this.getOriginalObject()).hasAdminState();

			rhas = ((ApplicationTemplate) obj.getOriginalObject()).hasAdminState();

			if ((lhas || rhas)) {
				if (!lhas && rhas) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ApplicationTemplate) obj.getOriginalObject())
							.getAdminState()));
				} else if (lhas && !rhas) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject())
							.getAdminState(), null));
				} else {
					// An entry with both values is added only when != reports a difference.
					if (((ApplicationTemplate) this.getOriginalObject()).getAdminState() != ((ApplicationTemplate) obj.getOriginalObject())
							.getAdminState()) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject())
								.getAdminState(), ((ApplicationTemplate) obj.getOriginalObject()).getAdminState()));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same has-flag and != rules as compareAttribute_adminState, under the key bidiFlag.
	 */
	void compareAttribute_bidiFlag(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean lhas = false;
			boolean rhas = false;
			lhas = ((ApplicationTemplate) this.getOriginalObject()).hasBidiFlag();

			rhas = ((ApplicationTemplate) obj.getOriginalObject()).hasBidiFlag();

			if ((lhas || rhas)) {
				if (!lhas && rhas) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ApplicationTemplate) obj.getOriginalObject())
							.getBidiFlag()));
				} else if (lhas && !rhas) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject())
							.getBidiFlag(), null));
				} else {
					if (((ApplicationTemplate) this.getOriginalObject()).getBidiFlag() != ((ApplicationTemplate) obj.getOriginalObject())
							.getBidiFlag()) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject())
								.getBidiFlag(), ((ApplicationTemplate) obj.getOriginalObject()).getBidiFlag()));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An unset bidiFormat is treated as null, and present values are compared with equals.
	 */
	void compareAttribute_bidiFormat(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasBidiFormat()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * cmdbSource follows the has-flag-then-equals rules, so a side that lacks the flag is reported
	 * as null in the entry.
	 */
	void compareAttribute_cmdbSource(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasCmdbSource()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * There is no has-check for createdBy: the getter is read on both sides unconditionally, and
	 * only a null return marks the value as absent.
	 */
	void compareAttribute_createdBy(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((ApplicationTemplate) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((ApplicationTemplate) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same rules as compareAttribute_name, under the key description.
	 */
	void compareAttribute_description(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasDescription()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasDescription()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the has-flag and equals rules, under the key hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the has-flag and equals rules, under the key hierarchyType.
	 */
	void compareAttribute_hierarchyType(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasHierarchyType()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the has-flag and equals rules, under the key label.
	 */
	void compareAttribute_label(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasLabel()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasLabel()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy has no has-check; a null getter result is the only sign that
	 * the value is absent.
	 */
	void compareAttribute_lastModifiedBy(final ApplicationTemplateCompare obj, final ObjectCompareResults results, final boolean includeDynamic,
			final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((ApplicationTemplate) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((ApplicationTemplate) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Does nothing, so lastModifiedTime never appears in the results, however the two values
	 * differ.
	 */
	void compareAttribute_lastModifiedTime(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {

		// ignore this field
	}

	/**
	 * Presence comes from the has-flags, and once both sides are present the values are compared
	 * with !=, as for adminState.
	 */
	void compareAttribute_lastStoredTime(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			boolean lhas = false;
			boolean rhas = false;
			lhas = ((ApplicationTemplate) this.getOriginalObject()).hasLastStoredTime();

			rhas = ((ApplicationTemplate) obj.getOriginalObject()).hasLastStoredTime();

			if ((lhas || rhas)) {
				if (!lhas && rhas) {
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null, ((ApplicationTemplate) obj.getOriginalObject()).getLastStoredTime()));
				} else if (lhas && !rhas) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject())
							.getLastStoredTime(), null));
				} else {
					// An entry holding both times is added only when != reports a difference.
					if (((ApplicationTemplate) this.getOriginalObject()).getLastStoredTime() != ((ApplicationTemplate) obj.getOriginalObject())
							.getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = lastStoredTime");
						results
								.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject())
										.getLastStoredTime(), ((ApplicationTemplate) obj.getOriginalObject()).getLastStoredTime()));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the has-flag and equals rules, under the key locationTag.
	 */
	void compareAttribute_locationTag(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasLocationTag()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasLocationTag()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the has-flag and equals rules, under the key sourceToken, and is the last attribute
	 * that compareObject checks.
	 */
	void compareAttribute_sourceToken(final ApplicationTemplateCompare obj, final ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ApplicationTemplate) this.getOriginalObject()).hasSourceToken()) {
				left = ((ApplicationTemplate) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((ApplicationTemplate) obj.getOriginalObject()).hasSourceToken()) {
				right = ((ApplicationTemplate) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.template.ApplicationTemplateCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *
	 * @param compareObj
	 *            the ICompare to compare this to.
	 * @return the results of a compare between this and Object compareObj.
	 */
	public ObjectCompareResults compareObject(final ICompare compareObj, final boolean includeDynamic, final boolean includeDeep) {
		// Starts with an empty TwoDimensionalMap, so a top-level call has no pairs marked as
		// already compared.
		return compareObject(compareObj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 *
	 * @param compareObj
	 *            the ICompare to compare this to.
	 * @return the results of a compare between this and Object compareObj.
	 */
	public ObjectCompareResults compareObject(final ICompare compareObj, final boolean includeDynamic, final boolean includeDeep,
			final TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = compareObj.getOriginalObject();

		// These interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);

		}

		// check the reference map whether this pair has been compared already.
		if (refMap.get(this, compareObj) != null) {
			logger.debug("this " + this + " and o " + compareObj + " have been compared already");
			// No cast here: the other side gets the empty result whatever its compare type.
			return new ObjectCompareResults(this.getOriginalObject(), compareObj.getOriginalObject());
		}

		// load all attributes of both objects.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is created and stored in refMap before any attribute is compared, so a
		// recursive comparison of this same pair during the memberSet matching sees it as already
		// done.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
				compareObj.getOriginalObject());

		// add this pair into the reference map
		refMap.put(this, compareObj, results);

		// now compare all the attributes
		ApplicationTemplateCompare obj = null;

		try {

			// A peer of another compare type returns the result without any attribute entries; the
			// pair stays recorded in refMap.
			obj = (ApplicationTemplateCompare) compareObj;
		} catch (Exception ex) {
			return results;
		}

		// attribute: memberSet
		compareAttribute_memberSet(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: name
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: adminState
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: bidiFlag
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: lastModifiedTime
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: lastStoredTime
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		// attribute: sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// Holds one nested entry for each attribute that differs, keyed by attribute name, with
		// memberSet holding an array result.
		return results;
	}

	/**
	 * Returns true as soon as any attribute of the wrapped template is set, checking in the same
	 * order as compareObject. The class-type checks in compareAttribute_memberSet use this to
	 * decide whether a difference in type carries data.
	 */
	public boolean hasNotNullAttr(final boolean includeDynamic, final boolean includeDeep) {
		boolean foundNotNullAttr = false;

		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (ApplicationTemplate) this.getOriginalObject());

		try {

			// memberSet counts only when the has-flag is set and the array is non-null and
			// non-empty; an empty array does not count as set.
			if (((ApplicationTemplate) this.getOriginalObject()).hasMemberSet()) {
				logger.trace("memberSet=" + ((ApplicationTemplate) this.getOriginalObject()).getMemberSet());
				logger.trace("memberSet array length=" + (((ApplicationTemplate) this.getOriginalObject()).getMemberSet() == null ? null : ((ApplicationTemplate) this.getOriginalObject()).getMemberSet().length));
				if (((ApplicationTemplate) this.getOriginalObject()).getMemberSet() != null
						&& ((ApplicationTemplate) this.getOriginalObject()).getMemberSet().length != 0) {
					foundNotNullAttr = true;
					logger.trace("memberSet is not null");
					return foundNotNullAttr;
				}
			}
			// name counts only when it is both flagged and non-null; most attributes from here on
			// use the same two-part test.
			if (((ApplicationTemplate) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((ApplicationTemplate) this.getOriginalObject()).getName());
				if (((ApplicationTemplate) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ApplicationTemplate) this.getOriginalObject()).getXA());
				if (((ApplicationTemplate) this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ApplicationTemplate) this.getOriginalObject()).getXD());
				if (((ApplicationTemplate) this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ApplicationTemplate) this.getOriginalObject()).getAddressScope());
				if (((ApplicationTemplate) this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState counts on its has-flag alone, with no null check on the value; bidiFlag
			// and lastStoredTime below follow the same rule.
			if (((ApplicationTemplate) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ApplicationTemplate) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ApplicationTemplate) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ApplicationTemplate) this.getOriginalObject()).getBidiFormat());
				if (((ApplicationTemplate) this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ApplicationTemplate) this.getOriginalObject()).getCmdbSource());
				if (((ApplicationTemplate) this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check; only a non-null getter result makes it count.
			logger.trace("createdBy=" + ((ApplicationTemplate) this.getOriginalObject()).getCreatedBy());
			if (((ApplicationTemplate) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ApplicationTemplate) this.getOriginalObject()).getDescription());
				if (((ApplicationTemplate) this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ApplicationTemplate) this.getOriginalObject()).getHierarchyDomain());
				if (((ApplicationTemplate) this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ApplicationTemplate) this.getOriginalObject()).getHierarchyType());
				if (((ApplicationTemplate) this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ApplicationTemplate) this.getOriginalObject()).getLabel());
				if (((ApplicationTemplate) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is tested the same way as createdBy, by a non-null getter result
			// only.
			logger.trace("lastModifiedBy=" + ((ApplicationTemplate) this.getOriginalObject()).getLastModifiedBy());
			if (((ApplicationTemplate) this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastModifiedTime is never checked here, which matches compareObject ignoring it.
			if (((ApplicationTemplate) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ApplicationTemplate) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ApplicationTemplate) this.getOriginalObject()).getLocationTag());
				if (((ApplicationTemplate) this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ApplicationTemplate) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ApplicationTemplate) this.getOriginalObject()).getSourceToken());
				if (((ApplicationTemplate) this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// Because every positive check returns at once, an exception can only arrive while the
			// flag is still false, so the method then returns false.
			logger.error(e.toString(), e);
		}

		// Returns false when no attribute is set, and also when the wrapped object is null, since
		// the first has-call throws and the exception is caught.
		return foundNotNullAttr;
	}
}
