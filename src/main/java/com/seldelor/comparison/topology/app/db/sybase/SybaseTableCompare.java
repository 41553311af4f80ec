/*
 * Compares two SybaseTable model objects attribute by attribute and builds a tree of
 * ObjectCompareResults that records only the attributes that differ or are present on one side
 * only. compareObject is the entry point: it checks the shared refMap for a pair already compared,
 * registers the new result holder, casts the partner to this class, then runs every
 * compareAttribute_ method in a fixed order against the same results and refMap. Scalar attributes
 * are compared directly. The partitions and serviceInstances arrays, and the single orgEntity
 * reference, recurse into compare objects created by reflection from class names that CompareUtil
 * picks. similarObject and hasNotNullAttr serve that recursion: the first decides which array
 * elements pair up, and the second decides whether a subtype carries data beyond the common type.
 * Failures inside each step are logged and swallowed, so one unreadable attribute does not stop
 * the others from being compared.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTable;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTablePartition;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SybaseTable as the left side of a comparison; the right side is always another
 * ICompare whose wrapped object is read through getOriginalObject.
 */
public class SybaseTableCompare extends ICompare {
	/**
	 * One logger shared by all instances; most of the trace and debug output below goes through
	 * it.
	 */
	private static Logger logger = LogFactory.getLogger(SybaseTableCompare.class);

	/**
	 * The wrapped table, null until set by the one-argument constructor or setOriginalObject;
	 * every compare method casts getOriginalObject() back to SybaseTable, so it must hold a
	 * SybaseTable before any comparison runs.
	 */
	private SybaseTable originalObject = null;

	public SybaseTableCompare(SybaseTable ic) {

		this.originalObject = ic;
	}

	/**
	 * The no-argument form supports the reflective pattern used throughout this file,
	 * Class.forName(name).newInstance() followed by setOriginalObject, whenever the chosen class
	 * name is this type.
	 */
	public SybaseTableCompare() {
	}

