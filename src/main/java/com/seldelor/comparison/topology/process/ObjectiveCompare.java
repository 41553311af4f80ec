/*
 * Computes an attribute-by-attribute difference between two objectives, each held by an
 * ObjectiveCompare, as an ObjectCompareResults tree. compareObject uses refMap to skip a pair
 * already under comparison, then runs a fixed sequence of compareAttribute_ methods that each add
 * an entry under the attribute name only when the sides differ. Plain values are compared with
 * equals, != or their text, while the abstractresource, activity and serviceInstances arrays and
 * the orgEntity reference are paired and compared recursively through compare classes built by
 * reflection. similarObject and hasNotNullAttr are the hooks the same pairing and type checks use
 * when objectives are nested elements.
 */
package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.AbstractResource;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Objective;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one objective as one side of a comparison. An instance is built either around its
 * objective or empty and filled in later through setOriginalObject; the second form is the one
 * used when a compare class is created by name with Class.newInstance, as the array and reference
 * handlers below do for their elements.
 */
public class ObjectiveCompare extends ICompare {

 	/**
 	 * One logger shared by all instances. Failures inside the comparison methods are caught and
 	 * logged here rather than thrown, so a comparison that hits an error still returns whatever
 	 * results it had collected before the failure.
 	 */
 	static private Logger logger = LogFactory
			.getLogger(ObjectiveCompare.class);
	/**
	 * The wrapped objective; it stays null until a constructor or setOriginalObject supplies it,
	 * and every attribute read below casts it back to Objective.
	 */
	private Objective originalObject = null;

	public ObjectiveCompare(Objective obj) {
		originalObject = obj;
	}

	/**
	 * A public no-argument constructor lets Class.newInstance build this class when a compare
	 * class is picked by name; setOriginalObject has to be called before any comparison or check
	 * runs on the instance.
	 */
	public ObjectiveCompare() {

	}

	/**
	 * The cast makes a model object of any other type fail here with a ClassCastException instead
	 * of later, part way through a comparison.
	 */
	public void setOriginalObject(ModelObject obj) {
		originalObject = (Objective) obj;
	}

	/**
	 * Typed as ModelObject so callers can work through ICompare alone; the methods below cast the
	 * value back to Objective themselves.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their wrapped objects have equal GUIDs, whichever
	 * ICompare class wraps the other one and whether or not they are the same wrapper instance.
	 * Any failure, such as obj being null or not an ICompare, or a missing object or GUID on
	 * either side, gives false.
	 */
	public boolean equals(Object obj) {
		boolean areEqual = false;
		try {
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			areEqual = thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception exc) {
			areEqual = false;
		}
		return areEqual;
	}

	/**
	 * Hashes the same GUID that equals compares, so wrappers that are equal under equals also get
	 * the same hash. When the object or its GUID is missing, the superclass hash is used instead.
	 */
	public int hashCode() {
		int hash = 0;

		try {
			ModelObject thisOrig = getOriginalObject();
			hash = thisOrig.getGuid().hashCode();
		} catch (Exception exc) {
			return super.hashCode();
		}

		return hash;
	}

	/**
	 * Produces the runtime class name followed by " of guid:" and the GUID text, which is what the
	 * debug lines below print for leftGuid and rightGuid; without an object or GUID it falls back
	 * to the superclass text.
	 */
	public String toString() {
		String str = super.toString();
		try {
			str = this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception exc) {
			str = super.toString();
		}

		return str;
	}
	
