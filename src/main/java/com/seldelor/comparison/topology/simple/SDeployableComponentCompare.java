/*
 * Compares two SDeployableComponent model objects attribute by attribute and collects every
 * difference found into a nested ObjectCompareResults tree. compareObject is the entry point: it
 * checks the shared refMap for a pair already being compared, registers a fresh result for the
 * pair, then calls one compareAttribute_ method per attribute, each of which adds an entry under
 * its own key only when the two sides differ. Plain values are compared with equals,
 * Objects.equals, String.valueOf or !=, and the context object by guid alone. Single references
 * and the two arrays are handed to comparator classes chosen at runtime by
 * CompareUtil.getCompareClassInfo, with a six-case class-relationship switch for pairs that show
 * no attribute difference. similarObject and hasNotNullAttr are the hooks that array matching and
 * that switch call on nested comparators, including instances of this class.
 */
package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the left-hand object of a comparison; the right-hand side arrives as another ICompare. The
 * attribute methods cast its original object to SDeployableComponent, so a comparator for any
 * other model type makes them log an exception and add nothing.
 */
public class SDeployableComponentCompare extends ICompare {

	/**
	 * One logger shared by all instances. The debug and trace messages below are built by string
	 * concatenation before the call, so they cost time even when those levels are off.
	 */
	private static Logger logger = LogFactory.getLogger(SDeployableComponentCompare.class);

	/**
	 * The model object this comparator stands for. It stays null until the first constructor or
	 * setOriginalObject fills it, and compareObject, hasNotNullAttr and the attribute methods all
	 * read it, so it must be set before any of them runs.
	 */
	private SDeployableComponent originalObject = null;

	/**
	 * Takes the object directly; used where the element type is already known, as for the
	 * BizAppDescriptorCompare and ServiceInstanceCompare wrappers built in the array methods.
	 */
	public SDeployableComponentCompare(SDeployableComponent obj) {
		this.originalObject = obj;
	}

	/**
	 * Lets a comparator be built by reflection through Class.forName(...).newInstance(), the way
	 * the attribute methods build nested comparators; setOriginalObject has to follow before the
	 * instance is used.
	 */
	public SDeployableComponentCompare() {

	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is some other ModelObject type, so a caller
		// that picks the wrong comparator class fails here rather than later; null passes the cast
		// and leaves the comparator empty.
		this.originalObject = (SDeployableComponent) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		// Returned as a plain ModelObject, so every use below casts it back to
		// SDeployableComponent before reading attributes.
		return this.originalObject;
	}