	/**
	 * The cast is unchecked here, so passing a model object that is not a SybaseTable throws
	 * ClassCastException to the caller instead of storing it.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (SybaseTable) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, even if the
	 * wrappers are different compare classes. Any failure gives false rather than an exception: o
	 * not being an ICompare, o being null (the cast passes but getOriginalObject throws), or a
	 * null original or guid on either side.
	 */
	public boolean equals(Object o) {
		try {

			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// The guid is the only identity used, so two distinct SybaseTable instances with the
			// same guid count as the same object here.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the same guid, so wrappers that are equal land in the
	 * same hash bucket; if the original or its guid is missing, the superclass hash is used
	 * instead.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives the class name plus guid, which is the text that shows up in the leftGuid/rightGuid
	 * debug lines when elements are paired.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two tables are candidates for pairing inside an array comparison: they are
	 * similar only when both have a name and the names are equal. A null partner, a missing name
	 * on either side, or any exception while reading names all give false. For example "orders"
	 * against "orders" gives true, while "orders" against a table with no name gives false.
	 */
	public boolean similarObject(ICompare obj) {

		if (obj == null) {
			return false;
		}
		try {
			// This log line only reads guids; if that fails the error is logged and the similarity
			// check still runs.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The result is built as its inverse: notSimilar becomes true on any reason to reject, and
		// the method returns its negation at the end.
		boolean notSimilar = false;
		logger.debug("attribute name: " + "name");

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// An exception while reading names is logged and counts as not similar.
				if (((SybaseTable) this.getOriginalObject()).hasName()) {

					left = ((SybaseTable) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if (((SybaseTable) obj.getOriginalObject()).hasName()) {

					right = ((SybaseTable) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// Both names must be present and equal; one missing name is enough to mark the
				// pair not similar, because there is nothing to match on.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {

						notSimilar = true;
					}

				} else {

					notSimilar = true;
				}

			} catch (Exception e) {
				// A failure partway through, such as the partner not wrapping a SybaseTable,
				// counts as not similar so the caller moves on to the next candidate.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)

			return true;
		else
			return false;
	}

	/**
	 * Compares the primitive long creationDate, using hasCreationDate rather than a null check
	 * because a primitive cannot be null. Right only gives (null, right), left only gives (left,
	 * null), and both present and unequal gives both values; both absent or equal adds nothing.
	 * Example: left 100 and right 200 add PrimitiveCompareResults(100L, 200L) under
	 * "creationDate".
	 */
	void compareAttribute_creationDate(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasCreationDate();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasCreationDate();

			if (left || right) {
				// The presence flags are checked first so that an absent side is reported as null
				// rather than as whatever default value its getter returns.
				if (!left && right) {

					results.addNestedResults("creationDate", new PrimitiveCompareResults(null,
							Long.valueOf(((SybaseTable) obj.getOriginalObject()).getCreationDate())));
				} else if (left && !right) {

					results.addNestedResults("creationDate", new PrimitiveCompareResults(
							Long.valueOf(((SybaseTable) this.getOriginalObject()).getCreationDate()), null));
				} else if (((SybaseTable) this.getOriginalObject()).getCreationDate() != ((SybaseTable) obj
						.getOriginalObject()).getCreationDate()) {

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = creationDate");
					results.addNestedResults("creationDate",
							new PrimitiveCompareResults(
									Long.valueOf(((SybaseTable) this.getOriginalObject()).getCreationDate()),
									Long.valueOf(((SybaseTable) obj.getOriginalObject()).getCreationDate())));
				}
			}
		} catch (Exception e) {
			// Each branch does a single add at its end, so an exception leaves no partial entry
			// for this attribute; it is only logged.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares name as an object value: each side is read only when its has-flag is set, so an
	 * unset attribute and a null value both count as absent. Absent on one side adds that side as
	 * null; both present and not equals adds both; both absent adds nothing.
	 */
	void compareAttribute_name(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasName()) {

				left = ((SybaseTable) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasName()) {

				right = ((SybaseTable) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			// This unbraced if governs the whole if/else-if chain below, so nothing is recorded
			// when both sides are absent.
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the partitions arrays element by element into one ArrayCompareResults, which is
	 * attached under "partitions" only if it holds something. Elements present on one side only
	 * become left-only or right-only entries; elements that pair up contribute a match entry only
	 * when their recursive comparison, or the class-type check after it, finds a difference.
	 */
	void compareAttribute_partitions(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// An array stays null when its has-flag is false or reading it throws; a failure here is
		// logged and the side is then treated as empty by the case analysis below.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {

			if (((SybaseTable) this.getOriginalObject()).hasPartitions()) {

				leftArray = ((SybaseTable) this.getOriginalObject()).getPartitions();
			}

			if (((SybaseTable) obj.getOriginalObject()).hasPartitions()) {

				rightArray = ((SybaseTable) obj.getOriginalObject()).getPartitions();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Both sides empty or null: the empty statement records nothing, so arrayCmp stays
			// empty and no "partitions" entry is added.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
				;
			else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null)
					&& (rightArray.length != 0))

				for (int ri = 0; ri < rightArray.length; ri++) {

					compareRight = new SybaseTablePartitionCompare((SybaseTablePartition) rightArray[ri]);

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = partitions, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			else if ((rightArray == null || rightArray.length == 0) && (leftArray != null) && (leftArray.length != 0))

				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new SybaseTablePartitionCompare((SybaseTablePartition) leftArray[li]);

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = partitions, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			else {
				logger.debug("partitions(com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length=" + rightArray.length);

				// Paired elements are removed from these lists as matching proceeds, so after the
				// loop the lists hold exactly the unpaired elements.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Both loops run from the end of their list backwards, so removing the current
				// left element and then decrementing li still lands on the next unvisited one, and
				// the inner loop breaks right after removing from rightList so its index is never
				// reused. Example: left [A, B] and right [B2, C], where B and B2 share a name. B
				// is tried against C (names differ, skipped) and then B2 (paired, both removed). A
				// is then tried against C, finds no match and becomes left-only, and C is left
				// over as right-only.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of the element, not its concrete class, decides which
					// compare class is used and which relation case applies.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);

						// When CompareUtil treats the two elements as the same object, they pair
						// immediately with no recursive comparison and no result entry.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

						logger.trace("(partitions" + "same object NOT found.");

						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// Returns a map whose key is the relation case between the two interfaces
						// and whose value is the compare class to use. The switch below logs key 1
						// as same type, 2 as left supertype, 3 as right supertype, 4 as siblings,
						// 5 as a null case and 6 as unsupported. The third argument names the
						// declared element type of the array.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
								rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseTablePartition");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is read, so the map is expected to carry a single
						// case/class entry.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both sides are wrapped in the same compare class so the recursive
						// comparison covers the attributes they have in common.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(partitions leftGuid=" + compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						// A right element that is not similar is skipped and the search goes on
						// with the next one; if none is similar, the left element ends up
						// left-only.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute partitions");
						// The recursive comparison shares refMap, so a pair met again deeper in
						// the object graph returns early instead of being walked twice.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
								refMap);
						// A non-empty result is the difference for this pair. An empty result only
						// means the common attributes agree, so the switch then checks whether the
						// more specific type holds data the common comparison did not see.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);

						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase.intValue()) {
							// Same interface on both sides, so the empty result already covers
							// every attribute and the pair is equal.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the supertype: if the right element, compared through its
							// own more specific compare class, has any set attribute, the pair is
							// recorded with an extra "Object Class Type" entry naming both
							// interfaces.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {

									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {

									// No data was found at the right's own level, so walk up the
									// right's interfaces toward the left's interface and repeat
									// the check at each level. Example: right R extends M extends
									// L, with left L. M is not L but is assignable to L, so M's
									// compare class is tried; if it finds nothing, the next pass
									// reaches L itself, logs the unexpected-case warning and
									// stops.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;

									while (ctd) {

										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											// Reaching the left's own interface means no
											// intermediate level showed a difference, so the walk
											// ends with only a warning and the pair stays equal.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];

											// Only an interface that still lies below the left's
											// type is checked; when the last interface at this
											// level is not assignable, the walk stops with a
											// warning.
											if (rootCls.isAssignableFrom(sClass)) {

												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i == supers.length - 1) {

												logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
												ctd = false;
											}

											// The first level that reports a set attribute records
											// the class-type difference once and ends both loops.
											if (diff) {

												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Mirror of case 2 with the sides swapped: the right is the supertype,
							// so the left element's more specific compare class is checked and
							// then the left's interfaces are walked up toward the right's
							// interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {

									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {

									Class sClass = leftActualClass;

									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;

									while (ctd) {

										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];

											if (rootCls.isAssignableFrom(sClass)) {

												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName)
														.newInstance();

												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i == supers.length - 1) {

												logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
												ctd = false;
											}

											if (diff) {

												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Sibling interfaces: the left's own compare class is checked first
							// and then the right's; a set attribute on either records the
							// class-type difference, and if neither has one the pair counts as
							// equal with a warning.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {

									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {

										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else
										logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
								}
								break;
							// Cases 5 and 6 only log a warning; the pair is still treated as
							// matched and removed from both lists below.
							case 5:
								logger.warning(
										"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning(
										"UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
								break;
							default:
								break;
							}
						}

						// A similar pair is removed from both lists whatever the case outcome, so
						// each element takes part in at most one pairing.
						logger.debug("(partitions" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}

					// No right element was the same object or similar, so this left element is
					// reported as present on the left only.
					if (!matchFound) {
						compareLeft = new SybaseTablePartitionCompare((SybaseTablePartition) left);

						logger.debug(
								"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = partitions, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				}

				logger.debug("(partitions" + ") leftList lengh=" + leftList.size() + "; rightList length="
						+ rightList.size());
				// Anything still in rightList was never claimed by a left element and is reported
				// as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new SybaseTablePartitionCompare((SybaseTablePartition) rightList.get(ri));

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = partitions, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// An empty array result adds nothing, so equal partition sets leave no "partitions" key in
		// results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("partitions", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug(
				"array comparison for partitions(com.seldelor.comparison.topology.app.db.sybase.SybaseTablePartitionCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares the single orgEntity reference. One side missing records an ObjectCompareResults
	 * with that side null. Both present but not the same object triggers a recursive comparison
	 * through a compare class chosen for the OrganizationalEntity type, followed by the same case
	 * handling as for array elements; any difference is attached under "orgEntity". Both absent,
	 * or the same object, adds nothing.
	 */
	void compareAttribute_orgEntity(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasOrgEntity()) {

				left = ((SybaseTable) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasOrgEntity()) {

				right = ((SybaseTable) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null))
					&& (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
						rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both references are wrapped in the same reflectively created compare class so
				// that the common attributes are compared first.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);

				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute orgEntity");

				// Shares refMap with the caller, so a reference that leads back to a pair already
				// being compared ends at that pair's early return.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					switch (compareCase.intValue()) {
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left is the supertype: the right reference's own compare class decides
					// whether it holds extra data, and failing that, the right's interfaces are
					// walked up toward the left's interface.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

						if (diff) {

							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						} else {

							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;

							while (ctd) {

								Class[] supers = sClass.getInterfaces();

								for (int i = 0; i < supers.length; i++) {

									logger.trace("supers[" + i + "] name: " + supers[i].getName());

									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];

									if (rootCls.isAssignableFrom(sClass)) {

										rightCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} else if (i == supers.length - 1) {

										logger.warning(
												"UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
										ctd = false;
									}

									if (diff) {

										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Right is the supertype: the left reference's own compare class is checked,
					// and then the left's interfaces are walked up toward the right's interface.
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {

							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						} else {

							Class sClass = leftActualClass;

							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;

							while (ctd) {

								Class[] supers = sClass.getInterfaces();

								for (int i = 0; i < supers.length; i++) {

									logger.trace("supers[" + i + "] name: " + supers[i].getName());

									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];

									if (rootCls.isAssignableFrom(sClass)) {

										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else if (i == supers.length - 1) {

										logger.warning(
												"UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
										ctd = false;
									}

									if (diff) {

										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
												leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
						}
						break;
					// Sibling interfaces: checks the left and then the right with their own
					// compare classes; a set attribute on either records the class-type
					// difference.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {

							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
									leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						} else {

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {

								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
										leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else
								logger.warning(
										"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName()
												+ ")");
						}
						break;
					// Both of these cases only log a warning, so no orgEntity entry is recorded
					// for them when the common comparison found nothing.
					case 5:
						logger.warning(
								"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
								+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						break;
					default:
						break;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same three-way presence logic as creationDate, applied to the primitive long
	 * oslcChangeRegistrationTime: right only, left only, or both present with different values,
	 * boxed with Long.valueOf for the result.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SybaseTableCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right) {
				if (!left && right) {

					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(
											((SybaseTable) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {

					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SybaseTable) this.getOriginalObject()).getOslcChangeRegistrationTime()),
							null));
				} else if (((SybaseTable) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SybaseTable) obj
						.getOriginalObject()).getOslcChangeRegistrationTime()) {

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SybaseTable) this.getOriginalObject()).getOslcChangeRegistrationTime()),
							Long.valueOf(((SybaseTable) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence logic as creationDate for the long oslcRegistrationTime; equal values or
	 * absence on both sides add nothing.
	 */
	void compareAttribute_oslcRegistrationTime(SybaseTableCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {
				if (!left && right) {

					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,
							Long.valueOf(((SybaseTable) obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {

					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((SybaseTable) this.getOriginalObject()).getOslcRegistrationTime()),
									null));
				} else if (((SybaseTable) this.getOriginalObject()).getOslcRegistrationTime() != ((SybaseTable) obj
						.getOriginalObject()).getOslcRegistrationTime()) {

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long.valueOf(((SybaseTable) this.getOriginalObject()).getOslcRegistrationTime()),
									Long.valueOf(((SybaseTable) obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same matching algorithm as compareAttribute_partitions, applied to ServiceInstance elements
	 * with ServiceInstanceCompare for the one-sided entries and ServiceInstance as the declared
	 * type for picking compare classes. The result goes under "serviceInstances" only when not
	 * empty.
	 */
	void compareAttribute_serviceInstances(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// An array stays null when its has-flag is false or the read fails; either way the side
		// counts as empty below.
		try {

			if (((SybaseTable) this.getOriginalObject()).hasServiceInstances()) {

				leftArray = ((SybaseTable) this.getOriginalObject()).getServiceInstances();
			}

			if (((SybaseTable) obj.getOriginalObject()).hasServiceInstances()) {

				rightArray = ((SybaseTable) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Both empty or null: nothing is recorded and the later isEmpty check skips the
			// attribute.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
				;
			else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null)
					&& (rightArray.length != 0))

				for (int ri = 0; ri < rightArray.length; ri++) {

					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			else if ((rightArray == null || rightArray.length == 0) && (leftArray != null) && (leftArray.length != 0))

				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare)leftArray lengh="
						+ leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);

						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

						logger.trace("(serviceInstances" + "same object NOT found.");

						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The declared element type passed here decides which compare class
						// CompareUtil returns when the two elements' interfaces are related.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
								rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid="
								+ compareRight.toString());

						// Dissimilar candidates are skipped; only the first similar right element
						// found from the end of the list claims the left element.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute serviceInstances");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
								refMap);
						// A non-empty recursive result is recorded as a match difference; an empty
						// one goes through the same class-type case handling as partitions.
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);

						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff) {

									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {

									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;

									while (ctd) {

										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];

											if (rootCls.isAssignableFrom(sClass)) {

												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName)
														.newInstance();
												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i == supers.length - 1) {

												logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
												ctd = false;
											}

											if (diff) {

												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {

									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {

									Class sClass = leftActualClass;

									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;

									while (ctd) {

										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning(
														"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:"
																+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];

											if (rootCls.isAssignableFrom(sClass)) {

												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName)
														.newInstance();

												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i == supers.length - 1) {

												logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
												ctd = false;
											}

											if (diff) {

												r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);

								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {

									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
								} else {

									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {

										r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else
										logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
								}
								break;
							case 5:
								logger.warning(
										"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning(
										"UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
								break;
							default:
								break;
							}
						}

						// The matched pair leaves both lists here, so later left elements cannot
						// claim this right element again.
						logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}

					// Unpaired left element: reported as left-only.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);

						logger.debug(
								"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				}

				logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length="
						+ rightList.size());
				// Remaining right elements were never paired and are reported as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Only a non-empty array result is attached, so matching service instance sets leave no
		// key behind.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug(
				"array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares XA through the text from String.valueOf on each side, so two null values (both
	 * "null") count as equal instead of throwing. The presence flags still decide the one-sided
	 * cases before any values are compared.
	 */
	void compareAttribute_XA(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasXA();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasXA();

			if (left || right) {
				if (!left && right) {

					results.addNestedResults("XA",
							new PrimitiveCompareResults(null, ((SybaseTable) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {

					results.addNestedResults("XA",
							new PrimitiveCompareResults(((SybaseTable) this.getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((SybaseTable) this.getOriginalObject()).getXA()).equals(String.valueOf(((SybaseTable) obj.getOriginalObject())
						.getXA()))) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = XA");
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((SybaseTable) this.getOriginalObject()).getXA(),
									((SybaseTable) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same handling as XA: has-flags pick the one-sided cases, and the String.valueOf text of both
	 * values decides whether a present pair differs.
	 */
	void compareAttribute_XD(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasXD();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasXD();

			if (left || right) {
				if (!left && right) {

					results.addNestedResults("XD",
							new PrimitiveCompareResults(null, ((SybaseTable) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {

					results.addNestedResults("XD",
							new PrimitiveCompareResults(((SybaseTable) this.getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((SybaseTable) this.getOriginalObject()).getXD()).equals(String.valueOf(((SybaseTable) obj.getOriginalObject())
						.getXD()))) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = XD");
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((SybaseTable) this.getOriginalObject()).getXD(),
									((SybaseTable) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for addressScope: read only when the has-flag is set, null
	 * counts as absent, and equals decides a difference.
	 */
	void compareAttribute_addressScope(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasAddressScope()) {

				left = ((SybaseTable) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasAddressScope()) {

				right = ((SybaseTable) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the primitive int adminState with the same presence logic as creationDate, boxing
	 * values with Integer.valueOf for the result entry.
	 */
	void compareAttribute_adminState(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasAdminState();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasAdminState();

			if (left || right) {
				if (!left && right) {

					results.addNestedResults("adminState", new PrimitiveCompareResults(null,
							Integer.valueOf(((SybaseTable) obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {

					results.addNestedResults("adminState", new PrimitiveCompareResults(
							Integer.valueOf(((SybaseTable) this.getOriginalObject()).getAdminState()), null));
				} else if (((SybaseTable) this.getOriginalObject()).getAdminState() != ((SybaseTable) obj
						.getOriginalObject()).getAdminState()) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(
							Integer.valueOf(((SybaseTable) this.getOriginalObject()).getAdminState()),
							Integer.valueOf(((SybaseTable) obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same int presence logic as adminState, for bidiFlag.
	 */
	void compareAttribute_bidiFlag(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {
				if (!left && right) {

					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
							Integer.valueOf(((SybaseTable) obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {

					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
							Integer.valueOf(((SybaseTable) this.getOriginalObject()).getBidiFlag()), null));
				} else if (((SybaseTable) this.getOriginalObject()).getBidiFlag() != ((SybaseTable) obj
						.getOriginalObject()).getBidiFlag()) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
							Integer.valueOf(((SybaseTable) this.getOriginalObject()).getBidiFlag()),
							Integer.valueOf(((SybaseTable) obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for bidiFormat.
	 */
	void compareAttribute_bidiFormat(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasBidiFormat()) {

				left = ((SybaseTable) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasBidiFormat()) {

				right = ((SybaseTable) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for cmdbSource.
	 */
	void compareAttribute_cmdbSource(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasCmdbSource()) {

				left = ((SybaseTable) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasCmdbSource()) {

				right = ((SybaseTable) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most object attributes, createdBy is read without a has-flag check, so presence is
	 * decided only by whether the getter returns null.
	 */
	void compareAttribute_createdBy(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			left = ((SybaseTable) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((SybaseTable) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for description.
	 */
	void compareAttribute_description(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasDescription()) {

				left = ((SybaseTable) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasDescription()) {

				right = ((SybaseTable) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasHierarchyDomain()) {

				left = ((SybaseTable) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasHierarchyDomain()) {

				right = ((SybaseTable) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for hierarchyType.
	 */
	void compareAttribute_hierarchyType(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasHierarchyType()) {

				left = ((SybaseTable) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasHierarchyType()) {

				right = ((SybaseTable) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for label.
	 */
	void compareAttribute_label(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasLabel()) {

				left = ((SybaseTable) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasLabel()) {

				right = ((SybaseTable) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read directly without a has-flag, and a null return means
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			left = ((SybaseTable) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((SybaseTable) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Same long presence logic as creationDate, for lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((SybaseTable) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((SybaseTable) obj.getOriginalObject()).hasLastStoredTime();

			if (left || right) {
				if (!left && right) {

					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null,
									Long.valueOf(((SybaseTable) obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {

					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
							Long.valueOf(((SybaseTable) this.getOriginalObject()).getLastStoredTime()), null));
				} else if (((SybaseTable) this.getOriginalObject()).getLastStoredTime() != ((SybaseTable) obj
						.getOriginalObject()).getLastStoredTime()) {

					logger.debug(
							"com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(
							Long.valueOf(((SybaseTable) this.getOriginalObject()).getLastStoredTime()),
							Long.valueOf(((SybaseTable) obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for locationTag.
	 */
	void compareAttribute_locationTag(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasLocationTag()) {

				left = ((SybaseTable) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasLocationTag()) {

				right = ((SybaseTable) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same object-value logic as name, for sourceToken.
	 */
	void compareAttribute_sourceToken(SybaseTableCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SybaseTable) this.getOriginalObject()).hasSourceToken()) {

				left = ((SybaseTable) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((SybaseTable) obj.getOriginalObject()).hasSourceToken()) {

				right = ((SybaseTable) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null) {

					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {

					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {

					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseTableCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * A top-level comparison starts with an empty refMap, so pairs are only remembered within this
	 * one run.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this table with o and returns a result holder that names both originals and carries
	 * one nested entry per differing attribute. The refMap passed in is shared with every
	 * recursive call made by the array and reference attributes.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the log line below, but computing them here reads
		// both originals before the guarded logging.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already registered in refMap, for example when references cycle back to it,
		// returns a new empty result rather than comparing again, which is what ends the
		// recursion.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Called on both originals before any attribute is compared; the return values are not
		// used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// o is not cast here, so a partner of another compare type reaches the guarded cast below
		// and gets these results.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
				o.getOriginalObject());

		// The pair is registered before any attribute comparison starts, so nested comparisons
		// that reach this same pair hit the early return above.
		refMap.put(this, o, results);
		SybaseTableCompare obj;
		try {
			obj = (SybaseTableCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each call adds at most one nested entry named after its attribute into the shared
		// results; a failure inside one call is logged there and does not stop the calls after it.
		compareAttribute_creationDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_partitions(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true as soon as it finds any attribute set on the wrapped table, and false when none
	 * is. Primitive attributes count when their has-flag is set, object attributes need a non-null
	 * value, and arrays need at least one element. Cases 2 to 4 above call it through a more
	 * specific compare class to decide whether a subtype holds data that the common-type
	 * comparison cannot see.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace(
				"hasNotNullAttr() - this original object: " + (SybaseTable) this.getOriginalObject());
		try {

			if (((SybaseTable) this.getOriginalObject()).hasCreationDate()) {

				logger.trace("creationDate=" + ((SybaseTable) this.getOriginalObject()).getCreationDate());
				foundNotNullAttr = true;
				logger.trace("creationDate is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasName()) {

				logger.trace("name=" + ((SybaseTable) this.getOriginalObject()).getName());
				if (((SybaseTable) this.getOriginalObject()).getName() != null) {

					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

			// An array counts only when it is non-null and non-empty, so a present but empty
			// partitions array does not make the table count as having data.
			if (((SybaseTable) this.getOriginalObject()).hasPartitions()) {

				logger.trace("partitions=" + ((SybaseTable) this.getOriginalObject()).getPartitions());
				logger.trace(
						"partitions array length=" + (((SybaseTable) this.getOriginalObject()).getPartitions() == null ? null : ((SybaseTable) this.getOriginalObject()).getPartitions().length));
				if ((((SybaseTable) this.getOriginalObject()).getPartitions() != null)
						&& (((SybaseTable) this.getOriginalObject()).getPartitions().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("partitions is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasOrgEntity()) {

				logger.trace("orgEntity=" + ((SybaseTable) this.getOriginalObject()).getOrgEntity());
				if (((SybaseTable) this.getOriginalObject()).getOrgEntity() != null) {

					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {

				logger.trace("oslcChangeRegistrationTime="
						+ ((SybaseTable) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasOslcRegistrationTime()) {

				logger.trace(
						"oslcRegistrationTime=" + ((SybaseTable) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasServiceInstances()) {

				logger.trace(
						"serviceInstances=" + ((SybaseTable) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="
						+ (((SybaseTable) this.getOriginalObject()).getServiceInstances() == null ? null : ((SybaseTable) this.getOriginalObject()).getServiceInstances().length));
				if ((((SybaseTable) this.getOriginalObject()).getServiceInstances() != null)
						&& (((SybaseTable) this.getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasXA()) {

				logger.trace("XA=" + ((SybaseTable) this.getOriginalObject()).getXA());
				if (((SybaseTable) this.getOriginalObject()).getXA() != null) {

					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasXD()) {

				logger.trace("XD=" + ((SybaseTable) this.getOriginalObject()).getXD());
				if (((SybaseTable) this.getOriginalObject()).getXD() != null) {

					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasAddressScope()) {

				logger.trace("addressScope=" + ((SybaseTable) this.getOriginalObject()).getAddressScope());
				if (((SybaseTable) this.getOriginalObject()).getAddressScope() != null) {

					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasAdminState()) {

				logger.trace("adminState=" + ((SybaseTable) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasBidiFlag()) {

				logger.trace("bidiFlag=" + ((SybaseTable) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasBidiFormat()) {

				logger.trace("bidiFormat=" + ((SybaseTable) this.getOriginalObject()).getBidiFormat());
				if (((SybaseTable) this.getOriginalObject()).getBidiFormat() != null) {

					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasCmdbSource()) {

				logger.trace("cmdbSource=" + ((SybaseTable) this.getOriginalObject()).getCmdbSource());
				if (((SybaseTable) this.getOriginalObject()).getCmdbSource() != null) {

					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy is checked without a has-flag, matching how compareAttribute_createdBy
			// reads it.
			logger.trace("createdBy=" + ((SybaseTable) this.getOriginalObject()).getCreatedBy());
			if (((SybaseTable) this.getOriginalObject()).getCreatedBy() != null) {

				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasDescription()) {

				logger.trace("description=" + ((SybaseTable) this.getOriginalObject()).getDescription());
				if (((SybaseTable) this.getOriginalObject()).getDescription() != null) {

					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasHierarchyDomain()) {

				logger.trace("hierarchyDomain=" + ((SybaseTable) this.getOriginalObject()).getHierarchyDomain());
				if (((SybaseTable) this.getOriginalObject()).getHierarchyDomain() != null) {

					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasHierarchyType()) {

				logger.trace("hierarchyType=" + ((SybaseTable) this.getOriginalObject()).getHierarchyType());
				if (((SybaseTable) this.getOriginalObject()).getHierarchyType() != null) {

					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasLabel()) {

				logger.trace("label=" + ((SybaseTable) this.getOriginalObject()).getLabel());
				if (((SybaseTable) this.getOriginalObject()).getLabel() != null) {

					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is also checked directly for null, with no has-flag.
			logger.trace("lastModifiedBy=" + ((SybaseTable) this.getOriginalObject()).getLastModifiedBy());
			if (((SybaseTable) this.getOriginalObject()).getLastModifiedBy() != null) {

				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasLastStoredTime()) {

				logger.trace("lastStoredTime=" + ((SybaseTable) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((SybaseTable) this.getOriginalObject()).hasLocationTag()) {

				logger.trace("locationTag=" + ((SybaseTable) this.getOriginalObject()).getLocationTag());
				if (((SybaseTable) this.getOriginalObject()).getLocationTag() != null) {

					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((SybaseTable) this.getOriginalObject()).hasSourceToken()) {

				logger.trace("sourceToken=" + ((SybaseTable) this.getOriginalObject()).getSourceToken());
				if (((SybaseTable) this.getOriginalObject()).getSourceToken() != null) {

					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// An exception ends the scan early; since every true result has already returned, the
			// method then reports false.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute was found set, or after a logged exception, so the result
		// here is false.
		return foundNotNullAttr;
	}
}
