/*
 * Compares two WebSphereGroup model objects attribute by attribute and collects the differences in
 * an ObjectCompareResults tree. compareObject is the entry point: it records the pair in a
 * TwoDimensionalMap that is passed down every recursive call, casts the other comparator to this
 * class, and then runs the compareAttribute_ methods in a fixed sequence. Each of those methods
 * adds at most one entry, named after its attribute, to the shared results. Array attributes pair
 * left and right elements first by CompareUtil.isSameObject and then by similarObject, and recurse
 * into comparators that are created by class name. hasNotNullAttr and similarObject also serve the
 * class-type checks and pairing loops of comparators that this class or others create.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one WebSphereGroup as the left side of a comparison; the right side arrives as another
 * ICompare and is read through its getOriginalObject. The comparators this file creates by name
 * use a no-argument constructor followed by setOriginalObject, and this class offers the same
 * pair. Until the one-argument constructor or setOriginalObject supplies a group, the wrapped
 * object is null.
 */
public class WebSphereGroupCompare extends ICompare {
	/**
	 * One logger is shared by all instances. The debug and trace messages in the matching loops
	 * are built by string concatenation before the call, so that work is done whatever level is
	 * enabled.
	 */
	private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare.class);
	/**
	 * Every attribute accessor in this class casts getOriginalObject() back to WebSphereGroup.
	 * equals, hashCode and toString catch the exception that a null value here causes and fall
	 * back to other behaviour.
	 */
	private com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup originalObject = null;
	public WebSphereGroupCompare(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup obj) {
		originalObject = obj;
	}
	public WebSphereGroupCompare() {
	}
	/**
	 * The cast happens immediately, so a ModelObject that is not a WebSphereGroup fails here with
	 * ClassCastException rather than later during a comparison. A null argument passes the cast
	 * and clears the wrapped group.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup) mo;
	}
	/**
	 * The compare methods cast this value back to WebSphereGroup each time they read an attribute,
	 * instead of keeping a typed copy.
	 */
	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}
	/**
	 * Two comparators are equal when their wrapped objects have equal GUIDs, whatever their
	 * comparator classes are, because o is cast only to ICompare. A comparator of another ICompare
	 * subclass that wraps an object with the same GUID is therefore equal to this one. A failure
	 * along the way returns false instead of throwing: o not being an ICompare, o being null, a
	 * null wrapped object on either side, or a null GUID on this side.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Hashes the same GUID that equals compares, so comparators that are equal produce equal hash
	 * codes. With no wrapped object or no GUID, the superclass hashCode is used instead.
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
	 * Gives the runtime class name followed by the GUID, for example "...WebSphereGroupCompare of
	 * guid:g1" for a group whose GUID is g1. The matching loops log these strings as leftGuid and
	 * rightGuid. Without a wrapped object, the superclass text is returned.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Decides whether two elements of an array attribute may be paired, using groupName alone.
	 * Both sides must have the flag set and a non-null name, and the names must be equal: "admins"
	 * against "admins" is similar, "admins" against "ops" is not, and two groups with no name are
	 * not similar either. A null argument, or any exception while reading (such as a wrapped
	 * object that is not a WebSphereGroup), counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// The GUID log runs in its own try, so a failure to read either GUID only logs an error
		// and the name check below still runs.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar starts false and the check sets it on failure. The guard on the block skips
		// the check once notSimilar is set; with groupName as the single check, the block runs on
		// each call.
		boolean notSimilar = false;
		logger.debug("attribute name: groupName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// A name counts only when the has-flag is set. A set flag with a null getter value
				// leaves left null, the same as an unset flag.
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasGroupName()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasGroupName()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getGroupName();
					logger.debug("right=" + right);
				}
				// A name missing on either side, including both sides, makes the pair dissimilar.
				// compareAttribute_groupName treats two missing names as no difference, so the two
				// methods disagree on that case by design of their checks.
				if (left == null || right == null) {
					notSimilar = true;
				}
				else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}
	/**
	 * Compares the groupMember arrays of the two groups and, when any element is reported,
	 * attaches an ArrayCompareResults under "groupMember". Elements end up as left-only,
	 * right-only, or matched pairs whose nested differences come from recursing into comparators
	 * created for their types. Failures while reading the arrays or while pairing are caught and
	 * logged, and the entries gathered before the failure are still attached.
	 */
	void compareAttribute_groupMember(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// An array is read only when its has-flag is set, so an unset attribute and a set but null
		// array both leave that side null, and the tests below treat null and zero length alike.
		// An exception here is logged and leaves any side not yet read as null, which the next
		// block then treats as empty.
		try {
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasGroupMember()) {
				leftArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupMember();
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasGroupMember()) {
				rightArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getGroupMember();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// The three nested tests split four cases, where empty means null or zero length. Both
			// empty skips everything. Both non-empty reaches the pairing loop. Left non-empty with
			// right empty falls to the left-only loop. Left empty with right non-empty falls to
			// the right-only loop. For example, left [a, b] and right [] passes the first two
			// tests but fails the third, so a and b are reported as left-only.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
					// This test can be true here only when both arrays are non-empty: reaching it
					// with an empty left requires an empty right, and that combination already
					// failed the first test. Because of this, the debug line below can read both
					// lengths.
					if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
						logger.debug("groupMember(" + "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare)" + "leftArray lengh=" + leftArray.length + "; " + "rightArray length=" + rightArray.length);
						// Pairing works on lists built from the arrays, so paired elements can be
						// struck out as they are consumed. Whatever remains in rightList after the
						// outer loop is reported as right-only.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// The left list is walked from the end, so removing the element at the
						// cursor leaves the lower indices, which are visited next, in place. The
						// inner loop breaks after the first pairing, so a left element is paired
						// with at most one right element.
						for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							// The model interface of the element, not its implementation class,
							// decides the comparator class and the class-type checks below.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object right = rightList.get(ri);
								// When CompareUtil.isSameObject holds, the pair is struck from
								// both lists with no attribute comparison and no result entry.
								// Identical members therefore leave no trace in the output.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								else {
									logger.trace("(groupMember" + "same object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									// getCompareClassInfo returns a map whose first key is a case
									// number, handled as 1 to 6 in the switch below, and whose
									// value is the comparator class name used for both elements.
									// The last argument is the type the casts in this method
									// assume for groupMember elements. Only the first entry from
									// the key iterator is read; an empty map makes iter.next()
									// throw, which ends the whole pairing at the outer catch.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
																										leftActualClass,
																										rightActualClass,
																										"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									// Both sides get a new instance of the same comparator class
									// through its no-argument constructor, so the recursive
									// comparison applies one set of attribute rules even when the
									// two elements have different interfaces. A class that cannot
									// be found or created throws here, and the outer catch ends
									// the pairing.
									compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight = (ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									logger.debug("(groupMember " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// A dissimilar candidate is skipped and the next right element
									// is tried. If no right element is similar, matchFound stays
									// false and the left element is reported as right-missing
									// after the inner loop.
									boolean similar = compareLeft.similarObject(compareRight);
									if (!similar) {
										continue;
									}
									logger.debug("****** calling compareObject for attribute groupMember");
									// The nested comparison receives the same refMap, so a pair
									// already registered higher up returns early instead of
									// recursing again. A non-empty result means the paired
									// elements differ in some attribute, and it is stored as a
									// matched pair with differences.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// An empty result means the shared comparator found no
										// difference. When the two interfaces differ, the switch
										// then asks whether the more specific side has attributes
										// set, and if so adds the two interface names to r under
										// "Object Class Type" and stores r as a match.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// compareCase is unboxed for the switch, so a null key
										// would throw here and end the pairing at the outer catch.
										switch (compareCase) {
										// Case 1 means the same interface on both sides, so an
										// empty nested result means no difference and nothing is
										// stored.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Case 2 means the left interface is the more general one.
										// The right element is first checked through the
										// comparator for its own interface.
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											// A true answer from hasNotNullAttr turns the
											// otherwise empty r into a result holding only the
											// interface-name pair, which is stored as a match. The
											// break here leaves the switch.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// When the right's own comparator finds nothing set,
											// the loop climbs the right interface's
											// super-interfaces toward the left interface and tests
											// each level that is still a subtype of it. Example:
											// left Root, right Sub2 extends Sub1 extends Root.
											// Pass one: Sub1 is not Root and Root is assignable
											// from it, so Sub1's comparator is asked; with nothing
											// set, the pass ends. Pass two starts from Sub1, meets
											// Root itself, logs a warning and stops with nothing
											// stored.
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The left interface is loaded again by name. Below,
											// its name serves as the stop test and
											// isAssignableFrom as the subtype test.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												// sClass is reassigned inside the for loop, so the
												// next pass of the while loop starts from the last
												// interface looked at in this pass, not necessarily
												// the one that passed the subtype test.
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Reaching the left interface itself means no
													// intermediate level had anything set. A warning is
													// logged and the pair is left without a result
													// entry.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													// An interface outside the left type's hierarchy is
													// skipped. When it is also the last one in the list,
													// the climb stops with a warning and nothing is
													// stored.
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													else {
														// Each qualifying level gets its own comparator
														// instance for the right element, replacing
														// compareRight. Its answer decides whether the climb
														// records a type difference at this level.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													// The first level with something set adds the
													// interface pair to r once and ends both loops: ctd
													// stops the while and the break leaves the for.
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
										// Case 3 mirrors case 2 with the sides exchanged. The left
										// interface is the more specific one, so the left element
										// is checked through its own comparator first.
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											// A set attribute on the left element alone is enough
											// to record the two interface names, and the pair is
											// stored as a match.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// The climb runs up from the left interface toward the
											// right one, as in case 2, with compareLeft replaced
											// at each qualifying level. Those replacements do not
											// touch r, which already holds the empty nested
											// result.
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													// Meeting the right interface itself ends the climb
													// with a warning and no entry for this pair.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													// Interfaces that are not subtypes of the right
													// interface are passed over; the last such one in
													// the list ends the climb.
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject) left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													// The interface pair is added once, and both loops
													// end through ctd and the break.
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
										// Case 4 means sibling interfaces. The left element is
										// checked through its own comparator first, and the right
										// element only when the left has nothing set. The first
										// side with something set records the interface names.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											// A set attribute on the left already decides the
											// case, so the right comparator is not created.
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											// Reached when neither sibling has anything set. Only
											// a warning is logged; the pair is still consumed
											// below.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										// Case 5 logs a warning and stores nothing for this pair.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										// Case 6 covers interface pairs that no branch above
										// handles. It logs both names and stores nothing; the pair
										// is still consumed below.
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}
									}
									// Reached after the switch whatever it stored, so a similar
									// pair is consumed even when no difference was found and no
									// entry was added.
									logger.debug("(groupMember" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									// Removing the right element keeps it from being paired again
									// with a left element visited later.
									rightList.remove(right);
									matchFound = true;
									break;

								}
							}
							// A left element with neither an identical nor a similar partner is
							// reported as left-only, with null on the right side.
							if (!matchFound) {
								// The element is cast to WebSphereGroup only to wrap it and hand
								// its object to the result. An element of another type throws here
								// and the outer catch ends the pairing.
								compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)left);
								logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupMember, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
								continue;
							}
						}
						logger.debug("(groupMember) " + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());
						// Right elements still in the list had no partner. They are reported as
						// left-missing, starting from the end of the list.
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupMember, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							continue;
						}
					}
					else {
						// Left-only case: each element is reported as missing on the right, with
						// no pairing and no recursion.
						for (int li=0; li<leftArray.length; li++) {
							compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupMember, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							continue;
						}
					}
				}
				else {
					// Right-only case, mirroring the left-only loop: each element is reported as
					// missing on the left.
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupMember, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						continue;
					}
				}
			}
		} catch (Exception e) {
			// Catches failures from reflection, casts and nested comparisons alike. The loop stops
			// at that point, but the entries already in arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}

		// The attribute is attached only when at least one element was reported, so equal or
		// both-empty arrays add nothing to results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("groupMember", arrayCmp);
		}
		// Elapsed milliseconds cover reading, pairing and recursion; a start of 1200 and an end of
		// 1250 logs 50.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "groupMember(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare)" + " " + "exec time: " + (endtime - starttime));
	}
	/**
	 * Compares one has-flagged value with equals. A value on one side only is stored against null,
	 * unequal values store both, and two missing values store nothing. For example, left "admins"
	 * with an unset right stores ("admins", null).
	 */
	void compareAttribute_groupName(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				// A set flag with a null getter value still leaves left null, so it counts as
				// missing, the same as an unset flag.
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasGroupName()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasGroupName()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getGroupName();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("groupName", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("groupName", new PrimitiveCompareResults(left, null));
					}
					else {
						// Both values are non-null here, because both null checks above failed, so
						// equals can be called on left.
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupName");
							results.addNestedResults("groupName", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Runs the same pairing procedure as compareAttribute_groupMember on groupRoles. The changes
	 * are WebSphereRole as the type passed to getCompareClassInfo, WebSphereRoleCompare for
	 * reporting unpaired elements, and "groupRoles" as the result name.
	 */
	void compareAttribute_groupRoles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasGroupRoles()) {
				leftArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupRoles();
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasGroupRoles()) {
				rightArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getGroupRoles();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// The same four-way split applies: roles are paired only when both arrays are
			// non-empty. Otherwise each role on the one non-empty side is reported as unpaired.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
					if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
						logger.debug("groupRoles(" + "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare)" + "leftArray lengh=" + leftArray.length + "; " + "rightArray length=" + rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object right = rightList.get(ri);
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								else {
									logger.trace("(groupRoles" + "same object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									// The case number and comparator name depend on the two roles'
									// interfaces together with WebSphereRole as the type assumed
									// for this attribute.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
																										leftActualClass,
																										rightActualClass,
																										"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight = (ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									logger.debug("(groupRoles " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// Roles are paired by whatever similarObject the chosen role
									// comparator defines, not by groupName.
									boolean similar = compareLeft.similarObject(compareRight);
									if (!similar) {
										continue;
									}
									logger.debug("****** calling compareObject for attribute groupRoles");
									// Nested role comparisons share refMap, so a role pair already
									// reached through another attribute returns early.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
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
											break;
										}
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
											break;
										}
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}
									}
									logger.debug("(groupRoles" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;

								}
							}
							if (!matchFound) {
								// An unpaired role is cast to WebSphereRole and wrapped in
								// WebSphereRoleCompare only to pass its object to the result. A
								// non-role element throws here and the outer catch ends the
								// pairing.
								compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)left);
								logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupRoles, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
								continue;
							}
						}
						logger.debug("(groupRoles) " + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							// Leftover right roles are reported as left-missing, starting from the
							// end of the list.
							compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupRoles, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							continue;
						}
					}
					else {
						for (int li=0; li<leftArray.length; li++) {
							compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupRoles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							continue;
						}
					}
				}
				else {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = groupRoles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						continue;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// "groupRoles" is attached only when at least one role was reported.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("groupRoles", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// The timing line names the element comparator, WebSphereRoleCompare, while the first
		// debug line of the method names this class.
		logger.debug("array comparison for " + "groupRoles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare)" + " " + "exec time: " + (endtime - starttime));
	}
	/**
	 * Applies the groupMember pairing procedure to the users array, with WebSphereUser as the type
	 * passed to getCompareClassInfo, WebSphereUserCompare for unpaired users, and "users" as the
	 * result name.
	 */
	void compareAttribute_users(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasUsers()) {
				leftArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getUsers();
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasUsers()) {
				rightArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getUsers();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
					// Reached only when both user arrays are non-empty, so both lengths can be
					// logged.
					if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
						logger.debug("users(" + "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare)" + "leftArray lengh=" + leftArray.length + "; " + "rightArray length=" + rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object right = rightList.get(ri);
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								else {
									logger.trace("(users" + "same object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									// The comparator chosen for a pair of users depends on both
									// user interfaces and on WebSphereUser as the attribute's
									// assumed type.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
																										leftActualClass,
																										rightActualClass,
																										"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight = (ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									logger.debug("(users " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// A user that is not similar to any remaining right user is
									// reported as right-missing after the inner loop.
									boolean similar = compareLeft.similarObject(compareRight);
									if (!similar) {
										continue;
									}
									logger.debug("****** calling compareObject for attribute users");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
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
											break;
										}
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
											break;
										}
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}
									}
									logger.debug("(users" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;

								}
							}
							if (!matchFound) {
								// Unpaired users are cast to WebSphereUser. A user of another type
								// throws here, and the entries gathered so far are still attached
								// after the outer catch.
								compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)left);
								logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = users, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
								continue;
							}
						}
						logger.debug("(users) " + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							// Right users not consumed by the pairing loop are reported as
							// left-missing.
							compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = users, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							continue;
						}
					}
					else {
						// Left-only case: each user is reported without any pairing or recursion.
						for (int li=0; li<leftArray.length; li++) {
							compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = users, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							continue;
						}
					}
				}
				else {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = users, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						continue;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("users", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "users(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare)" + " " + "exec time: " + (endtime - starttime));
	}
	/**
	 * Compares the single orgEntity reference. One side missing stores an ObjectCompareResults
	 * with null on that side. Both missing stores nothing, and two objects for which
	 * CompareUtil.isSameObject holds also store nothing. Otherwise the two are compared through a
	 * comparator chosen with OrganizationalEntity as the assumed type, and any difference is
	 * attached under "orgEntity".
	 */
	void compareAttribute_orgEntity(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				// As with the primitive attributes, a set flag with a null value counts as
				// missing.
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasOrgEntity()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOrgEntity();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right=" + right);
				}
				// A one-sided reference is stored as an ObjectCompareResults rather than a
				// PrimitiveCompareResults, so the whole object appears in the output.
				if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				}else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				}
				else if (left != null || right != null) {
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						return;
					}
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Only the first key of the returned map is read. An empty map makes
					// iter.next() throw, and the catch at the end of the method logs it and stores
					// nothing for orgEntity.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
																					leftActualClass,
																					rightActualClass,
																					"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// No similarObject test is made here, unlike the array attributes, because
					// each side holds one reference. refMap ends the recursion if this pair was
					// already reached.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {
						// An empty nested result goes through the same class-type cases as the
						// array elements. A type difference found here is attached directly to
						// results under "orgEntity" instead of to an array result.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: {
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// A set attribute on the right's own interface adds the interface pair
							// to r, and r becomes the "orgEntity" entry.
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							// The climb toward the left interface works as in the array methods:
							// it starts from the right interface and tests each level that is
							// still a subtype of the left one.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
						case 3: {
							// Case 3 checks the left reference, which has the more specific
							// interface, first through its own comparator and then up its
							// super-interfaces toward the right interface.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										continue;
									}
									else {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						}
						// Sibling interfaces: the left reference is checked first and the right
						// one only if the left has nothing set. If neither has anything set, only
						// a warning is logged.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			} catch (Exception e) {
				// Any failure, including reflection and cast errors, is logged, and no "orgEntity"
				// entry is added unless one was added before the failure.
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Presence comes only from the has-flags, and the values are then compared with !=, so the
	 * getter's return type decides whether this compares values or references. If only one flag is
	 * set, that side's value is stored against null; if neither is set, nothing is stored.
	 */
	void compareAttribute_oslcChangeRegistrationTime(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// For example, an unset left flag with a set right flag whose value is 5 stores (null,
			// 5) without comparing values.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else {
					// Reached only when both flags are set. Equal values store nothing.
					if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the same flag-then-!= pattern as compareAttribute_oslcChangeRegistrationTime, stored
	 * under "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else {
					if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Applies the groupMember pairing procedure to serviceInstances, with ServiceInstance from the
	 * service package as the type passed to getCompareClassInfo, ServiceInstanceCompare for
	 * unpaired elements, and "serviceInstances" as the result name.
	 */
	void compareAttribute_serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getServiceInstances();
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
					if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
						logger.debug("serviceInstances(" + "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare)" + "leftArray lengh=" + leftArray.length + "; " + "rightArray length=" + rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object right = rightList.get(ri);
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								else {
									logger.trace("(serviceInstances" + "same object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									// The comparator for a pair of service instances depends on
									// both interfaces and on ServiceInstance as the attribute's
									// assumed type.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
																										leftActualClass,
																										rightActualClass,
																										"com.seldelor.platform.model.topology.service.ServiceInstance");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight = (ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// Only service instances that the chosen comparator considers
									// similar are compared in depth. The rest stay available for
									// later left elements or are reported as unpaired.
									boolean similar = compareLeft.similarObject(compareRight);
									if (!similar) {
										continue;
									}
									logger.debug("****** calling compareObject for attribute serviceInstances");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: {
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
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
											break;
										}
										case 3: {
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
														continue;
													}
													else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
											break;
										}
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
										}
									}
									logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;

								}
							}
							if (!matchFound) {
								// An unpaired element is cast to ServiceInstance before wrapping.
								// An element of another type throws, and the outer catch keeps
								// what was gathered.
								compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
								logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
								continue;
							}
						}
						logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; " + "rightList length=" + rightList.size());
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
							continue;
						}
					}
					else {
						// Left-only case: each service instance is reported as missing on the
						// right, with no recursion.
						for (int li=0; li<leftArray.length; li++) {
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							continue;
						}
					}
				}
				else {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						continue;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// "serviceInstances" is attached only when at least one element was reported.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " " + "exec time: " + (endtime - starttime));
	}
	/**
	 * Same has-flag handling; when both flags are set, values are compared by their text.
	 */
	void compareAttribute_XA(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The flags alone decide presence, so a set flag with a null value on one side and an
		// unset flag on the other still stores an entry, with null as both of its values.
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasXA();
			boolean right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getXA()));
				}
				else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXA(), null));
				}
				else {
					// String.valueOf renders null as the text "null", so two null values count as
					// equal, and so do two distinct objects whose text is the same.
					if (!String.valueOf(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Mirrors compareAttribute_XA for XD: presence comes from the has-flags and equality from the
	 * String.valueOf text, so two null values count as equal.
	 */
	void compareAttribute_XD(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasXD();
			boolean right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getXD()));
				}
				else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXD(), null));
				}
				else {
					if (!String.valueOf(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the has-flag and equals pattern of compareAttribute_groupName, stored under
	 * "addressScope"; a set flag with a null value counts as missing.
	 */
	void compareAttribute_addressScope(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasAddressScope()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getAddressScope();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasAddressScope()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getAddressScope();
					logger.debug("right=" + right);
				}
				// Two missing scopes store nothing, and two equal scopes also store nothing.
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Uses the flag-then-!= pattern, so only the has-flags mark absence. For example, a left value
	 * of 2 with an unset right flag stores (2, null).
	 */
	void compareAttribute_adminState(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getAdminState()));
				}
				else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getAdminState(), null));
				}
				else {
					// Reached only when both flags are set; != decides the difference with
					// whatever semantics the getter's return type gives it.
					if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the flag-then-!= pattern for bidiFlag. A one-sided flag stores the present value
	 * against null even if the two values would compare equal.
	 */
	void compareAttribute_bidiFlag(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasBidiFlag();
			boolean right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getBidiFlag(), null));
				}
				else {
					if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the has-flag and equals pattern for bidiFormat, stored under "bidiFormat"; a null value
	 * behind a set flag counts as missing.
	 */
	void compareAttribute_bidiFormat(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasBidiFormat()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getBidiFormat();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasBidiFormat()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getBidiFormat();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Uses the has-flag and equals pattern for cmdbSource; two missing values store nothing.
	 */
	void compareAttribute_cmdbSource(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasCmdbSource()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getCmdbSource();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasCmdbSource()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getCmdbSource();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * createdBy has no has-flag test, so the getter's null alone marks absence; the rest follows
	 * compareAttribute_groupName. For example, "u1" against null stores ("u1", null).
	 */
	void compareAttribute_createdBy(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				// Both getters are called unconditionally. A failing getter is caught below and
				// stores nothing for createdBy.
				left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
				right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Uses the has-flag and equals pattern for description, stored under "description".
	 */
	void compareAttribute_description(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasDescription()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getDescription();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasDescription()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getDescription();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Uses the has-flag and equals pattern for hierarchyDomain, stored under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasHierarchyDomain()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getHierarchyDomain();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasHierarchyDomain()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getHierarchyDomain();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Uses the has-flag and equals pattern for hierarchyType, stored under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasHierarchyType()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getHierarchyType();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasHierarchyType()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getHierarchyType();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Uses the has-flag and equals pattern for label. Labels are compared here but play no part in
	 * pairing, which uses groupName.
	 */
	void compareAttribute_label(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasLabel()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLabel();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasLabel()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getLabel();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Like createdBy, lastModifiedBy is read with no has-flag, so a null getter value alone counts
	 * as missing.
	 */
	void compareAttribute_lastModifiedBy(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
				right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * With no body, this method stores nothing, and hasNotNullAttr does not look at
	 * lastModifiedTime either. The call in compareObject keeps its place in the sequence.
	 */
	void compareAttribute_lastModifiedTime(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	/**
	 * Uses the flag-then-!= pattern for lastStoredTime. Unlike lastModifiedTime, a difference here
	 * is reported.
	 */
	void compareAttribute_lastStoredTime(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getLastStoredTime()));
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLastStoredTime(), null));
				}
				else {
					if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the has-flag and equals pattern for locationTag, stored under "locationTag".
	 */
	void compareAttribute_locationTag(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasLocationTag()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLocationTag();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasLocationTag()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getLocationTag();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Uses the has-flag and equals pattern for sourceToken, the last attribute in the
	 * compareObject sequence.
	 */
	void compareAttribute_sourceToken(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasSourceToken()) {
					left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getSourceToken();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).hasSourceToken()) {
					right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)obj.getOriginalObject()).getSourceToken();
					logger.debug("right=" + right);
				}
				if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					}
					else if (right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare - " + "Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	/**
	 * Starts a top-level comparison with a new TwoDimensionalMap, so the pair registered below is
	 * the first entry in it.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Entry point for one pair of groups. It is called either directly or from another
	 * comparator's matching loop, which passes its own refMap along so that pairs already under
	 * comparison are recognised.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Both interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// If refMap already holds an entry for (this, o), including a pair whose comparison is
		// still in progress further up the call chain, a new result holding just the two objects
		// is returned and no attributes are compared. This ends cycles between objects that refer
		// to each other.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Both return values are discarded; the calls run on each object before any attribute
		// accessor below.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is registered before any attribute is compared, so recursive comparisons that
		// reach the same pair find the entry and stop. A repeat visit returns a separate result
		// object, not this one.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
		com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare obj;
		// If o is a comparator of another class, the cast fails and the result registered above is
		// returned with no attribute entries.
		try {
			obj = (com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each call adds at most one entry, named after its attribute, to the shared results. The
		// array and orgEntity calls also add nested pairs to refMap, which later calls in the
		// sequence may find.
		compareAttribute_groupMember(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_groupName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_groupRoles(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_users(obj, results, includeDynamic, includeDeep, refMap);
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
		// Kept in the sequence although it stores nothing.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	/**
	 * Reports whether the wrapped group has any attribute set, stopping at the first one found.
	 * The class-type cases in the compare methods call it to decide whether a type difference
	 * between otherwise equal objects is recorded. Arrays count only when non-null and non-empty,
	 * and flagged object values only when non-null. oslcChangeRegistrationTime,
	 * oslcRegistrationTime, adminState, bidiFlag and lastStoredTime count as soon as their flag is
	 * set. createdBy and lastModifiedBy are read with no flag.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()));
		// A true result returns at once, so reaching the catch means no attribute was found before
		// the failure, and the method then returns false.
		try {
			// For example, groupMember flagged but holding an empty array does not count, while a
			// single element does.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasGroupMember()) {
				logger.trace("groupMember=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupMember());
				logger.trace("groupMember array length=" + (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupMember() == null ? null : ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupMember().length));
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupMember() == null || ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupMember().length == 0) {
				} else {
					foundNotNullAttr = true;
					logger.trace("groupMember is not null");
					return foundNotNullAttr;
				}
			}
			// A set groupName flag with a null value does not count.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasGroupName()) {
				logger.trace("groupName=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupName());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupName() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("groupName is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasGroupRoles()) {
				logger.trace("groupRoles=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupRoles());
				logger.trace("groupRoles array length=" + (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupRoles() == null ? null : ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupRoles().length));
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupRoles() == null || ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getGroupRoles().length == 0) {
				} else {
					foundNotNullAttr = true;
					logger.trace("groupRoles is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasUsers()) {
				logger.trace("users=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getUsers());
				logger.trace("users array length=" + (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getUsers() == null ? null : ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getUsers().length));
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getUsers() == null || ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getUsers().length == 0) {
				} else {
					foundNotNullAttr = true;
					logger.trace("users is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOrgEntity() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// The getter is read only for trace output; the flag alone makes this attribute count.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// serviceInstances counts like the other arrays, needing a non-null and non-empty
			// array behind a set flag.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getServiceInstances().length));
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getServiceInstances() == null || ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getServiceInstances().length == 0) {
				} else {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA counts when its flag is set and its value is non-null.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXA() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getXD() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getAddressScope() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			// adminState counts on its flag alone, whatever value it holds.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getBidiFormat() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getCmdbSource() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy is checked with no has-flag, so a non-null value alone makes the method
			// return true here.
			logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getCreatedBy());
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getCreatedBy() == null) {
			} else {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getDescription() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getHierarchyDomain() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getHierarchyType() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLabel() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, counts whenever its getter returns non-null.
			logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLastModifiedBy() == null) {
			} else {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime counts on its flag alone. lastModifiedTime is skipped entirely,
			// matching its empty compare method.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getLocationTag() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			// sourceToken is the last check. If it fails too, the method falls through to return
			// false.
			if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup)getOriginalObject()).getSourceToken() == null) {
				} else {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reached with false when no attribute was found or an exception was caught.
		return foundNotNullAttr;
	}

}