	@Override
	public boolean equals(Object o) {
		// Two comparators are equal when their wrapped objects carry equal guids. Neither the
		// comparator classes nor the model types are checked, so a comparator of another ICompare
		// type that wraps an object with the same guid counts as equal.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Each step can fail: a non-ICompare argument throws on the cast, and a null original
			// object or null guid throws on the dereference.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception ex) {
			// Every such failure is turned into false, so equals never throws, even for null or
			// foreign arguments.
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Keeps hashCode in step with equals by hashing the same guid, so equal comparators land
		// in the same hash bucket.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			// With no original object or no guid there is nothing to hash, so identity hashing is
			// used instead; such a comparator can then only equal itself through its hash bucket.
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			// Used in the debug lines as the leftGuid and rightGuid values, so the log shows which
			// comparator class and which object took part in each nested comparison.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			// Falls back to Object.toString when the original object or its guid is missing, so
			// logging never throws.
			return super.toString();
		}
	}

	/** Two objects are considered the same if their openId values match.
	     *
	     * @param obj - reference to a comparison class of the same type
	     */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null partner can never be similar; returning early also keeps the casts below from
		// running on null.
		if (obj == null) {
			return false; // nothing to compare to.
		}

		// Logging sits in its own try because either original object may be null; a failure here
		// is only logged and the openId check still runs.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Starts false so the single openId check below always runs; any missing value or mismatch
		// flips it to true.
		boolean notSimilar = false;
		logger.debug("attribute name: openId");
		// Always true at this point, since notSimilar was just set to false.
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				// Left stays null when openId is not set, which the check below treats as a
				// difference.
				if (((SDeployableComponent) getOriginalObject()).hasOpenId()) {
					left = ((SDeployableComponent) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				// A right-hand object of another model type throws ClassCastException here and is
				// handled by the catch below.
				if (((SDeployableComponent) obj.getOriginalObject()).hasOpenId()) {
					right = ((SDeployableComponent) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				// Similar only when both openIds are set and equal. Example: left "a" and right
				// "a" gives similar; left "a" and right "b" gives not similar.
				if (left != null && right != null) {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				} else {
					// A missing openId on either side, including both sides missing, counts as not
					// similar, so objects without an openId are never matched by similarity.
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				// Any exception, such as a failed cast, counts as not similar, so array matching
				// moves on to the next candidate instead of aborting.
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// Inverts the flag into the returned answer: true means the two objects are the same
		// logical item.
		if (notSimilar != true) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Compares the two bizAppDescriptors arrays as unordered collections and gathers the outcome
	 * in one ArrayCompareResults. Elements present only on the right become right-only entries,
	 * elements only on the left become left-only entries, and paired elements that differ become
	 * match entries. Identical or equal pairs add nothing, and the whole array result is attached
	 * under "bizAppDescriptors" only when it holds at least one entry.
	 */
	void compareAttribute_bizAppDescriptors(SDeployableComponentCompare obj,
															 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the duration logged at the end; it does not affect the result.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Null means "attribute not set"; an unset array and an empty array are handled the same
		// way further down.
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try: if reading fails, the arrays stay null and the
		// method goes on as if the attribute were unset on that side.
		try {
			/*
			 * Cache left and right objects arrays locally.
			 */
			if (((SDeployableComponent) getOriginalObject()).hasBizAppDescriptors()) {
				// The has-check comes first, so an attribute that was never set is not read at
				// all.
				leftArray = ((SDeployableComponent) getOriginalObject()).getBizAppDescriptors();
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasBizAppDescriptors()) {
				rightArray = ((SDeployableComponent) obj.getOriginalObject()).getBizAppDescriptors();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Chooses one of four paths by emptiness, with null and zero-length treated alike.
			// Example: left null and right of length 2 takes the second path and records two
			// right-only entries; both arrays non-empty takes the last path.
			if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) == false) {
				// both arrays are not set. no diff
			} else if (((leftArray != null && leftArray.length != 0) == false) && (rightArray != null && rightArray.length != 0)) {
				// right array has more stuff to account for: some are new.
				for (int ri = 0; ri < rightArray.length; ri++) {
					// The wrapper is built only to hand back the original object. An element that
					// is not a BizAppDescriptor throws ClassCastException, and the outer catch
					// then skips the rest of the array.
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor) rightArray[ri]);
					logger.debug(
							"com.seldelor.comparison.topology.simple.SDeployableComponentCompare" + " - Diff = bizAppDescriptors" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray != null && rightArray.length != 0) == false && (leftArray != null && leftArray.length != 0)) {
				// left array has more stuff to account for.
				for (int li = 0; li < leftArray.length; li++) {
					// Mirror of the right-only path: every left element is recorded with a null
					// right side.
					compareLeft = new BizAppDescriptorCompare((BizAppDescriptor) leftArray[li]);
					logger.debug(
							"com.seldelor.comparison.topology.simple.SDeployableComponentCompare" + " - Diff = bizAppDescriptors" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(((ICompare) compareLeft).getOriginalObject(), null));
				}
			} else {
				/* both arrays have entries. Let's do side by side comparison */
				logger.debug("bizAppDescriptors(com.seldelor.comparison.topology.simple.SDeployableComponentCompare)" +
						"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
				// Copied into lists because matching removes paired elements as it goes, and
				// whatever is left at the end is reported as unmatched.
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

				/*
				 * Loop thru left side.
				 */
				for (int li = leftList.size() - 1; li >= 0; li--) {
					// The outer loop runs from the last left element down. Removing the current
					// element, which sits at index li, only shifts entries above it, so the
					// indices still to visit stay valid. matchFound is reset for each left
					// element.
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					/*
					 * Loop through right array to find any exact same object match first.
					 */
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// Right elements are scanned from the last one down. Each is tested for
						// identity and then for similarity before the scan moves on, so the first
						// element that passes either test is taken, whichever test it passes.
						Object right = rightList.get(ri);

						/*
						 *  Identical objects don't need either shallow or deep comparison.
						 */
						if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							/*
							 * Found identical object.  Remove from both arrays.
							 */
							leftList.remove(left);
							// An identical pair is removed from both lists without recording
							// anything, since identical objects cannot differ.
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(" + "bizAppDescriptors" + "same object NOT found.");
						}

						// Computed only when the pair is not identical, because it is needed only
						// to choose the comparator class.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						/* Compare relationship can be one of the following six types:
						 * 1. same class type.
						 * 2. left class is super class type.  ==> check if any extra attribute values in subclass.
						 * 3. right class is super class type. ==> ditto.
						 * 4. sibling subclass type. ==> check both sides for set attribute values.
						 * 5. NULL case ==> skip.  Should have been handled before.
						 * 6. nothing above ==> unexpected.
						 */
						Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");
						// Only the first key of the returned map is read. It is taken as the
						// relationship case 1 to 6, and its value names the comparator class to
						// use. An empty map throws NoSuchElementException, which the outer catch
						// turns into an early end of the whole array comparison.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both sides get the same comparator class, the one chosen for the pair's
						// relationship, so compareObject compares only the attributes that class
						// knows about.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(" + "bizAppDescriptors" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						/*
						 * Do shallow comparison to see if it's similar objects.
						 */
						if (compareLeft.similarObject(compareRight) != true) {
							// A pair that is not similar is a different item, so the scan goes on
							// to the next lower right element.
							continue; // not similar subject. continue.
						} else {
							// Reaching here means the pair stands for the same item, so from now
							// on it counts as matched whatever the deep comparison finds.
							logger.debug("****** calling compareObject for attribute " + "bizAppDescriptors");
							// Passes the same flags and the shared refMap down, so a pair already
							// under comparison higher up returns at once instead of recursing.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Attribute differences are recorded as a match entry. An empty result
							// goes to the switch below, which looks for differences the shared
							// comparator class cannot see.
							if (r.isEmpty() == false) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								// Set only by a hasNotNullAttr check in cases 2 to 4; case 1
								// leaves it false.
								boolean diff = false;
								switch (compareCase) {
								// Same class on both sides and no attribute difference: the pair
								// is equal and nothing is recorded.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the supertype, so only the right object can hold
								// attributes that the shared comparator skipped; only the right
								// side is checked.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// only check right side has any set attribute.
									String rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									// Rebuilt with the comparator for the right object's own
									// interface, so hasNotNullAttr covers its subtype attributes
									// too.
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									// Any set attribute counts as extra subtype data, and the pair
									// is reported as a class-type difference.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
										// Adds an "Object Class Type" entry holding both interface
										// names to the otherwise empty result before it is
										// recorded as a match.
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else { // It's a super and sub class relationship.
										// check to see if right object is equal or subclass of left value type.
										Class sClass = rightActualClass;
										// The else branch walks up the right object's interface
										// hierarchy one level per round of the while loop,
										// checking at each level whether the object carries
										// attributes of an intermediate interface between the two
										// types.
										logger.trace("sClass name: " + sClass.getName());
										// Loaded by name; the loop below compares interface names
										// against this class and uses it for the assignability
										// test.
										Class rootClass = Class.forName(leftActualClass.getName());
										// Cleared on a hit, on reaching the left type, or when the
										// last interface of a level is not a subtype of the left
										// type.
										boolean ctd = true;
										while (ctd) {

											// The direct superinterfaces of the level now being
											// examined.
											Class[] supers = sClass.getInterfaces();
											// Every superinterface at this level is examined in
											// declared order.
											for (int i = 0; i < supers.length; i++) {
												// Trace output of each interface visited, to follow
												// the walk.
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												// Reaching the left type itself means no
												// intermediate interface held extra data, so the
												// pair is logged as unexpected and the walk ends
												// with nothing recorded.
												if (supers[i].getName().equals(rootClass.getName())) {
													// Only logs; nothing is added to arrayCmp on this
													// path.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													// Ends the while loop; the break just below ends the
													// for loop.
													ctd = false;
													break;
												}
												// sClass moves before the test, so the next round
												// starts from the last interface examined at this
												// level. Example: right C extends B extends A, left
												// A. Round 1 sees B, checks right with B's
												// comparator. With no diff, round 2 sees A, which
												// equals the left type, and the walk stops.
												sClass = supers[i];
												// An interface that is still a subtype of the left
												// type may add attributes, so the right object is
												// checked again with that interface's comparator.
												if (rootClass.isAssignableFrom(supers[i]) == true) {
													// supers[i] is subclass of rootClass
													rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													// Rebuilt by reflection for the intermediate
													// interface; the same right object is set on it.
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													// Overwrites diff, so only the latest check decides
													// whether the pair is recorded.
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													// A non-subtype ends the walk only when it is the
													// last interface of the level; earlier ones just
													// move sClass on.
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														ctd = false;
														break;
													}
												}

												// The first positive check records the pair once and
												// ends both loops.
												if (diff == true) {
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}

										}

									}
									// Ends case 2; the matched pair is removed from both lists
									// after the switch.
									break;
								// Mirror of case 2 with the sides swapped: the right type is the
								// supertype, so only the left object can hold extra attributes.
								case 3:
									// Only logs which case was taken.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// only check left side has any set attribute.
									String leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									// Comparator for the left object's own interface, so subtype
									// attributes are included in the check.
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									// Any set attribute on the left object is treated as extra
									// subtype data.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									// A class-type entry is added and the pair recorded, as in
									// case 2.
									if (diff == true) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else { // It's a super and sub class relationship.
										// check to see if left object is equal or subclass of right value type.
										Class sClass = leftActualClass;
										// The else branch walks up the left object's interfaces,
										// stopping at the right type, exactly as case 2 walks the
										// right object's.
										logger.trace("sClass name: " + sClass.getName());
										// The right object's interface is the target of the walk.
										Class rootClass = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {

											// Superinterfaces of the current level of the left
											// object.
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												// Reaching the right type with no diff found: logged
												// only, nothing recorded.
												if (supers[i].getName().equals(rootClass.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// Moves up before testing, so the next round reads
												// this interface's own superinterfaces.
												sClass = supers[i];
												// A subtype of the right type may carry attributes,
												// so the left object is checked with that
												// interface's comparator.
												if (rootClass.isAssignableFrom(supers[i]) == true) {
													// supers[i] is subclass of rootClass
													leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													// The latest check alone decides the outcome.
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													// Ends the walk when even the last interface at this
													// level is not a subtype.
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														ctd = false;
														break;
													}
												}

												// Records the pair once and stops both loops.
												if (diff == true) {
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}

										}

									}
									// Ends case 3.
									break;

								// Sibling types share no sub/super relation, so either side may
								// hold attributes the shared comparator missed; the left side is
								// checked first.
								case 4:
									// Only logs which case was taken.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// check both sides to see if any set of attr value.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									// Comparator for the left object's own interface.
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									// A set attribute on the left decides the case without looking
									// at the right.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									// Records a class-type difference for the left side's extra
									// data.
									if (diff == true) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Reached only when the left object had no set attribute;
										// the right object gets its own comparator.
										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										// The right side's check alone now decides.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										// Records a class-type difference for the right side's
										// extra data.
										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// Neither side holds any set attribute despite
											// different types: logged only, and the pair still
											// counts as matched.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									// Ends case 4.
									break;
								// The null case is not acted on, since nulls are not expected by
								// this point.
								case 5:
									// Only logs; the pair is still removed below as matched.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// An unsupported relationship is also only logged.
								case 6:
									// Nothing is recorded for the pair; it is still treated as
									// matched.
									logger.warning(
											"UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
									break;
								}
							}

							// Every similar pair reaches here, with or without recorded
							// differences, so neither element can later appear as unmatched.
							logger.debug("(" + "bizAppDescriptors" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// remove(Object) drops the first element equal to left, which is the
							// current one unless an earlier element compares equal to it.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							// Removing the right element keeps later left elements from pairing
							// with it.
							rightList.remove(right);
							// Prevents the left element from also being reported as left-only
							// below.
							matchFound = true;
							// Stops the scan; each left element pairs with at most one right
							// element.
							break;
						}
					} // end of for: right list

					// we have gone thru entire right list and no comparable other object found.
					if (matchFound == false) {
						// no match found.  Collect results for left hand side only
						compareLeft = new BizAppDescriptorCompare((BizAppDescriptor) left);
						// No right element was identical or similar, so the left element is
						// reported as right missing.
						logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare" +
								" - Diff = " + "bizAppDescriptors" + ", right missing");
						// The left element is recorded with a null right side.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(((ICompare) compareLeft).getOriginalObject(), null));
					}
				} // en of for: left list

				// Whatever still remains in rightList had no partner on the left.
				logger.debug("(" + "bizAppDescriptors" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				/* We can now collect results for new stuff in right side if any.  Loop thru what's not covered in the leftlist.. */
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// Leftover right elements are wrapped only to read back the object; the
					// backwards loop records them in reverse list order.
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare" +
							" - Diff = " + "bizAppDescriptors" + ", left missing");
					// Each leftover is recorded as a right-only entry with a null left side.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} // end of else: side by side array comparisons
		} catch (Exception e) {
			// Any failure stops the rest of the matching; entries already gathered are kept and
			// attached below.
			logger.error(e.toString(), e);
		}

		// Equal arrays leave arrayCmp empty, so no key is added and the parent result stays empty
		// for this attribute.
		if (arrayCmp.isEmpty() != true) {
			// The whole array outcome goes under a single key of the parent result.
			results.addNestedResults("bizAppDescriptors", arrayCmp);
		}

		// End time for the duration in milliseconds logged below.
		long endtime = System.currentTimeMillis();
		// Only logs the elapsed time of this array comparison.
		logger.debug("array comparison for bizAppDescriptors(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Compares the single computerSystem reference. Presence on one side only is recorded as an
	 * ObjectCompareResults with null on the missing side. Two present, non-identical objects get a
	 * nested compareObject through a comparator chosen for their class relationship, followed by
	 * the same case switch that the array methods use, with results added under "computerSystem".
	 */
	void compareAttribute_computerSystem(SDeployableComponentCompare obj,
															 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A failure anywhere, including reflection or a failed cast, is logged and the attribute
		// adds nothing.
		try {
			Object left = null;
			Object right = null;
			// Unset means null here, so an unset reference and a set-but-null one are treated
			// alike.
			if (((SDeployableComponent) getOriginalObject()).hasComputerSystem()) {
				left = ((SDeployableComponent) getOriginalObject()).getComputerSystem();
				logger.debug("left=" + left);
			}

			// The other side is read through the same has-check, so both sides follow the same
			// rule.
			if (((SDeployableComponent) obj.getOriginalObject()).hasComputerSystem()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getComputerSystem();
				logger.debug("right=" + right);
			}

			// Right only: recorded with a null left side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = computerSystem");
				results.addNestedResults("computerSystem", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// Left only: recorded with a null right side.
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = computerSystem");
				results.addNestedResults("computerSystem", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Reached only when both are non-null, since the one-sided cases were taken above
				// and both-null fails the test. Identical objects need no further work and add
				// nothing.
				if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right) == true) {
					// object exactly same.
				} else {
					/* Compare relationship can be one of the following six types:
					 * 1. same class type.
					 * 2. left class is super class type.  ==> check if any extra attribute values in subclass.
					 * 3. right class is super class type. ==> ditto.
					 * 4. sibling subclass type. ==> check both sides for set attribute values.
					 * 5. NULL case ==> skip.  Should have been handled before.
					 * 6. nothing above ==> unexpected.
					 */
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Both interfaces feed the case choice below.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// SComputerSystem is passed as the base type name for the choice of comparator
					// class.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.simple.SComputerSystem");
					// Only the first key is read, as in the array methods; an empty map throws and
					// the catch below drops the attribute.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Case number 1 to 6, which selects the switch branch below.
					Integer compareCase = (Integer) iter.next();
					// Fully qualified name of the comparator class to build for both sides.
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Built by reflection through the no-argument constructor, then given its
					// object.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					// The right side gets the same comparator class, so both sides are compared on
					// the same attributes.
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + (compareLeft).toString() + "; rightGuid=" + (compareRight).toString());

					logger.debug("****** calling compareObject for attribute " + "computerSystem");
					// Shares refMap, so a pair already being compared further up returns at once
					// and cycles between objects end.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is added directly under "computerSystem"; no matching
					// step is needed for a single reference.
					if (r.isEmpty() == false) {
						results.addNestedResults("computerSystem", r);
					} else {
						// Set only by the hasNotNullAttr checks in cases 2 to 4.
						boolean diff = false;
						// Runs only when the deep comparison found nothing, to catch attributes
						// present in only one subtype.
						switch (compareCase) {
						// Same class with no difference: the references are equal and nothing is
						// added.
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left is the supertype: only the right object's extra attributes can
						// differ.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check right side has any set attribute.
							String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							// Rebuilt for the right object's own interface, so its subtype
							// attributes are included.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							// Any set attribute is taken as extra subtype data.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// Adds a class-type entry to the result, which is then attached.
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("computerSystem", r);
							} else { // It's a super and sub class relationship.
								// check to see if right object is equal or subclass of left value type.
								Class sClass = rightActualClass;
								// The else branch walks the right object's interfaces upward
								// toward the left type, as in the array methods.
								logger.trace("sClass name: " + sClass.getName());
								// The target type, loaded by name.
								Class rootClass = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Cleared on a hit, on reaching the target, or when no interface
								// at a level is a subtype.
								while (ctd) {

									// Superinterfaces of the current level.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										// Meeting the left type ends the walk with only a warning.
										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// Moves to the next level before the subtype test.
										sClass = supers[i];
										// A subtype of the left type gets its own hasNotNullAttr
										// check with that interface's comparator.
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										// The first positive check attaches the result once and
										// stops both loops.
										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("computerSystem", r);
											ctd = false;
											break;
										}
									}

								}

							}
							// Ends case 2.
							break;
						// Mirror of case 2: the right type is the supertype, so only the left
						// object is checked.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check left side has any set attribute.
							String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// Comparator for the left object's own interface.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// Any set left attribute is treated as a class-type difference.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("computerSystem", r);
							} else { // It's a super and sub class relationship.
								// check to see if left object is equal or subclass of right value type.
								Class sClass = leftActualClass;
								// The else branch walks the left object's interfaces toward the
								// right type.
								logger.trace("sClass name: " + sClass.getName());
								// Target type for the upward walk.
								Class rootClass = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {

									// Superinterfaces of the left object's current level.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										// Reaching the right type: warning only.
										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// Moves up one level before testing.
										sClass = supers[i];
										// An intermediate subtype gets its own attribute check on
										// the left object.
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										// Attaches once and ends both loops.
										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("computerSystem", r);
											ctd = false;
											break;
										}
									}

								}

							}
							// Ends case 3.
							break;

						// Siblings: left is checked first, then right only if left held nothing.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// check both sides to see if any set of attr value.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// Comparator for the left object's own interface.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							// A set left attribute decides the case.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("computerSystem", r);
							} else {
								// Reached only when the left object had no set attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								// The right side's check decides.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("computerSystem", r);
								} else {
									// Neither side holds extra data: logged only, nothing
									// attached.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Logged only; nothing is attached for the null case.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Logged only; nothing is attached for an unsupported relationship.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}
			}
		} catch (Exception e) {
			// Any exception is logged, and the results gathered so far for other attributes stay
			// intact.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same procedure as computerSystem, applied to the logicalGroup reference and recorded under
	 * "logicalGroup".
	 */
	void compareAttribute_logicalGroup(SDeployableComponentCompare obj,
															 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasLogicalGroup()) {
				left = ((SDeployableComponent) getOriginalObject()).getLogicalGroup();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasLogicalGroup()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getLogicalGroup();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = logicalGroup");
				results.addNestedResults("logicalGroup", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = logicalGroup");
				results.addNestedResults("logicalGroup", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Both references are non-null here; identical objects add nothing.
				if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right) == true) {
					// object exactly same.
				} else {
					/* Compare relationship can be one of the following six types:
					 * 1. same class type.
					 * 2. left class is super class type.  ==> check if any extra attribute values in subclass.
					 * 3. right class is super class type. ==> ditto.
					 * 4. sibling subclass type. ==> check both sides for set attribute values.
					 * 5. NULL case ==> skip.  Should have been handled before.
					 * 6. nothing above ==> unexpected.
					 */
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right object's interface feeds the case choice.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// SLogicalGroup is passed as the base type name for choosing the comparator
					// class.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.simple.SLogicalGroup");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + (compareLeft).toString() + "; rightGuid=" + (compareRight).toString());

					logger.debug("****** calling compareObject for attribute " + "logicalGroup");
					// Deep comparison through the chosen comparator, sharing the flags and refMap.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (r.isEmpty() == false) {
						results.addNestedResults("logicalGroup", r);
					} else {
						boolean diff = false;
						// The case switch runs only when that comparison found no differences.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left supertype: only the right object's own attributes are checked.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check right side has any set attribute.
							String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("logicalGroup", r);
							} else { // It's a super and sub class relationship.
								// check to see if right object is equal or subclass of left value type.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootClass = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {

									// Interfaces of the right object's current level, walked
									// upward toward the left type.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// Moves up one level before the subtype test.
										sClass = supers[i];
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("logicalGroup", r);
											ctd = false;
											break;
										}
									}

								}

							}
							break;
						case 3:
							// Right supertype: only the left object's own attributes are checked.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check left side has any set attribute.
							String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("logicalGroup", r);
							} else { // It's a super and sub class relationship.
								// check to see if left object is equal or subclass of right value type.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// Target type for the walk up the left object's interfaces.
								Class rootClass = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {

									Class[] supers = sClass.getInterfaces();
									// Superinterfaces of the left object's current level.
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// Moves up one level before the subtype test.
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("logicalGroup", r);
											ctd = false;
											break;
										}
									}

								}

							}
							break;

						// Siblings: left checked first, right only if left held nothing.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// check both sides to see if any set of attr value.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("logicalGroup", r);
							} else {
								// Reached only when the left side had no set attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("logicalGroup", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// The null case is logged only.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}
			}
		} catch (Exception e) {
			// Failures are logged; no logicalGroup entry is added.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares the name values with the value's own equals; either side missing is recorded with
	 * null on that side.
	 */
	void compareAttribute_name(SDeployableComponentCompare obj,
														 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A failure reading either side is logged and the name adds nothing.
		try {
			Object left = null;
			Object right = null;
			// Only a set name is read; an unset name stays null.
			if (((SDeployableComponent) getOriginalObject()).hasName()) {
				left = ((SDeployableComponent) getOriginalObject()).getName();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasName()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				// Right only: recorded with a null left side.
				if (left == null) {
					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = name");
					// Both present and unequal: both values are recorded.
					results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same procedure as computerSystem, applied to the softwareServer reference and recorded under
	 * "softwareServer".
	 */
	void compareAttribute_softwareServer(SDeployableComponentCompare obj,
																 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasSoftwareServer()) {
				left = ((SDeployableComponent) getOriginalObject()).getSoftwareServer();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasSoftwareServer()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getSoftwareServer();
				logger.debug("right=" + right);
			}

			// One-sided presence is recorded with null on the missing side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = softwareServer");
				results.addNestedResults("softwareServer", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = softwareServer");
				results.addNestedResults("softwareServer", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Both are non-null here; identical objects add nothing.
				if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right) == true) {
					// object exactly same.
				} else {
					/* Compare relationship can be one of the following six types:
					 * 1. same class type.
					 * 2. left class is super class type.  ==> check if any extra attribute values in subclass.
					 * 3. right class is super class type. ==> ditto.
					 * 4. sibling subclass type. ==> check both sides for set attribute values.
					 * 5. NULL case ==> skip.  Should have been handled before.
					 * 6. nothing above ==> unexpected.
					 */
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// SSoftwareServer is passed as the base type name for choosing the comparator
					// class.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.simple.SSoftwareServer");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + (compareLeft).toString() + "; rightGuid=" + (compareRight).toString());

					logger.debug("****** calling compareObject for attribute " + "softwareServer");
					// Deep comparison, sharing the flags and refMap.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (r.isEmpty() == false) {
						results.addNestedResults("softwareServer", r);
					} else {
						boolean diff = false;
						// The switch runs only on an empty result.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left supertype: only the right object's own attributes are checked.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check right side has any set attribute.
							String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("softwareServer", r);
							} else { // It's a super and sub class relationship.
								// check to see if right object is equal or subclass of left value type.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootClass = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {

									// Interfaces of the right object's current level, walked
									// upward toward the left type.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// Moves up one level before the subtype test.
										sClass = supers[i];
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("softwareServer", r);
											ctd = false;
											break;
										}
									}

								}

							}
							break;
						// Right supertype: only the left object's own attributes are checked.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check left side has any set attribute.
							String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("softwareServer", r);
							} else { // It's a super and sub class relationship.
								// check to see if left object is equal or subclass of right value type.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// Target type for the upward walk on the left object.
								Class rootClass = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {

									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// Moves up one level before the subtype test.
										sClass = supers[i];
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("softwareServer", r);
											ctd = false;
											break;
										}
									}

								}

							}
							break;

						// Siblings: left checked first, right only if left held nothing.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// check both sides to see if any set of attr value.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("softwareServer", r);
							} else {
								// Reached only when the left side had no set attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("softwareServer", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// The null case is logged only.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}
			}
		} catch (Exception e) {
			// Failures are logged; no softwareServer entry is added.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares openId by the has-flags first, then by value; the same attribute drives
	 * similarObject, so two components matched as similar never differ here.
	 */
	void compareAttribute_openId(SDeployableComponentCompare obj,
														 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is decided by the flags alone; the values are read only inside the
			// branches.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasOpenId();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasOpenId();
			// Neither side set adds nothing.
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				// Right only: the right value is recorded against null.
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null, ((SDeployableComponent) obj.getOriginalObject()).getOpenId());
				results.addNestedResults("openId", r);
			} else if (left == true && right != true) {
				// Left only: the left value is recorded against null.
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getOpenId(), null);
				results.addNestedResults("openId", r);
			} else {
				// check left vs. right attr values.
				if (!java.util.Objects.equals(((SDeployableComponent) getOriginalObject()).getOpenId(), ((SDeployableComponent) obj.getOriginalObject()).getOpenId())) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = openId");
					// Objects.equals treats two null values as equal, so both flags set with null
					// values adds nothing; set flags with one null value is a difference.
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getOpenId(),
							((SDeployableComponent) obj.getOriginalObject()).getOpenId());
					results.addNestedResults("openId", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares the context objects by guid alone; other attributes of the context objects are
	 * never looked at.
	 */
	void compareAttribute_contextObject(SDeployableComponentCompare obj,
																			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Only a set context object is read.
			if (((SDeployableComponent) getOriginalObject()).hasContextObject()) {
				left = ((SDeployableComponent) getOriginalObject()).getContextObject();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasContextObject()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getContextObject();
				logger.debug("right=" + right);
			}

			/* The context objects are compared by guid only. */
			if (left != null || right != null) {
				// Right only: records the right guid against null.
				if (left == null) {
					// The value is cast to ModelObject to read its guid; a value of another type
					// throws and is handled by the catch.
					results.addNestedResults("contextObject", new com.seldelor.comparison.PrimitiveCompareResults(null, ((ModelObject) right).getGuid()));
				} else if (right == null) {
					// Left only: records the left guid against null.
					results.addNestedResults("contextObject", new com.seldelor.comparison.PrimitiveCompareResults(((ModelObject) left).getGuid(), null));
				} else if (((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = contextObject");
					// Records both guids. Example: guids "g1" and "g2" give one entry with those
					// two values; "g1" and "g1" give none.
					results.addNestedResults("contextObject",
							new com.seldelor.comparison.PrimitiveCompareResults(((ModelObject) left).getGuid(), ((ModelObject) right).getGuid()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares scopedId by the has-flags, then by string form.
	 */
	void compareAttribute_scopedId(SDeployableComponentCompare obj,
														 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence comes from the flags, not from the values.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasScopedId();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasScopedId();
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				// Right only: recorded against null.
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null, ((SDeployableComponent) obj.getOriginalObject()).getScopedId());
				results.addNestedResults("scopedId", r);
			} else if (left == true && right != true) {
				// Left only: recorded against null.
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getScopedId(),
						null);
				results.addNestedResults("scopedId", r);
			} else {
				// check left vs. right attr values.
				if (!String.valueOf(((SDeployableComponent) getOriginalObject()).getScopedId()).equals(String.valueOf(((SDeployableComponent) obj.getOriginalObject()).getScopedId()))) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = scopedId");
					// The values were compared through String.valueOf, so two values with the same
					// string form count as equal, and a null value matches the text "null".
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getScopedId(),
							((SDeployableComponent) obj.getOriginalObject()).getScopedId());
					results.addNestedResults("scopedId", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same procedure as computerSystem, applied to the orgEntity reference and recorded under
	 * "orgEntity".
	 */
	void compareAttribute_orgEntity(SDeployableComponentCompare obj,
																ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasOrgEntity()) {
				left = ((SDeployableComponent) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// One-sided presence is recorded with null on the missing side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Both are non-null here; identical objects add nothing.
				if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right) == true) {
					// object exactly same.
				} else {
					/* Compare relationship can be one of the following six types:
					 * 1. same class type.
					 * 2. left class is super class type.  ==> check if any extra attribute values in subclass.
					 * 3. right class is super class type. ==> ditto.
					 * 4. sibling subclass type. ==> check both sides for set attribute values.
					 * 5. NULL case ==> skip.  Should have been handled before.
					 * 6. nothing above ==> unexpected.
					 */
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// OrganizationalEntity is passed as the base type name for choosing the
					// comparator class.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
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
					logger.debug("leftGuid=" + (compareLeft).toString() + "; rightGuid=" + (compareRight).toString());

					logger.debug("****** calling compareObject for attribute " + "orgEntity");
					// Deep comparison, sharing the flags and refMap.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (r.isEmpty() == false) {
						results.addNestedResults("orgEntity", r);
					} else {
						boolean diff = false;
						// The switch runs only on an empty result.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left supertype: only the right object's own attributes are checked.
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check right side has any set attribute.
							String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else { // It's a super and sub class relationship.
								// check to see if right object is equal or subclass of left value type.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootClass = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {

									// Interfaces of the right object's current level, walked
									// upward toward the left type.
									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// Moves up one level before the subtype test.
										sClass = supers[i];
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}

								}

							}
							break;
						// Right supertype: only the left object's own attributes are checked.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// only check left side has any set attribute.
							String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else { // It's a super and sub class relationship.
								// check to see if left object is equal or subclass of right value type.
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// Target type for the upward walk on the left object.
								Class rootClass = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {

									Class[] supers = sClass.getInterfaces();
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootClass.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// Moves up one level before the subtype test.
										sClass = supers[i];
										if (rootClass.isAssignableFrom(supers[i]) == true) {
											// supers[i] is subclass of rootClass
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
												ctd = false;
												break;
											}
										}

										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}

								}

							}
							break;

						// Siblings: left checked first, right only if left held nothing.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// check both sides to see if any set of attr value.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// Reached only when the left side had no set attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// The null case is logged only.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
									+ rightActualClass.getName() + ")");
							break;
						}
					}

				}
			}
		} catch (Exception e) {
			// Failures are logged; no orgEntity entry is added.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares oslcChangeRegistrationTime by the has-flags, then with !=; the getter's declared
	 * type decides whether that is a value or a reference comparison.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SDeployableComponentCompare obj,
																								 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the flags only.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Neither side set adds nothing.
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				// Right only: recorded against null.
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SDeployableComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime());
				results.addNestedResults("oslcChangeRegistrationTime", r);
			} else if (left == true && right != true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
						((SDeployableComponent) getOriginalObject()).getOslcChangeRegistrationTime(), null);
				results.addNestedResults("oslcChangeRegistrationTime", r);
			} else {
				// check left vs. right attr values.
				if (((SDeployableComponent) getOriginalObject()).getOslcChangeRegistrationTime() != ((SDeployableComponent) obj.getOriginalObject())
						.getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = oslcChangeRegistrationTime");
					// Both set and unequal: both values are recorded.
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
							((SDeployableComponent) getOriginalObject()).getOslcChangeRegistrationTime(),
							((SDeployableComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime());
					results.addNestedResults("oslcChangeRegistrationTime", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(SDeployableComponentCompare obj,
																						 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the flags only.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SDeployableComponent) obj.getOriginalObject()).getOslcRegistrationTime());
				results.addNestedResults("oslcRegistrationTime", r);
			} else if (left == true && right != true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
						((SDeployableComponent) getOriginalObject()).getOslcRegistrationTime(), null);
				results.addNestedResults("oslcRegistrationTime", r);
			} else {
				// check left vs. right attr values.
				if (((SDeployableComponent) getOriginalObject()).getOslcRegistrationTime() != ((SDeployableComponent) obj.getOriginalObject())
						.getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = oslcRegistrationTime");
					// Both set and unequal: both values are recorded.
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
							((SDeployableComponent) getOriginalObject()).getOslcRegistrationTime(),
							((SDeployableComponent) obj.getOriginalObject()).getOslcRegistrationTime());
					results.addNestedResults("oslcRegistrationTime", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same unordered matching as bizAppDescriptors, applied to the serviceInstances array with
	 * ServiceInstance elements and ServiceInstanceCompare wrappers, and recorded under
	 * "serviceInstances".
	 */
	void compareAttribute_serviceInstances(SDeployableComponentCompare obj,
																				 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the closing debug line only.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// Null means unset, and is handled like an empty array.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			/*
			 * Cache left and right objects arrays locally.
			 */
			if (((SDeployableComponent) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SDeployableComponent) getOriginalObject()).getServiceInstances();
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SDeployableComponent) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four paths by emptiness: both empty, right only, left only, or both non-empty.
			if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) == false) {
				// both arrays are not set. no diff
			} else if (((leftArray != null && leftArray.length != 0) == false) && (rightArray != null && rightArray.length != 0)) {
				// right array has more stuff to account for: some are new.
				for (int ri = 0; ri < rightArray.length; ri++) {
					// An element that is not a ServiceInstance throws and ends the rest of the
					// comparison in the outer catch.
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare" + " - Diff = serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray != null && rightArray.length != 0) == false && (leftArray != null && leftArray.length != 0)) {
				// left array has more stuff to account for.
				for (int li = 0; li < leftArray.length; li++) {
					// Left-only path: each element is recorded with a null right side.
					compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare" + " - Diff = serviceInstances" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(((ICompare) compareLeft).getOriginalObject(), null));
				}
			} else {
				/* both arrays have entries. Let's do side by side comparison */
				logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SDeployableComponentCompare)" +
						"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
				// Lists allow removal of paired elements as matching proceeds.
				List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
				List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

				/*
				 * Loop thru left side.
				 */
				for (int li = leftList.size() - 1; li >= 0; li--) {
					// Backwards walk over the left elements; removals at or above li leave the
					// remaining lower indices intact.
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					/*
					 * Loop through right array to find any exact same object match first.
					 */
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// Each right element is tested for identity, then similarity, before the
						// scan moves down; the first hit wins.
						Object right = rightList.get(ri);

						/*
						 *  Identical objects don't need either shallow or deep comparison.
						 */
						if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							/*
							 * Found identical object.  Remove from both arrays.
							 */
							leftList.remove(left);
							// Identical pairs are removed without adding a result.
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(" + "serviceInstances" + "same object NOT found.");
						}

						// Needed only for pairs that are not identical.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						/* Compare relationship can be one of the following six types:
						 * 1. same class type.
						 * 2. left class is super class type.  ==> check if any extra attribute values in subclass.
						 * 3. right class is super class type. ==> ditto.
						 * 4. sibling subclass type. ==> check both sides for set attribute values.
						 * 5. NULL case ==> skip.  Should have been handled before.
						 * 6. nothing above ==> unexpected.
						 */
						Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.service.ServiceInstance");
						// Only the first map entry is used: its key is the case and its value the
						// comparator class name.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Same comparator class for both sides, built reflectively.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						/*
						 * Do shallow comparison to see if it's similar objects.
						 */
						if (compareLeft.similarObject(compareRight) != true) {
							// Not similar, so the scan tries the next lower right element.
							continue; // not similar subject. continue.
						} else {
							logger.debug("****** calling compareObject for attribute " + "serviceInstances");
							// Deep comparison with the shared refMap to stop recursion on pairs
							// already being compared.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result is recorded as a match entry.
							if (r.isEmpty() == false) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								// An empty result is examined by class relationship for hidden
								// subtype data.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left supertype: only the right object's own attributes are
								// checked.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// only check right side has any set attribute.
									String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else { // It's a super and sub class relationship.
										// check to see if right object is equal or subclass of left value type.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootClass = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd) {

											// Interfaces of the right object's current level,
											// walked upward toward the left type.
											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootClass.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// Moves up one level before the subtype test.
												sClass = supers[i];
												if (rootClass.isAssignableFrom(supers[i]) == true) {
													// supers[i] is subclass of rootClass
													rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														ctd = false;
														break;
													}
												}

												if (diff == true) {
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}

										}

									}
									break;
								// Right supertype: only the left object's own attributes are
								// checked.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// only check left side has any set attribute.
									String leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else { // It's a super and sub class relationship.
										// check to see if left object is equal or subclass of right value type.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Target type for the upward walk on the left object.
										Class rootClass = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {

											Class[] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootClass.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (rootClass.isAssignableFrom(supers[i]) == true) {
													// supers[i] is subclass of rootClass
													leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass((supers[i]).getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootClass.getName());
														ctd = false;
														break;
													}
												}

												if (diff == true) {
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
															rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}

										}

									}
									break;

								// Siblings: left checked first, right only if left held nothing.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// check both sides to see if any set of attr value.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
										r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Reached only when the left side had no set attribute.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true) {
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								// The null case is logged only; the pair is still removed as
								// matched.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning(
											"UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");
									break;
								}
							}

							// Every similar pair reaches here and is removed from both lists.
							logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Removal keeps the left element from being reported as unmatched.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					} // end of for: right list

					// we have gone thru entire right list and no comparable other object found.
					if (matchFound == false) {
						// no match found.  Collect results for left hand side only
						compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
						// No right element was identical or similar, so the left element is
						// reported as right missing.
						logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare" +
								" - Diff = " + "serviceInstances" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(((ICompare) compareLeft).getOriginalObject(), null));
					}
				} // en of for: left list

				logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				/* We can now collect results for new stuff in right side if any.  Loop thru what's not covered in the leftlist.. */
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					// Right elements still present had no left partner and are reported as left
					// missing.
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare" +
							" - Diff = " + "serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} // end of else: side by side array comparisons
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Only a non-empty outcome is attached to the parent result.
		if (arrayCmp.isEmpty() != true) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds only.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Compares XA by the has-flags, then by string form via String.valueOf.
	 */
	void compareAttribute_XA(SDeployableComponentCompare obj,
													 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the flags only.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasXA();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasXA();
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null, ((SDeployableComponent) obj.getOriginalObject()).getXA());
				results.addNestedResults("XA", r);
			} else if (left == true && right != true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getXA(), null);
				results.addNestedResults("XA", r);
			} else {
				// check left vs. right attr values.
				if (!String.valueOf(((SDeployableComponent) getOriginalObject()).getXA()).equals(String.valueOf(((SDeployableComponent) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = XA");
					// Both set with different string forms: both values are recorded.
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getXA(),
							((SDeployableComponent) obj.getOriginalObject()).getXA());
					results.addNestedResults("XA", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same rules as XA, applied to XD.
	 */
	void compareAttribute_XD(SDeployableComponentCompare obj,
													 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the flags only.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasXD();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasXD();
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null, ((SDeployableComponent) obj.getOriginalObject()).getXD());
				results.addNestedResults("XD", r);
			} else if (left == true && right != true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getXD(), null);
				results.addNestedResults("XD", r);
			} else {
				// check left vs. right attr values.
				if (!String.valueOf(((SDeployableComponent) getOriginalObject()).getXD()).equals(String.valueOf(((SDeployableComponent) obj.getOriginalObject()).getXD()))) {
					// Only logs that XD differs; the entry is built next.
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = XD");
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(((SDeployableComponent) getOriginalObject()).getXD(),
							((SDeployableComponent) obj.getOriginalObject()).getXD());
					results.addNestedResults("XD", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares addressScope values with equals; one-sided presence is recorded with null on the
	 * missing side.
	 */
	void compareAttribute_addressScope(SDeployableComponentCompare obj,
																		 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Only a set value is read; unset stays null.
			if (((SDeployableComponent) getOriginalObject()).hasAddressScope()) {
				left = ((SDeployableComponent) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasAddressScope()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing; otherwise the three branches below cover right only, left
			// only and unequal values.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = addressScope");
					// Both present and unequal: both values are recorded.
					results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares adminState by the has-flags, then with !=, which is a value or reference comparison
	 * depending on the getter's type.
	 */
	void compareAttribute_adminState(SDeployableComponentCompare obj,
																	 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the flags only.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasAdminState();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasAdminState();
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SDeployableComponent) obj.getOriginalObject()).getAdminState());
				results.addNestedResults("adminState", r);
			} else if (left == true && right != true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
						((SDeployableComponent) getOriginalObject()).getAdminState(), null);
				results.addNestedResults("adminState", r);
			} else {
				// check left vs. right attr values.
				if (((SDeployableComponent) getOriginalObject()).getAdminState() != ((SDeployableComponent) obj.getOriginalObject()).getAdminState()) {
					// Only logs that adminState differs; the entry is built next.
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = adminState");
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
							((SDeployableComponent) getOriginalObject()).getAdminState(),
							((SDeployableComponent) obj.getOriginalObject()).getAdminState());
					results.addNestedResults("adminState", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same rules as adminState, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(SDeployableComponentCompare obj,
																 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the flags only.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasBidiFlag();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasBidiFlag();
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SDeployableComponent) obj.getOriginalObject()).getBidiFlag());
				results.addNestedResults("bidiFlag", r);
			} else if (left == true && right != true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
						((SDeployableComponent) getOriginalObject()).getBidiFlag(), null);
				results.addNestedResults("bidiFlag", r);
			} else {
				// check left vs. right attr values.
				if (((SDeployableComponent) getOriginalObject()).getBidiFlag() != ((SDeployableComponent) obj.getOriginalObject()).getBidiFlag()) {
					// Only logs that bidiFlag differs; the entry is built next.
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = bidiFlag");
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
							((SDeployableComponent) getOriginalObject()).getBidiFlag(),
							((SDeployableComponent) obj.getOriginalObject()).getBidiFlag());
					results.addNestedResults("bidiFlag", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares bidiFormat values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_bidiFormat(SDeployableComponentCompare obj,
																	 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasBidiFormat()) {
				left = ((SDeployableComponent) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares cmdbSource values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_cmdbSource(SDeployableComponentCompare obj,
																	 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasCmdbSource()) {
				left = ((SDeployableComponent) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares createdBy with equals; unlike most attributes there is no has-check, so the
	 * getter's value is used as it stands.
	 */
	void compareAttribute_createdBy(SDeployableComponentCompare obj,
																	ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Read unconditionally; a null value counts as unset.
			left = ((SDeployableComponent) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			// The right side is read the same way.
			right = ((SDeployableComponent) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			// Both null adds nothing; null on one side is recorded against the other value.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares description values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_description(SDeployableComponentCompare obj,
																	  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasDescription()) {
				left = ((SDeployableComponent) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasDescription()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = description");
					results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares hierarchyDomain values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_hierarchyDomain(SDeployableComponentCompare obj,
																				ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasHierarchyDomain()) {
				left = ((SDeployableComponent) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares hierarchyType values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_hierarchyType(SDeployableComponentCompare obj,
																			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasHierarchyType()) {
				left = ((SDeployableComponent) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares label values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_label(SDeployableComponentCompare obj,
														  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasLabel()) {
				left = ((SDeployableComponent) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasLabel()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = label");
					results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares lastModifiedBy like createdBy: read without a has-check and compared with equals.
	 */
	void compareAttribute_lastModifiedBy(SDeployableComponentCompare obj,
																			 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Read unconditionally; null counts as unset.
			left = ((SDeployableComponent) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((SDeployableComponent) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_lastModifiedTime(SDeployableComponentCompare obj,
																				 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}


	/**
	 * Compares lastStoredTime by the has-flags, then with !=.
	 */
	void compareAttribute_lastStoredTime(SDeployableComponentCompare obj,
																			 ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Presence is read from the flags only.
			boolean left = ((SDeployableComponent) getOriginalObject()).hasLastStoredTime();
			boolean right = ((SDeployableComponent) obj.getOriginalObject()).hasLastStoredTime();
			if (left != true && right != true) {
				// do nothing.  attribute not set.
			} else if (left != true && right == true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(null,
						((SDeployableComponent) obj.getOriginalObject()).getLastStoredTime());
				results.addNestedResults("lastStoredTime", r);
			} else if (left == true && right != true) {
				com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
						((SDeployableComponent) getOriginalObject()).getLastStoredTime(), null);
				results.addNestedResults("lastStoredTime", r);
			} else {
				// check left vs. right attr values.
				if (((SDeployableComponent) getOriginalObject()).getLastStoredTime() != ((SDeployableComponent) obj.getOriginalObject()).getLastStoredTime()) {
					// Only logs that lastStoredTime differs; the entry is built next.
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = lastStoredTime");
					com.seldelor.comparison.PrimitiveCompareResults r = new com.seldelor.comparison.PrimitiveCompareResults(
							((SDeployableComponent) getOriginalObject()).getLastStoredTime(),
							((SDeployableComponent) obj.getOriginalObject()).getLastStoredTime());
					results.addNestedResults("lastStoredTime", r);
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares locationTag values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_locationTag(SDeployableComponentCompare obj,
																		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasLocationTag()) {
				left = ((SDeployableComponent) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasLocationTag()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares sourceToken values with equals, with one-sided presence recorded against null.
	 */
	void compareAttribute_sourceToken(SDeployableComponentCompare obj,
																		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SDeployableComponent) getOriginalObject()).hasSourceToken()) {
				left = ((SDeployableComponent) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (((SDeployableComponent) obj.getOriginalObject()).hasSourceToken()) {
				right = ((SDeployableComponent) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			// Both unset adds nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.simple.SDeployableComponentCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Entry point without a refMap: a new empty map is made, so each top-level call starts with no
	 * pairs recorded.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Delegates to the four-argument form, which does all the work.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Root caller to determine if two model objects are the same or not.
	 *
	 * @param o         - reference to the compare class of the same type.
	 * @param refMap    - a map to hold reference already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Both originals are read once for the introspection and logging below.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Runs outside any try, so a null original object on either side makes compareObject throw
		// to its caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// Only the guid logging is guarded.
		try {
			logger.debug(
					"****** compareObject called for this object " + leftActualClassName + " of guid " + ((ModelObject) thisOriginalObject).getGuid()
							+ "  and that object " + rightActualClassName + " of guid " + ((ModelObject) thatOriginalObject).getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap is being compared higher up the call chain, so the
		// method returns at once instead of recursing.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Returns a new result holding only the two objects, not the stored one, which breaks
			// cycles between mutually referring objects.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		/*
		 * Load all attributes of both objects before comparing.
		 */
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The single result object that every attribute method adds to.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// store the result into the refMap to avoid going into recursive loop.
		refMap.put(this, o, results);

		// Registration in refMap already happened, so even the early return below leaves the pair
		// recorded.
		SDeployableComponentCompare obj;
		try {
			// The partner must be this same comparator class, because the attribute methods take
			// it as SDeployableComponentCompare.
			obj = (SDeployableComponentCompare) o;
		} catch (Exception ex) {
			// A partner of another comparator class yields a result with no attribute entries.
			return results; // don't try
		}

		/*
		 * Do interation thue attributes
		 */
		compareAttribute_bizAppDescriptors(obj, results, includeDynamic, includeDeep, refMap);
		// Each attribute method catches its own exceptions, so a failure in one attribute does not
		// stop the others from being compared.
		compareAttribute_computerSystem(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logicalGroup(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_softwareServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_openId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_contextObject(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scopedId(obj, results, includeDynamic, includeDeep, refMap);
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
		// Holds an entry for each attribute that differed; the results object is the same one
		// stored in refMap.
		return results;
	}


	/**
	 * Returns true as soon as any attribute of the wrapped object holds a value, and false when
	 * none does or when an exception occurs. The case switches in the attribute methods use this
	 * to decide whether an object of a subtype carries data that a supertype comparator would
	 * miss.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Set to true only immediately before a return, so an exception partway through leaves it
		// false.
		boolean foundNotNullAttr = false;

		// Read here only for the trace line; the checks below call getOriginalObject again each
		// time.
		ModelObject mo = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SDeployableComponent) mo);

		// A failed cast, such as an object of another model type, is caught at the end and yields
		// false.
		try {
			// Array attributes count only when set and non-empty; a set but zero-length array does
			// not count.
			if (((SDeployableComponent) getOriginalObject()).hasBizAppDescriptors() == true) {
				logger.trace("bizAppDescriptors" + "=" + ((SDeployableComponent) getOriginalObject()).getBizAppDescriptors());
				logger.trace("bizAppDescriptors array length=" + (((SDeployableComponent) getOriginalObject()).getBizAppDescriptors() == null ? null : ((SDeployableComponent) getOriginalObject()).getBizAppDescriptors().length));
				// Example: a set array of length 0 fails this test and the search moves on to
				// computerSystem.
				if (((SDeployableComponent) getOriginalObject()).getBizAppDescriptors() != null
						&& ((SDeployableComponent) getOriginalObject()).getBizAppDescriptors().length != 0) {
					foundNotNullAttr = true;
					logger.trace("bizAppDescriptors" + " is not null");
					return foundNotNullAttr;
				}
			}

			// Reference and value attributes count when set and non-null.
			if (((SDeployableComponent) getOriginalObject()).hasComputerSystem() == true) {
				logger.trace("computerSystem" + "=" + ((SDeployableComponent) getOriginalObject()).getComputerSystem());
				if (((SDeployableComponent) getOriginalObject()).getComputerSystem() != null) {
					foundNotNullAttr = true;
					logger.trace("computerSystem" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasLogicalGroup() == true) {
				logger.trace("logicalGroup" + "=" + ((SDeployableComponent) getOriginalObject()).getLogicalGroup());
				if (((SDeployableComponent) getOriginalObject()).getLogicalGroup() != null) {
					foundNotNullAttr = true;
					logger.trace("logicalGroup" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasName() == true) {
				logger.trace("name" + "=" + ((SDeployableComponent) getOriginalObject()).getName());
				if (((SDeployableComponent) getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasSoftwareServer() == true) {
				logger.trace("softwareServer" + "=" + ((SDeployableComponent) getOriginalObject()).getSoftwareServer());
				if (((SDeployableComponent) getOriginalObject()).getSoftwareServer() != null) {
					foundNotNullAttr = true;
					logger.trace("softwareServer" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasOpenId() == true) {
				logger.trace("openId" + "=" + ((SDeployableComponent) getOriginalObject()).getOpenId());
				if (((SDeployableComponent) getOriginalObject()).getOpenId() != null) {
					foundNotNullAttr = true;
					logger.trace("openId" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasContextObject() == true) {
				logger.trace("contextObject" + "=" + ((SDeployableComponent) getOriginalObject()).getContextObject());
				if (((SDeployableComponent) getOriginalObject()).getContextObject() != null) {
					foundNotNullAttr = true;
					logger.trace("contextObject" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasScopedId() == true) {
				logger.trace("scopedId" + "=" + ((SDeployableComponent) getOriginalObject()).getScopedId());
				if (((SDeployableComponent) getOriginalObject()).getScopedId() != null) {
					foundNotNullAttr = true;
					logger.trace("scopedId" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasOrgEntity() == true) {
				logger.trace("orgEntity" + "=" + ((SDeployableComponent) getOriginalObject()).getOrgEntity());
				if (((SDeployableComponent) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity" + " is not null");
					return foundNotNullAttr;
				}
			}

			// Time, state and flag attributes count as soon as their has-flag is set, whatever the
			// value.
			if (((SDeployableComponent) getOriginalObject()).hasOslcChangeRegistrationTime() == true) {
				logger.trace("oslcChangeRegistrationTime" + "=" + ((SDeployableComponent) getOriginalObject()).getOslcChangeRegistrationTime());
				// Returns right away; the remaining attributes are not examined.
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime" + " is not null");
				return foundNotNullAttr;
			}

			if (((SDeployableComponent) getOriginalObject()).hasOslcRegistrationTime() == true) {
				logger.trace("oslcRegistrationTime" + "=" + ((SDeployableComponent) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime" + " is not null");
				return foundNotNullAttr;
			}

			// Like bizAppDescriptors, this array must be set and non-empty to count.
			if (((SDeployableComponent) getOriginalObject()).hasServiceInstances() == true) {
				logger.trace("serviceInstances" + "=" + ((SDeployableComponent) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((SDeployableComponent) getOriginalObject()).getServiceInstances() == null ? null : ((SDeployableComponent) getOriginalObject()).getServiceInstances().length));
				if (((SDeployableComponent) getOriginalObject()).getServiceInstances() != null
						&& ((SDeployableComponent) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasXA() == true) {
				logger.trace("XA" + "=" + ((SDeployableComponent) getOriginalObject()).getXA());
				if (((SDeployableComponent) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasXD() == true) {
				logger.trace("XD" + "=" + ((SDeployableComponent) getOriginalObject()).getXD());
				if (((SDeployableComponent) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasAddressScope() == true) {
				logger.trace("addressScope" + "=" + ((SDeployableComponent) getOriginalObject()).getAddressScope());
				if (((SDeployableComponent) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope" + " is not null");
					return foundNotNullAttr;
				}
			}

			// Counted on the flag alone, like the time attributes.
			if (((SDeployableComponent) getOriginalObject()).hasAdminState() == true) {
				logger.trace("adminState" + "=" + ((SDeployableComponent) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState" + " is not null");
				return foundNotNullAttr;
			}

			if (((SDeployableComponent) getOriginalObject()).hasBidiFlag() == true) {
				logger.trace("bidiFlag" + "=" + ((SDeployableComponent) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag" + " is not null");
				return foundNotNullAttr;
			}

			if (((SDeployableComponent) getOriginalObject()).hasBidiFormat() == true) {
				logger.trace("bidiFormat" + "=" + ((SDeployableComponent) getOriginalObject()).getBidiFormat());
				if (((SDeployableComponent) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasCmdbSource() == true) {
				logger.trace("cmdbSource" + "=" + ((SDeployableComponent) getOriginalObject()).getCmdbSource());
				if (((SDeployableComponent) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource" + " is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no has-check, so a non-null value alone counts.
			logger.trace("createdBy" + "=" + ((SDeployableComponent) getOriginalObject()).getCreatedBy());
			if (((SDeployableComponent) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy" + " is not null");
				return foundNotNullAttr;
			}

			if (((SDeployableComponent) getOriginalObject()).hasDescription() == true) {
				logger.trace("description" + "=" + ((SDeployableComponent) getOriginalObject()).getDescription());
				if (((SDeployableComponent) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasHierarchyDomain() == true) {
				logger.trace("hierarchyDomain" + "=" + ((SDeployableComponent) getOriginalObject()).getHierarchyDomain());
				if (((SDeployableComponent) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasHierarchyType() == true) {
				logger.trace("hierarchyType" + "=" + ((SDeployableComponent) getOriginalObject()).getHierarchyType());
				if (((SDeployableComponent) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasLabel() == true) {
				logger.trace("label" + "=" + ((SDeployableComponent) getOriginalObject()).getLabel());
				if (((SDeployableComponent) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label" + " is not null");
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is checked by value alone, like createdBy.
			logger.trace("lastModifiedBy" + "=" + ((SDeployableComponent) getOriginalObject()).getLastModifiedBy());
			if (((SDeployableComponent) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy" + " is not null");
				return foundNotNullAttr;
			}

			// Counted on the flag alone.
			if (((SDeployableComponent) getOriginalObject()).hasLastStoredTime() == true) {
				logger.trace("lastStoredTime" + "=" + ((SDeployableComponent) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime" + " is not null");
				return foundNotNullAttr;
			}

			if (((SDeployableComponent) getOriginalObject()).hasLocationTag() == true) {
				logger.trace("locationTag" + "=" + ((SDeployableComponent) getOriginalObject()).getLocationTag());
				if (((SDeployableComponent) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag" + " is not null");
					return foundNotNullAttr;
				}
			}

			if (((SDeployableComponent) getOriginalObject()).hasSourceToken() == true) {
				logger.trace("sourceToken" + "=" + ((SDeployableComponent) getOriginalObject()).getSourceToken());
				if (((SDeployableComponent) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken" + " is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// Errors are logged and the method falls through to return false.
			logger.error(e.toString(), e);
		}

		// Reached with false when no attribute held a value or when an exception was caught.
		return foundNotNullAttr;
	}
}