	/**
	 * Treats two objectives as the same entity when their objectiveName values are both present
	 * and equal by equals; no other attribute is consulted. Example: names "Alpha" and "Alpha"
	 * give true even when every other attribute differs, while "Alpha" against an unset name gives
	 * false. A null argument gives false before anything else is read.
	 */
	public boolean similarObject(ICompare obj) {
		
		if (obj == null) {
			return false;
		}

		// The GUIDs are read only for the debug line; if either is missing, the error is logged
		// and the name check below still runs.
		try {
			
			String leftGuid = (getOriginalObject()).getGuid().toString();
			String rightGuid = (obj.getOriginalObject()).getGuid().toString();
			logger.debug("similarObject called for : " + leftGuid + " and " + rightGuid);
		} catch (Exception exc1) {
			logger.error(exc1.toString(), exc1);
		}

		boolean notSimilar = false;
		// Objects with the same objectiveName are considered similar; any other
		// differences are reported once they are compared.
		
		String attrName = "objectiveName";
		logger.debug("attribute name: " + attrName);
		// notSimilar is still false at this point, so this block runs on every call that gets past
		// the null check.
		if (notSimilar == false) 
		{
	   		try {
	   			Object leftAttr = null;
	   			Object rightAttr = null;
	   			
				// Each side reads its name only behind its has-flag, so an unset name stays null
				// and counts as a mismatch below.
				if ((((Objective)getOriginalObject()).hasObjectiveName())) {	
				leftAttr = ((Objective) getOriginalObject()).getObjectiveName();
				logger.debug("left=" + leftAttr);
				}
				if ((((Objective) obj.getOriginalObject()).hasObjectiveName())) {
				rightAttr = ((Objective) obj.getOriginalObject()).getObjectiveName();
				logger.debug("right=" + rightAttr);
				}
				// Both names must be present; two unset names are not similar, so unnamed
				// objectives never pair with each other through this method.
				if (leftAttr != null && rightAttr != null) {
					if (!leftAttr.equals(rightAttr)) {
						notSimilar = true;
					}
				} else {
					//has at least one null value for this property and hence should be considered as not similar
					notSimilar = true;
				}
			} catch (Exception exc) {
			// Any failure, for example a ClassCastException when the other wrapper holds a
			// different model type, is logged and counted as not similar.
			logger.error(exc.toString(), exc);
			notSimilar = true;
	   		}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		
		if (notSimilar == false) {
			return true;
		}
	 
		return false;	
	}


	/**
	 * Compares the abstractresource arrays of the two objectives and collects the outcome in one
	 * ArrayCompareResults. Elements are paired rather than matched by position: an element that is
	 * the same as one on the other side is dropped, a similar one is compared in depth and kept as
	 * a match entry if anything differs, and the rest are reported as present on one side only.
	 * The two flags and refMap are passed unchanged into the nested comparisons.
	 */
	void compareAttribute_abstractresource(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the elapsed-time debug line at the end of the method, which covers
		// reading, pairing and nested comparisons.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Each array stays null when its has-flag is off; the branches below treat null and length
		// zero the same way.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Objective) getOriginalObject())
					.hasAbstractresource()) {
				leftArray = ((Objective) getOriginalObject())
						.getAbstractresource();
			}
			if (((Objective) obj.getOriginalObject())
					.hasAbstractresource()) {
				rightArray = ((Objective) obj.getOriginalObject())
						.getAbstractresource();
			}
		} catch (Exception exc) {
			// A failure while reading is logged and the method carries on with what it has, so a
			// side that could not be read is treated as empty and the other side's elements come
			// out as one-sided entries.
			logger.error(exc.toString(), exc);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four cases by emptiness: both empty records nothing, only one side filled reports
			// each of its elements as present on that side alone, and both filled runs the
			// pairing. Example: left empty and right holding two resources gives two right-only
			// entries and no nested comparison.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				// do nothing at all.
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray != null) && (rightArray.length != 0))) {
				// right has more objects than the left
				for (int ri = 0; ri < rightArray.length; ri++) {
					// The wrapper only supplies the object for the one-sided result; unmatched
					// elements never get an attribute comparison.
					compareRight = new AbstractResourceCompare(
							(AbstractResource) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = abstractresource, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (((leftArray != null) && (leftArray.length != 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				// left has more objects than the right
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new AbstractResourceCompare(
							(AbstractResource) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = abstractresource, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}

			} else {
				// left array and right array has objects in it.
				logger
						.debug("abstractresource(com.seldelor.comparison.topology.process.ObjectiveCompare)leftArray lengh="
								+ leftArray.length
								+ "; rightArray length="
								+ rightArray.length);
				// Copies the arrays into lists so paired elements can be removed; whatever is left
				// in the lists at the end has no partner. Both loops count down from the last
				// index, so removing the current entry shifts only entries that were already
				// visited.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = (Object) leftList.get(li);
					// The model interface of each element, not its implementation class, is what
					// picks the compare class and drives the class-type checks further down.
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = (Object) rightList.get(ri);
						// Elements that CompareUtil.isSameObject reports as the same are dropped
						// from both lists with no result at all, since there is no difference to
						// record for them.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// found a match - these are exactly the same
							// objects
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger
									.trace("(abstractresourcesame object NOT found.");

							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// getCompareClassInfo relates the two element interfaces with the
							// AbstractResource interface named as the base; the returned map
							// carries the compare case as key and the compare class name as value.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.process.AbstractResource");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the map is read; an empty map throws here and
							// the outer catch ends the whole pairing pass.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							// Both sides get the same compare class so that similarObject and
							// compareObject work on matching types. A class that cannot be loaded
							// or created throws, and the outer catch then ends the pairing pass
							// with the remaining elements unreported.
							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(abstractresource leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Only similar pairs go on to compareObject; a dissimilar right
							// element is passed over for the next one. Pairing is greedy: a left
							// element takes the first similar right element met scanning from the
							// end, and that element is then unavailable to later left elements.
							if (compareLeft.similarObject(compareRight)) {
								logger
										.debug("****** calling compareObject for attribute abstractresource");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);
								// A non-empty result is a match with differences and is stored as
								// such. An empty result goes through the class-type check below,
								// since the shared compare class may see only a common supertype
								// and miss attributes set on the more specific side.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The case numbers follow the log text: 1 same type, 2 left is
									// the supertype, 3 right is the supertype, 4 sibling types, 5
									// a null side, 6 an unsupported relation. Cases 1, 5 and 6
									// only log, which leaves the empty result out of arrayCmp, so
									// the pair counts as matched with no differences.
									switch (compareCase.intValue()) {
									case 5:
										logger
												.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 1:
										logger
												.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:

										logger
												.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right element is examined again through the compare
										// class of its own interface. If that finds any attribute
										// set, the pair is recorded as differing in "Object Class
										// Type", with the two interface names as the left and
										// right values.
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											// Otherwise the right interface chain is climbed one
											// level per pass of the while loop, checking each
											// intermediate interface below the left one. Example:
											// left typed A and right typed C, where C extends B
											// and B extends A; the first pass checks the right
											// element through B's compare class, and if nothing is
											// set the next pass reads B's interfaces, meets A and
											// stops with a warning.
											Class sClass = rightActualClass;
											logger
													.trace("sClass name: "
															+ sClass.getName());
											boolean ctd = true;
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											// ctd is the only exit of the while loop; it is
											// cleared when the left interface is reached, when no
											// interface at a level leads toward it, or when a set
											// attribute has been recorded.
											while (ctd == true) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger
															.trace("supers["
																	+ i
																	+ "] name: "
																	+ supers[i]
																			.getName());
													if (supers[i].getName()
															.equals(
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
													} else {
														sClass = supers[i];
														// isAssignableFrom keeps the climb on interfaces
														// that lead to the left one; others are skipped, and
														// when the last interface at a level does not lead
														// there the climb stops with a warning.
														if (rootCls
																.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) Class
																	.forName(
																			rightCompareClassName)
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														} else {
															continue;
														}
														// Reached after an interface below the left one was
														// checked, or after the last interface was rejected;
														// a set attribute records the class-type difference
														// and ends the climb.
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
										}
										break;
									case 3:
										logger
												.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Mirror of case 2 with the sides swapped: the left
										// element is checked through its own interface's compare
										// class, and if nothing is set the climb runs up the left
										// chain toward the right interface.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger
													.trace("sClass name: "
															+ sClass.getName());
											boolean ctd = true;
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											while (ctd == true) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger
															.trace("supers["
																	+ i
																	+ "] name: "
																	+ supers[i]
																			.getName());
													if (supers[i].getName()
															.equals(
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
													} else {
														sClass = supers[i];
														if (rootCls
																.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														} else {
															continue;
														}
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
										}
										break;
									case 4:
										logger
												.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Sibling types have no chain between them, so each side
										// is checked through its own compare class, left first;
										// the class-type difference is recorded if either side
										// reports a set attribute, and only a warning is logged if
										// neither does.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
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
											} else {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
											}
										}
										break;
									case 6:
										logger
												.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
										break;
									}
								}
								logger
										.debug("(abstractresourcesimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// The similar pair leaves both lists whatever happened in the
								// switch, so neither element is reported again as one-sided.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								break;
							} else {
								continue;
							}
						}
					}

					// matchFound stays false only when no right element was the same or similar,
					// including when the right list was already empty; the left element is then
					// recorded with null on the right.
					if (matchFound == false) {
						// more entries on the left object and no matching on
						// the right side
						compareLeft = new AbstractResourceCompare(
								(AbstractResource) left);
						logger
								.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = abstractresource, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger
						.debug("(abstractresource) leftList lengh="
								+ leftList.size() + "; rightList length="
								+ rightList.size());

				// Right entries still in the list after every left element has been tried had no
				// partner and are recorded with null on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// more entries on the right object that did not have match
					compareRight = new AbstractResourceCompare(
							(AbstractResource) rightList.get(ri));
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = abstractresource, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));

				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}

		// The attribute key is added only when something was recorded, so arrays that pair up with
		// no differences leave no trace in results; a pass cut short by an exception still reports
		// what it had collected.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("abstractresource", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for abstractresource(com.seldelor.comparison.topology.process.AbstractResourceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Applies the same pairing scheme as abstractresource to the activity arrays, with
	 * ActivityCompare for one-sided entries and the Activity interface as the base for choosing
	 * compare classes. Example: left [a1, a2] and right [b1] where a2 is similar to b1: a2 is
	 * tried first, pairs with b1 and is compared in depth; a1 then finds the right list empty and
	 * is recorded as left-only, so the result holds at most one match entry and one left-only
	 * entry.
	 */
	void compareAttribute_activity(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Objective) getOriginalObject())
					.hasActivity()) {
				leftArray = ((Objective) getOriginalObject())
						.getActivity();
			}
			if (((Objective) obj.getOriginalObject())
					.hasActivity()) {
				rightArray = ((Objective) obj.getOriginalObject())
						.getActivity();
			}
		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Emptiness is judged after the reads above, so an activity array that is present but
			// of length zero behaves exactly like a missing one.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				// do nothing at all.
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray != null) && (rightArray.length != 0))) {
				// right has more objects than the left
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ActivityCompare(
							(Activity) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = activity, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (((leftArray != null) && (leftArray.length != 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				// left has more objects than the right
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ActivityCompare(
							(Activity) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = activity, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}

			} else {
				// left array and right array has objects in it.
				logger
						.debug("activity(com.seldelor.comparison.topology.process.ObjectiveCompare)leftArray lengh="
								+ leftArray.length
								+ "; rightArray length="
								+ rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// The left entry at li is fetched fresh on each pass; every earlier removal took
				// an entry at a higher position, so li still points at an entry not yet visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = (Object) leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = (Object) rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// found a match - these are exactly the same
							// objects
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger
									.trace("(activitysame object NOT found.");

							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// The base interface passed here is Activity, so the compare case
							// describes how the two element interfaces relate among the activity
							// types.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.process.Activity");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(activity leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Pairing follows the similarity rules of the compare class that
							// getCompareClassInfo named for these elements, not the objectiveName
							// rule of this class.
							if (compareLeft.similarObject(compareRight)) {
								logger
										.debug("****** calling compareObject for attribute activity");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);
								// Differences found by the nested compare are stored under
								// arrayCmp as one match entry; the class-type checks run only when
								// the nested compare found nothing.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Worked case 3: left element of interface D, right element of
									// a supertype interface of D, nested compare empty; D's own
									// compare class then runs hasNotNullAttr on the left element,
									// and a true answer adds an "Object Class Type" entry with D's
									// name on the left and the supertype's name on the right.
									switch (compareCase.intValue()) {
									case 5:
										logger
												.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 1:
										logger
												.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:

										logger
												.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											// Here the climb starts at the right element's
											// interface and stops at the left one; each level
											// checked builds a fresh compare object for the same
											// right element through a more general interface.
											Class sClass = rightActualClass;
											logger
													.trace("sClass name: "
															+ sClass.getName());
											boolean ctd = true;
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											while (ctd == true) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger
															.trace("supers["
																	+ i
																	+ "] name: "
																	+ supers[i]
																			.getName());
													if (supers[i].getName()
															.equals(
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
													} else {
														sClass = supers[i];
														if (rootCls
																.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) Class
																	.forName(
																			rightCompareClassName)
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														} else {
															continue;
														}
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
										}
										break;
									case 3:
										logger
												.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// As in case 2 but for the left element; CompareUtil has
										// to name a loadable compare class for the left interface,
										// otherwise the exception ends the whole pass through the
										// outer catch.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger
													.trace("sClass name: "
															+ sClass.getName());
											boolean ctd = true;
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											while (ctd == true) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger
															.trace("supers["
																	+ i
																	+ "] name: "
																	+ supers[i]
																			.getName());
													if (supers[i].getName()
															.equals(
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
													} else {
														sClass = supers[i];
														if (rootCls
																.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														} else {
															continue;
														}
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
										}
										break;
									case 4:
										logger
												.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// In the sibling case the left check runs first and
										// decides on its own when it finds a set attribute; the
										// right element is examined only when the left reports
										// nothing set.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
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
											} else {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
											}
										}
										break;
									case 6:
										logger
												.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
										break;
									}
								}
								logger
										.debug("(activitysimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Removal here and the break below end the inner scan, so one left
								// activity never pairs with two right activities.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								break;
							} else {
								continue;
							}
						}
					}

					// A left activity with no same or similar partner is recorded with null on the
					// right side.
					if (matchFound == false) {
						// more entries on the left object and no matching on
						// the right side
						compareLeft = new ActivityCompare(
								(Activity) left);
						logger
								.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = activity, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger
						.debug("(activity) leftList lengh="
								+ leftList.size() + "; rightList length="
								+ rightList.size());

				// Leftover right activities are added from the last index down, each with null on
				// the left side.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// more entries on the right object that did not have match
					compareRight = new ActivityCompare(
							(Activity) rightList.get(ri));
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = activity, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));

				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}

		// Only a non-empty arrayCmp adds the "activity" key to results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("activity", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for activity(com.seldelor.comparison.topology.process.ActivityCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares expression as an optional value read only behind its has-flag: both unset records
	 * nothing, one unset records a one-sided PrimitiveCompareResults, and both set records an
	 * entry only when equals fails. Example: left "x>1" with right unset gives an expression entry
	 * of ("x>1", null). The flags and refMap are not used for this kind of attribute.
	 */
	void compareAttribute_expression(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasExpression()) {
				left = ((Objective) getOriginalObject())
						.getExpression();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasExpression()) {
				right = ((Objective) obj.getOriginalObject())
						.getExpression();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("expression",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("expression",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = expression");
					results
							.addNestedResults("expression",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * Same scheme as expression. Objectives paired through similarObject already have equal names,
	 * so for them this records nothing; a direct compareObject call on two differently named
	 * objectives still records the change.
	 */
	void compareAttribute_objectiveName(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasObjectiveName()) {
				left = ((Objective) getOriginalObject())
						.getObjectiveName();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasObjectiveName()) {
				right = ((Objective) obj.getOriginalObject())
						.getObjectiveName();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("objectiveName",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("objectiveName",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = objectiveName");
					results
							.addNestedResults("objectiveName",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * Compares the single orgEntity reference. With at most one candidate per side there is no
	 * similarity check: if the two are not the same object they are compared in depth through a
	 * compare class chosen against the OrganizationalEntity interface, and the outcome goes
	 * straight into results under "orgEntity".
	 */
	void compareAttribute_orgEntity(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasOrgEntity()) {
				left = ((Objective) getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasOrgEntity()) {
				right = ((Objective) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}

			// One side unset gives an ObjectCompareResults, not a PrimitiveCompareResults, with
			// null on the missing side; both unset records nothing, because the last branch needs
			// at least one side set.
			if ((left == null) && (right != null)) {
				logger
						.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger
						.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// Both sides are set here. Same objects need no further work; otherwise the
				// compare case and class are worked out as for array elements.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector
							.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil
							.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is read, as for array elements; an
					// empty map throws and the catch below logs it with nothing recorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo
							.get(compareCase);
					logger.debug("compareClassName=" + compareClassName
							+ "; case=" + compareCase);

					// A compare class that cannot be loaded or created throws here, and the outer
					// catch logs it with nothing recorded for orgEntity.
					ICompare compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString()
							+ "; rightGuid=" + compareRight.toString());
					logger
							.debug("****** calling compareObject for attribute orgEntity");
					// The shared refMap means that if this reference leads back to a pair already
					// under comparison, the nested call returns at once instead of recursing.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is stored directly as the "orgEntity" entry, not wrapped
					// in an array result.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same case handling as for array elements, with each class-type
						// difference stored under "orgEntity" instead of in arrayCmp; cases 1, 5
						// and 6 leave orgEntity out of results.
						switch (compareCase.intValue()) {
						case 5:
							logger
									.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 1:
							logger
									.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:

							logger
									.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass
											.getName());
							compareRight = (ICompare) Class.forName(
									rightCompareClassName).newInstance();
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
								results.addNestedResults("orgEntity", r);
							} else {
								// Climbs the right interface chain toward the left interface, one
								// level per pass, as in the array handlers; the first level whose
								// check finds a set attribute records the difference and ends the
								// climb.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								boolean ctd = true;
								Class rootCls = Class
										.forName(leftActualClass.getName());
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
										if (supers[i].getName()
												.equals(rootCls.getName())) {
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
										} else {
											sClass = supers[i];
											if (rootCls
													.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareRight = (ICompare) Class
														.forName(
																rightCompareClassName)
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											} else if (i == (supers.length - 1)) {
												logger
														.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
												ctd = false;
											} else {
												continue;
											}
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 3:
							logger
									.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// diff here tells whether the left organizational entity, seen through
							// its own compare class, has any attribute set; false starts the climb
							// up the left chain.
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
								results.addNestedResults("orgEntity", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: "
										+ sClass.getName());
								boolean ctd = true;
								Class rootCls = Class
										.forName(rightActualClass.getName());
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i
												+ "] name: "
												+ supers[i].getName());
										if (supers[i].getName()
												.equals(rootCls.getName())) {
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
										} else {
											sClass = supers[i];
											if (rootCls
													.isAssignableFrom(sClass)) {
												leftCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(supers[i]
																.getName());
												compareLeft = (ICompare) Class
														.forName(
																leftCompareClassName)
														.newInstance();
												compareLeft
														.setOriginalObject((ModelObject) left);
												diff = compareLeft
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);
											} else if (i == (supers.length - 1)) {
												logger
														.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName());
												ctd = false;
											} else {
												continue;
											}
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4:
							logger
									.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass
											.getName());
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// The sibling check asks the left side first and falls back to the
							// right side only when the left reports nothing set.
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
								results.addNestedResults("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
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
									results.addNestedResults("orgEntity", r);
								} else {
									logger
											.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
															.getName() + ")");
								}
							}
							break;
						// Unsupported relations only log, so a pair whose nested compare was empty
						// adds nothing to results.
						case 6:
							logger
									.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")");
							break;
						}
					}
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * A primitive attribute, so presence comes only from the has-flag; values are boxed as Long
	 * for the result and compared with !=. Example: 100 against 100 records nothing, 100 against
	 * 250 records (100, 250), and 100 against an unset value records (100, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Objective) getOriginalObject())
					.hasOslcChangeRegistrationTime();
			boolean right = ((Objective) obj.getOriginalObject())
					.hasOslcChangeRegistrationTime();

			if (!left && !right) {
				// do nothing
			} else if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(null, Long
								.valueOf(((Objective) obj
										.getOriginalObject())
										.getOslcChangeRegistrationTime())));
			} else if (left && !right) {
				results.addNestedResults(
						"oslcChangeRegistrationTime",
						new PrimitiveCompareResults(
								Long.valueOf(((Objective) getOriginalObject())
										.getOslcChangeRegistrationTime()),
								null));
			} else {
				if (((Objective) getOriginalObject())
						.getOslcChangeRegistrationTime() != ((Objective) obj
						.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults(
							"oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
									Long
											.valueOf(((Objective) getOriginalObject())
													.getOslcChangeRegistrationTime()),
									Long
											.valueOf(((Objective) obj
													.getOriginalObject())
													.getOslcChangeRegistrationTime())));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * Follows the oslcChangeRegistrationTime rules: the has-flags decide presence, so a set value
	 * of 0 still counts as present and differs from an unset one.
	 */
	void compareAttribute_oslcRegistrationTime(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Objective) getOriginalObject())
					.hasOslcRegistrationTime();
			boolean right = ((Objective) obj.getOriginalObject())
					.hasOslcRegistrationTime();

			if (!left && !right) {
				// do nothing
			} else if (!left && right) {
				results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(null, Long
								.valueOf(((Objective) obj
										.getOriginalObject())
										.getOslcRegistrationTime())));
			} else if (left && !right) {
				results.addNestedResults(
						"oslcRegistrationTime",
						new PrimitiveCompareResults(
								Long.valueOf(((Objective) getOriginalObject())
										.getOslcRegistrationTime()),
								null));
			} else {
				if (((Objective) getOriginalObject())
						.getOslcRegistrationTime() != ((Objective) obj
						.getOriginalObject()).getOslcRegistrationTime()) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = oslcRegistrationTime");
					results.addNestedResults(
							"oslcRegistrationTime",
							new PrimitiveCompareResults(
									Long
											.valueOf(((Objective) getOriginalObject())
													.getOslcRegistrationTime()),
									Long
											.valueOf(((Objective) obj
													.getOriginalObject())
													.getOslcRegistrationTime())));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * Pairs the serviceInstances arrays the same way as abstractresource and activity, but with
	 * ServiceInstanceCompare from the service package for one-sided entries and the
	 * ServiceInstance interface as the base handed to getCompareClassInfo.
	 */
	void compareAttribute_serviceInstances(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Objective) getOriginalObject())
					.hasServiceInstances()) {
				leftArray = ((Objective) getOriginalObject())
						.getServiceInstances();
			}
			if (((Objective) obj.getOriginalObject())
					.hasServiceInstances()) {
				rightArray = ((Objective) obj.getOriginalObject())
						.getServiceInstances();
			}
		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A side with no service instances makes every element of the other side one-sided; no
			// pairing and no nested comparison take place.
			if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				// do nothing at all.
			} else if (((leftArray == null) || (leftArray.length == 0))
					&& ((rightArray != null) && (rightArray.length != 0))) {
				// right has more objects than the left
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightArray[ri]);
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if (((leftArray != null) && (leftArray.length != 0))
					&& ((rightArray == null) || (rightArray.length == 0))) {
				// left has more objects than the right
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare(
							(ServiceInstance) leftArray[li]);
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}

			} else {
				// left array and right array has objects in it.
				logger
						.debug("serviceInstances(com.seldelor.comparison.topology.process.ObjectiveCompare)leftArray lengh="
								+ leftArray.length
								+ "; rightArray length="
								+ rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Each left service instance is tried against the remaining right instances from
				// the last one down; a same or similar partner is removed from the right list and
				// can then pair with no other left instance.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = (Object) leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = (Object) rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							// found a match - these are exactly the same
							// objects
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger
									.trace("(serviceInstancessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							// The base named here is the ServiceInstance interface; the returned
							// map gives the case and the compare class used for both elements.
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);

							compareLeft = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
									compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Two service instances that are neither the same object nor similar
							// are never compared attribute by attribute; unless other partners
							// turn up, they end as one left-only and one right-only entry.
							if (compareLeft.similarObject(compareRight)) {
								logger
										.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);
								// A nested comparison that found differences is stored as a match
								// under arrayCmp; the class-type checks run only for empty ones.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Worked case 2: left element typed by a general service
									// interface, right element by a sub-interface of it, nested
									// compare empty; the right element is rechecked through its
									// own compare class, and if any attribute is set the match
									// entry gains an "Object Class Type" difference naming both
									// interfaces.
									switch (compareCase.intValue()) {
									case 5:
										logger
												.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 1:
										logger
												.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:

										logger
												.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											// The climb below may create several compare objects
											// for the same right element, one per interface level
											// checked; the first level whose check finds a set
											// attribute records the class-type difference and
											// stops the climb.
											Class sClass = rightActualClass;
											logger
													.trace("sClass name: "
															+ sClass.getName());
											boolean ctd = true;
											Class rootCls = Class
													.forName(leftActualClass
															.getName());
											while (ctd == true) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger
															.trace("supers["
																	+ i
																	+ "] name: "
																	+ supers[i]
																			.getName());
													if (supers[i].getName()
															.equals(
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
													} else {
														sClass = supers[i];
														if (rootCls
																.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) Class
																	.forName(
																			rightCompareClassName)
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														} else {
															continue;
														}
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
										}
										break;
									case 3:
										logger
												.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Case 3 rechecks the left element through its own compare
										// class; if CompareUtil cannot name a loadable class for
										// the left interface, the exception ends the whole pass.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger
													.trace("sClass name: "
															+ sClass.getName());
											boolean ctd = true;
											Class rootCls = Class
													.forName(rightActualClass
															.getName());
											while (ctd == true) {
												Class[] supers = sClass
														.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger
															.trace("supers["
																	+ i
																	+ "] name: "
																	+ supers[i]
																			.getName());
													if (supers[i].getName()
															.equals(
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
													} else {
														sClass = supers[i];
														if (rootCls
																.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														} else if (i == (supers.length - 1)) {
															logger
																	.warning("UNEXPECTED: no super class type is assignable from root leve: "
																			+ rootCls
																					.getName());
															ctd = false;
														} else {
															continue;
														}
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
										}
										break;
									case 4:
										logger
												.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Sibling case as for the other arrays: the left element
										// is checked first and the right one only when the left
										// reports nothing set.
										leftCompareClassName = CompareUtil
												.getCompareClassNameGivenClass(leftActualClass
														.getName());
										compareLeft = (ICompare) Class
												.forName(leftCompareClassName)
												.newInstance();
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
											arrayCmp
													.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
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
											} else {
												logger
														.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+ leftActualClass
																		.getName()
																+ "; right:"
																+ rightActualClass
																		.getName()
																+ ")");
											}
										}
										break;
									case 6:
										logger
												.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
										break;
									}
								}
								logger
										.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								// Removing the pair here, after whatever case ran, keeps both
								// elements out of the one-sided reports that follow.
								rightList.remove(right);

								matchFound = true;
								break;
							} else {
								continue;
							}
						}
					}

					// A left service instance reaches this point unpaired only when no remaining
					// right instance was the same or similar to it.
					if (matchFound == false) {
						// more entries on the left object and no matching on
						// the right side
						compareLeft = new ServiceInstanceCompare(
								(ServiceInstance) left);
						logger
								.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}

				logger
						.debug("(serviceInstances) leftList lengh="
								+ leftList.size() + "; rightList length="
								+ rightList.size());

				// Unpaired right service instances are reported with null on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// more entries on the right object that did not have match
					compareRight = new ServiceInstanceCompare(
							(ServiceInstance) rightList.get(ri));
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));

				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}

		// An empty arrayCmp means both arrays were empty, every element found a same or similar
		// partner with nothing recorded, or a failure came before anything was recorded.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Presence comes from hasXA, not from the value, so a side whose flag is set counts as present
	 * whatever its getter returns. Example: values that print the same text on both sides record
	 * nothing, whatever their type.
	 */
	void compareAttribute_XA(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Objective) getOriginalObject())
					.hasXA();
			boolean right = ((Objective) obj.getOriginalObject()).hasXA();

			if (!left && !right) {
				// do nothing
			} else if (!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(
						null, ((Objective) obj.getOriginalObject())
								.getXA()));
			} else if (left && !right) {
				results
						.addNestedResults("XA", new PrimitiveCompareResults(
								((Objective) getOriginalObject())
										.getXA(), null));
			} else {
				// Both sides have the value set; the two values are compared by their text with
				// equals.
				if (!String.valueOf(((Objective) getOriginalObject()).getXA()).equals(String.valueOf(((Objective) obj
						.getOriginalObject()).getXA()))) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = XA");
					results
							.addNestedResults(
									"XA",
									new PrimitiveCompareResults(
											((Objective) getOriginalObject())
													.getXA(),
											((Objective) obj
													.getOriginalObject()).getXA()));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * XD follows the XA rules: presence from hasXD, and with both set a difference is recorded
	 * only when the text of the two values differs; the recorded pair holds the raw values, not
	 * their text.
	 */
	void compareAttribute_XD(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Objective) getOriginalObject())
					.hasXD();
			boolean right = ((Objective) obj.getOriginalObject()).hasXD();

			if (!left && !right) {
				// do nothing
			} else if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(
						null, ((Objective) obj.getOriginalObject())
								.getXD()));
			} else if (left && !right) {
				results
						.addNestedResults("XD", new PrimitiveCompareResults(
								((Objective) getOriginalObject())
										.getXD(), null));
			} else {
				// Both sides have the value set; the two values are compared by their text with
				// equals.
				if (!String.valueOf(((Objective) getOriginalObject()).getXD()).equals(String.valueOf(((Objective) obj
						.getOriginalObject()).getXD()))) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = XD");
					results
							.addNestedResults(
									"XD",
									new PrimitiveCompareResults(
											((Objective) getOriginalObject())
													.getXD(),
											((Objective) obj
													.getOriginalObject()).getXD()));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * addressScope is an optional value compared with equals; only a difference or a value set on
	 * one side alone creates an entry.
	 */
	void compareAttribute_addressScope(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasAddressScope()) {
				left = ((Objective) getOriginalObject())
						.getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasAddressScope()) {
				right = ((Objective) obj.getOriginalObject())
						.getAddressScope();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("addressScope",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("addressScope",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = addressScope");
					results
							.addNestedResults("addressScope",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * adminState is a primitive read behind its has-flag and boxed as Integer. Example: states 1
	 * and 2 record (1, 2), while an unset left side against 2 records (null, 2).
	 */
	void compareAttribute_adminState(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Objective) getOriginalObject())
					.hasAdminState();
			boolean right = ((Objective) obj.getOriginalObject())
					.hasAdminState();

			if (!left && !right) {
				// do nothing
			} else if (!left && right) {
				results
						.addNestedResults(
								"adminState",
								new PrimitiveCompareResults(
										null,
										Integer
												.valueOf(((Objective) obj
														.getOriginalObject())
														.getAdminState())));
			} else if (left && !right) {
				results
						.addNestedResults(
								"adminState",
								new PrimitiveCompareResults(
										Integer
												.valueOf(((Objective) getOriginalObject())
														.getAdminState()),
										null));
			} else {
				if (((Objective) getOriginalObject()).getAdminState() != ((Objective) obj
						.getOriginalObject()).getAdminState()) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = adminState");
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											Integer
													.valueOf(((Objective) getOriginalObject())
															.getAdminState()),
											Integer
													.valueOf(((Objective) obj
															.getOriginalObject())
															.getAdminState())));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * bidiFlag follows the adminState rules: presence from the has-flag, values boxed as Integer
	 * and compared with !=.
	 */
	void compareAttribute_bidiFlag(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Objective) getOriginalObject())
					.hasBidiFlag();
			boolean right = ((Objective) obj.getOriginalObject())
					.hasBidiFlag();

			if (!left && !right) {
				// do nothing
			} else if (!left && right) {
				results
						.addNestedResults(
								"bidiFlag",
								new PrimitiveCompareResults(null, Integer
										.valueOf(((Objective) obj
												.getOriginalObject())
												.getBidiFlag())));
			} else if (left && !right) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(Integer
								.valueOf(((Objective) getOriginalObject())
										.getBidiFlag()), null));
			} else {
				if (((Objective) getOriginalObject()).getBidiFlag() != ((Objective) obj
						.getOriginalObject()).getBidiFlag()) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = bidiFlag");
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(Integer
											.valueOf(((Objective) getOriginalObject())
													.getBidiFlag()), Integer
											.valueOf(((Objective) obj
													.getOriginalObject())
													.getBidiFlag())));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * bidiFormat is an optional value compared with equals, so two equal values held in different
	 * objects count as the same.
	 */
	void compareAttribute_bidiFormat(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasBidiFormat()) {
				left = ((Objective) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasBidiFormat()) {
				right = ((Objective) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * cmdbSource follows the optional-value scheme; a value set on one side only produces an entry
	 * whatever that value holds.
	 */
	void compareAttribute_cmdbSource(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasCmdbSource()) {
				left = ((Objective) getOriginalObject())
						.getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasCmdbSource()) {
				right = ((Objective) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = cmdbSource");
					results
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * createdBy is read without a has-flag check, so a null from the getter is the only sign that
	 * the value is missing; null on both sides records nothing.
	 */
	void compareAttribute_createdBy(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((Objective) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((Objective) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug("right=" + right);

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * description is an optional value compared with equals. Example: "old" against "new" records
	 * ("old", "new").
	 */
	void compareAttribute_description(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasDescription()) {
				left = ((Objective) getOriginalObject())
						.getDescription();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasDescription()) {
				right = ((Objective) obj.getOriginalObject())
						.getDescription();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("description",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("description",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = description");
					results
							.addNestedResults("description",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * hierarchyDomain follows the optional-value scheme; a set has-flag with a null getter result
	 * counts as unset here, unlike the primitive attributes where the flag alone decides.
	 */
	void compareAttribute_hierarchyDomain(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasHierarchyDomain()) {
				left = ((Objective) getOriginalObject())
						.getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasHierarchyDomain()) {
				right = ((Objective) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("hierarchyDomain",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("hierarchyDomain",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = hierarchyDomain");
					results
							.addNestedResults("hierarchyDomain",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * hierarchyType is read behind hasHierarchyType; when the flag is set on one side only, the
	 * one-sided entry carries that side's value and null for the other.
	 */
	void compareAttribute_hierarchyType(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasHierarchyType()) {
				left = ((Objective) getOriginalObject())
						.getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasHierarchyType()) {
				right = ((Objective) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("hierarchyType",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("hierarchyType",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = hierarchyType");
					results
							.addNestedResults("hierarchyType",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * label follows the optional-value scheme; labels unset on both sides record nothing.
	 */
	void compareAttribute_label(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject()).hasLabel()) {
				left = ((Objective) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject()).hasLabel()) {
				right = ((Objective) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = label");
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * lastModifiedBy is read like createdBy, without a has-flag, so absence means a null result
	 * from the getter.
	 */
	void compareAttribute_lastModifiedBy(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((Objective) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((Objective) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug("right=" + right);

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	void compareAttribute_lastModifiedTime(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * lastStoredTime is a primitive boxed as Long; a value present on one side only records null
	 * for the other side, as with the other long attributes.
	 */
	void compareAttribute_lastStoredTime(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((Objective) getOriginalObject())
					.hasLastStoredTime();
			boolean right = ((Objective) obj.getOriginalObject())
					.hasLastStoredTime();

			if (!left && !right) {
				// do nothing
			} else if (!left && right) {
				results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(null, Long
								.valueOf(((Objective) obj
										.getOriginalObject())
										.getLastStoredTime())));
			} else if (left && !right) {
				results.addNestedResults(
						"lastStoredTime",
						new PrimitiveCompareResults(
								Long.valueOf(((Objective) getOriginalObject())
										.getLastStoredTime()), null));
			} else {
				if (((Objective) getOriginalObject()).getLastStoredTime() != ((Objective) obj
						.getOriginalObject()).getLastStoredTime()) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = lastStoredTime");
					results.addNestedResults(
							"lastStoredTime",
							new PrimitiveCompareResults(
									Long
											.valueOf(((Objective) getOriginalObject())
													.getLastStoredTime()),
									Long
											.valueOf(((Objective) obj
													.getOriginalObject())
													.getLastStoredTime())));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * locationTag is an optional value read behind its has-flag and compared with equals.
	 */
	void compareAttribute_locationTag(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasLocationTag()) {
				left = ((Objective) getOriginalObject())
						.getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasLocationTag()) {
				right = ((Objective) obj.getOriginalObject())
						.getLocationTag();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("locationTag",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("locationTag",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = locationTag");
					results
							.addNestedResults("locationTag",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	/**
	 * sourceToken, the last attribute compareObject runs, follows the same optional-value scheme
	 * as locationTag.
	 */
	void compareAttribute_sourceToken(ObjectiveCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((Objective) getOriginalObject())
					.hasSourceToken()) {
				left = ((Objective) getOriginalObject())
						.getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Objective) obj.getOriginalObject())
					.hasSourceToken()) {
				right = ((Objective) obj.getOriginalObject())
						.getSourceToken();
				logger.debug("right=" + right);
			}

			if (!((left == null) && (right == null))) {
				if (left == null) {
					results
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.process.ObjectiveCompare - Diff = sourceToken");
					results
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception exc) {
			logger.error(exc.toString(), exc);
		}
	}

	 
	/**
	 * Starts a top-level comparison with a fresh refMap, so no pair counts as already compared;
	 * nested comparisons use the four-argument form and share one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
 	 
	/**
	 * Builds the result for this pair and fills it attribute by attribute. The returned
	 * ObjectCompareResults holds both objects, with nested entries only for attributes that
	 * differ; an empty one means either no difference was found or the pair was skipped.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve only the debug line below; the GUID read that follows is
		// wrapped so a missing GUID does not stop the comparison.
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = leftActualClass.getName();
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = rightActualClass.getName();
		try {
			String leftGuid = thisOriginalObject.getGuid().toString();
			String rightGuid = thatOriginalObject.getGuid().toString();
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + leftGuid + "  and that object " + rightActualClassName + " of guid " + rightGuid);		
		} catch (Exception exc1) {
			logger.error(exc1.toString(), exc1);
		}		 
		
	    // A stored entry for this pair means the comparison is already under way or done higher
	    // up; a new empty result is returned instead of the stored one, which stops recursion
	    // through references that lead back to the same pair.
	    ObjectCompareResults r = (ObjectCompareResults) refMap.get(this, o);
	    if ( r != null ) {
	    	final String msgText = "this " + this + " and o " + o + " have been compared already";
			logger.debug(msgText);
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		 }

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(
				getOriginalObject(),
				o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// comes back to this same pair hits the early return above rather than recursing again.
		refMap.put(this, o, results);
		ObjectiveCompare obj;
		// If the other side is not an ObjectiveCompare, the registered but empty result is
		// returned and no attribute is compared.
		try {
			obj = (ObjectiveCompare) o;
		} catch (Exception exc) {
			return results;
		}
		// Attributes are compared in this fixed order, each handler adding its entry to the shared
		// results; the array and orgEntity handlers recurse with the same flags and refMap.
		compareAttribute_abstractresource(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_activity(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_expression(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_objectiveName(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results,
				includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep,
				refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic,
				includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic,
				includeDeep, refMap);
		// The returned object is the one stored in refMap, filled in place by the handlers above.
		return results;
	}

	/**
	 * Answers whether the wrapped objective has any attribute set, checking in the order
	 * compareObject uses and returning true at the first one found. Arrays count only when
	 * non-empty, object values only when non-null, and primitive values as soon as their has-flag
	 * is set. The two flags are not used. The class-type checks above call this method, through
	 * ICompare, on the compare class of the more specific side.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		Objective origObj = (Objective) getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: "
				+ (Objective) getOriginalObject());
		try {

			// An array counts only with at least one element; a set has-flag with an empty array
			// falls through to the next attribute.
			if (((Objective) getOriginalObject())
					.hasAbstractresource()) {
				logger.trace("abstractresource="
						+ ((Objective) getOriginalObject())
								.getAbstractresource());
				logger.trace("abstractresource array length="
						+ (((Objective) getOriginalObject()).getAbstractresource() == null ? null : ((Objective) getOriginalObject()).getAbstractresource().length));
				if ((((Objective) getOriginalObject())
						.getAbstractresource() != null)
						&& (((Objective) getOriginalObject())
								.getAbstractresource().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("abstractresource is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasActivity()) {
				logger.trace("activity="
						+ ((Objective) getOriginalObject())
								.getActivity());
				logger.trace("activity array length="
						+ (((Objective) getOriginalObject()).getActivity() == null ? null : ((Objective) getOriginalObject()).getActivity().length));
				if ((((Objective) getOriginalObject())
						.getActivity() != null)
						&& (((Objective) getOriginalObject())
								.getActivity().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("activity is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasExpression()) {
				logger
						.trace("expression="
								+ ((Objective) getOriginalObject())
										.getExpression());
				if (((Objective) getOriginalObject())
						.getExpression() != null) {
					foundNotNullAttr = true;
					logger.trace("expression is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasObjectiveName()) {
				logger
						.trace("objectiveName="
								+ ((Objective) getOriginalObject())
										.getObjectiveName());
				if (((Objective) getOriginalObject())
						.getObjectiveName() != null) {
					foundNotNullAttr = true;
					logger.trace("objectiveName is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasOrgEntity()) {
				logger
						.trace("orgEntity="
								+ ((Objective) getOriginalObject())
										.getOrgEntity());
				if (((Objective) getOriginalObject())
						.getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// Primitive attributes have no null state, so a set has-flag alone is enough; for
			// example an oslcChangeRegistrationTime of 0 still returns true.
			if (((Objective) getOriginalObject())
					.hasOslcChangeRegistrationTime()) {
				logger
						.trace("oslcChangeRegistrationTime="
								+ ((Objective) getOriginalObject())
										.getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Objective) getOriginalObject())
					.hasOslcRegistrationTime()) {
				logger
						.trace("oslcRegistrationTime="
								+ ((Objective) getOriginalObject())
										.getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((Objective) getOriginalObject())
					.hasServiceInstances()) {
				logger
						.trace("serviceInstances="
								+ ((Objective) getOriginalObject())
										.getServiceInstances());
				logger
						.trace("serviceInstances array length="
								+ (((Objective) getOriginalObject()).getServiceInstances() == null ? null : ((Objective) getOriginalObject()).getServiceInstances().length));
				if ((((Objective) getOriginalObject())
						.getServiceInstances() != null)
						&& (((Objective) getOriginalObject())
								.getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject()).hasXA()) {
				logger.trace("XA="
						+ ((Objective) getOriginalObject()).getXA());
				// XA counts here only when its value is non-null, whereas compareAttribute_XA
				// treats a set flag as present on its own.
				if (((Objective) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject()).hasXD()) {
				logger.trace("XD="
						+ ((Objective) getOriginalObject()).getXD());
				if (((Objective) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasAddressScope()) {
				logger
						.trace("addressScope="
								+ ((Objective) getOriginalObject())
										.getAddressScope());
				if (((Objective) getOriginalObject())
						.getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasAdminState()) {
				logger
						.trace("adminState="
								+ ((Objective) getOriginalObject())
										.getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((Objective) getOriginalObject()).hasBidiFlag()) {
				logger
						.trace("bidiFlag="
								+ ((Objective) getOriginalObject())
										.getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((Objective) getOriginalObject())
					.hasBidiFormat()) {
				logger
						.trace("bidiFormat="
								+ ((Objective) getOriginalObject())
										.getBidiFormat());
				if (((Objective) getOriginalObject())
						.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasCmdbSource()) {
				logger
						.trace("cmdbSource="
								+ ((Objective) getOriginalObject())
										.getCmdbSource());
				if (((Objective) getOriginalObject())
						.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check, matching compareAttribute_createdBy: a non-null
			// getter result is enough to return true.
			logger.trace("createdBy="
					+ ((Objective) getOriginalObject()).getCreatedBy());
			if (((Objective) getOriginalObject())
					.getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((Objective) getOriginalObject())
					.hasDescription()) {
				logger
						.trace("description="
								+ ((Objective) getOriginalObject())
										.getDescription());
				if (((Objective) getOriginalObject())
						.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasHierarchyDomain()) {
				logger
						.trace("hierarchyDomain="
								+ ((Objective) getOriginalObject())
										.getHierarchyDomain());
				if (((Objective) getOriginalObject())
						.getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasHierarchyType()) {
				logger
						.trace("hierarchyType="
								+ ((Objective) getOriginalObject())
										.getHierarchyType());
				if (((Objective) getOriginalObject())
						.getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject()).hasLabel()) {
				logger
						.trace("label="
								+ ((Objective) getOriginalObject()).getLabel());
				if (((Objective) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy="
					+ ((Objective) getOriginalObject()).getLastModifiedBy());
			if (((Objective) getOriginalObject())
					.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime, like the other primitives, returns true on its flag alone.
			if (((Objective) getOriginalObject()).hasLastStoredTime()) {
				logger
						.trace("lastStoredTime="
								+ ((Objective) getOriginalObject())
										.getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((Objective) getOriginalObject())
					.hasLocationTag()) {
				logger
						.trace("locationTag="
								+ ((Objective) getOriginalObject())
										.getLocationTag());
				if (((Objective) getOriginalObject())
						.getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((Objective) getOriginalObject())
					.hasSourceToken()) {
				logger
						.trace("sourceToken="
								+ ((Objective) getOriginalObject())
										.getSourceToken());
				if (((Objective) getOriginalObject())
						.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception exc) {
			// A failure inside the checks is logged and the method falls through to return false.
			logger.error(exc.toString(), exc);
		}

		// false means no checked attribute was found set, or a check failed before one was found.
		return foundNotNullAttr;
	}

}
